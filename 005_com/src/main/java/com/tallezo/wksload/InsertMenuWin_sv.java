/*
 * Registers the command proxies behind the worksheet's Insert actions and builds the Swing Insert
 * menu that uses them. loadCommands runs first. It builds one WmiCommandProxy per action, each
 * with a controller class name, a dotted command key and a shared resource bundle name, gives it a
 * 13-slot string array and registers it explicitly. buildMenu then looks up those same keys
 * through WmiCommand.getCommandProxy, and an item builder leaves its item out when that lookup
 * returns null. Each builder makes the proxy the item's action listener and sets the item's
 * mnemonic, tooltip and keystroke; nested JMenus group the Image, Plot, Execution Group and
 * Paragraph items.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Implements the two WmiMenuBuilder entry points and declares no fields, so the only state
 * involved is the WmiCommand registry and the JMenu passed to buildMenu.
 */
public class InsertMenuWin_sv implements WmiMenuBuilder {

	/**
	 * Repeats one pattern 29 times: construct a proxy, fill a new 13-element array, call
	 * setResources, call registerCommand, then null both locals so the next block starts from
	 * nothing. It then re-applies the Insert.CodeEditor resources and switches auto-registration
	 * back on. It returns true whatever the registrations did, because nothing here inspects their
	 * outcome.
	 */
	@Override
	public boolean loadCommands() {
		// Reports progress through WmiWorksheet before any proxy is built.
		WmiWorksheet.progress("loadCommands in InsertMenuWin_sv.java");
		WmiCommandProxy command = null;
		String[] props = null;
		// Created empty, and no entry is put into it anywhere in this method, so the
		// Insert.CodeEditor lookup after the last block finds nothing here.
		HashMap<String, WmiCommandProxy> existingCommands = new HashMap();
		WmiCommand.setAutoRegister(false); // don't auto-register command proxies; just create them
		
		// Insert.Component leaves the label, tooltip and keystroke slots null, and no build method
		// in this class places it in the menu.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent",
			"Insert.Component",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// Slot layout shared by every block: index 0 is the label, with a tilde before the letter
		// that the matching build method passes to setMnemonic ("Te~xt" pairs with 'x'). Index 1
		// matches the text the builder sets as tooltip, index 3 matches the string the builder
		// gives to KeyStroke.getKeyStroke, and index 5 holds a short phrase. Indexes 7 to 9 read
		// "WRITE", "FALSE", "default" in every block except Insert.Attachment.
		props = new String[13];
		props[0] = null;
		props[1] = null;
		props[2] = null;
		props[3] = null;
		props[4] = null;
		props[5] = "Insert Component";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		// With auto-registration off, this explicit call is the only registration the proxy
		// receives.
		WmiCommand.registerCommand(command);
		// Every block assigns a new array and a new proxy after this reset, so no two proxies
		// share a resource array.
		props = null;
		command = null;
    
		// props[3] "ctrl J" is the same keystroke buildExecutionGroupAfterCursorItem installs as
		// accelerator. This block and Insert.TextExecutionGroup are the only two that fill
		// props[2] and props[11] together.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter",
			"Insert.ExecutionGroup.AfterCursor",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "~After Cursor";
		props[1] = "Insert a Maple prompt after the current execution group";
		props[2] = "insertxg";
		props[3] = "ctrl J";
		props[4] = null;
		props[5] = "Insert Group";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = "Execution Group";
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// Mirrors the block above with "ctrl K" in props[3], and props[2] and props[11] left null.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore",
			"Insert.ExecutionGroup.BeforeCursor",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "~Before Cursor";
		props[1] = "Insert a Maple prompt before the current execution group";
		props[2] = null;
		props[3] = "ctrl K";
		props[4] = null;
		props[5] = "Insert Group";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// Neither table-relative execution-group variant carries a keystroke. "A~fter Table" marks
		// 'f', as set in buildExecutionGroupAfterTableItem.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable",
			"Insert.ExecutionGroup.AfterTable",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "A~fter Table";
		props[1] = "Insert a Maple prompt after the current table";
		props[2] = null;
		props[3] = null;
		props[4] = null;
		props[5] = "Insert Group";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// "B~efore Table" marks 'e', which keeps it distinct from the 'B' of Before Cursor in the
		// same submenu.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable",
			"Insert.ExecutionGroup.BeforeTable",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "B~efore Table";
		props[1] = "Insert a Maple prompt before the current table";
		props[2] = null;
		props[3] = null;
		props[4] = null;
		props[5] = "Insert Group";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// "From F~ile" marks 'i', matching buildImageFromFileItem.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage",
			"Insert.Image.FromFile",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "From F~ile";
		props[1] = null;
		props[2] = null;
		props[3] = null;
		props[4] = null;
		props[5] = "Insert Image From File";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// The label has no tilde, and buildImageFromAttachmentItem sets no mnemonic either.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment",
			"Insert.Image.FromAttachment",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "From Attachment";
		props[1] = null;
		props[2] = null;
		props[3] = null;
		props[4] = null;
		props[5] = "Insert Image From Attachment";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// "ctrl L" and the mnemonic 'L' both reappear in buildLabelItem.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel",
			"Insert.Label",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "~Label...";
		props[1] = null;
		props[2] = null;
		props[3] = "ctrl L";
		props[4] = null;
		props[5] = "Insert Label";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// "Map~le Input" marks 'l', lower case, which matches the setMnemonic call in
		// buildMapleInputItem.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput",
			"Insert.MapleInput",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "Map~le Input";
		props[1] = null;
		props[2] = null;
		props[3] = "ctrl M";
		props[4] = null;
		props[5] = "Insert Maple Input";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// Insert.Object is registered with a label but is not added by buildInsertMenu.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject",
			"Insert.Object",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "Ob~ject...";
		props[1] = null;
		props[2] = null;
		props[3] = null;
		props[4] = null;
		props[5] = "Insert Object";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// "ctrl ENTER" uses the key-name form that KeyStroke.getKeyStroke parses;
		// buildPageBreakItem passes the identical string.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak",
			"Insert.PageBreak",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "Page ~Break";
		props[1] = null;
		props[2] = null;
		props[3] = "ctrl ENTER";
		props[4] = null;
		props[5] = "Insert Page Break";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// The paragraph keystrokes are the execution-group ones with shift added: "shift ctrl J"
		// here against "ctrl J" for the execution group.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter",
			"Insert.Paragraph.AfterCursor",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "~After Cursor";
		props[1] = "Insert a new paragraph after the current paragraph";
		props[2] = null;
		props[3] = "shift ctrl J";
		props[4] = null;
		props[5] = "Insert Paragraph";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// props[3] "shift ctrl K" pairs with the execution group's "ctrl K", and
		// buildParagraphBeforeCursorItem installs the same accelerator.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore",
			"Insert.Paragraph.BeforeCursor",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "~Before Cursor";
		props[1] = "Inserta new paragraph before the current paragraph";
		props[2] = null;
		props[3] = "shift ctrl K";
		props[4] = null;
		props[5] = "InsertParagraph";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// The paragraph-after-table entry has no tooltip in props[1], and its builder sets none.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable",
			"Insert.Paragraph.AfterTable",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "A~fter Table";
		props[1] = null;
		props[2] = null;
		props[3] = null;
		props[4] = null;
		props[5] = "Insert Paragraph";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// props[1] holds the exact tooltip string that buildParagraphBeforeTableItem sets, double
		// space included.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable",
			"Insert.Paragraph.BeforeTable",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "B~efore Table";
		props[1] = "Insert a  new paragraph before the current table";
		props[2] = null;
		props[3] = null;
		props[4] = null;
		props[5] = "Insert Paragraph";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// The tooltip "Insert Text" in props[1] is set again directly on the item by
		// buildTextItem, together with "ctrl T".
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText",
			"Insert.Text",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "Te~xt";
		props[1] = "Insert Text";
		props[2] = null;
		props[3] = "ctrl T";
		props[4] = null;
		props[5] = "Insert Text";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// The label names 2-D Math while the tooltip reads "Toggle 1D/2D Math"; "2-~D Math" marks
		// 'D'.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand",
			"Insert.2DMath",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "2-~D Math";
		props[1] = "Toggle 1D/2D Math";
		props[2] = null;
		props[3] = "ctrl R";
		props[4] = null;
		props[5] = "Insert 2-D Math";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// The 2D and 3D plot entries share "Insert Plot" in props[5] and differ in label and
		// controller class.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D",
			"Insert.Plot.2D",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "~2D";
		props[1] = null;
		props[2] = null;
		props[3] = null;
		props[4] = null;
		props[5] = "Insert Plot";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// "~3D" marks the digit '3', matching buildPlot3DItem.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D",
			"Insert.Plot.3D",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "~3D";
		props[1] = null;
		props[2] = null;
		props[3] = null;
		props[4] = null;
		props[5] = "Insert Plot";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// "~Section" marks 'S', which is why Subsection below marks 'u' instead.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection",
			"Insert.Section",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "~Section";
		props[1] = null;
		props[2] = null;
		props[3] = null;
		props[4] = null;
		props[5] = "Insert Section";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// "~Canvas" marks 'C', matching buildCanvasItem.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas",
			"Insert.Canvas",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "~Canvas";
		props[1] = null;
		props[2] = null;
		props[3] = null;
		props[4] = null;
		props[5] = "Insert Canvas";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// "S~ubsection" marks 'u', leaving 'S' to Section in the same menu.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection",
			"Insert.Subsection",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "S~ubsection";
		props[1] = null;
		props[2] = null;
		props[3] = null;
		props[4] = null;
		props[5] = "Insert Subsection";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// "T~able..." marks 'a', matching buildTableItem.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable",
			"Insert.Table",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "T~able...";
		props[1] = null;
		props[2] = null;
		props[3] = null;
		props[4] = null;
		props[5] = "Insert Table";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// These thirteen values are written to the Insert.CodeEditor proxy a second time after the
		// last block.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor",
			"Insert.CodeEditor",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "Cod~e Edit Region";
		props[1] = "Insert Code Edit Region";
		props[2] = "cer";
		props[3] = null;
		props[4] = null;
		props[5] = "Insert Code Edit Region";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// "~Reference..." marks 'R'; no keystroke or tooltip is given.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference",
			"Insert.Reference",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "~Reference...";
		props[1] = null;
		props[2] = null;
		props[3] = null;
		props[4] = null;
		props[5] = "Insert Reference";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// Insert.TextExecutionGroup has no label in props[0] and no build method in this class.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter",
			"Insert.TextExecutionGroup",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = null;
		props[1] = "Insert Plain Text after the current execution group";
		props[2] = "input";
		props[3] = null;
		props[4] = null;
		props[5] = "Insert Group";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = "Text Group";
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// "~Hyperlink..." marks 'H', matching buildHyperlinkItem.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink",
			"Insert.Hyperlink",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "~Hyperlink...";
		props[1] = null;
		props[2] = null;
		props[3] = null;
		props[4] = null;
		props[5] = "Insert Hyperlink";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// "ctrl shift U" lists its modifiers in the other order from "shift ctrl J", which
		// KeyStroke.getKeyStroke also accepts. Insert.Unit is not added by buildInsertMenu.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit",
			"Insert.Unit",
			"Worksheet",
			0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		props = new String[13];
		props[0] = "~Unit";
		props[1] = null;
		props[2] = null;
		props[3] = "ctrl shift U";
		props[4] = null;
		props[5] = "Unit";
		props[6] = null;
		props[7] = "WRITE";
		props[8] = "FALSE";
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;
  
		// The only block that passes 0 instead of 2 as the eighth constructor argument.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment",
			"Insert.Attachment",
			"Worksheet",
			0, false, false, 0, 0,
			"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// Also the only block with "NONE" in props[7] and null in props[8].
		props = new String[13];
		props[0] = "Attach a File";
		props[1] = "Add an attachment to the workbook";
		props[2] = null;
		props[3] = null;
		props[4] = null;
		props[5] = "Attach a File";
		props[6] = null;
		props[7] = "NONE";
		props[8] = null;
		props[9] = "default";
		props[10] = null;
		props[11] = null;
		props[12] = null;
		command.setResources(props);
		WmiCommand.registerCommand(command);
		props = null;
		command = null;

		 // Attempt to update the current version
		WmiCommand wmiCommand =
		        (WmiCommand) existingCommands.get("Insert.CodeEditor");
		// Becomes false whenever the map lookup misses; with the map still empty, every run takes
		// that path.
		boolean autoRegister = true;
		if (wmiCommand == null) {
      // Takes the proxy that the Insert.CodeEditor block above registered.
      wmiCommand = WmiCommand.getCommandProxy("Insert.CodeEditor");
			autoRegister = false;
		}
		// If no proxy is found, nothing is updated and the method still finishes normally.
		if (wmiCommand != null) {
			wmiCommand.setResources(new String[] {
		     "Cod~e Edit Region",
		     "Insert Code Edit Region",
		     "cer",
		     null,
		     null,
		     "Insert Code Edit Region",
		     null,
		     "WRITE",
		     "FALSE",
              		"default",
		     null,
		     null,
		     null
	        });
			// Only a proxy taken from existingCommands is registered here; one fetched from the
			// registry is just updated in place.
			if(autoRegister)
          		WmiCommand.registerCommand(wmiCommand);
		}
		wmiCommand =null;
    
		WmiCommand.setAutoRegister(true);  // turn auto-registration back on.
		// Unconditional true, even when the Insert.CodeEditor lookup found nothing.
		return true;
	}

