/*
 * Registers the worksheet evaluation commands and then builds a Swing menu that shows most of
 * them. loadCommands turns automatic registration off and creates one WmiCommandProxy per command
 * from a handler class name and a dotted command name. Each proxy gets a positional resource array
 * and is registered explicitly; resources for two names are then reapplied through a lookup with a
 * fallback, and automatic registration is turned back on. buildMenu looks each command up again by
 * the same dotted name, so both halves must spell the names identically. Each buildItem method
 * turns one command into a JMenuItem whose action listener is that command, and items are added in
 * fixed groups with separators between them.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Holds no fields, so all state lives in the command registry reached through WmiCommand's static
 * methods. The two public methods below are the entry points; the private buildItem methods exist
 * only to serve buildMenu1932.
 */
public class EvaluateMenuMac_el implements WmiMenuBuilder {
    /**
     * Creates and registers fifteen command proxies, the first fourteen in fixed blocks and the
     * last one, ExecuteCode, just before the override section. It then runs two resource overrides
     * and returns true on every path that reaches the end. Registration is done by hand while the
     * auto-register flag is off, and the flag is set back to true just before returning.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in EvaluateMenuMac_el.java");
        WmiCommand cmd = null;
        // Created empty in this method, and no statement here adds to it. The rTableCmds.get calls
        // in the override section therefore return null, which sends both overrides down their
        // fallback branch.
        HashMap<String, WmiCommand> rTableCmds = new HashMap<String, WmiCommand>();
        // Automatic registration is switched off here, so the registerCommand call at the end of
        // each block below performs the registration. The flag is restored near the end of the
        // method.
        WmiCommand.setAutoRegister(false);

        // Every block follows the same pattern: build a proxy from a handler class name, a dotted
        // command name, the "Worksheet" group and a shared resource bundle name. Next,
        // setResources is called, then registerCommand. The dotted name is the key the buildItem
        // methods later pass to getCommandProxy.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", "Evaluate.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // Each resource array has thirteen positional slots and the same layout for every command.
        // The first slot is the label; a "(~X)"-style suffix follows the text. The fourth slot
        // holds comma-separated keystroke text in the format KeyStroke.getKeyStroke reads. The
        // eighth slot holds one of "NONE", "READ", "WRITE" or empty, and the tenth is "default" in
        // every array here.
        cmd.setResources(new String[]{
                    "Εκτέλεση Επιλογής (~X)",
                    "Εκτέλεση όλων των επιλεγμένων ομάδων",
                    "execute",
                    "meta typed =, alt ENTER",
                    null,
                    "Εκτέλεση Επιλογής",
                    null,
                    "NONE",
                    null,
                    "default",
                    null,
                    null,
                    null});
        WmiCommand.registerCommand(cmd);

        // Uses the same argument layout as the block above but passes 1 where that block passes 0
        // in the seventh position. The shown code does not interpret these integers, so copy them
        // exactly when adding a command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", "Evaluate.ExecuteWorksheet", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        cmd.setResources(new String[]{
                    "Εκτέλεση Φύλλου Εργασίας (~W)",
                    "Εκτέλεση ολόκληρου του φύλλου εργασίας",
                    "execute_worksheet",
                    "meta shift ENTER",
                    null,
                    "Εκτέλεση Φύλλου Εργασίας",
                    null,
                    "",
                    null,
                    "default",
                    null,
                    null,
                    null});
        WmiCommand.registerCommand(cmd);

        // Its second and fourth slots are null, and buildItem14000 matches this by setting neither
        // a tooltip nor an accelerator for this command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", "Evaluate.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        cmd.setResources(new String[]{
                    "Καταργήστε την έξοδο από την επιλογή (~O)",
                    null,
                    null,
                    null,
                    null,
                    "Αφαίρεση Αποτελεσμάτων",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    "FALSE"});
        WmiCommand.registerCommand(cmd);

        // The fourth slot "meta D" is the same keystroke buildItem14001 installs as this item's
        // accelerator.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", "Evaluate.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        cmd.setResources(new String[]{
                    "Καταργήστε την έξοδο από το φύλλο εργασίας (~R)",
                    "Αφαίρεση όλων των αποτελεσμάτων από το φύλλο εργασίας.",
                    null,
                    "meta D",
                    null,
                    "Αφαίρεση Αποτελεσμάτων",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null});
        WmiCommand.registerCommand(cmd);

        // Begins the three autoexecute commands that share the 2 setting and "WRITE" access. They
        // are listed together in the second menu group along with RepeatAutoexecute.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", "Evaluate.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        cmd.setResources(new String[]{
                    "Ορισμός επιλογής σε αυτόματη εκτέλεση (~S)",
                    "Ορισμός επιλογής σε αυτόματη εκτέλεση",
                    null,
                    null,
                    null,
                    "Ενεργοποίηση Αυτόματης Εκτέλεσης",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", "Evaluate.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        cmd.setResources(new String[]{
                    "Καθαρισμός επιλογής από τον κατάλογο αυτόματης εκτέλεσης (~F)",
                    "Καθαρισμός επιλογής από τον κατάλογο αυτόματης εκτέλεσης",
                    null,
                    null,
                    null,
                    "Καθαρισμός Αυτόματης Εκτέλεσης",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null});
        WmiCommand.registerCommand(cmd);

        // Its label slot has no "(~X)" suffix, and the matching menu label in buildItem13999 is
        // the same text with no trailing space.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", "Evaluate.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        cmd.setResources(new String[]{
                    "Καταργήστε την επιλογή Όλα τα προγράμματα αυτόματης εκτέλεσης",
                    "Καθαρισμός αυτόματης εκτέλεσης από το φύλλο εργασίας",
                    null,
                    null,
                    null,
                    null,
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null});
        WmiCommand.registerCommand(cmd);

        // Unlike the worksheet commands, the two kernel commands below fill the seventh and
        // twelfth slots. The thirteenth slot is "FALSE", a value that only RemoveOutput.Selection
        // shares.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", "Evaluate.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        cmd.setResources(new String[]{
                    "Διακοπή Πυρήνα (~I)",
                    "Διακοπή τρέχουσας λειτουργίας",
                    "stop",
                    "F6, meta PERIOD",
                    null,
                    null,
                    "Διακοπή πυρήνα...",
                    null,
                    null,
                    "default",
                    null,
                    "Διακοπή",
                    "FALSE"});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", "Evaluate.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        cmd.setResources(new String[]{
                    "Εκσφαλμάτωση πυρήνα (~D)",
                    "Εκσφαλμάτωση τρέχουσας λειτουργίας",
                    "debug",
                    "F8, meta G",
                    null,
                    null,
                    "Διακοπή πυρήνα για εκσφαλμάτωση...",
                    null,
                    null,
                    "default",
                    null,
                    "Εκσφαλμάτωση",
                    "FALSE"});
        WmiCommand.registerCommand(cmd);

        // The fourth slot is null, so buildItem14002 gives this item a tooltip but no accelerator.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", "Evaluate.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        cmd.setResources(new String[]{
                    "Επανεκκίνηση Πυρήνα (~K)",
                    "Επανεκκίνηση διακομιστή Maple",
                    "restart",
                    null,
                    null,
                    null,
                    "Επανεκκίνηση διακομιστή Maple...",
                    null,
                    null,
                    "default",
                    null,
                    "Επανεκκίνηση",
                    null});
        WmiCommand.registerCommand(cmd);

        // Registered with every text slot null, and no buildItem method looks it up, so this
        // command gets no menu item here. Along with Evaluate and EvaluateAndAnswer, it is one of
        // three commands that pass true as the fifth constructor argument and "TRUE" in the ninth
        // slot.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", "Evaluate.Load.RTables", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        cmd.setResources(new String[]{
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "WRITE",
                    "TRUE",
                    "default",
                    null,
                    null,
                    null});
        WmiCommand.registerCommand(cmd);

        // This is the only command here whose eighth slot is "READ".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", "Evaluate.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        cmd.setResources(new String[]{
                    "Επανάληψη Αυτόματης Εκτέλεσης (~T)",
                    "Επανάληψη αυτόματης εκτέλεσης σημειωμένων ομάδων",
                    null,
                    null,
                    null,
                    null,
                    null,
                    "READ",
                    null,
                    "default",
                    null,
                    null,
                    null});
        WmiCommand.registerCommand(cmd);

        // This block and the two below pass false as the last constructor argument, while every
        // earlier block passes true.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", "Evaluate.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        cmd.setResources(new String[]{
                    "Υπολογισμός (~L)",
                    null,
                    null,
                    "typed ENTER",
                    null,
                    "Εξαγόμενο",
                    null,
                    "WRITE",
                    "TRUE",
                    "default",
                    null,
                    null,
                    null});
        WmiCommand.registerCommand(cmd);

        // This is the only command that passes 64 instead of 0 in the eighth constructor position.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", "Evaluate.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        cmd.setResources(new String[]{
                    "Υπολογισμός και Προβολή Εντός Γραμμής (~Y)",
                    null,
                    null,
                    "meta typed =, alt ENTER",
                    null,
                    "Εξαγόμενο",
                    null,
                    "WRITE",
                    "TRUE",
                    "default",
                    null,
                    null,
                    null});
        WmiCommand.registerCommand(cmd);

        // This block registers ExecuteCode, and the override section below applies an identical
        // resource array to the same name again.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", "Evaluate.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        cmd.setResources(new String[]{
                    "Εκτέλεση Κώδικα (~E)",
                    null,
                    null,
                    "meta E, meta typed =, alt ENTER",
                    null,
                    null,
                    null,
                    "NONE",
                    null,
                    "default",
                    null,
                    null,
                    null});
        WmiCommand.registerCommand(cmd);

        // Override resources of commands that are already known
        cmd = rTableCmds.get("Evaluate.ExecuteCode");
        // Chooses between two paths. When the command comes from the local map it must still be
        // registered. When it comes from the global registry it already is, so the flag drops to
        // false to avoid a second registerCommand call.
        boolean shouldRegisterCmd = true;
        // Because rTableCmds is empty, this branch is taken here. The proxy registered a few lines
        // above is fetched by name, and shouldRegisterCmd becomes false.
        if(cmd == null) {
            cmd = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
            shouldRegisterCmd = false;
        }
        // If neither lookup finds the name, the override is skipped with no error.
        if(cmd != null) {
            cmd.setResources(new String[]{
                        "Εκτέλεση Κώδικα (~E)",
                        null,
                        null,
                        "meta E, meta typed =, alt ENTER",
                        null,
                        null,
                        null,
                        "NONE",
                        null,
                        "default",
                        null,
                        null,
                        null});
            // Only a proxy taken from the local map reaches this call. A proxy taken from the
            // registry keeps its existing registration and just receives the new resources.
            if(shouldRegisterCmd) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Uses the same lookup-then-fallback as the ExecuteCode override. The key is passed
        // exactly as written, embedded tab characters included. Only a proxy stored under that
        // exact string gets this array, in which every slot except the tenth ("default") is null.
        cmd = rTableCmds.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
        shouldRegisterCmd = true;
        // With the map empty, this branch asks the registry for the same tab-containing string. On
        // a null result, the block below does nothing.
        if(cmd == null) {
            cmd = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
            shouldRegisterCmd = false;
        }
        if(cmd != null) {
            cmd.setResources(new String[]{
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "default",
                        null,
                        null,
                        null});
            if(shouldRegisterCmd) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Restores automatic registration, which was switched off at the start of the method. Any
        // command created after this point follows the registry's default behaviour again.
        WmiCommand.setAutoRegister(true);

        // Returns true unconditionally. A command that is missing later shows up only as a missing
        // menu item in buildMenu, not as a result here.
        return true;
    }

     /**
      * Fills the given menu in place by delegating to buildMenu1932. It depends on the command
      * names registered by loadCommands being found through getCommandProxy, and any name that is
      * not found is simply left out of the menu.
      */
     public void buildMenu(JMenu theMenu)
     {
        buildMenu1932(theMenu);
	   return;
     }

