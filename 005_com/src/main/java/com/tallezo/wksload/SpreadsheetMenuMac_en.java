/*
 * Registers the spreadsheet commands and builds a Swing "Spreadsheet" menu from them, with Row,
 * Column, Fill, Import and Export submenus. loadCommands creates one WmiCommandProxy per command,
 * gives it a resource string array and registers it under a dotted name such as
 * "Spreadsheet.Fill.Down". buildMenu then looks each command up again by that same name, asks it
 * for a JMenuItem, wires the command in as the item's action listener and adds the item to the
 * right menu. The dotted names are the only link between the two halves, so loadCommands has to
 * run before buildMenu, and the names must match exactly on both sides.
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
 * Implements WmiMenuBuilder through two public entry points: loadCommands fills the command
 * registry, and buildMenu reads from it to fill a JMenu handed in by the caller; the class keeps
 * no fields, so all state passes through the WmiCommand registry.
 */
public class SpreadsheetMenuMac_en implements WmiMenuBuilder {

    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuMac_en.java");
        String[] res = null;
        HashMap aliasMap = new HashMap();
        WmiCommand tmpCommand;
        // Auto-registration is turned off for the whole span of explicit registerCommand calls and
        // turned back on only at the end, so every command here enters the registry through
        // registerCommand alone.
        WmiCommand.setAutoRegister(false);

