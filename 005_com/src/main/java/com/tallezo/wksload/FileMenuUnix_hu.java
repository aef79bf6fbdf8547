/*
 * Registers the File commands in WmiCommand's shared registry, then builds a Swing File menu from
 * them with localized labels. loadCommands turns auto-registration off and creates one
 * WmiCommandProxy per command name, naming its implementing class only as a string. It gives each
 * proxy a thirteen-entry resource array and registers it, then sets resources again for five names
 * before turning auto-registration back on. buildMenu later fetches proxies by the same name
 * strings through WmiCommand.getCommandProxy and turns each into a JMenuItem with label, tooltip,
 * mnemonic and accelerator, leaving out any item that comes back null. The two halves share no
 * fields and are tied only by those command name strings.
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
 * Holds no fields; every value it uses is a literal inside a method body. A command renamed in
 * loadCommands must be renamed in the matching builder method too, or that menu entry stops
 * finding its command.
 */
public class FileMenuUnix_hu implements WmiMenuBuilder
{

    /**
     * Does nothing, since the class has no state to set up.
     */
    public FileMenuUnix_hu()
    {
    }

    /**
     * Returns true on every path, because no branch returns anything else. Each command goes
     * through the same three steps: construct the object, call setResources, then registerCommand,
     * so the registry receives it with its strings already attached. Across all proxies built
     * here, the seventh constructor argument is the only one that varies, taking 0, 1 or 2. Every
     * other argument is the same for each command, including the resource bundle path and the
     * class-name string form.
     */
    public boolean loadCommands()
    {
        // Passes a string naming this loader to WmiWorksheet.progress before any command is
        // created.
        WmiWorksheet.progress("loadCommands in FileMenuUnix_hu.java");
        // One variable is reused for every command; each block assigns a fresh object before
        // calling setResources on it. A block pasted without its constructor call would therefore
        // overwrite the resources of the command built just before it.
        WmiCommand cmd = null;
        // Raw map from command name to command object; the only entry ever put in it is the
        // ClearMRU command further down. The re-registration step at the end of this method checks
        // this map first and falls back to the registry when a name is absent.
        HashMap cmdHash = new HashMap();
        /* Disable auto command registration because the commands are defined by this
         * loader */
        WmiCommand.setAutoRegister(false);
        
        // Register command: File.New.Wks
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet",
            "File.New.Wks",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Entry 0 is the menu label with '~' before one letter; in the builders below the item
        // label is that text without '~', and the mnemonic is the letter that followed it, so
        // '~Megnyitás...' becomes label 'Megnyitás...' with mnemonic 'M'. Entry 1 matches the
        // tooltip a builder sets, entry 3 holds accelerator text, entry 7 is NONE, READ or WRITE,
        // and entry 9 is 'default' in every array in this file.
        cmd.setResources(new String[] {
            "~Munkaf\u00fczet M\u00F3d",
            "\u00DAj munkaf\u00FCzet l\u00E9trehoz\u00E1sa",
            null,
            null,
            null,
            null,
            "\u00DAj munkaf\u00FCzet megnyit\u00E1sa...",
            "NONE",
            null,
            "default",
            null,
            null,
            "FALSE",
        });
        // File.New.Wks is registered here, but no builder in this class creates a menu item for
        // it, so it is reachable only by name through the registry.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.New.Document
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument",
            "File.New.Document",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Same layout as File.New.Wks: a '~' label, a description, text in entry 6, NONE in entry
        // 7 and FALSE in entry 12. Entries 2 and 3 stay null, so no short key or accelerator text
        // is given.
        cmd.setResources(new String[] {
            "~Dokumentum M\u00F3d",
            "\u00DAj munkaf\u00FCzet l\u00E9trehoz\u00E1s a dokumentum sablon alapj\u00E1n",
            null,
            null,
            null,
            null,
            "\u00DAj dokumentum megnyit\u00E1sa...",
            "NONE",
            null,
            "default",
            null,
            null,
            "FALSE",
        });
        // Like File.New.Wks, this command is registered but buildNewMenu does not add it; that
        // submenu holds only the four workbook commands that follow.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.New.WorkbookDocument
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument",
            "File.New.WorkbookDocument",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // English text with no '~' in the label, and entries 6 and 12 left null.
        // buildWorkbookDocumentItem passes its own copies of entries 0 and 1 as label and tooltip,
        // so an edit to the text here needs the same edit in that builder.
        cmd.setResources(new String[] {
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
            null,
        });
        // First of the four workbook commands that buildNewMenu places in the New submenu, in the
        // same order they are registered here.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.New.WorkbookWks
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet",
            "File.New.WorkbookWks",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Entries 0 and 1 reappear verbatim in buildWorkbookWksItem as label and tooltip. The
        // label has no '~', and that builder sets no mnemonic.
        cmd.setResources(new String[] {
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
            null,
        });
        // buildWorkbookWksItem asks getCommandProxy for exactly this name.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.New.WorkbookFolder
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder",
            "File.New.WorkbookFolder",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // The menu item shows the literals passed in buildWorkbookFolderItem; this array and that
        // builder hold separate copies of the same two strings.
        cmd.setResources(new String[] {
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
            null,
        });
        // Registered under the key that buildWorkbookFolderItem looks up.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.New.WorkbookMpl
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode",
            "File.New.WorkbookMpl",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Same shape as the other workbook commands: label and description only, NONE in entry 7
        // and 'default' in entry 9.
        cmd.setResources(new String[] {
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
            null,
        });
        // Last workbook command; buildNewMenu adds its item after the folder item.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.New.WksOrDoc
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc",
            "File.New.WksOrDoc",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // The only array here with entry 0 null and entry 11 set. Entry 2 is 'new' and entry 3 is
        // 'ctrl N', written in the text form KeyStroke.getKeyStroke parses, as the builders use
        // for other accelerators. No builder in this class creates an item for this command, so no
        // menu item here carries ctrl N.
        cmd.setResources(new String[] {
            null,
            "\u00DAj f\u00E1jl l\u00E9trehoz\u00E1sa",
            "new",
            "ctrl N",
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            "\u00DAj",
            "FALSE",
        });
        // Registered but not placed in the File menu built by this class.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.New.FromTemplate
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate",
            "File.New.FromTemplate",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Only the label, description, NONE, 'default' and FALSE are given; entries 2 to 6 are
        // null, so unlike File.Open there is no short key, accelerator or entry-6 text.
        cmd.setResources(new String[] {
            "~Sablonok..",
            "V\u00E1lasszon egy fealadat sablont amelyen az \u00FAj dokumentum alapuljon",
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
            "FALSE",
        });
        // Not added to any menu by the builders below.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.Open
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen",
            "File.Open",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Entry 3 'ctrl O' is the same text buildOpenItem passes to KeyStroke.getKeyStroke, and
        // the letter after '~' matches its mnemonic 'M'. Entry 8 is FALSE here, one of the few
        // arrays that fill that slot.
        cmd.setResources(new String[] {
            "~Megnyit\u00E1s...",
            "F\u00E1jl Megnyit\u00E1sa",
            "open",
            "ctrl O",
            null,
            null,
            "Munkaf\u00FCzet Megnyit\u00E1sa...",
            "NONE",
            "FALSE",
            "default",
            null,
            null,
            "FALSE",
        });
        // buildOpenItem fetches this command by name and passes it to addActionListener, so the
        // proxy receives the item's action events.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.OpenCloud
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen",
            "File.OpenCloud",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Set with these English strings here and given the identical thirteen values again near
        // the end of loadCommands. buildOpenCloudItem copies entries 0 and 1 as its label and
        // tooltip.
        cmd.setResources(new String[] {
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
            null,
        });
        // The later re-registration step does not find File.OpenCloud in cmdHash, so it sets
        // resources on whatever getCommandProxy returns for this name and makes no second
        // registerCommand call.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.OpenUrl
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl",
            "File.OpenUrl",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Entry 2 'openurl' fills the same slot as 'open' and 'save' elsewhere. There is no
        // accelerator text, and no builder here adds this command to the menu.
        cmd.setResources(new String[] {
            "Megnyit\u00E1s ~URL...",
            "Weboldal vagy munkaf\u00FCzet megnyit\u00E1sa a neten",
            "openurl",
            null,
            null,
            null,
            "URL megnyit\u00E1sa...",
            "NONE",
            "FALSE",
            "default",
            null,
            null,
            "FALSE",
        });
        // Registered for lookup by name only; the File menu below has no URL item.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.Close
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileClose",
            "File.Close",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Entry 3 'shift ctrl F4' matches the accelerator buildCloseItem installs, and the '~'
        // before 'Ablak' gives its mnemonic 'A'. The builder's label is this text with the '~'
        // removed and the space kept.
        cmd.setResources(new String[] {
            "Bez\u00E1r\u00E1s ~Ablak",
            "Jelenlegi Munkaf\u00FCzet Ablak Bez\u00E1r\u00E1sa",
            null,
            "shift ctrl F4",
            null,
            null,
            "Ablak Z\u00E1r\u00E1sa...",
            "NONE",
            null,
            "default",
            null,
            null,
            "FALSE",
        });
        // buildCloseItem adds this command's item after the close-tab item, inside the second
        // group of the File menu.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.CloseTab
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab",
            "File.CloseTab",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // 'ctrl F4' here and 'shift ctrl F4' on File.Close differ only by shift, so the two close
        // items carry distinct accelerators. buildCloseTabItem takes mnemonic 'D' from the '~'
        // before 'Dokumentum'.
        cmd.setResources(new String[] {
            "~Dokumentum Bez\u00E1r\u00E1sa",
            "Jelenlegi Dokumentum Bez\u00E1r\u00E1sa",
            null,
            "ctrl F4",
            null,
            null,
            "F\u00FClek Bez\u00E1r\u00E1sa...",
            "NONE",
            "FALSE",
            "default",
            null,
            null,
            "FALSE",
        });
        // Looked up by buildCloseTabItem, which places its item first in the close group.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.CloseOtherTabs
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs",
            "File.CloseOtherTabs",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Entries 0 to 6 are all null, so the command has no label, description or accelerator
        // text of its own; only NONE, FALSE, 'default' and FALSE are set. No builder in this class
        // makes an item for it.
        cmd.setResources(new String[] {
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
            "FALSE",
        });
        // Registered so other code can find it by name; it gets no entry in this File menu.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.Save
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileSave",
            "File.Save",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // First command built with 2 as its seventh argument. Checked across this file, every
        // command built with 2 has WRITE in entry 7, every command built with 0 has NONE, and
        // commands built with 1 have READ or null.
        cmd.setResources(new String[] {
            "~Ment\u00E9s",
            "Akt\u00EDv f\u00E1jl elment\u00E9se",
            "save",
            "ctrl S",
            null,
            null,
            "Munkaf\u00FCzet Ment\u00E9se...",
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });
        // buildSaveItem fetches this command and installs 'ctrl S' and mnemonic 'M', matching
        // entries 3 and 0 here.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.SaveAs
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs",
            "File.SaveAs",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Entry 3 is null and buildSaveAsItem sets no accelerator either. Its mnemonic 'M' is the
        // letter after the '~' in the second word of the label.
        cmd.setResources(new String[] {
            "Ment\u00E9s ~M\u00E1sk\u00E9nt...",
            "Akt\u00EDv munkaf\u00FCzet ment\u00E9se egy \u00FAj f\u00E1jlba",
            null,
            null,
            null,
            null,
            "Munkaf\u00FCzet Ment\u00E9se...",
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });
        // Added to the File menu directly after the Save item.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.SaveToCloud
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave",
            "File.SaveToCloud",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Like File.OpenCloud, this gets English text here and the same array again in the final
        // step of this method. buildSaveToCloudItem copies entries 0 and 1 as its label and
        // tooltip.
        cmd.setResources(new String[] {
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
            null,
        });
        // Appears in the save group after Save As.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.ExportAs
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileExport",
            "File.ExportAs",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Registered on its own, apart from the File.ExportAs.* commands below, which only extend
        // this name with a dotted suffix. buildFileMenu adds only this command, as a plain item
        // rather than a submenu, with mnemonic 'E' taken from the '~'.
        cmd.setResources(new String[] {
            "~Export\u00E1l\u00E1s mint...",
            "Munkaf\u00FCzet export\u00E1l\u00E1sa egy alternat\u00EDv form\u00E1tumba",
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
            null,
        });
        // buildExportAsItem looks up exactly this name, not any of the dotted format names.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.ExportCode
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode",
            "File.ExportCode",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Built with 1 and null in entries 7 and 8, so this is one of the commands built with 1
        // that carries no READ marker. Apart from entries 0 and 1, only 'default' is set.
        cmd.setResources(new String[] {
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
            null,
        });
        // Registered, but no builder here adds an export-code item.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.ImportCode
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode",
            "File.ImportCode",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // The final step of this method sets these same values again. No builder adds an import
        // item to the menu.
        cmd.setResources(new String[] {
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
            null,
        });
        // Registered here, before the final step looks the name up again.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.Send
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileSend",
            "File.Send",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Built with 1 and marked READ; entry 2 is 'send' and there is no accelerator. The '~'
        // sits inside the word before the last 's', so buildSendItem uses lowercase 's' as its
        // mnemonic.
        cmd.setResources(new String[] {
            "K\u00FCld\u00E9~s...",
            "Jelenlegi munkaf\u00FCzet elk\u00FCld\u00E9se email csatolm\u00E1nyk\u00E9nt",
            "send",
            null,
            null,
            null,
            "Munkaf\u00FCzet K\u00FCld\u00E9se...",
            "READ",
            null,
            "default",
            null,
            null,
            null,
        });
        // buildSendItem adds this command's item as the last entry of the save and export group.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.Exit
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileExit",
            "File.Exit",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Entry 1 is null, so there is no description and buildExitItem sets no tooltip. The '~'
        // before 'l' gives that builder's mnemonic 'l', and entry 3 'alt F4' gives its
        // accelerator.
        cmd.setResources(new String[] {
            "Ki~l\u00E9p\u00E9s",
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
            "FALSE",
        });
        // buildExitItem places this command's item last in the File menu, after its own separator.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.Open_Recent.RestoreBackup
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup",
            "File.Open_Recent.RestoreBackup",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // The name nests under File.Open_Recent, and buildRecentMenu places this command in the
        // recent-files submenu after the separator, with mnemonic 'B' taken from the '~' position.
        cmd.setResources(new String[] {
            "~Biztons\u00E1gi Ment\u00E9s Vissza\u00E1ll\u00EDt\u00E1sa",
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
            null,
        });
        // Registered as an ordinary proxy, unlike the clear command that shares its name prefix.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.MacSaveAsClassic
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic",
            "File.MacSaveAsClassic",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // First of three File.Mac* save commands registered here; no builder below creates an item
        // for any of them. Built with 1 and marked READ, with FALSE in entry 8.
        cmd.setResources(new String[] {
            "Ment\u00E9s Klasszikus Munkaf\u00fczetk\u00E9nt...",
            null,
            null,
            null,
            null,
            null,
            "Munkaf\u00FCzet Ment\u00E9se...",
            "READ",
            "FALSE",
            "default",
            null,
            null,
            null,
        });
        // Registered for lookup by name only.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.MacSaveAsStandard
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard",
            "File.MacSaveAsStandard",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Built with 2 and therefore, like every command built with 2 here, marked WRITE, while
        // the classic and workbook variants beside it are built with 1 and marked READ.
        cmd.setResources(new String[] {
            "Ment\u00E9s Munkaf\u00FCzetk\u00E9nt...",
            null,
            null,
            null,
            null,
            null,
            "Munkaf\u00FCzet Ment\u00E9se...",
            "WRITE",
            "FALSE",
            "default",
            null,
            null,
            null,
        });
        // Registered for lookup by name only.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.MacSaveAsWorkbook
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs",
            "File.MacSaveAsWorkbook",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // English label and entry-6 text, with READ and FALSE in entries 7 and 8 as for the
        // classic variant.
        cmd.setResources(new String[] {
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
            null,
        });
        // Last of the File.Mac* save commands.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.ExportAs.Standard
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard",
            "File.ExportAs.Standard",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // The class string uses '$', Java's binary-name separator for a nested class, naming a
        // class inside WmiMacWorksheetFileExportAs. Every format command that follows names a
        // nested class of that same outer class and is built with 2 and marked WRITE.
        cmd.setResources(new String[] {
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
            null,
        });
        // None of the File.ExportAs.* format commands gets an item from the builders in this
        // class.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.ExportAs.Classic
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic",
            "File.ExportAs.Classic",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Differs from the standard export only in its nested class name, command name and label.
        cmd.setResources(new String[] {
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
            null,
        });
        // Registered for lookup by name only.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.ExportAs.HTML
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML",
            "File.ExportAs.HTML",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // From this command on, the format commands use a localized entry-6 text, where the
        // standard and classic exports used English.
        cmd.setResources(new String[] {
            "HTML",
            null,
            null,
            null,
            null,
            null,
            "Munkaf\u00FCzet Export\u00E1l\u00E1sa...",
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });
        // Registered for lookup by name only.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.ExportAs.LaTeX
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX",
            "File.ExportAs.LaTeX",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // The command name ends in 'LaTeX' while the nested class name ends in 'LATEX'; they are
        // separate strings, and nothing in this file compares them.
        cmd.setResources(new String[] {
            "LaTeX",
            null,
            null,
            null,
            null,
            null,
            "Munkaf\u00FCzet Export\u00E1l\u00E1sa...",
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });
        // Registered for lookup by name only.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.ExportAs.MapleInput
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput",
            "File.ExportAs.MapleInput",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Same layout as the other format commands: label, entry-6 text, WRITE and 'default'.
        cmd.setResources(new String[] {
            "Maple Input",
            null,
            null,
            null,
            null,
            null,
            "Munkaf\u00FCzet Export\u00E1l\u00E1sa...",
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });
        // Registered for lookup by name only.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.ExportAs.Maplet
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet",
            "File.ExportAs.Maplet",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Same layout as the other format commands, with only the label changed.
        cmd.setResources(new String[] {
            "Maplet",
            null,
            null,
            null,
            null,
            null,
            "Munkaf\u00FCzet Export\u00E1l\u00E1sa...",
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });
        // Registered for lookup by name only.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.ExportAs.MapleText
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText",
            "File.ExportAs.MapleText",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Same layout as the other format commands, with a label partly localized.
        cmd.setResources(new String[] {
            "Maple Sz\u00F6veg",
            null,
            null,
            null,
            null,
            null,
            "Munkaf\u00FCzet Export\u00E1l\u00E1sa...",
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });
        // Registered for lookup by name only.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.ExportAs.PlainText
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText",
            "File.ExportAs.PlainText",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Same layout as the other format commands, with a localized label.
        cmd.setResources(new String[] {
            "Egyszer\u0171 sz\u00F6veg",
            null,
            null,
            null,
            null,
            null,
            "Munkaf\u00FCzet Export\u00E1l\u00E1sa...",
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });
        // Registered for lookup by name only.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.ExportAs.RTF
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF",
            "File.ExportAs.RTF",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Same layout as the other format commands.
        cmd.setResources(new String[] {
            "RTF",
            null,
            null,
            null,
            null,
            null,
            "Munkaf\u00FCzet Export\u00E1l\u00E1sa...",
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });
        // Registered for lookup by name only.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.ExportAs.MapleTA
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA",
            "File.ExportAs.MapleTA",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Last of the format commands registered under File.ExportAs; the PDF name handled in the
        // final step is not constructed anywhere in this method.
        cmd.setResources(new String[] {
            "Maple T.A.",
            null,
            null,
            null,
            null,
            null,
            "Munkaf\u00FCzet Export\u00E1l\u00E1sa...",
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });
        // Registered for lookup by name only.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.Print
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint",
            "File.Print",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Entry 3 'ctrl P' and the '~' before 'N' match the accelerator and mnemonic that
        // buildPrintItem sets, and entry 1 matches its tooltip.
        cmd.setResources(new String[] {
            "~Nyomtat\u00E1s...",
            "Nyomtat\u00E1s",
            "print",
            "ctrl P",
            null,
            null,
            "Munkaf\u00FCzet Nyomtat\u00E1sa...",
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });
        // First of three print-related commands that buildFileMenu groups between separators.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.PrintPreview
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview",
            "File.PrintPreview",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Entry 2 is 'printpreview' and entry 3 is null, so buildPrintPreviewItem sets a mnemonic
        // but no accelerator. The '~' sits before the second 'N' of the label, and that builder
        // drops it from its label.
        cmd.setResources(new String[] {
            "Nyomtat\u00E1sai El\u0151~N\u00E9zet..",
            "Nyomtat\u00E1si El\u0151n\u00E9zet",
            "printpreview",
            null,
            null,
            null,
            "Munkaf\u00FCzet El\u0151n\u00E9zete...",
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });
        // Looked up by buildPrintPreviewItem, second in the print group.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.Print_Setup
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup",
            "File.Print_Setup",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Built with 1 and marked READ. The '~' before 'dal' gives buildPrintSetupItem its
        // mnemonic 'd', and entry 1 is null, so that builder sets no tooltip.
        cmd.setResources(new String[] {
            "Ol~dal Be\u00E1ll\u00EDt\u00E1s...",
            null,
            null,
            null,
            null,
            null,
            "Oldal Elrendez\u00E9s\u00E9nek Konfigur\u00E1l\u00E1sa..",
            "READ",
            null,
            "default",
            null,
            null,
            null,
        });
        // Third and last item of the print group.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.Autosave
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave",
            "File.Autosave",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Entries 0 to 5 are null, so there is no label; only the entry-6 text, READ and FALSE are
        // given, and no menu item is built for this command here.
        cmd.setResources(new String[] {
            null,
            null,
            null,
            null,
            null,
            null,
            "Munkaf\u00FCzet Automatikus Ment\u00E9se...",
            "READ",
            "FALSE",
            "default",
            null,
            null,
            null,
        });
        // Registered for lookup by name only.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.FollowHLDefault
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink",
            "File.FollowHLDefault",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // The four FollowHL commands are the only ones besides File.Properties with text in entry
        // 5. This command and the same-window variant also share the same entry-0 label.
        cmd.setResources(new String[] {
            "K\u00F6vet",
            "Hiperhivatkoz\u00E1s K\u00F6vet\u00E9se",
            null,
            null,
            null,
            "Hiperhivatkoz\u00E1s K\u00F6vet\u00E9se",
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });
        // None of the four hyperlink commands is placed in the File menu by the builders here.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.FollowHLSame
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame",
            "File.FollowHLSame",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Same label as the default variant; entries 1 and 5 hold the description and entry-5 text
        // used by the new-window command as well.
        cmd.setResources(new String[] {
            "K\u00F6vet",
            "Hiperhivatkoz\u00E1s megnyit\u00E1sa egy \u00FAj ablakban",
            null,
            null,
            null,
            "Hiperhivatkoz\u00E1s Mengyit\u00E1sa",
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });
        // Registered for lookup by name only.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.FollowHLNewWindow
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow",
            "File.FollowHLNewWindow",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Shares entries 1 and 5 with the same-window command and differs from it only in its
        // label.
        cmd.setResources(new String[] {
            "Megnyit\u00E1s \u00DAj Ablakban",
            "Hiperhivatkoz\u00E1s megnyit\u00E1sa egy \u00FAj ablakban",
            null,
            null,
            null,
            "Hiperhivatkoz\u00E1s Mengyit\u00E1sa",
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });
        // Registered for lookup by name only.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.FollowHLNewTab
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab",
            "File.FollowHLNewTab",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // The tab variant, with its own label and description; entry 5 is the same text as for the
        // two variants before it.
        cmd.setResources(new String[] {
            "Megnyit\u00E1sa egy \u00FAj f\u00FClben",
            "Hiperhivatkoz\u00E1s megnyit\u00E1sa egy \u00FAj f\u00FClben",
            null,
            null,
            null,
            "Hiperhivatkoz\u00E1s Mengyit\u00E1sa",
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });
        WmiCommand.registerCommand(cmd);
        
        // Create command: File.Open_Recent.ClearMRU (registered below)
        cmd = new WmiFileMruList.WmiClearMruList();
        // This command is built directly as WmiFileMruList.WmiClearMruList, not as a
        // WmiCommandProxy, and it is not registered here. It goes into cmdHash under its own
        // getName() so the final step can set its resources first and then register it. That step
        // looks it up by the literal File.Open_Recent.ClearMRU, so the two meet only if getName
        // returns exactly that string.
        cmdHash.put(cmd.getName(), cmd);
        
        // Register command: File.Properties
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag",
            "File.Properties",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Entry 5 is set and entry 7 is null, although the command is built with 1. Entry 0 has no
        // '~', and buildPropertiesItem sets no mnemonic or tooltip.
        cmd.setResources(new String[] {
            "Dokumentum talajdons\u00E1gok...",
            null,
            null,
            null,
            null,
            "Dokumentum Tulajdons\u00E1gainak M\u00F3dos\u00EDt\u00E1sa",
            null,
            null,
            null,
            "default",
            null,
            null,
            null,
        });
        // buildPropertiesItem places this command's item alone between two separators near the end
        // of the File menu.
        WmiCommand.registerCommand(cmd);
        
        // Register command: File.ChooseCurrentdir
        cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir",
            "File.ChooseCurrentdir",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true);
        // Every entry except 'default' is null, so the command is registered with no text of its
        // own, and no builder gives it a menu item.
        cmd.setResources(new String[] {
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
            null,
        });
        // Last plain registration; everything after this sets resources on commands that already
        // exist.
        WmiCommand.registerCommand(cmd);
        
