/*
 * Registers the File menu's commands with the shared WmiCommand registry and then builds the Swing
 * File menu from them. loadCommands creates one WmiCommandProxy per dotted command name, gives it
 * a resource array of label, tooltip, icon and key texts, and registers it. It then revisits a few
 * names to refresh their resources. buildMenu later looks each command up by the same name and
 * turns it into a JMenuItem with listener, tooltip, mnemonic and accelerator, so the names used in
 * both halves must stay in step. Most user-visible text is Greek; some entries are English.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.file.WmiFileMruList;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the File menu, and all of its submenus, for the Unix versions of the
 * application.
 */
public class FileMenuUnix_el implements WmiMenuBuilder {

    // Loads the commands for the File menu.
    public boolean loadCommands() {
        // Register all of the menu commands.
        JMenuItem dummyMenuItem = null;
        // Passes a fixed string naming this method to WmiWorksheet.progress before any command is
        // created.
        WmiWorksheet.progress("loadCommands in FileMenuUnix_el.java");
        Map registerCommands = new HashMap();
        // Auto-registration is switched off for the whole batch and switched back on just before
        // the method returns. Every command in between is registered explicitly through
        // registerCommand.
        WmiCommand.setAutoRegister(false);

        // Each proxy gets the fully qualified class of its implementation as a plain string, then
        // the dotted name the menu builders look it up by. A misspelt class string is not caught
        // by the compiler. All entries in this method share "Worksheet", the same resource bundle
        // path, null and true; besides the two strings, only the seventh argument varies (0, 1 or
        // 2).
        WmiCommand cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The array always has 13 slots. Comparing with the builders below: slot 0 is the menu
        // label with its mnemonic letter marked by a tilde, slot 1 matches the tooltip, slot 2 is
        // a short icon-like key ("new", "open", "save"), and slot 3 matches the KeyStroke string.
        // Slot 7 is one of NONE, READ or WRITE, and slot 9 is "default" in every entry.
        cmd.setResources(new String[] { "Κατάσταση Φύλλου Εργασίας (~W)", "Δημιουργία νέου κενού φύλλου εργασίας", null, null, null, null, "Άνοιγμα νέου φύλλου εργασίας...", "NONE", null, "default", null, null, "FALSE"  });
        // Registers the command under "File.New.Wks" so that a later getCommandProxy with that
        // name can find it. No builder in this file uses this name.
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Same layout as the entry above. Slots 2 and 3 are null, so no icon key or keystroke text
        // is supplied for this command.
        cmd.setResources(new String[] { "Κατάσταση Εγγράφου (~D)", "Δημιουργία νέου φύλλου εργασίας βασισμένου σε πρότυπο εγγράφου", null, null, null, null, "Άνοιγμα νέου εγγράφου...", "NONE", null, "default", null, null, "FALSE"  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // These English label and tooltip texts are repeated verbatim by
        // buildWorkbookDocumentItem. Editing one without the other lets the resource text and the
        // built item drift apart.
        cmd.setResources(new String[] { "Document in Workbook", "Create a new worksheet based on the document template as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Text here duplicates what buildWorkbookWorksheetItem passes to createMenuItem and
        // setToolTipText.
        cmd.setResources(new String[] { "Worksheet in Workbook", "Create a new blank worksheet as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Text here duplicates what buildWorkbookFolderItem sets on its item.
        cmd.setResources(new String[] { "Folder in Workbook", "Create a new folder as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Text here duplicates what buildWorkbookMapleCodeItem sets on its item.
        cmd.setResources(new String[] { "Maple Code Attachment", "Create a new Maple Code Attachment as part of the active workbook", null, null, null, null, null, "NONE", null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Slot 0 is null while slot 11 holds a short text, the only entry with slot 11 set. "ctrl
        // N" appears only in this array, because none of the builders below calls setAccelerator
        // with it.
        cmd.setResources(new String[] { null, "Δημιουργία νέου αρχείου", "new", "ctrl N", null, null, null, "NONE", null, "default", null, "Νέο", "FALSE"  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Registered under the File.New namespace, but buildNewMenu adds only the four workbook
        // items, so no item for this name is built here.
        cmd.setResources(new String[] { "Πρότυπα... (~T)", "Επιλέξατε πρότυπο εργασίας ως βάση για νέο έγγραφο", null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Slot 3 "ctrl O" and the tilde-marked O in slot 0 match what buildOpenItem sets directly
        // on its JMenuItem.
        cmd.setResources(new String[] { "Άνοιγμα... (~O)", "Άνοιγμα αρχείου", "open", "ctrl O", null, null, "Επιλογή φύλλου εργασίας...", "NONE", "FALSE", "default", null, null, "FALSE"  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // This array is written again, unchanged, by the refresh block for File.OpenCloud further
        // down.
        cmd.setResources(new String[] { "Open from Cloud...", "Double click to open file", null, null, null, null, "Opening Cloud...", "NONE", null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Slot 2 carries an icon key but slot 3 is null, so no keystroke text is given for opening
        // a URL.
        cmd.setResources(new String[] { "Άνοιγμα ~URL...", "Άνοιγμα ιστοσελίδων ή φύλλου εργασίας στο διαδίκτυο", "openurl", null, null, null, "Άνοιγμα URL...", "NONE", "FALSE", "default", null, null, "FALSE"  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // "shift ctrl F4" here matches buildCloseItem, keeping it distinct from the plain "ctrl
        // F4" used for closing a single document.
        cmd.setResources(new String[] { "Κλείσιμο Παραθύρου (~W)", "Κλείσιμο παραθύρου τρέχοντος φύλλου εργασίας", null, "shift ctrl F4", null, null, "Κλείσιμο παραθύρου...", "NONE", null, "default", null, null, "FALSE"  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // "ctrl F4" here matches the accelerator set in buildCloseTabItem.
        cmd.setResources(new String[] { "Κλείσιμο Εγγράφου (~C)", "Κλείσιμο τρέχοντος Εγγράφου", null, "ctrl F4", null, null, "Κλείσιμο καρτέλας...", "NONE", "FALSE", "default", null, null, "FALSE"  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // All text slots (label, tooltip, icon, keystroke) are null. Only the mode, flag and
        // "default" slots are set.
        cmd.setResources(new String[] { null, null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, "FALSE"  });
        WmiCommand.registerCommand(cmd);

        // Across every entry in this method, a seventh constructor argument of 2 goes with WRITE
        // in slot 7, 1 with READ or null, and 0 with NONE. For example, Save passes 2 and WRITE,
        // Print_Setup passes 1 and READ, and Print passes 0 and NONE. Keep new entries consistent
        // with that pairing.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Αποθήκευση (~S)", "Αποθήκευση ενεργού αρχείου", "save", "ctrl S", null, null, "Αποθήκευση Φύλλου Εργασίας...", "WRITE", null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Slot 3 is null, and buildSaveAsItem sets no accelerator either; only the mnemonic A is
        // shared.
        cmd.setResources(new String[] { "Αποθήκευση Ως... (~A)", "Αποθήκευση ενεργού φύλλου εργασίας σε νέο αρχείο", null, null, null, null, "Αποθήκευση Φύλλου Εργασίας...", "WRITE", null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The refresh block for File.SaveToCloud later applies this identical array again.
        cmd.setResources(new String[] { "Save To Cloud...", "Save the active worksheet to Cloud", null, null, null, null, "Saving Worksheet...", "WRITE", null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Slot 6 is English here while the neighbouring save entries use Greek; the nested
        // ExportAs.* entries below mostly use the Greek form.
        cmd.setResources(new String[] { "Εξαγωγή Ως... (~E)", "Εξαγωγή φύλλου εργασίας σε εναλλακτική μορφή", null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Passes 1 with a null slot 7, one of the four entries here that leave the mode slot
        // empty.
        cmd.setResources(new String[] { "Εξαγωγή Κώδικα... (~E)", "Εξαγωγή κώδικα σε αρχείο κειμένου", null, null, null, null, null, null, null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode", "File.ImportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // This array is applied again, unchanged, by the File.ImportCode refresh block near the
        // end.
        cmd.setResources(new String[] { "Εισαγωγή Κώδικα...", "Εισαγωγή κώδικα από ένα αρχείο κειμένου στην τρέχουσα θέση του κέρσορα.", null, null, null, null, null, null, null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The tilde marks a lowercase d, matching the setMnemonic('d') call in buildSendItem.
        cmd.setResources(new String[] { "Αποστολή... (~d)", "Αποστολή τρέχοντος φύλλου εργασίας ως συνημμένου σε email", "send", null, null, null, "Αποστολή Φύλλου Εργασίας...", "READ", null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // No tooltip is supplied. "alt F4" matches the accelerator set in buildExitItem.
        cmd.setResources(new String[] { "Έξοδος (~x)", null, null, "alt F4", null, null, null, "NONE", null, "default", null, null, "FALSE"  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Named under File.Open_Recent, the same namespace as the recent-file entries that
        // buildRecentMenu looks up.
        cmd.setResources(new String[] { "Επαναφορά Αντιγράφου Ασφαλείας (~R)", null, null, null, null, null, null, "NONE", null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Slot 8 is "FALSE" here, as in the next two entries. No builder in this file creates an
        // item for these three names.
        cmd.setResources(new String[] { "Αποθήκευση Ως Κλασσικού Φύλλου Εργασίας...", null, null, null, null, null, "Αποθήκευση Φύλλου Εργασίας...", "READ", "FALSE", "default", null, null, null  });

        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Αποθήκευση Ως Φύλλου Εργασίας...", null, null, null, null, null, "Αποθήκευση Φύλλου Εργασίας...", "WRITE", "FALSE", "default", null, null, null  });

        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Save As Workbook...", null, null, null, null, null, "Saving Workbook...", "READ", "FALSE", "default", null, null, null });

        WmiCommand.registerCommand(cmd);

        // The '$' in the class string is Java's binary-name separator between an outer class and
        // its nested class. Writing '.' there would name a different class. Each ExportAs.* entry
        // names one nested class of the same outer export class.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Standard Worksheet", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Classic Worksheet", null, null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // From here to ExportAs.MapleTA, every nested export entry uses the same Greek progress
        // text in slot 6 and WRITE in slot 7.
        cmd.setResources(new String[] { "Μορφή HTML", null, null, null, null, null, "Εξαγωγή Φύλλου Εργασίας...", "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Μορφή LaTeX", null, null, null, null, null, "Εξαγωγή Φύλλου Εργασίας...", "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Δεδομένα τύπου Maple", null, null, null, null, null, "Εξαγωγή Φύλλου Εργασίας...", "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Εφαρμογή Maple (Maplet)", null, null, null, null, null, "Εξαγωγή Φύλλου Εργασίας...", "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Κείμενο Maple", null, null, null, null, null, "Εξαγωγή Φύλλου Εργασίας...", "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Καθαρό Κείμενο", null, null, null, null, null, "Εξαγωγή Φύλλου Εργασίας...", "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Μορφή RTF", null, null, null, null, null, "Εξαγωγή Φύλλου Εργασίας...", "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Last of the nested export formats registered directly. The PDF format is only touched in
        // the refresh section below.
        cmd.setResources(new String[] { "Μορφή Maple T.A.", null, null, null, null, null, "Εξαγωγή Φύλλου Εργασίας...", "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // "ctrl P" and the tilde-marked P match buildPrintItem.
        cmd.setResources(new String[] { "Εκτύπωση... (~P)", "Εκτύπωση", "print", "ctrl P", null, null, "Εκτύπωση Φύλλου Εργασίας...", "NONE", null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Tilde-marked lowercase v matches buildPrintPreviewItem's mnemonic. Slot 3 is null, so no
        // keystroke text is given.
        cmd.setResources(new String[] { "Προεπισκόπηση Εκτύπωσης... (~v)", "Προεπισκόπηση Εκτύπωσης", "printpreview", null, null, null, "Προεπισκόπηση Φύλλου Εργασίας...", "NONE", null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Uses READ with a seventh argument of 1, following the pairing noted at File.Save.
        cmd.setResources(new String[] { "Διαμόρφωση Σελίδας... (~g)", null, null, null, null, null, "Διαμόρφωση Διάταξης Σελίδας...", "READ", null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Slot 0 is null, so no label text is supplied. Slot 8 carries "FALSE".
        cmd.setResources(new String[] { null, null, null, null, null, null, "Αυτόματη Αποθήκευση Φύλλου Εργασίας...", "READ", "FALSE", "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The four FollowHL* entries and File.Properties are the only ones here with slot 5 set.
        cmd.setResources(new String[] { "Παρακολούθηση", "Ακολούθησε Δεσμό", null, null, null, "Ακολούθησε Δεσμό", null, "NONE", null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Παρακολούθηση", "Άνοιγμα Δεσμού σε αυτό το παράθυρο", null, null, null, "Άνοιγμα Δεσμού", null, "NONE", null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Άνοιγμα σε Νέο Παράθυρο", "Άνοιγμα Δεσμού σε Νέο Παράθυρο", null, null, null, "Άνοιγμα Δεσμού", null, "NONE", null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Άνοιγμα σε Νέα Καρτέλα", "Άνοιγμα Δεσμού σε Νέα Καρτέλα", null, null, null, "Άνοιγμα Δεσμού", null, "NONE", null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        // Unlike every other command in this method, this is a concrete
        // WmiFileMruList.WmiClearMruList instance rather than a WmiCommandProxy. It is not
        // registered on the spot.
        cmd = new WmiFileMruList.WmiClearMruList();
        // Parked in the map under its own getName() value. Only the refresh block whose key equals
        // that name will set its resources and register it.
        registerCommands.put(cmd.getName(), cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Slot 5 is set while slot 1, the tooltip slot, is null. buildPropertiesItem sets no
        // tooltip either.
        cmd.setResources(new String[] { "Ιδιότητες Εγγράφου...", null, null, null, null, "Επεξεργασία Ιδιοτήτων Εγγράφου", null, null, null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Every slot except "default" is null. The command is registered by name only, and no
        // builder here uses it.
        cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null  });
        WmiCommand.registerCommand(cmd);

        // Search for any already-registered commands that may have had
        // resources added or changed, and update those resources.
        cmd = (WmiCommand) registerCommands.get("File.OpenCloud");
        // doregCmd records where the command came from. When it came from the map it was never
        // registered, so it is registered after its resources are set. When it came from the
        // registry it is already registered, so only its resources are replaced.
        boolean doregCmd = true;
        if (null == cmd) {
            cmd = WmiCommand.getCommandProxy("File.OpenCloud");
            doregCmd = false;
        }
        // If neither the map nor the registry has the name, the block does nothing, so an unknown
        // name is skipped without error.
        if (null != cmd) {
            // Replaces the resources of the command found. For File.OpenCloud this is the same
            // array given when it was created above.
            cmd.setResources(new String[] { "Open from Cloud...", "Double click to open file", null, null, null, null, "Opening Cloud...", "NONE", null, "default", null, null, null  });
            if (doregCmd) {
                // Registration happens only after setResources, so the command is registered with
                // its final texts.
                WmiCommand.registerCommand(cmd);
            }
        }

        // Same pattern as the File.OpenCloud block, with the flag reset to true for each name
        // because the previous block may have cleared it.
        cmd = (WmiCommand) registerCommands.get("File.SaveToCloud");
        doregCmd = true;
        if (null == cmd) {
            cmd = WmiCommand.getCommandProxy("File.SaveToCloud");
            doregCmd = false;
        }
        if (null != cmd) {
            cmd.setResources(new String[] { "Save To Cloud...", "Save the active worksheet to Cloud", null, null, null, null, "Saving Worksheet...", "WRITE", null, "default", null, null, null  });
            if (doregCmd) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // No File.ExportAs.PDF command is created earlier in this method, so this block updates
        // the command only if the map or the registry already has one under that name. Otherwise
        // the null check skips it.
        cmd = (WmiCommand) registerCommands.get("File.ExportAs.PDF");
        doregCmd = true;
        if (null == cmd) {
            cmd = WmiCommand.getCommandProxy("File.ExportAs.PDF");
            doregCmd = false;
        }
        if (null != cmd) {
            // Unlike the nested export entries above, slot 7 is null rather than WRITE.
            cmd.setResources(new String[] { "Μορφή PDF", null, null, null, null, null, "Εξαγωγή Φύλλου Εργασίας...", null, null, "default", null, null, null  });
            if (doregCmd) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Same two-source lookup; the array set below equals the one given when File.ImportCode
        // was created.
        cmd = (WmiCommand) registerCommands.get("File.ImportCode");
        doregCmd = true;
        if (null == cmd) {
            cmd = WmiCommand.getCommandProxy("File.ImportCode");
            doregCmd = false;
        }
        if (null != cmd) {
            cmd.setResources(new String[] { "Εισαγωγή Κώδικα...", "Εισαγωγή κώδικα από ένα αρχείο κειμένου στην τρέχουσα θέση του κέρσορα.", null, null, null, null, null, null, null, "default", null, null, null  });
            if (doregCmd) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // The only block that can hit the map: it finds the clear-MRU command if its getName() is
        // "File.Open_Recent.ClearMRU". In that case it gets these resources and is registered here
        // for the first time.
        cmd = (WmiCommand) registerCommands.get("File.Open_Recent.ClearMRU");
        doregCmd = true;
        if (null == cmd) {
            cmd = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
            doregCmd = false;
        }
        if (null != cmd) {
            // The tilde-marked C matches the mnemonic set in buildClearMruItem.
            cmd.setResources(new String[] { "Καθαρισμός (~C)", null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"  });
            if (doregCmd) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Restored only after every explicit registration and resource refresh has run, so
        // commands created in this method never rely on auto-registration.
        WmiCommand.setAutoRegister(true);

        // Returns true on every path that reaches the end. Nothing in the method produces false.
        return true;
    }

    /**
     * WmiMenuBuilder entry point. It only delegates, so the menu structure lives entirely in
     * buildFileMenu and its helpers.
     */
    public void buildMenu(JMenu fileMenu) {
        buildFileMenu(fileMenu);
    }

    /**
     * Fills the given menu top to bottom: New submenu, open items, close items, save and export
     * items, recent-documents submenu, print items, properties, exit. Separators are added between
     * groups. Every item comes from a builder that may return null, and a null is skipped so that
     * group simply shrinks.
     */
    private void buildFileMenu(JMenu fileMenu) {
        // The File menu itself
        fileMenu.setText("Αρχείο (F)");
        // The mnemonic is set separately from the text because the "(F)" in the label is plain
        // text and does not create a mnemonic by itself.
        fileMenu.setMnemonic('F');
        JMenuItem item = null;
        JMenu menu = null;

        // The submenu is filled before being attached, so it appears first in the File menu with
        // its items already in place.
        menu = new JMenu();
        buildNewMenu(menu);
        fileMenu.add(menu);

        item = buildOpenItem(fileMenu);
        // Each builder returns null when the command lookup or createMenuItem fails, and this
        // check keeps such entries out of the menu instead of adding null.
        if (item != null) { fileMenu.add(item); }
        item = buildOpenCloudItem(fileMenu);
        if (item != null) { fileMenu.add(item); }
        // Separators are added even if every item of a group was skipped, so an empty group can
        // leave two separators next to each other.
        fileMenu.addSeparator();
        item = buildCloseTabItem(fileMenu);
        if (item != null) { fileMenu.add(item); }
        item = buildCloseItem(fileMenu);
        if (item != null) { fileMenu.add(item); }
        fileMenu.addSeparator();
        item = buildSaveItem(fileMenu);
        if (item != null) { fileMenu.add(item); }
        item = buildSaveAsItem(fileMenu);
        if (item != null) { fileMenu.add(item); }
        item = buildSaveToCloudItem(fileMenu);
        if (item != null) { fileMenu.add(item); }
        item = buildExportAsItem(fileMenu);
        if (item != null) { fileMenu.add(item); }
        item = buildSendItem(fileMenu);
        if (item != null) { fileMenu.add(item); }
        fileMenu.addSeparator();

        // Same pattern as the New submenu: built by a helper, then added as one entry.
        menu = new JMenu();
        buildRecentMenu(menu);
        fileMenu.add(menu);
        fileMenu.addSeparator();

        item = buildPrintItem(fileMenu);
        if (item != null) { fileMenu.add(item); }
        item = buildPrintPreviewItem(fileMenu);
        if (item != null) { fileMenu.add(item); }

        item = buildPrintSetupItem(fileMenu);
        if (item != null) { fileMenu.add(item); }
        fileMenu.addSeparator();
        item = buildPropertiesItem(fileMenu);
        if (item != null) { fileMenu.add(item); }
        fileMenu.addSeparator();
        item = buildExitItem(fileMenu);
        if (item != null) { fileMenu.add(item); }

    }

    /**
     * Gives the submenu its label and mnemonic, then adds a separator followed by the four
     * workbook items. Nothing is added before the separator in this method, so as built here the
     * submenu starts with it.
     */
    private void buildNewMenu(JMenu newMenu) {
        // Operations that should be available in the File->New menu
        newMenu.setText("Νέο (N)");
        newMenu.setMnemonic('N');
        JMenuItem item = null;

        // Added first, before any workbook item.
        newMenu.addSeparator();

        item = buildWorkbookDocumentItem(newMenu);
        if (item != null) { newMenu.add(item); }

        item = buildWorkbookWorksheetItem(newMenu);
        if (item != null) { newMenu.add(item); }

        item = buildWorkbookFolderItem(newMenu);
        if (item != null) { newMenu.add(item); }

        item = buildWorkbookMapleCodeItem(newMenu);
        if (item != null) { newMenu.add(item); }
    }

    /**
     * Template for every item builder below. It fetches the command registered under a fixed name,
     * asks it for a menu item with the given label, wires the command as the item's
     * ActionListener, sets the tooltip, and calls addMenuListeners with the parent menu. Either
     * lookup step can yield null, in which case null is returned and the caller skips the item.
     */
    private JMenuItem buildWorkbookDocumentItem(JMenu parentMenu) {
        JMenuItem item = null;
        // The name must match the one registered in loadCommands ("File.New.WorkbookDocument"). A
        // mismatch returns null here and the item silently disappears.
        WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Document in Workbook");
            if (item != null) {
                // Because the command itself is the ActionListener, choosing the item calls the
                // command's actionPerformed directly.
                item.addActionListener(cmd);
                item.setToolTipText("Create a new worksheet based on the document template as part of the active workbook");
                // Called last, after the item has its listener and tooltip, with both the parent
                // menu and the item.
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Same steps as buildWorkbookDocumentItem, for "File.New.WorkbookWks". The label and tooltip
     * repeat that command's resource slots 0 and 1.
     */
    private JMenuItem buildWorkbookWorksheetItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Worksheet in Workbook");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Create a new blank worksheet as part of the active workbook");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Same steps, for "File.New.WorkbookFolder".
     */
    private JMenuItem buildWorkbookFolderItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Folder in Workbook");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Create a new folder as part of the active workbook");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Same steps, for "File.New.WorkbookMpl". This is the last item of the New submenu.
     */
    private JMenuItem buildWorkbookMapleCodeItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Maple Code Attachment");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Create a new Maple Code Attachment as part of the active workbook");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Adds a mnemonic and an accelerator to the common steps. The letter O and "ctrl O" repeat
     * what the File.Open resources carry, and the label shows "(O)" without the tilde used in the
     * resource text.
     */
    private JMenuItem buildOpenItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Άνοιγμα... (O)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Άνοιγμα αρχείου");
                item.setMnemonic('O');
                // KeyStroke.getKeyStroke(String) returns null for text it cannot parse, so a typo
                // here quietly leaves the item without a shortcut.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * No mnemonic or accelerator, matching the File.OpenCloud resources, which leave slot 3 null.
     */
    private JMenuItem buildOpenCloudItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.OpenCloud", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Open from Cloud...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Double click to open file");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Uses plain "ctrl F4" for closing the current document, while buildCloseItem uses "shift ctrl
     * F4" for the window. The two keystrokes must stay distinct to reach different commands.
     */
    private JMenuItem buildCloseTabItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.CloseTab", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Κλείσιμο Εγγράφου (C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Κλείσιμο τρέχοντος Εγγράφου");
                item.setMnemonic('C');
                // Parsed by KeyStroke into F4 with the control modifier.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Mnemonic W and "shift ctrl F4" match the File.Close resources (tilde-marked W, slot 3).
     */
    private JMenuItem buildCloseItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Close", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Κλείσιμο Παραθύρου (W)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Κλείσιμο παραθύρου τρέχοντος φύλλου εργασίας");
                item.setMnemonic('W');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Mnemonic S and "ctrl S" match the File.Save resource label and slot 3.
     */
    private JMenuItem buildSaveItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Save", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Αποθήκευση (S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Αποθήκευση ενεργού αρχείου");
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Sets a mnemonic but no accelerator; the File.SaveAs resources also leave slot 3 null.
     */
    private JMenuItem buildSaveAsItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.SaveAs", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Αποθήκευση Ως... (A)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Αποθήκευση ενεργού φύλλου εργασίας σε νέο αρχείο");
                item.setMnemonic('A');
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * English label and tooltip, identical to the File.SaveToCloud resource slots 0 and 1. No
     * mnemonic is set.
     */
    private JMenuItem buildSaveToCloudItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.SaveToCloud", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Save To Cloud...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Save the active worksheet to Cloud");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Mnemonic E only. "File.ExportAs" is the top-level export command, not one of the nested
     * ExportAs.* format commands.
     */
    private JMenuItem buildExportAsItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Εξαγωγή Ως... (E)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Εξαγωγή φύλλου εργασίας σε εναλλακτική μορφή");
                item.setMnemonic('E');
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Passes a lowercase 'd'. AbstractButton.setMnemonic(char) shifts a to z down to upper case,
     * so 'd' (100) becomes VK_D (100 - 32 = 68) and Alt+D triggers it like an uppercase mnemonic.
     */
    private JMenuItem buildSendItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Send", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Αποστολή... (d)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Αποστολή τρέχοντος φύλλου εργασίας ως συνημμένου σε email");
                item.setMnemonic('d');
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Tries ten recent-file slots in order, then adds a separator and the restore-backup and clear
     * items. Each slot whose command is not found is skipped, so the submenu shows only the slots
     * that resolve and keeps their numeric order.
     */
    private void buildRecentMenu(JMenu recentMenu) {
        // Operations that should be available in the
        // recently used documents submenu of the File menu
        recentMenu.setText("Πρόσφατα Έγγραφα (m)");
        recentMenu.setMnemonic('m');
        JMenuItem item = null;
        // Slots are added from 1 to 10, so the first item in the submenu is the one built from
        // "File.Open_Recent.FileMRU1".
        item = buildMruItem1(recentMenu);
        if (item != null) { recentMenu.add(item); }
        item = buildMruItem2(recentMenu);
        if (item != null) { recentMenu.add(item); }
        item = buildMruItem3(recentMenu);
        if (item != null) { recentMenu.add(item); }
        item = buildMruItem4(recentMenu);
        if (item != null) { recentMenu.add(item); }
        item = buildMruItem5(recentMenu);
        if (item != null) { recentMenu.add(item); }
        item = buildMruItem6(recentMenu);
        if (item != null) { recentMenu.add(item); }
        item = buildMruItem7(recentMenu);
        if (item != null) { recentMenu.add(item); }
        item = buildMruItem8(recentMenu);
        if (item != null) { recentMenu.add(item); }
        item = buildMruItem9(recentMenu);
        if (item != null) { recentMenu.add(item); }
        item = buildMruItem10(recentMenu);
        if (item != null) { recentMenu.add(item); }
        // The separator is added even if none of the ten slots resolved, in which case it becomes
        // the submenu's first entry.
        recentMenu.addSeparator();
        item = buildRestoreBackupItem(recentMenu);
        if (item != null) { recentMenu.add(item); }
        item = buildClearMruItem(recentMenu);
        if (item != null) { recentMenu.add(item); }
    }

    /**
     * Looks up "File.Open_Recent.FileMRU1" and passes "FileMRU1" as the label. Unlike the other
     * builders, it sets no tooltip, mnemonic or accelerator.
     */
    private JMenuItem buildMruItem1(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU1");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Same as buildMruItem1 with the number 2 in both the command name and the label.
     */
    private JMenuItem buildMruItem2(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU2");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Same as buildMruItem1 with the number 3.
     */
    private JMenuItem buildMruItem3(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU3");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Same as buildMruItem1 with the number 4.
     */
    private JMenuItem buildMruItem4(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU4");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Same as buildMruItem1 with the number 5.
     */
    private JMenuItem buildMruItem5(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU5");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Same as buildMruItem1 with the number 6.
     */
    private JMenuItem buildMruItem6(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU6");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Same as buildMruItem1 with the number 7.
     */
    private JMenuItem buildMruItem7(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU7");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Same as buildMruItem1 with the number 8.
     */
    private JMenuItem buildMruItem8(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU8");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Same as buildMruItem1 with the number 9.
     */
    private JMenuItem buildMruItem9(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU9");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Same as buildMruItem1 with the number 10, the last slot tried by buildRecentMenu.
     */
    private JMenuItem buildMruItem10(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU10");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the item for "File.Open_Recent.RestoreBackup", which loadCommands registers directly
     * as a proxy. Mnemonic R matches the tilde-marked R in its resource label.
     */
    private JMenuItem buildRestoreBackupItem(JMenu parentMenu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
        if (command != null) {
            item = command.createMenuItem("Επαναφορά Αντιγράφου Ασφαλείας (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Its command may be the WmiClearMruList parked in the map during loadCommands, found here if
     * it was registered under "File.Open_Recent.ClearMRU". The mnemonic C also appears on the
     * close-document item, but the two live in different menus.
     */
    private JMenuItem buildClearMruItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Καθαρισμός (C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic P and "ctrl P" match the File.Print resources.
     */
    private JMenuItem buildPrintItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Print", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Εκτύπωση... (P)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Εκτύπωση");
                item.setMnemonic('P');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Lowercase 'v' is shifted to VK_V by setMnemonic(char), as with 'd' in buildSendItem. No
     * accelerator is set.
     */
    private JMenuItem buildPrintPreviewItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.PrintPreview", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προεπισκόπηση Εκτύπωσης... (v)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Προεπισκόπηση Εκτύπωσης");
                item.setMnemonic('v');
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Lowercase 'g' becomes VK_G in the same way. No tooltip is set, matching the null slot 1 of
     * File.Print_Setup.
     */
    private JMenuItem buildPrintSetupItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Print_Setup", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Διαμόρφωση Σελίδας... (g)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('g');
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Only the common steps: no tooltip, mnemonic or accelerator, matching the File.Properties
     * resources whose slots 1 and 3 are null.
     */
    private JMenuItem buildPropertiesItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Properties", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ιδιότητες Εγγράφου...");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * The last item in the File menu. Mnemonic x becomes VK_X, and "alt F4" parses to F4 with the
     * Alt modifier, matching the File.Exit resource slot 3.
     */
    private JMenuItem buildExitItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Exit", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Έξοδος (x)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('x');
                item.setAccelerator(KeyStroke.getKeyStroke("alt F4"));
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

}
