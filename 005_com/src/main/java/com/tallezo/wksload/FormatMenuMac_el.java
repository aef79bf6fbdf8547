/*
 * Registers the worksheet Format commands as named proxies, then builds a Swing Format menu with
 * nested submenus from those proxies. loadCommands must run before buildMenu, because each builder
 * finds its proxy by the same name string used at registration. A name that yields no proxy leaves
 * its item out. Labels, tooltips and keystrokes are written twice: once in each proxy's resource
 * array and again in the item builders, so an edit to one should be repeated in the other. The
 * class holds no fields; the two phases connect only through WmiCommand's static registerCommand
 * and getCommandProxy calls.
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
 * This class is used to build Mac formatting menu
 */
public class FormatMenuMac_el implements WmiMenuBuilder {
    /**
     * This method is called to load/ register the commands in the menu
     * @return A boolean value
     */
    public boolean loadCommands() {
        // This one variable is reused by every block below. Each block points it at a fresh proxy
        // and finishes with it before the next block reassigns it. No earlier proxy depends on
        // this local after its registerCommand call.
        WmiCommand command;
        // The resources variable is also reused. Each block builds a new array, so the arrays
        // handed to earlier proxies are not touched by later assignments.
        String[] resources;

        // Passes a message naming this loader to WmiWorksheet.progress before any proxy is
        // created, so the message comes before all the registrations below.
        WmiWorksheet.progress("loadCommands in FormatMenuMac_el.java");
        HashMap<String, WmiCommand> registeredCommands = null;

        resources = null;
        // The map is created empty here and nothing in this method puts entries into it. Each get
        // call on it in the override section below therefore takes the getCommandProxy fallback
        // branch.
        registeredCommands = new HashMap<String, WmiCommand>();

        // Automatic registration is switched off for the whole loading pass and switched back on
        // just before the method returns. Between those points each proxy is registered explicitly
        // with registerCommand, after its resources are set.
        WmiCommand.setAutoRegister(false);
        // Each proxy constructor takes, in order: the fully qualified name of a controller class;
        // the command name that the builders below look it up by; the string "Worksheet"; a run of
        // numbers and flags; the base name of the resource bundle; null; and true. Across this
        // method, only the fourth argument (0, 1 or 2) varies, plus the seventh for
        // Format.TabNavigation. The bundle name is the same for every proxy here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The resource array is read by position and has thirteen entries. Slot 0 is the menu
        // label with a tilde before one letter, slot 1 the tooltip, and slot 3 a keystroke string.
        // Slot 5 is a shorter caption, and slots 7 and 9 hold "WRITE" and "default". Bookmarks has
        // no tooltip and no keystroke, so slots 1 through 4 stay null.
        resources = new String[] {
                "Σελιδοδείκτες... (~k)", null, null, null, null, "Σελιδοδείκτες",
                null, "WRITE", null, "default", null, null, null
        };
        // The resources are attached before registration, so the proxy already carries its label
        // and tooltip when registerCommand sees it. Swapping these two lines would register a
        // proxy without resources at that moment.
        command.setResources(resources);
        // After this call the name "Format.Bookmarks" can be resolved by getCommandProxy, which
        // buildBookmarksItem depends on when the menu is built.
        WmiCommand.registerCommand(command);

        // This label text is identical to the one given to Format.Paragraph.Attributes further
        // down. The two commands differ only by command name, controller class and the slot 5
        // caption, so the name string is the real key.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes", "Format.Character.Attributes",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Γνωρίσματα... (~A)", null, null, null, null, "Γνωρίσματα Χαρακτήρα", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The fourth argument is 1 here, as for the other toggling character styles: italic,
        // underline, subscript and superscript.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", "Format.Character.Bold",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 3 holds "meta B". buildBoldItem sets the same string as its accelerator, so the key
        // binding is written in two places and both must change together. Slot 2 holds the short
        // key "bold".
        resources = new String[] {
                "Έντονα (~B)", "Εναλλαγή  έντονου στυλ στην επιλογή", "bold", "meta B", null, "Έντονο", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Character color has a tooltip (slot 1) and the key "fontC" in slot 2, but no keystroke;
        // buildColorItem matches this by setting a tooltip and no accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor", "Format.Character.Color",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Χρώμα... (~C)", "Ορισμός χρώματος γραμματοσειράς για τους επιλεγμένους χαρακτήρες", "fontC", null, null,
                "Χρώμα", null, "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The tooltip here matches, character for character, the one set in
        // buildHighlightColorItem. If either copy is edited, the menu item and the proxy resources
        // will show different text.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor", "Format.Character.HighlightColor",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Χρώμα Επισήμανσης... (~H)", "Ορίσατε το χρώμα επισήμανσης για τους επιλεγμένους χαρακτήρες", "highlight", null, null,
                "Επισήμανση", null, "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Like bold, italic uses fourth argument 1, and slot 3 carries "meta I", the accelerator
        // buildItalicItem installs.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic", "Format.Character.Italic",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Πλάγια (~I)", "Εναλλαγή πλάγιου στυλ στην επιλογή", "ital", "meta I", null, "Πλάγια", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Subscript has no tooltip and no keystroke in its resources. buildSubscriptItem also sets
        // neither, so the item shows only its label.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript", "Format.Character.Subscript",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Δείκτης (~S)", null, null, null, null, "Δείκτης", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Superscript follows the same pattern as subscript: fourth argument 1, slots 1 through 4
        // null, and a builder that adds only the action and menu listeners.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript", "Format.Character.Superscript",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Εκθέτης (~p)", null, null, null, null, "Εκθέτης", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Slot 3 carries "meta U", matching the accelerator in buildUnderlineItem. Slot 2 holds
        // the short key "ul".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline", "Format.Character.Underline",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Υπογράμμιση (~U)", "Εναλλαγή υπογραμμισμένου στυλ στην επιλογή", "ul", "meta U", null, "Υπογράμμιση", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // This and the following ConvertTo commands all put the same caption in slot 5, which is
        // also the title buildConvertToMenu gives the submenu. Here the tilde in slot 0 sits
        // before the same letter as in the highlight color label, but the two appear in different
        // submenus.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink", "Format.ConvertTo.Hyperlink",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Δεσμός... (~H)", null, null, null, null, "Μετατροπή Σε", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The command name ends in MapleInput, while the label speaks of 1-D math input. Lookups
        // in buildMapleInputItem use the command name, not the label.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput", "Format.ConvertTo.MapleInput",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Εισαγωγή Μαθηματικών Δεδομένων 1-D (~I)", null, null, null, null, "Μετατροπή Σε", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText", "Format.ConvertTo.PlainText",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Καθαρό Κείμενο (~P)", null, null, null, null, "Μετατροπή Σε", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Unlike most labels here, the tilde sits inside the text, before the "2" of "2-D", rather
        // than in a parenthesised suffix. buildStandardMathItem passes the label without any
        // tilde.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath", "Format.ConvertTo.StandardMath",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Μαθηματικά ~2-D", null, null, null, null, "Μετατροπή Σε", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The tilde here precedes the first letter of the second word. buildStandardMathInputItem
        // passes the same text with the tilde removed.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput", "Format.ConvertTo.StandardMathInput",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Εισαγωγή ~Mαθηματικών Δεδομένων 2-D", null, null, null, null, "Μετατροπή Σε", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The slot 0 label matches, apart from its tilde letter, the label of
        // Format.Label.ReferenceView. The builders tell the two apart only by command name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel", "Format.ConvertTo.Label",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Αναφορά Επιγραφής (~L)", null, null, null, null, "Μετατροπή Σε", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Format.ConvertTo.Inert is one of the six names whose resources the override section
        // below sets again, with an array equal to this one.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert", "Format.ConvertTo.Inert",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Αδρανής Μορφή (~n)", null, null, null, null, "Μετατροπή Σε", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The controller class name (WmiWorksheetFormatMakeAtomicCommand) does not follow the
        // command name. Lookups use "Format.ConvertTo.AtomicIdentifier". Slot 3 carries "shift
        // meta A", which buildAtomicIdentifierItem also installs as the accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", "Format.ConvertTo.AtomicIdentifier",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Ατομικό Αναγνωριστικό (~A)", null, null, "shift meta A", null, "Μετατροπή Σε", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Paragraph attributes reuse the character attributes label, so only the slot 5 caption
        // and the command name distinguish the two proxies.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes", "Format.Paragraph.Attributes",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Γνωρίσματα... (~A)", null, null, null, null, "Γνωρίσματα Παραγράφου", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The paragraph alignment commands all use fourth argument 1. Each has a tooltip in slot 1
        // and a short key in slot 2, and none has a keystroke in slot 3.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter", "Format.Paragraph.Center",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Κέντρο (~C)", "Κεντρική ευθυγράμμιση κειμένου παραγράφου", "justc", null, null, "Κέντρο", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Full justify is registered with a tooltip but no slot 2 key. Unlike the other three
        // alignments, buildParagraphMenu places no item for this name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify", "Format.Paragraph.Justify",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Πλήρης στοίχιση (~J)", "Πλήρης στοίχιση παραγράφου", null, null, null, "Πλήρης στοίχιση", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The tooltip in slot 1 is repeated verbatim in buildLeftAlignItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign", "Format.Paragraph.LeftAlign",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Ευθυγράμμιση Αριστερά (~L)", "Αριστερή ευθυγράμμιση κειμένου παραγράφου", "justl", null, null, "Ευθυγράμμιση Αριστερά", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The tooltip in slot 1 is repeated verbatim in buildRightAlignItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign", "Format.Paragraph.RightAlign",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Ευθυγράμμιση Δεξιά (~R)", "Δεξιά ευθυγράμμιση κειμένου παραγράφου", "justr", null, null, "Ευθυγράμμιση Δεξιά", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Slot 3 is "shift meta PERIOD". KeyStroke.getKeyStroke parses it as the period key with
        // Shift and Meta held, and buildSectionIndentItem installs that same string.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent", "Format.SectionIndent",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Εσοχή (~d)", "Εγκλεισμός επιλογής σε υποτμήμα", "indent", "shift meta PERIOD", null, "Εσοχή", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Slot 3 is "shift meta COMMA", the comma key with Shift and Meta. Section indent and
        // outdent are a pair of keys that differ only in period versus comma.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent", "Format.SectionOutdent",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Μείωση Εσοχής (~O)", "Αφαίρεση οποιουδήποτε τμήματος εμπεριέχει την επιλογή", "outdent", "shift meta COMMA", null, "Μείωση Εσοχής", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Caption leaves slot 5 null, unlike most entries. Its resources are set again in the
        // override section below.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption", "Format.Caption",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Υπότιτλοι... (~C)", "Μορφοποίηση υποτίτλων για πίνακες, σχήματα κλπ.", null, null, null,
                null, null, "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The three label-toggle commands (execution, selection, worksheet) use fourth argument 1
        // and share one slot 5 caption. None carries a tooltip or keystroke.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution", "Format.Label.Execution",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Ομάδα Εκτέλεσης (~E)", null, null, null, null, "Εναλλαγή Επιγραφής", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Slots 1 through 4 are null, so buildLabelSelectionItem adds neither a tooltip nor an
        // accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection", "Format.Label.Selection",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Επιλογή (~S)", null, null, null, null, "Εναλλαγή Επιγραφής", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Like the other two label toggles, this has no tooltip; buildLabelWorksheetItem sets only
        // the action and menu listeners.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet", "Format.Label.Worksheet",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Φύλλο Εργασίας (~W)", null, null, null, null, "Εναλλαγή Επιγραφής", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Reference view also uses fourth argument 1, but its slot 5 caption differs from the
        // three toggles above it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView", "Format.Label.ReferenceView",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Αναφορά Επιγραφής (~R)", null, null, null, null, "Αλλαγή Προβολής Επιγραφής", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Label display has a tooltip but leaves slot 5 null. Its fourth argument is 0, unlike the
        // other label commands.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay", "Format.Label.Display",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Προβολή Επιγραφής... (~L)", "Αλλαγή Τρόπου Αρίθμησης για τις ορατές Επιγραφές", null, null, null,
                null, null, "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Styles is one of two entries here that fill slot 6. The other is Format.StyleSet, which
        // puts the same text there.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", "Format.Styles",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Στυλ... (~S)", "Αλλαγή στυλ παραγράφου", null, null, null, "Στυλ",
                "Ενημέρωση Πληροφοριών Στυλ...", "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The slot 1 tooltip is repeated in buildStyleSetItem. The slot 5 caption differs from the
        // Format.Styles one.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet", "Format.StyleSet",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Διαχείριση Ομάδων Στυλ... (~M)", "Διαχείριση Στυλ Ομάδων", null, null, null, "Αλλαγή Στυλ Ομάδας",
                "Ενημέρωση Πληροφοριών Στυλ...", "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The three font and style selectors use fourth argument 2 and leave slot 0, the menu
        // label, null. No builder in this class creates a menu item for them.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize", "Format.FontSize",
                "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                null, "Επιλογή Μεγέθους Γραμματοσειράς", null, null, null, "Αλλαγή Μεγέθους Γραμματοσειράς", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Same shape as Format.FontSize: fourth argument 2, no label in slot 0, only a tooltip and
        // a slot 5 caption.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily", "Format.FontFamily",
                "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                null, "Επιλογή Οικογένειας Γραμματοσειράς", null, null, null, "Αλλαγή Γραμματοσειράς", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The third selector with fourth argument 2 and a null label. Its tooltip begins with a
        // letter that only looks like a Greek capital epsilon.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", "Format.CurrentStyle",
                "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                null, "Eπιλογή στυλ παραγράφου", null, null, null, "Αλλαγή Στυλ", null,
                "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The three autoexecute commands have tooltips in slot 1. Mark and Unmark also fill slot
        // 5, while UnmarkAll leaves it null.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark", "Format.Autoexecute.Mark",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Ορισμός (~S)", "Ορισμός επιλογής σε αυτόματη εκτέλεση", null, null, null,
                "Ενεργοποίηση Αυτόματης Εκτέλεσης", null, "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The tooltip here is repeated in buildAutoexecuteUnmarkItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark", "Format.Autoexecute.Unmark",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Καθαρισμός (~C)", "Καθαρισμός επιλογής από τον κατάλογο αυτόματης εκτέλεσης", null, null, null,
                "Καθαρισμός Αυτόματης Εκτέλεσης", null, "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Slot 5 is null for UnmarkAll, so this proxy has a label and tooltip but no caption.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll", "Format.Autoexecute.UnmarkAll",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Καθαρισμός Όλων (~A)", "Καθαρισμός αυτόματης εκτέλεσης από το φύλλο εργασίας", null, null, null,
                null, null, "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // This is the only proxy whose seventh constructor argument is 0 rather than 2. Its fourth
        // argument is 1.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation", "Format.TabNavigation",
                "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Tab navigation fills slots differently from the rest: slot 0 is null, slot 4 holds
        // "Tabs", slot 7 holds "NONE" instead of "WRITE", and slot 11 carries a caption. It is the
        // only array here that fills slot 4 or slot 11.
        resources = new String[] {
                null, "Εναλλαγή εισαγωγής χαρακτήρων στηλοθετών με το πλήκτρο στηλοθέτη (tab)",
                "tabChar", null, "Tabs", null, null, "NONE", null, "default",
                null, "Καρτέλα Πλοήγησης", null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Bulleted and numbered lists use fourth argument 1 and put the same text in slot 0 and
        // slot 5. Neither has a tilde letter in its label.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", "Format.Bulleted",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Κατάλογος με κουκίδες", "Θέση παραγράφου ως στοιχείου καταλόγου με κουκίδες",
                "bulletList", null, null, "Κατάλογος με κουκίδες", null, "WRITE", null,
                "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Numbered list mirrors bulleted list: short key "numberList" in slot 2, no keystroke, and
        // a label that doubles as the slot 5 caption.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", "Format.Numbered",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Αριθμημένος Κατάλογος", "Θέση παραγράφου ως στοιχείου αριθμημένου καταλόγου",
                "numberList", null, null, "Αριθμημένος Κατάλογος", null, "WRITE", null,
                "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The task authoring entries all use fourth argument 0. Description leaves slot 5 null.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription", "Format.TaskAuthoring.Description",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Περιγραφή... (~D)", "Ενημέρωση πληροφοριών περιγραφής εργασίας", null, null, null,
                null, null, "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The tooltip here is repeated verbatim in buildMarkAsNonInsertItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert", "Format.TaskAuthoring.MarkAsNonInsert",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Σήμανση Ως Μη Εισακτέου (~N)", "Σήμανση επιλεγμένου κειμένου ως μη εισακτέου όταν επικολλάται μια εργασία στο φύλλο εργασίας",
                null, null, null, "Σήμανση Ως Μη Εισακτέου", null, "WRITE", null,
                "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The slot 5 caption here is the same text as in Format.TaskAuthoring.MarkAsNonInsert
        // above.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional", "Format.TaskAuthoring.MarkAsOptional",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Σήμανση ως Προαιρετική Επιλογή (~O)", "Σήμανση του επιλεγμένου κειμένου ως προαιρετική επιλογή όταν κείμενο επικολλάται στο φύλλο εργασίας",
                null, null, null, "Σήμανση Ως Μη Εισακτέου", null, "WRITE", null,
                "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The tooltip contains a double space after its first word, and buildMarkAsPlaceholderItem
        // repeats it exactly.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder", "Format.TaskAuthoring.MarkAsPlaceholder",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Σήμανση ως Υποδοχέα (~P)", "Σήμανση  επιλεγμένου κειμένου ως υποδοχέα εργασίας",
                null, null, null, "Σήμανση ως Υποδοχέα", null, "WRITE", null,
                "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Remove-mark is one of the six names whose resources the override section below sets
        // again.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove", "Format.TaskAuthoring.RemoveMark",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Αφαίρεση Σημάνσεων (~v)", "Αφαίρεση όλων των σημάνσεων συγγραφής εργασίας",
                null, null, null, "Αφαίρεση σημάνσεων συγγραφής εργασίας", null, "WRITE", null,
                "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Format.CreateAnnotation fills only slots 5, 7 and 9, so it has no menu label. Its slot 5
        // caption is shared with Format.Annotate below.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation", "Format.CreateAnnotation",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                null, null, null, null, null,
                "Σημείωση στην Επιλογή", null, "WRITE", null,
                "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Numeric formatting has a tooltip and no caption. The override section below sets it
        // again with an equal array.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", "Format.Numeric",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        resources = new String[] {
                "Αριθμητική Μορφοποίηση... (~u)", "Μορφή αριθμητικών αποτελεσμάτων για εκτελέσιμες ομάδες", null, null, null,
                null, null, "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Units formatting
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", "Format.Units",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Units formatting uses the same positional layout. Its slot 0 label has no tilde letter,
        // and buildUnitsItem passes exactly this text.
        resources = new String[] {
                "Units Formatting...", "Format of units output", null, null, null,
                null, null, "WRITE", null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Format Annotation command
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation", "Format.Annotate",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Format.Annotate is the name buildAnnotateItem looks up. It shares its slot 5 caption
        // with Format.CreateAnnotation but also carries a slot 0 label with a tilde letter.
        resources = new String[] {
                "Σημείωση στην Επιλογή (~e)", null, null, null, null,
                "Σημείωση στην Επιλογή", null, "WRITE", null, "default",
                null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        /*
         * The following commands get their presentation info overridden; a command is only
         * registered again when it was found in the local map.
         */
        command = registeredCommands.get("Format.Numeric");
        // The flag starts true and becomes false only when the proxy comes from getCommandProxy
        // instead of the local map. It is reset to true before each of the following five blocks.
        boolean wasOverridden = true;
        // All registrations above have already run, so by this point the name "Format.Numeric" has
        // been passed to registerCommand before the lookup by name is tried.
        if(command == null) {
            command = WmiCommand.getCommandProxy("Format.Numeric");
            wasOverridden = false;
        }
        // When neither source returns a proxy, the block does nothing, so a missing name is
        // skipped without error.
        if(command != null) {
            resources = new String[] {
                    "Αριθμητική Μορφοποίηση... (~u)",
                    "Μορφή αριθμητικών αποτελεσμάτων για εκτελέσιμες ομάδες",
                    null, null, null, null, null, "WRITE", null, "default", null, null, null
            };
            // Calling setResources again replaces the array attached in the registration section
            // with this new one. The strings match the earlier ones.
            command.setResources(resources);
            // A proxy obtained from getCommandProxy is not passed to registerCommand a second
            // time; only its resources change.
            if(wasOverridden) {
                WmiCommand.registerCommand(command);
            }
        }

        // Same lookup-then-fallback pattern as the Format.Numeric block, applied to
        // Format.Caption.
        command = registeredCommands.get("Format.Caption");
        wasOverridden = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Format.Caption");
            wasOverridden = false;
        }
        if(command != null) {
            resources = new String[] {
                    "Υπότιτλοι... (~C)",
                    "Μορφοποίηση υποτίτλων για πίνακες, σχήματα κλπ.",
                    null, null, null, null, null, "WRITE", null, "default", null, null, null
            };
            // Replaces Caption's resources with an array equal to the one set at registration:
            // label, tooltip, "WRITE" and "default", with slot 5 null.
            command.setResources(resources);
            if(wasOverridden) {
                WmiCommand.registerCommand(command);
            }
        }

        // The same pattern applied to the remove-mark task authoring command.
        command = registeredCommands.get("Format.TaskAuthoring.RemoveMark");
        wasOverridden = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
            wasOverridden = false;
        }
        if(command != null) {
            resources = new String[] {
                    "Αφαίρεση Σημάνσεων (~v)",
                    "Αφαίρεση όλων των σημάνσεων συγγραφής εργασίας",
                    null, null, null, "Αφαίρεση σημάνσεων συγγραφής εργασίας", null, "WRITE", null, "default", null, null, null
            };
            // The new array keeps the slot 5 caption set at registration, so the override leaves
            // the caption unchanged.
            command.setResources(resources);
            if(wasOverridden) {
                WmiCommand.registerCommand(command);
            }
        }

        // The same pattern applied to Format.ConvertTo.Inert.
        command = registeredCommands.get("Format.ConvertTo.Inert");
        wasOverridden = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
            wasOverridden = false;
        }
        if(command != null) {
            resources = new String[] {
                    "Αδρανής Μορφή (~n)",
                    null, null, null, null, "Μετατροπή Σε", null, "WRITE", null, "default", null, null, null
            };
            // The array keeps the shared ConvertTo caption in slot 5, matching the other ConvertTo
            // entries.
            command.setResources(resources);
            if(wasOverridden) {
                WmiCommand.registerCommand(command);
            }
        }

        // The same pattern applied to the atomic identifier command, keyed by its command name,
        // not its controller class name.
        command = registeredCommands.get("Format.ConvertTo.AtomicIdentifier");
        wasOverridden = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
            wasOverridden = false;
        }
        if(command != null) {
            resources = new String[] {
                    "Ατομικό Αναγνωριστικό (~A)",
                    null, null, "shift meta A", null, "Μετατροπή Σε", null, "WRITE", null, "default", null, null, null
            };
            // The array keeps "shift meta A" in slot 3, so this override leaves the keystroke
            // agreeing with buildAtomicIdentifierItem.
            command.setResources(resources);
            if(wasOverridden) {
                WmiCommand.registerCommand(command);
            }
        }

        // The last override block, for Format.CreateAnnotation, again resets the flag and falls
        // back to the registry lookup.
        command = registeredCommands.get("Format.CreateAnnotation");
        wasOverridden = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Format.CreateAnnotation");
            wasOverridden = false;
        }
        if(command != null) {
            resources = new String[] {
                    null, null, null, null, null, "Σημείωση στην Επιλογή", null, "WRITE", null, "default", null, null, null
            };
            // The array leaves slot 0 null, so this proxy still has no menu label after the
            // override.
            command.setResources(resources);
            if(wasOverridden) {
                WmiCommand.registerCommand(command);
            }
        }
        // Automatic registration is restored only here, after every explicit registration and
        // override. Any registration path that depends on the flag being true sees it false
        // throughout this method.
        WmiCommand.setAutoRegister(true);

