/*
 * Registers the File menu's commands with the static WmiCommand registry, then builds a Swing File
 * menu from them. loadCommands creates one WmiCommandProxy per command name, gives each its own
 * 13-slot array of resource strings, and registers it explicitly while auto-registration is
 * switched off. A second pass in the same method looks a few names up in a local map or the
 * registry and refreshes their resources. buildMenu then resolves commands by name through
 * WmiCommand.getCommandProxy and turns each into a JMenuItem with label, tooltip, mnemonic and
 * accelerator. It nests the New and Recent Documents submenus, and any name that resolves to null
 * simply leaves its item out.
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
 * Has no fields: every value lives in locals or in WmiCommand's static registry. buildMenu only
 * finds a command when WmiCommand can resolve its name, and loadCommands is the method in this
 * class that registers those names. The two public methods therefore share state only through that
 * registry.
 */
public class FileMenuWin_sv implements  WmiMenuBuilder {

	/**
	 * Builds and registers every File command in a fixed sequence, each through the same three
	 * steps: construct the proxy, attach a fresh resource array, call registerCommand. After that
	 * it runs a lookup-and-update pass over five names. It returns true on every path that reaches
	 * the end, because no branch returns early or returns false.
	 */
	public boolean loadCommands() {
		// Reports a progress message naming this method and class before any command is created,
		// so the message appears even if a later constructor fails.
		WmiWorksheet.progress( "loadCommands in FileMenuWin_sv.java" );
		// One variable is reused for every command, but each command is handed a newly allocated
		// array, so no two commands ever receive the same array object.
		String[] s_resources = null; 
		// A raw HashMap keyed by command name. The only entry ever put into it is the clear-list
		// command created near the end. The lookups in the second pass consult it before the
		// registry.
		HashMap map = new HashMap();
		// Auto-registration stays off for the whole method, and every proxy below is handed to
		// registerCommand explicitly. The flag is switched back on just before the return.
		WmiCommand.setAutoRegister(false);
		WmiCommand command; 
		// Every proxy here uses the same argument pattern: the fully qualified implementing class
		// as a string, the dotted command name used for later lookups, the group "Worksheet",
		// fixed zeros and falses, one varying int, the resource bundle base name, null, and true.
		// The varying int is 0 here, 1 for commands such as File.Send or File.Print_Setup, and 2
		// for File.Save, File.SaveAs, File.SaveToCloud and the export commands.
		command = new WmiCommandProxy(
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
			true
		);
		// Judging by how the build methods below use the matching values, slot 0 holds the menu
		// label with a tilde before the mnemonic letter and slot 1 the tooltip. Slot 3 holds a
		// KeyStroke string, and slot 6 an "...ing" message. Slot 7 holds one of NONE, READ or
		// WRITE, or null. Slot 9 is "default" in every array in this method, and slots 4 and 10
		// are null in every array.
		s_resources = new String[13];
		// "~Worksheet Mode" marks W. buildMenu never places File.New.Wks, so no menu item in this
		// class reads this label.
		s_resources[0] = "~Worksheet Mode";
		s_resources[1] = "Create a new blank worksheet";
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Opening a new worksheet...";
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		// Slot 12 is "FALSE" for some commands and null for others. Slot 8 follows the same
		// pattern independently; for example File.Open sets both slots while File.Exit sets only
		// slot 12.
		s_resources[12] = "FALSE";
		// The proxy receives its resources before registerCommand, so whatever registration reads
		// from the command already includes this label and tooltip.
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// File.New.Document follows the File.New.Wks pattern exactly; only the class, name, label,
		// tooltip and slot 6 message differ.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "~Document Mode";
		s_resources[1] = "Create a new worksheet based on the document template";
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Opening a new document...";
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = "FALSE";
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// This is the first of four workbook creation commands. All four leave slot 0 without a
		// tilde and slots 6 and 12 null, and these are the ones buildMenu52 actually places in the
		// New submenu.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		// The label has no tilde, and buildItem510 likewise sets no mnemonic. It passes the label
		// without a tilde to createMenuItem.
		s_resources[0] = "Document in Workbook";
		s_resources[1] = "Create a new worksheet based on the document template as part of the active workbook";
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = null;
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// The same workbook pattern is used for a blank worksheet. Its label and tooltip reappear
		// word for word in buildItem511.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Worksheet in Workbook";
		s_resources[1] = "Create a new blank worksheet as part of the active workbook";
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = null;
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// This is the folder variant of the workbook pattern; buildItem512 uses its label and
		// tooltip.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Folder in Workbook";
		s_resources[1] = "Create a new folder as part of the active workbook";
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = null;
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// The attachment variant is placed last in the New submenu by buildItem513.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Maple Code Attachment";
		s_resources[1] = "Create a new Maple Code Attachment as part of the active workbook";
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = null;
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// File.New.WksOrDoc is the one command whose slot 0 label is null. It instead fills slot 2
		// with "new", slot 3 with the "ctrl N" keystroke, and slot 11 with "New". buildMenu does
		// not place it, so no menu item in this class carries ctrl N.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = null;
		s_resources[1] = "Create a new file";
		s_resources[2] = "new";
		// This string uses the same KeyStroke format as the accelerators set in the build methods;
		// "ctrl N" parses to control plus N.
		s_resources[3] = "ctrl N";
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = null;
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = "New";
		s_resources[12] = "FALSE";
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// "~Templates..." marks T. The command is registered but has no build method in this
		// class.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "~Templates...";
		s_resources[1] = "Choose a task template on which to base a new document";
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = null;
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = "FALSE";
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// File.Open is placed by buildItem514. Its resources hold the same tooltip and keystroke
		// that method applies directly to the menu item.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		// The tilde before O matches setMnemonic('O') in buildItem514, and the label passed there
		// is this string with the tilde removed.
		s_resources[0] = "~Open...";
		s_resources[1] = "Open a file";
		s_resources[2] = "open";
		s_resources[3] = "ctrl O";
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Select worksheet...";
		s_resources[7] = "NONE";
		// This is one of the few commands that set slot 8 to "FALSE". Slot 12 is also "FALSE".
		s_resources[8] = "FALSE";
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = "FALSE";
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// File.OpenCloud is registered here and then visited again in the second pass, where its
		// resources are set a second time to the same values.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		// Slot 0 has no tilde, and buildItem515 sets no mnemonic. The tooltip "Double click to
		// open file" is copied unchanged into that method.
		s_resources[0] = "Open from Cloud...";
		s_resources[1] = "Double click to open file";
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Opening Cloud...";
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// File.OpenUrl fills slot 2 with "openurl" and slots 6, 8 and 12. No build method in this
		// class places it.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Open ~URL...";
		s_resources[1] = "Open a website or a worksheet on the web";
		s_resources[2] = "openurl";
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Opening URL...";
		s_resources[7] = "NONE";
		s_resources[8] = "FALSE";
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = "FALSE";
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// File.Close and File.CloseTab are a pair. This one takes "shift ctrl F4" and the mnemonic
		// W, and buildItem517 uses both. The shift prefix keeps its keystroke distinct from
		// CloseTab's "ctrl F4".
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Close ~Window";
		s_resources[1] = "Close the current worksheet window";
		s_resources[2] = null;
		s_resources[3] = "shift ctrl F4";
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Closing window...";
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = "FALSE";
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "~Close Document";
		s_resources[1] = "Close the current Document";
		s_resources[2] = null;
		// "ctrl F4" reappears as the accelerator in buildItem516, which places Close Document
		// above Close Window.
		s_resources[3] = "ctrl F4";
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Closing tab...";
		s_resources[7] = "NONE";
		s_resources[8] = "FALSE";
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = "FALSE";
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// File.CloseOtherTabs has no label, tooltip or message. Slots 7, 8, 9 and 12 are its only
		// non-null resources, and no menu item here refers to it.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = null;
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = null;
		s_resources[7] = "NONE";
		s_resources[8] = "FALSE";
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = "FALSE";
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// From here on the varying seventh argument is 2 for the save commands, where the earlier
		// creation, open and close commands used 0.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "~Save";
		s_resources[1] = "Save the active file";
		s_resources[2] = "save";
		s_resources[3] = "ctrl S";
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Saving Worksheet...";
		// Save, Save As, Save To Cloud and every export format below set slot 7 to WRITE. Send,
		// Page Setup, Autosave and the Classic and Workbook save-as commands set READ instead.
		s_resources[7] = "WRITE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Save ~As...";
		s_resources[1] = "Save the active worksheet to a new file";
		s_resources[2] = null;
		// "shift ctrl S" becomes the accelerator of buildItem519, and the tilde before A becomes
		// its mnemonic.
		s_resources[3] = "shift ctrl S";
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Saving Worksheet...";
		s_resources[7] = "WRITE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// The second pass sets these same resources on File.SaveToCloud a second time.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Save To Cloud...";
		s_resources[1] = "Save the active worksheet to Cloud";
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Saving Worksheet...";
		s_resources[7] = "WRITE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// File.ExportAs is the one export entry placed in the menu, by buildItem521. The
		// File.ExportAs.* names further down are separate commands.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "~Export As...";
		s_resources[1] = "Export the worksheet to an alternate format";
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Exporting Worksheet...";
		s_resources[7] = "WRITE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// The seventh argument is 1 here, and slots 7 and 8 are null, unlike the File.ExportAs
		// entry just above.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "~Export Code...";
		s_resources[1] = "Export code to a text file";
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = null;
		s_resources[7] = null;
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// File.ImportCode is also revisited in the second pass with identical resources. It is not
		// placed in this menu.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Import Code...";
		s_resources[1] = "Import code from a text file at the current cursor position.";
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = null;
		s_resources[7] = null;
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// File.Send takes seventh argument 1 and slot 7 READ. buildItem522 places it at the end of
		// the save group.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		// The tilde sits before d, the fourth letter, so buildItem522 sets the mnemonic 'd'.
		// AbstractButton.setMnemonic(char) converts lowercase letters to the uppercase key code,
		// so Alt+D triggers it.
		s_resources[0] = "Sen~d...";
		s_resources[1] = "Send the current worksheet as an email attachment";
		s_resources[2] = "send";
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Sending Worksheet...";
		s_resources[7] = "READ";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// File.Exit has a label and keystroke but no tooltip in slot 1, and buildItem539 likewise
		// sets no tooltip.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		// The tilde before x gives the mnemonic 'x' used by buildItem539.
		s_resources[0] = "E~xit";
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = "alt F4";
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = null;
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = "FALSE";
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// The name sits under File.Open_Recent, and buildItem533 places the command in the Recent
		// Documents submenu, after the separator that follows the ten file slots.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "~Restore Backup";
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = null;
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// The three File.Mac* save-as commands are registered with labels and messages but no
		// tooltips. None of them is placed by buildMenu.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Save As Classic Worksheet...";
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Saving Worksheet...";
		s_resources[7] = "READ";
		s_resources[8] = "FALSE";
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// Unlike the Classic and Workbook variants on either side, which take 1 and READ, this
		// standard save-as takes seventh argument 2 and slot 7 WRITE.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Save As Worksheet...";
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Saving Worksheet...";
		s_resources[7] = "WRITE";
		s_resources[8] = "FALSE";
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Save As Workbook...";
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Saving Workbook...";
		s_resources[7] = "READ";
		s_resources[8] = "FALSE";
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// The "$" joins the outer and nested class names in the binary-name form the JVM uses for
		// nested classes. Every File.ExportAs.* command from here on names a nested class of the
		// same outer class.
		command = new WmiCommandProxy(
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
			true
		);
		// Each export-format command has only a label, the shared "Exporting Worksheet..."
		// message, WRITE and "default". Only the label differs from one format to the next.
		s_resources = new String[13];
		s_resources[0] = "Standard Worksheet";
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Exporting Worksheet...";
		s_resources[7] = "WRITE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Classic Worksheet";
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Exporting Worksheet...";
		s_resources[7] = "WRITE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "HTML";
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Exporting Worksheet...";
		s_resources[7] = "WRITE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "LaTeX";
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Exporting Worksheet...";
		s_resources[7] = "WRITE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Maple Input";
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Exporting Worksheet...";
		s_resources[7] = "WRITE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Maplet";
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Exporting Worksheet...";
		s_resources[7] = "WRITE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Maple Text";
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Exporting Worksheet...";
		s_resources[7] = "WRITE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Plain Text";
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Exporting Worksheet...";
		s_resources[7] = "WRITE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "RTF";
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Exporting Worksheet...";
		s_resources[7] = "WRITE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Maple T.A.";
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Exporting Worksheet...";
		s_resources[7] = "WRITE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// File.Print returns to seventh argument 0. Its label, tooltip and "ctrl P" keystroke all
		// reappear in buildItem535.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "~Print...";
		s_resources[1] = "Print";
		s_resources[2] = "print";
		s_resources[3] = "ctrl P";
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Printing Worksheet...";
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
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
			true
		);
		// "Pre~view" marks v, which buildItem536 sets as a lowercase mnemonic, and Alt+V selects
		// it.
		s_resources = new String[13];
		s_resources[0] = "Print Pre~view...";
		s_resources[1] = "Print Preview";
		s_resources[2] = "printpreview";
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Preview Worksheet...";
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// Page Setup takes seventh argument 1 with READ. Its keystroke "shift ctrl P" differs from
		// Print's only by the shift, so the two never collide.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Pa~ge Setup...";
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = "shift ctrl P";
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Configuring Page Layout...";
		s_resources[7] = "READ";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// File.Autosave has no label, only an "Autosaving Worksheet..." message, READ, and "FALSE"
		// in slot 8. Nothing here puts it in a menu.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = null;
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Autosaving Worksheet...";
		s_resources[7] = "READ";
		s_resources[8] = "FALSE";
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// The four hyperlink commands are the only ones so far that fill slot 5. Here it holds
		// "Follow Hyperlink", and the other three hold "Open Hyperlink".
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Follow";
		s_resources[1] = "Follow Hyperlink";
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = "Follow Hyperlink";
		s_resources[6] = null;
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// The label "Follow" is shared with File.FollowHLDefault. The two commands differ in name,
		// class and tooltip.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Follow";
		s_resources[1] = "Open Hyperlink in this window";
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = "Open Hyperlink";
		s_resources[6] = null;
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// The new-window and new-tab variants keep the same slot layout, and only their labels and
		// tooltips differ. No build method here uses any hyperlink command.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Open in New Window";
		s_resources[1] = "Open Hyperlink in New Window";
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = "Open Hyperlink";
		s_resources[6] = null;
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Open in New Tab";
		s_resources[1] = "Open Hyperlink in New Tab";
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = "Open Hyperlink";
		s_resources[6] = null;
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// This command is constructed directly rather than through WmiCommandProxy, and it
		// receives no resources at this point. Its getName() value decides whether the second pass
		// finds it in the map.
		command = new WmiFileMruList.WmiClearMruList();
		// It is stored under its own name instead of being registered. If that name is one of the
		// five looked up below, the second pass sets its resources and registers it there.
		map.put(command.getName(), command);
		// File.Properties fills slot 5 with "Edit Document Properties" and leaves slot 7 null.
		// buildItem538 places it near the end of the menu.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = "Document Properties...";
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = "Edit Document Properties";
		s_resources[6] = null;
		s_resources[7] = null;
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// File.ChooseCurrentdir has only "default" in slot 9 and null everywhere else. It is
		// registered so it can be found by name, but no menu item here uses it.
		command = new WmiCommandProxy(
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
			true
		);
		s_resources = new String[13];
		s_resources[0] = null;
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = null;
		s_resources[7] = null;
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		WmiCommand.registerCommand(command);
		// Commands built locally are registered here; otherwise the existing proxy only gets new resources
		command = (WmiCommand)map.get("File.OpenCloud");
		// commandFound starts true and turns false only when the map had no entry, which ties the
		// registerCommand call below to map hits.
		boolean commandFound = true;
		// The fallback calls the one-argument getCommandProxy, unlike the two-argument calls in
		// the build methods. If both lookups yield null, the whole block below is skipped and
		// nothing is set.
		if (command == null) { command = WmiCommand.getCommandProxy("File.OpenCloud"); commandFound = false;}
		if (command != null) {
		s_resources = new String[13];
		s_resources[0] = "Open from Cloud...";
		s_resources[1] = "Double click to open file";
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Opening Cloud...";
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		// A command found only through the registry gets new resources but is not registered
		// again; only a command taken from the map is registered here.
		if (commandFound) { WmiCommand.registerCommand(command); }}
		// Same lookup pattern for File.SaveToCloud. Because the map holds a single entry, this
		// usually falls through to the registry lookup.
		command = (WmiCommand)map.get("File.SaveToCloud");
		commandFound = true;
		if (command == null) { command = WmiCommand.getCommandProxy("File.SaveToCloud"); commandFound = false;}
		if (command != null) {
		s_resources = new String[13];
		s_resources[0] = "Save To Cloud...";
		s_resources[1] = "Save the active worksheet to Cloud";
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Saving Worksheet...";
		s_resources[7] = "WRITE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		if (commandFound) { WmiCommand.registerCommand(command); }}
		// File.ExportAs.PDF is not created anywhere in this method, so its resources are set only
		// if a command by that name already exists by the time this runs.
		command = (WmiCommand)map.get("File.ExportAs.PDF");
		commandFound = true;
		if (command == null) { command = WmiCommand.getCommandProxy("File.ExportAs.PDF"); commandFound = false;}
		if (command != null) {
		s_resources = new String[13];
		// "PDF" follows the layout of the other export formats, except that slot 7 is null rather
		// than WRITE.
		s_resources[0] = "PDF";
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = "Exporting Worksheet...";
		s_resources[7] = null;
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		if (commandFound) { WmiCommand.registerCommand(command); }}
		// Same pattern for File.ImportCode, with the same resources it was given when it was
		// created above.
		command = (WmiCommand)map.get("File.ImportCode");
		commandFound = true;
		if (command == null) { command = WmiCommand.getCommandProxy("File.ImportCode"); commandFound = false;}
		if (command != null) {
		s_resources = new String[13];
		s_resources[0] = "Import Code...";
		s_resources[1] = "Import code from a text file at the current cursor position.";
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = null;
		s_resources[7] = null;
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = null;
		command.setResources(s_resources);
		if (commandFound) { WmiCommand.registerCommand(command); }}
		// "File.Open_Recent.ClearMRU" is the name buildItem534 looks up, and this block gives it
		// the "~Clear" label whose tilde matches that method's 'C' mnemonic.
		command = (WmiCommand)map.get("File.Open_Recent.ClearMRU");
		commandFound = true;
		if (command == null) { command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU"); commandFound = false;}
		if (command != null) {
		s_resources = new String[13];
		s_resources[0] = "~Clear";
		s_resources[1] = null;
		s_resources[2] = null;
		s_resources[3] = null;
		s_resources[4] = null;
		s_resources[5] = null;
		s_resources[6] = null;
		s_resources[7] = "NONE";
		s_resources[8] = null;
		s_resources[9] = "default";
		s_resources[10] = null;
		s_resources[11] = null;
		s_resources[12] = "FALSE";
		command.setResources(s_resources);
		if (commandFound) { WmiCommand.registerCommand(command); }}
		// Auto-registration is re-enabled only after both passes, so any command created during
		// either pass is registered only through the explicit calls.
		WmiCommand.setAutoRegister(true);
		return true;
	}

	/**
	 * This is the public entry that delegates to buildMenu51, which fills the given JMenu in place
	 * and returns nothing.
	 */
	public void buildMenu( JMenu argMenu ) {
		buildMenu51( argMenu );
	}

	/**
	 * Lays out the top-level File menu top to bottom: New submenu, Open, Open from Cloud, Close
	 * Document, Close Window, the save and send group, Recent Documents, the print group,
	 * Properties and Exit. Separators divide the groups.
	 */
	private void buildMenu51( JMenu argMenu ) {
		// The caller's menu is relabelled "File" with mnemonic F regardless of the text it carried
		// before.
		argMenu.setText( "File" );
		argMenu.setMnemonic( 'F' );
		JMenu jm = null;
		JMenuItem ji = null;
		// The New submenu is added even if every one of its items resolves to null, in which case
		// it contains only its leading separator.
		JMenu typeMenu = new JMenu();
		buildMenu52( typeMenu );
		argMenu.add( typeMenu );
		// Each build method returns null when its command or item cannot be made. The null check
		// skips the add, so a missing command shortens the menu instead of failing.
		ji = buildItem514( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem515( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		// Separators are added whatever the surrounding items return, so if a whole group resolves
		// to null, two separators end up next to each other.
		argMenu.addSeparator();
		ji = buildItem516( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem517( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		argMenu.addSeparator();
		ji = buildItem518( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem519( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem520( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem521( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem522( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		argMenu.addSeparator();
		// A fresh JMenu is filled by buildMenu53 and added unconditionally, just like the New
		// submenu.
		jm = new JMenu();
		buildMenu53( jm );
		argMenu.add( jm );
		argMenu.addSeparator();
		ji = buildItem535( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem536( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem537( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		argMenu.addSeparator();
		ji = buildItem538( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		argMenu.addSeparator();
		ji = buildItem539( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
	}


	/**
	 * Fills the New submenu with the four workbook creation items only. File.New.Wks,
	 * File.New.Document and the other creation commands registered in loadCommands are not placed
	 * here.
	 */
	private void buildMenu52( JMenu argMenu ) {
		argMenu.setText( "New" );
		argMenu.setMnemonic( 'N' );
		JMenuItem ji = null;
		// The separator comes first, before any item, so the submenu always begins with one.
		argMenu.addSeparator();
		ji = buildItem510( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem511( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem512( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem513( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
	}


	/**
	 * Every buildItem method follows this shape. It resolves the command by name with
	 * getCommandProxy(name, true) and returns null if none comes back. It then asks the command to
	 * create an item with the given label, again returning null on failure, wires the command as
	 * listener and sets the tooltip. addMenuListeners is called last, with the parent menu and the
	 * finished item.
	 */
	private JMenuItem buildItem510( JMenu argMenu ) {
		JMenuItem menuItem = null;
		// The name must match a command name given in loadCommands exactly.
		// "File.New.WorkbookDocument" is the second argument of the proxy created for
		// WmiWorkbookFileNewDocument.
		WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Document in Workbook" );
		if (menuItem == null) return menuItem;
		// The command itself is the ActionListener, so activating the item calls the command's
		// actionPerformed with no adapter in between.
		menuItem.addActionListener( cmd );
		menuItem.setToolTipText( "Create a new worksheet based on the document template as part of the active workbook" );
		// This runs after the item is fully configured, so the command receives both the finished
		// item and the submenu it will live in.
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * This one differs from buildItem510 only in the command name, label and tooltip; the
	 * blank-worksheet command is the second entry of the New submenu.
	 */
	private JMenuItem buildItem511( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookWks", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Worksheet in Workbook" );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		menuItem.setToolTipText( "Create a new blank worksheet as part of the active workbook" );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * Folder item. Label and tooltip repeat slots 0 and 1 of File.New.WorkbookFolder.
	 */
	private JMenuItem buildItem512( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Folder in Workbook" );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		menuItem.setToolTipText( "Create a new folder as part of the active workbook" );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * The attachment item is last in the New submenu. The method sets no mnemonic, matching the
	 * label without a tilde.
	 */
	private JMenuItem buildItem513( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Maple Code Attachment" );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		menuItem.setToolTipText( "Create a new Maple Code Attachment as part of the active workbook" );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * This is the first build method that also sets a mnemonic and an accelerator, both taken from
	 * the File.Open resources: 'O' from "~Open..." and "ctrl O" from slot 3.
	 */
	private JMenuItem buildItem514( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Open..." );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		menuItem.setToolTipText( "Open a file" );
		menuItem.setMnemonic( 'O' );
		// KeyStroke.getKeyStroke parses "ctrl O" into control plus O. The String overload returns
		// null for a string it cannot parse, and setAccelerator accepts null.
		menuItem.setAccelerator( KeyStroke.getKeyStroke( "ctrl O" ));
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * No mnemonic or accelerator is set here, consistent with the "Open from Cloud..." resources
	 * having no tilde and no keystroke.
	 */
	private JMenuItem buildItem515( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.OpenCloud", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Open from Cloud..." );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		menuItem.setToolTipText( "Double click to open file" );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * Close Document comes before Close Window. Its mnemonic 'C' and accelerator "ctrl F4" repeat
	 * the File.CloseTab resources.
	 */
	private JMenuItem buildItem516( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.CloseTab", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Close Document" );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		menuItem.setToolTipText( "Close the current Document" );
		menuItem.setMnemonic( 'C' );
		menuItem.setAccelerator( KeyStroke.getKeyStroke( "ctrl F4" ));
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * Close Window takes 'W' and "shift ctrl F4" from the File.Close resources. This keeps it
	 * apart from Close Document's plain "ctrl F4".
	 */
	private JMenuItem buildItem517( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Close", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Close Window" );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		menuItem.setToolTipText( "Close the current worksheet window" );
		menuItem.setMnemonic( 'W' );
		menuItem.setAccelerator( KeyStroke.getKeyStroke( "shift ctrl F4" ));
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * Save takes 'S' and "ctrl S", and is the first item of the save group that follows the second
	 * separator.
	 */
	private JMenuItem buildItem518( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Save", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Save" );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		menuItem.setToolTipText( "Save the active file" );
		menuItem.setMnemonic( 'S' );
		menuItem.setAccelerator( KeyStroke.getKeyStroke( "ctrl S" ));
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * Save As uses 'A', the letter after the tilde in "Save ~As...", together with "shift ctrl S".
	 */
	private JMenuItem buildItem519( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.SaveAs", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Save As..." );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		menuItem.setToolTipText( "Save the active worksheet to a new file" );
		menuItem.setMnemonic( 'A' );
		menuItem.setAccelerator( KeyStroke.getKeyStroke( "shift ctrl S" ));
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * Save To Cloud gets neither a mnemonic nor an accelerator, matching its resources, which
	 * contain neither.
	 */
	private JMenuItem buildItem520( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.SaveToCloud", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Save To Cloud..." );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		menuItem.setToolTipText( "Save the active worksheet to Cloud" );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * Export As gets the mnemonic 'E' but no accelerator, since slot 3 of File.ExportAs is null.
	 */
	private JMenuItem buildItem521( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Export As..." );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		menuItem.setToolTipText( "Export the worksheet to an alternate format" );
		menuItem.setMnemonic( 'E' );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * Send closes the save group. Its lowercase 'd' mnemonic is the letter after the tilde in
	 * "Sen~d...".
	 */
	private JMenuItem buildItem522( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Send", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Send..." );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		menuItem.setToolTipText( "Send the current worksheet as an email attachment" );
		menuItem.setMnemonic( 'd' );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * Fills the Recent Documents submenu with ten FileMRU slots, a separator, then Restore Backup
	 * and Clear.
	 */
	private void buildMenu53( JMenu argMenu ) {
		argMenu.setText( "Recent Documents" );
		// The lowercase 'm' is converted by setMnemonic(char) to the M key code, so Alt+M opens
		// the submenu.
		argMenu.setMnemonic( 'm' );
		JMenuItem ji = null;
		ji = buildItem523( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem524( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem525( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem526( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem527( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem528( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem529( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem530( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem531( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem532( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		// The separator is added even when every FileMRU lookup returned null, which leaves it
		// directly at the top of the submenu.
		argMenu.addSeparator();
		ji = buildItem533( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
		ji = buildItem534( argMenu );
		if( ji != null ) {
			argMenu.add( ji );
		}
	}


	/**
	 * loadCommands registers none of the FileMRU names, so this item exists only if
	 * getCommandProxy returns a command for "File.Open_Recent.FileMRU1". The label passed in is
	 * the placeholder "FileMRU1", and no tooltip is set.
	 */
	private JMenuItem buildItem523( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "FileMRU1" );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * The second file slot has the same shape as the first; only the digit in the name and label
	 * changes.
	 */
	private JMenuItem buildItem524( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "FileMRU2" );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	private JMenuItem buildItem525( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "FileMRU3" );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	private JMenuItem buildItem526( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "FileMRU4" );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	private JMenuItem buildItem527( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "FileMRU5" );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	private JMenuItem buildItem528( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "FileMRU6" );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	private JMenuItem buildItem529( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "FileMRU7" );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	private JMenuItem buildItem530( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "FileMRU8" );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	private JMenuItem buildItem531( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "FileMRU9" );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * The tenth and last slot is "File.Open_Recent.FileMRU10". The separator follows it in
	 * buildMenu53.
	 */
	private JMenuItem buildItem532( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "FileMRU10" );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * Restore Backup resolves the command registered in loadCommands under
	 * "File.Open_Recent.RestoreBackup". 'R' follows the tilde in "~Restore Backup".
	 */
	private JMenuItem buildItem533( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Restore Backup" );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		menuItem.setMnemonic( 'R' );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * Clear resolves "File.Open_Recent.ClearMRU", the name whose resources the second pass of
	 * loadCommands sets. Its 'C' mnemonic can coexist with Close Document's 'C' because the two
	 * live in different menus.
	 */
	private JMenuItem buildItem534( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Clear" );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		menuItem.setMnemonic( 'C' );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * Print opens the print group and uses 'P' and "ctrl P" from the File.Print resources.
	 */
	private JMenuItem buildItem535( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Print", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Print..." );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		menuItem.setToolTipText( "Print" );
		menuItem.setMnemonic( 'P' );
		menuItem.setAccelerator( KeyStroke.getKeyStroke( "ctrl P" ));
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * Print Preview sets mnemonic 'v', the letter after the tilde in "Print Pre~view...", and no
	 * accelerator.
	 */
	private JMenuItem buildItem536( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.PrintPreview", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Print Preview..." );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		menuItem.setToolTipText( "Print Preview" );
		menuItem.setMnemonic( 'v' );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * Page Setup sets 'g' from "Pa~ge Setup..." and "shift ctrl P". It sets no tooltip because
	 * slot 1 of File.Print_Setup is null.
	 */
	private JMenuItem buildItem537( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Print_Setup", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Page Setup..." );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		menuItem.setMnemonic( 'g' );
		menuItem.setAccelerator( KeyStroke.getKeyStroke( "shift ctrl P" ));
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * Document Properties sets no mnemonic, tooltip or accelerator; its resources have no tilde,
	 * tooltip or keystroke either.
	 */
	private JMenuItem buildItem538( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Properties", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Document Properties..." );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


	/**
	 * Exit is always the last item, after its own separator. Its command was registered with no
	 * tooltip.
	 */
	private JMenuItem buildItem539( JMenu argMenu ) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Exit", true );
		if (cmd == null) return menuItem;
		menuItem = cmd.createMenuItem( "Exit" );
		if (menuItem == null) return menuItem;
		menuItem.addActionListener( cmd );
		// setMnemonic(char) turns 'x' into the X key code, so Alt+X picks Exit within the open
		// menu, while "alt F4" below works without opening the menu.
		menuItem.setMnemonic( 'x' );
		menuItem.setAccelerator( KeyStroke.getKeyStroke( "alt F4" ));
		cmd.addMenuListeners( argMenu, menuItem );
		return menuItem;
	}


}
