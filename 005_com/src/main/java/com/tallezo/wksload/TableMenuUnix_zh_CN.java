/*
 * Registers the table-editing commands with Simplified Chinese texts and builds a Chinese "表格"
 * (Table) menu from them. loadCommands creates one WmiCommandProxy per command key, gives each a
 * thirteen-slot resource array, and registers each one explicitly while auto-registration is
 * switched off. buildMenu then fills a caller-supplied JMenu with Align, Insert, Delete, Select
 * and Group submenus and three direct items. Each item builder looks up its command by the same
 * key string used at registration and wires the returned item to that command. When the lookup or
 * item creation yields null, that entry is left out and the rest of the menu is still built.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Menu builder for the worksheet table commands. It keeps no per-instance state, so its methods
 * may be called on any instance. The only link between registration and menu construction is the
 * set of key strings such as "Table.Merge", which must be spelled the same in both places.
 */
public class TableMenuUnix_zh_CN implements WmiMenuBuilder
{

    // The name of the resource file for the command text.
    private static final String COMMAND_RESOURCE = "com.tallezo.worksheet.controller.table.resources.Table";
    
    /**
     * Registers the table commands and returns true. No branch returns false, so a caller cannot
     * use the result to detect a failed command. Each command follows the same three steps: build
     * a proxy from a controller class name and a key, attach its localized resource strings, then
     * call registerCommand. If a WmiCommandProxy constructor or setResources throws, the final
     * setAutoRegister(true) is never reached because there is no try/finally.
     */
    public boolean loadCommands()
    {
        WmiCommand command;
        // Records entry into this loader through WmiWorksheet.progress; the string names this
        // class so the report can be told apart from other locale or platform builders.
        WmiWorksheet.progress("loadCommands in TableMenuUnix_zh_CN.java");
        HashMap commandMap;
        
        commandMap = null;
        commandMap = new HashMap();
        
        // Auto-registration stays off while the proxies are built, and each proxy is handed to
        // registerCommand by hand instead. The matching setAutoRegister(true) at the end of the
        // method restores the flag for code that runs afterwards.
        WmiCommand.setAutoRegister(false);
        
        // Arguments shared by almost every command here are "Worksheet", 0, false, false, 2, 0,
        // the resource bundle name, null and true. The first argument is the fully qualified
        // controller class, and the second is the key the menu builders later pass to
        // getCommandProxy. Changing a key here without changing the matching builder means the
        // lookup there will not find this command.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties",
                "Table.Properties", "Worksheet", 0, false, false,
                2, 0, COMMAND_RESOURCE, null, true);
        // Each resource array here has thirteen slots. Slot 0 is the label with a tilde before the
        // mnemonic letter, as in "属性(~P)...". Slot 5 holds a short description ("编辑表格属性", edit
        // table properties). Slot 7 is "WRITE" and slot 9 is "default". The menu builder does not
        // reuse slot 0; it passes its own tilde-free text, "属性(P)...", and sets the mnemonic 'P'
        // directly.
        command.setResources(new String[] {"属性(~P)...", null, null, null, null, "编辑表格属性", null,
                "WRITE", null, "default", null, null,
                null});
        // Registration is explicit because auto-registration was turned off above; a proxy built
        // but never passed here would not be added through this path.
        WmiCommand.registerCommand(command);
        
