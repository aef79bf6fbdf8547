/*
 * Registers the spreadsheet commands and then builds the English Spreadsheet menu that invokes
 * them. loadCommands creates one WmiCommandProxy per action, each with a dotted key such as
 * "Spreadsheet.Fill.Down" and a thirteen-entry resource array, and registers it explicitly while
 * automatic registration is switched off. buildMenu fills a caller-supplied JMenu. Each item
 * builder looks up a proxy by one of those same keys, asks it for a menu item, attaches the proxy
 * as the item's action listener, and returns null when either step yields nothing. The only state
 * shared between the two phases is the command keys.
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
 * Implements WmiMenuBuilder through two public methods, loadCommands and buildMenu, and keeps no
 * fields of its own, so the same instance can build menus for any number of parents.
 */
public class SpreadsheetMenuWin_en implements WmiMenuBuilder
{

    /**
     * Creates and registers 22 command proxies, one per spreadsheet action, and always returns
     * true. The second constructor argument is the key that the build*Item methods below look up,
     * so renaming a key here without renaming it in the matching builder silently drops that item
     * from the menu.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuWin_en.java");
        //--- Spreadsheet Controller ---
        HashMap hash = null;
        hash = new HashMap();
        WmiCommand cmd = null;

        // Automatic registration is turned off for the whole block, so each proxy is registered
        // only through the explicit registerCommand call that follows it, and it is turned back on
        // just before the method returns.
        WmiCommand.setAutoRegister(false);

        // Every proxy receives its implementing class as a fully qualified name string and the
        // shared Spreadsheet resource bundle name. Across the shown calls, the seventh argument
        // and the eighth resource entry change together: 2 goes with "WRITE", 1 with "READ" and 0
        // with "NONE".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection", "Spreadsheet.EvalSelect",  "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // In each resource array, entry 0 is the menu label, and the letter after its tilde
        // matches the mnemonic that the builder sets, 'S' here. Entry 1, where it is present, is
        // the same text the builder uses as the tooltip.
        cmd.setResources(new String[]{"Evaluate ~Selection","Evaluate the selected spreadsheet cells","evalss",null,null,"Evaluate Spreadsheet Selection",null,"WRITE",null,"default",null,null,null});
        // Registration happens only after setResources, so the command is registered with its
        // labels already attached.
        WmiCommand.registerCommand(cmd);

        // Differs from the selection command only in its class, key and texts, and it leaves entry
        // 2 of the resource array null where the selection command has a value.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll","Spreadsheet.EvalAll","Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"Evaluate ~All","Evaluate all spreadsheet cells",null,null,null,"Evaluate Spreadsheet",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        // The label "~Height..." puts the tilde before 'H', which is the mnemonic
        // buildRowHeightItem sets.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight","Spreadsheet.Row.Height","Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"~Height...",null,null,null,null,"Change Row Height",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        // Row and column insert share the label "~Insert" and the mnemonic 'I'. They are told
        // apart only by their keys, "Spreadsheet.Row.Insert" and "Spreadsheet.Column.Insert", and
        // they sit in different submenus.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert","Spreadsheet.Row.Insert","Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"~Insert",null,null,null,null,"Insert Rows",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        // The row delete command shares the label "~Delete" with the column delete command and
        // differs only in its key and its entry 5 text.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete","Spreadsheet.Row.Delete","Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"~Delete",null,null,null,null,"Delete Rows",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        // The tilde in "~Width..." falls on 'W', which matches the mnemonic set in
        // buildColumnWidthItem.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth","Spreadsheet.Column.Width","Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"~Width...",null,null,null,null,"Change Column Width",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert","Spreadsheet.Column.Insert","Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"~Insert",null,null,null,null,"Insert Columns",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete","Spreadsheet.Column.Delete","Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"~Delete",null,null,null,null,"Delete Columns",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        // The four directional fill commands (Down, Up, Right, Left) follow one shape, differing
        // only in class, key, label and entry 5. Their tilde letters D, U, R and L match the
        // mnemonics in the fill builders.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown","Spreadsheet.Fill.Down","Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"~Down",null,null,null,null,"Spreadsheet Fill Down",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp","Spreadsheet.Fill.Up","Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"~Up",null,null,null,null,"Spreadsheet Fill Up",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight","Spreadsheet.Fill.Right","Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"~Right",null,null,null,null,"Spreadsheet Fill Right",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft","Spreadsheet.Fill.Left","Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"~Left",null,null,null,null,"Spreadsheet Fill Left",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        // The tilde falls on the 't' of "De~tailed", which matches the lowercase mnemonic 't' used
        // in buildFillDetailedItem. This command also fills entries 1 and 2, like the
        // evaluate-selection command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed","Spreadsheet.Fill.Detailed","Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"De~tailed...","Detailed fill of the spreadsheet", "fill",null,null,"Spreadsheet Fill Detailed",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        // The three import commands leave entry 5 null and use 2 with "WRITE", the same pairing as
        // the row, column and fill commands.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab","Spreadsheet.Import.Matlab","Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"~Matlab...",null,null,null,null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket","Spreadsheet.Import.Market","Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        // "Matrix Mar~ket" puts the tilde on 'k', which matches the 'k' mnemonic in
        // buildImportMarketItem and buildExportMarketItem.
        cmd.setResources(new String[]{"Matrix Mar~ket...",null,null,null,null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited","Spreadsheet.Import.Tab","Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"~Tab Delimited...",null,null,null,null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        // The three export commands are the only ones that pass 1 as the seventh argument and
        // "READ" as entry 7. Their labels repeat the import labels and are kept apart by their
        // ".Export." keys.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab","Spreadsheet.Export.Matlab","Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"~Matlab...",null,null,null,null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket","Spreadsheet.Export.Market","Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"Matrix Mar~ket...",null,null,null,null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited","Spreadsheet.Export.Tab","Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"~Tab Delimited...",null,null,null,null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        // Properties is the only command with 0 as the seventh argument and "NONE" as entry 7.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties","Spreadsheet.Properties","Worksheet", 0, false, false, 0, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"~Properties...",null,null,null,null,"Spreadsheet Properties",null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        // This is the only proxy whose fourth constructor argument is 1 rather than 0.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders","Spreadsheet.Headers","Worksheet", 1, false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"Show ~Headers",null,null,null,null,"Show Headers",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid","Spreadsheet.Grid","Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{"Resize to ~Grid",null,null,null,null,"Resize to Grid",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        // The delete-selection command is registered with every resource entry null except 7 and
        // 9. None of the builders in this class creates a menu item for its key.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection","Spreadsheet.Delete.Selection","Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{null,null,null,null,null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmd);

        // Restores automatic registration so that commands created after this method are
        // registered the usual way.
        WmiCommand.setAutoRegister(true);
        return true;
    }


    /**
     * The parent must already exist. Everything is appended to it and nothing is removed first, so
     * calling this twice on the same menu adds every entry twice.
     */
    public void buildMenu(JMenu parent)
    {
        buildSpreadsheetMenu(parent);
    }

