/*
 * Registers the commands of a File menu, each with Greek or English display text, and then builds
 * that menu with Swing. loadCommands turns WmiCommand auto-registration off and creates one
 * WmiCommandProxy per action from an implementing class name and a dotted key. It gives each proxy
 * a 13-slot resource array and registers it. Next it re-localizes a few commands that may already
 * exist, then turns auto-registration back on. buildMenu later fetches each command by the same
 * key, turns it into a JMenuItem and lays the items out in a fixed order with separators and three
 * submenus. The string keys tie the two phases together, so a renamed key must change in both
 * places.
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
 * Build the first (File) menu
 * 
 */
public class FileMenuMac_el implements WmiMenuBuilder {

	/**
	 * Runs as one straight sequence with no branching until the merge section near the end. Each
	 * step creates a proxy, attaches its resource array, then registers it. The result is always
	 * true when the method completes. An exception thrown partway leaves the method before
	 * setAutoRegister(true) at the end, because that call is not in a finally block.
	 */
	@Override
	public boolean loadCommands() {
		// One variable is reused for every command. Each block overwrites it before calling
		// setResources and registerCommand, so every block must assign cmd before it uses it.
		WmiCommand cmd = null;

		// Sends a fixed progress message through WmiWorksheet before any command is constructed.
		WmiWorksheet.progress("loadCommands in FileMenuMac_el.java");

		// Raw HashMap keyed by command name. The only entry is the clear-list command put in
		// further down. The merge section reads it with get, and because the map is raw, each
		// result comes back as Object and has to be cast to WmiCommand.
		HashMap specialCommands = new HashMap();

		// Auto-registration stays off from here until the matching setAutoRegister(true) just
		// before the return. While it is off, the code registers each proxy itself with
		// WmiCommand.registerCommand, always after setResources. Moving a block outside this
		// window changes which of the two registration paths it goes through.
		WmiCommand.setAutoRegister(false);

		// The proxy receives its implementing class only as a fully qualified name string, so a
		// renamed or moved class must also be updated here. The second argument is the key the
		// builders look up later. The seventh argument varies across this file, and it matches
		// slot 7 of the resource array each time. It is 0 with "NONE", 1 with "READ" or null, and
		// 2 with "WRITE"; for example, File.Save passes 2 and "WRITE".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet", 0,
				false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		// Each resource array in this method has exactly 13 slots, and the meaning of each value
		// comes from its position. The labelled slots are 0 (name), 1 (tooltip), 2 (icon), 3
		// (accelerator), 6 (status bar), 7 (enable option), 9 (grouping id) and 10 (group id).
		// Slots 4, 5, 8, 11 and 12 have no label. They hold null, a text, or the string "FALSE".
		// Inserting or dropping an entry shifts every later slot.
		String[] resourcelist = { "Κατάσταση Φύλλου Εργασίας (~W)", // name
				"Δημιουργία νέου κενού φύλλου εργασίας", // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				"Άνοιγμα νέου φύλλου εργασίας...", // statusbartext
				"NONE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				"FALSE",
		};
		// The resources are attached before registerCommand, so the command already carries its
		// text when it is registered.
		cmd.setResources(resourcelist);

		// This explicit call is required while auto-registration is off. Without it, the proxy
		// built above would not be registered.
		WmiCommand.registerCommand(cmd);

		// Follows the same construction as File.New.Wks. Only the implementing class name, the key
		// and the text differ.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet", 0,
				false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist2 = { "Κατάσταση Εγγράφου (~D)", // name
				"Δημιουργία νέου φύλλου εργασίας βασισμένου σε πρότυπο εγγράφου", // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				"Άνοιγμα νέου εγγράφου...", // statusbartext
				"NONE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				"FALSE",
		};
		cmd.setResources(resourcelist2);

		WmiCommand.registerCommand(cmd);
		
		// Unlike the Greek entries above, this one uses English text, has no status-bar text and
		// leaves slot 12 null instead of "FALSE". buildNewWorkbookDocumentItem repeats the same
		// name and tooltip, so a text change here should be made there too.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet", 0,
				false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist7 = { "Document in Workbook", // name
				"Create a new worksheet based on the document template as part of the active workbook", // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				null, // statusbartext
				"NONE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelist7);

		WmiCommand.registerCommand(cmd);

		// Workbook worksheet command. Its name and tooltip are repeated word for word in
		// buildNewWorkbookWorksheetItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet", 0,
				false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist4 = { "Worksheet in Workbook", // name
				"Create a new blank worksheet as part of the active workbook", // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				null, // statusbartext
				"NONE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelist4);

		WmiCommand.registerCommand(cmd);
		
		// Workbook folder command. Its name and tooltip are repeated in
		// buildNewWorkbookFolderItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet", 0,
				false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist6 = { "Folder in Workbook", // name
				"Create a new folder as part of the active workbook", // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				null, // statusbartext
				"NONE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelist6);

		WmiCommand.registerCommand(cmd);
		
		// Registered under the key File.New.WorkbookMpl, which buildNewWorkbookMapleCodeItem looks
		// up.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet", 0,
				false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist3 = { "Maple Code Attachment", // name
				"Create a new Maple Code Attachment as part of the active workbook", // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				null, // statusbartext
				"NONE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelist3);

		WmiCommand.registerCommand(cmd);

		// The name slot is null, while slot 2 holds the icon key "new" and slot 3 the accelerator
		// "meta N". Slot 11 carries a text value, which no other command in this method sets.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist22 = { null, // name
				"Δημιουργία νέου αρχείου", // tooltiptext
				"new", // icon
				"meta N", // accelerator
				null,
				null,
				null, // statusbartext
				"NONE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				"Νέο",
				"FALSE",
		};
		cmd.setResources(resourcelist22);

		WmiCommand.registerCommand(cmd);

		// Template-based creation. It carries only a name, a tooltip, "NONE" and a trailing
		// "FALSE", with no icon, accelerator or status text.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist23 = { "Πρότυπα... (~T)", // name
				"Επιλέξατε πρότυπο εργασίας ως βάση για νέο έγγραφο", // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				null, // statusbartext
				"NONE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				"FALSE",
		};
		cmd.setResources(resourcelist23);

		WmiCommand.registerCommand(cmd);

		// The accelerator "meta O" in slot 3 also appears in buildOpenItem through setAccelerator,
		// so the two strings must be changed together. Slot 8 is "FALSE" here, as it is for
		// File.OpenUrl, File.CloseTab and the Mac save-as entries.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet", 0,
				false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist5 = { "Άνοιγμα... (~O)", // name
				"Άνοιγμα αρχείου", // tooltiptext
				"open", // icon
				"meta O", // accelerator
				null,
				null,
				"Επιλογή φύλλου εργασίας...", // statusbartext
				"NONE", // defenableoptions
				"FALSE",
				"default", // command grouping id
				null, // group id
				null,
				"FALSE",
		};
		cmd.setResources(resourcelist5);

		WmiCommand.registerCommand(cmd);
		
		// The merge section further down sets an identical array again on the command it finds
		// under File.OpenCloud. An edit to only one of the two arrays will be overwritten by the
		// other, depending on which runs last.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet", 0,
				false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist20 = { "Open from Cloud...", // name
				"Double click to open file", // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				"Opening Cloud...", // statusbartext
				"NONE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelist20);

		WmiCommand.registerCommand(cmd);

		// Has an icon key ("openurl") but no accelerator. Otherwise its slots match File.Open.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet", 0,
				false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist33 = { "Άνοιγμα ~URL...", // name
				"Άνοιγμα ιστοσελίδων ή φύλλου εργασίας στο διαδίκτυο", // tooltiptext
				"openurl", // icon
				null, // accelerator
				null,
				null,
				"Άνοιγμα URL...", // statusbartext
				"NONE", // defenableoptions
				"FALSE",
				"default", // command grouping id
				null, // group id
				null,
				"FALSE",
		};
		cmd.setResources(resourcelist33);

		WmiCommand.registerCommand(cmd);

		// Window close uses "shift meta W", while File.CloseTab just below uses "meta W". The two
		// strokes must stay different. buildCloseItem sets the same stroke again.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet", 0,
				false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist12 = { "Κλείσιμο Παραθύρου (~W)", // name
				"Κλείσιμο παραθύρου τρέχοντος φύλλου εργασίας", // tooltiptext
				null, // icon
				"shift meta W", // accelerator
				null,
				null,
				"Κλείσιμο παραθύρου...", // statusbartext
				"NONE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				"FALSE",
		};
		cmd.setResources(resourcelist12);

		WmiCommand.registerCommand(cmd);
		
		// The tab-level close takes the plain "meta W" stroke. buildCloseTabItem repeats it along
		// with the tooltip.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet", 0,
				false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist10 = { "Κλείσιμο Εγγράφου (~C)", // name
				"Κλείσιμο τρέχοντος Εγγράφου", // tooltiptext
				null, // icon
				"meta W", // accelerator
				null,
				null,
				"Κλείσιμο καρτέλας...", // statusbartext
				"NONE", // defenableoptions
				"FALSE",
				"default", // command grouping id
				null, // group id
				null,
				"FALSE",
		};
		cmd.setResources(resourcelist10);

		WmiCommand.registerCommand(cmd);
		
		// Every display slot is null. Only the enable option "NONE", slot 8 "FALSE", the grouping
		// id and slot 12 "FALSE" are given.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet", 0,
				false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist10b = { null, // name
				null, // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				null, // statusbartext
				"NONE", // defenableoptions
				"FALSE",
				"default", // command grouping id
				null, // group id
				null,
				"FALSE",
		};
		cmd.setResources(resourcelist10b);

		WmiCommand.registerCommand(cmd);

		// Save passes 2 as the seventh constructor argument and "WRITE" as the enable option, the
		// same pairing used by every other save and format-export command in this method.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet", 0,
				false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist8 = { "Αποθήκευση (~S)", // name
				"Αποθήκευση ενεργού αρχείου", // tooltiptext
				"save", // icon
				"meta S", // accelerator
				null,
				null,
				"Αποθήκευση Φύλλου Εργασίας...", // statusbartext
				"WRITE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelist8);

		WmiCommand.registerCommand(cmd);

		// Same arguments and enable option as File.Save, but it has no icon or accelerator. It
		// carries its own tooltip and shares the same status-bar text.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet", 0,
				false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist9 = { "Αποθήκευση Ως... (~A)", // name
				"Αποθήκευση ενεργού φύλλου εργασίας σε νέο αρχείο", // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				"Αποθήκευση Φύλλου Εργασίας...", // statusbartext
				"WRITE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelist9);

		WmiCommand.registerCommand(cmd);

		// English-text cloud save, passing 2 and "WRITE" like the other save commands. The merge
		// section reapplies an identical array to File.SaveToCloud.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0,
				false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist21 = { "Save To Cloud...", // name
				"Save the active worksheet to Cloud", // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				"Saving Worksheet...", // statusbartext
				"WRITE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelist21);

		WmiCommand.registerCommand(cmd);

		// Parent entry for exporting. Its enable option is null, and the seventh argument is 1,
		// the same value as the READ commands.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet", 0, false,
				false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist11 = { "Εξαγωγή Ως", // name
				"Εξαγωγή φύλλου εργασίας σε εναλλακτική μορφή", // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				null, // statusbartext
				null, // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelist11);

		WmiCommand.registerCommand(cmd);

		// Code export. It passes 1 with a null enable option, and the array literal closes on the
		// same line as its last slot.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet", 0,
				false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist13 = { "Εξαγωγή Κώδικα... (~E)", // name
				"Εξαγωγή κώδικα σε αρχείο κειμένου", // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				null, // statusbartext
				null, // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null, };
		cmd.setResources(resourcelist13);

		WmiCommand.registerCommand(cmd);

		// The merge section reapplies these exact texts to whatever command is found under
		// File.ImportCode. Keep the two arrays identical, or the later one wins.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode", "File.ImportCode", "Worksheet", 0,
				false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist18 = { "Εισαγωγή Κώδικα...", // name
				"Εισαγωγή κώδικα από ένα αρχείο κειμένου στην τρέχουσα θέση του κέρσορα.", // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				null, // statusbartext
				null, // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null, };
		cmd.setResources(resourcelist18);

		WmiCommand.registerCommand(cmd);

		// Send carries the icon key "send". It pairs 1 with "READ" rather than "WRITE", unlike the
		// save commands.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet", 0, false,
				false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist27 = { "Αποστολή... (~d)", // name
				"Αποστολή τρέχοντος φύλλου εργασίας ως συνημμένου σε email", // tooltiptext
				"send", // icon
				null, // accelerator
				null,
				null,
				"Αποστολή Φύλλου Εργασίας...", // statusbartext
				"READ", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelist27);

		WmiCommand.registerCommand(cmd);
		
		// Exit has only a name. Its enable option is "NONE" and slot 12 is "FALSE".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet", 0,
				false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist34 = { "Έξοδος (~x)", // name
				null, // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				null, // statusbartext
				"NONE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				"FALSE",
		};
		cmd.setResources(resourcelist34);

		WmiCommand.registerCommand(cmd);

		// The key is nested under File.Open_Recent. buildRestoreBackupItem looks up that same full
		// key when filling the Open Recent submenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist31 = { "Επαναφορά Αντιγράφου Ασφαλείας (~R)", // name
				null, // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				null, // statusbartext
				"NONE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelist31);

		WmiCommand.registerCommand(cmd);

		// Classic save-as passes 1 with "READ". buildMacSaveAsClassicItem repeats the name text as
		// its menu label.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic", "Worksheet",
				0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] definition8 = { "Αποθήκευση Ως Κλασσικού Φύλλου Εργασίας...", // name
				null, // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				"Αποθήκευση Φύλλου Εργασίας...", // status bar text
				"READ", // enable/disable options
				"FALSE",
				"default", // command grouping id
				null, // group ID
				null,
				null
		};

		cmd.setResources(definition8);
		WmiCommand.registerCommand(cmd);

		// Standard save-as passes 2 with "WRITE" and takes the "shift meta S" stroke.
		// buildMacSaveAsStandardItem also sets that stroke.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist49 = { "Αποθήκευση Ως Φύλλου Εργασίας...", // name
				null, // tooltiptext
				null, // icon
				"shift meta S", // accelerator
				null,
				null,
				"Αποθήκευση Φύλλου Εργασίας...", // statusbartext
				"WRITE", // defenableoptions
				"FALSE",
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelist49);

		WmiCommand.registerCommand(cmd);

		// Workbook save-as in English, passing 1 with "READ". Its name is repeated in
		// buildMacSaveAsWorkbookItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet",
				0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist48 = { "Save As Workbook...", // name
				null, // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				"Saving Workbook...", // statusbartext
				"READ", // defenableoptions
				"FALSE",
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelist48);

		WmiCommand.registerCommand(cmd);

		// The "$" in the class name is the Java binary-name separator for a nested class. The
		// implementation is a nested class inside WmiMacWorksheetFileExportAs, so the outer class
		// and the nested name must both stay as written. The remaining export formats below follow
		// this same pattern, each passing 2 with "WRITE".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelistexport1 = { "Standard Worksheet", // name
				null, // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				"Exporting Worksheet...", // statusbartext
				"WRITE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelistexport1);

		WmiCommand.registerCommand(cmd);

		// Same construction as the Standard export. Only the nested class name, the key
		// File.ExportAs.Classic and the label differ.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", "File.ExportAs.Classic", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelistexport2 = { "Classic Worksheet", // name
				null, // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				"Exporting Worksheet...", // statusbartext
				"WRITE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelistexport2);

		WmiCommand.registerCommand(cmd);

		// HTML export. Like the format exports after it, it shares one Greek status-bar text and
		// has no tooltip.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelistexport3 = { "Μορφή HTML", // name
				null, // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				"Εξαγωγή Φύλλου Εργασίας...", // statusbartext
				"WRITE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelistexport3);

		WmiCommand.registerCommand(cmd);

		// The key uses the mixed-case "LaTeX", which buildExportAsLatexItem looks up exactly. Keys
		// are compared as written, so the case must match.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", "File.ExportAs.LaTeX", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelistexport4 = { "Μορφή LaTeX", // name
				null, // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				"Εξαγωγή Φύλλου Εργασίας...", // statusbartext
				"WRITE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelistexport4);

		WmiCommand.registerCommand(cmd);

		// Registered under File.ExportAs.MapleInput, the key that buildExportAsMapleInputItem
		// fetches.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", "File.ExportAs.MapleInput", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelistexport5 = { "Δεδομένα τύπου Maple", // name
				null, // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				"Εξαγωγή Φύλλου Εργασίας...", // statusbartext
				"WRITE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelistexport5);

		WmiCommand.registerCommand(cmd);

		// Registered under File.ExportAs.Maplet, the key that buildExportAsMapletItem fetches.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", "File.ExportAs.Maplet", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelistexport6 = { "Εφαρμογή Maple (Maplet)", // name
				null, // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				"Εξαγωγή Φύλλου Εργασίας...", // statusbartext
				"WRITE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelistexport6);

		WmiCommand.registerCommand(cmd);

		// Registered under File.ExportAs.MapleText, the key that buildExportAsMapleTextItem
		// fetches.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", "File.ExportAs.MapleText", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelistexport7 = { "Κείμενο Maple", // name
				null, // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				"Εξαγωγή Φύλλου Εργασίας...", // statusbartext
				"WRITE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelistexport7);

		WmiCommand.registerCommand(cmd);

		// Registered under File.ExportAs.PlainText, the key that buildExportAsPlainTextItem
		// fetches.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", "File.ExportAs.PlainText", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelistexport8 = { "Καθαρό Κείμενο", // name
				null, // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				"Εξαγωγή Φύλλου Εργασίας...", // statusbartext
				"WRITE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelistexport8);

		WmiCommand.registerCommand(cmd);
		
		// RTF export follows the same shape. Its group-id comment is spelled differently from the
		// others, but the slot position is the same.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", "File.ExportAs.RTF", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelistexport8b = { "Μορφή RTF", // name
				null, // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				"Εξαγωγή Φύλλου Εργασίας...", // statusbartext
				"WRITE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group ID
				null,
				null,
		};
		cmd.setResources(resourcelistexport8b);

		WmiCommand.registerCommand(cmd);

		// Registered under File.ExportAs.MapleTA, the key that buildExportAsMapleTaItem fetches.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", "File.ExportAs.MapleTA", "Worksheet",
				0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelistexport10 = { "Μορφή Maple T.A.", // name
				null, // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				"Εξαγωγή Φύλλου Εργασίας...", // statusbartext
				"WRITE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelistexport10);

		WmiCommand.registerCommand(cmd);

		// Print uses "meta P". That stroke, the tooltip and the label are set again in
		// buildPrintItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet", 0,
				false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist24 = { "Εκτύπωση... (~P)", // name
				"Εκτύπωση", // tooltiptext
				"print", // icon
				"meta P", // accelerator
				null,
				null,
				"Εκτύπωση Φύλλου Εργασίας...", // statusbartext
				"NONE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null, };
		cmd.setResources(resourcelist24);

		WmiCommand.registerCommand(cmd);

		// Print preview has an icon key but no accelerator, and passes 0 with "NONE".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist26 = { "Προεπισκόπηση Εκτύπωσης... (~v)", // name
				"Προεπισκόπηση Εκτύπωσης", // tooltiptext
				"printpreview", // icon
				null, // accelerator
				null,
				null,
				"Προεπισκόπηση Φύλλου Εργασίας...", // statusbartext
				"NONE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null, };
		cmd.setResources(resourcelist26);

		WmiCommand.registerCommand(cmd);

		// Page setup takes "shift meta P", keeping it separate from Print's "meta P". It passes 1
		// with "READ", and buildPrintSetupItem sets the same stroke.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup", "Worksheet",
				0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist25 = { "Διαμόρφωση Σελίδας... (~g)", // name
				null, // tooltiptext
				null, // icon
				"shift meta P", // accelerator
				null,
				null,
				"Διαμόρφωση Διάταξης Σελίδας...", // statusbartext
				"READ", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelist25);

		WmiCommand.registerCommand(cmd);

		// Autosave supplies only a status-bar text, "READ" and slot 8 "FALSE". Its name and
		// tooltip are both null.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet", 0,
				false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist14 = { null, // name
				null, // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				"Αυτόματη Αποθήκευση Φύλλου Εργασίας...", // statusbartext
				"READ", // defenableoptions
				"FALSE",
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelist14);

		WmiCommand.registerCommand(cmd);

		// This follow-link command and the three after it put a text in slot 5. Elsewhere in this
		// method, only File.Properties fills that slot.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist30 = { "Παρακολούθηση", // name
				"Ακολούθησε Δεσμό", // tooltiptext
				null, // icon
				null, // accelerator
				null,
				"Ακολούθησε Δεσμό",
				null, // statusbartext
				"NONE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelist30);

		WmiCommand.registerCommand(cmd);

		// Registered under File.FollowHLSame with the same slot layout as File.FollowHLDefault,
		// but with different tooltip and slot-5 texts.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelistfollowsame = { "Παρακολούθηση", // name
				"Άνοιγμα Δεσμού σε αυτό το παράθυρο", // tooltiptext
				null, // icon
				null, // accelerator
				null,
				"Άνοιγμα Δεσμού",
				null, // statusbartext
				"NONE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelistfollowsame);

		WmiCommand.registerCommand(cmd);

		// Registered under File.FollowHLNewWindow. Apart from the key and the texts, it is
		// identical to the other follow-link commands.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelistfollownewwin = { "Άνοιγμα σε Νέο Παράθυρο", // name
				"Άνοιγμα Δεσμού σε Νέο Παράθυρο", // tooltiptext
				null, // icon
				null, // accelerator
				null,
				"Άνοιγμα Δεσμού",
				null, // statusbartext
				"NONE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelistfollownewwin);

		WmiCommand.registerCommand(cmd);

		// Registered under File.FollowHLNewTab. It is the last of the four follow-link commands.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet",
				0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelistfollownewtab = { "Άνοιγμα σε Νέα Καρτέλα", // name
				"Άνοιγμα Δεσμού σε Νέα Καρτέλα", // tooltiptext
				null, // icon
				null, // accelerator
				null,
				"Άνοιγμα Δεσμού",
				null, // statusbartext
				"NONE", // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelistfollownewtab);

		WmiCommand.registerCommand(cmd);

		// The clear-list command is built directly as a WmiFileMruList.WmiClearMruList rather than
		// through a proxy. It gets no resources and no registerCommand call at this point; both
		// happen later in the merge section.
		cmd = new WmiFileMruList.WmiClearMruList();
		// The map key is whatever getName returns. The merge section looks up
		// "File.Open_Recent.ClearMRU", so this command is found and registered there only if
		// getName returns exactly that string.
		specialCommands.put(cmd.getName(), cmd);

		// Document properties put an edit text in slot 5 and leave the enable option null, with
		// the seventh argument 1.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet",
				0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist35 = { "Ιδιότητες Εγγράφου...", // name
				null, // tooltiptext
				null, // icon
				null, // accelerator
				null,
				"Επεξεργασία Ιδιοτήτων Εγγράφου",
				null, // statusbartext
				null, // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelist35);

		WmiCommand.registerCommand(cmd);

		// All display slots are null. The command gets a key, the seventh argument 1 and the
		// default grouping id, but no text.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir", "Worksheet",
				0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);

		String[] resourcelist15 = { null, // name
				null, // tooltiptext
				null, // icon
				null, // accelerator
				null,
				null,
				null, // statusbartext
				null, // defenableoptions
				null,
				"default", // command grouping id
				null, // group id
				null,
				null,
		};
		cmd.setResources(resourcelist15);

		WmiCommand.registerCommand(cmd);

		//
		// Overrides of commands that were not created here are only
		// registered when they come from the local special command list
		//

		boolean definedElsewhere = true;
		// Each merge block first checks the local map. A hit means the command was created in this
		// method but not yet registered, and the flag stays true.
		WmiCommand mergecommand = (WmiCommand) specialCommands.get("File.OpenCloud");
		// On a miss, the command is fetched from WmiCommand by key instead, and the flag is set
		// false so the block does not register it again. For File.OpenCloud this path is always
		// taken, because the map holds only the clear-list command.
		if (mergecommand == null) {
			definedElsewhere = false;
			mergecommand = WmiCommand.getCommandProxy("File.OpenCloud");

		}
		// If neither lookup finds a command, the block does nothing: no resources are set and
		// nothing is registered.
		if (mergecommand != null) {
			//
			// Localize it
			//
			String[] resourcelist20b = { "Open from Cloud...", // name
					"Double click to open file", // tooltiptext
					null, // icon
					null, // accelerator
					null,
					null,
					"Opening Cloud...", // statusbartext
					"NONE", // defenableoptions
					null,
					"default", // command grouping id
					null, // group id
					null,
					null,
			};

			// Overwrites the resources set earlier in this method. The text that ends up on the
			// command is whatever was set last, so the two arrays must be edited together.
			mergecommand.setResources(resourcelist20b);

			// Registration happens only for a command taken from the local map. Commands fetched
			// through getCommandProxy are only re-localized here.
			if (definedElsewhere) {
				WmiCommand.registerCommand(mergecommand);
			}
		}

		// The flag must be reset to true at the start of every block. Otherwise a false left over
		// from the previous block would stop a command taken from the map from being registered.
		definedElsewhere = true;
		// Same lookup as for the cloud open. File.SaveToCloud is not in the map, so the fallback
		// lookup is used.
		mergecommand = (WmiCommand) specialCommands.get("File.SaveToCloud");
		if (mergecommand == null) {
			definedElsewhere = false;
			mergecommand = WmiCommand.getCommandProxy("File.SaveToCloud");
		}
		if (mergecommand != null) {
			//
			// Localize it
			//
			String[] resourcelist21b = { "Save To Cloud...", // name
					"Save the active worksheet to Cloud", // tooltiptext
					null, // icon
					null, // accelerator
					null,
					null,
					"Saving Worksheet...", // statusbartext
					"WRITE", // defenableoptions
					null,
					"default", // command grouping id
					null, // group id
					null,
					null,
			};
			mergecommand.setResources(resourcelist21b);

			if (definedElsewhere) {
				WmiCommand.registerCommand(mergecommand);
			}
		}

		// Override the defaults for the PDF Export Command File/Export As/PDF

		definedElsewhere = true;
		// No proxy for File.ExportAs.PDF is created in this method, so this block has an effect
		// only if getCommandProxy finds one by that key. The enable option is left null.
		mergecommand = (WmiCommand) specialCommands.get("File.ExportAs.PDF");
		if (mergecommand == null) {
			definedElsewhere = false;
			mergecommand = WmiCommand.getCommandProxy("File.ExportAs.PDF");
		}
		if (mergecommand != null) {
			//
			// Localize it
			//
			String[] resourcelistexport11 = { "Μορφή PDF", // name
					null, // tooltiptext
					null, // icon
					null, // accelerator
					null,
					null,
					"Εξαγωγή Φύλλου Εργασίας...", // statusbartext
					null, // defenableoptions
					null,
					"default", // command grouping id
					null, // group id
					null,
					null,
			};
			mergecommand.setResources(resourcelistexport11);

			if (definedElsewhere) {
				WmiCommand.registerCommand(mergecommand);
			}
		}

		// Override the defaults for the Import Code command File/Import Code
		definedElsewhere = true;
		// The map holds no entry under File.ImportCode, so the proxy registered above is fetched
		// through the fallback and its text is set again without a second registration.
		mergecommand = (WmiCommand) specialCommands.get("File.ImportCode");
		if (mergecommand == null) {
			definedElsewhere = false;
			mergecommand = WmiCommand.getCommandProxy("File.ImportCode");
		}
		if (mergecommand != null) {
			//
			// Localize it
			//
			String[] resourcelist18b = { "Εισαγωγή Κώδικα...", // name
					"Εισαγωγή κώδικα από ένα αρχείο κειμένου στην τρέχουσα θέση του κέρσορα.", // tooltiptext
					null, // icon
					null, // accelerator
					null,
					null,
					null, // statusbartext
					null, // defenableoptions
					null,
					"default", // command grouping id
					null, // group id
					null,
					null, };

			mergecommand.setResources(resourcelist18b);

			if (definedElsewhere) {
				WmiCommand.registerCommand(mergecommand);
			}
		}

		definedElsewhere = true;
		// Worked path: if the clear-list command's getName is "File.Open_Recent.ClearMRU", the map
		// lookup hits and the flag stays true. Its resources are set and it is registered here,
		// the only registration it gets in this method. If the name differs, the lookup falls back
		// to getCommandProxy and nothing is registered here.
		mergecommand = (WmiCommand) specialCommands.get("File.Open_Recent.ClearMRU");
		if (mergecommand == null) {
			definedElsewhere = false;
			mergecommand = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
		}
		if (mergecommand != null) {
			//
			// Localize it
			//
			String[] resourcelist55 = { "Καθαρισμός (~C)", // name
					null, // tooltiptext
					null, // icon
					null, // accelerator
					null,
					null,
					null, // statusbartext
					"NONE", // defenableoptions
					null,
					"default", // command grouping id
					null, // group id
					null,
					"FALSE",
			};

			mergecommand.setResources(resourcelist55);

			if (definedElsewhere) {
				WmiCommand.registerCommand(mergecommand);
			}
		}

		///////////////////////////////////////
		///
		/// CLEAN UP
		///
		//////////////////////////////////////
		WmiCommand.setAutoRegister(true);
		// Reached only after auto-registration has been turned back on. This is the sole return,
		// and it returns true.
		return true;
	}

	/**
	 * Method to create the items on the File menu.
	 * 
	 * @param menu
	 *            Menu that items should be added to
	 */
	@Override
	public void buildMenu(JMenu menu) {
		// buildMenu does all its work through buildFileMenu. The caller supplies the JMenu, and
		// this class sets its text and contents.
		buildFileMenu(menu);
	}

	/**
	 * Fills the top-level menu in a fixed order: New submenu, open items, Open Recent submenu,
	 * close items, save items, Export As submenu and Send, printing, then properties. Separators
	 * split these into groups. A single item is added only when its builder returns non-null. The
	 * three submenus are added without any check, so a submenu appears even if none of its items
	 * could be built.
	 */
	private void buildFileMenu(JMenu menu) {
		// The menu text is set here with a trailing space, the same as several item labels further
		// down.
		menu.setText("Αρχείο ");
		JMenu submenu = null;
		JMenuItem item = null;

		// Each submenu is a fresh JMenu that is filled by its builder before being added to the
		// parent, so it reaches the menu fully populated.
		submenu = new JMenu();
		buildNewMenu(submenu);
		menu.add(submenu);
		// The builders receive the parent menu only to pass it to addMenuListeners. Adding the
		// returned item is left to this caller, which drops a null item.
		item = buildOpenItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildOpenCloudItem(menu);
		if (item != null) {
			menu.add(item);
		}
		submenu = new JMenu();
		buildOpenRecentMenu(submenu);
		menu.add(submenu);

		// Separators are added without any check. If every item between two separators returns
		// null, the separators end up next to each other.
		menu.addSeparator();

		item = buildCloseTabItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildCloseItem(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();
		item = buildSaveItem(menu);
		if (item != null) {
			menu.add (item);
		}
		item = buildMacSaveAsWorkbookItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildMacSaveAsStandardItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildMacSaveAsClassicItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildSaveToCloudItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		// The Export As submenu comes after the five save entries and before Send.
		submenu = new JMenu();
		buildExportAsMenu(submenu);
		menu.add(submenu);
		item = buildSendItem(menu);
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();
		item = buildPrintSetupItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildPrintItem(menu);
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();
		item = buildPropertiesItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * The submenu's first entry is a separator, added before any item. The four workbook items
	 * follow it, and each is skipped if its builder returns null.
	 */
	private void buildNewMenu(JMenu menu) {
		menu.setText("Νέο ");
		JMenuItem item = null;
		menu.addSeparator();
		item = buildNewWorkbookDocumentItem(menu);
		if( item != null )
			menu.add(item);
		item = buildNewWorkbookWorksheetItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildNewWorkbookFolderItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildNewWorkbookMapleCodeItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Every item builder in this class follows the same steps. It fetches the command by key, asks
	 * it to create the item with a literal label, adds the command as the item's action listener,
	 * sets any tooltip or accelerator, and calls addMenuListeners. A null command or a null item
	 * makes the builder return null.
	 */
	private JMenuItem buildNewWorkbookDocumentItem(JMenu menu) {
		JMenuItem item = null;
		// The key must match the one used in loadCommands. A mismatch here is not reported; the
		// lookup returns nothing and the item is silently left out.
		WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
		if (cmd != null) {
			// The label is passed in as a literal and repeats the resource name set in
			// loadCommands. Changing only one of them leaves the two texts different.
			item = cmd.createMenuItem("Document in Workbook");
			if (item != null)
			{
				// Passing cmd to addActionListener requires WmiCommand to be an ActionListener.
				// Activating the item therefore calls the command itself.
				item.addActionListener(cmd);
				item.setToolTipText("Create a new worksheet based on the document template as part of the active workbook");
				// This is called while the item is still detached from the menu. The caller adds
				// the item only after the builder returns.
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildNewWorkbookWorksheetItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Worksheet in Workbook");
			if (item != null)
			{
				item.addActionListener(cmd);
				item.setToolTipText("Create a new blank worksheet as part of the active workbook");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildNewWorkbookFolderItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Folder in Workbook");
			if (item != null)
			{
				item.addActionListener(cmd);
				item.setToolTipText("Create a new folder as part of the active workbook");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildNewWorkbookMapleCodeItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Maple Code Attachment");
			if (item != null)
			{
				item.addActionListener(cmd);
				item.setToolTipText("Create a new Maple Code Attachment as part of the active workbook");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Open item: sets both a tooltip and an accelerator on top of the label.
	 */
	private JMenuItem buildOpenItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open", true);
		if (cmd != null) {
			// The label omits the parenthesised tilde suffix that the resource name carries,
			// keeping only the text and a trailing space.
			item = cmd.createMenuItem("Άνοιγμα... ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Άνοιγμα αρχείου");
				// KeyStroke.getKeyStroke(String) parses the modifier-and-key text. It returns null
				// for a malformed string, and the item is then left without an accelerator. The
				// "meta" modifier is the Command key on macOS.
				item.setAccelerator(KeyStroke.getKeyStroke("meta O"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * The cloud-open item uses English text. It gets a tooltip but no accelerator.
	 */
	private JMenuItem buildOpenCloudItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.OpenCloud", true);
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
	 * The submenu lists ten recent-file slots, numbered 1 to 10, then a separator, then the
	 * restore and clear entries. Any slot whose command or item is null is left out, so the list
	 * can hold fewer than ten entries.
	 */
	private void buildOpenRecentMenu(JMenu menu) {
		menu.setText("Άνοιγμα Προσφάτου");
		JMenuItem item = null;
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
	 * The ten recent-file builders differ only in the number shared by the key and the label. Slot
	 * 3, for example, uses key File.Open_Recent.FileMRU3 and label "FileMRU3". None of them sets a
	 * tooltip or an accelerator.
	 */
	private JMenuItem buildFileMru1Item(JMenu menu) {
		JMenuItem item = null;
		WmiCommand mruCmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
		if (mruCmd != null) {
			item = mruCmd.createMenuItem("FileMRU1");
			if (item != null) {
				item.addActionListener(mruCmd);
				mruCmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildFileMru2Item(JMenu menu) {
		JMenuItem item = null;
		WmiCommand mruCmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
		if (mruCmd != null) {
			item = mruCmd.createMenuItem("FileMRU2");
			if (item != null) {
				item.addActionListener(mruCmd);
				mruCmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildFileMru3Item(JMenu menu) {
		JMenuItem item = null;
		WmiCommand mruCmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
		if (mruCmd != null) {
			item = mruCmd.createMenuItem("FileMRU3");
			if (item != null) {
				item.addActionListener(mruCmd);
				mruCmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildFileMru4Item(JMenu menu) {
		JMenuItem item = null;
		WmiCommand mruCmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
		if (mruCmd != null) {
			item = mruCmd.createMenuItem("FileMRU4");
			if (item != null) {
				item.addActionListener(mruCmd);
				mruCmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildFileMru5Item(JMenu menu) {
		JMenuItem item = null;
		WmiCommand mruCmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
		if (mruCmd != null) {
			item = mruCmd.createMenuItem("FileMRU5");
			if (item != null) {
				item.addActionListener(mruCmd);
				mruCmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildFileMru6Item(JMenu menu) {
		JMenuItem item = null;
		WmiCommand mruCmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
		if (mruCmd != null) {
			item = mruCmd.createMenuItem("FileMRU6");
			if (item != null) {
				item.addActionListener(mruCmd);
				mruCmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildFileMru7Item(JMenu menu) {
		JMenuItem item = null;
		WmiCommand mruCmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
		if (mruCmd != null) {
			item = mruCmd.createMenuItem("FileMRU7");
			if (item != null) {
				item.addActionListener(mruCmd);
				mruCmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildFileMru8Item(JMenu menu) {
		JMenuItem item = null;
		WmiCommand mruCmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
		if (mruCmd != null) {
			item = mruCmd.createMenuItem("FileMRU8");
			if (item != null) {
				item.addActionListener(mruCmd);
				mruCmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildFileMru9Item(JMenu menu) {
		JMenuItem item = null;
		WmiCommand mruCmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
		if (mruCmd != null) {
			item = mruCmd.createMenuItem("FileMRU9");
			if (item != null) {
				item.addActionListener(mruCmd);
				mruCmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildFileMru10Item(JMenu menu) {
		JMenuItem item = null;
		WmiCommand mruCmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
		if (mruCmd != null) {
			item = mruCmd.createMenuItem("FileMRU10");
			if (item != null) {
				item.addActionListener(mruCmd);
				mruCmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Looks up the same nested key that loadCommands registers for backup restore.
	 */
	private JMenuItem buildRestoreBackupItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Επαναφορά Αντιγράφου Ασφαλείας ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Fetches the clear-list command by the key the merge section uses. The label drops the tilde
	 * suffix found in that section's name text.
	 */
	private JMenuItem buildClearMruItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Καθαρισμός ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The stroke "meta W" repeats slot 3 of File.CloseTab. The window-close item uses the shifted
	 * form.
	 */
	private JMenuItem buildCloseTabItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.CloseTab", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Κλείσιμο Εγγράφου ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Κλείσιμο τρέχοντος Εγγράφου");
				item.setAccelerator(KeyStroke.getKeyStroke("meta W"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * The shifted "shift meta W" stroke keeps window close separate from tab close.
	 */
	private JMenuItem buildCloseItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Close", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Κλείσιμο Παραθύρου ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Κλείσιμο παραθύρου τρέχοντος φύλλου εργασίας");
				item.setAccelerator(KeyStroke.getKeyStroke("shift meta W"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Save takes "meta S", the same string as in its resource array.
	 */
	private JMenuItem buildSaveItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Save", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Αποθήκευση ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Αποθήκευση ενεργού αρχείου");
				item.setAccelerator(KeyStroke.getKeyStroke("meta S"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * English label and no accelerator. It comes first among the three save-as items.
	 */
	private JMenuItem buildMacSaveAsWorkbookItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.MacSaveAsWorkbook", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Save As Workbook...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The only save-as item with a stroke, "shift meta S". That string must stay different from
	 * Save's "meta S".
	 */
	private JMenuItem buildMacSaveAsStandardItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.MacSaveAsStandard", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Αποθήκευση Ως Φύλλου Εργασίας...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setAccelerator(KeyStroke.getKeyStroke("shift meta S"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Classic save-as sets neither a tooltip nor an accelerator.
	 */
	private JMenuItem buildMacSaveAsClassicItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.MacSaveAsClassic", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Αποθήκευση Ως Κλασσικού Φύλλου Εργασίας...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Cloud save sets a tooltip, which matches the cloud-save resources set twice in loadCommands.
	 */
	private JMenuItem buildSaveToCloudItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.SaveToCloud", true);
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
	 * Adds nine format items in this order: Standard, Classic, HTML, LaTeX, Maplet, input, text,
	 * plain text, then MapleTA. The order here is not the order in which loadCommands registers
	 * them.
	 */
	private void buildExportAsMenu(JMenu menu) {
		menu.setText("Εξαγωγή Ως");
		JMenuItem item = null;
		item = buildExportAsStandardItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildExportAsClassicItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildExportAsHtmlItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildExportAsLatexItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildExportAsMapletItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildExportAsMapleInputItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildExportAsMapleTextItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildExportAsPlainTextItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildExportAsMapleTaItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}
	/**
	 * The export item builders set only a label, the action listener and the menu listeners. None
	 * of them sets a tooltip or an accelerator.
	 */
	private JMenuItem buildExportAsStandardItem(JMenu menu) { 
	     JMenuItem item = null; 
	     WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs.Standard", true); 
	     if (cmd != null) { 
	         item = cmd.createMenuItem("Standard Worksheet"); 
	         if (item != null) { 
	             item.addActionListener(cmd); 
	             cmd.addMenuListeners(menu, item); 
	         } 
	     } 
	     return item; 
	 } 
	private JMenuItem buildExportAsClassicItem(JMenu menu) { 
	     JMenuItem item = null; 
	     WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs.Classic", true); 
	     if (cmd != null) { 
	         item = cmd.createMenuItem("Classic Worksheet"); 
	         if (item != null) { 
	             item.addActionListener(cmd); 
	             cmd.addMenuListeners(menu, item); 
	         } 
	     } 
	     return item; 
	 } 
	/**
	 * The HTML label is Greek text, matching the resource name of File.ExportAs.HTML.
	 */
	private JMenuItem buildExportAsHtmlItem(JMenu menu) { 
	     JMenuItem item = null; 
	     WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs.HTML", true); 
	     if (cmd != null) { 
	         item = cmd.createMenuItem("Μορφή HTML"); 
	         if (item != null) { 
	             item.addActionListener(cmd); 
	             cmd.addMenuListeners(menu, item); 
	         } 
	     } 
	     return item; 
	 } 
	/**
	 * The key must match "File.ExportAs.LaTeX" with the same capitalisation used when the proxy
	 * was registered.
	 */
	private JMenuItem buildExportAsLatexItem(JMenu menu) { 
	     JMenuItem item = null; 
	     WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs.LaTeX", true); 
	     if (cmd != null) { 
	         item = cmd.createMenuItem("Μορφή LaTeX"); 
	         if (item != null) { 
	             item.addActionListener(cmd); 
	             cmd.addMenuListeners(menu, item); 
	         } 
	     } 
	     return item; 
	 } 
	private JMenuItem buildExportAsMapletItem(JMenu menu) { 
	     JMenuItem item = null; 
	     WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs.Maplet", true); 
	     if (cmd != null) { 
	         item = cmd.createMenuItem("Εφαρμογή Maple (Maplet)"); 
	         if (item != null) { 
	             item.addActionListener(cmd); 
	             cmd.addMenuListeners(menu, item); 
	         } 
	     } 
	     return item; 
	 } 
	private JMenuItem buildExportAsMapleInputItem(JMenu menu) { 
	     JMenuItem item = null; 
	     WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs.MapleInput", true); 
	     if (cmd != null) { 
	         item = cmd.createMenuItem("Δεδομένα τύπου Maple"); 
	         if (item != null) { 
	             item.addActionListener(cmd); 
	             cmd.addMenuListeners(menu, item); 
	         } 
	     } 
	     return item; 
	 } 
	private JMenuItem buildExportAsMapleTextItem(JMenu menu) { 
	     JMenuItem item = null; 
	     WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs.MapleText", true); 
	     if (cmd != null) { 
	         item = cmd.createMenuItem("Κείμενο Maple"); 
	         if (item != null) { 
	             item.addActionListener(cmd); 
	             cmd.addMenuListeners(menu, item); 
	         } 
	     } 
	     return item; 
	 } 
	private JMenuItem buildExportAsPlainTextItem(JMenu menu) { 
	     JMenuItem item = null; 
	     WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs.PlainText", true); 
	     if (cmd != null) { 
	         item = cmd.createMenuItem("Καθαρό Κείμενο"); 
	         if (item != null) { 
	             item.addActionListener(cmd); 
	             cmd.addMenuListeners(menu, item); 
	         } 
	     } 
	     return item; 
	 } 
	/**
	 * Last entry in the Export As submenu, so it appears after the plain-text item.
	 */
	private JMenuItem buildExportAsMapleTaItem(JMenu menu) { 
	     JMenuItem item = null; 
	     WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs.MapleTA", true); 
	     if (cmd != null) { 
	         item = cmd.createMenuItem("Μορφή Maple T.A."); 
	         if (item != null) { 
	             item.addActionListener(cmd); 
	             cmd.addMenuListeners(menu, item); 
	         } 
	     } 
	     return item; 
	 }
	/**
	 * Send sets a tooltip but no accelerator, although its resources carry an icon key.
	 */
	private JMenuItem buildSendItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Send", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Αποστολή... ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Αποστολή τρέχοντος φύλλου εργασίας ως συνημμένου σε email");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Page setup takes the shifted "shift meta P", which keeps it separate from Print's plain
	 * "meta P" in the next group.
	 */
	private JMenuItem buildPrintSetupItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Print_Setup", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Διαμόρφωση Σελίδας... ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setAccelerator(KeyStroke.getKeyStroke("shift meta P"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Print sets both a tooltip and "meta P". It follows page setup within the printing group.
	 */
	private JMenuItem buildPrintItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Print", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Εκτύπωση... ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Εκτύπωση");
				item.setAccelerator(KeyStroke.getKeyStroke("meta P"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Final entry of the File menu, placed after the last separator. It sets no tooltip, even
	 * though slot 5 of its resources carries text.
	 */
	private JMenuItem buildPropertiesItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Properties", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Ιδιότητες Εγγράφου...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
}
