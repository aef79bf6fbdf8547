/*
 * Builds a Spanish-language File menu in two stages, and the stages must run in order.
 * loadCommands creates one proxy command per File action, names its implementing class as a
 * string, attaches a thirteen-slot array of display strings and flags, and registers it in the
 * shared WmiCommand registry. It then makes a second pass that finds a few commands by name and
 * applies their strings again. buildMenu later gets those same commands back by name and turns
 * each into a JMenuItem that calls the command when selected. It places them in the File menu and
 * its New, Open Recent and Export As submenus, and leaves out any command the registry cannot
 * supply.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.file.WmiFileMruList;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Declares no fields, so everything the two stages share passes through the static WmiCommand
 * registry under string command names such as "File.Save".
 */
public class FileMenuMac_es implements WmiMenuBuilder {

    /**
     * Creates, configures and registers the File commands, and returns true in every case,
     * whatever the second-pass lookups find. The first stage is a long run of create, set
     * resources, register steps. The second stage looks up five names, trying the local
     * commandRegistry map before the global registry, and rewrites their resource strings. The
     * menu builders below look up the same name strings, so renaming a command here means changing
     * its builder too.
     */
    @Override
    public boolean loadCommands() {
        // Reports a progress message that names this loader, before any command object is created.
        WmiWorksheet.progress("loadCommands in FileMenuMac_es.java");
        WmiCommand command = null;
        // Local staging map for commands that are built outside the WmiCommandProxy path. In this
        // method only the ClearMRU command is put here, which is how the second pass tells it
        // apart from commands that are already registered.
        Map<String, WmiCommand> commandRegistry = new HashMap<String, WmiCommand>();

        // Switched off before the first command is constructed and switched back on only after the
        // last registration, so every construction and registerCommand call in this method runs
        // with it off.
        WmiCommand.setAutoRegister(false);

        // File.New.Wks
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Every resource array in this method has thirteen slots, with "default" at index 9. Slot
        // 0 is the menu text; the builders pass it without its "(~X)" suffix, so "Abrir... (~O)"
        // here becomes "Abrir... " there. Slot 1 matches the tooltip the builders set. Slot 3
        // holds the keystroke string the builders give to KeyStroke.getKeyStroke. Slot 7 is NONE,
        // READ, WRITE or null.
        command.setResources(new String[] {"Modo hoja de trabajo (~W)", "Crear una nueva hoja de trabajo", null, null, null, null, "Abrir una nueva hoja de trabajo...", "NONE", null, "default", null, null, "FALSE"});
        // Registration comes after setResources, so the command enters the registry with its
        // strings already attached; the same create, configure, register sequence repeats for each
        // command below.
        WmiCommand.registerCommand(command);

        // File.New.Document
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Apart from the class name and the command name, every WmiCommandProxy call here passes
        // the same arguments except the seventh integer. It is 0 wherever slot 7 is NONE, 1
        // wherever slot 7 is READ or null, and 2 wherever slot 7 is WRITE; keep that pairing when
        // adding an entry.
        command.setResources(new String[] {"Modo Documento (~D)", "Crear una nueva hoja de trabajo basada en plantilla de documento", null, null, null, null, "Abrir un nuevo documento...", "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);

        // File.New.WorkbookDocument
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Slot 0 is the empty string, and buildNewWorkbookDocumentItem also passes an empty label,
        // so the two agree; only the description and the flags carry values.
        command.setResources(new String[] {"", "Crear una nueva hoja de cálculo basada en la plantilla de documento como parte del libro activo", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.New.WorkbookWks
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The four File.New.Workbook* commands leave slot 6 and slot 12 null, while the plain New
        // commands above fill both with status text and "FALSE".
        command.setResources(new String[] {"Hoja de trabajo en el libro de trabajo", "Crear una nueva hoja de cálculo en blanco como parte del libro activo", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.New.WorkbookFolder
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Carpeta en el libro de trabajo", "Crear una nueva carpeta como parte del libro activo", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.New.WorkbookMpl
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Código Maple adjunto", "Crear un nuevo adjunto de código Maple como parte del libro activo", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.New.WksOrDoc
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // This is the only array with a value in slot 11, and its slot 0 is null. Slot 2 holds a
        // short lowercase name, as it also does for Open, OpenUrl, Save, Send, Print and
        // PrintPreview. The "meta N" in slot 3 is not installed as an accelerator by any builder
        // in this class.
        command.setResources(new String[] {null, "Crear un archivo nuevo", "new", "meta N", null, null, null, "NONE", null, "default", null, "Nuevo", "FALSE"});
        WmiCommand.registerCommand(command);

        // File.New.FromTemplate
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Plantillas... (~T)", "Elija una plantilla de tarea en la cual basar un nuevo documento", null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);

        // File.Open
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // "meta O" in slot 3 is the same string buildOpenItem passes to KeyStroke.getKeyStroke, so
        // change both together to keep the resource and the installed shortcut matching. Slot 8
        // here is "FALSE", while most entries leave it null.
        command.setResources(new String[] {"Abrir... (~O)", "Abrir un archivo", "open", "meta O", null, null, "Seleccionar hoja de trabajo...", "NONE", "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);

        // File.OpenCloud
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // File.OpenCloud is created and registered here, then found again in the second pass,
        // which applies an identical array to it.
        command.setResources(new String[] {"Abrir desde la nube...", "Doble clic para abrir archivo", null, null, null, null, "Abriendo desde nube...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.OpenUrl
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Abrir URL... (~U)", "Abrir un sitio Web o una Hoja de trabajo en la web", "openurl", null, null, null, "Abriendo URL...", "NONE", "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);

        // File.Close
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Close takes "shift meta W" and CloseTab below takes plain "meta W". buildCloseItem and
        // buildCloseTabItem install the same pair, so swapping the shortcuts means editing both
        // the resources and the builders.
        command.setResources(new String[] {"Cerrar Ventana (~W)", "Cerrar la ventana de trabajo actual", null, "shift meta W", null, null, "Cerrando la ventana...", "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);

        // File.CloseTab
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Cerrar Documento (~C)", "Cerrar el documento actual", null, "meta W", null, null, "Cerrando pestaña...", "NONE", "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);

        // File.CloseOtherTabs
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Only flags are set here: no label, description or keystroke. No builder in this class
        // places this command on a menu.
        command.setResources(new String[] {null, null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);

        // File.Save
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Save is the first command built with 2 as the seventh constructor argument, and as with
        // every WRITE entry, slot 7 says WRITE.
        command.setResources(new String[] {"Guardar (~S)", "Guardar el archivo activo", "save", "meta S", null, null, "Guardando Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.SaveAs
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Guardar Como... (~A)", "Guardar hoja de trabajo activa en un nuevo archivo", null, null, null, null, "Guardando Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.SaveToCloud
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Guardar en la nube...", "Guardar hoja de trabajo activa en la nube", null, null, null, null, "Guardando Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.ExportAs
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // ExportAs and the two code commands after it pass 1 and leave slots 6 and 7 null.
        command.setResources(new String[] {"Exportar Como", "Exportar la Hoja de trabajo a otro formato", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.ExportCode
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Exportar Código... (~E)", "Exportar código como un archivo de texto", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.ImportCode
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode", "File.ImportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // File.ImportCode is also revisited in the second pass with an array identical to this
        // one.
        command.setResources(new String[] {"Importar Código...", "Importar codigo desde un archivo de texto a la posición actual del cursor.", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.Send
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Send pairs 1 with READ and supplies "send" in slot 2 and a status message in slot 6.
        command.setResources(new String[] {"Enviar... (~D)", "Enviar la hoja de trabajo actual como un archivo adjunto de correo electrónico", "send", null, null, null, "Enviando Hoja de Trabajo...", "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.Exit
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Exit fills only its label and flags; it gets no description, keystroke or status text.
        command.setResources(new String[] {"Salir (~X)", null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);

        // File.Open_Recent.RestoreBackup
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Registered so that buildRestoreBackupItem can find it under
        // "File.Open_Recent.RestoreBackup"; the builder uses the label without the "(~R)" suffix.
        command.setResources(new String[] {"Restaurar copia de seguridad (~R)", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.MacSaveAsClassic
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // MacSaveAsClassic and MacSaveAsWorkbook both pair 1 with READ. MacSaveAsStandard between
        // them pairs 2 with WRITE and is the only one of the three with a keystroke, "shift meta
        // S".
        command.setResources(new String[] {"Guardar Como Hoja de trabajo Clásica...", null, null, null, null, null, "Guardando Hoja de trabajo...", "READ", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.MacSaveAsStandard
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Guardar Como Hoja de Trabajo...", null, null, "shift meta S", null, null, "Guardando Hoja de trabajo...", "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.MacSaveAsWorkbook
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Guardar como libro de trabajo...", null, null, null, null, null, "Guardando como libro de trabajo...", "READ", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.ExportAs.Standard
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The class name above reaches a nested class through '$', the binary-name form Java uses
        // for member classes. Every ExportAs format command in this block follows that form, pairs
        // 2 with WRITE, and uses the same status text in slot 6.
        command.setResources(new String[] {"Hoja de trabajo estándard", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.ExportAs.Classic
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Hoja de Trabajo de Maple Clásico", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.ExportAs.HTML
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"HTML", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.ExportAs.LaTeX
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"LaTeX", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.ExportAs.MapleInput
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Texto Maple", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.ExportAs.Maplet
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Maplet", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.ExportAs.MapleText
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Texto Maple", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.ExportAs.PlainText
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Texto Plano", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.ExportAs.RTF
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"RTF", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.ExportAs.MapleTA
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Maple T.A.", null, null, null, null, null, "Exportando la Hoja de trabajo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.Print
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // "meta P" here and "shift meta P" on Print_Setup below are the strings buildPrintItem and
        // buildPrintSetupItem install as accelerators.
        command.setResources(new String[] {"Imprimir... (~P)", "Imprimir", "print", "meta P", null, null, "Imprimiendo Hoja de trabajo...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.PrintPreview
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Vista Preliminar... (~V)", "Vista Preliminar", "printpreview", null, null, null, "Vista previa de Hoja de Trabajo...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.Print_Setup
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Print_Setup has no description in slot 1, so its builder sets no tooltip, but it does
        // carry a status message and READ.
        command.setResources(new String[] {"Configurar Página... (~G)", null, null, "shift meta P", null, null, "Configurando Diseño de Página...", "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.Autosave
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Autosave has no label or description, only status text and flags, and no builder in this
        // class turns it into a menu item.
        command.setResources(new String[] {null, null, null, null, null, null, "Guardar automáticamente la Hoja de Trabajo...", "READ", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.FollowHLDefault
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The four FollowHL commands and File.Properties are the only entries that fill slot 5.
        // FollowHLDefault and FollowHLSame share the label "Seguir" and differ in their
        // description.
        command.setResources(new String[] {"Seguir", "Siga el Hipervínculo", null, null, null, "Siga el Hipervínculo", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.FollowHLSame
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Seguir", "Abrir Hipervínculos en esta ventana", null, null, null, "Abrir Hipervínculos", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.FollowHLNewWindow
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Abrir en una Nueva Ventana", "Abrir Hipervínculos en una Nueva Ventana", null, null, null, "Abrir Hipervínculos", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.FollowHLNewTab
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Abrir en una Nueva Pestaña", "Abrir enlace en una Nueva Pestaña", null, null, null, "Abrir Hipervínculos", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.Open_Recent.ClearMRU
        command = new WmiFileMruList.WmiClearMruList();
        // Keyed by the command's own getName() rather than a literal, so the second-pass lookup of
        // "File.Open_Recent.ClearMRU" finds it only if getName returns exactly that string.
        // Otherwise the pass falls back to the global registry, and this instance never gets
        // registered.
        commandRegistry.put(command.getName(), command);

        // File.Properties
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Properties fills slot 0 and slot 5 but leaves slots 6 and 7 null, and pairs those nulls
        // with 1 in the constructor.
        command.setResources(new String[] {"Propiedades del Documento...", null, null, null, null, "Editar Propiedades del Documento", null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.ChooseCurrentdir
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // ChooseCurrentdir carries nothing but the "default" in slot 9.
        command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // File.OpenCloud
        // locatedIndex is 1 when the command came from the local registry and still has to be registered
        int locatedIndex = 1;
        // Second pass. A hit in the local map means the command was built above but not yet
        // registered, so it is registered once its strings are set. A miss falls back to
        // WmiCommand.getCommandProxy, and a command found there is updated in place without a
        // second registration. File.OpenCloud is never in the local map, so this lookup always
        // misses and the registry path is taken.
        command = commandRegistry.get("File.OpenCloud");
        if (command == null) {
            // Uses the one-argument lookup, unlike the two-argument form with true that every menu
            // builder uses.
            command = WmiCommand.getCommandProxy("File.OpenCloud");
            locatedIndex = 0;
        }
        // If both lookups return null, the command is skipped without any error and nothing else
        // in the method changes.
        if (command != null) {
            // Same values as the array set when File.OpenCloud was created; this call runs later,
            // after the command is already in the registry.
            command.setResources(new String[] {"Abrir desde la nube...", "Doble clic para abrir archivo", null, null, null, null, "Abriendo desde nube...", "NONE", null, "default", null, null, null});
            if (locatedIndex != 0) {
                WmiCommand.registerCommand(command);
            }
        }

        // File.SaveToCloud
        locatedIndex = 1;
        // File.SaveToCloud is not in the local map either, so it takes the registry path, and this
        // pass repeats its earlier array.
        command = commandRegistry.get("File.SaveToCloud");
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.SaveToCloud");
            locatedIndex = 0;
        }
        if (command != null) {
            command.setResources(new String[] {"Guardar en la nube...", "Guardar hoja de trabajo activa en la nube", null, null, null, null, "Guardando Hoja de trabajo...", "WRITE", null, "default", null, null, null});
            if (locatedIndex != 0) {
                WmiCommand.registerCommand(command);
            }
        }

        // File.ExportAs.PDF
        locatedIndex = 1;
        // File.ExportAs.PDF is not constructed in this method, so it is configured only if the
        // registry already holds a command with that name. Its array leaves slot 7 null, unlike
        // the WRITE of the other ExportAs entries.
        command = commandRegistry.get("File.ExportAs.PDF");
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.ExportAs.PDF");
            locatedIndex = 0;
        }
        if (command != null) {
            command.setResources(new String[] {"PDF", null, null, null, null, null, "Exportando la Hoja de trabajo...", null, null, "default", null, null, null});
            if (locatedIndex != 0) {
                WmiCommand.registerCommand(command);
            }
        }

        // File.ImportCode
        locatedIndex = 1;
        // File.ImportCode takes the registry path and gets the same strings it was given when it
        // was created.
        command = commandRegistry.get("File.ImportCode");
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.ImportCode");
            locatedIndex = 0;
        }
        if (command != null) {
            command.setResources(new String[] {"Importar Código...", "Importar codigo desde un archivo de texto a la posición actual del cursor.", null, null, null, null, null, null, null, "default", null, null, null});
            if (locatedIndex != 0) {
                WmiCommand.registerCommand(command);
            }
        }

        // File.Open_Recent.ClearMRU
        locatedIndex = 1;
        // This is the only name in the pass that the local map can hold. When getName matched,
        // this branch gives the ClearMRU instance its strings and its single registerCommand call.
        command = commandRegistry.get("File.Open_Recent.ClearMRU");
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
            locatedIndex = 0;
        }
        if (command != null) {
            // The builder later shows this as "Borrar ", the slot 0 text without the "(~C)"
            // suffix.
            command.setResources(new String[] {"Borrar (~C)", null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
            if (locatedIndex != 0) {
                WmiCommand.registerCommand(command);
            }
        }

        // Restored only after every second-pass lookup and registration has finished.
        WmiCommand.setAutoRegister(true);

        return true;
    }

    /**
     * Entry point for menu construction. The caller's menu itself becomes the File menu: its text
     * is replaced, and items are appended after whatever it already holds.
     */
    @Override
    public void buildMenu(JMenu topMenu) {
        buildFileMenu(topMenu);
    }

    /**
     * Fills the File menu top to bottom in the order of the calls below. Each item builder returns
     * null when the registry has no command under its name or createMenuItem yields none, and each
     * null is skipped, so the menu gets shorter rather than failing. Submenus are added in every
     * case, even when none of their items were built. Top-level item builders receive fileMenu,
     * which they pass to addMenuListeners.
     */
    private void buildFileMenu(JMenu fileMenu) {
        // Overwrites any text the caller's menu had.
        fileMenu.setText("Archivo ");

        JMenuItem item = null;
        JMenu menu = null;

        // New ->
        menu = new JMenu();
        // The submenu is filled before it is attached, and its item builders receive the submenu,
        // not fileMenu, as the menu for addMenuListeners.
        buildNewMenu(menu);
        fileMenu.add(menu);

        // Open
        item = buildOpenItem(fileMenu);
        // This guard, repeated before every add below, leaves out an item whose builder returned
        // null.
        if (item != null) {
            fileMenu.add(item);
        }

        // Open From Cloud
        item = buildOpenCloudItem(fileMenu);
        if (item != null) {
            fileMenu.add(item);
        }

        // Open Recent ->
        menu = new JMenu();
        // Open Recent is built while detached, like New, and then attached after the Open and Open
        // From Cloud items.
        buildOpenRecentMenu(menu);
        fileMenu.add(menu);

        // Separators are added unconditionally, so if both close items are absent, this separator
        // and the next one end up adjacent.
        fileMenu.addSeparator();

        // Close Tab
        item = buildCloseTabItem(fileMenu);
        if (item != null) {
            fileMenu.add(item);
        }

        // Close
        item = buildCloseItem(fileMenu);
        if (item != null) {
            fileMenu.add(item);
        }

        fileMenu.addSeparator();

        // Save
        item = buildSaveItem(fileMenu);
        // Save comes first, then the three save-as variants in the fixed order workbook, standard,
        // classic, then the cloud save.
        if (item != null) {
            fileMenu.add(item);
        }
        
        // MacSaveAsWorkbook
        item = buildMacSaveAsWorkbookItem(fileMenu);
        if (item != null) {
            fileMenu.add(item);
        }
        
        // MacSaveAsStandard
        item = buildMacSaveAsStandardItem(fileMenu);
        if (item != null) {
            fileMenu.add(item);
        }
        
        // MacSaveAsClassic
        item = buildMacSaveAsClassicItem(fileMenu);
        if (item != null) {
            fileMenu.add(item);
        }
        
        // Save to Cloud
        item = buildSaveToCloudItem(fileMenu);
        if (item != null) {
            fileMenu.add(item);
        }

        // Export As ->
        menu = new JMenu();
        // The Export As submenu sits between the save items and Send and is attached even if none
        // of its format items were built.
        buildExportAsMenu(menu);
        fileMenu.add(menu);

        // Send...
        item = buildSendItem(fileMenu);
        if (item != null) {
            fileMenu.add(item);
        }

        fileMenu.addSeparator();

        // Print Setup...
        item = buildPrintSetupItem(fileMenu);
        // Page setup comes before Print, matching the "shift meta P" and "meta P" pair set on the
        // two items.
        if (item != null) {
            fileMenu.add(item);
        }
        // Print
        item = buildPrintItem(fileMenu);
        if (item != null) {
            fileMenu.add(item);
        } 

        fileMenu.addSeparator();
        
        // Properties
        item = buildPropertiesItem(fileMenu);
        if (item != null) {
            fileMenu.add(item);
        } 
    }

    /**
     * Fills the New submenu with a leading separator and then the four workbook items in fixed
     * order; these are the only File.New.* commands placed on it.
     */
    private void buildNewMenu(JMenu menu) {
        menu.setText("Nuevo ");
        JMenuItem item = null;

        // Added before any item, so the separator is the first entry even when no item follows it.
        menu.addSeparator();

        // Workbook Document
        item = buildNewWorkbookDocumentItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Workbook Worksheet
        item = buildNewWorkbookWksItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Workbook Folder
        item = buildNewWorkbookFolderItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Workbook Maple Code
        item = buildNewWorkbookMplItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * Looks up the command with the two-argument getCommandProxy and asks it for a JMenuItem with
     * an empty label. It then connects the item to the command as its ActionListener, sets a
     * tooltip and calls addMenuListeners with the New submenu. Returns null if the lookup or the
     * item creation yields null, which buildNewMenu treats as "leave out".
     */
    private JMenuItem buildNewWorkbookDocumentItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
        
            if (command != null) {
                menuItem = command.createMenuItem("");

            if (menuItem != null) {
                // This call compiles because WmiCommand is an ActionListener; choosing the item
                // runs the command's actionPerformed.
                menuItem.addActionListener(command);
                // Repeats slot 1 of this command's resource array as a literal, so edits to one
                // belong in the other too.
                menuItem.setToolTipText("Crear una nueva hoja de cálculo basada en la plantilla de documento como parte del libro activo");

                // Runs last, after the listener and tooltip are in place, and receives the submenu
                // that will hold the item.
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same lookup, create and connect steps as the workbook document item, with the label taken
     * word for word from slot 0 of File.New.WorkbookWks.
     */
    private JMenuItem buildNewWorkbookWksItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);

        if (command != null) {
            menuItem = command.createMenuItem("Hoja de trabajo en el libro de trabajo");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                // This tooltip matches slot 1 of File.New.WorkbookWks.
                menuItem.setToolTipText("Crear una nueva hoja de cálculo en blanco como parte del libro activo");

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Builds the workbook folder item; a null from either the lookup or createMenuItem makes the
     * method return null.
     */
    private JMenuItem buildNewWorkbookFolderItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);

        if (command != null) {
            menuItem = command.createMenuItem("Carpeta en el libro de trabajo");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Crear una nueva carpeta como parte del libro activo");

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the attached-code item for the New submenu; its label and tooltip repeat slots 0 and
     * 1 of File.New.WorkbookMpl.
     */
    private JMenuItem buildNewWorkbookMplItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);

        if (command != null) {
            menuItem = command.createMenuItem("Código Maple adjunto");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Crear un nuevo adjunto de código Maple como parte del libro activo");

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Builds the Open item, and besides the listener and tooltip it installs the "meta O"
     * accelerator that slot 3 of File.Open also records.
     */
    private JMenuItem buildOpenItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Open", true);

        if (command != null) {
            menuItem = command.createMenuItem("Abrir... ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Abrir un archivo");
                
                // KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, and
                // setAccelerator(null) leaves the item without a shortcut, so a typo here fails
                // without any exception.
                KeyStroke accelerator = KeyStroke.getKeyStroke("meta O");
                menuItem.setAccelerator(accelerator);

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the cloud-open item with no accelerator; its text matches the array that both passes
     * of loadCommands apply.
     */
    private JMenuItem buildOpenCloudItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.OpenCloud", true);

        if (command != null) {
            menuItem = command.createMenuItem("Abrir desde la nube...");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Doble clic para abrir archivo");

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Lists ten recent-file slots looked up as File.Open_Recent.FileMRU1 to FileMRU10.
     * loadCommands registers none of these names, so each slot appears only if the registry
     * already holds a command under it. A separator, Restore Backup and Clear follow.
     */
    private void buildOpenRecentMenu(JMenu menu) {
        menu.setText("Abrir Reciente");
        JMenuItem item = null;

        // Recently used files
        item = buildFileMru1Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildFileMru2Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildFileMru3Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildFileMru4Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildFileMru5Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildFileMru6Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildFileMru7Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildFileMru8Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildFileMru9Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildFileMru10Item(menu);
        if (item != null) {
            menu.add(item);
        }
        // Added whatever the number of recent-file items, so Restore Backup and Clear are always
        // set off from the list above.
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
     * First recent-file slot: no tooltip or accelerator is set, and the label passed is the
     * placeholder "FileMRU1".
     */
    private JMenuItem buildFileMru1Item(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);

        if (command != null) {
            menuItem = command.createMenuItem("FileMRU1");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Second slot, built the same way, with its own command name and label.
     */
    private JMenuItem buildFileMru2Item(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);

        if (command != null) {
            menuItem = command.createMenuItem("FileMRU2");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Third slot; a missing command only drops this one item and leaves the other slots
     * unaffected.
     */
    private JMenuItem buildFileMru3Item(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);

        if (command != null) {
            menuItem = command.createMenuItem("FileMRU3");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fourth slot, with no tooltip or accelerator.
     */
    private JMenuItem buildFileMru4Item(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);

        if (command != null) {
            menuItem = command.createMenuItem("FileMRU4");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fifth slot, built the same way.
     */
    private JMenuItem buildFileMru5Item(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);

        if (command != null) {
            menuItem = command.createMenuItem("FileMRU5");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Sixth slot, built the same way.
     */
    private JMenuItem buildFileMru6Item(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);

        if (command != null) {
            menuItem = command.createMenuItem("FileMRU6");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Seventh slot, built the same way.
     */
    private JMenuItem buildFileMru7Item(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);

        if (command != null) {
            menuItem = command.createMenuItem("FileMRU7");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Eighth slot, built the same way.
     */
    private JMenuItem buildFileMru8Item(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);

        if (command != null) {
            menuItem = command.createMenuItem("FileMRU8");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Ninth slot, built the same way.
     */
    private JMenuItem buildFileMru9Item(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);

        if (command != null) {
            menuItem = command.createMenuItem("FileMRU9");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tenth and last slot; buildOpenRecentMenu adds nothing further to the list after it.
     */
    private JMenuItem buildFileMru10Item(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);

        if (command != null) {
            menuItem = command.createMenuItem("FileMRU10");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the restore item from the File.Open_Recent.RestoreBackup command that loadCommands
     * registers; no tooltip is set because slot 1 of its resources is null.
     */
    private JMenuItem buildRestoreBackupItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);

        if (command != null) {
            menuItem = command.createMenuItem("Restaurar copia de seguridad ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Finds the clear command under the name that the second pass of loadCommands uses. The item
     * appears only if that pass, or some other registration, put a command there.
     */
    private JMenuItem buildClearMruItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);

        if (command != null) {
            menuItem = command.createMenuItem("Borrar ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Builds Close Document with plain "meta W", the shorter shortcut of the two close items.
     */
    private JMenuItem buildCloseTabItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.CloseTab", true);

        if (command != null) {
            menuItem = command.createMenuItem("Cerrar Documento ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cerrar el documento actual");
                
                KeyStroke accelerator = KeyStroke.getKeyStroke("meta W");
                menuItem.setAccelerator(accelerator);

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds Close Window with "shift meta W", pairing with the CloseTab shortcut above.
     */
    private JMenuItem buildCloseItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Close", true);

        if (command != null) {
            menuItem = command.createMenuItem("Cerrar Ventana ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cerrar la ventana de trabajo actual");
                
                KeyStroke accelerator = KeyStroke.getKeyStroke("shift meta W");
                menuItem.setAccelerator(accelerator);

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds Save with "meta S"; its tooltip repeats slot 1 of File.Save.
     */
    private JMenuItem buildSaveItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Save", true);

        if (command != null) {
            menuItem = command.createMenuItem("Guardar ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Guardar el archivo activo");
                
                KeyStroke accelerator = KeyStroke.getKeyStroke("meta S");
                menuItem.setAccelerator(accelerator);

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Builds the save-as-workbook item with no tooltip or accelerator, matching the null slots 1
     * and 3 of its resources.
     */
    private JMenuItem buildMacSaveAsWorkbookItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.MacSaveAsWorkbook", true);

        if (command != null) {
            menuItem = command.createMenuItem("Guardar como libro de trabajo...");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the standard save-as item and installs "shift meta S", the one accelerator among the
     * three save-as variants.
     */
    private JMenuItem buildMacSaveAsStandardItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.MacSaveAsStandard", true);

        if (command != null) {
            menuItem = command.createMenuItem("Guardar Como Hoja de Trabajo...");

            if (menuItem != null) {
                menuItem.addActionListener(command);

                KeyStroke accelerator = KeyStroke.getKeyStroke("shift meta S");
                menuItem.setAccelerator(accelerator);

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Builds the classic save-as item, again without tooltip or shortcut.
     */
    private JMenuItem buildMacSaveAsClassicItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.MacSaveAsClassic", true);

        if (command != null) {
            menuItem = command.createMenuItem("Guardar Como Hoja de trabajo Clásica...");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Builds the cloud-save item; its tooltip is the slot 1 text shared by both passes of
     * loadCommands.
     */
    private JMenuItem buildSaveToCloudItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.SaveToCloud", true);

        if (command != null) {
            menuItem = command.createMenuItem("Guardar en la nube...");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Guardar hoja de trabajo activa en la nube");

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills Export As with nine format items in a fixed order, each one independently skipped if
     * its command is absent.
     */
    private void buildExportAsMenu(JMenu menu) {
        menu.setText("Exportar Como");
        JMenuItem item = null;

        // Standard
        item = buildExportAsStandardItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Classic
        item = buildExportAsClassicItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // HTML
        item = buildExportAsHtmlItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // LaTeX
        item = buildExportAsLatexItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Maplet
        item = buildExportAsMapletItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Maple Input
        item = buildExportAsMapleInputItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Maple Text
        item = buildExportAsMapleTextItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Plain Text
        item = buildExportAsPlainTextItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Maple TA
        item = buildExportAsMapleTaItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Standard-format export item; the label comes from slot 0 of File.ExportAs.Standard.
     */
    private JMenuItem buildExportAsStandardItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs.Standard", true);

        if (command != null) {
            menuItem = command.createMenuItem("Hoja de trabajo estándard");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Classic-format export item, built like the others with no tooltip or shortcut.
     */
    private JMenuItem buildExportAsClassicItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs.Classic", true);

        if (command != null) {
            menuItem = command.createMenuItem("Hoja de Trabajo de Maple Clásico");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * HTML export item.
     */
    private JMenuItem buildExportAsHtmlItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs.HTML", true);

        if (command != null) {
            menuItem = command.createMenuItem("HTML");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * LaTeX export item.
     */
    private JMenuItem buildExportAsLatexItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs.LaTeX", true);

        if (command != null) {
            menuItem = command.createMenuItem("LaTeX");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Maplet export item.
     */
    private JMenuItem buildExportAsMapletItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs.Maplet", true);

        if (command != null) {
            menuItem = command.createMenuItem("Maplet");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Maple input export item; its label text is the same as that of the Maple text item below.
     */
    private JMenuItem buildExportAsMapleInputItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs.MapleInput", true);

        if (command != null) {
            menuItem = command.createMenuItem("Texto Maple");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Maple text export item, labelled from slot 0 of File.ExportAs.MapleText.
     */
    private JMenuItem buildExportAsMapleTextItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs.MapleText", true);

        if (command != null) {
            menuItem = command.createMenuItem("Texto Maple");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Plain-text export item.
     */
    private JMenuItem buildExportAsPlainTextItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs.PlainText", true);

        if (command != null) {
            menuItem = command.createMenuItem("Texto Plano");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Last item of the Export As submenu.
     */
    private JMenuItem buildExportAsMapleTaItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs.MapleTA", true);

        if (command != null) {
            menuItem = command.createMenuItem("Maple T.A.");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Builds Send with a tooltip from slot 1 of File.Send and no accelerator.
     */
    private JMenuItem buildSendItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Send", true);

        if (command != null) {
            menuItem = command.createMenuItem("Enviar... ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Enviar la hoja de trabajo actual como un archivo adjunto de correo electrónico");

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds page setup with "shift meta P" but no tooltip, since slot 1 of File.Print_Setup is
     * null.
     */
    private JMenuItem buildPrintSetupItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Print_Setup", true);

        if (command != null) {
            menuItem = command.createMenuItem("Configurar Página... ");

            if (menuItem != null) {
            	menuItem.addActionListener(command);
            	
                KeyStroke accelerator = KeyStroke.getKeyStroke("shift meta P");
                menuItem.setAccelerator(accelerator);
            	
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds Print with "meta P" and the tooltip "Imprimir".
     */
    private JMenuItem buildPrintItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Print", true);

        if (command != null) {
            menuItem = command.createMenuItem("Imprimir... ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Imprimir");
                
                KeyStroke accelerator = KeyStroke.getKeyStroke("meta P");
                menuItem.setAccelerator(accelerator);

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the document-properties item; only the label is used, and the slot 5 text of
     * File.Properties is not applied to the item here.
     */
    private JMenuItem buildPropertiesItem(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Properties", true);

        if (command != null) {
            menuItem = command.createMenuItem("Propiedades del Documento...");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
}
