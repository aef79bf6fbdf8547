/*
 * Registers the worksheet Format commands with French labels and builds the matching Swing Format
 * menu, as the two halves of the WmiMenuBuilder contract. loadCommands creates one WmiCommandProxy
 * per command, each carrying a class name as a string, a dotted command name and a thirteen-entry
 * resources array of label, tooltip and key-stroke strings, and registers it through WmiCommand
 * while auto-registration is off. A second pass then re-applies resources to six of those names.
 * buildMenu fills a given JMenu with submenus, separators and items, each item builder fetching
 * its command by name through WmiCommand.getCommandProxy and leaving the item out when that lookup
 * or the item creation yields null. The dotted names are the only link between registration and
 * menu building, so each must be spelled identically in both places.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Keeps no fields: loadCommands and the builders exchange nothing but command-name strings passed
 * to static WmiCommand calls, so a renamed command has to be renamed in both halves.
 */
public class FormatMenuUnix_fr implements WmiMenuBuilder {

  @Override
  public boolean loadCommands() {
    // Hands WmiWorksheet.progress a string naming this method and class before any command is
    // created.
    WmiWorksheet.progress("loadCommands in FormatMenuUnix_fr.java");

    // Reused for each command in turn; typed as the supertype WmiCommand so it can also hold the
    // values taken from commandMap and getCommandProxy in the second pass.
    WmiCommand commandProxy = null;

    // Raw Map whose values the second pass casts to WmiCommand; it is local, so nothing in it
    // outlives this call.
    Map commandMap = new HashMap();

    // Switched off here and back on only at the end of this method, so every registration in
    // between goes through an explicit WmiCommand.registerCommand call; anything that throws
    // before the end leaves the setting off.
    WmiCommand.setAutoRegister(false);

    // Every proxy below follows this argument shape: a fully qualified class name as a string, the
    // dotted command name the builders later look up, "Worksheet", an int that is 0, 1 or 2,
    // false, false, an int that is 2 for all but Format.TabNavigation, 0, the same Format
    // resources bundle name, null and true.
    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // Each resources array has thirteen entries. Entry 0 is the menu label with a tilde before the
    // mnemonic letter, entry 1 the tooltip and entry 3 a key-stroke string: "Signets... (~K)"
    // pairs with the literal "Signets... (K)" and mnemonic 'K' in buildBookmarksItem, and the null
    // tooltip matches that builder setting none. Entry 7 is "WRITE" everywhere except
    // Format.TabNavigation.
    commandProxy.setResources(new String[] { "Signets... (~K)", null, null, null, null, "Signets", null, "WRITE", null, "default", null, null, null });
    // The proxy is registered right after its resources are set, so it reaches the registry
    // already carrying its array.
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes", "Format.Character.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // The label "~Attributs..." is also used by Format.Paragraph.Attributes; only the command name
    // and entry 5 tell the two apart.
    commandProxy.setResources(new String[] { "~Attributs...", null, null, null, null, "Attributs des caractères", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    // Bold passes 1 as the fourth argument, as do Italic, Underline, Subscript, Superscript,
    // AtomicIdentifier, the paragraph alignments, the four label views, TabNavigation, Bulleted
    // and Numbered. Entry 3, "control B", is the same string buildBoldItem hands to
    // KeyStroke.getKeyStroke, so changing one without the other leaves two different shortcuts on
    // record.
    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", "Format.Character.Bold", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    commandProxy.setResources(new String[] { "Gras (~B)", "Basculer le style gras attribué à la sélection", "bold", "control B", null, "Gras", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor", "Format.Character.Color", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // Entry 1 is word for word the tooltip buildColorItem assembles from two literals joined with
    // +.
    commandProxy.setResources(new String[] { "~Couleur...", "Régler la couleur de la police pour le champ de caractères sélectionné", "fontC", null, null, "Couleur", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor", "Format.Character.HighlightColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // The tilde sits before H inside "(~H)" because the label words contain no h; the builder's
    // literal "Couleur du surlignage... (H)" keeps the same parenthesised letter.
    commandProxy.setResources(new String[] { "Couleur du surlignage... (~H)", "Fixer la couleur du surligneur pour le champ de caractères sélectionné", "highlight", null, null, "Surligneur", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic", "Format.Character.Italic", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    commandProxy.setResources(new String[] { "~Italique", "Basculer le style italique attribué à la sélection", "ital", "control I", null, "Italique", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript", "Format.Character.Subscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // "Indice" has no s, so the mnemonic S is given in parentheses as "(~S)"; Subscript and
    // Superscript carry no tooltip or key stroke, here or in their builders.
    commandProxy.setResources(new String[] { "Indice (~S)", null, null, null, null, "Indice", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript", "Format.Character.Superscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // The tilde before p in "Ex~posant" matches buildSuperscriptItem's mnemonic 'p', which Swing
    // finds at index 2 of "Exposant".
    commandProxy.setResources(new String[] { "Ex~posant", null, null, null, null, "Exposant", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline", "Format.Character.Underline", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    commandProxy.setResources(new String[] { "So~ulign\u00e9", "Basculer le style souligné attribué à la sélection", "ul", "control U", null, "Souligné", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink", "Format.ConvertTo.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // Every Format.ConvertTo command carries "Convertir en" as entry 5, the same text
    // buildConvertMenu gives its submenu.
    commandProxy.setResources(new String[] { "~Hyperlien", null, null, null, null, "Convertir en", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput", "Format.ConvertTo.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // The builder for this command finds it only by its dotted name; the label "Entrée Math 1-D
    // (~I)" puts the mnemonic in parentheses because its words contain no i.
    commandProxy.setResources(new String[] { "Entr\u00e9e Math 1-D (~I)", null, null, null, null, "Convertir en", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText", "Format.ConvertTo.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // "Texte brut" has no p, hence the parenthesised "(~P)" that buildConvertToPlainTextItem
    // repeats as "(P)".
    commandProxy.setResources(new String[] { "Texte brut (~P)", null, null, null, null, "Convertir en", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath", "Format.ConvertTo.StandardMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // The tilde marks the digit 2, and buildConvertToStandardMathItem passes '2' as mnemonic,
    // which Swing finds at index 5 of "Math 2-D".
    commandProxy.setResources(new String[] { "Math ~2-D", null, null, null, null, "Convertir en", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput", "Format.ConvertTo.StandardMathInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // "Entrée ~Math 2-D" marks M; the builder's mnemonic 'M' matches index 7, the first m or M in
    // "Entrée Math 2-D".
    commandProxy.setResources(new String[] { "Entr\u00e9e ~Math 2-D", null, null, null, null, "Convertir en", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel", "Format.ConvertTo.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // "Référence d'étiquette" has no l, so the mnemonic L goes in parentheses here and in
    // buildConvertToLabelItem.
    commandProxy.setResources(new String[] { "R\u00e9f\u00e9rence d'\u00e9tiquette (~L)", null, null, null, null, "Convertir en", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert", "Format.ConvertTo.Inert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // "i~nerte" pairs with mnemonic 'n', which Swing finds at index 7 of "Forme inerte".
    commandProxy.setResources(new String[] { "Forme i~nerte", null, null, null, null, "Convertir en", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    // The class string ends in MakeAtomicCommand while the command name is
    // Format.ConvertTo.AtomicIdentifier; the two are independent and the builders use only the
    // command name. Entry 3, "shift control A", mirrors the accelerator set in
    // buildConvertToAtomicIdentifierItem.
    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", "Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    commandProxy.setResources(new String[] { "~Variable atomique", null, null, "shift control A", null, "Convertir en", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    // Shares the label "~Attributs..." with the character attributes command; entry 5 names
    // paragraphs instead.
    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes", "Format.Paragraph.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    commandProxy.setResources(new String[] { "~Attributs...", null, null, null, null, "Attributs des paragraphes", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    // "~Centre" marks C at index 0; entry 1 is the tooltip buildCenterItem sets.
    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter", "Format.Paragraph.Center", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    commandProxy.setResources(new String[] { "~Centre", "Aligner le paragraphe de texte au centre", "justc", null, null, "Centre", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    // Registered under Format.Paragraph.Justify, a name no builder in this class looks up, so it
    // appears in no menu built here.
    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify", "Format.Paragraph.Justify", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    commandProxy.setResources(new String[] { "~Justifier", "Justifier le paragraphe", null, null, null, "Justifier", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign", "Format.Paragraph.LeftAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // "A~ligner" marks the l that buildLeftAlignItem's mnemonic 'l' finds at index 1.
    commandProxy.setResources(new String[] { "A~ligner \u00e0 gauche", "Aligner le paragraphe du texte à gauche", "justl", null, null, "Aligner à Gauche", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign", "Format.Paragraph.RightAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    commandProxy.setResources(new String[] { "Aligner \u00e0 d~roite", "Aligner le paragraphe de texte à droite", "justr", null, null, "Aligner à Droite", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent", "Format.SectionIndent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // Entry 3, "control PERIOD", is the key-stroke syntax KeyStroke.getKeyStroke parses to Ctrl
    // plus the period key, the same string buildSectionIndentItem uses.
    commandProxy.setResources(new String[] { "Augmenter le retrait (~D)", "Inclure la sélection dans une sous-section", "indent", "control PERIOD", null, "Augmenter le retrait", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent", "Format.SectionOutdent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // "control COMMA" gives the outdent Ctrl plus comma, beside Ctrl plus period for the indent
    // above.
    commandProxy.setResources(new String[] { "Diminuer le retrait (~O)", "Enlever la section englobant la sélection", "outdent", "control COMMA", null, "Diminuer le retrait", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption", "Format.Caption", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // Entry 5 is null here, unlike most commands above; the second pass applies this same array
    // again.
    commandProxy.setResources(new String[] { "L\u00e9gendes... (~I)", "Formater les légendes pour les tables, figures etc.", null, null, null, null, null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution", "Format.Label.Execution", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // The execution, selection and worksheet label toggles share entry 5, "Basculer les
    // étiquettes", and all pass 1 as the fourth argument.
    commandProxy.setResources(new String[] { "Groupe d'~ex\u00e9cution", null, null, null, null, "Basculer les étiquettes", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection", "Format.Label.Selection", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    commandProxy.setResources(new String[] { "~S\u00e9lection", null, null, null, null, "Basculer les étiquettes", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet", "Format.Label.Worksheet", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    commandProxy.setResources(new String[] { "Feuille de travail (~W)", null, null, null, null, "Basculer les étiquettes", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView", "Format.Label.ReferenceView", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // Entry 5 here is "Changer l'affichage des étiquettes", not the toggle text the other three
    // label views share.
    commandProxy.setResources(new String[] { "~R\u00e9f\u00e9rence d'\u00e9tiquettes", null, null, null, null, "Changer l'affichage des étiquettes", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay", "Format.Label.Display", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // Label display passes 0, and its entry 1 is the tooltip buildLabelDisplayItem sets.
    commandProxy.setResources(new String[] { "Affichage des \u00e9tiquettes... (~L)", "Changer le schéma de numérotation pour les étiquettes visibles", null, null, null, null, null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", "Format.Styles", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // Styles and StyleSet are the only commands here with entry 6 set, both to the same
    // style-update message.
    commandProxy.setResources(new String[] { "~Styles...", "Changer le style du paragraphe", null, null, null, "Styles", "Mise à jour des informations de style ...", "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet", "Format.StyleSet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    commandProxy.setResources(new String[] { "G\u00e9rer les ensembles de style... (~M)", "Gérer les ensembles de style", null, null, null, "Changements de l'ensemble de style", "Mise à jour des informations de style ...", "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    // FontSize, FontFamily and CurrentStyle are the only commands with 2 as the fourth argument;
    // with TabNavigation and CreateAnnotation they are the only ones whose entry 0 is null, and no
    // builder in this class creates items for them.
    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize", "Format.FontSize", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    commandProxy.setResources(new String[] { null, "Sélectionner la taille de la police", null, null, null, "Changer la taille de la police", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily", "Format.FontFamily", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    commandProxy.setResources(new String[] { null, "Sélectionner la famille de police", null, null, null, "Changer de police", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", "Format.CurrentStyle", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    commandProxy.setResources(new String[] { null, "Sélectionner le style du paragraphe", null, null, null, "Changer de style", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark", "Format.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // The three autoexecute commands pass 0, put a parenthesised mnemonic in entry 0 and a tooltip
    // in entry 1, each matching its builder's literals.
    commandProxy.setResources(new String[] { "Fixer (~S)", "Fixer la sélection à exécution automatique", null, null, null, "Rendre exécutable automatiquement", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark", "Format.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    commandProxy.setResources(new String[] { "Vider (~C)", "Vider la sélection de la liste d'exécution automatique", null, null, null, "Vider l'exécution automatique", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll", "Format.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // UnmarkAll leaves entry 5 null where Mark and Unmark set text.
    commandProxy.setResources(new String[] { "Vider tout (~A)", "Vider l'exécution automatique de la feuille de travail", null, null, null, null, null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    // TabNavigation differs from every other command: the seventh argument is 0 instead of 2,
    // entry 4 is "Tabs", entry 7 is "NONE" rather than "WRITE", and entry 11 carries text; no
    // builder here adds it to the Format menu.
    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation", "Format.TabNavigation", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    commandProxy.setResources(new String[] { null, "Basculer l'entrée des caractères de tabulation avec la touche de tabulation", "tabChar", null, "Tabs", null, null, "NONE", null, "default", null, "Naviguer avec la tabulation", null });
    WmiCommand.registerCommand(commandProxy);

    // Bulleted and Numbered are registered with entries 1 and 2 set and no key stroke, and no
    // builder in this class places them in a menu.
    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", "Format.Bulleted", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    commandProxy.setResources(new String[] { "Liste de puces", "Fixer le paragraphe pour qu'il soit une liste de puces", "bulletList", null, null, "Liste de puces", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", "Format.Numbered", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    commandProxy.setResources(new String[] { "Liste num\u00e9rot\u00e9e", "Régler le paragraphe pour qu'il soit une liste d'items numérotée", "numberList", null, null, "Liste numérotée", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription", "Format.TaskAuthoring.Description", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // Registration order doesn't set menu order: buildTaskMenu places Description last, after a
    // separator, and all five task-authoring commands pass 0.
    commandProxy.setResources(new String[] { "~Description...", "Mettre à jour les informations de description de la tâche", null, null, null, null, null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert", "Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    commandProxy.setResources(new String[] { "Marquer en tant que ~non ins\u00e9r\u00e9", "Marquer le text sélectionné en tant que non inséré quand la tâche est colle dans la feuille de travail", null, null, null, "Marquer en tant que non inséré", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional", "Format.TaskAuthoring.MarkAsOptional", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // "qu'~optionnel" pairs with mnemonic 'o', which Swing finds at index 19 of "Marquer en tant
    // qu'optionnel", the o of optionnel.
    commandProxy.setResources(new String[] { "Marquer en tant qu'~optionnel", "Marquer le text sélectionné pour l'insertion optionnel quand la tâche est colle dans la feuille de travail", null, null, null, "Marquer en tant que non inséré", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder", "Format.TaskAuthoring.MarkAsPlaceholder", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // "es~pace" marks the p that buildTaskPlaceholderItem's mnemonic 'p' finds at index 21, the
    // first p in its label.
    commandProxy.setResources(new String[] { "Marquer en tant qu'es~pace r\u00e9serv\u00e9e", "Marquer le texte sélectionné en tant que tâche d’espace réservée", null, null, null, "Marquer en tant qu'es pace réservée", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove", "Format.TaskAuthoring.RemoveMark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // The second pass applies this same array to Format.TaskAuthoring.RemoveMark again.
    commandProxy.setResources(new String[] { "Enle~ver les marqueurs", "Enlever tous les marqueurs de la création de tâche", null, null, null, "Enlever les marqueurs de la création de tâche", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation", "Format.CreateAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // CreateAnnotation has a null entry 0 and shares entry 5, "Annoter la sélection", with
    // Format.Annotate below; buildAnnotateItem looks up Format.Annotate, not this name.
    commandProxy.setResources(new String[] { null, null, null, null, null, "Annoter la sélection", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", "Format.Numeric", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // "n~um" marks u, matching buildNumericItem's mnemonic 'u' at index 11 of "Formatage
    // numérique...", the first u.
    commandProxy.setResources(new String[] { "Formatage n~um\u00e9rique...", "Format de la sortie numérique", null, null, null, null, null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", "Format.Units", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // Entry 0 has no tilde, and buildUnitsItem sets no mnemonic either.
    commandProxy.setResources(new String[] { "Formatage d'unit\u00e9s", "Format de la sortie dfes unités", null, null, null, null, null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation", "Format.Annotate", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
    // Format.Annotate is the annotation command buildAnnotateItem uses; "A~nnoter" marks the n at
    // index 1.
    commandProxy.setResources(new String[] { "A~nnoter la s\u00e9lection", null, null, null, null, "Annoter la sélection", null, "WRITE", null, "default", null, null, null });
    WmiCommand.registerCommand(commandProxy);

    // The second pass repeats one step for six names: take the proxy from commandMap if it holds
    // one, otherwise fetch it with WmiCommand.getCommandProxy(name) and clear registerCommand;
    // then, if a proxy was found, set its resources and register it only when it came from
    // commandMap. Each array is identical to the one given to that command above, so an edit to
    // one copy has to be made to the other.
    boolean registerCommand = true;
    // The cast is checked only at run time against the raw map; a value of another type would
    // throw ClassCastException here.
    commandProxy = (WmiCommand) commandMap.get("Format.Numeric");
    if (commandProxy == null) {
      // This one-argument lookup differs from the two-argument form the builders use.
      commandProxy = WmiCommand.getCommandProxy("Format.Numeric");
      registerCommand = false;
    }
    // A name that resolves to nothing is skipped without error and its resources stay as
    // registered above.
    if (commandProxy != null) {
      commandProxy.setResources(new String[] { "Formatage n~um\u00e9rique...", "Format de la sortie numérique", null, null, null, null, null, "WRITE", null, "default", null, null, null });
        // Only a proxy taken from commandMap is registered again; one fetched from WmiCommand only
        // has its resources set.
        if (registerCommand) {
          WmiCommand.registerCommand(commandProxy);
        }
    }

    // Same steps for the caption command; registerCommand is reset to true before each name so one
    // name's branch can't carry over to the next.
    registerCommand = true;
    commandProxy = (WmiCommand) commandMap.get("Format.Caption");
    if (commandProxy == null) {
      commandProxy = WmiCommand.getCommandProxy("Format.Caption");
      registerCommand = false;
    }
    if (commandProxy != null) {
      commandProxy.setResources(new String[] { "L\u00e9gendes... (~I)", "Formater les légendes pour les tables, figures etc.", null, null, null, null, null, "WRITE", null, "default", null, null, null });
        if (registerCommand) {
          WmiCommand.registerCommand(commandProxy);
        }
    }

    registerCommand = true;
    // Same steps for the remove-markers task command.
    commandProxy = (WmiCommand) commandMap.get("Format.TaskAuthoring.RemoveMark");
    if (commandProxy == null) {
      commandProxy = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
      registerCommand = false;
    }
    if (commandProxy != null) {
      commandProxy.setResources(new String[] { "Enle~ver les marqueurs", "Enlever tous les marqueurs de la création de tâche", null, null, null, "Enlever les marqueurs de la création de tâche", null, "WRITE", null, "default", null, null, null });
        if (registerCommand) {
          WmiCommand.registerCommand(commandProxy);
        }
    }

    registerCommand = true;
    // Same steps for the inert-form conversion.
    commandProxy = (WmiCommand) commandMap.get("Format.ConvertTo.Inert");
    if (commandProxy == null) {
      commandProxy = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
      registerCommand = false;
    }
    if (commandProxy != null) {
      commandProxy.setResources(new String[] { "Forme i~nerte", null, null, null, null, "Convertir en", null, "WRITE", null, "default", null, null, null });
        if (registerCommand) {
          WmiCommand.registerCommand(commandProxy);
        }
    }

    registerCommand = true;
    commandProxy = (WmiCommand) commandMap.get("Format.ConvertTo.AtomicIdentifier");
    if (commandProxy == null) {
      commandProxy = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
      registerCommand = false;
    }
    if (commandProxy != null) {
      // Re-applies "shift control A" in entry 3 along with the label, matching the builder's
      // accelerator.
      commandProxy.setResources(new String[] { "~Variable atomique", null, null, "shift control A", null, "Convertir en", null, "WRITE", null, "default", null, null, null });
        if (registerCommand) {
          WmiCommand.registerCommand(commandProxy);
        }
    }

    registerCommand = true;
    commandProxy = (WmiCommand) commandMap.get("Format.CreateAnnotation");
    if (commandProxy == null) {
      commandProxy = WmiCommand.getCommandProxy("Format.CreateAnnotation");
      registerCommand = false;
    }
    if (commandProxy != null) {
      // Entry 0 stays null for this command in this pass too.
      commandProxy.setResources(new String[] { null, null, null, null, null, "Annoter la sélection", null, "WRITE", null, "default", null, null, null });
        if (registerCommand) {
          WmiCommand.registerCommand(commandProxy);
        }
    }

    // Restores auto-registration only after both passes; every proxy above was registered while it
    // was off.
    WmiCommand.setAutoRegister(true);
    // Returned unconditionally; a failure can surface only as an exception.
    return true;
  }

  /* (non-Javadoc)
   *
   * @see
   * com.tallezo.mathdoc.controller.WmiMenuBuilder#buildMenu(javax.swing.JMenu)
   */
  @Override
  public void buildMenu(JMenu menu) {
    // Delegates everything to buildFormatMenu; the menu passed in is filled in place and nothing
    // is returned.
    buildFormatMenu(menu);
  }

  /**
   * Sets the given menu's text and mnemonic, then appends in order the Caractère and Paragraphe
   * submenus, the numeric, units, styles and style-set items, a separator, indent and outdent, a
   * separator, caption, the label and task submenus, bookmarks and annotate, a separator, and the
   * Convertir en and Exécution Automatique submenus.
   */
  private void buildFormatMenu(JMenu menu) {
    menu.setText("Format");
    // setMnemonic(char) maps 'r' to the R key code, and Swing underlines the first r or R in the
    // text, index 2 of "Format".
    menu.setMnemonic('r');

    JMenuItem menuItem = null;
    JMenu subMenu = null;

    // Add the character menu
    subMenu = new JMenu();
    // Each submenu is filled before it is added and is added unconditionally, unlike items, so a
    // submenu whose commands all fail to resolve still appears, empty.
    buildCharacterMenu(subMenu);
    menu.add(subMenu);

    // Add the paragraph menu
    subMenu = new JMenu();
    buildParagraphMenu(subMenu);
    menu.add(subMenu);

    // Numeric
    menuItem = buildNumericItem(menu);
    // Builders return null when the command or its item can't be created; the item is then omitted
    // and the items after it close up.
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Units Formatting
    menuItem = buildUnitsItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Styles
    menuItem = buildStylesItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Style Sets
    menuItem = buildStyleSetItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Separators are appended unconditionally, so one still appears when the items on either side
    // were all omitted.
    menu.addSeparator();

    // Section Indent
    menuItem = buildSectionIndentItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Section Outdent
    menuItem = buildSectionOutdentItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    menu.addSeparator();

    // Caption
    menuItem = buildCaptionItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Labels
    subMenu = new JMenu();
    // The label submenu's text and mnemonic are set inside buildLabelMenu, so only its position
    // between caption and tasks is decided here.
    buildLabelMenu(subMenu);
    menu.add(subMenu);

    // Tasks
    subMenu = new JMenu();
    buildTaskMenu(subMenu);
    menu.add(subMenu);

    // Add bookmarks menu item
    menuItem = buildBookmarksItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Add anotate menu item
    menuItem = buildAnnotateItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    menu.addSeparator();

    // Convert To
    subMenu = new JMenu();
    // Convert and autoexecute come last, after the third separator, with no separator between
    // them.
    buildConvertMenu(subMenu);
    menu.add(subMenu);

    // Autoexecute
    subMenu = new JMenu();
    buildAutoexecuteMenu(subMenu);
    menu.add(subMenu);
  }

  /**
   * Orders the character items as three style toggles, a separator, the two script positions, a
   * separator, the two colours, a separator and the attributes dialog.
   */
  private void buildCharacterMenu(JMenu menu) {
    menu.setText("Caract\u00e8re");
    // C is underlined at index 0 of "Caractère".
    menu.setMnemonic('C');

    JMenuItem menuItem = null;

    // Bold
    menuItem = buildBoldItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Italic
    menuItem = buildItalicItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Underline
    menuItem = buildUnderlineItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    menu.addSeparator();

    // Superscript
    menuItem = buildSuperscriptItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Subscript
    menuItem = buildSubscriptItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    menu.addSeparator();

    // Color
    menuItem = buildColorItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Highlight color
    menuItem = buildHighlightColorItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    menu.addSeparator();

    // Attributes
    menuItem = buildCharacterAttributesItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

  }

  /**
   * Shows the steps every item builder follows: fetch the proxy by name through the two-argument
   * getCommandProxy, ask it for a JMenuItem with a literal French label, add the command itself as
   * action listener (so WmiCommand must implement ActionListener), set tooltip, mnemonic and
   * accelerator, then pass the parent menu and the item to command.addMenuListeners. It returns
   * null when either the proxy or the item is missing.
   */
  private JMenuItem buildBoldItem(JMenu menu) {
    JMenuItem boldMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Bold",
        true);
    if (command != null) {
      // The literal keeps "(B)" because "Gras" has no b, giving Swing a B to underline for
      // mnemonic 'B'.
      boldMenuItem = command.createMenuItem("Gras (B)");
      if (boldMenuItem != null) {
        // The listener is added only after the null check, so a missing item never gets one.
        boldMenuItem.addActionListener(command);
        boldMenuItem.setToolTipText("Basculer le style gras attribué "
            + "à la sélection");
        boldMenuItem.setMnemonic('B');
        // KeyStroke.getKeyStroke("control B") yields Ctrl+B; the string matches entry 3 of the
        // Bold resources.
        boldMenuItem.setAccelerator(KeyStroke.getKeyStroke("control B"));
        command.addMenuListeners(menu, boldMenuItem);
      }
    }
    return boldMenuItem;
  }

  private JMenuItem buildItalicItem(JMenu menu) {
    JMenuItem italicMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.Character.Italic", true);
    if (command != null) {
      italicMenuItem = command.createMenuItem("Italique");
      if (italicMenuItem != null) {
        italicMenuItem.addActionListener(command);
        italicMenuItem.setToolTipText("Basculer le style italique attribué "
            + "à la sélection");
        italicMenuItem.setMnemonic('I');
        italicMenuItem.setAccelerator(KeyStroke.getKeyStroke("control I"));
        command.addMenuListeners(menu, italicMenuItem);
      }
    }
    return italicMenuItem;
  }

  /**
   * Same steps for underline; mnemonic 'u' becomes the U key and is underlined at index 2 of
   * "Souligné", with Ctrl+U as accelerator.
   */
  private JMenuItem buildUnderlineItem(JMenu menu) {
    JMenuItem underlineMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.Character.Underline", true);
    if (command != null) {
      underlineMenuItem = command.createMenuItem("Souligné");
      if (underlineMenuItem != null) {
        underlineMenuItem.addActionListener(command);
        underlineMenuItem
            .setToolTipText("Basculer le style souligné attribué "
                + "à la sélection");
        underlineMenuItem.setMnemonic('u');
        underlineMenuItem.setAccelerator(KeyStroke.getKeyStroke("control U"));
        command.addMenuListeners(menu, underlineMenuItem);
      }
    }
    return underlineMenuItem;
  }

  /**
   * Sets no tooltip or accelerator, only label, listener and mnemonic 'p', found at index 2 of
   * "Exposant".
   */
  private JMenuItem buildSuperscriptItem(JMenu menu) {
    JMenuItem superscriptMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.Character.Superscript", true);
    if (command != null) {
      superscriptMenuItem = command.createMenuItem("Exposant");
      if (superscriptMenuItem != null) {
        superscriptMenuItem.addActionListener(command);
        superscriptMenuItem.setMnemonic('p');
        command.addMenuListeners(menu, superscriptMenuItem);
      }
    }
    return superscriptMenuItem;
  }

  /**
   * Like superscript but with mnemonic 'S', which Swing can only find inside "(S)", at index 8 of
   * "Indice (S)".
   */
  private JMenuItem buildSubscriptItem(JMenu menu) {
    JMenuItem subscriptMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.Character.Subscript", true);
    if (command != null) {
      subscriptMenuItem = command.createMenuItem("Indice (S)");
      if (subscriptMenuItem != null) {
        subscriptMenuItem.addActionListener(command);
        subscriptMenuItem.setMnemonic('S');
        command.addMenuListeners(menu, subscriptMenuItem);
      }
    }
    return subscriptMenuItem;
  }

  /**
   * Mnemonic C lands at index 0 of "Couleur..."; the tooltip's two literals joined with + give the
   * same text as entry 1.
   */
  private JMenuItem buildColorItem(JMenu menu) {
    JMenuItem colorMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.Character.Color", true);
    if (command != null) {
      colorMenuItem = command.createMenuItem("Couleur...");
      if (colorMenuItem != null) {
        colorMenuItem.addActionListener(command);
        colorMenuItem
            .setToolTipText("Régler la couleur de la police pour le champ de caractères"
                + " sélectionné");
        colorMenuItem.setMnemonic('C');
        command.addMenuListeners(menu, colorMenuItem);
      }
    }
    return colorMenuItem;
  }

  /**
   * The parenthesised H is the only h in the label, so mnemonic 'H' underlines it.
   */
  private JMenuItem buildHighlightColorItem(JMenu menu) {
    JMenuItem highlightColorMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.Character.HighlightColor", true);
    if (command != null) {
      highlightColorMenuItem = command.createMenuItem("Couleur du surlignage... (H)");
      if (highlightColorMenuItem != null) {
        highlightColorMenuItem.addActionListener(command);
        highlightColorMenuItem
            .setToolTipText("Fixer la couleur du surligneur pour le champ de caractères"
                + " sélectionné");
        highlightColorMenuItem.setMnemonic('H');
        command.addMenuListeners(menu, highlightColorMenuItem);
      }
    }
    return highlightColorMenuItem;
  }

  /**
   * No tooltip or accelerator; mnemonic A at index 0 of "Attributs...".
   */
  private JMenuItem buildCharacterAttributesItem(JMenu menu) {
    JMenuItem attributesMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.Character.Attributes", true);
    if (command != null) {
      attributesMenuItem = command.createMenuItem("Attributs...");
      if (attributesMenuItem != null) {
        attributesMenuItem.addActionListener(command);
        attributesMenuItem.setMnemonic('A');
        command.addMenuListeners(menu, attributesMenuItem);
      }
    }
    return attributesMenuItem;
  }

  /**
   * Lists left, centre and right alignment, a separator and the attributes item;
   * Format.Paragraph.Justify is not among them.
   */
  private void buildParagraphMenu(JMenu menu) {

    JMenuItem menuItem = null;

    menu.setText("Paragraphe");
    // P is underlined at index 0 of "Paragraphe".
    menu.setMnemonic('P');

    // Align Left
    menuItem = buildLeftAlignItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Align Center
    menuItem = buildCenterItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Align Right
    menuItem = buildRightAlignItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    menu.addSeparator();

    // Paragraph Attributes
    menuItem = buildParagraphAttributesItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }
  }

  /**
   * Mnemonic 'l' underlines the l at index 1 of "Aligner à gauche", the letter the tilde in entry
   * 0 marks.
   */
  private JMenuItem buildLeftAlignItem(JMenu menu) {
    JMenuItem leftAlignMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.Paragraph.LeftAlign", true);
    if (command != null) {
      leftAlignMenuItem = command.createMenuItem("Aligner \u00e0 gauche");
      if (leftAlignMenuItem != null) {
        leftAlignMenuItem.addActionListener(command);
        leftAlignMenuItem
            .setToolTipText("Aligner le paragraphe du texte à gauche");
        leftAlignMenuItem.setMnemonic('l');
        command.addMenuListeners(menu, leftAlignMenuItem);
      }
    }
    return leftAlignMenuItem;
  }

  /**
   * Mnemonic C at index 0 of "Centre"; the tooltip matches entry 1 of the Center resources.
   */
  private JMenuItem buildCenterItem(JMenu menu) {
    JMenuItem centerMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.Paragraph.Center", true);
    if (command != null) {
      centerMenuItem = command.createMenuItem("Centre");
      if (centerMenuItem != null) {
        centerMenuItem.addActionListener(command);
        centerMenuItem
            .setToolTipText("Aligner le paragraphe de texte au centre");
        centerMenuItem.setMnemonic('C');
        command.addMenuListeners(menu, centerMenuItem);
      }
    }
    return centerMenuItem;
  }

  /**
   * Same steps with mnemonic 'r' and the right-alignment tooltip; none of the alignment items gets
   * an accelerator.
   */
  private JMenuItem buildRightAlignItem(JMenu menu) {
    JMenuItem rightAlignMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.Paragraph.RightAlign", true);
    if (command != null) {
      rightAlignMenuItem = command.createMenuItem("Aligner \u00e0 droite");
      if (rightAlignMenuItem != null) {
        rightAlignMenuItem.addActionListener(command);
        rightAlignMenuItem
            .setToolTipText("Aligner le paragraphe de texte à droite");
        rightAlignMenuItem.setMnemonic('r');
        command.addMenuListeners(menu, rightAlignMenuItem);
      }
    }
    return rightAlignMenuItem;
  }

  /**
   * Same steps as buildCharacterAttributesItem except for the command name, so the two
   * "Attributs..." items differ only by the submenu they sit in.
   */
  private JMenuItem buildParagraphAttributesItem(JMenu menu) {
    JMenuItem attributesMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.Paragraph.Attributes", true);
    if (command != null) {
      attributesMenuItem = command.createMenuItem("Attributs...");
      if (attributesMenuItem != null) {
        attributesMenuItem.addActionListener(command);
        attributesMenuItem.setMnemonic('A');
        command.addMenuListeners(menu, attributesMenuItem);
      }
    }
    return attributesMenuItem;
  }

  private JMenuItem buildNumericItem(JMenu menu) {
    JMenuItem menuItem = null;

    WmiCommand command = WmiCommand.getCommandProxy("Format.Numeric", true);
    if (command != null) {
      menuItem = command.createMenuItem("Formatage num\u00e9rique...");
      if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("Format de la sortie num\u00e9rique");
        menuItem.setMnemonic('u');
        command.addMenuListeners(menu, menuItem);
      }
    }
    return menuItem;
  }

  /**
   * Sets a tooltip but no mnemonic, the only item directly under Format without one.
   */
  private JMenuItem buildUnitsItem(JMenu menu) {
    JMenuItem unitsMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Format.Units", true);
    if (command != null) {
      unitsMenuItem = command.createMenuItem("Formatage d'unit\u00e9s");
      if (unitsMenuItem != null) {
        unitsMenuItem.addActionListener(command);
        unitsMenuItem.setToolTipText("Format de la sortie dfes unités");
        command.addMenuListeners(menu, unitsMenuItem);
      }
    }
    return unitsMenuItem;
  }

  /**
   * Mnemonic S at index 0 of "Styles..."; the tooltip matches entry 1.
   */
  private JMenuItem buildStylesItem(JMenu menu) {
    JMenuItem stylesMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Format.Styles", true);
    if (command != null) {
      stylesMenuItem = command.createMenuItem("Styles...");
      if (stylesMenuItem != null) {
        stylesMenuItem.addActionListener(command);
        stylesMenuItem.setToolTipText("Changer le style du paragraphe");
        stylesMenuItem.setMnemonic('S');
        command.addMenuListeners(menu, stylesMenuItem);
      }
    }
    return stylesMenuItem;
  }

  /**
   * Both the literal label and entry 0 end in "(M)", and the mnemonic is 'M'.
   */
  private JMenuItem buildStyleSetItem(JMenu menu) {
    JMenuItem styleSetMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.StyleSet", true);
    if (command != null) {
      styleSetMenuItem = command.createMenuItem("Gérer les ensembles de style... (M)");
      if (styleSetMenuItem != null) {
        styleSetMenuItem.addActionListener(command);
        styleSetMenuItem
            .setToolTipText("Gérer les ensembles de style");
        styleSetMenuItem.setMnemonic('M');
        command.addMenuListeners(menu, styleSetMenuItem);
      }
    }
    return styleSetMenuItem;
  }

  /**
   * Mnemonic D has only the parenthesised D to underline; the Ctrl+period accelerator mirrors
   * entry 3.
   */
  private JMenuItem buildSectionIndentItem(JMenu menu) {
    JMenuItem sectionIndentMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.SectionIndent", true);
    if (command != null) {
      sectionIndentMenuItem = command.createMenuItem("Augmenter le retrait (D)");
      if (sectionIndentMenuItem != null) {
        sectionIndentMenuItem.addActionListener(command);
        sectionIndentMenuItem
            .setToolTipText("Inclure la sélection dans une sous-section");
        sectionIndentMenuItem.setMnemonic('D');
        sectionIndentMenuItem.setAccelerator(KeyStroke
            .getKeyStroke("control PERIOD"));
        command.addMenuListeners(menu, sectionIndentMenuItem);
      }
    }
    return sectionIndentMenuItem;
  }

  /**
   * O appears only inside "(O)"; the Ctrl+comma accelerator mirrors entry 3.
   */
  private JMenuItem buildSectionOutdentItem(JMenu menu) {
    JMenuItem sectionOutdentMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.SectionOutdent", true);
    if (command != null) {
      sectionOutdentMenuItem = command.createMenuItem("Diminuer le retrait (O)");
      if (sectionOutdentMenuItem != null) {
        sectionOutdentMenuItem.addActionListener(command);
        sectionOutdentMenuItem
            .setToolTipText("Enlever la section englobant la sélection");
        sectionOutdentMenuItem.setMnemonic('O');
        sectionOutdentMenuItem.setAccelerator(KeyStroke
            .getKeyStroke("control COMMA"));
        command.addMenuListeners(menu, sectionOutdentMenuItem);
      }
    }
    return sectionOutdentMenuItem;
  }

  /**
   * "Légendes..." has no i, so mnemonic 'I' underlines the one in "(I)".
   */
  private JMenuItem buildCaptionItem(JMenu menu) {
    JMenuItem captionMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Format.Caption", true);
    if (command != null) {
      captionMenuItem = command.createMenuItem("L\u00e9gendes... (I)");
      if (captionMenuItem != null) {
        captionMenuItem.addActionListener(command);
        captionMenuItem
            .setToolTipText("Formater les légendes pour les tables, figures etc.");
        captionMenuItem.setMnemonic('I');
        command.addMenuListeners(menu, captionMenuItem);
      }
    }
    return captionMenuItem;
  }

  /**
   * Orders the label-display dialog, a separator, the three toggles for execution group, selection
   * and worksheet, a separator and the reference view.
   */
  private void buildLabelMenu(JMenu menu) {
    JMenuItem menuItem = null;

    // "Étiquettes d'équation" has no l, so mnemonic L is underlined in "(L)".
    menu.setText("\u00c9tiquettes d'\u00e9quation (L)");
    menu.setMnemonic('L');

    // Label display
    menuItem = buildLabelDisplayItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    menu.addSeparator();

    // Show/Hide execution group labels
    menuItem = buildLabelExecutionItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Show/Hide selection labels
    menuItem = buildLabelSelectionItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Show/Hide worksheet labels
    menuItem = buildLabelWorksheetItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    menu.addSeparator();

    // Show/Hide reference view labels
    menuItem = buildLabelReferenceViewItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

  }

  /**
   * L sits in parentheses again; this item's mnemonic acts inside the label submenu, whose own L
   * opens it from Format.
   */
  private JMenuItem buildLabelDisplayItem(JMenu menu) {
    JMenuItem labelDisplayMenuItem = null;
    WmiCommand command = WmiCommand
        .getCommandProxy("Format.Label.Display", true);
    if (command != null) {
      labelDisplayMenuItem = command.createMenuItem("Affichage des \u00e9tiquettes... (L)");
      if (labelDisplayMenuItem != null) {
        labelDisplayMenuItem.addActionListener(command);
        labelDisplayMenuItem
            .setToolTipText("Changer le schéma de numérotation pour les étiquettes visibles");
        labelDisplayMenuItem.setMnemonic('L');
        command.addMenuListeners(menu, labelDisplayMenuItem);
      }
    }
    return labelDisplayMenuItem;
  }

  /**
   * Mnemonic 'e' with no tooltip, as the resources for this command carry none.
   */
  private JMenuItem buildLabelExecutionItem(JMenu menu) {
    JMenuItem labelExecutionViewMenuItem = null;
    WmiCommand command = WmiCommand
        .getCommandProxy("Format.Label.Execution", true);
    if (command != null) {
      labelExecutionViewMenuItem = command.createMenuItem("Groupe d'ex\u00e9cution");
      if (labelExecutionViewMenuItem != null) {
        labelExecutionViewMenuItem.addActionListener(command);
        labelExecutionViewMenuItem.setMnemonic('e');
        command.addMenuListeners(menu, labelExecutionViewMenuItem);
      }
    }
    return labelExecutionViewMenuItem;
  }

  /**
   * S is underlined at index 0 of "Sélection".
   */
  private JMenuItem buildLabelSelectionItem(JMenu menu) {
    JMenuItem labelSelectionViewMenuItem = null;
    WmiCommand command = WmiCommand
        .getCommandProxy("Format.Label.Selection", true);
    if (command != null) {
      labelSelectionViewMenuItem = command.createMenuItem("S\u00e9lection");
      if (labelSelectionViewMenuItem != null) {
        labelSelectionViewMenuItem.addActionListener(command);
        labelSelectionViewMenuItem.setMnemonic('S');
        command.addMenuListeners(menu, labelSelectionViewMenuItem);
      }
    }
    return labelSelectionViewMenuItem;
  }

  /**
   * "Feuille de travail" has no w, so 'W' is underlined in "(W)".
   */
  private JMenuItem buildLabelWorksheetItem(JMenu menu) {
    JMenuItem labelWorksheetViewMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.Label.Worksheet", true);
    if (command != null) {
      labelWorksheetViewMenuItem = command.createMenuItem("Feuille de travail (W)");
      if (labelWorksheetViewMenuItem != null) {
        labelWorksheetViewMenuItem.addActionListener(command);
        labelWorksheetViewMenuItem.setMnemonic('W');
        command.addMenuListeners(menu, labelWorksheetViewMenuItem);
      }
    }
    return labelWorksheetViewMenuItem;
  }

  /**
   * R at index 0 of "Référence d'étiquettes"; this item follows the label submenu's second
   * separator.
   */
  private JMenuItem buildLabelReferenceViewItem(JMenu menu) {
    JMenuItem labelReferenceViewMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.Label.ReferenceView", true);
    if (command != null) {
      labelReferenceViewMenuItem = command.createMenuItem("R\u00e9f\u00e9rence d'\u00e9tiquettes");
      if (labelReferenceViewMenuItem != null) {
        labelReferenceViewMenuItem.addActionListener(command);
        labelReferenceViewMenuItem.setMnemonic('R');
        command.addMenuListeners(menu, labelReferenceViewMenuItem);
      }
    }
    return labelReferenceViewMenuItem;
  }

  /**
   * Adds placeholder, optional, non-insert and remove-markers items, a separator, then the
   * description item.
   */
  private void buildTaskMenu(JMenu menu) {
    JMenuItem menuItem = null;

    menu.setText("Cr\u00e9ation de tâche");
    // 't' underlines index 4 of "Création de tâche", the first t.
    menu.setMnemonic('t');

    // Mark as placeholder task
    menuItem = buildTaskPlaceholderItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Mark as optional
    menuItem = buildTaskOptionalItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Mark as non-insertable
    menuItem = buildTaskNonInsertItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Remove task creation markup
    menuItem = buildTaskRemoveMarkItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    menu.addSeparator();

    // Edit Task Description
    menuItem = buildTaskDescriptionItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

  }

  /**
   * Mnemonic 'p' is found at index 21, the p of espace, matching the tilde in entry 0.
   */
  private JMenuItem buildTaskPlaceholderItem(JMenu menu) {
    JMenuItem placeholderMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.TaskAuthoring.MarkAsPlaceholder", true);
    if (command != null) {
      placeholderMenuItem = command.createMenuItem("Marquer en tant qu'espace r\u00e9serv\u00e9e");
      if (placeholderMenuItem != null) {
        placeholderMenuItem.addActionListener(command);
        placeholderMenuItem
            .setToolTipText("Marquer le texte sélectionné en tant que tâche d’espace réservée");
        placeholderMenuItem.setMnemonic('p');
        command.addMenuListeners(menu, placeholderMenuItem);
      }
    }
    return placeholderMenuItem;
  }

  /**
   * 'o' lands at index 19, the o of optionnel, since no earlier o occurs in the label.
   */
  private JMenuItem buildTaskOptionalItem(JMenu menu) {
    JMenuItem optionalMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.TaskAuthoring.MarkAsOptional", true);
    if (command != null) {
      optionalMenuItem = command
          .createMenuItem("Marquer en tant qu'optionnel");
      if (optionalMenuItem != null) {
        optionalMenuItem.addActionListener(command);
        optionalMenuItem
            .setToolTipText("Marquer le text sélectionné pour l'insertion optionnel "
                + "quand la tâche est colle dans la feuille de travail");
        optionalMenuItem.setMnemonic('o');
        command.addMenuListeners(menu, optionalMenuItem);
      }
    }
    return optionalMenuItem;
  }

  /**
   * Same steps with mnemonic 'n' and the non-insert tooltip, which matches entry 1.
   */
  private JMenuItem buildTaskNonInsertItem(JMenu menu) {
    JMenuItem nonInsertMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.TaskAuthoring.MarkAsNonInsert", true);
    if (command != null) {
      nonInsertMenuItem = command.createMenuItem("Marquer en tant que non inséré");
      if (nonInsertMenuItem != null) {
        nonInsertMenuItem.addActionListener(command);
        nonInsertMenuItem
            .setToolTipText("Marquer le text sélectionné en tant que non inséré "
                + "quand la tâche est colle dans la feuille de travail");
        nonInsertMenuItem.setMnemonic('n');
        command.addMenuListeners(menu, nonInsertMenuItem);
      }
    }
    return nonInsertMenuItem;
  }

  /**
   * 'v' underlines index 4 of "Enlever les marqueurs", the v marked by the tilde in entry 0.
   */
  private JMenuItem buildTaskRemoveMarkItem(JMenu menu) {
    JMenuItem removeMarkMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.TaskAuthoring.RemoveMark", true);
    if (command != null) {
      removeMarkMenuItem = command
          .createMenuItem("Enlever les marqueurs");
      if (removeMarkMenuItem != null) {
        removeMarkMenuItem.addActionListener(command);
        removeMarkMenuItem
            .setToolTipText("Enlever tous les marqueurs de la création de tâche");
        removeMarkMenuItem.setMnemonic('v');
        command.addMenuListeners(menu, removeMarkMenuItem);
      }
    }
    return removeMarkMenuItem;
  }

  /**
   * D at index 0 of "Description..."; the item is placed after the task submenu's separator.
   */
  private JMenuItem buildTaskDescriptionItem(JMenu menu) {
    JMenuItem descriptionMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.TaskAuthoring.Description", true);
    if (command != null) {
      descriptionMenuItem = command.createMenuItem("Description...");
      if (descriptionMenuItem != null) {
        descriptionMenuItem.addActionListener(command);
        descriptionMenuItem.setToolTipText("Mettre à jour les informations de description de la tâche");
        descriptionMenuItem.setMnemonic('D');
        command.addMenuListeners(menu, descriptionMenuItem);
      }
    }
    return descriptionMenuItem;
  }

  /**
   * No tooltip; 'K' appears only inside "(K)", which is where Swing underlines it.
   */
  private JMenuItem buildBookmarksItem(JMenu menu) {
    JMenuItem bookmarksMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Format.Bookmarks", true);
    if (command != null) {
      bookmarksMenuItem = command.createMenuItem("Signets... (K)");
      if (bookmarksMenuItem != null) {
        bookmarksMenuItem.addActionListener(command);
        bookmarksMenuItem.setMnemonic('K');
        command.addMenuListeners(menu, bookmarksMenuItem);
      }
    }
    return bookmarksMenuItem;
  }

  /**
   * Looks up Format.Annotate, not Format.CreateAnnotation; mnemonic 'n' is the n at index 1 of
   * "Annoter la sélection".
   */
  private JMenuItem buildAnnotateItem(JMenu menu) {
    JMenuItem annotateMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy("Format.Annotate", true);
    if (command != null) {
      annotateMenuItem = command.createMenuItem("Annoter la sélection");
      if (annotateMenuItem != null) {
        annotateMenuItem.addActionListener(command);
        annotateMenuItem.setMnemonic('n');
        command.addMenuListeners(menu, annotateMenuItem);
      }
    }
    return annotateMenuItem;
  }

  /**
   * Groups the three math conversions, a separator, hyperlink, plain text and label reference, a
   * separator, then inert form and atomic variable.
   */
  private void buildConvertMenu(JMenu menu) {
    JMenuItem menuItem = null;

    menu.setText("Convertir en");
    // 'v' underlines index 3 of "Convertir en".
    menu.setMnemonic('v');

    // Convert to 2-D math
    menuItem = buildConvertToStandardMathItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Convert to 2-D math input
    menuItem = buildConvertToStandardMathInputItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Convert to Maple input
    menuItem = buildConvertToMapleInputItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    menu.addSeparator();

    // Convert to hyperlink
    menuItem = buildConvertToHyperlinkItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Convert to plain text
    menuItem = buildConvertToPlainTextItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Convert to label
    menuItem = buildConvertToLabelItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    menu.addSeparator();

    // Convert to inert
    menuItem = buildConvertToInertItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Convert to atomic identifier
    menuItem = buildConvertToAtomicIdentifierItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

  }

  /**
   * Mnemonic '2' is a digit; setMnemonic(char) uses its key code as it stands, and Swing
   * underlines the 2 at index 5 of "Math 2-D".
   */
  private JMenuItem buildConvertToStandardMathItem(JMenu menu) {
    JMenuItem standardMathItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.ConvertTo.StandardMath", true);
    if (command != null) {
      standardMathItem = command.createMenuItem("Math 2-D");
      if (standardMathItem != null) {
        standardMathItem.addActionListener(command);
        standardMathItem.setMnemonic('2');
        command.addMenuListeners(menu, standardMathItem);
      }
    }
    return standardMathItem;
  }

  /**
   * M first occurs at index 7 of "Entrée Math 2-D", so that is the letter underlined for 'M'.
   */
  private JMenuItem buildConvertToStandardMathInputItem(JMenu menu) {
    JMenuItem mathInputItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.ConvertTo.StandardMathInput", true);
    if (command != null) {
      mathInputItem = command.createMenuItem("Entr\u00e9e Math 2-D");
      if (mathInputItem != null) {
        mathInputItem.addActionListener(command);
        mathInputItem.setMnemonic('M');
        command.addMenuListeners(menu, mathInputItem);
      }
    }
    return mathInputItem;
  }

  /**
   * "Entrée Math 1-D" has no i, so 'I' is underlined inside "(I)".
   */
  private JMenuItem buildConvertToMapleInputItem(JMenu menu) {
    JMenuItem mapleItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.ConvertTo.MapleInput", true);
    if (command != null) {
      mapleItem = command.createMenuItem("Entr\u00e9e Math 1-D (I)");
      if (mapleItem != null) {
        mapleItem.addActionListener(command);
        mapleItem.setMnemonic('I');
        command.addMenuListeners(menu, mapleItem);
      }
    }
    return mapleItem;
  }

  /**
   * H is underlined at index 0 of "Hyperlien"; no tooltip is set.
   */
  private JMenuItem buildConvertToHyperlinkItem(JMenu menu) {
    JMenuItem mapleItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.ConvertTo.Hyperlink", true);
    if (command != null) {
      mapleItem = command.createMenuItem("Hyperlien");
      if (mapleItem != null) {
        mapleItem.addActionListener(command);
        mapleItem.setMnemonic('H');
        command.addMenuListeners(menu, mapleItem);
      }
    }
    return mapleItem;
  }

  /**
   * P occurs only inside "(P)", so that is where mnemonic 'P' is shown.
   */
  private JMenuItem buildConvertToPlainTextItem(JMenu menu) {
    JMenuItem plainTextMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.ConvertTo.PlainText", true);
    if (command != null) {
      plainTextMenuItem = command.createMenuItem("Texte brut (P)");
      if (plainTextMenuItem != null) {
        plainTextMenuItem.addActionListener(command);
        plainTextMenuItem.setMnemonic('P');
        command.addMenuListeners(menu, plainTextMenuItem);
      }
    }
    return plainTextMenuItem;
  }

  /**
   * L is shown in "(L)", since the label words carry no l.
   */
  private JMenuItem buildConvertToLabelItem(JMenu menu) {
    JMenuItem convertMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.ConvertTo.Label", true);
    if (command != null) {
      convertMenuItem = command.createMenuItem("R\u00e9f\u00e9rence d'\u00e9tiquette (L)");
      if (convertMenuItem != null) {
        convertMenuItem.addActionListener(command);
        convertMenuItem.setMnemonic('L');
        command.addMenuListeners(menu, convertMenuItem);
      }
    }
    return convertMenuItem;
  }

  /**
   * 'n' is found at index 7, the n of inerte, after "Forme i".
   */
  private JMenuItem buildConvertToInertItem(JMenu menu) {
    JMenuItem convertMenuItem = null;
    WmiCommand command = WmiCommand
        .getCommandProxy("Format.ConvertTo.Inert", true);
    if (command != null) {
      convertMenuItem = command.createMenuItem("Forme inerte");
      if (convertMenuItem != null) {
        convertMenuItem.addActionListener(command);
        convertMenuItem.setMnemonic('n');
        command.addMenuListeners(menu, convertMenuItem);
      }
    }
    return convertMenuItem;
  }

  /**
   * The only conversion item with an accelerator, Ctrl+Shift+A from "shift control A", the same
   * string as entry 3; V is underlined at index 0.
   */
  private JMenuItem buildConvertToAtomicIdentifierItem(JMenu menu) {
    JMenuItem convertMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.ConvertTo.AtomicIdentifier", true);
    if (command != null) {
      convertMenuItem = command.createMenuItem("Variable atomique ");
      if (convertMenuItem != null) {
        convertMenuItem.addActionListener(command);
        convertMenuItem.setMnemonic('V');
        convertMenuItem
            .setAccelerator(KeyStroke.getKeyStroke("shift control A"));
        command.addMenuListeners(menu, convertMenuItem);
      }
    }
    return convertMenuItem;
  }

  /**
   * Adds mark, unmark and unmark-all with no separator between them.
   */
  private void buildAutoexecuteMenu(JMenu menu) {
    JMenuItem menuItem = null;

    menu.setText("Exécution Automatique");
    // 'A' underlines index 10 of "Exécution Automatique"; the items inside use S, C and A, each
    // found only in its label's parentheses.
    menu.setMnemonic('A');

    // Mark to autoexecute item
    menuItem = buildAutoexecuteMarkItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Unmark from autoexecute item
    menuItem = buildAutoexecuteUnmarkItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

    // Unmark all from autoexecute item
    menuItem = buildAutoexecuteUnmarkAllItem(menu);
    if (menuItem != null) {
      menu.add(menuItem);
    }

  }

  /**
   * S is underlined in "(S)"; the tooltip matches entry 1.
   */
  private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
    JMenuItem markAutoexecuteMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.Autoexecute.Mark", true);
    if (command != null) {
      markAutoexecuteMenuItem = command.createMenuItem("Fixer (S)");
      if (markAutoexecuteMenuItem != null) {
        markAutoexecuteMenuItem.addActionListener(command);
        markAutoexecuteMenuItem
            .setToolTipText("Fixer la sélection à exécution automatique");
        markAutoexecuteMenuItem.setMnemonic('S');
        command.addMenuListeners(menu, markAutoexecuteMenuItem);
      }
    }
    return markAutoexecuteMenuItem;
  }

  /**
   * C is underlined in "(C)"; the tooltip matches entry 1.
   */
  private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
    JMenuItem unmarkAutoexecuteMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.Autoexecute.Unmark", true);
    if (command != null) {
      unmarkAutoexecuteMenuItem = command.createMenuItem("Vider (C)");
      if (unmarkAutoexecuteMenuItem != null) {
        unmarkAutoexecuteMenuItem.addActionListener(command);
        unmarkAutoexecuteMenuItem
            .setToolTipText("Vider la sélection de la liste d'exécution automatique");
        unmarkAutoexecuteMenuItem.setMnemonic('C');
        command.addMenuListeners(menu, unmarkAutoexecuteMenuItem);
      }
    }
    return unmarkAutoexecuteMenuItem;
  }

  /**
   * A inside "(A)" is the same letter as the submenu's own mnemonic, but this one acts only once
   * the submenu is open.
   */
  private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu) {
    JMenuItem unmarkAllAutoexecuteMenuItem = null;
    WmiCommand command = WmiCommand.getCommandProxy(
        "Format.Autoexecute.UnmarkAll", true);
    if (command != null) {
      unmarkAllAutoexecuteMenuItem = command.createMenuItem("Vider tout (A)");
      if (unmarkAllAutoexecuteMenuItem != null) {
        unmarkAllAutoexecuteMenuItem.addActionListener(command);
        unmarkAllAutoexecuteMenuItem
            .setToolTipText("Vider l'exécution automatique de la feuille de travail");
        unmarkAllAutoexecuteMenuItem.setMnemonic('A');
        command.addMenuListeners(menu, unmarkAllAutoexecuteMenuItem);
      }
    }
    return unmarkAllAutoexecuteMenuItem;
  }

}
