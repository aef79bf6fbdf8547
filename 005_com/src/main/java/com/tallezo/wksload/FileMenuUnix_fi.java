/*
 * Registers the File-menu commands in the shared WmiCommand registry, then builds a Swing File
 * menu from those registered commands. loadCommands must run first: it creates each command as a
 * WmiCommandProxy that names its implementing class by string, attaches a 13-entry resource array,
 * and registers it while auto-registration is switched off, then switches it back on. A second
 * pass in loadCommands looks up a few commands again and replaces their resources. buildMenu later
 * asks the registry for each command by name, turns it into a JMenuItem, and adds it to the menu
 * or a submenu. Any command the registry cannot return is simply left out of the menu.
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
 * Holds no fields, so all state shared between loadCommands and buildMenu lives in the static
 * WmiCommand registry. A command name built here must match the string passed to getCommandProxy
 * in the matching build method, or that item silently drops out of the menu.
 */
public class FileMenuUnix_fi implements WmiMenuBuilder
{

    /**
     * Always returns true, because the method has one return statement and it returns true. The
     * work has two passes. The first creates and registers each command with its resources. The
     * second looks five names up again, first in the local map and then in the registry, and
     * overwrites their resources.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in FileMenuUnix_fi.java");
        // Only the clear-recent-list command is ever put into this map. Every other name in the
        // second pass therefore misses here and falls through to the registry lookup.
        HashMap oldCommands = new HashMap();
        // Turns auto-registration off for the whole method. Each command below is then registered
        // explicitly with registerCommand, and the flag is switched back on only at the end.
        WmiCommand.setAutoRegister(false);

        // The first constructor argument names the command class as a string, so renaming or
        // moving that class does not fail compilation here. Every proxy in this method passes the
        // same resource bundle name and the category "Worksheet". Only the seventh argument varies
        // between commands, taking the values 0, 1 or 2.
        WmiCommand wksFileNewWksDef = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Every resources array in this file has exactly 13 entries in the same positional order,
        // so any new command needs an array of that length with its values in the same slots.
        // Entry 0 matches the menu labels, and the letter after '~' matches the mnemonic a build
        // method sets. Entry 1 matches the tooltip, and entry 3 matches the accelerator string.
        String[] resources = {
            "~Worksheet Mode",
            "Create a new blank worksheet",
            null,
            null,
            null,
            null,
            "Opening a new worksheet...",
            "NONE",
            null,
            "default",
            null,
            null,
            "FALSE"
        };
        // Resources are attached before registerCommand in every block here, so the command
        // already carries its label and tooltip strings when it enters the registry.
        wksFileNewWksDef.setResources(resources);
        WmiCommand.registerCommand(wksFileNewWksDef);

        // Same shape as the worksheet-mode block above. Only the class, the name
        // "File.New.Document", the label and the entry-6 text differ.
        WmiCommand wksFileNewDoc = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "~Document Mode",
            "Create a new worksheet based on the document template",
            null,
            null,
            null,
            null,
            "Opening a new document...",
            "NONE",
            null,
            "default",
            null,
            null,
            "FALSE"
        };
        wksFileNewDoc.setResources(resources);
        WmiCommand.registerCommand(wksFileNewDoc);

        // The label has no '~', and entries 6 and 12 are null, unlike the two blocks above.
        // "File.New.WorkbookDocument" is the name buildDocumentInWorkbookItem looks up, and its
        // label and tooltip repeat entries 0 and 1.
        WmiCommand wksFileNewDocInWksbk = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Document in Workbook",
            "Create a new worksheet based on the document template as part of the active workbook",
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
        };
        wksFileNewDocInWksbk.setResources(resources);
        WmiCommand.registerCommand(wksFileNewDocInWksbk);

        // Looked up by buildWorksheetInWorkbookItem under "File.New.WorkbookWks". The tooltip text
        // is duplicated there, so both copies must change together.
        WmiCommand wksFileNewWksInWksbk = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Worksheet in Workbook",
            "Create a new blank worksheet as part of the active workbook",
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
        };
        wksFileNewWksInWksbk.setResources(resources);
        WmiCommand.registerCommand(wksFileNewWksInWksbk);

        // Looked up by buildFolderInWorkbookItem. Entries 6 and 12 are null, matching the other
        // workbook-item commands in this group.
        WmiCommand wksFileNewFolderInWksbk = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Folder in Workbook",
            "Create a new folder as part of the active workbook",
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
        };
        wksFileNewFolderInWksbk.setResources(resources);
        WmiCommand.registerCommand(wksFileNewFolderInWksbk);

        // Looked up by buildMapleCodeAttachmentItem under "File.New.WorkbookMpl". The label and
        // tooltip here match the strings hard-coded in that method.
        WmiCommand wksFileNewMapleCodeInWksbk = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Maple Code Attachment",
            "Create a new Maple Code Attachment as part of the active workbook",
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
        };
        wksFileNewMapleCodeInWksbk.setResources(resources);
        WmiCommand.registerCommand(wksFileNewMapleCodeInWksbk);

        // Entry 0 is null while entry 11 holds "New". The icon-like entry 2 is "new" and the
        // keystroke entry 3 is "ctrl N", so this command carries an accelerator string only
        // through its resources.
        WmiCommand wksFileNew = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            null,
            "Create a new file",
            "new",
            "ctrl N",
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            "New",
            "FALSE"
        };
        wksFileNew.setResources(resources);
        WmiCommand.registerCommand(wksFileNew);

        // Entry 0 marks 't' with '~', and entries 2 through 8 are null apart from "NONE" in entry
        // 7.
        WmiCommand wksFileNewFromTemplate = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "~Templates...",
            "Choose a task template on which to base a new document",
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
        wksFileNewFromTemplate.setResources(resources);
        WmiCommand.registerCommand(wksFileNewFromTemplate);

        // Entry 3 holds "ctrl O", and buildOpenItem separately sets KeyStroke "ctrl O" and
        // mnemonic 'O'. Changing the shortcut therefore means editing both places. Entry 8 is
        // "FALSE" here, as it is for OpenURL, CloseTab and CloseOtherTabs.
        WmiCommand wksFileOpen = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "~Open...",
            "Open a file",
            "open",
            "ctrl O",
            null,
            null,
            "Select worksheet...",
            "NONE",
            "FALSE",
            "default",
            null,
            null,
            "FALSE"
        };
        wksFileOpen.setResources(resources);
        WmiCommand.registerCommand(wksFileOpen);

        // The second pass later sets an identical array on the proxy registered under
        // "File.OpenCloud". Keep the two arrays equal, or the later one wins.
        WmiCommand wksFileOpenFromCloud = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Open from Cloud...",
            "Double click to open file",
            null,
            null,
            null,
            null,
            "Opening Cloud...",
            "NONE",
            null,
            "default",
            null,
            null,
            null
        };
        wksFileOpenFromCloud.setResources(resources);
        WmiCommand.registerCommand(wksFileOpenFromCloud);

        // Entry 2 is "openurl", and no build method in this class looks up "File.OpenUrl".
        WmiCommand wksFileOpenURL = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Open ~URL...",
            "Open a website or a worksheet on the web",
            "openurl",
            null,
            null,
            null,
            "Opening URL...",
            "NONE",
            "FALSE",
            "default",
            null,
            null,
            "FALSE"
        };
        wksFileOpenURL.setResources(resources);
        WmiCommand.registerCommand(wksFileOpenURL);

        // Its keystroke "shift ctrl F4" differs from CloseTab's "ctrl F4" only by the shift
        // modifier. buildCloseWindowItem sets the same stroke and mnemonic 'W', matching "Close
        // ~Window".
        WmiCommand wksFileClose = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Close ~Window",
            "Close the current worksheet window",
            null,
            "shift ctrl F4",
            null,
            null,
            "Closing window...",
            "NONE",
            null,
            "default",
            null,
            null,
            "FALSE"
        };
        wksFileClose.setResources(resources);
        WmiCommand.registerCommand(wksFileClose);

        // "ctrl F4" and mnemonic 'C' are repeated in buildCloseDocumentItem, which looks up
        // "File.CloseTab".
        WmiCommand wksFileCloseTab = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "~Close Document",
            "Close the current Document",
            null,
            "ctrl F4",
            null,
            null,
            "Closing tab...",
            "NONE",
            "FALSE",
            "default",
            null,
            null,
            "FALSE"
        };
        wksFileCloseTab.setResources(resources);
        WmiCommand.registerCommand(wksFileCloseTab);
        
        // Label and tooltip slots are all null, so only entries 7, 8, 9 and 12 are set for this
        // command.
        WmiCommand wksFileCloseOtherTabs = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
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
        };
        wksFileCloseOtherTabs.setResources(resources);
        WmiCommand.registerCommand(wksFileCloseOtherTabs);

        // The seventh constructor argument is 2 here and entry 7 is "WRITE". The same pairing
        // appears on SaveAs, SaveToCloud, ExportAs and every ExportAs subtype.
        WmiCommand wksFileSave = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "~Save",
            "Save the active file",
            "save",
            "ctrl S",
            null,
            null,
            "Saving Worksheet...",
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        };
        wksFileSave.setResources(resources);
        WmiCommand.registerCommand(wksFileSave);

        // Mnemonic 'A' in buildSaveAsItem matches the '~A' in "Save ~As...". No accelerator is
        // given, since entry 3 is null.
        WmiCommand wksFileSaveAs = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Save ~As...",
            "Save the active worksheet to a new file",
            null,
            null,
            null,
            null,
            "Saving Worksheet...",
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        };
        wksFileSaveAs.setResources(resources);
        WmiCommand.registerCommand(wksFileSaveAs);

        // The second pass rewrites these same resources on the proxy named "File.SaveToCloud".
        WmiCommand wksFileSaveToCloud = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Save To Cloud...",
            "Save the active worksheet to Cloud",
            null,
            null,
            null,
            null,
            "Saving Worksheet...",
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        };
        wksFileSaveToCloud.setResources(resources);
        WmiCommand.registerCommand(wksFileSaveToCloud);

        // The label "~Export As..." puts the mnemonic on 'E', which buildExportAsItem also sets.
        WmiCommand wksFileExportAs = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "~Export As...",
            "Export the worksheet to an alternate format",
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
        };
        wksFileExportAs.setResources(resources);
        WmiCommand.registerCommand(wksFileExportAs);

        // Uses argument 1 with entry 7 null. This pairing differs from Send and PrintSetup, which
        // pair 1 with "READ".
        WmiCommand wksFileExportCode = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "~Export Code...",
            "Export code to a text file",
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
        wksFileExportCode.setResources(resources);
        WmiCommand.registerCommand(wksFileExportCode);

        // Its resources are written again in the second pass with the same 13 values.
        WmiCommand wksFileImportCode = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode", "File.ImportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Import Code...",
            "Import code from a text file at the current cursor position.",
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
        wksFileImportCode.setResources(resources);
        WmiCommand.registerCommand(wksFileImportCode);

        // The '~' precedes 'd', and buildSendItem sets mnemonic 'd' to match.
        WmiCommand wksFileSend = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Sen~d...",
            "Send the current worksheet as an email attachment",
            "send",
            null,
            null,
            null,
            "Sending Worksheet...",
            "READ",
            null,
            "default",
            null,
            null,
            null
        };
        wksFileSend.setResources(resources);
        WmiCommand.registerCommand(wksFileSend);

        // Entry 1 is null, so no tooltip comes from resources. buildExitItem also sets no tooltip,
        // only mnemonic 'x' and the "alt F4" stroke.
        WmiCommand wksFileExit = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "E~xit",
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
        };
        wksFileExit.setResources(resources);
        WmiCommand.registerCommand(wksFileExit);

        // The name sits under the "File.Open_Recent" prefix shared with the recent-file slots and
        // the clear command. buildRestoreBackupItem places it in the Recent Documents submenu.
        WmiCommand wksFileRestoreBackup = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "~Restore Backup",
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
        };
        wksFileRestoreBackup.setResources(resources);
        WmiCommand.registerCommand(wksFileRestoreBackup);

        // Uses argument 1 with "READ", whereas the standard-format command below uses 2 with
        // "WRITE". Entry 8 is "FALSE" for all three commands in this group.
        WmiCommand wksFileSaveAsClassic = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Save As Classic Worksheet...",
            null,
            null,
            null,
            null,
            null,
            "Saving Worksheet...",
            "READ",
            "FALSE",
            "default",
            null,
            null,
            null
        };
        wksFileSaveAsClassic.setResources(resources);
        WmiCommand.registerCommand(wksFileSaveAsClassic);

        // Shares the 2/"WRITE" pairing with the other save and export commands.
        WmiCommand wksFileSaveAsStandard = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Save As Worksheet...",
            null,
            null,
            null,
            null,
            null,
            "Saving Worksheet...",
            "WRITE",
            "FALSE",
            "default",
            null,
            null,
            null
        };
        wksFileSaveAsStandard.setResources(resources);
        WmiCommand.registerCommand(wksFileSaveAsStandard);

        // Uses "Saving Workbook..." as entry 6, the only block here with that text.
        WmiCommand wksFileSaveAsWorkbook = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Save As Workbook...",
            null,
            null,
            null,
            null,
            null,
            "Saving Workbook...",
            "READ",
            "FALSE",
            "default",
            null,
            null,
            null
        };
        wksFileSaveAsWorkbook.setResources(resources);
        WmiCommand.registerCommand(wksFileSaveAsWorkbook);

        // The '$' is the JVM binary-name separator for a nested class, the form Class.forName
        // accepts. Writing a '.' there would name a different, top-level class.
        WmiCommand wksFileExportAsStandard = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Standard Worksheet",
            null,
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
        };
        wksFileExportAsStandard.setResources(resources);
        WmiCommand.registerCommand(wksFileExportAsStandard);

        // Same nested-class form and the same 2/"WRITE" pairing as the other ExportAs subtypes.
        // Only the inner class and the label differ.
        WmiCommand wksFileExportAsClassic = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Classic Worksheet",
            null,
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
        };
        wksFileExportAsClassic.setResources(resources);
        WmiCommand.registerCommand(wksFileExportAsClassic);

        // Names follow the pattern "File.ExportAs.<format>", and each nested class is reached
        // through the same outer class.
        WmiCommand wksFileExportAsHTML = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "HTML",
            null,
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
        };
        wksFileExportAsHTML.setResources(resources);
        WmiCommand.registerCommand(wksFileExportAsHTML);

        // The command name ends "LaTeX" while the nested class name ends "LATEX". The two strings
        // are independent and need not match in case.
        WmiCommand wksFileExportAsLATEX = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "LaTeX",
            null,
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
        };
        wksFileExportAsLATEX.setResources(resources);
        WmiCommand.registerCommand(wksFileExportAsLATEX);

        // One of the ExportAs subtypes. Entries 1 through 5 are null, so no tooltip or keystroke
        // comes from resources.
        WmiCommand wksFileExportAsMapleInput = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Maple Input",
            null,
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
        };
        wksFileExportAsMapleInput.setResources(resources);
        WmiCommand.registerCommand(wksFileExportAsMapleInput);

        // Same structure as its neighbours, so adding a format means another block of this form
        // with a distinct name and nested class.
        WmiCommand wksFileExportAsMaplet = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Maplet",
            null,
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
        };
        wksFileExportAsMaplet.setResources(resources);
        WmiCommand.registerCommand(wksFileExportAsMaplet);

        // Entry 6 repeats "Exporting Worksheet..." for every export format.
        WmiCommand wksFileExportAsMapleText = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Maple Text",
            null,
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
        };
        wksFileExportAsMapleText.setResources(resources);
        WmiCommand.registerCommand(wksFileExportAsMapleText);

        // Same 2/"WRITE" pairing and "default" entry 9 as every other export subtype.
        WmiCommand wksFileExportAsPlainText = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Plain Text",
            null,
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
        };
        wksFileExportAsPlainText.setResources(resources);
        WmiCommand.registerCommand(wksFileExportAsPlainText);

        // Followed directly by the next export block. A format named "File.ExportAs.PDF" is not
        // created here; the second pass only looks it up.
        WmiCommand wksFileExportAsRTF = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "RTF",
            null,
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
        };
        wksFileExportAsRTF.setResources(resources);
        WmiCommand.registerCommand(wksFileExportAsRTF);
        WmiCommand wksFileExportAsMapleTA = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Maple T.A.",
            null,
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
        };
        wksFileExportAsMapleTA.setResources(resources);
        WmiCommand.registerCommand(wksFileExportAsMapleTA);

        // Entry 3 "ctrl P" and mnemonic 'P' are repeated in buildPrintItem, which sets KeyStroke
        // "ctrl P" itself.
        WmiCommand wksFilePrint = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "~Print...",
            "Print",
            "print",
            "ctrl P",
            null,
            null,
            "Printing Worksheet...",
            "NONE",
            null,
            "default",
            null,
            null,
            null
        };
        wksFilePrint.setResources(resources);
        WmiCommand.registerCommand(wksFilePrint);

        // The '~' before 'v' matches mnemonic 'v' in buildPrintPreviewItem. No accelerator is set
        // in either place.
        WmiCommand wksFilePrintPreview = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Print Pre~view...",
            "Print Preview",
            "printpreview",
            null,
            null,
            null,
            "Preview Worksheet...",
            "NONE",
            null,
            "default",
            null,
            null,
            null
        };
        wksFilePrintPreview.setResources(resources);
        WmiCommand.registerCommand(wksFilePrintPreview);

        // The name uses an underscore, "File.Print_Setup", and buildPageSetupItem must use the
        // identical string. The mnemonic 'g' there matches "Pa~ge".
        WmiCommand wksFilePrintSetup = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Pa~ge Setup...",
            null,
            null,
            null,
            null,
            null,
            "Configuring Page Layout...",
            "READ",
            null,
            "default",
            null,
            null,
            null
        };
        wksFilePrintSetup.setResources(resources);
        WmiCommand.registerCommand(wksFilePrintSetup);

        // Entries 0 and 1 are null, so this command has no label or tooltip text in resources.
        // Entry 6 and the 1/"READ" pairing are still set.
        WmiCommand wksFileAutosave = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            null,
            null,
            null,
            null,
            null,
            null,
            "Autosaving Worksheet...",
            "READ",
            "FALSE",
            "default",
            null,
            null,
            null
        };
        wksFileAutosave.setResources(resources);
        WmiCommand.registerCommand(wksFileAutosave);

        // Entry 5 is filled here ("Follow Hyperlink"), unlike the earlier menu commands where
        // entry 5 is null. The three hyperlink variants below also fill it.
        WmiCommand wksFileFollowHyperlink = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Follow",
            "Follow Hyperlink",
            null,
            null,
            null,
            "Follow Hyperlink",
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null
        };
        wksFileFollowHyperlink.setResources(resources);
        WmiCommand.registerCommand(wksFileFollowHyperlink);

        // Shares label "Follow" with the default variant. It differs only by class, name, tooltip
        // and entry 5.
        WmiCommand wksFileFollowHyperlinkSame = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Follow",
            "Open Hyperlink in this window",
            null,
            null,
            null,
            "Open Hyperlink",
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null
        };
        wksFileFollowHyperlinkSame.setResources(resources);
        WmiCommand.registerCommand(wksFileFollowHyperlinkSame);

        // Entry 5 reads "Open Hyperlink", the same text the same-window and new-tab variants use.
        WmiCommand wksFileFollowHyperlinkNewWnd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Open in New Window",
            "Open Hyperlink in New Window",
            null,
            null,
            null,
            "Open Hyperlink",
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null
        };
        wksFileFollowHyperlinkNewWnd.setResources(resources);
        WmiCommand.registerCommand(wksFileFollowHyperlinkNewWnd);

        // The last of the four hyperlink commands, all with argument 0 and "NONE".
        WmiCommand wksFileFollowHyperlinkNewTab = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Open in New Tab",
            "Open Hyperlink in New Tab",
            null,
            null,
            null,
            "Open Hyperlink",
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null
        };
        wksFileFollowHyperlinkNewTab.setResources(resources);
        WmiCommand.registerCommand(wksFileFollowHyperlinkNewTab);

        // Built directly as a nested class instance instead of a WmiCommandProxy, and not
        // registered here. It is only stored in oldCommands for the second pass.
        WmiCommand wksFileClearMRU = new WmiFileMruList.WmiClearMruList();
        // Keyed by the command's own getName(). The second pass finds it only if that returns
        // exactly "File.Open_Recent.ClearMRU"; otherwise the lookup falls back to the registry.
        oldCommands.put(wksFileClearMRU.getName(), wksFileClearMRU);

        // Entry 5 holds "Edit Document Properties" and entry 7 is null.
        // buildDocumentPropertiesItem uses the label "Document Properties..." and adds no tooltip.
        WmiCommand wksFileDocMetatag = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
            "Document Properties...",
            null,
            null,
            null,
            null,
            "Edit Document Properties",
            null,
            null,
            null,
            "default",
            null,
            null,
            null
        };
        wksFileDocMetatag.setResources(resources);
        WmiCommand.registerCommand(wksFileDocMetatag);

        // Only entry 9 ("default") is non-null, so every label, tooltip and keystroke slot is
        // empty for this command.
        WmiCommand wksFileChoseCurrentDir = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        resources = new String[] {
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
        };
        wksFileChoseCurrentDir.setResources(resources);
        WmiCommand.registerCommand(wksFileChoseCurrentDir);

        // Commands held locally are registered here; otherwise the existing proxy is updated in place.
        int source = 1;
        // Each block below follows the same steps: prefer the local map, fall back to the
        // registry, overwrite resources, and register only a map entry. "File.OpenCloud" is never
        // put in the map, so this get returns null.
        WmiCommand cmd = (WmiCommand) oldCommands.get("File.OpenCloud");
        if (cmd == null) {
            // Registry fallback. Setting source to 0 marks the command as already registered, so
            // the block below updates it in place without calling registerCommand again.
            cmd = WmiCommand.getCommandProxy("File.OpenCloud");
            source = 0;
        }
        // A name found in neither place is skipped without error, leaving no command under that
        // name.
        if (cmd != null) {
            resources = new String[] {
                "Open from Cloud...",
                "Double click to open file",
                null,
                null,
                null,
                null,
                "Opening Cloud...",
                "NONE",
                null,
                "default",
                null,
                null,
                null
            };
            cmd.setResources(resources);
            // Registers only a command that came from the local map. For "File.OpenCloud" source
            // is 0, so this call is skipped.
            if (source != 0) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // source must be reset to 1 before each lookup. Otherwise a 0 left from the previous block
        // would skip registering a command that did come from the map.
        source = 1;
        cmd = (WmiCommand) oldCommands.get("File.SaveToCloud");
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("File.SaveToCloud");
            source = 0;
        }
        if (cmd != null) {
            resources = new String[] {
                "Save To Cloud...",
                "Save the active worksheet to Cloud",
                null,
                null,
                null,
                null,
                "Saving Worksheet...",
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
            cmd.setResources(resources);
            if (source != 0) {
                WmiCommand.registerCommand(cmd);
            }
        }
        source = 1;
        // "File.ExportAs.PDF" is neither put in the map nor registered earlier in this method. Its
        // resources are set only if the registry already holds a proxy by that name.
        cmd = (WmiCommand) oldCommands.get("File.ExportAs.PDF");
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("File.ExportAs.PDF");
            source = 0;
        }
        if (cmd != null) {
            // Unlike the other export formats, entry 7 is null rather than "WRITE" in this array.
            resources = new String[] {
                "PDF",
                null,
                null,
                null,
                null,
                null,
                "Exporting Worksheet...",
                null,
                null,
                "default",
                null,
                null,
                null
            };
            cmd.setResources(resources);
            if (source != 0) {
                WmiCommand.registerCommand(cmd);
            }
        }
        source = 1;
        // Trace: the map get returns null, the registry returns the proxy registered above, and
        // source becomes 0. setResources then runs with the same 13 values, and registerCommand is
        // not called.
        cmd = (WmiCommand) oldCommands.get("File.ImportCode");
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("File.ImportCode");
            source = 0;
        }
        if (cmd != null) {
            resources = new String[] {
                "Import Code...",
                "Import code from a text file at the current cursor position.",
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
            cmd.setResources(resources);
            if (source != 0) {
                WmiCommand.registerCommand(cmd);
            }
        }

        source = 1;
        // Trace: the map holds the command put in above, provided getName returned this name. cmd
        // is non-null and source stays 1. The resources below are attached, and then
        // registerCommand enters it into the registry for the first time.
        cmd = (WmiCommand) oldCommands.get("File.Open_Recent.ClearMRU");
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
            source = 0;
        }
        if (cmd != null) {
            // The label "~Clear" marks 'C', which buildClearMruItem sets as the mnemonic. Entry 12
            // is "FALSE", as it is for the New and Open commands.
            resources = new String[] {
                "~Clear",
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
            cmd.setResources(resources);
            if (source != 0) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Re-enabled only after every explicit registration. The pairing relies on nothing above
        // throwing, since no finally block restores the flag.
        WmiCommand.setAutoRegister(true);

        return true;
	}

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#buildMenu(javax.swing.JMenu)
     */
    public void buildMenu(JMenu menu) {
        // The only public entry point for building; all menu construction happens in the private
        // helpers below.
        buildFileMenu(menu);
    }

