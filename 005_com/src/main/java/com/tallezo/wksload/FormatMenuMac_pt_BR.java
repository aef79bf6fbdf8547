/*
 * Registers the Format menu's worksheet commands with Brazilian Portuguese labels, tooltips and
 * key strokes, then builds a Swing Format menu from them. loadCommands creates one WmiCommandProxy
 * per dotted command name and gives it a 13-entry resource array. It registers each proxy
 * explicitly while WmiCommand auto-registration is switched off, then sets resources again for six
 * of the names. buildMenu fills a fixed tree of submenus and items. Each item builder looks its
 * command up by the same name string, asks it to create the item, and makes the command the item's
 * action listener. The name strings are the only link between the two halves, so a name changed in
 * one place must change in the other.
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
 * Has no fields, so all state it touches lives in the WmiCommand registry and in the Swing menus
 * passed to buildMenu; loadCommands and buildMenu are the only entry points from WmiMenuBuilder.
 */
public class FormatMenuMac_pt_BR implements WmiMenuBuilder {
    /**
     * Registers the Format menu commands with their localized resources.
     *
     * @return <code>true</code> in all cases.
     */
    @Override
    public boolean loadCommands() {
        // Reports a progress message naming this method and file before any proxy is created.
        WmiWorksheet.progress("loadCommands in FormatMenuMac_pt_BR.java");
        // Keyed by command name; the six lookups at the end consult it to decide whether an object
        // is registered again or the registry's proxy is updated in place.
        HashMap<String, WmiCommand> map = new HashMap<String, WmiCommand>();
        // Stays off for the whole body and is switched back on only at the normal return below;
        // every proxy in between is registered by its own registerCommand call after setResources,
        // and no try/finally restores the flag if a call throws.
        WmiCommand.setAutoRegister(false);

        // Format.Bookmarks
        WmiCommandProxy command_3 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks",
                "Format.Bookmarks", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Every proxy here gets its controller class name, the command name, the group
        // "Worksheet", a few int and boolean flags and the shared Format resource bundle name. Its
        // array always has 13 entries, with "WRITE" at position 7 and "default" at position 9
        // except for TabNavigation. Position 0 holds the label text buildBookmarksItem also uses,
        // plus a "(~K)" suffix in which a tilde marks one letter.
        command_3.setResources(new String[]{"Favoritos... (~K)", null, null, null, null,
                "Favoritos", null, "WRITE", null, "default", null, null, null});
        // Registration comes after setResources, so the registry receives a proxy that already has
        // its localized strings.
        WmiCommand.registerCommand(command_3);

        // Format.Character.Attributes
        WmiCommandProxy command_7 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes",
                "Format.Character.Attributes", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Position 5, "Atributos de Caractere", differs from the label text; Caption,
        // Label.Display, Autoexecute.UnmarkAll, TaskAuthoring.Description, Numeric, Units and
        // TabNavigation leave position 5 null.
        command_7.setResources(new String[]{"Atributos...(~A)", null, null, null, null,
                "Atributos de Caractere", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_7);

        // Format.Character.Bold
        WmiCommandProxy command_9 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold",
                "Format.Character.Bold", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command_9.setResources(new String[]{"Negrito (~B)", "Alternar o estilo negrito na sele\u00e7\u00e3o", "bold",
                "meta B", null, "Negrito", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_9);

        // Format.Character.Color
        WmiCommandProxy command_11 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor",
                "Format.Character.Color", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // No key stroke at position 3; buildColorItem accordingly sets a tooltip but no
        // accelerator.
        command_11.setResources(new String[]{"Cor...(~C)", "Configurar a cor da fonte para os caracteres selecionados",
                "fontC", null, null, "Cor", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_11);

        // Format.Character.HighlightColor
        WmiCommandProxy command_13 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor",
                "Format.Character.HighlightColor", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Position 5 ("Destacador") differs from the label; position 1 matches the tooltip in
        // buildHighlightColorItem.
        command_13.setResources(new String[]{"Cor de Destaque... (~H)",
                "Configura a cor de destaque para o intervalo de caracteres selecionados", "highlight", null, null,
                "Destacador", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_13);

        // Format.Character.Italic
        WmiCommandProxy command_15 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic",
                "Format.Character.Italic", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Uses literal accented characters rather than Unicode escapes, so the file must be
        // compiled with a source encoding that keeps them intact, or labels and tooltips show
        // wrong characters.
        command_15.setResources(new String[]{"Itálico (~I)",
                "Alternar o atributo de estilo itálico da seleção", "ital", "meta I", null,
                "Itálico", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_15);

        // Format.Character.Subscript
        WmiCommandProxy command_16 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript",
                "Format.Character.Subscript", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Subscript and Superscript have no tooltip, short key or key stroke, so their builders
        // set only the label and the listener.
        command_16.setResources(new String[]{"Subscrito (~S)", null, null, null, null,
                "Subscrito", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_16);

        // Format.Character.Superscript
        WmiCommandProxy command_17 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript",
                "Format.Character.Superscript", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Label text "Sobrescrito" and position 5 text "Índice superior" differ; only position 0
        // text matches the label passed in buildSuperscriptItem.
        command_17.setResources(new String[]{"Sobrescrito (~P)", null, null, null, null,
                "Índice superior", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_17);

        // Format.Character.Underline
        WmiCommandProxy command_18 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline",
                "Format.Character.Underline", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // "meta U" here and in buildUnderlineItem must be kept equal for the resource array and
        // the menu accelerator to agree.
        command_18.setResources(new String[]{"Sublinhado (~U)",
                "Alterna o atributo de estilo sublinhado da seleção", "ul", "meta U", null,
                "Sublinhado", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_18);

        // Format.ConvertTo.Hyperlink
        WmiCommandProxy command_21 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink",
                "Format.ConvertTo.Hyperlink", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // All eight ConvertTo commands put "Converter Em" at position 5 while each has its own
        // label; buildConvertMenu arranges them in three groups separated by dividers.
        command_21.setResources(new String[]{"Hiperlink (~H)", null, null, null, null,
                "Converter Em", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_21);

        // Format.ConvertTo.MapleInput
        WmiCommandProxy command_22 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput",
                "Format.ConvertTo.MapleInput", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Label text "Entrada Matemática 1D" appears without the "(~I)" suffix in
        // buildConvertMapleInputItem.
        command_22.setResources(new String[]{"Entrada Matemática 1D (~I)", null, null, null, null,
                "Converter Em", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_22);

        // Format.ConvertTo.PlainText
        WmiCommandProxy command_23 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText",
                "Format.ConvertTo.PlainText", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Plain-text conversion; no tooltip or key stroke, so its builder sets only label and
        // listener.
        command_23.setResources(new String[]{"Somente Texto (~P)", null, null, null, null,
                "Converter Em", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_23);

        // Format.ConvertTo.StandardMath
        WmiCommandProxy command_24 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath",
                "Format.ConvertTo.StandardMath", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // "(~2)" marks a digit rather than a letter; the builder's label "Matemática 2D " omits
        // the suffix.
        command_24.setResources(new String[]{"Matemática 2D (~2)", null, null, null, null,
                "Converter Em", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_24);

        // Format.ConvertTo.StandardMathInput
        WmiCommandProxy command_25 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput",
                "Format.ConvertTo.StandardMathInput", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Two-dimensional math input conversion, listed second in the Convert submenu after the
        // one above.
        command_25.setResources(new String[]{"Entrada Matemática 2D (~M)", null, null, null, null,
                "Converter Em", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_25);

        // Format.ConvertTo.Label
        WmiCommandProxy command_26 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel",
                "Format.ConvertTo.Label", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Label reference conversion, placed in the middle group of the Convert submenu.
        command_26.setResources(new String[]{"Referência de Rótulo (~L)", null, null, null, null,
                "Converter Em", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_26);

        // Format.ConvertTo.Inert
        WmiCommandProxy command_27 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert",
                "Format.ConvertTo.Inert", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Format.ConvertTo.Inert is one of the six names whose resources are set again at the end
        // of this method with an identical array.
        command_27.setResources(new String[]{"Forma Inerte (~N)", null, null, null, null,
                "Converter Em", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_27);

        // Format.ConvertTo.AtomicIdentifier
        WmiCommandProxy command_28 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand",
                "Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The only ConvertTo command passing 1 as fourth argument and the only one with a key
        // stroke; "shift meta A" parses as the A key with shift and meta modifiers and is repeated
        // in buildConvertAtomicItem.
        command_28.setResources(new String[]{"Variável Atômica (~A)", null, null, "shift meta A", null,
                "Converter Em", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_28);

        // Format.Paragraph.Attributes
        WmiCommandProxy command_31 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes",
                "Format.Paragraph.Attributes", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The same "(~A)" letter as Character.Attributes, but the two sit in different submenus;
        // position 5 distinguishes them as paragraph attributes.
        command_31.setResources(new String[]{"Atributos... (~A)", null, null, null, null,
                "Atributos de Parágrafo", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_31);

        // Format.Paragraph.Center
        WmiCommandProxy command_32 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter",
                "Format.Paragraph.Center", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The alignment commands carry short keys justc, justl and justr at position 2; Justify
        // below has none.
        command_32.setResources(new String[]{"Centralizar (~C)", "Centralizar o texto do parágrafo", "justc", null,
                null, "Centralizar", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_32);

        // Format.Paragraph.Justify
        WmiCommandProxy command_33 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify",
                "Format.Paragraph.Justify", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // buildParagraphMenu adds left, center and right alignment items only, so this registered
        // command gets no item in this class.
        command_33.setResources(new String[]{"Justificar (~J)", "Justificar o parágrafo", null, null, null,
                "Justificar", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_33);

        // Format.Paragraph.LeftAlign
        WmiCommandProxy command_34 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign",
                "Format.Paragraph.LeftAlign", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Tooltip at position 1 equals the text buildLeftAlignItem sets directly.
        command_34.setResources(new String[]{"Alinhar à Esquerda (~L)",
                "Alinhar o texto do parágrafo à esquerda", "justl", null, null, "Alinhar à Esquerda",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_34);

        // Format.Paragraph.RightAlign
        WmiCommandProxy command_35 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign",
                "Format.Paragraph.RightAlign", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Tooltip at position 1 equals the text buildRightAlignItem sets directly.
        command_35.setResources(new String[]{"Alinhar à Direita (~R)",
                "Alinhar o texto do parágrafo à direita", "justr", null, null, "Alinhar à Direita", null,
                "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_35);

        // Format.SectionIndent
        WmiCommandProxy command_38 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent",
                "Format.SectionIndent", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // "shift meta PERIOD" uses KeyStroke's token form for the period key; the same string is
        // given to setAccelerator in buildSectionIndentItem.
        command_38.setResources(new String[]{"Recuo de Texto (~D)",
                "Incluir a seleção em uma subseção", "indent", "shift meta PERIOD", null,
                "Recuo de Texto", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_38);

        // Format.SectionOutdent
        WmiCommandProxy command_40 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent",
                "Format.SectionOutdent", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // "shift meta COMMA" mirrors the indent stroke on the comma key and is repeated in
        // buildSectionOutdentItem.
        command_40.setResources(new String[]{"Avanço de Texto (~O)",
                "Remover qualquer seção incluída na seleção", "outdent", "shift meta COMMA",
                null, "Avanço de Texto", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_40);

        // Format.Caption
        WmiCommandProxy command_42 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption",
                "Format.Caption", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Position 5 is left null; Caption is also among the six names whose resources are applied
        // again below.
        command_42.setResources(new String[]{"Legendas...(~I)", "Formatar legendas para tabelas, figuras etc.", null,
                null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_42);

        // Format.Label.Execution
        WmiCommandProxy command_44 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution",
                "Format.Label.Execution", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The tilde sits inside the word, "Grupo de ~Execução", rather than in a trailing "(~X)";
        // buildLabelExecutionItem passes the text without the tilde and without a trailing space.
        command_44.setResources(new String[]{"Grupo de ~Execução", null, null, null, null,
                "Alternar Rótulo", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_44);

        // Format.Label.Selection
        WmiCommandProxy command_45 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection",
                "Format.Label.Selection", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Label.Execution, Label.Selection and Label.Worksheet share "Alternar Rótulo" at position
        // 5 and pass 1 as fourth argument.
        command_45.setResources(new String[]{"Seleção (~S)", null, null, null, null, "Alternar Rótulo",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_45);

        // Format.Label.Worksheet
        WmiCommandProxy command_46 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet",
                "Format.Label.Worksheet", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Third of the label toggles, shown after Selection in the equation label submenu.
        command_46.setResources(new String[]{"Folha de Trabalho (~W)", null, null, null, null, "Alternar Rótulo",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_46);

        // Format.Label.ReferenceView
        WmiCommandProxy command_47 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView",
                "Format.Label.ReferenceView", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Passes 1 like the toggles above but has its own position 5 text; it sits after a
        // separator in the equation label submenu.
        command_47.setResources(new String[]{"Referência do Rótulo (~R)", null, null, null, null,
                "Alterar Visualização do Rótulo", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_47);

        // Format.Label.Display
        WmiCommandProxy command_48 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay",
                "Format.Label.Display", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Passes 0 as fourth argument, unlike the four label commands registered above it, and
        // leaves position 5 null.
        command_48.setResources(new String[]{"Exibir Rótulo... (~L)",
                "Altera o Esquema de Numeração nos Rótulos visíveis", null, null, null, null, null,
                "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_48);

        // Format.Styles
        WmiCommandProxy command_55 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles",
                "Format.Styles", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Position 6 is filled only here and in StyleSet, with the same text; every other array
        // leaves position 6 null.
        command_55.setResources(new String[]{"Estilos...(~S)", "Alterar estilo de parágrafo", null, null, null,
                "Estilos", "Atualizando informação de estilo...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_55);

        // Format.StyleSet
        WmiCommandProxy command_56 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet",
                "Format.StyleSet", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Label "Gerenciar Configurações de Estilo..." reappears in buildStyleSetItem with a
        // trailing space and no "(~M)".
        command_56.setResources(new String[]{"Gerenciar Configurações de Estilo... (~M)",
                "Gerenciar configurações de Estilo", null, null, null,
                "Alterar Configurações de Estilo", "Atualizando informação de estilo...", "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(command_56);

        // Format.FontSize
        WmiCommandProxy command_57 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize",
                "Format.FontSize", "Worksheet", 2, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // FontSize, FontFamily and CurrentStyle pass 2 as fourth argument, use WmiFormat...
        // controller classes rather than WmiWorksheetFormat..., and leave position 0 null; no
        // builder in this class creates an item for them.
        command_57.setResources(new String[]{null, "Alterar tamanho da fonte", null, null, null,
                "Alterar Tamanho da Fonte", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_57);

        // Format.FontFamily
        WmiCommandProxy command_58 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily",
                "Format.FontFamily", "Worksheet", 2, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Same shape as FontSize: null label, tooltip at position 1 and its own text at position
        // 5.
        command_58.setResources(new String[]{null, "Selecionar uma Fonte", null, null, null, "Alterar Fonte", null,
                "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_58);

        // Format.CurrentStyle
        WmiCommandProxy command_59 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle",
                "Format.CurrentStyle", "Worksheet", 2, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Shares its tooltip text with Format.Styles but has a different position 5 entry.
        command_59.setResources(new String[]{null, "Alterar estilo de parágrafo", null, null, null,
                "Alterar Estilo", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_59);

        // Format.Autoexecute.Mark
        WmiCommandProxy command_70 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark",
                "Format.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // First of three autoexecute commands; buildAutoexecuteMenu adds them in this same order.
        command_70.setResources(new String[]{"Configurar (~S)",
                "Configurar seleção para auto execução", null, null, null,
                "Configurar Auto-execução", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_70);

        // Format.Autoexecute.Unmark
        WmiCommandProxy command_71 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark",
                "Format.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Tooltip here equals the one set in buildAutoexecuteUnmarkItem.
        command_71.setResources(new String[]{"Limpar (~C)",
                "Limpar a seleção da lista de auto execução", null, null, null,
                "Limpar Auto execução", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_71);

        // Format.Autoexecute.UnmarkAll
        WmiCommandProxy command_72 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll",
                "Format.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Leaves position 5 null, unlike Mark and Unmark.
        command_72.setResources(new String[]{"Limpar Todos (~A)",
                "Limpar todas as seleções para auto-execução na folha de trabalho", null, null,
                null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_72);

        // Format.TabNavigation
        WmiCommandProxy command_78 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation",
                "Format.TabNavigation", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Differs from every other command: the seventh constructor argument is 0 instead of 2,
        // position 7 is "NONE" instead of "WRITE", and positions 4 ("Tabs") and 11 hold values
        // that all other arrays leave null. No builder in this class adds an item for it.
        command_78.setResources(new String[]{null,
                "Alternar entre entradas de caracteres com tabulação usando a tecla de tabulação",
                "tabChar", null, "Tabs", null, null, "NONE", null, "default", null,
                "Navegação por Tabulação", null});
        WmiCommand.registerCommand(command_78);

        // Format.Bulleted
        WmiCommandProxy command_79 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand",
                "Format.Bulleted", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Bulleted and Numbered pass 1 as fourth argument, have no tilde-marked letter in their
        // labels, and get no item from the builders in this class.
        command_79.setResources(new String[]{"Lista com Marcadores",
                "Configurar o parágrafo como um item de uma lista com marcadores", "bulletList", null, null,
                "Lista com Marcadores", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_79);

        // Format.Numbered
        WmiCommandProxy command_80 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand",
                "Format.Numbered", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Short key "numberList" at position 2 pairs with "bulletList" in the command above.
        command_80.setResources(new String[]{"Lista Numerada",
                "Configurar o parágrafo como um item de uma lista numerada", "numberList", null, null,
                "Lista Numerada", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_80);

        // Format.TaskAuthoring.Description
        WmiCommandProxy command_81 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription",
                "Format.TaskAuthoring.Description", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Position 5 is null here; buildTaskDescriptionItem places this after a separator at the
        // bottom of the task authoring submenu.
        command_81.setResources(new String[]{"Descrição... (~D)",
                "Atualizar informações sobre a descrição da tarefa.", null, null, null, null, null,
                "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_81);

        // Format.TaskAuthoring.MarkAsNonInsert
        WmiCommandProxy command_82 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert",
                "Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Its tooltip text equals the one set in buildMarkNonInsertItem.
        command_82.setResources(new String[]{"Marcar como Não-Inserção (~N)",
                "Marcar o texto selecionado como não-inserção quando a tarefa é colada na folha de trabalho.",
                null, null, null, "Marcar como Não-Inserção", null, "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command_82);

        // Format.TaskAuthoring.MarkAsOptional
        WmiCommandProxy command_83 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional",
                "Format.TaskAuthoring.MarkAsOptional", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Tooltip matches buildMarkOptionalItem; position 5 carries the same text as the
        // non-insert command above.
        command_83.setResources(new String[]{"Marcar como Opcional (~O)",
                "Marcar o texto selecionado como inserção opcional quando a tarefa é colada na folha de trabalho.",
                null, null, null, "Marcar como Não-Inserção", null, "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command_83);

        // Format.TaskAuthoring.MarkAsPlaceholder
        WmiCommandProxy command_84 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder",
                "Format.TaskAuthoring.MarkAsPlaceholder", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Registered after Optional, yet buildTaskAuthoringMenu lists the placeholder item first.
        command_84.setResources(new String[]{"Marcar como Lugar de Espera (~P)",
                "Marcar o texto selecionado como lugar de espera de tarefa.", null, null, null,
                "Marcar como Lugar de Espera", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_84);

        // Format.TaskAuthoring.RemoveMark
        WmiCommandProxy command_85 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove",
                "Format.TaskAuthoring.RemoveMark", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // RemoveMark is one of the six names whose resources are set again below.
        command_85.setResources(new String[]{"Remover Marcações (~V)",
                "Remover todas as marcas de composição de tarefa", null, null, null,
                "Remover marcas de composição de tarefa", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_85);

        // Format.CreateAnnotation
        WmiCommandProxy command_86 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation",
                "Format.CreateAnnotation", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Only position 5 and the two shared values are set, so this proxy has no label. The
        // Annotate item in the menu uses the separate Format.Annotate proxy, whose position 5 text
        // is the same.
        command_86.setResources(new String[]{null, null, null, null, null, "Anotar Seleção", null, "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(command_86);

        // Format.Numeric
        WmiCommandProxy command_88 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric",
                "Format.Numeric", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Format.Numeric is the first of the six names reapplied below, with an array identical to
        // this one.
        command_88.setResources(new String[]{"Formatação Numérica...(~U)",
                "Formato da saída numérica", null, null, null, null, null, "WRITE", null, "default", null,
                null, null});
        WmiCommand.registerCommand(command_88);

        // Format.Units
        WmiCommandProxy command_89 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits",
                "Format.Units", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Like Bulleted and Numbered, the label has no tilde-marked letter; position 1 is the
        // tooltip used in buildUnitsItem.
        command_89.setResources(new String[]{"Formatando Unidades...", "Formato da saída de unidades", null, null,
                null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_89);

        // Format.Annotate
        WmiCommandProxy command_91 = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation",
                "Format.Annotate", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The proxy behind the Annotate item built in buildAnnotateItem, registered under a
        // different name from Format.CreateAnnotation.
        command_91.setResources(new String[]{"Anotar Seleção (~N)", null, null, null, null,
                "Anotar Seleção", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command_91);

        // reapply localized resources to commands that may already be registered
        WmiCommand command_88targ = map.get("Format.Numeric");
        // True means the object came from map, and only then is it passed to registerCommand again
        // after its resources change.
        boolean command_88reg = true;
        if (command_88targ == null) {
            command_88reg = false;
            // Falls back to the one-argument getCommandProxy (the builders use the two-argument
            // form); an object found this way is updated in place and not registered again.
            command_88targ = WmiCommand.getCommandProxy("Format.Numeric");
        }
        // If both lookups give null the name is skipped with no error.
        if (command_88targ != null) {
            // Identical to the array given when Format.Numeric was created above. This call runs
            // later, so on whatever object it reaches its values are the ones left in effect; both
            // copies need the same edits.
            command_88targ.setResources(new String[]{"Formatação Numérica...(~U)",
                    "Formato da saída numérica", null, null, null, null, null, "WRITE", null, "default", null,
                    null, null});
            if (command_88reg) {
                WmiCommand.registerCommand(command_88targ);
            }
        }

        // Same lookup-then-fallback sequence as Format.Numeric, applied to Format.Caption.
        WmiCommand command_42targ = map.get("Format.Caption");
        boolean command_42reg = true;
        if (command_42targ == null) {
            command_42reg = false;
            command_42targ = WmiCommand.getCommandProxy("Format.Caption");
        }
        if (command_42targ != null) {
            // Must stay equal to the Caption array registered earlier, including the null at
            // position 5.
            command_42targ.setResources(new String[]{"Legendas...(~I)", "Formatar legendas para tabelas, figuras etc.", null,
                    null, null, null, null, "WRITE", null, "default", null, null, null});
            if (command_42reg) {
                WmiCommand.registerCommand(command_42targ);
            }
        }

        // Third reapplied name; the flag again decides whether registerCommand is called after
        // setResources.
        WmiCommand command_85targ = map.get("Format.TaskAuthoring.RemoveMark");
        boolean command_85reg = true;
        if (command_85targ == null) {
            command_85reg = false;
            command_85targ = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
        }
        if (command_85targ != null) {
            // Copy of the RemoveMark array above; its position 1 also matches the tooltip in
            // buildRemoveMarkItem.
            command_85targ.setResources(new String[]{"Remover Marcações (~V)",
                    "Remover todas as marcas de composição de tarefa", null, null, null,
                    "Remover marcas de composição de tarefa", null, "WRITE", null, "default", null, null,
                    null});
            if (command_85reg) {
                WmiCommand.registerCommand(command_85targ);
            }
        }

        // Fourth reapplied name, covering the Inert conversion.
        WmiCommand command_27targ = map.get("Format.ConvertTo.Inert");
        boolean command_27reg = true;
        if (command_27targ == null) {
            command_27reg = false;
            command_27targ = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
        }
        if (command_27targ != null) {
            // Copy of the Inert array above, including "Converter Em" at position 5.
            command_27targ.setResources(new String[]{"Forma Inerte (~N)", null, null, null, null,
                    "Converter Em", null, "WRITE", null, "default", null, null, null});
            if (command_27reg) {
                WmiCommand.registerCommand(command_27targ);
            }
        }

        // Fifth reapplied name, covering the atomic identifier conversion with its key stroke.
        WmiCommand command_28targ = map.get("Format.ConvertTo.AtomicIdentifier");
        boolean command_28reg = true;
        if (command_28targ == null) {
            command_28reg = false;
            command_28targ = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
        }
        if (command_28targ != null) {
            // Copy of the AtomicIdentifier array above; "shift meta A" here, in that array and in
            // buildConvertAtomicItem must all agree.
            command_28targ.setResources(new String[]{"Variável Atômica (~A)", null, null, "shift meta A", null,
                    "Converter Em", null, "WRITE", null, "default", null, null, null});
            if (command_28reg) {
                WmiCommand.registerCommand(command_28targ);
            }
        }

        // Sixth and last reapplied name, the label-less CreateAnnotation proxy.
        WmiCommand command_86targ = map.get("Format.CreateAnnotation");
        boolean command_86reg = true;
        if (command_86targ == null) {
            command_86reg = false;
            command_86targ = WmiCommand.getCommandProxy("Format.CreateAnnotation");
        }
        if (command_86targ != null) {
            // Copy of the CreateAnnotation array above, with only position 5 and the two shared
            // values set.
            command_86targ.setResources(new String[]{null, null, null, null, null, "Anotar Seleção", null, "WRITE",
                    null, "default", null, null, null});
            if (command_86reg) {
                WmiCommand.registerCommand(command_86targ);
            }
        }

        // Restores the setting switched off at the start; it runs only if every step above
        // completed without throwing.
        WmiCommand.setAutoRegister(true);
        // The result is fixed; nothing above reports failure through it, and missing names only
        // cause skipped steps.
        return true;
    }

    /**
     * Fills a menu supplied by the caller instead of creating one; items come from proxies found
     * by the names loadCommands registers, so that method is expected to have run first.
     */
    @Override
    public void buildMenu(JMenu menu) {
        // Delegates the whole tree to buildFormatMenu, which also sets the top-level title.
        buildFormatMenu(menu);
    }

    /**
     * Top-level layout: Character and Paragraph submenus; Numeric, Units, Styles and StyleSet
     * items; separator; Indent and Outdent; separator; Caption, the equation label and task
     * authoring submenus, Bookmarks and Annotate; separator; Convert and Autoexecute submenus.
     */
    private void buildFormatMenu(JMenu menu) {
        // menu title
        menu.setText("Formatar ");


        // submenu items
        JMenu m = new JMenu();
        // The submenu is filled before being added, and it is added even if every item builder
        // returned null, which leaves an empty submenu.
        buildCharacterMenu(m);
        menu.add(m);

        // A separate variable for the paragraph submenu; later submenus reuse m instead.
        JMenu m2 = new JMenu();
        buildParagraphMenu(m2);
        menu.add(m2);

        // Each item builder gets the parent menu for addMenuListeners and returns null when the
        // command lookup or item creation fails; only non-null items are added.
        JMenuItem mi = buildNumericItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildUnitsItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildStylesItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildStyleSetItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        // Separators are added unconditionally, so if both Indent and Outdent return null, two
        // separators end up next to each other.
        menu.addSeparator();

        // Indent and Outdent form their own group between two separators.
        mi = buildSectionIndentItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildSectionOutdentItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        menu.addSeparator();

        // Caption opens the group that also holds two submenus and the Bookmarks and Annotate
        // items.
        mi = buildCaptionItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        // m now points to a new JMenu; the earlier Character submenu is already attached, so
        // reassigning the variable does not affect it.
        m = new JMenu();
        buildEquationLabelMenu(m);
        menu.add(m);

        // Task authoring submenu, built after the equation label submenu and before the two single
        // items.
        m = new JMenu();
        buildTaskAuthoringMenu(m);
        menu.add(m);

        // Bookmarks and Annotate are plain items that end the middle group.
        mi = buildBookmarksItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildAnnotateItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        // Last separator; only the Convert and Autoexecute submenus follow it.
        menu.addSeparator();

        // The Convert submenu holds the eight ConvertTo items.
        m = new JMenu();
        buildConvertMenu(m);
        menu.add(m);

        // The Autoexecute submenu is always the final entry of the Format menu.
        m = new JMenu();
        buildAutoexecuteMenu(m);
        menu.add(m);
    }

    /**
     * Lays out four groups separated by dividers: bold, italic, underline; superscript, subscript;
     * color, highlight color; attributes.
     */
    private void buildCharacterMenu(JMenu menu) {
        // menu title
        menu.setText("Caractere ");


        // submenu items
        JMenuItem mi = buildBoldItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildItalicItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildUnderlineItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        // Divider after the three style toggles.
        menu.addSeparator();

        mi = buildSuperscriptItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildSubscriptItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        // Divider before the two color items.
        menu.addSeparator();

        mi = buildColorItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildHighlightColorItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        // Divider before the attributes dialog item.
        menu.addSeparator();

        mi = buildCharacterAttributesItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

    }

    /**
     * Every item builder in this class follows this pattern: getCommandProxy(name, true),
     * createMenuItem with the label, the command added as ActionListener, optional tooltip and
     * accelerator, then addMenuListeners. The result is null if either the lookup or
     * createMenuItem gives null.
     */
    private JMenuItem buildBoldItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Character.Bold", true);
        if (command != null) {
            // The label has a trailing space and no "(~B)" suffix, unlike position 0 of the Bold
            // resources.
            mi = command.createMenuItem("Negrito ");
            if (mi != null) {
                // Compiles only because WmiCommand is an ActionListener; clicks are delivered to
                // the command itself.
                mi.addActionListener(command);
                // Same text as position 1 of the Bold resource array; changing one without the
                // other makes them differ.
                mi.setToolTipText("Alternar o estilo negrito na seleção");
                // KeyStroke.getKeyStroke parses "meta B" as the B key with the meta modifier; a
                // malformed string yields null, and setAccelerator(null) leaves the item without
                // an accelerator.
                mi.setAccelerator(KeyStroke.getKeyStroke("meta B"));
                // Runs after the listener, tooltip and accelerator are set, with both the parent
                // menu and the finished item.
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Same steps as buildBoldItem with "meta I"; the tooltip text matches position 1 of the Italic
     * resources.
     */
    private JMenuItem buildItalicItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Character.Italic", true);
        if (command != null) {
            mi = command.createMenuItem("Itálico ");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Alternar o atributo de estilo itálico da seleção");
                mi.setAccelerator(KeyStroke.getKeyStroke("meta I"));
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Same steps as buildBoldItem with "meta U"; the tooltip uses "Alterna" rather than the
     * infinitive form of the Italic tooltip, matching its own resource array.
     */
    private JMenuItem buildUnderlineItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Character.Underline", true);
        if (command != null) {
            mi = command.createMenuItem("Sublinhado ");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Alterna o atributo de estilo sublinhado da seleção");
                mi.setAccelerator(KeyStroke.getKeyStroke("meta U"));
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * No tooltip or accelerator, matching the nulls at positions 1 and 3 of the Superscript
     * resources.
     */
    private JMenuItem buildSuperscriptItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
        if (command != null) {
            mi = command.createMenuItem("Sobrescrito ");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Same bare form as buildSuperscriptItem; it is added after superscript in the character
     * submenu.
     */
    private JMenuItem buildSubscriptItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
        if (command != null) {
            mi = command.createMenuItem("Subscrito ");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Sets a tooltip but no accelerator; the label "Cor..." has no trailing space.
     */
    private JMenuItem buildColorItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Character.Color", true);
        if (command != null) {
            mi = command.createMenuItem("Cor...");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Configurar a cor da fonte para os caracteres selecionados");
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Tooltip only; the label keeps a trailing space after the ellipsis.
     */
    private JMenuItem buildHighlightColorItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
        if (command != null) {
            mi = command.createMenuItem("Cor de Destaque... ");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Configura a cor de destaque para o intervalo de caracteres selecionados");
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Bare item with label and listener; the label "Atributos..." has no trailing space, while the
     * paragraph variant's label does.
     */
    private JMenuItem buildCharacterAttributesItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
        if (command != null) {
            mi = command.createMenuItem("Atributos...");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Adds left, center and right alignment, then the attributes item after a separator; the
     * registered Justify command gets no item here.
     */
    private void buildParagraphMenu(JMenu menu) {
        // menu title
        menu.setText("Parágrafo ");


        // submenu items
        JMenuItem mi = buildLeftAlignItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildCenterItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildRightAlignItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        // Separates the three alignment items from the attributes dialog item.
        menu.addSeparator();

        mi = buildParagraphAttributesItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
    }

    /**
     * Tooltip matches position 1 of the LeftAlign resources; no accelerator is set because
     * position 3 is null.
     */
    private JMenuItem buildLeftAlignItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
        if (command != null) {
            mi = command.createMenuItem("Alinhar à Esquerda ");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Alinhar o texto do parágrafo à esquerda");
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Placed between left and right alignment; tooltip only.
     */
    private JMenuItem buildCenterItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
        if (command != null) {
            mi = command.createMenuItem("Centralizar ");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Centralizar o texto do parágrafo");
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Last alignment item; tooltip only, matching position 1 of its resources.
     */
    private JMenuItem buildRightAlignItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
        if (command != null) {
            mi = command.createMenuItem("Alinhar à Direita ");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Alinhar o texto do parágrafo à direita");
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Uses the same label text as the character attributes item but with a trailing space, under a
     * different command name.
     */
    private JMenuItem buildParagraphAttributesItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
        if (command != null) {
            mi = command.createMenuItem("Atributos... ");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Tooltip matches the Numeric array, which loadCommands also sets again at its end.
     */
    private JMenuItem buildNumericItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Numeric", true);
        if (command != null) {
            mi = command.createMenuItem("Formatação Numérica...");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Formato da saída numérica");
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Label "Formatando Unidades..." is used exactly as at position 0 of the Units resources, with
     * no suffix removed.
     */
    private JMenuItem buildUnitsItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Units", true);
        if (command != null) {
            mi = command.createMenuItem("Formatando Unidades...");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Formato da saída de unidades");
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Tooltip "Alterar estilo de parágrafo" is also the tooltip text of Format.CurrentStyle, which
     * has no item here.
     */
    private JMenuItem buildStylesItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Styles", true);
        if (command != null) {
            mi = command.createMenuItem("Estilos...");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Alterar estilo de parágrafo");
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Label has a trailing space and no "(~M)"; tooltip matches position 1 of the StyleSet
     * resources.
     */
    private JMenuItem buildStyleSetItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.StyleSet", true);
        if (command != null) {
            mi = command.createMenuItem("Gerenciar Configurações de Estilo... ");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Gerenciar configurações de Estilo");
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Sets accelerator "shift meta PERIOD", the same string as position 3 of the SectionIndent
     * resources.
     */
    private JMenuItem buildSectionIndentItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.SectionIndent", true);
        if (command != null) {
            mi = command.createMenuItem("Recuo de Texto ");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Incluir a seleção em uma subseção");
                mi.setAccelerator(KeyStroke.getKeyStroke("shift meta PERIOD"));
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Sets accelerator "shift meta COMMA", paired with the indent item above it.
     */
    private JMenuItem buildSectionOutdentItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
        if (command != null) {
            mi = command.createMenuItem("Avanço de Texto ");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Remover qualquer seção incluída na seleção");
                mi.setAccelerator(KeyStroke.getKeyStroke("shift meta COMMA"));
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Tooltip matches the Caption array, which loadCommands also sets again.
     */
    private JMenuItem buildCaptionItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Caption", true);
        if (command != null) {
            mi = command.createMenuItem("Legendas...");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Formatar legendas para tabelas, figuras etc.");
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Order: Display, separator, the three label toggles Execution, Selection, Worksheet,
     * separator, ReferenceView.
     */
    private void buildEquationLabelMenu(JMenu menu) {
        // menu title
        menu.setText("Rótulos de Equação ");


        // submenu items

        JMenuItem mi = buildLabelDisplayItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        // Divider between the Display dialog item and the three label toggles.
        menu.addSeparator();

        mi = buildLabelExecutionItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildLabelSelectionItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildLabelWorksheetItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        // Divider before the reference view item.
        menu.addSeparator();

        mi = buildLabelReferenceViewItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

    }

    /**
     * Tooltip matches position 1 of the Label.Display resources; label has a trailing space.
     */
    private JMenuItem buildLabelDisplayItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Label.Display", true);
        if (command != null) {
            mi = command.createMenuItem("Exibir Rótulo... ");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Altera o Esquema de Numeração nos Rótulos visíveis");
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Label "Grupo de Execução" has no trailing space, unlike the other label items.
     */
    private JMenuItem buildLabelExecutionItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Label.Execution", true);
        if (command != null) {
            mi = command.createMenuItem("Grupo de Execução");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Bare item with label and listener.
     */
    private JMenuItem buildLabelSelectionItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Label.Selection", true);
        if (command != null) {
            mi = command.createMenuItem("Seleção ");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Bare item; the label text is the same as position 0 of its resources without "(~W)".
     */
    private JMenuItem buildLabelWorksheetItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
        if (command != null) {
            mi = command.createMenuItem("Folha de Trabalho ");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Bare item placed alone after the last separator of the equation label submenu.
     */
    private JMenuItem buildLabelReferenceViewItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
        if (command != null) {
            mi = command.createMenuItem("Referência do Rótulo ");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Item order is Placeholder, Optional, NonInsert, RemoveMark, then Description after a
     * separator, which differs from the order in which loadCommands registers them.
     */
    private void buildTaskAuthoringMenu(JMenu menu) {
        // menu title
        menu.setText("Composição de Tarefa ");


        // submenu items

        JMenuItem mi = buildMarkPlaceholderItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildMarkOptionalItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildMarkNonInsertItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildRemoveMarkItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        // Divider before the description item.
        menu.addSeparator();

        mi = buildTaskDescriptionItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

    }

    /**
     * Tooltip matches position 1 of the MarkAsPlaceholder resources.
     */
    private JMenuItem buildMarkPlaceholderItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
        if (command != null) {
            mi = command.createMenuItem("Marcar como Lugar de Espera ");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Marcar o texto selecionado como lugar de espera de tarefa.");
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Tooltip matches position 1 of the MarkAsOptional resources.
     */
    private JMenuItem buildMarkOptionalItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
        if (command != null) {
            mi = command.createMenuItem("Marcar como Opcional ");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Marcar o texto selecionado como inserção opcional quando a tarefa é colada na folha de trabalho.");
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Tooltip matches position 1 of the MarkAsNonInsert resources.
     */
    private JMenuItem buildMarkNonInsertItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
        if (command != null) {
            mi = command.createMenuItem("Marcar como Não-Inserção ");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Marcar o texto selecionado como não-inserção quando a tarefa é colada na folha de trabalho.");
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Tooltip matches the RemoveMark array, which loadCommands sets again at its end.
     */
    private JMenuItem buildRemoveMarkItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
        if (command != null) {
            mi = command.createMenuItem("Remover Marcações ");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Remover todas as marcas de composição de tarefa");
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Label "Descrição... " keeps a trailing space; tooltip matches position 1 of its resources.
     */
    private JMenuItem buildTaskDescriptionItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
        if (command != null) {
            mi = command.createMenuItem("Descrição... ");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Atualizar informações sobre a descrição da tarefa.");
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * No tooltip, matching the null at position 1 of the Bookmarks resources.
     */
    private JMenuItem buildBookmarksItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Bookmarks", true);
        if (command != null) {
            mi = command.createMenuItem("Favoritos... ");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Looks up Format.Annotate, not Format.CreateAnnotation; only the former has a label in its
     * resources.
     */
    private JMenuItem buildAnnotateItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Annotate", true);
        if (command != null) {
            mi = command.createMenuItem("Anotar Seleção ");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Three groups: 2D math, 2D math input and 1D math input; hyperlink, plain text and label
     * reference; inert and atomic identifier.
     */
    private void buildConvertMenu(JMenu menu) {
        // menu title
        menu.setText("Converter em ");


        // submenu items
        JMenuItem mi = buildConvertStandardMathItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildConvertStandardMathInputItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildConvertMapleInputItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        // Divider between the math-form conversions and the hyperlink, text and label conversions.
        menu.addSeparator();

        mi = buildConvertHyperlinkItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildConvertPlainTextItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildConvertLabelItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        // Divider before the inert and atomic identifier conversions.
        menu.addSeparator();

        mi = buildConvertInertItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildConvertAtomicItem(menu);
        if (mi != null) {
            menu.add(mi);
        }


    }

    /**
     * Bare item with label and listener; the first entry of the Convert submenu.
     */
    private JMenuItem buildConvertStandardMathItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
        if (command != null) {
            mi = command.createMenuItem("Matemática 2D ");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Bare item, second entry of the Convert submenu.
     */
    private JMenuItem buildConvertStandardMathInputItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
        if (command != null) {
            mi = command.createMenuItem("Entrada Matemática 2D ");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Bare item, third entry, ending the first group.
     */
    private JMenuItem buildConvertMapleInputItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
        if (command != null) {
            mi = command.createMenuItem("Entrada Matemática 1D ");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Bare item opening the middle group of the Convert submenu.
     */
    private JMenuItem buildConvertHyperlinkItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
        if (command != null) {
            mi = command.createMenuItem("Hiperlink ");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Bare item in the middle group.
     */
    private JMenuItem buildConvertPlainTextItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
        if (command != null) {
            mi = command.createMenuItem("Somente Texto ");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Bare item ending the middle group.
     */
    private JMenuItem buildConvertLabelItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
        if (command != null) {
            mi = command.createMenuItem("Referência de Rótulo ");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Bare item; the Inert resources are also reapplied at the end of loadCommands.
     */
    private JMenuItem buildConvertInertItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
        if (command != null) {
            mi = command.createMenuItem("Forma Inerte ");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * The only Convert item with an accelerator; the label ends with two spaces.
     */
    private JMenuItem buildConvertAtomicItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
        if (command != null) {
            mi = command.createMenuItem("Variável Atômica  ");
            if (mi != null) {
                mi.addActionListener(command);
                // "shift meta A" must match position 3 of the AtomicIdentifier resources, set
                // twice in loadCommands.
                mi.setAccelerator(KeyStroke.getKeyStroke("shift meta A"));
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


    /**
     * Adds Mark, Unmark and UnmarkAll in that order with no separators.
     */
    private void buildAutoexecuteMenu(JMenu menu) {
        // menu title
        menu.setText("Auto executar ");


        // submenu items
        JMenuItem mi = buildAutoexecuteMarkItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildAutoexecuteUnmarkItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildAutoexecuteUnmarkAllItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
    }

    /**
     * Tooltip matches position 1 of the Autoexecute.Mark resources.
     */
    private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
        if (command != null) {
            mi = command.createMenuItem("Configurar ");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Configurar seleção para auto execução");
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Tooltip matches position 1 of the Autoexecute.Unmark resources.
     */
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
        if (command != null) {
            mi = command.createMenuItem("Limpar ");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Limpar a seleção da lista de auto execução");
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Tooltip matches position 1 of the UnmarkAll resources; the last item built by this class.
     */
    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
        if (command != null) {
            mi = command.createMenuItem("Limpar Todos ");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Limpar todas as seleções para auto-execução na folha de trabalho");
                command.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }


}
