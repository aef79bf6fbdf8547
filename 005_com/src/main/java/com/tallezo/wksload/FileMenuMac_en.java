/*
 * Registers the File menu commands, then builds the File menu from them. loadCommands turns
 * automatic registration off. It then creates one WmiCommandProxy per id, naming the
 * implementation class as a string, attaches a thirteen-slot resource array and registers it
 * explicitly. A second pass sets resources on a few ids found either in a local map or in the
 * registry. buildMenu later looks each id up again through WmiCommand.getCommandProxy and skips
 * any item whose lookup or item creation yields null. The labels, tool tips and key strokes set on
 * the items repeat values held in the resource arrays, so both places have to be edited together.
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
 * Implements WmiMenuBuilder with two entry points: loadCommands fills the static WmiCommand
 * registry, and buildMenu fills a Swing JMenu. The class declares no fields. All state it touches
 * lives in that registry and in the menu passed to buildMenu.
 */
public class FileMenuMac_en implements WmiMenuBuilder
{
    /**
     * Every block here follows the same steps: assign the id, build the resource array, construct
     * the command, call setResources, then call registerCommand. Resources are always attached
     * before registerCommand is called. The shown body has a single return, which yields true, so
     * callers cannot learn from the result whether any command was missing.
     */
    public boolean loadCommands()
    {
        // id, attributeList and command are reused for every command in turn. Each assignment
        // replaces the previous value, so nothing carries from one block to the next except
        // through the registry and currentCommands.
        String id = null;
        String[] attributeList = null;
        WmiCommand command = null;
        // registerNeeded is read only in the second pass near the end. There, true means the
        // command came from currentCommands and still has to be registered. False means it came
        // from getCommandProxy and no registerCommand call is made for it.
        boolean registerNeeded = false;
        // commands created here that are registered only once their resources have been set
        HashMap currentCommands = new HashMap();
        // Passes a fixed text naming this loader to WmiWorksheet.progress before any command is
        // created.
        WmiWorksheet.progress("loadCommands in FileMenuMac_en.java");
        // Turns automatic registration off, so each command in this method gets registered by an
        // explicit registerCommand call, or, for WmiClearMruList, in the second pass. The matching
        // setAutoRegister(true) at the end is reached only if nothing in between throws. An
        // exception from a constructor or setResources call would leave automatic registration off
        // for later code.
        WmiCommand.setAutoRegister(false);
        // Every id in this method starts with File. Ids of submenu entries add a segment matching
        // their submenu, such as New, Open_Recent or ExportAs. buildMenu looks commands up by
        // these exact strings.
        id = "File.New.Wks";
        // Every resource array here has thirteen slots passed positionally to setResources. Slot 0
        // holds the label with a tilde before one letter; buildMenu passes the same text without
        // the tilde, so ~Open... here becomes Open... there. Slot 1 holds the text buildMenu sets
        // as the tool tip. Slot 3 holds a key stroke string in KeyStroke.getKeyStroke form. Slot 6
        // holds a message ending in an ellipsis. Slot 7 is NONE, READ, WRITE or null. Slot 9 is
        // default in every array.
        attributeList = new String[] {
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
        // The implementation class is passed as a fully qualified name string, followed by the id
        // and the string Worksheet. Only the seventh argument varies across this method, and it
        // tracks slot 7 of the resources. NONE always goes with 0, READ or a null slot 7 with 1,
        // and WRITE with 2. File.Save, for example, has WRITE and passes 2, while File.Send has
        // READ and passes 1. The resource bundle name and the final true are the same in every
        // proxy here.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        // With automatic registration off, setResources on the fresh proxy comes before the
        // registerCommand call on the next line.
        command.setResources(attributeList);
        // buildItem methods fetch commands with the same id string used here, so renaming an id
        // means changing it in both places.
        WmiCommand.registerCommand(command);
        // File.New.Document differs from File.New.Wks only in its texts and implementation class.
        // Neither is placed in the New submenu that buildMenu89 builds, which holds only the
        // workbook entries.
        id = "File.New.Document";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // The four workbook commands starting here leave slots 6 and 12 null, unlike File.New.Wks
        // and File.New.Document. They are the four entries buildMenu89 adds to the New submenu, in
        // this same order.
        id = "File.New.WorkbookDocument";
        attributeList = new String[] {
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
        // Slot 0 and slot 1 of the array above are exactly the label and tool tip that
        // buildItem872 passes for this id.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // Its label and description match the arguments buildItem873 passes to createMenuItem and
        // setToolTipText.
        id = "File.New.WorkbookWks";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // Its label and description match those passed by buildItem874, which adds it as the third
        // workbook entry.
        id = "File.New.WorkbookFolder";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // Its label and description match those passed by buildItem875, the last entry of the New
        // submenu.
        id = "File.New.WorkbookMpl";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // File.New.WksOrDoc has no label in slot 0. It sets new in slot 2, the meta N key stroke
        // in slot 3 and New in slot 11. No item built in this class uses this id, so no menu item
        // here carries meta N as an accelerator.
        id = "File.New.WksOrDoc";
        attributeList = new String[] {
            null,
            "Create a new file",
            "new",
            "meta N",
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // The template command is registered with a label and description, but none of the three
        // submenus or the direct items built in this class refer to it.
        id = "File.New.FromTemplate";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // File.Open is added directly to the File menu by buildItem876. That method repeats the
        // label without the tilde, the tool tip and the meta O key stroke from this array.
        id = "File.Open";
        attributeList = new String[] {
            "~Open...",
            "Open a file",
            "open",
            "meta O",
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // File.OpenCloud receives an identical resource array again in the second pass below, and
        // that second setResources call runs later. An edit to one array therefore has to be
        // copied to the other.
        id = "File.OpenCloud";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // Slots 8 and 12 hold FALSE here, as for File.Open. No item for this id is built in this
        // class.
        id = "File.OpenUrl";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // File.Close takes shift meta W in slot 3, and buildItem891 sets the same stroke as its
        // accelerator.
        id = "File.Close";
        attributeList = new String[] {
            "Close ~Window",
            "Close the current worksheet window",
            null,
            "shift meta W",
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileClose",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // File.CloseTab takes meta W, which buildItem890 also sets. Changing it to shift meta W
        // would bind both close items to one key stroke.
        id = "File.CloseTab";
        attributeList = new String[] {
            "~Close Document",
            "Close the current Document",
            null,
            "meta W",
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // Every text slot is null here, so this command carries no label or description. Only the
        // fixed NONE, FALSE and default values are set, and no item is built for it in this class.
        id = "File.CloseOtherTabs";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // File.Save is the first command here with WRITE in slot 7 and 2 as the seventh
        // constructor argument. buildItem892 adds it with meta S, the stroke stored in slot 3.
        id = "File.Save";
        attributeList = new String[] {
            "~Save",
            "Save the active file",
            "save",
            "meta S",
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileSave",
            id,
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // File.SaveAs shares the WRITE and 2 pairing with File.Save. buildMenu88 adds the three
        // File.MacSaveAs* items instead of this one.
        id = "File.SaveAs";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs",
            id,
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);

        // Receives the same array again in the second pass below, where the second setResources
        // call runs later.
        id = "File.SaveToCloud";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave",
            id,
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);

        // File.ExportAs leaves slot 7 null and passes 1. buildMenu88 builds the Export As submenu
        // as a plain JMenu with its own text and does not use this command.
        id = "File.ExportAs";
        attributeList = new String[] {
            "Export As",
            "Export the worksheet to an alternate format",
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileExport",
            id,
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // Like File.ExportAs, slot 7 is null and the seventh argument is 1. No item for it is
        // built here.
        id = "File.ExportCode";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode",
            id,
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // File.ImportCode receives an identical array again in the second pass, so both copies
        // must change together.
        id = "File.ImportCode";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode",
            id,
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // File.Send pairs READ with 1. buildItem906 adds it directly to the File menu with this
        // same tool tip text.
        id = "File.Send";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileSend",
            id,
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // File.Exit has only a label and fixed values. It is registered here but placed in none of
        // the menus built by this class.
        id = "File.Exit";
        attributeList = new String[] {
            "E~xit",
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileExit",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // Restore Backup is created here, unlike the recent-file entries beside it. buildItem888
        // adds it after the separator in the Open Recent submenu.
        id = "File.Open_Recent.RestoreBackup";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // Pairs READ with 1, with FALSE in slot 8. buildItem895 adds it as the third save-as
        // entry, without an accelerator.
        id = "File.MacSaveAsClassic";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic",
            id,
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // Pairs WRITE with 2 and stores shift meta S in slot 3. buildItem894 sets the same stroke,
        // making this the only save-as entry with a shortcut.
        id = "File.MacSaveAsStandard";
        attributeList = new String[] {
            "Save As Worksheet...",
            null,
            null,
            "shift meta S",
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard",
            id,
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // Pairs READ with 1. buildItem893 adds it as the first of the three save-as entries.
        id = "File.MacSaveAsWorkbook";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs",
            id,
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // The nine File.ExportAs format commands from here on name nested classes of one outer
        // class. They use the $ separator of a Java binary class name, and each pairs WRITE with
        // 2.
        id = "File.ExportAs.Standard";
        attributeList = new String[] {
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
        // The text after $ is the nested class name and need not match the id's last segment;
        // lookups use the id only.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard",
            id,
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        id = "File.ExportAs.Classic";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic",
            id,
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // HTML is the third format entry; buildItem899 passes exactly this slot 0 text as its
        // label.
        id = "File.ExportAs.HTML";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML",
            id,
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // The nested class suffix is LATEX in upper case while the id ends in LaTeX. buildItem900
        // looks up the id, so only the id spelling must match.
        id = "File.ExportAs.LaTeX";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX",
            id,
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // Registration order does not set submenu order. This command is registered before the
        // next one, yet buildMenu91 adds the next one first, because buildItem901 runs before
        // buildItem902.
        id = "File.ExportAs.MapleInput";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput",
            id,
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        id = "File.ExportAs.Maplet";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet",
            id,
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // buildItem903 adds this command after the two registered above it, so the submenu order
        // runs 901, 902, 903.
        id = "File.ExportAs.MapleText";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText",
            id,
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        id = "File.ExportAs.PlainText";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText",
            id,
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // This format command is registered, but none of the buildItem methods called by
        // buildMenu91 uses its id, so it appears in no submenu built here.
        id = "File.ExportAs.RTF";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF",
            id,
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // Last format command registered here; buildItem905 adds it as the last entry of the
        // Export As submenu.
        id = "File.ExportAs.MapleTA";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA",
            id,
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // File.Print stores meta P, and buildItem908 sets the same accelerator. Page Setup uses
        // shift meta P, so the two stay on distinct strokes.
        id = "File.Print";
        attributeList = new String[] {
            "~Print...",
            "Print",
            "print",
            "meta P",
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // File.PrintPreview is registered with its own label and description, but no item is built
        // for it in this class.
        id = "File.PrintPreview";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // Pairs READ with 1 and stores shift meta P. buildItem907 adds it just before Print.
        id = "File.Print_Setup";
        attributeList = new String[] {
            "Pa~ge Setup...",
            null,
            null,
            "shift meta P",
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup",
            id,
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // All label and description slots are null. Only a message, READ and FALSE are set, and no
        // menu item refers to this id.
        id = "File.Autosave";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave",
            id,
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // The four hyperlink commands starting here put a short text in slot 5 and NONE in slot 7.
        // None of them is placed in the File menu built by this class.
        id = "File.FollowHLDefault";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // Shares label Follow with File.FollowHLDefault; only the description, slot 5 text and
        // implementation class differ.
        id = "File.FollowHLSame";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // Same layout as the other hyperlink commands, with a distinct label and implementation
        // class.
        id = "File.FollowHLNewWindow";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // Last of the four hyperlink commands; like the others it is registered but never added to
        // a menu here.
        id = "File.FollowHLNewTab";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab",
            id,
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // WmiClearMruList is constructed directly, not through a WmiCommandProxy, and no
        // registerCommand call follows here. It is stored in currentCommands so that the second
        // pass can give it resources and then register it.
        command = new WmiFileMruList.WmiClearMruList();
        // The map key is whatever getName() returns. The second pass looks up
        // File.Open_Recent.ClearMRU, so it finds this object only when the two strings are equal.
        // Otherwise it falls back to the registry.
        currentCommands.put(command.getName(), command);
        // Like the hyperlink commands, slot 5 holds a second text. Slot 7 is null and the seventh
        // argument is 1. buildItem909 adds it as the last File menu entry.
        id = "File.Properties";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag",
            id,
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);
        // Only slot 9 is set, so this command has no label or description. It is registered for
        // use outside the menus built here.
        id = "File.ChooseCurrentdir";
        attributeList = new String[] {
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
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir",
            id,
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            true
        );
        command.setResources(attributeList);
        WmiCommand.registerCommand(command);

        // Set resources on commands created above or already known elsewhere;
        // only the ones held in currentCommands still have to be registered.
        id = "File.OpenCloud";
        // This second pass handles five ids. Each block tries currentCommands first, then
        // WmiCommand.getCommandProxy(id). A command found in neither place gets no resources, and
        // its block does nothing.
        attributeList = new String[] {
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
        // The cast is needed because currentCommands is a raw HashMap. Only WmiCommand values are
        // put into it above.
        command = (WmiCommand) currentCommands.get(id);
        // Starts by assuming a locally held command that still needs registering. The fallback
        // below clears the flag when the command comes from the registry instead.
        registerNeeded = true;
        if (command == null)
        {
            // Uses the single-argument lookup, unlike the two-argument form in the buildItem
            // methods. A command found this way came from the registry, which is why
            // registerNeeded becomes false.
            command = WmiCommand.getCommandProxy(id);
            registerNeeded = false;
        }
        // A null here means neither source knows the id. Nothing happens, and the method still
        // returns true.
        if (command != null)
        {
            command.setResources(attributeList);
            // Only commands taken from currentCommands reach registerCommand, and they are
            // registered after their resources are set.
            if (registerNeeded)
            {
                WmiCommand.registerCommand(command);
            }
        }
        id = "File.SaveToCloud";
        attributeList = new String[] {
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
        // Same lookup as above. Since File.SaveToCloud was never put into currentCommands, this
        // call can only find the proxy registered earlier.
        command = (WmiCommand) currentCommands.get(id);
        registerNeeded = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy(id);
            registerNeeded = false;
        }
        if (command != null)
        {
            command.setResources(attributeList);
            if (registerNeeded)
            {
                WmiCommand.registerCommand(command);
            }
        }
        // File.ExportAs.PDF is created nowhere in this method and is not in currentCommands. These
        // resources reach it only if a command with this id is already registered, and its slot 7
        // is null.
        id = "File.ExportAs.PDF";
        attributeList = new String[] {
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
        // Same two-step lookup. For this id, a null from the registry is the only way the block
        // can be skipped.
        command = (WmiCommand) currentCommands.get(id);
        registerNeeded = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy(id);
            registerNeeded = false;
        }
        if (command != null)
        {
            command.setResources(attributeList);
            if (registerNeeded)
            {
                WmiCommand.registerCommand(command);
            }
        }
        id = "File.ImportCode";
        attributeList = new String[] {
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
        // Again, only the earlier registered proxy can be found, because currentCommands holds
        // just the WmiClearMruList entry.
        command = (WmiCommand) currentCommands.get(id);
        registerNeeded = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy(id);
            registerNeeded = false;
        }
        if (command != null)
        {
            command.setResources(attributeList);
            if (registerNeeded)
            {
                WmiCommand.registerCommand(command);
            }
        }
        // Worked case: if WmiClearMruList.getName() returns File.Open_Recent.ClearMRU,
        // currentCommands.get finds it and registerNeeded stays true. It then gets label ~Clear
        // and is registered, and buildItem889 can later build the Clear item from it.
        id = "File.Open_Recent.ClearMRU";
        attributeList = new String[] {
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
        // The only block in this pass where currentCommands can hold the command, because the
        // WmiClearMruList is its single entry.
        command = (WmiCommand) currentCommands.get(id);
        registerNeeded = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy(id);
            registerNeeded = false;
        }
        if (command != null)
        {
            command.setResources(attributeList);
            if (registerNeeded)
            {
                WmiCommand.registerCommand(command);
            }
        }

        // restore the default of registering commands as they are created
        WmiCommand.setAutoRegister(true);

        // Every path reaches this return. Missing commands in the second pass do not change the
        // result.
        return true;
    }

    /**
     * Fills the given menu in place by forwarding to buildMenu88. JMenu.add appends, so items
     * already in the menu stay ahead of the new ones.
     */
    public void buildMenu(JMenu menu)
    {
        this.buildMenu88(menu);
    }

    // This method populates the File menu
    private void buildMenu88(JMenu menu)
    {
         // Declare and initialize variables
        menu.setText("File");
        // firstItem and lastItem are set back to null before each submenu below.
        Object firstItem = null;
        Object lastItem = null;
        // childItem holds the result of each buildItem call in turn; null means that entry is
        // skipped.
        JMenuItem childItem = null;

        // Create the Menu for New (File.New)
        JMenu menuNew = new JMenu();
        firstItem = null;
        lastItem = null;
        // Populates the New submenu before it is attached, so the submenu reaches the menu already
        // filled.
        this.buildMenu89(menuNew);
        // The submenu is added even when none of its items could be built. With all four lookups
        // failing, New would hold only its leading separator.
        menu.add( menuNew );

        // Create Open (File.Open)
        childItem = this.buildItem876( menu );
        // Each direct item is added only if its builder returned non-null, while separators below
        // are added unconditionally. If both close items fail, for example, two separators end up
        // adjacent with nothing between them.
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // Create OpenCloud (File.OpenCloud)
        childItem = this.buildItem877( menu );
        // Open from Cloud sits right after Open and before the Open Recent submenu.
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // Create the Menu for Open Recent (File.Open Recent)
        JMenu menuOpenRecent = new JMenu();
        firstItem = null;
        lastItem = null;
        // Fills the recent-files submenu; it is added next even if every slot was skipped.
        this.buildMenu90(menuOpenRecent);
        menu.add( menuOpenRecent );

        // Add a separator
        menu.addSeparator();

        // Create Close Tab (File.CloseTab)
        childItem = this.buildItem890( menu );
        // Close Document comes before Close Window, matching the meta W and shift meta W pair set
        // by their builders.
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // Create Close (File.Close)
        childItem = this.buildItem891( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // Add a separator
        menu.addSeparator();

        // Create Save (File.Save)
        childItem = this.buildItem892( menu );
        // Save is added first among the save entries, then the three save-as entries and the cloud
        // save.
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // Create Save As Workbook (File.MacSaveAsWorkbook)
        childItem = this.buildItem893( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // Create Save As Worksheet (File.MacSaveAsStandard)
        childItem = this.buildItem894( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // Create Save As Classic Worksheet (File.MacSaveAsClassic)
        childItem = this.buildItem895( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // Create SaveToCloud (File.SaveToCloud)
        childItem = this.buildItem896( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // Create Export As (File.ExportAs)
        JMenu menuExportAs = new JMenu();
        firstItem = null;
        lastItem = null;
        // The Export As submenu is built from individual format commands, not from the
        // File.ExportAs command registered in loadCommands.
        this.buildMenu91(menuExportAs);
        menu.add( menuExportAs );

        // Create the Send menu item (File.Send)
        childItem = this.buildItem906( menu );
        // Send follows Export As and is the last entry before the print group.
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        // Add a separator
        menu.addSeparator();

        // Create the Page Setup menu item (File.Print_Setup)
        childItem = this.buildItem907( menu );
        // Page Setup comes before Print; both builders set accelerators, shift meta P and meta P.
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        // Create the Print menu item (File.Print)
        childItem = this.buildItem908( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        // Add a separator
        menu.addSeparator();

        // Create Properties (File.Properties)
        childItem = this.buildItem909( menu );
        // Properties closes the File menu after the last separator.
        if (childItem != null)
        {
            menu.add(childItem);
        }
    }

    /**
     * Fills the New submenu. It sets the text and adds a separator as the very first entry. Then
     * it adds the four workbook items in registration order: document, worksheet, folder,
     * attachment.
     */
    private void buildMenu89(JMenu menu)
    {
        menu.setText("New");
        menu.addSeparator();
        JMenuItem childItem = null;
        childItem = this.buildItem872( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem873( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem874( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem875( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
    }

    /**
     * Every buildItem method follows this shape. It looks the command up with getCommandProxy(id,
     * true) and returns null if it is absent. Otherwise it asks the command for a JMenuItem with
     * the given label. If that item is non-null, it attaches the command as its ActionListener,
     * sets any tool tip and accelerator, and lets the command add its own listeners for the parent
     * menu and item. A null return tells the caller to skip the entry.
     */
    private JMenuItem buildItem872(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
        if ( command != null )
        {
            item = command.createMenuItem("Document in Workbook");
            if ( item != null )
            {
                // The command itself receives this item's action events, so choosing the item
                // invokes the command looked up above.
                item.addActionListener(command);
                item.setToolTipText("Create a new worksheet based on the document template as part of the active workbook");
                // Called last, after the action listener and tool tip are in place, with both the
                // parent menu and the new item.
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem873(JMenu menu)
    {
        JMenuItem item = null;
        // Same pattern as buildItem872, for the second workbook entry.
        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
        if ( command != null )
        {
            item = command.createMenuItem("Worksheet in Workbook");
            if ( item != null )
            {
                item.addActionListener(command);
                item.setToolTipText("Create a new blank worksheet as part of the active workbook");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem874(JMenu menu)
    {
        JMenuItem item = null;
        // Same pattern, for the third workbook entry; its tool tip repeats slot 1 of its resource
        // array.
        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
        if ( command != null )
        {
            item = command.createMenuItem("Folder in Workbook");
            if ( item != null )
            {
                item.addActionListener(command);
                item.setToolTipText("Create a new folder as part of the active workbook");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem875(JMenu menu)
    {
        JMenuItem item = null;
        // Same pattern, for the last entry of the New submenu.
        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
        if ( command != null )
        {
            item = command.createMenuItem("Maple Code Attachment");
            if ( item != null )
            {
                item.addActionListener(command);
                item.setToolTipText("Create a new Maple Code Attachment as part of the active workbook");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem876(JMenu menu)
    {
        JMenuItem item = null;
        // File.Open is one of the few items that also gets an accelerator.
        WmiCommand command = WmiCommand.getCommandProxy("File.Open", true);
        if ( command != null )
        {
            item = command.createMenuItem("Open...");
            if ( item != null )
            {
                item.addActionListener(command);
                item.setToolTipText("Open a file");
                // KeyStroke.getKeyStroke parses modifiers first and the key last. It returns null
                // for text it cannot parse, and setAccelerator(null) leaves the item without a
                // shortcut, so a typo in these strings fails without any error.
                item.setAccelerator(KeyStroke.getKeyStroke("meta O"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem877(JMenu menu)
    {
        JMenuItem item = null;
        // No accelerator is set, matching the null slot 3 of its resource array.
        WmiCommand command = WmiCommand.getCommandProxy("File.OpenCloud", true);
        if ( command != null )
        {
            item = command.createMenuItem("Open from Cloud...");
            if ( item != null )
            {
                item.addActionListener(command);
                item.setToolTipText("Double click to open file");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Ten recent-file slots, then a separator, then Restore Backup and Clear. The FileMRU1 to
     * FileMRU10 commands are not created in loadCommands. Each slot appears only if that id is
     * registered elsewhere by the time this runs. The separator is added even when all ten slots
     * are missing.
     */
    private void buildMenu90(JMenu menu)
    {
        menu.setText("Open Recent");
        JMenuItem childItem = null;
        childItem = this.buildItem878( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem879( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem880( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem881( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem882( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem883( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem884( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem885( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem886( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem887( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        menu.addSeparator();
        childItem = this.buildItem888( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem889( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
    }

    /**
     * createMenuItem receives the literal FileMRU1. No resource array in loadCommands covers this
     * id, and no tool tip or accelerator is set for recent-file items.
     */
    private JMenuItem buildItem878(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
        if ( command != null )
        {
            item = command.createMenuItem("FileMRU1");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem879(JMenu menu)
    {
        JMenuItem item = null;
        // Same as buildItem878 with the number 2; the ten methods differ only in that number.
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
        if ( command != null )
        {
            item = command.createMenuItem("FileMRU2");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem880(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
        if ( command != null )
        {
            item = command.createMenuItem("FileMRU3");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem881(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
        if ( command != null )
        {
            item = command.createMenuItem("FileMRU4");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem882(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
        if ( command != null )
        {
            item = command.createMenuItem("FileMRU5");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem883(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
        if ( command != null )
        {
            item = command.createMenuItem("FileMRU6");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem884(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
        if ( command != null )
        {
            item = command.createMenuItem("FileMRU7");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem885(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
        if ( command != null )
        {
            item = command.createMenuItem("FileMRU8");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem886(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
        if ( command != null )
        {
            item = command.createMenuItem("FileMRU9");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem887(JMenu menu)
    {
        JMenuItem item = null;
        // The tenth and last recent-file slot; the separator follows it.
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
        if ( command != null )
        {
            item = command.createMenuItem("FileMRU10");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem888(JMenu menu)
    {
        JMenuItem item = null;
        // Unlike the ten slots above, this command is created and registered in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
        if ( command != null )
        {
            item = command.createMenuItem("Restore Backup");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem889(JMenu menu) 
    {
        JMenuItem item = null;
        // Found only if the second pass of loadCommands registered the WmiClearMruList, or if some
        // other code registered this id.
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
        if ( command != null )
        {
            item = command.createMenuItem("Clear");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem890(JMenu menu)
    {
        JMenuItem item = null;
        // meta W here and shift meta W in buildItem891 keep the two close items on separate
        // strokes.
        WmiCommand command = WmiCommand.getCommandProxy("File.CloseTab", true);
        if ( command != null )
        {
            item = command.createMenuItem("Close Document");
            if ( item != null )
            {
                item.addActionListener(command);
                item.setToolTipText("Close the current Document");
                item.setAccelerator(KeyStroke.getKeyStroke("meta W"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem891(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Close", true);
        if ( command != null )
        {
            item = command.createMenuItem("Close Window");
            if ( item != null )
            {
                item.addActionListener(command);
                item.setToolTipText("Close the current worksheet window");
                item.setAccelerator(KeyStroke.getKeyStroke("shift meta W"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem892(JMenu menu)
    {
        JMenuItem item = null;
        // The accelerator meta S matches slot 3 of the File.Save resources.
        WmiCommand command = WmiCommand.getCommandProxy("File.Save", true);
        if ( command != null )
        {
            item = command.createMenuItem("Save");
            if ( item != null )
            {
                item.addActionListener(command);
                item.setToolTipText("Save the active file");
                item.setAccelerator(KeyStroke.getKeyStroke("meta S"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem893(JMenu menu)
    {
        JMenuItem item = null;
        // The three save-as entries use the File.MacSaveAs* commands; File.SaveAs is not placed in
        // this menu.
        WmiCommand command = WmiCommand.getCommandProxy("File.MacSaveAsWorkbook", true);
        if ( command != null )
        {
            item = command.createMenuItem("Save As Workbook...");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem894(JMenu menu)
    {
        JMenuItem item = null;
        // The only save-as entry with an accelerator, shift meta S, matching its resource array.
        WmiCommand command = WmiCommand.getCommandProxy("File.MacSaveAsStandard", true);
        if ( command != null )
        {
            item = command.createMenuItem("Save As Worksheet...");
            if ( item != null )
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("shift meta S"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem895(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.MacSaveAsClassic", true);
        if ( command != null )
        {
            item = command.createMenuItem("Save As Classic Worksheet...");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem896(JMenu menu)
    {
        JMenuItem item = null;
        // No accelerator is set; the tool tip matches both resource arrays set for this id in
        // loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("File.SaveToCloud", true);
        if ( command != null )
        {
            item = command.createMenuItem("Save To Cloud...");
            if ( item != null )
            {
                item.addActionListener(command);
                item.setToolTipText("Save the active worksheet to Cloud");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Nine format entries, each skipped independently when its lookup fails. File.ExportAs.PDF is
     * not among them even though loadCommands sets resources for it. buildMenu88 adds the submenu
     * whatever this produces.
     */
    private void buildMenu91(JMenu menu)
    {
        menu.setText("Export As");
        JMenuItem childItem = null;
        childItem = this.buildItem897( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem898( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem899( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem900( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem901( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem902( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem903( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem904( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = this.buildItem905( menu );
        if (childItem != null)
        {
            menu.add(childItem);
        }
    }

    private JMenuItem buildItem897(JMenu menu)
    {
        JMenuItem item = null;
        // Export entries get neither tool tip nor accelerator; their resource arrays leave slots 1
        // and 3 null.
        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs.Standard", true);
        if ( command != null )
        {
            item = command.createMenuItem("Standard Worksheet");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem898(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs.Classic", true);
        if ( command != null )
        {
            item = command.createMenuItem("Classic Worksheet");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem899(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs.HTML", true);
        if ( command != null )
        {
            item = command.createMenuItem("HTML");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem900(JMenu menu)
    {
        JMenuItem item = null;
        // Looks up the id ending in LaTeX, not the nested class suffix used in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs.LaTeX", true);
        if ( command != null )
        {
            item = command.createMenuItem("LaTeX");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem901(JMenu menu)
    {
        JMenuItem item = null;
        // Added before buildItem902's entry although registered after it, so this call order alone
        // decides the submenu order.
        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs.Maplet", true);
        if ( command != null )
        {
            item = command.createMenuItem("Maplet");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem902(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs.MapleInput", true);
        if ( command != null )
        {
            item = command.createMenuItem("Maple Input");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem903(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs.MapleText", true);
        if ( command != null )
        {
            item = command.createMenuItem("Maple Text");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem904(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs.PlainText", true);
        if ( command != null )
        {
            item = command.createMenuItem("Plain Text");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem905(JMenu menu)
    {
        JMenuItem item = null;
        // The last export entry; its id is the last format command registered in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs.MapleTA", true);
        if ( command != null )
        {
            item = command.createMenuItem("Maple T.A.");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem906(JMenu menu)
    {
        JMenuItem item = null;
        // The tool tip repeats slot 1 of the File.Send resources.
        WmiCommand command = WmiCommand.getCommandProxy("File.Send", true);
        if ( command != null )
        {
            item = command.createMenuItem("Send...");
            if ( item != null )
            {
                item.addActionListener(command);
                item.setToolTipText("Send the current worksheet as an email attachment");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem907(JMenu menu)
    {
        JMenuItem item = null;
        // Sets shift meta P as the accelerator but no tool tip, since slot 1 of its resources is
        // null.
        WmiCommand command = WmiCommand.getCommandProxy("File.Print_Setup", true);
        if ( command != null )
        {
            item = command.createMenuItem("Page Setup...");
            if ( item != null )
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("shift meta P"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem908(JMenu menu)
    {
        JMenuItem item = null;
        // The tool tip and the meta P accelerator both repeat the File.Print resource array.
        WmiCommand command = WmiCommand.getCommandProxy("File.Print", true);
        if ( command != null )
        {
            item = command.createMenuItem("Print...");
            if ( item != null )
            {
                item.addActionListener(command);
                item.setToolTipText("Print");
                item.setAccelerator(KeyStroke.getKeyStroke("meta P"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem909(JMenu menu)
    {
        JMenuItem item = null;
        // No tool tip is set, and slot 1 of the File.Properties resources is null as well.
        WmiCommand command = WmiCommand.getCommandProxy("File.Properties", true);
        if ( command != null )
        {
            item = command.createMenuItem("Document Properties...");
            if ( item != null )
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
}
