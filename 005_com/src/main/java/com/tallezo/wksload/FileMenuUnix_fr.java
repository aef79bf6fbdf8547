/*
 * Registers the File menu's commands in the WmiCommand registry, then builds a French-labelled
 * Swing File menu from them. loadCommands turns automatic registration off and creates each
 * command as a WmiCommandProxy from a class name and a command name. It attaches a thirteen-slot
 * resource array to each, registers it, refreshes resources on a few commands taken from a local
 * map or the registry, and turns automatic registration back on. The menu builders later fetch
 * commands by the same name strings and add each as a JMenuItem; a lookup that yields null drops
 * that item. The name-keyed registry is the only state both phases share.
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
 * This provides the description of the File menu on unix-like platforms
 */
public class FileMenuUnix_fr implements WmiMenuBuilder
{

    /**
     * This implementation registers all of the commands that
     * belong to the file menu.
     */
    @Override
    public boolean loadCommands()
    {
        // Sends a status message that names this loader, before any command is created; the loader
        // does not use anything the call returns.
        WmiWorksheet.progress("loadCommands in FileMenuUnix_fr.java");
        // Assigned only once, to the clear-recent-list command, which is built directly and not
        // through WmiCommandProxy. It is not registered at that point; it can reach the registry
        // only through the buildUps blocks near the end of the method.
        WmiCommand proxy = null; // for use when registering support commands
        // Maps a command's name, as getName returns it, to a command that is built but not yet
        // registered. The closing blocks register a command only when it came from this map;
        // otherwise they only refresh resources on the registry's copy. Because the map is a raw
        // HashMap, get returns Object, so every lookup casts to WmiCommand.
        HashMap buildUps = new HashMap(); // for use when creating command belonging to this menu
        // Nothing below reassigns this, so every proxy in this method receives true as its last
        // constructor argument.
        boolean classPresent = true;

        // This must run before the first proxy is constructed. Together with setAutoRegister(true)
        // just before the return, it makes every command created in between enter the registry
        // only through an explicit registerCommand call. Each of those calls comes after
        // setResources, so a command is registered with its resources already attached.
        WmiCommand.setAutoRegister(false); // commands are registered explicitly below

        // File menu
        WmiCommand commandWorksheetNew = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", //classname,
                                                             "File.New.Wks", // name,
                                                             "Worksheet", // menuPath,
                                                             0, // drawer level
                                                             false, // isModal,
                                                             false, // runInOwnThread,
                                                             0, // editOption,
                                                             0, // threadGroup,
                                                             "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                             null, // classLoader
                                                             classPresent); // Mac command performer flag
        // Every setResources call in this method passes thirteen strings, and a value's position
        // alone tells which field it fills, in the order the trailing comments give. Menu text is
        // first, the accelerator fourth, permissions eighth and the toggle flag last, so inserting
        // or dropping one value shifts every later field. Here the label contains a tilde and the
        // accelerator slot is null.
        commandWorksheetNew.setResources(new String[] {
            "Mode feuille de travail (~W)", // menuText,
            "Cr\u00E9er une feuille de travail vide", // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            "Ouverture d'une nouvelle feuille de travail...", // busyDescription
            "NONE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            "FALSE" // isToggleType
        });
        // No builder method in this class asks for File.New.Wks, so registering it adds nothing to
        // the File menu that buildMenu assembles.
        WmiCommand.registerCommand(commandWorksheetNew);

