/*
 * Registers the Evaluate menu's commands as WmiCommandProxy objects with Hungarian labels,
 * tooltips and key strings, then builds a Swing JMenu whose items are looked up by the same
 * command ids. loadCommands turns off WmiCommand's static auto-registration, creates and registers
 * each proxy, refreshes two entries by key, and turns auto-registration back on. buildMenu relies
 * on that shared WmiCommand registry. It fetches each proxy with getCommandProxy, creates an item
 * labelled without the tilde marker, and sets a mnemonic that matches that marker. It also sets
 * the first key string as the accelerator and a tooltip equal to the registered long description.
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
 * <p>
 * Title: EvaluateMenuWin for Hungarian language.
 * </p>
 * 
 * <p>
 * Description: Internationalized version of the Evaluation menu for Hungarian Language.
 * </p>
 */

public class EvaluateMenuWin_hu implements WmiMenuBuilder
{

    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#loadCommands()
     */
    public boolean loadCommands()
    {
        // Reports entry into this method through the worksheet progress hook before any proxy is
        // built.
        WmiWorksheet.progress("loadCommands in EvaluateMenuWin_hu.java");
        // The same variable is reused for every proxy in turn, so each registerCommand call must
        // come before the next reassignment.
        WmiCommand command = null;
        boolean register;
        // Only read near the end of this method, where it is checked before falling back to the
        // registry lookup by id.
        HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();

        // Commands are registered explicitly below, so automatic registration is switched off meanwhile.
        WmiCommand.setAutoRegister(false);

        // La selección se pasa al kernel por evaluación.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", //$NON-NLS-1$
            "Evaluate.ExecuteSelection", //$NON-NLS-1$
            "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
        // Every resources array in this method has thirteen positional entries, and the tenth is
        // always "default". The first entry is the menu label, where "~" comes before the mnemonic
        // character, here X, matching buildExecuteSelectionItem. The fourth entry holds
        // comma-separated key strings; its first one, "ctrl typed =", is the accelerator that the
        // build method sets.
        command.setResources(new String[] { "Kiválasztás Végrehajtása (~X)", //$NON-NLS-1$ 
            // Short description
            "Végezzen el Minden Kiválasztott Csoportot", // Long Description //$NON-NLS-1$
            "execute", "ctrl typed =, alt ENTER", null, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            "Kiválasztás Végrehajtása", null, "NONE", null, "default", null, null, null }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // Explicit registration is needed here because auto-registration was switched off just
        // above.
        WmiCommand.registerCommand(command);

        // Evaluate the entire worksheet
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", //$NON-NLS-1$
            "Evaluate.ExecuteWorksheet", //$NON-NLS-1$
            "Worksheet", 0, false, false, 1, 0,
            "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
        // The second entry doubles as the tooltip text in buildExecuteWorksheetItem, and "ctrl
        // shift ENTER" is the accelerator set there. This is the only array in the file whose
        // eighth slot is an empty string rather than null or a word.
        command.setResources(new String[] { "Munkalap Végrehajtása (~W)", "Végezze el a Teljes Munkalapot", //$NON-NLS-1$ //$NON-NLS-2$
            "execute_worksheet", "ctrl shift ENTER", null, "Munkalap Végrehajtása", null, "", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Remove output from the selection
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", //$NON-NLS-1$
            "Evaluate.RemoveOutput.Selection", //$NON-NLS-1$
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
        // No long description or key string is given, so buildRemoveOutputSelectionItem sets
        // neither a tooltip nor an accelerator. The label's "~" sits before o, the mnemonic set
        // there. Unlike most arrays here, the last slot is "FALSE".
        command.setResources(new String[] { "Táv~olítsa el a Kimenetet a Kiválasztásból", null, //$NON-NLS-1$
            null, null, null, "Vegye ki a Kimenetet", null, "WRITE", null, "default", null, //$NON-NLS-1$
            null, "FALSE" }); //$NON-NLS-1$
        WmiCommand.registerCommand(command);

        // Remove all output from the worksheet
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", //$NON-NLS-1$
            "Evaluate.RemoveOutput.Worksheet", //$NON-NLS-1$
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
        // The label marker ~R and the key string "ctrl D" match the mnemonic and accelerator in
        // buildRemoveOutputWorksheetItem. The long description is reused there as the tooltip.
        command.setResources(new String[] { "Távolítsa el a kimenetet a munkalapból (~R)",
            "Távolítsa el az összes kimenetet a munkalapról.", null, "ctrl D", null, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            "Vegye ki a Kimenetet", null, "WRITE", null, "default", null, null, null }); //$NON-NLS-1$
        WmiCommand.registerCommand(command);

        // Marca el intervalo para evaluación automática.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", //$NON-NLS-1$
            "Evaluate.Autoexecute.Mark", //$NON-NLS-1$
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
        // The marker sits inside a word ("Állít~sa"), giving mnemonic s, the same character set in
        // buildAutoexecuteMarkItem. No key string is registered, so that item gets no accelerator.
        command.setResources(new String[] { "Állít~sa a Kiválasztást Automatikus Végrehajtásra",
            "Állítsa a Választást Automatikus Végrehajtásra", null, null, null, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            "Állítsa be az Automatikus Végrehajtást", null, "WRITE", null, "default", //$NON-NLS-1$ 
            null, null, null });
        WmiCommand.registerCommand(command);

        // Desmarca el intervalo para evaluación automática
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", //$NON-NLS-1$
            "Evaluate.Autoexecute.Unmark", //$NON-NLS-1$
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
        // The ~F marker matches setMnemonic('F') in buildAutoexecuteUnmarkItem. The long
        // description is reused there as the tooltip.
        command.setResources(new String[] { "Törölje a Választást az Automatikus Végrehajtásból (~F)",
            "Törölje a választást az automatikus végrehajtás listájáról", //$NON-NLS-1$
            null, null, null, "Törölje az Automatikus Végrehajtást", null, "WRITE", null, //$NON-NLS-1$ //$NON-NLS-2$
            "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Desmarca todos los intervalos para evaluación automática en el worksheet
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", //$NON-NLS-1$
            "Evaluate.Autoexecute.UnmarkAll", //$NON-NLS-1$
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
        // The sixth slot is null here, while its siblings in this group fill it with a short
        // phrase. The eighth slot is "WRITE", as in the other auto-execute commands except the
        // repeat one.
        command.setResources(new String[] { "Törölje az Összes Automatikus Végrehajtást (~X)", //$NON-NLS-1$
            "Az Automatikus Végrehajtás Törlése a Munkalapból", null, null, null, null, null, "WRITE", //$NON-NLS-1$
            null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Dirige al kernel para que interrumpa la ejecución.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", //$NON-NLS-1$
            "Evaluate.InterruptKernel", //$NON-NLS-1$
            "Worksheet", 0, false, false, 1, 0,
            "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
        // The kernel commands fill the twelfth slot with a one-word phrase and leave the eighth
        // slot null. "F6" is both the registered key string and the accelerator in
        // buildInterruptKernelItem.
        command.setResources(new String[] { "Megszakítja a Kernelt (~I)", "Félbeszakítja az aktuális műveletet", "stop", "F6", null, null, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
            "Megszakítja a kernelt...", null, null, "default", null, "Megszakít", "FALSE" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(command);

        // Dirige al kernel para que entre en depurador.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", //$NON-NLS-1$
            "Evaluate.DebugKernel", //$NON-NLS-1$
            "Worksheet", 0, false, false, 1, 0,
            "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
        // Mirrors the interrupt entry's layout. "F8" is the key string and the accelerator set in
        // buildDebugKernelItem, and the label marker ~D gives its mnemonic.
        command.setResources(new String[] { "Hibakeresés a Kernelt (~D)", "Hibakeresés az aktuális műveletben", "debug", "F8", null, null, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$  
            "Megszakítja a Kernelt a Hibakeresés...", null, null, "default", null, "Hibakeresés", "FALSE" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(command);

        // Reinicia el kernel.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", //$NON-NLS-1$
            "Evaluate.RestartKernel", //$NON-NLS-1$
            "Worksheet", 0, false, false, 1, 0,
            "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
        // The marker before K gives mnemonic K, matching buildRestartKernelItem. That is the same
        // character set as the menu's own mnemonic in buildEvaluateMenu.
        command.setResources(new String[] { "Újrainditás a ~Kernelt", "Újrainditás Maple Szerver", //$NON-NLS-1$ //$NON-NLS-2$
            "restart", null, //$NON-NLS-1$
            null, null, "A Maple Szerver Újraindítása...", null, null, "default", null, "Újrainditás", null }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(command);

        // Load RTables
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", //$NON-NLS-1$
            "Evaluate.Load.RTables", //$NON-NLS-1$
            "Worksheet", 0, true, false, 2, 0,
            "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
        // Registered with resources but no label. buildEvaluateMenu never looks up this id, so the
        // command is only reachable through the registry, not through this menu.
        command.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", "TRUE",
            "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Repeat automatic execution
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", //$NON-NLS-1$
            "Evaluate.RepeatAutoexecute", //$NON-NLS-1$
            "Worksheet", 0, false, false, 1, 0,
            "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
        // The eighth slot is "READ", where the other auto-execute commands use "WRITE". The marker
        // before t gives the mnemonic that buildRepeatAutoexecuteItem sets.
        command.setResources(new String[] { "Ismé~telje meg az Automatikus Végrehajtást",
            "Ismételje meg a Megjelölt Csoportok Automatikus Végrehajtását", null, null, null, null, null, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
            "READ", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Evaluate the expression
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", //$NON-NLS-1$
            "Evaluate.Evaluate", //$NON-NLS-1$
            "Worksheet", 0, true, false, 2, 0,
            "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false); //$NON-NLS-1$
        // "typed ENTER" in the fourth slot is the same string passed to KeyStroke.getKeyStroke in
        // buildEvaluateItem. The label marker before l gives its mnemonic.
        command.setResources(new String[] { "Kiértéke~l", null, null, "typed ENTER", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            null, "Kimenet", null, "WRITE", "TRUE", "default", //$NON-NLS-1$ 
            null, null, null });
        WmiCommand.registerCommand(command);

        // Built like Evaluate.Evaluate just above, with the same flags and final false argument,
        // but under its own id and class and with a different second numeric argument.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", //$NON-NLS-1$
            "Evaluate.EvaluateAndAnswer", //$NON-NLS-1$
            "Worksheet", 0, true, false, 2, 64,
            "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false); //$NON-NLS-1$
        // The label has marker ~Y, matching setMnemonic('Y'). From the key list only the first
        // string, "ctrl typed =", is set as an accelerator by buildEvaluateAndAnswerItem.
        command
            .setResources(new String[] {
                "Értékelje és Megjelenítse az Inline-t (~Y)", null, null, "ctrl typed =, alt ENTER", null, "Kimenet", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                null, "WRITE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Explicitly execute code
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", //$NON-NLS-1$
            "Evaluate.ExecuteCode", //$NON-NLS-1$
            "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false); //$NON-NLS-1$
        // The key list starts with "ctrl E", the accelerator used in buildExecuteCodeItem. These
        // exact strings are applied again to the same id below.
        command.setResources(new String[] { "Végrehajtási kód (~E)", null, null, "ctrl E, ctrl typed =, alt ENTER", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Reload the resources of commands that may already exist as proxies.
        command = commandMap.get("Evaluate.ExecuteCode"); //$NON-NLS-1$
        // Starts as true so that a command found in the map would also be registered; it is
        // cleared only on the fallback path.
        register = true;
        // When the map has no entry, the proxy registered above under "Evaluate.ExecuteCode" is
        // fetched instead. register is cleared so that registerCommand is not called a second time
        // for it.
        if (command == null)
        {
            // Try to get a proxy, in case the WmiCommandProxy invocation was called in a previous pass.
            command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode"); //$NON-NLS-1$
            register = false;                                                               // these proxies have been previously registered.
        }
        // Both lookups can come back null, in which case this block is skipped and nothing is
        // changed.
        if (command != null)
        {
            // Identical to the array given at creation, so reapplying it leaves this proxy's
            // label, key strings and slots as they were first set.
            command.setResources(new String[] { "Végrehajtási kód (~E)", null, null, "ctrl E, ctrl typed =, alt ENTER", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                null, null, null, "NONE", null, "default", null, null, null });
            if (register)
            {
                WmiCommand.registerCommand(command);       // you only need to do this if you need to create a new command, not if you are reloading an existing proxy.
            }
        }
        
        // The key is used exactly as written, tab characters included. HashMap.get does no
        // splitting, so it matches only an entry stored under that whole string.
        command = commandMap
            .get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark"); //$NON-NLS-1$
        // Reset for this second lookup, so the value left over from the ExecuteCode block does not
        // carry over.
        register = true;
        if (command == null)
        {
            // Try to get a proxy, in case the WmiCommandProxy invocation was called in a previous pass.
            command = WmiCommand
                .getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark"); //$NON-NLS-1$
            // As above, a proxy found through the registry counts as already registered, so the
            // registerCommand call below is skipped.
            register = false;                                                               // these proxies have been previously registered.
        }
        if (command != null)
        {
            // Every slot is null except the tenth, "default", so any label or key strings held
            // earlier are replaced by nulls if this proxy is found.
            command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (register)
            {
                WmiCommand.registerCommand(command);   // you only need to do this if you need to create a new command, not if you are reloading an existing proxy.
            }
        }

        // Restores automatic registration for commands created after this method. It sits on the
        // normal path only, so an exception thrown above would leave auto-registration off.
        WmiCommand.setAutoRegister(true);
        // No path in this method returns false.
        return true;
    }

    /**
     * Fills the given menu in place, without creating a new one. It expects the ids looked up
     * below to have been registered by loadCommands.
     */
    public void buildMenu( JMenu menu )
    {
        buildEvaluateMenu(menu);
    }

    /**
     * Builds four groups in order: evaluate and execute items, auto-execute items, output removal,
     * then kernel control, with a separator between groups. Each builder may return null, and that
     * item is then skipped. Separators are added unconditionally, so an empty group still leaves
     * its separator in place.
     */
    private void buildEvaluateMenu( JMenu menu )
    {
        // Sets the menu's title and its mnemonic K.
        menu.setText("Kiértékel");
        menu.setMnemonic('K');

        JMenuItem childItem = null;

        // evaluate item
        childItem = buildEvaluateItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // eval and answer inline item
        childItem = buildEvaluateAndAnswerItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        childItem = buildExecuteCodeItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // evaluate worksheet item
        childItem = buildExecuteWorksheetItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // evaluate selection item
        childItem = buildExecuteSelectionItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        menu.addSeparator();

        // repeat automatic execution
        childItem = buildRepeatAutoexecuteItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // mark selection for automatic execution
        childItem = buildAutoexecuteMarkItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // unmark selection item
        childItem = buildAutoexecuteUnmarkItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // unmark all item
        childItem = buildAutoexecuteUnmarkAllItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        menu.addSeparator();

        // remove output from selection item
        childItem = buildRemoveOutputSelectionItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // remove output from worksheet item
        childItem = buildRemoveOutputWorksheetItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        menu.addSeparator();

        // restart kernel item
        childItem = buildRestartKernelItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // interrupt kernel item
        childItem = buildInterruptKernelItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // debug kernel item
        childItem = buildDebugKernelItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
    }

    /**
     * Shows the pattern that every build method below repeats. It gets the proxy by id, and no
     * item is made if that is null. It then creates an item with the label minus the tilde and
     * attaches the command as the item's action listener. Mnemonic and accelerator are set next,
     * and addMenuListeners is called last, after the item is fully configured.
     */
    private JMenuItem buildEvaluateItem( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);
        if (command != null)
        {
            item = command.createMenuItem("Kiértékel");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('l');
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Uses "ctrl typed =", the first of the key strings registered for Evaluate.EvaluateAndAnswer,
     * as the accelerator. The label shows (Y) in place of the registered ~Y marker.
     */
    private JMenuItem buildEvaluateAndAnswerItem( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);
        if (command != null)
        {
            item = command.createMenuItem("Értékelje és Megjelenítse az Inline-t (Y)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('Y');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The accelerator "ctrl E" is only the first of the three key strings registered for this id;
     * the others are not set on the item.
     */
    private JMenuItem buildExecuteCodeItem( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);
        if (command != null)
        {
            item = command.createMenuItem("Végrehajtási kód (E)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('E');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The tooltip repeats the long description registered for Evaluate.ExecuteWorksheet, so both
     * strings must be changed together to stay in step.
     */
    private JMenuItem buildExecuteWorksheetItem( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);
        if (command != null)
        {
            item = command.createMenuItem("Munkalap Végrehajtása (W)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Végezze el a Teljes Munkalapot");
                item.setMnemonic('W');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same shape as buildExecuteWorksheetItem. Its tooltip, mnemonic X and accelerator "ctrl typed
     * =" come from the resources registered for Evaluate.ExecuteSelection.
     */
    private JMenuItem buildExecuteSelectionItem( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);
        if (command != null)
        {
            item = command.createMenuItem("Kiválasztás Végrehajtása (X)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Végezzen el Minden Kiválasztott Csoportot");
                item.setMnemonic('X');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets a tooltip and mnemonic but no accelerator, matching the empty key slot registered for
     * this id.
     */
    private JMenuItem buildRepeatAutoexecuteItem( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);
        if (command != null)
        {
            item = command.createMenuItem("Ismételje meg az Automatikus Végrehajtást");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Ismételje meg a Megjelölt Csoportok Automatikus Végrehajtását");
                item.setMnemonic('t');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic s matches the "~" placed mid-word in the registered label. No accelerator is set,
     * as none was registered.
     */
    private JMenuItem buildAutoexecuteMarkItem( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);
        if (command != null)
        {
            item = command.createMenuItem("Állítsa a Kiválasztást Automatikus Végrehajtásra");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Állítsa a Választást Automatikus Végrehajtásra");
                item.setMnemonic('s');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The tooltip and mnemonic F match the registered long description and the ~F label marker.
     */
    private JMenuItem buildAutoexecuteUnmarkItem( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);
        if (command != null)
        {
            item = command.createMenuItem("Törölje a Választást az Automatikus Végrehajtásból (F)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Törölje a választást az automatikus végrehajtás listájáról");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The tooltip and mnemonic X come from the Evaluate.Autoexecute.UnmarkAll resources. No
     * accelerator is set.
     */
    private JMenuItem buildAutoexecuteUnmarkAllItem( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);
        if (command != null)
        {
            item = command.createMenuItem("Törölje az Összes Automatikus Végrehajtást (X)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Az Automatikus Végrehajtás Törlése a Munkalapból");
                item.setMnemonic('X');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The only build method here that sets neither a tooltip nor an accelerator, since the
     * registered resources hold no long description or key string.
     */
    private JMenuItem buildRemoveOutputSelectionItem( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);
        if (command != null)
        {
            item = command.createMenuItem("Távolítsa el a Kimenetet a Kiválasztásból");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The accelerator "ctrl D" and tooltip come from the Evaluate.RemoveOutput.Worksheet
     * resources.
     */
    private JMenuItem buildRemoveOutputWorksheetItem( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);
        if (command != null)
        {
            item = command.createMenuItem("Távolítsa el a kimenetet a munkalapból (R)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Távolítsa el az összes kimenetet a munkalapról.");
                item.setMnemonic('R');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl D"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The tooltip is the registered long description, and mnemonic K matches the "~" before K in
     * the registered label.
     */
    private JMenuItem buildRestartKernelItem( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);
        if (command != null)
        {
            item = command.createMenuItem("Újrainditás a Kernelt");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Újrainditás Maple Szerver");
                item.setMnemonic('K');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildInterruptKernelItem( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
        if (command != null)
        {
            item = command.createMenuItem("Megszakítja a Kernelt (I)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Félbeszakítja az aktuális műveletet");
                item.setMnemonic('I');
                item.setAccelerator(KeyStroke.getKeyStroke("F6"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * F8 becomes the accelerator and D the mnemonic. The tooltip repeats the long description
     * registered for Evaluate.DebugKernel.
     */
    private JMenuItem buildDebugKernelItem( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);
        if (command != null)
        {
            item = command.createMenuItem("Hibakeresés a Kernelt (D)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Hibakeresés az aktuális műveletben");
                item.setMnemonic('D');
                item.setAccelerator(KeyStroke.getKeyStroke("F8"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
