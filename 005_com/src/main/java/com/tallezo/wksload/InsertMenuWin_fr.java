/*
 * Registers the French-labelled Insert commands of a worksheet and then builds a Swing Insert menu
 * from them. loadCommands turns auto-registration off and creates one WmiCommandProxy per insert
 * action, each pairing a handler class name with a dotted command name such as Insert.Text. It
 * gives each proxy a positional array of French strings and options, registers it, revisits
 * Insert.CodeEditor, and then turns auto-registration back on. buildMenu looks commands up again
 * by those same names, asks each for a JMenuItem, makes the command the item's action listener,
 * and sets the mnemonic, accelerator and tooltip. The command-name strings are the only link
 * between the two halves, so a name changed in one place must be changed in the other.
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
 * Implements WmiMenuBuilder through loadCommands and buildMenu. The class declares no fields, so
 * both methods work only on the WmiCommand registry and on the JMenu handed to buildMenu; nothing
 * carries over between calls on this object.
 */
public class InsertMenuWin_fr implements WmiMenuBuilder {
    /**
     * Registers twenty-nine proxies, one per handler class named in the constructors. Each follows
     * the same steps in the same order: construct, setResources, registerCommand. Because
     * setResources comes before registerCommand, a proxy already holds its strings when it enters
     * the registry. The method returns true on every path that finishes; nothing in it returns
     * false.
     */
    public boolean loadCommands() {
        // Passes a message naming this loader to WmiWorksheet.progress before any command is
        // created.
        WmiWorksheet.progress("loadCommands in InsertMenuWin_fr.java");
        // One local variable is reused for every proxy. After each registerCommand call it is
        // simply overwritten by the next constructor, so nothing here keeps a handle on earlier
        // commands.
        WmiCommand command = null;
        
        // This local map is only read, in the Insert.CodeEditor step near the end. Nothing in this
        // method puts an entry into it.
        HashMap commandMap = new HashMap();
        // Auto-registration stays off until the final setAutoRegister(true), so every proxy built
        // in between reaches the registry only through the explicit registerCommand calls. No
        // try/finally wraps this span, so if a constructor or call throws, the method exits with
        // auto-registration still off.
        WmiCommand.setAutoRegister(false);
        // The constructor arguments follow one layout across the method: handler class name,
        // command name, "Worksheet", then fixed flags and numbers, then the resource bundle class
        // name, null and true. Insert.Component fills only the sixth resource slot and the option
        // slots, and no build method in this class looks it up, so it gets no item in the menu
        // built here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent",
                                      "Insert.Component",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        // Resource slots are positional. Comparing them with the build methods below, the first
        // slot holds the menu label with ~ before the mnemonic letter, the second the tooltip
        // text, and the fourth the accelerator string. For example, Insert.Text carries "Te~xte",
        // "Insérer du texte" and "ctrl T", while buildTextItem sets mnemonic 'x', that same
        // tooltip and KeyStroke "ctrl T". Slots eight to ten hold "WRITE", "FALSE" and "default"
        // for every command except Insert.Attachment.
        command.setResources(new String[] {null,
             null,
             null,
             null,
             null,
            "Insérer une composante",
            null,
            "WRITE",
            "FALSE",
            "default",
            null,
            null,
            null});
        // Registration happens only after setResources, so the command's strings are in place
        // before it is reachable through WmiCommand.getCommandProxy.
        WmiCommand.registerCommand(command);
        // Only three commands fill the third resource slot: "insertxg" here, "cer" for
        // Insert.CodeEditor and "input" for Insert.TextExecutionGroup. Only this command and
        // Insert.TextExecutionGroup fill the twelfth slot.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter",
                                      "Insert.ExecutionGroup.AfterCursor",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        // "~Après le curseur" marks 'A', the mnemonic that buildExecutionGroupAfterCursorItem
        // sets, and "ctrl J" matches the accelerator set there. Insert.Paragraph.AfterCursor
        // reuses the same label, and its accelerator "shift ctrl J" is what tells the two apart.
        command.setResources(new String[] {"~Après le curseur",
             "Insérer une invite de Maple après le groupe d'exécution actuel",
             "insertxg",
             "ctrl J",
             null,
             "Insérer un groupe",
             null,
             "WRITE",
             "FALSE",
             "default",
             null,
            "Groupe d'exécution",
            null});
        WmiCommand.registerCommand(command);
        // "Avant le curseur" contains no letter B, so the label adds "(~B)" to carry it. The build
        // method shows "(B)" and sets mnemonic 'B' with accelerator "ctrl K".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore",
                                      "Insert.ExecutionGroup.BeforeCursor",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"Avant le curseur (~B)",
             "Insérer une invite de Maple avant le groupe d'exécution actuel",
             null,
             "ctrl K",
             null,
             "Insérer un groupe",
             null,
             "WRITE",
             "FALSE",
             "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // The mnemonic letter F is again added in parentheses as "(~F)". Only the label, the
        // tooltip and the option slots are filled, with no accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable",
                                      "Insert.ExecutionGroup.AfterTable",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"Après le tableau (~F)",
             "Insérer une invite de Maple après le tableau actuel",
             null,
             null,
             null,
            "Insérer un groupe",
            null,
            "WRITE",
            "FALSE",
            "default",
            null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // "Avant la tabl~eau" marks 'e'. buildExecutionGroupBeforeTableItem shows the label
        // without the tilde, as "Avant la tableau", and sets mnemonic 'e' by hand.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable",
                                      "Insert.ExecutionGroup.BeforeTable",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"Avant la tabl~eau",
             "Insérer une invite de Maple avant le tableau actuel",
             null,
             null,
             null,
            "Insérer un groupe",
            null,
            "WRITE",
            "FALSE",
            "default",
            null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // "f~ichier" marks the 'i' that buildImageFromFileItem sets as its mnemonic. This command
        // and Insert.Image.FromAttachment both end up inside the Image submenu rather than in the
        // top-level menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage",
                                      "Insert.Image.FromFile",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"À partir du f~ichier",
             null,
             null,
             null,
             null,
            "Insérer un image d’un fichier",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // This label has no ~, and buildImageFromAttachmentItem sets no mnemonic either, so this
        // item can only be reached by pointer or by arrow keys.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment",
                                      "Insert.Image.FromAttachment",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"À partir d’une pièce jointe",
             null,
             null,
             null,
             null,
            "Insérer un image d’une pièce jointe",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // "(~L)" carries mnemonic 'L', and "ctrl L" is also set as the item's accelerator by
        // buildLabelItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel",
                                      "Insert.Label",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"Étiquette... (~L)",
             null,
             null,
             "ctrl L",
             null,
            "Insérer une étiquette",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // The label's ~ marks 'M', and "ctrl M" in the fourth slot matches the accelerator set for
        // this item in the menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput",
                                      "Insert.MapleInput",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"Entrées ~Maple",
             null,
             null,
             "ctrl M",
             null,
            "Insérer une entrée Maple",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // Insert.Object is registered like the others, but no build method in this class looks it
        // up, so it does not appear in the menu built here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject",
                                      "Insert.Object",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"Ob~jet...",
             null,
             null,
             null,
             null,
            "Insérer un objet",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // The label uses "(~B)", matching mnemonic 'B', and "ctrl ENTER" parses with
        // KeyStroke.getKeyStroke to Ctrl plus the Enter key.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak",
                                      "Insert.PageBreak",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"Page suivante (~B)",
             null,
             null,
             "ctrl ENTER",
             null,
            "Insérer un saut de page",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // Same label as the execution-group command; the accelerator differs only by the added
        // shift ("shift ctrl J" against "ctrl J").
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter",
                                      "Insert.Paragraph.AfterCursor",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"~Après le curseur",
             "Insérer un nouveau paragraphe après le paragraphe actuel",
             null,
             "shift ctrl J",
             null,
             "Insérer un paragraphe",
             null,
             "WRITE",
             "FALSE",
             "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // Shares "Avant le curseur (~B)" with Insert.ExecutionGroup.BeforeCursor; "shift ctrl K"
        // here against "ctrl K" there keeps the two keystrokes distinct.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore",
                                      "Insert.Paragraph.BeforeCursor",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"Avant le curseur (~B)",
             "Insérer un nouveau paragraphe avant le paragraphe actuel",
             null,
             "shift ctrl K",
             null,
             "Insérer un paragraphe",
             null,
             "WRITE",
             "FALSE",
             "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // The second slot is left null, and buildParagraphAfterTableItem sets no tooltip either,
        // unlike the other three paragraph items.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable",
                                      "Insert.Paragraph.AfterTable",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"Après le tableau (~F)",
             null,
             null,
             null,
             null,
            "Insérer un paragraphe",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // Same label and mnemonic marker as Insert.ExecutionGroup.BeforeTable, but placed in the
        // Paragraph submenu, so the shared 'e' mnemonic does not collide.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable",
                                      "Insert.Paragraph.BeforeTable",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"Avant la tabl~eau",
             "Insérer un nouveau paragraphe avant le tableau actuel",
             null,
             null,
             null,
            "Insérer un paragraphe",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // "Te~xte" and "ctrl T" here match the mnemonic 'x' and the accelerator set in
        // buildTextItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText",
                                      "Insert.Text",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"Te~xte",
             "Insérer du texte",
             null,
             "ctrl T",
             null,
            "Insérer du texte",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // "Math ~2-D" marks the digit '2', which build2DMathItem passes to setMnemonic. "ctrl R"
        // is the accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand",
                                      "Insert.2DMath",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"Math ~2-D",
             "Insérer exécutable Math 2D",
             null,
             "ctrl R",
             null,
            "Insérer des Math 2-D",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // Insert.Plot.2D and Insert.Plot.3D share the sixth-slot string "Insérer un graphique" and
        // differ only in their labels, "~2-D" and "~3-D".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D",
                                      "Insert.Plot.2D",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"~2-D",
             null,
             null,
             null,
             null,
            "Insérer un graphique",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // "~3-D" marks '3', the mnemonic set in buildPlot3DItem. The item goes under the Plot
        // submenu next to the 2-D one.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D",
                                      "Insert.Plot.3D",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"~3-D",
             null,
             null,
             null,
             null,
            "Insérer un graphique",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // "~Section" marks 'S', as set by buildSectionItem, which places it in the last group of
        // the top-level menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection",
                                      "Insert.Section",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"~Section",
             null,
             null,
             null,
             null,
            "Insérer une section",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // "~Dessin" marks 'D', the mnemonic buildCanvasItem sets; the item opens the second group
        // of the top-level menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas",
                                      "Insert.Canvas",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"~Dessin",
             null,
             null,
             null,
             null,
            "Insérer un dessin",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // "So~us-section" marks 'u', since 'S' is already taken by Section in the same menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection",
                                      "Insert.Subsection",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"So~us-section",
             null,
             null,
             null,
             null,
            "Insérer une sous-section",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // "T~ableau..." marks 'a', which buildTableItem sets as the mnemonic.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable",
                                      "Insert.Table",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"T~ableau...",
             null,
             null,
             null,
             null,
            "Insérer un tableau",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // Insert.CodeEditor is registered here and then handled a second time after the loop of
        // registrations, with an identical resource array.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor",
                                      "Insert.CodeEditor",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"Région d'édition d~e code",
             "Insérer une région d'édition de code",
             "cer",
             null,
             null,
            "Insérer une région d'édition de code",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // "~Référence..." marks the 'R' that buildReferenceItem passes to setMnemonic; no
        // accelerator is given.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference",
                                      "Insert.Reference",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"~Référence...",
             null,
             null,
             null,
             null,
            "Insérer une référence",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // This command has a null label and no build method in this class, so it is registered for
        // lookup by name but is not placed in the menu built here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter",
                                      "Insert.TextExecutionGroup",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {null,
             "Insérer du texte brut après le groupe d'exécution actuel",
             "input",
             null,
             null,
             "Insérer un groupe",
             null,
             "WRITE",
             "FALSE",
             "default",
             null,
            "Groupe de texte",
            null});
        WmiCommand.registerCommand(command);
        // "~Hyperlien..." marks 'H', matching buildHyperlinkItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink",
                                      "Insert.Hyperlink",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"~Hyperlien...",
             null,
             null,
             null,
             null,
            "Insérer un hyperlien",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // "ctrl shift U" sits in the accelerator slot, but this class has no build method for
        // Insert.Unit, so that keystroke is not set on any menu item here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit",
                                      "Insert.Unit",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        command.setResources(new String[] {"~Unités",
             null,
             null,
             "ctrl shift U",
             null,
            "Unités",
            null,
            "WRITE",
            "FALSE",
            "default",
             null,
             null,
             null});
        WmiCommand.registerCommand(command);
        // Unlike the other commands, this one passes 0 where the others pass 2 in the seventh
        // constructor argument.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment",
                                      "Insert.Attachment",
                                      "Worksheet",
                                      0,
                                      false,
                                      false,
                                      0,
                                      0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null,
                                      true);
        // Its option slots also differ, holding "NONE" and null where the other commands have
        // "WRITE" and "FALSE". buildAttachmentItem sets the second slot's text as its tooltip.
        command.setResources(new String[] {"Attacher un fichier",
             "Ajouter une pièce jointe au cahier ce travail",
             null,
             null,
             null,
             "Attacher un fichier",
             null,
             "NONE",
             null,
            "default",
            null,
             null,
             null});
        // Last registration of the series; every command the build methods look up has been
        // registered by this point.
        WmiCommand.registerCommand(command);
        // Re-process the Insert.CodeEditor command

        command = (WmiCommand)commandMap.get("Insert.CodeEditor");
        // mustRegister records where command came from. It is true when command came from
        // commandMap and so still needs registering, and false when it came from
        // WmiCommand.getCommandProxy, so the proxy is not registered a second time.
        boolean mustRegister = true;
        // Nothing has been put into commandMap, so the lookup above yields null and this branch
        // runs, fetching the Insert.CodeEditor proxy by name instead.
        if (command == null) {
            command = WmiCommand.getCommandProxy("Insert.CodeEditor");
            mustRegister = false;
        }
        // If neither source yields the command, the resources are not reapplied and the method
        // carries on without error.
        if (command != null) {
            // This array is identical to the one set when Insert.CodeEditor was first registered,
            // so on the getCommandProxy path it reapplies the same strings.
            command.setResources(new String[] {"Région d'édition d~e code",
                "Insérer une région d'édition de code",
                "cer",
                null,
                null,
                "Insérer une région d'édition de code",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null});
            // Registers again only when the proxy came from the local map, so that the registry
            // never sees the same fetched proxy twice.
            if (mustRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        // Restores the auto-registration switched off at the start. This must stay after every
        // explicit registerCommand call, or later constructions inside this method could also
        // register themselves.
        WmiCommand.setAutoRegister(true);
        // Always true once the method gets here; a failure surfaces only as an exception, not as a
        // false return.
        return true;
    }

    /**
     * Build the supplied menu.
     *
     * @param menu the menu to build.
     */
    public void buildMenu(JMenu menu) {
        // The menu passed in is filled in place; nothing is returned, and any items it already
        // holds stay ahead of the new ones.
        buildInsertMenu(menu);
    }

    /**
     * Appends items in a fixed order, in four groups split by separators: text-like inserts,
     * embedded content, the execution-group and paragraph submenus, then section and subsection. A
     * single item is added only when its builder returns non-null. The Image, Plot, Execution
     * group and Paragraph submenus and the three separators are always added, even if every item
     * inside a submenu was left out.
     */
    private void buildInsertMenu(JMenu insertMenu) {
        insertMenu.setText("Insertion");
        insertMenu.setMnemonic('I');

        // The submenu and menuItem variables are reused for each entry; each add happens before
        // the variable is overwritten, so reuse is harmless.
        JMenu submenu = null;
        JMenuItem menuItem = null;

        // Text
        menuItem = buildTextItem(insertMenu);
        // A null return means the proxy lookup or createMenuItem gave nothing; skipping it keeps
        // null out of the menu.
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        // Maple input
        menuItem = buildMapleInputItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        // 2-D math
        menuItem = build2DMathItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        // Label
        menuItem = buildLabelItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        // Reference
        menuItem = buildReferenceItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        // Hyperlink
        menuItem = buildHyperlinkItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        // Page break
        menuItem = buildPageBreakItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        // Ends the first group (Text through Page break). It is added even if every item in that
        // group was skipped, which would leave a leading separator.
        insertMenu.addSeparator();

        // Drawing
        menuItem = buildCanvasItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }

        // Image
        submenu = new JMenu();
        // The submenu is filled and titled before it is attached, so it is complete when it joins
        // the menu.
        buildImageMenu(submenu);
        // Added without a null or emptiness check, so an Image submenu with no items still shows
        // up.
        insertMenu.add(submenu);

        // Attach file
        menuItem = buildAttachmentItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        
        // Plot
        submenu = new JMenu();
        buildPlotMenu(submenu);
        insertMenu.add(submenu);

        // Table
        menuItem = buildTableItem(insertMenu);
        // Table comes after the Plot submenu and before the code editor, keeping the
        // embedded-content group together.
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }

        // Code editing region
        menuItem = buildCodeEditorItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        // Separates the embedded-content group from the two structural submenus that follow.
        insertMenu.addSeparator();

        // Execution group
        submenu = new JMenu();
        // buildExecutionGroupMenu sets the submenu's own title and mnemonic 'G' before the items
        // are added.
        buildExecutionGroupMenu(submenu);
        insertMenu.add(submenu);

        // Paragraph
        submenu = new JMenu();
        // Paragraph mirrors the execution-group submenu item for item, so both can share the
        // mnemonics B, A, e and F.
        buildParagraphMenu(submenu);
        insertMenu.add(submenu);

        // The final separator sets Section and Subsection apart as the last group.
        insertMenu.addSeparator();

        // Section
        menuItem = buildSectionItem(insertMenu);
        // Section ('S') and Subsection ('u') are the only items after the final separator.
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        // Subsection
        menuItem = buildSubsectionItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
    }

	// Text
    private JMenuItem buildTextItem(JMenu menu) {
        // Every item builder below has this shape: look up the proxy by the name loadCommands
        // registered, ask it for a JMenuItem whose label drops the ~ marker, make the command the
        // item's action listener, set display options, and finally call addMenuListeners with both
        // the parent menu and the item. A null from the lookup or from createMenuItem falls
        // through to return null, which callers treat as "leave the item out".
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        // The lookup name must match the registered string "Insert.Text" exactly; a mismatch
        // yields no proxy and no item.
        command = WmiCommand.getCommandProxy("Insert.Text", true);
        if (command != null) {
        	// The label here has no ~, so the mnemonic is not derived from it and has to be set
        	// explicitly below.
        	menuItem = command.createMenuItem("Texte");
        	if (menuItem != null) {
                // Registering the command as an ActionListener is what makes choosing the item run
                // the command.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Insérer du texte");
                // 'x' matches the letter marked in the resource label "Te~xte". Swing underlines
                // the first 'x' in "Texte".
                menuItem.setMnemonic('x');
                // KeyStroke.getKeyStroke(String) parses "ctrl T" into Ctrl+T; a string it cannot
                // parse yields null, which leaves the item with no accelerator.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
                // Called last, once text, mnemonic and accelerator are set, with both the parent
                // menu and the finished item.
                command.addMenuListeners(menu, menuItem);
        	}
        }
        // Null when the proxy or the item could not be obtained; buildInsertMenu then skips it.
        return menuItem;
    }

	// Maple input
    private JMenuItem buildMapleInputItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        // Registered with null in the tooltip slot, and no tooltip is set here either.
        command = WmiCommand.getCommandProxy("Insert.MapleInput", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Entrées Maple");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                // "ctrl M" matches the fourth resource slot given to this command in loadCommands.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// 2-D math
    private JMenuItem build2DMathItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        // Unlike most items, this one sets a tooltip that matches the second resource slot of
        // Insert.2DMath.
        command = WmiCommand.getCommandProxy("Insert.2DMath", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Math 2-D");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Insérer exécutable Math 2D");
                // The mnemonic is the digit '2', which appears as the first character of "Math
                // 2-D" after the space.
                menuItem.setMnemonic('2');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Label
    private JMenuItem buildLabelItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        command = WmiCommand.getCommandProxy("Insert.Label", true);
        if (command != null) {
        	// The label shows "(L)" so that the mnemonic letter is visible; setMnemonic('L') then
        	// underlines the first 'L' found in the text.
        	menuItem = command.createMenuItem("Étiquette... (L)");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Reference
    private JMenuItem buildReferenceItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        // No accelerator is set; Reference can be reached only through the menu or with its 'R'
        // mnemonic.
        command = WmiCommand.getCommandProxy("Insert.Reference", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Référence...");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Hyperlink
    private JMenuItem buildHyperlinkItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        // Same shape as Reference, with mnemonic 'H' and no accelerator or tooltip.
        command = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Hyperlien...");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Page break
    private JMenuItem buildPageBreakItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        command = WmiCommand.getCommandProxy("Insert.PageBreak", true);
        if (command != null) {
        	// "(B)" carries the mnemonic letter, since "Page suivante" contains no B.
        	menuItem = command.createMenuItem("Page suivante (B)");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                // "ctrl ENTER" gives Ctrl+Enter, matching the accelerator slot of
                // Insert.PageBreak.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Drawing
    private JMenuItem buildCanvasItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        // Opens the second group of the top-level menu; 'D' comes from "~Dessin".
        command = WmiCommand.getCommandProxy("Insert.Canvas", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Dessin");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Image
    private void buildImageMenu(JMenu menu) {
        // Only the title is set on this submenu; unlike Plot, Execution group and Paragraph, it
        // gets no mnemonic.
        menu.setText("Image");

        JMenuItem menuItem = null;

        // From file
        menuItem = buildImageFromFileItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // From attachment
        menuItem = buildImageFromAttachmentItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    	
    }

	// From file
    private JMenuItem buildImageFromFileItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        command = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
        if (command != null) {
        	// Mnemonic 'i' below matches "f~ichier"; setMnemonic underlines the first 'i' in
        	// "fichier".
        	menuItem = command.createMenuItem("À partir du fichier");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('i');
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// From attachment
    private JMenuItem buildImageFromAttachmentItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
        if (command != null) {
        	// No mnemonic and no tooltip are set for this item, matching the resource label, which
        	// has no ~.
        	menuItem = command.createMenuItem("À partir d’une pièce jointe");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Attach file
    private JMenuItem buildAttachmentItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        command = WmiCommand.getCommandProxy("Insert.Attachment", true);
        if (command != null) {
        	// This is the Insert.Attachment command, whose construction and option slots differ
        	// from the rest; the build steps here are the same as for the others.
        	menuItem = command.createMenuItem("Attacher un fichier");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                // This is the second resource slot of Insert.Attachment, used as the tooltip.
                menuItem.setToolTipText("Ajouter une pièce jointe au cahier ce travail");
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Plot
    private void buildPlotMenu(JMenu menu) {
        // "(O)" is added because "Graphique" has no letter O to underline for mnemonic 'O'.
        menu.setText("Graphique (O)");
        menu.setMnemonic('O');

        JMenuItem menuItem = null;

        // 2-D
        menuItem = buildPlot2DItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // 3-D
        menuItem = buildPlot3DItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }
	// 2-D plot
    private JMenuItem buildPlot2DItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        command = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
        if (command != null) {
        	// The label "2-D" has no ~, and the digit mnemonic '2' is set just below.
        	menuItem = command.createMenuItem("2-D");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('2');
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// 3-D plot
    private JMenuItem buildPlot3DItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        command = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
        if (command != null) {
        	// Mirrors the 2-D builder, with the command name Insert.Plot.3D and mnemonic '3'.
        	menuItem = command.createMenuItem("3-D");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('3');
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Table
    private JMenuItem buildTableItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        command = WmiCommand.getCommandProxy("Insert.Table", true);
        if (command != null) {
        	// 'a' below matches "T~ableau..."; Swing underlines the first 'a' in "Tableau".
        	menuItem = command.createMenuItem("Tableau...");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('a');
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Code editing region
    private JMenuItem buildCodeEditorItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        command = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
        if (command != null) {
        	// The tooltip repeats the second resource slot of Insert.CodeEditor, the command
        	// re-processed at the end of loadCommands.
        	menuItem = command.createMenuItem("Région d'édition de code");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Insérer une région d'édition de code");
                // 'e' is the first 'e' in "édition de code"; the accented 'é' is a different
                // character and is not matched.
                menuItem.setMnemonic('e');
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Execution group
    private void buildExecutionGroupMenu(JMenu menu) {
        // Cursor items come first, then a separator, then the table items, the same layout as the
        // Paragraph submenu.
        menu.setText("Groupe d'exécution");
        menu.setMnemonic('G');

        JMenuItem menuItem = null;

        // Before cursor
        menuItem = buildExecutionGroupBeforeCursorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // After cursor
        menuItem = buildExecutionGroupAfterCursorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separates the cursor-relative items from the table-relative ones; it is added even when
        // the items around it were skipped.
        menu.addSeparator();

        // Before table
        menuItem = buildExecutionGroupBeforeTableItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // After table
        menuItem = buildExecutionGroupAfterTableItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

	// Execution group before cursor
    private JMenuItem buildExecutionGroupBeforeCursorItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
        if (command != null) {
        	// "(B)" is added because "Avant le curseur" contains no B.
        	menuItem = command.createMenuItem("Avant le curseur (B)");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Insérer une invite de Maple avant le groupe d'exécution actuel");
                menuItem.setMnemonic('B');
                // "ctrl K" here and "shift ctrl K" for the paragraph item keep the two
                // Before-cursor commands on distinct keystrokes.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Execution group after cursor
    private JMenuItem buildExecutionGroupAfterCursorItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
        if (command != null) {
        	// The label keeps the 'A' of "Après" to underline, so no parenthesised letter is
        	// needed.
        	menuItem = command.createMenuItem("Après le curseur");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Insérer une invite de Maple après le groupe d'exécution actuel");
                // 'A' matches the ~ position in "~Après le curseur"; "ctrl J" is its accelerator.
                menuItem.setMnemonic('A');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Execution group before table
    private JMenuItem buildExecutionGroupBeforeTableItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
        if (command != null) {
        	// Shown as "Avant la tableau", without the ~ that the resource label carries before
        	// 'e'.
        	menuItem = command.createMenuItem("Avant la tableau");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Insérer une invite de Maple avant le tableau actuel");
                // 'e' underlines the first 'e' in the label, the one in "tableau", which matches
                // the ~ position in "tabl~eau".
                menuItem.setMnemonic('e');
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Execution group after table
    private JMenuItem buildExecutionGroupAfterTableItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
        if (command != null) {
        	// "(F)" supplies a letter for the mnemonic, since the label has no F of its own.
        	menuItem = command.createMenuItem("Après le tableau (F)");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Insérer une invite de Maple après le tableau actuel");
                // No accelerator is set for either of the table-relative execution-group items.
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Paragraph
    private void buildParagraphMenu(JMenu menu) {
        // Title "Paragraphe" with mnemonic 'P'; this submenu sits in the same group as Execution
        // group, whose mnemonic is 'G'.
        menu.setText("Paragraphe");
        menu.setMnemonic('P');

        JMenuItem menuItem = null;

        // Before cursor
        menuItem = buildParagraphBeforeCursorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // After cursor
        menuItem = buildParagraphAfterCursorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Same split as in the execution-group submenu: cursor items above, table items below.
        menu.addSeparator();

        // Before table
        menuItem = buildParagraphBeforeTableItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // After table
        menuItem = buildParagraphAfterTableItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }


	// Paragraph before cursor
    private JMenuItem buildParagraphBeforeCursorItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
        if (command != null) {
        	// This item's label and mnemonic are the same as the execution-group Before-cursor
        	// item; only the parent submenu and the accelerator differ.
        	menuItem = command.createMenuItem("Avant le curseur (B)");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Insérer un nouveau paragraphe avant le paragraphe actuel");
                menuItem.setMnemonic('B');
                // "shift ctrl K" is parsed by KeyStroke.getKeyStroke into Ctrl+Shift+K.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Paragraph after cursor
    private JMenuItem buildParagraphAfterCursorItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
        if (command != null) {
        	// Pairs with "shift ctrl J" below, the shifted form of the execution-group
        	// accelerator.
        	menuItem = command.createMenuItem("Après le curseur");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Insérer un nouveau paragraphe après le paragraphe actuel");
                menuItem.setMnemonic('A');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Paragraph before table
    private JMenuItem buildParagraphBeforeTableItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
        if (command != null) {
        	// Same label and mnemonic 'e' as the execution-group Before-table item, but under the
        	// Paragraph submenu.
        	menuItem = command.createMenuItem("Avant la tableau");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Insérer un nouveau paragraphe avant le tableau actuel");
                // Like its execution-group twin, this item has a tooltip but no accelerator.
                menuItem.setMnemonic('e');
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Paragraph after table
    private JMenuItem buildParagraphAfterTableItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
        if (command != null) {
        	// The only paragraph item without a tooltip, matching the null second slot of its
        	// resources.
        	menuItem = command.createMenuItem("Après le tableau (F)");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                // 'F' underlines the parenthesised letter in "Après le tableau (F)".
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Section
    private JMenuItem buildSectionItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        command = WmiCommand.getCommandProxy("Insert.Section", true);
        if (command != null) {
        	// 'S' underlines the first letter of "Section", matching "~Section" in the resources.
        	menuItem = command.createMenuItem("Section");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

	// Subsection
    private JMenuItem buildSubsectionItem(JMenu menu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;
    	
        command = WmiCommand.getCommandProxy("Insert.Subsection", true);
        if (command != null) {
        	// Mnemonic 'u' below is used because 'S' is already taken by Section in the same menu.
        	menuItem = command.createMenuItem("Sous-section");
        	if (menuItem != null) {
                menuItem.addActionListener(command);
                // 'u' underlines the first 'u' in "Sous-section", matching the ~ in
                // "So~us-section".
                menuItem.setMnemonic('u');
                command.addMenuListeners(menu, menuItem);
        	}
        }
        return menuItem;
    }

}
