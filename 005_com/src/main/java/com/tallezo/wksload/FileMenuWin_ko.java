/*
 * Registers the File menu's commands with the shared WmiCommand registry, then builds a Swing File
 * menu from them. loadCommands creates one WmiCommandProxy per command, giving it a handler class
 * name, a command name such as File.Save, and a 13-entry resource array of labels, tooltips,
 * accelerator strings and status text, and registers each one explicitly. buildMenu later fetches
 * those proxies back by name and turns each into a JMenuItem with its own label, mnemonic,
 * accelerator and tooltip. It adds them in a fixed order, separated into groups. When a lookup
 * returns null, or a proxy creates no item, that entry is simply left out of the menu.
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

/***
 * By overriding the buildMenu method, we can create a custom menu.
 *
 */
public class FileMenuWin_ko implements WmiMenuBuilder {

    /**
     * Creates and registers every File command in one pass and returns true on every path that
     * returns. The result carries no failure signal, so a caller learns of a problem only through
     * an exception. Proxies are registered in the order written. The last block then applies
     * resources again to five names, each taken either from pendingRecentCommands or from the
     * registry.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in FileMenuWin_ko.java");
        WmiCommand cmd = null;
        // Keyed by command name. It holds commands that are built here but registered only in the
        // final block. In this method it is filled exactly once, with the clear-list command
        // created further down.
        HashMap pendingRecentCommands = new HashMap();

        // Auto-registration is switched off for the whole method body and switched back on just
        // before the return, and every command here is passed to registerCommand explicitly. There
        // is no try/finally, so an exception thrown in between leaves the method with
        // auto-registration still off.
        WmiCommand.setAutoRegister(false);

        // Each proxy takes the handler class name, the command name used for later lookups, the
        // group Worksheet, fixed flags, one integer that varies between 0, 1 and 2, and the
        // resource bundle name that every File command shares. Across this method that integer
        // goes with the eighth resource entry: 0 with NONE (File.Open), 1 with READ (File.Send)
        // and 2 with WRITE (File.Save).
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Resources are positional in a 13-entry array, with null for unused slots. The first is
        // the label, with a tilde before the letter that the menu builder later sets as mnemonic.
        // The second is the tooltip, the fourth is an accelerator string in KeyStroke format, and
        // the seventh holds text such as "Saving Worksheet...".
        cmd.setResources(new String[]{"워크시트 모드(~W)", "새로 빈 워크시트 만들기", null, null, null, null, "새 워크시트 열기...", "NONE", null, "default", null, null, "FALSE"});
        // Each command is registered only after its resources are set. The same create, set
        // resources, register triple repeats for every entry below.
        WmiCommand.registerCommand(cmd);

        // The worksheet-mode and document-mode proxies are registered, but buildNewMenu adds
        // neither of them. They remain reachable only by looking up their names in the registry.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"문서 모드(~D)", "문서 템플레이트로 새 워크시트 만들기", null, null, null, null, "새 문서 열기...", "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);

        // The four workbook commands keep English text and leave the last entry null where the
        // other new-file commands put FALSE. They are the only items buildNewMenu actually adds.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"Document in Workbook", "Create a new worksheet based on the document template as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"Worksheet in Workbook", "Create a new blank worksheet as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"Folder in Workbook", "Create a new folder as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"Maple Code Attachment", "Create a new Maple Code Attachment as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // This command has no label, only a tooltip, the name new in the third slot, the
        // accelerator ctrl N and text in the twelfth slot. It is not placed in the File menu built
        // below, so no menu item there carries ctrl N.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{null, "새 파일 만들기", "new", "ctrl N", null, null, null, "NONE", null, "default", null, "새로운", "FALSE"});
        WmiCommand.registerCommand(cmd);

        // Registered with a label and tooltip, but the New submenu built below does not include
        // it.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"템플레이트(~T)...", "새 문서의 기초가 될 작업 템플레이트 선택", null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);

        // The label, the tooltip and the ctrl O accelerator are written out again in
        // buildOpenItem. Changing one place without the other makes the menu item disagree with
        // the registered resources.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"열기(~O)...", "파일 열기", "open", "ctrl O", null, null, "워크시트 선택...", "NONE", "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);

        // File.OpenCloud is registered here, and its resources are set again with the same array
        // values in the final block of this method.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"Open from Cloud...", "Double click to open file", null, null, null, null, "Opening Cloud...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // The URL-opening command gets a Korean label and tooltip plus an openurl name in the
        // third slot, but buildFileMenu adds no item for it.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"~Url 열기...", "웹에서 웹사이트 또는 워크시트 열기", "openurl", null, null, null, "URL 열기...", "NONE", "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);

        // The accelerator shift ctrl F4 here and ctrl F4 for File.CloseTab are both set again on
        // the menu items. The two shortcuts stay distinct only if both places keep them apart.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"창 닫기(~W)", "현재 워크시트 창 닫기", null, "shift ctrl F4", null, null, "창 닫기...", "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"문서 닫기(~C)", "현 문서 닫기", null, "ctrl F4", null, null, "탭 닫기...", "NONE", "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);

        // File.CloseOtherTabs gets no text at all. Every slot is null except the NONE, FALSE,
        // default and FALSE entries.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{null, null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);

        // Save, Save As, Save To Cloud and Export all pass 2 and WRITE. Only Save fills the third
        // slot, with save.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"저장(~S)", "활성 파일 저장", "save", "ctrl S", null, null, "워크시트 저장...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"다른 이름으로 저장(~A)...", "활성 워크시트를 새 파일에 저장", null, "shift ctrl S", null, null, "워크시트 저장...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Its resource array is repeated verbatim in the final block, which runs the same
        // setResources again on this name.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"Save To Cloud...", "Save the active worksheet to Cloud", null, null, null, null, "Saving Worksheet...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"내보내기(~E)...", "워크시트를 다른 형식으로 내보내기", null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Export Code and Import Code pass 1 but leave the eighth entry null. The 0/1/2 pairing
        // with NONE/READ/WRITE therefore holds only where that entry is filled.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"~Export Code...", "Export code to a text file", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // File.ImportCode is registered here and then revisited in the final block with an
        // identical array.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode", "File.ImportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"Import Code...", "Import code from a text file at the current cursor position.", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // File.Send pairs 1 with READ. Its label marks a lowercase ~d, and buildSendItem matches
        // it with setMnemonic('d').
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"보내기(~d)...", "현재 워크시트를 email 첨부로 보내기", "send", null, null, null, "워크시트 보내기...", "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Exit carries only a label and the alt F4 accelerator string, which buildExitItem sets
        // again on the menu item.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"나가기(~x)", null, null, "alt F4", null, null, null, "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);

        // Its name sits under File.Open_Recent, and buildRecentMenu places it after the ten
        // recent-file slots.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"백업 복구 저장(~R)", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // None of the Mac-named save and export commands is added by buildFileMenu. The classic
        // variant passes 1 with READ, while the standard one below passes 2 with WRITE.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"고전 워크시트로 저장...", null, null, null, null, null, "워크시트 저장...", "READ", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"워크시트로 저장...", null, null, null, null, null, "워크시트 저장...", "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"Save As Workbook...", null, null, null, null, null, "Saving Workbook...", "READ", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // The handler names use the $ separator for a nested class, which is the binary-name form
        // that Class.forName expects.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"Standard Worksheet", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"Classic Worksheet", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"HTML", null, null, null, null, null, "워크시트 내보내는 중...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"LaTeX", null, null, null, null, null, "워크시트 내보내는 중...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"Maple 입력", null, null, null, null, null, "워크시트 내보내는 중...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"Maplet", null, null, null, null, null, "워크시트 내보내는 중...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"Maple 텍스트", null, null, null, null, null, "워크시트 내보내는 중...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"텍스트", null, null, null, null, null, "워크시트 내보내는 중...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"RTF", null, null, null, null, null, "워크시트 내보내는 중...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"Maple T.A.", null, null, null, null, null, "워크시트 내보내는 중...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Print uses ctrl P and Print_Setup uses shift ctrl P. Both strings are repeated in their
        // item builders.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"프린트(~P)...", "프린트", "print", "ctrl P", null, null, "워크시트 프린트...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"프린트 미리보기(~v)...", "프린트 미리보기", "printpreview", null, null, null, "워크시트 미리보기...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"페이지 설정(~g)...", null, null, "shift ctrl P", null, null, "페이지 레이아웃 구성...", "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Autosave has no label or tooltip, only progress text and READ. It is registered but
        // never put in the menu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{null, null, null, null, null, null, "워크시트 자동 저장 중...", "READ", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // The four hyperlink commands, like File.Properties below, fill the sixth slot that every
        // other command leaves null. None of them is added to the File menu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"따라가기", "하이퍼링크 따라가기", null, null, null, "하이퍼링크 따라가기", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"따라가기", "이 창에서 하이퍼링크 열기", null, null, null, "하이퍼링크 열기", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"새 창에서 열기", "새 창에서 하이퍼링크 열기", null, null, null, "하이퍼링크 열기", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"새 탭에서 열기", "새 탭에서 하이퍼링크 열기", null, null, null, "하이퍼링크 열기", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // The clear-list command is a concrete WmiFileMruList.WmiClearMruList rather than a proxy.
        // It is not registered here; instead it is stored under its own getName(). The final block
        // looks it up as File.Open_Recent.ClearMRU, so it is registered there only if getName()
        // returns exactly that name.
        cmd = new WmiFileMruList.WmiClearMruList();
        pendingRecentCommands.put(cmd.getName(), cmd);

        // The arguments follow the same order as the single-line calls above: 1 for the varying
        // integer, and no access entry in the resources.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties",
                "Worksheet", 0, false, false,
                1, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"문서 속성...", null, null, null, null, "문서 속성 편집", null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Only the default entry is set. This command is registered but has no label and no menu
        // item.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir",
                "Worksheet", 0, false, false,
                1, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Apply resources to commands that may already exist; only those created here get registered
        cmd = (WmiCommand) pendingRecentCommands.get("File.OpenCloud");
        // toRegister records where cmd came from. It is true for an object taken from
        // pendingRecentCommands, which has not been registered yet, and false for a proxy fetched
        // from the registry, which only needs new resources.
        boolean toRegister = true;
        // On a miss in the map, the code falls back to the File.OpenCloud proxy registered above.
        // In that case its resources are replaced without registering it a second time.
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("File.OpenCloud");
            toRegister = false;
        }
        // If neither the map nor the registry yields a command, the whole block does nothing.
        if (cmd != null) {
            cmd.setResources(new String[]{"Open from Cloud...", "Double click to open file", null, null, null, null, "Opening Cloud...", "NONE", null, "default", null, null, null});
            if (toRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // The same lookup-then-update pattern for File.SaveToCloud. The array matches the one set
        // when the command was first registered.
        cmd = (WmiCommand) pendingRecentCommands.get("File.SaveToCloud");
        toRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("File.SaveToCloud");
            toRegister = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Save To Cloud...", "Save the active worksheet to Cloud", null, null, null, null, "Saving Worksheet...", "WRITE", null, "default", null, null, null});
            if (toRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // File.ExportAs.PDF is not created anywhere in this method, so this block changes it only
        // if that name is already in pendingRecentCommands or in the registry; otherwise nothing
        // happens. Its eighth entry is null, unlike the WRITE used by the other ExportAs entries.
        cmd = (WmiCommand) pendingRecentCommands.get("File.ExportAs.PDF");
        toRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("File.ExportAs.PDF");
            toRegister = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"PDF", null, null, null, null, null, "Exporting Worksheet...", null, null, "default", null, null, null});
            if (toRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // For File.ImportCode the fallback finds the proxy registered earlier, whose resources
        // already equal this array.
        cmd = (WmiCommand) pendingRecentCommands.get("File.ImportCode");
        toRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("File.ImportCode");
            toRegister = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Import Code...", "Import code from a text file at the current cursor position.", null, null, null, null, null, null, null, "default", null, null, null});
            if (toRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // If the WmiClearMruList stored above is keyed under this name, it receives its label with
        // ~C and is registered here for the first time. On a miss, an existing registry entry only
        // gets the label. The C matches setMnemonic('C') in buildClearMruItem.
        cmd = (WmiCommand) pendingRecentCommands.get("File.Open_Recent.ClearMRU");
        toRegister = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
            toRegister = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"지우기(~C)", null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
            if (toRegister) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // This is reached only on the normal path, after every registration has run.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Fills the JMenu passed in rather than creating one, so the caller owns the menu and decides
     * where it goes. Nothing here calls loadCommands; any command whose lookup returns null when
     * this runs is left out.
     */
    public void buildMenu(JMenu menu) {
        this.buildFileMenu(menu);
    }

