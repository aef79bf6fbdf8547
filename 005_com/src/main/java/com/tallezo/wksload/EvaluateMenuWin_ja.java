/*
 * Registers the Japanese-labelled Evaluate commands and then builds the Swing Evaluate menu from
 * them. loadCommands creates one WmiCommandProxy per command, giving it a handler class name, a
 * command key and a 13-entry resource array, and registers it with WmiCommand while automatic
 * registration is switched off. It then applies resource arrays a second time to two keys.
 * buildMenu looks each proxy up again by key, turns it into a JMenuItem with the proxy as its
 * action listener, mnemonic, tooltip and accelerator, and adds the items in four groups divided by
 * separators. The two methods share no fields and are linked only through WmiCommand's registry,
 * so loadCommands has to run before buildMenu.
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

//
// Class: EvaluateMenuWin_ja
//
public class EvaluateMenuWin_ja 
    implements WmiMenuBuilder
{

    /**
     * Load commands for the Evaluate menu.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in EvaluateMenuWin_ja.java");
        // One variable is reused for every command, so each proxy must get its resources and be
        // registered before the next assignment replaces it.
        WmiCommand command = null;
        // Nothing in this method puts entries into this map, so both commandMap lookups in the
        // second pass return null and the getCommandProxy fallback is the path taken.
        HashMap<String, WmiCommand> commandMap = new HashMap<>();
    
        // Automatic registration stays off for the whole batch and is switched back on at the end
        // of the method. There is no finally block, so if a step throws first, the flag is left
        // false.
        WmiCommand.setAutoRegister(false);
        // Evaluate.ExecuteSelection
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", "Evaluate.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );

        // The resource array lines up with what buildItem14121 does later. The first entry is the
        // label, with a tilde before the mnemonic letter X. The second is the tooltip text. The
        // fourth lists key bindings in KeyStroke.getKeyStroke syntax, separated by commas. Here
        // that is "ctrl typed =" and "alt ENTER", and the menu item installs only the first as its
        // accelerator.
        command.setResources( new String[] {
            "選択を実行(~X)",
            "選択グループを実行",
            "execute",
            "ctrl typed =, alt ENTER",
            null,
            "選択を実行",
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        } );

        
        // Registration comes after setResources, so the proxy already carries its label and
        // bindings when it enters the registry.
        WmiCommand.registerCommand( command );

        
        // Evaluate.ExecuteWorksheet
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", "Evaluate.ExecuteWorksheet", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );

        // The second entry is the same tooltip text that buildItem14120 sets. The single binding
        // "ctrl shift ENTER" is the accelerator that item uses.
        command.setResources( new String[] {
            "ワークシートを実行(~W)",
            "ワークシート全体を実行",
            "execute_worksheet",
            "ctrl shift ENTER",
            null,
            "ワークシートを実行",
            null,
            "",
            null,
            "default",
            null,
            null,
            null,
        } );

        
        WmiCommand.registerCommand( command );

        
        // Evaluate.RemoveOutput.Selection
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", "Evaluate.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );

        // No tooltip or key binding is given, and the thirteenth entry is "FALSE". The matching
        // menu item in buildItem14126 likewise sets only a mnemonic.
        command.setResources( new String[] {
            "選択部分の出力を削除(~O)",
            null,
            null,
            null,
            null,
            "出力の削除",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            "FALSE",
        } );

        
        WmiCommand.registerCommand( command );

        
        // Evaluate.RemoveOutput.Worksheet
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", "Evaluate.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );

        // The label puts the full-width letter Ｒ after the tilde rather than ASCII R.
        // buildItem14127 uses that same full-width character as the mnemonic, and its "ctrl D"
        // binding is that item's accelerator.
        command.setResources( new String[] {
            "ワークシートから出力を削除(~Ｒ)",
            "ワークシートからすべての出力を削除",
            null,
            "ctrl D",
            null,
            "出力の削除",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        } );

        
        WmiCommand.registerCommand( command );

        
        // Evaluate.Autoexecute.Mark
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", "Evaluate.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );

        // The three autoexecute mark and clear commands all use "WRITE" as the eighth entry and
        // have no key binding. Their menu items set a mnemonic and tooltip but no accelerator.
        command.setResources( new String[] {
            "選択部分を自動実行に設定(~S)",
            "選択部分を自動実行に設定",
            null,
            null,
            null,
            "自動実行の設定",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        } );

        
        WmiCommand.registerCommand( command );

        
        // Evaluate.Autoexecute.Unmark
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", "Evaluate.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );

        // Same layout as the Mark command. The tooltip text is identical to the label without its
        // mnemonic marker.
        command.setResources( new String[] {
            "自動実行のリストから選択部分をクリア(~F)",
            "自動実行のリストから選択部分をクリア",
            null,
            null,
            null,
            "自動実行のクリア",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        } );

        
        WmiCommand.registerCommand( command );

        
        // Evaluate.Autoexecute.UnmarkAll
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", "Evaluate.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );

        // The sixth entry is null here, while Mark and Unmark each fill it.
        command.setResources( new String[] {
            "すべての自動実行のクリア(~X)",
            "ワークシートから自動実行をクリア",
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
            null,
        } );

        
        WmiCommand.registerCommand( command );

        
        // Evaluate.InterruptKernel
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", "Evaluate.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );

        // Only the three kernel commands (interrupt, debug, restart) fill the seventh and twelfth
        // entries. Here the binding is F6, which buildItem14129 installs as the accelerator.
        command.setResources( new String[] {
            "カーネルの中断(~I)",
            "現在の操作の中断",
            "stop",
            "F6",
            null,
            null,
            "カーネルの中断...",
            null,
            null,
            "default",
            null,
            "中断",
            "FALSE",
        } );

        
        WmiCommand.registerCommand( command );

        
        // Evaluate.DebugKernel
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", "Evaluate.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );

        // Same layout as InterruptKernel, with F8 as the single binding. buildItem14130 uses it as
        // the accelerator.
        command.setResources( new String[] {
            "カーネルのデバッグ(~D)",
            "現在の操作をデバッグ",
            "debug",
            "F8",
            null,
            null,
            "デバッグするためにカーネルを中断...",
            null,
            null,
            "default",
            null,
            "デバッグ",
            "FALSE",
        } );

        
        WmiCommand.registerCommand( command );

        
        // Evaluate.RestartKernel
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", "Evaluate.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );

        // No key binding is listed, and buildItem14128 sets no accelerator for this command.
        command.setResources( new String[] {
            "カーネルの再起動(~K)",
            "Maple カーネルの再起動",
            "restart",
            null,
            null,
            null,
            "Maple カーネルの再起動中...",
            null,
            null,
            "default",
            null,
            "カーネルの再起動",
            null,
        } );

        
        WmiCommand.registerCommand( command );

        
        // Evaluate.Load.RTables
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", "Evaluate.Load.RTables", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );

        // Every text entry is null and buildMenu creates no item for this key. The fifth
        // constructor argument is true and the ninth resource entry is "TRUE", a pairing this
        // command shares only with Evaluate and EvaluateAndAnswer.
        command.setResources( new String[] {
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
            null,
        } );

        
        WmiCommand.registerCommand( command );

        
        // Evaluate.RepeatAutoexecute
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", "Evaluate.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );

        // The eighth entry is "READ", while the mark and clear autoexecute commands use "WRITE".
        command.setResources( new String[] {
            "自動実行の繰り返し(~T)",
            "選択部分の自動実行の繰り返し",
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
            null,
        } );

        
        WmiCommand.registerCommand( command );

        
        // Evaluate.Evaluate
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", "Evaluate.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false );

        // From here on, the last constructor argument is false for Evaluate, EvaluateAndAnswer and
        // ExecuteCode, where every earlier command passes true. The single binding "typed ENTER"
        // becomes the accelerator in buildItem14117.
        command.setResources( new String[] {
            "評価(~L)",
            null,
            null,
            "typed ENTER",
            null,
            "出力",
            null,
            "WRITE",
            "TRUE",
            "default",
            null,
            null,
            null,
    } );

        
        WmiCommand.registerCommand( command );

        
        // Evaluate.EvaluateAndAnswer
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", "Evaluate.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false );

        // The binding string is the same as ExecuteSelection's. buildItem14118 installs only "ctrl
        // typed =" from it.
        command.setResources( new String[] {
            "インライン表示で評価(~Y)",
            null,
            null,
            "ctrl typed =, alt ENTER",
            null,
            "出力",
            null,
            "WRITE",
            "TRUE",
            "default",
            null,
            null,
            null,
        } );
        
        WmiCommand.registerCommand( command );
        
        // Evaluate.ExecuteCode
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", "Evaluate.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false );

        // Three bindings are listed. buildItem14119 uses just the first, "ctrl E", as its
        // accelerator.
        command.setResources( new String[] {
            "コードの実行(~E)",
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
            null,
        } );

        
        // The same resource array is applied to ExecuteCode again in the second pass below, so the
        // values set here are the ones it keeps.
        WmiCommand.registerCommand( command );

        
        // Modify the command stubs that were created in the automatically 
        // registered commands so that they have the desired resource strings 
        // and modifiers for this menu context.  
        boolean register;
        // The second pass first tries the local map. A proxy found there would still need
        // registering, while one taken from the registry already is.
        command = commandMap.get( "Evaluate.ExecuteCode" );
        // register stays true only for a map hit. The fallback below clears it, so a registry
        // proxy is updated in place and not registered twice.
        register = true;
        if( command == null )
        {
            command = WmiCommand.getCommandProxy( "Evaluate.ExecuteCode" );
            register = false;
        }
        // A null here means the key is in neither the map nor the registry, and the block is
        // skipped without error.
        if( command != null )
        {
            // This array is identical, entry by entry, to the one given to ExecuteCode above.
            command.setResources( new String[] {
                "コードの実行(~E)",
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
                null,
            } );
            // Only a proxy that came from commandMap reaches registerCommand.
            if( register == true )
            {
                WmiCommand.registerCommand( command );
            }
        }

        // The key passed to both lookups is this whole string, tab runs included, used as one key.
        // If neither lookup finds it, the block below changes nothing.
        command = commandMap.get( "Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark" );
        register = true;
        if( command == null )
        {
            command = WmiCommand.getCommandProxy( "Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark" );
            register = false;
        }
        if( command != null )
        {
            // Only the tenth entry is set, to "default", and all others are null. Any proxy
            // matched by the key above gets this array.
            command.setResources( new String[] {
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
                null,
            } );
            if( register == true )
            {
                WmiCommand.registerCommand( command );
            }
        }

        // Automatic registration is restored only after both passes have finished.
        WmiCommand.setAutoRegister(true);

        // The method has no other return, so it always reports true and can signal failure only by
        // throwing.
        return true;
    }


	/**
	 * Build the Evaluate menu.
	 */
    public void buildMenu( JMenu menu )
    {
		
        // buildMenu only delegates, so the menu layout lives entirely in buildMenu1941.
        this.buildMenu1941( menu );
		
    }
    /**
     * Build the submenu Evaluate
     */
    private void buildMenu1941( JMenu menu )
    {
        // Set the menu title and mnemonic.
        menu.setText("評価(A)");
        // 'A' is the letter in parentheses in the title set just above.
        menu.setMnemonic('A');
        // Each builder returns null when its command is not in the registry or yields no menu
        // item, and such items are left out.
        JMenuItem childItem = null;

    // The first group holds five items: Evaluate, EvaluateAndAnswer, ExecuteCode, ExecuteWorksheet
    // and ExecuteSelection.
    childItem = buildItem14117( menu );
    if( childItem != null )
    {
        menu.add( childItem );
    }

    childItem = buildItem14118( menu );
    if( childItem != null )
    {
        menu.add( childItem );
    }

    childItem = buildItem14119( menu );
    if( childItem != null )
    {
        menu.add( childItem );
    }

    childItem = buildItem14120( menu );
    if( childItem != null )
    {
        menu.add( childItem );
    }

    childItem = buildItem14121( menu );
    if( childItem != null )
    {
        menu.add( childItem );
    }

    // Separators are added unconditionally, so one still appears even when every item in a group
    // was skipped.
    menu.addSeparator();

    // The second group holds the four autoexecute items: repeat, mark, unmark and clear all.
    childItem = buildItem14122( menu );
    if( childItem != null )
    {
        menu.add( childItem );
    }

    childItem = buildItem14123( menu );
    if( childItem != null )
    {
        menu.add( childItem );
    }

    childItem = buildItem14124( menu );
    if( childItem != null )
    {
        menu.add( childItem );
    }

    childItem = buildItem14125( menu );
    if( childItem != null )
    {
        menu.add( childItem );
    }

    menu.addSeparator();

    // The third group holds the two remove-output items.
    childItem = buildItem14126( menu );
    if( childItem != null )
    {
        menu.add( childItem );
    }

    childItem = buildItem14127( menu );
    if( childItem != null )
    {
        menu.add( childItem );
    }

    menu.addSeparator();

    // The last group holds the kernel restart, interrupt and debug items.
    childItem = buildItem14128( menu );
    if( childItem != null )
    {
        menu.add( childItem );
    }

    childItem = buildItem14129( menu );
    if( childItem != null )
    {
        menu.add( childItem );
    }

    childItem = buildItem14130( menu );
    if( childItem != null )
    {
        menu.add( childItem );
    }
    }



    /**
     * Create a menu item for the following command:
     * Evaluate.Evaluate - 評価(L)
     */
    private JMenuItem buildItem14117( JMenu menu )
    {
    JMenuItem item = null;
    // Every builder follows the same steps. It looks up the proxy by the key loadCommands
    // registered. If that gives null, it returns null. Otherwise it creates the item from the
    // label, which carries the mnemonic letter in parentheses rather than the tilde form, and
    // configures it only when the item is non-null.
    WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Evaluate", true );
    if( command != null )
    {
        item = command.createMenuItem( "評価(L)" );
        if( item != null )
        {
            // The proxy itself is the ActionListener, so choosing the item runs the command.
            item.addActionListener( command );
            item.setMnemonic( 'L' );
            // This accelerator is the "typed ENTER" binding from the command's resource array.
            item.setAccelerator( KeyStroke.getKeyStroke( "typed ENTER" ) );
            // Menu listeners are attached last, once the item's label, mnemonic and accelerator
            // are all set.
            command.addMenuListeners( menu, item );
        }
    }
    return item;
    }


    /**
     * Create a menu item for the following command:
     * Evaluate.EvaluateAndAnswer - インライン表示で評価(Y)
     */
    private JMenuItem buildItem14118( JMenu menu )
    {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.EvaluateAndAnswer", true );
    if( command != null )
    {
        item = command.createMenuItem( "インライン表示で評価(Y)" );
        if( item != null )
        {
            item.addActionListener( command );
            item.setMnemonic( 'Y' );
            // Of the two bindings in this command's resources, only "ctrl typed =" is installed
            // here.
            item.setAccelerator( KeyStroke.getKeyStroke( "ctrl typed =" ) );
            command.addMenuListeners( menu, item );
        }
    }
    return item;
    }


    /**
     * Create a menu item for the following command:
     * Evaluate.ExecuteCode - コードの実行(E)
     */
    private JMenuItem buildItem14119( JMenu menu )
    {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.ExecuteCode", true );
    if( command != null )
    {
        item = command.createMenuItem( "コードの実行(E)" );
        if( item != null )
        {
            item.addActionListener( command );
            item.setMnemonic( 'E' );
            // "ctrl E" is the first of the three bindings listed for ExecuteCode.
            item.setAccelerator( KeyStroke.getKeyStroke( "ctrl E" ) );
            command.addMenuListeners( menu, item );
        }
    }
    return item;
    }


    /**
     * Create a menu item for the following command:
     * Evaluate.ExecuteWorksheet - ワークシートを実行(W)
     */
    private JMenuItem buildItem14120( JMenu menu )
    {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.ExecuteWorksheet", true );
    if( command != null )
    {
        item = command.createMenuItem( "ワークシートを実行(W)" );
        if( item != null )
        {
            item.addActionListener( command );
            // The tooltip text is the second resource entry registered for ExecuteWorksheet.
            item.setToolTipText( "ワークシート全体を実行" );
            item.setMnemonic( 'W' );
            item.setAccelerator( KeyStroke.getKeyStroke( "ctrl shift ENTER" ) );
            command.addMenuListeners( menu, item );
        }
    }
    return item;
    }


    /**
     * Create a menu item for the following command:
     * Evaluate.ExecuteSelection - 選択を実行(X)
     */
    private JMenuItem buildItem14121( JMenu menu )
    {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.ExecuteSelection", true );
    if( command != null )
    {
        item = command.createMenuItem( "選択を実行(X)" );
        if( item != null )
        {
            item.addActionListener( command );
            item.setToolTipText( "選択グループを実行" );
            item.setMnemonic( 'X' );
            // Same pattern as ExecuteWorksheet, with "ctrl typed =" from the two listed bindings.
            item.setAccelerator( KeyStroke.getKeyStroke( "ctrl typed =" ) );
            command.addMenuListeners( menu, item );
        }
    }
    return item;
    }


    /**
     * Create a menu item for the following command:
     * Evaluate.RepeatAutoexecute - 自動実行の繰り返し(T):
     * 選択部分の自動実行の繰り返し
     */
    private JMenuItem buildItem14122( JMenu menu )
    {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RepeatAutoexecute", true );
    if( command != null )
    {
        // No accelerator is set, which matches the empty binding slot in this command's resources.
        item = command.createMenuItem( "自動実行の繰り返し(T)" );
        if( item != null )
        {
            item.addActionListener( command );
            item.setToolTipText( "選択部分の自動実行の繰り返し" );
            item.setMnemonic( 'T' );
            command.addMenuListeners( menu, item );
        }
    }
    return item;
    }


    /**
     * Create a menu item for the following command:
     * Evaluate.Autoexecute.Mark - 選択部分を自動実行に設定(S):
     * 選択部分を自動実行に設定
     */
    private JMenuItem buildItem14123( JMenu menu )
    {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Autoexecute.Mark", true );
    if( command != null )
    {
        item = command.createMenuItem( "選択部分を自動実行に設定(S)" );
        if( item != null )
        {
            item.addActionListener( command );
            // For the mark and unmark items, the tooltip repeats the label without the mnemonic
            // suffix.
            item.setToolTipText( "選択部分を自動実行に設定" );
            item.setMnemonic( 'S' );
            command.addMenuListeners( menu, item );
        }
    }
    return item;
    }


    /**
     * Create a menu item for the following command:
     * Evaluate.Autoexecute.Unmark - 自動実行のリストから選択部分をクリア(F):
     * 自動実行のリストから選択部分をクリア
     */
    private JMenuItem buildItem14124( JMenu menu )
    {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Autoexecute.Unmark", true );
    if( command != null )
    {
        item = command.createMenuItem( "自動実行のリストから選択部分をクリア(F)" );
        if( item != null )
        {
            item.addActionListener( command );
            item.setToolTipText( "自動実行のリストから選択部分をクリア" );
            item.setMnemonic( 'F' );
            command.addMenuListeners( menu, item );
        }
    }
    return item;
    }


    /**
     * Create a menu item for the following command:
     * Evaluate.Autoexecute.UnmarkAll - すべての自動実行のクリア(X):
     * ワークシートから自動実行をクリア
     */
    private JMenuItem buildItem14125( JMenu menu )
    {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Autoexecute.UnmarkAll", true );
    if( command != null )
    {
        item = command.createMenuItem( "すべての自動実行のクリア(X)" );
        if( item != null )
        {
            item.addActionListener( command );
            item.setToolTipText( "ワークシートから自動実行をクリア" );
            // The mnemonic is set to 'X' here, as it is in buildItem14121.
            item.setMnemonic( 'X' );
            command.addMenuListeners( menu, item );
        }
    }
    return item;
    }


    /**
     * Create a menu item for the following command:
     * Evaluate.RemoveOutput.Selection - 選択部分の出力を削除(O)
     */
    private JMenuItem buildItem14126( JMenu menu )
    {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RemoveOutput.Selection", true );
    if( command != null )
    {
        item = command.createMenuItem( "選択部分の出力を削除(O)" );
        if( item != null )
        {
            item.addActionListener( command );
            // Only a mnemonic is set here, since this command's resources give no tooltip and no
            // binding.
            item.setMnemonic( 'O' );
            command.addMenuListeners( menu, item );
        }
    }
    return item;
    }


    /**
     * Create a menu item for the following command:
     * Evaluate.RemoveOutput.Worksheet - ワークシートから出力を削除(Ｒ):
     * ワークシートからすべての出力を削除
     */
    private JMenuItem buildItem14127( JMenu menu )
    {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RemoveOutput.Worksheet", true );
    if( command != null )
    {
        item = command.createMenuItem( "ワークシートから出力を削除(Ｒ)" );
        if( item != null )
        {
            item.addActionListener( command );
            item.setToolTipText( "ワークシートからすべての出力を削除" );
            item.setMnemonic( '\uff32' );
            item.setAccelerator( KeyStroke.getKeyStroke( "ctrl D" ) );
            command.addMenuListeners( menu, item );
        }
    }
    return item;
    }


    /**
     * Create a menu item for the following command:
     * Evaluate.RestartKernel - カーネルの再起動(K):
     * Maple カーネルの再起動
     */
    private JMenuItem buildItem14128( JMenu menu )
    {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RestartKernel", true );
    if( command != null )
    {
        item = command.createMenuItem( "カーネルの再起動(K)" );
        if( item != null )
        {
            item.addActionListener( command );
            item.setToolTipText( "Maple カーネルの再起動" );
            // The mnemonic 'K' comes from the label. There is no accelerator, because the
            // resources list no binding.
            item.setMnemonic( 'K' );
            command.addMenuListeners( menu, item );
        }
    }
    return item;
    }


    /**
     * Create a menu item for the following command:
     * Evaluate.InterruptKernel - カーネルの中断(I):
     * 現在の操作の中断
     */
    private JMenuItem buildItem14129( JMenu menu )
    {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.InterruptKernel", true );
    if( command != null )
    {
        item = command.createMenuItem( "カーネルの中断(I)" );
        if( item != null )
        {
            item.addActionListener( command );
            item.setToolTipText( "現在の操作の中断" );
            item.setMnemonic( 'I' );
            // F6 is the single binding registered for InterruptKernel.
            item.setAccelerator( KeyStroke.getKeyStroke( "F6" ) );
            command.addMenuListeners( menu, item );
        }
    }
    return item;
    }


    /**
     * Create a menu item for the following command:
     * Evaluate.DebugKernel - カーネルのデバッグ(D):
     * 現在の操作をデバッグ
     */
    private JMenuItem buildItem14130( JMenu menu )
    {
    JMenuItem item = null;
    WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.DebugKernel", true );
    if( command != null )
    {
        item = command.createMenuItem( "カーネルのデバッグ(D)" );
        if( item != null )
        {
            item.addActionListener( command );
            item.setToolTipText( "現在の操作をデバッグ" );
            item.setMnemonic( 'D' );
            // F8 is the single binding registered for DebugKernel, and this is the last item added
            // to the menu.
            item.setAccelerator( KeyStroke.getKeyStroke( "F8" ) );
            command.addMenuListeners( menu, item );
        }
    }
    return item;
    }


}
