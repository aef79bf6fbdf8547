/*
 * Registers the spreadsheet commands and then builds the Spreadsheet menu from them. loadCommands
 * creates one WmiCommandProxy per action, giving it a handler class, a dotted command name, the
 * Worksheet view and a resource bundle path. It then attaches a positional array of display
 * strings and registers the proxy. buildMenu later fetches each proxy by that dotted name, makes a
 * JMenuItem from it, wires the proxy to the item and to its holding menu, and lays the items out
 * with Row, Column, Fill, Import and Export submenus. The dotted names are the only link between
 * the two halves, so both places must spell each name identically.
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
import javax.swing.KeyStroke;

/**
 * Class for the Worksheet Spreadsheet menu. Provides the menu
 * structure and item commands for this menu.
 */
public class SpreadsheetMenuWin_fi implements WmiMenuBuilder {

    /**
     * Returns a boolean indicating whether or not the commands were
     * loaded correctly.
     *
     * @see WmiMenuBuilder#loadCommands
     */
    @Override
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuWin_fi.java");   
        Map overriddenCommands = new HashMap();

        // Automatic registration is turned off while the proxies below are built. Each proxy is
        // then registered by an explicit registerCommand call after its resources are set, and the
        // flag is turned back on just before the method returns.
        WmiCommand.setAutoRegister( false );

        // One variable is reused for every proxy. Each block therefore sets resources and
        // registers its proxy before the next assignment replaces the reference.
        WmiCommand newCommand;

        // Both values are shared by every proxy in this method, so editing either one here changes
        // all twenty-three commands at once.
        String SPREADSHEET_APPVIEW = "Worksheet";
        String RESOURCEPATH = "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet";