        // The insert-column commands, left here and right next, share the description slot "插入列"
        // (insert column). They are told apart by key and by label: "列到左侧" (column to the left)
        // versus "列到右侧" (column to the right).
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft",
                "Table.Insert.Left", "Worksheet", 0, false, false,
                2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"列到左侧(~L)", null, null, null, null, "插入列", null,
                "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight",
                "Table.Insert.Right", "Worksheet", 0, false, false,
                2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"列到右侧(~R)", null, null, null, null, "插入列", null,
                "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        
        // Row insertion mirrors column insertion. "Table.Insert.Above" and "Table.Insert.Below"
        // share the description "插入行" (insert row), with the mnemonic letters A and B embedded in
        // their labels.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove",
                "Table.Insert.Above", "Worksheet", 0, false, false,
                2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"行到上方(~A)", null, null, null, null, "插入行", null,
                "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow",
                "Table.Insert.Below", "Worksheet", 0, false, false,
                2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"行到下方(~B)", null, null, null, null, "插入行", null,
                "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        
        // The paragraph-insertion commands use mnemonic letters E and F. This keeps them distinct
        // from the L, R, A and B letters already used in the same Insert submenu, which this class
        // builds in buildInsertMenu.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove",
                "Table.Insert.ParagraphAbove", "Worksheet", 0, false,
                false, 2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"在表格前插入段落(~E)", null, null, null, null,
                "插入段落", null, "WRITE", null,
                "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow",
                "Table.Insert.ParagraphBelow", "Worksheet", 0, false,
                false, 2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"在表格后插入段落(~F)", null, null, null, null,
                "插入段落", null, "WRITE", null,
                "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // The delete commands reuse the short labels "列" (column) and "行" (row) with mnemonics C
        // and R. Their descriptions, "删除列" and "删除行", carry the verb, because the enclosing "删除"
        // (Delete) submenu supplies it in the menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn",
                "Table.Delete.Columns", "Worksheet", 0, false, false,
                2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"列(~C)", null, null, null, null, "删除列", null,
                "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow",
                "Table.Delete.Rows", "Worksheet", 0, false, false,
                2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"行(~R)", null, null, null, null, "删除行", null,
                "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        
        // The four select commands differ from all others registered here. They pass 1 instead of
        // 2 as the seventh constructor argument, and their resource arrays leave slots 5 and 7
        // null where the other commands have a description and "WRITE".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn",
                "Table.Select.Columns", "Worksheet", 0, false, false,
                1, 0, COMMAND_RESOURCE, null, true);
        // Only slot 0 and the "default" in slot 9 are filled for selection commands. The label
        // "列(~C)" is the same text used for the delete- and group-column commands, and the
        // separate key is what distinguishes them.
        command.setResources(new String[] {"列(~C)", null, null, null, null, null, null, null,
                null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow",
                "Table.Select.Rows", "Worksheet", 0, false, false,
                1, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"行(~R)", null, null, null, null, null, null, null,
                null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable",
                "Table.Select.Table", "Worksheet", 0, false, false,
                1, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"表格(~T)", null, null, null, null, null, null,
                null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // The cell-selection label uses mnemonic L ("单元格(~L)") rather than C, since C is already
        // taken by the column item in the same Select submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell",
                "Table.Select.Cell", "Worksheet", 0, false, false,
                1, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"单元格(~L)", null, null, null, null, null, null, null,
                null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // The group commands put only the bare words "列" and "行" in the description slot, unlike
        // the verb phrases used by insert and delete.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns",
                "Table.Group.Columns", "Worksheet", 0, false, false,
                2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"列(~C)", null, null, null, null, "列", null,
                "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows",
                "Table.Group.Rows", "Worksheet", 0, false, false,
                2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"行(~R)", null, null, null, null, "行", null,
                "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        
        // The merge command is the only one here whose label and description are the same text,
        // "合并单元格" (merge cells). In the menu it sits directly in the top-level table menu rather
        // than inside a submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells",
                "Table.Merge", "Worksheet", 0, false, false,
                2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"合并单元格(~M)", null, null, null, null,
                "合并单元格", null, "WRITE", null,
                "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Three alignment families follow: columns (left, right, center), rows (top, center,
        // bottom, baseline) and the whole table (left, center, right). Keys are namespaced as
        // "Table.Alignment.<Columns|Rows|Table>.<side>", so labels such as "居中(~C)" can repeat
        // across families without clashing.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft",
                "Table.Alignment.Columns.Left", "Worksheet", 0, false,
                false, 2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"左(~L)", null, null, null, null, "左对齐", null,
                "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight",
                "Table.Alignment.Columns.Right", "Worksheet", 0, false,
                false, 2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"右(~R)", null, null, null, null, "右对齐", null,
                "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter",
                "Table.Alignment.Columns.Center", "Worksheet", 0, false,
                false, 2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"居中(~C)", null, null, null, null, "居中对齐", null,
                "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignTop",
                "Table.Alignment.Rows.Top", "Worksheet", 0, false, false,
                2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"顶部(~T)", null, null, null, null, "顶端对齐", null,
                "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter",
                "Table.Alignment.Rows.Center", "Worksheet", 0, false, false,
                2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"居中(~C)", null, null, null, null, "居中对齐", null,
                "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom",
                "Table.Alignment.Rows.Bottom", "Worksheet", 0, false,
                false, 2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"底部(~B)", null, null, null, null, "底部对齐", null,
                "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        
        // Baseline alignment takes mnemonic L ("基线(~L)") because B is already used by the
        // bottom-alignment item in the same row submenu.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline",
                "Table.Alignment.Rows.Baseline", "Worksheet", 0, false,
                false, 2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"基线(~L)", null, null, null, null, "基线对齐", null,
                "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableAlignLeft",
                "Table.Alignment.Table.Left", "Worksheet", 0, false,
                false, 2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"左(~L)", null, null, null, null, "左对齐", null,
                "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableAlignCenter",
                "Table.Alignment.Table.Center", "Worksheet", 0, false,
                false, 2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"居中(~C)", null, null, null, null, "居中对齐", null,
                "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableAlignRight",
                "Table.Alignment.Table.Right", "Worksheet", 0, false,
                false, 2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"右(~R)", null, null, null, null, "右对齐", null,
                "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        
        // Cell colour is the only command in this method whose slot 1 is filled. It holds
        // "设置当前单元格或所选单元格范围的颜色" (set the colour of the current cell or selected range).
        // buildCellColorItem also sets this same sentence directly as the tooltip text.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableCellColor",
                "Table.CellColor", "Worksheet", 0, false, false,
                2, 0, COMMAND_RESOURCE, null, true);
        command.setResources(new String[] {"单元格颜色(~C)...", "设置当前单元格或所选单元格范围的颜色", null,
                null, null, "修改单元格的颜色", null, "WRITE", null,
                "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Restores auto-registration for whatever registers commands after this loader. It is only
        // reached when every preceding constructor, setResources call and registerCommand call has
        // returned normally.
        WmiCommand.setAutoRegister(true);
        return true;
    }
    
    /**
     * Entry point for filling the menu. It delegates all of the work to buildTableMenu on the same
     * JMenu, so the caller's menu object receives the text, the mnemonic and every child.
     */
    public void buildMenu(JMenu menu) {
        buildTableMenu(menu);
    }
    
    /**
     * Sets the top-level text and mnemonic, then appends entries in a fixed order: Align,
     * separator, Insert, Delete, separator, Select, Group, Merge, separator, Properties, Cell
     * colour. Separators are added unconditionally, so if the items between two of them are all
     * left out, two separators end up next to each other.
     */
    private void buildTableMenu(JMenu menu) {
        JMenu submenu, submenu2;
        JMenuItem item;
        // The letter in the label, "(A)", matches setMnemonic('A') below. Every menu and item in
        // this class follows this pattern of the letter in brackets plus an explicit setMnemonic.
        menu.setText("表格(A)");
        menu.setMnemonic('A');
        
        //Align menu
        submenu = null;
        submenu2 = null;
        
        // Each submenu starts as an empty JMenu. A build helper sets its text, mnemonic and
        // children before it is attached, and the same local variable is reused for every submenu
        // that follows.
        submenu = new JMenu();
        buildAlignMenu(submenu);
        menu.add(submenu);
        
        //Separator
        menu.addSeparator();
        
        //Insert menu
        submenu = new JMenu();
        buildInsertMenu(submenu);
        menu.add(submenu);
        
        //Delete menu
        submenu = new JMenu();
        buildDeleteMenu(submenu);
        menu.add(submenu);
        
        //Separator
        menu.addSeparator();
        
        //Select menu
        submenu = new JMenu();
        buildSelectMenu(submenu);
        menu.add(submenu);
        
        //Group menu
        submenu = new JMenu();
        buildGroupMenu(submenu);
        menu.add(submenu);
        
        //Merge cells item
        item = buildMergeItem(menu);
        // The merge item is built against the top-level menu, not a submenu, because that is the
        // menu it is added to. The null check skips it when the command lookup or item creation
        // produced nothing.
        if (item != null) {
            menu.add(item);
        }
        
        //Separator
        menu.addSeparator();
        
        //Properties item
        item = buildPropertiesItem(menu);
        // Properties and cell colour are the two items in the last group, after the final
        // separator. Both labels end in "...", following the "...(P)" and "...(C)" texts passed to
        // createMenuItem.
        if (item != null) {
            menu.add(item);
        }
        
        //Cell Color item
        item = buildCellColorItem(menu);
        // Cell colour uses mnemonic C at the top level. That letter is free here because the
        // column submenu that also uses C sits one level down, inside Align.
        if (item != null) {
            menu.add(item);
        }
        
    }
    
    /**
     * Builds the "对齐" (Align) submenu from three nested submenus for columns, rows and the table.
     * Their mnemonics are C, R and T, and each is filled by its own helper before being added.
     */
    private void buildAlignMenu(JMenu menu) {
        JMenu submenu;
        menu.setText("对齐(A)");
        menu.setMnemonic('A');
        
        //Column Align menu
        submenu = null;
        submenu = new JMenu();
        buildColumnAlignMenu(submenu);
        menu.add(submenu);
        
        //Row Align menu
        submenu = new JMenu();
        buildRowAlignMenu(submenu);
        menu.add(submenu);
        
        //Table Align menu
        submenu = new JMenu();
        buildTableAlignMenu(submenu);
        menu.add(submenu);
        
    }
    
    /**
     * Fills the column-alignment submenu in the order left, center, right, keeping only items
     * whose command and menu item were both obtained.
     */
    private void buildColumnAlignMenu(JMenu menu) {
        JMenuItem item;
        menu.setText("列(C)");
        menu.setMnemonic('C');
        
        //Column Align Left item
        item = null;
        item = buildColumnAlignLeftItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        //Column Align Center item
        item = buildColumnAlignCenterItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        //Column Align Right item
        item = buildColumnAlignRightItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
    }
    
    /**
     * Typical item builder, repeated by every other item builder in this class with a different
     * key, label and mnemonic. It looks up the registered command by key and asks the command
     * itself to create the JMenuItem. It returns null when either step yields nothing, so the
     * calling menu builder can skip the entry.
     */
    private JMenuItem buildColumnAlignLeftItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        // The key must equal the one given to WmiCommandProxy in loadCommands
        // ("Table.Alignment.Columns.Left"). With a different key, no item is produced for this
        // position.
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
        if (cmd != null) {
            item = cmd.createMenuItem("左(L)");
            if (item != null) {
                // The command object also serves as the item's ActionListener, so choosing the
                // item calls straight into the WmiCommand.
                item.addActionListener(cmd);
                // The label passed above, "左(L)", carries the letter in brackets, and this call
                // makes L the actual keyboard mnemonic; the two must be kept in step when either
                // changes.
                item.setMnemonic('L');
                // Passes both the owning menu and the new item to the command, which is why every
                // item builder takes the menu it will be placed in as a parameter.
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildColumnAlignCenterItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
        if (cmd != null) {
            item = cmd.createMenuItem("居中(C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildColumnAlignRightItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
        if (cmd != null) {
            item = cmd.createMenuItem("右(R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Fills the row-alignment submenu with top, center, bottom and baseline. The mnemonics T, C, B
     * and L are all distinct within this submenu.
     */
    private void buildRowAlignMenu(JMenu menu) {
        JMenuItem item;
        menu.setText("行(R)");
        menu.setMnemonic('R');
        
        //Row Align Top item
        item = null;
        item = buildRowAlignTopItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        //Row Align Center item
        item = buildRowAlignCenterItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        //Row Align Bottom item
        item = buildRowAlignBottomItem(menu);
        if (item != null) {
            menu.add(item);
        }
        //Row Align Base line
        item = buildRowAlignBaselineItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    private JMenuItem buildRowAlignTopItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
        if (cmd != null) {
            item = cmd.createMenuItem("顶部(T)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildRowAlignCenterItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
        if (cmd != null) {
            item = cmd.createMenuItem("居中(C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildRowAlignBottomItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
        if (cmd != null) {
            item = cmd.createMenuItem("底部(B)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('B');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Baseline row alignment, the fourth entry of the row submenu. It uses mnemonic L because B is
     * already taken by the bottom item.
     */
    private JMenuItem buildRowAlignBaselineItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
        if (cmd != null) {
            item = cmd.createMenuItem("基线(L)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Fills the table-alignment submenu with left, center and right. The labels and mnemonics are
     * the same as in the column submenu, but they are bound to the "Table.Alignment.Table.*" keys.
     */
    private void buildTableAlignMenu(JMenu menu) {
        JMenuItem item;
        menu.setText("表格(T)");
        menu.setMnemonic('T');
        
        //Table Align Left item
        item = null;
        item = buildTableAlignLeftItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        //Table Align Center item
        item = buildTableAlignCenterItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        //Table Align Right item
        item = buildTableAlignRightItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
    }
    
    private JMenuItem buildTableAlignLeftItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
        if (cmd != null) {
            item = cmd.createMenuItem("左(L)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildTableAlignCenterItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
        if (cmd != null) {
            item = cmd.createMenuItem("居中(C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildTableAlignRightItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
        if (cmd != null) {
            item = cmd.createMenuItem("右(R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Insert submenu as three pairs divided by two unconditional separators: columns
     * left and right, rows above and below, paragraphs above and below. Mnemonics run L, R, A, B,
     * E, F.
     */
    private void buildInsertMenu(JMenu menu) {
        JMenuItem item;
        menu.setText("插入(I)");
        menu.setMnemonic('I');
        
        //Insert Column to Left item
        item = null;
        item = buildInsertLeftItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        //Insert Column to Right item
        item = buildInsertRightItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        //Separator
        menu.addSeparator();
        
        //Insert Row Above item
        item = buildInsertAboveItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        //Insert Row Below item
        item = buildInsertBelowItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        //Separator
        menu.addSeparator();
        
        //Insert Paragraph Above item
        item = buildInsertParagraphAboveItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        //Insert Paragraph Below item
        item = buildInsertParagraphBelowItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
    }
    
    private JMenuItem buildInsertLeftItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Insert.Left", true);
        if (cmd != null) {
            item = cmd.createMenuItem("列到左侧(L)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildInsertRightItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Insert.Right", true);
        if (cmd != null) {
            item = cmd.createMenuItem("列到右侧(R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildInsertAboveItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Insert.Above", true);
        if (cmd != null) {
            item = cmd.createMenuItem("行到上方(A)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('A');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildInsertBelowItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Insert.Below", true);
        if (cmd != null) {
            item = cmd.createMenuItem("行到下方(B)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('B');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Its label "在表格前插入段落(E)" reads "insert paragraph before table", and it uses the key
     * "Table.Insert.ParagraphAbove".
     */
    private JMenuItem buildInsertParagraphAboveItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
        if (cmd != null) {
            item = cmd.createMenuItem("在表格前插入段落(E)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('E');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The pair of the item above, "在表格后插入段落(F)" (insert paragraph after table), bound to
     * "Table.Insert.ParagraphBelow".
     */
    private JMenuItem buildInsertParagraphBelowItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
        if (cmd != null) {
            item = cmd.createMenuItem("在表格后插入段落(F)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('F');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Delete submenu with two items, columns then rows, and no separator between them.
     */
    private void buildDeleteMenu(JMenu menu) {
        JMenuItem item;
        menu.setText("删除(D)");
        menu.setMnemonic('D');
        
        //Delete Columns item
        item = null;
        item = buildDeleteColumnsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        //Delete Rows item
        item = buildDeleteRowsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
    }
    
    private JMenuItem buildDeleteColumnsItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
        if (cmd != null) {
            item = cmd.createMenuItem("列(C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildDeleteRowsItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
        if (cmd != null) {
            item = cmd.createMenuItem("行(R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Select submenu in the order cell, columns, rows, table. This order differs from
     * the registration order in loadCommands; only the builder order decides what the user sees.
     */
    private void buildSelectMenu(JMenu menu) {
        JMenuItem item;
        menu.setText("选择(S)");
        menu.setMnemonic('S');
        
        //Select Cell item
        item = null;
        item = buildSelectCellItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        //Select Columns item
        item = buildSelectColumnsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        //Select Rows item
        item = buildSelectRowsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        //Select Table item
        item = buildSelectTableItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
    }
    
    /**
     * Cell selection is first in the Select submenu, with label "单元格(L)" and mnemonic L, matching
     * the "单元格(~L)" registered for "Table.Select.Cell".
     */
    private JMenuItem buildSelectCellItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Select.Cell", true);
        if (cmd != null) {
            item = cmd.createMenuItem("单元格(L)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildSelectColumnsItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Select.Columns", true);
        if (cmd != null) {
            item = cmd.createMenuItem("列(C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildSelectRowsItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Select.Rows", true);
        if (cmd != null) {
            item = cmd.createMenuItem("行(R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Selects the whole table. The label "表格(T)" and mnemonic T are the same as the
     * table-alignment submenu, but that submenu sits under Align, so they never appear in the same
     * menu.
     */
    private JMenuItem buildSelectTableItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Select.Table", true);
        if (cmd != null) {
            item = cmd.createMenuItem("表格(T)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the "组" (Group) submenu with column grouping then row grouping, using mnemonics G for
     * the submenu and C and R for its items.
     */
    private void buildGroupMenu(JMenu menu) {
        JMenuItem item;
        menu.setText("组(G)");
        menu.setMnemonic('G');
        
        //Group Columns item
        item = null;
        item = buildGroupColumnsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        //Group Rows item
        item = buildGroupRowsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
    }
    
    private JMenuItem buildGroupColumnsItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Group.Columns", true);
        if (cmd != null) {
            item = cmd.createMenuItem("列(C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildGroupRowsItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Group.Rows", true);
        if (cmd != null) {
            item = cmd.createMenuItem("行(R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the single merge-cells item for the top-level menu from key "Table.Merge", with
     * mnemonic M.
     */
    private JMenuItem buildMergeItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Merge", true);
        if (cmd != null) {
            item = cmd.createMenuItem("合并单元格(M)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('M');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the properties item from key "Table.Properties". Its registered controller is
     * WmiWorksheetTableProperties.
     */
    private JMenuItem buildPropertiesItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.Properties", true);
        if (cmd != null) {
            item = cmd.createMenuItem("属性(P)...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The same lookup-and-wire steps as the other item builders, plus a tooltip. It is the only
     * item here that gets setToolTipText.
     */
    private JMenuItem buildCellColorItem(JMenu menu) {
        WmiCommand cmd;
        JMenuItem item;
        item = null;
        cmd = WmiCommand.getCommandProxy("Table.CellColor", true);
        if (cmd != null) {
            item = cmd.createMenuItem("单元格颜色(C)...");
            if (item != null) {
                item.addActionListener(cmd);
                // Repeats the sentence stored in slot 1 of this command's resource array. If one
                // text is changed, the other must be edited too for the two to stay the same.
                item.setToolTipText("设置当前单元格或所选单元格范围的颜色");
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        // Returns null when "Table.CellColor" was not found or createMenuItem gave nothing;
        // buildTableMenu then adds no cell-colour entry after the properties item.
        return item;
    }
    
}
