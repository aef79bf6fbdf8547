/*
 * Registers the worksheet's View-menu commands with mostly Greek labels, then builds the Swing
 * View menu from them, so loadCommands has to run before buildMenu. loadCommands creates a
 * WmiCommandProxy for each command name, gives it a 13-slot resource array and registers it. It
 * then calls WmiShowPaletteCommand.loadShowPaletteCommands and applies localized resources again
 * to palette and other proxies it looks up by name. buildMenu walks a fixed tree of private
 * builders: each item builder fetches a proxy by name, asks it for a JMenuItem and wires the proxy
 * in as the item's action and menu listener. The name strings are the only link between the two
 * halves, so renaming a command means changing it in both.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

import java.util.HashMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Implements WmiMenuBuilder through loadCommands and buildMenu and declares no fields. Each call
 * therefore works only on the command registry reached through WmiCommand's static methods and on
 * the JMenu it is given, and a second buildMenu call on a fresh JMenu builds an independent copy
 * of the same tree.
 */
public class ViewMenuMac_el implements WmiMenuBuilder
{
    /**
     * Runs in two phases. First it constructs, fills and registers one proxy per View command
     * declared here. Then, after the palette loader has run, it looks up further names and
     * overwrites their resources, registering only those that came from the replacement table. The
     * method returns true once it gets to the end; any failure along the way surfaces only as an
     * exception from one of the calls.
     */
    @Override
    public boolean loadCommands()
    {
        // Hands WmiWorksheet.progress a message naming this class's source file. The two literals
        // are joined at compile time into one constant string.
        WmiWorksheet.progress("loadCommands in ViewMenuMac_el." + "java");
        // Raw-typed map that the second phase consults before the registry. Every value taken out
        // is cast to WmiCommand, so anything stored in it must be a WmiCommand, or the cast throws
        // ClassCastException at that lookup.
        HashMap ReplacementTable = new HashMap();

        // While auto-registration is off, each proxy below becomes registered through its explicit
        // registerCommand call after its resources are set. The matching call just before the
        // return turns auto-registration back on, so that call must stay the last step of this
        // method.
        WmiCommand.setAutoRegister(false);
        // A single variable is reused for every proxy. Each construct, setResources,
        // registerCommand triple must stay together, because the next assignment replaces the
        // reference.
        WmiCommand cmd;

        // The first argument is a class name in Java's binary form, with '$' before a nested
        // class. The second is the command name that buildItem5740 later passes to
        // getCommandProxy. Every proxy in this method uses the same third argument and the same
        // View resource path.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 0 holds the label and slot 3 two comma-separated key strokes. buildItem5740
        // installs only the first of them, "ctrl TAB", as the menu accelerator. Every array in
        // this file has 13 entries, with "default" at index 9.
        cmd.setResources(new String[] { "Επόμενη Καρτέλα (~N)", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Mirrors NextTab. Its slot 3 lists "ctrl shift TAB" first, and buildItem5741 installs
        // only that stroke.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Προηγούμενη Καρτέλα (~v)", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The toolbar, context bar, status bar and markers commands pass 1 as the fourth
        // constructor argument, where the two tab commands above pass 0. The zoom-level commands
        // further down follow the same split.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 1 carries the same text that buildItem5742 sets as the tooltip. If one is edited,
        // the other has to change too, or the registered resource and the menu item disagree.
        cmd.setResources(new String[] { "Εργαλειοθήκη (~T)", "Εναλλαγή προβολής κύριας γραμμής εργαλείων", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Same layout as the toolbar entry. buildItem5743 repeats this label without the "(~C)"
        // suffix.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Γραμμή συναφούς περιεχομένου (~C)", "Εναλλαγή προβολής γραμμής συναφών εργαλείων", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Slot 0 and slot 1 reappear, without the "(~S)" suffix, as the label and tooltip in
        // buildItem5744.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Γραμμή Κατάστασης (~S)", "Εναλλαγή προβολής γραμμής κατάστασης", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The label here keeps the "(~M)" suffix, while buildItem5745 passes the same word
        // followed by a trailing space.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Δείκτες (~M)", "Εναλλαγή προβολής περιοχής δείκτη", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Unlike the entries above, slot 2 is filled, with the name "Live_equ_toolbox_button", and
        // the label has no "(~x)" suffix. buildItem5750 uses this label exactly.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Μαθηματικά με το Πάτημα Ενός Κουμπιού", "Εναλλαγή προβολής αναδυόμενου παραθύρου μαθηματικών με το πάτημα ενός κουμπιού", "Live_equ_toolbox_button", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        // From here on, the seventh constructor argument and resource slot 7 come in fixed pairs.
        // In every entry in this method, 0 goes with "NONE", 1 with "READ" and 2 with "WRITE",
        // except for the two favorites commands, which pass 1 and leave slot 7 null. Keep the pair
        // in step when editing an entry.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 5 holds a third text, separate from the label and tooltip, and is filled only for
        // some WRITE commands, such as this one and the section commands.
        cmd.setResources(new String[] { "Εναλλαγή Προβολής Ετικετών (~D)", "Εναλλαγή προβολής Ετικέτας", null, null, null, "Αλλαγή Ορατότητας Ετικέτας", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Follows the label entry: the same constructor flags, WRITE in slot 7 and its own slot-5
        // text.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Εναλλαγή Προβολής Αναφοράς (~R)", "Εναλλαγή προβολής Αναφοράς Ετικέτας", null, null, null, "Αλλαγή Προβολής Αναφοράς", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Seventh argument 1 paired with "READ". This command and the atomic-variables toggle
        // below are the only ones in this method with that pairing.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Στοιχεία Εργασίας", "Ενεργοποίηση υπογράμμισης διαφόρων στοιχείων εργασιών.", null, null, null, null, null, "READ", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Same constructor shape as the task-highlight entry. buildItem5747 repeats slots 0 and 1
        // as the label and tooltip.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Ατομικές Μεταβλητές", "Εναλλαγή μορφοποίησης ατομικών μεταβλητών.", null, null, null, null, null, "READ", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The fixed zoom levels take meta 1 to meta 7, each also bound on the numeric keypad. For
        // example, 75% is "meta 1, meta NUMPAD1". buildItem5799 installs only "meta 1" as the
        // accelerator.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "75%", "Μεγέθυνση 75%", null, "meta 1, meta NUMPAD1", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The second zoom level, "meta 2". buildItem5800 shows it under the zoom-factor submenu.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "100%", "Μεγέθυνση 100%", null, "meta 2, meta NUMPAD2", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // "meta 3" selects 125%. The digit increases by one per level in the order the levels are
        // registered here.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "125%", "Μεγέθυνση 125%", null, "meta 3, meta NUMPAD3", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The only fixed zoom level with a slot-2 entry, the name "zoom2". buildItem5802 installs
        // "meta 4".
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "150%", "Μεγέθυνση 150%", "zoom2", "meta 4, meta NUMPAD4", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // "meta 5" selects 200%.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "200%", "Μεγέθυνση 200%", null, "meta 5, meta NUMPAD5", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // "meta 6" selects 300%.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "300%", "Μεγέθυνση 300%", null, "meta 6, meta NUMPAD6", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // "meta 7" selects 400%. It is the last of the seven fixed levels, whose menu items
        // buildMenu565 builds in this same order after the default entry.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "400%", "Μεγέθυνση 400%", null, "meta 7, meta NUMPAD7", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Zoom in and zoom out pass 0 as the fourth argument, where the fixed levels pass 1, and
        // carry English slot-0 and slot-1 text. Slot 3 is a single stroke, "ctrl shift EQUALS",
        // which buildItem5806 installs unchanged.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Zoom In", "Zoom In", "zoomin", "ctrl shift EQUALS", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Slot 3 lists two strokes. buildItem5807 installs only the first, "ctrl MINUS".
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Zoom Out", "Zoom Out", "zoomout", "ctrl MINUS, ctrl shift MINUS", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The default zoom takes "meta 0", one below the 75% entry's "meta 1". buildItem5798 puts
        // it first in the zoom-factor submenu.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Default", "Zoom To Default", "zoomdef", "meta 0, meta NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // One of the few entries with slot 8 filled, here "FALSE". "TRUE" appears only on the
        // expand-all-sections and home entries.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Τυπογραφικοί Κανόνες... (~y)", "Ενεργοποίηση Τυπογραφικής Ανάλυσης και Προβολή κανόνων", null, null, null, null, null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The fifth constructor argument is true here and for View.Home only, and these same two
        // entries are the ones with "TRUE" in slot 8.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Πλήρης Ανάπτυξη Τμημάτων (~E)", "Πλήρης ανάπτυξη τμημάτων φύλλου εργασίας", null, null, null, "Πλήρης Ανάπτυξη Τμημάτων", "Ανάπτυξη όλων των τμημάτων...", "WRITE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // No label, tooltip or status text: only the WRITE marker and "default" are set. The same
        // array is applied again to this proxy in the second phase.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Unlike expand-all, this passes false as the fifth argument and leaves slot 8 null. Slots
        // 5 and 6 hold their own texts.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Σύμπτυξη Όλων των Τμημάτων (~l)", "Σύμπτυξη όλων των τμημάτων του φύλλου εργασίας", null, null, null, "Σύμπτυξη Όλων των Τμημάτων", "Σύμπτυξη όλων των τμημάτων...", "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Its slot-0 and slot-1 text is English, and it is registered with 1 as the fourth
        // argument, like the other toggles.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Hide arrow and stay expanded", "Uncheck to show arrow, boundary and allow expand/collapse", null, null, null, "Section Arrow Show/Hide", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Registered in forward, home, back order, while buildMenu560 adds the items back, home,
        // forward through buildItem5811 to buildItem5813. The menu order comes only from the
        // builder sequence, not from registration order.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Μπροστά (~F)", "Προχώρησε στο επόμενο φύλλο εργασίας του ιστορικού δεσμών", "fwd", null, null, null, "Προχωρώ στο επόμενο φύλλο εργασίας...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Second of the two entries with a true fifth argument and "TRUE" in slot 8. Slot 2 holds
        // "home" and slot 6 a status text.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Αρχική Σελίδα (~H)", "Άνοιξε τη σελίδα εκκίνησης", "home", null, null, null, "Ανοίγει τη σελίδα εκκίνησης", "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Slot 2 holds "back" and slot 6 a status text. The WRITE/NONE pairing puts this at 0 and
        // "NONE".
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Πίσω (~B)", "Επιστροφή στο προηγούμενο φύλλο εργασίας του ιστορικού δεσμών", "back", null, null, null, "Επιστροφή στο προηγούμενο Φύλλο Εργασίας...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Seventh argument 2 with "WRITE", and a slot-5 text like the other WRITE entries that
        // have a label.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Εμφάνιση/Απόκρυψη Περιεχομένων... (~w)", "Εμφάνισε ή Κρύψε Περιεχόμενα Φύλλου Εργασίας", null, null, null, "Εμφάνιση/Απόκρυψη Περιεχομένων", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The label carries "(~H)", the same suffix as the home entry's label.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Κεφαλίδα Υποσέλιδο... (~H)", "Κεφαλίδα Υποσέλιδο", null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Slot 8 is "FALSE", and slot 1 is null, so buildItem5821 sets no tooltip.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Ανοιγμα Καρτέλας σε Νέο Παράθυρο (~O)", null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The first palette-management command. The second phase looks this name up again and
        // applies an identical array, so the end state is the same whichever of the two
        // setResources calls runs last.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Τακτοποίηση Παλετών... (~A)", "Τοποθέτηση και προβολή παλετών", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Label only. The remaining slots stay null apart from "NONE" and "default".
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Αφαίρεση Παλέτας", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Registered before show-all, yet buildMenu563 adds show-all (buildItem5792) ahead of
        // show-default (buildItem5793).
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Εμφάνιση Προεπιλεγμένων Παλετών", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Plain label with no tooltip, matching buildItem5792, which sets none.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Εμφάνιση 'Ολων των Παλετών", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The expand-all and collapse-all palette commands are nested classes of one outer class,
        // selected by the '$' suffix.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Πλήρης Ανάπτυξη Παλετών", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Σύμπτυξη Ολων των Παλετών", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The dock commands also set slot 1. buildItem5796 and buildItem5797 copy that text into
        // setToolTipText.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Ανάπτυξη Αγκυρώσεων (~E)", "Πλήρης Ανάπτυξη αγκυρώσεων παλετών", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Σύμπτυξη Αγκυρώσεων (~C)", "Συμπτύσσει όλες τις αγκυρώσεις παλετών", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // One of the two favorites entries. They pass 1 as the seventh argument but leave slot 7
        // null, the one break in the 0/1/2 to NONE/READ/WRITE pairing.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Προσθήκη σε Παλέτα Αγαπημένων", null, null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Αφαίρεση από Παλέτα Αγαπημένων", null, null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The Workbook Navigator commands use English text and 1 as the fourth argument.
        // buildItem5751 and buildItem5752 use slot 0 and slot 1 exactly.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Show Hidden Content", "Show hidden content in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Numbering", "Show numbering in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The five mode commands are nested classes of one switch-mode class, picked by the part
        // after '$'.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Browser", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Developer", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "All Workbooks", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Show Hidden Content", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "No Filters", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The three navigator zoom levels have labels only. buildItem5753 to buildItem5755 add no
        // tooltip or accelerator.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "100%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "125%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "150%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        
        // Slots 5 and 6 both hold text here. buildItem5748 uses slot 0 without its "(~A)" suffix
        // and slot 1 as the tooltip.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Ανάθεση (~A)", "Δες το φύλλο εργασίας ως ανάθεση εργασίας", null, null, null, "Εργασία", "Εμφάνιση φύλλου εργασίας ως ανάθεση εργασίας...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        
        // "meta F11" in slot 3 is also the accelerator in buildItem5749. The second phase applies
        // this same array to the proxy again.
        cmd = (WmiCommand)new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Προβολή Διαφανειών (~d)", "Προβολή φύλλου εργασίας ως προβολή διαφανειών", null, "meta F11", null, "Προβολή Διαφανειών", "Προβολή φύλλου εργασίας ως προβολή διαφανειών...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        // No label or tooltip, only a slot-5 text and WRITE. The ranges and sections toggles are
        // nested classes of one toggle-content class.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { null, null, null, null, null, "Εναλλαγή Εκτελέσιμων Περιοχών Ομάδας", null, "WRITE", null, "default", null, null, null }); 
        WmiCommand.registerCommand(cmd);
        
        // Same shape as the ranges toggle, a different nested class and slot-5 text.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { null, null, null, null, null, "Εναλλαγή Περιοχών Τμημάτων", null, "WRITE", null, "default", null, null, null }); 
        WmiCommand.registerCommand(cmd);
        
        // A toggle with 1 as the fourth argument and WRITE access. buildItem5816 shows it in the
        // sections submenu.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Τμήματα Αυτόματης Ανάπτυξης", "Ενεργοποίηση ή απενεργοποίηση τμημάτων αυτόματης ανάπτυξης", null, null, null, "Αλλαγή ρύθμισης Τμημάτων Αυτόματης Ανάπτυξης", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        // English text. buildItem5817 shows this entry in the sections submenu.
        cmd = (WmiCommand)new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Hide all arrows and stay expanded", "Hide all arrows, boundaries and stay expanded", null, null, null, "Section Arrow Hide All", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        // The show-all counterpart is a nested class of the hide-all class named just above.
        cmd = (WmiCommand)new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Show all arrows", "Show all arrows, boundaries and allow expand/collapse", null, null, null, "Section Arrow Show All", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Only a key stroke, "meta D", and no label. No menu builder in this class uses this name,
        // so the binding in slot 3 is its only entry point from this file.
        cmd = (WmiCommand)new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { null, null, null, "meta D", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // buildItem5819 installs "meta alt X" from slot 3 as the accelerator.
        cmd = (WmiCommand)new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Expand Code Edit Region", null, null, "meta alt X", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // "meta alt C" is paired with the expand entry's "meta alt X". buildItem5820 installs it.
        cmd = (WmiCommand)new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Collapse Code Edit Region", null, null, "meta alt C", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // 1 as the fourth argument, like the other toggles. buildItem5822 installs "meta ctrl F".
        cmd = (WmiCommand)new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Full Screen Mode", null, null, "meta ctrl F", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        

		// Runs before the block below, which looks up View.Palettes.ShowPalette.* proxies by name.
		// None of those names is registered earlier in this method, and a lookup that yields null
		// is simply skipped, so this call has to stay ahead of that block for its resources to
		// apply.
		WmiShowPaletteCommand.loadShowPaletteCommands();
		


        // True when the current command came from the replacement table and so still needs
        // registerCommand. False when getCommandProxy returned an already-registered proxy that
        // only needs its resources replaced.
        boolean insert;

        // Localized resources for commands that are defined elsewhere. A command taken from the
        // replacement table is registered again; one taken from the registered proxies is only updated.
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ArrangePalettes");
        // The flag is reset to true before every lookup, because the previous block may have left
        // it false.
        insert = true;
        if (cmd == null)
        {
            // The single-argument getCommandProxy overload is used here. The menu builders call
            // the two-argument form with true.
            cmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
            insert = false;
        }
        // A null at this point means the name is neither in the table nor in the registry, and the
        // block then does nothing.
        if (cmd != null)
        {
            // This array is identical to the one set at registration above, so when the proxy is
            // found in the registry its resources end up unchanged.
            cmd.setResources(new String[] { "Τακτοποίηση Παλετών... (~A)", "Τοποθέτηση και προβολή παλετών", null, null, null, null, null, "NONE", null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Unlike the palette-management commands registered above, these show-palette entries
        // leave slot 7 null. Only the label and "default" are set.
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Expression");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
            insert = false;
        }
        if (cmd != null)
        {
            // buildItem5761 shows this proxy in the show-palette submenu.
            cmd.setResources(new String[] { "Παράσταση", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Calculus");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
            insert = false;
        }
        if (cmd != null)
        {
            // buildItem5762 shows this proxy, right after the expression palette.
            cmd.setResources(new String[] { "Διαφορικός Λογισμός", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Trigonometry");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
            insert = false;
        }
        if (cmd != null)
        {
            // English label, passed unchanged to createMenuItem by buildItem5771.
            cmd.setResources(new String[] { "Trigonometric and Hyperbolic Functions", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.StudentRandomVariables");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
            insert = false;
        }
        if (cmd != null)
        {
            // English label, repeated exactly by buildItem5770.
            cmd.setResources(new String[] { "Student Random Variables", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.GroupConstructors");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
            insert = false;
        }
        if (cmd != null)
        {
            // English label, repeated by buildItem5772, the last item before the first separator
            // in the show-palette submenu.
            cmd.setResources(new String[] { "Group Constructors", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Matrix");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
            insert = false;
        }
        if (cmd != null)
        {
            // buildItem5763 shows this proxy in the show-palette submenu.
            cmd.setResources(new String[] { "Πίνακας", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Layout");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
            insert = false;
        }
        if (cmd != null)
        {
            // buildItem5764 shows this proxy, after the matrix palette.
            cmd.setResources(new String[] { "Διάταξη", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Component");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
            insert = false;
        }
        if (cmd != null)
        {
            // buildItem5765 shows this proxy.
            cmd.setResources(new String[] { "Στοιχεία", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Handwriting");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
            insert = false;
        }
        if (cmd != null)
        {
            // buildItem5766 shows this proxy.
            cmd.setResources(new String[] { "Αναγνώριση Χειρογράφου", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.UnitsSI");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
            insert = false;
        }
        if (cmd != null)
        {
            // buildItem5767 shows this proxy. The "(SI)" suffix here and the "(FPS)" suffix below
            // are the only difference between the two unit labels.
            cmd.setResources(new String[] { "Μονάδες (SI)", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.UnitsFPS");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
            insert = false;
        }
        if (cmd != null)
        {
            // buildItem5768 shows this proxy, directly after the SI units item.
            cmd.setResources(new String[] { "Μονάδες (FPS)", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
            insert = false;
        }
        if (cmd != null)
        {
            // The first of the eight alphabet palettes, which buildMenu564 groups between its two
            // separators, from buildItem5773 to buildItem5780.
            cmd.setResources(new String[] { "Επέκταση Ρωμαϊκών Κεφαλαία", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
            insert = false;
        }
        if (cmd != null)
        {
            // Shown by buildItem5774, right after the upper-case variant.
            cmd.setResources(new String[] { "Επέκταση Ρωμαϊκών Πεζά", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.AlphaDiacritical");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
            insert = false;
        }
        if (cmd != null)
        {
            // Shown by buildItem5775.
            cmd.setResources(new String[] { "Διακριτικά Σημεία", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.AlphaGreek");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
            insert = false;
        }
        if (cmd != null)
        {
            // Shown by buildItem5776.
            cmd.setResources(new String[] { "Ελληνικά", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.AlphaCyrillic");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
            insert = false;
        }
        if (cmd != null)
        {
            // Matches the plain literal label that buildItem5777 passes to createMenuItem.
            cmd.setResources(new String[] { "Κυριλλικά", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.AlphaScript");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
            insert = false;
        }
        if (cmd != null)
        {
            // Matches buildItem5778's label.
            cmd.setResources(new String[] { "Καλλιγραφικά", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.AlphaOpenFace");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
            insert = false;
        }
        if (cmd != null)
        {
            // Matches buildItem5779's label.
            cmd.setResources(new String[] { "Ανοικτού Τύπου", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.AlphaFraktur");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
            insert = false;
        }
        if (cmd != null)
        {
            // Matches buildItem5780's label, the last item of the alphabet group.
            cmd.setResources(new String[] { "Μεσαιωνικού Τύπου", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathCommon");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
            insert = false;
        }
        if (cmd != null)
        {
            // The first of the eleven math-symbol palettes that follow the second separator in
            // buildMenu564. Its label matches buildItem5781.
            cmd.setResources(new String[] { "Κοινά Σύμβολα", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathRelationalStandard");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
            insert = false;
        }
        if (cmd != null)
        {
            // Matches buildItem5782's label.
            cmd.setResources(new String[] { "Σχέσεων", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathRelationalRound");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
            insert = false;
        }
        if (cmd != null)
        {
            // Matches buildItem5783's label.
            cmd.setResources(new String[] { "Σχεσιακά Περίκλεισης", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathOperators");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
            insert = false;
        }
        if (cmd != null)
        {
            // Matches buildItem5784's label.
            cmd.setResources(new String[] { "Τελεστές", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathLargeOperators");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
            insert = false;
        }
        if (cmd != null)
        {
            // Matches buildItem5785's label.
            cmd.setResources(new String[] { "Μεγάλοι Τελεστές", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathNegated");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
            insert = false;
        }
        if (cmd != null)
        {
            // Matches buildItem5786's label.
            cmd.setResources(new String[] { "Αναίρεσης", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathFenced");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
            insert = false;
        }
        if (cmd != null)
        {
            // Matches buildItem5787's label.
            cmd.setResources(new String[] { "Αγκύλες", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathArrows");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
            insert = false;
        }
        if (cmd != null)
        {
            // Matches buildItem5788's label.
            cmd.setResources(new String[] { "Βέλη", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
            insert = false;
        }
        if (cmd != null)
        {
            // Matches buildItem5789's label.
            cmd.setResources(new String[] { "Σταθερές και Σύμβολα", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathPunctuation");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
            insert = false;
        }
        if (cmd != null)
        {
            // Matches buildItem5790's label.
            cmd.setResources(new String[] { "Στίξεως", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathMiscellaneous");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
            insert = false;
        }
        if (cmd != null)
        {
            // Matches buildItem5791's label, the last item of the show-palette submenu.
            cmd.setResources(new String[] { "Διάφορα", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Accents");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
            insert = false;
        }
        if (cmd != null)
        {
            // buildItem5769 shows this proxy, among the general palettes rather than the
            // math-symbol group.
            cmd.setResources(new String[] { "Με εμφάσεις", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Favorites");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
            insert = false;
        }
        if (cmd != null)
        {
            // buildItem5757 puts this proxy first in the show-palette submenu.
            cmd.setResources(new String[] { "Αγαπημένα", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Cloud");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
            insert = false;
        }
        if (cmd != null)
        {
            // buildItem5758 shows this proxy, second in the submenu.
            cmd.setResources(new String[] { "Νέφος Maple", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.VariableManager");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
            insert = false;
        }
        if (cmd != null)
        {
            // buildItem5759 shows this proxy.
            cmd.setResources(new String[] { "Μεταβλητές", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.ENBVariableManager");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
            insert = false;
        }
        if (cmd != null)
        {
            // English label, repeated exactly by buildItem5760.
            cmd.setResources(new String[] { "Expression-Variables", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Section.DrawButton\t\tView.Assignment");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Slides");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Slides");
            insert = false;
        }
        if (cmd != null)
        {
            // Same thirteen values as the array set when this proxy was registered above, so
            // applying it to the registered proxy leaves the label, tooltip, "meta F11" and texts
            // unchanged.
            cmd.setResources(new String[] { "Προβολή Διαφανειών (~d)", "Προβολή φύλλου εργασίας ως προβολή διαφανειών", null, "meta F11", null, "Προβολή Διαφανειών", "Προβολή φύλλου εργασίας ως προβολή διαφανειών...", "NONE", null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Sections.ExpandSection");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
            insert = false;
        }
        if (cmd != null)
        {
            // Repeats the registration-time array for this name: WRITE and "default", with every
            // display slot null.
            cmd.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.CollapseCode\t\t\t\tFile.NextTab");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("File.PreviousTab");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("File.PreviousTab");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Restores the auto-registration that was switched off at the start. Any
        // registerCommand-free construction after this point follows the auto-register behaviour
        // again.
        WmiCommand.setAutoRegister(true);

        // Reaching this line always yields true. A failure earlier surfaces only as an exception
        // from the calls above.
        return true;
    }


    /**
     * Delegates the whole tree to buildMenu560. It expects loadCommands to have run already, since
     * every item builder only looks up proxies and skips names that return null.
     */
    @Override
    public void buildMenu(JMenu parentMenu) {
        buildMenu560(parentMenu);
    }
    
    /**
     * Fills the top-level menu in a fixed order: tab navigation, the bar and marker toggles,
     * slides, the math popup toggle, three submenus, document views, history, the sections
     * submenu, code regions, and window items. Items whose builder returns null are skipped, but
     * separators are added regardless, so two separators can end up next to each other.
     */
    private void buildMenu560(JMenu parentMenu) {
        // The title keeps a trailing space, as do most labels passed to createMenuItem in this
        // file.
        parentMenu.setText("Προβολή ");
        JMenu subMenu = null;
        JMenuItem mi = null;
        // Each builder receives the menu it will be added to, because addMenuListeners needs both
        // the item and that menu.
        mi = buildItem5740(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5741(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        // The groups are delimited only by these addSeparator calls. Moving a builder call across
        // one regroups the menu.
        parentMenu.addSeparator();
        mi = buildItem5742(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5743(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5744(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5745(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5746(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5747(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5748(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        // The slides item sits alone between two separators.
        parentMenu.addSeparator();
        mi = buildItem5749(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        parentMenu.addSeparator();
        mi = buildItem5750(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        parentMenu.addSeparator();
        // Each submenu is filled before being added. Submenus are added unconditionally, so one
        // whose items all returned null still shows up, empty.
        subMenu = new JMenu();
        buildMenu561(subMenu);
        parentMenu.add(subMenu);
        // Second submenu, the palettes tree, built by buildMenu563.
        subMenu = new JMenu();
        buildMenu563(subMenu);
        parentMenu.add(subMenu);
        // Third submenu, the zoom factors, built by buildMenu565.
        subMenu = new JMenu();
        buildMenu565(subMenu);
        parentMenu.add(subMenu);
        // Typesetting, contents and header/footer follow the submenus with no separator in
        // between.
        mi = buildItem5808(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5809(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5810(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        parentMenu.addSeparator();
        // Back, home and forward are added in that order, regardless of their registration order.
        mi = buildItem5811(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5812(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5813(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        parentMenu.addSeparator();
        // The sections submenu sits alone between separators.
        subMenu = new JMenu();
        buildMenu566(subMenu);
        parentMenu.add(subMenu);
        parentMenu.addSeparator();
        // The expand and collapse code items are added as a pair.
        mi = buildItem5819(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5820(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        parentMenu.addSeparator();
        // The last group: open tab in a new window, then full screen.
        mi = buildItem5821(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5822(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
    }
    
    /**
     * The pattern every item builder follows: fetch the proxy by name, create the item, attach the
     * proxy as listener, set any tooltip or accelerator, then register menu listeners. It returns
     * null when either the proxy or the item is missing, and the caller then leaves the item out.
     */
    private JMenuItem buildItem5740(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;

        // Looks up the same name that loadCommands registered. If the two strings differ, this
        // returns whatever the registry gives for the unknown name, and a null there drops the
        // item.
        cmd = WmiCommand.getCommandProxy("View.NextTab", true);
        if (cmd != null) {
            // The label drops the "(~N)" suffix that slot 0 of the registered resources carries
            // and keeps a trailing space.
            mi = cmd.createMenuItem("Επόμενη Καρτέλα ");
            if (mi != null) {
                // addActionListener accepts the command, so WmiCommand is an ActionListener, and
                // choosing the item invokes it directly.
                mi.addActionListener(cmd);
                // Only "ctrl TAB" is installed, although the registered slot 3 also lists "ctrl
                // PAGE_DOWN". If the string failed to parse, KeyStroke.getKeyStroke would return
                // null and the item would have no accelerator.
                mi.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                // Called last, after the label, listener and accelerator are in place on the item.
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Same shape as buildItem5740, with "ctrl shift TAB", the first stroke of the registered pair,
     * as the accelerator.
     */
    private JMenuItem buildItem5741(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Προηγούμενη Καρτέλα ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Sets a tooltip and no accelerator, because the registered slot 3 for this command is null.
     */
    private JMenuItem buildItem5742(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Εργαλειοθήκη ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Εναλλαγή προβολής κύριας γραμμής εργαλείων");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    
    /**
     * Tooltip copied from slot 1 of the context-bar registration.
     */
    private JMenuItem buildItem5743(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Γραμμή συναφούς περιεχομένου ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Εναλλαγή προβολής γραμμής συναφών εργαλείων");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    /**
     * Same shape, for the status bar.
     */
    private JMenuItem buildItem5744(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Γραμμή Κατάστασης ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Εναλλαγή προβολής γραμμής κατάστασης");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    /**
     * Same shape, for the markers.
     */
    private JMenuItem buildItem5745(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.Markers", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Δείκτες ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Εναλλαγή προβολής περιοχής δείκτη");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    /**
     * This label and the next one carry no trailing space, unlike the bar toggles.
     */
    private JMenuItem buildItem5746(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Στοιχεία Εργασίας");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Ενεργοποίηση υπογράμμισης διαφόρων στοιχείων εργασιών.");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    /**
     * Tooltip copied from the atomic-variables registration.
     */
    private JMenuItem buildItem5747(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Ατομικές Μεταβλητές");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Εναλλαγή μορφοποίησης ατομικών μεταβλητών.");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    /**
     * Sits at the end of the toggle group, just before the separator that sets off the slides
     * item.
     */
    private JMenuItem buildItem5748(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.Assignment", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Ανάθεση ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Δες το φύλλο εργασίας ως ανάθεση εργασίας");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    /**
     * The only item in the first part of the menu with both a tooltip and an accelerator, "meta
     * F11", which equals the registered slot 3.
     */
    private JMenuItem buildItem5749(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.Slides", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Προβολή Διαφανειών ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Προβολή φύλλου εργασίας ως προβολή διαφανειών");
                mi.setAccelerator(KeyStroke.getKeyStroke("meta F11"));
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    /**
     * Uses the registered label unchanged, since that label has no "(~x)" suffix to remove.
     */
    private JMenuItem buildItem5750(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Μαθηματικά με το Πάτημα Ενός Κουμπιού");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Εναλλαγή προβολής αναδυόμενου παραθύρου μαθηματικών με το πάτημα ενός κουμπιού");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    /**
     * The submenu title is English, like the navigator command texts. Two items go first, then the
     * nested zoom submenu.
     */
    private void buildMenu561(JMenu parentMenu) {
        parentMenu.setText("Workbook Navigator");
        JMenu subMenu = null;
        JMenuItem mi = null;
        mi = buildItem5751(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5752(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        // The nested submenu is built by buildMenu562 and added unconditionally, even if it ends
        // up empty.
        subMenu = new JMenu();
        buildMenu562(subMenu);
        parentMenu.add(subMenu);
    }
    /**
     * English label and tooltip, the same as slots 0 and 1 of the navigator's show-hidden-content
     * registration.
     */
    private JMenuItem buildItem5751(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Show Hidden Content");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Show hidden content in the Workbook Navigator palette");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    /**
     * Same shape, for navigator numbering.
     */
    private JMenuItem buildItem5752(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Numbering");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Show numbering in the Workbook Navigator palette");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    /**
     * Three fixed navigator zoom levels with no separators.
     */
    private void buildMenu562(JMenu parentMenu) {
        parentMenu.setText("Zoom");
        JMenuItem mi = null;
        mi = buildItem5753(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5754(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5755(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
    }
    /**
     * No tooltip or accelerator; the registration has neither.
     */
    private JMenuItem buildItem5753(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("100%");
            if (mi != null) {
                mi.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    /**
     * Same shape, for 125%.
     */
    private JMenuItem buildItem5754(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("125%");
            if (mi != null) {
                mi.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }


  /**
   * Same steps as the other item builders, for the 150% navigator level, written with different
   * local names.
   */
  private JMenuItem buildItem5755(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.WorkbookExplorer.Zoom.Zoom150",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("150%");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  /**
   * The title is given as Unicode escapes. Java converts them at compile time, so the menu
   * receives the same characters a literal string would give.
   */
  private void buildMenu563(JMenu menu){
    menu.setText("\u03A0\u03B1\u03BB\u03AD\u03C4\u03B5\u03C2 ");
    JMenuItem menuItem = null;
    JMenu subMenu = null;
    // Arrange-palettes first, then the show-palette submenu, then show-all and show-default, then
    // two separated pairs for palettes and docks.
    menuItem = buildItem5756(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    // Added unconditionally, like every submenu here.
    subMenu = new JMenu();
    buildMenu564(subMenu);
    menu.add(subMenu);
    menuItem = buildItem5792(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5793(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    // Separates the show commands from the palette expand/collapse pair.
    menu.addSeparator();
    menuItem = buildItem5794(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5795(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    // Separates the palette pair from the dock pair.
    menu.addSeparator();
    menuItem = buildItem5796(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5797(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
  }

  /**
   * The label and tooltip are escaped literals. The name looked up matches the proxy whose
   * resources the second phase of loadCommands sets again.
   */
  private JMenuItem buildItem5756(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ArrangePalettes",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u03A4\u03B1\u03BA\u03C4\u03BF\u03C0\u03BF\u03AF\u03B7\u03C3\u03B7 \u03A0\u03B1\u03BB\u03B5\u03C4\u03CE\u03BD... ");
      if(menuItem != null){
        menuItem.addActionListener(command);
        menuItem.setToolTipText("\u03A4\u03BF\u03C0\u03BF\u03B8\u03AD\u03C4\u03B7\u03C3\u03B7 \u03BA\u03B1\u03B9 \u03C0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE \u03C0\u03B1\u03BB\u03B5\u03C4\u03CE\u03BD");
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  /**
   * Lists every palette whose resources loadCommands sets in its second phase, in three groups:
   * general palettes, alphabets, and math symbols.
   */
  private void buildMenu564(JMenu menu){
    menu.setText("\u0395\u03BC\u03C6\u03AC\u03BD\u03B9\u03C3\u03B7 \u03A0\u03B1\u03BB\u03AD\u03C4\u03B1\u03C2");
    JMenuItem menuItem = null;
    menuItem = buildItem5757(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5758(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5759(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5760(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5761(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5762(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5763(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5764(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5765(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5766(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5767(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5768(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5769(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5770(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5771(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5772(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    // Starts the alphabet group, buildItem5773 to buildItem5780.
    menu.addSeparator();
    menuItem = buildItem5773(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5774(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5775(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5776(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5777(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5778(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5779(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5780(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    // Starts the math-symbol group, buildItem5781 to buildItem5791.
    menu.addSeparator();
    menuItem = buildItem5781(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5782(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5783(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5784(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5785(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5786(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5787(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5788(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5789(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5790(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
    menuItem = buildItem5791(menu);
    if(menuItem != null){
      menu.add(menuItem);
    }
  }

  /**
   * Favorites comes first in this submenu, even though the second phase of loadCommands handles it
   * near the end.
   */
  private JMenuItem buildItem5757(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Favorites",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u0391\u03B3\u03B1\u03C0\u03B7\u03BC\u03AD\u03BD\u03B1");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  /**
   * Same shape. No tooltip is set for any show-palette item.
   */
  private JMenuItem buildItem5758(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Cloud",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u039D\u03AD\u03C6\u03BF\u03C2 Maple");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5759(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.VariableManager",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u039C\u03B5\u03C4\u03B1\u03B2\u03BB\u03B7\u03C4\u03AD\u03C2");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  /**
   * English label, identical to the one set for this name in the second phase of loadCommands.
   */
  private JMenuItem buildItem5760(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.ENBVariableManager",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("Expression-Variables");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  /**
   * The first of the general palettes that loadCommands localizes, shown after the favorites and
   * variable entries.
   */
  private JMenuItem buildItem5761(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Expression",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u03A0\u03B1\u03C1\u03AC\u03C3\u03C4\u03B1\u03C3\u03B7");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5762(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Calculus",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u0394\u03B9\u03B1\u03C6\u03BF\u03C1\u03B9\u03BA\u03CC\u03C2 \u039B\u03BF\u03B3\u03B9\u03C3\u03BC\u03CC\u03C2");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5763(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Matrix",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u03A0\u03AF\u03BD\u03B1\u03BA\u03B1\u03C2");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5764(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Layout",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u0394\u03B9\u03AC\u03C4\u03B1\u03BE\u03B7");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  /**
   * Same shape, for the component palette.
   */
  private JMenuItem buildItem5765(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Component",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u03A3\u03C4\u03BF\u03B9\u03C7\u03B5\u03AF\u03B1");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5766(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Handwriting",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u0391\u03BD\u03B1\u03B3\u03BD\u03CE\u03C1\u03B9\u03C3\u03B7 \u03A7\u03B5\u03B9\u03C1\u03BF\u03B3\u03C1\u03AC\u03C6\u03BF\u03C5");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5767(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.UnitsSI",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u039C\u03BF\u03BD\u03AC\u03B4\u03B5\u03C2 (SI)");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5768(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.UnitsFPS",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u039C\u03BF\u03BD\u03AC\u03B4\u03B5\u03C2 (FPS)");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  /**
   * The accents palette sits in the general group, between the FPS units and the student random
   * variables items.
   */
  private JMenuItem buildItem5769(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Accents",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u039C\u03B5 \u03B5\u03BC\u03C6\u03AC\u03C3\u03B5\u03B9\u03C2");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  /**
   * English label, identical to the one set in loadCommands.
   */
  private JMenuItem buildItem5770(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.StudentRandomVariables",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("Student Random Variables");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  /**
   * English label, identical to the one set in loadCommands.
   */
  private JMenuItem buildItem5771(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.Trigonometry",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("Trigonometric and Hyperbolic Functions");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  /**
   * The last general palette before the alphabet separator.
   */
  private JMenuItem buildItem5772(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.GroupConstructors",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("Group Constructors");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  /**
   * The first alphabet item.
   */
  private JMenuItem buildItem5773(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.AlphaRomanExtendedUpper",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u0395\u03C0\u03AD\u03BA\u03C4\u03B1\u03C3\u03B7 \u03A1\u03C9\u03BC\u03B1\u03CA\u03BA\u03CE\u03BD \u039A\u03B5\u03C6\u03B1\u03BB\u03B1\u03AF\u03B1");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5774(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.AlphaRomanExtendedLower",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u0395\u03C0\u03AD\u03BA\u03C4\u03B1\u03C3\u03B7 \u03A1\u03C9\u03BC\u03B1\u03CA\u03BA\u03CE\u03BD \u03A0\u03B5\u03B6\u03AC");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5775(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.AlphaDiacritical",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u0394\u03B9\u03B1\u03BA\u03C1\u03B9\u03C4\u03B9\u03BA\u03AC \u03A3\u03B7\u03BC\u03B5\u03AF\u03B1");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  private JMenuItem buildItem5776(JMenu menu){
    JMenuItem menuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
                                                    "View.Palettes.ShowPalette.AlphaGreek",
                                                    true);;
    if (command != null) {
      menuItem = command.createMenuItem("\u0395\u03BB\u03BB\u03B7\u03BD\u03B9\u03BA\u03AC");
      if(menuItem != null){
        menuItem.addActionListener(command);
         command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }


    /**
     * From here on, the builders use plain literals instead of Unicode escapes. Each label equals
     * the slot-0 text set for the same name in the second phase of loadCommands.
     */
    private JMenuItem buildItem5777(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Κυριλλικά");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    /**
     * Same shape, for the script alphabet.
     */
    private JMenuItem buildItem5778(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Καλλιγραφικά");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5779(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Ανοικτού Τύπου");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5780(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Μεσαιωνικού Τύπου");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    /**
     * The first math-symbol item.
     */
    private JMenuItem buildItem5781(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Κοινά Σύμβολα");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5782(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Σχέσεων");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5783(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Σχεσιακά Περίκλεισης");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5784(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Τελεστές");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    /**
     * Same shape, for large operators.
     */
    private JMenuItem buildItem5785(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Μεγάλοι Τελεστές");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5786(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Αναίρεσης");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5787(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Αγκύλες");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5788(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Βέλη");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    /**
     * Same shape, for constants and symbols.
     */
    private JMenuItem buildItem5789(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Σταθερές και Σύμβολα");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5790(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Στίξεως");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    /**
     * The last item of the show-palette submenu.
     */
    private JMenuItem buildItem5791(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Διάφορα");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    /**
     * Placed before show-default, the reverse of their registration order in loadCommands.
     */
    private JMenuItem buildItem5792(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Εμφάνιση 'Ολων των Παλετών");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    /**
     * Same shape, for the default palettes.
     */
    private JMenuItem buildItem5793(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Εμφάνιση Προεπιλεγμένων Παλετών");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    /**
     * Expand and collapse for palettes set no tooltip, matching their null slot 1.
     */
    private JMenuItem buildItem5794(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Πλήρης Ανάπτυξη Παλετών");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    private JMenuItem buildItem5795(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Σύμπτυξη Ολων των Παλετών");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    /**
     * The dock items are the only ones in the palettes submenu with a tooltip, taken from their
     * registered slot 1.
     */
    private JMenuItem buildItem5796(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Ανάπτυξη Αγκυρώσεων ");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				item.setToolTipText("Πλήρης Ανάπτυξη αγκυρώσεων παλετών");
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    /**
     * Collapse counterpart of the dock expand item, with its own tooltip.
     */
    private JMenuItem buildItem5797(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Σύμπτυξη Αγκυρώσεων ");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				item.setToolTipText("Συμπτύσσει όλες τις αγκυρώσεις παλετών");
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    /**
     * The default zoom comes first, then the seven fixed levels from 75% to 400%, a separator, and
     * zoom in and out.
     */
    private void buildMenu565(final JMenu menu)
    {
		menu.setText("Συντελεστής Μεγέθυνσης ");
		JMenuItem item = null;
		item = buildItem5798(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem5799(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem5800(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem5801(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem5802(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem5803(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem5804(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem5805(menu);
		if (item != null)
		{
			menu.add(item);
		}
		menu.addSeparator();
		item = buildItem5806(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem5807(menu);
		if (item != null)
		{
			menu.add(item);
		}

	}

    /**
     * Accelerator "meta 0", the first stroke of the default zoom's registered slot 3. The tooltip
     * is English, like the registration.
     */
    private JMenuItem buildItem5798(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("Default");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				item.setToolTipText("Zoom To Default");
				item.setAccelerator(KeyStroke.getKeyStroke("meta 0"));
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    /**
     * "meta 1" for 75%. Each following builder adds one to the digit, up to "meta 7" for 400%.
     */
    private JMenuItem buildItem5799(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("75%");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				item.setToolTipText("Μεγέθυνση 75%");
				item.setAccelerator(KeyStroke.getKeyStroke("meta 1"));
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    /**
     * "meta 2" for 100%.
     */
    private JMenuItem buildItem5800(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("100%");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				item.setToolTipText("Μεγέθυνση 100%");
				item.setAccelerator(KeyStroke.getKeyStroke("meta 2"));
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    /**
     * "meta 3" for 125%.
     */
    private JMenuItem buildItem5801(final JMenu menu)
    {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
		if (commandProxy != null)
		{
			item = commandProxy.createMenuItem("125%");
			if (item != null)
			{
				item.addActionListener(commandProxy);
				item.setToolTipText("Μεγέθυνση 125%");
				item.setAccelerator(KeyStroke.getKeyStroke("meta 3"));
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}


   /**
    * Same steps as the earlier builders, with the lookup flag held in a local variable that is
    * always true.
    */
   private JMenuItem buildItem5802(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", refresh);
      if (command != null)
      {
         KeyStroke keyStroke;
         
         result = command.createMenuItem("150%");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Μεγέθυνση 150%");

            keyStroke = KeyStroke.getKeyStroke("meta 4");
            result.setAccelerator(keyStroke);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * "meta 5" for 200%.
    */
   private JMenuItem buildItem5803(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", refresh);
      if (command != null)
      {
         KeyStroke keyStroke;
         
         result = command.createMenuItem("200%");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Μεγέθυνση 200%");

            keyStroke = KeyStroke.getKeyStroke("meta 5");
            result.setAccelerator(keyStroke);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * "meta 6" for 300%.
    */
   private JMenuItem buildItem5804(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", refresh);
      if (command != null)
      {
         KeyStroke keyStroke;
         
         result = command.createMenuItem("300%");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Μεγέθυνση 300%");

            keyStroke = KeyStroke.getKeyStroke("meta 6");
            result.setAccelerator(keyStroke);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * "meta 7" for 400%, the last fixed level before the separator.
    */
   private JMenuItem buildItem5805(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", refresh);
      if (command != null)
      {
         KeyStroke keyStroke;
         
         result = command.createMenuItem("400%");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Μεγέθυνση 400%");

            keyStroke = KeyStroke.getKeyStroke("meta 7");
            result.setAccelerator(keyStroke);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * Installs "ctrl shift EQUALS", the whole of the registered slot 3.
    */
   private JMenuItem buildItem5806(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", refresh);
      if (command != null)
      {
         KeyStroke keyStroke;
         
         result = command.createMenuItem("Zoom In");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Zoom In");

            keyStroke = KeyStroke.getKeyStroke("ctrl shift EQUALS");
            result.setAccelerator(keyStroke);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * Installs "ctrl MINUS", the first of the two strokes registered for zoom out.
    */
   private JMenuItem buildItem5807(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", refresh);
      if (command != null)
      {
         KeyStroke keyStroke;
         
         result = command.createMenuItem("Zoom Out");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Zoom Out");

            keyStroke = KeyStroke.getKeyStroke("ctrl MINUS");
            result.setAccelerator(keyStroke);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * Tooltip only. The typesetting registration has no key stroke.
    */
   private JMenuItem buildItem5808(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Τυπογραφικοί Κανόνες... ");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Ενεργοποίηση Τυπογραφικής Ανάλυσης και Προβολή κανόνων");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * Same shape, for the contents view.
    */
   private JMenuItem buildItem5809(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Εμφάνιση/Απόκρυψη Περιεχομένων... ");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Εμφάνισε ή Κρύψε Περιεχόμενα Φύλλου Εργασίας");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * Same shape, for header and footer.
    */
   private JMenuItem buildItem5810(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.HeaderFooter", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Κεφαλίδα Υποσέλιδο... ");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Κεφαλίδα Υποσέλιδο");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * The first of the history group, ahead of home and forward.
    */
   private JMenuItem buildItem5811(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.Back", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Πίσω ");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Επιστροφή στο προηγούμενο φύλλο εργασίας του ιστορικού δεσμών");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * Same shape, for home.
    */
   private JMenuItem buildItem5812(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.Home", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Αρχική Σελίδα ");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Άνοιξε τη σελίδα εκκίνησης");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * Same shape, for forward, closing the history group.
    */
   private JMenuItem buildItem5813(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.Forward", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Μπροστά ");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Προχώρησε στο επόμενο φύλλο εργασίας του ιστορικού δεσμών");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * Five items with no separators: expand all, collapse all, auto-expand, hide all arrows, show
    * all arrows.
    */
   private void buildMenu566(JMenu menu)
   {
      menu.setText("Τμημάτων ");
      
      JMenuItem submenuItem;
      submenuItem = buildItem5814(menu);
      if (submenuItem != null) { menu.add(submenuItem); }
      submenuItem = buildItem5815(menu);
      if (submenuItem != null) { menu.add(submenuItem); }
      submenuItem = buildItem5816(menu);
      if (submenuItem != null) { menu.add(submenuItem); }
      submenuItem = buildItem5817(menu);
      if (submenuItem != null) { menu.add(submenuItem); }
      submenuItem = buildItem5818(menu);
      if (submenuItem != null) { menu.add(submenuItem); }
   }

   /**
    * Label and tooltip from the expand-all-sections registration, without its "(~E)" suffix.
    */
   private JMenuItem buildItem5814(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Πλήρης Ανάπτυξη Τμημάτων ");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Πλήρης ανάπτυξη τμημάτων φύλλου εργασίας");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * Same shape, for collapse all.
    */
   private JMenuItem buildItem5815(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Σύμπτυξη Όλων των Τμημάτων ");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Σύμπτυξη όλων των τμημάτων του φύλλου εργασίας");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * Same shape, for the auto-expand toggle.
    */
   private JMenuItem buildItem5816(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Τμήματα Αυτόματης Ανάπτυξης");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Ενεργοποίηση ή απενεργοποίηση τμημάτων αυτόματης ανάπτυξης");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * English text. The tooltip here ends with a trailing space that the registered slot 1 does not
    * have.
    */
   private JMenuItem buildItem5817(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Hide all arrows and stay expanded");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Hide all arrows, boundaries and stay expanded ");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * Same, for showing all arrows.
    */
   private JMenuItem buildItem5818(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Show all arrows");
         if (result != null)
         {
            result.addActionListener(command);
            result.setToolTipText("Show all arrows, boundaries and allow expand/collapse ");

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * No tooltip. The accelerator "meta alt X" equals the registered slot 3.
    */
   private JMenuItem buildItem5819(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", refresh);
      if (command != null)
      {
         KeyStroke keyStroke;
         
         result = command.createMenuItem("Expand Code Edit Region");
         if (result != null)
         {
            result.addActionListener(command);

            keyStroke = KeyStroke.getKeyStroke("meta alt X");
            result.setAccelerator(keyStroke);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * No tooltip. The accelerator "meta alt C" equals the registered slot 3.
    */
   private JMenuItem buildItem5820(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", refresh);
      if (command != null)
      {
         KeyStroke keyStroke;
         
         result = command.createMenuItem("Collapse Code Edit Region");
         if (result != null)
         {
            result.addActionListener(command);

            keyStroke = KeyStroke.getKeyStroke("meta alt C");
            result.setAccelerator(keyStroke);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * Neither tooltip nor accelerator, since both slots are null in the registration.
    */
   private JMenuItem buildItem5821(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.TabNewWindow", refresh);
      if (command != null)
      {
         result = command.createMenuItem("Ανοιγμα Καρτέλας σε Νέο Παράθυρο ");
         if (result != null)
         {
            result.addActionListener(command);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }

   /**
    * The last item of the View menu. It installs "meta ctrl F" from the registered slot 3.
    */
   private JMenuItem buildItem5822(JMenu menu)
   {
      JMenuItem result = null;
      boolean refresh = true;
      WmiCommand command = WmiCommand.getCommandProxy("View.FullScreen", refresh);
      if (command != null)
      {
         KeyStroke keyStroke;
         
         result = command.createMenuItem("Full Screen Mode");
         if (result != null)
         {
            result.addActionListener(command);

            keyStroke = KeyStroke.getKeyStroke("meta ctrl F");
            result.setAccelerator(keyStroke);

            command.addMenuListeners(menu, result);
         }
      }
      return result;
   }
}
