/*
 * Registers the Format commands with WmiCommand and then builds a Swing menu tree from them with
 * Japanese labels, mnemonics, tooltips and accelerators. loadCommands creates one WmiCommandProxy
 * per command, each naming a controller class and a command key. It attaches a positional
 * thirteen-slot resource array to each proxy and registers it explicitly while auto-registration
 * is switched off. buildMenu later fetches each command again by the same key through
 * WmiCommand.getCommandProxy, asks it for a JMenuItem, and wires the proxy to the item as action
 * listener and menu listener before adding the item to its submenu. The key strings are the only
 * link between the two phases, and every builder drops its item when that lookup or createMenuItem
 * gives null.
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
 * <code>MenuBuilder</code> implementation for building the 'Format' menu.
 */
public class FormatMenuWin_ja implements WmiMenuBuilder {
    /**
     * Creates, configures and registers fifty Format commands in a fixed sequence, then sets the
     * resources of six of them a second time. The method returns true on every path that
     * completes. Each command goes through the same three steps in the same order: construct the
     * proxy, call setResources, call WmiCommand.registerCommand. That order means every command is
     * fully configured by the time it is registered. The menu builders further down reach these
     * commands again only by the key passed as the second constructor argument.
     */
    public boolean loadCommands() {
        // Called first, before any command is created, with a message naming this class's source
        // file.
        WmiWorksheet.progress("loadCommands in FormatMenuWin_ja.java");
        // One variable is reused for all fifty commands. Each assignment replaces the previous
        // proxy, which has already gone to registerCommand by then, so nothing in this method
        // keeps a reference to earlier commands.
        WmiCommand command = null;

        // Local map that lives only for this call. Nothing in this method puts an entry into it,
        // so each get on it in the reapply section at the end returns null, and that section
        // always takes its fallback branch.
        HashMap commandMapNotUsed = new HashMap();
        WmiCommand.setAutoRegister(false); // Commands are registered explicitly below

        // Arguments in order: the fully qualified controller class, the command key that
        // buildBookmarksItem looks up, the string Worksheet, five positional values, the resource
        // bundle base name, null and true. Every command in this method passes the same Worksheet
        // string, bundle name, null and true. Of the five positional values, only the first (0, 1
        // or 2 across this method) and the fourth (2 everywhere except Format.TabNavigation, which
        // passes 0) vary. The second, third and fifth are false, false and 0 for every command.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", //$NON-NLS-1$
                "Format.Bookmarks", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        // The array is positional: thirteen slots in the order named by the trailing comments.
        // Inserting or dropping an entry shifts every later value into the wrong slot. In the Text
        // slot a tilde marks the mnemonic letter, here ~K. buildBookmarksItem instead passes the
        // label as ブックマーク(K)... and sets K itself with setMnemonic. A null leaves a slot empty.
        command.setResources(new String[]
        {
            "ブックマーク(~K)...",    // Text
            null,   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "ブックマーク",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        // Registration has to be explicit because auto-registration was switched off above.
        // Without this call the configured proxy would stay unregistered, and the next assignment
        // drops the only local reference to it.
        WmiCommand.registerCommand(command);
        
        // Its Text 属性(~A)... is identical to that of Format.Paragraph.Attributes. The two commands
        // differ only in their keys, controller classes and Category strings, and the Character
        // and Paragraph submenus each look up their own key.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes", //$NON-NLS-1$
                "Format.Character.Attributes", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "属性(~A)...",    // Text
            null,   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "属性",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Passes 1 as the first positional value, as do Italic, Subscript, Superscript and
        // Underline. Attributes, Color and HighlightColor pass 0.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", //$NON-NLS-1$
                "Format.Character.Bold", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        // Bold fills Tooltip, Image and Shortcut. The Shortcut control B uses the
        // KeyStroke.getKeyStroke string syntax, and buildBoldItem parses the same string for its
        // accelerator. The Tooltip is the same text buildBoldItem sets on its item, so a change to
        // either value has to be made in both places to keep the two alike.
        command.setResources(new String[]
        {
            "太字(~B)",    // Text
            "選択部分を太字に切り替え",   // Tooltip
            "bold",   // Image
            "control B",   // Shortcut
            null,   // Description
            "太字",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Color passes 0 and has no shortcut. The trailing dots in its Text also appear in the
        // 色(C)... label that buildColorItem passes to createMenuItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor", //$NON-NLS-1$
                "Format.Character.Color", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        // The Image slot names fontC, and the Tooltip is repeated word for word by setToolTipText
        // in buildColorItem.
        command.setResources(new String[]
        {
            "色(~C)...",    // Text
            "選択した文字の色の設定",   // Tooltip
            "fontC",   // Image
            null,   // Shortcut
            null,   // Description
            "色",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // HighlightColor and Format.ConvertTo.Hyperlink both use the mnemonic H. They do not
        // compete, because buildCharacterMenu and buildConvertMenu place them in different
        // submenus, and a Swing menu item mnemonic acts only within the popup that holds it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor", //$NON-NLS-1$
                "Format.Character.HighlightColor", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "ハイライト(~H)...",    // Text
            "選択した文字のハイライト色を設定",   // Tooltip
            "highlight",   // Image
            null,   // Shortcut
            null,   // Description
            "ハイライト",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Italic follows the Bold pattern: first positional value 1, image ital, shortcut control
        // I, and a tooltip that buildItalicItem repeats.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic", //$NON-NLS-1$
                "Format.Character.Italic", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "斜体(~I)",    // Text
            "選択部分を斜体に切り替え",   // Tooltip
            "ital",   // Image
            "control I",   // Shortcut
            null,   // Description
            "斜体",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Subscript and Superscript fill only Text, Category, Access and Undock Category. With no
        // tooltip and no shortcut here, their builders likewise set only a mnemonic.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript", //$NON-NLS-1$
                "Format.Character.Subscript", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "下付き文字(~S)",    // Text
            null,   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "下付き文字",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // The marked letter ~P is not taken from the command key, so setMnemonic('P') in
        // buildSuperscriptItem has to be kept in step with this text by hand.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript", //$NON-NLS-1$
                "Format.Character.Superscript", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "上付き文字(~P)",    // Text
            null,   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "上付き文字",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Underline is the third character command with a shortcut, after control B and control I.
        // Its image ul and its tooltip reappear in buildUnderlineItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline", //$NON-NLS-1$
                "Format.Character.Underline", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "下線(~U)",    // Text
            "選択部分を下線付きに切り替え",   // Tooltip
            "ul",   // Image
            "control U",   // Shortcut
            null,   // Description
            "下線",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // First of the eight Format.ConvertTo commands. All eight share the Category 変換, and all
        // pass 0 except AtomicIdentifier, which passes 1.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink", //$NON-NLS-1$
                "Format.ConvertTo.Hyperlink", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "ハイパーリンク(~H)",    // Text
            null,   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "変換",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // buildMapleInputItem looks up the key Format.ConvertTo.MapleInput, while the label reads
        // 1-D Math Input. Key and label are independent, so a label can change without touching
        // the lookup, but a key change must be made in both places.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput", //$NON-NLS-1$
                "Format.ConvertTo.MapleInput", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "1-D Math Input(~I)",    // Text
            null,   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "変換",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Plain text conversion, with mnemonic P in the Convert submenu; buildPlainTextItem passes
        // the same label without the tilde.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText", //$NON-NLS-1$
                "Format.ConvertTo.PlainText", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "プレーンテキスト(~P)",    // Text
            null,   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "変換",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // The marked character is the digit 2. buildStandardMathItem sets it with
        // setMnemonic('2'), which Swing maps to the 2 key because digit characters share their key
        // codes.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath", //$NON-NLS-1$
                "Format.ConvertTo.StandardMath", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "2-D Math(~2)",    // Text
            null,   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "変換",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput", //$NON-NLS-1$
                "Format.ConvertTo.StandardMathInput", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "2-D Math Input(~M)",    // Text
            null,   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "変換",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Its Text ラベルの参照(~L) uses the same words as Format.Label.ReferenceView, which marks ~R
        // instead. Each item lives in a different submenu, Convert and the formula label menu, and
        // its letter is unique within that submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel", //$NON-NLS-1$
                "Format.ConvertTo.Label", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "ラベルの参照(~L)",    // Text
            null,   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "変換",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Inert gets its resources here and again, with an identical array, in the reapply section
        // at the end of this method. The later call runs last, so an edit made only to this array
        // is overwritten before the method returns.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert", //$NON-NLS-1$
                "Format.ConvertTo.Inert", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "非評価形式(~N)",    // Text
            null,   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "変換",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // The only Convert command with a keyboard shortcut, shift control A, which
        // buildAtomicIdentifierItem parses into its accelerator. This command is also among the
        // six whose resources are set again at the end.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", //$NON-NLS-1$
                "Format.ConvertTo.AtomicIdentifier", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "アトミック変数(~A)",    // Text
            null,   // Tooltip
            null,   // Image
            "shift control A",   // Shortcut
            null,   // Description
            "変換",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Paragraph attributes; shares its Text with Format.Character.Attributes but has its own
        // Category 段落の属性, which keeps it apart from the character command when categories are
        // compared.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes", //$NON-NLS-1$
                "Format.Paragraph.Attributes", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "属性(~A)...",    // Text
            null,   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "段落の属性",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Center, LeftAlign, RightAlign and Justify all pass 1. Of the four, only Justify has no
        // Image entry.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter", //$NON-NLS-1$
                "Format.Paragraph.Center", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "中央揃え(~C)",    // Text
            "段落のテキストを中央で揃える",   // Tooltip
            "justc",   // Image
            null,   // Shortcut
            null,   // Description
            "中央揃え",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Justify fills Tooltip but leaves Image null. Its key is Format.Paragraph.Justify,
        // although its controller class name ends in FullJustify.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify", //$NON-NLS-1$
                "Format.Paragraph.Justify", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "両端揃え(~J)",    // Text
            "段落の両端揃え",   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "両端揃え",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Left alignment with image justl; mnemonic L is reused by buildLeftAlignItem inside the
        // Paragraph submenu only.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign", //$NON-NLS-1$
                "Format.Paragraph.LeftAlign", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "左揃え(~L)",    // Text
            "段落のテキストを左に揃える",   // Tooltip
            "justl",   // Image
            null,   // Shortcut
            null,   // Description
            "左揃え",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Right alignment with image justr; R here does not clash with the top-level Format
        // mnemonic R because it lives one menu level down.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign", //$NON-NLS-1$
                "Format.Paragraph.RightAlign", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "右揃え(~R)",    // Text
            "段落のテキストを右に揃える",   // Tooltip
            "justr",   // Image
            null,   // Shortcut
            null,   // Description
            "右揃え",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // control PERIOD names the period key in KeyStroke.getKeyStroke syntax.
        // buildSectionIndentItem sets the same string as the item's accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent", //$NON-NLS-1$
                "Format.SectionIndent", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "インデント(~D)",    // Text
            "選択部分をサブセクションに納める",   // Tooltip
            "indent",   // Image
            "control PERIOD",   // Shortcut
            null,   // Description
            "インデント",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // control COMMA pairs with the indent shortcut above. Both section commands pass 0 and
        // name images, indent and outdent.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent", //$NON-NLS-1$
                "Format.SectionOutdent", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "インデント解除(~O)",    // Text
            "選択部分を含むセクションを削除",   // Tooltip
            "outdent",   // Image
            "control COMMA",   // Shortcut
            null,   // Description
            "インデント解除",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Caption leaves Category null and is one of the six commands whose resources the reapply
        // section sets again with the same values.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption", //$NON-NLS-1$
                "Format.Caption", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "キャプション(~I)",    // Text
            "表や図などのキャプションの書式",   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            null,   // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Execution, Selection and Worksheet share the Category ラベルの切り替え and pass 1.
        // buildFormulaLabelMenu places the three together between two separators.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution", //$NON-NLS-1$
                "Format.Label.Execution", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "実行グループ(~E)",    // Text
            null,   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "ラベルの切り替え",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Selection view of labels; mnemonic S, matching setMnemonic('S') in
        // buildLabelSelectionItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection", //$NON-NLS-1$
                "Format.Label.Selection", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "選択部分(~S)",    // Text
            null,   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "ラベルの切り替え",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Worksheet view of labels, the last of the three that share a Category; mnemonic W.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet", //$NON-NLS-1$
                "Format.Label.Worksheet", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "ワークシート(~W)",    // Text
            null,   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "ラベルの切り替え",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // ReferenceView also passes 1 but has its own Category ラベル表示の変更, so a grouping by category
        // would not place it with the three view commands above.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView", //$NON-NLS-1$
                "Format.Label.ReferenceView", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "ラベルの参照(~R)",    // Text
            null,   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "ラベル表示の変更",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Label.Display passes 0, leaves Category null and has a tooltip that
        // buildLabelDisplayItem repeats on its item.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay", //$NON-NLS-1$
                "Format.Label.Display", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "ラベルの表示(~L)...",    // Text
            "参照可能なラベルのナンバリングの変更",   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            null,   // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Styles and StyleSet are the only commands that fill the Menu Item Active Help slot, both
        // with the string スタイルの更新....
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", //$NON-NLS-1$
                "Format.Styles", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "スタイル(~S)...",    // Text
            "段落スタイルの変更",   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "スタイル",    // Category
            "スタイルの更新...",    // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // StyleSet uses the mnemonic M, distinct from S for Styles, because both items sit side by
        // side in the top-level Format menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet", //$NON-NLS-1$
                "Format.StyleSet", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "スタイル設定の管理(~M)...",    // Text
            "スタイル設定の管理",   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "スタイル設定の変更",    // Category
            "スタイルの更新...",    // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // FontSize, FontFamily and CurrentStyle are the only commands here that pass 2 as the
        // first positional value. All three leave Text null while filling Tooltip and Category.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize", //$NON-NLS-1$
                "Format.FontSize", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                2,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            null,    // Text
            "フォントサイズの選択",   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "フォントサイズの変更",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Font family selection; like FontSize it has a null Text and no mnemonic marked, since
        // there is no label to mark one in.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily", //$NON-NLS-1$
                "Format.FontFamily", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                2,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            null,    // Text
            "フォントファミリーの選択",   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "フォントの変更",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // CurrentStyle's Tooltip is the same text as the Styles command's Tooltip, while its
        // Category differs.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", //$NON-NLS-1$
                "Format.CurrentStyle", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                2,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            null,    // Text
            "段落スタイルの変更",   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "スタイルの変更",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // The three Format.Autoexecute commands pass 0 and have no image. buildAutoexecuteMenu
        // adds them in the same order in which they are registered here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark", //$NON-NLS-1$
                "Format.Autoexecute.Mark", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "設定(~S)",   // Text
            "選択部分を自動実行に設定",   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "自動実行の設定",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Unmark clears the selection from the autoexecute list; mnemonic C within the Autoexecute
        // submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark", //$NON-NLS-1$
                "Format.Autoexecute.Unmark", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "クリア(~C)",   // Text
            "自動実行のリストから選択部分をクリア",   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "自動実行のクリア",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // UnmarkAll leaves Category null, unlike Mark and Unmark.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll", //$NON-NLS-1$
                "Format.Autoexecute.UnmarkAll", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "すべてクリア(~A)",   // Text
            "ワークシートから自動実行をクリア",   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            null,   // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // The only command that passes 0 as the fourth positional value, and the only one that
        // fills Description with Tabs and fills Contextual Category. It is also the only command
        // whose Access slot holds NONE instead of WRITE.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation", //$NON-NLS-1$
                "Format.TabNavigation", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            null,    // Text
            "タブキーを使ってインデントを設定する",   // Tooltip
            "tabChar",   // Image
            null,   // Shortcut
            "Tabs",   // Description
            null,   // Category
            null,   // Menu Item Active Help
            "NONE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            "タブナビゲーション",   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Bulleted and Numbered pass 1 and name the images bulletList and numberList. Their Text
        // has no tilde, so no mnemonic letter is marked.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", //$NON-NLS-1$
                "Format.Bulleted", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "箇条書き",   // Text
            "段落を箇条書きリストアイテムに設定",   // Tooltip
            "bulletList",   // Image
            null,   // Shortcut
            null,   // Description
            "箇条書き",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Numbered list counterpart of Bulleted, with matching structure so the two stay
        // interchangeable in shape.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", //$NON-NLS-1$
                "Format.Numbered", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "番号付け",   // Text
            "段落を番号付きリストアイテムに設定",   // Tooltip
            "numberList",   // Image
            null,   // Shortcut
            null,   // Description
            "番号付け",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Task description command; its Text ends in dots and its Category is null, and
        // buildTaskDescriptionItem places it after a separator in the Task submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription", //$NON-NLS-1$
                "Format.TaskAuthoring.Description", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "説明(~D)...",    // Text
            "タスク情報の更新",   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            null,   // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Non-insert marking for tasks, mnemonic N, matching setMnemonic('N') in
        // buildMarkNonInsertItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert", //$NON-NLS-1$
                "Format.TaskAuthoring.MarkAsNonInsert", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "非挿入としてマーク(~N)",   // Text
            "タスクがワークシートに貼られた時に、非挿入として選択したテキストをマーク",   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "非挿入としてマーク",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Optional marking for tasks, mnemonic O; its tooltip text is repeated verbatim by
        // buildMarkOptionalItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional", //$NON-NLS-1$
                "Format.TaskAuthoring.MarkAsOptional", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "オプションとしてマーク(~O)",   // Text
            "タスクがワークシートに貼られた時に、オプションとして挿入するために選択したテキストをマーク",   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "非挿入としてマーク",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Placeholder marking for tasks, mnemonic P; buildTaskMenu puts it first even though it is
        // registered fourth of the five task commands.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder", //$NON-NLS-1$
                "Format.TaskAuthoring.MarkAsPlaceholder", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "プレースホルダとしてマーク(~P)",   // Text
            "選択したテキストをタスクのプレースホルダとしてマーク",   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "プレースホルダとしてマーク",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // RemoveMark is also reapplied at the end with an identical array, so edits here alone do
        // not survive the method.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove", //$NON-NLS-1$
                "Format.TaskAuthoring.RemoveMark", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "マークの削除(~V)",   // Text
            "マークされているすべてのタスクの削除",   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "マークされているタスクの削除",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Text is null, and the Category 注釈の選択 is shared with Format.Annotate below. This is the
        // last of the six commands whose resources the reapply section sets again.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation", //$NON-NLS-1$
                "Format.CreateAnnotation", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            null, // Text
            null,   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "注釈の選択",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // Format.Numeric is the first key handled by the reapply section. Its array there is
        // identical to this one and is applied later, so the later values are the ones in effect.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", //$NON-NLS-1$
                "Format.Numeric", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "数値書式(~U)...",    // Text
            "数値出力の書式",   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            null,   // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);
        
        // The Units Text has no tilde, and buildUnitsItem accordingly sets no mnemonic.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", //$NON-NLS-1$
                "Format.Units", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "単位書式...",    // Text
            "単位出力の書式",   // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            null,   // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);

        // Format.Annotate is the key buildAnnotateItem looks up. It is kept separate from
        // Format.CreateAnnotation even though the two share a Category.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation", //$NON-NLS-1$
                "Format.Annotate", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.format.resources.Format",
                null,
                true);
        command.setResources(new String[]
        {
            "注釈の選択(~N)",   // Text
            null, // Tooltip
            null,   // Image
            null,   // Shortcut
            null,   // Description
            "注釈の選択",    // Category
            null,   // Menu Item Active Help
            "WRITE",    // Access
            null,   // Dependencies
            "default", // Undock Category
            null,   // Toolbar Text
            null,   // Contextual Category
            null    // Contextual Mementos
        });
        WmiCommand.registerCommand(command);

        // Reapply the resources of a few commands; a command is registered
        // again only when it came from the local map.
        command = (WmiCommand)commandMapNotUsed.get("Format.Numeric");  //$NON-NLS-1$
        // Starts true, as if the command had come from the local map. The branch below clears it
        // whenever the command is fetched from WmiCommand instead.
        boolean autoregister = true;
        // The local map is empty, so this branch is always taken. The proxy registered earlier as
        // Format.Numeric is fetched from WmiCommand by key, and autoregister becomes false so that
        // proxy is not passed to registerCommand a second time.
        if (command == null) {
            // Fetches by key alone, without the second argument the menu builders pass.
            command = WmiCommand.getCommandProxy("Format.Numeric"); //$NON-NLS-1$
            autoregister = false;
        }
        // Null only when WmiCommand.getCommandProxy finds nothing under the key. The block is then
        // skipped, and the method still returns true.
        if (command != null) {
            // Same thirteen values as the array given to Format.Numeric earlier. Because this call
            // comes later, it is the one left in effect.
            command.setResources(new String[]
            {
                "数値書式(~U)...",    // Text  $NON-NLS-1$
                "数値出力の書式",   // Tooltip
                null,   // Image
                null,   // Shortcut
                null,   // Description
                null,   // Category
                null,   // Menu Item Active Help
                "WRITE",    // Access   $NON-NLS-1$
                null,   // Dependencies
                "default", // Undock Category $NON-NLS-1$
                null,   // Toolbar Text
                null,   // Contextual Category
                null    // Contextual Mementos
            });
            // False on the only path the empty map allows, so the proxy, already registered above,
            // is not registered again here.
            if (autoregister) {
                WmiCommand.registerCommand(command);
            }
        }

        // The remaining five blocks repeat the Numeric pattern, one key each: Caption,
        // TaskAuthoring.RemoveMark, ConvertTo.Inert, ConvertTo.AtomicIdentifier and
        // CreateAnnotation.
        command = (WmiCommand)commandMapNotUsed.get("Format.Caption");  //$NON-NLS-1$
        // Has to be reset to true for every key, because the previous block left it false.
        autoregister = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.Caption"); //$NON-NLS-1$
            autoregister = false;
        }
        if (command != null) {
            // Identical to the Caption array registered earlier, including the null Category.
            command.setResources(new String[]
            {
                "キャプション(~I)",    // Text
                "表や図などのキャプションの書式",   // Tooltip
                null,   // Image
                null,   // Shortcut
                null,   // Description
                null, // Category
                null,   // Menu Item Active Help
                "WRITE",    // Access
                null,   // Dependencies
                "default", // Undock Category
                null,   // Toolbar Text
                null,   // Contextual Category
                null    // Contextual Mementos
            });
            if (autoregister) {
                WmiCommand.registerCommand(command);
            }
        }

        command = (WmiCommand)commandMapNotUsed.get("Format.TaskAuthoring.RemoveMark");  //$NON-NLS-1$
        autoregister = true;
        if (command == null) {
            // Same fallback as for Numeric: with the map empty, RemoveMark is fetched from
            // WmiCommand and autoregister ends up false.
            command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark"); //$NON-NLS-1$
            autoregister = false;
        }
        if (command != null) {
            // Reapplies the RemoveMark values unchanged; edits to the RemoveMark texts have to be
            // made in this array as well.
            command.setResources(new String[]
            {
                "マークの削除(~V)",   // Text
                "マークされているすべてのタスクの削除",   // Tooltip
                null,   // Image
                null,   // Shortcut
                null,   // Description
                "マークされているタスクの削除",    // Category
                null,   // Menu Item Active Help
                "WRITE",    // Access
                null,   // Dependencies
                "default", // Undock Category
                null,   // Toolbar Text
                null,   // Contextual Category
                null    // Contextual Mementos
            });
            if (autoregister) {
                WmiCommand.registerCommand(command);
            }
        }

        command = (WmiCommand)commandMapNotUsed.get("Format.ConvertTo.Inert");  //$NON-NLS-1$
        autoregister = true;
        if (command == null) {
            // Inert takes the same fallback path, so registerCommand is again skipped for it.
            command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert"); //$NON-NLS-1$
            autoregister = false;
        }
        if (command != null) {
            // Same values as the earlier Inert array; keeping the two arrays alike keeps the
            // earlier configuration in effect.
            command.setResources(new String[]
            {
                "非評価形式(~N)",    // Text
                null,   // Tooltip
                null,   // Image
                null,   // Shortcut
                null,   // Description
                "変換",  // Category
                null,   // Menu Item Active Help
                "WRITE",    // Access
                null,   // Dependencies
                "default", // Undock Category
                null,   // Toolbar Text
                null,   // Contextual Category
                null    // Contextual Mementos
            });
            if (autoregister) {
                WmiCommand.registerCommand(command);
            }
        }

        command = (WmiCommand)commandMapNotUsed.get("Format.ConvertTo.AtomicIdentifier");  //$NON-NLS-1$
        autoregister = true;
        if (command == null) {
            // AtomicIdentifier takes the same fallback path, fetched by key from WmiCommand.
            command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier"); //$NON-NLS-1$
            autoregister = false;
        }
        if (command != null) {
            // The Shortcut shift control A is reapplied here, and buildAtomicIdentifierItem sets
            // the same string as its accelerator, so a shortcut change has to touch three places.
            command.setResources(new String[]
            {
                "アトミック変数(~A)",    // Text
                null,   // Tooltip
                null,   // Image
                "shift control A",   // Shortcut
                null,   // Description
                "変換",  // Category
                null,   // Menu Item Active Help
                "WRITE",    // Access
                null,   // Dependencies
                "default", // Undock Category
                null,   // Toolbar Text
                null,   // Contextual Category
                null    // Contextual Mementos
            });
            if (autoregister) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)commandMapNotUsed.get("Format.CreateAnnotation");  //$NON-NLS-1$
        autoregister = true;
        if (command == null) {
            // CreateAnnotation takes the same fallback path as the others.
            command = WmiCommand.getCommandProxy("Format.CreateAnnotation"); //$NON-NLS-1$
            autoregister = false;
        }
        if (command != null) {
            // Reapplies the CreateAnnotation values unchanged, including the null Text.
            command.setResources(new String[]
            {
                null, // Text
                null,   // Tooltip
                null,   // Image
                null,   // Shortcut
                null,   // Description
                "注釈の選択",    // Category
                null,   // Menu Item Active Help
                "WRITE",    // Access
                null,   // Dependencies
                "default", // Undock Category
                null,   // Toolbar Text
                null,   // Contextual Category
                null    // Contextual Mementos
            });
            if (autoregister) {
                WmiCommand.registerCommand(command);
            }
        }
        // Has to stay after every registration above. If an exception escapes before this line,
        // auto-registration stays switched off. The call sets true outright rather than restoring
        // whatever value was in force when the method began.
        WmiCommand.setAutoRegister(true); // Put this back to original state
        // loadCommands has no path that returns false. Any failure in the calls above reaches the
        // caller only as an exception.
        return true;
    }


    // Build the menus ...
    public void buildMenu(JMenu menu) {
        // Hands all work to buildFormatMenu, which fills the JMenu passed in instead of creating
        // one, so the caller keeps ownership of the menu and attaches it.
        buildFormatMenu(menu);
    }

    // Builds the top-level format menu.
    private void buildFormatMenu(JMenu menu) {

        // Sets the title on the caller's menu. The letter R in parentheses is the same one
        // setMnemonic registers on the next line, and the two have to be edited together.
        menu.setText("書式(R)");  //$NON-NLS-1$
        // Among the entries added below, the top-level mnemonics are C, P, U, S, M, D, O, I, L, T,
        // K, N, V and A, all distinct. The Units item has none.
        menu.setMnemonic('R');

        // Holds each item returned by a single-item builder only until it is added. It is reused
        // for every such builder in this method.
        JMenuItem subMenuItem = null;

        {   // Top-level Menu
            // Character Submenu
            {
                // Each submenu is a fresh JMenu that its builder titles and fills before it is
                // added here. The builder sets the submenu's own text and mnemonic.
                JMenu subMenu = new JMenu();
                // The builder receives the submenu, not the top-level menu, so addMenuListeners
                // inside it ties each character item to the Character submenu.
                buildCharacterMenu(subMenu);
                // Submenus are added without a null check, because they are created here and never
                // come back null.
                menu.add(subMenu);
            }

            // Paragraph Submenu
            {
                JMenu subMenu = new JMenu();
                buildParagraphMenu(subMenu);
                menu.add(subMenu);
            }
            
            // Numeric Item
            subMenuItem = buildNumericItem(menu);
            // A builder returns null when its command key has no proxy or the proxy creates no
            // item. This check then omits that entry instead of passing null to add.
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }
            
            // Units Item
            subMenuItem = buildUnitsItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // Styles Item
            subMenuItem = buildStylesItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }
            
            // Style Sets Item
            subMenuItem = buildStyleSetItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }
            
            // Separators divide the menu into four groups: submenus and the numeric, units and
            // style items; section indent and outdent; caption, labels, task, bookmark and
            // annotation; then convert and autoexecute. A separator is added even if every item of
            // a neighbouring group was omitted.
            menu.addSeparator();
            
            // Section Indent Item  
            subMenuItem = buildSectionIndentItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }
            
            // Section Outdent Item 
            subMenuItem = buildSectionOutdentItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // Separates the section indent and outdent pair from the caption and label group that
            // follows.
            menu.addSeparator();

            // Caption Item
            subMenuItem = buildCaptionItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }
            
            // Labels Submenu
            {
                JMenu subMenu = new JMenu();
                // The formula label builder titles this submenu and adds five items split by
                // separators.
                buildFormulaLabelMenu(subMenu);
                menu.add(subMenu);
            }

            //  Task Submenu
            {
                JMenu subMenu = new JMenu();
                // Task submenu; buildTaskMenu decides both its title and the order of its five
                // items.
                buildTaskMenu(subMenu);
                menu.add(subMenu);
            }

            // Bookmark Item
            subMenuItem = buildBookmarksItem(menu);
            // Bookmarks follows the Task submenu directly; its K mnemonic does not clash with any
            // other top-level entry.
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }
            
