/*
 * Registers the File menu commands, with French labels, in the shared command registry, then
 * builds a Swing File menu from them. loadCommands has to run first. It turns automatic
 * registration off, creates a proxy for each command name, gives it a thirteen-entry resource
 * array, registers it explicitly, and turns auto-registration back on. buildMenu then fills the
 * given JMenu through private builders. Each builder looks a command up by name, wraps it in a
 * JMenuItem, and returns null when the lookup or the item creation fails. Callers add only the
 * non-null items, so a command the registry can't supply drops out while separators and submenus
 * stay.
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
 * A menu builder with no fields. loadCommands and buildMenu share nothing except the proxies held
 * in the global command registry, so the two calls are linked only by the names they use.
 */
public class FileMenuWin_fr implements WmiMenuBuilder
{

    public FileMenuWin_fr()
    {
    }

    /**
     * Returns true on every path that reaches its end, and it checks no registration result. The
     * order matters. The look-up blocks near the end fall back to getCommandProxy, and for
     * File.OpenCloud, File.SaveToCloud and File.ImportCode that fallback finds the proxies
     * registered earlier in this same call.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress ("loadCommands in FileMenuWin_fr.java");


        WmiCommand cmd = null;
        // A raw map from command name to command, local to this call. Only the clear-MRU instance
        // is put into it. The map decides whether a look-up block near the end registers its
        // command or only updates a proxy already in the registry.
        HashMap ht = new HashMap();
        // Auto-registration stays off until the final statements. Each proxy below enters the
        // registry only through the explicit registerCommand call that follows its setResources.
        WmiCommand.setAutoRegister(false);


        // command:  File.New.Wks
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Slots used in this method: entry 0 is the menu label, and the tilde comes before the
        // character the matching builder sets as its mnemonic. Entry 1 equals the builder's
        // tooltip. Entry 3 is the key-stroke text the builder passes to KeyStroke.getKeyStroke.
        // Entry 6 is a progress message. Entry 7 is NONE, READ, WRITE or null, and entry 9 is
        // default in these arrays.
        cmd.setResources(new String[] {"Mode feuille de travail (~W)", "Créer une feuille de travail vide", null, null, null, null, "Ouverture d'une nouvelle feuille de travail...", "NONE", null, "default", null, null, "FALSE"});
        // Registration comes straight after setResources, so the proxy already carries its strings
        // when a builder later fetches it by name.
        WmiCommand.registerCommand(cmd);
        
        // command:  File.New.Document
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Mode ~document", "Créer une nouvelle feuille de travail basée sur le gabarit document", null, null, null, null, "Ouverture d'un nouveau document...", "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);

        // command:  File.New.WorkbookDocument
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The four workbook commands leave entries 6 and 12 null, where the plain New commands
        // carry a progress message and FALSE. These four are the only New commands that
        // buildNewMenu turns into items.
        cmd.setResources(new String[] {"Document dans le cahier de travail", "Créer une nouvelle feuille de travail basée sur le gabarit document en tant que cahier de travail actif", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.New.WorkbookWks
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Feuille de travail dans le cahier de travail", "Créer une nouvelle feuille de travail en tant que cahier de travail actif", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.New.WorkbookFolder
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Dossier dans le cahier de travail", "Créer un nouveau dossier en tant que cahier de travail actif", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.New.WorkbookMpl
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Pièce jointe de code Maple", "Créer une nouvelle pièce jointe de code Maple en tant que cahier de travail actif", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.New.WksOrDoc
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The combined new command has no label in entry 0 but carries new and ctrl N in entries 2
        // and 3. It is the one array here with entry 11 set, to Nouveau. No builder in this class
        // makes an item for it.
        cmd.setResources(new String[] {null, "Créer un nouveau fichier", "new", "ctrl N", null, null, null, "NONE", null, "default", null, "Nouveau", "FALSE"});
        WmiCommand.registerCommand(cmd);

        // command:  File.New.FromTemplate
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Gabari~ts...", "Choisir un gabarit de tâche sur lequel baser un nouveau document", null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);

        // command:  File.Open
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Entry 8 is FALSE here, as it is for OpenUrl, CloseTab, CloseOtherTabs, Autosave and the
        // Mac save commands. buildOpenItem repeats ctrl O and the mnemonic O that the tilde in
        // ~Ouvrir marks.
        cmd.setResources(new String[] {"~Ouvrir...", "Ouvrir un fichier", "open", "ctrl O", null, null, "Sélectionner une feuille de travail...", "NONE", "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);

        // command:  File.OpenCloud
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Ouvrir à partir de l'infonuage", "Double-cliquer pour ouvrir le fichier", null, null, null, null, "Ouverture de l'infonuage...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.OpenUrl
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Ouvrir une ~URL...", "Ouvrir un site Web ou une feuille de travail sur le Web", "openurl", null, null, null, "Ouverture de l'URL...", "NONE", "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);

        // command:  File.Close
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The tilde in (~W) marks W, the mnemonic buildCloseItem sets. shift ctrl F4 keeps this
        // window-close stroke apart from the plain ctrl F4 used by File.CloseTab.
        cmd.setResources(new String[] {"Fermer la fenêtre (~W)", "Fermer la fenêtre de la feuille de travail courante", null, "shift ctrl F4", null, null, "Fermeture de la fenêtre...", "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);

        // command:  File.CloseTab
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Fermer le do~cument courant", "Fermer le document courant", null, "ctrl F4", null, null, "Fermeture des onglets...", "NONE", "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);

        // command:  File.CloseOtherTabs
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Every display slot is null. The array carries only the NONE, FALSE, default and FALSE
        // flags, and no builder in this class creates an item for this command.
        cmd.setResources(new String[] {null, null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);

        // command:  File.Save
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // From Save on, the seventh constructor argument varies. In the calls in this method, 2
        // always goes with WRITE in entry 7, 0 with NONE, and 1 with READ or null.
        cmd.setResources(new String[] {"Enregi~strer", "Enregistrer le fichier actif", "save", "ctrl S", null, null, "Enregistrement de la feuille de travail...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.SaveAs
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Enregistrer sous... (~A)", "Enregistrer la feuille de travail active dans un nouveau fichier", null, "shift ctrl S", null, null, "Enregistrement de la feuille de travail...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.SaveToCloud
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Enregistrer à l'infonuage", "Enregistrer la feuille de travail active dans l'infonuage", null, null, null, null, "Enregistrement de la feuille de travail...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.ExportAs
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"~Exporter en ...", "Exporter la feuille de travail dans un format alternatif", null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.ExportCode
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Code export and import pass 1 as that constructor argument but leave entry 7 null, as
        // Properties and ChooseCurrentdir do. The other value-1 commands carry READ.
        cmd.setResources(new String[] {"~Exporter le code...", "Exporter le code en fichier texte", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.ImportCode
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode", "File.ImportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The look-up block near the end of this method gives ImportCode the same strings again
        // through the registry.
        cmd.setResources(new String[] {"Importer le code...", "Importer le code à partir d'un fichier texte à la position actuelle du curseur.", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.Send
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The D that the tilde marks in Envoyer... (~D) is the mnemonic buildSendItem sets. Entry
        // 2 holds a lowercase key here, as it does for new, open, openurl, save, print and
        // printpreview.
        cmd.setResources(new String[] {"Envoyer... (~D)", "Envoyer la feuille de travail actuelle en tant que pièce jointe d'un courriel", "send", null, null, null, "Envoi de la feuille de travail...", "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.Exit
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Entry 1 is null, and buildExitItem sets no tooltip. The alt F4 from entry 3 becomes that
        // builder's accelerator.
        cmd.setResources(new String[] {"Quitter (~X)", null, null, "alt F4", null, null, null, "NONE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(cmd);

        // command:  File.Open_Recent.RestoreBackup
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Only a label with the ~R marker. buildRecentMenu places this item after the ten
        // recent-file slots and a separator.
        cmd.setResources(new String[] {"~Restituer la sauvegarde", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.MacSaveAsClassic
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The Mac-prefixed save commands are registered by this builder, but buildFileMenu creates
        // no menu items for them.
        cmd.setResources(new String[] {"Enregistrer en tant que feuille de travail classique", null, null, null, null, null, "Enregistrement de la feuille de travail...", "READ", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.MacSaveAsStandard
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Enregister en tant que feuille de travail...", null, null, null, null, null, "Enregistrement de la feuille de travail...", "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.MacSaveAsWorkbook
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Enregi~strer en tant que Cahier de Travail", null, null, null, null, null, "Enregi~strer en tant que Cahier de travail", "READ", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.ExportAs.Standard
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The $ is Java's binary-name form for a nested class, so this names
        // WmiMacWorksheetFileExportAsStandard inside WmiMacWorksheetFileExportAs. The ExportAs.*
        // commands that follow all use this form and share one progress message.
        cmd.setResources(new String[] {"Feuille de travail courante", null, null, null, null, null, "Exportation de la feuille de travail...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.ExportAs.Classic
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Feuille de travail classique", null, null, null, null, null, "Exportation de la feuille de travail...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.ExportAs.HTML
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"HTML", null, null, null, null, null, "Exportation de la feuille de travail...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.ExportAs.LaTeX
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"LaTeX", null, null, null, null, null, "Exportation de la feuille de travail...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.ExportAs.MapleInput
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Entrée Maple", null, null, null, null, null, "Exportation de la feuille de travail...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.ExportAs.Maplet
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Maplet", null, null, null, null, null, "Exportation de la feuille de travail...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.ExportAs.MapleText
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Texte Maple", null, null, null, null, null, "Exportation de la feuille de travail...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.ExportAs.PlainText
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Texte brut", null, null, null, null, null, "Exportation de la feuille de travail...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.ExportAs.RTF 
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"RTF", null, null, null, null, null, "Exportation de la feuille de travail...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.ExportAs.MapleTA
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Maple T.A.", null, null, null, null, null, "Exportation de la feuille de travail...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.Print
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // buildPrintItem reuses these slots as literals: the label without the tilde, the tooltip
        // Imprimer, the mnemonic p and the accelerator ctrl P.
        cmd.setResources(new String[] {"Im~primer...", "Imprimer", "print", "ctrl P", null, null, "Impression de la feuille de travail...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.PrintPreview
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Aperçu a~vant impression...", "Aperçu avant impression", "printpreview", null, null, null, "Aperçu de la feuille de travail...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.Print_Setup
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // shift ctrl P differs from Print's ctrl P only by the Shift modifier. That keeps the two
        // strokes separate.
        cmd.setResources(new String[] {"Configuration de la pa~ge...", null, null, "shift ctrl P", null, null, "Configuration de la mise en page...", "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.Autosave 
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // No label, description or key stroke, only a progress message, READ and FALSE. No item is
        // built for this command.
        cmd.setResources(new String[] {null, null, null, null, null, null, "Enregistement automatique de la feuille de travail...", "READ", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        
        // command:  File.FollowHLDefault
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The hyperlink commands, like Properties, set entry 5. None of the four is added to the
        // File menu by this class.
        cmd.setResources(new String[] {"Suivre", "Suivre l'hyperlien", null, null, null, "Suivre l'hyperlien", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.FollowHLSame
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Suivre", "Ouvrir l'hyperlien dans cette fenêtre", null, null, null, "Ouvrir l'hyperlien", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.FollowHLNewWindow
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Ouvrir dans une nouvelle fenêtre", "Ouvrir l'hyperlien dans une nouvelle fenêtre", null, null, null, "Ouvrir l'hyperlien", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // command:  File.FollowHLNewTab
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Ouvrir dans un nouvel onglet", "Ouvrir l'hyperlien dans un nouvel onglet", null, null, null, "Ouvrir l'hyperlien", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Menu: File.Open_Recent
        // The clear-MRU command is kept in the local map rather than registered here
        WmiCommand mru = new WmiFileMruList.WmiClearMruList();
        // Unlike the proxies above, this is a concrete command instance, and it is stored only in
        // the local map under the name it reports. The ClearMRU block near the end finds it there
        // only if that name is File.Open_Recent.ClearMRU.
        ht.put(mru.getName(), mru);

        // command:  File.Properties
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The description sits in entry 5 while entry 1 is null. buildPropertiesItem sets no
        // tooltip either way.
        cmd.setResources(new String[] { "Propriétés du document...",null,null,null,null,"Éditer les propriétés du document",null,null,null,"default", null,null,null});
        WmiCommand.registerCommand(cmd);

        // command:  File.ChooseCurrentdir
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Only entry 9 is set. No builder in this class creates an item for this command.
        cmd.setResources(new String[] {null,null,null,null,null,null,null,null,null,"default", null,null,null});
        WmiCommand.registerCommand(cmd);

        // Commands below take their resources from the local map if present,
        // otherwise from an already existing proxy (which is not re-registered).

        // command:  File.OpenCloud
        boolean fromMap = true;
        // Look-up pattern used for the remaining commands: try the local map first, and use
        // fromMap to record where the command came from. The map holds only the clear-MRU entry,
        // so every other name here misses and goes to the registry.
        cmd = (WmiCommand) ht.get("File.OpenCloud");
        if (cmd == null)
        {
            fromMap = false;
            // File.OpenCloud was registered above, so the registry lookup finds that proxy. A null
            // result would skip the whole block.
            cmd = WmiCommand.getCommandProxy("File.OpenCloud");
        }
        if (cmd != null) {
            // The same strings as the earlier setResources for this name, now applied to the
            // registered proxy.
            cmd.setResources(new String[] {"Ouvrir à partir de l'infonuage", "Double-cliquer pour ouvrir le fichier", null, null, null, null, "Ouverture de l'infonuage...", "NONE", null, "default", null, null, null});
            // Only a command taken from the map gets registered. A proxy found in the registry is
            // already there and is just updated.
            if (fromMap) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // command:  File.SaveToCloud
        fromMap = true;
        cmd = (WmiCommand) ht.get("File.SaveToCloud");
        if (cmd == null)
        {
            fromMap = false;
            cmd = WmiCommand.getCommandProxy("File.SaveToCloud");
        }
        if (cmd != null) {
            cmd.setResources(new String[] {"Enregistrer à l'infonuage", "Enregistrer la feuille de travail active dans l'infonuage", null, null, null, null, "Enregistrement de la feuille de travail...", "WRITE", null, "default", null, null, null});
            if (fromMap) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // command:  File.ExportAs.PDF
        fromMap = true;
        // File.ExportAs.PDF is never created in this method. The block has an effect only if the
        // registry already holds that name; otherwise cmd stays null and nothing runs.
        cmd = (WmiCommand) ht.get("File.ExportAs.PDF");
        if (cmd == null)
        {
            fromMap = false;
            cmd = WmiCommand.getCommandProxy("File.ExportAs.PDF");
        }
        if (cmd != null) {
            // Entry 7 is null here, while the other ExportAs.* commands set WRITE.
            cmd.setResources(new String[] {"PDF", null, null, null, null, null, "Exportation de la feuille de travail...", null, null, "default", null, null, null});
            if (fromMap) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // command:  File.ImportCode
        fromMap = true;
        cmd = (WmiCommand) ht.get("File.ImportCode");
        if (cmd == null)
        {
            fromMap = false;
            cmd = WmiCommand.getCommandProxy("File.ImportCode");
        }
        if (cmd != null) {
            cmd.setResources(new String[] {"Importer le code...", "Importer le code à partir d'un fichier texte à la position actuelle du curseur.", null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // command:  File.Open_Recent.ClearMRU
        fromMap = true;
        // If the instance added to the map reports exactly this name, it gets its label here and
        // is registered. If not, an existing registry proxy of this name is updated. If neither
        // exists, buildClearMruItem later returns null and the item is omitted.
        cmd = (WmiCommand) ht.get("File.Open_Recent.ClearMRU");
        if (cmd == null)
        {
            fromMap = false;
            cmd = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
        }
        if (cmd != null) {
            // The ~C marks C, the mnemonic buildClearMruItem sets on Vider (C).
            cmd.setResources(new String[] {"Vider (~C)", null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
            if (fromMap) {
                WmiCommand.registerCommand(cmd);
            }
        }


        // Turns auto-registration back on only after all the explicit registrations above are
        // done.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Entry point for menu construction. It relies on loadCommands having registered the proxies,
     * because each builder finds its command by name and omits the item when the proxy is absent.
     */
    public void buildMenu(JMenu menu)
    {
        this.buildFileMenu(menu);
    }

