/*
 * Registers the edit commands with Japanese resources and builds the matching Swing edit menu,
 * using key strokes with Swing's meta modifier (the Command key on macOS). loadCommands builds a
 * WmiCommandProxy for each command, gives it a 13-slot resource array and registers it. A second
 * pass then sets resources on cut, copy, paste and a few others that it finds by name. buildMenu
 * later fills a JMenu by looking each command up again through WmiCommand.getCommandProxy, so an
 * item appears only when its name resolves. Labels, tooltips and accelerators in the builders are
 * literals that repeat the resource arrays rather than read them, so both places must change
 * together.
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
 * Has no fields. Outside its locals it reaches state only through static calls on WmiCommand and
 * WmiWorksheet and through the JMenu handed to buildMenu.
 */
public class EditMenuMac_ja implements WmiMenuBuilder {
   /**
    * Creates and registers the edit commands in one pass and returns true, since no other return
    * path exists. Order matters in three places. Auto-registration is switched off before the
    * first proxy is built and back on after the last registration. Each command's resources are
    * set before registerCommand. The second pass that patches cut, copy, paste and the others runs
    * after the first, so the Cut and Copy proxies have already been registered when it looks them
    * up by name.
    */
   public boolean loadCommands() {
      // Reports progress with a message naming this method and its file before any command is
      // touched.
      WmiWorksheet.progress("loadCommands in EditMenuMac_ja.java");
      // Reused for every proxy in turn. Each assignment overwrites the previous one, so no
      // reference to an earlier command is kept here.
      WmiCommand command = null;
      // Lookup table for the second pass, keyed by command name. Each patch block reads it first,
      // and only a command that came from it is registered again.
      HashMap old = new HashMap();
      // Held false while the proxies below are built and registered by explicit registerCommand
      // calls; setAutoRegister(true) just before the return leaves the flag true after a normal
      // run.
      WmiCommand.setAutoRegister(false);
      // Arguments, in order: the implementing class name, the command name that later
      // getCommandProxy lookups use, a third string (Worksheet for every entry except Copy), five
      // numeric or boolean settings, a resource bundle name, null, and a final flag. In each entry
      // of this method where the eighth resource string is set, the seventh argument pairs with it
      // as 0 with NONE, 1 with READ and 2 with WRITE; here that is 2 with WRITE.
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      // Array layout, as the builders and the patches show it. The first string is the menu label
      // plus a suffix such as (~U), and the second is the tooltip text. The fourth is a
      // comma-separated list of key strokes whose first entry the builder sets as accelerator. The
      // eighth is NONE, READ, WRITE or null. Each array in this file has 13 slots and holds
      // default in the tenth.
      command.setResources(new String[]{"元に戻す(~U)", "最後の操作を元に戻す", "undo", "meta Z", null, null, null, "WRITE", null, "default", null, null, null});
      // Every command follows the same three steps, construct, setResources, then registerCommand,
      // through to Delete.VideoPlayer.Action.
      WmiCommand.registerCommand(command);
      // Redo mirrors Undo: same bundle, seventh argument 2 with WRITE, and a single key stroke,
      // meta Y, which buildRedoItem sets again as its accelerator.
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"繰り返す(~R)", "直前に行った元に戻す操作を再度実行", "redo", "meta Y", null, null, null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      // Cut and Copy are first registered under MathDoc.Edit names with every resource null except
      // the tenth; the second pass below fills in their labels, tooltips and key strokes. Both
      // name the mathdoc Edit resource bundle, whereas the other entries use the worksheet Edit
      // bundle.
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      // Copy differs from Cut in its third argument, default instead of Worksheet, and in its
      // seventh, 1 instead of 2. The later patch pairs these with READ and WRITE respectively.
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", "Edit.DeleteElement", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      // The tooltip slot is null, and the sixth string repeats the label without its suffix. The
      // single key stroke, meta BACK_SPACE, is set again as the accelerator in
      // buildDeleteElementItem.
      command.setResources(new String[]{"要素を削除(~D)", null, null, "meta BACK_SPACE", null, "要素を削除", null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      // Select Section and Select All that follows are selection commands registered with 1 and
      // READ. meta alt shift S needs all three modifiers held together with meta.
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", "Edit.SelectSection", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"セクションの選択(~L)", null, null, "meta alt shift S", null, null, null, "READ", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", "Edit.SelectAll", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"すべてを選択(~A)", null, null, "meta A", null, null, null, "READ", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      // Find/Replace uses 0 with NONE. Its label keeps an ellipsis before the (~F) suffix, and the
      // builder passes the same text without the suffix.
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"検索/置換(~F)...", null, null, "meta F", null, null, null, "NONE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", "Edit.Hyperlinks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"ハイパーリンク(~H)...", null, null, null, null, "ハイパーリンクプロパティの編集", null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      // The label means switch to text mode. buildEntryModeItem passes that label plus a second
      // one for switching to 2D Math mode, and repeats F5 and the 1D/2D tooltip from this array.
      // The fourth argument 3 is shared only with Edit.StartupCodeRegion.
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", "Edit.EntryMode", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"テキストモードに切り替え(~M)", "1D/2D の入力モードを切り替え", "editmode", "F5", null, "入力モードの切り替え", null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      // Math and Text entry modes have no builder in this class, so the menu built below never
      // shows them. Their first string is null, and a label sits in the fifth slot instead.
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode", "Edit.EntryMode.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{null, null, null, null, "Math", null, null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", "Edit.EntryMode.Text", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{null, null, null, null, "テキスト", null, null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", "Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      // The tooltip names Shift+F5, and the key stroke shift F5 is the shifted form of Entry
      // Mode's F5. Both are repeated in buildToggleExecutableMathItem.
      command.setResources(new String[]{"実行可能な数式", "[Shift] + [F5] キーを使用して実行可能な数式を切り替え", null, "shift F5", null, "toggle executability", null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      // Go To Bookmark uses 0 with NONE and lists no key stroke, so its builder sets no
      // accelerator.
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", "Edit.GoToBookmark", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"ブックマークに移動(~K)...", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", "Edit.SplitJoin.SplitExGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      // Each split and join command lists two key strokes. The builders set only the first, F3,
      // F4, shift F3 or shift F4, so the meta alt combinations appear in this file only in these
      // resource strings.
      command.setResources(new String[]{"実行グループの分割(~S)", null, null, "F3, meta alt K", null, "実行グループを分割する", null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", "Edit.SplitJoin.JoinExGroups", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"実行グループの結合(~J)", null, null, "F4, meta alt J", null, "実行グループを結合する", null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", "Edit.SplitJoin.SplitSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"セクションの分割(~P)", null, null, "shift F3, meta alt shift K", null, "セクションを分割する", null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", "Edit.SplitJoin.JoinSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"セクションの結合(~O)", null, null, "shift F4, meta alt shift J", null, "セクションを結合する", null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", "Edit.BlockManagement.CreateDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      // Create Document Block is the only block-management command whose second and third strings
      // are set. The tooltip in its builder repeats the second string.
      command.setResources(new String[]{"ドキュメントブロックを作成(~E)", "新しいドキュメントブロックを作成するか、現在の選択を既存のドキュメントブロックに含める", "insdblock", null, null, "ドキュメントブロックを作成", null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", "Edit.BlockManagement.RemoveDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"ドキュメントブロックを削除(~R)", null, null, null, null, "ドキュメントブロックを削除", null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", "Edit.BlockManagement.SelectExecutionGroup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      // Block-group commands that select use 1 with READ, and those that change the document use 2
      // with WRITE.
      command.setResources(new String[]{"実行グループの選択(~G)", null, null, "meta alt shift E", null, null, null, "READ", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", "Edit.BlockManagement.SelectDocBlock", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"ドキュメントブロックの選択(~B)", null, null, "meta alt shift D", null, null, null, "READ", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", "Edit.BlockManagement.ExpandCollapseGroup", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      // The four display toggles from here to PresentationDisplay use a fourth argument of 1
      // together with 2 and WRITE, and none lists a key stroke.
      command.setResources(new String[]{"実行グループの表示(~S)", null, null, null, null, "実行グループの表示", null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", "Edit.BlockManagement.ExpandCollapseBlock", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"コマンドの表示(~C)", null, null, null, null, "コマンドの表示", null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", "Edit.BlockManagement.InlineOutput", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"ドキュメントの出力をインラインに出力(~I)", null, null, null, null, "ドキュメントの出力をインラインに出力", null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", "Edit.BlockManagement.PresentationDisplay", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"入出力表示の切り替え(~O)", null, null, null, null, "入出力表示の切り替え", null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", "Edit.Execute.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      // Execute Selection and Execute Worksheet use 0 with NONE. The first key stroke here, meta
      // typed =, is also the first one listed for Edit.EvaluateAndAnswer, so
      // buildExecuteSelectionItem and buildEvaluateAndAnswerItem set the same accelerator.
      command.setResources(new String[]{"選択部分(~S)", "選択グループを実行", "execute", "meta typed =, alt ENTER", null, "選択を実行", null, "NONE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", "Edit.Execute.ExecuteWorksheet", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"ワークシート(~W)", "ワークシート全体を実行", "execute_worksheet", "meta shift ENTER", null, "ワークシートを実行", null, "NONE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", "Edit.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      // One of three arrays whose thirteenth string is FALSE; the other two belong to the
      // interrupt and debug commands below.
      command.setResources(new String[]{"選択部分(~S)", null, null, null, null, "出力の削除", null, "WRITE", null, "default", null, null, "FALSE"});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet", "Edit.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"ワークシート(~W)", "ワークシートからすべての出力を削除", null, null, null, "出力の削除", null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", "Edit.StartupCodeRegion", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      // Startup Code puts startupcode in the fifth slot and lists meta shift E, which its builder
      // also sets. Its fourth argument is 3, as for Edit.EntryMode.
      command.setResources(new String[]{"スタートアップコード(~S)", "スタートアップコードを編集", null, "meta shift E", "startupcode", null, null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", "Edit.UserProfile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"ユーザプロファイル", null, null, "meta shift I", null, null, null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", "Edit.Login", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      // Login and Reset Password use 0 with NONE and have tooltips but no key strokes; their
      // builders likewise set tooltips only.
      command.setResources(new String[]{"ワークブックパスワードの入力", "ワークブック内のロックされたコンテンツを開くためのパスワードの入力", null, null, null, null, null, "NONE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", "Edit.ResetPassword", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"ワークブックパスワードの設定/リセット", "ワークブック内のコンテンツをロックするためのパスワードの設定/リセット", null, null, null, null, null, "NONE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", "Edit.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      // The three kernel commands leave the first string null and fill the seventh and twelfth
      // strings instead. None has a builder in this class, so they are registered here but not
      // added to the menu built below.
      command.setResources(new String[]{null, "現在の操作の中断", "stop", "F6, meta PERIOD", null, null, "カーネルの中断...", null, null, "default", null, "中断", "FALSE"});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", "Edit.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{null, "現在の操作をデバッグ", "debug", "F8, meta G", null, null, "デバッグするためにカーネルを中断...", null, null, "default", null, "デバッグ", "FALSE"});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", "Edit.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      // Restart has no key stroke and a null thirteenth string, unlike Interrupt and Debug, which
      // each list two key strokes and end with FALSE.
      command.setResources(new String[]{null, "Maple カーネルの再起動", "restart", null, null, null, "Maple カーネルの再起動中...", null, null, "default", null, "カーネルの再起動", null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", "Edit.Execute.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"自動実行の繰り返し(~T)", "選択部分の自動実行の繰り返し", null, null, null, null, null, "READ", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", "Edit.HyperlinkProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"ハイパーリンクプロパティ...", "ハイパーリンクプロパティの編集", null, null, null, "ハイパーリンクプロパティの編集", null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", "Edit.ImageProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"画像プロパティ...", "画像プロパティの編集", null, null, null, "画像プロパティの編集", null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", "Edit.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
      // Evaluate is one of two entries with a fifth argument of true and one of three with a final
      // argument of false, and its ninth string is TRUE. typed ENTER, its first key stroke, is
      // what buildEvaluateItem sets as accelerator.
      command.setResources(new String[]{"評価(~L)", null, null, "typed ENTER, meta typed =, alt ENTER", null, "出力", null, "WRITE", "TRUE", "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", "Edit.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
      // Shares Evaluate's flags except for the eighth argument, 64, the only nonzero value in that
      // position in this file. Its key-stroke list drops typed ENTER, so meta typed = comes first.
      command.setResources(new String[]{"インライン表示で評価(~Y)", null, null, "meta typed =, alt ENTER", null, "出力", null, "WRITE", "TRUE", "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", "Edit.Explore", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"エクスプローラ(~X)", "エクスプローラ", null, null, null, null, null, "READ", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", "Edit.ComponentProperties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"コンポーネントプロパティ(~N)...", null, null, null, null, "コンポーネントプロパティの編集", null, "READ", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", "Edit.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
      // Execute Code is built and registered here, and the second pass sets the same array on it
      // again. Its final argument is false, like the two evaluate entries.
      command.setResources(new String[]{"コードの実行", null, null, "meta E, meta typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", "Edit.ComponentCode.Click", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      // The ten component-code commands from here to Position use 1 with READ and carry only a
      // label. Their builders set neither tooltip nor accelerator.
      command.setResources(new String[]{"クリック時の動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", "Edit.ComponentCode.Hover", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"カーソルを重ねたときの動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", "Edit.ComponentCode.OnStart", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"録音開始時の動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", "Edit.ComponentCode.OnStop", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"録音終了時の動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", "Edit.ComponentCode.OnData", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"データ利用可能時の動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", "Edit.ComponentCode.Dragged", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"ドラッグしたときの動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", "Edit.ComponentCode.DragEnd", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"ドラッグ終了時の動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", "Edit.ComponentCode.Select", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"選択が変化したときの動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", "Edit.ComponentCode.Content", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"項目が変化したときの動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", "Edit.ComponentCode.Position", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"値が変わったときの動作の編集...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", "Edit.Annotation", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      // Annotation has a seventh argument of 1 but leaves the eighth string null. The kernel and
      // video-player entries do the same, so the 0/1/2 pairing with NONE/READ/WRITE holds only
      // where that string is set.
      command.setResources(new String[]{"注釈の編集(~O)", null, null, null, null, "注釈の編集", null, null, null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", "Edit.DeleteAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"注釈の削除(~I)", null, null, null, null, "注釈の削除", null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", "Edit.Subexpression", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      // Subexpression has no label and no builder here, so it is registered without being placed
      // in the menu.
      command.setResources(new String[]{null, null, null, null, null, null, null, "READ", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", "Edit.CreateTask", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"タスクの作成", null, null, null, null, "タスクの作成", null, "WRITE", null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", "Edit.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      // The two video-player action commands have labels but no builders in this class, so
      // buildMenu does not show them.
      command.setResources(new String[]{"動作の編集", null, null, null, null, null, null, null, null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", "Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
      command.setResources(new String[]{"動作の削除", null, null, null, null, null, null, null, null, "default", null, null, null});
      WmiCommand.registerCommand(command);
      // Second pass. For each name the command is taken from old when present and otherwise
      // fetched with getCommandProxy, and registered records which source supplied it. Nothing is
      // put into old within this method, so each block takes the getCommandProxy path, sets
      // resources on whatever that returns, and skips registerCommand.
      boolean registered = true;
      command = (WmiCommand)old.get("MathDoc.Edit.Cut");
      if (command == null) {
         registered = false;
         command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
      }

      // A null result from both lookups skips the patch without error, leaving the name unchanged.
      if (command != null) {
         // Replaces the mostly-null Cut array set earlier with its label, tooltip, meta X and
         // WRITE; WRITE pairs with the 2 given when Cut was constructed.
         command.setResources(new String[]{"切り取り(~T)", "選択した部分をクリップボードに切り取り", "cut", "meta X", null, "undo", null, "WRITE", null, "default", null, null, null});
         // Registration runs again only for a command taken from old; a proxy fetched through
         // getCommandProxy only has its resources set.
         if (registered) {
            WmiCommand.registerCommand(command);
         }
      }

      registered = true;
      command = (WmiCommand)old.get("MathDoc.Edit.Copy");
      if (command == null) {
         registered = false;
         command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
      }

      if (command != null) {
         // Copy gets READ, matching the 1 used at construction, and meta C as its only key stroke.
         command.setResources(new String[]{"コピー(~C)", "選択した部分をクリップボードにコピー", "copy", "meta C", null, null, null, "READ", null, "default", null, null, null});
         if (registered) {
            WmiCommand.registerCommand(command);
         }
      }

      registered = true;
      // Copy As MathML is not constructed in this method, so only a proxy that getCommandProxy
      // already resolves receives these resources. If none exists, the block does nothing.
      command = (WmiCommand)old.get("MathDoc.Edit.CopyAsMathML");
      if (command == null) {
         registered = false;
         command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
      }

      if (command != null) {
         command.setResources(new String[]{"MathML 形式でコピー", "選択した式を表示用 MathML 形式でクリップボードにコピー", null, "meta shift M", null, null, null, "READ", null, "default", null, null, null});
         if (registered) {
            WmiCommand.registerCommand(command);
         }
      }

      registered = true;
      // Paste is likewise only looked up, never constructed here. Its array sets the ninth string
      // to FALSE, where the two evaluate entries use TRUE, and it fills the sixth and seventh
      // strings.
      command = (WmiCommand)old.get("MathDoc.Edit.Paste");
      if (command == null) {
         registered = false;
         command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
      }

      if (command != null) {
         command.setResources(new String[]{"貼り付け(~P)", "クリップボードの内容を現在のワークシートに貼り付け", "paste", "meta V", null, "貼り付け", "クリップボードの内容を貼り付け中", "WRITE", "FALSE", "default", null, null, null});
         if (registered) {
            WmiCommand.registerCommand(command);
         }
      }

      registered = true;
      // The array applied here is identical, string for string, to the one Edit.ExecuteCode
      // received when it was registered in the first pass.
      command = (WmiCommand)old.get("Edit.ExecuteCode");
      if (command == null) {
         registered = false;
         command = WmiCommand.getCommandProxy("Edit.ExecuteCode");
      }

      if (command != null) {
         command.setResources(new String[]{"コードの実行", null, null, "meta E, meta typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null});
         if (registered) {
            WmiCommand.registerCommand(command);
         }
      }

      registered = true;
      // Edit.Explore likewise gets the same array it was registered with above.
      command = (WmiCommand)old.get("Edit.Explore");
      if (command == null) {
         registered = false;
         command = WmiCommand.getCommandProxy("Edit.Explore");
      }

      if (command != null) {
         command.setResources(new String[]{"エクスプローラ(~X)", "エクスプローラ", null, null, null, null, null, "READ", null, "default", null, null, null});
         if (registered) {
            WmiCommand.registerCommand(command);
         }
      }

      registered = true;
      // The name holds three tab characters between two command names and is used exactly as
      // written; if getCommandProxy returns null for it, the block is skipped.
      command = (WmiCommand)old.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
      if (command == null) {
         registered = false;
         command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
      }

      if (command != null) {
         command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
         if (registered) {
            WmiCommand.registerCommand(command);
         }
      }

      // Restores auto-registration after the last explicit registration. The true that follows is
      // returned unconditionally.
      WmiCommand.setAutoRegister(true);
      return true;
   }

   /**
    * WmiMenuBuilder entry point. It only delegates, so the whole top-level layout lives in
    * buildEditMenu.
    */
   public void buildMenu(JMenu menu) {
      this.buildEditMenu(menu);
   }

   /**
    * Fills the menu in a fixed order, with separators between groups: undo/redo, clipboard and
    * delete, selection, search and properties, entry mode, split/join and block submenus,
    * evaluation and execution, output, profile and passwords, annotations, then tasks. A leaf
    * builder may return null, and only non-null items are added. The five submenus are always
    * added, even when none of their items could be built.
    */
   private void buildEditMenu(JMenu menu) {
      // Reused for the component-code and split/join submenus; later submenus get their own
      // variables, and each is a separate JMenu instance.
      JMenu subMenu = null;
      // setText replaces any title the caller gave the menu with the Japanese for Edit.
      menu.setText("編集");
      // Each builder receives the parent menu so it can pass it to addMenuListeners together with
      // the new item.
      JMenuItem item = this.buildUndoItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildRedoItem(menu);
      if (item != null) {
         menu.add(item);
      }

      // Separators are added unconditionally, so if every item of a group returns null, two
      // separators end up next to each other.
      menu.addSeparator();
      item = this.buildCutItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildCopyItem(menu);
      if (item != null) {
         menu.add(item);
      }

      // loadCommands only patches this command and never creates it, so the item shows only when
      // getCommandProxy resolves MathDoc.Edit.CopyAsMathML.
      item = this.buildCopyAsMathMLItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildPasteItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildDeleteElementItem(menu);
      if (item != null) {
         menu.add(item);
      }

      menu.addSeparator();
      item = this.buildSelectSectionItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildSelectAllItem(menu);
      if (item != null) {
         menu.add(item);
      }

      menu.addSeparator();
      item = this.buildFindTextItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildGoToBookmarkItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildHyperlinksItem(menu);
      if (item != null) {
         menu.add(item);
      }

      // Component Properties closes the search group and is followed by the component-code submenu
      // with its ten handler editors.
      item = this.buildComponentPropertiesItem(menu);
      if (item != null) {
         menu.add(item);
      }

      // A fresh JMenu is titled and filled by buildComponentCodeMenu and then added even if all
      // ten lookups failed, which leaves it empty.
      subMenu = new JMenu();
      this.buildComponentCodeMenu(subMenu);
      menu.add(subMenu);
      menu.addSeparator();
      // Entry Mode and Executable Math form their own group between separators and use F5 plain
      // and with shift.
      item = this.buildEntryModeItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildToggleExecutableMathItem(menu);
      if (item != null) {
         menu.add(item);
      }

      menu.addSeparator();
      subMenu = new JMenu();
      this.buildSplitJoinMenu(subMenu);
      menu.add(subMenu);
      // The Split/Join and Document Block submenus sit together with no separator between them.
      JMenu subMenu1 = new JMenu();
      this.buildDocBlockMenu(subMenu1);
      menu.add(subMenu1);
      menu.addSeparator();
      // Evaluate, inline evaluate and Explore come before the Execute submenu and the standalone
      // Execute Code item.
      item = this.buildEvaluateItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildEvaluateAndAnswerItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildExploreItem(menu);
      if (item != null) {
         menu.add(item);
      }

      JMenu subMenu2 = new JMenu();
      this.buildExecuteMenu(subMenu2);
      menu.add(subMenu2);
      // Execute Code goes into the top menu, not the Execute submenu, and receives the top menu as
      // its parent for addMenuListeners.
      item = this.buildExecuteCodeItem(menu);
      if (item != null) {
         menu.add(item);
      }

      JMenu subMenu3 = new JMenu();
      // The Remove Output submenu is followed directly by profile, startup code and both password
      // items, with no separator.
      this.buildRemoveOutputMenu(subMenu3);
      menu.add(subMenu3);
      item = this.buildUserProfileItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildStartupCodeRegionItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildLoginItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildResetPasswordItem(menu);
      if (item != null) {
         menu.add(item);
      }

      // The annotation pair and Create Task each form a group; the menu ends with Create Task and
      // no trailing separator.
      menu.addSeparator();
      item = this.buildAnnotationItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildDeleteAnnotationItem(menu);
      if (item != null) {
         menu.add(item);
      }

      menu.addSeparator();
      item = this.buildCreateTaskItem(menu);
      if (item != null) {
         menu.add(item);
      }

   }

   /**
    * Looks up Edit.Undo with getCommandProxy(name, true). When both the command and its menu item
    * exist, it adds the command as the item's ActionListener, sets the tooltip and the meta Z
    * accelerator, then calls addMenuListeners with the parent menu and the item. Any null along
    * the way makes it return null, which buildEditMenu skips. Every other item builder in this
    * class has the same shape and differs only in name, labels, tooltip and accelerator.
    */
   private JMenuItem buildUndoItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.Undo", true);
      if (command != null) {
         menuItem = command.createMenuItem("元に戻す");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("最後の操作を元に戻す");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta Z"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Same steps for Edit.Redo with meta Y. The tooltip text repeats the second resource string
    * registered for it.
    */
   private JMenuItem buildRedoItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.Redo", true);
      if (command != null) {
         menuItem = command.createMenuItem("繰り返す");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("直前に行った元に戻す操作を再度実行");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta Y"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * The label and tooltip match the array set on MathDoc.Edit.Cut in the second pass of
    * loadCommands, not the null array of its first registration. Accelerator is meta X.
    */
   private JMenuItem buildCutItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
      if (command != null) {
         menuItem = command.createMenuItem("切り取り");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("選択した部分をクリップボードに切り取り");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta X"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * The Copy item uses meta C and the tooltip from the patched Copy resources.
    */
   private JMenuItem buildCopyItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
      if (command != null) {
         menuItem = command.createMenuItem("コピー");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("選択した部分をクリップボードにコピー");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta C"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Uses meta shift M, the key stroke in the resources patched onto MathDoc.Edit.CopyAsMathML.
    * The item is null whenever no proxy by that name resolves, because loadCommands only looks
    * this command up.
    */
   private JMenuItem buildCopyAsMathMLItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
      if (command != null) {
         menuItem = command.createMenuItem("MathML 形式でコピー");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("選択した式を表示用 MathML 形式でクリップボードにコピー");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift M"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Paste uses meta V. Its command is not created in this class, so the item depends on the
    * lookup of MathDoc.Edit.Paste succeeding.
    */
   private JMenuItem buildPasteItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
      if (command != null) {
         menuItem = command.createMenuItem("貼り付け");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("クリップボードの内容を現在のワークシートに貼り付け");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta V"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * No tooltip is set, matching the null second resource string of Edit.DeleteElement. meta
    * BACK_SPACE is the Backspace key held with meta.
    */
   private JMenuItem buildDeleteElementItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
      if (command != null) {
         menuItem = command.createMenuItem("要素を削除");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta BACK_SPACE"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * meta alt shift S and no tooltip; the label is the resource label without its (~L) suffix.
    */
   private JMenuItem buildSelectSectionItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectSection", true);
      if (command != null) {
         menuItem = command.createMenuItem("セクションの選択");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt shift S"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * meta A and no tooltip, as the registered array has none.
    */
   private JMenuItem buildSelectAllItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectAll", true);
      if (command != null) {
         menuItem = command.createMenuItem("すべてを選択");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta A"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * The label keeps its trailing ellipsis; the accelerator is meta F.
    */
   private JMenuItem buildFindTextItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.FindText", true);
      if (command != null) {
         menuItem = command.createMenuItem("検索/置換...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta F"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Sets neither tooltip nor accelerator, since the registered array has no second string and no
    * key strokes.
    */
   private JMenuItem buildGoToBookmarkItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
      if (command != null) {
         menuItem = command.createMenuItem("ブックマークに移動...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Label only. Edit.Hyperlinks carries a sixth resource string but no tooltip or key stroke, so
    * nothing else is set.
    */
   private JMenuItem buildHyperlinksItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
      if (command != null) {
         menuItem = command.createMenuItem("ハイパーリンク...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * No tooltip or accelerator. The item is placed in the top menu right before the component-code
    * submenu.
    */
   private JMenuItem buildComponentPropertiesItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
      if (command != null) {
         menuItem = command.createMenuItem("コンポーネントプロパティ...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Titles the submenu Component Code and adds ten handler items in an order that differs from
    * registration. Position comes first here though it was registered last, and Hover moves from
    * second to eighth, so menu order is decided only by this method.
    */
   private void buildComponentCodeMenu(JMenu menu) {
      menu.setText("コンポーネントコード");
      JMenuItem item = this.buildComponentCodePositionItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildComponentCodeClickItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildComponentCodeOnStartItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildComponentCodeOnStopItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildComponentCodeOnDataItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildComponentCodeDraggedItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildComponentCodeDragEndItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildComponentCodeHoverItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildComponentCodeSelectItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildComponentCodeContentItem(menu);
      if (item != null) {
         menu.add(item);
      }

   }

   /**
    * Editor for the action run when a value changes. Like all ten handler items, it gets the
    * submenu, not the top menu, as parent for addMenuListeners.
    */
   private JMenuItem buildComponentCodePositionItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
      if (command != null) {
         menuItem = command.createMenuItem("値が変わったときの動作の編集...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Editor for the click action. An unresolved name makes this return null, so the submenu simply
    * has one fewer entry.
    */
   private JMenuItem buildComponentCodeClickItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
      if (command != null) {
         menuItem = command.createMenuItem("クリック時の動作の編集...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Editor for the action at the start of recording, per its label; no tooltip or accelerator, as
    * for each component-code item.
    */
   private JMenuItem buildComponentCodeOnStartItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
      if (command != null) {
         menuItem = command.createMenuItem("録音開始時の動作の編集...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Counterpart of OnStart for the end of recording, built with the same steps and no extras.
    */
   private JMenuItem buildComponentCodeOnStopItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
      if (command != null) {
         menuItem = command.createMenuItem("録音終了時の動作の編集...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Editor for the action when data becomes available. The label matches the registered resource
    * exactly, ellipsis included.
    */
   private JMenuItem buildComponentCodeOnDataItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
      if (command != null) {
         menuItem = command.createMenuItem("データ利用可能時の動作の編集...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Editor for the drag action, followed in the submenu by its DragEnd counterpart.
    */
   private JMenuItem buildComponentCodeDraggedItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
      if (command != null) {
         menuItem = command.createMenuItem("ドラッグしたときの動作の編集...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Editor for the action at the end of a drag, placed right after Dragged.
    */
   private JMenuItem buildComponentCodeDragEndItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
      if (command != null) {
         menuItem = command.createMenuItem("ドラッグ終了時の動作の編集...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Editor for the hover action; registered second in loadCommands but placed eighth in the
    * submenu.
    */
   private JMenuItem buildComponentCodeHoverItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
      if (command != null) {
         menuItem = command.createMenuItem("カーソルを重ねたときの動作の編集...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Editor for the action when the selection changes.
    */
   private JMenuItem buildComponentCodeSelectItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
      if (command != null) {
         menuItem = command.createMenuItem("選択が変化したときの動作の編集...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Editor for the action when an item changes; last entry of the component-code submenu.
    */
   private JMenuItem buildComponentCodeContentItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
      if (command != null) {
         menuItem = command.createMenuItem("項目が変化したときの動作の編集...");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Passes two labels to createMenuItem, one for switching to text mode and one for switching to
    * 2D Math mode; the first matches the registered label. F5 and the 1D/2D tooltip repeat the
    * command's resources.
    */
   private JMenuItem buildEntryModeItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.EntryMode", true);
      if (command != null) {
         menuItem = command.createMenuItem("テキストモードに切り替え", "2D Math モードに切り替え");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("1D/2D の入力モードを切り替え");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("F5"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * shift F5 is the shifted form of Entry Mode's F5, and the tooltip names that same key
    * combination.
    */
   private JMenuItem buildToggleExecutableMathItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
      if (command != null) {
         menuItem = command.createMenuItem("実行可能な数式");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("[Shift] + [F5] キーを使用して実行可能な数式を切り替え ");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Titles the submenu Split and Join and adds four items in registration order: split group,
    * join groups, split section, join sections.
    */
   private void buildSplitJoinMenu(JMenu menu) {
      menu.setText("分割と結合");
      JMenuItem item = this.buildSplitExGroupItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildJoinExGroupsItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildSplitSectionItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildJoinSectionsItem(menu);
      if (item != null) {
         menu.add(item);
      }

   }

   /**
    * Sets F3, the first of the two key strokes listed for this command; meta alt K is not applied
    * to the item.
    */
   private JMenuItem buildSplitExGroupItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
      if (command != null) {
         menuItem = command.createMenuItem("実行グループの分割");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setAccelerator(KeyStroke.getKeyStroke("F3"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Join groups uses F4, again only the first listed key stroke.
    */
   private JMenuItem buildJoinExGroupsItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
      if (command != null) {
         menuItem = command.createMenuItem("実行グループの結合");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setAccelerator(KeyStroke.getKeyStroke("F4"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Split section uses shift F3, the shifted form of the group-split key.
    */
   private JMenuItem buildSplitSectionItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
      if (command != null) {
         menuItem = command.createMenuItem("セクションの分割");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Join sections uses shift F4, pairing with the shift F3 split.
    */
   private JMenuItem buildJoinSectionsItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
      if (command != null) {
         menuItem = command.createMenuItem("セクションの結合");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Titles the submenu Document Block and adds eight items in the same order they were registered
    * in loadCommands.
    */
   private void buildDocBlockMenu(JMenu menu) {
      menu.setText("ドキュメントブロック");
      JMenuItem item = this.buildCreateDocBlockItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildRemoveDocBlockItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildSelectExecutionGroupItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildSelectDocBlockItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildExpandCollapseGroupItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildExpandCollapseBlockItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildInlineOutputItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildPresentationDisplayItem(menu);
      if (item != null) {
         menu.add(item);
      }

   }

   /**
    * The only builder in the block submenu that sets a tooltip, repeating the second resource
    * string: create a new document block or include the current selection in an existing one.
    */
   private JMenuItem buildCreateDocBlockItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
      if (command != null) {
         menuItem = command.createMenuItem("ドキュメントブロックを作成");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("新しいドキュメントブロックを作成するか、現在の選択を既存のドキュメントブロックに含める");
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Label only; the registered array lists no key stroke or tooltip.
    */
   private JMenuItem buildRemoveDocBlockItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
      if (command != null) {
         menuItem = command.createMenuItem("ドキュメントブロックを削除");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * meta alt shift E; registered as a READ command with seventh argument 1.
    */
   private JMenuItem buildSelectExecutionGroupItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
      if (command != null) {
         menuItem = command.createMenuItem("実行グループの選択");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt shift E"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * meta alt shift D, sharing the meta alt shift modifiers with Select Execution Group and Select
    * Section.
    */
   private JMenuItem buildSelectDocBlockItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
      if (command != null) {
         menuItem = command.createMenuItem("ドキュメントブロックの選択");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt shift D"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Toggle for showing the execution group. Its command was registered with a fourth argument of
    * 1, like the other display toggles.
    */
   private JMenuItem buildExpandCollapseGroupItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
      if (command != null) {
         menuItem = command.createMenuItem("実行グループの表示");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Toggle for showing commands, built for Edit.BlockManagement.ExpandCollapseBlock; label only.
    */
   private JMenuItem buildExpandCollapseBlockItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
      if (command != null) {
         menuItem = command.createMenuItem("コマンドの表示");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Inline-output toggle; label only, the registered label without its (~I) suffix.
    */
   private JMenuItem buildInlineOutputItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
      if (command != null) {
         menuItem = command.createMenuItem("ドキュメントの出力をインラインに出力");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Toggle for the input/output display; last entry of the Document Block submenu.
    */
   private JMenuItem buildPresentationDisplayItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
      if (command != null) {
         menuItem = command.createMenuItem("入出力表示の切り替え");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * typed ENTER is the first of three key strokes registered for Edit.Evaluate. The second, meta
    * typed =, is the accelerator of the inline-evaluate and execute-selection items, and alt ENTER
    * is set on no item here.
    */
   private JMenuItem buildEvaluateItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.Evaluate", true);
      if (command != null) {
         menuItem = command.createMenuItem("評価");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * meta typed = is a typed-character key stroke for = with meta, the same string
    * buildExecuteSelectionItem sets.
    */
   private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
      if (command != null) {
         menuItem = command.createMenuItem("インライン表示で評価");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Passes the same Explorer text as both labels of the two-label createMenuItem and again as the
    * tooltip.
    */
   private JMenuItem buildExploreItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.Explore", true);
      if (command != null) {
         menuItem = command.createMenuItem("エクスプローラ", "エクスプローラ");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("エクスプローラ");
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Titles the submenu Execute and adds Selection, Worksheet and Repeat Autoexecute;
    * buildEditMenu places Execute Code in the top menu instead.
    */
   private void buildExecuteMenu(JMenu menu) {
      menu.setText("実行");
      JMenuItem item = this.buildExecuteSelectionItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildExecuteWorksheetItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildRepeatAutoexecuteItem(menu);
      if (item != null) {
         menu.add(item);
      }

   }

   /**
    * The tooltip means run the selected group; the accelerator is meta typed =.
    */
   private JMenuItem buildExecuteSelectionItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
      if (command != null) {
         menuItem = command.createMenuItem("選択部分");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("選択グループを実行");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * meta shift ENTER runs the whole worksheet, per its tooltip.
    */
   private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
      if (command != null) {
         menuItem = command.createMenuItem("ワークシート");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("ワークシート全体を実行");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift ENTER"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Sets a tooltip but no accelerator, since the resources list no key stroke.
    */
   private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
      if (command != null) {
         menuItem = command.createMenuItem("自動実行の繰り返し");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("選択部分の自動実行の繰り返し");
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * meta E is the first of three key strokes registered for Edit.ExecuteCode. The item goes into
    * the top menu.
    */
   private JMenuItem buildExecuteCodeItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
      if (command != null) {
         menuItem = command.createMenuItem("コードの実行");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta E"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Titles the submenu Remove Output and adds the Selection and Worksheet items.
    */
   private void buildRemoveOutputMenu(JMenu menu) {
      menu.setText("出力の削除");
      JMenuItem item = this.buildRemoveOutputSelectionItem(menu);
      if (item != null) {
         menu.add(item);
      }

      item = this.buildRemoveOutputWorksheetItem(menu);
      if (item != null) {
         menu.add(item);
      }

   }

   /**
    * Label only, since the registered array has no tooltip or key stroke.
    */
   private JMenuItem buildRemoveOutputSelectionItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
      if (command != null) {
         menuItem = command.createMenuItem("選択部分");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * The tooltip means remove all output from the worksheet; there is no accelerator.
    */
   private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
      if (command != null) {
         menuItem = command.createMenuItem("ワークシート");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("ワークシートからすべての出力を削除");
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * meta shift I; no tooltip.
    */
   private JMenuItem buildUserProfileItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.UserProfile", true);
      if (command != null) {
         menuItem = command.createMenuItem("ユーザプロファイル");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift I"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Passes the same Startup Code text as both labels and sets the tooltip for editing startup
    * code. meta shift E differs from Execute Code's meta E only by shift.
    */
   private JMenuItem buildStartupCodeRegionItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
      if (command != null) {
         menuItem = command.createMenuItem("スタートアップコード", "スタートアップコード");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("スタートアップコードを編集");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift E"));
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Item for entering the workbook password; tooltip only, no shortcut.
    */
   private JMenuItem buildLoginItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.Login", true);
      if (command != null) {
         menuItem = command.createMenuItem("ワークブックパスワードの入力");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("ワークブック内のロックされたコンテンツを開くためのパスワードの入力");
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Item for setting or resetting the workbook password; tooltip only.
    */
   private JMenuItem buildResetPasswordItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
      if (command != null) {
         menuItem = command.createMenuItem("ワークブックパスワードの設定/リセット");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("ワークブック内のコンテンツをロックするためのパスワードの設定/リセット");
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Edit Annotation item; its command was registered with a null eighth resource string.
    */
   private JMenuItem buildAnnotationItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.Annotation", true);
      if (command != null) {
         menuItem = command.createMenuItem("注釈の編集");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Looks up Edit.DeleteAnnotation by that name alone, not the tab-joined name patched in
    * loadCommands.
    */
   private JMenuItem buildDeleteAnnotationItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
      if (command != null) {
         menuItem = command.createMenuItem("注釈の削除");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }

   /**
    * Create Task item, the last entry of the menu; label only.
    */
   private JMenuItem buildCreateTaskItem(JMenu menu) {
      JMenuItem menuItem = null;
      WmiCommand command = WmiCommand.getCommandProxy("Edit.CreateTask", true);
      if (command != null) {
         menuItem = command.createMenuItem("タスクの作成");
         if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
         }
      }

      return menuItem;
   }
}
