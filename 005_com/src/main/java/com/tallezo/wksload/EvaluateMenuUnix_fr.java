/*
 * Registers the Evaluate commands with French resource strings and then assembles a Swing menu
 * from them. loadCommands turns WmiCommand auto-registration off and creates one WmiCommandProxy
 * per command. Each proxy names an implementing class, a command name and the Evaluate resource
 * bundle, and gets a 13-entry resource array before it is registered. It then applies resources
 * again to two names looked up afterwards and switches auto-registration back on. buildMenu
 * fetches each command through WmiCommand.getCommandProxy by the names registered in loadCommands,
 * and leaves out any item whose command or menu item is missing. The class keeps no fields; the
 * only shared state is the static state behind WmiCommand.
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
 * This class is responsible for building the French version of the "Evaluate" menu.
 */
public class EvaluateMenuUnix_fr implements WmiMenuBuilder
{

    /**
     * Loads all commands related to the <i>Evaluate</i> menu
     */
    @Override
    public boolean loadCommands()
    {
        // Reports a progress message naming this loader before any command is created.
        WmiWorksheet.progress( "loadCommands in EvaluateMenuUnix_fr.java" );

        // This one variable is reused for every proxy below; each assignment replaces the previous
        // proxy only after that proxy has been registered.
        WmiCommand command = null;
        // The map is created empty and nothing is ever put into it, so each commandMap.get below
        // returns null and the lookups fall through to WmiCommand.getCommandProxy.
        HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();

        // Turn off auto-registration of the commands while they are loaded.
        WmiCommand.setAutoRegister( false );

        // Each block follows the same three steps: build the proxy from the implementing class
        // name and the command name, set its resources, then register it. Because resources are
        // set before registerCommand, each command is registered with its labels already in place.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection",
                                       "Evaluate.ExecuteSelection",
                "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // Every command here fills the same 13-position layout. Entry 0 is the menu label with ~
        // before the mnemonic letter, here x, the letter buildExecuteSelectionItem sets. Entry 1
        // is the description the item builders reuse as tooltip text. Entry 3 holds
        // comma-separated key-stroke strings in the syntax KeyStroke.getKeyStroke reads.
        command.setResources( new String[] { "E~xécuter la Sélection",
                                            "Exécuter Tous les Groupes Sélectionnés",
                                            "execute",
                                            "ctrl typed =, alt ENTER",
                                            null,
                                            "Exécuter la Sélection",
                                            null,
                                            "NONE",
                                            null,
                                            "default",
                                            null,
                                            null,
                                            null } );
        // Registration is explicit because auto-registration was switched off above; a proxy built
        // here without this call would not be registered by this method.
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet",
                                       "Evaluate.ExecuteWorksheet",
                "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // The ~ in (~W) marks W, the letter buildExecuteWorksheetItem sets as mnemonic. Entry 7 is
        // an empty string here, where the other commands give a word such as NONE, WRITE or READ.
        command.setResources( new String[] { "Exécuter la Feuille de Travail (~W)",
                                            "Exécuter Entièrement la Feuille de Travail",
                                            "execute_worksheet",
                                            "ctrl shift ENTER",
                                            null,
                                            "Exécuter la Feuille de Travail",
                                            null,
                                            "",
                                            null,
                                            "default",
                                            null,
                                            null,
                                            null } );
        WmiCommand.registerCommand( command );

        // The two RemoveOutput commands pass identical constructor values and the same short label
        // in entry 5. Only the worksheet variant registers a key string, ctrl D.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection",
                "Evaluate.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // Entry 12 is FALSE here, as for the interrupt and debug commands; every other command
        // leaves it null.
        command.setResources( new String[] { "Enlever la Sortie de la Sélecti~on",
                                            null,
                                            null,
                                            null,
                                            null,
                                            "Enlever la Sortie",
                                            null,
                                            "WRITE",
                                            null,
                                            "default",
                                            null,
                                            null,
                                            "FALSE" } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet",
                "Evaluate.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        command.setResources( new String[] { "Enleve~r la Sortie de la Feuille de Travail",
                                            "Enleve~r Toutes les Sortie de la Feuille de Travail",
                                            null,
                                            "ctrl D",
                                            null,
                                            "Enlever la Sortie",
                                            null,
                                            "WRITE",
                                            null,
                                            "default",
                                            null,
                                            null,
                                            null } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark",
                                       "Evaluate.Autoexecute.Mark",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // Mark, Unmark and UnmarkAll use identical constructor values apart from class and name,
        // and all set WRITE in entry 7. Of the three, only UnmarkAll leaves the short label in
        // entry 5 null.
        command.setResources( new String[] { "Fixer la ~Sélection à Exécution Automatique",
                                            "Fixer la Sélection à Exécution Automatique",
                                            null,
                                            null,
                                            null,
                                            "Rendre Exécutable Automatiquement",
                                            null,
                                            "WRITE",
                                            null,
                                            "default",
                                            null,
                                            null,
                                            null } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark",
                "Evaluate.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        command.setResources( new String[] { "Vider la Sélection à Exécution Automatique (~F)",
                                            "Vider la Sélection de la Liste D'exécution Automatique",
                                            null,
                                            null,
                                            null,
                                            "Vider L'exécution Automatique",
                                            null,
                                            "WRITE",
                                            null,
                                            "default",
                                            null,
                                            null,
                                            null } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll",
                "Evaluate.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        command.setResources( new String[] { "Vider Tout L'e~xécution Automatique",
                                            "Vider L'exécution Automatique de la Feuille de Travail",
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
                                            null } );
        WmiCommand.registerCommand( command );

        // The three kernel commands pass 1 in the seventh constructor argument, where most editing
        // commands pass 2. Each fills entry 6 with a longer text ending in an ellipsis and entry
        // 11 with a one-word label.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel",
                                       "Evaluate.InterruptKernel",
                "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // F6 in entry 3 is the same string buildInterruptKernelItem installs as the accelerator.
        command.setResources( new String[] { "~Interrompre le Noyau",
                                            "Interrompre L'opération Courante",
                                            "stop",
                                            "F6",
                                            null,
                                            null,
                                            "Interrompre le Noyau...",
                                            null,
                                            null,
                                            "default",
                                            null,
                                            "Interrompre",
                                            "FALSE" } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel",
                                       "Evaluate.DebugKernel",
                "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // F8 in entry 3 is the same string buildDebugKernelItem installs as the accelerator.
        command.setResources( new String[] { "~Déboguer le Noyau",
                                            "Déboguer L'opération Courante",
                                            "debug",
                                            "F8",
                                            null,
                                            null,
                                            "Interrompre le Noyau Pour Déboguer...",
                                            null,
                                            null,
                                            "default",
                                            null,
                                            "Déboguer",
                                            "FALSE" } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel",
                                       "Evaluate.RestartKernel",
                "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // Restart registers no key string in entry 3, and its item builder sets no accelerator
        // either; it is reached through the menu and its mnemonic K.
        command.setResources( new String[] { "Redémarrer le Noyau (~K)",
                                            "Redémarrer le Serveur Maple",
                                            "restart",
                                            null,
                                            null,
                                            null,
                                            "Redémarre le Serveur Maple...",
                                            null,
                                            null,
                                            "default",
                                            null,
                                            "Redémarrer",
                                            null } );
        WmiCommand.registerCommand( command );

        // Load.RTables gets no label, description or key string, only entries 7, 8 and 9, and no
        // builder below creates a menu item for it. It shares true in the fifth constructor
        // argument and TRUE in entry 8 with Evaluate and EvaluateAndAnswer.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables",
                                       "Evaluate.Load.RTables",
                "Worksheet", 0, true, false, 2, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        command.setResources( new String[] { null, null,
                null, null, null, null, null,
                "WRITE",
                "TRUE",
                "default",
                null, null, null
        } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute",
                                       "Evaluate.RepeatAutoexecute",
                "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // RepeatAutoexecute is the only command here with READ in entry 7.
        command.setResources( new String[] { "Répé~ter L'exécution Automatique",
                                            "Répéter L'exécution Automatique des Groupes Marqués",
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
                                            null } );
        WmiCommand.registerCommand( command );

        // Evaluate, EvaluateAndAnswer and ExecuteCode end their constructor call with false, where
        // the earlier commands pass true.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression",
                                       "Evaluate.Evaluate",
                "Worksheet", 0, true, false, 2, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false );
        // The ~ before l in Éva~luer matches the 'l' mnemonic set in buildEvaluateItem.
        command.setResources( new String[] { "Éva~luer",
                                            null,
                                            null,
                                            "typed ENTER",
                                            null,
                                            "Sortie",
                                            null,
                                            "WRITE",
                                            "TRUE",
                                            "default",
                                            null,
                                            null,
                                            null } );
        WmiCommand.registerCommand( command );

        // EvaluateAndAnswer is the only command with a nonzero eighth constructor argument, 64;
        // every other command passes 0 there.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer",
                                       "Evaluate.EvaluateAndAnswer",
                "Worksheet", 0, true, false, 2, 64,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false );
        // The key list starts with the same ctrl typed = stroke as ExecuteSelection;
        // buildEvaluateAndAnswerItem installs only that first stroke.
        command.setResources( new String[] { "Évaluer et Aafficher Dans la Ligne (~Y)",
                                            null,
                                            null,
                                            "ctrl typed =, alt ENTER",
                                            null,
                                            "Sortie",
                                            null,
                                            "WRITE",
                                            "TRUE",
                                            "default",
                                            null,
                                            null,
                                            null } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode",
                                       "Evaluate.ExecuteCode",
                "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false );
        // ExecuteCode is registered here with exactly the resources the lookup block below applies
        // to it again.
        command.setResources( new String[] { "~Exécuter le Code",
                                            null,
                                            null,
                                            "ctrl E, ctrl typed =, alt ENTER",
                                            null,
                                            null,
                                            null,
                                            "NONE",
                                            null,
                                            "default",
                                            null,
                                            null,
                                            null } );
        WmiCommand.registerCommand( command );


        // The lookup in the empty map returns null, so register becomes false. If getCommandProxy
        // finds the proxy registered above, its resources are replaced with an identical array and
        // it is not registered a second time.
        command = commandMap.get( "Evaluate.ExecuteCode" );
        // register records whether the command came from the local map, the one case in which it
        // would still need registering here.
        boolean register = true;
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "Evaluate.ExecuteCode" );
            register = false;
        }
        // When no proxy is found under the name, the block does nothing and loading continues.
        if ( command != null )
        {
            command.setResources( new String[] { "~Exécuter le Code",
                                                null,
                                                null,
                                                "ctrl E, ctrl typed =, alt ENTER",
                                                null,
                                                null,
                                                null,
                                                "NONE",
                                                null,
                                                "default",
                                                null,
                                                null,
                                                null } );
            if ( register )
            {
                WmiCommand.registerCommand( command );
            }
        }


        // The key is three command names joined by tab characters and used as one string. No proxy
        // above is registered under this exact string, so the block runs only if getCommandProxy
        // returns a command for it.
        command = commandMap.get( "Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark" );
        register = true;
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy(
                    "Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark" );
            register = false;
        }
        if ( command != null )
        {
            // If a command is found, every entry except position 9, default, is set to null.
            command.setResources( new String[] { null,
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
                                                null } );
            if ( register )
            {
                WmiCommand.registerCommand( command );
            }
        }


        // Turn automatic registration back on.
        WmiCommand.setAutoRegister( true );

        // Always returns true; no step above reports failure through the return value.
        return true;
    }

    /**
     * Builds the <i>Evaluate</i> menu under the specified <code>menu</code>
     */
    @Override
    public void buildMenu( JMenu menu )
    {
        // Delegates to buildEvaluateMenu, which fills the given menu in place rather than creating
        // a new one.
        buildEvaluateMenu( menu );
    }

    /**
     * Builds the <i>Evaluate</i> menu under the specified <code>menu</code>
     *
     * @param menu The <code>JMenu</code> for which the <i>Evaluate</i> menu should be built
     */
    private void buildEvaluateMenu( JMenu menu )
    {
        // The title and mnemonic replace whatever the passed menu held; 'a' is a letter that
        // occurs in the title.
        menu.setText( "Évaluer" );
        menu.setMnemonic( 'a' );

        // Each builder returns null when its command is not found or no item is created, and such
        // items are skipped. The three separators are added regardless, so the four groups stay
        // apart even if a group ends up empty.
        JMenuItem childItem = null;

        // First group, in order: evaluate, evaluate and show inline, execute code, execute
        // worksheet, execute selection. This differs from the order in which loadCommands
        // registered them.
        childItem = buildEvaluateItem( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        childItem = buildEvaluateAndAnswerItem( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        childItem = buildExecuteCodeItem( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        childItem = buildExecuteWorksheetItem( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        childItem = buildExecuteSelectionItem( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        // Second group: the four auto-execute items.
        menu.addSeparator();

        childItem = buildRepeatAutoexecuteItem( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        childItem = buildAutoexecuteMarkItem( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        childItem = buildAutoexecuteUnmarkItem( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        childItem = buildAutoexecuteUnmarkAllItem( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        // Third group: removing output from the selection or from the whole worksheet.
        menu.addSeparator();

        childItem = buildRemoveOutputSelectionItem( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        childItem = buildRemoveOutputWorksheetItem( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        // Last group: the kernel items, with restart placed before interrupt and debug.
        menu.addSeparator();

        childItem = buildRestartKernelItem( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }
        childItem = buildInterruptKernelItem( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        childItem = buildDebugKernelItem( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }
    }

    /**
     * Builds a single item for the <i>Evaluate</i> menu
     *
     * @param menu The <i>Evaluate</i> menu under which this item will be inserted
     */
    private JMenuItem buildEvaluateItem( JMenu menu )
    {
        // The item stays null unless both the proxy lookup and createMenuItem succeed, which lets
        // buildEvaluateMenu skip it.
        JMenuItem item = null;
        // Looked up by the name registered in loadCommands; a mismatch in this string leaves the
        // item out of the menu.
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Evaluate", true );

        if ( command != null )
        {
            // The label passed here has no ~. The mnemonic is set separately below and matches the
            // letter marked in the registered label Éva~luer.
            item = command.createMenuItem( "Évaluer" );
            if ( item != null )
            {
                // The proxy itself is the ActionListener, so choosing the item calls the command's
                // actionPerformed.
                item.addActionListener( command );
                item.setMnemonic( 'l' );
                // Installs the typed ENTER string registered in entry 3 of this command's
                // resources.
                item.setAccelerator( KeyStroke.getKeyStroke( "typed ENTER" ) );
                // Called last, once the listener, mnemonic and accelerator are already on the
                // item.
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }

    /**
     * Builds a single item for the <i>Evaluate</i> menu
     *
     * @param menu The <i>Evaluate</i> menu under which this item will be inserted
     */
    private JMenuItem buildEvaluateAndAnswerItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.EvaluateAndAnswer", true );

        if ( command != null )
        {
            // The label keeps the letter in parentheses, (Y), where the registered label has (~Y),
            // and mnemonic Y points at that letter. The text contains no other Y.
            item = command.createMenuItem( "Évaluer et Aafficher Dans la Ligne (Y)" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'Y' );
                // A JMenuItem holds a single accelerator, so only the first registered stroke,
                // ctrl typed =, is installed; buildExecuteSelectionItem installs the same stroke.
                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl typed =" ) );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }

    /**
     * Builds a single item for the <i>Evaluate</i> menu
     *
     * @param menu The <i>Evaluate</i> menu under which this item will be inserted
     */
    private JMenuItem buildExecuteCodeItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.ExecuteCode", true );

        if ( command != null )
        {
            // Mnemonic E below matches the ~ placed before É in ~Exécuter le Code.
            item = command.createMenuItem( "Exécuter le Code" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'E' );
                // Of the three key strings registered for ExecuteCode, only ctrl E is installed.
                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl E" ) );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }

    /**
     * Builds the item for Evaluate.ExecuteWorksheet, with its registered description as tooltip
     * and ctrl shift ENTER as accelerator; it returns null when the command or item is
     * unavailable.
     */
    private JMenuItem buildExecuteWorksheetItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.ExecuteWorksheet", true );

        if ( command != null )
        {
            // The label contains no W apart from the one in parentheses, so (W) carries the
            // mnemonic set below.
            item = command.createMenuItem( "Exécuter la Feuille de Travail (W)" );
            if ( item != null )
            {
                item.addActionListener( command );
                // The tooltip repeats entry 1 of the registered resources, so a change to one
                // should be made to the other.
                item.setToolTipText( "Exécuter Entièrement la Feuille de Travail" );
                item.setMnemonic( 'W' );
                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl shift ENTER" ) );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }

    /**
     * Builds a single item for the <i>Evaluate</i> menu
     *
     * @param menu The <i>Evaluate</i> menu under which this item will be inserted
     */
    private JMenuItem buildExecuteSelectionItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.ExecuteSelection", true );

        if ( command != null )
        {
            item = command.createMenuItem( "Exécuter la Sélection" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Exécuter Tous les Groupes Sélectionnés" );
                // Mnemonic x matches the ~ placed before x in E~xécuter la Sélection.
                item.setMnemonic( 'x' );
                // Only the first registered stroke, ctrl typed =, is installed; alt ENTER from the
                // resource string is not set on the item.
                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl typed =" ) );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }

    /**
     * Builds a single item for the <i>Evaluate</i> menu
     *
     * @param menu The <i>Evaluate</i> menu under which this item will be inserted
     */
    private JMenuItem buildRepeatAutoexecuteItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RepeatAutoexecute", true );

        if ( command != null )
        {
            // Mnemonic t below matches the ~ in Répé~ter.
            item = command.createMenuItem( "Répéter L'exécution Automatique" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Répéter L'exécution Automatique des Groupes Marqués" );
                item.setMnemonic( 't' );
                // No accelerator is set, in line with the null key entry registered for this
                // command.
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }

    /**
     * Builds a single item for the <i>Evaluate</i> menu
     *
     * @param menu The <i>Evaluate</i> menu under which this item will be inserted
     */
    private JMenuItem buildAutoexecuteMarkItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Autoexecute.Mark", true );

        if ( command != null )
        {
            // Label and tooltip are the same text, as entries 0 (minus the ~) and 1 are in the
            // registered resources; S matches ~Sélection.
            item = command.createMenuItem( "Fixer la Sélection à Exécution Automatique" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Fixer la Sélection à Exécution Automatique" );
                item.setMnemonic( 'S' );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }

    /**
     * Builds a single item for the <i>Evaluate</i> menu
     *
     * @param menu The <i>Evaluate</i> menu under which this item will be inserted
     */
    private JMenuItem buildAutoexecuteUnmarkItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Autoexecute.Unmark", true );

        if ( command != null )
        {
            // The label has no F apart from the one in parentheses, so (F) carries the mnemonic
            // set below.
            item = command.createMenuItem( "Vider la Sélection à Exécution Automatique (F)" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Vider la Sélection de la Liste D'exécution Automatique" );
                item.setMnemonic( 'F' );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }

    /* Builds an item to remove all auto-execute marks from the worksheet. */
    private JMenuItem buildAutoexecuteUnmarkAllItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Autoexecute.UnmarkAll", true );

        if ( command != null )
        {
            // Mnemonic x below matches L'e~xécution in the registered label.
            item = command.createMenuItem( "Vider Tout L'exécution Automatique" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Vider L'exécution Automatique de la Feuille de Travail" );
                item.setMnemonic( 'x' );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }

    /**
     * Builds the item for Evaluate.RemoveOutput.Selection. It sets no tooltip and no accelerator,
     * in line with the null description and key entries registered for it, and uses o from
     * Sélecti~on as the mnemonic.
     */
    private JMenuItem buildRemoveOutputSelectionItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RemoveOutput.Selection", true );

        if ( command != null )
        {
            item = command.createMenuItem( "Enlever la Sortie de la Sélection" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'o' );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }

    /**
     * Builds the item for Evaluate.RemoveOutput.Worksheet, with mnemonic r from Enleve~r and ctrl
     * D as accelerator, the key string registered for this command.
     */
    private JMenuItem buildRemoveOutputWorksheetItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RemoveOutput.Worksheet", true );

        if ( command != null )
        {
            item = command.createMenuItem( "Enlever la Sortie de la Feuille de Travail" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Enleve~r Toutes les Sortie de la Feuille de Travail" );
                item.setMnemonic( 'r' );
                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl D" ) );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }

    /**
     * Builds the item for Evaluate.RestartKernel with mnemonic K and no accelerator; the
     * registered resources carry no key string for it either.
     */
    private JMenuItem buildRestartKernelItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RestartKernel", true );

        if ( command != null )
        {
            // The label has no K apart from the one in parentheses, so (K) carries the mnemonic.
            item = command.createMenuItem( "Redémarrer le Noyau (K)" );
            if ( item != null )
            {
                item.addActionListener( command );
                // The tooltip repeats entry 1 of the registered resources.
                item.setToolTipText( "Redémarrer le Serveur Maple" );
                item.setMnemonic( 'K' );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }

    private JMenuItem buildInterruptKernelItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.InterruptKernel", true );

        if ( command != null )
        {
            item = command.createMenuItem( "Interrompre le Noyau" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Interrompre L'opération Courante" );
                item.setMnemonic( 'I' );
                item.setAccelerator( KeyStroke.getKeyStroke( "F6" ) );
                command.addMenuListeners( menu, item );
            }
        }
        // Null when the command or its item was unavailable; buildEvaluateMenu then adds nothing
        // for it.
        return item;
    }

    /**
     * Builds the item for Evaluate.DebugKernel in the same way as the interrupt item, with
     * mnemonic D and accelerator F8.
     */
    private JMenuItem buildDebugKernelItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.DebugKernel", true );

        if ( command != null )
        {
            item = command.createMenuItem( "Déboguer le Noyau" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Déboguer L'opération Courante" );
                item.setMnemonic( 'D' );
                item.setAccelerator( KeyStroke.getKeyStroke( "F8" ) );
                command.addMenuListeners( menu, item );
            }
        }
        // Null when the command or its item was unavailable; being the last item, the menu then
        // ends with the interrupt item.
        return item;
    }
}
