/*
 * Registers the Spanish-language File commands with the WmiCommand registry and then builds the
 * Swing File menu from them. loadCommands runs first. It turns automatic registration off and
 * creates one WmiCommandProxy per command. It gives each proxy a 13-entry resource array of
 * labels, descriptions, key strokes and flags, and registers it. It then patches a few commands by
 * name before turning automatic registration back on. buildMenu later fetches each command by name
 * with getCommandProxy, asks it for a JMenuItem and adds listeners, tooltips, mnemonics and
 * accelerators. The two phases share no fields and meet only through the command names, so each
 * name must be spelled the same in both.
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
 * Registers the File commands and builds the File menu for the Spanish
 * Windows interface.
 */
public class FileMenuWin_es implements WmiMenuBuilder
{

    /**
     * The class declares no fields, so construction does nothing; each method works from its
     * argument and from static WmiCommand calls.
     */
    public FileMenuWin_es()
    {
    }
    
    /**
     * Creates and registers the File commands and returns true. Each block follows the same three
     * steps: construct a proxy from a handler class name, a dotted command name and the shared
     * bundle path; attach the Spanish resources with setResources; then call registerCommand. The
     * whole span sits between setAutoRegister(false) and setAutoRegister(true) with no
     * try/finally, so the flag is switched back on only when the method runs to its end.
     */
    @Override
    public boolean loadCommands() {
        // Reports progress with a message naming this method and file before any command is
        // created.
        WmiWorksheet.progress("loadCommands in FileMenuWin_es.java");
        // Holds commands whose registration is deferred to the patch pass at the end, keyed by
        // command name. The raw HashMap stores plain Objects, so lookups cast back to WmiCommand.
        // Only one put is made below, for the clear-recent-list command, so the map ends with
        // exactly one entry.
        HashMap commandMap = new HashMap();
        
        // Turned off for all the construction below and turned back on just before the return. In
        // between, each command is handed to the registry by the explicit registerCommand call
        // that follows its setResources.
        WmiCommand.setAutoRegister(false);
        
        // newCommand is reused by every block and always refers to the command being set up.
        // modifiers and modifiers2 are assigned inside each constructor call so the value passed
        // sits beside its name; neither is read afterwards. In this method modifiers is 0, 1 or 2,
        // and modifiers2 is always 0.
        WmiCommand newCommand;
        int modifiers, modifiers2;

        // Arguments, in order: the fully qualified handler class name as a string, the command
        // name that the menu builders later look up, the category Worksheet, the int 0, two false
        // flags, the two modifier values, the resource bundle base name, null and true. Every
        // proxy in this method uses these same values apart from the class name, the command name
        // and modifiers.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet",
                "File.New.Wks", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Each resource array has 13 entries read by position. Entry 0 is the menu label, with a
        // tilde before its mnemonic letter. Entry 1 is the description, which the builders repeat
        // as tooltip text, and entry 2 is a short lowercase name. Entry 3 is a KeyStroke string,
        // entry 6 a message ending in an ellipsis, entry 7 NONE, READ, WRITE or null, and entry 9
        // always default.
        newCommand.setResources(new String[] {
                "Modo hoja de trabajo (~W)",
                "Crear una nueva hoja de trabajo",
                null, null, null, null,
                "Abrir una nueva hoja de trabajo...",
                "NONE",
                null, "default", null, null, "FALSE"});
        // Registration comes after setResources, so the command is registered already holding its
        // Spanish text.
        WmiCommand.registerCommand(newCommand);

        // Same shape as the block above; only the handler class, the command name
        // File.New.Document and the resource text differ.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument",
                "File.New.Document", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Modo Documento (~D)",
                "Crear una nueva hoja de trabajo basada en plantilla de documento",
                null, null, null, null,
                "Abrir un nuevo documento...",
                "NONE",
                null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(newCommand);
        
        // The four File.New.Workbook* commands registered from here on are the ones buildNewMenu
        // places in the New submenu, each looked up by the exact command name given here.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument",
                "File.New.WorkbookDocument", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Entry 0 is the empty string, and buildNewWorkbookDocumentItem passes the same empty
        // label to createMenuItem. Entries 6 and 12 are null here, while the worksheet and
        // document blocks above set both.
        newCommand.setResources(new String[] {
                "",
                "Crear una nueva hoja de cálculo basada en la plantilla de documento como parte del libro activo",
                null, null, null, null,
                null,
                "NONE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // File.New.WorkbookWks is the key buildNewWorkbookWorksheetItem looks up. That builder
        // repeats this label and description as literal text, so a wording change has to be made
        // in both places.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet",
                "File.New.WorkbookWks", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Hoja de trabajo en el libro de trabajo",
                "Crear una nueva hoja de cálculo en blanco como parte del libro activo",
                null, null, null, null,
                null,
                "NONE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // Registered as File.New.WorkbookFolder and fetched under that same name by
        // buildNewWorkbookFolderItem; its label and description are likewise repeated there.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder",
                "File.New.WorkbookFolder", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Carpeta en el libro de trabajo",
                "Crear una nueva carpeta como parte del libro activo",
                null, null, null, null,
                null,
                "NONE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // The handler class name and the command name File.New.WorkbookMpl end differently, so a
        // search for one will not find the other; buildNewWorkbookMapleCodeItem uses the command
        // name.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode",
                "File.New.WorkbookMpl", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Código Maple adjunto",
                "Crear un nuevo adjunto de código Maple como parte del libro activo",
                null, null, null, null,
                null,
                "NONE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // File.New.WksOrDoc is the only command in this method with entry 0 null and entry 11 set.
        // It carries the ctrl N key stroke in entry 3.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc",
                "File.New.WksOrDoc", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                null,
                "Crear un archivo nuevo",
                "new",
                "ctrl N", null, null, null,
                "NONE",
                null, "default", null, "Nuevo", "FALSE"});
        WmiCommand.registerCommand(newCommand);

        // Uses tilde mnemonic T in its label and sets no key stroke; entry 12 is FALSE, as on the
        // worksheet and document blocks.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate",
                "File.New.FromTemplate", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Plantillas... (~T)",
                "Elija una plantilla de tarea en la cual basar un nuevo documento",
                null, null, null, null,
                null,
                "NONE",
                null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(newCommand);

        // File.Open is fetched by buildOpenItem. Its entry 3, ctrl O, is the same string that
        // builder passes to KeyStroke.getKeyStroke, so both must be edited together to keep one
        // shortcut.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen",
                "File.Open", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Entry 8 is FALSE here. In this method the same value is set only on File.Open,
        // File.OpenUrl, File.CloseTab, File.CloseOtherTabs, File.Autosave and the three Mac
        // save-as commands.
        newCommand.setResources(new String[] {
                "Abrir... (~O)",
                "Abrir un archivo",
                "open",
                "ctrl O", null, null,
                "Seleccionar hoja de trabajo...",
                "NONE",
                "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(newCommand);
        
        // File.OpenCloud gets these resources here and again, with identical values, in the patch
        // pass at the end of this method.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen",
                "File.OpenCloud", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Abrir desde la nube...",
                "Doble clic para abrir archivo",
                null, null, null, null,
                "Abriendo desde nube...",
                "NONE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);
        
        // File.OpenUrl sets an entry 2 name and entries 8 and 12 to FALSE, but it has no key
        // stroke in entry 3.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl",
                "File.OpenUrl", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Abrir URL... (~U)",
                "Abrir un sitio Web o una Hoja de trabajo en la web",
                "openurl", 
                null, 
                null, 
                null,
                "Abriendo URL...",
                "NONE",
                "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(newCommand);

        // File.Close is bound to shift ctrl F4 and File.CloseTab below to ctrl F4; buildCloseItem
        // and buildCloseTabItem repeat these strings as accelerators.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose",
                "File.Close", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Cerrar Ventana (~W)",
                "Cerrar la ventana de trabajo actual",
                null,
                "shift ctrl F4", null, null,
                "Cerrando la ventana...",
                "NONE",
                null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(newCommand);
        
        // File.CloseTab carries the ctrl F4 key stroke and mnemonic C, the pair that
        // buildCloseTabItem sets on its item.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab",
                "File.CloseTab", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Cerrar Documento (~C)",
                "Cerrar el documento actual",
                null,
                "ctrl F4", null, null,
                "Cerrando pestaña...",
                "NONE",
                "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(newCommand);
        
        // File.CloseOtherTabs has no label or description; only entries 7, 8, 9 and 12 are set.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs",
                "File.CloseOtherTabs", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                null,
                null,
                null,
                null, null, null,
                null,
                "NONE",
                "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(newCommand);

        // The save, save-as and save-to-cloud commands all pass modifiers 2 and mark entry 7
        // WRITE. File.Save also has entry 2 set and the ctrl S key stroke.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave",
                "File.Save", "Worksheet", 0, false, false,
                modifiers = 2, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Guardar (~S)",
                "Guardar el archivo activo",
                "save",
                "ctrl S", null, null,
                "Guardando Hoja de trabajo...",
                "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // shift ctrl S here matches the accelerator buildSaveAsItem sets.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs",
                "File.SaveAs", "Worksheet", 0, false, false,
                modifiers = 2, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Guardar Como... (~A)",
                "Guardar hoja de trabajo activa en un nuevo archivo",
                null,
                "shift ctrl S", null, null,
                "Guardando Hoja de trabajo...",
                "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);
        
        // Like File.OpenCloud, File.SaveToCloud receives these same resources a second time in the
        // patch pass.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave",
                "File.SaveToCloud", "Worksheet", 0, false, false,
                modifiers = 2, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Guardar en la nube...",
                "Guardar hoja de trabajo activa en la nube",
                null,
                null, null, null,
                "Guardando Hoja de trabajo...",
                "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // File.ExportAs is the only export entry buildFileMenu adds. The File.ExportAs.* format
        // commands registered further down are separate commands with their own names.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport",
                "File.ExportAs", "Worksheet", 0, false, false,
                modifiers = 2, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Exportar Como... (~E)",
                "Exportar la Hoja de trabajo a otro formato",
                null,
                null, null, null,
                "Exporting Worksheet...",
                "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // The code export and import commands pass modifiers 1 and leave entries 6 and 7 null.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode",
                "File.ExportCode", "Worksheet", 0, false, false,
                modifiers = 1, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Exportar Código... (~E)",
                "Exportar código como un archivo de texto",
                null,
                null, null, null,
                null,
                null,
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // File.ImportCode also appears in the patch pass, which sets these same 13 values again.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode",
                "File.ImportCode", "Worksheet", 0, false, false,
                modifiers = 1, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Importar Código...",
                "Importar codigo desde un archivo de texto a la posición actual del cursor.",
                null,
                null, null, null,
                null,
                null,
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // File.Send marks entry 7 READ, while the save and export commands mark it WRITE; it also
        // sets entry 2 but no key stroke.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend",
                "File.Send", "Worksheet", 0, false, false,
                modifiers = 1, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Enviar... (~D)",
                "Enviar la hoja de trabajo actual como un archivo adjunto de correo electrónico",
                "send", null, null, null,
                "Enviando Hoja de Trabajo...",
                "READ",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // File.Exit has no description. alt F4 in entry 3 matches the accelerator buildExitItem
        // sets.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit",
                "File.Exit", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Salir (~X)",
                null,
                null,
                "alt F4", null, null,
                null,
                "NONE",
                null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(newCommand);

        // The command name nests under File.Open_Recent, the prefix shared with the recent-file
        // and clear-list commands that buildRecentMenu fetches.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup",
                "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Restaurar copia de seguridad (~R)",
                null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // Mac-specific stuff...
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic",
                "File.MacSaveAsClassic", "Worksheet", 0, false, false,
                modifiers = 1, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Entry 7 is READ and modifiers is 1 here, while File.MacSaveAsStandard below pairs WRITE
        // with modifiers 2.
        newCommand.setResources(new String[] {
                "Guardar Como Hoja de trabajo Clásica...",
                null, null, null, null, null,
                "Guardando Hoja de trabajo...",
                "READ",
                "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // Standard save-as variant: WRITE in entry 7, FALSE in entry 8, and the same message in
        // entry 6 as the save commands.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard",
                "File.MacSaveAsStandard", "Worksheet", 0, false, false,
                modifiers = 2, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Guardar Como Hoja de Trabajo...",
                null, null, null, null, null,
                "Guardando Hoja de trabajo...",
                "WRITE",
                "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // This is the WORKBOOK version of Save As..
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs",
                "File.MacSaveAsWorkbook", "Worksheet", 0, false, false,
                modifiers = 1, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // File.MacSaveAsWorkbook pairs modifiers 1 with READ, as the classic save-as block does.
        newCommand.setResources(new String[] {
                "Guardar como libro de trabajo...",
                null, null, null, null, null,
                "Guardando como libro de trabajo...",
                "READ",
                "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // The handler class string is the binary name of a nested class, with $ between the outer
        // class WmiMacWorksheetFileExportAs and the inner class. This block and the nine that
        // follow use the same pattern with different inner classes.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard",
                "File.ExportAs.Standard", "Worksheet", 0, false, false,
                modifiers = 2, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Each export-format array sets only entry 0, the message in entry 6, WRITE in entry 7 and
        // default in entry 9, and every one of these blocks passes modifiers 2.
        newCommand.setResources(new String[] {
                "Hoja de trabajo estándard",
                null, null, null, null, null,
                "Exportando la Hoja de trabajo...",
                "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // Classic variant of the format export; it differs from the standard one only in inner
        // class, command name and label.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic",
                "File.ExportAs.Classic", "Worksheet", 0, false, false,
                modifiers = 2, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Hoja de Trabajo de Maple Clásico",
                null, null, null, null, null,
                "Exportando la Hoja de trabajo...",
                "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML",
                "File.ExportAs.HTML", "Worksheet", 0, false, false,
                modifiers = 2, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "HTML",
                null, null, null, null, null,
                "Exportando la Hoja de trabajo...",
                "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX",
                "File.ExportAs.LaTeX", "Worksheet", 0, false, false,
                modifiers = 2, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "LaTeX",
                null, null, null, null, null,
                "Exportando la Hoja de trabajo...",
                "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput",
                "File.ExportAs.MapleInput", "Worksheet", 0, false, false,
                modifiers = 2, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Texto Maple",
                null, null, null, null, null,
                "Exportando la Hoja de trabajo...",
                "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet",
                "File.ExportAs.Maplet", "Worksheet", 0, false, false,
                modifiers = 2, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Maplet",
                null, null, null, null, null,
                "Exportando la Hoja de trabajo...",
                "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText",
                "File.ExportAs.MapleText", "Worksheet", 0, false, false,
                modifiers = 2, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Texto Maple",
                null, null, null, null, null,
                "Exportando la Hoja de trabajo...",
                "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText",
                "File.ExportAs.PlainText", "Worksheet", 0, false, false,
                modifiers = 2, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Texto Plano",
                null, null, null, null, null,
                "Exportando la Hoja de trabajo...",
                "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF",
                "File.ExportAs.RTF", "Worksheet", 0, false, false,
                modifiers = 2, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "RTF",
                null, null, null, null, null,
                "Exportando la Hoja de trabajo...",
                "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA",
                "File.ExportAs.MapleTA", "Worksheet", 0, false, false,
                modifiers = 2, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Maple T.A.",
                null, null, null, null, null,
                "Exportando la Hoja de trabajo...",
                "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // File.Print uses ctrl P here and in buildPrintItem; File.Print_Setup below uses shift
        // ctrl P.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint",
                "File.Print", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Imprimir... (~P)",
                "Imprimir",
                "print",
                "ctrl P", null, null,
                "Imprimiendo Hoja de trabajo...",
                "NONE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // File.PrintPreview has no key stroke, and buildPrintPreviewItem sets a mnemonic but no
        // accelerator.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview",
                "File.PrintPreview", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Vista Preliminar... (~V)",
                "Vista Preliminar",
                "printpreview",
                null, null, null,
                "Vista previa de Hoja de Trabajo...",
                "NONE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // The command name is File.Print_Setup, with an underscore, and buildPrintSetupItem uses
        // the same spelling to find it.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup",
                "File.Print_Setup", "Worksheet", 0, false, false,
                modifiers = 1, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Configurar Página... (~G)",
                null, null,
                "shift ctrl P", null, null,
                "Configurando Diseño de Página...",
                "READ",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // File.Autosave has no label, description or key stroke; only entry 6 and entries 7 to 9
        // are set.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave",
                "File.Autosave", "Worksheet", 0, false, false,
                modifiers = 1, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Entry 8 is FALSE and entry 7 READ, with modifiers 1.
        newCommand.setResources(new String[] {
                null,
                null, null,
                null,
                null, null,
                "Guardar automáticamente la Hoja de Trabajo...",
                "READ",
                "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(newCommand);

        // Each of the four follow-hyperlink commands sets entry 5; elsewhere in this method only
        // File.Properties sets that entry.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink",
                "File.FollowHLDefault", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Seguir",
                "Siga el Hipervínculo",
                null,
                null, null, "Siga el Hipervínculo",
                null,
                "NONE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);
        // Same label as the default variant above; the two differ in command name, handler class,
        // entry 1 and entry 5.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame",
                "File.FollowHLSame", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Seguir",
                "Abrir Hipervínculos en esta ventana",
                null,
                null, null, "Abrir Hipervínculos",
                null,
                "NONE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);
        // New-window variant; entry 5 has the same text as in the same-window and new-tab
        // variants.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow",
                "File.FollowHLNewWindow", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Abrir en una Nueva Ventana",
                "Abrir Hipervínculos en una Nueva Ventana",
                null,
                null, null, "Abrir Hipervínculos",
                null,
                "NONE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);
        // New-tab variant; like the other three hyperlink commands, it sets no key stroke or
        // status message.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab",
                "File.FollowHLNewTab", "Worksheet", 0, false, false,
                modifiers = 0, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        newCommand.setResources(new String[] {
                "Abrir en una Nueva Pestaña",
                "Abrir enlace en una Nueva Pestaña",
                null,
                null, null, "Abrir Hipervínculos",
                null,
                "NONE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);
        
        // The clear-recent-list command is built directly rather than as a proxy and is not
        // registered here. It goes into commandMap so the patch pass can set its resources first
        // and register it afterwards.
        newCommand = new WmiFileMruList.WmiClearMruList();
        // The map key comes from getName, and the patch pass looks it up under
        // File.Open_Recent.ClearMRU. getName must return that string; otherwise the lookup misses,
        // getCommandProxy is used instead, and this instance is never registered by this method.
        commandMap.put(newCommand.getName(), newCommand);
        
        // File.Properties passes modifiers 1, sets entry 5 and leaves entry 7 null.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag",
                "File.Properties", "Worksheet", 0, false, false,
                modifiers = 1, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Entry 0 is the label buildPropertiesItem also passes to createMenuItem; there is no key
        // stroke or description.
        newCommand.setResources(new String[] {
                "Propiedades del Documento...",
                null, null,
                null,
                null, "Editar Propiedades del Documento",
                null, null,
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);
        
        // File.ChooseCurrentdir carries no text at all.
        newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir",
                "File.ChooseCurrentdir", "Worksheet", 0, false, false,
                modifiers = 1, modifiers2 = 0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Entry 9 is the only entry set in this array.
        newCommand.setResources(new String[] {
                null, null, null,
                null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand);
        
        // Commands found in the local map are registered after updating; proxies are only updated
        WmiCommand command = (WmiCommand) commandMap.get("File.OpenCloud");
        // Worked trace: commandMap holds only the clear-list command, so for File.OpenCloud get
        // returns null. mapped becomes false, and getCommandProxy supplies the proxy, whose
        // resources are replaced but which is not registered again. File.SaveToCloud,
        // File.ExportAs.PDF and File.ImportCode take the same path.
        boolean mapped = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.OpenCloud");
            mapped = false;
        }
        // If getCommandProxy also returns null, the whole block is skipped without error.
        if (command != null) {
            // These values are identical to those set on File.OpenCloud when it was created above,
            // so for that proxy the text stays as it was.
            command.setResources(new String[] { 
                    "Abrir desde la nube...",
                    "Doble clic para abrir archivo",
                    null, null, null, null,
                    "Abriendo desde nube...",
                    "NONE",
                    null, "default", null, null, null});
            if (mapped) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand) commandMap.get("File.SaveToCloud");
        mapped = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.SaveToCloud");
            mapped = false;
        }
        if (command != null) {
            // Same values as the File.SaveToCloud block above, applied again to the proxy.
            command.setResources(new String[] { 
                    "Guardar en la nube...",
                    "Guardar hoja de trabajo activa en la nube",
                    null,
                    null, null, null,
                    "Guardando Hoja de trabajo...",
                    "WRITE",
                    null, "default", null, null, null});
            if (mapped) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // File.ExportAs.PDF is not constructed in this method, so this block changes something
        // only if getCommandProxy finds a command of that name.
        command = (WmiCommand) commandMap.get("File.ExportAs.PDF");
        mapped = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.ExportAs.PDF");
            mapped = false;
        }
        if (command != null) {
            // Entry 7 is null here, whereas the other File.ExportAs.* formats set WRITE.
            command.setResources(new String[] { 
                    "PDF",
                    null, null, null, null, null,
                    "Exportando la Hoja de trabajo...",
                    null,
                    null, "default", null, null, null});
            if (mapped) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand) commandMap.get("File.ImportCode");
        mapped = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.ImportCode");
            mapped = false;
        }
        if (command != null) {
            // Identical to the array File.ImportCode received when it was created above.
            command.setResources(new String[] { 
                    "Importar Código...",
                    "Importar codigo desde un archivo de texto a la posición actual del cursor.",
                    null,
                    null, null, null,
                    null,
                    null,
                    null, "default", null, null, null});
            if (mapped) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Only this lookup hits the map: get returns the WmiClearMruList instance, mapped stays
        // true, and the command is registered right after its resources are set.
        command = (WmiCommand) commandMap.get("File.Open_Recent.ClearMRU");
        mapped = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
            mapped = false;
        }
        if (command != null) {
            // Label Borrar with mnemonic C marked by the tilde, NONE in entry 7 and FALSE in entry
            // 12.
            command.setResources(new String[] { 
                    "Borrar (~C)",
                    null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
            if (mapped) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Runs only after the deferred clear-list command has been registered, so automatic
        // registration is back on for any command created later.
        WmiCommand.setAutoRegister(true);
        
        // The result is always true; a failure anywhere above surfaces as an exception, not as a
        // false return.
        return true;
    }

    /**
     * Build up the File menu
     * 
     * @param menu
     *            The menu to be populated
     */
    @Override
    public void buildMenu(JMenu menu) {
        // Builders find commands by name through getCommandProxy, so loadCommands is expected to
        // have run first. Any builder whose lookup or createMenuItem gives null returns null, and
        // that item is left out.
        this.buildFileMenu(menu);
    }

    /**
     * Builds up the file menu
     * @param menu The File Menu
     */
    private void buildFileMenu(JMenu menu) {

        // item is reused for every entry. A builder returning null leaves that entry out, and the
        // next builder overwrites item.
        JMenuItem item = null;

        // The label shows the mnemonic letter in parentheses, and setMnemonic binds F as the
        // menu's keyboard mnemonic.
        menu.setText("Archivo (F)");
        menu.setMnemonic('F');

        item = null;

        // New menu
        JMenu newMenu = new JMenu();
        // The New submenu is filled before it is added and is added even if none of its items were
        // built.
        this.buildNewMenu(newMenu);
        menu.add(newMenu);

        // Open item
        item = this.buildOpenItem(menu);
        // Open and open-from-cloud form the first group. Separators are added unconditionally, so
        // if a whole group is left out, two separators end up next to each other.
        if (item != null) {
            menu.add(item);
        }
        
        // Open from cloud menu
        item = this.buildOpenCloudItem(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();

        // Close and Save items
        item = this.buildCloseTabItem(menu);
        // Close-document comes before close-window; the ctrl F4 and shift ctrl F4 accelerators are
        // set inside the two builders.
        if (item != null) {
            menu.add(item);
        }
        
        item = this.buildCloseItem(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();

        // Save, save as, save to cloud, export and send form the next group, in that order.
        item = this.buildSaveItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildSaveAsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = this.buildSaveToCloudItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item= this.buildExportAsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildSendItem(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();

        // Recent menu
        JMenu recentMenu = new JMenu();
        // The recent-documents submenu sits in its own group between two separators and, like New,
        // is added even if empty.
        this.buildRecentMenu(recentMenu);
        menu.add(recentMenu);
        
        menu.addSeparator();

        // Print menu
        item = this.buildPrintItem(menu);
        // Print, print preview and page setup form the print group.
        if (item != null) {
            menu.add(item);
        }

        item = this.buildPrintPreviewItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildPrintSetupItem(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();

        // Document properties stands alone between two separators.
        item = this.buildPropertiesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();

        // Exit item
        item = this.buildExitItem(menu);
        // Exit is the last item; nothing follows it, so the menu ends without a trailing
        // separator.
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Builds up the new menu
     * @param menu The New submenu
     */
    private void buildNewMenu(JMenu menu) {

        JMenuItem item = null;

        // Text Nuevo (N) with N set as the submenu's mnemonic.
        menu.setText("Nuevo (N)");
        menu.setMnemonic('N');

        item = null;

        // Added before any item, so the separator is the submenu's first entry. The four workbook
        // items follow in the order below.
        menu.addSeparator();

        item = this.buildNewWorkbookDocumentItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = this.buildNewWorkbookWorksheetItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildNewWorkbookFolderItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildNewWorkbookMapleCodeItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * Fetches File.New.WorkbookDocument and wraps it in a menu item with an empty label and a
     * fixed tooltip. It returns null when the lookup or createMenuItem gives null. The remaining
     * item builders follow this same pattern with their own command names and labels.
     */
    private JMenuItem buildNewWorkbookDocumentItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "File.New.WorkbookDocument", true);
        if (command != null) {
            // A null from createMenuItem skips all setup, and that null is returned as is.
            item = command.createMenuItem("");
            if (item != null) {
                // Passing the command to addActionListener makes it the item's ActionListener, so
                // choosing the item calls the command's actionPerformed.
                item.addActionListener(command);
                item
                        .setToolTipText("Crear una nueva hoja de cálculo basada en la plantilla de documento como parte del libro activo");
                // Passes both the enclosing submenu and the new item to the command, after the
                // listener and tooltip are in place.
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }
    
    /**
     * The label and tooltip repeat entries 0 and 1 of File.New.WorkbookWks as literals; changing
     * the text means editing both places.
     */
    private JMenuItem buildNewWorkbookWorksheetItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "File.New.WorkbookWks", true);
        if (command != null) {
            item = command.createMenuItem("Hoja de trabajo en el libro de trabajo");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Crear una nueva hoja de cálculo en blanco como parte del libro activo");
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the workbook-folder item; the text again repeats the File.New.WorkbookFolder
     * resources.
     */
    private JMenuItem buildNewWorkbookFolderItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand
                .getCommandProxy("File.New.WorkbookFolder", true);
        if (command != null) {
            item = command.createMenuItem("Carpeta en el libro de trabajo");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Crear una nueva carpeta como parte del libro activo");
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the item for File.New.WorkbookMpl with no mnemonic or accelerator.
     */
    private JMenuItem buildNewWorkbookMapleCodeItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "File.New.WorkbookMpl", true);
        if (command != null) {
            item = command.createMenuItem("Código Maple adjunto");
            if (item != null) {
                item.addActionListener(command);
                item
                        .setToolTipText("Crear un nuevo adjunto de código Maple como parte del libro activo");
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    /**
     * Besides the common pattern, sets mnemonic O and the ctrl O accelerator. The label writes (O)
     * without the tilde used in the resource, and the mnemonic comes from setMnemonic instead.
     */
    private JMenuItem buildOpenItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Open", true);
        if (command != null) {
            item = command.createMenuItem("Abrir... (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Abrir un archivo");
                item.setMnemonic('O');
                // KeyStroke.getKeyStroke parses ctrl O into the Ctrl+O stroke. An unparseable
                // string would give null, and setAccelerator(null) leaves the item without a
                // shortcut.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }
    
    /**
     * No mnemonic or accelerator; the tooltip repeats entry 1 of File.OpenCloud.
     */
    private JMenuItem buildOpenCloudItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.OpenCloud", true);
        if (command != null) {
            item = command.createMenuItem("Abrir desde la nube...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Doble clic para abrir archivo");
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    /**
     * Close-document item with mnemonic C and accelerator ctrl F4, matching entry 3 of
     * File.CloseTab.
     */
    private JMenuItem buildCloseTabItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.CloseTab", true);
        if (command != null) {
            item = command.createMenuItem("Cerrar Documento (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Cerrar el documento actual");
                item.setMnemonic('C');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic W and shift ctrl F4, matching entry 3 of File.Close.
     */
    private JMenuItem buildCloseItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Close", true);
        if (command != null) {
            item = command.createMenuItem("Cerrar Ventana (W)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Cerrar la ventana de trabajo actual");
                item.setMnemonic('W');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic S and ctrl S, matching the File.Save resources.
     */
    private JMenuItem buildSaveItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Save", true);
        if (command != null) {
            item = command.createMenuItem("Guardar (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Guardar el archivo activo");
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic A and shift ctrl S, matching entry 3 of File.SaveAs.
     */
    private JMenuItem buildSaveAsItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.SaveAs", true);
        if (command != null) {
            item = command.createMenuItem("Guardar Como... (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Guardar hoja de trabajo activa en un nuevo archivo");
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl S"));
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }
    
    /**
     * No mnemonic or accelerator; the tooltip repeats entry 1 of File.SaveToCloud.
     */
    private JMenuItem buildSaveToCloudItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.SaveToCloud", true);
        if (command != null) {
            item = command.createMenuItem("Guardar en la nube...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Guardar hoja de trabajo activa en la nube");
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic E but no accelerator, since File.ExportAs has no key stroke in entry 3.
     */
    private JMenuItem buildExportAsItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs", true);
        if (command != null) {
            item = command.createMenuItem("Exportar Como... (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Exportar la Hoja de trabajo a otro formato");
                item.setMnemonic('E');
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Mnemonic D but no accelerator; the tooltip repeats entry 1 of File.Send.
     */
    private JMenuItem buildSendItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Send", true);
        if (command != null) {
            item = command.createMenuItem("Enviar... (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Enviar la hoja de trabajo actual como un archivo adjunto de correo electrónico");
                item.setMnemonic('D');
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    /**
     * Fills the recent-documents submenu with up to ten slots, FileMRU1 to FileMRU10 in numeric
     * order, then a separator, then restore-backup and clear-list. A slot whose builder returns
     * null is left out, so between zero and ten slot entries come before the separator, which is
     * always added.
     */
    private void buildRecentMenu(JMenu menu) {

        JMenuItem item = null;

        // Text with M as the submenu's mnemonic.
        menu.setText("Documentos Recientes (M)");
        menu.setMnemonic('M');

        item = null;

        item = this.buildRecentFileItem1(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildRecentFileItem2(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildRecentFileItem3(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildRecentFileItem4(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildRecentFileItem5(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildRecentFileItem6(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildRecentFileItem7(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildRecentFileItem8(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildRecentFileItem9(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildRecentFileItem10(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = this.buildRestoreBackupItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildClearMruItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Slot 1 looks up File.Open_Recent.FileMRU1 and passes the literal FileMRU1 to createMenuItem;
     * no tooltip, mnemonic or accelerator is set. Slots 2 to 10 repeat this with their own
     * numbers.
     */
    private JMenuItem buildRecentFileItem1(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU1", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    /**
     * Slot 2; identical to slot 1 apart from the number in the command name and label.
     */
    private JMenuItem buildRecentFileItem2(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU2", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRecentFileItem3(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU3", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU3");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    /**
     * Slot 4; same pattern, with the slot number in both the command name and the label.
     */
    private JMenuItem buildRecentFileItem4(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU4", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRecentFileItem5(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU5", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU5");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    /**
     * Slot 6; same pattern.
     */
    private JMenuItem buildRecentFileItem6(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU6", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU6");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRecentFileItem7(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU7", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU7");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    /**
     * Slot 8; same pattern.
     */
    private JMenuItem buildRecentFileItem8(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU8", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU8");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRecentFileItem9(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU9", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU9");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    /**
     * Slot 10, the last one; its command name ends in 10, so a prefix search for FileMRU1 also
     * matches it.
     */
    private JMenuItem buildRecentFileItem10(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU10", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU10");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic R, with no accelerator or tooltip; fetches the File.Open_Recent.RestoreBackup
     * command registered in loadCommands.
     */
    private JMenuItem buildRestoreBackupItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.RestoreBackup", true);
        if (command != null) {
            item = command.createMenuItem("Restaurar copia de seguridad (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Looks up File.Open_Recent.ClearMRU, the name under which loadCommands registers the
     * WmiClearMruList instance in its patch pass. Mnemonic C is set.
     */
    private JMenuItem buildClearMruItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.ClearMRU", true);
        if (command != null) {
            item = command.createMenuItem("Borrar (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic P and ctrl P, with a tooltip that repeats entry 1 of File.Print.
     */
    private JMenuItem buildPrintItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Print", true);
        if (command != null) {
            item = command.createMenuItem("Imprimir... (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Imprimir");
                item.setMnemonic('P');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic V and a tooltip, but no accelerator.
     */
    private JMenuItem buildPrintPreviewItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "File.PrintPreview", true);
        if (command != null) {
            item = command.createMenuItem("Vista Preliminar... (V)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Vista Preliminar");
                item.setMnemonic('V');
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    /**
     * Sets mnemonic G and shift ctrl P but no tooltip, since File.Print_Setup has no description
     * in entry 1.
     */
    private JMenuItem buildPrintSetupItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Print_Setup", true);
        if (command != null) {
            item = command.createMenuItem("Configurar Página... (G)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl P"));
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    /**
     * Only the label and listeners are set; there is no tooltip, mnemonic or accelerator.
     */
    private JMenuItem buildPropertiesItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Properties", true);
        if (command != null) {
            item = command.createMenuItem("Propiedades del Documento...");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }

    /**
     * Last item of the menu, with mnemonic X and alt F4, matching entry 3 of File.Exit.
     */
    private JMenuItem buildExitItem(JMenu fileMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Exit", true);
        if (command != null) {
            item = command.createMenuItem("Salir (X)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('X');
                item.setAccelerator(KeyStroke.getKeyStroke("alt F4"));
                command.addMenuListeners(fileMenu, item);
            }
        }
        return item;
    }
}