	/**
	 * Delegates all work to buildInsertMenu. The Insert.* keys should already be registered by
	 * loadCommands, since every item builder fetches its proxy by key.
	 */
	@Override
	public void buildMenu(JMenu menu) {
		buildInsertMenu(menu);
		return;
	}
	/**
	 * Fills the given menu top to bottom: seven single items, a separator, then Canvas, the Image
	 * submenu, Attach a File, the Plot submenu, Table and Code Edit Region. After another
	 * separator come the Execution Group and Paragraph submenus, and after a last separator
	 * Section and Subsection.
	 */
	private void buildInsertMenu(JMenu menu )
	{
		// Sets the caller's menu text and mnemonic in place, so the same JMenu object the caller
		// passed in becomes the Insert menu.
		menu.setText("Insert"); 
		menu.setMnemonic('I'); 
		JMenuItem item = null;
		// Each builder may return null when no proxy or item was produced; the check then drops
		// just that entry and the remaining items keep their order.
		item = buildTextItem(menu);
		if(item !=null) menu.add(item);
		item = null;
		item = buildMapleInputItem(menu);
		if(item !=null) menu.add(item);
		item = null;
		item = build2DMathItem(menu);
		if(item !=null) menu.add(item);
		item = null;
		item = buildLabelItem(menu);
		if(item !=null) menu.add(item);
		item = null;
		item = buildReferenceItem(menu);
		if(item !=null) menu.add(item);
		item = null;
		item = buildHyperlinkItem(menu);
		if(item !=null) menu.add(item);
		item = null;
		item = buildPageBreakItem(menu);
		if(item !=null) menu.add(item);
		item = null;
		// Separators are added unconditionally, so if every item in a group is skipped, adjacent
		// separators can appear.
		menu.addSeparator();
		item = buildCanvasItem(menu);
		if(item !=null) menu.add(item);
		item = null;
		// Each submenu is a fresh JMenu that its build method configures in place. It is added
		// even when neither child item was built, so it can show up empty.
		JMenu nestedMenu = new JMenu();
		buildImageMenu(nestedMenu);
		menu.add(nestedMenu);
		nestedMenu = null;		
		// Attach a File sits between the Image and Plot submenus as a top-level item, not inside
		// Image.
		item = buildAttachmentItem(menu);
		if(item !=null) menu.add(item);

		item = null;
		// The variable is reused for the next submenu, but each submenu gets a new JMenu instance.
		nestedMenu = new JMenu();
		buildPlotMenu(nestedMenu);
		menu.add(nestedMenu);
		nestedMenu = null;
		// Table and Code Edit Region follow the Plot submenu as top-level items.
		item = buildTableItem(menu);
		if(item !=null) menu.add(item);
		item = null;
		item = buildCodeEditorItem(menu);
		if(item != null) menu.add(item);
		item = null;
		// Separates the object insertions above from the group and paragraph submenus below.
		menu.addSeparator();
		// The Execution Group submenu comes before the Paragraph submenu.
		nestedMenu = new JMenu();
		buildExecutionGroupMenu(nestedMenu);
		menu.add(nestedMenu);
		nestedMenu = null;
		nestedMenu = new JMenu();
		buildParagraphMenu(nestedMenu);
		menu.add(nestedMenu);
		nestedMenu = null;
		// The final group holds only Section and Subsection.
		menu.addSeparator();
		item = buildSectionItem(menu);
		if(item != null) menu.add(item);
		item = null;
		item = buildSubsectionItem(menu);
		if(item != null) menu.add(item);
		item = null;
	}