    /**
     * Fills the top-level menu in a fixed order: the two evaluate items, a separator, the Row,
     * Column and Fill submenus, Show Headers and Resize to Grid, a separator, the Import and
     * Export submenus, a separator, and Properties.
     */
    private void buildSpreadsheetMenu(JMenu parent)
    {
        // This replaces any text or mnemonic the caller gave the parent. The top-level mnemonics
        // used below (S, A, R, C, F, H, G, I, E, P) are all distinct within this menu.
        parent.setText("Spreadsheet");
        parent.setMnemonic('S');

        JMenuItem item = null;
        JMenu subMenu = null;

        // Each single-item builder may return null, and only non-null items are added, so a
        // missing command simply leaves a gap with no error.
        item = buildEvalSelectItem(parent);
        if (item != null) {parent.add(item);}

        item = buildEvalAllItem(parent);
        if (item != null) {parent.add(item);}

        // Separators are added unconditionally, so if both evaluate items are missing, the menu
        // starts with a separator.
        parent.addSeparator();

        // A new JMenu is created for each submenu and added even when its builder adds no items,
        // so an empty Row submenu still appears.
        subMenu = new JMenu();
        buildRowMenu(subMenu);
        parent.add(subMenu);

        subMenu = new JMenu();
        buildColumnMenu(subMenu);
        parent.add(subMenu);

        subMenu = new JMenu();
        buildFillMenu(subMenu);
        parent.add(subMenu);

        // Show Headers and Resize to Grid are added directly to the parent rather than to a
        // submenu.
        item = buildShowHeadersItem(parent);
        if (item != null) {parent.add(item);}

        item = buildResizeGridItem(parent);
        if (item != null) {parent.add(item);}

        parent.addSeparator();

        subMenu = new JMenu();
        buildImportMenu(subMenu);
        parent.add(subMenu);

        subMenu = new JMenu();
        buildExportMenu(subMenu);
        parent.add(subMenu);

        parent.addSeparator();

        item = buildPropertiesItem(parent);
        if (item != null) {parent.add(item);}
    }