    /**
     * Lays out, in order: the New submenu, Open and Open from Cloud, the two close items, the save
     * and export group with Send, Recent Documents, the print group, Document Properties and Exit.
     * Groups are split by separators. Each helper returns null when its command is not registered,
     * and the caller then skips that item while the separators stay.
     */
    private void buildFileMenu(JMenu menu) {
        menu.setText("File");
        // The letter F becomes the File menu's mnemonic, so it responds to the platform's mnemonic
        // modifier plus F.
        menu.setMnemonic('F');
		
        //
        //  Create the submenu for "New"
        //
        JMenu newMenu = new JMenu();
        // The submenu is filled before it is attached to the File menu.
        buildNewMenu(newMenu);
        menu.add(newMenu);

        // Each helper receives the parent menu because it passes that menu on to addMenuListeners
        // along with the new item.
        JMenuItem open = buildOpenItem(menu);
        if (open != null) {
            menu.add(open);
        }
        
        JMenuItem openCloud = buildOpenCloudItem(menu);
        if (openCloud != null) {
            menu.add(openCloud);
        }

        // Separators are added unconditionally, so if both close items come back null, two
        // separators end up adjacent.
        menu.addSeparator();
        
        JMenuItem documentClose = buildCloseDocumentItem(menu);
        if (documentClose != null) {
            menu.add(documentClose);
        }
        
        JMenuItem windowClose = buildCloseWindowItem(menu);
        if (windowClose != null) {
            menu.add(windowClose);
        }

        menu.addSeparator();

        JMenuItem save = buildSaveItem(menu);
        if (save != null) {
            menu.add(save);
        }
		
        JMenuItem saveAs = buildSaveAsItem(menu);
        if (saveAs != null) {
            menu.add(saveAs);
        }
        
        JMenuItem saveToCloud = buildSaveToCloudItem(menu);
        if (saveToCloud != null) {
            menu.add(saveToCloud);
        }

        JMenuItem exportAs = buildExportAsItem(menu);
        if (exportAs != null) {
            menu.add(exportAs);
        }
		
        JMenuItem send = buildSendItem(menu);
        if (send != null) {
            menu.add(send);
        }

        //
        //  Add the "Recent Documents" submenu
        //
        menu.addSeparator();

        JMenu recentDocumentsMenu = new JMenu();
        // The recent-documents submenu is built in full, with its ten slots, restore and clear,
        // before being added.
        buildRecentDocumentsMenu(recentDocumentsMenu);
        menu.add(recentDocumentsMenu);

        menu.addSeparator();

        JMenuItem print = buildPrintItem(menu);
        if (print != null) {
            menu.add(print);
        }

        JMenuItem printPreview = buildPrintPreviewItem(menu);
        if (printPreview != null) {
            menu.add(printPreview);
        }
        
        JMenuItem printSetup = buildPageSetupItem(menu);
        if (printSetup != null) {
            menu.add(printSetup);
        }
        menu.addSeparator();

        JMenuItem properties =   buildDocumentPropertiesItem(menu);
        if (properties != null) {
            menu.add(properties);
        }
        menu.addSeparator();

        JMenuItem exit = buildExitItem(menu);
        if (exit != null) {
            menu.add(exit);
        }
    }

