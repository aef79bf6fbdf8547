/*
 * Registers the commands of a French Format menu for Windows and then builds the matching Swing
 * menu from them. loadCommands runs first. With auto-registration switched off, it creates one
 * WmiCommandProxy per command name, attaches a thirteen-slot array of French resource strings and
 * registers it. It then re-applies resources to six names through an alias-or-registry lookup
 * before turning auto-registration back on. buildMenu later fills the JMenu it is handed by way of
 * buildFormatMenu, which creates the submenus and calls one private builder per entry; each
 * builder looks its proxy up by the same command name, asks it for a JMenuItem, and wires the
 * command to that item as action listener and menu listener. The command name strings are the only
 * link between the two phases, and any entry whose lookup or item creation returns null is simply
 * left out of the menu.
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

// French localized Format menu for Windows.
public class FormatMenuWin_fr implements WmiMenuBuilder
{
	/**
	 * Command-loading phase of the menu builder: it creates, describes and registers the Format
	 * commands, then revisits six of them by name. The item builders used by buildMenu find
	 * commands only through the name strings registered here. There is no early exit and no
	 * try/finally, so the method returns true once the last statement runs, and an exception from
	 * any call escapes with auto-registration still switched off.
	 */
	@Override
	public boolean loadCommands()
	{		
		// Reports a progress line naming this loader through the worksheet application before any
		// command is created.
		WmiWorksheet.progress("loadCommands in FormatMenuWin_fr.java");

		// Reused by every block: each block assigns a freshly built thirteen-element array, so no
		// two proxies are handed the same array object.
		String[] res;
		// Lookup table from command name to command, consulted only by the second phase below; a
		// hit there decides that a command is registered again instead of merely having its
		// resources replaced.
		Map commandAliases = new HashMap();
		// Holds the proxy of the block being processed and is reassigned in every block, so a
		// statement copied from one block to another acts on whichever proxy was assigned last.
		WmiCommand cmdTmp;
		// Set separately for each name in the second phase: true when the command came from
		// commandAliases, false when it was fetched from the command registry.
		boolean isAlias;


    // Auto-registration stays off from here until the end of the method, so each proxy built in
    // between becomes known only through the explicit registerCommand call that follows its
    // setResources.
    WmiCommand.setAutoRegister(false);

    /**
     * Bookmarks
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Slot meaning is purely positional: slot 0 is the menu label and the trailing comments name
    // the other twelve, so inserting or dropping an element shifts every later field. A tilde in
    // the label sits right before the mnemonic letter; when that letter is not part of the word it
    // is appended in parentheses, as here, where "(~K)" pairs with setMnemonic('K') in
    // buildBookmarksItem.
    res = new String[] {
            "Signets... (~K)",
            null,       // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Signets",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    // Resources are attached before registration, so the proxy already carries its strings at the
    // moment it becomes reachable under its name.
    cmdTmp.setResources(res);
    // The name given to the constructor is the registry key; buildBookmarksItem fetches the proxy
    // back with exactly "Format.Bookmarks", so renaming only one side drops the menu entry.
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Character.Attributes
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes", "Format.Character.Attributes" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Carries the same label text as Paragraph.Attributes; only the popup-name slot, "Attributs
    // des caractères", tells the two commands apart. The tilde marks A, which
    // buildCharacterAttributesItem sets as the mnemonic.
    res = new String[] {
            "~Attributs...",
            null,       // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Attributs des caractères",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Character.Bold
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", "Format.Character.Bold" , "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // First entry with an accelerator: "control B" in the accel-key slot is the same text
    // buildBoldItem passes to KeyStroke.getKeyStroke, and the description reappears there as the
    // tooltip, so changing either string means changing both places.
    res = new String[] {
            "Gras (~B)",
            "Basculer le style gras attribué à la sélection",  // description
            "bold",     // cursor file
            "control B",  // accel key
            null,       // menu icon
            "Gras",     // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Character.Color
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor", "Format.Character.Color" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // "~Couleur..." marks C, "fontC" fills the cursor-file slot, and the description is repeated
    // as the tooltip in buildColorItem; neither place sets an accelerator.
    res = new String[] {
            "~Couleur...",
            "Régler la couleur de la police pour le champ de caractères sélectionné",  // description
            "fontC",    // cursor file
            null,       // accel key
            null,       // menu icon
            "Couleur",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Character.HighlightColor
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor", "Format.Character.HighlightColor" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // H does not occur in "Couleur du surlignage", so it is appended as "(~H)"; the item label in
    // buildHighlightColorItem repeats it as "(H)" without the tilde.
    res = new String[] {
            "Couleur du surlignage... (~H)",
            "Fixer la couleur du surligneur pour le champ de caractères sélectionné",  // description
            "highlight",  // cursor file
            null,       // accel key
            null,       // menu icon
            "Surligneur",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Character.Italic
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic", "Format.Character.Italic" , "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Mirrors Bold: tilde before I, accelerator "control I", and a description that
    // buildItalicItem reuses as its tooltip.
    res = new String[] {
            "~Italique",
            "Basculer le style italique attribué à la sélection",  // description
            "ital",     // cursor file
            "control I",  // accel key
            null,       // menu icon
            "Italique",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Character.Subscript
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript", "Format.Character.Subscript" , "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Only the label, popup name, file access and sandbox type slots are filled; the mnemonic S is
    // appended because "Indice" has no S.
    res = new String[] {
            "Indice (~S)",
            null,       // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Indice",   // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Character.Superscript
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript", "Format.Character.Superscript" , "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // The tilde falls inside the word, before p, matching setMnemonic('p') in
    // buildSuperscriptItem; Swing turns a lowercase mnemonic letter into the same key as its
    // uppercase form.
    res = new String[] {
            "Ex~posant",
            null,       // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Exposant",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Character.Underline
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline", "Format.Character.Underline" , "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // "So~uligné" puts the mnemonic on u and carries accelerator "control U"; buildUnderlineItem
    // calls setMnemonic('u'), which Swing treats as U.
    res = new String[] {
            "So~uligné",
            "Basculer le style souligné attribué à la sélection",  // description
            "ul",       // cursor file
            "control U",  // accel key
            null,       // menu icon
            "Souligné",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * ConvertTo.Hyperlink
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink", "Format.ConvertTo.Hyperlink" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Every ConvertTo entry from here on shares the popup name "Convertir en", which is also the
    // text buildConvertToMenu gives the submenu; this label marks H.
    res = new String[] {
            "~Hyperlien",
            null,       // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Convertir en",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * ConvertTo.MapleInput
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput", "Format.ConvertTo.MapleInput" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    res = new String[] {
            "Entrée Math 1-D (~I)",
            null,       // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Convertir en",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * ConvertTo.PlainText
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText", "Format.ConvertTo.PlainText" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Appends "(~P)"; the item text "Texte brut (P)" keeps the parenthesised letter but drops the
    // tilde.
    res = new String[] {
            "Texte brut (~P)",
            null,       // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Convertir en",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * ConvertTo.StandardMath
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath", "Format.ConvertTo.StandardMath" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // The mnemonic is the digit 2, marked by "~2-D", and buildStandardMathItem passes '2' to
    // setMnemonic.
    res = new String[] {
            "Math ~2-D",
            null,       // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Convertir en",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * ConvertTo.StandardMathInput
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput", "Format.ConvertTo.StandardMathInput" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // "Entrée ~Math 2-D" marks M; in the submenu it follows "Math 2-D", and the two labels differ
    // only by the leading "Entrée".
    res = new String[] {
            "Entrée ~Math 2-D",
            null,       // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Convertir en",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * ConvertTo.Label
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel", "Format.ConvertTo.Label" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Appends "(~L)", matching setMnemonic('L') in buildConvertToLabelItem.
    res = new String[] {
            "Référence d'étiquette (~L)",
            null,       // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Convertir en",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * ConvertTo.Inert
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert", "Format.ConvertTo.Inert" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // The second phase below applies this same array to "Format.ConvertTo.Inert" again, so an edit
    // here has to be repeated there, or the later setResources call replaces it.
    res = new String[] {
            "Forme i~nerte",
            null,       // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Convertir en",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * ConvertTo.AtomicIdentifier
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", "Format.ConvertTo.AtomicIdentifier" , "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // The only ConvertTo entry with an accelerator, "shift control A", which
    // buildAtomicIdentifierItem also passes to KeyStroke.getKeyStroke; the second phase applies
    // this array once more.
    res = new String[] {
            "~Variable atomique",
            null,       // description
            null,       // cursor file
            "shift control A",  // accel key
            null,       // menu icon
            "Convertir en",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Paragraph.Attributes
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes", "Format.Paragraph.Attributes" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Paragraph counterpart of Character.Attributes, with the identical label and the popup name
    // "Attributs des paragraphes".
    res = new String[] {
            "~Attributs...",
            null,       // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Attributs des paragraphes",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Paragraph.Center
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter", "Format.Paragraph.Center" , "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Fills description and cursor file "justc"; the description is the tooltip set by
    // buildCenterItem, and the mnemonic C comes from "~Centre".
    res = new String[] {
            "~Centre",
            "Aligner le paragraphe de texte au centre",  // description
            "justc",    // cursor file
            null,       // accel key
            null,       // menu icon
            "Centre",   // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Paragraph.Justify
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify", "Format.Paragraph.Justify" , "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Has a label, description and popup name but no cursor file, accelerator or menu icon.
    res = new String[] {
            "~Justifier",
            "Justifier le paragraphe",  // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Justifier",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Paragraph.LeftAlign
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign", "Format.Paragraph.LeftAlign" , "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // The tilde precedes l, the cursor file is "justl", and the popup name "Aligner à Gauche" is
    // kept separate from the menu label.
    res = new String[] {
            "A~ligner à gauche",
            "Aligner le paragraphe du texte à gauche",  // description
            "justl",    // cursor file
            null,       // accel key
            null,       // menu icon
            "Aligner à Gauche",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Paragraph.RightAlign
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign", "Format.Paragraph.RightAlign" , "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // "d~roite" marks r, mirrored by setMnemonic('r') in buildRightAlignItem, with cursor file
    // "justr".
    res = new String[] {
            "Aligner à d~roite",
            "Aligner le paragraphe de texte à droite",  // description
            "justr",    // cursor file
            null,       // accel key
            null,       // menu icon
            "Aligner à Droite",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * SectionIndent
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent", "Format.SectionIndent" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Uses accelerator "control PERIOD", KeyStroke syntax for the period key, and appends "(~D)"
    // for the mnemonic used by buildSectionIndentItem.
    res = new String[] {
            "Augmenter le retrait (~D)",
            "Inclure la sélection dans une sous-section",  // description
            "indent",   // cursor file
            "control PERIOD",  // accel key
            null,       // menu icon
            "Augmenter le retrait",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * SectionOutdent
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent", "Format.SectionOutdent" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Pairs with indent through "control COMMA"; both texts must stay valid KeyStroke syntax,
    // because getKeyStroke returns null for text it cannot parse.
    res = new String[] {
            "Diminuer le retrait (~O)",
            "Enlever la section englobant la sélection",  // description
            "outdent",  // cursor file
            "control COMMA",  // accel key
            null,       // menu icon
            "Diminuer le retrait",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Caption
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption", "Format.Caption" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Leaves the popup-name slot null; the second phase applies this array to "Format.Caption"
    // again, so the two copies have to match.
    res = new String[] {
            "Légendes... (~I)",
            "Formater les légendes pour les tables, figures etc.",  // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            null,       // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Label.Execution
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution", "Format.Label.Execution" , "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // The three label-toggle commands (Execution, Selection, Worksheet) share the popup name
    // "Basculer les étiquettes" and differ only in label and class.
    res = new String[] {
            "Groupe d'~exécution",
            null,       // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Basculer les étiquettes",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Label.Selection
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection", "Format.Label.Selection" , "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // "~Sélection" marks S, which buildLabelSelectionItem sets as mnemonic.
    res = new String[] {
            "~Sélection",
            null,       // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Basculer les étiquettes",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Label.Worksheet
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet", "Format.Label.Worksheet" , "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Appends "(~W)" since W is not in "Feuille de travail".
    res = new String[] {
            "Feuille de travail (~W)",
            null,       // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Basculer les étiquettes",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Label.ReferenceView
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView", "Format.Label.ReferenceView" , "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Uses its own popup name rather than the toggle one, and the mnemonic R.
    res = new String[] {
            "~Référence d'étiquettes",
            null,       // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Changer l'affichage des étiquettes",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Label.Display
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay", "Format.Label.Display" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Popup name is null; the description becomes the tooltip in buildLabelDisplayItem, and L is
    // appended as the mnemonic.
    res = new String[] {
            "Affichage des étiquettes... (~L)",
            "Changer le schéma de numérotation pour les étiquettes visibles",  // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            null,       // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Styles
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", "Format.Styles" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // First entry that fills the progress-info slot, "Mise à jour des informations de style ...";
    // StyleSet repeats that text.
    res = new String[] {
            "~Styles...",
            "Changer le style du paragraphe",  // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Styles",   // popup name
            "Mise à jour des informations de style ...",  // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * StyleSet
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet", "Format.StyleSet" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Appends "(~M)" and shares its progress text with Styles.
    res = new String[] {
            "Gérer les ensembles de style... (~M)",
            "Gérer les ensembles de style",  // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Changements de l'ensemble de style",  // popup name
            "Mise à jour des informations de style ...",  // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Format.FontSize
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize", "Format.FontSize" , "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Leaves the menu-label slot null while keeping description and popup name; FontFamily and
    // CurrentStyle have the same shape and the same fourth constructor argument, 2.
    res = new String[] {
            null,
            "Sélectionner la taille de la police",  // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Changer la taille de la police",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Format.FontFamily
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily", "Format.FontFamily" , "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Same shape as FontSize: no label, with description and popup name only.
    res = new String[] {
            null,
            "Sélectionner la famille de police",  // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Changer de police",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Format.CurrentStyle
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", "Format.CurrentStyle" , "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Same shape again, describing paragraph style selection.
    res = new String[] {
            null,
            "Sélectionner le style du paragraphe",  // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Changer de style",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Autoexecute.Mark
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark", "Format.Autoexecute.Mark" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Appends "(~S)"; the description is repeated as the tooltip in buildAutoexecuteMarkItem.
    res = new String[] {
            "Fixer (~S)",
            "Fixer la sélection à exécution automatique",  // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Rendre exécutable automatiquement",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Autoexecute.Unmark
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark", "Format.Autoexecute.Unmark" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Appends "(~C)" and uses its description as the tooltip in buildAutoexecuteUnmarkItem.
    res = new String[] {
            "Vider (~C)",
            "Vider la sélection de la liste d'exécution automatique",  // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Vider l'exécution automatique",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Autoexecute.UnmarkAll
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll", "Format.Autoexecute.UnmarkAll" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Appends "(~A)" and leaves the popup name null.
    res = new String[] {
            "Vider tout (~A)",
            "Vider l'exécution automatique de la feuille de travail",  // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            null,       // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * TabNavigation
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation", "Format.TabNavigation" , "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Differs from all other entries: file access "NONE" instead of "WRITE", a menu icon "Tabs",
    // text in the doc-type slot, no label, and 0 as the seventh constructor argument where the
    // others pass 2.
    res = new String[] {
            null,
            "Basculer l'entrée des caractères de tabulation avec la touche de tabulation",  // description
            "tabChar",  // cursor file
            null,       // accel key
            "Tabs",     // menu icon
            null,       // popup name
            null,       // progress info
            "NONE",     // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            "Naviguer avec la tabulation",  // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Format.Bulleted
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", "Format.Bulleted" , "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Label without a tilde and cursor file "bulletList".
    res = new String[] {
            "Liste de puces",
            "Fixer le paragraphe pour qu'il soit une liste de puces",  // description
            "bulletList",  // cursor file
            null,       // accel key
            null,       // menu icon
            "Liste de puces",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Format.Numbered
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", "Format.Numbered" , "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Same shape as Bulleted, with cursor file "numberList".
    res = new String[] {
            "Liste numérotée",
            "Régler le paragraphe pour qu'il soit une liste d'items numérotée",  // description
            "numberList",  // cursor file
            null,       // accel key
            null,       // menu icon
            "Liste numérotée",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Description
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription", "Format.TaskAuthoring.Description" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Registered under "Format.TaskAuthoring.Description", the exact name buildDescriptionItem
    // looks up; "~D" marks its mnemonic.
    res = new String[] {
            "~Description...",
            "Mettre à jour les informations de description de la tâche",  // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            null,       // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * MarkAsNonInsert
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert", "Format.TaskAuthoring.MarkAsNonInsert" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // "~non" marks n, the mnemonic set by buildMarkAsNonInsertItem; the description is reused as
    // that item's tooltip.
    res = new String[] {
            "Marquer en tant que ~non inséré",
            "Marquer le text sélectionné en tant que non inséré quand la tâche est colle dans la feuille de travail",  // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Marquer en tant que non inséré",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * MarkAsOptional
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional", "Format.TaskAuthoring.MarkAsOptional" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // "~optionnel" marks o, matching buildMarkAsOptionalItem.
    res = new String[] {
            "Marquer en tant qu'~optionnel",
            "Marquer le text sélectionné pour l'insertion optionnel quand la tâche est colle dans la feuille de travail",  // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Marquer en tant que non inséré",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * MarkAsPlaceholder
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder", "Format.TaskAuthoring.MarkAsPlaceholder" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // The tilde inside "es~pace" marks p, the mnemonic used by buildMarkAsPlaceholderItem.
    res = new String[] {
            "Marquer en tant qu'es~pace réservée",
            "Marquer le texte sélectionné en tant que tâche d’espace réservée",  // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Marquer en tant qu'es pace réservée",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * RemoveMark
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove", "Format.TaskAuthoring.RemoveMark" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // "Enle~ver" marks v; the second phase applies this same array again.
    res = new String[] {
            "Enle~ver les marqueurs",
            "Enlever tous les marqueurs de la création de tâche",  // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Enlever les marqueurs de la création de tâche",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Format.CreateAnnotation
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation", "Format.CreateAnnotation" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Only the popup name and the fixed access and sandbox slots are set; the second phase
    // re-applies this array.
    res = new String[] {
            null,
            null,       // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Annoter la sélection",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Numeric
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", "Format.Numeric" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // "n~umérique" marks u; the array is applied again in the second phase.
    res = new String[] {
            "Formatage n~umérique...",
            "Format de la sortie numérique",  // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            null,       // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Units
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", "Format.Units" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // The label has no tilde, and buildUnitsItem sets no mnemonic either.
    res = new String[] {
            "Formatage d'unités",
            "Format de la sortie dfes unités",  // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            null,       // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    /**
     * Annotate
     */
    cmdTmp = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation", "Format.Annotate" , "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
    // Shares the popup name "Annoter la sélection" with CreateAnnotation, and the label marks n.
    res = new String[] {
            "A~nnoter la sélection",
            null,       // description
            null,       // cursor file
            null,       // accel key
            null,       // menu icon
            "Annoter la sélection",  // popup name
            null,       // progress info
            "WRITE",    // file access
            null,       // path
            "default",  // sandbox type
            null,       // security key
            null,       // doc type
            null        // side effects
    };
    cmdTmp.setResources(res);
    WmiCommand.registerCommand(cmdTmp);

    // Existing commands: only an alias taken from the map is registered again

		isAlias = true;
		// For each of six names the alias table is tried first; when it has no entry, the proxy
		// registered above is fetched from the registry and isAlias drops to false. The cast
		// throws ClassCastException if the map ever holds something other than a WmiCommand.
		if ((cmdTmp = (WmiCommand)commandAliases.get("Format.Numeric")) == null) {
			// One-argument lookup, while the item builders pass true as a second argument.
			cmdTmp = WmiCommand.getCommandProxy("Format.Numeric");
			isAlias = false;
		}
		// Null here means neither source knows the name, and the block is skipped without an
		// error.
		if (cmdTmp != null) {
			// Same values as the array given at construction; while the two stay equal, this
			// assignment leaves Numeric's resources as built.
			res = new String[] {
            	"Formatage n~umérique...",
            	"Format de la sortie numérique",  // description
            	null,       // cursor file
            	null,       // accel key
            	null,       // menu icon
            	null,       // popup name
            	null,       // progress info
            	"WRITE",    // file access
            	null,       // path
            	"default",  // sandbox type
            	null,       // security key
            	null,       // doc type
            	null        // side effects
			};
	    	// Replaces the resources of whichever object was found; for a proxy from the registry,
	    	// this is the whole effect of the block.
	    	cmdTmp.setResources(res);
			// Only an alias is registered; a proxy fetched from the registry is already
			// registered, so it is not registered a second time.
			if (isAlias) {
				WmiCommand.registerCommand(cmdTmp);
			}
		}

		// isAlias is reset to true before every lookup, so a false left from the previous name
		// cannot carry over to Caption.
		isAlias = true;
		if ((cmdTmp = (WmiCommand)commandAliases.get("Format.Caption")) == null) {
			cmdTmp = WmiCommand.getCommandProxy("Format.Caption");
			isAlias = false;
		}
		if (cmdTmp != null) {
			// Must match the Caption array given at construction for the result to be unchanged.
			res = new String[] {
            	"Légendes... (~I)",
            	"Formater les légendes pour les tables, figures etc.",  // description
            	null,       // cursor file
            	null,       // accel key
            	null,       // menu icon
            	null,       // popup name
            	null,       // progress info
            	"WRITE",    // file access
            	null,       // path
            	"default",  // sandbox type
            	null,       // security key
            	null,       // doc type
            	null        // side effects
			};
	    	cmdTmp.setResources(res);
			if (isAlias) {
				WmiCommand.registerCommand(cmdTmp);
			}
		}

		isAlias = true;
		// RemoveMark follows the same alias-then-registry sequence as the names before it.
		if ((cmdTmp = (WmiCommand)commandAliases.get("Format.TaskAuthoring.RemoveMark")) == null) {
			cmdTmp = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
			isAlias = false;
		}
		if (cmdTmp != null) {
			// Repeats the RemoveMark strings, including the popup name used for that command.
			res = new String[] {
            	"Enle~ver les marqueurs",
            	"Enlever tous les marqueurs de la création de tâche",  // description
            	null,       // cursor file
            	null,       // accel key
            	null,       // menu icon
            	"Enlever les marqueurs de la création de tâche",  // popup name
            	null,       // progress info
            	"WRITE",    // file access
            	null,       // path
            	"default",  // sandbox type
            	null,       // security key
            	null,       // doc type
            	null        // side effects
			};
	    	cmdTmp.setResources(res);
			if (isAlias) {
				WmiCommand.registerCommand(cmdTmp);
			}
		}

		isAlias = true;
		// Inert goes through the same two-source lookup.
		if ((cmdTmp = (WmiCommand)commandAliases.get("Format.ConvertTo.Inert")) == null) {
			cmdTmp = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
			isAlias = false;
		}
		if (cmdTmp != null) {
			res = new String[] {
            	"Forme i~nerte",
            	null,       // description
            	null,       // cursor file
            	null,       // accel key
            	null,       // menu icon
            	"Convertir en",  // popup name
            	null,       // progress info
            	"WRITE",    // file access
            	null,       // path
            	"default",  // sandbox type
            	null,       // security key
            	null,       // doc type
            	null        // side effects
			};
	    	cmdTmp.setResources(res);
			if (isAlias) {
				WmiCommand.registerCommand(cmdTmp);
			}
		}

		isAlias = true;
		// AtomicIdentifier goes through the same lookup; its array carries the accelerator text,
		// so the accel-key slot has to stay equal to the constructed one.
		if ((cmdTmp = (WmiCommand)commandAliases.get("Format.ConvertTo.AtomicIdentifier")) == null) {
			cmdTmp = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
			isAlias = false;
		}
		if (cmdTmp != null) {
			res = new String[] {
            	"~Variable atomique",
            	null,       // description
            	null,       // cursor file
            	"shift control A",  // accel key
            	null,       // menu icon
            	"Convertir en",  // popup name
            	null,       // progress info
            	"WRITE",    // file access
            	null,       // path
            	"default",  // sandbox type
            	null,       // security key
            	null,       // doc type
            	null        // side effects
			};
	    	cmdTmp.setResources(res);
			if (isAlias) {
				WmiCommand.registerCommand(cmdTmp);
			}
		}

		isAlias = true;
		// CreateAnnotation is the last name revisited, with an array holding only the popup name.
		if ((cmdTmp = (WmiCommand)commandAliases.get("Format.CreateAnnotation")) == null) {
			cmdTmp = WmiCommand.getCommandProxy("Format.CreateAnnotation");
			isAlias = false;
		}
		if (cmdTmp != null) {
			res = new String[] {
            	null,
            	null,       // description
            	null,       // cursor file
            	null,       // accel key
            	null,       // menu icon
            	"Annoter la sélection",  // popup name
            	null,       // progress info
            	"WRITE",    // file access
            	null,       // path
            	"default",  // sandbox type
            	null,       // security key
            	null,       // doc type
            	null        // side effects
			};
	    	cmdTmp.setResources(res);
			if (isAlias) {
				WmiCommand.registerCommand(cmdTmp);
			}
		}


		// Restores auto-registration for code that creates commands after this loader; it is
		// reached only when nothing above threw.
		WmiCommand.setAutoRegister(true);
		// The result does not depend on how many lookups succeeded.
		return true;
	}

	/**
	 * Interface entry point for menu construction; the caller supplies the top-level JMenu, and
	 * all the work is done by buildFormatMenu.
	 */
	@Override
	public void buildMenu(JMenu mnuTmp)
	{
		buildFormatMenu(mnuTmp);
	}

	/**
	 * Fills the top-level menu in a fixed order: the Character and Paragraph submenus, numeric,
	 * units and the two style entries, a separator, indent and outdent, a separator, caption, the
	 * Label and Task Authoring submenus, bookmarks, annotate, a separator, and the ConvertTo and
	 * Autoexecute submenus.
	 */
	private void buildFormatMenu(JMenu mnuTmp)
	{
		JMenuItem itmTmp;
		JMenu submnuTmp;

		// F is also the first letter of "Format", but r is the letter used as the mnemonic.
		mnuTmp.setText("Format");
		mnuTmp.setMnemonic('r');

		itmTmp = null;
		// Each submenu is a new JMenu filled by its builder, which also sets its text and
		// mnemonic, and then added; it is added even if none of its items could be built.
		submnuTmp = new JMenu();
		buildCharacterMenu(submnuTmp);
		mnuTmp.add(submnuTmp);

		submnuTmp = new JMenu();
		buildParagraphMenu(submnuTmp);
		mnuTmp.add(submnuTmp);

		// Builders receive the parent menu so the command can attach its menu listeners, and
		// return the item or null; only a non-null item is added.
		itmTmp = buildNumericItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			// Clearing the variable is not needed for the next step, since each builder result is
			// assigned over it.
			itmTmp = null;
		}

		itmTmp = buildUnitsItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		itmTmp = buildStylesItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		itmTmp = buildStyleSetItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		// Separators are added unconditionally, so if every item in a group is null, two
		// separators end up next to each other.
		mnuTmp.addSeparator();

		itmTmp = buildSectionIndentItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		itmTmp = buildSectionOutdentItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}
		
		mnuTmp.addSeparator();
		
		itmTmp = buildCaptionItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

	
		// The Label submenu and the Task Authoring submenu are added back to back, with no
		// separator between them.
		submnuTmp = new JMenu();
		buildLabelMenu(submnuTmp);
		mnuTmp.add(submnuTmp);
		submnuTmp = new JMenu();
		buildTaskAuthoringMenu(submnuTmp);
		mnuTmp.add(submnuTmp);
		
		 // Bookmarks and annotate come after the two submenus and before the final separator.
		 itmTmp = buildBookmarksItem(mnuTmp);
	        if (itmTmp != null) {
	            mnuTmp.add(itmTmp);
	            itmTmp = null;
	        }
	        
		 itmTmp = buildAnnotateItem(mnuTmp);
	        if (itmTmp != null) {
                mnuTmp.add(itmTmp);
                itmTmp = null;
	        }
	        // The ConvertTo and Autoexecute submenus close the menu.
	        mnuTmp.addSeparator();
	        submnuTmp = new JMenu();
	        buildConvertToMenu(submnuTmp);
	        mnuTmp.add(submnuTmp);
	        submnuTmp = new JMenu();
	        buildAutoexecuteMenu(submnuTmp);
	        mnuTmp.add(submnuTmp);
	}

	/**
	 * Builds the Character submenu in four groups divided by separators: bold, italic and
	 * underline; superscript and subscript; color and highlight color; then the attributes dialog
	 * entry.
	 */
	private void buildCharacterMenu(JMenu mnuTmp)
	{
		JMenuItem itmTmp;

		mnuTmp.setText("Caractère");
		// C is also the mnemonic of the Color item, but that item lives inside this submenu, so
		// the two do not compete at the same level.
		mnuTmp.setMnemonic('C');

		itmTmp = null;
		itmTmp = buildBoldItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		itmTmp = buildItalicItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		itmTmp = buildUnderlineItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		mnuTmp.addSeparator();

		itmTmp = buildSuperscriptItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		itmTmp = buildSubscriptItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		mnuTmp.addSeparator();

		itmTmp = buildColorItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		itmTmp = buildHighlightColorItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		mnuTmp.addSeparator();

		itmTmp = buildCharacterAttributesItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}
	}

	/**
	 * Template for every item builder in this class. It looks up the proxy by name, creates the
	 * item with a tilde-free label, registers the command as its ActionListener, sets tooltip,
	 * mnemonic and accelerator where defined, then calls addMenuListeners. It returns null when
	 * the proxy is missing or createMenuItem yields null.
	 */
	private JMenuItem buildBoldItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		// The name must equal the one registered in loadCommands, and the second argument is true
		// in every builder.
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Character.Bold", true);

		if (cmdTmp != null) {
			// The label is passed without the tilde; where the mnemonic letter is not in the word,
			// the "(B)" suffix keeps the letter visible.
			if ((itmTmp = cmdTmp.createMenuItem("Gras (B)")) != null) {
				// The command itself receives the item's action events; this compiles only because
				// WmiCommand is an ActionListener.
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Basculer le style gras attribué à la sélection");
				itmTmp.setMnemonic('B');
				// The same text sits in the command's accel-key resource; if the text does not
				// parse, getKeyStroke returns null and the item has no accelerator.
				itmTmp.setAccelerator(KeyStroke.getKeyStroke("control B"));
				// Called last, once the item is fully configured, with both the owning menu and
				// the item.
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Italic entry: mnemonic I, accelerator "control I", and a tooltip equal to the command's
	 * description resource.
	 */
	private JMenuItem buildItalicItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Character.Italic", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Italique")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Basculer le style italique attribué à la sélection");
				itmTmp.setMnemonic('I');
				itmTmp.setAccelerator(KeyStroke.getKeyStroke("control I"));
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Underline entry: setMnemonic('u') is converted by Swing to the same key as U, and the
	 * accelerator is "control U".
	 */
	private JMenuItem buildUnderlineItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Character.Underline", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Souligné")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Basculer le style souligné attribué à la sélection");
				itmTmp.setMnemonic('u');
				itmTmp.setAccelerator(KeyStroke.getKeyStroke("control U"));
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Superscript entry: the mnemonic is p from "Exposant", and it sets no tooltip or accelerator.
	 */
	private JMenuItem buildSuperscriptItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Character.Superscript", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Exposant")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setMnemonic('p');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Subscript entry: the label keeps "(S)" since S is not in "Indice", and it sets no tooltip.
	 */
	private JMenuItem buildSubscriptItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Character.Subscript", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Indice (S)")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setMnemonic('S');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Color entry: tooltip from the description, mnemonic C, no accelerator.
	 */
	private JMenuItem buildColorItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Character.Color", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Couleur...")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Régler la couleur de la police pour le champ de caractères sélectionné");
				itmTmp.setMnemonic('C');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Highlight color entry: tooltip from its description, with the mnemonic H shown as "(H)" in
	 * the label.
	 */
	private JMenuItem buildHighlightColorItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Couleur du surlignage... (H)")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Fixer la couleur du surligneur pour le champ de caractères sélectionné");
				itmTmp.setMnemonic('H');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Character attributes entry: mnemonic A and no tooltip; its label text is the same as the
	 * paragraph attributes entry.
	 */
	private JMenuItem buildCharacterAttributesItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Character.Attributes", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Attributs...")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setMnemonic('A');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Builds the Paragraph submenu: left, center and right alignment, then a separator and the
	 * attributes entry.
	 */
	private void buildParagraphMenu(JMenu mnuTmp)
	{
		JMenuItem itmTmp;

		mnuTmp.setText("Paragraphe");
		mnuTmp.setMnemonic('P');

		itmTmp = null;
		itmTmp = buildLeftAlignItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		itmTmp = buildCenterItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		itmTmp = buildRightAlignItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		mnuTmp.addSeparator();

		itmTmp = buildParagraphAttributesItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}
	}

	/**
	 * Left align entry with mnemonic l, which Swing maps to L, and the description as tooltip.
	 */
	private JMenuItem buildLeftAlignItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Aligner à gauche")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Aligner le paragraphe du texte à gauche");
				itmTmp.setMnemonic('l');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Center entry with mnemonic C and the description as tooltip.
	 */
	private JMenuItem buildCenterItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Centre")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Aligner le paragraphe de texte au centre");
				itmTmp.setMnemonic('C');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Right align entry: mnemonic r comes from "d~roite" in the resources.
	 */
	private JMenuItem buildRightAlignItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Aligner à droite")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Aligner le paragraphe de texte à droite");
				itmTmp.setMnemonic('r');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Paragraph attributes entry with mnemonic A and no tooltip.
	 */
	private JMenuItem buildParagraphAttributesItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Attributs...")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setMnemonic('A');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Numeric formatting entry: mnemonic u from "n~umérique", tooltip equal to its description.
	 */
	private JMenuItem buildNumericItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Numeric", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Formatage numérique...")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Format de la sortie numérique");
				itmTmp.setMnemonic('u');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Units entry: sets a tooltip but no mnemonic, consistent with its resource label having no
	 * tilde.
	 */
	private JMenuItem buildUnitsItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Units", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Formatage d'unités")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Format de la sortie dfes unités");
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Styles entry with mnemonic S and the description as tooltip.
	 */
	private JMenuItem buildStylesItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Styles", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Styles...")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Changer le style du paragraphe");
				itmTmp.setMnemonic('S');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Style set entry: label with "(M)" appended and mnemonic M.
	 */
	private JMenuItem buildStyleSetItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.StyleSet", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Gérer les ensembles de style... (M)")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Gérer les ensembles de style");
				itmTmp.setMnemonic('M');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Indent entry with mnemonic D and accelerator "control PERIOD", the same text as its
	 * accel-key resource.
	 */
	private JMenuItem buildSectionIndentItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.SectionIndent", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Augmenter le retrait (D)")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Inclure la sélection dans une sous-section");
				itmTmp.setMnemonic('D');
				itmTmp.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Outdent entry with mnemonic O and accelerator "control COMMA".
	 */
	private JMenuItem buildSectionOutdentItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.SectionOutdent", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Diminuer le retrait (O)")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Enlever la section englobant la sélection");
				itmTmp.setMnemonic('O');
				itmTmp.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Caption entry: the label shows "(I)" and the mnemonic is I.
	 */
	private JMenuItem buildCaptionItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Caption", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Légendes... (I)")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Formater les légendes pour les tables, figures etc.");
				itmTmp.setMnemonic('I');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Builds the Label submenu: the display dialog, a separator, the three toggle entries, another
	 * separator, and the reference view.
	 */
	private void buildLabelMenu(JMenu mnuTmp)
	{
		JMenuItem itmTmp;

		// The submenu text itself carries "(L)", since L is not in "Étiquettes d'équation".
		mnuTmp.setText("Étiquettes d'équation (L)");
		mnuTmp.setMnemonic('L');

		itmTmp = null;
		itmTmp = buildLabelDisplayItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		mnuTmp.addSeparator();

		itmTmp = buildLabelExecutionItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		itmTmp = buildLabelSelectionItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		itmTmp = buildLabelWorksheetItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		mnuTmp.addSeparator();

		itmTmp = buildLabelReferenceViewItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}
	}

	/**
	 * Label display entry: mnemonic L and the description as tooltip.
	 */
	private JMenuItem buildLabelDisplayItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Label.Display", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Affichage des étiquettes... (L)")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Changer le schéma de numérotation pour les étiquettes visibles");
				itmTmp.setMnemonic('L');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Execution-group toggle entry with mnemonic e, mapped by Swing to E.
	 */
	private JMenuItem buildLabelExecutionItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Label.Execution", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Groupe d'exécution")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setMnemonic('e');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Selection toggle entry with mnemonic S.
	 */
	private JMenuItem buildLabelSelectionItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Label.Selection", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Sélection")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setMnemonic('S');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Worksheet toggle entry: "(W)" appended to the label, mnemonic W.
	 */
	private JMenuItem buildLabelWorksheetItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Feuille de travail (W)")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setMnemonic('W');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Reference view entry with mnemonic R and no tooltip.
	 */
	private JMenuItem buildLabelReferenceViewItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Référence d'étiquettes")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setMnemonic('R');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Builds the Task Authoring submenu: placeholder, optional, non-insert and remove marks, a
	 * separator, then the description dialog.
	 */
	private void buildTaskAuthoringMenu(JMenu mnuTmp)
	{
		JMenuItem itmTmp;

		mnuTmp.setText("Création de tâche");
		mnuTmp.setMnemonic('t');

		itmTmp = null;
		
		itmTmp = buildMarkAsPlaceholderItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}
	
		itmTmp = buildMarkAsOptionalItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}
		
		itmTmp = buildMarkAsNonInsertItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		itmTmp = buildRemoveMarkItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		mnuTmp.addSeparator();
		
		itmTmp = buildDescriptionItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}
	}

	/**
	 * Placeholder mark entry: mnemonic p, tooltip equal to the description resource.
	 */
	private JMenuItem buildMarkAsPlaceholderItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Marquer en tant qu'espace réservée")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Marquer le texte sélectionné en tant que tâche d’espace réservée");
				itmTmp.setMnemonic('p');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}
	
	/**
	 * Optional mark entry with mnemonic o and its description as tooltip.
	 */
	private JMenuItem buildMarkAsOptionalItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Marquer en tant qu'optionnel")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Marquer le text sélectionné pour l'insertion optionnel quand la tâche est colle dans la feuille de travail");
				itmTmp.setMnemonic('o');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}
	
	/**
	 * Non-insert mark entry with mnemonic n and its description as tooltip.
	 */
	private JMenuItem buildMarkAsNonInsertItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Marquer en tant que non inséré")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Marquer le text sélectionné en tant que non inséré quand la tâche est colle dans la feuille de travail");
				itmTmp.setMnemonic('n');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Remove marks entry with mnemonic v.
	 */
	private JMenuItem buildRemoveMarkItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Enlever les marqueurs")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Enlever tous les marqueurs de la création de tâche");
				itmTmp.setMnemonic('v');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Task description dialog entry with mnemonic D.
	 */
	private JMenuItem buildDescriptionItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Description...")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Mettre à jour les informations de description de la tâche");
				itmTmp.setMnemonic('D');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}
	/* Adding the menu for displaying the list of bookmarks */
    private JMenuItem buildBookmarksItem(JMenu mnuTmp)
    {
        // Bookmarks entry: label with "(K)" appended, mnemonic K, and no tooltip.
        JMenuItem itmTmp = null;
        WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Bookmarks", true);

        if (cmdTmp != null) {
            if ((itmTmp = cmdTmp.createMenuItem("Signets... (K)")) != null) {
                itmTmp.addActionListener(cmdTmp);
                itmTmp.setMnemonic('K');
                cmdTmp.addMenuListeners(mnuTmp, itmTmp);
            }
        }

        return (itmTmp);
    }
    /**
     * Annotate entry: mnemonic n, no tooltip; it looks up "Format.Annotate", not
     * "Format.CreateAnnotation".
     */
    private JMenuItem buildAnnotateItem(JMenu mnuTmp)
    {
        JMenuItem itmTmp = null;
        WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Annotate", true);

        if (cmdTmp != null) {
            if ((itmTmp = cmdTmp.createMenuItem("Annoter la sélection")) != null) {
                itmTmp.addActionListener(cmdTmp);
                itmTmp.setMnemonic('n');
                cmdTmp.addMenuListeners(mnuTmp, itmTmp);
            }
        }

        return (itmTmp);
    }
	/**
	 * Builds the ConvertTo submenu in three groups: the two 2-D forms and the 1-D input;
	 * hyperlink, plain text and label reference; then inert form and atomic variable.
	 */
	private void buildConvertToMenu(JMenu mnuTmp)
	{
		JMenuItem itmTmp;

		mnuTmp.setText("Convertir en");
		// v is the first letter not already taken by another top-level entry's label; the
		// resources give no tilde for the submenu title.
		mnuTmp.setMnemonic('v');

		itmTmp = null;
		itmTmp = buildStandardMathItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		itmTmp = buildStandardMathInputItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		itmTmp = buildMapleInputItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		mnuTmp.addSeparator();

		itmTmp = buildHyperlinkItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		itmTmp = buildPlainTextItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		itmTmp = buildConvertToLabelItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		mnuTmp.addSeparator();

		itmTmp = buildInertItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		itmTmp = buildAtomicIdentifierItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}
	}

	/**
	 * 2-D math entry; the mnemonic is the digit 2.
	 */
	private JMenuItem buildStandardMathItem(JMenu mnuTmp)	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Math 2-D")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setMnemonic('2');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}
		return (itmTmp);
	}

	/**
	 * 2-D math input entry with mnemonic M.
	 */
	private JMenuItem buildStandardMathInputItem(JMenu mnuTmp)	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Entrée Math 2-D")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setMnemonic('M');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}
		return (itmTmp);
	}

	/**
	 * 1-D input entry: the label shows "(I)" and the mnemonic is I.
	 */
	private JMenuItem buildMapleInputItem(JMenu mnuTmp)	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Entrée Math 1-D (I)")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setMnemonic('I');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}
		return (itmTmp);
	}

	/**
	 * Hyperlink entry with mnemonic H.
	 */
	private JMenuItem buildHyperlinkItem(JMenu mnuTmp)	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Hyperlien")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setMnemonic('H');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}
		return (itmTmp);
	}

	/**
	 * Plain text entry with "(P)" in the label and mnemonic P.
	 */
	private JMenuItem buildPlainTextItem(JMenu mnuTmp)	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Texte brut (P)")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setMnemonic('P');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}
		return (itmTmp);
	}

	/**
	 * Label reference entry with "(L)" in the label and mnemonic L.
	 */
	private JMenuItem buildConvertToLabelItem(JMenu mnuTmp)	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Référence d'étiquette (L)")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setMnemonic('L');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}
		return (itmTmp);
	}

	/**
	 * Inert form entry with mnemonic n from "i~nerte".
	 */
	private JMenuItem buildInertItem(JMenu mnuTmp)	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);

		if (cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Forme inerte")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setMnemonic('n');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}
		return (itmTmp);
	}

	/**
	 * Atomic variable entry: mnemonic V and accelerator "shift control A", matching its accel-key
	 * resource.
	 */
	private JMenuItem buildAtomicIdentifierItem(JMenu mnuTmp)	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);

		// itmTmp was just set to null, so only the proxy check decides whether an item is created.
		if (itmTmp == null && cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Variable atomique ")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setMnemonic('V');
				itmTmp.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}
		return (itmTmp);
	}

	/**
	 * Builds the Autoexecute submenu with three entries and no separators: mark, unmark, and
	 * unmark all.
	 */
	private void buildAutoexecuteMenu(JMenu mnuTmp)
	{
		JMenuItem itmTmp;

		mnuTmp.setText("Exécution Automatique");
		mnuTmp.setMnemonic('A');

		itmTmp = null;
		itmTmp = buildAutoexecuteMarkItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		itmTmp = buildAutoexecuteUnmarkItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}

		itmTmp = buildAutoexecuteUnmarkAllItem(mnuTmp);
		if (itmTmp != null) {
			mnuTmp.add(itmTmp);
			itmTmp = null;
		}
	}

	/**
	 * Mark entry: "(S)" in the label, mnemonic S, and the description as tooltip.
	 */
	private JMenuItem buildAutoexecuteMarkItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);

		// As in the atomic variable builder, the null test on itmTmp is always true at this point.
		if (itmTmp == null && cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Fixer (S)")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Fixer la sélection à exécution automatique");
				itmTmp.setMnemonic('S');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Unmark entry with mnemonic C and its description as tooltip.
	 */
	private JMenuItem buildAutoexecuteUnmarkItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);

		if (itmTmp == null && cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Vider (C)")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Vider la sélection de la liste d'exécution automatique");
				itmTmp.setMnemonic('C');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

	/**
	 * Unmark-all entry with mnemonic A and a tooltip about clearing the whole worksheet.
	 */
	private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu mnuTmp)
	{
		JMenuItem itmTmp = null;
		WmiCommand cmdTmp = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);

		if (itmTmp == null && cmdTmp != null) {
			if ((itmTmp = cmdTmp.createMenuItem("Vider tout (A)")) != null) {
				itmTmp.addActionListener(cmdTmp);
				itmTmp.setToolTipText("Vider l'exécution automatique de la feuille de travail");
				itmTmp.setMnemonic('A');
				cmdTmp.addMenuListeners(mnuTmp, itmTmp);
			}
		}

		return (itmTmp);
	}

}
