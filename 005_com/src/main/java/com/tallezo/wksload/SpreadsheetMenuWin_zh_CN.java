/*
 * Registers a fixed set of spreadsheet commands with the WmiCommand registry, then builds a Swing
 * menu tree whose items are bound to those commands. loadCommands must run before buildMenu. It
 * creates one WmiCommandProxy per command id, attaches a 13-slot string resource array to each,
 * and registers each proxy explicitly while automatic registration is switched off. buildMenu
 * fills the caller's JMenu and its row, column, fill, import and export submenus. For each entry
 * it looks the command up again by the same id string, creates the item, wires the command in as
 * listener and sets a mnemonic. If a lookup or item creation yields null, that item is left out.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * This class is responsible for building the Spreadsheet menu and
 * generating commands.
 */
public class SpreadsheetMenuWin_zh_CN implements WmiMenuBuilder {

    /**
	 * 
     * This method loads the commands for this class.
	 * @return A boolean 
     */
	
    public boolean loadCommands() {
    	// Reports entry into this method through WmiWorksheet.progress, passing a fixed string
    	// that names this class and method, before any registration happens.
    	WmiWorksheet.progress("loadCommands in SpreadsheetMenuWin_zh_CN.java");
	// One array variable and one proxy variable are reused for every command below. Each block
	// allocates a fresh array, so no two registrations are handed the same array instance.
	String[] commandResources = null;
    HashMap commandHashMap;
    commandHashMap = new HashMap();
	WmiCommandProxy wmiCommandProxy;
	// Automatic registration is turned off for the whole batch, so each proxy is added only by the
	// explicit registerCommand call that ends its block. It is turned back on just before the
	// method returns.
	WmiCommand.setAutoRegister(false);

    // Every proxy here names its implementing class, its command id, the string "Worksheet" and
    // the same resource bundle path. The blocks differ in class, id, the fourth and seventh
    // integer arguments and the strings in the array. The id "Spreadsheet.EvalSelect" is the same
    // string buildEvalSelectItem passes to getCommandProxy, so the two must be kept identical.
    wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection", "Spreadsheet.EvalSelect", "Worksheet", 0, false, false, 0x2, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	// In all 23 registrations the array has 13 slots, indexes 0x0 to 0xc. Slots 0x3, 0x4, 0x6,
	// 0x8, 0xa, 0xb and 0xc are null in every block, and slots 0x7 and 0x9 are never null.
	commandResources = new String[13];
	// Slot 0x0 holds the label with a tilde before the mnemonic letter, here "(~S)". The menu item
	// built later gets its text literally as "(S)" and mnemonic VK_S, so changing the letter means
	// editing both places to keep them matched.
	commandResources[0x0] = "\u6240\u9009\u9879\u6c42\u503c(~S)";
	// Slot 0x1 is non-null only for EvalSelect, EvalAll and Fill.Detailed. These are the same
	// three commands whose menu items get a tooltip in the builders below.
	commandResources[0x1] = "\u5bf9\u6240\u9009\u7684\u7535\u5b50\u8868\u683c\u5355\u5143\u6c42\u503c";
	// Slot 0x2 is filled only here ("evalss") and in the Fill.Detailed block ("fill"). Every other
	// registration leaves it null.
	commandResources[0x2] = "evalss";
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	// Slot 0x5 holds a further text for most commands. It is null only for the six import and
	// export commands and for Delete.Selection.
	commandResources[0x5] = "\u5bf9\u7535\u5b50\u8868\u683c\u4e2d\u7684\u6240\u9009\u90e8\u5206\u6c42\u503c";
	commandResources[0x6] = null;
	// Slot 0x7 pairs with the seventh constructor argument in every block: 0x2 goes with "WRITE",
	// 0x1 with "READ" and 0x0 with "NONE". Changing one without the other breaks a pairing that
	// all 23 registrations keep.
	commandResources[0x7] = "WRITE";
	commandResources[0x8] = null;
	// Slot 0x9 is "default" in every registration in this method.
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	// The array is attached before registerCommand is called, so the proxy already carries its
	// strings at the moment it is registered.
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	// Same shape as the block above. Only the class, id and texts differ, and slot 0x2 stays null
	// here.
	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll", "Spreadsheet.EvalAll", "Worksheet", 0, false, false, 0x2, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "\u5168\u90e8\u6c42\u503c(~A)";
	commandResources[0x1] = "\u5bf9\u6240\u6709\u7535\u5b50\u8868\u683c\u5355\u5143\u6c42\u503c";
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = "\u5bf9\u7535\u5b50\u8868\u683c\u6c42\u503c";
	commandResources[0x6] = null;
	commandResources[0x7] = "WRITE";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	// Row height uses the common flags (0, 0x2, "WRITE"). Its label ends in "...", as do the
	// literal texts later passed to createMenuItem for height, width, fill details, the six
	// import/export items and properties.
	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight", "Spreadsheet.Row.Height", "Worksheet", 0, false, false, 0x2, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "\u9ad8(~H)...";
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = "\u4fee\u6539\u884c\u9ad8";
	commandResources[0x6] = null;
	commandResources[0x7] = "WRITE";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	// Row.Insert and Column.Insert register the same "(~I)" label, and likewise the two delete
	// commands share "(~D)". Only their class and id strings tell them apart when the builders
	// look them up.
	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert", "Spreadsheet.Row.Insert", "Worksheet", 0, false, false, 0x2, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "\u63d2\u5165(~I)";
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = "\u63d2\u5165\u884c";
	commandResources[0x6] = null;
	commandResources[0x7] = "WRITE";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete", "Spreadsheet.Row.Delete", "Worksheet", 0, false, false, 0x2, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "\u5220\u9664(~D)";
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = "\u5220\u9664\u884c";
	commandResources[0x6] = null;
	commandResources[0x7] = "WRITE";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	// Column width mirrors row height: same flags, its own class and id, and label mnemonic W.
	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth", "Spreadsheet.Column.Width", "Worksheet", 0, false, false, 0x2, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "\u5bbd\u5ea6(~W)...";
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = "\u4fee\u6539\u5217\u5bbd";
	commandResources[0x6] = null;
	commandResources[0x7] = "WRITE";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	// Column insert and delete follow directly, keeping the same order (width, insert, delete)
	// that buildColumnMenu uses when it adds the items.
	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert", "Spreadsheet.Column.Insert", "Worksheet", 0, false, false, 0x2, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "\u63d2\u5165(~I)";
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = "\u63d2\u5165\u5217";
	commandResources[0x6] = null;
	commandResources[0x7] = "WRITE";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete", "Spreadsheet.Column.Delete", "Worksheet", 0, false, false, 0x2, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "\u5220\u9664(~D)";
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = "\u5220\u9664\u5217";
	commandResources[0x6] = null;
	commandResources[0x7] = "WRITE";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	// The four directional fill commands register with identical flags. They differ only in class,
	// id, label letter and slot 0x5 text, and buildFillMenu adds them in this same order: down,
	// up, right, left.
	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown", "Spreadsheet.Fill.Down", "Worksheet", 0, false, false, 0x2, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "\u5411\u4e0b(~D)";
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = "\u5411\u4e0b\u586b\u5145\u7535\u5b50\u8868\u683c";
	commandResources[0x6] = null;
	commandResources[0x7] = "WRITE";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp", "Spreadsheet.Fill.Up", "Worksheet", 0, false, false, 0x2, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "\u5411\u4e0a(~U)";
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = "\u5411\u4e0a\u586b\u5145\u7535\u5b50\u8868\u683c";
	commandResources[0x6] = null;
	commandResources[0x7] = "WRITE";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight", "Spreadsheet.Fill.Right", "Worksheet", 0, false, false, 0x2, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "\u5411\u53f3(~R)";
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = "\u5411\u53f3\u586b\u5145\u7535\u5b50\u8868\u683c";
	commandResources[0x6] = null;
	commandResources[0x7] = "WRITE";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft", "Spreadsheet.Fill.Left", "Worksheet", 0, false, false, 0x2, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "\u5411\u5de6(~L)";
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = "\u5411\u5de6\u586b\u5145\u7535\u5b50\u8868\u683c";
	commandResources[0x6] = null;
	commandResources[0x7] = "WRITE";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	// Fill.Detailed is the only fill command with slots 0x1 and 0x2 set. Its item is the one
	// buildFillMenu places after a separator.
	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed", "Spreadsheet.Fill.Detailed", "Worksheet", 0, false, false, 0x2, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "\u586b\u5145\u7ec6\u8282(~T)...";
	commandResources[0x1] = "\u7535\u5b50\u8868\u683c\u586b\u5145\u7ec6\u8282";
	commandResources[0x2] = "fill";
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = "\u7535\u5b50\u8868\u683c\u586b\u5145\u7ec6\u8282";
	commandResources[0x6] = null;
	commandResources[0x7] = "WRITE";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	// The three import commands keep 0x2 and "WRITE" like the editing commands, and leave every
	// text slot except 0x0 null.
	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab", "Spreadsheet.Import.Matlab", "Worksheet", 0, false, false, 0x2, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "Matlab(~M)...";
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = null;
	commandResources[0x6] = null;
	commandResources[0x7] = "WRITE";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket", "Spreadsheet.Import.Market", "Worksheet", 0, false, false, 0x2, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "Matrix Market(~K)...";
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = null;
	commandResources[0x6] = null;
	commandResources[0x7] = "WRITE";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	// Import.Tab and the later Export.Tab register the same label string, but under different
	// classes and ids.
	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited", "Spreadsheet.Import.Tab", "Worksheet", 0, false, false, 0x2, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "\u5236\u8868\u7b26\u5206\u9694(~T)...";
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = null;
	commandResources[0x6] = null;
	commandResources[0x7] = "WRITE";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	// All three export commands, and only they, use 0x1 as the seventh argument with "READ" in
	// slot 0x7.
	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab", "Spreadsheet.Export.Matlab", "Worksheet", 0, false, false, 0x1, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "Matlab(~M)...";
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = null;
	commandResources[0x6] = null;
	commandResources[0x7] = "READ";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket", "Spreadsheet.Export.Market", "Worksheet", 0, false, false, 0x1, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "Matrix Market(~K)...";
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = null;
	commandResources[0x6] = null;
	commandResources[0x7] = "READ";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited", "Spreadsheet.Export.Tab", "Worksheet", 0, false, false, 0x1, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "\u5236\u8868\u7b26\u5206\u9694(~T)...";
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = null;
	commandResources[0x6] = null;
	commandResources[0x7] = "READ";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	// Properties is the only registration with 0x0 as the seventh argument, matched by "NONE" in
	// slot 0x7.
	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties", "Spreadsheet.Properties", "Worksheet", 0, false, false, 0x0, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "\u5c5e\u6027(~P)...";
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = "\u7535\u5b50\u8868\u683c\u5c5e\u6027";
	commandResources[0x6] = null;
	commandResources[0x7] = "NONE";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	// Show Headers is the only registration whose fourth constructor argument is 0x1 rather than
	// 0. The rest of the block follows the common pattern.
	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders", "Spreadsheet.Headers", "Worksheet", 0x1, false, false, 0x2, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "\u663e\u793a\u6807\u9898(~H)";
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = "\u663e\u793a\u6807\u9898";
	commandResources[0x6] = null;
	commandResources[0x7] = "WRITE";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	// Grid resizing registers with the editing flags 0x2 and "WRITE". Its item is added by
	// buildGridItem after the fill submenu.
	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid", "Spreadsheet.Grid", "Worksheet", 0, false, false, 0x2, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = "\u8c03\u6574\u5c3a\u5bf8(~G)";
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = "\u8c03\u6574\u7535\u5b50\u8868\u683c\u5927\u5c0f\u4ee5\u9002\u5e94\u7f51\u683c";
	commandResources[0x6] = null;
	commandResources[0x7] = "WRITE";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	// Delete.Selection has a null label, and every text slot except 0x7 and 0x9 is null. No
	// builder in this class looks up its id, so it gets no menu item here.
	wmiCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection", "Spreadsheet.Delete.Selection", "Worksheet", 0, false, false, 0x2, 0x0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
	commandResources = new String[13];
	commandResources[0x0] = null;
	commandResources[0x1] = null;
	commandResources[0x2] = null;
	commandResources[0x3] = null;
	commandResources[0x4] = null;
	commandResources[0x5] = null;
	commandResources[0x6] = null;
	commandResources[0x7] = "WRITE";
	commandResources[0x8] = null;
	commandResources[0x9] = "default";
	commandResources[0xa] = null;
	commandResources[0xb] = null;
	commandResources[0xc] = null;
	wmiCommandProxy.setResources(commandResources);
	WmiCommand.registerCommand(wmiCommandProxy);

	// Automatic registration is restored only after the last of the 23 explicit registrations, so
	// the false setting covers exactly this batch.
	WmiCommand.setAutoRegister(true);

	// The result is always true; no path through this method returns false.
	return true;
    }

	
	