    /**
     * The submenu's text "New" and mnemonic 'N' are set directly here rather than taken from a
     * command's resources.
     */
    private void buildNewMenu(JMenu menu) {
        menu.setText("New");
        menu.setMnemonic('N');
		
		menu.addSeparator();

        JMenuItem docInWorkbook = buildDocumentInWorkbookItem(menu);
        if (docInWorkbook != null) {
            menu.add(docInWorkbook);
        }

        JMenuItem wksInWorkbook = buildWorksheetInWorkbookItem(menu);
        if (wksInWorkbook != null) {
            menu.add(wksInWorkbook);
        }

        JMenuItem folderInWorkbook = buildFolderInWorkbookItem(menu);
        if (folderInWorkbook != null) {
            menu.add(folderInWorkbook);
        }

        JMenuItem mapleCodeAttachment = buildMapleCodeAttachmentItem(menu);
        if (mapleCodeAttachment != null) {
            menu.add(mapleCodeAttachment);
        }
    }

    /**
     * Shows the pattern every item builder here follows: fetch the command by name, let it create
     * the item, wire the command as the item's ActionListener, set a tooltip, and call
     * addMenuListeners. A null command or a null item from createMenuItem yields null, which
     * buildNewMenu skips.
     */
    private JMenuItem buildDocumentInWorkbookItem(JMenu menu)
    {
        JMenuItem newItem = null;
        String groupLabel = "Document in Workbook";
        String name = "File.New.WorkbookDocument";
        // The name must match the one registered in loadCommands. Otherwise this yields no command
        // and the item is left out.
        WmiCommand command = WmiCommand.getCommandProxy(name, true);

        if (command != null) {
            // The label passed here repeats resource entry 0 for this command, so both must be
            // edited together.
            newItem = command.createMenuItem(groupLabel);
            if (newItem != null) {
                // Passing the command as the listener means selecting the item calls the command's
                // actionPerformed directly.
                newItem.addActionListener(command);
                String tooltip = "Create a new worksheet based on the document template as part of the active workbook";
                newItem.setToolTipText(tooltip);
                // Called last, after the listener and tooltip are in place, with both the parent
                // submenu and the item.
                command.addMenuListeners(menu, newItem);
            }
        }

        return newItem;
    }

