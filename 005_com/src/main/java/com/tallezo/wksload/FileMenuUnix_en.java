/*
 * Registers the File menu's commands in the shared WmiCommand registry, then builds a Swing File
 * menu from whatever that registry returns. loadCommands must run first. It turns
 * auto-registration off and builds each command as a WmiCommandProxy that names its implementing
 * class. Each proxy gets a positional array of English strings and is registered explicitly. A
 * final pass then sets strings again on a few commands, taken either from a local clone map or
 * from the registry. buildMenu later asks the registry for each command by name and lets the
 * command create its menu item. It wires the command as that item's action listener and adds only
 * the items that come back non-null, laid out as the New and Recent Documents submenus plus
 * top-level entries split by separators.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.file.WmiFileMruList;

import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Implements WmiMenuBuilder through two public entry points, loadCommands and buildMenu. The class
 * declares no fields, so everything one call leaves for the other lives in the static WmiCommand
 * registry, not in the instance.
 */
public class FileMenuUnix_en implements WmiMenuBuilder
{

    /**
     * Does nothing. Every command and every menu item is created later, by loadCommands and
     * buildMenu, never at construction.
     */
    public FileMenuUnix_en()
    {
    }

    /**
     * Returns true whenever it completes normally; no path returns false. Order inside matters in
     * one way: the final section looks up names that the earlier blocks registered, so a command
     * must be registered above before its later lookup can find it in the registry.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in FileMenuUnix_en.java");
        // Declared as Object and cast to WmiCommand at each use. The same variable holds both the
        // proxies built here and values read back from the raw cmdClones map, whose get returns
        // Object.
        Object cmdObject = null;
        // Set in each block of the final section. It is true when the command came from cmdClones
        // and still needs registering, and false when it came from the registry and is therefore
        // already registered.
        boolean clonedCommand = false;
        // Raw map from a command name to a command built directly rather than as a proxy. In this
        // method only the WmiClearMruList instance is put into it, keyed by whatever its getName()
        // reports. An entry is registered only after the final section has set its strings.
        HashMap cmdClones = new HashMap();
        // Turns automatic registration off for the whole method, so each command enters the
        // registry only through an explicit registerCommand call. The matching
        // setAutoRegister(true) runs only on normal completion, so an exception thrown by any call
        // in between leaves auto-registration switched off.
        WmiCommand.setAutoRegister(false);

        // Load the commands
        // ------- [New->Worksheet] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet",
                                        "File.New.Wks", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "~Worksheet Mode",     //NAME
                                         "Create a new blank worksheet", //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Opening a new worksheet...",  //HINT
                                         "NONE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         "FALSE" //ENABLED
                                     });

        // Every proxy block follows three steps. First it constructs the proxy with the
        // implementing class name and the command name used for lookup. Then it sets a 13-slot
        // string array whose positions are fixed, as the trailing comments label them. Then it
        // registers the proxy. Shifting or dropping one slot moves every later value into the
        // wrong field. buildMenu never requests File.New.Wks, so this command gets no item in the
        // menus built here.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [New->Document] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument",
                                        "File.New.Document", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "~Document Mode",     //NAME
                                         "Create a new worksheet based on the document template", //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Opening a new document...",  //HINT
                                         "NONE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         "FALSE" //ENABLED
                                     });

        // Uses the same slot layout as the worksheet-mode command, including the string FALSE in
        // ENABLED. Both NAME strings carry a tilde before one letter. The builder methods, by
        // contrast, pass labels without a tilde to createMenuItem and set mnemonics themselves.
        // buildMenu13 does not request File.New.Document either.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [New->Document in Workbook] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument",
                                        "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Document in Workbook",     //NAME
                                         "Create a new worksheet based on the document template as part of the active workbook", //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         null,  //HINT
                                         "NONE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // Unlike the two mode commands above, this one leaves HINT and ENABLED null. buildItem120
        // looks it up as File.New.WorkbookDocument and sets a tooltip equal to the TIP_DESC here.
        // The text therefore lives in two places, and changing one does not change the other.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [New->Worksheet in Workbook] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet",
                                        "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Worksheet in Workbook",     //NAME
                                         "Create a new blank worksheet as part of the active workbook", //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         null,  //HINT
                                         "NONE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // Registered under File.New.WorkbookWks, the name buildItem121 requests. The label
        // Worksheet in Workbook and the tooltip used by that builder copy the NAME and TIP_DESC
        // slots here word for word.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [New->Folder in Workbook] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder",
                                        "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Folder in Workbook",     //NAME
                                         "Create a new folder as part of the active workbook", //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         null,  //HINT
                                         "NONE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // File.New.WorkbookFolder feeds buildItem122. Its slots differ from the two workbook
        // commands above only in NAME and TIP_DESC, and its seventh constructor argument is 0
        // beside a NONE state mask, as for every NONE command in this method.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [New->Maple Code in Workbook] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode",
                                        "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Maple Code Attachment",     //NAME
                                         "Create a new Maple Code Attachment as part of the active workbook", //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         null,  //HINT
                                         "NONE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // Registered as File.New.WorkbookMpl, which is the name buildItem123 requests. Its NAME
        // has no tilde, and that builder sets no mnemonic, so the two stay consistent.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [New->WksOrDoc] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc",
                                        "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         null,     //NAME
                                         "Create a new file", //TIP_DESC
                                         "new",  //TIP_IMAGE
                                         "ctrl N", //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         null,  //HINT
                                         "NONE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         "New", //ACTION
                                         "FALSE" //ENABLED
                                     });

        // The only command in this method with a non-null ACTION, the string New, and it has no
        // NAME. It keeps a TIP_IMAGE and the ctrl N ACCELERATOR string. No builder method requests
        // File.New.WksOrDoc and buildMenu installs no ctrl N keystroke, so within this file ctrl N
        // appears only in this resource slot.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [New->FromTemplate] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate",
                                        "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "~Templates...",     //NAME
                                         "Choose a task template on which to base a new document", //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         null,  //HINT
                                         "NONE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         "FALSE" //ENABLED
                                     });

        // Registered as File.New.FromTemplate with ENABLED set to the string FALSE, as with the
        // two mode commands. It is not among the four names buildMenu13 requests, so the New
        // submenu built here has no templates entry.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Open] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen",
                                        "File.Open", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "~Open...",     //NAME
                                         "Open a file", //TIP_DESC
                                         "open",  //TIP_IMAGE
                                         "ctrl O", //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Select worksheet...",  //HINT
                                         "NONE",  //STATE_MASK
                                         "FALSE",  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         "FALSE" //ENABLED
                                     });

        // Sets TOGGLE to the string FALSE where most commands leave it null. The ctrl O
        // ACCELERATOR string here and the KeyStroke that buildItem124 parses from its own ctrl O
        // literal are separate values. Changing only one leaves the resource and the menu item
        // with different keys.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Open From Cloud...] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen",
                                        "File.OpenCloud", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                "Open from Cloud...",   //NAME
                "Double click to open file",    //TIP_DESC
                null,       //TIP_IMAGE
                null,       //ACCELERATOR
                null,       //NEW_INSTANCE
                null,       //""IMAGE
                "Opening Cloud...", //HINT
                "NONE",     //STATE_MASK
                null,       //TOGGLE
                "default",  //PLACEHOLDER
                null,       //PREREQUISITE
                null,       //ACTION
                null       //ENABLED
        });

        // The final section looks File.OpenCloud up again and passes it the same 13 strings a
        // second time. The command's text therefore appears twice in this method, and the label
        // and tooltip appear a third time in buildItem125.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Open URL] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl",
                                        "File.OpenUrl", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Open ~URL...",     //NAME
                                         "Open a website or a worksheet on the web", //TIP_DESC
                                         "openurl",  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Opening URL...",  //HINT
                                         "NONE",  //STATE_MASK
                                         "FALSE",  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         "FALSE" //ENABLED
                                     });

        // File.OpenUrl carries a TIP_IMAGE and a HINT but no accelerator, and TOGGLE is the string
        // FALSE. No builder method requests it, so it has no entry in this File menu.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Close Window] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose",
                                        "File.Close", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Close ~Window",     //NAME
                                         "Close the current worksheet window", //TIP_DESC
                                         null,  //TIP_IMAGE
                                         "shift ctrl F4", //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Closing window...",  //HINT
                                         "NONE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         "FALSE" //ENABLED
                                     });

        // Close Window uses the shift ctrl F4 accelerator and Close Document below uses ctrl F4.
        // buildItem127 and buildItem126 install the same two keystrokes, and buildMenu12 lists
        // Close Document before Close Window.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Close Tab] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab",
                                        "File.CloseTab", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "~Close Document",     //NAME
                                         "Close the current Document", //TIP_DESC
                                         null,  //TIP_IMAGE
                                         "ctrl F4", //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Closing tab...",  //HINT
                                         "NONE",  //STATE_MASK
                                         "FALSE",  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         "FALSE" //ENABLED
                                     });

        // Registered as File.CloseTab although its label is Close Document. buildItem126 finds it
        // by this command name, so the name, not the label, is what links the builder to this
        // proxy.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Close Other Tabs] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs",
                                        "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         null,     //NAME
                                         null, //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         null,  //HINT
                                         "NONE",  //STATE_MASK
                                         "FALSE",  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         "FALSE" //ENABLED
                                     });

        // Every text slot is null here; only STATE_MASK, TOGGLE, PLACEHOLDER and ENABLED carry
        // values. No item is built for File.CloseOtherTabs anywhere in this file.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Save] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave",
                                        "File.Save", "Worksheet", 0, false, false, 2, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "~Save",     //NAME
                                         "Save the active file", //TIP_DESC
                                         "save",  //TIP_IMAGE
                                         "ctrl S", //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Saving Worksheet...",  //HINT
                                         "WRITE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // Save is the first command here whose seventh constructor argument is 2 rather than 0.
        // Throughout this method that argument tracks STATE_MASK: 0 beside NONE, 1 beside READ or
        // a null mask, and 2 beside WRITE. ENABLED is null here, where the NONE commands above
        // mostly carry FALSE.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Save As] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs",
                                        "File.SaveAs", "Worksheet", 0, false, false, 2, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Save ~As...",     //NAME
                                         "Save the active worksheet to a new file", //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Saving Worksheet...",  //HINT
                                         "WRITE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // Shares the HINT, the WRITE mask and the value 2 with Save, but has no ACCELERATOR
        // string. buildItem129 likewise sets only the A mnemonic, which matches the tilde before A
        // in Save ~As....
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Save To Cloud...] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave",
                                        "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Save To Cloud...",     //NAME
                                         "Save the active worksheet to Cloud", //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Saving Worksheet...",  //HINT
                                         "WRITE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                   });

        // Like File.OpenCloud, File.SaveToCloud gets the same strings a second time in the final
        // section. Its label has no tilde, and buildItem130 sets no mnemonic for it.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Export As] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport",
                                        "File.ExportAs", "Worksheet", 0, false, false, 2, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "~Export As...",     //NAME
                                         "Export the worksheet to an alternate format", //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Exporting Worksheet...",  //HINT
                                         "WRITE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // File.ExportAs is the single Export As... entry built into the menu. The ten
        // File.ExportAs.* subcommands registered further down share its WRITE mask and the value
        // 2, but none of them gets an item here.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Export Code] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode",
                                        "File.ExportCode", "Worksheet", 0, false, false, 1, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "~Export Code...",     //NAME
                                         "Export code to a text file", //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         null,  //HINT
                                         null,  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // File.ExportCode leaves STATE_MASK null and uses constructor value 1, the pairing every
        // null-mask command keeps in this method. HINT, TOGGLE and ENABLED are null too.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Import Code] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode",
                                        "File.ImportCode", "Worksheet", 0, false, false, 1, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Import Code...",     //NAME
                                         "Import code from a text file at the current cursor position.", //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         null,  //HINT
                                         null,  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // The final section's File.ImportCode block applies these same strings to the command
        // again. buildMenu12 places neither Export Code nor Import Code in the menu.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Send] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend",
                                        "File.Send", "Worksheet", 0, false, false, 1, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Sen~d...",     //NAME
                                         "Send the current worksheet as an email attachment", //TIP_DESC
                                         "send",  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Sending Worksheet...",  //HINT
                                         "READ",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // READ mask with value 1. The tilde sits before the d of Sen~d..., and buildItem132 sets
        // VK_D to match; VK_S in the same menu belongs to Save.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Exit] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit",
                                        "File.Exit", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "E~xit",     //NAME
                                         null, //TIP_DESC
                                         null,  //TIP_IMAGE
                                         "alt F4", //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         null,  //HINT
                                         "NONE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         "FALSE" //ENABLED
                                     });

        // alt F4 appears both as the ACCELERATOR string here and as the keystroke buildItem149
        // installs. The tilde before x matches the VK_X mnemonic set there, and ENABLED is the
        // string FALSE.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Restore Backup] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup",
                                        "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "~Restore Backup",     //NAME
                                         null, //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         null,  //HINT
                                         "NONE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // Its command name uses the File.Open_Recent prefix shared with the recent-file names that
        // buildMenu14 requests. It carries a NAME but no tooltip, hint or accelerator, and ENABLED
        // is left null.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Save As Classic] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic",
                                        "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Save As Classic Worksheet...",  //NAME
                                         null,  //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null,  //ACCELERATOR
                                         null,  //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Saving Worksheet...",  //HINT
                                         "READ",  //STATE_MASK
                                         "FALSE", //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // None of the next three save-as commands is requested by any builder method here, and all
        // three set TOGGLE to the string FALSE. This one pairs a READ mask with constructor value
        // 1.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Save As Worksheet] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard",
                                        "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Save As Worksheet...",  //NAME
                                         null,  //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null,  //ACCELERATOR
                                         null,  //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Saving Worksheet...",  //HINT
                                         "WRITE",  //STATE_MASK
                                         "FALSE", //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // Of the three save-as commands, this is the only one with a WRITE mask and constructor
        // value 2; the other two pair READ with 1.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Save As Workbook] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs",
                                        "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Save As Workbook...",  //NAME
                                         null,  //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null,  //ACCELERATOR
                                         null,  //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Saving Workbook...",  //HINT
                                         "READ",  //STATE_MASK
                                         "FALSE", //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // HINT reads Saving Workbook... here rather than Saving Worksheet.... The mask is READ and
        // the constructor value is 1.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Standard Worksheet] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard",
                                        "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Standard Worksheet", //NAME
                                         null, //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null,  //ACCELERATOR
                                         null,  //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Exporting Worksheet...",  //HINT
                                         "WRITE",  //STATE_MASK
                                         null, //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // The $ in the class name is Java's binary-name separator for a nested class, so this
        // string names WmiMacWorksheetFileExportAsStandard declared inside
        // WmiMacWorksheetFileExportAs. Each File.ExportAs.* command below uses the same form, and
        // writing a dot there would name a different class.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Classic Worksheet] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic",
                                        "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Classic Worksheet", //NAME
                                         null, //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null,  //ACCELERATOR
                                         null,  //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Exporting Worksheet...",  //HINT
                                         "WRITE",  //STATE_MASK
                                         null, //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // Each File.ExportAs.* entry repeats the same slots and differs only in NAME, command name
        // and nested class. None has a TIP_DESC, ACCELERATOR or TOGGLE, and all use the WRITE mask
        // with value 2.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [HTML] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML",
                                        "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "HTML", //NAME
                                         null, //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null,  //ACCELERATOR
                                         null,  //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Exporting Worksheet...",  //HINT
                                         "WRITE",  //STATE_MASK
                                         null, //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // The format names are plain labels without a tilde, and no builder method in this file
        // creates items for these subcommands; only their parent File.ExportAs gets one.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [LaTeX] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX",
                                        "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "LaTeX", //NAME
                                         null, //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null,  //ACCELERATOR
                                         null,  //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Exporting Worksheet...",  //HINT
                                         "WRITE",  //STATE_MASK
                                         null, //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // As with the other format subcommands, HINT is Exporting Worksheet... and PLACEHOLDER is
        // default, so only the NAME and the nested class set this one apart.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Maple Input] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput",
                                        "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Maple Input", //NAME
                                         null, //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null,  //ACCELERATOR
                                         null,  //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Exporting Worksheet...",  //HINT
                                         "WRITE",  //STATE_MASK
                                         null, //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Maplet] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet",
                                        "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Maplet", //NAME
                                         null, //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null,  //ACCELERATOR
                                         null,  //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Exporting Worksheet...",  //HINT
                                         "WRITE",  //STATE_MASK
                                         null, //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Maple Text] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText",
                                        "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Maple Text", //NAME
                                         null, //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null,  //ACCELERATOR
                                         null,  //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Exporting Worksheet...",  //HINT
                                         "WRITE",  //STATE_MASK
                                         null, //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Plain Text] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText",
                                        "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Plain Text", //NAME
                                         null, //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null,  //ACCELERATOR
                                         null,  //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Exporting Worksheet...",  //HINT
                                         "WRITE",  //STATE_MASK
                                         null, //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [RTF] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF",
                                        "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "RTF", //NAME
                                         null, //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null,  //ACCELERATOR
                                         null,  //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Exporting Worksheet...",  //HINT
                                         "WRITE",  //STATE_MASK
                                         null, //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Maple T.A.] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA",
                                        "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Maple T.A.", //NAME
                                         null, //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null,  //ACCELERATOR
                                         null,  //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Exporting Worksheet...",  //HINT
                                         "WRITE",  //STATE_MASK
                                         null, //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // The last of the ten format subcommands constructed here. File.ExportAs.PDF, which the
        // final section handles, is never constructed in this method.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Print] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint",
                                        "File.Print", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "~Print...",     //NAME
                                         "Print", //TIP_DESC
                                         "print",  //TIP_IMAGE
                                         "ctrl P", //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Printing Worksheet...",  //HINT
                                         "NONE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // The ctrl P string here matches the keystroke buildItem145 installs. That builder sets
        // the tooltip to Print, the same as TIP_DESC, while the TIP_IMAGE print is used only here.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Print Preview] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview",
                                        "File.PrintPreview", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Print Pre~view...",     //NAME
                                         "Print Preview", //TIP_DESC
                                         "printpreview",  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Preview Worksheet...",  //HINT
                                         "NONE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // No ACCELERATOR. buildItem146 sets only the V mnemonic, which matches the tilde in Print
        // Pre~view....
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Print Setup] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup",
                                        "File.Print_Setup", "Worksheet", 0, false, false, 1, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Pa~ge Setup...",     //NAME
                                         null, //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Configuring Page Layout...",  //HINT
                                         "READ",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // The command name File.Print_Setup differs from its label Page Setup.... buildItem147
        // requests it by the command name and sets VK_G to match Pa~ge. The mask is READ with
        // value 1.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- Autosave --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave",
                                        "File.Autosave", "Worksheet", 0, false, false, 1, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         null, //NAME
                                         null, //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         "Autosaving Worksheet...",  //HINT
                                         "READ",  //STATE_MASK
                                         "FALSE",  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // No NAME, TIP_DESC or accelerator, only a HINT, a READ mask and TOGGLE set to FALSE.
        // Nothing in buildMenu requests File.Autosave.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Follow] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink",
                                        "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Follow",     //NAME
                                         "Follow Hyperlink", //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         "Follow Hyperlink",  //""IMAGE
                                         null,  //HINT
                                         "NONE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // The four hyperlink commands put text in the sixth slot, the one labelled ""IMAGE, and
        // none of them is placed in the File menu. This one and File.FollowHLSame below share the
        // NAME Follow and differ in TIP_DESC and that sixth-slot text.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Open in this window] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame",
                                        "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Follow",     //NAME
                                         "Open Hyperlink in this window", //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         "Open Hyperlink",  //""IMAGE
                                         null,  //HINT
                                         "NONE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // Has the same NAME as File.FollowHLDefault, so only the command name tells the two apart
        // when they are looked up.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Open in New Window] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow",
                                        "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Open in New Window",     //NAME
                                         "Open Hyperlink in New Window", //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         "Open Hyperlink",  //""IMAGE
                                         null,  //HINT
                                         "NONE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // This and the new-tab command below share the sixth-slot text Open Hyperlink with
        // File.FollowHLSame. Each has a NAME of its own.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Open in New Tab] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab",
                                        "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Open in New Tab",     //NAME
                                         "Open Hyperlink in New Tab", //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         "Open Hyperlink",  //""IMAGE
                                         null,  //HINT
                                         "NONE",  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // The four hyperlink commands all use the NONE mask with value 0 and leave ENABLED null,
        // unlike several NONE commands above that set it to FALSE.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Clear MRU History] --------
        cmdObject = new WmiFileMruList.WmiClearMruList();
        // Unlike every other command in this method, WmiClearMruList is created directly rather
        // than through a proxy, and it is not registered here. It is kept in cmdClones under its
        // getName() and registered only in the ClearMRU block at the end, and only if that block's
        // lookup by File.Open_Recent.ClearMRU finds it. If getName() reports any other name, this
        // method never registers the instance.
        cmdClones.put(((WmiCommand)cmdObject).getName(), cmdObject);


        // ------- [Properties] --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag",
                                        "File.Properties", "Worksheet", 0, false, false, 1, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         "Document Properties...",     //NAME
                                         null, //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         "Edit Document Properties",  //""IMAGE
                                         null,  //HINT
                                         null,  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // Null STATE_MASK with value 1. Apart from NAME, its only text is the sixth-slot Edit
        // Document Properties. buildItem148 requests File.Properties and sets neither a tooltip
        // nor a mnemonic.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- ChooseCurrentdir --------
        cmdObject = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir",
                                        "File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0,
                                        "com.tallezo.worksheet.controller.file.resources.File", null, true);
        ((WmiCommand)cmdObject).setResources(new String[] {
                                         null,     //NAME
                                         null, //TIP_DESC
                                         null,  //TIP_IMAGE
                                         null, //ACCELERATOR
                                         null,   //NEW_INSTANCE
                                         null,  //""IMAGE
                                         null,  //HINT
                                         null,  //STATE_MASK
                                         null,  //TOGGLE
                                         "default",  //PLACEHOLDER
                                         null, //PREREQUISITE
                                         null, //ACTION
                                         null //ENABLED
                                     });

        // Every text slot is null, and no builder method asks for File.ChooseCurrentdir. Within
        // this file the command appears only as a registered entry.
        WmiCommand.registerCommand( (WmiCommand)cmdObject );

        // ------- [Open From Cloud...] --------
        cmdObject = cmdClones.get("File.OpenCloud");
        // Each block in this final section picks its target the same way. A command waiting in
        // cmdClones under the name wins; otherwise the registry's proxy for the name is used. For
        // File.OpenCloud the registry can return the proxy registered above.
        if (cmdObject == null) {
            // Reset in each block because the flag is reused across blocks and must not carry the
            // previous block's value over.
            clonedCommand = false;
            cmdObject = WmiCommand.getCommandProxy("File.OpenCloud");
        }
        else
            clonedCommand = true;

        // Null here means neither the map nor the registry holds File.OpenCloud. The block is then
        // skipped without creating the command.
        if (cmdObject != null) {
            ((WmiCommand)cmdObject).setResources(new String[] {
                    "Open from Cloud...",   //NAME
                    "Double click to open file",    //TIP_DESC
                    null,       //TIP_IMAGE
                    null,       //ACCELERATOR
                    null,       //NEW_INSTANCE
                    null,       //""IMAGE
                    "Opening Cloud...", //HINT
                    "NONE",     //STATE_MASK
                    null,       //TOGGLE
                    "default",  //PLACEHOLDER
                    null,       //PREREQUISITE
                    null,       //ACTION
                    null       //ENABLED
            });

            // Only a command taken from cmdClones is registered here. One returned by
            // getCommandProxy is already in the registry and only has its strings set.
            if (clonedCommand)
                WmiCommand.registerCommand( (WmiCommand)cmdObject );
        }

        // ------- [Save To Cloud...] --------
        cmdObject = cmdClones.get("File.SaveToCloud");
        // Same selection as the File.OpenCloud block. For example, a cmdClones entry under
        // File.SaveToCloud would make clonedCommand true, and that entry would be registered after
        // its strings are set.
        if (cmdObject == null) {
            clonedCommand = false;
            cmdObject = WmiCommand.getCommandProxy("File.SaveToCloud");
        }
        else
            clonedCommand = true;

        if (cmdObject != null) {
            ((WmiCommand)cmdObject).setResources(new String[] {
                    "Save To Cloud...",     //NAME
                    "Save the active worksheet to Cloud",   //TIP_DESC
                    null,   //TIP_IMAGE
                    null,   //ACCELERATOR
                    null,   //NEW_INSTANCE
                    null,   //""IMAGE
                    "Saving Worksheet...",  //HINT
                    "WRITE",  //STATE_MASK
                    null,  //TOGGLE
                    "default",  //PLACEHOLDER
                    null, //PREREQUISITE
                    null, //ACTION
                    null //ENABLED
            });

            // With the registry proxy registered above, this condition is false and the command
            // stays registered exactly once.
            if (clonedCommand)
                WmiCommand.registerCommand( (WmiCommand)cmdObject );
        }

        // ------- [ExportPDF] --------
        cmdObject = cmdClones.get("File.ExportAs.PDF");
        // This method never constructs File.ExportAs.PDF or puts it in cmdClones. The block
        // therefore acts only if a command was registered under that name before this point;
        // otherwise getCommandProxy gives null and nothing happens.
        if (cmdObject == null) {
            clonedCommand = false;
            cmdObject = WmiCommand.getCommandProxy("File.ExportAs.PDF");
        }
        else
            clonedCommand = true;

        // When found, the PDF command gets the label PDF and the shared export HINT but a null
        // STATE_MASK, unlike the ten WRITE-mask format subcommands registered above.
        if (cmdObject != null) {
            ((WmiCommand)cmdObject).setResources(new String[] {
                    "PDF",  //NAME
                    null,   //TIP_DESC
                    null,   //TIP_IMAGE
                    null,   //ACCELERATOR
                    null,   //NEW_INSTANCE
                    null,   //""IMAGE
                    "Exporting Worksheet...",   //HINT
                    null,   //STATE_MASK
                    null,   //TOGGLE
                    "default",  //PLACEHOLDER
                    null,   //PREREQUISITE
                    null,   //ACTION
                    null    //ENABLED
            });

            if (clonedCommand)
                WmiCommand.registerCommand( (WmiCommand)cmdObject );
        }

        // ------- Import Code --------
        cmdObject = cmdClones.get("File.ImportCode");
        // Looks File.ImportCode up again. When it comes from the registry, this is the proxy that
        // received these same strings earlier in the method.
        if (cmdObject == null) {
            clonedCommand = false;
            cmdObject = WmiCommand.getCommandProxy("File.ImportCode");
        }
        else
            clonedCommand = true;

        if (cmdObject != null) {

            ((WmiCommand)cmdObject).setResources(new String[] {
                    "Import Code...",    //NAME
                    "Import code from a text file at the current cursor position.",  //TIP_DESC
                    null,   //TIP_IMAGE
                    null,   //ACCELERATOR
                    null,   //NEW_INSTANCE
                    null,   //""IMAGE
                    null,  //HINT
                    null,  //STATE_MASK
                    null,  //TOGGLE
                    "default",  //PLACEHOLDER
                    null, //PREREQUISITE
                    null, //ACTION
                    null //ENABLED
            });

            if (clonedCommand)
                WmiCommand.registerCommand( (WmiCommand)cmdObject );
        }

        // ------- ClearMRU ----------
        cmdObject = cmdClones.get("File.Open_Recent.ClearMRU");
        // The one lookup in this section that can hit cmdClones. If the WmiClearMruList stored
        // earlier reports File.Open_Recent.ClearMRU as its name, it is found here, given its
        // strings, and registered.
        if (cmdObject == null) {
            clonedCommand = false;
            cmdObject = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
        }
        else
            clonedCommand = true;

        // ENABLED is the string FALSE, and NAME is ~Clear, whose tilde letter matches the VK_C
        // mnemonic that buildItem144 sets.
        if (cmdObject != null) {

            ((WmiCommand)cmdObject).setResources(new String[] {
                    "~Clear",    //NAME
                    null,  //TIP_DESC
                    null,   //TIP_IMAGE
                    null,   //ACCELERATOR
                    null,   //NEW_INSTANCE
                    null,   //""IMAGE
                    null,  //HINT
                    "NONE",  //STATE_MASK
                    null,  //TOGGLE
                    "default",  //PLACEHOLDER
                    null, //PREREQUISITE
                    null, //ACTION
                    "FALSE" //ENABLED
            });

            // Registering after setResources means the clear command enters the registry already
            // carrying its strings. buildItem144 later retrieves it under the same name.
            if (clonedCommand)
                WmiCommand.registerCommand( (WmiCommand)cmdObject );
        }

        // Allow commands to register automatically again
        WmiCommand.setAutoRegister(true);

        // The return value is constant. A caller cannot learn from it whether any lookup in the
        // final section came back null.
        return true;
    }


    /**
     * Delegates to buildMenu12. The command names requested there resolve only if they were
     * registered beforehand, and any that do not resolve are left out of the menu rather than
     * raising an error.
     */
    public void buildMenu(JMenu menu)
    {
        buildMenu12(menu);
    }