     /**
      * Sets the menu title, then appends fourteen items in four groups: evaluate and execute (5),
      * autoexecute (4), remove output (2) and kernel control (3). The separators are added
      * unconditionally, so a group whose lookups all return null still leaves its separator in
      * place.
      */
     private void buildMenu1932(JMenu theMenu)
     {
        // The trailing space matches the item labels, which are the first-slot resource labels
        // with the "(~X)" suffix removed. For example, "Υπολογισμός (~L)" becomes "Υπολογισμός ".
        theMenu.setText("Υπολογισμός ");
        JMenuItem menuItem = null;

	  // Each builder returns null when the command lookup or createMenuItem fails. The null check
	  // keeps a null out of theMenu.add, so a missing command shrinks the menu instead of breaking
	  // it.
	  menuItem = buildItem13991(theMenu);
	  if (menuItem != null)
		theMenu.add(menuItem);
	  menuItem = buildItem13992(theMenu);
	  if (menuItem != null)
		theMenu.add(menuItem);
	  menuItem = buildItem13993(theMenu);
	  if (menuItem != null)
		theMenu.add(menuItem);
	  menuItem = buildItem13994(theMenu);
	  if (menuItem != null)
		theMenu.add(menuItem);
	  menuItem = buildItem13995(theMenu);
	  if (menuItem != null)
		theMenu.add(menuItem);
		// Closes the first group (Evaluate, EvaluateAndAnswer, ExecuteCode, ExecuteWorksheet,
		// ExecuteSelection). The order here is the on-screen order and does not follow the
		// registration order in loadCommands.
		theMenu.addSeparator();
	  menuItem = buildItem13996(theMenu);
	  if (menuItem != null)
		theMenu.add(menuItem);
	  menuItem = buildItem13997(theMenu);
	  if (menuItem != null)
		theMenu.add(menuItem);
	  menuItem = buildItem13998(theMenu);
	  if (menuItem != null)
		theMenu.add(menuItem);
	  menuItem = buildItem13999(theMenu);
	  if (menuItem != null)
		theMenu.add(menuItem);
		// Closes the autoexecute group: RepeatAutoexecute, Mark, Unmark, UnmarkAll.
		theMenu.addSeparator();
	  menuItem = buildItem14000(theMenu);
	  if (menuItem != null)
		theMenu.add(menuItem);
	  menuItem = buildItem14001(theMenu);
	  if (menuItem != null)
		theMenu.add(menuItem);
		// Closes the remove-output group. The kernel items that follow are added in the order
		// Restart, Interrupt, Debug.
		theMenu.addSeparator();
	  menuItem = buildItem14002(theMenu);
	  if (menuItem != null)
		theMenu.add(menuItem);
	  menuItem = buildItem14003(theMenu);
	  if (menuItem != null)
		theMenu.add(menuItem);
	  menuItem = buildItem14004(theMenu);
	  if (menuItem != null)
		theMenu.add(menuItem);
      return;
      }

