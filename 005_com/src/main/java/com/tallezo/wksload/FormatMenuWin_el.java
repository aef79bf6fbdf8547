/*
 * Registers the Format menu's worksheet commands as named proxies, then builds the Swing Format
 * menu from those proxies. loadCommands creates one WmiCommandProxy per dotted command name. Each
 * proxy gets its implementing class as a string, a resource bundle path and a thirteen-slot array
 * of localized texts, and is registered at once; six commands then have their texts reapplied
 * through a second lookup path. buildMenu later fetches each proxy by the same name, asks it for a
 * menu item and wires the proxy in as that item's action listener. It then sets the item's
 * tooltip, mnemonic and accelerator and assembles nested submenus with fixed separators. The
 * command name strings are the only link between the two halves, so they must match exactly.
 */
package com.tallezo.wksload;

import java.awt.event.KeyEvent;

/**
 * Has no fields of its own. loadCommands writes into the static WmiCommand registry and buildMenu
 * reads back from it by name, so the two methods are coupled only through the shared command-name
 * strings and whatever the registry holds between the calls.
 */
public class FormatMenuWin_el implements com.tallezo.mathdoc.controller.WmiMenuBuilder {
    /**
     * Registers the commands of the format menu.
     * @return true in all cases
    **/
    @Override
    public boolean loadCommands() {
        // Emits a progress message naming this loader before any proxy is built; the message is a
        // fixed string and does not depend on which commands follow.
        com.tallezo.worksheet.application.WmiWorksheet.progress("loadCommands in FormatMenuWin_el.java");
        // Reused for every command in turn. Each block overwrites it with a new proxy, and the
        // override blocks at the end overwrite it again with each lookup result, so it only refers
        // to the command being handled at that moment.
        com.tallezo.mathdoc.controller.WmiCommand cmd = null;
        // Created empty, and nothing in this method stores into it. Each commandMap.get in the six
        // override blocks therefore returns null, control falls through to
        // WmiCommand.getCommandProxy, and registerCommand ends up false in every one of them.
        java.util.Map commandMap = new java.util.HashMap();

        // Auto-registration stays off from here until the final statement, and each proxy below is
        // registered by an explicit registerCommand call right after its resources are set. If any
        // constructor or call in between throws, the method leaves without reaching the statement
        // that turns the flag back on.
        com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(false);
                // Command Format.Bookmarks
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Every resource array in this method has thirteen slots. Slot 0 is the menu label with ~
        // before the mnemonic character, so "Σελιδοδείκτες... (~k)" pairs with the label
        // "Σελιδοδείκτες... (k)" and VK_K in buildItem7841. Slot 1, when filled, is the text the
        // menu code sets as tooltip, and slot 3, when filled, is the accelerator string. Slot 7 is
        // "WRITE" for every command except Format.TabNavigation, and slot 9 is "default" for all
        // of them.
        cmd.setResources(new String[] {
                "Σελιδοδείκτες... (~k)",
                null, null, null, null,
                "Σελιδοδείκτες",
                null, "WRITE", null, "default", null, null, null });
        // The proxy above receives its class as a plain string, so the compiler does not check a
        // rename or move of that class. Its command name "Format.Bookmarks" is the key
        // buildItem7841 passes to getCommandProxy later, so the two strings must stay identical.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Character.Attributes
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Shares its slot 0 label "Γνωρίσματα... (~A)" with Format.Paragraph.Attributes, and among
        // their texts only slot 5 differs: "Γνωρίσματα Χαρακτήρα" here, "Γνωρίσματα Παραγράφου"
        // there. Their menu items are told apart by command name and by sitting in different
        // submenus.
        cmd.setResources(new String[] {
                "Γνωρίσματα... (~A)",
                null, null, null, null,
                "Γνωρίσματα Χαρακτήρα",
                null, "WRITE", null, "default", null, null, null });
        // The Character commands are registered in alphabetical order of name. buildMenu909
        // arranges them differently (Bold, Italic, Underline, Superscript, Subscript, Color,
        // Highlight, Attributes), so menu order comes only from the build methods, never from the
        // order here.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Character.Bold
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Slot 1 is the tooltip text buildItem7812 also sets, slot 2 holds "bold", and slot 3
        // holds "control B", the same string buildItem7812 passes to KeyStroke.getKeyStroke. The
        // menu code uses its own literals rather than reading this array, so changing the shortcut
        // or tooltip means editing both places.
        cmd.setResources(new String[] {
                "Έντονα (~B)",
                "Εναλλαγή  έντονου στυλ στην επιλογή",
                "bold",
                "control B",
                null,
                "Έντονο",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Character.Color
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Slot 3 is null, so there is no shortcut: buildItem7817 sets a tooltip and mnemonic but
        // no accelerator. Slot 2 holds "fontC", and slot 1 matches the tooltip literal in that
        // item builder.
        cmd.setResources(new String[] {
                "Χρώμα... (~C)",
                "Ορισμός χρώματος γραμματοσειράς για τους επιλεγμένους χαρακτήρες",
                "fontC",
                null,
                null,
                "Χρώμα",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Character.HighlightColor
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Slot 0 marks H, and Format.ConvertTo.Hyperlink also marks H. The Highlight item is built
        // into the Character submenu and the Hyperlink item into the ConvertTo submenu, and Swing
        // resolves item mnemonics within the open menu, so the two do not collide.
        cmd.setResources(new String[] {
                "Χρώμα Επισήμανσης... (~H)",
                "Ορίσατε το χρώμα επισήμανσης για τους επιλεγμένους χαρακτήρες",
                "highlight",
                null,
                null,
                "Επισήμανση",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Character.Italic
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // "control I" in slot 3 mirrors the accelerator literal in buildItem7813; slot 2 holds
        // "ital".
        cmd.setResources(new String[] {
                "Πλάγια (~I)",
                "Εναλλαγή πλάγιου στυλ στην επιλογή",
                "ital",
                "control I",
                null,
                "Πλάγια",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Character.Subscript
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Slots 1 through 4 are null, so unlike Bold there is no tooltip, slot 2 value or
        // shortcut. buildItem7816 correspondingly sets only the action listener and mnemonic S.
        cmd.setResources(new String[] {
                "Δείκτης (~S)",
                null,
                null,
                null,
                null,
                "Δείκτης",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Character.Superscript
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // The marked mnemonic is a lowercase p and buildItem7815 passes VK_P. Swing matches a
        // mnemonic against the label without regard to case, so the p in "Εκθέτης (p)" is the
        // character it underlines.
        cmd.setResources(new String[] {
                "Εκθέτης (~p)",
                null,
                null,
                null,
                null,
                "Εκθέτης",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Character.Underline
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        cmd.setResources(new String[] {
                "Υπογράμμιση (~U)",
                "Εναλλαγή υπογραμμισμένου στυλ στην επιλογή",
                "ul",
                "control U",
                null,
                "Υπογράμμιση",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.ConvertTo.Hyperlink
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // All eight ConvertTo commands set slot 5 to "Μετατροπή Σε", the same wording buildMenu913
        // uses as the submenu title, there with a trailing "(v)".
        cmd.setResources(new String[] {
                "Δεσμός... (~H)",
                null, null, null, null,
                "Μετατροπή Σε",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.ConvertTo.MapleInput
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // The label marks I, matching VK_I in buildItem7845. That item is placed third in the
        // ConvertTo submenu, although this command is registered second.
        cmd.setResources(new String[] {
                "Εισαγωγή Μαθηματικών Δεδομένων 1-D (~I)",
                null, null, null, null,
                "Μετατροπή Σε",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.ConvertTo.PlainText
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Marks P. buildItem7847 uses VK_P inside the ConvertTo submenu, whose items use the
        // characters 2, M, I, H, P, L, N and A, none of them twice.
        cmd.setResources(new String[] {
                "Καθαρό Κείμενο (~P)",
                null, null, null, null,
                "Μετατροπή Σε",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.ConvertTo.StandardMath
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Here ~ precedes the digit 2 instead of a parenthesised letter. buildItem7843 therefore
        // passes the label "Μαθηματικά 2-D" with VK_2, and Swing underlines the 2 inside the text.
        cmd.setResources(new String[] {
                "Μαθηματικά ~2-D",
                null, null, null, null,
                "Μετατροπή Σε",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.ConvertTo.StandardMathInput
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // The ~ sits before the M that starts the second word. buildItem7844 pairs VK_M with a
        // label that has no parenthesised letter, so the mnemonic depends on that M staying in the
        // label text.
        cmd.setResources(new String[] {
                "Εισαγωγή ~Mαθηματικών Δεδομένων 2-D",
                null, null, null, null,
                "Μετατροπή Σε",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.ConvertTo.Label
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Same slot 0 wording as Format.Label.ReferenceView but with ~L instead of ~R. Each
        // command goes into a different submenu (ConvertTo and equation labels), so their
        // mnemonics are independent.
        cmd.setResources(new String[] {
                "Αναφορά Επιγραφής (~L)",
                null, null, null, null,
                "Μετατροπή Σε",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.ConvertTo.Inert
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // These exact resources are applied again by the Format.ConvertTo.Inert override block
        // near the end of this method. An edit made only here may therefore be overwritten by that
        // later call.
        cmd.setResources(new String[] {
                "Αδρανής Μορφή (~n)",
                null, null, null, null,
                "Μετατροπή Σε",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.ConvertTo.AtomicIdentifier
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // The only ConvertTo command with a slot 3 shortcut, "shift control A", which
        // buildItem7850 also passes to KeyStroke.getKeyStroke. Slots 1 and 2 are null, so the item
        // gets no tooltip. The same array is reapplied in the override block for this name.
        cmd.setResources(new String[] {
                "Ατομικό Αναγνωριστικό (~A)",
                null, null,
                "shift control A",
                null,
                "Μετατροπή Σε",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Paragraph.Attributes
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Differs from Format.Character.Attributes only in command name, class and slot 5 text.
        // buildItem7823 places it last in the Paragraph submenu, after a separator.
        cmd.setResources(new String[] {
                "Γνωρίσματα... (~A)",
                null, null, null, null,
                "Γνωρίσματα Παραγράφου",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Paragraph.Center
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Slot 2 values of the alignment commands share a "just" prefix: "justc" here, "justl" and
        // "justr" for left and right. Justify leaves slot 2 null.
        cmd.setResources(new String[] {
                "Κέντρο (~C)",
                "Κεντρική ευθυγράμμιση κειμένου παραγράφου",
                "justc",
                null,
                null,
                "Κέντρο",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Paragraph.Justify
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Registered with slot 1 text, but buildMenu910 adds only LeftAlign, Center, RightAlign
        // and Attributes, so this class creates no menu item for this command.
        cmd.setResources(new String[] {
                "Πλήρης στοίχιση (~J)",
                "Πλήρης στοίχιση παραγράφου",
                null,
                null,
                null,
                "Πλήρης στοίχιση",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Paragraph.LeftAlign
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Registered after Justify but built first in the Paragraph submenu by buildItem7820; the
        // mnemonic L marked in slot 0 matches VK_L there.
        cmd.setResources(new String[] {
                "Ευθυγράμμιση Αριστερά (~L)",
                "Αριστερή ευθυγράμμιση κειμένου παραγράφου",
                "justl",
                null,
                null,
                "Ευθυγράμμιση Αριστερά",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Paragraph.RightAlign
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Marks R. In the Paragraph submenu the items use L, C, R and A, so none repeats.
        cmd.setResources(new String[] {
                "Ευθυγράμμιση Δεξιά (~R)",
                "Δεξιά ευθυγράμμιση κειμένου παραγράφου",
                "justr",
                null,
                null,
                "Ευθυγράμμιση Δεξιά",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.SectionIndent
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // "control PERIOD" names the key by its KeyEvent constant without the VK_ prefix, the form
        // KeyStroke.getKeyStroke(String) parses; it gives Ctrl plus the period key. buildItem7828
        // repeats the same literal.
        cmd.setResources(new String[] {
                "Εσοχή (~d)",
                "Εγκλεισμός επιλογής σε υποτμήμα",
                "indent",
                "control PERIOD",
                null,
                "Εσοχή",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.SectionOutdent
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Pairs with SectionIndent: "control COMMA" resolves to Ctrl plus the comma key, which
        // buildItem7829 sets along with mnemonic O. Both items sit between the same two separators
        // in buildMenu908.
        cmd.setResources(new String[] {
                "Μείωση Εσοχής (~O)",
                "Αφαίρεση οποιουδήποτε τμήματος εμπεριέχει την επιλογή",
                "outdent",
                "control COMMA",
                null,
                "Μείωση Εσοχής",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Caption
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Slot 5 is null here, unlike most commands. The whole array is set again, unchanged, by
        // the Format.Caption override block later in this method.
        cmd.setResources(new String[] {
                "Υπότιτλοι... (~C)",
                "Μορφοποίηση υποτίτλων για πίνακες, σχήματα κλπ.",
                null,
                null,
                null,
                null,
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Label.Execution
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Execution, Selection and Worksheet share the slot 5 text "Εναλλαγή Επιγραφής", while
        // ReferenceView uses a different slot 5 text. buildMenu911 groups the first three between
        // its two separators.
        cmd.setResources(new String[] {
                "Ομάδα Εκτέλεσης (~E)",
                null,
                null,
                null,
                null,
                "Εναλλαγή Επιγραφής",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Label.Selection
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        cmd.setResources(new String[] {
                "Επιλογή (~S)",
                null, null, null, null,
                "Εναλλαγή Επιγραφής",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Label.Worksheet
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        cmd.setResources(new String[] {
                "Φύλλο Εργασίας (~W)",
                null, null, null, null,
                "Εναλλαγή Επιγραφής",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Label.ReferenceView
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Its slot 0 label matches Format.ConvertTo.Label except for the marked letter R.
        // buildItem7835 puts it last in the equation labels submenu, after the second separator.
        cmd.setResources(new String[] {
                "Αναφορά Επιγραφής (~R)",
                null, null, null, null,
                "Αλλαγή Προβολής Επιγραφής",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Label.Display
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // The only equation-label command with a slot 1 tooltip. buildItem7831 places it first in
        // that submenu, above the first separator.
        cmd.setResources(new String[] {
                "Προβολή Επιγραφής... (~L)",
                "Αλλαγή Τρόπου Αρίθμησης για τις ορατές Επιγραφές",
                null,
                null,
                null,
                null,
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Styles
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Styles and StyleSet are the only commands here that fill slot 6, both with "Ενημέρωση
        // Πληροφοριών Στυλ...". Only three nulls precede slot 5 because slot 1 already holds the
        // tooltip.
        cmd.setResources(new String[] {
                "Στυλ... (~S)",
                "Αλλαγή στυλ παραγράφου",
                null, null, null,
                "Στυλ",
                "Ενημέρωση Πληροφοριών Στυλ...",
                "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.StyleSet
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Marks M, matching VK_M in buildItem7827; no other entry in the top-level menu uses M.
        cmd.setResources(new String[] {
                "Διαχείριση Ομάδων Στυλ... (~M)",
                "Διαχείριση Στυλ Ομάδων",
                null, null, null,
                "Αλλαγή Στυλ Ομάδας",
                "Ενημέρωση Πληροφοριών Στυλ...",
                "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.FontSize
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // FontSize, FontFamily and CurrentStyle are the only three commands with a null slot 0 and
        // 2 as the fourth constructor argument. No build method in this class looks up any of
        // them, so they get no entry in this menu.
        cmd.setResources(new String[] {
                null,
                "Επιλογή Μεγέθους Γραμματοσειράς",
                null,
                null,
                null,
                "Αλλαγή Μεγέθους Γραμματοσειράς",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.FontFamily
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Same shape as FontSize: only slot 1 and slot 5 carry text, with "WRITE" and "default" in
        // their usual places.
        cmd.setResources(new String[] {
                null,
                "Επιλογή Οικογένειας Γραμματοσειράς",
                null,
                null,
                null,
                "Αλλαγή Γραμματοσειράς",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.CurrentStyle
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        cmd.setResources(new String[] {
                null,
                "Eπιλογή στυλ παραγράφου",
                null,
                null,
                null,
                "Αλλαγή Στυλ",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Autoexecute.Mark
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // The three Autoexecute commands have slot 1 tooltips, which buildItem7851 to
        // buildItem7853 repeat as literals. Only Mark and Unmark carry slot 5 text.
        cmd.setResources(new String[] {
                "Ορισμός (~S)",
                "Ορισμός επιλογής σε αυτόματη εκτέλεση",
                null,
                null,
                null,
                "Ενεργοποίηση Αυτόματης Εκτέλεσης",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Autoexecute.Unmark
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        cmd.setResources(new String[] {
                "Καθαρισμός (~C)",
                "Καθαρισμός επιλογής από τον κατάλογο αυτόματης εκτέλεσης",
                null,
                null,
                null,
                "Καθαρισμός Αυτόματης Εκτέλεσης",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Autoexecute.UnmarkAll
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Slot 5 is null, unlike Mark and Unmark. Its mnemonic A is distinct from the S and C used
        // by the other two items in buildMenu914.
        cmd.setResources(new String[] {
                "Καθαρισμός Όλων (~A)",
                "Καθαρισμός αυτόματης εκτέλεσης από το φύλλο εργασίας",
                null,
                null,
                null,
                null,
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.TabNavigation
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Differs from every other array: slot 0 is null, slot 4 holds "Tabs", slot 7 is "NONE"
        // instead of "WRITE", and slot 11 holds a text. Its constructor also passes 0 where all
        // others pass 2 as the seventh argument. No build method in this class looks it up.
        cmd.setResources(new String[] {
                null,
                "Εναλλαγή εισαγωγής χαρακτήρων στηλοθετών με το πλήκτρο στηλοθέτη (tab)",
                "tabChar",
                null,
                "Tabs",
                null,
                null,
                "NONE",
                null, "default", null,
                "Καρτέλα Πλοήγησης",
                null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Bulleted
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Bulleted and Numbered carry slot 2 values "bulletList" and "numberList". No build method
        // in this class looks either name up, so neither appears in this menu.
        cmd.setResources(new String[] {
                "Κατάλογος με κουκίδες",
                "Θέση παραγράφου ως στοιχείου καταλόγου με κουκίδες",
                "bulletList",
                null,
                null,
                "Κατάλογος με κουκίδες",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Numbered
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        cmd.setResources(new String[] {
                "Αριθμημένος Κατάλογος",
                "Θέση παραγράφου ως στοιχείου αριθμημένου καταλόγου",
                "numberList",
                null,
                null,
                "Αριθμημένος Κατάλογος",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.TaskAuthoring.Description
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Marks D. buildItem7840 places this command last in the task-authoring submenu, after a
        // separator, even though it is registered first among the TaskAuthoring commands.
        cmd.setResources(new String[] {
                "Περιγραφή... (~D)",
                "Ενημέρωση πληροφοριών περιγραφής εργασίας",
                null,
                null,
                null,
                null,
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.TaskAuthoring.MarkAsNonInsert
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // buildItem7838 sets this same slot 1 sentence as its tooltip, together with mnemonic N.
        cmd.setResources(new String[] {
                "Σήμανση Ως Μη Εισακτέου (~N)",
                "Σήμανση επιλεγμένου κειμένου ως μη εισακτέου όταν επικολλάται μια εργασία στο φύλλο εργασίας",
                null,
                null,
                null,
                "Σήμανση Ως Μη Εισακτέου",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.TaskAuthoring.MarkAsOptional
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        cmd.setResources(new String[] {
                "Σήμανση ως Προαιρετική Επιλογή (~O)",
                "Σήμανση του επιλεγμένου κειμένου ως προαιρετική επιλογή όταν κείμενο επικολλάται στο φύλλο εργασίας",
                null,
                null,
                null,
                "Σήμανση Ως Μη Εισακτέου",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.TaskAuthoring.MarkAsPlaceholder
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Marks P. buildItem7836 puts this command first in the task-authoring submenu, whose
        // order is Placeholder, Optional, NonInsert, RemoveMark, separator, Description.
        cmd.setResources(new String[] {
                "Σήμανση ως Υποδοχέα (~P)",
                "Σήμανση  επιλεγμένου κειμένου ως υποδοχέα εργασίας",
                null,
                null,
                null,
                "Σήμανση ως Υποδοχέα",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.TaskAuthoring.RemoveMark
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // The RemoveMark override block reapplies this array unchanged. Its mnemonic v is
        // lowercase in slot 0 and matched by VK_V in buildItem7839.
        cmd.setResources(new String[] {
                "Αφαίρεση Σημάνσεων (~v)",
                "Αφαίρεση όλων των σημάνσεων συγγραφής εργασίας",
                null,
                null,
                null,
                "Αφαίρεση σημάνσεων συγγραφής εργασίας",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.CreateAnnotation
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Only slot 5 has text, the same "Σημείωση στην Επιλογή" as Format.Annotate. Annotate is
        // the command that gets a menu item (buildItem7842), and the last override block reapplies
        // this array unchanged.
        cmd.setResources(new String[] {
                null,
                null,
                null,
                null,
                null,
                "Σημείωση στην Επιλογή",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Numeric
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Marks u, matched case-insensitively by VK_U in buildItem7824. The first override block
        // reapplies this array unchanged.
        cmd.setResources(new String[] {
                "Αριθμητική Μορφοποίηση... (~u)",
                "Μορφή αριθμητικών αποτελεσμάτων για εκτελέσιμες ομάδες",
                null,
                null,
                null,
                null,
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Units
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // The Units texts are in English while the rest are Greek. buildItem7825 uses the same
        // English label and tooltip literals and, matching the missing ~ marker in slot 0, sets no
        // mnemonic.
        cmd.setResources(new String[] {
                "Units Formatting...",
                "Format of units output",
                null,
                null,
                null,
                null,
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

        // Command Format.Annotate
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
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
                true);
        // Marks e, and buildItem7842 uses VK_E. This is the last plain registration before the
        // override blocks begin.
        cmd.setResources(new String[] {
                "Σημείωση στην Επιλογή (~e)",
                null, null, null, null,
                "Σημείωση στην Επιλογή",
                null, "WRITE", null, "default", null, null, null });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

                // Starts the first of six lookup-then-override blocks. For each name the map is
                // tried first, then the registry. Whatever proxy is found has its array replaced,
                // and it is registered only when it came from the map.
                cmd = (com.tallezo.mathdoc.controller.WmiCommand) commandMap.get("Format.Numeric");
        // True means cmd came from commandMap and still has to be registered; each later block
        // resets it before its own lookup.
        boolean registerCommand = true;
        // Reached every time, because the map is empty. The registry lookup here uses the
        // one-argument getCommandProxy, whereas the build methods call the two-argument form with
        // true.
        if(cmd == null) {
            cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Numeric");
            // should already be registered
            registerCommand = false;
        }
        // When neither source yields a proxy, the block does nothing and the next block runs;
        // nothing signals the miss.
        if(cmd != null) {
            // override resource
            cmd.setResources(new String[] {
                "Αριθμητική Μορφοποίηση... (~u)",
                "Μορφή αριθμητικών αποτελεσμάτων για εκτελέσιμες ομάδες",
                null, null, null,
                null,
                null, "WRITE", null, "default", null, null, null });
            // True only on the commandMap path, so a proxy obtained from getCommandProxy is never
            // passed to registerCommand a second time.
            if(registerCommand == true) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
            }
        }

                // Same two-step lookup for Format.Caption. The array below equals the one set at
                // registration, null slot 5 included.
                cmd = (com.tallezo.mathdoc.controller.WmiCommand) commandMap.get("Format.Caption");
        // Reset before each block so that the value left by the previous block cannot decide
        // whether this proxy is registered.
        registerCommand = true;
        if(cmd == null) {
            cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Caption");
            // should already be registered
            registerCommand = false;
        }
        if(cmd != null) {
            // override resource
            cmd.setResources(new String[] {
                "Υπότιτλοι... (~C)",
                "Μορφοποίηση υποτίτλων για πίνακες, σχήματα κλπ.",
                null, null, null,
                null,
                null, "WRITE", null, "default", null, null, null });
            if(registerCommand == true) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
            }
        }

                // Same sequence for Format.TaskAuthoring.RemoveMark, reapplying its
                // registration-time array with the lowercase ~v mnemonic.
                cmd = (com.tallezo.mathdoc.controller.WmiCommand) commandMap.get("Format.TaskAuthoring.RemoveMark");
        registerCommand = true;
        if(cmd == null) {
            cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
            // should already be registered
            registerCommand = false;
        }
        if(cmd != null) {
            // override resource
            cmd.setResources(new String[] {
                "Αφαίρεση Σημάνσεων (~v)",
                "Αφαίρεση όλων των σημάνσεων συγγραφής εργασίας",
                null, null, null,
                "Αφαίρεση σημάνσεων συγγραφής εργασίας",
                null, "WRITE", null, "default", null, null, null });
            if(registerCommand == true) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
            }
        }

                // Same sequence for Format.ConvertTo.Inert, with only slots 0, 5, 7 and 9 filled.
                cmd = (com.tallezo.mathdoc.controller.WmiCommand) commandMap.get("Format.ConvertTo.Inert");
        registerCommand = true;
        if(cmd == null) {
            cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
            // should already be registered
            registerCommand = false;
        }
        if(cmd != null) {
            // override resource
            cmd.setResources(new String[] {
                "Αδρανής Μορφή (~n)",
                null, null, null, null,
                "Μετατροπή Σε",
                null, "WRITE", null, "default", null, null, null });
            if(registerCommand == true) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
            }
        }

                // Same sequence for Format.ConvertTo.AtomicIdentifier. The reapplied array keeps
                // "shift control A" in slot 3, so the shortcut text survives the override.
                cmd = (com.tallezo.mathdoc.controller.WmiCommand) commandMap.get("Format.ConvertTo.AtomicIdentifier");
        registerCommand = true;
        if(cmd == null) {
            cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
            // should already be registered
            registerCommand = false;
        }
        if(cmd != null) {
            // override resource
            cmd.setResources(new String[] {
                "Ατομικό Αναγνωριστικό (~A)",
                null, null,
                "shift control A",
                null,
                "Μετατροπή Σε",
                null, "WRITE", null, "default", null, null, null });
            if(registerCommand == true) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
            }
        }

                // Last override block, for Format.CreateAnnotation, whose array holds text only in
                // slot 5 besides the fixed "WRITE" and "default".
                cmd = (com.tallezo.mathdoc.controller.WmiCommand) commandMap.get("Format.CreateAnnotation");
        registerCommand = true;
        if(cmd == null) {
            cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.CreateAnnotation");
            // should already be registered
            registerCommand = false;
        }
        if(cmd != null) {
            // override resource
            cmd.setResources(new String[] {
                null,
                null,
                null,
                null,
                null,
                "Σημείωση στην Επιλογή",
                null, "WRITE", null, "default", null, null, null });
            if(registerCommand == true) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
            }
        }
// Turned back on only after every registration and override. The method then returns true whether
// or not any override block found its proxy.
com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * <code>buildMenu</code> creates the menu.
     *
     * @param menu a <code>JMenu</code> value
     */
    @Override
    public void buildMenu(javax.swing.JMenu menu){ buildMenu908(menu); 
}
/**
 * Fills the top-level Format menu in display order. The order is the Character and Paragraph
 * submenus, the numeric, units and style items, a separator, the indent pair, a separator,
 * caption, the label and task-authoring submenus, bookmarks and annotate, a separator, then the
 * ConvertTo and Autoexecute submenus. Submenus are added unconditionally, while an item is added
 * only when its builder returns non-null, so a missing command removes one line but never a
 * submenu.
 */
private void buildMenu908(javax.swing.JMenu menu)
{
    // The parenthesised r in the title is the character VK_R selects; Swing compares mnemonics
    // without regard to case.
    menu.setText("Μορφή (r)");
    menu.setMnemonic(KeyEvent.VK_R);
    javax.swing.JMenuItem item = null;
    // Each submenu is fully populated by its build method before it is added, so its items exist
    // by the time the parent menu holds it.
    javax.swing.JMenu menu_1 = new javax.swing.JMenu();
    buildMenu909(menu_1);
    menu.add(menu_1);
    javax.swing.JMenu menu_2 = new javax.swing.JMenu();
    buildMenu910(menu_2);
    menu.add(menu_2);
    // Every buildItem method returns null when the proxy or its menu item cannot be obtained; this
    // check makes such a command simply leave no entry.
    item = buildItem7824(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7825(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7826(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7827(menu);
    if ( item != null )
        menu.add(item);
    // Separators are added whatever the neighbouring builders returned. If both indent items come
    // back null, two separators end up adjacent.
    menu.addSeparator();
    item = buildItem7828(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7829(menu);
    if ( item != null )
        menu.add(item);
    menu.addSeparator();
    item = buildItem7830(menu);
    if ( item != null )
        menu.add(item);
    javax.swing.JMenu menu_3 = new javax.swing.JMenu();
    buildMenu911(menu_3);
    menu.add(menu_3);
    javax.swing.JMenu menu_4 = new javax.swing.JMenu();
    buildMenu912(menu_4);
    menu.add(menu_4);
    // Bookmarks and Annotate follow the task-authoring submenu directly, with no separator between
    // them.
    item = buildItem7841(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7842(menu);
    if ( item != null )
        menu.add(item);
    menu.addSeparator();
    // The ConvertTo and Autoexecute submenus close the menu after the final separator.
    javax.swing.JMenu menu_5 = new javax.swing.JMenu();
    buildMenu913(menu_5);
    menu.add(menu_5);
    javax.swing.JMenu menu_6 = new javax.swing.JMenu();
    buildMenu914(menu_6);
    menu.add(menu_6);
}
/**
 * Character submenu: Bold, Italic and Underline, then Superscript and Subscript, then Color and
 * Highlight, then Attributes, in four groups split by three separators. The submenu's own mnemonic
 * C works in the parent menu, while the Color item's C works inside this submenu.
 */
private void buildMenu909(javax.swing.JMenu menu)
{
    menu.setText("Χαρακτήρας (C)");
    menu.setMnemonic(KeyEvent.VK_C);
    javax.swing.JMenuItem item = null;
    item = buildItem7812(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7813(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7814(menu);
    if ( item != null )
        menu.add(item);
    menu.addSeparator();
    item = buildItem7815(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7816(menu);
    if ( item != null )
        menu.add(item);
    menu.addSeparator();
    item = buildItem7817(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7818(menu);
    if ( item != null )
        menu.add(item);
    menu.addSeparator();
    item = buildItem7819(menu);
    if ( item != null )
        menu.add(item);
}
/**
 * Template for every buildItem method below. It fetches the proxy by the exact name registered in
 * loadCommands, asks it for a menu item with a literal label, then attaches the listener and
 * whichever of tooltip, mnemonic and accelerator apply. A null proxy or null item makes the method
 * return null, and buildMenu909 then adds nothing for Bold.
 */
private javax.swing.JMenuItem buildItem7812(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    // Every build method passes true as the second argument; only the override blocks in
    // loadCommands use the one-argument form.
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Character.Bold", true);
    if ( command != null ) {
        // The label passed here is a literal with the mnemonic letter in parentheses and no ~
        // marker. It is written separately from slot 0 of the resource array, though worded the
        // same apart from the ~.
        item = command.createMenuItem("Έντονα (B)");
        if ( item != null ) {
            // Passing the command itself as listener requires WmiCommand to be an ActionListener;
            // choosing the item then calls the proxy's actionPerformed.
            item.addActionListener(command);
            item.setToolTipText("Εναλλαγή  έντονου στυλ στην επιλογή");
            item.setMnemonic(KeyEvent.VK_B);
            // "control B" parses to Ctrl+B, the same string registered in slot 3 for this command.
            item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control B"));
            // Runs last, once the item is fully configured, and gives the command both the
            // enclosing Character submenu and the item.
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Italic follows Bold's steps with "control I" and mnemonic I.
 */
private javax.swing.JMenuItem buildItem7813(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Character.Italic", true);
    if ( command != null ) {
        item = command.createMenuItem("Πλάγια (I)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Εναλλαγή πλάγιου στυλ στην επιλογή");
            item.setMnemonic(KeyEvent.VK_I);
            item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control I"));
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Underline ends the first Character group; buildMenu909 adds a separator right after it.
 */
private javax.swing.JMenuItem buildItem7814(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Character.Underline", true);
    if ( command != null ) {
        item = command.createMenuItem("Υπογράμμιση (U)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Εναλλαγή υπογραμμισμένου στυλ στην επιλογή");
            item.setMnemonic(KeyEvent.VK_U);
            item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control U"));
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Superscript sets no tooltip and no accelerator, matching the null slots 1 and 3 of its
 * registration.
 */
private javax.swing.JMenuItem buildItem7815(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Character.Superscript", true);
    if ( command != null ) {
        item = command.createMenuItem("Εκθέτης (p)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setMnemonic(KeyEvent.VK_P);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Mnemonic S here is local to the Character submenu. The top-level Styles item also uses S, but
 * the two sit in different menus.
 */
private javax.swing.JMenuItem buildItem7816(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Character.Subscript", true);
    if ( command != null ) {
        item = command.createMenuItem("Δείκτης (S)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setMnemonic(KeyEvent.VK_S);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Color sets a tooltip and mnemonic C but no accelerator, because its registration has no slot 3
 * shortcut to mirror.
 */
private javax.swing.JMenuItem buildItem7817(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Character.Color", true);
    if ( command != null ) {
        item = command.createMenuItem("Χρώμα... (C)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Ορισμός χρώματος γραμματοσειράς για τους επιλεγμένους χαρακτήρες");
            item.setMnemonic(KeyEvent.VK_C);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Highlight color sets a tooltip and mnemonic H; Hyperlink's H lives in a different submenu.
 */
private javax.swing.JMenuItem buildItem7818(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
    if ( command != null ) {
        item = command.createMenuItem("Χρώμα Επισήμανσης... (H)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Ορίσατε το χρώμα επισήμανσης για τους επιλεγμένους χαρακτήρες");
            item.setMnemonic(KeyEvent.VK_H);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Last Character item, after the third separator. No tooltip is set, matching the null slot 1 of
 * its registration.
 */
private javax.swing.JMenuItem buildItem7819(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Character.Attributes", true);
    if ( command != null ) {
        item = command.createMenuItem("Γνωρίσματα... (A)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setMnemonic(KeyEvent.VK_A);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Paragraph submenu: three alignment items, a separator, then Attributes. buildMenu908 adds this
 * submenu even if all four builders return null, leaving it with only the separator.
 */
private void buildMenu910(javax.swing.JMenu menu)
{
    menu.setText("Παράγραφος (P)");
    menu.setMnemonic(KeyEvent.VK_P);
    javax.swing.JMenuItem item = null;
    item = buildItem7820(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7821(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7822(menu);
    if ( item != null )
        menu.add(item);
    menu.addSeparator();
    item = buildItem7823(menu);
    if ( item != null )
        menu.add(item);
}
/**
 * Left alignment comes first in the Paragraph submenu, with mnemonic L and a tooltip worded like
 * slot 1.
 */
private javax.swing.JMenuItem buildItem7820(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
    if ( command != null ) {
        item = command.createMenuItem("Ευθυγράμμιση Αριστερά (L)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Αριστερή ευθυγράμμιση κειμένου παραγράφου");
            item.setMnemonic(KeyEvent.VK_L);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Mnemonic C inside the Paragraph submenu. Center has a slot 2 value but no shortcut, so no
 * accelerator is set.
 */
private javax.swing.JMenuItem buildItem7821(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
    if ( command != null ) {
        item = command.createMenuItem("Κέντρο (C)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Κεντρική ευθυγράμμιση κειμένου παραγράφου");
            item.setMnemonic(KeyEvent.VK_C);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Right alignment closes the alignment group, with mnemonic R and a tooltip.
 */
private javax.swing.JMenuItem buildItem7822(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
    if ( command != null ) {
        item = command.createMenuItem("Ευθυγράμμιση Δεξιά (R)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Δεξιά ευθυγράμμιση κειμένου παραγράφου");
            item.setMnemonic(KeyEvent.VK_R);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Reuses the label "Γνωρίσματα... (A)" of the Character Attributes item but looks up
 * Format.Paragraph.Attributes, so the two items dispatch to different proxies.
 */
private javax.swing.JMenuItem buildItem7823(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
    if ( command != null ) {
        item = command.createMenuItem("Γνωρίσματα... (A)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setMnemonic(KeyEvent.VK_A);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * First plain item of the top-level menu, after the two submenus; mnemonic U matches the lowercase
 * u in its label.
 */
private javax.swing.JMenuItem buildItem7824(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Numeric", true);
    if ( command != null ) {
        item = command.createMenuItem("Αριθμητική Μορφοποίηση... (u)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Μορφή αριθμητικών αποτελεσμάτων για εκτελέσιμες ομάδες");
            item.setMnemonic(KeyEvent.VK_U);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Sets a tooltip but no mnemonic, so no key selects this item within the menu.
 */
private javax.swing.JMenuItem buildItem7825(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Units", true);
    if ( command != null ) {
        item = command.createMenuItem("Units Formatting...");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Format of units output");
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Styles uses mnemonic S and a tooltip, and sits third among the four items before the first
 * top-level separator.
 */
private javax.swing.JMenuItem buildItem7826(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Styles", true);
    if ( command != null ) {
        item = command.createMenuItem("Στυλ... (S)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Αλλαγή στυλ παραγράφου");
            item.setMnemonic(KeyEvent.VK_S);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * StyleSet ends the first top-level group; its M is unique in that menu.
 */
private javax.swing.JMenuItem buildItem7827(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.StyleSet", true);
    if ( command != null ) {
        item = command.createMenuItem("Διαχείριση Ομάδων Στυλ... (M)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Διαχείριση Στυλ Ομάδων");
            item.setMnemonic(KeyEvent.VK_M);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Indent carries the accelerator "control PERIOD", the same literal as slot 3 of its registration,
 * plus mnemonic D.
 */
private javax.swing.JMenuItem buildItem7828(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.SectionIndent", true);
    if ( command != null ) {
        item = command.createMenuItem("Εσοχή (d)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Εγκλεισμός επιλογής σε υποτμήμα");
            item.setMnemonic(KeyEvent.VK_D);
            item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control PERIOD"));
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Outdent mirrors Indent with "control COMMA" and mnemonic O. A separator follows in buildMenu908.
 */
private javax.swing.JMenuItem buildItem7829(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.SectionOutdent", true);
    if ( command != null ) {
        item = command.createMenuItem("Μείωση Εσοχής (O)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Αφαίρεση οποιουδήποτε τμήματος εμπεριέχει την επιλογή");
            item.setMnemonic(KeyEvent.VK_O);
            item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control COMMA"));
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Caption stands alone between the second separator and the equation labels submenu; it has a
 * tooltip and mnemonic C.
 */
private javax.swing.JMenuItem buildItem7830(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Caption", true);
    if ( command != null ) {
        item = command.createMenuItem("Υπότιτλοι... (C)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Μορφοποίηση υποτίτλων για πίνακες, σχήματα κλπ.");
            item.setMnemonic(KeyEvent.VK_C);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Equation labels submenu: the display dialog item, a separator, the three label-view items, a
 * second separator, then the reference-view item.
 */
private void buildMenu911(javax.swing.JMenu menu)
{
    menu.setText("Επιγραφές Εξισώσεων (L)");
    menu.setMnemonic(KeyEvent.VK_L);
    javax.swing.JMenuItem item = null;
    item = buildItem7831(menu);
    if ( item != null )
        menu.add(item);
    menu.addSeparator();
    item = buildItem7832(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7833(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7834(menu);
    if ( item != null )
        menu.add(item);
    menu.addSeparator();
    item = buildItem7835(menu);
    if ( item != null )
        menu.add(item);
}
/**
 * Only item in this submenu with a tooltip; mnemonic L.
 */
private javax.swing.JMenuItem buildItem7831(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Label.Display", true);
    if ( command != null ) {
        item = command.createMenuItem("Προβολή Επιγραφής... (L)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Αλλαγή Τρόπου Αρίθμησης για τις ορατές Επιγραφές");
            item.setMnemonic(KeyEvent.VK_L);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Execution, Selection and Worksheet below all set just the listener and a mnemonic (E, S, W),
 * since their registrations have no slot 1 text.
 */
private javax.swing.JMenuItem buildItem7832(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Label.Execution", true);
    if ( command != null ) {
        item = command.createMenuItem("Ομάδα Εκτέλεσης (E)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setMnemonic(KeyEvent.VK_E);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
private javax.swing.JMenuItem buildItem7833(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Label.Selection", true);
    if ( command != null ) {
        item = command.createMenuItem("Επιλογή (S)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setMnemonic(KeyEvent.VK_S);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
private javax.swing.JMenuItem buildItem7834(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
    if ( command != null ) {
        item = command.createMenuItem("Φύλλο Εργασίας (W)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setMnemonic(KeyEvent.VK_W);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Mnemonic R; this item's label text is the same as the ConvertTo Label item's apart from that
 * letter.
 */
private javax.swing.JMenuItem buildItem7835(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
    if ( command != null ) {
        item = command.createMenuItem("Αναφορά Επιγραφής (R)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setMnemonic(KeyEvent.VK_R);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Added directly after the task-authoring submenu with no separator; mnemonic K matches the
 * lowercase k in the label.
 */
private javax.swing.JMenuItem buildItem7841(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Bookmarks", true);
    if ( command != null ) {
        item = command.createMenuItem("Σελιδοδείκτες... (k)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setMnemonic(KeyEvent.VK_K);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Last item before the separator that precedes the ConvertTo and Autoexecute submenus; no tooltip,
 * mnemonic E.
 */
private javax.swing.JMenuItem buildItem7842(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Annotate", true);
    if ( command != null ) {
        item = command.createMenuItem("Σημείωση στην Επιλογή (e)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setMnemonic(KeyEvent.VK_E);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Task authoring submenu: four marking items, a separator, then Description. Its own mnemonic T
 * applies in the top-level menu.
 */
private void buildMenu912(javax.swing.JMenu menu)
{
    menu.setText("Συγγραφή Εργασίας (T)");
    menu.setMnemonic(KeyEvent.VK_T);
    javax.swing.JMenuItem item = null;
    item = buildItem7836(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7837(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7838(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7839(menu);
    if ( item != null )
        menu.add(item);
    menu.addSeparator();
    item = buildItem7840(menu);
    if ( item != null )
        menu.add(item);
}
/**
 * Placeholder comes first, with mnemonic P and the slot 1 tooltip wording.
 */
private javax.swing.JMenuItem buildItem7836(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
    if ( command != null ) {
        item = command.createMenuItem("Σήμανση ως Υποδοχέα (P)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Σήμανση  επιλεγμένου κειμένου ως υποδοχέα εργασίας");
            item.setMnemonic(KeyEvent.VK_P);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Mnemonic O; the tooltip repeats slot 1 of Format.TaskAuthoring.MarkAsOptional.
 */
private javax.swing.JMenuItem buildItem7837(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
    if ( command != null ) {
        item = command.createMenuItem("Σήμανση ως Προαιρετική Επιλογή (O) ");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Σήμανση του επιλεγμένου κειμένου ως προαιρετική επιλογή όταν κείμενο επικολλάται στο φύλλο εργασίας");
            item.setMnemonic(KeyEvent.VK_O);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Mnemonic N, with the same tooltip sentence as the registration.
 */
private javax.swing.JMenuItem buildItem7838(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
    if ( command != null ) {
        item = command.createMenuItem("Σήμανση Ως Μη Εισακτέου (N)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Σήμανση επιλεγμένου κειμένου ως μη εισακτέου όταν επικολλάται μια εργασία στο φύλλο εργασίας");
            item.setMnemonic(KeyEvent.VK_N);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * RemoveMark ends the marking group, with mnemonic V matching the lowercase v in its label.
 */
private javax.swing.JMenuItem buildItem7839(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
    if ( command != null ) {
        item = command.createMenuItem("Αφαίρεση Σημάνσεων (v)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Αφαίρεση όλων των σημάνσεων συγγραφής εργασίας");
            item.setMnemonic(KeyEvent.VK_V);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Description follows the separator and uses mnemonic D.
 */
private javax.swing.JMenuItem buildItem7840(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
    if ( command != null ) {
        item = command.createMenuItem("Περιγραφή... (D)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Ενημέρωση πληροφοριών περιγραφής εργασίας");
            item.setMnemonic(KeyEvent.VK_D);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * ConvertTo submenu: three math forms (2-D math, 2-D input, 1-D input), a separator, hyperlink,
 * plain text and label reference, another separator, then inert form and atomic identifier.
 */
private void buildMenu913(javax.swing.JMenu menu)
{
    menu.setText("Μετατροπή Σε (v)");
    menu.setMnemonic(KeyEvent.VK_V);
    javax.swing.JMenuItem item = null;
    item = buildItem7843(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7844(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7845(menu);
    if ( item != null )
        menu.add(item);
    menu.addSeparator();
    item = buildItem7846(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7847(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7848(menu);
    if ( item != null )
        menu.add(item);
    menu.addSeparator();
    item = buildItem7849(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7850(menu);
    if ( item != null )
        menu.add(item);
}
/**
 * Mnemonic 2 is the digit inside "2-D", not a letter in parentheses.
 */
private javax.swing.JMenuItem buildItem7843(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
    if ( command != null ) {
        item = command.createMenuItem("Μαθηματικά 2-D");
        if ( item != null ) {
            item.addActionListener(command);
            item.setMnemonic(KeyEvent.VK_2);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Mnemonic M depends on the M inside the label text, since there is no parenthesised letter.
 */
private javax.swing.JMenuItem buildItem7844(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
    if ( command != null ) {
        item = command.createMenuItem("Εισαγωγή Mαθηματικών Δεδομένων 2-D");
        if ( item != null ) {
            item.addActionListener(command);
            item.setMnemonic(KeyEvent.VK_M);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * 1-D input is third here, with mnemonic I.
 */
private javax.swing.JMenuItem buildItem7845(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
    if ( command != null ) {
        item = command.createMenuItem("Εισαγωγή Μαθηματικών Δεδομένων 1-D (I)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setMnemonic(KeyEvent.VK_I);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Hyperlink opens the second ConvertTo group, with mnemonic H and no tooltip.
 */
private javax.swing.JMenuItem buildItem7846(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
    if ( command != null ) {
        item = command.createMenuItem("Δεσμός... (H)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setMnemonic(KeyEvent.VK_H);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Plain text uses mnemonic P and sets no tooltip.
 */
private javax.swing.JMenuItem buildItem7847(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
    if ( command != null ) {
        item = command.createMenuItem("Καθαρό Κείμενο (P)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setMnemonic(KeyEvent.VK_P);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Label reference uses mnemonic L; it ends the second group before the last separator.
 */
private javax.swing.JMenuItem buildItem7848(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
    if ( command != null ) {
        item = command.createMenuItem("Αναφορά Επιγραφής (L)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setMnemonic(KeyEvent.VK_L);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Inert form uses mnemonic N, matching the lowercase n in its label.
 */
private javax.swing.JMenuItem buildItem7849(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
    if ( command != null ) {
        item = command.createMenuItem("Αδρανής Μορφή (n)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setMnemonic(KeyEvent.VK_N);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * The only ConvertTo item with an accelerator, "shift control A", which parses to Ctrl+Shift+A.
 */
private javax.swing.JMenuItem buildItem7850(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
    if ( command != null ) {
        item = command.createMenuItem("Ατομικό Αναγνωριστικό (A)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setMnemonic(KeyEvent.VK_A);
            item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("shift control A"));
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Autoexecute submenu with three items and no separators. The title has no parenthesised letter,
 * so mnemonic A must match an A in the title text itself.
 */
private void buildMenu914(javax.swing.JMenu menu)
{
    menu.setText("Aυτόματη Εκτέλεση");
    menu.setMnemonic(KeyEvent.VK_A);
    javax.swing.JMenuItem item = null;
    item = buildItem7851(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7852(menu);
    if ( item != null )
        menu.add(item);
    item = buildItem7853(menu);
    if ( item != null )
        menu.add(item);
}
/**
 * Mark uses mnemonic S and a tooltip.
 */
private javax.swing.JMenuItem buildItem7851(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
    if ( command != null ) {
        item = command.createMenuItem("Ορισμός (S)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Ορισμός επιλογής σε αυτόματη εκτέλεση");
            item.setMnemonic(KeyEvent.VK_S);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * Unmark uses mnemonic C and a tooltip.
 */
private javax.swing.JMenuItem buildItem7852(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
    if ( command != null ) {
        item = command.createMenuItem("Καθαρισμός (C)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Καθαρισμός επιλογής από τον κατάλογο αυτόματης εκτέλεσης");
            item.setMnemonic(KeyEvent.VK_C);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
/**
 * UnmarkAll uses mnemonic A and a tooltip; its registration has no slot 5 text, unlike the other
 * two Autoexecute commands.
 */
private javax.swing.JMenuItem buildItem7853(javax.swing.JMenu menu)
{
    com.tallezo.mathdoc.controller.WmiCommand command;
    javax.swing.JMenuItem item = null;
    command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
    if ( command != null ) {
        item = command.createMenuItem("Καθαρισμός Όλων (A)");
        if ( item != null ) {
            item.addActionListener(command);
            item.setToolTipText("Καθαρισμός αυτόματης εκτέλεσης από το φύλλο εργασίας");
            item.setMnemonic(KeyEvent.VK_A);
            command.addMenuListeners(menu, item);
        }
    }
    return item;
}
}
