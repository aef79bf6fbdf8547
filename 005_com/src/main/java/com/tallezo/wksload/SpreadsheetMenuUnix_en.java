/*
 * Registers a fixed set of spreadsheet commands in the command table reached through WmiCommand's
 * static methods, then builds a Swing "Spreadsheet" menu from those same commands. Each command is
 * a WmiCommandProxy that carries a class name held as a string, a command name and a thirteen-slot
 * array of display strings. loadCommands must run before buildMenu, because every item builder
 * fetches its command back by the exact name used at registration. When that lookup, or the item
 * creation that follows it, yields null, the builder returns null and the item is left out without
 * any error. buildMenu fills the caller's JMenu in place and nests Row, Column, Fill, Import and
 * Export submenus between separators; the command table is the only state the two phases share.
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
 * Implements WmiMenuBuilder through its two public methods and declares no fields. Each call
 * therefore works only through the static command table and the JMenu it is handed, and the same
 * instance can build any number of menus once the commands are loaded.
 */
public class SpreadsheetMenuUnix_en implements WmiMenuBuilder {

    /**
     * Builds and registers twenty-three proxies, one per spreadsheet command, in a fixed order.
     * Every proxy here names the "Worksheet" group and the same resource bundle path, and passes
     * false, false, 0 and null in the same constructor positions; they differ only in class
     * string, command name and, for a few, the fourth and seventh numeric arguments. The method
     * returns true on every path that completes, so the return value says nothing about individual
     * registrations.
     */
    public boolean loadCommands() {
        // Passes a free-text message naming this method and class to the worksheet progress hook;
        // no later code in this class reads the string or uses it as a key.
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuUnix_en.java");
        WmiCommand command =  null;
        WmiCommandProxy proxy =  null;
        HashMap resourceProps= new HashMap();
        
        command =  null;
        
        // Auto-registration is off for this whole block, and each proxy goes into the table only
        // through the explicit registerCommand call that follows its setResources. The flag is set
        // back to true at the end, not to whatever value it held on entry, so calling this method
        // also leaves auto-registration on afterwards.
        WmiCommand.setAutoRegister(false);
        
        // command Spreadsheet.EvalSelect
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection",
                                     "Spreadsheet.EvalSelect",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     2,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // The class passed to the constructor is only a string, and nothing in this method loads
        // or checks it, so a misspelling is not caught here. In the resource array, slot 0 is the
        // menu label with '~' before the mnemonic letter: 'S' in "Evaluate ~Selection" matches the
        // setMnemonic('S') in buildEvalSelectionItem. Slot 1 matches that item's tooltip, and slot
        // 7 is "WRITE". Throughout this method, every "WRITE" entry passes 2 as its seventh
        // constructor argument, the "READ" entries pass 1 and the single "NONE" entry passes 0,
        // and the shown entries keep these pairs in step.
        proxy.setResources(new String[] {
                                   "Evaluate ~Selection",
                                   "Evaluate the selected spreadsheet cells",
                                   "evalss",
                                   null,
                                   null,
                                   "Evaluate Spreadsheet Selection",
                                   null,
                                   "WRITE",
                                   null,
                                   "default",
                                   null,
                                   null,
                                   null,
                });
        // Registers the proxy after its resources are set, so it already carries its display
        // strings when it enters the table. buildEvalSelectionItem later asks for
        // "Spreadsheet.EvalSelect" by exactly this string, and renaming the command in only one of
        // the two places drops the menu item silently.
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.EvalAll
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll",
                                     "Spreadsheet.EvalAll",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     2,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // Same layout as the previous entry. Slot 0 "Evaluate ~All" puts the '~' before 'A', the
        // mnemonic buildEvalAllItem sets, and slot 1 holds tooltip text. Slot 2 is null here,
        // where the selection entry had a string.
        proxy.setResources(new String[] {
                                   "Evaluate ~All",
                                   "Evaluate all spreadsheet cells",
                                   null,
                                   null,
                                   null,
                                   "Evaluate Spreadsheet",
                                   null,
                                   "WRITE",
                                   null,
                                   "default",
                                   null,
                                   null,
                                   null,
                });
        // Fetched later by buildEvalAllItem under "Spreadsheet.EvalAll". The local proxy is reused
        // for the next command, so nothing else in this method points to this object once the
        // variable is reassigned.
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Row.Height
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight",
                                     "Spreadsheet.Row.Height",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     2,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // The row and column entries carry no tooltip in slot 1, and their builders set none
        // either. Slot 0 "~Height..." marks 'H', matching buildRowHeightItem; slot 5 holds a
        // per-command phrase, "Change Row Height" here.
        proxy.setResources(new String[] {
                                   "~Height...",
                                   null,
                                   null,
                                   null,
                                   null,
                                   "Change Row Height",
                                   null,
                                   "WRITE",
                                   null,
                                   "default",
                                   null,
                                   null,
                                   null,
                });
        // Fetched later by buildRowHeightItem, which places it first in the Row submenu.
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Row.Insert
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert",
                                     "Spreadsheet.Row.Insert",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     2,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // The row and column insert entries share the label "~Insert" and the mnemonic 'I'. Only
        // the command name and the class string tell them apart, and they end up in different
        // submenus, so the shared letter never competes within one menu.
        proxy.setResources(new String[] {
                                   "~Insert",
                                   null,
                                   null,
                                   null,
                                   null,
                                   "Insert Rows",
                                   null,
                                   "WRITE",
                                   null,
                                   "default",
                                   null,
                                   null,
                                   null,
                });
        // Fetched by buildRowInsertItem as the second Row entry.
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Row.Delete
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete",
                                     "Spreadsheet.Row.Delete",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     2,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // "~Delete" marks 'D'; the Fill submenu also uses 'D' for Down, but that is a different
        // submenu from Row.
        proxy.setResources(new String[] {
                                   "~Delete",
                                   null,
                                   null,
                                   null,
                                   null,
                                   "Delete Rows",
                                   null,
                                   "WRITE",
                                   null,
                                   "default",
                                   null,
                                   null,
                                   null,
                });
        // Fetched by buildRowDeleteItem; this is the last of the three row commands.
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Column.Width
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth",
                                     "Spreadsheet.Column.Width",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     2,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // Column entries mirror the row ones in layout, with the width entry's '~' before 'W' to
        // match buildColumnWidthItem.
        proxy.setResources(new String[] {
                                   "~Width...",
                                   null,
                                   null,
                                   null,
                                   null,
                                   "Change Column Width",
                                   null,
                                   "WRITE",
                                   null,
                                   "default",
                                   null,
                                   null,
                                   null,
                });
        // Fetched by buildColumnWidthItem under "Spreadsheet.Column.Width".
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Column.Insert
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert",
                                     "Spreadsheet.Column.Insert",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     2,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // Same label "~Insert" as the row insert entry; the command name
        // "Spreadsheet.Column.Insert" is what keeps the two apart in the table.
        proxy.setResources(new String[] {
                                   "~Insert",
                                   null,
                                   null,
                                   null,
                                   null,
                                   "Insert Columns",
                                   null,
                                   "WRITE",
                                   null,
                                   "default",
                                   null,
                                   null,
                                   null,
                });
        // Fetched by buildColumnInsertItem.
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Column.Delete
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete",
                                     "Spreadsheet.Column.Delete",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     2,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // Mirrors the row delete entry; the command name and class string are the only differences
        // apart from the slot 5 phrase.
        proxy.setResources(new String[] {
                                   "~Delete",
                                   null,
                                   null,
                                   null,
                                   null,
                                   "Delete Columns",
                                   null,
                                   "WRITE",
                                   null,
                                   "default",
                                   null,
                                   null,
                                   null,
                });
        // Fetched by buildColumnDeleteItem, the last entry in the Column submenu.
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Fill.Down
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown",
                                     "Spreadsheet.Fill.Down",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     2,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // The first of the five fill commands. The four directional ones use the letter after '~'
        // as mnemonic: 'D', 'U', 'R' and 'L' respectively, all distinct within the Fill submenu.
        proxy.setResources(new String[] {
                                   "~Down",
                                   null,
                                   null,
                                   null,
                                   null,
                                   "Spreadsheet Fill Down",
                                   null,
                                   "WRITE",
                                   null,
                                   "default",
                                   null,
                                   null,
                                   null,
                });
        // Fetched by buildFillDownItem under "Spreadsheet.Fill.Down".
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Fill.Up
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp",
                                     "Spreadsheet.Fill.Up",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     2,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // "~Up" marks 'U', matching buildFillUpItem.
        proxy.setResources(new String[] {
                                   "~Up",
                                   null,
                                   null,
                                   null,
                                   null,
                                   "Spreadsheet Fill Up",
                                   null,
                                   "WRITE",
                                   null,
                                   "default",
                                   null,
                                   null,
                                   null,
                });
        // Fetched by buildFillUpItem.
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Fill.Right
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight",
                                     "Spreadsheet.Fill.Right",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     2,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // "~Right" marks 'R'; the Row submenu's own mnemonic is also 'R' but belongs to the
        // top-level menu, not to Fill.
        proxy.setResources(new String[] {
                                   "~Right",
                                   null,
                                   null,
                                   null,
                                   null,
                                   "Spreadsheet Fill Right",
                                   null,
                                   "WRITE",
                                   null,
                                   "default",
                                   null,
                                   null,
                                   null,
                });
        // Fetched by buildFillRightItem.
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Fill.Left
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft",
                                     "Spreadsheet.Fill.Left",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     2,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // "~Left" marks 'L', the last directional fill.
        proxy.setResources(new String[] {
                                   "~Left",
                                   null,
                                   null,
                                   null,
                                   null,
                                   "Spreadsheet Fill Left",
                                   null,
                                   "WRITE",
                                   null,
                                   "default",
                                   null,
                                   null,
                                   null,
                });
        // Fetched by buildFillLeftItem.
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Fill.Detailed
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed",
                                     "Spreadsheet.Fill.Detailed",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     2,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // The '~' sits before 't' in "De~tailed...", not before 'D', because 'D' is already used
        // by Down in the same submenu; buildFillDetailedItem sets the lower-case 't' to match.
        // This is one of only three entries with a string in slot 2 ("fill"), and its slot 1 text
        // is repeated as the item's tooltip.
        proxy.setResources(new String[] {
                                   "De~tailed...",
                                   "Detailed fill of the spreadsheet",
                                   "fill",
                                   null,
                                   null,
                                   "Spreadsheet Fill Detailed",
                                   null,
                                   "WRITE",
                                   null,
                                   "default",
                                   null,
                                   null,
                                   null,
                });
        // Fetched by buildFillDetailedItem, which places it after the separator in the Fill
        // submenu.
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Import.Matlab
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab",
                                     "Spreadsheet.Import.Matlab",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     2,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // The first of three import commands. Their slot 5 is null, unlike the row, column and
        // fill entries, and their slot 7 is "WRITE" with a seventh constructor argument of 2.
        proxy.setResources(new String[] {
                                   "~Matlab...",
                                   null,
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
                });
        // Fetched by buildImportMatlabItem under "Spreadsheet.Import.Matlab".
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Import.Market
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket",
                                     "Spreadsheet.Import.Market",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     2,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // "Matrix Mar~ket..." marks lower-case 'k', because 'M' is already taken by the first
        // import item in the same submenu; buildImportMarketItem sets 'k' to match.
        proxy.setResources(new String[] {
                                   "Matrix Mar~ket...",
                                   null,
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
                });
        // Fetched by buildImportMarketItem.
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Import.Tab
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited",
                                     "Spreadsheet.Import.Tab",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     2,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // "~Tab Delimited..." marks 'T', the third import mnemonic.
        proxy.setResources(new String[] {
                                   "~Tab Delimited...",
                                   null,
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
                });
        // Fetched by buildImportTabItem, the last import entry.
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Export.Matlab
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab",
                                     "Spreadsheet.Export.Matlab",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     1,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // The three export commands reuse the import labels and mnemonics exactly, but slot 7 is
        // "READ" and the seventh constructor argument is 1 instead of 2, the only entries with
        // that pair.
        proxy.setResources(new String[] {
                                   "~Matlab...",
                                   null,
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
                });
        // Fetched by buildExportMatlabItem; the shared label with the import command causes no
        // clash because the two sit in different submenus.
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Export.Market
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket",
                                     "Spreadsheet.Export.Market",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     1,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // Same "Mar~ket" label and 'k' mnemonic as the matching import entry, with "READ" and 1.
        proxy.setResources(new String[] {
                                   "Matrix Mar~ket...",
                                   null,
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
                });
        // Fetched by buildExportMarketItem.
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Export.Tab
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited",
                                     "Spreadsheet.Export.Tab",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     1,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // Last export entry, again "READ" paired with 1.
        proxy.setResources(new String[] {
                                   "~Tab Delimited...",
                                   null,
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
                });
        // Fetched by buildExportTabItem.
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Properties
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties",
                                     "Spreadsheet.Properties",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     0,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // The only entry with "NONE" in slot 7 and 0 as the seventh constructor argument.
        // "~Properties..." marks 'P', matching buildPropertiesItem.
        proxy.setResources(new String[] {
                                   "~Properties...",
                                   null,
                                   null,
                                   null,
                                   null,
                                   "Spreadsheet Properties",
                                   null,
                                   "NONE",
                                   null,
                                   "default",
                                   null,
                                   null,
                                   null,
                });
        // Fetched by buildPropertiesItem, which places it last in the top-level menu after its own
        // separator.
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Headers
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders",
                                     "Spreadsheet.Headers",
                                     "Worksheet", 
                                     1,
                                     false,
                                     false,
                                     2,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // The only proxy that passes 1 as the fourth constructor argument; every other entry
        // passes 0. Its label "Show ~Headers" marks 'H', unique among the top-level items.
        proxy.setResources(new String[] {
                                   "Show ~Headers",
                                   null,
                                   null,
                                   null,
                                   null,
                                   "Show Headers",
                                   null,
                                   "WRITE",
                                   null,
                                   "default",
                                   null,
                                   null,
                                   null,
                });
        // Fetched by buildHeadersItem, which appends it directly to the top-level menu after the
        // Fill submenu.
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Grid
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid",
                                     "Spreadsheet.Grid",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     2,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // "Resize to ~Grid" marks 'G', matching buildGridItem.
        proxy.setResources(new String[] {
                                   "Resize to ~Grid",
                                   null,
                                   null,
                                   null,
                                   null,
                                   "Resize to Grid",
                                   null,
                                   "WRITE",
                                   null,
                                   "default",
                                   null,
                                   null,
                                   null,
                });
        // Fetched by buildGridItem, the last item before the import/export group.
        WmiCommand.registerCommand(proxy);
        
        // command Spreadsheet.Delete.Selection
        proxy =  new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection",
                                     "Spreadsheet.Delete.Selection",
                                     "Worksheet", 
                                     0,
                                     false,
                                     false,
                                     2,
                                     0,
                                     "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                     null,
                                     true);
        // Every display slot is null here apart from "WRITE" and "default"; there is no label in
        // slot 0.
        proxy.setResources(new String[] {
                                   null,
                                   null,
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
                });
        // Registered like the others, but no builder in this class fetches
        // "Spreadsheet.Delete.Selection", so it gets no entry in this menu.
        WmiCommand.registerCommand(proxy);
        
