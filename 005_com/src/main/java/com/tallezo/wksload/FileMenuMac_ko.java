/*
 * Registers the commands a File menu needs, then assembles that menu from them with Swing.
 * loadCommands creates one WmiCommandProxy per action, gives each a positional array of resource
 * strings and registers it by name in the shared WmiCommand registry while automatic registration
 * is switched off; a final pass re-applies resources to a few names that may already be known.
 * buildMenu later fetches the commands by name, turns each into a JMenuItem that uses the command
 * as its action listener, and adds items, submenus and separators in a fixed order. The registry
 * is the only state the two halves share, so loadCommands must run first.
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
 * Class which constructs the File menu.
 */
public class FileMenuMac_ko implements WmiMenuBuilder{

	/**
	 * Constructor
	 */
	public FileMenuMac_ko() {
		// Nothing is set up here; all the work happens in loadCommands and buildMenu, which the
		// caller invokes separately and in that order.
		super();
	}

	/**
	 * Loads the WmiCommand objects contained in the File menu.
	 */
	public boolean loadCommands() {

		// Emits a progress message that names this loader before any command is built.
		WmiWorksheet.progress("loadCommands in FileMenuMac_ko.java");

		// Each assignment below replaces the previous command, so every command must be
		// registered, or stored in dynamicCommands, before the next one is built, or this method
		// loses its reference to it.
		WmiCommand currentCommand = null;
		// Used to save commands that were created dynamically so that they can be
		// referred to later
		HashMap<String, WmiCommand> dynamicCommands = new HashMap<String, WmiCommand>();

		// Suppress auto-registration 
		WmiCommand.setAutoRegister(false);
	
		//    new
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// setResources takes a positional thirteen-slot String array, and every call in this
		// method keeps the same layout: slot 1 holds the text that the build helpers reuse as a
		// tooltip, slot 3 a KeyStroke-style string where there is one, slot 7 NONE, READ, WRITE or
		// null, and slot 9 the value default. A value put in the wrong slot silently changes its
		// meaning, so count positions when editing.
		currentCommand.setResources(new String[] { "워크시트 모드(~W)", "새로 빈 워크시트 만들기", null, null, null, null, "새 워크시트 열기...", "NONE",
				null, "default", null, null, "FALSE" });
		// Registration is explicit and comes after setResources, because automatic registration
		// was switched off above; without this call the proxy is held only by currentCommand until
		// the next assignment.
		WmiCommand.registerCommand(currentCommand);

		//		new document
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Only the class-name string ties a proxy to its implementation, and the compiler does not
		// check it, so a misspelt class name here is not caught at build time.
		currentCommand.setResources(new String[] { "문서 모드(~D)", "문서 템플레이트로 새 워크시트 만들기", null, null, null,
				null, "새 문서 열기...", "NONE", null, "default", null, null, "FALSE" });
		WmiCommand.registerCommand(currentCommand);

		//		new document in workbook
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// This entry and the next three carry English strings and leave slot 12 null where the
		// neighbouring entries carry FALSE; their build helpers pass the same English label and
		// tooltip text as literals.
		currentCommand.setResources(new String[] { "Document in Workbook", "Create a new worksheet based on the document template as part of the active workbook", null, null, null, null, null, "NONE",
				null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		new worksheet in workbook
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		currentCommand.setResources(new String[] { "Worksheet in Workbook", "Create a new blank worksheet as part of the active workbook", null, null, null, null, null, "NONE",
				null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		new folder in workbook
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		currentCommand.setResources(new String[] { "Folder in Workbook", "Create a new folder as part of the active workbook", null, null, null, null, null, "NONE",
				null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		new Maple code attachment in workbook
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// This workbook code-attachment entry is the last of the four workbook commands, and
		// buildNewMenu places all four in the same order in which they are registered here.
		currentCommand.setResources(new String[] { "Maple Code Attachment", "Create a new Maple Code Attachment as part of the active workbook", null, null, null, null, null, "NONE",
				null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		new worksheet or document
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// This entry has no slot 0 text but has meta N in slot 3 and an extra string in slot 11;
		// slot 2 holds a short lowercase name, as it also does for Open, Save, Send, Print and
		// Print Preview.
		currentCommand.setResources(new String[] { null, "새 파일 만들기", "new", "meta N", null, null, null, "NONE", null, "default",
				null, "새로운", "FALSE" });
		WmiCommand.registerCommand(currentCommand);

		//		new worksheet from template
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// The template entry keeps the NONE marker, 0 in the seventh constructor argument and
		// FALSE in slot 12, like the other new-file entries above it.
		currentCommand.setResources(new String[] { "템플레이트(~T)...", "새 문서의 기초가 될 작업 템플레이트 선택",
				null, null, null, null, null, "NONE", null, "default", null, null, "FALSE" });
		WmiCommand.registerCommand(currentCommand);

		//		open
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Slot 3 (meta O) is the same keystroke that buildOpenItem installs as the accelerator,
		// and slot 1 matches the tooltip that helper sets, so a change to either must be made in
		// both places.
		currentCommand.setResources(new String[] { "열기(~O)...", "파일 열기", "open", "meta O",
				null, null, "워크시트 선택...", "NONE", "FALSE", "default", null, null, "FALSE" });
		WmiCommand.registerCommand(currentCommand);

		//		open from the cloud
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// The final pass of this method applies an identical array under File.OpenCloud; if the
		// registry returns this proxy there, that later array is the one left in place, so edit
		// both together.
		currentCommand.setResources(new String[] { "Open from Cloud...", "Double click to open file", null, null, null, null, "Opening Cloud...", "NONE",
				null, "default", null, null,null });
		WmiCommand.registerCommand(currentCommand);
		
		//		open from URL
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Slot 3 is null, so unlike Open and Save, no keystroke string is stored for opening a
		// URL.
		currentCommand.setResources(new String[] { "~Url 열기...",
				"웹에서 웹사이트 또는 워크시트 열기", "openurl", null,
				null, null, "URL 열기...", "NONE", "FALSE", "default", null, null, "FALSE" });
		WmiCommand.registerCommand(currentCommand);

		//		close
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Closing the window uses shift meta W and closing a tab, in the next entry, uses meta W;
		// buildCloseItem and buildCloseTabItem install the same pair as accelerators, so the two
		// must stay distinct.
		currentCommand.setResources(new String[] { "창 닫기(~W)", "현재 워크시트 창 닫기",
				null, "shift meta W", null, null, "창 닫기...", "NONE", null, "default", null, null, "FALSE" });
		WmiCommand.registerCommand(currentCommand);

		// close tab
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		currentCommand.setResources(new String[] { "문서 닫기(~C)", "현 문서 닫기", null, "meta W", null, null, "탭 닫기...",
				"NONE", "FALSE", "default", null, null, "FALSE" });
		WmiCommand.registerCommand(currentCommand);

		//		close other tabs
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Every text slot is null for this command; it gets only the marker, flag and default
		// slots, and buildMenu never creates an item for it.
		currentCommand.setResources(new String[] { null, null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, "FALSE" });
		WmiCommand.registerCommand(currentCommand);

		//		save
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Across this method the seventh constructor argument follows slot 7: WRITE entries pass
		// 2, READ entries pass 1 and NONE entries pass 0, as Save, Send and Exit show.
		currentCommand.setResources(new String[] { "저장(~S)", "활성 파일 저장", "save", "meta S", null, null,
				"워크시트 저장...", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		save as
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// No keystroke is stored for Save As; shift meta S belongs to the save-as-standard entry
		// further down.
		currentCommand.setResources(new String[] { "다른 이름으로 저장(~A)...", "활성 워크시트를 새 파일에 저장",
				null, null, null, null, "워크시트 저장...", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		save to the cloud
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Like the cloud-open entry, this one gets an identical array again in the final pass
		// under File.SaveToCloud.
		currentCommand.setResources(new String[] { "Save To Cloud...", "Save the active worksheet to Cloud", null, null, null, null, "Saving Worksheet...", "WRITE", null, "default", null,
				null, null });
		WmiCommand.registerCommand(currentCommand);
		//		export as
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet",
				0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Slot 7 is null here and in the code export, code import, properties and
		// current-directory entries, which all pass 1 in the seventh argument; these are the only
		// entries that do not pair that argument with NONE, READ or WRITE.
		currentCommand.setResources(new String[] { "내보내기", "워크시트를 다른 형식으로 내보내기", null, null,
				null, null, null, null, null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet",0,false, false, 1, 0,
				"com.tallezo.worksheet.controller.file.resources.File", null, true);
		currentCommand.setResources(new String []{"~Export Code...", "Export code to a text file", null, null, null, null, null, null, null, "default", null,
		null, null});
		WmiCommand.registerCommand(currentCommand);

		
		// File.ImportCode is one of the names that the final pass re-resources, using the same two
		// strings.
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode", "File.ImportCode", "Worksheet",0,false, false, 1, 0,
				"com.tallezo.worksheet.controller.file.resources.File", null, true);
		currentCommand.setResources(new String []{"Import Code...",
		"Import code from a text file at the current cursor position.", null, null, null, null, null, null, null, "default", null,
		null, null});
		WmiCommand.registerCommand(currentCommand);
		
		//		send
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet",
				0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// buildSendItem sets the slot 1 text directly as the tooltip, so the two copies must
		// change together.
		currentCommand.setResources(new String[] { "보내기(~d)...", "현재 워크시트를 email 첨부로 보내기", "send",
				null, null, null, "워크시트 보내기...", "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		exit
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Exit is registered with only a label and flags; this class builds no menu item for it.
		currentCommand.setResources(new String[] { "나가기(~x)", null, null, null, null, null, null, "NONE",
				null, "default", null, null, "FALSE" });
		WmiCommand.registerCommand(currentCommand);

		//		Restore Backups
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup",
				"Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// The command name shares the File.Open_Recent prefix with the MRU slots, and
		// buildRestoreBackupItem fetches it by this exact string for the recent-files submenu.
		currentCommand.setResources(new String[] { "백업 복구 저장(~R)", null, null, null, null, null,
				null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		Save As Classic
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic",
				"Worksheet",
				0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// buildFileMenu lists the three save-as variants in the order workbook, standard, classic,
		// which differs from the registration order here; only buildFileMenu decides the menu
		// order.
		currentCommand.setResources(new String[] { "고전 워크시트로 저장...", null, null, null, null, null,
				"워크시트 저장...", "READ", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		Save As Standard
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard",
				"Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// shift meta S is the only keystroke among the save-as variants, and
		// buildSaveAsStandardItem installs it as the accelerator.
		currentCommand.setResources(new String[] { "워크시트로 저장...", null, null, "shift meta S", null, null,
				"워크시트 저장...", "WRITE", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		Save As workbook
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet",
				0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// The workbook save-as entry pairs READ with 1 in the seventh argument, like the classic
		// save-as entry above it.
		currentCommand.setResources(new String[] { "Save As Workbook...", null, null, null, null, null, "Saving Workbook...", "READ",
				"FALSE", "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		Export As Standard
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// In the class names of this export group, the $ form names a class nested inside
		// WmiMacWorksheetFileExportAs, following Java's binary naming; a dot in its place would
		// name a different, top-level class.
		currentCommand.setResources(new String[] { "Standard Worksheet", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default",
				null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		Export As Classic
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic",
				"File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		currentCommand.setResources(new String[] { "Classic Worksheet", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null,
				"default", null, null, null });
		WmiCommand.registerCommand(currentCommand);


		//		Export As HTML
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML",
				"Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		currentCommand.setResources(new String[] { "HTML", null, null, null, null, null, "워크시트 내보내는 중...", "WRITE", null, "default", null,
				null, null });
		WmiCommand.registerCommand(currentCommand);

		//		Export As LaTeX 
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX",
				"File.ExportAs.LaTeX", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		currentCommand.setResources(new String[] { "LaTeX", null, null, null, null, null, "워크시트 내보내는 중...", "WRITE", null, "default",
				null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		Export As Maple Input
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput",
				"File.ExportAs.MapleInput", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		currentCommand.setResources(new String[] { "Maple 입력", null, null, null, null, null, "워크시트 내보내는 중...", "WRITE", null,
				"default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		Export As Maplet
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet",
				"File.ExportAs.Maplet", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		currentCommand.setResources(new String[] { "Maplet", null, null, null, null, null,
				"워크시트 내보내는 중...", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		Export As Maple Text
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText",
				"File.ExportAs.MapleText", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		currentCommand.setResources(new String[] { "Maple 텍스트", null, null, null, null, null,
				"워크시트 내보내는 중...", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		Export As Plain Text
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText",
				"File.ExportAs.PlainText", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		currentCommand.setResources(new String[] { "텍스트", null, null, null, null, null,
				"워크시트 내보내는 중...", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		Export As RTF
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF",
				"File.ExportAs.RTF", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		currentCommand.setResources(new String[] { "RTF", null, null, null, null, null,
				"워크시트 내보내는 중...", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//	Export As Maple T.A.
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA",
				"File.ExportAs.MapleTA", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		currentCommand.setResources(new String[] { "Maple T.A.", null, null, null, null, null,
				"워크시트 내보내는 중...", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		print
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// meta P here and shift meta P on Print_Setup form another keystroke pair, which
		// buildPrintItem and buildPrintSetupItem repeat as accelerators.
		currentCommand.setResources(new String[] { "프린트(~P)...", "프린트", "print",
				"meta P", null, null, "워크시트 프린트...", "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		print preview
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet", 0,
				false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Print preview has a slot 2 name but no keystroke, and no helper in this class builds an
		// item for it.
		currentCommand.setResources(new String[] { "프린트 미리보기(~v)...", "프린트 미리보기", "printpreview", null,
				null, null, "워크시트 미리보기...", "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		print setup
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup",
				"Worksheet",
				0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Page setup pairs READ with 1 in the seventh argument, while Print and Print Preview pair
		// NONE with 0.
		currentCommand.setResources(new String[] { "페이지 설정(~g)...", null, null, "shift meta P", null,
				null, "페이지 레이아웃 구성...", "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		auto save
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet",
				0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Autosave has no label or description, only a slot 6 message and the READ marker, and
		// this class builds no item for it.
		currentCommand.setResources(new String[] { null, null, null, null, null, null, "워크시트 자동 저장 중...", "READ", "FALSE",
				"default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		follow hyperlink (default)
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// The four follow-hyperlink entries leave slot 6 null and put their text in slot 5, the
		// reverse of most commands here; they differ from each other only in class, command name
		// and slots 0, 1 and 5.
		currentCommand.setResources(new String[] { "따라가기", "하이퍼링크 따라가기", null, null, null,
				"하이퍼링크 따라가기", null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		follow hyperlink (same window)
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		currentCommand.setResources(new String[] { "따라가기", "이 창에서 하이퍼링크 열기", null, null, null,
				"하이퍼링크 열기", null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		follow hyperlink (new window)
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow",
				"Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		currentCommand.setResources(new String[] { "새 창에서 열기", "새 창에서 하이퍼링크 열기", null, null, null,
				"하이퍼링크 열기", null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		follow hyperlink (new tab)
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		currentCommand.setResources(new String[] { "새 탭에서 열기", "새 탭에서 하이퍼링크 열기", null, null, null,
				"하이퍼링크 열기", null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		//		ClearMru
		currentCommand = new WmiFileMruList.WmiClearMruList();
		// The MRU-clear command is built directly instead of as a proxy and is only stored in
		// dynamicCommands under its own getName(); it is not registered here, so the ClearMRU pass
		// below registers it, and only if that name equals File.Open_Recent.ClearMRU.
		dynamicCommands.put(currentCommand.getName(), currentCommand);

		//		Document Properties
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet", 0,
				false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// As in the hyperlink entries, the descriptive text sits in slot 5 and slot 7 is null.
		currentCommand.setResources(new String[] {
				"문서 속성...", null, null, null, null, "문서 속성 편집", null, null, null,
				"default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		// Choose Current Directory
		currentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir",
				"Worksheet",
				0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Only slot 9 is filled; this command gets no label, description or keystroke.
		currentCommand.setResources(new String[] {
				null, null, null, null, null, null, null, null, null,
				"default", null, null, null });
		WmiCommand.registerCommand(currentCommand);

		// Apply this menu's resources to commands created here or already known;
		// only the ones created here get registered
		boolean dynamic = true;
		// dynamicCommands holds one entry, under the MRU-clear command's name, so this lookup
		// finds something only if that name is this string; otherwise control falls through to the
		// registry lookup.
		currentCommand = dynamicCommands.get("File.OpenCloud");
		// A miss in the map means any command found comes from the registry; dynamic is cleared so
		// the code below only updates that command's resources and does not register it again.
		if (currentCommand == null){
			currentCommand = WmiCommand.getCommandProxy("File.OpenCloud");
			dynamic = false;
		}
		// When both lookups return null, the block is skipped and no resources are applied,
		// without any error.
		if (currentCommand != null) {
			currentCommand.setResources(new String[] { "Open from Cloud...", "Double click to open file", null, null, null, null, "Opening Cloud...", "NONE",
					null, "default", null, null, null});
			// Only a command taken from dynamicCommands reaches registerCommand, since the map
			// holds the one command that this method constructs but does not register.
			if (dynamic){
				WmiCommand.registerCommand(currentCommand);
			}
		}

		// dynamic must be reset to true before each lookup; otherwise a registry hit in the
		// previous block would leave it false, and a command found in the map would never be
		// registered.
		dynamic = true;
		currentCommand = dynamicCommands.get("File.SaveToCloud");
		if (currentCommand == null){
			// This lookup takes one argument, unlike the build helpers, which pass true as a
			// second argument.
			currentCommand = WmiCommand.getCommandProxy("File.SaveToCloud");
			dynamic = false;
		}
		if (currentCommand != null) {
			currentCommand.setResources(new String[] { "Save To Cloud...", "Save the active worksheet to Cloud", null, null, null, null, "Saving Worksheet...", "WRITE", null,
					"default", null, null, null });
			if (dynamic){
				WmiCommand.registerCommand(currentCommand);
			}
		}

		dynamic = true;
		// No proxy named File.ExportAs.PDF is created in this method, and the export submenu built
		// below has no PDF entry; these resources take effect only if the map or the registry
		// already holds a command under that name.
		currentCommand = dynamicCommands.get("File.ExportAs.PDF");
		if (currentCommand == null){
			// If this lookup also returns null, the PDF resources are dropped without notice.
			currentCommand = WmiCommand.getCommandProxy("File.ExportAs.PDF");
			dynamic = false;
		}
		if (currentCommand != null) {
			currentCommand.setResources(new String[] { "PDF", null, null, null, null, null, "Exporting Worksheet...", null, null, "default",
					null, null, null });
			if (dynamic){
				WmiCommand.registerCommand(currentCommand);
			}
		}

		dynamic = true;
		// File.ImportCode was registered earlier in this method, so if the registry returns that
		// proxy, this pass re-applies the same label and description to it.
		currentCommand = dynamicCommands.get("File.ImportCode");
		if (currentCommand == null){
			currentCommand = WmiCommand.getCommandProxy("File.ImportCode");
			dynamic = false;
		}
		// The array matches the one given when the import proxy was created, so a change to this
		// text must be made in both places.
		if (currentCommand != null) {
			currentCommand.setResources(new String [] {"Import Code...",
			"Import code from a text file at the current cursor position.", null, null, null, null, null, null, null, "default", null, null, null});
			if (dynamic){
				WmiCommand.registerCommand(currentCommand);
			}
		}

		
		dynamic = true;
		// The MRU-clear command stored above should match here; if its getName() returns another
		// string, the registry is tried instead and the map entry is never registered.
		currentCommand = dynamicCommands.get("File.Open_Recent.ClearMRU");
		if (currentCommand == null){
			currentCommand = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
			dynamic = false;
		}
		if (currentCommand != null) {
			// Slot 0 text and FALSE in slot 12 are set for the command that buildClearMruItem
			// later fetches under this same name.
			currentCommand.setResources(new String[] { "지우기(~C)", null, null, null, null, null, null, "NONE", null, "default", null,
					null, "FALSE" });
			if (dynamic){
				// The MRU-clear command is registered here rather than right after construction,
				// while automatic registration stays off until the next statement.
				WmiCommand.registerCommand(currentCommand);
			}
		}

		// Re-enable auto-registration
		WmiCommand.setAutoRegister(true);

		// The method has no other return, so the result is true whenever it returns normally.
		return true;
	}

	/**
	 * Builds the content of the menu.
	 *
	 * @param menu The menu that this method is operating on.
	 */
	public void buildMenu(JMenu menu) {
		// Fills the given menu in place from the registry; if loadCommands has not run, lookups
		// may miss, and then only the submenus and separators remain.
		this.buildFileMenu(menu);
	}

	private void buildFileMenu(JMenu m) {

		JMenuItem menuItem;

		m.setText("\uD30C\uC77C"); 

		menuItem = null;
		// Each submenu is filled first and then added, whether or not any of its items were found,
		// so missing commands leave an empty submenu rather than no submenu.
		JMenu newMenu = new JMenu();
		this.buildNewMenu(newMenu);
		m.add(newMenu);

		// A build helper returns null when its command is not found or cannot produce an item;
		// this check lets the menu omit that entry instead of passing null to JMenu.add.
		menuItem = this.buildOpenItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		// The cloud-open item sits directly after Open and ahead of the recent-files submenu.
		menuItem = this.buildOpenCloudItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}
		
		JMenu recentMenu = new JMenu();
		this.buildRecentMenu(recentMenu);
		m.add(recentMenu);

		// Separators are added unconditionally, so if every item in a group is omitted, two
		// separators end up next to each other.
		m.addSeparator();

		menuItem = this.buildCloseTabItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildCloseItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		m.addSeparator();

		// The save group runs Save, save as workbook, save as standard, save as classic, then save
		// to cloud; the registration order in loadCommands does not affect it.
		menuItem = this.buildSaveItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildSaveAsWorkbookItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildSaveAsStandardItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildSaveAsClassicItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildSaveToCloudItem(m);
		if (menuItem != null){
			m.add(menuItem);
		} 

		// The export submenu follows the save group and precedes Send; buildExportMenu gives it
		// its own title and up to nine entries.
		JMenu exportMenu = new JMenu();
		this.buildExportMenu(exportMenu);
		m.add(exportMenu);

		menuItem = this.buildSendItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		m.addSeparator();

		// Page setup is placed before Print, although the print command is registered first.
		menuItem = this.buildPrintSetupItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildPrintItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		// A last separator sets the document-properties entry apart at the bottom of the menu.
		m.addSeparator();

		menuItem = this.buildPropertiesItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}
	}

	private void buildNewMenu(JMenu m) {

		JMenuItem menuItem;

		// The submenu title is literal text, unlike the escaped title of the top menu.
		m.setText("새로 만들기"); 

		// The separator is added before any item, so it always sits at the top of this submenu,
		// above the four workbook entries; this method places nothing above it.
		m.addSeparator();

		menuItem = null;
		// Only the four workbook commands go in this submenu; the worksheet, document, template
		// and combined new-file commands registered in loadCommands are not added by this class.
		menuItem = this.buildNewWorkbookDocumentItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildNewWorkbookWorksheetItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildNewWorkbookFolderItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildNewWorkbookMapleItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}
	}

	private JMenuItem buildNewWorkbookDocumentItem(JMenu m) {

		JMenuItem menuItem = null;
		// Every build helper calls getCommandProxy with true as a second argument; the key must
		// match, character for character, the command name given to the proxy's constructor.
		WmiCommand newWorkbookDocumentCommand = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
		if ( newWorkbookDocumentCommand != null){
			// The label passed here is the same text as slot 0 of this command's resources.
			menuItem = newWorkbookDocumentCommand.createMenuItem("Document in Workbook");
			if (menuItem != null){
				// The command is the item's action listener, so selecting the item calls straight
				// into it; without this line the item is not connected to that command's action
				// handling.
				menuItem.addActionListener(newWorkbookDocumentCommand);
				menuItem.setToolTipText("Create a new worksheet based on the document template as part of the active workbook");
				// addMenuListeners runs last, once the item is fully configured, and receives the
				// submenu the item is about to join rather than the top-level File menu.
				newWorkbookDocumentCommand.addMenuListeners(m, menuItem);
			}
		}
		// Null means either the command was not found or createMenuItem returned null; the caller
		// treats both cases the same way.
		return menuItem;
	}

	private JMenuItem buildNewWorkbookWorksheetItem(JMenu m) {

		JMenuItem menuItem = null;
		WmiCommand newWorkbookWorksheetCommand = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
		if ( newWorkbookWorksheetCommand != null){
			menuItem = newWorkbookWorksheetCommand.createMenuItem("Worksheet in Workbook");
			if (menuItem != null){
				menuItem.addActionListener(newWorkbookWorksheetCommand);
				menuItem.setToolTipText("Create a new blank worksheet as part of the active workbook");
				newWorkbookWorksheetCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildNewWorkbookFolderItem(JMenu m) {

		JMenuItem menuItem = null;
		WmiCommand newWorkbookFolderCommand = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
		if ( newWorkbookFolderCommand != null){
			menuItem = newWorkbookFolderCommand.createMenuItem("Folder in Workbook");
			if (menuItem != null){
				menuItem.addActionListener(newWorkbookFolderCommand);
				menuItem.setToolTipText("Create a new folder as part of the active workbook");
				newWorkbookFolderCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildNewWorkbookMapleItem(JMenu m) {

		JMenuItem menuItem = null;
		WmiCommand newWorkbookMapleCodeAttachmentCommand = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
		if ( newWorkbookMapleCodeAttachmentCommand != null){
			menuItem = newWorkbookMapleCodeAttachmentCommand.createMenuItem("Maple Code Attachment");
			if (menuItem != null){
				menuItem.addActionListener(newWorkbookMapleCodeAttachmentCommand);
				menuItem.setToolTipText("Create a new Maple Code Attachment as part of the active workbook");
				newWorkbookMapleCodeAttachmentCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildOpenItem(JMenu m) {

		JMenuItem menuItem = null;

		WmiCommand openCommand = WmiCommand.getCommandProxy("File.Open", true);
		if ( openCommand != null){
			// This label omits the parenthesised tilde part found in slot 0 of the Open resources;
			// the helper uses its own literal text.
			menuItem = openCommand.createMenuItem("열기...");
			if (menuItem != null){
				menuItem.addActionListener(openCommand);
				menuItem.setToolTipText("파일 열기");
				// KeyStroke.getKeyStroke(String) parses modifiers followed by a key, here the meta
				// modifier plus O; a string it cannot parse yields null, which setAccelerator
				// accepts, leaving the item with no shortcut.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta O"));
				openCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildOpenCloudItem(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand openCloudCommand = WmiCommand.getCommandProxy("File.OpenCloud", true);
		// The extra parentheses around the variable do not change the test.
		if ((openCloudCommand) != null ){
			menuItem = openCloudCommand.createMenuItem("Open from Cloud...");
			if (menuItem != null){
				menuItem.addActionListener(openCloudCommand);
				menuItem.setToolTipText("Double click to open file");
				openCloudCommand.addMenuListeners(m, menuItem);
			}
		}
		
		return menuItem;
	}

	private void buildRecentMenu(JMenu m) {
		JMenuItem menuItem;

		// The recent-files submenu holds up to ten MRU entries, then a separator, then the
		// restore-backup and clear entries.
		m.setText("최근 문서 열기"); 

		menuItem = null;
		// loadCommands never creates the ten MRU commands; an item appears only if the registry
		// lookup returns a command for File.Open_Recent.FileMRU1 through FileMRU10, and each
		// missing number simply drops that slot.
		menuItem = this.buildMru1Item(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildMru2Item(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildMru3Item(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildMru4Item(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildMru5Item(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildMru6Item(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildMru7Item(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildMru8Item(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildMru9Item(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildMru10Item(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = null;
		// This separator is added even when no MRU item was found, so the submenu can begin with a
		// separator.
		m.addSeparator();

		menuItem = this.buildRestoreBackupItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildClearMruItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}
	}

	private JMenuItem buildMru1Item(JMenu m) {
		JMenuItem menuItem = null;
		// Each MRU helper uses the last segment of its command name, such as FileMRU1, as the
		// label, and sets no tooltip or accelerator.
		WmiCommand mru1Command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
		if ( mru1Command != null){
			menuItem = mru1Command.createMenuItem("FileMRU1");
			if (menuItem != null){
				menuItem.addActionListener(mru1Command);
				mru1Command.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildMru2Item(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand mru2Command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
		if ( mru2Command != null){
			menuItem = mru2Command.createMenuItem("FileMRU2");
			if (menuItem != null){
				menuItem.addActionListener(mru2Command);
				mru2Command.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildMru3Item(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand mru3Command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
		if ( mru3Command != null){
			menuItem = mru3Command.createMenuItem("FileMRU3");
			if (menuItem != null){
				menuItem.addActionListener(mru3Command);
				mru3Command.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildMru4Item(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand mru4Command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
		if ( mru4Command != null){
			menuItem = mru4Command.createMenuItem("FileMRU4");
			if (menuItem != null){
				menuItem.addActionListener(mru4Command);
				mru4Command.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildMru5Item(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand mru5Command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
		if ( mru5Command != null){
			menuItem = mru5Command.createMenuItem("FileMRU5");
			if (menuItem != null){
				menuItem.addActionListener(mru5Command);
				mru5Command.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildMru6Item(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand mru6Command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
		if ( mru6Command != null){
			menuItem = mru6Command.createMenuItem("FileMRU6");
			if (menuItem != null){
				menuItem.addActionListener(mru6Command);
				mru6Command.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildMru7Item(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand mru7Command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
		if ( mru7Command != null){
			menuItem = mru7Command.createMenuItem("FileMRU7");
			if (menuItem != null){
				menuItem.addActionListener(mru7Command);
				mru7Command.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildMru8Item(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand mru8Command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
		if ( mru8Command != null){
			menuItem = mru8Command.createMenuItem("FileMRU8");
			if (menuItem != null){
				menuItem.addActionListener(mru8Command);
				mru8Command.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildMru9Item(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand mru9Command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
		if ( mru9Command != null){
			menuItem = mru9Command.createMenuItem("FileMRU9");
			if (menuItem != null){
				menuItem.addActionListener(mru9Command);
				mru9Command.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildMru10Item(JMenu m) {
		JMenuItem menuItem = null;
		// The tenth slot is the last; since the slots are written out one by one, an eleventh
		// would need its own helper and its own call in buildRecentMenu.
		WmiCommand mru10Command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
		if ( mru10Command != null){
			menuItem = mru10Command.createMenuItem("FileMRU10");
			if (menuItem != null){
				menuItem.addActionListener(mru10Command);
				mru10Command.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildRestoreBackupItem(JMenu m) {
		JMenuItem menuItem = null;
		// Uses File.Open_Recent.RestoreBackup, the name under which loadCommands registered the
		// restore-backup proxy.
		WmiCommand restoreBackupCommand = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
		if ( restoreBackupCommand != null){
			menuItem = restoreBackupCommand.createMenuItem("백업 복구 저장");
			if (menuItem != null){
				menuItem.addActionListener(restoreBackupCommand);
				restoreBackupCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildClearMruItem(JMenu m) {
		JMenuItem menuItem = null;
		// Fetches the MRU-clear command by the name the final pass of loadCommands looks for; that
		// pass registers the WmiClearMruList instance only when its getName() equals this string.
		WmiCommand clearMruCommand = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
		if ( clearMruCommand != null){
			menuItem = clearMruCommand.createMenuItem("지우기");
			if (menuItem != null){
				menuItem.addActionListener(clearMruCommand);
				clearMruCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildCloseTabItem(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand closeTabCommand = WmiCommand.getCommandProxy("File.CloseTab", true);
		if ( closeTabCommand != null){
			menuItem = closeTabCommand.createMenuItem("문서 닫기");
			if (menuItem != null){
				menuItem.addActionListener(closeTabCommand);
				menuItem.setToolTipText("현 문서 닫기");
				// meta W closes the tab and shift meta W, in buildCloseItem, closes the window;
				// the same pair is stored in slot 3 of their resources.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta W"));
				closeTabCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildCloseItem(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand closeCommand = WmiCommand.getCommandProxy("File.Close", true);
		if ( closeCommand != null){
			menuItem = closeCommand.createMenuItem("창 닫기");
			if (menuItem != null){
				menuItem.addActionListener(closeCommand);
				menuItem.setToolTipText("현재 워크시트 창 닫기");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta W"));
				closeCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildSaveItem(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand saveCommand = WmiCommand.getCommandProxy("File.Save", true);
		if ( saveCommand != null){
			menuItem = saveCommand.createMenuItem("저장"); 
			if (menuItem != null){
				menuItem.addActionListener(saveCommand);
				menuItem.setToolTipText("활성 파일 저장");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta S"));
				saveCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildSaveAsWorkbookItem(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand saveAsWorkbookCommand = WmiCommand.getCommandProxy("File.MacSaveAsWorkbook", true);
		if ( saveAsWorkbookCommand != null){
			menuItem = saveAsWorkbookCommand.createMenuItem("Save As Workbook...");
			if (menuItem != null){
				menuItem.addActionListener(saveAsWorkbookCommand);
				saveAsWorkbookCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildSaveAsStandardItem(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand saveAsStandardCommand = WmiCommand.getCommandProxy("File.MacSaveAsStandard", true);
		if ( saveAsStandardCommand != null){
			menuItem = saveAsStandardCommand.createMenuItem("워크시트로 저장...");
			if (menuItem != null){
				menuItem.addActionListener(saveAsStandardCommand);
				// Only the standard save-as variant gets an accelerator.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta S"));
				saveAsStandardCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildSaveAsClassicItem(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand saveAsClassicCommand = WmiCommand.getCommandProxy("File.MacSaveAsClassic", true);
		if ( saveAsClassicCommand != null){
			menuItem = saveAsClassicCommand.createMenuItem("고전 워크시트로 저장...");
			if (menuItem != null){
				menuItem.addActionListener(saveAsClassicCommand);
				saveAsClassicCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildSaveToCloudItem(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand saveToCloudCommand = WmiCommand.getCommandProxy("File.SaveToCloud", true);
		if (saveToCloudCommand != null) {
			// The label and tooltip are the English strings also stored for File.SaveToCloud in
			// loadCommands.
			menuItem = saveToCloudCommand.createMenuItem("Save To Cloud..."); 
			if (menuItem != null) {
				menuItem.addActionListener(saveToCloudCommand);
				menuItem.setToolTipText("Save the active worksheet to Cloud");
				saveToCloudCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private void buildExportMenu(JMenu m) {
		JMenuItem menuItem;

		// The order of the nine build calls below sets the submenu order, which differs from the
		// order in which loadCommands registers the export commands.
		m.setText("내보내기"); 

		menuItem = null;
		menuItem = this.buildExportStandardItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildExportClassicItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildExportHtmlItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildExportLatexItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildExportMapletItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildExportMapleInputItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildExportMapleTextItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildExportPlainTextItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}

		menuItem = this.buildExportMapleTaItem(m);
		if (menuItem != null){
			m.add(menuItem);
		}
	}

	private JMenuItem buildExportStandardItem(JMenu m) {
		JMenuItem menuItem = null;
		// Export helpers set no tooltip or accelerator; each only connects the item to its
		// command.
		WmiCommand exportStandardCommand = WmiCommand.getCommandProxy("File.ExportAs.Standard", true);
		if ( exportStandardCommand != null){
			menuItem = exportStandardCommand.createMenuItem("Standard Worksheet");
			if (menuItem != null){
				menuItem.addActionListener(exportStandardCommand);
				exportStandardCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildExportClassicItem(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand exportClassicCommand = WmiCommand.getCommandProxy("File.ExportAs.Classic", true);
		if ( exportClassicCommand != null){
			menuItem = exportClassicCommand.createMenuItem("Classic Worksheet");
			if (menuItem != null){
				menuItem.addActionListener(exportClassicCommand);
				exportClassicCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildExportHtmlItem(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand exportHtmlCommand = WmiCommand.getCommandProxy("File.ExportAs.HTML", true);
		if ( exportHtmlCommand != null){
			menuItem = exportHtmlCommand.createMenuItem("HTML");
			if (menuItem != null){
				menuItem.addActionListener(exportHtmlCommand);
				exportHtmlCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildExportLatexItem(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand exportLaTeXCommand = WmiCommand.getCommandProxy("File.ExportAs.LaTeX", true);
		if ( exportLaTeXCommand != null){
			menuItem = exportLaTeXCommand.createMenuItem("LaTeX");
			if (menuItem != null){
				menuItem.addActionListener(exportLaTeXCommand);
				exportLaTeXCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildExportMapletItem(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand exportMapletCommand = WmiCommand.getCommandProxy("File.ExportAs.Maplet", true);
		if ( exportMapletCommand != null){
			menuItem = exportMapletCommand.createMenuItem("Maplet");
			if (menuItem != null){
				menuItem.addActionListener(exportMapletCommand);
				exportMapletCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildExportMapleInputItem(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand exportMapleInputCommand = WmiCommand.getCommandProxy("File.ExportAs.MapleInput", true);
		if ( exportMapleInputCommand != null){
			menuItem = exportMapleInputCommand.createMenuItem("Maple 입력");
			if (menuItem != null){
				menuItem.addActionListener(exportMapleInputCommand);
				exportMapleInputCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildExportMapleTextItem(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand exportMapleTextCommand = WmiCommand.getCommandProxy("File.ExportAs.MapleText", true);
		if ( exportMapleTextCommand != null){
			menuItem = exportMapleTextCommand.createMenuItem("Maple 텍스트");
			if (menuItem != null){
				menuItem.addActionListener(exportMapleTextCommand);
				exportMapleTextCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildExportPlainTextItem(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand exportPlainTextCommand = WmiCommand.getCommandProxy("File.ExportAs.PlainText", true);
		if ( exportPlainTextCommand != null){
			menuItem = exportPlainTextCommand.createMenuItem("텍스트");
			if (menuItem != null){
				menuItem.addActionListener(exportPlainTextCommand);
				exportPlainTextCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildExportMapleTaItem(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand exportMapleTACommand = WmiCommand.getCommandProxy("File.ExportAs.MapleTA", true);
		if ( exportMapleTACommand != null){
			menuItem = exportMapleTACommand.createMenuItem("Maple T.A.");
			if (menuItem != null){
				menuItem.addActionListener(exportMapleTACommand);
				exportMapleTACommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildSendItem(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand sendCommand = WmiCommand.getCommandProxy("File.Send", true);
		if ( sendCommand != null){
			menuItem = sendCommand.createMenuItem("보내기...");
			if (menuItem != null){
				menuItem.addActionListener(sendCommand);
				menuItem.setToolTipText("현재 워크시트를 email 첨부로 보내기");
				sendCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildPrintSetupItem(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand printSetupCommand = WmiCommand.getCommandProxy("File.Print_Setup", true);
		if ( printSetupCommand != null){
			menuItem = printSetupCommand.createMenuItem("페이지 설정...");
			if (menuItem != null){
				menuItem.addActionListener(printSetupCommand);
				// shift meta P opens page setup, while meta P in buildPrintItem prints; both match
				// slot 3 of their resources.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta P"));
				printSetupCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildPrintItem(JMenu m) {
		JMenuItem menuItem = null;
		WmiCommand printCommand = WmiCommand.getCommandProxy("File.Print", true);
		if ( printCommand != null){
			menuItem = printCommand.createMenuItem("프린트...");
			if (menuItem != null){
				menuItem.addActionListener(printCommand);
				menuItem.setToolTipText("프린트");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta P"));
				printCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildPropertiesItem(JMenu m) {
		JMenuItem menuItem = null;
		// Document properties is the last helper buildFileMenu calls, placed below the final
		// separator.
		WmiCommand propertiesCommand = WmiCommand.getCommandProxy("File.Properties", true);
		if ( propertiesCommand != null){
			menuItem = propertiesCommand.createMenuItem("문서 속성...");
			if (menuItem != null){
				menuItem.addActionListener(propertiesCommand);
				propertiesCommand.addMenuListeners(m, menuItem);
			}
		}
		return menuItem;
	}
}
