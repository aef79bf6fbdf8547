/*
 * Registers the File menu's commands with Korean and English resource strings, then builds a Swing
 * File menu from those commands. loadCommands creates each WmiCommandProxy from a class name
 * string, gives it a 13-slot resource array and registers it under a dotted command name. It turns
 * auto-registration off for the whole load, then runs a second pass that re-applies resources to a
 * few names. buildMenu finds commands by those same names through WmiCommand.getCommandProxy, asks
 * each for a JMenuItem and wires the command in as the item's listener; a name that yields no
 * command or no item simply drops that item. Labels, tooltips, mnemonics and accelerators are
 * written twice, once in the resource arrays and once in the item builders, so the two copies have
 * to be changed together.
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
 * Korean language version of the File menu
 */

public class FileMenuUnix_ko implements WmiMenuBuilder
{
	/**
	 * Load commands required to build the Korean version of the File menu
	 */
	@Override
	public boolean loadCommands()
	{
		// Reports progress through WmiWorksheet.progress before any command is created, so a load
		// that stops early can be told apart from one that never started.
		WmiWorksheet.progress("loadCommands in FileMenuUnix_ko.java");
		WmiCommand cmd = null;
		// Local holding area keyed by command name, for a command that is created here but
		// registered only after the second pass sets its resources. Only the WmiClearMruList
		// object is ever put in it, and the map is dropped when the method returns.
		HashMap registry = new HashMap();
		// Paired with setAutoRegister(true) at the end of the method. Every command in between
		// goes through an explicit registerCommand call, except the MRU-clear object held in the
		// local map.
		WmiCommand.setAutoRegister(false);

		// Worksheet(mode)
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet","File.New.Wks","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		// The resource array has 13 slots. Compared with the builders below, slot 0 matches the
		// item label with ~ in front of the mnemonic letter (here W), slot 1 matches the tooltip
		// and slot 3 matches the accelerator string. Slot 7 is always one of "NONE", "READ",
		// "WRITE" or null, and slot 9 is "default" in every entry.
		cmd.setResources(new String [] { "워크시트 모드(~W)", "새로 빈 워크시트 만들기", null, null, null, null, "새 워크시트 열기...", "NONE", null, "default", null, null, "FALSE" } );
		WmiCommand.registerCommand(cmd);

		// Document(mode)
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument","File.New.Document","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		// Same shape as the worksheet-mode entry. Only the proxied class, the command name, the ~D
		// label and the texts differ; slot 12 is "FALSE" in both.
		cmd.setResources(new String [] { "문서 모드(~D)", "문서 템플레이트로 새 워크시트 만들기", null, null, null, null, "새 문서 열기...", "NONE", null, "default", null, null, "FALSE" } );
		WmiCommand.registerCommand(cmd);

		// Document In Workbook
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument","File.New.WorkbookDocument","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		// The three workbook entries and the code-attachment entry carry English texts and null in
		// slot 12, where the two Korean entries above hold "FALSE". Their labels and tooltips are
		// repeated word for word in buildDocumentInWorkbookItem and the three builders after it.
		cmd.setResources(new String [] { "Document in Workbook", "Create a new worksheet based on the document template as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// Worksheet In Workbook
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet","File.New.WorkbookWks","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "Worksheet in Workbook", "Create a new blank worksheet as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// Folder In Workbook
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder","File.New.WorkbookFolder","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "Folder in Workbook", "Create a new folder as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// Create a new Maple Code Attachment within the Workbook
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode","File.New.WorkbookMpl","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "Maple Code Attachment", "Create a new Maple Code Attachment as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// Unlike the entries above, slot 0 is null while slots 2, 3 and 11 are filled, with "ctrl
		// N" in slot 3 as the only keystroke string among the new-file commands.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc","File.New.WksOrDoc","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { null, "새 파일 만들기", "new", "ctrl N", null, null, null, "NONE", null, "default", null, "새로운", "FALSE" } );
		WmiCommand.registerCommand(cmd);

		// Template...
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate","File.New.FromTemplate","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "템플레이트(~T)...", "새 문서의 기초가 될 작업 템플레이트 선택" , null, null, null, null, null, "NONE", null, "default", null, null, "FALSE" } );
		WmiCommand.registerCommand(cmd);

		// The "ctrl O" in slot 3 and the O after ~ in slot 0 reappear in buildOpenItem, which sets
		// them on the JMenuItem directly. Changing one copy without the other makes the registered
		// resources and the visible item disagree.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen","File.Open","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "열기(~O)...", "파일 열기", "open", "ctrl O", null, null, "워크시트 선택...", "NONE", "FALSE", "default", null, null, "FALSE" } );
		WmiCommand.registerCommand(cmd);

		// Registered here with English texts. The second pass below applies this same array to
		// "File.OpenCloud" again.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen","File.OpenCloud","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "Open from Cloud...", "Double click to open file", null, null, null, null, "Opening Cloud...", "NONE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		//Open Url
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl","File.OpenUrl","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		// Slot 3 is null, so no keystroke string is given, and the ~ sits at the start of the
		// label, marking the U of Url.
		cmd.setResources(new String [] { "~Url 열기...", "웹에서 웹사이트 또는 워크시트 열기", "openurl", null, null, null, "URL 열기...", "NONE", "FALSE", "default", null, null, "FALSE" } );
		WmiCommand.registerCommand(cmd);

		// Close
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose","File.Close","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		// The window close uses shift ctrl F4, which keeps it apart from Close Tab's plain ctrl F4
		// two entries below; buildCloseItem repeats the same keystroke string.
		cmd.setResources(new String [] { "창 닫기(~W)", "현재 워크시트 창 닫기", null, "shift ctrl F4", null, null, "창 닫기...", "NONE", null, "default", null, null, "FALSE" } );
		WmiCommand.registerCommand(cmd);

		// Close Tab
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab","File.CloseTab","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "문서 닫기(~C)", "현 문서 닫기", null, "ctrl F4", null, null, "탭 닫기...", "NONE", "FALSE", "default", null, null, "FALSE" } );
		WmiCommand.registerCommand(cmd);

		// Close Other Tabs
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs","File.CloseOtherTabs","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		// Every text slot is null; only slots 7, 8, 9 and 12 are filled, the same fixed values the
		// Close Tab entry above uses.
		cmd.setResources(new String [] { null, null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, "FALSE" } );
		WmiCommand.registerCommand(cmd);

		// The seventh constructor argument is 2 here. Across this method, 2 always appears with
		// "WRITE" in slot 7, 1 with "READ" or a null slot 7, and 0 with "NONE", so a new entry
		// that keeps this pairing matches the rest of the table.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave","File.Save","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "저장(~S)", "활성 파일 저장", "save", "ctrl S", null, null, "워크시트 저장...", "WRITE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// No keystroke in slot 3 and no accelerator in buildSaveAsItem; only the A mnemonic is
		// shared between the two copies.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs","File.SaveAs","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "다른 이름으로 저장(~A)...", "활성 워크시트를 새 파일에 저장", null, null, null, null, "워크시트 저장...", "WRITE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// Registered here with English texts. The second pass applies the identical array to
		// "File.SaveToCloud" again.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave","File.SaveToCloud","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "Save To Cloud...", "Save the active worksheet to Cloud", null, null, null, null, "Saving Worksheet...", "WRITE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// The File.ExportAs.* entries further down use names that extend this one and nested
		// classes of WmiMacWorksheetFileExportAs.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport","File.ExportAs","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "내보내기(~E)...", "워크시트를 다른 형식으로 내보내기", null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// The export and import code entries leave slots 7 and 8 null with a 1 in the seventh
		// argument. The same holds only for File.Properties and File.ChooseCurrentdir among the
		// first-pass entries.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode","File.ExportCode","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "~Export Code...", "Export code to a text file", null, null, null, null, null, null, null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// The second pass applies this array, unchanged, to "File.ImportCode" again.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode","File.ImportCode","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "Import Code...", "Import code from a text file at the current cursor position.", null, null, null, null, null, null, null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// Slot 2 holds one of the short lowercase names ("new", "open", "openurl", "save", "send",
		// "print", "printpreview") that only some entries fill. The 'd' mnemonic is lowercase both
		// here and in buildSendItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend","File.Send","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "보내기(~d)...", "현재 워크시트를 email 첨부로 보내기", "send", null, null, null, "워크시트 보내기...", "READ", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// "alt F4" matches the accelerator in buildExitItem. Slot 1 is null, and buildExitItem
		// sets no tooltip either.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit","File.Exit","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "나가기(~x)", null, null, "alt F4", null, null, null, "NONE", null, "default", null, null, "FALSE" } );
		WmiCommand.registerCommand(cmd);

		// The name sits under File.Open_Recent, and buildRecentMenu places this item in the
		// recent-files submenu after its separator. The label and the R mnemonic match
		// buildRestoreBackupItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup","File.Open_Recent.RestoreBackup","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "백업 복구 저장(~R)", null, null, null, null, null, null, "NONE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// Among these WmiMac save entries, the classic and workbook saves use 1 with "READ" and
		// the standard save uses 2 with "WRITE", keeping the same pairing as the rest of the
		// table.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic","File.MacSaveAsClassic","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "고전 워크시트로 저장...", null, null, null, null, null, "워크시트 저장...", "READ", "FALSE", "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard","File.MacSaveAsStandard","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "워크시트로 저장...", null, null, null, null, null, "워크시트 저장...", "WRITE", "FALSE", "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs","File.MacSaveAsWorkbook","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "Save As Workbook...", null, null, null, null, null, "Saving Workbook...", "READ", "FALSE", "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// The class string uses Java's binary name form, with $ between the outer class and the
		// nested class, so it must keep the $ rather than a dot.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard","File.ExportAs.Standard","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "Standard Worksheet", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic","File.ExportAs.Classic","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "Classic Worksheet", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// From HTML onward, the export entries carry a Korean slot 6 text, while Standard and
		// Classic above carry the English one.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML","File.ExportAs.HTML","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "HTML", null, null, null, null, null, "워크시트 내보내는 중...", "WRITE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX","File.ExportAs.LaTeX","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "LaTeX", null, null, null, null, null, "워크시트 내보내는 중...", "WRITE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput","File.ExportAs.MapleInput","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "Maple 입력", null, null, null, null, null, "워크시트 내보내는 중...", "WRITE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet","File.ExportAs.Maplet","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "Maplet", null, null, null, null, null, "워크시트 내보내는 중...", "WRITE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText","File.ExportAs.MapleText","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "Maple 텍스트", null, null, null, null, null, "워크시트 내보내는 중...", "WRITE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText","File.ExportAs.PlainText","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "텍스트", null, null, null, null, null, "워크시트 내보내는 중...", "WRITE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF","File.ExportAs.RTF","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "RTF", null, null, null, null, null, "워크시트 내보내는 중...", "WRITE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA","File.ExportAs.MapleTA","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "Maple T.A.", null, null, null, null, null, "워크시트 내보내는 중...", "WRITE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// "ctrl P" and the P mnemonic reappear in buildPrintItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint","File.Print","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "프린트(~P)...", "프린트", "print", "ctrl P", null, null, "워크시트 프린트...", "NONE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview","File.PrintPreview","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "프린트 미리보기(~v)...", "프린트 미리보기", "printpreview", null, null, null, "워크시트 미리보기...", "NONE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// The seventh argument is 1 with "READ", unlike Print and Print Preview, which use 0 with
		// "NONE".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup","File.Print_Setup","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "페이지 설정(~g)...", null, null, null, null, null, "페이지 레이아웃 구성...", "READ", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// Autosave
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave","File.Autosave","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		// Only slot 6, slot 7 ("READ"), slot 8 ("FALSE") and slot 9 are set; slots 0 and 1 are
		// null.
		cmd.setResources(new String [] { null, null, null, null, null, null, "워크시트 자동 저장 중...", "READ", "FALSE", "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// Hyperlink follow (default)
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink","File.FollowHLDefault","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		// The four hyperlink entries fill slot 5. The only other first-pass entry that does so is
		// File.Properties.
		cmd.setResources(new String [] { "따라가기", "하이퍼링크 따라가기", null, null, null, "하이퍼링크 따라가기", null, "NONE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// Hyperlink follow same window
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame","File.FollowHLSame","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "따라가기", "이 창에서 하이퍼링크 열기", null, null, null, "하이퍼링크 열기", null, "NONE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// Hyperlink in new window
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow","File.FollowHLNewWindow","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "새 창에서 열기", "새 창에서 하이퍼링크 열기", null, null, null, "하이퍼링크 열기", null, "NONE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// Hyperlink in new tab
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab","File.FollowHLNewTab","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		cmd.setResources(new String [] { "새 탭에서 열기", "새 탭에서 하이퍼링크 열기", null, null, null, "하이퍼링크 열기", null, "NONE", null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// Clear MRU list
		cmd = new WmiFileMruList.WmiClearMruList();
		// Not registered here: the object is parked in the local map under its own getName(). The
		// second pass sets its resources and then registers it, but only if one of that pass's
		// lookups uses the same key. If none does, this method never registers it.
		registry.put(cmd.getName(), cmd);
			
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag","File.Properties","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		// Slot 0 matches the label in buildPropertiesItem. Because the label has no ~, that
		// builder sets no mnemonic.
		cmd.setResources(new String [] { "문서 속성...", null, null, null, null, "문서 속성 편집", null, null, null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir","File.ChooseCurrentdir","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		// Registered with no texts at all; slot 9 is the only slot that is filled.
		cmd.setResources(new String [] { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
		WmiCommand.registerCommand(cmd);

		// Re-apply resources; only commands held in the local registry are registered again

		// Open Cloud
		cmd = (WmiCommand)registry.get("File.OpenCloud");
		// A hit in the local map means the command was created in this method and still awaits
		// registration. A miss falls back to the proxy already registered under the name and only
		// refreshes its resources.
		boolean registerCmd = true;
		if(cmd==null){
			// The null check below covers a lookup that finds nothing; in that case the whole
			// block is skipped.
			cmd = WmiCommand.getCommandProxy("File.OpenCloud");
			registerCmd = false;
		}
		if(cmd!=null){
			// This is the same array the first pass gave "File.OpenCloud".
			cmd.setResources(new String [] { "Open from Cloud...", "Double click to open file", null, null, null, null, "Opening Cloud...", "NONE", null, "default", null, null, null } );
			// registerCmd is false on the fallback path, so a proxy found through getCommandProxy
			// is not registered a second time.
			if(registerCmd){
				WmiCommand.registerCommand(cmd);
			}
		}

		// Save To Cloud
		cmd = (WmiCommand)registry.get("File.SaveToCloud");
		// The flag is reset for every block. Otherwise a miss in an earlier block would leave it
		// false and stop a map hit here from being registered.
		registerCmd = true;
		if(cmd==null){
			cmd = WmiCommand.getCommandProxy("File.SaveToCloud");
			registerCmd = false;
		}
		if(cmd!=null){
			cmd.setResources(new String [] { "Save To Cloud...", "Save the active worksheet to Cloud", null, null, null, null, "Saving Worksheet...", "WRITE", null, "default", null, null, null } );
			if(registerCmd){
				WmiCommand.registerCommand(cmd);
			}
		}

		// PDF ExportAs
		cmd = (WmiCommand)registry.get("File.ExportAs.PDF");
		// "File.ExportAs.PDF" is never created in this method. This block therefore acts only if
		// some command is already registered under that name, and does nothing when
		// getCommandProxy returns null.
		registerCmd = true;
		if(cmd==null){
			cmd = WmiCommand.getCommandProxy("File.ExportAs.PDF");
			registerCmd = false;
		}
		if(cmd!=null){
			// Unlike the other File.ExportAs.* entries, slot 7 is null here, and slot 6 is the
			// English export text.
			cmd.setResources(new String []{ "PDF",null,null,null,null,null,"Exporting Worksheet...",null,null,"default",null,null,null});
			if(registerCmd){
				WmiCommand.registerCommand(cmd);
			}
		}
		
		// Import Code
		cmd = (WmiCommand)registry.get("File.ImportCode");
		registerCmd = true;
		if(cmd==null){
			cmd = WmiCommand.getCommandProxy("File.ImportCode");
			registerCmd = false;
		}
		if(cmd!=null){
			// Identical to the first-pass array for this name.
			cmd.setResources(new String [] { "Import Code...", "Import code from a text file at the current cursor position.", null, null, null, null, null, null, null, "default", null, null, null } );
			if(registerCmd){
				WmiCommand.registerCommand(cmd);
			}
		}

		//Clear MRU list
		cmd = (WmiCommand)registry.get("File.Open_Recent.ClearMRU");
		registerCmd = true;
		if(cmd==null){
			cmd = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
			registerCmd = false;
		}
		if(cmd!=null){
			// The C after ~ matches the 'C' mnemonic in buildClearMruItem, and slot 12 is "FALSE"
			// like the Korean entries of the first pass.
			cmd.setResources(new String [] { "지우기(~C)", null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE" } );
			if(registerCmd){
				WmiCommand.registerCommand(cmd);
			}
		}
		// Auto-registration is switched back on only after both passes. If any call above throws,
		// the method leaves before this line with auto-registration still off.
		WmiCommand.setAutoRegister(true);
		// Every path that reaches the end returns true; the method has no false result.
		return true;
	}

	/**
	 * Construct the Korean language version of the File Menu
	 * @param menu the menu object to fill in
	 */
	@Override
	public void buildMenu(JMenu menu)
	{
		// Fills the given menu in place. Every item comes from getCommandProxy lookups by the
		// names used in loadCommands.
		this.buildFileMenu(menu);
	}

	/*
	 * File menu
	 */
	private void buildFileMenu(JMenu menu)
	{
		// The (F) in the text and the 'F' mnemonic are set separately; Swing underlines the first
		// occurrence of the mnemonic character in the text.
		menu.setText("파일(F)");
		menu.setMnemonic('F');
		JMenuItem menuItem = null;
		JMenu subMenu = null;

		// A new JMenu is filled by buildNewMenu before it is added. subMenu is later reassigned to
		// a second new JMenu for the recent files.
		subMenu = new JMenu();
		this.buildNewMenu(subMenu);
		menu.add(subMenu);

		// Each builder returns null when the command is not found or createMenuItem returns null.
		// The check then drops that one item without affecting the rest of the menu.
		menuItem = this.buildOpenItem(menu);
		if (menuItem != null) menu.add(menuItem);

//		Cloud
		 menuItem = this.buildOpenCloudItem(menu);
		 if(menuItem!=null) menu.add(menuItem);
						
		// Separators are added unconditionally, so one stays in place even if every item around it
		// was dropped.
		menu.addSeparator();

		// Close Tab comes before the window Close, matching their ctrl F4 and shift ctrl F4
		// accelerators.
		menuItem = this.buildCloseTabItem(menu);
		if (menuItem != null) menu.add(menuItem);

		menuItem = this.buildCloseItem(menu);
		if (menuItem != null) menu.add(menuItem);

		menu.addSeparator();

		// Save group, in order: Save, Save As, Save To Cloud, Export and Send, each one
		// independently optional.
		menuItem = this.buildSaveItem(menu);
		if (menuItem != null) menu.add(menuItem);

		menuItem = this.buildSaveAsItem(menu);
		if (menuItem != null) menu.add(menuItem);
		
//		Cloud
		menuItem = this.buildSaveToCloudItem(menu);
		if (menuItem != null) menu.add(menuItem);
		
		menuItem = this.buildExportAsItem(menu);
		if (menuItem != null) menu.add(menuItem);

		menuItem = this.buildSendItem(menu);
		if (menuItem != null) menu.add(menuItem);

		menu.addSeparator();

		// This is a fresh JMenu, so reassigning subMenu leaves the New submenu added above
		// untouched.
		subMenu = new JMenu();
		this.buildRecentMenu(subMenu);
		menu.add(subMenu);

		menu.addSeparator();

		// Print group: Print, Print Preview and Page Setup, followed by Properties and Exit in
		// their own sections.
		menuItem = this.buildPrintItem(menu);
		if (menuItem != null) menu.add(menuItem);

		menuItem = this.buildPrintPreviewItem(menu);
		if (menuItem != null) menu.add(menuItem);

		menuItem = this.buildPrintSetupItem(menu);
		if (menuItem != null) menu.add(menuItem);

		menu.addSeparator();

		menuItem = this.buildPropertiesItem(menu);
		if (menuItem != null) menu.add(menuItem);

		menu.addSeparator();

	    // Exit is always the last entry, after the final separator.
	    menuItem = this.buildExitItem(menu);
	    if (menuItem != null) menu.add(menuItem);
	}

	private void buildNewMenu(JMenu menu)
	{
		// The submenu gets the N mnemonic and receives only the four workbook items.
		menu.setText("새로 만들기(N)");
		menu.setMnemonic('N');
		JMenuItem menuItem = null;

		// File New Workbook commands
		menu.addSeparator();

		// The separator added just before is the first entry of this submenu, because
		// buildFileMenu always passes a new, empty JMenu.
		menuItem = this.buildDocumentInWorkbookItem(menu);
		if (menuItem != null) menu.add(menuItem);

		menuItem = this.buildWorksheetInWorkbookItem(menu);
		if (menuItem != null) menu.add(menuItem);

		menuItem = this.buildFolderInWorkbookItem(menu);
		if (menuItem != null) menu.add(menuItem);

		menuItem = this.buildMapleCodeItem(menu);
		if (menuItem != null) menu.add(menuItem);
	}
	
	/**
	 * Looks up "File.New.WorkbookDocument" and builds an English-labelled item for it. Returns
	 * null when either the lookup or createMenuItem gives nothing; the label and tooltip repeat
	 * slots 0 and 1 of this command's resource array.
	 */
	private JMenuItem buildDocumentInWorkbookItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
		if(command != null)
		{
			// The label is passed to createMenuItem as text. The result is still checked, since
			// the code treats null as possible.
			menuItem = command.createMenuItem("Document in Workbook");
			if (menuItem != null)
			{
				// The command itself is the item's ActionListener, so choosing the item calls
				// straight back into it.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Create a new worksheet based on the document template as part of the active workbook");
				// addMenuListeners receives the parent menu before the caller adds this item to
				// it.
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same pattern for "File.New.WorkbookWks", with no mnemonic or accelerator.
	 */
	private JMenuItem buildWorksheetInWorkbookItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Worksheet in Workbook");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Create a new blank worksheet as part of the active workbook");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Same pattern for "File.New.WorkbookFolder", with English label and tooltip.
	 */
	private JMenuItem buildFolderInWorkbookItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Folder in Workbook");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Create a new folder as part of the active workbook");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Same pattern for "File.New.WorkbookMpl". Its label and tooltip repeat that entry's
	 * first-pass resources.
	 */
	private JMenuItem buildMapleCodeItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Maple Code Attachment");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Create a new Maple Code Attachment as part of the active workbook");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Follows the common pattern and adds the O mnemonic and the ctrl O accelerator, both copied
	 * from the "File.Open" resources.
	 */
	private JMenuItem buildOpenItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Open",true);
		if (command != null){
    		menuItem = command.createMenuItem("열기(O)...");
    		if (menuItem != null)
    		{
    			menuItem.addActionListener(command);
    			menuItem.setToolTipText("파일 열기");
    			menuItem.setMnemonic('O');
    			// KeyStroke.getKeyStroke returns null for a string it cannot parse, which leaves
    			// the item with no accelerator and raises no error.
    			menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
                command.addMenuListeners(menu, menuItem);
    		}
		}
		return menuItem;
	}
	
//	Cloud
	private JMenuItem buildOpenCloudItem(JMenu menu)
	{
		// English label and tooltip, the same strings as the "File.OpenCloud" resources. No
		// mnemonic or accelerator is set.
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.OpenCloud",true);
		if (command != null){
    		menuItem = command.createMenuItem("Open from Cloud...");
    		if (menuItem != null)
    		{
    			menuItem.addActionListener(command);
    			menuItem.setToolTipText("Double click to open file");
                command.addMenuListeners(menu, menuItem);
    		}
		}
		return menuItem;
	}

	/**
	 * Uses ctrl F4 for the tab, while buildCloseItem uses shift ctrl F4 for the whole window.
	 */
	private JMenuItem buildCloseTabItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.CloseTab", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("문서 닫기(C)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("현 문서 닫기");
				menuItem.setMnemonic('C');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The W mnemonic and shift ctrl F4 mirror slot 0 and slot 3 of "File.Close".
	 */
	private JMenuItem buildCloseItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Close", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("창 닫기(W)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("현재 워크시트 창 닫기");
				menuItem.setMnemonic('W');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * S mnemonic and ctrl S accelerator, mirroring the "File.Save" resources.
	 */
	private JMenuItem buildSaveItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Save",true);
		if (command != null){
    		menuItem = command.createMenuItem("저장(S)");
    		if (menuItem != null)
    		{
    			menuItem.addActionListener(command);
    			menuItem.setToolTipText("활성 파일 저장");
    			menuItem.setMnemonic('S');
    			menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
                command.addMenuListeners(menu, menuItem);
    		}
		}
		return menuItem;
	}

	/**
	 * Sets the A mnemonic but no accelerator, matching the null slot 3 of "File.SaveAs".
	 */
	private JMenuItem buildSaveAsItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.SaveAs",true);
		if (command != null){
    		menuItem = command.createMenuItem("다른 이름으로 저장(A)...");
    		if (menuItem != null)
    		{
    			menuItem.addActionListener(command);
    			menuItem.setToolTipText("활성 워크시트를 새 파일에 저장");
    			menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
    		}
		}
		return menuItem;
	}
	
//	Cloud
	private JMenuItem buildSaveToCloudItem(JMenu menu)
	{
		// English label and tooltip matching both the first-pass and second-pass arrays for
		// "File.SaveToCloud".
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.SaveToCloud",true);
		if (command != null){
    		menuItem = command.createMenuItem("Save To Cloud...");
    		if (menuItem != null)
    		{
    			menuItem.addActionListener(command);
    			menuItem.setToolTipText("Save the active worksheet to Cloud");
                command.addMenuListeners(menu, menuItem);
    		}
		}
		return menuItem;
	}

	/**
	 * E mnemonic only; the "File.ExportAs" resources also leave slot 3 null.
	 */
	private JMenuItem buildExportAsItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs",true);
		if (command != null){
    		menuItem = command.createMenuItem("내보내기(E)...");
    		if (menuItem != null)
    		{
    			menuItem.addActionListener(command);
    			menuItem.setToolTipText("워크시트를 다른 형식으로 내보내기");
    			menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
    		}
		}
		return menuItem;
	}

	/**
	 * setMnemonic turns the lowercase 'd' into the D key, and Swing underlines the d inside "(d)".
	 */
	private JMenuItem buildSendItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Send", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("보내기(d)...");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("현재 워크시트를 email 첨부로 보내기");
				menuItem.setMnemonic('d');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Adds the ten recent-file items in order 1 to 10, then a separator, then Restore Backup and
	 * Clear. Each item is dropped on its own if its command is missing.
	 */
	private void buildRecentMenu(JMenu menu)
	{
		// The lowercase 'm' maps to the M key, and Swing underlines the m inside "(m)".
		menu.setText("최근 문서(m)");
		menu.setMnemonic('m');
		JMenuItem menuItem = null;

	    menuItem = this.buildFileMru1Item(menu);
	    if (menuItem != null) menu.add(menuItem);

	    menuItem = this.buildFileMru2Item(menu);
	    if (menuItem != null) menu.add(menuItem);

	    menuItem = this.buildFileMru3Item(menu);
	    if (menuItem != null) menu.add(menuItem);

	    menuItem = this.buildFileMru4Item(menu);
	    if (menuItem != null) menu.add(menuItem);

	    menuItem = this.buildFileMru5Item(menu);
	    if (menuItem != null) menu.add(menuItem);

	    menuItem = this.buildFileMru6Item(menu);
	    if (menuItem != null) menu.add(menuItem);

	    menuItem = this.buildFileMru7Item(menu);
	    if (menuItem != null) menu.add(menuItem);

	    menuItem = this.buildFileMru8Item(menu);
	    if (menuItem != null) menu.add(menuItem);

	    menuItem = this.buildFileMru9Item(menu);
	    if (menuItem != null) menu.add(menuItem);

	    menuItem = this.buildFileMru10Item(menu);
	    if (menuItem != null) menu.add(menuItem);

	    menu.addSeparator();

	    menuItem = this.buildRestoreBackupItem(menu);
	    if (menuItem != null) menu.add(menuItem);

	    menuItem = this.buildClearMruItem(menu);
	    if (menuItem != null) menu.add(menuItem);
	}

	/**
	 * loadCommands creates none of the FileMRU commands, so this item exists only if
	 * getCommandProxy finds "File.Open_Recent.FileMRU1". The bare name is passed as the label,
	 * with no tooltip or mnemonic.
	 */
	private JMenuItem buildFileMru1Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU1");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Same as the first recent-file builder, for "File.Open_Recent.FileMRU2".
	 */
	private JMenuItem buildFileMru2Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU2");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Same as the first recent-file builder, for "File.Open_Recent.FileMRU3".
	 */
	private JMenuItem buildFileMru3Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU3");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Same as the first recent-file builder, for "File.Open_Recent.FileMRU4".
	 */
	private JMenuItem buildFileMru4Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU4");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Same as the first recent-file builder, for "File.Open_Recent.FileMRU5".
	 */
	private JMenuItem buildFileMru5Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU5");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Same as the first recent-file builder, for "File.Open_Recent.FileMRU6".
	 */
	private JMenuItem buildFileMru6Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU6");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Same as the first recent-file builder, for "File.Open_Recent.FileMRU7".
	 */
	private JMenuItem buildFileMru7Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU7");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Same as the first recent-file builder, for "File.Open_Recent.FileMRU8".
	 */
	private JMenuItem buildFileMru8Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU8");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Same as the first recent-file builder, for "File.Open_Recent.FileMRU9".
	 */
	private JMenuItem buildFileMru9Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU9");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Same as the first recent-file builder, for "File.Open_Recent.FileMRU10", the last numbered
	 * slot.
	 */
	private JMenuItem buildFileMru10Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU10");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Uses the R mnemonic with no tooltip, since slot 1 of "File.Open_Recent.RestoreBackup" is
	 * null.
	 */
	private JMenuItem buildRestoreBackupItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("백업 복구 저장(R)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('R');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Finds whatever command is registered as "File.Open_Recent.ClearMRU". That is the
	 * WmiClearMruList object from loadCommands only if its getName() returned that name.
	 */
	private JMenuItem buildClearMruItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("지우기(C)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('C');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * P mnemonic, ctrl P accelerator and a tooltip, all copied from the "File.Print" resources.
	 */
	private JMenuItem buildPrintItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Print", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("프린트(P)...");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("프린트");
				menuItem.setMnemonic('P');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * The lowercase 'v' maps to the V key. No accelerator is set, matching the null slot 3.
	 */
	private JMenuItem buildPrintPreviewItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.PrintPreview", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("프린트 미리보기(v)...");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("프린트 미리보기");
				menuItem.setMnemonic('v');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * 'g' mnemonic with no tooltip or accelerator, since slots 1 and 3 of "File.Print_Setup" are
	 * null.
	 */
	private JMenuItem buildPrintSetupItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Print_Setup", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("페이지 설정(g)...");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('g');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Sets no mnemonic or tooltip; the label carries no ~ and slot 1 is null.
	 */
	private JMenuItem buildPropertiesItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Properties", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("문서 속성...");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * 'x' mnemonic and the alt F4 accelerator, the same keystroke string as slot 3 of "File.Exit".
	 */
	private JMenuItem buildExitItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("File.Exit", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("나가기(x)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('x');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt F4"));
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
}
