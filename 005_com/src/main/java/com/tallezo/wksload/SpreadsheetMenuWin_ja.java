/*
 * Registers the spreadsheet commands and builds the Japanese spreadsheet menu from them.
 * loadCommands creates one WmiCommandProxy per command id, gives each one a positional array of
 * display strings, and registers it with auto-registration switched off around the batch.
 * buildMenu then looks up those same ids through WmiCommand.getCommandProxy, creates a JMenuItem
 * for each proxy it finds, and arranges the items into a top-level menu with Row, Column, Fill,
 * Import and Export submenus. The two halves share no fields. They are linked only by the
 * command-id strings, so an id must be spelled the same in both places.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Menu builder with no instance state. Every method works only on the command registry reached
 * through WmiCommand's static methods and on the JMenu passed in. Calling loadCommands twice
 * registers the same ids again, and what that does is decided by WmiCommand, not here.
 */
public class SpreadsheetMenuWin_ja implements com.tallezo.mathdoc.controller.WmiMenuBuilder
{
    
    /**
     * Empty constructor. Nothing is set up until loadCommands or buildMenu is called.
     */
    public SpreadsheetMenuWin_ja()
    {
    }

 	/**
	 * Load all commands
	 *
	 * @return	true if it completed loading the commands; 
	 *		false otherwise
	 */
	public boolean loadCommands()
	{
		
		// Passes a fixed label that names this class and method before any command is created.
		com.tallezo.worksheet.application.WmiWorksheet.progress("loadCommands in SpreadsheetMenuWin_ja.java");
        HashMap handlers = new HashMap();
		// Auto-registration is turned off for the whole batch, and each proxy below is registered
		// explicitly. The flag is set back to true only on the normal return at the end. There is
		// no finally block, so an exception thrown by a constructor or a registration call leaves
		// it false.
		com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(false);
 // "Spreadsheet.EvalSelect"
String[] obj123 = new String[] {
  "選択部分の評価(~S)", // name/title:
  "選択したセルの評価", // description:
  "evalss", // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  "スプレッドシートの選択部分の評価", // tooltip:
  null, // status description:
  "WRITE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// All 23 proxies follow one pattern. The arguments are the implementing class as a fully qualified
// name string, the command id, "Worksheet", two ints, two booleans, an int, an int, the
// resource-bundle path, null and true. The class is named by a string, so a misspelled class name
// compiles without error.
com.tallezo.mathdoc.controller.WmiCommand cmd123 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection", "Spreadsheet.EvalSelect", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
// setResources reads the array by position. Each of the 13 slots must stay in the order given by
// the trailing labels, from name/title down to have_measure_option, and null marks a slot with no
// value. The "~" in the title sits before the mnemonic letter.
cmd123.setResources(obj123);
// The id given to the constructor ("Spreadsheet.EvalSelect") is the key buildEvalSelectItem later
// passes to getCommandProxy.
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd123);
 // "Spreadsheet.EvalAll"
String[] obj124 = new String[] {
  "すべての評価(~A)", // name/title:
  "すべてのスプレッドシートのセルを評価", // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  "スプレッドシートの評価", // tooltip:
  null, // status description:
  "WRITE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// Unlike EvalSelect, this entry has no large bitmap name, but it has both a description and a
// tooltip. Its int arguments match EvalSelect's: 0 after "Worksheet" and 2 before the trailing 0.
com.tallezo.mathdoc.controller.WmiCommand cmd124 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll", "Spreadsheet.EvalAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd124.setResources(obj124);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd124);
 // "Spreadsheet.Row.Height"
String[] obj125 = new String[] {
  "高さ(~H)...", // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  "行の高さを変更", // tooltip:
  null, // status description:
  "WRITE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// The three Row commands registered here share the id prefix "Spreadsheet.Row." and the same
// constructor arguments. They differ only in class name, id and display strings, and buildRowMenu
// collects them into one submenu.
com.tallezo.mathdoc.controller.WmiCommand cmd125 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight", "Spreadsheet.Row.Height", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd125.setResources(obj125);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd125);
 // "Spreadsheet.Row.Insert"
String[] obj126 = new String[] {
  "挿入(~I)", // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  "行の挿入", // tooltip:
  null, // status description:
  "WRITE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// The title "挿入(~I)" is identical to Column.Insert's. The two are told apart only by their ids and
// by the submenu each lands in.
com.tallezo.mathdoc.controller.WmiCommand cmd126 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert", "Spreadsheet.Row.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd126.setResources(obj126);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd126);
 // "Spreadsheet.Row.Delete"
String[] obj127 = new String[] {
  "削除(~D)", // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  "行の削除", // tooltip:
  null, // status description:
  "WRITE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// Row.Delete and Column.Delete also share a title, so their ids must stay distinct for
// getCommandProxy to return the right proxy.
com.tallezo.mathdoc.controller.WmiCommand cmd127 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete", "Spreadsheet.Row.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd127.setResources(obj127);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd127);
 // "Spreadsheet.Column.Width"
String[] obj128 = new String[] {
  "幅(~W)...", // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  "列の幅を変更", // tooltip:
  null, // status description:
  "WRITE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// The three Column entries mirror the Row entries slot for slot, with only the class, id, title
// and tooltip changed.
com.tallezo.mathdoc.controller.WmiCommand cmd128 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth", "Spreadsheet.Column.Width", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd128.setResources(obj128);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd128);
 // "Spreadsheet.Column.Insert"
String[] obj129 = new String[] {
  "挿入(~I)", // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  "列の挿入", // tooltip:
  null, // status description:
  "WRITE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// The id here must match the one looked up in buildColumnInsertItem.
com.tallezo.mathdoc.controller.WmiCommand cmd129 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert", "Spreadsheet.Column.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd129.setResources(obj129);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd129);
 // "Spreadsheet.Column.Delete"
String[] obj130 = new String[] {
  "削除(~D)", // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  "列の削除", // tooltip:
  null, // status description:
  "WRITE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// Last of the Column group. buildColumnMenu adds the items in the order Width, Insert, Delete,
// whatever order they are registered in.
com.tallezo.mathdoc.controller.WmiCommand cmd130 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete", "Spreadsheet.Column.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd130.setResources(obj130);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd130);
 // "Spreadsheet.Fill.Down"
String[] obj131 = new String[] {
  "下(~D)", // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  "スプレッドシートを下にフィル", // tooltip:
  null, // status description:
  "WRITE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// The four directional Fill commands differ only in class, id, title letter and tooltip. Each has
// a single-letter title (下, 上, 右, 左) with its own mnemonic.
com.tallezo.mathdoc.controller.WmiCommand cmd131 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown", "Spreadsheet.Fill.Down", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd131.setResources(obj131);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd131);
 // "Spreadsheet.Fill.Up"
String[] obj132 = new String[] {
  "上(~U)", // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  "スプレッドシートを上にフィル", // tooltip:
  null, // status description:
  "WRITE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// Fill.Up uses mnemonic U, which is unique among the five items in the Fill submenu.
com.tallezo.mathdoc.controller.WmiCommand cmd132 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp", "Spreadsheet.Fill.Up", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd132.setResources(obj132);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd132);
 // "Spreadsheet.Fill.Right"
String[] obj133 = new String[] {
  "右(~R)", // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  "スプレッドシートを右にフィル", // tooltip:
  null, // status description:
  "WRITE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// The registration order of the directional fills (Down, Up, Right, Left) matches the order
// buildFillMenu adds them.
com.tallezo.mathdoc.controller.WmiCommand cmd133 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight", "Spreadsheet.Fill.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd133.setResources(obj133);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd133);
 // "Spreadsheet.Fill.Left"
String[] obj134 = new String[] {
  "左(~L)", // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  "スプレッドシートを左にフィル", // tooltip:
  null, // status description:
  "WRITE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// Fill.Left is the last directional fill before the separator that buildFillMenu places ahead of
// Fill.Detailed.
com.tallezo.mathdoc.controller.WmiCommand cmd134 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft", "Spreadsheet.Fill.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd134.setResources(obj134);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd134);
 // "Spreadsheet.Fill.Detailed"
String[] obj135 = new String[] {
  "詳細(~T)...", // name/title:
  "スプレッドシートのフィルの詳細", // description:
  "fill", // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  "スプレッドシートのフィルの詳細", // tooltip:
  null, // status description:
  "WRITE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// Fill.Detailed and EvalSelect are the only two entries with a large bitmap name ("fill" and
// "evalss"). Every other entry leaves that slot null.
com.tallezo.mathdoc.controller.WmiCommand cmd135 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed", "Spreadsheet.Fill.Detailed", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd135.setResources(obj135);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd135);
 // "Spreadsheet.Import.Matlab"
String[] obj136 = new String[] {
  "Matlab(~M)...", // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  null, // tooltip:
  null, // status description:
  "WRITE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// The Import entries have no tooltip or description, so only the title slot and the security slot
// are filled.
com.tallezo.mathdoc.controller.WmiCommand cmd136 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab", "Spreadsheet.Import.Matlab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd136.setResources(obj136);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd136);
 // "Spreadsheet.Import.Market"
String[] obj137 = new String[] {
  "Matrix Market(~K)...", // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  null, // tooltip:
  null, // status description:
  "WRITE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// The Matrix Market import title uses K as its mnemonic, because M is taken by the Matlab item in
// the same submenu.
com.tallezo.mathdoc.controller.WmiCommand cmd137 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket", "Spreadsheet.Import.Market", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd137.setResources(obj137);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd137);
 // "Spreadsheet.Import.Tab"
String[] obj138 = new String[] {
  "タブ区切り(~T)...", // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  null, // tooltip:
  null, // status description:
  "WRITE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// The Import commands all carry "WRITE" as their security string and pass 2 in the same int
// position as the other WRITE entries.
com.tallezo.mathdoc.controller.WmiCommand cmd138 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited", "Spreadsheet.Import.Tab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd138.setResources(obj138);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd138);
 // "Spreadsheet.Export.Matlab"
String[] obj139 = new String[] {
  "Matlab(~M)...", // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  null, // tooltip:
  null, // status description:
  "READ", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// The Export entries switch the security string to "READ", and the int argument before the
// trailing 0 changes from 2 to 1. Across this method, "WRITE" always goes with 2, "READ" with 1
// and "NONE" with 0 in that position, so keep the two in step when editing.
com.tallezo.mathdoc.controller.WmiCommand cmd139 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab", "Spreadsheet.Export.Matlab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd139.setResources(obj139);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd139);
 // "Spreadsheet.Export.Market"
String[] obj140 = new String[] {
  "Matrix Market(~K)...", // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  null, // tooltip:
  null, // status description:
  "READ", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// Export.Market reuses the Import titles and mnemonics. The two are separated by id and by being
// placed in different submenus.
com.tallezo.mathdoc.controller.WmiCommand cmd140 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket", "Spreadsheet.Export.Market", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd140.setResources(obj140);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd140);
 // "Spreadsheet.Export.Tab"
String[] obj141 = new String[] {
  "タブ区切り(~T)...", // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  null, // tooltip:
  null, // status description:
  "READ", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// Same class-name pattern as Import.Tab, but with "Export" in place of "Import" and the READ/1
// pairing.
com.tallezo.mathdoc.controller.WmiCommand cmd141 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited", "Spreadsheet.Export.Tab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd141.setResources(obj141);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd141);
 // "Spreadsheet.Properties"
String[] obj142 = new String[] {
  "プロパティ(~P)...", // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  "スプレッドシートのプロパティ", // tooltip:
  null, // status description:
  "NONE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// Properties is the only command with security "NONE" and the matching 0 in the int position, so
// it differs from every other entry in both places.
com.tallezo.mathdoc.controller.WmiCommand cmd142 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties", "Spreadsheet.Properties", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd142.setResources(obj142);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd142);
 // "Spreadsheet.Headers"
String[] obj143 = new String[] {
  "ヘッダーを表示(~H)", // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  "ヘッダーを表示", // tooltip:
  null, // status description:
  "WRITE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// Headers is the only command that passes 1, rather than 0, as the first int argument after
// "Worksheet". Its other arguments match the WRITE entries.
com.tallezo.mathdoc.controller.WmiCommand cmd143 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders", "Spreadsheet.Headers", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd143.setResources(obj143);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd143);
 // "Spreadsheet.Grid"
String[] obj144 = new String[] {
  "グリッドにリサイズ(~G)", // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  "グリッドにリサイズ", // tooltip:
  null, // status description:
  "WRITE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// Grid and Headers both end up directly in the top-level menu rather than in a submenu.
com.tallezo.mathdoc.controller.WmiCommand cmd144 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid", "Spreadsheet.Grid", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd144.setResources(obj144);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd144);
 // "Spreadsheet.Delete.Selection"
String[] obj145 = new String[] {
  null, // name/title:
  null, // description:
  null, // large bitmap name:
  null, // small bitmap name:
  null, // accelerator:
  null, // tooltip:
  null, // status description:
  "WRITE", // security needed:
  null, // valid_on_flat_selection:
  "default", // toolbar:
  null, // multi-select measure_flag:
  null, // multi-select measure_needed:
  null, // multi-select have_measure_option:
};
// Every display slot for Delete.Selection is null, and no build method looks up this id. The
// command is registered but gets no menu item in this class.
com.tallezo.mathdoc.controller.WmiCommand cmd145 = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection", "Spreadsheet.Delete.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
cmd145.setResources(obj145);
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd145);
		
		
		// Reached only when all 23 registrations finished without throwing. The auto-register flag
		// is restored here.
		com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);
		// true is the only value this method returns. A failure shows up as an exception, not as
		// false.
		return true;
	}
    
    /**
     * Public entry point. The caller supplies the menu, and this class only sets its text and
     * mnemonic and fills it.
     */
    public void buildMenu(JMenu parentMenu)
    {
        buildSpreadsheetMenu(parentMenu);
    }
    
    /**
     * The top-level layout is: EvalSelect, EvalAll, separator, then the Row, Column and Fill
     * submenus, then ShowHeaders and ResizeGrid, a separator, the Import and Export submenus, a
     * separator, and Properties. Mnemonics within this level (S, A, R, C, F, H, G, I, E, P) are
     * all distinct, so a new item needs a letter not already in that set.
     */
    private void buildSpreadsheetMenu(JMenu parentMenu)
    {
		// The label and mnemonic are set directly on the caller's menu, overwriting any text it
		// already had.
		parentMenu.setText("スプレッドシート(S)"); 
		parentMenu.setMnemonic('S');
		// mitem and submenu are reused for every entry. Each one is appended before the variable
		// is reassigned, so nothing is lost.
		JMenuItem mitem = null;
		JMenu submenu = null;
        
        // Items can be null if the command doesn't exist.
        mitem = buildEvalSelectItem(parentMenu);
        // A null item is skipped here, and the same check follows every item builder.
        if (mitem != null) {
            parentMenu.add(mitem);
        }
        mitem = buildEvalAllItem(parentMenu);
        if (mitem != null) {
            parentMenu.add(mitem);
        }
		// Separators and submenus are added with no null check. If every command lookup fails, the
		// menu still shows three separators and five empty submenus.
		parentMenu.addSeparator(); 
        
        // sub menu
		submenu = new JMenu();
		// The new JMenu gets its text and mnemonic inside buildRowMenu, so the submenu must be
		// built before it is added here.
		buildRowMenu(submenu);
		// Each submenu is added immediately after it is filled, so its position matches the order
		// of these calls.
		parentMenu.add(submenu);
        
        // sub menu
		submenu = new JMenu();
		buildColumnMenu(submenu);
		parentMenu.add(submenu);
        
        // sub menu
		submenu = new JMenu();
		buildFillMenu(submenu);
		parentMenu.add(submenu);
        
        // ShowHeaders and ResizeGrid get parentMenu as their listener menu because they live at
        // the top level, not inside a submenu.
        mitem = buildShowHeadersItem(parentMenu);
        if (mitem != null) {
            parentMenu.add(mitem);
        }
        mitem = buildResizeGridItem(parentMenu);
        if (mitem != null) {
            parentMenu.add(mitem);
        }
        // Separates the view-related items above from the Import and Export submenus below.
        parentMenu.addSeparator();
        
		// The Import submenu holds the three import commands. The Export submenu below holds their
		// READ counterparts with the same titles.
		submenu = new JMenu();
		buildImportMenu(submenu);
		parentMenu.add(submenu);
        
		submenu = new JMenu();
		buildExportMenu(submenu);
		parentMenu.add(submenu);
        // The final separator isolates Properties at the bottom of the menu.
        parentMenu.addSeparator(); 

        // Properties is added last, so it stays at the end of the top-level menu.
        mitem = buildPropertiesItem(parentMenu);
        if (mitem != null) {
            parentMenu.add(mitem);
        }
		
    }
    
    /**
     * Item builder pattern shared by every build...Item method. It looks up the proxy by id, has
     * the proxy create the item from literal text, wires the proxy as the item's ActionListener,
     * sets the mnemonic and registers menu listeners. It returns null if either the lookup or
     * createMenuItem yields null.
     */
    private JMenuItem buildEvalSelectItem(JMenu submenu)
    {
        JMenuItem item = null;
        // The id must match the one registered in loadCommands. A mismatch is not an error here,
        // but it makes the item silently disappear from the menu.
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
        if (cmd != null) { 
            // The text passed here writes the mnemonic as plain "(S)" rather than the "~S" form
            // used in the resource array. The mnemonic itself is set separately below.
            item = cmd.createMenuItem("選択部分の評価(S)"); 
            if (item != null) {
                // WmiCommand is accepted as an ActionListener, so choosing the item delivers its
                // ActionEvent to this proxy.
                item.addActionListener(cmd);
                // Only EvalSelect, EvalAll and Fill.Detailed set a tooltip in their builders. The
                // other builders set none here.
                item.setToolTipText("選択したセルの評価");
                item.setMnemonic('S');
                // The parameter is named submenu but receives parentMenu when called from
                // buildSpreadsheetMenu. addMenuListeners always gets the menu that actually
                // contains the item.
                cmd.addMenuListeners(submenu, item);
            }
        }
        // Returns null when the command was not found or produced no item, and the caller then
        // leaves it out.
        return item;
    }

    /**
     * Same pattern as buildEvalSelectItem for the "Spreadsheet.EvalAll" id, with mnemonic A, which
     * is unique at the top level.
     */
    private JMenuItem buildEvalAllItem(JMenu submenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("すべての評価(A)"); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("すべてのスプレッドシートのセルを評価 ");
                item.setMnemonic('A');
                cmd.addMenuListeners(submenu, item);
            }
        }
        return item;
    }

    /**
     * Sets the Row submenu's label and mnemonic R, then appends Height, Insert and Delete,
     * skipping any that come back null. With all three missing, the submenu stays empty but is
     * still added by the caller.
     */
    private void buildRowMenu(JMenu submenu)
    {
        submenu.setText("行(R)"); 
		submenu.setMnemonic('R');
        JMenuItem mitem = null;

        // Each row builder receives this submenu, so its addMenuListeners call is tied to the Row
        // menu.
        mitem = buildRowHeightItem(submenu);
        if (mitem != null) {
            submenu.add(mitem);
        }
        mitem = buildRowInsertItem(submenu);
        if (mitem != null) {
            submenu.add(mitem);
        }
        mitem = buildRowDeleteItem(submenu);
        if (mitem != null) {
            submenu.add(mitem);
        }      
    }
    
    /**
     * Looks up "Spreadsheet.Row.Height". Mnemonic H is unique within the Row submenu (H, I, D).
     */
    private JMenuItem buildRowHeightItem(JMenu submenu) 
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("高さ(H)..."); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('H');
                cmd.addMenuListeners(submenu, item);
            }
        }
        return item;
    }
    
    /**
     * Row.Insert uses mnemonic I. That letter is also used by Column.Insert, which is fine because
     * the two sit in different submenus.
     */
    private JMenuItem buildRowInsertItem(JMenu submenu) 
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("挿入(I)"); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(submenu, item);
            }
        }
        return item;
    }
    
