/*
 * Registers the worksheet's Format commands in the command registry with French labels, tooltips
 * and key strokes, then builds a Swing Format menu from those registry entries. loadCommands runs
 * with auto-registration switched off. It constructs one WmiCommandProxy per dotted command name,
 * attaches a 13-slot resource array and registers it explicitly. It then applies resources a
 * second time to six of those names through the registry, and switches auto-registration back on.
 * buildMenu fetches each command by the same dotted name, asks it for a menu item, wires the item
 * to the command, and assembles the items into the Format menu and its six submenus. The two
 * methods share no fields; the name strings are their only link, so a name must be spelled the
 * same in both places.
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
 * Holds no fields, so loadCommands and buildMenu keep no state on the instance between calls; the
 * registry reached through WmiCommand's static methods is what connects them.
 */
public class FormatMenuMac_fr implements WmiMenuBuilder {

    /**
     * Returns true on every path that reaches the end. Each construction pairs an implementation
     * class name with the dotted command name that the builder methods below pass to
     * getCommandProxy, so renaming a command means changing both places together.
     */
    public boolean loadCommands() {
        // Emitted once per call, before any command is constructed or registered.
        WmiWorksheet.progress("loadCommands in FormatMenuMac_fr.java");
        WmiCommand command = null;
        HashMap properties;
        boolean shouldRegister;
        // A fresh local map on every call. The six lookups near the end read it before falling
        // back to the registry. Nothing in this method puts an entry into it, so each of those
        // lookups returns null and the registry branch is the one taken.
        properties = new java.util.HashMap();
        // Auto-registration stays off for the whole batch, so the explicit registerCommand calls
        // decide what is registered. It is switched back on only at the end of the method; no
        // finally block restores it, so an exception thrown in between would leave it off. Keep
        // this call and the final setAutoRegister(true) paired.
        WmiCommand.setAutoRegister(false);

        // Every construction here follows one pattern: the implementation class name, the dotted
        // command name, the string Worksheet, an int, two false flags, a second int, 0, the shared
        // Format resource bundle name, null and true. The first int is 1 for Bold, Italic, the
        // alignments and similar entries, 2 only for FontSize, FontFamily and CurrentStyle, and 0
        // for the rest. The second int is 2 everywhere except Format.TabNavigation, where it is 0.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        // Each resource array has 13 slots. In this file slot 0 holds the label with a tilde
        // before one letter. Slot 1 holds the text the builders use as a tooltip, slot 3 the key
        // stroke string, slot 5 a short name, slot 7 WRITE (NONE only for tab navigation) and slot
        // 9 default. Null leaves a slot empty.
        command.setResources( new String[] { "Signets... (~K)", null, null, null, null, "Signets", null, "WRITE", null, "default", null, null, null} );
        // The single command variable is reassigned by the next construction, so each proxy must
        // get its resources and be registered before the next one is built.
        WmiCommand.registerCommand( command );
        // Slot 0 here equals the slot 0 label of Format.Paragraph.Attributes; only the slot 5 text
        // and the names tell the two apart.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes", "Format.Character.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "~Attributs...", null, null, null, null, "Attributs des caractères", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        // Bold passes 1 as the first int and puts meta B in slot 3, the same string buildBoldItem
        // hands to KeyStroke.getKeyStroke for the accelerator.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", "Format.Character.Bold", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Gras (~B)", "Basculer le style gras attribué à la sélection", "bold", "meta B", null, "Gras", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor", "Format.Character.Color", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "~Couleur...", "Régler la couleur de la police pour le champ de caractères sélectionné", "fontC", null, null, "Couleur", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        // The highlight color command carries a tooltip in slot 1 but no key stroke, so its
        // builder sets a tooltip and no accelerator.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor", "Format.Character.HighlightColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Couleur du surlignage... (~H)", "Fixer la couleur du surligneur pour le champ de caractères sélectionné", "highlight", null, null, "Surligneur", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic", "Format.Character.Italic", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "~Italique", "Basculer le style italique attribué à la sélection", "ital", "meta I", null, "Italique", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        // Subscript and Superscript pass 1 like the other character styles but have no tooltip and
        // no key stroke, so their builders only attach the listener.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript", "Format.Character.Subscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Indice (~S)", null, null, null, null, "Indice", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript", "Format.Character.Superscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Ex~posant", null, null, null, null, "Exposant", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline", "Format.Character.Underline", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "So~ulign\u00e9", "Basculer le style souligné attribué à la sélection", "ul", "meta U", null, "Souligné", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        // All eight ConvertTo commands share Convertir en in slot 5, the same text
        // buildConvertToMenu uses as the submenu title; their slot 0 labels are what separate
        // them.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink", "Format.ConvertTo.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "~Hyperlien", null, null, null, null, "Convertir en", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput", "Format.ConvertTo.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Entrée Math 1-D (~I)", null, null, null, null, "Convertir en", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText", "Format.ConvertTo.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Texte brut (~P)", null, null, null, null, "Convertir en", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath", "Format.ConvertTo.StandardMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Math ~2-D", null, null, null, null, "Convertir en", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput", "Format.ConvertTo.StandardMathInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Entrée ~Math 2-D", null, null, null, null, "Convertir en", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel", "Format.ConvertTo.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Référence d'étiquette (~L)", null, null, null, null, "Convertir en", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert", "Format.ConvertTo.Inert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Forme i~nerte", null, null, null, null, "Convertir en", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        // The implementation class is named MakeAtomicCommand while the dotted name is
        // ConvertTo.AtomicIdentifier; buildConvertAtomicItem looks it up by the dotted name only.
        // Slot 3 holds shift meta A, matching that builder's accelerator.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", "Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "~Variable atomique", null, null, "shift meta A", null, "Convertir en", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        // Paragraph attributes uses the same slot 0 label as the character attributes command; its
        // slot 5 text is the distinguishing one.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes", "Format.Paragraph.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "~Attributs...", null, null, null, null, "Attributs des paragraphes", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter", "Format.Paragraph.Center", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "~Centre", "Aligner le paragraphe de texte au centre", "justc", null, null, "Centre", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        // Registered as Format.Paragraph.Justify while the class is named FullJustify;
        // buildParagraphMenu creates no item for this name.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify", "Format.Paragraph.Justify", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "~Justifier", "Justifier le paragraphe", null, null, null, "Justifier", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign", "Format.Paragraph.LeftAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "A~ligner à gauche", "Aligner le paragraphe du texte à gauche", "justl", null, null, "Aligner à Gauche", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign", "Format.Paragraph.RightAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Aligner à d~roite", "Aligner le paragraphe de texte à droite", "justr", null, null, "Aligner à Droite", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        // Indent and outdent put shift meta PERIOD and shift meta COMMA in slot 3, the same
        // strings their builders pass to KeyStroke.getKeyStroke.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent", "Format.SectionIndent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Augmenter le retrait (~D)", "Inclure la sélection dans une sous-section", "indent", "shift meta PERIOD", null, "Augmenter le retrait", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent", "Format.SectionOutdent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Diminuer le retrait (~O)", "Enlever la section englobant la sélection", "outdent", "shift meta COMMA", null, "Diminuer le retrait", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        // Caption leaves slot 5 null, and its resources are applied a second time in the registry
        // phase at the end of the method.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption", "Format.Caption", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Légendes... (~I)", "Formater les légendes pour les tables, figures etc.", null, null, null, null, null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        // The three label view commands pass 1 and share Basculer les étiquettes in slot 5. The
        // worksheet variant writes é as a Unicode escape, which yields an equal string.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution", "Format.Label.Execution", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Groupe d'~exécution", null, null, null, null, "Basculer les étiquettes", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection", "Format.Label.Selection", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "~Sélection", null, null, null, null, "Basculer les étiquettes", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet", "Format.Label.Worksheet", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Feuille de travail (~W)", null, null, null, null, "Basculer les \u00e9tiquettes", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView", "Format.Label.ReferenceView", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "~Référence d'étiquettes", null, null, null, null, "Changer l'affichage des étiquettes", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        // Label display has a tooltip in slot 1 and a null slot 5; it becomes the first item of
        // the equation label submenu.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay", "Format.Label.Display", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Affichage des étiquettes... (~L)", "Changer le schéma de numérotation pour les étiquettes visibles", null, null, null, null, null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        // Styles and StyleSet are the only commands here with text in slot 6, and both use the
        // same message there.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", "Format.Styles", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "~Styles...", "Changer le style du paragraphe", null, null, null, "Styles", "Mise \u00e0 jour des informations de style ...", "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet", "Format.StyleSet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Gérer les ensembles de style... (~M)", "Gérer les ensembles de style", null, null, null, "Changements de l'ensemble de style", "Mise \u00e0 jour des informations de style ...", "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        // FontSize, FontFamily and CurrentStyle are the only commands with 2 as the first int, and
        // each has a null slot 0 label; none of the builders in this class creates a menu item for
        // them.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiFormatFontSize", "Format.FontSize", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { null, "Sélectionner la taille de la police", null, null, null, "Changer la taille de la police", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiFormatFontFamily", "Format.FontFamily", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { null, "Sélectionner la famille de police", null, null, null, "Changer de police", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", "Format.CurrentStyle", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { null, "Sélectionner le style du paragraphe", null, null, null, "Changer de style", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark", "Format.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Fixer (~S)", "Fixer la sélection à exécution automatique", null, null, null, "Rendre exécutable automatiquement", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark", "Format.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Vider (~C)", "Vider la sélection de la liste d'exécution automatique", null, null, null, "Vider l'exécution automatique", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll", "Format.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Vider tout (~A)", "Vider l'exécution automatique de la feuille de travail", null, null, null, null, null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        // Tab navigation is the only command with 0 as the second int and NONE in slot 7, and the
        // only one with text in slots 4 and 11. It has no slot 0 label and no item in the menu
        // built below.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation", "Format.TabNavigation", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { null, "Basculer l'entrée des caractères de tabulation avec la touche de tabulation", "tabChar", null, "Tabs", null, null, "NONE", null, "default", null, "Naviguer avec la tabulation", null} );
        WmiCommand.registerCommand( command );
        // Bulleted and Numbered pass 1 and fill slots 0, 1, 2 and 5, yet the builders in this
        // class create no menu item for either name.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", "Format.Bulleted", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Liste de puces", "Fixer le paragraphe pour qu'il soit une liste de puces", "bulletList", null, null, "Liste de puces", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", "Format.Numbered", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Liste numérotée", "Régler le paragraphe pour qu'il soit une liste d'items numérotée", "numberList", null, null, "Liste numérotée", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        // Description and the four task marking commands that follow are the entries of the task
        // authoring submenu; Description is the only one of them with a null slot 5.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription", "Format.TaskAuthoring.Description", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "~Description...", "Mettre à jour les informations de description de la tâche", null, null, null, null, null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert", "Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Marquer en tant que ~non inséré", "Marquer le text sélectionné en tant que non inséré quand la tâche est colle dans la feuille de travail", null, null, null, "Marquer en tant que non inséré", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional", "Format.TaskAuthoring.MarkAsOptional", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Marquer en tant qu'~optionnel", "Marquer le text sélectionné pour l'insertion optionnel quand la tâche est colle dans la feuille de travail", null, null, null, "Marquer en tant que non inséré", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder", "Format.TaskAuthoring.MarkAsPlaceholder", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Marquer en tant qu'es~pace réservée", "Marquer le texte sélectionné en tant que tâche d’espace réservée", null, null, null, "Marquer en tant qu'es pace réservée", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove", "Format.TaskAuthoring.RemoveMark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Enle~ver les marqueurs", "Enlever tous les marqueurs de la création de tâche", null, null, null, "Enlever les marqueurs de la création de tâche", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        // CreateAnnotation has only slot 5 text and no label. Format.Annotate, registered below,
        // uses the same slot 5 text with a label, and only Format.Annotate gets a menu item.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation", "Format.CreateAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { null, null, null, null, null, "Annoter la s\u00e9lection", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        // Numeric is registered here and then receives an identical resource array again in the
        // registry phase below.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", "Format.Numeric", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Formatage n~um\u00e9rique...", "Format de la sortie num\u00e9rique", null, null, null, null, null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        // Units has a label and a tooltip but no slot 5 text; buildUnitsItem reuses both strings.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", "Format.Units", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "Formatage d'unit\u00e9s", "Format de la sortie dfes unit\u00e9s", null, null, null, null, null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation", "Format.Annotate", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true );
        command.setResources( new String[] { "A~nnoter la s\u00e9lection", null, null, null, null, "Annoter la s\u00e9lection", null, "WRITE", null, "default", null, null, null} );
        WmiCommand.registerCommand( command );
        // The registry phase handles six names. For each one it consults the local map, falls back
        // to the registry, and replaces the command's resources with an array equal to the one set
        // above. shouldRegister is reset to true before every name, so the flag from the previous
        // name never carries over.
        shouldRegister = true;
        // The cast applies to a value from a raw map; a value that is not a WmiCommand would throw
        // ClassCastException, but nothing in this method puts a value into the map.
        command = (WmiCommand) properties.get( "Format.Numeric" );

        if( command == null )
        {
            // Worked case for Format.Numeric: the map yields null, so this branch fetches the
            // command registered above under that name and clears shouldRegister, so the same
            // command is not registered a second time.
            command = WmiCommand.getCommandProxy( "Format.Numeric" );
            shouldRegister = false;
        }
        // A null from the registry skips this name entirely; no command is created in its place.
        if( command != null )
        {
            // Holds the same 13 values as the array attached when Format.Numeric was constructed,
            // so the command fetched from the registry ends up with the resources it already had.
            command.setResources( new String[] { "Formatage n~um\u00e9rique...", "Format de la sortie num\u00e9rique", null, null, null, null, null, "WRITE", null, "default", null, null, null} );
            // True only when the command came from the local map rather than from the registry.
            if( shouldRegister )
            {
                WmiCommand.registerCommand( command );
            }
        }
        // Format.Caption goes through the same steps; its array equals the one given at
        // construction, null slot 5 included.
        shouldRegister = true;
        command = (WmiCommand) properties.get( "Format.Caption" );
        if( command == null )
        {
            command = WmiCommand.getCommandProxy( "Format.Caption" );
            shouldRegister = false;
        }
        if( command != null )
        {
            command.setResources( new String[] { "Légendes... (~I)", "Formater les légendes pour les tables, figures etc.", null, null, null, null, null, "WRITE", null, "default", null, null, null} );
            if( shouldRegister )
            {
                WmiCommand.registerCommand( command );
            }
        }
        // Same steps for Format.TaskAuthoring.RemoveMark, reapplying its label, tooltip and slot 5
        // text unchanged.
        shouldRegister = true;
        command = (WmiCommand) properties.get( "Format.TaskAuthoring.RemoveMark" );
        if( command == null )
        {
            command = WmiCommand.getCommandProxy( "Format.TaskAuthoring.RemoveMark" );
            shouldRegister = false;
        }
        if( command != null )
        {
            command.setResources( new String[] { "Enle~ver les marqueurs", "Enlever tous les marqueurs de la création de tâche", null, null, null, "Enlever les marqueurs de la création de tâche", null, "WRITE", null, "default", null, null, null} );
            if( shouldRegister )
            {
                WmiCommand.registerCommand( command );
            }
        }
        // Same steps for Format.ConvertTo.Inert, keeping Convertir en in slot 5.
        shouldRegister = true;
        command = (WmiCommand) properties.get( "Format.ConvertTo.Inert" );
        if( command == null )
        {
            command = WmiCommand.getCommandProxy( "Format.ConvertTo.Inert" );
            shouldRegister = false;
        }
        if( command != null )
        {
            command.setResources( new String[] { "Forme i~nerte", null, null, null, null, "Convertir en", null, "WRITE", null, "default", null, null, null} );
            if( shouldRegister )
            {
                WmiCommand.registerCommand( command );
            }
        }
        // Same steps for Format.ConvertTo.AtomicIdentifier; slot 3 keeps shift meta A, so the key
        // stroke in the registry and the accelerator set by buildConvertAtomicItem still agree.
        shouldRegister = true;
        command = (WmiCommand) properties.get( "Format.ConvertTo.AtomicIdentifier" );
        if( command == null )
        {
            command = WmiCommand.getCommandProxy( "Format.ConvertTo.AtomicIdentifier" );
            shouldRegister = false;
        }
        if( command != null )
        {
            command.setResources( new String[] { "~Variable atomique", null, null, "shift meta A", null, "Convertir en", null, "WRITE", null, "default", null, null, null} );
            if( shouldRegister )
            {
                WmiCommand.registerCommand( command );
            }
        }
        // Same steps for Format.CreateAnnotation. Slot 5 is written with a literal é here and with
        // an escape at construction; both produce the same string.
        shouldRegister = true;
        command = (WmiCommand) properties.get( "Format.CreateAnnotation" );
        if( command == null )
        {
            command = WmiCommand.getCommandProxy( "Format.CreateAnnotation" );
            shouldRegister = false;
        }
        if( command != null )
        {
            command.setResources( new String[] { null, null, null, null, null, "Annoter la sélection", null, "WRITE", null, "default", null, null, null} );
            if( shouldRegister )
            {
                WmiCommand.registerCommand( command );
            }
        }
        // Restores auto-registration for code that constructs commands after this loader has run.
        WmiCommand.setAutoRegister( true );
        // The caller gets true even when one of the six registry lookups returned null and that
        // name was skipped.
        return true;
    }
    