        /* Now re-register commands with edited resources     */
        /* Retrieve and modify command: File.OpenCloud */
        cmd = (WmiCommand)cmdHash.get("File.OpenCloud");
        // registerNow starts true and is cleared when the command comes from the registry instead
        // of cmdHash. Only an object found in cmdHash, built by this method but not yet
        // registered, is registered in this step. cmdHash holds nothing for File.OpenCloud, so the
        // registry path is taken.
        boolean registerNow = true;
        if (cmd == null)
        {
            // Uses the one-argument getCommandProxy, while every menu builder below passes a
            // second argument of true.
            cmd = WmiCommand.getCommandProxy("File.OpenCloud");
            registerNow = false;
        }
        // If both lookups yield null, the name is skipped with no error, so an unknown name in
        // this step has no effect.
        if (cmd != null)
        {
            // These values equal the array given to File.OpenCloud when it was registered, so the
            // command ends up with the same resources on either path.
            cmd.setResources(new String[] {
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
                null,
            });
            // False on the registry path, so File.OpenCloud gets no second registerCommand call.
            if (registerNow)
                WmiCommand.registerCommand(cmd);
        }
        
        /* Retrieve and modify command: File.SaveToCloud */
        cmd = (WmiCommand)cmdHash.get("File.SaveToCloud");
        // Reset before each name, because the previous block may have set it to false.
        registerNow = true;
        if (cmd == null)
        {
            // cmdHash never holds File.SaveToCloud, so this registry lookup is the path taken.
            cmd = WmiCommand.getCommandProxy("File.SaveToCloud");
            registerNow = false;
        }
        // Skipped if the registry returns null for the name.
        if (cmd != null)
        {
            // Same array that File.SaveToCloud received when it was registered, including WRITE in
            // entry 7.
            cmd.setResources(new String[] {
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
                null,
            });
            // Not reached with registerNow true for this name, since it never comes from cmdHash.
            if (registerNow)
                WmiCommand.registerCommand(cmd);
        }
        
