/*
 * Registers a set of table-editing commands with the WmiCommand registry and then builds a Swing
 * table menu from them. The menu has submenus for alignment, insertion, deletion, selection and
 * grouping, plus direct merge, properties and cell-colour entries. loadCommands creates one
 * WmiCommandProxy per dotted command key, attaches a 13-slot resource array, and registers it
 * explicitly while automatic registration is switched off. buildMenu fills the caller's JMenu by
 * looking each key up again through WmiCommand.getCommandProxy, so every key string in an item
 * builder must match one registered in loadCommands. Each item builder returns null when the
 * lookup or item creation yields nothing, and its caller skips that entry instead of failing the
 * whole menu.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/*
 * TableMenuWin_zh_TW.java
 *
 * This class is responsible for building the Traditional Chinese Table menu.
 *
 */
public class TableMenuWin_zh_TW implements WmiMenuBuilder {
    /**
     * Registers 27 proxies in a fixed sequence, reusing the single wcp variable for all of them,
     * so each block must finish configuring and registering its proxy before the next constructor
     * call replaces the reference. Every path that returns gives true. An exception from a
     * constructor, setResources or registerCommand propagates out rather than producing false.
     */
    @Override
    public boolean loadCommands() {
        // Passes a fixed marker string naming this method and class to WmiWorksheet.progress
        // before any registration starts.
        WmiWorksheet.progress("loadCommands in TableMenuWin_zh_TW.java");
                WmiCommandProxy wcp = null;

        // Automatic registration stays off for the whole batch, so each proxy enters the registry
        // only through the explicit registerCommand call that follows it. The matching
        // setAutoRegister(true) must stay after the last registration. An exception thrown between
        // the two calls leaves the method without reaching it.
        WmiCommand.setAutoRegister(false);

        // Every proxy in this method takes the same argument pattern: the fully qualified
        // implementation class name, the dotted key later passed to getCommandProxy, "Worksheet",
        // 0x0, false, false, an int, 0, the shared resources bundle name, null and true. The int
        // is 2 for every editing command and 1 for the four Select commands. Only the class name,
        // the key and that int vary between blocks.
        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties", "Table.Properties", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        // The 13-slot array puts the escaped menu label in slot 0, with a ~ before its bracketed
        // letter. It puts a second escaped label in slot 5, "WRITE" in slot 7 and "default" in
        // slot 9, and leaves the other slots null. The ~P letter matches the 'P' mnemonic that
        // buildPropertiesItem sets.
        wcp.setResources(new String []{"\u6027\u8cea... (~P)", null, null, null, null, "\u7de8\u8f2f\u8868\u683c\u6027\u8cea", null, "WRITE", null, "default", null, null, null});
        // Registers the proxy under Table.Properties, the same string buildPropertiesItem passes
        // to getCommandProxy.
        WmiCommand.registerCommand(wcp);

        // The two column-insert commands share one slot-5 label and differ in class, key and
        // slot-0 label. Their ~L and ~R letters match the 'L' and 'R' mnemonics in
        // buildInsertLeftItem and buildInsertRightItem.
        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft", "Table.Insert.Left", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u63d2\u5165\u5de6\u65b9\u6b04 (~L)", null, null, null, null, "\u63d2\u5165\u6b04", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight", "Table.Insert.Right", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u63d2\u5165\u53f3\u65b9\u6b04 (~R)", null, null, null, null, "\u63d2\u5165\u6b04", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        // Row-insert commands under keys Table.Insert.Above and Table.Insert.Below. Their ~A and
        // ~B letters line up with the mnemonics set in buildInsertAboveItem and
        // buildInsertBelowItem.
        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove", "Table.Insert.Above", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u4e0a\u65b9\u5217 (~A)", null, null, null, null, "\u63d2\u5165\u4e0a\u65b9\u5217", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow", "Table.Insert.Below", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u4e0b\u65b9\u5217 (~B)", null, null, null, null, "\u63d2\u5165\u4e0a\u65b9\u5217", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        // The paragraph-insert pair uses keys ending in ParagraphAbove and ParagraphBelow and
        // shares one slot-5 label. Their ~E and ~F letters match the mnemonics in the two
        // paragraph item builders.
        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove", "Table.Insert.ParagraphAbove", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u5728\u8868\u683c\u524d\u63d2\u5165\u6bb5\u843d (~E)", null, null, null, null, "\u63d2\u5165\u6bb5\u843d", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow", "Table.Insert.ParagraphBelow", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u5728\u8868\u683c\u5f8c\u63d2\u5165\u6bb5\u843d (~F)", null, null, null, null, "\u63d2\u5165\u6bb5\u843d", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        // Column and row delete commands. Like the other editing commands, they pass 2 as the int
        // argument and carry "WRITE" in slot 7.
        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn", "Table.Delete.Columns", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u884c (~C)", null, null, null, null, "\u522a\u9664\u884c", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow", "Table.Delete.Rows", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u5217 (~R)", null, null, null, null, "\u522a\u9664\u5217", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        // The Select commands differ from the rest: the int argument is 1 instead of 2, and slots
        // 5 and 7 of the resource array are null. These four proxies therefore carry no second
        // label and no "WRITE" entry.
        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn", "Table.Select.Columns", "Worksheet", 0x0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u884c (~C)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow", "Table.Select.Rows", "Worksheet", 0x0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u5217 (~R)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        // Registered third of the four Select commands, though buildSelectMenu puts its item last.
        // Menu order comes from the add calls in the builders, not from registration order.
        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable", "Table.Select.Table", "Worksheet", 0x0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u8868\u683c (~T)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        // The slot-0 letter for Table.Select.Cell is a lowercase ~l, matching the lowercase 'l'
        // passed to setMnemonic in buildSelectCellItem.
        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell", "Table.Select.Cell", "Worksheet", 0x0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u5132\u5b58\u683c (~l)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        // Grouping commands for columns and rows. Each has its own slot-5 label and uses the
        // editing pattern of int 2 and "WRITE".
        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns", "Table.Group.Columns", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u884c (~C)", null, null, null, null, "\u5c07\u884c\u7fa4\u7d44\u5316", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows", "Table.Group.Rows", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u5217 (~R)", null, null, null, null, "\u5c07\u5217\u7fa4\u7d44\u5316", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        // Table.Merge backs the single merge entry, which buildTableMenu adds directly to the top
        // menu rather than to a submenu.
        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells", "Table.Merge", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u5408\u4f75\u5132\u5b58\u683c (~M)", null, null, null, null, "\u5408\u4f75\u5132\u5b58\u683c", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        // Column alignment is registered in the order left, right, center. buildColumnAlignMenu
        // adds its items left, center, right, so the menu order does not follow this sequence.
        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft", "Table.Alignment.Columns.Left", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u5411\u5de6 (~L)", null, null, null, null, "\u9760\u5de6\u5c0d\u9f4a", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight", "Table.Alignment.Columns.Right", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u53f3\u65b9 (~R)", null, null, null, null, "\u9760\u53f3\u5c0d\u9f4a", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter", "Table.Alignment.Columns.Center", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u7f6e\u4e2d (~C)", null, null, null, null, "\u7f6e\u4e2d\u5c0d\u9f4a", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        // Four row alignment commands: top, center, bottom and baseline. Baseline uses a lowercase
        // ~l letter, matching the 'l' mnemonic in buildRowAlignBaselineItem.
        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop", "Table.Alignment.Rows.Top", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u4e0a\u65b9 (~T)", null, null, null, null, "\u5c0d\u9f4a\u9802\u7aef", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter", "Table.Alignment.Rows.Center", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u7f6e\u4e2d (~C)", null, null, null, null, "\u5c0d\u9f4a\u4e2d\u592e", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom", "Table.Alignment.Rows.Bottom", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u4e0b\u65b9 (~B)", null, null, null, null, "\u5c0d\u9f4a\u5e95\u90e8", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline", "Table.Alignment.Rows.Baseline", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u57fa\u6e96\u7dda (~l)", null, null, null, null, "\u8cbc\u9f4a\u57fa\u6e96\u7dda", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        // Table-level alignment keys sit under Table.Alignment.Table, apart from the Columns keys.
        // The left entry's slot-0 and slot-5 strings are identical to those of
        // Table.Alignment.Columns.Left, so only the key tells the two commands apart.
        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft", "Table.Alignment.Table.Left", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u5411\u5de6 (~L)", null, null, null, null, "\u9760\u5de6\u5c0d\u9f4a", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter", "Table.Alignment.Table.Center", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u7f6e\u4e2d (~C)", null, null, null, null, "\u5c0d\u9f4a\u4e2d\u592e", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight", "Table.Alignment.Table.Right", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u53f3\u65b9(~R)", null, null, null, null, "\u9760\u53f3\u5c0d\u9f4a", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);

