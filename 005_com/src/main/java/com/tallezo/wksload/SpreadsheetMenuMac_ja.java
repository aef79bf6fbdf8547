/*
 * Registers a fixed set of spreadsheet commands with the shared WmiCommand registry, then builds a
 * Swing menu whose items are bound to those commands. loadCommands creates one WmiCommandProxy per
 * command name, gives it a thirteen-entry resource array and registers it, with automatic
 * registration switched off while it does so. buildMenu fills the caller's JMenu through a chain
 * of private builders. Each item builder looks its command up again by the same string name, so
 * loadCommands must run first and the names in both halves must match exactly. An item whose
 * lookup or creation gives null is left out; the rest of the menu is still built.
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
 * Holds no fields, so every piece of state it relies on between loadCommands and buildMenu lives
 * in the static WmiCommand registry.
 */
public class SpreadsheetMenuMac_ja implements WmiMenuBuilder
{

    public SpreadsheetMenuMac_ja()
    {
    }

    /**
     * Always returns true; the method has no failure branch, so any trouble can only surface as an
     * exception from a proxy constructor, setResources or registerCommand.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuMac_ja.java");
        HashMap commandGroups = new HashMap();
        WmiCommand.setAutoRegister(false);
        WmiCommandProxy commandProxy = null;
        // Every proxy below uses the same "Worksheet" string, the same resource bundle path, the
        // literals 0, false, false, 0, null and true in the same places, and a controller class
        // name as its first argument. Only the fourth and seventh integers vary. The seventh
        // always matches the access word in slot 7 of the resource array: 2 with "WRITE", 1 with
        // "READ" for the three exports, and 0 with "NONE" for Properties.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection", "Spreadsheet.EvalSelect", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Each resource array has 13 slots. Slot 0 is the label with a parenthesised tilde suffix,
        // here "(~S)". Slot 1 holds the same text buildEvalSelectItem sets as its tooltip. Slot 2
        // is a short lower-case token, slot 5 is another text, slot 7 is the access word and slot
        // 9 is "default"; all the other slots are null.
        commandProxy.setResources(new String[] {
            "\u9078\u629E\u90E8\u5206\u306E\u8A55\u4FA1(~S)", "\u9078\u629E\u3057\u305F\u30BB\u30EB\u306E\u8A55\u4FA1", "evalss", null, null, "\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u306E\u9078\u629E\u90E8\u5206\u306E\u8A55\u4FA1", null, "WRITE", null, 
            "default", null, null, null
        });
        // Here and for every later command, registerCommand is called only after setResources, so
        // the registry never receives a proxy whose array has not yet been set.
        WmiCommand.registerCommand(commandProxy);
        // Its slot 1 text matches the tooltip that buildEvalAllItem sets, except that the tooltip
        // ends with an extra space.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll", "Spreadsheet.EvalAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "\u3059\u3079\u3066\u306E\u8A55\u4FA1(~A)", "\u3059\u3079\u3066\u306E\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u306E\u30BB\u30EB\u3092\u8A55\u4FA1", null, null, null, "\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u306E\u8A55\u4FA1", null, "WRITE", null, 
            "default", null, null, null
        });
        WmiCommand.registerCommand(commandProxy);
        // Row, column and directional fill commands leave slots 1 and 2 null. Their builders match
        // this and set no tooltip.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight", "Spreadsheet.Row.Height", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "\u9AD8\u3055(~H)...", null, null, null, null, "\u884C\u306E\u9AD8\u3055\u3092\u5909\u66F4", null, "WRITE", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);
        // Row insert and column insert, and likewise row delete and column delete, carry identical
        // slot 0 labels. Only their command names and the submenu they are placed in tell them
        // apart.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert", "Spreadsheet.Row.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "\u633F\u5165(~I)", null, null, null, null, "\u884C\u306E\u633F\u5165", null, "WRITE", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete", "Spreadsheet.Row.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "\u524A\u9664(~D)", null, null, null, null, "\u884C\u306E\u524A\u9664", null, "WRITE", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);

        // Slot 0 of the width label keeps the trailing ellipsis after the "(~W)" suffix, as the
        // row height label does.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth", "Spreadsheet.Column.Width", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "\u5E45(~W)...", null, null, null, null, "\u5217\u306E\u5E45\u3092\u5909\u66F4", null, "WRITE", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert", "Spreadsheet.Column.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "\u633F\u5165(~I)", null, null, null, null, "\u5217\u306E\u633F\u5165", null, "WRITE", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete", "Spreadsheet.Column.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "\u524A\u9664(~D)", null, null, null, null, "\u5217\u306E\u524A\u9664", null, "WRITE", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);
        // The four directional fill commands differ only in controller class, command name, label
        // and slot 5 text. All of them are "WRITE" commands with 2 as the seventh argument.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown", "Spreadsheet.Fill.Down", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "\u4E0B(~D)", null, null, null, null, "\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u3092\u4E0B\u306B\u30D5\u30A3\u30EB", null, "WRITE", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp", "Spreadsheet.Fill.Up", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "\u4E0A(~U)", null, null, null, null, "\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u3092\u4E0A\u306B\u30D5\u30A3\u30EB", null, "WRITE", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight", "Spreadsheet.Fill.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "\u53F3(~R)", null, null, null, null, "\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u3092\u53F3\u306B\u30D5\u30A3\u30EB", null, "WRITE", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft", "Spreadsheet.Fill.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "\u5DE6(~L)", null, null, null, null, "\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u3092\u5DE6\u306B\u30D5\u30A3\u30EB", null, "WRITE", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);
        // Like the evaluate commands, this one fills slots 1 and 2. Its builder is the only fill
        // builder that sets a tooltip, using the text from slot 1.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed", "Spreadsheet.Fill.Detailed", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "\u8A73\u7D30(~T)...", "\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u306E\u30D5\u30A3\u30EB\u306E\u8A73\u7D30", "fill", null, null, "\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u306E\u30D5\u30A3\u30EB\u306E\u8A73\u7D30", null, "WRITE", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);


        // The three import commands leave slot 5 null but, like most commands here, use "WRITE"
        // with 2 as the seventh argument.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab", "Spreadsheet.Import.Matlab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "Matlab(~M)...", null, null, null, null, null, null, "WRITE", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);
        // Import and export items for the same format share a slot 0 label. The Import or Export
        // segment of the command name is the only difference between them.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket", "Spreadsheet.Import.Market", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "Matrix Market(~K)...", null, null, null, null, null, null, "WRITE", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited", "Spreadsheet.Import.Tab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "\u30BF\u30D6\u533A\u5207\u308A(~T)...", null, null, null, null, null, null, "WRITE", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);


        // The three export commands are the only ones registered with "READ" and 1 as the seventh
        // argument.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab", "Spreadsheet.Export.Matlab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "Matlab(~M)...", null, null, null, null, null, null, "READ", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket", "Spreadsheet.Export.Market", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "Matrix Market(~K)...", null, null, null, null, null, null, "READ", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited", "Spreadsheet.Export.Tab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "\u30BF\u30D6\u533A\u5207\u308A(~T)...", null, null, null, null, null, null, "READ", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);


        // Properties is the only command registered with "NONE" and 0 as the seventh argument.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties", "Spreadsheet.Properties", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "\u30D7\u30ED\u30D1\u30C6\u30A3(~P)...", null, null, null, null, "\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u306E\u30D7\u30ED\u30D1\u30C6\u30A3", null, "NONE", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);


        // This is the only proxy that passes 1 as the fourth argument; every other proxy passes 0.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders", "Spreadsheet.Headers", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "\u30D8\u30C3\u30C0\u30FC\u3092\u8868\u793A(~H)", null, null, null, null, "\u30D8\u30C3\u30C0\u30FC\u3092\u8868\u793A", null, "WRITE", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid", "Spreadsheet.Grid", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            "\u30B0\u30EA\u30C3\u30C9\u306B\u30EA\u30B5\u30A4\u30BA(~G)", null, null, null, null, "\u30B0\u30EA\u30C3\u30C9\u306B\u30EA\u30B5\u30A4\u30BA", null, "WRITE", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);


        // This command is registered with a null slot 0 label. No builder in this class looks up
        // Spreadsheet.Delete.Selection, so buildMenu creates no item for it.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection", "Spreadsheet.Delete.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        commandProxy.setResources(new String[] {
            null, null, null, null, null, null, null, "WRITE", null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(commandProxy);
        // Switches automatic registration back on so that code running after this method does not
        // inherit the disabled state.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * The caller's menu is renamed and filled in place; nothing is returned. Every item depends on
     * a lookup by name, so loadCommands must have run before this.
     */
    public void buildMenu(JMenu parent)
    {
        buildSpreadsheetMenu(parent);
    }