        // Each proxy names its implementing class as a fully qualified string rather than a class
        // reference, then gives the registry name, "Worksheet", the numeric settings, and the
        // shared resources path
        // "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet". Across the file
        // the seventh argument tracks slot 7 of the resource array: 2 goes with "WRITE", 1 with
        // "READ" and 0 with "NONE".
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection", 
            "Spreadsheet.EvalSelect", 
            "Worksheet", 0, false, false, 2, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Every resource array has 13 slots in the same order. Slot 0 is the label, with a "~"
        // before one letter. Slot 1 is the descriptive text, which for this command matches the
        // tooltip the builder sets. Slot 2 is a short token ("evalss" here). Slot 5 is a longer
        // title, slot 7 is "READ", "WRITE" or "NONE", and slot 9 is "default".
        res = new String[] { "Evaluate ~Selection", "Evaluate the selected spreadsheet cells", 
            "evalss", null, null, "Evaluate Spreadsheet Selection", null, "WRITE", 
            null, "default", null, null, 
            null };
        // Resources are attached before registration, so the proxy is complete by the time
        // getCommandProxy can find it.
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        // Same settings as EvalSelect, but registered as "Spreadsheet.EvalAll", which
        // buildEvalAllItem looks up.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll", 
            "Spreadsheet.EvalAll", 
            "Worksheet", 0, false, false, 2, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Unlike EvalSelect, slot 2 is null here, so only two commands in the file carry a short
        // token: this file's "evalss" and "fill".
        res = new String[] { "Evaluate ~All", "Evaluate all spreadsheet cells", 
            null, null, null, "Evaluate Spreadsheet", null, "WRITE", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        // The first of three Row commands; buildRowMenu places them in the Row submenu in this
        // order: height, insert, delete.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight", 
            "Spreadsheet.Row.Height", 
            "Worksheet", 0, false, false, 2, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Slot 1 is null, and buildRowHeightItem sets no tooltip either, so this item has no
        // descriptive text from either source.
        res = new String[] { "~Height...", null, 
            null, null, null, "Change Row Height", null, "WRITE", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        // Row and Column both use the label "~Insert" (and "~Delete"); only the registry names
        // "Spreadsheet.Row.Insert" and "Spreadsheet.Column.Insert" keep them apart, so those names
        // must stay distinct.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert", 
            "Spreadsheet.Row.Insert", 
            "Worksheet", 0, false, false, 2, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { "~Insert", null, 
            null, null, null, "Insert Rows", null, "WRITE", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete", 
            "Spreadsheet.Row.Delete", 
            "Worksheet", 0, false, false, 2, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { "~Delete", null, 
            null, null, null, "Delete Rows", null, "WRITE", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        // The Column commands mirror the Row commands: Width, Insert and Delete use the same
        // numeric arguments and "WRITE".
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth", 
            "Spreadsheet.Column.Width", 
            "Worksheet", 0, false, false, 2, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { "~Width...", null, 
            null, null, null, "Change Column Width", null, "WRITE", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert", 
            "Spreadsheet.Column.Insert", 
            "Worksheet", 0, false, false, 2, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { "~Insert", null, 
            null, null, null, "Insert Columns", null, "WRITE", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete", 
            "Spreadsheet.Column.Delete", 
            "Worksheet", 0, false, false, 2, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { "~Delete", null, 
            null, null, null, "Delete Columns", null, "WRITE", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        // The first of four directional Fill commands (Down, Up, Right, Left). buildFillMenu adds
        // them in that order, then a separator, then Detailed.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown", 
            "Spreadsheet.Fill.Down", 
            "Worksheet", 0, false, false, 2, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { "~Down", null, 
            null, null, null, "Spreadsheet Fill Down", null, "WRITE", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp", 
            "Spreadsheet.Fill.Up", 
            "Worksheet", 0, false, false, 2, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { "~Up", null, 
            null, null, null, "Spreadsheet Fill Up", null, "WRITE", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight", 
            "Spreadsheet.Fill.Right", 
            "Worksheet", 0, false, false, 2, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { "~Right", null, 
            null, null, null, "Spreadsheet Fill Right", null, "WRITE", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft", 
            "Spreadsheet.Fill.Left", 
            "Worksheet", 0, false, false, 2, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { "~Left", null, 
            null, null, null, "Spreadsheet Fill Left", null, "WRITE", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        // The Detailed fill is the only Fill entry whose array fills slots 1 and 2, with
        // descriptive text and the token "fill".
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed", 
            "Spreadsheet.Fill.Detailed", 
            "Worksheet", 0, false, false, 2, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { "De~tailed...", "Detailed fill of the spreadsheet", 
            "fill", null, null, "Spreadsheet Fill Detailed", null, "WRITE", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        // The three Import commands leave slot 5 null as well as slot 1, so they carry only a
        // label and the access word "WRITE".
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab", 
            "Spreadsheet.Import.Matlab", 
            "Worksheet", 0, false, false, 2, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { "~Matlab...", null, 
            null, null, null, null, null, "WRITE", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket", 
            "Spreadsheet.Import.Market", 
            "Worksheet", 0, false, false, 2, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { "Matrix Mar~ket...", null, 
            null, null, null, null, null, "WRITE", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited", 
            "Spreadsheet.Import.Tab", 
            "Worksheet", 0, false, false, 2, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { "~Tab Delimited...", null, 
            null, null, null, null, null, "WRITE", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        // Export commands pass 1 as the seventh argument and "READ" in slot 7, where Import passes
        // 2 and "WRITE"; the two groups otherwise share labels such as "~Matlab...".
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab", 
            "Spreadsheet.Export.Matlab", 
            "Worksheet", 0, false, false, 1, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { "~Matlab...", null, 
            null, null, null, null, null, "READ", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket", 
            "Spreadsheet.Export.Market", 
            "Worksheet", 0, false, false, 1, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { "Matrix Mar~ket...", null, 
            null, null, null, null, null, "READ", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited", 
            "Spreadsheet.Export.Tab", 
            "Worksheet", 0, false, false, 1, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { "~Tab Delimited...", null, 
            null, null, null, null, null, "READ", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        // Properties is the only command that passes 0 as the seventh argument and "NONE" in slot
        // 7.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties", 
            "Spreadsheet.Properties", 
            "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { "~Properties...", null, 
            null, null, null, "Spreadsheet Properties", null, "NONE", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        // Show Headers is the only command here whose fourth constructor argument is 1 rather than
        // 0.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders", 
            "Spreadsheet.Headers", 
            "Worksheet", 1, false, false, 2, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { "Show ~Headers", null, 
            null, null, null, "Show Headers", null, "WRITE", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid", 
            "Spreadsheet.Grid", 
            "Worksheet", 0, false, false, 2, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { "Resize to ~Grid", null, 
            null, null, null, "Resize to Grid", null, "WRITE", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);

        // All label slots are null, and no builder in this class asks for
        // "Spreadsheet.Delete.Selection", so this command gets registered without a place in the
        // Spreadsheet menu.
        tmpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection", 
            "Spreadsheet.Delete.Selection", 
            "Worksheet", 0, false, false, 2, 0, 
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        res = new String[] { null, null, 
            null, null, null, null, null, "WRITE", 
            null, "default", null, null, 
            null };
        tmpCommand.setResources(res);
        WmiCommand.registerCommand(tmpCommand);
        // Restores auto-registration for code that creates commands after this method returns.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Delegates straight to buildSpreadsheetMenu; the root is the caller's menu, and items are
     * appended to whatever it already holds.
     */
    public void buildMenu(JMenu root) {
        buildSpreadsheetMenu(root);
    }

    /**
     * Lays out the top level: the two Evaluate items, a separator, the Row, Column and Fill
     * submenus, Headers and Grid, a separator, the Import and Export submenus, a separator, and
     * Properties.
     */
    private void buildSpreadsheetMenu(JMenu root) {
        // Overwrites any text already on the root with the fixed English title.
        root.setText("Spreadsheet");
        JMenuItem item = null;
        // Single items go in only when their builder returns non-null, so a command missing from
        // the registry simply drops out of the menu while its neighbours stay.
        item = buildEvalSelectionItem(root);
        if (item != null)
            root.add(item);
        item = buildEvalAllItem(root);
        if (item != null)
            root.add(item);
        root.addSeparator();
        // Submenus are created and added unconditionally, so Row still appears even when all three
        // of its builders return null, just with no entries.
        item = new JMenu();
        buildRowMenu((JMenu)item);
        root.add(item);
        item = new JMenu();
        buildColumnMenu((JMenu)item);
        root.add(item);
        item = new JMenu();
        buildFillMenu((JMenu)item);
        root.add(item);
        item = buildHeadersItem(root);
        if (item != null)
            root.add(item);
        item = buildGridItem(root);
        if (item != null)
            root.add(item);
        root.addSeparator();
        item = new JMenu();
        buildImportMenu((JMenu)item);
        root.add(item);
        item = new JMenu();
        buildExportMenu((JMenu)item);
        root.add(item);
        root.addSeparator();
        item = buildPropertiesItem(root);
        if (item != null)
            root.add(item);
    }

    /**
     * Shows the pattern every item builder here follows: look up the command by its registry name,
     * ask it for a menu item with a plain label, wire the command in as the listener, and return
     * the item, or null if either the lookup or createMenuItem produced nothing.
     */
    private JMenuItem buildEvalSelectionItem(JMenu root) {
        JMenuItem result = null;
        // The name string must match the one passed to the WmiCommandProxy constructor in
        // loadCommands; a mismatch is caught only by the null check below.
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
        if (cmd != null) {
            // The label here has no "~", while the resource label for the same command ("Evaluate
            // ~Selection") does; the two are kept by hand.
            result = cmd.createMenuItem("Evaluate Selection");
            if (result != null) {
                // The command object itself receives the item's action events, so choosing the
                // item goes straight to the registered proxy.
                result.addActionListener(cmd);
                // The tooltip is set here in code and repeats resource slot 1; changing one does
                // not update the other.
                result.setToolTipText("Evaluate the selected spreadsheet cells");
                // Called last, after the listener and tooltip, with both the parent menu and the
                // new item.
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    private JMenuItem buildEvalAllItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Evaluate All");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Evaluate all spreadsheet cells ");
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * Sets the submenu title itself, so the caller only needs to pass an empty JMenu; the items
     * are added in the order height, insert, delete.
     */
    private void buildRowMenu(JMenu root) {
        root.setText("Row");
        JMenuItem item = null;
        item = buildRowHeightItem(root);
        if (item != null)
            root.add(item);
        item = buildRowInsertItem(root);
        if (item != null)
            root.add(item);
        item = buildRowDeleteItem(root);
        if (item != null)
            root.add(item);
    }

    /**
     * Looks up "Spreadsheet.Row.Height" and sets no tooltip, in line with its null resource slot
     * 1.
     */
    private JMenuItem buildRowHeightItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Height...");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * The plain label "Insert" is the same as the Column submenu's, and the submenu it sits in
     * tells them apart.
     */
    private JMenuItem buildRowInsertItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Insert");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * Returns null when "Spreadsheet.Row.Delete" is not registered, and buildRowMenu then skips
     * it.
     */
    private JMenuItem buildRowDeleteItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Delete");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * Mirrors buildRowMenu for columns, in the order width, insert, delete.
     */
    private void buildColumnMenu(JMenu root) {
        root.setText("Column");
        JMenuItem item = null;
        item = buildColumnWidthItem(root);
        if (item != null)
            root.add(item);
        item = buildColumnInsertItem(root);
        if (item != null)
            root.add(item);
        item = buildColumnDeleteItem(root);
        if (item != null)
            root.add(item);
    }

    /**
     * Looks up "Spreadsheet.Column.Width"; the "..." in the label matches the resource label
     * "~Width...".
     */
    private JMenuItem buildColumnWidthItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Width...");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * Looks up "Spreadsheet.Column.Insert", not the Row command with the same label.
     */
    private JMenuItem buildColumnInsertItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Insert");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * Looks up "Spreadsheet.Column.Delete" with the same wiring as the Row version.
     */
    private JMenuItem buildColumnDeleteItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Delete");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * The separator is added even when every directional item is missing, so it can end up as the
     * first or last entry.
     */
    private void buildFillMenu(JMenu root) {
        root.setText("Fill");
        JMenuItem item = null;
        item = buildFillDownItem(root);
        if (item != null)
            root.add(item);
        item = buildFillUpItem(root);
        if (item != null)
            root.add(item);
        item = buildFillRightItem(root);
        if (item != null)
            root.add(item);
        item = buildFillLeftItem(root);
        if (item != null)
            root.add(item);
        root.addSeparator();
        item = buildFillDetailedItem(root);
        if (item != null)
            root.add(item);
    }

    /**
     * Looks up "Spreadsheet.Fill.Down"; the label "Down" reads correctly only inside the Fill
     * submenu.
     */
    private JMenuItem buildFillDownItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Down");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * Looks up "Spreadsheet.Fill.Up".
     */
    private JMenuItem buildFillUpItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Up");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * Looks up "Spreadsheet.Fill.Right".
     */
    private JMenuItem buildFillRightItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Right");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * Looks up "Spreadsheet.Fill.Left".
     */
    private JMenuItem buildFillLeftItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Left");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * One of only two items besides the Evaluate pair that get a tooltip, and its text repeats
     * resource slot 1 of "Spreadsheet.Fill.Detailed".
     */
    private JMenuItem buildFillDetailedItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Detailed...");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Detailed fill of the spreadsheet");
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * Builds the Show Headers entry from the one command registered with 1 as its fourth
     * constructor argument.
     */
    private JMenuItem buildHeadersItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Show Headers");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * Looks up "Spreadsheet.Grid"; the label repeats resource slot 5 "Resize to Grid" without the
     * "~".
     */
    private JMenuItem buildGridItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Resize to Grid");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * Adds Matlab, Matrix Market and Tab Delimited in the same order as buildExportMenu, so the
     * two submenus list matching formats in step.
     */
    private void buildImportMenu(JMenu root) {
        root.setText("Import");
        JMenuItem item = null;
        item = buildImportMatlabItem(root);
        if (item != null)
            root.add(item);
        item = buildImportMarketItem(root);
        if (item != null)
            root.add(item);
        item = buildImportTabItem(root);
        if (item != null)
            root.add(item);
    }

    /**
     * Looks up "Spreadsheet.Import.Matlab"; the Export item uses the same label "Matlab...", and
     * only the parent submenu tells them apart.
     */
    private JMenuItem buildImportMatlabItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Matlab...");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * The registry name ends in "Market" while the label reads "Matrix Market..."; the name is
     * what has to match loadCommands.
     */
    private JMenuItem buildImportMarketItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Matrix Market...");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * Looks up "Spreadsheet.Import.Tab" for the tab-delimited import.
     */
    private JMenuItem buildImportTabItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Tab Delimited...");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * Fills the Export submenu from the three commands registered with "READ" access.
     */
    private void buildExportMenu(JMenu root) {
        root.setText("Export");
        JMenuItem item = null;
        item = buildExportMatlabItem(root);
        if (item != null)
            root.add(item);
        item = buildExportMarketItem(root);
        if (item != null)
            root.add(item);
        item = buildExportTabItem(root);
        if (item != null)
            root.add(item);
    }

    /**
     * Looks up "Spreadsheet.Export.Matlab", not the Import command with the same label.
     */
    private JMenuItem buildExportMatlabItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Matlab...");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * Looks up "Spreadsheet.Export.Market".
     */
    private JMenuItem buildExportMarketItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Matrix Market...");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * Looks up "Spreadsheet.Export.Tab".
     */
    private JMenuItem buildExportTabItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Tab Delimited...");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }

    /**
     * Builds the last top-level entry, which buildSpreadsheetMenu places after the final
     * separator; it comes from the only command registered with "NONE" access.
     */
    private JMenuItem buildPropertiesItem(JMenu root) {
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Properties...");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(root, result);
            }
        }
        return result;
    }
}
