package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class InsertMenuWin_zh_TW implements WmiMenuBuilder
{

	/**
	 * Registers every Insert command with the command tracker. Each is a WmiCommandProxy naming
	 * its implementing class, its command name, "Worksheet" and the shared Insert resource bundle,
	 * followed by its resource array. The build methods below look up these proxies by exactly the
	 * same names.
	 */
	public boolean loadCommands()
	{
		WmiWorksheet.progress("loadCommands in InsertMenuWin_zh_TW.java");
		String[] resources = null;
		WmiCommand commandObj;
		// This map is read only by the code editor step near the end of the method. A missing key
		// there sends the lookup to the command tracker instead.
		HashMap documentContextCommands = new HashMap();

		// Auto-registration stays off for the whole method and is switched back on just before it
		// returns. Every proxy below enters the command tracker through its own explicit
		// registerCommand call, so a new command added here needs that call as well.
		WmiCommand.setAutoRegister(false);
	
		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent",
			"Insert.Component",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		// Each command gets a fresh 13-slot array, and any slot not assigned stays null. Where
		// slot 3 is set, it holds the same text that the matching build method passes to
		// KeyStroke.getKeyStroke. Slot 0 holds the menu label with ~ before the letter that method
		// sets as mnemonic. Edit both places together. This command sets no slot 0 and has no
		// build method below, so it is registered but never placed in the menu.
		resources = new String[13];
		resources[5] = "\u63D2\u5165\u5143\u4EF6";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter",
			"Insert.ExecutionGroup.AfterCursor",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		// Slot 3 must stay equal to the accelerator text in buildExecGroupAfterCursorItem. Slot 11
		// is set only here and on Insert.TextExecutionGroup.
		resources = new String[13];
		resources[0] = "\u6E38\u6A19\u5F8C\u65B9 (~A)";
		resources[1] = "\u5728\u76EE\u524D\u57F7\u884C\u7FA4\u7D44\u5F8C\u65B9\u63D2\u5165Maple\u63D0\u793A";
		resources[2] = "insertxg";
		resources[3] = "ctrl J";
		resources[5] = "\u63D2\u5165\u7FA4\u7D44";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		resources[11] = "\u57F7\u884C\u7FA4\u7D44";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore",
			"Insert.ExecutionGroup.BeforeCursor",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		// This command's slot 3 must stay equal to the accelerator text in
		// buildExecGroupBeforeCursorItem.
		resources = new String[13];
		resources[0] = "\u6E38\u6A19\u524D\u65B9 (~B)";
		resources[1] = "\u5728\u76EE\u524D\u57F7\u884C\u7FA4\u7D44\u524D\u65B9\u63D2\u5165Maple\u63D0\u793A";
		resources[3] = "ctrl K";
		resources[5] = "\u63D2\u5165\u7FA4\u7D44";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable",
			"Insert.ExecutionGroup.AfterTable",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "\u8868\u683C\u5F8C\u65B9 (~F)";
		resources[1] = "\u5728\u76EE\u524D\u8868\u683C\u5F8C\u65B9\u63D2\u5165Maple\u63D0\u793A";
		resources[5] = "\u63D2\u5165\u7FA4\u7D44";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable",
			"Insert.ExecutionGroup.BeforeTable",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "\u8868\u683C\u524D\u65B9 (~E)";
		resources[1] = "\u5728\u76EE\u524D\u8868\u683C\u524D\u65B9\u63D2\u5165Maple\u63D0\u793A";
		resources[5] = "\u63D2\u5165\u7FA4\u7D44";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage",
			"Insert.Image.FromFile",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "\u5F9E\u6A94\u6848 (~I)";
		resources[5] = "\u5F9E\u6A94\u6848\u63D2\u5165\u5716\u7247";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment",
			"Insert.Image.FromAttachment",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "\u5F9E\u9644\u4EF6";
		resources[5] = "\u5F9E\u9644\u4EF6\u63D2\u5165\u5716\u7247";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel",
			"Insert.Label",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "\u65B9\u7a0B\u5F0F\u4EE3\u78BC... (~L)";
		resources[3] = "ctrl L";
		resources[5] = "\u63D2\u5165\u65B9\u7A0B\u5F0F\u4EE3\u78BC";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput",
			"Insert.MapleInput",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "Maple\u8F38\u5165 (~M)";
		resources[3] = "ctrl M";
		resources[5] = "\u63D2\u5165Maple\u8F38\u5165";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject",
			"Insert.Object",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		// Insert.Object has no build method below, so this label is registered but never shown in
		// the menu built here.
		resources = new String[13];
		resources[0] = "\u7269\u4EF6X... (~J)";
		resources[5] = "\u63D2\u5165\u7269\u4EF6";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak",
			"Insert.PageBreak",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		// The page break uses B as its mnemonic, and so do the before-cursor items. This works
		// because Swing mnemonics only need to differ within one menu, and those items sit in
		// submenus.
		resources[0] = "\u5206\u9801\u7B26\u865F (~B)";
		resources[3] = "ctrl ENTER";
		resources[5] = "\u63D2\u5165\u5206\u9801\u7B26\u865F";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter",
			"Insert.Paragraph.AfterCursor",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		// The paragraph commands reuse the execution group labels but add shift to the same keys.
		// Changing one pair of accelerators means checking the other pair for clashes.
		resources = new String[13];
		resources[0] = "\u6E38\u6A19\u5F8C\u65B9 (~A)";
		resources[1] = "\u5728\u76EE\u524D\u7684\u6BB5\u843D\u5F8C\u65B9\u63D2\u5165\u65B0\u6BB5\u843D";
		resources[3] = "shift ctrl J";
		resources[5] = "\u63D2\u5165\u6BB5\u843D";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore",
			"Insert.Paragraph.BeforeCursor",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "\u6E38\u6A19\u524D\u65B9 (~B)";
		resources[1] = "\u5728\u76EE\u524D\u7684\u6BB5\u843D\u524D\u65B9\u63D2\u5165\u65B0\u6BB5\u843D";
		resources[3] = "shift ctrl K";
		resources[5] = "\u63D2\u5165\u6BB5\u843D";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable",
			"Insert.Paragraph.AfterTable",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "\u8868\u683C\u5F8C\u65B9 (~F)";
		resources[5] = "\u63D2\u5165\u6BB5\u843D";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable",
			"Insert.Paragraph.BeforeTable",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "\u8868\u683C\u524D\u65B9 (~E)";
		resources[1] = "\u5728\u76EE\u524D\u7684\u8868\u683C\u524D\u65B9\u63D2\u5165\u65B0\u6BB5\u843D";
		resources[5] = "\u63D2\u5165\u6BB5\u843D";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText",
			"Insert.Text",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "\u6587\u5B57 (~\uFF38)";
		resources[1] = "\u63D2\u5165\u6587\u5B57";
		resources[3] = "ctrl T";
		resources[5] = "\u63D2\u5165\u6587\u5B57";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand",
			"Insert.2DMath",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "2D\u6578\u5B78\u6A21\u5F0F (~2)";
		resources[1] = "\u63D2\u5165\u53EF\u57F7\u884C\u7684 2D \u6578\u5B78\u8868\u793A\u5F0F";
		resources[3] = "ctrl R";
		resources[5] = "\u63D2\u5165 2-D \u6578\u5B78\u8868\u793A\u5F0F";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D",
			"Insert.Plot.2D",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "~2-D";
		resources[5] = "\u63D2\u5165\u7E6A\u5716";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D",
			"Insert.Plot.3D",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "~3-D";
		resources[5] = "\u63D2\u5165\u7E6A\u5716";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection",
			"Insert.Section",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "\u7AE0\u7BC0 (~S)";
		resources[5] = "\u63D2\u5165\u7AE0\u7BC0";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas",
			"Insert.Canvas",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "\u624B\u7E6A (~D)";
		resources[5] = "\u63D2\u5165\u624B\u7E6A\u5716";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection",
			"Insert.Subsection",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "\u5B50\u7AE0\u7BC0 (~U)";
		resources[5] = "\u63D2\u5165\u5B50\u7AE0\u7BC0";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable",
			"Insert.Table",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		// Slot 0 carries ~A to match the 'A' mnemonic set in buildTableItem. No other item in the
		// top-level menu uses A.
		resources[0] = "\u8868\u683C... (~A)";
		resources[5] = "\u63D2\u5165\u8868\u683C";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor",
			"Insert.CodeEditor",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "\u7A0B\u5F0F\u78BC\u7DE8\u8F2F\u5340 (~E)";
		resources[1] = "\u63D2\u5165\u7A0B\u5F0F\u78BC\u7DE8\u8F2F\u5340";
		resources[2] = "cer";
		resources[5] = "\u63D2\u5165\u7A0B\u5F0F\u78BC\u7DE8\u8F2F\u5340";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference",
			"Insert.Reference",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "\u53C3\u8003... (~R)";
		resources[5] = "\u63D2\u5165\u53C3\u8003\u51FA\u8655";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter",
			"Insert.TextExecutionGroup",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		// Insert.TextExecutionGroup has no slot 0 label and no build method below, so it is
		// registered but not placed in this menu. Slot 11 is set only here and on
		// Insert.ExecutionGroup.AfterCursor.
		resources = new String[13];
		resources[1] = "\u5728\u76EE\u524D\u57F7\u884C\u7FA4\u7D44\u5F8C\u65B9\u63D2\u5165\u7D14\u6587\u5B57";
		resources[2] = "input";
		resources[5] = "\u63D2\u5165\u7FA4\u7D44";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		resources[11] = "\u6587\u5B57\u7FA4\u7D44";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink",
			"Insert.Hyperlink",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "\u8D85\u9023\u7D50... (~H)";
		resources[5] = "\u63D2\u5165\u8D85\u9023\u7D50";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit",
			"Insert.Unit",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		resources = new String[13];
		resources[0] = "\u55AE\u4F4D (~U)";
		resources[3] = "ctrl shift U";
		resources[5] = "\u55AE\u4F4D";
		resources[7] = "WRITE";
		resources[8] = "FALSE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// Creates and registers a new command instance with the command tracker.
		commandObj = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment",
			"Insert.Attachment",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.insert.resources.Insert",
			null,
			true
			);
		// This is the only command here built with 0 rather than 2 as the seventh constructor
		// argument. It takes NONE in slot 7 and leaves slot 8 null, while every other command here
		// sets WRITE and FALSE. Keep these together if the command is changed.
		resources = new String[13];
		resources[0] = "\u9644\u52A0\u6A94\u6848";
		resources[1] = "\u589E\u52A0\u4E00\u500B\u9644\u4EF6\u5230workbook";
		resources[5] = "\u9644\u52A0\u6A94\u6848";
		resources[7] = "NONE";
		resources[9] = "default";
		commandObj.setResources(resources);
		WmiCommand.registerCommand(commandObj);

		// This step writes the code editor resources a second time. The map is consulted first.
		// When it has no entry for the key, the proxy registered earlier is fetched by name
		// instead and autoRegistered becomes false, so that proxy is not registered twice. Only a
		// command found in the map is registered here.
		boolean autoRegistered = true;
		WmiCommand codeEditorCommand = (WmiCommand) documentContextCommands.get(
				"Insert.CodeEditor");
		if (codeEditorCommand == null) {
			autoRegistered = false;
			codeEditorCommand = WmiCommand.getCommandProxy(
					"Insert.CodeEditor");
		}
		if (codeEditorCommand != null) {
			// These thirteen values match, slot for slot, the array given to Insert.CodeEditor
			// when it was created above. A label, tooltip or slot change has to be made in both
			// places and in buildCodeEditorItem, or the later write silently overrides the earlier
			// one.
			codeEditorCommand.setResources(
				new String[] {"\u7A0B\u5F0F\u78BC\u7DE8\u8F2F\u5340 (~E)",
					"\u63D2\u5165\u7A0B\u5F0F\u78BC\u7DE8\u8F2F\u5340",
					"cer",
					null,
					null,
					"\u63D2\u5165\u7A0B\u5F0F\u78BC\u7DE8\u8F2F\u5340",
					null,
					"WRITE",
					"FALSE",
					"default",
					null,
					null,
					null});
			if (autoRegistered) {
				WmiCommand.registerCommand(codeEditorCommand);
			}
		}

		WmiCommand.setAutoRegister(true);
		// Always returns true. No step above reports failure through the return value.
		return true;
	}

	/*
	 * Menu support
	 */

	/**
	 * This method builds and sets up the "Insert" menu.
	 */
	public void buildMenu(JMenu insertMenu)
	{
		buildInsertMenu(insertMenu);
	}

	/**
	 * Fills the given menu in a fixed order: single items, then a separator; canvas, image,
	 * attachment, plot, table and code editor, then a separator; the execution group and paragraph
	 * submenus, then a separator; finally section and subsection. New items are appended after
	 * anything the menu already holds.
	 */
	private void buildInsertMenu(JMenu insertMenu)
	{
		JMenuItem menuItem;
		JMenu menu;

		// The letter passed to setMnemonic must match the one shown in parentheses in the label.
		insertMenu.setText("\u63D2\u5165 (I)");
		insertMenu.setMnemonic('I');

		// Builds the text menu item
		menuItem = buildTextItem(insertMenu);
		if (menuItem != null) {
			insertMenu.add(menuItem);
		}

		// Builds the Maple input menu item
		menuItem = buildMapleInputItem(insertMenu);
		if (menuItem != null) {
			insertMenu.add(menuItem);
		}

		// Builds the 2D math menu item
		menuItem = build2DMathItem(insertMenu);
		if (menuItem != null) {
			insertMenu.add(menuItem);
		}

		// Builds the "Equation Label" menu item
		menuItem = buildLabelItem(insertMenu);
		if (menuItem != null) {
			insertMenu.add(menuItem);
		}

		// Builds the Reference menu item
		menuItem = buildReferenceItem(insertMenu);
		if (menuItem != null) {
			insertMenu.add(menuItem);
		}

		// Builds the Hyperlink menu item
		menuItem = buildHyperlinkItem(insertMenu);
		if (menuItem != null) {
			insertMenu.add(menuItem);
		}

		// Builds the Page Break menu item
		menuItem = buildPageBreakItem(insertMenu);
		if (menuItem != null) {
			insertMenu.add(menuItem);
		}

		// Separators are added unconditionally, so if the items on both sides are missing, two
		// separators can end up next to each other.
		insertMenu.addSeparator();

		// Builds the scribble (canvas) menu item
		menuItem = buildCanvasItem(insertMenu);
		if (menuItem != null) {
			insertMenu.add(menuItem);
		}

		// Builds the Image menu, and then adds it as a submenu
		menu = new JMenu();
		buildImageMenu(menu);
		insertMenu.add(menu);

		// Builds the Attachment menu item
		menuItem = buildAttachmentItem(insertMenu);
		if (menuItem != null) {
			insertMenu.add(menuItem);
		}

		// Builds the Plot menu, and then adds it as a submenu
		menu = new JMenu();
		buildPlotMenu(menu);
		insertMenu.add(menu);

		// Builds the Table menu item
		menuItem = buildTableItem(insertMenu);
		if (menuItem != null) {
			insertMenu.add(menuItem);
		}

		// Builds the Code Editor menu item
		menuItem = buildCodeEditorItem(insertMenu);
		if (menuItem != null) {
			insertMenu.add(menuItem);
		}

		insertMenu.addSeparator();

		// Builds the Execution Group menu, and then adds it as a submenu
		menu = new JMenu();
		buildExecutionGroupMenu(menu);
		insertMenu.add(menu);

		// Builds the Paragraph menu, and then adds it as a submenu
		menu = new JMenu();
		buildParagraphMenu(menu);
		insertMenu.add(menu);

		insertMenu.addSeparator();

		// Builds the Section menu item
		menuItem = buildSectionItem(insertMenu);
		if (menuItem != null) {
			insertMenu.add(menuItem);
		}

		// Builds the Subsection menu item
		menuItem = buildSubsectionItem(insertMenu);
		if (menuItem != null) {
			insertMenu.add(menuItem);
		}
	}

	/**
	 * Inserts a text component into the current document.
	 */
	private JMenuItem buildTextItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		// The name must match the one registered in loadCommands exactly. A mismatch yields no
		// command, and the item is dropped from the menu.
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Text", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u6587\u5B57 (\uFF38)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u63D2\u5165\u6587\u5B57");
				menuItem.setMnemonic('\uFF38');
				// Must match slot 3 of Insert.Text in loadCommands. KeyStroke.getKeyStroke returns
				// null for text it cannot parse, which leaves the item without an accelerator.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Inserts a Maple 'input' component into the current document.
	 */
	private JMenuItem buildMapleInputItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput", true);
		if (command != null) {
			menuItem = command.createMenuItem("Maple\u8F38\u5165 (M)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setMnemonic('M');
				// Must match slot 3 of Insert.MapleInput in loadCommands.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Inserts a 2D math component into the current document.
	 */
	private JMenuItem build2DMathItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.2DMath", true);
		if (command != null) {
			menuItem = command.createMenuItem("2D\u6578\u5B78\u6A21\u5F0F (2)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u63D2\u5165\u53EF\u57F7\u884C\u7684 2D \u6578\u5B78\u8868\u793A\u5F0F");
				menuItem.setMnemonic('2');
				// Must match slot 3 of Insert.2DMath in loadCommands.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Inserts an 'equation with label' component into the current document.
	 */
	private JMenuItem buildLabelItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Label", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u65B9\u7A0B\u5F0F\u4EE3\u78BC... (L)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setMnemonic('L');
				// Must match slot 3 of Insert.Label in loadCommands.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Inserts a 'reference' component into the current document.
	 */
	private JMenuItem buildReferenceItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Reference", true);
		if (command != null) {
			// This item has no accelerator because Insert.Reference sets no slot 3.
			menuItem = command.createMenuItem("\u53C3\u8003... (R)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setMnemonic('R');
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Inserts a 'hyperlink' component into the current document.
	 */
	private JMenuItem buildHyperlinkItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u8D85\u9023\u7D50... (H)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setMnemonic('H');
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Inserts a 'page break' component into the current document.
	 */
	private JMenuItem buildPageBreakItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.PageBreak", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5206\u9801\u7B26\u865F (B)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setMnemonic('B');
				// Must match slot 3 of Insert.PageBreak in loadCommands.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Inserts a canvas component into the current document.
	 */
	private JMenuItem buildCanvasItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Canvas", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u624B\u7E6A (D)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Builds the 'image' menu used to insert images from
	 * a number of different locations.
	 */
	private void buildImageMenu(JMenu imageMenu)
	{
		JMenuItem menuItem;

		// The image submenu gets no mnemonic, unlike the plot, execution group and paragraph
		// submenus.
		imageMenu.setText("\u5716\u7247");

		// Builds the From File menu item
		menuItem = buildFromFileItem(imageMenu);
		if (menuItem != null) {
			imageMenu.add(menuItem);
		}

		// Builds the From Attachment menu item
		menuItem = buildFromAttachmentItem(imageMenu);
		if (menuItem != null) {
			imageMenu.add(menuItem);
		}
	}

	/**
	 * Inserts an image from a file into the current document.
	 */
	private JMenuItem buildFromFileItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5F9E\u6A94\u6848 (I)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setMnemonic('I');
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Inserts an image from the attachments for the current document.
	 */
	private JMenuItem buildFromAttachmentItem(JMenu imageMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Insert.Image.FromAttachment", true);
		if (command != null) {
			// The label has no letter in parentheses, so no mnemonic is set. Slot 0 of the
			// matching command carries no ~ either.
			menuItem = command.createMenuItem("\u5F9E\u9644\u4EF6");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				command.addMenuListeners(imageMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Inserts an 'attachment' into the current document.
	 */
	private JMenuItem buildAttachmentItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u9644\u52A0\u6A94\u6848");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				// Same text as slot 1 of Insert.Attachment in loadCommands.
				menuItem.setToolTipText("\u589E\u52A0\u4E00\u500b\u9644\u4EF6\u5230workbook");
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Builds the 'plot' menu used to insert a 2D or 3D plot
	 * into the current document.
	 */
	private void buildPlotMenu(JMenu plotMenu)
	{
		JMenuItem menuItem;

		// O is the submenu mnemonic. The 2-D and 3-D items inside use the digits, which follow the
		// ~ in their slot 0 labels.
		plotMenu.setText("\u7E6A\u5716 (O)");
		plotMenu.setMnemonic('O');

		// Builds the 2D Plot menu item
		menuItem = buildPlot2DItem(plotMenu);
		if (menuItem != null) {
			plotMenu.add(menuItem);
		}

		// Builds the 3D Plot menu item
		menuItem = buildPlot3DItem(plotMenu);
		if (menuItem != null) {
			plotMenu.add(menuItem);
		}
	}

	/**
	 * Inserts a 2D plot component into the current document.
	 */
	private JMenuItem buildPlot2DItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
		if (command != null) {
			menuItem = command.createMenuItem("2-D");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setMnemonic('2');
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Inserts a 3D plot component into the current document.
	 */
	private JMenuItem buildPlot3DItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
		if (command != null) {
			menuItem = command.createMenuItem("3-D");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setMnemonic('3');
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Inserts a table component into the current document.
	 */
	private JMenuItem buildTableItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Table", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u8868\u683C... (A)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setMnemonic('A');
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Inserts a code editor component into the current document.
	 */
	private JMenuItem buildCodeEditorItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7A0B\u5F0F\u78BC\u7DE8\u8F2F\u5340 (E)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				// Same text as slot 1 and slot 5 of Insert.CodeEditor, and as the second write of
				// those slots at the end of loadCommands.
				menuItem.setToolTipText("\u63D2\u5165\u7A0B\u5F0F\u78BC\u7DE8\u8F2F\u5340");
				menuItem.setMnemonic('E');
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/*
	 * Builds the 'execution group' menu used to add an execution group
	 * before or after another component in the current document.
	 */
	private void buildExecutionGroupMenu(JMenu execGroupMenu)
	{
		JMenuItem menuItem;

		execGroupMenu.setText("\u57F7\u884C\u7FA4\u7D44 (G)");
		execGroupMenu.setMnemonic('G');

		// Builds the Insert Before Cursor menu item
		menuItem = buildExecGroupBeforeCursorItem(execGroupMenu);
		if (menuItem != null) {
			execGroupMenu.add(menuItem);
		}

		// Builds the Insert After Cursor menu item
		menuItem = buildExecGroupAfterCursorItem(execGroupMenu);
		if (menuItem != null) {
			execGroupMenu.add(menuItem);
		}

		// Separates the cursor-relative items from the table-relative ones. The same layout is
		// used in buildParagraphMenu.
		execGroupMenu.addSeparator();

		// Builds the Insert Before Table menu item
		menuItem = buildExecGroupBeforeTableItem(execGroupMenu);
		if (menuItem != null) {
			execGroupMenu.add(menuItem);
		}

		// Builds the Insert After Table menu item
		menuItem = buildExecGroupAfterTableItem(execGroupMenu);
		if (menuItem != null) {
			execGroupMenu.add(menuItem);
		}
	}

	/**
	 * Adds an execution group before the point in the current document
	 * and places an input component in the group.
	 */
	private JMenuItem buildExecGroupBeforeCursorItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Insert.ExecutionGroup.BeforeCursor", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u6E38\u6A19\u524D\u65B9 (B)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u5728\u76EE\u524D\u57F7\u884C\u7FA4\u7D44\u524D\u65B9\u63D2\u5165Maple\u63D0\u793A");
				menuItem.setMnemonic('B');
				// Must match slot 3 of Insert.ExecutionGroup.BeforeCursor in loadCommands.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Adds an execution group after the point in the current document
	 * and places an input component in the group.
	 */
	private JMenuItem buildExecGroupAfterCursorItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Insert.ExecutionGroup.AfterCursor", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u6E38\u6A19\u5F8C\u65B9 (A)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u5728\u76EE\u524D\u57F7\u884C\u7FA4\u7D44\u5F8C\u65B9\u63D2\u5165Maple\u63D0\u793A");
				menuItem.setMnemonic('A');
				// Must match slot 3 of Insert.ExecutionGroup.AfterCursor in loadCommands.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Adds an execution group before a table in the current document
	 * and places an input component in the group.
	 */
	private JMenuItem buildExecGroupBeforeTableItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Insert.ExecutionGroup.BeforeTable", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u8868\u683C\u524D\u65B9 (E)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				// Same text as slot 1 of Insert.ExecutionGroup.BeforeTable.
				menuItem.setToolTipText("\u5728\u76EE\u524D\u8868\u683C\u524D\u65B9\u63D2\u5165Maple\u63D0\u793A");
				menuItem.setMnemonic('E');
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Adds an execution group after a table in the current document
	 * and places an input component in the group.
	 */
	private JMenuItem buildExecGroupAfterTableItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Insert.ExecutionGroup.AfterTable", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u8868\u683C\u5F8C\u65B9 (F)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u5728\u76EE\u524D\u8868\u683C\u5F8C\u65B9\u63D2\u5165Maple\u63D0\u793A");
				menuItem.setMnemonic('F');
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * This method builds the 'paragraph' menu used to add a paragraph marker
	 * before or after a component in the document.
	 */
	private void buildParagraphMenu(JMenu paragraphMenu)
	{
		JMenuItem menuItem;

		paragraphMenu.setText("\u6BB5\u843D (P)");
		paragraphMenu.setMnemonic('P');

		// Builds the Insert Before Cursor menu item
		menuItem = buildParagraphBeforeCursorItem(paragraphMenu);
		if (menuItem != null) {
			paragraphMenu.add(menuItem);
		}

		// Builds the Insert After Cursor menu item
		menuItem = buildParagraphAfterCursorItem(paragraphMenu);
		if (menuItem != null) {
			paragraphMenu.add(menuItem);
		}

		paragraphMenu.addSeparator();

		// Builds the Insert Before Table menu item
		menuItem = buildParagraphBeforeTableItem(paragraphMenu);
		if (menuItem != null) {
			paragraphMenu.add(menuItem);
		}

		// Builds the Insert After Table menu item
		menuItem = buildParagraphAfterTableItem(paragraphMenu);
		if (menuItem != null) {
			paragraphMenu.add(menuItem);
		}
	}

	/**
	 * Adds a paragraph marker before the current point in the document.
	 */
	private JMenuItem buildParagraphBeforeCursorItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Insert.Paragraph.BeforeCursor", true);
		if (command != null) {
			// The label and mnemonic duplicate the execution group item. They stay distinct only
			// because each lives in its own submenu.
			menuItem = command.createMenuItem("\u6E38\u6A19\u524D\u65B9 (B)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u5728\u76EE\u524D\u7684\u6BB5\u843D\u524D\u65B9\u63D2\u5165\u65B0\u6BB5\u843D");
				menuItem.setMnemonic('B');
				// Must match slot 3 of Insert.Paragraph.BeforeCursor in loadCommands.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Adds a paragraph marker after the current point in the document.
	 */
	private JMenuItem buildParagraphAfterCursorItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Insert.Paragraph.AfterCursor", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u6E38\u6A19\u5F8C\u65B9 (A)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u5728\u76EE\u524D\u7684\u6BB5\u843D\u5F8C\u65B9\u63D2\u5165\u65B0\u6BB5\u843D");
				menuItem.setMnemonic('A');
				// Must match slot 3 of Insert.Paragraph.AfterCursor in loadCommands.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Adds a paragraph before a table in the current document.
	 */
	private JMenuItem buildParagraphBeforeTableItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Insert.Paragraph.BeforeTable", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u8868\u683C\u524D\u65B9 (E)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u5728\u76EE\u524D\u7684\u8868\u683C\u524D\u65B9\u63D2\u5165\u65B0\u6BB5\u843D");
				menuItem.setMnemonic('E');
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Adds a paragraph after a table in the current document.
	 */
	private JMenuItem buildParagraphAfterTableItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Insert.Paragraph.AfterTable", true);
		if (command != null) {
			// There is no tooltip here because Insert.Paragraph.AfterTable sets no slot 1.
			menuItem = command.createMenuItem("\u8868\u683C\u5F8C\u65B9 (F)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setMnemonic('F');
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Inserts a section component into the current document.
	 */
	private JMenuItem buildSectionItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Insert.Section", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7AE0\u7BC0 (S)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setMnemonic('S');
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Inserts a subsection component into the current document.
	 */
	private JMenuItem buildSubsectionItem(JMenu editMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy(
			"Insert.Subsection", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5B50\u7AE0\u7BC0 (U)");
			if (menuItem != null) {
				// When the user selects this menu item, the command is executed.
				menuItem.addActionListener(command);
				menuItem.setMnemonic('U');
				command.addMenuListeners(editMenu, menuItem);
			}
		}

		return menuItem;
	}

}