        // file -> New -> Document Mode
        WmiCommand commandNewMode = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument",
                                                                  "File.New.Document", // name,
                                                                                                      "Worksheet", // menuPath,
                                                                                                      0, // drawer level
                                                                                                      false, // isModal,
                                                                                                      false, // runInOwnThread,
                                                                                                      0, // editOption,
                                                                                                      0, // threadGroup,
                                                                                                      "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                                                                      null, // classLoader
                                                                                                      classPresent); // Mac command performer flag
        // Same slot layout and the same literal values as the worksheet-mode entry above. Only the
        // label, the short description and the busy text differ; this label puts its tilde inside
        // the word document.
        commandNewMode.setResources(new String[] {
            "Mode ~document", // menuText,
            "Cr\u00E9er une nouvelle feuille de travail bas\u00E9e sur le gabarit document", // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            "Ouverture d'un nouveau document...", // busyDescription
            "NONE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            "FALSE" // isToggleType
        });
        // As with File.New.Wks, no builder here looks this name up, so the New submenu built by
        // buildMenu10 does not contain it.
        WmiCommand.registerCommand(commandNewMode);

        // file -> New -> Add new document to workbook
        WmiCommand commandWorkbookNewMode = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument",
                                                                  "File.New.WorkbookDocument", // name,
                                                                                                      "Worksheet", // menuPath,
                                                                                                      0, // drawer level
                                                                                                      false, // isModal,
                                                                                                      false, // runInOwnThread,
                                                                                                      0, // editOption,
                                                                                                      0, // threadGroup,
                                                                                                      "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                                                                      null, // classLoader
                                                                                                      classPresent); // Mac command performer flag
        // Unlike the two entries above, both busyDescription and isToggleType are null here.
        // buildItem90 repeats the menu text (without any tilde) and the short description as
        // literals. An edit to either string here must therefore be mirrored there, or the
        // resources and the visible item will disagree.
        commandWorkbookNewMode.setResources(new String[] {
            "Document dans le cahier de travail", // menuText,
            "Cr\u00E9er une nouvelle feuille de travail bas\u00E9e sur le gabarit document en tant que cahier de travail actif", // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            null, // busyDescription
            "NONE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // File.New.WorkbookDocument is the exact key buildItem90 passes to getCommandProxy.
        // Renaming it here without renaming it there would make that lookup miss, and the item
        // would be dropped from the New submenu.
        WmiCommand.registerCommand(commandWorkbookNewMode);

        // file -> New -> Add new Worksheet to workbook
        WmiCommand commandNewWorkbookWorksheet = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet",
                                                                  "File.New.WorkbookWks", // name,
                                                                                                      "Worksheet", // menuPath,
                                                                                                      0, // drawer level
                                                                                                      false, // isModal,
                                                                                                      false, // runInOwnThread,
                                                                                                      0, // editOption,
                                                                                                      0, // threadGroup,
                                                                                                      "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                                                                      null, // classLoader
                                                                                                      classPresent); // Mac command performer flag
        // Same pattern as the workbook-document entry: busy text and toggle flag are null.
        // buildItem91 repeats both the label and the short description as literals.
        commandNewWorkbookWorksheet.setResources(new String[] {
            "Feuille de travail dans le cahier de travail", // menuText,
            "Cr\u00E9er une nouvelle feuille de travail en tant que cahier de travail actif", // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            null, // busyDescription
            "NONE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // Registered under File.New.WorkbookWks, the key buildItem91 looks up; the two strings
        // must stay identical for the item to appear.
        WmiCommand.registerCommand(commandNewWorkbookWorksheet);

        // file -> New -> Add new folder to workbook
        WmiCommand commandNewWorkbookFolder = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder",
                                                                  "File.New.WorkbookFolder", // name,
                                                                                                      "Worksheet", // menuPath,
                                                                                                      0, // drawer level
                                                                                                      false, // isModal,
                                                                                                      false, // runInOwnThread,
                                                                                                      0, // editOption,
                                                                                                      0, // threadGroup,
                                                                                                      "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                                                                      null, // classLoader
                                                                                                      classPresent); // Mac command performer flag
        // Resources for the workbook folder command. buildItem92 copies the label and short
        // description verbatim into the menu item, so they are kept in two places.
        commandNewWorkbookFolder.setResources(new String[] {
            "Dossier dans le cahier de travail", // menuText,
            "Cr\u00E9er un nouveau dossier en tant que cahier de travail actif", // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            null, // busyDescription
            "NONE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // Registered under File.New.WorkbookFolder, matched by buildItem92.
        WmiCommand.registerCommand(commandNewWorkbookFolder);

        // file -> New -> Add new Maple code to workbook
        WmiCommand commandNewWorkbookMapleCode = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode",
                                                                  "File.New.WorkbookMpl", // name,
                                                                                                      "Worksheet", // menuPath,
                                                                                                      0, // drawer level
                                                                                                      false, // isModal,
                                                                                                      false, // runInOwnThread,
                                                                                                      0, // editOption,
                                                                                                      0, // threadGroup,
                                                                                                      "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                                                                      null, // classLoader
                                                                                                      classPresent); // Mac command performer flag
        commandNewWorkbookMapleCode.setResources(new String[] {
            "Pi\u00E8ce jointe de code Maple", // menuText,
            "Cr\u00E9er une nouvelle pi\u00E8ce jointe de code Maple en tant que cahier de travail actif", // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            null, // busyDescription
            "NONE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // Registered under File.New.WorkbookMpl; buildItem93 uses this same odd-looking name as
        // its lookup key, so neither side can be changed alone.
        WmiCommand.registerCommand(commandNewWorkbookMapleCode);

        // Registered with no menu text but with an icon name and an accelerator string. No builder
        // in this class looks it up, so these values matter only to code that reads the command's
        // resources.
        WmiCommand commandWorksheetNewOrDocument = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", //classname,
                                                 "File.New.WksOrDoc", // name,
                                                 "Worksheet", // menuPath,
                                                 0, // drawer level
                                                 false, // isModal,
                                                 false, // runInOwnThread,
                                                 0, // editOption,
                                                 0, // threadGroup,
                                                 "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                 null, // classLoader
                                                 classPresent); // Mac command performer flag
        // The twelfth slot, named serialNumber in the comments, holds the word Nouveau here and is
        // null in every other resource array in this method. Nouveau is also the literal label
        // buildMenu10 gives the New submenu.
        commandWorksheetNewOrDocument.setResources(new String[] {
            null, // menuText,
            "Cr\u00E9er un nouveau fichier", // shortDescription,
            "new", // imageName,
            "ctrl N", // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            null, // busyDescription
            "NONE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            "Nouveau", // serialNumber
            "FALSE" // isToggleType
        });
        // Registered after its resources, like every command in this method, because
        // auto-registration is off until the end.
        WmiCommand.registerCommand(commandWorksheetNewOrDocument);

        // Creates the template command. Its constructor arguments are identical to the other
        // zero-editOption commands; only the class name and command name vary.
        WmiCommand commandWorksheetNewFromTemplate = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", //classname,
                                                 "File.New.FromTemplate", // name,
                                                 "Worksheet", // menuPath,
                                                 0, // drawer level
                                                 false, // isModal,
                                                 false, // runInOwnThread,
                                                 0, // editOption,
                                                 0, // threadGroup,
                                                 "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                 null, // classLoader
                                                 classPresent); // Mac command performer flag
        // The label contains a tilde in the middle of a word. No builder here places this command,
        // so the label is only in the resources.
        commandWorksheetNewFromTemplate.setResources(new String[] {
            "Gabari~ts...", // menuText,
            "Choisir un gabarit de t\u00E2che sur lequel baser un nouveau document", // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            null, // busyDescription
            "NONE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            "FALSE" // isToggleType
        });
        // Registered under File.New.FromTemplate; no menu item in this class is built from it.
        WmiCommand.registerCommand(commandWorksheetNewFromTemplate);

        // Creates the command behind File -> Open, which buildItem94 fetches by the name
        // File.Open.
        WmiCommand commandWorksheetOpen = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", //classname,
                                                              "File.Open", // name,
                                                              "Worksheet", // menuPath,
                                                              0, // drawer level
                                                              false, // isModal,
                                                              false, // runInOwnThread,
                                                              0, // editOption,
                                                              0, // threadGroup,
                                                              "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                              null, // classLoader
                                                              classPresent); // Mac command performer flag
        // The ctrl O accelerator string and the tilde before O agree with what buildItem94 sets
        // directly: mnemonic 'O' and KeyStroke.getKeyStroke("ctrl O"). defaultSelect is FALSE
        // here, whereas many entries leave it null.
        commandWorksheetOpen.setResources(new String[] {
            "~Ouvrir...", // menuText,
            "Ouvrir un fichier", // shortDescription,
            "open", // imageName,
            "ctrl O", // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            "S\u00E9lectionner une feuille de travail...", // busyDescription
            "NONE", // permissions
            "FALSE", // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            "FALSE" // isToggleType
        });
        // File.Open is the key buildItem94 uses; buildMenu9 adds that item right after the New
        // submenu.
        WmiCommand.registerCommand(commandWorksheetOpen);

        // file -> OpenFromCloud command
        WmiCommand commandCloudOpen = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen",
                                                                  "File.OpenCloud", // name,
                                                                                                      "Worksheet", // menuPath,
                                                                                                      0, // drawer level
                                                                                                      false, // isModal,
                                                                                                      false, // runInOwnThread,
                                                                                                      0, // editOption,
                                                                                                      0, // threadGroup,
                                                                                                      "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                                                                      null, // classLoader
                                                                                                      classPresent); // Mac command performer flag
        // The block near the end of this method applies these same thirteen values to
        // File.OpenCloud again, and buildItem95 repeats the label and tooltip. A text change
        // therefore needs three edits to stay consistent.
        commandCloudOpen.setResources(new String[] {
            "Ouvrir \u00E0 partir de l'infonuage", // menuText,
            "Double-cliquer pour ouvrir le fichier", // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            "Ouverture de l'infonuage...", // busyDescription
            "NONE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // Because this command is registered here, the later OpenCloud block finds it through
        // getCommandProxy when buildUps has no entry under that name, and it only refreshes
        // resources without registering it twice.
        WmiCommand.registerCommand(commandCloudOpen);

        // Creates the open-URL command. It has an icon name and a defaultSelect of FALSE, but no
        // builder in this class places it in the menu.
        WmiCommand commandWorksheetOpenURL = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", //classname,
                                                              "File.OpenUrl", // name,
                                                              "Worksheet", // menuPath,
                                                              0, // drawer level
                                                              false, // isModal,
                                                              false, // runInOwnThread,
                                                              0, // editOption,
                                                              0, // threadGroup,
                                                              "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                              null, // classLoader
                                                              classPresent); // Mac command performer flag
        // The tilde sits before U in the label. The accelerator slot is null, so no key binding is
        // set through these resources.
        commandWorksheetOpenURL.setResources(new String[] {
            "Ouvrir une ~URL...", // menuText,
            "Ouvrir un site Web ou une feuille de travail sur le Web", // shortDescription,
            "openurl", // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            "Ouverture de l'URL...", // busyDescription
            "NONE", // permissions
            "FALSE", // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            "FALSE" // isToggleType
        });
        // Registered under File.OpenUrl and left out of the menu tree built below.
        WmiCommand.registerCommand(commandWorksheetOpenURL);

        // Creates the window-close command. buildItem97 fetches it and places it after Close Tab,
        // between two separators.
        WmiCommand commandWorksheetClose = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", //classname,
                                                              "File.Close", // name,
                                                              "Worksheet", // menuPath,
                                                              0, // drawer level
                                                              false, // isModal,
                                                              false, // runInOwnThread,
                                                              0, // editOption,
                                                              0, // threadGroup,
                                                              "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                              null, // classLoader
                                                              classPresent); // Mac command performer flag
        // The accelerator string shift ctrl F4 is parsed by KeyStroke.getKeyStroke into
        // Shift+Ctrl+F4, which differs from Close Tab's ctrl F4 only by Shift. buildItem97 sets
        // that same string directly.
        commandWorksheetClose.setResources(new String[] {
            "Fermer la fen\u00EAtre (~W)", // menuText,
            "Fermer la fen\u00EAtre de la feuille de travail courante", // shortDescription,
            null, // imageName,
            "shift ctrl F4", // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            "Fermeture de la fen\u00EAtre...", // busyDescription
            "NONE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            "FALSE" // isToggleType
        });
        // File.Close is the key buildItem97 looks up.
        WmiCommand.registerCommand(commandWorksheetClose);

        // Creates the tab-close command, which buildItem96 places first in the Close group.
        WmiCommand commandWorksheetCloseTab = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", //classname,
                                                              "File.CloseTab", // name,
                                                              "Worksheet", // menuPath,
                                                              0, // drawer level
                                                              false, // isModal,
                                                              false, // runInOwnThread,
                                                              0, // editOption,
                                                              0, // threadGroup,
                                                              "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                              null, // classLoader
                                                              classPresent); // Mac command performer flag
        // ctrl F4 becomes Ctrl+F4 once parsed. The tilde before c in do~cument matches the
        // lowercase 'c' mnemonic that buildItem96 sets.
        commandWorksheetCloseTab.setResources(new String[] {
            "Fermer le do~cument courant", // menuText,
            "Fermer le document courant", // shortDescription,
            null, // imageName,
            "ctrl F4", // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            "Fermeture des onglets...", // busyDescription
            "NONE", // permissions
            "FALSE", // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            "FALSE" // isToggleType
        });
        // File.CloseTab is the key buildItem96 looks up.
        WmiCommand.registerCommand(commandWorksheetCloseTab);


        // not for use on the menu
        WmiCommand commandWorksheetCloseOtherTabs = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", //classname,
                                                              "File.CloseOtherTabs", // name,
                                                              "Worksheet", // menuPath,
                                                              0, // drawer level
                                                              false, // isModal,
                                                              false, // runInOwnThread,
                                                              0, // editOption,
                                                              0, // threadGroup,
                                                              "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                              null, // classLoader
                                                              classPresent); // Mac command performer flag
        // Every text slot is null; only permissions, defaultSelect, drawer level and toggle flag
        // are set, so nothing in these resources gives the command a visible label.
        commandWorksheetCloseOtherTabs.setResources(new String[] {
            null, // menuText,
            null, // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            null, // busyDescription
            "NONE", // permissions
            "FALSE", // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            "FALSE" // isToggleType
        });
        // Registered so that code can find it by the name File.CloseOtherTabs; no builder here
        // adds it to a menu.
        WmiCommand.registerCommand(commandWorksheetCloseOtherTabs);

        // editOption is 2 here. Save As, the cloud save, Export and every ExportAs variant use the
        // same value, and the number is passed unchanged into WmiCommandProxy.
        WmiCommand commandWorksheetSave = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", //classname,
                                                              "File.Save", // name,
                                                              "Worksheet", // menuPath,
                                                              0, // drawer level
                                                              false, // isModal,
                                                              false, // runInOwnThread,
                                                              2, // editOption,
                                                              0, // threadGroup,
                                                              "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                              null, // classLoader
                                                              classPresent); // Mac command performer flag
        // Permissions are WRITE, as for Save As and the export entries. The tilde before s matches
        // the 's' mnemonic set in buildItem98, and ctrl S is parsed there into Ctrl+S.
        commandWorksheetSave.setResources(new String[] {
            "Enregi~strer", // menuText,
            "Enregistrer le fichier actif", // shortDescription,
            "save", // imageName,
            "ctrl S", // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            "Enregistrement de la feuille de travail...", // busyDescription
            "WRITE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // File.Save is the key buildItem98 looks up; that item opens the Save group after the
        // second separator.
        WmiCommand.registerCommand(commandWorksheetSave);

        WmiCommand commandWorksheetSaveAs = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", //classname,
                                                              "File.SaveAs", // name,
                                                              "Worksheet", // menuPath,
                                                              0, // drawer level
                                                              false, // isModal,
                                                              false, // runInOwnThread,
                                                              2, // editOption,
                                                              0, // threadGroup,
                                                              "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                              null, // classLoader
                                                              classPresent); // Mac command performer flag
        // The label ends in (~A). buildItem99 passes the label without the tilde and sets mnemonic
        // 'A', and it sets no accelerator, matching the null slot here.
        commandWorksheetSaveAs.setResources(new String[] {
            "Enregistrer sous... (~A)", // menuText,
            "Enregistrer la feuille de travail active dans un nouveau fichier", // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            "Enregistrement de la feuille de travail...", // busyDescription
            "WRITE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // File.SaveAs is matched by buildItem99.
        WmiCommand.registerCommand(commandWorksheetSaveAs);

        // file -> SaveAsCloud command
        WmiCommand commandCloudSave = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave",
                                                                  "File.SaveToCloud", // name,
                                                                                                      "Worksheet", // menuPath,
                                                                                                      0, // drawer level
                                                                                                      false, // isModal,
                                                                                                      false, // runInOwnThread,
                                                                                                      2, // editOption,
                                                                                                      0, // threadGroup,
                                                                                                      "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                                                                      null, // classLoader
                                                                                                      classPresent); // Mac command performer flag
        // These values are set again on File.SaveToCloud by the block near the end of the method,
        // and buildItem100 repeats the label and tooltip.
        commandCloudSave.setResources(new String[] {
            "Enregistrer \u00E0 l'infonuage", // menuText,
            "Enregistrer la feuille de travail active dans l'infonuage", // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            "Enregistrement de la feuille de travail...", // busyDescription
            "WRITE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // Registered before the closing block runs, so that block can fetch this command by name
        // and refresh its resources instead of registering it again.
        WmiCommand.registerCommand(commandCloudSave);

        WmiCommand commandWorksheetExport = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", //classname,
                                                              "File.ExportAs", // name,
                                                              "Worksheet", // menuPath,
                                                              0, // drawer level
                                                              false, // isModal,
                                                              false, // runInOwnThread,
                                                              2, // editOption,
                                                              0, // threadGroup,
                                                              "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                              null, // classLoader
                                                              classPresent); // Mac command performer flag
        // Export resources. Permissions WRITE and editOption 2 match the Save group. buildItem101
        // sets mnemonic 'E', the letter after the tilde.
        commandWorksheetExport.setResources(new String[] {
            "~Exporter en ...", // menuText,
            "Exporter la feuille de travail dans un format alternatif", // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            "Exporting Worksheet...", // busyDescription
            "WRITE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // File.ExportAs is the key buildItem101 uses. The ten File.ExportAs.* commands below have
        // different names, so none of them is found by that lookup.
        WmiCommand.registerCommand(commandWorksheetExport);

        // editOption 1 here, shared with Import Code, Send, Page Setup, Autosave, Properties and a
        // few others.
        WmiCommand commandWorksheetExportCode = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", //classname,
                                                              "File.ExportCode", // name,
                                                              "Worksheet", // menuPath,
                                                              0, // drawer level
                                                              false, // isModal,
                                                              false, // runInOwnThread,
                                                              1, // editOption,
                                                              0, // threadGroup,
                                                              "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                              null, // classLoader
                                                              classPresent); // Mac command performer flag
        // Permissions are null rather than a string, as for Import Code and Properties; no builder
        // here places this command.
        commandWorksheetExportCode.setResources(new String[] {
            "~Exporter le code...", // menuText,
            "Exporter le code en fichier texte", // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            null, // busyDescription
            null, // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // Registered under File.ExportCode and not placed in the menu built below.
        WmiCommand.registerCommand(commandWorksheetExportCode);

        // import code command
        WmiCommand commandImportCode = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode",
                                                           "File.ImportCode",             // name,
                                                           "Worksheet",                   // menu path
                                                           0,                             // drawer level
                                                           false, // isModal
                                                           false, // runInOwnThread
                                                           1, // edit parameter
                                                           0, // thread group ID
                                                           "com.tallezo.worksheet.controller.file.resources.File", // resource bundle
                                                           null, // load from alternate class loader
                                                           classPresent); // Mac command performer support flag
            // The same thirteen values are applied to File.ImportCode again by the block near the
            // end of this method, so an edit to the label or description must be made in both
            // places.
            commandImportCode.setResources(new String[] {
                "Importer le code...", // menu name
                "Importer le code \u00E0 partir d'un fichier texte \u00E0 la position actuelle du curseur.", // short description
                null, // image name
                null, // accelerator key
                null, // formal accelerator key
                null, // long description
                null, // busy description
                null, // permissions
                null, // default selection
                "default", // drawer level
                null, // state node
                null, // serial number
                null // toggle type
            });
            // Registering here lets the later ImportCode block fetch the command from the registry
            // and refresh its resources without registering it twice.
            WmiCommand.registerCommand(commandImportCode);

        WmiCommand commandWorksheetSend = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", //classname,
                                                              "File.Send", // name,
                                                              "Worksheet", // menuPath,
                                                              0, // drawer level
                                                              false, // isModal,
                                                              false, // runInOwnThread,
                                                              1, // editOption,
                                                              0, // threadGroup,
                                                              "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                              null, // classLoader
                                                              classPresent); // Mac command performer flag
        // Permissions READ, with the send icon. The (~D) in the label matches the 'D' mnemonic in
        // buildItem102, which underlines the D inside the parentheses because Envoyer contains no
        // d.
        commandWorksheetSend.setResources(new String[] {
            "Envoyer... (~D)", // menuText,
            "Envoyer la feuille de travail actuelle en tant que pi\u00E8ce jointe d'un courriel", // shortDescription,
            "send", // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            "Envoi de la feuille de travail...", // busyDescription
            "READ", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // File.Send is the key buildItem102 looks up; it ends the Save group before the separator.
        WmiCommand.registerCommand(commandWorksheetSend);

        WmiCommand commandWorksheetExit = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", //classname,
                                                              "File.Exit", // name,
                                                              "Worksheet", // menuPath,
                                                              0, // drawer level
                                                              false, // isModal,
                                                              false, // runInOwnThread,
                                                              0, // editOption,
                                                              0, // threadGroup,
                                                              "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                              null, // classLoader
                                                              classPresent); // Mac command performer flag
        // alt F4 is parsed into Alt+F4 by buildItem119, which also sets mnemonic 'X' to match the
        // tilde in (~X). The short description is null, so the Exit item gets no tooltip.
        commandWorksheetExit.setResources(new String[] {
            "Quitter (~X)", // menuText,
            null, // shortDescription,
            null, // imageName,
            "alt F4", // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            null, // busyDescription
            "NONE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            "FALSE" // isToggleType
        });
        // File.Exit is the key buildItem119 looks up; it is the last item in the File menu.
        WmiCommand.registerCommand(commandWorksheetExit);

        // The name carries the File.Open_Recent prefix shared with the recent-file and clear
        // entries, and buildItem113 places it in the Recent submenu after that submenu's
        // separator.
        WmiCommand commandWorksheetRestoreBackup = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", //classname,
                                                              "File.Open_Recent.RestoreBackup", // name,
                                                              "Worksheet", // menuPath,
                                                              0, // drawer level
                                                              false, // isModal,
                                                              false, // runInOwnThread,
                                                              0, // editOption,
                                                              0, // threadGroup,
                                                              "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                              null, // classLoader
                                                              classPresent); // Mac command performer flag
        // The only text is the label, with a tilde before R; buildItem113 sets mnemonic 'R' to
        // match and adds no tooltip.
        commandWorksheetRestoreBackup.setResources(new String[] {
            "~Restituer la sauvegarde", // menuText,
            null, // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            null, // busyDescription
            "NONE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // File.Open_Recent.RestoreBackup is the exact key buildItem113 passes to getCommandProxy.
        WmiCommand.registerCommand(commandWorksheetRestoreBackup);

        // saves the worksheet in classic format
        WmiCommand commandMacWorksheetSaveAsClassic = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", //classname,
                                                              "File.MacSaveAsClassic", // name,
                                                              "Worksheet", // menuPath,
                                                              0, // drawer level
                                                              false, // isModal,
                                                              false, // runInOwnThread,
                                                              1, // editOption,
                                                              0, // threadGroup,
                                                              "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                              null, // classLoader
                                                              classPresent); // Mac command performer flag
        // Permissions READ and editOption 1, unlike the standard save variant below, which uses
        // WRITE and 2.
        commandMacWorksheetSaveAsClassic.setResources(new String[] {
            "Enregistrer en tant que feuille de travail classique", // menuText,
            null, // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            "Enregistrement de la feuille de travail...", // busyDescription
            "READ", // permissions
            "FALSE", // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // Registered under File.MacSaveAsClassic; no builder in this class places it.
        WmiCommand.registerCommand(commandMacWorksheetSaveAsClassic);

        // saves the worksheet in standard format
        WmiCommand commandMacWorksheetSaveAsStandard = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", //classname,
                                                              "File.MacSaveAsStandard", // name,
                                                              "Worksheet", // menuPath,
                                                              0, // drawer level
                                                              false, // isModal,
                                                              false, // runInOwnThread,
                                                              2, // editOption,
                                                              0, // threadGroup,
                                                              "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                              null, // classLoader
                                                              classPresent); // Mac command performer flag
        // Permissions WRITE and editOption 2, the same pair the Save command uses.
        commandMacWorksheetSaveAsStandard.setResources(new String[] {
            "Enregister en tant que feuille de travail...", // menuText,
            null, // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            "Enregistrement de la feuille de travail...", // busyDescription
            "WRITE", // permissions
            "FALSE", // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // Registered under File.MacSaveAsStandard and left out of the menu tree built below.
        WmiCommand.registerCommand(commandMacWorksheetSaveAsStandard);

        // saves current worksheet to a workbook
        WmiCommand commandMacWorkbookSaveAs = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", //classname,
                                                              "File.MacSaveAsWorkbook", // name,
                                                              "Worksheet", // menuPath,
                                                              0, // drawer level
                                                              false, // isModal,
                                                              false, // runInOwnThread,
                                                              1, // editOption,
                                                              0, // threadGroup,
                                                              "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                              null, // classLoader
                                                              classPresent); // Mac command performer flag
        // The busy description repeats the menu text, tilde included, with a lowercase w in
        // travail.
        commandMacWorkbookSaveAs.setResources(new String[] {
            "Enregi~strer en tant que Cahier de Travail", // menuText,
            null, // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            "Enregi~strer en tant que Cahier de travail", // busyDescription
            "READ", // permissions
            "FALSE", // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // Registered under File.MacSaveAsWorkbook; not placed by any builder here.
        WmiCommand.registerCommand(commandMacWorkbookSaveAs);

        // The class name uses the binary-name form Outer$Inner that Class.forName expects for a
        // nested class; every ExportAs variant below names a nested class of the same outer class
        // in this form.
        WmiCommand commandMacWorksheetExportAsStandard = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", //  classname
                                                               "File.ExportAs.Standard",                       //  command_name
                                                               "Worksheet",                                    //  menu_path
                                                               0,                                             //  drawer_level
                                                               false,                                            //  isModal
                                                               false,                                            //  runInOwnThread
                                                               2,                             //  edit_option
                                                               0,                                              //  threadGroup
                                                               "com.tallezo.worksheet.controller.file.resources.File", //  menuBundleName
                                                               null,                                           //  classLoader
                                                               classPresent);                                           // Mac command performer flag
        // All ten ExportAs variants share one resource pattern: a short label, the same busy text,
        // WRITE permissions and null for everything else except the drawer level.
        commandMacWorksheetExportAsStandard.setResources(new String[] {
                "Feuille de travail courante",                              //  name
                null,                                    //  shortDescription
                null,                                                   //  iconName
                null,                                                      //  accelerator
                null,                                               //  acceleratorDescription
                null,                                                       //  longDescription
                "Exportation de la feuille de travail...",  //  busyDescription
                "WRITE",                                              //  permissionsFlag
                null,                                                   //  defaultState
                "default",                                              //  drawerLevel
                null,                                                   //  stateNode
                null,                                                   //  groupName
                null                                                    //  isToggleType
        });
        // Registered under File.ExportAs.Standard. buildItem101 asks for File.ExportAs without a
        // suffix, so it never fetches this variant.
        WmiCommand.registerCommand(commandMacWorksheetExportAsStandard);

        WmiCommand commandMacWorksheetExportAsClassic = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", //  classname
                                                               "File.ExportAs.Classic",                        //  command_name
                                                               "Worksheet",                                    //  menu_path
                                                               0,                                             //  drawer_level
                                                               false,                                            //  isModal
                                                               false,                                            //  runInOwnThread
                                                               2,                             //  edit_option
                                                               0,                                              //  threadGroup
                                                               "com.tallezo.worksheet.controller.file.resources.File", //  menuBundleName
                                                               null,                                           //  classLoader
                                                               classPresent);                                           // Mac command performer flag
        // Same pattern as the standard variant; only the label differs.
        commandMacWorksheetExportAsClassic.setResources(new String[] {
                "Feuille de travail classique",                                         //  name
                null,                                          //  shortDescription
                null,                                                       //  iconName
                null,                                                          //  accelerator
                null,                                                   //  acceleratorDescription
                null,                                                           //  longDescription
                "Exportation de la feuille de travail...",      //  busyDescription
                "WRITE",                                                  //  permissionsFlag
                null,                                                       //  defaultState
                "default",                                                  //  drawerLevel
                null,                                                       //  stateNode
                null,                                                       //  groupName
                null                                                        //  isToggleType
        });
        // Registered under File.ExportAs.Classic; as with each ExportAs variant, no builder in
        // this class looks it up.
        WmiCommand.registerCommand(commandMacWorksheetExportAsClassic);


        // Another nested-class variant, with the same constructor arguments as its siblings:
        // editOption 2, threadGroup 0.
        WmiCommand commandMacWorksheetExportAsHTML = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", //  classname
                                                               "File.ExportAs.HTML",                                //  command_name
                                                               "Worksheet",                                             //  menu_path
                                                               0,                                                      //  drawer_level
                                                               false,                                                     //  isModal
                                                               false,                                                     //  runInOwnThread
                                                               2,                                      //  edit_option
                                                               0,                                                       //  threadGroup
                                                               "com.tallezo.worksheet.controller.file.resources.File",        //  menuBundleName
                                                               null,                                                    //  classLoader
                                                               classPresent);                                           // Mac command performer flag
        // The label is a format abbreviation with no tilde, and the busy text is the shared export
        // message.
        commandMacWorksheetExportAsHTML.setResources(new String[] {
                "HTML",                   //  name
                null,                                                                               //  shortDescription
                null,                                                      //  iconName
                null,                                                      //  accelerator
                null,                                                      //  acceleratorDescription
                null,                                                      //  longDescription
                "Exportation de la feuille de travail...",                 //  busyDescription
                "WRITE",                                                         //  permissionsFlag
                null,                                                             //  defaultState
                "default",                                                        //  drawerLevel
                null,                                                             //  stateNode
                null,                                                             //  groupName
                null                                                              //  isToggleType
        });
        // Registered under File.ExportAs.HTML.
        WmiCommand.registerCommand(commandMacWorksheetExportAsHTML);


        // Same arguments as the other variants; only the nested class name and command name
        // change.
        WmiCommand commandMacWorksheetExportAsLATEX = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", //  classname
                                                               "File.ExportAs.LaTeX",                               //  command_name
                                                               "Worksheet",                                             //  menu_path
                                                               0,                                                      //  drawer_level
                                                               false,                                                     //  isModal
                                                               false,                                                     //  runInOwnThread
                                                               2,                                      //  edit_option
                                                               0,                                                       //  threadGroup
                                                               "com.tallezo.worksheet.controller.file.resources.File", //  menuBundleName
                                                               null,                                           //  classLoader
                                                               classPresent);                                           // Mac command performer flag
        // Resources follow the variant pattern; the label has no tilde.
        commandMacWorksheetExportAsLATEX.setResources(new String[] {
                "LaTeX",                      //  name
                null,                          //  shortDescription
                null,                                                       //  iconName
                null,                                                          //  accelerator
                null,                                                   //  acceleratorDescription
                null,                                                           //  longDescription
                "Exportation de la feuille de travail...",   //  busyDescription
                "WRITE",                                                  //  permissionsFlag
                null,                                                       //  defaultState
                "default",                                                  //  drawerLevel
                null,                                                       //  stateNode
                null,                                                       //  groupName
                null                                                        //  isToggleType
        });
        // Registered under File.ExportAs.LaTeX, with that exact capitalisation; a lookup by any
        // other case would not match.
        WmiCommand.registerCommand(commandMacWorksheetExportAsLATEX);

        // Nested-class variant with the shared variant arguments.
        WmiCommand commandMacWorksheetExportAsMapleInput = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", //  classname
                                                               "File.ExportAs.MapleInput",                        //  command_name
                                                               "Worksheet",                                            //  menu_path
                                                               0,                                                      //  drawer_level
                                                               false,                                                     //  isModal
                                                               false,                                                     //  runInOwnThread
                                                               2,                                      //  edit_option
                                                               0,                                                       //  threadGroup
                                                               "com.tallezo.worksheet.controller.file.resources.File", //  menuBundleName
                                                               null,                                           //  classLoader
                                                               classPresent);                                           // Mac command performer flag
        commandMacWorksheetExportAsMapleInput.setResources(new String[] {
                "Entr\u00E9e Maple",                        //  name
                null,                          //  shortDescription
                null,                                                           //  iconName
                null,                                                      //  accelerator
                null,                                                   //  acceleratorDescription
                null,                                                           //  longDescription
                "Exportation de la feuille de travail...",     //  busyDescription
                "WRITE",                                                  //  permissionsFlag
                null,                                                       //  defaultState
                "default",                                                  //  drawerLevel
                null,                                                       //  stateNode
                null,                                                       //  groupName
                null                                                        //  isToggleType
        });
        // Registered under its ExportAs.* name and not placed by any builder here.
        WmiCommand.registerCommand(commandMacWorksheetExportAsMapleInput);

        // Nested-class variant with the shared variant arguments.
        WmiCommand commandMacWorksheetExportAsMaplet = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", //  classname
                                                               "File.ExportAs.Maplet",                              //  command_name
                                                               "Worksheet",                                             //  menu_path
                                                               0,                                                       //  drawer_level
                                                               false,                                                      //  isModal
                                                               false,                                                      //  runInOwnThread
                                                               2,                                       //  edit_option
                                                               0,                                                        //  threadGroup
                                                               "com.tallezo.worksheet.controller.file.resources.File", //  menuBundleName
                                                               null,                                           //  classLoader
                                                               classPresent);                                           // Mac command performer flag
        // Same resource pattern; only the label differs.
        commandMacWorksheetExportAsMaplet.setResources(new String[] {
                "Maplet",                       //  name
                null,                          //  shortDescription
                null,                                                            //  iconName
                null,                                                      //  accelerator
                null,                                                   //  acceleratorDescription
                null,                                                           //  longDescription
                "Exportation de la feuille de travail...",      //  busyDescription
                "WRITE",                                                  //  permissionsFlag
                null,                                                       //  defaultState
                "default",                                                  //  drawerLevel
                null,                                                       //  stateNode
                null,                                                       //  groupName
                null                                                        //  isToggleType
        });
        // Registered under its ExportAs.* name.
        WmiCommand.registerCommand(commandMacWorksheetExportAsMaplet);

        // Nested-class variant with the shared variant arguments.
        WmiCommand commandMacWorksheetExportAsMapleText = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", //  classname
                                                               "File.ExportAs.MapleText",                       //  command_name
                                                               "Worksheet",                                            //  menu_path
                                                               0,                                                      //  drawer_level
                                                               false,                                                     //  isModal
                                                               false,                                                     //  runInOwnThread
                                                               2,                                      //  edit_option
                                                               0,                                                       //  threadGroup
                                                               "com.tallezo.worksheet.controller.file.resources.File", //  menuBundleName
                                                               null,                                           //  classLoader
                                                               classPresent);                                           // Mac command performer flag
        // Same resource pattern; the label is two words with no tilde.
        commandMacWorksheetExportAsMapleText.setResources(new String[] {
                "Texte Maple",                          //  name
                null,                          //  shortDescription
                null,                                                          //  iconName
                null,                                                      //  accelerator
                null,                                                   //  acceleratorDescription
                null,                                                           //  longDescription
                "Exportation de la feuille de travail...",     //  busyDescription
                "WRITE",                                                  //  permissionsFlag
                null,                                                       //  defaultState
                "default",                                                  //  drawerLevel
                null,                                                       //  stateNode
                null,                                                       //  groupName
                null                                                        //  isToggleType
        });
        // Registered under its ExportAs.* name.
        WmiCommand.registerCommand(commandMacWorksheetExportAsMapleText);

        // Nested-class variant with the shared variant arguments.
        WmiCommand commandMacWorksheetExportAsPlainText = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", //  classname
                                                               "File.ExportAs.PlainText",                       //  command_name
                                                               "Worksheet",                                            //  menu_path
                                                               0,                                                      //  drawer_level
                                                               false,                                                     //  isModal
                                                               false,                                                     //  runInOwnThread
                                                               2,                                      //  edit_option
                                                               0,                                                       //  threadGroup
                                                               "com.tallezo.worksheet.controller.file.resources.File", //  menuBundleName
                                                               null,                                           //  classLoader
                                                               classPresent);                                           // Mac command performer flag
        // Same resource pattern with a plain-text label.
        commandMacWorksheetExportAsPlainText.setResources(new String[] {
                "Texte brut",                     //  name
                null,                          //  shortDescription
                null,                                                          //  iconName
                null,                                                      //  accelerator
                null,                                                   //  acceleratorDescription
                null,                                                           //  longDescription
                "Exportation de la feuille de travail...",     //  busyDescription
                "WRITE",                                                  //  permissionsFlag
                null,                                                       //  defaultState
                "default",                                                  //  drawerLevel
                null,                                                       //  stateNode
                null,                                                       //  groupName
                null                                                        //  isToggleType
        });
        // Registered under File.ExportAs.PlainText.
        WmiCommand.registerCommand(commandMacWorksheetExportAsPlainText);

        // Nested-class variant with the shared variant arguments.
        WmiCommand commandMacWorksheetExportAsRTF = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", //  classname
                                                               "File.ExportAs.RTF",                               //  command_name
                                                               "Worksheet",                                             //  menu_path
                                                               0,                                                      //  drawer_level
                                                               false,                                                     //  isModal
                                                               false,                                                     //  runInOwnThread
                                                               2,                                      //  edit_option
                                                               0,                                                       //  threadGroup
                                                               "com.tallezo.worksheet.controller.file.resources.File", //  menuBundleName
                                                               null,                                           //  classLoader
                                                               classPresent);                                           // Mac command performer flag
        // Same resource pattern with an abbreviation for a label.
        commandMacWorksheetExportAsRTF.setResources(new String[] {
                "RTF",                         //  name
                null,                          //  shortDescription
                null,                                                          //  iconName
                null,                                                      //  accelerator
                null,                                                   //  acceleratorDescription
                null,                                                       //  longDescription
                "Exportation de la feuille de travail...",    //  busyDescription
                "WRITE",                                                  //  permissionsFlag
                null,                                                       //  defaultState
                "default",                                                  //  drawerLevel
                null,                                                       //  stateNode
                null,                                                       //  groupName
                null                                                        //  isToggleType
        });
        // Registered under File.ExportAs.RTF.
        WmiCommand.registerCommand(commandMacWorksheetExportAsRTF);


        // The last ExportAs variant, with the same arguments as the others.
        WmiCommand commandMacWorksheetExportAsMapleTA = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", //  classname
                                                               "File.ExportAs.MapleTA",                           //  command_name
                                                               "Worksheet",                                             //  menu_path
                                                               0,                                                      //  drawer_level
                                                               false,                                                     //  isModal
                                                               false,                                                     //  runInOwnThread
                                                               2,                                      //  edit_option
                                                               0,                                                       //  threadGroup
                                                               "com.tallezo.worksheet.controller.file.resources.File", //  menuBundleName
                                                               null,                                           //  classLoader
                                                               classPresent);                                           // Mac command performer flag
        // Same resource pattern; the label contains dots but no tilde.
        commandMacWorksheetExportAsMapleTA.setResources(new String[] {
                "Maple T.A.",                      //  name
                null,                          //  shortDescription
                null,                                                         //  iconName
                null,                                                      //  accelerator
                null,                                                   //  acceleratorDescription
                null,                                                           //  longDescription
                "Exportation de la feuille de travail...",     //  busyDescription
                "WRITE",                                                  //  permissionsFlag
                null,                                                       //  defaultState
                "default",                                                  //  drawerLevel
                null,                                                       //  stateNode
                null,                                                       //  groupName
                null                                                        //  isToggleType
        });
        // Registered under its ExportAs.* name. No File.ExportAs.PDF command is constructed in
        // this method; the closing block handles that name separately.
        WmiCommand.registerCommand(commandMacWorksheetExportAsMapleTA);

        //print
        WmiCommand commandPrint = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint",
            // Command Name
            "File.Print",
            // menuPath,
            "Worksheet",
            // drawer level, isModal, runInOwnThread
            0, false, false,
            // Edit
            0,
            // Thread Group
            0,
            // menuBundleName,
            "com.tallezo.worksheet.controller.file.resources.File",
            // classLoader,
            null,
            classPresent);               // Mac command performer flag
        // ctrl P is parsed into Ctrl+P by buildItem115. The tilde before p matches its 'p'
        // mnemonic, which Swing turns into the uppercase key and underlines at index 2 of
        // Imprimer.
        commandPrint.setResources(new String[] {
            // menuName
            "Im~primer...",
            // tooltipText
            "Imprimer",
            // imageName
            "print",
            // keyBindingText
            "ctrl P",
            null,           //  acceleratorDescription
            null,           //  longDescription
            "Impression de la feuille de travail...", //  busyDescription
            "NONE", // permissions
            null,           // defaultSelect
            "default",     //  drawerLevel
            null,           //  stateNode
            null,           //  groupName
            null //  isToggleType
        });
        // File.Print is the key buildItem115 looks up; it opens the print group after the Recent
        // submenu.
        WmiCommand.registerCommand(commandPrint);

        // The positional arguments 0, false, false, 0, 0 fill drawer level, isModal,
        // runInOwnThread, editOption and threadGroup, in the same order the labelled calls above
        // use.
        WmiCommand commandWorksheetPrintPreview = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview",
            "File.PrintPreview",
            "Worksheet",
            0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File",
            null,
            classPresent);               // Mac command performer flag
        // The entries carry no trailing comments, but the slot order is the same: label, short
        // description, icon name, then a null accelerator, so buildItem116 sets no accelerator
        // either.
        commandWorksheetPrintPreview.setResources(new String[] {("Aper\u00e7u a~vant impression..."),
                                                "Aper\u00e7u avant impression",
                                                 "printpreview",
                                                 null,           //  accelerator
                                                 null,           //  acceleratorDescription
                                                 null,           //  longDescription
                                                 "Aper\u00e7u de la feuille de travail...", //  busyDescription
                                                 "NONE", // permissions
                                                 null,           // defaultSelect
                                                 "default",          //  drawerLevel
                                                 null,           //  stateNode
                                                 null,           //  groupName
                                                 null //  isToggleType
                                              });
        // File.PrintPreview is the key buildItem116 looks up.
        WmiCommand.registerCommand(commandWorksheetPrintPreview);

        //print setup for print and preview
        WmiCommand commandPrintSetup = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup",
            // Command Name
            "File.Print_Setup",
            // menuPath,
            "Worksheet",
            // drawer level, isModal, runInOwnThread
            0, false, false,
            // Edit
            1,
            // Thread Group
            0,
            // menuBundleName,
            "com.tallezo.worksheet.controller.file.resources.File",
            // classLoader,
            null,
             classPresent);             // Mac command performer flag
        // Permissions READ and editOption 1 for page setup. The tooltip slot is null, and
        // buildItem117 sets no tooltip either.
        commandPrintSetup.setResources(new String[] {
            // menuName
            "Configuration de la pa~ge...",
            // tooltipText
            null,
            // imageName
            null,
            // keyBindingText
            null,
            null,           //  acceleratorDescription
            null,           //  longDescription
            "Configuration de la mise en page...", // busyDescription
            "READ", // permissions
            null,           // defaultSelect
            "default",     //  drawerLevel
            null,           //  stateNode
            null,           //  groupName
            null //  isToggleType
        });
        // File.Print_Setup, with an underscore, is the exact key buildItem117 uses.
        WmiCommand.registerCommand(commandPrintSetup);

        // not for use on the menu
        WmiCommand commandAutoSave = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", //classname,
                                                         "File.Autosave", // name,
                                                         "Worksheet", // menuPath,
                                                         0, // drawer level
                                                         false, // isModal,
                                                         false, // runInOwnThread,
                                                         1, // editOption,
                                                         0, // threadGroup,
                                                         "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                         null, // classLoader
                                                         classPresent); // Mac command performer flag
        // Only the busy text, READ permissions, a FALSE defaultSelect and the drawer level are
        // set. There is no label, so nothing here describes a menu entry.
        commandAutoSave.setResources(new String[] {
            null, // Menu Text
            null, // Short description
            null, // Image
            null, // Accelerator
            null, // Formal Accelerator Key description
            null, // Long description
            "Enregistement automatique de la feuille de travail...", // Busy Description
            "READ", // Permissions
            "FALSE", // Default Select
            "default", // drawer level
            null, // state
            null, // ID
            null // Toggle Type
        });
        // Registered under File.Autosave; no builder in this class places it.
        WmiCommand.registerCommand(commandAutoSave);

        // Hyperlink commands
        WmiCommand commandFollowHyperlink = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink",
                                                         "File.FollowHLDefault", // name,
                                                         "Worksheet", // menuPath,
                                                         0, // drawer level
                                                         false, // isModal,
                                                         false, // runInOwnThread,
                                                         0, // editOption,
                                                         0, // threadGroup,
                                                         "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                         null, // classLoader
                                                         classPresent); // Mac command performer flag
        // The short and long descriptions both carry a text, unlike most entries, which set only
        // one of them.
        commandFollowHyperlink.setResources(new String[] {
            "Suivre", // menuText,
            "Suivre l'hyperlien", // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            "Suivre l'hyperlien", // longDescription,
            null, // busyDescription
            "NONE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // Registered under File.FollowHLDefault. The four hyperlink commands are never fetched by
        // this class's builders, so they do not appear in the File menu.
        WmiCommand.registerCommand(commandFollowHyperlink);

        WmiCommand commandFollowHyperlinkInPlace = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame",
                                                                "File.FollowHLSame", // name,
                                                                "Worksheet", // menuPath,
                                                                0, // drawer level
                                                                false, // isModal,
                                                                false, // runInOwnThread,
                                                                0, // editOption,
                                                                0, // threadGroup,
                                                                "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                                null, // classLoader
                                                                classPresent); // Mac command performer flag
        // Uses the same label as the default follow command; only the short description tells the
        // two apart.
        commandFollowHyperlinkInPlace.setResources(new String[] {
            "Suivre", // menuText,
            "Ouvrir l'hyperlien dans cette fen\u00EAtre", // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            "Ouvrir l'hyperlien", // longDescription,
            null, // busyDescription
            "NONE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // Registered under File.FollowHLSame.
        WmiCommand.registerCommand(commandFollowHyperlinkInPlace);

        WmiCommand commandFollowHyperlinkInNewWindow = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow",
                                                                "File.FollowHLNewWindow", // name,
                                                                "Worksheet", // menuPath,
                                                                0, // drawer level
                                                                false, // isModal,
                                                                false, // runInOwnThread,
                                                                0, // editOption,
                                                                0, // threadGroup,
                                                                "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                                null, // classLoader
                                                                classPresent); // Mac command performer flag
        // The new-window variant shares the long description with the other hyperlink commands.
        commandFollowHyperlinkInNewWindow.setResources(new String[] {
            "Ouvrir dans une nouvelle fen\u00EAtre", // menuText,
            "Ouvrir l'hyperlien dans une nouvelle fen\u00EAtre", // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            "Ouvrir l'hyperlien", // longDescription,
            null, // busyDescription
            "NONE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // Registered under File.FollowHLNewWindow.
        WmiCommand.registerCommand(commandFollowHyperlinkInNewWindow);

        WmiCommand commandFollowHyperlinkInNewTab = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab",
                                                                "File.FollowHLNewTab", // name,
                                                                "Worksheet", // menuPath,
                                                                0, // drawer level
                                                                false, // isModal,
                                                                false, // runInOwnThread,
                                                                0, // editOption,
                                                                0, // threadGroup,
                                                                "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                                null, // classLoader
                                                                classPresent); // Mac command performer flag
        // The new-tab variant, with its own label and short description.
        commandFollowHyperlinkInNewTab.setResources(new String[] {
            "Ouvrir dans un nouvel onglet", // menuText,
            "Ouvrir l'hyperlien dans un nouvel onglet", // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            "Ouvrir l'hyperlien", // longDescription,
            null, // busyDescription
            "NONE", // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // Registered under File.FollowHLNewTab.
        WmiCommand.registerCommand(commandFollowHyperlinkInNewTab);

        // this is the MRU clear command
        proxy = new WmiFileMruList.WmiClearMruList();
        // The command is stored under whatever getName returns and is not registered here. If that
        // name is File.Open_Recent.ClearMRU, the closing ClearMRU block finds it in buildUps,
        // attaches resources and registers it; under any other name that block falls back to a
        // registry lookup.
        buildUps.put(proxy.getName(), proxy);

        // document properties
        WmiCommand commandDocProperties = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag",
                                                                "File.Properties", // name,
                                                                "Worksheet", // menuPath,
                                                                0, // drawer level
                                                                false, // isModal,
                                                                false, // runInOwnThread,
                                                                1, // editOption,
                                                                0, // threadGroup,
                                                                "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                                null, // classLoader
                                                                classPresent); // Mac command performer flag
        // Permissions are null. The long description is set but the short description is not, so
        // buildItem118 adds no tooltip.
        commandDocProperties.setResources(new String[] {
            "Propri\u00e9t\u00e9s du document...", // menuText,
            null, // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            "\u00C9diter les propri\u00E9t\u00E9s du document", // longDescription,
            null, // busyDescription
            null, // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // File.Properties is the key buildItem118 looks up; that item sits alone between two
        // separators near the end of the menu.
        WmiCommand.registerCommand(commandDocProperties);

        // not for use on the menu
        WmiCommand commandChooseCurrentDir = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir",
                                                                "File.ChooseCurrentdir", // name,
                                                                "Worksheet", // menuPath,
                                                                0, // drawer level
                                                                false, // isModal,
                                                                false, // runInOwnThread,
                                                                1, // editOption,
                                                                0, // threadGroup,
                                                                "com.tallezo.worksheet.controller.file.resources.File", // menuBundleName,
                                                                null, // classLoader
                                                                classPresent); // Mac command performer flag
        // Everything but the drawer level is null, so the command carries no visible text.
        commandChooseCurrentDir.setResources(new String[] {
            null, // menuText,
            null, // shortDescription,
            null, // imageName,
            null, // accelerator,
            null, // acceleratorDescription
            null, // longDescription,
            null, // busyDescription
            null, // permissions
            null, // defaultSelect
            "default", // drawerLevelString
            null, // stateNode
            null, // serialNumber
            null // isToggleType
        });
        // Registered under File.ChooseCurrentdir; no builder here places it.
        WmiCommand.registerCommand(commandChooseCurrentDir);

        // A command found among the build-ups gets its resources and is registered;
        // otherwise the already registered proxy only gets its resources updated.
        WmiCommand commandOpenFromCloud = (WmiCommand)buildUps.get("File.OpenCloud");
        // Starts true and is cleared only when the command had to come from the registry, so
        // registration below happens only for a command that buildUps supplied.
        boolean openFromCloudIsBuildUp = true;
        // buildUps received one entry in this method, so this lookup succeeds only if that entry's
        // name is File.OpenCloud; otherwise the registered proxy is used.
        if (commandOpenFromCloud == null)
        {
            // This one-argument overload differs from the two-argument calls in the builders.
            // Because File.OpenCloud was registered above, this is where the command normally
            // comes from.
            commandOpenFromCloud = WmiCommand.getCommandProxy("File.OpenCloud");
            // Marks the command as already in the registry, so it is not registered a second time.
            openFromCloudIsBuildUp = false;
        }
        // When neither source yields a command, the whole block is skipped and nothing changes.
        if (commandOpenFromCloud != null)
        {
            // These values match the earlier setResources for File.OpenCloud, so on the registry
            // path the visible effect is to set the same resources again.
            commandOpenFromCloud.setResources(new String[] {
                "Ouvrir \u00E0 partir de l'infonuage", // menuText,
                "Double-cliquer pour ouvrir le fichier", // shortDescription,
                null, // imageName,
                null, // accelerator,
                null, // acceleratorDescription
                null, // longDescription,
                "Ouverture de l'infonuage...", // busyDescription
                "NONE", // permissions
                null, // defaultSelect
                "default", // drawerLevelString
                null, // stateNode
                null, // serialNumber
                null // isToggleType
            });
            // Only a command taken from buildUps still needs registering; one from the registry is
            // already there.
            if (openFromCloudIsBuildUp)
            {
                // Auto-registration is still off at this point, so this explicit call is what puts
                // a build-up command into the registry.
                WmiCommand.registerCommand(commandOpenFromCloud);
            }
        }

        // Same two-source lookup as the OpenCloud block, for the cloud save command registered
        // earlier.
        WmiCommand commandSaveToCloud = (WmiCommand)buildUps.get("File.SaveToCloud");
        // Cleared below when the registry supplies the command, which prevents a double
        // registration.
        boolean saveToCloudIsBuildUp = true;
        // Unless the single buildUps entry is named File.SaveToCloud, this lookup returns null and
        // the registry is consulted.
        if (commandSaveToCloud == null)
        {
            // Finds the proxy registered earlier in this method under File.SaveToCloud.
            commandSaveToCloud = WmiCommand.getCommandProxy("File.SaveToCloud");
            // Records that the command came from the registry.
            saveToCloudIsBuildUp = false;
        }
        // With no command from either source, nothing is changed.
        if (commandSaveToCloud != null)
        {
            // The same values as the earlier setResources call for this name, WRITE permissions
            // included.
            commandSaveToCloud.setResources(new String[] {
                "Enregistrer \u00E0 l'infonuage", // menuText,
                "Enregistrer la feuille de travail active dans l'infonuage", // shortDescription,
                null, // imageName,
                null, // accelerator,
                null, // acceleratorDescription
                null, // longDescription,
                "Enregistrement de la feuille de travail...", // busyDescription
                "WRITE", // permissions
                null, // defaultSelect
                "default", // drawerLevelString
                null, // stateNode
                null, // serialNumber
                null // isToggleType
            });
            // A registry-supplied command skips registration.
            if (saveToCloudIsBuildUp)
            {
                // Registers a command that came only from buildUps.
                WmiCommand.registerCommand(commandSaveToCloud);
            }
        }

        // This method constructs no command named File.ExportAs.PDF, so this block can change
        // resources only on one that buildUps or the registry already holds.
        WmiCommand commandExportAsPDF = (WmiCommand)buildUps.get("File.ExportAs.PDF");
        // Defaults to true and is cleared on the registry path.
        boolean exportAsPDFIsBuildUp = true;
        // Falls through to the registry when buildUps has no such entry.
        if (commandExportAsPDF == null)
        {
            // May yield null if no command with this name is known, in which case the block below
            // is skipped.
            commandExportAsPDF = WmiCommand.getCommandProxy("File.ExportAs.PDF");
            // Records that any command found came from the registry.
            exportAsPDFIsBuildUp = false;
        }
        // Only when a command was found do its resources change.
        if (commandExportAsPDF != null)
        {
            // Permissions are null and the label is a bare format name, matching the pattern of
            // the ExportAs variants except for the null permissions.
            commandExportAsPDF.setResources(new String[] {
                "PDF", // menuText,
                null, // shortDescription,
                null, // imageName,
                null, // accelerator,
                null, // acceleratorDescription
                null, // longDescription,
                "Exportation de la feuille de travail...", // busyDescription
                null, // permissions
                null, // defaultSelect
                "default", // drawerLevelString
                null, // stateNode
                null, // serialNumber
                null // isToggleType
            });
            // Registers only when the command was a build-up.
            if (exportAsPDFIsBuildUp)
            {
                // Explicit registration while auto-registration is still off.
                WmiCommand.registerCommand(commandExportAsPDF);
            }
        }

        // Same two-source lookup for File.ImportCode, which was registered earlier in this method.
        WmiCommand commandImport = (WmiCommand)buildUps.get("File.ImportCode");
        // Cleared below when the registry supplies the command.
        boolean importIsBuildUp = true;
        // Misses unless the single buildUps entry carries this name.
        if (commandImport == null) {
            // Finds the proxy registered earlier under File.ImportCode.
            commandImport = WmiCommand.getCommandProxy("File.ImportCode");
            // Records that the command came from the registry.
            importIsBuildUp = false;
        }
        // Nothing happens when neither source yields a command.
        if (commandImport != null) {
            // The same values as the earlier setResources call for Import Code, so on the registry
            // path they are simply set again.
            commandImport.setResources(new String[] {
                "Importer le code...", // menuText,
                "Importer le code \u00E0 partir d'un fichier texte \u00E0 la position actuelle du curseur.", // shortDescription,
                null, // imageName,
                null, // accelerator,
                null, // acceleratorDescription
                null, // longDescription,
                null, // Busy Description
                null, // permissions
                null, // defaultSelect
                "default", // drawerLevelString
                null, // stateNode
                null, // serialNumber
                null // isToggleType
            });
            // Registration happens only for a build-up command.
            if (importIsBuildUp) {
                // Registers a command that existed only in buildUps.
                WmiCommand.registerCommand(commandImport);
            }
        }

        // The only key in this section that the put above can supply. The clear-recent-list
        // command is found here if getName returned File.Open_Recent.ClearMRU.
        WmiCommand commandClearMRU = (WmiCommand)buildUps.get("File.Open_Recent.ClearMRU");
        // Stays true on the buildUps path, which makes the block below register the command.
        boolean clearMRUIsBuildUp = true;
        // Only if the clear command was stored under another name does this fall back to the
        // registry.
        if (commandClearMRU == null) {
            // Looks up a registered command of this name, which this method does not itself
            // register through a proxy.
            commandClearMRU = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
            // Records that any command found came from the registry, so it is not registered
            // again.
            clearMRUIsBuildUp = false;
        }
        // If neither source has the command, buildItem114's later lookup is the only remaining
        // chance for it to appear.
        if (commandClearMRU != null) {
            // The label (~C) agrees with the 'C' mnemonic that buildItem114 sets; the toggle flag
            // is FALSE, unlike the null used by the other blocks in this section.
            commandClearMRU.setResources(new String[] {
                "Vider (~C)", // menuText,
                null, // shortDescription,
                null, // imageName,
                null, // accelerator,
                null, // acceleratorDescription
                null, // longDescription,
                null, // busyDescription
                "NONE", // permissions
                null, // defaultSelect
                "default", // drawerLevelString
                null, // stateNode
                null, // serialNumber
                "FALSE" // isToggleType
            });
            // True when the command came from buildUps, which is the path the put above sets up.
            if (clearMRUIsBuildUp) {
                // This is the registration that makes the clear command available to buildItem114
                // by name.
                WmiCommand.registerCommand(commandClearMRU);
            }
        }

        // Restores automatic registration only after every explicit registerCommand call, so none
        // of the commands above was auto-registered with empty resources.
        WmiCommand.setAutoRegister(true);
        // Reached only by running through every step; the method has no path that returns false.
        return true;
    }

    /**
     * Fills the JMenu it is given in place, with the layout and labels that buildMenu9 defines.
     */
    @Override
    public void buildMenu(JMenu menu) {
        // All building is done by buildMenu9, which changes the passed menu and returns nothing.
        buildMenu9(menu);
    }

    // File
    private void buildMenu9(JMenu parentMenu) {
        // The top-level label and mnemonic are fixed literals. With 'F', Swing underlines index 0
        // of Fichier.
        parentMenu.setText("Fichier");
        parentMenu.setMnemonic('F');
        // Reused for both submenus, New and Recent; each is a fresh JMenu so neither shares items
        // with the other.
        JMenu subMenu;
        JMenuItem menuItem;

        // The New submenu is created and filled before it is attached. It is added even if all
        // four of its item lookups fail, leaving an empty submenu.
        subMenu = new JMenu();
        buildMenu10(subMenu);
        parentMenu.add(subMenu);

        // Each item builder returns null when its command lookup yields null, and the null check
        // skips adding that item so no blank entry appears.
        menuItem = buildItem94(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        // add cloud command if it exists
        menuItem = buildItem95(parentMenu);
        if (menuItem != null)
        {
            parentMenu.add(menuItem);
        }

        // Separators are added unconditionally. If every item between two of them is null, the two
        // separators end up next to each other.
        parentMenu.addSeparator();

        // Close Tab comes before Close Window; the order of these builder calls is the order the
        // user sees.
        menuItem = buildItem96(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        // Placed right after Close Tab; its accelerator differs only by Shift.
        menuItem = buildItem97(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        parentMenu.addSeparator();

        // Start of the Save group: Save, Save As, cloud save, Export, Send, in this call order.
        menuItem = buildItem98(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        // Save As is added whether or not the cloud save below exists.
        menuItem = buildItem99(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        // add cloud command if it exists
        menuItem = buildItem100(parentMenu);
        // The cloud save item exists only when File.SaveToCloud is found, so the group can be one
        // item shorter.
        if (menuItem != null)
        {
            parentMenu.add(menuItem);
        }

        // Export is looked up by the bare File.ExportAs name, not by any ExportAs.* variant.
        menuItem = buildItem101(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        // Send closes the Save group before the separator.
        menuItem = buildItem102(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        parentMenu.addSeparator();

        // The Recent submenu is built the same way as New: created empty, filled, then attached
        // even if no item was found.
        subMenu = new JMenu();
        buildMenu11(subMenu);
        parentMenu.add(subMenu);

        parentMenu.addSeparator();

        // Start of the print group: Print, Print Preview, Page Setup.
        menuItem = buildItem115(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        // Print Preview has a mnemonic but no accelerator.
        menuItem = buildItem116(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        // Page Setup ends the print group.
        menuItem = buildItem117(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        parentMenu.addSeparator();

        // Document Properties stands alone between two separators.
        menuItem = buildItem118(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        parentMenu.addSeparator();

        // Exit is added last, so it is always the final entry when its command is found.
        menuItem = buildItem119(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }
    }

    // File -> New
    private void buildMenu10(JMenu parentMenu) {
        // Nouveau with mnemonic 'N' underlines index 0. The text is a literal here, not taken from
        // any command's resources.
        parentMenu.setText("Nouveau");
        parentMenu.setMnemonic('N');
        JMenuItem menuItem;

        // Added before any item, so the separator is the submenu's first entry and precedes the
        // four workbook items.
        parentMenu.addSeparator();

        // The four items follow in the order document, worksheet, folder, code attachment; a
        // missing one is skipped without leaving a gap.
        menuItem = buildItem90(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildItem91(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildItem92(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildItem93(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }
    }

    // File -> New -> Document in Workbook
    private JMenuItem buildItem90(JMenu parentMenu) {
        // Returns null unless both the command lookup and createMenuItem yield non-null values,
        // which buildMenu10 treats as skip this item.
        JMenuItem menuItem = null;
        WmiCommand command;

        // The name must match the registration in loadCommands exactly, including case and dots.
        command = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);

        // Without a command there is nothing to wire, so the method falls through and returns
        // null.
        if (command != null) {
            // The label passed here is a literal without a tilde; it is not read back from the
            // resources set in loadCommands.
            menuItem = command.createMenuItem(("Document dans le cahier de travail"));
            if (menuItem != null) {
                // The command itself is the ActionListener, so choosing the item calls the
                // command's actionPerformed.
                menuItem.addActionListener(command);
                // Sets the tooltip directly, replacing any tooltip createMenuItem may have set,
                // with the same text as the resource's short description.
                menuItem.setToolTipText("Cr\u00E9er une nouvelle feuille de travail bas\u00E9e sur le gabarit document en tant que cahier de travail actif");
                // Called after the item is fully configured, with both the parent menu and the
                // item passed in.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> New -> Worksheet in Workbook
    private JMenuItem buildItem91(JMenu parentMenu) {
        // Same shape as buildItem90; only the command name, label and tooltip differ.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Key matches the File.New.WorkbookWks registration.
        command = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);

        if (command != null) {
            // The label duplicates the resource menu text from loadCommands.
            menuItem = command.createMenuItem(("Feuille de travail dans le cahier de travail"));
            if (menuItem != null) {
                // The command handles the item's action events.
                menuItem.addActionListener(command);
                // The tooltip text is identical to this command's short description resource.
                menuItem.setToolTipText("Cr\u00E9er une nouvelle feuille de travail en tant que cahier de travail actif");
                // Menu listeners are attached last, once the item is complete.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> New -> Folder in Workbook
    private JMenuItem buildItem92(JMenu parentMenu) {
        // Returns null when the command cannot be found, so the folder entry is then skipped.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Key matches the File.New.WorkbookFolder registration.
        command = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);

        if (command != null) {
            // The label is a literal copy of the resource menu text.
            menuItem = command.createMenuItem(("Dossier dans le cahier de travail"));
            if (menuItem != null) {
                // Registers the command as the item's action listener.
                menuItem.addActionListener(command);
                // The tooltip repeats the short description resource.
                menuItem.setToolTipText("Cr\u00E9er un nouveau dossier en tant que cahier de travail actif");
                // Wires the command to the parent menu and this item.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> New -> Maple Code attachment
    private JMenuItem buildItem93(JMenu parentMenu) {
        // Builds the last item of the New submenu; null means it is left out.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // The lookup key File.New.WorkbookMpl must match the registration exactly.
        command = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);

        if (command != null) {
            menuItem = command.createMenuItem(("Pi\u00E8ce jointe de code Maple"));
            if (menuItem != null) {
                // The command receives this item's action events.
                menuItem.addActionListener(command);
                // The tooltip text duplicates the short description resource.
                menuItem.setToolTipText("Cr\u00E9er une nouvelle pi\u00E8ce jointe de code Maple en tant que cahier de travail actif");
                // Attaches the command's menu listeners for this item.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> Open
    private JMenuItem buildItem94(JMenu parentMenu) {
        // Builds File -> Open; null when File.Open is not found.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Key matches the File.Open registration in loadCommands.
        command = WmiCommand.getCommandProxy("File.Open", true);

        if (command != null) {
            // The label omits the tilde that the resource puts before O.
            menuItem = command.createMenuItem(("Ouvrir..."));
            if (menuItem != null) {
                // The command acts as the item's ActionListener.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ouvrir un fichier");
                // Swing maps the char 'O' to the O key and underlines index 0 of Ouvrir.
                menuItem.setMnemonic(('O'));
                // KeyStroke.getKeyStroke parses ctrl O into Ctrl+O; a string it cannot parse would
                // give null, and setAccelerator(null) leaves the item with no accelerator.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
                // Attaches menu listeners once label, mnemonic and accelerator are set.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }


    // File -> Open from cloud
    private JMenuItem buildItem95(JMenu parentMenu) {
        // Returns null when File.OpenCloud is absent, and buildMenu9 then simply omits the
        // cloud-open entry.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // The same name the closing block of loadCommands refreshes.
        command = WmiCommand.getCommandProxy("File.OpenCloud", true);

        if (command != null)
        {
            // The label duplicates both resource arrays set for this command.
            menuItem = command.createMenuItem(("Ouvrir \u00E0 partir de l'infonuage"));
            if (menuItem != null)
            {
                // The command handles this item's action events.
                menuItem.addActionListener(command);
                // The tooltip is the short description from the resources.
                menuItem.setToolTipText("Double-cliquer pour ouvrir le fichier");
                // Wires menu listeners for the cloud-open item.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }


    // File -> Close Tab
    private JMenuItem buildItem96(JMenu parentMenu) {
        // Builds File -> Close Tab.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Key matches the File.CloseTab registration.
        command = WmiCommand.getCommandProxy("File.CloseTab", true);

        if (command != null) {
            // The label has no tilde or parenthesised letter.
            menuItem = command.createMenuItem(("Fermer le document courant"));
            if (menuItem != null) {
                // The command receives this item's action events.
                menuItem.addActionListener(command);
                // The tooltip and the label are the same string here.
                menuItem.setToolTipText("Fermer le document courant");
                // Swing turns 'c' into the C key and underlines the first c in either case. In
                // Fermer le document courant that is index 12, in document, which matches the
                // tilde in the resource text.
                menuItem.setMnemonic('c');
                // ctrl F4 parses to Ctrl+F4, the Close Tab binding.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));
                // Attaches listeners after full configuration.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> Close
    private JMenuItem buildItem97(JMenu parentMenu) {
        // Builds File -> Close Window.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Key matches the File.Close registration.
        command = WmiCommand.getCommandProxy("File.Close", true);

        if (command != null) {
            // The label contains (W) in parentheses; it is passed without the tilde.
            menuItem = command.createMenuItem(("Fermer la fen\u00EAtre (W)"));
            if (menuItem != null) {
                // The command handles this item's actions.
                menuItem.addActionListener(command);
                // The tooltip equals this command's short description resource.
                menuItem.setToolTipText("Fermer la fen\u00EAtre de la feuille de travail courante");
                // With mnemonic 'W', Swing finds no w in Fermer la fenêtre and underlines the W
                // inside (W).
                menuItem.setMnemonic('W');
                // shift ctrl F4 parses to Shift+Ctrl+F4.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));
                // Attaches listeners for the close-window item.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> Save
    private JMenuItem buildItem98(JMenu parentMenu) {
        // Builds File -> Save.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Key matches the File.Save registration.
        command = WmiCommand.getCommandProxy("File.Save", true);

        if (command != null) {
            // The label is Enregistrer, without the resource's tilde.
            menuItem = command.createMenuItem(("Enregistrer"));
            if (menuItem != null) {
                // The command handles this item's actions.
                menuItem.addActionListener(command);
                // The tooltip is the short description resource.
                menuItem.setToolTipText("Enregistrer le fichier actif");
                // 's' is matched against the label in either case, so the underline falls at index
                // 6, the s that the resource's tilde marks.
                menuItem.setMnemonic('s');
                // ctrl S parses to Ctrl+S.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
                // Attaches listeners after the accelerator is set.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        // A null return leaves Save out and the Save group starts with Save As.
        return menuItem;
    }

    // File -> Save As
    private JMenuItem buildItem99(JMenu parentMenu) {
        // Builds File -> Save As; it has no accelerator.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Key matches the File.SaveAs registration.
        command = WmiCommand.getCommandProxy("File.SaveAs", true);

        if (command != null) {
            // The label ends in (A).
            menuItem = command.createMenuItem(("Enregistrer sous... (A)"));
            if (menuItem != null) {
                // The command handles this item's actions.
                menuItem.addActionListener(command);
                // The tooltip equals the short description resource.
                menuItem.setToolTipText("Enregistrer la feuille de travail active dans un nouveau fichier");
                // No a precedes the parentheses in Enregistrer sous..., so the underline lands on
                // the A in (A).
                menuItem.setMnemonic('A');
                // Attaches listeners to complete the item.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        // Returns the item, or null when the command or item could not be created.
        return menuItem;
    }

    // File -> Save to cloud
    private JMenuItem buildItem100(JMenu parentMenu) {
        // Builds File -> Save to cloud; buildMenu9 skips it when this returns null.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // The same name the closing block of loadCommands refreshes.
        command = WmiCommand.getCommandProxy("File.SaveToCloud", true);

        if (command != null)
        {
            // The label duplicates both resource arrays for this command.
            menuItem = command.createMenuItem(("Enregistrer \u00E0 l'infonuage"));
            if (menuItem != null)
            {
                // The command handles this item's actions.
                menuItem.addActionListener(command);
                // The tooltip is the short description resource.
                menuItem.setToolTipText("Enregistrer la feuille de travail active dans l'infonuage");
                // Attaches listeners for the cloud-save item.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> Export
    private JMenuItem buildItem101(JMenu parentMenu) {
        // Builds File -> Export.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Uses the bare File.ExportAs name; none of the ExportAs.* variants is reached through
        // this item.
        command = WmiCommand.getCommandProxy("File.ExportAs", true);

        if (command != null) {
            // The label keeps the space before the ellipsis, as in the resource.
            menuItem = command.createMenuItem(("Exporter en ..."));
            if (menuItem != null) {
                // The command handles this item's actions.
                menuItem.addActionListener(command);
                // The tooltip repeats the short description resource.
                menuItem.setToolTipText("Exporter la feuille de travail dans un format alternatif");
                // 'E' underlines index 0 of Exporter.
                menuItem.setMnemonic('E');
                // Attaches listeners to the export item.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> Send
    private JMenuItem buildItem102(JMenu parentMenu) {
        // Builds File -> Send.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Key matches the File.Send registration.
        command = WmiCommand.getCommandProxy("File.Send", true);

        if (command != null) {
            // The label ends in (D).
            menuItem = command.createMenuItem(("Envoyer... (D)"));
            if (menuItem != null) {
                // The command handles this item's actions.
                menuItem.addActionListener(command);
                // The tooltip equals the short description resource.
                menuItem.setToolTipText("Envoyer la feuille de travail actuelle en tant que pi\u00E8ce jointe d'un courriel");
                // Envoyer has no d, so the underline falls on the D in (D).
                menuItem.setMnemonic('D');
                // Attaches listeners to the send item.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> Open Recent
    private void buildMenu11(JMenu parentMenu) {
        parentMenu.setText("Documents r\u00E9cents");
        parentMenu.setMnemonic('m');
        // One local variable is reused for all twelve items; each is added before the next builder
        // call overwrites it.
        JMenuItem menuItem;

        // Ten recent-file slots follow, FileMRU1 to FileMRU10, each from its own builder. A null
        // slot leaves no gap because the next one is appended straight after it.
        menuItem = buildItem103(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildItem104(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildItem105(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildItem106(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildItem107(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildItem108(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildItem109(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildItem110(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildItem111(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildItem112(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        // Separates the recent-file slots from the restore and clear entries; it is added even
        // when no slot was found.
        parentMenu.addSeparator();

        // The restore-backup entry comes first after the separator.
        menuItem = buildItem113(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        // The clear entry ends the Recent submenu.
        menuItem = buildItem114(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }
    }

    // File -> MRU Group -> Item 1
    private JMenuItem buildItem103(JMenu parentMenu) {
        // Builds recent-file slot 1; it returns null when that command cannot be found.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // The names FileMRU1 to FileMRU10 all share the File.Open_Recent prefix; this method
        // constructs none of them, so they must come from the registry.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);

        if (command != null) {
            // The literal FileMRU1 is passed as the item text; no tooltip, mnemonic or accelerator
            // is set for any recent-file slot.
            menuItem = command.createMenuItem("FileMRU1");
            if (menuItem != null) {
                // The slot's command handles its action events.
                menuItem.addActionListener(command);
                // Menu listeners are the only further wiring a recent-file slot gets.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> MRU Group -> Item 2
    private JMenuItem buildItem104(JMenu parentMenu) {
        // Slot 2; identical to slot 1 apart from the number in the name and the text.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Looks up FileMRU2 under the shared prefix.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);

        if (command != null) {
            // Item text is the literal FileMRU2.
            menuItem = command.createMenuItem("FileMRU2");
            if (menuItem != null) {
                // The command handles this slot's actions.
                menuItem.addActionListener(command);
                // Attaches menu listeners for slot 2.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> MRU Group -> Item 3
    private JMenuItem buildItem105(JMenu parentMenu) {
        // Slot 3, built the same way.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Looks up FileMRU3.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);

        if (command != null) {
            // Item text is the literal FileMRU3.
            menuItem = command.createMenuItem("FileMRU3");
            if (menuItem != null) {
                // The command handles this slot's actions.
                menuItem.addActionListener(command);
                // Attaches menu listeners for slot 3.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> MRU Group -> Item 4
    private JMenuItem buildItem106(JMenu parentMenu) {
        // Slot 4, built the same way.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Looks up FileMRU4.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);

        if (command != null) {
            // Item text is the literal FileMRU4.
            menuItem = command.createMenuItem("FileMRU4");
            if (menuItem != null) {
                // The command handles this slot's actions.
                menuItem.addActionListener(command);
                // Attaches menu listeners for slot 4.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> MRU Group -> Item 5
    private JMenuItem buildItem107(JMenu parentMenu) {
        // Slot 5, built the same way.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Looks up FileMRU5.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);

        if (command != null) {
            // Item text is the literal FileMRU5.
            menuItem = command.createMenuItem("FileMRU5");
            if (menuItem != null) {
                // The command handles this slot's actions.
                menuItem.addActionListener(command);
                // Attaches menu listeners for slot 5.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> MRU Group -> Item 6
    private JMenuItem buildItem108(JMenu parentMenu) {
        // Slot 6, built the same way.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Looks up FileMRU6.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);

        if (command != null) {
            // Item text is the literal FileMRU6.
            menuItem = command.createMenuItem("FileMRU6");
            if (menuItem != null) {
                // The command handles this slot's actions.
                menuItem.addActionListener(command);
                // Attaches menu listeners for slot 6.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> MRU Group -> Item 7
    private JMenuItem buildItem109(JMenu parentMenu) {
        // Slot 7, built the same way.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Looks up FileMRU7.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);

        if (command != null) {
            // Item text is the literal FileMRU7.
            menuItem = command.createMenuItem("FileMRU7");
            if (menuItem != null) {
                // The command handles this slot's actions.
                menuItem.addActionListener(command);
                // Attaches menu listeners for slot 7.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> MRU Group -> Item 8
    private JMenuItem buildItem110(JMenu parentMenu) {
        // Slot 8, built the same way.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Looks up FileMRU8.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);

        if (command != null) {
            // Item text is the literal FileMRU8.
            menuItem = command.createMenuItem("FileMRU8");
            if (menuItem != null) {
                // The command handles this slot's actions.
                menuItem.addActionListener(command);
                // Attaches menu listeners for slot 8.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> MRU Group -> Item 9
    private JMenuItem buildItem111(JMenu parentMenu) {
        // Slot 9, built the same way.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Looks up FileMRU9.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);

        if (command != null) {
            // Item text is the literal FileMRU9.
            menuItem = command.createMenuItem("FileMRU9");
            if (menuItem != null) {
                // The command handles this slot's actions.
                menuItem.addActionListener(command);
                // Attaches menu listeners for slot 9.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> MRU Group -> Item 10
    private JMenuItem buildItem112(JMenu parentMenu) {
        // Slot 10, the last recent-file slot; buildMenu11 calls no builder for an eleventh.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Looks up FileMRU10; the two-digit suffix is still just part of the name string.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);

        if (command != null) {
            // Item text is the literal FileMRU10.
            menuItem = command.createMenuItem("FileMRU10");
            if (menuItem != null) {
                // The command handles this slot's actions.
                menuItem.addActionListener(command);
                // Attaches menu listeners for slot 10.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> Open Recent -> Restore Backup
    private JMenuItem buildItem113(JMenu parentMenu) {
        // Builds the restore-backup entry of the Recent submenu.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Key matches the File.Open_Recent.RestoreBackup registration.
        command = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);

        if (command != null) {
            // The label is passed without the tilde the resource puts before R.
            menuItem = command.createMenuItem(("Restituer la sauvegarde"));
            if (menuItem != null) {
                // The command handles this item's actions.
                menuItem.addActionListener(command);
                // 'R' underlines index 0 of Restituer; no tooltip is set, matching the null short
                // description resource.
                menuItem.setMnemonic('R');
                // Attaches listeners to the restore item.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }


    // File -> Open Recent -> Clear (~C)
    private JMenuItem buildItem114(JMenu parentMenu) {
        // Builds the clear-recent-list entry.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Key matches the name the ClearMRU block in loadCommands uses for buildUps and the
        // registry.
        command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);

        if (command != null) {
            // The label ends in (C).
            menuItem = command.createMenuItem(("Vider (C)"));
            if (menuItem != null) {
                // The command handles this item's actions.
                menuItem.addActionListener(command);
                // Vider contains no c, so the underline lands on the C in (C).
                menuItem.setMnemonic('C');
                // Attaches listeners to the clear item.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }


    // File -> Print
    private JMenuItem buildItem115(JMenu parentMenu) {
        // Builds File -> Print.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Key matches the File.Print registration.
        command = WmiCommand.getCommandProxy("File.Print", true);

        if (command != null) {
            // The label omits the resource's tilde.
            menuItem = command.createMenuItem(("Imprimer..."));
            if (menuItem != null) {
                // The command handles this item's actions.
                menuItem.addActionListener(command);
                // The tooltip is the single word from the short description resource.
                menuItem.setToolTipText("Imprimer");
                // 'p' underlines index 2 of Imprimer, the first p in either case.
                menuItem.setMnemonic('p');
                // ctrl P parses to Ctrl+P.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));
                // Attaches listeners to the print item.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> Print Preview
    private JMenuItem buildItem116(JMenu parentMenu) {
        // Builds File -> Print Preview; it has no accelerator.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Key matches the File.PrintPreview registration.
        command = WmiCommand.getCommandProxy("File.PrintPreview", true);

        if (command != null) {
            menuItem = command.createMenuItem(("Aper\u00e7u avant impression..."));
            if (menuItem != null) {
                // The command handles this item's actions.
                menuItem.addActionListener(command);
                // The tooltip equals the short description resource.
                menuItem.setToolTipText("Aper\u00e7u avant impression");
                // 'v' underlines index 8, the v in avant, since no v occurs earlier in the label.
                menuItem.setMnemonic('v');
                // Attaches listeners to the preview item.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    // File -> Page Setup
    private JMenuItem buildItem117(JMenu parentMenu) {
        // Builds File -> Page Setup, with neither tooltip nor accelerator.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Key File.Print_Setup, with its underscore, matches the registration.
        command = WmiCommand.getCommandProxy("File.Print_Setup", true);

        if (command != null) {
            // The label is passed without any tilde.
            menuItem = command.createMenuItem(("Configuration de la page..."));
            if (menuItem != null) {
                // The command handles this item's actions.
                menuItem.addActionListener(command);
                // Swing underlines the first g in either case, which is index 5, inside
                // Configuration.
                menuItem.setMnemonic('g');
                // Attaches listeners to the page-setup item.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }


    // File -> Document Properties
    private JMenuItem buildItem118(JMenu parentMenu) {
        // Builds File -> Document Properties, with no mnemonic, accelerator or tooltip.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Key matches the File.Properties registration.
        command = WmiCommand.getCommandProxy("File.Properties", true);

        if (command != null) {
            menuItem = command.createMenuItem(("Propri\u00e9t\u00e9s du document..."));
            if (menuItem != null) {
                // The command handles this item's actions.
                menuItem.addActionListener(command);
                // Attaches listeners to the properties item.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }


    // File -> Exit
    private JMenuItem buildItem119(JMenu parentMenu) {
        // Builds File -> Exit, the final menu entry.
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Key matches the File.Exit registration.
        command = WmiCommand.getCommandProxy("File.Exit", true);

        if (command != null) {
            // The label ends in (X).
            menuItem = command.createMenuItem(("Quitter (X)"));

            if (menuItem != null) {
                // The command handles this item's actions.
                menuItem.addActionListener(command);
                // Quitter contains no x, so the underline lands on the X in (X).
                menuItem.setMnemonic('X');
                // alt F4 parses to Alt+F4, the same string as in the resources.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt F4"));
                // Attaches listeners after the accelerator is set.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }

        // Null here drops Exit; the separator buildMenu9 added before it then ends the menu.
        return menuItem;
    }

}