    /**
     * Same steps as buildDocumentInWorkbookItem, for "File.New.WorkbookWks".
     */
    private JMenuItem buildWorksheetInWorkbookItem(JMenu menu)
    {
        JMenuItem newItem = null;
        String groupLabel = "Worksheet in Workbook";
        String name = "File.New.WorkbookWks";
        WmiCommand command = WmiCommand.getCommandProxy(name, true);

        if (command != null) {
            newItem = command.createMenuItem(groupLabel);
            if (newItem != null) {
                newItem.addActionListener(command);
                String tooltip = "Create a new blank worksheet as part of the active workbook";
                newItem.setToolTipText(tooltip);
                command.addMenuListeners(menu, newItem);
            }
        }

        return newItem;
    }

    /**
     * Same steps again; only the label, the name and the tooltip differ.
     */
    private JMenuItem buildFolderInWorkbookItem(JMenu menu)
    {
        JMenuItem newItem = null;
        String groupLabel = "Folder in Workbook";
        String name = "File.New.WorkbookFolder";
        WmiCommand command = WmiCommand.getCommandProxy(name, true);

        if (command != null) {
            newItem = command.createMenuItem(groupLabel);
            if (newItem != null) {
                newItem.addActionListener(command);
                String tooltip = "Create a new folder as part of the active workbook";
                newItem.setToolTipText(tooltip);
                command.addMenuListeners(menu, newItem);
            }
        }

        return newItem;
    }