        command =  null;
        // Turns auto-registration back on only after all twenty-three explicit registrations have
        // run.
        WmiCommand.setAutoRegister(true);
        
        // Returned unconditionally; nothing above produces a false result.
        return true;
    }

    /**
     * Delegates the whole build to buildSpreadsheetMenu. The menu passed in is changed in place
     * and nothing is returned, so the caller keeps ownership of the JMenu and decides where it is
     * attached.
     */
    public void buildMenu(JMenu menu) {
        buildSpreadsheetMenu(menu);
    }

    /**
     * Sets title and mnemonic on the caller's menu, then appends in a fixed order: the two
     * evaluate items, a separator, the Row, Column and Fill submenus, Show Headers, Resize to
     * Grid, a separator, the Import and Export submenus, a separator, and Properties. Entries are
     * appended after anything the menu already holds, so calling this twice on the same menu
     * duplicates every entry.
     */
    private void buildSpreadsheetMenu(JMenu menu) {

        // Top-level title and mnemonic 'S'. Evaluate Selection inside this menu also uses 'S', but
        // at a different menu level.
        menu.setText("Spreadsheet");
        menu.setMnemonic('S');

        JMenuItem item = null;
        JMenu submenu = null;

        // A null item means the command lookup or the item creation failed. The guard keeps the
        // null from reaching add, so the menu shows the remaining entries with a gap.
        item = buildEvalSelectionItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildEvalAllItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Separators are added unconditionally: if both evaluate items are skipped, the menu
        // starts with a separator.
        menu.addSeparator();

        // Each submenu is a fresh JMenu that is filled by its builder and then added whether or
        // not any item went into it. A submenu whose commands all fail to resolve still appears,
        // titled but empty.
        submenu = new JMenu();
        buildRowMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        buildColumnMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        buildFillMenu(submenu);
        menu.add(submenu);

        // Show Headers and Resize to Grid sit directly in the top-level menu, between the Fill
        // submenu and the second separator.
        item = buildHeadersItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildGridItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Closes the editing group; the import/export submenus follow.
        menu.addSeparator();

        // Import and Export submenus are built by separate methods even though their items share
        // labels and mnemonics; only the command names they fetch differ.
        submenu = new JMenu();
        buildImportMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        buildExportMenu(submenu);
        menu.add(submenu);
        // The last separator sets Properties apart; it is added even if the Properties item turns
        // out to be null, leaving a trailing separator.
        menu.addSeparator();

        // Properties is the final top-level entry and is appended only when its command resolves.
        item = buildPropertiesItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Fetches the proxy registered as "Spreadsheet.EvalSelect" and has it create the Swing item
     * with the plain label, which is the registered label without its '~'. It then wires the
     * command as the click handler, sets tooltip and mnemonic by hand, and lets the command attach
     * its menu listeners. Returns null when the lookup or the creation yields null, which the
     * caller treats as "leave it out".
     */
    private JMenuItem buildEvalSelectionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        // The name must match the registration string exactly. Every lookup in this class passes
        // true as the second argument.
        command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Evaluate Selection");
            if (item != null) {
                // Passing the command as listener requires WmiCommand to be an ActionListener, as
                // addActionListener's signature demands; a click on the item goes straight to the
                // command.
                item.addActionListener(command);
                
                // Same text as slot 1 of the registered resources; the two are kept separately, so
                // changing one does not change the other.
                item.setToolTipText("Evaluate the selected spreadsheet cells");
            
                // 'S' is the letter after '~' in the registered label "Evaluate ~Selection", so
                // the underlined letter agrees with the registered label.
                item.setMnemonic('S');

                // Runs last, after the item is fully set up, and receives both the enclosing menu
                // and the new item.
                command.addMenuListeners(menu, item);
            }
        }
        // Either a fully wired item or null. Every setter runs inside the null check, so a
        // half-configured item is never returned.
        return item;
    }

    /**
     * Same steps as the selection builder, for "Spreadsheet.EvalAll" with label "Evaluate All".
     */
    private JMenuItem buildEvalAllItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Evaluate All");
            if (item != null) {
                item.addActionListener(command);
                
                // This tooltip string is set directly here and does not come from the registered
                // resources.
                item.setToolTipText("Evaluate all spreadsheet cells ");
            
                // 'A' matches the '~' in "Evaluate ~All"; no other top-level item uses it.
                item.setMnemonic('A');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Titles the given submenu "Row" with mnemonic 'R', then appends Height, Insert and Delete in
     * that order, each only if its builder returned a non-null item.
     */
    private void buildRowMenu(JMenu menu) {

        menu.setText("Row");
        menu.setMnemonic('R');

        JMenuItem item = null;

        // Each builder receives this submenu, not the top-level menu, so the command's menu
        // listeners are attached to the submenu that actually holds the item.
        item = buildRowHeightItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildRowInsertItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildRowDeleteItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Builds the row-height item from "Spreadsheet.Row.Height". There is no tooltip, matching the
     * null slot 1 of that registration.
     */
    private JMenuItem buildRowHeightItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Height...");
            if (item != null) {
                item.addActionListener(command);
                
                // 'H' is the letter after '~' in "~Height..."; it is unique within the Row
                // submenu.
                item.setMnemonic('H');

                command.addMenuListeners(menu, item);
            }
        }
        // Null when "Spreadsheet.Row.Height" is not in the table or the item cannot be created.
        return item;
    }

    /**
     * Builds the row insert item from "Spreadsheet.Row.Insert"; it uses the same label text as the
     * column insert item but fetches a different command.
     */
    private JMenuItem buildRowInsertItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Insert");
            if (item != null) {
                item.addActionListener(command);
                
                // 'I' matches "~Insert" and is unique within Row.
                item.setMnemonic('I');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the row delete item from "Spreadsheet.Row.Delete", the third and last Row entry.
     */
    private JMenuItem buildRowDeleteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Delete");
            if (item != null) {
                item.addActionListener(command);
                
                // 'D' matches "~Delete".
                item.setMnemonic('D');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Titles the given submenu "Column" with mnemonic 'C', then appends Width, Insert and Delete
     * in the same pattern as the Row submenu.
     */
    private void buildColumnMenu(JMenu menu) {

        menu.setText("Column");
        menu.setMnemonic('C');

        JMenuItem item = null;

        item = buildColumnWidthItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildColumnInsertItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildColumnDeleteItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Builds the column-width item from "Spreadsheet.Column.Width", with no tooltip.
     */
    private JMenuItem buildColumnWidthItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Width...");
            if (item != null) {
                item.addActionListener(command);
                
                // 'W' matches "~Width...".
                item.setMnemonic('W');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the column insert item. The label "Insert" and mnemonic 'I' are identical to the row
     * version, and only the command name fetched here differs.
     */
    private JMenuItem buildColumnInsertItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Insert");
            if (item != null) {
                item.addActionListener(command);
                
                item.setMnemonic('I');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the column delete item from "Spreadsheet.Column.Delete"; label and mnemonic match the
     * row delete item.
     */
    private JMenuItem buildColumnDeleteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Delete");
            if (item != null) {
                item.addActionListener(command);
                
                item.setMnemonic('D');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Titles the given submenu "Fill" with mnemonic 'F', appends the four directional fills, a
     * separator and then the detailed fill.
     */
    private void buildFillMenu(JMenu menu) {

        menu.setText("Fill");
        menu.setMnemonic('F');

        JMenuItem item = null;

        item = buildFillDownItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildFillUpItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildFillRightItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildFillLeftItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Separates the four directional fills from the detailed one. It is added even if all four
        // are skipped, in which case the submenu opens with a separator.
        menu.addSeparator();

        // The detailed fill is the only Fill entry with a tooltip.
        item = buildFillDetailedItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Builds the fill-down item from "Spreadsheet.Fill.Down"; null if the command does not
     * resolve.
     */
    private JMenuItem buildFillDownItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Down");
            if (item != null) {
                item.addActionListener(command);
                
                // 'D' matches "~Down". It is why the detailed item cannot use 'D'.
                item.setMnemonic('D');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the fill-up item from "Spreadsheet.Fill.Up".
     */
    private JMenuItem buildFillUpItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Up");
            if (item != null) {
                item.addActionListener(command);
                
                // 'U' matches "~Up".
                item.setMnemonic('U');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the fill-right item from "Spreadsheet.Fill.Right".
     */
    private JMenuItem buildFillRightItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Right");
            if (item != null) {
                item.addActionListener(command);
                
                // 'R' matches "~Right", unique inside Fill.
                item.setMnemonic('R');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the fill-left item from "Spreadsheet.Fill.Left".
     */
    private JMenuItem buildFillLeftItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Left");
            if (item != null) {
                item.addActionListener(command);
                
                // 'L' matches "~Left".
                item.setMnemonic('L');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the detailed fill item from "Spreadsheet.Fill.Detailed"; the label "Detailed..." is
     * the registered "De~tailed..." with the '~' removed.
     */
    private JMenuItem buildFillDetailedItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Detailed...");
            if (item != null) {
                item.addActionListener(command);
                
                // Duplicates the registered slot 1 text exactly.
                item.setToolTipText("Detailed fill of the spreadsheet");
            
                // Lower-case 't' is the character after '~' in the registered label, not the first
                // letter; 'D' is already taken by Down in this submenu.
                item.setMnemonic('t');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Show Headers item for the top-level menu from "Spreadsheet.Headers", the one
     * command registered with 1 as its fourth constructor argument; this builder treats it the
     * same way as any other item.
     */
    private JMenuItem buildHeadersItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Show Headers");
            if (item != null) {
                item.addActionListener(command);
                
                // 'H' matches "Show ~Headers" and is unique at the top level; Row's Height also
                // uses 'H', but inside its own submenu.
                item.setMnemonic('H');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Resize to Grid item for the top-level menu from "Spreadsheet.Grid".
     */
    private JMenuItem buildGridItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Resize to Grid");
            if (item != null) {
                item.addActionListener(command);
                
                // 'G' matches "Resize to ~Grid".
                item.setMnemonic('G');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Titles the given submenu "Import" with mnemonic 'I' and appends its three items in the same
     * order as the Export submenu.
     */
    private void buildImportMenu(JMenu menu) {

        menu.setText("Import");
        // 'I' at the top level does not clash with the two Insert items, which sit one level down.
        menu.setMnemonic('I');

        JMenuItem item = null;

        item = buildImportMatlabItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildImportMarketItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildImportTabItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Builds the first import item from "Spreadsheet.Import.Matlab"; the label and mnemonic are
     * the same as the first export item, and only the command fetched differs.
     */
    private JMenuItem buildImportMatlabItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Matlab...");
            if (item != null) {
                item.addActionListener(command);
                
                // 'M' matches the '~' in the registered label.
                item.setMnemonic('M');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the second import item from "Spreadsheet.Import.Market".
     */
    private JMenuItem buildImportMarketItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Matrix Market...");
            if (item != null) {
                item.addActionListener(command);
                
                // Lower-case 'k' matches "Mar~ket"; 'M' is already used by the first import item.
                item.setMnemonic('k');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the third import item from "Spreadsheet.Import.Tab".
     */
    private JMenuItem buildImportTabItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Tab Delimited...");
            if (item != null) {
                item.addActionListener(command);
                
                // 'T' matches "~Tab Delimited...".
                item.setMnemonic('T');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Titles the given submenu "Export" with mnemonic 'E' and appends its three items. Each one
     * fetches an Export command whose registration pairs "READ" with 1.
     */
    private void buildExportMenu(JMenu menu) {

        menu.setText("Export");
        menu.setMnemonic('E');

        JMenuItem item = null;

        item = buildExportMatlabItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildExportMarketItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildExportTabItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Builds the first export item from "Spreadsheet.Export.Matlab"; its label and mnemonic are
     * the same as the first import item's.
     */
    private JMenuItem buildExportMatlabItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Matlab...");
            if (item != null) {
                item.addActionListener(command);
                
                item.setMnemonic('M');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the second export item from "Spreadsheet.Export.Market", again with 'k' because 'M'
     * is taken.
     */
    private JMenuItem buildExportMarketItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Matrix Market...");
            if (item != null) {
                item.addActionListener(command);
                
                item.setMnemonic('k');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the third export item from "Spreadsheet.Export.Tab".
     */
    private JMenuItem buildExportTabItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Tab Delimited...");
            if (item != null) {
                item.addActionListener(command);
                
                item.setMnemonic('T');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Properties item from "Spreadsheet.Properties", the only command registered with
     * "NONE" and 0. The caller places it last in the top-level menu.
     */
    private JMenuItem buildPropertiesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
        if (command != null) {
            // Item will not be created if the command has disappeared from the command table
            item = command.createMenuItem("Properties...");
            if (item != null) {
                item.addActionListener(command);
                
                // 'P' matches "~Properties..." and is unique among the top-level entries.
                item.setMnemonic('P');

                command.addMenuListeners(menu, item);
            }
        }
        // Null when the command is missing or item creation fails, in which case the top-level
        // menu ends with the separator added before it.
        return item;
    }

}