	/**
	 * Template shared by every item builder: fetch the proxy by key, create the item with the
	 * label text without its tilde, and wire the proxy as its listener. The builder then sets
	 * tooltip, mnemonic and accelerator as needed and hands parent and item to addMenuListeners.
	 * It returns null when any step yields nothing.
	 */
	private JMenuItem buildTextItem(JMenu parent) {
		JMenuItem menuItem = null;
		// The boolean argument is passed as true in every builder in this class; a null result
		// skips the item.
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Text", true);
		if (command != null) {
			// The label here has no tilde, so the mnemonic is set explicitly below instead of
			// being taken from the resource string.
			menuItem = command.createMenuItem("Text");
			if (menuItem != null) {
				// The proxy itself is the ActionListener, so choosing the item runs that proxy.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Insert Text");
				menuItem.setMnemonic('x');
				// The same string as props[3] of the Insert.Text block; changing one without the
				// other leaves the registered resources and the menu out of step.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
				// Called only after the listener and item settings are in place, with the parent
				// menu passed alongside the item.
				command.addMenuListeners(parent, menuItem);
			}
		}
		// Null here means the caller leaves this entry out of the menu.
		return menuItem;
	}

	/**
	 * Sets no tooltip, matching the null props[1] of the Insert.MapleInput block.
	 */
	private JMenuItem buildMapleInputItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput", true);
		if (command != null) {
			menuItem = command.createMenuItem("Maple Input");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('l');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The tooltip and "ctrl R" mirror props[1] and props[3] of the Insert.2DMath block.
	 */
	private JMenuItem build2DMathItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.2DMath", true);
		if (command != null) {
			menuItem = command.createMenuItem("2-D Math");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Toggle 1D/2D Math");
				menuItem.setMnemonic('D');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The mnemonic 'L' and "ctrl L" mirror the Insert.Label resources.
	 */
	private JMenuItem buildLabelItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Label", true);
		if (command != null) {
			menuItem = command.createMenuItem("Label...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('L');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * No accelerator or tooltip; only the mnemonic 'R' is set.
	 */
	private JMenuItem buildReferenceItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Reference", true);
		if (command != null) {
			menuItem = command.createMenuItem("Reference...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('R');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * No accelerator or tooltip; only the mnemonic 'H' is set.
	 */
	private JMenuItem buildHyperlinkItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
		if (command != null) {
			menuItem = command.createMenuItem("Hyperlink...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('H');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The mnemonic 'B' here does not clash with the submenus' 'B', since they sit in different
	 * menus.
	 */
	private JMenuItem buildPageBreakItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.PageBreak", true);
		if (command != null) {
			menuItem = command.createMenuItem("Page Break");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('B');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Only the mnemonic 'C' is set.
	 */
	private JMenuItem buildCanvasItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Canvas", true);
		if (command != null) {
			menuItem = command.createMenuItem("Canvas");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('C');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	
	/**
	 * Configures the caller's JMenu in place; nestedMenu is only an alias for parent, so setting
	 * it to null at the end leaves the caller's menu unaffected.
	 */
	private void buildImageMenu(JMenu parent) {
		JMenu nestedMenu;
		// From File and From Attachment are added in that order; either one is skipped if its
		// builder returns null.
		nestedMenu = parent;
		nestedMenu.setText("Image...");
		nestedMenu.setMnemonic('I');
		JMenuItem item = null;
		item = buildImageFromFileItem(nestedMenu);
		if(item !=null) nestedMenu.add(item);
		item = null;
		item = buildImageFromAttachmentItem(nestedMenu);
		if(item !=null) nestedMenu.add(item);
		// Clearing the alias does not remove anything from the submenu.
		nestedMenu = null;
	}

	/**
	 * The mnemonic 'i' here is lower case, unlike the submenu's own 'I'.
	 */
	private JMenuItem buildImageFromFileItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
		if (command != null) {
			menuItem = command.createMenuItem("From File");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('i');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The only item in the Image submenu with no mnemonic.
	 */
	private JMenuItem buildImageFromAttachmentItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
		if (command != null) {
			menuItem = command.createMenuItem("From Attachment");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Sets the tooltip from props[1] of the Insert.Attachment block but no mnemonic or
	 * accelerator.
	 */
	private JMenuItem buildAttachmentItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment", true);
		if (command != null) {
			menuItem = command.createMenuItem("Attach a File");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Add an attachment to the workbook");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same in-place pattern as buildImageMenu, with the submenu mnemonic 'o' and the 2D and 3D
	 * items.
	 */
	private void buildPlotMenu(JMenu parent) {
		JMenu nestedMenu;
		nestedMenu = parent;
		nestedMenu.setText("Plot");
		nestedMenu.setMnemonic('o');
		JMenuItem item = null;
		item = buildPlot2DItem(nestedMenu);
		if(item != null) nestedMenu.add(item);
		item = null;
		item = buildPlot3DItem(nestedMenu);
		if(item != null) nestedMenu.add(item);
		nestedMenu = null;
	}

	/**
	 * Uses the digit '2' as mnemonic, matching "~2D".
	 */
	private JMenuItem buildPlot2DItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
		if (command != null) {
			menuItem = command.createMenuItem("2D");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('2');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Uses the digit '3' as mnemonic, matching "~3D".
	 */
	private JMenuItem buildPlot3DItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
		if (command != null) {
			menuItem = command.createMenuItem("3D");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('3');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Only the mnemonic 'a' is set, matching "T~able...".
	 */
	private JMenuItem buildTableItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Table", true);
		if (command != null) {
			menuItem = command.createMenuItem("Table...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('a');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The tooltip and mnemonic 'e' mirror the values given to Insert.CodeEditor in loadCommands.
	 */
	private JMenuItem buildCodeEditorItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
		if (command != null) {
			menuItem = command.createMenuItem("Code Edit Region");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Insert Code Edit Region");
				menuItem.setMnemonic('e');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Lists Before Cursor before After Cursor, the reverse of the order in which loadCommands
	 * registers them; menu order depends only on this method.
	 */
	private void buildExecutionGroupMenu(JMenu parent) {
		JMenu nestedMenu;
		nestedMenu = parent;
		nestedMenu.setText("Execution Group");
		nestedMenu.setMnemonic('G');
		JMenuItem item = null;
		item = buildExecutionGroupBeforeCursorItem(nestedMenu);
		if(item != null) nestedMenu.add(item);
		item = null;
		item = buildExecutionGroupAfterCursorItem(nestedMenu);
		if(item != null) nestedMenu.add(item);
		item = null;
		// Divides the cursor-relative pair from the table-relative pair.
		nestedMenu.addSeparator();
		
		item = buildExecutionGroupBeforeTableItem(nestedMenu);
		if(item != null) nestedMenu.add(item);
		item = null;
		item = buildExecutionGroupAfterTableItem(nestedMenu);
		if(item != null) nestedMenu.add(item);
		item = null;
		nestedMenu = null;
	}

	/**
	 * Mnemonic 'B' with "ctrl K", mirroring the Insert.ExecutionGroup.BeforeCursor resources.
	 */
	private JMenuItem buildExecutionGroupBeforeCursorItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
		if (command != null) {
			menuItem = command.createMenuItem("Before Cursor");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Insert a Maple prompt before the current execution group");
				menuItem.setMnemonic('B');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic 'A' with "ctrl J", mirroring the Insert.ExecutionGroup.AfterCursor resources.
	 */
	private JMenuItem buildExecutionGroupAfterCursorItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
		if (command != null) {
			menuItem = command.createMenuItem("After Cursor");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Insert a Maple prompt after the current execution group");
				menuItem.setMnemonic('A');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic 'e', so it does not collide with Before Cursor's 'B' in this submenu.
	 */
	private JMenuItem buildExecutionGroupBeforeTableItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
		if (command != null) {
			menuItem = command.createMenuItem("Before Table");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Insert a Maple prompt before the current table");
				menuItem.setMnemonic('e');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic 'f', so it does not collide with After Cursor's 'A' in this submenu.
	 */
	private JMenuItem buildExecutionGroupAfterTableItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
		if (command != null) {
			menuItem = command.createMenuItem("After Table");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Insert a Maple prompt after the current table");
				menuItem.setMnemonic('f');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same layout as the Execution Group submenu: two cursor items, a separator, then two table
	 * items, under the mnemonic 'P'.
	 */
	private void buildParagraphMenu(JMenu parent) {
		JMenu nestedMenu;
		nestedMenu = parent;
		nestedMenu.setText("Paragraph");
		nestedMenu.setMnemonic('P');
		JMenuItem item = null;
		item = buildParagraphBeforeCursorItem(nestedMenu);
		if(item != null) nestedMenu.add(item);
		item = null;
		item = buildParagraphAfterCursorItem(nestedMenu);
		if(item != null) nestedMenu.add(item);
		item = null;
		nestedMenu.addSeparator();
		item = buildParagraphBeforeTableItem(nestedMenu);
		if(item != null) nestedMenu.add(item);
		item = null;
		item = buildParagraphAfterTableItem(nestedMenu);
		if(item != null) nestedMenu.add(item);
		item = null;
		nestedMenu = null;

	}

	/**
	 * Uses the shifted "shift ctrl K", distinct from the execution group's "ctrl K".
	 */
	private JMenuItem buildParagraphBeforeCursorItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
		if (command != null) {
			menuItem = command.createMenuItem("Before Cursor");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Inserta new paragraph before the current paragraph");
				menuItem.setMnemonic('B');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Uses the shifted "shift ctrl J", distinct from the execution group's "ctrl J".
	 */
	private JMenuItem buildParagraphAfterCursorItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
		if (command != null) {
			menuItem = command.createMenuItem("After Cursor");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Insert a new paragraph after the current paragraph");
				menuItem.setMnemonic('A');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The tooltip string matches props[1] of the Insert.Paragraph.BeforeTable block character for
	 * character.
	 */
	private JMenuItem buildParagraphBeforeTableItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
		if (command != null) {
			menuItem = command.createMenuItem("Before Table");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Insert a  new paragraph before the current table");
				menuItem.setMnemonic('e');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The only paragraph item without a tooltip, matching its null props[1].
	 */
	private JMenuItem buildParagraphAfterTableItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
		if (command != null) {
			menuItem = command.createMenuItem("After Table");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('f');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic 'S' for the first entry of the last group.
	 */
	private JMenuItem buildSectionItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Section", true);
		if (command != null) {
			menuItem = command.createMenuItem("Section");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('S');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic 'u', since Section already uses 'S' in the same menu.
	 */
	private JMenuItem buildSubsectionItem(JMenu parent) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Subsection", true);
		if (command != null) {
			menuItem = command.createMenuItem("Subsection");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('u');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

}
