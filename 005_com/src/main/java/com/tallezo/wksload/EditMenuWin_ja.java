/*
 * Registers the Japanese-language Edit commands with the shared WmiCommand registry, then builds
 * the Swing Edit menu from them. loadCommands creates one WmiCommandProxy per command name, gives
 * it an array of thirteen strings holding Japanese texts and keystroke text, and registers it.
 * After that it revisits a few commands by name to fill in or replace their arrays. buildMenu
 * later asks the registry for each command under the same name strings and wraps it in a JMenuItem
 * with a label, tooltip, mnemonic and accelerator, leaving out any command the lookup does not
 * return. The two halves share no fields and are linked only by those name strings. A name changed
 * on one side must therefore change on the other, and a command must be registered before the menu
 * that shows it is built.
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
 * Holds no fields, so loadCommands and buildMenu share only the static WmiCommand registry and the
 * command name strings. Either method can be called again; each call to loadCommands constructs
 * and registers new proxy objects.
 */
public class EditMenuWin_ja implements WmiMenuBuilder
{
	/**
	 * Builds, fills and registers one proxy per Edit command in a fixed order, then adjusts a few
	 * commands by name. It has no path that returns false, so the result cannot show that a
	 * command was skipped.
	 */
	public boolean loadCommands()
	{
		// Passes a progress message naming this method and class to the worksheet application
		// before any command is built.
		WmiWorksheet.progress("loadCommands in EditMenuWin_ja.java");
		
		// Local map that the by-name blocks near the end check first, before they fall back to the
		// registry lookup. A command found in this map is registered again after its resources
		// change; a command found only through the registry is changed in place.
		HashMap loadedCommands = new HashMap();
		// Reused for every proxy below. Each new assignment replaces the previous proxy, which has
		// already been handed to registerCommand by then.
		WmiCommand command;
		// Auto-registration is off for the whole batch. In the meantime each proxy enters the
		// registry only through its explicit registerCommand call, which comes after setResources
		// has filled its array.
		WmiCommand.setAutoRegister(false);
		
		// Bundle name given to the worksheet-level commands; only the Cut and Copy proxies below
		// use the other bundle name.
		String Res_Worksheet = "com.tallezo.worksheet.controller.edit.resources.Edit";
		// Bundle name used only by the Cut and Copy proxies, whose command names carry the same
		// MathDoc prefix.
		String Res_MathDoc = "com.tallezo.mathdoc.controller.edit.resources.Edit";

		// Each block takes the same three steps: build a proxy from a class name string, a command
		// name, a third name, numeric and boolean flags and a bundle name; fill its resource
		// array; register it. Wherever the eighth resource slot is set in this method, the seventh
		// constructor argument is 2 for WRITE, 1 for READ and 0 for NONE, so keep the two matched
		// when adding a command.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo", "Worksheet", 0, false, false, 2, 0, Res_Worksheet, null, true);
		// The first slot is the menu text with ~ before the mnemonic letter. The fourth slot, ctrl
		// Z, is the same text buildUndoItem passes to KeyStroke.getKeyStroke, and buildUndoItem
		// also uses plain (U) plus setMnemonic('U').
		command.setResources(new String[] { "元に戻す(~U)", "最後の操作を元に戻す", "undo", "ctrl Z", null,null, null, "WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// Redo mirrors Undo: same flags, bundle and WRITE slot, with the string redo in the third
		// slot and ctrl Y as its keystroke text.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo", "Worksheet", 0, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "繰り返す(~R)", "直前に行った元に戻す操作を再度実行", "redo", "ctrl Y", null,null, null, "WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// Cut is created against the MathDoc bundle with an array that is null apart from its
		// tenth slot. Its Japanese label, tooltip and ctrl X are attached by the by-name lookup
		// near the end of this method, so that lookup must stay after this registration.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut", "Worksheet", 0, false, false, 2, 0, Res_MathDoc, null, true);
		command.setResources(new String[] { null, null, null, null, null,null, null, null, null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// Copy differs from Cut in its third argument (default instead of Worksheet) and its
		// seventh argument (1 instead of 2). Its texts are also filled in later by name, with READ
		// to match the 1.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy", "default", 0, false, false, 1, 0, Res_MathDoc, null, true);
		command.setResources(new String[] { null, null, null, null, null,null, null, null, null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// Delete Element has no second-slot tooltip but does have a sixth-slot text.
		// buildDeleteElementItem likewise sets no tooltip and binds ctrl DELETE.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", "Edit.DeleteElement", "Worksheet", 0, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "要素を削除(~D)", null, null, "ctrl DELETE", null, "要素を削除", null,"WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// The three-modifier keystroke text ctrl alt shift S is the same text that
		// buildSelectSectionItem binds as the accelerator.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", "Edit.SelectSection", "Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "セクションの選択(~L)", null, null,"ctrl alt shift S", null,null, null, "READ", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", "Edit.SelectAll", "Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "すべてを選択(~A)", null, null, "ctrl A", null, null,null, "READ", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// Find/Replace is a NONE entry with 0 as the seventh argument. Its label ends in an
		// ellipsis, which the menu item keeps while dropping the ~.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText", "Worksheet", 0, false, false, 0, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "検索/置換(~F)...", null, null, "ctrl F", null, null,null, "NONE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// No keystroke text is given, so buildHyperlinksItem sets only the mnemonic H.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", "Edit.Hyperlinks", "Worksheet", 0, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "ハイパーリンク(~H)...", null, null, null, null, "ハイパーリンクプロパティの編集", null,"WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// The fourth constructor argument, 3, appears only here and on StartupCodeRegion; most
		// entries pass 0. F5 in the fourth slot is the accelerator that buildEntryModeItem binds.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", "Edit.EntryMode", "Worksheet", 3, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "テキストモードに切り替え(~M)", "1D/2D の入力モードを切り替え", "editmode", "F5", null,"入力モードの切り替え", null, "WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// The Math and Text entry-mode variants carry only a fifth-slot text, WRITE and the tenth
		// slot. No builder in this class looks up either name, so neither becomes a menu item
		// here.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode", "Edit.EntryMode.Math", "Worksheet", 1, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { null, null, null, null, "Math", null, null,"WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", "Edit.EntryMode.Text", "Worksheet", 1, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { null, null, null, null, "テキスト", null, null,"WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// One of seven entries whose fourth constructor argument is 1. Its tooltip text names the
		// same shift F5 keystroke stored in the fourth slot.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", "Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "実行可能な数式", "[Shift] + [F5] キーを使用して実行可能な数式を切り替え", null, "shift F5", null, "toggle executability", null, "WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", "Edit.GoToBookmark", "Worksheet", 0, false, false, 0, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "ブックマークに移動(~K)...", null, null, null, null, null,null, "NONE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// The four split and join entries each list two keystrokes separated by a comma. Their
		// builders bind only the first (F3, F4, shift F3 or shift F4), because
		// KeyStroke.getKeyStroke reads a single keystroke and returns null for text it cannot
		// parse.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", "Edit.SplitJoin.SplitExGroup", "Worksheet", 0, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "実行グループの分割(~S)", null, null, "F3, ctrl alt K", null, "実行グループを分割する", null, "WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", "Edit.SplitJoin.JoinExGroups", "Worksheet", 0, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "実行グループの結合(~J)", null, null, "F4, ctrl alt J", null, "実行グループを結合する", null, "WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", "Edit.SplitJoin.SplitSection", "Worksheet", 0, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "セクションの分割(~P)", null, null, "shift F3, ctrl alt shift K", null, "セクションを分割する", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", "Edit.SplitJoin.JoinSections", "Worksheet", 0, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "セクションの結合(~O)", null, null, "shift F4, ctrl alt shift J", null, "セクションを結合する", null, "WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// Carries insdblock in its third slot, and the same long tooltip text that
		// buildCreateDocBlockItem sets on its item.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", "Edit.BlockManagement.CreateDocBlock", "Worksheet", 0, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "ドキュメントブロックを作成(~E)", "新しいドキュメントブロックを作成するか、現在の選択を既存のドキュメントブロックに含める", "insdblock", null, null, "ドキュメントブロックを作成", null, "WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// Remove Doc Block reuses the letter R that Redo has. Redo sits in the top menu and this
		// item in the Doc Block submenu, and mnemonics act within one menu at a time, so the two
		// do not collide.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", "Edit.BlockManagement.RemoveDocBlock", "Worksheet", 0, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "ドキュメントブロックを削除(~R)", null, null, null, null, "ドキュメントブロックを削除", null,"WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// The two block-management selection entries are READ with 1 as the seventh argument,
		// unlike the WRITE entries around them.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", "Edit.BlockManagement.SelectExecutionGroup", "Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "実行グループの選択(~G)", null, null, "ctrl alt shift E", null, null, null, "READ", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", "Edit.BlockManagement.SelectDocBlock", "Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "ドキュメントブロックの選択(~B)", null, null, "ctrl alt shift D", null, null, null, "READ", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// The four display toggles from here on pass 1 as the fourth argument and have no
		// keystroke text, so their builders set only mnemonics.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", "Edit.BlockManagement.ExpandCollapseGroup", "Worksheet", 1, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "実行グループの表示(~S)", null, null, null, null, "実行グループの表示", null,"WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", "Edit.BlockManagement.ExpandCollapseBlock", "Worksheet", 1, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "コマンドの表示(~C)", null, null, null, null, "コマンドの表示", null,"WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", "Edit.BlockManagement.InlineOutput", "Worksheet", 1, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "ドキュメントの出力をインラインに出力(~I)", null, null, null, null, "ドキュメントの出力をインラインに出力", null,"WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", "Edit.BlockManagement.PresentationDisplay", "Worksheet", 1, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "入出力表示の切り替え(~O)", null, null, null, null, "入出力表示の切り替え", null,"WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// Both execute entries are NONE with 0 as the seventh argument. The selection entry lists
		// ctrl typed = and alt ENTER; its builder binds the first, where typed makes = match as a
		// typed character rather than a key code.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", "Edit.Execute.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "選択部分(~S)", "選択グループを実行", "execute", "ctrl typed =, alt ENTER", null,"選択を実行", null, "NONE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// ctrl shift ENTER is a single keystroke, so buildExecuteWorksheetItem binds it exactly as
		// written here.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", "Edit.Execute.ExecuteWorksheet", "Worksheet", 0, false, false, 0, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "ワークシート(~W)", "ワークシート全体を実行", "execute_worksheet", "ctrl shift ENTER", null, "ワークシートを実行", null, "NONE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// Of the two remove-output entries, only this one puts FALSE in the thirteenth slot;
		// Interrupt and Debug Kernel set the same slot to FALSE.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", "Edit.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "選択部分(~S)", null, null, null, null, "出力の削除", null, "WRITE", null, "default", null, null, "FALSE" });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet", "Edit.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "ワークシート(~W)", "ワークシートからすべての出力を削除", null, null, null, "出力の削除", null, "WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// Carries a fifth-slot text and ctrl shift E, and shares the fourth argument 3 with
		// EntryMode. Its builder is one of three that pass two texts to createMenuItem.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", "Edit.StartupCodeRegion", "Worksheet", 3, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "スタートアップコード(~S)", "スタートアップコードを編集", null, "ctrl shift E", "startupcode", null, null,"WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", "Edit.UserProfile", "Worksheet", 0, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "ユーザプロファイル", null, null, "ctrl shift I", null, null, null, "WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// The two password entries have no ~ letter and no keystroke, so their builders set only
		// tooltips.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", "Edit.Login", "Worksheet", 0, false, false, 0, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "ワークブックパスワードの入力", "ワークブック内のロックされたコンテンツを開くためのパスワードの入力", null, null, null, null, null, "NONE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", "Edit.ResetPassword", "Worksheet", 0, false, false, 0, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "ワークブックパスワードの設定/リセット", "ワークブック内のコンテンツをロックするためのパスワードの設定/リセット", null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		
		// Interrupt, Debug and Restart Kernel leave the first slot null, fill the seventh and
		// twelfth slots, and leave the eighth slot null instead of READ, WRITE or NONE. No builder
		// in this class looks up these three names.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", "Edit.InterruptKernel", "Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { null,"現在の操作の中断", "stop", "F6", null, null, "カーネルの中断...", null, null, "default", null, "中断", "FALSE" });
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", "Edit.DebugKernel", "Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { null,"現在の操作をデバッグ", "debug", "F8", null, null, "デバッグするためにカーネルを中断...", null, null, "default", null, "デバッグ", "FALSE" });
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", "Edit.RestartKernel", "Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { null,"Maple カーネルの再起動", "restart", null, null, null, "Maple カーネルの再起動中...", null, null, "default", null, "カーネルの再起動", null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", "Edit.Execute.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "自動実行の繰り返し(~T)", "選択部分の自動実行の繰り返し", null, null, null, null, null, "READ", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// The hyperlink and image property entries have no builder in this class. Their sixth slot
		// repeats their tooltip text.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", "Edit.HyperlinkProperties", "Worksheet", 0, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "ハイパーリンクプロパティ...", "ハイパーリンクプロパティの編集", null, null, null, "ハイパーリンクプロパティの編集", null, "WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", "Edit.ImageProperties", "Worksheet", 0, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "画像プロパティ...", "画像プロパティの編集", null, null, null, "画像プロパティの編集", null, "WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// Evaluate and EvaluateAndAnswer are the two entries with true as the fifth argument and
		// TRUE in the ninth slot. Together with ExecuteCode they are the three entries whose last
		// argument is false. Evaluate lists three keystrokes, and its builder binds the first.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", "Edit.Evaluate", "Worksheet", 0, true, false, 2, 0, Res_Worksheet, null, false);
		command.setResources(new String[] { "評価(~L)", null, null, "typed ENTER, ctrl typed =, alt ENTER", null,"出力", null, "WRITE", "TRUE", "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// Its eighth constructor argument, 64, is the only nonzero value in that position in this
		// method. Otherwise it matches Evaluate, except that typed ENTER is missing from its
		// keystroke list.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer","Edit.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, Res_Worksheet, null, false);
		command.setResources(new String[] { "インライン表示で評価(~Y)", null, null, "ctrl typed =, alt ENTER", null, "出力", null, "WRITE", "TRUE", "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// Explore's array is applied here and then again, unchanged, by the by-name lookup near
		// the end of this method.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", "Edit.Explore", "Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "エクスプローラ(~X)", "エクスプローラ", null, null, null, null, null, "READ", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// Component Properties is READ with 1 as the seventh argument and has no keystroke text.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", "Edit.ComponentProperties","Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "コンポーネントプロパティ(~N)...", null, null, null, null, "コンポーネントプロパティの編集", null, "READ", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// Like Evaluate, this entry ends in false, but it is NONE with 0 as the seventh argument.
		// ctrl E heads its keystroke list and is the one its builder binds.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", "Edit.ExecuteCode", "Worksheet", 0, false, false, 0, 0, Res_Worksheet, null, false);
		command.setResources(new String[] { "コードの実行", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// The ten component-code entries share one shape: READ, 1 as the seventh argument, a label
		// ending in an ellipsis, and nothing else. buildComponentCodeMenu adds them in a different
		// order, starting with Position.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", "Edit.ComponentCode.Click","Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "クリック時の動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", "Edit.ComponentCode.Hover", "Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "カーソルを重ねたときの動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", "Edit.ComponentCode.OnStart","Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "録音開始時の動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", "Edit.ComponentCode.OnStop","Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "録音終了時の動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", "Edit.ComponentCode.OnData", "Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "データ利用可能時の動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", "Edit.ComponentCode.Dragged",	"Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "ドラッグしたときの動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", "Edit.ComponentCode.DragEnd",
				"Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "ドラッグ終了時の動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", "Edit.ComponentCode.Select", "Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "選択が変化したときの動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", "Edit.ComponentCode.Content", "Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "項目が変化したときの動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", "Edit.ComponentCode.Position", "Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "値が変わったときの動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// Annotation leaves the eighth slot null while passing 1 as the seventh argument; Delete
		// Annotation below is WRITE with 2.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", "Edit.Annotation", "Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "注釈の編集(~O)", null, null, null, null, "注釈の編集", null, null, null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", "Edit.DeleteAnnotation", "Worksheet", 0, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "注釈の削除(~I)", null, null, null, null, "注釈の削除", null, "WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// Subexpression's array is null apart from READ and the tenth slot, and no builder in this
		// class looks it up.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", "Edit.Subexpression", "Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { null, null, null, null, null, null, null, "READ", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// Create Task is WRITE and is the last item that buildEditMenu adds.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", "Edit.CreateTask", "Worksheet", 0, false, false, 2, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "タスクの作成", null, null, null, null, "タスクの作成", null, "WRITE", null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		// The two video-player action entries leave the eighth slot null, and no builder here
		// looks them up.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", "Edit.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "動作の編集", null, null, null, null, null, null, null, null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", "Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, Res_Worksheet, null, true);
		command.setResources(new String[] { "動作の削除", null, null, null, null, null, null, null, null, "default", null, null, null });
		
		WmiCommand.registerCommand(command);
		
		
		
		// From here on, commands are adjusted by name. The local map is tried first, then the
		// registry lookup; a map hit is registered again after the change, a registry hit is
		// edited in place, and a name found in neither is skipped.
		WmiCommand commandInMap = (WmiCommand) loadedCommands.get("MathDoc.Edit.Cut");
		boolean readFromMap = true;
		if (commandInMap == null)
		{
			commandInMap = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
			readFromMap = false;
		}
		// A null result means no command of this name could be found, and the block does nothing.
		if (commandInMap != null) // MathDoc.Edit.Cut
		{
			// Gives Cut its Japanese label and tooltip, cut in the third slot, ctrl X and WRITE,
			// which matches the 2 it was created with. The sixth slot holds the string undo.
			commandInMap.setResources(new String[] { "切り取り(~T)", "選択した部分をクリップボードに切り取り", "cut", "ctrl X", null, "undo", null, "WRITE", null, "default", null, null, null });
			
			// Only a command taken from the map is registered again; one returned by
			// getCommandProxy is changed without another registerCommand call.
			if (readFromMap)
			{
				WmiCommand.registerCommand(commandInMap);
			}
		}
		
		// Copy gets its label, tooltip, the string copy, ctrl C and READ here, matching the
		// seventh argument 1 it was created with.
		commandInMap = (WmiCommand) loadedCommands.get("MathDoc.Edit.Copy");
		readFromMap = true;
		if (commandInMap == null)
		{
			commandInMap = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
			readFromMap = false;
		}
		if (commandInMap != null) // MathDoc.Edit.Copy
		{
			commandInMap.setResources(new String[] { "コピー(~C)", "選択した部分をクリップボードにコピー", "copy", "ctrl C", null, null, null, "READ", null, "default", null, null, null });
			
			if (readFromMap)
			{
				WmiCommand.registerCommand(commandInMap);
			}
		}
		
		// CopyAsMathML and Paste are not created in this method. These two blocks take effect only
		// when a command of that name can already be found; otherwise the null check skips them.
		commandInMap = (WmiCommand) loadedCommands.get("MathDoc.Edit.CopyAsMathML");
		readFromMap = true;
		if (commandInMap == null)
		{
			commandInMap = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
			readFromMap = false;
		}
		if (commandInMap != null) // MathDoc.Edit.CopyAsMathML
		{
			// This label has no ~ letter, matching buildCopyMathMLItem, which sets no mnemonic.
			// ctrl shift M is its accelerator.
			commandInMap.setResources(new String[] { "MathML 形式でコピー", "選択した式を表示用 MathML 形式でクリップボードにコピー", null, "ctrl shift M", null, null, null, "READ", null, "default", null, null, null });
			
			if (readFromMap)
			{
				WmiCommand.registerCommand(commandInMap);
			}
		}
		
		commandInMap = (WmiCommand) loadedCommands.get("MathDoc.Edit.Paste");
		readFromMap = true;
		if (commandInMap == null)
		{
			commandInMap = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
			readFromMap = false;
		}
		if (commandInMap != null) // MathDoc.Edit.Paste
		{
			// Paste sets FALSE in the ninth slot, where Evaluate and EvaluateAndAnswer set TRUE.
			// Like the kernel commands, it also fills the seventh slot, here with a text about
			// pasting the clipboard.
			commandInMap.setResources(new String[] { "貼り付け(~P)", "クリップボードの内容を現在のワークシートに貼り付け", "paste", "ctrl V", null, "貼り付け", "クリップボードの内容を貼り付け中", "WRITE", "FALSE", "default", null, null, null });
			
			if (readFromMap)
			{
				WmiCommand.registerCommand(commandInMap);
			}
		}
		
		// Edit.ExecuteCode and, next, Edit.Explore were both created earlier in this method. Each
		// receives the same array it was built with, through the same lookup steps.
		commandInMap = (WmiCommand) loadedCommands.get("Edit.ExecuteCode");
		readFromMap = true;
		if (commandInMap == null)
		{
			commandInMap = WmiCommand.getCommandProxy("Edit.ExecuteCode");
			readFromMap = false;
		}
		if (commandInMap != null) // Edit.ExecuteCode
		{
			commandInMap.setResources(new String[] { "コードの実行", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null });
			
			if (readFromMap)
			{
				WmiCommand.registerCommand(commandInMap);
			}
		}
		
		commandInMap = (WmiCommand) loadedCommands.get("Edit.Explore");
		readFromMap = true;
		if (commandInMap == null)
		{
			commandInMap = WmiCommand.getCommandProxy("Edit.Explore");
			readFromMap = false;
		}
		if (commandInMap != null) // Edit.Explore
		{
			commandInMap.setResources(new String[] { "エクスプローラ(~X)", "エクスプローラ", null, null, null, null, null, "READ", null, "default", null, null, null });
			
			if (readFromMap)
			{
				WmiCommand.registerCommand(commandInMap);
			}
		}
		
		commandInMap = (WmiCommand) loadedCommands.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
		readFromMap = true;
		if (commandInMap == null)
		{
			commandInMap = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
			readFromMap = false;
		}
		if (commandInMap != null) // Edit.DeleteAnnotation Edit.Subexpression
		{
			commandInMap.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
			
			if (readFromMap)
			{
				WmiCommand.registerCommand(commandInMap);
			}
		}
		
		// Restores auto-registration for command creation after this method. An exception escaping
		// any earlier step skips this line and leaves it switched off.
		WmiCommand.setAutoRegister(true);
		
		// Returned on every run that reaches this point.
		return true;
	}
	
	/**
	 * WmiMenuBuilder entry point for the menu. It fills the given JMenu in place and relies on the
	 * commands already being registered, for example by loadCommands, because every item is
	 * fetched from the registry by name.
	 */
	public void buildMenu(JMenu menu)
	{
		buildEditMenu(menu);
		
	}
	
	/**
	 * Sets the top menu's text and mnemonic, then appends items, separators and submenus in
	 * display order. A builder that returns null leaves its item out, but separators and submenus
	 * are always appended, so a group whose items are all missing leaves two adjacent separators
	 * or an empty submenu entry.
	 */
	private void buildEditMenu(JMenu topmenu)
	{
		topmenu.setText(
				"編集(E)");
		// Swing underlines the first E in the text, which is the E inside the parentheses, so the
		// mnemonic key with E opens this menu.
		topmenu.setMnemonic('E');

		JMenuItem menuItem = null;
		// Builders receive topmenu as the parent so that addMenuListeners can link the item to its
		// menu. The caller still adds the item itself, here.
		menuItem = buildUndoItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}

		menuItem = buildRedoItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}
		topmenu.addSeparator();

		menuItem = buildCutItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}

		menuItem = buildCopyItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}

		menuItem = buildCopyMathMLItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}

		menuItem = buildPasteItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}

		menuItem = buildDeleteElementItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}
		topmenu.addSeparator();

		menuItem = buildSelectSectionItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}

		menuItem = buildSelectAllItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}
		topmenu.addSeparator();

		menuItem = buildFindTextItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}

		menuItem = buildGoToBookmarkItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}

		menuItem = buildHyperlinksItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}

		menuItem = buildComponentPropertiesItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}

