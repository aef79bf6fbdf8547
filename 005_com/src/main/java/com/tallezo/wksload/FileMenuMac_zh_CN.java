/*
 * Registers the File commands in the shared WmiCommand registry and builds a Swing File menu from
 * them, using Chinese labels, tooltips and meta-key shortcuts. loadCommands creates a
 * WmiCommandProxy for each command from a handler class name, an id and a resource bundle name,
 * gives it a 13-entry resource array and registers it while automatic registration is switched
 * off. A second pass then sets resources again on a few ids, taking each command from a local map
 * or from the registry. buildMenu later asks the registry for proxies by the same ids and wraps
 * each in a JMenuItem, leaving out every item whose lookup returns null. The registry is the only
 * state the two halves share, since the class keeps no fields.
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
 * Stateless: every method works on local variables and the static WmiCommand registry, so one
 * instance can serve both the command loading and the menu building.
 */
public class FileMenuMac_zh_CN implements WmiMenuBuilder {
	/**
	 * Always returns true. It builds every proxy first and runs the late resource pass last, so a
	 * command held in the local map is registered only after its resources are set.
	 */
	public boolean loadCommands() {
        // Reports progress with a fixed message naming this class before any command is created.
        WmiWorksheet.progress("loadCommands in FileMenuMac_zh_CN.java");
        WmiCommand cmd = null, proxy;
        proxy = null;
        // commands kept here are held back from registration until their resources are set below
        final HashMap regTab = new HashMap();
        
   
        // With auto-registration off, each command reaches the registry through the explicit
        // registerCommand call that follows its setResources call, or not at all.
        WmiCommand.setAutoRegister(false);

        // open new
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The resource array has 13 slots. The second holds the text the menu builders pass to
        // setToolTipText, and the fourth holds a keystroke string where there is one, as the Open,
        // Save, Close and Print entries show by matching their builders' accelerators. Empty slots
        // are null.
        cmd.setResources(new String[]{"工作表模式(~W)", "新建工作表", null, null, null, null, "正在打开一个新工作表...", "NONE", null, "default", null, null, "FALSE"});
        // Registration comes after setResources, so this proxy is registered with its texts
        // already in place.
        WmiCommand.registerCommand(cmd);
        
        // Same handler package, bundle and numeric arguments as the entry above; only the class,
        // the id and the texts differ.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"文件模式(~D)", "新建一个基于文件模板的工作表", null, null, null, null, "正在打开一个新的文件...", "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);
        
        // The four commands whose ids start with File.New.Workbook are the ones buildNewMenu turns
        // into items, and their second slot is the tooltip text used there.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"工作薄中的文档", "新建一个基于文档模板的工作表，作为当前工作薄的一部分。", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"工作薄中的工作表", "新建一个空白工作表，作为当前工作薄的一部分。", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"工作薄文件夹", "新建一个文件夹，作为当前工作薄的一部分。", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"Maple 代码附件", "新建一个Maple代码附件，作为当前工作薄的一部分。", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // This entry leaves the first slot null but carries a keystroke string in the fourth. No
        // builder in this class makes a menu item for this id.
        cmd.setResources(new String[]{null, "新建文件", "new", "meta N", null, null, null, "NONE", null, "default", null, "新建", "FALSE"});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"模板(~T)...", "选择一个任务模板，在此基础上创建一个新文件", null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);
        

