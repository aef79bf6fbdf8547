/*
 * Registers the Format menu's worksheet commands and then builds the Swing Format menu, with its
 * submenus, from them. loadCommands turns automatic registration off and creates 50
 * WmiCommandProxy objects, each with a class name, a dotted command name and a 13-entry resource
 * array, and registers each one. It then reapplies resources to six of those names and turns
 * automatic registration back on. buildMenu later finds commands only by name through
 * WmiCommand.getCommandProxy, so its name strings must match those registered in loadCommands.
 * Each buildXItem method turns one command into a JMenuItem, and each buildXMenu method arranges
 * those items and separators.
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
 * Holds no fields, so the only link between loadCommands and buildMenu is the set of command name
 * strings that both sides pass to static WmiCommand methods. If a name is changed in only one
 * place, buildMenu asks for a command that loadCommands did not register under that name.
 */
public class FormatMenuUnix_en implements WmiMenuBuilder {
    // Creates and registers the commands used by this MenuBuilder.
    @Override
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in FormatMenuUnix_en.java");
        // Raw, untyped map keyed by command name, read only by the six reapply blocks at the end
        // of this method. No entry is put into it here, so each of those get calls returns null
        // and that block falls back to WmiCommand.getCommandProxy.
        HashMap commands = new HashMap();
                
        // Temporarily prevent automatic registration.
        WmiCommand.setAutoRegister(false);
        // Reassigned for each of the 50 commands below. Once a proxy has been registered, this
        // method does not reach it again through this variable.
        WmiCommand command = null;
        // Used by the six reapply blocks. reuseCommand holds the command being updated, and reuse
        // records whether it came from the local map, which decides whether registerCommand runs
        // again after the resources change.
        WmiCommand reuseCommand;
        boolean reuse;
        