    /**
     * Implements the WmiMenuBuilder entry point. It fills the given menu in place, setting its
     * title and appending submenus and items. Calling it twice on the same menu appends a second
     * copy of every entry, because nothing is removed first. Entries whose command is not found in
     * the registry are left out, so loadCommands must have run beforehand for the full menu to
     * appear.
     */
    public void buildMenu( JMenu menu )
    {
        this.buildFormatMenu( menu );
    }

    /**
     * Builds the top level in a fixed order: the Character and Paragraph submenus, then the
     * numeric, units, styles and style-set items, and a separator. Next come indent and outdent
     * and another separator. Then caption, the equation label and task authoring submenus,
     * bookmarks and annotate, and a separator. The Convert To and autoexecute submenus close the
     * menu.
     */
    private void buildFormatMenu( JMenu menu )
    {
        // The title is a literal here; no resource slot supplies it.
        menu.setText( "Format" );
        JMenuItem item = null;
        JMenu submenu = null;
        // Each submenu is a new JMenu that its helper titles and fills. It is added even when the
        // helper added no items, in which case it holds only its separators.
        submenu = new JMenu();
        buildCharacterMenu( submenu );
        menu.add( submenu );
        submenu = new JMenu();
        buildParagraphMenu( submenu );
        menu.add( submenu );
        // Each item builder returns null when the command or its item is unavailable; the check
        // leaves that entry out while the entries after it still appear.
        item = buildNumericItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        item = buildUnitsItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildStylesItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildStyleSetItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        // Separators are added whether or not the items around them were built, so they keep their
        // place even when neighbours are missing.
        menu.addSeparator();
        item = buildSectionIndentItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildSectionOutdentItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        // Caption opens the group that follows the second separator and comes before the two
        // submenus of that group.
        item = buildCaptionItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        // The equation label submenu sits directly after the caption item, ahead of task
        // authoring.
        submenu = new JMenu();
        buildEquationLabelMenu( submenu );
        menu.add( submenu );
        submenu = new JMenu();
        buildTaskAuthoringMenu( submenu );
        menu.add( submenu );
        // Bookmarks and Annotate are plain items placed after the task authoring submenu and
        // before the last separator.
        item = buildBookmarksItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildAnnotateItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        // The two submenus from here on are the final entries of the Format menu.
        submenu = new JMenu();
        buildConvertToMenu( submenu );
        menu.add( submenu );
        submenu = new JMenu();
        buildAutoexecuteMenu( submenu );
        menu.add( submenu );
    }

