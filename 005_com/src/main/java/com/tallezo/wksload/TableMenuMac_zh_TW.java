/*
 * Registers the table-editing commands as WmiCommandProxy objects and builds a Traditional Chinese
 * table menu whose items are bound to those commands by name. loadCommands switches WmiCommand
 * auto-registration off, creates and explicitly registers one proxy per command with its resource
 * strings, then switches auto-registration back on. buildMenu fills a caller-supplied JMenu with
 * nested submenus and items. Each item builder looks up its command with getCommandProxy and
 * leaves the item out when the lookup or item creation yields null. The 27 command name strings
 * registered here and the 27 looked up by the item builders match one to one, so renaming one side
 * without the other drops the item from the menu.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The class has no fields. All shared state goes through static WmiCommand calls and through the
 * JMenu objects passed into the builders, so an instance can be created and discarded freely.
 */
public class TableMenuMac_zh_TW implements WmiMenuBuilder
{
    /**
     * Load any commands necessary for this menu to work.
     */
    @Override
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in TableMenuMac_zh_TW.java");
        
        // A single variable is reused for every proxy, and each proxy is passed to registerCommand
        // before the variable is reassigned. After return, this method keeps no reference to any
        // command.
        WmiCommand command = null;
        Map commands = null;
        commands = new HashMap();

        // Auto-registration stays off until the matching setAutoRegister(true) at the end. Each
        // proxy below is registered explicitly right after its resources are set, so any new early
        // exit added to this block must also restore the flag.
        WmiCommand.setAutoRegister(false);

