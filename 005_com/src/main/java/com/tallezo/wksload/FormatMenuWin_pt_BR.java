/*
 * Registers the Brazilian Portuguese Format-menu commands with WmiCommand and then builds the
 * matching Swing menu tree from them. loadCommands turns automatic registration off and creates
 * one WmiCommandProxy for each command, passing an implementation class name, a dotted command
 * name, the "Worksheet" group and a resource bundle name. It attaches a 13-slot array of localized
 * strings to each proxy, registers it explicitly, sets the resources again on six of them, and
 * turns auto-registration back on. buildMenu later fetches each proxy by the same dotted name
 * through WmiCommand.getCommandProxy and wraps it in a JMenuItem. The item's label, tooltip,
 * mnemonic and accelerator repeat the strings registered earlier, and the items are nested into
 * six submenus. The two phases share no field, only those command names, so a name or string
 * changed in one half must be changed in the other.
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
 * Has no fields; both entry points work only through WmiCommand's static methods and the JMenu
 * handed to buildMenu, so repeated calls keep no state in this object between them.
 */
public class FormatMenuWin_pt_BR implements WmiMenuBuilder
{
    /**
     * Builds 50 proxies in a fixed order, sets the resources a second time on six of them, and
     * returns true from its only return statement. Every proxy passes through the same local
     * variable, so each one is registered before the next constructor call replaces it.
     */
    public boolean loadCommands() {
        // Hands WmiWorksheet.progress a message that names this loader method and class, so the
        // text points at this exact step.
        WmiWorksheet.progress( "loadCommands in FormatMenuWin_pt_BR.java" );


	      // The six refresh blocks near the end look command names up here first; a hit sets found
	      // to true, and that is the only path on which a refreshed command is passed to
	      // registerCommand again.
	      HashMap commandMap = new HashMap();
       	// Holds the proxy under construction and is reassigned for each of the 50 commands, so the
       	// setResources and registerCommand calls for a command must come before the next "new
       	// WmiCommandProxy" line.
       	WmiCommand command = null;

	      // Used only by the refresh blocks at the end, where it may hold either an object from
	      // commandMap or a proxy returned by WmiCommand.getCommandProxy.
	      WmiCommand cmd = null;

        // Per refresh block, records where cmd came from: true for commandMap, false for the
        // registry lookup. Each block sets it again before it tests it, so the false given here is
        // never read.
        boolean found = false;

        // Turn off automatic registration while these commands are created.
        WmiCommand.setAutoRegister(false);

        // Each proxy gets its implementation class as a string, a dotted command name, the
        // "Worksheet" group, an int that is 0, 1 or 2 across this method, three more fixed values,
        // the resource bundle name, null and true. The dotted name is the key the menu builders
        // pass to getCommandProxy, so "Format.Bookmarks" must match the name in buildItem7925
        // exactly.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks",
            "Format.Bookmarks",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        // Slots are read by position, so the array length of 13 and its order must be kept. Set
        // beside the builders below: slot 0 is the label with ~ before the mnemonic letter
        // ("Favoritos... (~K)" becomes the item text "Favoritos... (K)" with mnemonic 'K'), slot 1
        // is the tooltip and slot 3 is the accelerator text. Slot 7 is "WRITE" for every command
        // except Format.TabNavigation, and slot 9 is "default" throughout.
        command.setResources(new String [] {
                                 "Favoritos... (~K)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Favoritos",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      // Registration is explicit because auto-registration is off for this whole method; doing
	      // it right after setResources means the proxy reaches the registry with its strings
	      // already attached.
	      WmiCommand.registerCommand(command);


        // The label slot "Atributos...(~A)" has no space before the parenthesis, and buildItem7903
        // copies it as "Atributos...(A)". Format.Paragraph.Attributes uses "Atributos... (~A)"
        // with a space. Both use mnemonic A, but they sit in different submenus (Caractere and
        // Parágrafo).
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes",
            "Format.Character.Attributes",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Atributos...(~A)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Atributos de Caractere",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The fourth argument is 1 here, and also for Italic, Subscript, Superscript and
        // Underline, while Color, HighlightColor and Attributes in the same Caractere group get 0.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold",
            "Format.Character.Bold",
            "Worksheet",
            1,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        // Slot 3 "control B" is the same text buildItem7896 passes to KeyStroke.getKeyStroke for
        // the item accelerator, so the two must be edited together. Slot 2 holds the short key
        // "bold".
        command.setResources(new String [] {
                                 "Negrito (~B)",
                                 "Alternar o estilo negrito na seleção",
                                 "bold",
                                 "control B",
                                 null,
                                 "Negrito",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // Color gets its tooltip in slot 1 and the key "fontC" in slot 2 but no accelerator in
        // slot 3, so buildItem7901 sets a tooltip and mnemonic 'C' and nothing else.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor",
            "Format.Character.Color",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Cor...(~C)",
                                 "Configurar a cor da fonte para os caracteres selecionados",
                                 "fontC",
                                 null,
                                 null,
                                 "Cor",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The label "Cor de Destaque... (~H)" yields mnemonic H. Format.ConvertTo.Hyperlink also
        // uses ~H, but it sits in the "Converter em" submenu, not in Caractere.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor",
            "Format.Character.HighlightColor",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Cor de Destaque... (~H)",
                                 "Configura a cor de destaque para o intervalo de caracteres selecionados",
                                 "highlight",
                                 null,
                                 null,
                                 "Destacador",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // Italic follows the same shape as Bold: fourth argument 1, a tooltip, the key "ital" and
        // the accelerator text "control I". buildItem7897 repeats each of these.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic",
            "Format.Character.Italic",
            "Worksheet",
            1,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Itálico (~I)",
                                 "Alternar o atributo de estilo itálico da seleção",
                                 "ital",
                                 "control I",
                                 null,
                                 "Itálico",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // Subscript and Superscript leave slots 1 to 3 null, so their menu items get no tooltip
        // and no accelerator. buildItem7899 and buildItem7900 set only the action listener and the
        // mnemonic.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript",
            "Format.Character.Subscript",
            "Worksheet",
            1,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Subscrito (~S)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Subscrito",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The mnemonic comes from the marked letter "~P", not from the first letter of the word.
        // Slot 5 holds "Índice superior", a different text from the label in slot 0.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript",
            "Format.Character.Superscript",
            "Worksheet",
            1,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Sobrescrito (~P)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Índice superior",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The marked letter is U although the label starts with S; buildItem7898 sets mnemonic 'U'
        // and the accelerator "control U" to match slot 3.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline",
            "Format.Character.Underline",
            "Worksheet",
            1,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Sublinhado (~U)",
                                 "Alterna o atributo de estilo sublinhado da seleção",
                                 "ul",
                                 "control U",
                                 null,
                                 "Sublinhado",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // This is the first of eight Format.ConvertTo commands, registered from here through
        // AtomicIdentifier. All eight share slot 5 "Converter Em" and differ in their labels.
        // buildMenu927 shows them in its own order, not in this registration order.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink",
            "Format.ConvertTo.Hyperlink",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Hiperlink (~H)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Converter Em",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The command name says MapleInput, while the label reads "Entrada Matemática 1D (~I)".
        // buildItem7929 places it third in "Converter em", after the two 2D entries.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput",
            "Format.ConvertTo.MapleInput",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Entrada Matemática 1D (~I)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Converter Em",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // Only the label slot is filled apart from the shared ones, so buildItem7931 adds mnemonic
        // 'P' but no tooltip.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText",
            "Format.ConvertTo.PlainText",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Somente Texto (~P)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Converter Em",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The marked character is the digit 2, not a letter. buildItem7927 passes '2' to
        // setMnemonic, and since the char code of a digit equals its VK key code, Alt+2 selects
        // this item.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath",
            "Format.ConvertTo.StandardMath",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Matemática 2D (~2)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Converter Em",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The label "Entrada Matemática 2D (~M)" carries mnemonic M. buildItem7928 puts it second
        // in "Converter em", directly after "Matemática 2D".
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput",
            "Format.ConvertTo.StandardMathInput",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Entrada Matemática 2D (~M)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Converter Em",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The command name is "Format.ConvertTo.Label", and the implementation class named in the
        // string is WmiWorksheetFormatConvertToLabel. The label text is "Referência de Rótulo
        // (~L)".
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel",
            "Format.ConvertTo.Label",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Referência de Rótulo (~L)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Converter Em",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // Inert is one of the six commands whose resources are set again at the end of this
        // method, with an identical array, so a change to these strings must be made in both
        // places.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert",
            "Format.ConvertTo.Inert",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Forma Inerte (~N)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Converter Em",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The implementation class WmiWorksheetFormatMakeAtomicCommand does not follow the
        // ConvertTo naming of its neighbours, so searching by command name and by class name gives
        // different results. This is the only ConvertTo command with fourth argument 1, and the
        // only one with an accelerator ("shift control A").
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand",
            "Format.ConvertTo.AtomicIdentifier",
            "Worksheet",
            1,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        // Slot 3 "shift control A" must stay equal to the keystroke text in buildItem7934 and in
        // the refresh block for this command at the end of the method.
        command.setResources(new String [] {
                                 "Variável Atômica (~A)",
                                 null,
                                 null,
                                 "shift control A",
                                 null,
                                 "Converter Em",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The label "Atributos... (~A)" has a space before the parenthesis, unlike the character
        // variant. buildItem7907 adds it last in Parágrafo, after a separator.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes",
            "Format.Paragraph.Attributes",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Atributos... (~A)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Atributos de Parágrafo",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The four alignment commands (Center, Justify, LeftAlign, RightAlign) all take fourth
        // argument 1, the same value the character toggles use.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter",
            "Format.Paragraph.Center",
            "Worksheet",
            1,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        // Slot 2 "justc" follows the same pattern as "justl" and "justr" for the left and right
        // alignment commands, while Justify leaves slot 2 null.
        command.setResources(new String [] {
                                 "Centralizar (~C)",
                                 "Centralizar o texto do parágrafo",
                                 "justc",
                                 null,
                                 null,
                                 "Centralizar",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The command name is "Format.Paragraph.Justify" while the class is
        // WmiWorksheetFormatParagraphFullJustify. No builder in this class requests this name, so
        // it is registered without a Format-menu item here.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify",
            "Format.Paragraph.Justify",
            "Worksheet",
            1,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Justificar (~J)",
                                 "Justificar o parágrafo",
                                 null,
                                 null,
                                 null,
                                 "Justificar",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // buildItem7904 adds this item first in Parágrafo, before Center and RightAlign, although
        // it is registered after them.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign",
            "Format.Paragraph.LeftAlign",
            "Worksheet",
            1,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Alinhar à Esquerda (~L)",
                                 "Alinhar o texto do parágrafo à esquerda",
                                 "justl",
                                 null,
                                 null,
                                 "Alinhar à Esquerda",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The mnemonic R comes from "~R". It is unique inside Parágrafo, where the letters used
        // are L, C, R and A.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign",
            "Format.Paragraph.RightAlign",
            "Worksheet",
            1,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Alinhar à Direita (~R)",
                                 "Alinhar o texto do parágrafo à direita",
                                 "justr",
                                 null,
                                 null,
                                 "Alinhar à Direita",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // Slot 3 "control PERIOD" uses KeyStroke's string form, where PERIOD names the VK_PERIOD
        // key, so the accelerator is Ctrl plus the full stop. buildItem7912 parses the same text.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent",
            "Format.SectionIndent",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Recuo de Texto (~D)",
                                 "Incluir a seleção em uma subseção",
                                 "indent",
                                 "control PERIOD",
                                 null,
                                 "Recuo de Texto",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // This pairs with SectionIndent: "control COMMA" sets Ctrl plus the comma key, and
        // buildItem7913 places it right after the indent item in the same block between
        // separators.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent",
            "Format.SectionOutdent",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Avanço de Texto (~O)",
                                 "Remover qualquer seção incluída na seleção",
                                 "outdent",
                                 "control COMMA",
                                 null,
                                 "Avanço de Texto",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // Slot 5 is null here, unlike most commands. Caption is also among the six commands given
        // the same array again in the refresh blocks below.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption",
            "Format.Caption",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Legendas...(~I)",
                                 "Formatar legendas para tabelas, figuras etc.",
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The tilde sits inside a word ("Grupo de ~Execução") because the label has no
        // parenthesised letter. buildItem7916 strips it to "Grupo de Execução" and sets mnemonic
        // 'E', which underlines the E of "Execução".
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution",
            "Format.Label.Execution",
            "Worksheet",
            1,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Grupo de ~Execução",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Alternar Rótulo",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // Execution, Selection and Worksheet share fourth argument 1 and slot 5 "Alternar Rótulo".
        // buildMenu925 groups these three between two separators.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection",
            "Format.Label.Selection",
            "Worksheet",
            1,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Seleção (~S)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Alternar Rótulo",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The label "Folha de Trabalho (~W)" marks a letter that does not occur in the Portuguese
        // words. The parenthesis is therefore what carries the mnemonic underline for
        // buildItem7918.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet",
            "Format.Label.Worksheet",
            "Worksheet",
            1,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Folha de Trabalho (~W)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Alternar Rótulo",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // Slot 5 "Alterar Visualização do Rótulo" differs from the "Alternar Rótulo" used by the
        // three label toggles, though this command also takes fourth argument 1.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView",
            "Format.Label.ReferenceView",
            "Worksheet",
            1,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Referência do Rótulo (~R)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Alterar Visualização do Rótulo",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // Unlike the other label commands, Display takes fourth argument 0, has a tooltip in slot
        // 1 and leaves slot 5 null. buildItem7915 makes it the first item of "Rótulos de Equação".
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay",
            "Format.Label.Display",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Exibir Rótulo... (~L)",
                                 "Altera o Esquema de Numeração nos Rótulos visíveis",
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // Slot 6 holds "Atualizando informação de estilo...". Format.StyleSet is the only other
        // command in this method with a non-null slot 6.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles",
            "Format.Styles",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Estilos...(~S)",
                                 "Alterar estilo de parágrafo",
                                 null,
                                 null,
                                 null,
                                 "Estilos",
                                 "Atualizando informação de estilo...",
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The label "Gerenciar Configurações de Estilo... (~M)" becomes item text with mnemonic M
        // in buildItem7911, directly after the Estilos item.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet",
            "Format.StyleSet",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Gerenciar Configurações de Estilo... (~M)",
                                 "Gerenciar configurações de Estilo",
                                 null,
                                 null,
                                 null,
                                 "Alterar Configurações de Estilo",
                                 "Atualizando informação de estilo...",
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // FontSize, FontFamily and CurrentStyle are the three commands with fourth argument 2 and
        // a null label slot. No builder here creates a menu item for them; they are only
        // registered with their tooltip and slot 5 texts.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiFormatFontSize",
            "Format.FontSize",
            "Worksheet",
            2,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 null,
                                 "Alterar tamanho da fonte",
                                 null,
                                 null,
                                 null,
                                 "Alterar Tamanho da Fonte",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The same shape as FontSize: a null label, the tooltip "Selecionar uma Fonte" and slot 5
        // "Alterar Fonte".
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiFormatFontFamily",
            "Format.FontFamily",
            "Worksheet",
            2,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 null,
                                 "Selecionar uma Fonte",
                                 null,
                                 null,
                                 null,
                                 "Alterar Fonte",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The tooltip "Alterar estilo de parágrafo" is the same text Format.Styles uses in slot 1.
        // Slot 5 "Alterar Estilo" is specific to this command.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle",
            "Format.CurrentStyle",
            "Worksheet",
            2,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 null,
                                 "Alterar estilo de parágrafo",
                                 null,
                                 null,
                                 null,
                                 "Alterar Estilo",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The three Autoexecute commands (Mark, Unmark, UnmarkAll) fill buildMenu928 in this same
        // order, with mnemonics S, C and A taken from their labels.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark",
            "Format.Autoexecute.Mark",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Configurar (~S)",
                                 "Configurar seleção para auto execução",
                                 null,
                                 null,
                                 null,
                                 "Configurar Auto-execução",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The label "Limpar (~C)" and the tooltip from slot 1 reach buildItem7936 unchanged, apart
        // from the tilde being dropped.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark",
            "Format.Autoexecute.Unmark",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Limpar (~C)",
                                 "Limpar a seleção da lista de auto execução",
                                 null,
                                 null,
                                 null,
                                 "Limpar Auto execução",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // Slot 5 is null here, while Mark and Unmark fill it with their own texts.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll",
            "Format.Autoexecute.UnmarkAll",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Limpar Todos (~A)",
                                 "Limpar todas as seleções para auto-execução na folha de trabalho",
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The only proxy that differs in the fixed constructor values, with 0 where every other
        // command passes 2. Its resources also differ: slot 0 is null, slot 4 is "Tabs", slot 7 is
        // "NONE" rather than "WRITE", and slot 11 carries "Navegação por Tabulação". No builder
        // here adds it to the menu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation",
            "Format.TabNavigation",
            "Worksheet",
            1,
            false, false, 0, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 null,
                                 "Alternar entre entradas de caracteres com tabulação usando a tecla de tabulação",
                                 "tabChar",
                                 null,
                                 "Tabs",
                                 null,
                                 null,
                                 "NONE",
                                 null,
                                 "default",
                                 null,
                                 "Navegação por Tabulação",
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The label has no tilde, so the label slot gives no mnemonic letter. Bulleted and
        // Numbered take fourth argument 1 and keys "bulletList" and "numberList" in slot 2, and
        // neither is placed in this menu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand",
            "Format.Bulleted",
            "Worksheet",
            1,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Lista com Marcadores",
                                 "Configurar o parágrafo como um item de uma lista com marcadores",
                                 "bulletList",
                                 null,
                                 null,
                                 "Lista com Marcadores",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // This mirrors Format.Bulleted: the same slots are filled, the label and slot 5 are the
        // same text, and there is no accelerator.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand",
            "Format.Numbered",
            "Worksheet",
            1,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Lista Numerada",
                                 "Configurar o parágrafo como um item de uma lista numerada",
                                 "numberList",
                                 null,
                                 null,
                                 "Lista Numerada",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The task-authoring group starts here. Description leaves slot 5 null, and buildMenu926
        // shows it last, after a separator, although it is registered first.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription",
            "Format.TaskAuthoring.Description",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Descrição... (~D)",
                                 "Atualizar informações sobre a descrição da tarefa.",
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The slot 1 tooltip is copied verbatim by buildItem7922. The mnemonic N comes from
        // "(~N)".
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert",
            "Format.TaskAuthoring.MarkAsNonInsert",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Marcar como Não-Inserção (~N)",
                                 "Marcar o texto selecionado como não-inserção quando a tarefa é colada na folha de trabalho.",
                                 null,
                                 null,
                                 null,
                                 "Marcar como Não-Inserção",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // Slot 5 here holds the same text as slot 5 of Format.TaskAuthoring.MarkAsNonInsert, while
        // the label and tooltip are specific to the optional mark.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional",
            "Format.TaskAuthoring.MarkAsOptional",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Marcar como Opcional (~O)",
                                 "Marcar o texto selecionado como inserção opcional quando a tarefa é colada na folha de trabalho.",
                                 null,
                                 null,
                                 null,
                                 "Marcar como Não-Inserção",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // buildMenu926 puts this item first in Composição de Tarefa, with mnemonic P from "(~P)".
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder",
            "Format.TaskAuthoring.MarkAsPlaceholder",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Marcar como Lugar de Espera (~P)",
                                 "Marcar o texto selecionado como lugar de espera de tarefa.",
                                 null,
                                 null,
                                 null,
                                 "Marcar como Lugar de Espera",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The command name is RemoveMark but the label marks V ("Remover Marcações (~V)"). This is
        // one of the six commands whose resources are set again below.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove",
            "Format.TaskAuthoring.RemoveMark",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Remover Marcações (~V)",
                                 "Remover todas as marcas de composição de tarefa",
                                 null,
                                 null,
                                 null,
                                 "Remover marcas de composição de tarefa",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // Every text slot is null except slot 5, "Anotar Seleção", which Format.Annotate also
        // uses. This command is refreshed at the end of the method but not placed in any submenu
        // by this class.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation",
            "Format.CreateAnnotation",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Anotar Seleção",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // Numeric opens the list of commands that buildMenu922 adds directly to the top-level
        // menu, and its array is set once more in the first refresh block.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric",
            "Format.Numeric",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Formatação Numérica...(~U)",
                                 "Formato da saída numérica",
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // The label "Formatando Unidades..." has neither a tilde nor a parenthesised letter, so
        // buildItem7909 is the one item builder here that calls no setMnemonic.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits",
            "Format.Units",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Formatando Unidades...",
                                 "Formato da saída de unidades",
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


        // Annotate and CreateAnnotation share slot 5 "Anotar Seleção". Only this one has a label,
        // and buildItem7926 adds it to the top-level menu with mnemonic N.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation",
            "Format.Annotate",
            "Worksheet",
            0,
            false, false, 2, 0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true);
        command.setResources(new String [] {
                                 "Anotar Seleção (~N)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Anotar Seleção",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
	      WmiCommand.registerCommand(command);


		// Set the resources again on these commands; only commands taken from the map are registered again.
		cmd = (WmiCommand)commandMap.get("Format.Numeric");
		// Starting from true means a hit in commandMap leaves found set; only the fallback branch
		// below clears it.
		found = true;
		if (cmd == null) {
			// This is the one-argument form of getCommandProxy; the menu builders use the
			// two-argument form with true.
			cmd = WmiCommand.getCommandProxy("Format.Numeric");
			found = false;
		}
		// Either lookup may give null, and then the block is skipped entirely for this name, with
		// no error reported.
		if (cmd != null) {
			// This array matches the one given to Format.Numeric when it was created above, slot
			// for slot, so on the fallback path the strings stay the same. The two copies have to
			// be edited together.
			cmd.setResources(new String [] {
                                 "Formatação Numérica...(~U)",
                                 "Formato da saída numérica",
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
			if (found) {
				// Reached only when the object came from commandMap; an object found through the
				// registry gets its resources reset but is not passed to registerCommand a second
				// time.
				WmiCommand.registerCommand(cmd);
			}
		}


		// Same lookup-then-fallback pattern as the Numeric block, here for Format.Caption, whose
		// re-applied array again equals its original one.
		cmd = (WmiCommand)commandMap.get("Format.Caption");
		found = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Format.Caption");
			found = false;
		}
		if (cmd != null) {
			// Slot 5 stays null in this copy too, matching the original Caption array.
			cmd.setResources(new String [] {
                                 "Legendas...(~I)",
                                 "Formatar legendas para tabelas, figuras etc.",
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}


		// Refresh block for Format.TaskAuthoring.RemoveMark; the array below repeats its label
		// with marked letter V, its tooltip and its slot 5 text.
		cmd = (WmiCommand)commandMap.get("Format.TaskAuthoring.RemoveMark");
		found = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
			found = false;
		}
		if (cmd != null) {
			cmd.setResources(new String [] {
                                 "Remover Marcações (~V)",
                                 "Remover todas as marcas de composição de tarefa",
                                 null,
                                 null,
                                 null,
                                 "Remover marcas de composição de tarefa",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}


		// Refresh block for Format.ConvertTo.Inert, whose only non-shared text is its label "Forma
		// Inerte (~N)".
		cmd = (WmiCommand)commandMap.get("Format.ConvertTo.Inert");
		found = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
			found = false;
		}
		if (cmd != null) {
			cmd.setResources(new String [] {
                                 "Forma Inerte (~N)",
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Converter Em",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}


		// Refresh block for Format.ConvertTo.AtomicIdentifier. It re-applies slot 3 "shift control
		// A", which must agree with the accelerator in buildItem7934.
		cmd = (WmiCommand)commandMap.get("Format.ConvertTo.AtomicIdentifier");
		found = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
			found = false;
		}
		if (cmd != null) {
			// If this copy and the original array ever differ, the one set here is the one that is
			// applied last.
			cmd.setResources(new String [] {
                                 "Variável Atômica (~A)",
                                 null,
                                 null,
                                 "shift control A",
                                 null,
                                 "Converter Em",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}


		// Refresh block for Format.CreateAnnotation, which is refreshed though it has no menu item
		// in this class; only its slot 5 text is non-null.
		cmd = (WmiCommand)commandMap.get("Format.CreateAnnotation");
		found = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Format.CreateAnnotation");
			found = false;
		}
		if (cmd != null) {
			cmd.setResources(new String [] {
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 "Anotar Seleção",
                                 null,
                                 "WRITE",
                                 null,
                                 "default",
                                 null,
                                 null,
                                 null
                             });
			if (found) {
				WmiCommand.registerCommand(cmd);
			}
		}


        // Turn automatic registration back on.
        WmiCommand.setAutoRegister(true);

        // This is the only return, so callers always receive true.
        return true;
    }


    /**
     * Public entry point for WmiMenuBuilder. It fills the given menu in place by delegating to
     * buildMenu922 and returns nothing.
     */
    public void buildMenu(final JMenu menu) {

      // All menu content, including the title and mnemonic of the passed menu, is set by this one
      // call.
      buildMenu922(menu);
    }


    /**
     * Sets the top-level title and fills the menu in a fixed order. The order is: the Caractere
     * and Parágrafo submenus, then Numeric, Units, Styles and StyleSet, a separator, indent and
     * outdent, a separator, and Caption. After that come the Rótulos and Composição submenus,
     * Bookmarks and Annotate, a separator, and the Converter em and Auto executar submenus.
     */
    private void buildMenu922(final JMenu menu) {
      // Reused for every direct item below; each assignment replaces the previous item before the
      // null check.
      JMenuItem menuItem = null;

      // initialize the container
      menu.setText("Formatar (R)");
      // Swing underlines the first occurrence of the mnemonic letter, ignoring case, so for
      // "Formatar (R)" the underline falls on the r in "Formatar", not on the one in the
      // parenthesis.
      menu.setMnemonic('R');




        // Each submenu is a fresh JMenu that is filled before it is attached. It is added even if
        // none of its items could be built, while direct items are added only when non-null.
        JMenu menuBranch_2 = new JMenu();
        buildMenu923( menuBranch_2 );
        menu.add(menuBranch_2);


        JMenu menuBranch_4 = new JMenu();
        buildMenu924( menuBranch_4 );
        menu.add(menuBranch_4);


        // Numeric is the first direct item of the top-level menu. Its builder returns null if the
        // command proxy or its menu item cannot be obtained, and then the slot is simply left out.
        menuItem = buildItem7908( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        // The Units item is added with its tooltip but has no keyboard mnemonic.
        menuItem = buildItem7909( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        // Styles and StyleSet sit together, before the separator that opens the indent group.
        menuItem = buildItem7910( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        // StyleSet closes the first block of direct items, before the separator.
        menuItem = buildItem7911( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


                // add a menu separator
		menu.addSeparator();


        // Indent and outdent form their own block between two separators, and both carry Ctrl
        // accelerators.
        menuItem = buildItem7912( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        // Outdent follows indent within the same separator block.
        menuItem = buildItem7913( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


                // add a menu separator
		menu.addSeparator();


        // Caption is the only item between the second separator and the label submenu.
        menuItem = buildItem7914( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        // "Rótulos de Equação" submenu; buildMenu925 gives it mnemonic L, which is unique among
        // the top-level items.
        JMenu menuBranch_15 = new JMenu();
        buildMenu925( menuBranch_15 );
        menu.add(menuBranch_15);


        // "Composição de Tarefa" submenu with mnemonic T.
        JMenu menuBranch_16 = new JMenu();
        buildMenu926( menuBranch_16 );
        menu.add(menuBranch_16);


        // Bookmarks and Annotate follow the two submenus as direct items, with mnemonics K and N.
        menuItem = buildItem7925( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        // Annotate is the last direct item before the final separator.
        menuItem = buildItem7926( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


                // add a menu separator
		menu.addSeparator();


        // "Converter em" submenu, mnemonic V; its eight items are built by buildMenu927.
        JMenu menuBranch_19 = new JMenu();
        buildMenu927( menuBranch_19 );
        menu.add(menuBranch_19);


        // "Auto executar" submenu, mnemonic A, closes the top-level menu.
        JMenu menuBranch_20 = new JMenu();
        buildMenu928( menuBranch_20 );
        menu.add(menuBranch_20);


    }


    /**
     * Fills the Caractere submenu with three blocks separated by separators: Bold, Italic and
     * Underline; then Superscript and Subscript; then Color and Highlight. The Attributes item
     * comes last, after a third separator.
     */
    private void buildMenu923(final JMenu menu) {
      // Reused for each item; a null result from a builder skips only that item, and the
      // separators are added regardless.
      JMenuItem menuItem = null;

      // initialize the container
      menu.setText("Caractere (C)");
      // For "Caractere (C)" the first c is the initial letter, so that is the one underlined.
      menu.setMnemonic('C');




        // The three items with accelerators come first in the submenu.
        menuItem = buildItem7896( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        menuItem = buildItem7897( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        menuItem = buildItem7898( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


                // add a menu separator
		menu.addSeparator();


        // Superscript is listed before Subscript here, the reverse of their registration order.
        menuItem = buildItem7899( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        menuItem = buildItem7900( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


                // add a menu separator
		menu.addSeparator();


        // Color and Highlight share the third block.
        menuItem = buildItem7901( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        menuItem = buildItem7902( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


                // add a menu separator
		menu.addSeparator();


        // Attributes stands alone after the last separator.
        menuItem = buildItem7903( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


    }


    /**
     * Looks up the proxy by its dotted name, with true as the second argument. It builds the item
     * from it, makes the command the item's ActionListener, and copies the tooltip and Ctrl+B
     * accelerator registered in slot 1 and slot 3. It then calls addMenuListeners with the parent
     * menu and the finished item. If the lookup or createMenuItem gives null, it returns null and
     * the caller adds nothing.
     */
    private JMenuItem buildItem7896(final JMenu menu) {
			JMenuItem menuItem = null;

			// The name must equal the one given to the WmiCommandProxy constructor in
			// loadCommands, or the lookup has nothing to match.
			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Character.Bold",  true  );
			if (command != null)
			{
				// The label is the registered slot 0 text with the tilde removed.
				menuItem = command.createMenuItem("Negrito (B)");
				if (menuItem != null)
				{

					// The command is passed directly as the listener, so a WmiCommand is an
					// ActionListener and receives the item's events itself.
					menuItem.addActionListener(command);
					menuItem.setToolTipText("Alternar o estilo negrito na seleção");
					// "Negrito" has no b, so the underline for mnemonic B lands on the
					// parenthesised letter.
					menuItem.setMnemonic('B');
					// KeyStroke.getKeyStroke parses "control B" into Ctrl+B; a string it cannot
					// parse gives null, which leaves the item without an accelerator.
					menuItem.setAccelerator(KeyStroke.getKeyStroke("control B"));
					// Called last, after text, listener, tooltip, mnemonic and accelerator are in
					// place.
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    private JMenuItem buildItem7897(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Character.Italic",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Itálico (I)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Alternar o atributo de estilo itálico da seleção");
					menuItem.setMnemonic('I');
					menuItem.setAccelerator(KeyStroke.getKeyStroke("control I"));
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the Underline item with its tooltip and Ctrl+U from the registered slots.
     */
    private JMenuItem buildItem7898(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Character.Underline",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Sublinhado (U)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Alterna o atributo de estilo sublinhado da seleção");
					// Case-insensitive matching puts the U underline on the u in "Sublinhado", the
					// first match, before the parenthesis.
					menuItem.setMnemonic('U');
					menuItem.setAccelerator(KeyStroke.getKeyStroke("control U"));
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the Superscript item. Its registered tooltip and accelerator slots are null, so only
     * the listener and mnemonic P are set.
     */
    private JMenuItem buildItem7899(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Character.Superscript",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Sobrescrito (P)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);


					menuItem.setMnemonic('P');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the Subscript item with the listener and mnemonic S only, since its tooltip and
     * accelerator slots are null.
     */
    private JMenuItem buildItem7900(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Character.Subscript",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Subscrito (S)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);


					menuItem.setMnemonic('S');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the Color item with a tooltip and mnemonic C. No accelerator is set because slot 3 of
     * its resources is null.
     */
    private JMenuItem buildItem7901(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Character.Color",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Cor...(C)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Configurar a cor da fonte para os caracteres selecionados");
					menuItem.setMnemonic('C');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the Highlight item; the tooltip text repeats slot 1 of
     * Format.Character.HighlightColor.
     */
    private JMenuItem buildItem7902(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Character.HighlightColor",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Cor de Destaque... (H)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Configura a cor de destaque para o intervalo de caracteres selecionados");
					menuItem.setMnemonic('H');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the character Attributes item with mnemonic A and no tooltip.
     */
    private JMenuItem buildItem7903(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Character.Attributes",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Atributos...(A)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);


					menuItem.setMnemonic('A');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Fills the Parágrafo submenu: left, center and right alignment, a separator, then paragraph
     * Attributes. Format.Paragraph.Justify is not requested here.
     */
    private void buildMenu924(final JMenu menu) {
      JMenuItem menuItem = null;

      // initialize the container
      menu.setText("Parágrafo (P)");
      // "Parágrafo (P)" begins with P, so the initial letter is underlined.
      menu.setMnemonic('P');




        // Left alignment comes first, although its command is registered after Center and Justify.
        menuItem = buildItem7904( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        menuItem = buildItem7905( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        menuItem = buildItem7906( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


                // add a menu separator
		menu.addSeparator();


        // Attributes follows the only separator in this submenu.
        menuItem = buildItem7907( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


    }


    /**
     * Builds the left-align item with its tooltip and mnemonic L. The registered key "justl" in
     * slot 2 is not used by this builder.
     */
    private JMenuItem buildItem7904(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Paragraph.LeftAlign",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Alinhar à Esquerda (L)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Alinhar o texto do parágrafo à esquerda");
					menuItem.setMnemonic('L');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the center item with its tooltip and mnemonic C; no accelerator is registered for it.
     */
    private JMenuItem buildItem7905(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Paragraph.Center",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Centralizar (C)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Centralizar o texto do parágrafo");
					menuItem.setMnemonic('C');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the right-align item with its tooltip and mnemonic R.
     */
    private JMenuItem buildItem7906(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Paragraph.RightAlign",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Alinhar à Direita (R)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Alinhar o texto do parágrafo à direita");
					menuItem.setMnemonic('R');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the paragraph Attributes item with mnemonic A. Its tooltip slot is null, so no
     * setToolTipText call is made.
     */
    private JMenuItem buildItem7907(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Paragraph.Attributes",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Atributos... (A)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);


					menuItem.setMnemonic('A');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the top-level Numeric item. Its strings match both the creation array and the
     * refresh-block array for Format.Numeric.
     */
    private JMenuItem buildItem7908(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Numeric",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Formatação Numérica...(U)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Formato da saída numérica");
					menuItem.setMnemonic('U');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the Units item. It sets a tooltip but no mnemonic, because the registered label
     * carries no marked letter.
     */
    private JMenuItem buildItem7909(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Units",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Formatando Unidades...");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Formato da saída de unidades");

					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the Styles item with tooltip "Alterar estilo de parágrafo", the same text
     * Format.CurrentStyle registers.
     */
    private JMenuItem buildItem7910(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Styles",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Estilos...(S)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Alterar estilo de parágrafo");
					menuItem.setMnemonic('S');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the StyleSet item with mnemonic M from "(~M)".
     */
    private JMenuItem buildItem7911(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.StyleSet",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Gerenciar Configurações de Estilo... (M)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Gerenciar configurações de Estilo");
					menuItem.setMnemonic('M');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the indent item with Ctrl plus full stop as its accelerator, parsed from "control
     * PERIOD".
     */
    private JMenuItem buildItem7912(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.SectionIndent",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Recuo de Texto (D)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Incluir a seleção em uma subseção");
					menuItem.setMnemonic('D');
					menuItem.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the outdent item with Ctrl plus comma, parsed from "control COMMA".
     */
    private JMenuItem buildItem7913(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.SectionOutdent",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Avanço de Texto (O)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Remover qualquer seção incluída na seleção");
					menuItem.setMnemonic('O');
					menuItem.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    private JMenuItem buildItem7914(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Caption",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Legendas...(I)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Formatar legendas para tabelas, figuras etc.");
					menuItem.setMnemonic('I');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Fills "Rótulos de Equação": Display, a separator, the Execution, Selection and Worksheet
     * toggles, another separator, then ReferenceView.
     */
    private void buildMenu925(final JMenu menu) {
      JMenuItem menuItem = null;

      // initialize the container
      menu.setText("Rótulos de Equação (L)");
      // In "Rótulos de Equação (L)" the first l is inside "Rótulos", so that letter is underlined.
      menu.setMnemonic('L');




        // Display stands alone before the first separator.
        menuItem = buildItem7915( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


                // add a menu separator
		menu.addSeparator();


        // The three items sharing slot 5 "Alternar Rótulo" follow each other here.
        menuItem = buildItem7916( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        menuItem = buildItem7917( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        menuItem = buildItem7918( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


                // add a menu separator
		menu.addSeparator();


        // ReferenceView stands alone after the second separator.
        menuItem = buildItem7919( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


    }


    /**
     * Builds the Display item with its tooltip and mnemonic L.
     */
    private JMenuItem buildItem7915(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Label.Display",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Exibir Rótulo... (L)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Altera o Esquema de Numeração nos Rótulos visíveis");
					menuItem.setMnemonic('L');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the Execution item. The text comes from "Grupo de ~Execução", so there is no
     * parenthesised letter, and mnemonic E underlines the E of "Execução".
     */
    private JMenuItem buildItem7916(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Label.Execution",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Grupo de Execução");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);

					menuItem.setMnemonic('E');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the Selection item with mnemonic S and no tooltip.
     */
    private JMenuItem buildItem7917(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Label.Selection",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Seleção (S)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);

					menuItem.setMnemonic('S');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the Worksheet item with mnemonic W, which occurs only inside the parenthesis of its
     * text.
     */
    private JMenuItem buildItem7918(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Label.Worksheet",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Folha de Trabalho (W)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);

					menuItem.setMnemonic('W');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the ReferenceView item with mnemonic R and no tooltip.
     */
    private JMenuItem buildItem7919(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Label.ReferenceView",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Referência do Rótulo (R)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);


					menuItem.setMnemonic('R');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Fills "Composição de Tarefa": Placeholder, Optional, NonInsert and RemoveMark, a separator,
     * then Description. This is nearly the reverse of their registration order.
     */
    private void buildMenu926(final JMenu menu) {
      JMenuItem menuItem = null;

      // initialize the container
      menu.setText("Composição de Tarefa (T)");
      // "Composição" and "de" contain no t, so the T underline falls on "Tarefa".
      menu.setMnemonic('T');




        // Placeholder comes first here even though its command is the fourth task-authoring
        // command registered.
        menuItem = buildItem7920( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        menuItem = buildItem7921( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        menuItem = buildItem7922( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        menuItem = buildItem7923( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


                // add a menu separator
		menu.addSeparator();


        // Description is separated from the marking commands.
        menuItem = buildItem7924( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


    }


    /**
     * Builds the Placeholder item with its tooltip and mnemonic P.
     */
    private JMenuItem buildItem7920(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.TaskAuthoring.MarkAsPlaceholder",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Marcar como Lugar de Espera (P)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Marcar o texto selecionado como lugar de espera de tarefa.");
					menuItem.setMnemonic('P');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the Optional item; the tooltip repeats slot 1 of Format.TaskAuthoring.MarkAsOptional.
     */
    private JMenuItem buildItem7921(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.TaskAuthoring.MarkAsOptional",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Marcar como Opcional (O)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Marcar o texto selecionado como inserção opcional quando a tarefa é colada na folha de trabalho.");
					menuItem.setMnemonic('O');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the NonInsert item with mnemonic N and its tooltip.
     */
    private JMenuItem buildItem7922(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.TaskAuthoring.MarkAsNonInsert",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Marcar como Não-Inserção (N)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Marcar o texto selecionado como não-inserção quando a tarefa é colada na folha de trabalho.");
					menuItem.setMnemonic('N');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the RemoveMark item with mnemonic V. Its strings also appear in the refresh block for
     * this command.
     */
    private JMenuItem buildItem7923(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.TaskAuthoring.RemoveMark",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Remover Marcações (V)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Remover todas as marcas de composição de tarefa");
					menuItem.setMnemonic('V');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the Description item with mnemonic D and its tooltip.
     */
    private JMenuItem buildItem7924(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.TaskAuthoring.Description",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Descrição... (D)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Atualizar informações sobre a descrição da tarefa.");
					menuItem.setMnemonic('D');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the Bookmarks item with mnemonic K. The registered tooltip slot is null, so no
     * tooltip is set.
     */
    private JMenuItem buildItem7925(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Bookmarks",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Favoritos... (K)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);


					menuItem.setMnemonic('K');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the Annotate item with mnemonic N. Format.CreateAnnotation, which shares its slot 5
     * text, gets no item here.
     */
    private JMenuItem buildItem7926(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Annotate",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Anotar Seleção (N)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);


					menuItem.setMnemonic('N');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Fills "Converter em" with three blocks: the two 2D entries and 1D input; then Hyperlink,
     * PlainText and Label reference; then Inert and AtomicIdentifier.
     */
    private void buildMenu927(final JMenu menu) {
      JMenuItem menuItem = null;

      // initialize the container
      menu.setText("Converter em (V)");
      // In "Converter em (V)" the first v is inside "Converter", so that letter is underlined.
      menu.setMnemonic('V');




        // The math-input conversions form the first block.
        menuItem = buildItem7927( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        menuItem = buildItem7928( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        menuItem = buildItem7929( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


                // add a menu separator
		menu.addSeparator();


        // The text-like conversions form the second block.
        menuItem = buildItem7930( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        menuItem = buildItem7931( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        menuItem = buildItem7932( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


                // add a menu separator
		menu.addSeparator();


        // The last block holds the two ConvertTo commands that the refresh blocks in loadCommands
        // set again.
        menuItem = buildItem7933( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        menuItem = buildItem7934( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


    }


    /**
     * Builds the 2D math item; mnemonic '2' is a digit, whose char code equals its key code.
     */
    private JMenuItem buildItem7927(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.ConvertTo.StandardMath",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Matemática 2D (2)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);


					menuItem.setMnemonic('2');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the 2D math input item with mnemonic M.
     */
    private JMenuItem buildItem7928(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.ConvertTo.StandardMathInput",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Entrada Matemática 2D (M)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);


					menuItem.setMnemonic('M');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the 1D input item for Format.ConvertTo.MapleInput with mnemonic I.
     */
    private JMenuItem buildItem7929(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.ConvertTo.MapleInput",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Entrada Matemática 1D (I)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);


					menuItem.setMnemonic('I');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the Hyperlink item with mnemonic H and no tooltip.
     */
    private JMenuItem buildItem7930(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.ConvertTo.Hyperlink",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Hiperlink (H)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);


					menuItem.setMnemonic('H');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the PlainText item with mnemonic P.
     */
    private JMenuItem buildItem7931(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.ConvertTo.PlainText",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Somente Texto (P)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);


					menuItem.setMnemonic('P');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the label-reference item for Format.ConvertTo.Label with mnemonic L.
     */
    private JMenuItem buildItem7932(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.ConvertTo.Label",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Referência de Rótulo (L)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);


					menuItem.setMnemonic('L');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the Inert item with mnemonic N.
     */
    private JMenuItem buildItem7933(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.ConvertTo.Inert",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Forma Inerte (N)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);


					menuItem.setMnemonic('N');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the AtomicIdentifier item. It is the only item in "Converter em" with an accelerator,
     * parsed from "shift control A" into Ctrl+Shift+A.
     */
    private JMenuItem buildItem7934(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.ConvertTo.AtomicIdentifier",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Variável Atômica (A) "  );
				if (menuItem != null)
				{

					menuItem.addActionListener(command);


					menuItem.setMnemonic('A');
					// The keystroke text must stay equal to slot 3 in both resource arrays for
					// this command in loadCommands.
					menuItem.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Fills "Auto executar" with Mark, Unmark and UnmarkAll in registration order and no
     * separators.
     */
    private void buildMenu928(final JMenu menu) {
      JMenuItem menuItem = null;

      // initialize the container
      menu.setText("Auto executar (A)");
      // For "Auto executar (A)" the first a is the initial letter. UnmarkAll inside this submenu
      // also uses A, but at a different menu level.
      menu.setMnemonic('A');




        // Each item is added only if its builder returns non-null, so this submenu may show fewer
        // than three entries.
        menuItem = buildItem7935( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        menuItem = buildItem7936( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


        menuItem = buildItem7937( menu );
        if (menuItem != null) {
          menu.add(menuItem);
        }


    }


    /**
     * Builds the Mark item with mnemonic S and the tooltip from slot 1.
     */
    private JMenuItem buildItem7935(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Autoexecute.Mark",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Configurar (S)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Configurar seleção para auto execução");
					menuItem.setMnemonic('S');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the Unmark item with mnemonic C and its tooltip.
     */
    private JMenuItem buildItem7936(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Autoexecute.Unmark",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Limpar (C)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Limpar a seleção da lista de auto execução");
					menuItem.setMnemonic('C');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


    /**
     * Builds the UnmarkAll item with mnemonic A and its tooltip. This is the last item built by
     * this class.
     */
    private JMenuItem buildItem7937(final JMenu menu) {
			JMenuItem menuItem = null;

			WmiCommand command = WmiCommand.getCommandProxy(  "Format.Autoexecute.UnmarkAll",  true  );
			if (command != null)
			{
				menuItem = command.createMenuItem("Limpar Todos (A)");
				if (menuItem != null)
				{

					menuItem.addActionListener(command);
					menuItem.setToolTipText("Limpar todas as seleções para auto-execução na folha de trabalho");
					menuItem.setMnemonic('A');
					command.addMenuListeners(menu, menuItem);


				}
			}


      return menuItem;
    }


}