      /**
       * Every buildItem method follows this template: look the command up by its dotted name with
       * the extra true argument, create an item from the label, and attach the command as the
       * item's ActionListener. Where the resource array has a keystroke, the method installs the
       * first one as the accelerator, then calls addMenuListeners with both the menu and the item.
       */
      private JMenuItem buildItem13991( JMenu theMenu )
      {
         JMenuItem menuItem = null;
         // A null command means no item, and the method returns null so that buildMenu1932 skips
         // it.
         WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Evaluate", true );
         if( command != null ) {
            // createMenuItem can also return null, which is why the wiring below is nested under a
            // second null check.
            menuItem = command.createMenuItem( "Υπολογισμός " );
            if( menuItem != null ) {
               // Passing the command here requires WmiCommand to be an ActionListener, so choosing
               // the item calls the command's actionPerformed directly.
               menuItem.addActionListener( command );
               // Only the first entry of a comma-separated resource keystroke list becomes the
               // accelerator. Here the list is just "typed ENTER", so that is used unchanged.
               menuItem.setAccelerator( KeyStroke.getKeyStroke( "typed ENTER" ) );
               // Runs after the listener and accelerator are set, so it receives a fully
               // configured item together with its parent menu.
               command.addMenuListeners( theMenu, menuItem );
            }
         }
	    return menuItem;
      }