	/**
	 * Fills the menu passed in, in place. It depends on loadCommands having registered the ids it
	 * looks up.
	 */
	public void buildMenu(JMenu menu){
		buildSpreadsheetMenu(menu);
	}
	
	/**
	 * Builds the Spreadsheet menu
	 * @param menu
	 */
    private void buildSpreadsheetMenu(JMenu menu)
    {
		// Overwrites any text the caller's menu already had. This mnemonic is given as the char
		// 'S', while submenus and items use KeyEvent constants.
		menu.setText("电子表格(S)");
		// Top-level mnemonics are S, A, R, C, F, H, G, I, E and P, all distinct. A new top-level
		// entry needs a letter outside this set to keep them unique.
		menu.setMnemonic('S');
		JMenuItem item = null;
		JMenu submenu = null;
		// Each item builder may return null, either when the command is not found or when
		// createMenuItem yields nothing. Such an item is skipped and the rest of the menu is still
		// built.
		JMenuItem evalSelect = buildEvalSelectItem(menu);
		if (evalSelect != null)
		    menu.add(evalSelect);

		JMenuItem evalAll = buildEvalAllItem(menu);
		if (evalAll != null)
		    menu.add(evalAll);

		// Separators are added unconditionally. If both evaluation items are missing, the menu
		// therefore opens with a separator.
		menu.addSeparator();

		// Each submenu is a fresh JMenu whose text and mnemonic are set by its helper. It is added
		// to the parent even when the helper finds none of its commands, which leaves an empty
		// submenu.
		submenu = new JMenu();
		buildRowMenu(submenu);
		menu.add(submenu);

		submenu = new JMenu();
		buildColumnMenu(submenu);
		menu.add(submenu);

		submenu = new JMenu();
		buildFillMenu(submenu);
		menu.add(submenu);

		// The item variable is reused for the headers and grid items, and each result is checked
		// for null before it is added.
		item = buildHeadersItem(menu);
		if (item != null)
		    menu.add(item);

		item = buildGridItem(menu);
		if (item != null)
		    menu.add(item);

		// This separator closes the editing group (row, column, fill, headers, grid) and opens the
		// import/export group.
		menu.addSeparator();
		submenu = new JMenu();
		buildImportMenu(submenu);
		menu.add(submenu);

		submenu = new JMenu();
		buildExportMenu(submenu);
		menu.add(submenu);

		// A third separator isolates the properties entry at the bottom of the menu.
		menu.addSeparator();

		item = buildPropertiesItem(menu);
		if (item != null)
		    menu.add(item);		
	}
	
	
	/**
	 * Create th JMenuItem for the Eval Selection command
	 *
	 */
	private JMenuItem buildEvalSelectItem(JMenu menu) {
		JMenuItem item = null;
		// The id must equal the one registered in loadCommands. The second argument is true in
		// every lookup in this class.
		WmiCommand evalSelect = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect",true);
		
		if (evalSelect != null) {
			// The visible text is passed literally; its "(S)" matches the VK_S mnemonic set just
			// below.
			item = evalSelect.createMenuItem(("所选项求值(S)"));
			if (item != null) {
				// The command object itself is the action listener, so choosing the item
				// dispatches straight to the command looked up above.
				item.addActionListener(evalSelect);
				// One of only three items given a tooltip, together with Eval All and Fill
				// Details.
				item.setToolTipText("对所选的电子表格单元求值");
				item.setMnemonic(KeyEvent.VK_S);
				// addMenuListeners receives the parent menu as well as the item. Here that parent
				// is the top-level menu, while the submenu builders pass their own submenu.
				evalSelect.addMenuListeners(menu, item);
			}
		}

		// Null when the command is missing or createMenuItem returned null; buildSpreadsheetMenu
		// checks for this before adding.
		return item;
	}
	