    /**
     * Sets the top-level order: the New submenu, the open items, the close items, the save and
     * export items, the Recent submenu, the print items, Properties and Exit, with separators
     * between the groups. The null checks keep a missing item from adding anything, but separators
     * are added regardless.
     */
    private void buildFileMenu(JMenu menu) {
        JMenu submenu = null;
        JMenuItem item = null;

        // The mnemonic F matches the (F) written into the title text. setMnemonic does not parse
        // the text, so both must change together.
        menu.setText("파일(F)");
        menu.setMnemonic('F');

        // New
        submenu = new JMenu();
        // The New submenu is always added, even if every item inside it comes back null, because
        // only its items are checked.
        this.buildNewMenu(submenu);
        menu.add(submenu);

        // Open
        item = this.buildOpenItem(menu);
        // The same reference is reused for each item, and every builder returns either a finished
        // item or null.
        if (item != null) {
            menu.add(item);
        }
        
        // Open from Cloud
        item = this.buildOpenCloudItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separators are added unconditionally. If both close builders returned null, the menu
        // would show two separators in a row.
        menu.addSeparator();

        // Close Tab
        item = this.buildCloseTabItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Close
        item = this.buildCloseItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Save
        item = this.buildSaveItem(menu);
        // Save, Save As, Save To Cloud, Export and Send form one group, in that order.
        if (item != null) {
            menu.add(item);
        }

        // Save As
        item = this.buildSaveAsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        // Save To Cloud
        item = this.buildSaveToCloudItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        // Export As
        item = this.buildExportAsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Send
        item = this.buildSendItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Recent
        submenu = new JMenu();
        // Like the New submenu, the Recent submenu is filled in place and always added, whatever
        // its slots resolve to.
        this.buildRecentMenu(submenu);
        menu.add(submenu);

        menu.addSeparator();

        // Print
        item = this.buildPrintItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Print Preview
        item = this.buildPrintPreviewItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Print Setup
        item = this.buildPrintSetupItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Properties
        item = this.buildPropertiesItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Exit
        item = this.buildExitItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Builds the New submenu in place: its title and mnemonic, then a leading separator, then the
     * four workbook items. If all four lookups fail, the submenu holds only that separator.
     */
    private void buildNewMenu(JMenu menu) {
        JMenuItem item = null;

        menu.setText("새로 만들기(N)");
        menu.setMnemonic('N');

        menu.addSeparator();

        // New Workbook Document
        item = this.buildNewWorkbookDocumentItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // New Workbook Worksheet
        item = this.buildNewWorkbookWorksheetItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // New Workbook Folder
        item = this.buildNewWorkbookFolderItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // New Workbook Maple Code
        item = this.buildNewWorkbookMplItem(menu);
        if (item != null) {
            menu.add(item);
        }           
    }

    /**
     * This is the typical item builder. It fetches the proxy by the name registered in
     * loadCommands, lets the proxy create the item with a fixed label, wires the proxy itself as
     * the action listener, sets the tooltip, and finally passes the menu and item to
     * addMenuListeners. It returns null when either the lookup or createMenuItem yields null.
     */
    private JMenuItem buildNewWorkbookDocumentItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Document in Workbook");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Create a new worksheet based on the document template as part of the active workbook");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The label and tooltip here repeat the first two resource entries given to
     * File.New.WorkbookWks.
     */
    private JMenuItem buildNewWorkbookWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Worksheet in Workbook");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Create a new blank worksheet as part of the active workbook");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Same steps for the workbook folder command, again with English text and no mnemonic or
     * accelerator.
     */
    private JMenuItem buildNewWorkbookFolderItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Folder in Workbook");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Create a new folder as part of the active workbook");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The last of the four workbook items. Its label and tooltip match the File.New.WorkbookMpl
     * resources.
     */
    private JMenuItem buildNewWorkbookMplItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Maple Code Attachment");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Create a new Maple Code Attachment as part of the active workbook");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Adds a mnemonic and an accelerator on top of the common steps. The label's (O) matches
     * setMnemonic('O'), and ctrl O repeats the fourth resource entry given to File.Open.
     */
    private JMenuItem buildOpenItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open", true);

        if (cmd != null) {
            item = cmd.createMenuItem("열기(O)...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("파일 열기");
                item.setMnemonic('O');
                // KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, and
                // setAccelerator(null) leaves the item without an accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * English label and tooltip, and no mnemonic or accelerator, mirroring the File.OpenCloud
     * resources.
     */
    private JMenuItem buildOpenCloudItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.OpenCloud", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Open from Cloud...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Double click to open file");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }    

    /**
     * Close Tab uses ctrl F4 and mnemonic C, while Close below uses shift ctrl F4 and W.
     */
    private JMenuItem buildCloseTabItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.CloseTab", true);

        if (cmd != null) {
            item = cmd.createMenuItem("문서 닫기(C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("현 문서 닫기");
                item.setMnemonic('C');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The (W) in the label and setMnemonic('W') must match for the underline to land on that
     * letter.
     */
    private JMenuItem buildCloseItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Close", true);

        if (cmd != null) {
            item = cmd.createMenuItem("창 닫기(W)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("현재 워크시트 창 닫기");
                item.setMnemonic('W');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ctrl S and mnemonic S. The tooltip repeats the File.Save resource.
     */
    private JMenuItem buildSaveItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Save", true);

        if (cmd != null) {
            item = cmd.createMenuItem("저장(S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("활성 파일 저장");
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * shift ctrl S here pairs with ctrl S on Save. Both also appear in the resources set in
     * loadCommands.
     */
    private JMenuItem buildSaveAsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.SaveAs", true);

        if (cmd != null) {
            item = cmd.createMenuItem("다른 이름으로 저장(A)...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("활성 워크시트를 새 파일에 저장");
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl S"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * English text only, and no mnemonic or accelerator.
     */
    private JMenuItem buildSaveToCloudItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.SaveToCloud", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Save To Cloud...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Save the active worksheet to Cloud");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The export item gets mnemonic E but no accelerator, consistent with its resources leaving
     * the fourth slot null.
     */
    private JMenuItem buildExportAsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs", true);

        if (cmd != null) {
            item = cmd.createMenuItem("내보내기(E)...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("워크시트를 다른 형식으로 내보내기");
                item.setMnemonic('E');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * setMnemonic(char) maps a lowercase letter to its uppercase key, so 'd' acts as D and
     * underlines the first d in the label.
     */
    private JMenuItem buildSendItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Send", true);

        if (cmd != null) {
            item = cmd.createMenuItem("보내기(d)...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("현재 워크시트를 email 첨부로 보내기");
                item.setMnemonic('d');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets the title, then ten numbered slots, a separator, Restore Backup and Clear. Each slot is
     * independent: if only FileMRU1 to FileMRU3 resolve, the submenu shows those three, then the
     * separator and the last two items.
     */
    private void buildRecentMenu(JMenu menu) {
        JMenuItem item = null;

        menu.setText("최근 문서(m)");
        menu.setMnemonic('m');

        // MRU 1
        item = this.buildRecentFileMru1Item(menu);
        if (item != null) {
            menu.add(item);
        }

        // MRU 2
        item = this.buildRecentFileMru2Item(menu);
        if (item != null) {
            menu.add(item);
        }

        // MRU 3
        item = this.buildRecentFileMru3Item(menu);
        if (item != null) {
            menu.add(item);
        }

        // MRU 4
        item = this.buildRecentFileMru4Item(menu);
        if (item != null) {
            menu.add(item);
        }

        // MRU 5
        item = this.buildRecentFileMru5Item(menu);
        if (item != null) {
            menu.add(item);
        }
        // MRU 6
        item = this.buildRecentFileMru6Item(menu);
        if (item != null) {
            menu.add(item);
        }

        // MRU 7
        item = this.buildRecentFileMru7Item(menu);
        if (item != null) {
            menu.add(item);
        }

        // MRU 8
        item = this.buildRecentFileMru8Item(menu);
        if (item != null) {
            menu.add(item);
        }

        // MRU 9
        item = this.buildRecentFileMru9Item(menu);
        if (item != null) {
            menu.add(item);
        }

        // MRU 10
        item = this.buildRecentFileMru10Item(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Restore Backup
        item = this.buildRestoreBackupItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Clear MRU
        item = this.buildClearMruItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * The FileMRU commands are not created in loadCommands, so a slot appears only if a proxy with
     * that name is found when the menu is built. The string passed to createMenuItem is the slot
     * name itself, and no tooltip, mnemonic or accelerator is set.
     */
    private JMenuItem buildRecentFileMru1Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);

        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU1");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Second slot, identical to the first except for the name looked up.
     */
    private JMenuItem buildRecentFileMru2Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);

        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU2");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Third slot; a null lookup drops only this slot.
     */
    private JMenuItem buildRecentFileMru3Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);

        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU3");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fourth slot, built with the same steps as the others.
     */
    private JMenuItem buildRecentFileMru4Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);

        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU4");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fifth slot, with its name passed to createMenuItem as-is.
     */
    private JMenuItem buildRecentFileMru5Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);

        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU5");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sixth slot. It is added after the fifth only when both resolve.
     */
    private JMenuItem buildRecentFileMru6Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);

        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU6");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Seventh slot, again without any accelerator.
     */
    private JMenuItem buildRecentFileMru7Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);

        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU7");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Eighth slot, same pattern.
     */
    private JMenuItem buildRecentFileMru8Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);

        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU8");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Ninth slot, same pattern.
     */
    private JMenuItem buildRecentFileMru9Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);

        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU9");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The tenth and last slot. Any further names are never looked up here, so at most ten recent
     * entries can appear.
     */
    private JMenuItem buildRecentFileMru10Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);

        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU10");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The command is registered in loadCommands under File.Open_Recent. Mnemonic R matches the ~R
     * in its label resource.
     */
    private JMenuItem buildRestoreBackupItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);

        if (cmd != null) {
            item = cmd.createMenuItem("백업 복구 저장(R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Looks up File.Open_Recent.ClearMRU, the name the final block of loadCommands updates. Its
     * mnemonic C does not clash with Close Tab's C, because the two sit in different menus.
     */
    private JMenuItem buildClearMruItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);

        if (cmd != null) {
            item = cmd.createMenuItem("지우기(C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ctrl P and mnemonic P. The one-word tooltip repeats the File.Print resource.
     */
    private JMenuItem buildPrintItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Print", true);

        if (cmd != null) {
            item = cmd.createMenuItem("프린트(P)...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("프린트");
                item.setMnemonic('P');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Lowercase 'v' acts as V, and no accelerator is set, matching the null fourth resource entry.
     */
    private JMenuItem buildPrintPreviewItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.PrintPreview", true);

        if (cmd != null) {
            item = cmd.createMenuItem("프린트 미리보기(v)...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("프린트 미리보기");
                item.setMnemonic('v');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * shift ctrl P with mnemonic g. There is no tooltip, since the File.Print_Setup resources have
     * none.
     */
    private JMenuItem buildPrintSetupItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Print_Setup", true);

        if (cmd != null) {
            item = cmd.createMenuItem("페이지 설정(g)...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('g');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl P"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only, with no tooltip, mnemonic or accelerator. The label matches the first resource
     * entry of File.Properties.
     */
    private JMenuItem buildPropertiesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Properties", true);

        if (cmd != null) {
            item = cmd.createMenuItem("문서 속성...");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic x and the alt F4 accelerator, both matching the File.Exit resources registered in
     * loadCommands.
     */
    private JMenuItem buildExitItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Exit", true);

        if (cmd != null) {
            item = cmd.createMenuItem("나가기(x)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('x');
                item.setAccelerator(KeyStroke.getKeyStroke("alt F4"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
