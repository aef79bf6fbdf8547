/*
 * Registers the Format commands with the WmiCommand registry and then builds a Swing Format menu
 * from them. loadCommands creates one WmiCommandProxy per dotted command name. Each proxy gets its
 * implementing class as a string and a 13-slot resource array, and loadCommands registers each one
 * explicitly while automatic registration is switched off. It then re-applies resources to six of
 * those names. buildMenu fills the caller's JMenu with submenus and items. Each item builder looks
 * up its command by the same dotted name, asks the command to create the item, wires the command
 * in as the item's action listener and returns the item. buildMenu therefore finds a command only
 * when it is registered under that exact name, as loadCommands does, and any lookup that returns
 * null just leaves that item out.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Has no fields, so all shared state lives in the WmiCommand registry and in the JMenu objects
 * passed to buildMenu. loadCommands and buildMenu communicate only through the command names both
 * of them use. Renaming a command means changing its registration, its merge block if it has one,
 * and its builder together.
 */
public class FormatMenuMac_ja implements WmiMenuBuilder {

    /**
     * Does no setup of its own. Construction has no effect on the registry until loadCommands is
     * called.
     */
    public FormatMenuMac_ja() {
        super();
    }

    /**
     * Always returns true, because no path in the body returns anything else. A failure shows up
     * only as an exception from a constructor or a registry call, not in the return value.
     * Automatic registration is off for the whole body and is switched back on just before the
     * return.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in FormatMenuMac_ja.java");
        // The merge section near the end reads from this map by command name, and the map is
        // created fresh on each call. Because the map is local, nothing carries over between calls
        // to loadCommands.
        Map commands;
        // Used in each merge block. True means the command object came from the local map and must
        // be passed to registerCommand again. False means it came from the registry through
        // getCommandProxy and is not registered a second time.
        boolean saveAutoRegister;
        // Reused for every proxy in turn. Each block overwrites it before use, so a block never
        // sees the previous block's command.
        WmiCommand command;

        // A raw HashMap, so the merge section casts each value to WmiCommand. A non-WmiCommand
        // value stored under one of the merged names would throw ClassCastException at that cast.
        commands = new HashMap();

        // With auto-registration off, a proxy is entered only when registerCommand is called on it
        // below. That keeps each command from being registered before its setResources call has
        // filled in its text. The flag is set back to true on the last step before returning.
        WmiCommand.setAutoRegister(false);

        // Start of command registry
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The resource array always has 13 slots. Slot 0 holds the menu text with a "(~K)" style
        // marker that names a letter. The matching builder passes createMenuItem this same text
        // without the marker, and keeps any trailing "..." where slot 0 has one. Slot 1 matches
        // the tooltip set in the builder, and slot 3 matches the accelerator string. Slot 7 holds
        // "WRITE" and slot 9 holds "default" for every command except TabNavigation. Bookmarks
        // leaves slots 1 to 4 null, so buildBookmarksItem sets neither a tooltip nor an
        // accelerator.
        command.setResources(new String[] {"\u30d6\u30c3\u30af\u30de\u30fc\u30af(~K)...", null, null, null, null, "\u30d6\u30c3\u30af\u30de\u30fc\u30af", null, "WRITE", null, "default", null, null, null});
        // The command must be registered here, because automatic registration is off. The order of
        // these registrations does not decide the order of the menu items; the build methods fix
        // that order.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        // The class name is passed as a string, so this code holds no compile-time reference to
        // the implementing class; a misspelled name is not caught here. The fourth constructor
        // argument is 0 here, and 1 for the Bold, Italic and Underline toggles below.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes", "Format.Character.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 0 holds the same text as Paragraph.Attributes. The two differ in slot 5, and each
        // builder looks its command up by its own dotted name, so the shared text does not mix
        // them up.
        command.setResources(new String[] {"\u5c5e\u6027(~A)...", null, null, null, null, "\u5c5e\u6027", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        // The fourth constructor argument is 1 here. It is also 1 for Italic, Underline,
        // Subscript, Superscript, the four Paragraph alignments, the four Label views,
        // AtomicIdentifier, TabNavigation, Bulleted and Numbered. FontSize, FontFamily and
        // CurrentStyle pass 2, and every other command passes 0.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", "Format.Character.Bold", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 3 holds "meta B", which buildBoldItem also passes to KeyStroke.getKeyStroke. For
        // example, that string parses to the B key with the meta modifier mask. If either place is
        // changed alone, the registered resource and the item's accelerator will disagree.
        command.setResources(new String[] {"\u592a\u5b57(~B)", "\u9078\u629e\u90e8\u5206\u3092\u592a\u5b57\u306b\u5207\u308a\u66ff\u3048", "bold", "meta B", null, "\u592a\u5b57", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        // Slot 2 holds a short identifier, "fontC" here. Only some commands fill slot 2: Bold,
        // Italic, Underline, Color, HighlightColor, the three single-side or centre alignments,
        // SectionIndent, SectionOutdent, TabNavigation, Bulleted and Numbered.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor", "Format.Character.Color", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 1 holds the text that buildColorItem also sets as the tooltip. Slot 0 is built as
        // text, marker, then "...", so the builder's label "...", without the marker, keeps the
        // trailing dots.
        command.setResources(new String[] {"\u8272(~C)...", "\u9078\u629e\u3057\u305f\u6587\u5b57\u306e\u8272\u306e\u8a2d\u5b9a", "fontC", null, null, "\u8272", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        // The "(~H)" marker letter in slot 0 is also used by ConvertTo.Hyperlink. The two commands
        // are built into different submenus, Character and Convert, so the letters never share a
        // menu.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor", "Format.Character.HighlightColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"\u30cf\u30a4\u30e9\u30a4\u30c8(~H)...", "\u9078\u629e\u3057\u305f\u6587\u5b57\u306e\u30cf\u30a4\u30e9\u30a4\u30c8\u8272\u3092\u8a2d\u5b9a", "highlight", null, null, "\u30cf\u30a4\u30e9\u30a4\u30c8", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        // Set up like Bold: fourth argument 1, a tooltip in slot 1 and "meta I" in slot 3, which
        // buildItalicItem repeats as its accelerator.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic", "Format.Character.Italic", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"\u659c\u4f53(~I)", "\u9078\u629e\u90e8\u5206\u3092\u659c\u4f53\u306b\u5207\u308a\u66ff\u3048", "ital", "meta I", null, "\u659c\u4f53", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        // Slots 1 to 4 are null, so buildSubscriptItem sets no tooltip and no accelerator;
        // Superscript below is the same.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript", "Format.Character.Subscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"\u4e0b\u4ed8\u304d\u6587\u5b57(~S)", null, null, null, null, "\u4e0b\u4ed8\u304d\u6587\u5b57", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        // buildCharacterMenu adds Superscript before Subscript, although Subscript is registered
        // first. Menu order comes only from the build methods.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript", "Format.Character.Superscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"\u4e0a\u4ed8\u304d\u6587\u5b57(~P)", null, null, null, null, "\u4e0a\u4ed8\u304d\u6587\u5b57", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        // "meta U" in slot 3 is repeated as the accelerator in buildUnderlineItem. Together with
        // Bold and Italic, these are the three Character items that get accelerators.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline", "Format.Character.Underline", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"\u4e0b\u7dda(~U)", "\u9078\u629e\u90e8\u5206\u3092\u4e0b\u7dda\u4ed8\u304d\u306b\u5207\u308a\u66ff\u3048", "ul", "meta U", null, "\u4e0b\u7dda", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        // All eight ConvertTo commands, including AtomicIdentifier, put the same string in slot 5.
        // That string is also the text buildConvertMenu gives the Convert submenu.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink", "Format.ConvertTo.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"\u30cf\u30a4\u30d1\u30fc\u30ea\u30f3\u30af(~H)", null, null, null, null, "\u5909\u63db", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput", "Format.ConvertTo.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 0 here is plain ASCII text with the marker "(~I)". buildMapleInputItem passes "1-D
        // Math Input", the same text without the marker.
        command.setResources(new String[] {"1-D Math Input(~I)", null, null, null, null, "\u5909\u63db", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText", "Format.ConvertTo.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Among the ConvertTo commands, only AtomicIdentifier fills slot 3, so this one and its
        // neighbours get no accelerator.
        command.setResources(new String[] {"\u30d7\u30ec\u30fc\u30f3\u30c6\u30ad\u30b9\u30c8(~P)", null, null, null, null, "\u5909\u63db", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath", "Format.ConvertTo.StandardMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The marker here is a digit, "(~2)", not a letter. buildStandardMathItem passes "2-D
        // Math" without it.
        command.setResources(new String[] {"2-D Math(~2)", null, null, null, null, "\u5909\u63db", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput", "Format.ConvertTo.StandardMathInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The "(~M)" marker and the "2-D Math Input" label follow the same rule as the other
        // ConvertTo entries: the builder's text is slot 0 with the marker removed.
        command.setResources(new String[] {"2-D Math Input(~M)", null, null, null, null, "\u5909\u63db", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel", "Format.ConvertTo.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 0 holds the same base text as Label.ReferenceView's slot 0, with "(~L)" here and
        // "(~R)" there. buildConvertLabelItem and buildLabelReferenceViewItem therefore create
        // items with identical text in two different submenus.
        command.setResources(new String[] {"\u30e9\u30d9\u30eb\u306e\u53c2\u7167(~L)", null, null, null, null, "\u5909\u63db", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert", "Format.ConvertTo.Inert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Format.ConvertTo.Inert is one of the six names whose resources the merge section sets
        // again, with this same array.
        command.setResources(new String[] {"\u975e\u8a55\u4fa1\u5f62\u5f0f(~N)", null, null, null, null, "\u5909\u63db", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        // This is the only ConvertTo command with the fourth argument 1, and the only one with an
        // accelerator. "shift meta A" parses to the A key with the shift and meta masks, and
        // buildAtomicIdentifierItem sets the same string.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", "Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"\u30a2\u30c8\u30df\u30c3\u30af\u5909\u6570(~A)", null, null, "shift meta A", null, "\u5909\u63db", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes", "Format.Paragraph.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 5 differs from Character.Attributes, although slot 0 is the same.
        // buildParagraphAttributesItem gives its item the same "..." label as
        // buildCharacterAttributesItem.
        command.setResources(new String[] {"\u5c5e\u6027(~A)...", null, null, null, null, "\u6bb5\u843d\u306e\u5c5e\u6027", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter", "Format.Paragraph.Center", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Center, LeftAlign and RightAlign each have a tooltip in slot 1 and an identifier in slot
        // 2. buildParagraphMenu adds them in the order left, centre, right.
        command.setResources(new String[] {"\u4e2d\u592e\u63c3\u3048(~C)", "\u6bb5\u843d\u306e\u30c6\u30ad\u30b9\u30c8\u3092\u4e2d\u592e\u3067\u63c3\u3048\u308b", "justc", null, null, "\u4e2d\u592e\u63c3\u3048", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        // The class name differs from the command name: WmiWorksheetFormatParagraphFullJustify is
        // registered as "Format.Paragraph.Justify". buildParagraphMenu adds no item for this name.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify", "Format.Paragraph.Justify", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"\u4e21\u7aef\u63c3\u3048(~J)", "\u6bb5\u843d\u306e\u4e21\u7aef\u63c3\u3048", null, null, null, "\u4e21\u7aef\u63c3\u3048", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign", "Format.Paragraph.LeftAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The tooltip in slot 1 is repeated by buildLeftAlignItem. Slot 3 is null, so no
        // accelerator is set.
        command.setResources(new String[] {"\u5de6\u63c3\u3048(~L)", "\u6bb5\u843d\u306e\u30c6\u30ad\u30b9\u30c8\u3092\u5de6\u306b\u63c3\u3048\u308b", "justl", null, null, "\u5de6\u63c3\u3048", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign", "Format.Paragraph.RightAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 1 and the tooltip in buildRightAlignItem are the same string, so both must be
        // edited together.
        command.setResources(new String[] {"\u53f3\u63c3\u3048(~R)", "\u6bb5\u843d\u306e\u30c6\u30ad\u30b9\u30c8\u3092\u53f3\u306b\u63c3\u3048\u308b", "justr", null, null, "\u53f3\u63c3\u3048", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent", "Format.SectionIndent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 3 holds "shift meta PERIOD". For example, it parses to VK_PERIOD with the shift and
        // meta masks, and buildSectionIndentItem applies the same string as the accelerator.
        command.setResources(new String[] {"\u30a4\u30f3\u30c7\u30f3\u30c8(~D)", "\u9078\u629e\u90e8\u5206\u3092\u30b5\u30d6\u30bb\u30af\u30b7\u30e7\u30f3\u306b\u7d0d\u3081\u308b", "indent", "shift meta PERIOD", null, "\u30a4\u30f3\u30c7\u30f3\u30c8", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent", "Format.SectionOutdent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // "shift meta COMMA" pairs with Indent's "shift meta PERIOD". Both are repeated as
        // accelerators in their builders.
        command.setResources(new String[] {"\u30a4\u30f3\u30c7\u30f3\u30c8\u89e3\u9664(~O)", "\u9078\u629e\u90e8\u5206\u3092\u542b\u3080\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u524a\u9664", "outdent", "shift meta COMMA", null, "\u30a4\u30f3\u30c7\u30f3\u30c8\u89e3\u9664", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption", "Format.Caption", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 5 is null here, as it is for Label.Display, Numeric, Units, Autoexecute.UnmarkAll
        // and TaskAuthoring.Description. Caption is also one of the names the merge section
        // updates.
        command.setResources(new String[] {"\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3(~I)", "\u8868\u3084\u56f3\u306a\u3069\u306e\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u66f8\u5f0f", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution", "Format.Label.Execution", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Execution, Selection and Worksheet share the same slot 5 string and the fourth argument
        // 1. buildFormulaLabelMenu groups them between two separators.
        command.setResources(new String[] {"\u5b9f\u884c\u30b0\u30eb\u30fc\u30d7(~E)", null, null, null, null, "\u30e9\u30d9\u30eb\u306e\u5207\u308a\u66ff\u3048", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection", "Format.Label.Selection", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"\u9078\u629e\u90e8\u5206(~S)", null, null, null, null, "\u30e9\u30d9\u30eb\u306e\u5207\u308a\u66ff\u3048", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet", "Format.Label.Worksheet", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"\u30ef\u30fc\u30af\u30b7\u30fc\u30c8(~W)", null, null, null, null, "\u30e9\u30d9\u30eb\u306e\u5207\u308a\u66ff\u3048", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView", "Format.Label.ReferenceView", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // ReferenceView also passes 1, but its slot 5 string differs from the three label-view
        // commands above it.
        command.setResources(new String[] {"\u30e9\u30d9\u30eb\u306e\u53c2\u7167(~R)", null, null, null, null, "\u30e9\u30d9\u30eb\u8868\u793a\u306e\u5909\u66f4", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay", "Format.Label.Display", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 0 ends with "...", and buildLabelDisplayItem keeps the dots in its label. This is
        // the only Label command with a tooltip.
        command.setResources(new String[] {"\u30e9\u30d9\u30eb\u306e\u8868\u793a(~L)...", "\u53c2\u7167\u53ef\u80fd\u306a\u30e9\u30d9\u30eb\u306e\u30ca\u30f3\u30d0\u30ea\u30f3\u30b0\u306e\u5909\u66f4", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", "Format.Styles", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Styles and StyleSet are the only commands that fill slot 6, and both use the same string
        // there.
        command.setResources(new String[] {"\u30b9\u30bf\u30a4\u30eb(~S)...", "\u6bb5\u843d\u30b9\u30bf\u30a4\u30eb\u306e\u5909\u66f4", null, null, null, "\u30b9\u30bf\u30a4\u30eb", "\u30b9\u30bf\u30a4\u30eb\u306e\u66f4\u65b0...", "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet", "Format.StyleSet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The "(~M)" marker comes before "...", so the builder label is the slot 0 text with only
        // the marker removed.
        command.setResources(new String[] {"\u30b9\u30bf\u30a4\u30eb\u8a2d\u5b9a\u306e\u7ba1\u7406(~M)...", "\u30b9\u30bf\u30a4\u30eb\u8a2d\u5b9a\u306e\u7ba1\u7406", null, null, null, "\u30b9\u30bf\u30a4\u30eb\u8a2d\u5b9a\u306e\u5909\u66f4", "\u30b9\u30bf\u30a4\u30eb\u306e\u66f4\u65b0...", "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize", "Format.FontSize", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 0 is null, so there is no menu text. FontSize, FontFamily and CurrentStyle each
        // pass 2 as the fourth argument, and buildFormatMenu adds no item for any of them.
        command.setResources(new String[] {null, "\u30d5\u30a9\u30f3\u30c8\u30b5\u30a4\u30ba\u306e\u9078\u629e", null, null, null, "\u30d5\u30a9\u30f3\u30c8\u30b5\u30a4\u30ba\u306e\u5909\u66f4", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily", "Format.FontFamily", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The implementing class sits under WmiFormat rather than WmiWorksheetFormat, like
        // FontSize and CurrentStyle; it is still loaded by its string name.
        command.setResources(new String[] {null, "\u30d5\u30a9\u30f3\u30c8\u30d5\u30a1\u30df\u30ea\u30fc\u306e\u9078\u629e", null, null, null, "\u30d5\u30a9\u30f3\u30c8\u306e\u5909\u66f4", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", "Format.CurrentStyle", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 1 holds the same string as Format.Styles' slot 1, but the slot 5 strings differ.
        command.setResources(new String[] {null, "\u6bb5\u843d\u30b9\u30bf\u30a4\u30eb\u306e\u5909\u66f4", null, null, null, "\u30b9\u30bf\u30a4\u30eb\u306e\u5909\u66f4", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark", "Format.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Mark, Unmark and UnmarkAll each have a tooltip in slot 1, and their builders repeat it.
        // buildAutoexecuteMenu adds them in that order with no separators.
        command.setResources(new String[] {"\u8a2d\u5b9a(~S)", "\u9078\u629e\u90e8\u5206\u3092\u81ea\u52d5\u5b9f\u884c\u306b\u8a2d\u5b9a", null, null, null, "\u81ea\u52d5\u5b9f\u884c\u306e\u8a2d\u5b9a", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark", "Format.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"\u30af\u30ea\u30a2(~C)", "\u81ea\u52d5\u5b9f\u884c\u306e\u30ea\u30b9\u30c8\u304b\u3089\u9078\u629e\u90e8\u5206\u3092\u30af\u30ea\u30a2", null, null, null, "\u81ea\u52d5\u5b9f\u884c\u306e\u30af\u30ea\u30a2", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll", "Format.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 5 is null here, while Mark and Unmark fill it.
        command.setResources(new String[] {"\u3059\u3079\u3066\u30af\u30ea\u30a2(~A)", "\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u304b\u3089\u81ea\u52d5\u5b9f\u884c\u3092\u30af\u30ea\u30a2", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        // This is the only registration whose seventh constructor argument is 0 rather than 2. It
        // differs in the resources as well: slot 4 holds "Tabs", slot 7 holds "NONE" instead of
        // "WRITE", and slot 11 is filled. buildFormatMenu adds no item for it.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation", "Format.TabNavigation", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {null, "\u30bf\u30d6\u30ad\u30fc\u3092\u4f7f\u3063\u3066\u30a4\u30f3\u30c7\u30f3\u30c8\u3092\u8a2d\u5b9a\u3059\u308b", "tabChar", null, "Tabs", null, null, "NONE", null, "default", null, "\u30bf\u30d6\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3", null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", "Format.Bulleted", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 0 has no "(~X)" marker here, and Numbered is the same. No builder uses either
        // command.
        command.setResources(new String[] {"\u7b87\u6761\u66f8\u304d", "\u6bb5\u843d\u3092\u7b87\u6761\u66f8\u304d\u30ea\u30b9\u30c8\u30a2\u30a4\u30c6\u30e0\u306b\u8a2d\u5b9a", "bulletList", null, null, "\u7b87\u6761\u66f8\u304d", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", "Format.Numbered", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"\u756a\u53f7\u4ed8\u3051", "\u6bb5\u843d\u3092\u756a\u53f7\u4ed8\u304d\u30ea\u30b9\u30c8\u30a2\u30a4\u30c6\u30e0\u306b\u8a2d\u5b9a", "numberList", null, null, "\u756a\u53f7\u4ed8\u3051", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription", "Format.TaskAuthoring.Description", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // buildTaskEditMenu adds Description last, after a separator, although it is registered
        // first among the task commands.
        command.setResources(new String[] {"\u8aac\u660e(~D)...", "\u30bf\u30b9\u30af\u60c5\u5831\u306e\u66f4\u65b0", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert", "Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 1 holds the long tooltip text that buildMarkNonInsertItem also sets.
        command.setResources(new String[] {"\u975e\u633f\u5165\u3068\u3057\u3066\u30de\u30fc\u30af(~N)", "\u30bf\u30b9\u30af\u304c\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u306b\u8cbc\u3089\u308c\u305f\u6642\u306b\u3001\u975e\u633f\u5165\u3068\u3057\u3066\u9078\u629e\u3057\u305f\u30c6\u30ad\u30b9\u30c8\u3092\u30de\u30fc\u30af", null, null, null, "\u975e\u633f\u5165\u3068\u3057\u3066\u30de\u30fc\u30af", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional", "Format.TaskAuthoring.MarkAsOptional", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"\u30aa\u30d7\u30b7\u30e7\u30f3\u3068\u3057\u3066\u30de\u30fc\u30af(~O)", "\u30bf\u30b9\u30af\u304c\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u306b\u8cbc\u3089\u308c\u305f\u6642\u306b\u3001\u30aa\u30d7\u30b7\u30e7\u30f3\u3068\u3057\u3066\u633f\u5165\u3059\u308b\u305f\u3081\u306b\u9078\u629e\u3057\u305f\u30c6\u30ad\u30b9\u30c8\u3092\u30de\u30fc\u30af", null, null, null, "\u975e\u633f\u5165\u3068\u3057\u3066\u30de\u30fc\u30af", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder", "Format.TaskAuthoring.MarkAsPlaceholder", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // buildTaskEditMenu adds Placeholder first, then Optional, NonInsert and RemoveMark, which
        // reverses the registration order of the first three.
        command.setResources(new String[] {"\u30d7\u30ec\u30fc\u30b9\u30db\u30eb\u30c0\u3068\u3057\u3066\u30de\u30fc\u30af(~P)", "\u9078\u629e\u3057\u305f\u30c6\u30ad\u30b9\u30c8\u3092\u30bf\u30b9\u30af\u306e\u30d7\u30ec\u30fc\u30b9\u30db\u30eb\u30c0\u3068\u3057\u3066\u30de\u30fc\u30af", null, null, null, "\u30d7\u30ec\u30fc\u30b9\u30db\u30eb\u30c0\u3068\u3057\u3066\u30de\u30fc\u30af", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove", "Format.TaskAuthoring.RemoveMark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // RemoveMark is among the names whose resources the merge section re-applies, using an
        // array identical to this one.
        command.setResources(new String[] {"\u30de\u30fc\u30af\u306e\u524a\u9664(~V)", "\u30de\u30fc\u30af\u3055\u308c\u3066\u3044\u308b\u3059\u3079\u3066\u306e\u30bf\u30b9\u30af\u306e\u524a\u9664", null, null, null, "\u30de\u30fc\u30af\u3055\u308c\u3066\u3044\u308b\u30bf\u30b9\u30af\u306e\u524a\u9664", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation", "Format.CreateAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Only slot 5 is filled among the text slots. It holds the same string as Annotate's slot
        // 5 and as buildAnnotateItem's label, and no builder looks up this name.
        command.setResources(new String[] {null, null, null, null, null, "\u6ce8\u91c8\u306e\u9078\u629e", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", "Format.Numeric", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Numeric is the first name handled by the merge section, which passes this same array
        // again.
        command.setResources(new String[] {"\u6570\u5024\u66f8\u5f0f(~U)...", "\u6570\u5024\u51fa\u529b\u306e\u66f8\u5f0f", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", "Format.Units", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Units follows Numeric in buildFormatMenu, and its slot 1 tooltip is repeated in
        // buildUnitsItem.
        command.setResources(new String[] {"\u5358\u4f4d\u66f8\u5f0f...", "\u5358\u4f4d\u51fa\u529b\u306e\u66f8\u5f0f", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation", "Format.Annotate", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Annotate's slot 0 text, without "(~N)", is the label buildAnnotateItem creates.
        command.setResources(new String[] {"\u6ce8\u91c8\u306e\u9078\u629e(~N)", null, null, null, null, "\u6ce8\u91c8\u306e\u9078\u629e", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        // merge properties for the updated commands.
        command = (WmiCommand)commands.get("Format.Numeric");
        // Each merge block looks up one name, first in the local map and then in the registry, and
        // re-applies that command's resource array. The call made later is the one that stays in
        // effect. Six names follow this same pattern: Numeric, Caption, RemoveMark, Inert,
        // AtomicIdentifier and CreateAnnotation.
        saveAutoRegister = true;
        // The fallback runs when the map has no entry for the name. The flag is cleared so that
        // the object taken from the registry is not registered again.
        if (command == null) { // get entry from command registry
            command = WmiCommand.getCommandProxy("Format.Numeric");
            saveAutoRegister = false;
        }
        // If neither source returns a command, the block does nothing and raises no error.
        if (command != null) {
            // This array must stay the same as the one given at registration. Otherwise the
            // earlier setResources call is quietly replaced, and the builder's hard-coded label
            // and tooltip no longer match.
            command.setResources(new String[] {"\u6570\u5024\u66f8\u5f0f(~U)...", "\u6570\u5024\u51fa\u529b\u306e\u66f8\u5f0f", null, null, null, null, null, "WRITE", null, "default", null, null, null});
            // Registration is repeated only for an object that came from the map. An object
            // fetched from the registry just has its resources replaced.
            if (saveAutoRegister) WmiCommand.registerCommand(command);
        }

        // This uses the same lookup order as the Numeric block: map first, registry second. Only
        // slot 0, slot 1 and the fixed WRITE and default slots are filled here.
        command = (WmiCommand)commands.get("Format.Caption");
        saveAutoRegister = true;
        if (command == null) { // get entry from command registry
            command = WmiCommand.getCommandProxy("Format.Caption");
            saveAutoRegister = false;
        }
        if (command != null) {
            // Slot 1 here is the tooltip buildCaptionItem sets, so editing it here without editing
            // the builder makes the two differ.
            command.setResources(new String[] {"\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3(~I)", "\u8868\u3084\u56f3\u306a\u3069\u306e\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u66f8\u5f0f", null, null, null, null, null, "WRITE", null, "default", null, null, null});
            if (saveAutoRegister) WmiCommand.registerCommand(command);
        }

        // The same map-then-registry merge, now applied to the task-authoring RemoveMark command.
        command = (WmiCommand)commands.get("Format.TaskAuthoring.RemoveMark");
        saveAutoRegister = true;
        if (command == null) { // get entry from command registry
            command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
            saveAutoRegister = false;
        }
        if (command != null) {
            // Slot 5 is filled here, unlike the Caption and Numeric merges, and matches the value
            // given at registration.
            command.setResources(new String[] {"\u30de\u30fc\u30af\u306e\u524a\u9664(~V)", "\u30de\u30fc\u30af\u3055\u308c\u3066\u3044\u308b\u3059\u3079\u3066\u306e\u30bf\u30b9\u30af\u306e\u524a\u9664", null, null, null, "\u30de\u30fc\u30af\u3055\u308c\u3066\u3044\u308b\u30bf\u30b9\u30af\u306e\u524a\u9664", null, "WRITE", null, "default", null, null, null});
            if (saveAutoRegister) WmiCommand.registerCommand(command);
        }

        // Inert is merged with slot 1 null, so buildInertItem sets no tooltip.
        command = (WmiCommand)commands.get("Format.ConvertTo.Inert");
        saveAutoRegister = true;
        if (command == null) { // get entry from command registry
            command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
            saveAutoRegister = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u975e\u8a55\u4fa1\u5f62\u5f0f(~N)", null, null, null, null, "\u5909\u63db", null, "WRITE", null, "default", null, null, null});
            if (saveAutoRegister) WmiCommand.registerCommand(command);
        }

        // AtomicIdentifier's merged array keeps "shift meta A" in slot 3. That keeps it in step
        // with the accelerator that buildAtomicIdentifierItem sets.
        command = (WmiCommand)commands.get("Format.ConvertTo.AtomicIdentifier");
        saveAutoRegister = true;
        if (command == null) { // get entry from command registry
            command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
            saveAutoRegister = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u30a2\u30c8\u30df\u30c3\u30af\u5909\u6570(~A)", null, null, "shift meta A", null, "\u5909\u63db", null, "WRITE", null, "default", null, null, null});
            if (saveAutoRegister) WmiCommand.registerCommand(command);
        }

        // The last merge. CreateAnnotation's array again fills only slot 5 among the text slots.
        command = (WmiCommand)commands.get("Format.CreateAnnotation");
        saveAutoRegister = true;
        if (command == null) { // get entry from command registry
            command = WmiCommand.getCommandProxy("Format.CreateAnnotation");
            saveAutoRegister = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, "\u6ce8\u91c8\u306e\u9078\u629e", null, "WRITE", null, "default", null, null, null});
            if (saveAutoRegister) WmiCommand.registerCommand(command);
        }

        // Sets auto-registration to true no matter what it was before the call to
        // setAutoRegister(false) at the start. Code that registers commands after this point does
        // so automatically again.
        WmiCommand.setAutoRegister(true);
        // No branch above returns false, so callers always see success unless an exception
        // escapes.
        return true;
    }

    /**
     * Delegates the whole build to buildFormatMenu. The menu passed in is expected to be empty,
     * because items are appended after anything already in it.
     */
    public void buildMenu(JMenu menu) {
        buildFormatMenu(menu);
    }

