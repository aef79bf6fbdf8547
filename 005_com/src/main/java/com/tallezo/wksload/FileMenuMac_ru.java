/*
 * Defines the File menu with Russian labels: commands are loaded first, then a Swing menu is built
 * from them. loadCommands turns auto-registration off and creates one WmiCommandProxy per command
 * name, each with a class name and a resource array of strings. It registers each proxy
 * explicitly, sets resources again on four names through a local map or an existing proxy, and
 * turns auto-registration back on. buildMenu then fills a JMenu by looking each command up again
 * by name, so an entry appears only for a name that yields a proxy at that time. Labels, tooltips
 * and key strokes in the build methods repeat strings from the resource arrays, so both places
 * must change together.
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
 * Implements WmiMenuBuilder and declares no fields. The only state shared between loadCommands and
 * buildMenu is what sits behind the static WmiCommand calls both methods make. The command names
 * are the link between them: a name registered in loadCommands is found again by string in a build
 * method, and a mismatch there is not caught by the compiler.
 */
public class FileMenuMac_ru implements WmiMenuBuilder
{
    /**
     * Builds, configures and registers every File command in a fixed sequence, and returns true
     * whenever it returns normally, since that is its only return statement. If an exception
     * escapes partway through, the final setAutoRegister(true) is not reached, because no finally
     * block restores the flag.
     */
    public boolean loadCommands()
    {
            // Sends a progress message that names this method and file to WmiWorksheet before any
            // command is created.
            WmiWorksheet.progress( "loadCommands in FileMenuMac_ru.java");
            
        // One working variable is reused for every command. Each setResources and registerCommand
        // call acts on the value assigned just before it, so the three steps of a block must stay
        // together and in this order.
        WmiCommand command = null;
        // Local map keyed by command name. In this method only the WmiClearMruList instance is put
        // into it; the lookups near the end check it before falling back to
        // WmiCommand.getCommandProxy.
        HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();
        // Auto-registration stays off for the whole method and is switched back on only at the
        // end. Registration in between happens only through the explicit registerCommand calls.
        WmiCommand.setAutoRegister( false);
        
        // The implementing class is passed as a string, so a wrong class name compiles fine. The
        // other arguments are the command name that buildMenu later looks up, the "Worksheet"
        // group, several numeric and boolean values, and the resource bundle path shared by every
        // File command here.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        // Each resource array has thirteen entries. Position 0 is the menu text with a bracketed
        // "(~X)" marker, and the build methods pass the same text with that marker removed;
        // position 1 is the text later set as tooltip; position 3, where present, is the key
        // stroke string later given to setAccelerator; position 9 is "default" in every array
        // here.
        command.setResources(new String[]{"Режим Worksheet (~W)",
                "Создать новый Worksheet",null,null,null,null,"Открытие нового Worksheet…","NONE",null,"default",null,null,"FALSE"});
        
        // Resources are set before the proxy is registered, the order used for every command in
        // this method.
        WmiCommand.registerCommand( command);
        
        // New-document command, parallel to the worksheet one above. It differs only in class,
        // name and strings.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Режим документа (~D)",
                "Создать новый документ",null,null,null,null,"Открытие нового документа…","NONE",null,"default",null,null,"FALSE"});
        
        WmiCommand.registerCommand( command);
        
        // The four workbook commands registered here are the ones the "Новый" submenu looks up in
        // buildItem812 to buildItem815. Their arrays leave positions 6 and 12 null, unlike the two
        // commands above.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Документ в Workbook (~C)",
                "Создать новый документ как часть активного Workbook",null,null,null,null,null,"NONE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // The "(~R)" marker is dropped from the label that buildItem813 passes to createMenuItem.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Worksheet в Workbook (~R)",
                "Создать новый Worksheet как часть активного Workbook",null,null,null,null,null,"NONE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // The folder command for the active workbook, found again by buildItem814.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Папка в Workbook (~F)",
                "Создать новую папку в активном Workbook",null,null,null,null,null,"NONE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // The embedded-code command, shown by buildItem815 as its last item.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Вложение кода Maple (~M)",
                "Создать новое вложение кода Maple в активном Workbook",null,null,null,null,null,"NONE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Has a null label but "meta N" at position 3 and "Новый" at position 11. No build method
        // in this class looks up File.New.WksOrDoc, so this key stroke is not attached to any item
        // this class builds.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{null,
                "Создать новый файл","new","meta N",null,null,null,"NONE",null,"default",null,"Новый","FALSE"});
        
        WmiCommand.registerCommand( command);
        
        // The template command. No build method here looks up File.New.FromTemplate.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Шаблоны... (~T)",
                "Выберите шаблон задачи для нового документа",null,null,null,null,null,"NONE",null,"default",null,null,"FALSE"});
        
        WmiCommand.registerCommand( command);
        
        // "meta O" at position 3 is the same string buildItem816 passes to KeyStroke.getKeyStroke,
        // so changing the shortcut means editing both.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Открыть… (~O)",
                "Открыть файл","open","meta O",null,null,"Выбрать Worksheet…","NONE","FALSE","default",null,null,"FALSE"});
        
        WmiCommand.registerCommand( command);
        
        // The same resource strings are applied to File.OpenCloud a second time near the end of
        // this method. Both copies must change together, or the later one wins.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Открыть из облака… (~F)",
                "Щелкните дважды, чтобы открыть",null,null,null,null,"Открытие облака…","NONE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Registered but not looked up by any build method in this class.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Открыть URL… (~U)",
                "Открыть сайт или Worksheet в сети","openurl",null,null,null,"Открытие URL…","NONE","FALSE","default",null,null,"FALSE"});
        
        WmiCommand.registerCommand( command);
        
        // "shift meta W" matches the accelerator in buildItem831. The menu places this item after
        // File.CloseTab, whatever order they are registered in.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Закрыть окно (~W)",
                "Закрыть окно текущего Worksheet",null,"shift meta W",null,null,"Закрытие окна…","NONE",null,"default",null,null,"FALSE"});
        
        WmiCommand.registerCommand( command);
        
        // "meta W" here pairs with the accelerator set in buildItem830.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Закрыть документ (~C)",
                "Закрыть текущий документ",null,"meta W",null,null,"Закрытие вкладки…","NONE","FALSE","default",null,null,"FALSE"});
        
        WmiCommand.registerCommand( command);
        
        // Every text entry is null here; only the fixed fields at positions 7, 8, 9 and 12 are
        // filled.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{null,null,null,null,null,null,null,"NONE","FALSE","default",null,null,"FALSE"});
        
        WmiCommand.registerCommand( command);
        
        // For each command in this method, a 2 in this numeric position goes with "WRITE" at
        // resource position 7, a 1 with "READ" or null, and a 0 with "NONE".
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Сохранить (~S)",
                "Сохранить текущий файл","save","meta S",null,null,"Сохранение Worksheet…","WRITE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Reached in the menu only through its name; buildMenu uses the File.MacSaveAs* commands
        // instead of this one.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Сохрнить как… (~A)",
                "Сохранить текущий документ в новый файл",null,null,null,null,"Сохранение Worksheet…","WRITE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // These strings are also set again on File.SaveToCloud near the end, and that later call
        // is the one that remains in effect.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Сохранить в облако... (~T)",
                "Сохранение активного Worksheet в облако",null,null,null,null,"Сохранение Worksheet…","WRITE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // The label here also appears, written separately, as the title in buildMenu85. That
        // submenu is filled from the File.ExportAs.* commands, not from this proxy.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Эскпортировать как",
                "Экспортировать Worksheet в другой формат",null,null,null,null,null,null,null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Export command that writes code out; buildMenu does not look it up.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Экспортировать код... (~E)",
                "Экспортировать код в текстовый файл",null,null,null,null,null,null,null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Shown by buildItem846, which sets this array's position 1 text as its tooltip.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Отправить… (~D)",
                "Отправить текущий документ как вложение в Email","send",null,null,null,"Отправка Worksheet…","READ",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Only the label is filled, and no build method here looks up File.Exit.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Выход (~X)",null,null,null,null,null,null,"NONE",null,"default",null,null,"FALSE"});
        
        WmiCommand.registerCommand( command);
        
        // The name sits under File.Open_Recent, and buildItem828 places it in the recent-files
        // submenu after its separator.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Восстановить резервную копию (~R)",null,null,null,null,null,null,"NONE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // The three File.MacSaveAs* commands are registered here in the order classic, standard,
        // workbook. buildMenu82 shows them as workbook, standard, classic, because menu order
        // comes only from the build methods.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Сохранить как классический Worksheet…",null,null,null,null,null,"Сохранение Worksheet…","READ","FALSE","default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // "shift meta S" matches the accelerator set in buildItem834.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Сохранить как Worksheet…",null,null,"shift meta S",null,null,"Сохранение Worksheet…","WRITE","FALSE","default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Registered with numeric value 1 and "READ", unlike the standard save-as above with 2 and
        // "WRITE".
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Сохранить как Workbook…",null,null,null,null,null,"Сохранение Workbook…","READ","FALSE","default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // The nested implementation classes are named in the binary form Outer$Inner that Java
        // gives nested classes, not with a dot.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Стандартный Worksheet",null,null,null,null,null,"Экспорт Worksheet…","WRITE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Each File.ExportAs.* command uses the same progress text at position 6 and differs only
        // in class, name and label.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Классический Worksheet",null,null,null,null,null,"Экспорт Worksheet…","WRITE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Found again by buildItem839 under the label "HTML".
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"HTML",null,null,null,null,null,"Экспорт Worksheet…","WRITE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // The command name spells "LaTeX" with mixed case, and buildItem840 must use exactly that
        // string.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"LaTeX",null,null,null,null,null,"Экспорт Worksheet…","WRITE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Shown by buildItem842, which in the submenu comes after the Maplet item even though it
        // is registered before it.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Ввод Maple",null,null,null,null,null,"Экспорт Worksheet…","WRITE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Shown by buildItem841.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Maplet",null,null,null,null,null,"Экспорт Worksheet…","WRITE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Shown by buildItem843.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Текст Maple",null,null,null,null,null,"Экспорт Worksheet…","WRITE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Shown by buildItem844.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Простой текст",null,null,null,null,null,"Экспорт Worksheet…","WRITE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // No build method in buildMenu85 looks up File.ExportAs.RTF, so it gets no item in the
        // export submenu built here.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"RTF",null,null,null,null,null,"Экспорт Worksheet…","WRITE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Last of the export formats; buildItem845 adds it at the end of the export submenu.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Maple T.A.",null,null,null,null,null,"Экспорт Worksheet…","WRITE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // "meta P" matches the accelerator in buildItem848.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Печать… (~P)",
                "Печатать","print","meta P",null,null,"Печать Worksheet…","READ",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Registered with its label and tooltip, but no build method here looks up
        // File.PrintPreview.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Предпросмотр печати... (~V)",
                "Предпросмотр печати","printpreview",null,null,null,"Предпросмотр Worksheet…","READ",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // "shift meta P" matches buildItem847. In the menu, page setup is placed before Print.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Настройки страницы... (~G)",null,null,"shift meta P",null,null,"Конфигурация разметки страницы…","READ",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // No label or tooltip, only the progress text at position 6, and no build method here
        // creates an item for it.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{null,null,null,null,null,null,"Автосохранение Worksheet…","READ","FALSE","default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Every text position is null, the same shape as the File.ChooseCurrentdir entry below.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileMpldocSave", "File.Mpldocsave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{null,null,null,null,null,null,null,"READ","FALSE","default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // The four hyperlink commands fill position 5 as well as positions 0 and 1. None of them
        // is placed in this menu.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Перейти","Перейти по ссылке",null,null,null,"Перейти по ссылке",null,"NONE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Same label as the default variant, with a different tooltip and class.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Перейти","Открыть гиперссылку в этом окне",null,null,null,"Открыть гиперссылку",null,"NONE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Its label, unlike the two above, names the new-window target.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Открыть в новом окне","Открыть гиперссылку в новом окне",null,null,null,"Открыть гиперссылку",null,"NONE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // New-tab variant of the same hyperlink group.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Открыть в новой вкладке","Открыть гиперссылку в новой вкладке",null,null,null,"Открыть гиперссылку",null,"NONE",null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Created directly instead of through WmiCommandProxy, and not passed to registerCommand
        // here. It is stored in commandMap under its own getName() so the lookup near the end can
        // find it.
        command = new WmiFileMruList.WmiClearMruList();
        // The key is whatever getName() returns. The lookup for "File.Open_Recent.ClearMRU" below
        // finds this object only if that is the returned name.
        commandMap.put( command.getName(), command);
        
        // Position 5 carries text here while position 1 is null, so buildItem849 sets no tooltip.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{"Свойства документа... (~U)",null,null,null,null,"Редактировать свойства документа",null,null,null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Only position 9 is filled. No build method here looks this name up.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        
        command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
        
        WmiCommand.registerCommand( command);
        
        // Each block below looks the name up in commandMap first. reg stays true only for an
        // object found there, which has not yet been registered. An object fetched through
        // getCommandProxy gets only its resources replaced, with no second registerCommand call.
        // If both lookups give null, the block does nothing.
        boolean reg;
        // File.OpenCloud was registered above and never put in commandMap, so this block takes the
        // getCommandProxy branch and sets the same strings already set when the proxy was created.
        command = commandMap.get( "File.OpenCloud");
        reg = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("File.OpenCloud");
            reg = false;
        }
        if (command != null)
        {
            command.setResources(new String[]{"Открыть из облака… (~F)",
                    "Щелкните дважды, чтобы открыть",null,null,null,null,"Открытие облака…","NONE",null,"default",null,null,null});
            if (reg)
            {
                WmiCommand.registerCommand( command);
            }
        }
        
        // Same path as the block above: registered earlier, absent from the map, so reg becomes
        // false and only setResources runs.
        command = commandMap.get( "File.SaveToCloud");
        reg = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("File.SaveToCloud");
            reg = false;
        }
        if (command != null)
        {
            command.setResources(new String[]{"Сохранить в облако... (~T)",
                    "Сохранение активного Worksheet в облако",null,null,null,null,"Сохранение Worksheet…","WRITE",null,"default",null,null,null});
            if (reg)
            {
                WmiCommand.registerCommand( command);
            }
        }
        
        // No command named File.ExportAs.PDF is created in this method. Its resources are set only
        // if getCommandProxy returns one; position 7 is null here, not "WRITE".
        command = commandMap.get( "File.ExportAs.PDF");
        reg = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("File.ExportAs.PDF");
            reg = false;
        }
        if (command != null)
        {
            command.setResources(new String[]{"PDF",null,null,null,null,null,"Экспорт Worksheet…",null,null,"default",null,null,null});
            if (reg)
            {
                WmiCommand.registerCommand( command);
            }
        }
        
        // For this name commandMap can hold the WmiClearMruList instance. In that case reg stays
        // true and the instance is registered here after its resources are set; otherwise the
        // proxy lookup path is used.
        command = commandMap.get( "File.Open_Recent.ClearMRU");
        reg = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
            reg = false;
        }
        if (command != null)
        {
            command.setResources(new String[]{"Очистить (~C)",null,null,null,null,null,null,"NONE",null,"default",null,null,"FALSE"});
            if (reg)
            {
                WmiCommand.registerCommand( command);
            }
        }
        
        // Turns auto-registration back on after the last explicit registration.
        WmiCommand.setAutoRegister( true);
        
        // The result does not depend on whether any lookup above found a command.
        return true;
    }


    /**
     * Delegates to buildMenu82. Items come only from WmiCommand.getCommandProxy lookups by name,
     * and the proxies and their resources are created in loadCommands, so that method runs first.
     */
    public void buildMenu( JMenu menu)
    {
            buildMenu82(menu);
    }


    /**
     * Sets the top-level title and adds the entries in fixed order: New submenu, open items,
     * recent submenu, close items, save items, export submenu, send, page setup and print,
     * properties. Submenus and separators are added unconditionally, while single items are added
     * only when non-null. For example, if both CloseTab and Close give null, two separators sit
     * next to each other.
     */
    private void buildMenu82( JMenu menu)
    {
        menu.setText("Файл ");
        JMenuItem childItem = null;
        JMenu childMenu = null;


        // The submenu is filled before it is attached. If buildMenu83 finds no commands, the menu
        // still gets a "Новый" entry holding only its separator.
        childMenu = new JMenu();
        buildMenu83( childMenu);
        menu.add( childMenu);

        // Each build method receives the parent menu so the command can attach its menu listeners.
        // A null result means the name gave no proxy or no item, and that entry is skipped.
        childItem = buildItem816( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem817( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        // The recent-files submenu is added even when none of its twelve lookups succeeds.
        childMenu = new JMenu();
        buildMenu84( childMenu);
        menu.add( childMenu);

        menu.addSeparator();

        // Close document comes before close window here, matching the "meta W" and "shift meta W"
        // shortcuts set inside the two build methods.
        childItem = buildItem830( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem831( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }


        menu.addSeparator();

        // The save group: Save, then the three save-as variants, then save to cloud.
        childItem = buildItem832( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem833( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem834( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem835( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem836( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        // The export submenu comes after the save group and before Send.
        childMenu = new JMenu();
        buildMenu85( childMenu);
        menu.add( childMenu);

        childItem = buildItem846( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        menu.addSeparator();

        // Page setup is added before Print.
        childItem = buildItem847( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem848( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }


        menu.addSeparator();

        // Properties is the last entry and follows an unconditional separator.
        childItem = buildItem849( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

    }

    /**
     * Adds the separator before any item, so this submenu always starts with one, followed by up
     * to four workbook items.
     */
    private void buildMenu83( JMenu menu)
    {
        menu.setText("Новый ");
        JMenuItem childItem = null;


        menu.addSeparator();

        childItem = buildItem812( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem813( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem814( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem815( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

    }

    /**
     * Pattern shared by every buildItem method. It looks up the proxy by name, creates a JMenuItem
     * with the label, makes the command its ActionListener, optionally sets a tooltip and
     * accelerator, then calls addMenuListeners with both parent menu and item. It returns null
     * when either the lookup or createMenuItem gives null.
     */
    private JMenuItem buildItem812( JMenu menu)
    {
        JMenuItem item = null;

        // The name must equal the second constructor argument used in loadCommands, here
        // "File.New.WorkbookDocument".
        WmiCommand command = WmiCommand.getCommandProxy( "File.New.WorkbookDocument", true);
        if (command != null)
        {
            // The label is resource position 0, "Документ в Workbook (~C)", with the "(~C)" marker
            // removed and the space before it kept.
            item = command.createMenuItem( "Документ в Workbook ");
            if (item != null)
            {
                // Registering the command itself as listener routes the item's action events
                // straight to the command.
                item.addActionListener( command);
                item.setToolTipText( "Создать новый документ как часть активного Workbook");
                // Called last, after text, listener and tooltip are set on the item.
                command.addMenuListeners( menu, item);
            }
        }

        // Null here tells buildMenu83 to skip this entry.
        return item;
    }

    /**
     * Workbook worksheet item; its tooltip repeats resource position 1 of File.New.WorkbookWks.
     */
    private JMenuItem buildItem813( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.New.WorkbookWks", true);
        if (command != null)
        {
            item = command.createMenuItem( "Worksheet в Workbook ");
            if (item != null)
            {
                item.addActionListener( command);
                item.setToolTipText( "Создать новый Worksheet как часть активного Workbook");
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Folder item of the New submenu, same pattern with a tooltip and no accelerator.
     */
    private JMenuItem buildItem814( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.New.WorkbookFolder", true);
        if (command != null)
        {
            item = command.createMenuItem( "Папка в Workbook ");
            if (item != null)
            {
                item.addActionListener( command);
                item.setToolTipText( "Создать новую папку в активном Workbook");
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Last item of the New submenu, for File.New.WorkbookMpl.
     */
    private JMenuItem buildItem815( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.New.WorkbookMpl", true);
        if (command != null)
        {
            item = command.createMenuItem( "Вложение кода Maple ");
            if (item != null)
            {
                item.addActionListener( command);
                item.setToolTipText( "Создать новое вложение кода Maple в активном Workbook");
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * The one open item that sets an accelerator. "meta O" must stay identical to position 3 of
     * the File.Open resources.
     */
    private JMenuItem buildItem816( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.Open", true);
        if (command != null)
        {
            item = command.createMenuItem( "Открыть… ");
            if (item != null)
            {
                item.addActionListener( command);
                item.setToolTipText( "Открыть файл");
                item.setAccelerator( KeyStroke.getKeyStroke("meta O"));
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Uses the File.OpenCloud proxy, whose resources loadCommands set twice with the same strings;
     * the tooltip is the position 1 text of those arrays.
     */
    private JMenuItem buildItem817( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.OpenCloud", true);
        if (command != null)
        {
            item = command.createMenuItem( "Открыть из облака… ");
            if (item != null)
            {
                item.addActionListener( command);
                item.setToolTipText( "Щелкните дважды, чтобы открыть");
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Ten numbered recent-file slots, then a separator, then restore-backup and clear.
     * loadCommands creates no proxy for the FileMRU names, so each slot appears only if
     * getCommandProxy returns a command for it.
     */
    private void buildMenu84( JMenu menu)
    {
        menu.setText("Открыть недавние");
        JMenuItem childItem = null;


        childItem = buildItem818( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem819( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem820( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem821( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem822( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem823( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem824( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem825( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem826( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem827( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }


        // Separates the numbered slots from the two maintenance items. It is added even if every
        // slot above was skipped.
        menu.addSeparator();

        childItem = buildItem828( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem829( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

    }

    /**
     * The label passed is the literal command name "FileMRU1". No tooltip or accelerator is set,
     * unlike the items with fixed strings.
     */
    private JMenuItem buildItem818( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU1", true);
        if (command != null)
        {
            item = command.createMenuItem( "FileMRU1");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Second slot, identical to the first except for the number in both name and label.
     */
    private JMenuItem buildItem819( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU2", true);
        if (command != null)
        {
            item = command.createMenuItem( "FileMRU2");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Third slot; name and label change together.
     */
    private JMenuItem buildItem820( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU3", true);
        if (command != null)
        {
            item = command.createMenuItem( "FileMRU3");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Fourth slot, same pattern.
     */
    private JMenuItem buildItem821( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU4", true);
        if (command != null)
        {
            item = command.createMenuItem( "FileMRU4");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Fifth slot, same pattern.
     */
    private JMenuItem buildItem822( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU5", true);
        if (command != null)
        {
            item = command.createMenuItem( "FileMRU5");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Sixth slot, same pattern.
     */
    private JMenuItem buildItem823( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU6", true);
        if (command != null)
        {
            item = command.createMenuItem( "FileMRU6");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Seventh slot, same pattern.
     */
    private JMenuItem buildItem824( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU7", true);
        if (command != null)
        {
            item = command.createMenuItem( "FileMRU7");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Eighth slot, same pattern.
     */
    private JMenuItem buildItem825( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU8", true);
        if (command != null)
        {
            item = command.createMenuItem( "FileMRU8");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Ninth slot, same pattern.
     */
    private JMenuItem buildItem826( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU9", true);
        if (command != null)
        {
            item = command.createMenuItem( "FileMRU9");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Tenth and last slot. Adding an eleventh needs a new build method and a call in buildMenu84,
     * since no loop generates them.
     */
    private JMenuItem buildItem827( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU10", true);
        if (command != null)
        {
            item = command.createMenuItem( "FileMRU10");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Label is resource position 0 of File.Open_Recent.RestoreBackup without its "(~R)" marker; no
     * tooltip is set because that array's position 1 is null.
     */
    private JMenuItem buildItem828( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.Open_Recent.RestoreBackup", true);
        if (command != null)
        {
            item = command.createMenuItem( "Восстановить резервную копию ");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Looks up File.Open_Recent.ClearMRU, the name whose resources loadCommands sets near its end,
     * either on the map entry or on an existing proxy.
     */
    private JMenuItem buildItem829( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.Open_Recent.ClearMRU", true);
        if (command != null)
        {
            item = command.createMenuItem( "Очистить ");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Sets "meta W" as accelerator; it must match position 3 of the File.CloseTab resources.
     */
    private JMenuItem buildItem830( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.CloseTab", true);
        if (command != null)
        {
            item = command.createMenuItem( "Закрыть документ ");
            if (item != null)
            {
                item.addActionListener( command);
                item.setToolTipText( "Закрыть текущий документ");
                item.setAccelerator( KeyStroke.getKeyStroke("meta W"));
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * "shift meta W" here and in the File.Close resources must stay identical.
     */
    private JMenuItem buildItem831( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.Close", true);
        if (command != null)
        {
            item = command.createMenuItem( "Закрыть окно ");
            if (item != null)
            {
                item.addActionListener( command);
                item.setToolTipText( "Закрыть окно текущего Worksheet");
                item.setAccelerator( KeyStroke.getKeyStroke("shift meta W"));
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * "meta S" and the tooltip repeat positions 3 and 1 of the File.Save resources.
     */
    private JMenuItem buildItem832( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.Save", true);
        if (command != null)
        {
            item = command.createMenuItem( "Сохранить ");
            if (item != null)
            {
                item.addActionListener( command);
                item.setToolTipText( "Сохранить текущий файл");
                item.setAccelerator( KeyStroke.getKeyStroke("meta S"));
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * No tooltip or accelerator; the label has no marker, so it equals resource position 0
     * exactly.
     */
    private JMenuItem buildItem833( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.MacSaveAsWorkbook", true);
        if (command != null)
        {
            item = command.createMenuItem( "Сохранить как Workbook…");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * The only save-as item with an accelerator, "shift meta S", matching its resource array.
     */
    private JMenuItem buildItem834( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.MacSaveAsStandard", true);
        if (command != null)
        {
            item = command.createMenuItem( "Сохранить как Worksheet…");
            if (item != null)
            {
                item.addActionListener( command);
                item.setAccelerator( KeyStroke.getKeyStroke("shift meta S"));
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Label equals position 0 of File.MacSaveAsClassic, which has no marker to strip.
     */
    private JMenuItem buildItem835( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.MacSaveAsClassic", true);
        if (command != null)
        {
            item = command.createMenuItem( "Сохранить как классический Worksheet…");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Last item of the save group; the tooltip is the position 1 text that loadCommands set twice.
     */
    private JMenuItem buildItem836( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.SaveToCloud", true);
        if (command != null)
        {
            item = command.createMenuItem( "Сохранить в облако... ");
            if (item != null)
            {
                item.addActionListener( command);
                item.setToolTipText( "Сохранение активного Worksheet в облако");
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * The title string is written here separately from the File.ExportAs label. Nine formats are
     * added in a fixed order, and File.ExportAs.RTF and File.ExportAs.PDF are not among them.
     */
    private void buildMenu85( JMenu menu)
    {
        menu.setText("Эскпортировать как");
        JMenuItem childItem = null;


        childItem = buildItem837( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem838( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem839( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem840( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem841( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem842( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem843( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem844( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

        childItem = buildItem845( menu);
        if (childItem != null)
        {
            menu.add( childItem);
        }

    }

    /**
     * Export submenu items carry only a label: no tooltip or accelerator, since their resource
     * arrays have null at positions 1 and 3.
     */
    private JMenuItem buildItem837( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.ExportAs.Standard", true);
        if (command != null)
        {
            item = command.createMenuItem( "Стандартный Worksheet");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Classic format, second in the submenu.
     */
    private JMenuItem buildItem838( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.ExportAs.Classic", true);
        if (command != null)
        {
            item = command.createMenuItem( "Классический Worksheet");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * HTML, third in the submenu.
     */
    private JMenuItem buildItem839( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.ExportAs.HTML", true);
        if (command != null)
        {
            item = command.createMenuItem( "HTML");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * The name is "File.ExportAs.LaTeX" with that exact casing, as registered.
     */
    private JMenuItem buildItem840( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.ExportAs.LaTeX", true);
        if (command != null)
        {
            item = command.createMenuItem( "LaTeX");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Maplet is placed before the Maple input item, the reverse of their registration order.
     */
    private JMenuItem buildItem841( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.ExportAs.Maplet", true);
        if (command != null)
        {
            item = command.createMenuItem( "Maplet");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Label "Ввод Maple" equals position 0 of its resources.
     */
    private JMenuItem buildItem842( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.ExportAs.MapleInput", true);
        if (command != null)
        {
            item = command.createMenuItem( "Ввод Maple");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Maple text format, seventh in the submenu.
     */
    private JMenuItem buildItem843( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.ExportAs.MapleText", true);
        if (command != null)
        {
            item = command.createMenuItem( "Текст Maple");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Plain text format, eighth in the submenu.
     */
    private JMenuItem buildItem844( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.ExportAs.PlainText", true);
        if (command != null)
        {
            item = command.createMenuItem( "Простой текст");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Last export format in the submenu.
     */
    private JMenuItem buildItem845( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.ExportAs.MapleTA", true);
        if (command != null)
        {
            item = command.createMenuItem( "Maple T.A.");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Tooltip repeats position 1 of File.Send; label drops the "(~D)" marker.
     */
    private JMenuItem buildItem846( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.Send", true);
        if (command != null)
        {
            item = command.createMenuItem( "Отправить… ");
            if (item != null)
            {
                item.addActionListener( command);
                item.setToolTipText( "Отправить текущий документ как вложение в Email");
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * "shift meta P" matches position 3 of File.Print_Setup. No tooltip is set because that
     * array's position 1 is null.
     */
    private JMenuItem buildItem847( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.Print_Setup", true);
        if (command != null)
        {
            item = command.createMenuItem( "Настройки страницы... ");
            if (item != null)
            {
                item.addActionListener( command);
                item.setAccelerator( KeyStroke.getKeyStroke("shift meta P"));
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * "meta P" and the tooltip "Печатать" repeat positions 3 and 1 of File.Print.
     */
    private JMenuItem buildItem848( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.Print", true);
        if (command != null)
        {
            item = command.createMenuItem( "Печать… ");
            if (item != null)
            {
                item.addActionListener( command);
                item.setToolTipText( "Печатать");
                item.setAccelerator( KeyStroke.getKeyStroke("meta P"));
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

    /**
     * Position 1 of File.Properties is null, and its text sits at position 5 instead, so no
     * tooltip is set here.
     */
    private JMenuItem buildItem849( JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "File.Properties", true);
        if (command != null)
        {
            item = command.createMenuItem( "Свойства документа... ");
            if (item != null)
            {
                item.addActionListener( command);
                command.addMenuListeners( menu, item);
            }
        }

        return item;
    }

}