        // Create the Commands contained within the Menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Thirteen strings per command, handed to the proxy by setResources. Compared with the
        // build methods below, entry 0 is the menu label with a tilde before the mnemonic letter,
        // entry 1 is the tooltip text, and entry 3 is the accelerator keystroke string. For
        // example, "Boo~kmarks..." matches buildBookmarksItem's label "Bookmarks..." and its
        // mnemonic 'k'. No tooltip or accelerator is set there, which matches the nulls in entries
        // 1 and 3.
        String resources1[] = {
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
            };
        // Resources are attached before registerCommand, the same order used for each command in
        // this method, so the proxy already carries its strings when it is registered.
        command.setResources(resources1);
        // Registers the proxy named Format.Bookmarks. buildBookmarksItem later asks
        // WmiCommand.getCommandProxy for that same string and returns null, adding nothing, if the
        // lookup yields null.
        WmiCommand.registerCommand(command);
        
        
        // "~Attributes..." gives the mnemonic 'A' used in buildCharacterAttributesItem.
        // Format.Paragraph.Attributes uses the identical label in the Paragraph submenu, so only
        // the command name separates the two. Their menu text and mnemonic match on purpose, and
        // they cannot clash because they sit in different submenus.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes", "Format.Character.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources2[] = {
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
            };
        command.setResources(resources2);
        WmiCommand.registerCommand(command);
        
        
        // The fourth argument is 1 here, as for Italic, Underline, Subscript, Superscript, the
        // alignment commands, the label view commands, AtomicIdentifier, TabNavigation and the two
        // list commands. Each menu entry whose label ends in "..." passes 0, and the font size,
        // font family and current style commands pass 2.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", "Format.Character.Bold", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Entry 3, "control B", is the same string that buildBoldItem hands to
        // KeyStroke.getKeyStroke. Change both together, or the resource and the menu item will
        // carry different keystrokes. The tooltip in entry 1 is likewise repeated verbatim in
        // buildBoldItem.
        String resources3[] = {
                "~Bold",
                "Toggle the bold style attribute of the selection",
                "bold",
                "control B",
                null,
                "Bold",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources3);
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor", "Format.Character.Color", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources4[] = {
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
            };
        command.setResources(resources4);
        WmiCommand.registerCommand(command);
        
        
        // "~Highlight Color..." yields 'H'. The tooltip here matches buildHighlightColorItem word
        // for word, and no accelerator is given in entry 3 or in that method.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor", "Format.Character.HighlightColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources5[] = {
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
            };
        command.setResources(resources5);
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic", "Format.Character.Italic", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources6[] = {
                "~Italic",
                "Toggle the italic style attribute of the selection",
                "ital",
                "control I",
                null,
                "Italic",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources6);
        WmiCommand.registerCommand(command);
        
        
        // Entries 1 and 3 are null, and buildSubscriptItem likewise sets only the mnemonic 'S'
        // taken from "~Subscript", with no tooltip or accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript", "Format.Character.Subscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources7[] = {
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
            };
        command.setResources(resources7);
        WmiCommand.registerCommand(command);
        
        
        // The tilde sits before the p in "Su~perscript", so the mnemonic is 'p'. That leaves 'S'
        // free for Subscript in the same submenu, and Swing underlines index 2 of "Superscript".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript", "Format.Character.Superscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources8[] = {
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
            };
        command.setResources(resources8);
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline", "Format.Character.Underline", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // "control U" in entry 3 is the accelerator buildUnderlineItem installs. Bold, Italic and
        // Underline are the three Character items that carry both a tooltip and an accelerator.
        String resources9[] = {
                "~Underline",
                "Toggle the underline style attribute of the selection",
                "ul",
                "control U",
                null,
                "Underline",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources9);
        WmiCommand.registerCommand(command);
        
        
        // Entry 5 is "Convert To" for all eight Format.ConvertTo commands, matching the title that
        // buildConvertToMenu gives their submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink", "Format.ConvertTo.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources10[] = {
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
            };
        command.setResources(resources10);
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput", "Format.ConvertTo.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources11[] = {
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
            };
        command.setResources(resources11);
        WmiCommand.registerCommand(command);
        
        
        // "~Plain Text" gives 'P', which is distinct from the other letters in the Convert To
        // submenu: 2, M, I, H, L, n and A.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText", "Format.ConvertTo.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources12[] = {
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
            };
        command.setResources(resources12);
        WmiCommand.registerCommand(command);
        
        
        // The mnemonic is the digit 2 from "~2-D Math". setMnemonic('2') maps it to the 2 key, and
        // the underline falls on index 0.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath", "Format.ConvertTo.StandardMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources13[] = {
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
            };
        command.setResources(resources13);
        WmiCommand.registerCommand(command);
        
        
        // "2-D ~Math Input" gives 'M', underlined at index 4. The digit 2 is already taken by the
        // 2-D Math item in the same submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput", "Format.ConvertTo.StandardMathInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources14[] = {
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
            };
        command.setResources(resources14);
        WmiCommand.registerCommand(command);
        
        
        // The label text "Label Reference" is also used by Format.Label.ReferenceView in the
        // Equation Labels submenu, but that one's tilde marks R while this one marks L. Each
        // letter is unique within its own submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel", "Format.ConvertTo.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources15[] = {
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
            };
        command.setResources(resources15);
        WmiCommand.registerCommand(command);
        
        
        // "I~nert Form" gives 'n', underlined at index 1. This is also one of the six names whose
        // resources are reapplied at the end of this method, with an identical array.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert", "Format.ConvertTo.Inert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources16[] = {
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
            };
        command.setResources(resources16);
        WmiCommand.registerCommand(command);
        
        
        // "shift control A" in entry 3 becomes the Ctrl+Shift+A accelerator in
        // buildAtomicIdentifierItem. This command's resources are set a second time in the reapply
        // section using the same strings.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", "Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources17[] = {
                "~Atomic Variable",
                null,
                null,
                "shift control A",
                null,
                "Convert To",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources17);
        WmiCommand.registerCommand(command);
        
        
        // Shares the label "~Attributes..." and mnemonic 'A' with the Character attributes
        // command. Entry 5 differs ("Paragraph Attributes") and so does the class name, which
        // keeps the two commands apart.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes", "Format.Paragraph.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources18[] = {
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
            };
        command.setResources(resources18);
        WmiCommand.registerCommand(command);
        
        
        // "~Center" gives 'C'. The tooltip "Center paragraph text" is copied into buildCenterItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter", "Format.Paragraph.Center", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources19[] = {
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
            };
        command.setResources(resources19);
        WmiCommand.registerCommand(command);
        
        
        // buildParagraphMenu adds only the left, center and right alignment items and the
        // attributes item, so no menu item is built for Format.Paragraph.Justify here, although
        // the command is still registered under that name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify", "Format.Paragraph.Justify", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources20[] = {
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
            };
        command.setResources(resources20);
        WmiCommand.registerCommand(command);
        
        
        // "Align ~Left" supplies the tooltip and the mnemonic 'L' used by buildLeftAlignItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign", "Format.Paragraph.LeftAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources21[] = {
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
            };
        command.setResources(resources21);
        WmiCommand.registerCommand(command);
        
        
        // "Align ~Right" gives 'R', underlined at index 6 of "Align Right".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign", "Format.Paragraph.RightAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources22[] = {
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
            };
        command.setResources(resources22);
        WmiCommand.registerCommand(command);
        
        
        // "control PERIOD" names the period key, so the accelerator in buildIndentItem is Ctrl
        // plus the period key. "In~dent" puts the mnemonic on 'd', underlined at index 2, leaving
        // 'I' free for Captions... in the same menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent", "Format.SectionIndent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources23[] = {
                "In~dent",
                "Enclose the selection in a subsection",
                "indent",
                "control PERIOD",
                null,
                "Indent",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources23);
        WmiCommand.registerCommand(command);
        
        
        // "control COMMA" pairs this command with Indent's Ctrl plus period, and the same string
        // is passed to KeyStroke.getKeyStroke in buildOutdentItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent", "Format.SectionOutdent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources24[] = {
                "~Outdent",
                "Remove any section enclosing the selection",
                "outdent",
                "control COMMA",
                null,
                "Outdent",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
        command.setResources(resources24);
        WmiCommand.registerCommand(command);
        
        
        // Entry 5 is null here, unlike most commands. "Capt~ions..." yields 'i', which Swing
        // underlines at index 4 of "Captions...". This command is also reapplied at the end of
        // this method.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption", "Format.Caption", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources25[] = {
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
            };
        command.setResources(resources25);
        WmiCommand.registerCommand(command);
        
        
        // Entry 5, "Label Toggle", is shared by the Execution, Selection and Worksheet label
        // commands, which buildEquationLabelsMenu groups between two separators.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution", "Format.Label.Execution", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources26[] = {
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
            };
        command.setResources(resources26);
        WmiCommand.registerCommand(command);
        
        
        // "~Selection" gives 'S' in the Equation Labels submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection", "Format.Label.Selection", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources27[] = {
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
            };
        command.setResources(resources27);
        WmiCommand.registerCommand(command);
        
        
        // "~Worksheet" gives 'W' in the Equation Labels submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet", "Format.Label.Worksheet", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources28[] = {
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
            };
        command.setResources(resources28);
        WmiCommand.registerCommand(command);
        
        
        // Entry 5 here is "Change Label View". The label "Label ~Reference" yields 'R', underlined
        // at index 6, because the uppercase R comes before the lowercase r in "Reference".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView", "Format.Label.ReferenceView", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources29[] = {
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
            };
        command.setResources(resources29);
        WmiCommand.registerCommand(command);
        
        
        // "~Label Display..." gives 'L', the first item in the Equation Labels submenu, and its
        // tooltip is copied into buildLabelDisplayItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay", "Format.Label.Display", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources30[] = {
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
            };
        command.setResources(resources30);
        WmiCommand.registerCommand(command);
        
        
        // Styles and StyleSet are the only two commands whose entry 6 is non-null, both carrying
        // "Updating Style Information...". No build method in this class reads entry 6.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", "Format.Styles", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources31[] = {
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
            };
        command.setResources(resources31);
        WmiCommand.registerCommand(command);
        
        
        // "~Manage Style Sets..." gives 'M'. buildStyleSetItem places this item right after
        // Styles... in the Format menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet", "Format.StyleSet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources32[] = {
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
            };
        command.setResources(resources32);
        WmiCommand.registerCommand(command);
        
        
        // Entry 0 is null, so there is no menu label, and the fourth argument is 2. No build
        // method here uses Format.FontSize, so buildMenu creates no menu item for it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize", "Format.FontSize", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources33[] = {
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
            };
        command.setResources(resources33);
        WmiCommand.registerCommand(command);
        
        
        // Like FontSize, this has no label in entry 0 and no item in buildMenu. It is reachable
        // only by its name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily", "Format.FontFamily", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources34[] = {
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
            };
        command.setResources(resources34);
        WmiCommand.registerCommand(command);
        
        
        // Same shape as FontSize and FontFamily: a tooltip but no label, and no menu item in this
        // class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", "Format.CurrentStyle", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources35[] = {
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
            };
        command.setResources(resources35);
        WmiCommand.registerCommand(command);
        
        
        // "~Set" gives 'S' as the first item of the Autoexecute submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark", "Format.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources36[] = {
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
            };
        command.setResources(resources36);
        WmiCommand.registerCommand(command);
        
        
        // "~Clear" gives 'C' in the Autoexecute submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark", "Format.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources37[] = {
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
            };
        command.setResources(resources37);
        WmiCommand.registerCommand(command);
        
        
        // Entry 5 is null. "Clear ~All" marks 'A', which buildUnmarkAllItem passes to setMnemonic.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll", "Format.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources38[] = {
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
            };
        command.setResources(resources38);
        WmiCommand.registerCommand(command);
        
        
        // The only command here whose entry 7 is "NONE" rather than "WRITE", whose seventh
        // constructor argument is 0, and whose entries 4 and 11 are filled ("Tabs" and "Tab
        // Navigation"). It has no label in entry 0, and buildMenu builds no item for it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation", "Format.TabNavigation", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources39[] = {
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
            };
        command.setResources(resources39);
        WmiCommand.registerCommand(command);
        
        
        // The label "Bullet List" has no tilde, so it encodes no mnemonic letter. No build method
        // in this class adds this command to the Format menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", "Format.Bulleted", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources40[] = {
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
            };
        command.setResources(resources40);
        WmiCommand.registerCommand(command);
        
        
        // Same shape as the bullet command: no tilde in the label, a key in entry 2, and no item
        // in buildMenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", "Format.Numbered", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources41[] = {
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
            };
        command.setResources(resources41);
        WmiCommand.registerCommand(command);
        
        
        // "~Description..." gives 'D'. buildTaskAuthoringMenu places this item after the separator
        // that follows the four marking items.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription", "Format.TaskAuthoring.Description", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources42[] = {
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
            };
        command.setResources(resources42);
        WmiCommand.registerCommand(command);
        
        
        // "Mark As ~Non-Insert" gives 'N', underlined at index 8 of the label.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert", "Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources43[] = {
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
            };
        command.setResources(resources43);
        WmiCommand.registerCommand(command);
        
        
        // "Mark As ~Optional" gives 'O'. The tooltip is copied into buildMarkOptionalItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional", "Format.TaskAuthoring.MarkAsOptional", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources44[] = {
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
            };
        command.setResources(resources44);
        WmiCommand.registerCommand(command);
        
        
        // "Mark As ~Placeholder" gives 'P'. buildTaskAuthoringMenu adds this as the first Task
        // Authoring item.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder", "Format.TaskAuthoring.MarkAsPlaceholder", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources45[] = {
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
            };
        command.setResources(resources45);
        WmiCommand.registerCommand(command);
        
        
        // "Remo~ve Marks" gives 'v', underlined at index 4. This command is also reapplied at the
        // end of this method with identical strings.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove", "Format.TaskAuthoring.RemoveMark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources46[] = {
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
            };
        command.setResources(resources46);
        WmiCommand.registerCommand(command);
        
        
        // Entries 0 to 4 are all null, and no build method uses Format.CreateAnnotation. The
        // menu's Annotate Selection item comes from Format.Annotate below, which shares entry 5
        // with this command but has its own class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation", "Format.CreateAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources47[] = {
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
            };
        command.setResources(resources47);
        WmiCommand.registerCommand(command);
        
        
        // "N~umeric Formatting..." gives 'u', underlined at index 1. The command is reapplied
        // later with an identical array.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", "Format.Numeric", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources48[] = {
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
            };
        command.setResources(resources48);
        WmiCommand.registerCommand(command);
        
        
        // The label has no tilde, and buildUnitsItem sets no mnemonic, so this is the one item in
        // the Format menu without a keyboard letter.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", "Format.Units", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources49[] = {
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
            };
        command.setResources(resources49);
        WmiCommand.registerCommand(command);
        
        
        // "A~nnotate Selection" gives 'n', underlined at index 1. 'A' is left for the Autoexecute
        // submenu in the same menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation", "Format.Annotate", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        String resources50[] = {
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
            };
        command.setResources(resources50);
        WmiCommand.registerCommand(command);
        
        
        // Reapply resources to an existing command.
        reuse = true;
        // The cast is needed because commands is a raw HashMap. A hit here means the command came
        // from the local map, so reuse stays true and it is registered again after its resources
        // change.
        reuseCommand = (WmiCommand) commands.get("Format.Numeric");
        // On a miss in the local map, reuse flips to false and the command is fetched from
        // WmiCommand by name instead.
        if (reuseCommand == null) {
            reuse = false;
            // Uses the one-argument getCommandProxy, unlike the build methods, which pass true as
            // a second argument. The name must match the Format.Numeric proxy registered above.
            reuseCommand = WmiCommand.getCommandProxy("Format.Numeric");
        }
        // If neither lookup found the command, the block does nothing and continues with the next
        // name.
        if (reuseCommand != null) {
            // Same thirteen strings as resources48 above, so the label, tooltip and other entries
            // stay unchanged after this call.
            String resources51[] = {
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
            };
            reuseCommand.setResources(resources51);
            // A command found through getCommandProxy is updated in place without calling
            // registerCommand again; only one taken from the local map is re-registered.
            if (reuse) WmiCommand.registerCommand(reuseCommand);
        }
        
        // Reapply resources to an existing command.
        reuse = true;
        // Same lookup, fall-back and conditional re-registration steps as the Format.Numeric
        // block, applied to Format.Caption with its original strings.
        reuseCommand = (WmiCommand) commands.get("Format.Caption");
        if (reuseCommand == null) {
            reuse = false;
            reuseCommand = WmiCommand.getCommandProxy("Format.Caption");
        }
        if (reuseCommand != null) {
            String resources52[] = {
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
            };
            reuseCommand.setResources(resources52);
            if (reuse) WmiCommand.registerCommand(reuseCommand);
        }
        
        // Reapply resources to an existing command.
        reuse = true;
        // Repeats the pattern for Format.TaskAuthoring.RemoveMark, keeping "Remo~ve Marks" and its
        // tooltip.
        reuseCommand = (WmiCommand) commands.get("Format.TaskAuthoring.RemoveMark");
        if (reuseCommand == null) {
            reuse = false;
            reuseCommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
        }
        if (reuseCommand != null) {
            String resources53[] = {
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
            };
            reuseCommand.setResources(resources53);
            if (reuse) WmiCommand.registerCommand(reuseCommand);
        }
        
        // Reapply resources to an existing command.
        reuse = true;
        // Repeats the pattern for Format.ConvertTo.Inert with its "I~nert Form" label.
        reuseCommand = (WmiCommand) commands.get("Format.ConvertTo.Inert");
        if (reuseCommand == null) {
            reuse = false;
            reuseCommand = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
        }
        if (reuseCommand != null) {
            String resources54[] = {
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
            };
            reuseCommand.setResources(resources54);
            if (reuse) WmiCommand.registerCommand(reuseCommand);
        }
        
        // Reapply resources to an existing command.
        reuse = true;
        // Repeats the pattern for Format.ConvertTo.AtomicIdentifier, keeping the "shift control A"
        // keystroke string in entry 3.
        reuseCommand = (WmiCommand) commands.get("Format.ConvertTo.AtomicIdentifier");
        if (reuseCommand == null) {
            reuse = false;
            reuseCommand = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
        }
        if (reuseCommand != null) {
            String resources55[] = {
                "~Atomic Variable",
                null,
                null,
                "shift control A",
                null,
                "Convert To",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
            reuseCommand.setResources(resources55);
            if (reuse) WmiCommand.registerCommand(reuseCommand);
        }
        
        // Reapply resources to an existing command.
        reuse = true;
        // Repeats the pattern for Format.CreateAnnotation, whose array again leaves entries 0 to 4
        // null.
        reuseCommand = (WmiCommand) commands.get("Format.CreateAnnotation");
        if (reuseCommand == null) {
            reuse = false;
            reuseCommand = WmiCommand.getCommandProxy("Format.CreateAnnotation");
        }
        if (reuseCommand != null) {
            String resources56[] = {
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
            };
            reuseCommand.setResources(resources56);
            if (reuse) WmiCommand.registerCommand(reuseCommand);
        }
        
        
        // Turn back on automatic registration.
        WmiCommand.setAutoRegister(true);
        

        // The single return statement, so the method reports true whenever it completes. An
        // exception from an earlier call leaves before this line and before registration is
        // switched back on.
        return true;
    }

    // Creates the Menu associated with this MenuBuilder.
    @Override
    public void buildMenu(JMenu menu) {
        // All menu construction goes through buildFormatMenu. The menu passed in is filled in
        // place, and nothing is returned.
        buildFormatMenu(menu);
    }

    /**
     * Fills the Format menu in four groups separated by three separators: two submenus and four
     * formatting items; indent and outdent; captions, two more submenus, bookmarks and annotate;
     * then two final submenus. Each submenu is a new JMenu that is filled before it is added.
     */
    private void buildFormatMenu(JMenu menu) {
        
        // The top-level text and mnemonic are set here. The 'r' is underlined at index 2 of
        // "Format".
        menu.setText("Format");
                menu.setMnemonic('r');

        // command is reused for each item. Because each build method returns null on a failed
        // lookup, every add below is guarded.
        JMenuItem command = null;
        JMenu subMenu = null;
        
        // A new JMenu is created for each submenu. It is added even if all of its item lookups
        // returned null, in which case it holds only its separators.
        subMenu = new JMenu();
        buildCharacterMenu(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildParagraphMenu(subMenu);
        menu.add(subMenu);
        
        // The menu passed to buildNumericItem is used only for addMenuListeners. The actual add
        // happens here, and only when an item came back.
        command = buildNumericItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        // Because the Units item has no mnemonic, it can be reached only by mouse or arrow keys.
        command = buildUnitsItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        // Styles... and Manage Style Sets... follow Numeric and Units in the first group, before
        // the first separator.
        command = buildStylesItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildStyleSetItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        // Separates the first group from the indent and outdent pair.
        menu.addSeparator();
        
        
        // Indent and Outdent carry the Ctrl plus period and Ctrl plus comma accelerators, so their
        // keys work only once these items are in the menu.
        command = buildIndentItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildOutdentItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        // Separates indent and outdent from the captions, labels, task authoring, bookmarks and
        // annotate group.
        menu.addSeparator();
        
        
        command = buildCaptionsItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        // The Equation Labels submenu takes 'L' in this menu, which is distinct from the Character
        // ('C') and Paragraph ('P') submenus.
        subMenu = new JMenu();
        buildEquationLabelsMenu(subMenu);
        menu.add(subMenu);
        
        // The Task Authoring submenu is filled by buildTaskAuthoringMenu before it is attached.
        subMenu = new JMenu();
        buildTaskAuthoringMenu(subMenu);
        menu.add(subMenu);
        
        // "Bookmarks..." takes 'k', underlined at index 3, because 'B' and 'b' do not otherwise
        // occur in the Format menu's letters.
        command = buildBookmarksItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        // This is the only Format-menu item for annotation. It comes from Format.Annotate, not
        // Format.CreateAnnotation.
        command = buildAnnotateItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        // The last separator, before the Convert To and Autoexecute submenus.
        menu.addSeparator();
        
        
        // Convert To uses 'v', underlined at index 3, because 'C' belongs to the Character submenu
        // in the same menu.
        subMenu = new JMenu();
        buildConvertToMenu(subMenu);
        menu.add(subMenu);
        
        // Autoexecute is the last entry of the Format menu and uses 'A'.
        subMenu = new JMenu();
        buildAutoexecuteMenu(subMenu);
        menu.add(subMenu);
        
    }
    /**
     * Builds the Character submenu in four groups separated by three separators: bold, italic and
     * underline; superscript and subscript; color and highlight; then attributes. Items whose
     * command is not found are left out, but their separators remain.
     */
    private void buildCharacterMenu(JMenu menu) {
        
        menu.setText("Character");
                // 'C' is unique among the Format menu's direct entries. Letters of the Character
                // submenu's own items are checked only within that submenu.
                menu.setMnemonic('C');

        JMenuItem command = null;
        
        command = buildBoldItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildItalicItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildUnderlineItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        // Separates the style toggles from superscript and subscript.
        menu.addSeparator();
        
        
        command = buildSuperscriptItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildSubscriptItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        // Separates superscript and subscript from the two color dialogs.
        menu.addSeparator();
        
        
        command = buildColorItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildHighlightColorItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        // Separates the color items from Attributes..., the last entry of this submenu.
        menu.addSeparator();
        
        
        command = buildCharacterAttributesItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
    }
    
    /**
     * Builds the Bold item, in the same way as every buildXItem below. It looks up the command by
     * name, asks it for a JMenuItem, wires the item to the command, then sets the tooltip,
     * mnemonic and accelerator. It returns null, and the caller adds nothing, if either the lookup
     * or createMenuItem yields null. The menu argument is passed only to addMenuListeners; the
     * caller does the add.
     */
    private JMenuItem buildBoldItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Character.Bold";

        // The name must match the string registered in loadCommands.
        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            // The label is passed without a tilde. The mnemonic is set separately below, so the
            // two must be kept in step by hand.
            commandItem = command.createMenuItem("Bold");
            if (commandItem != null) {
                // The command itself is the ActionListener, so choosing the item calls the
                // command's actionPerformed with the item's action event.
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Toggle the bold style attribute of the selection");                        
                        // setMnemonic with a char turns a lowercase letter into the matching key.
                        // Here 'B' underlines index 0 of "Bold".
                        commandItem.setMnemonic('B');                        
                        // KeyStroke.getKeyStroke returns null for a string it cannot parse, and a
                        // null accelerator leaves the item without a shortcut. Keep this string in
                        // the format "control B" uses.
                        commandItem.setAccelerator(KeyStroke.getKeyStroke("control B"));                        
                            
                // Called last, after the listener and all properties are set, with both the parent
                // menu and the finished item.
                command.addMenuListeners(menu, commandItem);
            }
        }

        // Either the finished item or null. Because commandItem starts as null, either failed
        // check leads here with null.
        return commandItem;
    }
    private JMenuItem buildItalicItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Character.Italic";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Italic");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Toggle the italic style attribute of the selection");                        
                        commandItem.setMnemonic('I');                        
                        commandItem.setAccelerator(KeyStroke.getKeyStroke("control I"));                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Underline item, the third item with an accelerator, Ctrl+U, in the Character
     * submenu.
     */
    private JMenuItem buildUnderlineItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Character.Underline";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Underline");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Toggle the underline style attribute of the selection");                        
                        commandItem.setMnemonic('U');                        
                        commandItem.setAccelerator(KeyStroke.getKeyStroke("control U"));                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Superscript item with only a mnemonic. 'p' underlines index 2 of "Superscript"
     * because 'S' is used by Subscript.
     */
    private JMenuItem buildSuperscriptItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Character.Superscript";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Superscript");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setMnemonic('p');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Subscript item with only the mnemonic 'S'. It is added after Superscript,
     * although its command was registered first.
     */
    private JMenuItem buildSubscriptItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Character.Subscript";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Subscript");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setMnemonic('S');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Color... item with the tooltip and the mnemonic 'C'. The label's "..." matches
     * entry 0 of its resources.
     */
    private JMenuItem buildColorItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Character.Color";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Color...");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Set the font color for the selected range of characters");                        
                        commandItem.setMnemonic('C');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Highlight Color... item with the tooltip and the mnemonic 'H', the second entry
     * in the color group.
     */
    private JMenuItem buildHighlightColorItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Character.HighlightColor";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Highlight Color...");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Set the highlight color for the selected range of characters");                        
                        commandItem.setMnemonic('H');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Character Attributes... item with only the mnemonic 'A'. Its label is identical
     * to the paragraph version, and only the command name differs.
     */
    private JMenuItem buildCharacterAttributesItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Character.Attributes";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Attributes...");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setMnemonic('A');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Paragraph submenu: the three alignment items, a separator, then Attributes...
     * Justify is not placed here.
     */
    private void buildParagraphMenu(JMenu menu) {
        
        menu.setText("Paragraph");
                menu.setMnemonic('P');

        JMenuItem command = null;
        
        command = buildLeftAlignItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildCenterItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildRightAlignItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        menu.addSeparator();
        
        
        command = buildParagraphAttributesItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
    }
    
    /**
     * Builds the Align Left item with the tooltip and the mnemonic 'L'. It has no accelerator.
     */
    private JMenuItem buildLeftAlignItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Paragraph.LeftAlign";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Align Left");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Align paragraph text left");                        
                        commandItem.setMnemonic('L');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Center item with the tooltip and the mnemonic 'C', placed between the left and
     * right alignment items.
     */
    private JMenuItem buildCenterItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Paragraph.Center";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Center");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Center paragraph text");                        
                        commandItem.setMnemonic('C');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Align Right item. 'R' underlines index 6 of "Align Right", since no r occurs
     * earlier.
     */
    private JMenuItem buildRightAlignItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Paragraph.RightAlign";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Align Right");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Align paragraph text right");                        
                        commandItem.setMnemonic('R');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Paragraph Attributes... item with only the mnemonic 'A', after the separator in
     * the Paragraph submenu.
     */
    private JMenuItem buildParagraphAttributesItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Paragraph.Attributes";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Attributes...");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setMnemonic('A');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Numeric Formatting... item. 'u' underlines index 1 of the label, because 'N' is
     * used by Annotate Selection in the Format menu.
     */
    private JMenuItem buildNumericItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Numeric";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Numeric Formatting...");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Format of numerical output");                        
                        commandItem.setMnemonic('u');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Units Formatting... item with a tooltip only. No mnemonic or accelerator is set,
     * matching the tilde-free label in its resources.
     */
    private JMenuItem buildUnitsItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Units";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Units Formatting...");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Format of units output");                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Styles... item with the tooltip "Change paragraph style" and the mnemonic 'S'.
     */
    private JMenuItem buildStylesItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Styles";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Styles...");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Change paragraph style");                        
                        commandItem.setMnemonic('S');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Manage Style Sets... item with the mnemonic 'M'. Its tooltip repeats the label
     * without the "...".
     */
    private JMenuItem buildStyleSetItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.StyleSet";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Manage Style Sets...");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Manage Style Sets");                        
                        commandItem.setMnemonic('M');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Indent item with the tooltip, the mnemonic 'd' and the Ctrl plus period
     * accelerator.
     */
    private JMenuItem buildIndentItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.SectionIndent";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Indent");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Enclose the selection in a subsection");                        
                        commandItem.setMnemonic('d');                        
                        // "control PERIOD" must use the key name PERIOD, not the "." character,
                        // for getKeyStroke to parse it.
                        commandItem.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Outdent item with the mnemonic 'O' and the Ctrl plus comma accelerator, the
     * counterpart of Indent.
     */
    private JMenuItem buildOutdentItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.SectionOutdent";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Outdent");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Remove any section enclosing the selection");                        
                        commandItem.setMnemonic('O');                        
                        commandItem.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Captions... item. 'i' underlines index 4 of "Captions...", because the 'C' there
     * is taken by the Character submenu.
     */
    private JMenuItem buildCaptionsItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Caption";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Captions...");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Format captions for tables, figures etc.");                        
                        commandItem.setMnemonic('i');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Equation Labels submenu in three groups: Label Display..., then the three label
     * view items, then Label Reference.
     */
    private void buildEquationLabelsMenu(JMenu menu) {
        
        menu.setText("Equation Labels");
                menu.setMnemonic('L');

        JMenuItem command = null;
        
        command = buildLabelDisplayItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        menu.addSeparator();
        
        
        command = buildExecutionLabelItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildSelectionLabelItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildWorksheetLabelItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        menu.addSeparator();
        
        
        command = buildLabelReferenceViewItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
    }
    
    /**
     * Builds the Label Display... item with its tooltip and the mnemonic 'L'.
     */
    private JMenuItem buildLabelDisplayItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Label.Display";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Label Display...");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Change the Numbering Scheme for visible Labels");                        
                        commandItem.setMnemonic('L');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Execution Group item with the mnemonic 'E' and no tooltip.
     */
    private JMenuItem buildExecutionLabelItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Label.Execution";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Execution Group");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setMnemonic('E');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Selection item with the mnemonic 'S', the middle of the three label view items.
     */
    private JMenuItem buildSelectionLabelItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Label.Selection";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Selection");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setMnemonic('S');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Worksheet item with the mnemonic 'W', the last item before the second separator.
     */
    private JMenuItem buildWorksheetLabelItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Label.Worksheet";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Worksheet");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setMnemonic('W');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Label Reference item for Format.Label.ReferenceView. 'R' underlines index 6, the
     * start of "Reference".
     */
    private JMenuItem buildLabelReferenceViewItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Label.ReferenceView";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Label Reference");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setMnemonic('R');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Task Authoring submenu with the placeholder, optional, non-insert and remove
     * items, a separator, then Description..., in a different order from their registration.
     */
    private void buildTaskAuthoringMenu(JMenu menu) {
        
        menu.setText("Task Authoring");
                menu.setMnemonic('T');

        JMenuItem command = null;
        
        command = buildMarkPlaceholderItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildMarkOptionalItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildMarkNonInsertItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildRemoveMarksItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        menu.addSeparator();
        
        
        command = buildDescriptionItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
    }
    
    /**
     * Builds the Mark As Placeholder item with its tooltip. 'P' underlines index 8 of the label.
     */
    private JMenuItem buildMarkPlaceholderItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.TaskAuthoring.MarkAsPlaceholder";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Mark As Placeholder");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Mark the selected text as a task placeholder");                        
                        commandItem.setMnemonic('P');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Mark As Optional item with its tooltip and the mnemonic 'O'.
     */
    private JMenuItem buildMarkOptionalItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.TaskAuthoring.MarkAsOptional";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Mark As Optional");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Mark the selected text for optional insert when task is pasted into worksheet");                        
                        commandItem.setMnemonic('O');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Mark As Non-Insert item with its tooltip and the mnemonic 'N'.
     */
    private JMenuItem buildMarkNonInsertItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.TaskAuthoring.MarkAsNonInsert";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Mark As Non-Insert");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Mark the selected text for non-insert when task is pasted into worksheet");                        
                        commandItem.setMnemonic('N');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Remove Marks item with its tooltip. 'v' underlines index 4, because 'R' is used
     * nowhere else in this submenu but the resources mark the v.
     */
    private JMenuItem buildRemoveMarksItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.TaskAuthoring.RemoveMark";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Remove Marks");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Remove all task authoring marks");                        
                        commandItem.setMnemonic('v');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Description... item with its tooltip and the mnemonic 'D', the only item after
     * the separator.
     */
    private JMenuItem buildDescriptionItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.TaskAuthoring.Description";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Description...");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Update the task description information");                        
                        commandItem.setMnemonic('D');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Bookmarks... item with only the mnemonic 'k'.
     */
    private JMenuItem buildBookmarksItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Bookmarks";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Bookmarks...");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setMnemonic('k');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Annotate Selection item for Format.Annotate with only the mnemonic 'n',
     * underlined at index 1.
     */
    private JMenuItem buildAnnotateItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Annotate";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Annotate Selection");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setMnemonic('n');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Convert To submenu in three groups: the three math forms, then hyperlink, plain
     * text and label reference, then inert form and atomic variable.
     */
    private void buildConvertToMenu(JMenu menu) {
        
        menu.setText("Convert To");
                menu.setMnemonic('v');

        JMenuItem command = null;
        
        command = buildStandardMathItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildStandardMathInputItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildMapleInputItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        menu.addSeparator();
        
        
        command = buildHyperlinkItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildPlainTextItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildConvertToLabelItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        menu.addSeparator();
        
        
        command = buildInertItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildAtomicIdentifierItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
    }
    
    /**
     * Builds the 2-D Math item. The digit '2' is its mnemonic, underlined at index 0.
     */
    private JMenuItem buildStandardMathItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.ConvertTo.StandardMath";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("2-D Math");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setMnemonic('2');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the 2-D Math Input item. 'M' underlines index 4 of its label.
     */
    private JMenuItem buildStandardMathInputItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.ConvertTo.StandardMathInput";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("2-D Math Input");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setMnemonic('M');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the 1-D Math Input item for Format.ConvertTo.MapleInput with the mnemonic 'I'.
     */
    private JMenuItem buildMapleInputItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.ConvertTo.MapleInput";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("1-D Math Input");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setMnemonic('I');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Hyperlink item with the mnemonic 'H', the first item after the first separator.
     */
    private JMenuItem buildHyperlinkItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.ConvertTo.Hyperlink";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Hyperlink");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setMnemonic('H');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Plain Text item with the mnemonic 'P'.
     */
    private JMenuItem buildPlainTextItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.ConvertTo.PlainText";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Plain Text");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setMnemonic('P');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Label Reference item for Format.ConvertTo.Label with the mnemonic 'L'. The same
     * text in Equation Labels belongs to a different command.
     */
    private JMenuItem buildConvertToLabelItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.ConvertTo.Label";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Label Reference");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setMnemonic('L');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Inert Form item with the mnemonic 'n'. 'I' is already used by 1-D Math Input in
     * this submenu.
     */
    private JMenuItem buildInertItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.ConvertTo.Inert";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Inert Form");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setMnemonic('n');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Atomic Variable item, the only Convert To item with an accelerator.
     */
    private JMenuItem buildAtomicIdentifierItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.ConvertTo.AtomicIdentifier";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Atomic Variable ");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setMnemonic('A');                        
                        // The shift and control modifiers together give Ctrl+Shift+A, which stays
                        // distinct from any plain Ctrl+A binding.
                        commandItem.setAccelerator(KeyStroke.getKeyStroke("shift control A"));                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Autoexecute submenu with three items and no separators: Set, Clear and Clear All.
     */
    private void buildAutoexecuteMenu(JMenu menu) {
        
        menu.setText("Autoexecute");
                menu.setMnemonic('A');

        JMenuItem command = null;
        
        command = buildMarkItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildUnmarkItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildUnmarkAllItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
    }
    
    /**
     * Builds the Set item for Format.Autoexecute.Mark with its tooltip and the mnemonic 'S'.
     */
    private JMenuItem buildMarkItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Autoexecute.Mark";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Set");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Set selection to autoexecute");                        
                        commandItem.setMnemonic('S');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Clear item for Format.Autoexecute.Unmark with its tooltip and the mnemonic 'C'.
     */
    private JMenuItem buildUnmarkItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Autoexecute.Unmark";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Clear");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Clear selection from autoexecute list");                        
                        commandItem.setMnemonic('C');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    /**
     * Builds the Clear All item for Format.Autoexecute.UnmarkAll with its tooltip and the mnemonic
     * 'A', the last item of the Format menu tree.
     */
    private JMenuItem buildUnmarkAllItem(JMenu menu) {

        WmiCommand command = null;
        JMenuItem commandItem = null;
        String name = "Format.Autoexecute.UnmarkAll";

        command = WmiCommand.getCommandProxy(name, true);
        if (command != null) {
            commandItem = command.createMenuItem("Clear All");
            if (commandItem != null) {
                commandItem.addActionListener(command);
                                        commandItem.setToolTipText("Clear autoexecute from worksheet");                        
                        commandItem.setMnemonic('A');                        
                            
                command.addMenuListeners(menu, commandItem);
            }
        }

        return commandItem;
    }
    
}