    /**
     * Builds the top-level layout in a fixed order: Character and Paragraph submenus, four dialog
     * items, Indent and Outdent, Caption, the Formula Label and Task Edit submenus, Bookmarks and
     * Annotate, then the Convert and Autoexecute submenus. Submenus are always added, even if
     * every item inside them came back null. Separators are added unconditionally, so if a whole
     * group is missing, two separators sit next to each other.
     */
    private void buildFormatMenu(JMenu menu) {
        // Replaces any text the caller set on the menu.
        menu.setText("\u66f8\u5f0f");

        JMenu submenu;
        JMenuItem item;

        submenu = null;
        item = null;

        // Each submenu is filled before it is added to its parent. A fresh JMenu is created each
        // time, so the submenu variable can be reused.
        submenu = new JMenu();
        buildCharacterMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        buildParagraphMenu(submenu);
        menu.add(submenu);

        // The builders get the parent only so the command can attach menu listeners; each builder
        // adds nothing itself. This method adds the returned item, and skips it when it is null.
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

        // Separates the dialog group from Indent and Outdent, even when neither of those items was
        // built.
        menu.addSeparator();

        item = buildSectionIndentItem(menu);
        if (item != null) {
          menu.add(item);
        }

        item = buildSectionOutdentItem(menu);
        if (item != null) {
          menu.add(item);
        }

        // Caption and the following entries form the next group. This separator is also added
        // regardless of which items exist.
        menu.addSeparator();

        item = buildCaptionItem(menu);
        if (item != null) {
          menu.add(item);
        }

        // Formula Label and Task Edit are submenus, so they sit in the same group as the Caption,
        // Bookmarks and Annotate items.
        submenu = new JMenu();
        buildFormulaLabelMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        buildTaskEditMenu(submenu);
        menu.add(submenu);

        item = buildBookmarksItem(menu);
        if (item != null) {
          menu.add(item);
        }

        item = buildAnnotateItem(menu);
        if (item != null) {
          menu.add(item);
        }

        // The last separator comes before the two submenus, Convert and Autoexecute, which are
        // always present even if they are empty.
        menu.addSeparator();

        submenu = new JMenu();
        buildConvertMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        buildAutoexecuteMenu(submenu);
        menu.add(submenu);
    }

