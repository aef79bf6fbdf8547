/*
 * Registers the File menu's commands with Chinese text and then builds a File menu from them.
 * loadCommands switches automatic registration off, creates mostly WmiCommandProxy objects, each
 * with a target class name, a command key, a resource bundle path and a 13-slot array of localized
 * text, and registers each by hand. It then reapplies text to a few keys through
 * lookup-then-update blocks and switches auto-registration back on. buildMenu later fetches every
 * command back by the same keys, so it relies on loadCommands having run first. Each private
 * builder turns one command into a JMenuItem, or returns null so that the entry is left out.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.file.WmiFileMruList;

import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Implements WmiMenuBuilder through its two overrides and holds no fields, so all state passes
 * through WmiCommand's static register and lookup calls: loadCommands writes to them and buildMenu
 * reads from them.
 */
public class FileMenuWin_zh_TW implements WmiMenuBuilder
{
    /**
     * Creates the File commands, gives each its text and registers it, then returns true.
     * Auto-registration is switched off before the proxies are created, so every command must be
     * passed to WmiCommand.registerCommand by hand, and only after setResources has given it its
     * text. Commands kept in the local map are registered later, in the update blocks near the end
     * of the method.
     */
    @Override
    public boolean loadCommands()
    {
        // Emits a progress message naming this class before any command is created.
        WmiWorksheet.progress("loadCommands in FileMenuWin_zh_TW.java");
        WmiCommand command = null;

        // Raw HashMap keyed by command name. It receives only commands built directly rather than
        // as proxies, so the update blocks below can tell a locally built command (found here and
        // still to be registered) from one already registered (not found here, fetched with
        // getCommandProxy). In this method only File.Open_Recent.ClearMRU is put into it.
        HashMap commands = new HashMap();

        // Suspend auto-registration while the commands are built
        WmiCommand.setAutoRegister(false);

        //
        // Build the command proxies
        //
        
        // File.New.Wks
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Each proxy gets the implementing class as a fully qualified name, its command key, the
        // resource bundle path and a fixed run of other arguments, of which only the seventh
        // varies. The array passed to setResources always has 13 slots. Slot 1 is the label, with
        // a tilde before the letter that buildMenu uses as mnemonic. Slot 2 matches the tooltip
        // text buildMenu sets, and slot 4 matches the string buildMenu passes to
        // KeyStroke.getKeyStroke. Slot 10 is "default" in every entry.
        command.setResources(new String[]{"工作頁模式 (~W)","建立新的空白工作頁",null,null,null,null,"開啟新工作頁...","NONE",null,"default",null,null,"FALSE"});
        // Explicit registration is required because auto-registration is off. The command variable
        // is reassigned for the next proxy right after, and nothing else in this method keeps a
        // reference to this one.
        WmiCommand.registerCommand(command);
        
        // File.New.Document
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Same shape as File.New.Wks: a label with ~D, a tooltip, slot 7 text, "NONE" in slot 8
        // and "FALSE" in slot 13.
        command.setResources(new String[]{"文件模式 (~D)","以文件樣板開啟新工作頁",null,null,null,null,"開啟新文件...","NONE",null,"default",null,null,"FALSE"});
        WmiCommand.registerCommand(command);
        
        // File.New.WorkbookDocument
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The workbook entries leave slots 7 and 13 null, whereas the New.Wks and New.Document
        // entries set both.
        command.setResources(new String[]{"workbook中的文件","於文件模板內建立一個新的工作頁當作目前workbook的一部分",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.New.WorkbookWks
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Label and tooltip here are the literals buildNewWorkbookWksItem passes to createMenuItem
        // and setToolTipText.
        command.setResources(new String[]{"workbook中的工作頁","建立一個新的空白工作頁當作目前workbook的一部分",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.New.WorkbookFolder
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Label and tooltip match the literals in buildNewWorkbookFolderItem.
        command.setResources(new String[]{"Workbook中的資料夾","建立一個新的空白資料夾當作目前workbook的一部分",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.New.WorkbookMpl
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Label and tooltip match the literals in buildNewWorkbookMplItem.
        command.setResources(new String[]{"Maple程式碼附件","建立一個新的Maple程式碼附件當作目前workbook的一部分",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.New.WksOrDoc
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // File.New.WksOrDoc has no label in slot 1 but carries "new" in slot 3, the "ctrl N"
        // accelerator string in slot 4 and a short text in slot 12. It is the only entry in this
        // method with slot 12 set.
        command.setResources(new String[]{null,"建立新文件","new","ctrl N",null,null,null,"NONE",null,"default",null,"新增","FALSE"});
        WmiCommand.registerCommand(command);
        
        // File.New.FromTemplate
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The label marks T with a tilde. Like the entries above it, this one sets "FALSE" in slot
        // 13.
        command.setResources(new String[]{"樣板... (~T)","選擇用來開啟新文件的作業樣板",null,null,null,null,null,"NONE",null,"default",null,null,"FALSE"});
        WmiCommand.registerCommand(command);
        
        // File.Open
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // File.Open is one of the entries with "FALSE" in slot 9 as well as in slot 13. Its slot 4
        // value "ctrl O" is the same string buildOpenItem hands to KeyStroke.getKeyStroke, so the
        // two have to change together.
        command.setResources(new String[]{"開啟... (~O)","開啟舊檔","open","ctrl O",null,null,"選擇工作頁...","NONE","FALSE","default",null,null,"FALSE"});
        WmiCommand.registerCommand(command);
        
        // File.OpenCloud
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // File.OpenCloud is registered here with this exact array, and the update block near the
        // end applies the same array again to whatever getCommandProxy returns for the key.
        command.setResources(new String[]{"從Maple雲端開啟","雙擊開啟檔案",null,null,null,null,"開啟Maple雲端...","NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.OpenUrl
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // OpenUrl sets slot 3 to "openurl" but leaves slot 4 null, so no accelerator string goes
        // with it.
        command.setResources(new String[]{"開啟URL (~U)","開啟網站或網路上的工作頁","openurl",null,null,null,"正在開啟URL...","NONE","FALSE","default",null,null,"FALSE"});
        WmiCommand.registerCommand(command);
        
        // File.Close
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Slot 4 "shift ctrl F4" is the accelerator buildCloseItem sets. It differs from
        // CloseTab's "ctrl F4" only by the shift modifier.
        command.setResources(new String[]{"關閉視窗 (~W)","關閉目前工作頁視窗",null,"shift ctrl F4",null,null,"關閉視窗...","NONE",null,"default",null,null,"FALSE"});
        WmiCommand.registerCommand(command);
        
        // File.CloseTab
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Slot 4 "ctrl F4" matches buildCloseTabItem. The label's tilde is on C, the mnemonic that
        // builder sets.
        command.setResources(new String[]{"關閉文件 (~C)","關閉目前文件",null,"ctrl F4",null,null,"正在關閉分頁...","NONE","FALSE","default",null,null,"FALSE"});
        WmiCommand.registerCommand(command);
        
        // File.CloseOtherTabs
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // File.CloseOtherTabs has no label, tooltip or other text; only slots 8, 9, 10 and 13 are
        // set.
        command.setResources(new String[]{null,null,null,null,null,null,null,"NONE","FALSE","default",null,null,"FALSE"});
        WmiCommand.registerCommand(command);
        
        // File.Save
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // From here on the seventh constructor argument changes. In every entry of this method it
        // is 2 where slot 8 is "WRITE", 0 where slot 8 is "NONE", and 1 where slot 8 is "READ" or
        // null.
        command.setResources(new String[]{"儲存 (~S)","儲存目前的檔案","save","ctrl S",null,null,"正在儲存工作頁...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.SaveAs
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Slot 4 "shift ctrl S" is the accelerator buildSaveAsItem also sets. Save uses plain
        // "ctrl S", so the two stay distinct.
        command.setResources(new String[]{"另存新檔... (~A)","將目前工作頁另存新檔",null,"shift ctrl S",null,null,"正在儲存工作頁...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.SaveToCloud
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // This array is applied again, unchanged, by the File.SaveToCloud update block near the
        // end.
        command.setResources(new String[]{"儲存到Maple雲端","將目前工作頁儲存到Maple雲端",null,null,null,null,"正在儲存工作頁...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.ExportAs
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // ExportAs has no accelerator string in slot 4. buildExportAsItem correspondingly sets
        // only a mnemonic.
        command.setResources(new String[]{"輸出... (~E)","將此工作頁輸出成其它格式",null,null,null,null,"Exporting Worksheet...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.ExportCode
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // ExportCode leaves slots 7 and 8 null. Like ImportCode, Properties and ChooseCurrentdir,
        // it pairs argument 1 with a null slot 8.
        command.setResources(new String[]{"匯出程式碼... (~E)","匯出程式碼至記事本",null,null,null,null,null,null,null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.ImportCode
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode", "File.ImportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // File.ImportCode's array is applied again, unchanged, by its update block near the end.
        command.setResources(new String[]{"匯入程式碼...","在目前的游標位置從記事本匯入程式碼",null,null,null,null,null,null,null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.Send
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Send pairs argument 1 with "READ" and has slot 3 set but no accelerator string.
        command.setResources(new String[]{"寄出... (~D)","將目前工作頁作為附件寄送 email","send",null,null,null,"正在寄送工作頁...","READ",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.Exit
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // File.Exit has no tooltip text. Slot 4 "alt F4" matches the accelerator buildExitItem
        // sets.
        command.setResources(new String[]{"離開 (~X)",null,null,"alt F4",null,null,null,"NONE",null,"default",null,null,"FALSE"});
        WmiCommand.registerCommand(command);
        
        // File.Open_Recent.RestoreBackup
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // RestoreBackup's key sits under File.Open_Recent, which is where buildRecentMenu places
        // its item. Its label marks R, the mnemonic that builder sets.
        command.setResources(new String[]{"復原備份 (~R)",null,null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.MacSaveAsClassic
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The three MacSaveAs entries all set "FALSE" in slot 9 and leave slot 2 null. Classic and
        // Workbook pair argument 1 with READ, and Standard pairs 2 with WRITE.
        command.setResources(new String[]{"另存成傳統工作頁...",null,null,null,null,null,"正在儲存工作頁...","READ","FALSE","default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.MacSaveAsStandard
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{"另存工作頁...",null,null,null,null,null,"正在儲存工作頁...","WRITE","FALSE","default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.MacSaveAsWorkbook
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{"另存成Workbook...",null,null,null,null,null,"儲存Workbook...","READ","FALSE","default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.ExportAs.Standard
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The '$' in the class name is Java's binary-name separator, so this proxy names a nested
        // class inside WmiMacWorksheetFileExportAs. Each ExportAs.* entry below names a different
        // nested class of that same outer class, and all of them use argument 2 with "WRITE" and
        // share one slot 7 string.
        command.setResources(new String[]{"標準工作頁",null,null,null,null,null,"正在輸出工作頁...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.ExportAs.Classic
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{"傳統工作頁(.mws)",null,null,null,null,null,"正在輸出工作頁...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.ExportAs.HTML
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{"HTML",null,null,null,null,null,"正在輸出工作頁...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.ExportAs.LaTeX
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{"LaTeX",null,null,null,null,null,"正在輸出工作頁...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.ExportAs.MapleInput
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{"Maple輸入",null,null,null,null,null,"正在輸出工作頁...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.ExportAs.Maplet
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{"自製應用工具",null,null,null,null,null,"正在輸出工作頁...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.ExportAs.MapleText
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{"Maple文字格式",null,null,null,null,null,"正在輸出工作頁...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.ExportAs.PlainText
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{"純文字檔案",null,null,null,null,null,"正在輸出工作頁...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.ExportAs.RTF
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{"RTF",null,null,null,null,null,"正在輸出工作頁...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.ExportAs.MapleTA
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{"Maple T.A.",null,null,null,null,null,"正在輸出工作頁...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.Print
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Print's slot 4 "ctrl P" and Print_Setup's "shift ctrl P" are the accelerators the print
        // builders set, so the two differ only by shift.
        command.setResources(new String[]{"列印... (~P)","列印","print","ctrl P",null,null,"正在列印工作頁...","NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.PrintPreview
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // PrintPreview has slot 3 set but no slot 4. buildPrintPreviewItem sets a mnemonic and no
        // accelerator.
        command.setResources(new String[]{"預覽列印... (~V)","預覽列印","printpreview",null,null,null,"預覽列印...","NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.Print_Setup
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Print_Setup leaves slot 2 null, and buildPrintSetupItem sets no tooltip to match.
        command.setResources(new String[]{"頁面設定... (~G)",null,null,"shift ctrl P",null,null,"配置輸出頁面...","READ",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        
        // File.Autosave
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // File.Autosave has no label or tooltip, only slot 7 text and "FALSE" in slot 9, with
        // argument 1 and READ.
        command.setResources(new String[]{null,null,null,null,null,null,"自動儲存工作頁...","READ","FALSE","default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.FollowHLDefault
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The four FollowHL entries put one shared string in slot 6. Default and Same also share a
        // label and differ only in tooltip and target class.
        command.setResources(new String[]{"超連結","開啟超連結",null,null,null,"開啟超連結",null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.FollowHLSame
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{"超連結","在此視窗中開啟超連結",null,null,null,"開啟超連結",null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.FollowHLNewWindow
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{"在新視窗開啟","在新視窗開啟超連結",null,null,null,"開啟超連結",null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.FollowHLNewTab
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{"在新分頁開啟","在新分頁開啟超連結",null,null,null,"開啟超連結",null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.Open_Recent.ClearMRU
        command = new WmiFileMruList.WmiClearMruList();
        // WmiClearMruList is built directly, not as a proxy, and is not registered at this point.
        // It goes into the map under its own getName() so that the ClearMRU update block finds it,
        // sets its text and registers it. If getName() returned anything other than
        // "File.Open_Recent.ClearMRU", that block would miss it and this object would never be
        // registered.
        commands.put(command.getName(), command);
        
        // File.Properties
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Properties puts text in slot 6 but leaves slots 2, 7 and 8 null, with argument 1.
        command.setResources(new String[]{"文件屬性...",null,null,null,null,"編輯文件屬性",null,null,null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // File.ChooseCurrentdir
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // File.ChooseCurrentdir has only slot 10 set, so it carries no label or other text.
        command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // Locally built commands get registered here; otherwise the already registered proxy is updated
        // File.OpenCloud
        command = (WmiCommand)commands.get("File.OpenCloud");
        // True means the command was built locally and still needs registration.
        boolean registerCommand = true;
        if(command == null)
        {
            // Fetches the already registered proxy. The flag is cleared so that the proxy is not
            // registered a second time.
            command = WmiCommand.getCommandProxy("File.OpenCloud");
            registerCommand = false;
        }
        // Null only when neither the map nor getCommandProxy yields a command; the block then does
        // nothing.
        if(command != null)
        {
             // Same array as at construction, so for File.OpenCloud this reapplication leaves the
             // text as it was.
             command.setResources(new String[]{"從Maple雲端開啟","雙擊開啟檔案",null,null,null,null,"開啟Maple雲端...","NONE",null,"default",null,null,null});
             // Registers only a locally built command; a fetched proxy is just updated in place.
             if(registerCommand) WmiCommand.registerCommand(command);
        }
        
        // File.SaveToCloud
        command = (WmiCommand)commands.get("File.SaveToCloud");
        // The flag is reset in every block, so a previous block's value never carries over.
        registerCommand = true;
        if(command == null)
        {
            // SaveToCloud is not in the map, so its proxy from the registration above is fetched
            // here.
            command = WmiCommand.getCommandProxy("File.SaveToCloud");
            registerCommand = false;
        }
        if(command != null)
        {
             // Identical to the SaveToCloud array set at creation.
             command.setResources(new String[]{"儲存到Maple雲端","將目前工作頁儲存到Maple雲端",null,null,null,null,"正在儲存工作頁...","WRITE",null,"default",null,null,null});
             if(registerCommand) WmiCommand.registerCommand(command);
        }
        
        // File.ExportAs.PDF
        command = (WmiCommand)commands.get("File.ExportAs.PDF");
        // File.ExportAs.PDF is not created anywhere in this method, so this block takes effect
        // only when getCommandProxy finds a command under that key; otherwise it is skipped.
        registerCommand = true;
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("File.ExportAs.PDF");
            registerCommand = false;
        }
        if(command != null)
        {
             // PDF gets a label and slot 7 text, but slot 8 is null, whereas the ExportAs.*
             // entries created above use "WRITE".
             command.setResources(new String[]{"PDF",null,null,null,null,null,"正在輸出工作頁...",null,null,"default",null,null,null});
             if(registerCommand) WmiCommand.registerCommand(command);
        }
        
        // File.ImportCode
        command = (WmiCommand)commands.get("File.ImportCode");
        // ImportCode follows the same path as OpenCloud: a map miss, then the registered proxy is
        // fetched and updated.
        registerCommand = true;
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("File.ImportCode");
            registerCommand = false;
        }
        if(command != null)
        {
             // Same array as at creation for File.ImportCode.
             command.setResources(new String[]{"匯入程式碼...","在目前的游標位置從記事本匯入程式碼",null,null,null,null,null,null,null,"default",null,null,null});
             if(registerCommand) WmiCommand.registerCommand(command);
        }
        
        // File.Open_Recent.ClearMRU
        command = (WmiCommand)commands.get("File.Open_Recent.ClearMRU");
        // For ClearMRU the map lookup succeeds, so the flag stays true and the command is
        // registered right after its text is set.
        registerCommand = true;
        if(command == null)
        {
            // Reached only if the map lookup missed, for example when getName() differs from this
            // key.
            command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
            registerCommand = false;
        }
        if(command != null)
        {
             // ClearMRU's label marks C with a tilde, matching the VK_C mnemonic that
             // buildClearMruItem sets, and slot 13 is "FALSE".
             command.setResources(new String[]{"清除 (~C)",null,null,null,null,null,null,"NONE",null,"default",null,null,"FALSE"});
             // This is the only place the WmiClearMruList object gets registered.
             if(registerCommand) WmiCommand.registerCommand(command);
        }
        
        // Restores auto-registration for commands created after this method. There is no
        // try/finally, so an exception in any step above leaves it switched off.
        WmiCommand.setAutoRegister(true);
        
        // Returns true on every path; no step above reports failure through the return value.
        return true;
    }
    
    /**
     * Entry point for menu construction. It hands the supplied menu to buildFileMenu, which
     * relabels it and fills it. Commands are read back by key, so loadCommands needs to have run
     * first; any item whose lookup returns null is left out.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        // The menu passed in is changed in place; nothing new is returned.
        this.buildFileMenu(menu);
    }

    //
    // File
    //

private void buildFileMenu(JMenu fileMenu)
    {
        // Relabels and fills the passed menu in a fixed order: New submenu, open items, close
        // items, save, cloud, export and send items, the recent-files submenu, print items,
        // properties and exit, with separators between the groups. The label's "(F)" goes with the
        // VK_F mnemonic set on the next line.
        fileMenu.setText("檔案 (F)");
        fileMenu.setMnemonic(KeyEvent.VK_F);

        JMenuItem item = null;
        JMenu subMenu = null;

        // File.New (section)
        subMenu = new JMenu();
        // The submenu is configured before it is added, and it is added even if none of its items
        // could be built.
        buildNewMenu(subMenu);
        fileMenu.add(subMenu);

        // File.Open
        item = buildOpenItem(fileMenu);
        // Null means there is no command under the key or createMenuItem returned null; the entry
        // is simply skipped.
        if(item != null)
        {
            fileMenu.add(item);
        }

        // File.OpenCloud
        item = buildOpenCloudItem(fileMenu);
        if(item != null)
        {
            fileMenu.add(item);
        }

        // Separators are added unconditionally, so if every item of a group is skipped, two
        // separators end up next to each other.
        fileMenu.addSeparator();

        // File.CloseTab
        item = buildCloseTabItem(fileMenu);
        if(item != null)
        {
            fileMenu.add(item);
        }

        // File.Close
        item = buildCloseItem(fileMenu);
        if(item != null)
        {
            fileMenu.add(item);
        }


        fileMenu.addSeparator();

        // File.Save
        item = buildSaveItem(fileMenu);
        if(item != null)
        {
            fileMenu.add(item);
        }

        // File.SaveAs
        item = buildSaveAsItem(fileMenu);
        if(item != null)
        {
            fileMenu.add(item);
        }

            // File.SaveToCloud
            item = buildSaveToCloudItem(fileMenu);
            // Runs unconditionally like its neighbours despite the deeper indentation, placing
            // SaveToCloud between SaveAs and ExportAs.
            if(item != null)
            {
                fileMenu.add(item);
            }


        // File.ExportAs
        item = buildExportAsItem(fileMenu);
        if(item != null)
        {
            fileMenu.add(item);
        }

        // File.Send
        item = buildSendItem(fileMenu);
        if(item != null)
        {
            fileMenu.add(item);
        }

        fileMenu.addSeparator();

        // File.Open_Recent (section)
        subMenu = new JMenu();
        // buildRecentMenu adds up to ten numbered entries plus the restore and clear items, all
        // inside this submenu.
        buildRecentMenu(subMenu);
        fileMenu.add(subMenu);

        fileMenu.addSeparator();


        // File.Print
        item = buildPrintItem(fileMenu);
        // The print group opens right after the separator that follows the recent-files submenu.
        if(item != null)
        {
            fileMenu.add(item);
        }

        // File.PrintPreview
        item = buildPrintPreviewItem(fileMenu);
        if(item != null)
        {
            fileMenu.add(item);
        }

        // File.Print_Setup
        item = buildPrintSetupItem(fileMenu);
        if(item != null)
        {
            fileMenu.add(item);
        }

        fileMenu.addSeparator();

        // File.Properties
        item = buildPropertiesItem(fileMenu);
        // Properties sits alone between two separators.
        if(item != null)
        {
            fileMenu.add(item);
        }

        fileMenu.addSeparator();

        // File.Exit
        item = buildExitItem(fileMenu);
        // Exit is the last entry, after the final separator.
        if(item != null)
        {
            fileMenu.add(item);
        }

    }


    //
    // File.New
    //

    private void buildNewMenu(JMenu subMenu)
    {
        // Labels the New submenu with mnemonic N, then adds a separator before the four workbook
        // items, so the separator is always its first entry. Items whose builders return null are
        // skipped.
        subMenu.setText("新增 (N)");
        subMenu.setMnemonic(KeyEvent.VK_N);

        JMenuItem item = null;

        // File.New.WorkbookDocument
        subMenu.addSeparator();

        // Item order here is document, worksheet, folder, code attachment, each from its own
        // builder.
        item = buildNewWorkbookDocumentItem(subMenu);
        if(item != null)
        {
            subMenu.add(item);
        }

        // File.New.WorkbookWks
        item = buildNewWorkbookWksItem(subMenu);
        if(item != null)
        {
            subMenu.add(item);
        }

        // File.New.WorkbookFolder
        item = buildNewWorkbookFolderItem(subMenu);
        if(item != null)
        {
            subMenu.add(item);
        }

        // File.New.WorkbookMpl
        item = buildNewWorkbookMplItem(subMenu);
        if(item != null)
        {
            subMenu.add(item);
        }

    }


        //
        // File.New.WorkbookDocument
        //


        private JMenuItem buildNewWorkbookDocumentItem(JMenu subMenu)
        {
            // Every item builder follows this shape. It fetches the command by key with
            // getCommandProxy(key, true), creates the item with a literal label, registers the
            // command as the item's ActionListener, sets any tooltip, mnemonic and accelerator,
            // and hands the parent menu and the item to addMenuListeners.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.New.WorkbookDocument
            command = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
            // A null command means no command is registered under this key; the builder then
            // returns null.
            if(command != null)
            {
                // The literal matches slot 1 of this command's resource array.
                item = command.createMenuItem("workbook中的文件");
                if(item != null)
                {
                    // The command itself receives the item's action events.
                    item.addActionListener(command);
                    // Same text as slot 2 of the command's resources, so the two must be edited
                    // together.
                    item.setToolTipText("於文件模板內建立一個新的工作頁當作目前workbook的一部分");
                    // Passes both the parent menu and the new item to the command.
                    command.addMenuListeners(subMenu, item);
                }
            }

            // Null if either the lookup or createMenuItem failed; buildNewMenu skips it.
            return item;
        }

        //
        // File.New.WorkbookWks
        //


        private JMenuItem buildNewWorkbookWksItem(JMenu subMenu)
        {
            // Same pattern as buildNewWorkbookDocumentItem, for File.New.WorkbookWks. Label and
            // tooltip match that command's slots 1 and 2.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.New.WorkbookWks
            command = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
            if(command != null)
            {
                item = command.createMenuItem("workbook中的工作頁");
                if(item != null)
                {
                    item.addActionListener(command);
                    item.setToolTipText("建立一個新的空白工作頁當作目前workbook的一部分");
                    command.addMenuListeners(subMenu, item);
                }
            }

            return item;
        }

        //
        // File.New.WorkbookFolder
        //


        private JMenuItem buildNewWorkbookFolderItem(JMenu subMenu)
        {
            // Same pattern, for File.New.WorkbookFolder, with label and tooltip copied from its
            // resources.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.New.WorkbookFolder
            command = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
            if(command != null)
            {
                item = command.createMenuItem("Workbook中的資料夾");
                if(item != null)
                {
                    item.addActionListener(command);
                    item.setToolTipText("建立一個新的空白資料夾當作目前workbook的一部分");
                    command.addMenuListeners(subMenu, item);
                }
            }

            return item;
        }

        //
        // File.New.WorkbookMpl
        //


        private JMenuItem buildNewWorkbookMplItem(JMenu subMenu)
        {
            // Same pattern, for File.New.WorkbookMpl. No mnemonic or accelerator is set, as with
            // the other workbook items.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.New.WorkbookMpl
            command = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
            if(command != null)
            {
                item = command.createMenuItem("Maple程式碼附件");
                if(item != null)
                {
                    item.addActionListener(command);
                    item.setToolTipText("建立一個新的Maple程式碼附件當作目前workbook的一部分");
                    command.addMenuListeners(subMenu, item);
                }
            }

            return item;
        }


        //
        // File.Open
        //

        private JMenuItem buildOpenItem(JMenu fileMenu)
		{
            // Adds a mnemonic and an accelerator to the common pattern.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Open
            command = WmiCommand.getCommandProxy("File.Open", true);
            if(command != null)
            {
                // The label shows "(O)" where the resource array has "(~O)". The mnemonic is set
                // explicitly below rather than derived from the label.
                item = command.createMenuItem("開啟... (O)");
                if(item != null)
                {
                    item.addActionListener(command);
                    item.setToolTipText("開啟舊檔");
                    item.setMnemonic(KeyEvent.VK_O);
                    // KeyStroke.getKeyStroke parses "ctrl O" and returns null for a malformed
                    // string, which would leave the item without an accelerator. The string is the
                    // same as slot 4 of File.Open's resources.
                    item.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
                    command.addMenuListeners(fileMenu, item);
                }
            }

            return item;
        }

        //
        // File.OpenCloud
        //

        private JMenuItem buildOpenCloudItem(JMenu fileMenu)
		{
            // No mnemonic or accelerator, matching the null slot 4 in File.OpenCloud's resources.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.OpenCloud
            command = WmiCommand.getCommandProxy("File.OpenCloud", true);
            if(command != null)
            {
                item = command.createMenuItem("從Maple雲端開啟");
                if(item != null)
                {
                    item.addActionListener(command);
                    item.setToolTipText("雙擊開啟檔案");
                    command.addMenuListeners(fileMenu, item);
                }
            }

            return item;
        }

        //
        // File.CloseTab
        //

        private JMenuItem buildCloseTabItem(JMenu fileMenu)
		{
            // Mnemonic C and accelerator ctrl F4 match File.CloseTab's resources.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.CloseTab
            command = WmiCommand.getCommandProxy("File.CloseTab", true);
            if(command != null)
            {
                item = command.createMenuItem("關閉文件 (C)");
                if(item != null)
                {
                    item.addActionListener(command);
                    item.setToolTipText("關閉目前文件");
                    item.setMnemonic(KeyEvent.VK_C);
                    // ctrl F4 here and shift ctrl F4 in buildCloseItem keep the two accelerators
                    // distinct within the same menu.
                    item.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));
                    command.addMenuListeners(fileMenu, item);
                }
            }

            return item;
        }

        //
        // File.Close
        //

        private JMenuItem buildCloseItem(JMenu fileMenu)
		{
            // Mnemonic W and accelerator shift ctrl F4 match File.Close's resources.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Close
            command = WmiCommand.getCommandProxy("File.Close", true);
            if(command != null)
            {
                item = command.createMenuItem("關閉視窗 (W)");
                if(item != null)
                {
                    item.addActionListener(command);
                    item.setToolTipText("關閉目前工作頁視窗");
                    item.setMnemonic(KeyEvent.VK_W);
                    item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));
                    command.addMenuListeners(fileMenu, item);
                }
            }

            return item;
        }


//
// File.Save
//

        private JMenuItem buildSaveItem(JMenu fileMenu)
        {
            // Mnemonic S and accelerator ctrl S match File.Save's resources.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Save
            command = WmiCommand.getCommandProxy("File.Save", true);
            if(command != null)
            {
                item = command.createMenuItem("儲存 (S)");
                if(item != null)
                {
                    item.addActionListener(command);
                    item.setToolTipText("儲存目前的檔案");
                    item.setMnemonic(KeyEvent.VK_S);
                    item.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
					command.addMenuListeners(fileMenu, item);
                }
            }

			return item;
        }


        //
        // File.SaveAs
        //

        private JMenuItem buildSaveAsItem(JMenu fileMenu)
		{
            // Mnemonic A and accelerator shift ctrl S match File.SaveAs's resources.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.SaveAs
            command = WmiCommand.getCommandProxy("File.SaveAs", true);
            if(command != null)
            {
                item = command.createMenuItem("另存新檔... (A)");
                if(item != null)
                {
                    item.addActionListener(command);
                    item.setToolTipText("將目前工作頁另存新檔");
                    item.setMnemonic(KeyEvent.VK_A);
                    item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl S"));
                    command.addMenuListeners(fileMenu, item);
                }
            }

            return item;
        }

        //
        // File.SaveToCloud
        //

        private JMenuItem buildSaveToCloudItem(JMenu fileMenu)
		{
            // Tooltip only, with no mnemonic or accelerator, matching the null slot 4 for
            // File.SaveToCloud.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.SaveToCloud
            command = WmiCommand.getCommandProxy("File.SaveToCloud", true);
            if(command != null)
            {
                item = command.createMenuItem("儲存到Maple雲端");
                if(item != null)
                {
                    item.addActionListener(command);
                    item.setToolTipText("將目前工作頁儲存到Maple雲端");
                    command.addMenuListeners(fileMenu, item);
                }
            }

            return item;
        }


        //
        // File.ExportAs
        //

        private JMenuItem buildExportAsItem(JMenu fileMenu)
		{
            // Mnemonic E but no accelerator, matching the null slot 4 in File.ExportAs's
            // resources.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.ExportAs
            command = WmiCommand.getCommandProxy("File.ExportAs", true);
            if(command != null)
            {
                item = command.createMenuItem("輸出... (E)");
                if(item != null)
                {
                    item.addActionListener(command);
                    item.setToolTipText("將此工作頁輸出成其它格式");
                    item.setMnemonic(KeyEvent.VK_E);
					command.addMenuListeners(fileMenu, item);
                }
            }

            return item;
        }

        //
        // File.Send
        //

        private JMenuItem buildSendItem(JMenu fileMenu)
        {
            // Mnemonic D and a tooltip but no accelerator, matching File.Send's null slot 4.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Send
            command = WmiCommand.getCommandProxy("File.Send", true);
            if(command != null)
            {
                item = command.createMenuItem("寄出... (D)");
                if(item != null)
                {
                    item.addActionListener(command);
                    item.setToolTipText("將目前工作頁作為附件寄送 email");
                    item.setMnemonic(KeyEvent.VK_D);
                    command.addMenuListeners(fileMenu, item);
                }
            }

            return item;
        }

        //
        // File.Open_Recent
        //

        private void buildRecentMenu(JMenu subMenu)
        {
            // Labels the recent-files submenu with mnemonic M and fills it with ten numbered
            // entries, then a separator, the restore item and the clear item. Numbered entries
            // whose command cannot be found are skipped, so the submenu holds anywhere from zero
            // to ten of them.
            subMenu.setText("最近的文件 (M)");
            subMenu.setMnemonic(KeyEvent.VK_M);

            JMenuItem item = null;


            // loadCommands registers nothing under File.Open_Recent.FileMRU1 to FileMRU10, so
            // these entries appear only when getCommandProxy returns a command for the key.
            item = this.buildFileMru1Item(subMenu);
            if(item != null)
            {
                subMenu.add(item);
            }

            item = this.buildFileMru2Item(subMenu);
            if(item != null)
            {
                subMenu.add(item);
            }

            item = this.buildFileMru3Item(subMenu);
            if(item != null)
            {
                subMenu.add(item);
            }

            item = this.buildFileMru4Item(subMenu);
            if(item != null)
            {
                subMenu.add(item);
            }

            item = this.buildFileMru5Item(subMenu);
            if(item != null)
            {
                subMenu.add(item);
            }

            item = this.buildFileMru6Item(subMenu);
            if(item != null)
            {
                subMenu.add(item);
            }

            item = this.buildFileMru7Item(subMenu);
            if(item != null)
            {
                subMenu.add(item);
            }

            item = this.buildFileMru8Item(subMenu);
            if(item != null)
            {
                subMenu.add(item);
            }

            item = this.buildFileMru9Item(subMenu);
            if(item != null)
            {
                subMenu.add(item);
            }

            item = this.buildFileMru10Item(subMenu);
            if(item != null)
            {
                subMenu.add(item);
            }

            // File.Open_Recent.RestoreBackup
            subMenu.addSeparator();

            // The separator is added even when no numbered entries were, in which case it is the
            // submenu's first entry.
            item = buildRestoreBackupItem(subMenu);
            if(item != null)
            {
                subMenu.add(item);
            }

            // File.Open_Recent.ClearMRU
            item = buildClearMruItem(subMenu);
            if(item != null)
            {
                subMenu.add(item);
            }

        }


        //
        // File.Open_Recent.FileMRU1
        //

        private JMenuItem buildFileMru1Item(JMenu subMenu)
		{
            // Same pattern, without tooltip, mnemonic or accelerator. The literal "FileMRU1" is
            // passed as the label, and the command receives the item through addMenuListeners.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Open_Recent.FileMRU1
            command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
            if(command != null)
            {
                item = command.createMenuItem("FileMRU1");
                if(item != null)
                {
                    item.addActionListener(command);
                    command.addMenuListeners(subMenu, item);
                }
            }

            return item;
        }

        //
        // File.Open_Recent.FileMRU2
        //

        private JMenuItem buildFileMru2Item(JMenu subMenu)
		{
            // Same as buildFileMru1Item, for key FileMRU2 and label "FileMRU2".
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Open_Recent.FileMRU2
            command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
            if(command != null)
            {
                item = command.createMenuItem("FileMRU2");
                if(item != null)
                {
                    item.addActionListener(command);
                    command.addMenuListeners(subMenu, item);
                }
            }

            return item;
        }

        //
        // File.Open_Recent.FileMRU3
        //

        private JMenuItem buildFileMru3Item(JMenu subMenu)
		{
            // Same as buildFileMru1Item, for key FileMRU3.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Open_Recent.FileMRU3
            command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
            if(command != null)
            {
                item = command.createMenuItem("FileMRU3");
                if(item != null)
                {
                    item.addActionListener(command);
                    command.addMenuListeners(subMenu, item);
                }
            }

            return item;
        }

        //
        // File.Open_Recent.FileMRU4
        //

        private JMenuItem buildFileMru4Item(JMenu subMenu)
		{
            // Same as buildFileMru1Item, for key FileMRU4.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Open_Recent.FileMRU4
            command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
            if(command != null)
            {
                item = command.createMenuItem("FileMRU4");
                if(item != null)
                {
                    item.addActionListener(command);
                    command.addMenuListeners(subMenu, item);
                }
            }

            return item;
        }

        //
        // File.Open_Recent.FileMRU5
        //

        private JMenuItem buildFileMru5Item(JMenu subMenu)
		{
            // Same as buildFileMru1Item, for key FileMRU5.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Open_Recent.FileMRU5
            command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
            if(command != null)
            {
                item = command.createMenuItem("FileMRU5");
                if(item != null)
                {
                    item.addActionListener(command);
                    command.addMenuListeners(subMenu, item);
                }
            }

            return item;
        }

        //
        // File.Open_Recent.FileMRU6
        //

        private JMenuItem buildFileMru6Item(JMenu subMenu)
		{
            // Same as buildFileMru1Item, for key FileMRU6.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Open_Recent.FileMRU6
            command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
            if(command != null)
            {
                item = command.createMenuItem("FileMRU6");
                if(item != null)
                {
                    item.addActionListener(command);
                    command.addMenuListeners(subMenu, item);
                }
            }

            return item;
        }

        //
        // File.Open_Recent.FileMRU7
        //

        private JMenuItem buildFileMru7Item(JMenu subMenu)
		{
            // Same as buildFileMru1Item, for key FileMRU7.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Open_Recent.FileMRU7
            command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
            if(command != null)
            {
                item = command.createMenuItem("FileMRU7");
                if(item != null)
                {
                    item.addActionListener(command);
                    command.addMenuListeners(subMenu, item);
                }
            }

            return item;
        }

        //
        // File.Open_Recent.FileMRU8
        //

        private JMenuItem buildFileMru8Item(JMenu subMenu)
		{
            // Same as buildFileMru1Item, for key FileMRU8.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Open_Recent.FileMRU8
            command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
            if(command != null)
            {
                item = command.createMenuItem("FileMRU8");
                if(item != null)
                {
                    item.addActionListener(command);
                    command.addMenuListeners(subMenu, item);
                }
            }

            return item;
        }

        //
        // File.Open_Recent.FileMRU9
        //

        private JMenuItem buildFileMru9Item(JMenu subMenu)
		{
            // Same as buildFileMru1Item, for key FileMRU9.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Open_Recent.FileMRU9
            command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
            if(command != null)
            {
                item = command.createMenuItem("FileMRU9");
                if(item != null)
                {
                    item.addActionListener(command);
                    command.addMenuListeners(subMenu, item);
                }
            }

            return item;
        }

        //
        // File.Open_Recent.FileMRU10
        //

        private JMenuItem buildFileMru10Item(JMenu subMenu)
		{
            // Same as buildFileMru1Item, for key FileMRU10, the last numbered entry.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Open_Recent.FileMRU10
            command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
            if(command != null)
            {
                item = command.createMenuItem("FileMRU10");
                if(item != null)
                {
                    item.addActionListener(command);
                    command.addMenuListeners(subMenu, item);
                }
            }

            return item;
        }

        //
        // File.Open_Recent.RestoreBackup
        //

        private JMenuItem buildRestoreBackupItem(JMenu subMenu)
		{
            // Sets mnemonic R, matching "(~R)" in its resources, and no tooltip, since slot 2 is
            // null.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Open_Recent.RestoreBackup
            command = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
            if(command != null)
            {
                item = command.createMenuItem("復原備份 (R)");
                if(item != null)
                {
                    item.addActionListener(command);
                    item.setMnemonic(KeyEvent.VK_R);
                    command.addMenuListeners(subMenu, item);
                }
            }

            return item;
        }

        //
        // File.Open_Recent.ClearMRU
        //

        private JMenuItem buildClearMruItem(JMenu subMenu)
		{
            // Under this key loadCommands registered a WmiClearMruList rather than a
            // WmiCommandProxy. The item is still built through the same createMenuItem path.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Open_Recent.ClearMRU
            command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
            if(command != null)
            {
                item = command.createMenuItem("清除 (C)");
                if(item != null)
                {
                    item.addActionListener(command);
                    // Mnemonic C here does not clash with CloseTab's C, because the two items sit
                    // in different menus.
                    item.setMnemonic(KeyEvent.VK_C);
                    command.addMenuListeners(subMenu, item);
                }
            }

            return item;
        }

        //
        // File.Print
        //

        private JMenuItem buildPrintItem(JMenu fileMenu)
		{
            // Mnemonic P, tooltip and ctrl P, all matching File.Print's resources.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Print
            command = WmiCommand.getCommandProxy("File.Print", true);
            if(command != null)
            {
                item = command.createMenuItem("列印... (P)");
                if(item != null)
                {
                    item.addActionListener(command);
                    item.setToolTipText("列印");
                    item.setMnemonic(KeyEvent.VK_P);
                    item.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));
                    command.addMenuListeners(fileMenu, item);
                }
            }

            return item;
        }

        //
        // File.PrintPreview
        //

        private JMenuItem buildPrintPreviewItem(JMenu fileMenu)
		{
            // Mnemonic V and a tooltip but no accelerator, matching the null slot 4 for
            // File.PrintPreview.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.PrintPreview
            command = WmiCommand.getCommandProxy("File.PrintPreview", true);
            if(command != null)
            {
                item = command.createMenuItem("預覽列印... (V)");
                if(item != null)
                {
                    item.addActionListener(command);
                    item.setToolTipText("預覽列印");
                    item.setMnemonic(KeyEvent.VK_V);
                    command.addMenuListeners(fileMenu, item);
                }
            }

            return item;
        }

        //
        // File.Print_Setup
        //

        private JMenuItem buildPrintSetupItem(JMenu fileMenu)
		{
            // Mnemonic G and shift ctrl P, with no tooltip because slot 2 of File.Print_Setup is
            // null.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Print_Setup
            command = WmiCommand.getCommandProxy("File.Print_Setup", true);
            if(command != null)
            {
                item = command.createMenuItem("頁面設定... (G)");
                if(item != null)
                {
                    item.addActionListener(command);
                    item.setMnemonic(KeyEvent.VK_G);
                    item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl P"));
                    command.addMenuListeners(fileMenu, item);
                }
            }

            return item;
        }

        //
        // File.Properties
        //

        private JMenuItem buildPropertiesItem(JMenu fileMenu)
		{
            // No tooltip, mnemonic or accelerator. The label has no mnemonic marker in the
            // resources either.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Properties
            command = WmiCommand.getCommandProxy("File.Properties", true);
            if(command != null)
            {
                item = command.createMenuItem("文件屬性...");
                if(item != null)
                {
                    item.addActionListener(command);
                    command.addMenuListeners(fileMenu, item);
                }
            }

            return item;
        }

        //
        // File.Exit
        //

        private JMenuItem buildExitItem(JMenu fileMenu)
		{
            // Mnemonic X and accelerator alt F4, matching File.Exit's resources. No tooltip is
            // set.
            WmiCommand command = null;
            JMenuItem item = null;

            // File.Exit
            command = WmiCommand.getCommandProxy("File.Exit", true);
            if(command != null)
            {
                item = command.createMenuItem("離開 (X)");
                if(item != null)
                {
                    item.addActionListener(command);
                    item.setMnemonic(KeyEvent.VK_X);
                    item.setAccelerator(KeyStroke.getKeyStroke("alt F4"));
                    command.addMenuListeners(fileMenu, item);
                }
            }

            return item;
        }

}
