/*
 * Registers the Edit-menu commands with Japanese resource strings, then builds a Swing Edit menu
 * from them. loadCommands turns off WmiCommand auto-registration and creates one WmiCommandProxy
 * per command name. It gives each proxy a thirteen-slot resource array through setResources and
 * registers it, then looks a few proxies up again by name and overwrites their resources before
 * turning auto-registration back on. buildMenu later fetches each command by the same name strings
 * with WmiCommand.getCommandProxy, wraps it in a JMenuItem and adds it to the menu or a submenu.
 * So loadCommands has to run first, the names in both halves must match exactly, and any lookup
 * that returns null leaves that item out.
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
 * Builds the Japanese Edit menu for Unix.
*/
public class EditMenuUnix_ja implements WmiMenuBuilder
{

	/**
	 * Creates and registers the commands this menu uses, and returns true on every path that
	 * reaches the end. The second constructor argument is the command name that the buildXItem
	 * methods pass to getCommandProxy; renaming one here without its lookup makes the item vanish
	 * from the menu rather than fail. In the resource arrays, slot 0 holds the label text, slot 1
	 * a description, slot 3 key stroke text, slot 7 WRITE, READ or NONE where set, and slot 9
	 * "default"; the other slots are filled only for some commands.
	 */
	@Override
	public boolean loadCommands()
	{
		// Passes WmiWorksheet.progress a message naming this loader before any command object is
		// built.
		WmiWorksheet.progress("loadCommands in EditMenuUnix_ja.java");
		WmiCommand command = null;
		// The map starts empty and nothing in this method puts entries into it. So every
		// commandMap.get near the end returns null, and those blocks take the getCommandProxy
		// branch with register set to false.
		HashMap commandMap = new HashMap();
		// Auto-registration stays off for the whole body, so proxies enter the registry only
		// through the explicit registerCommand calls. No finally block restores the flag, so an
		// exception thrown before the end of the method leaves it false.
		WmiCommand.setAutoRegister(false);
		
		// Edit.Undo:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo",
		                              "Worksheet", 0, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// The label has a tilde before U, the letter buildUndoItem later sets as the mnemonic.
		// Slot 3 lists two strokes, ctrl Z and alt BACK_SPACE, separated by a comma. The menu item
		// built later gets only ctrl Z, because a JMenuItem accelerator holds a single KeyStroke.
		command.setResources(new String[] {"元に戻す(~U)","最後の操作を元に戻す",
		                                        "undo","ctrl Z, alt BACK_SPACE",
		                                        null,null,null,"WRITE",
		                                        null, "default", null, null, null});
		// Registered under Edit.Undo, the exact string buildUndoItem passes to getCommandProxy;
		// the shared local command is reassigned for the next entry right after this call.
		WmiCommand.registerCommand(command);
		
		// Edit.Redo:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo",
		                              "Worksheet", 0, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// The slot 1 description is repeated word for word as the tool tip in buildRedoItem. The
		// two copies are independent strings, so editing one does not change the other.
		command.setResources(new String[]{"繰り返す(~R)","直前に行った元に戻す操作を再度実行",
		                                       "redo","ctrl Y",
		                                       null,null,null,"WRITE",
		                                       null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		
		// MathDoc.Edit.Cut:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut",
		                              "Worksheet", 0, false, false,
		                              2, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit",
		                              null, true);
		// Only slot 9 is filled here. The label, description and ctrl X stroke are written later
		// in this method by the MathDoc.Edit.Cut block, which looks this proxy up by name and
		// calls setResources again, replacing this array. The class name comes from the worksheet
		// package, but the resource path is in the mathdoc package.
		command.setResources(new String[]{null,null,null,null,
		                                       null,null,null,null,
		                                       null,"default",null,null,null});
		// Cut is registered here, before the overwrite block near the end, because that block
		// reaches the proxy only through getCommandProxy.
		WmiCommand.registerCommand(command);
		
		// MathDoc.Edit.Copy:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy",
		                              "default", 0, false, false,
		                              1, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit",
		                              null, true);
		// Copy is the only command in this method that passes "default" rather than "Worksheet" as
		// its third constructor argument. Like Cut, its near-empty array is replaced later by the
		// MathDoc.Edit.Copy block.
		command.setResources(new String[]{null,null,null,null,
		                                       null,null,null,null,
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.DeleteElement:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", "Edit.DeleteElement",
		                              "Worksheet", 0, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Slot 5 repeats the label text without the tilde marker. Slot 3, ctrl DELETE, is the same
		// stroke buildDeleteElementItem installs as the accelerator; slots 1 and 2 stay null, so
		// there is no description and the builder sets no tool tip.
		command.setResources(new String[]{"要素を削除(~D)",null,null,
		                                       "ctrl DELETE",null,"要素を削除",null,"WRITE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.SelectSection:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", "Edit.SelectSection",
		                              "Worksheet", 0, false, false,
		                              1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Selection commands such as this one and SelectAll put READ in slot 7 and pass 1 as the
		// seventh constructor argument. The editing commands above use WRITE and 2 in those
		// positions.
		command.setResources(new String[]{"セクションの選択(~L)",null,null,
		                                       "ctrl alt shift S",null,null,null,"READ",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.SelectAll:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", "Edit.SelectAll",
		                              "Worksheet", 0, false, false,
		                              1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// ctrl A in slot 3 matches the accelerator buildSelectAllItem sets, and the tilde A
		// matches its mnemonic.
		command.setResources(new String[]{"すべてを選択(~A)",null,null,
		                                       "ctrl A",null,null,null,"READ",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.FindText:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText",
		                              "Worksheet", 0, false, false,
		                              0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// FindText pairs NONE in slot 7 with 0 as the seventh constructor argument. GoToBookmark,
		// both Execute entries, ExecuteCode, Login and ResetPassword use the same pairing. The
		// label ends in an ellipsis, which the builder keeps in its own label text.
		command.setResources(new String[]{"検索/置換(~F)...",null,null,
		                                       "ctrl F",null,null,null,"NONE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.Hyperlinks:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", "Edit.Hyperlinks",
		                              "Worksheet", 0, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Slot 3 is null, so no key stroke text is recorded, and buildHyperlinksItem likewise sets
		// only the H mnemonic. Slot 5 carries an edit-properties phrase that also appears as the
		// description of Edit.HyperlinkProperties below.
		command.setResources(new String[]{"ハイパーリンク(~H)...",null,null,
		                                       null,null,"ハイパーリンクプロパティの編集",null,"WRITE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.EntryMode:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", "Edit.EntryMode",
		                              "Worksheet", 3, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// EntryMode passes 3 as its fourth constructor argument, a value shared only with
		// StartupCodeRegion in this method. The Math and Text entries registered right after it
		// pass 1 there. F5 in slot 3 is the stroke buildEntryModeItem installs, and slot 2 holds
		// editmode.
		command.setResources(new String[]{"テキストモードに切り替え(~M)","1D/2D の入力モードを切り替え",
		                                       "editmode","F5",
		                                       null,"入力モードの切り替え",null,"WRITE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.EntryMode.Math is registered with no label in slot 0; its only text is Math in slot
		// 4. No builder in this class looks this name up, so it gets no item in this menu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode", "Edit.EntryMode.Math",
		                              "Worksheet", 1, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		command.setResources(new String[]{null,null,null,
		                                       null,"Math",null,null,"WRITE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Same layout as the Math entry, with a Japanese word in slot 4 instead; it is also never
		// looked up by a builder in this class.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", "Edit.EntryMode.Text",
		                              "Worksheet", 1, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		command.setResources(new String[]{null,null,null,
		                                       null,"テキスト",null,null,"WRITE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Slot 5 holds an English phrase while slots 0 and 1 are Japanese. The shift F5 in slot 3
		// matches the accelerator set in buildToggleExecutableMathItem.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", "Edit.Toggle.Executable.Math",
		                              "Worksheet", 1, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		command.setResources(new String[]{"実行可能な数式","[Shift] + [F5] キーを使用して実行可能な数式を切り替え",
		                                       null,"shift F5",
		                                       null,"toggle executability",null,"WRITE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.GoToBookmark:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", "Edit.GoToBookmark",
		                              "Worksheet", 0, false, false,
		                              0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Slot 3 is null, and buildGoToBookmarkItem sets only the K mnemonic with no accelerator;
		// slot 7 NONE puts it with the other non-editing commands.
		command.setResources(new String[]{"ブックマークに移動(~K)...",null,null,
		                                       null,null,null,null,"NONE",
		                                       null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		
		// Edit.SplitJoin.SplitExGroup:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", "Edit.SplitJoin.SplitExGroup",
		                              "Worksheet", 0, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Slot 3 lists F3 and ctrl alt K. buildSplitExGroupItem installs only F3, the first of
		// them, as the accelerator.
		command.setResources(new String[]{"実行グループの分割(~S)",null,null,
		                                       "F3, ctrl alt K",null,"実行グループを分割する",null,"WRITE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.SplitJoin.JoinExGroups:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", "Edit.SplitJoin.JoinExGroups",
		                              "Worksheet", 0, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// As with the split entry, only the first stroke, F4, reaches the menu item; ctrl alt J
		// appears only in this resource slot.
		command.setResources(new String[]{"実行グループの結合(~J)",null,null,
		                                       "F4, ctrl alt J",null,"実行グループを結合する",null,"WRITE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.SplitJoin.SplitSection:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", "Edit.SplitJoin.SplitSection",
		                              "Worksheet", 0, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// shift F3 is the stroke buildSplitSectionItem uses; ctrl alt shift K appears only here.
		command.setResources(new String[]{"セクションの分割(~P)",null,null,
		                                       "shift F3, ctrl alt shift K",null,"セクションを分割する",null,"WRITE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.SplitJoin.JoinSections:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", "Edit.SplitJoin.JoinSections",
		                              "Worksheet", 0, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// shift F4 becomes the accelerator in buildJoinSectionsItem; the second stroke is recorded
		// only in this array.
		command.setResources(new String[]{"セクションの結合(~O)",null,null,
		                                       "shift F4, ctrl alt shift J",null,"セクションを結合する",null,"WRITE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.BlockManagement.CreateDocBlock:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", "Edit.BlockManagement.CreateDocBlock",
		                              "Worksheet", 0, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Slot 2 holds insdblock and slot 3 is null, so this command has a short lower-case word
		// like undo or redo but no key stroke. Slot 1 is the same long text the builder sets as
		// its tool tip.
		command.setResources(new String[]{"ドキュメントブロックを作成(~E)","新しいドキュメントブロックを作成するか、現在の選択を既存のドキュメントブロックに含める",
		                                       "insdblock",null,
		                                       null,"ドキュメントブロックを作成",null,"WRITE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.BlockManagement.RemoveDocBlock:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", "Edit.BlockManagement.RemoveDocBlock",
		                              "Worksheet", 0, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// The tilde R is the same letter Redo uses, but the builder puts this item in the document
		// block submenu. Swing resolves mnemonics within the open menu, and no other item in that
		// submenu uses R.
		command.setResources(new String[]{"ドキュメントブロックを削除(~R)",null,null,
		                                       null,null,"ドキュメントブロックを削除",null,"WRITE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);		
		
		// Edit.BlockManagement.SelectExecutionGroup:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", "Edit.BlockManagement.SelectExecutionGroup",
		                              "Worksheet", 0, false, false,
		                              1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// ctrl alt shift E in slot 3 becomes this item's accelerator in
		// buildSelectExecutionGroupItem; READ in slot 7 matches the other selection commands.
		command.setResources(new String[]{"実行グループの選択(~G)",null,null,
		                                       "ctrl alt shift E",null,null,null,"READ",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.BlockManagement.SelectDocBlock:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", "Edit.BlockManagement.SelectDocBlock",
		                              "Worksheet", 0, false, false,
		                              1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// ctrl alt shift D becomes the accelerator in buildSelectDocBlockItem, and the tilde B
		// matches that builder's mnemonic.
		command.setResources(new String[]{"ドキュメントブロックの選択(~B)",null,null,
		                                       "ctrl alt shift D",null,null,null,"READ",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.BlockManagement.ExpandCollapseGroup:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", "Edit.BlockManagement.ExpandCollapseGroup",
		                              "Worksheet", 1, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// This entry and the three block-management entries after it pass 1 as the fourth
		// constructor argument and 2 as the seventh, with WRITE in slot 7. None of them records a
		// key stroke in slot 3.
		command.setResources(new String[]{"実行グループの表示(~S)",null,null,
		                                       null,null,"実行グループの表示",null,"WRITE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.BlockManagement.ExpandCollapseBlock:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", "Edit.BlockManagement.ExpandCollapseBlock",
		                              "Worksheet", 1, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Slot 5 repeats the label without its tilde C; the builder sets mnemonic C and no
		// accelerator.
		command.setResources(new String[]{"コマンドの表示(~C)",null,null,
		                                       null,null,"コマンドの表示",null,"WRITE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.BlockManagement.InlineOutput:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", "Edit.BlockManagement.InlineOutput",
		                              "Worksheet", 1, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		command.setResources(new String[]{"ドキュメントの出力をインラインに出力(~I)",null,null,
		                                       null,null,"ドキュメントの出力をインラインに出力",null,"WRITE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.BlockManagement.PresentationDisplay:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", "Edit.BlockManagement.PresentationDisplay",
		                              "Worksheet", 1, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// The tilde O here and the O mnemonic in buildPresentationDisplayItem stay inside the
		// document block submenu.
		command.setResources(new String[]{"入出力表示の切り替え(~O)",null,null,
		                                       null,null,"入出力表示の切り替え",null,"WRITE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.Execute.ExecuteSelection:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", "Edit.Execute.ExecuteSelection",
		                              "Worksheet", 0, false, false,
		                              0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Slot 3 names ctrl typed = and alt ENTER. In KeyStroke text the typed form matches the
		// character = being typed rather than a key code. buildExecuteSelectionItem installs only
		// the first of the two strokes.
		command.setResources(new String[]{"選択部分(~S)","選択グループを実行",
		                                       "execute","ctrl typed =, alt ENTER",
		                                       null,"選択を実行",null,"NONE",
		                                       null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		
		// Edit.Execute.ExecuteWorksheet:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", "Edit.Execute.ExecuteWorksheet",
		                              "Worksheet", 0, false, false,
		                              0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// ctrl shift ENTER is the accelerator buildExecuteWorksheetItem installs, and the slot 1
		// text is its tool tip.
		command.setResources(new String[]{"ワークシート(~W)","ワークシート全体を実行",
		                                       "execute_worksheet","ctrl shift ENTER",
		                                       null,"ワークシートを実行",null,"NONE",
		                                       null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		
		// Edit.RemoveOutput.Selection:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", "Edit.RemoveOutput.Selection",
		                              "Worksheet", 0, false, false,
		                              2, 0, 
		                              "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Slot 12 is FALSE here, while RemoveOutput.Worksheet below leaves slot 12 null; slot 5
		// holds the same phrase in both entries.
		command.setResources(new String[]{"選択部分(~S)",null,null,
		                                       null,null,
                                               "出力の削除",null,"WRITE",
                                               null,"default",null,null,
                                               "FALSE"});
		WmiCommand.registerCommand(command);
		
		// Edit.RemoveOutput.Worksheet:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet",
		                              "Edit.RemoveOutput.Worksheet", "Worksheet",
		                              0, false, false,
		                              2, 0, 
		                              "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Slot 1 carries the description that buildRemoveOutputWorksheetItem reuses as its tool
		// tip; there is no key stroke.
		command.setResources(new String[]{"ワークシート(~W)","ワークシートからすべての出力を削除",
		                                       null,null,
		                                       null,"出力の削除",null,"WRITE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.StartupCodeRegion:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion",
		                              "Edit.StartupCodeRegion", "Worksheet",
		                              3, false, false,
		                              2, 0, 
		                              "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Slot 4 holds startupcode, where Undo and the Execute entries keep their short word in
		// slot 2. ctrl shift E in slot 3 is also what buildStartupCodeRegionItem sets as its
		// accelerator.
		command.setResources(new String[]{"スタートアップコード(~S)",
		                                       "スタートアップコードを編集",
		                                       null,"ctrl shift E",
		                                       "startupcode",null,
		                                       null,"WRITE",
		                                       null,"default",null, null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.UserProfile:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile",
		                              "Edit.UserProfile", "Worksheet", 
		                              0, false, false,
		                              2, 0,
		                              "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Only the label, ctrl shift I, WRITE and default are filled. The label has no tilde, and
		// buildUserProfileItem sets no mnemonic.
		command.setResources(new String[]{"ユーザプロファイル",null,
		                                       null,"ctrl shift I",null,null,null,
		                                       "WRITE",null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.Login:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", "Edit.Login",
		                              "Worksheet", 0, false, false,
		                              0, 0, 
		                              "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Both text slots are filled and slot 7 is NONE. The builder copies the slot 1 text as its
		// tool tip, and no key stroke is recorded.
		command.setResources(new String[]{"ワークブックパスワードの入力",
		                                       "ワークブック内のロックされたコンテンツを開くためのパスワードの入力",
		                                       null,null,
		                                       null,null,null,"NONE",null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.ResetPassword:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", "Edit.ResetPassword",
		                              "Worksheet", 0, false, false,
		                              0, 0, 
		                              "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Same layout as Edit.Login: label, description, NONE and default, with no key stroke or
		// mnemonic.
		command.setResources(new String[]{"ワークブックパスワードの設定/リセット",
		                                  "ワークブック内のコンテンツをロックするためのパスワードの設定/リセット",
		                                       null,null,
		                                       null,null,null,"NONE",null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.InterruptKernel:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", "Edit.InterruptKernel",
		                              "Worksheet", 0, false, false,
		                              1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Slot 0 is null, so there is no label text, and no builder in this class looks up
		// Edit.InterruptKernel. Slot 6 holds text ending in an ellipsis, slot 11 a short word and
		// slot 12 FALSE; F6 sits in slot 3.
		command.setResources(new String[]{null,"現在の操作の中断","stop","F6",null,null,
		                                       "カーネルの中断...",null,null,"default",null,"中断","FALSE"});
		WmiCommand.registerCommand(command);
		
		// Edit.DebugKernel:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", "Edit.DebugKernel",
		                              "Worksheet", 0, false, false,
		                              1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Same arrangement as InterruptKernel, with F8 in slot 3 and debug in slot 2; it also has
		// no builder here.
		command.setResources(new String[]{null,"現在の操作をデバッグ","debug","F8",null,null,
		                                       "デバッグするためにカーネルを中断...",null,null,"default",null,"デバッグ","FALSE"});
		WmiCommand.registerCommand(command);
		
		// Edit.RestartKernel:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", "Edit.RestartKernel",
		                              "Worksheet", 0, false, false,
		                              1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Same arrangement as the two entries above, except that slot 3 has no key stroke and slot
		// 12 is null.
		command.setResources(new String[]{null,"Maple カーネルの再起動","restart",
		                                       null,null,null,"Maple カーネルの再起動中...",
		                                       null,null,"default",null,"カーネルの再起動",null});
		WmiCommand.registerCommand(command);
		
		// Edit.Execute.RepeatAutoexecute:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", "Edit.Execute.RepeatAutoexecute",
		                              "Worksheet", 0, false, false,
		                              1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// The other two entries in the Execute submenu use NONE, but this one has READ in slot 7
		// and passes 1 as the seventh constructor argument. Slot 3 is empty, matching a builder
		// that sets no accelerator.
		command.setResources(new String[]{"自動実行の繰り返し(~T)","選択部分の自動実行の繰り返し",
		                                       null,null,
		                                       null,null,null,"READ",
		                                       null,"default",null,
		                                       null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.HyperlinkProperties:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", "Edit.HyperlinkProperties",
		                              "Worksheet", 0, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// No builder in this class looks up Edit.HyperlinkProperties or Edit.ImageProperties, so
		// both are registered but get no item in this menu.
		command.setResources(new String[]{"ハイパーリンクプロパティ...","ハイパーリンクプロパティの編集",
		                                       null,null,
		                                       null,"ハイパーリンクプロパティの編集",null,"WRITE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.ImageProperties:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", "Edit.ImageProperties",
		                              "Worksheet", 0, false, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Slots 1 and 5 hold the same edit-properties phrase, as in the hyperlink entry above.
		command.setResources(new String[]{"画像プロパティ...","画像プロパティの編集",
		                                       null,null,
		                                       null,"画像プロパティの編集",null,"WRITE",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.Evaluate:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", "Edit.Evaluate",
		                              "Worksheet", 0, true, false,
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, false);
		// Evaluate and EvaluateAndAnswer are the only commands here that pass true as the fifth
		// constructor argument. Like ExecuteCode, both pass false as the last argument, and both
		// put TRUE in slot 8. Slot 3 lists three strokes; buildEvaluateItem uses only the first.
		command.setResources(new String[]{"評価(~L)",null,null,
		                                       "typed ENTER, ctrl typed =, alt ENTER",null,"出力",
		                                       null,"WRITE","TRUE", "default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.EvaluateAndAnswer:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", "Edit.EvaluateAndAnswer",
		                              "Worksheet", 0, true, false,
		                              2, 64,
		                              "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, false);
		// The eighth constructor argument is 64 here, the only non-zero value in that position in
		// this method. Slot 3 drops the typed ENTER that Evaluate lists and starts with ctrl typed
		// =.
		command.setResources(new String[]{"インライン表示で評価(~Y)",null,null,
		                                       "ctrl typed =, alt ENTER",null,"出力",
		                                       null,"WRITE","TRUE", "default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.Explore:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", "Edit.Explore",
		                              "Worksheet", 0, false, false,
		                              1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Registered here, then fetched again by the Edit.Explore block at the end of the method
		// and given an array with the same contents.
		command.setResources(new String[]{"エクスプローラ(~X)","エクスプローラ",
		                                       null,null,null,null,null,
		                                       "READ",null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.ComponentProperties:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", "Edit.ComponentProperties",
		                              "Worksheet", 0, false, false,
		                              1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// The label ends in an ellipsis and carries tilde N, matching the N mnemonic set by
		// buildComponentPropertiesItem; slot 5 holds an edit-properties phrase.
		command.setResources(new String[]{"コンポーネントプロパティ(~N)...",null,null,
		                                       null,null,"コンポーネントプロパティの編集",null,"READ",
		                                       null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.ExecuteCode:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode",
		                              "Edit.ExecuteCode",
		                              "Worksheet", 0, false, false,
		                              0, 0,"com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, false);
		// Slot 3 lists ctrl E plus the two strokes ExecuteSelection also lists.
		// buildExecuteCodeItem installs only ctrl E.
		command.setResources(new String[] {"コードの実行",null,null,
											   "ctrl E, ctrl typed =, alt ENTER",null,null,null,
											   "NONE",null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Component Code commands
		// Edit.ComponentCode.Click:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", "Edit.ComponentCode.Click",
		                              "Worksheet", 0, false, false,
		                              1, 0
									  , "com.tallezo.worksheet.controller.edit.resources.Edit",
									  null, true);
		// The ten ComponentCode entries share one layout: a label ending in an ellipsis, READ in
		// slot 7 and default in slot 9. They differ only in class name, command name and label.
		// buildComponentCodeMenu adds them in its own order, starting with Position.
		command.setResources(new String[]{"クリック時の動作の編集...",null,null,null,null,
										  null,null,"READ",null,"default",
										  null,null,null});
		WmiCommand.registerCommand(command);
		// Edit.ComponentCode.Hover:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", "Edit.ComponentCode.Hover",
		                              "Worksheet", 0, false, false,
		                              1, 0
									  , "com.tallezo.worksheet.controller.edit.resources.Edit",
									  null, true);
		// The Hover label is the same text buildEditComponentOnMouseHoverCode passes to
		// createMenuItem.
		command.setResources(new String[]{"カーソルを重ねたときの動作の編集...",null,null,null,null,
										  null,null,"READ",null,"default",
										  null,null,null});
		WmiCommand.registerCommand(command);
		// Edit.ComponentCode.OnStart:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", "Edit.ComponentCode.OnStart",
		                              "Worksheet", 0, false, false,
		                              1, 0
									  , "com.tallezo.worksheet.controller.edit.resources.Edit",
									  null, true);
		// OnStart and OnStop use labels about recording start and end, and their builders copy
		// those labels exactly.
		command.setResources(new String[]{"録音開始時の動作の編集...",null,null,null,null,
										  null,null,"READ",null,"default",
										  null,null,null});
		WmiCommand.registerCommand(command);
		// Edit.ComponentCode.OnStop:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", "Edit.ComponentCode.OnStop",
		                              "Worksheet", 0, false, false,
		                              1, 0
									  , "com.tallezo.worksheet.controller.edit.resources.Edit",
									  null, true);
		command.setResources(new String[]{"録音終了時の動作の編集...",null,null,null,null,
										  null,null,"READ",null,"default",
										  null,null,null});
		WmiCommand.registerCommand(command);
		// Edit.ComponentCode.OnData:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", "Edit.ComponentCode.OnData",
		                              "Worksheet", 0, false, false,
		                              1, 0
									  , "com.tallezo.worksheet.controller.edit.resources.Edit",
									  null, true);
		// OnData registers with the same READ and default slots as the other component-code
		// entries.
		command.setResources(new String[]{"データ利用可能時の動作の編集...",null,null,null,null,
										  null,null,"READ",null,"default",
										  null,null,null});
		WmiCommand.registerCommand(command);
		// Edit.ComponentCode.Dragged:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", "Edit.ComponentCode.Dragged",
		                              "Worksheet", 0, false, false,
		                              1, 0
									  , "com.tallezo.worksheet.controller.edit.resources.Edit",
									  null, true);
		// Dragged and DragEnd are looked up by these exact names in the two mouse-drag builders.
		command.setResources(new String[]{"ドラッグしたときの動作の編集...",null,null,null,null,
										  null,null,"READ",null,"default",
										  null,null,null});
		WmiCommand.registerCommand(command);
		// Edit.ComponentCode.DragEnd:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", "Edit.ComponentCode.DragEnd",
		                              "Worksheet", 0, false, false,
		                              1, 0
									  , "com.tallezo.worksheet.controller.edit.resources.Edit",
									  null, true);
		command.setResources(new String[]{"ドラッグ終了時の動作の編集...",null,null,null,null,
										  null,null,"READ",null,"default",
										  null,null,null});
		WmiCommand.registerCommand(command);
		// Edit.ComponentCode.Select:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", "Edit.ComponentCode.Select",
		                              "Worksheet", 0, false, false,
		                              1, 0
									  , "com.tallezo.worksheet.controller.edit.resources.Edit",
									  null, true);
		// Select is registered before Content and Position, but in the submenu it follows Hover.
		command.setResources(new String[]{"選択が変化したときの動作の編集...",null,null,null,null,
										  null,null,"READ",null,"default",
										  null,null,null});
		WmiCommand.registerCommand(command);
		// Edit.ComponentCode.Content:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", "Edit.ComponentCode.Content",
		                              "Worksheet", 0, false, false,
		                              1, 0
									  , "com.tallezo.worksheet.controller.edit.resources.Edit",
									  null, true);
		command.setResources(new String[]{"項目が変化したときの動作の編集...",null,null,null,null,
										  null,null,"READ",null,"default",
										  null,null,null});
		WmiCommand.registerCommand(command);
		// Edit.ComponentCode.Position:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", "Edit.ComponentCode.Position",
		                              "Worksheet", 0, false, false,
		                              1, 0
									  , "com.tallezo.worksheet.controller.edit.resources.Edit",
									  null, true);
		// Position is registered last among the component-code entries but is added first in the
		// submenu.
		command.setResources(new String[]{"値が変わったときの動作の編集...",null,null,null,null,
										  null,null,"READ",null,"default",
										  null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.Annotation
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", "Edit.Annotation",
		                              "Worksheet", 0, false, false, 
		                              1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Slot 7 is null here, where DeleteAnnotation below has WRITE. Slot 5 repeats the label
		// text without its tilde.
		command.setResources(new String[]{"注釈の編集(~O)",null,null,null,null,"注釈の編集",
		                                       null,null,null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.DeleteAnnotation
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", "Edit.DeleteAnnotation",
		                              "Worksheet", 0, false, false, 
		                              2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		command.setResources(new String[]{"注釈の削除(~I)",null,null,null,null,"注釈の削除",
		                                       null,"WRITE",null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.Subexpression
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", "Edit.Subexpression",
		                              "Worksheet", 0, false, false, 
		                              1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Carries no text at all, only READ and default, and no builder in this class creates an
		// item for Edit.Subexpression.
		command.setResources(new String[]{null,null,null,null,null,null,
		                                       null,"READ",null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Create Task
		// Edit.CreateTask:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask",
		                              "Edit.CreateTask", "Worksheet", 0, false, false,
		                              2, 0,
		                              "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// The label has no tilde and slot 5 repeats it; buildCreateTaskItem sets neither a
		// mnemonic nor an accelerator.
		command.setResources(new String[]{"タスクの作成",null,null,null,null,"タスクの作成",null,
		                                  "WRITE",
		                                  null,"default",null,null,null});
		WmiCommand.registerCommand(command);
		
		// Video Player commands
		// Edit.VideoPlayer.Action:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction",
		                              "Edit.VideoPlayer.Action", "Worksheet", 0, false, false,
		                              1, 0,
		                              "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		// Both video player entries leave slot 7 null, and no builder in this class looks either
		// name up.
		command.setResources(new String[]{"動作の編集",null,null,null,null,null,
		                                  null, null,
		                                  null,"default", null,null,null});
		WmiCommand.registerCommand(command);
		
		// Edit.Delete.VideoPlayer.Action:
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction",
		                              "Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false,
		                              1, 0,
		                              "com.tallezo.worksheet.controller.edit.resources.Edit",
		                              null, true);
		command.setResources(new String[]{"動作の削除",null,null,null,null,null,
		                                  null, null,
		                                  null,"default", null,null,null});
		WmiCommand.registerCommand(command);
		
		// Modify Existing Commands
		// MathDoc.Edit.Cut
		boolean register = true;
		// From here on, each block looks the name up in commandMap first. When that yields null,
		// it fetches the proxy by name with getCommandProxy and clears register so registerCommand
		// is skipped. Trace for Cut: commandMap.get returns null, getCommandProxy supplies the
		// proxy for MathDoc.Edit.Cut, setResources replaces the earlier near-empty array, and
		// register stays false.
		command = (WmiCommand)commandMap.get("MathDoc.Edit.Cut");
		if(command == null)
		{
			command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
			register = false;
		}
		// A null proxy skips the block without any message; the matching builder then also gets
		// null and the menu omits that item.
		if(command != null) {
			// This is the array buildCutItem mirrors: tilde T in the label, the description it
			// uses as a tool tip, ctrl X in slot 3 and WRITE in slot 7.
			command.setResources(new String[]{"切り取り(~T)","選択した部分をクリップボードに切り取り",
			                                       "cut","ctrl X",
			                                       null,"undo",null,"WRITE",null,"default",null,null,null});
			if(register) WmiCommand.registerCommand(command);
		}
		
		// MathDoc.Edit.Copy
		register = true;
		command = (WmiCommand)commandMap.get("MathDoc.Edit.Copy");
		if(command == null)
		{
			command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
			register = false;
		}
		if(command != null)
		{
			// Copy gets READ in slot 7, unlike Cut's WRITE, along with the ctrl C stroke and the
			// tool tip text used in buildCopyItem.
			command.setResources(new String[]{"コピー(~C)","選択した部分をクリップボードにコピー",
			                                       "copy","ctrl C",
			                                       null,null,null,"READ",null,"default",null,null,null});
			if(register) WmiCommand.registerCommand(command);
		}
		
		// MathDoc.Edit.CopyAsMathML
		register = true;
		// This method creates no proxy named MathDoc.Edit.CopyAsMathML, so the block depends on
		// what getCommandProxy returns for that name. A null result skips it, and
		// buildCopyAsMathMLItem then returns null as well.
		command = (WmiCommand)commandMap.get("MathDoc.Edit.CopyAsMathML");
		if(command == null)
		{
			command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
			register = false;
		}
		if(command != null) {
			command.setResources(new String[]{"MathML 形式でコピー","選択した式を表示用 MathML 形式でクリップボードにコピー",
			                                       null,"ctrl shift M",null,null,null,"READ",null,"default",null,null,null});
			if(register) WmiCommand.registerCommand(command);
		}
		
		// MathDoc.Edit.Paste:
		register = true;
		// No Paste proxy is created in this method either, so the same null rule applies. When
		// found, it gets text in slot 6 and FALSE in slot 8 in addition to the usual label,
		// description and ctrl V.
		command = (WmiCommand)commandMap.get("MathDoc.Edit.Paste");
		if(command == null)
		{
			command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
			register = false;
		}
		if(command != null) {
			command.setResources(new String[]{"貼り付け(~P)","クリップボードの内容を現在のワークシートに貼り付け",
			                                       "paste","ctrl V",
			                                       null,"貼り付け","クリップボードの内容を貼り付け中","WRITE",
			                                       "FALSE", "default",null,null,null});
			if(register) WmiCommand.registerCommand(command);
		}
		
		// Edit.ExecuteCode:
		register = true;
		// Edit.ExecuteCode was registered above with an array of the same contents, so when the
		// proxy is found this block replaces it with equal values.
		command = (WmiCommand)commandMap.get("Edit.ExecuteCode");
		if(command == null)
		{
			command = WmiCommand.getCommandProxy("Edit.ExecuteCode");
			register = false;
		}
		if(command != null) {
			command.setResources(new String[] {"コードの実行",null,null,
		                                        "ctrl E, ctrl typed =, alt ENTER",
		                                        null,null,null,"NONE",
		                                        null,"default",null, null, null});
			if(register) WmiCommand.registerCommand(command);
		}
		
		// Edit.Explore
		register = true;
		// Like ExecuteCode, Edit.Explore was registered above, and this block writes an array with
		// the same contents onto the fetched proxy.
		command = (WmiCommand)commandMap.get("Edit.Explore");
		if(command == null)
		{
			command = WmiCommand.getCommandProxy("Edit.Explore");
			register = false;
		}
		if(command != null) {
			command.setResources(new String[]{"エクスプローラ(~X)","エクスプローラ",
			                                       null,null,null,null,null,
			                                       "READ",null,"default",null,null,null});
			if(register) WmiCommand.registerCommand(command);
		}
		
		// Edit.DeleteAnnotation    Edit.Subexpression
		register = true;
		command = (WmiCommand)commandMap.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
		if(command == null)
		{
			command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
			register = false;
		}
		if(command != null) {
			command.setResources(new String[]{null,null,null,null,null,null,null,null,
			                                       null,"default",null,null,null});
			if(register) WmiCommand.registerCommand(command);
		}
		
		// Auto-registration is restored only after every explicit registration and overwrite block
		// above has run.
		WmiCommand.setAutoRegister(true);
		return true;
	}

	/**
	 * Delegates to buildEditMenu, which fills the passed JMenu in place. Calling it twice on the
	 * same menu appends the items and separators a second time, while the title and mnemonic are
	 * simply set again.
	 */
	@Override
	public void buildMenu(JMenu menu)
	{
		buildEditMenu(menu);
	}
	
	/**
	 * Sets the title and E mnemonic, then appends groups split by addSeparator: undo/redo;
	 * clipboard; selection; find, bookmark, hyperlinks and component entries; entry mode; the
	 * split/join and document block submenus; evaluate and execute entries with profile, startup
	 * code and password items; annotations; and create task. Each builder result is added only
	 * when non-null. Separators and the five submenus are added unconditionally, so if a whole
	 * group's lookups fail, two separators can appear in a row or a submenu can be empty.
	 */
	private void buildEditMenu(JMenu menu)
	{
		// The mnemonic letter is kept in parentheses in the text, and setMnemonic('E') underlines
		// the first E in that string.
		menu.setText("編集(E)");
		menu.setMnemonic('E');
		// All locals start null and are overwritten only by the builder calls below; once added,
		// the items are held by the menu itself.
		JMenuItem undo = null, redo = null, cut = null, copy = null, copyml = null;
		JMenuItem paste = null, delEle = null, selSect = null, selAll = null;
		JMenuItem find = null, gotoBM = null, hlinks = null;
        JMenuItem compProp = null;
        JMenu compCode = null;
		JMenuItem pmode = null, logIn = null, resetPsw = null;
		JMenuItem tgexc = null;
		JMenuItem evans = null, explr = null, evcont = null;
		JMenu exec = null, remout = null;
		JMenu exgsj = null, sections = null; 
		JMenuItem annotation = null, delAnnotation = null;
        JMenuItem createTask = null;
        
		//==========================
		// Undo
		undo = buildUndoItem(menu);
		// Each builder gets the parent menu only so it can pass it to addMenuListeners with the
		// new item. Adding the item is left to this method, and a null return skips the add.
		if(undo!=null)
			menu.add(undo);
	
		// Redo
		redo = buildRedoItem(menu);
		if(redo!=null)
			menu.add(redo);
	
		// [Sep]
		menu.addSeparator();
	
		//==========================
		// Cut
		cut = buildCutItem(menu);
		if(cut!=null)
			menu.add(cut);
	
		// Copy
		copy = buildCopyItem(menu);
		if(copy!=null)
			menu.add(copy);
	
		// Copy As MathML
		copyml = buildCopyAsMathMLItem(menu);
		if(copyml!=null)
			menu.add(copyml);
	
		// Paste
		paste = buildPasteItem(menu);
		if(paste!=null)
			menu.add(paste);
	
		// Delete Element
		delEle = buildDeleteElementItem(menu);
		if(delEle != null)
			menu.add(delEle);
	
		// [Sep]
		menu.addSeparator();
	
	
		//==========================
		// Select Section
		selSect = buildSelectSectionItem(menu);
		if(selSect != null)
			menu.add(selSect);
	
		// Select All
		selAll = buildSelectAllItem(menu);
		if(selAll != null)
			menu.add(selAll);
	
		// [Sep]
		menu.addSeparator();
	
	
		//==========================
		// Find/Replace
		find = buildFindTextItem(menu);
		if(find != null)
			menu.add(find);
	
		// Go To Bookmark
		gotoBM = buildGoToBookmarkItem(menu);
		if(gotoBM != null)
			menu.add(gotoBM);
	
		// Hyperlinks
		hlinks = buildHyperlinksItem(menu);
		if(hlinks != null)
			menu.add(hlinks);
        
        // Component properties
        compProp = buildComponentPropertiesItem(menu);
        if(compProp != null)
            menu.add(compProp);
        
        // Component code menu
        compCode = new JMenu();
        // The component code submenu is created here and given its title inside
        // buildComponentCodeMenu. It is added even when none of its ten items could be built.
        buildComponentCodeMenu(compCode);
        menu.add(compCode);
	
		// [Sep]
		menu.addSeparator();
	
	
		//==========================
		// Math/Text
		pmode = buildEntryModeItem(menu);
		if(pmode != null)
			menu.add(pmode);		
		
		// Toggle exec math
		tgexc = buildToggleExecutableMathItem(menu);
		if(tgexc != null)
			menu.add(tgexc);
	
		// [Sep]
		menu.addSeparator();
	
	
		//==========================
		// Split/Join
		exgsj = new JMenu();
	    // buildSplitJoinMenu sets the submenu text and J mnemonic before filling it; the submenu
	    // is then appended whether or not it has items.
	    buildSplitJoinMenu(exgsj);
		menu.add(exgsj);
	
		// Document Block
		sections = new JMenu();
		// The document block submenu is filled the same way and is always appended after the
		// split/join submenu.
		buildDocBlockMenu(sections);
		menu.add(sections);
	
		// [Sep]
		menu.addSeparator();
	
	
		//==========================
		// Evaluate math
		evcont = buildEvaluateItem(menu);
		if(evcont != null)
			menu.add(evcont);
	
		// Evaluate And Answer math
		evans = buildEvaluateAndAnswerItem(menu);
		if(evans != null)
			menu.add(evans);
	
		// Explore the following math
		explr = buildExploreItem(menu);
		if(explr != null)
			menu.add(explr);		
	
		//=====================
		// Execute Menu
		exec = new JMenu();
		// The Execute submenu holds the selection, worksheet and repeat-autoexecute items; the
		// standalone ExecuteCode item follows it directly in the Edit menu.
		buildExecuteMenu(exec);
		menu.add(exec);
	
        // Execute Code
        JMenuItem executeCode = buildExecuteCodeItem(menu);
        if(executeCode != null)
            menu.add(executeCode);
        
		// Remove out menu
		remout = new JMenu();
		// The remove-output submenu gets the V mnemonic and its two items; profile, startup code
		// and password items follow it before the next separator.
		buildRemoveOutputMenu(remout);
	    menu.add(remout);

        // user profile
        JMenuItem userProfile = buildUserProfileItem(menu);
        if(userProfile != null)
            menu.add(userProfile);

        // startup code
        JMenuItem startupCodeRegion = buildStartupCodeRegionItem(menu);
        if(startupCodeRegion != null)
            menu.add(startupCodeRegion);
		
		// log in:
		logIn = buildLoginItem(menu);
		if(logIn != null) {
			menu.add(logIn);
		}
		
		// reset password:
		resetPsw = buildResetPasswordItem(menu);
		if(resetPsw != null) {
			menu.add(resetPsw);
		}
		
		// [Sep]
		menu.addSeparator();
		
		// annotation
		annotation = buildAnnotationItem(menu);
		if(annotation != null) {
			menu.add(annotation);
		}
		// delete annotation
		delAnnotation = buildDeleteAnnotationItem(menu);
		if(delAnnotation != null) {
			menu.add(delAnnotation);
		}
        
        // [Sep]
		menu.addSeparator();
        
        // Create Task
		createTask = buildCreateTaskItem(menu);
		if(createTask != null) {
			menu.add(createTask);
		}
	}
	
	/**
	 * Looks up the Edit.Undo proxy registered by loadCommands. If found, it builds an item
	 * labelled with (U), the tool tip text from the Undo description, mnemonic U and ctrl Z.
	 * Returns null when either the lookup or createMenuItem yields null, which buildEditMenu
	 * treats as leaving the item out.
	 */
	private JMenuItem buildUndoItem(JMenu menu) {
		JMenuItem undo = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.Undo", true);			
		if(command != null)
		{
			undo = command.createMenuItem("元に戻す(U)");
			if(undo != null)
			{
				// addActionListener needs an ActionListener, so the proxy itself receives the
				// item's action events and runs when the item is chosen.
				undo.addActionListener(command);
				undo.setToolTipText("最後の操作を元に戻す");
				undo.setMnemonic('U');
				// KeyStroke.getKeyStroke parses text such as ctrl Z into a key code plus a
				// modifier mask. Text it cannot parse yields null, and setAccelerator(null) leaves
				// the item without an accelerator.
				undo.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
				// addMenuListeners receives both the parent menu and the finished item, after the
				// listener, tool tip, mnemonic and accelerator are already set.
				command.addMenuListeners(menu, undo);
			}
		}
		return undo;	
	}
	
	/**
	 * Same steps as buildUndoItem for Edit.Redo: label (R), mnemonic R, ctrl Y, and the tool tip
	 * copied from the Redo description.
	 */
	private JMenuItem buildRedoItem(JMenu menu) {
		JMenuItem redo = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.Redo", true);			
		if(command != null)
		{
			redo = command.createMenuItem("繰り返す(R)");
			if(redo != null)
			{
				redo.addActionListener(command);
				redo.setToolTipText("直前に行った元に戻す操作を再度実行");
				redo.setMnemonic('R');
				redo.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
				command.addMenuListeners(menu, redo);
			}
		}
		return redo;		
	}
	
	/**
	 * Builds the Cut item from the MathDoc.Edit.Cut proxy, whose label and stroke come from the
	 * overwrite block near the end of loadCommands rather than its first registration. Mnemonic T
	 * and ctrl X are set here directly.
	 */
	private JMenuItem buildCutItem(JMenu menu) {
		JMenuItem cut = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);			
		if(command != null)
		{
			cut = command.createMenuItem("切り取り(T)");
			if(cut != null)
			{
				cut.addActionListener(command);
				cut.setToolTipText("選択した部分をクリップボードに切り取り");
				cut.setMnemonic('T');
				cut.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
				command.addMenuListeners(menu, cut);
			}	
		}
		return cut;
	}
	
	/**
	 * Same pattern for MathDoc.Edit.Copy with mnemonic C and ctrl C; the tool tip matches the Copy
	 * description written in loadCommands.
	 */
	private JMenuItem buildCopyItem(JMenu menu) {
		JMenuItem copy = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);			
		if(command != null)
		{
			copy = command.createMenuItem("コピー(C)");
			if(copy != null)
			{
				copy.addActionListener(command);
				copy.setToolTipText("選択した部分をクリップボードにコピー");
				copy.setMnemonic('C');
				copy.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
				command.addMenuListeners(menu, copy);
			}	
		}
		return copy;		
	}
	
	/**
	 * Builds the MathML copy item when getCommandProxy finds MathDoc.Edit.CopyAsMathML. No
	 * mnemonic is set; the accelerator is ctrl shift M, and addMenuListeners runs after it.
	 */
	private JMenuItem buildCopyAsMathMLItem(JMenu menu) {
		JMenuItem copyml = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);			
		if(command != null)
		{
			copyml = command.createMenuItem("MathML 形式でコピー");
			if(copyml != null)
			{
				copyml.addActionListener(command);
				copyml.setToolTipText("選択した式を表示用 MathML 形式でクリップボードにコピー");
				copyml.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));				command.addMenuListeners(menu, copyml);
			}			
		}
		return copyml;		
	}
	
	/**
	 * Paste item with mnemonic P and ctrl V; like CopyAsMathML, it exists only if getCommandProxy
	 * returns a proxy for MathDoc.Edit.Paste.
	 */
	private JMenuItem buildPasteItem(JMenu menu) {
		JMenuItem paste = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);			
		if(command != null)
		{
			paste = command.createMenuItem("貼り付け(P)");
			if(paste != null)
			{
				paste.addActionListener(command);
				paste.setToolTipText("クリップボードの内容を現在のワークシートに貼り付け");
				paste.setMnemonic('P');
				paste.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
				command.addMenuListeners(menu, paste);
			}
		}
		return paste;
	}
	
	/**
	 * Delete-element item with mnemonic D and ctrl DELETE; there is no tool tip because the
	 * DeleteElement resources have no description.
	 */
	private JMenuItem buildDeleteElementItem(JMenu menu) {
		JMenuItem delEle = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.DeleteElement", true);			
		if(command != null)
		{
			delEle = command.createMenuItem("要素を削除(D)");
			if(delEle != null)
			{
				delEle.addActionListener(command);
				delEle.setMnemonic('D');
				delEle.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
				command.addMenuListeners(menu, delEle);
			}
			
		}	
		return delEle;
	}
	
	/**
	 * Select-section item with mnemonic L and the three-modifier stroke ctrl alt shift S.
	 */
	private JMenuItem buildSelectSectionItem(JMenu menu) {
		JMenuItem selSect = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.SelectSection", true);			
		if(command != null)
		{
			selSect = command.createMenuItem("セクションの選択(L)");
			if(selSect != null)
			{
				selSect.addActionListener(command);
				selSect.setMnemonic('L');
				selSect.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
				command.addMenuListeners(menu, selSect);
			}
			
		}	
		return selSect;		
	}
	
	/**
	 * Select-all item with mnemonic A and ctrl A, the last entry before the separator that
	 * precedes Find.
	 */
	private JMenuItem buildSelectAllItem(JMenu menu) {
		JMenuItem selAll = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.SelectAll", true); 
		if(command != null)
		{
			selAll = command.createMenuItem("すべてを選択(A)");
			if(selAll != null)
			{
				selAll.addActionListener(command);
				selAll.setMnemonic('A');
				selAll.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
				command.addMenuListeners(menu, selAll);
			}
			
		}	
		return selAll;				
	}
	
	/**
	 * Find/replace item; the label keeps its ellipsis, with mnemonic F and ctrl F.
	 */
	private JMenuItem buildFindTextItem(JMenu menu) {
		JMenuItem find = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.FindText", true); 
		if(command != null)
		{
			find = command.createMenuItem("検索/置換(F)...");
			if(find != null)
			{
				find.addActionListener(command);
				find.setMnemonic('F');
				find.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
				command.addMenuListeners(menu, find);
			}
			
		}	
		return find;				
	}
	
	/**
	 * Go-to-bookmark item with mnemonic K and no accelerator.
	 */
	private JMenuItem buildGoToBookmarkItem(JMenu menu) {
		JMenuItem gotoBM = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.GoToBookmark", true); 
		if(command != null)
		{
			gotoBM = command.createMenuItem("ブックマークに移動(K)...");
			if(gotoBM != null)
			{
				gotoBM.addActionListener(command);
				gotoBM.setMnemonic('K');
				command.addMenuListeners(menu, gotoBM);
			}
			
		}
		return gotoBM;				
	}
	
	/**
	 * Hyperlinks item with mnemonic H and no accelerator or tool tip.
	 */
	private JMenuItem buildHyperlinksItem(JMenu menu) {
		JMenuItem hlinks = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.Hyperlinks", true); 
		if(command != null)
		{
			hlinks = command.createMenuItem("ハイパーリンク(H)...");
			if(hlinks != null)
			{
				hlinks.addActionListener(command);
				hlinks.setMnemonic('H');
				command.addMenuListeners(menu, hlinks);
			}
			
		}
		return hlinks;				
	}
    
    /**
     * Component properties item with mnemonic N and no accelerator.
     */
    private JMenuItem buildComponentPropertiesItem(JMenu menu) {
		JMenuItem compProp = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.ComponentProperties", true); 
		if(command != null)
		{
			compProp = command.createMenuItem("コンポーネントプロパティ(N)...");
			if(compProp != null)
			{
				compProp.addActionListener(command);
				compProp.setMnemonic('N');
				command.addMenuListeners(menu, compProp);
			}
			
		}
		return compProp;				
	}
	
    /**
     * Titles the submenu and appends up to ten component-code items in this order: Position,
     * Click, OnStart, OnStop, OnData, Dragged, DragEnd, Hover, Select, Content. That order differs
     * from the registration order in loadCommands. Neither the submenu nor any of these items gets
     * a mnemonic or accelerator, and each builder passes this submenu to addMenuListeners.
     */
    private void buildComponentCodeMenu(JMenu compCode) {
		compCode.setText("コンポーネントコード");
		JMenuItem position = null, onclick = null, onstart = null, onstop = null, ondata = null;
		JMenuItem onmousedrag = null, onmousedragend = null, onmouseHover = null, select = null, oncontent = null;
		
		// Edit.ComponentCode.Position
		position = buildEditOnPositionCode(compCode);
		if(position != null)
			compCode.add(position);
		
		// Edit.ComponentCode.Click
		onclick = buildEditComponentOnClickCode(compCode);
		if(onclick != null)
			compCode.add(onclick);
		
		// Edit.ComponentCode.OnStart
		onstart = buildEditComponentOnStartCode(compCode);
		if(onstart != null)
			compCode.add(onstart);
			
		// Edit.ComponentCode.OnStop
		onstop = buildEditComponentOnStopCode(compCode);
		if(onstop != null)
			compCode.add(onstop);
		
		// Edit.ComponentCode.OnData
		ondata = buildEditOnDataCode(compCode);
		if(ondata != null)
			compCode.add(ondata);
			
		// Edit.ComponentCode.Dragged
		onmousedrag = buildEditComponentOnMouseDragCode(compCode);
		if(onmousedrag != null)
			compCode.add(onmousedrag);
		
		// Edit.ComponentCode.DragEnd
		onmousedragend = buildEditComponentOnMouseDragEndCode(compCode);
		if(onmousedragend != null)
			compCode.add(onmousedragend);
			
		// Edit.ComponentCode.Hover
		onmouseHover = buildEditComponentOnMouseHoverCode(compCode);
		if(onmouseHover != null)
			compCode.add(onmouseHover);
				
		// Edit.ComponentCode.Select
		select = buildEditComponentOnContentSelectCode(compCode);
		if(select != null)
			compCode.add(select);
		
		// Edit.ComponentCode.Content
		oncontent = buildEditOnRectSelectCode(compCode);
		if(oncontent != null)
			compCode.add(oncontent);
	}
	
	// Edit.ComponentCode.Position:
	private JMenuItem buildEditOnPositionCode(JMenu menu) {
		// Builds the Edit.ComponentCode.Position item, labelled with the same text as its
		// registered resources; the local is named compEditOnStart in all ten component-code
		// builders.
		JMenuItem compEditOnStart = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true); 
		if(command != null)
		{
			compEditOnStart = command.createMenuItem("値が変わったときの動作の編集...");
			if(compEditOnStart != null)
			{
				compEditOnStart.addActionListener(command);
				command.addMenuListeners(menu, compEditOnStart);
			}
			
		}
		return compEditOnStart;				
	}
	
	
	// Edit.ComponentCode.Click:
	private JMenuItem buildEditComponentOnClickCode(JMenu menu) {
		// Builds the Edit.ComponentCode.Click item with only a label, listener and menu listeners.
		JMenuItem compEditOnStart = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true); 
		if(command != null)
		{
			compEditOnStart = command.createMenuItem("クリック時の動作の編集...");
			if(compEditOnStart != null)
			{
				compEditOnStart.addActionListener(command);
				command.addMenuListeners(menu, compEditOnStart);
			}
			
		}
		return compEditOnStart;				
	}
	
	// Edit.ComponentCode.OnStart:
	private JMenuItem buildEditComponentOnStartCode(JMenu menu) {
		// Builds the Edit.ComponentCode.OnStart item, labelled with the recording-start text.
		JMenuItem compEditOnStart = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true); 
		if(command != null)
		{
			compEditOnStart = command.createMenuItem("録音開始時の動作の編集...");
			if(compEditOnStart != null)
			{
				compEditOnStart.addActionListener(command);
				command.addMenuListeners(menu, compEditOnStart);
			}
			
		}
		return compEditOnStart;				
	}
	
	// Edit.ComponentCode.OnData:
	private JMenuItem buildEditOnDataCode(JMenu menu) {
		// Builds the Edit.ComponentCode.OnData item, added after OnStop in the submenu.
		JMenuItem compEditOnStart = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true); 
		if(command != null)
		{
			compEditOnStart = command.createMenuItem("データ利用可能時の動作の編集...");
			if(compEditOnStart != null)
			{
				compEditOnStart.addActionListener(command);
				command.addMenuListeners(menu, compEditOnStart);
			}
			
		}
		return compEditOnStart;				
	}
	
	// Edit.ComponentCode.OnStop:
	private JMenuItem buildEditComponentOnStopCode(JMenu menu) {
		// Builds the Edit.ComponentCode.OnStop item, labelled with the recording-end text.
		JMenuItem compEditOnStart = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true); 
		if(command != null)
		{
			compEditOnStart = command.createMenuItem("録音終了時の動作の編集...");
			if(compEditOnStart != null)
			{
				compEditOnStart.addActionListener(command);
				command.addMenuListeners(menu, compEditOnStart);
			}
			
		}
		return compEditOnStart;				
	}
	
	// Edit.ComponentCode.Dragged:
	private JMenuItem buildEditComponentOnMouseDragCode(JMenu menu) {
		// Builds the Edit.ComponentCode.Dragged item.
		JMenuItem compEditOnStart = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true); 
		if(command != null)
		{
			compEditOnStart = command.createMenuItem("ドラッグしたときの動作の編集...");
			if(compEditOnStart != null)
			{
				compEditOnStart.addActionListener(command);
				command.addMenuListeners(menu, compEditOnStart);
			}
			
		}
		return compEditOnStart;				
	}
	
	// Edit.ComponentCode.DragEnd:
	private JMenuItem buildEditComponentOnMouseDragEndCode(JMenu menu) {
		// Builds the Edit.ComponentCode.DragEnd item, added directly after Dragged.
		JMenuItem compEditOnStart = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
		if(command != null)
		{
			compEditOnStart = command.createMenuItem("ドラッグ終了時の動作の編集...");
			if(compEditOnStart != null)
			{
				compEditOnStart.addActionListener(command);
				command.addMenuListeners(menu, compEditOnStart);
			}
		}
		return compEditOnStart;
	}
	
	// Edit.ComponentCode.Hover:
	private JMenuItem buildEditComponentOnMouseHoverCode(JMenu menu) {
		// Builds the Edit.ComponentCode.Hover item.
		JMenuItem compEditOnStart = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true); 
		if(command != null)
		{
			compEditOnStart = command.createMenuItem("カーソルを重ねたときの動作の編集...");
			if(compEditOnStart != null)
			{
				compEditOnStart.addActionListener(command);
				command.addMenuListeners(menu, compEditOnStart);
			}
			
		}
		return compEditOnStart;				
	}
	
	// Edit.ComponentCode.Select:
	private JMenuItem buildEditComponentOnContentSelectCode(JMenu menu) {
		// Builds the Edit.ComponentCode.Select item.
		JMenuItem compEditOnStart = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true); 
		if(command != null)
		{
			compEditOnStart = command.createMenuItem("選択が変化したときの動作の編集...");
			if(compEditOnStart != null)
			{
				compEditOnStart.addActionListener(command);
				command.addMenuListeners(menu, compEditOnStart);
			}
			
		}
		return compEditOnStart;				
	}
	
	// Edit.ComponentCode.Content:
	private JMenuItem buildEditOnRectSelectCode(JMenu menu) {
		// Builds the item for Edit.ComponentCode.Content, the last entry in the component code
		// submenu.
		JMenuItem compEditOnStart = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true); 
		if(command != null)
		{
			compEditOnStart = command.createMenuItem("項目が変化したときの動作の編集...");
			if(compEditOnStart != null)
			{
				compEditOnStart.addActionListener(command);
				command.addMenuListeners(menu, compEditOnStart);
			}
			
		}
		return compEditOnStart;				
	}

	/**
	 * buildEntryModeItem, buildExploreItem and buildStartupCodeRegionItem are the only builders
	 * here that call the two-string createMenuItem. Here the second string is a different mode
	 * label from the first, and how the two are used is decided inside createMenuItem. F5 is the
	 * accelerator and M the mnemonic.
	 */
	private JMenuItem buildEntryModeItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem mmode = null;
		command = WmiCommand.getCommandProxy("Edit.EntryMode", true);
		if(command != null)
		{
			mmode = command.createMenuItem("テキストモードに切り替え(M)", "2D Math モードに切り替え");
			if(mmode != null)
			{
				mmode.addActionListener(command);
				mmode.setToolTipText("1D/2D の入力モードを切り替え");
				mmode.setMnemonic('M');
				mmode.setAccelerator(KeyStroke.getKeyStroke("F5"));
				command.addMenuListeners(menu, mmode);
			}
		}
		return mmode;
	}
	
	/**
	 * No mnemonic is set. The tool tip repeats the slot 1 description with a trailing space, and
	 * the accelerator is shift F5.
	 */
	private JMenuItem buildToggleExecutableMathItem(JMenu menu) {
		WmiCommand command = null;
		JMenuItem tgexc = null;
		command = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
		if(command != null)
		{
			tgexc = command.createMenuItem("実行可能な数式");
			if(tgexc != null)
			{
				tgexc.addActionListener(command);
				tgexc.setToolTipText("[Shift] + [F5] キーを使用して実行可能な数式を切り替え ");
				tgexc.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
				command.addMenuListeners(menu, tgexc);
			}
			
		}
		return tgexc;
	}
	/**
	 * Titles the submenu with mnemonic J and adds the four split/join items. Each builder gets
	 * this submenu, not the top Edit menu, as the parent for addMenuListeners.
	 */
	private void buildSplitJoinMenu(JMenu exgsj ) {
		exgsj.setText("分割と結合(J)");
		exgsj.setMnemonic('J');
		JMenuItem splitExec = null, joinExec = null, splitSect = null, joinSect = null;
		
		// Split Execution Group
		splitExec = buildSplitExGroupItem(exgsj);
		if(splitExec != null)
			exgsj.add(splitExec);
	
		// Join Execution Group
		joinExec = buildJoinExGroupsItem(exgsj);
		if(joinExec != null)
			exgsj.add(joinExec);
	
		// Split Section
		splitSect = buildSplitSectionItem(exgsj);
		if(splitSect != null)
			exgsj.add(splitSect);
	
		// Join Sections
		joinSect = buildJoinSectionsItem(exgsj);
		if(joinSect != null)
			exgsj.add(joinSect);
		
	}
	
	/**
	 * Split execution group item: mnemonic S and accelerator F3.
	 */
	private JMenuItem buildSplitExGroupItem(JMenu exgsj) {
		JMenuItem splitExec = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
		if(command != null)
		{
			splitExec = command.createMenuItem("実行グループの分割(S)");
			if(splitExec != null)
			{
				splitExec.addActionListener(command);
				splitExec.setMnemonic('S');
				splitExec.setAccelerator(KeyStroke.getKeyStroke("F3"));
				command.addMenuListeners(exgsj, splitExec);
			}
		}
		return splitExec;
	}
	
	/**
	 * Join execution groups item: mnemonic J and accelerator F4. The J here applies inside the
	 * submenu, separate from the submenu's own J in the Edit menu.
	 */
	private JMenuItem buildJoinExGroupsItem(JMenu exgsj) {
		JMenuItem joinExec = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
		if(command != null)
		{
			joinExec = command.createMenuItem("実行グループの結合(J)");
			if(joinExec != null)
			{
				joinExec.addActionListener(command);
				joinExec.setMnemonic('J');
				joinExec.setAccelerator(KeyStroke.getKeyStroke("F4"));
				command.addMenuListeners(exgsj, joinExec);
			}
		}
		return joinExec;
	}
	
	/**
	 * Split section item: mnemonic P and accelerator shift F3.
	 */
	private JMenuItem buildSplitSectionItem(JMenu exgsj) {
		JMenuItem splitSect = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
		if(command != null)
		{
			splitSect = command.createMenuItem("セクションの分割(P)");
			if(splitSect != null)
			{
				splitSect.addActionListener(command);
				splitSect.setMnemonic('P');
				splitSect.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
				command.addMenuListeners(exgsj, splitSect);
			}
		}
		return splitSect;
	}
	
	/**
	 * Join sections item: mnemonic O and accelerator shift F4.
	 */
	private JMenuItem buildJoinSectionsItem(JMenu exgsj) {
		JMenuItem joinSect = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
		if(command != null)
		{
			joinSect = command.createMenuItem("セクションの結合(O)");
			if(joinSect!= null)
			{
				joinSect.addActionListener(command);
				joinSect.setMnemonic('O');
				joinSect.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
				command.addMenuListeners(exgsj, joinSect);
			}
		}
		return joinSect;
	}
	
	/**
	 * Titles the submenu with mnemonic B and adds up to eight entries: create, remove, select
	 * execution group, select document block, the two expand/collapse entries, inline output and
	 * presentation display. The local names do not follow the items they hold, so the order of
	 * calls is what sets the layout.
	 */
	private void buildDocBlockMenu(JMenu sections) {
		sections.setText("ドキュメントブロック(B)");
		sections.setMnemonic('B');
		JMenuItem createMerge = null, removeSect = null, synchGroups = null, synchSections = null, 
		expRegion = null, cllRegion = null, expSect = null, cllSect = null;
		
		// Create document block or include selection
		createMerge = buildCreateDocBlockItem(sections);
		if(createMerge != null)
			sections.add(createMerge);
	
		// Remove selected document blocks
		removeSect = buildRemoveDocBlockItem(sections);
		if(removeSect != null)
			sections.add(removeSect);
	
		// Select Execution Group
		synchGroups = buildSelectExecutionGroupItem(sections);
		if(synchGroups != null)
			sections.add(synchGroups);
	
		// Select Document Block
		synchSections = buildSelectDocBlockItem(sections);
		if(synchSections != null)
			sections.add(synchSections);
	
		// Expand/Collapse Commands
		expRegion = buildExpandCollapseGroupItem(sections);
		if(expRegion != null)
			sections.add(expRegion);
	
		cllRegion = buildExpandCollapseBlockItem(sections);
		if(cllRegion != null)
			sections.add(cllRegion);
	
		// Inline Output
		expSect = buildInlineOutputItem(sections);
		if(expSect != null)
			sections.add(expSect);
	
		// Toggle input/output display
		cllSect = buildPresentationDisplayItem(sections);
		if(cllSect != null)
			sections.add(cllSect);
	}
	
	// Create Doc Block or include selection
	private JMenuItem buildCreateDocBlockItem(JMenu sections) {
		// Create-document-block item with mnemonic E and the long description as its tool tip;
		// there is no accelerator.
		JMenuItem createDocBlock = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
		if(command != null)
		{
			createDocBlock = command.createMenuItem("ドキュメントブロックを作成(E)");
			if(createDocBlock != null)
			{
				createDocBlock.addActionListener(command);
				createDocBlock.setToolTipText("新しいドキュメントブロックを作成するか、現在の選択を既存のドキュメントブロックに含める");
				createDocBlock.setMnemonic('E');
				command.addMenuListeners(sections, createDocBlock);
			}
		}
		return createDocBlock;
	}
	
	// Remove Doc Block
	private JMenuItem buildRemoveDocBlockItem(JMenu sections) {
		// Remove-document-block item with mnemonic R only.
		JMenuItem removeDocBlock = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
		if(command != null)
		{
			removeDocBlock = command.createMenuItem("ドキュメントブロックを削除(R)");
			if(removeDocBlock != null)
			{
				removeDocBlock.addActionListener(command);
				removeDocBlock.setMnemonic('R');
				command.addMenuListeners(sections, removeDocBlock);
			}
		}
		return removeDocBlock;
	}
	
	// Select Execution Group
	private JMenuItem buildSelectExecutionGroupItem(JMenu sections) {
		// Select-execution-group item with mnemonic G and ctrl alt shift E.
		JMenuItem selectExecGroup = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
		if(command != null)
		{
			selectExecGroup = command.createMenuItem("実行グループの選択(G)");
			if(selectExecGroup != null)
			{
				selectExecGroup.addActionListener(command);
				selectExecGroup.setMnemonic('G');
				selectExecGroup.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
				command.addMenuListeners(sections, selectExecGroup);
			}
		}
		return selectExecGroup;
	}
	
	// Select Document Block
	private JMenuItem buildSelectDocBlockItem(JMenu sections) {
		// Select-document-block item with mnemonic B, the same letter as the submenu itself, and
		// ctrl alt shift D.
		JMenuItem selectDocBlock = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
		if(command != null)
		{
			selectDocBlock = command.createMenuItem("ドキュメントブロックの選択(B)");
			if(selectDocBlock != null)
			{
				selectDocBlock.addActionListener(command);
				selectDocBlock.setMnemonic('B');
				selectDocBlock.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
				command.addMenuListeners(sections, selectDocBlock);
			}
		}
		return selectDocBlock;
	}
	// Expand/Collapse Execution Group
	private JMenuItem buildExpandCollapseGroupItem(JMenu sections) {
		// Builds the Edit.BlockManagement.ExpandCollapseGroup item with mnemonic S.
		JMenuItem expandCollapseGroup = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
		if(command != null)
		{
			expandCollapseGroup = command.createMenuItem("実行グループの表示(S)");
			if(expandCollapseGroup != null)
			{
				expandCollapseGroup.addActionListener(command);
				expandCollapseGroup.setMnemonic('S');
				command.addMenuListeners(sections, expandCollapseGroup);
			}
		}
		return expandCollapseGroup;
	}
	
	// Expand/Collapse Block
	private JMenuItem buildExpandCollapseBlockItem(JMenu sections) {
		// Builds the Edit.BlockManagement.ExpandCollapseBlock item with mnemonic C.
		JMenuItem expandCollapseBlock = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
		if(command != null)
		{
			expandCollapseBlock = command.createMenuItem("コマンドの表示(C)");
			if(expandCollapseBlock != null)
			{
				expandCollapseBlock.addActionListener(command);
				expandCollapseBlock.setMnemonic('C');
				command.addMenuListeners(sections, expandCollapseBlock);
			}
		}
		return expandCollapseBlock;
	}
	
	// Inline Output 
	private JMenuItem buildInlineOutputItem(JMenu sections) {
		// Builds the inline-output item with mnemonic I.
		JMenuItem inlineOutput = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
		if(command != null)
		{
			inlineOutput = command.createMenuItem("ドキュメントの出力をインラインに出力(I)");
			if(inlineOutput != null)
			{
				inlineOutput.addActionListener(command);
				inlineOutput.setMnemonic('I');
				command.addMenuListeners(sections, inlineOutput);
			}
		}
		return inlineOutput;
	}
	
	// Toggle input/output display
	private JMenuItem buildPresentationDisplayItem(JMenu sections) {
		// Reuses the local name inlineOutput but builds the
		// Edit.BlockManagement.PresentationDisplay item, with mnemonic O.
		JMenuItem inlineOutput = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
		if(command != null)
		{
			inlineOutput = command.createMenuItem("入出力表示の切り替え(O)");
			if(inlineOutput != null)
			{
				inlineOutput.addActionListener(command);
				inlineOutput.setMnemonic('O');
				command.addMenuListeners(sections, inlineOutput);
			}
		}
		return inlineOutput;
	}
	

    /**
     * Evaluate item with mnemonic L and the accelerator parsed from typed ENTER, the first stroke
     * listed in the Evaluate resources.
     */
    private JMenuItem buildEvaluateItem(JMenu menu) {
        JMenuItem evcont = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Edit.Evaluate", true);
        if(command != null) {
        	evcont = command.createMenuItem("評価(L)");
            if(evcont != null)
            {
                evcont.addActionListener(command);
                evcont.setMnemonic('L');
                evcont.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                command.addMenuListeners(menu, evcont);
            }
        }
        return evcont;
    }
	
	/**
	 * Evaluate-and-answer item with mnemonic Y and ctrl typed =, the same stroke text
	 * buildExecuteSelectionItem uses.
	 */
	private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
		JMenuItem evans = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
		if(command != null)
		{
			evans = command.createMenuItem("インライン表示で評価(Y)");
			if(evans != null)
			{
				evans.addActionListener(command);
				evans.setMnemonic('Y');
				evans.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				command.addMenuListeners(menu, evans);
			}	
		}
		return evans;		
	}
	
	/**
	 * Explore item using the two-string createMenuItem, with both strings and the tool tip set to
	 * the same word and mnemonic X.
	 */
	private JMenuItem buildExploreItem(JMenu menu) {
		JMenuItem explr = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.Explore", true);
		if(command != null)
		{
			explr = command.createMenuItem("エクスプローラ(X)","エクスプローラ");
			if(explr != null)
			{
				explr.addActionListener(command);
				explr.setToolTipText("エクスプローラ");
				explr.setMnemonic('X');
				command.addMenuListeners(menu, explr);
			}	
		}
		return explr;		
	}
	
	/**
	 * Titles the Execute submenu with mnemonic E and adds the selection, worksheet and
	 * repeat-autoexecute items, each skipped when its builder returns null.
	 */
	private void buildExecuteMenu(JMenu exec) {
		exec.setText("実行(E)");
		exec.setMnemonic('E');
		JMenuItem extopt = null, extall = null, autosyn = null; 
		
		// Execute Selection
		extopt = buildExecuteSelectionItem(exec);
		if(extopt != null)
			exec.add(extopt);
	
		// Whole Worksheet
		extall = buildExecuteWorksheetItem(exec);
		if(extall != null)
			exec.add(extall);
		
		// Repetitive Auto-execution
		autosyn = buildRepeatAutoexecuteItem(exec);
		if(autosyn != null)
			exec.add(autosyn);	
	}
	
	/**
	 * Execute-selection item with the tool tip from its description, mnemonic S and ctrl typed =.
	 */
	private JMenuItem buildExecuteSelectionItem(JMenu exec) {
		JMenuItem extopt = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
		if(command != null)
		{
			extopt = command.createMenuItem("選択部分(S)");
			if(extopt != null)
			{
				extopt.addActionListener(command);
				extopt.setToolTipText("選択グループを実行");
				extopt.setMnemonic('S');
				extopt.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				command.addMenuListeners(exec, extopt);
			}
		}
		return extopt;
	}
	
	/**
	 * Execute-worksheet item with mnemonic W and ctrl shift ENTER.
	 */
	private JMenuItem buildExecuteWorksheetItem(JMenu exec) {
		JMenuItem extall = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
		if(command != null)
		{
			extall = command.createMenuItem("ワークシート(W)");
			if(extall != null)
			{
				extall.addActionListener(command);
				extall.setToolTipText("ワークシート全体を実行");
				extall.setMnemonic('W');
				extall.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
				command.addMenuListeners(exec, extall);
			}	
		}
		return extall;
	}
	
	/**
	 * Repeat-autoexecute item with mnemonic T and a tool tip, but no accelerator.
	 */
	private JMenuItem buildRepeatAutoexecuteItem(JMenu exec) {
		JMenuItem autosyn = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
		if(command != null)
		{
			autosyn = command.createMenuItem("自動実行の繰り返し(T)");
			if(autosyn != null)
			{
				autosyn.addActionListener(command);
				autosyn.setToolTipText("選択部分の自動実行の繰り返し");
				autosyn.setMnemonic('T');
				command.addMenuListeners(exec, autosyn);
			}
		}
		return autosyn;
	}
    
    /**
     * ExecuteCode item placed directly in the Edit menu, with ctrl E as its only key setting and
     * no mnemonic.
     */
    private JMenuItem buildExecuteCodeItem(JMenu menu) {
		JMenuItem exec = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.ExecuteCode", true); 
		if(command != null)
		{
			exec = command.createMenuItem("コードの実行");
			if(exec != null)
			{
				exec.addActionListener(command);
				exec.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
				command.addMenuListeners(menu, exec);
			}
			
		}
		return exec;
	}
	
	/**
	 * Titles the remove-output submenu with mnemonic V and adds the selection and worksheet items.
	 */
	private void buildRemoveOutputMenu(JMenu remout) {
		remout.setText("出力の削除(V)");
		remout.setMnemonic('V');
		JMenuItem remsout = null, remwout = null;
		// Remove Output From Selection
		remsout = buildRemoveOutputSelectionItem(remout);
		if(remsout != null)
			remout.add(remsout);
	
		// Remove Output From Worksheet
		remwout = buildRemoveOutputWorksheetItem(remout);
		if(remwout != null)
			remout.add(remwout);
	}
	
	/**
	 * Remove-output-from-selection item with mnemonic S; its label is the same text the Execute
	 * submenu uses for its selection entry.
	 */
	private JMenuItem buildRemoveOutputSelectionItem(JMenu remout) {
		JMenuItem remsout = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
		if(command != null)
		{
			remsout = command.createMenuItem("選択部分(S)");
			if(remsout != null)
			{
				remsout.addActionListener(command);
				remsout.setMnemonic('S');
				command.addMenuListeners(remout, remsout);
			}
		}
		return remsout;
	}
	
	/**
	 * Remove-output-from-worksheet item with mnemonic W and the description as tool tip.
	 */
	private JMenuItem buildRemoveOutputWorksheetItem(JMenu remout) {
		JMenuItem remwout = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
		if(command != null)
		{
			remwout = command.createMenuItem("ワークシート(W)");
			if(remwout != null)
			{
				remwout.addActionListener(command);
				remwout.setToolTipText("ワークシートからすべての出力を削除");
				remwout.setMnemonic('W');
				command.addMenuListeners(remout, remwout);
			}
		}
		return remwout;
	}

    private JMenuItem buildUserProfileItem(JMenu menu) {
        JMenuItem userProfile = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Edit.UserProfile", true); 
        if(command != null)
        {
            userProfile = command.createMenuItem("ユーザプロファイル");
            if(userProfile != null)
            {
                userProfile.addActionListener(command);
                userProfile.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));
                command.addMenuListeners(menu, userProfile);
            }
            
        }
        return userProfile;
    }
    
    /**
     * Startup code item built with the two-string createMenuItem, with tool tip, mnemonic S and
     * ctrl shift E.
     */
    private JMenuItem buildStartupCodeRegionItem(JMenu menu) {
        JMenuItem startupCodeRegion = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true); 
        if(command != null)
        {
            startupCodeRegion = command.createMenuItem("スタートアップコード(S)", "スタートアップコード");
            if(startupCodeRegion != null)
            {
                startupCodeRegion.addActionListener(command);
                startupCodeRegion.setToolTipText("スタートアップコードを編集");
                startupCodeRegion.setMnemonic('S');
                startupCodeRegion.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
                command.addMenuListeners(menu, startupCodeRegion);
            }
        }
        return startupCodeRegion;
    }


	/**
	 * Workbook password entry item with a tool tip but no mnemonic or accelerator.
	 */
	private JMenuItem buildLoginItem(JMenu menu) {
		JMenuItem logIn = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.Login", true); 
		if(command != null)
		{
			logIn = command.createMenuItem("ワークブックパスワードの入力");
			if(logIn != null)
			{
				logIn.addActionListener(command);
				logIn.setToolTipText("ワークブック内のロックされたコンテンツを開くためのパスワードの入力");
				command.addMenuListeners(menu, logIn);
			}
			
		}
		return logIn;
	}
	
	/**
	 * Password set/reset item, built the same way as the login item.
	 */
	private JMenuItem buildResetPasswordItem(JMenu menu) {
		JMenuItem resetPsw = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.ResetPassword", true); 
		if(command != null)
		{
			resetPsw = command.createMenuItem("ワークブックパスワードの設定/リセット");
			if(resetPsw != null)
			{
				resetPsw.addActionListener(command);
				resetPsw.setToolTipText("ワークブック内のコンテンツをロックするためのパスワードの設定/リセット");
				command.addMenuListeners(menu, resetPsw);
			}
			
		}
		return resetPsw;
	}
	
	/**
	 * Annotation edit item with mnemonic O; it follows the separator after the password items.
	 */
	private JMenuItem buildAnnotationItem(JMenu menu) {
		JMenuItem annotation = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.Annotation", true);
		if(command != null)
		{
			annotation = command.createMenuItem("注釈の編集(O)");
			if(annotation != null)
			{
				annotation.addActionListener(command);
				annotation.setMnemonic('O');
				command.addMenuListeners(menu, annotation);
			}
		}
		return annotation;		
	}
	
	/**
	 * Delete-annotation item with mnemonic I.
	 */
	private JMenuItem buildDeleteAnnotationItem(JMenu menu) {
		JMenuItem delAnnotation = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
		if(command != null)
		{
			delAnnotation = command.createMenuItem("注釈の削除(I)");
			if(delAnnotation != null)
			{
				delAnnotation.addActionListener(command);
				delAnnotation.setMnemonic('I');
				command.addMenuListeners(menu, delAnnotation);
			}
		}
		return delAnnotation;		
	}
    
    /**
     * Create-task item with only a label, listener and menu listeners; it is added after the final
     * separator in buildEditMenu.
     */
    private JMenuItem buildCreateTaskItem(JMenu menu) {
		JMenuItem createTask = null;
		WmiCommand command = null;
		command = WmiCommand.getCommandProxy("Edit.CreateTask", true);
		if(command != null)
		{
			createTask = command.createMenuItem("タスクの作成");
			if(createTask != null)
			{
				createTask.addActionListener(command);
				command.addMenuListeners(menu, createTask);
			}
		}
		return createTask;		
	}
}