        // The method has no other return path, so it reports true whenever it finishes without an
        // exception.
        return true;
    }


    /**
     * This method is called to build the menu
     * @param rootMenu Root menu
     */
    public void buildMenu(JMenu rootMenu) {
        // All menu construction is delegated, so the root menu passed in becomes the Format menu
        // itself, with its text replaced.
        buildFormatMenu(rootMenu);
    }

    /**
     * This method is called to build the format menu
     */
    private void buildFormatMenu(JMenu formatMenu) {
        // The text set here replaces whatever title the caller gave the root menu.
        formatMenu.setText("Μορφή ");
        JMenu submenu;
        JMenuItem item;

        // Each submenu is a fresh JMenu whose title and items are filled in by its builder. It is
        // then added to the Format menu even when none of its items could be built.
        submenu = new JMenu();
        buildCharacterMenu(submenu);
        formatMenu.add(submenu);

        submenu = new JMenu();
        buildParagraphMenu(submenu);
        formatMenu.add(submenu);

        // Each item builder returns null when no proxy exists for its name or the proxy creates no
        // item. The null check keeps such entries out without leaving a gap.
        item = buildNumericItem(formatMenu);
        if(item != null) {
            formatMenu.add(item);
        }

        item = buildUnitsItem(formatMenu);
        if(item != null) {
            formatMenu.add(item);
        }

        item = buildStylesItem(formatMenu);
        if(item != null) {
            formatMenu.add(item);
        }

        item = buildStyleSetItem(formatMenu);
        if(item != null) {
            formatMenu.add(item);
        }
        // Separators are added unconditionally, so if every item in a group is missing, two
        // separators can end up next to each other.
        formatMenu.addSeparator();

        item = buildSectionIndentItem(formatMenu);
        if(item != null) {
            formatMenu.add(item);
        }

        item = buildSectionOutdentItem(formatMenu);
        if(item != null) {
            formatMenu.add(item);
        }

        formatMenu.addSeparator();

        item = buildCaptionItem(formatMenu);
        if(item != null) {
            formatMenu.add(item);
        }

        // The label submenu comes after Caption and before Task Authoring, matching the order in
        // which items and submenus are added to formatMenu.
        submenu = new JMenu();
        buildLabelMenu(submenu);
        formatMenu.add(submenu);

        submenu = new JMenu();
        buildTaskAuthoringMenu(submenu);
        formatMenu.add(submenu);

        item = buildBookmarksItem(formatMenu);
        if(item != null) {
            formatMenu.add(item);
        }

        item = buildAnnotateItem(formatMenu);
        if(item != null) {
            formatMenu.add(item);
        }

        formatMenu.addSeparator();

        // The Convert To and Autoexecute submenus come last, after the final separator.
        submenu = new JMenu();
        buildConvertToMenu(submenu);
        formatMenu.add(submenu);

        submenu = new JMenu();
        buildAutoexecuteMenu(submenu);
        formatMenu.add(submenu);
    }


    /**
     * This method is called to build the character menu
     */
    private void buildCharacterMenu(JMenu characterMenu) {
        // The character submenu has four groups split by three separators: bold/italic/underline,
        // superscript/subscript, the two colors, and attributes.
        characterMenu.setText("Χαρακτήρας ");
        JMenuItem item;

        item = buildBoldItem(characterMenu);
        if(item != null) {
            characterMenu.add(item);
        }

        item = buildItalicItem(characterMenu);
        if(item != null) {
            characterMenu.add(item);
        }

        item = buildUnderlineItem(characterMenu);
        if(item != null) {
            characterMenu.add(item);
        }
        characterMenu.addSeparator();

        item = buildSuperscriptItem(characterMenu);
        if(item != null) {
            characterMenu.add(item);
        }

        item = buildSubscriptItem(characterMenu);
        if(item != null) {
            characterMenu.add(item);
        }
        characterMenu.addSeparator();

        item = buildColorItem(characterMenu);
        if(item != null) {
            characterMenu.add(item);
        }

        item = buildHighlightColorItem(characterMenu);
        if(item != null) {
            characterMenu.add(item);
        }
        characterMenu.addSeparator();

        item = buildCharacterAttributesItem(characterMenu);
        if(item != null) {
            characterMenu.add(item);
        }
    }

    /**
     * This method is called to build the bold menu item
     */
    private JMenuItem buildBoldItem(JMenu characterMenu) {
        JMenuItem boldItem = null;
        // The lookup uses the same string passed to the proxy constructor in loadCommands. A
        // misspelled name here returns null and the item is omitted. The meaning of the extra true
        // argument is not shown here.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Bold", true);
        if(command != null) {
            // The label passed here is written out without the tilde marker and parenthesised
            // letter found in slot 0 of the resources, so the menu shows this text.
            boldItem = command.createMenuItem("Έντονα ");
            if(boldItem != null) {
                // Registering the proxy itself as the action listener means choosing the item
                // invokes the command's actionPerformed directly. WmiCommand must therefore be an
                // ActionListener.
                boldItem.addActionListener(command);
                // The tooltip is repeated from slot 1 of the Format.Character.Bold resources,
                // including its double space.
                boldItem.setToolTipText("Εναλλαγή  έντονου στυλ στην επιλογή");
                // KeyStroke.getKeyStroke parses "meta B" as B with the Meta modifier, which on
                // macOS is the Command key. A string it cannot parse yields null, and
                // setAccelerator(null) leaves the item with no accelerator.
                boldItem.setAccelerator(KeyStroke.getKeyStroke("meta B"));
                // Menu listeners are attached after the action, tooltip and accelerator, and
                // receive the parent menu as well as the item.
                command.addMenuListeners(characterMenu, boldItem);
            }
        }
        // Returns null in two cases, no proxy or no item created, and buildCharacterMenu skips
        // null results.
        return boldItem;
    }

    /**
     * This method is called to build the italic menu item
     */
    private JMenuItem buildItalicItem(JMenu characterMenu) {
        JMenuItem italicItem = null;
        // The italic lookup follows the bold pattern, using the command name registered in
        // loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Italic", true);
        if(command != null) {
            italicItem = command.createMenuItem("Πλάγια ");
            if(italicItem != null) {
                italicItem.addActionListener(command);
                italicItem.setToolTipText("Εναλλαγή πλάγιου στυλ στην επιλογή");
                // "meta I" is Command-I on macOS. It matches slot 3 of the italic resources.
                italicItem.setAccelerator(KeyStroke.getKeyStroke("meta I"));
                command.addMenuListeners(characterMenu, italicItem);
            }
        }
        return italicItem;
    }

    /**
     * This method is called to build the underline menu item
     */
    private JMenuItem buildUnderlineItem(JMenu characterMenu) {
        JMenuItem underlineItem = null;
        // The underline lookup follows the same pattern as bold and italic.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Underline", true);
        if(command != null) {
            underlineItem = command.createMenuItem("Υπογράμμιση ");
            if(underlineItem != null) {
                underlineItem.addActionListener(command);
                underlineItem.setToolTipText("Εναλλαγή υπογραμμισμένου στυλ στην επιλογή");
                // "meta U" is Command-U on macOS, matching slot 3 of the underline resources.
                underlineItem.setAccelerator(KeyStroke.getKeyStroke("meta U"));
                command.addMenuListeners(characterMenu, underlineItem);
            }
        }
        return underlineItem;
    }

    /**
     * This method is called to build the superscript menu item
     */
    private JMenuItem buildSuperscriptItem(JMenu characterMenu) {
        JMenuItem superscriptItem = null;
        // Superscript gets no tooltip or accelerator, in line with its resources, where slots 1
        // through 4 are null.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
        if(command != null) {
            superscriptItem = command.createMenuItem("Εκθέτης ");
            if(superscriptItem != null) {
                superscriptItem.addActionListener(command);
                command.addMenuListeners(characterMenu, superscriptItem);
            }
        }
        return superscriptItem;
    }

    /**
     * This method is called to build the subscript menu item
     */
    private JMenuItem buildSubscriptItem(JMenu characterMenu) {
        JMenuItem subscriptItem = null;
        // Subscript, like superscript, is built with only the action and menu listeners.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
        if(command != null) {
            subscriptItem = command.createMenuItem("Δείκτης ");
            if(subscriptItem != null) {
                subscriptItem.addActionListener(command);
                command.addMenuListeners(characterMenu, subscriptItem);
            }
        }
        return subscriptItem;
    }

    /**
     * This method is called to build the color menu item
     */
    private JMenuItem buildColorItem(JMenu characterMenu) {
        JMenuItem colorItem = null;
        // The color item sets a tooltip but no accelerator, since its resources carry no
        // keystroke.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Color", true);
        if(command != null) {
            colorItem = command.createMenuItem("Χρώμα... ");
            if(colorItem != null) {
                colorItem.addActionListener(command);
                colorItem.setToolTipText("Ορισμός χρώματος γραμματοσειράς για τους επιλεγμένους χαρακτήρες");
                command.addMenuListeners(characterMenu, colorItem);
            }
        }
        return colorItem;
    }

    /**
     * This method is called to build the highlight color menu item
     */
    private JMenuItem buildHighlightColorItem(JMenu characterMenu) {
        JMenuItem highlightColorItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
        if(command != null) {
            highlightColorItem = command.createMenuItem("Χρώμα Επισήμανσης... ");
            if(highlightColorItem != null) {
                highlightColorItem.addActionListener(command);
                // The tooltip text is copied from slot 1 of the highlight color resources.
                highlightColorItem.setToolTipText("Ορίσατε το χρώμα επισήμανσης για τους επιλεγμένους χαρακτήρες");
                command.addMenuListeners(characterMenu, highlightColorItem);
            }
        }
        return highlightColorItem;
    }

    /**
     * This method is called to build the character attributes menu item
     */
    private JMenuItem buildCharacterAttributesItem(JMenu characterMenu) {
        JMenuItem characterAttributesItem = null;
        // The character attributes item has no tooltip. Its label text is the same as the
        // paragraph attributes item; only the command name differs.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
        if(command != null) {
            characterAttributesItem = command.createMenuItem("Γνωρίσματα... ");
            if(characterAttributesItem != null) {
                characterAttributesItem.addActionListener(command);
                command.addMenuListeners(characterMenu, characterAttributesItem);
            }
        }
        return characterAttributesItem;
    }

    /**
     * This method is called to build the paragraph menu
     */
    private void buildParagraphMenu(JMenu paragraphMenu) {
        // The paragraph submenu holds the three alignments, then a separator, then attributes.
        // Full justify has no item here.
        paragraphMenu.setText("Παράγραφος ");
        JMenuItem item;

        item = buildLeftAlignItem(paragraphMenu);
        if(item != null) {
            paragraphMenu.add(item);
        }

        item = buildCenterItem(paragraphMenu);
        if(item != null) {
            paragraphMenu.add(item);
        }

        item = buildRightAlignItem(paragraphMenu);
        if(item != null) {
            paragraphMenu.add(item);
        }
        paragraphMenu.addSeparator();

        item = buildParagraphAttributesItem(paragraphMenu);
        if(item != null) {
            paragraphMenu.add(item);
        }
    }

    /**
     * This method is called to build the left align menu item
     */
    private JMenuItem buildLeftAlignItem(JMenu paragraphMenu) {
        JMenuItem leftAlignItem = null;
        // The left-align lookup uses the name registered in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
        if(command != null) {
            leftAlignItem = command.createMenuItem("Ευθυγράμμιση Αριστερά ");
            if(leftAlignItem != null) {
                leftAlignItem.addActionListener(command);
                leftAlignItem.setToolTipText("Αριστερή ευθυγράμμιση κειμένου παραγράφου");
                command.addMenuListeners(paragraphMenu, leftAlignItem);
            }
        }
        return leftAlignItem;
    }

    /**
     * This method is called to build the center menu item
     */
    private JMenuItem buildCenterItem(JMenu paragraphMenu) {
        JMenuItem centerItem = null;
        // The center lookup follows the same null-checked pattern as the other alignment builders.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
        if(command != null) {
            centerItem = command.createMenuItem("Κέντρο ");
            if(centerItem != null) {
                centerItem.addActionListener(command);
                centerItem.setToolTipText("Κεντρική ευθυγράμμιση κειμένου παραγράφου");
                command.addMenuListeners(paragraphMenu, centerItem);
            }
        }
        return centerItem;
    }

    /**
     * This method is called to build the right align menu item
     */
    private JMenuItem buildRightAlignItem(JMenu paragraphMenu) {
        JMenuItem rightAlignItem = null;
        // The right-align lookup follows the same pattern, with a tooltip and no accelerator.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
        if(command != null) {
            rightAlignItem = command.createMenuItem("Ευθυγράμμιση Δεξιά ");
            if(rightAlignItem != null) {
                rightAlignItem.addActionListener(command);
                rightAlignItem.setToolTipText("Δεξιά ευθυγράμμιση κειμένου παραγράφου");
                command.addMenuListeners(paragraphMenu, rightAlignItem);
            }
        }
        return rightAlignItem;
    }

    /**
     * This method is called to build the paragraph attributes menu item
     */
    private JMenuItem buildParagraphAttributesItem(JMenu paragraphMenu) {
        JMenuItem paragraphAttributesItem = null;
        // The paragraph attributes item shares its label with the character attributes item and,
        // like it, has no tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
        if(command != null) {
            paragraphAttributesItem = command.createMenuItem("Γνωρίσματα... ");
            if(paragraphAttributesItem != null) {
                paragraphAttributesItem.addActionListener(command);
                command.addMenuListeners(paragraphMenu, paragraphAttributesItem);
            }
        }
        return paragraphAttributesItem;
    }

    /**
     * This method is called to build the numeric format menu item
     */
    private JMenuItem buildNumericItem(JMenu formatMenu) {
        JMenuItem numericItem = null;
        // Format.Numeric is looked up after the override section in loadCommands, so the proxy
        // found here carries the reset resources.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Numeric", true);
        if(command != null) {
            numericItem = command.createMenuItem("Αριθμητική Μορφοποίηση... ");
            if(numericItem != null) {
                numericItem.addActionListener(command);
                numericItem.setToolTipText("Μορφή αριθμητικών αποτελεσμάτων για εκτελέσιμες ομάδες");
                command.addMenuListeners(formatMenu, numericItem);
            }
        }
        return numericItem;
    }

    /**
     * This method is called to build the units format menu item
     */
    private JMenuItem buildUnitsItem(JMenu formatMenu) {
        JMenuItem unitsItem = null;
        // The units item is looked up by "Format.Units" and labelled with English text, exactly as
        // in its slot 0 resource.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Units", true);
        if(command != null) {
            unitsItem = command.createMenuItem("Units Formatting...");
            if(unitsItem != null) {
                unitsItem.addActionListener(command);
                unitsItem.setToolTipText("Format of units output");
                command.addMenuListeners(formatMenu, unitsItem);
            }
        }
        return unitsItem;
    }

    /**
     * This method is called to build the styles menu item
     */
    private JMenuItem buildStylesItem(JMenu formatMenu) {
        JMenuItem stylesItem = null;
        // The styles item sets the slot 1 tooltip of Format.Styles and no accelerator.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Styles", true);
        if(command != null) {
            stylesItem = command.createMenuItem("Στυλ... ");
            if(stylesItem != null) {
                stylesItem.addActionListener(command);
                stylesItem.setToolTipText("Αλλαγή στυλ παραγράφου");
                command.addMenuListeners(formatMenu, stylesItem);
            }
        }
        return stylesItem;
    }

    /**
     * This method is called to build the style set item
     */
    private JMenuItem buildStyleSetItem(JMenu formatMenu) {
        JMenuItem styleSetItem = null;
        // The style-set item follows the styles item, before the first separator of the Format
        // menu.
        WmiCommand command = WmiCommand.getCommandProxy("Format.StyleSet", true);
        if(command != null) {
            styleSetItem = command.createMenuItem("Διαχείριση Ομάδων Στυλ... ");
            if(styleSetItem != null) {
                styleSetItem.addActionListener(command);
                styleSetItem.setToolTipText("Διαχείριση Στυλ Ομάδων");
                command.addMenuListeners(formatMenu, styleSetItem);
            }
        }
        return styleSetItem;
    }

    /**
     * This method is called to build the section indent item
     */
    private JMenuItem buildSectionIndentItem(JMenu formatMenu) {
        JMenuItem sectionIndentItem = null;
        // The indent and outdent items sit between two separators in the Format menu.
        WmiCommand command = WmiCommand.getCommandProxy("Format.SectionIndent", true);
        if(command != null) {
            sectionIndentItem = command.createMenuItem("Εσοχή ");
            if(sectionIndentItem != null) {
                sectionIndentItem.addActionListener(command);
                sectionIndentItem.setToolTipText("Εγκλεισμός επιλογής σε υποτμήμα");
                // "shift meta PERIOD" is Shift+Command+period on macOS, the same string as slot 3
                // of the indent resources.
                sectionIndentItem.setAccelerator(KeyStroke.getKeyStroke("shift meta PERIOD"));
                command.addMenuListeners(formatMenu, sectionIndentItem);
            }
        }
        return sectionIndentItem;
    }

    /**
     * This method is called to build the section outdent item
     */
    private JMenuItem buildSectionOutdentItem(JMenu formatMenu) {
        JMenuItem sectionOutdentItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
        if(command != null) {
            sectionOutdentItem = command.createMenuItem("Μείωση Εσοχής ");
            if(sectionOutdentItem != null) {
                sectionOutdentItem.addActionListener(command);
                sectionOutdentItem.setToolTipText("Αφαίρεση οποιουδήποτε τμήματος εμπεριέχει την επιλογή");
                // "shift meta COMMA" is Shift+Command+comma, the comma counterpart of the indent
                // accelerator.
                sectionOutdentItem.setAccelerator(KeyStroke.getKeyStroke("shift meta COMMA"));
                command.addMenuListeners(formatMenu, sectionOutdentItem);
            }
        }
        return sectionOutdentItem;
    }

    /**
     * This method is called to build the caption menu item
     */
    private JMenuItem buildCaptionItem(JMenu formatMenu) {
        JMenuItem captionItem = null;
        // Caption is another name whose resources the override section resets before this lookup.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Caption", true);
        if(command != null) {
            captionItem = command.createMenuItem("Υπότιτλοι... ");
            if(captionItem != null) {
                captionItem.addActionListener(command);
                captionItem.setToolTipText("Μορφοποίηση υποτίτλων για πίνακες, σχήματα κλπ.");
                command.addMenuListeners(formatMenu, captionItem);
            }
        }
        return captionItem;
    }

    /**
     * This method is called to build the label menu
     */
    private void buildLabelMenu(JMenu labelMenu) {
        // The label submenu holds display, a separator, the three toggles, a separator, then
        // reference view.
        labelMenu.setText("Επιγραφές Εξισώσεων ");
        JMenuItem item;

        item = buildLabelDisplayItem(labelMenu);
        if(item != null) {
            labelMenu.add(item);
        }
        labelMenu.addSeparator();

        item = buildLabelExecutionItem(labelMenu);
        if(item != null) {
            labelMenu.add(item);
        }

        item = buildLabelSelectionItem(labelMenu);
        if(item != null) {
            labelMenu.add(item);
        }

        item = buildLabelWorksheetItem(labelMenu);
        if(item != null) {
            labelMenu.add(item);
        }
        labelMenu.addSeparator();

        item = buildLabelReferenceViewItem(labelMenu);
        if(item != null) {
            labelMenu.add(item);
        }
    }

    /**
     * This method is called to build the label display menu item
     */
    private JMenuItem buildLabelDisplayItem(JMenu labelMenu) {
        JMenuItem labelDisplayItem = null;
        // Label display is the only item in this submenu with a tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Display", true);
        if(command != null) {
            labelDisplayItem = command.createMenuItem("Προβολή Επιγραφής... ");
            if(labelDisplayItem != null) {
                labelDisplayItem.addActionListener(command);
                labelDisplayItem.setToolTipText("Αλλαγή Τρόπου Αρίθμησης για τις ορατές Επιγραφές");
                command.addMenuListeners(labelMenu, labelDisplayItem);
            }
        }
        return labelDisplayItem;
    }

    /**
     * This method is called to build the label execution menu item
     */
    private JMenuItem buildLabelExecutionItem(JMenu labelMenu) {
        JMenuItem labelExecutionItem = null;
        // The execution toggle is built with only action and menu listeners, as its resources
        // carry no tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Execution", true);
        if(command != null) {
            labelExecutionItem = command.createMenuItem("Ομάδα Εκτέλεσης ");
            if(labelExecutionItem != null) {
                labelExecutionItem.addActionListener(command);
                command.addMenuListeners(labelMenu, labelExecutionItem);
            }
        }
        return labelExecutionItem;
    }

    /**
     * This method is called to build the label selection menu item
     */
    private JMenuItem buildLabelSelectionItem(JMenu labelMenu) {
        JMenuItem labelSelectionItem = null;
        // The selection toggle follows the same minimal pattern as the execution toggle.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Selection", true);
        if(command != null) {
            labelSelectionItem = command.createMenuItem("Επιλογή ");
            if(labelSelectionItem != null) {
                labelSelectionItem.addActionListener(command);
                command.addMenuListeners(labelMenu, labelSelectionItem);
            }
        }
        return labelSelectionItem;
    }

    /**
     * This method is called to build the label worksheet menu item
     */
    private JMenuItem buildLabelWorksheetItem(JMenu labelMenu) {
        JMenuItem labelWorksheetItem = null;
        // The worksheet toggle completes the three-item toggle group before the second separator.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
        if(command != null) {
            labelWorksheetItem = command.createMenuItem("Φύλλο Εργασίας ");
            if(labelWorksheetItem != null) {
                labelWorksheetItem.addActionListener(command);
                command.addMenuListeners(labelMenu, labelWorksheetItem);
            }
        }
        return labelWorksheetItem;
    }

    /**
     * This method is called to build the reference view menu item
     */
    private JMenuItem buildLabelReferenceViewItem(JMenu labelMenu) {
        JMenuItem labelReferenceViewItem = null;
        // The label text matches the ConvertTo label item; only the command name keeps them apart.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
        if(command != null) {
            labelReferenceViewItem = command.createMenuItem("Αναφορά Επιγραφής ");
            if(labelReferenceViewItem != null) {
                labelReferenceViewItem.addActionListener(command);
                command.addMenuListeners(labelMenu, labelReferenceViewItem);
            }
        }
        return labelReferenceViewItem;
    }

    /**
     * This method is called to build the task authoring menu
     */
    private void buildTaskAuthoringMenu(JMenu taskAuthoringMenu) {
        // Task authoring adds placeholder, optional, non-insert and remove-mark, then a separator
        // and description. This order differs from the registration order in loadCommands.
        taskAuthoringMenu.setText("Συγγραφή Εργασίας ");
        JMenuItem item;

        item = buildMarkAsPlaceholderItem(taskAuthoringMenu);
        if(item != null) {
            taskAuthoringMenu.add(item);
        }

        item = buildMarkAsOptionalItem(taskAuthoringMenu);
        if(item != null) {
            taskAuthoringMenu.add(item);
        }

        item = buildMarkAsNonInsertItem(taskAuthoringMenu);
        if(item != null) {
            taskAuthoringMenu.add(item);
        }

        item = buildRemoveMarkItem(taskAuthoringMenu);
        if(item != null) {
            taskAuthoringMenu.add(item);
        }
        taskAuthoringMenu.addSeparator();

        item = buildDescriptionItem(taskAuthoringMenu);
        if(item != null) {
            taskAuthoringMenu.add(item);
        }
    }

    /**
     * This method is called to build the mark as placeholder menu item
     */
    private JMenuItem buildMarkAsPlaceholderItem(JMenu taskAuthoringMenu) {
        JMenuItem markAsPlaceholderItem = null;
        // The tooltip set below keeps the double space found in the registered resources.
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
        if(command != null) {
            markAsPlaceholderItem = command.createMenuItem("Σήμανση ως Υποδοχέα ");
            if(markAsPlaceholderItem != null) {
                markAsPlaceholderItem.addActionListener(command);
                markAsPlaceholderItem.setToolTipText("Σήμανση  επιλεγμένου κειμένου ως υποδοχέα εργασίας");
                command.addMenuListeners(taskAuthoringMenu, markAsPlaceholderItem);
            }
        }
        return markAsPlaceholderItem;
    }

    /**
     * This method is called to build the mark as optional menu item
     */
    private JMenuItem buildMarkAsOptionalItem(JMenu taskAuthoringMenu) {
        JMenuItem markAsOptionalItem = null;
        // The label passed here ends in two spaces, unlike the single trailing space of most
        // labels.
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
        if(command != null) {
            markAsOptionalItem = command.createMenuItem("Σήμανση ως Προαιρετική Επιλογή  ");
            if(markAsOptionalItem != null) {
                markAsOptionalItem.addActionListener(command);
                markAsOptionalItem.setToolTipText("Σήμανση του επιλεγμένου κειμένου ως προαιρετική επιλογή όταν κείμενο επικολλάται στο φύλλο εργασίας");
                command.addMenuListeners(taskAuthoringMenu, markAsOptionalItem);
            }
        }
        return markAsOptionalItem;
    }

    /**
     * This method is called to build the mark as non insert menu item
     */
    private JMenuItem buildMarkAsNonInsertItem(JMenu taskAuthoringMenu) {
        JMenuItem markAsNonInsertItem = null;
        // The non-insert item sets the full slot 1 tooltip from its resources.
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
        if(command != null) {
            markAsNonInsertItem = command.createMenuItem("Σήμανση Ως Μη Εισακτέου ");
            if(markAsNonInsertItem != null) {
                markAsNonInsertItem.addActionListener(command);
                markAsNonInsertItem.setToolTipText("Σήμανση επιλεγμένου κειμένου ως μη εισακτέου όταν επικολλάται μια εργασία στο φύλλο εργασίας");
                command.addMenuListeners(taskAuthoringMenu, markAsNonInsertItem);
            }
        }
        return markAsNonInsertItem;
    }

    /**
     * This method is called to build the remove mark menu item
     */
    private JMenuItem buildRemoveMarkItem(JMenu taskAuthoringMenu) {
        JMenuItem removeMarkItem = null;
        // Remove-mark is looked up after its resources were reset in the override section.
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
        if(command != null) {
            removeMarkItem = command.createMenuItem("Αφαίρεση Σημάνσεων ");
            if(removeMarkItem != null) {
                removeMarkItem.addActionListener(command);
                removeMarkItem.setToolTipText("Αφαίρεση όλων των σημάνσεων συγγραφής εργασίας");
                command.addMenuListeners(taskAuthoringMenu, removeMarkItem);
            }
        }
        return removeMarkItem;
    }

    /**
     * This method is called to build the description menu item
     */
    private JMenuItem buildDescriptionItem(JMenu taskAuthoringMenu) {
        JMenuItem descriptionItem = null;
        // Description is the only item after the separator in the task authoring submenu.
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
        if(command != null) {
            descriptionItem = command.createMenuItem("Περιγραφή... ");
            if(descriptionItem != null) {
                descriptionItem.addActionListener(command);
                descriptionItem.setToolTipText("Ενημέρωση πληροφοριών περιγραφής εργασίας");
                command.addMenuListeners(taskAuthoringMenu, descriptionItem);
            }
        }
        return descriptionItem;
    }

    /**
     * This method is called to build the bookmarks menu item
     */
    private JMenuItem buildBookmarksItem(JMenu formatMenu) {
        JMenuItem bookmarksItem = null;
        // The bookmarks item has no tooltip, matching its resources, where slots 1 through 4 are
        // null.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Bookmarks", true);
        if(command != null) {
            bookmarksItem = command.createMenuItem("Σελιδοδείκτες... ");
            if(bookmarksItem != null) {
                bookmarksItem.addActionListener(command);
                command.addMenuListeners(formatMenu, bookmarksItem);
            }
        }
        return bookmarksItem;
    }

    /**
     * This method is called to build the annotate menu item
     */
    private JMenuItem buildAnnotateItem(JMenu formatMenu) {
        JMenuItem annotateItem = null;
        // The annotate item uses Format.Annotate, not Format.CreateAnnotation, so the proxy with a
        // slot 0 label is the one placed in the menu.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Annotate", true);
        if(command != null) {
            annotateItem = command.createMenuItem("Σημείωση στην Επιλογή ");
            if(annotateItem != null) {
                annotateItem.addActionListener(command);
                command.addMenuListeners(formatMenu, annotateItem);
            }
        }
        return annotateItem;
    }

    /**
     * This method is called to build the convert to menu
     */
    private void buildConvertToMenu(JMenu convertToMenu) {
        // The submenu title equals the slot 5 caption shared by the ConvertTo commands.
        convertToMenu.setText("Μετατροπή Σε ");
        JMenuItem item;

        item = buildStandardMathItem(convertToMenu);
        if(item != null) {
            convertToMenu.add(item);
        }

        item = buildStandardMathInputItem(convertToMenu);
        if(item != null) {
            convertToMenu.add(item);
        }

        item = buildMapleInputItem(convertToMenu);
        if(item != null) {
            convertToMenu.add(item);
        }
        convertToMenu.addSeparator();

        item = buildHyperlinkItem(convertToMenu);
        if(item != null) {
            convertToMenu.add(item);
        }

        item = buildPlainTextItem(convertToMenu);
        if(item != null) {
            convertToMenu.add(item);
        }

        item = buildConvertToLabelItem(convertToMenu);
        if(item != null) {
            convertToMenu.add(item);
        }
        convertToMenu.addSeparator();

        item = buildInertItem(convertToMenu);
        if(item != null) {
            convertToMenu.add(item);
        }

        item = buildAtomicIdentifierItem(convertToMenu);
        if(item != null) {
            convertToMenu.add(item);
        }
    }

    /**
     * This method is called to build the standard math menu item
     */
    private JMenuItem buildStandardMathItem(JMenu convertToMenu) {
        JMenuItem standardMathItem = null;
        // The label passed here omits the tilde that slot 0 places before the "2".
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
        if(command != null) {
            standardMathItem = command.createMenuItem("Μαθηματικά 2-D");
            if(standardMathItem != null) {
                standardMathItem.addActionListener(command);
                command.addMenuListeners(convertToMenu, standardMathItem);
            }
        }
        return standardMathItem;
    }

    /**
     * This method is called to build the standard math input item
     */
    private JMenuItem buildStandardMathInputItem(JMenu convertToMenu) {
        JMenuItem standardMathInputItem = null;
        // The label passed here omits the tilde that slot 0 places inside the text.
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
        if(command != null) {
            standardMathInputItem = command.createMenuItem("Εισαγωγή Mαθηματικών Δεδομένων 2-D");
            if(standardMathInputItem != null) {
                standardMathInputItem.addActionListener(command);
                command.addMenuListeners(convertToMenu, standardMathInputItem);
            }
        }
        return standardMathInputItem;
    }

    /**
     * This method is called to build the maple input item
     */
    private JMenuItem buildMapleInputItem(JMenu convertToMenu) {
        JMenuItem mapleInputItem = null;
        // The MapleInput lookup ends the first group of three before the separator.
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
        if(command != null) {
            mapleInputItem = command.createMenuItem("Εισαγωγή Μαθηματικών Δεδομένων 1-D ");
            if(mapleInputItem != null) {
                mapleInputItem.addActionListener(command);
                command.addMenuListeners(convertToMenu, mapleInputItem);
            }
        }
        return mapleInputItem;
    }

    /**
     * This method is called to build the hyperlink menu item
     */
    private JMenuItem buildHyperlinkItem(JMenu convertToMenu) {
        JMenuItem hyperlinkItem = null;
        // Hyperlink opens the second group of the Convert To submenu.
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
        if(command != null) {
            hyperlinkItem = command.createMenuItem("Δεσμός... ");
            if(hyperlinkItem != null) {
                hyperlinkItem.addActionListener(command);
                command.addMenuListeners(convertToMenu, hyperlinkItem);
            }
        }
        return hyperlinkItem;
    }

    /**
     * This method is called to build the plain text menu item
     */
    private JMenuItem buildPlainTextItem(JMenu convertToMenu) {
        JMenuItem plainTextItem = null;
        // Plain text sits between hyperlink and label in the second group.
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
        if(command != null) {
            plainTextItem = command.createMenuItem("Καθαρό Κείμενο ");
            if(plainTextItem != null) {
                plainTextItem.addActionListener(command);
                command.addMenuListeners(convertToMenu, plainTextItem);
            }
        }
        return plainTextItem;
    }

    /**
     * This method is called to build the convert to label menu item
     */
    private JMenuItem buildConvertToLabelItem(JMenu convertToMenu) {
        JMenuItem labelItem = null;
        // The local variable is named labelItem, but the lookup is for Format.ConvertTo.Label, not
        // any Format.Label command.
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
        if(command != null) {
            labelItem = command.createMenuItem("Αναφορά Επιγραφής ");
            if(labelItem != null) {
                labelItem.addActionListener(command);
                command.addMenuListeners(convertToMenu, labelItem);
            }
        }
        return labelItem;
    }

    /**
     * This method is called to build the inert item
     */
    private JMenuItem buildInertItem(JMenu convertToMenu) {
        JMenuItem inertItem = null;
        // Inert opens the last group, after the second separator.
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
        if(command != null) {
            inertItem = command.createMenuItem("Αδρανής Μορφή ");
            if(inertItem != null) {
                inertItem.addActionListener(command);
                command.addMenuListeners(convertToMenu, inertItem);
            }
        }
        return inertItem;
    }

    /**
     * This method is called to build the atomic identifier menu item
     */
    private JMenuItem buildAtomicIdentifierItem(JMenu convertToMenu) {
        JMenuItem atomicIdentifierItem = null;
        // Atomic identifier is the only Convert To item with an accelerator.
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
        if(command != null) {
            atomicIdentifierItem = command.createMenuItem("Ατομικό Αναγνωριστικό ");
            if(atomicIdentifierItem != null) {
                atomicIdentifierItem.addActionListener(command);
                // "shift meta A" is Shift+Command+A on macOS, matching slot 3 of the atomic
                // identifier resources, which the override section keeps.
                atomicIdentifierItem.setAccelerator(KeyStroke.getKeyStroke("shift meta A"));
                command.addMenuListeners(convertToMenu, atomicIdentifierItem);
            }
        }
        return atomicIdentifierItem;
    }

    /**
     * This method is called to build the autoexecute menu
     */
    private void buildAutoexecuteMenu(JMenu autoexecuteMenu) {
        // The autoexecute submenu gets a title but no separators; its three items are added in
        // mark, unmark, unmark-all order.
        autoexecuteMenu.setText("Aυτόματη Εκτέλεση");
        JMenuItem item;

        item = buildAutoexecuteMarkItem(autoexecuteMenu);
        if(item != null) {
            autoexecuteMenu.add(item);
        }

        item = buildAutoexecuteUnmarkItem(autoexecuteMenu);
        if(item != null) {
            autoexecuteMenu.add(item);
        }

        item = buildAutoexecuteUnmarkAllItem(autoexecuteMenu);
        if(item != null) {
            autoexecuteMenu.add(item);
        }
    }

    /**
     * This method is called to build the autoexecute mark menu item
     */
    private JMenuItem buildAutoexecuteMarkItem(JMenu autoexecuteMenu) {
        JMenuItem autoexecuteMarkItem = null;
        // The mark item sets the slot 1 tooltip from its resources and no accelerator.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
        if(command != null) {
            autoexecuteMarkItem = command.createMenuItem("Ορισμός ");
            if(autoexecuteMarkItem != null) {
                autoexecuteMarkItem.addActionListener(command);
                autoexecuteMarkItem.setToolTipText("Ορισμός επιλογής σε αυτόματη εκτέλεση");
                command.addMenuListeners(autoexecuteMenu, autoexecuteMarkItem);
            }
        }
        return autoexecuteMarkItem;
    }

    /**
     * This method is called to build the autoexecute unmark menu item
     */
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu autoexecuteMenu) {
        JMenuItem autoexecuteUnmarkItem = null;
        // The unmark item follows the same pattern, with its own tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
        if(command != null) {
            autoexecuteUnmarkItem = command.createMenuItem("Καθαρισμός ");
            if(autoexecuteUnmarkItem != null) {
                autoexecuteUnmarkItem.addActionListener(command);
                autoexecuteUnmarkItem.setToolTipText("Καθαρισμός επιλογής από τον κατάλογο αυτόματης εκτέλεσης");
                command.addMenuListeners(autoexecuteMenu, autoexecuteUnmarkItem);
            }
        }
        return autoexecuteUnmarkItem;
    }

    /**
     * This method is called to build the autoexecute unmark all menu item
     */
    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu autoexecuteMenu) {
        JMenuItem autoexecuteUnmarkAllItem = null;
        // Unmark-all is the last item built, so it ends both the autoexecute submenu and the whole
        // Format menu.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
        if(command != null) {
            autoexecuteUnmarkAllItem = command.createMenuItem("Καθαρισμός Όλων ");
            if(autoexecuteUnmarkAllItem != null) {
                autoexecuteUnmarkAllItem.addActionListener(command);
                autoexecuteUnmarkAllItem.setToolTipText("Καθαρισμός αυτόματης εκτέλεσης από το φύλλο εργασίας");
                command.addMenuListeners(autoexecuteMenu, autoexecuteUnmarkAllItem);
            }
        }
        return autoexecuteUnmarkAllItem;
    }


}
