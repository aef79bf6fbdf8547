/*
 * Registers the Format menu's commands and builds the English Format menu, with meta-key
 * accelerators, from them. loadCommands creates one WmiCommandProxy per command, each naming a
 * handler class and a shared resources bundle, attaches a thirteen-slot string array of labels and
 * options, and hands it to WmiCommand.registerCommand while auto-registration is switched off; a
 * second pass then looks six of those names up again and resets their resources. buildMenu later
 * fetches the proxies back by the same dotted names and turns each into a Swing menu item, wiring
 * the command itself as the item's action listener. The two halves share nothing but those names,
 * so commands have to be loaded before the menu is built, and every name a builder asks for must
 * match one registered here.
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
 * Holds no fields of its own. loadCommands and the build methods are linked only through the
 * commands registered with WmiCommand under dotted names such as Format.Character.Bold, so
 * renaming a command means changing its registration here, its builder's getCommandProxy call and,
 * for six commands, the override pass as well.
 */
public class FormatMenuMac_en implements WmiMenuBuilder {

    /**
     * Registers every Format command in two passes and returns true on every path that reaches the
     * end. The first pass builds and registers a new proxy per command. The second pass revisits
     * six names, Numeric, Caption, TaskAuthoring.RemoveMark, ConvertTo.Inert,
     * ConvertTo.AtomicIdentifier and CreateAnnotation, and sets their resources again.
     * Auto-registration is switched off for the whole body and switched back on only after the
     * second pass.
     */
    public boolean loadCommands() {

        // Passes a message naming this class and method to WmiWorksheet.progress before any
        // command work starts.
        WmiWorksheet.progress("loadCommands in FormatMenuMac_en.java");
        // One local reused for every proxy in turn. Each proxy is configured and registered before
        // the next assignment replaces it, so the register call must stay right after its own
        // setResources call.
        WmiCommand command = null;
        // Lookup table consulted by the override pass, keyed by dotted command name. A command
        // found here takes the branch that registers it after its resources are reset; a name with
        // no entry falls back to the proxy already held by WmiCommand.
        HashMap menuOverride = new HashMap();
        // Tells each override step whether its command came from menuOverride, true, and so still
        // needs registering, or from WmiCommand, false, and is only updated in place. It is reset
        // to true at the start of every override step so one step's value cannot leak into the
        // next.
        boolean registerNewCommand = true;

        // Turned off before the first WmiCommandProxy is constructed and turned back on just
        // before the return. In between, each proxy is passed to registerCommand explicitly right
        // after its resources are set.
        WmiCommand.setAutoRegister(false);

// ----------------------------------------------------------------------------------
// override begins here
// ----------------------------------------------------------------------------------
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Layout of the thirteen resource slots as used throughout this method. Slot 0 is the
            // menu label with a tilde before one letter; the builders below pass the same text
            // without the tilde to createMenuItem. Slot 1 is the tooltip text, slot 3 an
            // accelerator in the form KeyStroke.getKeyStroke parses, slot 5 a short title, and
            // slot 7 is WRITE for every command except Format.TabNavigation. Bookmarks fills only
            // slot 0 and slot 5 besides the shared WRITE and default values.
            command.setResources(new String[] {
                "Boo~kmarks...",
                null,
                null,
                null,
                null,
                "Bookmarks",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            // Registered under Format.Bookmarks, the name buildBookmarksItem looks up later; a
            // mismatch there would leave the Bookmarks item out of the menu.
            WmiCommand.registerCommand(command);

            // Constructor arguments shared by every proxy: handler class name, dotted command
            // name, the Worksheet string, an int that is 0 for this and every entry whose label
            // ends in an ellipsis, 1 for Bold and the other toggles, and 2 for the three font and
            // style selectors, two false flags, 2 (0 only for Format.TabNavigation), 0, the bundle
            // name, null and true.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes", "Format.Character.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Uses the same label text ~Attributes... as Format.Paragraph.Attributes; the two
            // arrays differ only in slot 5, Character Attributes here and Paragraph Attributes
            // there, so the parent submenu is what tells the two items apart on screen.
            command.setResources(new String[] {
                "~Attributes...",
                null,
                null,
                null,
                null,
                "Character Attributes",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            // Passes 1 as the fourth argument, as do Italic, Underline, Subscript and Superscript,
            // the other character style commands.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", "Format.Character.Bold", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Slot 3, meta B, is the same string buildBoldItem parses for its accelerator, and
            // slot 1 matches the tooltip it sets; both places hold their own copy, so an edit to
            // one must be repeated in the other. Slot 2 is a short key, bold, that nothing in this
            // class reads back.
            command.setResources(new String[] {
                "~Bold",
                "Toggle the bold style attribute of the selection",
                "bold",
                "meta B",
                null,
                "Bold",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            // Colour command for the selected characters, registered with the 0 used by every
            // ellipsis entry.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor", "Format.Character.Color", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Has a tooltip but no accelerator, so slot 3 stays null and buildColorItem sets no
            // accelerator either; slot 2 carries the short key fontC.
            command.setResources(new String[] {
                "~Color...",
                "Set the font color for the selected range of characters",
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
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor", "Format.Character.HighlightColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Mirrors the Color command: tooltip in slot 1, short key in slot 2, no accelerator.
            // The label Highlight Color... is what buildHighlightColorItem passes without the
            // tilde.
            command.setResources(new String[] {
                "~Highlight Color...",
                "Set the highlight color for the selected range of characters",
                "highlight",
                null,
                null,
                "Highlight",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic", "Format.Character.Italic", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Slot 3, meta I, matches the accelerator string in buildItalicItem, and slot 1
            // matches its tooltip text; keep the two copies in step.
            command.setResources(new String[] {
                "~Italic",
                "Toggle the italic style attribute of the selection",
                "ital",
                "meta I",
                null,
                "Italic",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript", "Format.Character.Subscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Slots 1 to 4 are all null, so there is no tooltip, short key or accelerator;
            // buildSubscriptItem likewise sets neither tooltip nor accelerator.
            command.setResources(new String[] {
                "~Subscript",
                null,
                null,
                null,
                null,
                "Subscript",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript", "Format.Character.Superscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // The tilde sits before the second letter, p, rather than the first; apart from that
            // the array matches Subscript's in shape, with only slots 0 and 5 differing.
            command.setResources(new String[] {
                "Su~perscript",
                null,
                null,
                null,
                null,
                "Superscript",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline", "Format.Character.Underline", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Slot 3, meta U, matches the accelerator in buildUnderlineItem; Bold, Italic and
            // Underline are the three character commands here carrying both a tooltip and an
            // accelerator.
            command.setResources(new String[] {
                "~Underline",
                "Toggle the underline style attribute of the selection",
                "ul",
                "meta U",
                null,
                "Underline",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            // First of the ConvertTo commands; all of them share the Worksheet scope and the 0
            // fourth argument except AtomicIdentifier, which passes 1.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink", "Format.ConvertTo.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Every ConvertTo command puts the group title Convert To in slot 5 instead of its own
            // name, and only AtomicIdentifier fills any of slots 1 to 4.
            command.setResources(new String[] {
                "~Hyperlink",
                null,
                null,
                null,
                null,
                "Convert To",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            // Registered under Format.ConvertTo.MapleInput while its label reads 1-D Math Input;
            // buildConvertToMapleInputItem looks it up by the dotted name, so the two must stay
            // identical even though the label differs.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput", "Format.ConvertTo.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            command.setResources(new String[] {
                "1-D Math ~Input",
                null,
                null,
                null,
                null,
                "Convert To",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText", "Format.ConvertTo.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            command.setResources(new String[] {
                "~Plain Text",
                null,
                null,
                null,
                null,
                "Convert To",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            // Command name StandardMath is labelled 2-D Math; buildConvertToStandardMathItem
            // passes the label without the tilde.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath", "Format.ConvertTo.StandardMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            command.setResources(new String[] {
                "~2-D Math",
                null,
                null,
                null,
                null,
                "Convert To",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            // StandardMathInput is labelled 2-D Math Input; the tilde sits before M, which keeps
            // it apart from the neighbouring 2-D Math entry whose tilde sits before the 2.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput", "Format.ConvertTo.StandardMathInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            command.setResources(new String[] {
                "2-D ~Math Input",
                null,
                null,
                null,
                null,
                "Convert To",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);


            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel", "Format.ConvertTo.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Same label text, Label Reference, as Format.Label.ReferenceView further down; the
            // two differ by command name, slot 5 (Convert To here, Change Label View there) and
            // the submenu each ends up in.
            command.setResources(new String[] {
                "~Label Reference",
                null,
                null,
                null,
                null,
                "Convert To",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);


            // Also revisited in the override pass, which sets an identical array on the proxy
            // fetched back under Format.ConvertTo.Inert; a label change here has to be made there
            // as well, since that call runs later.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert", "Format.ConvertTo.Inert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            command.setResources(new String[] {
                "I~nert Form",
                null,
                null,
                null,
                null,
                "Convert To",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            // Passes 1 as the fourth argument, the only ConvertTo command to do so.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", "Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Slot 3, shift meta A, is the accelerator buildConvertToAtomicIdentifierItem parses;
            // this array is repeated in the override pass, so three places hold the same
            // accelerator text.
            command.setResources(new String[] {
                "~Atomic Variable",
                null,
                null,
                "shift meta A",
                null,
                "Convert To",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes", "Format.Paragraph.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Label identical to the character Attributes entry; slot 5, Paragraph Attributes, is
            // what differs.
            command.setResources(new String[] {
                "~Attributes...",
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
            });
            WmiCommand.registerCommand(command);

            // Paragraph alignment commands, Center, Justify, LeftAlign and RightAlign, all pass 1
            // as the fourth argument.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter", "Format.Paragraph.Center", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Tooltip in slot 1 and short key justc in slot 2; no accelerator, matching
            // buildParagraphCenterItem.
            command.setResources(new String[] {
                "~Center",
                "Center paragraph text",
                "justc",
                null,
                null,
                "Center",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            // Registered under Format.Paragraph.Justify with handler
            // WmiWorksheetFormatParagraphFullJustify; buildParagraphMenu adds Left, Center, Right
            // and Attributes only, so no item for this command is built in this class.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify", "Format.Paragraph.Justify", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Unlike the other three alignment commands, slot 2 is null here while slot 1 still
            // holds a tooltip.
            command.setResources(new String[] {
                "~Justify",
                "Justify the paragraph",
                null,
                null,
                null,
                "Justify",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign", "Format.Paragraph.LeftAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Label Align ~Left with short key justl; buildParagraphLeftAlignItem passes Align
            // Left and the same tooltip text.
            command.setResources(new String[] {
                "Align ~Left",
                "Align paragraph text left",
                "justl",
                null,
                null,
                "Align Left",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign", "Format.Paragraph.RightAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Label Align ~Right with short key justr; its tooltip text is copied into
            // buildParagraphRightAlignItem.
            command.setResources(new String[] {
                "Align ~Right",
                "Align paragraph text right",
                "justr",
                null,
                null,
                "Align Right",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent", "Format.SectionIndent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Slot 3 uses the KeyStroke key name PERIOD, so the accelerator is shift plus meta
            // plus the period key; buildSectionIndentItem parses the identical string.
            command.setResources(new String[] {
                "In~dent",
                "Enclose the selection in a subsection",
                "indent",
                "shift meta PERIOD",
                null,
                "Indent",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent", "Format.SectionOutdent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Pairs with Indent: shift meta COMMA here against shift meta PERIOD there.
            // buildFormatMenu places both between the same two separators.
            command.setResources(new String[] {
                "~Outdent",
                "Remove any section enclosing the selection",
                "outdent",
                "shift meta COMMA",
                null,
                "Outdent",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption", "Format.Caption", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Slot 5 is null here, as for Label Display, Numeric, Units, UnmarkAll and
            // TaskAuthoring.Description; slots 0 and 1 are still filled.
            command.setResources(new String[] {
                "Capt~ions...",
                "Format captions for tables, figures etc.",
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

            // First of three label-view commands, Execution, Selection and Worksheet, all passing
            // 1 and all titled Label Toggle in slot 5.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution", "Format.Label.Execution", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Only slots 0, 5, 7 and 9 are filled; buildLabelExecutionItem sets no tooltip to
            // match the null slot 1.
            command.setResources(new String[] {
                "~Execution Group",
                null,
                null,
                null,
                null,
                "Label Toggle",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection", "Format.Label.Selection", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Label ~Selection, built by buildLabelSelectionItem as the middle of the three toggle
            // items in the Equation Labels submenu.
            command.setResources(new String[] {
                "~Selection",
                null,
                null,
                null,
                null,
                "Label Toggle",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet", "Format.Label.Worksheet", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Label ~Worksheet, the last of the three toggles; the builder passes the word
            // Worksheet without the tilde.
            command.setResources(new String[] {
                "~Worksheet",
                null,
                null,
                null,
                null,
                "Label Toggle",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            // Passes 1 like the three toggles above but uses the title Change Label View in slot 5
            // instead of Label Toggle.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView", "Format.Label.ReferenceView", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            command.setResources(new String[] {
                "Label ~Reference",
                null,
                null,
                null,
                null,
                "Change Label View",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay", "Format.Label.Display", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Has a tooltip and label but a null slot 5; buildLabelDisplayItem places it first in
            // the Equation Labels submenu, above a separator.
            command.setResources(new String[] {
                "~Label Display...",
                "Change the Numbering Scheme for visible Labels",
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

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", "Format.Styles", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Slot 6 is filled only here and in Format.StyleSet, both with Updating Style
            // Information...; no other command in this method sets slot 6.
            command.setResources(new String[] {
                "~Styles...",
                "Change paragraph style",
                null,
                null,
                null,
                "Styles",
                "Updating Style Information...",
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet", "Format.StyleSet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Slot 1 and slot 5 differ, Manage Style Sets against Style Set Changes, while the
            // builder's tooltip copies slot 1.
            command.setResources(new String[] {
                "~Manage Style Sets...",
                "Manage Style Sets",
                null,
                null,
                null,
                "Style Set Changes",
                "Updating Style Information...",
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            // One of three commands passing 2 as the fourth argument, with FontFamily and
            // CurrentStyle. All three have a null label in slot 0, and this class builds no menu
            // item for any of them.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize", "Format.FontSize", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Only the tooltip-like slot 1 and the title slot 5 carry text besides the shared
            // WRITE and default values.
            command.setResources(new String[] {
                null,
                "Select font size",
                null,
                null,
                null,
                "Font Size Change",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily", "Format.FontFamily", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Same shape as Format.FontSize: slot 0 null, slot 1 Select font family, slot 5 Font
            // Change.
            command.setResources(new String[] {
                null,
                "Select font family",
                null,
                null,
                null,
                "Font Change",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", "Format.CurrentStyle", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Same shape again, with Select paragraph style and Style Change; all three selectors
            // keep slot 7 at WRITE.
            command.setResources(new String[] {
                null,
                "Select paragraph style",
                null,
                null,
                null,
                "Style Change",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            // First of the three Autoexecute commands, Mark, Unmark and UnmarkAll, each with the 0
            // fourth argument and a tooltip in slot 1.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark", "Format.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Label ~Set and title Set Autoexecute; buildAutoexecuteMarkItem adds it first in the
            // Autoexecute submenu.
            command.setResources(new String[] {
                "~Set",
                "Set selection to autoexecute",
                null,
                null,
                null,
                "Set Autoexecute",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark", "Format.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Label ~Clear with title Clear Autoexecute; its tooltip is copied into
            // buildAutoexecuteUnmarkItem.
            command.setResources(new String[] {
                "~Clear",
                "Clear selection from autoexecute list",
                null,
                null,
                null,
                "Clear Autoexecute",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll", "Format.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Clear ~All has a null slot 5, unlike Set and Clear above.
            command.setResources(new String[] {
                "Clear ~All",
                "Clear autoexecute from worksheet",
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



            // The only command passing 0 instead of 2 as the seventh argument, and the only one
            // with NONE in slot 7.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation", "Format.TabNavigation", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Slot 4, Tabs, and slot 11, Tab Navigation, are filled only in this array; slot 0 is
            // null and no builder here adds it to the Format menu.
            command.setResources(new String[] {
                null,
                "Toggle entry of tab characters with tab key",
                "tabChar",
                null,
                "Tabs",
                null,
                null,
                "NONE",
                null,
                "default",
                null,
                "Tab Navigation",
                null
            });
            WmiCommand.registerCommand(command);


            // Passes 1 like the other toggles; its handler class name omits the Worksheet prefix,
            // as the font selectors' do.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", "Format.Bulleted", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Label Bullet List has no tilde, unlike most labels here; slot 2 holds the short key
            // bulletList. No builder in this class adds this command to the menu.
            command.setResources(new String[] {
                "Bullet List",
                "Set the paragraph to be a bullet list item",
                "bulletList",
                null,
                null,
                "Bullet List",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);


            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", "Format.Numbered", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Mirrors Bullet List with Numbered List and short key numberList, again with no tilde
            // and no builder in this class.
            command.setResources(new String[] {
                "Numbered List",
                "Set the paragraph to be a numbered list item",
                "numberList",
                null,
                null,
                "Numbered List",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            // First of the TaskAuthoring commands; all five pass 0 and carry a tooltip in slot 1.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription", "Format.TaskAuthoring.Description", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Slot 5 is null here, the only TaskAuthoring command without a title;
            // buildTaskDescriptionItem puts it last, after a separator.
            command.setResources(new String[] {
                "~Description...",
                "Update the task description information",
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

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert", "Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Label Mark As ~Non-Insert with the same text as title in slot 5; the builder's
            // tooltip copies slot 1.
            command.setResources(new String[] {
                "Mark As ~Non-Insert",
                "Mark the selected text for non-insert when task is pasted into worksheet",
                null,
                null,
                null,
                "Mark As Non-Insert",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional", "Format.TaskAuthoring.MarkAsOptional", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Slot 5 holds Mark As Non-Insert here as well, the same title as the previous
            // command, while slots 0 and 1 name the optional mark.
            command.setResources(new String[] {
                "Mark As ~Optional",
                "Mark the selected text for optional insert when task is pasted into worksheet",
                null,
                null,
                null,
                "Mark As Non-Insert",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder", "Format.TaskAuthoring.MarkAsPlaceholder", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Title Mark As Placeholder in slot 5; buildTaskAuthoringMenu adds this item first.
            command.setResources(new String[] {
                "Mark As ~Placeholder",
                "Mark the selected text as a task placeholder",
                null,
                null,
                null,
                "Mark As Placeholder",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            // Also revisited in the override pass with an identical array, so edits to its label
            // or tooltip have to be made in both places.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove", "Format.TaskAuthoring.RemoveMark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Label Remo~ve Marks puts the tilde before v; slot 5 reads Remove task authoring
            // marks.
            command.setResources(new String[] {
                "Remo~ve Marks",
                "Remove all task authoring marks",
                null,
                null,
                null,
                "Remove task authoring marks",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            // Registered under Format.CreateAnnotation while the Annotate Selection menu item is
            // built from Format.Annotate further down; this class builds no item for this name.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation", "Format.CreateAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Slots 0 to 4 are all null, so this command carries no label or tooltip; slot 5
            // shares the title Annotate Selection with Format.Annotate.
            command.setResources(new String[] {
                null,
                null,
                null,
                null,
                null,
                "Annotate Selection",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            // Also revisited in the override pass, which applies an identical array to the proxy
            // fetched back by this name.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", "Format.Numeric", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Label N~umeric Formatting... puts the tilde before u; buildNumericFormattingItem
            // passes the label without it and copies slot 1 as tooltip.
            command.setResources(new String[] {
                "N~umeric Formatting...",
                "Format of numerical output",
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

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", "Format.Units", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Units Formatting... has no tilde and a null slot 5, otherwise the same shape as the
            // Numeric array above it.
            command.setResources(new String[] {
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
            WmiCommand.registerCommand(command);

            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation", "Format.Annotate", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
            // Label A~nnotate Selection and matching title in slot 5; this is the command
            // buildAnnotateItem fetches.
            command.setResources(new String[] {
                "A~nnotate Selection",
                null,
                null,
                null,
                null,
                "Annotate Selection",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            });
            WmiCommand.registerCommand(command);

            // Override pass, one step per name: take the command from menuOverride if present and
            // mark it for registration; otherwise fetch the proxy WmiCommand already holds under
            // that name and only update it. A name found in neither leaves command null and the
            // step does nothing.
            command = (WmiCommand)menuOverride.get("Format.Numeric");
            // Reset for this step so a false left by a previous step cannot suppress registration
            // of a command taken from menuOverride.
            registerNewCommand = true;
            if (command == null) {
                // Fetched with the one-argument getCommandProxy, unlike the builders, which pass
                // true as a second argument.
                command = WmiCommand.getCommandProxy("Format.Numeric");
                // A proxy fetched back from WmiCommand was registered in the first pass, so this
                // step only changes its resources.
                registerNewCommand = false;
            }
            // Guards against a name found neither in menuOverride nor in WmiCommand, which would
            // otherwise fail on setResources.
            if (command != null) {
                // Runs after the first-pass setResources for Format.Numeric, so these strings are
                // the last ones applied; both arrays hold the same text and must be kept in step.
                command.setResources(new String[] {
                    "N~umeric Formatting...",
                    "Format of numerical output",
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
                // Only a command taken from menuOverride reaches this call.
                if (registerNewCommand) {
                    WmiCommand.registerCommand(command);
                }
            }

            // Same lookup for Format.Caption: map first, WmiCommand as fallback, with registration
            // only for a map hit.
            command = (WmiCommand)menuOverride.get("Format.Caption");
            registerNewCommand = true;
            if (command == null) {
                command = WmiCommand.getCommandProxy("Format.Caption");
                registerNewCommand = false;
            }
            if (command != null) {
                // Caption's strings as set in the first pass, including the null slot 5; this
                // later call is the one left applied.
                command.setResources(new String[] {
                    "Capt~ions...",
                    "Format captions for tables, figures etc.",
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
                if (registerNewCommand) {
                    WmiCommand.registerCommand(command);
                }
            }

            // Same lookup for Format.TaskAuthoring.RemoveMark, the last of the TaskAuthoring
            // commands registered above.
            command = (WmiCommand)menuOverride.get("Format.TaskAuthoring.RemoveMark");
            registerNewCommand = true;
            if (command == null) {
                command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
                registerNewCommand = false;
            }
            if (command != null) {
                // Repeats Remo~ve Marks and its tooltip; buildTaskRemoveItem holds a third copy of
                // the tooltip text.
                command.setResources(new String[] {
                    "Remo~ve Marks",
                    "Remove all task authoring marks",
                    null,
                    null,
                    null,
                    "Remove task authoring marks",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
                if (registerNewCommand) {
                    WmiCommand.registerCommand(command);
                }
            }

            // Same lookup for Format.ConvertTo.Inert.
            command = (WmiCommand)menuOverride.get("Format.ConvertTo.Inert");
            registerNewCommand = true;
            if (command == null) {
                command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
                registerNewCommand = false;
            }
            if (command != null) {
                // Only slots 0, 5, 7 and 9 are filled, as in the first registration of this
                // command.
                command.setResources(new String[] {
                    "I~nert Form",
                    null,
                    null,
                    null,
                    null,
                    "Convert To",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
                if (registerNewCommand) {
                    WmiCommand.registerCommand(command);
                }
            }

            // Same lookup for Format.ConvertTo.AtomicIdentifier.
            command = (WmiCommand)menuOverride.get("Format.ConvertTo.AtomicIdentifier");
            registerNewCommand = true;
            if (command == null) {
                command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
                registerNewCommand = false;
            }
            if (command != null) {
                // Carries the shift meta A accelerator in slot 3 again; the builder sets its own
                // copy through KeyStroke.getKeyStroke.
                command.setResources(new String[] {
                    "~Atomic Variable",
                    null,
                    null,
                    "shift meta A",
                    null,
                    "Convert To",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
                if (registerNewCommand) {
                    WmiCommand.registerCommand(command);
                }
            }

            // Same lookup for Format.CreateAnnotation, the command with no label of its own.
            command = (WmiCommand)menuOverride.get("Format.CreateAnnotation");
            registerNewCommand = true;
            if (command == null) {
                command = WmiCommand.getCommandProxy("Format.CreateAnnotation");
                registerNewCommand = false;
            }
            if (command != null) {
                // Leaves slots 0 to 4 null, as the first registration did, with Annotate Selection
                // in slot 5.
                command.setResources(new String[] {
                    null,
                    null,
                    null,
                    null,
                    null,
                    "Annotate Selection",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                });
                if (registerNewCommand) {
                    WmiCommand.registerCommand(command);
                }
            }
        
// ----------------------------------------------------------------------------------
// override ends here
// ----------------------------------------------------------------------------------        
        WmiCommand.setAutoRegister(true);
        // The return value does not depend on any lookup or registration above.
        return true;
    }

    /**
     * No state to set up; the object is usable for both loadCommands and buildMenu straight away.
     */
    public FormatMenuMac_en() {
        super();
    }

    /**
     * Entry point for menu building; delegates to buildFormatMenu, which fills the given JMenu in
     * place and returns nothing. It should run after loadCommands, because every item is fetched
     * by a name registered there.
     */
    public void buildMenu(JMenu menu) {
        buildFormatMenu(menu);
    }

    /**
     * Sets the menu title, then adds two submenus, four single items, Indent and Outdent, Caption,
     * two more submenus, Bookmarks and Annotate, and finally the Convert To and Autoexecute
     * submenus, with separators between groups. Each single item is added only when its builder
     * returns non-null.
     */
    private void buildFormatMenu(JMenu menu) {
        // menu.Format
        menu.setText("Format");

        JMenuItem menuItem = null;
        JMenu subMenu = null;
        // A fresh JMenu per submenu; the same local is reused, so each submenu is added to the
        // parent before the next new JMenu replaces it.
        subMenu = new JMenu();
        buildCharacterMenu(subMenu);
        // Submenus are added even when every item inside them was dropped, so a submenu can appear
        // empty.
        menu.add(subMenu);
        subMenu = new JMenu();
        buildParagraphMenu(subMenu);
        menu.add(subMenu);
        // The parent menu is passed in so the builder can hand it, together with the new item, to
        // addMenuListeners.
        menuItem = buildNumericFormattingItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildUnitsFormattingItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildStylesItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildStyleSetItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        // Separators are added unconditionally, so they stay in place even when the items around
        // them are left out.
        menu.addSeparator();
        menuItem = buildSectionIndentItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildSectionOutdentItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildCaptionItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        // Equation Labels and Task Authoring follow Caption directly with no separator between
        // them.
        subMenu = new JMenu();
        buildEquationLabelsMenu(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildTaskAuthoringMenu(subMenu);
        menu.add(subMenu);
        menuItem = buildBookmarksItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildAnnotateItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        // Separates Bookmarks and Annotate from the last two submenus.
        menu.addSeparator();
        subMenu = new JMenu();
        buildConvertToMenu(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildAutoexecuteMenu(subMenu);
        menu.add(subMenu);

    }

    /**
     * Fills the Character submenu in three groups, Bold, Italic and Underline, then Superscript
     * and Subscript, then Color and Highlight Color, then Attributes, with a separator between
     * groups. Items whose command is not found are skipped without affecting the others.
     */
    private void buildCharacterMenu(JMenu menu) {
        // menu.Format.Character
        menu.setText("Character");

        JMenuItem menuItem = null;
        menuItem = buildBoldItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildItalicItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildUnderlineItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menu.addSeparator();
        // Superscript is added before Subscript, the reverse of their registration order in
        // loadCommands; the menu order comes only from these calls.
        menuItem = buildSuperscriptItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildSubscriptItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildColorItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildHighlightColorItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildCharacterAttributesItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
    }

    /**
     * Fetches Format.Character.Bold, builds an item labelled Bold, and returns it, or null when
     * either the lookup or createMenuItem yields null; buildCharacterMenu adds only non-null
     * results.
     */
    private JMenuItem buildBoldItem(JMenu menu) {
        // menu.Format.Character.Bold
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Character.Bold", true);
        if(command != null){
            menuItem = command.createMenuItem("Bold");
            if(menuItem != null){
                // WmiCommand is registered as the item's ActionListener, so choosing the item
                // calls the command's actionPerformed directly.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Toggle the bold style attribute of the selection");
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and a null
                // accelerator leaves the item with no shortcut, so a mistyped string here fails
                // silently.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta B"));
                // Called last, after the listener, tooltip and accelerator are in place, with the
                // Character submenu rather than the top Format menu as the parent.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern as buildBoldItem for Format.Character.Italic, label Italic and accelerator meta
     * I.
     */
    private JMenuItem buildItalicItem(JMenu menu) {
        // menu.Format.Character.Italic
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Character.Italic", true);
        if(command != null){
            menuItem = command.createMenuItem("Italic");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Toggle the italic style attribute of the selection");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta I"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for Format.Character.Underline with accelerator meta U; the last of the three
     * character items that carry an accelerator.
     */
    private JMenuItem buildUnderlineItem(JMenu menu) {
        // menu.Format.Character.Underline
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Character.Underline", true);
        if(command != null){
            menuItem = command.createMenuItem("Underline");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Toggle the underline style attribute of the selection");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta U"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Builds the Superscript item with no tooltip and no accelerator, matching the null slots in
     * its resource array.
     */
    private JMenuItem buildSuperscriptItem(JMenu menu) {
        // menu.Format.Character.Superscript
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
        if(command != null){
            menuItem = command.createMenuItem("Superscript");
            if(menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as buildSuperscriptItem for Format.Character.Subscript, again with neither tooltip nor
     * accelerator.
     */
    private JMenuItem buildSubscriptItem(JMenu menu) {
        // menu.Format.Character.Subscript
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
        if(command != null){
            menuItem = command.createMenuItem("Subscript");
            if(menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label Color... keeps the ellipsis from slot 0; the tooltip is set but no accelerator, as
     * slot 3 is null for this command.
     */
    private JMenuItem buildColorItem(JMenu menu) {
        // menu.Format.Character.Color
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Character.Color", true);
        if(command != null){
            menuItem = command.createMenuItem("Color...");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set the font color for the selected range of characters");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label Highlight Color... with the tooltip copied from slot 1; no accelerator.
     */
    private JMenuItem buildHighlightColorItem(JMenu menu) {
        // menu.Format.Character.HighlightColor
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
        if(command != null){
            menuItem = command.createMenuItem("Highlight Color...");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set the highlight color for the selected range of characters");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label Attributes..., the same text as the Paragraph submenu's last item; only the parent
     * submenu and the command name differ.
     */
    private JMenuItem buildCharacterAttributesItem(JMenu menu) {
        // menu.Format.Character.Attributes
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
        if(command != null){
            menuItem = command.createMenuItem("Attributes...");
            if(menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Adds Left, Center and Right alignment, a separator, then Attributes.
     * Format.Paragraph.Justify is registered but has no builder call here.
     */
    private void buildParagraphMenu(JMenu menu) {
        // menu.Format.Paragraph
        menu.setText("Paragraph");

        JMenuItem menuItem = null;
        menuItem = buildParagraphLeftAlignItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildParagraphCenterItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildParagraphRightAlignItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildParagraphAttributesItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
    }

    /**
     * Fetches Format.Paragraph.LeftAlign and labels the item Align Left with the tooltip from slot
     * 1; no accelerator is set.
     */
    private JMenuItem buildParagraphLeftAlignItem(JMenu menu) {
        // menu.Format.Paragraph.LeftAlign
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
        if(command != null){
            menuItem = command.createMenuItem("Align Left");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Align paragraph text left");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for Format.Paragraph.Center, label Center.
     */
    private JMenuItem buildParagraphCenterItem(JMenu menu) {
        // menu.Format.Paragraph.Center
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
        if(command != null){
            menuItem = command.createMenuItem("Center");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Center paragraph text");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for Format.Paragraph.RightAlign, label Align Right.
     */
    private JMenuItem buildParagraphRightAlignItem(JMenu menu) {
        // menu.Format.Paragraph.RightAlign
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
        if(command != null){
            menuItem = command.createMenuItem("Align Right");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Align paragraph text right");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Attributes item for paragraphs, with no tooltip, as slot 1 is null for this command.
     */
    private JMenuItem buildParagraphAttributesItem(JMenu menu) {
        // menu.Format.Paragraph.Attributes
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
        if(command != null){
            menuItem = command.createMenuItem("Attributes...");
            if(menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fetches Format.Numeric, the proxy whose resources the override pass set last, and builds
     * Numeric Formatting... with its tooltip; buildFormatMenu adds it directly under the two
     * submenus.
     */
    private JMenuItem buildNumericFormattingItem(JMenu menu) {
        // menu.Format.Numeric
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Numeric", true);
        if(command != null){
            menuItem = command.createMenuItem("Numeric Formatting...");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Format of numerical output");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Units Formatting..., added right after the Numeric item; the label matches slot 0,
     * which has no tilde.
     */
    private JMenuItem buildUnitsFormattingItem(JMenu menu) {
        // menu.Format.Units
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Units", true);
        if(command != null){
            menuItem = command.createMenuItem("Units Formatting...");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Format of units output");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Styles... with the tooltip Change paragraph style; added before Manage Style Sets and
     * the first separator.
     */
    private JMenuItem buildStylesItem(JMenu menu) {
        // menu.Format.Styles
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Styles", true);
        if(command != null){
            menuItem = command.createMenuItem("Styles...");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Change paragraph style");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Manage Style Sets..., whose tooltip equals slot 1 rather than the slot 5 title Style
     * Set Changes.
     */
    private JMenuItem buildStyleSetItem(JMenu menu) {
        // menu.Format.StyleSet
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.StyleSet", true);
        if(command != null){
            menuItem = command.createMenuItem("Manage Style Sets...");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Manage Style Sets");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Indent with its tooltip and the shift meta PERIOD accelerator, the same string as
     * slot 3 of its resources.
     */
    private JMenuItem buildSectionIndentItem(JMenu menu) {
        // menu.Format.SectionIndent
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.SectionIndent", true);
        if(command != null){
            menuItem = command.createMenuItem("Indent");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Enclose the selection in a subsection");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta PERIOD"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Outdent with shift meta COMMA; with Indent it forms the group between the two
     * separators.
     */
    private JMenuItem buildSectionOutdentItem(JMenu menu) {
        // menu.Format.SectionOutdent
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
        if(command != null){
            menuItem = command.createMenuItem("Outdent");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remove any section enclosing the selection");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta COMMA"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Captions..., placed after the second separator and before the Equation Labels
     * submenu.
     */
    private JMenuItem buildCaptionItem(JMenu menu) {
        // menu.Format.Caption
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Caption", true);
        if(command != null){
            menuItem = command.createMenuItem("Captions...");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Format captions for tables, figures etc.");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Adds Label Display, a separator, the three label-view toggles Execution Group, Selection and
     * Worksheet, another separator, then Label Reference.
     */
    private void buildEquationLabelsMenu(JMenu menu) {
        // menu.Format.EquationLabels
        menu.setText("Equation Labels");

        JMenuItem menuItem = null;
        menuItem = buildLabelDisplayItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildLabelExecutionItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildLabelSelectionItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildLabelWorksheetItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildLabelReferenceItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
    }

    /**
     * Builds Label Display... with the tooltip about the numbering scheme for visible labels; it
     * heads the Equation Labels submenu.
     */
    private JMenuItem buildLabelDisplayItem(JMenu menu) {
        // menu.Format.Label.Display
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Label.Display", true);
        if(command != null){
            menuItem = command.createMenuItem("Label Display...");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Change the Numbering Scheme for visible Labels");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Execution Group with no tooltip, first of the three toggle items between the two
     * separators.
     */
    private JMenuItem buildLabelExecutionItem(JMenu menu) {
        // menu.Format.Label.Execution
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Label.Execution", true);
        if(command != null){
            menuItem = command.createMenuItem("Execution Group");
            if(menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Selection, the second toggle item, again without tooltip or accelerator.
     */
    private JMenuItem buildLabelSelectionItem(JMenu menu) {
        // menu.Format.Label.Selection
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Label.Selection", true);
        if(command != null){
            menuItem = command.createMenuItem("Selection");
            if(menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Worksheet, the third toggle item.
     */
    private JMenuItem buildLabelWorksheetItem(JMenu menu) {
        // menu.Format.Label.Worksheet
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
        if(command != null){
            menuItem = command.createMenuItem("Worksheet");
            if(menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fetches Format.Label.ReferenceView, not Format.ConvertTo.Label, even though both items read
     * Label Reference; the lookup name is what decides which command runs.
     */
    private JMenuItem buildLabelReferenceItem(JMenu menu) {
        // menu.Format.Label.ReferenceView
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
        if(command != null){
            menuItem = command.createMenuItem("Label Reference");
            if(menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Adds Placeholder, Optional and Non-Insert marks and Remove Marks, then a separator and
     * Description; the menu order differs from the registration order in loadCommands.
     */
    private void buildTaskAuthoringMenu(JMenu menu) {
        // menu.Format.TaskAuthoring
        menu.setText("Task Authoring");

        JMenuItem menuItem = null;
        menuItem = buildTaskPlaceholderItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildTaskOptionalItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildTaskNonInsertItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildTaskRemoveItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildTaskDescriptionItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
    }

  /**
   * Builds Mark As Placeholder with its tooltip; the first item of the Task Authoring submenu.
   */
  private JMenuItem buildTaskPlaceholderItem(JMenu menu) {
        // menu.Format.TaskAuthoring.MarkAsPlaceholder
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
        if(command != null){
            menuItem = command.createMenuItem("Mark As Placeholder");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Mark the selected text as a task placeholder");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Mark As Optional; the tooltip is the text from slot 1 of its resources.
     */
    private JMenuItem buildTaskOptionalItem(JMenu menu) {
        // menu.Format.TaskAuthoring.MarkAsOptional
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
        if(command != null){
            menuItem = command.createMenuItem("Mark As Optional");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Mark the selected text for optional insert when task is pasted into worksheet");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

   /**
    * Builds Mark As Non-Insert, added after the Optional item.
    */
   private JMenuItem buildTaskNonInsertItem(JMenu menu) {
        // menu.Format.TaskAuthoring.MarkAsNonInsert
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
        if(command != null){
            menuItem = command.createMenuItem("Mark As Non-Insert");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Mark the selected text for non-insert when task is pasted into worksheet");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fetches Format.TaskAuthoring.RemoveMark, one of the commands re-set in the override pass,
     * and builds Remove Marks.
     */
    private JMenuItem buildTaskRemoveItem(JMenu menu) {
        // menu.Format.TaskAuthoring.RemoveMark
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
        if(command != null){
            menuItem = command.createMenuItem("Remove Marks");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remove all task authoring marks");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

  /**
   * Builds Description... for the task description; it sits alone below the submenu's separator.
   */
  private JMenuItem buildTaskDescriptionItem(JMenu menu) {
        // menu.Format.TaskAuthoring.Description
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
        if(command != null){
            menuItem = command.createMenuItem("Description...");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Update the task description information");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Bookmarks... without a tooltip, as slot 1 is null for this command.
     */
    private JMenuItem buildBookmarksItem(JMenu menu) {
        // menu.Format.Bookmarks
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Bookmarks", true);
        if(command != null){
            menuItem = command.createMenuItem("Bookmarks...");
            if(menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses Format.Annotate, not Format.CreateAnnotation; the latter has no label in slot 0 and is
     * not built into this menu.
     */
    private JMenuItem buildAnnotateItem(JMenu menu) {
        // menu.Format.Annotate
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Annotate", true);
        if(command != null){
            menuItem = command.createMenuItem("Annotate Selection");
            if(menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Adds three math conversions, a separator, Hyperlink, Plain Text and Label Reference, another
     * separator, then Inert Form and Atomic Variable.
     */
    private void buildConvertToMenu(JMenu menu) {
        // menu.Format.ConvertTo
        menu.setText("Convert To");

        JMenuItem menuItem = null;
        menuItem = buildConvertToStandardMathItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildConvertToStandardMathInputItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildConvertToMapleInputItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menu.addSeparator();

        menuItem = buildConvertToHyperlinkItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildConvertToPlainTextItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildConvertToLabelItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menu.addSeparator();

        menuItem = buildConvertToInertItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildConvertToAtomicIdentifierItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
    }

    /**
     * Builds 2-D Math from Format.ConvertTo.StandardMath, the first item of Convert To.
     */
    private JMenuItem buildConvertToStandardMathItem(JMenu menu) {
        // menu.Format.ConvertTo.StandardMath
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
        if(command != null){
            menuItem = command.createMenuItem("2-D Math");
            if(menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds 2-D Math Input from Format.ConvertTo.StandardMathInput.
     */
    private JMenuItem buildConvertToStandardMathInputItem(JMenu menu) {
        // menu.Format.ConvertTo.StandardMathInput
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
        if(command != null){
            menuItem = command.createMenuItem("2-D Math Input");
            if(menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds 1-D Math Input from the command registered as Format.ConvertTo.MapleInput.
     */
    private JMenuItem buildConvertToMapleInputItem(JMenu menu) {
        // menu.Format.ConvertTo.MapleInput
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
        if(command != null){
            menuItem = command.createMenuItem("1-D Math Input");
            if(menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Hyperlink, the first item after the submenu's first separator.
     */
    private JMenuItem buildConvertToHyperlinkItem(JMenu menu) {
        // menu.Format.ConvertTo.Hyperlink
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
        if(command != null){
            menuItem = command.createMenuItem("Hyperlink");
            if(menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Plain Text with neither tooltip nor accelerator.
     */
    private JMenuItem buildConvertToPlainTextItem(JMenu menu) {
        // menu.Format.ConvertTo.PlainText
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
        if(command != null){
            menuItem = command.createMenuItem("Plain Text");
            if(menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Convert To entry labelled Label Reference from Format.ConvertTo.Label.
     */
    private JMenuItem buildConvertToLabelItem(JMenu menu) {
        // menu.Format.ConvertTo.Label
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
        if(command != null){
            menuItem = command.createMenuItem("Label Reference");
            if(menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Inert Form from Format.ConvertTo.Inert, a proxy re-set in the override pass.
     */
    private JMenuItem buildConvertToInertItem(JMenu menu) {
        // menu.Format.ConvertTo.Inert
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
        if(command != null){
            menuItem = command.createMenuItem("Inert Form");
            if(menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The only Convert To item with an accelerator, shift meta A, matching slot 3 of both resource
     * arrays set for this command.
     */
    private JMenuItem buildConvertToAtomicIdentifierItem(JMenu menu) {
        // menu.Format.ConvertTo.AtomicIdentifier
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
        if(command != null){
            menuItem = command.createMenuItem("Atomic Variable ");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta A"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Adds Set, Clear and Clear All in that order with no separators; the submenu is the last
     * thing added to the Format menu.
     */
    private void buildAutoexecuteMenu(JMenu menu) {
        // menu.Format.Autoexecute
        menu.setText("Autoexecute");

        JMenuItem menuItem = null;
        menuItem = buildAutoexecuteMarkItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildAutoexecuteUnmarkItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
        menuItem = buildAutoexecuteUnmarkAllItem(menu);
        if(menuItem != null){
            menu.add(menuItem);
        }
    }

    /**
     * Builds Set from Format.Autoexecute.Mark with the tooltip Set selection to autoexecute.
     */
    private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
        // menu.Format.Autoexecute.Mark
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
        if(command != null){
            menuItem = command.createMenuItem("Set");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set selection to autoexecute");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Clear from Format.Autoexecute.Unmark with its tooltip.
     */
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
        // menu.Format.Autoexecute.Unmark
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
        if(command != null){
            menuItem = command.createMenuItem("Clear");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Clear selection from autoexecute list");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Clear All from Format.Autoexecute.UnmarkAll, the last item created in this class.
     */
    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu) {
        // menu.Format.Autoexecute.UnmarkAll
        WmiCommand command = null;
        JMenuItem menuItem = null;
        command = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
        if(command != null){
            menuItem = command.createMenuItem("Clear All");
            if(menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Clear autoexecute from worksheet");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

}
