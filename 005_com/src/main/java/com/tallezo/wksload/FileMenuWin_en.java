/*
 * Registers the File menu's commands with the WmiCommand registry, then assembles a Swing File
 * menu from them. loadCommands wraps each command as a WmiCommandProxy under a dotted name such as
 * "File.Save", attaches a 13-slot resource array, and registers it while automatic registration is
 * switched off. buildMenu and its helpers later look each name up again with
 * WmiCommand.getCommandProxy, turn it into a JMenuItem and make the command that item's action
 * listener, so names in the two halves must match exactly. Any lookup or item creation that yields
 * null drops that entry from the menu without an error.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.file.WmiFileMruList;

import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

// The FileMenuWin_en class builds a Windows menu.
public class FileMenuWin_en implements WmiMenuBuilder
{

    /**
     * Holds no fields; the two halves of this class communicate only through names in the
     * WmiCommand registry.
     */
    public FileMenuWin_en()
    {
    }

    // Registers all commands for the menu and its menu items.
    public boolean loadCommands()
    {
        // Every block below follows one pattern: build a proxy from an implementing class name and
        // a command name, attach resources, register. Apart from those names, the constructor
        // arguments are the same everywhere except the seventh, which is 0, 1 or 2.
        WmiWorksheet.progress("loadCommands in FileMenuWin_en.java");
        // One variable is reused by all blocks, and each block sits in its own brace scope, so
        // each can declare its own resources array without a name clash.
        WmiCommand cmd = null;
        // Holds commands that are built directly rather than as proxies, keyed by their own
        // getName(). Only the WmiClearMruList block stores into it. The lookup blocks at the end
        // of the method check it before falling back to getCommandProxy.
        HashMap cache = new HashMap();
        // Switched off for the whole method and back on just before the return. Every command here
        // goes into the registry through an explicit registerCommand call instead.
        WmiCommand.setAutoRegister(false);
        {
            // The seventh argument and slot 7 of the resources move together in every block of
            // this method: 0 goes with "NONE", 1 with "READ" or null, and 2 with "WRITE". Keeping
            // that pairing when adding a command keeps the table consistent.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks",
                    "Worksheet", 0, false, false,
                    0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            // Slot 0 is the menu label, with "~" before the mnemonic letter. Slot 1 is the tooltip
            // text, slot 3 a keystroke string, slot 6 a status string and slot 7 an access word.
            // The builders below repeat slots 0, 1 and 3 literally. For example, "~Open..."
            // becomes the item text "Open..." with mnemonic VK_O and accelerator "ctrl O".
            String[] resources = new String[] {
                    "~Worksheet Mode",
                    "Create a new blank worksheet",
                    null, null, null, null,
                    "Opening a new worksheet...",
                    "NONE", null, "default", null, null,
                    "FALSE"
            };
            cmd.setResources(resources);
            // Same pattern as every block: setResources runs on the proxy before registerCommand
            // hands it to the registry.
            WmiCommand.registerCommand(cmd);
        }
        {
            // Same layout as the block above; only the implementing class, the command name and
            // the texts differ. "~Document Mode" marks D as its mnemonic letter.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document",
                    "Worksheet", 0, false, false,
                    0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "~Document Mode",
                    "Create a new worksheet based on the document template",
                    null, null, null, null,
                    "Opening a new document...",
                    "NONE", null, "default", null, null,
                    "FALSE"
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Unlike the two blocks above, the label has no "~", and slots 6 and 12 are null.
            // buildItem480 reuses this label and description as its item text and tooltip, and
            // sets no mnemonic.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument",
                    "Worksheet", 0, false, false,
                    0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "Document in Workbook",
                    "Create a new worksheet based on the document template as part of the active workbook",
                    null, null, null, null, null, "NONE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Looked up by buildItem481, which repeats this label as the item text and this
            // description as the tooltip.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks",
                    "Worksheet", 0, false, false,
                    0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "Worksheet in Workbook",
                    "Create a new blank worksheet as part of the active workbook",
                    null, null, null, null, null, "NONE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Looked up by buildItem482, which repeats the label and description as item text and
            // tooltip.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder",
                    "Worksheet", 0, false, false,
                    0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "Folder in Workbook",
                    "Create a new folder as part of the active workbook",
                    null, null, null, null, null, "NONE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Looked up by buildItem483, the last of the four workbook entries in the New submenu,
            // which copies this label and description.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl",
                    "Worksheet", 0, false, false,
                    0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "Maple Code Attachment",
                    "Create a new Maple Code Attachment as part of the active workbook",
                    null, null, null, null, null, "NONE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Slot 0 is null, so this command carries no label. Slot 3 still holds "ctrl N", and
            // slot 11 holds "New"; every other array here leaves slot 11 null.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc",
                    "Worksheet", 0, false, false,
                    0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    null, "Create a new file", "new", "ctrl N",
                    null, null, null,
                    "NONE", null, "default", null, "New",
                    "FALSE"
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // "~Templates..." marks T as the mnemonic letter. Like the other new-file entries, it
            // uses 0 and "NONE".
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate",
                    "Worksheet", 0, false, false,
                    0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "~Templates...",
                    "Choose a task template on which to base a new document",
                    null, null, null, null, null, "NONE", null, "default", null, null,
                    "FALSE"
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Copied by buildItem484, which applies "Open...", VK_O and "ctrl O" from this array.
            // Slot 8 holds "FALSE" here, as it does for a handful of other entries such as
            // File.OpenUrl and File.CloseTab.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open",
                    "Worksheet", 0, false, false,
                    0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "~Open...", "Open a file", "open", "ctrl O",
                    null, null, "Select worksheet...", "NONE", "FALSE", "default", null, null,
                    "FALSE"
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // The lookup block for "File.OpenCloud" near the end of this method sets this same
            // array again. buildItem485 copies its label and tooltip and sets no mnemonic,
            // matching the label without "~".
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud",
                    "Worksheet", 0, false, false,
                    0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "Open from Cloud...", "Double click to open file",
                    null, null, null, null, "Opening Cloud...", "NONE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // "Open ~URL..." marks U as the mnemonic letter. Slot 3 is null, so no accelerator is
            // given for this command.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl",
                    "Worksheet", 0, false, false,
                    0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "Open ~URL...", "Open a website or a worksheet on the web", "openurl", null,
                    null, null, "Opening URL...",
                    "NONE", "FALSE", "default", null, null,
                    "FALSE"
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // "Close ~Window" yields VK_W in buildItem487. Its "shift ctrl F4" differs from the
            // "ctrl F4" of File.CloseTab, so the two close commands carry distinct accelerators.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close",
                    "Worksheet", 0, false, false,
                    0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "Close ~Window",
                    "Close the current worksheet window",
                    null, "shift ctrl F4",
                    null, null, "Closing window...",
                    "NONE", null, "default", null, null,
                    "FALSE"
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // "~Close Document" yields VK_C in buildItem486. Clear also uses VK_C, but it lives in
            // the Recent Documents submenu, and Swing resolves mnemonics per menu, so the two
            // don't collide.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab",
                    "Worksheet", 0, false, false,
                    0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "~Close Document",
                    "Close the current Document",
                    null, "ctrl F4",
                    null, null, "Closing tab...",
                    "NONE", "FALSE", "default", null, null,
                    "FALSE"
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Every text slot is null; only the access word, the two "FALSE" flags and "default"
            // are set.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs",
                    "Worksheet", 0, false, false,
                    0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    null, null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, "FALSE"
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // File.Save, File.SaveAs, File.SaveToCloud and File.ExportAs all pair a seventh
            // argument of 2 with "WRITE". buildItem488 copies "Save", VK_S and "ctrl S".
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save",
                    "Worksheet", 0, false, false,
                    2, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "~Save",
                    "Save the active file", "save",
                    "ctrl S",
                    null, null, "Saving Worksheet...",
                    "WRITE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // "Save ~As..." yields VK_A in buildItem489. "shift ctrl S" keeps it apart from Save's
            // "ctrl S".
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs",
                    "Worksheet", 0, false, false,
                    2, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "Save ~As...",
                    "Save the active worksheet to a new file", null, "shift ctrl S",
                    null, null, "Saving Worksheet...",
                    "WRITE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // The label has no "~", and buildItem490 sets no mnemonic. The lookup block for
            // "File.SaveToCloud" at the end sets the same values again.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud",
                    "Worksheet", 0, false, false,
                    2, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "Save To Cloud...",
                    "Save the active worksheet to Cloud", null, null,
                    null, null, "Saving Worksheet...",
                    "WRITE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // "~Export As..." yields VK_E in buildItem491. Slot 3 is null, so that item gets no
            // accelerator.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs",
                    "Worksheet", 0, false, false,
                    2, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "~Export As...",
                    "Export the worksheet to an alternate format", null, null,
                    null, null, "Exporting Worksheet...",
                    "WRITE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Uses 1 with a null access word, and slots 6 to 8 are all null. The label marks E,
            // but no builder here creates an item for this name.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode",
                    "Worksheet", 0, false, false,
                    1, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "~Export Code...",
                    "Export code to a text file", null, null,
                    null, null, null, null, null,
                    "default",
                    null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // The lookup block for "File.ImportCode" at the end of this method sets an identical
            // array on whichever command it finds.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode", "File.ImportCode",
                    "Worksheet", 0, false, false,
                    1, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "Import Code...",
                    "Import code from a text file at the current cursor position.",
                    null, null, null, null, null, null, null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // "Sen~d..." yields VK_D in buildItem492, since S is already taken by Save in the same
            // menu. The 1 here pairs with "READ".
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send",
                    "Worksheet", 0, false, false,
                    1, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "Sen~d...",
                    "Send the current worksheet as an email attachment", "send", null,
                    null, null, "Sending Worksheet...", "READ", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // "E~xit" yields VK_X, and "alt F4" is used as the accelerator in buildItem509. Slot 1
            // is null, so no tooltip is set.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit",
                    "Worksheet", 0, false, false,
                    0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "E~xit", null, null, "alt F4", null, null,
                    null, "NONE", null, "default", null, null, "FALSE"
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // The "File.Open_Recent" prefix matches the recent-file names. buildItem503 looks this
            // name up and places it in the Recent Documents submenu with VK_R from "~Restore
            // Backup".
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup",
                    "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "~Restore Backup",
                    null, null, null, null, null, null, "NONE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // One of three save-as variants whose labels carry no "~". This one uses 1 with
            // "READ".
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic",
                    "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "Save As Classic Worksheet...",
                    null, null, null, null, null, "Saving Worksheet...", "READ", "FALSE", "default", null, null,
                    null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Unlike the neighbouring classic and workbook variants, this one uses 2 with "WRITE".
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard",
                    "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "Save As Worksheet...",
                    null, null, null, null, null, "Saving Worksheet...", "WRITE", "FALSE", "default", null, null,
                    null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Uses 1 with "READ" and has its own status string, "Saving Workbook...".
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs",
                    "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "Save As Workbook...",
                    null, null, null, null, null,
                    "Saving Workbook...", "READ", "FALSE", "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // The class string is in the Outer$Inner binary form that Java gives a nested class.
            // Each export-format entry below names a different nested class of
            // WmiMacWorksheetFileExportAs.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard",
                    "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "Standard Worksheet",
                    null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Same shape as the entry above: 2 with "WRITE", "Exporting Worksheet..." in slot 6,
            // and only the label and nested class name differ.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic",
                    "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "Classic Worksheet",
                    null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Another nested export class. Its label is just the format name, with no "~".
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML",
                    "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "HTML",
                    null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // The command name ends in "LaTeX", while the nested class name is upper-cased as
            // "LATEX". The two are matched only by this constructor call.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX",
                    "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "LaTeX",
                    null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Same export shape; the label is the format name.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput",
                    "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "Maple Input", null, null, null, null, null, "Exporting Worksheet...", "WRITE",
                    null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Same export shape as the other nested export classes.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet",
                    "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "Maplet", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null,
                    null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Same export shape; the label is the format name.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText",
                    "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "Maple Text", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null,
                    null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Same export shape; the label is the format name.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText",
                    "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "Plain Text", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null,
                    null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Same export shape; the label is the format name.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF",
                    "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "RTF",
                    null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Last of the nested export classes registered directly. "File.ExportAs.PDF" is
            // handled only by a lookup block near the end of the method.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA",
                    "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "Maple T.A.",
                    null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // "~Print..." yields VK_P and "ctrl P" in buildItem505. Its tooltip is simply "Print".
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print",
                    "Worksheet", 0, false, false,
                    0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    "~Print...",
                    "Print", "print", "ctrl P",
                    null, null, "Printing Worksheet...",
                    "NONE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // "Print Pre~view..." marks v, so buildItem506 uses VK_V because P is already taken by
            // Print.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview",
                    "Worksheet", 0, false, false, 0, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "Print Pre~view...", "Print Preview",
                    "printpreview", null, null, null,
                    "Preview Worksheet...", "NONE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // "Pa~ge Setup..." yields VK_G. Its "shift ctrl P" keeps it apart from Print's "ctrl
            // P". The 1 here pairs with "READ".
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup",
                    "Worksheet", 0, false, false, 1, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "Pa~ge Setup...",
                    null, null, "shift ctrl P", null, null, "Configuring Page Layout...", "READ", null,
                    "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Every text slot except the status string in slot 6 is null.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave",
                    "Worksheet", 0, false, false,
                    1, 0, "com.tallezo.worksheet.controller.file.resources.File",
                    null, true);
            String[] resources = new String[] {
                    null, null, null, null, null, null, "Autosaving Worksheet...", "READ", "FALSE", "default", null, null,
                    null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // The follow-hyperlink entries are the only ones, besides File.Properties, that fill
            // slot 5. Here it repeats "Follow Hyperlink".
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault",
                    "Worksheet", 0, false, false, 0, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "Follow", "Follow Hyperlink", null, null, null, "Follow Hyperlink", null,
                    "NONE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Shares the label "Follow" with the entry above and differs only in its tooltip and
            // slot 5 text.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame",
                    "Worksheet", 0, false, false, 0, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "Follow", "Open Hyperlink in this window",
                    null, null, null, "Open Hyperlink", null, "NONE", null, "default", null, null,
                    null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Same follow-hyperlink shape, with its own label and tooltip.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow",
                    "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "Open in New Window", "Open Hyperlink in New Window", null, null, null, "Open Hyperlink", null,
                    "NONE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Same follow-hyperlink shape; the last proxy built with the "Worksheet" group before
            // the cache step.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab",
                    "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "Open in New Tab", "Open Hyperlink in New Tab", null, null, null, "Open Hyperlink", null,
                    "NONE", null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Built directly instead of through a proxy, and not registered here. It is only
            // stored in the cache under its own getName(). The "File.Open_Recent.ClearMRU" lookup
            // block at the end finds it there only if that is the name it reports.
            cmd = new WmiFileMruList.WmiClearMruList();
            cache.put(cmd.getName(), cmd);
        }
        {
            // Slot 1 is null, so buildItem508 sets no tooltip. Slot 5 holds "Edit Document
            // Properties", and slots 7 and 8 are null.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet",
                    0, false, false, 1, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    "Document Properties...", null, null, null, null,
                    "Edit Document Properties", null, null, null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // All slots except "default" are null, so this command carries no label or tooltip.
            cmd = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir",
                    "Worksheet", 0, false, false, 1, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
            String[] resources = new String[] {
                    null, null, null, null, null, null, null, null, null, "default", null, null, null
            };
            cmd.setResources(resources);
            WmiCommand.registerCommand(cmd);
        }
        {
            // Lookup blocks: a command found in the local cache gets its resources here and is
            // then registered, because no earlier block registered it. A command found only
            // through getCommandProxy just has its resources replaced and is not registered again.
            // If both come back null, the block has no effect.
            boolean autoRegister = true;
            // The cast is needed because the raw HashMap hands back Object.
            cmd = (WmiCommand)cache.get("File.OpenCloud");
            if (cmd == null) {
                autoRegister = false;
                // Uses the one-argument getCommandProxy. The builders below pass a second argument
                // of true.
                cmd = WmiCommand.getCommandProxy("File.OpenCloud");
            }
            // This array matches the one attached when File.OpenCloud was registered above.
            if (cmd != null) {
                String[] resources = new String[] {
                        "Open from Cloud...", "Double click to open file", null, null,
                        null, null, "Opening Cloud...",
                        "NONE", null, "default", null, null, null
                };
                cmd.setResources(resources);
                if (autoRegister)
                    WmiCommand.registerCommand(cmd);
            }
        }
        {
            // Same cache-then-registry pattern; the array matches the one attached to
            // File.SaveToCloud earlier.
            boolean autoRegister = true;
            cmd = (WmiCommand)cache.get("File.SaveToCloud");
            if (cmd == null) {
                autoRegister = false;
                cmd = WmiCommand.getCommandProxy("File.SaveToCloud");
            }
            if (cmd != null) {
                String[] resources = new String[] {
                        "Save To Cloud...",
                        "Save the active worksheet to Cloud", null, null,
                        null, null, "Saving Worksheet...",
                        "WRITE", null, "default", null, null, null
                };
                cmd.setResources(resources);
                if (autoRegister)
                    WmiCommand.registerCommand(cmd);
            }
        }
        {
            // No block above builds "File.ExportAs.PDF", so these resources land only if the cache
            // or getCommandProxy supplies the command. Slot 7 is null here, whereas the other
            // ExportAs.* entries use "WRITE".
            boolean autoRegister = true;
            cmd = (WmiCommand)cache.get("File.ExportAs.PDF");
            if (cmd == null) {
                autoRegister = false;
                cmd = WmiCommand.getCommandProxy("File.ExportAs.PDF");
            }
            if (cmd != null) {
                String[] resources = new String[] {
                        "PDF", null, null, null,
                        null, null, "Exporting Worksheet...", null, null, "default", null, null, null
                };
                cmd.setResources(resources);
                if (autoRegister)
                    WmiCommand.registerCommand(cmd);
            }
        }
        {
            // Same pattern for File.ImportCode, with the array it was registered with above.
            boolean autoRegister = true;
            cmd = (WmiCommand)cache.get("File.ImportCode");
            if (cmd == null) {
                autoRegister = false;
                cmd = WmiCommand.getCommandProxy("File.ImportCode");
            }
            if (cmd != null) {
                String[] resources = new String[] {
                        "Import Code...",
                        "Import code from a text file at the current cursor position.",
                        null, null, null, null, null, null, null, "default", null, null, null
                };
                cmd.setResources(resources);
                if (autoRegister)
                    WmiCommand.registerCommand(cmd);
            }
        }
        {
            // This key is the one lookup that can hit the cache, through the WmiClearMruList
            // stored above. "~Clear" yields VK_C in buildItem504.
            boolean autoRegister = true;
            cmd = (WmiCommand)cache.get("File.Open_Recent.ClearMRU");
            if (cmd == null) {
                autoRegister = false;
                cmd = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
            }
            if (cmd != null) {
                String[] resources = new String[] {
                        "~Clear", null, null, null, null, null,
                        null, "NONE", null, "default", null, null, "FALSE"
                };
                cmd.setResources(resources);
                if (autoRegister)
                    WmiCommand.registerCommand(cmd);
            }
        }
        // Restores automatic registration on the normal return path.
        WmiCommand.setAutoRegister(true);
        // No path in this method returns false.
        return true;
    }

    /**
     * Fills the JMenu it is given in place. That menu becomes the File menu itself, not a parent
     * of it.
     */
    public void buildMenu(JMenu menu)
    {
        buildMenu48(menu);
    }

    /**
     * Sets the top-level text and mnemonic, then appends, in order: the New submenu; Open and Open
     * from Cloud; the two close entries; Save, Save As, Save To Cloud, Export As and Send; the
     * Recent Documents submenu; the three print entries; Document Properties; and Exit. Separators
     * split these groups.
     */
    private void buildMenu48(JMenu menu)
    {
        menu.setText("File");
        menu.setMnemonic(KeyEvent.VK_F);
        JMenu subMenu = null;
        JMenuItem item = null;

        // A submenu is filled before it is added, and it is added even if every item inside came
        // back null.
        subMenu = new JMenu();
        buildMenu49(subMenu);
        menu.add(subMenu);
        item = null;
        // Each builder returns null when the command or its item can't be made. The null check
        // leaves that entry out, but the separators around it stay.
        item = buildItem484(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem485(menu);
        if (item != null) {
            menu.add(item);
        }
        // Separators are added unconditionally, so if a whole group is missing, two separators end
        // up next to each other.
        menu.addSeparator();
        item = null;
        item = buildItem486(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem487(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = null;
        item = buildItem488(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem489(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem490(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem491(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem492(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        // A fresh JMenu is created for the Recent Documents submenu rather than reusing the New
        // one held in the same variable.
        subMenu = new JMenu();
        buildMenu50(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        item = null;
        item = buildItem505(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem506(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem507(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = null;
        item = buildItem508(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = null;
        item = buildItem509(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Holds only the four workbook entries. The separator is added first, so it sits at the top of
     * the submenu.
     */
    private void buildMenu49(JMenu menu)
    {
        menu.setText("New");
        menu.setMnemonic(KeyEvent.VK_N);
        JMenuItem item = null;

        menu.addSeparator();
        item = null;
        item = buildItem480(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem481(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem482(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem483(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Every builder follows the same steps: look the name up, create the item with the label as
     * text, attach the command as action listener, then set the tooltip, mnemonic and accelerator
     * this entry needs, and finally call addMenuListeners.
     */
    private JMenuItem buildItem480(JMenu menu)
    {
        JMenuItem item = null;
        // The name must match one registered in loadCommands. The label and tooltip passed below
        // repeat slots 0 and 1 of that command's resources.
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.New.WorkbookDocument" , true);
        if (cmd != null) {
            item = cmd.createMenuItem("Document in Workbook");
            if (item != null) {
                // The command is the item's ActionListener, so choosing the item hands the event
                // straight to the command.
                item.addActionListener(cmd);
                item.setToolTipText("Create a new worksheet based on the document template as part of the active workbook");
                // Called last in every builder, with both the parent menu and the finished item.
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps as buildItem480 for "File.New.WorkbookWks". No mnemonic is set, matching the
     * label without "~".
     */
    private JMenuItem buildItem481(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.New.WorkbookWks" , true);
        if (cmd != null) {
            item = cmd.createMenuItem("Worksheet in Workbook");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Create a new blank worksheet as part of the active workbook");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for "File.New.WorkbookFolder", again with no mnemonic.
     */
    private JMenuItem buildItem482(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.New.WorkbookFolder" , true);
        if (cmd != null) {
            item = cmd.createMenuItem("Folder in Workbook");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Create a new folder as part of the active workbook");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for "File.New.WorkbookMpl"; the last item of the New submenu.
     */
    private JMenuItem buildItem483(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.New.WorkbookMpl" , true);
        if (cmd != null) {
            item = cmd.createMenuItem("Maple Code Attachment");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Create a new Maple Code Attachment as part of the active workbook");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The only builder in the top group with both a mnemonic and an accelerator before the close
     * entries. VK_O comes from "~Open..." and "ctrl O" from slot 3.
     */
    private JMenuItem buildItem484(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Open" , true);
        if (cmd != null) {
            item = cmd.createMenuItem("Open...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Open a file");
                item.setMnemonic(KeyEvent.VK_O);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * No mnemonic or accelerator is set, matching the unmarked label and null slot 3 of
     * File.OpenCloud. The tooltip is copied from slot 1.
     */
    private JMenuItem buildItem485(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.OpenCloud", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Open from Cloud...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Double click to open file");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * VK_C comes from "~Close Document" and "ctrl F4" from slot 3 of File.CloseTab.
     */
    private JMenuItem buildItem486(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.CloseTab", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Close Document");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Close the current Document");
                item.setMnemonic(KeyEvent.VK_C);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * VK_W comes from "Close ~Window" and "shift ctrl F4" from slot 3 of File.Close.
     */
    private JMenuItem buildItem487(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Close" , true);
        if (cmd != null) {
            item = cmd.createMenuItem("Close Window");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Close the current worksheet window");
                item.setMnemonic(KeyEvent.VK_W);
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * VK_S and "ctrl S" come from "~Save" and slot 3 of File.Save.
     */
    private JMenuItem buildItem488(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Save" , true);
        if (cmd != null) {
            item = cmd.createMenuItem("Save");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Save the active file");
                item.setMnemonic(KeyEvent.VK_S);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * VK_A comes from "Save ~As..." and "shift ctrl S" from slot 3.
     */
    private JMenuItem buildItem489(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.SaveAs", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Save As...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Save the active worksheet to a new file");
                item.setMnemonic(KeyEvent.VK_A);
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl S"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Only text and tooltip are set, matching the unmarked label and null keystroke slot of
     * File.SaveToCloud.
     */
    private JMenuItem buildItem490(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.SaveToCloud", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Save To Cloud...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Save the active worksheet to Cloud");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets VK_E from "~Export As..." but no accelerator, because slot 3 of File.ExportAs is null.
     */
    private JMenuItem buildItem491(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.ExportAs", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Export As...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Export the worksheet to an alternate format");
                item.setMnemonic(KeyEvent.VK_E);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets VK_D from "Sen~d..." and no accelerator, matching null slot 3.
     */
    private JMenuItem buildItem492(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Send", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Send...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Send the current worksheet as an email attachment");
                item.setMnemonic(KeyEvent.VK_D);

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The ten recent-file slots come first, then a separator, then Restore Backup and Clear.
     * Mnemonic VK_M matches the "m" in "Documents", since Swing underlines the first occurrence of
     * the letter regardless of case.
     */
    private void buildMenu50(JMenu menu)
    {
        menu.setText("Recent Documents");
        menu.setMnemonic(KeyEvent.VK_M);
        JMenuItem item = null;

        item = null;
        item = buildItem493(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem494(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem495(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem496(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem497(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem498(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem499(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem500(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem501(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem502(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = null;
        item = buildItem503(menu);
        if (item != null) {
            menu.add(item);
        }
        item = null;
        item = buildItem504(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * loadCommands registers none of the ten File.Open_Recent.FileMRU names, so whether these
     * items appear depends entirely on what getCommandProxy returns. The text is the bare suffix
     * of the name, with no tooltip or keys.
     */
    private JMenuItem buildItem493(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU1" , true);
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
     * Second recent-file slot; identical to the first except for the number.
     */
    private JMenuItem buildItem494(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU2" , true);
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
     * Third recent-file slot; same shape.
     */
    private JMenuItem buildItem495(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU3" , true);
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
     * Fourth recent-file slot; same shape.
     */
    private JMenuItem buildItem496(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU4" , true);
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
     * Fifth recent-file slot; same shape.
     */
    private JMenuItem buildItem497(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU5" , true);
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
     * Sixth recent-file slot; same shape.
     */
    private JMenuItem buildItem498(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU6" , true);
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
     * Seventh recent-file slot; same shape.
     */
    private JMenuItem buildItem499(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU7" , true);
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
     * Eighth recent-file slot; same shape.
     */
    private JMenuItem buildItem500(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU8" , true);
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
     * Ninth recent-file slot; same shape.
     */
    private JMenuItem buildItem501(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU9" , true);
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
     * Tenth and last recent-file slot; the separator follows it in buildMenu50.
     */
    private JMenuItem buildItem502(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU10" , true);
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
     * VK_R comes from "~Restore Backup". This name is registered by the proxy block in
     * loadCommands.
     */
    private JMenuItem buildItem503(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Open_Recent.RestoreBackup" , true);
        if (cmd != null) {
            item = cmd.createMenuItem("Restore Backup");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_R);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * This name may resolve to the directly built WmiClearMruList command rather than a proxy.
     * VK_C comes from "~Clear".
     */
    private JMenuItem buildItem504(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Open_Recent.ClearMRU" , true);
        if (cmd != null) {
            item = cmd.createMenuItem("Clear");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_C);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * VK_P and "ctrl P" come from "~Print..." and slot 3 of File.Print.
     */
    private JMenuItem buildItem505(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Print" , true);
        if (cmd != null) {
            item = cmd.createMenuItem("Print...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Print");
                item.setMnemonic(KeyEvent.VK_P);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * VK_V comes from the marked "v" in "Print Pre~view...". No accelerator is set, because slot 3
     * is null.
     */
    private JMenuItem buildItem506(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.PrintPreview" , true);
        if (cmd != null) {
            item = cmd.createMenuItem("Print Preview...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Print Preview");
                item.setMnemonic(KeyEvent.VK_V);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * VK_G comes from "Pa~ge Setup...". No tooltip is set, because slot 1 of File.Print_Setup is
     * null.
     */
    private JMenuItem buildItem507(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Print_Setup" , true);
        if (cmd != null) {
            item = cmd.createMenuItem("Page Setup...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_G);
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl P"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Only text is set; File.Properties has no tooltip, mnemonic letter or keystroke in its
     * resources.
     */
    private JMenuItem buildItem508(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Properties", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Document Properties...");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * VK_X comes from "E~xit" and "alt F4" from slot 3. This is the last entry of the File menu,
     * after the final separator.
     */
    private JMenuItem buildItem509(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
                "File.Exit" , true);
        if (cmd != null) {
            item = cmd.createMenuItem("Exit");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_X);
                item.setAccelerator(KeyStroke.getKeyStroke("alt F4"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