    /**
     * This is the pattern that every item builder below repeats: look up a proxy by its key, ask
     * it for an item, wire the item to the proxy, set the mnemonic, and return the item, or null
     * if either the proxy or the item is null.
     */
    private JMenuItem buildEvalSelectItem(JMenu parent)
    {
        JMenuItem item = null;
        // The key must equal the one registered in loadCommands.
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
        if (cmd != null)
        {
            // The text passed here is the label without the tilde, while the tilde form stays in
            // the resource array.
            item = cmd.createMenuItem("Evaluate Selection");
            if (item != null)
            {
                // WmiCommand is accepted as an ActionListener, so choosing the item delivers its
                // ActionEvent to the proxy.
                item.addActionListener(cmd);
                // The tooltip is set in code and is not read from resource entry 1, so changing
                // one does not update the other.
                item.setToolTipText("Evaluate the selected spreadsheet cells");
                // Swing underlines the first 'S' or 's' in "Evaluate Selection", the one in
                // "Selection", because the first letter 'E' does not match.
                item.setMnemonic('S');
                // The proxy receives both the enclosing menu and the new item. This happens last,
                // after the listener and mnemonic are in place.
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Works the same way as buildEvalSelectItem, for the "Spreadsheet.EvalAll" key with mnemonic
     * 'A'.
     */
    private JMenuItem buildEvalAllItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Evaluate All");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Evaluate all spreadsheet cells ");
                item.setMnemonic('A');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Despite its name, the parameter is the Row submenu itself. The method sets its text and
     * mnemonic and then adds the height, insert and delete items in that order, skipping any that
     * come back null.
     */
    private void buildRowMenu(JMenu item)
    {
        item.setText("Row");
        item.setMnemonic('R');

        JMenuItem menuItem = null;

        menuItem = buildRowHeightItem(item);
        if (menuItem != null) {item.add(menuItem);}

        menuItem = buildRowInsertItem(item);
        if (menuItem != null) {item.add(menuItem);}

        menuItem = buildRowDeleteItem(item);
        if (menuItem != null) {item.add(menuItem);}
    }

    /**
     * Builds the row height item, and "Height..." takes 'H' as its mnemonic. This 'H' does not
     * clash with Show Headers because the two sit in different menus.
     */
    private JMenuItem buildRowHeightItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Height...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('H');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * The row and column insert builders differ only in the key they look up.
     */
    private JMenuItem buildRowInsertItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Insert");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the row delete item for the "Spreadsheet.Row.Delete" key with mnemonic 'D'.
     */
    private JMenuItem buildRowDeleteItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Delete");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the Column submenu in the same way as buildRowMenu, with mnemonic 'C' and the width,
     * insert and delete items.
     */
    private void buildColumnMenu(JMenu item)
    {
        item.setText("Column");
        item.setMnemonic('C');

        JMenuItem menuItem = null;

        menuItem = buildColumnWidthItem(item);
        if (menuItem != null) {item.add(menuItem);}

        menuItem = buildColumnInsertItem(item);
        if (menuItem != null) {item.add(menuItem);}

        menuItem = buildColumnDeleteItem(item);
        if (menuItem != null) {item.add(menuItem);}
    }

    /**
     * Builds the column width item for the "Spreadsheet.Column.Width" key with mnemonic 'W'.
     */
    private JMenuItem buildColumnWidthItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Width...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('W');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the column insert item, which reuses the label and mnemonic of the row insert item.
     */
    private JMenuItem buildColumnInsertItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Insert");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the column delete item, which reuses the label and mnemonic of the row delete item.
     */
    private JMenuItem buildColumnDeleteItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Delete");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the Fill submenu: the four directional fills, then a separator, then Detailed. The
     * separator is added even if none of the items before it were built.
     */
    private void buildFillMenu(JMenu item)
    {
        item.setText("Fill");
        item.setMnemonic('F');

        JMenuItem menuItem = null;

        menuItem = buildFillDownItem(item);
        if (menuItem != null) {item.add(menuItem);}

        menuItem = buildFillUpItem(item);
        if (menuItem != null) {item.add(menuItem);}

        menuItem = buildFillRightItem(item);
        if (menuItem != null) {item.add(menuItem);}

        menuItem = buildFillLeftItem(item);
        if (menuItem != null) {item.add(menuItem);}

        item.addSeparator();

        menuItem = buildFillDetailedItem(item);
        if (menuItem != null) {item.add(menuItem);}
    }

    /**
     * Builds the fill down item for the "Spreadsheet.Fill.Down" key with mnemonic 'D'.
     */
    private JMenuItem buildFillDownItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Down");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the fill up item for the "Spreadsheet.Fill.Up" key with mnemonic 'U'.
     */
    private JMenuItem buildFillUpItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Up");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('U');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the fill right item for the "Spreadsheet.Fill.Right" key with mnemonic 'R'.
     */
    private JMenuItem buildFillRightItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Right");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the fill left item for the "Spreadsheet.Fill.Left" key with mnemonic 'L'.
     */
    private JMenuItem buildFillLeftItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Left");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the detailed fill item, which also sets a tooltip matching resource entry 1.
     */
    private JMenuItem buildFillDetailedItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Detailed...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Detailed fill of the spreadsheet");
                // Swing converts the lowercase 't' to the T key and underlines the first 't' in
                // "Detailed...", the third character. This matches the tilde position in
                // "De~tailed...".
                item.setMnemonic('t');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the Show Headers item for the "Spreadsheet.Headers" key, which is added straight to
     * the top-level menu with mnemonic 'H'.
     */
    private JMenuItem buildShowHeadersItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Show Headers");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('H');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the Resize to Grid item for the "Spreadsheet.Grid" key with mnemonic 'G'.
     */
    private JMenuItem buildResizeGridItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Resize to Grid");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('G');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the Import submenu, with mnemonic 'I', holding the Matlab, Matrix Market and
     * tab-delimited items.
     */
    private void buildImportMenu(JMenu item)
    {
        item.setText("Import");
        item.setMnemonic('I');

        JMenuItem menuItem = null;

        menuItem = buildImportMatlabItem(item);
        if (menuItem != null) {item.add(menuItem);}

        menuItem = buildImportMarketItem(item);
        if (menuItem != null) {item.add(menuItem);}

        menuItem = buildImportTabItem(item);
        if (menuItem != null) {item.add(menuItem);}
    }

    /**
     * Builds the Matlab import item, which has the same label and mnemonic as the Matlab export
     * item but a ".Import." key.
     */
    private JMenuItem buildImportMatlabItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Matlab...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('M');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the Matrix Market import item for the "Spreadsheet.Import.Market" key.
     */
    private JMenuItem buildImportMarketItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Matrix Market...");
            if (item != null)
            {
                item.addActionListener(cmd);
                // A 'k' mnemonic makes Swing underline the first 'k' in "Matrix Market...", the
                // eleventh character, which is where the resource label places its tilde.
                item.setMnemonic('k');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the tab-delimited import item for the "Spreadsheet.Import.Tab" key with mnemonic 'T'.
     */
    private JMenuItem buildImportTabItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Tab Delimited...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the Export submenu, with mnemonic 'E', mirroring the import submenu item for item but
     * using the ".Export." keys.
     */
    private void buildExportMenu(JMenu item)
    {
        item.setText("Export");
        item.setMnemonic('E');

        JMenuItem menuItem = null;

        menuItem = buildExportMatlabItem(item);
        if (menuItem != null) {item.add(menuItem);}

        menuItem = buildExportMarketItem(item);
        if (menuItem != null) {item.add(menuItem);}

        menuItem = buildExportTabItem(item);
        if (menuItem != null) {item.add(menuItem);}
    }

    /**
     * Builds the Matlab export item for the "Spreadsheet.Export.Matlab" key with mnemonic 'M'.
     */
    private JMenuItem buildExportMatlabItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Matlab...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('M');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the Matrix Market export item, which uses the same 'k' mnemonic as its import
     * counterpart.
     */
    private JMenuItem buildExportMarketItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Matrix Market...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('k');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the tab-delimited export item for the "Spreadsheet.Export.Tab" key with mnemonic 'T'.
     */
    private JMenuItem buildExportTabItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Tab Delimited...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the Properties item, the last entry of the top-level menu after the final separator,
     * with mnemonic 'P'.
     */
    private JMenuItem buildPropertiesItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Properties...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

}