      private JMenuItem buildItem13992( JMenu theMenu )
      {
         JMenuItem menuItem = null;
         WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.EvaluateAndAnswer", true );
         if( command != null ) {
            menuItem = command.createMenuItem( "Υπολογισμός και Προβολή Εντός Γραμμής " );
            if( menuItem != null ) {
               menuItem.addActionListener( command );
               // The resource list "meta typed =, alt ENTER" is reduced to its first entry "meta
               // typed =". ExecuteSelection gets the same accelerator in buildItem13995.
               menuItem.setAccelerator( KeyStroke.getKeyStroke( "meta typed =" ) );
               command.addMenuListeners( theMenu, menuItem );
            }
         }
	    return menuItem;
      }

      private JMenuItem buildItem13993( JMenu theMenu )
      {
         JMenuItem menuItem = null;
         WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.ExecuteCode", true );
         if( command != null ) {
            menuItem = command.createMenuItem( "Εκτέλεση Κώδικα " );
            if( menuItem != null ) {
               menuItem.addActionListener( command );
               // The resource list "meta E, meta typed =, alt ENTER" gives its first entry, "meta
               // E".
               menuItem.setAccelerator( KeyStroke.getKeyStroke( "meta E" ) );
               command.addMenuListeners( theMenu, menuItem );
            }
         }
	    return menuItem;
      }

