/*
 * Registers the File commands with Japanese resource texts and then builds the Japanese File menu
 * from the same command keys. loadCommands turns auto-registration off and creates WmiCommandProxy
 * objects. Each proxy names a command class by string and a dotted key such as File.Save, and gets
 * a positional resource array before it is registered. A second pass then re-applies resources to
 * a few keys that may already be held elsewhere. buildMenu later fetches each key again through
 * WmiCommand.getCommandProxy and wraps it in a JMenuItem, so the key strings in both halves must
 * match exactly.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.file.WmiFileMruList;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Implements WmiMenuBuilder with two entry points: loadCommands fills WmiCommand's static
 * registry, and buildMenu fills a JMenu passed in by the caller. The class keeps no fields of its
 * own, so the only state shared between the two halves is that registry, keyed by the dotted
 * command strings.
 */
public class FileMenuUnix_ja implements WmiMenuBuilder {

    /**
     * Returns true without checking any outcome. Every proxy below uses the group string
     * Worksheet, the same resource bundle path and the same trailing arguments. They differ only
     * in class name, key, the seventh constructor argument and the resource array.
     */
    public boolean loadCommands()
    {
        // Reports progress with this class name before any command is created.
        WmiWorksheet.progress("loadCommands in FileMenuUnix_ja.java");
        WmiCommand c = null;
        // Local map for commands that are not proxies. Only the clear-recent-list command is put
        // into it, keyed by its own getName(). The update pass near the end consults this map
        // before falling back to the registry.
        HashMap<String, WmiCommand> commands = new HashMap<String, WmiCommand>();
        // Auto-registration stays off for the whole method, so commands enter the registry only
        // through the explicit registerCommand calls below. It is switched back on just before
        // returning.
        WmiCommand.setAutoRegister(false);

        // The command class is named by a string rather than referenced, so this file needs none
        // of those classes at compile time. The seventh argument tracks slot 7 of the resource
        // array throughout this method: proxies passing 0 carry NONE, those passing 2 carry WRITE,
        // and those passing 1 carry READ or null.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Resource arrays are positional with thirteen slots. Compared with the item builders
        // below, slot 0 is the label with a tilde before the mnemonic letter, slot 1 the tooltip
        // and slot 3 the accelerator string. Slot 6 holds a status text ending in an ellipsis, and
        // slot 9 is default in these arrays.
        c.setResources(new String[] {"ワークシートモード(~W)", "新しいワークシートを作成", null, null, null, null, "新しいワークシートを開いています...", "NONE", null, "default", null, null, "FALSE"} );
        // registerCommand stores the proxy under its key; the variable c is reused for the next
        // command, so the registry is what keeps this one reachable.
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        c.setResources(new String[] {"ドキュメントモード(~D)", "ドキュメントワークシートを作成します", null, null, null, null, "新しいドキュメントを開いています...", "NONE", null, "default", null, null, "FALSE"} );
        WmiCommand.registerCommand(c);

        // The four workbook commands below leave slot 6 and slot 12 null, unlike the plain New
        // commands above, whose slot 12 is FALSE. These four are the ones buildNewMenu places in
        // the New submenu.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        c.setResources(new String[] {"ワークブック内にドキュメントワークシートを作成 (Document Mode)", "アクティブなワークブックの一部としてドキュメントワークシートを作成", null, null, null, null, null, "NONE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        c.setResources(new String[] {"ワークブック内にワークシートを作成 (Worksheet Mode)", "アクティブなワークブックの一部として新しいワークシートを作成", null, null, null, null, null, "NONE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        c.setResources(new String[] {"ワークブック内にフォルダを作成", "アクティブなワークブックの一部として新しいフォルダを作成", null, null, null, null, null, "NONE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        c.setResources(new String[] {"Maple コードを作成", "アクティブなワークブックの一部として新しい Maple コードを作成", null, null, null, null, null, "NONE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);

        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Slot 0 is null here, so this command has no label of its own. Slot 3 gives it ctrl N,
        // and slot 11 is filled only in this array among all those in the method.
        c.setResources(new String[] {null, "新しいファイルを作成", "new", "ctrl N", null, null, null, "NONE", null, "default", null, "新規作成", "FALSE"} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        c.setResources(new String[] {"テンプレート(~T)...", "タスクテンプレートの選択", null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Slot 8 is FALSE for Open, OpenUrl, CloseTab, CloseOtherTabs, the three Mac save commands
        // and Autosave; in the other arrays it is null. Slot 3 here, ctrl O, is the same string
        // buildOpenItem passes to KeyStroke.
        c.setResources(new String[] {"開く(~O)...", "既存のワークシートを開く", "open", "ctrl O", null, null, "ワークシートの選択...", "NONE", "FALSE", "default", null, null, "FALSE"} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        c.setResources(new String[] {"クラウドから開く...", "ダブルクリックでファイルを開く", null, null, null, null, "クラウドを開いています...", "NONE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        c.setResources(new String[] {"URL を開く(~U)...", "ウェブサイトあるいはウェブ上のワークシートを開く", "openurl", null, null, null, "URL を開いています...", "NONE", "FALSE", "default", null, null, "FALSE"} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        // File.Close and File.CloseTab both bind F4 chords: shift ctrl F4 closes the window and
        // ctrl F4 closes the tab. buildCloseItem and buildCloseTabItem repeat these same strings,
        // so a change must be made in both places.
        c.setResources(new String[] {"ウィンドウを閉じる(~W)", "現在のワークシートウィンドウを閉じる", null, "shift ctrl F4", null, null, "ワークシートを閉じています...", "NONE", null, "default", null, null, "FALSE"} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        c.setResources(new String[] {"閉じる(~C)", "現在のワークシートタブを閉じる", null, "ctrl F4", null, null, "タブを閉じています...", "NONE", "FALSE", "default", null, null, "FALSE"} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        // Only the flag slots 7, 8, 9 and 12 are filled; the label, tooltip and status slots stay
        // null.
        c.setResources(new String[] { null, null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, "FALSE"} );
        WmiCommand.registerCommand(c);

        // The save commands pass 2 as the seventh argument and carry WRITE in slot 7, following
        // the pairing noted at the first proxy.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        c.setResources(new String[] {"保存(~S)", "アクティブなワークシートを保存", "save", "ctrl S", null, null, "ワークシートを保存中...", "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        c.setResources(new String[] {"名前を付けて保存(~A)...", "アクティブなワークシートを新しい名前で保存", null, null, null, null, "ワークシートを保存中...", "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        c.setResources(new String[] {"クラウドに保存...", "アクティブなワークシートをクラウドに保存", null, null, null, null, "ワークシートを保存中...", "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        c.setResources(new String[] {"エクスポート(~E)...", "アクティブなワークシートを他の形式にエクスポート", null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        // Code export and code import pass 1 but leave slot 7 null rather than READ. Their status
        // slot is null as well.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        c.setResources(new String[] {"コードをエクスポート(~E)...", "コードをテキストファイルにエクスポート", null, null, null, null, null, null, null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode", "File.ImportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        c.setResources(new String[] {"コードをインポート...", "テキストファイルから現在のカーソル位置にコードをインポート", null, null, null, null, null, null, null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        c.setResources(new String[] {"送信(~D)...", "現在のワークシートを電子メールの添付ファイルとして送信", "send", null, null, null, "ワークシートを送信中...", "READ", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        c.setResources(new String[] {"終了(~X)", null, null, "alt F4", null, null, null, "NONE", null, "default", null, null, "FALSE"} );
        WmiCommand.registerCommand(c);
        // RestoreBackup shares the File.Open_Recent prefix with the recent-file slots and
        // ClearMRU, and buildRecentMenu places it in that submenu.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        c.setResources(new String[] {"バックアップのリストア(~R)", null, null, null, null, null, null, "NONE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        // The Mac save commands differ in pairing: the classic and workbook variants pass 1 with
        // READ, while the standard one passes 2 with WRITE.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        c.setResources(new String[] {"クラシックワークシートとして保存...", null, null, null, null, null, "ワークシートを保存中...", "READ", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        c.setResources(new String[] {"ワークシートとして保存...", null, null, null, null, null, "ワークシートを保存中...", "WRITE", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        c.setResources(new String[] {"ワークブックとして保存...", null, null, null, null, null, "ワークブックを保存中...", "READ", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand(c);

        // the export as commands
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        // This export format and the nine that follow name nested classes in binary form, with $
        // between the outer and inner class names. Each of the ten passes 2 with WRITE and shares
        // the same status text. File.ExportAs.PDF is not created among them and is only looked up
        // later.
        c.setResources(new String[] {"標準ワークシート", null, null, null, null, null, "ワークシートをエクスポート中...", "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        c.setResources(new String[] {"クラシックワークシート", null, null, null, null, null, "ワークシートをエクスポート中...", "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        c.setResources(new String[] {"HTML", null, null, null, null, null, "ワークシートをエクスポート中...", "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        c.setResources(new String[] {"LaTeX", null, null, null, null, null, "ワークシートをエクスポート中...", "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        c.setResources(new String[] {"Maple Input", null, null, null, null, null, "ワークシートをエクスポート中...", "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        c.setResources(new String[] {"Maplet", null, null, null, null, null, "ワークシートをエクスポート中...", "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        c.setResources(new String[] {"Maple テキスト", null, null, null, null, null, "ワークシートをエクスポート中...", "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        c.setResources(new String[] {"プレーンテキスト", null, null, null, null, null, "ワークシートをエクスポート中...", "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        c.setResources(new String[] {"RTF", null, null, null, null, null, "ワークシートをエクスポート中...", "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        c.setResources(new String[] {"Maple T.A.", null, null, null, null, null, "ワークシートをエクスポート中...", "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);

        // Print and PrintPreview pass 0 with NONE, while Print_Setup below passes 1 with READ.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        c.setResources(new String[] {"印刷(~P)...", "印刷", "print", "ctrl P", null, null, "ワークシートの印刷中...", "NONE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        c.setResources(new String[] {"印刷プレビュー(~V)...", "印刷プレビュー", "printpreview", null, null, null, "ワークシートのプレビュー...", "NONE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        c.setResources(new String[] {"印刷の設定(~G)...", null, null, null, null, null, "ページレイアウトの構成中...", "READ", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        // Autosave has no label or tooltip, only a status text and the flag slots.
        c.setResources(new String[] {null, null, null, null, null, null, "ワークシートを自動保存中...", "READ", "FALSE", "default", null, null, null} );
        WmiCommand.registerCommand(c);
        // The four FollowHL commands and File.Properties are the arrays here that fill slot 5. The
        // default and same-window variants share the label 次.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        c.setResources(new String[] {"次", "次のハイパーリンク", null, null, null, "次のハイパーリンク", null, "NONE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        c.setResources(new String[] {"次", "このウィンドウにハイパーリンクを開く", null, null, null, "ハイパーリンクを開く", null, "NONE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        c.setResources(new String[] {"新しいウィンドウに開く", "新しいウィンドウにハイパーリンクを開く", null, null, null, "ハイパーリンクを開く", null, "NONE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        c.setResources(new String[] {"新しいタブに開く", "新しいタブにハイパーリンクを開く", null, null, null, "ハイパーリンクを開く", null, "NONE", null, "default", null, null, null} );
        WmiCommand.registerCommand(c);

        // The clear-recent-list command is created directly rather than through a proxy and is not
        // passed to registerCommand at this point. It is only stored in the map and is registered,
        // if at all, by the update pass for File.Open_Recent.ClearMRU.
        c = new WmiFileMruList.WmiClearMruList();
        // Keyed by getName(), so the later lookup of File.Open_Recent.ClearMRU finds it here only
        // if that is the name this command reports.
        commands.put(c.getName(), c);

        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        c.setResources(new String[] {"ドキュメントのプロパティ...", null, null, null, null, "ドキュメントのプロパティの編集", null, null, null, "default", null, null, null} );
        WmiCommand.registerCommand(c);

        c = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null,  true);
        // Only slot 9 is filled for this command.
        c.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null} );
        WmiCommand.registerCommand(c);

        // Commands created locally get registered; already registered proxies only get their resources updated
        boolean addToRegistry = true;

        // For each key in this pass, a command found in the local map is updated and then
        // registered. A command found only through getCommandProxy is updated in place and not
        // registered again. The map holds only the clear-list command, so a File.OpenCloud hit
        // there depends on that command's name.
        c = commands.get("File.OpenCloud");
        if (c == null) {
            c = WmiCommand.getCommandProxy("File.OpenCloud");
            // Marks the command as already held by the registry, so registerCommand is skipped
            // below.
            addToRegistry = false;
        }
        // If neither the map nor getCommandProxy yields a command, the block leaves everything
        // unchanged.
        if (c != null) {
            c.setResources(new String[]{"クラウドから開く...", "ダブルクリックでファイルを開く", null, null, null, null, "クラウドを開いています...", "NONE", null, "default", null, null, null} );
            if (addToRegistry) { WmiCommand.registerCommand(c); }
        }

        // The flag is reset before each lookup. Without this, a false left by the previous block
        // would stop a map-held command from being registered.
        addToRegistry = true;
        c = commands.get("File.SaveToCloud");
        if (c == null) {
            c = WmiCommand.getCommandProxy("File.SaveToCloud");
            addToRegistry = false;
        }
        if (c != null) {
            c.setResources(new String[]{"クラウドに保存...", "アクティブなワークシートをクラウドに保存", null, null, null, null, "ワークシートを保存中...", "WRITE", null, "default", null, null, null} );
            if (addToRegistry) { WmiCommand.registerCommand(c); }
        }

        addToRegistry = true;
        // File.ExportAs.PDF is not among the proxies created above, so these resources reach a
        // command only through the map or getCommandProxy.
        c = commands.get("File.ExportAs.PDF");
        if (c == null) {
            c = WmiCommand.getCommandProxy("File.ExportAs.PDF");
            addToRegistry = false;
        }
        if (c != null) {
            // Unlike the other export formats, slot 7 is null rather than WRITE.
            c.setResources(new String[]{"PDF", null, null, null, null, null, "ワークシートをエクスポート中...", null, null, "default", null, null, null} );
            if (addToRegistry) { WmiCommand.registerCommand(c); }
        }

        addToRegistry = true;
        c = commands.get("File.ImportCode");
        if (c == null) {
            c = WmiCommand.getCommandProxy("File.ImportCode");
            addToRegistry = false;
        }
        if (c != null) {
            c.setResources(new String[]{"コードをインポート...", "テキストファイルから現在のカーソル位置にコードをインポート", null, null, null, null, null, null, null, "default", null, null, null} );
            if (addToRegistry) { WmiCommand.registerCommand(c); }
        }
        addToRegistry = true;
        // This is the key that can match the map entry. If WmiClearMruList reports this name, it
        // receives the label クリア(~C) and is registered here; otherwise a registry proxy with this
        // key is updated.
        c = commands.get("File.Open_Recent.ClearMRU");
        if (c == null) {
            c = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
            addToRegistry = false;
        }
        if (c != null) {
            c.setResources(new String[]{"クリア(~C)", null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"} );
            if (addToRegistry) { WmiCommand.registerCommand(c); }
        }

        // Restores auto-registration for commands created after this method returns.
        WmiCommand.setAutoRegister(true);

        // The result does not depend on whether any lookup in the update pass found its command.
        return true;
    }

    /**
     * WmiMenuBuilder entry point. It fills the passed menu in place and returns nothing, so
     * callers see only the changed JMenu.
     */
    public void buildMenu(JMenu menu)
    {
        buildFileMenu(menu);
    }

    /**
     * Fills the top-level menu in display order. Any item builder may return null, and that item
     * is skipped, but separators are added unconditionally, so a group whose items are all absent
     * still leaves its separator. Each builder gets this top menu, which it hands to
     * addMenuListeners together with the item.
     */
    private void buildFileMenu(JMenu menu)
    {
        // Swing underlines the first character in the text that matches the mnemonic. Here that is
        // the Latin F inside the parentheses, since the Japanese title contains no F.
        menu.setText("ファイル(F)");
        menu.setMnemonic('F');
        JMenuItem item = null;
        JMenu submenu = null;

        // submenu
        submenu = new JMenu();
        // The New submenu is filled before it is attached, and it goes first, ahead of Open.
        buildNewMenu(submenu);
        menu.add(submenu);

        // menu item
        item = buildOpenItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildOpenCloudItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separators split the menu into groups: open, close, save and export, recent documents,
        // print, properties, and exit.
        menu.addSeparator();

        // Close Tab comes before Close Window; their builders set ctrl F4 and shift ctrl F4 as
        // accelerators.
        item = buildCloseTabItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // menu item
        item = buildCloseItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // menu item
        item = buildSaveItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // menu item
        item = buildSaveAsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildSaveToCloudItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildExportAsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildSendItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // submenu
        submenu = new JMenu();
        // The recent-documents submenu sits between the save group and the print group, with a
        // separator on each side.
        buildRecentMenu(submenu);
        menu.add(submenu);

        menu.addSeparator();

        // menu item
        item = buildPrintItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildPrintPreviewItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildPrintSetupItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildPropertiesItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Exit is last, after its own separator.
        item = buildExitItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }


    // New submenu items
    private void buildNewMenu(JMenu menu)
    {
        // Adds a separator first and then the four workbook items, so the submenu opens with a
        // separator line above them.
        menu.setText("新規作成(N)");
        menu.setMnemonic('N');
        JMenuItem item = null;

        menu.addSeparator();


        // Each workbook item is built against this submenu, so addMenuListeners receives the
        // submenu rather than the top-level File menu.
        item = buildWorkbookDocumentItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildWorkbookWorksheetItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildWorkbookFolderItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildWorkbookMapleCodeItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Fetches the registered proxy, and only when both the proxy and the menu item it creates are
     * non-null does it wire the item. Otherwise it returns null and buildNewMenu skips it. Each
     * item builder below repeats this pattern, differing only in key, label, tooltip, mnemonic and
     * accelerator.
     */
    private JMenuItem buildWorkbookDocumentItem(JMenu menu)
    {
        JMenuItem item = null;
        // The key must equal the string registered in loadCommands character for character.
        WmiCommand c = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);

        if (c != null) {
            // The label is literal text here, not read back from slot 0 of the resource array, so
            // a change of wording must be made in both places.
            item = c.createMenuItem("ワークブック内にドキュメントワークシートを作成 (Document Mode)");
            if (item != null) {
                // The command itself is the action listener, so choosing the item triggers that
                // WmiCommand.
                item.addActionListener(c);
                item.setToolTipText("アクティブなワークブックの一部としてドキュメントワークシートを作成");
                // Called after the listener and tooltip are set, with the menu the item is about
                // to be added to.
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildWorkbookWorksheetItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);

        if (c != null) {
            item = c.createMenuItem("ワークブック内にワークシートを作成 (Worksheet Mode)");
            if (item != null) {
                item.addActionListener(c);
                item.setToolTipText("アクティブなワークブックの一部として新しいワークシートを作成");
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildWorkbookFolderItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);

        if (c != null) {
            item = c.createMenuItem("ワークブック内にフォルダを作成");
            if (item != null) {
                item.addActionListener(c);
                item.setToolTipText("アクティブなワークブックの一部として新しいフォルダを作成");
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildWorkbookMapleCodeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);

        if (c != null) {
            item = c.createMenuItem("Maple コードを作成");
            if (item != null) {
                item.addActionListener(c);
                item.setToolTipText("アクティブなワークブックの一部として新しい Maple コードを作成");
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The Open label carries (O) without the tilde used in the resource text, and the mnemonic is
     * set by a separate call.
     */
    private JMenuItem buildOpenItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Open", true);

        if (c != null) {
            item = c.createMenuItem("開く(O)...");
            if (item != null) {
                item.addActionListener(c);
                item.setToolTipText("既存のワークシートを開く");
                // Without this call the (O) in the label would be plain text. setMnemonic lets the
                // O key pick the item while the menu is open and underlines that letter.
                item.setMnemonic('O');
                // KeyStroke.getKeyStroke parses the same ctrl O string held in slot 3 of the
                // File.Open resources. A string it cannot parse yields null, which leaves the item
                // with no accelerator.
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl O"));
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Cloud open has no mnemonic or accelerator; its tooltip repeats slot 1 of File.OpenCloud.
     */
    private JMenuItem buildOpenCloudItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.OpenCloud", true);

        if (c != null) {
            item = c.createMenuItem("クラウドから開く...");
            if (item != null) {
                item.addActionListener(c);
                item.setToolTipText("ダブルクリックでファイルを開く");
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Close Tab uses mnemonic C and ctrl F4, the same chord held in slot 3 of File.CloseTab.
     */
    private JMenuItem buildCloseTabItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.CloseTab", true);

        if (c != null) {
            item = c.createMenuItem("閉じる(C)");
            if (item != null) {
                item.addActionListener(c);
                item.setToolTipText("現在のワークシートタブを閉じる");
                item.setMnemonic('C');
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl F4"));
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Close Window uses W and shift ctrl F4; the added shift keeps it apart from the Close Tab
     * accelerator.
     */
    private JMenuItem buildCloseItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Close", true);

        if (c != null) {
            item = c.createMenuItem("ウィンドウを閉じる(W)");
            if (item != null) {
                item.addActionListener(c);
                item.setToolTipText("現在のワークシートウィンドウを閉じる");
                item.setMnemonic('W');
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("shift ctrl F4"));
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Save binds ctrl S, matching slot 3 of File.Save.
     */
    private JMenuItem buildSaveItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Save", true);

        if (c != null) {
            item = c.createMenuItem("保存(S)");
            if (item != null) {
                item.addActionListener(c);
                item.setToolTipText("アクティブなワークシートを保存");
                item.setMnemonic('S');
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl S"));
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Save As sets only a mnemonic. Slot 3 of File.SaveAs is null, so there is no accelerator on
     * either side.
     */
    private JMenuItem buildSaveAsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.SaveAs", true);

        if (c != null) {
            item = c.createMenuItem("名前を付けて保存(A)...");
            if (item != null) {
                item.addActionListener(c);
                item.setToolTipText("アクティブなワークシートを新しい名前で保存");
                item.setMnemonic('A');
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Save to cloud gets a tooltip but neither a mnemonic nor an accelerator.
     */
    private JMenuItem buildSaveToCloudItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.SaveToCloud", true);

        if (c != null) {
            item = c.createMenuItem("クラウドに保存...");
            if (item != null) {
                item.addActionListener(c);
                item.setToolTipText("アクティブなワークシートをクラウドに保存");
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Export uses mnemonic E, which no other item in this top menu uses.
     */
    private JMenuItem buildExportAsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.ExportAs", true);

        if (c != null) {
            item = c.createMenuItem("エクスポート(E)...");
            if (item != null) {
                item.addActionListener(c);
                item.setToolTipText("アクティブなワークシートを他の形式にエクスポート");
                item.setMnemonic('E');
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Send uses D, the letter shown in its label 送信(D).
     */
    private JMenuItem buildSendItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Send", true);

        if (c != null) {
            item = c.createMenuItem("送信(D)...");
            if (item != null) {
                item.addActionListener(c);
                item.setToolTipText("現在のワークシートを電子メールの添付ファイルとして送信");
                item.setMnemonic('D');
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Fills the recent-documents submenu with ten fixed slots keyed File.Open_Recent.FileMRU1
     * through FileMRU10, then a separator, Restore Backup and Clear. None of the ten slot keys is
     * created in loadCommands, so each slot appears only if getCommandProxy returns a command for
     * it.
     */
    private void buildRecentMenu(JMenu menu)
    {
        menu.setText("最近のドキュメント(M)");
        menu.setMnemonic('M');
        JMenuItem item = null;

        // Slots are added in ascending order. A null from one slot skips only that slot, so later
        // slots still appear.
        item = buildMru1Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildMru2Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildMru3Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildMru4Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildMru5Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildMru6Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildMru7Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildMru8Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildMru9Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildMru10Item(menu);
        if (item != null) {
            menu.add(item);
        }

        // Added even when no slot produced an item.
        menu.addSeparator();

        item = buildRestoreBackupItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Clear uses mnemonic C; this does not clash with Close Tab, because this item lives in
        // the submenu, not the top menu.
        item = buildClearMruItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Unlike the other builders, the recent-file slots set no tooltip, mnemonic or accelerator.
     * The label passed is the key suffix, FileMRU1 here, and the nine builders that follow repeat
     * this with their own numbers.
     */
    private JMenuItem buildMru1Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);

        if (c != null) {
            item = c.createMenuItem("FileMRU1");
            if (item != null) {
                item.addActionListener(c);
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildMru2Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);

        if (c != null) {
            item = c.createMenuItem("FileMRU2");
            if (item != null) {
                item.addActionListener(c);
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildMru3Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);

        if (c != null) {
            item = c.createMenuItem("FileMRU3");
            if (item != null) {
                item.addActionListener(c);
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildMru4Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);

        if (c != null) {
            item = c.createMenuItem("FileMRU4");
            if (item != null) {
                item.addActionListener(c);
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildMru5Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);

        if (c != null) {
            item = c.createMenuItem("FileMRU5");
            if (item != null) {
                item.addActionListener(c);
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildMru6Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);

        if (c != null) {
            item = c.createMenuItem("FileMRU6");
            if (item != null) {
                item.addActionListener(c);
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildMru7Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);

        if (c != null) {
            item = c.createMenuItem("FileMRU7");
            if (item != null) {
                item.addActionListener(c);
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildMru8Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);

        if (c != null) {
            item = c.createMenuItem("FileMRU8");
            if (item != null) {
                item.addActionListener(c);
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildMru9Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);

        if (c != null) {
            item = c.createMenuItem("FileMRU9");
            if (item != null) {
                item.addActionListener(c);
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildMru10Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);

        if (c != null) {
            item = c.createMenuItem("FileMRU10");
            if (item != null) {
                item.addActionListener(c);
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Restore Backup uses R and lives in the recent-documents submenu, so addMenuListeners
     * receives that submenu.
     */
    private JMenuItem buildRestoreBackupItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);

        if (c != null) {
            item = c.createMenuItem("バックアップのリストア(R)");
            if (item != null) {
                item.addActionListener(c);
                item.setMnemonic('R');
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * This is the key whose command loadCommands may take from WmiFileMruList and register during
     * its update pass.
     */
    private JMenuItem buildClearMruItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);

        if (c != null) {
            item = c.createMenuItem("クリア(C)");
            if (item != null) {
                item.addActionListener(c);
                item.setMnemonic('C');
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Print binds ctrl P, matching slot 3 of File.Print, and sets the short tooltip 印刷.
     */
    private JMenuItem buildPrintItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Print", true);

        if (c != null) {
            item = c.createMenuItem("印刷(P)...");
            if (item != null) {
                item.addActionListener(c);
                item.setToolTipText("印刷");
                item.setMnemonic('P');
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl P"));
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Print Preview uses V with no accelerator, and slot 3 of its resources is null as well.
     */
    private JMenuItem buildPrintPreviewItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.PrintPreview", true);

        if (c != null) {
            item = c.createMenuItem("印刷プレビュー(V)...");
            if (item != null) {
                item.addActionListener(c);
                item.setToolTipText("印刷プレビュー");
                item.setMnemonic('V');
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Print Setup has mnemonic G and no tooltip, matching the null slot 1 of File.Print_Setup.
     */
    private JMenuItem buildPrintSetupItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Print_Setup", true);

        if (c != null) {
            item = c.createMenuItem("印刷の設定(G)...");
            if (item != null) {
                item.addActionListener(c);
                item.setMnemonic('G');
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Properties has neither a mnemonic nor a tooltip; its resource array fills slot 5 instead of
     * slot 1.
     */
    private JMenuItem buildPropertiesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Properties", true);

        if (c != null) {
            item = c.createMenuItem("ドキュメントのプロパティ...");
            if (item != null) {
                item.addActionListener(c);
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Exit uses X and alt F4, matching slot 3 of File.Exit.
     */
    private JMenuItem buildExitItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand c = WmiCommand.getCommandProxy("File.Exit", true);

        if (c != null) {
            item = c.createMenuItem("終了(X)");
            if (item != null) {
                item.addActionListener(c);
                item.setMnemonic('X');
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("alt F4"));
                c.addMenuListeners(menu, item);
            }
        }

        return item;
    }
}
