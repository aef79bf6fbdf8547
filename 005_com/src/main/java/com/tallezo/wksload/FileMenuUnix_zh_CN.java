/*
 * Registers the File menu's commands with Chinese-language resource strings, then builds the Swing
 * File menu from those same command names. loadCommands turns off auto registration and creates
 * one WmiCommandProxy per command name, giving it an implementing class name, a resource bundle
 * path and a string array. It registers each proxy explicitly, rewrites the resources of five
 * named commands and turns auto registration back on. buildMenu then looks commands up by name
 * through WmiCommand.getCommandProxy, makes each into a JMenuItem with the command as its action
 * listener, and assembles the main menu with New and recent-files submenus. A lookup or item
 * creation that yields null leaves that entry out of the menu.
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
 * Declares no fields. loadCommands and buildMenu share nothing except command name strings, which
 * both use with the static WmiCommand registry methods.
 */
public class FileMenuUnix_zh_CN implements WmiMenuBuilder
{

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#loadCommands()
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress( "loadCommands in FileMenuUnix_zh_CN.java" );
    	WmiCommandProxy cmdProxy = null;
        WmiCommand cmd = null;
        // Keyed by command name. Only the command built at 208 is ever put here, so the patch
        // blocks near the end find nothing in it except possibly that command.
        HashMap<String,WmiCommand> commands = new HashMap<String,WmiCommand>();
        

        // Auto registration stays off for the whole body and is switched back on only at 287.
        // Meanwhile each proxy is registered explicitly by the registerCommand call that follows
        // it.
        WmiCommand.setAutoRegister( false );

        // Every block below has the same three steps: construct the proxy, set its resources,
        // register it. Because the resources are set first, each command is registered with its
        // localized text already attached.
        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
    	cmdProxy.setResources( new String[] { "工作表模式(~W)", "新建工作表", null, null, null, null, "正在打开一个新工作表...", "NONE", null, "default", null, null, "FALSE" } );
    	WmiCommand.registerCommand( cmdProxy );

    	cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
    	cmdProxy.setResources( new String[] { "文件模式(~D)", "新建一个基于文件模板的工作表", null, null, null, null, "正在打开一个新的文件...", "NONE", null, "default", null, null, "FALSE" } );
    	WmiCommand.registerCommand( cmdProxy );

    	cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
    	cmdProxy.setResources( new String[] { "工作薄中的文档", "新建一个基于文档模板的工作表，作为当前工作薄的一部分。", null, null, null, null, null, "NONE", null, "default", null, null, null } );
    	WmiCommand.registerCommand( cmdProxy );

    	cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
    	cmdProxy.setResources( new String[] { "工作薄中的工作表", "新建一个空白工作表，作为当前工作薄的一部分。", null, null, null, null, null, "NONE", null, "default", null, null, null } );
    	WmiCommand.registerCommand( cmdProxy );

    	cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
    	cmdProxy.setResources( new String[] { "工作薄文件夹", "新建一个文件夹，作为当前工作薄的一部分。", null, null, null, null, null, "NONE", null, "default", null, null, null } );
    	WmiCommand.registerCommand( cmdProxy );

    	cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
    	cmdProxy.setResources( new String[] { "Maple 代码附件", "新建一个Maple代码附件，作为当前工作薄的一部分。", null, null, null, null, null, "NONE", null, "default", null, null, null } );
    	WmiCommand.registerCommand( cmdProxy );

    	cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
        // This entry has no label in the first slot but does carry the ctrl N key string. No menu
        // item is built for it in this class.
        cmdProxy.setResources( new String[] { null, "新建文件", "new", "ctrl N", null, null, null, "NONE", null, "default", null, "新建", "FALSE" } );
        WmiCommand.registerCommand( cmdProxy );
        
        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
        cmdProxy.setResources( new String[] { "模板(~T)...", "选择一个任务模板，在此基础上创建一个新文件", null, null, null, null, null, "NONE", null, "default", null, null, "FALSE" } );
        WmiCommand.registerCommand( cmdProxy );
        
