/*
 * Registers the File commands with Spanish labels and then builds a Swing File menu from them.
 * loadCommands creates one WmiCommandProxy per command name, gives it a thirteen-slot resource
 * array and registers it. It then revisits five names, taking each from a local map or from the
 * registry, and sets their resources again. buildMenu later asks WmiCommand.getCommandProxy for
 * names one at a time, turns each proxy it finds into a JMenuItem, and lays the items, two
 * submenus and separators into the JMenu it is given. The two halves meet only through the command
 * names, so a name the registry cannot supply leaves its item out.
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
 * Holds no fields of its own: loadCommands writes to the static WmiCommand registry and buildMenu
 * reads from it, and neither keeps anything between calls.
 */
public class FileMenuUnix_es implements WmiMenuBuilder{
    /**
     * Every path through this method ends in return true, so a caller cannot learn from the result
     * whether any lookup or registration found nothing. Registration runs as one straight
     * sequence; the only branches are in the five fix-up blocks near the end.
     */
    public boolean loadCommands() {
        
        // Reports a progress message naming this loader before any command is created.
        WmiWorksheet.progress("loadCommands in FileMenuUnix_es.java");
        
        // command is reused by the directly built clear-list command and by the five fix-up
        // blocks, while registerCommand is reused for each proxy in turn.
        WmiCommand command;
        WmiCommandProxy registerCommand;
        // Raw map from command name to WmiCommand, which is why lookups need casts. Only the
        // clear-list command is ever put in it, keyed by its own getName(), and the fix-up blocks
        // check it before they ask the registry.
        HashMap updateList = null;
        updateList = new HashMap();
        // Turned off here and back on just before the return, so every command created in between
        // is registered only by the explicit registerCommand calls. Any early return added between
        // the two calls would leave it off.
        WmiCommand.setAutoRegister(false);
        
        // Every proxy in this method takes the same arguments except three: the fully qualified
        // implementation class name, the dotted command name that buildMenu looks up, and the
        // seventh argument, an int that is 0, 1 or 2. The other values ("Worksheet", 0, false,
        // false, 0, the resource bundle base name, null and true) never change.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Each array has thirteen slots in a fixed order. Comparing with buildMenu shows that slot
        // 0 is the menu label with a tilde before the mnemonic letter, slot 1 is the tooltip and
        // slot 3 is the keystroke string. Slot 9 is "default" in every array in this method.
        // Nothing in this class reads the arrays back, so the texts in buildMenu have to be kept
        // in step by hand.
        registerCommand.setResources(new String[] {"Modo hoja de trabajo (~W)", "Crear una nueva hoja de trabajo", null, null, null, null, "Abrir una nueva hoja de trabajo...", "NONE", null, "default", null, null, "FALSE"});
        // Must come before registerCommand is reassigned, because the local holds the only
        // reference this method keeps. Skipping this call would leave the proxy out of every later
        // step of the method.
        WmiCommand.registerCommand(registerCommand);
        
        // This name and File.New.Wks are registered with labels, but buildMenu7 does not request
        // them, so neither appears in the menu this class builds.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Modo Documento (~D)", "Crear una nueva hoja de trabajo basada en plantilla de documento", null, null, null, null, "Abrir un nuevo documento...", "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(registerCommand);
        
        // The four File.New.Workbook* names registered from here on are the only ones buildMenu7
        // places in the Nuevo submenu. buildItem60 to buildItem63 copy their slot 0 and slot 1
        // text literally instead of reading it from these arrays.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"", "Crear una nueva hoja de cálculo basada en la plantilla de documento como parte del libro activo", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Hoja de trabajo en el libro de trabajo", "Crear una nueva hoja de cálculo en blanco como parte del libro activo", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Carpeta en el libro de trabajo", "Crear una nueva carpeta como parte del libro activo", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Código Maple adjunto", "Crear un nuevo adjunto de código Maple como parte del libro activo", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        // The only command here with slot 11 filled; its slot 0 is null. It carries ctrl N in slot
        // 3, but no item in buildMenu asks for this name, so this class attaches that keystroke to
        // nothing.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {null, "Crear un archivo nuevo", "new", "ctrl N", null, null, null, "NONE", null, "default", null, "Nuevo", "FALSE"});
        WmiCommand.registerCommand(registerCommand);
        
        // Template-based creation has a label with mnemonic T but, like the other non-workbook New
        // commands, is not placed in the submenu built below.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Plantillas... (~T)", "Elija una plantilla de tarea en la cual basar un nuevo documento", null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Worked example of the slot mapping. Slot 0 "Abrir... (~O)" becomes the label "Abrir...
        // (O)" in buildItem64 with mnemonic 'O'. Slot 1 becomes its tooltip, and slot 3 "ctrl O"
        // becomes its accelerator through KeyStroke.getKeyStroke. Editing one side without the
        // other makes the registered command and the menu item disagree.
        registerCommand.setResources(new String[] {"Abrir... (~O)", "Abrir un archivo", "open", "ctrl O", null, null, "Seleccionar hoja de trabajo...", "NONE", "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // These values are set a second time, unchanged, by the File.OpenCloud fix-up block below.
        // A label change therefore has to be made in both arrays and in buildItem65 to keep all
        // three alike.
        registerCommand.setResources(new String[] {"Abrir desde la nube...", "Doble clic para abrir archivo", null, null, null, null, "Abriendo desde nube...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        // Not requested by buildMenu, so opening a URL has no entry in the menu built here despite
        // its label and mnemonic U.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Abrir URL... (~U)", "Abrir un sitio Web o una Hoja de trabajo en la web", "openurl", null, null, null, "Abriendo URL...", "NONE", "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(registerCommand);
        
        // File.Close and File.CloseTab differ in slot 3 only by the shift modifier: shift ctrl F4
        // for the window and ctrl F4 for the document. buildMenu6 places the document item first
        // even though it is registered second.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Cerrar Ventana (~W)", "Cerrar la ventana de trabajo actual", null, "shift ctrl F4", null, null, "Cerrando la ventana...", "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Cerrar Documento (~C)", "Cerrar el documento actual", null, "ctrl F4", null, null, "Cerrando pestaña...", "NONE", "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(registerCommand);
        
        // Registered with no label, tooltip or keystroke, only the fixed trailing slots, and no
        // menu item is built for it in this class.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {null, null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(registerCommand);
        
        // In this method the seventh constructor argument follows slot 7: it is 2 wherever slot 7
        // is WRITE, 1 where slot 7 is READ or null, and 0 where slot 7 is NONE. Every existing
        // entry keeps that pairing.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Guardar (~S)", "Guardar el archivo activo", "save", "ctrl S", null, null, "Guardando Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Guardar Como... (~A)", "Guardar hoja de trabajo activa en un nuevo archivo", null, null, null, null, "Guardando Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Guardar en la nube...", "Guardar hoja de trabajo activa en la nube", null, null, null, null, "Guardando Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Exportar Como... (~E)", "Exportar la Hoja de trabajo a otro formato", null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        // Code export and code import use the seventh argument 1 with slot 7 null rather than
        // READ. Both are absent from the menu built here, though import is revisited by a fix-up
        // block below.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Exportar Código... (~E)", "Exportar código como un archivo de texto", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode", "File.ImportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Importar Código...", "Importar codigo desde un archivo de texto a la posición actual del cursor.", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        // Send uses READ with the seventh argument 1. buildItem72 shows it in the menu with
        // mnemonic D and no accelerator, since slot 3 is null.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Enviar... (~D)", "Enviar la hoja de trabajo actual como un archivo adjunto de correo electrónico", "send", null, null, null, "Enviando Hoja de Trabajo...", "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        // Slot 1 is null, and buildItem89 accordingly sets no tooltip; slot 3 "alt F4" becomes its
        // accelerator.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Salir (~X)", null, null, "alt F4", null, null, null, "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(registerCommand);
        
        // The File.Open_Recent prefix groups this with the recent-file names. buildItem83 places
        // it after the separator in the Documentos Recientes submenu, with mnemonic R taken from
        // the tilde in slot 0.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Restaurar copia de seguridad (~R)", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        // The three File.Mac* names and the File.ExportAs.* names that follow are registered only.
        // buildMenu requests none of them, so they can be reached by name but not from this
        // class's menu.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Guardar Como Hoja de trabajo Clásica...", null, null, null, null, null, "Guardando Hoja de trabajo...", "READ", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Guardar Como Hoja de Trabajo...", null, null, null, null, null, "Guardando Hoja de trabajo...", "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Guardar como libro de trabajo...", null, null, null, null, null, "Guardando como libro de trabajo...", "READ", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        // The class names from here up to the File.Print entry use '$', the Java binary-name
        // separator for nested classes, so each one names a member class of
        // WmiMacWorksheetFileExportAs.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Hoja de trabajo estándard", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Hoja de Trabajo de Maple Clásico", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"HTML", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"LaTeX", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Texto Maple", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Maplet", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Texto Maple", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Texto Plano", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"RTF", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Maple T.A.", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        // Print has all of slots 0 to 3 set, and buildItem85 repeats its label, tooltip, mnemonic
        // P and ctrl P.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Imprimir... (~P)", "Imprimir", "print", "ctrl P", null, null, "Imprimiendo Hoja de trabajo...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Vista Preliminar... (~V)", "Vista Preliminar", "printpreview", null, null, null, "Vista previa de Hoja de Trabajo...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        // Page setup has no tooltip in slot 1, and buildItem87 sets none either.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Configurar Página... (~G)", null, null, null, null, null, "Configurando Diseño de Página...", "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        // Only slots 6 to 9 carry values, so this command has no label or tooltip and stays out of
        // the menu.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {null, null, null, null, null, null, "Guardar automáticamente la Hoja de Trabajo...", "READ", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        // The four hyperlink commands and File.Properties are the only entries with slot 5 filled.
        // The first two hyperlink commands share the same slot 0 text.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Seguir", "Siga el Hipervínculo", null, null, null, "Siga el Hipervínculo", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Seguir", "Abrir Hipervínculos en esta ventana", null, null, null, "Abrir Hipervínculos", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Abrir en una Nueva Ventana", "Abrir Hipervínculos en una Nueva Ventana", null, null, null, "Abrir Hipervínculos", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Abrir en una Nueva Pestaña", "Abrir enlace en una Nueva Pestaña", null, null, null, "Abrir Hipervínculos", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        // Built directly from WmiFileMruList.WmiClearMruList instead of through a proxy. It is
        // stored in updateList under its getName() rather than registered, so it reaches the
        // registry only through a fix-up block whose key equals that name.
        command = new WmiFileMruList.WmiClearMruList();
        updateList.put(command.getName(), command);
        
        // Properties carries its label and slot 5 text. buildItem88 places it alone between two
        // separators with no tooltip or mnemonic.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {"Propiedades del Documento...", null, null, null, null, "Editar Propiedades del Documento", null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        // Every slot except the fixed "default" in slot 9 is null, so this command has no visible
        // text and is not placed in the menu.
        registerCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        registerCommand.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(registerCommand);
        
        
        // Each of the five fix-up blocks follows the same steps. It looks in updateList first; if
        // the name is absent, it falls back to the registry and clears the flag, because a
        // registry entry is already registered. Example: File.OpenCloud is not in the map, so the
        // proxy registered above is fetched, its resources are set again and registerCommand is
        // skipped.
        command = (WmiCommand)updateList.get("File.OpenCloud");
        // True only while the command came from updateList, meaning it is not yet registered. The
        // numeric suffixes just keep the five flags apart within one method scope.
        boolean needsAdding12 = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.OpenCloud");
            needsAdding12 = false;
        }
        // When neither the map nor the registry has the name, the block does nothing.
        if (command != null) {
            command.setResources(new String[] {"Abrir desde la nube...", "Doble clic para abrir archivo", null, null, null, null, "Abriendo desde nube...", "NONE", null, "default", null, null, null});
            if (needsAdding12) {
              WmiCommand.registerCommand(command);
            }
        }
        
        // Same lookup for the cloud save command. Its array is identical to the one given at
        // registration and matches the text in buildItem70.
        command = (WmiCommand)updateList.get("File.SaveToCloud");
        boolean needsAdding13 = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.SaveToCloud");
            needsAdding13 = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Guardar en la nube...", "Guardar hoja de trabajo activa en la nube", null, null, null, null, "Guardando Hoja de trabajo...", "WRITE", null, "default", null, null, null});
            if (needsAdding13) {
              WmiCommand.registerCommand(command);
            }
        }
        
        // No proxy named File.ExportAs.PDF is created earlier in this method, so this block sets
        // resources only if getCommandProxy can already return one; otherwise it is skipped. Its
        // slot 7 is null, unlike the WRITE of the other ExportAs entries.
        command = (WmiCommand)updateList.get("File.ExportAs.PDF");
        boolean needsAdding14 = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.ExportAs.PDF");
            needsAdding14 = false;
        }
        if (command != null) {
            command.setResources(new String[] {"PDF", null, null, null, null, null, "Exportando la Hoja de trabajo...", null, null, "default", null, null, null});
            if (needsAdding14) {
              WmiCommand.registerCommand(command);
            }
        }
        
        // Code import is fetched from the registry, since only the clear-list command sits in the
        // map, and it receives the same values passed at its registration.
        command = (WmiCommand)updateList.get("File.ImportCode");
        boolean needsAdding15 = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.ImportCode");
            needsAdding15 = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Importar Código...", "Importar codigo desde un archivo de texto a la posición actual del cursor.", null, null, null, null, null, null, null, "default", null, null, null});
            if (needsAdding15) {
              WmiCommand.registerCommand(command);
            }
        }
        
        // If the clear-list command put in updateList reports this name, it is taken from the map,
        // given the label "Borrar (~C)" and registered here, the only registration it gets in this
        // method. Otherwise the registry is asked; if that finds nothing, buildItem84 later
        // returns null and the Borrar item is left out.
        command = (WmiCommand)updateList.get("File.Open_Recent.ClearMRU");
        boolean needsAdding16 = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
            needsAdding16 = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Borrar (~C)", null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
            if (needsAdding16) {
              WmiCommand.registerCommand(command);
            }
        }
        