    /**
     * Builds in a fixed order: New submenu, open items, close items, save/export/send, recent
     * documents, print items, properties, exit. Separators go in unconditionally, so if every item
     * in a group is null, two separators end up next to each other.
     */
    private void buildFileMenu(JMenu menu)
    {
        JMenuItem item = null;
        JMenu subMenu = null;

        // Overwrites whatever text and mnemonic the passed menu already had. F is the first letter
        // of Fichier, so that is the letter Swing underlines.
        menu.setText("Fichier");
        menu.setMnemonic('F');


        // submenu: File.New
        subMenu = new JMenu();
        // buildNewMenu sets the submenu's text and mnemonic itself. The submenu is added even if
        // none of its four items resolve, in which case it holds only its leading separator.
        buildNewMenu(subMenu);
        menu.add(subMenu);

        // Item: File.Open
        item = buildOpenItem(menu);
        // A null return means the command wasn't found or produced no item. Skipping it simply
        // leaves that entry out of the menu.
        if (item != null) {
            menu.add(item);
        }
        

        // Item: File.OpenCloud
        item = buildOpenCloudItem(menu);
        // Open from the cloud follows Open in the same group and has no mnemonic or accelerator of
        // its own.
        if (item != null) {
            menu.add(item);
        }
        

        // separator
        menu.addSeparator();


        // Item: File.CloseTab
        item = buildCloseTabItem(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // Item: File.Close
        item = buildCloseItem(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // separator
        menu.addSeparator();


        // Item: File.Save
        item = buildSaveItem(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // Item: File.SaveAs
        item = buildSaveAsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // Item: File.SaveToCloud
        item = buildSaveToCloudItem(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // Item: File.ExportAs
        item = buildExportAsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // Item: File.Send
        item = buildSendItem(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // separator
        menu.addSeparator();


        // submenu: Recent Menu
        subMenu = new JMenu();
        // Built the same way as New and always added, whether or not any recent-file slot exists.
        buildRecentMenu(subMenu);
        menu.add(subMenu);


        // separator
        menu.addSeparator();


        // Item: File.Print
        item = buildPrintItem(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // Item: File.PrintPreview
        item = buildPrintPreviewItem(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // Item: File.Print_Setup
        item = buildPrintSetupItem(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // separator
        menu.addSeparator();


        // Item: File.Properties
        item = buildPropertiesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // separator
        menu.addSeparator();


        // Item: File.Exit
        item = buildExitItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
    }

    /**
     * Fills the New submenu with a leading separator and the four workbook commands. New.Wks,
     * New.Document, New.WksOrDoc and New.FromTemplate get no item here, although loadCommands
     * registers them.
     */
    private void buildNewMenu(JMenu menu)
    {
        JMenuItem item = null;

        menu.setText("Nouveau");
        menu.setMnemonic('N');


        // The separator comes first, so the workbook items sit below a line at the top of the
        // submenu.
        menu.addSeparator();
        item = buildNewWorkbookDocumentItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildNewWorkbookWorksheetItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildNewWorkbookFolderItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        
        item = buildNewWorkbookMapleCodeItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }

    /**
     * Pattern shared by every item builder below. Fetch the proxy by name, have it create the item
     * from a literal label, make the proxy the item's ActionListener, set a tooltip, mnemonic or
     * accelerator where one is given, then pass the parent menu and the item to addMenuListeners.
     * Returns null if either the proxy or the item is missing.
     */
    private JMenuItem buildNewWorkbookDocumentItem(JMenu menu)
    {
        JMenuItem item = null;
        // Every builder calls getCommandProxy with true. The look-up blocks in loadCommands use
        // the one-argument form.
        WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Document dans le cahier de travail");
            if (item != null) {
                // addActionListener takes the command itself, so the proxy is the listener that
                // receives this item's action events.
                item.addActionListener(cmd);
                item.setToolTipText("Créer une nouvelle feuille de travail basée sur le gabarit document en tant que cahier de travail actif");
                // The menu passed here is the same one the caller adds the returned item to,
                // whether the top-level File menu or a submenu.
                cmd.addMenuListeners(menu, item);
            }
        }

        // Stays null when either lookup fails, and buildNewMenu then skips it.
        return item;
    }

    private JMenuItem buildNewWorkbookWorksheetItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Feuille de travail dans le cahier de travail");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Créer une nouvelle feuille de travail en tant que cahier de travail actif");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildNewWorkbookFolderItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Dossier dans le cahier de travail");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Créer un nouveau dossier en tant que cahier de travail actif");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildNewWorkbookMapleCodeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Pièce jointe de code Maple");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Créer une nouvelle pièce jointe de code Maple en tant que cahier de travail actif");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label drops the tilde from the ~Ouvrir... resource. O is the first letter, so Swing
     * underlines it.
     */
    private JMenuItem buildOpenItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Ouvrir...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Ouvrir un fichier");
                item.setMnemonic('O');
                // KeyStroke.getKeyStroke parses the text form, so ctrl O becomes Ctrl+O. A string
                // it can't parse yields null, which leaves the item with no accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildOpenCloudItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.OpenCloud", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Ouvrir à partir de l'infonuage");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Double-cliquer pour ouvrir le fichier");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Close-tab uses ctrl F4, the unshifted counterpart of the close-window stroke.
     */
    private JMenuItem buildCloseTabItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.CloseTab", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Fermer le document courant");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Fermer le document courant");
                // setMnemonic(char) uppercases a lowercase letter, so c works as C. Swing
                // underlines the first c in the label, which falls in document, the same place the
                // resource marks as do~cument.
                item.setMnemonic('c');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCloseItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Close", true);

        if (cmd != null) {
            // The only W in this label is inside the parentheses, so the mnemonic set below
            // underlines that one. This matches the (~W) in the resource.
            item = cmd.createMenuItem("Fermer la fenêtre (W)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Fermer la fenêtre de la feuille de travail courante");
                item.setMnemonic('W');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSaveItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Save", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Enregistrer");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Enregistrer le fichier actif");
                // Lowercase s maps to the S key. The first s of Enregistrer is its seventh
                // character, the one the resource marks as Enregi~strer.
                item.setMnemonic('s');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSaveAsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.SaveAs", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Enregistrer sous... (A)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Enregistrer la feuille de travail active dans un nouveau fichier");
                // The label has no other a, so mnemonic A underlines the letter inside (A). shift
                // ctrl S keeps this apart from Save's ctrl S.
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl S"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSaveToCloudItem(JMenu menu)
    {
        JMenuItem item = null;
        // No mnemonic or accelerator, which matches the null entry 3 in this command's resource
        // array.
        WmiCommand cmd = WmiCommand.getCommandProxy("File.SaveToCloud", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Enregistrer à l'infonuage");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Enregistrer la feuille de travail active dans l'infonuage");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildExportAsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Exporter en ...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Exporter la feuille de travail dans un format alternatif");
                // E is the first letter of Exporter en ..., which is where the resource puts its
                // tilde. No accelerator is set.
                item.setMnemonic('E');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSendItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Send", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Envoyer... (D)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Envoyer la feuille de travail actuelle en tant que pièce jointe d'un courriel");
                // The D in parentheses is the only d in Envoyer... (D), so that is where the
                // underline goes.
                item.setMnemonic('D');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the recent-documents submenu: recent-file slots 1 to 10 in order, a separator, then
     * restore-backup and clear. Each slot is optional, so the submenu shows only the slots whose
     * proxies the registry holds.
     */
    private void buildRecentMenu(JMenu menu)
    {
        JMenuItem item = null;

        menu.setText("Documents récents");
        // m is treated as M. Swing underlines the first m in Documents récents, which is in
        // Documents.
        menu.setMnemonic('m');


        // Item: FileMRU (1)
        item = buildFileMru1Item(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // Item: FileMRU (2)
        item = buildFileMru2Item(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // Item: FileMRU (3)
        item = buildFileMru3Item(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // Item: FileMRU (4)
        item = buildFileMru4Item(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // Item: FileMRU (5)
        item = buildFileMru5Item(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // Item: FileMRU (6)
        item = buildFileMru6Item(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // Item: FileMRU (7)
        item = buildFileMru7Item(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // Item: FileMRU (8)
        item = buildFileMru8Item(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // Item: FileMRU (9)
        item = buildFileMru9Item(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // Item: FileMRU (10)
        item = buildFileMru10Item(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // separator
        menu.addSeparator();


        // Item: File.Open_Recent.RestoreBackup
        item = buildRestoreBackupItem(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // Item: File.Open_Recent.ClearMRU
        item = buildClearMruItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
    }


    
    /**
     * The ten slot builders differ only in the number in the command name and label. They set no
     * tooltip, mnemonic or accelerator. loadCommands never registers the FileMRU names, so a slot
     * appears only if the registry already holds that proxy.
     */
    private JMenuItem buildFileMru1Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);

        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU1");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildFileMru2Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);

        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU2");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildFileMru3Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);

        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU3");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildFileMru4Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);

        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU4");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildFileMru5Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);

        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU5");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildFileMru6Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);

        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU6");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildFileMru7Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);

        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU7");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildFileMru8Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);

        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU8");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildFileMru9Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);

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
     * The tenth and last slot. Adding another would need both a new builder and a new call in
     * buildRecentMenu.
     */
    private JMenuItem buildFileMru10Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);

        if (cmd != null) {
            item = cmd.createMenuItem("FileMRU10");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildRestoreBackupItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Restituer la sauvegarde");
            if (item != null) {
                item.addActionListener(cmd);
                // R is the first letter of Restituer la sauvegarde, matching the ~Restituer in the
                // resource.
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildClearMruItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Vider (C)");
            if (item != null) {
                item.addActionListener(cmd);
                // Vider (C) has no other c, so the underline falls inside the parentheses, where
                // the resource places ~C.
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildPrintItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Print", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Imprimer...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Imprimer");
                // p is uppercased to P. The first p in Imprimer... is its third character, the one
                // the resource marks as Im~primer.
                item.setMnemonic('p');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildPrintPreviewItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.PrintPreview", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Aperçu avant impression...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Aperçu avant impression");
                // v maps to V. The first v in the label is in avant, matching Aperçu a~vant
                // impression... in the resource.
                item.setMnemonic('v');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildPrintSetupItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Print_Setup", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("Configuration de la page...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('g');
                // shift ctrl P parses to Ctrl+Shift+P and differs from the Print accelerator only
                // by Shift.
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl P"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildPropertiesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Properties", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Propriétés du document...");
            if (item != null) {
                item.addActionListener(cmd);
                // Neither a tooltip nor a mnemonic is set, even though the resource array carries
                // a description in entry 5.
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildExitItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("File.Exit", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Quitter (X)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('X');
                // alt F4 becomes an Alt+F4 accelerator on the item. The X in parentheses is the
                // only x in Quitter (X), so that is the letter underlined.
                item.setAccelerator(KeyStroke.getKeyStroke("alt F4"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
