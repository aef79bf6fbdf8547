/*
 * Registers the worksheet file commands with Chinese resource strings, then builds the File menu
 * and its New and Recent submenus from those commands. loadCommands switches off automatic
 * registration and creates one WmiCommandProxy per command name. Each proxy names its implementing
 * class as text, gets a 13-entry resource array and is registered. A second pass then re-applies
 * resources to five names, and auto-registration is switched back on. buildMenu looks each command
 * up by the same dotted names and turns it into a JMenuItem, using the command as its action
 * listener; a null command or item is left out of the menu.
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
 * Implements WmiMenuBuilder, which contributes two steps: loadCommands fills the command registry,
 * and buildMenu reads it back by name. The command names are the only link between the two halves,
 * so renaming a command means changing both its registration and its builder method.
 */
public class FileMenuWin_zh_CN implements WmiMenuBuilder
{
    /**
     * Always returns true. Auto-registration stays off from the start of the method until just
     * before the return. Commands made here are registered explicitly, and the ClearMRU command is
     * built without going through registerCommand at all.
     */
    @Override
    public boolean loadCommands()
    {
    	WmiWorksheet.progress("loadCommands in FileMenuWin_zh_CN.java");
        WmiCommand command = null;
		// Gets exactly one entry in this method, the WmiClearMruList added below. The override
		// pass looks names up here first, so it can tell commands built directly in this method
		// from those it must fetch from the registry.
		HashMap<String, WmiCommand> registeredCommands = new HashMap<String, WmiCommand>();

        // this turns off on-the-fly registration of commands
        WmiCommand.setAutoRegister(false);

        // The first argument is the implementing class as a string, so this file has no
        // compile-time dependency on it. The second is the key that the builder methods pass to
        // getCommandProxy. The resource bundle base name is the same for every command in this
        // file.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Every array here has 13 slots in a fixed order. Taking File.Open as the example: index 0
		// is the menu label, with '~' before the mnemonic letter; index 1 is the tooltip text;
		// index 3 is an accelerator in KeyStroke string syntax ("ctrl O"); index 6 is a progress
		// message. Index 7 is one of NONE, READ or WRITE, and index 9 is "default" in every array
		// in this file.
		command.setResources(new String[] {
			"工作表模式(~W)",
			"新建工作表",
			null,
			null,
			null,
			null,
			"正在打开一个新工作表...",
			"NONE",
			null,
			"default",
			null,
			null,
			"FALSE"
		});
		// In every block, setResources runs before registerCommand, so the command already carries
		// its strings when it is registered.
		WmiCommand.registerCommand(command);

        // Same resource layout as the worksheet-mode command; only the label, tooltip and progress
        // text differ. No builder in this class adds an item for this name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"文件模式(~D)",
			"新建一个基于文件模板的工作表",
			null,
			null,
			null,
			null,
			"正在打开一个新的文件...",
			"NONE",
			null,
			"default",
			null,
			null,
			"FALSE"
		});
		WmiCommand.registerCommand(command);

        // This is the first of four workbook commands. Each has null at index 6 and index 12, and
        // each is placed in the New submenu by its own builder method.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"工作薄中的文档",
			"新建一个基于文档模板的工作表，作为当前工作薄的一部分。",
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
			null
		});
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"工作薄中的工作表",
			"新建一个空白工作表，作为当前工作薄的一部分。",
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
			null
		});
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"工作薄文件夹",
			"新建一个文件夹，作为当前工作薄的一部分。",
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
			null
		});
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"Maple 代码附件",
			"新建一个Maple代码附件，作为当前工作薄的一部分。",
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
			null
		});
		WmiCommand.registerCommand(command);

        // This is the only command here with a value at index 11. Its label is null, while it
        // carries an icon-like name at index 2 and "ctrl N" at index 3. None of the builders here
        // creates an item for it or sets that accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			null,
			"新建文件",
			"new",
			"ctrl N",
			null,
			null,
			null,
			"NONE",
			null,
			"default",
			null,
			"新建",
			"FALSE"
		});
		WmiCommand.registerCommand(command);

        // Registered only; no builder in this class adds a template item to the New submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"模板(~T)...",
			"选择一个任务模板，在此基础上创建一个新文件",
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
			"FALSE"
		});
		WmiCommand.registerCommand(command);

        // Besides label and tooltip, index 8 is "FALSE". buildOpenItem repeats the label without
        // '~' and sets the mnemonic and the ctrl O accelerator itself.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"打开(~O)...",
			"打开一个文件",
			"open",
			"ctrl O",
			null,
			null,
			"选择一个工作表...",
			"NONE",
			"FALSE",
			"default",
			null,
			null,
			"FALSE"
		});
		WmiCommand.registerCommand(command);

        // The override pass below sets this same array again for "File.OpenCloud".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"从 云端 打开...",
			"双击打开文件",
			null,
			null,
			null,
			null,
			"正在打开 云...",
			"NONE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        // Like File.Open, this has "FALSE" at index 8, but it sets no accelerator. It is not
        // placed in the File menu by this class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"打开网址(~U)...",
			"使用浏览器打开网址或工作表",
			"openurl",
			null,
			null,
			null,
			"正在打开网址...",
			"NONE",
			"FALSE",
			"default",
			null,
			null,
			"FALSE"
		});
		WmiCommand.registerCommand(command);

        // The accelerator "shift ctrl F4" here matches the one buildCloseItem installs.
        // buildCloseTabItem uses plain "ctrl F4", so the two differ only by the shift modifier.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"关闭窗口(~W)",
			"关闭当前工作表窗口",
			null,
			"shift ctrl F4",
			null,
			null,
			"正在关闭窗口...",
			"NONE",
			null,
			"default",
			null,
			null,
			"FALSE"
		});
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"关闭文件(~C)",
			"关闭当前文件",
			null,
			"ctrl F4",
			null,
			null,
			"正在关闭标签页...",
			"NONE",
			"FALSE",
			"default",
			null,
			null,
			"FALSE"
		});
		WmiCommand.registerCommand(command);

        // Every text slot is null. Only the NONE, FALSE and default markers are set, and no
        // builder here creates an item for it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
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
			"FALSE"
		});
		WmiCommand.registerCommand(command);

        // The integer argument changes to 2 here, and index 7 becomes WRITE. Checked case by case
        // in this file, every command passing 2 in that position has WRITE at index 7, and every
        // WRITE command passes 2.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"保存(~S)",
			"保存当前文件",
			"save",
			"ctrl S",
			null,
			null,
			"正在保存工作表...",
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        // "shift ctrl S" at index 3 is the same string buildSaveAsItem hands to
        // KeyStroke.getKeyStroke.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"另存为(~A)...",
			"使用新文件保存当前工作表",
			null,
			"shift ctrl S",
			null,
			null,
			"正在保存工作表...",
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"保存到 云端...",
			"保存当前工作表到 云端",
			null,
			null,
			null,
			null,
			"正在保存工作表...",
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        // The progress text at index 6 is in English, unlike the other arrays.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"输出(~E)...",
			"输出工作表为其他格式的文件",
			null,
			null,
			null,
			null,
			"Exporting Worksheet...",
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        // This passes 1 in the integer position with null at index 7. It is one of the few
        // commands here whose index 7 is not set at all.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"导出代码(~E)...",
			"导出代码到文本文件",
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
			null
		});
		WmiCommand.registerCommand(command);

        // The override pass sets an identical array on this name a second time.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode", "File.ImportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"导入代码...",
			"在当前光标位置导入一个文本文件中的代码",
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
			null
		});
		WmiCommand.registerCommand(command);

        // This passes 1 and has READ at index 7. Send is the only command in the main File menu
        // with that pairing.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"发送(~D)...",
			"将当前工作表作为 email 附件发送",
			"send",
			null,
			null,
			null,
			"正在发送工作表...",
			"READ",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        // The tooltip slot is null, and buildExitItem likewise sets no tooltip. Only the label,
        // alt F4 and the markers are given.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"退出(~X)",
			null,
			null,
			"alt F4",
			null,
			null,
			null,
			"NONE",
			null,
			"default",
			null,
			null,
			"FALSE"
		});
		WmiCommand.registerCommand(command);

        // The name sits under the File.Open_Recent prefix, and buildRestoreBackupItem places this
        // command in the Recent submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"恢复备份(~R)",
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
			null
		});
		WmiCommand.registerCommand(command);

        // Three commands follow with Mac-prefixed class names. This one and the workbook variant
        // pass 1 with READ, while the standard variant passes 2 with WRITE.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"另存为为经典工作表...",
			null,
			null,
			null,
			null,
			null,
			"正在保存工作表...",
			"READ",
			"FALSE",
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"另存为工作表...",
			null,
			null,
			null,
			null,
			null,
			"正在保存工作表...",
			"WRITE",
			"FALSE",
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"另存为工作簿...",
			null,
			null,
			null,
			null,
			null,
			"正在保存工作簿...",
			"READ",
			"FALSE",
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        // The class string uses the binary Outer$Inner form that Java class loading expects for a
        // nested class. All nine ExportAs.* entries below follow it and share the progress text
        // and WRITE marker.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"标准工作表",
			null,
			null,
			null,
			null,
			null,
			"正在输出工作表...",
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"经典工作表",
			null,
			null,
			null,
			null,
			null,
			"正在输出工作表...",
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"HTML",
			null,
			null,
			null,
			null,
			null,
			"正在输出工作表...",
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"LaTeX",
			null,
			null,
			null,
			null,
			null,
			"正在输出工作表...",
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"Maple 输入",
			null,
			null,
			null,
			null,
			null,
			"正在输出工作表...",
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"Maplet",
			null,
			null,
			null,
			null,
			null,
			"正在输出工作表...",
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"Maple 文本",
			null,
			null,
			null,
			null,
			null,
			"正在输出工作表...",
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"纯文本",
			null,
			null,
			null,
			null,
			null,
			"正在输出工作表...",
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"RTF",
			null,
			null,
			null,
			null,
			null,
			"正在输出工作表...",
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"Maple T.A.",
			null,
			null,
			null,
			null,
			null,
			"正在输出工作表...",
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        // "ctrl P" at index 3 is the same accelerator that buildPrintItem installs.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"打印(~P)...",
			"打印",
			"print",
			"ctrl P",
			null,
			null,
			"正在打印工作表...",
			"NONE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        // An icon-like name appears at index 2, but no accelerator is set. buildPrintPreviewItem
        // likewise sets a mnemonic without an accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"打印预览(~V)...",
			"打印预览",
			"printpreview",
			null,
			null,
			null,
			"预览工作表...",
			"NONE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        // "shift ctrl P" here and in buildPrintSetupItem differs from Print's ctrl P only by the
        // shift modifier.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"页面设置(~G)...",
			null,
			null,
			"shift ctrl P",
			null,
			null,
			"配置页面布局...",
			"READ",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        // This has no label or tooltip, only a progress message with READ. Nothing in this class
        // turns it into a menu item.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			null,
			null,
			null,
			null,
			null,
			null,
			"自动保存工作表...",
			"READ",
			"FALSE",
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        // This is the first of four hyperlink commands, and the first arrays here to fill index 5.
        // None of the four is placed in a menu by this class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"下一个",
			"下一个超链接",
			null,
			null,
			null,
			"下一个超链接",
			null,
			"NONE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"下一个",
			"在当前窗口中打开超链接",
			null,
			null,
			null,
			"打开超链接",
			null,
			"NONE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"在新窗口中打开",
			"在新窗口中打开超链接",
			null,
			null,
			null,
			"打开超链接",
			null,
			"NONE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"在新的标签页下打开",
			"在新的标签页下打开超链接",
			null,
			null,
			null,
			"打开超链接",
			null,
			"NONE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        // This command is built directly, not through WmiCommandProxy, and is not passed to
        // registerCommand here. It is stored only in the local map under its own getName(), and
        // the ClearMRU override below may register it.
        command = new WmiFileMruList.WmiClearMruList();
        registeredCommands.put(command.getName(), command);

        // Index 5 is set, and the tooltip at index 1 is null; buildPropertiesItem also sets no
        // tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
			"文件属性...",
			null,
			null,
			null,
			null,
			"编辑文件属性",
			null,
			null,
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(command);

        // Every slot except the "default" marker is null. No builder in this class uses the
        // command.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] {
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
			null
		});
		WmiCommand.registerCommand(command);

		//overrides
		boolean fixed = false;
		// Each override follows the same steps. It looks in the local map first and sets fixed to
		// true. If the map has no entry, it sets fixed to false and asks the registry through
		// getCommandProxy. If either lookup yields a command, the array is applied, but
		// registerCommand is called only when the command came from the local map. For
		// "File.OpenCloud" the map holds no such entry, so the proxy registered above is fetched
		// and only its resources are replaced.
		command = registeredCommands.get("File.OpenCloud");
		fixed = true;
        // A miss in the local map means the command is either registered already or absent. In
        // both cases it must not be registered a second time here.
        if (command == null)
		{
			fixed = false;
            command = WmiCommand.getCommandProxy("File.OpenCloud");
		}
        // A null here, meaning neither a local nor a registered command exists, skips the override
        // entirely with no error.
        if (command != null)
		{
			String[] fixArray = new String[] {
			"从 云端 打开...",
			"双击打开文件",
			null,
			null,
			null,
			null,
			"正在打开 云...",
			"NONE",
			null,
			"default",
			null,
			null,
			null
		};
			command.setResources(fixArray);
            // Registration here covers only commands that came from the local map, which were
            // never registered in this method.
            if (fixed)
			{
				WmiCommand.registerCommand(command);
			}
		}
		// No local entry exists under this name, so this takes the registry path. The array
		// repeats the one given at registration.
		command = registeredCommands.get("File.SaveToCloud");
		fixed = true;
        if (command == null)
		{
			fixed = false;
            command = WmiCommand.getCommandProxy("File.SaveToCloud");
		}
        if (command != null)
		{
			String[] fixArray = new String[] {
			"保存到 云端...",
			"保存当前工作表到 云端",
			null,
			null,
			null,
			null,
			"正在保存工作表...",
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		};
			command.setResources(fixArray);
            if (fixed)
			{
				WmiCommand.registerCommand(command);
			}
		}
		// No command named "File.ExportAs.PDF" is created anywhere in this method. Whether these
		// resources take effect depends on getCommandProxy finding it in the registry; otherwise
		// nothing happens. Unlike the other ExportAs arrays, index 7 is null.
		command = registeredCommands.get("File.ExportAs.PDF");
		fixed = true;
        if (command == null)
		{
			fixed = false;
            command = WmiCommand.getCommandProxy("File.ExportAs.PDF");
		}
        if (command != null)
		{
			String[] fixArray = new String[] {
			"PDF",
			null,
			null,
			null,
			null,
			null,
			"正在输出工作表...",
			null,
			null,
			"default",
			null,
			null,
			null
		};
			command.setResources(fixArray);
            if (fixed)
			{
				WmiCommand.registerCommand(command);
			}
		}
		// This takes the registry path as well. The array equals the one set when File.ImportCode
		// was registered.
		command = registeredCommands.get("File.ImportCode");
		fixed = true;
        if (command == null)
		{
			fixed = false;
            command = WmiCommand.getCommandProxy("File.ImportCode");
		}
        if (command != null)
		{
			String[] fixArray = new String[] {
			"导入代码...",
			"在当前光标位置导入一个文本文件中的代码",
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
			null
		};
			command.setResources(fixArray);
            if (fixed)
			{
				WmiCommand.registerCommand(command);
			}
		}
		// This is the only override whose name can match the map entry from WmiClearMruList,
		// provided its getName() returns this string. In that case fixed stays true, and the
		// command gets its resources and is registered here for the first time.
		command = registeredCommands.get("File.Open_Recent.ClearMRU");
		fixed = true;
        if (command == null)
		{
			fixed = false;
            command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
		}
        if (command != null)
		{
			String[] fixArray = new String[] {
			"清除(~C)",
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
			"FALSE"
		};
			command.setResources(fixArray);
            if (fixed)
			{
				WmiCommand.registerCommand(command);
			}
		}

		//done overides

        WmiCommand.setAutoRegister(true);
        // No failure path exists in this method, so callers always receive true.
        return true;
    }

    /**
     * This only delegates. Items are found by name, so loadCommands needs to have populated the
     * registry first, or the lookups may yield null and the items are omitted.
     */
    @Override
    public void buildMenu (JMenu menu)
    {
		buildFileMenu(menu);
    }

	/**
	 * The order of calls here is the visible order of the menu. Separators are added
	 * unconditionally, even when the builders next to them return null, so an empty group still
	 * leaves its separator behind.
	 */
	private void buildFileMenu (JMenu fileMenu)
	{
		// Variable declarations
        JMenuItem menuItem = null;
		JMenu submenu = null;

		// The label keeps "(F)" as visible text, and setMnemonic supplies the actual keyboard
		// letter; the two need to be changed together.
		fileMenu.setText("文件(F)");
		fileMenu.setMnemonic('F');

		// menu items
		submenu = new JMenu();
		// The submenu is filled before it is added. It is added even if none of its four builders
		// returns an item.
		buildNewMenu(submenu);
		fileMenu.add(submenu);

	    menuItem = buildOpenItem(fileMenu);
        if (menuItem != null)
        {
			fileMenu.add(menuItem);
		}

	    menuItem = buildOpenCloudItem(fileMenu);
        if (menuItem != null)
        {
			fileMenu.add(menuItem);
		}
		fileMenu.addSeparator();

	    menuItem = buildCloseTabItem(fileMenu);
        if (menuItem != null)
        {
			fileMenu.add(menuItem);
		}

	    menuItem = buildCloseItem(fileMenu);
        if (menuItem != null)
        {
			fileMenu.add(menuItem);
		}
		fileMenu.addSeparator();

	    menuItem = buildSaveItem(fileMenu);
        if (menuItem != null)
        {
			fileMenu.add(menuItem);
		}

	    menuItem = buildSaveAsItem(fileMenu);
        if (menuItem != null)
        {
			fileMenu.add(menuItem);
		}

	    menuItem = buildSaveToCloudItem(fileMenu);
        if (menuItem != null)
        {
			fileMenu.add(menuItem);
		}

	    menuItem = buildExportAsItem(fileMenu);
        if (menuItem != null)
        {
			fileMenu.add(menuItem);
		}

	    menuItem = buildSendItem(fileMenu);
        if (menuItem != null)
        {
			fileMenu.add(menuItem);
		}
		fileMenu.addSeparator();

		submenu = new JMenu();
		// The Recent submenu is built the same way as New, with its contents filled first and then
		// the submenu attached.
		buildRecentMenu(submenu);
		fileMenu.add(submenu);

		fileMenu.addSeparator();

	    menuItem = buildPrintItem(fileMenu);
        if (menuItem != null)
        {
			fileMenu.add(menuItem);
		}

	    menuItem = buildPrintPreviewItem(fileMenu);
        if (menuItem != null)
        {
			fileMenu.add(menuItem);
		}

	    menuItem = buildPrintSetupItem(fileMenu);
        if (menuItem != null)
        {
			fileMenu.add(menuItem);
		}

		fileMenu.addSeparator();

        menuItem = buildPropertiesItem(fileMenu);
        if (menuItem != null)
        {
			fileMenu.add(menuItem);
		}

		fileMenu.addSeparator();

	    menuItem = buildExitItem(fileMenu);
        if (menuItem != null)
        {
			fileMenu.add(menuItem);
		}

		// end menu items
	}

	/**
	 * Adds a separator before any item, then only the four workbook commands. The worksheet,
	 * document, template and WksOrDoc commands registered earlier get no items here.
	 */
	private void buildNewMenu (JMenu newMenu)
	{
		// variable declarations
		JMenuItem menuItem = null;

		newMenu.setText("新建(N)");
		newMenu.setMnemonic('N');

		// menu items (newMenu)
				newMenu.addSeparator();

	    menuItem = buildNewWorkbookDocumentItem(newMenu);
        if (menuItem != null)
        {
			newMenu.add(menuItem);
		}

	    menuItem = buildNewWorkbookWorksheetItem(newMenu);
        if (menuItem != null)
        {
			newMenu.add(menuItem);
		}

	    menuItem = buildNewWorkbookFolderItem(newMenu);
        if (menuItem != null)
        {
			newMenu.add(menuItem);
		}

	    menuItem = buildNewWorkbookMapleCodeItem(newMenu);
        if (menuItem != null)
        {
			newMenu.add(menuItem);
		}
	}

	/**
	 * This is the pattern every item builder repeats. It fetches the command by name with
	 * getCommandProxy(name, true) and asks it for a JMenuItem with the given label. It then
	 * registers the command itself as the ActionListener, so a click runs the command. Finally it
	 * lets addMenuListeners attach whatever the command needs on the parent menu, and returns null
	 * if either the command or the item is missing.
	 */
	private JMenuItem buildNewWorkbookDocumentItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
		if (command != null)
		{
			// The label passed here is the resource label without '~', because no mnemonic is set
			// for this item.
			menuItem = command.createMenuItem("工作薄中的文档");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("新建一个基于文档模板的工作表，作为当前工作薄的一部分。");

				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same pattern as the workbook document item; the tooltip matches index 1 of the
	 * File.New.WorkbookWks resources.
	 */
	private JMenuItem buildNewWorkbookWorksheetItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("工作薄中的工作表");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("新建一个空白工作表，作为当前工作薄的一部分。");

				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same pattern, for the folder command registered as File.New.WorkbookFolder.
	 */
	private JMenuItem buildNewWorkbookFolderItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("工作薄文件夹");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("新建一个文件夹，作为当前工作薄的一部分。");

				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same pattern, for File.New.WorkbookMpl; label and tooltip repeat its resource array.
	 */
	private JMenuItem buildNewWorkbookMapleCodeItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Maple 代码附件");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("新建一个Maple代码附件，作为当前工作薄的一部分。");

				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * This adds a mnemonic and an accelerator to the basic pattern. The label "(O)" has the letter
	 * as plain text, because setMnemonic supplies the key binding that '~' marks in the resource
	 * array.
	 */
	private JMenuItem buildOpenItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Open", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("打开(O)...");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("打开一个文件");
				menuItem.setMnemonic('O');
				// KeyStroke.getKeyStroke returns null for a string it cannot parse, and passing
				// null to setAccelerator leaves the item without a shortcut. The string needs to
				// stay in Swing's "modifiers key" syntax.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));

				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Sets no mnemonic or accelerator, matching the null index 3 of the File.OpenCloud resources.
	 */
	private JMenuItem buildOpenCloudItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.OpenCloud", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("从 云端 打开...");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("双击打开文件");

				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Binds ctrl F4 to closing the current file. buildCloseItem binds shift ctrl F4, so both items
	 * reach the menu with separate shortcuts.
	 */
	private JMenuItem buildCloseTabItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.CloseTab", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("关闭文件(C)");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("关闭当前文件");
				menuItem.setMnemonic('C');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));

				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * The mnemonic 'W' and "shift ctrl F4" both come from the File.Close resource array above.
	 */
	private JMenuItem buildCloseItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Close", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("关闭窗口(W)");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("关闭当前工作表窗口");
				menuItem.setMnemonic('W');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));

				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * 'S' and ctrl S mirror index 0 and index 3 of the File.Save resources.
	 */
	private JMenuItem buildSaveItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Save", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("保存(S)");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("保存当前文件");
				menuItem.setMnemonic('S');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));

				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * "shift ctrl S" differs from Save's accelerator only by the shift modifier.
	 */
	private JMenuItem buildSaveAsItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.SaveAs", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("另存为(A)...");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("使用新文件保存当前工作表");
				menuItem.setMnemonic('A');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl S"));

				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Like the cloud open item, this has no mnemonic or accelerator.
	 */
	private JMenuItem buildSaveToCloudItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.SaveToCloud", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("保存到 云端...");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("保存当前工作表到 云端");

				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Sets mnemonic 'E' without an accelerator, because the File.ExportAs resources have null at
	 * index 3.
	 */
	private JMenuItem buildExportAsItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.ExportAs", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("输出(E)...");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("输出工作表为其他格式的文件");
				menuItem.setMnemonic('E');

				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Sets mnemonic 'D' only; the Send resources carry an icon-like name at index 2 but no
	 * accelerator.
	 */
	private JMenuItem buildSendItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Send", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("发送(D)...");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("将当前工作表作为 email 附件发送");
				menuItem.setMnemonic('D');

				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Ten MRU slots come first, then a separator, then Restore Backup and Clear. No FileMRU name
	 * is registered in loadCommands, so each slot exists only if getCommandProxy can supply it; a
	 * null slot is skipped without leaving a gap.
	 */
	private void buildRecentMenu (JMenu recentMenu)
	{
		// variable declarations
    	JMenuItem menuItem = null;

		recentMenu.setText("近期文件(M)");
		recentMenu.setMnemonic('M');

		// menu items
	    menuItem = buildMruItem1(recentMenu);
        if (menuItem != null)
        {
			recentMenu.add(menuItem);
		}

	    menuItem = buildMruItem2(recentMenu);
        if (menuItem != null)
        {
			recentMenu.add(menuItem);
		}

	    menuItem = buildMruItem3(recentMenu);
        if (menuItem != null)
        {
			recentMenu.add(menuItem);
		}

	    menuItem = buildMruItem4(recentMenu);
        if (menuItem != null)
        {
			recentMenu.add(menuItem);
		}

	    menuItem = buildMruItem5(recentMenu);
        if (menuItem != null)
        {
			recentMenu.add(menuItem);
		}

	    menuItem = buildMruItem6(recentMenu);
        if (menuItem != null)
        {
			recentMenu.add(menuItem);
		}

	    menuItem = buildMruItem7(recentMenu);
        if (menuItem != null)
        {
			recentMenu.add(menuItem);
		}

	    menuItem = buildMruItem8(recentMenu);
        if (menuItem != null)
        {
			recentMenu.add(menuItem);
		}

	    menuItem = buildMruItem9(recentMenu);
        if (menuItem != null)
        {
			recentMenu.add(menuItem);
		}

	    menuItem = buildMruItem10(recentMenu);
        if (menuItem != null)
        {
			recentMenu.add(menuItem);
		}

		recentMenu.addSeparator();


	    menuItem = buildRestoreBackupItem(recentMenu);
        if (menuItem != null)
        {
			recentMenu.add(menuItem);
		}

	    menuItem = buildClearMruItem(recentMenu);
        if (menuItem != null)
        {
			recentMenu.add(menuItem);
		}

		// end menu items
	}

	/**
	 * The text "FileMRU1" is the label passed to createMenuItem, and no tooltip or mnemonic is
	 * set. Items 2 to 10 differ only in the number in both the command name and the label.
	 */
	private JMenuItem buildMruItem1 (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU1");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);

				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Second MRU slot; same pattern with the suffix 2.
	 */
	private JMenuItem buildMruItem2 (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU2");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);

				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Third MRU slot; same pattern with the suffix 3.
	 */
	private JMenuItem buildMruItem3 (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU3");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);

				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fourth MRU slot; same pattern with the suffix 4.
	 */
	private JMenuItem buildMruItem4 (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU4");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);

				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fifth MRU slot; same pattern with the suffix 5.
	 */
	private JMenuItem buildMruItem5 (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU5");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);

				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Sixth MRU slot; same pattern with the suffix 6.
	 */
	private JMenuItem buildMruItem6 (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU6");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);

				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Seventh MRU slot; same pattern with the suffix 7.
	 */
	private JMenuItem buildMruItem7 (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU7");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);

				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Eighth MRU slot; same pattern with the suffix 8.
	 */
	private JMenuItem buildMruItem8 (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU8");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);

				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Ninth MRU slot; same pattern with the suffix 9.
	 */
	private JMenuItem buildMruItem9 (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU9");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);

				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Tenth and last MRU slot; buildRecentMenu calls no builder beyond this suffix.
	 */
	private JMenuItem buildMruItem10 (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("FileMRU10");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);

				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Sets mnemonic 'R' to match "(~R)" in the File.Open_Recent.RestoreBackup resources; no
	 * tooltip, because index 1 is null.
	 */
	private JMenuItem buildRestoreBackupItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("恢复备份(R)");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('R');

				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Looks up the name that the override pass gave resources, which may be the WmiClearMruList
	 * instance or a registry command. Mnemonic 'C' matches "(~C)" in that override array.
	 */
	private JMenuItem buildClearMruItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("清除(C)");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('C');

				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Both the ctrl P accelerator and the "打印" tooltip repeat the File.Print resource array.
	 */
	private JMenuItem buildPrintItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Print", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("打印(P)...");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("打印");
				menuItem.setMnemonic('P');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));

				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * The mnemonic is 'V', and no accelerator is set.
	 */
	private JMenuItem buildPrintPreviewItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.PrintPreview", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("打印预览(V)...");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("打印预览");
				menuItem.setMnemonic('V');

				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Sets no tooltip, because index 1 of File.Print_Setup is null; the accelerator is shift ctrl
	 * P.
	 */
	private JMenuItem buildPrintSetupItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Print_Setup", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("页面设置(G)...");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('G');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl P"));

				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Only label and listeners are set; the registered resources supply no tooltip or accelerator
	 * to mirror.
	 */
	private JMenuItem buildPropertiesItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Properties", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("文件属性...");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);

				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * The alt F4 accelerator and mnemonic 'X' repeat the File.Exit resource array. This item is
	 * always the last entry added to the File menu.
	 */
	private JMenuItem buildExitItem (JMenu parentMenu)
	{
        WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("File.Exit", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("退出(X)");

			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('X');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt F4"));

				command.addMenuListeners(parentMenu, menuItem);
			}
		}

		return menuItem;
	}
}
