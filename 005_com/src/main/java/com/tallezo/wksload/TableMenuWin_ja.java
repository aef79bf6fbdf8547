/*
 * Registers the worksheet's table commands and then builds a Japanese-labelled Table menu from
 * them. loadCommands creates one WmiCommandProxy per action and registers it explicitly. Each
 * proxy pairs a controller class name with a dotted key such as Table.Insert.Left and carries a
 * 13-slot resource array. buildMenu then assembles a tree of nested JMenus; each leaf item is made
 * by looking up one of those keys with WmiCommand.getCommandProxy. Every item builder returns null
 * when the lookup or the item creation yields nothing, and every caller skips a null item, so a
 * missing command drops only its own entry. Since the two halves are joined only by the key
 * strings, a key changed on one side must be changed on the other.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * <code>TableMenuWin_ja</code> represents the main Table menu.
 */
public class TableMenuWin_ja implements WmiMenuBuilder {

    /**
     * Load menu command for table.
     *
     * @return true
     */
    public boolean loadCommands() {

        // Passes a fixed string naming this method and this file to WmiWorksheet.progress before
        // any command is created.
        WmiWorksheet.progress("loadCommands in TableMenuWin_ja.java");

        // Turns auto-registration off for the whole batch, and each proxy is then handed to
        // registerCommand by hand. The flag is turned back on only by the call just before the
        // return; nothing like try/finally surrounds the batch, so an exception thrown in between
        // skips that call and leaves the flag off. Keep any new command between the two calls.
        WmiCommand.setAutoRegister(false);

        // Each proxy gets the controller's fully qualified class name, the key the menu builders
        // later pass to getCommandProxy, the category "Worksheet" and the shared Table resource
        // bundle name. Across this method, the only argument that differs between commands, apart
        // from class name and key, is the number after the two false flags. It is 2 for every
        // command except the four Table.Select ones, which pass 1.
        WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties", "Table.Properties", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        // Every resource array in this method has the same 13-slot layout. Slot 0 is the label,
        // with a tilde before its mnemonic letter. Slot 5 holds a second text, slot 7 is "WRITE"
        // and slot 9 is "default". The other slots are null, except slot 1 for the cell-colour
        // command. Keep the length and positions identical when adding a command.
        String resources[] = new String[]{"\u30D7\u30ED\u30D1\u30C6\u30A3(~P)...", null, null, null, null, "\u8868\u30D7\u30ED\u30D1\u30C6\u30A3\u306E\u7DE8\u96C6", null, "WRITE", null, "default", null, null, null};
        // Resources are attached before registration, so the proxy already carries its texts when
        // registerCommand receives it.
        command.setResources(resources);
        WmiCommand.registerCommand(command);


        // Column insert to the left. The ~L in its slot-0 label matches the (L) label and the 'L'
        // mnemonic that buildInsertLeftItem gives the menu item.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft", "Table.Insert.Left", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        // The slot-5 text is the same as for Table.Insert.Right, so the two column inserts differ
        // only in class, key and label.
        resources = new String[]{"\u5de6\u306b\u5217\u3092\u633f\u5165(~L)", null, null, null, null, "\u5217\u306e\u633f\u5165", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight", "Table.Insert.Right", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u53f3\u306b\u5217\u3092\u633f\u5165(~R)", null, null, null, null, "\u5217\u306e\u633f\u5165", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Row insert above. Its slot-5 text is shared with Table.Insert.Below, just as the two
        // column inserts share theirs.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove", "Table.Insert.Above", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u884c\u3092\u4e0a\u306b\u633f\u5165(~A)", null, null, null, null, "\u884c\u306e\u633f\u5165", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow", "Table.Insert.Below", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u884c\u3092\u4e0b\u306b\u633f\u5165(~B)", null, null, null, null, "\u884c\u306e\u633f\u5165", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Paragraph insert before the table. It is paired with Table.Insert.ParagraphBelow, and
        // the two share a slot-5 text.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove", "Table.Insert.ParagraphAbove", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u8868\u306E\u524D\u306B\u6BB5\u843D\u3092\u633f\u5165(~E)", null, null, null, null, "\u6BB5\u843D\u306E\u633f\u5165", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow", "Table.Insert.ParagraphBelow", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u8868\u306E\u5F8C\u306B\u6BB5\u843D\u3092\u633f\u5165(~F)", null, null, null, null, "\u6BB5\u843D\u306E\u633f\u5165", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Column delete. Its slot-0 label is the same string as those of Table.Select.Columns and
        // Table.Group.Columns, so only the key and the submenu holding the item tell the three
        // apart.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn", "Table.Delete.Columns", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u5217(~C)", null, null, null, null, "\u5217\u306E\u524A\u9664", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Row delete. Its label likewise equals the labels of the row select and row group
        // commands.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow", "Table.Delete.Rows", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u884C(~R)", null, null, null, null, "\u884C\u306E\u524A\u9664", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The first of the four selection commands. Unlike the others, they pass 1 instead of 2,
        // and their arrays leave slots 5 and 7 null, so they carry no "WRITE" entry.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn", "Table.Select.Columns", "Worksheet",
                0,
                false, false,
                1,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        // Only slot 0 and the "default" in slot 9 are filled for the selection commands.
        resources = new String[]{"\u5217(~C)", null, null, null, null, null, null, null, null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow", "Table.Select.Rows", "Worksheet",
                0,
                false, false,
                1,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u884C(~R)", null, null, null, null, null, null, null, null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable", "Table.Select.Table", "Worksheet",
                0,
                false, false,
                1,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u8868(~T)", null, null, null, null, null, null, null, null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Cell selection is registered last of the four, yet buildSelectMenu places it first;
        // registration order has no effect on menu order.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell", "Table.Select.Cell", "Worksheet",
                0,
                false, false,
                1,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u30BB\u30EB(~L)", null, null, null, null, null, null, null, null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Column grouping. Its label matches those of the column delete and column select
        // commands, but its slot-5 text is its own.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns", "Table.Group.Columns", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u5217(~C)", null, null, null, null, "\u5217\u306E\u30B0\u30EB\u30FC\u30D7", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows", "Table.Group.Rows", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u884C(~R)", null, null, null, null, "\u884C\u306E\u30B0\u30EB\u30FC\u30D7", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Cell merge. Its slot-0 label text, without the tilde, is also the label that
        // buildMergeItem puts on the top-level menu item.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells", "Table.Merge", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u30BB\u30EB\u306E\u7D50\u5408(~M)", null, null, null, null, "\u30BB\u30EB\u306E\u7D50\u5408", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Column alignment commands start here. They are registered in the order Left, Right,
        // Center, while buildColumnMenu shows them as Left, Center, Right.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft", "Table.Alignment.Columns.Left", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u5DE6\u63C3\u3048(~L)", null, null, null, null, "\u5DE6\u306B\u63C3\u3048\u308B", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Right alignment for columns. Its label and slot-5 text are the same strings as those of
        // Table.Alignment.Table.Right.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight", "Table.Alignment.Columns.Right", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u53F3\u63C3\u3048(~R)", null, null, null, null, "\u53F3\u306B\u63C3\u3048\u308B", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Center alignment for columns. Its label and slot-5 text equal those of the row center
        // and table center commands.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter", "Table.Alignment.Columns.Center", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u4E2D\u592E\u63C3\u3048(~C)", null, null, null, null, "\u4E2D\u592E\u306B\u63C3\u3048\u308B", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Row alignment commands use four keys under Table.Alignment.Rows, each of which must
        // match one of the four builders called by buildRowMenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop", "Table.Alignment.Rows.Top", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u4E0A\u63C3\u3048(~T)", null, null, null, null, "\u4E0A\u306B\u63C3\u3048\u308B", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter", "Table.Alignment.Rows.Center", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u4E2D\u592E\u63C3\u3048(~C)", null, null, null, null, "\u4E2D\u592E\u306B\u63C3\u3048\u308B", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Bottom alignment for rows takes the mnemonic B, so Baseline, registered next, uses L.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom", "Table.Alignment.Rows.Bottom", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u4E0B\u63C3\u3048(~B)", null, null, null, null, "\u4E0B\u306B\u63C3\u3048\u308B", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Baseline alignment for rows. It is the only row alignment whose slot-5 text is not
        // shared with a column alignment command.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline", "Table.Alignment.Rows.Baseline", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u57FA\u7DDA(~L)", null, null, null, null, "\u57FA\u7DDA\u306B\u5408\u308F\u305B\u308B", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Table alignment to the left. Its label differs from that of the column left command, but
        // its slot-5 text is the same.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft", "Table.Alignment.Table.Left", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u5DE6(~L)", null, null, null, null, "\u5DE6\u306B\u63C3\u3048\u308B", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter", "Table.Alignment.Table.Center", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u4E2D\u592E\u63C3\u3048(~C)", null, null, null, null, "\u4E2D\u592E\u306B\u63C3\u3048\u308B", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Table alignment to the right. Label and slot-5 text are identical to those of the column
        // right command.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight", "Table.Alignment.Table.Right", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        resources = new String[]{"\u53F3\u63C3\u3048(~R)", null, null, null, null, "\u53F3\u306B\u63C3\u3048\u308B", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Cell colour is the only command whose array also fills slot 1.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor", "Table.CellColor", "Worksheet",
                0,
                false, false,
                2,
                0 /*Key*/,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);

        // The slot-1 string is the same text that buildCellColorItem sets as the item's tooltip,
        // so the two copies must be edited together.
        resources = new String[]{"\u30BB\u30EB\u306E\u8272(~C)...", "\u30A2\u30AF\u30C6\u30A3\u30D6\u306A\u30BB\u30EB\u307E\u305F\u306F\u9078\u629E\u4E2D\u306E\u30BB\u30EB\u7BC4\u56F2\u306E\u8272\u3092\u8A2D\u5B9A", null, null, null, "\u30BB\u30EB\u306E\u8272\u3092\u5909\u66f4", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Restores auto-registration once the last table command has been registered.
        WmiCommand.setAutoRegister(true);
        // Always returns true. No step in this method reports failure through the return value.
        return true;
    }

    /**
     * Appends the table menu items to the given menu.
     *
     * @param menu the menu to be populated
     */
    public void buildMenu(JMenu menu) {
        // Delegates all the work. The passed menu gets its text and mnemonic replaced, and the
        // Table entries are appended after whatever it already contains.
        buildTableMenu(menu);
    }

    /*
    * Builds the Table menu: Configure, Insert, Delete, Select, Group,
    * Merge, Properties and Cell Color.
    */
    private void buildTableMenu(JMenu menu) {
        // Overwrites the caller's label and mnemonic. The (A) at the end of the label and the 'A'
        // mnemonic must stay in step.
        menu.setText("\u8868(A)");
        menu.setMnemonic('A');
        // Both locals are reused for each step below and reassigned before every use.
        JMenuItem item = null;
        JMenu submenu = null;

        /*
        *Configure
        */
        submenu = new JMenu();
        buildConfigureMenu(submenu);
        menu.add(submenu);

        /*
        *-----------------------
        */
        menu.addSeparator();

        /*
        *Insert
        */
        submenu = new JMenu();
        // Insert and Delete form the second group, between two separators.
        buildInsertMenu(submenu);
        menu.add(submenu);

        /*
        *Delete
        */
        submenu = new JMenu();
        buildDeleteMenu(submenu);
        menu.add(submenu);

        /*
        *-----------------------
        */
        menu.addSeparator();

        /*
        *Select
        */
        submenu = new JMenu();
        // Select and Group form the third group. The merge item follows them directly, with no
        // separator in between.
        buildSelectMenu(submenu);
        menu.add(submenu);

        /*
        *Group
        */
        submenu = new JMenu();
        buildGroupMenu(submenu);
        menu.add(submenu);
        // The merge item is a plain item on the Table menu itself, so the top-level menu is passed
        // as the parent for its listeners.
        item = buildMergeItem(menu);
        if (item != null) {
            menu.add(item);
        }

        /*
        *-----------------------
        */
        menu.addSeparator();

        // Properties and Cell Color close the menu after the last separator. Each is added only if
        // its builder returned an item.
        item = buildPropertiesItem(menu);
        if (item != null) menu.add(item);
        item = buildCellColorItem(menu);
        if (item != null) menu.add(item);
    }

    /*
    * Build the Configure menu. The menu should consist of the following items...
    *
    * Column Alignment
    * Row Alignment
    * Table Alignment
    */

    private void buildConfigureMenu(JMenu menu) {
        // Inside the Table menu, this submenu also uses 'A'. The other entries at this level use
        // I, D, S, G, M, P and C, so the letters do not collide.
        menu.setText("\u914D\u7F6E(A)");
        menu.setMnemonic('A');
        JMenu submenu = null;

        /*
        *Columns
        */
        submenu = new JMenu();
        // Column, Row and Table alignment each get their own submenu here, using the mnemonics C,
        // R and T.
        buildColumnMenu(submenu);
        menu.add(submenu);

        /*
        *Rows
        */
        submenu = new JMenu();
        buildRowMenu(submenu);
        menu.add(submenu);

        /*
        *Table
        */
        submenu = new JMenu();
        buildTableAlignMenu(submenu);
        menu.add(submenu);
    }

    /*
    * Build the Column alignment menu. The menu should consist of the following items...
    *
    * Left
    * Center
    * Right
    */
    private void buildColumnMenu(JMenu menu) {
        // Labels the column alignment submenu. Its item mnemonics L, C and R are unique within it.
        menu.setText("\u5217(C)");
        menu.setMnemonic('C');
        JMenuItem item = null;

        // Each item builder receives this submenu, so addMenuListeners ties the item to the
        // submenu that holds it rather than to the top-level menu.
        item = buildColumnAlignLeftItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildColumnAlignCenterItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildColumnAlignRightItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Every item builder below follows the same steps. It looks the command up by key; if one is
     * found, it creates an item with a fixed label. If the item is non-null, it registers the
     * command as the item's ActionListener, sets the mnemonic and calls addMenuListeners with the
     * parent menu. A null at either step makes the builder return null.
     */
    private JMenuItem buildColumnAlignLeftItem(JMenu menu) {
        JMenuItem item = null;
        // The key must equal the one registered in loadCommands; otherwise this item is silently
        // left out.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
        if (command != null) {
            item = command.createMenuItem("\u5DE6\u63C3\u3048(L)");
            if (item != null) {
                // The command object itself receives the item's action events, so triggering the
                // item reaches the proxy registered under this key.
                item.addActionListener(command);
                // The mnemonic letter repeats the one in parentheses in the label. Change both
                // together.
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildColumnAlignCenterItem(JMenu menu) {
        JMenuItem item = null;
        // Center sits between Left and Right in the menu, even though it was registered after
        // Right.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
        if (command != null) {
            item = command.createMenuItem("\u4E2D\u592E\u63C3\u3048(C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildColumnAlignRightItem(JMenu menu) {
        JMenuItem item = null;
        // Uses the Columns key. The table-level right alignment has a separate key under
        // Table.Alignment.Table.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
        if (command != null) {
            item = command.createMenuItem("\u53F3\u63C3\u3048(R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /*
    * Build the Row alignment menu. The menu should consist of the following items...
    *
    * Top
    * Center
    * Bottom
    * Baseline
    */
    private void buildRowMenu(JMenu menu) {
        // Labels the row alignment submenu. Its mnemonics are T, C, B and L, with Baseline taking
        // L because B is Bottom's.
        menu.setText("\u884C(R)");
        menu.setMnemonic('R');
        JMenuItem item = null;

        item = buildRowAlignTopItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildRowAlignCenterItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildRowAlignBottomItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildRowAlignBaselineItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildRowAlignTopItem(JMenu menu) {
        JMenuItem item = null;
        // Top alignment for rows. If its command or item is null, the row submenu starts with
        // Center instead.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
        if (command != null) {
            item = command.createMenuItem("\u4E0A\u63C3\u3048(T)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRowAlignCenterItem(JMenu menu) {
        JMenuItem item = null;
        // Row center uses the same label text and mnemonic as the column center item; only the key
        // differs.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
        if (command != null) {
            item = command.createMenuItem("\u4E2D\u592E\u63C3\u3048(C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRowAlignBottomItem(JMenu menu) {
        JMenuItem item = null;
        // Bottom alignment for rows, with mnemonic B.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
        if (command != null) {
            item = command.createMenuItem("\u4E0B\u63C3\u3048(B)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRowAlignBaselineItem(JMenu menu) {
        JMenuItem item = null;
        // Baseline uses L, matching the (L) in its label.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
        if (command != null) {
            item = command.createMenuItem("\u57FA\u7DDA(L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /*
    * Build the Table alignment menu. The menu should consist of the following items...
    *
    * Left
    * Center
    * Right
    */
    private void buildTableAlignMenu(JMenu menu) {
        // Labels the table alignment submenu with T, matching the (T) in its label.
        menu.setText("\u8868(T)");
        menu.setMnemonic('T');
        JMenuItem item = null;

        item = buildTableAlignLeftItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildTableAlignCenterItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildTableAlignRightItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildTableAlignLeftItem(JMenu menu) {
        JMenuItem item = null;
        // The table left item's label differs from the column left label, so its (L) must be kept
        // in step with 'L' separately.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
        if (command != null) {
            item = command.createMenuItem("\u5DE6(L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTableAlignCenterItem(JMenu menu) {
        JMenuItem item = null;
        // Table center shares its label text with the column and row center items.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
        if (command != null) {
            item = command.createMenuItem("\u4E2D\u592E\u63C3\u3048(C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTableAlignRightItem(JMenu menu) {
        JMenuItem item = null;
        // Table right alignment, with mnemonic R.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
        if (command != null) {
            item = command.createMenuItem("\u53F3\u63C3\u3048(R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /*
    * Build the Insert menu. The menu should consist of the following items...
    *
    * Column Left
    * Column Right
    * Row Above
    * Row Below
    * Paragraph Above
    * Paragraph Below
    */

    private void buildInsertMenu(JMenu menu) {
        // Labels the Insert submenu with mnemonic I. The six items fall into three pairs, with
        // separators between the pairs.
        menu.setText("\u633F\u5165(I)");
        menu.setMnemonic('I');
        JMenuItem item = null;

        item = buildInsertLeftItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildInsertRightItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Separators are added whether or not the items around them were built, so missing items
        // can leave separators next to each other or at the edges.
        menu.addSeparator();
        item = buildInsertAboveItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildInsertBelowItem(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildInsertParagraphAboveItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildInsertParagraphBelowItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Column insert to the left, mnemonic L.
     */
    private JMenuItem buildInsertLeftItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Left", true);
        if (command != null) {
            item = command.createMenuItem("\u5DE6\u306B\u5217\u3092\u633F\u5165(L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Column insert to the right, mnemonic R.
     */
    private JMenuItem buildInsertRightItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Right", true);
        if (command != null) {
            item = command.createMenuItem("\u53F3\u306B\u5217\u3092\u633F\u5165(R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Row insert above, mnemonic A.
     */
    private JMenuItem buildInsertAboveItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Above", true);
        if (command != null) {
            item = command.createMenuItem("\u884C\u3092\u4E0A\u306B\u633F\u5165(A)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Row insert below, mnemonic B.
     */
    private JMenuItem buildInsertBelowItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Below", true);
        if (command != null) {
            item = command.createMenuItem("\u884C\u3092\u4E0B\u306B\u633F\u5165(B)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Paragraph insert before the table, mnemonic E.
     */
    private JMenuItem buildInsertParagraphAboveItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
        if (command != null) {
            item = command.createMenuItem("\u8868\u306E\u524D\u306B\u6BB5\u843D\u3092\u633F\u5165(E)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Paragraph insert after the table, mnemonic F. It is the last entry of the Insert submenu.
     */
    private JMenuItem buildInsertParagraphBelowItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
        if (command != null) {
            item = command.createMenuItem("\u8868\u306E\u5F8C\u306B\u6BB5\u843D\u3092\u633F\u5165(F)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /*
    * Build the Delete menu. The menu should consist of the following items...
    *
    * Columns
    * Rows
    */

    private void buildDeleteMenu(JMenu menu) {
        // Labels the Delete submenu with mnemonic D. It holds two items and no separator.
        menu.setText("\u524A\u9664(D)");
        menu.setMnemonic('D');
        JMenuItem item = null;

        item = buildDeleteColumnsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildDeleteRowsItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildDeleteColumnsItem(JMenu menu) {
        JMenuItem item = null;
        // The column delete label is the same text as the column select and group labels; the key
        // is what picks the delete command.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
        if (command != null) {
            item = command.createMenuItem("\u5217(C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDeleteRowsItem(JMenu menu) {
        JMenuItem item = null;
        // Row delete, mnemonic R.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
        if (command != null) {
            item = command.createMenuItem("\u884C(R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /*
    * Build the Select menu. The menu should consist of the following items...
    *
    * Cell
    * Column
    * Row
    * Table
    */
    private void buildSelectMenu(JMenu menu) {
        // Labels the Select submenu with mnemonic S. Items appear as Cell, Column, Row, Table,
        // whatever order they were registered in.
        menu.setText("\u9078\u629E(S)");
        menu.setMnemonic('S');
        JMenuItem item = null;

        item = buildSelectCellItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildSelectColumnsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildSelectRowsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildSelectTableItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildSelectCellItem(JMenu menu) {
        JMenuItem item = null;
        // Cell selection uses L because C is taken by Column in the same submenu.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Cell", true);
        if (command != null) {
            item = command.createMenuItem("\u30BB\u30EB(L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSelectColumnsItem(JMenu menu) {
        JMenuItem item = null;
        // Column selection, mnemonic C.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Columns", true);
        if (command != null) {
            item = command.createMenuItem("\u5217(C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSelectRowsItem(JMenu menu) {
        JMenuItem item = null;
        // Row selection, mnemonic R.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Rows", true);
        if (command != null) {
            item = command.createMenuItem("\u884C(R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSelectTableItem(JMenu menu) {
        JMenuItem item = null;
        // Whole-table selection, mnemonic T.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Table", true);
        if (command != null) {
            item = command.createMenuItem("\u8868(T)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /*
    * Build the Group menu. The menu should consist of the following items...
    *
    * Columns
    * Rows
    */
    private void buildGroupMenu(JMenu menu) {
        // Labels the Group submenu with mnemonic G. It holds a column item and a row item.
        menu.setText("\u30B0\u30EB\u30FC\u30D7(G)");
        menu.setMnemonic('G');
        JMenuItem item = null;

        item = buildGroupColumnsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildGroupRowsItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildGroupColumnsItem(JMenu menu) {
        JMenuItem item = null;
        // Column grouping, mnemonic C.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Columns", true);
        if (command != null) {
            item = command.createMenuItem("\u5217(C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildGroupRowsItem(JMenu menu) {
        JMenuItem item = null;
        // Row grouping, mnemonic R.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Rows", true);
        if (command != null) {
            item = command.createMenuItem("\u884C(R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Called with the top-level Table menu, so this item's listeners are attached to that menu
     * rather than to a submenu.
     */
    private JMenuItem buildMergeItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Merge", true);
        if (command != null) {
            item = command.createMenuItem("\u30BB\u30EB\u306E\u7D50\u5408(M)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildPropertiesItem(JMenu menu) {
        JMenuItem item = null;
        // Properties item, mnemonic P. Its label keeps the trailing dots used in the registered
        // resource.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Properties", true);
        if (command != null) {
            item = command.createMenuItem("\u30D7\u30ED\u30D1\u30C6\u30A3(P)...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Cell colour item, mnemonic C. Like merge and properties, it gets the top-level Table menu as
     * its parent.
     */
    private JMenuItem buildCellColorItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.CellColor", true);
        if (command != null) {
            item = command.createMenuItem("\u30BB\u30EB\u306E\u8272(C)...");
            if (item != null) {
                item.addActionListener(command);
                // This is the only item in the menu given a tooltip. The text equals slot 1 of the
                // Table.CellColor resource array.
                item.setToolTipText("\u30A2\u30AF\u30C6\u30A3\u30D6\u306A\u30BB\u30EB\u307E\u305F\u306F\u9078\u629E\u4E2D\u306E\u30BB\u30EB\u7BC4\u56F2\u306E\u8272\u3092\u8A2D\u5B9A");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


}
