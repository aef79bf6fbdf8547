/*
 * Registers the worksheet Format commands through WmiCommand's static registerCommand and
 * getCommandProxy calls, then builds the Format menu from the commands that lookup returns.
 * loadCommands turns auto-registration off, creates one WmiCommandProxy per command name, gives
 * each a thirteen-slot resource array and registers it explicitly. It then applies resources a
 * second time to six of those names and turns auto-registration back on. buildMenu fills the
 * caller's JMenu through private builders: each item builder looks its command up by the same name
 * string, so an item appears only when that lookup returns a command. The labels, tooltips,
 * mnemonics and accelerators written in the builders repeat values from the resource arrays, so an
 * edit must change both places.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * A menu builder with no fields, so all state it touches lives in WmiCommand's static registration
 * calls and in the JMenu passed to buildMenu. The registration in loadCommands has to run before
 * buildMenu, because every item builder looks its command up by name and skips the item when the
 * lookup returns null.
 */
public class FormatMenuWin_fi implements WmiMenuBuilder
{ 

    /**
     * Registers fifty Format commands and always returns true. Each one goes through the same
     * three steps: construct a proxy, fill its resource array, register it. Because
     * auto-registration is off for the whole block, the explicit registerCommand call is the
     * registration step for every command here. A second pass then re-applies resources to six of
     * the names, and auto-registration is switched back on only after that pass ends.
     */
    @Override
    public boolean loadCommands()
    { 
        // Passes a message naming this loader to WmiWorksheet.progress before any command is
        // created.
        WmiWorksheet.progress("loadCommands in FormatMenuWin_fi.java");

        {
            // Holds the command for each step of the second pass at the end of the block. It is
            // reassigned for every name in that pass, so it carries no value from one lookup to
            // the next.
            WmiCommand tempMnemCommandVar = null;
            // A raw HashMap, so each get in the second pass needs a cast to WmiCommand. The shown
            // code only reads it by command name. A hit from this map is registered after its
            // resources are updated, while a command found only through getCommandProxy is not.
            java.util.HashMap cmdMap = new java.util.HashMap();

            // Auto-registration stays off for every proxy built below, and each one is registered
            // explicitly after its resources are set. The flag is restored only by the
            // setAutoRegister(true) call at the end of the block. An exception thrown before that
            // call would skip it and leave the flag off.
            WmiCommand.setAutoRegister(false);

            // Reused for every proxy in turn. Each proxy is registered before the variable is
            // overwritten, so nothing depends on its previous value.
            WmiCommand command = null;

            // The implementing class is passed as a fully qualified name string, followed by the
            // command name. That name is the key used later by getCommandProxy, and here by
            // buildItem7547. The remaining arguments follow the pattern most entries share:
            // "Worksheet", 0, false, false, 2, 0, the Format resource bundle base name, a null and
            // true. The entries that change the fourth or seventh argument are noted where they
            // occur.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            // The thirteen slots line up with literals written in the menu builders. Slot 0 is the
            // menu label, with "~" before the mnemonic letter: "Boo~kmarks..." here becomes the
            // label "Bookmarks..." with mnemonic 'k' in buildItem7547. Slot 1 matches the tooltip
            // text and slot 3 the accelerator key-stroke string. Slot 7 is "WRITE" for every
            // command except TabNavigation, and slot 9 is always "default". How the other slots
            // are read is up to WmiCommand.
            command.setResources(new String[] {
                "Boo~kmarks...",
                null,
                null,
                null,
                null,
                "Bookmarks",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            // Registration comes after setResources, so the command is registered with its
            // resources already in place. Registering is what lets buildItem7547 find it by the
            // name "Format.Bookmarks".
            WmiCommand.registerCommand(command);

            // Format.Paragraph.Attributes uses the same label "~Attributes..." as this command.
            // The two are told apart only by command name: buildItem7525 fetches this one for the
            // Character submenu and buildItem7529 fetches the other for Paragraph.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes", "Format.Character.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Attributes...",
                null,
                null,
                null,
                null,
                "Character Attributes",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // The fourth constructor argument is 1 here rather than 0. The same 1 appears on the
            // other character-style, alignment, label-view, list, tab and atomic-identifier
            // commands, and 2 appears only on FontSize, FontFamily and CurrentStyle. Keep any new
            // command's value consistent with the group it joins.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", "Format.Character.Bold", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            // This command fills slots 0 to 3. Its tooltip text and "control B" are repeated
            // literally in buildItem7518, which sets the tooltip and the accelerator on the menu
            // item. Changing one copy without the other makes the menu and the resources disagree.
            command.setResources(new String[] {
                "~Bold",
                "Toggle the bold style attribute of the selection",
                "bold",
                "control B",
                null,
                "Bold",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Has a tooltip and a short key in slot 2 but no key stroke in slot 3, so
            // buildItem7523 sets no accelerator.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor", "Format.Character.Color", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Color...",
                "Set the font color for the selected range of characters",
                "fontC",
                null,
                null,
                "Color",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Same shape as Color: tooltip and slot-2 key set, no key stroke. buildItem7524
            // likewise adds no accelerator.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor", "Format.Character.HighlightColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Highlight Color...",
                "Set the highlight color for the selected range of characters",
                "highlight",
                null,
                null,
                "Highlight",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Italic pairs with buildItem7519, which repeats its tooltip and the "control I" key
            // stroke.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic", "Format.Character.Italic", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Italic",
                "Toggle the italic style attribute of the selection",
                "ital",
                "control I",
                null,
                "Italic",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Slots 1 to 4 are null, and buildItem7522 sets no tooltip or accelerator, only the
            // mnemonic 'S' taken from "~Subscript".
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript", "Format.Character.Subscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Subscript",
                null,
                null,
                null,
                null,
                "Subscript",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // "Su~perscript" puts the marker before the lowercase 'p', so buildItem7521 passes 'p'
            // to setMnemonic while the displayed label stays "Superscript".
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript", "Format.Character.Superscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "Su~perscript",
                null,
                null,
                null,
                null,
                "Superscript",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Underline pairs with buildItem7520, which repeats its tooltip and the "control U"
            // key stroke.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline", "Format.Character.Underline", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Underline",
                "Toggle the underline style attribute of the selection",
                "ul",
                "control U",
                null,
                "Underline",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Every Format.ConvertTo command, including AtomicIdentifier, puts "Convert To" in
            // slot 5. Only their labels in slot 0 and the AtomicIdentifier key stroke differ.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink", "Format.ConvertTo.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Hyperlink",
                null,
                null,
                null,
                null,
                "Convert To",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // "1-D Math ~Input" marks the capital 'I', which buildItem7551 uses as its mnemonic.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput", "Format.ConvertTo.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "1-D Math ~Input",
                null,
                null,
                null,
                null,
                "Convert To",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // "~Plain Text" gives buildItem7553 the mnemonic 'P' and the label "Plain Text".
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText", "Format.ConvertTo.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Plain Text",
                null,
                null,
                null,
                null,
                "Convert To",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // The marker sits before the digit 2, so buildItem7549 calls setMnemonic('2'). A
            // digit's character code equals its key code, so this binds the 2 key.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath", "Format.ConvertTo.StandardMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~2-D Math",
                null,
                null,
                null,
                null,
                "Convert To",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // "2-D ~Math Input" marks 'M'; the leading digit is not the mnemonic here.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput", "Format.ConvertTo.StandardMathInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "2-D ~Math Input",
                null,
                null,
                null,
                null,
                "Convert To",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // The label "~Label Reference" is the same as Format.Label.ReferenceView's "Label
            // ~Reference", with the marker on a different letter. The two commands are kept apart
            // by name.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel", "Format.ConvertTo.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Label Reference",
                null,
                null,
                null,
                null,
                "Convert To",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Also in the second pass at the end of the block. That pass sets an identical array,
            // so both copies must change together.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert", "Format.ConvertTo.Inert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "I~nert Form",
                null,
                null,
                null,
                null,
                "Convert To",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // The command name ends in AtomicIdentifier while the class name ends in
            // MakeAtomicCommand. The name string is what getCommandProxy matches. It is the only
            // Convert To command with a key stroke, "shift control A", and it is also in the
            // second pass.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", "Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Atomic Identifier",
                null,
                null,
                "shift control A",
                null,
                "Convert To",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Shares its label with Format.Character.Attributes; buildItem7529 is the builder that
            // fetches this one.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes", "Format.Paragraph.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Attributes...",
                null,
                null,
                null,
                null,
                "Paragraph Attributes",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Center, LeftAlign and RightAlign each fill slots 0 to 2 and pass 1 as the fourth
            // argument. None of them has a key stroke.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter", "Format.Paragraph.Center", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Center",
                "Center paragraph text",
                "justc",
                null,
                null,
                "Center",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // The class name says FullJustify but the command name is Format.Paragraph.Justify.
            // The menu builders in this class create no item for it, so it is only registered
            // here.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify", "Format.Paragraph.Justify", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Justify",
                "Justify the paragraph",
                null,
                null,
                null,
                "Justify",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // "Align ~Left" gives buildItem7526 the mnemonic 'L'.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign", "Format.Paragraph.LeftAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "Align ~Left",
                "Align paragraph text left",
                "justl",
                null,
                null,
                "Align Left",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // "Align ~Right" gives buildItem7528 the mnemonic 'R'.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign", "Format.Paragraph.RightAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "Align ~Right",
                "Align paragraph text right",
                "justr",
                null,
                null,
                "Align Right",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // "control PERIOD" is parsed in buildItem7534 by KeyStroke.getKeyStroke into Ctrl plus
            // the period key. "In~dent" marks the lowercase 'd'.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent", "Format.SectionIndent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "In~dent",
                "Enclose the selection in a subsection",
                "indent",
                "control PERIOD",
                null,
                "Indent",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Paired with Indent, and bound to Ctrl plus the comma key by the "control COMMA"
            // string that buildItem7535 repeats.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent", "Format.SectionOutdent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Outdent",
                "Remove any section enclosing the selection",
                "outdent",
                "control COMMA",
                null,
                "Outdent",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Slot 5 is null here, unlike most commands. The same array is applied again in the
            // second pass.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption", "Format.Caption", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Captions...",
                "Format captions for tables, figures etc.",
                null,
                null,
                null,
                null,
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Execution, Selection and Worksheet all put "Label Toggle" in slot 5. Their menu
            // items are grouped between separators in buildMenu862.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution", "Format.Label.Execution", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Execution Group",
                null,
                null,
                null,
                null,
                "Label Toggle",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // "~Selection" gives buildItem7539 the mnemonic 'S'.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection", "Format.Label.Selection", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Selection",
                null,
                null,
                null,
                null,
                "Label Toggle",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // "~Worksheet" gives buildItem7540 the mnemonic 'W'.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet", "Format.Label.Worksheet", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Worksheet",
                null,
                null,
                null,
                null,
                "Label Toggle",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Slot 5 reads "Change Label View", unlike the three toggle commands before it.
            // buildMenu862 places this item after its own separator.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView", "Format.Label.ReferenceView", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "Label ~Reference",
                null,
                null,
                null,
                null,
                "Change Label View",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // A tooltip with slot 5 null. buildItem7537 puts this item first in the Labels
            // submenu.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay", "Format.Label.Display", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Label Display...",
                "Change the Numbering Scheme for visible Labels",
                null,
                null,
                null,
                null,
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Styles and StyleSet are the only commands that fill slot 6, both with "Updating
            // Style Information...".
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", "Format.Styles", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Styles...",
                "Change paragraph style",
                null,
                null,
                null,
                "Styles",
                "Updating Style Information...",
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // "~Manage Style Sets..." gives buildItem7533 the label "Manage Style Sets..." and the
            // mnemonic 'M'.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet", "Format.StyleSet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Manage Style Sets...",
                "Manage Style Sets",
                null,
                null,
                null,
                "Style Set Changes",
                "Updating Style Information...",
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // FontSize, FontFamily and CurrentStyle pass 2 as the fourth argument and leave slot 0
            // null. The menu builders in this class create no item for them.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize", "Format.FontSize", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                null,
                "Select Font Size",
                null,
                null,
                null,
                "Font Size Change",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Same shape as FontSize: no label, a tooltip, and "Font Change" in slot 5.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily", "Format.FontFamily", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                null,
                "Select Font Family",
                null,
                null,
                null,
                "Font Change",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Same shape as FontSize, with the tooltip "Select paragraph style".
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", "Format.CurrentStyle", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                null,
                "Select paragraph style",
                null,
                null,
                null,
                "Style Change",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // The three Autoexecute commands are built in buildMenu865 in this order: Mark,
            // Unmark, UnmarkAll.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark", "Format.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Set",
                "Set selection to autoexecute",
                null,
                null,
                null,
                "Set Autoexecute",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // "~Clear" gives buildItem7558 the mnemonic 'C'.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark", "Format.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Clear",
                "Clear selection from autoexecute list",
                null,
                null,
                null,
                "Clear Autoexecute",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Slot 5 is null. "Clear ~All" marks the 'A' of "All", so buildItem7559 passes 'A'.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll", "Format.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "Clear ~All",
                "Clear autoexecute from worksheet",
                null,
                null,
                null,
                null,
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // The only command that passes 0 as the seventh constructor argument and "NONE" in
            // slot 7. It is also the only one that fills slot 4 ("Tabs") and slot 11 ("Tab
            // Navigation"). This class builds no menu item for it.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation", "Format.TabNavigation", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                null,
                "Toggle entry of tab characters with tab key",
                "tabChar",
                null,
                "Tabs",
                null,
                null,
                "NONE",
                (String)null,
                "default",
                (String)null,
                "Tab Navigation",
                (String)null
            });
            WmiCommand.registerCommand(command);

            // The label "Bullet List" has no "~" marker. The menu builders in this class create no
            // item for this command.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", "Format.Bulleted", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "Bullet List",
                "Set the paragraph to be a bullet list item",
                "bulletList",
                null,
                null,
                "Bullet List",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Same shape as Bulleted, with no "~" in "Numbered List" and no item built in this
            // class.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", "Format.Numbered", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "Numbered List",
                "Set the paragraph to be a numbered list item",
                "numberList",
                null,
                null,
                "Numbered List",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // "~Description..." gives buildItem7546 the mnemonic 'D'. Slot 5 is null here.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription", "Format.TaskAuthoring.Description", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "~Description...",
                "Update the task description information",
                null,
                null,
                null,
                null,
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // "Mark As ~Non-Insert" gives buildItem7544 the mnemonic 'N'.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert", "Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "Mark As ~Non-Insert",
                "Mark the selected text for non-insert when task is pasted into worksheet",
                null,
                null,
                null,
                "Mark As Non-Insert",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Slot 5 holds the same "Mark As Non-Insert" text as the NonInsert command. The label
            // and tooltip differ and give buildItem7543 its 'O' mnemonic.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional", "Format.TaskAuthoring.MarkAsOptional", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "Mark As ~Optional",
                "Mark the selected text for optional insert when task is pasted into worksheet",
                null,
                null,
                null,
                "Mark As Non-Insert",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // "Mark As ~Placeholder" gives buildItem7542 the mnemonic 'P'. The tooltip text is
            // repeated in that builder.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder", "Format.TaskAuthoring.MarkAsPlaceholder", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "Mark As ~Placeholder",
                "Mark the selected text as a task task placeholder",
                null,
                null,
                null,
                "Mark As Placeholder",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // "Remo~ve Marks" marks the lowercase 'v' for buildItem7545. The same array is applied
            // again in the second pass.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove", "Format.TaskAuthoring.RemoveMark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "Remo~ve Marks",
                "Remove all task authoring marks",
                null,
                null,
                null,
                "Remove task authoring marks",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Slots 0 to 4 are null and slot 5 matches Format.Annotate's "Annotate Selection". The
            // menu builders create no item for this name; the same array is applied again in the
            // second pass.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation", "Format.CreateAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                null,
                null,
                null,
                null,
                null,
                "Annotate Selection",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // "N~umeric Formatting..." marks 'u' for buildItem7530. The second pass repeats this
            // array.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", "Format.Numeric", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "N~umeric Formatting...",
                "Format numerical output for execution groups",
                null,
                null,
                null,
                null,
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // The label has no "~" marker, and buildItem7531 calls no setMnemonic, so this menu
            // item has no mnemonic.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", "Format.Units", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "Units Formatting...",
                "Format of units output",
                null,
                null,
                null,
                null,
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // "Annotate S~election" marks the lowercase 'e', which buildItem7548 passes to
            // setMnemonic.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation", "Format.Annotate", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", (String)null, true);
            command.setResources(new String[] {
                "Annotate S~election",
                null,
                null,
                null,
                null,
                "Annotate Selection",
                null,
                "WRITE",
                (String)null,
                "default",
                (String)null,
                (String)null,
                (String)null
            });
            WmiCommand.registerCommand(command);

            // Starts the second pass, which runs the same four steps for six names: Numeric,
            // Caption, TaskAuthoring.RemoveMark, ConvertTo.Inert, ConvertTo.AtomicIdentifier and
            // CreateAnnotation. Each step looks the name up in cmdMap, falls back to
            // getCommandProxy, sets resources if a command was found, and registers it only when
            // it came from the map.
            tempMnemCommandVar = (WmiCommand)cmdMap.get("Format.Numeric");
            // Starts as true on the assumption that the map lookup succeeded. Only the fallback
            // branch clears it.
            boolean shouldRegisterCommandVar = true;

            // When the map has no entry, the command is fetched through the one-argument
            // getCommandProxy. The flag is cleared so the command is only updated, not passed to
            // registerCommand again.
            if (tempMnemCommandVar == null) {
                tempMnemCommandVar = WmiCommand.getCommandProxy("Format.Numeric");
                shouldRegisterCommandVar = false;
            }

            // If neither lookup yields a command, this name is skipped and the pass moves on to
            // the next one.
            if (tempMnemCommandVar != null) {
                // Identical to the array given to Format.Numeric when it was created. Setting it
                // again leaves the same label, tooltip and slot values in place.
                tempMnemCommandVar.setResources(new String[] {
                    "N~umeric Formatting...",
                    "Format numerical output for execution groups",
                    null,
                    null,
                    null,
                    null,
                    null,
                    "WRITE",
                    (String)null,
                    "default",
                    (String)null,
                    (String)null,
                    (String)null
                });                
                
                // Only a command taken from cmdMap reaches registerCommand here, and
                // auto-registration is still off, so this is the only way such a command would be
                // registered.
                if(shouldRegisterCommandVar)
                    WmiCommand.registerCommand(tempMnemCommandVar);
            }

            // Same four steps for Format.Caption, reapplying the array it received at creation.
            tempMnemCommandVar = (WmiCommand)cmdMap.get("Format.Caption");
            shouldRegisterCommandVar = true;

            if (tempMnemCommandVar == null) {
                tempMnemCommandVar = WmiCommand.getCommandProxy("Format.Caption");
                shouldRegisterCommandVar = false;
            }

            if (tempMnemCommandVar != null) {
                tempMnemCommandVar.setResources(new String[] {
                    "~Captions...",
                    "Format captions for tables, figures etc.",
                    null,
                    null,
                    null,
                    null,
                    null,
                    "WRITE",
                    (String)null,
                    "default",
                    (String)null,
                    (String)null,
                    (String)null
                });                
                
                if(shouldRegisterCommandVar)
                    WmiCommand.registerCommand(tempMnemCommandVar);
            }

            // Same four steps for Format.TaskAuthoring.RemoveMark. Its array keeps "Remo~ve Marks"
            // and the slot-5 text unchanged.
            tempMnemCommandVar = (WmiCommand)cmdMap.get("Format.TaskAuthoring.RemoveMark");
            shouldRegisterCommandVar = true;

            if (tempMnemCommandVar == null) {
                tempMnemCommandVar = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
                shouldRegisterCommandVar = false;
            }

            if (tempMnemCommandVar != null) {
                tempMnemCommandVar.setResources(new String[] {
                    "Remo~ve Marks",
                    "Remove all task authoring marks",
                    null,
                    null,
                    null,
                    "Remove task authoring marks",
                    null,
                    "WRITE",
                    (String)null,
                    "default",
                    (String)null,
                    (String)null,
                    (String)null
                });                
                
                if(shouldRegisterCommandVar)
                    WmiCommand.registerCommand(tempMnemCommandVar);
            }

            // Same four steps for Format.ConvertTo.Inert, with the shared "Convert To" slot 5.
            tempMnemCommandVar = (WmiCommand)cmdMap.get("Format.ConvertTo.Inert");
            shouldRegisterCommandVar = true;

            if (tempMnemCommandVar == null) {
                tempMnemCommandVar = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
                shouldRegisterCommandVar = false;
            }

            if (tempMnemCommandVar != null) {
                tempMnemCommandVar.setResources(new String[] {
                    "I~nert Form",
                    null,
                    null,
                    null,
                    null,
                    "Convert To",
                    null,
                    "WRITE",
                    (String)null,
                    "default",
                    (String)null,
                    (String)null,
                    (String)null
                });                
                
                if(shouldRegisterCommandVar)
                    WmiCommand.registerCommand(tempMnemCommandVar);
            }

            // Same four steps for Format.ConvertTo.AtomicIdentifier. The reapplied array keeps
            // "shift control A" in slot 3, matching buildItem7556.
            tempMnemCommandVar = (WmiCommand)cmdMap.get("Format.ConvertTo.AtomicIdentifier");
            shouldRegisterCommandVar = true;

            if (tempMnemCommandVar == null) {
                tempMnemCommandVar = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
                shouldRegisterCommandVar = false;
            }

            if (tempMnemCommandVar != null) {
                tempMnemCommandVar.setResources(new String[] {
                    "~Atomic Identifier",
                    null,
                    null,
                    "shift control A",
                    null,
                    "Convert To",
                    null,
                    "WRITE",
                    (String)null,
                    "default",
                    (String)null,
                    (String)null,
                    (String)null
                });                
                
                if(shouldRegisterCommandVar)
                    WmiCommand.registerCommand(tempMnemCommandVar);
            }

            // Same four steps for Format.CreateAnnotation, whose array fills only slots 5, 7 and
            // 9.
            tempMnemCommandVar = (WmiCommand)cmdMap.get("Format.CreateAnnotation");
            shouldRegisterCommandVar = true;

            if (tempMnemCommandVar == null) {
                tempMnemCommandVar = WmiCommand.getCommandProxy("Format.CreateAnnotation");
                shouldRegisterCommandVar = false;
            }

            if (tempMnemCommandVar != null) {
                tempMnemCommandVar.setResources(new String[] {
                    null,
                    null,
                    null,
                    null,
                    null,
                    "Annotate Selection",
                    null,
                    "WRITE",
                    (String)null,
                    "default",
                    (String)null,
                    (String)null,
                    (String)null
                });                
                
                if(shouldRegisterCommandVar)
                    WmiCommand.registerCommand(tempMnemCommandVar);
            }

            // Restores auto-registration only after every explicit registration and all six
            // second-pass updates have run. Commands created later elsewhere go back to whatever
            // automatic behaviour WmiCommand applies.
            WmiCommand.setAutoRegister(true);
        }
        
        // Returns true on every path that reaches here; no step above changes the result.
        return true;
    }





    /**
     * Delegates the whole build to buildMenu859. The caller's menu receives the text, mnemonic and
     * every child directly rather than through a wrapper.
     */
    @Override
    public void buildMenu(JMenu parent)
    {
        buildMenu859(parent); 
    }

    /**
     * Sets up the top-level Format menu in a fixed order: the Character and Paragraph submenus,
     * then Numeric, Units, Styles and Manage Style Sets, then Indent and Outdent, then Captions,
     * the Labels and Task Authoring submenus, Bookmarks and Annotate, and last Convert To and
     * Autoexecute. Separators divide these groups. Reordering the calls reorders the menu.
     */
    private void buildMenu859(JMenu base)
    { 
        // Reused for every item returned by a buildItem helper. It is checked for null before each
        // add.
        JMenuItem tempItemVar = null;
        // Reused for each new submenu. A fresh JMenu is created every time, so no submenu is
        // shared.
        JMenu tempMenuVar = null;

        // Build body of menu
        base.setText("Format");
        // setMnemonic with the lowercase 'r' binds the R key, because Swing upper-cases letters a
        // to z when a char is given.
        base.setMnemonic('r');


        // The submenu is added without any null or emptiness check. If every Character item lookup
        // fails, an empty "Character" entry still appears.
        tempMenuVar = new JMenu();
        this.buildMenu860(tempMenuVar);
        base.add(tempMenuVar);

        // Same as Character: the Paragraph submenu is added even if none of its four items are
        // built.
        tempMenuVar = new JMenu();
        this.buildMenu861(tempMenuVar);
        base.add(tempMenuVar);

        // Each top-level item is added only when its builder returns one. A name getCommandProxy
        // cannot resolve leaves a gap instead of a broken item.
        tempItemVar = this.buildItem7530(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        // Units Formatting is the only top-level item built without a mnemonic.
        tempItemVar = this.buildItem7531(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        // Styles... follows Units in the same group.
        tempItemVar = this.buildItem7532(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        // Manage Style Sets... ends the first group, before the separator.
        tempItemVar = this.buildItem7533(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        // Separators are added regardless of whether the items around them were built. With both
        // Indent and Outdent missing, two separators would sit next to each other.
        base.addSeparator();
        // Indent carries the "control PERIOD" accelerator set in buildItem7534.
        tempItemVar = this.buildItem7534(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        // Outdent carries the "control COMMA" accelerator set in buildItem7535.
        tempItemVar = this.buildItem7535(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        // Unconditional separator before Captions, like the one above.
        base.addSeparator();
        // Captions is the only item between this separator and the Labels submenu.
        tempItemVar = this.buildItem7536(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }


        // Labels submenu, added even when empty.
        tempMenuVar = new JMenu();
        this.buildMenu862(tempMenuVar);
        base.add(tempMenuVar);

        // Task Authoring submenu, added even when empty.
        tempMenuVar = new JMenu();
        this.buildMenu863(tempMenuVar);
        base.add(tempMenuVar);

        // Bookmarks appears after the two submenus, with mnemonic 'k'.
        tempItemVar = this.buildItem7547(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        // Annotate Selection closes this group, with mnemonic 'e'.
        tempItemVar = this.buildItem7548(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        // Separator, then the Convert To submenu. Like the other submenus it is added even when
        // empty.
        base.addSeparator();
        tempMenuVar = new JMenu();
        this.buildMenu864(tempMenuVar);
        base.add(tempMenuVar);

        // Autoexecute is the last entry in the Format menu.
        tempMenuVar = new JMenu();
        this.buildMenu865(tempMenuVar);
        base.add(tempMenuVar);
    }

    /**
     * Fills the Character submenu in four groups split by separators: Bold, Italic and Underline;
     * Superscript and Subscript; Color and Highlight Color; then Attributes. Each item is added
     * only when its builder returns one, but the separators are added regardless.
     */
    private void buildMenu860(JMenu base)
    { 
        JMenuItem tempItemVar = null;

        // Build body of menu
        base.setText("Character");
        // 'C' is the Character submenu's key within the Format menu.
        base.setMnemonic('C');


        // Bold is the first item in the Character submenu.
        tempItemVar = this.buildItem7518(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        tempItemVar = this.buildItem7519(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        tempItemVar = this.buildItem7520(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        // Separator before Superscript and Subscript. Superscript comes first even though
        // Subscript was registered first.
        base.addSeparator();
        tempItemVar = this.buildItem7521(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        tempItemVar = this.buildItem7522(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        // Separator before the two color dialogs.
        base.addSeparator();
        tempItemVar = this.buildItem7523(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        tempItemVar = this.buildItem7524(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        // Separator before Attributes, the last Character item.
        base.addSeparator();
        tempItemVar = this.buildItem7525(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }
    }

    /**
     * Every buildItem helper follows this pattern. It fetches the registered command by name, has
     * the command create the item from a plain label, and wires the command in as the item's
     * action listener. It then sets any tooltip, mnemonic and accelerator and finally hands the
     * parent menu and item to addMenuListeners. A null from either lookup step skips the rest and
     * returns null, and the caller then leaves the item out.
     */
    private JMenuItem buildItem7518(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            // The name must match the one registered in loadCommands exactly. The second argument,
            // true, is passed the same way by every builder here.
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Character.Bold", true);

            // A failed lookup leaves the item null, and buildMenu860 then skips the Bold entry.
            if (tempCommandVar != null)
            {
                // The label is slot 0 with the "~" removed: "~Bold" becomes "Bold". createMenuItem
                // can also return null, which the next check handles.
                tempItemVar = tempCommandVar.createMenuItem("Bold");

                if (tempItemVar != null)
                {
                    // The command itself is the ActionListener, so choosing the item or pressing
                    // its accelerator sends the ActionEvent straight to the command.
                    tempItemVar.addActionListener(tempCommandVar);
                    // Repeats slot 1 of the Bold resource array word for word.
                    tempItemVar.setToolTipText("Toggle the bold style attribute of the selection");
                                       // 'B' is the letter after "~" in "~Bold".
                                       tempItemVar.setMnemonic('B');


                                      // KeyStroke.getKeyStroke parses "control B" into Ctrl+B. It
                                      // returns null if the string cannot be parsed, and
                                      // setAccelerator(null) then leaves the item with no
                                      // accelerator.
                                      tempItemVar.setAccelerator(KeyStroke.getKeyStroke("control B"));

                    // Runs after the item is fully configured and receives both the parent menu
                    // and the item.
                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		// Null when the command lookup or createMenuItem failed; otherwise the configured
    		// item.
    		return tempItemVar;
    }

    /**
     * Italic item, built the same way as Bold: tooltip, mnemonic 'I' and the "control I"
     * accelerator.
     */
    private JMenuItem buildItem7519(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Character.Italic", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Italic");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Toggle the italic style attribute of the selection");
                                       tempItemVar.setMnemonic('I');


                                      tempItemVar.setAccelerator(KeyStroke.getKeyStroke("control I"));

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Underline item, built the same way as Bold: tooltip, mnemonic 'U' and the "control U"
     * accelerator.
     */
    private JMenuItem buildItem7520(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Character.Underline", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Underline");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Toggle the underline style attribute of the selection");
                                       tempItemVar.setMnemonic('U');


                                      tempItemVar.setAccelerator(KeyStroke.getKeyStroke("control U"));

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Superscript item, with no tooltip or accelerator because its resource slots 1 and 3 are
     * null.
     */
    private JMenuItem buildItem7521(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Character.Superscript", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Superscript");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    
                                       // The lowercase 'p' from "Su~perscript" binds the P key.
                                       tempItemVar.setMnemonic('p');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Subscript item, with only a mnemonic set.
     */
    private JMenuItem buildItem7522(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Character.Subscript", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Subscript");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    
                                       tempItemVar.setMnemonic('S');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Color item, with a tooltip and mnemonic but no accelerator.
     */
    private JMenuItem buildItem7523(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Character.Color", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Color...");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Set the font color for the selected range of characters");
                                       tempItemVar.setMnemonic('C');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Highlight Color item, with a tooltip and mnemonic 'H'.
     */
    private JMenuItem buildItem7524(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Highlight Color...");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Set the highlight color for the selected range of characters");
                                       tempItemVar.setMnemonic('H');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Character Attributes item, with mnemonic 'A' and no tooltip.
     */
    private JMenuItem buildItem7525(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Character.Attributes", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Attributes...");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    
                                       tempItemVar.setMnemonic('A');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Fills the Paragraph submenu with Align Left, Center and Align Right, then a separator and
     * Attributes. The justify command registered in loadCommands is not placed here.
     */
    private void buildMenu861(JMenu base)
    { 
        JMenuItem tempItemVar = null;

        // Build body of menu
        base.setText("Paragraph");
        // 'P' is the Paragraph submenu's key within the Format menu.
        base.setMnemonic('P');


        tempItemVar = this.buildItem7526(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        tempItemVar = this.buildItem7527(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        tempItemVar = this.buildItem7528(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        // Added even if all three alignment items were skipped.
        base.addSeparator();
        tempItemVar = this.buildItem7529(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }
    }

    /**
     * Align Left item, with a tooltip and mnemonic 'L'.
     */
    private JMenuItem buildItem7526(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Align Left");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Align paragraph text left");
                                       tempItemVar.setMnemonic('L');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Center item, with a tooltip and mnemonic 'C'.
     */
    private JMenuItem buildItem7527(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Center");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Center paragraph text");
                                       tempItemVar.setMnemonic('C');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Align Right item, with a tooltip and mnemonic 'R'.
     */
    private JMenuItem buildItem7528(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Align Right");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Align paragraph text right");
                                       tempItemVar.setMnemonic('R');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Paragraph Attributes item. It fetches Format.Paragraph.Attributes, not the Character command
     * that shares its label.
     */
    private JMenuItem buildItem7529(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Attributes...");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    
                                       tempItemVar.setMnemonic('A');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Numeric Formatting item for the top-level Format menu.
     */
    private JMenuItem buildItem7530(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Numeric", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Numeric Formatting...");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Format numerical output for execution groups");
                                       // The lowercase 'u' from "N~umeric" binds the U key.
                                       tempItemVar.setMnemonic('u');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Units Formatting item, with a tooltip only.
     */
    private JMenuItem buildItem7531(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Units", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Units Formatting...");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    // No setMnemonic call follows, because the label "Units Formatting..." has no
                    // "~" marker.
                    tempItemVar.setToolTipText("Format of units output");

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Styles item, with a tooltip and mnemonic 'S'.
     */
    private JMenuItem buildItem7532(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Styles", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Styles...");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Change paragraph style");
                                       tempItemVar.setMnemonic('S');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Manage Style Sets item, with a tooltip and mnemonic 'M'.
     */
    private JMenuItem buildItem7533(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.StyleSet", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Manage Style Sets...");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Manage Style Sets");
                                       tempItemVar.setMnemonic('M');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Indent item, with a tooltip, mnemonic 'd' and an accelerator.
     */
    private JMenuItem buildItem7534(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.SectionIndent", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Indent");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Enclose the selection in a subsection");
                                       tempItemVar.setMnemonic('d');


                                      // "control PERIOD" names the period key by its KeyEvent
                                      // constant name, giving Ctrl+period.
                                      tempItemVar.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Outdent item, with a tooltip, mnemonic 'O' and an accelerator.
     */
    private JMenuItem buildItem7535(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.SectionOutdent", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Outdent");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Remove any section enclosing the selection");
                                       tempItemVar.setMnemonic('O');


                                      // "control COMMA" gives Ctrl plus the comma key.
                                      tempItemVar.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Captions item, with a tooltip and mnemonic 'C'.
     */
    private JMenuItem buildItem7536(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Caption", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Captions...");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Format captions for tables, figures etc.");
                                       tempItemVar.setMnemonic('C');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Fills the Labels submenu: Label Display, a separator, the three toggle items, another
     * separator, then Label Reference.
     */
    private void buildMenu862(JMenu base)
    { 
        JMenuItem tempItemVar = null;

        // Build body of menu
        base.setText("Labels");
        // 'L' is the Labels submenu's key within the Format menu.
        base.setMnemonic('L');


        tempItemVar = this.buildItem7537(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        // Added even if the Label Display item was skipped.
        base.addSeparator();
        tempItemVar = this.buildItem7538(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        tempItemVar = this.buildItem7539(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        tempItemVar = this.buildItem7540(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        // Separator before the Label Reference item.
        base.addSeparator();
        tempItemVar = this.buildItem7541(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }
    }

    /**
     * Label Display item, with a tooltip and mnemonic 'L'.
     */
    private JMenuItem buildItem7537(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Label.Display", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Label Display...");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Change the Numbering Scheme for visible Labels");
                    tempItemVar.setMnemonic('L');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Execution Group item, with mnemonic 'E'.
     */
    private JMenuItem buildItem7538(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Label.Execution", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Execution Group");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    
                                       tempItemVar.setMnemonic('E');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Selection item, with mnemonic 'S'.
     */
    private JMenuItem buildItem7539(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Label.Selection", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Selection");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    
                                       tempItemVar.setMnemonic('S');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Worksheet item, with mnemonic 'W'.
     */
    private JMenuItem buildItem7540(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Worksheet");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    
                                       tempItemVar.setMnemonic('W');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Label Reference item for Format.Label.ReferenceView, with mnemonic 'R'.
     */
    private JMenuItem buildItem7541(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Label Reference");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    
                                       tempItemVar.setMnemonic('R');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Fills the Task Authoring submenu: Placeholder, Optional, Non-Insert and Remove Marks, then a
     * separator and Description. This is the reverse of the order the commands were registered in
     * loadCommands.
     */
    private void buildMenu863(JMenu base)
    { 
        JMenuItem tempItemVar = null;

        // Build body of menu
        base.setText("Task Authoring");
        // 'T' is the Task Authoring submenu's key within the Format menu.
        base.setMnemonic('T');


        tempItemVar = this.buildItem7542(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        tempItemVar = this.buildItem7543(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        tempItemVar = this.buildItem7544(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        tempItemVar = this.buildItem7545(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        // Separator before Description, added regardless of the items above it.
        base.addSeparator();
        tempItemVar = this.buildItem7546(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }
    }

    /**
     * Mark As Placeholder item, with a tooltip and mnemonic 'P'.
     */
    private JMenuItem buildItem7542(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Mark As Placeholder");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Mark the selected text as a task task placeholder");
                                       tempItemVar.setMnemonic('P');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Mark As Optional item, with a tooltip and mnemonic 'O'.
     */
    private JMenuItem buildItem7543(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Mark As Optional");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Mark the selected text for optional insert when task is pasted into worksheet");
                                       tempItemVar.setMnemonic('O');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Mark As Non-Insert item, with a tooltip and mnemonic 'N'.
     */
    private JMenuItem buildItem7544(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Mark As Non-Insert");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Mark the selected text for non-insert when task is pasted into worksheet");
                                       tempItemVar.setMnemonic('N');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Remove Marks item, with a tooltip.
     */
    private JMenuItem buildItem7545(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Remove Marks");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Remove all task authoring marks");
                                       // The lowercase 'v' from "Remo~ve" binds the V key.
                                       tempItemVar.setMnemonic('v');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Description item, with a tooltip and mnemonic 'D'.
     */
    private JMenuItem buildItem7546(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Description...");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Update the task description information");
                                       tempItemVar.setMnemonic('D');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Bookmarks item, with no tooltip.
     */
    private JMenuItem buildItem7547(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Bookmarks", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Bookmarks...");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    
                                       // The lowercase 'k' from "Boo~kmarks" binds the K key.
                                       tempItemVar.setMnemonic('k');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Annotate Selection item, for Format.Annotate rather than Format.CreateAnnotation.
     */
    private JMenuItem buildItem7548(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Annotate", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Annotate Selection");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    
                                       // The lowercase 'e' from "Annotate S~election" binds the E
                                       // key.
                                       tempItemVar.setMnemonic('e');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Fills the Convert To submenu in three groups: 2-D Math, 2-D Math Input and 1-D Math Input;
     * then Hyperlink, Plain Text and Label Reference; then Inert Form and Atomic Identifier.
     */
    private void buildMenu864(JMenu base)
    { 
        JMenuItem tempItemVar = null;

        // Build body of menu
        base.setText("Convert To");
        // The lowercase 'v' binds the V key for the Convert To submenu.
        base.setMnemonic('v');


        tempItemVar = this.buildItem7549(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        tempItemVar = this.buildItem7550(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        tempItemVar = this.buildItem7551(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        // Separator between the math forms and the text forms.
        base.addSeparator();
        tempItemVar = this.buildItem7552(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        tempItemVar = this.buildItem7553(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        tempItemVar = this.buildItem7554(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        // Separator before Inert Form and Atomic Identifier.
        base.addSeparator();
        tempItemVar = this.buildItem7555(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        tempItemVar = this.buildItem7556(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }
    }

    /**
     * 2-D Math item for Format.ConvertTo.StandardMath.
     */
    private JMenuItem buildItem7549(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("2-D Math");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    
                                       // The digit '2' has the same code as the 2 key's key code,
                                       // so it needs no case conversion.
                                       tempItemVar.setMnemonic('2');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * 2-D Math Input item, with mnemonic 'M'.
     */
    private JMenuItem buildItem7550(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("2-D Math Input");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    
                                       tempItemVar.setMnemonic('M');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * 1-D Math Input item for Format.ConvertTo.MapleInput, with mnemonic 'I'.
     */
    private JMenuItem buildItem7551(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("1-D Math Input");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    
                                       tempItemVar.setMnemonic('I');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Hyperlink item, with mnemonic 'H'.
     */
    private JMenuItem buildItem7552(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Hyperlink");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    
                                       tempItemVar.setMnemonic('H');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Plain Text item, with mnemonic 'P'.
     */
    private JMenuItem buildItem7553(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Plain Text");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    
                                       tempItemVar.setMnemonic('P');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Label Reference item for Format.ConvertTo.Label, with mnemonic 'L'.
     */
    private JMenuItem buildItem7554(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Label Reference");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    
                                       tempItemVar.setMnemonic('L');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Inert Form item, with no tooltip.
     */
    private JMenuItem buildItem7555(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Inert Form");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    
                                       // The lowercase 'n' from "I~nert" binds the N key.
                                       tempItemVar.setMnemonic('n');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Atomic Identifier item, the only Convert To item with an accelerator.
     */
    private JMenuItem buildItem7556(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Atomic Identifier");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    
                                       tempItemVar.setMnemonic('A');


                                      // "shift control A" parses to Shift+Ctrl+A. The string
                                      // matches slot 3 of the resources set in both passes of
                                      // loadCommands.
                                      tempItemVar.setAccelerator(KeyStroke.getKeyStroke("shift control A"));

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Fills the Autoexecute submenu with Set, Clear and Clear All, with no separators.
     */
    private void buildMenu865(JMenu base)
    { 
        JMenuItem tempItemVar = null;

        // Build body of menu
        base.setText("Autoexecute");
        // 'A' is the Autoexecute submenu's key within the Format menu.
        base.setMnemonic('A');


        tempItemVar = this.buildItem7557(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        tempItemVar = this.buildItem7558(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }

        tempItemVar = this.buildItem7559(base);
        if (tempItemVar != null)
        {
           base.add(tempItemVar);
        }
    }

    /**
     * Set item, with a tooltip and mnemonic 'S'.
     */
    private JMenuItem buildItem7557(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Set");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Set selection to autoexecute");
                                       tempItemVar.setMnemonic('S');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Clear item, with a tooltip and mnemonic 'C'.
     */
    private JMenuItem buildItem7558(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Clear");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Clear selection from autoexecute list");
                                       tempItemVar.setMnemonic('C');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }

    /**
     * Clear All item, with a tooltip and mnemonic 'A' taken from "Clear ~All".
     */
    private JMenuItem buildItem7559(JMenu base)
    { 
            JMenuItem tempItemVar = null;
            WmiCommand tempCommandVar = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);

            if (tempCommandVar != null)
            {
                tempItemVar = tempCommandVar.createMenuItem("Clear All");

                if (tempItemVar != null)
                {
                    tempItemVar.addActionListener(tempCommandVar);
                    tempItemVar.setToolTipText("Clear autoexecute from worksheet");
                                       tempItemVar.setMnemonic('A');

                    tempCommandVar.addMenuListeners(base, tempItemVar);
                }
            }

    		return tempItemVar;
    }
}