    /**
     * Fills the Caractère submenu in four groups split by three separators: bold, italic and
     * underline; superscript and subscript; font color and highlight color; and lastly the
     * attributes item. Each item is added only when its builder returns non-null.
     */
    private void buildCharacterMenu( JMenu menu )
    {
        menu.setText( "Caractère" );
        JMenuItem item = null;
        item = buildBoldItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildItalicItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildUnderlineItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildSuperscriptItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildSubscriptItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildColorItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildHighlightColorItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildCharacterAttributesItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
    }

    /**
     * Shared by every item builder below. It fetches the command by its dotted name with the flag
     * true and lets the command create the JMenuItem from the given label. It then registers the
     * command itself as the item's ActionListener, sets a tooltip and accelerator where the
     * builder gives one, and lets the command attach listeners to the parent menu and the item. A
     * null at either step returns null.
     */
    private JMenuItem buildBoldItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        // The name must equal the one registered in loadCommands.
        command = WmiCommand.getCommandProxy( "Format.Character.Bold", true );
        if ( command != null )
        {
            // The label is passed without the tilde that marks slot 0 of the resources; the
            // trailing space is passed as written.
            menuItem = command.createMenuItem( "Gras " );
            if ( menuItem != null )
            {
                // The command receives the item's action events directly, so a click runs the same
                // command object that was looked up.
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Basculer le style gras attribué à la sélection" );
                // KeyStroke.getKeyStroke parses meta B as the B key with the Meta modifier. A
                // string it cannot parse yields null, and setAccelerator(null) leaves the item
                // without an accelerator.
                menuItem.setAccelerator( KeyStroke.getKeyStroke( "meta B" ) );
                // Called last, once the item already has its listener, tooltip and accelerator.
                command.addMenuListeners( menu, menuItem );
            }
        }
        // Null when the command is missing or created no item; buildCharacterMenu then skips it.
        return menuItem;
    }

    private JMenuItem buildItalicItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Character.Italic", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Italique" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Basculer le style italique attribué à la sélection" );
                menuItem.setAccelerator( KeyStroke.getKeyStroke( "meta I" ) );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Same steps for Format.Character.Underline with accelerator meta U; this is the last item
     * before the first separator of the character submenu.
     */
    private JMenuItem buildUnderlineItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Character.Underline", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Souligné" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Basculer le style souligné attribué à la sélection" );
                menuItem.setAccelerator( KeyStroke.getKeyStroke( "meta U" ) );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Superscript sets no tooltip and no accelerator, matching the empty slots 1 and 3 of its
     * resources.
     */
    private JMenuItem buildSuperscriptItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Character.Superscript", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Exposant" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Subscript follows superscript in the same group; the label keeps its trailing space and the
     * item gets neither a tooltip nor an accelerator.
     */
    private JMenuItem buildSubscriptItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Character.Subscript", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Indice " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Font color item: it gets a tooltip but no accelerator, because slot 3 of this command is
     * empty.
     */
    private JMenuItem buildColorItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Character.Color", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Couleur..." );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Régler la couleur de la police pour le champ de caractères sélectionné" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Highlight color item with a tooltip only; together with the font color item it forms the
     * third group of the character submenu.
     */
    private JMenuItem buildHighlightColorItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Character.HighlightColor", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Couleur du surlignage... " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Fixer la couleur du surligneur pour le champ de caractères sélectionné" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Its label Attributs... equals that of the paragraph attributes item, so only the parent
     * submenu tells the two apart on screen.
     */
    private JMenuItem buildCharacterAttributesItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Character.Attributes", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Attributs..." );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Fills the Paragraphe submenu with left, center and right alignment, a separator, then
     * paragraph attributes; Format.Paragraph.Justify gets no item here.
     */
    private void buildParagraphMenu( JMenu menu )
    {
        menu.setText( "Paragraphe" );
        JMenuItem item = null;
        item = buildLeftAlignItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildCenterItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildRightAlignItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildParagraphAttributesItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
    }

    /**
     * Left alignment item with a tooltip and no accelerator; it heads the alignment group.
     */
    private JMenuItem buildLeftAlignItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Paragraph.LeftAlign", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Aligner à gauche" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Aligner le paragraphe du texte à gauche" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Center alignment item, built the same way as left alignment, with its own tooltip.
     */
    private JMenuItem buildCenterItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Paragraph.Center", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Centre" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Aligner le paragraphe de texte au centre" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Right alignment item, the last before the separator in the paragraph submenu.
     */
    private JMenuItem buildRightAlignItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Paragraph.RightAlign", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Aligner à droite" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Aligner le paragraphe de texte à droite" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Paragraph attributes item: no tooltip and no accelerator, and it is added only after the
     * separator.
     */
    private JMenuItem buildParagraphAttributesItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Paragraph.Attributes", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Attributs..." );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Item for Format.Numeric, the first direct item of the Format menu, right after the two
     * submenus; its command received the same resources twice during loading.
     */
    private JMenuItem buildNumericItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Numeric", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Formatage num\u00e9rique..." );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Format de la sortie num\u00e9rique" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Units item: its label and tooltip are the same strings as slots 0 and 1 of the command,
     * minus the tilde that slot 0 does not have here either.
     */
    private JMenuItem buildUnitsItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Units", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Formatage d'unit\u00e9s" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Format de la sortie dfes unit\u00e9s" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Styles item with a tooltip; it sits before the style-set item and the first top-level
     * separator.
     */
    private JMenuItem buildStylesItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Styles", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Styles..." );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Changer le style du paragraphe" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Style-set item: label and tooltip use Unicode escapes, which give the same text as the
     * literal é in the resource array.
     */
    private JMenuItem buildStyleSetItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.StyleSet", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "G\u00e9rer les ensembles de style... " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "G\u00e9rer les ensembles de style" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Indent item. shift meta PERIOD parses to the period key with the Shift and Meta modifiers,
     * and the same string sits in slot 3 of the command.
     */
    private JMenuItem buildSectionIndentItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.SectionIndent", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Augmenter le retrait " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Inclure la s\u00e9lection dans une sous-section" );
                menuItem.setAccelerator( KeyStroke.getKeyStroke( "shift meta PERIOD" ) );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Outdent item. shift meta COMMA gives the comma key with Shift and Meta; together with the
     * indent item it fills the group between the two top-level separators.
     */
    private JMenuItem buildSectionOutdentItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.SectionOutdent", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Diminuer le retrait " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Enlever la section englobant la s\u00e9lection" );
                menuItem.setAccelerator( KeyStroke.getKeyStroke( "shift meta COMMA" ) );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Caption item: a tooltip and no accelerator, for the command whose resources were reapplied
     * during loading.
     */
    private JMenuItem buildCaptionItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Caption", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "L\u00e9gendes... " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Formater les l\u00e9gendes pour les tables, figures etc." );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Fills the equation label submenu: the display item, a separator, the execution group,
     * selection and worksheet view items, another separator, then the reference view item.
     */
    private void buildEquationLabelMenu( JMenu menu )
    {
        menu.setText( "\u00c9tiquettes d'\u00e9quation " );
        JMenuItem item = null;
        item = buildLabelDisplayItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildLabelExecutionItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildLabelSelectionItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildLabelWorksheetItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildLabelReferenceViewItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
    }

    /**
     * Label display item; the only item of this submenu that gets a tooltip.
     */
    private JMenuItem buildLabelDisplayItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Label.Display", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Affichage des \u00e9tiquettes... " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Changer le sch\u00e9ma de num\u00e9rotation pour les \u00e9tiquettes visibles" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Execution group view item, the first of the three label view entries that passed 1 at
     * construction.
     */
    private JMenuItem buildLabelExecutionItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Label.Execution", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Groupe d'ex\u00e9cution" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Selection view item; built like the other view items, without a tooltip or accelerator.
     */
    private JMenuItem buildLabelSelectionItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Label.Selection", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "S\u00e9lection" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Worksheet view item, the last before the second separator of the submenu; the label keeps
     * its trailing space.
     */
    private JMenuItem buildLabelWorksheetItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Label.Worksheet", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Feuille de travail " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Reference view item, placed alone after the second separator.
     */
    private JMenuItem buildLabelReferenceViewItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Label.ReferenceView", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "R\u00e9f\u00e9rence d'\u00e9tiquettes" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Fills the task authoring submenu with placeholder, optional, non-insert and remove-marks
     * items, a separator, then the description item.
     */
    private void buildTaskAuthoringMenu( JMenu menu )
    {
        menu.setText( "Cr\u00e9ation de t\u00e2che" );
        JMenuItem item = null;
        item = buildTaskPlaceholderItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildTaskOptionalItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildTaskNonInsertItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildTaskRemoveMarkItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildTaskDescriptionItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
    }

    /**
     * Placeholder marking item. The label uses a literal é and the tooltip contains a typographic
     * apostrophe; both are taken exactly as written.
     */
    private JMenuItem buildTaskPlaceholderItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.TaskAuthoring.MarkAsPlaceholder", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Marquer en tant qu'espace réservée" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Marquer le texte sélectionné en tant que tâche d’espace réservée" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Optional marking item; its tooltip is the same text as slot 1 of the command.
     */
    private JMenuItem buildTaskOptionalItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.TaskAuthoring.MarkAsOptional", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Marquer en tant qu'optionnel" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Marquer le text sélectionné pour l'insertion optionnel quand la tâche est colle dans la feuille de travail" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Non-insert marking item, built with a tooltip like the other task markers.
     */
    private JMenuItem buildTaskNonInsertItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.TaskAuthoring.MarkAsNonInsert", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Marquer en tant que non inséré" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Marquer le text sélectionné en tant que non inséré quand la tâche est colle dans la feuille de travail" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Remove-marks item for the command whose resources were reapplied during loading.
     */
    private JMenuItem buildTaskRemoveMarkItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.TaskAuthoring.RemoveMark", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Enlever les marqueurs" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Enlever tous les marqueurs de la création de tâche" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Description item, alone after the separator in the task authoring submenu.
     */
    private JMenuItem buildTaskDescriptionItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.TaskAuthoring.Description", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Description..." );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Mettre à jour les informations de description de la tâche" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Bookmarks item: no tooltip or accelerator, added at top level after the task authoring
     * submenu.
     */
    private JMenuItem buildBookmarksItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Bookmarks", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Signets... " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Looks up Format.Annotate, not Format.CreateAnnotation, although both carry the same slot 5
     * text.
     */
    private JMenuItem buildAnnotateItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Annotate", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Annoter la s\u00e9lection" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Fills the Convertir en submenu in three groups: 2-D math, 2-D math input and 1-D math input;
     * then hyperlink, plain text and label reference; then inert form and atomic variable.
     */
    private void buildConvertToMenu( JMenu menu )
    {
        menu.setText( "Convertir en" );
        JMenuItem item = null;
        item = buildConvertStandardMathItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildConvertStandardMathInputItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildConvertMapleInputItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildConvertHyperlinkItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildConvertPlainTextItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildConvertLabelItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildConvertInertItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildConvertAtomicItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
    }

    /**
     * 2-D math conversion item, the first entry of the submenu.
     */
    private JMenuItem buildConvertStandardMathItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.ConvertTo.StandardMath", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Math 2-D" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * 2-D math input conversion item; the label is written with a Unicode escape for é.
     */
    private JMenuItem buildConvertStandardMathInputItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.ConvertTo.StandardMathInput", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Entr\u00e9e Math 2-D" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * 1-D math input item, built from the Format.ConvertTo.MapleInput command; the label keeps its
     * trailing space.
     */
    private JMenuItem buildConvertMapleInputItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.ConvertTo.MapleInput", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Entr\u00e9e Math 1-D " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Hyperlink conversion item, first of the middle group after the separator.
     */
    private JMenuItem buildConvertHyperlinkItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.ConvertTo.Hyperlink", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Hyperlien" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Plain text conversion item; no tooltip, because slot 1 of its command is empty.
     */
    private JMenuItem buildConvertPlainTextItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.ConvertTo.PlainText", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Texte brut " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Label reference conversion item, the last before the second separator.
     */
    private JMenuItem buildConvertLabelItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.ConvertTo.Label", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "R\u00e9f\u00e9rence d'\u00e9tiquette " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Inert form conversion item, for the command whose resources were reapplied during loading.
     */
    private JMenuItem buildConvertInertItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.ConvertTo.Inert", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Forme inerte" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Atomic variable item, the only conversion entry with an accelerator. shift meta A is the A
     * key with Shift and Meta, matching slot 3 of its command.
     */
    private JMenuItem buildConvertAtomicItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.ConvertTo.AtomicIdentifier", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Variable atomique " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setAccelerator( KeyStroke.getKeyStroke( "shift meta A" ) );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Fills the autoexecute submenu with mark, unmark and unmark-all items and no separators.
     */
    private void buildAutoexecuteMenu( JMenu menu )
    {
        menu.setText( "Ex\u00e9cution Automatique" );
        JMenuItem item = null;
        item = buildAutoexecuteMarkItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildAutoexecuteUnmarkItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
        item = buildAutoexecuteUnmarkAllItem( menu );

        if ( item != null )
        {
            menu.add( item );
        }
    }

    /**
     * Mark item for Format.Autoexecute.Mark, built with a tooltip and no accelerator.
     */
    private JMenuItem buildAutoexecuteMarkItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Autoexecute.Mark", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Fixer " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Fixer la s\u00e9lection \u00e0 ex\u00e9cution automatique" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Unmark item, built the same way as the mark item for Format.Autoexecute.Unmark.
     */
    private JMenuItem buildAutoexecuteUnmarkItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Autoexecute.Unmark", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Vider " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Vider la s\u00e9lection de la liste d'ex\u00e9cution automatique" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Unmark-all item, the final entry of the autoexecute submenu and therefore of the whole
     * Format menu.
     */
    private JMenuItem buildAutoexecuteUnmarkAllItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Format.Autoexecute.UnmarkAll", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Vider tout " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "Vider l'ex\u00e9cution automatique de la feuille de travail" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
}
