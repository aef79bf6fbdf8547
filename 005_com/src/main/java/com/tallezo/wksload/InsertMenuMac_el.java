/*
 * Registers the worksheet Insert commands as WmiCommandProxy objects and then lays them out as a
 * Swing Insert menu with four submenus: pictures, plots, execution groups and paragraphs.
 * loadCommands builds one proxy per dotted command name, attaches a thirteen-slot resource array
 * to it and registers it, with the auto-register flag switched off for the whole batch. buildMenu
 * looks each proxy up again by the same dotted name and asks it for a JMenuItem. It makes the
 * proxy the item's action listener and sets labels, tooltips and keystrokes that repeat the
 * strings stored in the resource arrays. When a name does not resolve, or a proxy returns no item,
 * that entry is simply left out of the menu.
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
 * Implements WmiMenuBuilder through its two overridden methods and keeps no fields, so each call
 * rebuilds its commands or its menu from the literals written here.
 */
public class InsertMenuMac_el implements WmiMenuBuilder {

    /**
     * Creates and registers one proxy per Insert command, then applies the code editor resources a
     * second time and returns true; no path in the method returns false.
     */
    @Override
    public boolean loadCommands() {
        // Writes a progress message naming this class before any command is built.
        WmiWorksheet.progress("loadCommands in InsertMenuMac_el.java");
        // Reused by every block below; each constructor call overwrites it, so it only ever refers
        // to the most recently created command.
        WmiCommand cmd = null;
        // Nothing in this method puts entries into this map, so the Insert.CodeEditor lookup near
        // the end returns null and goes down the getCommandProxy branch.
        HashMap map = new HashMap();

        // Auto-registration stays off while the proxies are constructed; each proxy is registered
        // explicitly with registerCommand, and the flag is switched back on only after the last
        // block.
        WmiCommand.setAutoRegister(false);

        // Insert.Component (WmiWorksheetInsertComponent)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", "Insert.Component", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Comparing these arrays with the build methods shows the slot layout. Slot 0 holds the
        // label with a tilde before one character, slot 1 the tooltip, and slot 3 the KeyStroke
        // text. Slot 9 is "default" for every command, and slots 7 and 8 are WRITE and FALSE for
        // every command except Insert.Attachment. This command leaves slots 0 and 1 null, so among
        // the text slots only slot 5 is set.
        cmd.setResources(new String[]{null, null, null, null, null, "Εισαγωγή Στοιχείου", null, "WRITE", "FALSE", "default", null, null, null});
        // Registration follows setResources, so the command enters the registry with its texts
        // already attached; every block below repeats this set-then-register order.
        WmiCommand.registerCommand(cmd);

        // Insert.ExecutionGroup.AfterCursor (WmiWorksheetInsertExGroupAfter)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot 2 is non-null only here, for Insert.CodeEditor and for Insert.TextExecutionGroup.
        // Slot 11 is non-null only here and for Insert.TextExecutionGroup. Slots 1 and 3 match the
        // tooltip and the "meta J" keystroke that buildExecutionGroupAfterCursorItem applies.
        cmd.setResources(new String[]{"Μετά τον Δρομέα (~A)", "Εισαγωγή προτροπής Maple μετά την τρέχουσα εκτελέσιμη ομάδα", "insertxg", "meta J", null, "Εισαγωγή Ομάδας", null, "WRITE", "FALSE", "default", null, "Εκτελέσιμη Ομάδα", null});
        WmiCommand.registerCommand(cmd);

        // Insert.ExecutionGroup.BeforeCursor (WmiWorksheetInsertExGroupBefore)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The slot 1 text and "meta K" are the exact strings buildExecutionGroupBeforeCursorItem
        // sets as its tooltip and accelerator, so a change here has to be made there too.
        cmd.setResources(new String[]{"Πριν τον Δρομέα (~B)", "Insert a Maple prompt before the current execution group", null, "meta K", null, "Εισαγωγή Ομάδας", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.ExecutionGroup.AfterTable (WmiWorksheetInsertExGroupAfterTable)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", "Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The four table-relative commands, for execution groups and for paragraphs, all leave
        // slot 3 null, and their builders likewise set no accelerator.
        cmd.setResources(new String[]{"Μετά τον Πίνακα (~f)", "Εισαγωγή προτροπής Maple μετά τον τρέχοντα πίνακα", null, null, null, "Εισαγωγή Ομάδας", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.ExecutionGroup.BeforeTable (WmiWorksheetInsertExGroupBeforeTable)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot 1 here is the tooltip that buildExecutionGroupBeforeTableItem sets, word for word.
        cmd.setResources(new String[]{"Πριν τον Πίνακα (~e)", "Εισαγωγή προτροπής Maple πριν τον τρέχοντα πίνακα", null, null, null, "Εισαγωγή Ομάδας", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.Image.FromFile (WmiWorksheetInsertImage)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", "Insert.Image.FromFile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The tilde sits inside the word in slot 0, and buildImageFromFileItem passes the same
        // label with the tilde removed: "From F~ile" becomes "From File".
        cmd.setResources(new String[]{"From F~ile", null, null, null, null, "Insert Image From File", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.Image.FromAttachment (WmiWorksheetInsertImageFromAttachment)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", "Insert.Image.FromAttachment", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slots 0 and 5 hold the same text, and the label has no tilde;
        // buildImageFromAttachmentItem passes slot 0 unchanged.
        cmd.setResources(new String[]{"From Attachment", null, null, null, null, "Insert Image From Attachment", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.Label (WmiWorksheetInsertLabel)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", "Insert.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The "meta L" in slot 3 is the keystroke text buildLabelItem parses. Slot 1 is null, and
        // that builder sets no tooltip.
        cmd.setResources(new String[]{"Ετικέτα... (~L)", null, null, "meta L", null, "Εισαγωγή Ετικέτας", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.MapleInput (WmiWorksheetInsertMapleInput)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", "Insert.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot 1 is null, and buildMapleInputItem sets only the "meta M" accelerator, without a
        // tooltip.
        cmd.setResources(new String[]{"Εισαγωγή ~Maple", null, null, "meta M", null, "Εισαγωγή Δεδομένων Maple", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.Object (WmiWorksheetInsertOleObject)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", "Insert.Object", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{"Αντικείμενο... (~j)", null, null, null, null, "Εισαγωγή Αντικειμένου", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.PageBreak (WmiWorksheetInsertPageBreak)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", "Insert.PageBreak", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "meta ENTER" names the Enter key with the meta modifier; buildPageBreakItem parses the
        // identical string.
        cmd.setResources(new String[]{"Αλλαγή Σελίδας (~B)", null, null, "meta ENTER", null, "Εισαγωγή Αλλαγής Σελίδας", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.Paragraph.AfterCursor (WmiWorksheetInsertParagraphAfter)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "shift meta J" here and "shift meta K" below differ from the execution group pair "meta
        // J" and "meta K" only by the shift modifier, so the four keystrokes stay distinct.
        cmd.setResources(new String[]{"Μετά τον Δρομέα (~A)", "Εισαγωγή νέας παραγράφου μετά την τρέχουσα", null, "shift meta J", null, "Εισαγωγή Παραγράφου", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.Paragraph.BeforeCursor (WmiWorksheetInsertParagraphBefore)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{"Πριν τον Δρομέα (~B)", "Εισαγωγή νέας παραγράφου πριν την τρέχουσα", null, "shift meta K", null, "ΕισαγωγήΠαραγράφου", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.Paragraph.AfterTable (WmiWorksheetInsertParagraphAfterTable)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{"Μετά τον Πίνακα (~f)", null, null, null, null, "Εισαγωγή Παραγράφου", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.Paragraph.BeforeTable (WmiWorksheetInsertParagraphBeforeTable)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{"Πριν τον Πίνακα (~e)", "Εισαγωγή νέας παραγράφου πριν τον παρόντα πίνακα", null, null, null, "Εισαγωγή Παραγράφου", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.Text (WmiWorksheetInsertPlainText)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", "Insert.Text", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slots 1 and 5 hold the same text, and slot 1 is the tooltip buildTextItem sets; slot 3
        // "meta T" is its accelerator.
        cmd.setResources(new String[]{"Κείμενο (~x)", "Εισαγωγή Κειμένου", null, "meta T", null, "Εισαγωγή Κειμένου", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.2DMath (WmiWorksheetInsert2DMathCommand)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", "Insert.2DMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The builder label "Μαθηματικά 2-D" is this slot 0 with its tilde removed; here the tilde
        // sits before the final letter and is not in parentheses.
        cmd.setResources(new String[]{"Μαθηματικά 2-~D", "Εναλλαγή 1D/2D Μαθηματικών", null, "meta R", null, "Εισαγωγή Μαθηματικών 2-D", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.Plot.2D (WmiWorksheetInsertPlot2D)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", "Insert.Plot.2D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The tilde precedes the digit, so the builder label "2Δ" is slot 0 without it;
        // Insert.Plot.3D below follows the same form.
        cmd.setResources(new String[]{"~2Δ", null, null, null, null, "Εισαγωγή Διαγράμματος", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.Plot.3D (WmiWorksheetInsertPlot3D)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", "Insert.Plot.3D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{"~3Δ", null, null, null, null, "Εισαγωγή Διαγράμματος", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.Section (WmiWorksheetInsertSection)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", "Insert.Section", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{"Τμήμα (~S)", null, null, null, null, "Εισαγωγή Τμήματος", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.Canvas (WmiWorksheetInsertCanvas)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", "Insert.Canvas", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{"Καμβάς (~C)", null, null, null, null, "Εισαγωγή Καμβά", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.Subsection (WmiWorksheetInsertSubsection)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", "Insert.Subsection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{"Υποτμήμα (~u)", null, null, null, null, "Εισαγωγή Υποτμήματος", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.Table (WmiWorksheetInsertTable)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", "Insert.Table", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{"Πίνακας... (~a)", null, null, null, null, "E\u03b9\u03c3\u03b1\u03b3\u03c9\u03b3\u03ae Πίνακα", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.CodeEditor (WmiWorksheetInsertCodeEditor)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", "Insert.CodeEditor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The same thirteen values are passed again to the Insert.CodeEditor proxy at the end of
        // the method. If that later call reaches this command, its array is the last one set, so
        // any edit here has to be copied there as well.
        cmd.setResources(new String[]{"Περιοχή Επεξεργασίας Κώδικα (~e)", "Εισαγωγή Περιοχής Επεξεργασίας Κώδικα", "cer", null, null, "Εισαγωγή Περιοχής Επεξεργασίας Κώδικα", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.Reference (WmiWorksheetInsertReference)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", "Insert.Reference", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{"Αναφορά... (~R)", null, null, null, null, "Εισαγωγή Αναφοράς", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.TextExecutionGroup (WmiWorksheetInsertTextExGroupAfter)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", "Insert.TextExecutionGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot 0 is null, so no label is stored for this command; only slots 1, 2, 5 and 11 carry
        // text.
        cmd.setResources(new String[]{null, "Εισαγωγή καθαρού κειμένου μετά την παρούσα ομάδα εκτέλεσης", "input", null, null, "Εισαγωγή Ομάδας", null, "WRITE", "FALSE", "default", null, "Ομάδα Κειμένου", null});
        WmiCommand.registerCommand(cmd);

        // Insert.Hyperlink (WmiWorksheetInsertHyperlink)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", "Insert.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[]{"Δεσμός... (~H)", null, null, null, null, "Εισαγωγή Δεσμού", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.Unit (WmiWorksheetInsertUnit)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", "Insert.Unit", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // KeyStroke's text form accepts modifiers in any order, so "meta shift U" parses to the
        // same keystroke as "shift meta U".
        cmd.setResources(new String[]{"~Unit", null, null, "meta shift U", null, "Unit", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Insert.Attachment (WmiWorksheetInsertAttachment)
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", "Insert.Attachment", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Differs from every other block: the seventh constructor argument is 0 rather than 2,
        // slot 7 is NONE rather than WRITE, and slot 8 is null rather than FALSE.
        cmd.setResources(new String[]{"Attach a File", "Add an attachment to the workbook", null, null, null, "Attach a File", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // The map has no entries at this point, so this cast of a null lookup leaves cmd null and
        // the branch below runs.
        cmd = (WmiCommand) map.get("Insert.CodeEditor");
        // Records whether the command came from the map; only a command found there is registered
        // a second time.
        boolean existed = true;
        if (cmd == null) {
            // Falls back to the registry lookup by name, using the one-argument form rather than
            // the two-argument form the build methods call.
            cmd = WmiCommand.getCommandProxy("Insert.CodeEditor");
            existed = false;
        }
        // Null when no command of that name is known; in that case nothing is changed.
        if (cmd != null) {
            // Same array, value for value, as the one given to Insert.CodeEditor when it was first
            // registered.
            cmd.setResources(new String[]{"Περιοχή Επεξεργασίας Κώδικα (~e)", "Εισαγωγή Περιοχής Επεξεργασίας Κώδικα", "cer", null, null, "Εισαγωγή Περιοχής Επεξεργασίας Κώδικα", null, "WRITE", "FALSE", "default", null, null, null});
            // Because existed was cleared on the fallback path, this branch is skipped here and
            // the command is updated in place without a second registerCommand.
            if (existed) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Restores auto-registration before returning; this line runs only when none of the
        // constructor or registry calls above has thrown.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Entry point from WmiMenuBuilder; it fills the caller's menu in place and returns nothing.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildInsertMenu(menu);
    }

    /**
     * Builds the top-level menu in four groups separated by addSeparator. The first holds the
     * text-like items, the second the embedded objects with the picture and plot submenus, the
     * third the execution-group and paragraph submenus, and the last section and subsection. A
     * leaf builder that returns null drops only its own entry, and the separators are added
     * regardless.
     */
    private void buildInsertMenu(JMenu menu) {
        // Overwrites any text the caller's menu had; the trailing space belongs to the label.
        menu.setText("Εισαγωγή ");
        // Both locals are reused for every entry; each add takes the current reference before the
        // next builder replaces it.
        JMenuItem menuItem = null;
        JMenu subMenu = null;

        // The parent menu is passed so the command can attach its listeners to it; the builder
        // only returns the item, and this null check decides whether it is added.
        menuItem = buildTextItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildMapleInputItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildMathItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLabelItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildReferenceItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildHyperlinkItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildPageBreakItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Added unconditionally, so the separator appears even if every item above it was null.
        menu.addSeparator();

        menuItem = buildCanvasItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Each submenu is a fresh JMenu that is added even when none of its items could be built,
        // which then leaves an empty submenu.
        subMenu = new JMenu();
        buildPictureMenu(subMenu);
        menu.add(subMenu);

        // Attachment sits between the picture and plot submenus; menu order comes only from the
        // order of these calls, not from registration order.
        menuItem = buildAttachmentItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        subMenu = new JMenu();
        buildPlotMenu(subMenu);
        menu.add(subMenu);

        menuItem = buildTableItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // This item depends on the Insert.CodeEditor proxy, whose resources loadCommands sets
        // twice.
        menuItem = buildCodeEditorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // The execution group and paragraph submenus share one layout: before and after the
        // cursor, a separator, then before and after the table.
        subMenu = new JMenu();
        buildExecutionGroupMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildParagraphMenu(subMenu);
        menu.add(subMenu);

        menu.addSeparator();

        // Section and subsection close the menu as the last group, after the third separator.
        menuItem = buildSectionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSubsectionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Every leaf builder follows the same steps. It looks up the proxy by its dotted name, asks it
     * for a JMenuItem with a plain label, and registers the proxy as the item's ActionListener. It
     * sets a tooltip and an accelerator exactly where that command's slots 1 and 3 are non-null,
     * and calls addMenuListeners last. The result is null if either the lookup or createMenuItem
     * yields null.
     */
    private JMenuItem buildTextItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Every builder in this class passes true as the second argument.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Text", true);

        if (command != null) {
            // The label is slot 0 without the parenthesised tilde letter but with a trailing
            // space: "Κείμενο (~x)" becomes "Κείμενο ".
            menuItem = command.createMenuItem("Κείμενο ");
            if (menuItem != null) {
                // The proxy itself is the listener, so selecting the item calls straight into the
                // command object.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Εισαγωγή Κειμένου");
                // KeyStroke.getKeyStroke parses the text form, here T with the meta modifier; an
                // unparseable string gives null, which setAccelerator treats as no accelerator.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta T"));
                // Runs after the item is fully configured and receives the menu that will contain
                // it.
                command.addMenuListeners(menu, menuItem);
            }
        }
        // Null when the proxy or the item is missing; buildInsertMenu then skips this entry.
        return menuItem;
    }

    /**
     * No tooltip is set, matching the null slot 1 of Insert.MapleInput.
     */
    private JMenuItem buildMapleInputItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput", true);

        if (command != null) {
            menuItem = command.createMenuItem("Εισαγωγή Maple");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta M"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Tooltip and "meta R" both come from slots 1 and 3 of Insert.2DMath.
     */
    private JMenuItem buildMathItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.2DMath", true);

        if (command != null) {
            menuItem = command.createMenuItem("Μαθηματικά 2-D");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Εναλλαγή 1D/2D Μαθηματικών");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta R"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildLabelItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Label", true);

        if (command != null) {
            menuItem = command.createMenuItem("Ετικέτα... ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta L"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The reference and hyperlink builders set neither tooltip nor accelerator, since both slots
     * are null for those commands.
     */
    private JMenuItem buildReferenceItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Reference", true);

        if (command != null) {
            menuItem = command.createMenuItem("Αναφορά... ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildHyperlinkItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Hyperlink", true);

        if (command != null) {
            menuItem = command.createMenuItem("Δεσμός... ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Applies "meta ENTER" from slot 3 and no tooltip.
     */
    private JMenuItem buildPageBreakItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.PageBreak", true);

        if (command != null) {
            menuItem = command.createMenuItem("Αλλαγή Σελίδας ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta ENTER"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Canvas gets neither tooltip nor accelerator; both slots are null for Insert.Canvas.
     */
    private JMenuItem buildCanvasItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Canvas", true);

        if (command != null) {
            menuItem = command.createMenuItem("Καμβάς ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern on a submenu: the leaf builders receive this submenu, so addMenuListeners gets
     * the submenu rather than the top-level Insert menu.
     */
    private void buildPictureMenu(JMenu menu) {
        menu.setText("Εικόνα... ");
        JMenuItem menuItem = null;

        menuItem = buildImageFromFileItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildImageFromAttachmentItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * "From File" is slot 0 "From F~ile" with the tilde removed.
     */
    private JMenuItem buildImageFromFileItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);

        if (command != null) {
            menuItem = command.createMenuItem("From File");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildImageFromAttachmentItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);

        if (command != null) {
            menuItem = command.createMenuItem("From Attachment");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The tooltip is slot 1 of Insert.Attachment, the command registered with NONE in slot 7.
     */
    private JMenuItem buildAttachmentItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment", true);

        if (command != null) {
            menuItem = command.createMenuItem("Attach a File");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Add an attachment to the workbook");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sets the submenu's own label, then adds the 2D item followed by the 3D item, each only if it
     * was built.
     */
    private void buildPlotMenu(JMenu menu) {
        menu.setText("Διάγραμμα ");
        JMenuItem menuItem = null;

        menuItem = buildPlot2DItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildPlot3DItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * The label "2Δ" is slot 0 "~2Δ" without the tilde; there is no tooltip or accelerator.
     */
    private JMenuItem buildPlot2DItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.2D", true);

        if (command != null) {
            menuItem = command.createMenuItem("2Δ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildPlot3DItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.3D", true);

        if (command != null) {
            menuItem = command.createMenuItem("3Δ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The label "Πίνακας... " drops the parenthesised tilde letter from slot 0; slots 1 and 3 are
     * null, so neither is set.
     */
    private JMenuItem buildTableItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Table", true);

        if (command != null) {
            menuItem = command.createMenuItem("Πίνακας... ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The tooltip equals slot 1 of the array that loadCommands sets twice on Insert.CodeEditor.
     */
    private JMenuItem buildCodeEditorItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.CodeEditor", true);

        if (command != null) {
            menuItem = command.createMenuItem("Περιοχή Επεξεργασίας Κώδικα ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Εισαγωγή Περιοχής Επεξεργασίας Κώδικα");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Lists BeforeCursor before AfterCursor, the reverse of the registration order in
     * loadCommands; the menu order is fixed only here.
     */
    private void buildExecutionGroupMenu(JMenu menu) {
        menu.setText("Εκτελέσιμη Ομάδα ");
        JMenuItem menuItem = null;

        menuItem = buildExecutionGroupBeforeCursorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildExecutionGroupAfterCursorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Added even when both cursor items were null, which would leave the separator at the top
        // of the submenu.
        menu.addSeparator();

        menuItem = buildExecutionGroupBeforeTableItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildExecutionGroupAfterTableItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Uses "meta K"; the paragraph counterpart adds shift to the same key.
     */
    private JMenuItem buildExecutionGroupBeforeCursorItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);

        if (command != null) {
            menuItem = command.createMenuItem("Πριν τον Δρομέα ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Insert a Maple prompt before the current execution group");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta K"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses "meta J"; the paragraph counterpart adds shift to the same key.
     */
    private JMenuItem buildExecutionGroupAfterCursorItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);

        if (command != null) {
            menuItem = command.createMenuItem("Μετά τον Δρομέα ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Εισαγωγή προτροπής Maple μετά την τρέχουσα εκτελέσιμη ομάδα");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta J"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sets a tooltip but no accelerator, because slot 3 of Insert.ExecutionGroup.BeforeTable is
     * null.
     */
    private JMenuItem buildExecutionGroupBeforeTableItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);

        if (command != null) {
            menuItem = command.createMenuItem("Πριν τον Πίνακα ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Εισαγωγή προτροπής Maple πριν τον τρέχοντα πίνακα");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as the before-table item, with the after-table command and tooltip.
     */
    private JMenuItem buildExecutionGroupAfterTableItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);

        if (command != null) {
            menuItem = command.createMenuItem("Μετά τον Πίνακα ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Εισαγωγή προτροπής Maple μετά τον τρέχοντα πίνακα");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mirrors buildExecutionGroupMenu item for item, with the paragraph commands and their shifted
     * keystrokes.
     */
    private void buildParagraphMenu(JMenu menu) {
        menu.setText("Παράγραφος ");
        JMenuItem menuItem = null;

        menuItem = buildParagraphBeforeCursorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildParagraphAfterCursorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildParagraphBeforeTableItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildParagraphAfterTableItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * "shift meta K" sets the shift and meta modifiers on K.
     */
    private JMenuItem buildParagraphBeforeCursorItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);

        if (command != null) {
            menuItem = command.createMenuItem("Πριν τον Δρομέα ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Εισαγωγή νέας παραγράφου πριν την τρέχουσα");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta K"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * "shift meta J" sets the shift and meta modifiers on J.
     */
    private JMenuItem buildParagraphAfterCursorItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);

        if (command != null) {
            menuItem = command.createMenuItem("Μετά τον Δρομέα ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Εισαγωγή νέας παραγράφου μετά την τρέχουσα");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta J"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The tooltip comes from slot 1; no accelerator is set.
     */
    private JMenuItem buildParagraphBeforeTableItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);

        if (command != null) {
            menuItem = command.createMenuItem("Πριν τον Πίνακα ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Εισαγωγή νέας παραγράφου πριν τον παρόντα πίνακα");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The only paragraph item without a tooltip, since Insert.Paragraph.AfterTable has a null slot
     * 1.
     */
    private JMenuItem buildParagraphAfterTableItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);

        if (command != null) {
            menuItem = command.createMenuItem("Μετά τον Πίνακα ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * No tooltip or accelerator; both slots are null for Insert.Section.
     */
    private JMenuItem buildSectionItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Section", true);

        if (command != null) {
            menuItem = command.createMenuItem("Τμήμα ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as buildSectionItem for Insert.Subsection; it is the last entry added to the top-level
     * menu.
     */
    private JMenuItem buildSubsectionItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Subsection", true);

        if (command != null) {
            menuItem = command.createMenuItem("Υποτμήμα ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

}
