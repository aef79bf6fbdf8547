/*
 * Registers the worksheet's Format commands and builds an English Format menu tree in Swing from
 * them. loadCommands creates a WmiCommandProxy for each command id, gives it a positional 13-slot
 * string array and registers it with WmiCommand, keeping auto-registration off while it does so.
 * It then makes a second pass that looks six of those commands up again by id and reapplies the
 * same arrays. buildMenu fills a supplied JMenu through a tree of private builders: submenu
 * builders set text and mnemonic and append items, and item builders fetch a registered command by
 * the same id string, create a JMenuItem through it and wire the command in as the item's
 * listener. The id strings are the only link between the two halves, and a builder whose lookup
 * returns null leaves its item out of the menu.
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
 * Implements WmiMenuBuilder with two entry points, loadCommands and buildMenu, and declares no
 * fields. All state the two share lives in the static WmiCommand registry, keyed by dotted id
 * strings such as "Format.Character.Bold", so both halves must spell each id identically.
 */
public class FormatMenuWin_en implements WmiMenuBuilder
{
    /**
     * Each command block below follows the same three steps: construct the proxy with its
     * implementing class name, its id, the group "Worksheet" and a fixed run of flags, attach the
     * string array, then register it. The numeric and boolean constructor arguments repeat across
     * blocks except the fourth, which is 0, 1 or 2 depending on the command, and the TabNavigation
     * block, whose seventh argument is 0 where all others pass 2.
     */
    @Override
    public boolean loadCommands()
    {
        // Reused by every block. Each new assignment replaces the previous proxy only after that
        // one has been passed to registerCommand, so the method keeps no reference to earlier
        // proxies and the registry is their only holder.
        WmiCommandProxy proxy = null;
        // Raw map that the second pass consults by command id before falling back to the registry.
        // No statement in this method puts an entry into it, so as the method stands each get
        // returns null and every second-pass block takes the registry-lookup branch.
        HashMap commands = new HashMap();

        // Reports progress with a message naming this loader before any command is created.
        WmiWorksheet.progress("loadCommands in FormatMenuWin_en.java");
        // Auto-registration stays off from here until the setAutoRegister(true) call just before
        // the return, so each proxy created in between reaches the registry only through its
        // explicit registerCommand call. A new command added to this method belongs between those
        // two calls and needs its own registerCommand.
        WmiCommand.setAutoRegister(false);

        // Format.Bookmarks
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The array is positional and every block passes 13 slots. Comparing with the builders
        // shows slot 0 is the menu label with ~ placed before the mnemonic letter (Boo~kmarks
        // pairs with mnemonic 'k' in buildBookmarksItem), slot 1 is the tooltip and slot 3 is the
        // accelerator keystroke string. Slots 7 and 9 hold "WRITE" and "default" in every block
        // except TabNavigation, which uses "NONE" in slot 7. Keep the count and positions when
        // adding a command.
        proxy.setResources(new String[] {"Boo~kmarks...", null, null, null, null, "Bookmarks", null, "WRITE", null, "default", null, null, null});
        // Registration is what lets WmiCommand.getCommandProxy find this proxy later under
        // "Format.Bookmarks"; buildBookmarksItem depends on that lookup and returns null without
        // it.
        WmiCommand.registerCommand(proxy);

        // Format.Character.Attributes
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes", "Format.Character.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Character Attributes and Paragraph Attributes both use the label "~Attributes..." with
        // mnemonic 'A'; they sit in different submenus, so the shared letter does not collide.
        proxy.setResources(new String[] {"~Attributes...", null, null, null, null, "Character Attributes", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Character.Bold
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", "Format.Character.Bold", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Bold fills slots 1 to 3 together: tooltip, the short name "bold" and the keystroke
        // "control B". buildBoldItem sets the same tooltip and accelerator again from its own
        // literals, so editing only this array does not change what the Bold menu item shows.
        proxy.setResources(new String[] {"~Bold", "Toggle the bold style attribute of the selection", "bold", "control B", null, "Bold", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Character.Color
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor", "Format.Character.Color", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Color and Highlight Color carry a tooltip and a short name in slot 2 but no keystroke in
        // slot 3, matching their builders, which set a tooltip and no accelerator.
        proxy.setResources(new String[] {"~Color...", "Set the font color for the selected range of characters", "fontC", null, null, "Color", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Character.HighlightColor
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor", "Format.Character.HighlightColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        proxy.setResources(new String[] {"~Highlight Color...", "Set the highlight color for the selected range of characters", "highlight", null, null, "Highlight", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Character.Italic
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic", "Format.Character.Italic", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Italic mirrors Bold: fourth constructor argument 1, tooltip, short name and "control I",
        // which buildItalicItem repeats as its accelerator.
        proxy.setResources(new String[] {"~Italic", "Toggle the italic style attribute of the selection", "ital", "control I", null, "Italic", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Character.Subscript
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript", "Format.Character.Subscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Subscript fills only the label and slot 5; buildSubscriptItem accordingly sets no
        // tooltip and no accelerator, only mnemonic 'S' taken from "~Subscript".
        proxy.setResources(new String[] {"~Subscript", null, null, null, null, "Subscript", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Character.Superscript
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript", "Format.Character.Superscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // "Su~perscript" places the mnemonic on 'p', which keeps it distinct from Subscript's 'S'
        // in the same Character submenu; buildSuperscriptItem uses 'p' to match.
        proxy.setResources(new String[] {"Su~perscript", null, null, null, null, "Superscript", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Character.Underline
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline", "Format.Character.Underline", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Underline completes the trio of character toggles that carry tooltip, short name and a
        // control-key accelerator, here "control U".
        proxy.setResources(new String[] {"~Underline", "Toggle the underline style attribute of the selection", "ul", "control U", null, "Underline", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.ConvertTo.Hyperlink
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink", "Format.ConvertTo.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Every Convert To entry puts "Convert To" in slot 5 and leaves slots 1 to 3 empty, so
        // their builders set only a label and a mnemonic.
        proxy.setResources(new String[] {"~Hyperlink", null, null, null, null, "Convert To", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.ConvertTo.MapleInput
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput", "Format.ConvertTo.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        proxy.setResources(new String[] {"1-D Math ~Input", null, null, null, null, "Convert To", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.ConvertTo.PlainText
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText", "Format.ConvertTo.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        proxy.setResources(new String[] {"~Plain Text", null, null, null, null, "Convert To", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.ConvertTo.StandardMath
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath", "Format.ConvertTo.StandardMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Label "~2-D Math" marks the digit 2 as mnemonic, which buildStandardMathItem sets with
        // setMnemonic('2').
        proxy.setResources(new String[] {"~2-D Math", null, null, null, null, "Convert To", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.ConvertTo.StandardMathInput
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput", "Format.ConvertTo.StandardMathInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // "2-D ~Math Input" uses 'M' rather than '2', which keeps it apart from "2-D Math" just
        // above it in the Convert To submenu.
        proxy.setResources(new String[] {"2-D ~Math Input", null, null, null, null, "Convert To", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.ConvertTo.Label
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel", "Format.ConvertTo.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        proxy.setResources(new String[] {"~Label Reference", null, null, null, null, "Convert To", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.ConvertTo.Inert
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert", "Format.ConvertTo.Inert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        proxy.setResources(new String[] {"I~nert Form", null, null, null, null, "Convert To", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.ConvertTo.AtomicIdentifier
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", "Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The only Convert To entry with a keystroke, "shift control A" in slot 3, mirrored by
        // buildAtomicIdentifierItem's accelerator. Its fourth constructor argument is 1 while the
        // other conversions pass 0. This array is applied again in the second pass below.
        proxy.setResources(new String[] {"~Atomic Variable", null, null, "shift control A", null, "Convert To", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Paragraph.Attributes
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes", "Format.Paragraph.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Paragraph Attributes carries only a label and slot 5; buildParagraphAttributesItem adds
        // mnemonic 'A' and nothing else.
        proxy.setResources(new String[] {"~Attributes...", null, null, null, null, "Paragraph Attributes", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Paragraph.Center
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter", "Format.Paragraph.Center", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The paragraph alignment commands pass 1 as the fourth constructor argument and give a
        // tooltip plus a short name in slot 2, but no keystroke.
        proxy.setResources(new String[] {"~Center", "Center paragraph text", "justc", null, null, "Center", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Paragraph.Justify
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify", "Format.Paragraph.Justify", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        proxy.setResources(new String[] {"~Justify", "Justify the paragraph", null, null, null, "Justify", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Paragraph.LeftAlign
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign", "Format.Paragraph.LeftAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // "Align ~Left" marks 'L', the letter buildLeftAlignItem sets; "Align ~Right" below marks
        // 'R' in the same way, so the shared word Align is not used for either mnemonic.
        proxy.setResources(new String[] {"Align ~Left", "Align paragraph text left", "justl", null, null, "Align Left", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Paragraph.RightAlign
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign", "Format.Paragraph.RightAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        proxy.setResources(new String[] {"Align ~Right", "Align paragraph text right", "justr", null, null, "Align Right", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.SectionIndent
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent", "Format.SectionIndent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // "control PERIOD" names the key by its KeyEvent constant suffix, which
        // KeyStroke.getKeyStroke accepts, so it parses as Ctrl plus the period key;
        // buildSectionIndentItem passes the same string.
        proxy.setResources(new String[] {"In~dent", "Enclose the selection in a subsection", "indent", "control PERIOD", null, "Indent", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.SectionOutdent
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent", "Format.SectionOutdent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Outdent pairs with Indent through "control COMMA", parsed the same way as Ctrl plus the
        // comma key, and buildSectionOutdentItem repeats it.
        proxy.setResources(new String[] {"~Outdent", "Remove any section enclosing the selection", "outdent", "control COMMA", null, "Outdent", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Caption
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption", "Format.Caption", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Caption leaves slot 5 empty, unlike most blocks. Its array is applied a second time by
        // the Format.Caption block in the second pass, so the two copies must be edited together.
        proxy.setResources(new String[] {"Capt~ions...", "Format captions for tables, figures etc.", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Label.Execution
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution", "Format.Label.Execution", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The three label-view commands share slot 5 "Label Toggle" and pass 1 as the fourth
        // constructor argument; their builders set only label and mnemonic.
        proxy.setResources(new String[] {"~Execution Group", null, null, null, null, "Label Toggle", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Label.Selection
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection", "Format.Label.Selection", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        proxy.setResources(new String[] {"~Selection", null, null, null, null, "Label Toggle", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Label.Worksheet
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet", "Format.Label.Worksheet", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        proxy.setResources(new String[] {"~Worksheet", null, null, null, null, "Label Toggle", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Label.ReferenceView
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView", "Format.Label.ReferenceView", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Label Reference view has slot 5 "Change Label View", distinct from the three toggles
        // above it.
        proxy.setResources(new String[] {"Label ~Reference", null, null, null, null, "Change Label View", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Label.Display
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay", "Format.Label.Display", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Label Display has a tooltip but slot 5 empty, like Caption and the other dialog-style
        // entries without a slot-5 name.
        proxy.setResources(new String[] {"~Label Display...", "Change the Numbering Scheme for visible Labels", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Styles
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", "Format.Styles", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Styles and StyleSet are the only blocks that fill slot 6, both with "Updating Style
        // Information...".
        proxy.setResources(new String[] {"~Styles...", "Change paragraph style", null, null, null, "Styles", "Updating Style Information...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.StyleSet
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet", "Format.StyleSet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // StyleSet's tooltip "Manage Style Sets" is repeated literally by buildStyleSetItem, which
        // also sets mnemonic 'M' from "~Manage".
        proxy.setResources(new String[] {"~Manage Style Sets...", "Manage Style Sets", null, null, null, "Style Set Changes", "Updating Style Information...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.FontSize
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize", "Format.FontSize", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // FontSize, FontFamily and CurrentStyle pass 2 as the fourth constructor argument and
        // leave slot 0 empty, so they carry no menu label; no builder in this class creates a menu
        // item for any of the three.
        proxy.setResources(new String[] {null, "Select font size", null, null, null, "Font Size Change", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.FontFamily
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily", "Format.FontFamily", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        proxy.setResources(new String[] {null, "Select font family", null, null, null, "Font Change", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.CurrentStyle
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", "Format.CurrentStyle", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        proxy.setResources(new String[] {null, "Select paragraph style", null, null, null, "Style Change", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Autoexecute.Mark
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark", "Format.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        proxy.setResources(new String[] {"~Set", "Set selection to autoexecute", null, null, null, "Set Autoexecute", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Autoexecute.Unmark
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark", "Format.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        proxy.setResources(new String[] {"~Clear", "Clear selection from autoexecute list", null, null, null, "Clear Autoexecute", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Autoexecute.UnmarkAll
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll", "Format.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        proxy.setResources(new String[] {"Clear ~All", "Clear autoexecute from worksheet", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.TabNavigation
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation", "Format.TabNavigation", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // TabNavigation differs from every other block: its seventh constructor argument is 0,
        // slot 0 is empty, slot 4 holds "Tabs", slot 7 is "NONE" instead of "WRITE", and slot 11
        // holds "Tab Navigation".
        proxy.setResources(new String[] {null, "Toggle entry of tab characters with tab key", "tabChar", null, "Tabs", null, null, "NONE", null, "default", null, "Tab Navigation", null});
        WmiCommand.registerCommand(proxy);

        // Format.Bulleted
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", "Format.Bulleted", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Bulleted and Numbered lists pass 1 as the fourth constructor argument and give a label
        // without a ~, so no mnemonic letter is marked for them.
        proxy.setResources(new String[] {"Bullet List", "Set the paragraph to be a bullet list item", "bulletList", null, null, "Bullet List", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Numbered
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", "Format.Numbered", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        proxy.setResources(new String[] {"Numbered List", "Set the paragraph to be a numbered list item", "numberList", null, null, "Numbered List", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.TaskAuthoring.Description
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription", "Format.TaskAuthoring.Description", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Task Description is registered before the marking commands, yet buildTaskAuthoringMenu
        // shows it last; menu order is decided by the builders, not by registration order.
        proxy.setResources(new String[] {"~Description...", "Update the task description information", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);


        // Format.TaskAuthoring.MarkAsNonInsert
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert", "Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Mark As Non-Insert marks 'N', which buildMarkNonInsertItem sets; its tooltip is repeated
        // there word for word.
        proxy.setResources(new String[] {"Mark As ~Non-Insert", "Mark the selected text for non-insert when task is pasted into worksheet", null, null, null, "Mark As Non-Insert", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);
        
        
        // Format.TaskAuthoring.MarkAsOptional
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional", "Format.TaskAuthoring.MarkAsOptional", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        proxy.setResources(new String[] {"Mark As ~Optional", "Mark the selected text for optional insert when task is pasted into worksheet", null, null, null, "Mark As Non-Insert", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);
        
        // Format.TaskAuthoring.MarkAsPlaceholder
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder", "Format.TaskAuthoring.MarkAsPlaceholder", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Mark As Placeholder marks 'P' and fills slot 5 with its own name;
        // buildMarkPlaceholderItem puts this item first in the Task Authoring submenu.
        proxy.setResources(new String[] {"Mark As ~Placeholder", "Mark the selected text as a task placeholder", null, null, null, "Mark As Placeholder", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.TaskAuthoring.RemoveMark
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove", "Format.TaskAuthoring.RemoveMark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // RemoveMark's array is applied again by the second pass, so keep this copy identical to
        // the one there.
        proxy.setResources(new String[] {"Remo~ve Marks", "Remove all task authoring marks", null, null, null, "Remove task authoring marks", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.CreateAnnotation
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation", "Format.CreateAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // CreateAnnotation leaves label and tooltip empty and shares slot 5 "Annotate Selection"
        // with Format.Annotate below, though it uses a different implementing class. The menu item
        // is built from Format.Annotate; this id gets its array reapplied in the second pass.
        proxy.setResources(new String[] {null, null, null, null, null, "Annotate Selection", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Numeric
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", "Format.Numeric", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // "N~umeric Formatting..." marks 'u', the letter buildNumericItem sets. This same array
        // appears again in the first second-pass block.
        proxy.setResources(new String[] {"N~umeric Formatting...", "Format of numerical output", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Units
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", "Format.Units", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Units Formatting has no ~ in its label, and buildUnitsItem sets no mnemonic, so the two
        // stay consistent.
        proxy.setResources(new String[] {"Units Formatting...", "Format of units output", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);

        // Format.Annotate
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation", "Format.Annotate", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Format.Annotate is the id that buildAnnotateItem looks up; its label marks 'n' with
        // "A~nnotate", which keeps it apart from other top-level Format entries.
        proxy.setResources(new String[] {"A~nnotate Selection", null, null, null, null, "Annotate Selection", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(proxy);


        // Holds the command for the current second-pass block; each block overwrites it.
        WmiCommand cmd;
        // True when the command came from the commands map, false when it was fetched from the
        // registry; it decides whether registerCommand is called again.
        boolean foundCmd;

        // Format.Numeric
        cmd = (WmiCommand)commands.get("Format.Numeric");
        // Starts as a map hit; the null check below flips it when the map has no entry for the id.
        foundCmd = true;
        // On a map miss the proxy registered earlier in this method is fetched with the
        // one-argument getCommandProxy, and foundCmd turns false because that proxy is already in
        // the registry.
        if(cmd == null) {
            cmd = WmiCommand.getCommandProxy("Format.Numeric");
            foundCmd = false;
        }
        // A null from both sources skips the block with no error. Otherwise the array, identical
        // slot for slot to the first-pass array for Format.Numeric, is applied again; since this
        // call runs later, it is the one left in place if the two copies are ever made to differ.
        if(cmd != null) {
            cmd.setResources(new String[] {"N~umeric Formatting...", "Format of numerical output", null, null, null, null, null, "WRITE", null, "default", null, null, null});
            // Only a command taken from the map is registered here; one fetched from the registry
            // is updated in place and not registered a second time.
            if(foundCmd)
                WmiCommand.registerCommand(cmd);
        }

        // Format.Caption
        cmd = (WmiCommand)commands.get("Format.Caption");
        // Same lookup-then-fallback sequence as the Numeric block, for Format.Caption.
        foundCmd = true;
        if(cmd == null) {
            cmd = WmiCommand.getCommandProxy("Format.Caption");
            foundCmd = false;
        }
        if(cmd != null) {
            // Repeats the first-pass Caption array exactly, including the empty slot 5.
            cmd.setResources(new String[] {"Capt~ions...", "Format captions for tables, figures etc.", null, null, null, null, null, "WRITE", null, "default", null, null, null});
            if(foundCmd)
                WmiCommand.registerCommand(cmd);
        }

        // Format.TaskAuthoring.RemoveMark
        cmd = (WmiCommand)commands.get("Format.TaskAuthoring.RemoveMark");
        // Same lookup sequence for RemoveMark; a missing id leaves cmd null and the block does
        // nothing.
        foundCmd = true;
        if(cmd == null) {
            cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
            foundCmd = false;
        }
        if(cmd != null) {
            // Repeats RemoveMark's first-pass array, with slot 5 "Remove task authoring marks".
            cmd.setResources(new String[] {"Remo~ve Marks", "Remove all task authoring marks", null, null, null, "Remove task authoring marks", null, "WRITE", null, "default", null, null, null});
            if(foundCmd)
                WmiCommand.registerCommand(cmd);
        }

        // Format.ConvertTo.Inert
        cmd = (WmiCommand)commands.get("Format.ConvertTo.Inert");
        // Same lookup sequence for the Inert Form conversion.
        foundCmd = true;
        if(cmd == null) {
            cmd = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
            foundCmd = false;
        }
        if(cmd != null) {
            // Repeats the first-pass Inert array with slot 5 "Convert To".
            cmd.setResources(new String[] {"I~nert Form", null, null, null, null, "Convert To", null, "WRITE", null, "default", null, null, null});
            if(foundCmd)
                WmiCommand.registerCommand(cmd);
        }

        // Format.ConvertTo.AtomicIdentifier
        cmd = (WmiCommand)commands.get("Format.ConvertTo.AtomicIdentifier");
        // Same lookup sequence for AtomicIdentifier.
        foundCmd = true;
        if(cmd == null) {
            cmd = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
            foundCmd = false;
        }
        if(cmd != null) {
            // Repeats the first-pass array including the "shift control A" keystroke in slot 3,
            // which buildAtomicIdentifierItem also sets as its accelerator.
            cmd.setResources(new String[] {"~Atomic Variable", null, null, "shift control A", null, "Convert To", null, "WRITE", null, "default", null, null, null});
            if(foundCmd)
                WmiCommand.registerCommand(cmd);
        }

        // Format.CreateAnnotation
        cmd = (WmiCommand)commands.get("Format.CreateAnnotation");
        // Same lookup sequence for CreateAnnotation, the last second-pass block.
        foundCmd = true;
        if(cmd == null) {
            cmd = WmiCommand.getCommandProxy("Format.CreateAnnotation");
            foundCmd = false;
        }
        if(cmd != null) {
            // Repeats CreateAnnotation's array with only slot 5 and the fixed slots 7 and 9
            // filled.
            cmd.setResources(new String[] {null, null, null, null, null, "Annotate Selection", null, "WRITE", null, "default", null, null, null});
            if(foundCmd)
                WmiCommand.registerCommand(cmd);
        }
        

        // Restores auto-registration for commands created after this loader returns; this line is
        // reached only when every call above has returned normally.
        WmiCommand.setAutoRegister(true);
        // Returns true without condition; a second-pass id that cannot be found does not change
        // the result.
        return true;
    }

    /**
     * Items are appended to menuRoot, so anything it already holds stays ahead of the Format
     * entries.
     */
    @Override
    public void buildMenu(JMenu menuRoot)
    {
       // buildFormatMenu both labels menuRoot and fills it, so the caller only needs to supply the
       // JMenu and attach it afterwards.
       buildFormatMenu(menuRoot);
    }

    //
    // Keep Private methods and members below this line, and public ones above it
    //

    private void buildFormatMenu(JMenu menuParent)
    {
        // Text and mnemonic are set here rather than by the caller. With setMnemonic(char), Swing
        // folds a lowercase letter to its key code, so 'r' means the R key and underlines the r in
        // "Format".
        menuParent.setText("Format");
        menuParent.setMnemonic('r');
        // menuItem and submenu are reused for each entry in turn; every builder returns a new
        // object, so reuse never shares a component between two entries.
        JMenuItem menuItem = null;
        JMenu submenu = null;

        // Character
        submenu = new JMenu();
        // A submenu is filled before it is attached and is added even when none of its items could
        // be built, in which case it appears holding only its separators.
        buildCharacterMenu(submenu);
        // Attaching the Character submenu first makes it the top entry, followed by Paragraph and
        // then the formatting dialogs.
        menuParent.add(submenu);

        // Paragraph
        submenu = new JMenu();
        buildParagraphMenu(submenu);
        menuParent.add(submenu);

        // Numeric Formatting...
        menuItem = buildNumericItem(menuParent);
        // Item builders return null when the id is not registered or the command creates no item;
        // the null check leaves that entry out and the remaining entries keep their order.
        if(menuItem != null)
            menuParent.add(menuItem);

        // Units Formatting...
        menuItem = buildUnitsItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Styles...
        menuItem = buildStylesItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Manage Style Sets...
        menuItem = buildStyleSetItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Separators are added without condition, so if every item in a group is missing, two
        // separators end up next to each other.
        menuParent.addSeparator();

        // Indent
        menuItem = buildSectionIndentItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Outdent
        menuItem = buildSectionOutdentItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        menuParent.addSeparator();

        // Captions...
        menuItem = buildCaptionItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Equation Labels
        submenu = new JMenu();
        // Equation Labels groups the label display dialog, the three label-view toggles and Label
        // Reference.
        buildEquationLabelsMenu(submenu);
        menuParent.add(submenu);

        // Task Authoring
        submenu = new JMenu();
        // Task Authoring holds the marking commands and Description; its mnemonic 'T' is set
        // inside buildTaskAuthoringMenu.
        buildTaskAuthoringMenu(submenu);
        menuParent.add(submenu);

        // Bookmarks...
        menuItem = buildBookmarksItem(menuParent);
        // Bookmarks and Annotate Selection sit after the two submenus and before the last
        // separator.
        if(menuItem != null)
            menuParent.add(menuItem);

        // Annotate Selection
        menuItem = buildAnnotateItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        menuParent.addSeparator();

        // Convert To
        submenu = new JMenu();
        // Convert To is attached near the end, followed only by Autoexecute, so these two submenus
        // close the Format menu.
        buildConvertToMenu(submenu);
        menuParent.add(submenu);

        // Autoexecute
        submenu = new JMenu();
        buildAutoexecuteMenu(submenu);
        menuParent.add(submenu);
    }

    /**
     * Builds three groups, toggles (Bold, Italic, Underline), scripts (Superscript, Subscript) and
     * colors, followed by Attributes, with a separator after each group. Mnemonics B, I, U, p, S,
     * C, H and A are all distinct within this submenu.
     */
    private void buildCharacterMenu(JMenu menuParent)
    {
        menuParent.setText("Character");
        menuParent.setMnemonic('C');
        JMenuItem menuItem = null;

        // Bold
        menuItem = buildBoldItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Italic
        menuItem = buildItalicItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Underline
        menuItem = buildUnderlineItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        menuParent.addSeparator();

        // Superscript
        menuItem = buildSuperscriptItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Subscript
        menuItem = buildSubscriptItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        menuParent.addSeparator();

        // Color...
        menuItem = buildColorItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Highlight Color...
        menuItem = buildHighlightColorItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        menuParent.addSeparator();

        // Attributes...
        menuItem = buildCharacterAttributesItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);
    }

    /**
     * Pattern shared by every item builder below: look up the command by id, ask it for a
     * JMenuItem with the plain label (no ~), attach the command as the item's ActionListener, set
     * tooltip, mnemonic and accelerator from literals, and pass parent and item to
     * addMenuListeners. When the lookup or the item creation yields null, nothing is configured
     * and null is returned.
     */
    private JMenuItem buildBoldItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        // Uses the two-argument getCommandProxy with true, unlike the one-argument form in
        // loadCommands. The id must match the string given to the WmiCommandProxy constructor
        // exactly, or the lookup returns null and the item is left out.
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Bold", true);
        if(cmd != null) {
            // The label here is the slot-0 text without its ~, passed as a separate literal, so
            // renaming the item means editing both this call and the resource array.
            menuItem = cmd.createMenuItem("Bold");
            if(menuItem != null) {
                // Without this listener the item would appear but do nothing when chosen;
                // WmiCommand can be passed here because it is an ActionListener.
                menuItem.addActionListener(cmd);
                // The tooltip literal duplicates slot 1 of Bold's resource array; the two are not
                // linked by code.
                menuItem.setToolTipText("Toggle the bold style attribute of the selection");
                menuItem.setMnemonic('B');
                // KeyStroke.getKeyStroke parses "control B" as Ctrl plus the B key. A string it
                // cannot parse returns null, and setAccelerator(null) then leaves the item without
                // an accelerator instead of throwing.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control B"));
                // Called last, after label, listener and shortcuts are set, and receives the
                // parent menu as well as the item.
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        // Null here tells buildCharacterMenu to skip Bold; a non-null item is fully configured and
        // only needs adding.
        return menuItem;
    }

    private JMenuItem buildItalicItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        // Same pattern as buildBoldItem for Italic, with mnemonic 'I' and accelerator "control I".
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Italic", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Italic");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Toggle the italic style attribute of the selection");
                menuItem.setMnemonic('I');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control I"));
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildUnderlineItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        // Same pattern for Underline, with mnemonic 'U' and accelerator "control U".
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Underline", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Underline");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Toggle the underline style attribute of the selection");
                menuItem.setMnemonic('U');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control U"));
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sets a mnemonic but no tooltip or accelerator, matching the empty slots 1 to 3 in
     * Superscript's resource array.
     */
    private JMenuItem buildSuperscriptItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Superscript");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                // Swing underlines the first letter matching the mnemonic regardless of case; in
                // "Superscript" that is the p at index 2, the same position the ~ marks in
                // "Su~perscript".
                menuItem.setMnemonic('p');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same minimal pattern for Subscript: label, listener and mnemonic 'S', no tooltip or
     * accelerator.
     */
    private JMenuItem buildSubscriptItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Subscript");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Color sets tooltip and mnemonic 'C' but no accelerator; 'C' does not clash because it is
     * unique within the Character submenu.
     */
    private JMenuItem buildColorItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Color", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Color...");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Set the font color for the selected range of characters");
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Highlight Color uses 'H' from "~Highlight", with the tooltip repeated from slot 1.
     */
    private JMenuItem buildHighlightColorItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Highlight Color...");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Set the highlight color for the selected range of characters");
                menuItem.setMnemonic('H');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up Format.Character.Attributes, not Format.Paragraph.Attributes, although both items
     * are labelled "Attributes...".
     */
    private JMenuItem buildCharacterAttributesItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Attributes...");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('A');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Adds Align Left, Center and Align Right, a separator, then Attributes; mnemonics L, C, R and
     * A are distinct within this submenu.
     */
    private void buildParagraphMenu(JMenu menuParent)
    {
        menuParent.setText("Paragraph");
        menuParent.setMnemonic('P');
        JMenuItem menuItem = null;

        // Align Left
        menuItem = buildLeftAlignItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Center
        menuItem = buildCenterItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Align Right
        menuItem = buildRightAlignItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        menuParent.addSeparator();

        // Attributes...
        menuItem = buildParagraphAttributesItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);
    }

    /**
     * Looks up Format.Paragraph.LeftAlign; mnemonic 'L' matches the ~ in "Align ~Left".
     */
    private JMenuItem buildLeftAlignItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Align Left");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Align paragraph text left");
                menuItem.setMnemonic('L');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Center uses mnemonic 'C', which is also the Character submenu's letter, but the two never
     * appear in the same menu.
     */
    private JMenuItem buildCenterItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Center");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Center paragraph text");
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up Format.Paragraph.RightAlign; mnemonic 'R' matches "Align ~Right".
     */
    private JMenuItem buildRightAlignItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Align Right");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Align paragraph text right");
                menuItem.setMnemonic('R');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up Format.Paragraph.Attributes and sets only mnemonic 'A'.
     */
    private JMenuItem buildParagraphAttributesItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Attributes...");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('A');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Numeric Formatting appears directly in the Format menu; mnemonic 'u' lands on index 1 of
     * "Numeric", the position the ~ marks in "N~umeric".
     */
    private JMenuItem buildNumericItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Numeric", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Numeric Formatting...");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Format of numerical output");
                menuItem.setMnemonic('u');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sets a tooltip but no mnemonic, consistent with the missing ~ in Units' resource label.
     */
    private JMenuItem buildUnitsItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Units", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Units Formatting...");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Format of units output");
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Styles uses 'S' in the top-level Format menu, where no other entry claims S.
     */
    private JMenuItem buildStylesItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Styles", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Styles...");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Change paragraph style");
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Style Sets uses 'M' from "~Manage", with the tooltip matching slot 1.
     */
    private JMenuItem buildStyleSetItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.StyleSet", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Manage Style Sets...");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Manage Style Sets");
                menuItem.setMnemonic('M');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Indent is one of four builders that set an accelerator; mnemonic 'd' falls on index 2 of
     * "Indent", as marked by "In~dent".
     */
    private JMenuItem buildSectionIndentItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.SectionIndent", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Indent");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Enclose the selection in a subsection");
                menuItem.setMnemonic('d');
                // Same "control PERIOD" string as slot 3 of the SectionIndent resource array; both
                // must change together to move the shortcut.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Outdent uses 'O' and pairs with Indent between the same two separators in buildFormatMenu.
     */
    private JMenuItem buildSectionOutdentItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Outdent");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Remove any section enclosing the selection");
                menuItem.setMnemonic('O');
                // Ctrl plus the comma key, the same string stored in slot 3 of the SectionOutdent
                // array.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Captions uses 'i'; the first i in "Captions" is at index 4, matching "Capt~ions".
     */
    private JMenuItem buildCaptionItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Caption", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Captions...");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Format captions for tables, figures etc.");
                menuItem.setMnemonic('i');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Order inside the submenu: Label Display, separator, the three label-view toggles, separator,
     * Label Reference.
     */
    private void buildEquationLabelsMenu(JMenu menuParent)
    {
        menuParent.setText("Equation Labels");
        menuParent.setMnemonic('L');
        JMenuItem menuItem = null;

        // Label Display...
        menuItem = buildLabelDisplayItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        menuParent.addSeparator();

        // Execution Group
        menuItem = buildLabelExecutionItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Selection
        menuItem = buildLabelSelectionItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Worksheet
        menuItem = buildLabelWorksheetItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        menuParent.addSeparator();

        // Label Reference
        menuItem = buildLabelReferenceItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);
    }

    /**
     * Label Display is the only item in this submenu with a tooltip; mnemonic 'L' repeats the
     * submenu's own letter without conflict because they sit at different levels.
     */
    private JMenuItem buildLabelDisplayItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Label.Display", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Label Display...");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Change the Numbering Scheme for visible Labels");
                menuItem.setMnemonic('L');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up Format.Label.Execution; the item builders for Selection and Worksheet below follow
     * the same minimal pattern with 'S' and 'W'.
     */
    private JMenuItem buildLabelExecutionItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Label.Execution", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Execution Group");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('E');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildLabelSelectionItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Label.Selection", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Selection");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildLabelWorksheetItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Worksheet");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('W');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up Format.Label.ReferenceView, not Format.ConvertTo.Label, although both items are
     * labelled "Label Reference".
     */
    private JMenuItem buildLabelReferenceItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Label Reference");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('R');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Display order here is Placeholder, Optional, Non-Insert, Remove Marks, separator,
     * Description, which differs from the order loadCommands registers them in.
     */
    private void buildTaskAuthoringMenu(JMenu menuParent)
    {
        menuParent.setText("Task Authoring");
        menuParent.setMnemonic('T');
        JMenuItem menuItem = null;

        // Mark As Placeholder
        menuItem = buildMarkPlaceholderItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Mark As Optional
        menuItem = buildMarkOptionalItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Mark As Non-insert
        menuItem = buildMarkNonInsertItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Remove Marks
        menuItem = buildRemoveMarksItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        menuParent.addSeparator();

        // Description...
        menuItem = buildTaskDescriptionItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);
    }

    /**
     * Placeholder comes first in the submenu and uses 'P', matching "Mark As ~Placeholder".
     */
    private JMenuItem buildMarkPlaceholderItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Mark As Placeholder");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Mark the selected text as a task placeholder");
                menuItem.setMnemonic('P');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Optional uses 'O' from "Mark As ~Optional" and repeats its slot-1 tooltip.
     */
    private JMenuItem buildMarkOptionalItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Mark As Optional");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Mark the selected text for optional insert when task is pasted into worksheet");
                menuItem.setMnemonic('O');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildMarkNonInsertItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Mark As Non-Insert");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Mark the selected text for non-insert when task is pasted into worksheet");
                menuItem.setMnemonic('N');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Remove Marks uses 'v' from "Remo~ve"; the Convert To submenu also uses 'v', but in the
     * parent Format menu, a different level.
     */
    private JMenuItem buildRemoveMarksItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Remove Marks");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Remove all task authoring marks");
                menuItem.setMnemonic('v');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Description closes the Task Authoring submenu after its separator; mnemonic 'D' comes from
     * "~Description...".
     */
    private JMenuItem buildTaskDescriptionItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Description...");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Update the task description information");
                menuItem.setMnemonic('D');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Bookmarks uses 'k', the first k in "Bookmarks" at index 3, as "Boo~kmarks" marks.
     */
    private JMenuItem buildBookmarksItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Bookmarks", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Bookmarks...");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('k');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up Format.Annotate; Format.CreateAnnotation, which shares the slot-5 text "Annotate
     * Selection", gets no menu item here.
     */
    private JMenuItem buildAnnotateItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Annotate", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Annotate Selection");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('n');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Three groups separated by separators: math forms (2-D Math, 2-D Math Input, 1-D Math Input),
     * Hyperlink, Plain Text and Label Reference, then Inert Form and Atomic Variable. Mnemonics 2,
     * M, I, H, P, L, n and A are distinct within this submenu.
     */
    private void buildConvertToMenu(JMenu menuParent)
    {
        menuParent.setText("Convert To");
        menuParent.setMnemonic('v');
        JMenuItem menuItem = null;

        // 2-D Math
        menuItem = buildStandardMathItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // 2-D Math Input
        menuItem = buildStandardMathInputItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // 1-D Math Input
        menuItem = buildMapleInputItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        menuParent.addSeparator();

        // Hyperlink
        menuItem = buildHyperlinkItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Plain Text
        menuItem = buildPlainTextItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Label Reference
        menuItem = buildConvertToLabelItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        menuParent.addSeparator();

        // Inert Form
        menuItem = buildInertItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Atomic Variable
        menuItem = buildAtomicIdentifierItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);
    }

    /**
     * setMnemonic('2') maps to the key code for the digit 2, so a digit works as a mnemonic like a
     * letter does.
     */
    private JMenuItem buildStandardMathItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("2-D Math");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('2');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildStandardMathInputItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("2-D Math Input");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('M');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildMapleInputItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("1-D Math Input");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('I');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildHyperlinkItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Hyperlink");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('H');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildPlainTextItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Plain Text");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('P');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up Format.ConvertTo.Label with mnemonic 'L'; the Equation Labels item with the same
     * text uses a different id.
     */
    private JMenuItem buildConvertToLabelItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Label Reference");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('L');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Inert Form uses 'n', the letter after I, since 'I' is already taken by 1-D Math Input in
     * this submenu.
     */
    private JMenuItem buildInertItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Inert Form");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('n');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The only Convert To item with an accelerator; mnemonic 'A' is the first letter of its label.
     */
    private JMenuItem buildAtomicIdentifierItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Atomic Variable ");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('A');
                // "shift control A" parses as Ctrl+Shift+A and matches slot 3 of the
                // AtomicIdentifier array, which is applied in both passes of loadCommands.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The submenu's own mnemonic 'A' belongs to the Format menu level, so it does not clash with
     * Clear All's 'A' inside this submenu.
     */
    private void buildAutoexecuteMenu(JMenu menuParent)
    {
        menuParent.setText("Autoexecute");
        menuParent.setMnemonic('A');
        JMenuItem menuItem = null;

        // Set
        menuItem = buildAutoexecuteMarkItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Clear
        menuItem = buildAutoexecuteUnmarkItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);

        // Clear All
        menuItem = buildAutoexecuteUnmarkAllItem(menuParent);
        if(menuItem != null)
            menuParent.add(menuItem);
    }

    /**
     * Set uses 'S' and the tooltip from slot 1 of Format.Autoexecute.Mark's array.
     */
    private JMenuItem buildAutoexecuteMarkItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Set");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Set selection to autoexecute");
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Clear uses 'C' and looks up Format.Autoexecute.Unmark.
     */
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Clear");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Clear selection from autoexecute list");
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Clear All uses mnemonic 'A' and looks up Format.Autoexecute.UnmarkAll, the last item added
     * to the Format menu tree.
     */
    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menuParent)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
        if(cmd != null) {
            menuItem = cmd.createMenuItem("Clear All");
            if(menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Clear autoexecute from worksheet");
                menuItem.setMnemonic('A');
                cmd.addMenuListeners(menuParent, menuItem);
            }
        }
        return menuItem;
    }

}
