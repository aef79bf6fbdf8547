/*
 * Registers the spreadsheet commands as WmiCommandProxy objects, then fills a Swing menu tree from
 * them, using Simplified Chinese labels and tooltips. loadCommands builds one proxy per command ID
 * and gives it a thirteen-slot resource array. It registers each proxy explicitly while
 * auto-registration is switched off. buildMenu then walks a fixed tree of private helpers: each
 * submenu helper sets its title and appends items, and each item helper looks its command up again
 * by the same ID literal, asks it for a menu item, and wires the command in as the item's
 * listener. A command whose lookup returns null leaves out only its own item.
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
 * Holds no fields. The two entry points meet only through WmiCommand's static registration and
 * lookup calls, so each call rebuilds its proxies or menu items from the literals in this class.
 */
public class SpreadsheetMenuMac_zh_CN implements WmiMenuBuilder
{
    /**
     * Creates and registers twenty-three command proxies and always returns true. Each proxy names
     * its implementing class by a fully qualified string, so this class has no compile-time
     * reference to those classes. buildMenu later looks up twenty-two of these IDs;
     * Spreadsheet.Delete.Selection is registered here, but no helper below builds an item for it.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuMac_zh_CN.java");
        // Reused for every proxy in turn. It is typed as WmiCommand so it can be passed straight
        // to registerCommand, and it is cast back to WmiCommandProxy only for setResources.
        WmiCommand command = null;
        HashMap resources = new HashMap();

        // Auto-registration stays off for the whole batch, and each proxy reaches registerCommand
        // only after setResources has filled it. The flag is set to true again just before the
        // method returns.
        WmiCommand.setAutoRegister(false);
        // Every constructor call here shares the Worksheet string, the bundle path, null, and the
        // three booleans. They differ only in class name, ID, the fourth argument and the seventh
        // argument. The seventh argument is 2 where the resource array carries WRITE, 1 for the
        // three export commands that carry READ, and 0 for Spreadsheet.Properties, which carries
        // NONE.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection", "Spreadsheet.EvalSelect", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"所选项求值(~S)", "对所选的电子表格单元求值", "evalss", null, null, "对电子表格中的所选部分求值", null, "WRITE", null, "default", null, null, null});
        // The resource array has thirteen slots. Slot one is the label with a (~S) marker, which
        // buildItem20928 drops when it passes the plain label to createMenuItem. Slot two matches
        // the tooltip that helper sets, slot three is the short name evalss, slot six is a longer
        // description, slot eight is WRITE and slot ten is default. The remaining slots stay null.
        WmiCommand.registerCommand(command);
        // Evaluate-all leaves slot three null. Only EvalSelect (evalss) and Fill.Detailed (fill)
        // fill that slot.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll", "Spreadsheet.EvalAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"全部求值(~A)", "对所有电子表格单元求值", null, null, null, "对电子表格求值", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The row and column commands (height, insert, delete, width) carry a label and a slot-six
        // description, but slot two is null. Their item helpers set no tooltip either.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight", "Spreadsheet.Row.Height", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"高(~H)...", null, null, null, null, "修改行高", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Row.Insert and Column.Insert share the label 插入(~I), and the two delete commands share
        // 删除(~D). Only the command ID tells each pair apart, and their items land in different
        // submenus.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert", "Spreadsheet.Row.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"插入(~I)", null, null, null, null, "插入行", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete", "Spreadsheet.Row.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"删除(~D)", null, null, null, null, "删除行", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The width label ends in an ellipsis, as the height label does; buildItem20933 passes the
        // same text without the (~W) marker.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth", "Spreadsheet.Column.Width", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"宽度(~W)...", null, null, null, null, "修改列宽", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert", "Spreadsheet.Column.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"插入(~I)", null, null, null, null, "插入列", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete", "Spreadsheet.Column.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"删除(~D)", null, null, null, null, "删除列", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The four directional fill commands differ only in class, ID, label and description.
        // Their order here (down, up, right, left) is the order in which buildMenu2859 adds their
        // items.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown", "Spreadsheet.Fill.Down", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"向下(~D)", null, null, null, null, "向下填充电子表格", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp", "Spreadsheet.Fill.Up", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"向上(~U)", null, null, null, null, "向上填充电子表格", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight", "Spreadsheet.Fill.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"向右(~R)", null, null, null, null, "向右填充电子表格", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft", "Spreadsheet.Fill.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"向左(~L)", null, null, null, null, "向左填充电子表格", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Fill.Detailed is the only fill command with a slot-two tooltip, and buildItem20940 sets
        // that same text as the item's tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed", "Spreadsheet.Fill.Detailed", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"填充细节(~T)...", "电子表格填充细节", "fill", null, null, "电子表格填充细节", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The import commands leave slot six null, so they have a label and nothing else. They
        // keep WRITE and a seventh argument of 2, like the editing commands.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab", "Spreadsheet.Import.Matlab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"Matlab(~M)...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket", "Spreadsheet.Import.Market", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"Matrix Market(~K)...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited", "Spreadsheet.Import.Tab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"制表符分隔(~T)...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The export commands are the only ones built with 1 as the seventh argument and READ in
        // slot eight. Their labels repeat the import labels exactly, so the Matlab, Matrix Market
        // and tab-delimited entries are told apart only by command ID and by the submenu that
        // holds them.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab", "Spreadsheet.Export.Matlab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"Matlab(~M)...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket", "Spreadsheet.Export.Market", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"Matrix Market(~K)...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited", "Spreadsheet.Export.Tab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"制表符分隔(~T)...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Properties is the only proxy with 0 as the seventh argument and NONE in slot eight.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties", "Spreadsheet.Properties", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"属性(~P)...", null, null, null, null, "电子表格属性", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Headers is the only proxy whose fourth constructor argument is 1 rather than 0.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders", "Spreadsheet.Headers", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"显示标题(~H)", null, null, null, null, "显示标题", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid", "Spreadsheet.Grid", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{"调整尺寸(~G)", null, null, null, null, "调整电子表格大小以适应网格", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Delete.Selection gets a resource array whose text slots are all null; only WRITE and
        // default are set. None of the menu helpers below looks this ID up.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection", "Spreadsheet.Delete.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        ((WmiCommandProxy) command).setResources(new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Reached only after all twenty-three proxies have been registered.
        WmiCommand.setAutoRegister(true);
        // The result is a constant; nothing above reports failure through it.
        return true;
    }

    /**
     * Fills the menu it is given in place rather than creating one, so the caller keeps ownership
     * of hostMenu and decides where it goes. Any text the caller set on it is overwritten.
     */
    public void buildMenu(JMenu hostMenu)
    {
        buildMenu2856(hostMenu);
    }