        // The label, tooltip and ctrl O key string here are repeated as literals in buildOpenItem.
        // The ~ before O marks the same letter that buildOpenItem sets with setMnemonic. If one
        // copy is changed without the other, the registered resources and the built item disagree.
        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
        cmdProxy.setResources( new String[] { "打开(~O)...", "打开一个文件", "open", "ctrl O", null, null, "选择一个工作表...", "NONE", "FALSE", "default", null, null, "FALSE" } );
        WmiCommand.registerCommand( cmdProxy );
        
        // The same array is applied to this command again in the patch block at 228.
        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
        cmdProxy.setResources( new String[] { "从 云端 打开...", "双击打开文件", null, null, null, null, "正在打开 云...", "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand( cmdProxy );
        
        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
        cmdProxy.setResources( new String[] { "打开网址(~U)...", "使用浏览器打开网址或工作表", "openurl", null, null, null, "正在打开网址...", "NONE", "FALSE", "default", null, null, "FALSE" } );
        WmiCommand.registerCommand( cmdProxy );

        // The key string shift ctrl F4 is the one buildCloseItem installs as the accelerator. It
        // differs from the close-tab command below only by the shift modifier.
        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
        cmdProxy.setResources( new String[] { "关闭窗口(~W)", "关闭当前工作表窗口", null, "shift ctrl F4", null, null, "正在关闭窗口...", "NONE", null, "default", null, null, "FALSE" } );
        WmiCommand.registerCommand( cmdProxy );

        // ctrl F4 here matches the accelerator set in buildCloseTabItem.
        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
        cmdProxy.setResources( new String[] { "关闭文件(~C)", "关闭当前文件", null, "ctrl F4", null, null, "正在关闭标签页...", "NONE", "FALSE", "default", null, null, "FALSE" } );
        WmiCommand.registerCommand( cmdProxy );

        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
        // Every text slot is null, and no item for this command is built in this class.
        cmdProxy.setResources( new String[] { null, null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, "FALSE" } );
        WmiCommand.registerCommand( cmdProxy );
        
        // The label, tooltip and ctrl S key string match the literals in buildSaveItem.
        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
        cmdProxy.setResources( new String[] { "保存(~S)", "保存当前文件", "save", "ctrl S", null, null, "正在保存工作表...", "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand( cmdProxy );
        
        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
        cmdProxy.setResources( new String[] { "另存为(~A)...", "使用新文件保存当前工作表", null, null, null, null, "正在保存工作表...", "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand( cmdProxy );
         
        // These resources are written again, unchanged, by the patch block at 241.
        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
        cmdProxy.setResources( new String[] { "保存到 云端...", "保存当前工作表到 云端", null, null, null, null, "正在保存工作表...", "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand( cmdProxy );

        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
        cmdProxy.setResources( new String[] { "输出(~E)...", "输出工作表为其他格式的文件", null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand( cmdProxy );

        // Its label uses ~E, the same letter as the export item. That causes no mnemonic clash
        // because buildFileMenu adds no item for this command.
        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
        cmdProxy.setResources( new String[] { "导出代码(~E)...", "导出代码到文本文件", null, null, null, null, null, null, null, "default", null, null, null } );
        WmiCommand.registerCommand( cmdProxy );
        
        // The patch block at 267 sets this command's resources again to the identical array.
        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode", "File.ImportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
        cmdProxy.setResources( new String[] { "导入代码...", "在当前光标位置导入一个文本文件中的代码", null, null, null, null, null, null, null, "default", null, null, null } );
        WmiCommand.registerCommand( cmdProxy );

        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
        cmdProxy.setResources( new String[] { "发送(~D)...", "将当前工作表作为 email 附件发送", "send", null, null, null, "正在发送工作表...", "READ", null, "default", null, null, null } );
        WmiCommand.registerCommand( cmdProxy );
            
        // The alt F4 key string matches the accelerator set in buildExitItem.
        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
        cmdProxy.setResources( new String[] { "退出(~X)", null, null, "alt F4", null, null, null, "NONE", null, "default", null, null, "FALSE" } );
        WmiCommand.registerCommand( cmdProxy );

        // The name sits under File.Open_Recent because buildRestoreBackupItem places this command
        // in the recent-files submenu.
        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
        cmdProxy.setResources( new String[] { "恢复备份(~R)", null, null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand( cmdProxy );

        // The Mac-prefixed save commands from here to 134 are registered, but buildFileMenu
        // creates no items for them.
        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "另存为为经典工作表...", null, null, null, null, null, "正在保存工作表...", "READ", "FALSE", "default", null, null, null } );
         WmiCommand.registerCommand( cmdProxy );
     
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "另存为工作表...", null, null, null, null, null, "正在保存工作表...", "WRITE", "FALSE", "default", null, null, null } );
         WmiCommand.registerCommand( cmdProxy );
     
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "另存为工作簿...", null, null, null, null, null, "正在保存工作簿...", "READ", "FALSE", "default", null, null, null } );
         WmiCommand.registerCommand( cmdProxy );
     
         // The class name uses $, the binary-name form the JVM uses for a nested class, here
         // nested inside WmiMacWorksheetFileExportAs. The same form repeats for every ExportAs.*
         // entry down to 174.
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "标准工作表", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null } );
         WmiCommand.registerCommand( cmdProxy );
     
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "经典工作表", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null } );
         WmiCommand.registerCommand( cmdProxy );
     
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "HTML", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null } );
         WmiCommand.registerCommand( cmdProxy );
     
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "LaTeX", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null } );
         WmiCommand.registerCommand( cmdProxy );
     
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "Maple 输入", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null } );
         WmiCommand.registerCommand( cmdProxy );
     
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "Maplet", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null } );
         WmiCommand.registerCommand( cmdProxy );
     
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "Maple 文本", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null } );
         WmiCommand.registerCommand( cmdProxy );
          
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "纯文本", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null } );
         WmiCommand.registerCommand( cmdProxy );
          
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "RTF", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null } );
         WmiCommand.registerCommand( cmdProxy );
         
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "Maple T.A.", null, null, null, null, null, "正在输出工作表...", "WRITE", null, "default", null, null, null } );
         WmiCommand.registerCommand( cmdProxy );
         
         // The print entries from here to 186 correspond to buildPrintItem, buildPrintPreviewItem
         // and buildPrintSetupItem, which repeat the labels, tooltips and the ctrl P key string.
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "打印(~P)...", "打印", "print", "ctrl P", null, null, "正在打印工作表...", "NONE", null, "default", null, null, null } );
 		WmiCommand.registerCommand( cmdProxy );
         
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "打印预览(~V)...", "打印预览", "printpreview", null, null, null, "预览工作表...", "NONE", null, "default", null, null, null } );
         WmiCommand.registerCommand( cmdProxy );
 		
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "页面设置(~G)...", null, null, null, null, null, "配置页面布局...", "READ", null, "default", null, null, null } );
 		WmiCommand.registerCommand( cmdProxy );
 		
         // Only a status string and flags are given, with no label, and no menu item is built from
         // it.
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { null, null, null, null, null, null, "自动保存工作表...", "READ", "FALSE", "default", null, null, null } );
         WmiCommand.registerCommand( cmdProxy );
         
         // The four hyperlink commands down to 206 fill the sixth slot, which most other entries
         // leave null. None of them gets an item in this File menu.
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "下一个", "下一个超链接", null, null, null, "下一个超链接", null, "NONE", null, "default", null, null, null } );
         WmiCommand.registerCommand( cmdProxy );
         
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "下一个", "在当前窗口中打开超链接", null, null, null, "打开超链接", null, "NONE", null, "default", null, null, null } );
 		WmiCommand.registerCommand( cmdProxy );
 		
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "在新窗口中打开", "在新窗口中打开超链接", null, null, null, "打开超链接", null, "NONE", null, "default", null, null, null } );
     	WmiCommand.registerCommand( cmdProxy );
     	
         cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
         cmdProxy.setResources( new String[] { "在新的标签页下打开", "在新的标签页下打开超链接", null, null, null, "打开超链接", null, "NONE", null, "default", null, null, null } );
     	WmiCommand.registerCommand( cmdProxy );
     	
        // This command is created as a concrete object rather than a proxy and is stored only in
        // the local map under its own getName(). The only place it can be registered is the
        // ClearMRU block at 273, and only if its name equals that key.
        cmd = new WmiFileMruList.WmiClearMruList();
        commands.put( cmd.getName(), cmd );
 		
        // The label here matches the literal used by buildPropertiesItem, which adds no tooltip
        // even though this array's sixth slot has text.
        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
    	cmdProxy.setResources( new String[] { "文件属性...", null, null, null, null, "编辑文件属性", null, null, null, "default", null, null, null } );
     	WmiCommand.registerCommand( cmdProxy );
     	
        cmdProxy = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true );
    	// Only the "default" slot is set. No item is built for this command.
    	cmdProxy.setResources( new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
    	WmiCommand.registerCommand( cmdProxy );
        
        
        // Make sure that these change the resource strings of existing commands
        cmd = commands.get( "File.OpenCloud" );
        // This flag is true only when the command came from the local map. Such a command has not
        // been registered yet, so it is registered below after its resources are set.
        boolean autoRegister = true;
        if ( cmd == null ) {
            cmd = WmiCommand.getCommandProxy( "File.OpenCloud" );
            // A command found in the registry is already registered, so the flag is cleared to
            // keep it from being registered a second time.
            autoRegister = false;
        }
        // If neither the map nor the registry holds the name, the whole block is skipped without
        // any error.
        if ( cmd != null ) {
            cmd.setResources( new String[] { "从 云端 打开...", "双击打开文件", null, null, null, null, "正在打开 云...", "NONE", null, "default", null, null, null } );
            if ( autoRegister ) {
                WmiCommand.registerCommand( cmd );
            }
        }
        
        // The same map-then-registry pattern is used for the save-to-cloud command registered at
        // 98; the array written here equals the one from 97.
        cmd = commands.get( "File.SaveToCloud" );
        autoRegister = true;
        if ( cmd == null ) {
            cmd = WmiCommand.getCommandProxy( "File.SaveToCloud" );
            autoRegister = false;
        }
        if ( cmd != null ) {
            cmd.setResources( new String[] { "保存到 云端...", "保存当前工作表到 云端", null, null, null, null, "正在保存工作表...", "WRITE", null, "default", null, null, null } );
            if ( autoRegister ) {
                WmiCommand.registerCommand( cmd );
            }
        }
        
        // This name is not registered anywhere in loadCommands. The block only has an effect if
        // the registry already holds a File.ExportAs.PDF command; otherwise cmd stays null and
        // nothing happens.
        cmd = commands.get( "File.ExportAs.PDF" );
        autoRegister = true;
        if ( cmd == null ) {
            cmd = WmiCommand.getCommandProxy( "File.ExportAs.PDF" );
            autoRegister = false;
        }
        if ( cmd != null ) {
            cmd.setResources( new String[] { "PDF", null, null, null, null, null, "正在输出工作表...", null, null, "default", null, null, null } );
            if ( autoRegister ) {
                WmiCommand.registerCommand( cmd );
            }
        }

        // The same pattern is used for the import-code command registered at 110, with the same
        // array as at 109.
        cmd = commands.get( "File.ImportCode" );
        autoRegister = true;
        if ( cmd == null ) {
            cmd = WmiCommand.getCommandProxy( "File.ImportCode" );
            autoRegister = false;
        }
        if ( cmd != null ) {
            cmd.setResources( new String[] { "导入代码...", "在当前光标位置导入一个文本文件中的代码", null, null, null, null, null, null, null, "default", null, null, null } );
            if ( autoRegister ) {
                WmiCommand.registerCommand( cmd );
            }
        }
        
        // This is the one key that the local map might hold, if the command created at 208 reports
        // this name. In that case autoRegister stays true, so the command first gets these
        // resources and is then registered here.
        cmd = commands.get( "File.Open_Recent.ClearMRU" );
        autoRegister = true;
        if ( cmd == null ) {
            cmd = WmiCommand.getCommandProxy( "File.Open_Recent.ClearMRU" );
            autoRegister = false;
        }
        if ( cmd != null ) {
            cmd.setResources( new String[] { "清除(~C)", null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE" } );
            if ( autoRegister ) {
                WmiCommand.registerCommand( cmd );
            }
        }
        
        
    	// Restores auto registration for code that creates commands after this method returns.
    	WmiCommand.setAutoRegister( true );
    	return true;
    }
    
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#buildMenu(javax.swing.JMenu)
     */
	public void buildMenu(JMenu menu)
	{
		// Adds to whatever the passed menu already contains; nothing is removed first, so calling
		// this twice on one menu duplicates every entry.
		buildFileMenu(menu);
	}


	/**
	 * Builds the menu in a fixed order: New submenu, open items, close items, save and export
	 * items, recent submenu, print items, properties, exit. Separators between groups are added
	 * unconditionally, so if every item in a group is null, two separators end up adjacent.
	 */
	private void buildFileMenu(JMenu menu)
	{
		menu.setText("文件(F)");
		// Swing underlines the first matching character in the text, so the F inside "(F)" is the
		// one marked. The same applies to the "(O)"-style labels of the items.
		menu.setMnemonic('F');
    	JMenuItem item = null;
    	JMenu submenu = null;
    	
    	// A fresh JMenu is filled and then always added, even when none of its workbook items
    	// could be created.
    	submenu = new JMenu();
		buildNewMenu(submenu);
		menu.add(submenu);
		
    	// Each builder gets the parent menu so that it can call addMenuListeners, and it returns
    	// null to signal that the entry should be left out.
    	item = buildOpenItem(menu);
    	if(item != null)
    		menu.add(item);

    	item = buildOpenCloudItem(menu);
    	if(item != null)
    		menu.add(item);
		
		menu.addSeparator();

    	item = buildCloseTabItem(menu);
    	if(item != null)
    		menu.add(item);
		
    	item = buildCloseItem(menu);
    	if(item != null)
    		menu.add(item);

		menu.addSeparator();

    	item = buildSaveItem(menu);
    	if(item != null)
    		menu.add(item);

    	item = buildSaveAsItem(menu);
    	if(item != null)
    		menu.add(item);

    	item = buildSaveToCloudItem(menu);
    	if(item != null)
    		menu.add(item);

		item = buildExportAsItem(menu);
		if(item != null)
			menu.add(item);
    	
    	item = buildSendItem(menu);
    	if(item != null)
    		menu.add(item);
    	
		menu.addSeparator();

		// The recent-files submenu goes between the export/send group and the print group, with
		// separators on both sides.
		submenu = new JMenu();
		buildRecentMenu(submenu);
		menu.add(submenu);
		
		menu.addSeparator();

    	item = buildPrintItem(menu);
    	if(item != null)
    		menu.add(item);

    	item = buildPrintPreviewItem(menu);
    	if(item != null)
    		menu.add(item);

    	item = buildPrintSetupItem(menu);
    	if(item != null)
    		menu.add(item);

		menu.addSeparator();

    	item = buildPropertiesItem(menu);
    	if(item != null)
    		menu.add(item);

		menu.addSeparator();

		item = buildExitItem(menu);
		if(item != null)
			menu.add(item);
	}

	/**
	 * The only entries placed here are the four File.New.Workbook* commands. The other File.New.*
	 * commands registered in loadCommands get no item from this class.
	 */
	private void buildNewMenu(JMenu submenu)
	{
		submenu.setText("新建(N)");
		submenu.setMnemonic('N');
    	JMenuItem item = null;
		
		// The separator comes first and is added regardless of whether any of the items below
		// exist.
		submenu.addSeparator();
		
        item = buildNewWorkbookDocumentItem(submenu);
        if (item != null) {
            submenu.add(item);
        }
        
        item = buildNewWorkbookWorksheetItem(submenu);
        if (item != null) {
            submenu.add(item);
        }
        
        item = buildNewWorkbookFolderItem(submenu);
        if (item != null) {
            submenu.add(item);
        }
        
        item = buildNewWorkbookMapleCodeItem(submenu);
        if (item != null) {
            submenu.add(item);
        }
	}

    /**
     * Shows the pattern every item builder follows. Look up the command with the two-argument
     * getCommandProxy, create the item from a literal label, make the command the item's
     * ActionListener, and set any tooltip, mnemonic or accelerator. Finally hand both the menu and
     * the item to addMenuListeners. It returns null when either the command or the item is
     * missing.
     */
    private JMenuItem buildNewWorkbookDocumentItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.New.WorkbookDocument", true );
        if (cmd != null) {
            item = cmd.createMenuItem("工作薄中的文档");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("新建一个基于文档模板的工作表，作为当前工作薄的一部分。");
                // This runs before the caller adds the item to the menu, so the listeners are
                // attached to an item that is not yet a child of the menu.
                cmd.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }

    private JMenuItem buildNewWorkbookWorksheetItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.New.WorkbookWks", true );
        if (cmd != null) {
            item = cmd.createMenuItem("工作薄中的工作表");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("新建一个空白工作表，作为当前工作薄的一部分。");
                cmd.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }

    private JMenuItem buildNewWorkbookFolderItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.New.WorkbookFolder", true );
        if (cmd != null) {
            item = cmd.createMenuItem("工作薄文件夹");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("新建一个文件夹，作为当前工作薄的一部分。");
                cmd.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }

    private JMenuItem buildNewWorkbookMapleCodeItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "File.New.WorkbookMpl", true );
        if (cmd != null) {
            item = cmd.createMenuItem("Maple 代码附件");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("新建一个Maple代码附件，作为当前工作薄的一部分。");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

	/**
	 * The label writes the mnemonic letter as "(O)", while the registered resource writes it as
	 * "(~O)". setMnemonic('O') supplies the marking here.
	 */
	private JMenuItem buildOpenItem(JMenu menu)
	{
		JMenuItem item = null;
    	
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open", true );
		if (cmd != null) {
			item = cmd.createMenuItem("打开(O)...");
			if (item != null) {
    			item.addActionListener(cmd);
    			item.setToolTipText("打开一个文件");
    			item.setMnemonic('O');
    			// KeyStroke.getKeyStroke(String) parses "ctrl O" into Control plus the O key. It
    			// returns null for a malformed string, and setAccelerator(null) leaves the item
    			// with no shortcut.
    			item.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
                cmd.addMenuListeners(menu, item);
			}
		}
        
		return item;
	}

	/**
	 * It has no mnemonic or accelerator; only a tooltip is added beyond the common pattern.
	 */
	private JMenuItem buildOpenCloudItem(JMenu menu)
	{
		JMenuItem item = null;
        
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.OpenCloud", true );
		if (cmd != null) {
			item = cmd.createMenuItem("从 云端 打开...");
			if (item != null) {
    			item.addActionListener(cmd);
    			item.setToolTipText("双击打开文件");
                cmd.addMenuListeners(menu, item);
			}
		}
        
		return item;
	}
	
	/**
	 * ctrl F4 closes the tab; the close-window item uses shift ctrl F4. The mnemonic C does not
	 * collide with the clear item's C because that item lives in the recent-files submenu, and
	 * mnemonics are resolved per menu.
	 */
	private JMenuItem buildCloseTabItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.CloseTab", true );
		if (cmd != null) {
			item = cmd.createMenuItem("关闭文件(C)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("关闭当前文件");
				item.setMnemonic('C');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));
                cmd.addMenuListeners(menu, item);
   			}
		}
		
		return item;
	}
	
	/**
	 * The mnemonic W and accelerator shift ctrl F4 match the "(~W)" label and key string
	 * registered at 77.
	 */
	private JMenuItem buildCloseItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Close", true );
		if (cmd != null) {
			item = cmd.createMenuItem("关闭窗口(W)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("关闭当前工作表窗口");
				item.setMnemonic('W');
				item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));
                cmd.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Of the save group, only this item has an accelerator; ctrl S matches the key string
	 * registered at 89.
	 */
	private JMenuItem buildSaveItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Save", true );
		if (cmd != null) {
			item = cmd.createMenuItem("保存(S)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("保存当前文件");
				item.setMnemonic('S');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
                cmd.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Gets mnemonic A but no accelerator, in line with its registered resources, which carry no
	 * key string.
	 */
	private JMenuItem buildSaveAsItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.SaveAs", true );
		if (cmd != null) {
			item = cmd.createMenuItem("另存为(A)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("使用新文件保存当前工作表");
				item.setMnemonic('A');
                cmd.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	/**
	 * It gets no mnemonic, so it can only be reached by pointer or arrow keys within the menu.
	 */
	private JMenuItem buildSaveToCloudItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.SaveToCloud", true );
		if (cmd != null) {
			item = cmd.createMenuItem("保存到 云端...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("保存当前工作表到 云端");
                cmd.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	/**
	 * Mnemonic E is unique in the main menu because the export-code command, which also uses ~E,
	 * is never added here.
	 */
	private JMenuItem buildExportAsItem(JMenu menu)
	{
		JMenuItem item = null;
    	
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.ExportAs", true );
		if (cmd != null) {
			item = cmd.createMenuItem("输出(E)...");
			if (item != null) {
    			item.addActionListener(cmd);
    			item.setToolTipText("输出工作表为其他格式的文件");
    			item.setMnemonic('E');
                cmd.addMenuListeners(menu, item);
			}
		}
        
		return item;
	}

	/**
	 * Mnemonic D matches the "(~D)" in the resources registered at 113.
	 */
	private JMenuItem buildSendItem(JMenu menu)
	{
		JMenuItem item = null;
    	
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Send", true );
		if (cmd != null) {
			item = cmd.createMenuItem("发送(D)...");
			if (item != null) {
    			item.addActionListener(cmd);
    			item.setToolTipText("将当前工作表作为 email 附件发送");
    			item.setMnemonic('D');
                cmd.addMenuListeners(menu, item);
			}
		}
        
		return item;
	}

	/**
	 * Builds ten recent-file slots in fixed order 1 to 10, then a separator, then the restore and
	 * clear items. None of the File.Open_Recent.FileMRUn names are registered by loadCommands.
	 */
	private void buildRecentMenu(JMenu menu)
	{
		menu.setText("近期文件(M)");
		menu.setMnemonic('M');
    	JMenuItem item = null;
		
		// Each slot is added only if its builder returns an item, so missing slots leave no gap
		// and later slots move up.
		item = buildFileMruItem1(menu);
		if (item != null) {
            menu.add(item);
        }
		item = buildFileMruItem2(menu);
		if (item != null) {
            menu.add(item);
        }
		item = buildFileMruItem3(menu);
		if (item != null) {
            menu.add(item);
        }
		item = buildFileMruItem4(menu);
		if (item != null) {
            menu.add(item);
        }
		item = buildFileMruItem5(menu);
		if (item != null) {
            menu.add(item);
        }
		item = buildFileMruItem6(menu);
		if (item != null) {
            menu.add(item);
        }
		item = buildFileMruItem7(menu);
		if (item != null) {
            menu.add(item);
        }
		item = buildFileMruItem8(menu);
		if (item != null) {
            menu.add(item);
        }
		item = buildFileMruItem9(menu);
		if (item != null) {
            menu.add(item);
        }
		item = buildFileMruItem10(menu);
		if (item != null) {
            menu.add(item);
        }
		
		menu.addSeparator();

		item = buildRestoreBackupItem(menu);
		if (item != null) {
            menu.add(item);
        }
		
		item = buildClearMruItem(menu);
		if (item != null) {
            menu.add(item);
        }
	}

	/**
	 * The label is the literal "FileMRU1", with no tooltip, mnemonic or accelerator; any other
	 * text the item shows depends on the command behind it.
	 */
	private JMenuItem buildFileMruItem1(JMenu menu)
	{
		JMenuItem item = null;
        
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU1", true );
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
	 * Differs from the first slot only in the name suffix 2, used both in the command name and in
	 * the label.
	 */
	private JMenuItem buildFileMruItem2(JMenu menu)
	{
		JMenuItem item = null;
        
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU2", true );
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
	 * Same as the first slot, with suffix 3 in the command name and label.
	 */
	private JMenuItem buildFileMruItem3(JMenu menu)
	{
		JMenuItem item = null;
        
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU3", true );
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
	 * Slot four. Lookup, label and listener wiring are identical to the other slots apart from the
	 * suffix.
	 */
	private JMenuItem buildFileMruItem4(JMenu menu)
	{
		JMenuItem item = null;
        
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU4", true );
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
	 * Slot five. If its command lookup returns null, buildRecentMenu simply skips the slot.
	 */
	private JMenuItem buildFileMruItem5(JMenu menu)
	{
		JMenuItem item = null;
        
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU5", true );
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
	 * Slot six, built in exactly the same way as the other recent-file slots.
	 */
	private JMenuItem buildFileMruItem6(JMenu menu)
	{
		JMenuItem item = null;
        
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU6", true );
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
	 * Slot seven, with suffix 7 in both the lookup name and the label.
	 */
	private JMenuItem buildFileMruItem7(JMenu menu)
	{
		JMenuItem item = null;
        
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU7", true );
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
	 * Slot eight, with suffix 8 in the name and label.
	 */
	private JMenuItem buildFileMruItem8(JMenu menu)
	{
		JMenuItem item = null;
        
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU8", true );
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
	 * Slot nine, following the same pattern as the others.
	 */
	private JMenuItem buildFileMruItem9(JMenu menu)
	{
		JMenuItem item = null;
        
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU9", true );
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
	 * Slot ten, the last one; buildRecentMenu puts the separator after it.
	 */
	private JMenuItem buildFileMruItem10(JMenu menu)
	{
		JMenuItem item = null;
        
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU10", true );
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
	 * Mnemonic R matches the "(~R)" label registered at 121; no tooltip is set.
	 */
	private JMenuItem buildRestoreBackupItem(JMenu menu)
	{
		JMenuItem item = null;
	    
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.RestoreBackup", true );
		if (cmd != null) {
			item = cmd.createMenuItem("恢复备份(R)");
			if (item != null) {
    			item.addActionListener(cmd);
    			item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
			}
		}
	    
		return item;
	}

	/**
	 * This lookup uses the name patched at 273. The label "(C)" and mnemonic C correspond to
	 * "(~C)" in that patched array.
	 */
	private JMenuItem buildClearMruItem(JMenu menu)
	{
		JMenuItem item = null;
    	
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.ClearMRU", true );
		if (cmd != null) {
			item = cmd.createMenuItem("清除(C)");
			if (item != null) {
    			item.addActionListener(cmd);
    			item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
			}
		}
        
		return item;
	}

	/**
	 * The ctrl P accelerator and mnemonic P match the print resources registered at 177.
	 */
	private JMenuItem buildPrintItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Print", true );
		if (cmd != null) {
			item = cmd.createMenuItem("打印(P)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("打印");
				item.setMnemonic('P');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));
                cmd.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	/**
	 * Mnemonic V only; the preview command's resources carry no key string.
	 */
	private JMenuItem buildPrintPreviewItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.PrintPreview", true );
		if (cmd != null) {
			item = cmd.createMenuItem("打印预览(V)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("打印预览");
				item.setMnemonic('V');
                cmd.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Mnemonic G matches "(~G)" in the page-setup resources; no tooltip is set.
	 */
	private JMenuItem buildPrintSetupItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Print_Setup", true );
		if (cmd != null) {
			item = cmd.createMenuItem("页面设置(G)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('G');
                cmd.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Neither a mnemonic nor a tooltip is set; the label repeats the one registered at 212.
	 */
	private JMenuItem buildPropertiesItem(JMenu menu)
	{
		JMenuItem item = null;
        
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Properties", true );
		if (cmd != null) {
			item = cmd.createMenuItem("文件属性...");
			if (item != null) {
    			item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
			}
		}
        
		return item;
	}
	
	/**
	 * The last item in the menu, added after its own separator. alt F4 and mnemonic X match the
	 * exit resources registered at 117.
	 */
	private JMenuItem buildExitItem(JMenu menu)
	{
		JMenuItem item = null;
        
		WmiCommand cmd = WmiCommand.getCommandProxy( "File.Exit", true);
		if (cmd != null) {
			item = cmd.createMenuItem("退出(X)");
			if (item != null) {
    			item.addActionListener(cmd);
    			item.setMnemonic('X');
    			item.setAccelerator(KeyStroke.getKeyStroke("alt F4"));
                cmd.addMenuListeners(menu, item);
			}
		}
        
		return item;
	}
	
}
