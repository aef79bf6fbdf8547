/*
 * Registers the worksheet File commands as WmiCommandProxy objects, then builds a Swing File menu
 * whose items look those commands up by name. loadCommands switches auto-registration off and
 * creates each proxy from a handler class name and a 13-slot resource array. It registers each
 * proxy, re-applies resources to five names taken from a local map or from the shared registry,
 * and switches auto-registration back on. buildMenu runs fixed builder methods: each submenu
 * builder fills a new JMenu, and each item builder wraps one registered command in a JMenuItem or
 * returns null. The two phases share only WmiCommand's static registry, so a command must be
 * registered before the menu is built or its item will not appear.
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
 * Implements WmiMenuBuilder with two public entry points and no fields, so all state lives in
 * WmiCommand's static methods and in the JMenu passed to buildMenu.
 */
public class FileMenuMac_fi implements WmiMenuBuilder {

    /**
     * Reaches its only return with true; there is no false branch. Each first-phase block follows
     * the same three steps: build the proxy, set its resources, register it. setResources comes
     * before registerCommand, so each proxy already carries its texts when it enters the registry.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in FileMenuMac_fi.java");
        // commands are registered explicitly below while auto-registration is off
    	WmiCommand proxy = null;
		// Maps command name to command object, and is local to this call. In the code below, only
		// the clear-list command is ever put into it, so every second-phase lookup except the one
		// for the clear-list name misses here.
		java.util.Map<String, WmiCommand> commandProxies = new HashMap<String, WmiCommand>();
	
		// Auto-registration stays off from here until the final setAutoRegister(true). Every
		// proxy, and the clear-list command, is constructed in this span. Each proxy is then
		// passed to registerCommand explicitly; the clear-list command waits for the second phase.
		WmiCommand.setAutoRegister(false);
		
		// Argument layout used by every block: the handler's fully qualified class name, the
		// command name that lookups use, the group "Worksheet", and the resource bundle base name
		// shared by all entries. The remaining arguments are the same in every block except the
		// seventh integer, which is 0, 1 or 2.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		// Every resource array has 13 slots. Slot 9 is "default" in every entry. Slot 7 holds
		// NONE, READ, WRITE or null. Slot 6 holds a status text such as this one. Slot 0 is the
		// label, with a ~ before one letter.
		proxy.setResources(new String[] {"~Worksheet Mode", "Create a new blank worksheet", null, null, null, null, "Opening a new worksheet...", "NONE", null, "default", null, null, "FALSE"});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"~Document Mode", "Create a new worksheet based on the document template", null, null, null, null, "Opening a new document...", "NONE", null, "default", null, null, "FALSE"});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Document in Workbook", "Create a new worksheet based on the document template as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Worksheet in Workbook", "Create a new blank worksheet as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Folder in Workbook", "Create a new folder as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Maple Code Attachment", "Create a new Maple Code Attachment as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		// Slot 0 is null here. This is the only entry in the method with slot 11 set. The command
		// carries the meta N accelerator string, but buildMenu adds no item for it.
		proxy.setResources(new String[] {null, "Create a new file", "new", "meta N", null, null, null, "NONE", null, "default", null, "New", "FALSE"});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"~Templates...", "Choose a task template on which to base a new document", null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		// Slot 0 "~Open..." corresponds to the label "Open..." that buildItem762 passes to
		// createMenuItem, and slot 3 "meta O" to the accelerator it sets. The builder uses its own
		// literals for label, tooltip and accelerator, so editing only this array does not change
		// what the builder passes.
		proxy.setResources(new String[] {"~Open...", "Open a file", "open", "meta O", null, null, "Select worksheet...", "NONE", "FALSE", "default", null, null, "FALSE"});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		// The second phase below applies this identical array to the registry's File.OpenCloud
		// entry again.
		proxy.setResources(new String[] {"Open from Cloud...", "Double click to open file", null, null, null, null, "Opening Cloud...", "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Open ~URL...", "Open a website or a worksheet on the web", "openurl", null, null, null, "Opening URL...", "NONE", "FALSE", "default", null, null, "FALSE"});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		// Close Window takes shift meta W, while Close Document below takes the shorter meta W;
		// buildItem777 and buildItem776 set the same pair.
		proxy.setResources(new String[] {"Close ~Window", "Close the current worksheet window", null, "shift meta W", null, null, "Closing window...", "NONE", null, "default", null, null, "FALSE"});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"~Close Document", "Close the current Document", null, "meta W", null, null, "Closing tab...", "NONE", "FALSE", "default", null, null, "FALSE"});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		// Only the fixed slots 7, 8, 9 and 12 are filled; there is no label or tooltip, and
		// buildMenu adds no item for this command.
		proxy.setResources(new String[] {null, null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, "FALSE"});
		WmiCommand.registerCommand(proxy);
		// Across this method the seventh constructor argument follows slot 7 of the resources. It
		// is 2 wherever slot 7 is WRITE, as for the saves here, 1 where slot 7 is READ or null,
		// and 0 where it is NONE. A new entry that keeps this pairing matches every existing one.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"~Save", "Save the active file", "save", "meta S", null, null, "Saving Worksheet...", "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Save ~As...", "Save the active worksheet to a new file", null, null, null, null, "Saving Worksheet...", "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Save To Cloud...", "Save the active worksheet to Cloud", null, null, null, null, "Saving Worksheet...", "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		// The plain File.ExportAs command has slots 7 and 8 null and the value 1. The format
		// commands under File.ExportAs below carry WRITE and 2. The Export As submenu is built
		// from those format commands, not from this one.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Export As", "Export the worksheet to an alternate format", null, null, null, null, null, null, null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"~Export Code...", "Export code to a text file", null, null, null, null, null, null, null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode", "File.ImportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		// The second phase re-applies this same array, so a change here must be repeated there or
		// it will be overwritten on the registry entry.
		proxy.setResources(new String[] {"Import Code...", "Import code from a text file at the current cursor position.", null, null, null, null, null, null, null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Sen~d...", "Send the current worksheet as an email attachment", "send", null, null, null, "Sending Worksheet...", "READ", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"E~xit", null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"~Restore Backup", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		// The three save-as commands that follow differ in mode. Classic and Workbook use 1 with
		// READ. Standard uses 2 with WRITE and has the shift meta S accelerator string that
		// buildItem780 also sets.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Save As Classic Worksheet...", null, null, null, null, null, "Saving Worksheet...", "READ", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Save As Worksheet...", null, null, "shift meta S", null, null, "Saving Worksheet...", "WRITE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Save As Workbook...", null, null, null, null, null, "Saving Workbook...", "READ", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		// Handler names from here on use the $ binary-name form for classes nested in
		// WmiMacWorksheetFileExportAs. Each format gets its own nested class and a command name
		// under File.ExportAs.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Standard Worksheet", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Classic Worksheet", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"HTML", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"LaTeX", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Maple Input", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Maplet", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Maple Text", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Plain Text", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"RTF", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Maple T.A.", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"~Print...", "Print", "print", "meta P", null, null, "Printing Worksheet...", "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Print Pre~view...", "Print Preview", "printpreview", null, null, null, "Preview Worksheet...", "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		// Page Setup uses value 1 with READ, while Print above uses 0 with NONE. Their
		// accelerators differ only by shift.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Pa~ge Setup...", null, null, "shift meta P", null, null, "Configuring Page Layout...", "READ", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		// Autosave has no label, uses value 1 with READ and slot 8 FALSE, and gets no menu item
		// here.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {null, null, null, null, null, null, "Autosaving Worksheet...", "READ", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		// Four hyperlink commands share "Open Hyperlink" or "Follow Hyperlink" in slot 5. The
		// Default and Same variants both use the label "Follow" and differ only in name and
		// tooltip, so lookups must go by command name, not label.
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Follow", "Follow Hyperlink", null, null, null, "Follow Hyperlink", null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Follow", "Open Hyperlink in this window", null, null, null, "Open Hyperlink", null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Open in New Window", "Open Hyperlink in New Window", null, null, null, "Open Hyperlink", null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		proxy.setResources(new String[] {"Open in New Tab", "Open Hyperlink in New Tab", null, null, null, "Open Hyperlink", null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		// The clear-list command is a WmiCommand subclass, not a proxy, and gets no setResources
		// or registerCommand here. It is stored in the local map under whatever name getName
		// returns. The second phase then gives it resources and registers it, if that name is
		// File.Open_Recent.ClearMRU.
		proxy = new WmiFileMruList.WmiClearMruList();
        // Keying by getName rather than by a literal means the later lookup hits only on an exact
        // match. If the names differ, this method never registers the object.
        commandProxies.put(proxy.getName(), proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		// Slot 1 is null and slot 5 is set; buildItem795 likewise sets no tooltip for this
		// command.
		proxy.setResources(new String[] {"Document Properties...", null, null, null, null, "Edit Document Properties", null, null, null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null , true);
		// Only slot 9 is set; the command has no label and is registered without a menu item here.
		proxy.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
		WmiCommand.registerCommand(proxy);
		// commands held locally still need registering; those already registered are only customized
		proxy = commandProxies.get("File.OpenCloud");
		// Starts true and is cleared only on the registry fallback, so registerCommand runs only
		// for an object that came from the local map.
		boolean registerNeeded_File_OpenCloud = true;
		if (proxy == null) {
			proxy = WmiCommand.getCommandProxy("File.OpenCloud");
			registerNeeded_File_OpenCloud = false;
		}
		if (proxy != null) {
			// Equal to the array set when File.OpenCloud was created. This call runs later, so its
			// values are the ones the fetched object ends up with.
			proxy.setResources(new String[] {"Open from Cloud...", "Double click to open file", null, null, null, null, "Opening Cloud...", "NONE", null, "default", null, null, null});
			if (registerNeeded_File_OpenCloud) {
				WmiCommand.registerCommand(proxy);
			}
		}
		proxy = commandProxies.get("File.SaveToCloud");
		// Same flag logic as for File.OpenCloud; since File.SaveToCloud is not in the local map,
		// this ends false.
		boolean registerNeeded_File_SaveToCloud = true;
		if (proxy == null) {
			proxy = WmiCommand.getCommandProxy("File.SaveToCloud");
			registerNeeded_File_SaveToCloud = false;
		}
		if (proxy != null) {
			// Same values as at registration, including WRITE in slot 7; keep both arrays in step,
			// because this later call decides the final resources.
			proxy.setResources(new String[] {"Save To Cloud...", "Save the active worksheet to Cloud", null, null, null, null, "Saving Worksheet...", "WRITE", null, "default", null, null, null});
			if (registerNeeded_File_SaveToCloud) {
				WmiCommand.registerCommand(proxy);
			}
		}
		// File.ExportAs.PDF is not created anywhere in this method, so it is customized only if
		// the registry already holds that name when loadCommands runs. When getCommandProxy
		// returns null, the block does nothing.
		proxy = commandProxies.get("File.ExportAs.PDF");
		boolean registerNeeded_File_ExportAs_PDF = true;
		if (proxy == null) {
			proxy = WmiCommand.getCommandProxy("File.ExportAs.PDF");
			registerNeeded_File_ExportAs_PDF = false;
		}
		if (proxy != null) {
			// Unlike the export formats registered above, slot 7 is null here rather than WRITE.
			proxy.setResources(new String[] {"PDF", null, null, null, null, null, "Exporting Worksheet...", null, null, "default", null, null, null});
			if (registerNeeded_File_ExportAs_PDF) {
				WmiCommand.registerCommand(proxy);
			}
		}
		// File.ImportCode was registered above, so this block only re-applies the same array to
		// the registry entry.
		proxy = commandProxies.get("File.ImportCode");
		boolean registerNeeded_File_ImportCode = true;
		if (proxy == null) {
			proxy = WmiCommand.getCommandProxy("File.ImportCode");
			registerNeeded_File_ImportCode = false;
		}
		if (proxy != null) {
			proxy.setResources(new String[] {"Import Code...", "Import code from a text file at the current cursor position.", null, null, null, null, null, null, null, "default", null, null, null});
			if (registerNeeded_File_ImportCode) {
				WmiCommand.registerCommand(proxy);
			}
		}
		// This is the one lookup that can hit the local map. If the clear-list command's getName
		// returned this name, the command is customized and registered here. Otherwise an existing
		// registry entry, if there is one, is only customized.
		proxy = commandProxies.get("File.Open_Recent.ClearMRU");
		boolean registerNeeded_File_Open_Recent_ClearMRU = true;
		if (proxy == null) {
			proxy = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
			registerNeeded_File_Open_Recent_ClearMRU = false;
		}
		if (proxy != null) {
			// Slot 0 "~Clear" corresponds to the "Clear" label that buildItem775 passes, and slot
			// 12 is FALSE as for the other NONE commands.
			proxy.setResources(new String[] {"~Clear", null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
			if (registerNeeded_File_Open_Recent_ClearMRU) {
				WmiCommand.registerCommand(proxy);
			}
		}
		// Switched back on only after the second phase, so every command created in this method
		// has been constructed and, where needed, registered first.
		WmiCommand.setAutoRegister(true);
		return true;
	}

    /**
     * Public WmiMenuBuilder entry point that delegates the whole File menu to buildMenu76. Items
     * are appended to the JMenu supplied, so calling it twice on the same JMenu adds a second copy
     * of every item.
     */
    public void buildMenu(JMenu jMenu) {
        buildMenu76(jMenu);
    }