        // open
        if ((cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true)) != null) {
        	// The tooltip text in slot two and the meta O keystroke are the same values that
        	// buildOpenItem applies directly to the menu item.
        	cmd.setResources(new String[]{"打开(~O)...", "打开一个文件", "open", "meta O", null, null, "选择一个工作表...", "NONE", "FALSE", "default", null, null, "FALSE"});
            WmiCommand.registerCommand(cmd);
        }

        // Registered here and given the same resource array again in the second pass, where it is
        // found through getCommandProxy because the local map does not hold it.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"从 云端 打开...", "双击打开文件", null, null, null, null, "正在打开 云...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // No builder in this class adds an item for this id; the command is only registered.
        cmd.setResources(new String[]{"打开网址(~U)...", "使用浏览器打开网址或工作表", "openurl", null, null, null, "正在打开网址...", "NONE", "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);

        // close
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Close and CloseTab both use W: shift meta W here and meta W for CloseTab, the same pair
        // that buildCloseItem and buildCloseTabItem set as accelerators.
        cmd.setResources(new String[]{"关闭窗口(~W)", "关闭当前工作表窗口", null, "shift meta W", null, null, "正在关闭窗口...", "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"关闭文件(~C)", "关闭当前文件", null, "meta W", null, null, "正在关闭标签页...", "NONE", "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Every text slot is null; only the string markers in slots eight, nine, ten and thirteen
        // are filled.
        cmd.setResources(new String[]{null, null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);
        
        // save
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The Save entries share the progress text in slot seven and put WRITE in slot eight,
        // where the New, Open and Close entries put NONE.
        cmd.setResources(new String[]{"保存(~S)", "保存当前文件", "save", "meta S", null, null, "正在保存工作表...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"另存为(~A)...", "使用新文件保存当前工作表", null, null, null, null, "正在保存工作表...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"保存到 云端...", "保存当前工作表到 云端", null, null, null, null, "正在保存工作表...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // export
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The export parent is registered as a command of its own, but buildExportAsMenu sets the
        // submenu text directly and creates no item for this id.
        cmd.setResources(new String[]{"输出为", "输出工作表为其他格式的文件", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"导出代码(~E)...", "导出代码到文本文件", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode", "File.ImportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Registered here and then given an identical resource array in the second pass through a
        // registry lookup.
        cmd.setResources(new String[]{"导入代码...", "在当前光标位置导入一个文本文件中的代码", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // send
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The tooltip text in slot two is the one buildSendItem sets; this entry has no keystroke.
        cmd.setResources(new String[]{"发送(~D)...", "将当前工作表作为 email 附件发送", "send", null, null, null, "正在发送工作表...", "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // exit
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Carries only a label; no builder in this class places it in the File menu.
        cmd.setResources(new String[]{"退出(~X)", null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);

        // Restore Backup
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"恢复备份(~R)", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Save as classic worksheet
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"另存为为经典工作表...", null, null, null, null, null, "正在保存工作表...", "READ", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Save as standard worksheet
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // shift meta S is the same string that buildMacSaveAsStandardItem turns into the item's
        // accelerator.
        cmd.setResources(new String[]{"另存为工作表...", null, null, "shift meta S", null, null, "正在保存工作表...", "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Save As Workbook
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"另存为工作簿...", null, null, null, null, null, "正在保存工作簿...", "READ", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        
        // Export as standard worksheet
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // All export-format entries share the progress text in slot seven and the WRITE marker,
        // and differ only in label, id and nested class.
        cmd.setResources(new String[]{"标准工作表", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Export as classic worksheet
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"经典工作表", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Export As html
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"HTML", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Export As latex
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"LaTeX", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Export As maple input
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"Maple 输入", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Export As maplet
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"Maplet", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Export As maple text
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"Maple 文本", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Export As txt
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"纯文本", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Export As rtf
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"RTF", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Export As mapleTA
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"Maple T.A.", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // print
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // meta P here and shift meta P for page setup are the accelerators that buildPrintItem and
        // buildPrintSetupItem set.
        cmd.setResources(new String[]{"打印(~P)...", "打印", "print", "meta P", null, null, "正在打印工作表...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"打印预览(~V)...", "打印预览", "printpreview", null, null, null, "预览工作表...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"页面设置(~G)...", null, null, "shift meta P", null, null, "配置页面布局...", "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Autosave
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // No label or tooltip; only the progress text and markers are set, and no menu item is
        // built for this id here.
        cmd.setResources(new String[]{null, null, null, null, null, null, "自动保存工作表...", "READ", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Follow Hyperlink
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The four hyperlink entries fill slot six, which the other entries leave null. The
        // default and same-window entries share the same label in slot one.
        cmd.setResources(new String[]{"下一个", "下一个超链接", null, null, null, "下一个超链接", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Follow Hyperlink Same Window 
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"下一个", "在当前窗口中打开超链接", null, null, null, "打开超链接", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Follow Hyperlink New Window
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow",  "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"在新窗口中打开", "在新窗口中打开超链接", null, null, null, "打开超链接", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Follow Hyperlink New Tab
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[]{"在新的标签页下打开", "在新的标签页下打开超链接", null, null, null, "打开超链接", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // The Clear MRU List command is kept in the separate map, not registered with the File.Open_Recent commands.
        cmd = new WmiFileMruList.WmiClearMruList();
        regTab.put(cmd.getName(), cmd);
        
        // Document Metatags
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Slot six holds the edit text and slot eight is null, unlike the proxies above that set
        // NONE, READ or WRITE there.
        cmd.setResources(new String[]{"文件属性...", null, null, null, null, "编辑文件属性", null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Change current directory
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Every slot except the tenth, which holds default, is null.
        cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);



        // Apply resources to commands taken from the separate map or from existing proxies;
        // only those taken from the map still need registering.
        int registered;

        // Example: regTab holds one entry, put under the ClearMRU command's name, so this get
        // returns null. The proxy registered earlier is fetched by getCommandProxy with registered
        // set to 0, its resources are set again, and registerCommand is skipped.
        cmd = (WmiCommand) regTab.get("File.OpenCloud");
        if ( cmd == null) {
        	cmd = WmiCommand.getCommandProxy("File.OpenCloud");
        	registered = 0;
        } else registered = 1;
        if (cmd != null) {
        	// Same array as at its first registration, so the visible texts do not change.
        	cmd.setResources(new String[]{"从 云端 打开...", "双击打开文件", null, null, null, null, "正在打开 云...", "NONE", null, "default", null, null, null});
            if ( registered != 0 ) WmiCommand.registerCommand(cmd);
        }

	    // Follows the cloud-open case: regTab has no entry, the registered proxy is reused, and
	    // registered stays 0.
	    cmd = (WmiCommand) regTab.get("File.SaveToCloud");
        if (cmd == null) {
    	    cmd = WmiCommand.getCommandProxy("File.SaveToCloud");
    	    registered = 0; }
        else registered = 1;
        if (cmd != null) {
        	cmd.setResources(new String[]{"保存到 云端...", "保存当前工作表到 云端", null, null, null, null, "正在保存工作表...", "WRITE", null, "default", null, null, null});
            if ( registered != 0 ) WmiCommand.registerCommand(cmd);
        }

        // export as pdf
        cmd = (WmiCommand) regTab.get("File.ExportAs.PDF");
        if ( cmd == null) {
        	cmd = WmiCommand.getCommandProxy("File.ExportAs.PDF");
        	registered = 0; }  
        else registered = 1;
        if (cmd != null) {
        	// Slot eight is null here, while the export formats registered above set WRITE.
        	cmd.setResources(new String[]{"PDF", null, null, null, null, null, "正在输出工作表...", null, null, "default", null, null, null});
        	if ( registered != 0 ) WmiCommand.registerCommand(cmd);
        }
        
        // import code
        cmd = (WmiCommand) regTab.get("File.ImportCode");
        if ( cmd == null) {
        	cmd = WmiCommand.getCommandProxy("File.ImportCode");
        	registered = 0; 
            }  
        else registered = 1;
        if (cmd != null) {
        	cmd.setResources(new String[]{"导入代码...", "在当前光标位置导入一个文本文件中的代码", null, null, null, null, null, null, null, "default", null, null, null});
        	if ( registered != 0 ) WmiCommand.registerCommand(cmd);
        }
        
        // clear mru
        cmd = (WmiCommand) regTab.get("File.Open_Recent.ClearMRU");
        if ( cmd == null ) {
        	cmd = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
        	registered = 0; 
            }  
        else registered = 1;
        if (cmd != null) {
        	// The clear label carries the FALSE marker in slot thirteen, as the New, Open and
        	// Close entries do.
        	cmd.setResources(new String[]{"清除(~C)", null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
        	if ( registered != 0 ) WmiCommand.registerCommand(cmd);
        }

        // Switches automatic registration back on before returning, so commands constructed after
        // this loader register themselves again.
        WmiCommand.setAutoRegister(true);
        return true;
	}

	/**
	 * Fills the passed menu in place through buildFileMenu and keeps no reference to it.
	 */
	public void buildMenu(JMenu mnuFile) {
        buildFileMenu(mnuFile);
	}

	/**
	 * Fills the File menu top to bottom in a fixed order: New submenu, open items, recent submenu,
	 * close items, save and export items, print items, then properties. Each item builder returns
	 * null when its command or item is missing, and only non-null items are added, so a missing
	 * command just shortens its group.
	 */
	private void buildFileMenu(JMenu mnuFile) {
		// The title is set directly here, not taken from any command's resources.
		mnuFile.setText("文件");
		JMenu mnuNew_W=null, mnuOpenRecent=null;
		JMenuItem itmNew_W=null, itmOpen=null, itmOpenCloud=null, itmCloseTab=null, itmClose=null, itmSave=null, itmMacSaveAsWorkbook=null, itmMacSaveAsStandard=null, itmMacSaveAsClassic=null, itmSaveToCloud=null, itmSend=null, itmPrintSetup=null, itmPrint=null, itmShowProperties=null;

		// Each submenu is filled before it is added. It is added even if every inner builder
		// returned null, in which case it is empty.
		mnuNew_W = new JMenu();
		buildNewMenu(mnuNew_W);
		mnuFile.add(mnuNew_W);
		
		// The parent menu is passed to the builder only for listener wiring; adding the item is
		// left to this method.
		itmOpen = buildOpenItem(mnuFile);	
		if (itmOpen != null)
			mnuFile.add(itmOpen);

		itmOpenCloud = buildOpenCloudItem(mnuFile);	
		if (itmOpenCloud != null)
			mnuFile.add(itmOpenCloud);
		
		mnuOpenRecent = new JMenu();
		buildOpenRecentMenu(mnuOpenRecent);
		mnuFile.add(mnuOpenRecent);

		// Separators are added unconditionally. If both close builders return null, two separators
		// end up next to each other.
		mnuFile.addSeparator();

		itmCloseTab = buildCloseTabItem(mnuFile);	
		if (itmCloseTab != null)
			mnuFile.add(itmCloseTab);
	
		itmClose = buildCloseItem(mnuFile);	
		if (itmClose != null)
			mnuFile.add(itmClose);

		mnuFile.addSeparator();

		itmSave = buildSaveItem(mnuFile);	
		if (itmSave != null)
			mnuFile.add(itmSave);
		
		// The three save-as items follow Save in the order workbook, standard, classic, then
		// save-to-cloud.
		itmMacSaveAsWorkbook = buildMacSaveAsWorkbookItem(mnuFile);
		if (itmMacSaveAsWorkbook != null)
			mnuFile.add(itmMacSaveAsWorkbook);
			
		itmMacSaveAsStandard = buildMacSaveAsStandardItem(mnuFile);
		if (itmMacSaveAsStandard != null)
			mnuFile.add(itmMacSaveAsStandard);
			
		itmMacSaveAsClassic = buildMacSaveAsClassicItem(mnuFile);
		if (itmMacSaveAsClassic != null)
			mnuFile.add(itmMacSaveAsClassic);
		
		itmSaveToCloud = buildSaveToCloudItem(mnuFile);
		if (itmSaveToCloud != null)
			mnuFile.add(itmSaveToCloud);
			
		// The export submenu is added even when none of its format items were built.
		JMenu mnuExportAs = new JMenu();
		buildExportAsMenu(mnuExportAs);
		mnuFile.add(mnuExportAs);
		
		itmSend = buildSendItem(mnuFile);	
		if (itmSend != null)
			mnuFile.add(itmSend);

		mnuFile.addSeparator();

		itmPrintSetup = buildPrintSetupItem(mnuFile);
		if (itmPrintSetup != null)
			mnuFile.add(itmPrintSetup);
			
		itmPrint = buildPrintItem(mnuFile);
		if (itmPrint != null)
			mnuFile.add(itmPrint);
			
		// This last separator sets the properties item apart as the final group of the menu.
		mnuFile.addSeparator();

		itmShowProperties = buildPropertiesItem(mnuFile);
		if (itmShowProperties != null)
			mnuFile.add(itmShowProperties);
	}

	/**
	 * Holds only the four workbook items. The separator is added before any of them, so it is
	 * always the submenu's first entry.
	 */
	private void buildNewMenu(JMenu mnuNew) {
		mnuNew.setText("新建");

		mnuNew.addSeparator();

		JMenuItem itmNewDocument =buildNewWorkbookDocumentItem( mnuNew);        
			if (itmNewDocument != null)
				mnuNew.add(itmNewDocument);
		
		JMenuItem itmNewWorksheet = buildNewWorkbookWksItem( mnuNew);
			if (itmNewWorksheet != null)
				mnuNew.add(itmNewWorksheet);

		JMenuItem itmNewFolder = buildNewWorkbookFolderItem( mnuNew);
			if (itmNewFolder != null)
				mnuNew.add(itmNewFolder);

		JMenuItem itmNewCode = buildNewWorkbookMplItem( mnuNew);
			if (itmNewCode != null)
				mnuNew.add(itmNewCode);
	}

	/**
	 * Looks up the proxy for the id. When it exists, this makes an item with the given label,
	 * makes the command the item's action listener so a click runs it, sets the tooltip and lets
	 * the command attach its listeners for this menu. Returns null when the lookup or
	 * createMenuItem returns null.
	 */
	private JMenuItem buildNewWorkbookDocumentItem(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true)) != null) {
			menuItem = command.createMenuItem("工作薄中的文档");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("新建一个基于文档模板的工作表，作为当前工作薄的一部分。");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Same steps as the document item, for the workbook worksheet id; the tooltip matches slot two
	 * of that command's resources.
	 */
	private JMenuItem buildNewWorkbookWksItem(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.New.WorkbookWks", true)) != null) {
			menuItem = command.createMenuItem("工作薄中的工作表");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("新建一个空白工作表，作为当前工作薄的一部分。");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same steps for the workbook folder id; null from either the lookup or createMenuItem yields
	 * null, and buildNewMenu skips it.
	 */
	private JMenuItem buildNewWorkbookFolderItem(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true)) != null) {
			menuItem = command.createMenuItem("工作薄文件夹");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("新建一个文件夹，作为当前工作薄的一部分。");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Last of the four workbook builders; it follows the same null rules, with the code-attachment
	 * label and tooltip.
	 */
	private JMenuItem buildNewWorkbookMplItem(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true)) != null) {
			menuItem = command.createMenuItem("Maple 代码附件");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("新建一个Maple代码附件，作为当前工作薄的一部分。");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds the meta O accelerator. KeyStroke.getKeyStroke(String) reads this as the meta modifier,
	 * the Command key on macOS, plus O, and returns null for a string it cannot parse.
	 */
	private JMenuItem buildOpenItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.Open", true)) != null) {
			menuItem = command.createMenuItem("打开...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("打开一个文件");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta O"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * No accelerator is set; the label and tooltip repeat slots one and two of the cloud-open
	 * resources.
	 */
	private JMenuItem buildOpenCloudItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.OpenCloud", true)) != null) {
			menuItem = command.createMenuItem("从 云端 打开...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("双击打开文件");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Ten fixed slots tied to the ids File.Open_Recent.FileMRU1 to FileMRU10, then a separator and
	 * the backup and clear items. The separator is added even when no recent-file slot was built.
	 */
	private void buildOpenRecentMenu(JMenu mnuOpenRecent) {
		mnuOpenRecent.setText("打开近期文件");
		JMenuItem itm1=null, itm2=null, itm3=null, itm4=null, itm5=null, itm6=null, itm7=null, itm8=null, itm9=null, itm10=null, itmOpenBackup=null, itmClearList=null;


		// Items are added in slot order, so slot 1 is topmost; a slot that returns null is skipped
		// without leaving a gap.
		itm1 = buildRecentFile1Item(mnuOpenRecent);
			if (itm1!=null)
				mnuOpenRecent.add(itm1);
			
		itm2 = buildRecentFile2Item(mnuOpenRecent);
			if (itm2!=null)
				mnuOpenRecent.add(itm2);
			
		itm3 = buildRecentFile3Item(mnuOpenRecent);
			if (itm3!=null)
				mnuOpenRecent.add(itm3);
			
		itm4 = buildRecentFile4Item(mnuOpenRecent);
			if (itm4!=null)
				mnuOpenRecent.add(itm4);
			
		itm5 = buildRecentFile5Item(mnuOpenRecent);
			if (itm5!=null)
				mnuOpenRecent.add(itm5);
			
		itm6 = buildRecentFile6Item(mnuOpenRecent);
			if (itm6!=null)
				mnuOpenRecent.add(itm6);
			
		itm7 = buildRecentFile7Item(mnuOpenRecent);
			if (itm7!=null)
				mnuOpenRecent.add(itm7);
			
		itm8 = buildRecentFile8Item(mnuOpenRecent);
			if (itm8!=null)
				mnuOpenRecent.add(itm8);

		itm9 = buildRecentFile9Item(mnuOpenRecent);
			if (itm9!=null)
				mnuOpenRecent.add(itm9);
				
		itm10 = buildRecentFile10Item(mnuOpenRecent);
			if (itm10!=null)
				mnuOpenRecent.add(itm10);
			
			mnuOpenRecent.addSeparator();

		itmOpenBackup = buildRestoreBackupItem(mnuOpenRecent);	
			if (itmOpenBackup != null)
				mnuOpenRecent.add(itmOpenBackup);
	
		itmClearList = buildClearMruItem(mnuOpenRecent);
			if (itmClearList != null)
				mnuOpenRecent.add(itmClearList);
	}

	/**
	 * Recent-file slot 1. No tooltip or accelerator is set, and the label given to createMenuItem
	 * is the id's own suffix.
	 */
	private JMenuItem buildRecentFile1Item(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true)) != null) {
			menuItem = command.createMenuItem("FileMRU1");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Slot 2; identical to slot 1 except for the numeric suffix in both the id and the label.
	 */
	private JMenuItem buildRecentFile2Item(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true)) != null) {
			menuItem = command.createMenuItem("FileMRU2");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Slot 3; returns null when no proxy with this id exists, so the submenu just lacks this
	 * entry.
	 */
	private JMenuItem buildRecentFile3Item(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true)) != null) {
			menuItem = command.createMenuItem("FileMRU3");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Slot 4; the command itself is the action listener, so it handles the click.
	 */
	private JMenuItem buildRecentFile4Item(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true)) != null) {
			menuItem = command.createMenuItem("FileMRU4");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Slot 5; same lookup-create-wire steps as the other slots.
	 */
	private JMenuItem buildRecentFile5Item(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true)) != null) {
			menuItem = command.createMenuItem("FileMRU5");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Slot 6; the id suffix and the label text are kept identical, as in every recent-file slot.
	 */
	private JMenuItem buildRecentFile6Item(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true)) != null) {
			menuItem = command.createMenuItem("FileMRU6");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Slot 7; no accelerator is set, so it is reachable only from the menu.
	 */
	private JMenuItem buildRecentFile7Item(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true)) != null) {
			menuItem = command.createMenuItem("FileMRU7");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Slot 8; null results are dropped by buildOpenRecentMenu.
	 */
	private JMenuItem buildRecentFile8Item(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true)) != null) {
			menuItem = command.createMenuItem("FileMRU8");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Slot 9; built after slot 8 and before slot 10.
	 */
	private JMenuItem buildRecentFile9Item(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true)) != null) {
			menuItem = command.createMenuItem("FileMRU9");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Slot 10, the last recent-file slot; the separator follows it in buildOpenRecentMenu.
	 */
	private JMenuItem buildRecentFile10Item(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true)) != null) {
			menuItem = command.createMenuItem("FileMRU10");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The label here omits the (~R) part that the resource label registered for this id carries.
	 */
	private JMenuItem buildRestoreBackupItem(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true)) != null) {
			menuItem = command.createMenuItem("恢复备份");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Finds the clear command by the id the second pass of loadCommands looked up, which may be
	 * the WmiClearMruList instance registered there.
	 */
	private JMenuItem buildClearMruItem(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true)) != null) {
			menuItem = command.createMenuItem("清除");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	
	/**
	 * meta W closes the file here, while buildCloseItem uses shift meta W for the window. Swapping
	 * them would change which action the plain shortcut runs.
	 */
	private JMenuItem buildCloseTabItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.CloseTab", true)) != null) {
			menuItem = command.createMenuItem("关闭文件");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("关闭当前文件");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta W"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Built after the close-tab item, so it appears second in the close group.
	 */
	private JMenuItem buildCloseItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.Close", true)) != null) {
			menuItem = command.createMenuItem("关闭窗口");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("关闭当前工作表窗口");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta W"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * The meta S accelerator matches slot four of the Save resources. The tooltip is the Save
	 * command's slot-two text.
	 */
	private JMenuItem buildSaveItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.Save", true)) != null) {
			menuItem = command.createMenuItem("保存");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("保存当前文件");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta S"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * No tooltip or accelerator; only the label and the listeners are set.
	 */
	private JMenuItem buildMacSaveAsWorkbookItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.MacSaveAsWorkbook", true)) != null) {
			menuItem = command.createMenuItem("另存为工作簿...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The only save-as item with an accelerator; shift meta S does not clash with meta S on Save.
	 */
	private JMenuItem buildMacSaveAsStandardItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.MacSaveAsStandard", true)) != null) {
			menuItem = command.createMenuItem("另存为工作表...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta S"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The label repeats slot one of the classic save-as resources; no tooltip is set.
	 */
	private JMenuItem buildMacSaveAsClassicItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.MacSaveAsClassic", true)) != null) {
			menuItem = command.createMenuItem("另存为为经典工作表...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * The tooltip and label repeat slots one and two that loadCommands set on this command twice.
	 */
	private JMenuItem buildSaveToCloudItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.SaveToCloud", true)) != null) {
			menuItem = command.createMenuItem("保存到 云端...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("保存当前工作表到 云端");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds nine format items in a fixed order. A format whose lookup fails is skipped, and the
	 * rest keep their order.
	 */
	private void buildExportAsMenu(JMenu mnuExportAs) {
		mnuExportAs.setText("输出为");
		JMenuItem itm1=null, itm2=null, itm3=null, itm4=null, itm5=null, itm6=null, itm7=null, itm8=null, itm9=null, itm10=null;

		itm1 = buildExportAsStandardItem(mnuExportAs);
		if (itm1 != null)
			mnuExportAs.add(itm1);
		
		itm2 = buildExportAsClassicItem(mnuExportAs);
		if (itm2 != null)
			mnuExportAs.add(itm2);

		itm3 = buildExportAsHtmlItem(mnuExportAs);
		if (itm3 != null)
			mnuExportAs.add(itm3);
		
		itm4 = buildExportAsLatexItem(mnuExportAs);
		if (itm4 != null)
			mnuExportAs.add(itm4);
		
		itm5 = buildExportAsMapletItem(mnuExportAs);
		if (itm5 != null)
			mnuExportAs.add(itm5);

		itm6 = buildExportAsMapleInputItem(mnuExportAs);
		if (itm6 != null)
			mnuExportAs.add(itm6);
		
		itm7 = buildExportAsMapleTextItem(mnuExportAs);
		if (itm7 != null)
			mnuExportAs.add(itm7);

		itm8 = buildExportAsPlainTextItem(mnuExportAs);
		if (itm8 != null)
			mnuExportAs.add(itm8);

		itm9 = buildExportAsMapleTaItem(mnuExportAs);
		if (itm9 != null)
			mnuExportAs.add(itm9);
	}
	/**
	 * Standard-format item: label only, with no tooltip or accelerator, like every item in this
	 * submenu.
	 */
	private JMenuItem buildExportAsStandardItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.ExportAs.Standard", true)) != null) {
			menuItem = command.createMenuItem("标准工作表");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Classic-format item; it comes from the nested classic export class registered under this id.
	 */
	private JMenuItem buildExportAsClassicItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.ExportAs.Classic", true)) != null) {
			menuItem = command.createMenuItem("经典工作表");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * HTML item; the label is the format name itself.
	 */
	private JMenuItem buildExportAsHtmlItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.ExportAs.HTML", true)) != null) {
			menuItem = command.createMenuItem("HTML");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * LaTeX item; same lookup and listener wiring as the other formats.
	 */
	private JMenuItem buildExportAsLatexItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.ExportAs.LaTeX", true)) != null) {
			menuItem = command.createMenuItem("LaTeX");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * This item is placed fifth in the submenu, one position earlier than its command's place in
	 * the registration order of loadCommands.
	 */
	private JMenuItem buildExportAsMapletItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.ExportAs.Maplet", true)) != null) {
			menuItem = command.createMenuItem("Maplet");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Code-input format item; it is added after the item built just before it.
	 */
	private JMenuItem buildExportAsMapleInputItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.ExportAs.MapleInput", true)) != null) {
			menuItem = command.createMenuItem("Maple 输入");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Text-format item; null from the lookup drops it from the submenu.
	 */
	private JMenuItem buildExportAsMapleTextItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.ExportAs.MapleText", true)) != null) {
			menuItem = command.createMenuItem("Maple 文本");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Plain-text item, the eighth item built.
	 */
	private JMenuItem buildExportAsPlainTextItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.ExportAs.PlainText", true)) != null) {
			menuItem = command.createMenuItem("纯文本");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Last format item built for the submenu.
	 */
	private JMenuItem buildExportAsMapleTaItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.ExportAs.MapleTA", true)) != null) {
			menuItem = command.createMenuItem("Maple T.A.");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	
	
	/**
	 * Sets the tooltip from slot two of the Send resources; no accelerator.
	 */
	private JMenuItem buildSendItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.Send", true)) != null) {
			menuItem = command.createMenuItem("发送...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("将当前工作表作为 email 附件发送");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * shift meta P becomes the accelerator; no tooltip is set, matching the null slot two of its
	 * resources.
	 */
	private JMenuItem buildPrintSetupItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.Print_Setup", true)) != null) {
			menuItem = command.createMenuItem("页面设置...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta P"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * meta P becomes the accelerator, and the one-word tooltip repeats slot two.
	 */
	private JMenuItem buildPrintItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.Print", true)) != null) {
			menuItem = command.createMenuItem("打印...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("打印");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta P"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Last item of the File menu. It has no tooltip, and its label matches slot one of the
	 * properties resources.
	 */
	private JMenuItem buildPropertiesItem(JMenu menu){
		JMenuItem menuItem = null;	
		WmiCommand command = null;
		if ((command = WmiCommand.getCommandProxy("File.Properties", true)) != null) {
			menuItem = command.createMenuItem("文件属性...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	

}
