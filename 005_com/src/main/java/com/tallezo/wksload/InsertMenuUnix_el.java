/*
 * Registers the commands behind a worksheet Insert menu, then builds that Swing menu from them.
 * loadCommands turns automatic registration off. It then creates one WmiCommandProxy per command,
 * each naming a handler class, a command name and the shared Insert resource bundle. It gives each
 * proxy a 13-slot resource array and registers it explicitly, and turns automatic registration
 * back on at the end. buildMenu later fetches the proxies by the same names and asks each for a
 * JMenuItem. It makes the command the item's action listener and sets mnemonic, tooltip and
 * accelerator in code, repeating values held in the resource arrays. When a proxy or item comes
 * back null, that entry is left out.
 */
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
 * Implements WmiMenuBuilder in two phases. loadCommands fills the registry kept by WmiCommand, and
 * buildMenu reads it back by command name. The class has no fields, so everything that passes
 * between the two phases lives in that registry.
 */
public class InsertMenuUnix_el implements WmiMenuBuilder
{

    // Called to create commands associated with this portion of the menu
    @Override
    public boolean loadCommands()
    {
        // Reports progress under this loader's name before any command is created.
        WmiWorksheet.progress("loadCommands in InsertMenuUnix_el.java");

        // Reused for each proxy in turn. Each proxy is handed to registerCommand before the
        // variable is overwritten, so no created command is dropped unregistered.
        WmiCommand command = null;
        // Set only by the override lookup near the end of the method.
        WmiCommand oldCommand = null;

        // Commands overridden by this menu, looked up by command name
        HashMap commandOverrides = new HashMap();

        // With automatic registration off for the whole batch, each proxy enters the registry
        // through the explicit registerCommand call after it. Every path through the method
        // reaches the line that switches it back on, since nothing in between returns early.
        WmiCommand.setAutoRegister(false);

        // Every proxy gets the handler class name, the command name the builders later look up,
        // "Worksheet", a fixed run of flags and numbers, and the Insert resource bundle. This one
        // has no label in slot 0, and buildInsertMenu places no item for it, so it is only
        // registered.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", "Insert.Component",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot layout as used across the file: slot 0 is the menu label, with a tilde before the
        // mnemonic letter. Slot 1 is the tooltip and slot 3 the accelerator keystroke text. Slots
        // 7 and 8 hold "WRITE" and "FALSE" for all but Insert.Attachment, and slot 9 is "default"
        // throughout.
        command.setResources(new String[] { null, null, null, null, null,
                                     "Εισαγωγή Στοιχείου", null, "WRITE", "FALSE",
                                     "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Unlike most commands, slots 2 and 11 are filled here. The slot 3 text "ctrl J" is the
        // keystroke that buildAfterCursorItem sets as the accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", "Insert.ExecutionGroup.AfterCursor",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Μετά τον Δρομέα (~A)", "Εισαγωγή προτροπής Maple μετά την τρέχουσα εκτελέσιμη ομάδα", "insertxg", "ctrl J", null,
        		"Εισαγωγή Ομάδας", null, "WRITE", "FALSE",
                                     "default", null, "Εκτελέσιμη Ομάδα", null });
        WmiCommand.registerCommand(command);

        // Before-cursor counterpart, bound to ctrl K. Its slot 1 text is the same string that
        // buildBeforeCursorItem sets as the tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", "Insert.ExecutionGroup.BeforeCursor",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Πριν τον Δρομέα (~B)", "Insert a Maple prompt before the current execution group", null, "ctrl K", null,
        		"Εισαγωγή Ομάδας", null, "WRITE", "FALSE",
                                     "default", null, null, null });
        WmiCommand.registerCommand(command);

        // The two table variants of the execution group carry no accelerator in slot 3, and their
        // builders set none either.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", "Insert.ExecutionGroup.AfterTable",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Μετά τον Πίνακα (~f)", "Εισαγωγή προτροπής Maple μετά τον τρέχοντα πίνακα", null, null, null, 
        		"Εισαγωγή Ομάδας", null, "WRITE", "FALSE",
                                     "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", "Insert.ExecutionGroup.BeforeTable",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Πριν τον Πίνακα (~e)", "Εισαγωγή προτροπής Maple πριν τον τρέχοντα πίνακα", null, null, null,
        		"Εισαγωγή Ομάδας", null, "WRITE", "FALSE",
                                     "default", null, null, null });
        WmiCommand.registerCommand(command);

        // "From F~ile" puts the mnemonic on the i, which buildFromFileItem sets as 'i'.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", "Insert.Image.FromFile",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "From F~ile", null, null, null, null, "Insert Image From File", null, "WRITE", "FALSE",
                                     "default", null, null, null });
        WmiCommand.registerCommand(command);

        // The slot 0 label has no tilde, and buildFromAttachmentItem sets no mnemonic.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", "Insert.Image.FromAttachment",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "From Attachment", null, null, null, null, "Insert Image From Attachment", null, "WRITE",
                                     "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // The mnemonic L and the keystroke "ctrl L" appear both here and in buildLabelItem, so any
        // change has to be made in both places.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", "Insert.Label",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Ετικέτα... (~L)", null, null, "ctrl L", null,
        		"Εισαγωγή Ετικέτας", null, "WRITE", "FALSE",
                                     "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Slot 3 "ctrl M" and the mnemonic M match what buildMapleInputItem sets. Slot 1 is null,
        // and that builder sets no tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", "Insert.MapleInput",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Εισαγωγή ~Maple", null, null, "ctrl M", null,
        		"Εισαγωγή Δεδομένων Maple", null, "WRITE", "FALSE",
                                     "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", "Insert.Object",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Αντικείμενο... (~j)", null, null, null, null, "Εισαγωγή Αντικειμένου", null, "WRITE",
                                     "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // The same "ctrl ENTER" text is parsed by KeyStroke.getKeyStroke in buildPageBreakItem,
        // giving Ctrl+Enter.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", "Insert.PageBreak",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Αλλαγή Σελίδας (~B)", null, null, "ctrl ENTER",
                                     null, "Εισαγωγή Αλλαγής Σελίδας", null,
                                     "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // The paragraph commands use the execution-group keys with shift added: "shift ctrl J"
        // here against "ctrl J" for Insert.ExecutionGroup.AfterCursor.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter",
            "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Μετά τον Δρομέα (~A)", "Εισαγωγή νέας παραγράφου μετά την τρέχουσα", null, "shift ctrl J", null,
        		"Εισαγωγή Παραγράφου", null, "WRITE", "FALSE",
                                     "default", null, null, null });
        WmiCommand.registerCommand(command);

        // "shift ctrl K" pairs with "ctrl K" on the before-cursor execution-group command.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore",
            "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Πριν τον Δρομέα (~B)", "Εισαγωγή νέας παραγράφου πριν την τρέχουσα", null, "shift ctrl K", null,
        		"ΕισαγωγήΠαραγράφου", null, "WRITE", "FALSE",
                                     "default", null, null, null });
        WmiCommand.registerCommand(command);

        // No tooltip in slot 1, and buildParagraphAfterTableItem sets none.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable",
            "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Μετά τον Πίνακα (~f)", null, null, null, null, "Εισαγωγή Παραγράφου", null, "WRITE", 
            "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable",
            "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Πριν τον Πίνακα (~e)", "Εισαγωγή νέας παραγράφου πριν τον παρόντα πίνακα", null, null, null, 
        		"Εισαγωγή Παραγράφου", null, "WRITE", "FALSE",
                                     "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Slots 1 and 5 hold the same text, and slot 1 is what buildTextItem sets as the tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", "Insert.Text",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Κείμενο (~x)", "Εισαγωγή Κειμένου", null, "ctrl T", null,
        		"Εισαγωγή Κειμένου", null, "WRITE", "FALSE",
                                     "default", null, null, null });
        WmiCommand.registerCommand(command);

        // The "ctrl R" keystroke and the D mnemonic from "2-~D" are repeated in buildMath2DItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand",
            "Insert.2DMath", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Μαθηματικά 2-~D", "Εναλλαγή 1D/2D Μαθηματικών", null, "ctrl R", null, "Εισαγωγή Μαθηματικών 2-D", null,
                                     "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // The tilde sits before the digit 2, matching the '2' mnemonic set in buildPlot2DItem.
        // Slot 5 is shared with the 3-D plot command.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", "Insert.Plot.2D",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "~2\u0394", null, null, null, null, "Εισαγωγή Διαγράμματος", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // The tilde before 3 matches the '3' mnemonic in buildPlot3DItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", "Insert.Plot.3D",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "~3\u0394", null, null, null, null, "Εισαγωγή Διαγράμματος", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Section and subsection have neither accelerator nor tooltip, here or in their builders.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", "Insert.Section",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Τμήμα (~S)", null, null, null, null, "Εισαγωγή Τμήματος", null, "WRITE", "FALSE",
                                     "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Canvas has mnemonic C and no accelerator, as buildCanvasItem also sets.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", "Insert.Canvas",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Καμβάς (~C)", null, null, null, null,
                                     "Εισαγωγή Καμβά", null, "WRITE", "FALSE",
                                     "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", "Insert.Subsection",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Υποτμήμα (~u)", null, null, null,
                                     null, "Εισαγωγή Υποτμήματος", null, "WRITE",
                                     "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Table's mnemonic a in "(~a)" matches buildTableItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", "Insert.Table",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Πίνακας... (~a)", null, null, null, null, "Eισαγωγή Πίνακα", null, "WRITE",
                                     "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // The code-editor resources are set here and again after the override check below, with an
        // identical array. Slot 2 holds "cer".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", "Insert.CodeEditor",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Περιοχή Επεξεργασίας Κώδικα (~e)", "Εισαγωγή Περιοχής Επεξεργασίας Κώδικα", "cer", null, null, 
        		"Εισαγωγή Περιοχής Επεξεργασίας Κώδικα", null, "WRITE", "FALSE",
                                     "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Reference has mnemonic R and no accelerator, as buildReferenceItem also sets.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", "Insert.Reference",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Αναφορά... (~R)", null, null, null, null, "Εισαγωγή Αναφοράς", null, "WRITE",
                                     "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Registered with a null slot 0 and, like Insert.Component, gets no menu item from this
        // class. Slot 11 carries a caption, as on the after-cursor execution group.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter",
            "Insert.TextExecutionGroup", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { null, "Εισαγωγή καθαρού κειμένου μετά την παρούσα ομάδα εκτέλεσης", "input", null,
                                     null, "Εισαγωγή Ομάδας", null, "WRITE", "FALSE",
                                     "default", null, "Ομάδα Κειμένου", null });
        WmiCommand.registerCommand(command);

        // Hyperlink has mnemonic H and no accelerator, matching buildHyperlinkItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", "Insert.Hyperlink",
            "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Δεσμός... (~H)", null, null, null, null, "Εισαγωγή Δεσμού", null, "WRITE",
                                     "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Slot 3 lists two keystrokes separated by a comma. No item is built for this command
        // here, so that text never reaches KeyStroke.getKeyStroke in this class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", "Insert.Unit",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "~Unit", null, null, "ctrl shift U, alt shift U", null, "Unit", null, "WRITE", "FALSE",
                                            "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Differs from every other command in this method: the seventh constructor argument is 0
        // rather than 2, and slots 7 and 8 hold "NONE" and null rather than "WRITE" and "FALSE".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment",
            "Insert.Attachment", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Attach a File", "Add an attachment to the workbook", null, null, null, "Attach a File", null, "NONE",
                                     null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Detect if the 'Insert.CodeEditor' command was overridden
        oldCommand = (WmiCommand)commandOverrides.get("Insert.CodeEditor");
        // Receives the code-editor resources below. It is the overriding command if the map held
        // one, otherwise the proxy already registered under "Insert.CodeEditor".
        WmiCommand createdCommand;
        // Records whether the command came from the override map. Only such a command is passed to
        // registerCommand, because the fallback proxy was fetched from the registry and is already
        // in it.
        boolean register = oldCommand != null;
        if (register) {
            createdCommand = oldCommand;
        } else {
            // Uses the one-argument lookup, while every item builder passes true as a second
            // argument.
            createdCommand = WmiCommand.getCommandProxy("Insert.CodeEditor");
        }

        // Only an overridden command needs to be registered again
        if (createdCommand != null) {
            // The same 13 values given when the code-editor proxy was created above. For the
            // fallback proxy this sets values it already holds.
            createdCommand.setResources( new String[] { "Περιοχή Επεξεργασίας Κώδικα (~e)", "Εισαγωγή Περιοχής Επεξεργασίας Κώδικα", "cer", null,
                                                        null, "Εισαγωγή Περιοχής Επεξεργασίας Κώδικα", null, "WRITE", "FALSE",
                                                        "default", null, null, null });
            if (register) {
                // Now register the command
                WmiCommand.registerCommand(createdCommand);
            }
        }

        // Turned back on only after every command in the batch, including the code-editor
        // override, has been handled.
        WmiCommand.setAutoRegister(true);

        // Always reports success, since no step above checks for or returns a failure.
        return true;
    }

    // Builds the top level Insert menu
    @Override
    public void buildMenu(JMenu menu)
    {
    	// Passes the caller's menu straight through. buildInsertMenu fills it in place and returns
    	// nothing, so the caller keeps its own JMenu instance.
    	buildInsertMenu(menu);
    }

    /**
     * Adds entries in a fixed order split by three separators: text and input items, then embedded
     * objects, then execution groups and paragraphs, then sections. Each item builder may return
     * null and is then skipped, while separators are always added. Submenus are added without any
     * check, so a submenu whose items all failed still appears, just empty.
     */
    private void buildInsertMenu(JMenu insertMenu)
    {
        insertMenu.setText("Εισαγωγή (I)");
        insertMenu.setMnemonic('I');
        JMenu subMenu = null;
        JMenuItem commandItem = null;
        // Builders receive the parent menu only so the command can attach its menu listeners. They
        // never add the item themselves, which is why the caller adds it after the null check.
        commandItem = buildTextItem(insertMenu);
        if (commandItem != null) {
            insertMenu.add(commandItem);
        }
        commandItem = buildMapleInputItem(insertMenu);
        if (commandItem != null) {
            insertMenu.add(commandItem);
        }
        commandItem = buildMath2DItem(insertMenu);
        if (commandItem != null) {
            insertMenu.add(commandItem);
        }
        commandItem = buildLabelItem(insertMenu);
        if (commandItem != null) {
            insertMenu.add(commandItem);
        }
        commandItem = buildReferenceItem(insertMenu);
        if (commandItem != null) {
            insertMenu.add(commandItem);
        }
        commandItem = buildHyperlinkItem(insertMenu);
        if (commandItem != null) {
            insertMenu.add(commandItem);
        }
        commandItem = buildPageBreakItem(insertMenu);
        if (commandItem != null) {
            insertMenu.add(commandItem);
        }
        // First separator, closing the text and input group after the page-break item.
        insertMenu.addSeparator();
        commandItem = buildCanvasItem(insertMenu);
        if (commandItem != null) {
        	insertMenu.add(commandItem);
        }
        // A fresh JMenu for each submenu. The helper sets its text and mnemonic and fills it
        // before it is added here.
        subMenu = new JMenu();
        buildImageMenu(subMenu);
        insertMenu.add(subMenu);
        commandItem = buildAttachmentItem(insertMenu);
        if (commandItem != null) {
            insertMenu.add(commandItem);
        }
        subMenu = new JMenu();
        buildPlotMenu(subMenu);
        insertMenu.add(subMenu);
        commandItem = buildTableItem(insertMenu);
        if (commandItem != null) {
            insertMenu.add(commandItem);
        }
        commandItem = buildCodeEditorItem(insertMenu);
        if (commandItem != null) {
            insertMenu.add(commandItem);
        }
        // Second separator, ahead of the execution-group and paragraph submenus.
        insertMenu.addSeparator();
        subMenu = new JMenu();
        buildExecutionGroupMenu(subMenu);
        insertMenu.add(subMenu);
        subMenu = new JMenu();
        buildParagraphMenu(subMenu);
        insertMenu.add(subMenu);
        // Third separator, ahead of the section and subsection items.
        insertMenu.addSeparator();
        commandItem = buildSectionItem(insertMenu);
        if (commandItem != null) {
            insertMenu.add(commandItem);
        }
        commandItem = buildSubsectionItem(insertMenu);
        if (commandItem != null) {
            insertMenu.add(commandItem);
        }
    }

    /**
     * Pattern shared by every item builder: fetch the proxy by the name registered in
     * loadCommands, let it create the item from the label, and make the command its action
     * listener. It then sets mnemonic, tooltip and accelerator and attaches menu listeners to the
     * parent. Returns null if the proxy is missing or creates no item.
     */
    private JMenuItem buildTextItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Text", true);
        if (command != null) {
            // The label drops the tilde used in slot 0 of the resources ("Κείμενο (~x)"), so the
            // mnemonic is set explicitly below.
            item = command.createMenuItem("Κείμενο (x)");
            if (item != null) {
                // Without this listener, choosing the item would never reach the command.
                item.addActionListener(command);
                item.setToolTipText("Εισαγωγή Κειμένου");
                // AbstractButton.setMnemonic(char) turns a lowercase letter into its uppercase key
                // code, so 'x' binds the X key.
                item.setMnemonic('x');
                // KeyStroke.getKeyStroke parses "ctrl T" into Ctrl+T, the same text as slot 3 of
                // this command's resources.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
                // Called last, after the item is fully configured, with the same menu the caller
                // then adds the item to.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMapleInputItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput", true);
        if (command != null) {
            // No tooltip is set, matching the null in slot 1 of the Insert.MapleInput resources.
            item = command.createMenuItem("Εισαγωγή Maple");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('M');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMath2DItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.2DMath", true);
        if (command != null) {
            // Sets the same tooltip, mnemonic and accelerator that slots 1, 0 and 3 of
            // Insert.2DMath hold.
            item = command.createMenuItem("Μαθηματικά 2-D");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Εναλλαγή 1D/2D Μαθηματικών");
                item.setMnemonic('D');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLabelItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Label", true);
        if (command != null) {
            // Ctrl+L and mnemonic L, the values also found in the Insert.Label resources.
            item = command.createMenuItem("Ετικέτα... (L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildReferenceItem(JMenu menu)
    {
        JMenuItem item = null;
        // Neither here nor in the Insert.Reference resources is there an accelerator.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Reference", true);
        if (command != null) {
            item = command.createMenuItem("Αναφορά... (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildHyperlinkItem(JMenu menu)
    {
        JMenuItem item = null;
        // Same shape as buildReferenceItem: mnemonic only, no tooltip or accelerator.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
        if (command != null) {
            item = command.createMenuItem("Δεσμός... (H)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildPageBreakItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.PageBreak", true);
        if (command != null) {
            item = command.createMenuItem("Αλλαγή Σελίδας (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                // "ctrl ENTER" parses to Ctrl+Enter. The mnemonic B is the same as the one on the
                // page-break label in slot 0.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCanvasItem(JMenu menu)
    {
        JMenuItem item = null;
        // Builds the only item in the embedded-objects group that comes before the Image submenu.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Canvas", true);
        if (command != null) {
            item = command.createMenuItem("Καμβάς (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private void buildImageMenu(JMenu imageMenu)
    {
        imageMenu.setText("Εικόνα... (I)");
        imageMenu.setMnemonic('I');
        JMenuItem commandItem = null;
        commandItem = buildFromFileItem(imageMenu);
        if (commandItem != null) {
            imageMenu.add(commandItem);
        }
        commandItem = buildFromAttachmentItem(imageMenu);
        if (commandItem != null) {
            imageMenu.add(commandItem);
        }
    }

    private JMenuItem buildFromFileItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
        if (command != null) {
            item = command.createMenuItem("From File");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('i');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The only item builder that sets no mnemonic.
     */
    private JMenuItem buildFromAttachmentItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
        if (command != null) {
            item = command.createMenuItem("From Attachment");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label and tooltip are the texts in slots 0 and 1 of Insert.Attachment. There is no mnemonic
     * or accelerator.
     */
    private JMenuItem buildAttachmentItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment", true);
        if (command != null) {
            item = command.createMenuItem("Attach a File");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add an attachment to the workbook");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Holds the two plot items. The o mnemonic matches the letter shown in the title.
     */
    private void buildPlotMenu(JMenu plotMenu)
    {
        plotMenu.setText("Διάγραμμα (o)");
        plotMenu.setMnemonic('o');
        JMenuItem commandItem = null;
        commandItem = buildPlot2DItem(plotMenu);
        if (commandItem != null) {
            plotMenu.add(commandItem);
        }
        commandItem = buildPlot3DItem(plotMenu);
        if (commandItem != null) {
            plotMenu.add(commandItem);
        }
    }

    private JMenuItem buildPlot2DItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
        if (command != null) {
            // The label begins with the digit 2, so mnemonic '2' underlines that first character.
            item = command.createMenuItem("2\u0394");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('2');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildPlot3DItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
        if (command != null) {
            // As for the 2-D item, mnemonic '3' falls on the first character of the label.
            item = command.createMenuItem("3\u0394");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('3');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The a mnemonic underlines the first a in the label, matching "(~a)" in the resources.
     */
    private JMenuItem buildTableItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Table", true);
        if (command != null) {
            item = command.createMenuItem("Πίνακας... (a)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('a');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCodeEditorItem(JMenu menu)
    {
        JMenuItem item = null;
        // Fetches Insert.CodeEditor, whose resources loadCommands sets twice. The tooltip here is
        // the slot 1 text of that array.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
        if (command != null) {
            item = command.createMenuItem("Περιοχή Επεξεργασίας Κώδικα (e)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Εισαγωγή Περιοχής Επεξεργασίας Κώδικα");
                item.setMnemonic('e');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Places the before and after cursor items first, then a separator, then the table variants.
     * Placement follows this method, not the order of registration in loadCommands.
     */
    private void buildExecutionGroupMenu(JMenu groupMenu)
    {
        groupMenu.setText("Εκτελέσιμη Ομάδα (G)");
        groupMenu.setMnemonic('G');
        JMenuItem commandItem = null;
        commandItem = buildBeforeCursorItem(groupMenu);
        if (commandItem != null) {
            groupMenu.add(commandItem);
        }
        commandItem = buildAfterCursorItem(groupMenu);
        if (commandItem != null) {
            groupMenu.add(commandItem);
        }
        groupMenu.addSeparator();
        commandItem = buildBeforeTableItem(groupMenu);
        if (commandItem != null) {
            groupMenu.add(commandItem);
        }
        commandItem = buildAfterTableItem(groupMenu);
        if (commandItem != null) {
            groupMenu.add(commandItem);
        }
    }
    
    /**
     * Ctrl+K with mnemonic B. The tooltip is the slot 1 text of
     * Insert.ExecutionGroup.BeforeCursor.
     */
    private JMenuItem buildBeforeCursorItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
        if (command != null) {
            item = command.createMenuItem("Πριν τον Δρομέα (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Insert a Maple prompt before the current execution group");
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Ctrl+J with mnemonic A, matching "(~A)" and "ctrl J" in the resources.
     */
    private JMenuItem buildAfterCursorItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
        if (command != null) {
            item = command.createMenuItem("Μετά τον Δρομέα (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Εισαγωγή προτροπής Maple μετά την τρέχουσα εκτελέσιμη ομάδα");
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic e with no accelerator, as in the resources for Insert.ExecutionGroup.BeforeTable.
     */
    private JMenuItem buildBeforeTableItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
        if (command != null) {
            item = command.createMenuItem("Πριν τον Πίνακα (e)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Εισαγωγή προτροπής Maple πριν τον τρέχοντα πίνακα");
                item.setMnemonic('e');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic f with no accelerator, as in the resources for Insert.ExecutionGroup.AfterTable.
     */
    private JMenuItem buildAfterTableItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
        if (command != null) {
            item = command.createMenuItem("Μετά τον Πίνακα (f)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Εισαγωγή προτροπής Maple μετά τον τρέχοντα πίνακα");
                item.setMnemonic('f');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same layout as the execution-group submenu: cursor items, a separator, then table items.
     */
    private void buildParagraphMenu(JMenu paraMenu)
    {
    	paraMenu.setText("Παράγραφος (P)");
    	paraMenu.setMnemonic('P');
        JMenuItem commandItem = null;
        commandItem = buildParagraphBeforeCursorItem(paraMenu);
        if (commandItem != null) {
            paraMenu.add(commandItem);
        }
        commandItem = buildParagraphAfterCursorItem(paraMenu);
        if (commandItem != null) {
            paraMenu.add(commandItem);
        }
        paraMenu.addSeparator();
        commandItem = buildParagraphBeforeTableItem(paraMenu);
        if (commandItem != null) {
            paraMenu.add(commandItem);
        }
        commandItem = buildParagraphAfterTableItem(paraMenu);
        if (commandItem != null) {
            paraMenu.add(commandItem);
        }
    }

    /**
     * "shift ctrl K" parses to Ctrl+Shift+K, the shifted form of the key used by
     * buildBeforeCursorItem.
     */
    private JMenuItem buildParagraphBeforeCursorItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
        if (command != null) {
            item = command.createMenuItem("Πριν τον Δρομέα (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Εισαγωγή νέας παραγράφου πριν την τρέχουσα");
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * "shift ctrl J" parses to Ctrl+Shift+J, the shifted form of the after-cursor execution-group
     * key.
     */
    private JMenuItem buildParagraphAfterCursorItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
        if (command != null) {
            item = command.createMenuItem("Μετά τον Δρομέα (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Εισαγωγή νέας παραγράφου μετά την τρέχουσα");
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The tooltip is the slot 1 text of Insert.Paragraph.BeforeTable, and there is no accelerator.
     */
    private JMenuItem buildParagraphBeforeTableItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
        if (command != null) {
            item = command.createMenuItem("Πριν τον Πίνακα (e)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Εισαγωγή νέας παραγράφου πριν τον παρόντα πίνακα");
                item.setMnemonic('e');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * No tooltip is set, matching the null slot 1 of Insert.Paragraph.AfterTable.
     */
    private JMenuItem buildParagraphAfterTableItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
        if (command != null) {
            item = command.createMenuItem("Μετά τον Πίνακα (f)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('f');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Section item with mnemonic S, added after the last separator.
     */
    private JMenuItem buildSectionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Section", true);
        if (command != null) {
            item = command.createMenuItem("Τμήμα (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Subsection item with mnemonic u. It is the final entry of the Insert menu.
     */
    private JMenuItem buildSubsectionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Subsection", true);
        if (command != null) {
            item = command.createMenuItem("Υποτμήμα (u)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('u');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