        /* retrieve and modify command: File.ExportAs.PDF */
        cmd = (WmiCommand)cmdHash.get("File.ExportAs.PDF");
        // Reset to true before the cmdHash result is tested.
        registerNow = true;
        if (cmd == null)
        {
            // No File.ExportAs.PDF command is constructed in this method and cmdHash never holds
            // it, so this block acts only on whatever the registry returns for that name.
            cmd = WmiCommand.getCommandProxy("File.ExportAs.PDF");
            registerNow = false;
        }
        // A null here leaves no PDF command at all, and the block does nothing.
        if (cmd != null)
        {
            // Sets a PDF label and a localized entry-6 text. Entry 7 stays null, whereas the other
            // File.ExportAs.* formats registered above were given WRITE.
            cmd.setResources(new String[] {
                "PDF",
                null,
                null,
                null,
                null,
                null,
                "Munkaf\u00FCzet Export\u00E1l\u00E1sa...",
                null,
                null,
                "default",
                null,
                null,
                null,
            });
            // False here, so a PDF command supplied by the registry only has its resources
            // changed.
            if (registerNow)
                WmiCommand.registerCommand(cmd);
        }
        
        /* Retrieve and modify command: File.ImportCode */
        cmd = (WmiCommand)cmdHash.get("File.ImportCode");
        // Reset to true before the cmdHash result is tested.
        registerNow = true;
        if (cmd == null)
        {
            // File.ImportCode was registered above but not put in cmdHash, so this lookup supplies
            // it.
            cmd = WmiCommand.getCommandProxy("File.ImportCode");
            registerNow = false;
        }
        // Skipped if the registry returns null for the name.
        if (cmd != null)
        {
            // Identical to the array given to File.ImportCode at registration.
            cmd.setResources(new String[] {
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
                null,
            });
            // Not taken for this name, because the command came from the registry.
            if (registerNow)
                WmiCommand.registerCommand(cmd);
        }
        
