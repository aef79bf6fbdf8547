/*
 * Registers the commands of a Chinese-labelled Insert menu and then builds that menu from them.
 * loadCommands creates one WmiCommandProxy per insert action. Each proxy names a handler class, a
 * command name and a shared resource bundle, and gets a 13-slot string array of labels, tooltips
 * and key strokes before it is registered. The class-wide auto-register flag stays off during
 * this. buildMenu later looks each command up again by that same name through
 * WmiCommand.getCommandProxy, so loadCommands has to run first; a name that finds no command
 * leaves its item out. The labels, mnemonics and accelerators set in the item builders repeat
 * values already placed in the resource arrays, so both places must be edited together.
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
 * Implements WmiMenuBuilder in two phases that share no instance state: loadCommands fills the
 * global command registry, and buildMenu reads from it by command name.
 */
public class InsertMenuWin_zh_CN implements WmiMenuBuilder
{

	public InsertMenuWin_zh_CN()
	{
	}

	/**
	 * Creates and registers one proxy per insert action in a fixed sequence and reports success
	 * with true. Each block follows the same three steps in order (construct, setResources,
	 * registerCommand), so the resource array is attached before the command enters the registry.
	 */
	public boolean loadCommands()
	{
		// Reused for every command below; each block assigns a fresh array literal, so no two
		// commands share one array object.
		String[] resources = null;
		// Consulted only in the code editor step near the end, where a miss leads to a lookup in
		// the global registry instead.
		HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();

		// Reports this loading step through the worksheet's progress hook before any command is
		// created.
		WmiWorksheet.progress("loadCommands in InsertMenuWin_zh_CN.java");
		// Auto-registration stays off for the whole method and is switched back on just before the
		// return. Meanwhile each proxy is handed to registerCommand explicitly, right after its
		// resources are set.
		WmiCommand.setAutoRegister(false);

		// Every proxy here uses the same argument shape: the handler class as a fully qualified
		// name string, the dotted command name that the menu builders later look up, the context
		// string "Worksheet", the same numeric and boolean settings, and one resource bundle base
		// name shared by all insert commands. Apart from the attachment command further down, only
		// the handler class and command name vary.
		WmiCommand setComponent = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent",
										"Insert.Component",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// Every resource array keeps the same 13-slot layout. Slot one holds the menu label,
		// usually with a tilde before the mnemonic letter. Slot two holds the text that the
		// builders reuse as the tooltip. Slot four holds any key stroke, and slot six a short
		// description. In every command except the attachment one, slots eight to ten hold
		// "WRITE", "FALSE" and "default". This command leaves slot one empty.
		resources = new String[]{  	 	null,
						null,
						null,
						null,
						null,
						"插入 GUI 组件",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		// Resources go on before registration, the same order used by every block below.
		setComponent.setResources(resources);
		WmiCommand.registerCommand(setComponent);


		// Command-line insertion after the cursor. Its key stroke "ctrl J" is also set directly as
		// the accelerator in buildCommandLineAfterCursorItem.
		WmiCommand exGroupAfter = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter",
										"Insert.ExecutionGroup.AfterCursor",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// Slot three carries a short identifier and slot twelve a group name; here the group name
		// is the same word that heads the command-line submenu label. Most arrays leave both slots
		// null; only this one and the text execution-group array fill slot twelve.
		resources = new String[]{  	 	"光标后(~A)",
						"在当前命令行后插入Maple提示",
						"insertxg",
						"ctrl J",
						null,
						"插入组",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						"命令行",
						null
						};
		exGroupAfter.setResources(resources);
		WmiCommand.registerCommand(exGroupAfter);

		WmiCommand exGroupBefore = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore",
										"Insert.ExecutionGroup.BeforeCursor",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// The label marks B with a tilde, and buildCommandLineBeforeCursorItem sets B as the
		// mnemonic. "ctrl K" pairs with the "ctrl J" of the after-cursor command.
		resources = new String[]{  	 	"在光标前(~B)",
						"在当前命令行前插入Maple提示",
						null,
						"ctrl K",
						null,
						"插入组",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		exGroupBefore.setResources(resources);
		WmiCommand.registerCommand(exGroupBefore);

		WmiCommand exGroupAfterTable = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable",
										"Insert.ExecutionGroup.AfterTable",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// The table-relative command-line variants carry no key stroke, and their menu builders
		// set no accelerator either.
		resources = new String[]{  	 	"表格后(~F)",
						"在当前表格后插入Maple提示",
						null,
						null,
						null,
						"插入组",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		exGroupAfterTable.setResources(resources);
		WmiCommand.registerCommand(exGroupAfterTable);

		WmiCommand exGroupBeforeTable = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable",
										"Insert.ExecutionGroup.BeforeTable",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// Same layout as the after-table variant; slot one marks E, which
		// buildCommandLineBeforeTableItem gives as the mnemonic.
		resources = new String[]{  	 	"表格前(~E)",
						"在当前表格前插入Maple提示",
						null,
						null,
						null,
						"插入组",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		exGroupBeforeTable.setResources(resources);
		WmiCommand.registerCommand(exGroupBeforeTable);

		WmiCommand insertImageFromFile = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage",
										"Insert.Image.FromFile",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// Image from a file. Slot six is filled while slot two stays null, and
		// buildImageFromFileItem likewise sets no tooltip.
		resources = new String[]{  	 	"来自文件(~I)",
						null,
						null,
						null,
						null,
						"从文件插入图像",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertImageFromFile.setResources(resources);
		WmiCommand.registerCommand(insertImageFromFile);

		WmiCommand insertImageFromAttachment = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment",
										"Insert.Image.FromAttachment",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// This label has no tilde letter, and buildImageFromAttachmentItem sets no mnemonic for
		// it.
		resources = new String[]{  	 	"从附件",
						null,
						null,
						null,
						null,
						"从附件插入图像",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertImageFromAttachment.setResources(resources);
		WmiCommand.registerCommand(insertImageFromAttachment);

		WmiCommand insertLabel = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel",
										"Insert.Label",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// Equation label command with "ctrl L". The trailing dots in the label also appear in the
		// text that buildLabelItem passes to createMenuItem.
		resources = new String[]{  	 	"方程标签(~L)...",
						null,
						null,
						"ctrl L",
						null,
						"插入方程标签",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertLabel.setResources(resources);
		WmiCommand.registerCommand(insertLabel);

		WmiCommand insertMapleInput = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput",
										"Insert.MapleInput",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// "ctrl M" here is repeated as the accelerator in the matching item builder, which sets no
		// tooltip because slot two is null.
		resources = new String[]{  	 	"Maple 输入(~M)",
						null,
						null,
						"ctrl M",
						null,
						"插入 Maple 格式输入内容",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertMapleInput.setResources(resources);
		WmiCommand.registerCommand(insertMapleInput);

		WmiCommand insertOleObject = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject",
										"Insert.Object",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		resources = new String[]{  	 	"对象(~J)...",
						null,
						null,
						null,
						null,
						"插入对象",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertOleObject.setResources(resources);
		WmiCommand.registerCommand(insertOleObject);

		WmiCommand insertPageBreak = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak",
										"Insert.PageBreak",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// Page break uses "ctrl ENTER", a string in the form that KeyStroke.getKeyStroke parses;
		// buildPageBreakItem passes the same string there.
		resources = new String[]{  	 	"分页符(~B)",
						null,
						null,
						"ctrl ENTER",
						null,
						"插入分页符",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertPageBreak.setResources(resources);
		WmiCommand.registerCommand(insertPageBreak);

		WmiCommand insertParagraphAfter = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter",
										"Insert.Paragraph.AfterCursor",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// Paragraph insertion uses the shifted forms of the command-line keys: "shift ctrl J" here
		// against plain "ctrl J" for a command line after the cursor.
		resources = new String[]{  	 	"光标后(~A)",
						"在当前段落的后面插入一个新的段落",
						null,
						"shift ctrl J",
						null,
						"插入段落",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertParagraphAfter.setResources(resources);
		WmiCommand.registerCommand(insertParagraphAfter);

		WmiCommand insertParagraphBefore = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore",
										"Insert.Paragraph.BeforeCursor",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// "shift ctrl K" pairs with the command-line "ctrl K". The label repeats the command-line
		// before-cursor text, and the same mnemonic B works in both because they sit in separate
		// submenus.
		resources = new String[]{  	 	"在光标前(~B)",
						"在当前段落的前面插入一个新的段落",
						null,
						"shift ctrl K",
						null,
						"插入段落",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertParagraphBefore.setResources(resources);
		WmiCommand.registerCommand(insertParagraphBefore);

		WmiCommand insertParagraphAfterTable = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable",
										"Insert.Paragraph.AfterTable",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// Paragraph after table has no tooltip text in slot two, and buildParagraphAfterTableItem
		// sets none.
		resources = new String[]{  	 	"表格后(~F)",
						null,
						null,
						null,
						null,
						"插入段落",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertParagraphAfterTable.setResources(resources);
		WmiCommand.registerCommand(insertParagraphAfterTable);

		WmiCommand insertParagraphBeforeTable = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable",
										"Insert.Paragraph.BeforeTable",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		resources = new String[]{  	 	"表格前(~E)",
						"在当前表格的前面插入一个新的表格",
						null,
						null,
						null,
						"插入段落",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertParagraphBeforeTable.setResources(resources);
		WmiCommand.registerCommand(insertParagraphBeforeTable);

		WmiCommand insertPlainText = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText",
										"Insert.Text",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// Plain text fills slots two and six with the same phrase. Slot two reappears as the
		// tooltip in buildTextItem, and "ctrl T" as its accelerator.
		resources = new String[]{  	 	"文字(~X)",
						"插入文字",
						null,
						"ctrl T",
						null,
						"插入文字",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertPlainText.setResources(resources);
		WmiCommand.registerCommand(insertPlainText);

		WmiCommand insert2DMath = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand",
										"Insert.2DMath",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// 2-D math uses "ctrl R" and the mnemonic 2. The plot submenu's 2-D item also uses 2,
		// which does not clash because it sits in another menu.
		resources = new String[]{  	 	"2-D 数学(~2)",
						"插入 2D 可执行数学",
						null,
						"ctrl R",
						null,
						"插入 2-D 数学",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insert2DMath.setResources(resources);
		WmiCommand.registerCommand(insert2DMath);

		WmiCommand insertPlot = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D",
										"Insert.Plot.2D",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// Both plot commands share the description in slot six and differ only in handler class,
		// command name and label.
		resources = new String[]{  	 	"二维(~2)",
						null,
						null,
						null,
						null,
						"插入绘图",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertPlot.setResources(resources);
		WmiCommand.registerCommand(insertPlot);

		WmiCommand insertPlot3D = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D",
										"Insert.Plot.3D",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		resources = new String[]{  	 	"三维(~3)",
						null,
						null,
						null,
						null,
						"插入绘图",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertPlot3D.setResources(resources);
		WmiCommand.registerCommand(insertPlot3D);

		WmiCommand insertSection = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection",
										"Insert.Section",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// Section and subsection carry labels with tilde letters S and U and no key strokes.
		resources = new String[]{  	 	"分节(~S)",
						null,
						null,
						null,
						null,
						"插入分节",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertSection.setResources(resources);
		WmiCommand.registerCommand(insertSection);

		WmiCommand insertCanvas = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas",
										"Insert.Canvas",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// Canvas command; buildCanvasItem sets D, the tilde letter of this label, as the mnemonic.
		resources = new String[]{  	 	"画图(~D)",
						null,
						null,
						null,
						null,
						"插入画图",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertCanvas.setResources(resources);
		WmiCommand.registerCommand(insertCanvas);

		WmiCommand insertSubsection = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection",
										"Insert.Subsection",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		resources = new String[]{  	 	"子分节(~U)",
						null,
						null,
						null,
						null,
						"插入子分节",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertSubsection.setResources(resources);
		WmiCommand.registerCommand(insertSubsection);

		WmiCommand insertTable = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable",
										"Insert.Table",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// Table insertion. Its tilde letter A is the mnemonic buildTableItem uses in the main
		// menu, where no other item uses A.
		resources = new String[]{  	 	"表格(~A)...",
						null,
						null,
						null,
						null,
						"插入表格",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertTable.setResources(resources);
		WmiCommand.registerCommand(insertTable);

		WmiCommand insertCodeEditor = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor",
										"Insert.CodeEditor",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// The code editor array is written here and written again, with identical contents, in the
		// step just before the method returns. Slot three carries the short identifier "cer".
		resources = new String[]{  	 	"代码编辑器(~E)",
						"插入代码编辑器",
						"cer",
						null,
						null,
						"插入代码编辑器",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertCodeEditor.setResources(resources);
		WmiCommand.registerCommand(insertCodeEditor);

		WmiCommand insertReference = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference",
										"Insert.Reference",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		resources = new String[]{  	 	"引用(~R)...",
						null,
						null,
						null,
						null,
						"引用其他工作表中的方程",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertReference.setResources(resources);
		WmiCommand.registerCommand(insertReference);

		WmiCommand insertTextExGroupAfter = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter",
										"Insert.TextExecutionGroup",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// The text execution-group command leaves slot one empty, but fills slot three with
		// "input" and slot twelve with a group name.
		resources = new String[]{  	 	null,
						"在后面插入纯文字",
						"input",
						null,
						null,
						"插入组",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						"文字组",
						null
						};
		insertTextExGroupAfter.setResources(resources);
		WmiCommand.registerCommand(insertTextExGroupAfter);

		WmiCommand insertHyperlink = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink",
										"Insert.Hyperlink",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// Hyperlink command with no key stroke; its menu item gets only the mnemonic H.
		resources = new String[]{  	 	"超链接(~H)...",
						null,
						null,
						null,
						null,
						"插入超链接",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertHyperlink.setResources(resources);
		WmiCommand.registerCommand(insertHyperlink);

		WmiCommand insertUnit = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit",
										"Insert.Unit",
										"Worksheet",
										0,
										false,
										false,
										2,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// Unit insertion carries the key stroke "ctrl shift U" in slot four.
		resources = new String[]{  	 	"单位(U)",
						null,
						null,
						"ctrl shift U",
						null,
						"单位",
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null
						};
		insertUnit.setResources(resources);
		WmiCommand.registerCommand(insertUnit);

		// The attachment command differs from all the others in its seventh constructor argument,
		// 0 instead of 2; the remaining arguments match.
		WmiCommand insertAttachment = new WmiCommandProxy(	"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment",
										"Insert.Attachment",
										"Worksheet",
										0,
										false,
										false,
										0,
										0,
										"com.tallezo.worksheet.controller.insert.resources.Insert",
										null,
										true );
		// Its resources also differ: slot eight is "NONE" rather than "WRITE", and slot nine is
		// null rather than "FALSE". Slot two again supplies the tooltip that buildAttachmentItem
		// sets.
		resources = new String[]{  	 	"附加文件",
						"添加附件到此工作薄",
						null,
						null,
						null,
						"附加文件",
						null,
						"NONE",
						null,
						"default",
						null,
						null,
						null
						};
		insertAttachment.setResources(resources);
		WmiCommand.registerCommand(insertAttachment);

		// Reapply the code editor resources; only a command taken from the map is registered again
		WmiCommand cmd = commandMap.get("Insert.CodeEditor");
		// Records where cmd came from; it stays true only for a map hit and decides whether the
		// command is registered again after its resources are reset.
		boolean exists = true;
		// On a map miss, the proxy registered above under Insert.CodeEditor is fetched from the
		// registry instead, using the one-argument lookup rather than the two-argument form the
		// builders use.
		if (cmd == null){
			cmd = WmiCommand.getCommandProxy("Insert.CodeEditor");
			exists = false;
		}
		// If neither lookup finds the command, this step is skipped silently and loading still
		// reports success.
		if (cmd != null){
			// Sets the same 13 values given to the code editor proxy earlier, so any change to
			// that array must be mirrored here.
			cmd.setResources(new String[]{  	 	"代码编辑器(~E)",
							"插入代码编辑器",
							"cer",
							null,
							null,
							"插入代码编辑器",
							null,
							"WRITE",
							"FALSE",
							"default",
							null,
							null,
							null
							});
			if (exists){
				WmiCommand.registerCommand(cmd);
			}
		}


		// Restores auto-registration only after all insert commands, including the code editor
		// update, are done.
		WmiCommand.setAutoRegister(true);
		// No branch above leads to another return value, so the load always reports true.
		return true;
	}

	/**
	 * Builder entry point. It delegates entirely, so the caller's JMenu becomes the Insert menu
	 * itself rather than its parent. Every item is found by name, so the commands must already be
	 * registered by loadCommands.
	 */
	public void buildMenu(JMenu menu) {
		buildMainInsertMenu(menu);
	}

	/**
	 * Fills the menu top to bottom in four blocks split by three separators. First come text,
	 * math, label, reference, hyperlink and page break. Then come canvas, image, attachment, plot,
	 * table and code editor, then the command-line and paragraph submenus, and last section and
	 * subsection. The call order here is the order shown on screen.
	 */
	private void buildMainInsertMenu(JMenu menu){
		menu.setText("插入(I)");
		menu.setMnemonic('I');
		JMenu submenu = null;


		// Each item builder returns null when its command is not registered or creates no item.
		// The null check then keeps that entry out of the menu.
		JMenuItem menuItem = buildTextItem(menu);
		if (menuItem != null){
			menu.add(menuItem);
		}

		menuItem = buildMapleInputItem(menu);
		if (menuItem != null){
			menu.add(menuItem);
		}

		menuItem = build2DMathItem(menu);
		if (menuItem != null){
			menu.add(menuItem);
		}

		menuItem = buildLabelItem(menu);
		if (menuItem != null){
			menu.add(menuItem);
		}

		menuItem = buildReferenceItem(menu);
		if (menuItem != null){
			menu.add(menuItem);
		}

		menuItem = buildHyperlinkItem(menu);
		if (menuItem != null){
			menu.add(menuItem);
		}

		menuItem = buildPageBreakItem(menu);
		if (menuItem != null){
			menu.add(menuItem);
		}

		// A separator is added even when every item of the block above was skipped, so empty
		// blocks can leave adjacent separators.
		menu.addSeparator();

		menuItem = buildCanvasItem(menu);
		if (menuItem != null){
			menu.add(menuItem);
		}

		// Submenus are created fresh and added without a check. If neither image command is found,
		// the Image submenu still appears, just empty.
		submenu = new JMenu();
		buildImageMenu(submenu);
		menu.add( submenu );

		menuItem = buildAttachmentItem(menu);
		if (menuItem != null){
			menu.add(menuItem);
		}

		submenu = new JMenu();
		buildPlotMenu( submenu );
		menu.add( submenu );

		menuItem = buildTableItem(menu);
		if (menuItem != null){
			menu.add(menuItem);
		}

		menuItem = buildCodeEditorItem(menu);
		if (menuItem != null){
			menu.add(menuItem);
		}

		menu.addSeparator();

		// The command-line and paragraph submenus each hold a before/after-cursor pair and a
		// before/after-table pair.
		submenu = new JMenu();
		buildCommandLineMenu( submenu );
		menu.add( submenu );

		submenu = new JMenu();
		buildParagraphMenu( submenu );
		menu.add( submenu );

		menu.addSeparator();

		menuItem = buildSectionItem(menu);
		if (menuItem != null){
			menu.add(menuItem);
		}

		menuItem = buildSubsectionItem(menu);
		if (menuItem != null){
			menu.add(menuItem);
		}
	}

	/**
	 * Every item builder follows this shape. It fetches the proxy by command name and lets it
	 * create the JMenuItem from a label. Only if an item comes back does it attach the command as
	 * action listener, set tooltip, mnemonic and accelerator as needed, and pass the enclosing
	 * menu and item to addMenuListeners. The label writes the letter in plain parentheses, such as
	 * X here, where the resource array wrote ~X.
	 */
	private JMenuItem buildTextItem(JMenu topMenu){
		JMenuItem menuItem = null;
		// The name must equal the one given to WmiCommandProxy in loadCommands; a mismatch makes
		// this method return null and drops the item.
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.Text", true);
		if (command != null) {
			menuItem = command.createMenuItem ("文字(X)");
			if (menuItem != null) {
				// The command itself becomes the listener, so choosing the item triggers it;
				// addActionListener's signature requires WmiCommand to be an ActionListener.
				menuItem.addActionListener (command);
				menuItem.setToolTipText ("插入文字");
				menuItem.setMnemonic ('X');
				// KeyStroke.getKeyStroke returns null for a string it cannot parse, leaving the
				// item without an accelerator. This string repeats slot four of the resource
				// array.
				menuItem.setAccelerator (KeyStroke.getKeyStroke ("ctrl T"));
				// topMenu is the menu this item is added to; for submenu items that is the
				// submenu, not the top Insert menu.
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * No tooltip is set, matching the null second slot of this command's resource array.
	 */
	private JMenuItem buildMapleInputItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.MapleInput", true);
		if (command != null) {
			menuItem = command.createMenuItem ("Maple 输入(M)");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setMnemonic ('M');
				menuItem.setAccelerator (KeyStroke.getKeyStroke ("ctrl M"));
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The tooltip equals slot two of the 2-D math resources; "ctrl R" is the accelerator.
	 */
	private JMenuItem build2DMathItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.2DMath", true);
		if (command != null) {
			menuItem = command.createMenuItem ("2-D 数学(2)");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setToolTipText ("插入 2D 可执行数学");
				menuItem.setMnemonic ('2');
				menuItem.setAccelerator (KeyStroke.getKeyStroke ("ctrl R"));
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * No tooltip, matching the null second resource slot; the label keeps the trailing dots.
	 */
	private JMenuItem buildLabelItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.Label", true);
		if (command != null) {
			menuItem = command.createMenuItem ("方程标签(L)...");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setMnemonic ('L');
				menuItem.setAccelerator (KeyStroke.getKeyStroke ("ctrl L"));
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Reference and hyperlink items get a mnemonic only, with no accelerator, since their
	 * resources carry no key stroke.
	 */
	private JMenuItem buildReferenceItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.Reference", true);
		if (command != null) {
			menuItem = command.createMenuItem ("引用(R)...");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setMnemonic ('R');
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildHyperlinkItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.Hyperlink", true);
		if (command != null) {
			menuItem = command.createMenuItem ("超链接(H)...");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setMnemonic ('H');
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Page break pairs mnemonic B with "ctrl ENTER". B is also used in the command-line and
	 * paragraph submenus, each of which has its own mnemonic scope.
	 */
	private JMenuItem buildPageBreakItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.PageBreak", true);
		if (command != null) {
			menuItem = command.createMenuItem ("分页符(B)");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setMnemonic ('B');
				menuItem.setAccelerator (KeyStroke.getKeyStroke ("ctrl ENTER"));
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Canvas item with mnemonic D and no tooltip or accelerator.
	 */
	private JMenuItem buildCanvasItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.Canvas", true);
		if (command != null) {
			menuItem = command.createMenuItem ("画图(D)");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setMnemonic ('D');
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Titles the image submenu without a mnemonic and adds the file item, then the attachment
	 * item, when their commands exist.
	 */
	private void buildImageMenu(JMenu topMenu){
		topMenu.setText("图像");
		JMenuItem menuItem = null;

		menuItem = buildImageFromFileItem(topMenu);
		if (menuItem != null){
			topMenu.add(menuItem);
		}

		menuItem = buildImageFromAttachmentItem(topMenu);
		if (menuItem != null){
			topMenu.add(menuItem);
		}

	}

	private JMenuItem buildImageFromFileItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.Image.FromFile", true);
		if (command != null) {
			menuItem = command.createMenuItem ("来自文件(I)");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setMnemonic ('I');
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Sets neither mnemonic nor tooltip; the label has no letter in parentheses to match.
	 */
	private JMenuItem buildImageFromAttachmentItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.Image.FromAttachment", true);
		if (command != null) {
			menuItem = command.createMenuItem ("从附件");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * This item sits directly in the main menu, not in the image submenu, and its tooltip repeats
	 * slot two of the attachment resources.
	 */
	private JMenuItem buildAttachmentItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.Attachment", true);
		if (command != null) {
			menuItem = command.createMenuItem ("附加文件");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setToolTipText ("添加附件到此工作薄");
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * The plot submenu gets mnemonic O and holds the 2-D item, then the 3-D item.
	 */
	private void buildPlotMenu(JMenu topMenu){
		topMenu.setText("绘图(O)");
		topMenu.setMnemonic('O');
		JMenuItem menuItem = null;

		menuItem = buildPlot2DItem(topMenu);
		if (menuItem != null){
			topMenu.add(menuItem);
		}

		menuItem = buildPlot3DItem(topMenu);
		if (menuItem != null){
			topMenu.add(menuItem);
		}

	}

	private JMenuItem buildPlot2DItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.Plot.2D", true);
		if (command != null) {
			menuItem = command.createMenuItem ("二维(2)");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setMnemonic ('2');
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildPlot3DItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.Plot.3D", true);
		if (command != null) {
			menuItem = command.createMenuItem ("三维(3)");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setMnemonic ('3');
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The label dots and mnemonic A match the resource label given to Insert.Table.
	 */
	private JMenuItem buildTableItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.Table", true);
		if (command != null) {
			menuItem = command.createMenuItem ("表格(A)...");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setMnemonic ('A');
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Sets tooltip and mnemonic E but no accelerator; the label matches the array that
	 * loadCommands applies twice.
	 */
	private JMenuItem buildCodeEditorItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.CodeEditor", true);
		if (command != null) {
			menuItem = command.createMenuItem ("代码编辑器(E)");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setToolTipText ("插入代码编辑器");
				menuItem.setMnemonic ('E');
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Places before-cursor first, then after-cursor, then a separator and the table pair in the
	 * same before/after order. Registration in loadCommands ran after-then-before, which has no
	 * effect on this layout.
	 */
	private void buildCommandLineMenu(JMenu topMenu){
		topMenu.setText("命令行(G)");
		topMenu.setMnemonic('G');
		JMenuItem menuItem = null;

		menuItem = buildCommandLineBeforeCursorItem(topMenu);
		if (menuItem != null){
			topMenu.add(menuItem);
		}

		menuItem = buildCommandLineAfterCursorItem(topMenu);
		if (menuItem != null){
			topMenu.add(menuItem);
		}

		topMenu.addSeparator();

		menuItem = buildCommandLineBeforeTableItem(topMenu);
		if (menuItem != null){
			topMenu.add(menuItem);
		}

		menuItem = buildCommandLineAfterTableItem(topMenu);
		if (menuItem != null){
			topMenu.add(menuItem);
		}

	}

	/**
	 * Uses "ctrl K", with mnemonic B inside the command-line submenu.
	 */
	private JMenuItem buildCommandLineBeforeCursorItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.ExecutionGroup.BeforeCursor", true);
		if (command != null) {
			menuItem = command.createMenuItem ("在光标前(B)");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setToolTipText ("在当前命令行前插入Maple提示");
				menuItem.setMnemonic ('B');
				menuItem.setAccelerator (KeyStroke.getKeyStroke ("ctrl K"));
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildCommandLineAfterCursorItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.ExecutionGroup.AfterCursor", true);
		if (command != null) {
			menuItem = command.createMenuItem ("光标后(A)");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setToolTipText ("在当前命令行后插入Maple提示");
				menuItem.setMnemonic ('A');
				menuItem.setAccelerator (KeyStroke.getKeyStroke ("ctrl J"));
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The table-relative command-line items get tooltips but no accelerators.
	 */
	private JMenuItem buildCommandLineBeforeTableItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.ExecutionGroup.BeforeTable", true);
		if (command != null) {
			menuItem = command.createMenuItem ("表格前(E)");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setToolTipText ("在当前表格前插入Maple提示");
				menuItem.setMnemonic ('E');
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildCommandLineAfterTableItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.ExecutionGroup.AfterTable", true);
		if (command != null) {
			menuItem = command.createMenuItem ("表格后(F)");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setToolTipText ("在当前表格后插入Maple提示");
				menuItem.setMnemonic ('F');
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Same layout as the command-line submenu, with mnemonic P on the submenu itself.
	 */
	private void buildParagraphMenu(JMenu topMenu){
		topMenu.setText("段落(P)");
		topMenu.setMnemonic('P');
		JMenuItem menuItem = null;

		menuItem = buildParagraphBeforeCursorItem(topMenu);
		if (menuItem != null){
			topMenu.add(menuItem);
		}

		menuItem = buildParagraphAfterCursorItem(topMenu);
		if (menuItem != null){
			topMenu.add(menuItem);
		}

		topMenu.addSeparator();

		menuItem = buildParagraphBeforeTableItem(topMenu);
		if (menuItem != null){
			topMenu.add(menuItem);
		}

		menuItem = buildParagraphAfterTableItem(topMenu);
		if (menuItem != null){
			topMenu.add(menuItem);
		}

	}

	/**
	 * Uses "shift ctrl K" and mnemonic B. The command-line submenu also uses B, but each submenu
	 * resolves its own mnemonics, so they do not clash.
	 */
	private JMenuItem buildParagraphBeforeCursorItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.Paragraph.BeforeCursor", true);
		if (command != null) {
			menuItem = command.createMenuItem ("在光标前(B)");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setToolTipText ("在当前段落的前面插入一个新的段落");
				menuItem.setMnemonic ('B');
				menuItem.setAccelerator (KeyStroke.getKeyStroke ("shift ctrl K"));
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildParagraphAfterCursorItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.Paragraph.AfterCursor", true);
		if (command != null) {
			menuItem = command.createMenuItem ("光标后(A)");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setToolTipText ("在当前段落的后面插入一个新的段落");
				menuItem.setMnemonic ('A');
				menuItem.setAccelerator (KeyStroke.getKeyStroke ("shift ctrl J"));
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic E matches the tilde letter in the paragraph before-table resource label.
	 */
	private JMenuItem buildParagraphBeforeTableItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.Paragraph.BeforeTable", true);
		if (command != null) {
			menuItem = command.createMenuItem ("表格前(E)");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setToolTipText ("在当前表格的前面插入一个新的表格");
				menuItem.setMnemonic ('E');
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The only paragraph item without a tooltip, matching its null second resource slot.
	 */
	private JMenuItem buildParagraphAfterTableItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.Paragraph.AfterTable", true);
		if (command != null) {
			menuItem = command.createMenuItem ("表格后(F)");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setMnemonic ('F');
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Section and subsection close the menu after the last separator, with mnemonics S and U and
	 * no accelerators.
	 */
	private JMenuItem buildSectionItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.Section", true);
		if (command != null) {
			menuItem = command.createMenuItem ("分节(S)");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setMnemonic ('S');
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildSubsectionItem(JMenu topMenu){
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy ("Insert.Subsection", true);
		if (command != null) {
			menuItem = command.createMenuItem ("子分节(U)");
			if (menuItem != null) {
				menuItem.addActionListener (command);
				menuItem.setMnemonic ('U');
				command.addMenuListeners (topMenu, menuItem);
			}
		}
		return menuItem;
	}


}