    /**
     * Row.Delete uses mnemonic D. It is distinct within its submenu, and Column.Delete reuses D in
     * the Column submenu.
     */
    private JMenuItem buildRowDeleteItem(JMenu submenu) 
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("削除(D)"); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(submenu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Column submenu with mnemonic C, in the order Width, Insert, Delete, dropping null
     * items just as buildRowMenu does.
     */
    private void buildColumnMenu(JMenu submenu)
    {
        submenu.setText("列(C)"); 
		submenu.setMnemonic('C');
        JMenuItem mitem = null;
        
        mitem = buildColumnWidthItem(submenu);
        if (mitem != null) {
            submenu.add(mitem);
        }
        mitem = buildColumnInsertItem(submenu);
        if (mitem != null) {
            submenu.add(mitem);
        }
        mitem = buildColumnDeleteItem(submenu);
        if (mitem != null) {
            submenu.add(mitem);
        }        
    }
    /**
     * Looks up "Spreadsheet.Column.Width". W replaces the H used for rows, keeping the Column
     * submenu's letters (W, I, D) distinct.
     */
    private JMenuItem buildColumnWidthItem(JMenu submenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("幅(W)..."); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('W');
                cmd.addMenuListeners(submenu, item);
            }
        }
        return item;
    }
    
    /**
     * Column.Insert uses the same text and mnemonic as Row.Insert but its own id, so it triggers
     * the column command.
     */
    private JMenuItem buildColumnInsertItem(JMenu submenu) 
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("挿入(I)"); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(submenu, item);
            }
        }
        return item;
    }
    
    /**
     * Column.Delete mirrors Row.Delete under its own id.
     */
    private JMenuItem buildColumnDeleteItem(JMenu submenu) 
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("削除(D)"); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(submenu, item);
            }
        }
        return item;
    }
    
    /**
     * Fill submenu, mnemonic F. It holds the four directional fills, a separator, then Detailed,
     * with mnemonics D, U, R, L, T all distinct.
     */
    private void buildFillMenu(JMenu submenu)
    {
        submenu.setText("フィル(F)"); 
		submenu.setMnemonic('F');
        JMenuItem mitem = null;
        
        mitem = buildFillDownItem(submenu);
        if (mitem != null) {
            submenu.add(mitem);
        }
        mitem = buildFillUpItem(submenu);
        if (mitem != null) {
            submenu.add(mitem);
        }
        mitem = buildFillRightItem(submenu);
        if (mitem != null) {
            submenu.add(mitem);
        }
        mitem = buildFillLeftItem(submenu);
        if (mitem != null) {
            submenu.add(mitem);
        }
        // The separator is added even if every directional item was null, so an empty-topped Fill
        // menu can begin with a separator.
        submenu.addSeparator();
        mitem = buildFillDetailedItem(submenu);
        if (mitem != null) {
            submenu.add(mitem);
        }        
    }
    
    /**
     * Looks up "Spreadsheet.Fill.Down" and sets mnemonic D.
     */
    private JMenuItem buildFillDownItem(JMenu submenu) 
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("下(D)"); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(submenu, item);
            }
        }
        return item;
    }
    
    /**
     * Looks up "Spreadsheet.Fill.Up" and sets mnemonic U.
     */
    private JMenuItem buildFillUpItem(JMenu submenu) 
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("上(U)"); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('U');
                cmd.addMenuListeners(submenu, item);
            }
        }
        return item;
    }
    
    /**
     * Looks up "Spreadsheet.Fill.Right" and sets mnemonic R.
     */
    private JMenuItem buildFillRightItem(JMenu submenu) 
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("右(R)"); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(submenu, item);
            }
        }
        return item;
    }
    
    /**
     * Looks up "Spreadsheet.Fill.Left" and sets mnemonic L.
     */
    private JMenuItem buildFillLeftItem(JMenu submenu) 
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("左(L)"); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(submenu, item);
            }
        }
        return item;
    }
    
    /**
     * Detailed takes T because D is already used by Fill.Down in the same submenu.
     */
    private JMenuItem buildFillDetailedItem(JMenu submenu) 
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("詳細(T)..."); 
            if (item != null) {
                item.addActionListener(cmd);
                // The tooltip text here is the same string as the tooltip slot in the
                // Fill.Detailed resource array.
                item.setToolTipText("スプレッドシートのフィルの詳細");
                item.setMnemonic('T');
                cmd.addMenuListeners(submenu, item);
            }
        }
        return item;
    }
    
    /**
     * Top-level item for "Spreadsheet.Headers", mnemonic H, with listeners attached to parentMenu.
     */
    private JMenuItem buildShowHeadersItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("ヘッダーを表示(H)"); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('H');
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Top-level item for "Spreadsheet.Grid", mnemonic G, with listeners attached to parentMenu.
     */
    private JMenuItem buildResizeGridItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("グリッドにリサイズ(G)"); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('G');
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Import submenu, mnemonic I, filled with Matlab, Matrix Market and Tab items in that order.
     */
    private void buildImportMenu(JMenu submenu)
    {
        submenu.setText("インポート(I)"); 
		submenu.setMnemonic('I');
        JMenuItem mitem = null;
        
        mitem = buildImportMatlabItem(submenu);
        if (mitem != null) {
            submenu.add(mitem);
        }
        mitem = buildImportMatrixMarketItem(submenu);
        if (mitem != null) {
            submenu.add(mitem);
        }
        mitem = buildImportTabItem(submenu);
        if (mitem != null) {
            submenu.add(mitem);
        }
    }
    /**
     * Looks up "Spreadsheet.Import.Matlab". Mnemonic M is unique within the Import submenu.
     */
    private JMenuItem buildImportMatlabItem(JMenu submenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("Matlab(M)..."); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('M');
                cmd.addMenuListeners(submenu, item);
            }
        }
        return item;
    }
    
    /**
     * Looks up "Spreadsheet.Import.Market" with mnemonic K, avoiding the M already used by Matlab.
     */
    private JMenuItem buildImportMatrixMarketItem(JMenu submenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("Matrix Market(K)..."); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('K');
                cmd.addMenuListeners(submenu, item);
            }
        }
        return item;
    }
    /**
     * Looks up "Spreadsheet.Import.Tab" with mnemonic T.
     */
    private JMenuItem buildImportTabItem(JMenu submenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("タブ区切り(T)..."); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(submenu, item);
            }
        }
        return item;
    }
    /**
     * Export submenu, mnemonic E, built in the same shape and order as buildImportMenu.
     */
    private void buildExportMenu(JMenu submenu)
    {
        submenu.setText("エクスポート(E)"); 
		submenu.setMnemonic('E');
        JMenuItem mitem = null;
        
        mitem = buildExportMatlabItem(submenu);
        if (mitem != null) {
            submenu.add(mitem);
        }
        mitem = buildExportMatrixMarketItem(submenu);
        if (mitem != null) {
            submenu.add(mitem);
        }
        mitem = buildExportTabItem(submenu);
        if (mitem != null) {
            submenu.add(mitem);
        }
    }
    /**
     * Same text and mnemonic as the Matlab import item, but bound to the
     * "Spreadsheet.Export.Matlab" id.
     */
    private JMenuItem buildExportMatlabItem(JMenu submenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("Matlab(M)..."); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('M');
                cmd.addMenuListeners(submenu, item);
            }
        }
        return item;
    }
    
    /**
     * Bound to "Spreadsheet.Export.Market" and keeps K for the same reason as on the import side.
     */
    private JMenuItem buildExportMatrixMarketItem(JMenu submenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("Matrix Market(K)..."); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('K');
                cmd.addMenuListeners(submenu, item);
            }
        }
        return item;
    }
    /**
     * Bound to "Spreadsheet.Export.Tab" with mnemonic T.
     */
    private JMenuItem buildExportTabItem(JMenu submenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("タブ区切り(T)..."); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(submenu, item);
            }
        }
        return item;
    }
    
    /**
     * Looks up "Spreadsheet.Properties" and sets mnemonic P, the last distinct letter at the top
     * level. Listeners are attached to parentMenu.
     */
    private JMenuItem buildPropertiesItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
        if (cmd != null) { 
            item = cmd.createMenuItem("プロパティ(P)..."); 
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
}
