package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Menu builder for the Insert menu. loadCommands registers one command proxy per insert action
 * with literal resources, and buildMenu fills a JMenu from those commands by name. Each command
 * name string in loadCommands must match the string its build method passes to getCommandProxy.
 */
public class InsertMenuUnix_hu implements WmiMenuBuilder
{


    /**
     * This loads the commands for this menu file
     *
     */
    public boolean loadCommands()  
    {
        // loadCommands must run before buildMenu. Every menu item is found by command name, and
        // any item whose command is not found is left out of the menu.
        WmiWorksheet.progress("loadCommands in InsertMenuUnix_hu.java");
        // Local and empty at creation; the only read is the Insert.CodeEditor lookup near the end
        // of this method.
        HashMap registeredCommands = new HashMap();
        // Reassigned once per proxy below; between assignments it always refers to the command
        // that the next setResources and registerCommand calls act on.
        WmiCommand command;

        // Turn off auto registration while the commands are loaded
        WmiCommand.setAutoRegister(false);

        // Create a command proxy for WmiWorksheetInsertComponent
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent",   // Class name
            "Insert.Component",                                                         // Command name
            "Worksheet",                                                                // Category name
            0,                                                                          // Registered
            false,                                                                      // Worksheet only
            false,                                                                      // Is Character Sensitive
            2,                                                                          // Initial state
            0,                                                                          // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",               // Resource name
            null,                                                                       // Short description
            true);                                                                      // delay until needed
        // The resource array is positional and always has 13 entries, in the order named by the
        // trailing comments. The order is: command label, menu label, menu tip, accelerator,
        // shortcut, description, help page, edit protection, character sensitive, loaded, help
        // file, help key, enabled dependencies. Adding or dropping one entry shifts every later
        // value into the wrong slot. Later blocks call slot 8 Set_Access and slots 11 and 12 Help
        // File Name and Help Page Name, but these are the same slots. Here only the description
        // and the fixed flags are set, and no builder in this class looks up Insert.Component, so
        // it gets no menu item.
        command.setResources( new String[] {
          null,                               // Command Label
          null,                           // Menu Label
          null,                                            // Menu Tip
          null,                             // Accelerator
          null,                                      // Shortcut
          "Komponens Beszúrása",                             // Command Description
          null,                                      // Help Page
          "WRITE",                                    // Edit Protection
          "FALSE",                                      // Character Sensitive
          "default",                                    // Loaded
          null,                                        // Text Help File
          null,                                            // Text Help Key
          null                                            // Enabled dependencies
        } );        // Add the command to the command registry
        // All blocks reuse the one command variable. Each block's setResources and registerCommand
        // must both run before the next new WmiCommandProxy replaces it, or the earlier proxy is
        // lost unregistered.
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertExGroupAfter
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter",   // Class name
            "Insert.ExecutionGroup.AfterCursor",                                           // Command name
            "Worksheet",                                                                   // Category name
            0,                                                                             // Registered
            false,                                                                         // Worksheet only
            false,                                                                         // Is Character Sensitive
            2,                                                                             // Initial state
            0,                                                                             // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",                  // Resource name
            null,                                                                                // Short description
            true);                                    // delay until needed
        // In the command label, the ~ sits in front of the letter that buildAfterCursorItem sets
        // as the mnemonic: "~A kurzor után" pairs with 'A'. buildAfterCursorItem also repeats the
        // accelerator "ctrl J" and the menu label (as the tooltip) as literals, so a change here
        // must be copied there.
        command.setResources( new String[] {
          "~A kurzor után",                                  // Command Label
          "Maple Bemeneti adat beszúrás a jelenlegi végrehajtási csoport után",  // Menu Label
          "insertxg",                                                  // Menu Tip
          "ctrl J",                                    // Accelerator
          null,                                      // Shortcut
          "Csoport Beillesztése",                                  // Command Description
          null,                                     // Help Page
          "WRITE",                                     // Edit Protection
          "FALSE",                                      // Character Sensitive
          "default",                                    // Loaded
          null,                                      // Text Help File
          "Végrehajtási Csoport",                          // Text Help Key
          null                                            // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertExGroupBefore
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore",   // Class name
            "Insert.ExecutionGroup.BeforeCursor",                                          // Command name
            "Worksheet",                                                                   // Category name
            0,                                                                             // Registered
            false,                                                                         // Worksheet only
            false,                                                                         // Is Character Sensitive
            2,                                                                             // Initial state
            0,                                                                             // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",                  // Resource name
            null,                                                                                // Short description
            true);                                    // delay until needed
        // "~A kurzor előtt" pairs with mnemonic 'A' in buildBeforeCursorItem, which also repeats
        // "ctrl K" and the menu label as literals. This command and the After Cursor one differ
        // only by key, J versus K, so keep the two accelerators distinct.
        command.setResources( new String[] {
          "~A kurzor előtt",      // Command Label
          "Maple Bemeneti Adat Beszúrása a jelenlegi végrehajtási csoport előtt", // Menu Label
          null,                         // Menu Tip
          "ctrl K",      // Accelerator
          null,                     // Shortcut
          "Csoport Beillesztése",            // Command Description
          null,                    // Help Page
          "WRITE",                 // Set_Access
          "FALSE",                       // Character Sensitive
          "default",                     // Loaded
          null,                       // Help File Name
          null,                             // Help Page Name
          null                            // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertExGroupAfterTable
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable",   // Class name
            "Insert.ExecutionGroup.AfterTable",                                                // Command name
            "Worksheet",                                                                       // Category name
            0,                                                                                 // Registered
            false,                                                                             // Worksheet only
            false,                                                                             // Is Character Sensitive
            2,                                                                                 // Initial state
            0,                                                                                 // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",                      // Resource name
            null,                                                                              // Short description
            true);                                    // delay until needed
        // The ~ in "Táblázat U~tán" marks the 't' that buildAfterTableItem uses as its mnemonic.
        // The accelerator slot is null, and that builder sets no accelerator either.
        command.setResources( new String[] {
          "Táblázat U~tán", // Command Label
          "Maple Bemeneti Adat beszúrás a jelenlegi táblázat után",  // Menu Label
          null,                        // Menu Tip
          null,     // Accelerator
          null,                     // Shortcut
          "Csoport Beillesztése",         // Command Description
          null,                    // Help Page
          "WRITE",                 // Set_Access
          "FALSE",                       // Character Sensitive
          "default",                     // Loaded
          null,                       // Help File Name
          null,                             // Help Page Name
          null                            // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertExGroupBeforeTable
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable",   // Class name
            "Insert.ExecutionGroup.BeforeTable",                                                 // Command name
            "Worksheet",                                                                         // Category name
            0,                                                                                   // Registered
            false,                                                                               // Worksheet only
            false,                                                                               // Is Character Sensitive
            2,                                                                                   // Initial state
            0,                                                                                   // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",                        // Resource name
            null,                                                                                // Short description
            true);                                    // delay until needed
        // The ~ in "Táblázat E~lőtt" marks the 'l' used as mnemonic in buildBeforeTableItem, which
        // shows this menu label as its tooltip.
        command.setResources( new String[] {
          "Táblázat E~lőtt",                          // Command Label
          "Maple Bemeneti Adat Beszúrás a jelenlegi táblázat előtt",     // Menu Label
          null,                                                  // Menu Tip
          null,                            // Accelerator
          null,                           // Shortcut
          "Csoport Beillesztése",                            // Command Description
          null,                           // Help Page
          "WRITE",                        // Set_Access
          "FALSE",                              // Character Sensitive
          "default",                            // Loaded
          null,                          // Help File Name
          null,                                // Help Page Name
          null                                // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertImage
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage",   // Class name
            "Insert.Image.FromFile",                                               // Command name
            "Worksheet",                                                           // Category name
            0,                                                                     // Registered
            false,                                                                 // Worksheet only
            false,                                                                 // Is Character Sensitive
            2,                                                                     // Initial state
            0,                                                                     // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",          // Resource name
            null,                                                                  // Short description
            true);                                    // delay until needed
        // "From F~ile" pairs with mnemonic 'i' in buildFromFileItem. The label and description of
        // both image commands are English literals, unlike the Hungarian labels around them.
        command.setResources( new String[] {
          "From F~ile", // Command Label
          null,                             // Menu Label
          null,                                   // Menu Tip
          null,                               // Accelerator
          null,                              // Shortcut
          "Insert Image From File",                         // Command Description
          null,                               // Help Page
          "WRITE",                            // Set_Access
          "FALSE",                                 // Character Sensitive
          "default",                               // Loaded
          null,                                 // Help File Name
          null,                                       // Help Page Name
          null                                      // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertImageFromAttachment
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment",   // Class name
            "Insert.Image.FromAttachment",                                                       // Command name
            "Worksheet",                                                                   // Category name
            0,                                                                             // Registered
            false,                                                                         // Worksheet only
            false,                                                                         // Is Character Sensitive
            2,                                                                             // Initial state
            0,                                                                             // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",                  // Resource name
            null,                                                                          // Short description
            true);                                    // delay until needed
        // "From Attachment" has no ~, and buildFromAttachmentItem sets no mnemonic, so the item
        // has no keyboard letter.
        command.setResources( new String[] {
          "From Attachment",                         // Command Label
          null,                             // Menu Label
          null,                                   // Menu Tip
          null,                               // Accelerator
          null,                              // Shortcut
          "Insert Image From Attachment",                         // Command Description
          null,                               // Help Page
          "WRITE",                            // Set_Access
          "FALSE",                                 // Character Sensitive
          "default",                               // Loaded
          null,                                 // Help File Name
          null,                                       // Help Page Name
          null                                      // Enabled dependencies
        } );
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertLabel
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel",   // Class name
            "Insert.Label",                                                        // Command name
            "Worksheet",                                                           // Category name
            0,                                                                     // Registered
            false,                                                                 // Worksheet only
            false,                                                                 // Is Character Sensitive
            2,                                                                     // Initial state
            0,                                                                     // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",          // Resource name
            null,                                                                  // Short description
            true);                                    // delay until needed
        // "~Címke..." pairs with mnemonic 'C', and the accelerator "ctrl L" is repeated as a
        // KeyStroke in buildLabelItem.
        command.setResources( new String[] {
          "~Címke...",                           // Command Label
          null,                            // Menu Label
          null,                               // Menu Tip
          "ctrl L",                             // Accelerator
          null,                              // Shortcut
          "Címke Beillesztése",                        // Command Description
          null,                           // Help Page
          "WRITE",                        // Set_Access
          "FALSE",                              // Character Sensitive
          "default",                            // Loaded
          null,                          // Help File Name
          null,                                // Help Page Name
          null                                // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertMapleInput
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput",   // Class name
            "Insert.MapleInput",                                                        // Command name
            "Worksheet",                                                                // Category name
            0,                                                                          // Registered
            false,                                                                      // Worksheet only
            false,                                                                      // Is Character Sensitive
            2,                                                                          // Initial state
            0,                                                                          // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",               // Resource name
            null,                                                                       // Short description
            true);                                    // delay until needed
        // "Map~le Bemenő Adat" marks 'l', the mnemonic in buildMapleInputItem. "ctrl M" is
        // repeated there as a KeyStroke.
        command.setResources( new String[] {
          "Map~le Bemenő Adat", // Command Label
          null,                                        // Menu Label
          null,                                           // Menu Tip
          "ctrl M",                                         // Accelerator
          null,                                          // Shortcut
          "Maple Bemenő Adat Beillesztése",                                     // Command Description
          null,                                       // Help Page
          "WRITE",                                    // Edit Protection
          "FALSE",                                          // Character Sensitive
          "default",                                        // Loaded
          null,                                          // Help File Name
          null,                                                // Help Page Name
          null                                                // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertOleObject
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject",   // Class name
            "Insert.Object",                                                           // Command name
            "Worksheet",                                                               // Category name
            0,                                                                         // Registered
            false,                                                                     // Worksheet only
            false,                                                                     // Is Character Sensitive
            2,                                                                         // Initial state
            0,                                                                         // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",              // Resource name
            null,                                                                      // Short description
            true);                                    // delay until needed
        // No builder in this class looks up Insert.Object, so the ~ in "Tá~rgy..." has no matching
        // setMnemonic here.
        command.setResources( new String[] {
          "Tá~rgy...", // Command Label
          null,                        // Menu Label
          null,                           // Menu Tip
          null,                         // Accelerator
          null,                          // Shortcut
          "Objektum Beszúrás",                     // Command Description
          null,                       // Help Page
          "WRITE",                    // Set_Access
          "FALSE",                          // Character Sensitive
          "default",                        // Loaded
          null,                          // Help File Name
          null,                                // Help Page Name
          null                                // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertPageBreak
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak",  // Class name
            "Insert.PageBreak",                                                       // Command name
            "Worksheet",                                                              // Category name
            0,                                                                        // Registered
            false,                                                                    // Worksheet only
            false,                                                                    // Is Character Sensitive
            2,                                                                        // Initial state
            0,                                                                        // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",             // Resource name
            null,                                                                     // Short description
            true);                                    // delay until needed
        // "Oldal ~Törés" pairs with mnemonic 'T' in buildPageBreakItem. "ctrl ENTER" is repeated
        // there and uses the Swing key name ENTER, so KeyStroke parses it as Ctrl+Enter.
        command.setResources( new String[] {
          "Oldal ~Törés", // Command Label
          null,                               // Menu Label
          null,                                  // Menu Tip
          "ctrl ENTER",                             // Accelerator
          null,                                 // Shortcut
          "Oldaltörés Beszúrása",                          // Command Description
          null,                              // Help Page
          "WRITE",                           // Set_Access
          "FALSE",                                 // Character Sensitive
          "default",                               // Loaded
          null,                                 // Help File Name
          null,                                       // Help Page Name
          null                                      // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertParagraphAfter
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter",   // Class name
            "Insert.Paragraph.AfterCursor",                                                 // Command name
            "Worksheet",                                                                    // Category name
            0,                                                                              // Registered
            false,                                                                          // Worksheet only
            false,                                                                          // Is Character Sensitive
            2,                                                                              // Initial state
            0,                                                                              // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",                   // Resource name
            null,                                                                           // Short description
            true);                                    // delay until needed
        // This has the same command label as the execution-group After Cursor command and is told
        // apart only by the accelerator: "shift ctrl J" here against "ctrl J" there.
        // buildParagraphAfterCursorItem repeats both the accelerator and the menu label.
        command.setResources( new String[] {
          "~A kurzor után", // Command Label
          "Bekezdés Beszúrása a jelenlegi után",                                // Menu Label
          null,                                   // Menu Tip
          "shift ctrl J",                                // Accelerator
          null,                                  // Shortcut
          "Bekezdés Beszúrása",                         // Command Description
          null,                       // Help Page
          "WRITE",                    // Set_Access
          "FALSE",                          // Character Sensitive
          "default",                        // Loaded
          null,                          // Help File Name
          null,                                // Help Page Name
          null                                // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertParagraphBefore
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore",   // Class name
            "Insert.Paragraph.BeforeCursor",                                                 // Command name
            "Worksheet",                                                                     // Category name
            0,                                                                               // Registered
            false,                                                                           // Worksheet only
            false,                                                                           // Is Character Sensitive
            2,                                                                               // Initial state
            0,                                                                               // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",                    // Resource name
            null,                                                                            // Short description
            true);                                    // delay until needed
        // Paired with the execution-group Before Cursor command by accelerator: "shift ctrl K"
        // here against "ctrl K" there. buildParagraphBeforeCursorItem repeats the accelerator and
        // uses the menu label as its tooltip.
        command.setResources( new String[] {
          "~A kurzor előtt",           // Command Label
          "Új bekezdés beszúrása a jelenlegi elő",      // Menu Label
          null,                                          // Menu Tip
          "shift ctrl K",          // Accelerator
          null,                             // Shortcut
          "BekezdésBeszúrása",               // Command Description
          null,                     // Help Page
          "WRITE",                 // Set_Access
          "FALSE",                       // Character Sensitive
          "default",                     // Loaded
          null,                       // Help File Name
          null,                             // Help Page Name
          null                            // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertParagraphAfterTable
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable",   // Class name
            "Insert.Paragraph.AfterTable",                                                       // Command name
            "Worksheet",                                                                         // Category name
            0,                                                                                   // Registered
            false,                                                                               // Worksheet only
            false,                                                                               // Is Character Sensitive
            2,                                                                                   // Initial state
            0,                                                                                   // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",                        // Resource name
            null,                                                                                // Short description
            true);                                    // delay until needed
        // The menu label is null, so buildParagraphAfterTableItem sets no tooltip. The ~ before
        // 't' matches that builder's mnemonic.
        command.setResources( new String[] {
          "Táblázat U~tán", // Command Label
          null,                                           // Menu Label
          null,                              // Menu Tip
          null,                                // Accelerator
          null,                             // Shortcut
          "Bekezdés Beszúrása",                            // Command Description
          null,                              // Help Page
          "WRITE",                           // Set_Access
          "FALSE",                                 // Character Sensitive
          "default",                               // Loaded
          null,                                 // Help File Name
          null,                                       // Help Page Name
          null                                      // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertParagraphBeforeTable
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable",   // Class name
            "Insert.Paragraph.BeforeTable",                                                      // Command name
            "Worksheet",                                                                         // Category name
            0,                                                                                   // Registered
            false,                                                                               // Worksheet only
            false,                                                                               // Is Character Sensitive
            2,                                                                                   // Initial state
            0,                                                                                   // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",                        // Resource name
            null,                                                                                // Short description
            true);                                    // delay until needed
        // buildParagraphBeforeTableItem repeats this menu label as its tooltip, and the ~ before
        // 'l' matches its mnemonic.
        command.setResources( new String[] {
          "Táblázat E~lőtt",      // Command Label
          "Új bekezdés beszúrása a jelenlegi tábla elé", // Menu Label
          null,                                          // Menu Tip
          null,           // Accelerator
          null,                           // Shortcut
          "Bekezdés Beszúrása",                          // Command Description
          null,                          // Help Page
          "WRITE",                       // Set_Access
          "FALSE",                             // Character Sensitive
          "default",                           // Loaded
          null,                         // Help File Name
          null,                               // Help Page Name
          null                              // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertPlainText
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText",   // Class name
            "Insert.Text",                                                             // Command name
            "Worksheet",                                                               // Category name
            0,                                                                         // Registered
            false,                                                                     // Worksheet only
            false,                                                                     // Is Character Sensitive
            2,                                                                         // Initial state
            0,                                                                         // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",              // Resource name
            null,                                                                      // Short description
            true);                                    // delay until needed
        command.setResources( new String[] {
          "Szö~veg", // Command Label
          "Szöveg Beillesztés",                                                  // Menu Label
          null,                                               // Menu Tip
          "ctrl T",                                             // Accelerator
          null,                                              // Shortcut
          "Szöveg Beillesztés",                                         // Command Description
          null,                                      // Help Page
          "WRITE",                                         // Set_Access
          "FALSE",                              // Character Sensitive
          "default",                                 // Loaded
          null,                                   // Help File Name
          null,                                         // Help Page Name
          null                                  // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsert2DMathCommand
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand",   // Class name
            "Insert.2DMath",                                                               // Command name
            "Worksheet",                                                                   // Category name
            0,                                                                             // Registered
            false,                                                                         // Worksheet only
            false,                                                                         // Is Character Sensitive
            2,                                                                             // Initial state
            0,                                                                             // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",                  // Resource name
            null,                                                                          // Short description
            true);                                    // delay until needed
        // "2-~D Matematika" pairs with 'D', and "ctrl R" plus the menu label are repeated in
        // build2DMathItem.
        command.setResources( new String[] {
          "2-~D Matematika", // Command Label
          "Váltás 1D/2D Matematika",                                             // Menu Label
          null,                                          // Menu Tip
          "ctrl R",                                             // Accelerator
          null,                                       // Shortcut
          "2-D Matematika Beillesztése",                                    // Command Description
          null,                              // Help Page
          "WRITE",                           // Set_Access
          "FALSE",                                 // Character Sensitive
          "default",                               // Loaded
          null,                                 // Help File Name
          null,                                       // Help Page Name
          null                                      // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertPlot2D
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D",   // Class name
            "Insert.Plot.2D",                                                       // Command name
            "Worksheet",                                                            // Category name
            0,                                                                      // Registered
            false,                                                                  // Worksheet only
            false,                                                                  // Is Character Sensitive
            2,                                                                      // Initial state
            0,                                                                      // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",           // Resource name
            null,                                                                   // Short description
            true);                                    // delay until needed
        // "~2D" pairs with mnemonic '2'. Both plot commands share the same description.
        command.setResources( new String[] {
          "~2D", // Command Label
          null,                         // Menu Label
          null,                            // Menu Tip
          null,                          // Accelerator
          null,                           // Shortcut
          "Ábrázolás Beszúrása",                    // Command Description
          null,                       // Help Page
          "WRITE",                    // Set_Access
          "FALSE",                          // Character Sensitive
          "default",                        // Loaded
          null,                          // Help File Name
          null,                                // Help Page Name
          null                                // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertPlot3D
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D",   // Class name
            "Insert.Plot.3D",                                                       // Command name
            "Worksheet",                                                            // Category name
            0,                                                                      // Registered
            false,                                                                  // Worksheet only
            false,                                                                  // Is Character Sensitive
            2,                                                                      // Initial state
            0,                                                                      // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",           // Resource name
            null,                                                                   // Short description
            true);                                    // delay until needed
        // "~3D" pairs with mnemonic '3' in buildPlot3DItem.
        command.setResources( new String[] {
          "~3D", // Command Label
          null,                         // Menu Label
          null,                            // Menu Tip
          null,                          // Accelerator
          null,                           // Shortcut
          "Ábrázolás Beszúrása",                    // Command Description
          null,                       // Help Page
          "WRITE",                    // Set_Access
          "FALSE",                          // Character Sensitive
          "default",                        // Loaded
          null,                          // Help File Name
          null,                                // Help Page Name
          null                                // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertSection
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection",   // Class name
            "Insert.Section",                                                        // Command name
            "Worksheet",                                                             // Category name
            0,                                                                       // Registered
            false,                                                                   // Worksheet only
            false,                                                                   // Is Character Sensitive
            2,                                                                       // Initial state
            0,                                                                       // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",            // Resource name
            null,                                                                    // Short description
            true);                                    // delay until needed
         // "~Szekció" pairs with mnemonic 'S' in buildSectionItem.
         command.setResources( new String[] {
          "~Szekció", // Command Label
          null,                                 // Menu Label
          null,                                    // Menu Tip
          null,                                  // Accelerator
          null,                                   // Shortcut
          "Szekció Beszúrása",                              // Command Description
          null,                               // Help Page
          "WRITE",                            // Set_Access
          "FALSE",                                 // Character Sensitive
          "default",                               // Loaded
          null,                                 // Help File Name
          null,                                       // Help Page Name
          null                                      // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertCanvas
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas",   // Class name
            "Insert.Canvas",                                                        // Command name
            "Worksheet",                                                            // Category name
            0,                                                                      // Registered
            false,                                                                  // Worksheet only
            false,                                                                  // Is Character Sensitive
            2,                                                                      // Initial state
            0,                                                                      // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",           // Resource name
            null,                                                                   // Short description
            true);                                    // delay until needed
        // "~Vászon" pairs with mnemonic 'V' in buildCanvasItem.
        command.setResources( new String[] {
          "~Vászon", // Command Label
          null,                         // Menu Label
          null,                            // Menu Tip
          null,                          // Accelerator
          null,                           // Shortcut
          "Vászon Beszúrása",                       // Command Description
          null,                       // Help Page
          "WRITE",                    // Set_Access
          "FALSE",                          // Character Sensitive
          "default",                        // Loaded
          null,                          // Help File Name
          null,                                // Help Page Name
          null                                // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertSubsection
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection",   // Class name
            "Insert.Subsection",                                                         // Command name
            "Worksheet",                                                                 // Category name
            0,                                                                           // Registered
            false,                                                                       // Worksheet only
            false,                                                                       // Is Character Sensitive
            2,                                                                           // Initial state
            0,                                                                           // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",                // Resource name
            null,                                                                        // Short description
            true);                                    // delay until needed
        // "A~lszekció" marks 'l', the mnemonic in buildSubsectionItem.
        command.setResources( new String[] {
          "A~lszekció", // Command Label
          null,                               // Menu Label
          null,                                  // Menu Tip
          null,                                // Accelerator
          null,                               // Shortcut
          "Alszekció Beillesztése",                        // Command Description
          null,                               // Help Page
          "WRITE",                            // Set_Access
          "FALSE",                                 // Character Sensitive
          "default",                               // Loaded
          null,                                 // Help File Name
          null,                                       // Help Page Name
          null                                      // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertTable
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable",   // Class name
            "Insert.Table",                                                        // Command name
            "Worksheet",                                                           // Category name
            0,                                                                     // Registered
            false,                                                                 // Worksheet only
            false,                                                                 // Is Character Sensitive
            2,                                                                     // Initial state
            0,                                                                     // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",          // Resource name
            null,                                                                  // Short description
            true);                                    // delay until needed
        // "T~áblázat..." marks 'á', which buildTableItem passes to setMnemonic unchanged.
        command.setResources( new String[] {
          "T~áblázat...", // Command Label
          null,                         // Menu Label
          null,                            // Menu Tip
          null,                          // Accelerator
          null,                           // Shortcut
          "Asztal Beszúrása",                       // Command Description
          null,                       // Help Page
          "WRITE",                    // Set_Access
          "FALSE",                          // Character Sensitive
          "default",                        // Loaded
          null,                          // Help File Name
          null,                                // Help Page Name
          null                                // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertCodeEditor
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor",   // Class name
            "Insert.CodeEditor",                                                        // Command name
            "Worksheet",                                                                // Category name
            0,                                                                          // Registered
            false,                                                                      // Worksheet only
            false,                                                                      // Is Character Sensitive
            2,                                                                          // Initial state
            0,                                                                          // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",               // Resource name
            null,                                                                       // Short description
            true);                                    // delay until needed
        // This array is repeated in full in the refresh at the end of the method, and
        // buildCodeEditorItem repeats the menu label as its tooltip; any change must be made in
        // all three places. "Kó~d" pairs with mnemonic 'd'.
        command.setResources( new String[] {
          "Kó~d Szerkesztő", // Command Label
          "Insert Code Edit Region",                                             // Menu Label
          "cer",                                            // Menu Tip
          null,                                        // Accelerator
          null,                                      // Shortcut
          "Kód Szerkesztő Terület Beszúrása",                                // Command Description
          null,                               // Help Page
          "WRITE",                            // Set_Access
          "FALSE",                                 // Character Sensitive
          "default",                               // Loaded
          null,                                 // Help File Name
          null,                                       // Help Page Name
          null                                      // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertReference
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference",   // Class name
            "Insert.Reference",                                                        // Command name
            "Worksheet",                                                               // Category name
            0,                                                                         // Registered
            false,                                                                     // Worksheet only
            false,                                                                     // Is Character Sensitive
            2,                                                                         // Initial state
            0,                                                                         // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",              // Resource name
            null,                                                                      // Short description
            true);                                    // delay until needed
        // "~Referencia..." pairs with mnemonic 'R'. The accelerator slot is null, and
        // buildReferenceItem sets none.
        command.setResources( new String[] {
          "~Referencia...", // Command Label
          null,                        // Menu Label
          null,                        // Menu Tip
          null,          // Accelerator
          null,           // Shortcut
          "Refencia Beszúrása",           // Command Description
          null,       // Help Page
          "WRITE",    // Set_Access
          "FALSE",          // Character Sensitive
          "default",        // Loaded
          null,          // Help File Name
          null,                // Help Page Name
          null                // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertTextExGroupAfter
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter",   // Class name
            "Insert.TextExecutionGroup",                                                      // Command name
            "Worksheet",                                                                      // Category name
            0,                                                                                // Registered
            false,                                                                            // Worksheet only
            false,                                                                            // Is Character Sensitive
            2,                                                                                // Initial state
            0,                                                                                // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",                     // Resource name
            null,                                                                             // Short description
            true);                                    // delay until needed
        // The command label is null and no builder in this class looks up
        // Insert.TextExecutionGroup, so it gets no item in this menu.
        command.setResources( new String[] {
          null,                                                                                 // Command Label
          "Sima Szöveg Beillesztése a jelenlegi végrehajtási csoport után",  // Menu Label
          "input",                                                                     // Menu Tip
          null,     // Accelerator
          null,                                // Shortcut
          "Csoport Beillesztése",                            // Command Description
          null,                          // Help Page
          "WRITE",                       // Set_Access
          "FALSE",                             // Character Sensitive
          "default",                           // Loaded
          null,                         // Help File Name
          "Szöveg Csoport",                // Help Page Name
          null                               // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertHyperlink
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink",   // Class name
             "Insert.Hyperlink",                                                        // Command name
             "Worksheet",                                                               // Category name
             0,                                                                         // Registered
             false,                                                                     // Worksheet only
             false,                                                                     // Is Character Sensitive
             2,                                                                         // Initial state
             0,                                                                         // Options
             "com.tallezo.worksheet.controller.insert.resources.Insert",              // Resource name
             null,                                                                      // Short description
            true);                                    // delay until needed
        // "~Hiperhivatkozás..." pairs with mnemonic 'H' in buildHyperlinkItem.
        command.setResources( new String[] {
          "~Hiperhivatkozás...", // Command Label
          null,                                // Menu Label
          null,                                // Menu Tip
          null,                  // Accelerator
          null,                   // Shortcut
          "Hiperhivatkozás Beszúrása",                                // Command Description
          null,                               // Help Page
          "WRITE",                            // Set_Access
          "FALSE",                                  // Character Sensitive
          "default",                                // Loaded
          null,                                  // Help File Name
          null,                                        // Help Page Name
          null                                       // Enabled dependencies
        } );        // Add the command to the command registry
        WmiCommand.registerCommand(command);

        // Create a command proxy for WmiWorksheetInsertUnit
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit",   // Class name
            "Insert.Unit",                                                        // Command name
            "Worksheet",                                                          // Category name
            0,                                                                    // Registered
            false,                                                                // Worksheet only
            false,                                                                // Is Character Sensitive
            2,                                                                    // Initial state
            0,                                                                    // Options
            "com.tallezo.worksheet.controller.insert.resources.Insert",         // Resource name
            null,                                                                 // Short description
            true);                                    // delay until needed
        // This array has no slot comments but follows the same 13-slot order. "~Unit" is the
        // command label, "ctrl shift U, alt shift U" sits in the accelerator slot, and "Unit" is
        // the description. No builder in this class reads Insert.Unit.
        command.setResources( new String[] {
          "~Unit", 
          null,
          null,
          "ctrl shift U, alt shift U",
          null,
          "Unit",
          null,
          "WRITE",
          "FALSE",
          "default",
          null,
          null,
          null
      } );
      // Registers Insert.Unit; the next block reassigns command right after this call.
      WmiCommand.registerCommand(command);
      
      // Create a command proxy for attaching files to the workbook
      command = new WmiCommandProxy(
          "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment",   // Class name
          "Insert.Attachment",                                                        // Command name
          "Worksheet",                                                                // Category name
          0,                                                                          // Registered
          false,                                                                      // Worksheet only
          false,                                                                      // Is Character Sensitive
          0,                                                                          // Initial state
          0,                                                                          // Options
          "com.tallezo.worksheet.controller.insert.resources.Insert",               // Resource name
          null,                                                                       // Short description
          true);                                    // delay until needed
      // This command differs from the rest in three slots. Edit protection is "NONE" where the
      // others have "WRITE", the character-sensitive slot is null where the others have "FALSE",
      // and its constructor passes initial state 0 where the others pass 2. "Attach a File" has no
      // ~, and buildAttachmentItem sets no mnemonic.
      command.setResources( 
	      new String[] {
	      "Attach a File", 
	      "Add an attachment to the workbook",
	      null,
	      null,
	      null,
	      "Attach a File",
	      null,
	      "NONE",
	      null,
	      "default",
	      null,
	      null,
	      null
      });
      // The last proxy in the list. Only the Insert.CodeEditor refresh runs after this, while auto
      // registration is still off.
      WmiCommand.registerCommand(command);

        // Make sure the CodeEditor command definition is up to date
        command = (WmiCommand)registeredCommands.get("Insert.CodeEditor");
		// This runs after every proxy above has been registered, so Insert.CodeEditor already
		// exists under that name. The flag records where the command came from: true if it was
		// found in registeredCommands, false if it had to be looked up by name.
		boolean cmdAlreadyRegistered = true;
	  if (command == null) {
		// Looked up by the same command name used for the Insert.CodeEditor proxy above. A rename
		// there has to be made here too, or this lookup can return null and the resource refresh
		// below is skipped.
		command = WmiCommand.getCommandProxy("Insert.CodeEditor");
		cmdAlreadyRegistered = false;
	  }
	  // If neither source yields a command, nothing is refreshed or registered and no error is
	  // raised. The resources then stay as the earlier Insert.CodeEditor block set them.
	  if (command != null) {
		  // These 13 values repeat the earlier Insert.CodeEditor array entry for entry. This call
		  // runs later, so if the two arrays drift apart, the values here are the ones a shared
		  // command object ends up with. Change both arrays together.
		  command.setResources( new String[] {
			  "Kó~d Szerkesztő", // Command Label
			  "Insert Code Edit Region",                                             // Menu Label
			  "cer",                                            // Menu Tip
			  null,                                        // Accelerator
			  null,                                      // Shortcut
			  "Kód Szerkesztő Terület Beszúrása",                                // Command Description
			  null,                               // Help Page
			  "WRITE",                            // Set_Access
			  "FALSE",                                 // Character Sensitive
			  "default",                               // Loaded
			  null,                                 // Help File Name
			  null,                                       // Help Page Name
			  null                                      // Enabled dependencies
		  } );        // Add the command to the command registry
		  // Only a command taken from registeredCommands is passed to registerCommand again. One
		  // obtained through getCommandProxy gets its resources updated but is not registered a
		  // second time here.
		  if (cmdAlreadyRegistered) {
		    WmiCommand.registerCommand(command);
		  }
      }

        // Turn auto registration back on
        WmiCommand.setAutoRegister(true);

        // Always returns true; no path in this method reports failure.
        return true;
    }


    /**
     * This builds the menu.
     *
     */
    public void buildMenu(JMenu menu)
    {
        // This is the entry point for WmiMenuBuilder. All the menu content comes from
        // buildInsertMenu.
        buildInsertMenu(menu);
    }


    /**
    * Inserts Menu
    *
    */
    private void buildInsertMenu(JMenu menu)
    {
        // Both holders are reused for every entry. Each value is either added to menu or dropped
        // before the next assignment.
        JMenuItem newItem = null;
        JMenu newMenu = null;

        // Overwrites the text and mnemonic of the menu passed in. 'B' underlines index 0 of
        // "Beillesztés".
        menu.setText("Beillesztés");
        menu.setMnemonic('B');


        // insert top of tree nodes

        newItem = buildTextItem(menu);
        // A null item means no command was found under the name or no item was created. It is
        // skipped, so the menu shrinks rather than failing.
        if (newItem != null)
            menu.add(newItem);

        newItem = buildMapleInputItem(menu);
        if (newItem != null)
            menu.add(newItem);

        newItem = build2DMathItem(menu);
        if (newItem != null)
            menu.add(newItem);

        newItem = buildLabelItem(menu);
        if (newItem != null)
            menu.add(newItem);

        newItem = buildReferenceItem(menu);
        if (newItem != null)
            menu.add(newItem);

        newItem = buildHyperlinkItem(menu);
        if (newItem != null)
            menu.add(newItem);

        newItem = buildPageBreakItem(menu);
        if (newItem != null)
            menu.add(newItem);

        // Insert a Separator
        menu.addSeparator();

        // insert top of tree nodes

        newItem = buildCanvasItem(menu);
        if (newItem != null)
            menu.add(newItem);

        // Unlike single items, submenus are added unconditionally. If none of their commands
        // resolve, the submenu is still added, but empty.
        newMenu =  new JMenu();
        buildImageMenu(newMenu);
        menu.add(newMenu);

        // Placed between the Image and Plot submenus; it returns null, and is skipped, when
        // Insert.Attachment is not found.
        newItem = buildAttachmentItem(menu);
        if (newItem != null)
            menu.add(newItem);
        
        newMenu =  new JMenu();
        buildPlotMenu(newMenu);
        menu.add(newMenu);

        newItem = buildTableItem(menu);
        if (newItem != null)
            menu.add(newItem);

        newItem = buildCodeEditorItem(menu);
        if (newItem != null)
            menu.add(newItem);

        // Insert a Separator
        menu.addSeparator();

        // Execution Group and Paragraph submenus sit together between two separators.
        newMenu =  new JMenu();
        buildExecutionGroupMenu(newMenu);
        menu.add(newMenu);

        newMenu =  new JMenu();
        buildParagraphMenu(newMenu);
        menu.add(newMenu);

        // Insert a Separator
        menu.addSeparator();

        // insert top of tree nodes

        newItem = buildSectionItem(menu);
        // Section and Subsection form the last group, after the final separator.
        if (newItem != null)
            menu.add(newItem);

        newItem = buildSubsectionItem(menu);
        if (newItem != null)
            menu.add(newItem);
    }


    /**
     * This builds the Text menu item
     *
     */
    private JMenuItem buildTextItem(JMenu menu)
    {
        // Returns null when no command is registered under "Insert.Text" or createMenuItem yields
        // nothing. buildInsertMenu checks for null before adding.
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Text", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("Szöveg");
            if (menuItem != null)
            {
                // The command is itself the action listener, so choosing the item runs the
                // command.
                menuItem.addActionListener(command);
                // The same text as the Menu Label resource set in loadCommands.
                menuItem.setToolTipText("Szöveg Beilleszt\u00e9s");
                // setMnemonic(char) upper-cases a to z, so 'v' becomes the V key. Swing underlines
                // the first letter that matches regardless of case, which is index 3 in "Szöveg".
                menuItem.setMnemonic('v');
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and
                // setAccelerator(null) leaves the item without a shortcut. A typo here therefore
                // fails silently.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
                // Given the menu this item is added to by the caller; the two must be the same
                // menu.
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the Maple Input menu item
     *
     */
    private JMenuItem buildMapleInputItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("Maple Bemenő Adat");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // 'l' underlines index 3 of "Maple Bemenő Adat", matching the ~ in the label
                // resource.
                menuItem.setMnemonic('l');
                // Must stay equal to the "ctrl M" accelerator resource of Insert.MapleInput.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the 2-D Math menu item
     *
     */
    private JMenuItem build2DMathItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.2DMath", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("2-D Matematika");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // The same text as the Insert.2DMath menu label resource.
                menuItem.setToolTipText("Váltás 1D/2D Matematika");
                // 'D' underlines index 2 of "2-D Matematika".
                menuItem.setMnemonic('D');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
                command.addMenuListeners(menu, menuItem);

            }
        }

        return menuItem;
    }


    /**
     * This builds the Label menu item
     *
     */
    private JMenuItem buildLabelItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Label", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("Címke...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // 'C' underlines index 0 of "Címke...".
                menuItem.setMnemonic('C');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the Reference menu item
     *
     */
    private JMenuItem buildReferenceItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Reference", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("Referencia...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // The Insert.Reference accelerator resource is null, so only a mnemonic is set
                // here.
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the Hyperlink menu item
     *
     */
    private JMenuItem buildHyperlinkItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("Hiperhivatkozás...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // The Insert.Hyperlink accelerator resource is null, so only a mnemonic is set
                // here.
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the Page Break menu item
     *
     */
    private JMenuItem buildPageBreakItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.PageBreak", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("Oldal Törés");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // 'T' underlines index 6 of "Oldal Törés".
                menuItem.setMnemonic('T');
                // "ctrl ENTER" parses to Ctrl+Enter and must match the Insert.PageBreak resource.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the Canvas menu item
     *
     */
    private JMenuItem buildCanvasItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Canvas", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("Vászon");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // 'V' underlines index 0 of "Vászon".
                menuItem.setMnemonic('V');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the Image submenu
     *
     */
    private void buildImageMenu(JMenu menu)
    {
        JMenuItem newItem = null;

        // Sets text and mnemonic on the fresh JMenu that buildInsertMenu creates for this submenu.
        menu.setText("Kép...");
        menu.setMnemonic('K');


        // insert top of tree nodes

        newItem = buildFromFileItem(menu);
        // The two image items are added in this order: file first, then attachment.
        if (newItem != null)
            menu.add(newItem);

        newItem = buildFromAttachmentItem(menu);
        if (newItem != null)
            menu.add(newItem);
    }


    /**
     * This builds the From File menu item
     *
     */
    private JMenuItem buildFromFileItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("From File");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // 'i' underlines index 6 of "From File", the first i in the text.
                menuItem.setMnemonic('i');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the From Attachment menu item
     *
     */
    private JMenuItem buildFromAttachmentItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("From Attachment");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // No mnemonic or tooltip is set, matching the resource array, which has no ~ and a
                // null menu label.
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * builds the "attach file" menu item
     */
    private JMenuItem buildAttachmentItem(JMenu menu)
    {
	    JMenuItem menuItem = null;
	    // The same lookup pattern as the other builders, but with no mnemonic or accelerator.
	    WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment", true);
	    if (command != null){
		    menuItem = command.createMenuItem("Attach a File");
		    if (menuItem != null) {
			    menuItem.addActionListener(command);
			    // The same text as the Insert.Attachment menu label resource.
			    menuItem.setToolTipText("Add an attachment to the workbook");
			    command.addMenuListeners(menu, menuItem);
		    }
	    }
        return menuItem;
    }

    
    /**
     * This builds the Plot submenu
     *
     */
    private void buildPlotMenu(JMenu menu)
    {
        JMenuItem newItem = null;

        // 'r' underlines index 2 of "Ábrázol".
        menu.setText("Ábrázol");
        menu.setMnemonic('r');


        // insert top of tree nodes

        newItem = buildPlot2DItem(menu);
        if (newItem != null)
            menu.add(newItem);

        newItem = buildPlot3DItem(menu);
        if (newItem != null)
            menu.add(newItem);
    }


    /**
     * This builds the 2D menu item
     *
     */
    private JMenuItem buildPlot2DItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("2D");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // '2' underlines index 0 of "2D"; digits are used as they are.
                menuItem.setMnemonic('2');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the 3D menu item
     *
     */
    private JMenuItem buildPlot3DItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("3D");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // '3' underlines index 0 of "3D".
                menuItem.setMnemonic('3');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the Table menu item
     *
     */
    private JMenuItem buildTableItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Table", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("Táblázat...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // setMnemonic(char) upper-cases only a to z, so 'á' is passed through unchanged,
                // as char value 225.
                menuItem.setMnemonic('á');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the CodeEditor menu item
     *
     */
    private JMenuItem buildCodeEditorItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("Kód Szerkesztő");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // The same text as the Insert.CodeEditor menu label resource, which is English
                // while the item label is Hungarian.
                menuItem.setToolTipText("Insert Code Edit Region");
                // 'd' underlines index 2 of "Kód Szerkesztő".
                menuItem.setMnemonic('d');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the Execution Group submenu
     *
     */
    private void buildExecutionGroupMenu(JMenu menu)
    {
        JMenuItem newItem = null;

        // 'C' underlines index 13 of "Végrehajtási Csoport", the first C or c in the text.
        menu.setText("Végrehajtási Csoport");
        menu.setMnemonic('C');


        // insert top of tree nodes

        newItem = buildBeforeCursorItem(menu);
        // Before Cursor is added ahead of After Cursor, and the two table items follow a
        // separator.
        if (newItem != null)
            menu.add(newItem);

        newItem = buildAfterCursorItem(menu);
        if (newItem != null)
            menu.add(newItem);

        // Insert a Separator
        menu.addSeparator();

        // insert top of tree nodes

        newItem = buildBeforeTableItem(menu);
        if (newItem != null)
            menu.add(newItem);

        newItem = buildAfterTableItem(menu);
        if (newItem != null)
            menu.add(newItem);
    }


    /**
     * This builds the Before Cursor menu item
     *
     */
    private JMenuItem buildBeforeCursorItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("A kurzor előtt");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Maple Bemeneti Adat Beszúrása a jelenlegi végrehajtási csoport előtt");
                menuItem.setMnemonic('A');
                // Must match the "ctrl K" resource of Insert.ExecutionGroup.BeforeCursor.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the After Cursor menu item
     *
     */
    private JMenuItem buildAfterCursorItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("A kurzor után");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Maple Bemeneti adat beszúrás a jelenlegi végrehajtási csoport után");
                menuItem.setMnemonic('A');
                // Must match the "ctrl J" resource of Insert.ExecutionGroup.AfterCursor.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the Before Table menu item
     *
     */
    private JMenuItem buildBeforeTableItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("Táblázat Előtt");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // The same text as the Insert.ExecutionGroup.BeforeTable menu label resource.
                menuItem.setToolTipText("Maple Bemeneti Adat Beszúrás a jelenlegi táblázat előtt");
                menuItem.setMnemonic('l');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the After Table menu item
     *
     */
    private JMenuItem buildAfterTableItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("Táblázat Után ");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // The same text as the Insert.ExecutionGroup.AfterTable menu label resource.
                menuItem.setToolTipText("Maple Bemeneti Adat beszúrás a jelenlegi táblázat után");
                menuItem.setMnemonic('t');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the Paragraph submenu
     *
     */
    private void buildParagraphMenu(JMenu menu)
    {
        JMenuItem newItem = null;

        // 'B' underlines index 0 of "Bekezdés". This mnemonic belongs to the submenu, not to the
        // top-level menu set in buildInsertMenu.
        menu.setText("Bekezdés");
        menu.setMnemonic('B');


        // insert top of tree nodes

        newItem = buildParagraphBeforeCursorItem(menu);
        // The same layout as the Execution Group submenu: two cursor items, a separator, then two
        // table items.
        if (newItem != null)
            menu.add(newItem);

        newItem = buildParagraphAfterCursorItem(menu);
        if (newItem != null)
            menu.add(newItem);

        // Insert a Separator
        menu.addSeparator();

        // insert top of tree nodes

        newItem = buildParagraphBeforeTableItem(menu);
        if (newItem != null)
            menu.add(newItem);

        newItem = buildParagraphAfterTableItem(menu);
        if (newItem != null)
            menu.add(newItem);
    }


    /**
     * This builds the Before Menu Item
     *
     */
    private JMenuItem buildParagraphBeforeCursorItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("A kurzor előtt");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Új bekezdés beszúrása a jelenlegi elő");
                menuItem.setMnemonic('A');
                // getKeyStroke takes modifiers in any order, so "shift ctrl K" is Shift+Ctrl+K. It
                // must match the Insert.Paragraph.BeforeCursor resource.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the After Menu Item
     *
     */
    private JMenuItem buildParagraphAfterCursorItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("A kurzor után");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Bekezdés Beszúrása a jelenlegi után");
                menuItem.setMnemonic('A');
                // Must match the "shift ctrl J" resource of Insert.Paragraph.AfterCursor.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the Before Table Menu Item
     *
     */
    private JMenuItem buildParagraphBeforeTableItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("Táblázat Előtt");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // The same text as the Insert.Paragraph.BeforeTable menu label resource.
                menuItem.setToolTipText("Új bekezdés beszúrása a jelenlegi tábla elé");
                menuItem.setMnemonic('l');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the After Table Menu Item
     *
     */
    private JMenuItem buildParagraphAfterTableItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("Táblázat Után ");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // No tooltip is set because the Insert.Paragraph.AfterTable menu label resource is
                // null.
                menuItem.setMnemonic('t');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the Section menu item
     *
     */
    private JMenuItem buildSectionItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Section", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("Szekció");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // 'S' underlines index 0 of "Szekció".
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * This builds the Subsection menu item
     *
     */
    private JMenuItem buildSubsectionItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // create command
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Subsection", true);
        if (command != null)
        {
            // construct menu item
            menuItem = command.createMenuItem("Alszekció");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // 'l' underlines index 1 of "Alszekció", matching the ~ in "A~lszekció".
                menuItem.setMnemonic('l');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


}