	/**
	 * Create the JMenuItem for the Eval All command
	 *
	 */
	private JMenuItem buildEvalAllItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand evalAll;
		// Same steps as buildEvalSelectItem, using id Spreadsheet.EvalAll, text "(A)" and mnemonic
		// VK_A.
		evalAll = WmiCommand.getCommandProxy("Spreadsheet.EvalAll",true);
		
		if (evalAll != null) {
			item = evalAll.createMenuItem("全部求值(A)");
			if (item != null) {
				item.addActionListener(evalAll);
				// The tooltip is set only after the null check, because a missing item leaves
				// nothing to configure.
				item.setToolTipText("对所有电子表格单元求值 ");
				item.setMnemonic(KeyEvent.VK_A);
				evalAll.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * This method builds the sub menu that holds Row commands
	 *
	 */
	private void buildRowMenu(JMenu menu) {
		menu.setText("行(R)");
		menu.setMnemonic(KeyEvent.VK_R);
		JMenuItem item = null;

		// The menu handed to each item builder is this submenu, so addMenuListeners ties the items
		// to the Row menu rather than the top-level one.
		item = buildRowHeightItem(menu);
		if (item != null)
		    menu.add(item);

		item = buildRowInsertItem(menu);
		if (item != null)
		    menu.add(item);

		item = buildRowDeleteItem(menu);
		if (item != null)
		    menu.add(item);
	}
	
	/**
	 * This method creates the Row Height menu item
	 *
	 */
	private JMenuItem buildRowHeightItem(JMenu menu) {
		// Each single-item builder below follows the same steps in the same order (look up,
		// create, add action listener, set mnemonic, add menu listeners) and changes only the id,
		// text and letter.
		JMenuItem item = null;
		WmiCommand width = WmiCommand.getCommandProxy("Spreadsheet.Row.Height",true);

		if (width != null) {
			item = width.createMenuItem("高(H)...");
			if (item != null) {
				item.addActionListener(width);
				item.setMnemonic(KeyEvent.VK_H);
				width.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * This method creates the Row Insert menu item
	 *
	 */
	private JMenuItem buildRowInsertItem(JMenu menu) {
		JMenuItem item = null;
		// Looks up Spreadsheet.Row.Insert, not the column id, even though the visible text "插入(I)"
		// is identical to the column insert item's.
		WmiCommand insert = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert",true);

		if (insert != null) {
			item = insert.createMenuItem("插入(I)");
			if (item != null) {
				item.addActionListener(insert);
				item.setMnemonic(KeyEvent.VK_I);
				insert.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * This method creates the Row Delete menu item
	 *
	 */
	private JMenuItem buildRowDeleteItem(JMenu menu) {
		JMenuItem item = null;
		// Same pairing as insert: Spreadsheet.Row.Delete here, and Spreadsheet.Column.Delete in
		// buildColumnDeleteItem, both with text "删除(D)".
		WmiCommand delete = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete",true);

		if (delete != null) {
			item = delete.createMenuItem("删除(D)");
			if (item != null) {
				item.addActionListener(delete);
				item.setMnemonic(KeyEvent.VK_D);
				delete.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * This method builds the sub menu that holds Column commands
	 *
	 */
	private void buildColumnMenu(JMenu menu) {
		menu.setText("列(C)");
		menu.setMnemonic(KeyEvent.VK_C);
		JMenuItem item = null;

		// A missing column command leaves only its own entry out; the other column items are still
		// added.
		item = buildColumnWidthItem(menu);
		if (item != null)
		    menu.add(item);

		item = buildColumnInsertItem(menu);
		if (item != null)
		    menu.add(item);

		item = buildColumnDeleteItem(menu);
		if (item != null)
		    menu.add(item);
	}

	
	/**
	 * This method creates the Column Width menu item
	 *
	 */
	private JMenuItem buildColumnWidthItem(JMenu menu) {
		JMenuItem item = null;
		// The width lookup is the only column item whose text ends in "...", like the row height
		// item.
		WmiCommand width = WmiCommand.getCommandProxy("Spreadsheet.Column.Width",true);
	
		if (width != null) {
			item = width.createMenuItem("宽度(W)...");
			if (item != null) {
				item.addActionListener(width);
				item.setMnemonic(KeyEvent.VK_W);
				width.addMenuListeners(menu, item);
			}
		}

		return item;
	}
	
	/**
	 * This method creates the Column Insert menu item
	 *
	 */
	private JMenuItem buildColumnInsertItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand insert = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert",true);

		if (insert != null) {
			item = insert.createMenuItem("插入(I)");
			if (item != null) {
				item.addActionListener(insert);
				item.setMnemonic(KeyEvent.VK_I);
				insert.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	
	/**
	 * This method creates the Column Delete menu item
	 *
	 */
	private JMenuItem buildColumnDeleteItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand delete = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete",true);

		if (delete != null) {
			item = delete.createMenuItem("删除(D)");
			if (item != null) {
				item.addActionListener(delete);
				item.setMnemonic(KeyEvent.VK_D);
				delete.addMenuListeners(menu, item);
			}
		}

		return item;
	}
	
	
	/**
	 * This method builds the sub menu that holds Fill commands
	 *
	 */
	private void buildFillMenu(JMenu menu) {
		// The fill submenu lists down, up, right and left, then a separator, then the detailed
		// fill item. Its letters D, U, R, L and T are distinct.
		menu.setText("填充(F)");
		menu.setMnemonic(KeyEvent.VK_F);
		JMenuItem item = null;

		// The directional items are added in the same order their commands were registered in
		// loadCommands.
		item = buildFillDownItem(menu);
		if (item != null)
		    menu.add(item);

		item = buildFillUpItem(menu);
		if (item != null)
		    menu.add(item);

		item = buildFillRightItem(menu);
		if (item != null)
		    menu.add(item);

		item = buildFillLeftItem(menu);
		if (item != null)
		    menu.add(item);

		// This separator is added whether or not any directional item exists, so with none found
		// the submenu opens with it.
		menu.addSeparator();

		// Fill Details comes last, after the separator.
		item = buildFillDetailedItem(menu);
		if (item != null)
		    menu.add(item);
	}

	
	/**
	 * This method creates the Fill Down menu item
	 *
	 */
	private JMenuItem buildFillDownItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand down = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down",true);

		if (down != null) {
			item = down.createMenuItem("向下(D)");
			if (item != null) {
				item.addActionListener(down);
				item.setMnemonic(KeyEvent.VK_D);
				down.addMenuListeners(menu, item);
			}
		}

		return item;
	}
	
	
	/**
	 * This method creates the Fill Up menu item
	 *
	 */
	private JMenuItem buildFillUpItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand up = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up",true);

		if (up != null) {
			item = up.createMenuItem("向上(U)");
			if (item != null) {
				item.addActionListener(up);
				item.setMnemonic(KeyEvent.VK_U);
				up.addMenuListeners(menu, item);
			}
		}

		return item;
	}
	
	
	/**
	 * This method creates the Fill Right menu item
	 *
	 */
	private JMenuItem buildFillRightItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand right = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right",true);

		if (right != null) {
			item = right.createMenuItem("向右(R)");
			if (item != null) {
				item.addActionListener(right);
				item.setMnemonic(KeyEvent.VK_R);
				right.addMenuListeners(menu, item);
			}
		}

		return item;
	}
	
	
	/**
	 * This method creates the Fill Left menu item
	 *
	 */
	private JMenuItem buildFillLeftItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand left = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left",true);

		if (left != null) {
			item = left.createMenuItem("向左(L)");
			if (item != null) {
				item.addActionListener(left);
				item.setMnemonic(KeyEvent.VK_L);
				left.addMenuListeners(menu, item);
			}
		}

		return item;
	}
	
	/**
	 * This method creates the Fill Detailed menu item
	 *
	 */
	private JMenuItem buildFillDetailedItem(JMenu menu) {
		JMenuItem item = null;
		// Fill.Detailed is the only fill command with resource slots 0x1 and 0x2 set in
		// loadCommands.
		WmiCommand fill = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed",true);

		if (fill != null) {
			item = fill.createMenuItem("填充细节(T)...");
			if (item != null) {
				item.addActionListener(fill);
				// The third and last tooltip set in this class.
				item.setToolTipText("电子表格填充细节");
				item.setMnemonic(KeyEvent.VK_T);
				fill.addMenuListeners(menu, item);
			}
		}

		return item;
	}
	
	
	/**
	 * Creates the Headers menu item
	 *
	 */
	private JMenuItem buildHeadersItem(JMenu menu) {
		JMenuItem item = null;
		// Show Headers is a top-level item; its registration is the one whose fourth constructor
		// argument is 0x1.
		WmiCommand headers = WmiCommand.getCommandProxy("Spreadsheet.Headers",true);

		if (headers != null) {
			item = headers.createMenuItem("显示标题(H)");
			if (item != null) {
				item.addActionListener(headers);
				item.setMnemonic(KeyEvent.VK_H);
				headers.addMenuListeners(menu, item);
			}
		}

		return item;
	}
	
	/**
	 * Creates the Resize Grid menu item
	 *
	 */
	private JMenuItem buildGridItem(JMenu menu) {
		JMenuItem item = null;
		// Its mnemonic G is used nowhere else in the top-level menu.
		WmiCommand grid = WmiCommand.getCommandProxy("Spreadsheet.Grid",true);

		if (grid != null) {
			item = grid.createMenuItem("调整尺寸(G)");
			if (item != null) {
				item.addActionListener(grid);
				item.setMnemonic(KeyEvent.VK_G);
				grid.addMenuListeners(menu, item);
			}
		}

		return item;
	}
	
	
	/**
	 * This method builds the sub menu that holds Import commands
	 *
	 */
	private void buildImportMenu(JMenu menu) {
		// Import letters are M, K and T. The export submenu uses the same three letters for its
		// matching items, which is possible because each submenu has its own mnemonics.
		menu.setText("导入(I)");
		menu.setMnemonic(KeyEvent.VK_I);
		JMenuItem item = null;

		// Items appear in registration order, and any whose command or item is missing is skipped.
		item = buildImportMatlabItem(menu);
		if (item != null)
		    menu.add(item);

		item = buildImportMarketItem(menu);
		if (item != null)
		    menu.add(item);

		item = buildImportTabItem(menu);
		if (item != null)
		    menu.add(item);
	}

	
	/**
	 * This method creates the Matlab Import menu item
	 *
	 */
	private JMenuItem buildImportMatlabItem(JMenu menu) {
		JMenuItem item = null;
		// Same steps as the other import items. The id is the only thing that separates this from
		// the export item with the same text.
		WmiCommand matlab = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab",true);

		if (matlab != null) {
			item = matlab.createMenuItem("Matlab(M)...");
			if (item != null) {
				item.addActionListener(matlab);
				item.setMnemonic(KeyEvent.VK_M);
				matlab.addMenuListeners(menu, item);
			}
		}

		return item;
	}
	
	
	/**
	 * This method creates the Matrix Market Import menu item
	 *
	 */
	private JMenuItem buildImportMarketItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand market = WmiCommand.getCommandProxy("Spreadsheet.Import.Market",true);

		if (market != null) {
			item = market.createMenuItem("Matrix Market(K)...");
			if (item != null) {
				item.addActionListener(market);
				item.setMnemonic(KeyEvent.VK_K);
				market.addMenuListeners(menu, item);
			}
		}

		return item;
	}
	
	
	/**
	 * This method creates the Tab Delimited Import menu item
	 *
	 */
	private JMenuItem buildImportTabItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tab = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab",true);

		if (tab != null) {
			item = tab.createMenuItem("制表符分隔(T)...");
			if (item != null) {
				item.addActionListener(tab);
				item.setMnemonic(KeyEvent.VK_T);
				tab.addMenuListeners(menu, item);
			}
		}

		return item;
	}
	
	
	/**
	 * This method builds the sub menu that holds Export commands
	 *
	 */
	private void buildExportMenu(JMenu menu) {
		// The export submenu is built like the import one, but it looks up the Export ids, whose
		// registrations carry 0x1 and "READ".
		menu.setText("输出(E)");
		menu.setMnemonic(KeyEvent.VK_E);
		JMenuItem item = null;

		// Items are added in the same order as the import submenu, so corresponding formats sit in
		// the same position in both.
		item = buildExportMatlabItem(menu);
		if (item != null)
		    menu.add(item);

		item = buildExportMarketItem(menu);
		if (item != null)
		    menu.add(item);

		item = buildExportTabItem(menu);
		if (item != null)
		    menu.add(item);
	}
	
	
	/**
	 * This method creates the Matlab Export menu item
	 *
	 */
	private JMenuItem buildExportMatlabItem(JMenu menu) {
		JMenuItem item = null;
		// Uses the Export id; the text "Matlab(M)..." is identical to the import item's.
		WmiCommand matlab = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab",true);
	
		if (matlab != null) {
			item = matlab.createMenuItem("Matlab(M)...");
			if (item != null) {
				item.addActionListener(matlab);
				item.setMnemonic(KeyEvent.VK_M);
				matlab.addMenuListeners(menu, item);
			}
		}

		return item;
	}
	
	
	/**
	 * This method creates the Matrix Market Export menu item
	 *
	 */
	private JMenuItem buildExportMarketItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand market = WmiCommand.getCommandProxy("Spreadsheet.Export.Market",true);
	
		if (market != null) {
			item = market.createMenuItem("Matrix Market(K)...");
			if (item != null) {
				item.addActionListener(market);
				item.setMnemonic(KeyEvent.VK_K);
				market.addMenuListeners(menu, item);
			}
		}

		return item;
	}
	
	
	/**
	 * This method creates the Tab Delimited Export menu item
	 *
	 */
	private JMenuItem buildExportTabItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand tab = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab",true);
	
		if (tab != null) {
			item = tab.createMenuItem("制表符分隔(T)...");
			if (item != null) {
				item.addActionListener(tab);
				item.setMnemonic(KeyEvent.VK_T);
				tab.addMenuListeners(menu, item);
			}
		}

		return item;
	}
	
	
	/**
	 * This method creates the Properties menu item
	 *
	 */
	private JMenuItem buildPropertiesItem(JMenu menu) {
		JMenuItem item = null;
		// Properties is looked up by the id whose registration carries 0x0 and "NONE".
		WmiCommand props = WmiCommand.getCommandProxy("Spreadsheet.Properties",true);
	
		if (props != null) {
			item = props.createMenuItem("属性(P)...");
			if (item != null) {
				item.addActionListener(props);
				item.setMnemonic(KeyEvent.VK_P);
				props.addMenuListeners(menu, item);
			}
		}

		// Null when the command or its item is missing, in which case the menu ends with the
		// separator added before this call.
		return item;
	}

}