    /**
     * Builds this order: the two evaluate items, a separator, the Row, Column and Fill submenus,
     * the Headers and Grid items, a separator, the Import and Export submenus, a separator, then
     * Properties. Separators and submenus are added unconditionally. A submenu whose items are all
     * missing therefore still appears empty, and two separators can end up next to each other.
     */
    private void buildSpreadsheetMenu(JMenu parentMenu)
    {
        // Overwrites any text the caller's menu already had.
        parentMenu.setText("\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8");
        JMenu subMenu = null;
        JMenuItem menuItem = null;
        // Each item builder receives the menu the item is about to join. For these two items that
        // is the top menu, and addMenuListeners uses it as the parent.
        menuItem = buildEvalSelectItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
        menuItem = buildEvalAllItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
        parentMenu.addSeparator();
        // A new JMenu is created for each submenu. The variable is reassigned only after the
        // previous submenu has been added, so reusing it loses nothing.
        subMenu = new JMenu();
        buildRowMenu(subMenu);
        parentMenu.add(subMenu);
        subMenu = new JMenu();
        buildColumnMenu(subMenu);
        parentMenu.add(subMenu);
        subMenu = new JMenu();
        buildFillMenu(subMenu);
        parentMenu.add(subMenu);
        menuItem = buildHeadersItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
        menuItem = buildGridItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
        parentMenu.addSeparator();
        subMenu = new JMenu();
        buildImportMenu(subMenu);
        parentMenu.add(subMenu);
        subMenu = new JMenu();
        buildExportMenu(subMenu);
        parentMenu.add(subMenu);
        parentMenu.addSeparator();
        menuItem = buildPropertiesItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
    }