    /**
     * Fills the given menu in a fixed order. Each buildItem method returns null when its command
     * or item is missing, and such an item is simply not added. Separators and the two submenus
     * are added regardless, so a missing group can leave two separators next to each other or an
     * empty submenu.
     */
    private void buildMenu12(JMenu menu)
    {
        // Text and mnemonic for the top-level menu are set here in English, not read from any
        // command's resources.
        menu.setText("File");
        menu.setMnemonic(KeyEvent.VK_F);

        JMenuItem item = null;
        JMenu childMenu = null;

        // [New]
        childMenu = new JMenu();
        // The New submenu is filled before it is attached, and it is attached even when none of
        // its four items resolves.
        buildMenu13(childMenu);
        menu.add(childMenu);

        // [Open...]
        item = buildItem124(menu);
        // Open follows the New submenu directly with no separator between them.
        if (item != null)
        {
            menu.add(item);
        }

        // [Open From Cloud...]
        item = buildItem125(menu);
        // Written without braces, unlike its neighbours, but it behaves the same: a null item is
        // skipped.
        if (item != null)
            menu.add(item);

        // Marks off the opening entries from the closing ones. It is added whether or not any item
        // around it was built.
        menu.addSeparator();

        // [Close Document]
        item = buildItem126(menu);
        // Close Document is added before Close Window, so the ctrl F4 entry sits above the shift
        // ctrl F4 entry.
        if (item != null)
        {
            menu.add(item);
        }

        // [Close Window]
        item = buildItem127(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // Starts the save group: Save, Save As, Save To Cloud, Export As and Send, in that order.
        menu.addSeparator();

        // [Save]
        item = buildItem128(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // [Save As...]
        item = buildItem129(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // [Save To Cloud]
        item = buildItem130(menu);
        if (item != null)
            menu.add(item);

        // [Export As...]
        item = buildItem131(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // [Send...]
        item = buildItem132(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // Separates the save group from the Recent Documents submenu that follows.
        menu.addSeparator();

        // [Recent Documents]
        childMenu = new JMenu();
        // Like the New submenu, Recent Documents is built before being attached and is attached
        // even when empty.
        buildMenu14(childMenu);
        menu.add(childMenu);

        // Starts the printing group: Print, Print Preview and Page Setup.
        menu.addSeparator();

        // [Print...]
        item = buildItem145(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // [Print Preview...]
        item = buildItem146(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // [Page Setup...]
        item = buildItem147(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // Document Properties gets a group of its own between printing and Exit.
        menu.addSeparator();

        // [Document Properties...]
        item = buildItem148(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        // [Exit]
        item = buildItem149(menu);
        // Exit is always the last entry when its command resolves; no separator follows it.
        if (item != null)
        {
            menu.add(item);
        }

    }

    /**
     * Builds the New submenu with the text New and mnemonic N. It requests only the four workbook
     * commands, so the worksheet-mode, document-mode, WksOrDoc and template commands that
     * loadCommands registers get no entry here.
     */
    private void buildMenu13(JMenu menu)
    {
        menu.setText("New");
        menu.setMnemonic(KeyEvent.VK_N);

        JMenuItem item = null;


        // Added before any item, so the separator is the submenu's first entry and sits above the
        // four workbook items.
        menu.addSeparator();

        // [Document in Workbook]
        item = buildItem120(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // [Worksheet in Workbook]
        item = buildItem121(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // [Folder in Workbook]
        item = buildItem122(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // [Maple Code Attachment]
        item = buildItem123(menu);
        if (item != null)
        {
            menu.add(item);
        }

    }

    /**
     * Looks up File.New.WorkbookDocument with getCommandProxy(name, true) and casts the result to
     * WmiCommand. It returns null if no command is found or if createMenuItem returns null, which
     * tells buildMenu13 to skip the entry. The item is returned but not added here; the caller
     * adds it to the same menu that was passed in.
     */
    private JMenuItem buildItem120(JMenu menu)
    {
        // [Document in Workbook]
        JMenuItem item = null;
        // The menu the caller will add the item to. Besides being kept in this final local, it is
        // used only as the first argument to addMenuListeners.
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);

        if (command != null)
        {
            // The label is written out here rather than taken from the NAME slot set in
            // loadCommands, so it carries no tilde.
            item = command.createMenuItem("Document in Workbook");

            if (item != null)
            {
                // Choosing the item calls the command's actionPerformed. The call compiles because
                // WmiCommand can be passed where an ActionListener is expected.
                item.addActionListener(command);
                // Set after createMenuItem, so this literal replaces any tooltip the item was
                // given there; Swing keeps the last text set.
                item.setToolTipText("Create a new worksheet based on the document template as part of the active workbook");

                // Called last, once the item has its action listener and tooltip, and given both
                // the parent menu and the item.
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Same steps as buildItem120, for File.New.WorkbookWks. The result is added by buildMenu13
     * only when non-null.
     */
    private JMenuItem buildItem121(JMenu menu)
    {
        // [Worksheet in Workbook]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.New.WorkbookWks", true);

        if (command != null)
        {
            item = command.createMenuItem("Worksheet in Workbook");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Create a new blank worksheet as part of the active workbook");

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Same steps for File.New.WorkbookFolder. Like the other workbook entries it sets a tooltip
     * but no mnemonic or accelerator.
     */
    private JMenuItem buildItem122(JMenu menu)
    {
        // [Folder in Workbook]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);

        if (command != null)
        {
            item = command.createMenuItem("Folder in Workbook");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Create a new folder as part of the active workbook");

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Same steps for File.New.WorkbookMpl, the last entry of the New submenu.
     */
    private JMenuItem buildItem123(JMenu menu)
    {
        // [Maple Code Attachment]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);

        if (command != null)
        {
            item = command.createMenuItem("Maple Code Attachment");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Create a new Maple Code Attachment as part of the active workbook");

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * The Open item. Besides the common steps it sets the O mnemonic and parses an accelerator.
     */
    private JMenuItem buildItem124(JMenu menu)
    {
        // [Open...]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Open", true);

        if (command != null)
        {
            item = command.createMenuItem("Open...");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Open a file");
                item.setMnemonic(KeyEvent.VK_O);
                // KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, and
                // setAccelerator(null) leaves the item without an accelerator, so a typo in this
                // literal fails silently. ctrl O parses to the O key with the control modifier.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * The Open From Cloud item. It sets only a tooltip, with no mnemonic or accelerator, and
     * buildMenu12 adds it right after Open.
     */
    private JMenuItem buildItem125(JMenu menu) {
        // [Open From Cloud...]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.OpenCloud", true);

        if (command != null) {
            item = command.createMenuItem("Open from Cloud...");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Double click to open file");

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * The Close Document item, found under the command name File.CloseTab.
     */
    private JMenuItem buildItem126(JMenu menu)
    {
        // [Close Document]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.CloseTab", true);

        if (command != null)
        {
            item = command.createMenuItem("Close Document");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Close the current Document");
                item.setMnemonic(KeyEvent.VK_C);
                // ctrl F4 parses to F4 with the control modifier. Close Window's shift ctrl F4
                // adds shift, so the two keystrokes stay distinct.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * The Close Window item, found under File.Close. It uses the W mnemonic, which matches the
     * tilde before W in its NAME.
     */
    private JMenuItem buildItem127(JMenu menu)
    {
        // [Close Window]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Close", true);

        if (command != null)
        {
            item = command.createMenuItem("Close Window");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Close the current worksheet window");
                item.setMnemonic(KeyEvent.VK_W);
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * The Save item. It sets the S mnemonic and the ctrl S accelerator, the same values as the
     * Save proxy's tilde and ACCELERATOR slot.
     */
    private JMenuItem buildItem128(JMenu menu)
    {
        // [Save]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Save", true);

        if (command != null)
        {
            item = command.createMenuItem("Save");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Save the active file");
                item.setMnemonic(KeyEvent.VK_S);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * The Save As item. It has a mnemonic but no accelerator.
     */
    private JMenuItem buildItem129(JMenu menu)
    {
        // [Save As...]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.SaveAs", true);

        if (command != null)
        {
            item = command.createMenuItem("Save As...");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Save the active worksheet to a new file");
                item.setMnemonic(KeyEvent.VK_A);

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * The Save To Cloud item. Like Open From Cloud it sets a tooltip only.
     */
    private JMenuItem buildItem130(JMenu menu){
        // [Save To Cloud...]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.SaveToCloud", true);

        if (command != null)
        {
            item = command.createMenuItem("Save To Cloud...");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Save the active worksheet to Cloud");

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * The Export As item. The E mnemonic matches the tilde in ~Export As....
     */
    private JMenuItem buildItem131(JMenu menu)
    {
        // [Export As...]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.ExportAs", true);

        if (command != null)
        {
            item = command.createMenuItem("Export As...");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Export the worksheet to an alternate format");
                item.setMnemonic(KeyEvent.VK_E);

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * The Send item. It uses VK_D because the tilde in Sen~d... precedes d.
     */
    private JMenuItem buildItem132(JMenu menu)
    {
        // [Send...]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Send", true);

        if (command != null)
        {
            item = command.createMenuItem("Send...");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Send the current worksheet as an email attachment");
                item.setMnemonic(KeyEvent.VK_D);

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds Recent Documents with mnemonic M: ten recent-file slots from FileMRU1 to FileMRU10, a
     * separator, then Restore Backup and Clear. loadCommands does not register the ten
     * File.Open_Recent.FileMRU* names, so each slot appears only if a command was registered under
     * its name beforehand; every missing one is skipped.
     */
    private void buildMenu14(JMenu menu)
    {
        menu.setText("Recent Documents");
        menu.setMnemonic(KeyEvent.VK_M);

        JMenuItem item = null;

        item = buildItem133(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem134(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem135(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem136(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem137(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem138(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem139(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem140(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem141(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem142(menu);
        if (item != null)
        {
            menu.add(item);
        }
        // Added even when none of the ten recent-file items resolved, in which case the separator
        // becomes the submenu's first entry.
        menu.addSeparator();

        // [Restore Backup...]
        item = buildItem143(menu);
        if (item != null)
        {
            menu.add(item);
        }
        // [Clear]
        item = buildItem144(menu);
        if (item != null)
        {
            menu.add(item);
        }

    }


    /**
     * Recent-file slot 1. Only the label FileMRU1, the action listener and the menu listeners are
     * set; there is no tooltip, mnemonic or accelerator.
     */
    private JMenuItem buildItem133(JMenu menu)
    {
        // [FileMRU1]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        // The slot number in the command name matches the builder's position: FileMRU1 here, up to
        // FileMRU10 in buildItem142.
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);

        if (command != null)
        {
            item = command.createMenuItem("FileMRU1");

            if (item != null)
            {
                item.addActionListener(command);

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Slot 2, built the same way as slot 1.
     */
    private JMenuItem buildItem134(JMenu menu)
    {
        // [FileMRU2]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);

        if (command != null)
        {
            item = command.createMenuItem("FileMRU2");

            if (item != null)
            {
                item.addActionListener(command);

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Slot 3, built the same way.
     */
    private JMenuItem buildItem135(JMenu menu)
    {
        // [FileMRU3]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);

        if (command != null)
        {
            item = command.createMenuItem("FileMRU3");

            if (item != null)
            {
                item.addActionListener(command);

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Slot 4, built the same way.
     */
    private JMenuItem buildItem136(JMenu menu)
    {
        // [FileMRU4]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);

        if (command != null)
        {
            item = command.createMenuItem("FileMRU4");

            if (item != null)
            {
                item.addActionListener(command);

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Slot 5, built the same way.
     */
    private JMenuItem buildItem137(JMenu menu)
    {
        // [FileMRU5]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);

        if (command != null)
        {
            item = command.createMenuItem("FileMRU5");

            if (item != null)
            {
                item.addActionListener(command);

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Slot 6, built the same way.
     */
    private JMenuItem buildItem138(JMenu menu)
    {
        // [FileMRU6]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);

        if (command != null)
        {
            item = command.createMenuItem("FileMRU6");

            if (item != null)
            {
                item.addActionListener(command);

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Slot 7, built the same way.
     */
    private JMenuItem buildItem139(JMenu menu)
    {
        // [FileMRU7]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);

        if (command != null)
        {
            item = command.createMenuItem("FileMRU7");

            if (item != null)
            {
                item.addActionListener(command);

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Slot 8, built the same way.
     */
    private JMenuItem buildItem140(JMenu menu)
    {
        // [FileMRU8]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);

        if (command != null)
        {
            item = command.createMenuItem("FileMRU8");

            if (item != null)
            {
                item.addActionListener(command);

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Slot 9, built the same way.
     */
    private JMenuItem buildItem141(JMenu menu)
    {
        // [FileMRU9]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);

        if (command != null)
        {
            item = command.createMenuItem("FileMRU9");

            if (item != null)
            {
                item.addActionListener(command);

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;

    }

    /**
     * Slot 10, the last recent-file slot. buildMenu14 adds its separator right after this one.
     */
    private JMenuItem buildItem142(JMenu menu)
    {
        // [FileMRU10]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);

        if (command != null)
        {
            item = command.createMenuItem("FileMRU10");

            if (item != null)
            {
                item.addActionListener(command);

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }
    /**
     * The Restore Backup item, found under File.Open_Recent.RestoreBackup, the name registered by
     * loadCommands. It has no tooltip.
     */
    private JMenuItem buildItem143(JMenu menu)
    {
        // [Restore Backup...]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);

        if (command != null)
        {
            item = command.createMenuItem("Restore Backup");

            if (item != null)
            {
                item.addActionListener(command);
                // VK_R matches the tilde in ~Restore Backup.
                item.setMnemonic(KeyEvent.VK_R);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * The Clear item. Its command is either the WmiClearMruList registered in the final section of
     * loadCommands or whatever else the registry holds under File.Open_Recent.ClearMRU.
     */
    private JMenuItem buildItem144(JMenu menu)
    {
        // [Clear]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);

        if (command != null)
        {
            item = command.createMenuItem("Clear");

            if (item != null)
            {
                item.addActionListener(command);
                // VK_C is also Close Document's mnemonic, but that item lives in the top-level
                // File menu, not in this submenu.
                item.setMnemonic(KeyEvent.VK_C);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * The Print item. It sets the tooltip Print, the P mnemonic and the ctrl P accelerator.
     */
    private JMenuItem buildItem145(JMenu menu)
    {
        // [Print...]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Print", true);

        if (command != null)
        {
            item = command.createMenuItem("Print...");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Print");
                item.setMnemonic(KeyEvent.VK_P);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * The Print Preview item. It has a V mnemonic and no accelerator.
     */
    private JMenuItem buildItem146(JMenu menu)
    {
        // [Print Preview...]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.PrintPreview", true);

        if (command != null)
        {
            item = command.createMenuItem("Print Preview...");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Print Preview");
                item.setMnemonic(KeyEvent.VK_V);

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * The Page Setup item, found under the command name File.Print_Setup. It sets no tooltip.
     */
    private JMenuItem buildItem147(JMenu menu)
    {
        // [Page Setup...]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Print_Setup", true);

        if (command != null)
        {
            item = command.createMenuItem("Page Setup...");

            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic(KeyEvent.VK_G);

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * The Document Properties item. Only the label, the action listener and the menu listeners are
     * set.
     */
    private JMenuItem buildItem148(JMenu menu)
    {
        // [Document Properties...]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Properties", true);

        if (command != null)
        {
            item = command.createMenuItem("Document Properties...");

            if (item != null)
            {
                item.addActionListener(command);

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * The Exit item. It has the X mnemonic and an alt F4 accelerator, and it is added last in
     * buildMenu12.
     */
    private JMenuItem buildItem149(JMenu menu)
    {
        // [Exit]
        JMenuItem item = null;
        final JMenu parentMenu = menu;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("File.Exit", true);

        if (command != null)
        {
            item = command.createMenuItem("Exit");

            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic(KeyEvent.VK_X);
                item.setAccelerator(KeyStroke.getKeyStroke("alt F4"));

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

}
