/*
 * Registers the File menu's commands with the shared WmiCommand registry, then builds the Swing
 * File menu, with its New and Recent Documents submenus, from those registered commands.
 * loadCommands turns auto-registration off, creates one WmiCommandProxy per command name, gives it
 * a thirteen-slot resource array and registers it explicitly. It then revisits five names to apply
 * resources again, and finally turns auto-registration back on. buildMenu looks each command up by
 * the same name strings, asks it for a JMenuItem, wires the command in as the item's action
 * listener and adds Swing mnemonics, accelerators and tooltips. The name strings are the only link
 * between the two halves, and an item whose lookup returns null is left out.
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
 * Declares no fields. All shared state lives in the static WmiCommand registry, which loadCommands
 * fills and which the private build methods read back by command name, so the two halves stay in
 * step only through matching name strings.
 */
public class FileMenuUnix_sv implements WmiMenuBuilder {
    
    /**
     * Registers every File command in source order. It reaches its end on every path it can take
     * and returns true there; nothing here returns false. Each proxy gets a fully qualified class
     * name string and the command name that later lookups use, so renaming a command means
     * changing both this entry and the matching getCommandProxy call in a builder.
     */
    public boolean loadCommands() {
        // Passes a message naming this method and file to WmiWorksheet.progress before any command
        // is created or registered.
        WmiWorksheet.progress("loadCommands in FileMenuUnix_sv.java"); //$NON-NLS-1$
        

        // cmd is reused for every command. Each value is handed to registerCommand, or stored in
        // the map, before cmd is reassigned, so the reuse never drops an earlier command.
        WmiCommand cmd;
        // Maps a command name to a command built directly rather than through WmiCommandProxy.
        // Only the WmiClearMruList instance created below is ever put in it, under its own getName
        // value. The map is raw-typed, which is why the lookups near the end need a WmiCommand
        // cast.
        HashMap hardcodedCommands = null;
        hardcodedCommands = new HashMap();
        // Auto-registration stays off for the whole body and is turned back on just before the
        // return. During that span a command reaches the registry only through the explicit
        // registerCommand calls. There is no finally block, so an exception thrown before the
        // re-enable leaves the flag false.
        WmiCommand.setAutoRegister(false);
    
        // Arguments, in the same layout for every proxy here: the class name, the command name
        // used by every later lookup, the string "Worksheet", 0, false, false, an integer that is
        // 0, 1 or 2 depending on the entry, 0, the shared ...resources.File name, null and true. A
        // new entry copied from a neighbour usually differs only in the name strings, that integer
        // and its resources.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Every resource array in this method has thirteen slots, and the tenth is always
        // "default". This entry fills the label, the second-slot text, the seventh-slot text and
        // the "NONE" and "FALSE" slots, and leaves the rest null.
        cmd.setResources(new String[] {"~Worksheet Mode", "Create a new blank worksheet", null, null, null, null, "Opening a new worksheet...", "NONE", null, "default", null, null, "FALSE"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // Same shape as the entry above; only the class name, command name and strings differ.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"~Document Mode", "Create a new worksheet based on the document template", null, null, null, null, "Opening a new document...", "NONE", null, "default", null, null, "FALSE"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // The four workbook commands registered from here are the ones buildNewMenu looks up.
        // Their labels carry no tilde, and the matching builders set no mnemonic; their second
        // slots match the tooltips those builders set.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Document in Workbook", "Create a new worksheet based on the document template as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Worksheet in Workbook", "Create a new blank worksheet as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Folder in Workbook", "Create a new folder as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Maple Code Attachment", "Create a new Maple Code Attachment as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // The first slot is null while the fourth holds "ctrl N", the same accelerator text format
        // the builders below pass to KeyStroke.getKeyStroke. The twelfth slot, "New", is filled
        // only in this entry.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {null, "Create a new file", "new", "ctrl N", null, null, null, "NONE", null, "default", null, "New", "FALSE"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"~Templates...", "Choose a task template on which to base a new document", null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // Mirrored by buildOpenItem: "~Open..." becomes the label "Open..." with mnemonic 'O',
        // "Open a file" becomes the tooltip, and "ctrl O" becomes the accelerator. The registry
        // copy and the Swing copy are written separately, so changing one without the other makes
        // them disagree.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"~Open...", "Open a file", "open", "ctrl O", null, null, "Select worksheet...", "NONE", "FALSE", "default", null, null, "FALSE"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // The same thirteen strings are applied again through the File.OpenCloud lookup near the
        // end of this method. Editing this text means editing both arrays.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Open from Cloud...", "Double click to open file", null, null, null, null, "Opening Cloud...", "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Open ~URL...", "Open a website or a worksheet on the web", "openurl", null, null, null, "Opening URL...", "NONE", "FALSE", "default", null, null, "FALSE"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // File.Close binds "shift ctrl F4" and File.CloseTab below binds plain "ctrl F4".
        // buildCloseWindowItem and buildCloseDocumentItem set the same pairs, so the two
        // keystrokes stay distinct only as long as the Shift modifier is kept here and there.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Close ~Window", "Close the current worksheet window", null, "shift ctrl F4", null, null, "Closing window...", "NONE", null, "default", null, null, "FALSE"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"~Close Document", "Close the current Document", null, "ctrl F4", null, null, "Closing tab...", "NONE", "FALSE", "default", null, null, "FALSE"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // Carries no label, tooltip or accelerator text; only the "NONE", "FALSE", "default" and
        // final "FALSE" slots are set.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {null, null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, "FALSE"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // From here the integer in the seventh constructor position is 2 rather than 0, and the
        // eighth resource slot reads "WRITE" rather than "NONE". Both are passed through
        // unchanged; the builders below do not read them.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"~Save", "Save the active file", "save", "ctrl S", null, null, "Saving Worksheet...", "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // No accelerator text is given in the fourth slot, and buildSaveAsItem sets none either.
        // The tilde before 'A' matches the mnemonic that builder sets.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Save ~As...", "Save the active worksheet to a new file", null, null, null, null, "Saving Worksheet...", "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // Also re-applied through the File.SaveToCloud lookup near the end, with an identical
        // array; both copies have to change together.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Save To Cloud...", "Save the active worksheet to Cloud", null, null, null, null, "Saving Worksheet...", "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"~Export As...", "Export the worksheet to an alternate format", null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // Uses 1 in the seventh position and leaves the eighth slot null. This differs from the
        // neighbouring export command, which has 2 and "WRITE".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"~Export Code...", "Export code to a text file", null, null, null, null, null, null, null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // The same strings are applied again through the File.ImportCode lookup further down.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode", "File.ImportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Import Code...", "Import code from a text file at the current cursor position.", null, null, null, null, null, null, null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Sen~d...", "Send the current worksheet as an email attachment", "send", null, null, null, "Sending Worksheet...", "READ", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // "E~xit" and "alt F4" match the mnemonic 'x' and the accelerator set by buildExitItem.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"E~xit", null, null, "alt F4", null, null, null, "NONE", null, "default", null, null, "FALSE"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // Its name shares the File.Open_Recent prefix with the ten MRU names and ClearMRU, and
        // buildRecentDocumentsMenu is where its item is added.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"~Restore Backup", null, null, null, null, null, null, "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // The save-as variants here and the ExportAs entries after them are registered
        // unconditionally; nothing in this method branches on the platform.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Save As Classic Worksheet...", null, null, null, null, null, "Saving Worksheet...", "READ", "FALSE", "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Save As Worksheet...", null, null, null, null, null, "Saving Worksheet...", "WRITE", "FALSE", "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Save As Workbook...", null, null, null, null, null, "Saving Workbook...", "READ", "FALSE", "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // The '$' splits an enclosing class from its nested class, the binary-name form of a
        // nested class name. The ten File.ExportAs.* entries from here share that enclosing class
        // and differ only in the nested class, the command name and the label.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Standard Worksheet", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Classic Worksheet", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"HTML", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"LaTeX", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Maple Input", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Maplet", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Maple Text", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Plain Text", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"RTF", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Maple T.A.", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // Mirrored in buildPrintItem: "~Print..." gives 'P', and "ctrl P" becomes the accelerator.
        // Unlike the save entries, the seventh argument stays 0 and the eighth slot is "NONE".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"~Print...", "Print", "print", "ctrl P", null, null, "Printing Worksheet...", "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Print Pre~view...", "Print Preview", "printpreview", null, null, null, "Preview Worksheet...", "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // "Pa~ge Setup..." puts the tilde before a lowercase 'g', and buildPageSetupItem passes
        // the same lowercase character to setMnemonic.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Pa~ge Setup...", null, null, null, null, null, "Configuring Page Layout...", "READ", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // Has no label, tooltip or accelerator. Only the seventh-slot text and the "READ", "FALSE"
        // and "default" slots are set.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {null, null, null, null, null, null, "Autosaving Worksheet...", "READ", "FALSE", "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // The four FollowHL entries fill the sixth slot, which the other File commands leave null
        // except File.Properties. Two of them share the label "Follow", so they differ only by
        // command name and second-slot text.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Follow", "Follow Hyperlink", null, null, null, "Follow Hyperlink", null, "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Follow", "Open Hyperlink in this window", null, null, null, "Open Hyperlink", null, "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Open in New Window", "Open Hyperlink in New Window", null, null, null, "Open Hyperlink", null, "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Open in New Tab", "Open Hyperlink in New Tab", null, null, null, "Open Hyperlink", null, "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // Built directly as WmiFileMruList.WmiClearMruList rather than through a proxy, and not
        // registered here. It is stored in the local map under whatever getName returns. Its
        // resources and registration come later, in the "File.Open_Recent.ClearMRU" block, which
        // takes it from the map only if that is the name getName returned.
        cmd = new WmiFileMruList.WmiClearMruList();
        hardcodedCommands.put(cmd.getName(), cmd);
    
        // Mirrored by buildDocPropertiesItem, which sets no mnemonic because the label has no
        // tilde. That builder sets no tooltip either, matching the null second slot; the
        // sixth-slot text is not used there.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Document Properties...", null, null, null, null, "Edit Document Properties", null, null, null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // Every slot but the tenth "default" is null, so no label, tooltip or accelerator text
        // goes with this command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        WmiCommand.registerCommand(cmd);
    
        // The five blocks below follow one pattern. Each looks the name up in the local map first
        // and sets name to true on a hit. Otherwise it falls back to WmiCommand.getCommandProxy
        // and sets name to false. Resources are applied either way, but registerCommand runs only
        // for a map hit, because a command taken from the map has not yet been handed to
        // registerCommand in this method.
        WmiCommand rc;
        boolean name;
        // The map holds one entry, keyed by WmiClearMruList's getName, so this finds something
        // only if that name is "File.OpenCloud". Otherwise the command comes from WmiCommand.
        rc = (WmiCommand)hardcodedCommands.get("File.OpenCloud"); //$NON-NLS-1$
        name = true;
        // A fallback clears name, so a command obtained from WmiCommand is not passed to
        // registerCommand a second time.
        if (rc == null) {
            rc = WmiCommand.getCommandProxy("File.OpenCloud"); //$NON-NLS-1$
            name = false;
        }
        // A null here means neither the map nor WmiCommand returned a command for the name. The
        // block is then skipped without an error and the method goes on.
        if (rc != null) {
            // These strings are identical to the creation-time array for File.OpenCloud above.
            rc.setResources(new String[] {"Open from Cloud...", "Double click to open file", null, null, null, null, "Opening Cloud...", "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            if (name) {
                WmiCommand.registerCommand(rc);
            }
        }
    
        // Same pattern for File.SaveToCloud. The applied array again matches the one given when
        // the command was created.
        rc = (WmiCommand)hardcodedCommands.get("File.SaveToCloud"); //$NON-NLS-1$
        name = true;
        if (rc == null) {
            rc = WmiCommand.getCommandProxy("File.SaveToCloud"); //$NON-NLS-1$
            name = false;
        }
        if (rc != null) {
            rc.setResources(new String[] {"Save To Cloud...", "Save the active worksheet to Cloud", null, null, null, null, "Saving Worksheet...", "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            if (name) {
                WmiCommand.registerCommand(rc);
            }
        }
    
        // No command named File.ExportAs.PDF is created in this method, unlike the ten other
        // ExportAs entries. The "PDF" resources land only if the map or getCommandProxy returns
        // one; otherwise the block does nothing. Its eighth slot is null rather than the "WRITE"
        // the other ExportAs entries use.
        rc = (WmiCommand)hardcodedCommands.get("File.ExportAs.PDF"); //$NON-NLS-1$
        name = true;
        if (rc == null) {
            rc = WmiCommand.getCommandProxy("File.ExportAs.PDF"); //$NON-NLS-1$
            name = false;
        }
        if (rc != null) {
            rc.setResources(new String[] {"PDF", null, null, null, null, null, "Exporting Worksheet...", null, null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            if (name) {
                WmiCommand.registerCommand(rc);
            }
        }
    
        // Same pattern for File.ImportCode, with the array it was created with.
        rc = (WmiCommand)hardcodedCommands.get("File.ImportCode"); //$NON-NLS-1$
        name = true;
        if (rc == null) {
            rc = WmiCommand.getCommandProxy("File.ImportCode"); //$NON-NLS-1$
            name = false;
        }
        if (rc != null) {
            rc.setResources(new String[] {"Import Code...", "Import code from a text file at the current cursor position.", null, null, null, null, null, null, null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            if (name) {
                WmiCommand.registerCommand(rc);
            }
        }
    
        // The one name the map may answer. If WmiClearMruList's getName equals
        // "File.Open_Recent.ClearMRU", the instance stored earlier gets the "~Clear" resources and
        // is registered here for the first time. "~Clear" matches the label "Clear" and mnemonic
        // 'C' used by buildClearMruItem.
        rc = (WmiCommand)hardcodedCommands.get("File.Open_Recent.ClearMRU"); //$NON-NLS-1$
        name = true;
        if (rc == null) {
            rc = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU"); //$NON-NLS-1$
            name = false;
        }
        if (rc != null) {
            rc.setResources(new String[] {"~Clear", null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            if (name) {
                WmiCommand.registerCommand(rc);
            }
        }
    
        // Re-enabled only after the five blocks, so for a map hit the registerCommand call inside
        // its block is the only way it reaches the registry in this method.
        WmiCommand.setAutoRegister(true);
        
        return true;
    }

    /**
     * Builder entry point: fills the given menu in place. Every item is found by command name, so
     * the items depend on commands registered under those names, which loadCommands does. An item
     * whose lookup returns null is left out, while the two submenus and the separators are added
     * regardless.
     */
    public void buildMenu(JMenu menu) {
        buildFileMenu(menu);
    }
    
   /**
    * Sets the title and the 'F' mnemonic, then appends in a fixed order. The order runs: New
    * submenu, the open items, the close items, save/save-as/cloud/export/send, Recent Documents,
    * the print items, Document Properties and Exit, with six separators between the groups. Every
    * item call is guarded so a null never reaches JMenu.add. The separators are unconditional, so
    * if a whole group is missing, two separators end up next to each other.
    */
   private void buildFileMenu(JMenu fileMenu) {
        fileMenu.setText("File");
           fileMenu.setMnemonic('F');
       // The submenu is created here, filled by buildNewMenu, then added; it is added even when
       // none of its four items could be built.
       JMenu new__Menu__76 = new JMenu();
        buildNewMenu(new__Menu__76);
        fileMenu.add(new__Menu__76);
               // Each builder receives the parent only to pass it to addMenuListeners and never
               // adds the item itself; adding, and the null check, stay here. The mnemonics used
               // in this menu are O, C, W, S, A, E, d, m, P, v, g and x, plus N on the submenu,
               // with no letter repeated.
               JMenuItem open__Item__77 = buildOpenItem(fileMenu);
        if (open__Item__77 != null) {
            fileMenu.add(open__Item__77);
        }
               JMenuItem open___from___Cloud__Item__78 = buildOpenCloudItem(fileMenu);
        if (open___from___Cloud__Item__78 != null) {
            fileMenu.add(open___from___Cloud__Item__78);
        }
        // Closes the open group; the close-document and close-window items follow.
        fileMenu.addSeparator();
               JMenuItem close___Document__Item__79 = buildCloseDocumentItem(fileMenu);
        if (close___Document__Item__79 != null) {
            fileMenu.add(close___Document__Item__79);
        }
               JMenuItem close___Window__Item__80 = buildCloseWindowItem(fileMenu);
        if (close___Window__Item__80 != null) {
            fileMenu.add(close___Window__Item__80);
        }
        // Separates the close items from the save, export and send group.
        fileMenu.addSeparator();
               JMenuItem save__Item__81 = buildSaveItem(fileMenu);
        if (save__Item__81 != null) {
            fileMenu.add(save__Item__81);
        }
               JMenuItem save___as__Item__82 = buildSaveAsItem(fileMenu);
        if (save___as__Item__82 != null) {
            fileMenu.add(save___as__Item__82);
        }
               JMenuItem save___to___Cloud__Item__83 = buildSaveToCloudItem(fileMenu);
        if (save___to___Cloud__Item__83 != null) {
            fileMenu.add(save___to___Cloud__Item__83);
        }
               JMenuItem export___as__Item__84 = buildExportAsItem(fileMenu);
        if (export___as__Item__84 != null) {
            fileMenu.add(export___as__Item__84);
        }
               JMenuItem send__Item__85 = buildSendItem(fileMenu);
        if (send__Item__85 != null) {
            fileMenu.add(send__Item__85);
        }
        fileMenu.addSeparator();
       // Built and added the same way as New: always present, and filled with whichever MRU,
       // backup and clear items could be built.
       JMenu recent___Documents__Menu__86 = new JMenu();
        buildRecentDocumentsMenu(recent___Documents__Menu__86);
        fileMenu.add(recent___Documents__Menu__86);
        // Second of the two separators that enclose the Recent Documents submenu.
        fileMenu.addSeparator();
               JMenuItem print__Item__87 = buildPrintItem(fileMenu);
        if (print__Item__87 != null) {
            fileMenu.add(print__Item__87);
        }
               JMenuItem print___Preview__Item__88 = buildPrintPreviewItem(fileMenu);
        if (print___Preview__Item__88 != null) {
            fileMenu.add(print___Preview__Item__88);
        }
               JMenuItem page___Setup__Item__89 = buildPageSetupItem(fileMenu);
        if (page___Setup__Item__89 != null) {
            fileMenu.add(page___Setup__Item__89);
        }
        // Puts Document Properties in a group of its own, between printing and Exit.
        fileMenu.addSeparator();
               JMenuItem document___Properties__Item__90 = buildDocPropertiesItem(fileMenu);
        if (document___Properties__Item__90 != null) {
            fileMenu.add(document___Properties__Item__90);
        }
        fileMenu.addSeparator();
               // Exit is appended last, after the final separator.
               JMenuItem exit__Item__91 = buildExitItem(fileMenu);
        if (exit__Item__91 != null) {
            fileMenu.add(exit__Item__91);
        }
       }

   /**
    * Sets the text and the 'N' mnemonic, then adds the four workbook items in order: document,
    * worksheet, folder, code attachment. None of the four builders sets a mnemonic or accelerator,
    * which matches the tilde-free labels registered in loadCommands.
    */
   private void buildNewMenu(JMenu new__Menu__76) {
        new__Menu__76.setText("New");
           new__Menu__76.setMnemonic('N');
        // Added before any item, so the separator sits at the top of the submenu, above the
        // workbook items.
        new__Menu__76.addSeparator();
               JMenuItem document___in___Workbook__Item__77 = buildWorkbookDocumentItem(new__Menu__76);
        if (document___in___Workbook__Item__77 != null) {
            new__Menu__76.add(document___in___Workbook__Item__77);
        }
               JMenuItem worksheet___in___Workbook__Item__78 = buildWorkbookWorksheetItem(new__Menu__76);
        if (worksheet___in___Workbook__Item__78 != null) {
            new__Menu__76.add(worksheet___in___Workbook__Item__78);
        }
               JMenuItem folder___in___Workbook__Item__79 = buildWorkbookFolderItem(new__Menu__76);
        if (folder___in___Workbook__Item__79 != null) {
            new__Menu__76.add(folder___in___Workbook__Item__79);
        }
               JMenuItem maple___Code___Attachment__Item__80 = buildWorkbookCodeItem(new__Menu__76);
        if (maple___Code___Attachment__Item__80 != null) {
            new__Menu__76.add(maple___Code___Attachment__Item__80);
        }
       }

   /**
    * Every item builder here follows this pattern. It fetches the command with
    * getCommandProxy(name, true) and asks it for a JMenuItem carrying the label. It then makes the
    * command the item's ActionListener, sets any tooltip, mnemonic or accelerator, and finally
    * hands parent and item to addMenuListeners. If the lookup or createMenuItem returns null, null
    * is returned and the caller skips the item.
    */
   private JMenuItem buildWorkbookDocumentItem(JMenu new__Menu__76) {
        JMenuItem document___in___Workbook__Item__77 = null;
        WmiCommand document___in___Workbook__Cmd__77 = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
        if (document___in___Workbook__Cmd__77 != null) {
            // The label is a separate copy of the first resource slot given to
            // File.New.WorkbookDocument in loadCommands; neither is derived from the other.
            document___in___Workbook__Item__77 = document___in___Workbook__Cmd__77.createMenuItem("Document in Workbook");
            if (document___in___Workbook__Item__77 != null) {
                // The command object itself is the listener, so a click goes straight to the
                // command returned by the lookup.
                document___in___Workbook__Item__77.addActionListener(document___in___Workbook__Cmd__77);
                document___in___Workbook__Item__77.setToolTipText("Create a new worksheet based on the document template as part of the active workbook");
                // Runs only after the item is built and configured, so addMenuListeners receives a
                // finished item together with its parent menu.
                document___in___Workbook__Cmd__77.addMenuListeners(new__Menu__76, document___in___Workbook__Item__77);
            }
        }
        return document___in___Workbook__Item__77;
       }

   /**
    * Same steps as buildWorkbookDocumentItem for File.New.WorkbookWks; only the name, label and
    * tooltip differ.
    */
   private JMenuItem buildWorkbookWorksheetItem(JMenu new__Menu__76) {
        JMenuItem worksheet___in___Workbook__Item__78 = null;
        WmiCommand worksheet___in___Workbook__Cmd__78 = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
        if (worksheet___in___Workbook__Cmd__78 != null) {
            worksheet___in___Workbook__Item__78 = worksheet___in___Workbook__Cmd__78.createMenuItem("Worksheet in Workbook");
            if (worksheet___in___Workbook__Item__78 != null) {
                worksheet___in___Workbook__Item__78.addActionListener(worksheet___in___Workbook__Cmd__78);
                worksheet___in___Workbook__Item__78.setToolTipText("Create a new blank worksheet as part of the active workbook");
                worksheet___in___Workbook__Cmd__78.addMenuListeners(new__Menu__76, worksheet___in___Workbook__Item__78);
            }
        }
        return worksheet___in___Workbook__Item__78;
       }

   /**
    * Same steps for File.New.WorkbookFolder; the tooltip repeats its second resource slot.
    */
   private JMenuItem buildWorkbookFolderItem(JMenu new__Menu__76) {
        JMenuItem folder___in___Workbook__Item__79 = null;
        WmiCommand folder___in___Workbook__Cmd__79 = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
        if (folder___in___Workbook__Cmd__79 != null) {
            folder___in___Workbook__Item__79 = folder___in___Workbook__Cmd__79.createMenuItem("Folder in Workbook");
            if (folder___in___Workbook__Item__79 != null) {
                folder___in___Workbook__Item__79.addActionListener(folder___in___Workbook__Cmd__79);
                folder___in___Workbook__Item__79.setToolTipText("Create a new folder as part of the active workbook");
                folder___in___Workbook__Cmd__79.addMenuListeners(new__Menu__76, folder___in___Workbook__Item__79);
            }
        }
        return folder___in___Workbook__Item__79;
       }

   /**
    * Same steps for File.New.WorkbookMpl, the last of the four workbook items in the New submenu.
    */
   private JMenuItem buildWorkbookCodeItem(JMenu new__Menu__76) {
        JMenuItem maple___Code___Attachment__Item__80 = null;
        WmiCommand maple___Code___Attachment__Cmd__80 = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
        if (maple___Code___Attachment__Cmd__80 != null) {
            maple___Code___Attachment__Item__80 = maple___Code___Attachment__Cmd__80.createMenuItem("Maple Code Attachment");
            if (maple___Code___Attachment__Item__80 != null) {
                maple___Code___Attachment__Item__80.addActionListener(maple___Code___Attachment__Cmd__80);
                maple___Code___Attachment__Item__80.setToolTipText("Create a new Maple Code Attachment as part of the active workbook");
                maple___Code___Attachment__Cmd__80.addMenuListeners(new__Menu__76, maple___Code___Attachment__Item__80);
            }
        }
        return maple___Code___Attachment__Item__80;
       }

   /**
    * Adds a mnemonic and an accelerator to the common pattern, both matching loadCommands'
    * File.Open array: the tilde in "~Open..." comes before 'O', and the fourth slot holds "ctrl
    * O".
    */
   private JMenuItem buildOpenItem(JMenu fileMenu) {
        JMenuItem open__Item__77 = null;
        WmiCommand open__Cmd__77 = WmiCommand.getCommandProxy("File.Open", true);
        if (open__Cmd__77 != null) {
            open__Item__77 = open__Cmd__77.createMenuItem("Open...");
            if (open__Item__77 != null) {
                open__Item__77.addActionListener(open__Cmd__77);
                open__Item__77.setToolTipText("Open a file");
                open__Item__77.setMnemonic('O');
        // KeyStroke.getKeyStroke(String) reads modifiers and then a key name, so "ctrl O" gives
        // the O key with the Control mask. A string it cannot parse yields null, and
        // setAccelerator(null) leaves the item without an accelerator.
        open__Item__77.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
                open__Cmd__77.addMenuListeners(fileMenu, open__Item__77);
            }
        }
        return open__Item__77;
       }

   /**
    * Sets no mnemonic and no accelerator, matching the tilde-free label and the null fourth slot.
    * The tooltip repeats the second slot, "Double click to open file".
    */
   private JMenuItem buildOpenCloudItem(JMenu fileMenu) {
        JMenuItem open___from___Cloud__Item__78 = null;
        WmiCommand open___from___Cloud__Cmd__78 = WmiCommand.getCommandProxy("File.OpenCloud", true);
        if (open___from___Cloud__Cmd__78 != null) {
            open___from___Cloud__Item__78 = open___from___Cloud__Cmd__78.createMenuItem("Open from Cloud...");
            if (open___from___Cloud__Item__78 != null) {
                open___from___Cloud__Item__78.addActionListener(open___from___Cloud__Cmd__78);
                open___from___Cloud__Item__78.setToolTipText("Double click to open file");
                open___from___Cloud__Cmd__78.addMenuListeners(fileMenu, open___from___Cloud__Item__78);
            }
        }
        return open___from___Cloud__Item__78;
       }

   /**
    * Looks up File.CloseTab even though the item reads "Close Document". 'C' and "ctrl F4" come
    * from "~Close Document" and the fourth slot of that command.
    */
   private JMenuItem buildCloseDocumentItem(JMenu fileMenu) {
        JMenuItem close___Document__Item__79 = null;
        WmiCommand close___Document__Cmd__79 = WmiCommand.getCommandProxy("File.CloseTab", true);
        if (close___Document__Cmd__79 != null) {
            close___Document__Item__79 = close___Document__Cmd__79.createMenuItem("Close Document");
            if (close___Document__Item__79 != null) {
                close___Document__Item__79.addActionListener(close___Document__Cmd__79);
                close___Document__Item__79.setToolTipText("Close the current Document");
                close___Document__Item__79.setMnemonic('C');
        close___Document__Item__79.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));
                close___Document__Cmd__79.addMenuListeners(fileMenu, close___Document__Item__79);
            }
        }
        return close___Document__Item__79;
       }

   /**
    * Looks up File.Close for the "Close Window" item; 'W' comes from "Close ~Window".
    */
   private JMenuItem buildCloseWindowItem(JMenu fileMenu) {
        JMenuItem close___Window__Item__80 = null;
        WmiCommand close___Window__Cmd__80 = WmiCommand.getCommandProxy("File.Close", true);
        if (close___Window__Cmd__80 != null) {
            close___Window__Item__80 = close___Window__Cmd__80.createMenuItem("Close Window");
            if (close___Window__Item__80 != null) {
                close___Window__Item__80.addActionListener(close___Window__Cmd__80);
                close___Window__Item__80.setToolTipText("Close the current worksheet window");
                close___Window__Item__80.setMnemonic('W');
        // Parses to F4 with both Shift and Control, which differs from the Close Document
        // accelerator only by Shift.
        close___Window__Item__80.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));
                close___Window__Cmd__80.addMenuListeners(fileMenu, close___Window__Item__80);
            }
        }
        return close___Window__Item__80;
       }

   /**
    * 'S' and "ctrl S" match "~Save" and the fourth slot registered for File.Save.
    */
   private JMenuItem buildSaveItem(JMenu fileMenu) {
        JMenuItem save__Item__81 = null;
        WmiCommand save__Cmd__81 = WmiCommand.getCommandProxy("File.Save", true);
        if (save__Cmd__81 != null) {
            save__Item__81 = save__Cmd__81.createMenuItem("Save");
            if (save__Item__81 != null) {
                save__Item__81.addActionListener(save__Cmd__81);
                save__Item__81.setToolTipText("Save the active file");
                save__Item__81.setMnemonic('S');
        save__Item__81.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
                save__Cmd__81.addMenuListeners(fileMenu, save__Item__81);
            }
        }
        return save__Item__81;
       }

   /**
    * Sets mnemonic 'A' from "Save ~As..." but no accelerator, since the File.SaveAs array leaves
    * its fourth slot null.
    */
   private JMenuItem buildSaveAsItem(JMenu fileMenu) {
        JMenuItem save___as__Item__82 = null;
        WmiCommand save___as__Cmd__82 = WmiCommand.getCommandProxy("File.SaveAs", true);
        if (save___as__Cmd__82 != null) {
            save___as__Item__82 = save___as__Cmd__82.createMenuItem("Save As...");
            if (save___as__Item__82 != null) {
                save___as__Item__82.addActionListener(save___as__Cmd__82);
                save___as__Item__82.setToolTipText("Save the active worksheet to a new file");
                save___as__Item__82.setMnemonic('A');
                save___as__Cmd__82.addMenuListeners(fileMenu, save___as__Item__82);
            }
        }
        return save___as__Item__82;
       }

   /**
    * No mnemonic and no accelerator, matching the tilde-free "Save To Cloud..." label and its null
    * fourth slot.
    */
   private JMenuItem buildSaveToCloudItem(JMenu fileMenu) {
        JMenuItem save___to___Cloud__Item__83 = null;
        WmiCommand save___to___Cloud__Cmd__83 = WmiCommand.getCommandProxy("File.SaveToCloud", true);
        if (save___to___Cloud__Cmd__83 != null) {
            save___to___Cloud__Item__83 = save___to___Cloud__Cmd__83.createMenuItem("Save To Cloud...");
            if (save___to___Cloud__Item__83 != null) {
                save___to___Cloud__Item__83.addActionListener(save___to___Cloud__Cmd__83);
                save___to___Cloud__Item__83.setToolTipText("Save the active worksheet to Cloud");
                save___to___Cloud__Cmd__83.addMenuListeners(fileMenu, save___to___Cloud__Item__83);
            }
        }
        return save___to___Cloud__Item__83;
       }

   /**
    * 'E' matches "~Export As...". The item is tied to the single File.ExportAs command.
    */
   private JMenuItem buildExportAsItem(JMenu fileMenu) {
        JMenuItem export___as__Item__84 = null;
        WmiCommand export___as__Cmd__84 = WmiCommand.getCommandProxy("File.ExportAs", true);
        if (export___as__Cmd__84 != null) {
            export___as__Item__84 = export___as__Cmd__84.createMenuItem("Export As...");
            if (export___as__Item__84 != null) {
                export___as__Item__84.addActionListener(export___as__Cmd__84);
                export___as__Item__84.setToolTipText("Export the worksheet to an alternate format");
                export___as__Item__84.setMnemonic('E');
                export___as__Cmd__84.addMenuListeners(fileMenu, export___as__Item__84);
            }
        }
        return export___as__Item__84;
       }

   /**
    * setMnemonic(char) maps 'a' to 'z' to the uppercase key code, so 'd' binds the D key. Swing
    * underlines the first occurrence of that letter regardless of case, which in "Send..." is the
    * character after "Sen", the position marked by "Sen~d".
    */
   private JMenuItem buildSendItem(JMenu fileMenu) {
        JMenuItem send__Item__85 = null;
        WmiCommand send__Cmd__85 = WmiCommand.getCommandProxy("File.Send", true);
        if (send__Cmd__85 != null) {
            send__Item__85 = send__Cmd__85.createMenuItem("Send...");
            if (send__Item__85 != null) {
                send__Item__85.addActionListener(send__Cmd__85);
                send__Item__85.setToolTipText("Send the current worksheet as an email attachment");
                send__Item__85.setMnemonic('d');
                send__Cmd__85.addMenuListeners(fileMenu, send__Item__85);
            }
        }
        return send__Item__85;
       }

   /**
    * Sets the text and mnemonic 'm' (the M key), then adds up to ten MRU items in slot order, a
    * separator, Restore Backup and Clear. Each MRU builder may return null on its own, so only the
    * slots whose commands are found appear, still in order. The separator is added even when all
    * ten are missing.
    */
   private void buildRecentDocumentsMenu(JMenu recent___Documents__Menu__86) {
        recent___Documents__Menu__86.setText("Recent Documents");
           recent___Documents__Menu__86.setMnemonic('m');
               JMenuItem mru1__Item__87 = buildMruItem1(recent___Documents__Menu__86);
        if (mru1__Item__87 != null) {
            recent___Documents__Menu__86.add(mru1__Item__87);
        }
               JMenuItem mru2__Item__88 = buildMruItem2(recent___Documents__Menu__86);
        if (mru2__Item__88 != null) {
            recent___Documents__Menu__86.add(mru2__Item__88);
        }
               JMenuItem mru3__Item__89 = buildMruItem3(recent___Documents__Menu__86);
        if (mru3__Item__89 != null) {
            recent___Documents__Menu__86.add(mru3__Item__89);
        }
               JMenuItem mru4__Item__90 = buildMruItem4(recent___Documents__Menu__86);
        if (mru4__Item__90 != null) {
            recent___Documents__Menu__86.add(mru4__Item__90);
        }
               JMenuItem mru5__Item__91 = buildMruItem5(recent___Documents__Menu__86);
        if (mru5__Item__91 != null) {
            recent___Documents__Menu__86.add(mru5__Item__91);
        }
               JMenuItem mru6__Item__92 = buildMruItem6(recent___Documents__Menu__86);
        if (mru6__Item__92 != null) {
            recent___Documents__Menu__86.add(mru6__Item__92);
        }
               JMenuItem mru7__Item__93 = buildMruItem7(recent___Documents__Menu__86);
        if (mru7__Item__93 != null) {
            recent___Documents__Menu__86.add(mru7__Item__93);
        }
               JMenuItem mru8__Item__94 = buildMruItem8(recent___Documents__Menu__86);
        if (mru8__Item__94 != null) {
            recent___Documents__Menu__86.add(mru8__Item__94);
        }
               JMenuItem mru9__Item__95 = buildMruItem9(recent___Documents__Menu__86);
        if (mru9__Item__95 != null) {
            recent___Documents__Menu__86.add(mru9__Item__95);
        }
               JMenuItem mru10__Item__96 = buildMruItem10(recent___Documents__Menu__86);
        if (mru10__Item__96 != null) {
            recent___Documents__Menu__86.add(mru10__Item__96);
        }
        recent___Documents__Menu__86.addSeparator();
               JMenuItem restore___Backup__Item__97 = buildRestoreBackupItem(recent___Documents__Menu__86);
        if (restore___Backup__Item__97 != null) {
            recent___Documents__Menu__86.add(restore___Backup__Item__97);
        }
               JMenuItem clear__Item__98 = buildClearMruItem(recent___Documents__Menu__86);
        if (clear__Item__98 != null) {
            recent___Documents__Menu__86.add(clear__Item__98);
        }
       }

   /**
    * MRU builders set no tooltip, mnemonic or accelerator, and pass the literal "FileMRU1" as the
    * label. loadCommands registers no command named File.Open_Recent.FileMRU1, so this item
    * appears only when the lookup returns a command registered under that name.
    */
   private JMenuItem buildMruItem1(JMenu recent___Documents__Menu__86) {
        JMenuItem mru1__Item__87 = null;
        WmiCommand mru1__Cmd__87 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
        if (mru1__Cmd__87 != null) {
            mru1__Item__87 = mru1__Cmd__87.createMenuItem("FileMRU1");
            if (mru1__Item__87 != null) {
                mru1__Item__87.addActionListener(mru1__Cmd__87);
                mru1__Cmd__87.addMenuListeners(recent___Documents__Menu__86, mru1__Item__87);
            }
        }
        return mru1__Item__87;
       }

   /**
    * Slot 2; the same steps as buildMruItem1 with the number changed in the command name and the
    * label.
    */
   private JMenuItem buildMruItem2(JMenu recent___Documents__Menu__86) {
        JMenuItem mru2__Item__88 = null;
        WmiCommand mru2__Cmd__88 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
        if (mru2__Cmd__88 != null) {
            mru2__Item__88 = mru2__Cmd__88.createMenuItem("FileMRU2");
            if (mru2__Item__88 != null) {
                mru2__Item__88.addActionListener(mru2__Cmd__88);
                mru2__Cmd__88.addMenuListeners(recent___Documents__Menu__86, mru2__Item__88);
            }
        }
        return mru2__Item__88;
       }

   /**
    * Slot 3; the number in the command name and the label must stay equal, because nothing derives
    * one from the other.
    */
   private JMenuItem buildMruItem3(JMenu recent___Documents__Menu__86) {
        JMenuItem mru3__Item__89 = null;
        WmiCommand mru3__Cmd__89 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
        if (mru3__Cmd__89 != null) {
            mru3__Item__89 = mru3__Cmd__89.createMenuItem("FileMRU3");
            if (mru3__Item__89 != null) {
                mru3__Item__89.addActionListener(mru3__Cmd__89);
                mru3__Cmd__89.addMenuListeners(recent___Documents__Menu__86, mru3__Item__89);
            }
        }
        return mru3__Item__89;
       }

   /**
    * Slot 4, built like the other MRU slots.
    */
   private JMenuItem buildMruItem4(JMenu recent___Documents__Menu__86) {
        JMenuItem mru4__Item__90 = null;
        WmiCommand mru4__Cmd__90 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
        if (mru4__Cmd__90 != null) {
            mru4__Item__90 = mru4__Cmd__90.createMenuItem("FileMRU4");
            if (mru4__Item__90 != null) {
                mru4__Item__90.addActionListener(mru4__Cmd__90);
                mru4__Cmd__90.addMenuListeners(recent___Documents__Menu__86, mru4__Item__90);
            }
        }
        return mru4__Item__90;
       }

   /**
    * Slot 5, built like the other MRU slots; it returns null when File.Open_Recent.FileMRU5 is not
    * found.
    */
   private JMenuItem buildMruItem5(JMenu recent___Documents__Menu__86) {
        JMenuItem mru5__Item__91 = null;
        WmiCommand mru5__Cmd__91 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
        if (mru5__Cmd__91 != null) {
            mru5__Item__91 = mru5__Cmd__91.createMenuItem("FileMRU5");
            if (mru5__Item__91 != null) {
                mru5__Item__91.addActionListener(mru5__Cmd__91);
                mru5__Cmd__91.addMenuListeners(recent___Documents__Menu__86, mru5__Item__91);
            }
        }
        return mru5__Item__91;
       }

   /**
    * Slot 6, built like the other MRU slots.
    */
   private JMenuItem buildMruItem6(JMenu recent___Documents__Menu__86) {
        JMenuItem mru6__Item__92 = null;
        WmiCommand mru6__Cmd__92 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
        if (mru6__Cmd__92 != null) {
            mru6__Item__92 = mru6__Cmd__92.createMenuItem("FileMRU6");
            if (mru6__Item__92 != null) {
                mru6__Item__92.addActionListener(mru6__Cmd__92);
                mru6__Cmd__92.addMenuListeners(recent___Documents__Menu__86, mru6__Item__92);
            }
        }
        return mru6__Item__92;
       }

   /**
    * Slot 7, built like the other MRU slots.
    */
   private JMenuItem buildMruItem7(JMenu recent___Documents__Menu__86) {
        JMenuItem mru7__Item__93 = null;
        WmiCommand mru7__Cmd__93 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
        if (mru7__Cmd__93 != null) {
            mru7__Item__93 = mru7__Cmd__93.createMenuItem("FileMRU7");
            if (mru7__Item__93 != null) {
                mru7__Item__93.addActionListener(mru7__Cmd__93);
                mru7__Cmd__93.addMenuListeners(recent___Documents__Menu__86, mru7__Item__93);
            }
        }
        return mru7__Item__93;
       }

   /**
    * Slot 8, built like the other MRU slots.
    */
   private JMenuItem buildMruItem8(JMenu recent___Documents__Menu__86) {
        JMenuItem mru8__Item__94 = null;
        WmiCommand mru8__Cmd__94 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
        if (mru8__Cmd__94 != null) {
            mru8__Item__94 = mru8__Cmd__94.createMenuItem("FileMRU8");
            if (mru8__Item__94 != null) {
                mru8__Item__94.addActionListener(mru8__Cmd__94);
                mru8__Cmd__94.addMenuListeners(recent___Documents__Menu__86, mru8__Item__94);
            }
        }
        return mru8__Item__94;
       }

   /**
    * Slot 9, built like the other MRU slots.
    */
   private JMenuItem buildMruItem9(JMenu recent___Documents__Menu__86) {
        JMenuItem mru9__Item__95 = null;
        WmiCommand mru9__Cmd__95 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
        if (mru9__Cmd__95 != null) {
            mru9__Item__95 = mru9__Cmd__95.createMenuItem("FileMRU9");
            if (mru9__Item__95 != null) {
                mru9__Item__95.addActionListener(mru9__Cmd__95);
                mru9__Cmd__95.addMenuListeners(recent___Documents__Menu__86, mru9__Item__95);
            }
        }
        return mru9__Item__95;
       }

   /**
    * Slot 10, the last; buildRecentDocumentsMenu adds its separator right after the call to this
    * builder.
    */
   private JMenuItem buildMruItem10(JMenu recent___Documents__Menu__86) {
        JMenuItem mru10__Item__96 = null;
        WmiCommand mru10__Cmd__96 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
        if (mru10__Cmd__96 != null) {
            mru10__Item__96 = mru10__Cmd__96.createMenuItem("FileMRU10");
            if (mru10__Item__96 != null) {
                mru10__Item__96.addActionListener(mru10__Cmd__96);
                mru10__Cmd__96.addMenuListeners(recent___Documents__Menu__86, mru10__Item__96);
            }
        }
        return mru10__Item__96;
       }

   /**
    * 'R' matches "~Restore Backup" from loadCommands; no tooltip is set, since that array's second
    * slot is null.
    */
   private JMenuItem buildRestoreBackupItem(JMenu recent___Documents__Menu__86) {
        JMenuItem restore___Backup__Item__97 = null;
        WmiCommand restore___Backup__Cmd__97 = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
        if (restore___Backup__Cmd__97 != null) {
            restore___Backup__Item__97 = restore___Backup__Cmd__97.createMenuItem("Restore Backup");
            if (restore___Backup__Item__97 != null) {
                restore___Backup__Item__97.addActionListener(restore___Backup__Cmd__97);
                restore___Backup__Item__97.setMnemonic('R');
                restore___Backup__Cmd__97.addMenuListeners(recent___Documents__Menu__86, restore___Backup__Item__97);
            }
        }
        return restore___Backup__Item__97;
       }

   /**
    * 'C' matches "~Clear". It does not clash with Close Document's 'C', because this item lives in
    * the Recent Documents submenu and not directly in the File menu.
    */
   private JMenuItem buildClearMruItem(JMenu recent___Documents__Menu__86) {
        JMenuItem clear__Item__98 = null;
        WmiCommand clear__Cmd__98 = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
        if (clear__Cmd__98 != null) {
            clear__Item__98 = clear__Cmd__98.createMenuItem("Clear");
            if (clear__Item__98 != null) {
                clear__Item__98.addActionListener(clear__Cmd__98);
                clear__Item__98.setMnemonic('C');
                clear__Cmd__98.addMenuListeners(recent___Documents__Menu__86, clear__Item__98);
            }
        }
        return clear__Item__98;
       }

   /**
    * 'P' and "ctrl P" match the File.Print array; the tooltip is the single word "Print" from its
    * second slot.
    */
   private JMenuItem buildPrintItem(JMenu fileMenu) {
        JMenuItem print__Item__87 = null;
        WmiCommand print__Cmd__87 = WmiCommand.getCommandProxy("File.Print", true);
        if (print__Cmd__87 != null) {
            print__Item__87 = print__Cmd__87.createMenuItem("Print...");
            if (print__Item__87 != null) {
                print__Item__87.addActionListener(print__Cmd__87);
                print__Item__87.setToolTipText("Print");
                print__Item__87.setMnemonic('P');
        print__Item__87.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));
                print__Cmd__87.addMenuListeners(fileMenu, print__Item__87);
            }
        }
        return print__Item__87;
       }

   /**
    * setMnemonic maps 'v' to the V key, and the first v in "Print Preview..." is the one after
    * "Pre", the position of the tilde in "Pre~view". No accelerator is set, matching the null
    * fourth slot.
    */
   private JMenuItem buildPrintPreviewItem(JMenu fileMenu) {
        JMenuItem print___Preview__Item__88 = null;
        WmiCommand print___Preview__Cmd__88 = WmiCommand.getCommandProxy("File.PrintPreview", true);
        if (print___Preview__Cmd__88 != null) {
            print___Preview__Item__88 = print___Preview__Cmd__88.createMenuItem("Print Preview...");
            if (print___Preview__Item__88 != null) {
                print___Preview__Item__88.addActionListener(print___Preview__Cmd__88);
                print___Preview__Item__88.setToolTipText("Print Preview");
                print___Preview__Item__88.setMnemonic('v');
                print___Preview__Cmd__88.addMenuListeners(fileMenu, print___Preview__Item__88);
            }
        }
        return print___Preview__Item__88;
       }

   /**
    * Mnemonic 'g' (the G key) from "Pa~ge Setup..."; no tooltip or accelerator, since both slots
    * are null for File.Print_Setup.
    */
   private JMenuItem buildPageSetupItem(JMenu fileMenu) {
        JMenuItem page___Setup__Item__89 = null;
        WmiCommand page___Setup__Cmd__89 = WmiCommand.getCommandProxy("File.Print_Setup", true);
        if (page___Setup__Cmd__89 != null) {
            page___Setup__Item__89 = page___Setup__Cmd__89.createMenuItem("Page Setup...");
            if (page___Setup__Item__89 != null) {
                page___Setup__Item__89.addActionListener(page___Setup__Cmd__89);
                page___Setup__Item__89.setMnemonic('g');
                page___Setup__Cmd__89.addMenuListeners(fileMenu, page___Setup__Item__89);
            }
        }
        return page___Setup__Item__89;
       }

   /**
    * Only the common steps; no tooltip, mnemonic or accelerator is set for this item.
    */
   private JMenuItem buildDocPropertiesItem(JMenu fileMenu) {
        JMenuItem document___Properties__Item__90 = null;
        WmiCommand document___Properties__Cmd__90 = WmiCommand.getCommandProxy("File.Properties", true);
        if (document___Properties__Cmd__90 != null) {
            document___Properties__Item__90 = document___Properties__Cmd__90.createMenuItem("Document Properties...");
            if (document___Properties__Item__90 != null) {
                document___Properties__Item__90.addActionListener(document___Properties__Cmd__90);
                document___Properties__Cmd__90.addMenuListeners(fileMenu, document___Properties__Item__90);
            }
        }
        return document___Properties__Item__90;
       }

   /**
    * 'x' (the X key) matches "E~xit". "alt F4" parses to F4 with the Alt mask, the same text as
    * File.Exit's fourth slot.
    */
   private JMenuItem buildExitItem(JMenu fileMenu) {
        JMenuItem exit__Item__91 = null;
        WmiCommand exit__Cmd__91 = WmiCommand.getCommandProxy("File.Exit", true);
        if (exit__Cmd__91 != null) {
            exit__Item__91 = exit__Cmd__91.createMenuItem("Exit");
            if (exit__Item__91 != null) {
                exit__Item__91.addActionListener(exit__Cmd__91);
                exit__Item__91.setMnemonic('x');
        exit__Item__91.setAccelerator(KeyStroke.getKeyStroke("alt F4"));
                exit__Cmd__91.addMenuListeners(fileMenu, exit__Item__91);
            }
        }
        return exit__Item__91;
       }

   
}