		// Each submenu is a fresh JMenu filled by a void method that sets its own title and adds
		// its own items. It is attached here whether or not anything was added.
		JMenu submenu = new JMenu();
		buildComponentCodeMenu(submenu);
		topmenu.add(submenu);

		topmenu.addSeparator();
		
		menuItem = buildEntryModeItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}

		menuItem = buildToggleExecutableMathItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}
		topmenu.addSeparator();
		// The variable is reused for each new submenu. The previous JMenu is already attached, so
		// reassigning the variable does not detach it.
		submenu = new JMenu();
		buildSplitJoinMenu(submenu);
		topmenu.add(submenu);
		submenu = new JMenu();
		buildDocBlockMenu(submenu);
		topmenu.add(submenu);
		topmenu.addSeparator();
		
		menuItem = buildEvaluateItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}
		menuItem = buildEvaluateAndAnswerItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}
		menuItem = buildExploreItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}
		// The Execute submenu comes after the Explore item and before Execute Code, which sits
		// directly in the top menu.
		submenu = new JMenu();
		buildExecuteMenu(submenu);
		topmenu.add(submenu);

		menuItem = buildExecuteCodeItem(topmenu);
		if(menuItem != null)
		{
			topmenu.add(menuItem);
		}
		
		// Remove Output follows Execute Code with no separator in between, and the profile,
		// startup and password items follow it.
		submenu = new JMenu();
		buildRemoveOutputMenu(submenu);
		topmenu.add(submenu);
		menuItem = buildUserProfileItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}
		menuItem = buildStartupCodeRegionItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}
		menuItem = buildLoginItem(topmenu);
		if(menuItem != null)
		{
			topmenu.add(menuItem);
		}
		menuItem = buildResetPasswordItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}
		// This separator starts the annotation group; the next one sets Create Task apart at the
		// bottom.
		topmenu.addSeparator();
		
		menuItem = buildAnnotationItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}

		menuItem = buildDeleteAnnotationItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}
		topmenu.addSeparator();
		
		menuItem = buildCreateTaskItem(topmenu);
		if (menuItem != null)
		{
			topmenu.add(menuItem);
		}

	}

	//=========Edit=====
	
  private JMenuItem buildUndoItem(JMenu parent)
  {
		// Every single-item builder takes these steps: fetch the command by name with the flag
		// true, create the item from the Japanese label, attach the command as its ActionListener,
		// set whichever of tooltip, mnemonic and accelerator it has, then let the command add its
		// listeners. A null command or a null item gives null, which the caller skips.
		WmiCommand command = WmiCommand.getCommandProxy("Edit.Undo", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				// The label shows the mnemonic letter in parentheses instead of the ~ marker used
				// in the resource array.
				menuItem = command.createMenuItem(
						"元に戻す(U)"
    						);
			
			if (menuItem != null)
			{
				// Registers the command to receive the item's ActionEvents when it is chosen.
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText(
						"最後の操作を元に戻す"
    						);
		
				// Swing underlines the first character that matches the mnemonic, ignoring case.
				// In this six-character label the U is at index 5, right after the opening
				// parenthesis.
				menuItem.setMnemonic('U');
				
				// KeyStroke.getKeyStroke turns ctrl Z into the Z key with the Control modifier.
				// Text it cannot parse gives null, which leaves the item without an accelerator.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
				
				
				// Called last, after the item is fully set up, with both the parent menu and the
				// item.
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		// Null when the command lookup or createMenuItem gave nothing, in which case buildEditMenu
		// adds no item.
		return menuItem;
	}
  
  private JMenuItem buildRedoItem(JMenu parent)
  {
		// Same steps as Undo, with the Redo command, mnemonic R and ctrl Y.
		WmiCommand command = WmiCommand.getCommandProxy("Edit.Redo", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"繰り返す(R)"
    						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText(
						"直前に行った元に戻す操作を再度実行"
    						);
				
				menuItem.setMnemonic('R');
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
				
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
	}
  
  private JMenuItem buildCutItem(JMenu parent)
  {
		// Looks up MathDoc.Edit.Cut, whose Japanese texts loadCommands applies by name; the label
		// and tooltip here repeat those texts.
		WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"切り取り(T)"
    						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText(
						"選択した部分をクリップボードに切り取り"
    						);
				
				// In the label, four kana and kanji characters and the opening parenthesis come
				// first, so the T at index 5 is the one underlined.
				menuItem.setMnemonic('T');
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
				
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
	}
  
  private JMenuItem buildCopyItem(JMenu parent)
  {
		WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"コピー(C)"
    						);
			

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText(
						"選択した部分をクリップボードにコピー"
    						);
				
				// The katakana word has three characters, so the C is at index 4, after the
				// parenthesis.
				menuItem.setMnemonic('C');
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
				
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
	}
  
 private JMenuItem buildCopyMathMLItem(JMenu parent)
 {
		// No mnemonic is set for the MathML copy item, so it has no underlined letter and is
		// reached by its ctrl shift M accelerator or by mouse.
		WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
		JMenuItem menuItem = null;

		if (command != null)
  		{
				menuItem = command.createMenuItem(
        					"MathML 形式でコピー"
	    						);
		
					if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText(
						"選択した式を表示用 MathML 形式でクリップボードにコピー"
    						);
				
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
	}
 
 private JMenuItem buildPasteItem(JMenu parent)
 {
	 
		// Paste gets tooltip, mnemonic P and ctrl V, the same values as in the array loadCommands
		// applies to MathDoc.Edit.Paste when that command can be found.
		WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"貼り付け(P)"
    						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText(
						"クリップボードの内容を現在のワークシートに貼り付け"
    						);
				
				menuItem.setMnemonic('P');
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
				
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
	}
  
  
   /**
    * Sets mnemonic D and ctrl DELETE but no tooltip, unlike the clipboard items above it.
    */
   private JMenuItem buildDeleteElementItem(JMenu parent)
   {
		WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"要素を削除(D)"
    						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
			
				menuItem.setMnemonic('D');
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
	}
   
   private JMenuItem buildSelectSectionItem(JMenu parent)
   {
		WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectSection", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"セクションの選択(L)"
    						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setMnemonic('L');
				
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
	}
   
   private JMenuItem buildSelectAllItem(JMenu parent)
   {
		WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectAll", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"すべてを選択(A)"
    						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setMnemonic('A');
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
	}
   
   /**
    * The label ends with an ellipsis. The F inside the parentheses is the first F in the text, so
    * it is the letter underlined.
    */
   private JMenuItem buildFindTextItem(JMenu parent)
   {
		WmiCommand command = WmiCommand.getCommandProxy("Edit.FindText", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"検索/置換(F)..."
    						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setMnemonic('F');
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
   }
   
    /**
     * Sets only mnemonic K; neither this builder nor the command's resource array has a keystroke.
     */
    private JMenuItem buildGoToBookmarkItem(JMenu parent)
	{
			WmiCommand command = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
			JMenuItem menuItem = null;
			
			if (command != null)
			{
					menuItem = command.createMenuItem(
	  						"ブックマークに移動(K)..."
  	    						);
				
				if (menuItem != null)
				{
					menuItem.addActionListener(command);
				
					menuItem.setMnemonic('K');
					
					command.addMenuListeners(parent, menuItem);
				}
			}
			
			return menuItem;
	}
    
    /**
     * Sets only mnemonic H; the command's resource array has no keystroke text, and no tooltip is
     * set.
     */
    private JMenuItem buildHyperlinksItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
	      						"ハイパーリンク(H)..."
    	    						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setMnemonic('H');
				
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }
    
    /**
     * Sets only mnemonic N; the label's ellipsis follows the parenthesised letter.
     */
    private JMenuItem buildComponentPropertiesItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"コンポーネントプロパティ(N)..."
    						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setMnemonic('N');
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    } 
   
    /**
     * Fills the component-code submenu. It sets a title but no mnemonic, and adds up to ten items
     * in its own order, starting with Position.
     */
    private void buildComponentCodeMenu(JMenu parent) 
    {
    	parent.setText(
    			"コンポーネントコード"
    			);

    	JMenuItem menuItem = null;

    	menuItem = buildComponentCodePositionItem(parent);
    	if (menuItem != null) parent.add(menuItem);

    	menuItem = buildComponentCodeClickItem(parent);
    	if (menuItem != null) parent.add(menuItem);
    	
    	menuItem = buildComponentCodeOnStartItem(parent);
    	if (menuItem != null) parent.add(menuItem);

    	menuItem = buildComponentCodeOnStopItem(parent);
    	if (menuItem != null) parent.add(menuItem);

    	menuItem = buildComponentCodeOnDataItem(parent);
    	if (menuItem != null) parent.add(menuItem);

    	menuItem = buildComponentCodeDraggedItem(parent);
    	if (menuItem != null) parent.add(menuItem);

    	menuItem = buildComponentCodeDragEndItem(parent);
    	if (menuItem != null) parent.add(menuItem);

    	menuItem = buildComponentCodeHoverItem(parent);
    	if (menuItem != null) parent.add(menuItem);

    	menuItem = buildComponentCodeSelectItem(parent);
    	if (menuItem != null) parent.add(menuItem);

    	menuItem = buildComponentCodeContentItem(parent);
    	if (menuItem != null) parent.add(menuItem);
    }

    /**
     * Component-code builders set no tooltip, mnemonic or accelerator. They only create the item,
     * attach the command and call addMenuListeners.
     */
    private JMenuItem buildComponentCodePositionItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
			menuItem = command.createMenuItem(
					"値が変わったときの動作の編集..."
					);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }
    
    private JMenuItem buildComponentCodeClickItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
			menuItem = command.createMenuItem(
					"クリック時の動作の編集..."
					);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }

    private JMenuItem buildComponentCodeOnStartItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
			menuItem = command.createMenuItem(
					"録音開始時の動作の編集..."
					);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }
    
    private JMenuItem buildComponentCodeOnStopItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
			menuItem = command.createMenuItem(
					"録音終了時の動作の編集..."
					);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }

    private JMenuItem buildComponentCodeOnDataItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
			menuItem = command.createMenuItem(
					"データ利用可能時の動作の編集..."
					);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }

    private JMenuItem buildComponentCodeDraggedItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
			menuItem = command.createMenuItem(
					"ドラッグしたときの動作の編集..."
					);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }

    private JMenuItem buildComponentCodeDragEndItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
			menuItem = command.createMenuItem(
					"ドラッグ終了時の動作の編集..."
					);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }

    private JMenuItem buildComponentCodeHoverItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
			menuItem = command.createMenuItem(
					"カーソルを重ねたときの動作の編集..."
					);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }

    private JMenuItem buildComponentCodeSelectItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
			menuItem = command.createMenuItem(
					"選択が変化したときの動作の編集..."
					);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }

    private JMenuItem buildComponentCodeContentItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
			menuItem = command.createMenuItem(
					"項目が変化したときの動作の編集..."
					);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }
    
    /**
     * One of three builders that pass two texts to createMenuItem: the first is switching to text
     * mode, the second switching to 2D Math mode. Which one is shown is decided inside
     * createMenuItem.
     */
    private JMenuItem buildEntryModeItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.EntryMode", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"テキストモードに切り替え(M)", 
						"2D Math モードに切り替え"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText(
						"1D/2D の入力モードを切り替え"
						);
				
				
				menuItem.setMnemonic('M');
				
				// F5 is a plain function key with no modifier, the same text as in the command's
				// resource array.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("F5"));
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }
    
    /**
     * Sets no mnemonic, so only shift F5 and the mouse reach this item; its tooltip names the same
     * keys.
     */
    private JMenuItem buildToggleExecutableMathItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"実行可能な数式" 
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText(
						"[Shift] + [F5] キーを使用して実行可能な数式を切り替え " 
						);
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }
    
    /**
     * The submenu title uses mnemonic J. Inside it, the Join Execution Groups item also uses J,
     * which works because each menu level has its own mnemonics.
     */
    private void buildSplitJoinMenu(JMenu parent)
    {
    	parent.setText(
    			"分割と結合(J)"
    			);
    	
    	parent.setMnemonic('J');

		JMenuItem menuItem = null;

		
		menuItem = buildSplitExGroupItem(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}

		menuItem = buildJoinExGroupsItem(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}

		menuItem = buildSplitSectionItem(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}

		menuItem = buildJoinSectionsItem(parent);
		if (menuItem != null)
		{
			parent.add(menuItem);
		}


    }
    
    private JMenuItem buildSplitExGroupItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"実行グループの分割(S)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setMnemonic('S');
				
				// Only F3 is bound, the first of the two keystrokes listed in the command's
				// resource array; the join and section builders below do the same with F4, shift
				// F3 and shift F4.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("F3"));
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }
    
    private JMenuItem buildJoinExGroupsItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"実行グループの結合(J)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setMnemonic('J');
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("F4"));
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }
    
    private JMenuItem buildSplitSectionItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"セクションの分割(P)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setMnemonic('P');
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }

    private JMenuItem buildJoinSectionsItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"セクションの結合(O)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				
				menuItem.setMnemonic('O');
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }
    
    /**
     * Adds up to eight items: create and remove, two selection items, then four display toggles.
     * The title's B and the Select Doc Block item's B are at different menu levels.
     */
    private void buildDocBlockMenu(JMenu parent)
    {
    	parent.setText(
    			"ドキュメントブロック(B)"
    			);
    	
    	parent.setMnemonic('B');

    	JMenuItem menuItem = null;

    	menuItem = buildCreateDocBlockItem(parent);
    	if (menuItem != null) parent.add(menuItem);

    	menuItem = buildRemoveDocBlockItem(parent);
    	if (menuItem != null) parent.add(menuItem);
    	
    	menuItem = buildSelectExecutionGroupItem(parent);
    	if (menuItem != null) parent.add(menuItem);

    	menuItem = buildSelectDocBlockItem(parent);
    	if (menuItem != null) parent.add(menuItem);

    	menuItem = buildExpandCollapseGroupItem(parent);
    	if (menuItem != null) parent.add(menuItem);
    	

    	menuItem = buildExpandCollapseBlockItem(parent);
    	if (menuItem != null) parent.add(menuItem);

    	menuItem = buildInlineOutputItem(parent);
    	if (menuItem != null) parent.add(menuItem);

    	menuItem = buildPresentationDisplayItem(parent);
    	if (menuItem != null) parent.add(menuItem);

    }

    /**
     * Sets the long tooltip stored in the command's second slot, together with mnemonic E and no
     * accelerator.
     */
    private JMenuItem buildCreateDocBlockItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"ドキュメントブロックを作成(E)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText(
						"新しいドキュメントブロックを作成するか、現在の選択を既存のドキュメントブロックに含める"
						);
				
				menuItem.setMnemonic('E');
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }
    
    private JMenuItem buildRemoveDocBlockItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"ドキュメントブロックを削除(R)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setMnemonic('R');
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }
    
    /**
     * Binds ctrl alt shift E, which differs from the startup-code item's ctrl shift E only by the
     * Alt modifier.
     */
    private JMenuItem buildSelectExecutionGroupItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"実行グループの選択(G)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setMnemonic('G');
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }
  
    
    private JMenuItem buildSelectDocBlockItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"ドキュメントブロックの選択(B)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setMnemonic('B');
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }

    private JMenuItem buildExpandCollapseGroupItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"実行グループの表示(S)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setMnemonic('S');
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }
    
    private JMenuItem buildExpandCollapseBlockItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"コマンドの表示(C)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setMnemonic('C');
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }
    
    private JMenuItem buildInlineOutputItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"ドキュメントの出力をインラインに出力(I)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setMnemonic('I');
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }
    
    private JMenuItem buildPresentationDisplayItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"入出力表示の切り替え(O)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setMnemonic('O');
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }
    
    /**
     * Binds typed ENTER, the first of the three keystrokes in this command's resource list.
     */
    private JMenuItem buildEvaluateItem(JMenu parent)
    {
		WmiCommand command = WmiCommand.getCommandProxy("Edit.Evaluate", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem("評価(L)");
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setMnemonic('L');
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
				

				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
	}
    
    /**
     * Binds ctrl typed =, the first keystroke in its list, where typed makes = match as a typed
     * character; the selection item in the Execute submenu binds the same text.
     */
    private JMenuItem buildEvaluateAndAnswerItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"インライン表示で評価(Y)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setMnemonic('Y');
				
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }
    
    /**
     * Passes the same text as the second createMenuItem argument and as the tooltip.
     */
    private JMenuItem buildExploreItem(JMenu parent)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Edit.Explore", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"エクスプローラ(X)", 
 						"エクスプローラ"
 						);
 				
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
 				
 				menuItem.setToolTipText(
 						"エクスプローラ"
 						);

				menuItem.setMnemonic('X');
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
	}
    
    /**
     * Holds the selection, worksheet and repeat-autoexecute items. Its E mnemonic applies inside
     * the top menu, a different level from the top menu's own E.
     */
    private void buildExecuteMenu(JMenu parent)
    {
    	parent.setText(
    			"実行(E)"
    			);
    	
    	parent.setMnemonic('E');

    	JMenuItem menuItem = null;

    	menuItem = buildExecuteSelectionItem(parent);
    	if (menuItem != null) parent.add(menuItem);

    	menuItem = buildExecuteWorksheetItem(parent);
    	if (menuItem != null) parent.add(menuItem);
    	
    	menuItem = buildRepeatAutoexecuteItem(parent);
    	if (menuItem != null) parent.add(menuItem);
    }

    /**
     * Sets a tooltip, mnemonic S and ctrl typed =, the first of the two keystrokes in the
     * command's list.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"選択部分(S)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText(
						"選択グループを実行"
						);

				menuItem.setMnemonic('S');
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }

    /**
     * ctrl shift ENTER is bound as written, because the command's keystroke text holds only that
     * one keystroke.
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"ワークシート(W)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText(
						"ワークシート全体を実行"
						);

				menuItem.setMnemonic('W');
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }

    /**
     * Sets a tooltip and mnemonic T but no accelerator, since the command's resource array has no
     * keystroke text.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"自動実行の繰り返し(T)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText(
						"選択部分の自動実行の繰り返し"
						);

				menuItem.setMnemonic('T');
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }

    /**
     * No mnemonic is set. ctrl E is the first keystroke of the command's list, and this item sits
     * in the top menu rather than in the Execute submenu.
     */
    private JMenuItem buildExecuteCodeItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
    	JMenuItem menuItem = null;

    	if (command != null)
    	{
    		menuItem = command.createMenuItem(
    				"コードの実行"
    				);

    		if (menuItem != null)
    		{
    			menuItem.addActionListener(command);

    			menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));

    			command.addMenuListeners(parent, menuItem);

    		}
    	}

    	return menuItem;
    }

    
    /**
     * A submenu with mnemonic V holding two items that reuse the S and W letters of the Execute
     * submenu; this does not clash because each menu has its own mnemonics.
     */
    private void buildRemoveOutputMenu(JMenu parent)
    {
    	parent.setText(
    			"出力の削除(V)"
    			);
    	
    	parent.setMnemonic('V');

    	JMenuItem menuItem = null;

    	menuItem = buildRemoveOutputSelectionItem(parent);
    	if (menuItem != null) parent.add(menuItem);

    	menuItem = buildRemoveOutputWorksheetItem(parent);
    	if (menuItem != null) parent.add(menuItem);

    }

    /**
     * Sets no tooltip; the selection entry's resource array has none either.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"選択部分(S)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				
				menuItem.setMnemonic('S');
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }

    private JMenuItem buildRemoveOutputWorksheetItem(JMenu parent)
    {
    	WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"ワークシート(W)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText(
						"ワークシートからすべての出力を削除"
						);

				menuItem.setMnemonic('W');
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
    }
    
	private JMenuItem buildUserProfileItem(JMenu parent)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Edit.UserProfile", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"ユーザプロファイル"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));
				
				command.addMenuListeners(parent, menuItem);

			}
		}
		
		return menuItem;
	}

	/**
	 * Passes two texts to createMenuItem, the second being the label without its letter, and sets
	 * a tooltip, mnemonic S and an accelerator.
	 */
	private JMenuItem buildStartupCodeRegionItem(JMenu parent)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"スタートアップコード(S)", 
						"スタートアップコード"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText(
						"スタートアップコードを編集"
						);
				
				menuItem.setMnemonic('S');
				
				// ctrl shift E here and ctrl alt shift E on Select Execution Group differ only by
				// the Alt modifier.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Sets only a tooltip; the label has no parenthesised letter, so no mnemonic is set.
	 */
	private JMenuItem buildLoginItem(JMenu parent)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Edit.Login", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						 "ワークブックパスワードの入力"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText(
						"ワークブック内のロックされたコンテンツを開くためのパスワードの入力"
						);
				
				command.addMenuListeners(parent, menuItem);

			}
		}
		
		return menuItem;
	}
	
	/**
	 * Like the password entry item above, sets only a tooltip and has no mnemonic or accelerator.
	 */
	private JMenuItem buildResetPasswordItem(JMenu parent)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						 "ワークブックパスワードの設定/リセット"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setToolTipText(
						"ワークブック内のコンテンツをロックするためのパスワードの設定/リセット"
						);
				
				command.addMenuListeners(parent, menuItem);

			}
		}
		
		return menuItem;
	}


	/**
	 * Uses mnemonic O, the letter in the resource label; Delete Annotation follows with I.
	 */
	private JMenuItem buildAnnotationItem(JMenu parent)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Edit.Annotation", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"注釈の編集(O)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setMnemonic('O');
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildDeleteAnnotationItem(JMenu parent)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"注釈の削除(I)"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				menuItem.setMnemonic('I');
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * A plain item with no tooltip, mnemonic or accelerator; its label has no letter in
	 * parentheses.
	 */
	private JMenuItem buildCreateTaskItem(JMenu parent)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Edit.CreateTask", true);
		JMenuItem menuItem = null;
		
		if (command != null)
		{
				menuItem = command.createMenuItem(
						"タスクの作成"
						);
			
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				
				command.addMenuListeners(parent, menuItem);
			}
		}
		
		return menuItem;
		
	}

}