        // Most proxies pass the same arguments after the view: 0, false, false, 2, 0, the bundle
        // path, null and true. The exceptions are the export commands, Properties and Show
        // Headers, noted at their own blocks.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection",
                "Spreadsheet.EvalSelect", SPREADSHEET_APPVIEW,
                0, false, false, 2,
                0, RESOURCEPATH, null, true);

        // The array holds thirteen entries read by position. The first is text with a tilde before
        // S, the letter buildEvalSelectionItem sets as mnemonic. The second matches the tooltip
        // set there, the eighth is WRITE as for every editing command, and the tenth is default in
        // every array in this method. Only this command and Fill.Detailed fill the third entry.
        newCommand.setResources(new String[]{"Evaluate ~Selection",
                                         "Evaluate the selected spreadsheet cells",
                                         "evalss",
                                         null, null,
                                         "Evaluate Spreadsheet Selection",
                                         null, "WRITE", null,
                                         "default", null, null, null});
        // Registration follows setResources, so the proxy is already carrying its display strings
        // when it is registered.
        WmiCommand.registerCommand(newCommand);

        // Only the handler class and the name Spreadsheet.EvalAll differ from the previous proxy,
        // and buildEvalAllItem looks the proxy up by that name.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll",
                "Spreadsheet.EvalAll", SPREADSHEET_APPVIEW,
                0, false, false, 2,
                0, RESOURCEPATH, null, true);

        // Unlike EvalSelect, this array leaves the third entry null. The tilde before A matches
        // the mnemonic that buildEvalAllItem sets.
        newCommand.setResources(new String[]{"Evaluate ~All",
                                         "Evaluate all spreadsheet cells",
                                         null,
                                         null, null,
                                         "Evaluate Spreadsheet",
                                         null, "WRITE", null,
                                         "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // From this proxy on, the second resource entry is null, and the build methods for these
        // commands set no tooltip either. Only EvalSelect, EvalAll and Fill.Detailed carry a
        // tooltip, and they carry it in both places.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight",
                                         "Spreadsheet.Row.Height", SPREADSHEET_APPVIEW,
                                         0, false, false, 2,
                                         0, RESOURCEPATH, null, true);

        // The tilde marks H, the same letter buildRowHeightItem passes to setMnemonic. The
        // trailing dots also appear in the plain text Height... built there.
        newCommand.setResources(new String[]{"~Height...",
                                            null, null,
                                            null, null,
                                            "Change Row Height",
                                            null, "WRITE", null,
                                            "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // The row and column insert commands share the text ~Insert, and the row and column delete
        // commands share ~Delete. Only the dotted names, such as Spreadsheet.Row.Insert versus
        // Spreadsheet.Column.Insert, keep them apart in the lookups.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert",
                                         "Spreadsheet.Row.Insert", SPREADSHEET_APPVIEW,
                                         0, false, false, 2,
                                         0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{"~Insert",
                                            null, null,
                                            null, null,
                                            "Insert Rows",
                                            null, "WRITE", null,
                                            "default", null, null, null});

        WmiCommand.registerCommand(newCommand);

        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete",
                                         "Spreadsheet.Row.Delete", SPREADSHEET_APPVIEW,
                                         0, false, false, 2,
                                         0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{"~Delete",
                                            null, null,
                                            null, null,
                                            "Delete Rows",
                                            null, "WRITE", null,
                                            "default", null, null, null});

        WmiCommand.registerCommand(newCommand);

        // The tilde before W matches the mnemonic set by buildColumnWidthItem, and the sixth entry
        // names the column action just as the row blocks name theirs.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth",
                                         "Spreadsheet.Column.Width", SPREADSHEET_APPVIEW,
                                         0, false, false, 2,
                                         0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{"~Width...",
                                            null, null,
                                            null, null,
                                            "Change Column Width",
                                            null, "WRITE", null,
                                            "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert",
                                         "Spreadsheet.Column.Insert", SPREADSHEET_APPVIEW,
                                         0, false, false, 2,
                                         0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{"~Insert",
                                            null, null,
                                            null, null,
                                            "Insert Columns",
                                            null, "WRITE", null,
                                            "default", null, null, null});

        WmiCommand.registerCommand(newCommand);

        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete",
                                         "Spreadsheet.Column.Delete", SPREADSHEET_APPVIEW,
                                         0, false, false, 2,
                                         0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{"~Delete",
                                            null, null,
                                            null, null,
                                            "Delete Columns",
                                            null, "WRITE", null,
                                            "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // The four directional fill commands differ only in handler class, dotted name, label
        // letter and sixth entry. Each label's tilde letter, D, U, R and L, matches the mnemonic
        // its build method sets inside the Fill submenu.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown",
                                         "Spreadsheet.Fill.Down", SPREADSHEET_APPVIEW,
                                         0, false, false, 2,
                                         0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{"~Down",
                                            null, null,
                                            null, null,
                                            "Spreadsheet Fill Down",
                                            null, "WRITE", null,
                                            "default", null, null, null});

        WmiCommand.registerCommand(newCommand);

        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp",
                                         "Spreadsheet.Fill.Up", SPREADSHEET_APPVIEW,
                                         0, false, false, 2,
                                         0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{"~Up",
                                            null, null,
                                            null, null,
                                            "Spreadsheet Fill Up",
                                            null, "WRITE", null,
                                            "default", null, null, null});

        WmiCommand.registerCommand(newCommand);

        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight",
                                         "Spreadsheet.Fill.Right", SPREADSHEET_APPVIEW,
                                         0, false, false, 2,
                                         0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{"~Right",
                                            null, null,
                                            null, null,
                                            "Spreadsheet Fill Right",
                                            null, "WRITE", null,
                                            "default", null, null, null});

        WmiCommand.registerCommand(newCommand);

        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft",
                                         "Spreadsheet.Fill.Left", SPREADSHEET_APPVIEW,
                                         0, false, false, 2,
                                         0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{"~Left",
                                            null, null,
                                            null, null,
                                            "Spreadsheet Fill Left",
                                            null, "WRITE", null,
                                            "default", null, null, null});

        WmiCommand.registerCommand(newCommand);

        // Like EvalSelect, this command fills the second and third entries. Its tilde sits before
        // t, matching the lowercase t that buildFillDetailedItem passes to setMnemonic.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed",
                                         "Spreadsheet.Fill.Detailed", SPREADSHEET_APPVIEW,
                                         0, false, false, 2,
                                         0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{"De~tailed...",
                                            "Detailed fill of the spreadsheet",
                                            "fill",
                                            null, null,
                                            "Spreadsheet Fill Detailed",
                                            null, "WRITE", null,
                                            "default", null, null, null});

        WmiCommand.registerCommand(newCommand);

        // From the import commands on, the sixth entry is also null, so the import and export
        // arrays carry only the first, eighth and tenth entries. Imports keep WRITE in the eighth
        // position.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab",
                                         "Spreadsheet.Import.Matlab", SPREADSHEET_APPVIEW,
                                         0, false, false, 2,
                                         0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{"~Matlab...",                 //command label
                                             null, null,
                                             null, null, null,
                                             null, "WRITE", null,
                                             "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // The tilde before k in Mar~ket matches the lowercase k mnemonic set in
        // buildImportMarketItem. Swing's setMnemonic(char) folds a to z to the uppercase key code,
        // so that k acts like K.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket",
                                         "Spreadsheet.Import.Market", SPREADSHEET_APPVIEW,
                                         0, false, false, 2,
                                         0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{"Matrix Mar~ket...",                 //command label
                                             null, null,
                                             null, null, null,
                                             null, "WRITE", null,
                                             "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited",
                                         "Spreadsheet.Import.Tab", SPREADSHEET_APPVIEW,
                                         0, false, false, 2,
                                         0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{"~Tab Delimited...",                 //command label
                                             null, null,
                                             null, null, null,
                                             null, "WRITE", null,
                                             "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // Export proxies differ from import proxies in two places: the seventh constructor
        // argument is 1 instead of 2, and the eighth resource entry is READ instead of WRITE. All
        // three exports use this same pair.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab",
                                         "Spreadsheet.Export.Matlab", SPREADSHEET_APPVIEW,
                                         0, false, false, 1,
                                         0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{"~Matlab...",                 //command label
                                             null, null,
                                             null, null, null,
                                             null, "READ", null,
                                             "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket",
                                         "Spreadsheet.Export.Market", SPREADSHEET_APPVIEW,
                                         0, false, false, 1,
                                         0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{"Matrix Mar~ket...",                 //command label
                                             null, null,
                                             null, null, null,
                                             null, "READ", null,
                                             "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited",
                                         "Spreadsheet.Export.Tab", SPREADSHEET_APPVIEW,
                                         0, false, false, 1,
                                         0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{"~Tab Delimited...",                 //command label
                                             null, null,
                                             null, null, null,
                                             null, "READ", null,
                                             "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // Properties passes 0 as the seventh argument and NONE as the eighth resource entry. It is
        // the only proxy here with either value.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties",
                                         "Spreadsheet.Properties", SPREADSHEET_APPVIEW,
                                         0, false, false, 0,
                                         0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{"~Properties...",
                                             null, null,
                                             null, null,
                                             "Spreadsheet Properties",
                                             null, "NONE", null,
                                             "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // Show Headers is the only proxy whose fourth constructor argument is 1 rather than 0. Its
        // other arguments and its WRITE entry match the editing commands.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders",
                                                     "Spreadsheet.Headers", SPREADSHEET_APPVIEW,
                                                     1, false, false, 2,
                                                     0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{"Show ~Headers",
                                             null, null,
                                             null, null,
                                             "Show Headers",
                                             null, "WRITE", null,
                                             "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // This proxy is registered under Spreadsheet.Grid, the name buildResizeToGridItem looks
        // up, and the tilde before G matches that method's mnemonic.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid",
                                         "Spreadsheet.Grid", SPREADSHEET_APPVIEW,
                                         0, false, false, 2,
                                         0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{"Resize to ~Grid",
                                             null, null,
                                             null, null,
                                             "Resize to Grid",
                                             null, "WRITE", null,
                                             "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // The first and sixth entries of this array are null, so, unlike the other proxies, it
        // carries no label text. None of the build methods below looks up
        // Spreadsheet.Delete.Selection.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection",
                                                     "Spreadsheet.Delete.Selection", SPREADSHEET_APPVIEW,
                                                     0, false, false, 2,
                                                     0, RESOURCEPATH, null, true);

        newCommand.setResources(new String[]{null,
                                             null, null,
                                             null, null,
                                             null,
                                             null, "WRITE", null,
                                             "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // This line is reached only when every constructor and registration above returned
        // normally, and it restores automatic registration for later callers.
        WmiCommand.setAutoRegister( true );
        // No path in this method returns false.
        return true;
    }

    /**
     * Build the top-level menu.
     *
     * @see WmiMenuBuilder#buildMenu
     */
    @Override
    public void buildMenu(JMenu parentMenu)
    {
        // All construction is delegated to buildSpreadsheetMenu, which fills the menu supplied by
        // the caller rather than creating a new one.
        buildSpreadsheetMenu(parentMenu);
    }

    /**
     * Build the spreadsheet menu
     */
    private void buildSpreadsheetMenu(JMenu parentMenu)
    {
        //
        // set the text and mnemonic.
        //
        parentMenu.setText("Spreadsheet");
        // S is the mnemonic of the menu itself. Inside it, the direct entries use S, A, R, C, F,
        // H, G, I, E and P, all distinct, so no two entries of this menu share a key.
        parentMenu.setMnemonic( 'S' );


        //
        // Build the Spreadsheet menu
        //

        // Evaluate Selection
        JMenuItem evalSelection = buildEvalSelectionItem(parentMenu);
        // Item builders return null when the proxy lookup or createMenuItem yields null. Such
        // items are left out here and leave no gap.
        if( evalSelection != null) {
            parentMenu.add( evalSelection );
        }

        // Evaluate All
        JMenuItem evalAll = buildEvalAllItem(parentMenu);
        if( evalAll != null) {
            parentMenu.add( evalAll );
        }
        
        // Separators split the menu into evaluation, layout, import and export, and properties
        // groups. They are added even if the items around them were skipped.
        parentMenu.addSeparator();

        // Each submenu is a fresh JMenu that its builder fills before it is added. It is added
        // even if every item inside came back null, which would leave it empty.
        JMenu rowMenu = new JMenu();
        buildRowMenu(rowMenu);
        parentMenu.add( rowMenu );

        JMenu columnMenu = new JMenu();
        buildColumnMenu(columnMenu);
        parentMenu.add( columnMenu );

        JMenu fillMenu = new JMenu();
        buildFillMenu(fillMenu);
        parentMenu.add( fillMenu );

        // Show Headers and Resize to Grid share the layout group with the Row, Column and Fill
        // submenus, after them and before the next separator.
        JMenuItem showHeaders = buildShowHeadersItem(parentMenu);
        if( showHeaders != null) {
            parentMenu.add( showHeaders );
        }

        JMenuItem resizeToGrid = buildResizeToGridItem(parentMenu);
        if( resizeToGrid != null) {
            parentMenu.add( resizeToGrid );
        }


        parentMenu.addSeparator();


        // The Import and Export submenus both use M, K and T inside. This is allowed because a
        // mnemonic applies only within its own menu.
        JMenu importMenu = new JMenu();
        buildImportMenu(importMenu);
        parentMenu.add( importMenu );

        JMenu exportMenu = new JMenu();
        buildExportMenu(exportMenu);
        parentMenu.add( exportMenu );

        parentMenu.addSeparator();


        // Properties forms the last group on its own, after the third separator.
        JMenuItem properties = buildPropertiesItem(parentMenu);
        if( properties != null) {
            parentMenu.add( properties );
        }


        
        
    }

    /**
     * Every item builder follows the same pattern. It fetches the proxy by its dotted name, lets
     * the proxy create the item, makes the proxy the item's action listener, sets the mnemonic,
     * and passes the holding menu and item to addMenuListeners. A null proxy or a null item leaves
     * result null, and the caller then skips it.
     */
    private JMenuItem buildEvalSelectionItem(JMenu parentMenu)
    {
        JMenuItem result = null;
        WmiCommand evalSelectionCommand = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);

        if (evalSelectionCommand != null) {
            // The text passed here is the plain label, without the tilde used in the resource
            // array.
            result = evalSelectionCommand.createMenuItem("Evaluate Selection");
            if( result != null ) {
                // The command object returned by getCommandProxy is itself the ActionListener, so
                // choosing the item calls that object's actionPerformed.
                result.addActionListener(evalSelectionCommand);
                // This text repeats the second resource entry given to Spreadsheet.EvalSelect in
                // loadCommands.
                result.setToolTipText("Evaluate the selected spreadsheet cells");
                result.setMnemonic('S');
                // The menu passed here is the one the item is added to. For items inside submenus,
                // the callers pass the submenu, not the top-level menu.
                evalSelectionCommand.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }

    /**
     * The steps match buildEvalSelectionItem, using the name Spreadsheet.EvalAll, the text
     * Evaluate All and the mnemonic A.
     */
    private JMenuItem buildEvalAllItem(JMenu parentMenu)
    {
        JMenuItem result = null;
        WmiCommand evalAllCommand = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);

        if (evalAllCommand != null) {
            result = evalAllCommand.createMenuItem("Evaluate All");
            if( result != null ) {
                result.addActionListener(evalAllCommand);
                result.setToolTipText("Evaluate all spreadsheet cells ");
                result.setMnemonic('A');
                evalAllCommand.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    
    private void buildRowMenu(JMenu rowMenu)
    {
        rowMenu.setText("Row");
        rowMenu.setMnemonic('R');

        JMenuItem rowHeight = buildRowHeightItem(rowMenu);
        if( rowHeight != null) {
            rowMenu.add( rowHeight );
        }
        
        JMenuItem rowInsert = buildRowInsertItem(rowMenu);
        if( rowInsert != null) {
            rowMenu.add( rowInsert );
        }

        JMenuItem rowDelete = buildRowDeleteItem(rowMenu);
        if( rowDelete != null) {
            rowMenu.add( rowDelete );
        }
    }

    /**
     * rowMenu goes to addMenuListeners because buildRowMenu adds this item to the Row submenu
     * rather than to the top-level menu.
     */
    private JMenuItem buildRowHeightItem(JMenu rowMenu)
    {
        JMenuItem result = null;
        WmiCommand rowHeightCommand = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);

        if ( rowHeightCommand != null) {
            result = rowHeightCommand.createMenuItem("Height...");
            if( result != null ) {
                result.addActionListener(rowHeightCommand);
                result.setMnemonic('H');
                rowHeightCommand.addMenuListeners(rowMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildRowInsertItem(JMenu rowMenu)
    {
        JMenuItem result = null;
        WmiCommand rowInsertCommand = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);

        if ( rowInsertCommand != null) {
            result = rowInsertCommand.createMenuItem("Insert");
            if( result != null ) {
                result.addActionListener(rowInsertCommand);
                result.setMnemonic('I');
                rowInsertCommand.addMenuListeners(rowMenu, result);
            }
        }
        return result;
    }

    /**
     * Looks up Spreadsheet.Row.Delete and returns null, to be skipped by buildRowMenu, if the
     * lookup or item creation fails.
     */
    private JMenuItem buildRowDeleteItem(JMenu rowMenu)
    {
        JMenuItem result = null;
        WmiCommand rowDeleteCommand = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);

        if ( rowDeleteCommand != null) {
            result = rowDeleteCommand.createMenuItem("Delete");
            if( result != null ) {
                result.addActionListener(rowDeleteCommand);
                result.setMnemonic('D');
                rowDeleteCommand.addMenuListeners(rowMenu, result);
            }
        }
        return result;
    }

    private void buildColumnMenu(JMenu columnMenu)
    {
        columnMenu.setText("Column");
        columnMenu.setMnemonic('C');

        JMenuItem columnWidth = buildColumnWidthItem(columnMenu);
        if( columnWidth != null) {
            columnMenu.add( columnWidth );
        }

        JMenuItem columnInsert = buildColumnInsertItem(columnMenu);
        if( columnInsert != null) {
            columnMenu.add( columnInsert );
        }

        JMenuItem columnDelete = buildColumnDeleteItem(columnMenu);
        if( columnDelete != null) {
            columnMenu.add( columnDelete );
        }
    }

    /**
     * parentMenu here is the Column submenu passed by buildColumnMenu, so addMenuListeners
     * receives that submenu.
     */
    private JMenuItem buildColumnWidthItem(JMenu parentMenu)
    {
        JMenuItem result = null;
        WmiCommand columnWidthCommand = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);

        if ( columnWidthCommand  != null) {
            result = columnWidthCommand.createMenuItem("Width...");
            if( result != null ) {
                result.addActionListener(columnWidthCommand);
                result.setMnemonic('W');
                columnWidthCommand.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }

    /**
     * The steps match buildRowInsertItem; only the dotted name Spreadsheet.Column.Insert differs.
     */
    private JMenuItem buildColumnInsertItem(JMenu parentMenu)
    {
        JMenuItem result = null;
        WmiCommand columnInsertCommand = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);

        if ( columnInsertCommand != null) {
            result = columnInsertCommand.createMenuItem("Insert");
            if( result != null ) {
                result.addActionListener(columnInsertCommand);
                result.setMnemonic('I');
                columnInsertCommand.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }

    /**
     * The steps match buildRowDeleteItem; only the dotted name Spreadsheet.Column.Delete differs.
     */
    private JMenuItem buildColumnDeleteItem(JMenu parentMenu)
    {
        JMenuItem result = null;
        WmiCommand columnDeleteCommand = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);

        if ( columnDeleteCommand != null) {
            result = columnDeleteCommand.createMenuItem("Delete");
            if( result != null ) {
                result.addActionListener(columnDeleteCommand);
                result.setMnemonic('D');
                columnDeleteCommand.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    
    /**
     * Adds four directional items, a separator, then Detailed. The separator is added even when
     * every item before it was skipped, so the submenu could then begin with a separator.
     */
    private void buildFillMenu(JMenu fillMenu)
    {
        fillMenu.setText("Fill");
        fillMenu.setMnemonic('F');

        JMenuItem fillDown = buildFillDownItem(fillMenu);
        if( fillDown != null) {
            fillMenu.add( fillDown );
        }

        JMenuItem fillUp = buildFillUpItem(fillMenu);
        if( fillUp != null) {
            fillMenu.add( fillUp );
        }

        JMenuItem fillRight = buildFillRightItem(fillMenu);
        if( fillRight != null) {
            fillMenu.add( fillRight );
        }

        JMenuItem fillLeft = buildFillLeftItem(fillMenu);
        if( fillLeft != null) {
            fillMenu.add( fillLeft );
        }

        fillMenu.addSeparator();

        JMenuItem fillDetailed = buildFillDetailedItem(fillMenu);
        if( fillDetailed != null) {
            fillMenu.add( fillDetailed );
        }
    }

    /**
     * Fill items receive the Fill submenu as parentMenu, and their mnemonics D, U, R, L and t are
     * distinct within it.
     */
    private JMenuItem buildFillDownItem(JMenu parentMenu)
    {
        JMenuItem result = null;
        WmiCommand fillDownCommand = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);

        if ( fillDownCommand != null) {
            result = fillDownCommand.createMenuItem("Down");
            if( result != null ) {
                result.addActionListener(fillDownCommand);
                result.setMnemonic('D');
                fillDownCommand.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }

    /**
     * Looks up Spreadsheet.Fill.Up with mnemonic U, returning null when either the proxy or the
     * item is missing.
     */
    private JMenuItem buildFillUpItem(JMenu parentMenu)
    {
        JMenuItem result = null;
        WmiCommand fillUpCommand = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);

        if ( fillUpCommand != null) {
            result = fillUpCommand.createMenuItem("Up");
            if( result != null ) {
                result.addActionListener(fillUpCommand);
                result.setMnemonic('U');
                fillUpCommand.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }

    /**
     * R is reused here without conflict, because Row's R belongs to the top-level menu, not to the
     * Fill submenu.
     */
    private JMenuItem buildFillRightItem(JMenu parentMenu)
    {
        JMenuItem result = null;
        WmiCommand fillRightCommand = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);

        if ( fillRightCommand != null) {
            result = fillRightCommand.createMenuItem("Right");
            if( result != null ) {
                result.addActionListener(fillRightCommand);
                result.setMnemonic('R');
                fillRightCommand.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }

    /**
     * Looks up Spreadsheet.Fill.Left with mnemonic L, following the same null handling as the
     * other fill items.
     */
    private JMenuItem buildFillLeftItem(JMenu parentMenu)
    {
        JMenuItem result = null;
        WmiCommand fillLeftCommand = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);

        if ( fillLeftCommand != null) {
            result = fillLeftCommand.createMenuItem("Left");
            if( result != null ) {
                result.addActionListener(fillLeftCommand);
                result.setMnemonic('L');
                fillLeftCommand.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }

    /**
     * This is one of three builders that set a tooltip, and its text repeats the second resource
     * entry of Spreadsheet.Fill.Detailed. The lowercase t acts as T through setMnemonic(char).
     */
    private JMenuItem buildFillDetailedItem(JMenu parentMenu)
    {
        JMenuItem result = null;
        WmiCommand fillDetailedCommand = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);

        if ( fillDetailedCommand != null) {
            result = fillDetailedCommand.createMenuItem("Detailed...");
            if( result != null ) {
                result.addActionListener(fillDetailedCommand);
                result.setToolTipText("Detailed fill of the spreadsheet");
                result.setMnemonic('t');
                fillDetailedCommand.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }


    /**
     * This item is built like the others. Nothing here treats this proxy's differing fourth
     * constructor argument specially.
     */
    private JMenuItem buildShowHeadersItem(JMenu parentMenu)
    {
        JMenuItem result = null;
        WmiCommand showHeadersCommand = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);

        if ( showHeadersCommand != null) {
            result = showHeadersCommand.createMenuItem("Show Headers");
            if( result != null ) {
                result.addActionListener(showHeadersCommand);
                result.setMnemonic('H');
                showHeadersCommand.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }

    /**
     * The mnemonic G is the only G in the top-level menu, matching the tilde in the Resize to
     * ~Grid resource text.
     */
    private JMenuItem buildResizeToGridItem(JMenu parentMenu)
    {
        JMenuItem result = null;
        WmiCommand resizeToGridCommand = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);

        if ( resizeToGridCommand != null) {
            result = resizeToGridCommand.createMenuItem("Resize to Grid");
            if( result != null ) {
                result.addActionListener(resizeToGridCommand);
                result.setMnemonic('G');
                resizeToGridCommand.addMenuListeners(parentMenu, result);
            }
        }

        return result;
    }


    /**
     * Sets text Import and mnemonic I, then adds three items keyed M, K and T, skipping nulls. The
     * submenu is added by buildSpreadsheetMenu even if it stays empty.
     */
    private void buildImportMenu(JMenu parentMenu)
    {
        parentMenu.setText("Import");
        parentMenu.setMnemonic('I');


        JMenuItem importMatlab = buildImportMatlabItem(parentMenu);
        if( importMatlab != null) {
            parentMenu.add( importMatlab );
        }

        JMenuItem importMatrixMarket = buildImportMarketItem(parentMenu);
        if( importMatrixMarket != null) {
            parentMenu.add( importMatrixMarket );
        }

        JMenuItem importTab = buildImportTabItem(parentMenu);
        if( importTab != null) {
            parentMenu.add( importTab );
        }
    }

    /**
     * The local names differ from the other builders, but the lookup, listener, mnemonic and null
     * handling are the same.
     */
    private JMenuItem buildImportMatlabItem(JMenu parentMenu)
    {
        JMenuItem matlabImport = null;
        WmiCommand matlabImportCommand = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);

        if ( matlabImportCommand != null) {
            matlabImport = matlabImportCommand.createMenuItem("Matlab...");
            if( matlabImport != null ) {
                matlabImport.addActionListener(matlabImportCommand);
                matlabImport.setMnemonic('M');
                matlabImportCommand.addMenuListeners(parentMenu, matlabImport);
            }
        }
        return matlabImport;
    }

    /**
     * The lowercase k is folded to K by setMnemonic(char), matching the tilde in Matrix Mar~ket.
     */
    private JMenuItem buildImportMarketItem(JMenu parentMenu)
    {
        JMenuItem marketImport = null;
        WmiCommand marketImportCommand = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);

        if ( marketImportCommand != null) {
            marketImport = marketImportCommand.createMenuItem("Matrix Market...");
            if( marketImport != null ) {
                marketImport.addActionListener(marketImportCommand);
                marketImport.setMnemonic('k');
                marketImportCommand.addMenuListeners(parentMenu, marketImport);
            }
        }
        return marketImport;
    }

    /**
     * Looks up Spreadsheet.Import.Tab and keys the item T within the Import submenu.
     */
    private JMenuItem buildImportTabItem(JMenu parentMenu)
    {
        JMenuItem tabImport = null;
        WmiCommand tabImportCommand = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);

        if ( tabImportCommand != null) {
            tabImport = tabImportCommand.createMenuItem("Tab Delimited...");
            if( tabImport != null ) {
                tabImport.addActionListener(tabImportCommand);
                tabImport.setMnemonic('T');
                tabImportCommand.addMenuListeners(parentMenu, tabImport);
            }
        }
        return tabImport;
    }


    /**
     * Mirrors buildImportMenu under the text Export and mnemonic E, with the same three item kinds
     * and keys.
     */
    private void buildExportMenu(JMenu parentMenu)
    {

        parentMenu.setText("Export");
        parentMenu.setMnemonic('E');

        JMenuItem exportMatlab = buildExportMatlabItem(parentMenu);
        if( exportMatlab != null) {
            parentMenu.add( exportMatlab );
        }

        JMenuItem exportMatrixMarket = buildExportMarketItem(parentMenu);
        if( exportMatrixMarket != null) {
            parentMenu.add( exportMatrixMarket );
        }

        JMenuItem exportTab = buildExportTabItem(parentMenu);
        if( exportTab != null) {
            parentMenu.add( exportTab );
        }
    }

    /**
     * Same text and mnemonic as the import item. Only the dotted name Spreadsheet.Export.Matlab
     * routes this item to the export proxy.
     */
    private JMenuItem buildExportMatlabItem(JMenu parentMenu)
    {
        JMenuItem matlabExport = null;
        WmiCommand matlabExportCommand = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);

        if ( matlabExportCommand != null) {
            matlabExport = matlabExportCommand.createMenuItem("Matlab...");
            if( matlabExport != null ) {
                matlabExport.addActionListener(matlabExportCommand);
                matlabExport.setMnemonic('M');
                matlabExportCommand.addMenuListeners(parentMenu, matlabExport);
            }
        }
        return matlabExport;
    }

    /**
     * Uses the name Spreadsheet.Export.Market; the text and the k mnemonic are identical to the
     * import counterpart.
     */
    private JMenuItem buildExportMarketItem(JMenu parentMenu)
    {
        JMenuItem marketExport = null;
        WmiCommand marketExportCommand = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);

        if ( marketExportCommand != null) {
            marketExport = marketExportCommand.createMenuItem("Matrix Market...");
            if( marketExport != null ) {
                marketExport.addActionListener(marketExportCommand);
                marketExport.setMnemonic('k');
                marketExportCommand.addMenuListeners(parentMenu, marketExport);
            }
        }
        return marketExport;
    }

    /**
     * Uses the name Spreadsheet.Export.Tab and keys the item T inside the Export submenu.
     */
    private JMenuItem buildExportTabItem(JMenu parentMenu)
    {
        JMenuItem tabExport = null;
        WmiCommand tabExportCommand = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);

        if ( tabExportCommand != null) {
            tabExport = tabExportCommand.createMenuItem("Tab Delimited...");
            if( tabExport != null ) {
                tabExport.addActionListener(tabExportCommand);
                tabExport.setMnemonic('T');
                tabExportCommand.addMenuListeners(parentMenu, tabExport);
            }
        }
        return tabExport;
    }

    /**
     * Looks up the proxy registered with NONE and 0, which is built into the menu exactly like the
     * others, with mnemonic P.
     */
    private JMenuItem buildPropertiesItem(JMenu parentMenu)
    {
        JMenuItem result = null;
        WmiCommand propertiesCommand = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);

        if ( propertiesCommand != null) {
            result = propertiesCommand.createMenuItem("Properties...");
            if( result != null ) {
                result.addActionListener(propertiesCommand);
                result.setMnemonic('P');
                propertiesCommand.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
}
