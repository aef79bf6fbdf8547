/*
 * Registers the Korean-language Edit menu commands with the WmiCommand registry, then builds a
 * Swing JMenu from them. loadCommands creates one WmiCommandProxy per command, gives it a 13-slot
 * resource array and registers it by name. It also refines resources on a few proxies it fetches
 * back by name. buildMenu later looks up those same names with WmiCommand.getCommandProxy and
 * turns each proxy it finds into a JMenuItem with a label, tooltip, mnemonic and accelerator. Any
 * lookup that fails simply drops its item, so the menu shows only commands known to the registry.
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
 * Implements WmiMenuBuilder with two entry points. loadCommands fills the global command registry,
 * and buildMenu reads it back. The builders find commands only by the string names used here, such
 * as "Edit.Undo" or "MathDoc.Edit.Cut". A name changed on one side and not the other drops that
 * menu item without any error.
 */
public class EditMenuWin_ko implements WmiMenuBuilder {
	/**
	 * Creates, describes and registers every command the Edit menu can show, plus several that no
	 * builder in this class turns into an item. It also registers the kernel, subexpression,
	 * image-property and video-player commands. Returns true once the whole sequence has run.
	 */
	@Override
	public boolean loadCommands() {
		// Reports progress under this method and class name through WmiWorksheet before any
		// command is touched.
		WmiWorksheet.progress("loadCommands in EditMenuWin_ko.java");
		// Created empty, and nothing in this method ever puts into it. Every dummyErcMap.get call
		// below therefore returns null, which sends those blocks to the registry lookup branch.
		HashMap  dummyErcMap     = new HashMap();
		// A single variable reused for every proxy. Each assignment replaces the previous one,
		// which by then has already been handed to registerCommand.
		WmiCommand cmd = null;
		// Turns automatic registration off for the duration of loading, so each proxy enters the
		// registry only through the explicit registerCommand call after its resources are set. No
		// try/finally surrounds the body, so an exception thrown before the end leaves
		// auto-registration off.
		WmiCommand.setAutoRegister(false);
		
		// Arguments are, in order: the fully qualified class the proxy stands for, the command
		// name the builders look up, a category string, four numeric and boolean settings, a
		// resource bundle name, null, and a trailing boolean. Their meaning is defined by
		// WmiCommandProxy; this method only supplies the values.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo",
			"Edit.Undo",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		// Each resource array has 13 slots. Slot 0 is the menu label, with ~ before the mnemonic
		// character. Slot 1 is the same tooltip the builders set. Slot 3 is one or more KeyStroke
		// strings separated by commas. Slot 7 is READ, WRITE or NONE. Slot 9 is always "default"
		// in this file. For Undo, "실행 취소(~U)" becomes the builder label "실행 취소(U)" with mnemonic
		// 'U'.
		cmd.setResources( new String[] {
			"실행 취소(~U)",
			"마지막 작업 취소",
			"undo",
			"ctrl Z",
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
		// Registration comes after setResources so the command is stored with its texts already
		// attached.
		WmiCommand.registerCommand(cmd);

		// Mirrors Undo. Slot 3 "ctrl Y" is the same string buildRedoItem later hands to
		// KeyStroke.getKeyStroke.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo",
			"Edit.Redo",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"다시 실행(~R)",
			"마지막 실행 취소 다시 실행",
			"redo",
			"ctrl Y",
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
		WmiCommand.registerCommand(cmd);

		// Cut uses the mathdoc resource bundle rather than the worksheet one. Its resource array
		// is empty apart from slot 9, and the full labels are applied later in the
		// MathDoc.Edit.Cut block, which fetches this proxy back from the registry.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut",
			"MathDoc.Edit.Cut",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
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
		WmiCommand.registerCommand(cmd);

		// The only command here whose category argument is "default" instead of "Worksheet", and
		// its seventh argument is 1 rather than Cut's 2. Like Cut, it gets only slot 9 now and its
		// full texts later.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy",
			"MathDoc.Edit.Copy",
			"default",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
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
		WmiCommand.registerCommand(cmd);

		// Slot 5 holds a second text ("엘레멘트 삭제") alongside the label, and slot 1 is left null. For
		// that reason buildDeleteElementItem sets no tooltip.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement",
			"Edit.DeleteElement",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"엘레멘트 삭제(~D)",
			null,
			null,
			"ctrl DELETE",
			null,
			"엘레멘트 삭제",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// In every entry in this method that sets slot 7, the seventh constructor argument 2 goes
		// with WRITE, 1 with READ and 0 with NONE. Here that is 1 and READ. Keep the two in step
		// when adding a command.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection",
			"Edit.SelectSection",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"섹션 선택(~S)",
			null,
			null,
			"ctrl alt shift S",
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
		WmiCommand.registerCommand(cmd);

		// Same shape as SelectSection: READ access with seventh argument 1. Its "ctrl A"
		// accelerator matches buildSelectAllItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll",
			"Edit.SelectAll",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"모두 선택(~A)",
			null,
			null,
			"ctrl A",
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
		WmiCommand.registerCommand(cmd);

		// Seventh argument 0 pairs with slot 7 NONE, the same pairing used by the bookmark,
		// execute, code and password commands below.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText",
			"Edit.FindText",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"찾기/바꾸기...(~F)",
			null,
			null,
			"ctrl F",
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
		WmiCommand.registerCommand(cmd);

		// The label ends in "...(~H)"; buildHyperlinksItem drops the tilde, keeps the dots and
		// sets mnemonic 'H'. No accelerator is given in slot 3 or by the builder.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks",
			"Edit.Hyperlinks",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"하이퍼링크...(~H)",
			null,
			null,
			null,
			null,
			"하이퍼링크 편집",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// The fourth argument is 3 here, and only StartupCodeRegion shares that value. This is the
		// one command whose builder passes two texts to createMenuItem: the label "텍스트 모드로 변경(M)"
		// and a second text about Math mode.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode",
			"Edit.EntryMode",
			"Worksheet",
			3,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"텍스트 모드로 변경(~M)",
			"수식 입력 모드 변경",
			"editmode",
			"F5",
			null,
			"Entry 모드 변경",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// A sub-command under the Edit.EntryMode name, with fourth argument 1 and the text "Math"
		// in slot 4 instead of slot 0. No builder in this class asks for Edit.EntryMode.Math.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode",
			"Edit.EntryMode.Math",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			null,
			null,
			null,
			null,
			"Math",
			null,
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// Text counterpart of the Math entry, with its name in slot 4. Like Math, it is registered
		// but not placed in this menu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode",
			"Edit.EntryMode.Text",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			null,
			null,
			null,
			null,
			"텍스트",
			null,
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// Fourth argument 1. Slot 3 "shift F5" sits beside EntryMode's plain "F5", so the two
		// commands share a key with different modifiers.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath",
			"Edit.Toggle.Executable.Math",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Executable Math",
			"Shift+F5 Toggle Executable Math",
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
		WmiCommand.registerCommand(cmd);

		// Has no accelerator. NONE access matches its seventh argument 0.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark",
			"Edit.GoToBookmark",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"북마크로 가기...(~k)",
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
		WmiCommand.registerCommand(cmd);

		// Slot 3 lists two key combinations separated by a comma. buildSplitExGroupItem installs
		// only the first, "F3", as the menu accelerator, and KeyStroke.getKeyStroke takes one
		// stroke per string.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup",
			"Edit.SplitJoin.SplitExGroup",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"실행 그룹 분할(~S)",
			null,
			null,
			"F3, ctrl alt K",
			null,
			"실행 그룹 분할",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// Same two-key pattern as the split command: "F4" is used by the builder, and the ctrl alt
		// J alternative lives only in the resources.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups",
			"Edit.SplitJoin.JoinExGroups",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"실행 그룹 결합(~J)",
			null,
			null,
			"F4, ctrl alt J",
			null,
			"실행 그룹 결합",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// Shifted variant of the execution-group split. The builder installs "shift F3", the first
		// entry of slot 3.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection",
			"Edit.SplitJoin.SplitSection",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"선택 분할(~p)",
			null,
			null,
			"shift F3, ctrl alt shift K",
			null,
			"선택 분할",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// Pairs with SplitSection: "shift F4" is installed as the accelerator by
		// buildJoinSectionsItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections",
			"Edit.SplitJoin.JoinSections",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"분할 결합(~o)",
			null,
			null,
			"shift F4, ctrl alt shift J",
			null,
			"분할 결합",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// The block-management commands from here onward carry English texts in their labels and
		// tooltips. "Cr~eate" marks 'e', which buildCreateDocBlockItem sets as its mnemonic.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock",
			"Edit.BlockManagement.CreateDocBlock",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Cr~eate Document Block",
			"Create a new Document Block or enclose the current selection in one",
			"insdblock",
			null,
			null,
			"Create Document Block",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// Slot 0 "~Remove Document Block" marks 'R', matching setMnemonic('R') in
		// buildRemoveDocBlockItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock",
			"Edit.BlockManagement.RemoveDocBlock",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"~Remove Document Block",
			null,
			null,
			null,
			null,
			"Remove Document Block",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// READ access. Its accelerator "ctrl alt shift E" differs from StartupCodeRegion's "ctrl
		// shift E" only by alt.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup",
			"Edit.BlockManagement.SelectExecutionGroup",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Select Execution ~Group",
			null,
			null,
			"ctrl alt shift E",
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
		WmiCommand.registerCommand(cmd);

		// Slot 0 marks 'B' in "~Block"; the builder sets mnemonic 'B' and accelerator "ctrl alt
		// shift D".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock",
			"Edit.BlockManagement.SelectDocBlock",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Select Document ~Block",
			null,
			null,
			"ctrl alt shift D",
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
		WmiCommand.registerCommand(cmd);

		// The four block display commands use fourth argument 1, as do the entry-mode sub-commands
		// and the executable-math toggle.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup",
			"Edit.BlockManagement.ExpandCollapseGroup",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"~Show Execution Group",
			null,
			null,
			null,
			null,
			"Show Execution Group",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// "Show ~Command" in slot 0 corresponds to mnemonic 'C' in buildExpandCollapseBlockItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock",
			"Edit.BlockManagement.ExpandCollapseBlock",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Show ~Command",
			null,
			null,
			null,
			null,
			"Show command",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// Slot 0 marks 'I', the first character, which the builder sets as mnemonic.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput",
			"Edit.BlockManagement.InlineOutput",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"~Inline Document Output",
			null,
			null,
			null,
			null,
			"Inline Document Output",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// Last block-management command. The builder uses mnemonic 'O' and no accelerator.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay",
			"Edit.BlockManagement.PresentationDisplay",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Toggle Input/~Output Display",
			null,
			null,
			null,
			null,
			"Toggle Input/Output Display",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// Slot 3 lists two strokes. buildExecuteSelectionItem installs "ctrl typed =", the first
		// of them, which is also the first stroke given to Edit.EvaluateAndAnswer.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection",
			"Edit.Execute.ExecuteSelection",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"선택(~S)",
			"선택된 모든 그룹 수행",
			"execute",
			"ctrl typed =, alt ENTER",
			null,
			"Execute Selection",
			null,
			"NONE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// NONE access with seventh argument 0. "ctrl shift ENTER" is the single stroke the builder
		// installs.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet",
			"Edit.Execute.ExecuteWorksheet",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"워크시트(~W)",
			"전체 워크시트 수행",
			"execute_worksheet",
			"ctrl shift ENTER",
			null,
			"Execute Worksheet",
			null,
			"NONE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// The only registered command here whose slot 12 holds "FALSE" while its slot 6 is null.
		// The kernel commands below also set slot 12 to "FALSE".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection",
			"Edit.RemoveOutput.Selection",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"선택으로 부터(~S)",
			null,
			null,
			null,
			null,
			"출력 삭제",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			"FALSE"
		} );
		WmiCommand.registerCommand(cmd);

		// Slot 1 carries a tooltip, which buildRemoveOutputWorksheetItem also sets, unlike the
		// selection variant.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet",
			"Edit.RemoveOutput.Worksheet",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"워크시트로 부터(~W)",
			"워크시트로 부터 모든 출력 삭제.",
			null,
			null,
			null,
			"출력 삭제",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// Fourth argument 3, shared only with EntryMode. The text "startupcode" is in slot 4, and
		// the builder passes "Startup Code" as both texts to createMenuItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion",
			"Edit.StartupCodeRegion",
			"Worksheet",
			3,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Startup Code",
			"Edit startup code",
			null,
			"ctrl shift E",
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
		WmiCommand.registerCommand(cmd);

		// WRITE access, with the single stroke "ctrl shift I" used as-is by buildUserProfileItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile",
			"Edit.UserProfile",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"User Profile",
			null,
			null,
			"ctrl shift I",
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
		WmiCommand.registerCommand(cmd);

		// Access NONE. Label and tooltip are English, and the builder sets the tooltip but no
		// mnemonic or accelerator.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin",
			"Edit.Login",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Provide Workbook Password",
			"Provide the password to open locked content in the workbook",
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
		WmiCommand.registerCommand(cmd);

		// Same shape as Login: NONE access, a tooltip, no key binding.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword",
			"Edit.ResetPassword",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Set/Reset Workbook Password",
			"Set or Reset the password to lock content in the workbook",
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
		WmiCommand.registerCommand(cmd);

		// The kernel commands leave slot 0 null and fill slots 6 and 11, and none of them sets
		// slot 7. No builder in this class turns them into menu items, so their texts are used
		// only wherever else the registry serves them.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel",
			"Edit.InterruptKernel",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			null,
			"현 작업 중단",
			"stop",
			"F6",
			null,
			null,
			"커널 중단...",
			null,
			null,
			"default",
			null,
			"중단",
			"FALSE"
		} );
		WmiCommand.registerCommand(cmd);

		// Same slot layout as the interrupt command, with "F8" in slot 3.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel",
			"Edit.DebugKernel",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			null,
			"현 작업 디버그",
			"debug",
			"F8",
			null,
			null,
			"디버그를 위해 커널 중단...",
			null,
			null,
			"default",
			null,
			"디버그",
			"FALSE"
		} );
		WmiCommand.registerCommand(cmd);

		// Like the other kernel commands, except that slot 3 and slot 12 are null.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel",
			"Edit.RestartKernel",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			null,
			"Maple 서버 다시 시작",
			"restart",
			null,
			null,
			null,
			"Maple 서버 다시 시작...",
			null,
			null,
			"default",
			null,
			"다시 시작",
			null
		} );
		WmiCommand.registerCommand(cmd);

		// READ access with no accelerator. Placed by buildExecuteMenu in the execute submenu under
		// mnemonic 't'.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute",
			"Edit.Execute.RepeatAutoexecute",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"자동 실행 반복(~t)",
			"마크된 그룹의 자동 실행 반복",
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
		WmiCommand.registerCommand(cmd);

		// Registered with WRITE access, but no builder in this class adds it to the menu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties",
			"Edit.HyperlinkProperties",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"하이퍼링크 속성...",
			"하이퍼링크 속성 편집",
			null,
			null,
			null,
			"하이퍼링크 속성 편집",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// English-text counterpart of HyperlinkProperties, also registered without a menu item
		// here.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties",
			"Edit.ImageProperties",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Image Properties...",
			"Edit Image Properties",
			null,
			null,
			null,
			"Edit Image Properties",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// The fifth argument is true and the final argument false, a combination used only here
		// and in EvaluateAndAnswer. Slot 8 is "TRUE". The builder installs only "typed ENTER", the
		// first of three strokes listed in slot 3.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression",
			"Edit.Evaluate",
			"Worksheet",
			0,
			true,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
		cmd.setResources( new String[] {
			"계산(~l)",
			null,
			null,
			"typed ENTER, ctrl typed =, alt ENTER",
			null,
			"Output",
			null,
			"WRITE",
			"TRUE",
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// Same as Evaluate except that the eighth argument is 64 instead of 0. Its slot 3 starts
		// with "ctrl typed =", which buildEvaluateAndAnswerItem installs.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer",
			"Edit.EvaluateAndAnswer",
			"Worksheet",
			0,
			true,
			false,
			2,
			64,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
		cmd.setResources( new String[] {
			"계산과 인라인 표시(~y)",
			null,
			null,
			"ctrl typed =, alt ENTER",
			null,
			"Output",
			null,
			"WRITE",
			"TRUE",
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// Registered here with its resources, then fetched again in the Edit.Explore block further
		// down and given an identical array.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore",
			"Edit.Explore",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"E~xplore",
			"Explore",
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
		WmiCommand.registerCommand(cmd);

		// READ access. The label's "...(~n)" becomes mnemonic 'n' in buildComponentPropertiesItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties",
			"Edit.ComponentProperties",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"콤포넌트 속성...(~n)",
			null,
			null,
			null,
			null,
			"콤포넌트 속성 편집",
			null,
			"READ",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// The final constructor argument is false, as for the two evaluate commands. The resources
		// here are the same as those reapplied in the Edit.ExecuteCode block below.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode",
			"Edit.ExecuteCode",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
		cmd.setResources( new String[] {
			"Execute Code",
			null,
			null,
			"ctrl E, ctrl typed =, alt ENTER",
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
		WmiCommand.registerCommand(cmd);

		// First of nine component-code commands, each READ with seventh argument 1 and an English
		// "Edit ... Action..." label. buildComponentCodeMenu adds them in a different order from
		// this registration order.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick",
			"Edit.ComponentCode.Click",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Edit Click Action...",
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
		WmiCommand.registerCommand(cmd);

		// Hover action. It appears eighth in the component code submenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover",
			"Edit.ComponentCode.Hover",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Edit Hover Action...",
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
		WmiCommand.registerCommand(cmd);

		// Recording-start action. It goes third in the submenu, after Position and Click.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart",
			"Edit.ComponentCode.OnStart",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Edit Recording Start Action...",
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
		WmiCommand.registerCommand(cmd);

		// Recording-end action, placed right after the start action in the submenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop",
			"Edit.ComponentCode.OnStop",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Edit Recording End Action...",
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
		WmiCommand.registerCommand(cmd);

		// Data-available action, placed fifth in the submenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData",
			"Edit.ComponentCode.OnData",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Edit Data Available Action...",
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
		WmiCommand.registerCommand(cmd);

		// Dragged action, which precedes DragEnd in both registration and menu order.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged",
			"Edit.ComponentCode.Dragged",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Edit Dragged Action...",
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
		WmiCommand.registerCommand(cmd);

		// Drag-end action, seventh in the submenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd",
			"Edit.ComponentCode.DragEnd",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Edit Drag End Action...",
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
		WmiCommand.registerCommand(cmd);

		// Select action, ninth in the submenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect",
			"Edit.ComponentCode.Select",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Edit Select Action...",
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
		WmiCommand.registerCommand(cmd);

		// Content-changed action, the last item of the component code submenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent",
			"Edit.ComponentCode.Content",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Edit Content Changed Action...",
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
		WmiCommand.registerCommand(cmd);

		// Registered last of the component-code group but added first in buildComponentCodeMenu,
		// under the label "Edit Value Changed Action...".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition",
			"Edit.ComponentCode.Position",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Edit Value Changed Action...",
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
		WmiCommand.registerCommand(cmd);

		// Slot 7 is null even though the seventh argument is 1. Its label's "~o" becomes mnemonic
		// 'o' in buildAnnotationItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation",
			"Edit.Annotation",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"주석 편집(~o)",
			null,
			null,
			null,
			null,
			"주석 편집",
			null,
			null,
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// WRITE access with seventh argument 2. Its mnemonic is 'i', from "(~i)".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation",
			"Edit.DeleteAnnotation",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"주석 삭제(~i)",
			null,
			null,
			null,
			null,
			"주석 삭제",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// All text slots are null and only slot 7 (READ) and slot 9 are set. No builder in this
		// class places it in the menu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate",
			"Edit.Subexpression",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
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
		WmiCommand.registerCommand(cmd);

		// Create Task carries the same English text in slots 0 and 5. buildCreateTaskItem adds it
		// last, after a separator.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask",
			"Edit.CreateTask",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Create Task",
			null,
			null,
			null,
			null,
			"Create Task",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		} );
		WmiCommand.registerCommand(cmd);

		// Video-player action commands are registered with only a label and slot 9. Neither has a
		// menu item built here.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction",
			"Edit.VideoPlayer.Action",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Edit Action",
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
		WmiCommand.registerCommand(cmd);

		// Second video-player command. As with the first, slot 7 is left null.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction",
			"Edit.Delete.VideoPlayer.Action",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources( new String[] {
			"Delete Action",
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
		WmiCommand.registerCommand(cmd);



		// Refinement blocks start here. Each one looks in the local map first and otherwise
		// fetches the already registered proxy by name. Because the map is empty, the registry
		// path is the one that runs.
		cmd = (WmiCommand) dummyErcMap.get("MathDoc.Edit.Cut");
		// flag records whether the command came from the map and so still needs registering. It
		// starts true and becomes false on the registry path.
		boolean flag = true;
		if (cmd == null) {
			// getCommandProxy here takes only the name, unlike the builders' two-argument form. It
			// returns the proxy registered above for Cut.
			cmd  = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
			flag = false;
		}
		// A name the registry does not know yields null. The block then does nothing: no resources
		// are set and no exception is raised.
		if(cmd != null){
			// Replaces the mostly empty array given to Cut at registration with its full texts,
			// access WRITE and "ctrl X". Slot 5 holds "undo".
			cmd.setResources( new String[] {
				"잘라내기(~t)",
				"클립보드에서 선택 부분 잘라내기",
				"cut",
				"ctrl X",
				null,
				"undo",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null
			} );
			// Registers only a proxy taken from the map. One fetched from the registry is already
			// registered, so it is updated in place.
			if( flag ) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Same fetch-and-refine pattern for Copy, which was registered above with only slot 9 set.
		cmd = (WmiCommand) dummyErcMap.get("MathDoc.Edit.Copy");
		flag = true;
		if (cmd == null) {
			cmd  = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
			flag = false;
		}
		if(cmd != null){
			// Fills in Copy's label, tooltip and "ctrl C". It also sets slot 7 to READ, matching
			// the seventh argument 1 given at registration.
			cmd.setResources( new String[] {
				"복사(~C)",
				"선택 부분을 클립보드에 복사",
				"copy",
				"ctrl C",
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
			if( flag ) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// CopyAsMathML is not registered anywhere in this method. These resources take effect only
		// if a command with that name is already in the registry; otherwise the null check skips
		// the block.
		cmd = (WmiCommand) dummyErcMap.get("MathDoc.Edit.CopyAsMathML");
		flag = true;
		if (cmd == null) {
			cmd  = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
			flag = false;
		}
		if(cmd != null){
			cmd.setResources( new String[] {
				"Copy as MathML",
				"Copy the expression to the clipboard in Presentation MathML format",
				null,
				"ctrl shift M",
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
			if( flag ) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Paste is also not registered in this method, so this refinement depends on it already
		// existing under "MathDoc.Edit.Paste".
		cmd = (WmiCommand) dummyErcMap.get("MathDoc.Edit.Paste");
		flag = true;
		if (cmd == null) {
			cmd  = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
			flag = false;
		}
		if(cmd != null){
			// Paste is the only refined command with slot 6 and slot 8 ("FALSE") filled.
			cmd.setResources( new String[] {
				"붙여넣기(~P)",
				"클립보드 내용을 워크시트에 붙여넣기",
				"paste",
				"ctrl V",
				null,
				"붙여넣기",
				"클립보드 내용을 붙여넣기",
				"WRITE",
				"FALSE",
				"default",
				null,
				null,
				null
			} );
			if( flag ) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// ExecuteCode was registered above with this exact array, so applying it again leaves the
		// same texts in place.
		cmd = (WmiCommand) dummyErcMap.get("Edit.ExecuteCode");
		flag = true;
		if (cmd == null) {
			cmd  = WmiCommand.getCommandProxy("Edit.ExecuteCode");
			flag = false;
		}
		if(cmd != null){
			// Slot 3 lists three strokes. buildExecuteCodeItem installs only "ctrl E".
			cmd.setResources( new String[] {
				"Execute Code",
				null,
				null,
				"ctrl E, ctrl typed =, alt ENTER",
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
			if( flag ) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Explore gets the same array it received at registration, fetched back by name like the
		// blocks above.
		cmd = (WmiCommand) dummyErcMap.get("Edit.Explore");
		flag = true;
		if (cmd == null) {
			cmd  = WmiCommand.getCommandProxy("Edit.Explore");
			flag = false;
		}
		if(cmd != null){
			cmd.setResources( new String[] {
				"E~xplore",
				"Explore",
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
			if( flag ) {
				WmiCommand.registerCommand(cmd);
			}
		}

		cmd = (WmiCommand) dummyErcMap.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
		flag = true;
		if (cmd == null) {
			cmd  = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
			flag = false;
		}
		if(cmd != null){
			cmd.setResources( new String[] {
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
			if( flag ) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// Turns auto-registration back on once all explicit registrations are done. It is reached
		// only if no call above threw.
		WmiCommand.setAutoRegister(true);
		// The result does not depend on any lookup. Missing proxies in the refinement blocks are
		// skipped, not reported.
		return true;
	}

	/**
	 * Entry point that fills the caller's JMenu. It relies on the commands from loadCommands being
	 * in the registry, because every item is found by name.
	 */
	@Override
	public void buildMenu(JMenu menu) {
		this.buildEditMenu(menu);
	}

	/**
	 * Builds the top-level Edit menu in a fixed order of item groups separated by separators, with
	 * five nested submenus. Each builder may return null, and those items are left out.
	 */
	private void buildEditMenu(JMenu menu) {
		// The visible text "편집(E)" pairs with mnemonic 'E'; Swing underlines the E at index 3,
		// inside the parentheses.
		menu.setText("편집(E)");
  		menu.setMnemonic('E');
		{
			// m holds single items and t holds submenus. Both are reused for each addition.
			JMenuItem  m = null;
			JMenu t = null;
			
			// Every item goes through the same step: build, then add only if non-null. A command
			// missing from the registry just leaves a gap instead of failing the whole menu.
			m = this.buildUndoItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildRedoItem(menu);
			if (m!=null) menu.add(m);
			// Separators are added unconditionally. If every item in a group is skipped, adjacent
			// separators can appear next to each other.
			menu.addSeparator();
			m = this.buildCutItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildCopyItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildCopyAsMathMLItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildPasteItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildDeleteElementItem(menu);
			if (m!=null) menu.add(m);
			menu.addSeparator();
			m = this.buildSelectSectionItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildSelectAllItem(menu);
			if (m!=null) menu.add(m);
			menu.addSeparator();
			m = this.buildFindTextItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildGoToBookmarkItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildHyperlinksItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildComponentPropertiesItem(menu);
			if (m!=null) menu.add(m);
			// Submenus are created fresh and always added, even when all their item builders
			// return null, so an empty submenu can still appear.
			t = new JMenu();
			this.buildComponentCodeMenu(t);
			menu.add(t);
			menu.addSeparator();
			// Entry mode and the executable-math toggle form their own group between separators.
			// Their keys are F5 and shift F5.
			m = this.buildEntryModeItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildToggleExecutableMathItem(menu);
			if (m!=null) menu.add(m);
			menu.addSeparator();
			// The split/join and document-block submenus share one group, each created as a new
			// JMenu before being filled.
			t = new JMenu();
			this.buildSplitJoinMenu(t);
			menu.add(t);
			t = new JMenu();
			this.buildDocumentBlocksMenu(t);
			menu.add(t);
			menu.addSeparator();
			// Evaluation items come first, followed by Explore, the Execute submenu, the code item
			// and the Remove Output submenu in one group.
			m = this.buildEvaluateItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildEvaluateAndAnswerItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildExploreItem(menu);
			if (m!=null) menu.add(m);
			t = new JMenu();
			this.buildExecuteMenu(t);
			menu.add(t);
			m = this.buildExecuteCodeItem(menu);
			if (m!=null) menu.add(m);
			t = new JMenu();
			this.buildRemoveOutputMenu(t);
			menu.add(t);
			// Profile, startup code and the two workbook-password items continue the same group
			// without a separator.
			m = this.buildUserProfileItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildStartupCodeRegionItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildLoginItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildResetPasswordItem(menu);
			if (m!=null) menu.add(m);
			menu.addSeparator();
			// The annotation pair and then the task item are each preceded by a separator and
			// close the menu.
			m = this.buildAnnotationItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildDeleteAnnotationItem(menu);
			if (m!=null) menu.add(m);
			menu.addSeparator();
			m = this.buildCreateTaskItem(menu);
			if (m!=null) menu.add(m);
		}
	}
	/**
	 * The item builders all follow this template. Look up the proxy, ask it for a JMenuItem, then
	 * attach the proxy as action listener, set any tooltip, mnemonic and accelerator, and finally
	 * register menu listeners. A null at either lookup step returns null.
	 */
	private JMenuItem buildUndoItem(JMenu parentMenu) {
		JMenuItem m = null;
		// The second argument true distinguishes this lookup from the one-argument call in
		// loadCommands; its effect is defined by WmiCommand.
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Undo", true);
		if(cmd != null){
			// Labels here use "(U)" where the resource array uses "(~U)". The tilde is dropped and
			// the mnemonic is set separately below.
			m = cmd.createMenuItem("실행 취소(U)");
			if(m != null){
				// The proxy itself handles the item's ActionEvents, so choosing the item runs the
				// command behind "Edit.Undo".
				m.addActionListener(cmd);
				m.setToolTipText("마지막 작업 취소");
				// Swing underlines the first U in the text, which is index 6 of "실행 취소(U)".
				m.setMnemonic('U');
				// KeyStroke.getKeyStroke parses "ctrl Z" into Control+Z. An unparsable string
				// would give null and leave no accelerator.
				m.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
				// Called last, after the item is fully configured, with both the parent menu and
				// the item.
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Redo follows the Undo template with mnemonic 'R' and "ctrl Y".
	 */
	private JMenuItem buildRedoItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Redo", true);
		if(cmd != null){
			m = cmd.createMenuItem("다시 실행(R)");
			if(m != null){
				m.addActionListener(cmd);
				m.setToolTipText("마지막 실행 취소 다시 실행");
				m.setMnemonic('R');
				m.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Looks up the proxy whose resources loadCommands completed in its refinement block. The
	 * label, tooltip and "ctrl X" here repeat those resources.
	 */
	private JMenuItem buildCutItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
		if(cmd != null){
			m = cmd.createMenuItem("잘라내기(t)");
			if(m != null){
				m.addActionListener(cmd);
				m.setToolTipText("클립보드에서 선택 부분 잘라내기");
				// AbstractButton.setMnemonic(char) converts lowercase a to z to the uppercase key
				// code, so 't' binds the T key.
				m.setMnemonic('t');
				m.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Copy uses mnemonic 'C' and "ctrl C", the same values as its refined resources.
	 */
	private JMenuItem buildCopyItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
		if(cmd != null){
			m = cmd.createMenuItem("복사(C)");
			if(m != null){
				m.addActionListener(cmd);
				m.setToolTipText("선택 부분을 클립보드에 복사");
				m.setMnemonic('C');
				m.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Sets no mnemonic, only a tooltip and "ctrl shift M". This item appears only if
	 * "MathDoc.Edit.CopyAsMathML" is already registered.
	 */
	private JMenuItem buildCopyAsMathMLItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
		if(cmd != null){
			m = cmd.createMenuItem("Copy as MathML");
			if(m != null){
				m.addActionListener(cmd);
				m.setToolTipText("Copy the expression to the clipboard in Presentation MathML format");
				m.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Like CopyAsMathML, appears only when "MathDoc.Edit.Paste" exists in the registry, since
	 * loadCommands does not register it.
	 */
	private JMenuItem buildPasteItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
		if(cmd != null){
			m = cmd.createMenuItem("붙여넣기(P)");
			if(m != null){
				m.addActionListener(cmd);
				m.setToolTipText("클립보드 내용을 워크시트에 붙여넣기");
				m.setMnemonic('P');
				m.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * No tooltip is set because the resource array leaves slot 1 empty for this command.
	 */
	private JMenuItem buildDeleteElementItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
		if(cmd != null){
			m = cmd.createMenuItem("엘레멘트 삭제(D)");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('D');
				m.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Mnemonic 'S' with the three-modifier accelerator from the resources.
	 */
	private JMenuItem buildSelectSectionItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SelectSection", true);
		if(cmd != null){
			m = cmd.createMenuItem("섹션 선택(S)");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('S');
				m.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * "ctrl A" and mnemonic 'A' complete the selection group.
	 */
	private JMenuItem buildSelectAllItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SelectAll", true);
		if(cmd != null){
			m = cmd.createMenuItem("모두 선택(A)");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('A');
				m.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * The label keeps the ellipsis in "찾기/바꾸기...(F)"; only the tilde is removed compared with slot
	 * 0.
	 */
	private JMenuItem buildFindTextItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.FindText", true);
		if(cmd != null){
			m = cmd.createMenuItem("찾기/바꾸기...(F)");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('F');
				m.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * No accelerator is set, matching the null slot 3 for this command.
	 */
	private JMenuItem buildGoToBookmarkItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
		if(cmd != null){
			m = cmd.createMenuItem("북마크로 가기...(k)");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('k');
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Mnemonic 'H' only, with no tooltip or key.
	 */
	private JMenuItem buildHyperlinksItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
		if(cmd != null){
			m = cmd.createMenuItem("하이퍼링크...(H)");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('H');
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Mnemonic 'n', taken from "(~n)" in the registered label.
	 */
	private JMenuItem buildComponentPropertiesItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
		if(cmd != null){
			m = cmd.createMenuItem("콤포넌트 속성...(n)");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('n');
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}

	/**
	 * Fills the component code submenu in menu order: Position, Click, OnStart, OnStop, OnData,
	 * Dragged, DragEnd, Hover, Select, Content. The submenu text is set but no mnemonic is given.
	 */
	private void buildComponentCodeMenu(JMenu menu) {
		menu.setText("Component Code");
		{
			JMenuItem  m = null;
			
			m = this.buildComponentCodePositionItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildComponentCodeClickItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildComponentCodeOnStartItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildComponentCodeOnStopItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildComponentCodeOnDataItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildComponentCodeDraggedItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildComponentCodeDragEndItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildComponentCodeHoverItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildComponentCodeSelectItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildComponentCodeContentItem(menu);
			if (m!=null) menu.add(m);
		}
	}
	/**
	 * The component-code builders set only the label, listener and menu listeners, with no
	 * tooltip, mnemonic or accelerator.
	 */
	private JMenuItem buildComponentCodePositionItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
		if(cmd != null){
			m = cmd.createMenuItem("Edit Value Changed Action...");
			if(m != null){
				m.addActionListener(cmd);
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Click action item, same minimal configuration as the rest of this group.
	 */
	private JMenuItem buildComponentCodeClickItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
		if(cmd != null){
			m = cmd.createMenuItem("Edit Click Action...");
			if(m != null){
				m.addActionListener(cmd);
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Recording-start action item.
	 */
	private JMenuItem buildComponentCodeOnStartItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
		if(cmd != null){
			m = cmd.createMenuItem("Edit Recording Start Action...");
			if(m != null){
				m.addActionListener(cmd);
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Recording-end action item.
	 */
	private JMenuItem buildComponentCodeOnStopItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
		if(cmd != null){
			m = cmd.createMenuItem("Edit Recording End Action...");
			if(m != null){
				m.addActionListener(cmd);
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Data-available action item.
	 */
	private JMenuItem buildComponentCodeOnDataItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
		if(cmd != null){
			m = cmd.createMenuItem("Edit Data Available Action...");
			if(m != null){
				m.addActionListener(cmd);
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Dragged action item.
	 */
	private JMenuItem buildComponentCodeDraggedItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
		if(cmd != null){
			m = cmd.createMenuItem("Edit Dragged Action...");
			if(m != null){
				m.addActionListener(cmd);
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Drag-end action item.
	 */
	private JMenuItem buildComponentCodeDragEndItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
		if(cmd != null){
			m = cmd.createMenuItem("Edit Drag End Action...");
			if(m != null){
				m.addActionListener(cmd);
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Hover action item.
	 */
	private JMenuItem buildComponentCodeHoverItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
		if(cmd != null){
			m = cmd.createMenuItem("Edit Hover Action...");
			if(m != null){
				m.addActionListener(cmd);
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Select action item.
	 */
	private JMenuItem buildComponentCodeSelectItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
		if(cmd != null){
			m = cmd.createMenuItem("Edit Select Action...");
			if(m != null){
				m.addActionListener(cmd);
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Content-changed action item, the last added to the submenu.
	 */
	private JMenuItem buildComponentCodeContentItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
		if(cmd != null){
			m = cmd.createMenuItem("Edit Content Changed Action...");
			if(m != null){
				m.addActionListener(cmd);
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Uses the two-text createMenuItem form. The first text matches slot 0 without the tilde, and
	 * the second names the Math mode.
	 */
	private JMenuItem buildEntryModeItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.EntryMode", true);
		if(cmd != null){
			m = cmd.createMenuItem("텍스트 모드로 변경(M)", "Math 모드로 변경");
			if(m != null){
				m.addActionListener(cmd);
				m.setToolTipText("수식 입력 모드 변경");
				m.setMnemonic('M');
				m.setAccelerator(KeyStroke.getKeyStroke("F5"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * The tooltip text ends with a trailing space that the resource slot 1 lacks. The accelerator
	 * is "shift F5".
	 */
	private JMenuItem buildToggleExecutableMathItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
		if(cmd != null){
			m = cmd.createMenuItem("Executable Math");
			if(m != null){
				m.addActionListener(cmd);
				m.setToolTipText("Shift+F5 Toggle Executable Math ");
				m.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}

	/**
	 * The submenu's mnemonic 'J' also appears as the mnemonic of its second item, but the two live
	 * in different menus.
	 */
	private void buildSplitJoinMenu(JMenu menu) {
		menu.setText("분할 또는 결합(J)");
		menu.setMnemonic('J');
		{
			JMenuItem  m = null;
			
			m = this.buildSplitExGroupItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildJoinExGroupsItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildSplitSectionItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildJoinSectionsItem(menu);
			if (m!=null) menu.add(m);
		}
	}
	/**
	 * Installs only "F3"; the second combination listed in slot 3 is not bound here.
	 */
	private JMenuItem buildSplitExGroupItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
		if(cmd != null){
			m = cmd.createMenuItem("실행 그룹 분할(S)");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('S');
				m.setAccelerator(KeyStroke.getKeyStroke("F3"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Installs only "F4" of the two combinations in the resources.
	 */
	private JMenuItem buildJoinExGroupsItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
		if(cmd != null){
			m = cmd.createMenuItem("실행 그룹 결합(J)");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('J');
				m.setAccelerator(KeyStroke.getKeyStroke("F4"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Mnemonic 'p' is converted by Swing to the P key code.
	 */
	private JMenuItem buildSplitSectionItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
		if(cmd != null){
			m = cmd.createMenuItem("선택 분할(p)");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('p');
				m.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Uses "shift F4", the first stroke of the two in slot 3.
	 */
	private JMenuItem buildJoinSectionsItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
		if(cmd != null){
			m = cmd.createMenuItem("분할 결합(o)");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('o');
				m.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}

	/**
	 * The block-management submenu, with mnemonic 'B' and eight items in registration order.
	 */
	private void buildDocumentBlocksMenu(JMenu menu) {
		menu.setText("Document Blocks");
		menu.setMnemonic('B');
		{
			JMenuItem  m = null;
			
			m = this.buildCreateDocBlockItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildRemoveDocBlockItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildSelectExecutionGroupItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildSelectDocBlockItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildExpandCollapseGroupItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildExpandCollapseBlockItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildInlineOutputItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildPresentationDisplayItem(menu);
			if (m!=null) menu.add(m);
		}
	}
	/**
	 * For mnemonic 'e', Swing underlines the first e or E in "Create Document Block", which is
	 * index 2, the same character the resource marks with "Cr~eate".
	 */
	private JMenuItem buildCreateDocBlockItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
		if(cmd != null){
			m = cmd.createMenuItem("Create Document Block");
			if(m != null){
				m.addActionListener(cmd);
				m.setToolTipText("Create a new Document Block or enclose the current selection in one");
				m.setMnemonic('e');
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Mnemonic 'R' falls on index 0 of "Remove Document Block".
	 */
	private JMenuItem buildRemoveDocBlockItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
		if(cmd != null){
			m = cmd.createMenuItem("Remove Document Block");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('R');
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * "ctrl alt shift E" plus mnemonic 'G', which falls in "Group".
	 */
	private JMenuItem buildSelectExecutionGroupItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
		if(cmd != null){
			m = cmd.createMenuItem("Select Execution Group");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('G');
				m.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Mnemonic 'B' shares its letter with the parent submenu's mnemonic.
	 */
	private JMenuItem buildSelectDocBlockItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
		if(cmd != null){
			m = cmd.createMenuItem("Select Document Block");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('B');
				m.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Mnemonic 'S', index 0 of "Show Execution Group".
	 */
	private JMenuItem buildExpandCollapseGroupItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
		if(cmd != null){
			m = cmd.createMenuItem("Show Execution Group");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('S');
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Mnemonic 'C' falls on the C of "Command".
	 */
	private JMenuItem buildExpandCollapseBlockItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
		if(cmd != null){
			m = cmd.createMenuItem("Show Command");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('C');
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Mnemonic 'I', the first character of the label.
	 */
	private JMenuItem buildInlineOutputItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
		if(cmd != null){
			m = cmd.createMenuItem("Inline Document Output");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('I');
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Last item in the block submenu, with mnemonic 'O' and no accelerator.
	 */
	private JMenuItem buildPresentationDisplayItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
		if(cmd != null){
			m = cmd.createMenuItem("Toggle Input/Output Display");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('O');
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * "typed ENTER" is a KEY_TYPED stroke for the Enter character, the first of the three strokes
	 * in the command's slot 3.
	 */
	private JMenuItem buildEvaluateItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Evaluate", true);
		if(cmd != null){
			m = cmd.createMenuItem("계산(l)");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('l');
				m.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Installs "ctrl typed =", which buildExecuteSelectionItem also installs for its item in the
	 * Execute submenu.
	 */
	private JMenuItem buildEvaluateAndAnswerItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
		if(cmd != null){
			m = cmd.createMenuItem("계산과 인라인 표시(y)");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('y');
				m.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Passes "Explore" as both texts. Mnemonic 'x' lands at index 1, the same character "E~xplore"
	 * marks in the resources.
	 */
	private JMenuItem buildExploreItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Explore", true);
		if(cmd != null){
			m = cmd.createMenuItem("Explore", "Explore");
			if(m != null){
				m.addActionListener(cmd);
				m.setToolTipText("Explore");
				m.setMnemonic('x');
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}

	/**
	 * The execute submenu reuses 'E' as its mnemonic. That is the same letter as the top-level
	 * Edit menu, but the two are at different menu levels.
	 */
	private void buildExecuteMenu(JMenu menu) {
		menu.setText("실행(E)");
		menu.setMnemonic('E');
		{
			JMenuItem  m = null;
			
			m = this.buildExecuteSelectionItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildExecuteWorksheetItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildRepeatAutoexecuteItem(menu);
			if (m!=null) menu.add(m);
		}
	}
	/**
	 * Sets the tooltip from slot 1 and installs "ctrl typed =".
	 */
	private JMenuItem buildExecuteSelectionItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
		if(cmd != null){
			m = cmd.createMenuItem("선택(S)");
			if(m != null){
				m.addActionListener(cmd);
				m.setToolTipText("선택된 모든 그룹 수행");
				m.setMnemonic('S');
				m.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * "ctrl shift ENTER" with mnemonic 'W' and the whole-worksheet tooltip.
	 */
	private JMenuItem buildExecuteWorksheetItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
		if(cmd != null){
			m = cmd.createMenuItem("워크시트(W)");
			if(m != null){
				m.addActionListener(cmd);
				m.setToolTipText("전체 워크시트 수행");
				m.setMnemonic('W');
				m.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Tooltip and mnemonic 't' only, with no accelerator.
	 */
	private JMenuItem buildRepeatAutoexecuteItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
		if(cmd != null){
			m = cmd.createMenuItem("자동 실행 반복(t)");
			if(m != null){
				m.addActionListener(cmd);
				m.setToolTipText("마크된 그룹의 자동 실행 반복");
				m.setMnemonic('t');
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Of the three strokes registered for this command, only "ctrl E" is installed.
	 */
	private JMenuItem buildExecuteCodeItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
		if(cmd != null){
			m = cmd.createMenuItem("Execute Code");
			if(m != null){
				m.addActionListener(cmd);
				m.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}

	/**
	 * The Remove Output submenu uses mnemonic 'v', taken from the "(v)" in its text.
	 */
	private void buildRemoveOutputMenu(JMenu menu) {
		menu.setText("출력 삭제(v)");
		menu.setMnemonic('v');
		{
			JMenuItem  m = null;
			
			m = this.buildRemoveOutputSelectionItem(menu);
			if (m!=null) menu.add(m);
			m = this.buildRemoveOutputWorksheetItem(menu);
			if (m!=null) menu.add(m);
		}
	}
	/**
	 * No tooltip here, since slot 1 of Edit.RemoveOutput.Selection is null.
	 */
	private JMenuItem buildRemoveOutputSelectionItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
		if(cmd != null){
			m = cmd.createMenuItem("선택으로 부터(S)");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('S');
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Mnemonic 'W' plus the tooltip about removing all output from the worksheet.
	 */
	private JMenuItem buildRemoveOutputWorksheetItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
		if(cmd != null){
			m = cmd.createMenuItem("워크시트로 부터(W)");
			if(m != null){
				m.addActionListener(cmd);
				m.setToolTipText("워크시트로 부터 모든 출력 삭제.");
				m.setMnemonic('W');
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Accelerator only, with no mnemonic or tooltip.
	 */
	private JMenuItem buildUserProfileItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.UserProfile", true);
		if(cmd != null){
			m = cmd.createMenuItem("User Profile");
			if(m != null){
				m.addActionListener(cmd);
				m.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Both texts are "Startup Code". The tooltip and "ctrl shift E" match slots 1 and 3.
	 */
	private JMenuItem buildStartupCodeRegionItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
		if(cmd != null){
			m = cmd.createMenuItem("Startup Code", "Startup Code");
			if(m != null){
				m.addActionListener(cmd);
				m.setToolTipText("Edit startup code");
				m.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Tooltip only; the item has neither mnemonic nor accelerator.
	 */
	private JMenuItem buildLoginItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Login", true);
		if(cmd != null){
			m = cmd.createMenuItem("Provide Workbook Password");
			if(m != null){
				m.addActionListener(cmd);
				m.setToolTipText("Provide the password to open locked content in the workbook");
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Same minimal shape as the Login item.
	 */
	private JMenuItem buildResetPasswordItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
		if(cmd != null){
			m = cmd.createMenuItem("Set/Reset Workbook Password");
			if(m != null){
				m.addActionListener(cmd);
				m.setToolTipText("Set or Reset the password to lock content in the workbook");
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Mnemonic 'o' from "(o)" in the label.
	 */
	private JMenuItem buildAnnotationItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Annotation", true);
		if(cmd != null){
			m = cmd.createMenuItem("주석 편집(o)");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('o');
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Mnemonic 'i' from "(i)".
	 */
	private JMenuItem buildDeleteAnnotationItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
		if(cmd != null){
			m = cmd.createMenuItem("주석 삭제(i)");
			if(m != null){
				m.addActionListener(cmd);
				m.setMnemonic('i');
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}
	/**
	 * Final item builder, with label, listener and menu listeners and nothing else.
	 */
	private JMenuItem buildCreateTaskItem(JMenu parentMenu) {
		JMenuItem m = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.CreateTask", true);
		if(cmd != null){
			m = cmd.createMenuItem("Create Task");
			if(m != null){
				m.addActionListener(cmd);
				cmd.addMenuListeners(parentMenu, m);
			}
		}
		return m;
	}

}