            // Annotation Item
            subMenuItem = buildAnnotateItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // Separates the annotation-related group from the two conversion and autoexecute
            // submenus at the bottom.
            menu.addSeparator();
            
            // Convert Submenu
            {
                JMenu subMenu = new JMenu();
                // The Convert submenu gets V as its top-level mnemonic, which leaves A free for
                // the Autoexecute submenu added next.
                buildConvertMenu(subMenu);
                menu.add(subMenu);
            }

            // Autoexecute Submenu
            {
                JMenu subMenu = new JMenu();
                // Autoexecute is the last entry, so nothing follows it and no trailing separator
                // is added.
                buildAutoexecuteMenu(subMenu);
                menu.add(subMenu);
            }
        } // Top-level Menu
    } // buildFormatMenu()

    
    // Character Submenu
    private void buildCharacterMenu(JMenu menu) {
        // Titles the Character submenu. The C here is a top-level mnemonic and is separate from
        // the C used by the Color item inside this submenu.
        menu.setText("文字(C)");  //$NON-NLS-1$
        // Within the submenu, the item mnemonics B, I, U, P, S, C, H and A are distinct.
        menu.setMnemonic('C');

        // Reused for each item builder call in this submenu, in the same way as in
        // buildFormatMenu.
        JMenuItem subMenuItem = null;

        {   // Character Submenu
            // Bold Item
            subMenuItem = buildBoldItem(menu);
            // Bold, Italic and Underline come first, the three character items that also carry
            // accelerators.
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // Italic Item
            subMenuItem = buildItalicItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // Underline Item
            subMenuItem = buildUnderlineItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // Separates the three style toggles from superscript and subscript.
            menu.addSeparator();

            // Superscript Item
            subMenuItem = buildSuperscriptItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // Subscript Item
            subMenuItem = buildSubscriptItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // Separates superscript and subscript from the colour items.
            menu.addSeparator();

            // Color Item 
            subMenuItem = buildColorItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // HighlightColor Item
            subMenuItem = buildHighlightColorItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // Separator
            menu.addSeparator();

            // Attributes Item 
            subMenuItem = buildAttributesItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }
        }
    } // buildCharacterMenu()


    /**
     * Returns the Bold item, or null when getCommandProxy gives no proxy for Format.Character.Bold
     * or the proxy's createMenuItem returns null. Listener wiring, tooltip, mnemonic and
     * accelerator are set only on a non-null item. The label, tooltip and shortcut repeat the
     * resource values registered in loadCommands.
     */
    private JMenuItem buildBoldItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Character.Bold"; //$NON-NLS-1$

        // The key has to match the second constructor argument in loadCommands exactly. Any
        // mismatch shows up only as a null proxy and a missing menu item.
        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            // The label passed here is the one shown. It uses (B) without the tilde that the
            // registered Text carries, and setMnemonic below supplies the underlined letter.
            returnMenuItem = commandProxy.createMenuItem("太字(B)"); //$NON-NLS-1$
            if (returnMenuItem != null) {
                // The proxy itself is registered as the ActionListener, so choosing the item
                // dispatches straight to the command registered in loadCommands.
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("選択部分を太字に切り替え"); //$NON-NLS-1$

                // Shortcut
                returnMenuItem.setMnemonic('B');
                // KeyStroke.getKeyStroke(String) turns control B into the B key with the Ctrl
                // modifier. For a string it cannot parse it returns null, and the item would then
                // get no accelerator.
                KeyStroke keyStroke = KeyStroke.getKeyStroke("control B");  //$NON-NLS-1$
                returnMenuItem.setAccelerator(keyStroke);

                // Called last, after text, tooltip, mnemonic and accelerator are set, with both
                // the parent submenu and the finished item.
                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildBoldItem()


    private JMenuItem buildItalicItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Character.Italic"; //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("斜体(I)");    //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("選択部分を斜体に切り替え");  //$NON-NLS-1$
                
                // Shortcut
                returnMenuItem.setMnemonic('I');
                // The accelerator string matches the Shortcut slot of the Italic resources, so a
                // change has to be made in both places.
                KeyStroke keyStroke = KeyStroke.getKeyStroke("control I"); //$NON-NLS-1$
                returnMenuItem.setAccelerator(keyStroke);

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildItalicItem()


    /**
     * Builds the Underline item for Format.Character.Underline, with mnemonic U and accelerator
     * control U, and the same tooltip as its resources.
     */
    private JMenuItem buildUnderlineItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Character.Underline"; //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("下線(U)"); //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("選択部分を下線付きに切り替え"); //$NON-NLS-1$

                // Shortcut
                returnMenuItem.setMnemonic('U');
                // Parses control U the same way as the Bold and Italic accelerators.
                KeyStroke keyStroke = KeyStroke.getKeyStroke("control U");  //$NON-NLS-1$
                returnMenuItem.setAccelerator(keyStroke);

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildUnderlineItem()


    /**
     * Builds the Superscript item. It sets no tooltip or accelerator, because its registered
     * resources have neither.
     */
    private JMenuItem buildSuperscriptItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Character.Superscript";  //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("上付き文字(P)");   //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);

                // Only mnemonic
                returnMenuItem.setMnemonic('P');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildSuperscriptItem()


    /**
     * Builds the Subscript item. Its mnemonic S lies in the Character submenu, apart from the
     * top-level S used by Styles.
     */
    private JMenuItem buildSubscriptItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Character.Subscript";  //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("下付き文字(S)");   //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                
                // Only mnemonic
                returnMenuItem.setMnemonic('S');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildSubscriptItem()


    /**
     * Builds the Color item, which sets a tooltip and mnemonic C but no accelerator. The trailing
     * dots in its label match the registered Text.
     */
    private JMenuItem buildColorItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Character.Color";  //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("色(C)...");    //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("選択した文字の色の設定");  //$NON-NLS-1$
                // Only mnemonic
                returnMenuItem.setMnemonic('C');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildColorItem()


    /**
     * Builds the HighlightColor item with mnemonic H and the tooltip registered for it. It has no
     * accelerator.
     */
    private JMenuItem buildHighlightColorItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Character.HighlightColor";  //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("ハイライト(H)...");    //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("選択した文字のハイライト色を設定");    //$NON-NLS-1$

                // Only mnemonic
                returnMenuItem.setMnemonic('H');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildHighlightColorItem()


    /**
     * Builds the Character Attributes item. buildParagraphAttributesItem uses the same label
     * 属性(A)... and mnemonic A, but for Format.Paragraph.Attributes and in the Paragraph submenu.
     */
    private JMenuItem buildAttributesItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Character.Attributes"; //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("属性(A)..."); //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);

                // Only mnemonic
                returnMenuItem.setMnemonic('A');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildAttributesItem()


    /**
     * Fills the Paragraph submenu with left, center and right alignment, a separator and the
     * paragraph attributes item. Its mnemonics L, C and R and A are distinct within it.
     */
    private void buildParagraphMenu(JMenu menu) {
        // The P here is a top-level mnemonic and sits apart from the Superscript P, which lives in
        // the Character submenu.
        menu.setText("段落(P)");  //$NON-NLS-1$
        menu.setMnemonic('P');

        JMenuItem subMenuItem = null;

        {   // Paragraph Submenu
            // LeftAlign Item
            subMenuItem = buildLeftAlignItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // Center Item
            subMenuItem = buildCenterItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // RightAlign Item
            subMenuItem = buildRightAlignItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // Separator
            menu.addSeparator();

            // Attributes Item 
            subMenuItem = buildParagraphAttributesItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }
        }
    } // buildParagraphMenu()


    /**
     * Builds the left-align item for Format.Paragraph.LeftAlign, with its registered tooltip and
     * mnemonic L.
     */
    private JMenuItem buildLeftAlignItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Paragraph.LeftAlign"; //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("左揃え(L)");  //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("段落のテキストを左に揃える");  //$NON-NLS-1$

                // Only mnemonic
                returnMenuItem.setMnemonic('L');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildLeftAlignItem()


    /**
     * Builds the center item for Format.Paragraph.Center, with mnemonic C and the tooltip from its
     * resources.
     */
    private JMenuItem buildCenterItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Paragraph.Center"; //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("中央揃え(C)");    //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("段落のテキストを中央で揃える");  //$NON-NLS-1$

                // Only mnemonic
                returnMenuItem.setMnemonic('C');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildCenterItem()


    /**
     * Builds the right-align item for Format.Paragraph.RightAlign, with mnemonic R and no
     * accelerator.
     */
    private JMenuItem buildRightAlignItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Paragraph.RightAlign"; //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("右揃え(R)");   //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("段落のテキストを右に揃える");  //$NON-NLS-1$

                // Only mnemonic
                returnMenuItem.setMnemonic('R');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildRightAlignItem()


    /**
     * Builds the paragraph attributes item. It has no tooltip, matching the null Tooltip slot
     * registered for this command.
     */
    private JMenuItem buildParagraphAttributesItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Paragraph.Attributes"; //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("属性(A)..."); //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);

                // Only mnemonic
                returnMenuItem.setMnemonic('A');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildParagraphAttributesItem()


    /**
     * Builds the item for Format.Numeric, whose resources loadCommands sets twice. The label and
     * tooltip here are written out separately and have to be kept in step with both arrays.
     */
    private JMenuItem buildNumericItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Numeric"; //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("数値書式(U)...");   //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("数値出力の書式"); //$NON-NLS-1$

                // Only mnemonic
                returnMenuItem.setMnemonic('U');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildNumericItem()


    /**
     * Builds the Units item. No mnemonic is set because neither this label nor the registered Text
     * marks a letter.
     */
    private JMenuItem buildUnitsItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Units";   //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("単位書式...");    //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("単位出力の書式");    //$NON-NLS-1$

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildUnitsItem()


    /**
     * Builds the Styles item with mnemonic S and the tooltip registered for Format.Styles.
     */
    private JMenuItem buildStylesItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Styles";  //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("スタイル(S)...");    //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("段落スタイルの変更");  //$NON-NLS-1$

                // Only mnemonic
                returnMenuItem.setMnemonic('S');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildStylesItem()


    /**
     * Builds the style set item with mnemonic M. Its tooltip repeats the registered Tooltip of
     * Format.StyleSet.
     */
    private JMenuItem buildStyleSetItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.StyleSet";  //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("スタイル設定の管理(M)...");   //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("スタイル設定の管理");   //$NON-NLS-1$

                // Only mnemonic
                returnMenuItem.setMnemonic('M');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildStyleSetItem()


    /**
     * Builds the section indent item. It is one of the five items in this class with an
     * accelerator, here control PERIOD.
     */
    private JMenuItem buildSectionIndentItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.SectionIndent";   //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("インデント(D)");    //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("選択部分をサブセクションに納める");  //$NON-NLS-1$

                // Shortcut
                returnMenuItem.setMnemonic('D');
                // Ctrl plus the period key. The same string is in the Shortcut slot of
                // Format.SectionIndent.
                KeyStroke keyStroke = KeyStroke.getKeyStroke("control PERIOD");  //$NON-NLS-1$
                returnMenuItem.setAccelerator(keyStroke);

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildSectionIndentItem()


    /**
     * Builds the section outdent item with mnemonic O and accelerator control COMMA, the
     * counterpart of indent.
     */
    private JMenuItem buildSectionOutdentItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.SectionOutdent"; //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("インデント解除(O)");  //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("選択部分を含むセクションを削除");   //$NON-NLS-1$

                // Shortcut
                returnMenuItem.setMnemonic('O');
                KeyStroke keyStroke = KeyStroke.getKeyStroke("control COMMA");  //$NON-NLS-1$
                returnMenuItem.setAccelerator(keyStroke);
                
                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildSectionOutdentItem()


    /**
     * Builds the caption item for Format.Caption, another of the commands whose resources are
     * reapplied in loadCommands.
     */
    private JMenuItem buildCaptionItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Caption";     //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("キャプション(I)");  //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("表や図などのキャプションの書式");   //$NON-NLS-1$

                // only mnemonic
                returnMenuItem.setMnemonic('I');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildCaptionItem()


    
    /**
     * Fills the formula label submenu: the display item, a separator, the execution group,
     * selection and worksheet view items, another separator and the reference view item. The
     * mnemonics L, E, S, W and R are distinct within it.
     */
    private void buildFormulaLabelMenu(JMenu menu) {
        menu.setText("式のラベル(L)");  //$NON-NLS-1$
        menu.setMnemonic('L');

        JMenuItem subMenuItem = null;

        {   // Formula Label Menu
            // Label Display Item
            subMenuItem = buildLabelDisplayItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }
            
            // Separates the label display dialog item from the three view items that share one
            // Category.
            menu.addSeparator();
            
            // Label View Execute Item
            subMenuItem = buildLabelExecutionItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }
            
            // Label View Selection Item
            subMenuItem = buildLabelSelectionItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }
            
            // Label View Worksheet Item
            subMenuItem = buildLabelWorksheetItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }
            
            // Separates the three view items from the reference view item, which has its own
            // Category.
            menu.addSeparator();
            
            // Label View Change Reference Item
            subMenuItem = buildLabelReferenceViewItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }
        }
    }


    /**
     * Builds the label display item with mnemonic L and the tooltip registered for
     * Format.Label.Display.
     */
    private JMenuItem buildLabelDisplayItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Label.Display";    //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("ラベルの表示(L)...");  //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("参照可能なラベルのナンバリングの変更");   //$NON-NLS-1$

                // only mnemonic
                returnMenuItem.setMnemonic('L');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildLabelDisplayItem()


    /**
     * Builds the execution group view item, with mnemonic E and no tooltip.
     */
    private JMenuItem buildLabelExecutionItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Label.Execution";     //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("実行グループ(E)");    //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);

                // only mnemonic
                returnMenuItem.setMnemonic('E');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildLabelExecutionItem()


    /**
     * Builds the selection view item with mnemonic S; like the other view items it sets no
     * tooltip.
     */
    private JMenuItem buildLabelSelectionItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Label.Selection"; //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("選択部分(S)"); //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);

                // only mnemonic
                returnMenuItem.setMnemonic('S');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildLabelSelectionItem()


    /**
     * Builds the worksheet view item with mnemonic W.
     */
    private JMenuItem buildLabelWorksheetItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Label.Worksheet";  //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("ワークシート(W)");  //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);

                // only mnemonic
                returnMenuItem.setMnemonic('W');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildLabelWorksheetItem()


    /**
     * Builds the reference view item with mnemonic R. The Convert submenu has a similar label for
     * Format.ConvertTo.Label with mnemonic L.
     */
    private JMenuItem buildLabelReferenceViewItem(JMenu menu) {
        JMenuItem returnMenuItem = null;

        String commandName = "Format.Label.ReferenceView";   //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("ラベルの参照(R)"); //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);

                // only mnemonic
                returnMenuItem.setMnemonic('R');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildLabelReferenceViewItem()


    /**
     * Fills the Task submenu with placeholder, optional, non-insert and remove-mark items, then a
     * separator and the description item. This order differs from the order in which loadCommands
     * registers the five commands; only the calls here decide placement.
     */
    private void buildTaskMenu(JMenu menu) {
        menu.setText("タスクの編集(T)"); //$NON-NLS-1$
        menu.setMnemonic('T');

        JMenuItem subMenuItem = null;

        {   // Task Menu
            // Mark as Placeholder Item
            subMenuItem = buildMarkPlaceholderItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // Mark as Optional Item
            subMenuItem = buildMarkOptionalItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // non insert Item
            subMenuItem = buildMarkNonInsertItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // Remove Mark Item
            subMenuItem = buildRemoveMarkItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // Sets the description dialog item apart from the four marking items.
            menu.addSeparator();

            // Description Item
            subMenuItem = buildTaskDescriptionItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }
        }
    } // buildTaskMenu()


    /**
     * Builds the placeholder item with mnemonic P and the tooltip registered for
     * Format.TaskAuthoring.MarkAsPlaceholder.
     */
    private JMenuItem buildMarkPlaceholderItem(JMenu menu) {
        JMenuItem returnMenuItem = null;
            
        String commandName = "Format.TaskAuthoring.MarkAsPlaceholder"; //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("プレースホルダとしてマーク(P)");   //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("選択したテキストをタスクのプレースホルダとしてマーク"); //$NON-NLS-1$
                // Only mnemonic
                returnMenuItem.setMnemonic('P');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildMarkPlaceholderItem()


    /**
     * Builds the optional item with mnemonic O. Its long tooltip repeats the registered Tooltip
     * word for word.
     */
    private JMenuItem buildMarkOptionalItem(JMenu menu) {
        JMenuItem returnMenuItem = null;
            
        String commandName = "Format.TaskAuthoring.MarkAsOptional"; //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("オプションとしてマーク(O)");  //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("タスクがワークシートに貼られた時に、オプションとして挿入するために選択したテキストをマーク");    //$NON-NLS-1$

                // only mnemonic
                returnMenuItem.setMnemonic('O');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildMarkOptionalItem()

    
    /**
     * Builds the non-insert item with mnemonic N and its registered tooltip.
     */
    private JMenuItem buildMarkNonInsertItem(JMenu menu) {
        JMenuItem returnMenuItem = null;
            
        String commandName = "Format.TaskAuthoring.MarkAsNonInsert";     //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("非挿入としてマーク(N)");   //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("タスクがワークシートに貼られた時に、非挿入として選択したテキストをマーク"); //$NON-NLS-1$

                // only mnemonic
                returnMenuItem.setMnemonic('N');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildMarkNonInsertItem()

    
    /**
     * Builds the remove-mark item with mnemonic V, for the same key the reapply section of
     * loadCommands handles.
     */
    private JMenuItem buildRemoveMarkItem(JMenu menu) {
        JMenuItem returnMenuItem = null;
            
        String commandName = "Format.TaskAuthoring.RemoveMark"; //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("マークの削除(V)");  //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("マークされているすべてのタスクの削除");   //$NON-NLS-1$

                // only mnemonic
                returnMenuItem.setMnemonic('V');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildRemoveMarkItem()


    /**
     * Builds the task description item with mnemonic D. It is the last item in the Task submenu.
     */
    private JMenuItem buildTaskDescriptionItem(JMenu menu) {
        JMenuItem returnMenuItem = null;
            
        String commandName = "Format.TaskAuthoring.Description"; //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("説明(D)...");   //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("タスク情報の更新");  //$NON-NLS-1$

                // only mnemonic
                returnMenuItem.setMnemonic('D');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildTaskDescriptionItem()


    /**
     * Builds the bookmarks item with mnemonic K and no tooltip, matching its null Tooltip
     * resource.
     */
    private JMenuItem buildBookmarksItem(JMenu menu) {
        JMenuItem returnMenuItem = null;
            
        String commandName = "Format.Bookmarks";    //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("ブックマーク(K)...");  //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);

                // only mnemonic
                returnMenuItem.setMnemonic('K');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildBookmarksItem()


    /**
     * Looks up Format.Annotate, not Format.CreateAnnotation. The two share a Category, but only
     * this key becomes an item in this menu.
     */
    private JMenuItem buildAnnotateItem(JMenu menu) {
        JMenuItem returnMenuItem = null;
            
        String commandName = "Format.Annotate"; //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("注釈の選択(N)");   //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);

                // only mnemonic
                returnMenuItem.setMnemonic('N');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildAnnotateItem()


    /**
     * Fills the Convert submenu in three groups: the math forms (2-D Math, 2-D Math Input, 1-D
     * Math Input), then hyperlink, plain text and label reference, then inert and atomic
     * identifier. Its mnemonics 2, M, I, H, P, L, N and A are distinct within it.
     */
    private void buildConvertMenu(JMenu menu) {
        menu.setText("変換(V)");  //$NON-NLS-1$
        menu.setMnemonic('V');

        JMenuItem subMenuItem = null;

        {   // Convert Submenu
            // 2-D Item
            subMenuItem = buildStandardMathItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // 2-D Math Input Item
            subMenuItem = buildStandardMathInputItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // 1-D Math Input Item
            subMenuItem = buildMapleInputItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // Separates the three math input forms from the text-like conversions.
            menu.addSeparator();

            // Hyperlink Item
            subMenuItem = buildHyperlinkItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // Plain Text Item
            subMenuItem = buildPlainTextItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // Label Reference Item
            subMenuItem = buildLabelReferenceItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }
            
            // Separates the text-like conversions from inert and atomic identifier.
            menu.addSeparator();

            // Inert Item
            subMenuItem = buildInertItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }
            
            // Atomic Identifier Item
            subMenuItem = buildAtomicIdentifierItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }
        }
    } // buildConvertMenu()


    /**
     * Builds the 2-D Math item, which uses the digit mnemonic 2.
     */
    private JMenuItem buildStandardMathItem(JMenu menu) {
        JMenuItem returnMenuItem = null;
            
        String commandName = "Format.ConvertTo.StandardMath";   //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("2-D Math(2)");   //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);

                // only mnemonic
                returnMenuItem.setMnemonic('2');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildStandardMathItem()


    /**
     * Builds the 2-D Math Input item with mnemonic M.
     */
    private JMenuItem buildStandardMathInputItem(JMenu menu) {
        JMenuItem returnMenuItem = null;
            
        String commandName = "Format.ConvertTo.StandardMathInput";  //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("2-D Math Input(M)"); //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);

                // only mnemonic
                returnMenuItem.setMnemonic('M');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildStandardMathInputItem()


    /**
     * Builds the item for Format.ConvertTo.MapleInput, labelled 1-D Math Input, with mnemonic I.
     */
    private JMenuItem buildMapleInputItem(JMenu menu) {
        JMenuItem returnMenuItem = null;
            
        String commandName = "Format.ConvertTo.MapleInput"; //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("1-D Math Input(I)"); //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);

                // only mnemonic
                returnMenuItem.setMnemonic('I');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildMapleInputItem()


    /**
     * Builds the hyperlink conversion item with mnemonic H and no tooltip.
     */
    private JMenuItem buildHyperlinkItem(JMenu menu) {
        JMenuItem returnMenuItem = null;
            
        String commandName = "Format.ConvertTo.Hyperlink";   //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("ハイパーリンク(H)"); //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);

                // only mnemonic
                returnMenuItem.setMnemonic('H');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildHyperlinkItem()


    /**
     * Builds the plain text conversion item with mnemonic P.
     */
    private JMenuItem buildPlainTextItem(JMenu menu) {
        JMenuItem returnMenuItem = null;
            
        String commandName = "Format.ConvertTo.PlainText";     //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("プレーンテキスト(P)");   //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);

                // only mnemonic
                returnMenuItem.setMnemonic('P');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildPlainTextItem()


    /**
     * Builds the item for Format.ConvertTo.Label with mnemonic L. Its label words match the
     * reference view item in the formula label submenu.
     */
    private JMenuItem buildLabelReferenceItem(JMenu menu) {
        JMenuItem returnMenuItem = null;
            
        String commandName = "Format.ConvertTo.Label";   //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("ラベルの参照(L)"); //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);

                // only mnemonic
                returnMenuItem.setMnemonic('L');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildLabelReferenceItem()


    /**
     * Builds the inert conversion item with mnemonic N, for a key that loadCommands also
     * reapplies.
     */
    private JMenuItem buildInertItem(JMenu menu) {
        JMenuItem returnMenuItem = null;
            
        String commandName = "Format.ConvertTo.Inert";  //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("非評価形式(N)");  //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);

                // only mnemonic
                returnMenuItem.setMnemonic('N');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildInertItem()


    /**
     * Builds the atomic identifier item. It is the only Convert item with an accelerator.
     */
    private JMenuItem buildAtomicIdentifierItem(JMenu menu) {
        JMenuItem returnMenuItem = null;
            
        String commandName = "Format.ConvertTo.AtomicIdentifier"; //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("アトミック変数(A) "); //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);

                // Shortcut
                returnMenuItem.setMnemonic('A');
                // shift control A adds Shift to the Ctrl plus A combination, so it is a different
                // key binding from plain control A.
                KeyStroke keyStroke = KeyStroke.getKeyStroke("shift control A");  //$NON-NLS-1$
                returnMenuItem.setAccelerator(keyStroke);

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildAtomicIdentifierItem()


    /**
     * Fills the Autoexecute submenu with mark, unmark and unmark-all items in registration order.
     * The mnemonics S, C and A are distinct within it.
     */
    private void buildAutoexecuteMenu(JMenu menu) {
        menu.setText("自動実行(A)");  //$NON-NLS-1$
        menu.setMnemonic('A');

        JMenuItem subMenuItem = null;

        {   // Autoexecute Menu
            // Autoexecute Mark Item
            subMenuItem = buildAutoexecuteMarkItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // Autoexecute Unmark Item
            subMenuItem = buildAutoexecuteUnmarkItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }

            // Autoexecute UnmarkAll Item                               
            subMenuItem = buildAutoexecuteUnmarkAllItem(menu);
            if (subMenuItem != null) {
                menu.add(subMenuItem);
            }
        }
    } // buildAutoexecuteMenu()


    /**
     * Builds the mark item with mnemonic S and the tooltip registered for Format.Autoexecute.Mark.
     */
    private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
        JMenuItem returnMenuItem = null;
            
        String commandName = "Format.Autoexecute.Mark";    //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("設定(S)");   //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("選択部分を自動実行に設定");  //$NON-NLS-1$
                // Only mnemonic
                returnMenuItem.setMnemonic('S');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildAutoexecuteMarkItem()


    /**
     * Builds the unmark item with mnemonic C and its registered tooltip.
     */
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
        JMenuItem returnMenuItem = null;
            
        String commandName = "Format.Autoexecute.Unmark";  //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("クリア(C)");  //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("自動実行のリストから選択部分をクリア");   //$NON-NLS-1$

                // only mnemonic
                returnMenuItem.setMnemonic('C');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildAutoexecuteUnmarkItem()


    /**
     * Builds the unmark-all item with mnemonic A. Its tooltip repeats the registered one, even
     * though that command's Category is null.
     */
    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu) {
        JMenuItem returnMenuItem = null;
            
        String commandName = "Format.Autoexecute.UnmarkAll";   //$NON-NLS-1$

        WmiCommand commandProxy = WmiCommand.getCommandProxy(commandName, true);
        if (commandProxy != null) {
            returnMenuItem = commandProxy.createMenuItem("すべてクリア(A)"); //$NON-NLS-1$
            if (returnMenuItem != null) {
                returnMenuItem.addActionListener(commandProxy);
                returnMenuItem.setToolTipText("ワークシートから自動実行をクリア");  //$NON-NLS-1$

                // only mnemonic
                returnMenuItem.setMnemonic('A');

                commandProxy.addMenuListeners(menu, returnMenuItem);
            }
        }

        return returnMenuItem;
    } // buildAutoexecuteUnmarkAllItem()
}
