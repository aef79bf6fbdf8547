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

/*
 * French File menu for the Mac: registers the file commands and builds the menu.
 */
public class FileMenuMac_fr implements WmiMenuBuilder {

	/**
	 * Register any commands used by this menu.
	 *
	 * @return true once the commands have been registered
	 */
	@Override
	public boolean loadCommands() {
	    // Logs a message built from the class name, e.g. "loadCommands in FileMenuMac_fr.java".
	    WmiWorksheet.progress("loadCommands in " + FileMenuMac_fr.class.getSimpleName() + ".java" );
	    
	    // These locals are reassigned in full before every WmiCommandProxy, so each block stands
	    // alone. A new block must set all eight values, or it silently reuses whatever the
	    // previous command set.
	    String id, componentCategory, target;
	    int type;
	    boolean isToggle, isTabOrientedMenu;
	    int requiresSelection, commandList;
	    // Holds commands built here that are registered only in the resource pass at the end.
	    // WmiClearMruList is the only entry ever put in it.
	    HashMap loweringMap = null;
	    
	    loweringMap = new HashMap();
	    
	    // Auto-registration is off for the whole method and switched back on just before
	    // returning. Each command below is registered explicitly with registerCommand once its
	    // resources are set, so any new command belongs between the two setAutoRegister calls.
	    WmiCommand.setAutoRegister(false);
	    id = "File.New.Wks";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    // The command class is named by a string in target. A resource bundle name is passed too,
	    // but setResources right after supplies every text explicitly.
	    WmiCommand wmiwkscontrollerfilewmiworksheetfilenewworksheet0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    // The array is positional: 13 slots in the order the trailing comments name, from Sample
	    // menu text to Editkey. Adding or dropping one entry shifts every later value into the
	    // wrong slot.
	    wmiwkscontrollerfilewmiworksheetfilenewworksheet0.setResources( new String [] {
	        "Mode feuille de travail (~W)", // Sample menu text
	        "Cr\u00e9er une feuille de travail vide", // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Ouverture d'une nouvelle feuille de travail...", // Status Text
	        "NONE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        "FALSE" // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfilenewworksheet0);
	    id = "File.New.Document";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfilenewdocument0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfilenewdocument0.setResources( new String [] {
	        "Mode ~document", // Sample menu text
	        "Cr\u00e9er une nouvelle feuille de travail bas\u00e9e sur le gabarit document", // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Ouverture d'un nouveau document...", // Status Text
	        "NONE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        "FALSE" // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfilenewdocument0);
	    id = "File.New.WorkbookDocument";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworkbookfilenewdocument0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworkbookfilenewdocument0.setResources( new String [] {
	        "Document dans le cahier de travail", // Sample menu text
	        "Cr\u00e9er une nouvelle feuille de travail bas\u00e9e sur le gabarit document en tant que cahier de travail actif", // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        null, // Status Text
	        "NONE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworkbookfilenewdocument0);
	    id = "File.New.WorkbookWks";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworkbookfilenewworksheet0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworkbookfilenewworksheet0.setResources( new String [] {
	        "Feuille de travail dans le cahier de travail", // Sample menu text
	        "Cr\u00e9er une nouvelle feuille de travail en tant que cahier de travail actif", // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        null, // Status Text
	        "NONE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworkbookfilenewworksheet0);
	    id = "File.New.WorkbookFolder";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworkbookfilenewfolder0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworkbookfilenewfolder0.setResources( new String [] {
	        "Dossier dans le cahier de travail", // Sample menu text
	        "Cr\u00e9er un nouveau dossier en tant que cahier de travail actif", // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        null, // Status Text
	        "NONE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworkbookfilenewfolder0);
	    id = "File.New.WorkbookMpl";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworkbookfilenewmaplecode0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworkbookfilenewmaplecode0.setResources( new String [] {
	        "Pi\u00e8ce jointe de code Maple", // Sample menu text
	        "Cr\u00e9er une nouvelle pi\u00e8ce jointe de code Maple en tant que cahier de travail actif", // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        null, // Status Text
	        "NONE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworkbookfilenewmaplecode0);
	    id = "File.New.WksOrDoc";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfilenewwksordoc0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    // buildFileMenu adds no item for File.New.WksOrDoc, so this "meta N" accelerator is not
	    // set on any item built in this class.
	    wmiwkscontrollerfilewmiworksheetfilenewwksordoc0.setResources( new String [] {
	        null, // Sample menu text
	        "Cr\u00e9er un nouveau fichier", // Introductory text
	        "new", // Display name
	        "meta N", // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        null, // Status Text
	        "NONE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        "Nouveau", // Small icon
	        "FALSE" // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfilenewwksordoc0);
	    id = "File.New.FromTemplate";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfilenewfromtemplate0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfilenewfromtemplate0.setResources( new String [] {
	        "Gabari~ts...", // Sample menu text
	        "Choisir un gabarit de t\u00e2che sur lequel baser un nouveau document", // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        null, // Status Text
	        "NONE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        "FALSE" // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfilenewfromtemplate0);
	    id = "File.Open";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfileopen0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfileopen0.setResources( new String [] {
	        "~Ouvrir...", // Sample menu text
	        "Ouvrir un fichier", // Introductory text
	        "open", // Display name
	        "meta O", // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "S\u00e9lectionner une feuille de travail...", // Status Text
	        "NONE", // R/W/N
	        "FALSE", // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        "FALSE" // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfileopen0);
	    id = "File.OpenCloud";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfilecloudopen0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfilecloudopen0.setResources( new String [] {
	        "Ouvrir \u00e0 partir de l'infonuage", // Sample menu text
	        "Double-cliquer pour ouvrir le fichier", // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Ouverture de l'infonuage...", // Status Text
	        "NONE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfilecloudopen0);
	    id = "File.OpenUrl";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfileopenurl0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfileopenurl0.setResources( new String [] {
	        "Ouvrir une ~URL...", // Sample menu text
	        "Ouvrir un site Web ou une feuille de travail sur le Web", // Introductory text
	        "openurl", // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Ouverture de l'URL...", // Status Text
	        "NONE", // R/W/N
	        "FALSE", // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        "FALSE" // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfileopenurl0);
	    id = "File.Close";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileClose";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfileclose0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    // The "shift meta W" given here must match the accelerator buildCloseItem sets, since
	    // "meta W" goes to File.CloseTab.
	    wmiwkscontrollerfilewmiworksheetfileclose0.setResources( new String [] {
	        "Fermer la fen\u00eatre (~W)", // Sample menu text
	        "Fermer la fen\u00eatre de la feuille de travail courante", // Introductory text
	        null, // Display name
	        "shift meta W", // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Fermeture de la fen\u00eatre...", // Status Text
	        "NONE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        "FALSE" // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfileclose0);
	    id = "File.CloseTab";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfileclosetab0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    // The "meta W" here must match the accelerator buildCloseTabItem sets.
	    wmiwkscontrollerfilewmiworksheetfileclosetab0.setResources( new String [] {
	        "Fermer le do~cument courant", // Sample menu text
	        "Fermer le document courant", // Introductory text
	        null, // Display name
	        "meta W", // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Fermeture des onglets...", // Status Text
	        "NONE", // R/W/N
	        "FALSE", // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        "FALSE" // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfileclosetab0);
	    id = "File.CloseOtherTabs";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfilecloseothertabs0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfilecloseothertabs0.setResources( new String [] {
	        null, // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        null, // Status Text
	        "NONE", // R/W/N
	        "FALSE", // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        "FALSE" // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfilecloseothertabs0);
	    id = "File.Save";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileSave";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    // Throughout this method the selection value pairs with the eighth slot: WRITE entries use
	    // 2, READ entries use 1, NONE entries use 0, and entries with null there use 1.
	    requiresSelection = 2;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfilesave0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    // The "meta S" here must match buildSaveItem; "shift meta S" belongs to
	    // File.MacSaveAsStandard.
	    wmiwkscontrollerfilewmiworksheetfilesave0.setResources( new String [] {
	        "Enregi~strer", // Sample menu text
	        "Enregistrer le fichier actif", // Introductory text
	        "save", // Display name
	        "meta S", // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Enregistrement de la feuille de travail...", // Status Text
	        "WRITE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfilesave0);
	    id = "File.SaveAs";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 2;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfilesaveas0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfilesaveas0.setResources( new String [] {
	        "Enregistrer sous... (~A)", // Sample menu text
	        "Enregistrer la feuille de travail active dans un nouveau fichier", // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Enregistrement de la feuille de travail...", // Status Text
	        "WRITE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfilesaveas0);
	    id = "File.SaveToCloud";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 2;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfilecloudsave0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfilecloudsave0.setResources( new String [] {
	        "Enregistrer \u00e0 l'infonuage", // Sample menu text
	        "Enregistrer la feuille de travail active dans l'infonuage", // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Enregistrement de la feuille de travail...", // Status Text
	        "WRITE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfilecloudsave0);
	    id = "File.ExportAs";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileExport";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 1;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfileexport0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfileexport0.setResources( new String [] {
	        "Exporter en", // Sample menu text
	        "Exporter la feuille de travail dans un format alternatif", // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        null, // Status Text
	        null, // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfileexport0);
	    id = "File.ExportCode";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 1;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfileexportcode0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfileexportcode0.setResources( new String [] {
	        "~Exporter le code...", // Sample menu text
	        "Exporter le code en fichier texte", // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        null, // Status Text
	        null, // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfileexportcode0);
	    id = "File.ImportCode";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 1;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfileimportcode0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfileimportcode0.setResources( new String [] {
	        "Importer le code...", // Sample menu text
	        "Importer le code \u00e0 partir d'un fichier texte \u00e0 la position actuelle du curseur.", // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        null, // Status Text
	        null, // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfileimportcode0);
	    id = "File.Send";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileSend";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 1;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfilesend0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfilesend0.setResources( new String [] {
	        "Envoyer... (~D)", // Sample menu text
	        "Envoyer la feuille de travail actuelle en tant que pi\u00e8ce jointe d'un courriel", // Introductory text
	        "send", // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Envoi de la feuille de travail...", // Status Text
	        "READ", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfilesend0);
	    id = "File.Exit";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileExit";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfileexit0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfileexit0.setResources( new String [] {
	        "Quitter (~X)", // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        null, // Status Text
	        "NONE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        "FALSE" // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfileexit0);
	    id = "File.Open_Recent.RestoreBackup";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfilerestorebackup0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfilerestorebackup0.setResources( new String [] {
	        "~Restituer la sauvegarde", // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        null, // Status Text
	        "NONE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfilerestorebackup0);
	    id = "File.MacSaveAsClassic";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 1;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmimacworksheetfilesaveasclassic0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmimacworksheetfilesaveasclassic0.setResources( new String [] {
	        "Enregistrer en tant que feuille de travail classique", // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Enregistrement de la feuille de travail...", // Status Text
	        "READ", // R/W/N
	        "FALSE", // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmimacworksheetfilesaveasclassic0);
	    id = "File.MacSaveAsStandard";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 2;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmimacworksheetfilesaveasstandard0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmimacworksheetfilesaveasstandard0.setResources( new String [] {
	        "Enregister en tant que feuille de travail...", // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        "shift meta S", // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Enregistrement de la feuille de travail...", // Status Text
	        "WRITE", // R/W/N
	        "FALSE", // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmimacworksheetfilesaveasstandard0);
	    id = "File.MacSaveAsWorkbook";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 1;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmimacworkbookfilesaveas0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmimacworkbookfilesaveas0.setResources( new String [] {
	        "Enregi~strer en tant que Cahier de Travail", // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Enregi~strer en tant que Cahier de travail", // Status Text
	        "READ", // R/W/N
	        "FALSE", // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmimacworkbookfilesaveas0);
	    id = "File.ExportAs.Standard";
	    componentCategory = "Worksheet";
	    // The '$' joins the nested class to its outer class. This is the binary-name form used
	    // when loading a nested class by name, so a dot in its place would name a different class.
	    target = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 2;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasstandard0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasstandard0.setResources( new String [] {
	        "Feuille de travail courante", // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Exportation de la feuille de travail...", // Status Text
	        "WRITE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasstandard0);
	    id = "File.ExportAs.Classic";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 2;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasclassic0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasclassic0.setResources( new String [] {
	        "Feuille de travail classique", // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Exportation de la feuille de travail...", // Status Text
	        "WRITE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasclassic0);
	    id = "File.ExportAs.HTML";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 2;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportashtml0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportashtml0.setResources( new String [] {
	        "HTML", // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Exportation de la feuille de travail...", // Status Text
	        "WRITE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportashtml0);
	    id = "File.ExportAs.LaTeX";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 2;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportaslatex0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportaslatex0.setResources( new String [] {
	        "LaTeX", // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Exportation de la feuille de travail...", // Status Text
	        "WRITE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportaslatex0);
	    id = "File.ExportAs.MapleInput";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 2;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasmapleinput0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasmapleinput0.setResources( new String [] {
	        "Entr\u00e9e Maple", // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Exportation de la feuille de travail...", // Status Text
	        "WRITE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasmapleinput0);
	    id = "File.ExportAs.Maplet";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 2;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasmaplet0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasmaplet0.setResources( new String [] {
	        "Maplet", // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Exportation de la feuille de travail...", // Status Text
	        "WRITE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasmaplet0);
	    id = "File.ExportAs.MapleText";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 2;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasmapletext0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasmapletext0.setResources( new String [] {
	        "Texte Maple", // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Exportation de la feuille de travail...", // Status Text
	        "WRITE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasmapletext0);
	    id = "File.ExportAs.PlainText";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 2;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasplaintext0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasplaintext0.setResources( new String [] {
	        "Texte brut", // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Exportation de la feuille de travail...", // Status Text
	        "WRITE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasplaintext0);
	    id = "File.ExportAs.RTF";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 2;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasrtf0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasrtf0.setResources( new String [] {
	        "RTF", // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Exportation de la feuille de travail...", // Status Text
	        "WRITE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasrtf0);
	    id = "File.ExportAs.MapleTA";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 2;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasmapleta0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasmapleta0.setResources( new String [] {
	        "Maple T.A.", // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Exportation de la feuille de travail...", // Status Text
	        "WRITE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportasmapleta0);
	    id = "File.Print";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfileprint0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfileprint0.setResources( new String [] {
	        "Im~primer...", // Sample menu text
	        "Imprimer", // Introductory text
	        "print", // Display name
	        "meta P", // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Impression de la feuille de travail...", // Status Text
	        "NONE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfileprint0);
	    id = "File.PrintPreview";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfileprintpreview0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfileprintpreview0.setResources( new String [] {
	        "Aper\u00e7u a~vant impression...", // Sample menu text
	        "Aper\u00e7u avant impression", // Introductory text
	        "printpreview", // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Aper\u00e7u de la feuille de travail...", // Status Text
	        "NONE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfileprintpreview0);
	    id = "File.Print_Setup";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 1;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfileprintsetup0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    // The "shift meta P" here must match buildPrintSetupItem; "meta P" belongs to File.Print.
	    wmiwkscontrollerfilewmiworksheetfileprintsetup0.setResources( new String [] {
	        "Configuration de la pa~ge...", // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        "shift meta P", // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Configuration de la mise en page...", // Status Text
	        "READ", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfileprintsetup0);
	    id = "File.Autosave";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 1;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfileautosave0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfileautosave0.setResources( new String [] {
	        null, // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        "Enregistement automatique de la feuille de travail...", // Status Text
	        "READ", // R/W/N
	        "FALSE", // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfileautosave0);
	    id = "File.FollowHLDefault";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfilefollowhyperlink0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfilefollowhyperlink0.setResources( new String [] {
	        "Suivre", // Sample menu text
	        "Suivre l'hyperlien", // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        "Suivre l'hyperlien", // Tool Tip
	        null, // Status Text
	        "NONE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfilefollowhyperlink0);
	    id = "File.FollowHLSame";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfilefollowhyperlinksame0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfilefollowhyperlinksame0.setResources( new String [] {
	        "Suivre", // Sample menu text
	        "Ouvrir l'hyperlien dans cette fen\u00eatre", // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        "Ouvrir l'hyperlien", // Tool Tip
	        null, // Status Text
	        "NONE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfilefollowhyperlinksame0);
	    id = "File.FollowHLNewWindow";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfilefollowhyperlinknewwindow0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfilefollowhyperlinknewwindow0.setResources( new String [] {
	        "Ouvrir dans une nouvelle fen\u00eatre", // Sample menu text
	        "Ouvrir l'hyperlien dans une nouvelle fen\u00eatre", // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        "Ouvrir l'hyperlien", // Tool Tip
	        null, // Status Text
	        "NONE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfilefollowhyperlinknewwindow0);
	    id = "File.FollowHLNewTab";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 0;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfilefollowhyperlinknewtab0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfilefollowhyperlinknewtab0.setResources( new String [] {
	        "Ouvrir dans un nouvel onglet", // Sample menu text
	        "Ouvrir l'hyperlien dans un nouvel onglet", // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        "Ouvrir l'hyperlien", // Tool Tip
	        null, // Status Text
	        "NONE", // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfilefollowhyperlinknewtab0);
	    // Unlike the other commands, this one is built directly rather than as a WmiCommandProxy,
	    // and it is not registered here. It waits in the local map so the resource pass at the end
	    // can give it its text and then register it.
	    WmiCommand wmiwkscontrollerfilewmifilemrulistwmiclearmrulist0 = new WmiFileMruList.WmiClearMruList();
	    // The key is whatever getName() returns, while the resource pass at the end looks up
	    // "File.Open_Recent.ClearMRU". The two must agree, or the instance built here is dropped
	    // unregistered.
	    loweringMap.put(wmiwkscontrollerfilewmifilemrulistwmiclearmrulist0.getName(), wmiwkscontrollerfilewmifilemrulistwmiclearmrulist0);
	    id = "File.Properties";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 1;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfiledocmetatag0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfiledocmetatag0.setResources( new String [] {
	        "Propri\u00e9t\u00e9s du document...", // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        "\u00c9diter les propri\u00e9t\u00e9s du document", // Tool Tip
	        null, // Status Text
	        null, // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfiledocmetatag0);
	    id = "File.ChooseCurrentdir";
	    componentCategory = "Worksheet";
	    target = "com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir";
	    type = 0;
	    isToggle = false;
	    isTabOrientedMenu = false;
	    requiresSelection = 1;
	    commandList = 0;
	    WmiCommand wmiwkscontrollerfilewmiworksheetfilechoosecurrentdir0 = new WmiCommandProxy(target, id, componentCategory, type, isToggle, isTabOrientedMenu, requiresSelection, commandList, "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    wmiwkscontrollerfilewmiworksheetfilechoosecurrentdir0.setResources( new String [] {
	        null, // Sample menu text
	        null, // Introductory text
	        null, // Display name
	        null, // Accelerator Key
	        null, // Mnemonic
	        null, // Tool Tip
	        null, // Status Text
	        null, // R/W/N
	        null, // Document Type
	        "default", // Accessible Name
	        null, // Large icon
	        null, // Small icon
	        null // Editkey
	    }
	     );
	    WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfilechoosecurrentdir0);
	    // Commands that are already known get their resources replaced; those found in the local map are registered as well.
	    id = "File.OpenCloud";
	    // The local map is checked first. A hit means the command was built in this method and
	    // still has to be registered, so lowering0 stays true. A miss falls back to a command
	    // already known by this id, which only has its resources replaced.
	    WmiCommand wmiwkscontrollerfilewmiworksheetfilecloudopen1 = (WmiCommand)loweringMap.get(id);
	    boolean lowering0 = true;
	    if (wmiwkscontrollerfilewmiworksheetfilecloudopen1 == null) {
	        lowering0 = false;
	        // If the id is neither in the map nor already known, this stays null and the whole
	        // block is skipped without any error.
	        wmiwkscontrollerfilewmiworksheetfilecloudopen1 = WmiCommand.getCommandProxy(id);
	    }
	    if (wmiwkscontrollerfilewmiworksheetfilecloudopen1 != null) { 
	        // This array repeats the one given to File.OpenCloud at registration, and because it
	        // runs later it wins. A wording change must be made in both places, or this call puts
	        // the old text back.
	        wmiwkscontrollerfilewmiworksheetfilecloudopen1.setResources( new String [] {
	            "Ouvrir \u00e0 partir de l'infonuage", // Sample menu text
	            "Double-cliquer pour ouvrir le fichier", // Introductory text
	            null, // Display name
	            null, // Accelerator Key
	            null, // Mnemonic
	            null, // Tool Tip
	            "Ouverture de l'infonuage...", // Status Text
	            "NONE", // RWable
	            null, // Document Type
	            "default", // Accessible Name
	            null, // Large icon
	            null, // Small icon
	            null // Editkey
	        }
	        );
	        // Only a command taken from the local map is registered here. A proxy fetched by id
	        // was registered before, so it is not registered a second time.
	        if (lowering0) { 
	            WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfilecloudopen1);
	        }
	    }
	    id = "File.SaveToCloud";
	    WmiCommand wmiwkscontrollerfilewmiworksheetfilecloudsave1 = (WmiCommand)loweringMap.get(id);
	    boolean lowering1 = true;
	    if (wmiwkscontrollerfilewmiworksheetfilecloudsave1 == null) {
	        lowering1 = false;
	        wmiwkscontrollerfilewmiworksheetfilecloudsave1 = WmiCommand.getCommandProxy(id);
	    }
	    if (wmiwkscontrollerfilewmiworksheetfilecloudsave1 != null) { 
	        // Same values as File.SaveToCloud received at registration; this later call overwrites
	        // them, so the two arrays must be edited together.
	        wmiwkscontrollerfilewmiworksheetfilecloudsave1.setResources( new String [] {
	            "Enregistrer \u00e0 l'infonuage", // Sample menu text
	            "Enregistrer la feuille de travail active dans l'infonuage", // Introductory text
	            null, // Display name
	            null, // Accelerator Key
	            null, // Mnemonic
	            null, // Tool Tip
	            "Enregistrement de la feuille de travail...", // Status Text
	            "WRITE", // RWable
	            null, // Document Type
	            "default", // Accessible Name
	            null, // Large icon
	            null, // Small icon
	            null // Editkey
	        }
	        );
	        if (lowering1) { 
	            WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfilecloudsave1);
	        }
	    }
	    // File.ExportAs.PDF is not built in this method, so this block can only change the
	    // resources of a command already known by this id. If none is known, the PDF text is not
	    // applied anywhere.
	    id = "File.ExportAs.PDF";
	    WmiCommand wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportaspdf1 = (WmiCommand)loweringMap.get(id);
	    boolean lowering2 = true;
	    if (wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportaspdf1 == null) {
	        lowering2 = false;
	        wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportaspdf1 = WmiCommand.getCommandProxy(id);
	    }
	    if (wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportaspdf1 != null) { 
	        // The slot labelled RWable here is the same eighth slot labelled R/W/N above. PDF
	        // leaves it null, whereas every other ExportAs entry gives WRITE.
	        wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportaspdf1.setResources( new String [] {
	            "PDF", // Sample menu text
	            null, // Introductory text
	            null, // Display name
	            null, // Accelerator Key
	            null, // Mnemonic
	            null, // Tool Tip
	            "Exportation de la feuille de travail...", // Status Text
	            null, // RWable
	            null, // Document Type
	            "default", // Accessible Name
	            null, // Large icon
	            null, // Small icon
	            null // Editkey
	        }
	        );
	        if (lowering2) { 
	            WmiCommand.registerCommand(wmiwkscontrollerfilewmimacworksheetfileexportaswmimacworksheetfileexportaspdf1);
	        }
	    }
	    id = "File.ImportCode";
	    WmiCommand wmiwkscontrollerfilewmiworksheetfileimportcode1 = (WmiCommand)loweringMap.get(id);
	    boolean lowering3 = true;
	    if (wmiwkscontrollerfilewmiworksheetfileimportcode1 == null) {
	        lowering3 = false;
	        wmiwkscontrollerfilewmiworksheetfileimportcode1 = WmiCommand.getCommandProxy(id);
	    }
	    if (wmiwkscontrollerfilewmiworksheetfileimportcode1 != null) { 
	        // Same values as File.ImportCode received at registration; this later call overwrites
	        // them, so the two arrays must be edited together.
	        wmiwkscontrollerfilewmiworksheetfileimportcode1.setResources( new String [] {
	            "Importer le code...", // Sample menu text
	            "Importer le code \u00e0 partir d'un fichier texte \u00e0 la position actuelle du curseur.", // Introductory text
	            null, // Display name
	            null, // Accelerator Key
	            null, // Mnemonic
	            null, // Tool Tip
	            null, // Status Text
	            null, // RWable
	            null, // Document Type
	            "default", // Accessible Name
	            null, // Large icon
	            null, // Small icon
	            null // Editkey
	        }
	        );
	        if (lowering3) { 
	            WmiCommand.registerCommand(wmiwkscontrollerfilewmiworksheetfileimportcode1);
	        }
	    }
	    // This is the one id that can come from the local map. The WmiClearMruList stored there is
	    // registered here only if its getName() returns exactly "File.Open_Recent.ClearMRU".
	    // Otherwise only an already known command with this id gets the French text, and the new
	    // instance is never registered.
	    id = "File.Open_Recent.ClearMRU";
	    WmiCommand wmiwkscontrollerfilewmifilemrulistwmiclearmrulist1 = (WmiCommand)loweringMap.get(id);
	    boolean lowering4 = true;
	    if (wmiwkscontrollerfilewmifilemrulistwmiclearmrulist1 == null) {
	        lowering4 = false;
	        wmiwkscontrollerfilewmifilemrulistwmiclearmrulist1 = WmiCommand.getCommandProxy(id);
	    }
	    if (wmiwkscontrollerfilewmifilemrulistwmiclearmrulist1 != null) { 
	        wmiwkscontrollerfilewmifilemrulistwmiclearmrulist1.setResources( new String [] {
	            "Vider (~C)", // Sample menu text
	            null, // Introductory text
	            null, // Display name
	            null, // Accelerator Key
	            null, // Mnemonic
	            null, // Tool Tip
	            null, // Status Text
	            "NONE", // RWable
	            null, // Document Type
	            "default", // Accessible Name
	            null, // Large icon
	            null, // Small icon
	            "FALSE" // Editkey
	        }
	        );
	        if (lowering4) { 
	            WmiCommand.registerCommand(wmiwkscontrollerfilewmifilemrulistwmiclearmrulist1);
	        }
	    }
	    // Pairs with setAutoRegister(false) at the start; no command is built after this point.
	    WmiCommand.setAutoRegister(true);
	    
	    // Always true; no path in this method reports failure.
	    return true;
	}
	
	
	/**
	 * Builds the File menu.
	 *
	 */
	@Override
	public void buildMenu(JMenu menu) {
		// Public entry point; the whole layout is in buildFileMenu.
		this.buildFileMenu(menu);
	}

	
	/**
	 * Build the File menu
	 */
	private void buildFileMenu(JMenu fileMenu) {
		// The top-to-bottom order of the File menu is the order of the add calls below. Separators
		// are added unconditionally, so if every item between two separators returns null, the two
		// separators end up adjacent.
		fileMenu.setText("Fichier");
	
		// a local instance of a sub menu
		JMenu subMenu = null;
		
		// this menu item is used to store references to the menu items as they are built
		JMenuItem menuItem = null;
	
		// "New" submenu
		subMenu = new JMenu();
		// Sub-menus are added even when none of their items could be built, which leaves an empty
		// sub-menu in the File menu.
		this.buildNewMenu(subMenu);
		fileMenu.add(subMenu);
		
		// "Open" menu item
		menuItem = this.buildOpenItem(fileMenu);
		// A builder returns null when its id is not known or no item could be created. The entry
		// is then left out entirely rather than shown disabled.
		if (menuItem != null) {
			fileMenu.add(menuItem);
		}
		
		// "Open from Cloud" menu item
		menuItem = this.buildOpenCloudItem(fileMenu); 
		if (menuItem != null) {
			fileMenu.add(menuItem);
		}
		
		// "Open Recent" submenu
		subMenu = new JMenu();
		this.buildOpenRecentMenu(subMenu);
		fileMenu.add(subMenu);
		
		// separator
		fileMenu.addSeparator();
		
		// "Close Tab" menu item
		menuItem = this.buildCloseTabItem(fileMenu);
		if (menuItem != null) {
			fileMenu.add(menuItem);
		}
		
		// "Close" menu item
		menuItem = this.buildCloseItem(fileMenu);
		if (menuItem != null) {
			fileMenu.add(menuItem);
		}

		// separator
		fileMenu.addSeparator();
		
		// "Save" menu item
		menuItem = this.buildSaveItem(fileMenu);
		if (menuItem != null) {
			fileMenu.add(menuItem);
		}
		
		// "Save As Workbook" menu item
		menuItem = this.buildMacSaveAsWorkbookItem(fileMenu);
		if (menuItem != null) {
			fileMenu.add(menuItem);
		}

		// "Save As Standard" menu item
		menuItem = this.buildMacSaveAsStandardItem(fileMenu);
		if (menuItem != null) {
			fileMenu.add(menuItem);
		}
		
		// "Save As Classic" menu item
		menuItem = this.buildMacSaveAsClassicItem(fileMenu);
		if (menuItem != null) {
			fileMenu.add(menuItem);
		}

		// "Save to Cloud" menu item
		menuItem = this.buildSaveToCloudItem(fileMenu); 
		if (menuItem != null) {
			fileMenu.add(menuItem);
		}

		// "Export As" submenu
		subMenu = new JMenu();
		this.buildExportMenu(subMenu); 
		fileMenu.add(subMenu);
		
		// "Send" menu item
		menuItem = this.buildSendItem(fileMenu); 
		if (menuItem != null) {
			fileMenu.add(menuItem);
		}

		// separator
		fileMenu.addSeparator();
		
		// "Print Setup" menu item
		menuItem = this.buildPrintSetupItem(fileMenu);
		if (menuItem != null) {
			fileMenu.add(menuItem);
		}

		// "Print" menu item
		menuItem = this.buildPrintItem(fileMenu); 
		if (menuItem != null) {
			fileMenu.add(menuItem);
		}

		// separator
		fileMenu.addSeparator();

		// "Properties" menu item
		menuItem = this.buildPropertiesItem(fileMenu);
		if (menuItem != null) {
			fileMenu.add(menuItem);
		}
		
	}
	
	/**
	 * Build the 'New' sub-menu
	 * @param subMenu the 'New' sub-menu
	 */
	private void buildNewMenu(JMenu subMenu) {
		// Only the four workbook items are placed here. File.New.Wks, File.New.Document and
		// File.New.FromTemplate are registered in loadCommands but get no item in this sub-menu.
		subMenu.setText("Nouveau");
		
		JMenuItem menuItem = null;
		menuItem = null;
		
		// This separator goes in before any item, so the sub-menu starts with it.
		subMenu.addSeparator();
		
		// "Workbook Document" menu item
		menuItem = this.buildNewWorkbookDocumentItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		// "Workbook Worksheet" menu item
		menuItem = this.buildNewWorkbookWorksheetItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		// "Workbook Folder" menu item
		menuItem = this.buildNewWorkbookFolderItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		// "Workbook Maple Code" menu item
		menuItem = this.buildNewWorkbookMapleCodeItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
	}
	
	/**
	 * Generate a new "New Workbook Document" menu item
	 * 
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildNewWorkbookDocumentItem(JMenu subMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for New Workbook Document menu item
		String id = "File.New.WorkbookDocument";

		// getCommandProxy yields null for an id that is not known; no item is built and null goes
		// back to the caller. The id must match the string registered in loadCommands exactly.
		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// Label and tooltip repeat the Sample menu text and Introductory text given to this
			// command in loadCommands. A wording change has to be made in both places.
			menuItem = wmiCommand.createMenuItem("Document dans le cahier de travail");
			if (menuItem != null) {
				// The command object itself is the action listener, so choosing the item runs that
				// command.
				menuItem.addActionListener(wmiCommand);
				menuItem.setToolTipText("Cr\u00e9er une nouvelle feuille de travail bas\u00e9e sur le gabarit document en tant que cahier de travail actif");
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Generate a new "New Workbook Worksheet" menu item
	 * 
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildNewWorkbookWorksheetItem(JMenu subMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for Worksheet in Workbook menu item
		String id = "File.New.WorkbookWks";

		// Same lookup rule as the other builders: an unknown id gives null, and the item is left
		// out.
		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// Label and tooltip repeat File.New.WorkbookWks's resources and must be edited with
			// them.
			menuItem = wmiCommand.createMenuItem("Feuille de travail dans le cahier de travail");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setToolTipText("Cr\u00e9er une nouvelle feuille de travail en tant que cahier de travail actif");
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Generate a new "New Workbook Folder" menu item
	 * 
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildNewWorkbookFolderItem(JMenu subMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for Folder in Workbook menu item
		String id = "File.New.WorkbookFolder";

		// An unknown id gives null here, and the item is left out of the sub-menu.
		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// Label and tooltip repeat File.New.WorkbookFolder's resources and must be edited with
			// them.
			menuItem = wmiCommand.createMenuItem("Dossier dans le cahier de travail");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setToolTipText("Cr\u00e9er un nouveau dossier en tant que cahier de travail actif");
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Generate a new "New Workbook Maple Code" menu item
	 * 
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildNewWorkbookMapleCodeItem(JMenu subMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for Maple Code in Workbook menu item
		String id = "File.New.WorkbookMpl";

		// An unknown id gives null here, and the item is left out of the sub-menu.
		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// Label and tooltip repeat File.New.WorkbookMpl's resources and must be edited with
			// them.
			menuItem = wmiCommand.createMenuItem("Pi\u00e8ce jointe de code Maple");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setToolTipText("Cr\u00e9er une nouvelle pi\u00e8ce jointe de code Maple en tant que cahier de travail actif");
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Generate a new "Open" menu item
	 * @param fileMenu the file menu
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildOpenItem(JMenu fileMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for Open menu item
		String id = "File.Open";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// The resource text "~Ouvrir..." appears here as "Ouvrir...", i.e. without the tilde.
			// The two strings must be kept in step by hand.
			menuItem = wmiCommand.createMenuItem("Ouvrir...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setToolTipText("Ouvrir un fichier");
				// KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, and
				// setAccelerator(null) then leaves the item without a shortcut, with no error
				// raised. "meta" is the Command key on the Mac. The string must also match the
				// Accelerator Key slot of File.Open.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta O")); // "Command-O"
				wmiCommand.addMenuListeners(fileMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Generate a new "Open from Cloud" menu item
	 * @param fileMenu the file menu
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildOpenCloudItem(JMenu fileMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for Open From Cloud menu item
		String id = "File.OpenCloud";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// Label and tooltip repeat File.OpenCloud's Sample menu text and Introductory text,
			// which are set twice in loadCommands.
			menuItem = wmiCommand.createMenuItem("Ouvrir \u00e0 partir de l'infonuage");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setToolTipText("Double-cliquer pour ouvrir le fichier");
				wmiCommand.addMenuListeners(fileMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Build the 'Open Recent' menu.
	 * @param subMenu the subMenu that this menu will be added to
	 */
	private void buildOpenRecentMenu(JMenu subMenu) {
		// There are ten fixed MRU slots, 1 to 10 from top to bottom. None of their ids is
		// registered in loadCommands, so each slot shows only if a command with that id is known
		// by the time the menu is built.
		subMenu.setText("Ouvrir les r\u00e9cents");
		
		JMenuItem menuItem = null;
		menuItem = null;

		menuItem = this.buildMru1Item(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = this.buildMru2Item(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = this.buildMru3Item(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = this.buildMru4Item(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = this.buildMru5Item(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = this.buildMru6Item(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = this.buildMru7Item(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = this.buildMru8Item(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = this.buildMru9Item(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = this.buildMru10Item(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		// This separator is added even when no MRU item was built, so the sub-menu can start with
		// it.
		subMenu.addSeparator();

		// "Restore Backup" menu item
		menuItem = this.buildRestoreBackupItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = this.buildClearMruItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
	}
	
	/**
	 * Generate a new "FileMRU1" menu item
	 * @param subMenu the subMenu that this MenuItem will be added to
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildMru1Item(JMenu subMenu) {
		JMenuItem menuItem = null;
		String id = "File.Open_Recent.FileMRU1";
		// createMenuItem receives the literal text "FileMRU1", not a file name; an unknown id
		// leaves this slot out.
		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("FileMRU1");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Generate a new "FileMRU2" menu item
	 * @param subMenu the subMenu that this MenuItem will be added to
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildMru2Item(JMenu subMenu) {
		JMenuItem menuItem = null;
		String id = "File.Open_Recent.FileMRU2";
		// The id suffix and the literal label both carry the slot number, 2 here; they must change
		// together.
		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("FileMRU2");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Generate a new "FileMRU3" menu item
	 * @param subMenu the subMenu that this MenuItem will be added to
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildMru3Item(JMenu subMenu) {
		JMenuItem menuItem = null;
		String id = "File.Open_Recent.FileMRU3";
		// Slot 3; id suffix and label must change together.
		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("FileMRU3");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Generate a new "FileMRU4" menu item
	 * @param subMenu the subMenu that this MenuItem will be added to
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildMru4Item(JMenu subMenu) {
		JMenuItem menuItem = null;
		String id = "File.Open_Recent.FileMRU4";
		// Slot 4; id suffix and label must change together.
		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("FileMRU4");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Generate a new "FileMRU5" menu item
	 * @param subMenu the subMenu that this MenuItem will be added to
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildMru5Item(JMenu subMenu) {
		JMenuItem menuItem = null;
		String id = "File.Open_Recent.FileMRU5";
		// Slot 5; id suffix and label must change together.
		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("FileMRU5");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Generate a new "FileMRU6" menu item
	 * @param subMenu the subMenu that this MenuItem will be added to
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildMru6Item(JMenu subMenu) {
		JMenuItem menuItem = null;
		String id = "File.Open_Recent.FileMRU6";
		// Slot 6; id suffix and label must change together.
		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("FileMRU6");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Generate a new "FileMRU7" menu item
	 * @param subMenu the subMenu that this MenuItem will be added to
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildMru7Item(JMenu subMenu) {
		JMenuItem menuItem = null;
		String id = "File.Open_Recent.FileMRU7";
		// Slot 7; id suffix and label must change together.
		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("FileMRU7");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Generate a new "FileMRU8" menu item
	 * @param subMenu the subMenu that this MenuItem will be added to
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildMru8Item(JMenu subMenu) {
		JMenuItem menuItem = null;
		String id = "File.Open_Recent.FileMRU8";
		// Slot 8; id suffix and label must change together.
		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("FileMRU8");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Generate a new "FileMRU9" menu item
	 * @param subMenu the subMenu that this MenuItem will be added to
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildMru9Item(JMenu subMenu) {
		JMenuItem menuItem = null;
		String id = "File.Open_Recent.FileMRU9";
		// Slot 9; id suffix and label must change together.
		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("FileMRU9");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Generate a new "FileMRU10" menu item
	 * @param subMenu the subMenu that this MenuItem will be added to
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildMru10Item(JMenu subMenu) {
		JMenuItem menuItem = null;
		String id = "File.Open_Recent.FileMRU10";
		// Slot 10, the last; no slot beyond ten is built.
		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("FileMRU10");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	
	/**
	 * Generate a new "Restore Backup" menu item
	 * @param subMenu the subMenu that this MenuItem will be added to
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildRestoreBackupItem(JMenu subMenu) {
		JMenuItem menuItem = null;

		// WmiCommand info for Restore Backup menu item
		String id = "File.Open_Recent.RestoreBackup";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// The resource text "~Restituer la sauvegarde" appears here without the tilde.
			menuItem = wmiCommand.createMenuItem("Restituer la sauvegarde");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Generate a new "Clear MRU" menu item
	 * @param subMenu the subMenu that this MenuItem will be added to
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildClearMruItem(JMenu subMenu) {
		JMenuItem menuItem = null;

		// WmiCommand info for Clear MRU menu item
		String id = "File.Open_Recent.ClearMRU";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// The resource text "Vider (~C)" appears here as "Vider ", with the trailing space
			// kept. "Fermer la fenêtre " and "Envoyer... " follow the same pattern.
			menuItem = wmiCommand.createMenuItem("Vider ");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}

		return menuItem;

	}
	
	/**
	 * Generate a new "Close Tab" menu item
	 * 
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildCloseTabItem(JMenu fileMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for Close Tab menu item
		String id = "File.CloseTab";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// Label and tooltip repeat File.CloseTab's Introductory text.
			menuItem = wmiCommand.createMenuItem("Fermer le document courant");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setToolTipText("Fermer le document courant");
				// Command-W closes the document, while closing the window uses Command-Shift-W in
				// buildCloseItem. Swapping them means changing the Accelerator Key slots in
				// loadCommands as well.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta W")); // "Command-W"
				wmiCommand.addMenuListeners(fileMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Generate a new Close menu item
	 * @param fileMenu the file menu
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildCloseItem(JMenu fileMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for Close menu item
		String id = "File.Close";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// Derived from the resource text "Fermer la fenêtre (~W)" by dropping "(~W)" and
			// keeping the space.
			menuItem = wmiCommand.createMenuItem("Fermer la fen\u00eatre ");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setToolTipText("Fermer la fen\u00eatre de la feuille de travail courante");
				// Must stay distinct from the "meta W" given to Close Tab, or the two items share
				// one shortcut.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta W")); // "Command-Shift-W"
				wmiCommand.addMenuListeners(fileMenu, menuItem);
			}
		}

		return menuItem;

	}
	
	/**
	 * Generate a new "Save" menu item
	 * @param fileMenu the file menu
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildSaveItem(JMenu fileMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for Save menu item
		String id = "File.Save";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// The resource text "Enregi~strer" appears here as "Enregistrer".
			menuItem = wmiCommand.createMenuItem("Enregistrer");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setToolTipText("Enregistrer le fichier actif");
				// Must stay in step with "meta S" for File.Save; "shift meta S" is taken by the
				// Save As Standard item.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta S")); // "Command-S"
				wmiCommand.addMenuListeners(fileMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Generate a new "MacSaveAsWorkbook" menu item
	 * 
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildMacSaveAsWorkbookItem(JMenu fileMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for MacSaveAsWorkbook menu item
		String id = "File.MacSaveAsWorkbook";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// The resource text "Enregi~strer en tant que Cahier de Travail" loses only its tilde
			// here.
			menuItem = wmiCommand.createMenuItem("Enregistrer en tant que Cahier de Travail");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(fileMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Generate a new "MacSaveAsStandard" menu item
	 * 
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildMacSaveAsStandardItem(JMenu fileMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for MacSaveAsStandard menu item
		String id = "File.MacSaveAsStandard";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// The label repeats the Sample menu text of File.MacSaveAsStandard character for
			// character.
			menuItem = wmiCommand.createMenuItem("Enregister en tant que feuille de travail...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				// Must match the "shift meta S" in File.MacSaveAsStandard's resources.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta S")); // "Command-Shift-S"
				wmiCommand.addMenuListeners(fileMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Generate a new "MacSaveAsClassic" menu item
	 * 
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildMacSaveAsClassicItem(JMenu fileMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for MacSaveAsClassic menu item
		String id = "File.MacSaveAsClassic";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// The label repeats the Sample menu text of File.MacSaveAsClassic.
			menuItem = wmiCommand.createMenuItem("Enregistrer en tant que feuille de travail classique");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(fileMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	
	/**
	 * Generate a new "Save to Cloud" menu item
	 * @param fileMenu the file menu
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildSaveToCloudItem(JMenu fileMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for Save to Cloud menu item
		String id = "File.SaveToCloud";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// Label and tooltip repeat File.SaveToCloud's texts, which are set twice in
			// loadCommands.
			menuItem = wmiCommand.createMenuItem("Enregistrer \u00e0 l'infonuage");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setToolTipText("Enregistrer la feuille de travail active dans l'infonuage");
				wmiCommand.addMenuListeners(fileMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Build the 'Export' menu.
	 * @param subMenu the subMenu that this menu will be added to
	 */
	private void buildExportMenu(JMenu subMenu) {
		// The order here (Standard, Classic, HTML, LaTeX, Maplet, Maple Input, Maple Text, Plain
		// Text, Maple T.A.) comes from these calls, not from registration order, where Maple Input
		// precedes Maplet. File.ExportAs.PDF gets resources in loadCommands but no item here. The
		// sub-menu title matches the Sample menu text of File.ExportAs.
		subMenu.setText("Exporter en");
		
		JMenuItem menuItem = null;
		menuItem = null;

		menuItem = this.buildExportStandardItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = this.buildExportClassicItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = this.buildExportHtmlItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = this.buildExportLatexItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = this.buildExportMapletItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = this.buildExportMapleInputItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = this.buildExportMapleTextItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = this.buildExportPlainTextItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = this.buildExportMapleTaItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
	}
	
	/**
	 * Generate a new "ExportStandard" menu item
	 * 
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildExportStandardItem(JMenu subMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for ExportStandard menu item
		String id = "File.ExportAs.Standard";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// The label repeats the Sample menu text of File.ExportAs.Standard.
			menuItem = wmiCommand.createMenuItem("Feuille de travail courante");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Generate a new "ExportClassic" menu item
	 * 
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildExportClassicItem(JMenu subMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for ExportClassic menu item
		String id = "File.ExportAs.Classic";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// The label repeats the Sample menu text of File.ExportAs.Classic.
			menuItem = wmiCommand.createMenuItem("Feuille de travail classique");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Generate a new "ExportHTML" menu item
	 * 
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildExportHtmlItem(JMenu subMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for ExportHTML menu item
		String id = "File.ExportAs.HTML";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("HTML");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Generate a new "ExportLatex" menu item
	 * 
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildExportLatexItem(JMenu subMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for ExportLatex menu item
		String id = "File.ExportAs.LaTeX";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("LaTeX");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Generate a new "ExportMaplet" menu item
	 * 
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildExportMapletItem(JMenu subMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for ExportMaplet menu item
		String id = "File.ExportAs.Maplet";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("Maplet");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Generate a new "ExportMapleInput" menu item
	 * 
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildExportMapleInputItem(JMenu subMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for ExportMapleInput menu item
		String id = "File.ExportAs.MapleInput";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// The label repeats the Sample menu text of File.ExportAs.MapleInput, escape included.
			menuItem = wmiCommand.createMenuItem("Entr\u00e9e Maple");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Generate a new "ExportMapleText" menu item
	 * 
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildExportMapleTextItem(JMenu subMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for ExportMapleText menu item
		String id = "File.ExportAs.MapleText";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("Texte Maple");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Generate a new "ExportPlainText" menu item
	 * 
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildExportPlainTextItem(JMenu subMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for ExportPlainText menu item
		String id = "File.ExportAs.PlainText";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("Texte brut");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Generate a new "ExportMapleTA" menu item
	 * 
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildExportMapleTaItem(JMenu subMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for ExportMapleTA menu item
		String id = "File.ExportAs.MapleTA";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("Maple T.A.");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(subMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Generate a new "Send" menu item
	 * @param fileMenu the file menu
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildSendItem(JMenu fileMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for Send menu item
		String id = "File.Send";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// Derived from the resource text "Envoyer... (~D)" by dropping "(~D)" and keeping the
			// space.
			menuItem = wmiCommand.createMenuItem("Envoyer... ");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				// The tooltip repeats File.Send's Introductory text.
				menuItem.setToolTipText("Envoyer la feuille de travail actuelle en tant que pi\u00e8ce jointe d'un courriel");
				wmiCommand.addMenuListeners(fileMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	
	/**
	 * Generate a new "Print Setup" menu item
	 * @param fileMenu the file menu
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildPrintSetupItem(JMenu fileMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for Print Setup menu item
		String id = "File.Print_Setup";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// The resource text "Configuration de la pa~ge..." appears here without the tilde.
			menuItem = wmiCommand.createMenuItem("Configuration de la page...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				// Command-Shift-P goes to page setup and Command-P to Print; both must match the
				// Accelerator Key slots in loadCommands.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta P")); // "Command-Shift-P"
				wmiCommand.addMenuListeners(fileMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Generate a new Print menu item
	 * @param fileMenu the file menu
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildPrintItem(JMenu fileMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for Print menu item
		String id = "File.Print";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// The resource text "Im~primer..." appears here as "Imprimer...".
			menuItem = wmiCommand.createMenuItem("Imprimer...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setToolTipText("Imprimer");
				// Must match the "meta P" in File.Print's resources.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta P")); // "Command-P"
				wmiCommand.addMenuListeners(fileMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Generate a new "Properties" menu item
	 * @param fileMenu the file menu
	 * @return the menu item, or null if the command is not available
	 */
	private JMenuItem buildPropertiesItem(JMenu fileMenu) {

		JMenuItem menuItem = null;

		// WmiCommand info for Properties menu item
		String id = "File.Properties";

		WmiCommand wmiCommand = WmiCommand.getCommandProxy(id, true);
		if (wmiCommand != null) {
			// The tooltip for File.Properties exists only in its resources; none is set on this
			// item.
			menuItem = wmiCommand.createMenuItem("Propri\u00e9t\u00e9s du document...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				wmiCommand.addMenuListeners(fileMenu, menuItem);
			}
		}

		return menuItem;
	}
	
	
}