    // Character Menu

    private void buildCharacterMenu(JMenu menu) {
        // Lays out Bold, Italic and Underline, then Superscript and Subscript, then Color and
        // Highlight, and finally Attributes, with a separator between each group. The separators
        // do not depend on whether the items around them were built.
        menu.setText("\u6587\u5b57");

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

        menu.addSeparator();

        item = buildSuperscriptItem(menu);
        if (item != null) {
          menu.add(item);
        }

        item = buildSubscriptItem(menu);
        if (item != null) {
          menu.add(item);
        }

        menu.addSeparator();

        item = buildColorItem(menu);
        if (item != null) {
          menu.add(item);
        }

        item = buildHighlightColorItem(menu);
        if (item != null) {
          menu.add(item);
        }

        menu.addSeparator();

        item = buildCharacterAttributesItem(menu);
        if (item != null) {
          menu.add(item);
        }
    }

    /**
     * Shows the pattern every item builder follows. It looks up the proxy by name and asks the
     * proxy to create the item with text that is slot 0 without its marker. It then registers the
     * command as the item's ActionListener, optionally sets the tooltip and accelerator, and lets
     * the command attach its listeners to the parent and the item. The result is null if the
     * lookup or the item creation returned null.
     */
    private JMenuItem buildBoldItem(JMenu parent) {
        JMenuItem item = null;

        // The name must match the registration in loadCommands exactly, character for character. A
        // lookup that returns null skips the whole item.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Bold", true);
        if (command != null) {
            // The text is slot 0 of the registered resources without "(~B)". Keep the two in step
            // when the wording changes.
            item = command.createMenuItem("\u592a\u5b57");
            if (item != null) {
                // Choosing the item sends its ActionEvent to the command itself. No separate
                // listener object is kept.
                item.addActionListener(command);
                item.setToolTipText("\u9078\u629e\u90e8\u5206\u3092\u592a\u5b57\u306b\u5207\u308a\u66ff\u3048");
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and
                // setAccelerator(null) leaves the item with no accelerator. A typo here therefore
                // removes the shortcut silently.
                item.setAccelerator(KeyStroke.getKeyStroke("meta B"));
                // Called after the item is fully configured, with both the parent menu and the
                // item, so the command can observe them.
                command.addMenuListeners(parent, item);
            }
        }

        // Null when the command or the item was missing; buildCharacterMenu then leaves it out.
        return item;
    }

