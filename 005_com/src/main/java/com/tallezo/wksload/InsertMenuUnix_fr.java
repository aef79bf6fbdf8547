/*
 * Registers the insert commands with French resource text, then builds a French Swing menu from
 * those commands. loadCommands turns off automatic registration and, for each dotted command name
 * such as "Insert.Plot.2D", creates a WmiCommandProxy, gives it a thirteen-slot resource array and
 * registers it explicitly. It then turns automatic registration back on. buildMenu later fills a
 * root JMenu by looking up each command by the same name, so a name must change in both places or
 * its item drops out. Each item builder sets its own label and, where given, mnemonic, tooltip and
 * accelerator, and returns null when nothing was found or created.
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
 * Has no fields, so the two interface methods share nothing through the instance; they are linked
 * only through WmiCommand's static registerCommand and getCommandProxy calls, keyed by command
 * name.
 */
public class InsertMenuUnix_fr implements WmiMenuBuilder {

    /**
     * Always returns true; no path in the method returns anything else. Automatic registration is
     * off from before the first proxy is built until after the last registerCommand call, so each
     * command is registered by the explicit calls below and not by its constructor.
     */
    @Override
    public boolean loadCommands() {
        // Reports startup progress with a message naming this file, so slow or stalled command
        // loading can be traced to this builder.
        WmiWorksheet.progress("loadCommands in InsertMenuUnix_fr.java");
        
        // 
        // Each command has a unique name, it is a hierarchical name.
        // i.e. "menuName.submenuName.command"
        // "Insert.Plot.2D"
        // 
        
        Object o = null;
        HashMap proxyList = new HashMap();
        
        // 
        // WmiCommand instances register themselves in the constructor 
        // of the object unless autoregister is disabled
        // 
        WmiCommand.setAutoRegister(false);
        WmiCommand command;
        
        // Every proxy takes the handler class as a fully qualified name string, the command name,
        // "Worksheet", a fixed run of numeric and boolean settings and the shared resource bundle
        // name. All commands here use the same settings except Insert.Attachment at the end. This
        // one has null in its first five resource slots, so it carries no label, tooltip or
        // keystroke text.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", "Insert.Component", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot 0 matches the label its builder passes to createMenuItem, with a tilde before the
        // mnemonic letter. Slot 1 matches the text passed to setToolTipText, and slot 3 the string
        // passed to KeyStroke.getKeyStroke. Slots 7 to 9 hold "WRITE", "FALSE" and "default" for
        // every command except Insert.Attachment.
        command.setResources(new String[] {null, null, null, null, null, "Insérer une composante", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "~Après le curseur" marks A, which buildAfterCursorExGroupItem sets as the mnemonic, and
        // "ctrl J" matches its accelerator. Slot 2 is non-null only here ("insertxg"), for the
        // code editor ("cer") and for Insert.TextExecutionGroup ("input"). Slot 11 is non-null
        // only here and for the text execution group.
        command.setResources(new String[] {"~Après le curseur", "Insérer une invite de Maple après le groupe d'exécution actuel", "insertxg", "ctrl J", null, "Insérer un groupe", null, "WRITE", "FALSE", "default", null, "Groupe d'exécution", null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // B does not occur in "Avant le curseur", so the label carries the letter in parentheses
        // and the tilde goes inside them. buildBeforeCursorExGroupItem matches with mnemonic 'B'
        // and "ctrl K".
        command.setResources(new String[] {"Avant le curseur (~B)", "Insérer une invite de Maple avant le groupe d'exécution actuel", null, "ctrl K", null, "Insérer un groupe", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", "Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The same parenthesis form is used because "Après le tableau" has no F. The builder sets
        // mnemonic 'F' and no accelerator, and slot 3 is null to match.
        command.setResources(new String[] {"Après le tableau (~F)", "Insérer une invite de Maple après le tableau actuel", null, null, null, "Insérer un groupe", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "tabl~eau" marks e, the mnemonic set by buildBeforeTableExGroupItem. No accelerator
        // appears in either place.
        command.setResources(new String[] {"Avant la tabl~eau", "Insérer une invite de Maple avant le tableau actuel", null, null, null, "Insérer un groupe", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", "Insert.Image.FromFile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "f~ichier" marks i, the mnemonic set by buildImageFromFileItem.
        command.setResources(new String[] {"À partir du f~ichier", null, null, null, null, "Insérer un image d’un fichier", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", "Insert.Image.FromAttachment", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Has no tilde and no tooltip, and buildImageFromAttachmentItem sets neither a mnemonic
        // nor a tooltip.
        command.setResources(new String[] {"À partir d’une pièce jointe", null, null, null, null, "Insérer un image d’une pièce jointe", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", "Insert.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "(~L)" gives the letter L in parentheses, and "ctrl L" matches the accelerator set in
        // buildLabelItem.
        command.setResources(new String[] {"Étiquette... (~L)", null, null, "ctrl L", null, "Insérer une étiquette", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", "Insert.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The tilde marks M and the keystroke is "ctrl M". Slot 1 is null, and buildMapleInputItem
        // sets no tooltip either.
        command.setResources(new String[] {"Entrées ~Maple", null, null, "ctrl M", null, "Insérer une entrée Maple", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", "Insert.Object", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Registered with a label of "Ob~jet..." and no keystroke.
        command.setResources(new String[] {"Ob~jet...", null, null, null, null, "Insérer un objet", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", "Insert.PageBreak", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // B does not occur in "Page suivante", hence "(~B)". "ctrl ENTER" matches the accelerator
        // in buildPageBreakItem.
        command.setResources(new String[] {"Page suivante (~B)", null, null, "ctrl ENTER", null, "Insérer un saut de page", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Uses the same A mnemonic as the execution-group item after the cursor, which is allowed
        // because the two sit in different submenus. The accelerators differ, though: the
        // paragraph pair adds shift ("shift ctrl J", "shift ctrl K") to the execution-group pair
        // ("ctrl J", "ctrl K"), and the four must stay distinct.
        command.setResources(new String[] {"~Après le curseur", "Insérer un nouveau paragraphe après le paragraphe actuel", null, "shift ctrl J", null, "Insérer un paragraphe", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Pairs with the entry above: B in parentheses as the mnemonic, and "shift ctrl K" as the
        // accelerator.
        command.setResources(new String[] {"Avant le curseur (~B)", "Insérer un nouveau paragraphe avant le paragraphe actuel", null, "shift ctrl K", null, "Insérer un paragraphe", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot 1 is null, and buildAfterTableParagraphItem sets no tooltip. This is the only
        // paragraph entry without one.
        command.setResources(new String[] {"Après le tableau (~F)", null, null, null, null, "Insérer un paragraphe", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Mirrors the execution-group entry before the table: "tabl~eau" marks e, and no keystroke
        // is given.
        command.setResources(new String[] {"Avant la tabl~eau", "Insérer un nouveau paragraphe avant le tableau actuel", null, null, null, "Insérer un paragraphe", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", "Insert.Text", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Worked example of the tilde: "Te~xte" marks x. buildTextItem passes "Texte" with
        // mnemonic 'x', and Swing underlines the first x, at index 2, the same letter the tilde
        // marks.
        command.setResources(new String[] {"Te~xte", "Insérer du texte", null, "ctrl T", null, "Insérer du texte", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", "Insert.2DMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "Math ~2-D" marks the digit 2. buildMath2DItem sets '2' and "ctrl R".
        command.setResources(new String[] {"Math ~2-D", "Insérer exécutable Math 2D", null, "ctrl R", null, "Insérer des Math 2-D", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", "Insert.Plot.2D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Shares slot 5, "Insérer un graphique", with the 3-D plot. The tilde marks 2, the
        // mnemonic within the plot submenu.
        command.setResources(new String[] {"~2-D", null, null, null, null, "Insérer un graphique", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", "Insert.Plot.3D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The tilde marks 3, matching buildPlot3DItem.
        command.setResources(new String[] {"~3-D", null, null, null, null, "Insérer un graphique", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", "Insert.Section", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "~Section" marks S, the mnemonic set in buildSectionItem.
        command.setResources(new String[] {"~Section", null, null, null, null, "Insérer une section", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", "Insert.Canvas", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "~Dessin" marks D, the mnemonic set in buildCanvasItem.
        command.setResources(new String[] {"~Dessin", null, null, null, null, "Insérer un dessin", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", "Insert.Subsection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "So~us-section" marks u. Swing underlines the first u in "Sous-section", at index 2,
        // which is that same letter.
        command.setResources(new String[] {"So~us-section", null, null, null, null, "Insérer une sous-section", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", "Insert.Table", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "T~ableau..." marks a. With mnemonic 'a', the first case-insensitive match in
        // "Tableau..." is index 1, so the underline lands where the tilde is.
        command.setResources(new String[] {"T~ableau...", null, null, null, null, "Insérer un tableau", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", "Insert.CodeEditor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Swing's case-insensitive first-match rule skips the accented é letters in "Région
        // d'édition" because é is not e. So with mnemonic 'e' the underline falls in "de", exactly
        // where "d~e" places it.
        command.setResources(new String[] {"Région d'édition d~e code", "Insérer une région d'édition de code", "cer", null, null, "Insérer une région d'édition de code", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", "Insert.Reference", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "~Référence..." marks R, the mnemonic in buildReferenceItem. Slot 1 is null.
        command.setResources(new String[] {"~Référence...", null, null, null, null, "Insérer une référence", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", "Insert.TextExecutionGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Has no label in slot 0. Its slot 2 holds "input" and its slot 11 holds "Groupe de
        // texte".
        command.setResources(new String[] {null, "Insérer du texte brut après le groupe d'exécution actuel", "input", null, null, "Insérer un groupe", null, "WRITE", "FALSE", "default", null, "Groupe de texte", null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", "Insert.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "~Hyperlien..." marks H, the mnemonic in buildHyperlinkItem.
        command.setResources(new String[] {"~Hyperlien...", null, null, null, null, "Insérer un hyperlien", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", "Insert.Unit", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The only entry whose keystroke slot lists two comma-separated strokes instead of a
        // single one.
        command.setResources(new String[] {"~Unités", null, null, "ctrl shift U, alt shift U", null, "Unités", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        // Differs from the others in the seventh constructor argument (0 rather than 2) and in
        // slots 7 and 8 ("NONE" and null rather than "WRITE" and "FALSE"). Slot 0 has no tilde,
        // matching the builder, which sets no mnemonic.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", "Insert.Attachment", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {"Attacher un fichier", "Ajouter une pièce jointe au cahier ce travail", null, null, null, "Attacher un fichier", null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        WmiCommand codeEditorCmd = (WmiCommand) proxyList.get("Insert.CodeEditor");
        
        boolean foundInProxyList = true;
        
        if (codeEditorCmd == null) {
            codeEditorCmd = WmiCommand.getCommandProxy("Insert.CodeEditor");
            foundInProxyList = false;
        }
        
        if (codeEditorCmd != null) {
            codeEditorCmd.setResources(new String[] {"Région d'édition d~e code", "Insérer une région d'édition de code", "cer", null, null, "Insérer une région d'édition de code", null, "WRITE", "FALSE", "default", null, null, null });
    
            if (foundInProxyList) {
                WmiCommand.registerCommand(codeEditorCmd);
            }
        }
        
        // 
        // enable autoregister after load.
        // 
        WmiCommand.setAutoRegister(true);
        
        // Reached only after automatic registration has been switched back on above.
        return true;
    }
    
    /**
     * Hands the caller's menu straight to buildInsertMenu. The menu's title, mnemonic and contents
     * all come from there, and items appear only for commands that getCommandProxy can find by
     * name.
     */
    @Override
    public void buildMenu(JMenu rootMenu) {
        buildInsertMenu(rootMenu);
    }
    
    /**
     *  Build the "insert" menu
     *
     *  @param menu
     */
    private void buildInsertMenu(JMenu menu) {
        // setText replaces any title the caller gave the root menu. 'I' is the first letter of
        // "Insertion", so it is the one underlined.
        menu.setText("Insertion");
        menu.setMnemonic('I');
        
        JMenu submenu = null;
        JMenuItem item = null;
        
        // add all menu items to the group
        item = buildTextItem(menu);
        // Every builder may return null, and only non-null items are added, so a missing command
        // removes just its own entry while the others keep their relative order.
        if (item != null) {
            menu.add(item);
        }
        
        item = buildMapleInputItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildMath2DItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildLabelItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildReferenceItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildHyperlinkItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildPageBreakItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        // Separators are added unconditionally. If every item between two separators were null,
        // the separators would end up adjacent.
        menu.addSeparator();
        
        item = buildCanvasItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        //
        // Image submenu
        //
        submenu = new JMenu();
        // Each submenu starts as a fresh JMenu and is titled and filled by its build method. It is
        // added to the parent even when none of its items were created.
        buildImageMenu(submenu);
        menu.add(submenu);
        
        // The attachment item sits between the image and plot submenus and has no mnemonic.
        item = buildAttachmentItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        //
        // Plot submenu
        //
        submenu = new JMenu();
        // The plot submenu's mnemonic, O, is set inside buildPlotMenu, not here.
        buildPlotMenu(submenu);
        menu.add(submenu);
        
        item = buildTableItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // The last entry before the separator that opens the execution-group and paragraph
        // submenus.
        item = buildCodeEditorItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();
        
        //
        // Execution group submenu
        //
        submenu = new JMenu();
        // Titled "Groupe d'exécution" with mnemonic G inside buildExecutionGroupMenu.
        buildExecutionGroupMenu(submenu);
        menu.add(submenu);
        
        //
        // Paragraph submenu
        //
        submenu = new JMenu();
        // Holds the four paragraph commands, with the same before/after and cursor/table layout as
        // the execution-group submenu.
        buildParagraphMenu(submenu);
        menu.add(submenu);
        
        menu.addSeparator();
        
        // Section and subsection end the menu, after the third separator.
        item = buildSectionItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildSubsectionItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    
    //
    //
    //             Menu items
    //
    //
    
    private JMenuItem buildTextItem(JMenu menu) {
        // Template for every item builder below. It looks up the command by name with immediate
        // set to true; if one is found, it asks the command for a menu item with the given label.
        // addActionListener(command) makes choosing the item call the command's actionPerformed,
        // which compiles only because WmiCommand is an ActionListener. Mnemonic, tooltip and
        // accelerator come next, and addMenuListeners is called last, on the finished item. Null
        // is returned when the lookup or createMenuItem gives nothing.
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Text", immediate);
        if (command != null) {
            item = command.createMenuItem("Texte");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setToolTipText("Insérer du texte");
                item.setMnemonic('x');
                // "ctrl T" follows KeyStroke's text form: modifiers, then the key name. A string
                // KeyStroke cannot parse yields null, which leaves the item without an
                // accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Mnemonic M with the accelerator "ctrl M"; no tooltip is set.
     */
    private JMenuItem buildMapleInputItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput", immediate);
        if (command != null) {
            item = command.createMenuItem("Entrées Maple");
            
            if (item != null) {
                
                item.addActionListener(command);
                
                item.setMnemonic('M');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * The character '2' is mapped to the 2 key, so the mnemonic is the 2 key together with the
     * platform's mnemonic modifier. The accelerator is "ctrl R".
     */
    private JMenuItem buildMath2DItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.2DMath", immediate);
        if (command != null) {
            item = command.createMenuItem("Math 2-D");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setToolTipText("Insérer exécutable Math 2D");
                item.setMnemonic('2');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * The label ends in "(L)" because L does not occur in "Étiquette", so setMnemonic('L')
     * underlines the letter inside the parentheses.
     */
    private JMenuItem buildLabelItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Label", immediate);
        if (command != null) {
            item = command.createMenuItem("Étiquette... (L)");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setMnemonic('L');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Mnemonic R with no accelerator or tooltip.
     */
    private JMenuItem buildReferenceItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Reference", immediate);
        if (command != null) {
            item = command.createMenuItem("Référence...");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setMnemonic('R');
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Mnemonic H with no accelerator or tooltip.
     */
    private JMenuItem buildHyperlinkItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Hyperlink", immediate);
        if (command != null) {
            item = command.createMenuItem("Hyperlien...");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setMnemonic('H');
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * The label ends in "(B)" for the same reason as the label item: the mnemonic letter does not
     * occur in the words. "ctrl ENTER" is the accelerator.
     */
    private JMenuItem buildPageBreakItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.PageBreak", immediate);
        if (command != null) {
            item = command.createMenuItem("Page suivante (B)");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Mnemonic D, the first letter of "Dessin".
     */
    private JMenuItem buildCanvasItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Canvas", immediate);
        if (command != null) {
            item = command.createMenuItem("Dessin");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setMnemonic('D');
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    //
    //
    //  Image submenu
    //
    //
    private void buildImageMenu(JMenu menu) {
        // Only the title is set; this submenu gets no mnemonic, unlike the plot, execution-group
        // and paragraph submenus.
        menu.setText("Image");
        
        JMenuItem item = null;
        
        item = buildImageFromFileItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildImageFromAttachmentItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * Mnemonic 'i' with no accelerator.
     */
    private JMenuItem buildImageFromFileItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromFile", immediate);
        if (command != null) {
            item = command.createMenuItem("À partir du fichier");
            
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
    private JMenuItem buildImageFromAttachmentItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", immediate);
        if (command != null) {
            item = command.createMenuItem("À partir d’une pièce jointe");
            
            if (item != null) {
                item.addActionListener(command);
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }

    /**
     * Sets the same tooltip text as slot 1 of the Insert.Attachment resources and no mnemonic.
     */
    private JMenuItem buildAttachmentItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment", immediate);
        if (command != null) {
            item = command.createMenuItem("Attacher un fichier");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setToolTipText("Ajouter une pièce jointe au cahier ce travail");
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }

    //
    //
    //  Plot submenu
    //
    //
    private void buildPlotMenu(JMenu menu) {
        // G is already taken by the execution-group submenu at the top level, and "Graphique" has
        // no O, so O appears in parentheses in the title.
        menu.setText("Graphique (O)");
        menu.setMnemonic('O');
        
        JMenuItem item = null;
        
        item = buildPlot2DItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildPlot3DItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * '2' here does not clash with the top-level Math 2-D item, because mnemonics only compete
     * within the menu currently open.
     */
    private JMenuItem buildPlot2DItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.2D", immediate);
        if (command != null) {
            item = command.createMenuItem("2-D");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setMnemonic('2');
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Mnemonic '3' for the 3-D plot.
     */
    private JMenuItem buildPlot3DItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.3D", immediate);
        if (command != null) {
            item = command.createMenuItem("3-D");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setMnemonic('3');
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Mnemonic 'a', underlined at index 1 of "Tableau...".
     */
    private JMenuItem buildTableItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Table", immediate);
        if (command != null) {
            item = command.createMenuItem("Tableau...");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setMnemonic('a');
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Mnemonic 'e', worked through at the Insert.CodeEditor registration: the underline falls in
     * "de".
     */
    private JMenuItem buildCodeEditorItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.CodeEditor", immediate);
        if (command != null) {
            item = command.createMenuItem("Région d'édition de code");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setToolTipText("Insérer une région d'édition de code");
                item.setMnemonic('e');
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }

    //
    //
    //  Execution group submenu
    //
    //
    private void buildExecutionGroupMenu(JMenu menu) {
        // Items are added in call order, before then after, so the submenu lists the before-cursor
        // item first even though loadCommands registers the after-cursor command first.
        // Registration order has no effect on menu order.
        menu.setText("Groupe d'exécution");
        menu.setMnemonic('G');
        
        JMenuItem item = null;
        
        item = buildBeforeCursorExGroupItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildAfterCursorExGroupItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        menu.addSeparator();
        
        item = buildBeforeTableExGroupItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildAfterTableExGroupItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * Mnemonic B, shown in parentheses, and the accelerator "ctrl K".
     */
    private JMenuItem buildBeforeCursorExGroupItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", immediate);
        if (command != null) {
            item = command.createMenuItem("Avant le curseur (B)");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setToolTipText("Insérer une invite de Maple avant le groupe d'exécution actuel");
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Mnemonic A, the first letter of "Après", and the accelerator "ctrl J".
     */
    private JMenuItem buildAfterCursorExGroupItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", immediate);
        if (command != null) {
            item = command.createMenuItem("Après le curseur");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setToolTipText("Insérer une invite de Maple après le groupe d'exécution actuel");
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Mnemonic 'e', which lands in "tableau".
     */
    private JMenuItem buildBeforeTableExGroupItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", immediate);
        if (command != null) {
            item = command.createMenuItem("Avant la tableau");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setToolTipText("Insérer une invite de Maple avant le tableau actuel");
                item.setMnemonic('e');
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Mnemonic F, shown in parentheses; no accelerator.
     */
    private JMenuItem buildAfterTableExGroupItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", immediate);
        if (command != null) {
            item = command.createMenuItem("Après le tableau (F)");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setToolTipText("Insérer une invite de Maple après le tableau actuel");
                item.setMnemonic('F');
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }

    //
    //
    //  Paragraph submenu
    //
    //
    private void buildParagraphMenu(JMenu menu) {
        // Same before, after, separator, before-table, after-table order as the execution-group
        // submenu.
        menu.setText("Paragraphe");
        menu.setMnemonic('P');
        
        JMenuItem item = null;
        
        item = buildBeforeCursorParagraphItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildAfterCursorParagraphItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        menu.addSeparator();
        
        item = buildBeforeTableParagraphItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildAfterTableParagraphItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * Same label and mnemonic B as the execution-group item before the cursor; the accelerator
     * adds shift.
     */
    private JMenuItem buildBeforeCursorParagraphItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", immediate);
        if (command != null) {
            item = command.createMenuItem("Avant le curseur (B)");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setToolTipText("Insérer un nouveau paragraphe avant le paragraphe actuel");
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Mnemonic A with "shift ctrl J", the shifted form of the execution-group item's "ctrl J".
     */
    private JMenuItem buildAfterCursorParagraphItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", immediate);
        if (command != null) {
            item = command.createMenuItem("Après le curseur");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setToolTipText("Insérer un nouveau paragraphe après le paragraphe actuel");
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Mnemonic 'e'; no accelerator.
     */
    private JMenuItem buildBeforeTableParagraphItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", immediate);
        if (command != null) {
            item = command.createMenuItem("Avant la tableau");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setToolTipText("Insérer un nouveau paragraphe avant le tableau actuel");
                item.setMnemonic('e');
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * The only paragraph item without a tooltip; it sets just mnemonic F.
     */
    private JMenuItem buildAfterTableParagraphItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", immediate);
        if (command != null) {
            item = command.createMenuItem("Après le tableau (F)");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setMnemonic('F');
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
        
    //
    //  Section items
    //
    private JMenuItem buildSectionItem(JMenu menu) {
        // Mnemonic S, with no accelerator or tooltip.
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Section", immediate);
        if (command != null) {
            item = command.createMenuItem("Section");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setMnemonic('S');
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Mnemonic 'u', underlined at index 2 of "Sous-section".
     */
    private JMenuItem buildSubsectionItem(JMenu menu) {
        JMenuItem item = null;
        boolean immediate = true;
        
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Subsection", immediate);
        if (command != null) {
            item = command.createMenuItem("Sous-section");
            
            if (item != null) {
                item.addActionListener(command);
                
                item.setMnemonic('u');
                
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
}
