/*
 * Registers the File-menu commands with Russian labels and builds the matching Swing File menu
 * from them. loadCommands creates one WmiCommandProxy per command name, gives each a 13-slot
 * resource array, and registers it explicitly while auto-registration is switched off. It then
 * re-applies resources to four names: a local map is checked first and the command registry is the
 * fallback. buildMenu later fetches commands only by those same names through
 * WmiCommand.getCommandProxy, wraps each in a JMenuItem, and adds to the menu only the items that
 * resolved. Labels, tooltips and accelerators are written twice, once in the resource arrays and
 * once in the build methods, so a text change has to be made in both places.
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
 * Two-phase menu builder. loadCommands fills the command registry, and buildMenu looks items up
 * there by name. A name that nothing registered makes its getCommandProxy lookup come back empty,
 * and that item is simply left out of the menu.
 */
public class FileMenuUnix_ru implements WmiMenuBuilder {

    /* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#loadCommands()
	 */
	@Override
	public boolean loadCommands() {
		// Passes a progress message naming this loader to the worksheet application before any
		// commands are created.
		WmiWorksheet.progress("loadCommands in FileMenuUnix_ru.java");
		WmiCommand command = null;
		HashMap<String, WmiCommand> commandMap = new HashMap<>();
		WmiCommand.setAutoRegister(false);

		// The first constructor argument is the class name as a string, and the second is the
		// command name that the build methods pass to getCommandProxy. The numeric and boolean
		// arguments are copied unchanged from entry to entry. In this method, the seventh argument
		// and the eighth resource slot pair up as 0 with "NONE", 1 with "READ" and 2 with "WRITE"
		// wherever that slot is non-null.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Resources are positional, 13 slots. Slot 0 is the label, with "~" before the mnemonic
		// letter (here "(~W)"). Slot 1 is the text the build methods also use as the tooltip. Slot
		// 3 is the accelerator string that the build methods later hand to KeyStroke.getKeyStroke.
		command.setResources(new String[] { "Режим Worksheet (~W)", "Создать новый Worksheet", null, null, null, null, "Открытие нового Worksheet…", "NONE", null, "default", null, null, "FALSE" });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Режим документа (~D)", "Создать новый документ", null, null, null, null, "Открытие нового документа…", "NONE", null, "default", null, null, "FALSE" });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Документ в Workbook (~C)", "Создать новый документ как часть активного Workbook", null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Worksheet в Workbook (~R)", "Создать новый Worksheet как часть активного Workbook", null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Папка в Workbook (~F)", "Создать новую папку в активном Workbook", null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Вложение кода Maple (~M)", "Создать новое вложение кода Maple в активном Workbook", null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// This command's label slot is null. Instead it carries "ctrl N" in the accelerator slot
		// and "Новый" in slot 11. No build method in this class adds a menu item for it.
		command.setResources(new String[] { null, "Создать новый файл", "new", "ctrl N", null, null, null, "NONE", null, "default", null, "Новый", "FALSE" });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Шаблоны... (~T)", "Выберите шаблон задачи для нового документа", null, null, null, null, null, "NONE", null, "default", null, null, "FALSE" });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// These values are repeated in buildOpenItem: label "Открыть… (O)", tooltip "Открыть файл"
		// and accelerator "ctrl O". Edit both together.
		command.setResources(new String[] { "Открыть… (~O)", "Открыть файл", "open", "ctrl O", null, null, "Выбрать Worksheet…", "NONE", "FALSE", "default", null, null, "FALSE" });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Открыть из облака… (~F)", "Щелкните дважды, чтобы открыть", null, null, null, null, "Открытие облака…", "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Открыть URL… (~U)", "Открыть сайт или Worksheet в сети", "openurl", null, null, null, "Открытие URL…", "NONE", "FALSE", "default", null, null, "FALSE" });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// "shift ctrl F4" closes the whole window. The plain "ctrl F4" on the next command closes
		// only the current tab, and buildCloseItem and buildCloseTabItem set the same two strings.
		command.setResources(new String[] { "Закрыть окно (~W)", "Закрыть окно текущего Worksheet", null, "shift ctrl F4", null, null, "Закрытие окна…", "NONE", null, "default", null, null, "FALSE" });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Закрыть документ (~C)", "Закрыть текущий документ", null, "ctrl F4", null, null, "Закрытие вкладки…", "NONE", "FALSE", "default", null, null, "FALSE" });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Every text slot is null, so this command carries only the mode and flag slots. No menu
		// item for it is built in this class.
		command.setResources(new String[] { null, null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, "FALSE" });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Save uses 2 as its seventh constructor argument and "WRITE" in slot 7, the same pairing
		// as the other saving and exporting entries.
		command.setResources(new String[] { "Сохранить (~S)", "Сохранить текущий файл", "save", "ctrl S", null, null, "Сохранение Worksheet…", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Сохрнить как… (~A)", "Сохранить текущий документ в новый файл", null, null, null, null, "Сохранение Worksheet…", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Сохранить в облако... (~T)", "Сохранение активного Worksheet в облако", null, null, null, null, "Сохранение Worksheet…", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Экспортировать как… (~E)", "Экспортировать Worksheet в другой формат", null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Unlike most entries, the mode slot is null even though the seventh constructor argument
		// is 1. The same holds for File.Properties and File.ChooseCurrentdir.
		command.setResources(new String[] { "Экспортировать код... (~E)", "Экспортировать код в текстовый файл", null, null, null, null, null, null, null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Отправить… (~D)", "Отправить текущий документ как вложение в Email", "send", null, null, null, "Отправка Worksheet…", "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// "alt F4" is also set as the accelerator of the Exit item in buildExitItem.
		command.setResources(new String[] { "Выход (~X)", null, null, "alt F4", null, null, null, "NONE", null, "default", null, null, "FALSE" });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// The name sits under File.Open_Recent, and buildRestoreBackupItem places it in the
		// recent-files submenu after its separator.
		command.setResources(new String[] { "Восстановить резервную копию (~R)", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Сохранить как классический Worksheet…", null, null, null, null, null, "Сохранение Worksheet…", "READ", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Сохранить как Worksheet…", null, null, null, null, null, "Сохранение Worksheet…", "WRITE", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Сохранить как Workbook…", null, null, null, null, null, "Сохранение Workbook…", "READ", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(command);
		// The "$" separates an outer class from a nested class in its JVM binary name, which is
		// the form that loading a class by its string name expects. The following ExportAs.*
		// entries use the same form.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Стандартный Worksheet", null, null, null, null, null, "Экспорт Worksheet…", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Классический Worksheet", null, null, null, null, null, "Экспорт Worksheet…", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "HTML", null, null, null, null, null, "Экспорт Worksheet…", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "LaTeX", null, null, null, null, null, "Экспорт Worksheet…", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Ввод Maple", null, null, null, null, null, "Экспорт Worksheet…", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Maplet", null, null, null, null, null, "Экспорт Worksheet…", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Текст Maple", null, null, null, null, null, "Экспорт Worksheet…", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Простой текст", null, null, null, null, null, "Экспорт Worksheet…", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "RTF", null, null, null, null, null, "Экспорт Worksheet…", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Maple T.A.", null, null, null, null, null, "Экспорт Worksheet…", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Print has "ctrl P", and buildPrintItem uses the same accelerator string.
		command.setResources(new String[] { "Печать… (~P)", "Печатать", "print", "ctrl P", null, null, "Печать Worksheet…", "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Предпросмотр печати... (~V)", "Предпросмотр печати", "printpreview", null, null, null, "Предпросмотр Worksheet…", "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Настройки страницы... (~G)", null, null, null, null, null, "Конфигурация разметки страницы…", "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// No label or tooltip, only a progress text and "READ". No menu item for it is created in
		// this class.
		command.setResources(new String[] { null, null, null, null, null, null, "Автосохранение Worksheet…", "READ", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileMpldocSave", "File.Mpldocsave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { null, null, null, null, null, null, null, "READ", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// The three follow-hyperlink variants below also fill slot 5. Apart from File.Properties,
		// no other command here uses that slot.
		command.setResources(new String[] { "Перейти", "Перейти по ссылке", null, null, null, "Перейти по ссылке", null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Перейти", "Открыть гиперссылку в этом окне", null, null, null, "Открыть гиперссылку", null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Открыть в новом окне", "Открыть гиперссылку в новом окне", null, null, null, "Открыть гиперссылку", null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		command.setResources(new String[] { "Открыть в новой вкладке", "Открыть гиперссылку в новой вкладке", null, null, null, "Открыть гиперссылку", null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiFileMruList.WmiClearMruList();
		commandMap.put(command.getName(), command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// The mnemonic "(~U)" here matches setMnemonic('U') in buildPropertiesItem.
		command.setResources(new String[] { "Свойства документа... (~U)", null, null, null, null, "Редактировать свойства документа", null, null, null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Only slot 9 is set. No build method in this class looks up this name.
		command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Records whether the command in hand came from commandMap and so still needs registering
		// (true), or was already in the registry (false).
		boolean register;

		command = commandMap.get("File.OpenCloud");
		register = true;
		// A command found in the registry already went through registerCommand. The flag is
		// cleared so that only its resources are refreshed.
		if (command == null) {
			command = WmiCommand.getCommandProxy("File.OpenCloud");
			register = false;
		}
		// If neither the map nor the registry knows the name, the whole block is skipped without
		// error.
		if (command != null) {
			command.setResources(new String[] { "Открыть из облака… (~F)", "Щелкните дважды, чтобы открыть", null, null, null, null, "Открытие облака…", "NONE", null, "default", null, null, null });
			if (register) {
				WmiCommand.registerCommand(command);
			}
		}
		command = commandMap.get("File.SaveToCloud");
		register = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("File.SaveToCloud");
			register = false;
		}
		if (command != null) {
			command.setResources(new String[] { "Сохранить в облако... (~T)", "Сохранение активного Worksheet в облако", null, null, null, null, "Сохранение Worksheet…", "WRITE", null, "default", null, null, null });
			if (register) {
				WmiCommand.registerCommand(command);
			}
		}
		// No command named "File.ExportAs.PDF" is constructed in this method. The block therefore
		// changes something only when getCommandProxy resolves that name, and it is skipped when
		// the lookup yields null.
		command = commandMap.get("File.ExportAs.PDF");
		register = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("File.ExportAs.PDF");
			register = false;
		}
		if (command != null) {
			// The mode slot is null here, whereas the other ExportAs.* entries use "WRITE".
			command.setResources(new String[] { "PDF", null, null, null, null, null, "Экспорт Worksheet…", null, null, "default", null, null, null });
			if (register) {
				WmiCommand.registerCommand(command);
			}
		}
		command = commandMap.get("File.Open_Recent.ClearMRU");
		register = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
			register = false;
		}
		if (command != null) {
			// Label "Очистить (~C)" corresponds to the "Очистить (C)" text and mnemonic 'C' in
			// buildClearMruItem.
			command.setResources(new String[] { "Очистить (~C)", null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE" });
			if (register) {
				WmiCommand.registerCommand(command);
			}
		}
		// Turns auto-registration back on for commands created after this loader. It is the last
		// step before returning.
		WmiCommand.setAutoRegister(true);
		// Returns true on every path. An exception thrown above propagates without reaching this
		// line.
		return true;
	}


    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#buildMenu(javax.swing.JMenu)
     */
    @Override
    public void buildMenu(JMenu menu) {
        // All construction is delegated to buildFileMenu, which fills the supplied menu in place.
        buildFileMenu(menu);
    }


    /**
     * Build the "File" menu.
     * <p>
     * Menu Items::
     * <ul>
     *   <li>New</li>
     *   <li>Open...</li>
     *   <li>Open From Cloud...</li>
     *   <li>--</li>
     *   <li>Close Tab</li>
     *   <li>Close Window</li>
     *   <li>--</li>
     *   <li>Save</li>
     *   <li>Save As...</li>
     *   <li>Save To Cloud...</li>
     *   <li>Export As...</li>
     *   <li>Send</li>
     *   <li>--</li>
     *   <li>Open Recent</li>
     *   <li>--</li>
     *   <li>Print...</li>
     *   <li>Print Preview...</li>
     *   <li>Print Setup...</li>
     *   <li>--</li>
     *   <li>Properties...</li>
     *   <li>--</li>
     *   <li>Exit</li>
     * </ul>
     */
    private void buildFileMenu(JMenu menu) {
        // Swing underlines the first occurrence of the mnemonic letter in the text, ignoring case.
        // In "Файл (F)" the only Latin letter is the F in parentheses, so that is the one
        // underlined.
        menu.setText("Файл (F)");
        menu.setMnemonic('F');

        // Reused for every child. Each helper returns a fresh item or null, so a value never
        // carries over to the next add.
        JMenuItem childItem = null;
        JMenu childMenu = null;

        // Submenus are added even if none of their entries resolve, so an empty "Новый" submenu
        // can still appear.
        childMenu = new JMenu();
        buildNewSubmenu(childMenu);
        menu.add(childMenu);

        // Each helper returns null when the command name or its menu item cannot be resolved, and
        // only non-null items are added. Separators are added unconditionally, so missing items
        // can leave two separators next to each other.
        childItem = buildOpenItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildOpenCloudItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Separates the open items from the close items. It is added even if both neighbours
        // turned out null.
        menu.addSeparator();

        childItem = buildCloseTabItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildCloseItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Starts the save, export and send group.
        menu.addSeparator();

        childItem = buildSaveItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildSaveAsItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildSaveToCloudItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildExportAsItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildSendItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Separator before the recent-files submenu.
        menu.addSeparator();

        // The recent-files submenu is built into a new JMenu and added whether or not any of its
        // entries resolve.
        childMenu = new JMenu();
        buildRecentSubmenu(childMenu);
        menu.add(childMenu);

        // Separator before the print group.
        menu.addSeparator();

        childItem = buildPrintItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildPrintPreviewItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildPrintSetupItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Separates printing from the properties item.
        menu.addSeparator();

        childItem = buildPropertiesItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Exit is placed last, after its own separator.
        menu.addSeparator();

        childItem = buildExitItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }


    /* File item submenus */

    private void buildNewSubmenu(JMenu menu) {
        // The "(N)" in the text carries the underline, because "Новый" contains no Latin letters.
        menu.setText("Новый (N)");
        menu.setMnemonic('N');

        JMenuItem childItem = null;

        // The submenu starts with a separator, and only the four Workbook items follow it. So
        // whenever at least one resolves, the first visible row is that separator.
        menu.addSeparator();

        childItem = buildNewWorkbookDocumentItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildNewWorkbookWorksheetItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildNewWorkbookFolderItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildNewWorkbookMapleCodeItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }


    /**
     * Shared pattern of every item builder below. It fetches the registered command by name, asks
     * it for a menu item with the given text, and attaches the command as that item's action
     * listener. It then sets tooltip and mnemonic, and finally passes both the parent menu and the
     * item to addMenuListeners. It returns null if either the command or the item is null. The
     * caller does the adding, so calling this twice for one menu yields two separate items.
     */
    private JMenuItem buildNewWorkbookDocumentItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);

        if (command != null) {
            item = command.createMenuItem("Документ в Workbook (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Создать новый документ как часть активного Workbook");
                // Both 'C' and the tooltip repeat slots 0 and 1 of this command's resource array.
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildNewWorkbookWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);

        if (command != null) {
            item = command.createMenuItem("Worksheet в Workbook (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Создать новый Worksheet как часть активного Workbook");
                // 'R' also occurs in "Worksheet" earlier in the text. Because matching ignores
                // case, the underline lands on that first occurrence rather than on "(R)".
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildNewWorkbookFolderItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);

        if (command != null) {
            item = command.createMenuItem("Папка в Workbook (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Создать новую папку в активном Workbook");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildNewWorkbookMapleCodeItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);

        if (command != null) {
            item = command.createMenuItem("Вложение кода Maple (M)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Создать новое вложение кода Maple в активном Workbook");
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Same pattern as the other builders, plus an accelerator. KeyStroke.getKeyStroke parses "ctrl
     * O" into the O key with the Control modifier, and returns null for a malformed string, which
     * leaves the item without a shortcut.
     */
    private JMenuItem buildOpenItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open", true);

        if (command != null) {
            item = command.createMenuItem("Открыть… (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Открыть файл");
                item.setMnemonic('O');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildOpenCloudItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.OpenCloud", true);

        if (command != null) {
            item = command.createMenuItem("Открыть из облака… (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Щелкните дважды, чтобы открыть");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Close-document item with the "ctrl F4" accelerator. It is added to the menu before the
     * close-window item.
     */
    private JMenuItem buildCloseTabItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.CloseTab", true);

        if (command != null) {
            item = command.createMenuItem("Закрыть документ (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Закрыть текущий документ");
                item.setMnemonic('C');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Close-window item. Its accelerator "shift ctrl F4" differs from close-tab's "ctrl F4" only
     * by Shift.
     */
    private JMenuItem buildCloseItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Close", true);

        if (command != null) {
            item = command.createMenuItem("Закрыть окно (W)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Закрыть окно текущего Worksheet");
                item.setMnemonic('W');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildSaveItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Save", true);

        if (command != null) {
            item = command.createMenuItem("Сохранить (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Сохранить текущий файл");
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Save-as item. It has no accelerator, because this command's resource array has a null
     * accelerator slot.
     */
    private JMenuItem buildSaveAsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.SaveAs", true);

        if (command != null) {
            item = command.createMenuItem("Сохрнить как… (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Сохранить текущий документ в новый файл");
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildSaveToCloudItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.SaveToCloud", true);

        if (command != null) {
            item = command.createMenuItem("Сохранить в облако... (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Сохранение активного Worksheet в облако");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Adds the single "File.ExportAs" entry. The per-format ExportAs.* commands registered in
     * loadCommands are not placed in this menu by this class.
     */
    private JMenuItem buildExportAsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs", true);

        if (command != null) {
            item = command.createMenuItem("Экспортировать как… (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Экспортировать Worksheet в другой формат");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildSendItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Send", true);

        if (command != null) {
            item = command.createMenuItem("Отправить… (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Отправить текущий документ как вложение в Email");
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Ten fixed slots, FileMRU1 through FileMRU10, come first, each added only if its name
     * resolves. A separator, restore-backup and clear follow. If no slot resolves, the submenu
     * opens with the separator.
     */
    private void buildRecentSubmenu(JMenu menu) {
        menu.setText("Недавние документы (M)");
        menu.setMnemonic('M');

        JMenuItem childItem = null;

        childItem = buildRecentFileItem1(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildRecentFileItem2(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildRecentFileItem3(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildRecentFileItem4(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildRecentFileItem5(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildRecentFileItem6(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildRecentFileItem7(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildRecentFileItem8(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildRecentFileItem9(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildRecentFileItem10(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        childItem = buildRestoreBackupItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildClearMruItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }


    /**
     * loadCommands creates no command with this name, so the item exists only if getCommandProxy
     * resolves "File.Open_Recent.FileMRU1". The text passed is "FileMRU1", and no tooltip,
     * mnemonic or accelerator is set.
     */
    private JMenuItem buildRecentFileItem1(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);

        if (command != null) {
            item = command.createMenuItem("FileMRU1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Same as slot 1, using the name "File.Open_Recent.FileMRU2" and text "FileMRU2".
     */
    private JMenuItem buildRecentFileItem2(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);

        if (command != null) {
            item = command.createMenuItem("FileMRU2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Same as slot 1, for "File.Open_Recent.FileMRU3".
     */
    private JMenuItem buildRecentFileItem3(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);

        if (command != null) {
            item = command.createMenuItem("FileMRU3");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Same as slot 1, for "File.Open_Recent.FileMRU4".
     */
    private JMenuItem buildRecentFileItem4(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);

        if (command != null) {
            item = command.createMenuItem("FileMRU4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Same as slot 1, for "File.Open_Recent.FileMRU5".
     */
    private JMenuItem buildRecentFileItem5(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);

        if (command != null) {
            item = command.createMenuItem("FileMRU5");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Same as slot 1, for "File.Open_Recent.FileMRU6".
     */
    private JMenuItem buildRecentFileItem6(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);

        if (command != null) {
            item = command.createMenuItem("FileMRU6");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Same as slot 1, for "File.Open_Recent.FileMRU7".
     */
    private JMenuItem buildRecentFileItem7(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);

        if (command != null) {
            item = command.createMenuItem("FileMRU7");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Same as slot 1, for "File.Open_Recent.FileMRU8".
     */
    private JMenuItem buildRecentFileItem8(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);

        if (command != null) {
            item = command.createMenuItem("FileMRU8");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Same as slot 1, for "File.Open_Recent.FileMRU9".
     */
    private JMenuItem buildRecentFileItem9(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);

        if (command != null) {
            item = command.createMenuItem("FileMRU9");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Last of the ten fixed slots. The submenu never goes beyond FileMRU10.
     */
    private JMenuItem buildRecentFileItem10(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);

        if (command != null) {
            item = command.createMenuItem("FileMRU10");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildRestoreBackupItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);

        if (command != null) {
            item = command.createMenuItem("Восстановить резервную копию (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildClearMruItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);

        if (command != null) {
            item = command.createMenuItem("Очистить (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildPrintItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Print", true);

        if (command != null) {
            item = command.createMenuItem("Печать… (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Печатать");
                item.setMnemonic('P');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Print-preview item with mnemonic 'V' and no accelerator.
     */
    private JMenuItem buildPrintPreviewItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.PrintPreview", true);

        if (command != null) {
            item = command.createMenuItem("Предпросмотр печати... (V)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Предпросмотр печати");
                item.setMnemonic('V');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Page-setup item from "File.Print_Setup". It sets no tooltip, since that command's tooltip
     * slot is null.
     */
    private JMenuItem buildPrintSetupItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Print_Setup", true);

        if (command != null) {
            item = command.createMenuItem("Настройки страницы... (G)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Document-properties item from "File.Properties", with mnemonic 'U' and no tooltip.
     */
    private JMenuItem buildPropertiesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Properties", true);

        if (command != null) {
            item = command.createMenuItem("Свойства документа... (U)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('U');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Exit item with "alt F4". The build methods set accelerators only on this item and on Open,
     * Close tab, Close window, Save and Print.
     */
    private JMenuItem buildExitItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Exit", true);

        if (command != null) {
            item = command.createMenuItem("Выход (X)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('X');
                item.setAccelerator(KeyStroke.getKeyStroke("alt F4"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


}