      private JMenuItem buildItem13994( JMenu theMenu )
      {
         JMenuItem menuItem = null;
         WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.ExecuteWorksheet", true );
         if( command != null ) {
            menuItem = command.createMenuItem( "Εκτέλεση Φύλλου Εργασίας " );
            if( menuItem != null ) {
               menuItem.addActionListener( command );
               // The tooltip text is the same as the second resource slot. Items whose second slot
               // is null, such as Evaluate and ExecuteCode, call no setToolTipText.
               menuItem.setToolTipText( "Εκτέλεση ολόκληρου του φύλλου εργασίας" );
               menuItem.setAccelerator( KeyStroke.getKeyStroke( "meta shift ENTER" ) );
               command.addMenuListeners( theMenu, menuItem );
            }
         }
	    return menuItem;
      }

      /**
       * Same template as the others. Its tooltip and "meta typed =" accelerator come from the
       * second slot and the first keystroke of "meta typed =, alt ENTER" in ExecuteSelection's
       * resources.
       */
      private JMenuItem buildItem13995( JMenu theMenu )
      {
         JMenuItem menuItem = null;
         WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.ExecuteSelection", true );
         if( command != null ) {
            menuItem = command.createMenuItem( "Εκτέλεση Επιλογής " );
            if( menuItem != null ) {
               menuItem.addActionListener( command );
               menuItem.setToolTipText( "Εκτέλεση όλων των επιλεγμένων ομάδων" );
               menuItem.setAccelerator( KeyStroke.getKeyStroke( "meta typed =" ) );
               command.addMenuListeners( theMenu, menuItem );
            }
         }
	    return menuItem;
      }

      /**
       * There is no accelerator because RepeatAutoexecute's fourth resource slot is null, and the
       * same holds for the three autoexecute items that follow.
       */
      private JMenuItem buildItem13996( JMenu theMenu )
      {
         JMenuItem menuItem = null;
         WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RepeatAutoexecute", true );
         if( command != null ) {
            menuItem = command.createMenuItem( "Επανάληψη Αυτόματης Εκτέλεσης " );
            if( menuItem != null ) {
               menuItem.addActionListener( command );
               menuItem.setToolTipText( "Επανάληψη αυτόματης εκτέλεσης σημειωμένων ομάδων" );
               command.addMenuListeners( theMenu, menuItem );
            }
         }
	    return menuItem;
      }

      /**
       * Sets a tooltip but no accelerator, matching Mark's resource array, whose second slot is
       * set and whose fourth is null.
       */
      private JMenuItem buildItem13997( JMenu theMenu )
      {
         JMenuItem menuItem = null;
         WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Autoexecute.Mark", true );
         if( command != null ) {
            menuItem = command.createMenuItem( "Ορισμός επιλογής σε αυτόματη εκτέλεση " );
            if( menuItem != null ) {
               menuItem.addActionListener( command );
               menuItem.setToolTipText( "Ορισμός επιλογής σε αυτόματη εκτέλεση" );
               command.addMenuListeners( theMenu, menuItem );
            }
         }
	    return menuItem;
      }

      /**
       * Follows the same pattern as Mark: a tooltip from the second resource slot and no
       * accelerator.
       */
      private JMenuItem buildItem13998( JMenu theMenu )
      {
         JMenuItem menuItem = null;
         WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Autoexecute.Unmark", true );
         if( command != null ) {
            menuItem = command.createMenuItem( "Καθαρισμός επιλογής από τον κατάλογο αυτόματης εκτέλεσης " );
            if( menuItem != null ) {
               menuItem.addActionListener( command );
               menuItem.setToolTipText( "Καθαρισμός επιλογής από τον κατάλογο αυτόματης εκτέλεσης" );
               command.addMenuListeners( theMenu, menuItem );
            }
         }
	    return menuItem;
      }