        // The constructor takes the implementing class as a fully qualified name string, then the
        // command name that the menu builders later pass to getCommandProxy, the group string
        // "Worksheet", numeric and boolean flags, and the resource bundle name. All 27 proxies
        // share that bundle.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties", "Table.Properties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        // Every resource array has 13 slots and the same layout: slot 0 is a label ending in a
        // "(~X)" suffix, slot 5 a descriptive text, slot 7 "WRITE" and slot 9 "default". New
        // entries should keep this length and these positions.
        command.setResources(new String[] {"性質... (~P)", null, null, null, null, "編輯表格性質", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The insert-column pair uses two different labels in slot 0 but the same slot 5 text.
        // Only the command name and class name set the two commands apart.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft", "Table.Insert.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"插入左方欄 (~L)", null, null, null, null, "插入欄", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight", "Table.Insert.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"插入右方欄 (~R)", null, null, null, null, "插入欄", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Above and below row insertion are registered as separate command names. buildMenu1088
        // places them together after the first separator of the Insert submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove", "Table.Insert.Above", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"上方列 (~A)", null, null, null, null, "插入上方列", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow", "Table.Insert.Below", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"下方列 (~B)", null, null, null, null, "插入上方列", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The paragraph-insertion commands target positions outside the table rather than cells.
        // They end up in the last group of the Insert submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove", "Table.Insert.ParagraphAbove", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"在表格前插入段落 (~E)", null, null, null, null, "插入段落", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow", "Table.Insert.ParagraphBelow", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"在表格後插入段落 (~F)", null, null, null, null, "插入段落", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // In all labels of this file, "行" pairs with the Columns command names and "列" with the
        // Rows command names. For example, Table.Delete.Columns here is shown as "行" in
        // buildItem8689.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn", "Table.Delete.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"行 (~C)", null, null, null, null, "刪除行", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow", "Table.Delete.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"列 (~R)", null, null, null, null, "刪除列", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The four Select commands differ from the other 23 in two ways: their seventh constructor
        // argument is 1 instead of 2, and their resource arrays leave slots 5 and 7 null, so none
        // of them carries "WRITE". Every other entry in this method sets both slots.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn", "Table.Select.Columns", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"行 (~C)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow", "Table.Select.Rows", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"列 (~R)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable", "Table.Select.Table", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"表格 (~T)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Registration order here is columns, rows, table, cell. buildMenu1090 shows them as cell,
        // columns, rows, table, because menu order comes only from the builder calls.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell", "Table.Select.Cell", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"儲存格 (~l)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Grouping is registered for columns and rows only. The two commands feed the Group
        // submenu built by buildMenu1091.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns", "Table.Group.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"行 (~C)", null, null, null, null, "將行群組化", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows", "Table.Group.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"列 (~R)", null, null, null, null, "將列群組化", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Merge is the only command in this method that buildMenu1083 attaches directly to the
        // root menu from the middle block, rather than through a submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells", "Table.Merge", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"合併儲存格 (~M)", null, null, null, null, "合併儲存格", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The three column-alignment commands are registered as left, right, center. buildMenu1085
        // displays them as left, center, right.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft", "Table.Alignment.Columns.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"向左 (~L)", null, null, null, null, "靠左對齊", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight", "Table.Alignment.Columns.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"右方 (~R)", null, null, null, null, "靠右對齊", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter", "Table.Alignment.Columns.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"置中 (~C)", null, null, null, null, "置中對齊", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The four row-alignment commands, including Baseline, are registered in the same order in
        // which buildMenu1086 lists them.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop", "Table.Alignment.Rows.Top", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"上方 (~T)", null, null, null, null, "對齊頂端", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter", "Table.Alignment.Rows.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"置中 (~C)", null, null, null, null, "對齊中央", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom", "Table.Alignment.Rows.Bottom", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"下方 (~B)", null, null, null, null, "對齊底部", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline", "Table.Alignment.Rows.Baseline", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"基準線 (~l)", null, null, null, null, "貼齊基準線", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The table-alignment entries reuse the same slot 0 labels as the column-alignment ones.
        // Lookup is by command name, so matching labels never collide; for example, "向左" resolves
        // to Table.Alignment.Columns.Left under one submenu and to Table.Alignment.Table.Left
        // under another.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft", "Table.Alignment.Table.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"向左 (~L)", null, null, null, null, "靠左對齊", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter", "Table.Alignment.Table.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"置中 (~C)", null, null, null, null, "對齊中央", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight", "Table.Alignment.Table.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"右方(~R)", null, null, null, null, "靠右對齊", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // CellColor is the only entry that fills slot 1. The same text is set separately as the
        // tooltip in buildItem8699, so editing one does not change the other.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor", "Table.CellColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"儲存格顏色... (~C)", "設定目前儲存格或選取範圍內儲存格的顏色", null, null, null, "變更儲存格顏色", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Re-enables auto-registration for commands created after this method. The method returns
        // true whenever it reaches this point; an exception from any constructor or registration
        // call propagates instead.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Build the menu assigned to this class.
     */
    @Override
    public void buildMenu(JMenu parent)
    {
        // The JMenu passed in becomes the top-level menu itself. Its text is overwritten and all
        // children are appended to it.
        buildMenu1083(parent);
    }

    /**
     * Root layout: Alignment submenu, separator, Insert and Delete submenus, separator, Select and
     * Group submenus plus the Merge item, separator, then Properties and Cell Color. Submenus and
     * separators are added unconditionally. Items are added only when non-null, so a submenu whose
     * commands all fail to resolve still appears, empty.
     */
    private void buildMenu1083(JMenu parent)
    {
        String text = "表格 ";
        parent.setText(text);

        JMenu menu = null;
        JMenuItem item = null;

        // A fresh JMenu is filled by its builder, which also sets its text, before it is attached.
        // The local variable is then reused for the next submenu.
        menu = new JMenu();
        buildMenu1084(menu);
        parent.add(menu);

        parent.addSeparator();

        menu = new JMenu();
        buildMenu1088(menu);
        parent.add(menu);

        menu = new JMenu();
        buildMenu1089(menu);
        parent.add(menu);

        parent.addSeparator();

        menu = new JMenu();
        buildMenu1090(menu);
        parent.add(menu);

        menu = new JMenu();
        buildMenu1091(menu);
        parent.add(menu);

        // The root menu is passed as the parent here because these three items sit directly in it,
        // and addMenuListeners is given the menu that actually holds the item.
        item = buildItem8697(parent);
        if (item != null)
            parent.add(item);

        parent.addSeparator();

        // Properties and Cell Color form the last group after the final separator. Each is added
        // only if its builder returns an item.
        item = buildItem8698(parent);
        if (item != null)
            parent.add(item);

        item = buildItem8699(parent);
        if (item != null)
            parent.add(item);

    }

    /**
     * Builds three nested submenus for column, row and whole-table alignment. Unlike the
     * item-level builders, this level has no null checks, because each child is a freshly
     * constructed JMenu.
     */
    private void buildMenu1084(JMenu parent)
    {
        String text = "對齊 ";
        parent.setText(text);

        JMenu menu = null;

        menu = new JMenu();
        buildMenu1085(menu);
        parent.add(menu);

        menu = new JMenu();
        buildMenu1086(menu);
        parent.add(menu);

        menu = new JMenu();
        buildMenu1087(menu);
        parent.add(menu);

    }

    /**
     * Column alignment in display order left, center, right. The parent passed to each item
     * builder is this submenu, not the root.
     */
    private void buildMenu1085(JMenu parent)
    {
        String text = "行 ";
        parent.setText(text);

        JMenuItem item = null;

        item = buildItem8673(parent);
        if (item != null)
            parent.add(item);

        item = buildItem8674(parent);
        if (item != null)
            parent.add(item);

        item = buildItem8675(parent);
        if (item != null)
            parent.add(item);

    }

    /**
     * Pattern shared by every buildItem method: resolve the command by name; if that returns null,
     * return null. Otherwise create the item from the plain label, which lacks the "(~X)" suffix
     * of the registered resource. If an item comes back, the command itself becomes its
     * ActionListener, so selecting the item dispatches straight to the command, and
     * addMenuListeners links the command to both the item and its containing menu. A null return
     * tells the caller to skip adding the item.
     */
    private JMenuItem buildItem8673(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Alignment.Columns.Left";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "向左 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.Alignment.Columns.Center, registered in loadCommands after Right, though
     * shown here between Left and Right.
     */
    private JMenuItem buildItem8674(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Alignment.Columns.Center";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "置中 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.Alignment.Columns.Right. It is the last entry of the column-alignment
     * submenu.
     */
    private JMenuItem buildItem8675(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Alignment.Columns.Right";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "右方 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Row alignment submenu with four items. It uses the "列" label that pairs with Rows command
     * names throughout this file.
     */
    private void buildMenu1086(JMenu parent)
    {
        String text = "列 ";
        parent.setText(text);

        JMenuItem item = null;

        item = buildItem8676(parent);
        if (item != null)
            parent.add(item);

        item = buildItem8677(parent);
        if (item != null)
            parent.add(item);

        item = buildItem8678(parent);
        if (item != null)
            parent.add(item);

        item = buildItem8679(parent);
        if (item != null)
            parent.add(item);

    }

    /**
     * Resolves Table.Alignment.Rows.Top. It shares the "上方" label text with the registered
     * resource, minus the "(~T)" suffix.
     */
    private JMenuItem buildItem8676(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Alignment.Rows.Top";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "上方 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.Alignment.Rows.Center. Its label matches the column and table center labels,
     * but it is bound to a different command.
     */
    private JMenuItem buildItem8677(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Alignment.Rows.Center";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "置中 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.Alignment.Rows.Bottom through the same null-checked lookup and item creation.
     */
    private JMenuItem buildItem8678(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Alignment.Rows.Bottom";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "下方 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.Alignment.Rows.Baseline, the only alignment option with no column or table
     * counterpart.
     */
    private JMenuItem buildItem8679(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Alignment.Rows.Baseline";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "基準線 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Whole-table alignment submenu. Its label text is the same as the root menu's label set in
     * buildMenu1083.
     */
    private void buildMenu1087(JMenu parent)
    {
        String text = "表格 ";
        parent.setText(text);

        JMenuItem item = null;

        item = buildItem8680(parent);
        if (item != null)
            parent.add(item);

        item = buildItem8681(parent);
        if (item != null)
            parent.add(item);

        item = buildItem8682(parent);
        if (item != null)
            parent.add(item);

    }

    /**
     * Resolves Table.Alignment.Table.Left. Its label is the same as the column-left item in
     * buildMenu1085.
     */
    private JMenuItem buildItem8680(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Alignment.Table.Left";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "向左 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.Alignment.Table.Center. Selecting it reaches that command, not the
     * column-center one.
     */
    private JMenuItem buildItem8681(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Alignment.Table.Center";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "置中 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.Alignment.Table.Right, the last item of the alignment branch.
     */
    private JMenuItem buildItem8682(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Alignment.Table.Right";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "右方";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Insert submenu in three pairs divided by two unconditional separators: columns left and
     * right, rows above and below, paragraphs before and after the table. If a pair resolves to
     * nothing, the two separators end up next to each other.
     */
    private void buildMenu1088(JMenu parent)
    {
        String text = "插入 ";
        parent.setText(text);

        JMenuItem item = null;

        item = buildItem8683(parent);
        if (item != null)
            parent.add(item);

        item = buildItem8684(parent);
        if (item != null)
            parent.add(item);

        parent.addSeparator();

        item = buildItem8685(parent);
        if (item != null)
            parent.add(item);

        item = buildItem8686(parent);
        if (item != null)
            parent.add(item);

        parent.addSeparator();

        item = buildItem8687(parent);
        if (item != null)
            parent.add(item);

        item = buildItem8688(parent);
        if (item != null)
            parent.add(item);

    }

    /**
     * Resolves Table.Insert.Left. This is the first item of the Insert submenu.
     */
    private JMenuItem buildItem8683(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Insert.Left";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "插入左方欄 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.Insert.Right, completing the column-insertion pair before the first
     * separator.
     */
    private JMenuItem buildItem8684(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Insert.Right";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "插入右方欄 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.Insert.Above, the first item after the first separator.
     */
    private JMenuItem buildItem8685(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Insert.Above";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "上方列 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.Insert.Below, completing the row-insertion pair.
     */
    private JMenuItem buildItem8686(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Insert.Below";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "下方列 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.Insert.ParagraphAbove, the first item after the second separator.
     */
    private JMenuItem buildItem8687(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Insert.ParagraphAbove";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "在表格前插入段落 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.Insert.ParagraphBelow, the last item of the Insert submenu.
     */
    private JMenuItem buildItem8688(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Insert.ParagraphBelow";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "在表格後插入段落 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Delete submenu with a column item and a row item. There are no separators, so an unresolved
     * command simply leaves one item.
     */
    private void buildMenu1089(JMenu parent)
    {
        String text = "刪除 ";
        parent.setText(text);

        JMenuItem item = null;

        item = buildItem8689(parent);
        if (item != null)
            parent.add(item);

        item = buildItem8690(parent);
        if (item != null)
            parent.add(item);

    }

    /**
     * Resolves Table.Delete.Columns. The same "行" label is also used by the Select and Group
     * column items, each bound to its own command.
     */
    private JMenuItem buildItem8689(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Delete.Columns";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "行 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.Delete.Rows, labelled "列" as for every Rows command.
     */
    private JMenuItem buildItem8690(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Delete.Rows";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "列 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Select submenu in display order cell, columns, rows, table. These four commands are the ones
     * registered without "WRITE" in slot 7.
     */
    private void buildMenu1090(JMenu parent)
    {
        String text = "選擇 ";
        parent.setText(text);

        JMenuItem item = null;

        item = buildItem8691(parent);
        if (item != null)
            parent.add(item);

        item = buildItem8692(parent);
        if (item != null)
            parent.add(item);

        item = buildItem8693(parent);
        if (item != null)
            parent.add(item);

        item = buildItem8694(parent);
        if (item != null)
            parent.add(item);

    }

    /**
     * Resolves Table.Select.Cell. It appears first here although it was registered last among the
     * Select commands.
     */
    private JMenuItem buildItem8691(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Select.Cell";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "儲存格 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.Select.Columns through the same lookup, null check and listener wiring as
     * every other builder.
     */
    private JMenuItem buildItem8692(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Select.Columns";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "行 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.Select.Rows. It is labelled "列", matching the Rows naming rule.
     */
    private JMenuItem buildItem8693(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Select.Rows";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "列 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.Select.Table. It is the last item of the Select submenu.
     */
    private JMenuItem buildItem8694(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Select.Table";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "表格 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Group submenu with a column item and a row item, in the same order as their registration.
     */
    private void buildMenu1091(JMenu parent)
    {
        String text = "群組 ";
        parent.setText(text);

        JMenuItem item = null;

        item = buildItem8695(parent);
        if (item != null)
            parent.add(item);

        item = buildItem8696(parent);
        if (item != null)
            parent.add(item);

    }

    /**
     * Resolves Table.Group.Columns. If the lookup returns null, the submenu is still attached but
     * lacks this item.
     */
    private JMenuItem buildItem8695(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Group.Columns";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "行 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.Group.Rows, the second and last item of the Group submenu.
     */
    private JMenuItem buildItem8696(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Group.Rows";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "列 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.Merge. The root menu is the parent here, because buildMenu1083 adds this item
     * directly to the root.
     */
    private JMenuItem buildItem8697(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Merge";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "合併儲存格 ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.Properties. The label keeps the ellipsis from slot 0 of its resource array
     * but drops the "(~P)" suffix.
     */
    private JMenuItem buildItem8698(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.Properties";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "性質... ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Resolves Table.CellColor. This is the only builder that also sets a tooltip.
     */
    private JMenuItem buildItem8699(JMenu parent)
    {
        JMenuItem item = null;
        String itemCommandName = "Table.CellColor";
        WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
        if (itemCommand != null)
        {
            String itemName = "儲存格顏色... ";
            item = itemCommand.createMenuItem(itemName);
            if (item != null)
            {
                item.addActionListener(itemCommand);
                // The tooltip text is a literal copy of slot 1 in the CellColor resource array
                // registered in loadCommands. It is set before addMenuListeners runs, so the item
                // already carries it when the command is linked.
                item.setToolTipText("設定目前儲存格或選取範圍內儲存格的顏色");
                itemCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

}