        /* Retrieve and modify command: File.Open_Recent.ClearMRU */
        cmd = (WmiCommand)cmdHash.get("File.Open_Recent.ClearMRU");
        // This is the one name cmdHash can hold, so when getName matched, registerNow stays true
        // and the command is registered here for the first time, after its resources are set.
        registerNow = true;
        if (cmd == null)
        {
            // Taken only if WmiClearMruList's getName returned some other string; the object built
            // above would then never be registered by this method.
            cmd = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
            registerNow = false;
        }
        // Skipped when neither cmdHash nor the registry supplies a command.
        if (cmd != null)
        {
            // '~Tiszta' matches the label 'Tiszta' and mnemonic 'T' that buildClearMruItem sets.
            cmd.setResources(new String[] {
                "~Tiszta",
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
                "FALSE",
            });
            // Registration follows setResources, so the registry receives the clear command with
            // its label already set.
            if (registerNow)
                WmiCommand.registerCommand(cmd);
        }
        
        /* Re-enable auto command registration */
        WmiCommand.setAutoRegister(true);
        // No path in this method returns false.
        return true;
    }
    
    /**
     * Fills the JMenu passed in by the caller, including that menu's own text and mnemonic. Items
     * are appended, so anything already in the menu stays ahead of them.
     */
    public void buildMenu(JMenu menu)
    {
        buildFileMenu(menu);
    }
    
    /**
     * Lays the File menu out top to bottom: New submenu, open items, close items, save and export
     * items, recent-files submenu, print items, properties and exit, with separators between the
     * groups. Each builder only returns an item, and the null checks here let an absent command
     * drop out while the separators stay in place.
     */
    private void buildFileMenu(JMenu menu)
    {
        menu.setText("F\u00E1jl");
        // Mnemonic 'F' for the top-level menu, set on the caller's JMenu.
        menu.setMnemonic('F');
        JMenuItem menuItem = null;
        JMenu menu2 = null;
        // A fresh JMenu becomes the New submenu. It is added even if buildNewMenu leaves it
        // holding only its leading separator.
        menu2 = new JMenu();
        buildNewMenu(menu2);
        menu.add(menu2);
        // Builders get the parent menu only to pass to addMenuListeners; they never add the item
        // themselves, so the add below is the only place an item joins the menu.
        menuItem = buildOpenItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildOpenCloudItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
        // Separators are added unconditionally, so a group whose items all come back null still
        // leaves its separator.
        menu.addSeparator();
        menuItem = buildCloseTabItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildCloseItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menu.addSeparator();
        menuItem = buildSaveItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildSaveAsItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildSaveToCloudItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildExportAsItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildSendItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menu.addSeparator();
        // Recent-files submenu, built like the New submenu and added unconditionally.
        menu2 = new JMenu();
        buildRecentMenu(menu2);
        menu.add(menu2);
        menu.addSeparator();
        menuItem = buildPrintItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildPrintPreviewItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildPrintSetupItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menu.addSeparator();
        // Properties sits alone between two separators.
        menuItem = buildPropertiesItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menu.addSeparator();
        menuItem = buildExitItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
    }
    
    /**
     * The submenu opens with a separator, then the four workbook commands in registration order.
     * The other File.New.* commands from loadCommands are not added, and a null from any builder
     * leaves that entry out.
     */
    private void buildNewMenu(JMenu menu)
    {
        menu.setText("\u00DAj");
        // Mnemonic set as a char literal for the accented capital that begins the submenu text.
        menu.setMnemonic('\u00DA');
        JMenuItem menuItem = null;
        menu.addSeparator();
        menuItem = buildWorkbookDocumentItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildWorkbookWksItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildWorkbookFolderItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildWorkbookMplItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
    }
    
    /**
     * Returns null when getCommandProxy or createMenuItem gives null. Otherwise the item has the
     * command as its ActionListener, gets a tooltip, and addMenuListeners is called last with the
     * parent menu and the finished item. Every builder in this class follows this pattern, with
     * the same true second argument.
     */
    private JMenuItem buildWorkbookDocumentItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // The name must match the one registered in loadCommands exactly, or this lookup cannot
        // find that proxy.
        WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Document in Workbook");
            if (menuItem != null)
            {
                // The command is an ActionListener, so choosing the item delivers its action event
                // to the command.
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Create a new worksheet based on the document template as part of the active workbook");
                // Called after the listener and tooltip are set, with the menu the caller will add
                // this item to.
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Same pattern as buildWorkbookDocumentItem, for File.New.WorkbookWks; no mnemonic, because
     * the registered label has no '~'.
     */
    private JMenuItem buildWorkbookWksItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Worksheet in Workbook");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Create a new blank worksheet as part of the active workbook");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Same pattern as buildWorkbookDocumentItem, for File.New.WorkbookFolder.
     */
    private JMenuItem buildWorkbookFolderItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Folder in Workbook");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Create a new folder as part of the active workbook");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Same pattern as buildWorkbookDocumentItem, for File.New.WorkbookMpl; this is the last item
     * in the New submenu.
     */
    private JMenuItem buildWorkbookMplItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Maple Code Attachment");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Create a new Maple Code Attachment as part of the active workbook");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Adds a mnemonic and an accelerator to the common pattern. KeyStroke.getKeyStroke returns
     * null for text it cannot parse, and setAccelerator with null leaves the item with no shortcut
     * rather than failing.
     */
    private JMenuItem buildOpenItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open", true);
        if (cmd != null)
        {
            // The label is resource entry 0 of File.Open with the '~' removed.
            menuItem = cmd.createMenuItem("Megnyit\u00E1s...");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("F\u00E1jl Megnyit\u00E1sa");
                menuItem.setMnemonic('M');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Label and tooltip are English copies of File.OpenCloud's entries 0 and 1; no mnemonic or
     * accelerator.
     */
    private JMenuItem buildOpenCloudItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.OpenCloud", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Open from Cloud...");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Double click to open file");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Mnemonic 'D' and accelerator 'ctrl F4' repeat what File.CloseTab's resources hold.
     */
    private JMenuItem buildCloseTabItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.CloseTab", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Dokumentum Bez\u00E1r\u00E1sa");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Jelenlegi Dokumentum Bez\u00E1r\u00E1sa");
                menuItem.setMnemonic('D');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Mnemonic 'A' and accelerator 'shift ctrl F4' repeat File.Close's resources; the label keeps
     * the space where the '~' was removed.
     */
    private JMenuItem buildCloseItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Close", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Bez\u00E1r\u00E1s Ablak");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Jelenlegi Munkaf\u00FCzet Ablak Bez\u00E1r\u00E1sa");
                menuItem.setMnemonic('A');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Accelerator 'ctrl S' and mnemonic 'M' match File.Save's entries 3 and 0.
     */
    private JMenuItem buildSaveItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Save", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Ment\u00E9s");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Akt\u00EDv f\u00E1jl elment\u00E9se");
                menuItem.setMnemonic('M');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Sets a mnemonic but no accelerator, since File.SaveAs has none in entry 3.
     */
    private JMenuItem buildSaveAsItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.SaveAs", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Ment\u00E9s M\u00E1sk\u00E9nt...");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Akt\u00EDv munkaf\u00FCzet ment\u00E9se egy \u00FAj f\u00E1jlba");
                menuItem.setMnemonic('M');
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * English label and tooltip copied from File.SaveToCloud; no mnemonic or accelerator.
     */
    private JMenuItem buildSaveToCloudItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.SaveToCloud", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Save To Cloud...");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Save the active worksheet to Cloud");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * A single item for File.ExportAs with mnemonic 'E'; the File.ExportAs.* format commands get
     * no items here.
     */
    private JMenuItem buildExportAsItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Export\u00E1l\u00E1s mint...");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Munkaf\u00FCzet export\u00E1l\u00E1sa egy alternat\u00EDv form\u00E1tumba");
                menuItem.setMnemonic('E');
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Lowercase mnemonic 's', from the '~' placed before the final letter of File.Send's label.
     */
    private JMenuItem buildSendItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Send", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("K\u00FCld\u00E9s...");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Jelenlegi munkaf\u00FCzet elk\u00FCld\u00E9se email csatolm\u00E1nyk\u00E9nt");
                menuItem.setMnemonic('s');
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Ten fixed slots, File.Open_Recent.FileMRU1 to FileMRU10, then a separator, restore-backup
     * and clear. loadCommands registers none of the ten slot names, so each slot appears only if
     * the registry returns a command for it when this runs, and the separator is added even when
     * all ten are absent.
     */
    private void buildRecentMenu(JMenu menu)
    {
        menu.setText("Nem r\u00E9g haszn\u00E1lt Dokumentumok");
        // Lowercase mnemonic 'm' for the recent-files submenu.
        menu.setMnemonic('m');
        JMenuItem menuItem = null;
        menuItem = buildMruItem1(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildMruItem2(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildMruItem3(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildMruItem4(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildMruItem5(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildMruItem6(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildMruItem7(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildMruItem8(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildMruItem9(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildMruItem10(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menu.addSeparator();
        menuItem = buildRestoreBackupItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildClearMruItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
    }
    
    /**
     * Passes the literal 'FileMRU1' as the label and sets no tooltip, mnemonic or accelerator;
     * what the item finally shows depends on the command's createMenuItem.
     */
    private JMenuItem buildMruItem1(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("FileMRU1");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Same as buildMruItem1, for slot FileMRU2.
     */
    private JMenuItem buildMruItem2(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("FileMRU2");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Same as buildMruItem1, for slot FileMRU3.
     */
    private JMenuItem buildMruItem3(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("FileMRU3");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Same as buildMruItem1, for slot FileMRU4.
     */
    private JMenuItem buildMruItem4(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("FileMRU4");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Same as buildMruItem1, for slot FileMRU5.
     */
    private JMenuItem buildMruItem5(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("FileMRU5");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Same as buildMruItem1, for slot FileMRU6.
     */
    private JMenuItem buildMruItem6(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("FileMRU6");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Same as buildMruItem1, for slot FileMRU7.
     */
    private JMenuItem buildMruItem7(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("FileMRU7");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Same as buildMruItem1, for slot FileMRU8.
     */
    private JMenuItem buildMruItem8(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("FileMRU8");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Same as buildMruItem1, for slot FileMRU9.
     */
    private JMenuItem buildMruItem9(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("FileMRU9");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Same as buildMruItem1, for slot FileMRU10, the last slot before the separator.
     */
    private JMenuItem buildMruItem10(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("FileMRU10");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Mnemonic 'B' matches the '~' in File.Open_Recent.RestoreBackup's label; there is no tooltip,
     * because entry 1 is null.
     */
    private JMenuItem buildRestoreBackupItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Biztons\u00E1gi Ment\u00E9s Vissza\u00E1ll\u00EDt\u00E1sa");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('B');
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Fetches the WmiClearMruList command that loadCommands registers in its final step, with
     * label 'Tiszta' and mnemonic 'T'. If that registration did not happen, the result depends on
     * what the registry returns for the name.
     */
    private JMenuItem buildClearMruItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Tiszta");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('T');
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Mnemonic 'N', accelerator 'ctrl P' and the tooltip all repeat File.Print's resources.
     */
    private JMenuItem buildPrintItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Print", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Nyomtat\u00E1s...");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Nyomtat\u00E1s");
                menuItem.setMnemonic('N');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Mnemonic 'N' with no accelerator, matching File.PrintPreview's null entry 3.
     */
    private JMenuItem buildPrintPreviewItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.PrintPreview", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Nyomtat\u00E1sai El\u0151N\u00E9zet..");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Nyomtat\u00E1si El\u0151n\u00E9zet");
                menuItem.setMnemonic('N');
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Lowercase mnemonic 'd' and no tooltip, since File.Print_Setup's entry 1 is null.
     */
    private JMenuItem buildPrintSetupItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Print_Setup", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Oldal Be\u00E1ll\u00EDt\u00E1s...");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('d');
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Only label and listeners; File.Properties' label has no '~', so no mnemonic is set.
     */
    private JMenuItem buildPropertiesItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Properties", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Dokumentum talajdons\u00E1gok...");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Mnemonic 'l' and accelerator 'alt F4' repeat File.Exit's resources; there is no tooltip,
     * because entry 1 is null.
     */
    private JMenuItem buildExitItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Exit", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Kil\u00E9p\u00E9s");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('l');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt F4"));
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
}
