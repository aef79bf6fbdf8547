/*
 * Registers the File-menu commands in the shared WmiCommand registry and then builds a Swing File
 * menu from them. Most labels are Greek and some are English. loadCommands must run first: it
 * wraps each command class name in a WmiCommandProxy under a dotted name such as File.Open,
 * attaches a thirteen-slot resource array and registers the command. buildMenu then walks a fixed
 * layout, looks each command up again by that same name, and turns it into a JMenuItem with its
 * label, tooltip, mnemonic and accelerator. Any entry whose command or item comes back null is
 * left out. The class has no fields, so the static command registry is the only state the two
 * phases share.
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
 * Its public surface is the two WmiMenuBuilder methods, loadCommands and buildMenu. Every other
 * method is a private helper that fills one menu or builds one item. Nothing is cached between
 * calls; each menu built reads from the registry and the literals written here.
 */
public class FileMenuWin_el implements WmiMenuBuilder
{
    /**
     * Builds, fills and registers every File command in one straight pass with no loops or early
     * exits. It returns true on every path, because no branch returns false.
     */
    public boolean loadCommands()
    {
        // Reports a progress message naming this method and file before any command is created.
        WmiWorksheet.progress("loadCommands in FileMenuWin_el.java");
    
        // Reused for each command in turn. Each statement below overwrites it, so it only ever
        // refers to the command currently being set up.
        WmiCommand cmdCurr;
        // Raw map from command name to command. Only one put happens in this method, for the
        // clear-recent-list command, so the lookup blocks at the end find at most that one entry
        // here. Every other name falls through to the registry.
        HashMap saveCommands = new HashMap();

    // Auto-registration is switched off while the proxies are built. Each command therefore enters
    // the registry only through the explicit registerCommand call, after setResources has given it
    // its text. It is switched back on just before returning.
    WmiCommand.setAutoRegister(false);

    // Each statement follows the same pattern: construct a proxy from a class name, a dotted
    // command name, the group "Worksheet", flags and the resource bundle path; set resources;
    // register. In the array, slot 0 is the label with ~ before the mnemonic letter, slot 1 the
    // tooltip, slot 3 a KeyStroke string, and slot 7 one of NONE, READ or WRITE. For example, slot
    // 0 "Άνοιγμα... (~O)" for File.Open reappears in buildItem604 as the label "Άνοιγμα... (O)"
    // with mnemonic 'O'.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Κατάσταση Φύλλου Εργασίας (~W)","Δημιουργία νέου κενού φύλλου εργασίας",null,null,null,null,"Άνοιγμα νέου φύλλου εργασίας...","NONE",null,"default",null,null,"FALSE"}); WmiCommand.registerCommand(cmdCurr);
    // Same form as the worksheet command above. It differs only in class, name and text, and like
    // it, no builder method in this class looks it up.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Κατάσταση Εγγράφου (~D)","Δημιουργία νέου φύλλου εργασίας βασισμένου σε πρότυπο εγγράφου",null,null,null,null,"Άνοιγμα νέου εγγράφου...","NONE",null,"default",null,null,"FALSE"}); WmiCommand.registerCommand(cmdCurr);
    // The four workbook commands that start here carry English text and leave slots 6 and 12 null.
    // They are the only entries the New submenu shows, through buildItem600 to buildItem603, whose
    // labels and tooltips repeat slots 0 and 1 exactly.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Document in Workbook","Create a new worksheet based on the document template as part of the active workbook",null,null,null,null,null,"NONE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Worksheet in Workbook","Create a new blank worksheet as part of the active workbook",null,null,null,null,null,"NONE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Folder in Workbook","Create a new folder as part of the active workbook",null,null,null,null,null,"NONE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Maple Code Attachment","Create a new Maple Code Attachment as part of the active workbook",null,null,null,null,null,"NONE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    // Has no label in slot 0 but carries the accelerator string "ctrl N" in slot 3 and text in
    // slot 11. No menu item in this class uses it, so that accelerator is not set on any item
    // built here.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{null,"Δημιουργία νέου αρχείου","new","ctrl N",null,null,null,"NONE",null,"default",null,"Νέο","FALSE"}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Πρότυπα... (~T)","Επιλέξατε πρότυπο εργασίας ως βάση για νέο έγγραφο",null,null,null,null,null,"NONE",null,"default",null,null,"FALSE"}); WmiCommand.registerCommand(cmdCurr);
    // Slot 8 holds "FALSE" here, as it does for a few other commands. Slot 3 "ctrl O" matches the
    // KeyStroke that buildItem604 sets on the Open item.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Άνοιγμα... (~O)","Άνοιγμα αρχείου","open","ctrl O",null,null,"Επιλογή φύλλου εργασίας...","NONE","FALSE","default",null,null,"FALSE"}); WmiCommand.registerCommand(cmdCurr);
    // Registered with English text. The lookup block at the end of this method sets the same array
    // on this command again.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Open from Cloud...","Double click to open file",null,null,null,null,"Opening Cloud...","NONE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Άνοιγμα ~URL...","Άνοιγμα ιστοσελίδων ή φύλλου εργασίας στο διαδίκτυο","openurl",null,null,null,"Άνοιγμα URL...","NONE","FALSE","default",null,null,"FALSE"}); WmiCommand.registerCommand(cmdCurr);
    // The accelerators separate the two close commands: shift ctrl F4 closes the window, while
    // ctrl F4 on the next command closes the document. The menu lists the document close first.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Κλείσιμο Παραθύρου (~W)","Κλείσιμο παραθύρου τρέχοντος φύλλου εργασίας",null,"shift ctrl F4",null,null,"Κλείσιμο παραθύρου...","NONE",null,"default",null,null,"FALSE"}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Κλείσιμο Εγγράφου (~C)","Κλείσιμο τρέχοντος Εγγράφου",null,"ctrl F4",null,null,"Κλείσιμο καρτέλας...","NONE","FALSE","default",null,null,"FALSE"}); WmiCommand.registerCommand(cmdCurr);
    // Every text slot is null; only slot 7 "NONE", slot 8, "default" and slot 12 are set. The
    // command is registered but not placed in this menu.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{null,null,null,null,null,null,null,"NONE","FALSE","default",null,null,"FALSE"}); WmiCommand.registerCommand(cmdCurr);
    // Across every proxy in this method, the seventh constructor argument is 2 wherever slot 7 is
    // "WRITE" and 0 wherever it is "NONE". The commands passing 1 have "READ" or null there
    // instead.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Αποθήκευση (~S)","Αποθήκευση ενεργού αρχείου","save","ctrl S",null,null,"Αποθήκευση Φύλλου Εργασίας...","WRITE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Αποθήκευση Ως... (~A)","Αποθήκευση ενεργού φύλλου εργασίας σε νέο αρχείο",null,"shift ctrl S",null,null,"Αποθήκευση Φύλλου Εργασίας...","WRITE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Save To Cloud...","Save the active worksheet to Cloud",null,null,null,null,"Saving Worksheet...","WRITE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Εξαγωγή Ως... (~E)","Εξαγωγή φύλλου εργασίας σε εναλλακτική μορφή",null,null,null,null,"Exporting Worksheet...","WRITE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    // Passes 1 with a null slot 7, like the properties and directory commands below. The label
    // reuses the ~E mnemonic of the export command but is not added to this menu.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Εξαγωγή Κώδικα... (~E)","Εξαγωγή κώδικα σε αρχείο κειμένου",null,null,null,null,null,null,null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    // Its text is set here and set again by the lookup block at the end, with identical values.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode", "File.ImportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Εισαγωγή Κώδικα...","Εισαγωγή κώδικα από ένα αρχείο κειμένου στην τρέχουσα θέση του κέρσορα.",null,null,null,null,null,null,null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    // An example of the 1-and-"READ" pairing. buildItem612 copies its label and tooltip, and turns
    // "(~d)" into mnemonic 'd'.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Αποστολή... (~d)","Αποστολή τρέχοντος φύλλου εργασίας ως συνημμένου σε email","send",null,null,null,"Αποστολή Φύλλου Εργασίας...","READ",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    // Has no tooltip, so buildItem629 sets none. Slot 3 "alt F4" becomes the Exit item's
    // accelerator.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Έξοδος (~x)",null,null,"alt F4",null,null,null,"NONE",null,"default",null,null,"FALSE"}); WmiCommand.registerCommand(cmdCurr);
    // Its name sits under the File.Open_Recent prefix, and buildItem623 places it in the
    // recent-documents submenu rather than at the top level.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Επαναφορά Αντιγράφου Ασφαλείας (~R)",null,null,null,null,null,null,"NONE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    // This save-as command and the export-format variants that follow are registered with their
    // resources, but no builder method in this class looks any of them up.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Αποθήκευση Ως Κλασσικού Φύλλου Εργασίας...",null,null,null,null,null,"Αποθήκευση Φύλλου Εργασίας...","READ","FALSE","default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Αποθήκευση Ως Φύλλου Εργασίας...",null,null,null,null,null,"Αποθήκευση Φύλλου Εργασίας...","WRITE","FALSE","default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Save As Workbook...",null,null,null,null,null,"Saving Workbook...","READ","FALSE","default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    // The class name uses the $ form that Java gives a nested class in its binary name. Here it
    // refers to a class nested inside the export-as class.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Standard Worksheet",null,null,null,null,null,"Exporting Worksheet...","WRITE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Classic Worksheet",null,null,null,null,null,"Exporting Worksheet...","WRITE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Μορφή HTML",null,null,null,null,null,"Εξαγωγή Φύλλου Εργασίας...","WRITE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Μορφή LaTeX",null,null,null,null,null,"Εξαγωγή Φύλλου Εργασίας...","WRITE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Δεδομένα τύπου Maple",null,null,null,null,null,"Εξαγωγή Φύλλου Εργασίας...","WRITE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Εφαρμογή Maple (Maplet)",null,null,null,null,null,"Εξαγωγή Φύλλου Εργασίας...","WRITE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Κείμενο Maple",null,null,null,null,null,"Εξαγωγή Φύλλου Εργασίας...","WRITE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Καθαρό Κείμενο",null,null,null,null,null,"Εξαγωγή Φύλλου Εργασίας...","WRITE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Μορφή RTF",null,null,null,null,null,"Εξαγωγή Φύλλου Εργασίας...","WRITE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Μορφή Maple T.A.",null,null,null,null,null,"Εξαγωγή Φύλλου Εργασίας...","WRITE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    // Slot 3 "ctrl P" must stay distinct from "shift ctrl P", which the page-setup command below
    // uses; buildItem625 and buildItem627 set these as accelerators.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Εκτύπωση... (~P)","Εκτύπωση","print","ctrl P",null,null,"Εκτύπωση Φύλλου Εργασίας...","NONE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Προεπισκόπηση Εκτύπωσης... (~v)","Προεπισκόπηση Εκτύπωσης","printpreview",null,null,null,"Προεπισκόπηση Φύλλου Εργασίας...","NONE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Διαμόρφωση Σελίδας... (~g)",null,null,"shift ctrl P",null,null,"Διαμόρφωση Διάταξης Σελίδας...","READ",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    // Has no label or tooltip, only status text in slot 6 and "READ". It is registered without any
    // menu entry.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{null,null,null,null,null,null,"Αυτόματη Αποθήκευση Φύλλου Εργασίας...","READ","FALSE","default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    // The four hyperlink commands fill slot 5 as well as slots 0 and 1. They differ only in class,
    // name and text, and none is placed in this menu.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Παρακολούθηση","Ακολούθησε Δεσμό",null,null,null,"Ακολούθησε Δεσμό",null,"NONE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Παρακολούθηση","Άνοιγμα Δεσμού σε αυτό το παράθυρο",null,null,null,"Άνοιγμα Δεσμού",null,"NONE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Άνοιγμα σε Νέο Παράθυρο","Άνοιγμα Δεσμού σε Νέο Παράθυρο",null,null,null,"Άνοιγμα Δεσμού",null,"NONE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Άνοιγμα σε Νέα Καρτέλα","Άνοιγμα Δεσμού σε Νέα Καρτέλα",null,null,null,"Άνοιγμα Δεσμού",null,"NONE",null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    // Built directly rather than through a proxy, and not registered at this point. It is stored
    // in saveCommands under whatever getName returns, so the clear-list lookup block below finds
    // it only if that name is File.Open_Recent.ClearMRU.
    cmdCurr = new WmiFileMruList.WmiClearMruList(); saveCommands.put(cmdCurr.getName(),cmdCurr);
    // Slot 5 holds the text "Επεξεργασία Ιδιοτήτων Εγγράφου". buildItem628 sets no tooltip or
    // mnemonic for this entry.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{"Ιδιότητες Εγγράφου...",null,null,null,null,"Επεξεργασία Ιδιοτήτων Εγγράφου",null,null,null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    // Every slot is null except "default", so the command carries no visible text.
    cmdCurr = new WmiCommandProxy( "com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true); cmdCurr.setResources( new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null}); WmiCommand.registerCommand(cmdCurr);
    // Each of these blocks first tries saveCommands and falls back to the registry by name.
    // Example: File.OpenCloud is not in the map, so getCommandProxy supplies the proxy registered
    // above, commandFound becomes false, and setResources runs without registering again. A map
    // hit leaves commandFound true and registers the command. A null from both sources skips the
    // block.
    cmdCurr = (WmiCommand)saveCommands.get("File.OpenCloud"); boolean commandFound=true; if(cmdCurr==null){cmdCurr = WmiCommand.getCommandProxy( "File.OpenCloud" ); commandFound=false;} if(cmdCurr!=null){ cmdCurr.setResources( new String[]{"Open from Cloud...","Double click to open file",null,null,null,null,"Opening Cloud...","NONE",null,"default",null,null,null}); if(commandFound) WmiCommand.registerCommand(cmdCurr);}
    // Same path as the previous block. File.SaveToCloud is not in the map, so the registered proxy
    // gets its resources reset and is not registered a second time.
    cmdCurr = (WmiCommand)saveCommands.get("File.SaveToCloud"); commandFound=true; if(cmdCurr==null){cmdCurr = WmiCommand.getCommandProxy( "File.SaveToCloud" ); commandFound=false;} if(cmdCurr!=null){ cmdCurr.setResources( new String[]{"Save To Cloud...","Save the active worksheet to Cloud",null,null,null,null,"Saving Worksheet...","WRITE",null,"default",null,null,null}); if(commandFound) WmiCommand.registerCommand(cmdCurr);}
    // No proxy for File.ExportAs.PDF is constructed in this method. Its resources are set only if
    // the registry already holds a command under that name; a null from both lookups skips the
    // whole block.
    cmdCurr = (WmiCommand)saveCommands.get("File.ExportAs.PDF"); commandFound=true; if(cmdCurr==null){cmdCurr = WmiCommand.getCommandProxy( "File.ExportAs.PDF" ); commandFound=false;} if(cmdCurr!=null){ cmdCurr.setResources( new String[]{"Μορφή PDF",null,null,null,null,null,"Εξαγωγή Φύλλου Εργασίας...",null,null,"default",null,null,null}); if(commandFound) WmiCommand.registerCommand(cmdCurr);}
    // Another registry fallback; the array matches the one given when this command was created
    // above.
    cmdCurr = (WmiCommand)saveCommands.get("File.ImportCode"); commandFound=true; if(cmdCurr==null){cmdCurr = WmiCommand.getCommandProxy( "File.ImportCode" ); commandFound=false;} if(cmdCurr!=null){ cmdCurr.setResources( new String[]{"Εισαγωγή Κώδικα...","Εισαγωγή κώδικα από ένα αρχείο κειμένου στην τρέχουσα θέση του κέρσορα.",null,null,null,null,null,null,null,"default",null,null,null}); if(commandFound) WmiCommand.registerCommand(cmdCurr);}
    // The one block that can hit the map, when the clear-list command's name matches. In that case
    // the command receives its label "Καθαρισμός (~C)" and is registered here for the first time.
    // On a miss, any registry entry is only updated.
    cmdCurr = (WmiCommand)saveCommands.get("File.Open_Recent.ClearMRU"); commandFound=true; if(cmdCurr==null){cmdCurr = WmiCommand.getCommandProxy( "File.Open_Recent.ClearMRU" ); commandFound=false;} if(cmdCurr!=null){ cmdCurr.setResources( new String[]{"Καθαρισμός (~C)",null,null,null,null,null,null,"NONE",null,"default",null,null,"FALSE"}); if(commandFound) WmiCommand.registerCommand(cmdCurr);}
    // Restores auto-registration, so command construction outside this method goes back to the
    // registry's normal behaviour.
    WmiCommand.setAutoRegister(true);
    return true;
    }
    /**
     * The WmiMenuBuilder entry point; it fills the menu passed in rather than creating one.
     */
    public void buildMenu( JMenu menu )
    {
        // Delegates the work to the top-level layout method.
        buildMenu60(menu);
    }
    /**
     * Fixed top-level layout: the New submenu, then open items, close items, save, export and
     * send, then the recent-documents submenu, printing, properties and Exit, with separators
     * between the groups. Each item appears only if its builder returns non-null.
     */
    private void buildMenu60( JMenu menu )
    {
    JMenuItem item = null;
        // The "(F)" in the text and the 'F' mnemonic must be changed together for the underlined
        // letter to match.
        menu.setText("Αρχείο (F)");
        menu.setMnemonic('F');

    JMenu submenuCurr = null;

    // A fresh JMenu is filled completely before it is added, so the parent receives a finished
    // submenu.
    submenuCurr = new JMenu(); buildMenu61(submenuCurr); menu.add(submenuCurr);
    // The null check keeps a missing command from adding an empty slot. The open group can
    // therefore shrink to one item or none.
    item = buildItem604(menu); if(item != null){ menu.add(item);}
    item = buildItem605(menu); if(item != null){ menu.add(item);}
    // Separators are added unconditionally, whatever the neighbouring builders returned.
    menu.addSeparator();
    item = buildItem606(menu); if(item != null){ menu.add(item);}
    item = buildItem607(menu); if(item != null){ menu.add(item);}
    menu.addSeparator();
    item = buildItem608(menu); if(item != null){ menu.add(item);}
    item = buildItem609(menu); if(item != null){ menu.add(item);}
    item = buildItem610(menu); if(item != null){ menu.add(item);}
    item = buildItem611(menu); if(item != null){ menu.add(item);}
    item = buildItem612(menu); if(item != null){ menu.add(item);}
    menu.addSeparator();
    // Reuses the same variable for the second submenu. The first JMenu has already been added, so
    // overwriting the reference does not detach it.
    submenuCurr = new JMenu(); buildMenu62(submenuCurr); menu.add(submenuCurr);
    menu.addSeparator();
    item = buildItem625(menu); if(item != null){ menu.add(item);}
    item = buildItem626(menu); if(item != null){ menu.add(item);}
    item = buildItem627(menu); if(item != null){ menu.add(item);}
    menu.addSeparator();
    item = buildItem628(menu); if(item != null){ menu.add(item);}
    menu.addSeparator();
    // Exit is added last, after its own separator.
    item = buildItem629(menu); if(item != null){ menu.add(item);}
    }
    /**
     * Fills the New submenu with the four workbook items only. The worksheet and document creation
     * commands registered in loadCommands get no entry here.
     */
    private void buildMenu61( JMenu menu )
    {
    JMenuItem item = null;

        menu.setText("Νέο (N)");
        menu.setMnemonic('N');
    // This separator comes before the first item, so it is always the submenu's first child.
    menu.addSeparator();
    item = buildItem600(menu); if(item != null){ menu.add(item);}
    item = buildItem601(menu); if(item != null){ menu.add(item);}
    item = buildItem602(menu); if(item != null){ menu.add(item);}
    item = buildItem603(menu); if(item != null){ menu.add(item);}
    }
    /**
     * Every buildItem method has this shape. It looks up the command by its registered name, asks
     * it for a menu item with the given label, and wires and decorates that item. It returns null
     * when either step yields nothing, and the caller then skips the entry.
     */
    private JMenuItem buildItem600( JMenu menu )
    {
        JMenuItem item = null;
        // The name must match the one used in loadCommands character for character, or the lookup
        // targets a different entry.
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.New.WorkbookDocument", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("Document in Workbook");
            if ( item != null )
            {
                // Passing cmd to addActionListener shows that WmiCommand itself serves as the
                // ActionListener, so selecting the item invokes the command directly.
                item.addActionListener( cmd );
                item.setToolTipText("Create a new worksheet based on the document template as part of the active workbook");
                // Called last, once the item has its listener and tooltip, and given both the
                // parent menu and the item.
                cmd.addMenuListeners( menu, item );
            }
        }
        // Null here means either no command was found or the command produced no item.
        return item;
    }
    /**
     * Same shape as buildItem600, for the new worksheet in the active workbook; the tooltip
     * repeats resource slot 1.
     */
    private JMenuItem buildItem601( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.New.WorkbookWks", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("Worksheet in Workbook");
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText("Create a new blank worksheet as part of the active workbook");
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Same shape, for the new folder in the workbook. It sets no mnemonic, because slot 0 of its
     * resources has no ~ marker.
     */
    private JMenuItem buildItem602( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.New.WorkbookFolder", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("Folder in Workbook");
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText("Create a new folder as part of the active workbook");
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Same shape, for the code attachment; the label and tooltip repeat resource slots 0 and 1.
     */
    private JMenuItem buildItem603( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.New.WorkbookMpl", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("Maple Code Attachment");
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText("Create a new Maple Code Attachment as part of the active workbook");
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * The label drops the ~ from resource slot 0 "Άνοιγμα... (~O)" and sets the letter explicitly
     * as mnemonic 'O'. The accelerator string repeats slot 3.
     */
    private JMenuItem buildItem604( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("Άνοιγμα... (O)");
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText("Άνοιγμα αρχείου");
                item.setMnemonic('O');
                // KeyStroke.getKeyStroke parses this text form; an unparseable string would yield
                // null and leave the item without an accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * No mnemonic or accelerator, because this command's resources define neither; only the
     * English label and tooltip are copied.
     */
    private JMenuItem buildItem605( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.OpenCloud", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("Open from Cloud...");
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText("Double click to open file");
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * The document-close item comes before the window-close item. Its ctrl F4 accelerator differs
     * from the shift ctrl F4 on the next item by the shift key alone.
     */
    private JMenuItem buildItem606( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.CloseTab", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("Κλείσιμο Εγγράφου (C)");
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText("Κλείσιμο τρέχοντος Εγγράφου");
                item.setMnemonic('C');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Mnemonic 'W' comes from "(~W)" in slot 0. The File.New.Wks label uses the same letter but
     * never shares a menu with this item.
     */
    private JMenuItem buildItem607( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Close", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("Κλείσιμο Παραθύρου (W)");
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText("Κλείσιμο παραθύρου τρέχοντος φύλλου εργασίας");
                item.setMnemonic('W');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * The save group starts here. Mnemonic 'S' and the ctrl S accelerator repeat slots 0 and 3 of
     * the File.Save resources.
     */
    private JMenuItem buildItem608( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Save", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("Αποθήκευση (S)");
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText("Αποθήκευση ενεργού αρχείου");
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Adding shift to ctrl S separates save-as from plain save. Mnemonic 'A' comes from "(~A)".
     */
    private JMenuItem buildItem609( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.SaveAs", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("Αποθήκευση Ως... (A)");
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText("Αποθήκευση ενεργού φύλλου εργασίας σε νέο αρχείο");
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl S"));
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Cloud save carries only the English label and tooltip, with no keyboard shortcut, matching
     * its resource array.
     */
    private JMenuItem buildItem610( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.SaveToCloud", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("Save To Cloud...");
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText("Save the active worksheet to Cloud");
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Sets mnemonic 'E' but no accelerator, since slot 3 of the export resources is null.
     */
    private JMenuItem buildItem611( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.ExportAs", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("Εξαγωγή Ως... (E)");
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText("Εξαγωγή φύλλου εργασίας σε εναλλακτική μορφή");
                item.setMnemonic('E');
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * The mnemonic is a lowercase 'd', following "(~d)" in the resources.
     */
    private JMenuItem buildItem612( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Send", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("Αποστολή... (d)");
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText("Αποστολή τρέχοντος φύλλου εργασίας ως συνημμένου σε email");
                item.setMnemonic('d');
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Ten numbered recent-file slots, then a separator, then restore-backup and clear-list. Like
     * the top-level menu, each slot appears only when its builder returns non-null.
     */
    private void buildMenu62( JMenu menu )
    {
    JMenuItem item = null;
        menu.setText("Πρόσφατα Έγγραφα (m)");
        menu.setMnemonic('m');

    item = buildItem613(menu); if(item != null){ menu.add(item);}
    item = buildItem614(menu); if(item != null){ menu.add(item);}
    item = buildItem615(menu); if(item != null){ menu.add(item);}
    item = buildItem616(menu); if(item != null){ menu.add(item);}
    item = buildItem617(menu); if(item != null){ menu.add(item);}
    item = buildItem618(menu); if(item != null){ menu.add(item);}
    item = buildItem619(menu); if(item != null){ menu.add(item);}
    item = buildItem620(menu); if(item != null){ menu.add(item);}
    item = buildItem621(menu); if(item != null){ menu.add(item);}
    item = buildItem622(menu); if(item != null){ menu.add(item);}
    menu.addSeparator();
    item = buildItem623(menu); if(item != null){ menu.add(item);}
    item = buildItem624(menu); if(item != null){ menu.add(item);}
    }
    /**
     * File.Open_Recent.FileMRU1 through FileMRU10 are not created in loadCommands. These entries
     * appear only if getCommandProxy finds commands under those names, and the literal "FileMRU1"
     * is the label passed to createMenuItem.
     */
    private JMenuItem buildItem613( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU1", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("FileMRU1");
            if ( item != null )
            {
                item.addActionListener( cmd );
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Second recent-file slot; apart from the name and label it is identical to the first, with no
     * tooltip or shortcut.
     */
    private JMenuItem buildItem614( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU2", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("FileMRU2");
            if ( item != null )
            {
                item.addActionListener( cmd );
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Third recent-file slot; it follows the same pattern with the suffix 3.
     */
    private JMenuItem buildItem615( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU3", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("FileMRU3");
            if ( item != null )
            {
                item.addActionListener( cmd );
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Fourth recent-file slot; same pattern with the suffix 4.
     */
    private JMenuItem buildItem616( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU4", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("FileMRU4");
            if ( item != null )
            {
                item.addActionListener( cmd );
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Fifth recent-file slot; same pattern with the suffix 5.
     */
    private JMenuItem buildItem617( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU5", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("FileMRU5");
            if ( item != null )
            {
                item.addActionListener( cmd );
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Sixth recent-file slot; same pattern with the suffix 6.
     */
    private JMenuItem buildItem618( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU6", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("FileMRU6");
            if ( item != null )
            {
                item.addActionListener( cmd );
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Seventh recent-file slot; same pattern with the suffix 7.
     */
    private JMenuItem buildItem619( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU7", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("FileMRU7");
            if ( item != null )
            {
                item.addActionListener( cmd );
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Eighth recent-file slot; same pattern with the suffix 8.
     */
    private JMenuItem buildItem620( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU8", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("FileMRU8");
            if ( item != null )
            {
                item.addActionListener( cmd );
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Ninth recent-file slot; same pattern with the suffix 9.
     */
    private JMenuItem buildItem621( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU9", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("FileMRU9");
            if ( item != null )
            {
                item.addActionListener( cmd );
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Tenth and last recent-file slot. The suffix 10 is the highest number looked up.
     */
    private JMenuItem buildItem622( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.FileMRU10", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("FileMRU10");
            if ( item != null )
            {
                item.addActionListener( cmd );
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * The restore item sits below the separator in the recent submenu. Its mnemonic 'R' comes from
     * "(~R)" in the resources registered in loadCommands.
     */
    private JMenuItem buildItem623( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.RestoreBackup", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("Επαναφορά Αντιγράφου Ασφαλείας (R)");
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setMnemonic('R');
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Looks up the clear-list command, whose resources were set in the final lookup block of
     * loadCommands. Mnemonic 'C' is unique within this submenu, even though the parent menu's
     * close-document item also uses 'C'.
     */
    private JMenuItem buildItem624( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Open_Recent.ClearMRU", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("Καθαρισμός (C)");
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setMnemonic('C');
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * The print group starts here. The ctrl P accelerator and mnemonic 'P' repeat the File.Print
     * resources.
     */
    private JMenuItem buildItem625( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Print", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("Εκτύπωση... (P)");
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText("Εκτύπωση");
                item.setMnemonic('P');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Mnemonic 'v' comes from "(~v)". There is no accelerator, because slot 3 is null for this
     * command.
     */
    private JMenuItem buildItem626( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.PrintPreview", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("Προεπισκόπηση Εκτύπωσης... (v)");
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setToolTipText("Προεπισκόπηση Εκτύπωσης");
                item.setMnemonic('v');
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * No tooltip, because slot 1 of the page-setup resources is null. The accelerator shift ctrl P
     * is ctrl P with shift added.
     */
    private JMenuItem buildItem627( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Print_Setup", true);
        if ( cmd != null )
        {
            item = cmd.createMenuItem("Διαμόρφωση Σελίδας... (g)");
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setMnemonic('g');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl P"));
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Only the label is set; the properties command's resources give no tooltip in slot 1 and no
     * mnemonic marker in slot 0.
     */
    private JMenuItem buildItem628( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Properties", true);
        if ( cmd != null )
        {
            item =cmd.createMenuItem("Ιδιότητες Εγγράφου...");
            if ( item != null )
            {
                item.addActionListener( cmd );
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * The Exit item gets mnemonic 'x' and the alt F4 accelerator from its resources, and no
     * tooltip.
     */
    private JMenuItem buildItem629( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "File.Exit", true);
        if ( cmd != null )
        {
            item =cmd.createMenuItem("Έξοδος (x)");
            if ( item != null )
            {
                item.addActionListener( cmd );
                item.setMnemonic('x');
                item.setAccelerator(KeyStroke.getKeyStroke("alt F4"));
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
}
