/*
 * Builds a mostly Hungarian-labelled File menu for a Swing menu bar in two phases that its
 * WmiMenuBuilder caller drives. loadCommands creates command proxies under dotted ids such as
 * File.Open, ties each one to an implementing class named by a string, gives it a thirteen-slot
 * resource array, and registers it through WmiCommand's static methods. It then re-applies
 * resources to five ids, taking each command from a local map or from the global registry.
 * buildMenu later assembles the menu tree, and every item builder fetches its command again by id
 * with getCommandProxy, so the ids used in both phases have to agree. A builder that finds no
 * command returns null and its caller skips that row, while separators and submenus are still
 * added.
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
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

/**
 * Holds no fields. All the state it touches lives behind WmiCommand's static registry calls
 * (registerCommand, getCommandProxy, setAutoRegister), which both loadCommands and the build
 * methods use.
 */
public class FileMenuWin_hu implements WmiMenuBuilder
{
    /**
     * Does no work; all setup happens in loadCommands, and the menu is built only when buildMenu
     * is called.
     */
    public FileMenuWin_hu()
    {
    }

    /**
     * Registers the file commands, patches the resources of a few, and always returns true.
     * Because the return value is fixed, the only way a failure can reach the caller is as an
     * exception thrown from one of the calls inside.
     */
    public boolean loadCommands()
    {
        // Reports a progress message that names this method before any command is created.
        WmiWorksheet.progress("loadCommands in FileMenuWin_hu.java");
        // Raw local map from command name to command, which is why the lookups further down cast
        // their results. It receives only one entry, at 208, and the five lookup blocks that start
        // at 218 check it before they ask the global registry.
        HashMap registeredCmds = new HashMap();
        // One variable is reused for every command. Each assignment overwrites the previous proxy
        // once that proxy has been registered, so nothing keeps a reference to earlier commands.
        WmiCommand newCmd = null;

        // Auto-registration stays off from here to 278, so commands enter the registry only
        // through the explicit registerCommand calls. There is no try/finally, so an exception in
        // between leaves the method with auto-registration still switched off.
        WmiCommand.setAutoRegister(false);

        // Every block repeats three steps: build a proxy that names its class as a string the
        // compiler does not check, set its resource strings, then register it. The seventh
        // constructor argument is 0, 1 or 2 and lines up with the eighth resource slot: File.Save
        // passes 2 with WRITE, File.Send passes 1 with READ, and this command passes 0 with NONE.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet","File.New.Wks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The slot order is the same in every array. Slot one is the label with a ~ before one
        // character, slot two is the tooltip, and slot four holds a key stroke in
        // KeyStroke.getKeyStroke syntax. Slot ten is "default" in every array in this method.
        newCmd.setResources(new String[] {"~Munkafüzet Mód","Új munkafüzet létrehozása",null,null,null,null,"Új munkafüzet megnyitása...","NONE",null,"default",null,null,"FALSE"});
        WmiCommand.registerCommand(newCmd);

        // Same shape as File.New.Wks, with its own class and label. Both arrays end in FALSE and
        // have null in the fourth, key-stroke slot.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument","File.New.Document", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"~Dokumentum Mód","Új munkafüzet létrehozás a dokumentum sablon alapján",null,null,null,null,"Új dokumentum megnyitása...","NONE",null,"default",null,null,"FALSE"});
        WmiCommand.registerCommand(newCmd);

        // The four workbook commands from here to 53 use English text. They leave the seventh and
        // last slots null where the worksheet commands above have text and FALSE. Their first two
        // strings reappear word for word as the labels and tooltips in the four buildNewWorkbook
        // item builders.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument","File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Document in Workbook","Create a new worksheet based on the document template as part of the active workbook",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet","File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Worksheet in Workbook","Create a new blank worksheet as part of the active workbook",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // The folder command differs from its neighbours only in its class, its id and its two
        // strings.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder","File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Folder in Workbook","Create a new folder as part of the active workbook",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // Last of the four workbook commands. buildNewMenu adds its item fourth.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode","File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Maple Code Attachment","Create a new Maple Code Attachment as part of the active workbook",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // The label slot is null, but slot three holds new and slot four holds ctrl N. No builder
        // below calls setAccelerator with ctrl N, so that key stroke is recorded only in this
        // array.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc","File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {null,"Új fájl létrehozása","new","ctrl N",null,null,null,"NONE",null,"default",null,"Új","FALSE"});
        WmiCommand.registerCommand(newCmd);

        // The "~Sablonok.." label ends in two dots, and the tooltip is the only text filled in
        // besides the label.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate","File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"~Sablonok..","Válasszon egy fealadat sablont amelyen az új dokumentum alapuljon",null,null,null,null,null,"NONE",null,"default",null,null,"FALSE"});
        WmiCommand.registerCommand(newCmd);

        // Slot nine is FALSE here. The same slot is FALSE for OpenUrl, CloseTab, CloseOtherTabs,
        // the three File.Mac save commands and Autosave, and null in every other array.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen","File.Open", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"~Megnyitás...","Fájl Megnyitása","open","ctrl O",null,null,"Munkafüzet Megnyitása...","NONE","FALSE","default",null,null,"FALSE"});
        WmiCommand.registerCommand(newCmd);

        // File.OpenCloud is registered with exactly the strings that 225 applies again, so that
        // second call leaves these texts as they are.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen","File.OpenCloud", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Open from Cloud...","Double click to open file",null,null,null,null,"Opening Cloud...","NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // OpenUrl has slot three set to openurl, in the same lowercase style as new, open, save,
        // send, print and printpreview in other arrays.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl","File.OpenUrl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Megnyitás ~URL...","Weboldal vagy munkafüzet megnyitása a neten","openurl",null,null,null,"URL megnyitása...","NONE","FALSE","default",null,null,"FALSE"});
        WmiCommand.registerCommand(newCmd);

        // The window-level close uses shift ctrl F4, while CloseTab below uses plain ctrl F4.
        // buildCloseItem and buildCloseTabItem set the same pairs as accelerators.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose","File.Close", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Bezárás ~Ablak","Jelenlegi Munkafüzet Ablak Bezárása",null,"shift ctrl F4",null,null,"Ablak Zárása...","NONE",null,"default",null,null,"FALSE"});
        WmiCommand.registerCommand(newCmd);

        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab","File.CloseTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"~Dokumentum Bezárása","Jelenlegi Dokumentum Bezárása",null,"ctrl F4",null,null,"Fülek Bezárása...","NONE","FALSE","default",null,null,"FALSE"});
        WmiCommand.registerCommand(newCmd);

        // Only the flag slots are filled and every text slot is null.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs","File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {null,null,null,null,null,null,null,"NONE","FALSE","default",null,null,"FALSE"});
        WmiCommand.registerCommand(newCmd);

        // Save, SaveAs, SaveToCloud, ExportAs and the ExportAs.* commands pass 2 as the seventh
        // argument and WRITE in slot eight.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave","File.Save", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"~Mentés","Aktív fájl elmentése","save","ctrl S",null,null,"Munkafüzet Mentése...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs","File.SaveAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Mentés ~Másként...","Aktív munkafüzet mentése egy új fájlba",null,"shift ctrl S",null,null,"Munkafüzet Mentése...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // Same strings that 237 applies again later in this method.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave","File.SaveToCloud", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Save To Cloud...","Save the active worksheet to Cloud",null,null,null,null,"Saving Worksheet...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport","File.ExportAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"~Exportálás mint...","Munkafüzet exportálása egy alternatív formátumba",null,null,null,null,"Exporting Worksheet...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // ExportCode and ImportCode pass 1 with a null eighth slot. These two, File.Properties and
        // ChooseCurrentdir are the places where 1 is not paired with READ.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode","File.ExportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"~Export Code...","Export code to a text file",null,null,null,null,null,null,null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // Same strings as the array set at 261, which re-applies them either to this command or to
        // whatever the registry returns under File.ImportCode.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode","File.ImportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Import Code...","Import code from a text file at the current cursor position.",null,null,null,null,null,null,null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // 1 is paired with READ here, as it is for Print_Setup, Autosave and two of the File.Mac
        // save commands.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend","File.Send", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Küld~és...","Jelenlegi munkafüzet elküldése email csatolmányként","send",null,null,null,"Munkafüzet Küldése...","READ",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // The tooltip slot is null, and buildExitItem sets no tooltip either. The key stroke alt
        // F4 matches the accelerator that buildExitItem sets.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit","File.Exit", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Ki~lépés",null,null,"alt F4",null,null,null,"NONE",null,"default",null,null,"FALSE"});
        WmiCommand.registerCommand(newCmd);

        // Registered under the Open_Recent prefix, the same prefix buildRecentMenu uses for all
        // its rows.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup","File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"~Biztonsági Mentés Visszaállítása",null,null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // The three File.Mac* save commands pass 1 with READ or 2 with WRITE, and all three set
        // slot nine to FALSE.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic","File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Mentés Klasszikus Munkafüzetként...",null,null,null,null,null,"Munkafüzet Mentése...","READ","FALSE","default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard","File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Mentés Munkafüzetként...",null,null,null,null,null,"Munkafüzet Mentése...","WRITE","FALSE","default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs","File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Save As Workbook...",null,null,null,null,null,"Saving Workbook...","READ","FALSE","default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // The $ in the class string separates a nested class from its outer class, the binary-name
        // form Java uses for nested classes. Each ExportAs.* entry names a different nested class
        // of the same outer class.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard","File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Standard Worksheet",null,null,null,null,null,"Exporting Worksheet...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic","File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Classic Worksheet",null,null,null,null,null,"Exporting Worksheet...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // From here to 171 each ExportAs.* array has only a label and the Hungarian status text in
        // slot seven.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML","File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"HTML",null,null,null,null,null,"Munkafüzet Exportálása...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX","File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"LaTeX",null,null,null,null,null,"Munkafüzet Exportálása...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput","File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Maple Input",null,null,null,null,null,"Munkafüzet Exportálása...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet","File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Maplet",null,null,null,null,null,"Munkafüzet Exportálása...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText","File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Maple Szöveg",null,null,null,null,null,"Munkafüzet Exportálása...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText","File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Egyszerű szöveg",null,null,null,null,null,"Munkafüzet Exportálása...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF","File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"RTF",null,null,null,null,null,"Munkafüzet Exportálása...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA","File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Maple T.A.",null,null,null,null,null,"Munkafüzet Exportálása...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // Print uses ctrl P, while Print_Setup at 183 uses shift ctrl P. The two builders set the
        // same strings as accelerators.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint","File.Print", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"~Nyomtatás...","Nyomtatás","print","ctrl P",null,null,"Munkafüzet Nyomtatása...","NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // The label "Nyomtatásai Elő~Nézet.." puts the ~ before N. buildPrintPreviewItem sets the
        // same letter as its mnemonic.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview","File.PrintPreview", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Nyomtatásai Elő~Nézet..","Nyomtatási Előnézet","printpreview",null,null,null,"Munkafüzet Előnézete...","NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // Passes 1 with READ and puts the ~ before the d in "Ol~dal". buildPrintSetupItem passes
        // 'd' to setMnemonic.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup","File.Print_Setup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Ol~dal Beállítás...",null,null,"shift ctrl P",null,null,"Oldal Elrendezésének Konfigurálása..","READ",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // Autosave carries only status text and flags, with no label, tooltip or key stroke.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave","File.Autosave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {null,null,null,null,null,null,"Munkafüzet Automatikus Mentése...","READ","FALSE","default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // The hyperlink commands from here to 203 fill slot six, which is null in most other
        // arrays. That slot repeats or varies the tooltip text.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink","File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Követ","Hiperhivatkozás Követése",null,null,null,"Hiperhivatkozás Követése",null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // FollowHLSame and FollowHLNewWindow share the same tooltip and slot-six text. Only their
        // labels and classes differ.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame","File.FollowHLSame", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Követ","Hiperhivatkozás megnyitása egy új ablakban",null,null,null,"Hiperhivatkozás Mengyitása",null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow","File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Megnyitás Új Ablakban","Hiperhivatkozás megnyitása egy új ablakban",null,null,null,"Hiperhivatkozás Mengyitása",null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab","File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Megnyitása egy új fülben","Hiperhivatkozás megnyitása egy új fülben",null,null,null,"Hiperhivatkozás Mengyitása",null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // Unlike every other command here, this one is constructed directly rather than through
        // WmiCommandProxy, and registerCommand is not called on it at this point. It is only
        // stored in registeredCmds under its own getName().
        newCmd = new WmiFileMruList.WmiClearMruList();
        registeredCmds.put(newCmd.getName(), newCmd);

        // File.Properties fills slot six with its text and leaves the tooltip slot null.
        // buildPropertiesItem accordingly sets no tooltip.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag","File.Properties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {"Dokumentum talajdonságok...",null,null,null,null,"Dokumentum Tulajdonságainak Módosítása",null,null,null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // Every slot is null except the shared "default" in slot ten.
        newCmd = new WmiCommandProxy ("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir","File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        newCmd.setResources(new String[] {null,null,null,null,null,null,null,null,null,"default",null,null,null});
        WmiCommand.registerCommand(newCmd);

        // The five blocks from here follow one pattern. First look the id up in registeredCmds and
        // otherwise fall back to getCommandProxy. Then set resources on whatever was found.
        // registerCommand is called only when the command came from the local map. A command that
        // getCommandProxy already returned by id is updated in place and not registered again.
        boolean WmiOpenCloudItemRegistered = true;
        // For File.OpenCloud this hits the map only if the single entry stored at 208 has that
        // name. Otherwise the result is null, the flag drops to false, and the registry is asked
        // instead.
        WmiCommand WmiOpenCloudItem = (WmiCommand) registeredCmds.get("File.OpenCloud");
        if (WmiOpenCloudItem == null) {
            WmiOpenCloudItem = WmiCommand.getCommandProxy("File.OpenCloud");
            WmiOpenCloudItemRegistered = false;
        }
        // Null here means neither source knows the id, and the whole block is skipped without
        // error.
        if (WmiOpenCloudItem != null) {
            WmiOpenCloudItem.setResources(new String[] {"Open from Cloud...","Double click to open file",null,null,null,null,"Opening Cloud...","NONE",null,"default",null,null,null});
            if (WmiOpenCloudItemRegistered){
                WmiCommand.registerCommand(WmiOpenCloudItem);
            }
        }
        // Same pattern for File.SaveToCloud. The strings match those set at 96.
        boolean WmiSaveCloudItemRegistered = true;
        WmiCommand WmiSaveCloudItem = (WmiCommand) registeredCmds.get("File.SaveToCloud");
        if (WmiSaveCloudItem == null) {
            WmiSaveCloudItem = WmiCommand.getCommandProxy("File.SaveToCloud");
            WmiSaveCloudItemRegistered = false;
        }
        if (WmiSaveCloudItem != null) {
            WmiSaveCloudItem.setResources(new String[] {"Save To Cloud...","Save the active worksheet to Cloud",null,null,null,null,"Saving Worksheet...","WRITE",null,"default",null,null,null});
            if (WmiSaveCloudItemRegistered){
                WmiCommand.registerCommand(WmiSaveCloudItem);
            }
        }
        // File.ExportAs.PDF is not created anywhere in this method, so this block changes it only
        // if the registry already holds that id. Its slot eight is null, unlike the WRITE carried
        // by the other ExportAs.* commands.
        boolean WmiExportPDFItemRegistered = true;
        WmiCommand WmiExportPDFItem = (WmiCommand) registeredCmds.get("File.ExportAs.PDF");
        if (WmiExportPDFItem == null) {
            WmiExportPDFItem = WmiCommand.getCommandProxy("File.ExportAs.PDF");
            WmiExportPDFItemRegistered = false;
        }
        if (WmiExportPDFItem != null) {
            WmiExportPDFItem.setResources(new String[] {"PDF",null,null,null,null,null,"Munkafüzet Exportálása...",null,null,"default",null,null,null});
            if (WmiExportPDFItemRegistered){
                WmiCommand.registerCommand(WmiExportPDFItem);
            }
        }
        // Same pattern for File.ImportCode, re-applying the strings set at 108.
        boolean WmiImportFromTxtFileItemRegistered = true;
        WmiCommand WmiImportFromTxtFileItem = (WmiCommand) registeredCmds.get("File.ImportCode");
        if (WmiImportFromTxtFileItem == null) {
            WmiImportFromTxtFileItem = WmiCommand.getCommandProxy("File.ImportCode");
            WmiImportFromTxtFileItemRegistered = false;
        }
        if (WmiImportFromTxtFileItem != null) {
            WmiImportFromTxtFileItem.setResources(new String[] {"Import Code...","Import code from a text file at the current cursor position.",null,null,null,null,null,null,null,"default",null,null,null});
            if (WmiImportFromTxtFileItemRegistered){
                WmiCommand.registerCommand(WmiImportFromTxtFileItem);
            }
        }
        // This is the only lookup that could match the entry stored at 208. If getName() returned
        // File.Open_Recent.ClearMRU, the flag stays true and that object is registered at 275
        // while auto-registration is still off. Otherwise the registry's command, if any, just
        // gets the strings.
        boolean WmiClearMruListRegistered = true;
        WmiCommand WmiClearMruListItem = (WmiCommand) registeredCmds.get("File.Open_Recent.ClearMRU");
        if (WmiClearMruListItem == null) {
            WmiClearMruListItem = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
            WmiClearMruListRegistered = false;
        }
        if (WmiClearMruListItem != null) {
            // The ~ in "~Tiszta" sits before T, the same letter buildClearMruItem passes to
            // setMnemonic.
            WmiClearMruListItem.setResources(new String[] {"~Tiszta",null,null,null,null,null,null,"NONE",null,"default",null,null,"FALSE"});
            if (WmiClearMruListRegistered){
                WmiCommand.registerCommand(WmiClearMruListItem);
            }
        }
        // Restores auto-registration now that every explicit registration is done. Any command
        // created after this point follows whatever automatic behaviour WmiCommand applies.
        WmiCommand.setAutoRegister(true);
        // Fixed result, returned even when the five lookup blocks found nothing.
        return true;
    }

    /**
     * WmiMenuBuilder entry point. The caller owns the menu, and this method only sets its text and
     * mnemonic and appends to it. Calling it twice on the same menu adds a second set of rows,
     * because nothing clears the menu first.
     */
    public void buildMenu (JMenu menu)
    {
        buildFileMenu(menu);
    }

    /**
     * Lays out the File menu top to bottom as New submenu, open group, close group, save and
     * export group, recent submenu, print group, properties and exit, with a separator between
     * groups.
     */
    private void buildFileMenu (JMenu menu)
    {
        JMenuItem menuItem;
        // setMnemonic(char) uppercases only a to z, so the F here is used as it stands.
        menu.setText("Fájl");
        menu.setMnemonic('F');

        // A new JMenu is built and added whether or not any of its items are found, so the New
        // submenu appears even if all four builders return null.
        JMenu newMenu = new JMenu();
        buildNewMenu(newMenu);
        menu.add (newMenu);

        // Each builder gets this menu as the owner that it passes on to addMenuListeners. A null
        // result means no command or no item was produced, and the row is simply left out.
        menuItem = this.buildOpenItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        // The cloud item follows Open directly. It has no mnemonic or accelerator of its own.
        menuItem = this.buildOpenCloudItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        // Separators are added without any check. If every item of a group is skipped, two
        // separators end up next to each other.
        menu.addSeparator();

        // The tab-level close is added before the window-level close, so ctrl F4 sits above shift
        // ctrl F4 in the menu.
        menuItem = this.buildCloseTabItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildCloseItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menu.addSeparator();

        // Save group order is Save, Save As, Save To Cloud, Export As, Send, matching the order in
        // which loadCommands registers those ids.
        menuItem = this.buildSaveItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildSaveAsItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildSaveToCloudItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildExportAsItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildSendItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menu.addSeparator();

        // The recent submenu is built and added like New: it is always present, even when none of
        // its rows is found.
        JMenu recentMenu = new JMenu();
        buildRecentMenu(recentMenu);
        menu.add (recentMenu);

        menu.addSeparator();

        // Print group order is Print, Print Preview, Page Setup.
        menuItem = this.buildPrintItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildPrintPreviewItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildPrintSetupItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menu.addSeparator();

        // Properties sits alone between two separators, just above Exit.
        menuItem = this.buildPropertiesItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menu.addSeparator();

        // Exit is the last row, so alt F4 and the L mnemonic close the File menu list.
        menuItem = this.buildExitItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

    }

    /**
     * Fills the New submenu with the four workbook items. The separator is added before any item,
     * so the submenu opens with a divider row.
     */
    private void buildNewMenu (JMenu menu)
    {
        JMenuItem menuItem;
        menu.setText("Új");
        // setMnemonic(char) converts only a to z to upper case. Ú lies outside that range and is
        // passed through unchanged as the key code.
        menu.setMnemonic('Ú');

        menu.addSeparator();

        menuItem = this.buildNewWorkbookDocumentItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildNewWorkbookWorksheetItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildNewWorkbookFolderItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildNewWorkbookMapleCodeItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

    }

    /**
     * Template shared by every item builder below. It fetches the command with getCommandProxy(id,
     * true) and asks it for an item with a fixed label. It then makes the command the item's
     * ActionListener, sets tooltip, mnemonic and accelerator where given, and finally passes owner
     * and item to addMenuListeners. A null at either step returns null.
     */
    private JMenuItem buildNewWorkbookDocumentItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
        if (command != null) {
            // The label is the command's first resource string taken as it stands, which here has
            // no ~.
            menuItem = command.createMenuItem ("Document in Workbook");
            if (menuItem != null) {
                // The command itself is the ActionListener, so choosing the item calls the
                // command's actionPerformed. The command is not wrapped in another object.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Create a new worksheet based on the document template as part of the active workbook");
                // Called last, after the listener and tooltip are in place, with the parent menu
                // that was passed in as actionListenerOwner.
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same template for File.New.WorkbookWks. Its label and tooltip equal slots one and two of the
     * array set at 44.
     */
    private JMenuItem buildNewWorkbookWorksheetItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
        if (command != null) {
            menuItem = command.createMenuItem ("Worksheet in Workbook");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Create a new blank worksheet as part of the active workbook");
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same template for File.New.WorkbookFolder, with strings taken from the array set at 48.
     */
    private JMenuItem buildNewWorkbookFolderItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
        if (command != null) {
            menuItem = command.createMenuItem ("Folder in Workbook");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Create a new folder as part of the active workbook");
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same template for File.New.WorkbookMpl, with strings taken from the array set at 52.
     */
    private JMenuItem buildNewWorkbookMapleCodeItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
        if (command != null) {
            menuItem = command.createMenuItem ("Maple Code Attachment");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Create a new Maple Code Attachment as part of the active workbook");
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for File.Open. The label is the resource "~Megnyitás..." without its ~, and the
     * mnemonic M is the character that the ~ precedes.
     */
    private JMenuItem buildOpenItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open", true);
        if (command != null) {
            menuItem = command.createMenuItem ("Megnyitás...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Fájl Megnyitása");
                menuItem.setMnemonic('M');
                // KeyStroke.getKeyStroke(String) parses modifier words followed by a key name,
                // here ctrl plus the O key. It returns null for text it cannot parse, and
                // setAccelerator(null) leaves the item without a shortcut.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for File.OpenCloud. Only a label and tooltip are set, with no mnemonic or accelerator.
     */
    private JMenuItem buildOpenCloudItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.OpenCloud", true);
        if (command != null) {
            menuItem = command.createMenuItem ("Open from Cloud...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Double click to open file");
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for File.CloseTab. The mnemonic D matches the ~ in "~Dokumentum Bezárása", and ctrl F4
     * matches slot four of the array set at 80.
     */
    private JMenuItem buildCloseTabItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.CloseTab", true);
        if (command != null) {
            menuItem = command.createMenuItem ("Dokumentum Bezárása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Jelenlegi Dokumentum Bezárása");
                menuItem.setMnemonic('D');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for File.Close. The label "Bezárás Ablak" comes from "Bezárás ~Ablak", hence mnemonic
     * A, and the accelerator is shift ctrl F4.
     */
    private JMenuItem buildCloseItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Close", true);
        if (command != null) {
            menuItem = command.createMenuItem ("Bezárás Ablak");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Jelenlegi Munkafüzet Ablak Bezárása");
                menuItem.setMnemonic('A');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for File.Save with mnemonic M and ctrl S. Both match the array set at 88.
     */
    private JMenuItem buildSaveItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Save", true);
        if (command != null) {
            menuItem = command.createMenuItem ("Mentés");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Aktív fájl elmentése");
                menuItem.setMnemonic('M');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for File.SaveAs. The ~ in "Mentés ~Másként..." falls on the M of the second word, which
     * is the mnemonic set here. The accelerator is shift ctrl S.
     */
    private JMenuItem buildSaveAsItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.SaveAs", true);
        if (command != null) {
            menuItem = command.createMenuItem ("Mentés Másként...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Aktív munkafüzet mentése egy új fájlba");
                menuItem.setMnemonic('M');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl S"));
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for File.SaveToCloud with label and tooltip only. These strings equal the ones
     * re-applied at 237.
     */
    private JMenuItem buildSaveToCloudItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.SaveToCloud", true);
        if (command != null) {
            menuItem = command.createMenuItem ("Save To Cloud...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Save the active worksheet to Cloud");
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for File.ExportAs with mnemonic E from "~Exportálás mint...". There is no accelerator
     * because slot four of its array is null.
     */
    private JMenuItem buildExportAsItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs", true);
        if (command != null) {
            menuItem = command.createMenuItem ("Exportálás mint...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Munkafüzet exportálása egy alternatív formátumba");
                menuItem.setMnemonic('E');
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for File.Send. setMnemonic(char) turns the lowercase s into the S key code.
     */
    private JMenuItem buildSendItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Send", true);
        if (command != null) {
            menuItem = command.createMenuItem ("Küldés...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Jelenlegi munkafüzet elküldése email csatolmányként");
                menuItem.setMnemonic('s');
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the recent-documents submenu. It holds ten numbered slots, then a separator, then
     * Restore Backup and Clear. Each slot appears only when getCommandProxy returns a command for
     * its id, so the list can hold anywhere from zero to ten numbered rows. The lowercase m
     * mnemonic becomes M.
     */
    private void buildRecentMenu (JMenu menu)
    {
        JMenuItem menuItem;
        menu.setText("Nem rég használt Dokumentumok");
        menu.setMnemonic('m');

        menuItem = this.buildMru1Item(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildMru2Item(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildMru3Item(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildMru4Item(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildMru5Item(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildMru6Item(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildMru7Item(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildMru8Item(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildMru9Item(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildMru10Item(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menu.addSeparator();

        menuItem = this.buildRestoreBackupItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

        menuItem = this.buildClearMruItem(menu);
        if (menuItem != null) {
            menu.add (menuItem);
        }

    }

    /**
     * First numbered slot. The label is the literal FileMRU1, the last segment of its id, and no
     * tooltip, mnemonic or accelerator is set.
     */
    private JMenuItem buildMru1Item (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
        if (command != null) {
            menuItem = command.createMenuItem ("FileMRU1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as the first slot for id suffix FileMRU2.
     */
    private JMenuItem buildMru2Item (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
        if (command != null) {
            menuItem = command.createMenuItem ("FileMRU2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as the first slot for id suffix FileMRU3.
     */
    private JMenuItem buildMru3Item (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
        if (command != null) {
            menuItem = command.createMenuItem ("FileMRU3");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as the first slot for id suffix FileMRU4.
     */
    private JMenuItem buildMru4Item (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
        if (command != null) {
            menuItem = command.createMenuItem ("FileMRU4");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as the first slot for id suffix FileMRU5.
     */
    private JMenuItem buildMru5Item (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
        if (command != null) {
            menuItem = command.createMenuItem ("FileMRU5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as the first slot for id suffix FileMRU6.
     */
    private JMenuItem buildMru6Item (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
        if (command != null) {
            menuItem = command.createMenuItem ("FileMRU6");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as the first slot for id suffix FileMRU7.
     */
    private JMenuItem buildMru7Item (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
        if (command != null) {
            menuItem = command.createMenuItem ("FileMRU7");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as the first slot for id suffix FileMRU8.
     */
    private JMenuItem buildMru8Item (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
        if (command != null) {
            menuItem = command.createMenuItem ("FileMRU8");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as the first slot for id suffix FileMRU9.
     */
    private JMenuItem buildMru9Item (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
        if (command != null) {
            menuItem = command.createMenuItem ("FileMRU9");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Tenth and last slot. The suffix is FileMRU10 and the other nine carry no zero padding, so
     * the ids must be typed exactly as written.
     */
    private JMenuItem buildMru10Item (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
        if (command != null) {
            menuItem = command.createMenuItem ("FileMRU10");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for File.Open_Recent.RestoreBackup, registered at 121. The mnemonic B matches the ~ in
     * its resource label, and no tooltip is set because the array's tooltip slot is null.
     */
    private JMenuItem buildRestoreBackupItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
        if (command != null) {
            menuItem = command.createMenuItem ("Biztonsági Mentés Visszaállítása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for File.Open_Recent.ClearMRU, which is the id patched at 266. If neither the local map
     * nor the registry supplied that command, this returns null and the recent submenu ends at
     * Restore Backup.
     */
    private JMenuItem buildClearMruItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
        if (command != null) {
            menuItem = command.createMenuItem ("Tiszta");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for File.Print with mnemonic N and ctrl P, matching the array set at 176.
     */
    private JMenuItem buildPrintItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Print", true);
        if (command != null) {
            menuItem = command.createMenuItem ("Nyomtatás...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Nyomtatás");
                menuItem.setMnemonic('N');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for File.PrintPreview. Its mnemonic is also N, taken from "Elő~Nézet" in the resource
     * label. There is no accelerator.
     */
    private JMenuItem buildPrintPreviewItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.PrintPreview", true);
        if (command != null) {
            menuItem = command.createMenuItem ("Nyomtatásai ElőNézet..");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Nyomtatási Előnézet");
                menuItem.setMnemonic('N');
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for File.Print_Setup. The lowercase d becomes the D key code, and the accelerator is
     * shift ctrl P. No tooltip is set because the resource's tooltip slot is null.
     */
    private JMenuItem buildPrintSetupItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Print_Setup", true);
        if (command != null) {
            menuItem = command.createMenuItem ("Oldal Beállítás...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('d');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl P"));
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for File.Properties with label only. The label "Dokumentum talajdonságok..." is the
     * resource's first slot, which has no ~.
     */
    private JMenuItem buildPropertiesItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Properties", true);
        if (command != null) {
            menuItem = command.createMenuItem ("Dokumentum talajdonságok...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for File.Exit. The lowercase l becomes the L key code, from "Ki~lépés", and alt F4 is
     * set as the accelerator.
     */
    private JMenuItem buildExitItem (JMenu actionListenerOwner)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Exit", true);
        if (command != null) {
            menuItem = command.createMenuItem ("Kilépés");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('l');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt F4"));
                command.addMenuListeners(actionListenerOwner, menuItem);
            }
        }
        return menuItem;
    }

}