      private JMenuItem buildItem13999( JMenu theMenu )
      {
         JMenuItem menuItem = null;
         WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Autoexecute.UnmarkAll", true );
         if( command != null ) {
            // No trailing space here, because this command's first resource slot has no "(~X)"
            // suffix to remove.
            menuItem = command.createMenuItem( "Καταργήστε την επιλογή Όλα τα προγράμματα αυτόματης εκτέλεσης" );
            if( menuItem != null ) {
               menuItem.addActionListener( command );
               menuItem.setToolTipText( "Καθαρισμός αυτόματης εκτέλεσης από το φύλλο εργασίας" );
               command.addMenuListeners( theMenu, menuItem );
            }
         }
	    return menuItem;
      }

      /**
       * This is the one item with neither a tooltip nor an accelerator, since both slots are null
       * in RemoveOutput.Selection's resources.
       */
      private JMenuItem buildItem14000( JMenu theMenu )
      {
         JMenuItem menuItem = null;
         WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RemoveOutput.Selection", true );
         if( command != null ) {
            menuItem = command.createMenuItem( "Καταργήστε την έξοδο από την επιλογή " );
            if( menuItem != null ) {
               menuItem.addActionListener( command );
               command.addMenuListeners( theMenu, menuItem );
            }
         }
	    return menuItem;
      }

      /**
       * Sets both a tooltip and an accelerator, taken from the second slot and the single
       * keystroke "meta D".
       */
      private JMenuItem buildItem14001( JMenu theMenu )
      {
         JMenuItem menuItem = null;
         WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RemoveOutput.Worksheet", true );
         if( command != null ) {
            menuItem = command.createMenuItem( "Καταργήστε την έξοδο από το φύλλο εργασίας " );
            if( menuItem != null ) {
               menuItem.addActionListener( command );
               menuItem.setToolTipText( "Αφαίρεση όλων των αποτελεσμάτων από το φύλλο εργασίας." );
               menuItem.setAccelerator( KeyStroke.getKeyStroke( "meta D" ) );
               command.addMenuListeners( theMenu, menuItem );
            }
         }
	    return menuItem;
      }

      /**
       * The tooltip is set, but there is no accelerator because RestartKernel's fourth resource
       * slot is null.
       */
      private JMenuItem buildItem14002( JMenu theMenu )
      {
         JMenuItem menuItem = null;
         WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RestartKernel", true );
         if( command != null ) {
            menuItem = command.createMenuItem( "Επανεκκίνηση Πυρήνα " );
            if( menuItem != null ) {
               menuItem.addActionListener( command );
               menuItem.setToolTipText( "Επανεκκίνηση διακομιστή Maple" );
               command.addMenuListeners( theMenu, menuItem );
            }
         }
	    return menuItem;
      }

      private JMenuItem buildItem14003( JMenu theMenu )
      {
         JMenuItem menuItem = null;
         WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.InterruptKernel", true );
         if( command != null ) {
            menuItem = command.createMenuItem( "Διακοπή Πυρήνα " );
            if( menuItem != null ) {
               menuItem.addActionListener( command );
               menuItem.setToolTipText( "Διακοπή τρέχουσας λειτουργίας" );
               // From the resource list "F6, meta PERIOD", only "F6" is installed as the
               // accelerator.
               menuItem.setAccelerator( KeyStroke.getKeyStroke( "F6" ) );
               command.addMenuListeners( theMenu, menuItem );
            }
         }
	    return menuItem;
      }

      private JMenuItem buildItem14004( JMenu theMenu )
      {
         JMenuItem menuItem = null;
         WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.DebugKernel", true );
         if( command != null ) {
            menuItem = command.createMenuItem( "Εκσφαλμάτωση πυρήνα " );
            if( menuItem != null ) {
               menuItem.addActionListener( command );
               menuItem.setToolTipText( "Εκσφαλμάτωση τρέχουσας λειτουργίας" );
               // Likewise, "F8" is taken from "F8, meta G". This is the last item added, so the
               // kernel group ends the menu.
               menuItem.setAccelerator( KeyStroke.getKeyStroke( "F8" ) );
               command.addMenuListeners( theMenu, menuItem );
            }
         }
	    return menuItem;
      }

}