    /**
     * Builds the top level in a fixed order. First the New submenu, Open, Open from Cloud and the
     * Open Recent submenu; then the Close, Save and Export/Send groups, Page Setup and Print, and
     * Properties, divided by separators. Null items are skipped, but submenus and separators are
     * added unconditionally, so an empty group can leave an empty submenu or two separators in a
     * row.
     */
    private void buildMenu76(JMenu jMenu) {
        jMenu.setText("File");
        JMenuItem jmi = null;

        // Each submenu is filled before it is attached, and its items pass the submenu, not this
        // File menu, to addMenuListeners.
        JMenu jMenu1 = new JMenu();
        buildMenu77(jMenu1);
        jMenu.add(jMenu1);
        // Top-level items receive this File menu as their parent; the builder only returns the
        // item, and this method adds it.
        jmi = buildItem762(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem763(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        JMenu jMenu2 = new JMenu();
        buildMenu78(jMenu2);
        jMenu.add(jMenu2);
        jMenu.addSeparator();
        jmi = buildItem776(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem777(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jMenu.addSeparator();
        jmi = buildItem778(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem779(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem780(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem781(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem782(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        // The Export As submenu sits between Save To Cloud and Send, inside the save group before
        // the next separator.
        JMenu jMenu3 = new JMenu();
        buildMenu79(jMenu3);
        jMenu.add(jMenu3);
        jmi = buildItem792(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jMenu.addSeparator();
        jmi = buildItem793(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem794(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jMenu.addSeparator();
        jmi = buildItem795(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
    }


    /**
     * The New submenu starts with a separator and then holds only the four workbook commands. The
     * worksheet, document and template New commands registered in loadCommands are not added here.
     */
    private void buildMenu77(JMenu jMenu) {
        jMenu.setText("New");
        JMenuItem jmi = null;

        jMenu.addSeparator();
        jmi = buildItem758(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem759(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem760(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem761(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
    }

    /**
     * Pattern shared by every item builder. Look up the command by name and create a JMenuItem
     * with a fixed label. Attach the command as its ActionListener, set a tooltip or accelerator
     * where the entry has one, then pass both the parent menu and the item to addMenuListeners. A
     * null command or null item yields null, which the caller skips, so the menu shrinks instead
     * of failing.
     */
    private JMenuItem buildItem758(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        // Every menu-builder lookup passes true as the second argument, while the second-phase
        // lookups in loadCommands use the one-argument form.
        command = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
        if (command != null) {
            jmi = command.createMenuItem("Document in Workbook");
            if (jmi != null) {
                // The call compiles because WmiCommand is an ActionListener, so selecting the item
                // delivers its ActionEvent to the command.
                jmi.addActionListener(command);
                // The tooltip is a literal equal to slot 1 of this command's resources, not read
                // from them.
                jmi.setToolTipText("Create a new worksheet based on the document template as part of the active workbook");
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Same steps as buildItem758, for File.New.WorkbookWks.
     */
    private JMenuItem buildItem759(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
        if (command != null) {
            jmi = command.createMenuItem("Worksheet in Workbook");
            if (jmi != null) {
                jmi.addActionListener(command);
                jmi.setToolTipText("Create a new blank worksheet as part of the active workbook");
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Same steps for File.New.WorkbookFolder; like the other workbook entries it has a tooltip but
     * no accelerator.
     */
    private JMenuItem buildItem760(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
        if (command != null) {
            jmi = command.createMenuItem("Folder in Workbook");
            if (jmi != null) {
                jmi.addActionListener(command);
                jmi.setToolTipText("Create a new folder as part of the active workbook");
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Last of the four New entries, for File.New.WorkbookMpl.
     */
    private JMenuItem buildItem761(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
        if (command != null) {
            jmi = command.createMenuItem("Maple Code Attachment");
            if (jmi != null) {
                jmi.addActionListener(command);
                jmi.setToolTipText("Create a new Maple Code Attachment as part of the active workbook");
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Open is the only item in the first group with an accelerator.
     */
    private JMenuItem buildItem762(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.Open", true);
        if (command != null) {
            jmi = command.createMenuItem("Open...");
            if (jmi != null) {
                jmi.addActionListener(command);
                jmi.setToolTipText("Open a file");
                // KeyStroke.getKeyStroke(String) returns null for text it cannot parse, so a typo
                // here would leave the item without an accelerator instead of throwing. meta is
                // the Command key on macOS, and every accelerator in this menu uses it.
                jmi.setAccelerator( KeyStroke.getKeyStroke( "meta O" ) );
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * The tooltip literal matches slot 1 of File.OpenCloud, which loadCommands sets twice.
     */
    private JMenuItem buildItem763(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.OpenCloud", true);
        if (command != null) {
            jmi = command.createMenuItem("Open from Cloud...");
            if (jmi != null) {
                jmi.addActionListener(command);
                jmi.setToolTipText("Double click to open file");
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Open Recent holds up to ten fixed slots, FileMRU1 to FileMRU10, then a separator, Restore
     * Backup and Clear. loadCommands does not register the ten slot commands, so each appears only
     * if its name is already in the registry. A missing slot is skipped and the rest close up.
     */
    private void buildMenu78(JMenu jMenu) {
        jMenu.setText("Open Recent");
        JMenuItem jmi = null;

        jmi = buildItem764(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem765(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem766(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem767(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem768(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem769(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem770(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem771(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem772(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem773(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jMenu.addSeparator();
        jmi = buildItem774(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem775(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
    }

    /**
     * The label is the literal FileMRU1, and none of the recent-file items gets a tooltip or
     * accelerator.
     */
    private JMenuItem buildItem764(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
        if (command != null) {
            jmi = command.createMenuItem("FileMRU1");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Second recent-file slot; it differs from buildItem764 only in the number in its name and
     * label.
     */
    private JMenuItem buildItem765(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
        if (command != null) {
            jmi = command.createMenuItem("FileMRU2");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Third recent-file slot, built the same way.
     */
    private JMenuItem buildItem766(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
        if (command != null) {
            jmi = command.createMenuItem("FileMRU3");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    private JMenuItem buildItem767(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
        if (command != null) {
            jmi = command.createMenuItem("FileMRU4");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    private JMenuItem buildItem768(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
        if (command != null) {
            jmi = command.createMenuItem("FileMRU5");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    private JMenuItem buildItem769(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
        if (command != null) {
            jmi = command.createMenuItem("FileMRU6");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Seventh recent-file slot, built the same way.
     */
    private JMenuItem buildItem770(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
        if (command != null) {
            jmi = command.createMenuItem("FileMRU7");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    private JMenuItem buildItem771(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
        if (command != null) {
            jmi = command.createMenuItem("FileMRU8");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    private JMenuItem buildItem772(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
        if (command != null) {
            jmi = command.createMenuItem("FileMRU9");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Last recent-file slot; with no eleventh builder, these methods cap the list shown here at
     * ten entries.
     */
    private JMenuItem buildItem773(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
        if (command != null) {
            jmi = command.createMenuItem("FileMRU10");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * File.Open_Recent.RestoreBackup is registered in loadCommands with slot 0 "~Restore Backup".
     * Its item comes first below the separator that follows the recent slots.
     */
    private JMenuItem buildItem774(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
        if (command != null) {
            jmi = command.createMenuItem("Restore Backup");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Finds the clear-list command only if the second phase of loadCommands registered it or the
     * registry already held the name; otherwise Clear is left out.
     */
    private JMenuItem buildItem775(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
        if (command != null) {
            jmi = command.createMenuItem("Clear");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Close Document comes before Close Window, with meta W on this item and shift meta W on the
     * next.
     */
    private JMenuItem buildItem776(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.CloseTab", true);
        if (command != null) {
            jmi = command.createMenuItem("Close Document");
            if (jmi != null) {
                jmi.addActionListener(command);
                jmi.setToolTipText("Close the current Document");
                jmi.setAccelerator( KeyStroke.getKeyStroke( "meta W" ) );
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    private JMenuItem buildItem777(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.Close", true);
        if (command != null) {
            jmi = command.createMenuItem("Close Window");
            if (jmi != null) {
                jmi.addActionListener(command);
                jmi.setToolTipText("Close the current worksheet window");
                jmi.setAccelerator( KeyStroke.getKeyStroke( "shift meta W" ) );
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Save sets both a tooltip and meta S, matching slots 1 and 3 of File.Save.
     */
    private JMenuItem buildItem778(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.Save", true);
        if (command != null) {
            jmi = command.createMenuItem("Save");
            if (jmi != null) {
                jmi.addActionListener(command);
                jmi.setToolTipText("Save the active file");
                jmi.setAccelerator( KeyStroke.getKeyStroke( "meta S" ) );
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * No tooltip or accelerator, consistent with slots 1 and 3 being null for
     * File.MacSaveAsWorkbook.
     */
    private JMenuItem buildItem779(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.MacSaveAsWorkbook", true);
        if (command != null) {
            jmi = command.createMenuItem("Save As Workbook...");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Save As Worksheet takes shift meta S, the same string as slot 3 of File.MacSaveAsStandard.
     */
    private JMenuItem buildItem780(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.MacSaveAsStandard", true);
        if (command != null) {
            jmi = command.createMenuItem("Save As Worksheet...");
            if (jmi != null) {
                jmi.addActionListener(command);
                jmi.setAccelerator( KeyStroke.getKeyStroke( "shift meta S" ) );
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Save As Classic Worksheet has no tooltip or accelerator, matching its null slots 1 and 3.
     */
    private JMenuItem buildItem781(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.MacSaveAsClassic", true);
        if (command != null) {
            jmi = command.createMenuItem("Save As Classic Worksheet...");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Last item of the save group; its tooltip literal matches slot 1 of File.SaveToCloud.
     */
    private JMenuItem buildItem782(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.SaveToCloud", true);
        if (command != null) {
            jmi = command.createMenuItem("Save To Cloud...");
            if (jmi != null) {
                jmi.addActionListener(command);
                jmi.setToolTipText("Save the active worksheet to Cloud");
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Export As lists nine formats in the order of these calls. The fifth and sixth formats appear
     * in the opposite order to their registration in loadCommands, which shows that menu order
     * comes only from this method.
     */
    private void buildMenu79(JMenu jMenu) {
        jMenu.setText("Export As");
        JMenuItem jmi = null;

        jmi = buildItem783(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem784(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem785(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem786(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem787(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem788(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem789(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem790(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
        jmi = buildItem791(jMenu);
        if (jmi != null) { jMenu.add(jmi); }
    }

    /**
     * Each Export As item passes the format's display name as its label and sets neither tooltip
     * nor accelerator.
     */
    private JMenuItem buildItem783(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.ExportAs.Standard", true);
        if (command != null) {
            jmi = command.createMenuItem("Standard Worksheet");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    private JMenuItem buildItem784(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.ExportAs.Classic", true);
        if (command != null) {
            jmi = command.createMenuItem("Classic Worksheet");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    private JMenuItem buildItem785(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.ExportAs.HTML", true);
        if (command != null) {
            jmi = command.createMenuItem("HTML");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    private JMenuItem buildItem786(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        // The label "LaTeX" is the same literal as slot 0 of File.ExportAs.LaTeX, which has no ~.
        command = WmiCommand.getCommandProxy("File.ExportAs.LaTeX", true);
        if (command != null) {
            jmi = command.createMenuItem("LaTeX");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    private JMenuItem buildItem787(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.ExportAs.Maplet", true);
        if (command != null) {
            jmi = command.createMenuItem("Maplet");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    private JMenuItem buildItem788(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.ExportAs.MapleInput", true);
        if (command != null) {
            jmi = command.createMenuItem("Maple Input");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    private JMenuItem buildItem789(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.ExportAs.MapleText", true);
        if (command != null) {
            jmi = command.createMenuItem("Maple Text");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    private JMenuItem buildItem790(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.ExportAs.PlainText", true);
        if (command != null) {
            jmi = command.createMenuItem("Plain Text");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Last entry of the Export As submenu; its label likewise equals slot 0 with no ~.
     */
    private JMenuItem buildItem791(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.ExportAs.MapleTA", true);
        if (command != null) {
            jmi = command.createMenuItem("Maple T.A.");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Send ends the save-and-export group; the tooltip literal equals slot 1 of File.Send.
     */
    private JMenuItem buildItem792(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.Send", true);
        if (command != null) {
            jmi = command.createMenuItem("Send...");
            if (jmi != null) {
                jmi.addActionListener(command);
                jmi.setToolTipText("Send the current worksheet as an email attachment");
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Page Setup takes shift meta P and is added before Print, which takes meta P.
     */
    private JMenuItem buildItem793(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.Print_Setup", true);
        if (command != null) {
            jmi = command.createMenuItem("Page Setup...");
            if (jmi != null) {
                jmi.addActionListener(command);
                jmi.setAccelerator( KeyStroke.getKeyStroke( "shift meta P" ) );
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Print sets the tooltip "Print", the same text as slot 1 of File.Print.
     */
    private JMenuItem buildItem794(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.Print", true);
        if (command != null) {
            jmi = command.createMenuItem("Print...");
            if (jmi != null) {
                jmi.addActionListener(command);
                jmi.setToolTipText("Print");
                jmi.setAccelerator( KeyStroke.getKeyStroke( "meta P" ) );
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

    /**
     * Last item of the File menu, after the final separator; File.Properties is registered with
     * value 1 and a null slot 7.
     */
    private JMenuItem buildItem795(JMenu jMenu) {
        WmiCommand command;
        JMenuItem jmi = null;

        command = WmiCommand.getCommandProxy("File.Properties", true);
        if (command != null) {
            jmi = command.createMenuItem("Document Properties...");
            if (jmi != null) {
                jmi.addActionListener(command);
                command.addMenuListeners(jMenu, jmi);
            }
        }

        return jmi;
    }

}
