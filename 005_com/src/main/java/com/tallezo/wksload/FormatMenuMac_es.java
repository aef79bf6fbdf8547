/*
 * Registers the Spanish-language Format commands and builds the Format menu from them, with
 * accelerators that use the meta modifier. loadCommands must run first. With auto-registration
 * switched off, it creates one WmiCommandProxy per dotted key, gives it a 13-slot array of
 * resource strings and registers it, then reapplies resources to six keys before switching
 * auto-registration back on. buildMenu later fills a caller-supplied JMenu by nesting submenus
 * built by private methods. Each item builder looks its command up again by the same key string,
 * so that string is the only link between the two phases and must match exactly in both places.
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
 * Holds no fields, so the only state the two phases share is what the static WmiCommand calls keep
 * between registerCommand in loadCommands and getCommandProxy in the builders.
 */
public class FormatMenuMac_es implements WmiMenuBuilder {

    /**
     * Returns true whenever it reaches its end; it has no other return. Re-enabling
     * auto-registration is the last step before that return and has no finally around it, so an
     * exception from a constructor or from setResources partway through would leave
     * auto-registration off.
     */
    @Override
    public boolean loadCommands() {
        // Emits a progress note that names this method and file before any command is created.
        WmiWorksheet.progress("loadCommands in FormatMenuMac_es.java");
        // Raw-typed map that only the six reapply blocks near the end read; nothing in this method
        // puts an entry into it.
        HashMap lookupTable = new HashMap();

        // Auto-registration stays off from here until the step just before returning. In between,
        // every command is handed to registerCommand explicitly, and always after setResources, so
        // each one is registered with its resources already in place.
        WmiCommand.setAutoRegister(false);
        // One variable is reused by every block below; each block overwrites it before use, so
        // nothing carries over from the previous command.
        WmiCommand command;

        // Every block follows the same three steps: build a proxy from a fully qualified class
        // name string and a dotted key, set its resources, then register it. All proxies here pass
        // the same "Worksheet" string and the same resource bundle path. The integer arguments
        // vary from command to command and are passed through unchanged.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The slots line up across all blocks. Slot 0 holds the label with a trailing "(~letter)"
        // group, slot 1 the text the builders later set as a tooltip, and slot 3 the keystroke
        // string the builders also parse. Here slots 1 to 4 are null, matching buildBookmarksItem,
        // which sets neither a tooltip nor an accelerator.
        command.setResources(new String[]{"Marcadores...(~K)", null, null, null, null, "Marcadores", null, "WRITE", null, "default", null, null, null});
        // Registered while auto-registration is off; buildBookmarksItem later finds it again under
        // "Format.Bookmarks".
        WmiCommand.registerCommand(command);

        // Slot 0 is the same text as Format.Paragraph.Attributes. The two commands stay apart in
        // the registry only through their keys, so those keys must stay distinct.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes", "Format.Character.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Atributos... (~A)", null, null, null, null, "Atributos de Caracteres", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Fourth argument 1 is shared with the other character styles, the paragraph alignments,
        // the label views, the list commands, tab navigation and the atomic conversion. Most other
        // commands pass 0, and the three font and style selectors pass 2.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", "Format.Character.Bold", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 3 "meta B" is the same string buildBoldItem passes to KeyStroke.getKeyStroke, and
        // slot 1 matches its tooltip. The builder uses its own literals rather than reading these
        // slots, so an edit here has to be repeated there.
        command.setResources(new String[]{"Negrita (~B)", "Cambiar el estilo negrita de la selecci\u00f3n", "bold", "meta B", null, "Negrita", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 1 carries a tooltip that buildCharacterColorItem repeats word for word. Slot 3 is
        // null, and the builder sets no accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor", "Format.Character.Color", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Color... (~C)", "Establecer la fuente de color para el conjunto de caracteres seleccionados", "fontC", null, null, "Color", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The label has no space before "(~H)", unlike most others. The builder's label "Resaltar
        // Color..." matches it with that group removed.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor", "Format.Character.HighlightColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Resaltar Color...(~H)", "Resaltar color al conjunto de caracteres seleccionados", "highlight", null, null, "Resaltar", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Same shape as bold. Slot 3 "meta I" and the tooltip in slot 1 are both repeated in
        // buildItalicItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic", "Format.Character.Italic", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Cursiva (~I)", "Cambiar el estilo cursiva de la selecci\u00f3n", "ital", "meta I", null, "Cursiva", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slots 1 to 4 are null. buildSubscriptItem accordingly sets only a label, with no tooltip
        // or accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript", "Format.Character.Subscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Sub\u00edndice (~S)", null, null, null, null, "Sub\u00edndice", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Shares the fourth argument 1 with subscript, and like it has no tooltip or keystroke.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript", "Format.Character.Superscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Super\u00edndice (~P)", null, null, null, null, "Super\u00edndice", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 3 "meta U" makes this the third of the three character commands with an
        // accelerator, after bold and italic.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline", "Format.Character.Underline", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Subrayado (~U)", "Cambiar el estilo subrayado de la selecci\u00f3n", "ul", "meta U", null, "Subrayado", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The eight Convert To commands registered from here down share "Convertir A" in slot 5.
        // That is the title buildConvertToMenu gives its submenu, apart from the submenu's
        // trailing space.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink", "Format.ConvertTo.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Hiperv\u00ednculo (~H)", null, null, null, null, "Convertir A", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Here "~" sits inside a word rather than in a trailing group. The matching builder passes
        // "Entrada Matemática 1-D" with the tilde removed.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput", "Format.ConvertTo.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Entrada Matem\u00e1t~ica 1-D", null, null, null, null, "Convertir A", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Plain (~P) label with no tooltip. In the Convert To submenu it sits between the
        // hyperlink item and the label item.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText", "Format.ConvertTo.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Texto Plano (~P)", null, null, null, null, "Convertir A", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // "~" comes before the "2" here. buildStandardMathItem passes "Matemática 2-D" without it,
        // and its item is the first one in the Convert To submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath", "Format.ConvertTo.StandardMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Matem\u00e1tica ~2-D", null, null, null, null, "Convertir A", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The label reads the same as the 2-D math command plus "Entrada" and a (~M) group. The
        // two commands differ only by key and class name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput", "Format.ConvertTo.StandardMathInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Entrada Matem\u00e1tica 2-D (~M)", null, null, null, null, "Convertir A", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 0 has the same text as Format.Label.ReferenceView. Both builders also pass the same
        // visible label, so the two items differ only by the submenu they appear in.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel", "Format.ConvertTo.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Etiqueta de Referencia (~L)", null, null, null, null, "Convertir A", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The reapply block near the end sets this same array on this key a second time.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert", "Format.ConvertTo.Inert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Forma Inactiva (~N)", null, null, null, null, "Convertir A", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The only Convert To command with a keystroke. "shift meta A" also appears in its reapply
        // block and in buildAtomicIdentifierItem. Its key ends in AtomicIdentifier while its class
        // name ends in MakeAtomicCommand; lookups go by key only.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", "Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Variable atomic (~A)", null, null, "shift meta A", null, "Convertir A", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 1 is null, and buildParagraphAttributesItem sets no tooltip, so the two stay
        // consistent.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes", "Format.Paragraph.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Atributos... (~A)", null, null, null, null, "Paragraph Attributes", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The center, justify, left and right commands all pass 1 as the fourth argument and carry
        // a tooltip in slot 1. Only justify has a null slot 2.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter", "Format.Paragraph.Center", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Centrar (~C)", "Centrar el p\u00e1rrafo del texto", "justc", null, null, "Centro", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The key ends in Justify while the class name ends in FullJustify. buildParagraphMenu
        // adds left, center, right and attributes items only, so this registered command gets no
        // item in the menu built here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify", "Format.Paragraph.Justify", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Justificar (~J)", "Justificar p\u00e1rrafo", null, null, null, "Justificar", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 1 matches the tooltip in buildLeftAlignItem. Slot 5 repeats the label text without
        // its (~L) group.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign", "Format.Paragraph.LeftAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Alinear a la Izquierda (~L)", "Alinear el p\u00e1rrafo del texto a la izquierda", "justl", null, null, "Alinear a la Izquierda", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Mirrors left align with "Derecha"; the tooltip in slot 1 is repeated in
        // buildRightAlignItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign", "Format.Paragraph.RightAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Alinear a la Derecha (~R)", "Alinear el p\u00e1rrafo del texto a la derecha", "justr", null, null, "Alinear a la Derecha", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // KeyStroke.getKeyStroke reads "shift meta PERIOD" as the Shift and Meta modifiers on the
        // VK_PERIOD key. buildSectionIndentItem repeats the same string for its accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent", "Format.SectionIndent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Sangrar (~D)", "Incluya la selecci\u00f3n en una subsecci\u00f3n", "indent", "shift meta PERIOD", null, "Sangrar", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The counterpart of indent, using VK_COMMA. Both strings must stay parseable, or
        // getKeyStroke returns null and the item ends up with no shortcut.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent", "Format.SectionOutdent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Sin Sangr\u00eda (~O)", "Quite cualquier secci\u00f3n que incluye la selecci\u00f3n", "outdent", "shift meta COMMA", null, "Sin Sangr\u00eda", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 5 is null here, unlike most commands. The reapply block below sets this same array
        // again.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption", "Format.Caption", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Subt\u00edtulos (~I)", "Formato de subt\u00edtulos para tablas, figuras, etc.", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The three label-view commands from here share slot 5 "Cambiar Etiqueta", which is also
        // the title buildLabelMenu gives its submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution", "Format.Label.Execution", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Ejecutar grupo (~E)", null, null, null, null, "Cambiar Etiqueta", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Uses the same fourth argument 1 and slot 5 as the execution view.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection", "Format.Label.Selection", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Selecci\u00f3n (~S)", null, null, null, null, "Cambiar Etiqueta", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Last of the three grouped label views; buildLabelMenu places it after the selection
        // item.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet", "Format.Label.Worksheet", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Hoja de trabajo (~W)", null, null, null, null, "Cambiar Etiqueta", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 5 differs from the other label views. buildLabelMenu places this item after a
        // separator of its own.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView", "Format.Label.ReferenceView", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Etiqueta de Referencia (~R)", null, null, null, null, "Cambiar Vista de la Etiqueta", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Uses 0 as the fourth argument while the label-view commands use 1. buildLabelMenu lists
        // it first, above the separator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay", "Format.Label.Display", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Mostrar etiqueta...(~L)", "Cambiar el Esquema de la Numeraci\u00f3n de las etiquetas visibles", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Styles and StyleSet are the only commands that fill slot 6, and both use the same text
        // there.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", "Format.Styles", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Estilos... (~S)", "Cambiar Estilo de p\u00e1rrafo", null, null, null, "Estilos", "Actualizaci\u00f3n de Estilo de la Informaci\u00f3n...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The label's (~M) group is dropped by buildStyleSetItem, which keeps "Administrar
        // Conjuntos de Estilos... " as the item text.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet", "Format.StyleSet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Administrar Conjuntos de Estilos... (~M)", "Administrar conjuntos de estilos", null, null, null, "Cambios establecidos de estilos", "Actualizaci\u00f3n de Estilo de la Informaci\u00f3n...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // FontSize, FontFamily and CurrentStyle leave slot 0 null and pass 2 as the fourth
        // argument. No builder in this class makes a menu item for any of them.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize", "Format.FontSize", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{null, "Seleccione el tama\u00f1o de letra", null, null, null, "Cambiar tama\u00f1o de letra", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Same shape as FontSize: no label, a tooltip in slot 1 and a change text in slot 5.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily", "Format.FontFamily", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{null, "Seleccione Familia de Fuente", null, null, null, "Cambiar Fuente", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Last of the three label-less selectors; its slot 1 text describes a paragraph style
        // choice.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", "Format.CurrentStyle", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{null, "Seleccione el estilo del p\u00e1rrafo", null, null, null, "Cambiar Estilo", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The three autoexecute commands registered from here all pass 0 and are placed by
        // buildAutoexecuteMenu in this same order.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark", "Format.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Establecer (~S)", "Establecer selecci\u00f3n a Autoejecute", null, null, null, "Establecer Autoejecute", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 5 differs from the mark command only in its verb.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark", "Format.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Borrar (~C)", "Borrar selecci\u00f3n de lista autoejecutable", null, null, null, "Borrar Autoejecute", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 5 is null here, as for Caption and the numeric and units commands.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll", "Format.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Borrar Todo (~A)", "Borrar el autoejecute de la hoja de trabajo", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Differs from every other block: the seventh argument is 0 rather than 2, slot 0 is null,
        // slot 4 "Tabs" and slot 11 are filled, and slot 7 is "NONE" instead of "WRITE". No menu
        // built here includes it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation", "Format.TabNavigation", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{null, "Cambiar entrada de caracteres etiqueta con la tecla tab", "tabChar", null, "Tabs", null, null, "NONE", null, "default", null, "Pesta\u00f1a de Navegaci\u00f3n", null});
        WmiCommand.registerCommand(command);

        // Bulleted and Numbered are registered with 1 as the fourth argument, but neither
        // buildFormatMenu nor any of its submenus adds an item for them.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", "Format.Bulleted", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Lista con Vi\u00f1etas", "Establecer el p\u00e1rrafo a ser un \u00edtem de la lista numerada", "bulletList", null, null, "Lista con Vi\u00f1etas", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Same shape as Bulleted, using its own key, class and slot 2 name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", "Format.Numbered", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Lista Numerada", "Establecer el p\u00e1rrafo a ser un \u00edtem de la lista numerada", "numberList", null, null, "Lista Numerada", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // First of the five task-authoring commands. buildTaskAuthoringMenu places them in a
        // different order and puts this one last, after a separator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription", "Format.TaskAuthoring.Description", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Descripci\u00f3n... (~D)", "Actualizaci\u00f3n de la descripci\u00f3n de la informaci\u00f3n de la tarea.", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The non-insert item is third in the Task Authoring submenu, after the placeholder and
        // optional items.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert", "Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Marcar Como No-Insertar (~N)", "Marcar el texto seleccionado para no insertar tarea cuando se pega en hoja de trabajo.", null, null, null, "Marcar Como No-Insertar", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Its slot 5 text is the same as the non-insert command's slot 5; only the key, class and
        // other slots set the two apart.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional", "Format.TaskAuthoring.MarkAsOptional", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Marcar Como Opcional (~O)", "Marcar el texto seleccionado para insertar opcional cuando la tarea es pegada en hoja de trabajo", null, null, null, "Marcar Como No-Insertar", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Placed first in the Task Authoring submenu by buildTaskPlaceholderItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder", "Format.TaskAuthoring.MarkAsPlaceholder", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Marcar Como Marcador de Posici\u00f3n (~P)", "Marcar el texto seleccionado como una tarea de asignaci\u00f3n de tarea.", null, null, null, "Marcar como marcador de posici\u00f3n", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Resources are set again, with the same array, in a reapply block below.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove", "Format.TaskAuthoring.RemoveMark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Eliminar Marcas (~V)", "Remover todas las marcas de autor\u00eda de tareas", null, null, null, "Remover las marcas de autor\u00eda de tareas", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Every slot before slot 5 is null, so the command has no label of its own. The menu's
        // annotate item is built from Format.Annotate instead, which shares this slot 5 text.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation", "Format.CreateAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{null, null, null, null, null, "Anotar Selecc\u00f3n", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The reapply block below writes the same array to this key again.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", "Format.Numeric", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Formato Num\u00e9rico... (~U)", "Formato num\u00e9rico de salida para la ejecuci\u00f3n de grupos", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The label has no (~letter) group, and buildUnitsItem passes it unchanged.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", "Format.Units", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Formato de Unidades...", "Formato unidades para la ejecuci\u00f3n de grupos", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // This key, not Format.CreateAnnotation, is the one buildAnnotateItem looks up.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation", "Format.Annotate", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[]{"Anotar Selecc\u00f3n (~N)", null, null, null, null, "Anotar Selecc\u00f3n", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Reapply resources; only commands taken from the lookup table get registered here
        boolean fromLookupTable = true;
        // lookupTable holds no entries, so this get returns null. fromLookupTable then becomes
        // false, and the command comes from getCommandProxy by key, which yields the proxy
        // registered above. setResources then writes the same array again and the register branch
        // is not taken. If the key were unknown and the lookup gave null, the block would do
        // nothing.
        command = (WmiCommand) lookupTable.get("Format.Numeric");
        if (command == null) {
            // Uses the one-argument form of getCommandProxy; the menu builders use the
            // two-argument form with true.
            command = WmiCommand.getCommandProxy("Format.Numeric");
            fromLookupTable = false;
        }
        // The null check covers a key that getCommandProxy cannot resolve, so a missing command is
        // skipped rather than dereferenced.
        if (command != null) {
            command.setResources(new String[]{"Formato Num\u00e9rico... (~U)", "Formato num\u00e9rico de salida para la ejecuci\u00f3n de grupos", null, null, null, null, null, "WRITE", null, "default", null, null, null});
            if (fromLookupTable) {
                WmiCommand.registerCommand(command);
            }
        }

        // The flag is reset before each lookup so that each block's register decision depends only
        // on its own result.
        fromLookupTable = true;
        // Same path as the numeric block, for the caption command.
        command = (WmiCommand) lookupTable.get("Format.Caption");
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.Caption");
            fromLookupTable = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Subt\u00edtulos (~I)", "Formato de subt\u00edtulos para tablas, figuras, etc.", null, null, null, null, null, "WRITE", null, "default", null, null, null});
            if (fromLookupTable) {
                WmiCommand.registerCommand(command);
            }
        }

        fromLookupTable = true;
        // Same path for the remove-marks command; the array matches the one set at registration.
        command = (WmiCommand) lookupTable.get("Format.TaskAuthoring.RemoveMark");
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
            fromLookupTable = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Eliminar Marcas (~V)", "Remover todas las marcas de autor\u00eda de tareas", null, null, null, "Remover las marcas de autor\u00eda de tareas", null, "WRITE", null, "default", null, null, null});
            if (fromLookupTable) {
                WmiCommand.registerCommand(command);
            }
        }

        fromLookupTable = true;
        // Same path for the inert conversion command.
        command = (WmiCommand) lookupTable.get("Format.ConvertTo.Inert");
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
            fromLookupTable = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Forma Inactiva (~N)", null, null, null, null, "Convertir A", null, "WRITE", null, "default", null, null, null});
            if (fromLookupTable) {
                WmiCommand.registerCommand(command);
            }
        }

