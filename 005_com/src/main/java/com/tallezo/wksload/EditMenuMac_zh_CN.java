/*
 * Registers the Edit commands with Chinese labels, tooltips and key strokes, then builds a Swing
 * Edit menu from those commands. loadCommands creates one WmiCommandProxy per command, fills its
 * 13-slot resource array and registers it, with automatic registration switched off for the whole
 * batch. It then reapplies localized resources to a few commands by name. buildMenu later looks
 * each command up again by name, creates a JMenuItem from it, wires the command in as the item's
 * action listener and adds the item, skipping any command the lookup does not return. The two
 * phases share state only through WmiCommand's static registry, so the menu shows an item only for
 * a command that registration has made available.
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
 * Holds no fields, so both WmiMenuBuilder entry points, loadCommands and buildMenu, work only from
 * the static command registry and the arguments they receive.
 */
public class EditMenuMac_zh_CN implements WmiMenuBuilder
{

	/**
	 * Registers every Edit command in a fixed order and returns true once it reaches the end; no
	 * path returns false. Each block takes three steps: construct a proxy from a class name, a
	 * command name, a group and flags; call setResources with a 13-element array; then call
	 * registerCommand. The arrays are read by position. Slot 0 holds the text later used as the
	 * item label, with a (~X) marker. Slot 1 matches the tooltip, slot 3 lists the key strokes,
	 * slot 7 holds READ, WRITE, NONE or null, and slot 9 is always "default".
	 */
	public boolean loadCommands()
	{
		// Reports progress naming this loader before any command is created, so the message
		// appears even if a later registration throws.
		WmiWorksheet.progress( "loadCommands in EditMenuMac_zh_CN.java" );
		// Reused by every block: each assignment replaces the previous proxy only after
		// registerCommand has received it.
		WmiCommandProxy commandProxy = null;
		// Created empty here; the closing section looks each name up in it first and falls back to
		// getCommandProxy on a miss.
		HashMap commandMap = new HashMap();

		// Automatic registration stays off for the whole batch, so each proxy is registered only
		// by the explicit registerCommand calls below. It is switched back on just before the
		// return, which is reached only if nothing in between throws.
		WmiCommand.setAutoRegister( false );

		// Wherever slot 7 is set, it pairs with the seventh constructor argument: 0 goes with
		// NONE, 1 with READ and 2 with WRITE. Undo follows this with 2 and WRITE, so keep the two
		// in step when adding or changing a command.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo",
				"Edit.Undo",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		// Slot 2 carries a short lowercase name (undo) that only some commands have. Slot 3's meta
		// Z equals the accelerator buildUndoItem sets, so a changed shortcut must be edited in
		// both places.
		commandProxy.setResources( new String[]
		{
		"撤消(~U)",
		"撤销上一次操作",
		"undo",
		"meta Z",
		null,
		null,
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		// Registered only after its resources are set, so the registry receives the proxy with its
		// labels already in place.
		WmiCommand.registerCommand( commandProxy );
		// Redo uses the same constructor arguments as Undo; only the class, command name and
		// resource strings differ.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo",
				"Edit.Redo",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		// meta Y in slot 3 is repeated by buildRedoItem, and slot 1's tooltip text is repeated
		// there as well.
		commandProxy.setResources( new String[]
		{
		"恢复(~R)",
		"恢复上一次操作",
		"redo",
		"meta Y",
		null,
		null,
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Cut is registered under the MathDoc.Edit name with the mathdoc resource bundle. Its
		// array is null apart from slot 9; its visible text, tooltip and meta X stroke are added
		// in the closing section by a second setResources call on the same name.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut",
				"MathDoc.Edit.Cut",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.mathdoc.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Copy differs from Cut in two constructor arguments: a group of "default" instead of
		// "Worksheet", and 1 instead of 2 in the seventh position. Like Cut, it gets its localized
		// strings only in the closing section.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy",
				"MathDoc.Edit.Copy",
				"default",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.mathdoc.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Slot 5 repeats the label text without its marker. Many WRITE commands below fill slot 5
		// the same way; meta BACK_SPACE in slot 3 is the stroke buildDeleteElementItem sets.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement",
				"Edit.DeleteElement",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		// Slot 1 is null here, and buildDeleteElementItem sets no tooltip either.
		commandProxy.setResources( new String[]
		{
		"删除元素(~D)",
		null,
		null,
		"meta BACK_SPACE",
		null,
		"删除元素",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// SelectSection and SelectAll are READ commands with 1 in the seventh position. Each lists
		// a single meta-based stroke that its builder repeats.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection",
				"Edit.SelectSection",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"选择分区(~L)",
		null,
		null,
		"meta alt shift S",
		null,
		null,
		null,
		"READ",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// meta A is the only stroke in slot 3, and buildSelectAllItem sets exactly that
		// accelerator.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll",
				"Edit.SelectAll",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"全选(~A)",
		null,
		null,
		"meta A",
		null,
		null,
		null,
		"READ",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Find/Replace uses 0 in the seventh position and NONE in slot 7. GoToBookmark,
		// ExecuteSelection, ExecuteWorksheet, ExecuteCode, Login and ResetPassword use the same
		// pairing.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiFindReplaceText",
				"Edit.FindText",
				"Worksheet",
				0,
				false,
				false,
				0,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"查找/替换(~F)...",
		null,
		null,
		"meta F",
		null,
		null,
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// The label ends in "..." and slot 3 is null, so neither the resource nor
		// buildHyperlinksItem gives this item a shortcut.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks",
				"Edit.Hyperlinks",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"超链接(~H)...",
		null,
		null,
		null,
		null,
		"编辑超链接",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// EntryMode and StartupCodeRegion are the only blocks with 3 in the fourth constructor
		// position. buildEntryModeItem passes two labels to createMenuItem for this command.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode",
				"Edit.EntryMode",
				"Worksheet",
				3,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"切换到文字模式(~M)",
		"改变输入表达式的模式",
		"editmode",
		"F5",
		null,
		"改变输入模式",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// The Math and Text entry-mode commands use 1 in the fourth position and leave slot 0
		// null, putting their short text in slot 4 instead. buildEditMenu places neither of them
		// in the menu.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiEditMathMode",
				"Edit.EntryMode.Math",
				"Worksheet",
				1,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		null,
		null,
		null,
		null,
		"数学",
		null,
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Mirrors the Math block above; only the class, name and the slot 4 text differ.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiEditTextMode",
				"Edit.EntryMode.Text",
				"Worksheet",
				1,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		null,
		null,
		null,
		null,
		"文本",
		null,
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Slot 5 holds English text here, while the neighbouring blocks use Chinese. Slot 1's
		// tooltip names Shift+F5, which matches the shift F5 stroke in slot 3 and in
		// buildExecutableMathItem.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath",
				"Edit.Toggle.Executable.Math",
				"Worksheet",
				1,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"可执行数学",
		"Shift+F5 切换为可执行数学",
		null,
		"shift F5",
		null,
		"toggle executability",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );


		WmiCommand.registerCommand( commandProxy );
		// No key stroke and NONE in slot 7, paired with 0 in the seventh constructor position.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark",
				"Edit.GoToBookmark",
				"Worksheet",
				0,
				false,
				false,
				0,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"转到书签(~K)...",
		null,
		null,
		null,
		null,
		null,
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Slot 3 lists two strokes separated by a comma, F3 and meta alt K. buildSplitExGroupItem
		// sets only the first, F3, as the menu accelerator.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup",
				"Edit.SplitJoin.SplitExGroup",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"拆分执行组(~S)",
		null,
		null,
		"F3, meta alt K",
		null,
		"拆分执行组",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// As with the split command, buildJoinExGroupsItem takes only F4 from this pair of
		// strokes.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups",
				"Edit.SplitJoin.JoinExGroups",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"合并执行组(~J)",
		null,
		null,
		"F4, meta alt J",
		null,
		"合并执行组",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// The section commands add shift to the group strokes, so F3 becomes shift F3 and meta alt
		// K becomes meta alt shift K.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection",
				"Edit.SplitJoin.SplitSection",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"拆分节(~P)",
		null,
		null,
		"shift F3, meta alt shift K",
		null,
		"拆分节",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Pairs with JoinExGroups the same way SplitSection pairs with SplitExGroup: shift F4 and
		// meta alt shift J.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections",
				"Edit.SplitJoin.JoinSections",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"合并节(~O)",
		null,
		null,
		"shift F4, meta alt shift J",
		null,
		"合并节",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Slot 2 carries the short name insdblock, and slot 1's tooltip is repeated verbatim by
		// buildCreateDocBlockItem.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock",
				"Edit.BlockManagement.CreateDocBlock",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"创建文档块(~E)",
		"创建新的文档块，或封装当前所选内容",
		"insdblock",
		null,
		null,
		"创建文档块",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// The ~R marker also appears on Redo. Redo sits in the top menu and this item in the
		// document-block submenu, so the two never share a menu.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock",
				"Edit.BlockManagement.RemoveDocBlock",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"删除文档块(~R)",
		null,
		null,
		null,
		null,
		"删除文档块",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// The two block-selection commands are READ with meta alt shift strokes, E here and D for
		// the document block.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup",
				"Edit.BlockManagement.SelectExecutionGroup",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"选择执行组(~G)",
		null,
		null,
		"meta alt shift E",
		null,
		null,
		null,
		"READ",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// meta alt shift D matches the accelerator buildSelectDocBlockItem sets.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock",
				"Edit.BlockManagement.SelectDocBlock",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"选择文档块(~B)",
		null,
		null,
		"meta alt shift D",
		null,
		null,
		null,
		"READ",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// ExpandCollapseGroup, ExpandCollapseBlock, InlineOutput and PresentationDisplay all use 1
		// in the fourth constructor position, as ExecutableMath and the entry-mode sub-commands
		// do.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup",
				"Edit.BlockManagement.ExpandCollapseGroup",
				"Worksheet",
				1,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"显示执行组(~S)",
		null,
		null,
		null,
		null,
		"显示执行组",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Same constructor arguments as the group variant above; only the class, name and label
		// change.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock",
				"Edit.BlockManagement.ExpandCollapseBlock",
				"Worksheet",
				1,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"显示命令(~C)",
		null,
		null,
		null,
		null,
		"显示命令",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// No key stroke; slot 5 repeats the label text without its marker.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput",
				"Edit.BlockManagement.InlineOutput",
				"Worksheet",
				1,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"在同一行显示输出(~I)",
		null,
		null,
		null,
		null,
		"在同一行显示输出",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Last of the document-block commands; buildDocBlockMenu adds it as the final item of that
		// submenu.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay",
				"Edit.BlockManagement.PresentationDisplay",
				"Worksheet",
				1,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"切换显示输入/输出(~O)",
		null,
		null,
		null,
		null,
		"显示输入/输出",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Slot 3 lists meta typed = and alt ENTER. The same pair ends the Evaluate,
		// EvaluateAndAnswer and ExecuteCode arrays, and the builders for both ExecuteSelection and
		// EvaluateAndAnswer set meta typed = as the accelerator.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection",
				"Edit.Execute.ExecuteSelection",
				"Worksheet",
				0,
				false,
				false,
				0,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		// Slot 2 names execute, and slot 1's tooltip is the one buildExecuteSelectionItem sets.
		commandProxy.setResources( new String[]
		{
		"选择(~S)",
		"执行所有选择的组",
		"execute",
		"meta typed =, alt ENTER",
		null,
		"执行所选部分",
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// meta shift ENTER is the single stroke here, and buildExecuteWorksheetItem sets the same
		// one.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet",
				"Edit.Execute.ExecuteWorksheet",
				"Worksheet",
				0,
				false,
				false,
				0,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"工作表(~W)",
		"执行整个工作表",
		"execute_worksheet",
		"meta shift ENTER",
		null,
		"执行工作表",
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// One of three arrays with FALSE in slot 12, alongside InterruptKernel and DebugKernel.
		// Slot 5's text equals the title buildRemoveOutputMenu gives its submenu.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection",
				"Edit.RemoveOutput.Selection",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		// Slot 1 is null, so this item has no tooltip, unlike the worksheet variant that follows.
		commandProxy.setResources( new String[]
		{
		"从选择中(~S)",
		null,
		null,
		null,
		null,
		"删除输出",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		"FALSE"
		} );
		WmiCommand.registerCommand( commandProxy );
		// Shares slot 5 with the selection variant; its slot 1 tooltip is the one
		// buildRemoveOutputWorksheetItem sets.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet",
				"Edit.RemoveOutput.Worksheet",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"从工作表中(~W)",
		"删除工作表中的所有输出。",
		null,
		null,
		null,
		"删除输出",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Here slot 4 carries startupcode while slot 2 is null, the reverse of blocks such as Undo
		// that put their short name in slot 2.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion",
				"Edit.StartupCodeRegion",
				"Worksheet",
				3,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		// meta shift E is kept apart from ExecuteCode's meta E by the shift modifier alone.
		commandProxy.setResources( new String[]
		{
		"启动代码(~S)",
		"编辑启动代码",
		null,
		"meta shift E",
		"startupcode",
		null,
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile",
				"Edit.UserProfile",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"用户配置",
		null,
		null,
		"meta shift I",
		null,
		null,
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Login and ResetPassword are NONE commands with no key stroke. Both keep the word
		// Workbook untranslated in their labels and tooltips.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin",
				"Edit.Login",
				"Worksheet",
				0,
				false,
				false,
				0,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"提供 Workbook 密码",
		"提供密码以打开 workbook 中加密的内容",
		null,
		null,
		null,
		null,
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Slot 1's tooltip matches the builder's except for a trailing space the builder adds.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword",
				"Edit.ResetPassword",
				"Worksheet",
				0,
				false,
				false,
				0,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"设置/重设 Workbook 密码",
		"设置或重置密码将 workbook 中的内容加密",
		null,
		null,
		null,
		null,
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// The three kernel commands leave slot 0 null and fill slots 6 and 11 instead.
		// buildEditMenu places none of them in this menu. Slot 3 gives Interrupt two strokes, F6
		// and meta PERIOD.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel",
				"Edit.InterruptKernel",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		null,
		"中断当前计算",
		"stop",
		"F6, meta PERIOD",
		null,
		null,
		"中断内核...",
		null,
		null,
		"default",
		null,
		"中断",
		"FALSE"
		} );
		WmiCommand.registerCommand( commandProxy );
		// Same shape as InterruptKernel, with F8 and meta G as its strokes and FALSE in slot 12.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiEditDebugKernel",
				"Edit.DebugKernel",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		null,
		"调试当前的计算",
		"debug",
		"F8, meta G",
		null,
		null,
		"中断内核，调试程序...",
		null,
		null,
		"default",
		null,
		"调试",
		"FALSE"
		} );
		WmiCommand.registerCommand( commandProxy );
		// Unlike the other two kernel commands, Restart has no key stroke and leaves slot 12 null.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiEditRestartKernel",
				"Edit.RestartKernel",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		null,
		"重启 Maple 内核",
		"restart",
		null,
		null,
		null,
		"重启 Maple 内核中...",
		null,
		null,
		"default",
		null,
		"重启",
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// READ with no key stroke; slot 1's tooltip is the one buildRepeatAutoexecuteItem sets.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute",
				"Edit.Execute.RepeatAutoexecute",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"重复自动执行(~T)",
		"重复有自动执行标记的组",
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
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// The hyperlink and image property commands are registered here but placed by no builder
		// in this menu.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties",
				"Edit.HyperlinkProperties",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"超链接属性...",
		"编辑超链接属性",
		null,
		null,
		null,
		"编辑超链接属性",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Same shape as HyperlinkProperties: WRITE, no stroke, and slot 1 equal to slot 5.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties",
				"Edit.ImageProperties",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"图像属性...",
		"编辑图像属性",
		null,
		null,
		null,
		"编辑图像属性",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Evaluate and EvaluateAndAnswer are the only blocks with true in the fifth constructor
		// position. They and ExecuteCode are the only ones passing false as the last argument.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression",
				"Edit.Evaluate",
				"Worksheet",
				0,
				true,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				false );
		// Slot 8 is TRUE here. Slot 3 begins with typed ENTER, the stroke buildEvaluateItem passes
		// to KeyStroke.
		commandProxy.setResources( new String[]
		{
		"求值(~L)",
		null,
		null,
		"typed ENTER, meta typed =, alt ENTER",
		null,
		"输出",
		null,
		"WRITE",
		"TRUE",
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// The eighth constructor argument is written in hex, 0x40 (64 decimal); every other block
		// passes 0 in that position.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer",
				"Edit.EvaluateAndAnswer",
				"Worksheet",
				0,
				true,
				false,
				2,
				0x40,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				false );
		// Slot 3 drops the typed ENTER that Evaluate lists and keeps the meta typed = and alt
		// ENTER pair.
		commandProxy.setResources( new String[]
		{
		"求值并在同一行显示(~Y)",
		null,
		null,
		"meta typed =, alt ENTER",
		null,
		"输出",
		null,
		"WRITE",
		"TRUE",
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// The closing section applies this same array to Edit.Explore again. buildExploreItem
		// passes two labels to createMenuItem and sets slot 1's text as the tooltip.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore",
				"Edit.Explore",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"探索器(~X)",
		"探索器",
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
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// READ with no stroke; the label keeps "GUI" untranslated and ends in "...".
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties",
				"Edit.ComponentProperties",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"GUI 组件属性(~N)...",
		null,
		null,
		null,
		null,
		"编辑 GUI 组件的属性",
		null,
		"READ",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Slot 3 lists three strokes, but buildExecuteCodeItem uses only the first, meta E. The
		// closing section sets the same values on this name again.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode",
				"Edit.ExecuteCode",
				"Worksheet",
				0,
				false,
				false,
				0,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				false );
		commandProxy.setResources( new String[]
		{
		"执行代码",
		null,
		null,
		"meta E, meta typed =, alt ENTER",
		null,
		null,
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// The ten ComponentCode commands share identical constructor arguments and differ only in
		// class, name and label. Each is READ with no key stroke; buildGuiComponentCodeMenu adds
		// them in its own order, not in the order registered here.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick",
				"Edit.ComponentCode.Click",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"编辑 点击时 的动作...",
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
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Hover is registered second but placed eighth in the GUI component code submenu.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover",
				"Edit.ComponentCode.Hover",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"编辑 悬停时 的动作...",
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
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// OnStart and OnStop form a pair, and the submenu keeps them adjacent, third and fourth.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart",
				"Edit.ComponentCode.OnStart",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"编辑 录音开始时 的动作...",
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
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop",
				"Edit.ComponentCode.OnStop",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"编辑 录音结束时 的动作...",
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
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// OnData is registered fifth and is also the fifth item in the submenu.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData",
				"Edit.ComponentCode.OnData",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"编辑 数据可用时 的动作...",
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
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Dragged and DragEnd are registered and shown next to each other.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged",
				"Edit.ComponentCode.Dragged",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"编辑 拖动时 的动作...",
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
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd",
				"Edit.ComponentCode.DragEnd",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"编辑 拖动结束时 的动作...",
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
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Select and Content sit ninth and tenth in the submenu, after Hover.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect",
				"Edit.ComponentCode.Select",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"编辑 选择时 的动作...",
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
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent",
				"Edit.ComponentCode.Content",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"编辑 内容改变时 的动作...",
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
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Registered last of the ten but added first by buildGuiComponentCodeMenu.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition",
				"Edit.ComponentCode.Position",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"编辑 值改变时 的动作...",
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
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Slot 7 is null here, although the seventh constructor argument is 1.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiEditAnnotation",
				"Edit.Annotation",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"编辑注释(~O)",
		null,
		null,
		null,
		null,
		"编辑注释",
		null,
		null,
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// The delete variant is WRITE with 2, while the edit variant above leaves slot 7 unset.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation",
				"Edit.DeleteAnnotation",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"删除注释(~I)",
		null,
		null,
		null,
		null,
		"删除注释",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		// Every slot except 7 and 9 is null, and no builder in this menu uses the command.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate",
				"Edit.Subexpression",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		null,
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
		null
		} );


		WmiCommand.registerCommand( commandProxy );

		// buildCreateTaskItem adds this as the last entry of the Edit menu.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask",
				"Edit.CreateTask",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"创建任务",
		null,
		null,
		null,
		null,
		"创建任务",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );

		// The two video-player action commands leave slot 7 null and are placed by no builder in
		// this menu.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction",
				"Edit.VideoPlayer.Action",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"编辑动作",
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );

		// Same shape as the action command above; only the class, name and label differ.
		commandProxy = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction",
				"Edit.Delete.VideoPlayer.Action",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
				true );
		commandProxy.setResources( new String[]
		{
		"删除动作",
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		"default",
		null,
		null,
		null
		} );
		WmiCommand.registerCommand( commandProxy );
		/*
		 Apply the localized resources to commands that may already exist,
		 falling back to the registered proxy when the command is not in the map
		 */
		WmiCommand cmd = null;
		// Declared true here and reset to true before each later lookup, so it stays true only
		// when the name was found in commandMap.
		boolean registered = true;
		// Cut's label, tooltip, short name and meta X stroke are applied here rather than at its
		// registration. Slot 7 becomes WRITE, which pairs with the 2 passed at construction.
		cmd = (WmiCommand)commandMap.get( "MathDoc.Edit.Cut" );
		// On a miss, the proxy is fetched through the one-argument getCommandProxy, and it will
		// not be registered a second time because registered is now false.
		if( cmd == null )
		{
			registered = false;
			cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
		}
		// A name that neither commandMap nor getCommandProxy returns is skipped, and the command
		// is left as it was.
		if( cmd != null )
		{
			cmd.setResources(
				   new String[] { "剪切(~T)", "剪切所选内容到剪贴板", "cut", "meta X", null, "undo", null,
								"WRITE", null, "default", null, null, null } );
			// Re-registration happens only for a command taken from commandMap; one from
			// getCommandProxy keeps its existing registration.
			if( registered )
				WmiCommand.registerCommand( cmd );
		}

		// Copy becomes READ with meta C, matching the 1 passed at construction and the accelerator
		// buildCopyItem sets.
		cmd = (WmiCommand)commandMap.get( "MathDoc.Edit.Copy" );
		// Reset before each lookup so the outcome of the previous name does not carry over.
		registered = true;
		if( cmd == null )
		{
			registered = false;
			cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
		}
		if( cmd != null )
		{
			cmd.setResources(
			   new String[] { "复制(~C)", "复制所选内容到剪贴板", "copy", "meta C", null, null, null,
							  "READ", null, "default", null, null, null } );
			if( registered )
				WmiCommand.registerCommand( cmd );
		}

		// CopyAsMathML is not constructed in this method, so this block relies on the registry
		// already holding it. A null result skips it, and buildCopyAsMathMLItem then returns null
		// too.
		cmd = (WmiCommand)commandMap.get( "MathDoc.Edit.CopyAsMathML" );
		registered = true;
		if( cmd == null )
		{
			registered = false;
			cmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
		}

		if( cmd != null )
		{
			cmd.setResources(
			   new String[] { "复制为 MathML", "以 MathML 格式复制表达式到剪贴板", null, "meta shift M",
							  null, null, null, "READ", null, "default", null, null, null } );
			if( registered )
				WmiCommand.registerCommand( cmd );
		}

		// Paste is also never constructed here. Its array is the one that puts FALSE in slot 8 and
		// a progress-style message in slot 6.
		cmd = (WmiCommand)commandMap.get( "MathDoc.Edit.Paste" );
		registered = true;
		if( cmd == null )
		{
			registered = false;
			cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
		}

		if( cmd != null )
		{
			cmd.setResources(
			   new String[] { "粘贴(~P)", "粘贴剪贴板上的内容", "paste", "meta V", null, "粘贴",
							  "正在粘贴剪贴板上的内容", "WRITE", "FALSE", "default", null, null, null } );
			if( registered )
				WmiCommand.registerCommand( cmd );
		}

		// Applies the same values ExecuteCode received at registration, including all three
		// strokes.
		cmd = (WmiCommand)commandMap.get( "Edit.ExecuteCode" );
		registered = true;
		if( cmd == null )
		{
			registered = false;
			cmd = WmiCommand.getCommandProxy("Edit.ExecuteCode");
		}
		if( cmd != null )
		{
			cmd.setResources( new String[] { "执行代码", null, null, "meta E, meta typed =, alt ENTER",
						null, null, null, "NONE", null, "default", null, null, null } );

			if( registered )
				WmiCommand.registerCommand( cmd );
		}

		// Repeats Explore's registration array unchanged, using the same lookup-then-apply
		// pattern.
		cmd = (WmiCommand)commandMap.get( "Edit.Explore" );
		registered = true;
		if( cmd == null )
		{
			registered = false;
			cmd = WmiCommand.getCommandProxy("Edit.Explore");
		}
		if( cmd != null )
		{
			cmd.setResources( new String[] { "探索器(~X)", "探索器", null, null, null, null, null, "READ",
						null, "default", null, null, null } );

			if( registered )
				WmiCommand.registerCommand( cmd );
		}


		// Same pattern for the key given here, with an array that is null apart from slot 9.
		cmd = (WmiCommand)commandMap.get( "Edit.DeleteAnnotation\t\t\tEdit.Subexpression" );
		registered = true;
		if( cmd == null )
		{
			registered = false;
			cmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
		}
		if( cmd != null )
		{
			cmd.setResources( new String[] { null, null, null, null, null, null, null, null, null,
												"default", null, null, null } );
			if( registered )
				WmiCommand.registerCommand( cmd );
		}

		// Restores automatic registration for registrations made after this loader returns.
		WmiCommand.setAutoRegister( true );

		// Returns true whatever the lookups in the closing section found, so a null result there
		// is not reported to the caller.
		return true;
	}

	/**
	 * Entry point required by WmiMenuBuilder; fills the menu it is given in place rather than
	 * creating one.
	 */
	public void buildMenu( JMenu menu )
	{
		buildEditMenu( menu );
	}


	/**
	 * Sets the title, then appends items and submenus in a fixed order, with addSeparator calls
	 * between groups. A builder returns null when its command or item is missing, and the null
	 * check drops just that entry. Separators are added regardless, so missing commands can leave
	 * two separators adjacent.
	 */
	private void buildEditMenu( JMenu menu )
	{
		// Replaces any text the caller had already set on the menu.
		menu.setText( "编辑" );


		// Both variables are reused for every entry; each result is added before the variable is
		// overwritten.
		JMenuItem item = null;
		JMenu subMenu = null;

		// Every builder receives the parent menu so it can pass it to addMenuListeners together
		// with the new item.
		item = buildUndoItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildRedoItem( menu );
		if ( item!=null )
			menu.add( item );

		// Closes the undo/redo group.
		menu.addSeparator();

		item = buildCutItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildCopyItem( menu );
		if ( item!=null )
			menu.add( item );

		// CopyAsMathML and Paste are looked up here but not constructed in loadCommands, so these
		// two entries depend on what the registry already holds.
		item = buildCopyAsMathMLItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildPasteItem( menu );
		if ( item!=null )
			menu.add( item );

		// DeleteElement ends the clipboard group before the next separator.
		item = buildDeleteElementItem( menu );
		if ( item!=null )
			menu.add( item );

		menu.addSeparator();

		// Selection group: Select Section followed by Select All.
		item = buildSelectSectionItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildSelectAllItem( menu );
		if ( item!=null )
			menu.add( item );
		menu.addSeparator();

		// Find, bookmark, hyperlink and component-property items form one group, followed by the
		// component-code submenu.
		item = buildFindTextItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildGoToBookmarkItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildHyperlinksItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildComponentPropertiesItem( menu );
		if ( item!=null )
			menu.add( item );

		// A fresh JMenu is filled before it is added, so its title and items are in place when it
		// joins the parent. It is added even if none of its builders returned an item.
		subMenu = new JMenu();
		buildGuiComponentCodeMenu( subMenu );
		menu.add( subMenu );

		menu.addSeparator();

		// The entry-mode toggle and the executable-math toggle share a group.
		item = buildEntryModeItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildExecutableMathItem( menu );
		if ( item!=null )
			menu.add( item );

		menu.addSeparator();

		// Split/join and document-block submenus follow, each built on its own new JMenu.
		subMenu = new JMenu();
		buildSplitJoinMenu( subMenu );
		menu.add( subMenu );

		subMenu = new JMenu();
		buildDocBlockMenu( subMenu );
		menu.add( subMenu );


		menu.addSeparator();

		// Evaluation group: Evaluate, Evaluate and Answer, Explore, the Execute submenu and
		// Execute Code.
		item = buildEvaluateItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildEvaluateAndAnswerItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildExploreItem ( menu );
		if ( item!=null )
			menu.add( item );

		// The Execute submenu sits between Explore and Execute Code within the same group.
		subMenu = new JMenu();
		buildExecuteMenu( subMenu );
		menu.add( subMenu );

		item = buildExecuteCodeItem( menu );
		if ( item!=null )
			menu.add( item );

		// The Remove Output submenu opens the run of items that continues with profile, startup
		// code and the two password entries, with no separator between them.
		subMenu = new JMenu();
		buildRemoveOutputMenu( subMenu );
		menu.add( subMenu );

		item = buildUserProfileItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildStartupCodeRegionItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildLoginItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildResetPasswordItem( menu );
		if ( item!=null )
			menu.add( item );

		menu.addSeparator();

		// Annotation edit and delete form their own group.
		item = buildAnnotationItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildDeleteAnnotationItem( menu );
		if ( item!=null )
			menu.add( item );

		menu.addSeparator();

		// CreateTask ends the menu after its own separator.
		item = buildCreateTaskItem( menu );
		if ( item!=null )
			menu.add( item );

	}

	/**
	 * Looks up Edit.Undo with getCommandProxy(name, true) and returns null if no command is found
	 * or createMenuItem yields none. Otherwise the command becomes the item's action listener, so
	 * choosing the item invokes it, and the tooltip and accelerator are set directly on the item.
	 */
	private JMenuItem buildUndoItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Edit.Undo",
														 true );
		if ( command!=null )
		{
			// The label omits the (~U) marker that slot 0 of the registered resources carries.
			item = command.createMenuItem( "撤消" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setToolTipText( "撤销上一次操作" );
				// KeyStroke.getKeyStroke returns null for a string it cannot parse, and the item
				// then has no accelerator.
				item.setAccelerator( KeyStroke.getKeyStroke( "meta Z" ) );
				// Called only after the listener, tooltip and accelerator are set, so the item is
				// complete when it is handed over together with the parent menu.
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Same pattern as buildUndoItem, with Edit.Redo, its tooltip and meta Y.
	 */
	private JMenuItem buildRedoItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Edit.Redo",
														 true );
		if ( command!=null )
		{
			item = command.createMenuItem( "恢复" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setToolTipText( "恢复上一次操作" );
				item.setAccelerator( KeyStroke.getKeyStroke( "meta Y" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Uses the MathDoc.Edit.Cut name whose resources loadCommands filled in its closing section;
	 * the tooltip and meta X repeat those values.
	 */
	private JMenuItem buildCutItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "MathDoc.Edit.Cut",
														 true );
		if ( command!=null )
		{
			item = command.createMenuItem( "剪切" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setToolTipText( "剪切所选内容到剪贴板" );
				item.setAccelerator( KeyStroke.getKeyStroke( "meta X" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Same shape as buildCutItem, for MathDoc.Edit.Copy and meta C.
	 */
	private JMenuItem buildCopyItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "MathDoc.Edit.Copy",
														 true );
		if ( command!=null )
		{
			item = command.createMenuItem( "复制" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setToolTipText( "复制所选内容到剪贴板" );
				item.setAccelerator( KeyStroke.getKeyStroke( "meta C" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Returns null when the registry has no MathDoc.Edit.CopyAsMathML, which loadCommands never
	 * constructs; the menu then skips it.
	 */
	private JMenuItem buildCopyAsMathMLItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"MathDoc.Edit.CopyAsMathML", true );
		if ( command!=null )
		{
			item = command.createMenuItem( "复制为 MathML" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setToolTipText( "以 MathML 格式复制表达式到剪贴板" );
				// meta shift M matches slot 3 of the resources set for this name in loadCommands.
				item.setAccelerator( KeyStroke.getKeyStroke( "meta shift M" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Like CopyAsMathML, MathDoc.Edit.Paste must already be in the registry; otherwise this
	 * returns null.
	 */
	private JMenuItem buildPasteItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "MathDoc.Edit.Paste",
														 true );
		if ( command!=null )
		{
			item = command.createMenuItem( "粘贴" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setToolTipText( "粘贴剪贴板上的内容" );
				item.setAccelerator( KeyStroke.getKeyStroke( "meta V" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Sets the meta BACK_SPACE accelerator but no tooltip, since the registered array leaves slot
	 * 1 null.
	 */
	private JMenuItem buildDeleteElementItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.DeleteElement",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "删除元素" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setAccelerator( KeyStroke.getKeyStroke( "meta BACK_SPACE" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Accelerator only; the stroke is split across two lines but is the single string meta alt
	 * shift S.
	 */
	private JMenuItem buildSelectSectionItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.SelectSection",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "选择分区" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setAccelerator( KeyStroke.getKeyStroke(
						"meta alt shift S" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Builds Select All with the meta A accelerator and no tooltip.
	 */
	private JMenuItem buildSelectAllItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.SelectAll",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "全选" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setAccelerator( KeyStroke.getKeyStroke( "meta A" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * The label keeps the "..." of the registered text but drops the (~F) marker.
	 */
	private JMenuItem buildFindTextItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Edit.FindText",
														 true );
		if ( command!=null )
		{
			item = command.createMenuItem( "查找/替换..." );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setAccelerator( KeyStroke.getKeyStroke( "meta F" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Neither a tooltip nor an accelerator is set, matching the empty slots 1 and 3 of the
	 * registered array.
	 */
	private JMenuItem buildGoToBookmarkItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.GoToBookmark", true );
		if ( command!=null )
		{
			item = command.createMenuItem( "转到书签..." );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Same bare shape as the bookmark item, for Edit.Hyperlinks.
	 */
	private JMenuItem buildHyperlinksItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.Hyperlinks",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "超链接..." );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Same bare shape, for the GUI component properties command.
	 */
	private JMenuItem buildComponentPropertiesItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.ComponentProperties",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "GUI 组件属性..." );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Sets the submenu title and adds the ten component-code items, starting with Position. Each
	 * builder receives this submenu, not the top menu, as the parent passed to addMenuListeners.
	 */
	private void buildGuiComponentCodeMenu( JMenu menu )
	{
		menu.setText( "GUI 组件代码" );

		JMenuItem item = null;

		item = buildComponentCodePositionItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildComponentCodeClickItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildComponentCodeOnStartItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildComponentCodeOnStopItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildComponentCodeOnDataItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildComponentCodeDraggedItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildComponentCodeDragEndItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildComponentCodeHoverItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildComponentCodeSelectItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildComponentCodeContentItem( menu );
		if ( item!=null )
			menu.add( item );
	}

	/**
	 * Position is built first, so its value-changed label heads the submenu.
	 */
	private JMenuItem buildComponentCodePositionItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.ComponentCode.Position",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "编辑 值改变时 的动作..." );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Every component-code builder follows the same shape: lookup, createMenuItem, listener,
	 * addMenuListeners, with no tooltip or accelerator.
	 */
	private JMenuItem buildComponentCodeClickItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.ComponentCode.Click",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "编辑 点击时 的动作..." );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Label for the recording-start action; OnStop below is its counterpart.
	 */
	private JMenuItem buildComponentCodeOnStartItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.ComponentCode.OnStart",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "编辑 录音开始时 的动作..." );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Label for the recording-end action.
	 */
	private JMenuItem buildComponentCodeOnStopItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.ComponentCode.OnStop",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "编辑 录音结束时 的动作..." );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Label for the data-available action.
	 */
	private JMenuItem buildComponentCodeOnDataItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.ComponentCode.OnData",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "编辑 数据可用时 的动作..." );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Label for the dragging action, added before DragEnd.
	 */
	private JMenuItem buildComponentCodeDraggedItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.ComponentCode.Dragged",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "编辑 拖动时 的动作..." );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Label for the drag-end action.
	 */
	private JMenuItem buildComponentCodeDragEndItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.ComponentCode.DragEnd",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "编辑 拖动结束时 的动作..." );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Hover is added eighth here, though loadCommands registers it second.
	 */
	private JMenuItem buildComponentCodeHoverItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.ComponentCode.Hover",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "编辑 悬停时 的动作..." );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Label for the select action.
	 */
	private JMenuItem buildComponentCodeSelectItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.ComponentCode.Select",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "编辑 选择时 的动作..." );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Last item of the component-code submenu.
	 */
	private JMenuItem buildComponentCodeContentItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.ComponentCode.Content",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "编辑 内容改变时 的动作..." );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * The only builder here that passes two different labels to createMenuItem,
	 * switch-to-text-mode and switch-to-math-mode. Which one is shown is left to createMenuItem.
	 */
	private JMenuItem buildEntryModeItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Edit.EntryMode",
														 true );
		if ( command!=null )
		{
			item = command.createMenuItem( "切换到文字模式", "切换到数学模式" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setToolTipText( "改变输入表达式的模式" );
				item.setAccelerator( KeyStroke.getKeyStroke( "F5" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * The tooltip string ends in a space that slot 1 of the registered array does not have.
	 */
	private JMenuItem buildExecutableMathItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.Toggle.Executable.Math", true );
		if ( command!=null )
		{
			item = command.createMenuItem( "可执行数学" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Shift+F5 切换为可执行数学 " );
				item.setAccelerator( KeyStroke.getKeyStroke( "shift F5" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Sets the submenu title and adds the four split/join items, each builder receiving this
	 * submenu as its parent.
	 */
	private void buildSplitJoinMenu( JMenu menu )
	{
		menu.setText( "拆分或合并" );

		JMenuItem item = null;

		item = buildSplitExGroupItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildJoinExGroupsItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildSplitSectionItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildJoinSectionsItem( menu );
		if ( item!=null )
			menu.add( item );
	}

	/**
	 * Takes F3 alone from the two strokes registered for this command.
	 */
	private JMenuItem buildSplitExGroupItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.SplitJoin.SplitExGroup",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "拆分执行组" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setAccelerator( KeyStroke.getKeyStroke( "F3" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Takes F4 alone from the two registered strokes.
	 */
	private JMenuItem buildJoinExGroupsItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.SplitJoin.JoinExGroups",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "合并执行组" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setAccelerator( KeyStroke.getKeyStroke( "F4" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Takes shift F3 alone.
	 */
	private JMenuItem buildSplitSectionItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.SplitJoin.SplitSection",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "拆分节" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setAccelerator( KeyStroke.getKeyStroke( "shift F3" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Takes shift F4 alone.
	 */
	private JMenuItem buildJoinSectionsItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.SplitJoin.JoinSections",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "合并节" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setAccelerator( KeyStroke.getKeyStroke( "shift F4" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Builds the document-block submenu in order: create, remove, two selections, two
	 * expand/collapse toggles, inline output and presentation display.
	 */
	private void buildDocBlockMenu( JMenu menu )
	{
		menu.setText( "文档块" );

		JMenuItem item = null;

		item = buildCreateDocBlockItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildRemoveDocBlockItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildSelectExecutionGroupItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildSelectDocBlockItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildExpandCollapseGroupItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildExpandCollapseBlockItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildInlineOutputItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildPresentationDisplayItem( menu );
		if ( item!=null )
			menu.add( item );
	}

	/**
	 * Sets only a tooltip, the same text as slot 1 of the registered array.
	 */
	private JMenuItem buildCreateDocBlockItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.BlockManagement.CreateDocBlock",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "创建文档块" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setToolTipText( "创建新的文档块，或封装当前所选内容" );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Bare item with no tooltip or accelerator.
	 */
	private JMenuItem buildRemoveDocBlockItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.BlockManagement.RemoveDocBlock",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "删除文档块" );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Accelerator meta alt shift E, written across two lines.
	 */
	private JMenuItem buildSelectExecutionGroupItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.BlockManagement.SelectExecutionGroup",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "选择执行组" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setAccelerator( KeyStroke.getKeyStroke(
						"meta alt shift E" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Accelerator meta alt shift D on one line.
	 */
	private JMenuItem buildSelectDocBlockItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.BlockManagement.SelectDocBlock",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "选择文档块" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setAccelerator( KeyStroke.getKeyStroke( "meta alt shift D" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Bare item; the command was registered with 1 in the fourth constructor position.
	 */
	private JMenuItem buildExpandCollapseGroupItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.BlockManagement.ExpandCollapseGroup",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "显示执行组" );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Same shape as the group variant above.
	 */
	private JMenuItem buildExpandCollapseBlockItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.BlockManagement.ExpandCollapseBlock",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "显示命令" );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Bare item for inline output.
	 */
	private JMenuItem buildInlineOutputItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.BlockManagement.InlineOutput",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "在同一行显示输出" );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Bare item for the input/output display toggle.
	 */
	private JMenuItem buildPresentationDisplayItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.BlockManagement.PresentationDisplay",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "切换显示输入/输出" );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Sets typed ENTER as the accelerator, the first of the three strokes registered for
	 * Edit.Evaluate.
	 */
	private JMenuItem buildEvaluateItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Edit.Evaluate",
														 true );
		if ( command!=null )
		{
			item = command.createMenuItem( "求值" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setAccelerator( KeyStroke.getKeyStroke( "typed ENTER" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Sets meta typed =, the same accelerator buildExecuteSelectionItem gives its item in the
	 * Execute submenu.
	 */
	private JMenuItem buildEvaluateAndAnswerItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.EvaluateAndAnswer",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "求值并在同一行显示" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setAccelerator( KeyStroke.getKeyStroke( "meta typed =" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Passes the same text twice to createMenuItem and again as the tooltip.
	 */
	private JMenuItem buildExploreItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Edit.Explore",
														 true );
		if ( command!=null )
		{
			item = command.createMenuItem( "探索器", "探索器" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setToolTipText( "探索器" );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Sets the submenu title and adds the selection, worksheet and repeat-autoexecute items in
	 * that order.
	 */
	private void buildExecuteMenu( JMenu menu )
	{
		menu.setText( "执行" );

		JMenuItem item = null;

		item = buildExecuteSelectionItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildExecuteWorksheetItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildRepeatAutoexecuteItem( menu );
		if ( item!=null )
			menu.add( item );
	}

	/**
	 * Tooltip and meta typed = accelerator, the first of the two strokes registered for this
	 * command.
	 */
	private JMenuItem buildExecuteSelectionItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.Execute.ExecuteSelection",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "选择" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setToolTipText( "执行所有选择的组" );
				item.setAccelerator( KeyStroke.getKeyStroke( "meta typed =" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Tooltip and meta shift ENTER accelerator, both matching the registered slots 1 and 3.
	 */
	private JMenuItem buildExecuteWorksheetItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.Execute.ExecuteWorksheet",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "工作表" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setToolTipText( "执行整个工作表" );
				item.setAccelerator( KeyStroke.getKeyStroke( "meta shift ENTER" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Tooltip only; the command has no registered stroke.
	 */
	private JMenuItem buildRepeatAutoexecuteItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.Execute.RepeatAutoexecute",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "重复自动执行" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setToolTipText( "重复有自动执行标记的组" );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Uses meta E, the first of three strokes registered and then reapplied for Edit.ExecuteCode.
	 */
	private JMenuItem buildExecuteCodeItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.ExecuteCode",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "执行代码" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setAccelerator( KeyStroke.getKeyStroke( "meta E" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Titles the submenu with the same text that slot 5 of both remove-output arrays holds.
	 */
	private void buildRemoveOutputMenu( JMenu menu )
	{
		menu.setText( "删除输出" );

		JMenuItem item = null;

		item = buildRemoveOutputSelectionItem( menu );
		if ( item!=null )
			menu.add( item );

		item = buildRemoveOutputWorksheetItem( menu );
		if ( item!=null )
			menu.add( item );
	}

	/**
	 * Bare item; the registered array leaves slot 1 null.
	 */
	private JMenuItem buildRemoveOutputSelectionItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.RemoveOutput.Selection",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "从选择中" );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Sets the tooltip from slot 1 of its registered array.
	 */
	private JMenuItem buildRemoveOutputWorksheetItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.RemoveOutput.Worksheet",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "从工作表中" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setToolTipText( "删除工作表中的所有输出。" );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	private JMenuItem buildUserProfileItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.UserProfile",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "用户配置" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setAccelerator( KeyStroke.getKeyStroke( "meta shift I" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Passes the same label twice to createMenuItem, sets the tooltip and uses meta shift E.
	 */
	private JMenuItem buildStartupCodeRegionItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.StartupCodeRegion",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "启动代码", "启动代码" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setToolTipText( "编辑启动代码" );
				item.setAccelerator( KeyStroke.getKeyStroke( "meta shift E" ) );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Tooltip only; NONE command with no stroke.
	 */
	private JMenuItem buildLoginItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Edit.Login",
														 true );
		if ( command!=null )
		{
			item = command.createMenuItem( "提供 Workbook 密码" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setToolTipText( "提供密码以打开 workbook 中加密的内容" );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Tooltip only; the builder's string has a trailing space that the registered one lacks.
	 */
	private JMenuItem buildResetPasswordItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.ResetPassword",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "设置/重设 Workbook 密码" );
			if ( item!=null )
			{
				item.addActionListener( command );
				item.setToolTipText( "设置或重置密码将 workbook 中的内容加密 " );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Bare item for editing an annotation.
	 */
	private JMenuItem buildAnnotationItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Edit.Annotation",
														 true );
		if ( command!=null )
		{
			item = command.createMenuItem( "编辑注释" );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Bare item for deleting an annotation.
	 */
	private JMenuItem buildDeleteAnnotationItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.DeleteAnnotation",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "删除注释" );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

	/**
	 * Bare item; the result is added last by buildEditMenu.
	 */
	private JMenuItem buildCreateTaskItem( JMenu menu )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Edit.CreateTask",
				true );
		if ( command!=null )
		{
			item = command.createMenuItem( "创建任务" );
			if ( item!=null )
			{
				item.addActionListener( command );
				command.addMenuListeners( menu,
										  item );
			}
		}
		return item;
	}

}