    /**
     * The last of the New submenu's builders; the tooltip must stay equal to resource entry 1 of
     * "File.New.WorkbookMpl".
     */
    private JMenuItem buildMapleCodeAttachmentItem(JMenu menu)
    {
        JMenuItem newItem = null;
        String groupLabel = "Maple Code Attachment";
        String name = "File.New.WorkbookMpl";
        WmiCommand command = WmiCommand.getCommandProxy(name, true);

        if (command != null) {
            newItem = command.createMenuItem(groupLabel);
            if (newItem != null) {
                newItem.addActionListener(command);
                String tooltip = "Create a new Maple Code Attachment as part of the active workbook";
                newItem.setToolTipText(tooltip);
                command.addMenuListeners(menu, newItem);
            }
        }

        return newItem;
    }
	
    /**
     * The only builder in the first group that sets both a mnemonic and an accelerator. Both
     * repeat values from the resources: '~O' in the label and "ctrl O" in entry 3.
     */
    private JMenuItem buildOpenItem(JMenu menu) {
        JMenuItem open = null;
        String label = "Open...";
        String commandName = "File.Open";
        WmiCommand openCommand = WmiCommand.getCommandProxy(commandName, true);

        if (openCommand != null) {
            open = openCommand.createMenuItem(label);
            if (open != null) {
                open.addActionListener(openCommand);
                String tooltip = "Open a file";
                open.setToolTipText(tooltip);
                open.setMnemonic('O');
                // KeyStroke.getKeyStroke parses "ctrl O" into the O key with the Control modifier.
                // For a string it cannot parse it returns null, which leaves the item with no
                // accelerator.
                open.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
                openCommand.addMenuListeners(menu, open);
            }
        }

        return open;
    }

