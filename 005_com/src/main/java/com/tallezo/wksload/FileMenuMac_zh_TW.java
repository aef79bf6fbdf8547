/*
 * Registers the File commands with Traditional Chinese labels, tooltips and shortcut strings, then
 * builds the macOS File menu from them. loadCommands switches automatic registration off, creates
 * one proxy per command from an implementing class name and a dotted command name, gives each a
 * thirteen-entry resource array, registers it explicitly, and then relabels a few commands by name
 * before switching the flag back on. buildMenu fetches commands back from WmiCommand's static
 * registry with the same dotted names, so its items depend on those names having been registered;
 * a lookup that yields null simply produces no item. The menu places only some of the registered
 * commands, in a fixed order with separators.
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
 * Declares no fields, so loadCommands and buildMenu share state only through WmiCommand's static
 * registry and its auto-register flag.
 */
public class FileMenuMac_zh_TW implements WmiMenuBuilder {

	public boolean loadCommands() {		
		// Passes a message naming this method to the worksheet progress hook before any
		// registration starts.
		WmiWorksheet.progress("loadCommands in FileMenuMac_zh_TW.java");

		WmiCommand cmd = null;
		// Raw-typed map from command name to command, local to this call. Only the MRU-clearing
		// command is put into it; the relabelling blocks near the end consult it to decide whether
		// a command still needs registering.
		HashMap cmdTable = new HashMap();
		
		// Automatic registration stays off for the whole method, so each proxy enters the registry
		// only through the explicit registerCommand calls that follow it.
		WmiCommand.setAutoRegister(false);
		// Every proxy here gets the same arguments except the class name, the command name and the
		// seventh argument, which is 0, 1 or 2. The resource bundle is always the File resources
		// of the file-controller package.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet","File.New.Wks","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		// Every resource array has thirteen positional entries. Compared with the builders below,
		// index 0 is the label (the builders use it without the "(~key)" suffix), index 1 equals
		// the tooltip text and index 3 equals the accelerator string. Index 9 is always "default"
		// in this method. Here index 3 is null, so this command carries no shortcut string.
		String[] CmdLabels1 = new String[] {
		"工作頁模式 (~W)",
		"建立新的空白工作頁",
		null,
		null,
		null,
		null,
		"開啟新工作頁...",
		"NONE",
		null,
		"default",
		null,
		null,
		"FALSE",
		};
		// Labels are attached before the command enters the registry, so any lookup made after
		// registration already sees them.
		cmd.setResources(CmdLabels1);
		WmiCommand.registerCommand(cmd);
		// Same pattern as the worksheet command above; only the class, the command name and the
		// texts differ.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument","File.New.Document","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels2 = new String[] {
		"文件模式 (~D)",
		"以文件樣板開啟新工作頁",
		null,
		null,
		null,
		null,
		"開啟新文件...",
		"NONE",
		null,
		"default",
		null,
		null,
		"FALSE",
		};
		cmd.setResources(CmdLabels2);
		WmiCommand.registerCommand(cmd);
		// The four workbook commands (document, worksheet, folder and code attachment) leave index
		// 6 and index 12 null, unlike the two New commands above. They are the only ones the 新增
		// submenu places.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument","File.New.WorkbookDocument","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels3 = new String[] {
		"workbook中的文件",
		"於文件模板內建立一個新的工作頁當作目前workbook的一部分",
		null,
		null,
		null,
		null,
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels3);
		WmiCommand.registerCommand(cmd);
		// The tooltip in buildItem987 is a separate copy of index 1 here, so both copies must be
		// edited together.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet","File.New.WorkbookWks","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels4 = new String[] {
		"workbook中的工作頁",
		"建立一個新的空白工作頁當作目前workbook的一部分",
		null,
		null,
		null,
		null,
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels4);
		WmiCommand.registerCommand(cmd);
		// The label keeps a capital W, unlike the two workbook labels above; buildItem988 repeats
		// it exactly.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder","File.New.WorkbookFolder","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels5 = new String[] {
		"Workbook中的資料夾",
		"建立一個新的空白資料夾當作目前workbook的一部分",
		null,
		null,
		null,
		null,
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels5);
		WmiCommand.registerCommand(cmd);
		// buildItem989 uses this label and tooltip as its own string literals.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode","File.New.WorkbookMpl","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels6 = new String[] {
		"Maple程式碼附件",
		"建立一個新的Maple程式碼附件當作目前workbook的一部分",
		null,
		null,
		null,
		null,
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels6);
		WmiCommand.registerCommand(cmd);
		// Has no label but carries "meta N" at index 3, with indexes 2 and 11 also set. buildMenu
		// never creates an item for this command, so nothing in this file turns that string into
		// an accelerator.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc","File.New.WksOrDoc","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels7 = new String[] {
		null,
		"建立新文件",
		"new",
		"meta N",
		null,
		null,
		null,
		"NONE",
		null,
		"default",
		null,
		"新增",
		"FALSE",
		};
		cmd.setResources(CmdLabels7);
		WmiCommand.registerCommand(cmd);
		// Template command; registered like the others but not placed by this menu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate","File.New.FromTemplate","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels8 = new String[] {
		"樣板... (~T)",
		"選擇用來開啟新文件的作業樣板",
		null,
		null,
		null,
		null,
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		"FALSE",
		};
		cmd.setResources(CmdLabels8);
		WmiCommand.registerCommand(cmd);
		// "meta O" at index 3 is the same string buildItem990 passes to KeyStroke. The builder
		// does not read this array, so the two copies have to be kept in step by hand.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen","File.Open","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels9 = new String[] {
		"開啟... (~O)",
		"開啟舊檔",
		"open",
		"meta O",
		null,
		null,
		"選擇工作頁...",
		"NONE",
		"FALSE",
		"default",
		null,
		null,
		"FALSE",
		};
		cmd.setResources(CmdLabels9);
		WmiCommand.registerCommand(cmd);
		// The same label array is applied a second time to this command in the relabelling block
		// further down.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen","File.OpenCloud","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels10 = new String[] {
		"從Maple雲端開啟",
		"雙擊開啟檔案",
		null,
		null,
		null,
		null,
		"開啟Maple雲端...",
		"NONE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels10);
		WmiCommand.registerCommand(cmd);
		// Has no shortcut string, and no item for it is built below.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl","File.OpenUrl","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels11 = new String[] {
		"開啟URL (~U)",
		"開啟網站或網路上的工作頁",
		"openurl",
		null,
		null,
		null,
		"正在開啟URL...",
		"NONE",
		"FALSE",
		"default",
		null,
		null,
		"FALSE",
		};
		cmd.setResources(CmdLabels11);
		WmiCommand.registerCommand(cmd);
		// On this menu the shifted meta W closes the window and the plain meta W (next command)
		// closes the document tab. buildItem1005 and buildItem1004 repeat these literals.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose","File.Close","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels12 = new String[] {
		"關閉視窗 (~W)",
		"關閉目前工作頁視窗",
		null,
		"shift meta W",
		null,
		null,
		"關閉視窗...",
		"NONE",
		null,
		"default",
		null,
		null,
		"FALSE",
		};
		cmd.setResources(CmdLabels12);
		WmiCommand.registerCommand(cmd);
		// Index 3 is "meta W", matching the accelerator buildItem1004 sets.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab","File.CloseTab","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels13 = new String[] {
		"關閉文件 (~C)",
		"關閉目前文件",
		null,
		"meta W",
		null,
		null,
		"正在關閉分頁...",
		"NONE",
		"FALSE",
		"default",
		null,
		null,
		"FALSE",
		};
		cmd.setResources(CmdLabels13);
		WmiCommand.registerCommand(cmd);
		// Every text entry is null here; only indexes 7, 8, 9 and 12 are set.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs","File.CloseOtherTabs","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels14 = new String[] {
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		"NONE",
		"FALSE",
		"default",
		null,
		null,
		"FALSE",
		};
		cmd.setResources(CmdLabels14);
		WmiCommand.registerCommand(cmd);
		// The seventh constructor argument and index 7 pair up consistently in this method. 0
		// always comes with "NONE", 2 always comes with "WRITE", and 1 comes with "READ" or null.
		// Save, SaveAs, SaveToCloud, the Mac standard save-as and every ExportAs format use 2 with
		// WRITE.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave","File.Save","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels15 = new String[] {
		"儲存 (~S)",
		"儲存目前的檔案",
		"save",
		"meta S",
		null,
		null,
		"正在儲存工作頁...",
		"WRITE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels15);
		WmiCommand.registerCommand(cmd);
		// Not placed by this menu; the three Mac save-as commands further down appear in the save
		// group instead.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs","File.SaveAs","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels16 = new String[] {
		"另存新檔... (~A)",
		"將目前工作頁另存新檔",
		null,
		null,
		null,
		null,
		"正在儲存工作頁...",
		"WRITE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels16);
		WmiCommand.registerCommand(cmd);
		// Relabelled again with an identical array in the block further down.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave","File.SaveToCloud","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels17 = new String[] {
		"儲存到Maple雲端",
		"將目前工作頁儲存到Maple雲端",
		null,
		null,
		null,
		null,
		"正在儲存工作頁...",
		"WRITE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels17);
		WmiCommand.registerCommand(cmd);
		// This proxy is registered, but the 輸出成 submenu below is a plain JMenu that does not fetch
		// it; its children are the File.ExportAs.* commands.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport","File.ExportAs","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels18 = new String[] {
		"輸出成",
		"將此工作頁輸出成其它格式",
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels18);
		WmiCommand.registerCommand(cmd);
		// Seventh argument 1 with a null index 7, the same combination as ExportAs and ImportCode.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode","File.ExportCode","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels19 = new String[] {
		"匯出程式碼... (~E)",
		"匯出程式碼至記事本",
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels19);
		WmiCommand.registerCommand(cmd);
		// The same array is applied again in the ImportCode relabelling block below.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode","File.ImportCode","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels20 = new String[] {
		"匯入程式碼...",
		"在目前的游標位置從記事本匯入程式碼",
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels20);
		WmiCommand.registerCommand(cmd);
		// Index 1 matches the tooltip that buildItem1020 sets.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend","File.Send","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels21 = new String[] {
		"寄出... (~D)",
		"將目前工作頁作為附件寄送 email",
		"send",
		null,
		null,
		null,
		"正在寄送工作頁...",
		"READ",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels21);
		WmiCommand.registerCommand(cmd);
		// Has a label but no tooltip or shortcut string, and this menu adds no item for it.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit","File.Exit","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels22 = new String[] {
		"離開 (~X)",
		null,
		null,
		null,
		null,
		null,
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		"FALSE",
		};
		cmd.setResources(CmdLabels22);
		WmiCommand.registerCommand(cmd);
		// The Open_Recent prefix groups it with the recent-file commands; buildItem1002 fetches it
		// by this exact name for the 開啟最近的文件 submenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup","File.Open_Recent.RestoreBackup","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels23 = new String[] {
		"復原備份 (~R)",
		null,
		null,
		null,
		null,
		null,
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels23);
		WmiCommand.registerCommand(cmd);
		// Seventh argument 1 with "READ", unlike the standard save-as that follows, which uses 2
		// with "WRITE".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic","File.MacSaveAsClassic","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels24 = new String[] {
		"另存成傳統工作頁...",
		null,
		null,
		null,
		null,
		null,
		"正在儲存工作頁...",
		"READ",
		"FALSE",
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels24);
		WmiCommand.registerCommand(cmd);
		// "shift meta S" at index 3 matches the accelerator buildItem1008 sets.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard","File.MacSaveAsStandard","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels25 = new String[] {
		"另存工作頁...",
		null,
		null,
		"shift meta S",
		null,
		null,
		"正在儲存工作頁...",
		"WRITE",
		"FALSE",
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels25);
		WmiCommand.registerCommand(cmd);
		// Seventh argument 1 with "READ"; buildItem1007 places it first in the Mac save group.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs","File.MacSaveAsWorkbook","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels26 = new String[] {
		"另存成Workbook...",
		null,
		null,
		null,
		null,
		null,
		"儲存Workbook...",
		"READ",
		"FALSE",
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels26);
		WmiCommand.registerCommand(cmd);
		// Export formats are nested classes written in binary form (Outer$Inner), the form
		// Class.forName expects for member classes.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard","File.ExportAs.Standard","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels27 = new String[] {
		"標準工作頁",
		null,
		null,
		null,
		null,
		null,
		"正在輸出工作頁...",
		"WRITE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels27);
		WmiCommand.registerCommand(cmd);
		// Same layout as the standard export; only the class, the command name and the label
		// differ.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic","File.ExportAs.Classic","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels28 = new String[] {
		"傳統工作頁(.mws)",
		null,
		null,
		null,
		null,
		null,
		"正在輸出工作頁...",
		"WRITE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels28);
		WmiCommand.registerCommand(cmd);
		// Label text matches the literal in buildItem1013.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML","File.ExportAs.HTML","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels29 = new String[] {
		"HTML",
		null,
		null,
		null,
		null,
		null,
		"正在輸出工作頁...",
		"WRITE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels29);
		WmiCommand.registerCommand(cmd);
		// Command name File.ExportAs.LaTeX is the exact key buildItem1014 looks up.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX","File.ExportAs.LaTeX","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels30 = new String[] {
		"LaTeX",
		null,
		null,
		null,
		null,
		null,
		"正在輸出工作頁...",
		"WRITE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels30);
		WmiCommand.registerCommand(cmd);
		// Fetched by buildItem1016 under File.ExportAs.MapleInput.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput","File.ExportAs.MapleInput","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels31 = new String[] {
		"Maple輸入",
		null,
		null,
		null,
		null,
		null,
		"正在輸出工作頁...",
		"WRITE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels31);
		WmiCommand.registerCommand(cmd);
		// Fetched by buildItem1015, which places it ahead of the Maple input format.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet","File.ExportAs.Maplet","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels32 = new String[] {
		"自製應用工具",
		null,
		null,
		null,
		null,
		null,
		"正在輸出工作頁...",
		"WRITE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels32);
		WmiCommand.registerCommand(cmd);
		// Fetched by buildItem1017 under File.ExportAs.MapleText.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText","File.ExportAs.MapleText","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels33 = new String[] {
		"Maple文字格式",
		null,
		null,
		null,
		null,
		null,
		"正在輸出工作頁...",
		"WRITE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels33);
		WmiCommand.registerCommand(cmd);
		// Fetched by buildItem1018 under File.ExportAs.PlainText.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText","File.ExportAs.PlainText","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels34 = new String[] {
		"純文字檔案",
		null,
		null,
		null,
		null,
		null,
		"正在輸出工作頁...",
		"WRITE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels34);
		WmiCommand.registerCommand(cmd);
		// Registered with the other formats, but the export submenu below has no builder for this
		// name.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF","File.ExportAs.RTF","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels35 = new String[] {
		"RTF",
		null,
		null,
		null,
		null,
		null,
		"正在輸出工作頁...",
		"WRITE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels35);
		WmiCommand.registerCommand(cmd);
		// Last of the formats placed in the export submenu, via buildItem1019.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA","File.ExportAs.MapleTA","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels36 = new String[] {
		"Maple T.A.",
		null,
		null,
		null,
		null,
		null,
		"正在輸出工作頁...",
		"WRITE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels36);
		WmiCommand.registerCommand(cmd);
		// "meta P" at index 3 matches buildItem1022, and page setup below uses "shift meta P".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint","File.Print","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels37 = new String[] {
		"列印... (~P)",
		"列印",
		"print",
		"meta P",
		null,
		null,
		"正在列印工作頁...",
		"NONE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels37);
		WmiCommand.registerCommand(cmd);
		// Preview command; not placed by this menu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview","File.PrintPreview","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels38 = new String[] {
		"預覽列印... (~V)",
		"預覽列印",
		"printpreview",
		null,
		null,
		null,
		"預覽列印...",
		"NONE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels38);
		WmiCommand.registerCommand(cmd);
		// The shifted print shortcut belongs to page setup; buildItem1021 repeats the literal.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup","File.Print_Setup","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels39 = new String[] {
		"頁面設定... (~G)",
		null,
		null,
		"shift meta P",
		null,
		null,
		"配置輸出頁面...",
		"READ",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels39);
		WmiCommand.registerCommand(cmd);
		// Has no label, tooltip or shortcut; only indexes 6 through 9 are set.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave","File.Autosave","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels40 = new String[] {
		null,
		null,
		null,
		null,
		null,
		null,
		"自動儲存工作頁...",
		"READ",
		"FALSE",
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels40);
		WmiCommand.registerCommand(cmd);
		// The four hyperlink commands share the same index 5 text and differ only in label,
		// tooltip, class and name. None of them is placed by this menu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink","File.FollowHLDefault","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels41 = new String[] {
		"超連結",
		"開啟超連結",
		null,
		null,
		null,
		"開啟超連結",
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels41);
		WmiCommand.registerCommand(cmd);
		// Same-window variant; same layout as the default hyperlink command above.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame","File.FollowHLSame","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels42 = new String[] {
		"超連結",
		"在此視窗中開啟超連結",
		null,
		null,
		null,
		"開啟超連結",
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels42);
		WmiCommand.registerCommand(cmd);
		// New-window variant of the hyperlink commands.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow","File.FollowHLNewWindow","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels43 = new String[] {
		"在新視窗開啟",
		"在新視窗開啟超連結",
		null,
		null,
		null,
		"開啟超連結",
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels43);
		WmiCommand.registerCommand(cmd);
		// New-tab variant of the hyperlink commands.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab","File.FollowHLNewTab","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels44 = new String[] {
		"在新分頁開啟",
		"在新分頁開啟超連結",
		null,
		null,
		null,
		"開啟超連結",
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels44);
		WmiCommand.registerCommand(cmd);
		// A concrete WmiFileMruList.WmiClearMruList rather than a proxy. It is not registered
		// here: it is stored in cmdTable under getName(), and the ClearMRU block below registers
		// it when that name is File.Open_Recent.ClearMRU.
		cmd = new WmiFileMruList.WmiClearMruList();
		cmdTable.put(cmd.getName(), cmd);
		// Index 1 is null, so buildItem1023 sets no tooltip.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag","File.Properties","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels45 = new String[] {
		"文件屬性...",
		null,
		null,
		null,
		null,
		"編輯文件屬性",
		null,
		null,
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels45);
		WmiCommand.registerCommand(cmd);
		// Every entry except index 9 is null.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir","File.ChooseCurrentdir","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] CmdLabels46 = new String[] {
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		"default",
		null,
		null,
		null,
		};
		cmd.setResources(CmdLabels46);
		WmiCommand.registerCommand(cmd);
		// The five blocks below share one pattern: take the command from cmdTable if present,
		// otherwise look up the proxy by name. needToRegister records which source was used, and
		// only a command taken from cmdTable is passed to registerCommand.
		boolean needToRegister;
		cmd = (WmiCommand)cmdTable.get("File.OpenCloud");
		// cmdTable holds only the MRU-clearing command. Unless that command is named
		// File.OpenCloud, the get returns null and needToRegister is false, so the proxy
		// registered earlier is fetched and relabelled with an array identical to CmdLabels10.
		needToRegister = (cmd != null);
		if (cmd == null)
		{
			cmd = WmiCommand.getCommandProxy("File.OpenCloud");
		}
		// When neither source yields a command the block does nothing and raises no error.
		if (cmd != null)
		{
		String[] CmdLabels47 = new String[] {
		"從Maple雲端開啟",
		"雙擊開啟檔案",
		null,
		null,
		null,
		null,
		"開啟Maple雲端...",
		"NONE",
		null,
		"default",
		null,
		null,
		null,
		};
			cmd.setResources(CmdLabels47);
			if (needToRegister)
			{
				WmiCommand.registerCommand(cmd);
			}
		}
		// Same flow as the cloud-open block; the array is identical to CmdLabels17.
		cmd = (WmiCommand)cmdTable.get("File.SaveToCloud");
		needToRegister = (cmd != null);
		if (cmd == null)
		{
			cmd = WmiCommand.getCommandProxy("File.SaveToCloud");
		}
		if (cmd != null)
		{
		String[] CmdLabels48 = new String[] {
		"儲存到Maple雲端",
		"將目前工作頁儲存到Maple雲端",
		null,
		null,
		null,
		null,
		"正在儲存工作頁...",
		"WRITE",
		null,
		"default",
		null,
		null,
		null,
		};
			cmd.setResources(CmdLabels48);
			if (needToRegister)
			{
				WmiCommand.registerCommand(cmd);
			}
		}
		// No File.ExportAs.PDF proxy is created in this method, so this block acts only if
		// getCommandProxy finds that name. Its array leaves index 7 null, unlike the other
		// formats, and the export submenu below has no PDF item.
		cmd = (WmiCommand)cmdTable.get("File.ExportAs.PDF");
		needToRegister = (cmd != null);
		if (cmd == null)
		{
			cmd = WmiCommand.getCommandProxy("File.ExportAs.PDF");
		}
		if (cmd != null)
		{
		String[] CmdLabels49 = new String[] {
		"PDF",
		null,
		null,
		null,
		null,
		null,
		"正在輸出工作頁...",
		null,
		null,
		"default",
		null,
		null,
		null,
		};
			cmd.setResources(CmdLabels49);
			if (needToRegister)
			{
				WmiCommand.registerCommand(cmd);
			}
		}
		// Same flow; the array is identical to CmdLabels20.
		cmd = (WmiCommand)cmdTable.get("File.ImportCode");
		needToRegister = (cmd != null);
		if (cmd == null)
		{
			cmd = WmiCommand.getCommandProxy("File.ImportCode");
		}
		if (cmd != null)
		{
		String[] CmdLabels50 = new String[] {
		"匯入程式碼...",
		"在目前的游標位置從記事本匯入程式碼",
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		"default",
		null,
		null,
		null,
		};
			cmd.setResources(CmdLabels50);
			if (needToRegister)
			{
				WmiCommand.registerCommand(cmd);
			}
		}
		// This block is how the MRU-clearing command reaches the registry. If its getName() equals
		// File.Open_Recent.ClearMRU, the get finds it, needToRegister is true, and registerCommand
		// runs after its labels are set.
		cmd = (WmiCommand)cmdTable.get("File.Open_Recent.ClearMRU");
		needToRegister = (cmd != null);
		if (cmd == null)
		{
			cmd = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
		}
		if (cmd != null)
		{
		String[] CmdLabels51 = new String[] {
		"清除 (~C)",
		null,
		null,
		null,
		null,
		null,
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		"FALSE",
		};
			cmd.setResources(CmdLabels51);
			if (needToRegister)
			{
				WmiCommand.registerCommand(cmd);
			}
		}
		// Sets the static flag to true whatever its value was before the call, so code running
		// afterwards sees it on.
		WmiCommand.setAutoRegister(true);
		
		return true;
	}

	/**
	 * Entry point from WmiMenuBuilder. It fills the supplied menu in place, and nothing is removed
	 * first, so building the same menu twice appends a second copy of every item.
	 */
	public void buildMenu(JMenu m)
	 {
		buildMenu100(m);
	 }

	/** Builds the "檔案 " menu. */
	private void buildMenu100(JMenu m)
	{
		// The menu title is a literal here, not taken from the resource bundle named in
		// loadCommands.
		m.setText("檔案 ");
		JMenu submenu;
		JMenuItem item = null;
		
		
		// Resulting order: 新增 submenu, open, open from cloud, recent-files submenu, separator,
		// close document and window, separator, the save group, export submenu, send, separator,
		// page setup and print, separator, properties.
		submenu = new JMenu();
		buildMenu101(submenu);
		// A submenu is added unconditionally, so it still appears when none of its items could be
		// built.
		m.add(submenu);
		
		// Each builder receives the parent menu only for addMenuListeners; the caller does the
		// add. A null item leaves no placeholder while separators are still added, so if both
		// close items are null two separators end up adjacent.
		item = buildItem990(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem991(m);
		if (item != null) {
			m.add(item);
		}
		
		submenu = new JMenu();
		// Builds the recent-files submenu before it is attached to the File menu.
		buildMenu102(submenu);
		m.add(submenu);
		
		m.addSeparator();

		item = buildItem1004(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem1005(m);
		if (item != null) {
			m.add(item);
		}
		
		m.addSeparator();

		item = buildItem1006(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem1007(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem1008(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem1009(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem1010(m);
		if (item != null) {
			m.add(item);
		}
		
		submenu = new JMenu();
		// Export submenu, placed between the save group and send.
		buildMenu103(submenu);
		m.add(submenu);
		
		item = buildItem1020(m);
		if (item != null) {
			m.add(item);
		}
		
		m.addSeparator();

		item = buildItem1021(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem1022(m);
		if (item != null) {
			m.add(item);
		}
		
		m.addSeparator();

		item = buildItem1023(m);
		if (item != null) {
			m.add(item);
		}
		
	}

	/** Builds the "新增 " menu. */
	private void buildMenu101(JMenu m)
	{
		// The submenu opens with a separator ahead of its four workbook items. The New.Wks,
		// New.Document, WksOrDoc and FromTemplate commands get no item here.
		m.setText("新增 ");
		JMenuItem item = null;
		
		
		m.addSeparator();

		item = buildItem986(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem987(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem988(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem989(m);
		if (item != null) {
			m.add(item);
		}
		
	}

	/** Builds the "workbook中的文件" menu item. */
	private JMenuItem buildItem986(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// Every builder uses the two-argument getCommandProxy with true. A null result means the
		// method returns null and the caller skips the item.
		cmd = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
		if (cmd != null)
		{
			// The label is a string literal, not read from the resource array, so it must be
			// edited together with index 0 of CmdLabels3.
			item = cmd.createMenuItem("workbook中的文件");
			if (item != null)
			{
				// The command itself is the ActionListener, so choosing the item calls the
				// command's actionPerformed.
				item.addActionListener(cmd);
				item.setToolTipText("於文件模板內建立一個新的工作頁當作目前workbook的一部分");
				// Receives the parent menu as well as the item, which is why each builder takes
				// the menu it will be added to.
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "workbook中的工作頁" menu item. */
	private JMenuItem buildItem987(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// Label and tooltip repeat indexes 0 and 1 of CmdLabels4.
		cmd = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("workbook中的工作頁");
			if (item != null)
			{
				item.addActionListener(cmd);
				item.setToolTipText("建立一個新的空白工作頁當作目前workbook的一部分");
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "Workbook中的資料夾" menu item. */
	private JMenuItem buildItem988(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// Label and tooltip repeat indexes 0 and 1 of CmdLabels5.
		cmd = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("Workbook中的資料夾");
			if (item != null)
			{
				item.addActionListener(cmd);
				item.setToolTipText("建立一個新的空白資料夾當作目前workbook的一部分");
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "Maple程式碼附件" menu item. */
	private JMenuItem buildItem989(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// Label and tooltip repeat indexes 0 and 1 of CmdLabels6.
		cmd = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("Maple程式碼附件");
			if (item != null)
			{
				item.addActionListener(cmd);
				item.setToolTipText("建立一個新的Maple程式碼附件當作目前workbook的一部分");
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "開啟... " menu item. */
	private JMenuItem buildItem990(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("File.Open", true);
		if (cmd != null)
		{
			// The label drops the "(~O)" suffix that index 0 of CmdLabels9 carries and keeps a
			// trailing space.
			item = cmd.createMenuItem("開啟... ");
			if (item != null)
			{
				item.addActionListener(cmd);
				item.setToolTipText("開啟舊檔");
				// KeyStroke.getKeyStroke(String) returns null for text it cannot parse, in which
				// case setAccelerator(null) leaves the item with no shortcut. Swing maps the meta
				// modifier to the Command key on macOS.
				item.setAccelerator(KeyStroke.getKeyStroke("meta O"));
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "從Maple雲端開啟" menu item. */
	private JMenuItem buildItem991(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// The command was relabelled twice in loadCommands with identical arrays; the tooltip here
		// repeats their index 1.
		cmd = WmiCommand.getCommandProxy("File.OpenCloud", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("從Maple雲端開啟");
			if (item != null)
			{
				item.addActionListener(cmd);
				item.setToolTipText("雙擊開啟檔案");
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "開啟最近的文件" menu. */
	private void buildMenu102(JMenu m)
	{
		// Ten fixed slots, File.Open_Recent.FileMRU1 to FileMRU10, none of which loadCommands
		// registers. A slot appears only if getCommandProxy returns a command for its name, so the
		// submenu shows from zero to ten recent-file items.
		m.setText("開啟最近的文件");
		JMenuItem item = null;
		
		
		item = buildItem992(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem993(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem994(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem995(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem996(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem997(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem998(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem999(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem1000(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem1001(m);
		if (item != null) {
			m.add(item);
		}
		
		// Added even when all ten slots are null, in which case the submenu starts with this
		// separator.
		m.addSeparator();

		item = buildItem1002(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem1003(m);
		if (item != null) {
			m.add(item);
		}
		
	}

	/** Builds the "FileMRU1" menu item. */
	private JMenuItem buildItem992(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// The slot name itself is passed as the label; recent-file slots get no tooltip or
		// accelerator here.
		cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("FileMRU1");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "FileMRU2" menu item. */
	private JMenuItem buildItem993(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// Second slot; same pattern as the first.
		cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("FileMRU2");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "FileMRU3" menu item. */
	private JMenuItem buildItem994(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// Third slot; a missing command here does not shift the later slots, it just leaves no
		// item.
		cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("FileMRU3");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "FileMRU4" menu item. */
	private JMenuItem buildItem995(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("FileMRU4");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "FileMRU5" menu item. */
	private JMenuItem buildItem996(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("FileMRU5");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "FileMRU6" menu item. */
	private JMenuItem buildItem997(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("FileMRU6");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "FileMRU7" menu item. */
	private JMenuItem buildItem998(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("FileMRU7");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "FileMRU8" menu item. */
	private JMenuItem buildItem999(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("FileMRU8");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "FileMRU9" menu item. */
	private JMenuItem buildItem1000(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("FileMRU9");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "FileMRU10" menu item. */
	private JMenuItem buildItem1001(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("FileMRU10");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "復原備份 " menu item. */
	private JMenuItem buildItem1002(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// The one item in this submenu whose command loadCommands registers as a proxy.
		cmd = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("復原備份 ");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "清除 " menu item. */
	private JMenuItem buildItem1003(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// Present only if the MRU-clearing command reached the registry through the final block of
		// loadCommands or some other path.
		cmd = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("清除 ");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "關閉文件 " menu item. */
	private JMenuItem buildItem1004(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// Index 1 and index 3 of CmdLabels13 are repeated here as the tooltip and the accelerator.
		cmd = WmiCommand.getCommandProxy("File.CloseTab", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("關閉文件 ");
			if (item != null)
			{
				item.addActionListener(cmd);
				item.setToolTipText("關閉目前文件");
				item.setAccelerator(KeyStroke.getKeyStroke("meta W"));
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "關閉視窗 " menu item. */
	private JMenuItem buildItem1005(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// The shifted form of the close-document shortcut; it matches index 3 of CmdLabels12.
		cmd = WmiCommand.getCommandProxy("File.Close", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("關閉視窗 ");
			if (item != null)
			{
				item.addActionListener(cmd);
				item.setToolTipText("關閉目前工作頁視窗");
				item.setAccelerator(KeyStroke.getKeyStroke("shift meta W"));
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "儲存 " menu item. */
	private JMenuItem buildItem1006(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// The accelerator "meta S" duplicates index 3 of CmdLabels15.
		cmd = WmiCommand.getCommandProxy("File.Save", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("儲存 ");
			if (item != null)
			{
				item.addActionListener(cmd);
				item.setToolTipText("儲存目前的檔案");
				item.setAccelerator(KeyStroke.getKeyStroke("meta S"));
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "另存成Workbook..." menu item. */
	private JMenuItem buildItem1007(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// Mac workbook save-as; it has no tooltip because index 1 of CmdLabels26 is null.
		cmd = WmiCommand.getCommandProxy("File.MacSaveAsWorkbook", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("另存成Workbook...");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "另存工作頁..." menu item. */
	private JMenuItem buildItem1008(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// Carries "shift meta S", the only shifted shortcut in the save group.
		cmd = WmiCommand.getCommandProxy("File.MacSaveAsStandard", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("另存工作頁...");
			if (item != null)
			{
				item.addActionListener(cmd);
				item.setAccelerator(KeyStroke.getKeyStroke("shift meta S"));
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "另存成傳統工作頁..." menu item. */
	private JMenuItem buildItem1009(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// Classic save-as; no tooltip or shortcut in either the builder or CmdLabels24.
		cmd = WmiCommand.getCommandProxy("File.MacSaveAsClassic", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("另存成傳統工作頁...");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "儲存到Maple雲端" menu item. */
	private JMenuItem buildItem1010(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// Tooltip repeats index 1 of CmdLabels17 and CmdLabels48, which are identical.
		cmd = WmiCommand.getCommandProxy("File.SaveToCloud", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("儲存到Maple雲端");
			if (item != null)
			{
				item.addActionListener(cmd);
				item.setToolTipText("將目前工作頁儲存到Maple雲端");
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "輸出成" menu. */
	private void buildMenu103(JMenu m)
	{
		// Nine format items follow. PDF and RTF, though relabelled or registered in loadCommands,
		// have no builder here.
		m.setText("輸出成");
		JMenuItem item = null;
		
		
		item = buildItem1011(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem1012(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem1013(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem1014(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem1015(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem1016(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem1017(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem1018(m);
		if (item != null) {
			m.add(item);
		}
		
		item = buildItem1019(m);
		if (item != null) {
			m.add(item);
		}
		
	}

	/** Builds the "標準工作頁" menu item. */
	private JMenuItem buildItem1011(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// Export items set no tooltip or accelerator, matching their resource arrays, whose
		// indexes 1 and 3 are null.
		cmd = WmiCommand.getCommandProxy("File.ExportAs.Standard", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("標準工作頁");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "傳統工作頁(.mws)" menu item. */
	private JMenuItem buildItem1012(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("File.ExportAs.Classic", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("傳統工作頁(.mws)");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "HTML" menu item. */
	private JMenuItem buildItem1013(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("File.ExportAs.HTML", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("HTML");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "LaTeX" menu item. */
	private JMenuItem buildItem1014(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("File.ExportAs.LaTeX", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("LaTeX");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "自製應用工具" menu item. */
	private JMenuItem buildItem1015(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("File.ExportAs.Maplet", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("自製應用工具");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "Maple輸入" menu item. */
	private JMenuItem buildItem1016(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("File.ExportAs.MapleInput", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("Maple輸入");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "Maple文字格式" menu item. */
	private JMenuItem buildItem1017(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("File.ExportAs.MapleText", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("Maple文字格式");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "純文字檔案" menu item. */
	private JMenuItem buildItem1018(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("File.ExportAs.PlainText", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("純文字檔案");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "Maple T.A." menu item. */
	private JMenuItem buildItem1019(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("File.ExportAs.MapleTA", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("Maple T.A.");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "寄出... " menu item. */
	private JMenuItem buildItem1020(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// The tooltip repeats index 1 of CmdLabels21.
		cmd = WmiCommand.getCommandProxy("File.Send", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("寄出... ");
			if (item != null)
			{
				item.addActionListener(cmd);
				item.setToolTipText("將目前工作頁作為附件寄送 email");
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "頁面設定... " menu item. */
	private JMenuItem buildItem1021(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// The accelerator repeats index 3 of CmdLabels39; no tooltip because index 1 there is
		// null.
		cmd = WmiCommand.getCommandProxy("File.Print_Setup", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("頁面設定... ");
			if (item != null)
			{
				item.addActionListener(cmd);
				item.setAccelerator(KeyStroke.getKeyStroke("shift meta P"));
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "列印... " menu item. */
	private JMenuItem buildItem1022(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// "meta P" here and "shift meta P" on page setup must stay distinct, or one accelerator
		// would overlap the other.
		cmd = WmiCommand.getCommandProxy("File.Print", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("列印... ");
			if (item != null)
			{
				item.addActionListener(cmd);
				item.setToolTipText("列印");
				item.setAccelerator(KeyStroke.getKeyStroke("meta P"));
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

	/** Builds the "文件屬性..." menu item. */
	private JMenuItem buildItem1023(JMenu m)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// Last item of the File menu, placed after the final separator.
		cmd = WmiCommand.getCommandProxy("File.Properties", true);
		if (cmd != null)
		{
			item = cmd.createMenuItem("文件屬性...");
			if (item != null)
			{
				item.addActionListener(cmd);
				cmd.addMenuListeners(m, item);
			}
		}
		return item;
	}

}
