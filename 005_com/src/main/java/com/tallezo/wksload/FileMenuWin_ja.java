/*
 * Registers the File menu's commands in a shared command registry, then builds the Swing File menu
 * from them with Japanese labels. loadCommands turns auto-registration off and builds one
 * WmiCommandProxy per command name, giving each a class name, a resource-bundle path and a 13-slot
 * resource array. It registers each proxy explicitly, applies resources again to five names at the
 * end, and turns auto-registration back on. buildMenu fills a menu supplied by the caller: each
 * private builder fetches a command by the same name, makes a JMenuItem, wires the command to it
 * and adds the item only when both steps succeed. The registry, keyed by these names, is the only
 * state the two phases share.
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
 * Holds no fields, so every call works only through the static WmiCommand registry and the JMenu
 * passed in. As a WmiMenuBuilder it offers two entry points. loadCommands fills the registry, and
 * buildMenu reads from it, so the items buildMenu can add depend on what loadCommands has already
 * registered under the same names.
 */
public class FileMenuWin_ja extends Object implements WmiMenuBuilder {

    /**
     * Works as one long straight-line sequence. Each block constructs a proxy, sets its resources
     * and registers it, and the method finishes with a reconcile pass over five names. The method
     * always returns true, because no branch returns false. Every block reuses the single local
     * cmdProxy, so a block must register its proxy before the next block overwrites the variable.
     */
    public boolean loadCommands() {
        // Passes a fixed message naming this method and file to WmiWorksheet.progress before any
        // registry work starts.
        WmiWorksheet.progress("loadCommands in FileMenuWin_ja.java");
        // Reused for every command. The declared type is WmiCommand, so both WmiCommandProxy and
        // WmiFileMruList.WmiClearMruList instances can be stored in it.
        WmiCommand cmdProxy = null;
        // Raw local map from command name to command. It receives exactly one entry, the
        // clear-list command further down, and the reconcile pass near the end consults it first.
        // It is discarded when the method returns.
        HashMap rsh = new HashMap();

        // Auto-registration stays off until the second-to-last statement. Every registration in
        // between happens through an explicit registerCommand call, and the setAutoRegister(true)
        // just before the return restores the setting for later code.
        WmiCommand.setAutoRegister(false);
        // The first string names a class by its fully qualified name, and the second is the key
        // that buildMenu's builders and the reconcile pass later pass to getCommandProxy. Every
        // proxy in this method passes "Worksheet", the same resource-bundle path, a null and a
        // trailing true. Only the class name, the command key and the seventh argument change from
        // one block to the next.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet",
                                       "File.New.Wks",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        // Every resource array here has 13 slots. Slot 0 is the label, with a tilde before the
        // mnemonic letter. Slot 1 matches the tooltip that a builder sets. Slot 3 matches the
        // KeyStroke string that a builder sets. Slot 7 is NONE, READ, WRITE or null. Slot 9 is
        // "default" in every array. This entry has no key string in slot 3, so no accelerator goes
        // with it.
        cmdProxy.setResources( new String[] {"ワークシートモード(~W)","新しいワークシートを作成",null,null,null,null,"新しいワークシートを開いています...","NONE",null,"default",null,null,"FALSE"});
        // With auto-registration off, this call is the only thing that puts the proxy into the
        // registry under "File.New.Wks". The next assignment to cmdProxy replaces only the local
        // reference, not the registered object.
        WmiCommand.registerCommand(cmdProxy);



        // Follows the same pattern as the worksheet entry above, differing only in class name and
        // key. Both keys hold 0 in the seventh argument and "NONE" in resource slot 7.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument",
                                       "File.New.Document",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        // Slot 12 is "FALSE" here, as for the other standalone new-file entries. The four workbook
        // entries that follow leave slot 12 null.
        cmdProxy.setResources( new String[] {"ドキュメントモード(~D)","ドキュメントワークシートを作成します",null,null,null,null,"新しいドキュメントを開いています...","NONE",null,"default",null,null,"FALSE"});
        WmiCommand.registerCommand(cmdProxy);



        // Registers the first of four workbook commands. buildMenu55 adds exactly these four keys
        // to the New submenu, in the order they are registered here.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument",
                                       "File.New.WorkbookDocument",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        // Slot 0 equals the label buildItem540 passes to createMenuItem, and slot 1 equals its
        // tooltip. Slot 6 is null here, while the standalone new-file entries fill it.
        cmdProxy.setResources( new String[] {"ワークブック内にドキュメントワークシートを作成 (Document Mode)","アクティブなワークブックの一部としてドキュメントワークシートを作成",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmdProxy);



        // The second workbook command, which buildItem541 looks up by "File.New.WorkbookWks".
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet",
                                       "File.New.WorkbookWks",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        // Like the entry above, slots 6 and 12 stay null. Only the label and description text
        // differ.
        cmdProxy.setResources( new String[] {"ワークブック内にワークシートを作成 (Worksheet Mode)","アクティブなワークブックの一部として新しいワークシートを作成",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmdProxy);



        // The workbook folder command, which buildItem542 looks up by key.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder",
                                       "File.New.WorkbookFolder",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"ワークブック内にフォルダを作成","アクティブなワークブックの一部として新しいフォルダを作成",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmdProxy);



        // The last workbook command, which buildItem543 looks up. Its class name and key mirror
        // the three above.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode",
                                       "File.New.WorkbookMpl",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"Maple コードを作成","アクティブなワークブックの一部として新しい Maple コードを作成",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmdProxy);



        // Registers the new-file command that holds the "ctrl N" key string. buildMenu adds no
        // item for "File.New.WksOrDoc", so that accelerator is never set on any JMenuItem built in
        // this class.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc",
                                       "File.New.WksOrDoc",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        // Slot 0 is null and slot 11 holds text. Slot 11 equals the New submenu's caption without
        // its "(N)" suffix, and slot 2 holds "new".
        cmdProxy.setResources( new String[] {null,"新しいファイルを作成","new","ctrl N",  null,null,null,"NONE",  null,"default",null,"新規作成","FALSE"});
        WmiCommand.registerCommand(cmdProxy);



        // Registers the template command, with slot 0 carrying a tilde before T. No builder in
        // this class creates an item for it.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate",
                                       "File.New.FromTemplate",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"テンプレート(~T)...","タスクテンプレートの選択",null,null,null,null,null,"NONE",null,"default",null,null,"FALSE"});
        WmiCommand.registerCommand(cmdProxy);



        // The open command, which buildItem544 places first in the top menu after the New submenu.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen",
                                       "File.Open",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        // Slot 3 "ctrl O" is the same string buildItem544 passes to KeyStroke.getKeyStroke.
        // Removing the tilde from slot 0 gives the exact label that builder uses. Slot 8 holds
        // "FALSE" here.
        cmdProxy.setResources( new String[] {"開く(~O)...","既存のワークシートを開く","open","ctrl O",  null,null,"ワークシートの選択...","NONE","FALSE","default",null,null,"FALSE"});
        WmiCommand.registerCommand(cmdProxy);



        // Registered here, then its resources are set again in the reconcile pass, with an
        // identical array in that pass.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen",
                                       "File.OpenCloud",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        // Slot 1 doubles as the tooltip that buildItem545 sets. Slot 3 is null, so that item gets
        // no accelerator.
        cmdProxy.setResources( new String[] {"クラウドから開く...","ダブルクリックでファイルを開く",null,null,null,null,"クラウドを開いています...","NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmdProxy);



        // Registers the URL-open command. Slots 2 and 8 are filled, as for "File.Open", but slot 3
        // has no key string.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl",
                                       "File.OpenUrl",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"URL を開く(~U)...","ウェブサイトあるいはウェブ上のワークシートを開く","openurl",null,null,null,"URL を開いています...","NONE","FALSE","default",null,null,"FALSE"});
        WmiCommand.registerCommand(cmdProxy);



        // "File.Close" and "File.CloseTab" are separate keys. Their key strings differ only by the
        // shift modifier, "shift ctrl F4" here versus "ctrl F4" below. buildItem546 and
        // buildItem547 use those same strings as accelerators.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose",
                                       "File.Close",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"ウィンドウを閉じる(~W)","現在のワークシートウィンドウを閉じる",null,"shift ctrl F4", null,null,"ワークシートを閉じています...","NONE",null,"default",null,null,"FALSE"});
        WmiCommand.registerCommand(cmdProxy);



        // buildMenu54 adds this tab-close item before the window-close item, even though the
        // tab-close command is registered second.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab",
                                       "File.CloseTab",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"閉じる(~C)","現在のワークシートタブを閉じる",null,"ctrl F4",  null,null,"タブを閉じています...","NONE","FALSE","default",null,null,"FALSE"});
        WmiCommand.registerCommand(cmdProxy);



        // Only the fixed slots (7, 8, 9 and 12) carry values. Slot 0 has no label, and no builder
        // here adds an item for it.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs",
                                       "File.CloseOtherTabs",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {null,null,null,null,  null,null,null,"NONE","FALSE","default",null,null,"FALSE"});
        WmiCommand.registerCommand(cmdProxy);



        // The seventh argument is 2. That value appears in every entry whose slot 7 is "WRITE",
        // just as 1 pairs with "READ" and 0 with "NONE" throughout this method.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave",
                                       "File.Save",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       2,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        // Slot 3 "ctrl S" and the tilde-free slot 0 label match what buildItem548 sets on its
        // item.
        cmdProxy.setResources( new String[] {"保存(~S)","アクティブなワークシートを保存","save","ctrl S",  null,null,"ワークシートを保存中...","WRITE",  null,"default",null,null,null});
        WmiCommand.registerCommand(cmdProxy);



        // Save As shares slot 6 and slot 7 with Save. Its key string adds shift to Save's.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs",
                                       "File.SaveAs",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       2,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"名前を付けて保存(~A)...","アクティブなワークシートを新しい名前で保存",null,"shift ctrl S",  null,null,"ワークシートを保存中...","WRITE",  null,"default",null,null,null});
        WmiCommand.registerCommand(cmdProxy);



        // Registered here and set again in the reconcile pass, this time with the same array.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave",
                                       "File.SaveToCloud",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       2,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        // No key string in slot 3, so buildItem550 sets a tooltip but no accelerator or mnemonic.
        cmdProxy.setResources( new String[] {"クラウドに保存...","アクティブなワークシートをクラウドに保存",null,  null,null,null,"ワークシートを保存中...","WRITE",  null,"default",null,null,null});
        WmiCommand.registerCommand(cmdProxy);



        // The general export command. The more specific "File.ExportAs.*" keys further down are
        // separate registrations that do not replace this one.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport",
                                       "File.ExportAs",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       2,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        // Slot 6 is the only English text in an otherwise Japanese resource set. It is stored as
        // given.
        cmdProxy.setResources( new String[] {"エクスポート(~E)...","アクティブなワークシートを他の形式にエクスポート", null,null,null,null,"Exporting Worksheet...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(cmdProxy);



        // The seventh argument is 1 while slot 7 is null. This is one of four entries, with
        // ImportCode, Properties and ChooseCurrentdir, where 1 goes with a null slot 7.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode",
                                       "File.ExportCode",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       1,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"コードをエクスポート(~E)...","コードをテキストファイルにエクスポート",null,null,  null,null,  null,null,  null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // Registered here and passed again through the reconcile pass with an identical array.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode",
                                       "File.ImportCode",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       1,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"コードをインポート...","テキストファイルから現在のカーソル位置にコードをインポート",null,null,  null,null,  null,null,  null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // Slot 7 is "READ" with 1 as the seventh argument. buildItem552 gives this item mnemonic D
        // to match the tilde letter in slot 0.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend",
                                       "File.Send",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       1,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"送信(~D)...","現在のワークシートを電子メールの添付ファイルとして送信","send",null,null,null,"ワークシートを送信中...","READ",  null,"default",null,null,null});
        WmiCommand.registerCommand(cmdProxy);



        // Slot 1 is null, and buildItem569 accordingly sets no tooltip. The "alt F4" key string
        // becomes that item's accelerator.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit",
                                       "File.Exit",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"終了(~X)",null,null,"alt F4",  null,null,null,"NONE",  null,"default",null,null,"FALSE"});
        WmiCommand.registerCommand(cmdProxy);



        // The key carries the "File.Open_Recent." prefix shared with the recent-files items.
        // buildItem563 places it in the Recent submenu, not in the top menu.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup",
                                       "File.Open_Recent.RestoreBackup",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"バックアップのリストア(~R)",null,null,null,  null,null,null,"NONE",  null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // Starts a group of three save variants whose class names begin with WmiMac. No builder in
        // this class adds items for them.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic",
                                       "File.MacSaveAsClassic",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       1,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"クラシックワークシートとして保存...",null,null,null,  null,null,"ワークシートを保存中...","READ",  "FALSE","default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // Unlike the classic variant above, this one uses 2 with "WRITE". The workbook variant
        // below goes back to 1 with "READ".
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard",
                                       "File.MacSaveAsStandard",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       2,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"ワークシートとして保存...",null,null,null,  null,null,"ワークシートを保存中...","WRITE",  "FALSE","default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // The third save variant, with slot 8 "FALSE" like the two above.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs",
                                       "File.MacSaveAsWorkbook",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       1,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"ワークブックとして保存...",null,null,null,  null,null,"ワークブックを保存中...","READ",  "FALSE","default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // The "$" in the class name marks a nested class inside WmiMacWorksheetFileExportAs. Each
        // of the nine "File.ExportAs.*" entries that follow names a different nested class of that
        // same outer class.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard",
                                       "File.ExportAs.Standard",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       2,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        // Every format entry in this group shares slot 6 text and "WRITE" in slot 7. Slot 0 alone
        // distinguishes them, and here it is the format's display name.
        cmdProxy.setResources( new String[] {"標準ワークシート",  null,null,null,null,null,"ワークシートをエクスポート中...","WRITE",  null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // Same outer class and key prefix as the standard export, registered under its own key.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic",
                                       "File.ExportAs.Classic",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       2,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"クラシックワークシート",  null,null,null,null,null,"ワークシートをエクスポート中...","WRITE",  null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // The format name in slot 0 is the same as the key's suffix.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML",
                                       "File.ExportAs.HTML",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       2,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"HTML",    null,null,null,null,null,"ワークシートをエクスポート中...","WRITE",  null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // The class name ends in LATEX while the key ends in LaTeX. Lookups use the key, so only
        // the key's spelling matters to getCommandProxy.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX",
                                       "File.ExportAs.LaTeX",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       2,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"LaTeX",   null,null,null,null,null,"ワークシートをエクスポート中...","WRITE",  null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // Another nested export class, following the same argument pattern as its siblings.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput",
                                       "File.ExportAs.MapleInput",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       2,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"Maple Input", null,null,null,null,null,"ワークシートをエクスポート中...","WRITE",  null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // The seventh argument is 2, like every "WRITE" entry.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet",
                                       "File.ExportAs.Maplet",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       2,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"Maplet",  null,null,null,null,null,"ワークシートをエクスポート中...","WRITE",  null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // Slot 0 mixes the product word with Japanese text. It is stored as given.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText",
                                       "File.ExportAs.MapleText",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       2,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"Maple テキスト",   null,null,null,null,null,"ワークシートをエクスポート中...","WRITE",  null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // Registered like the others in the export family.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText",
                                       "File.ExportAs.PlainText",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       2,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"プレーンテキスト",    null,null,null,null,null,"ワークシートをエクスポート中...","WRITE",  null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // Identical in shape to the HTML entry apart from names.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF",
                                       "File.ExportAs.RTF",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       2,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"RTF", null,null,null,null,null,"ワークシートをエクスポート中...","WRITE",  null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // Last of the nested export classes registered in this group.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA",
                                       "File.ExportAs.MapleTA",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       2,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"Maple T.A.",   null,null,null,null,null,"ワークシートをエクスポート中...","WRITE",  null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // The print command. Slot 3 "ctrl P" and slot 1 equal the accelerator and tooltip that
        // buildItem565 sets.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint",
                                       "File.Print",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        // Slot 2 "print" is filled here, as it is for "open", "save" and "send".
        cmdProxy.setResources( new String[] {"印刷(~P)...","印刷",  "print", "ctrl P", null,null,"ワークシートの印刷中...","NONE",  null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // No key string in slot 3, so buildItem566 sets a mnemonic and tooltip only.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview",
                                       "File.PrintPreview",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"印刷プレビュー(~V)...","印刷プレビュー",  "printpreview", null,null,null,"ワークシートのプレビュー...","NONE", null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // Slot 1 is null, and buildItem567 sets no tooltip. Its key string adds shift to Print's.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup",
                                       "File.Print_Setup",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       1,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"印刷の設定(~G)...",null,null,"shift ctrl P",  null,null,"ページレイアウトの構成中...",  "READ",  null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // Slot 0 is null, and no builder here adds an item for this key. Only slots 6 through 9
        // are filled.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave",
                                       "File.Autosave",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       1,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        // The seventh argument is 1, matching "READ" in slot 7.
        cmdProxy.setResources( new String[] {null,null,null,null,  null,null,"ワークシートを自動保存中...",    "READ",  "FALSE","default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // The first of four hyperlink commands. These fill slot 5, which all earlier entries leave
        // null.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink",
                                       "File.FollowHLDefault",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        // Slot 0 repeats the text used by the next entry as well, so two keys share one label.
        cmdProxy.setResources( new String[] {"次","次のハイパーリンク",  null,null,null,"次のハイパーリンク", null,"NONE",  null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // Differs from the default hyperlink entry in key, class and slot 1.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame",
                                       "File.FollowHLSame",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"次","このウィンドウにハイパーリンクを開く",null,null,null,"ハイパーリンクを開く",null,"NONE",  null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // Slot 5 text is shared with the same-window and new-tab entries.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow",
                                       "File.FollowHLNewWindow",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"新しいウィンドウに開く","新しいウィンドウにハイパーリンクを開く",null,null,null,"ハイパーリンクを開く",null,"NONE",  null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // Last of the hyperlink family. No builder in this class adds items for these four keys.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab",
                                       "File.FollowHLNewTab",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       0,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        cmdProxy.setResources( new String[] {"新しいタブに開く","新しいタブにハイパーリンクを開く",null,null,null,"ハイパーリンクを開く",null,"NONE",  null,"default",null,null,  null});
        WmiCommand.registerCommand(cmdProxy);



        // Built directly, not through a WmiCommandProxy. It is neither given resources nor
        // registered here. Its only use at this point is the map entry below.
        cmdProxy = new WmiFileMruList.WmiClearMruList();
        // Keys the entry by the command's own getName(). The reconcile pass looks the map up by
        // literal names, so only a matching name lets that pass re-register this object.
        rsh.put(cmdProxy.getName(), cmdProxy);


        // The properties command. Its descriptive text sits in slot 5, not slot 1, so buildItem568
        // sets no tooltip.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag",
                                       "File.Properties",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       1,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        // Slots 7 and 8 are null, paired with 1 as the seventh argument.
        cmdProxy.setResources( new String[] {"ドキュメントのプロパティ...",null,null,null,  null,"ドキュメントのプロパティの編集", null,null,null,"default",null,null,null});
        WmiCommand.registerCommand(cmdProxy);



        // Every slot except slot 9 is null. No builder here adds an item for this key.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir",
                                       "File.ChooseCurrentdir",
                                       "Worksheet",
                                       0,
                                       false,
                                       false,
                                       1,
                                       0,
                                       "com.tallezo.worksheet.controller.file.resources.File",
                                       null,
                                        true);

        // A 13-slot array is still passed, keeping the same layout as every other call.
        cmdProxy.setResources( new String[] {  null,null,null,null,null,null,null,null,null,"default",null,null,null});
        WmiCommand.registerCommand(cmdProxy);


        // Commands kept in the local map are re-registered; otherwise the existing proxy only gets new resources
        cmdProxy = (WmiCommand)rsh.get("File.OpenCloud");
        // True means the command came from the local map. The branch below clears the flag when
        // the name has to be fetched from the registry instead.
        boolean cmdInRegistry = true;
        // Any name that is not a key in rsh falls through to the registry lookup.
        if (cmdProxy == null) {
            // Uses the one-argument getCommandProxy, while the menu builders call the two-argument
            // form with true.
            cmdProxy = WmiCommand.getCommandProxy("File.OpenCloud");
            cmdInRegistry = false;
        }
        // When neither the map nor the registry yields a command, the name is skipped silently and
        // nothing is set.
        if(cmdProxy != null ) {
            // The array equals the one set when "File.OpenCloud" was registered above, so a proxy
            // from the registry ends up with the same resources either way.
            cmdProxy.setResources(new String[]{"クラウドから開く...","ダブルクリックでファイルを開く",null,null,null,null,"クラウドを開いています...","NONE",  null,"default",null,null,null});
            // Only a command that came from rsh is registered here. A proxy from the registry just
            // has its resources replaced in place.
            if(cmdInRegistry) {
                WmiCommand.registerCommand(cmdProxy);
            }
        }
        // The same lookup, set and conditional register sequence, repeated for the save-to-cloud
        // key.
        cmdProxy = (WmiCommand)rsh.get("File.SaveToCloud");
        cmdInRegistry = true;
        if (cmdProxy == null) {
            cmdProxy = WmiCommand.getCommandProxy("File.SaveToCloud");
            cmdInRegistry = false;
        }
        if(cmdProxy != null ) {
            // Identical to the array used when this key was registered above.
            cmdProxy.setResources(new String[]{"クラウドに保存...","アクティブなワークシートをクラウドに保存",null,null,null,null,"ワークシートを保存中...","WRITE",  null,"default",null,null,null});
            if(cmdInRegistry) {
                WmiCommand.registerCommand(cmdProxy);
            }
        }
        // "File.ExportAs.PDF" is not among the names registered in this method. Its resources are
        // set only if the map or the registry supplies it here.
        cmdProxy = (WmiCommand)rsh.get("File.ExportAs.PDF");
        cmdInRegistry = true;
        if (cmdProxy == null) {
            cmdProxy = WmiCommand.getCommandProxy("File.ExportAs.PDF");
            cmdInRegistry = false;
        }
        if(cmdProxy != null ) {
            // Unlike the other format entries, slot 7 is null here.
            cmdProxy.setResources(new String[]{"PDF",  null,null,null,null,null,"ワークシートをエクスポート中...", null,null,"default",null,null,  null});
            if(cmdInRegistry) {
                WmiCommand.registerCommand(cmdProxy);
            }
        }
        // The import-code key goes through the same reconcile sequence.
        cmdProxy = (WmiCommand)rsh.get("File.ImportCode");
        cmdInRegistry = true;
        if (cmdProxy == null) {
            cmdProxy = WmiCommand.getCommandProxy("File.ImportCode");
            cmdInRegistry = false;
        }
        if(cmdProxy != null ) {
            // The same values as at its registration, with whitespace differing only between
            // arguments.
            cmdProxy.setResources(new String[]{"コードをインポート...","テキストファイルから現在のカーソル位置にコードをインポート", null,null,  null,null,  null,null,  null,"default",null,null,  null});
            if(cmdInRegistry) {
                WmiCommand.registerCommand(cmdProxy);
            }
        }
        // The clear-list key is the one most closely tied to rsh, since the map's single entry is
        // the WmiClearMruList built above. If the map or registry yields the command, it gets its
        // resources at this point.
        cmdProxy = (WmiCommand)rsh.get("File.Open_Recent.ClearMRU");
        cmdInRegistry = true;
        if (cmdProxy == null) {
            cmdProxy = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
            cmdInRegistry = false;
        }
        if(cmdProxy != null ) {
            // Slot 0 keeps the tilde form, and buildItem564 uses the same label without the tilde,
            // plus mnemonic C.
            cmdProxy.setResources(new String[]{"クリア(~C)", null,null,null,null,null,null,"NONE",null,"default",null,null,"FALSE"});
            if(cmdInRegistry) {
                WmiCommand.registerCommand(cmdProxy);
            }
        }
        // Restored only on the normal path, after all explicit registrations and the reconcile
        // pass have finished.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Builds the File menu into the given top-level menu.
     */
    public void buildMenu(JMenu topMenu) {
        // Fills the given menu in place and returns nothing. Each item comes from a command looked
        // up by a name that loadCommands registers, so calling loadCommands first lets those
        // lookups find their commands.
        buildMenu54(topMenu);
    }
    /**
     * Lays out the top menu as groups split by separators. The groups are: the New submenu with
     * open commands; close commands; save, export and send; the Recent submenu; printing;
     * properties; and exit. Separators are added unconditionally, so a group whose items all come
     * back null still leaves its separators in place.
     */
    private void buildMenu54(JMenu topMenu) {
        // Sets the caption "(F)" and the mnemonic 'F' separately. The menu does not derive one
        // from the other.
        topMenu.setText("ファイル(F)");
        topMenu.setMnemonic('F');
        javax.swing.JMenuItem menuItem = null;
        {
            // A fresh JMenu is built and filled before it is attached, so buildMenu55 works on a
            // submenu that has no parent yet.
            javax.swing.JMenu newSubMenu = new javax.swing.JMenu();
            buildMenu55(newSubMenu);
            topMenu.add(newSubMenu);
        }
            // Every buildItem call may return null. The null check skips that item instead of
            // passing null to add.
            menuItem = buildItem544(topMenu);
            if (menuItem != null) topMenu.add(menuItem);
            menuItem = buildItem545(topMenu);
            if (menuItem != null) topMenu.add(menuItem);
        // Splits the open commands from the close commands.
        topMenu.addSeparator();
            menuItem = buildItem546(topMenu);
            if (menuItem != null) topMenu.add(menuItem);
            menuItem = buildItem547(topMenu);
            if (menuItem != null) topMenu.add(menuItem);
        topMenu.addSeparator();
            menuItem = buildItem548(topMenu);
            if (menuItem != null) topMenu.add(menuItem);
            menuItem = buildItem549(topMenu);
            if (menuItem != null) topMenu.add(menuItem);
            menuItem = buildItem550(topMenu);
            if (menuItem != null) topMenu.add(menuItem);
            menuItem = buildItem551(topMenu);
            if (menuItem != null) topMenu.add(menuItem);
            menuItem = buildItem552(topMenu);
            if (menuItem != null) topMenu.add(menuItem);
        topMenu.addSeparator();
        {
            // The recent-files submenu is built the same way as the New submenu and placed between
            // two separators.
            javax.swing.JMenu newSubMenu = new javax.swing.JMenu();
            buildMenu56(newSubMenu);
            topMenu.add(newSubMenu);
        }
        topMenu.addSeparator();
            // Print, PrintPreview and Print_Setup follow in that order. Each is looked up
            // separately, so a missing one leaves the other two in place.
            menuItem = buildItem565(topMenu);
            if (menuItem != null) topMenu.add(menuItem);
            menuItem = buildItem566(topMenu);
            if (menuItem != null) topMenu.add(menuItem);
            menuItem = buildItem567(topMenu);
            if (menuItem != null) topMenu.add(menuItem);
        topMenu.addSeparator();
            // Properties stands alone between two separators.
            menuItem = buildItem568(topMenu);
            if (menuItem != null) topMenu.add(menuItem);
        topMenu.addSeparator();
            // Exit is always last. If its lookup fails, the menu still ends with a separator.
            menuItem = buildItem569(topMenu);
            if (menuItem != null) topMenu.add(menuItem);
    }
    /**
     * Builds the New submenu from the four workbook commands only. It begins with a separator, so
     * that separator sits above the first item even when the submenu holds nothing else.
     */
    private void buildMenu55(JMenu newSubMenu) {
        newSubMenu.setText("新規作成(N)");
        newSubMenu.setMnemonic('N');
        JMenuItem menuItem = null;
        // Added before any item, so it always comes first in the submenu.
        newSubMenu.addSeparator();
            menuItem = buildItem540(newSubMenu);
            if (menuItem != null) newSubMenu.add(menuItem);
            menuItem = buildItem541(newSubMenu);
            if (menuItem != null) newSubMenu.add(menuItem);
            menuItem = buildItem542(newSubMenu);
            if (menuItem != null) newSubMenu.add(menuItem);
            menuItem = buildItem543(newSubMenu);
            if (menuItem != null) newSubMenu.add(menuItem);
    }
    /**
     * Builds one item for the document-mode workbook command. Each builder in this class follows
     * the same recipe: look up the command, create the item from a fixed label, attach listeners
     * and decorations, then return the item or null.
     */
    private javax.swing.JMenuItem buildItem540(JMenu newSubMenu) {
        // Returns the proxy registered under "File.New.WorkbookDocument" in loadCommands. The
        // extra true argument is passed by every builder in this class.
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            // The label matches resource slot 0 of this command. Since that label has no tilde, no
            // mnemonic is set here.
            menuItem = cmd.createMenuItem("ワークブック内にドキュメントワークシートを作成 (Document Mode)");
            if (menuItem != null) {
                // The command itself is the ActionListener, so selecting the item calls straight
                // into the command object.
                menuItem.addActionListener(cmd);
                // Same text as resource slot 1 of this command.
                menuItem.setToolTipText("アクティブなワークブックの一部としてドキュメントワークシートを作成");
                
                // Receives both the owning submenu and the new item, so the command can attach any
                // listeners that need the parent menu too.
                cmd.addMenuListeners(newSubMenu, menuItem);
            }
        }
        // Null when either the lookup or createMenuItem failed. buildMenu55 then leaves the slot
        // out.
        return menuItem;
    }

    /**
     * Same recipe for "File.New.WorkbookWks". The label and tooltip are copied from that command's
     * resource slots 0 and 1.
     */
    private javax.swing.JMenuItem buildItem541(JMenu newSubMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("ワークブック内にワークシートを作成 (Worksheet Mode)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("アクティブなワークブックの一部として新しいワークシートを作成");
                
                cmd.addMenuListeners(newSubMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the workbook folder item, with no mnemonic and no accelerator.
     */
    private javax.swing.JMenuItem buildItem542(JMenu newSubMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("ワークブック内にフォルダを作成");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("アクティブなワークブックの一部として新しいフォルダを作成");
                
                cmd.addMenuListeners(newSubMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the last New submenu item. Its label and tooltip equal slots 0 and 1 of
     * "File.New.WorkbookMpl".
     */
    private javax.swing.JMenuItem buildItem543(JMenu newSubMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Maple コードを作成");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("アクティブなワークブックの一部として新しい Maple コードを作成");
                
                cmd.addMenuListeners(newSubMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Open item, the first of the top menu's builders that set both a mnemonic and an
     * accelerator.
     */
    private javax.swing.JMenuItem buildItem544(JMenu topMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Open", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            // The label is slot 0 with the tilde removed. "開く(~O)..." becomes "開く(O)...", and the
            // letter after the removed tilde is the one set as the mnemonic below.
            menuItem = cmd.createMenuItem("開く(O)...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("既存のワークシートを開く");
                // Must match the letter in the label's parentheses. The two are set separately, so
                // changing one means changing the other.
                menuItem.setMnemonic('O');
                // Uses the same string as resource slot 3. KeyStroke.getKeyStroke(String) returns
                // null for a string it cannot parse, and the accelerator would then be null.
                javax.swing.KeyStroke ks = KeyStroke.getKeyStroke("ctrl O");
                menuItem.setAccelerator(ks);
                cmd.addMenuListeners(topMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the cloud-open item. It has a tooltip, but its label has no parenthesised letter, so
     * it sets no mnemonic or accelerator.
     */
    private javax.swing.JMenuItem buildItem545(JMenu topMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.OpenCloud", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("クラウドから開く...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("ダブルクリックでファイルを開く");
                
                cmd.addMenuListeners(topMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the tab-close item, with mnemonic C and accelerator "ctrl F4", taken from the
     * command's resource slots.
     */
    private javax.swing.JMenuItem buildItem546(JMenu topMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.CloseTab", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("閉じる(C)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("現在のワークシートタブを閉じる");
                menuItem.setMnemonic('C');
                javax.swing.KeyStroke ks = KeyStroke.getKeyStroke("ctrl F4");
                menuItem.setAccelerator(ks);
                cmd.addMenuListeners(topMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the window-close item. Its accelerator "shift ctrl F4" differs from the tab-close one
     * above only by shift.
     */
    private javax.swing.JMenuItem buildItem547(JMenu topMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Close", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("ウィンドウを閉じる(W)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("現在のワークシートウィンドウを閉じる");
                menuItem.setMnemonic('W');
                javax.swing.KeyStroke ks = KeyStroke.getKeyStroke("shift ctrl F4");
                menuItem.setAccelerator(ks);
                cmd.addMenuListeners(topMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Save with mnemonic S and accelerator "ctrl S", both taken from the command's resource
     * slots.
     */
    private javax.swing.JMenuItem buildItem548(JMenu topMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Save", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("保存(S)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("アクティブなワークシートを保存");
                menuItem.setMnemonic('S');
                javax.swing.KeyStroke ks = KeyStroke.getKeyStroke("ctrl S");
                menuItem.setAccelerator(ks);
                cmd.addMenuListeners(topMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Save As with mnemonic A and accelerator "shift ctrl S".
     */
    private javax.swing.JMenuItem buildItem549(JMenu topMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.SaveAs", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("名前を付けて保存(A)...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("アクティブなワークシートを新しい名前で保存");
                menuItem.setMnemonic('A');
                javax.swing.KeyStroke ks = KeyStroke.getKeyStroke("shift ctrl S");
                menuItem.setAccelerator(ks);
                cmd.addMenuListeners(topMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the cloud-save item with only a tooltip, since its slot 3 and its label carry neither
     * a key string nor a mnemonic letter.
     */
    private javax.swing.JMenuItem buildItem550(JMenu topMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.SaveToCloud", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("クラウドに保存...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("アクティブなワークシートをクラウドに保存");
                
                cmd.addMenuListeners(topMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the general Export item. It gets mnemonic E but no accelerator, because slot 3 of
     * "File.ExportAs" is null.
     */
    private javax.swing.JMenuItem buildItem551(JMenu topMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("エクスポート(E)...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("アクティブなワークシートを他の形式にエクスポート");
                menuItem.setMnemonic('E');
                cmd.addMenuListeners(topMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Send with mnemonic D. Like Export, it has no accelerator.
     */
    private javax.swing.JMenuItem buildItem552(JMenu topMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Send", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("送信(D)...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("現在のワークシートを電子メールの添付ファイルとして送信");
                menuItem.setMnemonic('D');
                cmd.addMenuListeners(topMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Recent submenu: ten numbered recent-file slots, a separator, then restore-backup
     * and clear. No tooltips are set on anything in this submenu.
     */
    private void buildMenu56(JMenu newSubMenu) {
        newSubMenu.setText("最近のドキュメント(M)");
        newSubMenu.setMnemonic('M');
        JMenuItem menuItem = null;
            // loadCommands registers none of the FileMRU names. When a lookup yields null for one
            // of them, that slot is simply left out and the remaining ones still appear in order.
            menuItem = buildItem553(newSubMenu);
            if (menuItem != null) newSubMenu.add(menuItem);
            menuItem = buildItem554(newSubMenu);
            if (menuItem != null) newSubMenu.add(menuItem);
            menuItem = buildItem555(newSubMenu);
            if (menuItem != null) newSubMenu.add(menuItem);
            menuItem = buildItem556(newSubMenu);
            if (menuItem != null) newSubMenu.add(menuItem);
            menuItem = buildItem557(newSubMenu);
            if (menuItem != null) newSubMenu.add(menuItem);
            menuItem = buildItem558(newSubMenu);
            if (menuItem != null) newSubMenu.add(menuItem);
            menuItem = buildItem559(newSubMenu);
            if (menuItem != null) newSubMenu.add(menuItem);
            menuItem = buildItem560(newSubMenu);
            if (menuItem != null) newSubMenu.add(menuItem);
            menuItem = buildItem561(newSubMenu);
            if (menuItem != null) newSubMenu.add(menuItem);
            menuItem = buildItem562(newSubMenu);
            if (menuItem != null) newSubMenu.add(menuItem);
        // Divides the numbered slots from restore-backup and clear. It is added even if all ten
        // slots were left out.
        newSubMenu.addSeparator();
            menuItem = buildItem563(newSubMenu);
            if (menuItem != null) newSubMenu.add(menuItem);
            menuItem = buildItem564(newSubMenu);
            if (menuItem != null) newSubMenu.add(menuItem);
    }
    /**
     * Builds the first recent-file slot. The placeholder label equals the key's suffix, and no
     * tooltip, mnemonic or accelerator is set.
     */
    private javax.swing.JMenuItem buildItem553(JMenu newSubMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            // Passes the plain key suffix as the label, not a Japanese caption.
            menuItem = cmd.createMenuItem("FileMRU1");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                
                
                cmd.addMenuListeners(newSubMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Second slot, identical to the first apart from the number in the key and label.
     */
    private javax.swing.JMenuItem buildItem554(JMenu newSubMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("FileMRU2");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                
                
                cmd.addMenuListeners(newSubMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Third slot, following the same recipe.
     */
    private javax.swing.JMenuItem buildItem555(JMenu newSubMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("FileMRU3");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                
                
                cmd.addMenuListeners(newSubMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fourth slot.
     */
    private javax.swing.JMenuItem buildItem556(JMenu newSubMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("FileMRU4");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                
                
                cmd.addMenuListeners(newSubMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fifth slot.
     */
    private javax.swing.JMenuItem buildItem557(JMenu newSubMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("FileMRU5");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                
                
                cmd.addMenuListeners(newSubMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sixth slot.
     */
    private javax.swing.JMenuItem buildItem558(JMenu newSubMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("FileMRU6");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                
                
                cmd.addMenuListeners(newSubMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Seventh slot.
     */
    private javax.swing.JMenuItem buildItem559(JMenu newSubMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("FileMRU7");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                
                
                cmd.addMenuListeners(newSubMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Eighth slot.
     */
    private javax.swing.JMenuItem buildItem560(JMenu newSubMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("FileMRU8");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                
                
                cmd.addMenuListeners(newSubMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Ninth slot.
     */
    private javax.swing.JMenuItem buildItem561(JMenu newSubMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("FileMRU9");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                
                
                cmd.addMenuListeners(newSubMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Tenth and last numbered slot. Its key is "FileMRU10", so anyone adding slots continues from
     * 11.
     */
    private javax.swing.JMenuItem buildItem562(JMenu newSubMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("FileMRU10");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                
                
                cmd.addMenuListeners(newSubMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds restore-backup with mnemonic R, matching the tilde letter in its slot 0. It has no
     * tooltip because slot 1 is null.
     */
    private javax.swing.JMenuItem buildItem563(JMenu newSubMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("バックアップのリストア(R)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('R');
                cmd.addMenuListeners(newSubMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the clear item. Its command is the one whose resources the reconcile pass in
     * loadCommands sets, when the map or registry supplies it.
     */
    private javax.swing.JMenuItem buildItem564(JMenu newSubMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("クリア(C)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(newSubMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Print with tooltip, mnemonic P and accelerator "ctrl P", all copied from the
     * command's resources.
     */
    private javax.swing.JMenuItem buildItem565(JMenu topMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Print", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("印刷(P)...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("印刷");
                menuItem.setMnemonic('P');
                javax.swing.KeyStroke ks = KeyStroke.getKeyStroke("ctrl P");
                menuItem.setAccelerator(ks);
                cmd.addMenuListeners(topMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Print Preview with mnemonic V. It has no accelerator because its slot 3 is null.
     */
    private javax.swing.JMenuItem buildItem566(JMenu topMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.PrintPreview", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("印刷プレビュー(V)...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("印刷プレビュー");
                menuItem.setMnemonic('V');
                cmd.addMenuListeners(topMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Print Setup with mnemonic G and accelerator "shift ctrl P". It has no tooltip because
     * its slot 1 is null.
     */
    private javax.swing.JMenuItem buildItem567(JMenu topMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Print_Setup", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("印刷の設定(G)...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('G');
                javax.swing.KeyStroke ks = KeyStroke.getKeyStroke("shift ctrl P");
                menuItem.setAccelerator(ks);
                cmd.addMenuListeners(topMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Properties with no tooltip, mnemonic or accelerator. Its label has no parenthesised
     * letter, and its slot 1 is null.
     */
    private javax.swing.JMenuItem buildItem568(JMenu topMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Properties", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("ドキュメントのプロパティ...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                
                cmd.addMenuListeners(topMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Exit, the last item added to the top menu.
     */
    private javax.swing.JMenuItem buildItem569(JMenu topMenu) {
        com.tallezo.mathdoc.controller.WmiCommand cmd = WmiCommand.getCommandProxy("File.Exit", true);
        javax.swing.JMenuItem menuItem = null;
        if (cmd != null) {
            menuItem = cmd.createMenuItem("終了(X)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('X');
                // Same string as slot 3 of "File.Exit". It is set as the menu item's accelerator
                // here like any other key string.
                javax.swing.KeyStroke ks = KeyStroke.getKeyStroke("alt F4");
                menuItem.setAccelerator(ks);
                cmd.addMenuListeners(topMenu, menuItem);
            }
        }
        return menuItem;
    }

}