        fromLookupTable = true;
        // Same path for the atomic conversion; the keystroke slot keeps "shift meta A".
        command = (WmiCommand) lookupTable.get("Format.ConvertTo.AtomicIdentifier");
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
            fromLookupTable = false;
        }
        if (command != null) {
            command.setResources(new String[]{"Variable atomic (~A)", null, null, "shift meta A", null, "Convertir A", null, "WRITE", null, "default", null, null, null});
            if (fromLookupTable) {
                WmiCommand.registerCommand(command);
            }
        }

        fromLookupTable = true;
        // Same path for the annotation command that has no label; only slot 5 and the fixed slots
        // 7 and 9 are filled.
        command = (WmiCommand) lookupTable.get("Format.CreateAnnotation");
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.CreateAnnotation");
            fromLookupTable = false;
        }
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, "Anotar Selecc\u00f3n", null, "WRITE", null, "default", null, null, null});
            if (fromLookupTable) {
                WmiCommand.registerCommand(command);
            }
        }

        // Restores the flag cleared at the start. This must stay the last step before returning,
        // or later WmiCommand construction would run with auto-registration off.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Finds every command again by key, so it depends on loadCommands having run; a lookup that
     * yields null just leaves that item out. Items are appended to menu without clearing it, so a
     * second call on the same JMenu adds a second set.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildFormatMenu(menu);
    }

    /**
     * Sets the title, then appends four groups divided by separators. The first holds the
     * Character and Paragraph submenus and the numeric, units, styles and style-set items. The
     * second holds indent and outdent. The third holds caption, the Label and Task Authoring
     * submenus, bookmarks and annotate. The fourth holds the Convert To and Autoexecute submenus.
     */
    private void buildFormatMenu(JMenu root) {
        root.setText("Formato ");
        Object resourcesAtBuildTime = null;

        resourcesAtBuildTime = null;
        JMenuItem item = null;

        // Each submenu is created empty, filled and titled by its own builder, then added even if
        // all of its items were skipped. In that case an empty entry still appears.
        JMenu submenu = new JMenu();
        buildCharacterMenu(submenu);
        root.add(submenu);

        submenu = new JMenu();
        buildParagraphMenu(submenu);
        root.add(submenu);

        // Item builders get root only so the command can attach its menu listeners. They never add
        // the item themselves, so this null check alone decides whether the item appears.
        item = buildNumericItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildUnitsItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildStylesItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildStyleSetItem(root);
        if (item != null) {
            root.add(item);
        }

        // addSeparator runs whether or not the neighbouring items were added. If every item in a
        // group is skipped, two separators end up next to each other.
        root.addSeparator();

        item = buildSectionIndentItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildSectionOutdentItem(root);
        if (item != null) {
            root.add(item);
        }

        root.addSeparator();

        item = buildCaptionItem(root);
        if (item != null) {
            root.add(item);
        }

        // The Label and Task Authoring submenus sit between the caption and bookmarks items, in
        // the third group.
        submenu = new JMenu();
        buildLabelMenu(submenu);
        root.add(submenu);

        submenu = new JMenu();
        buildTaskAuthoringMenu(submenu);
        root.add(submenu);

        item = buildBookmarksItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildAnnotateItem(root);
        if (item != null) {
            root.add(item);
        }

        root.addSeparator();

        // Convert To comes before Autoexecute, and the two form the final group after the last
        // separator.
        submenu = new JMenu();
        buildConvertToMenu(submenu);
        root.add(submenu);

        submenu = new JMenu();
        buildAutoexecuteMenu(submenu);
        root.add(submenu);
    }

    /**
     * Adds bold, italic and underline, then a separator, superscript and subscript, then a
     * separator, text and highlight colour, then a separator and the attributes item. Each item is
     * added only when its builder returns one.
     */
    private void buildCharacterMenu(JMenu root) {
        root.setText("Caracteres ");
        Object resourcesAtBuildTime = null;

        resourcesAtBuildTime = null;
        JMenuItem item = null;

        item = buildBoldItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItalicItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildUnderlineItem(root);
        if (item != null) {
            root.add(item);
        }

        // Unconditional like the others, so if bold, italic and underline are all missing, the
        // submenu starts with a separator.
        root.addSeparator();

        item = buildSuperscriptItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildSubscriptItem(root);
        if (item != null) {
            root.add(item);
        }

        root.addSeparator();

        item = buildCharacterColorItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildHighlightColorItem(root);
        if (item != null) {
            root.add(item);
        }

        root.addSeparator();

        item = buildCharacterAttributesItem(root);
        if (item != null) {
            root.add(item);
        }
    }

    /**
     * Shared by every item builder below. It looks the proxy up by key, lets the proxy create the
     * item from a label, and wires the command itself as the item's ActionListener. It then adds a
     * tooltip and accelerator where this item has them and lets the command attach its own
     * listeners for root and the item. It returns null if either the lookup or createMenuItem
     * yields null.
     */
    private JMenuItem buildBoldItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Character.Bold", true);
        if (command != null) {
            // The label passes createMenuItem the slot 0 text with its "(~B)" group removed and a
            // trailing space kept.
            menuItem = command.createMenuItem("Negrita ");
            if (menuItem != null) {
                // Because the command object is the listener, choosing the item reaches the
                // registered proxy directly, with no separate Action in between.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cambiar el estilo negrita de la selecci\u00f3n");
                // Swing's meta modifier is the Command key on macOS. If the string could not be
                // parsed, getKeyStroke would return null and setAccelerator(null) would leave the
                // item with no shortcut.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta B"));
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same steps as the bold builder, with key Format.Character.Italic and the "meta I"
     * accelerator.
     */
    private JMenuItem buildItalicItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Character.Italic", true);
        if (command != null) {
            menuItem = command.createMenuItem("Cursiva ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cambiar el estilo cursiva de la selecci\u00f3n");
                // Repeats slot 3 of the italic resources. Keep the two in step when changing the
                // shortcut.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta I"));
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same steps for underline, with the "meta U" accelerator and its tooltip.
     */
    private JMenuItem buildUnderlineItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Character.Underline", true);
        if (command != null) {
            menuItem = command.createMenuItem("Subrayado ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cambiar el estilo subrayado de la selecci\u00f3n");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta U"));
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * No tooltip or accelerator, matching the null slots 1 to 4 of the superscript resources.
     */
    private JMenuItem buildSuperscriptItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
        if (command != null) {
            menuItem = command.createMenuItem("Super\u00edndice ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same minimal form as superscript; it is added after superscript, below the first separator.
     */
    private JMenuItem buildSubscriptItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
        if (command != null) {
            menuItem = command.createMenuItem("Sub\u00edndice ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip only; the colour command has no keystroke in slot 3.
     */
    private JMenuItem buildCharacterColorItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Character.Color", true);
        if (command != null) {
            menuItem = command.createMenuItem("Color... ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Establecer la fuente de color para el conjunto de caracteres seleccionados");
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip only. The label has no trailing space, since the slot 0 text had none before "(~H)".
     */
    private JMenuItem buildHighlightColorItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
        if (command != null) {
            menuItem = command.createMenuItem("Resaltar Color...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Resaltar color al conjunto de caracteres seleccionados");
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label only. Its visible text is the same as the paragraph attributes item, which lives in a
     * different submenu.
     */
    private JMenuItem buildCharacterAttributesItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
        if (command != null) {
            menuItem = command.createMenuItem("Atributos... ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Adds left, center and right alignment, then a separator and paragraph attributes. The
     * registered justify command is not looked up here.
     */
    private void buildParagraphMenu(JMenu root) {
        root.setText("P\u00e1rrafo ");
        Object resourcesAtBuildTime = null;
        resourcesAtBuildTime = null;
        JMenuItem item = null;

        item = buildLeftAlignItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildCenterItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildRightAlignItem(root);
        if (item != null) {
            root.add(item);
        }

        root.addSeparator();

        item = buildParagraphAttributesItem(root);
        if (item != null) {
            root.add(item);
        }
    }

    /**
     * Tooltip only; none of the alignment commands has a keystroke.
     */
    private JMenuItem buildLeftAlignItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
        if (command != null) {
            menuItem = command.createMenuItem("Alinear a la Izquierda ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Alinear el p\u00e1rrafo del texto a la izquierda");
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same tooltip-only form, for Format.Paragraph.Center.
     */
    private JMenuItem buildCenterItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
        if (command != null) {
            menuItem = command.createMenuItem("Centrar ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Centrar el p\u00e1rrafo del texto");
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same tooltip-only form, for Format.Paragraph.RightAlign.
     */
    private JMenuItem buildRightAlignItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
        if (command != null) {
            menuItem = command.createMenuItem("Alinear a la Derecha ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Alinear el p\u00e1rrafo del texto a la derecha");
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label-only builder; its label matches slot 0 of the paragraph attributes resources without
     * the (~A) group.
     */
    private JMenuItem buildParagraphAttributesItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
        if (command != null) {
            menuItem = command.createMenuItem("Atributos... ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip only. This command's resources were also rewritten by the reapply block, but the
     * item's label and tooltip come from the literals here.
     */
    private JMenuItem buildNumericItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Numeric", true);
        if (command != null) {
            menuItem = command.createMenuItem("Formato Num\u00e9rico... ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Formato num\u00e9rico de salida para la ejecuci\u00f3n de grupos");
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The label has no trailing space, matching the units resources, which carry no (~letter)
     * group.
     */
    private JMenuItem buildUnitsItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Units", true);
        if (command != null) {
            menuItem = command.createMenuItem("Formato de Unidades...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Formato unidades para la ejecuci\u00f3n de grupos");
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip only; placed third among the top-level items, after numeric and units.
     */
    private JMenuItem buildStylesItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Styles", true);
        if (command != null) {
            menuItem = command.createMenuItem("Estilos... ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cambiar Estilo de p\u00e1rrafo");
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip only; this is the last item before the first top-level separator.
     */
    private JMenuItem buildStyleSetItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.StyleSet", true);
        if (command != null) {
            menuItem = command.createMenuItem("Administrar Conjuntos de Estilos... ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Administrar conjuntos de estilos");
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The accelerator string here must stay equal to slot 3 of the indent resources.
     */
    private JMenuItem buildSectionIndentItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.SectionIndent", true);
        if (command != null) {
            menuItem = command.createMenuItem("Sangrar ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Incluya la selecci\u00f3n en una subsecci\u00f3n");
                // Shift and Meta with the period key, as in the resources.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta PERIOD"));
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Mirrors indent using "shift meta COMMA", which must stay equal to slot 3 of the outdent
     * resources.
     */
    private JMenuItem buildSectionOutdentItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
        if (command != null) {
            menuItem = command.createMenuItem("Sin Sangr\u00eda ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Quite cualquier secci\u00f3n que incluye la selecci\u00f3n");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta COMMA"));
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip only; it opens the third top-level group, directly after a separator.
     */
    private JMenuItem buildCaptionItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Caption", true);
        if (command != null) {
            menuItem = command.createMenuItem("Subt\u00edtulos ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Formato de subt\u00edtulos para tablas, figuras, etc.");
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Puts the display item first, then a separator, the three label views, another separator and
     * the reference view.
     */
    private void buildLabelMenu(JMenu root) {
        root.setText("Cambiar Etiqueta ");
        Object resourcesAtBuildTime = null;
        resourcesAtBuildTime = null;
        JMenuItem item = null;

        item = buildLabelDisplayItem(root);
        if (item != null) {
            root.add(item);
        }

        root.addSeparator();

        item = buildLabelExecutionItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildLabelSelectionItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildLabelWorksheetItem(root);
        if (item != null) {
            root.add(item);
        }

        root.addSeparator();

        item = buildLabelReferenceViewItem(root);
        if (item != null) {
            root.add(item);
        }
    }

    /**
     * Tooltip only. Its label has no trailing space, like the "...(~L)" text in slot 0.
     */
    private JMenuItem buildLabelDisplayItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Label.Display", true);
        if (command != null) {
            menuItem = command.createMenuItem("Mostrar etiqueta...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cambiar el Esquema de la Numeraci\u00f3n de las etiquetas visibles");
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label only, like the other label views, whose resources leave slots 1 to 4 null.
     */
    private JMenuItem buildLabelExecutionItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Label.Execution", true);
        if (command != null) {
            menuItem = command.createMenuItem("Ejecutar grupo ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label-only builder for Format.Label.Selection.
     */
    private JMenuItem buildLabelSelectionItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Label.Selection", true);
        if (command != null) {
            menuItem = command.createMenuItem("Selecci\u00f3n ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label-only builder for Format.Label.Worksheet.
     */
    private JMenuItem buildLabelWorksheetItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
        if (command != null) {
            menuItem = command.createMenuItem("Hoja de trabajo ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label-only builder; its visible text is the same as the Convert To label item in a different
     * submenu.
     */
    private JMenuItem buildLabelReferenceViewItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
        if (command != null) {
            menuItem = command.createMenuItem("Etiqueta de Referencia ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Places placeholder, optional, non-insert and remove-marks, then a separator and description.
     * This order differs from the order in which loadCommands registers them.
     */
    private void buildTaskAuthoringMenu(JMenu root) {
        root.setText("Tarea de Autor ");
        Object resourcesAtBuildTime = null;
        resourcesAtBuildTime = null;
        JMenuItem item = null;

        item = buildTaskPlaceholderItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildTaskOptionalItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildTaskNonInsertItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildTaskRemoveMarkItem(root);
        if (item != null) {
            root.add(item);
        }

        root.addSeparator();

        item = buildTaskDescriptionItem(root);
        if (item != null) {
            root.add(item);
        }
    }

    /**
     * Tooltip only; its tooltip and slot 1 of the placeholder resources are the same text.
     */
    private JMenuItem buildTaskPlaceholderItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
        if (command != null) {
            menuItem = command.createMenuItem("Marcar Como Marcador de Posici\u00f3n ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Marcar el texto seleccionado como una tarea de asignaci\u00f3n de tarea.");
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip only, for Format.TaskAuthoring.MarkAsOptional.
     */
    private JMenuItem buildTaskOptionalItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
        if (command != null) {
            menuItem = command.createMenuItem("Marcar Como Opcional ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Marcar el texto seleccionado para insertar opcional cuando la tarea es pegada en hoja de trabajo");
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip only, for Format.TaskAuthoring.MarkAsNonInsert.
     */
    private JMenuItem buildTaskNonInsertItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
        if (command != null) {
            menuItem = command.createMenuItem("Marcar Como No-Insertar ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Marcar el texto seleccionado para no insertar tarea cuando se pega en hoja de trabajo.");
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip only; the remove-marks command's resources were rewritten by the reapply block
     * before this runs.
     */
    private JMenuItem buildTaskRemoveMarkItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
        if (command != null) {
            menuItem = command.createMenuItem("Eliminar Marcas ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover todas las marcas de autor\u00eda de tareas");
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip only; the description item is the single entry below the Task Authoring separator.
     */
    private JMenuItem buildTaskDescriptionItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
        if (command != null) {
            menuItem = command.createMenuItem("Descripci\u00f3n... ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Actualizaci\u00f3n de la descripci\u00f3n de la informaci\u00f3n de la tarea.");
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label only; the label has no trailing space, like "Marcadores...(~K)" in slot 0.
     */
    private JMenuItem buildBookmarksItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Bookmarks", true);
        if (command != null) {
            menuItem = command.createMenuItem("Marcadores...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up Format.Annotate. The separately registered Format.CreateAnnotation is not placed in
     * this menu.
     */
    private JMenuItem buildAnnotateItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Annotate", true);
        if (command != null) {
            menuItem = command.createMenuItem("Anotar Selecc\u00f3n ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Adds three math conversions, a separator, hyperlink, plain text and label, another
     * separator, and the inert and atomic conversions.
     */
    private void buildConvertToMenu(JMenu root) {
        root.setText("Convertir A ");
        Object resourcesAtBuildTime = null;
        resourcesAtBuildTime = null;
        JMenuItem item = null;

        item = buildStandardMathItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildStandardMathInputItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildMapleInputItem(root);
        if (item != null) {
            root.add(item);
        }

        root.addSeparator();

        item = buildHyperlinkItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildPlainTextItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildConvertToLabelItem(root);
        if (item != null) {
            root.add(item);
        }

        root.addSeparator();

        item = buildInertItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildAtomicIdentifierItem(root);
        if (item != null) {
            root.add(item);
        }
    }

    /**
     * Label only; its text drops the "~" that slot 0 places before the "2".
     */
    private JMenuItem buildStandardMathItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
        if (command != null) {
            menuItem = command.createMenuItem("Matem\u00e1tica 2-D");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label-only builder for Format.ConvertTo.StandardMathInput.
     */
    private JMenuItem buildStandardMathInputItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
        if (command != null) {
            menuItem = command.createMenuItem("Entrada Matem\u00e1tica 2-D ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label only; its text drops the "~" that slot 0 places inside the word.
     */
    private JMenuItem buildMapleInputItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
        if (command != null) {
            menuItem = command.createMenuItem("Entrada Matem\u00e1tica 1-D");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label-only builder; it opens the middle group of the Convert To submenu.
     */
    private JMenuItem buildHyperlinkItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
        if (command != null) {
            menuItem = command.createMenuItem("Hiperv\u00ednculo ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label-only builder for Format.ConvertTo.PlainText.
     */
    private JMenuItem buildPlainTextItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
        if (command != null) {
            menuItem = command.createMenuItem("Texto Plano ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label-only builder for the Convert To reference-label command.
     */
    private JMenuItem buildConvertToLabelItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
        if (command != null) {
            menuItem = command.createMenuItem("Etiqueta de Referencia ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label-only builder; it opens the last group of the Convert To submenu.
     */
    private JMenuItem buildInertItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
        if (command != null) {
            menuItem = command.createMenuItem("Forma Inactiva ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The only Convert To item with an accelerator.
     */
    private JMenuItem buildAtomicIdentifierItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
        if (command != null) {
            menuItem = command.createMenuItem("Variable atomic ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // "shift meta A" here must stay equal to slot 3 in both the registration block and
                // the reapply block for this key.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta A"));
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Adds mark, unmark and unmark-all with no separators. If all three are missing, the submenu
     * is still added, but empty.
     */
    private void buildAutoexecuteMenu(JMenu root) {
        root.setText("Autoejecutar ");
        Object resourcesAtBuildTime = null;
        resourcesAtBuildTime = null;
        JMenuItem item = null;

        item = buildAutoexecuteMarkItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildAutoexecuteUnmarkItem(root);
        if (item != null) {
            root.add(item);
        }

        item = buildAutoexecuteUnmarkAllItem(root);
        if (item != null) {
            root.add(item);
        }
    }

    /**
     * Tooltip only, for Format.Autoexecute.Mark.
     */
    private JMenuItem buildAutoexecuteMarkItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
        if (command != null) {
            menuItem = command.createMenuItem("Establecer ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Establecer selecci\u00f3n a Autoejecute");
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip only, for Format.Autoexecute.Unmark.
     */
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
        if (command != null) {
            menuItem = command.createMenuItem("Borrar ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Borrar selecci\u00f3n de lista autoejecutable");
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tooltip only; it is the last item built and the last entry of the whole Format menu.
     */
    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu root) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
        if (command != null) {
            menuItem = command.createMenuItem("Borrar Todo ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Borrar el autoejecute de la hoja de trabajo");
                command.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }
}