    /**
     * No mnemonic or accelerator is set, matching resource entries 2 and 3 being null for
     * "File.OpenCloud".
     */
    private JMenuItem buildOpenCloudItem(JMenu menu) {
        JMenuItem openCloud = null;
        String label = "Open from Cloud...";
        String commandName = "File.OpenCloud";
        WmiCommand openCloudCommand = WmiCommand.getCommandProxy(commandName, true);

        if (openCloudCommand != null) {
            openCloud = openCloudCommand.createMenuItem(label);
            if (openCloud != null) {
                openCloud.addActionListener(openCloudCommand);
                String tooltip = "Double click to open file";
                openCloud.setToolTipText(tooltip);
                openCloudCommand.addMenuListeners(menu, openCloud);
            }
        }

        return openCloud;
    }

    /**
     * Label "Close Document" builds the item for the "File.CloseTab" command, so the menu text and
     * the command name differ.
     */
    private JMenuItem buildCloseDocumentItem(JMenu menu) {
        JMenuItem close = null;
        String label = "Close Document";
        String commandName = "File.CloseTab";
        WmiCommand closeCommand = WmiCommand.getCommandProxy(commandName, true);

        if (closeCommand != null) {
            close = closeCommand.createMenuItem(label);
            if (close != null) {
                close.addActionListener(closeCommand);
                String tooltip = "Close the current Document";
                close.setToolTipText(tooltip);
                close.setMnemonic('C');
                // "ctrl F4" must differ from the window-close stroke below. Two identical
                // accelerators in one menu would compete for the same key press.
                close.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));
                closeCommand.addMenuListeners(menu, close);
            }
        }

        return close;
    }

    /**
     * Builds the item for "File.Close" with mnemonic 'W', matching "Close ~Window", and the "shift
     * ctrl F4" stroke.
     */
    private JMenuItem buildCloseWindowItem(JMenu menu) {
        JMenuItem close = null;
        String label = "Close Window";
        String commandName = "File.Close";
        WmiCommand closeCommand = WmiCommand.getCommandProxy(commandName, true);

        if (closeCommand != null) {
            close = closeCommand.createMenuItem(label);
            if (close != null) {
                close.addActionListener(closeCommand);
                String tooltip = "Close the current worksheet window";
                close.setToolTipText(tooltip);
                close.setMnemonic('W');
                close.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));
                closeCommand.addMenuListeners(menu, close);
            }
        }

        return close;
    }

    /**
     * Mnemonic 'S' and "ctrl S" both repeat resources set in loadCommands.
     */
    private JMenuItem buildSaveItem(JMenu menu) {
        JMenuItem save = null;
        String label = "Save";
        String commandName = "File.Save";
        WmiCommand saveCommand = WmiCommand.getCommandProxy(commandName, true);

        if (saveCommand != null) {
            save = saveCommand.createMenuItem(label);
            if (save != null) {
                save.addActionListener(saveCommand);
                String tooltip = "Save the active file";
                save.setToolTipText(tooltip);
                save.setMnemonic('S');
                save.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
                saveCommand.addMenuListeners(menu, save);
            }
        }

        return save;
    }

    /**
     * No accelerator is set, consistent with a null entry 3 for "File.SaveAs".
     */
    private JMenuItem buildSaveAsItem(JMenu menu) {
        JMenuItem saveAs = null;
        String label = "Save As...";
        String commandName = "File.SaveAs";
        WmiCommand saveAsCommand = WmiCommand.getCommandProxy(commandName, true);

        if (saveAsCommand != null) {
            saveAs = saveAsCommand.createMenuItem(label);
            if (saveAs != null) {
                saveAs.addActionListener(saveAsCommand);
                String tooltip = "Save the active worksheet to a new file";
                saveAs.setToolTipText(tooltip);
                saveAs.setMnemonic('A');
                saveAsCommand.addMenuListeners(menu, saveAs);
            }
        }

        return saveAs;
    }

    /**
     * Neither a mnemonic nor an accelerator is set, matching the resources for "File.SaveToCloud".
     */
    private JMenuItem buildSaveToCloudItem(JMenu menu) {
        JMenuItem saveToCloud = null;
        String label = "Save To Cloud...";
        String commandName = "File.SaveToCloud";
        WmiCommand saveToCloudCommand = WmiCommand.getCommandProxy(commandName, true);

        if (saveToCloudCommand != null) {
            saveToCloud = saveToCloudCommand.createMenuItem(label);
            if (saveToCloud != null) {
                saveToCloud.addActionListener(saveToCloudCommand);
                String tooltip = "Save the active worksheet to Cloud";
                saveToCloud.setToolTipText(tooltip);
                saveToCloudCommand.addMenuListeners(menu, saveToCloud);
            }
        }

        return saveToCloud;
    }

    /**
     * The single "File.ExportAs" item is built here. The per-format ExportAs commands registered
     * in loadCommands are not added by this class.
     */
    private JMenuItem buildExportAsItem(JMenu menu) {
        JMenuItem exportAs = null;
        String label = "Export As...";
        String commandName = "File.ExportAs";
        WmiCommand exportAsCommand = WmiCommand.getCommandProxy(commandName, true);

        if (exportAsCommand != null) {
            exportAs = exportAsCommand.createMenuItem(label);
            if (exportAs != null) {
                exportAs.addActionListener(exportAsCommand);
                String tooltip = "Export the worksheet to an alternate format";
                exportAs.setToolTipText(tooltip);
                exportAs.setMnemonic('E');
                exportAsCommand.addMenuListeners(menu, exportAs);
            }
        }

        return exportAs;
    }

    /**
     * A lowercase 'd' is accepted because AbstractButton.setMnemonic(char) converts a to z into
     * the uppercase key code.
     */
    private JMenuItem buildSendItem(JMenu menu) {
        JMenuItem send = null;
        String label = "Send...";
        String commandName = "File.Send";
        WmiCommand sendCommand = WmiCommand.getCommandProxy(commandName, true);

        if (sendCommand != null) {
            send = sendCommand.createMenuItem(label);
            if (send != null) {
                send.addActionListener(sendCommand);
                String tooltip = "Send the current worksheet as an email attachment";
                send.setToolTipText(tooltip);
                send.setMnemonic('d');
                sendCommand.addMenuListeners(menu, send);
            }
        }

        return send;
    }

    /**
     * Fills the submenu with ten recent-file slots in order, then a separator, then Restore Backup
     * and Clear. A slot whose command is missing is skipped, and the later slots shift up.
     */
    private void buildRecentDocumentsMenu(JMenu menu) {
        menu.setText("Recent Documents");
        // Lowercase 'm' maps to the M key, the same conversion as the Send item.
        menu.setMnemonic('m');
		
        JMenuItem mruItem1 = buildMruItem1(menu);
        if (mruItem1 != null) {
            menu.add(mruItem1);
        }

        JMenuItem mruItem2 = buildMruItem2(menu);
        if (mruItem2 != null) {
            menu.add(mruItem2);
        }

        JMenuItem mruItem3 = buildMruItem3(menu);
        if (mruItem3 != null) {
            menu.add(mruItem3);
        }

        JMenuItem mruItem4 = buildMruItem4(menu);
        if (mruItem4 != null) {
            menu.add(mruItem4);
        }

        JMenuItem mruItem5 = buildMruItem5(menu);
        if (mruItem5 != null) {
            menu.add(mruItem5);
        }

        JMenuItem mruItem6 = buildMruItem6(menu);
        if (mruItem6 != null) {
            menu.add(mruItem6);
        }

        JMenuItem mruItem7 = buildMruItem7(menu);
        if (mruItem7 != null) {
            menu.add(mruItem7);
        }

        JMenuItem mruItem8 = buildMruItem8(menu);
        if (mruItem8 != null) {
            menu.add(mruItem8);
        }

        JMenuItem mruItem9 = buildMruItem9(menu);
        if (mruItem9 != null) {
            menu.add(mruItem9);
        }

        JMenuItem mruItem10 = buildMruItem10(menu);
        if (mruItem10 != null) {
            menu.add(mruItem10);
        }
        
        menu.addSeparator();

        JMenuItem restoreBackupItem = buildRestoreBackupItem(menu);
        if (restoreBackupItem != null) {
            menu.add(restoreBackupItem);
        }
        
        JMenuItem clearMruItemItem = buildClearMruItem(menu);
        if (clearMruItemItem != null) {
            menu.add(clearMruItemItem);
        }
    }

    /**
     * The label passed is the literal "FileMRU1". No tooltip, mnemonic or accelerator is set on
     * recent-file slots.
     */
    private JMenuItem buildMruItem1(JMenu menu)
    {
        JMenuItem mruItem = null;
        String groupLabel = "FileMRU1";
        String name = "File.Open_Recent.FileMRU1";
        // These ten names are not registered in loadCommands, so each slot appears only if the
        // registry already holds that name.
        WmiCommand command = WmiCommand.getCommandProxy(name, true);

        if (command != null) {
            mruItem = command.createMenuItem(groupLabel);
            if (mruItem != null) {
                mruItem.addActionListener(command);
                command.addMenuListeners(menu, mruItem);
            }
        }

        return mruItem;
    }

    /**
     * Same steps as slot 1, for "File.Open_Recent.FileMRU2".
     */
    private JMenuItem buildMruItem2(JMenu menu)
    {
        JMenuItem mruItem = null;
        String groupLabel = "FileMRU2";
        String name = "File.Open_Recent.FileMRU2";
        WmiCommand command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            mruItem = command.createMenuItem(groupLabel);
            if (mruItem != null) {
                mruItem.addActionListener(command);
                command.addMenuListeners(menu, mruItem);
            }
        }

        return mruItem;
    }

    /**
     * Same steps, third slot. The numeric suffix in the label and the name must stay equal.
     */
    private JMenuItem buildMruItem3(JMenu menu)
    {
        JMenuItem mruItem = null;
        String groupLabel = "FileMRU3";
        String name = "File.Open_Recent.FileMRU3";
        WmiCommand command = WmiCommand.getCommandProxy(name, true);

        if (command != null) {
            mruItem = command.createMenuItem(groupLabel);
            if (mruItem != null) {
                mruItem.addActionListener(command);
                command.addMenuListeners(menu, mruItem);
            }
        }

        return mruItem;
    }

    /**
     * Fourth slot, built the same way.
     */
    private JMenuItem buildMruItem4(JMenu menu)
    {
        JMenuItem mruItem = null;
        String groupLabel = "FileMRU4";
        String name = "File.Open_Recent.FileMRU4";
        WmiCommand command = WmiCommand.getCommandProxy(name, true);

        if (command != null) {
            mruItem = command.createMenuItem(groupLabel);
            if (mruItem != null) {
                mruItem.addActionListener(command);
                command.addMenuListeners(menu, mruItem);
            }
        }

        return mruItem;
    }

    /**
     * Fifth slot, built the same way.
     */
    private JMenuItem buildMruItem5(JMenu menu)
    {
        JMenuItem mruItem = null;
        String groupLabel = "FileMRU5";
        String name = "File.Open_Recent.FileMRU5";
        WmiCommand command = WmiCommand.getCommandProxy(name, true);

        if (command != null) {
            mruItem = command.createMenuItem(groupLabel);
            if (mruItem != null) {
                mruItem.addActionListener(command);
                command.addMenuListeners(menu, mruItem);
            }
        }

        return mruItem;
    }

    /**
     * Sixth slot, built the same way.
     */
    private JMenuItem buildMruItem6(JMenu menu)
    {
        JMenuItem mruItem = null;
        String groupLabel = "FileMRU6";
        String name = "File.Open_Recent.FileMRU6";
        WmiCommand command = WmiCommand.getCommandProxy(name, true);

        if (command != null) {
            mruItem = command.createMenuItem(groupLabel);
            if (mruItem != null) {
                mruItem.addActionListener(command);
                command.addMenuListeners(menu, mruItem);
            }
        }

        return mruItem;
    }

    /**
     * Seventh slot, built the same way.
     */
    private JMenuItem buildMruItem7(JMenu menu)
    {
        JMenuItem mruItem = null;
        String groupLabel = "FileMRU7";
        String name = "File.Open_Recent.FileMRU7";
        WmiCommand command = WmiCommand.getCommandProxy(name, true);

        if (command != null) {
            mruItem = command.createMenuItem(groupLabel);
            if (mruItem != null) {
                mruItem.addActionListener(command);
                command.addMenuListeners(menu, mruItem);
            }
        }

        return mruItem;
    }

    /**
     * Eighth slot, built the same way.
     */
    private JMenuItem buildMruItem8(JMenu menu)
    {
        JMenuItem mruItem = null;
        String groupLabel = "FileMRU8";
        String name = "File.Open_Recent.FileMRU8";
        WmiCommand command = WmiCommand.getCommandProxy(name, true);

        if (command != null) {
            mruItem = command.createMenuItem(groupLabel);
            if (mruItem != null) {
                mruItem.addActionListener(command);
                command.addMenuListeners(menu, mruItem);
            }
        }

        return mruItem;
    }

    /**
     * Ninth slot, built the same way.
     */
    private JMenuItem buildMruItem9(JMenu menu)
    {
        JMenuItem mruItem = null;
        String groupLabel = "FileMRU9";
        String name = "File.Open_Recent.FileMRU9";
        WmiCommand command = WmiCommand.getCommandProxy(name, true);

        if (command != null) {
            mruItem = command.createMenuItem(groupLabel);
            if (mruItem != null) {
                mruItem.addActionListener(command);
                command.addMenuListeners(menu, mruItem);
            }
        }

        return mruItem;
    }

    /**
     * Tenth and last slot; buildRecentDocumentsMenu calls no builder beyond this one.
     */
    private JMenuItem buildMruItem10(JMenu menu)
    {
        JMenuItem mruItem = null;
        String groupLabel = "FileMRU10";
        String name = "File.Open_Recent.FileMRU10";
        WmiCommand command = WmiCommand.getCommandProxy(name, true);

        if (command != null) {
            mruItem = command.createMenuItem(groupLabel);
            if (mruItem != null) {
                mruItem.addActionListener(command);
                command.addMenuListeners(menu, mruItem);
            }
        }

        return mruItem;
    }
	
    /**
     * Mnemonic 'R' matches "~Restore Backup" in resources, and no tooltip is set because resource
     * entry 1 is null.
     */
    private JMenuItem buildRestoreBackupItem(JMenu menu) {
        JMenuItem restore = null;
        String label = "Restore Backup";
        String commandName = "File.Open_Recent.RestoreBackup";
        WmiCommand restoreBackup = WmiCommand.getCommandProxy(commandName, true);

        if (restoreBackup != null) {
            restore = restoreBackup.createMenuItem(label);
            if (restore != null) {
                restore.addActionListener(restoreBackup);
                restore.setMnemonic('R');
                restoreBackup.addMenuListeners(menu, restore);
            }
        }

        return restore;
    }

    /**
     * Its command is the directly constructed clear-list object from loadCommands, reached here
     * through the registry. That works only because the second pass registered it.
     */
    private JMenuItem buildClearMruItem(JMenu menu)
    {
        JMenuItem clearMruItem = null;
        String groupLabel = "Clear";

        String name = "File.Open_Recent.ClearMRU";
        WmiCommand command = WmiCommand.getCommandProxy(name, true);

        if (command != null) {
            clearMruItem = command.createMenuItem(groupLabel);
            if (clearMruItem != null) {
                clearMruItem.addActionListener(command);
                // 'C' repeats Close Document's mnemonic, but the two items sit in different menus,
                // so they do not share a menu's mnemonic set.
                clearMruItem.setMnemonic('C');
                command.addMenuListeners(menu, clearMruItem);
            }
        }

        return clearMruItem;
    }
	
	/**
	 * Sets the tooltip "Print", mnemonic 'P' and the "ctrl P" stroke, all repeating the resources
	 * of "File.Print".
	 */
	private JMenuItem buildPrintItem(JMenu menu) {
        JMenuItem print = null;
        String label = "Print...";
        String commandName = "File.Print";
        WmiCommand printCommand = WmiCommand.getCommandProxy(commandName, true);

        if (printCommand != null) {
            print = printCommand.createMenuItem(label);
            if (print != null) {
                print.addActionListener(printCommand);
                String tooltip = "Print";
                print.setToolTipText(tooltip);
                print.setMnemonic('P');
                print.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));
                printCommand.addMenuListeners(menu, print);
            }
        }

        return print;
    }

    /**
     * Mnemonic 'v' matches "Print Pre~view...". No accelerator is set.
     */
    private JMenuItem buildPrintPreviewItem(JMenu menu) {
        JMenuItem printPreview = null;
        String label = "Print Preview...";
        String commandName = "File.PrintPreview";
        WmiCommand printPreviewCommand = WmiCommand.getCommandProxy(commandName, true);

        if (printPreviewCommand != null) {
            printPreview = printPreviewCommand.createMenuItem(label);
            if (printPreview != null) {
                printPreview.addActionListener(printPreviewCommand);
                String tooltip = "Print Preview";
                printPreview.setToolTipText(tooltip);
                printPreview.setMnemonic('v');
                printPreviewCommand.addMenuListeners(menu, printPreview);
            }
        }

        return printPreview;
    }

    /**
     * Looks up "File.Print_Setup" with its underscore. It sets mnemonic 'g' and no tooltip, since
     * resource entry 1 is null.
     */
    private JMenuItem buildPageSetupItem(JMenu menu) {
        JMenuItem printSetup = null;
        String label = "Page Setup...";
        String commandName = "File.Print_Setup";
        WmiCommand printSetupCommand = WmiCommand.getCommandProxy(commandName, true);

        if (printSetupCommand != null) {
            printSetup = printSetupCommand.createMenuItem(label);
            if (printSetup != null) {
                printSetup.addActionListener(printSetupCommand);
                printSetup.setMnemonic('g');
                printSetupCommand.addMenuListeners(menu, printSetup);
            }
        }

        return printSetup;
    }

	
	/**
	 * Sets neither a tooltip nor a mnemonic, so the item relies on its label only.
	 */
	private JMenuItem buildDocumentPropertiesItem(JMenu menu) {
        JMenuItem documentProperties = null;
        String label = "Document Properties...";
        String commandName = "File.Properties";
        WmiCommand documentPropertiesCommand = WmiCommand.getCommandProxy(commandName, true);

        if (documentPropertiesCommand != null) {
            documentProperties = documentPropertiesCommand.createMenuItem(label);
            if (documentProperties != null) {
                documentProperties.addActionListener(documentPropertiesCommand);
                documentPropertiesCommand.addMenuListeners(menu, documentProperties);
            }
        }

        return documentProperties;
    }

    /**
     * Mnemonic 'x' matches "E~xit", and "alt F4" matches resource entry 3. This is the last item
     * added to the File menu.
     */
    private JMenuItem buildExitItem(JMenu menu) {
        JMenuItem exit = null;
        String label = "Exit";
        String commandName = "File.Exit";
        WmiCommand exitCommand = WmiCommand.getCommandProxy(commandName, true);

        if (exitCommand != null) {
            exit = exitCommand.createMenuItem(label);
            if (exit != null) {
                exit.addActionListener(exitCommand);
                exit.setMnemonic('x');
                exit.setAccelerator(KeyStroke.getKeyStroke("alt F4"));
                exitCommand.addMenuListeners(menu, exit);
            }
        }

        return exit;
    }
}