        // Restores the setting switched off at the start, once every explicit registration and
        // fix-up is done.
        WmiCommand.setAutoRegister(true);
        
        return true;
    }
    
    /**
     * Delegates everything to buildMenu6, which appends to the given menu without clearing it, so
     * calling this twice on one JMenu yields every item twice.
     */
    public void buildMenu(JMenu menu) {
        buildMenu6(menu);
    }
    
    /**
     * Fills the root menu in a fixed order: the Nuevo submenu, two open items, two close items,
     * five save/export/send items, the Documentos Recientes submenu, three print items, Properties
     * and Exit, with separators between the groups. The mnemonics used directly in this menu are
     * N, O, C, W, S, A, E, D, M, P, V, G and X, each once; OpenCloud, SaveToCloud and Properties
     * have none.
     */
    private void buildMenu6(JMenu menu) {
        // The letter in parentheses is plain text; the mnemonic set on the next line is what binds
        // F.
        menu.setText("Archivo (F)");
        menu.setMnemonic('F');
        
        JMenuItem item;
        JMenu subMenu;
        
        item = null;
        item = null;
        
        // A fresh JMenu is filled by buildMenu7, which also sets its title, before it is added.
        // The submenu is therefore always added, even if all four of its items come back null.
        subMenu = new JMenu();
        buildMenu7(subMenu);
        menu.add(subMenu);
        
        // Each buildItem method returns null when its command name is not in the registry or
        // createMenuItem gives nothing. The check skips adding in that case, so missing commands
        // drop out without leaving gaps.
        item = buildItem64(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem65(menu);
        if (item != null) {
            menu.add(item);
        }
        // Separators are added whether or not the neighbouring items were built. If a whole group
        // comes back null, two separators end up next to each other.
        menu.addSeparator();
        item = buildItem66(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem67(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem68(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem69(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem70(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem71(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem72(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        // Same pattern as the Nuevo submenu: buildMenu8 titles and fills the recent-documents
        // submenu before it is attached.
        subMenu = new JMenu();
        buildMenu8(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        item = buildItem85(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem86(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem87(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem88(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        // Exit is the last entry, after its own separator.
        item = buildItem89(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * Unlike the root and recent menus, this one starts with a separator, so a separator is its
     * first child whatever items follow.
     */
    private void buildMenu7(JMenu menu) {
        menu.setText("Nuevo (N)");
        menu.setMnemonic('N');
        
        JMenuItem item;
        
        item = null;
        item = null;
        menu.addSeparator();
        // The four workbook commands appear in their registration order, and each builder returns
        // null if its name is missing.
        item = buildItem60(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem61(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem62(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem63(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * Every buildItem method in this class has this shape. It looks up the proxy by name with the
     * second argument true and creates an item with a literal label. It attaches the command as
     * the item's ActionListener, sets tooltip, mnemonic and accelerator where given, and then
     * calls addMenuListeners with the parent menu. The label, tooltip and keys are copied by hand
     * from the resource array registered for the same name.
     */
    private JMenuItem buildItem60(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        // The two-argument lookup is the form used throughout buildMenu; loadCommands uses only
        // the one-argument form.
        command = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
        if (command != null) {
            item = command.createMenuItem("");
            if (item != null) {
                // Adding the command as a listener requires WmiCommand to be an ActionListener, so
                // activating the item dispatches straight to the command object found above.
                item.addActionListener(command);
                item.setToolTipText("Crear una nueva hoja de cálculo basada en la plantilla de documento como parte del libro activo");
                // Called last, after the listener and tooltip are in place, and given the parent
                // menu as well as the item.
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem61(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
        if (command != null) {
            // Label and tooltip match slots 0 and 1 of the File.New.WorkbookWks array.
            item = command.createMenuItem("Hoja de trabajo en el libro de trabajo");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Crear una nueva hoja de cálculo en blanco como parte del libro activo");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem62(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
        if (command != null) {
            item = command.createMenuItem("Carpeta en el libro de trabajo");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Crear una nueva carpeta como parte del libro activo");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem63(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
        if (command != null) {
            item = command.createMenuItem("Código Maple adjunto");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Crear un nuevo adjunto de código Maple como parte del libro activo");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Open is the first item after the Nuevo submenu and the only open command here with a
     * mnemonic and an accelerator.
     */
    private JMenuItem buildItem64(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("File.Open", true);
        if (command != null) {
            item = command.createMenuItem("Abrir... (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Abrir un archivo");
                item.setMnemonic('O');
                // KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, and a
                // null accelerator leaves the item without one, so a typo here fails quietly.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem65(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        // Cloud open gets no mnemonic or accelerator, matching its null slots 2 and 3.
        command = WmiCommand.getCommandProxy("File.OpenCloud", true);
        if (command != null) {
            item = command.createMenuItem("Abrir desde la nube...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Doble clic para abrir archivo");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem66(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        // Close-document is placed before close-window; its ctrl F4 and the shift ctrl F4 in
        // buildItem67 differ only by shift.
        command = WmiCommand.getCommandProxy("File.CloseTab", true);
        if (command != null) {
            item = command.createMenuItem("Cerrar Documento (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Cerrar el documento actual");
                item.setMnemonic('C');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem67(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("File.Close", true);
        if (command != null) {
            item = command.createMenuItem("Cerrar Ventana (W)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Cerrar la ventana de trabajo actual");
                item.setMnemonic('W');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem68(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        // Save holds ctrl S; the WRITE slot and seventh argument 2 from its registration play no
        // part in building the item.
        command = WmiCommand.getCommandProxy("File.Save", true);
        if (command != null) {
            item = command.createMenuItem("Guardar (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Guardar el archivo activo");
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem69(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        // Save As has mnemonic A but no accelerator, since its slot 3 is null.
        command = WmiCommand.getCommandProxy("File.SaveAs", true);
        if (command != null) {
            item = command.createMenuItem("Guardar Como... (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Guardar hoja de trabajo activa en un nuevo archivo");
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem70(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        // The tooltip here repeats text that loadCommands sets twice for this name, at
        // registration and in its fix-up block.
        command = WmiCommand.getCommandProxy("File.SaveToCloud", true);
        if (command != null) {
            item = command.createMenuItem("Guardar en la nube...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Guardar hoja de trabajo activa en la nube");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem71(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        // Looks up File.ExportAs itself, not one of the File.ExportAs.* format commands, none of
        // which this menu lists.
        command = WmiCommand.getCommandProxy("File.ExportAs", true);
        if (command != null) {
            item = command.createMenuItem("Exportar Como... (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Exportar la Hoja de trabajo a otro formato");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem72(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        // Send closes the save/export group, with mnemonic D and no accelerator.
        command = WmiCommand.getCommandProxy("File.Send", true);
        if (command != null) {
            item = command.createMenuItem("Enviar... (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Enviar la hoja de trabajo actual como un archivo adjunto de correo electrónico");
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Builds ten numbered recent-file slots, a separator, then restore-backup and clear. None of
     * the names FileMRU1 to FileMRU10 is registered in loadCommands, so each appears only if the
     * registry can supply it.
     */
    private void buildMenu8(JMenu menu) {
        menu.setText("Documentos Recientes (M)");
        menu.setMnemonic('M');
        
        JMenuItem item;
        
        item = null;
        item = null;
        item = buildItem73(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem74(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem75(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem76(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem77(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem78(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem79(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem80(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem81(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem82(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem83(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem84(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * Recent-file items take the bare name suffix as their label and set no tooltip, mnemonic or
     * accelerator.
     */
    private JMenuItem buildItem73(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem74(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem75(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU3");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem76(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem77(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU5");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem78(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU6");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem79(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU7");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem80(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU8");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem81(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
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
     * The tenth and last numbered slot; an eleventh would need another builder and another call in
     * buildMenu8.
     */
    private JMenuItem buildItem82(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU10");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Restore-backup follows the separator in the recent submenu and uses mnemonic R from its
     * registered label.
     */
    private JMenuItem buildItem83(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
        if (command != null) {
            item = command.createMenuItem("Restaurar copia de seguridad (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Clear shares mnemonic C with close-document, but the two sit in different menus, so they do
     * not collide.
     */
    private JMenuItem buildItem84(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        // Finds the command only if the fix-up block in loadCommands registered the clear-list
        // object or the registry already held this name.
        command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
        if (command != null) {
            item = command.createMenuItem("Borrar (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Print opens the print group and carries mnemonic P and the ctrl P accelerator.
     */
    private JMenuItem buildItem85(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        command = WmiCommand.getCommandProxy("File.Print", true);
        if (command != null) {
            item = command.createMenuItem("Imprimir... (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Imprimir");
                item.setMnemonic('P');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem86(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        // Print preview gets mnemonic V but no accelerator, because its slot 3 is null.
        command = WmiCommand.getCommandProxy("File.PrintPreview", true);
        if (command != null) {
            item = command.createMenuItem("Vista Preliminar... (V)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Vista Preliminar");
                item.setMnemonic('V');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem87(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        // Page setup sets no tooltip, matching its null slot 1.
        command = WmiCommand.getCommandProxy("File.Print_Setup", true);
        if (command != null) {
            item = command.createMenuItem("Configurar Página... (G)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem88(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        // Properties has no tooltip, mnemonic or accelerator, and sits alone between two
        // separators.
        command = WmiCommand.getCommandProxy("File.Properties", true);
        if (command != null) {
            item = command.createMenuItem("Propiedades del Documento...");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildItem89(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command;
        
        // Exit takes alt F4 from slot 3 of its registration and uses mnemonic X.
        command = WmiCommand.getCommandProxy("File.Exit", true);
        if (command != null) {
            item = command.createMenuItem("Salir (X)");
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
