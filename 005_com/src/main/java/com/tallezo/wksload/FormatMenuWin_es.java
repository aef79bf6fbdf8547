/*
 * Registers the Format menu commands with the shared WmiCommand registry and builds a Swing Format
 * menu whose items reach those commands by name; all visible labels and texts are in Spanish.
 * loadCommands has to run before buildMenu, because each item helper looks its command up with
 * WmiCommand.getCommandProxy and returns null when the lookup gives nothing, and that entry is
 * then left out of the menu. loadCommands makes one WmiCommandProxy per name, attaches a 13-slot
 * string array with setResources and registers it, then sets the arrays for six names a second
 * time. buildMenu calls one helper per submenu, and each of those calls one helper per entry; an
 * item's label, tooltip, mnemonic and accelerator repeat values already held in that command's
 * array.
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
 * Builds the command registration table and menu for the Format Menu, Windows UI style
 *
 * @see WmiCommand
 */
public class FormatMenuWin_es implements WmiMenuBuilder {

    /**
     * This method loads all of the local commands for the Format menu, Windows
     * UI style
     */
    public boolean loadCommands() {

        // Passes a string naming this method and its file to WmiWorksheet.progress before any
        // command is created.
        WmiWorksheet.progress("loadCommands in FormatMenuWin_es.java");
        // A single variable is reused by every block below. Each block overwrites it, so a block
        // has to finish its setResources and registerCommand calls before the next constructor
        // runs, or the wrong proxy would receive them.
        WmiCommand command = null;
        // Raw-typed map read only in the second half of this method, where finding a command in it
        // means that command is registered again. The map starts empty here and no statement in
        // this method adds to it, so each later get returns null and the getCommandProxy branch is
        // the one taken.
        HashMap localCommands = new HashMap();

        // Assigned a new array before every setResources call, so no two commands share one array
        // instance.
        String resources[];

        // Auto-registration is off for the whole load and is turned back on just before the
        // return; each command below is registered by an explicit registerCommand call. Nothing
        // here catches exceptions, so the matching setAutoRegister(true) runs only if every step
        // completes.
        WmiCommand.setAutoRegister(false);
        // --- Format.Bookmarks ---
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks",
                "Format.Bookmarks",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Slot 0 is the text buildBookmarksItem later passes to createMenuItem, except that a
        // tilde stands before K where that label has (K), and K is the mnemonic the helper sets.
        // Slot 1 holds the tooltip text in other blocks; it is null here, and buildBookmarksItem
        // sets no tooltip.
        resources = new String[] {
                "Marcadores...(~K)",
                null,
                null,
                null,
                null,
                "Marcadores",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        // Resources are attached before registration, and every block in this method keeps that
        // order.
        command.setResources(resources);

        // The name Format.Bookmarks is the same string buildBookmarksItem passes to
        // getCommandProxy. That string is the only link between this registration and the menu
        // item, so renaming one side means renaming the other.
        WmiCommand.registerCommand(command);

        // --- Format.Character ---
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold",
                "Format.Character.Bold",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Slot 1 and slot 3 hold the tooltip and the key string that buildBoldItem also sets
        // directly on its item; control B is read by KeyStroke.getKeyStroke as Ctrl+B. Slot 2
        // holds the short token bold, and the tilde in slot 0 stands before B, the mnemonic
        // letter.
        resources = new String[] {
                "Negrita (~B)",
                "Cambiar el estilo negrita de la selección",
                "bold",
                "control B",
                null,
                "Negrita",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);

        // Bold is the first command here whose fourth constructor argument is 1; Bookmarks above
        // passed 0.
        WmiCommand.registerCommand(command);
        
        // Same layout as the Bold block: fourth argument 1, the shared resources.Format string,
        // and an array whose tooltip and key string are repeated in buildItalicItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic",
                "Format.Character.Italic",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        resources = new String[] {
                "Cursiva (~I)",
                "Cambiar el estilo cursiva de la selección",
                "ital",
                "control I",
                null,
                "Cursiva",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);
        
        WmiCommand.registerCommand(command);
        
        // Third of the three style toggles. Like Bold and Italic it passes 1 as the fourth
        // argument and fills slots 1, 2 and 3.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline",
                "Format.Character.Underline",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // The tilde before U in slot 0 matches the mnemonic U given to the underline item, and
        // slot 3 control U matches its accelerator; slot 2 holds the token ul.
        resources = new String[] {
                "Subrayado (~U)",
                "Cambiar el estilo subrayado de la selección",
                "ul",
                "control U",
                null,
                "Subrayado",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);
        
        WmiCommand.registerCommand(command);
        
        // Superscript and Subscript also pass 1 as the fourth argument, but their arrays carry no
        // tooltip, token or key string.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript",
                "Format.Character.Superscript",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Only slot 0, slot 5 and the fixed WRITE and default entries are filled. With slot 1 and
        // slot 3 null, buildSuperscriptItem sets neither a tooltip nor an accelerator, so the two
        // places stay consistent.
        resources = new String[] {
                "Superíndice (~P)",
                null,
                null,
                null,
                null,
                "Superíndice",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);
        
        WmiCommand.registerCommand(command);
        
        // Built the same way as Superscript; only the class name, command name and texts differ.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript",
                "Format.Character.Subscript",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // The tilde before S gives the same letter that buildSubscriptItem passes to setMnemonic.
        resources = new String[] {
                "Subíndice (~S)",
                null, 
                null,
                null,
                null,
                "Subíndice",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);
        
        WmiCommand.registerCommand(command);
        
        // The fourth argument goes back to 0 here, as it is for the Highlight and Attributes
        // entries that follow.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor",
                "Format.Character.Color",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // A tooltip and the token fontC are given but no key string, so buildColorItem installs no
        // accelerator.
        resources = new String[] {
                "Color... (~C)",
                "Establecer la fuente de color para el conjunto de caracteres seleccionados",
                "fontC",
                null,
                null,
                "Color",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);
        
        WmiCommand.registerCommand(command);

        // Same arguments as the Color block, with the final true on a line of its own.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor",
                "Format.Character.HighlightColor",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        // Slot 0 has no space before the bracketed letter, and the plain label used in
        // buildHighlightColorItem follows the same spacing.
        resources = new String[]
            {
             "Resaltar Color...(~H)",
             "Resaltar color al conjunto de caracteres seleccionados",
             "highlight",
             null,
             null,
             "Resaltar",
             null,
             "WRITE",
             null,
             "default",
             null,
             null,
             null
            };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // Last entry of the Character submenu. Its slot 0 text is also used by
        // Format.Paragraph.Attributes, so the two commands differ only in their names and slot 5.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes",
                "Format.Character.Attributes",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Slot 5 names character attributes in particular, since the visible label alone does not
        // tell this command apart from the paragraph one.
        resources = new String[] {
                "Atributos... (~A)",
                null,
                null,
                null,
                null,
                "Atributos de Caracteres",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);
        
        WmiCommand.registerCommand(command);

        // --- Format.ConvertTo ---
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink",
                "Format.ConvertTo.Hyperlink",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // All eight ConvertTo commands put Convertir A in slot 5, which is the title of the
        // submenu built by buildConvertToMenu without its (V).
        resources = new String[] {
                "Hipervínculo (~H)",
                null,
                null,
                null,
                null,
                "Convertir A",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // Class and name both refer to MapleInput, while the visible texts call the target 1-D
        // math input.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput",
                "Format.ConvertTo.MapleInput",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Here the tilde is inside a word, before the i of Matemática. buildMapleInputItem sets
        // the lowercase mnemonic 'i', while its plain label has no bracketed letter.
        resources = new String[] {
                "Entrada Matemát~ica 1-D",
                null,
                null,
                null,
                null,
                "Convertir A",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // Plain-text conversion, placed in the second group of the Convert To submenu next to
        // Hyperlink and Label.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText",
                "Format.ConvertTo.PlainText",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Mnemonic P in slot 0. Superscript in the Character submenu also uses P, but the two
        // items sit in different submenus.
        resources = new String[] {
                "Texto Plano (~P)",
                null,
                null,
                null,
                null,
                "Convertir A",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // StandardMath is the first entry of the Convert To submenu, although it is registered
        // after Hyperlink, MapleInput and PlainText; the order here does not set the menu order.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath",
                "Format.ConvertTo.StandardMath",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // The tilde stands before the digit 2, and buildStandardMathItem sets the mnemonic '2', so
        // this item's key is a digit and not a letter.
        resources = new String[] {
                "Matemática ~2-D",
                null,
                null,
                null,
                null,
                "Convertir A",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput",
                "Format.ConvertTo.StandardMathInput",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Mnemonic M, shown in slot 0 as (~M) and in the plain label as (M).
        resources = new String[] {
                "Entrada Matemática 2-D (~M)",
                null,
                null,
                null,
                null,
                "Convertir A",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // Converts to a reference label, and its command name is Format.ConvertTo.Label.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel",
                "Format.ConvertTo.Label",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Same visible text as slot 0 of Format.Label.ReferenceView, except for the letter: L here
        // and R there. Each item is in its own submenu, so both letters stay in use.
        resources = new String[] {
                "Etiqueta de Referencia (~L)",
                null,
                null,
                null,
                null,
                "Convertir A",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert",
                "Format.ConvertTo.Inert",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // The same thirteen values are assigned again in the second half of this method.
        resources = new String[] {
                "Forma Inactiva (~N)",
                null,
                null,
                null,
                null,
                "Convertir A",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // The class name ends in MakeAtomicCommand, while the command is registered as
        // Format.ConvertTo.AtomicIdentifier. Only the second string is used for lookups in this
        // class, and the fourth argument is 1 here, unlike the other ConvertTo entries.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand",
                "Format.ConvertTo.AtomicIdentifier",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // The slot 3 string shift control A means Ctrl+Shift+A. It is the only key string in this
        // class with two modifiers, and buildAtomicIdentifierItem installs the same one.
        resources = new String[] {
                "Variable atomic (~A)",
                null,
                null,
                "shift control A",
                null,
                "Convertir A",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // --- Format.Paragraph ---
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign",
                "Format.Paragraph.LeftAlign",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // The alignment commands pass 1 as the fourth argument, like the character toggles. Each
        // fills slot 1 with a tooltip and slot 2 with a short token (justl, justc, justr), but
        // none gives a key string, so no alignment item gets an accelerator.
        resources = new String[] {
                "Alinear a la Izquierda (~L)",
                "Alinear el párrafo del texto a la izquierda",
                "justl",
                null,
                null,
                "Alinear a la Izquierda",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);
        
        WmiCommand.registerCommand(command);
        
        // Centre alignment, shown between left and right in buildParagraphMenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter",
                "Format.Paragraph.Center",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Slot 5 reads Centro while the visible label reads Centrar; of these texts only slot 0
        // and slot 1 come back in buildCenterItem.
        resources = new String[] {
                "Centrar (~C)",
                "Centrar el párrafo del texto",
                "justc",
                null,
                null,
                "Centro",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);
        
        WmiCommand.registerCommand(command);
        
        // Right alignment, the third item of the Paragraph submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign",
                "Format.Paragraph.RightAlign",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // The mnemonic R is free inside the Paragraph submenu, even though the top-level Format
        // menu itself uses R.
        resources = new String[] {
                "Alinear a la Derecha (~R)",
                "Alinear el párrafo del texto a la derecha",
                "justr",
                null,
                null,
                "Alinear a la Derecha",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);
        
        WmiCommand.registerCommand(command);
        
        // Registered as Format.Paragraph.Justify, while the class name says FullJustify; lookups
        // go by the registered string.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify",
                "Format.Paragraph.Justify",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Slot 2 is null, unlike the three alignment commands above that each give a token.
        resources = new String[] {
                "Justificar (~J)",
                "Justificar párrafo",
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
            };
        command.setResources(resources);
        
        WmiCommand.registerCommand(command);
        
        // The only paragraph command here that passes 0 as the fourth argument.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes",
                "Format.Paragraph.Attributes",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Shares slot 0 with Format.Character.Attributes. Slot 5 holds its own text, here in
        // English.
        resources = new String[] {
                "Atributos... (~A)",
                null,
                null,
                null,
                null,
                "Paragraph Attributes",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);
        
        WmiCommand.registerCommand(command);
        
        // --- Format ---
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric",
                "Format.Numeric",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Slot 5 is null. This exact array is built a second time in the second half of this
        // method, after all registrations.
        resources = new String[] {
                "Formato Numérico... (~U)",
                "Formato numérico de salida para la ejecución de grupos",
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
            };
        command.setResources(resources);
        
        WmiCommand.registerCommand(command);
        
        // Units formatting, added to the top-level menu right after the Numeric item.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits",
                "Format.Units",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Slot 0 has no tilde, and buildUnitsItem sets no mnemonic, so the two agree.
        resources = new String[] {
                "Formato de Unidades...",
                "Formato unidades para la ejecución de grupos",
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
            };
        command.setResources(resources);
        
        WmiCommand.registerCommand(command);
    
        // Styles opens the group that ends with StyleSet, just before the first separator of the
        // Format menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles",
                "Format.Styles",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Styles and StyleSet are the only commands in the first pass that fill slot 6, and both
        // use the same text.
        resources = new String[] {
                "Estilos... (~S)",
                "Cambiar Estilo de párrafo",
                null,
                null,
                null,
                "Estilos",
                "Actualización de Estilo de la Información...",
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);
        
        WmiCommand.registerCommand(command);
        
        // Registered as Format.StyleSet; the visible label speaks of managing style sets.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet",
                "Format.StyleSet",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Mnemonic M in slot 0 matches buildStyleSetItem; slot 5 holds a separate phrase.
        resources = new String[] {
                "Administrar Conjuntos de Estilos... (~M)",
                "Administrar conjuntos de estilos",
                null,
                null,
                null,
                "Cambios establecidos de estilos",
                "Actualización de Estilo de la Información...",
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);
        
        WmiCommand.registerCommand(command);
        
        // Indent and Outdent form their own group between two separators in buildFormatMenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent",
                "Format.SectionIndent",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // control PERIOD uses the key name PERIOD, so the binding is Ctrl plus the full-stop key;
        // buildSectionIndentItem sets the same KeyStroke string. The token indent sits in slot 2.
        resources = new String[] {
                "Sangrar (~D)",
                "Incluya la selección en una subsección",
                "indent",
                "control PERIOD",
                null,
                "Sangrar",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);
        
        WmiCommand.registerCommand(command);
        
        // Counterpart of SectionIndent, bound to the comma key beside it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent",
                "Format.SectionOutdent",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // control COMMA gives Ctrl plus the comma key, next to the indent binding. The token
        // outdent sits in slot 2.
        resources = new String[] {
                "Sin Sangría (~O)",
                "Quite cualquier sección que incluye la selección",
                "outdent",
                "control COMMA",
                null,
                "Sin Sangría",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);
        
        WmiCommand.registerCommand(command);

        // Caption is the first entry after the second separator of the Format menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption",
                "Format.Caption",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        // The same content is assigned again in the second half of this method.
        resources = new String[]{
                "Subtítulos (~I)",
                "Formato de subtítulos para tablas, figuras, etc.",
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
        };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // --- Format.Label View ---
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution",
                "Format.Label.Execution",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Execution, Selection and Worksheet share slot 5 Cambiar Etiqueta, the same words as the
        // Label submenu title; ReferenceView uses a longer slot 5 text.
        resources = new String[] {
                "Ejecutar grupo (~E)",
                null,
                null,
                null, 
                null,
                "Cambiar Etiqueta",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // Same arguments as Execution apart from the class and command names.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection",
                "Format.Label.Selection",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Mnemonic S inside the Label submenu, and a slot 0 that matches buildLabelSelectionItem.
        resources = new String[] {
                "Selección (~S)",
                null,
                null,
                null, 
                null,
                "Cambiar Etiqueta",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // Third label-view choice. It uses W, which no other entry of the Label submenu takes.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet",
                "Format.Label.Worksheet",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        resources = new String[] {
                "Hoja de trabajo (~W)",
                null,
                null,
                null, 
                null,
                "Cambiar Etiqueta",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // Reference view gets its own group at the bottom of the Label submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView",
                "Format.Label.ReferenceView",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Slot 5 speaks of changing the label view, unlike the three commands above.
        resources = new String[] {
                "Etiqueta de Referencia (~R)",
                null,
                null,
                null, 
                null,
                "Cambiar Vista de la Etiqueta",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // Display passes 0 as the fourth argument, while the four label-view commands above pass
        // 1.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay",
                "Format.Label.Display",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);

        // The tooltip is in slot 1 and slot 5 is null; buildLabelDisplayItem copies the slot 1
        // text as the tooltip.
        resources = new String[] {
                "Mostrar etiqueta...(~L)",
                "Cambiar el Esquema de la Numeración de las etiquetas visibles",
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
            };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // CurrentStyle, FontSize and FontFamily are the only commands here that pass 2 as the
        // fourth argument. None of the menu helpers in this class looks these three names up.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle",
                "Format.CurrentStyle",
                "Worksheet",
                2,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);

        // Slot 0 is null, so this array gives no menu label; slot 1 still holds a prompt and slot
        // 5 a short phrase.
        resources = new String[] {
                null,
                "Seleccione el estilo del párrafo",
                null,
                null,
                null,
                "Cambiar Estilo",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // Same arguments as CurrentStyle, except for the class and command names.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize",
                "Format.FontSize",
                "Worksheet",
                2,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);

        // Like CurrentStyle, it has no label in slot 0, only a prompt and slot 5.
        resources = new String[] {
            null,
            "Seleccione el tamaño de letra",
            null,
            null,
            null,
            "Cambiar tamaño de letra",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // Third of the commands that pass 2 as the fourth argument.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily",
                "Format.FontFamily",
                "Worksheet",
                2,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);

        // The same pattern again: slot 0 null, then prompt and slot 5.
        resources = new String[] {
            null,
            "Seleccione Familia de Fuente",
            null,
            null,
            null,
            "Cambiar Fuente",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // The three Autoexecute commands are placed in the last submenu of the Format menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark",
                "Format.Autoexecute.Mark",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);

        // Mnemonic S; the Label submenu also uses S, but it is a separate submenu.
        resources = new String[] {
                "Establecer (~S)",
                "Establecer selección a Autoejecute",
                null,
                null,
                null,
                "Establecer Autoejecute",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // Removes the mark from the selection, the counterpart of Mark.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark",
                "Format.Autoexecute.Unmark",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);

        // Mnemonic C inside the Autoexecute submenu.
        resources = new String[] {
                "Borrar (~C)",
                "Borrar selección de lista autoejecutable",
                null,
                null,
                null,
                "Borrar Autoejecute",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // Clears marks across the whole worksheet, while Unmark acts on the selection.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll",
                "Format.Autoexecute.UnmarkAll",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);

        // Slot 5 is null here, while Mark and Unmark fill it.
        resources = new String[] {
                "Borrar Todo (~A)",
                "Borrar el autoejecute de la hoja de trabajo",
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
            };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // The only command here whose seventh argument is 0 rather than 2. Its array also breaks
        // the usual pattern: NONE in slot 7 instead of WRITE, and text in slots 4 and 11.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation",
                "Format.TabNavigation",
                "Worksheet",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);

        // Slot 0 is null, so this array gives no menu label, and no helper in this class looks the
        // name up.
        resources = new String[] {
                null,
                "Cambiar entrada de caracteres etiqueta con la tecla tab",
                "tabChar",
                null,
                "Tabs",
                null,
                null,
                "NONE",
                null,
                "default",
                null,
                "Pestaña de Navegación",
                null
            };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // Bulleted and Numbered pass 1 as the fourth argument and each give a token in slot 2.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand",
                "Format.Bulleted",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Slot 2 holds the token bulletList and slot 5 repeats the label.
        resources = new String[]{
                "Lista con Viñetas",
                "Establecer el párrafo a ser un ítem de la lista numerada",
                "bulletList",
                null,
                null,
                "Lista con Viñetas",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // Same arguments as Bulleted apart from the class and command names.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand",
                "Format.Numbered",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Slot 2 holds the token numberList.
        resources = new String[]{
                "Lista Numerada",
                "Establecer el párrafo a ser un ítem de la lista numerada",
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
        };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // Task description is shown last in the Task Authoring submenu, after a separator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription",
                "Format.TaskAuthoring.Description",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Slot 5 is null, as it is for Numeric, Units and Caption.
        resources = new String[]{
                "Descripción... (~D)",
                "Actualización de la descripción de la información de la tarea.",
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
        };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // Three marking commands and one removal make up the top of the Task Authoring submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert",
                "Format.TaskAuthoring.MarkAsNonInsert",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Tooltip and mnemonic N are repeated in buildMarkAsNonInsertItem.
        resources = new String[]{
                "Marcar Como No-Insertar (~N)",
                "Marcar el texto seleccionado para no insertar tarea cuando se pega en hoja de trabajo.",
                null,
                null,
                null,
                "Marcar Como No-Insertar",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        };

        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Same arguments as MarkAsNonInsert apart from the class and command names.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional",
                "Format.TaskAuthoring.MarkAsOptional",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Mnemonic O and the slot 1 tooltip are repeated in buildMarkAsOptionalItem.
        resources = new String[]{
                "Marcar Como Opcional (~O)",
                "Marcar el texto seleccionado para insertar opcional cuando la tarea es pegada en hoja de trabajo",
                null,
                null,
                null,
                "Marcar Como No-Insertar",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // Placeholder is the first item of the Task Authoring submenu, although it is registered
        // third in this group.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder",
                "Format.TaskAuthoring.MarkAsPlaceholder",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Slot 0 and slot 1 come back unchanged as the label and tooltip of
        // buildMarkAsPlaceholderItem.
        resources = new String[]{
                "Marcar Como Marcador de Posición (~P)",
                "Marcar el texto seleccionado como una tarea de asignación de tarea.",
                null,
                null,
                null,
                "Marcar como marcador de posición",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        };
        command.setResources(resources);

        WmiCommand.registerCommand(command);


        // Removal of task-authoring marks; its array is set again in the second half of this
        // method.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove",
                "Format.TaskAuthoring.RemoveMark",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Mnemonic V, so it does not clash with the P, O, N and D used by the other Task Authoring
        // items.
        resources = new String[]{
                "Eliminar Marcas (~V)",
                "Remover todas las marcas de autoría de tareas",
                null,
                null,
                null,
                "Remover las marcas de autoría de tareas",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        };
        command.setResources(resources);

        WmiCommand.registerCommand(command);
        
        // Two annotation commands are registered. Format.CreateAnnotation has no label in slot 0,
        // and Format.Annotate below has one; only Format.Annotate is looked up by
        // buildAnnotateItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation",
                "Format.CreateAnnotation",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Every slot before slot 5 is null, so this array carries no label, tooltip, token or key
        // string.
        resources = new String[] {
            null,
            null,
            null,
            null,
            null,
            "Anotar Seleccón",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        };
        command.setResources(resources);

        WmiCommand.registerCommand(command);

        // The command used by the Annotate menu item.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation",
                "Format.Annotate",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null, true);
        // Slot 5 is the same text as in Format.CreateAnnotation; slot 0 adds the mnemonic N.
        resources = new String[] {
            "Anotar Seleccón (~N)",
            null,
            null,
            null,
            null,
            "Anotar Seleccón",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        };
        command.setResources(resources);

        WmiCommand.registerCommand(command);
    
    // Reapply the local resources to commands looked up by name
    
    // --- Format.Numeric ---
    boolean inMap = true;
    // Each of the six blocks below follows one pattern: look the name up in localCommands, fall
    // back to the registry, and if a command is found, give it a new array identical to the one
    // set earlier in this method. inMap records which source answered, and only a command found in
    // the map is registered again.
    command = (WmiCommand)localCommands.get("Format.Numeric");
    // Null means the map has no entry for the name.
    if (command == null) {
        // Uses the one-argument lookup, while the menu helpers pass an extra true. By this point
        // the name has already been registered in the first half of this method.
        command = WmiCommand.getCommandProxy("Format.Numeric");
        // Clearing the flag stops registerCommand from being called again for a command that came
        // from the registry.
        inMap = false;
    }
    // A null result skips the whole block, so a name found in neither place is left alone rather
    // than causing a NullPointerException at setResources.
    if (command != null) {
        // The same thirteen values as the Format.Numeric array set before its first registration.
        resources = new String[] {
                "Formato Numérico... (~U)",
                "Formato numérico de salida para la ejecución de grupos",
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
            };
        command.setResources(resources);
        // Traced through this method: get returns null, getCommandProxy supplies the command,
        // setResources replaces its array, and because inMap is false registerCommand is not
        // called.
        if (inMap) 
            WmiCommand.registerCommand(command);
    } 
    // --- Format.Caption ---
    inMap = true;
    // The Caption block follows the same lookup, fallback and flag steps as the Numeric block
    // above.
    command = (WmiCommand) localCommands.get("Format.Caption");
    if (command == null) {
        command = WmiCommand.getCommandProxy("Format.Caption");
        inMap = false;
    }

    if (command != null) {
        // The same values as the Caption array set earlier, including the nulls in slots 5 and 6.
        resources = new String[]{
                "Subtítulos (~I)",
                "Formato de subtítulos para tablas, figuras, etc.",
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
        };
        command.setResources(resources);
        // Only a command that came from localCommands reaches registerCommand.
        if (inMap) {
            WmiCommand.registerCommand(command);
        }
    }
    // --- Format.TaskAuthoring.RemoveMark ---
    inMap = true;
    // Sets the RemoveMark array again, using the same lookup and flag steps.
    command = (WmiCommand) localCommands.get("Format.TaskAuthoring.RemoveMark");
    if (command == null) {
        command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
        inMap = false;
    }
    if (command != null) {
        // The same three texts as before: label with V, tooltip and slot 5 phrase.
        resources = new String[]{
                "Eliminar Marcas (~V)",
                "Remover todas las marcas de autoría de tareas",
                null,
                null,
                null,
                "Remover las marcas de autoría de tareas",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        };
        command.setResources(resources);
        if (inMap) {
            WmiCommand.registerCommand(command);
        }
    }
    // --- Format.ConvertTo.Inert ---
    inMap = true;
    // Sets the Inert array again; inMap is reset to true first so the previous block's false value
    // does not carry over.
    command = (WmiCommand) localCommands.get("Format.ConvertTo.Inert");
    if (command == null) {
        command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
        inMap = false;
    }

    if (command != null) {
        // Identical to the Inert array set in the ConvertTo group.
        resources = new String[]{
                "Forma Inactiva (~N)",
                null,
                null,
                null,
                null,
                "Convertir A",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        };
        command.setResources(resources);
        if (inMap) {
            WmiCommand.registerCommand(command);
        }
    }
    // --- Format.ConvertTo.AtomicIdentifier ---
    inMap = true;
    // Sets the AtomicIdentifier array again, with its key string in slot 3.
    command = (WmiCommand) localCommands.get("Format.ConvertTo.AtomicIdentifier");
    if (command == null) {
        command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
        inMap = false;
    }

    if (command != null) {
        // shift control A comes back with this array, so slot 3 still matches the accelerator set
        // in buildAtomicIdentifierItem.
        resources = new String[]{
                "Variable atomic (~A)",
                null,
                null,
                "shift control A",
                null,
                "Convertir A",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        };
        command.setResources(resources);
        if (inMap) {
            WmiCommand.registerCommand(command);
        }
    }
    // --- Format.CreateAnnotation ---
    inMap = true;
    // Sets the CreateAnnotation array again, the label-less annotation command.
    command = (WmiCommand) localCommands.get("Format.CreateAnnotation");
    if (command == null) { 
        command = WmiCommand.getCommandProxy("Format.CreateAnnotation");
        inMap = false;
    }
    if (command != null) {
        resources = new String[] {
            null,
            null,
            null,
            null,
            null,
            "Anotar Seleccón",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        };
        command.setResources(resources);
        // Like the Numeric block, this if has no braces; only the registerCommand statement
        // depends on inMap.
        if (inMap) 
            WmiCommand.registerCommand(command);
    }
    // Turns back on the flag switched off at the top of the method, after the last explicit
    // registration and the re-applied arrays.
    WmiCommand.setAutoRegister(true);
    // The only return statement, so the result is true whenever the method finishes normally; a
    // failure shows up only as an exception.
    return true;
}

    /**
     * Implements buildMenu from the WmiMenuBuilder class; this is the root
     * of the tree of menu items for the Format menu, Windows UI style
     *
     * @see WmiMenuBuilder#buildMenu
     */
    public void buildMenu(JMenu menu) {
        // Hands the whole tree to buildFormatMenu. The menu passed in is filled directly and gets
        // its title and mnemonic there.
        buildFormatMenu(menu);
    }

    /**
     * Fills the top-level menu. Submenus are attached even if all their items came back null,
     * while single items are added only when their helper returns one. Separators are added
     * regardless, so missing items can leave two separators next to each other.
     */
    private void buildFormatMenu(JMenu menu) {
        // The (R) is part of the visible text; the next call is what binds the R key.
        menu.setText("Formato (R)");
        // setMnemonic(char) takes 'R', key code 82, which is VK_R.
        menu.setMnemonic('R');

        // Reused for every single item in turn; null is what a helper returns when its command or
        // item is missing.
        JMenuItem item = null;
        // Reused for each of the six submenus.
        JMenu subMenu = null;

        // --- Character:

        subMenu = new JMenu(); // Character
        // The submenu is filled before it is attached, so it joins the parent with its title and
        // items already set.
        buildCharacterMenu(subMenu);
        menu.add(subMenu);

        // --- Paragraph:
        subMenu = new JMenu(); // Paragraph
        buildParagraphMenu(subMenu);
        menu.add(subMenu);
        
        
        // Helpers get the parent menu only to pass it on to command.addMenuListeners; adding the
        // item is left to this caller, which skips a null.
        item = buildNumericItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildUnitsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildStylesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildStyleSetItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        // With the Units and StyleSet items missing, this separator would follow Styles directly;
        // its position does not depend on which items exist.
        menu.addSeparator();
        
        item = buildSectionIndentItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildSectionOutdentItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        //
        // Add the separator
        //
        menu.addSeparator();

        // Caption stands alone, followed directly by the Label and Task Authoring submenus.
        item = buildCaptionItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // --- Label: 
        subMenu = new JMenu(); // Label
        // The Label submenu gets its title (L) and mnemonic from buildLabelMenu.
        buildLabelMenu(subMenu);
        menu.add(subMenu);

        // --- Task Authoring: 
        subMenu = new JMenu(); // Task Authoring
        // The Task Authoring submenu is built the same way and titled with (T).
        buildTaskAuthoringMenu(subMenu);
        menu.add(subMenu);

        // Add Bookmarks
        item = buildBookmarksItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Annotate uses Format.Annotate, not the label-less Format.CreateAnnotation.
        item = buildAnnotateItem(menu);
        if (item != null) {
            menu.add(item);
        }        
        
        //
        // Add the separator
        //
        menu.addSeparator();

        // --- Convert To:

        subMenu = new JMenu(); // Convert To 
        // The Convert To submenu uses V; with Paragraph on p, Character on C, Label on L, Task
        // Authoring on T and Autoexecute on A, the top-level letters do not collide.
        buildConvertToMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu(); // Autoexecute
        // Last submenu. Its mnemonic A is unique among the entries of the top-level menu.
        buildAutoexecuteMenu(subMenu);
        menu.add(subMenu);

    }


    /**
     * Builds the Character submenu in four groups divided by separators: the three style toggles,
     * superscript and subscript, the two colour entries, and attributes.
     */
    private void buildCharacterMenu(JMenu menu) {
        menu.setText("Caracteres (C)");
        menu.setMnemonic('C');

        JMenuItem item = null;

        item = buildBoldItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItalicItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildUnderlineItem(menu);
        if (item != null) {
            menu.add(item);
        }

        //
        // Add the separator
        //
        menu.addSeparator();

        item = buildSuperscriptItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildSubscriptItem(menu);
        if (item != null) {
            menu.add(item);
        }

        //
        // Add the separator
        //
        menu.addSeparator();

        item = buildColorItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Highlight color item
        item = buildHighlightColorItem(menu);
        if (item != null) {
            menu.add(item);
        }

        //
        // Add the separator
        //
        menu.addSeparator();

        item = buildCharacterAttributesItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Pattern shared by every item helper below: look up the command by the name used in
     * loadCommands, ask it for a JMenuItem with the plain label, and only if both exist attach the
     * command as ActionListener, set tooltip, mnemonic and any accelerator, then call
     * addMenuListeners. A missing command or item gives null, and the caller then leaves the entry
     * out.
     */
    private JMenuItem buildBoldItem(JMenu menu) {
        JMenuItem item = null;
        // The object returned is used as a WmiCommand and, through addActionListener, as an
        // ActionListener.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Bold", true);
        if (command != null) {
            // The plain label Negrita (B) is slot 0 of the Bold array with the tilde dropped and
            // the letter in brackets.
            item = command.createMenuItem("Negrita (B)");
            if (item != null) {

                // Clicks on the item go to the command itself.
                item.addActionListener(command);
                item.setToolTipText("Cambiar el estilo negrita de la selección");
                item.setMnemonic('B');
                // KeyStroke.getKeyStroke returns null for a string it cannot parse; control B
                // parses to the B key with the Ctrl modifier.
                item.setAccelerator(KeyStroke.getKeyStroke("control B"));
                // Called last, once the listener, tooltip, mnemonic and accelerator are on the
                // item.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItalicItem(JMenu menu) {
        JMenuItem item = null;
        // Looks up the same name under which the Italic proxy was registered in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Italic", true);
        if (command != null) {
            item = command.createMenuItem("Cursiva (I)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Cambiar el estilo cursiva de la selección");
                item.setMnemonic('I');
                // Ctrl+I, the same string as slot 3 of the Italic array.
                item.setAccelerator(KeyStroke.getKeyStroke("control I"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildUnderlineItem(JMenu menu) {
        JMenuItem item = null;
        // Same steps as the Bold helper, with the underline name, texts and key.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Underline", true);
        if (command != null) {

            item = command.createMenuItem("Subrayado (U)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Cambiar el estilo subrayado de la selección");
                item.setMnemonic('U');
                // Ctrl+U, matching slot 3 of the Underline array.
                item.setAccelerator(KeyStroke.getKeyStroke("control U"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSuperscriptItem(JMenu menu) {
        JMenuItem item = null;
        // Superscript has no tooltip or accelerator, in line with the null slots 1 and 3 in its
        // array.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
        if (command != null) {
            item = command.createMenuItem("Superíndice (P)");
            if (item != null) {

                item.addActionListener(command);
                // P is set as a char here; the visible label carries (P).
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSubscriptItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
        if (command != null) {
            // Subscript has no tooltip or accelerator, like Superscript.
            item = command.createMenuItem("Subíndice (S)");
            if (item != null) {

                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildColorItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Color", true);
        if (command != null) {
            // The trailing dots in the label appear in both the array and this text.
            item = command.createMenuItem("Color... (C)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Establecer la fuente de color para el conjunto de caracteres seleccionados");
                // C here and C for Centrar in the Paragraph submenu do not clash, since they are
                // in different submenus.
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildHighlightColorItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
        if (command != null) {
            // No space before (H), matching slot 0 of the HighlightColor array.
            item = command.createMenuItem("Resaltar Color...(H)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Resaltar color al conjunto de caracteres seleccionados");
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCharacterAttributesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
        if (command != null) {
            // The same label as the Paragraph Attributes item; the two are told apart by the
            // command each one looks up.
            item = command.createMenuItem("Atributos... (A)");
            if (item != null) {

                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Paragraph submenu: three alignment items, a separator, then the attributes item.
     */
    private void buildParagraphMenu(JMenu menu) {
        menu.setText("Párrafo (p)");
        // Lowercase 'p': AbstractButton.setMnemonic(char) turns a–z into upper case, so 'p' (112)
        // becomes 80, the key code of P. The title still shows (p).
        menu.setMnemonic('p');

        JMenuItem item = null;

        item = buildLeftAlignItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildCenterItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildRightAlignItem(menu);
        if (item != null) {
            menu.add(item);
        }
        //
        // Add the separator
        //
        menu.addSeparator();

        item = buildParagraphAttributesItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildLeftAlignItem(JMenu menu) {
        JMenuItem item = null;
        // Looks up the left-align name registered with fourth argument 1.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
        if (command != null) {

            item = command.createMenuItem("Alinear a la Izquierda (L)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Alinear el párrafo del texto a la izquierda");
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCenterItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
        if (command != null) {

            // Mnemonic C, matching the tilde before C in slot 0 of the Center array.
            item = command.createMenuItem("Centrar (C)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Centrar el párrafo del texto");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRightAlignItem(JMenu menu) {
        JMenuItem item = null;
        // Right-align lookup; its R is separate from the top-level menu's R.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
        if (command != null) {

            item = command.createMenuItem("Alinear a la Derecha (R)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Alinear el párrafo del texto a la derecha");
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildParagraphAttributesItem(JMenu menu) {
        JMenuItem item = null;
        // A separator comes before this item in buildParagraphMenu.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
        if (command != null) {

            item = command.createMenuItem("Atributos... (A)");
            if (item != null) {

                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildNumericItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Numeric", true);
        if (command != null) {

            // The label and tooltip are the slot 0 and slot 1 texts of the Numeric array with the
            // tilde removed.
            item = command.createMenuItem("Formato Numérico... (U)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Formato numérico de salida para la ejecución de grupos");
                item.setMnemonic('U');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildUnitsItem(JMenu menu) {
        JMenuItem item = null;
        // Units has no mnemonic call, matching the tilde-free slot 0 text in its array.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Units", true);
        if (command != null) {

            item = command.createMenuItem("Formato de Unidades...");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Formato unidades para la ejecución de grupos");
                command.addMenuListeners(menu, item);
     
            }
        }
        return item;
    }

    private JMenuItem buildStylesItem(JMenu menu) {
        JMenuItem item = null;
        // Tooltip Cambiar Estilo de párrafo is slot 1 of the Styles array.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Styles", true);
        if (command != null) {

            item = command.createMenuItem("Estilos... (S)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Cambiar Estilo de párrafo");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildStyleSetItem(JMenu menu) {
        JMenuItem item = null;
        // Style-set management, mnemonic M.
        WmiCommand command = WmiCommand.getCommandProxy("Format.StyleSet", true);
        if (command != null) {

            item = command.createMenuItem("Administrar Conjuntos de Estilos... (M)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Administrar conjuntos de estilos");
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildSectionIndentItem(JMenu menu) {
        JMenuItem item = null;
        // Indent item, with an accelerator on the period key.
        WmiCommand command = WmiCommand.getCommandProxy("Format.SectionIndent", true);
        if (command != null) {

            item = command.createMenuItem("Sangrar (D)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Incluya la selección en una subsección");
                item.setMnemonic('D');
                // control PERIOD resolves through the KeyEvent name PERIOD, giving Ctrl plus the
                // full-stop key.
                item.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildSectionOutdentItem(JMenu menu) {
        JMenuItem item = null;
        // Outdent item, paired with the indent item above it.
        WmiCommand command = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
        if (command != null) {

            item = command.createMenuItem("Sin Sangría (O)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Quite cualquier sección que incluye la selección");
                item.setMnemonic('O');
                // control COMMA gives Ctrl plus the comma key.
                item.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCaptionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Caption", true);
        if (command != null) {

            item = command.createMenuItem("Subtítulos (I)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Formato de subtítulos para tablas, figuras, etc.");
                item.setMnemonic('I');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Label submenu: Display first, a separator, the three label-view choices, another
     * separator, and reference view last.
     */
    private void buildLabelMenu(JMenu menu) {
        menu.setText("Cambiar Etiqueta (L)");
        menu.setMnemonic('L');

        JMenuItem item = null;

        item = buildLabelDisplayItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildLabelExecutionItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildLabelSelectionItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildLabelWorksheetItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildLabelReferenceViewItem(menu);
        if  (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildLabelDisplayItem(JMenu menu) {
        JMenuItem item = null;
        // Display comes first in the submenu, even though it was registered after the four
        // label-view commands.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Display", true);
        if (command != null) {

            item = command.createMenuItem("Mostrar etiqueta...(L)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Cambiar el Esquema de la Numeración de las etiquetas visibles");
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLabelExecutionItem(JMenu menu) {
        JMenuItem item = null;
        // Execution-group label view, mnemonic E.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Execution", true);
        if (command != null) {

            item = command.createMenuItem("Ejecutar grupo (E)");
            if (item != null) {

                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLabelSelectionItem(JMenu menu) {
        JMenuItem item = null;
        // Selection label view, mnemonic S.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Selection", true);
        if (command != null) {

            item = command.createMenuItem("Selección (S)");
            if (item != null) {

                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLabelWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        // Worksheet label view, mnemonic W.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
        if (command != null) {

            item = command.createMenuItem("Hoja de trabajo (W)");
            if (item != null) {

                item.addActionListener(command);
                item.setMnemonic('W');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLabelReferenceViewItem(JMenu menu) {
        JMenuItem item = null;
        // Reference view lookup; the (R) label matches slot 0 of its array.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
        if (command != null) {

            item = command.createMenuItem("Etiqueta de Referencia (R)");
            if (item != null) {

                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Task Authoring submenu. The menu order (Placeholder, Optional, NonInsert,
     * RemoveMark, then Description after a separator) differs from the registration order in
     * loadCommands; only the names link the two.
     */
    private void buildTaskAuthoringMenu(JMenu menu) {
        menu.setText("Tarea de Autor (T)");
        menu.setMnemonic('T');

        JMenuItem item = null;

        item = buildMarkAsPlaceholderItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildMarkAsOptionalItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildMarkAsNonInsertItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildRemoveMarkItem(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();


        item = buildTaskDescriptionItem(menu);

        if (item != null) {
            menu.add(item);
        }

    }

    private JMenuItem buildMarkAsPlaceholderItem(JMenu menu) {
        JMenuItem item = null;
        // Placeholder item, with mnemonic P and the slot 1 tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
        if (command != null) {
            item = command.createMenuItem("Marcar Como Marcador de Posición (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Marcar el texto seleccionado como una tarea de asignación de tarea.");
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMarkAsOptionalItem(JMenu menu) {
        JMenuItem item = null;
        // Optional item, with mnemonic O.
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
        if (command != null) {
            item = command.createMenuItem("Marcar Como Opcional (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Marcar el texto seleccionado para insertar opcional cuando la tarea es pegada en hoja de trabajo");
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMarkAsNonInsertItem(JMenu menu) {
        JMenuItem item = null;
        // Non-insert item, with mnemonic N.
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
        if (command != null) {
            item = command.createMenuItem("Marcar Como No-Insertar (N)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Marcar el texto seleccionado para no insertar tarea cuando se pega en hoja de trabajo.");
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRemoveMarkItem(JMenu menu) {
        JMenuItem item = null;
        // RemoveMark lookup; its array was set a second time at the end of loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
        if (command != null) {

            item = command.createMenuItem("Eliminar Marcas (V)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Remover todas las marcas de autoría de tareas");
                item.setMnemonic('V');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTaskDescriptionItem(JMenu menu) {
        JMenuItem item = null;
        // Description item, placed after the separator.
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
        if (command != null) {

            item = command.createMenuItem("Descripción... (D)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Actualización de la descripción de la información de la tarea.");
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildBookmarksItem(JMenu menu) {
        JMenuItem item = null;


        // Bookmarks lookup; the plain label Marcadores...(K) keeps the missing space seen in slot
        // 0.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Bookmarks", true);
        if (command != null) {

            item = command.createMenuItem("Marcadores...(K)");
            if (item != null) {

                item.addActionListener(command);
                item.setMnemonic('K');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildAnnotateItem(JMenu menu) {
        JMenuItem item = null;

        // Looks up Format.Annotate; the label with (N) matches slot 0 of that command's array.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Annotate", true);
        if (command != null) {

            item = command.createMenuItem("Anotar Seleccón (N)");
            if (item != null) {

                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Convert To submenu in three groups: the math forms, then hyperlink, plain text
     * and label, then inert form and atomic identifier.
     */
    private void buildConvertToMenu(JMenu menu) {
        menu.setText("Convertir A (V)");
        menu.setMnemonic('V');

        JMenuItem item = null;

        item = buildStandardMathItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildStandardMathInputItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildMapleInputItem(menu);
        if (item != null) {
            menu.add(item);
        }

        //
        // Add the separator
        //
        menu.addSeparator();

        item = buildHyperlinkItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildPlainTextItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildConvertToLabelItem(menu);
        if (item != null) {
            menu.add(item);
        }

        //
        // Add the separator
        //
        menu.addSeparator();

        item = buildConvertToInertItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildAtomicIdentifierItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    private JMenuItem buildStandardMathItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
        if (command != null) {
            // The label Matemática 2-D has no bracketed letter; the mnemonic set below matches the
            // tilde before 2 in slot 0.
            item = command.createMenuItem("Matemática 2-D");
            if (item != null) {

                item.addActionListener(command);
                // Digit mnemonic: '2' is key code 50, the same as VK_2.
                item.setMnemonic('2');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildStandardMathInputItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
        if (command != null) {
            // 2-D math input with mnemonic M.
            item = command.createMenuItem("Entrada Matemática 2-D (M)");
            if (item != null) {

                item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMapleInputItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
        if (command != null) {
            // No bracketed letter in this label either; the mnemonic comes from the tilde placed
            // before the i in slot 0.
            item = command.createMenuItem("Entrada Matemática 1-D");
            if (item != null) {

                item.addActionListener(command);
                item.setMnemonic('i');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildHyperlinkItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
        if  (command != null) {
            // Hyperlink item, mnemonic H, opening the second group.
            item = command.createMenuItem("Hipervínculo (H)");
            if (item != null) {

                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildPlainTextItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
        if (command != null) {
            // Plain text item; its P is separate from Superscript's P.
            item = command.createMenuItem("Texto Plano (P)");
            if (item != null) {

                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildConvertToLabelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
        if (command != null) {

            // Label-conversion item; same text as the Label submenu's reference view but with L.
            item = command.createMenuItem("Etiqueta de Referencia (L)");
            if (item != null) {

                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildConvertToInertItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
        if (command != null) {

            // Inert-form item, mnemonic N; its array was also set a second time in loadCommands.
            item = command.createMenuItem("Forma Inactiva (N)");
            if (item != null) {

                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildAtomicIdentifierItem(JMenu menu) {
        JMenuItem item = null;
        // AtomicIdentifier lookup, matching the name and not the MakeAtomicCommand class name.
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);

        if (command != null) {
            item = command.createMenuItem("Variable atomic (A)");
            if (item != null) {

                item.addActionListener(command);
                item.setMnemonic('A');
                // Ctrl+Shift+A, the same string as slot 3 of this command's array.
                item.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Autoexecute submenu: Mark, Unmark, UnmarkAll with no separators.
     */
    private void buildAutoexecuteMenu(JMenu menu) {
        menu.setText("Autoejecutar (A)");
        menu.setMnemonic('A');

        JMenuItem item = null;

        item = buildAutoexecuteMarkItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildAutoexecuteUnmarkItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildAutoexecuteUnmarkAllItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
        if (command != null) {
            // Mark item, mnemonic S.
            item = command.createMenuItem("Establecer (S)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Establecer selección a Autoejecute");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
        if (command != null) {
            // Unmark item, mnemonic C.
            item = command.createMenuItem("Borrar (C)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Borrar selección de lista autoejecutable");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
        if (command != null) {
            // UnmarkAll item; its A is inside this submenu, separate from the submenu's own A in
            // the parent menu.
            item = command.createMenuItem("Borrar Todo (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Borrar el autoejecute de la hoja de trabajo");
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
