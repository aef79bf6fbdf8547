/*
 * Registers the Korean-labelled Edit commands with the WmiCommand registry, then builds a Swing
 * Edit menu from them. loadCommands turns auto-registration off and creates one WmiCommandProxy
 * per command id, giving each the implementing class name and a thirteen-string resource array.
 * Each proxy is registered explicitly, resources are re-applied to a few shared ids, and
 * auto-registration is switched back on. buildMenu later fetches each proxy again by the same id
 * string, so an id changed in one half must be changed in the other. Every build…Item helper can
 * return null, and the caller then skips that entry.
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
 * Implements WmiMenuBuilder through two entry points: loadCommands fills the shared command
 * registry, and buildMenu fills a JMenu supplied by the caller. The class declares no fields, so
 * all state lives in that registry and in the menu passed in.
 */
public class EditMenuUnix_ko implements WmiMenuBuilder
{
	/**
	 * Registers the commands used by this menu and sets their resources.
	 *
	 * @return true once all commands are registered.
	 */
	public boolean loadCommands()
	{
		// cmd is reused by every block below. Each block constructs a proxy, sets its resources
		// and registers it before cmd is reassigned, so a new block must finish all three steps
		// before the next one starts.
		WmiCommand cmd;

		// Reports a progress message naming this loader before any command is created.
		WmiWorksheet.progress("loadCommands in EditMenuUnix_ko.java");
		// Lookup table checked first by the retrieval blocks after the registrations. Those blocks
		// fall back to WmiCommand.getCommandProxy when the table has no entry for an id.
		HashMap temp = new HashMap();
		// Auto-registration stays off from here until the call just before return true. Meanwhile
		// every proxy is handed to registerCommand explicitly.
		WmiCommand.setAutoRegister(false);

		// Constructor arguments, in order: class name, command id, group, an int, two booleans,
		// two more ints, resource bundle name, null, and a final boolean. In every block whose
		// eighth resource slot is set, the seventh argument is 2 for WRITE, 1 for READ and 0 for
		// NONE. Keep that pairing when adding commands. In the array, the first slot is the label
		// with ~ before the mnemonic letter (U here, as in buildUndoItem). The second slot holds
		// the tooltip that buildUndoItem also sets.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		// The fourth slot lists keystrokes separated by commas. buildUndoItem installs only the
		// first one, ctrl Z, as the accelerator. The tenth slot is default in every array in this
		// method.
		cmd.setResources(new String[] {"실행 취소(~U)", "마지막 작업 취소", "undo", "ctrl Z, alt BACK_SPACE",
				null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Redo uses the same group, numbers and bundle as Undo. Its single listed key, ctrl Y, is
		// also what buildRedoItem sets, and the ~R marker matches setMnemonic('R') there.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"다시 실행(~R)", "마지막 실행 취소 다시 실행", "redo", "ctrl Y",
				null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Cut and Copy are registered under MathDoc.Edit ids with the mathdoc resource bundle. All
		// resource slots are null except the tenth. Their labels, tooltips and keys come from the
		// retrieval blocks for the same ids later in this method, so those id strings must stay
		// identical.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null });

		WmiCommand.registerCommand(cmd);

		// Copy is the only registration whose group argument is default rather than Worksheet. Its
		// seventh argument is 1 where Cut has 2. The later retrieval block gives Copy READ in the
		// eighth slot, which fits that pairing.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);


		// The sixth slot repeats the label text without the (~D) marker. ctrl DELETE is both the
		// only listed key and the accelerator buildDeleteElementItem installs.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", "Edit.DeleteElement", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"엘레멘트 삭제(~D)", null, null, "ctrl DELETE", null, "엘레멘트 삭제", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Selection commands take seventh argument 1 and READ. The three-modifier string ctrl alt
		// shift S is parsed by KeyStroke.getKeyStroke in buildSelectSectionItem, so it must keep
		// the modifiers-then-key form.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", "Edit.SelectSection", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"섹션 선택(~S)", null, null, "ctrl alt shift S", null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// ctrl A here is the same string buildSelectAllItem passes to KeyStroke.getKeyStroke.
		// Changing only one of the two leaves the item's accelerator and this resource out of
		// step.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", "Edit.SelectAll", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"모두 선택(~A)", null, null, "ctrl A", null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Find/replace uses seventh argument 0 with NONE. Its label ends with an ellipsis before
		// the (~F) marker, and buildFindTextItem repeats that label without the tilde.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"찾기/바꾸기...(~F)", null, null, "ctrl F", null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// No key is listed, and buildHyperlinksItem likewise sets only the mnemonic H. The sixth
		// slot carries a separate edit-hyperlink text.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", "Edit.Hyperlinks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"하이퍼링크...(~H)", null, null, null, null, "하이퍼링크 편집", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// EntryMode takes 3 as its first int, a value shared only with StartupCodeRegion. It also
		// fills the third slot, like Undo, Redo and the execute commands. buildEntryModeItem
		// passes two labels to createMenuItem and installs F5, the listed key.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", "Edit.EntryMode", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"텍스트 모드로 변경(~M)", "수식 입력 모드 변경", "editmode", "F5", null, "Entry 모드 변경", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// The two EntryMode sub-ids carry no label, tooltip or key, only a fifth-slot name. They
		// take 1 as first int. No build method in this class looks them up.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode", "Edit.EntryMode.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {null, null, null, null, "Math", null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Text counterpart of the Math sub-id above. The arguments are identical except for the
		// class name, the id and the Korean fifth-slot name.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", "Edit.EntryMode.Text", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {null, null, null, null, "텍스트", null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Uses 1 as first int, like the EntryMode sub-ids and the expand/collapse commands. shift
		// F5 is both listed and set as accelerator in buildToggleExecutableMathItem, next to plain
		// F5 on the EntryMode item.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", "Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Executable Math", "Shift+F5 Toggle Executable Math", null, "shift F5", null, "toggle executability", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// The lowercase k in the marker matches setMnemonic('k') in buildGoToBookmarkItem. No key
		// is listed, and the item gets no accelerator. The seventh argument is 0 with NONE.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", "Edit.GoToBookmark", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"북마크로 가기...(~k)", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Two keys are listed, F3 and ctrl alt K. buildSplitExGroupItem installs only F3, the
		// first, and the other three split/join commands follow the same first-key rule.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", "Edit.SplitJoin.SplitExGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"실행 그룹 분할(~S)", null, null, "F3, ctrl alt K", null, "실행 그룹 분할", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// F4 becomes the accelerator in buildJoinExGroupsItem. The second listed key, ctrl alt J,
		// pairs with ctrl alt K on the split command above.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", "Edit.SplitJoin.JoinExGroups", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"실행 그룹 결합(~J)", null, null, "F4, ctrl alt J", null, "실행 그룹 결합", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);


		// Shift variants of the execution-group keys. shift F3 becomes the accelerator; ctrl alt
		// shift K stays only in this list.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", "Edit.SplitJoin.SplitSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"선택 분할(~p)", null, null, "shift F3, ctrl alt shift K", null, "선택 분할", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// shift F4 is installed by buildJoinSectionsItem. The ~o marker gives the lowercase
		// mnemonic o used there.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", "Edit.SplitJoin.JoinSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"분할 결합(~o)", null, null, "shift F4, ctrl alt shift J", null, "분할 결합", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Document-block commands keep English labels. ~e inside Cr~eate matches setMnemonic('e')
		// in buildCreateDocBlockItem, whose createMenuItem call passes the label without the
		// tilde. The third slot is filled here but not on the remove command below.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", "Edit.BlockManagement.CreateDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Cr~eate Document Block", "Create a new Document Block or enclose the current selection in one", "insdblock", null, null, "Create Document Block", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// The marker before Remove gives the mnemonic R set in buildRemoveDocBlockItem. No key is
		// listed.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", "Edit.BlockManagement.RemoveDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"~Remove Document Block", null, null, null, null, "Remove Document Block", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// ctrl alt shift E is also the accelerator buildSelectExecutionGroupItem sets.
		// StartupCodeRegion further down lists ctrl shift E, which differs only by the alt
		// modifier.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", "Edit.BlockManagement.SelectExecutionGroup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Select Execution ~Group", null, null, "ctrl alt shift E", null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// ctrl alt shift D and the ~B marker match buildSelectDocBlockItem. B is also the mnemonic
		// of the Document Blocks submenu that holds this item.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", "Edit.BlockManagement.SelectDocBlock", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Select Document ~Block", null, null, "ctrl alt shift D", null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// The two expand/collapse ids, InlineOutput and PresentationDisplay take 1 as first int
		// and 2 as seventh argument with WRITE. None lists a key.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", "Edit.BlockManagement.ExpandCollapseGroup", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"~Show Execution Group", null, null, null, null, "Show Execution Group", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// ~C gives mnemonic C in buildExpandCollapseBlockItem. The sixth slot differs from the
		// label only in the capital letter of its second word.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", "Edit.BlockManagement.ExpandCollapseBlock", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Show ~Command", null, null, null, null, "Show command", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", "Edit.BlockManagement.InlineOutput", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"~Inline Document Output", null, null, null, null, "Inline Document Output", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// The marker sits before Output, so buildPresentationDisplayItem sets mnemonic O.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", "Edit.BlockManagement.PresentationDisplay", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Toggle Input/~Output Display", null, null, null, null, "Toggle Input/Output Display", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// ctrl typed =, the first listed key, is what buildExecuteSelectionItem installs. The same
		// string also appears in the key lists of Evaluate, EvaluateAndAnswer and ExecuteCode.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", "Edit.Execute.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"선택(~S)", "선택된 모든 그룹 수행", "execute", "ctrl typed =, alt ENTER", null, "Execute Selection", null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// ctrl shift ENTER is the only listed key and the accelerator of the worksheet item. Like
		// the selection command, this uses 0 with NONE.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", "Edit.Execute.ExecuteWorksheet", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"워크시트(~W)", "전체 워크시트 수행", "execute_worksheet", "ctrl shift ENTER", null, "Execute Worksheet", null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Only this id, InterruptKernel and DebugKernel set the thirteenth slot, each to FALSE. No
		// tooltip or key is listed.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", "Edit.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"선택으로 부터(~S)", null, null, null, null, "출력 삭제", null, "WRITE", null, "default", null, null, "FALSE" });
		WmiCommand.registerCommand(cmd);

		// The second slot is the same tooltip buildRemoveOutputWorksheetItem sets. The sixth slot
		// holds the same text as the selection variant.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet", "Edit.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"워크시트로 부터(~W)", "워크시트로 부터 모든 출력 삭제.", null, null, null, "출력 삭제", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Shares first int 3 with EntryMode and fills the fifth slot as EntryMode's sub-ids do.
		// buildStartupCodeRegionItem uses the two-label createMenuItem form and installs ctrl
		// shift E.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", "Edit.StartupCodeRegion", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Startup Code", "Edit startup code", null, "ctrl shift E", "startupcode", null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", "Edit.UserProfile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"User Profile", null, null, "ctrl shift I", null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// The two password commands fill only the label and tooltip slots, use 0 with NONE, and
		// list no keys. Their build methods set no mnemonic even where a label would allow one.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", "Edit.Login", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Provide Workbook Password", "Provide the password to open locked content in the workbook", null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Same shape as Login. The tooltip string is repeated verbatim in buildResetPasswordItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", "Edit.ResetPassword", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Set/Reset Workbook Password", "Set or Reset the password to lock content in the workbook", null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// The three kernel commands leave the label and eighth slot null and fill the seventh and
		// twelfth slots instead. No build method in this class looks up these ids. F6 is listed as
		// the key.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", "Edit.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {null, "현 작업 중단", "stop", "F6", null, null, "커널 중단...", null, null, "default", null, "중단", "FALSE" });
		WmiCommand.registerCommand(cmd);

		// Same shape as InterruptKernel, with F8 as the listed key and its own seventh and twelfth
		// slot texts.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", "Edit.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {null, "현 작업 디버그", "debug", "F8", null, null, "디버그를 위해 커널 중단...", null, null, "default", null, "디버그", "FALSE" });
		WmiCommand.registerCommand(cmd);

		// Unlike the other two kernel commands, this one leaves the thirteenth slot null and lists
		// no key.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", "Edit.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {null, "Maple 서버 다시 시작", "restart", null, null, null, "Maple 서버 다시 시작...", null, null, "default", null, "다시 시작", null});
		WmiCommand.registerCommand(cmd);

		// Seventh argument 1 with READ. buildRepeatAutoexecuteItem, in the Execute submenu, sets
		// the tooltip from the second slot and mnemonic t.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", "Edit.Execute.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"자동 실행 반복(~t)", "마크된 그룹의 자동 실행 반복", null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// No build method in this class looks up this id or the image-properties id below. Their
		// labels and sixth slots are still set here.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", "Edit.HyperlinkProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"하이퍼링크 속성...", "하이퍼링크 속성 편집", null, null, null, "하이퍼링크 속성 편집", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Label and tooltip are English text; seventh argument 2 pairs with WRITE.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", "Edit.ImageProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Image Properties...", "Edit Image Properties", null, null, null, "Edit Image Properties", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Evaluate and EvaluateAndAnswer are the only registrations with true as first boolean and
		// TRUE in the ninth slot. Both end with false, as does ExecuteCode. typed ENTER, the first
		// listed key, is the string buildEvaluateItem passes to KeyStroke.getKeyStroke.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", "Edit.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
		cmd.setResources(new String[]  {"계산(~l)", null, null, "typed ENTER, ctrl typed =, alt ENTER", null, "Output", null, "WRITE", "TRUE", "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// 64 as the second-to-last int appears in no other registration. The key list starts with
		// ctrl typed =, which buildEvaluateAndAnswerItem installs.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", "Edit.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
		cmd.setResources(new String[]  {"계산과 인라인 표시(~y)", null, null, "ctrl typed =, alt ENTER", null, "Output", null, "WRITE", "TRUE", "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// A retrieval block later in this method sets exactly this array again on the same id. ~x
		// in the label matches setMnemonic('x') in buildExploreItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", "Edit.Explore", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[]  {"E~xplore", "Explore", null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Seventh argument 1 with READ. ~n matches the lowercase mnemonic
		// buildComponentPropertiesItem sets.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", "Edit.ComponentProperties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[]  {"콤포넌트 속성...(~n)", null, null, null, null, "콤포넌트 속성 편집", null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// ctrl E, the first listed key, is the accelerator in buildExecuteCodeItem. A later
		// retrieval block re-applies this same array to the id.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", "Edit.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
		cmd.setResources(new String[]  {"Execute Code", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// These ten ComponentCode registrations share identical arguments and differ only in class
		// name, id and label. buildComponentCodeMenu adds them in a different order, starting with
		// Position and placing Hover eighth.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", "Edit.ComponentCode.Click", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[]  {"Edit Click Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Registered second here but added eighth by buildComponentCodeMenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", "Edit.ComponentCode.Hover", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[]  {"Edit Hover Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// The start and stop recording actions follow the same argument pattern as Click.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", "Edit.ComponentCode.OnStart", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[]  {"Edit Recording Start Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", "Edit.ComponentCode.OnStop", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[]  {"Edit Recording End Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Every ComponentCode array has only a label, READ and default. No tooltip, key or
		// mnemonic marker is present.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", "Edit.ComponentCode.OnData", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[]  {"Edit Data Available Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", "Edit.ComponentCode.Dragged", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[]  {"Edit Dragged Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", "Edit.ComponentCode.DragEnd", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[]  {"Edit Drag End Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", "Edit.ComponentCode.Select", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[]  {"Edit Select Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Content is the last item buildComponentCodeMenu adds.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", "Edit.ComponentCode.Content", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[]  {"Edit Content Changed Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Position is registered last but added first by buildComponentCodeMenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", "Edit.ComponentCode.Position", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[]  {"Edit Value Changed Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Annotation leaves the eighth slot null while using seventh argument 1. ~o matches
		// setMnemonic('o') in buildAnnotationItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", "Edit.Annotation", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[]  {"주석 편집(~o)", null, null, null, null, "주석 편집", null, null, null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Seventh argument 2 with WRITE; ~i gives mnemonic i in buildDeleteAnnotationItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", "Edit.DeleteAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[]  {"주석 삭제(~i)", null, null, null, null, "주석 삭제", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Every slot except the eighth (READ) and tenth (default) is null. No build method in this
		// class looks this id up.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", "Edit.Subexpression", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[]  {null, null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// English label and WRITE. buildCreateTaskItem sets neither mnemonic nor accelerator,
		// matching the empty key slot.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", "Edit.CreateTask", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[]  {"Create Task", null, null, null, null, "Create Task", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// The two video-player commands leave the eighth slot null with seventh argument 1. No
		// build method here looks them up.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", "Edit.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[]  {"Edit Action", null, null, null, null, null, null, null, null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// Id differs from the one above by an extra Delete segment; arguments otherwise match.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", "Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[]  {"Delete Action", null, null, null, null, null, null, null, null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);


		// Shared by the retrieval blocks below. true means the proxy came from temp and still
		// needs registerCommand after its resources change. false means it came from
		// getCommandProxy, so only setResources runs.
		boolean isTemp;

		// Retrieve a command and note whether it was temporary or not.
		isTemp = true;
		// Lookup order is temp first, registry second. For the Cut id registered earlier, the
		// registry lookup finds the proxy whose array was all null, and this block fills its
		// label, tooltip, key and WRITE slots.
		cmd = (WmiCommand)temp.get("MathDoc.Edit.Cut");
		if (cmd == null) {
			isTemp = false;
			// Uses the one-argument getCommandProxy, while every build method passes true as a
			// second argument.
			cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
		}

		// Only temporary commands are registered again.
		if (cmd != null) {
			// ctrl X and the ~t marker here match the accelerator and lowercase mnemonic in
			// buildCutItem.
			cmd.setResources(new String[] { "잘라내기(~t)", "클립보드에서 선택 부분 잘라내기", "cut", "ctrl X", null, "undo", null, "WRITE", null, "default", null, null, null });
			// Registering a proxy that came from the registry would add it a second time, which
			// the isTemp test avoids.
			if (isTemp) WmiCommand.registerCommand(cmd);
		}

		// Retrieve a command and note whether it was temporary or not.
		isTemp = true;
		// Copy follows the same temp-then-registry path. It gets READ here, matching the seventh
		// argument 1 it was registered with.
		cmd = (WmiCommand)temp.get("MathDoc.Edit.Copy");
		if (cmd == null) {
			isTemp = false;
			cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
		}

		if (cmd != null) {
			cmd.setResources(new String[] { "복사(~C)", "선택 부분을 클립보드에 복사", "copy", "ctrl C", null, null, null, "READ", null, "default", null, null, null });
			if (isTemp) WmiCommand.registerCommand(cmd);
		}

		// Retrieve a command and note whether it was temporary or not.
		isTemp = true;
		// No registration in this method creates MathDoc.Edit.CopyAsMathML. When neither temp nor
		// the registry holds it, cmd stays null and this block does nothing. buildCopyAsMathMLItem
		// then gets no proxy either and returns null.
		cmd = (WmiCommand)temp.get("MathDoc.Edit.CopyAsMathML");
		if (cmd == null) {
			isTemp = false;
			cmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
		}

		if (cmd != null) {
			// ctrl shift M here matches the accelerator in buildCopyAsMathMLItem. The label has no
			// ~ marker, and that method sets no mnemonic.
			cmd.setResources(new String[] { "Copy as MathML", "Copy the expression to the clipboard in Presentation MathML format", null, "ctrl shift M", null, null, null, "READ", null, "default", null, null, null });
			if (isTemp) WmiCommand.registerCommand(cmd);
		}

		// Retrieve a command and note whether it was temporary or not.
		isTemp = true;
		// Paste is also not registered earlier in this method and is only configured if the lookup
		// finds it.
		cmd = (WmiCommand)temp.get("MathDoc.Edit.Paste");
		if (cmd == null) {
			isTemp = false;
			cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
		}

		if (cmd != null) {
			// This is the only array here that fills both the sixth and seventh slots for a menu
			// command. It also sets the ninth slot to FALSE.
			cmd.setResources(new String[] { "붙여넣기(~P)", "클립보드 내용을 워크시트에 붙여넣기", "paste", "ctrl V", null, "붙여넣기", "클립보드 내용을 붙여넣기", "WRITE", "FALSE", "default", null, null, null });
			if (isTemp) WmiCommand.registerCommand(cmd);
		}

		// Retrieve a command and note whether it was temporary or not.
		isTemp = true;
		// Edit.ExecuteCode was registered above with this identical array, so for that proxy the
		// call rewrites the same values.
		cmd = (WmiCommand)temp.get("Edit.ExecuteCode");
		if (cmd == null) {
			isTemp = false;
			cmd = WmiCommand.getCommandProxy("Edit.ExecuteCode");
		}

		if (cmd != null) {
			cmd.setResources(new String[]  {"Execute Code", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null });
			if (isTemp) WmiCommand.registerCommand(cmd);
		}

		// Retrieve a command and note whether it was temporary or not.
		isTemp = true;
		// Same situation as ExecuteCode: the Explore proxy registered above already holds this
		// array.
		cmd = (WmiCommand)temp.get("Edit.Explore");
		if (cmd == null) {
			isTemp = false;
			cmd = WmiCommand.getCommandProxy("Edit.Explore");
		}

		if (cmd != null) {
			cmd.setResources(new String[]  {"E~xplore", "Explore", null, null, null, null, null, "READ", null, "default", null, null, null });
			if (isTemp) WmiCommand.registerCommand(cmd);
		}

		// Retrieve a command and note whether it was temporary or not.
		isTemp = true;
		// The id string contains tab characters between two id names. It matches only a command
		// registered under exactly that string; otherwise cmd is null and the block is skipped.
		cmd = (WmiCommand)temp.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
		if (cmd == null) {
			isTemp = false;
			cmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
		}


		if (cmd != null) {
			// Every slot but the tenth is null, so a command found under that id keeps only the
			// default entry.
			cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
			if (isTemp) WmiCommand.registerCommand(cmd);
		}



		// Re-enables the auto-registration switched off at the top of the method.
		WmiCommand.setAutoRegister(true);

                // No branch returns early, so every call that finishes normally reports true.
                return true;
	}

	/**
	 * This method should build the menu
	 */
	public void buildMenu(JMenu menu)
	{
		// Fills the menu passed in instead of creating one. Each call appends a full set of items,
		// so calling it twice on the same JMenu duplicates every entry.
		buildEditMenu(menu);
	}
	 
	///// Begin TopMenu Methods

	/**
	* Builds the content for the Edit menu
	*/
	private void buildEditMenu(JMenu menu)
	{
		// setText shows E in parentheses and setMnemonic marks E. The Execute submenu added later
		// inside this menu also uses E as its mnemonic.
		menu.setText("편집(E)");
		menu.setMnemonic('E');

		// Both variables are reassigned for each entry. A null from any helper skips only that
		// entry, and the rest of the menu is still built.
		JMenuItem item = null;
		JMenu subMenu = null;

		//Undo
		item = buildUndoItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//Redo
		item = buildRedoItem(menu);
		if (item != null) {
			menu.add(item);
		}

		// Separators are added unconditionally. If every item between two separators comes back
		// null, the two separators end up next to each other.
		menu.addSeparator();

		//Cut
		item = buildCutItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//Copy
		item = buildCopyItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//CopyAsMathML
		item = buildCopyAsMathMLItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//Paste
		item = buildPasteItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//DeleteElement
		item = buildDeleteElementItem(menu);
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();

		//SelectSection
		item = buildSelectSectionItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//SelectAll
		item = buildSelectAllItem(menu);
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();

		//FindText
		item = buildFindTextItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//GoToBookmark
		item = buildGoToBookmarkItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//Hyperlinks
		item = buildHyperlinksItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//ComponentProperties
		item = buildComponentPropertiesItem(menu);
		if (item != null) {
			menu.add(item);
		}

		// Each submenu is created empty, filled by its build method and then added even if no item
		// went in. An empty submenu can therefore still appear.
		subMenu = new JMenu();
		buildComponentCodeMenu(subMenu);
		menu.add(subMenu);

		menu.addSeparator();

		//EntryMode
		item = buildEntryModeItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//ToggleExecutableMath
		item = buildToggleExecutableMathItem(menu);
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();

		// Split/join and document-block submenus sit together between the entry-mode items and the
		// evaluate items.
		subMenu = new JMenu();
		buildSplitJoinMenu(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildDocumentBlocksMenu(subMenu);
		menu.add(subMenu);

		menu.addSeparator();

		//Evaluate
		item = buildEvaluateItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//EvaluateAndAnswer
		item = buildEvaluateAndAnswerItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//Explore
		item = buildExploreItem(menu);
		if (item != null) {
			menu.add(item);
		}

		// The Execute submenu sits between Explore and the ExecuteCode item, which is added
		// directly to this menu, not to the submenu.
		subMenu = new JMenu();
		buildExecuteMenu(subMenu);
		menu.add(subMenu);

		//ExecuteCode
		item = buildExecuteCodeItem(menu);
		if (item != null) {
			menu.add(item);
		}

		// The RemoveOutput submenu is followed by the profile, startup-code and password items
		// with no separator between them.
		subMenu = new JMenu();
		buildRemoveOutputMenu(subMenu);
		menu.add(subMenu);

		//UserProfile
		item = buildUserProfileItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//StartupCodeRegion
		item = buildStartupCodeRegionItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//Login
		item = buildLoginItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//ResetPassword
		item = buildResetPasswordItem(menu);
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();

		//Annotation
		item = buildAnnotationItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//DeleteAnnotation
		item = buildDeleteAnnotationItem(menu);
		if (item != null) {
			menu.add(item);
		}

		// CreateTask ends the menu after its own separator. No separator follows it.
		menu.addSeparator();

		//CreateTask
		item = buildCreateTaskItem(menu);
		if (item != null) {
			menu.add(item);
		}

	}

	///// Begin EditMenu Methods

	/**
	 * Creates a menu item for "Undo".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildUndoItem(JMenu menu)
	{
		// Every build…Item method in this class follows this pattern. It fetches the proxy by id
		// and returns null if the proxy or the created item is null. Otherwise it makes the
		// command the item's ActionListener, sets tooltip, mnemonic and accelerator as needed, and
		// passes both the parent menu and the item to addMenuListeners.
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.Undo",true);
		if (cmd != null) {
			// The label drops the ~ marker used in loadCommands and shows the mnemonic letter in
			// parentheses.
			item = cmd.createMenuItem("실행 취소(U)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("마지막 작업 취소");
				item.setMnemonic('U');
				// Only ctrl Z is installed; the alt BACK_SPACE alternative in the resources is
				// not. KeyStroke.getKeyStroke returns null for a string it cannot parse, and
				// setAccelerator(null) leaves the item with no accelerator.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "Redo".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildRedoItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.Redo",true);
		if (cmd != null) {
			// Label, tooltip, mnemonic R and ctrl Y all repeat the values in the Redo
			// registration.
			item = cmd.createMenuItem("다시 실행(R)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("마지막 실행 취소 다시 실행");
				item.setMnemonic('R');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "Cut".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildCutItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut",true);
		if (cmd != null) {
			// The mnemonic is a lowercase t. Swing's setMnemonic(char) converts lowercase letters
			// to the uppercase key code, so it acts as T.
			item = cmd.createMenuItem("잘라내기(t)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("클립보드에서 선택 부분 잘라내기");
				item.setMnemonic('t');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "Copy".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildCopyItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy",true);
		if (cmd != null) {
			// Values match the Copy retrieval block: mnemonic C, ctrl C and the same tooltip.
			item = cmd.createMenuItem("복사(C)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("선택 부분을 클립보드에 복사");
				item.setMnemonic('C');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "CopyAsMathML".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildCopyAsMathMLItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML",true);
		if (cmd != null) {
			// The English label carries no marker, so no mnemonic is set. Only the tooltip and
			// ctrl shift M are applied.
			item = cmd.createMenuItem("Copy as MathML");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Copy the expression to the clipboard in Presentation MathML format");
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "Paste".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildPasteItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste",true);
		if (cmd != null) {
			// Tooltip and ctrl V match the second and fourth slots of the Paste retrieval block.
			item = cmd.createMenuItem("붙여넣기(P)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("클립보드 내용을 워크시트에 붙여넣기");
				item.setMnemonic('P');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "DeleteElement".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildDeleteElementItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.DeleteElement",true);
		if (cmd != null) {
			// No tooltip is set here because the Delete Element registration's second slot is
			// null. Only mnemonic D and ctrl DELETE are applied.
			item = cmd.createMenuItem("엘레멘트 삭제(D)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('D');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "SelectSection".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildSelectSectionItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.SelectSection",true);
		if (cmd != null) {
			// No tooltip, matching the null second slot. The three-modifier accelerator is applied
			// as registered.
			item = cmd.createMenuItem("섹션 선택(S)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('S');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "SelectAll".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildSelectAllItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.SelectAll",true);
		if (cmd != null) {
			// Mnemonic A and ctrl A, with no tooltip.
			item = cmd.createMenuItem("모두 선택(A)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('A');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "FindText".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildFindTextItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.FindText",true);
		if (cmd != null) {
			// The label keeps its ellipsis. Mnemonic F and ctrl F are applied.
			item = cmd.createMenuItem("찾기/바꾸기...(F)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('F');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "GoToBookmark".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildGoToBookmarkItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.GoToBookmark",true);
		if (cmd != null) {
			// No accelerator is set, matching the empty key slot of the registration.
			item = cmd.createMenuItem("북마크로 가기...(k)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('k');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "Hyperlinks".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildHyperlinksItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.Hyperlinks",true);
		if (cmd != null) {
			// Only mnemonic H; the registration lists no key.
			item = cmd.createMenuItem("하이퍼링크...(H)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('H');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "ComponentProperties".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildComponentPropertiesItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentProperties",true);
		if (cmd != null) {
			// Lowercase n is converted to N by setMnemonic(char).
			item = cmd.createMenuItem("콤포넌트 속성...(n)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('n');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Builds the content for the ComponentCode menu
	 */
	private void buildComponentCodeMenu(JMenu menu)
	{
		// This submenu gets a title but no mnemonic, unlike the other submenus built in this
		// class.
		menu.setText("Component Code");

		JMenuItem item = null;

		//ComponentCodePosition
		item = buildComponentCodePositionItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//ComponentCodeClick
		item = buildComponentCodeClickItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//ComponentCodeOnStart
		item = buildComponentCodeOnStartItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//ComponentCodeOnStop
		item = buildComponentCodeOnStopItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//ComponentCodeOnData
		item = buildComponentCodeOnDataItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//ComponentCodeDragged
		item = buildComponentCodeDraggedItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//ComponentCodeDragEnd
		item = buildComponentCodeDragEndItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//ComponentCodeHover
		item = buildComponentCodeHoverItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//ComponentCodeSelect
		item = buildComponentCodeSelectItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//ComponentCodeContent
		item = buildComponentCodeContentItem(menu);
		if (item != null) {
			menu.add(item);
		}

	}
	/**
	 * Creates a menu item for "ComponentCodePosition".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildComponentCodePositionItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Position",true);
		if (cmd != null) {
			// None of the ten ComponentCode items sets a tooltip, mnemonic or accelerator. Each
			// gets only its label and the two listener hookups.
			item = cmd.createMenuItem("Edit Value Changed Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "ComponentCodeClick".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildComponentCodeClickItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Click",true);
		if (cmd != null) {
			// Same steps as the Position item, for the click action.
			item = cmd.createMenuItem("Edit Click Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "ComponentCodeOnStart".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildComponentCodeOnStartItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart",true);
		if (cmd != null) {
			item = cmd.createMenuItem("Edit Recording Start Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "ComponentCodeOnStop".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildComponentCodeOnStopItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop",true);
		if (cmd != null) {
			item = cmd.createMenuItem("Edit Recording End Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "ComponentCodeOnData".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildComponentCodeOnDataItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData",true);
		if (cmd != null) {
			item = cmd.createMenuItem("Edit Data Available Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "ComponentCodeDragged".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildComponentCodeDraggedItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged",true);
		if (cmd != null) {
			item = cmd.createMenuItem("Edit Dragged Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "ComponentCodeDragEnd".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildComponentCodeDragEndItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd",true);
		if (cmd != null) {
			item = cmd.createMenuItem("Edit Drag End Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "ComponentCodeHover".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildComponentCodeHoverItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover",true);
		if (cmd != null) {
			// Hover comes after DragEnd in this submenu even though it was registered second.
			item = cmd.createMenuItem("Edit Hover Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "ComponentCodeSelect".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildComponentCodeSelectItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Select",true);
		if (cmd != null) {
			item = cmd.createMenuItem("Edit Select Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "ComponentCodeContent".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildComponentCodeContentItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Content",true);
		if (cmd != null) {
			// Last item of the submenu.
			item = cmd.createMenuItem("Edit Content Changed Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "EntryMode".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildEntryModeItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.EntryMode",true);
		if (cmd != null) {
			// Uses the two-label createMenuItem form, whose second label differs from the first.
			// F5 is installed as accelerator and M as mnemonic.
			item = cmd.createMenuItem("텍스트 모드로 변경(M)","Math 모드로 변경");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("수식 입력 모드 변경");
				item.setMnemonic('M');
				item.setAccelerator(KeyStroke.getKeyStroke("F5"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "ToggleExecutableMath".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildToggleExecutableMathItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math",true);
		if (cmd != null) {
			// No mnemonic is set because the English label has no marker. shift F5 sits next to
			// plain F5 on the EntryMode item.
			item = cmd.createMenuItem("Executable Math");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Shift+F5 Toggle Executable Math ");
				item.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Builds the content for the SplitJoin menu
	 */
	private void buildSplitJoinMenu(JMenu menu)
	{
		// Mnemonic J for the submenu. The JoinExGroups item inside also uses J, but mnemonics act
		// within their own menu level.
		menu.setText("분할 또는 결합(J)");
		menu.setMnemonic('J');

		JMenuItem item = null;

		//SplitExGroup
		item = buildSplitExGroupItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//JoinExGroups
		item = buildJoinExGroupsItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//SplitSection
		item = buildSplitSectionItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//JoinSections
		item = buildJoinSectionsItem(menu);
		if (item != null) {
			menu.add(item);
		}

	}
	/**
	 * Creates a menu item for "SplitExGroup".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildSplitExGroupItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup",true);
		if (cmd != null) {
			// F3 is the first key of the two listed at registration; ctrl alt K is not installed.
			item = cmd.createMenuItem("실행 그룹 분할(S)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('S');
				item.setAccelerator(KeyStroke.getKeyStroke("F3"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "JoinExGroups".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildJoinExGroupsItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups",true);
		if (cmd != null) {
			// F4 from the registration's key list, with mnemonic J inside this submenu.
			item = cmd.createMenuItem("실행 그룹 결합(J)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('J');
				item.setAccelerator(KeyStroke.getKeyStroke("F4"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "SplitSection".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildSplitSectionItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection",true);
		if (cmd != null) {
			// Lowercase p from the ~p marker; shift F3 as accelerator.
			item = cmd.createMenuItem("선택 분할(p)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('p');
				item.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "JoinSections".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildJoinSectionsItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections",true);
		if (cmd != null) {
			// Lowercase o; shift F4 as accelerator.
			item = cmd.createMenuItem("분할 결합(o)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('o');
				item.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Builds the content for the DocumentBlocks menu
	 */
	private void buildDocumentBlocksMenu(JMenu menu)
	{
		// Mnemonic B for the submenu; the SelectDocBlock item inside also uses B.
		menu.setText("Document Blocks");
		menu.setMnemonic('B');

		JMenuItem item = null;

		//CreateDocBlock
		item = buildCreateDocBlockItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//RemoveDocBlock
		item = buildRemoveDocBlockItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//SelectExecutionGroup
		item = buildSelectExecutionGroupItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//SelectDocBlock
		item = buildSelectDocBlockItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//ExpandCollapseGroup
		item = buildExpandCollapseGroupItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//ExpandCollapseBlock
		item = buildExpandCollapseBlockItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//InlineOutput
		item = buildInlineOutputItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//PresentationDisplay
		item = buildPresentationDisplayItem(menu);
		if (item != null) {
			menu.add(item);
		}

	}
	/**
	 * Creates a menu item for "CreateDocBlock".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildCreateDocBlockItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock",true);
		if (cmd != null) {
			// Only this document-block item sets a tooltip, taken from the registration's second
			// slot. The mnemonic is e, from Cr~eate.
			item = cmd.createMenuItem("Create Document Block");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Create a new Document Block or enclose the current selection in one");
				item.setMnemonic('e');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "RemoveDocBlock".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildRemoveDocBlockItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock",true);
		if (cmd != null) {
			// Mnemonic R, no accelerator.
			item = cmd.createMenuItem("Remove Document Block");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('R');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "SelectExecutionGroup".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildSelectExecutionGroupItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup",true);
		if (cmd != null) {
			// Mnemonic G from the ~Group marker; ctrl alt shift E as accelerator.
			item = cmd.createMenuItem("Select Execution Group");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('G');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "SelectDocBlock".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildSelectDocBlockItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock",true);
		if (cmd != null) {
			// Mnemonic B; ctrl alt shift D as accelerator.
			item = cmd.createMenuItem("Select Document Block");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('B');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "ExpandCollapseGroup".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildExpandCollapseGroupItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup",true);
		if (cmd != null) {
			// Mnemonic S; no accelerator, matching the registration.
			item = cmd.createMenuItem("Show Execution Group");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('S');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "ExpandCollapseBlock".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildExpandCollapseBlockItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock",true);
		if (cmd != null) {
			// Mnemonic C from Show ~Command.
			item = cmd.createMenuItem("Show Command");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('C');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "InlineOutput".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildInlineOutputItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput",true);
		if (cmd != null) {
			item = cmd.createMenuItem("Inline Document Output");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('I');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "PresentationDisplay".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildPresentationDisplayItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay",true);
		if (cmd != null) {
			// Mnemonic O from ~Output.
			item = cmd.createMenuItem("Toggle Input/Output Display");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('O');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "Evaluate".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildEvaluateItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.Evaluate",true);
		if (cmd != null) {
			// typed ENTER is the first of three keys listed at registration and is the only one
			// passed here.
			item = cmd.createMenuItem("계산(l)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('l');
				item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "EvaluateAndAnswer".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildEvaluateAndAnswerItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer",true);
		if (cmd != null) {
			// Installs ctrl typed =, the first key of this registration's list.
			// buildExecuteSelectionItem installs the same string.
			item = cmd.createMenuItem("계산과 인라인 표시(y)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('y');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "Explore".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildExploreItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.Explore",true);
		if (cmd != null) {
			// Both labels passed to createMenuItem are Explore, and the tooltip repeats it.
			// Mnemonic x comes from E~xplore.
			item = cmd.createMenuItem("Explore","Explore");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Explore");
				item.setMnemonic('x');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Builds the content for the Execute menu
	 */
	private void buildExecuteMenu(JMenu menu)
	{
		// Mnemonic E inside the Edit menu, whose own mnemonic is also E.
		menu.setText("실행(E)");
		menu.setMnemonic('E');

		JMenuItem item = null;

		//ExecuteSelection
		item = buildExecuteSelectionItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//ExecuteWorksheet
		item = buildExecuteWorksheetItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//RepeatAutoexecute
		item = buildRepeatAutoexecuteItem(menu);
		if (item != null) {
			menu.add(item);
		}

	}
	/**
	 * Creates a menu item for "ExecuteSelection".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildExecuteSelectionItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection",true);
		if (cmd != null) {
			// Tooltip and mnemonic S come from the registration. The accelerator is the first
			// listed key, ctrl typed =.
			item = cmd.createMenuItem("선택(S)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("선택된 모든 그룹 수행");
				item.setMnemonic('S');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "ExecuteWorksheet".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildExecuteWorksheetItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet",true);
		if (cmd != null) {
			// Mnemonic W and ctrl shift ENTER.
			item = cmd.createMenuItem("워크시트(W)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("전체 워크시트 수행");
				item.setMnemonic('W');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "RepeatAutoexecute".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildRepeatAutoexecuteItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute",true);
		if (cmd != null) {
			// No accelerator; tooltip and lowercase t come from the registration.
			item = cmd.createMenuItem("자동 실행 반복(t)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("마크된 그룹의 자동 실행 반복");
				item.setMnemonic('t');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "ExecuteCode".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildExecuteCodeItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.ExecuteCode",true);
		if (cmd != null) {
			// Only ctrl E, the first of three listed keys, is installed. No mnemonic is set.
			item = cmd.createMenuItem("Execute Code");
			if (item != null) {
				item.addActionListener(cmd);
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Builds the content for the RemoveOutput menu
	 */
	private void buildRemoveOutputMenu(JMenu menu)
	{
		// Mnemonic v, converted to V by setMnemonic(char).
		menu.setText("출력 삭제(v)");
		menu.setMnemonic('v');

		JMenuItem item = null;

		//RemoveOutputSelection
		item = buildRemoveOutputSelectionItem(menu);
		if (item != null) {
			menu.add(item);
		}

		//RemoveOutputWorksheet
		item = buildRemoveOutputWorksheetItem(menu);
		if (item != null) {
			menu.add(item);
		}

	}
	/**
	 * Creates a menu item for "RemoveOutputSelection".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildRemoveOutputSelectionItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection",true);
		if (cmd != null) {
			// No tooltip, as the registration's second slot is null.
			item = cmd.createMenuItem("선택으로 부터(S)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('S');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "RemoveOutputWorksheet".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet",true);
		if (cmd != null) {
			// The tooltip ends with a period exactly as in the registration's second slot.
			item = cmd.createMenuItem("워크시트로 부터(W)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("워크시트로 부터 모든 출력 삭제.");
				item.setMnemonic('W');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "UserProfile".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildUserProfileItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.UserProfile",true);
		if (cmd != null) {
			item = cmd.createMenuItem("User Profile");
			if (item != null) {
				item.addActionListener(cmd);
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "StartupCodeRegion".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildStartupCodeRegionItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.StartupCodeRegion",true);
		if (cmd != null) {
			// Two identical labels; tooltip and ctrl shift E from the registration.
			item = cmd.createMenuItem("Startup Code","Startup Code");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Edit startup code");
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "Login".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildLoginItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.Login",true);
		if (cmd != null) {
			// Tooltip only, with no mnemonic or accelerator.
			item = cmd.createMenuItem("Provide Workbook Password");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Provide the password to open locked content in the workbook");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "ResetPassword".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildResetPasswordItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.ResetPassword",true);
		if (cmd != null) {
			// Same pattern as the Login item.
			item = cmd.createMenuItem("Set/Reset Workbook Password");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Set or Reset the password to lock content in the workbook");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "Annotation".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildAnnotationItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.Annotation",true);
		if (cmd != null) {
			// Lowercase o, matching the registration's ~o marker.
			item = cmd.createMenuItem("주석 편집(o)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('o');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "DeleteAnnotation".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildDeleteAnnotationItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation",true);
		if (cmd != null) {
			// Lowercase i from the ~i marker; no accelerator.
			item = cmd.createMenuItem("주석 삭제(i)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('i');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Creates a menu item for "CreateTask".
	 *
	 * @param menu - the parent menu
	 */
	private JMenuItem buildCreateTaskItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd;
		cmd = WmiCommand.getCommandProxy("Edit.CreateTask",true);
		if (cmd != null) {
			// Label and listeners only; the last item added to the Edit menu.
			item = cmd.createMenuItem("Create Task");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
}
