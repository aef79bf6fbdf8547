/*
 * Registers the worksheet's Format commands with the WmiCommand registry, then builds the
 * Greek-labelled Format menu and its six submenus from those registrations. loadCommands switches
 * auto-registration off and creates fifty WmiCommandProxy objects. Each gets a thirteen-slot
 * string array through setResources and is registered in turn; six keys are then given resources
 * again before auto-registration is switched back on. buildMenu looks each item up again through
 * getCommandProxy using the same key strings. The two halves share no fields and are linked only
 * by those keys. An item whose lookup or creation yields null is left out of its menu.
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
 * Implements WmiMenuBuilder through two overridden entry points, loadCommands and buildMenu, and
 * declares no fields. Each private buildMenuNNN and buildItemNNN helper works only on the JMenu it
 * is passed and on static WmiCommand lookups. Nothing here clears a menu before adding to it, so
 * passing a JMenu that already holds items appends the Format items after them.
 */
public class FormatMenuUnix_el implements WmiMenuBuilder {

    /**
     * Nothing to initialise, since the class holds no state.
     */
    public FormatMenuUnix_el() {
    }

    /**
     * Creates, describes and registers every Format command. Each WmiCommandProxy receives its
     * implementing class only as a fully qualified name string, so the compiler does not catch a
     * renamed or moved class; this file has to be updated by hand. The second constructor argument
     * is the key that setResources, registerCommand, getCommandProxy and the buildItem helpers all
     * share. Keys need not follow class names: Format.ConvertTo.AtomicIdentifier maps to
     * WmiWorksheetFormatMakeAtomicCommand. No try/finally surrounds the body, so the closing
     * setAutoRegister(true) runs only if every step before it completes.
     */
    @Override
    public boolean loadCommands() {
        {WmiWorksheet.progress("loadCommands in FormatMenuUnix_el.java");}
        // Raw-typed local map read only by the update blocks near the end of the method. Nothing
        // in this method puts an entry into it, so each of its get calls returns null and those
        // blocks fall back to getCommandProxy.
        HashMap categories = new HashMap();

        // Auto-registration stays off from here until the call just before the return. Inside that
        // span, each new command is passed to registerCommand explicitly after its resources are
        // set. A command added to this method follows the same construct, setResources,
        // registerCommand order.
        WmiCommand.setAutoRegister(false);

        // Create the command object
        // Command key: Format.Bookmarks
        WmiCommand cmd1 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks",
            "Format.Bookmarks",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Every array in this method has the same thirteen-slot layout, and some slots have
        // counterparts in the menu code. For items that appear in the menu, slot 0 is the label
        // with a tilde before the mnemonic character. Slot 1 is the text the matching buildItem
        // passes to setToolTipText, and slot 3 is the string it gives KeyStroke.getKeyStroke. Slot
        // 7 is WRITE in every array except Format.TabNavigation's, and slot 9 is default in all of
        // them. Here "(~k)" matches buildItem7337's label "(k)" and mnemonic 'k'; slot 1 is null,
        // and buildItem7337 sets no tooltip.
        cmd1.setResources(new String[] {
            "Σελιδοδείκτες... (~k)",
            null,
            null,
            null,
            null,
            "Σελιδοδείκτες",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        // The command is registered only after setResources, so it carries its strings when it is
        // registered. The forty-nine commands that follow repeat this order.
        WmiCommand.registerCommand(cmd1);


        // Create the command object
        // Command key: Format.Character.Attributes
        WmiCommand cmd2 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes",
            "Format.Character.Attributes",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 0 here is identical to Format.Paragraph.Attributes' slot 0, and only slot 5 tells
        // the two apart. In the menu they sit in different submenus: buildItem7315 puts this one
        // under Character and buildItem7319 puts the other under Paragraph, both with mnemonic
        // 'A'.
        cmd2.setResources(new String[] {
            "Γνωρίσματα... (~A)",
            null,
            null,
            null,
            null,
            "Γνωρίσματα Χαρακτήρα",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd2);


        // Create the command object
        // Command key: Format.Character.Bold
        WmiCommand cmd3 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold",
            "Format.Character.Bold",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // First array with label, tooltip and accelerator all filled. "(~B)" becomes
        // buildItem7308's "(B)" with mnemonic 'B', slot 1 reappears as its tooltip, and "control
        // B" is the accelerator string it parses. The fourth constructor argument is 1 here, as it
        // is for Italic, Subscript, Superscript and Underline; Attributes, Color and
        // HighlightColor pass 0.
        cmd3.setResources(new String[] {
            "Έντονα (~B)",
            "Εναλλαγή  έντονου στυλ στην επιλογή",
            "bold",
            "control B",
            null,
            "Έντονο",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd3);


        // Create the command object
        // Command key: Format.Character.Color
        WmiCommand cmd4 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor",
            "Format.Character.Color",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 2 holds a short token, "fontC" here, which no method in this class reads. Slot 3 is
        // null, and buildItem7313 correspondingly calls no setAccelerator.
        cmd4.setResources(new String[] {
            "Χρώμα... (~C)",
            "Ορισμός χρώματος γραμματοσειράς για τους επιλεγμένους χαρακτήρες",
            "fontC",
            null,
            null,
            "Χρώμα",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd4);


        // Create the command object
        // Command key: Format.Character.HighlightColor
        WmiCommand cmd5 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor",
            "Format.Character.HighlightColor",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // "(~H)" also appears on Format.ConvertTo.Hyperlink. The two items land in different
        // submenus, Character and the one buildMenu829 builds, so each H mnemonic is unique within
        // its own menu.
        cmd5.setResources(new String[] {
            "Χρώμα Επισήμανσης... (~H)",
            "Ορίσατε το χρώμα επισήμανσης για τους επιλεγμένους χαρακτήρες",
            "highlight",
            null,
            null,
            "Επισήμανση",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd5);


        // Create the command object
        // Command key: Format.Character.Italic
        WmiCommand cmd6 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic",
            "Format.Character.Italic",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Same pattern as Bold: "(~I)" gives mnemonic 'I', "control I" the accelerator and slot 1
        // the tooltip in buildItem7309. That helper holds its own literal copies rather than
        // reading this array, so a change to any of these values has to be made there as well.
        cmd6.setResources(new String[] {
            "Πλάγια (~I)",
            "Εναλλαγή πλάγιου στυλ στην επιλογή",
            "ital",
            "control I",
            null,
            "Πλάγια",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd6);


        // Create the command object
        // Command key: Format.Character.Subscript
        WmiCommand cmd7 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript",
            "Format.Character.Subscript",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Only slot 0 reaches the menu, as buildItem7312's mnemonic 'S'; there is no tooltip,
        // token or accelerator. In the Character submenu, Subscript comes after Superscript, the
        // reverse of their registration order.
        cmd7.setResources(new String[] {
            "Δείκτης (~S)",
            null,
            null,
            null,
            null,
            "Δείκτης",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd7);


        // Create the command object
        // Command key: Format.Character.Superscript
        WmiCommand cmd8 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript",
            "Format.Character.Superscript",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // "(~p)" is lower case, and buildItem7311 sets mnemonic 'p' to match.
        // JMenuItem.setMnemonic(char) treats a through z as the matching upper-case key, so the
        // case does not change which key triggers it.
        cmd8.setResources(new String[] {
            "Εκθέτης (~p)",
            null,
            null,
            null,
            null,
            "Εκθέτης",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd8);


        // Create the command object
        // Command key: Format.Character.Underline
        WmiCommand cmd9 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline",
            "Format.Character.Underline",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        cmd9.setResources(new String[] {
            "Υπογράμμιση (~U)",
            "Εναλλαγή υπογραμμισμένου στυλ στην επιλογή",
            "ul",
            "control U",
            null,
            "Υπογράμμιση",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd9);


        // Create the command object
        // Command key: Format.ConvertTo.Hyperlink
        WmiCommand cmd10 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink",
            "Format.ConvertTo.Hyperlink",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // First of the eight conversion commands, cmd10 through cmd17. All eight share slot 5
        // "Μετατροπή Σε", which is also buildMenu829's submenu title without its mnemonic. Among
        // them only slot 0 and AtomicIdentifier's accelerator differ; slots 1 and 2 are null
        // throughout.
        cmd10.setResources(new String[] {
            "Δεσμός... (~H)",
            null,
            null,
            null,
            null,
            "Μετατροπή Σε",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd10);


        // Create the command object
        // Command key: Format.ConvertTo.MapleInput
        WmiCommand cmd11 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput",
            "Format.ConvertTo.MapleInput",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // "(~I)" gives buildItem7341 mnemonic 'I'. In the conversion submenu this item comes
        // third, after the two 2-D conversions, although it is registered second.
        cmd11.setResources(new String[] {
            "Εισαγωγή Μαθηματικών Δεδομένων 1-D (~I)",
            null,
            null,
            null,
            null,
            "Μετατροπή Σε",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd11);


        // Create the command object
        // Command key: Format.ConvertTo.PlainText
        WmiCommand cmd12 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText",
            "Format.ConvertTo.PlainText",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // "(~P)" drives buildItem7343's mnemonic 'P'. In buildMenu829 the item sits between
        // Hyperlink and Label in the middle group bounded by separators.
        cmd12.setResources(new String[] {
            "Καθαρό Κείμενο (~P)",
            null,
            null,
            null,
            null,
            "Μετατροπή Σε",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd12);


        // Create the command object
        // Command key: Format.ConvertTo.StandardMath
        WmiCommand cmd13 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath",
            "Format.ConvertTo.StandardMath",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Here the tilde sits inside the text, not in a trailing bracket. "Μαθηματικά ~2-D"
        // becomes buildItem7339's label "Μαθηματικά 2-D" with the digit '2' as mnemonic, so a
        // mnemonic is not always a letter in brackets.
        cmd13.setResources(new String[] {
            "Μαθηματικά ~2-D",
            null,
            null,
            null,
            null,
            "Μετατροπή Σε",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd13);


        // Create the command object
        // Command key: Format.ConvertTo.StandardMathInput
        WmiCommand cmd14 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput",
            "Format.ConvertTo.StandardMathInput",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Another inline tilde. buildItem7340 keeps the same text without the tilde and uses the
        // character after it, 'M', as the mnemonic.
        cmd14.setResources(new String[] {
            "Εισαγωγή ~Mαθηματικών Δεδομένων 2-D",
            null,
            null,
            null,
            null,
            "Μετατροπή Σε",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd14);


        // Create the command object
        // Command key: Format.ConvertTo.Label
        WmiCommand cmd15 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel",
            "Format.ConvertTo.Label",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 0 matches Format.Label.ReferenceView's label except for the mnemonic letter, which
        // is 'R' there. The two are told apart by key and by submenu: buildMenu829 for this one,
        // buildMenu827 for the other.
        cmd15.setResources(new String[] {
            "Αναφορά Επιγραφής (~L)",
            null,
            null,
            null,
            null,
            "Μετατροπή Σε",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd15);


        // Create the command object
        // Command key: Format.ConvertTo.Inert
        WmiCommand cmd16 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert",
            "Format.ConvertTo.Inert",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The update section at the end of this method applies these exact strings to
        // Format.ConvertTo.Inert again. An edit to this array needs the same edit in that later
        // one.
        cmd16.setResources(new String[] {
            "Αδρανής Μορφή (~n)",
            null,
            null,
            null,
            null,
            "Μετατροπή Σε",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd16);

        // Create the command object
        // Command key: Format.ConvertTo.AtomicIdentifier
        WmiCommand cmd17 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand",
            "Format.ConvertTo.AtomicIdentifier",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The only conversion command with an accelerator, "shift control A", which buildItem7346
        // also parses. Its fourth constructor argument is 1, while the other seven in the group
        // pass 0. The update section sets this same array on the key again.
        cmd17.setResources(new String[] {
            "Ατομικό Αναγνωριστικό (~A)",
            null,
            null,
            "shift control A",
            null,
            "Μετατροπή Σε",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd17);


        // Create the command object
        // Command key: Format.Paragraph.Attributes
        WmiCommand cmd18 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes",
            "Format.Paragraph.Attributes",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Shares its label with Format.Character.Attributes; slot 5 "Γνωρίσματα Παραγράφου" is the
        // distinguishing text. buildItem7319 places the item last in the Paragraph submenu, after
        // a separator.
        cmd18.setResources(new String[] {
            "Γνωρίσματα... (~A)",
            null,
            null,
            null,
            null,
            "Γνωρίσματα Παραγράφου",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd18);


        // Create the command object
        // Command key: Format.Paragraph.Center
        WmiCommand cmd19 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter",
            "Format.Paragraph.Center",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // All four alignment commands pass 1 as the fourth argument. "justc" is one of three just
        // tokens in slot 2, alongside justl and justr; Justify's slot 2 is null.
        cmd19.setResources(new String[] {
            "Κέντρο (~C)",
            "Κεντρική ευθυγράμμιση κειμένου παραγράφου",
            "justc",
            null,
            null,
            "Κέντρο",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd19);


        // Create the command object
        // Command key: Format.Paragraph.Justify
        WmiCommand cmd20 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify",
            "Format.Paragraph.Justify",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Registered with label and tooltip, but no buildItem helper looks this key up. The
        // Paragraph submenu built here therefore holds only Left, Center, Right and Attributes.
        cmd20.setResources(new String[] {
            "Πλήρης στοίχιση (~J)",
            "Πλήρης στοίχιση παραγράφου",
            null,
            null,
            null,
            "Πλήρης στοίχιση",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd20);


        // Create the command object
        // Command key: Format.Paragraph.LeftAlign
        WmiCommand cmd21 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign",
            "Format.Paragraph.LeftAlign",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // buildItem7316 puts this item first in the Paragraph submenu, ahead of Center, though
        // Center is registered earlier. Menu order comes only from the call order in buildMenu826.
        cmd21.setResources(new String[] {
            "Ευθυγράμμιση Αριστερά (~L)",
            "Αριστερή ευθυγράμμιση κειμένου παραγράφου",
            "justl",
            null,
            null,
            "Ευθυγράμμιση Αριστερά",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd21);


        // Create the command object
        // Command key: Format.Paragraph.RightAlign
        WmiCommand cmd22 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign",
            "Format.Paragraph.RightAlign",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // "(~R)" becomes mnemonic 'R' and slot 1 the tooltip in buildItem7318.
        cmd22.setResources(new String[] {
            "Ευθυγράμμιση Δεξιά (~R)",
            "Δεξιά ευθυγράμμιση κειμένου παραγράφου",
            "justr",
            null,
            null,
            "Ευθυγράμμιση Δεξιά",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd22);


        // Create the command object
        // Command key: Format.SectionIndent
        WmiCommand cmd23 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent",
            "Format.SectionIndent",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // "control PERIOD" names the '.' key in KeyStroke's string form, and buildItem7324 parses
        // the same string. KeyStroke.getKeyStroke returns null for a string it cannot parse, and
        // setAccelerator then receives null, leaving the item without an accelerator instead of
        // failing.
        cmd23.setResources(new String[] {
            "Εσοχή (~d)",
            "Εγκλεισμός επιλογής σε υποτμήμα",
            "indent",
            "control PERIOD",
            null,
            "Εσοχή",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd23);


        // Create the command object
        // Command key: Format.SectionOutdent
        WmiCommand cmd24 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent",
            "Format.SectionOutdent",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Pairs with the indent command: "control COMMA" against "control PERIOD". Both items sit
        // together in the top-level menu between two separators.
        cmd24.setResources(new String[] {
            "Μείωση Εσοχής (~O)",
            "Αφαίρεση οποιουδήποτε τμήματος εμπεριέχει την επιλογή",
            "outdent",
            "control COMMA",
            null,
            "Μείωση Εσοχής",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd24);


        // Create the command object
        // Command key: Format.Caption
        WmiCommand cmd25 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption",
            "Format.Caption",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 5 is null here, unlike most commands above, while slots 0 and 1 still feed
        // buildItem7326's label and tooltip. The update section applies the same array to this key
        // a second time.
        cmd25.setResources(new String[] {
            "Υπότιτλοι... (~C)",
            "Μορφοποίηση υποτίτλων για πίνακες, σχήματα κλπ.",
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
        WmiCommand.registerCommand(cmd25);


        // Create the command object
        // Command key: Format.Label.Execution
        WmiCommand cmd26 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution",
            "Format.Label.Execution",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Execution, Selection and Worksheet share slot 5 "Εναλλαγή Επιγραφής" and a fourth
        // argument of 1. buildMenu827 groups the three between its two separators.
        cmd26.setResources(new String[] {
            "Ομάδα Εκτέλεσης (~E)",
            null,
            null,
            null,
            null,
            "Εναλλαγή Επιγραφής",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd26);


        // Create the command object
        // Command key: Format.Label.Selection
        WmiCommand cmd27 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection",
            "Format.Label.Selection",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // "(~S)" gives buildItem7329 its 'S'. Apart from the fixed WRITE and default values, only
        // slots 0 and 5 are filled.
        cmd27.setResources(new String[] {
            "Επιλογή (~S)",
            null,
            null,
            null,
            null,
            "Εναλλαγή Επιγραφής",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd27);


        // Create the command object
        // Command key: Format.Label.Worksheet
        WmiCommand cmd28 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet",
            "Format.Label.Worksheet",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // "(~W)" gives buildItem7330 its 'W'; it is the last of the three grouped items in
        // buildMenu827.
        cmd28.setResources(new String[] {
            "Φύλλο Εργασίας (~W)",
            null,
            null,
            null,
            null,
            "Εναλλαγή Επιγραφής",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd28);


        // Create the command object
        // Command key: Format.Label.ReferenceView
        WmiCommand cmd29 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView",
            "Format.Label.ReferenceView",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Also passes 1, but its slot 5 "Αλλαγή Προβολής Επιγραφής" differs from the three
        // commands above. buildMenu827 places it alone after the second separator.
        cmd29.setResources(new String[] {
            "Αναφορά Επιγραφής (~R)",
            null,
            null,
            null,
            null,
            "Αλλαγή Προβολής Επιγραφής",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd29);


        // Create the command object
        // Command key: Format.Label.Display
        WmiCommand cmd30 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay",
            "Format.Label.Display",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Fourth argument 0, unlike the other label commands. Its tooltip, slot 1, is copied into
        // buildItem7327, which buildMenu827 adds first, before any separator.
        cmd30.setResources(new String[] {
            "Προβολή Επιγραφής... (~L)",
            "Αλλαγή Τρόπου Αρίθμησης για τις ορατές Επιγραφές",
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
        WmiCommand.registerCommand(cmd30);


        // Create the command object
        // Command key: Format.Styles
        WmiCommand cmd31 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles",
            "Format.Styles",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // First array with slot 6 filled. Format.StyleSet carries the same slot 6 text, and no
        // method in this class reads slot 6.
        cmd31.setResources(new String[] {
            "Στυλ... (~S)",
            "Αλλαγή στυλ παραγράφου",
            null,
            null,
            null,
            "Στυλ",
            "Ενημέρωση Πληροφοριών Στυλ...",
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd31);


        // Create the command object
        // Command key: Format.StyleSet
        WmiCommand cmd32 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet",
            "Format.StyleSet",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Shares slot 6 with Format.Styles. "(~M)" gives buildItem7323 mnemonic 'M', and slot 1
        // becomes its tooltip.
        cmd32.setResources(new String[] {
            "Διαχείριση Ομάδων Στυλ... (~M)",
            "Διαχείριση Στυλ Ομάδων",
            null,
            null,
            null,
            "Αλλαγή Στυλ Ομάδας",
            "Ενημέρωση Πληροφοριών Στυλ...",
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd32);


        // Create the command object
        // Command key: Format.FontSize
        WmiCommand cmd33 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiFormatFontSize",
            "Format.FontSize",
            "Worksheet",
            2,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // First of three commands, FontSize, FontFamily and CurrentStyle, that pass 2 as the
        // fourth constructor argument and have a null slot 0. None of the three is looked up by
        // this class's menu code, so each carries only a tooltip and slot 5 text.
        cmd33.setResources(new String[] {
            null,
            "Επιλογή Μεγέθους Γραμματοσειράς",
            null,
            null,
            null,
            "Αλλαγή Μεγέθους Γραμματοσειράς",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd33);


        // Create the command object
        // Command key: Format.FontFamily
        WmiCommand cmd34 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiFormatFontFamily",
            "Format.FontFamily",
            "Worksheet",
            2,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Same shape as Format.FontSize: fourth argument 2, no label, and a tooltip plus slot 5
        // only.
        cmd34.setResources(new String[] {
            null,
            "Επιλογή Οικογένειας Γραμματοσειράς",
            null,
            null,
            null,
            "Αλλαγή Γραμματοσειράς",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd34);


        // Create the command object
        // Command key: Format.CurrentStyle
        WmiCommand cmd35 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle",
            "Format.CurrentStyle",
            "Worksheet",
            2,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Last of the three commands that pass 2, with the same null label and absence from the
        // menu built here.
        cmd35.setResources(new String[] {
            null,
            "Eπιλογή στυλ παραγράφου",
            null,
            null,
            null,
            "Αλλαγή Στυλ",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd35);


        // Create the command object
        // Command key: Format.Autoexecute.Mark
        WmiCommand cmd36 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark",
            "Format.Autoexecute.Mark",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Mark, Unmark and UnmarkAll fill buildMenu830's submenu in registration order. Their
        // mnemonics S, C and A come from the tildes in each slot 0.
        cmd36.setResources(new String[] {
            "Ορισμός (~S)",
            "Ορισμός επιλογής σε αυτόματη εκτέλεση",
            null,
            null,
            null,
            "Ενεργοποίηση Αυτόματης Εκτέλεσης",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd36);


        // Create the command object
        // Command key: Format.Autoexecute.Unmark
        WmiCommand cmd37 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark",
            "Format.Autoexecute.Unmark",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 1 is repeated as buildItem7348's tooltip, and "(~C)" as its mnemonic.
        cmd37.setResources(new String[] {
            "Καθαρισμός (~C)",
            "Καθαρισμός επιλογής από τον κατάλογο αυτόματης εκτέλεσης",
            null,
            null,
            null,
            "Καθαρισμός Αυτόματης Εκτέλεσης",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd37);


        // Create the command object
        // Command key: Format.Autoexecute.UnmarkAll
        WmiCommand cmd38 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll",
            "Format.Autoexecute.UnmarkAll",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 5 is null here, unlike Mark and Unmark, while label and tooltip still reach
        // buildItem7349.
        cmd38.setResources(new String[] {
            "Καθαρισμός Όλων (~A)",
            "Καθαρισμός αυτόματης εκτέλεσης από το φύλλο εργασίας",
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
        WmiCommand.registerCommand(cmd38);


        // Create the command object
        // Command key: Format.TabNavigation
        WmiCommand cmd39 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation",
            "Format.TabNavigation",
            "Worksheet",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The array whose layout differs most: slot 0 is null, slot 4 holds "Tabs", slot 7 is NONE
        // rather than WRITE, and slot 11 carries text. Its constructor's seventh argument is 0,
        // where every other command passes 2. No buildItem helper looks this key up.
        cmd39.setResources(new String[] {
            null,
            "Εναλλαγή εισαγωγής χαρακτήρων στηλοθετών με το πλήκτρο στηλοθέτη (tab)",
            "tabChar",
            null,
            "Tabs",
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            "Καρτέλα Πλοήγησης",
            null
        });
        WmiCommand.registerCommand(cmd39);


        // Create the command object
        // Command key: Format.Bulleted
        WmiCommand cmd40 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand",
            "Format.Bulleted",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Bulleted and Numbered have label, tooltip and token (bulletList, numberList). Their
        // labels carry no tilde, and neither key is looked up by buildMenu or its helpers.
        cmd40.setResources(new String[] {
            "Κατάλογος με κουκίδες",
            "Θέση παραγράφου ως στοιχείου καταλόγου με κουκίδες",
            "bulletList",
            null,
            null,
            "Κατάλογος με κουκίδες",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd40);


        // Create the command object
        // Command key: Format.Numbered
        WmiCommand cmd41 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand",
            "Format.Numbered",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Mirrors Format.Bulleted, with its own token and no tilde in the label.
        cmd41.setResources(new String[] {
            "Αριθμημένος Κατάλογος",
            "Θέση παραγράφου ως στοιχείου αριθμημένου καταλόγου",
            "numberList",
            null,
            null,
            "Αριθμημένος Κατάλογος",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd41);


        // Create the command object
        // Command key: Format.TaskAuthoring.Description
        WmiCommand cmd42 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription",
            "Format.TaskAuthoring.Description",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 5 is null. buildItem7336 puts this item last in the task-authoring submenu, after
        // its separator.
        cmd42.setResources(new String[] {
            "Περιγραφή... (~D)",
            "Ενημέρωση πληροφοριών περιγραφής εργασίας",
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
        WmiCommand.registerCommand(cmd42);


        // Create the command object
        // Command key: Format.TaskAuthoring.MarkAsNonInsert
        WmiCommand cmd43 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert",
            "Format.TaskAuthoring.MarkAsNonInsert",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // "(~N)" gives buildItem7334 mnemonic 'N'. It is the third item in buildMenu828, though
        // registered first of the four marking commands.
        cmd43.setResources(new String[] {
            "Σήμανση Ως Μη Εισακτέου (~N)",
            "Σήμανση επιλεγμένου κειμένου ως μη εισακτέου όταν επικολλάται μια εργασία στο φύλλο εργασίας",
            null,
            null,
            null,
            "Σήμανση Ως Μη Εισακτέου",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd43);


        // Create the command object
        // Command key: Format.TaskAuthoring.MarkAsOptional
        WmiCommand cmd44 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional",
            "Format.TaskAuthoring.MarkAsOptional",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // "(~O)" gives buildItem7333 mnemonic 'O'. It is second in buildMenu828, and slot 1 is
        // reused as that item's tooltip.
        cmd44.setResources(new String[] {
            "Σήμανση ως Προαιρετική Επιλογή (~O)",
            "Σήμανση του επιλεγμένου κειμένου ως προαιρετική επιλογή όταν κείμενο επικολλάται στο φύλλο εργασίας",
            null,
            null,
            null,
            "Σήμανση Ως Μη Εισακτέου",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd44);


        // Create the command object
        // Command key: Format.TaskAuthoring.MarkAsPlaceholder
        WmiCommand cmd45 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder",
            "Format.TaskAuthoring.MarkAsPlaceholder",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Registered third of the marking commands, but buildMenu828 adds it first through
        // buildItem7332.
        cmd45.setResources(new String[] {
            "Σήμανση ως Υποδοχέα (~P)",
            "Σήμανση  επιλεγμένου κειμένου ως υποδοχέα εργασίας",
            null,
            null,
            null,
            "Σήμανση ως Υποδοχέα",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd45);


        // Create the command object
        // Command key: Format.TaskAuthoring.RemoveMark
        WmiCommand cmd46 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove",
            "Format.TaskAuthoring.RemoveMark",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The update section sets this array on the same key again, so both copies have to change
        // together.
        cmd46.setResources(new String[] {
            "Αφαίρεση Σημάνσεων (~v)",
            "Αφαίρεση όλων των σημάνσεων συγγραφής εργασίας",
            null,
            null,
            null,
            "Αφαίρεση σημάνσεων συγγραφής εργασίας",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd46);


        // Create the command object
        // Command key: Format.CreateAnnotation
        WmiCommand cmd47 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation",
            "Format.CreateAnnotation",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Only slot 5 and the fixed slots are filled, and no buildItem looks this key up, so it
        // adds nothing to the menu built here. Format.Annotate, registered below, supplies the
        // annotation menu item and shares this slot 5 text.
        cmd47.setResources(new String[] {
            null,
            null,
            null,
            null,
            null,
            "Σημείωση στην Επιλογή",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(cmd47);


        // Create the command object
        // Command key: Format.Numeric
        WmiCommand cmd48 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric",
            "Format.Numeric",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The update section applies these strings to the same key again. buildItem7320 makes this
        // the first plain item in the top-level menu, directly after the two submenus.
        cmd48.setResources(new String[] {
            "Αριθμητική Μορφοποίηση... (~u)",
            "Μορφή αριθμητικών αποτελεσμάτων για εκτελέσιμες ομάδες",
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
        WmiCommand.registerCommand(cmd48);


        // Create the command object
        // Command key: Format.Units
        WmiCommand cmd49 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits",
            "Format.Units",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Label and tooltip are English and carry no tilde, so buildItem7321 sets no mnemonic. It
        // is the only item in this menu built without one.
        cmd49.setResources(new String[] {
            "Units Formatting...",
            "Format of units output",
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
        WmiCommand.registerCommand(cmd49);


        // Create the command object
        // Command key: Format.Annotate
        WmiCommand cmd50 = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation",
            "Format.Annotate",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // "(~e)" gives buildItem7338 mnemonic 'e'. It is the last item before the separator that
        // precedes the final two submenus.
        cmd50.setResources(new String[] {
            "Σημείωση στην Επιλογή (~e)",
            null,
            null,
            null,
            null,
            "Σημείωση στην Επιλογή",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        // The last construct-and-register step; from here the method only revisits keys already
        // registered.
        WmiCommand.registerCommand(cmd50);


        // Update existing command resources
        // Command key: Format.Numeric
        WmiCommand cmd51 = (WmiCommand)categories.get("Format.Numeric");
        // Each of the six blocks from here tries categories first and sets its flag to true on a
        // hit. Only a command taken from that map is passed to registerCommand again. One reached
        // through getCommandProxy keeps its existing registration and only gets new resources.
        // Because categories holds no entries, the getCommandProxy branch is the one taken for
        // every key.
        boolean update51 = true;
        // A null from the map sends control to the one-argument getCommandProxy lookup by the same
        // key.
        if ( cmd51 == null )
        {
            // Single-argument form, unlike the two-argument form with true that the buildItem
            // helpers use.
            cmd51 = WmiCommand.getCommandProxy("Format.Numeric");
            // Clearing the flag marks this command as found by lookup, which skips the
            // registerCommand call at the end of the block.
            update51 = false;
        }
        // If neither source yields a command, the block does nothing for this key: no resources
        // and no registration.
        if ( cmd51 != null ) {
            // Matches the array given to cmd48. Since it is applied afterwards to the same key, an
            // edit made only in cmd48's array may not be the one left in place.
            cmd51.setResources(new String[] {
                "Αριθμητική Μορφοποίηση... (~u)",
                "Μορφή αριθμητικών αποτελεσμάτων για εκτελέσιμες ομάδες",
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
            // The flag is false on the lookup path, so registerCommand runs here only for a
            // command that came from categories.
            if ( update51 ) WmiCommand.registerCommand(cmd51);
        }

        // Update existing command resources
        // Command key: Format.Caption
        WmiCommand cmd52 = (WmiCommand)categories.get("Format.Caption");
        // Same map-then-lookup sequence, for Format.Caption.
        boolean update52 = true;
        if ( cmd52 == null )
        {
            cmd52 = WmiCommand.getCommandProxy("Format.Caption");
            update52 = false;
        }
        if ( cmd52 != null ) {
            // Repeats cmd25's array, with the same null slot 5.
            cmd52.setResources(new String[] {
                "Υπότιτλοι... (~C)",
                "Μορφοποίηση υποτίτλων για πίνακες, σχήματα κλπ.",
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
            // Skipped when the command came from getCommandProxy.
            if ( update52 ) WmiCommand.registerCommand(cmd52);
        }

        // Update existing command resources
        // Command key: Format.TaskAuthoring.RemoveMark
        WmiCommand cmd53 = (WmiCommand)categories.get("Format.TaskAuthoring.RemoveMark");
        // Same sequence for Format.TaskAuthoring.RemoveMark.
        boolean update53 = true;
        if ( cmd53 == null )
        {
            cmd53 = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
            update53 = false;
        }
        if ( cmd53 != null ) {
            // Repeats cmd46's strings, including the tooltip that buildItem7335 also holds as a
            // literal.
            cmd53.setResources(new String[] {
                "Αφαίρεση Σημάνσεων (~v)",
                "Αφαίρεση όλων των σημάνσεων συγγραφής εργασίας",
                null,
                null,
                null,
                "Αφαίρεση σημάνσεων συγγραφής εργασίας",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if ( update53 ) WmiCommand.registerCommand(cmd53);
        }

        // Update existing command resources
        // Command key: Format.ConvertTo.Inert
        WmiCommand cmd54 = (WmiCommand)categories.get("Format.ConvertTo.Inert");
        // Same sequence for Format.ConvertTo.Inert.
        boolean update54 = true;
        if ( cmd54 == null )
        {
            cmd54 = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
            update54 = false;
        }
        if ( cmd54 != null ) {
            // Repeats cmd16's array with the shared conversion text in slot 5.
            cmd54.setResources(new String[] {
                "Αδρανής Μορφή (~n)",
                null,
                null,
                null,
                null,
                "Μετατροπή Σε",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if ( update54 ) WmiCommand.registerCommand(cmd54);
        }

        // Update existing command resources
        // Command key: Format.ConvertTo.AtomicIdentifier
        WmiCommand cmd55 = (WmiCommand)categories.get("Format.ConvertTo.AtomicIdentifier");
        // Same sequence for Format.ConvertTo.AtomicIdentifier.
        boolean update55 = true;
        if ( cmd55 == null )
        {
            cmd55 = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
            update55 = false;
        }
        if ( cmd55 != null ) {
            // Repeats cmd17's array, including the "shift control A" accelerator string that
            // buildItem7346 parses separately.
            cmd55.setResources(new String[] {
                "Ατομικό Αναγνωριστικό (~A)",
                null,
                null,
                "shift control A",
                null,
                "Μετατροπή Σε",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if ( update55 ) WmiCommand.registerCommand(cmd55);
        }

        // Update existing command resources
        // Command key: Format.CreateAnnotation
        WmiCommand cmd56 = (WmiCommand)categories.get("Format.CreateAnnotation");
        // Same sequence for Format.CreateAnnotation.
        boolean update56 = true;
        if ( cmd56 == null )
        {
            cmd56 = WmiCommand.getCommandProxy("Format.CreateAnnotation");
            update56 = false;
        }
        if ( cmd56 != null ) {
            // Repeats cmd47's array: label null, with only slot 5 and the fixed slots set.
            cmd56.setResources(new String[] {
                null,
                null,
                null,
                null,
                null,
                "Σημείωση στην Επιλογή",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            if ( update56 ) WmiCommand.registerCommand(cmd56);
        }

        // Restores auto-registration for code that runs after this method; reached only when
        // nothing above throws.
        WmiCommand.setAutoRegister(true);
        // The only return statement, so a normal completion always reports true.
        return true;
    }

    /**
     * Menu entry point; it delegates to buildMenu824, which fills the given JMenu in place.
     * Nothing is cleared first, so calling this twice on the same menu appends a second copy of
     * every submenu, item and separator.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildMenu824(menu);
    }

    /**
     * Sets the top-level title and mnemonic, then appends in a fixed order. First come the
     * Character and Paragraph submenus, then Numeric, Units, Styles and StyleSet, a separator,
     * Indent and Outdent, and another separator. Caption follows, then the label and
     * task-authoring submenus, Bookmarks, Annotate, a separator, and the conversion and
     * Autoexecute submenus. Submenus and separators are added even when every lookup inside them
     * fails, which can leave empty submenus or adjacent separators.
     */
    private void buildMenu824(JMenu menu) {
        // The title shows its mnemonic in brackets as "(r)", matching the setMnemonic call below.
        // Changing one without the other puts the underline on a different letter or on none.
        menu.setText("Μορφή (r)");
        menu.setMnemonic('r');

        // Local variable definitions
        JMenuItem menuItem;
        JMenuItem menuItem0;

        // Menu items/separators
        JMenu subMenu1 = new JMenu();
        // Each submenu is filled by its helper before being added, so it arrives with title,
        // mnemonic and items already set.
        buildMenu825(subMenu1);
        menu.add(subMenu1);
        JMenu subMenu2 = new JMenu();
        buildMenu826(subMenu2);
        menu.add(subMenu2);
        // A helper returns null when the key's command cannot be found or its item cannot be
        // created. The check below then leaves that position out instead of passing null to add.
        menuItem0 = buildItem7320(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7321(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7322(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7323(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        // Added regardless of what the neighbouring helpers returned. For example, if Numeric,
        // Units, Styles and StyleSet all yield null, this separator directly follows the Paragraph
        // submenu.
        menu.addSeparator();
        menuItem0 = buildItem7324(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7325(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        // Closes the indent group. If both indent lookups return null, this separator sits
        // straight after the previous one.
        menu.addSeparator();
        menuItem0 = buildItem7326(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        // Label and task-authoring submenus follow Caption without a separator between them.
        JMenu subMenu3 = new JMenu();
        buildMenu827(subMenu3);
        menu.add(subMenu3);
        JMenu subMenu4 = new JMenu();
        buildMenu828(subMenu4);
        menu.add(subMenu4);
        menuItem0 = buildItem7337(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7338(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menu.addSeparator();
        // The conversion and Autoexecute submenus come last, after the third separator, and
        // nothing is added after them.
        JMenu subMenu5 = new JMenu();
        buildMenu829(subMenu5);
        menu.add(subMenu5);
        JMenu subMenu6 = new JMenu();
        buildMenu830(subMenu6);
        menu.add(subMenu6);
    }

    /**
     * Builds the Character submenu: Bold, Italic, Underline, separator, Superscript, Subscript,
     * separator, Color, HighlightColor, separator, Attributes. If all eight lookups fail, it still
     * holds its three separators.
     */
    private void buildMenu825(JMenu menu) {
        // The bracketed 'C' in the text matches the mnemonic set on the next line.
        menu.setText("Χαρακτήρας (C)");
        menu.setMnemonic('C');

        // Local variable definitions
        JMenuItem menuItem;
        JMenuItem menuItem0;

        // Menu items/separators
        menuItem0 = buildItem7308(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7309(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7310(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menu.addSeparator();
        menuItem0 = buildItem7311(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7312(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menu.addSeparator();
        menuItem0 = buildItem7313(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7314(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menu.addSeparator();
        menuItem0 = buildItem7315(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
    }

    /**
     * Every buildItem helper has this shape. It looks up the proxy for one fixed key, creates a
     * JMenuItem from a literal label and attaches the command as its action listener. It then sets
     * whichever tooltip, mnemonic and accelerator it has and calls addMenuListeners with the
     * enclosing submenu. Label, tooltip and accelerator are literals in each helper, not read from
     * the key's resource array, so both places need edits when one changes. Every key looked up
     * this way is one that loadCommands registers.
     */
    private JMenuItem buildItem7308(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Character.Bold", true);
        // A null lookup skips the whole block, and the method returns the null it started with.
        if ( modComm != null ) {
            // The label is the resource label without its tilde: "Έντονα (~B)" becomes "Έντονα
            // (B)".
            menuItem = modComm.createMenuItem("Έντονα (B)");
            // A null from createMenuItem is handled like a failed lookup and passed back
            // unchanged.
            if ( menuItem != null ) {
                // The command object itself receives the item's action events.
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Εναλλαγή  έντονου στυλ στην επιλογή");
                // 'B' matches the bracketed letter in the label, so that letter is the one
                // underlined.
                menuItem.setMnemonic('B');
                // Same string as slot 3 of Format.Character.Bold's resources; an unparsable string
                // yields null and no accelerator.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control B"));
                // Called last, after every property of the item is set, and given the submenu as
                // well as the item.
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        // Either a fully configured item or null; the caller adds only the former.
        return menuItem;
    }

    /**
     * Italic item: tooltip, mnemonic 'I' and accelerator control I, each matching
     * Format.Character.Italic's resource slots.
     */
    private JMenuItem buildItem7309(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Character.Italic", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Πλάγια (I)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Εναλλαγή πλάγιου στυλ στην επιλογή");
                menuItem.setMnemonic('I');
                // "control I" matches slot 3 of the Italic resources; the two copies are
                // independent.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control I"));
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Underline item, the last of the three accelerated toggles before the Character submenu's
     * first separator.
     */
    private JMenuItem buildItem7310(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Character.Underline", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Υπογράμμιση (U)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Εναλλαγή υπογραμμισμένου στυλ στην επιλογή");
                menuItem.setMnemonic('U');
                // Parses "control U", the same string held in slot 3 for
                // Format.Character.Underline.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control U"));
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Superscript item: no tooltip or accelerator, only the lower-case mnemonic 'p' that matches
     * "(p)" in its label.
     */
    private JMenuItem buildItem7311(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Εκθέτης (p)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setMnemonic('p');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Subscript item: mnemonic 'S' only, placed after Superscript in the Character submenu.
     */
    private JMenuItem buildItem7312(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Δείκτης (S)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setMnemonic('S');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Color item with tooltip and mnemonic 'C'; it sets no accelerator because
     * Format.Character.Color's slot 3 is null.
     */
    private JMenuItem buildItem7313(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Character.Color", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Χρώμα... (C)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Ορισμός χρώματος γραμματοσειράς για τους επιλεγμένους χαρακτήρες");
                menuItem.setMnemonic('C');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * HighlightColor item, with tooltip and mnemonic 'H' copied from its resource slots 1 and 0.
     */
    private JMenuItem buildItem7314(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Χρώμα Επισήμανσης... (H)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Ορίσατε το χρώμα επισήμανσης για τους επιλεγμένους χαρακτήρες");
                menuItem.setMnemonic('H');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Character Attributes item, the only one after the submenu's last separator, with mnemonic
     * 'A' and no tooltip.
     */
    private JMenuItem buildItem7315(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Γνωρίσματα... (A)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setMnemonic('A');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Paragraph submenu: Left, Center, Right, separator, Attributes.
     * Format.Paragraph.Justify is not among them.
     */
    private void buildMenu826(JMenu menu) {
        menu.setText("Παράγραφος (P)");
        menu.setMnemonic('P');

        // Local variable definitions
        JMenuItem menuItem;
        JMenuItem menuItem0;

        // Menu items/separators
        menuItem0 = buildItem7316(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7317(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7318(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menu.addSeparator();
        menuItem0 = buildItem7319(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
    }

    /**
     * Left-align item, first in the Paragraph submenu, with tooltip and mnemonic 'L'.
     */
    private JMenuItem buildItem7316(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Ευθυγράμμιση Αριστερά (L)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Αριστερή ευθυγράμμιση κειμένου παραγράφου");
                menuItem.setMnemonic('L');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Center item, with tooltip and mnemonic 'C' drawn from Format.Paragraph.Center's slots 1 and
     * 0.
     */
    private JMenuItem buildItem7317(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Κέντρο (C)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Κεντρική ευθυγράμμιση κειμένου παραγράφου");
                menuItem.setMnemonic('C');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Right-align item, with tooltip and mnemonic 'R', and the last before the separator.
     */
    private JMenuItem buildItem7318(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Ευθυγράμμιση Δεξιά (R)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Δεξιά ευθυγράμμιση κειμένου παραγράφου");
                menuItem.setMnemonic('R');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Paragraph Attributes item, with mnemonic 'A' and no tooltip, placed after the separator.
     */
    private JMenuItem buildItem7319(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Γνωρίσματα... (A)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setMnemonic('A');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Numeric formatting item, the first non-submenu entry at the top level, with tooltip and
     * mnemonic 'u'.
     */
    private JMenuItem buildItem7320(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Numeric", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Αριθμητική Μορφοποίηση... (u)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Μορφή αριθμητικών αποτελεσμάτων για εκτελέσιμες ομάδες");
                menuItem.setMnemonic('u');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Units item: English label and tooltip, and no setMnemonic call because the label has no
     * bracketed letter.
     */
    private JMenuItem buildItem7321(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Units", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Units Formatting...");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Format of units output");
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Styles item, with tooltip and mnemonic 'S'.
     */
    private JMenuItem buildItem7322(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Styles", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Στυλ... (S)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Αλλαγή στυλ παραγράφου");
                menuItem.setMnemonic('S');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * StyleSet item, with tooltip and mnemonic 'M', and the last before the first top-level
     * separator.
     */
    private JMenuItem buildItem7323(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.StyleSet", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Διαχείριση Ομάδων Στυλ... (M)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Διαχείριση Στυλ Ομάδων");
                menuItem.setMnemonic('M');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Indent item with tooltip, mnemonic 'd' and accelerator control PERIOD.
     */
    private JMenuItem buildItem7324(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.SectionIndent", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Εσοχή (d)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Εγκλεισμός επιλογής σε υποτμήμα");
                menuItem.setMnemonic('d');
                // Same key-name string as Format.SectionIndent's slot 3.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Outdent item with tooltip, mnemonic 'O' and accelerator control COMMA.
     */
    private JMenuItem buildItem7325(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Μείωση Εσοχής (O)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Αφαίρεση οποιουδήποτε τμήματος εμπεριέχει την επιλογή");
                menuItem.setMnemonic('O');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Caption item with tooltip and mnemonic 'C'. Its resources are set twice in loadCommands, but
     * this label is a literal of its own.
     */
    private JMenuItem buildItem7326(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Caption", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Υπότιτλοι... (C)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Μορφοποίηση υποτίτλων για πίνακες, σχήματα κλπ.");
                menuItem.setMnemonic('C');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the label submenu: Display, separator, Execution, Selection, Worksheet, separator,
     * ReferenceView.
     */
    private void buildMenu827(JMenu menu) {
        menu.setText("Επιγραφές Εξισώσεων (L)");
        menu.setMnemonic('L');

        // Local variable definitions
        JMenuItem menuItem;
        JMenuItem menuItem0;

        // Menu items/separators
        menuItem0 = buildItem7327(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menu.addSeparator();
        menuItem0 = buildItem7328(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7329(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7330(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menu.addSeparator();
        menuItem0 = buildItem7331(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
    }

    /**
     * Label display item, with tooltip and mnemonic 'L', the same letter as its submenu's own
     * mnemonic one level up.
     */
    private JMenuItem buildItem7327(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Label.Display", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Προβολή Επιγραφής... (L)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Αλλαγή Τρόπου Αρίθμησης για τις ορατές Επιγραφές");
                menuItem.setMnemonic('L');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Execution item, mnemonic 'E', no tooltip.
     */
    private JMenuItem buildItem7328(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Label.Execution", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Ομάδα Εκτέλεσης (E)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setMnemonic('E');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Selection item, mnemonic 'S', no tooltip.
     */
    private JMenuItem buildItem7329(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Label.Selection", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Επιλογή (S)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setMnemonic('S');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Worksheet item, mnemonic 'W', and the last of the three view items before the second
     * separator.
     */
    private JMenuItem buildItem7330(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Φύλλο Εργασίας (W)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setMnemonic('W');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * ReferenceView item, mnemonic 'R', alone after the second separator.
     */
    private JMenuItem buildItem7331(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Αναφορά Επιγραφής (R)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setMnemonic('R');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the task-authoring submenu: Placeholder, Optional, NonInsert, RemoveMark, separator,
     * Description.
     */
    private void buildMenu828(JMenu menu) {
        menu.setText("Συγγραφή Εργασίας (T)");
        menu.setMnemonic('T');

        // Local variable definitions
        JMenuItem menuItem;
        JMenuItem menuItem0;

        // Menu items/separators
        menuItem0 = buildItem7332(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7333(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7334(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7335(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menu.addSeparator();
        menuItem0 = buildItem7336(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
    }

    /**
     * Placeholder item, with tooltip and mnemonic 'P', first in its submenu.
     */
    private JMenuItem buildItem7332(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Σήμανση ως Υποδοχέα (P)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Σήμανση  επιλεγμένου κειμένου ως υποδοχέα εργασίας");
                menuItem.setMnemonic('P');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Optional item, with tooltip and mnemonic 'O'.
     */
    private JMenuItem buildItem7333(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Σήμανση ως Προαιρετική Επιλογή (O) ");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Σήμανση του επιλεγμένου κειμένου ως προαιρετική επιλογή όταν κείμενο επικολλάται στο φύλλο εργασίας");
                menuItem.setMnemonic('O');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * NonInsert item, with tooltip and mnemonic 'N'.
     */
    private JMenuItem buildItem7334(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Σήμανση Ως Μη Εισακτέου (N)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Σήμανση επιλεγμένου κειμένου ως μη εισακτέου όταν επικολλάται μια εργασία στο φύλλο εργασίας");
                menuItem.setMnemonic('N');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * RemoveMark item, with tooltip and lower-case mnemonic 'v', the last before the separator.
     */
    private JMenuItem buildItem7335(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Αφαίρεση Σημάνσεων (v)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Αφαίρεση όλων των σημάνσεων συγγραφής εργασίας");
                menuItem.setMnemonic('v');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Description item, with tooltip and mnemonic 'D', after the separator.
     */
    private JMenuItem buildItem7336(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Περιγραφή... (D)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Ενημέρωση πληροφοριών περιγραφής εργασίας");
                menuItem.setMnemonic('D');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Bookmarks item at the top level, with mnemonic 'k' and no tooltip, since Format.Bookmarks'
     * slot 1 is null.
     */
    private JMenuItem buildItem7337(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Bookmarks", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Σελιδοδείκτες... (k)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setMnemonic('k');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Annotate item, with mnemonic 'e'. It looks up Format.Annotate, not Format.CreateAnnotation.
     */
    private JMenuItem buildItem7338(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Annotate", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Σημείωση στην Επιλογή (e)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setMnemonic('e');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the conversion submenu in three groups: the two 2-D conversions and the 1-D input,
     * then Hyperlink, PlainText and Label, then Inert and AtomicIdentifier.
     */
    private void buildMenu829(JMenu menu) {
        menu.setText("Μετατροπή Σε (v)");
        menu.setMnemonic('v');

        // Local variable definitions
        JMenuItem menuItem;
        JMenuItem menuItem0;

        // Menu items/separators
        menuItem0 = buildItem7339(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7340(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7341(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menu.addSeparator();
        menuItem0 = buildItem7342(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7343(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7344(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menu.addSeparator();
        menuItem0 = buildItem7345(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7346(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
    }

    /**
     * 2-D math item whose mnemonic is a digit, since its label has no bracketed letter.
     */
    private JMenuItem buildItem7339(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Μαθηματικά 2-D");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                // '2' is the character that follows the tilde in this key's resource label.
                menuItem.setMnemonic('2');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * 2-D input item with mnemonic 'M', again taken from an inline tilde position.
     */
    private JMenuItem buildItem7340(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Εισαγωγή Mαθηματικών Δεδομένων 2-D");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setMnemonic('M');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * 1-D input item, mnemonic 'I', the last before the first separator.
     */
    private JMenuItem buildItem7341(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Εισαγωγή Μαθηματικών Δεδομένων 1-D (I)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setMnemonic('I');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Hyperlink item, mnemonic 'H', first of the middle group.
     */
    private JMenuItem buildItem7342(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Δεσμός... (H)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setMnemonic('H');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plain text item, mnemonic 'P'.
     */
    private JMenuItem buildItem7343(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Καθαρό Κείμενο (P)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setMnemonic('P');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label conversion item, mnemonic 'L', and the last of the middle group.
     */
    private JMenuItem buildItem7344(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Αναφορά Επιγραφής (L)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setMnemonic('L');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Inert item, mnemonic 'n'; its resources are set twice in loadCommands.
     */
    private JMenuItem buildItem7345(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Αδρανής Μορφή (n)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setMnemonic('n');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * AtomicIdentifier item, the only conversion item with an accelerator.
     */
    private JMenuItem buildItem7346(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Ατομικό Αναγνωριστικό (A)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setMnemonic('A');
                // "shift control A" matches slot 3 in both arrays loadCommands sets for this key.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Autoexecute submenu with three items and no separators. If all three lookups
     * fail, the submenu stays empty but is still added by buildMenu824.
     */
    private void buildMenu830(JMenu menu) {
        menu.setText("Aυτόματη Εκτέλεση");
        menu.setMnemonic('A');

        // Local variable definitions
        JMenuItem menuItem;
        JMenuItem menuItem0;

        // Menu items/separators
        menuItem0 = buildItem7347(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7348(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
        menuItem0 = buildItem7349(menu);
        if ( menuItem0 != null ) {
            menu.add(menuItem0);
        }
    }

    /**
     * Mark item, with tooltip and mnemonic 'S'.
     */
    private JMenuItem buildItem7347(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Ορισμός (S)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Ορισμός επιλογής σε αυτόματη εκτέλεση");
                menuItem.setMnemonic('S');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Unmark item, with tooltip and mnemonic 'C'.
     */
    private JMenuItem buildItem7348(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Καθαρισμός (C)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Καθαρισμός επιλογής από τον κατάλογο αυτόματης εκτέλεσης");
                menuItem.setMnemonic('C');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * UnmarkAll item, with tooltip and mnemonic 'A', the final entry the Format menu receives.
     */
    private JMenuItem buildItem7349(JMenu menu) {
        // Local variable definitions
        JMenuItem menuItem;
        WmiCommand modComm;
        menuItem = null;
        // Test for insertion of menu item into sub menu
        modComm = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
        if ( modComm != null ) {
            menuItem = modComm.createMenuItem("Καθαρισμός Όλων (A)");
            if ( menuItem != null ) {
                menuItem.addActionListener(modComm);
                menuItem.setToolTipText("Καθαρισμός αυτόματης εκτέλεσης από το φύλλο εργασίας");
                menuItem.setMnemonic('A');
                modComm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
}