    /**
     * Every item builder in this class follows the same pattern. It looks the command up by the
     * name used in loadCommands and creates an item whose label is the slot 0 text without its
     * "(~S)"-style suffix. It then makes the command the item's action listener and lets the
     * command attach its menu listeners. It returns null if either the lookup or createMenuItem
     * gives null, and the caller then skips the item.
     */
    private JMenuItem buildEvalSelectItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("\u9078\u629E\u90E8\u5206\u306E\u8A55\u4FA1");
            if(menuItem != null)
            {
                // WmiCommand is passed straight to addActionListener, so it is an ActionListener,
                // and choosing the item fires the command itself.
                menuItem.addActionListener(command);
                // Only three builders set a tooltip: this one, buildEvalAllItem and
                // buildFillDetailedItem. These match the three commands whose resource slot 1 is
                // non-null.
                menuItem.setToolTipText("\u9078\u629E\u3057\u305F\u30BB\u30EB\u306E\u8A55\u4FA1");
                // Runs last, once the item exists and its listener is attached, with the menu the
                // item will actually be added to.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Identical to buildEvalSelectItem except for the command name, the label and the tooltip
     * text.
     */
    private JMenuItem buildEvalAllItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("\u3059\u3079\u3066\u306E\u8A55\u4FA1");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                // Unlike slot 1 of the registered resources, this tooltip string ends with a
                // space.
                menuItem.setToolTipText("\u3059\u3079\u3066\u306E\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u306E\u30BB\u30EB\u3092\u8A55\u4FA1 ");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Titles the submenu, then adds the height, insert and delete items in that order. A missing
     * item is skipped without affecting the other two.
     */
    private void buildRowMenu(JMenu parentMenu)
    {
        parentMenu.setText("\u884C");
        JMenuItem menuItem = null;
        menuItem = buildRowHeightItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
        menuItem = buildRowInsertItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
        menuItem = buildRowDeleteItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
    }

    /**
     * The label is the slot 0 text with "(~H)" removed and the trailing ellipsis kept.
     */
    private JMenuItem buildRowHeightItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("\u9AD8\u3055...");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses the same label as buildColumnInsertItem; only the command name Spreadsheet.Row.Insert
     * ties it to rows.
     */
    private JMenuItem buildRowInsertItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("\u633F\u5165");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses the same label as buildColumnDeleteItem; the command name decides which action runs.
     */
    private JMenuItem buildRowDeleteItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("\u524A\u9664");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mirrors buildRowMenu: it sets its own title, then adds the width, insert and delete items,
     * each only when it is non-null.
     */
    private void buildColumnMenu(JMenu parentMenu)
    {
        parentMenu.setText("\u5217");
        JMenuItem menuItem = null;
        menuItem = buildColumnWidthItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
        menuItem = buildColumnInsertItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
        menuItem = buildColumnDeleteItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
    }

    /**
     * The label is the slot 0 text with "(~W)" removed and the ellipsis kept.
     */
    private JMenuItem buildColumnWidthItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("\u5E45...");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Only the command name Spreadsheet.Column.Insert distinguishes this item from the row insert
     * item with the same label.
     */
    private JMenuItem buildColumnInsertItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("\u633F\u5165");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Only the command name Spreadsheet.Column.Delete distinguishes this item from the row delete
     * item with the same label.
     */
    private JMenuItem buildColumnDeleteItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("\u524A\u9664");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Adds down, up, right and left, then a separator, then the detailed item. The separator is
     * added even when none of the four directional items were built.
     */
    private void buildFillMenu(JMenu parentMenu)
    {
        parentMenu.setText("\u30D5\u30A3\u30EB");
        JMenuItem menuItem = null;
        menuItem = buildFillDownItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
        menuItem = buildFillUpItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
        menuItem = buildFillRightItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
        menuItem = buildFillLeftItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
        parentMenu.addSeparator();
        menuItem = buildFillDetailedItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
    }

    /**
     * A plain item with no tooltip; the label is the slot 0 text with "(~D)" removed.
     */
    private JMenuItem buildFillDownItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("\u4E0B");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * A plain item with no tooltip; the label is the slot 0 text with "(~U)" removed.
     */
    private JMenuItem buildFillUpItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("\u4E0A");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * A plain item with no tooltip; the label is the slot 0 text with "(~R)" removed.
     */
    private JMenuItem buildFillRightItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("\u53F3");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * A plain item with no tooltip; the label is the slot 0 text with "(~L)" removed.
     */
    private JMenuItem buildFillLeftItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("\u5DE6");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The label keeps the ellipsis of slot 0 but drops "(~T)".
     */
    private JMenuItem buildFillDetailedItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("\u8A73\u7D30...");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                // Uses the same text as resource slot 1 of Spreadsheet.Fill.Detailed.
                menuItem.setToolTipText("\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u306E\u30D5\u30A3\u30EB\u306E\u8A73\u7D30");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Built exactly like the plain items. The only thing that sets this command apart, the fourth
     * proxy argument of 1, lives in its registration, not in this builder.
     */
    private JMenuItem buildHeadersItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("\u30D8\u30C3\u30C0\u30FC\u3092\u8868\u793A");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Added straight to the top menu after the Fill submenu and before the second separator.
     */
    private JMenuItem buildGridItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("\u30B0\u30EA\u30C3\u30C9\u306B\u30EA\u30B5\u30A4\u30BA");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Titles the submenu and adds its three items in the order they were registered. Their labels
     * are the same as those in buildExportMenu.
     */
    private void buildImportMenu(JMenu parentMenu)
    {
        parentMenu.setText("\u30A4\u30F3\u30DD\u30FC\u30C8");
        JMenuItem menuItem = null;
        menuItem = buildImportMatlabItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
        menuItem = buildImportMarketItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
        menuItem = buildImportTabItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
    }

    /**
     * Uses the same label as the first export item; Spreadsheet.Import.Matlab is what makes
     * choosing it run the import.
     */
    private JMenuItem buildImportMatlabItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Matlab...");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses the same label as buildExportMarketItem; only the command name differs.
     */
    private JMenuItem buildImportMarketItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Matrix Market...");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses the same label as buildExportTabItem; the label drops the "(~T)" suffix but keeps the
     * ellipsis.
     */
    private JMenuItem buildImportTabItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("\u30BF\u30D6\u533A\u5207\u308A...");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Follows the same three-item order as buildImportMenu, but looks up the Export command names,
     * which are registered with "READ".
     */
    private void buildExportMenu(JMenu parentMenu)
    {
        parentMenu.setText("\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8");
        JMenuItem menuItem = null;
        menuItem = buildExportMatlabItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
        menuItem = buildExportMarketItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
        menuItem = buildExportTabItem(parentMenu);
        if(menuItem != null)
            parentMenu.add(menuItem);
    }

    /**
     * Shares its label with the first import item; the lookup of Spreadsheet.Export.Matlab decides
     * which command is bound.
     */
    private JMenuItem buildExportMatlabItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Matlab...");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Shares its label with buildImportMarketItem; the lookup of Spreadsheet.Export.Market decides
     * which command is bound.
     */
    private JMenuItem buildExportMarketItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Matrix Market...");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Shares its label with buildImportTabItem; the lookup of Spreadsheet.Export.Tab decides which
     * command is bound.
     */
    private JMenuItem buildExportTabItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("\u30BF\u30D6\u533A\u5207\u308A...");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The last item of the top menu, placed after the third separator. Its command is the only one
     * registered with "NONE".
     */
    private JMenuItem buildPropertiesItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("\u30D7\u30ED\u30D1\u30C6\u30A3...");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

}