    private JMenuItem buildItalicItem(JMenu parent) {
        JMenuItem item = null;

        // Same pattern as buildBoldItem, with "meta I" as the accelerator.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Italic", true);
        if (command != null) {
            item = command.createMenuItem("\u659c\u4f53");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u9078\u629e\u90e8\u5206\u3092\u659c\u4f53\u306b\u5207\u308a\u66ff\u3048");
                item.setAccelerator(KeyStroke.getKeyStroke("meta I"));
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildUnderlineItem(JMenu parent) {
        JMenuItem item = null;

        // "meta U" is the last of the three Character accelerators; the Superscript and Subscript
        // builders set none.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Underline", true);
        if (command != null) {
            item = command.createMenuItem("\u4e0b\u7dda");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u9078\u629e\u90e8\u5206\u3092\u4e0b\u7dda\u4ed8\u304d\u306b\u5207\u308a\u66ff\u3048");
                item.setAccelerator(KeyStroke.getKeyStroke("meta U"));
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Has no tooltip and no accelerator, matching the null slots 1 to 4 given at registration.
     */
    private JMenuItem buildSuperscriptItem(JMenu parent) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
        if (command != null) {
            item = command.createMenuItem("\u4e0a\u4ed8\u304d\u6587\u5b57");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Mirrors buildSuperscriptItem exactly apart from the command name and label.
     */
    private JMenuItem buildSubscriptItem(JMenu parent) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
        if (command != null) {
            item = command.createMenuItem("\u4e0b\u4ed8\u304d\u6587\u5b57");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildColorItem(JMenu parent) {
        JMenuItem item = null;

        // The label keeps "..." after the marker is removed from slot 0; the tooltip matches slot
        // 1.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Color", true);
        if (command != null) {
            item = command.createMenuItem("\u8272...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u9078\u629e\u3057\u305f\u6587\u5b57\u306e\u8272\u306e\u8a2d\u5b9a");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildHighlightColorItem(JMenu parent) {
        JMenuItem item = null;

        // Sets a tooltip but no accelerator, because slot 3 is null for HighlightColor.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
        if (command != null) {
            item = command.createMenuItem("\u30cf\u30a4\u30e9\u30a4\u30c8...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u9078\u629e\u3057\u305f\u6587\u5b57\u306e\u30cf\u30a4\u30e9\u30a4\u30c8\u8272\u3092\u8a2d\u5b9a");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildCharacterAttributesItem(JMenu parent) {
        JMenuItem item = null;

        // The label text is the same as Paragraph.Attributes' label, so the two items differ only
        // in which submenu holds them and which command they call.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
        if (command != null) {
            item = command.createMenuItem("\u5c5e\u6027...");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    // Paragraph Menu

    private void buildParagraphMenu(JMenu menu) {
        // Builds LeftAlign, Center and RightAlign, then a separator and Attributes.
        // Format.Paragraph.Justify is registered but is not placed here.
        menu.setText("\u6bb5\u843d");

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

        menu.addSeparator();

        item = buildParagraphAttributesItem(menu);
        if (item != null) {
          menu.add(item);
        }
    }

    private JMenuItem buildLeftAlignItem(JMenu parent) {
        JMenuItem item = null;

        // Each alignment builder sets its tooltip from the same text as slot 1 and sets no
        // accelerator.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
        if (command != null) {
            item = command.createMenuItem("\u5de6\u63c3\u3048");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u6bb5\u843d\u306e\u30c6\u30ad\u30b9\u30c8\u3092\u5de6\u306b\u63c3\u3048\u308b");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildCenterItem(JMenu parent) {
        JMenuItem item = null;

        // Same pattern as buildLeftAlignItem; the command name and the tooltip are the only
        // differences.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
        if (command != null) {
            item = command.createMenuItem("\u4e2d\u592e\u63c3\u3048");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u6bb5\u843d\u306e\u30c6\u30ad\u30b9\u30c8\u3092\u4e2d\u592e\u3067\u63c3\u3048\u308b");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildRightAlignItem(JMenu parent) {
        JMenuItem item = null;

        // The last of the three alignment builders; the same rules apply.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
        if (command != null) {
            item = command.createMenuItem("\u53f3\u63c3\u3048");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u6bb5\u843d\u306e\u30c6\u30ad\u30b9\u30c8\u3092\u53f3\u306b\u63c3\u3048\u308b");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildParagraphAttributesItem(JMenu parent) {
        JMenuItem item = null;

        // Sets no tooltip, because slot 1 is null for Paragraph.Attributes.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
        if (command != null) {
            item = command.createMenuItem("\u5c5e\u6027...");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildNumericItem(JMenu parent) {
        JMenuItem item = null;

        // Numeric's resources are set twice in loadCommands, and this label and tooltip match both
        // arrays.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Numeric", true);
        if (command != null) {
            item = command.createMenuItem("\u6570\u5024\u66f8\u5f0f...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u6570\u5024\u51fa\u529b\u306e\u66f8\u5f0f");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildUnitsItem(JMenu parent) {
        JMenuItem item = null;

        // Same pattern as buildNumericItem, with label and tooltip matching the Units
        // registration.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Units", true);
        if (command != null) {
            item = command.createMenuItem("\u5358\u4f4d\u66f8\u5f0f...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u5358\u4f4d\u51fa\u529b\u306e\u66f8\u5f0f");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildStylesItem(JMenu parent) {
        JMenuItem item = null;

        // Only Styles and StyleSet fill slot 6. The builders do not read it, so nothing here
        // depends on that slot.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Styles", true);
        if (command != null) {
            item = command.createMenuItem("\u30b9\u30bf\u30a4\u30eb...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u6bb5\u843d\u30b9\u30bf\u30a4\u30eb\u306e\u5909\u66f4");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildStyleSetItem(JMenu parent) {
        JMenuItem item = null;

        // The label keeps "..." because slot 0 ends with "..." after the "(~M)" marker.
        WmiCommand command = WmiCommand.getCommandProxy("Format.StyleSet", true);
        if (command != null) {
            item = command.createMenuItem("\u30b9\u30bf\u30a4\u30eb\u8a2d\u5b9a\u306e\u7ba1\u7406...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u30b9\u30bf\u30a4\u30eb\u8a2d\u5b9a\u306e\u7ba1\u7406");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildSectionIndentItem(JMenu parent) {
        JMenuItem item = null;

        // The accelerator string "shift meta PERIOD" must match slot 3 of the registration, or the
        // shown shortcut and the registered one will differ.
        WmiCommand command = WmiCommand.getCommandProxy("Format.SectionIndent", true);
        if (command != null) {
            item = command.createMenuItem("\u30a4\u30f3\u30c7\u30f3\u30c8");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u9078\u629e\u90e8\u5206\u3092\u30b5\u30d6\u30bb\u30af\u30b7\u30e7\u30f3\u306b\u7d0d\u3081\u308b");
                item.setAccelerator(KeyStroke.getKeyStroke("shift meta PERIOD"));
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildSectionOutdentItem(JMenu parent) {
        JMenuItem item = null;

        // The pair to buildSectionIndentItem; "shift meta COMMA" parses to the comma key with the
        // shift and meta masks.
        WmiCommand command = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
        if (command != null) {
            item = command.createMenuItem("\u30a4\u30f3\u30c7\u30f3\u30c8\u89e3\u9664");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u9078\u629e\u90e8\u5206\u3092\u542b\u3080\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u524a\u9664");
                item.setAccelerator(KeyStroke.getKeyStroke("shift meta COMMA"));
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildCaptionItem(JMenu parent) {
        JMenuItem item = null;

        // The tooltip matches slot 1 of both the registration and the merge block for Caption.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Caption", true);
        if (command != null) {
            item = command.createMenuItem("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u8868\u3084\u56f3\u306a\u3069\u306e\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u66f8\u5f0f");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private void buildFormulaLabelMenu(JMenu menu) {
        // Builds Display, then Execution, Selection and Worksheet, then ReferenceView, with a
        // separator between each group. The separators are added even if the items around them are
        // null.
        menu.setText("\u5f0f\u306e\u30e9\u30d9\u30eb");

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
        if (item != null) {
          menu.add(item);
        }
    }

    private JMenuItem buildLabelDisplayItem(JMenu parent) {
        JMenuItem item = null;

        // The only Label item with a tooltip; its label keeps the "..." from slot 0.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Display", true);
        if (command != null) {
            item = command.createMenuItem("\u30e9\u30d9\u30eb\u306e\u8868\u793a...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u53c2\u7167\u53ef\u80fd\u306a\u30e9\u30d9\u30eb\u306e\u30ca\u30f3\u30d0\u30ea\u30f3\u30b0\u306e\u5909\u66f4");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildLabelExecutionItem(JMenu parent) {
        JMenuItem item = null;

        // The label-view builders for Execution, Selection and Worksheet set neither a tooltip nor
        // an accelerator, because slots 1 and 3 are null for all three.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Execution", true);
        if (command != null) {
            item = command.createMenuItem("\u5b9f\u884c\u30b0\u30eb\u30fc\u30d7");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildLabelSelectionItem(JMenu parent) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Selection", true);
        if (command != null) {
            item = command.createMenuItem("\u9078\u629e\u90e8\u5206");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildLabelWorksheetItem(JMenu parent) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
        if (command != null) {
            item = command.createMenuItem("\u30ef\u30fc\u30af\u30b7\u30fc\u30c8");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildLabelReferenceViewItem(JMenu parent) {
        JMenuItem item = null;

        // Creates the same text as buildConvertLabelItem, because both registrations put the same
        // base text in slot 0.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
        if (command != null) {
            item = command.createMenuItem("\u30e9\u30d9\u30eb\u306e\u53c2\u7167");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private void buildTaskEditMenu(JMenu menu) {
        // Places the three Mark items and RemoveMark first, then a separator, then Description.
        menu.setText("\u30bf\u30b9\u30af\u306e\u7de8\u96c6");

        JMenuItem item = null;

        item = buildMarkPlaceholderItem(menu);
        if (item != null) {
          menu.add(item);
        }

        item = buildMarkOptionalItem(menu);
        if (item != null) {
          menu.add(item);
        }

        item = buildMarkNonInsertItem(menu);
        if (item != null) {
          menu.add(item);
        }

        item = buildRemoveMarkItem(menu);
        if (item != null) {
          menu.add(item);
        }

        menu.addSeparator();

        item = buildDescriptionItem(menu);
        if (item != null) {
          menu.add(item);
        }
    }

    private JMenuItem buildMarkPlaceholderItem(JMenu parent) {
        JMenuItem item = null;

        // The tooltip repeats slot 1 of the MarkAsPlaceholder registration.
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
        if (command != null) {
            item = command.createMenuItem("\u30d7\u30ec\u30fc\u30b9\u30db\u30eb\u30c0\u3068\u3057\u3066\u30de\u30fc\u30af");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u9078\u629e\u3057\u305f\u30c6\u30ad\u30b9\u30c8\u3092\u30bf\u30b9\u30af\u306e\u30d7\u30ec\u30fc\u30b9\u30db\u30eb\u30c0\u3068\u3057\u3066\u30de\u30fc\u30af");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildMarkOptionalItem(JMenu parent) {
        JMenuItem item = null;

        // Same pattern; the long tooltip must be kept in step with slot 1 of MarkAsOptional.
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
        if (command != null) {
            item = command.createMenuItem("\u30aa\u30d7\u30b7\u30e7\u30f3\u3068\u3057\u3066\u30de\u30fc\u30af");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u30bf\u30b9\u30af\u304c\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u306b\u8cbc\u3089\u308c\u305f\u6642\u306b\u3001\u30aa\u30d7\u30b7\u30e7\u30f3\u3068\u3057\u3066\u633f\u5165\u3059\u308b\u305f\u3081\u306b\u9078\u629e\u3057\u305f\u30c6\u30ad\u30b9\u30c8\u3092\u30de\u30fc\u30af");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildMarkNonInsertItem(JMenu parent) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
        if (command != null) {
            item = command.createMenuItem("\u975e\u633f\u5165\u3068\u3057\u3066\u30de\u30fc\u30af");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u30bf\u30b9\u30af\u304c\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u306b\u8cbc\u3089\u308c\u305f\u6642\u306b\u3001\u975e\u633f\u5165\u3068\u3057\u3066\u9078\u629e\u3057\u305f\u30c6\u30ad\u30b9\u30c8\u3092\u30de\u30fc\u30af");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildRemoveMarkItem(JMenu parent) {
        JMenuItem item = null;

        // Its resources are re-applied in the merge section, and this label and tooltip match that
        // array.
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
        if (command != null) {
            item = command.createMenuItem("\u30de\u30fc\u30af\u306e\u524a\u9664");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u30de\u30fc\u30af\u3055\u308c\u3066\u3044\u308b\u3059\u3079\u3066\u306e\u30bf\u30b9\u30af\u306e\u524a\u9664");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildDescriptionItem(JMenu parent) {
        JMenuItem item = null;

        // The label keeps "..."; the tooltip matches slot 1 of TaskAuthoring.Description.
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
        if (command != null) {
            item = command.createMenuItem("\u8aac\u660e...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u30bf\u30b9\u30af\u60c5\u5831\u306e\u66f4\u65b0");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildBookmarksItem(JMenu parent) {
        JMenuItem item = null;

        // Sets no tooltip or accelerator, because Bookmarks' slots 1 to 4 are null.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Bookmarks", true);
        if (command != null) {
            item = command.createMenuItem("\u30d6\u30c3\u30af\u30de\u30fc\u30af...");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildAnnotateItem(JMenu parent) {
        JMenuItem item = null;

        // Looks up Format.Annotate, not Format.CreateAnnotation, although both share the slot 5
        // string used as this label.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Annotate", true);
        if (command != null) {
            item = command.createMenuItem("\u6ce8\u91c8\u306e\u9078\u629e");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    // Convert Menu

    private void buildConvertMenu(JMenu menu) {
        // The submenu text is the same string stored in slot 5 of every ConvertTo registration. It
        // then builds three math items, a separator, Hyperlink, PlainText and Label, another
        // separator, and finally Inert and AtomicIdentifier.
        menu.setText("\u5909\u63db");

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

        menu.addSeparator();

        item = buildHyperlinkItem(menu);
        if (item != null) {
          menu.add(item);
        }

        item = buildPlainTextItem(menu);
        if (item != null) {
          menu.add(item);
        }

        item = buildConvertLabelItem(menu);
        if (item != null) {
          menu.add(item);
        }

        menu.addSeparator();

        item = buildInertItem(menu);
        if (item != null) {
          menu.add(item);
        }

        item = buildAtomicIdentifierItem(menu);
        if (item != null) {
          menu.add(item);
        }
    }

    private JMenuItem buildStandardMathItem(JMenu parent) {
        JMenuItem item = null;

        // The label is slot 0 without "(~2)". None of the ConvertTo builders sets a tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
        if (command != null) {
            item = command.createMenuItem("2-D Math");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildStandardMathInputItem(JMenu parent) {
        JMenuItem item = null;

        // Same pattern as buildStandardMathItem, with "(~M)" removed from slot 0.
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
        if (command != null) {
            item = command.createMenuItem("2-D Math Input");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildMapleInputItem(JMenu parent) {
        JMenuItem item = null;

        // The name ends in MapleInput while the label is "1-D Math Input". The lookup uses the
        // name, so the label can change freely.
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
        if (command != null) {
            item = command.createMenuItem("1-D Math Input");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildHyperlinkItem(JMenu parent) {
        JMenuItem item = null;

        // This command shares the "(~H)" marker letter with HighlightColor, in a different
        // submenu.
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
        if (command != null) {
            item = command.createMenuItem("\u30cf\u30a4\u30d1\u30fc\u30ea\u30f3\u30af");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildPlainTextItem(JMenu parent) {
        JMenuItem item = null;

        // Same pattern; slot 1 is null, so there is no tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
        if (command != null) {
            item = command.createMenuItem("\u30d7\u30ec\u30fc\u30f3\u30c6\u30ad\u30b9\u30c8");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildConvertLabelItem(JMenu parent) {
        JMenuItem item = null;

        // The label is the same as buildLabelReferenceViewItem's, but this builder looks up
        // Format.ConvertTo.Label.
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
        if (command != null) {
            item = command.createMenuItem("\u30e9\u30d9\u30eb\u306e\u53c2\u7167");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildInertItem(JMenu parent) {
        JMenuItem item = null;

        // Inert is re-applied in the merge section with slot 1 still null, so this builder sets no
        // tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
        if (command != null) {
            item = command.createMenuItem("\u975e\u8a55\u4fa1\u5f62\u5f0f");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildAtomicIdentifierItem(JMenu parent) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
        if (command != null) {
            item = command.createMenuItem("\u30a2\u30c8\u30df\u30c3\u30af\u5909\u6570 ");
            if (item != null) {
                item.addActionListener(command);
                // The only Convert item with an accelerator, matching "shift meta A" in slot 3 of
                // both the registration and the merge.
                item.setAccelerator(KeyStroke.getKeyStroke("shift meta A"));
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private void buildAutoexecuteMenu(JMenu menu) {
        // Adds Mark, Unmark and UnmarkAll in that order, with no separators. The submenu is added
        // by buildFormatMenu even if all three items are null.
        menu.setText("\u81ea\u52d5\u5b9f\u884c");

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

    private JMenuItem buildAutoexecuteMarkItem(JMenu parent) {
        JMenuItem item = null;

        // Each Autoexecute builder sets the tooltip from slot 1 text and sets no accelerator.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
        if (command != null) {
            item = command.createMenuItem("\u8a2d\u5b9a");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u9078\u629e\u90e8\u5206\u3092\u81ea\u52d5\u5b9f\u884c\u306b\u8a2d\u5b9a");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildAutoexecuteUnmarkItem(JMenu parent) {
        JMenuItem item = null;

        // Same pattern as buildAutoexecuteMarkItem for the Unmark command.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
        if (command != null) {
            item = command.createMenuItem("\u30af\u30ea\u30a2");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u81ea\u52d5\u5b9f\u884c\u306e\u30ea\u30b9\u30c8\u304b\u3089\u9078\u629e\u90e8\u5206\u3092\u30af\u30ea\u30a2");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu parent) {
        JMenuItem item = null;

        // The last builder; as with the others, a null lookup or a null item leaves the entry out
        // of its submenu.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
        if (command != null) {
            item = command.createMenuItem("\u3059\u3079\u3066\u30af\u30ea\u30a2");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u304b\u3089\u81ea\u52d5\u5b9f\u884c\u3092\u30af\u30ea\u30a2");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

}