        // CellColor is the only command with a non-null slot 1. That escaped string is the same
        // literal buildCellColorItem sets as the item's tooltip, so a text change has to be made
        // in both places.
        wcp = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor", "Table.CellColor", "Worksheet", 0x0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        wcp.setResources(new String []{"\u5132\u5b58\u683c\u984f\u8272... (~C)", "\u8a2d\u5b9a\u76ee\u524d\u5132\u5b58\u683c\u6216\u9078\u53d6\u7bc4\u570d\u5167\u5132\u5b58\u683c\u7684\u984f\u8272", null, null, null, "\u8b8a\u66f4\u5132\u5b58\u683c\u984f\u8272", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wcp);



        // Restores automatic registration for code that runs after this batch. It is reached only
        // when all 27 explicit registrations above have completed without throwing.
        WmiCommand.setAutoRegister(true);

        return true;
    }



    /**
     * Delegates to buildTableMenu, which works on the caller's JMenu in place, setting its text,
     * mnemonic and children. Calling this twice on the same JMenu appends a second full set of
     * entries, because nothing already in the menu is removed first.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        buildTableMenu(menu);
    }


    /**
     * Lays out the top menu in four separator-divided groups: the alignment submenu; the insert
     * and delete submenus; the select and group submenus plus the merge item; then the properties
     * and cell-colour items. Every submenu is attached unconditionally, even if all of its item
     * builders returned null, whereas each direct item is added only when non-null.
     */
    private void buildTableMenu(JMenu menu)
    {
        // The top menu and the alignment submenu both use mnemonic 'A', but they sit at different
        // levels, so they never compete inside one menu. Within this menu the letters A, I, D, S,
        // G, M, P and C are all distinct.
        menu.setText("\u8868\u683c (A)");
        menu.setMnemonic('A');

        JMenuItem mi = null;

        // Each submenu is filled before it is attached, and its item builders receive the submenu,
        // not this top menu, as the parent for addMenuListeners.
        JMenu alignCommandMenu = new JMenu();
        buildAlignMenu(alignCommandMenu);
        menu.add(alignCommandMenu);

        menu.addSeparator();

        JMenu insertCommandMenu = new JMenu();
        buildInsertMenu(insertCommandMenu);
        menu.add(insertCommandMenu);

        JMenu deleteCommandMenu = new JMenu();
        buildDeleteMenu(deleteCommandMenu);
        menu.add(deleteCommandMenu);

        menu.addSeparator();

        JMenu selectCommandMenu = new JMenu();
        buildSelectMenu(selectCommandMenu);
        menu.add(selectCommandMenu);

        JMenu groupCommandMenu = new JMenu();
        buildGroupMenu(groupCommandMenu);
        menu.add(groupCommandMenu);

        // Merge, properties and cell colour are direct children, so their builders get the top
        // menu itself as the parent passed to addMenuListeners.
        mi = buildMergeItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        menu.addSeparator();

        mi = buildPropertiesItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildCellColorItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
    }


    /**
     * Nests three further submenus for columns, rows and the whole table. One local variable is
     * reused for each new JMenu, and each is filled by its builder before menu.add attaches it.
     */
    private void buildAlignMenu(JMenu menu)
    {
        menu.setText("\u5c0d\u9f4a (A)");
        menu.setMnemonic('A');

        // Columns align
        JMenu alignCommandMenu = new JMenu();
        buildColumnAlignMenu(alignCommandMenu);
        menu.add(alignCommandMenu);

        // Rows align
        alignCommandMenu = new JMenu();
        buildRowAlignMenu(alignCommandMenu);
        menu.add(alignCommandMenu);

        // Table align
        alignCommandMenu = new JMenu();
        buildTableAlignMenu(alignCommandMenu);
        menu.add(alignCommandMenu);
    }


    /**
     * Adds the left, center and right items in that order, with mnemonics 'L', 'C' and 'R'. A
     * builder that returns null leaves that entry out rather than adding an empty item.
     */
    private void buildColumnAlignMenu(JMenu menu)
    {
        menu.setText("\u884c (C)");
        menu.setMnemonic('C');

        JMenuItem mi = null;

        mi = buildColumnAlignLeftItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildColumnAlignCenterItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildColumnAlignRightItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
    }


    /**
     * Every item builder below repeats this sequence. It looks up the proxy by key with true as
     * the second argument and lets the command create the JMenuItem from the label. It then adds
     * the command itself as the item's ActionListener, sets the mnemonic, and calls
     * addMenuListeners with the parent menu and the item. A null from either the lookup or
     * createMenuItem returns null with nothing attached.
     */
    private JMenuItem buildColumnAlignLeftItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);

        if (command != null) {
            // Unlike slot 0 of the registered resources, this label has no ~ before the bracketed
            // letter. All other characters in the literal are non-ASCII escapes, so the bracketed
            // L is the only occurrence of the mnemonic letter.
            mi = command.createMenuItem("\u5411\u5de6 (L)");

            if (mi != null) {
                // The command object is the listener, so choosing the item dispatches to the
                // command directly, with no separate listener class per item.
                mi.addActionListener(command);
                mi.setMnemonic('L');
                
                // The parent here is the column-alignment submenu, because buildColumnAlignMenu
                // passes its own JMenu to this builder.
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Center alignment for columns under Table.Alignment.Columns.Center with mnemonic 'C',
     * following the same lookup, create, listen, mnemonic and listener-registration sequence as
     * the left item.
     */
    private JMenuItem buildColumnAlignCenterItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);

        if (command != null) {
            mi = command.createMenuItem("\u7f6e\u4e2d (C)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('C');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Returns null when Table.Alignment.Columns.Right is not found, and buildColumnAlignMenu then
     * shows only the other two entries.
     */
    private JMenuItem buildColumnAlignRightItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);

        if (command != null) {
            mi = command.createMenuItem("\u53f3\u65b9 (R)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('R');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Row alignment submenu with four items in the order top, center, bottom and baseline, using
     * mnemonics 'T', 'C', 'B' and lowercase 'l'.
     */
    private void buildRowAlignMenu(JMenu menu)
    {
        menu.setText("\u5217 (R)");
        menu.setMnemonic('R');

        JMenuItem mi = null;

        mi = buildRowAlignTopItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildRowAlignCenterItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildRowAlignBottomItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildRowAlignBaselineItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
    }


    /**
     * Top alignment for rows, looked up under Table.Alignment.Rows.Top, with mnemonic 'T'.
     */
    private JMenuItem buildRowAlignTopItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);

        if (command != null) {
            mi = command.createMenuItem("\u4e0a\u65b9 (T)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('T');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Shares its label text and mnemonic 'C' with the column and table center items, but looks up
     * its own key, so each entry triggers a different command.
     */
    private JMenuItem buildRowAlignCenterItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);

        if (command != null) {
            mi = command.createMenuItem("\u7f6e\u4e2d (C)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('C');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Bottom alignment for rows under Table.Alignment.Rows.Bottom with mnemonic 'B'. A null result
     * drops only this entry from the row submenu.
     */
    private JMenuItem buildRowAlignBottomItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);

        if (command != null) {
            mi = command.createMenuItem("\u4e0b\u65b9 (B)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('B');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Baseline alignment for rows under Table.Alignment.Rows.Baseline. Its bracketed letter and
     * mnemonic are both lowercase.
     */
    private JMenuItem buildRowAlignBaselineItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);

        if (command != null) {
            mi = command.createMenuItem("\u57fa\u6e96\u7dda (l)");

            if (mi != null) {
                mi.addActionListener(command);
                // Swing's setMnemonic(char) converts a lowercase letter in a to z to the uppercase
                // key code, so 'l' behaves the same as 'L' for keyboard access.
                mi.setMnemonic('l');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Table-level alignment submenu with left, center and right items and mnemonics 'L', 'C' and
     * 'R', matching the letter set of the column submenu.
     */
    private void buildTableAlignMenu(JMenu menu)
    {
        menu.setText("\u8868\u683c (T)");
        menu.setMnemonic('T');

        JMenuItem mi = null;

        mi = buildTableAlignLeftItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildTableAlignCenterItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildTableAlignRightItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
    }


    /**
     * Left alignment of the whole table under Table.Alignment.Table.Left. Its label and mnemonic
     * equal those of the column-left item, but the key differs.
     */
    private JMenuItem buildTableAlignLeftItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);

        if (command != null) {
            mi = command.createMenuItem("\u5411\u5de6 (L)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('L');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Table-level center alignment under Table.Alignment.Table.Center, with the same 'C' mnemonic
     * as the other two center items.
     */
    private JMenuItem buildTableAlignCenterItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);

        if (command != null) {
            mi = command.createMenuItem("\u7f6e\u4e2d (C)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('C');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Table-level right alignment under Table.Alignment.Table.Right. The parent passed to
     * addMenuListeners is the table alignment submenu.
     */
    private JMenuItem buildTableAlignRightItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);

        if (command != null) {
            mi = command.createMenuItem("\u53f3\u65b9(R)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('R');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Insert submenu with three separator-divided pairs: column inserts (left, right), row inserts
     * (above, below) and paragraph inserts. Separators are added unconditionally, so if both items
     * of a pair return null, two separators end up next to each other.
     */
    private void buildInsertMenu(JMenu menu)
    {
        menu.setText("\u63d2\u5165 (I)");
        menu.setMnemonic('I');

        JMenuItem mi = null;


        mi = buildInsertLeftItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildInsertRightItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        menu.addSeparator();

        mi = buildInsertAboveItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildInsertBelowItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        menu.addSeparator();

        mi = buildInsertParagraphAboveItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildInsertParagraphBelowItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
    }


    /**
     * Column insert to the left, looked up under Table.Insert.Left, with mnemonic 'L'.
     */
    private JMenuItem buildInsertLeftItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Left", true);

        if (command != null) {
            mi = command.createMenuItem("\u63d2\u5165\u5de6\u65b9\u6b04 (L)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('L');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Column insert to the right under Table.Insert.Right with mnemonic 'R'. Within the insert
     * submenu, the letters L, R, A, B, E and F are all distinct.
     */
    private JMenuItem buildInsertRightItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Right", true);

        if (command != null) {
            mi = command.createMenuItem("\u63d2\u5165\u53f3\u65b9\u6b04 (R)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('R');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Row insert above under Table.Insert.Above with mnemonic 'A'.
     */
    private JMenuItem buildInsertAboveItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Above", true);

        if (command != null) {
            mi = command.createMenuItem("\u4e0a\u65b9\u5217 (A)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('A');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Row insert below under Table.Insert.Below with mnemonic 'B'.
     */
    private JMenuItem buildInsertBelowItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Below", true);

        if (command != null) {
            mi = command.createMenuItem("\u4e0b\u65b9\u5217 (B)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('B');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Paragraph insert under Table.Insert.ParagraphAbove with mnemonic 'E', the first entry after
     * the second separator.
     */
    private JMenuItem buildInsertParagraphAboveItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);

        if (command != null) {
            mi = command.createMenuItem("\u5728\u8868\u683c\u524d\u63d2\u5165\u6bb5\u843d (E)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('E');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Paragraph insert under Table.Insert.ParagraphBelow with mnemonic 'F', the last entry of the
     * insert submenu.
     */
    private JMenuItem buildInsertParagraphBelowItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);

        if (command != null) {
            mi = command.createMenuItem("\u5728\u8868\u683c\u5f8c\u63d2\u5165\u6bb5\u843d (F)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('F');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Delete submenu with the columns item followed by the rows item. It is attached by
     * buildTableMenu even when both items return null.
     */
    private void buildDeleteMenu(JMenu menu)
    {
        menu.setText("\u522a\u9664 (D)");
        menu.setMnemonic('D');

        JMenuItem mi = null;

        mi = buildDeleteColumnsItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildDeleteRowsItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
    }


    /**
     * Column delete under Table.Delete.Columns. Its label and mnemonic 'C' are the same as the
     * column items in the select and group submenus, while the key selects a different command.
     */
    private JMenuItem buildDeleteColumnsItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Columns", true);

        if (command != null) {
            mi = command.createMenuItem("\u884c (C)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('C');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Row delete under Table.Delete.Rows with mnemonic 'R'.
     */
    private JMenuItem buildDeleteRowsItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Rows", true);

        if (command != null) {
            mi = command.createMenuItem("\u5217 (R)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('R');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Select submenu in the order cell, columns, rows, table, using mnemonics 'l', 'C', 'R' and
     * 'T'. This order differs from the order in which loadCommands registered these keys.
     */
    private void buildSelectMenu(JMenu menu)
    {
        menu.setText("\u9078\u64c7 (S)");
        menu.setMnemonic('S');

        JMenuItem mi = null;


        mi = buildSelectCellItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildSelectColumnsItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildSelectRowsItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildSelectTableItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
    }


    /**
     * Cell selection under Table.Select.Cell. Its lowercase 'l' mnemonic is handled like 'L' by
     * setMnemonic.
     */
    private JMenuItem buildSelectCellItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Cell", true);

        if (command != null) {
            mi = command.createMenuItem("\u5132\u5b58\u683c (l)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('l');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Column selection under Table.Select.Columns, one of the proxies registered with int argument
     * 1 and no "WRITE" slot.
     */
    private JMenuItem buildSelectColumnsItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Columns", true);

        if (command != null) {
            mi = command.createMenuItem("\u884c (C)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('C');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Row selection under Table.Select.Rows with mnemonic 'R'.
     */
    private JMenuItem buildSelectRowsItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Rows", true);

        if (command != null) {
            mi = command.createMenuItem("\u5217 (R)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('R');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Whole-table selection under Table.Select.Table with mnemonic 'T'.
     */
    private JMenuItem buildSelectTableItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Table", true);

        if (command != null) {
            mi = command.createMenuItem("\u8868\u683c (T)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('T');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Group submenu with the columns item followed by the rows item, mnemonics 'C' and 'R'.
     */
    private void buildGroupMenu(JMenu menu)
    {
        menu.setText("\u7fa4\u7d44 (G)");
        menu.setMnemonic('G');

        JMenuItem mi = null;


        mi = buildGroupColumnsItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildGroupRowsItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
    }


    /**
     * Column grouping under Table.Group.Columns. The parent passed to addMenuListeners is the
     * group submenu.
     */
    private JMenuItem buildGroupColumnsItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Columns", true);

        if (command != null) {
            mi = command.createMenuItem("\u884c (C)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('C');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Row grouping under Table.Group.Rows with mnemonic 'R'.
     */
    private JMenuItem buildGroupRowsItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Rows", true);

        if (command != null) {
            mi = command.createMenuItem("\u5217 (R)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('R');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Merge item under Table.Merge with mnemonic 'M'. Its parent is the top table menu, because
     * buildTableMenu calls this builder with that menu.
     */
    private JMenuItem buildMergeItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Merge", true);

        if (command != null) {
            mi = command.createMenuItem("\u5408\u4f75\u5132\u5b58\u683c (M)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('M');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Properties item under Table.Properties with mnemonic 'P'. The label includes the same "..."
     * that appears in slot 0 of its registered resources.
     */
    private JMenuItem buildPropertiesItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Properties", true);

        if (command != null) {
            mi = command.createMenuItem("\u6027\u8cea... (P)");

            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('P');

                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }


    /**
     * Cell-colour item under Table.CellColor. It is the last entry of the top menu and the only
     * item builder that also sets a tooltip.
     */
    private JMenuItem buildCellColorItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.CellColor", true);

        if (command != null) {
            mi = command.createMenuItem("\u5132\u5b58\u683c\u984f\u8272... (C)");

            if (mi != null) {
                mi.addActionListener(command);
                
                // The tooltip text is the same escaped literal stored in slot 1 of the
                // Table.CellColor resource array in loadCommands.
                mi.setToolTipText("\u8a2d\u5b9a\u76ee\u524d\u5132\u5b58\u683c\u6216\u9078\u53d6\u7bc4\u570d\u5167\u5132\u5b58\u683c\u7684\u984f\u8272");
                
                // The mnemonic is set after the tooltip. It does not clash with the alignment
                // submenus' 'C' entries, because those sit in different menus.
                mi.setMnemonic('C');

                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }
}