    /**
     * Builds the top level in a fixed order. First come the two evaluate items and a separator,
     * then the row, column and fill submenus and the headers and grid items. A second separator is
     * followed by the import and export submenus, and a final separator precedes the properties
     * item. Leaf items are added only when their helper returns non-null, but submenus and
     * separators are added unconditionally. A missing command can therefore leave two separators
     * adjacent or a submenu empty.
     */
    private void buildMenu2856(JMenu hostMenu)
    {
        // Titles the top menu 电子表格, replacing whatever text the caller gave it.
        hostMenu.setText("电子表格");

        // Both locals are reassigned for every entry. Each submenu is a fresh JMenu, so no menu
        // instance appears in two places.
        JMenuItem menuItem = null;
        JMenu subMenu = null;
        menuItem = buildItem20928(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
        menuItem = buildItem20929(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
        hostMenu.addSeparator();
        // The new submenu is titled and filled by its helper before it is attached. It is also
        // passed to that helper as hostMenu, so each item's addMenuListeners call is tied to the
        // submenu rather than to the top menu.
        subMenu = new JMenu();
        buildMenu2857(subMenu);
        hostMenu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2858(subMenu);
        hostMenu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2859(subMenu);
        hostMenu.add(subMenu);
        // The headers and grid items sit directly in the top menu, so their helpers receive the
        // top menu itself.
        menuItem = buildItem20941(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
        menuItem = buildItem20942(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
        hostMenu.addSeparator();
        // Import and export are separated from the row, column and fill group by the separator
        // added just above.
        subMenu = new JMenu();
        buildMenu2860(subMenu);
        hostMenu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2861(subMenu);
        hostMenu.add(subMenu);
        hostMenu.addSeparator();
        // The properties item follows the last separator and closes the top menu.
        menuItem = buildItem20949(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
    }

    /**
     * All twenty-two item helpers follow one pattern. Each looks up the proxy by its ID literal
     * and creates the item with the plain label, without the (~X) marker. It then registers the
     * command as the item's ActionListener and calls addMenuListeners with the menu that will hold
     * the item. A null from either getCommandProxy or createMenuItem makes the helper return null,
     * and the caller then skips the item. This helper is one of three that also set a tooltip.
     */
    private JMenuItem buildItem20928(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.EvalSelect";
        // Every lookup in this class passes true as the second argument.
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("所选项求值");
            if (result != null)
            {
                // The command itself is the listener, so choosing the item invokes the command's
                // actionPerformed. This compiles only because WmiCommand is an ActionListener.
                result.addActionListener(command);
                // Repeats the text of the proxy's second resource slot.
                result.setToolTipText("对所选的电子表格单元求值");
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Same steps as buildItem20928, applied to Spreadsheet.EvalAll. Its tooltip literal ends in a
     * space that the matching resource slot does not have.
     */
    private JMenuItem buildItem20929(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.EvalAll";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("全部求值");
            if (result != null)
            {
                result.addActionListener(command);
                result.setToolTipText("对所有电子表格单元求值 ");
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Row submenu titled 行, holding the height, insert and delete items in that order.
     * buildMenu2856 attaches it even if all three lookups return null.
     */
    private void buildMenu2857(JMenu hostMenu)
    {
        hostMenu.setText("行");

        JMenuItem menuItem = null;
        menuItem = buildItem20930(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
        menuItem = buildItem20931(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
        menuItem = buildItem20932(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
    }

    /**
     * Row height item. It sets no tooltip, matching the proxy's null second slot.
     */
    private JMenuItem buildItem20930(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Row.Height";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("高...");
            if (result != null)
            {
                result.addActionListener(command);
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Row insert item. Its label equals the column insert label, so the row and column versions
     * are distinguished only by ID and by the submenu they sit in.
     */
    private JMenuItem buildItem20931(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Row.Insert";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("插入");
            if (result != null)
            {
                result.addActionListener(command);
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Row delete item, built the same way as the insert item.
     */
    private JMenuItem buildItem20932(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Row.Delete";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("删除");
            if (result != null)
            {
                result.addActionListener(command);
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Column submenu titled 列, with the same shape as the row submenu: width, insert and delete.
     */
    private void buildMenu2858(JMenu hostMenu)
    {
        hostMenu.setText("列");

        JMenuItem menuItem = null;
        menuItem = buildItem20933(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
        menuItem = buildItem20934(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
        menuItem = buildItem20935(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
    }

    /**
     * Column width item. Its ellipsis label mirrors the row height item.
     */
    private JMenuItem buildItem20933(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Column.Width";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("宽度...");
            if (result != null)
            {
                result.addActionListener(command);
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Column insert item, bound to Spreadsheet.Column.Insert rather than the row ID.
     */
    private JMenuItem buildItem20934(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Column.Insert";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("插入");
            if (result != null)
            {
                result.addActionListener(command);
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Column delete item, bound to Spreadsheet.Column.Delete.
     */
    private JMenuItem buildItem20935(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Column.Delete";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("删除");
            if (result != null)
            {
                result.addActionListener(command);
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Fill submenu titled 填充. It holds the four directional items, then a separator that is added
     * even if those items are absent, then the detailed-fill item.
     */
    private void buildMenu2859(JMenu hostMenu)
    {
        hostMenu.setText("填充");

        JMenuItem menuItem = null;
        menuItem = buildItem20936(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
        menuItem = buildItem20937(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
        menuItem = buildItem20938(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
        menuItem = buildItem20939(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
        hostMenu.addSeparator();
        menuItem = buildItem20940(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
    }

    /**
     * Fill-down item. The four directional helpers differ only in ID and label.
     */
    private JMenuItem buildItem20936(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Fill.Down";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("向下");
            if (result != null)
            {
                result.addActionListener(command);
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Fill-up item.
     */
    private JMenuItem buildItem20937(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Fill.Up";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("向上");
            if (result != null)
            {
                result.addActionListener(command);
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Fill-right item.
     */
    private JMenuItem buildItem20938(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Fill.Right";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("向右");
            if (result != null)
            {
                result.addActionListener(command);
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Fill-left item.
     */
    private JMenuItem buildItem20939(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Fill.Left";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("向左");
            if (result != null)
            {
                result.addActionListener(command);
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * The only fill item that sets a tooltip. Its label ends in an ellipsis, like the proxy's
     * first slot without the (~T) marker.
     */
    private JMenuItem buildItem20940(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Fill.Detailed";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("填充细节...");
            if (result != null)
            {
                result.addActionListener(command);
                result.setToolTipText("电子表格填充细节");
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Headers item, placed at the top level right after the fill submenu. It is the command built
     * with 1 as its fourth constructor argument.
     */
    private JMenuItem buildItem20941(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Headers";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("显示标题");
            if (result != null)
            {
                result.addActionListener(command);
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Grid item, added to the top level after the headers item and before the second separator.
     */
    private JMenuItem buildItem20942(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Grid";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("调整尺寸");
            if (result != null)
            {
                result.addActionListener(command);
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Import submenu titled 导入, holding the Matlab, Matrix Market and tab-delimited items in that
     * order.
     */
    private void buildMenu2860(JMenu hostMenu)
    {
        hostMenu.setText("导入");

        JMenuItem menuItem = null;
        menuItem = buildItem20943(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
        menuItem = buildItem20944(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
        menuItem = buildItem20945(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
    }

    /**
     * Matlab import item. Its label equals the Matlab export label, and the ID literal is what
     * binds it to the import command.
     */
    private JMenuItem buildItem20943(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Import.Matlab";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("Matlab...");
            if (result != null)
            {
                result.addActionListener(command);
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Matrix Market import item, bound to Spreadsheet.Import.Market.
     */
    private JMenuItem buildItem20944(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Import.Market";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("Matrix Market...");
            if (result != null)
            {
                result.addActionListener(command);
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Tab-delimited import item, bound to Spreadsheet.Import.Tab.
     */
    private JMenuItem buildItem20945(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Import.Tab";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("制表符分隔...");
            if (result != null)
            {
                result.addActionListener(command);
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Export submenu titled 输出. It mirrors the import submenu item for item but binds to the
     * Export IDs, which were registered with READ.
     */
    private void buildMenu2861(JMenu hostMenu)
    {
        hostMenu.setText("输出");

        JMenuItem menuItem = null;
        menuItem = buildItem20946(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
        menuItem = buildItem20947(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
        menuItem = buildItem20948(hostMenu);
        if (menuItem != null)
        {
            hostMenu.add(menuItem);
        }
    }

    /**
     * Uses the same label as buildItem20943; only the commandID literal differs.
     */
    private JMenuItem buildItem20946(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Export.Matlab";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("Matlab...");
            if (result != null)
            {
                result.addActionListener(command);
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Matrix Market export item, bound to Spreadsheet.Export.Market.
     */
    private JMenuItem buildItem20947(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Export.Market";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("Matrix Market...");
            if (result != null)
            {
                result.addActionListener(command);
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Tab-delimited export item, bound to Spreadsheet.Export.Tab.
     */
    private JMenuItem buildItem20948(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Export.Tab";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("制表符分隔...");
            if (result != null)
            {
                result.addActionListener(command);
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }

    /**
     * Properties item, the last entry in the top menu. Its command is the only one registered with
     * NONE.
     */
    private JMenuItem buildItem20949(JMenu hostMenu)
    {
        JMenuItem result = null;
        WmiCommand command;
        String commandID = "Spreadsheet.Properties";
        command = WmiCommand.getCommandProxy(commandID, true);
        if (command != null)
        {
            result = command.createMenuItem("属性...");
            if (result != null)
            {
                result.addActionListener(command);
                command.addMenuListeners(hostMenu, result);
            }
        }
        return result;
    }
}
