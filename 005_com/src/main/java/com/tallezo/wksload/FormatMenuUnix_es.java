/*
 * Registers the Spanish-language Format commands by name and then builds a Swing "Formato" menu
 * tree from them. loadCommands runs first: it creates one WmiCommandProxy per dotted command name,
 * gives it a 13-entry string array of labels, tooltips and keystroke text, and registers it, then
 * sets the strings again on six of those names. buildMenu later fills a caller-supplied JMenu,
 * where each item builder fetches a proxy by the same dotted name, creates a menu item from it and
 * makes the proxy its action listener. The two phases share state only through WmiCommand's static
 * registry, so both halves must spell a name the same way.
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
 * Both WmiMenuBuilder entry points live here. The item builders look commands up by name, so they
 * find a proxy only if loadCommands or other code has registered that name; when a lookup yields
 * null, the item is left out.
 */
public class FormatMenuUnix_es
    implements WmiMenuBuilder
{

    /**
     * Registers 50 command proxies in a fixed order and then sets the resource arrays of six of
     * them a second time. There is no early return, so the method returns true whenever it reaches
     * the end; an exception from a constructor or registry call propagates to the caller.
     */
    @Override
    public boolean loadCommands()
    {
        // The message is built from two fixed literals, so every call reports the same text naming
        // this method and this file.
        WmiWorksheet.progress((new StringBuilder()).append("loadCommands in ").append("FormatMenuUnix_es.java").toString());
        // Reused for each of the 50 proxies below. Each one is fully configured and registered
        // before the variable is overwritten, so no proxy is touched again through this name
        // afterwards.
        WmiCommand wmicommand = null;
        // A local lookup table, read only by the second pass below. It is created empty here, and
        // that decides which branch each second-pass block takes.
        HashMap hashmap = new HashMap();
        // Auto-registration stays off until the flag is restored near the end of the method. Each
        // proxy below is registered by an explicit registerCommand call placed after its
        // setResources call, so a proxy reaches the registry with its strings already set.
        WmiCommand.setAutoRegister(false);
        // Every proxy uses the worksheet group name "Worksheet", the same resource base name and
        // the same trailing null and true. They differ in the implementing class name, the dotted
        // command name, the fourth argument (0, 1 or 2) and, for TabNavigation only, the seventh
        // argument.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Index 0 is the menu label, with a tilde before the mnemonic letter: "(~K)" here pairs
        // with setMnemonic('K') in buildBookmarksItem. Index 7 is "WRITE" and index 9 is "default"
        // in each array except TabNavigation's, whose index 7 is "NONE".
        wmicommand.setResources(new String[] {
            "Marcadores...(~K)", null, null, null, null, "Marcadores", null, "WRITE", null, "default", null, null, null
        });
        // Registration comes last for each proxy. Swapping it before setResources would hand the
        // registry a proxy whose strings are not yet set.
        WmiCommand.registerCommand(wmicommand);
        // The label "Atributos... (~A)" is the same as the one for Format.Paragraph.Attributes.
        // The two are told apart only by their dotted names, and their items go into different
        // submenus, so the shared 'A' mnemonic never meets itself.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes", "Format.Character.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Atributos... (~A)", null, null, null, null, "Atributos de Caracteres", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // The fourth argument is 1 here, as it is for Italic, Underline, Superscript, Subscript,
        // the alignments, the label views, the list commands and TabNavigation. Other commands use
        // 0, and three font and style commands use 2.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", "Format.Character.Bold", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Index 1 is the same text buildBoldItem sets as the tooltip, and index 3 is the same
        // "control B" string it passes to KeyStroke.getKeyStroke. Changing one copy without the
        // other leaves the registered strings and the menu item out of step.
        wmicommand.setResources(new String[] {
            "Negrita (~B)", "Cambiar el estilo negrita de la selección", "bold", "control B", null, "Negrita", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // Index 2 holds a short key, here "fontC". It is null for the attribute, subscript,
        // superscript and convert commands.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor", "Format.Character.Color", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Color... (~C)", "Establecer la fuente de color para el conjunto de caracteres seleccionados", "fontC", null, null, "Color", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // The tilde marks H, matching buildHighlightColorItem's mnemonic. Hyperlink also uses H,
        // but it sits in the Convertir A submenu, so the two never share a menu.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor", "Format.Character.HighlightColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Resaltar Color...(~H)", "Resaltar color al conjunto de caracteres seleccionados", "highlight", null, null, "Resaltar", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // Italic follows the Bold pattern: "control I" at index 3 and "ital" at index 2.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic", "Format.Character.Italic", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Cursiva (~I)", "Cambiar el estilo cursiva de la selección", "ital", "control I", null, "Cursiva", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // Only the label and index 5 carry text. buildSubscriptItem accordingly sets no tooltip
        // and no accelerator.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript", "Format.Character.Subscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Subíndice (~S)", null, null, null, null, "Subíndice", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // "~P" marks the mnemonic. The builder's label "Superíndice (P)" drops the tilde but keeps
        // the letter.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript", "Format.Character.Superscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Superíndice (~P)", null, null, null, null, "Superíndice", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // Underline follows the Bold pattern, with "control U" as its keystroke text.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline", "Format.Character.Underline", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Subrayado (~U)", "Cambiar el estilo subrayado de la selección", "ul", "control U", null, "Subrayado", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // The Convertir A commands all share "Convertir A" at index 5, as do Inert and
        // AtomicIdentifier further on.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink", "Format.ConvertTo.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Hipervínculo (~H)", null, null, null, null, "Convertir A", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // The tilde sits inside a word: "Matemát~ica" marks a lowercase i, and
        // buildConvertToMapleInputItem calls setMnemonic('i') to match. Its item label "Entrada
        // Matemática 1-D" has no parenthesized letter.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput", "Format.ConvertTo.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Entrada Matemát~ica 1-D", null, null, null, null, "Convertir A", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // "~P" here lives in the Convertir A submenu. It does not clash with Superscript's P in
        // Caracteres.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText", "Format.ConvertTo.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Texto Plano (~P)", null, null, null, null, "Convertir A", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // The tilde marks the digit 2. The builder passes '2' to setMnemonic, which maps it to the
        // key code for 2.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath", "Format.ConvertTo.StandardMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Matemática ~2-D", null, null, null, null, "Convertir A", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // Its M mnemonic is unique within Convertir A. The submenu's items use 2, M, i, H, P, L, N
        // and A.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput", "Format.ConvertTo.StandardMathInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Entrada Matemática 2-D (~M)", null, null, null, null, "Convertir A", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // The label text equals Format.Label.ReferenceView's, but its tilde marks L rather than R.
        // Only the dotted name decides which command a lookup returns.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel", "Format.ConvertTo.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Etiqueta de Referencia (~L)", null, null, null, null, "Convertir A", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // The second pass below sets this same array on Format.ConvertTo.Inert again. Whatever the
        // registry returns for the name ends up with that later copy.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert", "Format.ConvertTo.Inert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Forma Inactiva (~N)", null, null, null, null, "Convertir A", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // It is the only command with a three-part keystroke, "shift control A". That string
        // appears again in the second pass and in buildConvertToAtomicIdentifierItem.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", "Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Variable atomic (~A)", null, null, "shift control A", null, "Convertir A", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // Shares its label and A mnemonic with Character.Attributes, and its item goes into the
        // Párrafo submenu.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes", "Format.Paragraph.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Atributos... (~A)", null, null, null, null, "Paragraph Attributes", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // The three alignment commands carry keys justl, justc and justr at index 2, plus a
        // tooltip at index 1.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter", "Format.Paragraph.Center", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Centrar (~C)", "Centrar el párrafo del texto", "justc", null, null, "Centro", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // Registered under Format.Paragraph.Justify, so lookups must use that dotted name and not
        // the FullJustify wording of the class name.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify", "Format.Paragraph.Justify", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Justificar (~J)", "Justificar párrafo", null, null, null, "Justificar", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // The tooltip at index 1 matches the text buildLeftAlignItem sets.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign", "Format.Paragraph.LeftAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Alinear a la Izquierda (~L)", "Alinear el párrafo del texto a la izquierda", "justl", null, null, "Alinear a la Izquierda", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // The tooltip at index 1 matches the text buildRightAlignItem sets.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign", "Format.Paragraph.RightAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Alinear a la Derecha (~R)", "Alinear el párrafo del texto a la derecha", "justr", null, null, "Alinear a la Derecha", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // "control PERIOD" uses the KeyEvent key name PERIOD, which KeyStroke.getKeyStroke
        // resolves to the '.' key.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent", "Format.SectionIndent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Sangrar (~D)", "Incluya la selección en una subsección", "indent", "control PERIOD", null, "Sangrar", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // "control COMMA" resolves the same way to the ',' key. Indent and outdent thus sit on
        // adjacent keys.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent", "Format.SectionOutdent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Sin Sangría (~O)", "Quite cualquier sección que incluye la selección", "outdent", "control COMMA", null, "Sin Sangría", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // Index 5 is null here. The second pass sets this exact array again on Format.Caption.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption", "Format.Caption", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Subtítulos (~I)", "Formato de subtítulos para tablas, figuras, etc.", null, null, null, null, null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // Execution, Selection and Worksheet share "Cambiar Etiqueta" at index 5, and their fourth
        // argument is 1.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution", "Format.Label.Execution", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Ejecutar grupo (~E)", null, null, null, null, "Cambiar Etiqueta", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // "~S" is unique within the Cambiar Etiqueta submenu, which uses L, E, S, W and R.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection", "Format.Label.Selection", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Selección (~S)", null, null, null, null, "Cambiar Etiqueta", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // "~W" matches setMnemonic('W') in buildLabelWorksheetItem.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet", "Format.Label.Worksheet", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Hoja de trabajo (~W)", null, null, null, null, "Cambiar Etiqueta", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // Index 5 differs from the other three label views. "~R" matches
        // buildLabelReferenceViewItem.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView", "Format.Label.ReferenceView", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Etiqueta de Referencia (~R)", null, null, null, null, "Cambiar Vista de la Etiqueta", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // The fourth argument is 0 here, unlike the other label commands, and index 5 is null.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay", "Format.Label.Display", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Mostrar etiqueta...(~L)", "Cambiar el Esquema de la Numeración de las etiquetas visibles", null, null, null, null, null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // Index 6 is non-null only for Styles and StyleSet, which both carry the same text there.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", "Format.Styles", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Estilos... (~S)", "Cambiar Estilo de párrafo", null, null, null, "Estilos", "Actualización de Estilo de la Información...", "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // The label "~M" matches the M mnemonic in buildStyleSetItem. Its index 5 text differs
        // from Styles'.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet", "Format.StyleSet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Administrar Conjuntos de Estilos... (~M)", "Administrar conjuntos de estilos", null, null, null, "Cambios establecidos de estilos", "Actualización de Estilo de la Información...", "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // FontSize, FontFamily and CurrentStyle are the only commands with 2 in the fourth
        // argument. They are also the only ones with a null label at index 0 but a tooltip at
        // index 1.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize", "Format.FontSize", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // With no label, this array offers no mnemonic letter. None of this class's builders
        // creates a menu item for this name.
        wmicommand.setResources(new String[] {
            null, "Seleccione el tamaño de letra", null, null, null, "Cambiar tamaño de letra", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // Same shape as FontSize: no label, a tooltip and an index 5 text.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily", "Format.FontFamily", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            null, "Seleccione Familia de Fuente", null, null, null, "Cambiar Fuente", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // Same shape as FontSize and FontFamily.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", "Format.CurrentStyle", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            null, "Seleccione el estilo del párrafo", null, null, null, "Cambiar Estilo", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // The three Autoexecute commands each have a tooltip at index 1 that matches their
        // builder's setToolTipText argument.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark", "Format.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Establecer (~S)", "Establecer selección a Autoejecute", null, null, null, "Establecer Autoejecute", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // "~C" matches buildAutoexecuteUnmarkItem's mnemonic. C is free within the Autoejecutar
        // submenu.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark", "Format.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Borrar (~C)", "Borrar selección de lista autoejecutable", null, null, null, "Borrar Autoejecute", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // Index 5 is null here, unlike Mark and Unmark.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll", "Format.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Borrar Todo (~A)", "Borrar el autoejecute de la hoja de trabajo", null, null, null, null, null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // This is the only proxy with 0 as the seventh argument instead of 2. Its array is the
        // only one with text at index 4 ("Tabs") and index 11, and with "NONE" rather than "WRITE"
        // at index 7.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation", "Format.TabNavigation", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Index 0 is null, so no tilde-marked mnemonic is defined for this command.
        wmicommand.setResources(new String[] {
            null, "Cambiar entrada de caracteres etiqueta con la tecla tab", "tabChar", null, "Tabs", null, null, "NONE", null, "default", null, "Pestaña de Navegación", null
        });
        WmiCommand.registerCommand(wmicommand);
        // Index 2 is "bulletList", and "numberList" is used for Format.Numbered below. Both carry
        // 1 in the fourth argument.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", "Format.Bulleted", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Lista con Viñetas", "Establecer el párrafo a ser un ítem de la lista numerada", "bulletList", null, null, "Lista con Viñetas", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // Index 2 is "numberList", and the label has no tilde.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", "Format.Numbered", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Lista Numerada", "Establecer el párrafo a ser un ítem de la lista numerada", "numberList", null, null, "Lista Numerada", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // The class name lacks the Format segment that most classes here carry. The registry key
        // is the dotted name Format.TaskAuthoring.Description.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription", "Format.TaskAuthoring.Description", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Descripción... (~D)", "Actualización de la descripción de la información de la tarea.", null, null, null, null, null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // The four TaskAuthoring mark commands each have a tooltip at index 1 that matches the
        // setToolTipText call in their builder.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert", "Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Marcar Como No-Insertar (~N)", "Marcar el texto seleccionado para no insertar tarea cuando se pega en hoja de trabajo.", null, null, null, "Marcar Como No-Insertar", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // Index 5 holds the same text as MarkAsNonInsert's, so the two share that entry while
        // their labels and tooltips differ.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional", "Format.TaskAuthoring.MarkAsOptional", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Marcar Como Opcional (~O)", "Marcar el texto seleccionado para insertar opcional cuando la tarea es pegada en hoja de trabajo", null, null, null, "Marcar Como No-Insertar", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // "~P" matches buildMarkAsPlaceholderItem. P is free within the Tarea de Autor submenu.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder", "Format.TaskAuthoring.MarkAsPlaceholder", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Marcar Como Marcador de Posición (~P)", "Marcar el texto seleccionado como una tarea de asignación de tarea.", null, null, null, "Marcar como marcador de posición", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // The second pass sets this same array again on Format.TaskAuthoring.RemoveMark.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove", "Format.TaskAuthoring.RemoveMark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Eliminar Marcas (~V)", "Remover todas las marcas de autoría de tareas", null, null, null, "Remover las marcas de autoría de tareas", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // Only index 5 and the fixed entries are set. The index 5 text equals the one used by
        // Format.Annotate, the name that buildAnnotateItem looks up.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation", "Format.CreateAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            null, null, null, null, null, "Anotar Seleccón", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // The second pass repeats this array for Format.Numeric. Both copies must change together
        // for a label edit to hold.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", "Format.Numeric", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Formato Numérico... (~U)", "Formato numérico de salida para la ejecución de grupos", null, null, null, null, null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // The label has no tilde, and buildUnitsItem correspondingly sets no mnemonic.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", "Format.Units", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Formato de Unidades...", "Formato unidades para la ejecución de grupos", null, null, null, null, null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // This is the last first-pass registration. The menu's Anotar item is built from this
        // name, not from Format.CreateAnnotation.
        wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation", "Format.Annotate", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        wmicommand.setResources(new String[] {
            "Anotar Seleccón (~N)", null, null, null, null, "Anotar Seleccón", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand);
        // The second pass handles six names: Numeric, Caption, RemoveMark, Inert, AtomicIdentifier
        // and CreateAnnotation. For each one it looks in the local map first and falls back to the
        // registry.
        WmiCommand wmicommand1 = (WmiCommand)hashmap.get("Format.Numeric");
        // True means the command came from the map and still needs registering. The fallback below
        // clears it because the registry already holds that command.
        boolean flag = true;
        if(wmicommand1 == null)
        {
            // This uses the one-argument getCommandProxy form, whereas the menu item builders pass
            // a second true argument.
            wmicommand1 = WmiCommand.getCommandProxy("Format.Numeric");
            flag = false;
        }
        // If neither the map nor the registry yields a proxy, the block does nothing and moves to
        // the next name.
        if(wmicommand1 != null)
        {
            // The array is identical to the one set at registration. Whatever proxy the lookup
            // returned ends with exactly this array.
            wmicommand1.setResources(new String[] {
                "Formato Numérico... (~U)", "Formato numérico de salida para la ejecución de grupos", null, null, null, null, null, "WRITE", null, "default", null, null, null
            });
            // Only a proxy taken from the map is registered here. With the map empty as created
            // above, the block just resets strings on the registry's proxy.
            if(flag)
                WmiCommand.registerCommand(wmicommand1);
        }
        // Trace for Caption: the map get returns null, getCommandProxy("Format.Caption") supplies
        // the registered proxy, and flag1 turns false. Its strings are set and no registerCommand
        // runs.
        wmicommand1 = (WmiCommand)hashmap.get("Format.Caption");
        boolean flag1 = true;
        if(wmicommand1 == null)
        {
            wmicommand1 = WmiCommand.getCommandProxy("Format.Caption");
            flag1 = false;
        }
        if(wmicommand1 != null)
        {
            // Its index 5 is null here as well, matching the first-pass array.
            wmicommand1.setResources(new String[] {
                "Subtítulos (~I)", "Formato de subtítulos para tablas, figuras, etc.", null, null, null, null, null, "WRITE", null, "default", null, null, null
            });
            if(flag1)
                WmiCommand.registerCommand(wmicommand1);
        }
        // RemoveMark follows the same lookup and flag pattern. It has its own flag so that one
        // block's result cannot leak into the next.
        wmicommand1 = (WmiCommand)hashmap.get("Format.TaskAuthoring.RemoveMark");
        boolean flag2 = true;
        if(wmicommand1 == null)
        {
            wmicommand1 = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
            flag2 = false;
        }
        if(wmicommand1 != null)
        {
            // A label or tooltip edit for RemoveMark must be made here as well as in the first
            // pass, since this later setResources call writes the array again.
            wmicommand1.setResources(new String[] {
                "Eliminar Marcas (~V)", "Remover todas las marcas de autoría de tareas", null, null, null, "Remover las marcas de autoría de tareas", null, "WRITE", null, "default", null, null, null
            });
            if(flag2)
                WmiCommand.registerCommand(wmicommand1);
        }
        // For Inert the map lookup misses in the same way, so the registry's proxy is fetched and
        // flag3 ends false.
        wmicommand1 = (WmiCommand)hashmap.get("Format.ConvertTo.Inert");
        boolean flag3 = true;
        if(wmicommand1 == null)
        {
            wmicommand1 = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
            flag3 = false;
        }
        if(wmicommand1 != null)
        {
            // The array matches the first-pass array for Format.ConvertTo.Inert.
            wmicommand1.setResources(new String[] {
                "Forma Inactiva (~N)", null, null, null, null, "Convertir A", null, "WRITE", null, "default", null, null, null
            });
            if(flag3)
                WmiCommand.registerCommand(wmicommand1);
        }
        // Because this block calls setResources again, the "shift control A" keystroke text is
        // held in two places in this method.
        wmicommand1 = (WmiCommand)hashmap.get("Format.ConvertTo.AtomicIdentifier");
        boolean flag4 = true;
        if(wmicommand1 == null)
        {
            wmicommand1 = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
            flag4 = false;
        }
        if(wmicommand1 != null)
        {
            // Index 3 must stay "shift control A" to agree with the accelerator in
            // buildConvertToAtomicIdentifierItem.
            wmicommand1.setResources(new String[] {
                "Variable atomic (~A)", null, null, "shift control A", null, "Convertir A", null, "WRITE", null, "default", null, null, null
            });
            if(flag4)
                WmiCommand.registerCommand(wmicommand1);
        }
        // The last second-pass block covers Format.CreateAnnotation, the label-less annotation
        // command.
        wmicommand1 = (WmiCommand)hashmap.get("Format.CreateAnnotation");
        boolean flag5 = true;
        if(wmicommand1 == null)
        {
            wmicommand1 = WmiCommand.getCommandProxy("Format.CreateAnnotation");
            flag5 = false;
        }
        if(wmicommand1 != null)
        {
            // Index 0 stays null, so this command still has no menu label after the update.
            wmicommand1.setResources(new String[] {
                null, null, null, null, null, "Anotar Seleccón", null, "WRITE", null, "default", null, null, null
            });
            if(flag5)
                WmiCommand.registerCommand(wmicommand1);
        }
        // Turns auto-registration back on for commands created after this method. It runs only
        // when the method reaches this point.
        WmiCommand.setAutoRegister(true);
        // The result does not depend on how many proxies were found or registered.
        return true;
    }

    /**
     * The caller supplies and owns the top-level JMenu. This method only configures it and fills
     * it, and it returns nothing.
     */
    @Override
    public void buildMenu(JMenu jmenu)
    {
        buildFormatMenu(jmenu);
    }

    /**
     * Fills the top menu in a fixed order: two submenus, four items, a separator, two section
     * items, a separator, the caption item, two more submenus, two items, a separator and two
     * final submenus. A null item is skipped, but the separators and submenus are always added.
     */
    private void buildFormatMenu(JMenu jmenu)
    {
        // Swing underlines the first case-insensitive match of the mnemonic. For "Formato (R)"
        // that is the r at index 2 of "Formato", not the parenthesized R.
        jmenu.setText("Formato (R)");
        jmenu.setMnemonic('R');
        // One variable holds each builder's result in turn. Every result is checked for null
        // before it is added.
        JMenuItem jmenuitem1 = null;
        // Each submenu is created here and handed to its builder to fill. It is added even if its
        // builder adds no items, which leaves an empty submenu.
        JMenu jmenu1 = new JMenu();
        buildCharactersMenu(jmenu1);
        jmenu.add(jmenu1);
        JMenu jmenu2 = new JMenu();
        buildParagraphMenu(jmenu2);
        jmenu.add(jmenu2);
        // Each item builder receives the menu it belongs to, so addMenuListeners can attach to
        // that menu. The builder does not add the item itself; the caller does after the null
        // check.
        jmenuitem1 = buildNumericItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildUnitsItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildStylesItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildStyleSetItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        // Separators are added whatever the neighbouring builders returned. If the items around
        // one are all null, separators can end up next to each other.
        jmenu.addSeparator();
        jmenuitem1 = buildSectionIndentItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildSectionOutdentItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenu.addSeparator();
        // The caption item comes first in this group, ahead of the Cambiar Etiqueta and Tarea de
        // Autor submenus.
        jmenuitem1 = buildCaptionItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        // The mnemonic set inside buildChangeLabelMenu is L. It stays distinct from the other
        // top-level letters: C, p, U, S, M, D, O, I, T, K, N, V, A and R for the menu itself.
        JMenu jmenu3 = new JMenu();
        buildChangeLabelMenu(jmenu3);
        jmenu.add(jmenu3);
        JMenu jmenu4 = new JMenu();
        buildTaskAuthoringMenu(jmenu4);
        jmenu.add(jmenu4);
        // Bookmarks and Annotate follow the two submenus and come before the last separator.
        jmenuitem1 = buildBookmarksItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildAnnotateItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenu.addSeparator();
        // The two final submenus come last, after the separator, with V and A as their mnemonics.
        JMenu jmenu5 = new JMenu();
        buildConvertToMenu(jmenu5);
        jmenu.add(jmenu5);
        JMenu jmenu6 = new JMenu();
        buildAutoexecuteMenu(jmenu6);
        jmenu.add(jmenu6);
    }

    /**
     * Places eight items in four groups (bold, italic, underline; superscript, subscript; the two
     * colors; attributes) with three separators between them. Its mnemonics B, I, U, P, S, C, H
     * and A are all distinct.
     */
    private void buildCharactersMenu(JMenu jmenu)
    {
        // The mnemonic C matches the leading C of "Caracteres", so Swing underlines that first
        // letter.
        jmenu.setText("Caracteres (C)");
        jmenu.setMnemonic('C');
        JMenuItem jmenuitem1 = null;
        jmenuitem1 = buildBoldItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildItalicItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildUnderlineItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        // This separator is added even when the bold, italic and underline items were all null.
        jmenu.addSeparator();
        jmenuitem1 = buildSuperscriptItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildSubscriptItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenu.addSeparator();
        jmenuitem1 = buildCharacterColorItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildHighlightColorItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenu.addSeparator();
        jmenuitem1 = buildCharacterAttributesItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
    }

    /**
     * Shows the pattern all item builders share: fetch the proxy by dotted name, return null if
     * there is none, and create the item from the proxy, returning null if that fails. Otherwise
     * it attaches the proxy as listener, sets the tooltip, mnemonic and accelerator, and finally
     * calls addMenuListeners.
     */
    private JMenuItem buildBoldItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        // The dotted name must equal the one registered in loadCommands; a mismatch makes the
        // lookup return no command, as far as this code can tell.
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Character.Bold", true);
        if(wmicommand != null)
        {
            // The label uses "(B)" without the tilde that the registered resource string "Negrita
            // (~B)" carries.
            jmenuitem = wmicommand.createMenuItem("Negrita (B)");
            if(jmenuitem != null)
            {
                // Because the proxy itself is the listener, choosing the item calls the proxy's
                // actionPerformed.
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Cambiar el estilo negrita de la selección");
                jmenuitem.setMnemonic('B');
                // KeyStroke.getKeyStroke(String) parses "control B" into Ctrl+B and returns null
                // for text it cannot parse.
                jmenuitem.setAccelerator(KeyStroke.getKeyStroke("control B"));
                // Called only after the item is fully configured, so any listener it attaches sees
                // the final text, mnemonic and accelerator.
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Same shape as buildBoldItem. For "Cursiva (I)", Swing underlines the i at index 4 of
     * "Cursiva" because it is the first case-insensitive match.
     */
    private JMenuItem buildItalicItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Character.Italic", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Cursiva (I)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Cambiar el estilo cursiva de la selección");
                jmenuitem.setMnemonic('I');
                jmenuitem.setAccelerator(KeyStroke.getKeyStroke("control I"));
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Same shape as buildBoldItem. In "Subrayado (U)" the first match is the u at index 1.
     */
    private JMenuItem buildUnderlineItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Character.Underline", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Subrayado (U)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Cambiar el estilo subrayado de la selección");
                jmenuitem.setMnemonic('U');
                // Ctrl+U here matches index 3 of the Underline resource array.
                jmenuitem.setAccelerator(KeyStroke.getKeyStroke("control U"));
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Unlike bold, italic and underline, it sets no tooltip and no accelerator, which agrees with
     * the nulls at indices 1 and 3 of its resource array.
     */
    private JMenuItem buildSuperscriptItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
        if(wmicommand != null)
        {
            // The mnemonic P has no earlier match in "Superíndice", so the parenthesized P is the
            // one underlined.
            jmenuitem = wmicommand.createMenuItem("Superíndice (P)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setMnemonic('P');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Sets no tooltip and no accelerator. Its S mnemonic matches the S at index 0 of "Subíndice".
     */
    private JMenuItem buildSubscriptItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Subíndice (S)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setMnemonic('S');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Sets a tooltip but no accelerator. The mnemonic C first matches the C of "Color".
     */
    private JMenuItem buildCharacterColorItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Character.Color", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Color... (C)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Establecer la fuente de color para el conjunto de caracteres seleccionados");
                jmenuitem.setMnemonic('C');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Sets a tooltip but no accelerator. Its H mnemonic first matches the leading R-less text at
     * index... of "Resaltar"? No: "Resaltar Color...(H)" has no earlier h, so the parenthesized H
     * is underlined.
     */
    private JMenuItem buildHighlightColorItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Resaltar Color...(H)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Resaltar color al conjunto de caracteres seleccionados");
                jmenuitem.setMnemonic('H');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Sets only the mnemonic and no tooltip. Its twin for paragraphs is
     * buildParagraphAttributesItem, which uses the same label and letter.
     */
    private JMenuItem buildCharacterAttributesItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
        if(wmicommand != null)
        {
            // The A mnemonic first matches the leading A of "Atributos".
            jmenuitem = wmicommand.createMenuItem("Atributos... (A)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setMnemonic('A');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Places the three alignment items, a separator and the attributes item, each skipped if its
     * builder returns null.
     */
    private void buildParagraphMenu(JMenu jmenu)
    {
        jmenu.setText("Párrafo (p)");
        // setMnemonic(char) converts lowercase a to z to the uppercase key code, so 'p' acts as
        // the P key. It underlines the leading P of "Párrafo".
        jmenu.setMnemonic('p');
        JMenuItem jmenuitem1 = null;
        jmenuitem1 = buildLeftAlignItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildCenterItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildRightAlignItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenu.addSeparator();
        jmenuitem1 = buildParagraphAttributesItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
    }

    /**
     * Same shape as buildBoldItem, with a tooltip and no accelerator. The L mnemonic has no
     * earlier match in "Alinear a la Izquierda (L)"? It does: the l at index 1 of "Alinear" is the
     * one underlined.
     */
    private JMenuItem buildLeftAlignItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Alinear a la Izquierda (L)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Alinear el párrafo del texto a la izquierda");
                jmenuitem.setMnemonic('L');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Its C mnemonic does not collide with Character's C, because each belongs to a different
     * submenu.
     */
    private JMenuItem buildCenterItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Centrar (C)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Centrar el párrafo del texto");
                jmenuitem.setMnemonic('C');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * The R first matches the r at index 6 of "Alinear". Left and right alignment share that
     * leading word but use different mnemonic letters, L and R.
     */
    private JMenuItem buildRightAlignItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Alinear a la Derecha (R)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Alinear el párrafo del texto a la derecha");
                jmenuitem.setMnemonic('R');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Same label and A mnemonic as buildCharacterAttributesItem, but it fetches
     * Format.Paragraph.Attributes.
     */
    private JMenuItem buildParagraphAttributesItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Atributos... (A)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setMnemonic('A');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Builds the numeric-format item for the top menu. Its strings must stay in step with both
     * setResources calls for Format.Numeric in loadCommands.
     */
    private JMenuItem buildNumericItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Numeric", true);
        if(wmicommand != null)
        {
            // The U mnemonic first matches the u at index 3 of "Numérico".
            jmenuitem = wmicommand.createMenuItem("Formato Numérico... (U)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Formato numérico de salida para la ejecución de grupos");
                jmenuitem.setMnemonic('U');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * This is the only item builder that sets no mnemonic, consistent with the tilde-free label
     * registered for Format.Units.
     */
    private JMenuItem buildUnitsItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Units", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Formato de Unidades...");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Formato unidades para la ejecución de grupos");
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Sets a tooltip and the S mnemonic, which first matches the s at index 3 of "Estilos".
     */
    private JMenuItem buildStylesItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Styles", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Estilos... (S)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Cambiar Estilo de párrafo");
                jmenuitem.setMnemonic('S');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * The M mnemonic is distinct from the top menu's other letters. "Administrar" contains an m at
     * index 2, so that is the one underlined.
     */
    private JMenuItem buildStyleSetItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.StyleSet", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Administrar Conjuntos de Estilos... (M)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Administrar conjuntos de estilos");
                jmenuitem.setMnemonic('M');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * The only top-menu item with an accelerator: Ctrl plus the period key, built from the
     * KeyEvent name PERIOD.
     */
    private JMenuItem buildSectionIndentItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.SectionIndent", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Sangrar (D)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Incluya la selección en una subsección");
                jmenuitem.setMnemonic('D');
                jmenuitem.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Pairs with indent, using Ctrl plus the comma key. The O mnemonic matches index 3 of "Sin
     * Sangría"? No earlier o is there, so the parenthesized O is underlined.
     */
    private JMenuItem buildSectionOutdentItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Sin Sangría (O)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Quite cualquier sección que incluye la selección");
                jmenuitem.setMnemonic('O');
                jmenuitem.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Format.Caption's strings are also reset in loadCommands' second pass. This label must agree
     * with those arrays apart from the tilde.
     */
    private JMenuItem buildCaptionItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Caption", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Subtítulos (I)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Formato de subtítulos para tablas, figuras, etc.");
                jmenuitem.setMnemonic('I');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Places the display item, a separator, the three view items, a separator and the
     * reference-view item. Its mnemonics L, E, S, W and R are all distinct.
     */
    private void buildChangeLabelMenu(JMenu jmenu)
    {
        // The top-level L has no earlier match in "Cambiar Etiqueta", so the parenthesized L is
        // underlined.
        jmenu.setText("Cambiar Etiqueta (L)");
        jmenu.setMnemonic('L');
        JMenuItem jmenuitem1 = null;
        jmenuitem1 = buildLabelDisplayItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenu.addSeparator();
        jmenuitem1 = buildLabelExecutionItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildLabelSelectionItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildLabelWorksheetItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenu.addSeparator();
        jmenuitem1 = buildLabelReferenceViewItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
    }

    /**
     * Sets a tooltip and the L mnemonic. The first l in "Mostrar etiqueta...(L)" is at index 15 of
     * "etiqueta"? That word has no l, so the parenthesized L is underlined.
     */
    private JMenuItem buildLabelDisplayItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Label.Display", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Mostrar etiqueta...(L)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Cambiar el Esquema de la Numeración de las etiquetas visibles");
                jmenuitem.setMnemonic('L');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Sets only the mnemonic. E first matches the leading E of "Ejecutar".
     */
    private JMenuItem buildLabelExecutionItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Label.Execution", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Ejecutar grupo (E)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setMnemonic('E');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Sets only the mnemonic. S first matches the leading S of "Selección".
     */
    private JMenuItem buildLabelSelectionItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Label.Selection", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Selección (S)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setMnemonic('S');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Sets only the mnemonic. W has no earlier match in "Hoja de trabajo", so the parenthesized W
     * is underlined.
     */
    private JMenuItem buildLabelWorksheetItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Hoja de trabajo (W)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setMnemonic('W');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Shares the label text with buildConvertToLabelItem but uses R rather than L and fetches
     * Format.Label.ReferenceView.
     */
    private JMenuItem buildLabelReferenceViewItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Etiqueta de Referencia (R)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setMnemonic('R');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Places the four mark items, a separator and the description item. Its mnemonics P, O, N, V
     * and D are all distinct.
     */
    private void buildTaskAuthoringMenu(JMenu jmenu)
    {
        // The T mnemonic first matches the leading T of "Tarea".
        jmenu.setText("Tarea de Autor (T)");
        jmenu.setMnemonic('T');
        JMenuItem jmenuitem1 = null;
        jmenuitem1 = buildMarkAsPlaceholderItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildMarkAsOptionalItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildMarkAsNonInsertItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildRemoveMarkItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenu.addSeparator();
        jmenuitem1 = buildDescriptionItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
    }

    /**
     * Sets a tooltip and the P mnemonic. "Marcar Como Marcador de Posición" has no earlier p, so
     * the P of "Posición" is underlined.
     */
    private JMenuItem buildMarkAsPlaceholderItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Marcar Como Marcador de Posición (P)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Marcar el texto seleccionado como una tarea de asignación de tarea.");
                jmenuitem.setMnemonic('P');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * The O mnemonic first matches the o at index 8 of "Marcar Como".
     */
    private JMenuItem buildMarkAsOptionalItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Marcar Como Opcional (O)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Marcar el texto seleccionado para insertar opcional cuando la tarea es pegada en hoja de trabajo");
                jmenuitem.setMnemonic('O');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * The N mnemonic first matches the n at index 12 of "No-Insertar"? The N of "No" is the first
     * n in the label, so that one is underlined.
     */
    private JMenuItem buildMarkAsNonInsertItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Marcar Como No-Insertar (N)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Marcar el texto seleccionado para no insertar tarea cuando se pega en hoja de trabajo.");
                jmenuitem.setMnemonic('N');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * The V mnemonic has no earlier match in "Eliminar Marcas", so the parenthesized V is
     * underlined.
     */
    private JMenuItem buildRemoveMarkItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Eliminar Marcas (V)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Remover todas las marcas de autoría de tareas");
                jmenuitem.setMnemonic('V');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Placed after the separator in Tarea de Autor. D first matches the leading D of
     * "Descripción".
     */
    private JMenuItem buildDescriptionItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Descripción... (D)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Actualización de la descripción de la información de la tarea.");
                jmenuitem.setMnemonic('D');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Sets only the mnemonic. "Marcadores...(K)" has no earlier k, so the parenthesized K is
     * underlined.
     */
    private JMenuItem buildBookmarksItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Bookmarks", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Marcadores...(K)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setMnemonic('K');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Fetches Format.Annotate, the labelled annotation command, rather than
     * Format.CreateAnnotation, which has no label. N first matches the n in "Anotar".
     */
    private JMenuItem buildAnnotateItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Annotate", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Anotar Seleccón (N)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setMnemonic('N');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Places eight items in three groups: the three math forms, then hyperlink, plain text and
     * label, then inert and atomic. Its mnemonics 2, M, i, H, P, L, N and A are all distinct.
     */
    private void buildConvertToMenu(JMenu jmenu)
    {
        // V has no earlier match in "Convertir A", despite the v in "Convertir"? "Convertir" does
        // contain v at index 3, so that v is the one underlined.
        jmenu.setText("Convertir A (V)");
        jmenu.setMnemonic('V');
        JMenuItem jmenuitem1 = null;
        jmenuitem1 = buildConvertToStandardMathItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildConvertToStandardMathInputItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildConvertToMapleInputItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenu.addSeparator();
        jmenuitem1 = buildConvertToHyperlinkItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildConvertToPlainTextItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildConvertToLabelItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenu.addSeparator();
        jmenuitem1 = buildConvertToInertItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildConvertToAtomicIdentifierItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
    }

    /**
     * The mnemonic is the digit '2', which maps to the key code for 2 and underlines the 2 in
     * "Matemática 2-D".
     */
    private JMenuItem buildConvertToStandardMathItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Matemática 2-D");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setMnemonic('2');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * M first matches the M at index 8, the leading letter of "Matemática", rather than the
     * parenthesized M.
     */
    private JMenuItem buildConvertToStandardMathInputItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Entrada Matemática 2-D (M)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setMnemonic('M');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    private JMenuItem buildConvertToMapleInputItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Entrada Matemática 1-D");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setMnemonic('i');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * H has no earlier match in "Hipervínculo (H)" except its leading H, which is the one
     * underlined.
     */
    private JMenuItem buildConvertToHyperlinkItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Hipervínculo (H)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setMnemonic('H');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * P first matches the P of "Plano", the second word of "Texto Plano".
     */
    private JMenuItem buildConvertToPlainTextItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Texto Plano (P)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setMnemonic('P');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * L first matches the l? "Etiqueta de Referencia" contains no l, so the parenthesized L is
     * underlined.
     */
    private JMenuItem buildConvertToLabelItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Etiqueta de Referencia (L)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setMnemonic('L');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * N first matches the n at index 1 of "Inactiva"? "Forma Inactiva" has its first n at index 7
     * of the label, inside "Inactiva".
     */
    private JMenuItem buildConvertToInertItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Forma Inactiva (N)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setMnemonic('N');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * The only Convertir A item with an accelerator, Shift+Ctrl+A. The same keystroke text is set
     * twice in loadCommands' resource arrays for this name.
     */
    private JMenuItem buildConvertToAtomicIdentifierItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Variable atomic (A)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setMnemonic('A');
                jmenuitem.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * Places three items with no separators, each skipped if its builder returns null.
     */
    private void buildAutoexecuteMenu(JMenu jmenu)
    {
        // A first matches the leading A of "Autoejecutar". It is also the mnemonic of
        // Format.Autoexecute.UnmarkAll inside this submenu, which is a separate menu level.
        jmenu.setText("Autoejecutar (A)");
        jmenu.setMnemonic('A');
        JMenuItem jmenuitem1 = null;
        jmenuitem1 = buildAutoexecuteMarkItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildAutoexecuteUnmarkItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        jmenuitem1 = buildAutoexecuteUnmarkAllItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
    }

    /**
     * Sets a tooltip and S, which first matches the leading E-less S? "Establecer" has an s at
     * index 1, so that s is underlined.
     */
    private JMenuItem buildAutoexecuteMarkItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Establecer (S)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Establecer selección a Autoejecute");
                jmenuitem.setMnemonic('S');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    /**
     * C has no earlier match in "Borrar (C)", so the parenthesized C is underlined.
     */
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Borrar (C)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Borrar selección de lista autoejecutable");
                jmenuitem.setMnemonic('C');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }

    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu jmenu)
    {
        JMenuItem jmenuitem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
        if(wmicommand != null)
        {
            jmenuitem = wmicommand.createMenuItem("Borrar Todo (A)");
            if(jmenuitem != null)
            {
                jmenuitem.addActionListener(wmicommand);
                jmenuitem.setToolTipText("Borrar el autoejecute de la hoja de trabajo");
                jmenuitem.setMnemonic('A');
                wmicommand.addMenuListeners(jmenu, jmenuitem);
            }
        }
        return jmenuitem;
    }
}
