/*
 * Registers the File commands for the worksheet application and then builds the File menu, with
 * its New, Open Recent and Export As submenus, from those commands. loadCommands creates one
 * WmiCommandProxy per command, each naming its handler class as a string and a dotted command
 * name, gives it a thirteen-entry resource array and registers it. A short second pass then
 * re-applies resources by name. buildMenu walks a fixed layout and looks each command up again by
 * the same dotted name, so loadCommands has to run first for those names to resolve. A slot whose
 * lookup or item creation yields null is left out without error.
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
 * Holds no fields of its own. The only state shared between loadCommands and the builders is the
 * static WmiCommand registry: loadCommands fills it and every buildItem method reads it by command
 * name.
 */
public class FileMenuMac_sv implements WmiMenuBuilder {
    /**
     * Creates and registers 46 WmiCommandProxy objects in one straight run and holds one
     * WmiClearMruList aside in a local map. A second pass over five names then re-applies
     * resources and registers only what came from that map. Its single return statement yields
     * true once both passes are done, so the result carries no news of a command that was skipped.
     */
    public boolean loadCommands() {
        // Runs before any command is built, so this progress message comes ahead of every
        // registration made below.
        WmiWorksheet.progress("loadCommands in FileMenuMac_sv.java");
        // One variable is reused for every command. Each block must call registerCommand, or store
        // the object as the deferred block does, before the next block reassigns it; otherwise
        // that object is dropped.
        WmiCommand command = null;
       // Raw map from command name to command, local to this call. Only the WmiClearMruList block
       // puts an entry in it, and only the ad hoc pass reads it back. Values come out as Object,
       // which is why the cast appears at each lookup.
       HashMap deferredCommands = new HashMap();
       // Auto-registration is turned off for the whole batch and turned back on just before the
       // return. Between the two calls, each command enters the registry through an explicit
       // registerCommand call made in this method.
       WmiCommand.setAutoRegister(false);
            // Every proxy block below has this shape: a fully qualified handler class as a string,
            // a dotted command name, the "Worksheet" string, and then fixed flags, numbers, the
            // same resource bundle base name, a null and true. Across the method only the class,
            // the name and the seventh argument (0, 1 or 2) change between blocks.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet",
                "File.New.Wks", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            // Resource slots are matched by position, so every array here has thirteen entries.
            // The first holds the label, where a '~' may appear (for example "~Open..."), and the
            // builders pass the same text without it. The second matches the tooltip a builder
            // sets, the fourth is the key-stroke string a builder hands to KeyStroke, and the
            // seventh is a message such as "Opening a new worksheet...".
            command.setResources(new String[]{"~Worksheet Mode", "Create a new blank worksheet", null, null, null, null, "Opening a new worksheet...", "NONE", null, "default", null, null, "FALSE"});
            // Registered only after setResources, so the command never reaches the registry
            // without its labels.
            WmiCommand.registerCommand(command);
            // Same shape as the worksheet-mode command above. Only the handler class, the name,
            // the label and the message differ, and it also ends with "FALSE" in the last slot.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument",
                "File.New.Document", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            // In this method the seventh constructor argument and the eighth resource slot move
            // together: 0 goes with "NONE", 1 goes with "READ" or null, and 2 goes with "WRITE".
            // Keep that pairing when adding or editing a block.
            command.setResources(new String[]{"~Document Mode", "Create a new worksheet based on the document template", null, null, null, null, "Opening a new document...", "NONE", null, "default", null, null, "FALSE"});
            WmiCommand.registerCommand(command);
            // Looked up by buildItem910 under this exact name. Its second slot is the same tooltip
            // text that buildItem910 sets by hand, so a change to one should be copied to the
            // other.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument",
                "File.New.WorkbookDocument", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            // Unlike the two mode commands above, the label has no '~' and the seventh and last
            // slots are null.
            command.setResources(new String[]{"Document in Workbook", "Create a new worksheet based on the document template as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Looked up by buildItem911 for the second workbook entry in the New submenu; the
            // tooltip text is repeated there.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet",
                "File.New.WorkbookWks", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Worksheet in Workbook", "Create a new blank worksheet as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Looked up by buildItem912. Its resources follow the same pattern as the other
            // workbook entries: no '~', no message, and null in the last slot.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder",
                "File.New.WorkbookFolder", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Folder in Workbook", "Create a new folder as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Looked up by buildItem913, the last entry in the New submenu. Its tooltip string is
            // copied verbatim into that builder.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode",
                "File.New.WorkbookMpl", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Maple Code Attachment", "Create a new Maple Code Attachment as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Its first slot is null, so no label comes from here. It does carry "meta N" in the
            // fourth slot and "New" in the twelfth, which none of the other arrays fill.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc",
                "File.New.WksOrDoc", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{null, "Create a new file", "new", "meta N", null, null, null, "NONE", null, "default", null, "New", "FALSE"});
            WmiCommand.registerCommand(command);
            // The ellipsis in "~Templates..." is part of the label string, and the last slot is
            // "FALSE" as with the mode commands.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate",
                "File.New.FromTemplate", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"~Templates...", "Choose a task template on which to base a new document", null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
            WmiCommand.registerCommand(command);
            // Its "meta O" is the same key stroke buildItem914 passes to KeyStroke.getKeyStroke.
            // The ninth slot is "FALSE", which most blocks leave null.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen",
                "File.Open", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"~Open...", "Open a file", "open", "meta O", null, null, "Select worksheet...", "NONE", "FALSE", "default", null, null, "FALSE"});
            WmiCommand.registerCommand(command);
            // This array is set again, entry for entry, in the ad hoc pass below. A label change
            // made only here would be overwritten there.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen",
                "File.OpenCloud", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Open from Cloud...", "Double click to open file", null, null, null, null, "Opening Cloud...", "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Carries "openurl" in the third slot but no key stroke, so no accelerator string
            // travels with it.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl",
                "File.OpenUrl", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Open ~URL...", "Open a website or a worksheet on the web", "openurl", null, null, null, "Opening URL...", "NONE", "FALSE", "default", null, null, "FALSE"});
            WmiCommand.registerCommand(command);
            // "shift meta W" here pairs with buildItem929. buildItem928 takes the unshifted "meta
            // W", so the two close commands share a letter and differ only by Shift.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose",
                "File.Close", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Close ~Window", "Close the current worksheet window", null, "shift meta W", null, null, "Closing window...", "NONE", null, "default", null, null, "FALSE"});
            WmiCommand.registerCommand(command);
            // Its "meta W" is repeated in buildItem928, the "Close Document" slot that comes
            // before "Close Window" in the menu.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab",
                "File.CloseTab", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"~Close Document", "Close the current Document", null, "meta W", null, null, "Closing tab...", "NONE", "FALSE", "default", null, null, "FALSE"});
            WmiCommand.registerCommand(command);
            // Every text slot is null. Only the flag-like slots ("NONE", "FALSE", "default",
            // "FALSE") are filled.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs",
                "File.CloseOtherTabs", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{null, null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, "FALSE"});
            WmiCommand.registerCommand(command);
            // The first block with 2 as the seventh argument, and, matching the pairing noted
            // above, "WRITE" in the eighth slot. Its "meta S" is repeated in buildItem930.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave",
                "File.Save", "Worksheet",
                0,
                false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"~Save", "Save the active file", "save", "meta S", null, null, "Saving Worksheet...", "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Same seventh argument and eighth slot as Save. It has no key stroke; in this class
            // "shift meta S" belongs to File.MacSaveAsStandard.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs",
                "File.SaveAs", "Worksheet",
                0,
                false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Save ~As...", "Save the active worksheet to a new file", null, null, null, null, "Saving Worksheet...", "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Looked up by buildItem934. Like File.OpenCloud, its resources are written again,
            // unchanged, in the ad hoc pass.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave",
                "File.SaveToCloud", "Worksheet",
                0,
                false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Save To Cloud...", "Save the active worksheet to Cloud", null, null, null, null, "Saving Worksheet...", "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Its name is the prefix shared by the File.ExportAs.* format commands registered
            // further down. Its eighth slot is null, which fits the 1 it gets as the seventh
            // argument.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport",
                "File.ExportAs", "Worksheet",
                0,
                false,
                false, 1, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Export As", "Export the worksheet to an alternate format", null, null, null, null, null, null, null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Seventh argument 1 with a null eighth slot. No key stroke or message is supplied.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode",
                "File.ExportCode", "Worksheet",
                0,
                false,
                false, 1, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"~Export Code...", "Export code to a text file", null, null, null, null, null, null, null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // One of the names handled again in the ad hoc pass, where the same two strings are
            // set a second time.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode",
                "File.ImportCode", "Worksheet",
                0,
                false,
                false, 1, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Import Code...", "Import code from a text file at the current cursor position.", null, null, null, null, null, null, null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // "READ" in the eighth slot goes with the 1 in the seventh argument. buildItem944
            // repeats the tooltip text.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend",
                "File.Send", "Worksheet",
                0,
                false,
                false, 1, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Sen~d...", "Send the current worksheet as an email attachment", "send", null, null, null, "Sending Worksheet...", "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Only the label is filled. There is no tooltip, key stroke or message.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit",
                "File.Exit", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"E~xit", null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
            WmiCommand.registerCommand(command);
            // Named under File.Open_Recent, which places it with the recent-file entries.
            // buildItem926 finds it there after the separator in the Open Recent submenu.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup",
                "File.Open_Recent.RestoreBackup", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"~Restore Backup", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Used by buildItem933. It has argument 1 with "READ", unlike the standard save-as
            // below, which has 2 with "WRITE".
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic",
                "File.MacSaveAsClassic", "Worksheet",
                0,
                false,
                false, 1, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Save As Classic Worksheet...", null, null, null, null, null, "Saving Worksheet...", "READ", "FALSE", "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Its "shift meta S" is the accelerator buildItem932 installs, and it is the only
            // save-as command here with a key stroke.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard",
                "File.MacSaveAsStandard", "Worksheet",
                0,
                false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Save As Worksheet...", null, null, "shift meta S", null, null, "Saving Worksheet...", "WRITE", "FALSE", "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Used by buildItem931, the first of the three save-as entries in the File menu.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs",
                "File.MacSaveAsWorkbook", "Worksheet",
                0,
                false,
                false, 1, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Save As Workbook...", null, null, null, null, null, "Saving Workbook...", "READ", "FALSE", "default", null, null, null});
            WmiCommand.registerCommand(command);
            // The class string uses Java's binary name form: '$' separates the enclosing class
            // from the nested one. Keep the '$' when editing this or the following export strings;
            // a dot in its place names a different class.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard",
                "File.ExportAs.Standard", "Worksheet",
                0,
                false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Standard Worksheet", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // A nested class of the same enclosing export class. Looked up by buildItem936 as the
            // second Export As entry.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic",
                "File.ExportAs.Classic", "Worksheet",
                0,
                false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Classic Worksheet", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Looked up by buildItem937. All export-format commands share the message "Exporting
            // Worksheet...", 2 and "WRITE".
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML",
                "File.ExportAs.HTML", "Worksheet",
                0,
                false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"HTML", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // The command name uses "LaTeX" with that exact casing, while the nested class name is
            // all upper case. buildItem938 looks it up by the command name.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX",
                "File.ExportAs.LaTeX", "Worksheet",
                0,
                false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"LaTeX", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Registered before the Maplet command, yet buildMenu95 lists Maplet first.
            // Registration order here does not set menu order.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput",
                "File.ExportAs.MapleInput", "Worksheet",
                0,
                false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Maple Input", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Its menu position is fixed by buildMenu95 calling buildItem939 before buildItem940.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet",
                "File.ExportAs.Maplet", "Worksheet",
                0,
                false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Maplet", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Looked up by buildItem941.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText",
                "File.ExportAs.MapleText", "Worksheet",
                0,
                false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Maple Text", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Looked up by buildItem942, the entry just before the last in the Export As submenu.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText",
                "File.ExportAs.PlainText", "Worksheet",
                0,
                false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Plain Text", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // None of the builders in this class looks up File.ExportAs.RTF, so the Export As
            // submenu built here has no entry for it.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF",
                "File.ExportAs.RTF", "Worksheet",
                0,
                false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"RTF", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Looked up by buildItem943, the last entry in the Export As submenu.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA",
                "File.ExportAs.MapleTA", "Worksheet",
                0,
                false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Maple T.A.", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // "meta P" here and "shift meta P" on Page Setup follow the same Shift pairing as the
            // close and save commands. buildItem946 sets the tooltip "Print" to match the second
            // slot.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint",
                "File.Print", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"~Print...", "Print", "print", "meta P", null, null, "Printing Worksheet...", "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Carries "printpreview" in the third slot but no key stroke. None of the builders in
            // this class adds it to the menu.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview",
                "File.PrintPreview", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Print Pre~view...", "Print Preview", "printpreview", null, null, null, "Preview Worksheet...", "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // The command name uses an underscore, "File.Print_Setup", and buildItem945 must spell
            // it the same way.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup",
                "File.Print_Setup", "Worksheet",
                0,
                false,
                false, 1, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Pa~ge Setup...", null, null, "shift meta P", null, null, "Configuring Page Layout...", "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // No label or tooltip, only a message, "READ" and "FALSE", consistent with its seventh
            // argument of 1.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave",
                "File.Autosave", "Worksheet",
                0,
                false,
                false, 1, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{null, null, null, null, null, null, "Autosaving Worksheet...", "READ", "FALSE", "default", null, null, null});
            WmiCommand.registerCommand(command);
            // This and the three follow-hyperlink commands after it fill the sixth slot, which the
            // other blocks leave null. This one and the "Same" variant share the label "Follow".
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink",
                "File.FollowHLDefault", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Follow", "Follow Hyperlink", null, null, null, "Follow Hyperlink", null, "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // The sixth slot is "Open Hyperlink" instead of "Follow Hyperlink", which tells it
            // apart from the default variant despite the shared label.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame",
                "File.FollowHLSame", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Follow", "Open Hyperlink in this window", null, null, null, "Open Hyperlink", null, "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Same slot layout as the other follow-hyperlink commands. Only the label and the
            // tooltip text change.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow",
                "File.FollowHLNewWindow", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Open in New Window", "Open Hyperlink in New Window", null, null, null, "Open Hyperlink", null, "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // The last of the four follow-hyperlink commands. The sixth slot, "Open Hyperlink",
            // matches the two variants before it.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab",
                "File.FollowHLNewTab", "Worksheet",
                0,
                false,
                false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Open in New Tab", "Open Hyperlink in New Tab", null, null, null, "Open Hyperlink", null, "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Built directly instead of through WmiCommandProxy, and not passed to registerCommand
            // here. It is stored in the local map so the ad hoc pass can decide its registration.
            command = new WmiFileMruList.WmiClearMruList();
            // Keyed by whatever getName returns. The ad hoc pass registers it only if that name
            // equals one of the five names looked up there.
            deferredCommands.put(command.getName(), command);
            // Looked up by buildItem947 for the last File menu entry. The sixth slot is filled, as
            // with the hyperlink commands.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag",
                "File.Properties", "Worksheet",
                0,
                false,
                false, 1, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{"Document Properties...", null, null, null, null, "Edit Document Properties", null, null, null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Only "default" is set among the text slots, with 1 as the seventh argument.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir",
                "File.ChooseCurrentdir", "Worksheet",
                0,
                false,
                false, 1, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            command.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            WmiCommand.registerCommand(command);
            // Ad hoc commands
            WmiCommand adHocCommand = (WmiCommand) deferredCommands.get("File.OpenCloud");
            // Starts true for the map hit and is flipped to false only on the registry fallback.
            // It then decides whether registerCommand is called below.
            boolean commandExists = true;
            if (adHocCommand == null) {
                // On a miss the one-argument lookup returns whatever the registry already holds,
                // such as the File.OpenCloud proxy registered earlier. The flag is cleared because
                // that command is already known there.
                adHocCommand = WmiCommand.getCommandProxy("File.OpenCloud");
                commandExists = false;
            }
            // If neither the map nor the registry has the name, this step is skipped without
            // error.
            if (adHocCommand != null) {
                // Writes the same array File.OpenCloud received in the main run, so a command
                // found in the registry ends up with unchanged resources.
                adHocCommand.setResources(new String[]{"Open from Cloud...", "Double click to open file", null, null, null, null, "Opening Cloud...", "NONE", null, "default", null, null, null});
                // Only a command taken from the local map is registered here; a registry hit is
                // updated in place and not registered a second time.
                if( commandExists ) {
                    WmiCommand.registerCommand(adHocCommand);
                }
            }
            // The same map-then-registry steps, repeated for File.SaveToCloud.
            adHocCommand = (WmiCommand) deferredCommands.get("File.SaveToCloud");
            commandExists = true;
            if (adHocCommand == null) {
                adHocCommand = WmiCommand.getCommandProxy("File.SaveToCloud");
                commandExists = false;
            }
            if (adHocCommand != null) {
                // Identical to the array set on File.SaveToCloud in the main run.
                adHocCommand.setResources(new String[]{"Save To Cloud...", "Save the active worksheet to Cloud", null, null, null, null, "Saving Worksheet...", "WRITE", null, "default", null, null, null});
                if( commandExists ) {
                    WmiCommand.registerCommand(adHocCommand);
                }
            }
            // No block in the main run creates File.ExportAs.PDF, so whether this step does
            // anything depends on what the map and the registry hold at this point.
            adHocCommand = (WmiCommand) deferredCommands.get("File.ExportAs.PDF");
            commandExists = true;
            if (adHocCommand == null) {
                adHocCommand = WmiCommand.getCommandProxy("File.ExportAs.PDF");
                commandExists = false;
            }
            if (adHocCommand != null) {
                // The eighth slot is null here, unlike the other export-format commands, which all
                // carry "WRITE".
                adHocCommand.setResources(new String[]{"PDF", null, null, null, null, null, "Exporting Worksheet...", null, null, "default", null, null, null});
                if( commandExists ) {
                    WmiCommand.registerCommand(adHocCommand);
                }
            }
            // Same steps for File.ImportCode, which the main run already registered.
            adHocCommand = (WmiCommand) deferredCommands.get("File.ImportCode");
            commandExists = true;
            if (adHocCommand == null) {
                adHocCommand = WmiCommand.getCommandProxy("File.ImportCode");
                commandExists = false;
            }
            if (adHocCommand != null) {
                // Repeats the label and tooltip set on File.ImportCode in the main run.
                adHocCommand.setResources(new String[]{"Import Code...", "Import code from a text file at the current cursor position.", null, null, null, null, null, null, null, "default", null, null, null});
                if( commandExists ) {
                    WmiCommand.registerCommand(adHocCommand);
                }
            }
            // This is the name buildItem927 looks up for the Clear entry. A deferred command is
            // registered in this step only when its getName matches it.
            adHocCommand = (WmiCommand) deferredCommands.get("File.Open_Recent.ClearMRU");
            commandExists = true;
            if (adHocCommand == null) {
                adHocCommand = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
                commandExists = false;
            }
            if (adHocCommand != null) {
                // The label "~Clear" becomes "Clear" in buildItem927, where the text is passed
                // without the '~'.
                adHocCommand.setResources(new String[]{"~Clear", null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
                if( commandExists ) {
                    WmiCommand.registerCommand(adHocCommand);
                }
            }
        // Restored only after both passes, so every registration above happens while
        // auto-registration is off.
        WmiCommand.setAutoRegister(true);
        // The only return statement in this method.
        return true;
    }
    /**
     * Needs the names registered by loadCommands; any name the registry can't resolve simply
     * yields no menu item.
     */
    public void buildMenu(JMenu menu) {
        buildMenu92(menu);
    } // buildMenu()
    /**
     * Builds the top-level File menu in one fixed order: New, Open, Open from Cloud, Open Recent,
     * the close pair, the four save entries, Export As, Send, Page Setup, Print and Document
     * Properties, with separators between groups.
     */
    private void buildMenu92(JMenu menu) { // File

        // Set the menu text
        menu.setText("File");

        // ----------------------
        // Build Menu: New
        // ----------------------
        // a new menu to be appended
        JMenu newMenu = new JMenu();
        // The submenu is filled before it is attached, so it goes into the File menu already
        // complete.
        buildMenu93(newMenu);

        // Added whether or not any of its items were built; the New submenu always holds at least
        // its leading separator.
        menu.add(newMenu);

        // -----------------
        // Build Item: Open
        // -----------------
        JMenuItem menuItem = buildItem914(menu);
        // A null result means the command was not found or gave no item, and the slot is skipped.
        // Every conditional add below works the same way.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // ---------------------------
        // Build Item: Open from Cloud
        // ---------------------------
        menuItem = buildItem915(menu);
        // Skipped when File.OpenCloud can't be resolved, which leaves Open directly above Open
        // Recent.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // ----------------------
        // Build Menu: Open Recent
        // ----------------------
        // a new menu to be appended
        newMenu = new JMenu();
        // The same fill-then-attach order as the New submenu.
        buildMenu94(newMenu);

        // Attached even if all twelve of its lookups fail, in which case it holds only its
        // separator.
        menu.add(newMenu);

        // Separators are added unconditionally. If both close items were skipped, this one and the
        // next would sit next to each other.
        menu.addSeparator();

        // ---------------------------
        // Build Item: Close Document
        // ---------------------------
        menuItem = buildItem928(menu);
        // Close Document, with "meta W", comes before Close Window, which has "shift meta W".
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // ------------------------
        // Build Item: Close Window
        // ------------------------
        menuItem = buildItem929(menu);
        // Skipped independently of the item above it; neither close item depends on the other.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Starts the save group.
        menu.addSeparator();

        // -----------------
        // Build Item: Save
        // -----------------
        menuItem = buildItem930(menu);
        // Save comes first, with "meta S"; the save-as entries follow in the order Workbook,
        // Worksheet, Classic.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // ---------------------------------
        // Build Item: Save As Workbook...
        // ---------------------------------
        menuItem = buildItem931(menu);
        // Uses File.MacSaveAsWorkbook, not the general File.SaveAs command.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // ------------------------------------
        // Build Item: Save As Worksheet...
        // ------------------------------------
        menuItem = buildItem932(menu);
        // Carries "shift meta S", the shifted partner of Save's accelerator.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // -------------------------------------------
        // Build Item: Save As Classic Worksheet...
        // -------------------------------------------
        menuItem = buildItem933(menu);
        // The last of the three save-as entries; it has no accelerator.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // ---------------------------
        // Build Item: Save To Cloud...
        // ---------------------------
        menuItem = buildItem934(menu);
        // Closes the save group before the Export As submenu.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // ----------------------
        // Build Menu: Export As
        // ----------------------
        // a new menu to be appended
        newMenu = new JMenu();
        // Fills the export submenu with nine format entries before attaching it.
        buildMenu95(newMenu);

        // Attached even when every format lookup fails, which leaves an empty submenu.
        menu.add(newMenu);

        // ---------------------
        // Build Item: Send...
        // ---------------------
        menuItem = buildItem944(menu);
        // Send sits after Export As with no separator between them.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Starts the page-setup and print group.
        menu.addSeparator();

        // ---------------------------------
        // Build Item: Page Setup...
        // ---------------------------------
        menuItem = buildItem945(menu);
        // Page Setup comes before Print, even though their accelerators differ only by Shift.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // -------------------
        // Build Item: Print...
        // -------------------
        menuItem = buildItem946(menu);
        // Uses "meta P", which buildItem946 installs itself.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separates Document Properties from the print group.
        menu.addSeparator();

        // -----------------------------------
        // Build Item: Document Properties...
        // -----------------------------------
        menuItem = buildItem947(menu);
        // Last item in the File menu; nothing is added after it.
        if (menuItem != null) {
            menu.add(menuItem);
        }

    } // buildMenu92()

    /**
     * Fills the New submenu with the four workbook-related entries. Its own label is set directly,
     * not taken from a command.
     */
    private void buildMenu93(JMenu newMenu) { // New

        // Set the menu text
        newMenu.setText("New");
        // Added before any item, so the separator is always the first entry of the New submenu.
        // The workbook items appear below it.
        newMenu.addSeparator();

        // -------------------------------------------
        // Build Item: Document in Workbook
        // -------------------------------------------
        JMenuItem subMenuItem = buildItem910(newMenu);
        // Skipped when File.New.WorkbookDocument can't be resolved; the remaining three entries
        // are still tried.
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: Worksheet in Workbook
        // -------------------------------------------
        subMenuItem = buildItem911(newMenu);
        // Same conditional add for the worksheet-in-workbook entry.
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: Folder in Workbook
        // -------------------------------------------
        subMenuItem = buildItem912(newMenu);
        // Same conditional add for the folder entry.
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: Maple Code Attachment
        // -------------------------------------------
        subMenuItem = buildItem913(newMenu);
        // Last conditional add in the New submenu.
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }
    } // buildMenu93()

    /**
     * Every buildItem method follows this sequence: look up the command, ask it for an item with
     * the visible text, attach the command as the item's action listener, set any tooltip and
     * accelerator, then call addMenuListeners. It returns null if the lookup or createMenuItem
     * yields null, and the caller then leaves the slot out.
     */
    private JMenuItem buildItem910(JMenu menu) { // Document in Workbook
        // Create a menu item
        JMenuItem menuItem = null;
        // The two-argument lookup, with true, is the form every builder uses. The ad hoc pass in
        // loadCommands uses the one-argument form.
        WmiCommand command =
            WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
        if (command != null) {
            // The text is the resource label without its '~'. Changing a label in loadCommands
            // calls for the same change here.
            menuItem = command.createMenuItem("Document in Workbook");
            if (menuItem != null) {
                // Compiles only because WmiCommand is an ActionListener, so selecting the item
                // invokes the command object itself.
                menuItem.addActionListener(command);
                // Repeats the second resource slot set in loadCommands word for word.
                menuItem.setToolTipText("Create a new worksheet based on the document template as part of the active workbook");
                // Called after text, listener and tooltip are set, so addMenuListeners receives a
                // fully configured item together with its parent menu.
                command.addMenuListeners(menu, menuItem);
            }
        }

        // Null when either the lookup or createMenuItem failed.
        return menuItem;
    } // buildItem910()

    /**
     * Same sequence as buildItem910 for File.New.WorkbookWks, with its own text and tooltip.
     */
    private JMenuItem buildItem911(JMenu menu) { // Worksheet in Workbook
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
        if (command != null) {
            menuItem = command.createMenuItem("Worksheet in Workbook");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Create a new blank worksheet as part of the active workbook");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem911()

    /**
     * Same sequence for File.New.WorkbookFolder.
     */
    private JMenuItem buildItem912(JMenu menu) { // Folder in Workbook
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
        if (command != null) {
            menuItem = command.createMenuItem("Folder in Workbook");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Create a new folder as part of the active workbook");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem912()

    /**
     * Same sequence for File.New.WorkbookMpl. Its text and tooltip repeat the resource strings set
     * in loadCommands.
     */
    private JMenuItem buildItem913(JMenu menu) { // Maple Code Attachment
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
        if (command != null) {
            menuItem = command.createMenuItem("Maple Code Attachment");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Create a new Maple Code Attachment as part of the active workbook");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem913()

    /**
     * The first builder to set an accelerator as well as a tooltip.
     */
    private JMenuItem buildItem914(JMenu menu) { // Open...
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.Open", true);
        if (command != null) {
            menuItem = command.createMenuItem("Open...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Open a file");
                // KeyStroke.getKeyStroke parses the string. "meta" is the modifier Swing maps to
                // the Command key on macOS, so this is Command-O there.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta O"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem914()

    /**
     * Same sequence for File.OpenCloud, whose resources loadCommands sets twice.
     */
    private JMenuItem buildItem915(JMenu menu) { // Open from Cloud
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.OpenCloud", true);
        if (command != null) {
            menuItem = command.createMenuItem("Open from Cloud...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Double click to open file");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem915()

    /**
     * Fills Open Recent with ten recent-file slots, a separator, Restore Backup and Clear. The
     * order of the calls here is the order of the entries.
     */
    private void buildMenu94(JMenu newMenu) { // Open Recent

        // Set the menu text
        newMenu.setText("Open Recent");

        // -------------------------------------------
        // Build Item: FileMRU1
        // -------------------------------------------
        JMenuItem subMenuItem = buildItem916(newMenu);
        // Each of the ten slot adds is conditional, so an unresolved slot is left out and the
        // later ones move up.
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: FileMRU2
        // -------------------------------------------
        subMenuItem = buildItem917(newMenu);
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: FileMRU3
        // -------------------------------------------
        subMenuItem = buildItem918(newMenu);
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: FileMRU4
        // -------------------------------------------
        subMenuItem = buildItem919(newMenu);
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: FileMRU5
        // -------------------------------------------
        subMenuItem = buildItem920(newMenu);
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: FileMRU6
        // -------------------------------------------
        subMenuItem = buildItem921(newMenu);
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: FileMRU7
        // -------------------------------------------
        subMenuItem = buildItem922(newMenu);
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: FileMRU8
        // -------------------------------------------
        subMenuItem = buildItem923(newMenu);
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: FileMRU9
        // -------------------------------------------
        subMenuItem = buildItem924(newMenu);
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: FileMRU10
        // -------------------------------------------
        subMenuItem = buildItem925(newMenu);
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }
        // Added after the ten slots even if none of them were built.
        newMenu.addSeparator();

        // -------------------------------------------
        // Build Item: Restore Backup
        // -------------------------------------------
        subMenuItem = buildItem926(newMenu);
        // Restore Backup sits right after the separator.
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: Clear
        // -------------------------------------------
        subMenuItem = buildItem927(newMenu);
        // Clear is always the last entry when present; its command is the one the ad hoc pass
        // handles.
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }
    } // buildMenu94()

    /**
     * The visible text is the literal "FileMRU1", and no tooltip or accelerator is set.
     * loadCommands creates no File.Open_Recent.FileMRU1 through FileMRU10, so whether the slot
     * appears rests entirely on the registry lookup.
     */
    private JMenuItem buildItem916(JMenu menu) { // FileMRU1
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
        if (command != null) {
            menuItem = command.createMenuItem("FileMRU1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem916()

    /**
     * Same sequence for the second recent-file slot, with no tooltip or accelerator.
     */
    private JMenuItem buildItem917(JMenu menu) { // FileMRU2
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
        if (command != null) {
            menuItem = command.createMenuItem("FileMRU2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem917()

    /**
     * Same sequence for slot three.
     */
    private JMenuItem buildItem918(JMenu menu) { // FileMRU3
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
        if (command != null) {
            menuItem = command.createMenuItem("FileMRU3");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem918()

    /**
     * Same sequence for slot four.
     */
    private JMenuItem buildItem919(JMenu menu) { // FileMRU4
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
        if (command != null) {
            menuItem = command.createMenuItem("FileMRU4");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem919()

    /**
     * Same sequence for slot five.
     */
    private JMenuItem buildItem920(JMenu menu) { // FileMRU5
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
        if (command != null) {
            menuItem = command.createMenuItem("FileMRU5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem920()

    /**
     * Same sequence for slot six.
     */
    private JMenuItem buildItem921(JMenu menu) { // FileMRU6
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
        if (command != null) {
            menuItem = command.createMenuItem("FileMRU6");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem921()

    /**
     * Same sequence for slot seven.
     */
    private JMenuItem buildItem922(JMenu menu) { // FileMRU7
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
        if (command != null) {
            menuItem = command.createMenuItem("FileMRU7");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem922()

    /**
     * Same sequence for slot eight.
     */
    private JMenuItem buildItem923(JMenu menu) { // FileMRU8
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
        if (command != null) {
            menuItem = command.createMenuItem("FileMRU8");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem923()

    /**
     * Same sequence for slot nine.
     */
    private JMenuItem buildItem924(JMenu menu) { // FileMRU9
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
        if (command != null) {
            menuItem = command.createMenuItem("FileMRU9");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem924()

    /**
     * The tenth and last slot. The name ends in "10", so it does not sort right after FileMRU1 as
     * a string, though order here comes only from the calls in buildMenu94.
     */
    private JMenuItem buildItem925(JMenu menu) { // FileMRU10
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
        if (command != null) {
            menuItem = command.createMenuItem("FileMRU10");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem925()

    /**
     * Looks up the File.Open_Recent.RestoreBackup command registered in loadCommands and shows
     * "Restore Backup" without the '~'.
     */
    private JMenuItem buildItem926(JMenu menu) { // Restore Backup
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
        if (command != null) {
            menuItem = command.createMenuItem("Restore Backup");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem926()

    /**
     * Looks up the name the ad hoc pass in loadCommands targets and shows "Clear", the "~Clear"
     * label without its '~'.
     */
    private JMenuItem buildItem927(JMenu menu) { // Clear
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
        if (command != null) {
            menuItem = command.createMenuItem("Clear");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem927()

    /**
     * Uses File.CloseTab and shows it as "Close Document", with tooltip and "meta W" copied from
     * its resources.
     */
    private JMenuItem buildItem928(JMenu menu) { // Close Document
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.CloseTab", true);
        if (command != null) {
            menuItem = command.createMenuItem("Close Document");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Close the current Document");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta W"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem928()

    /**
     * Uses File.Close and shows it as "Close Window". The "shift meta W" accelerator matches its
     * resource slot.
     */
    private JMenuItem buildItem929(JMenu menu) { // Close Window
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.Close", true);
        if (command != null) {
            menuItem = command.createMenuItem("Close Window");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Close the current worksheet window");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta W"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem929()

    /**
     * Sets both the tooltip "Save the active file" and the "meta S" accelerator, matching
     * File.Save's resources.
     */
    private JMenuItem buildItem930(JMenu menu) { // Save
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.Save", true);
        if (command != null) {
            menuItem = command.createMenuItem("Save");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Save the active file");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta S"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem930()

    /**
     * No tooltip or accelerator, matching File.MacSaveAsWorkbook's resources, which leave those
     * slots null.
     */
    private JMenuItem buildItem931(JMenu menu) { // Save As Workbook...
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.MacSaveAsWorkbook", true);
        if (command != null) {
            menuItem = command.createMenuItem("Save As Workbook...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem931()

    /**
     * Installs "shift meta S" from File.MacSaveAsStandard's fourth slot; no tooltip is set.
     */
    private JMenuItem buildItem932(JMenu menu) { // Save As Worksheet...
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.MacSaveAsStandard", true);
        if (command != null) {
            menuItem = command.createMenuItem("Save As Worksheet...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta S"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem932()

    /**
     * No tooltip or accelerator, matching File.MacSaveAsClassic's resources.
     */
    private JMenuItem buildItem933(JMenu menu) { // Save As Classic Worksheet...
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.MacSaveAsClassic", true);
        if (command != null) {
            menuItem = command.createMenuItem("Save As Classic Worksheet...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem933()

    /**
     * Its tooltip repeats the second slot that both loadCommands passes write to File.SaveToCloud.
     */
    private JMenuItem buildItem934(JMenu menu) { // Save To Cloud...
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.SaveToCloud", true);
        if (command != null) {
            menuItem = command.createMenuItem("Save To Cloud...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Save the active worksheet to Cloud");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem934()

    /**
     * Fills Export As with nine format entries. It has no separators, and its order comes only
     * from the order of the buildItem calls.
     */
    private void buildMenu95(JMenu newMenu) { // Export As

        // Set the menu text
        newMenu.setText("Export As");

        // -------------------------------------------
        // Build Item: Standard Worksheet
        // -------------------------------------------
        JMenuItem subMenuItem = buildItem935(newMenu);
        // Each format entry is added only when its builder returns an item.
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: Classic Worksheet
        // -------------------------------------------
        subMenuItem = buildItem936(newMenu);
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: HTML
        // -------------------------------------------
        subMenuItem = buildItem937(newMenu);
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: LaTeX
        // -------------------------------------------
        subMenuItem = buildItem938(newMenu);
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: Maplet
        // -------------------------------------------
        subMenuItem = buildItem939(newMenu);
        // Maplet is placed before the input-format entry here, the reverse of their registration
        // order in loadCommands.
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: Maple Input
        // -------------------------------------------
        subMenuItem = buildItem940(newMenu);
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: Maple Text
        // -------------------------------------------
        subMenuItem = buildItem941(newMenu);
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: Plain Text
        // -------------------------------------------
        subMenuItem = buildItem942(newMenu);
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }

        // -------------------------------------------
        // Build Item: Maple T.A.
        // -------------------------------------------
        subMenuItem = buildItem943(newMenu);
        // The last entry; the format command registered between plain text and this one in
        // loadCommands is not built here.
        if (subMenuItem != null) {
            newMenu.add(subMenuItem);
        }
    } // buildMenu95()

    /**
     * Every export-format builder sets only text and listeners, because the format resources carry
     * no tooltip or key stroke.
     */
    private JMenuItem buildItem935(JMenu menu) { // Standard Worksheet
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.ExportAs.Standard", true);
        if (command != null) {
            menuItem = command.createMenuItem("Standard Worksheet");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem935()

    /**
     * Same sequence for File.ExportAs.Classic.
     */
    private JMenuItem buildItem936(JMenu menu) { // Classic Worksheet
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.ExportAs.Classic", true);
        if (command != null) {
            menuItem = command.createMenuItem("Classic Worksheet");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem936()

    /**
     * Same sequence for File.ExportAs.HTML.
     */
    private JMenuItem buildItem937(JMenu menu) { // HTML
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.ExportAs.HTML", true);
        if (command != null) {
            menuItem = command.createMenuItem("HTML");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem937()

    /**
     * Must use the mixed-case "LaTeX" command name that loadCommands registered.
     */
    private JMenuItem buildItem938(JMenu menu) { // LaTeX
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.ExportAs.LaTeX", true);
        if (command != null) {
            menuItem = command.createMenuItem("LaTeX");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem938()

    /**
     * Same sequence for File.ExportAs.Maplet.
     */
    private JMenuItem buildItem939(JMenu menu) { // Maplet
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.ExportAs.Maplet", true);
        if (command != null) {
            menuItem = command.createMenuItem("Maplet");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem939()

    /**
     * Same sequence for File.ExportAs.MapleInput.
     */
    private JMenuItem buildItem940(JMenu menu) { // Maple Input
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.ExportAs.MapleInput", true);
        if (command != null) {
            menuItem = command.createMenuItem("Maple Input");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem940()

    /**
     * Same sequence for File.ExportAs.MapleText.
     */
    private JMenuItem buildItem941(JMenu menu) { // Maple Text
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.ExportAs.MapleText", true);
        if (command != null) {
            menuItem = command.createMenuItem("Maple Text");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem941()

    /**
     * Same sequence for File.ExportAs.PlainText.
     */
    private JMenuItem buildItem942(JMenu menu) { // Plain Text
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.ExportAs.PlainText", true);
        if (command != null) {
            menuItem = command.createMenuItem("Plain Text");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem942()

    /**
     * Same sequence for File.ExportAs.MapleTA, the last builder in the export submenu.
     */
    private JMenuItem buildItem943(JMenu menu) { // Maple T.A.
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.ExportAs.MapleTA", true);
        if (command != null) {
            menuItem = command.createMenuItem("Maple T.A.");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem943()

    /**
     * Sets the tooltip copied from File.Send's second slot; its resources give no key stroke.
     */
    private JMenuItem buildItem944(JMenu menu) { // Send...
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.Send", true);
        if (command != null) {
            menuItem = command.createMenuItem("Send...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Send the current worksheet as an email attachment");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem944()

    /**
     * Looks up the underscore name "File.Print_Setup". "shift meta P" is the shifted partner of
     * Print's "meta P".
     */
    private JMenuItem buildItem945(JMenu menu) { // Page Setup...
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.Print_Setup", true);
        if (command != null) {
            menuItem = command.createMenuItem("Page Setup...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta P"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem945()

    /**
     * Sets the one-word tooltip "Print" and the "meta P" accelerator, both matching File.Print's
     * resources.
     */
    private JMenuItem buildItem946(JMenu menu) { // Print...
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.Print", true);
        if (command != null) {
            menuItem = command.createMenuItem("Print...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Print");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta P"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem946()

    /**
     * Builds the last File menu entry from File.Properties. Its resources have no tooltip, so none
     * is set here.
     */
    private JMenuItem buildItem947(JMenu menu) { // Document Properties...
        // Create a menu item
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("File.Properties", true);
        if (command != null) {
            menuItem = command.createMenuItem("Document Properties...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    } // buildItem947()

} // FileMenuMac_sv class definition
