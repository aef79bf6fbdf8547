/*
 * Registers a fixed set of worksheet formatting commands with WmiCommand and then builds a Swing
 * menu tree that exposes most of them. loadCommands builds a WmiCommandProxy for each command id
 * from a class name given as a string, attaches a resource array to it, and registers it
 * explicitly. A second pass then looks six of those ids up again and gives them new resource
 * arrays. buildMenu's helpers fetch proxies back by the same ids through
 * WmiCommand.getCommandProxy, turn each into a JMenuItem, and leave out any entry whose lookup or
 * item creation yields null. The class has no fields, so the two phases meet only through
 * WmiCommand's static calls.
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
 * Implements WmiMenuBuilder through two entry points: loadCommands registers the commands and
 * buildMenu builds the menu from them. With no instance state, calling loadCommands a second time
 * constructs and registers every proxy again rather than reusing the earlier ones.
 */
public class FormatMenuUnix_ja implements WmiMenuBuilder {
    @Override
    public boolean loadCommands() {
        // Reports a fixed progress message naming this method before any command is constructed.
        WmiWorksheet.progress("loadCommands in FormatMenuUnix_ja.java");
		// Reused for every command block below and reassigned each time, so it refers only to the
		// command currently being set up.
		WmiCommand moCommand = null;
        HashMap moLastCommand16 = new HashMap();
        // Set afresh for each command in the second pass to record whether that command came from
        // moLastCommand16. This decides whether the command is registered again after its
        // resources are replaced.
        boolean mbFound = false;
		// Auto-registration is switched off here and switched back on only in the method's last
		// statements. Every proxy built in between therefore enters the registry only through the
		// explicit registerCommand calls. An exception in between leaves the method with the
		// setting still off.
		WmiCommand.setAutoRegister(false);
		//
		// command: Format.Bookmarks
		//
		moCommand = new WmiCommandProxy (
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
		// Every resource array in this method has thirteen entries. The first is the label,
		// written here with a tilde before the mnemonic letter; buildItem7253 passes the same text
		// with (K) instead of (~K) and sets mnemonic K. The second entry, where present, equals
		// the tooltip its menu item sets. The fourth, where present, is the KeyStroke string its
		// item uses. The eighth is WRITE for every command except Format.TabNavigation. The tenth
		// is default in all of them, and a null leaves a slot empty.
		moCommand.setResources(new String[] {
			"\u30d6\u30c3\u30af\u30de\u30fc\u30af(~K)...",
			null,
			null,
			null,
			null,
			"\u30d6\u30c3\u30af\u30de\u30fc\u30af",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		// Explicit registration is needed because auto-registration is off. buildItem7253 later
		// finds this proxy by the id Format.Bookmarks, so the id string here and there must match
		// exactly.
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Character.Attributes
		//
		moCommand = new WmiCommandProxy (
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
		// The label text here is identical to the one for Format.Paragraph.Attributes further
		// down. The two stay apart by command id, by the sixth entry, and by being placed in
		// different submenus through buildItem7231 and buildItem7235.
		moCommand.setResources(new String[] {
			"\u5c5e\u6027(~A)...",
			null,
			null,
			null,
			null,
			"\u5c5e\u6027",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		// Registered under Format.Character.Attributes. The class is named only as a string
		// literal, so renaming that class is not caught at compile time and the literal must be
		// changed by hand.
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Character.Bold
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold",
        	"Format.Character.Bold",
        	"Worksheet",
        	0x00000001,
        	false,
			false,
        	2,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// The fourth entry, control B, is the same string buildItem7224 passes to
		// KeyStroke.getKeyStroke, and the second entry equals that item's tooltip. The item sets
		// both itself after createMenuItem returns, so editing only this array does not change the
		// shortcut or tooltip shown in the menu.
		moCommand.setResources(new String[] {
			"\u592a\u5b57(~B)",
			"\u9078\u629e\u90e8\u5206\u3092\u592a\u5b57\u306b\u5207\u308a\u66ff\u3048",
			"bold",
			"control B",
			null,
			"\u592a\u5b57",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		// Bold is the first command here whose fourth constructor argument is 0x00000001 rather
		// than 0. The same value goes to Italic, Subscript, Superscript, Underline, the
		// atomic-identifier conversion, the four alignment commands, the four Format.Label view
		// commands other than Display, TabNavigation, Bulleted and Numbered.
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Character.Color
		//
		moCommand = new WmiCommandProxy (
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
		// There is no fourth entry, so no keystroke string is stored, and buildItem7229 likewise
		// sets no accelerator. The trailing ellipsis in the label is repeated in the menu text.
		moCommand.setResources(new String[] {
			"\u8272(~C)...",
			"\u9078\u629e\u3057\u305f\u6587\u5b57\u306e\u8272\u306e\u8a2d\u5b9a",
			"fontC",
			null,
			null,
			"\u8272",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		// Registered under Format.Character.Color; buildItem7229 retrieves it by this id.
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Character.HighlightColor
		//
		moCommand = new WmiCommandProxy (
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
		// Its mnemonic H is also used by Format.ConvertTo.Hyperlink. The two items sit in
		// different submenus, built by buildMenu811 and buildMenu815, so the letters do not clash
		// within one menu.
		moCommand.setResources(new String[] {
			"\u30cf\u30a4\u30e9\u30a4\u30c8(~H)...",
			"\u9078\u629e\u3057\u305f\u6587\u5b57\u306e\u30cf\u30a4\u30e9\u30a4\u30c8\u8272\u3092\u8a2d\u5b9a",
			"highlight",
			null,
			null,
			"\u30cf\u30a4\u30e9\u30a4\u30c8",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Character.Italic
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic",
        	"Format.Character.Italic",
        	"Worksheet",
        	0x00000001,
        	false,
			false,
        	2,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// The fourth entry, control I, matches the accelerator that buildItem7225 installs. The
		// third entry is a short ASCII key like bold above, and no menu code in this class reads
		// it.
		moCommand.setResources(new String[] {
			"\u659c\u4f53(~I)",
			"\u9078\u629e\u90e8\u5206\u3092\u659c\u4f53\u306b\u5207\u308a\u66ff\u3048",
			"ital",
			"control I",
			null,
			"\u659c\u4f53",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		// Registered under Format.Character.Italic.
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Character.Subscript
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript",
        	"Format.Character.Subscript",
        	"Worksheet",
        	0x00000001,
        	false,
			false,
        	2,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// Only the label and the sixth entry are filled, with no tooltip or keystroke, which is
		// why buildItem7228 sets only the mnemonic S.
		moCommand.setResources(new String[] {
			"\u4e0b\u4ed8\u304d\u6587\u5b57(~S)",
			null,
			null,
			null,
			null,
			"\u4e0b\u4ed8\u304d\u6587\u5b57",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		// Registered before Superscript, but buildMenu811 places the superscript item above the
		// subscript item. Registration order does not decide menu order.
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Character.Superscript
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript",
        	"Format.Character.Superscript",
        	"Worksheet",
        	0x00000001,
        	false,
			false,
        	2,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// The mnemonic P, marked ~P in the label, is set separately by buildItem7227 with
		// setMnemonic('P'), so a change of letter must be made in both places.
		moCommand.setResources(new String[] {
			"\u4e0a\u4ed8\u304d\u6587\u5b57(~P)",
			null,
			null,
			null,
			null,
			"\u4e0a\u4ed8\u304d\u6587\u5b57",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		// Registered under Format.Character.Superscript.
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Character.Underline
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline",
        	"Format.Character.Underline",
        	"Worksheet",
        	0x00000001,
        	false,
			false,
        	2,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// The fourth entry, control U, completes the set of three character toggles that carry a
		// control shortcut here: bold, italic and underline.
		moCommand.setResources(new String[] {
			"\u4e0b\u7dda(~U)",
			"\u9078\u629e\u90e8\u5206\u3092\u4e0b\u7dda\u4ed8\u304d\u306b\u5207\u308a\u66ff\u3048",
			"ul",
			"control U",
			null,
			"\u4e0b\u7dda",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		// Registered under Format.Character.Underline; buildItem7226 retrieves it by this id.
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.ConvertTo.Hyperlink
		//
		moCommand = new WmiCommandProxy (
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
		// The sixth entry is the same escaped text for all eight Format.ConvertTo commands, which
		// sets them apart from the other groups that share a sixth entry.
		moCommand.setResources(new String[] {
			"\u30cf\u30a4\u30d1\u30fc\u30ea\u30f3\u30af(~H)",
			null,
			null,
			null,
			null,
			"\u5909\u63db",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		// Registered under Format.ConvertTo.Hyperlink; buildItem7258 adds it to the conversion
		// submenu.
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.ConvertTo.MapleInput
		//
		moCommand = new WmiCommandProxy (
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
		// The label is plain ASCII apart from the tilde. buildItem7257 shows it as 1-D Math
		// Input(I) with mnemonic I.
		moCommand.setResources(new String[] {
			"1-D Math Input(~I)",
			null,
			null,
			null,
			null,
			"\u5909\u63db",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.ConvertTo.PlainText
		//
		moCommand = new WmiCommandProxy (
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
		// Shares the conversion group's sixth entry. The label's ~P matches the mnemonic P set in
		// buildItem7259.
		moCommand.setResources(new String[] {
			"\u30d7\u30ec\u30fc\u30f3\u30c6\u30ad\u30b9\u30c8(~P)",
			null,
			null,
			null,
			null,
			"\u5909\u63db",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.ConvertTo.StandardMath
		//
		moCommand = new WmiCommandProxy (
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
		// A digit can serve as the mnemonic. The ~2 here pairs with setMnemonic('2') in
		// buildItem7255.
		moCommand.setResources(new String[] {
			"2-D Math(~2)",
			null,
			null,
			null,
			null,
			"\u5909\u63db",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.ConvertTo.StandardMathInput
		//
		moCommand = new WmiCommandProxy (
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
		// The mnemonic M comes from the ~M marker. In the conversion submenu the StandardMathInput
		// item is placed between StandardMath and MapleInput.
		moCommand.setResources(new String[] {
			"2-D Math Input(~M)",
			null,
			null,
			null,
			null,
			"\u5909\u63db",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.ConvertTo.Label
		//
		moCommand = new WmiCommandProxy (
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
		// The label text is the same as Format.Label.ReferenceView's apart from the marked letter
		// (~L here, ~R there). The two commands are separate ids with separate classes.
		moCommand.setResources(new String[] {
			"\u30e9\u30d9\u30eb\u306e\u53c2\u7167(~L)",
			null,
			null,
			null,
			null,
			"\u5909\u63db",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.ConvertTo.Inert
		//
		moCommand = new WmiCommandProxy (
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
		// This command is given the same array again in the second pass below, so both copies must
		// be edited together for a label change to stick.
		moCommand.setResources(new String[] {
			"\u975e\u8a55\u4fa1\u5f62\u5f0f(~N)",
			null,
			null,
			null,
			null,
			"\u5909\u63db",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.ConvertTo.AtomicIdentifier
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand",
        	"Format.ConvertTo.AtomicIdentifier",
        	"Worksheet",
        	0x00000001,
        	false,
			false,
        	2,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// shift control A is the only keystroke in this method with two modifiers. The class name
		// does not follow the id as the others do, which is allowed because the proxy takes them
		// as separate strings.
		moCommand.setResources(new String[] {
			"\u30a2\u30c8\u30df\u30c3\u30af\u5909\u6570(~A)",
			null,
			null,
			"shift control A",
			null,
			"\u5909\u63db",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Paragraph.Attributes
		//
		moCommand = new WmiCommandProxy (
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
		// Same label text as Format.Character.Attributes, but with its own sixth entry.
		// buildItem7235 places it at the end of the paragraph submenu after a separator.
		moCommand.setResources(new String[] {
			"\u5c5e\u6027(~A)...",
			null,
			null,
			null,
			null,
			"\u6bb5\u843d\u306e\u5c5e\u6027",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Paragraph.Center
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter",
        	"Format.Paragraph.Center",
        	"Worksheet",
        	0x00000001,
        	false,
			false,
        	2,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// The third entry, justc, belongs to a family with justl and justr on the left and right
		// alignment commands below.
		moCommand.setResources(new String[] {
			"\u4e2d\u592e\u63c3\u3048(~C)",
			"\u6bb5\u843d\u306e\u30c6\u30ad\u30b9\u30c8\u3092\u4e2d\u592e\u3067\u63c3\u3048\u308b",
			"justc",
			null,
			null,
			"\u4e2d\u592e\u63c3\u3048",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Paragraph.Justify
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify",
        	"Format.Paragraph.Justify",
        	"Worksheet",
        	0x00000001,
        	false,
			false,
        	2,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// Registered with a tooltip, but no buildItem method in this class creates an item for
		// Format.Paragraph.Justify. buildMenu812 lists only left, center and right alignment plus
		// attributes.
		moCommand.setResources(new String[] {
			"\u4e21\u7aef\u63c3\u3048(~J)",
			"\u6bb5\u843d\u306e\u4e21\u7aef\u63c3\u3048",
			null,
			null,
			null,
			"\u4e21\u7aef\u63c3\u3048",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		// Registered under Format.Paragraph.Justify. The id differs from its class name, which
		// uses FullJustify.
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Paragraph.LeftAlign
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign",
        	"Format.Paragraph.LeftAlign",
        	"Worksheet",
        	0x00000001,
        	false,
			false,
        	2,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// The third entry, justl, pairs with justc and justr. The tooltip text matches the one
		// buildItem7232 sets.
		moCommand.setResources(new String[] {
			"\u5de6\u63c3\u3048(~L)",
			"\u6bb5\u843d\u306e\u30c6\u30ad\u30b9\u30c8\u3092\u5de6\u306b\u63c3\u3048\u308b",
			"justl",
			null,
			null,
			"\u5de6\u63c3\u3048",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Paragraph.RightAlign
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign",
        	"Format.Paragraph.RightAlign",
        	"Worksheet",
        	0x00000001,
        	false,
			false,
        	2,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// buildItem7234 uses the mnemonic R here, in the paragraph submenu. The root menu's own
		// mnemonic is also R, but that letter belongs to a different menu level.
		moCommand.setResources(new String[] {
			"\u53f3\u63c3\u3048(~R)",
			"\u6bb5\u843d\u306e\u30c6\u30ad\u30b9\u30c8\u3092\u53f3\u306b\u63c3\u3048\u308b",
			"justr",
			null,
			null,
			"\u53f3\u63c3\u3048",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.SectionIndent
		//
		moCommand = new WmiCommandProxy (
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
		// control PERIOD uses the KeyStroke key-name form; buildItem7240 passes the same string to
		// KeyStroke.getKeyStroke. An unparseable string would make getKeyStroke return null, and
		// the accelerator would then be cleared.
		moCommand.setResources(new String[] {
			"\u30a4\u30f3\u30c7\u30f3\u30c8(~D)",
			"\u9078\u629e\u90e8\u5206\u3092\u30b5\u30d6\u30bb\u30af\u30b7\u30e7\u30f3\u306b\u7d0d\u3081\u308b",
			"indent",
			"control PERIOD",
			null,
			"\u30a4\u30f3\u30c7\u30f3\u30c8",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.SectionOutdent
		//
		moCommand = new WmiCommandProxy (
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
		// control COMMA mirrors the indent shortcut. buildItem7241 places this item directly after
		// the indent item, between two separators of the root menu.
		moCommand.setResources(new String[] {
			"\u30a4\u30f3\u30c7\u30f3\u30c8\u89e3\u9664(~O)",
			"\u9078\u629e\u90e8\u5206\u3092\u542b\u3080\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u524a\u9664",
			"outdent",
			"control COMMA",
			null,
			"\u30a4\u30f3\u30c7\u30f3\u30c8\u89e3\u9664",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Caption
		//
		moCommand = new WmiCommandProxy (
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
		// The sixth entry is null here, unlike most commands. This array is written again
		// unchanged in the second pass below.
		moCommand.setResources(new String[] {
			"\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3(~I)",
			"\u8868\u3084\u56f3\u306a\u3069\u306e\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u66f8\u5f0f",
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
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Label.Execution
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution",
        	"Format.Label.Execution",
        	"Worksheet",
        	0x00000001,
        	false,
			false,
        	2,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// Execution, Selection and Worksheet share the same sixth entry. ReferenceView and
		// Display, also in the label submenu, differ from it.
		moCommand.setResources(new String[] {
			"\u5b9f\u884c\u30b0\u30eb\u30fc\u30d7(~E)",
			null,
			null,
			null,
			null,
			"\u30e9\u30d9\u30eb\u306e\u5207\u308a\u66ff\u3048",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Label.Selection
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection",
        	"Format.Label.Selection",
        	"Worksheet",
        	0x00000001,
        	false,
			false,
        	2,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// Registered in the label group with 0x00000001 as its fourth constructor argument, like
		// Execution above and Worksheet below.
		moCommand.setResources(new String[] {
			"\u9078\u629e\u90e8\u5206(~S)",
			null,
			null,
			null,
			null,
			"\u30e9\u30d9\u30eb\u306e\u5207\u308a\u66ff\u3048",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Label.Worksheet
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet",
        	"Format.Label.Worksheet",
        	"Worksheet",
        	0x00000001,
        	false,
			false,
        	2,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// The mnemonic W is unique within buildMenu813's submenu, whose letters are L, E, S, W and
		// R.
		moCommand.setResources(new String[] {
			"\u30ef\u30fc\u30af\u30b7\u30fc\u30c8(~W)",
			null,
			null,
			null,
			null,
			"\u30e9\u30d9\u30eb\u306e\u5207\u308a\u66ff\u3048",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Label.ReferenceView
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView",
        	"Format.Label.ReferenceView",
        	"Worksheet",
        	0x00000001,
        	false,
			false,
        	2,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// Its sixth entry differs from the three label-view commands above. buildMenu813 separates
		// its item from them with a separator.
		moCommand.setResources(new String[] {
			"\u30e9\u30d9\u30eb\u306e\u53c2\u7167(~R)",
			null,
			null,
			null,
			null,
			"\u30e9\u30d9\u30eb\u8868\u793a\u306e\u5909\u66f4",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Label.Display
		//
		moCommand = new WmiCommandProxy (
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
		// Unlike the other Format.Label commands, its fourth constructor argument is 0.
		// buildMenu813 puts its item first, above the separator.
		moCommand.setResources(new String[] {
			"\u30e9\u30d9\u30eb\u306e\u8868\u793a(~L)...",
			"\u53c2\u7167\u53ef\u80fd\u306a\u30e9\u30d9\u30eb\u306e\u30ca\u30f3\u30d0\u30ea\u30f3\u30b0\u306e\u5909\u66f4",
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
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Styles
		//
		moCommand = new WmiCommandProxy (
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
		// The seventh entry is filled only for Format.Styles and Format.StyleSet, and with the
		// same text in both.
		moCommand.setResources(new String[] {
			"\u30b9\u30bf\u30a4\u30eb(~S)...",
			"\u6bb5\u843d\u30b9\u30bf\u30a4\u30eb\u306e\u5909\u66f4",
			null,
			null,
			null,
			"\u30b9\u30bf\u30a4\u30eb",
			"\u30b9\u30bf\u30a4\u30eb\u306e\u66f4\u65b0...",
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.StyleSet
		//
		moCommand = new WmiCommandProxy (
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
		// The first two entries hold the label and tooltip that buildItem7239 repeats, with (M)
		// replacing (~M).
		moCommand.setResources(new String[] {
			"\u30b9\u30bf\u30a4\u30eb\u8a2d\u5b9a\u306e\u7ba1\u7406(~M)...",
			"\u30b9\u30bf\u30a4\u30eb\u8a2d\u5b9a\u306e\u7ba1\u7406",
			null,
			null,
			null,
			"\u30b9\u30bf\u30a4\u30eb\u8a2d\u5b9a\u306e\u5909\u66f4",
			"\u30b9\u30bf\u30a4\u30eb\u306e\u66f4\u65b0...",
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.FontSize
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiFormatFontSize",
        	"Format.FontSize",
        	"Worksheet",
        	0x00000002,
        	false,
			false,
        	2,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// No label entry is given. FontSize, FontFamily and CurrentStyle are the only commands
		// built with 0x00000002 as the fourth constructor argument, and none of the three gets a
		// menu item in this class.
		moCommand.setResources(new String[] {
			null,
			"\u30d5\u30a9\u30f3\u30c8\u30b5\u30a4\u30ba\u306e\u9078\u629e",
			null,
			null,
			null,
			"\u30d5\u30a9\u30f3\u30c8\u30b5\u30a4\u30ba\u306e\u5909\u66f4",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.FontFamily
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiFormatFontFamily",
        	"Format.FontFamily",
        	"Worksheet",
        	0x00000002,
        	false,
			false,
        	2,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// Like FontSize, it has a tooltip and a sixth entry but no label.
		moCommand.setResources(new String[] {
			null,
			"\u30d5\u30a9\u30f3\u30c8\u30d5\u30a1\u30df\u30ea\u30fc\u306e\u9078\u629e",
			null,
			null,
			null,
			"\u30d5\u30a9\u30f3\u30c8\u306e\u5909\u66f4",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.CurrentStyle
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle",
        	"Format.CurrentStyle",
        	"Worksheet",
        	0x00000002,
        	false,
			false,
        	2,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// Its second entry has the same text as the Format.Styles tooltip, while its sixth entry
		// is its own.
		moCommand.setResources(new String[] {
			null,
			"\u6bb5\u843d\u30b9\u30bf\u30a4\u30eb\u306e\u5909\u66f4",
			null,
			null,
			null,
			"\u30b9\u30bf\u30a4\u30eb\u306e\u5909\u66f4",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Autoexecute.Mark
		//
		moCommand = new WmiCommandProxy (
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
		// The first of three autoexecute commands. buildMenu816 adds their items in registration
		// order, with mnemonics S, C and A.
		moCommand.setResources(new String[] {
			"\u8a2d\u5b9a(~S)",
			"\u9078\u629e\u90e8\u5206\u3092\u81ea\u52d5\u5b9f\u884c\u306b\u8a2d\u5b9a",
			null,
			null,
			null,
			"\u81ea\u52d5\u5b9f\u884c\u306e\u8a2d\u5b9a",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Autoexecute.Unmark
		//
		moCommand = new WmiCommandProxy (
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
		// The label's ~C marker matches the mnemonic C that buildItem7264 sets.
		moCommand.setResources(new String[] {
			"\u30af\u30ea\u30a2(~C)",
			"\u81ea\u52d5\u5b9f\u884c\u306e\u30ea\u30b9\u30c8\u304b\u3089\u9078\u629e\u90e8\u5206\u3092\u30af\u30ea\u30a2",
			null,
			null,
			null,
			"\u81ea\u52d5\u5b9f\u884c\u306e\u30af\u30ea\u30a2",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Autoexecute.UnmarkAll
		//
		moCommand = new WmiCommandProxy (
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
		// Like Caption, this command leaves its sixth entry null.
		moCommand.setResources(new String[] {
			"\u3059\u3079\u3066\u30af\u30ea\u30a2(~A)",
			"\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u304b\u3089\u81ea\u52d5\u5b9f\u884c\u3092\u30af\u30ea\u30a2",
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
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.TabNavigation
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation",
        	"Format.TabNavigation",
        	"Worksheet",
        	0x00000001,
        	false,
			false,
        	0,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// This command differs from every other in this method. Its seventh constructor argument
		// is 0 rather than 2, its eighth resource entry is NONE rather than WRITE, and it alone
		// fills the fifth entry (Tabs) and the twelfth entry. It has no label and no menu item
		// here.
		moCommand.setResources(new String[] {
			null,
			"\u30bf\u30d6\u30ad\u30fc\u3092\u4f7f\u3063\u3066\u30a4\u30f3\u30c7\u30f3\u30c8\u3092\u8a2d\u5b9a\u3059\u308b",
			"tabChar",
			null,
			"Tabs",
			null,
			null,
			"NONE",
			null,
			"default",
			null,
			"\u30bf\u30d6\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3",
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Bulleted
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand",
        	"Format.Bulleted",
        	"Worksheet",
        	0x00000001,
        	false,
			false,
        	2,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// Registered with a label, tooltip and third entry, but buildMenu creates no item for
		// Format.Bulleted.
		moCommand.setResources(new String[] {
			"\u7b87\u6761\u66f8\u304d",
			"\u6bb5\u843d\u3092\u7b87\u6761\u66f8\u304d\u30ea\u30b9\u30c8\u30a2\u30a4\u30c6\u30e0\u306b\u8a2d\u5b9a",
			"bulletList",
			null,
			null,
			"\u7b87\u6761\u66f8\u304d",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Numbered
		//
		moCommand = new WmiCommandProxy (
        	"com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand",
        	"Format.Numbered",
        	"Worksheet",
        	0x00000001,
        	false,
			false,
        	2,
        	0,
        	"com.tallezo.worksheet.controller.format.resources.Format",
        	null,
        	true
		);
		// Set up the same way as Format.Bulleted, with numberList as its third entry; it also gets
		// no menu item in this class.
		moCommand.setResources(new String[] {
			"\u756a\u53f7\u4ed8\u3051",
			"\u6bb5\u843d\u3092\u756a\u53f7\u4ed8\u304d\u30ea\u30b9\u30c8\u30a2\u30a4\u30c6\u30e0\u306b\u8a2d\u5b9a",
			"numberList",
			null,
			null,
			"\u756a\u53f7\u4ed8\u3051",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.TaskAuthoring.Description
		//
		moCommand = new WmiCommandProxy (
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
		// Registered first among the task commands, but buildMenu814 places its item last, after a
		// separator.
		moCommand.setResources(new String[] {
			"\u8aac\u660e(~D)...",
			"\u30bf\u30b9\u30af\u60c5\u5831\u306e\u66f4\u65b0",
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
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.TaskAuthoring.MarkAsNonInsert
		//
		moCommand = new WmiCommandProxy (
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
		// The tooltip here is long. buildItem7250 repeats it verbatim, so both strings must change
		// together.
		moCommand.setResources(new String[] {
			"\u975e\u633f\u5165\u3068\u3057\u3066\u30de\u30fc\u30af(~N)",
			"\u30bf\u30b9\u30af\u304c\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u306b\u8cbc\u3089\u308c\u305f\u6642\u306b\u3001\u975e\u633f\u5165\u3068\u3057\u3066\u9078\u629e\u3057\u305f\u30c6\u30ad\u30b9\u30c8\u3092\u30de\u30fc\u30af",
			null,
			null,
			null,
			"\u975e\u633f\u5165\u3068\u3057\u3066\u30de\u30fc\u30af",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.TaskAuthoring.MarkAsOptional
		//
		moCommand = new WmiCommandProxy (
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
		// buildItem7249 uses the mnemonic O, which sits beside P, N, V and D in the task submenu
		// without a clash.
		moCommand.setResources(new String[] {
			"\u30aa\u30d7\u30b7\u30e7\u30f3\u3068\u3057\u3066\u30de\u30fc\u30af(~O)",
			"\u30bf\u30b9\u30af\u304c\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u306b\u8cbc\u3089\u308c\u305f\u6642\u306b\u3001\u30aa\u30d7\u30b7\u30e7\u30f3\u3068\u3057\u3066\u633f\u5165\u3059\u308b\u305f\u3081\u306b\u9078\u629e\u3057\u305f\u30c6\u30ad\u30b9\u30c8\u3092\u30de\u30fc\u30af",
			null,
			null,
			null,
			"\u975e\u633f\u5165\u3068\u3057\u3066\u30de\u30fc\u30af",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.TaskAuthoring.MarkAsPlaceholder
		//
		moCommand = new WmiCommandProxy (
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
		// buildItem7248 makes this the first item of the task submenu.
		moCommand.setResources(new String[] {
			"\u30d7\u30ec\u30fc\u30b9\u30db\u30eb\u30c0\u3068\u3057\u3066\u30de\u30fc\u30af(~P)",
			"\u9078\u629e\u3057\u305f\u30c6\u30ad\u30b9\u30c8\u3092\u30bf\u30b9\u30af\u306e\u30d7\u30ec\u30fc\u30b9\u30db\u30eb\u30c0\u3068\u3057\u3066\u30de\u30fc\u30af",
			null,
			null,
			null,
			"\u30d7\u30ec\u30fc\u30b9\u30db\u30eb\u30c0\u3068\u3057\u3066\u30de\u30fc\u30af",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.TaskAuthoring.RemoveMark
		//
		moCommand = new WmiCommandProxy (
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
		// This array is also written again unchanged in the second pass below.
		moCommand.setResources(new String[] {
			"\u30de\u30fc\u30af\u306e\u524a\u9664(~V)",
			"\u30de\u30fc\u30af\u3055\u308c\u3066\u3044\u308b\u3059\u3079\u3066\u306e\u30bf\u30b9\u30af\u306e\u524a\u9664",
			null,
			null,
			null,
			"\u30de\u30fc\u30af\u3055\u308c\u3066\u3044\u308b\u30bf\u30b9\u30af\u306e\u524a\u9664",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.CreateAnnotation
		//
		moCommand = new WmiCommandProxy (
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
		// Only the sixth entry and the fixed eighth and tenth entries are filled. The sixth entry
		// matches Format.Annotate's sixth entry. No menu item is built for
		// Format.CreateAnnotation.
		moCommand.setResources(new String[] {
			null,
			null,
			null,
			null,
			null,
			"\u6ce8\u91c8\u306e\u9078\u629e",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Numeric
		//
		moCommand = new WmiCommandProxy (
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
		// The label and tooltip here are duplicated in the second pass and again in buildItem7236.
		// All three places carry the same text.
		moCommand.setResources(new String[] {
			"\u6570\u5024\u66f8\u5f0f(~U)...",
			"\u6570\u5024\u51fa\u529b\u306e\u66f8\u5f0f",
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
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Units
		//
		moCommand = new WmiCommandProxy (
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
		// The label carries no tilde marker. buildItem7237 correspondingly sets no mnemonic, the
		// only item in this menu without one.
		moCommand.setResources(new String[] {
			"\u5358\u4f4d\u66f8\u5f0f...",
			"\u5358\u4f4d\u51fa\u529b\u306e\u66f8\u5f0f",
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
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Annotate
		//
		moCommand = new WmiCommandProxy (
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
		// Its class is WmiWorksheetFormatAddAnnotation, distinct from the one behind
		// Format.CreateAnnotation, even though their sixth entries match.
		moCommand.setResources(new String[] {
			"\u6ce8\u91c8\u306e\u9078\u629e(~N)",
			null,
			null,
			null,
			null,
			"\u6ce8\u91c8\u306e\u9078\u629e",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
		});
		// This is the fiftieth and last registration of the first pass; the second pass below
		// registers only proxies taken from moLastCommand16.
		WmiCommand.registerCommand(moCommand);
		//
		// command: Format.Numeric
		//
		moCommand = (WmiCommand)moLastCommand16.get("Format.Numeric");
		// The second pass covers six ids registered above. mbFound starts true, and the
		// moLastCommand16 lookup just above decides whether it stays true.
		mbFound = true;
		if (moCommand == null) {
			mbFound = false;
		    // The fallback fetches the proxy stored under Format.Numeric during the first pass.
		    // With mbFound false, that proxy is updated in place and not registered again.
		    moCommand = WmiCommand.getCommandProxy("Format.Numeric");
		}
		// If neither lookup yields a proxy, the update is skipped without any error.
		if (moCommand != null) {
			// These thirteen entries match the first-pass array for Format.Numeric exactly. The
			// second array replaces the first, so an edit made only above would be overwritten
			// here.
			moCommand.setResources(new String[] {
				"\u6570\u5024\u66f8\u5f0f(~U)...",
				"\u6570\u5024\u51fa\u529b\u306e\u66f8\u5f0f",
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
		    // Only a proxy taken from moLastCommand16 is registered. One fetched with
		    // getCommandProxy is left as it is after its resources are set.
		    if (mbFound) {
		    	WmiCommand.registerCommand(moCommand);
		    }
		}
		//
		// command: Format.Caption
		//
		moCommand = (WmiCommand)moLastCommand16.get("Format.Caption");
		// This block repeats the Format.Numeric logic for Format.Caption: look in moLastCommand16
		// first, then fall back to the proxy stored under the id.
		mbFound = true;
		if (moCommand == null) {
			mbFound = false;
		    // With mbFound false, the proxy found here only receives the new array.
		    moCommand = WmiCommand.getCommandProxy("Format.Caption");
		}
		if (moCommand != null) {
			// This is identical to Caption's first-pass array, including the null sixth entry.
			moCommand.setResources(new String[] {
				"\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3(~I)",
				"\u8868\u3084\u56f3\u306a\u3069\u306e\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u66f8\u5f0f",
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
		    // A proxy found in moLastCommand16 is registered again after its resources are
		    // replaced.
		    if (mbFound) {
		    	WmiCommand.registerCommand(moCommand);
		    }
		}
		//
		// command: Format.TaskAuthoring.RemoveMark
		//
		moCommand = (WmiCommand)moLastCommand16.get("Format.TaskAuthoring.RemoveMark");
		// The same lookup order applies for Format.TaskAuthoring.RemoveMark.
		mbFound = true;
		if (moCommand == null) {
			mbFound = false;
		    moCommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
		}
		if (moCommand != null) {
			// The array equals the first-pass one for RemoveMark, so the label buildItem7251 shows
			// stays in step with it.
			moCommand.setResources(new String[] {
				"\u30de\u30fc\u30af\u306e\u524a\u9664(~V)",
				"\u30de\u30fc\u30af\u3055\u308c\u3066\u3044\u308b\u3059\u3079\u3066\u306e\u30bf\u30b9\u30af\u306e\u524a\u9664",
				null,
				null,
				null,
				"\u30de\u30fc\u30af\u3055\u308c\u3066\u3044\u308b\u30bf\u30b9\u30af\u306e\u524a\u9664",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null
			});
		    if (mbFound) {
		    	WmiCommand.registerCommand(moCommand);
		    }
		}
		//
		// command: Format.ConvertTo.Inert
		//
		moCommand = (WmiCommand)moLastCommand16.get("Format.ConvertTo.Inert");
		// The same lookup order applies for Format.ConvertTo.Inert.
		mbFound = true;
		if (moCommand == null) {
			mbFound = false;
		    moCommand = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
		}
		if (moCommand != null) {
			// This keeps the conversion group's shared sixth entry, as the first-pass array did.
			moCommand.setResources(new String[] {
				"\u975e\u8a55\u4fa1\u5f62\u5f0f(~N)",
				null,
				null,
				null,
				null,
				"\u5909\u63db",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null
			});
		    if (mbFound) {
		    	WmiCommand.registerCommand(moCommand);
		    }
		}
		//
		// command: Format.ConvertTo.AtomicIdentifier
		//
		moCommand = (WmiCommand)moLastCommand16.get("Format.ConvertTo.AtomicIdentifier");
		// The same lookup order applies for Format.ConvertTo.AtomicIdentifier.
		mbFound = true;
		if (moCommand == null) {
			mbFound = false;
		    moCommand = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
		}
		if (moCommand != null) {
			// The shift control A string is kept here as well. buildItem7262 sets that accelerator
			// itself either way.
			moCommand.setResources(new String[] {
				"\u30a2\u30c8\u30df\u30c3\u30af\u5909\u6570(~A)",
				null,
				null,
				"shift control A",
				null,
				"\u5909\u63db",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null
			});
		    if (mbFound) {
		    	WmiCommand.registerCommand(moCommand);
		    }
		}
		//
		// command: Format.CreateAnnotation
		//
		moCommand = (WmiCommand)moLastCommand16.get("Format.CreateAnnotation");
		// The same lookup order applies for Format.CreateAnnotation, which has no menu item in
		// this class.
		mbFound = true;
		if (moCommand == null) {
			mbFound = false;
		    moCommand = WmiCommand.getCommandProxy("Format.CreateAnnotation");
		}
		if (moCommand != null) {
			// This again fills only the sixth, eighth and tenth entries, as the first-pass array
			// did.
			moCommand.setResources(new String[] {
				null,
				null,
				null,
				null,
				null,
				"\u6ce8\u91c8\u306e\u9078\u629e",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null
			});
		    if (mbFound) {
		    	WmiCommand.registerCommand(moCommand);
		    }
		}
		// Auto-registration is switched back on only after both passes, so every proxy constructed
		// in this method was added through explicit registerCommand calls.
		WmiCommand.setAutoRegister(true);
		// The method returns true on its only return path; no registration result is checked
		// above.
		return true;
    }
    /**
     * builds the Format menu
     */
    @Override
    public void buildMenu(JMenu moRootMenu) {
		// buildMenu810 both renames and fills the JMenu it receives, so the caller's root menu is
		// changed in place rather than replaced.
		buildMenu810(moRootMenu);
    }
    /**
     * Fills the root menu in this order: the character and paragraph submenus; items for Numeric,
     * Units, Styles and StyleSet; a separator; indent and outdent; a separator; caption; the label
     * and task submenus; bookmarks and annotate; a separator; then the conversion and autoexecute
     * submenus. Separators are added whether or not their neighbours were built.
     */
    private void buildMenu810(javax.swing.JMenu parent) {
		JMenuItem moItem = null;
		JMenu moMenu = null;
		// Replaces whatever text the root menu had. The mnemonic R matches the letter in
		// parentheses at the end of the text.
		parent.setText("\u66f8\u5f0f(R)");
		parent.setMnemonic('R');
		// A fresh JMenu is filled by buildMenu811 before it is attached. Submenus are added even
		// if every item in them came back null, which leaves an empty submenu.
		moMenu = new JMenu();
		buildMenu811(moMenu);
		parent.add(moMenu);
		moMenu = new JMenu();
		buildMenu812(moMenu);
		parent.add(moMenu);
		// Each buildItem method receives the parent it will be added to, because it passes that
		// parent on to addMenuListeners. A null return means the proxy or its item was not
		// available, and the slot is skipped.
		moItem = buildItem7236(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7237(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7238(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7239(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		// This separator is added unconditionally. If the items on one side are all missing, it
		// ends up next to another separator or at the edge of its group.
		parent.addSeparator();
		moItem = buildItem7240(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7241(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		parent.addSeparator();
		moItem = buildItem7242(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		// The label submenu comes straight after the caption item, with no separator between them.
		moMenu = new JMenu();
		buildMenu813(moMenu);
		parent.add(moMenu);
		moMenu = new JMenu();
		buildMenu814(moMenu);
		parent.add(moMenu);
		// The bookmark and annotate items sit after the task submenu and before the last
		// separator.
		moItem = buildItem7253(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7254(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		// The separator precedes the two final submenus, conversion and autoexecute.
		parent.addSeparator();
		moMenu = new JMenu();
		buildMenu815(moMenu);
		parent.add(moMenu);
		moMenu = new JMenu();
		buildMenu816(moMenu);
		parent.add(moMenu);
	}
    /**
     * Fills the character submenu as three toggles (bold, italic, underline), then superscript and
     * subscript, then colour and highlight, then attributes. Each group is set off by a separator,
     * and the submenu uses mnemonic C.
     */
    private void buildMenu811(javax.swing.JMenu parent) {
		JMenuItem moItem = null;
		parent.setText("\u6587\u5b57(C)");
		parent.setMnemonic('C');
		moItem = buildItem7224(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7225(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7226(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		parent.addSeparator();
		moItem = buildItem7227(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7228(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		parent.addSeparator();
		moItem = buildItem7229(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7230(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		parent.addSeparator();
		moItem = buildItem7231(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
	}
    /**
     * Every buildItem method follows this pattern. It fetches the proxy by id with
     * getCommandProxy(id, true) and creates the item with menu text that writes the mnemonic
     * letter in parentheses. It makes the command the item's ActionListener, sets the tooltip,
     * mnemonic and accelerator where the item has them, and finally calls addMenuListeners with
     * the parent and the item. It returns null when either the lookup or createMenuItem yields
     * null.
     */
    private JMenuItem buildItem7224(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			// The id must match the registered string exactly. A mismatch leaves moCommand null,
			// and the bold entry disappears from the menu without an error.
			moCommand = WmiCommand.getCommandProxy("Format.Character.Bold", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u592a\u5b57(B)");
				if (moItem != null) {
					// The command object itself receives the ActionEvent when the item is chosen,
					// so no separate listener class is needed.
					moItem.addActionListener(moCommand );
					// setToolTipText runs after createMenuItem, so this text is the one shown,
					// whatever createMenuItem may have set.
					moItem.setToolTipText("\u9078\u629e\u90e8\u5206\u3092\u592a\u5b57\u306b\u5207\u308a\u66ff\u3048");
					moItem.setMnemonic('B');
					// KeyStroke.getKeyStroke parses control B. An unparseable string returns null,
					// and setAccelerator(null) leaves the item without a shortcut.
					moItem.setAccelerator( KeyStroke.getKeyStroke("control B") );
					// This runs only for a non-null item, after the action listener, tooltip,
					// mnemonic and accelerator are in place.
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		// A null return tells buildMenu811 to skip this entry.
		return moItem;

	}
    private JMenuItem buildItem7225(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Character.Italic", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u659c\u4f53(I)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u9078\u629e\u90e8\u5206\u3092\u659c\u4f53\u306b\u5207\u308a\u66ff\u3048");
					moItem.setMnemonic('I');
					moItem.setAccelerator( KeyStroke.getKeyStroke("control I") );
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the underline item with the control U shortcut; it is the third and last toggle
     * before the first separator of the character submenu.
     */
    private JMenuItem buildItem7226(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Character.Underline", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u4e0b\u7dda(U)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u9078\u629e\u90e8\u5206\u3092\u4e0b\u7dda\u4ed8\u304d\u306b\u5207\u308a\u66ff\u3048");
					moItem.setMnemonic('U');
					moItem.setAccelerator( KeyStroke.getKeyStroke("control U") );
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the superscript item with mnemonic P. It sets no tooltip or accelerator because its
     * resources provide neither.
     */
    private JMenuItem buildItem7227(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u4e0a\u4ed8\u304d\u6587\u5b57(P)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setMnemonic('P');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the subscript item with only mnemonic S, placed after superscript in this submenu.
     */
    private JMenuItem buildItem7228(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u4e0b\u4ed8\u304d\u6587\u5b57(S)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setMnemonic('S');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the colour item. Its menu text keeps the ellipsis from the resource label, with (C)
     * in place of (~C).
     */
    private JMenuItem buildItem7229(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Character.Color", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u8272(C)...");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u9078\u629e\u3057\u305f\u6587\u5b57\u306e\u8272\u306e\u8a2d\u5b9a");
					moItem.setMnemonic('C');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the highlight item. Its mnemonic H is unique within the character submenu.
     */
    private JMenuItem buildItem7230(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u30cf\u30a4\u30e9\u30a4\u30c8(H)...");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u9078\u629e\u3057\u305f\u6587\u5b57\u306e\u30cf\u30a4\u30e9\u30a4\u30c8\u8272\u3092\u8a2d\u5b9a");
					moItem.setMnemonic('H');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the character attributes item alone after the last separator, with mnemonic A and no
     * tooltip.
     */
    private JMenuItem buildItem7231(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u5c5e\u6027(A)...");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setMnemonic('A');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Fills the paragraph submenu with left, center and right alignment, a separator, and
     * paragraph attributes. Format.Paragraph.Justify is registered but not placed here.
     */
    private void buildMenu812(javax.swing.JMenu parent) {
		JMenuItem moItem = null;
		parent.setText("\u6bb5\u843d(P)");
		parent.setMnemonic('P');
		moItem = buildItem7232(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7233(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7234(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		parent.addSeparator();
		moItem = buildItem7235(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
	}
    /**
     * Builds the left-align item first in its submenu. The tooltip text equals the second resource
     * entry of Format.Paragraph.LeftAlign.
     */
    private JMenuItem buildItem7232(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u5de6\u63c3\u3048(L)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u6bb5\u843d\u306e\u30c6\u30ad\u30b9\u30c8\u3092\u5de6\u306b\u63c3\u3048\u308b");
					moItem.setMnemonic('L');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the center item with mnemonic C. This is also the character submenu's mnemonic, but
     * in a different menu.
     */
    private JMenuItem buildItem7233(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u4e2d\u592e\u63c3\u3048(C)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u6bb5\u843d\u306e\u30c6\u30ad\u30b9\u30c8\u3092\u4e2d\u592e\u3067\u63c3\u3048\u308b");
					moItem.setMnemonic('C');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the right-align item with mnemonic R and its tooltip; no accelerator is set for any
     * alignment item.
     */
    private JMenuItem buildItem7234(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u53f3\u63c3\u3048(R)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u6bb5\u843d\u306e\u30c6\u30ad\u30b9\u30c8\u3092\u53f3\u306b\u63c3\u3048\u308b");
					moItem.setMnemonic('R');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the paragraph attributes item, fetched by Format.Paragraph.Attributes so that it is
     * not confused with the character one of the same label.
     */
    private JMenuItem buildItem7235(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u5c5e\u6027(A)...");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setMnemonic('A');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Fetches Format.Numeric, the same id the second pass of loadCommands updates. The item gets
     * mnemonic U and the shared tooltip text.
     */
    private JMenuItem buildItem7236(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Numeric", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u6570\u5024\u66f8\u5f0f(U)...");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u6570\u5024\u51fa\u529b\u306e\u66f8\u5f0f");
					moItem.setMnemonic('U');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the units item with a tooltip but no mnemonic, matching the tilde-free resource
     * label.
     */
    private JMenuItem buildItem7237(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Units", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u5358\u4f4d\u66f8\u5f0f...");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u5358\u4f4d\u51fa\u529b\u306e\u66f8\u5f0f");
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the styles item with mnemonic S. Its tooltip has the same text as the second entry of
     * Format.CurrentStyle's resources.
     */
    private JMenuItem buildItem7238(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Styles", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u30b9\u30bf\u30a4\u30eb(S)...");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u6bb5\u843d\u30b9\u30bf\u30a4\u30eb\u306e\u5909\u66f4");
					moItem.setMnemonic('S');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the style-set item; its tooltip and label repeat the first two resource entries of
     * Format.StyleSet.
     */
    private JMenuItem buildItem7239(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.StyleSet", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u30b9\u30bf\u30a4\u30eb\u8a2d\u5b9a\u306e\u7ba1\u7406(M)...");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u30b9\u30bf\u30a4\u30eb\u8a2d\u5b9a\u306e\u7ba1\u7406");
					moItem.setMnemonic('M');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the indent item. control PERIOD becomes the accelerator, and the tooltip matches the
     * resource's second entry.
     */
    private JMenuItem buildItem7240(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.SectionIndent", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u30a4\u30f3\u30c7\u30f3\u30c8(D)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u9078\u629e\u90e8\u5206\u3092\u30b5\u30d6\u30bb\u30af\u30b7\u30e7\u30f3\u306b\u7d0d\u3081\u308b");
					moItem.setMnemonic('D');
					moItem.setAccelerator( KeyStroke.getKeyStroke("control PERIOD") );
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the outdent item with control COMMA, placed directly after indent and before the
     * separator.
     */
    private JMenuItem buildItem7241(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u30a4\u30f3\u30c7\u30f3\u30c8\u89e3\u9664(O)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u9078\u629e\u90e8\u5206\u3092\u542b\u3080\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u524a\u9664");
					moItem.setMnemonic('O');
					moItem.setAccelerator( KeyStroke.getKeyStroke("control COMMA") );
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the caption item with mnemonic I, alone between two separators in the root menu.
     */
    private JMenuItem buildItem7242(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Caption", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3(I)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u8868\u3084\u56f3\u306a\u3069\u306e\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u66f8\u5f0f");
					moItem.setMnemonic('I');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Fills the label submenu with Display first, then a separator, the three view commands,
     * another separator and ReferenceView. It uses mnemonic L.
     */
    private void buildMenu813(javax.swing.JMenu parent) {
		JMenuItem moItem = null;
		parent.setText("\u5f0f\u306e\u30e9\u30d9\u30eb(L)");
		parent.setMnemonic('L');
		moItem = buildItem7243(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		parent.addSeparator();
		moItem = buildItem7244(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7245(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7246(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		parent.addSeparator();
		moItem = buildItem7247(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
	}
    /**
     * Builds the Label.Display item. Its menu text keeps the ellipsis, and its tooltip equals the
     * resource's second entry.
     */
    private JMenuItem buildItem7243(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Label.Display", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u30e9\u30d9\u30eb\u306e\u8868\u793a(L)...");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u53c2\u7167\u53ef\u80fd\u306a\u30e9\u30d9\u30eb\u306e\u30ca\u30f3\u30d0\u30ea\u30f3\u30b0\u306e\u5909\u66f4");
					moItem.setMnemonic('L');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the Label.Execution item with mnemonic E; its resources hold no tooltip, so none is
     * set.
     */
    private JMenuItem buildItem7244(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Label.Execution", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u5b9f\u884c\u30b0\u30eb\u30fc\u30d7(E)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setMnemonic('E');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the Label.Selection item with mnemonic S, the middle of the three view items.
     */
    private JMenuItem buildItem7245(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Label.Selection", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u9078\u629e\u90e8\u5206(S)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setMnemonic('S');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the Label.Worksheet item with mnemonic W, the last item before the submenu's second
     * separator.
     */
    private JMenuItem buildItem7246(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u30ef\u30fc\u30af\u30b7\u30fc\u30c8(W)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setMnemonic('W');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the ReferenceView item, set apart by a separator, with mnemonic R.
     */
    private JMenuItem buildItem7247(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u30e9\u30d9\u30eb\u306e\u53c2\u7167(R)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setMnemonic('R');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Fills the task submenu with placeholder, optional, non-insert and remove-mark items, a
     * separator, then description. The order differs from the order in which loadCommands
     * registered these ids.
     */
    private void buildMenu814(javax.swing.JMenu parent) {
		JMenuItem moItem = null;
		parent.setText("\u30bf\u30b9\u30af\u306e\u7de8\u96c6(T)");
		parent.setMnemonic('T');
		moItem = buildItem7248(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7249(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7250(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7251(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		parent.addSeparator();
		moItem = buildItem7252(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
	}
    /**
     * Builds the placeholder item with mnemonic P and the tooltip repeated from
     * Format.TaskAuthoring.MarkAsPlaceholder's resources.
     */
    private JMenuItem buildItem7248(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u30d7\u30ec\u30fc\u30b9\u30db\u30eb\u30c0\u3068\u3057\u3066\u30de\u30fc\u30af(P)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u9078\u629e\u3057\u305f\u30c6\u30ad\u30b9\u30c8\u3092\u30bf\u30b9\u30af\u306e\u30d7\u30ec\u30fc\u30b9\u30db\u30eb\u30c0\u3068\u3057\u3066\u30de\u30fc\u30af");
					moItem.setMnemonic('P');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the optional item with mnemonic O; the long tooltip is a verbatim copy of the
     * resource's second entry.
     */
    private JMenuItem buildItem7249(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u30aa\u30d7\u30b7\u30e7\u30f3\u3068\u3057\u3066\u30de\u30fc\u30af(O)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u30bf\u30b9\u30af\u304c\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u306b\u8cbc\u3089\u308c\u305f\u6642\u306b\u3001\u30aa\u30d7\u30b7\u30e7\u30f3\u3068\u3057\u3066\u633f\u5165\u3059\u308b\u305f\u3081\u306b\u9078\u629e\u3057\u305f\u30c6\u30ad\u30b9\u30c8\u3092\u30de\u30fc\u30af");
					moItem.setMnemonic('O');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the non-insert item with mnemonic N and its long tooltip.
     */
    private JMenuItem buildItem7250(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u975e\u633f\u5165\u3068\u3057\u3066\u30de\u30fc\u30af(N)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u30bf\u30b9\u30af\u304c\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u306b\u8cbc\u3089\u308c\u305f\u6642\u306b\u3001\u975e\u633f\u5165\u3068\u3057\u3066\u9078\u629e\u3057\u305f\u30c6\u30ad\u30b9\u30c8\u3092\u30de\u30fc\u30af");
					moItem.setMnemonic('N');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the remove-mark item with mnemonic V. Its proxy is one of the six whose resources the
     * second pass of loadCommands rewrote.
     */
    private JMenuItem buildItem7251(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u30de\u30fc\u30af\u306e\u524a\u9664(V)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u30de\u30fc\u30af\u3055\u308c\u3066\u3044\u308b\u3059\u3079\u3066\u306e\u30bf\u30b9\u30af\u306e\u524a\u9664");
					moItem.setMnemonic('V');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the description item last, after the separator, with mnemonic D and an ellipsis in
     * the text.
     */
    private JMenuItem buildItem7252(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u8aac\u660e(D)...");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u30bf\u30b9\u30af\u60c5\u5831\u306e\u66f4\u65b0");
					moItem.setMnemonic('D');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the bookmarks item with mnemonic K and no tooltip, matching the resource array's
     * empty second entry.
     */
    private JMenuItem buildItem7253(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Bookmarks", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u30d6\u30c3\u30af\u30de\u30fc\u30af(K)...");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setMnemonic('K');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the annotate item from Format.Annotate, not from Format.CreateAnnotation, which has
     * no item here.
     */
    private JMenuItem buildItem7254(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Annotate", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u6ce8\u91c8\u306e\u9078\u629e(N)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setMnemonic('N');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Fills the conversion submenu in three groups separated by separators: the three math forms,
     * then hyperlink, plain text and label reference, then inert and atomic identifier. It uses
     * mnemonic V.
     */
    private void buildMenu815(javax.swing.JMenu parent) {
		JMenuItem moItem = null;
		parent.setText("\u5909\u63db(V)");
		parent.setMnemonic('V');
		moItem = buildItem7255(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7256(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7257(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		parent.addSeparator();
		moItem = buildItem7258(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7259(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7260(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		parent.addSeparator();
		moItem = buildItem7261(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7262(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
	}
    /**
     * Builds the 2-D Math item. setMnemonic('2') shows that a digit serves as the mnemonic key
     * here.
     */
    private JMenuItem buildItem7255(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("2-D Math(2)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setMnemonic('2');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the 2-D Math Input item with mnemonic M, second in the first group.
     */
    private JMenuItem buildItem7256(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("2-D Math Input(M)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setMnemonic('M');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    private JMenuItem buildItem7257(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("1-D Math Input(I)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setMnemonic('I');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the hyperlink item with mnemonic H, heading the second group.
     */
    private JMenuItem buildItem7258(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u30cf\u30a4\u30d1\u30fc\u30ea\u30f3\u30af(H)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setMnemonic('H');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the plain-text item with mnemonic P; it has no tooltip since the resource's second
     * entry is null.
     */
    private JMenuItem buildItem7259(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u30d7\u30ec\u30fc\u30f3\u30c6\u30ad\u30b9\u30c8(P)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setMnemonic('P');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the label-reference item from Format.ConvertTo.Label. Its text resembles
     * ReferenceView's in the label submenu, but it carries mnemonic L.
     */
    private JMenuItem buildItem7260(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u30e9\u30d9\u30eb\u306e\u53c2\u7167(L)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setMnemonic('L');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the inert item with mnemonic N, heading the last group of the submenu.
     */
    private JMenuItem buildItem7261(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u975e\u8a55\u4fa1\u5f62\u5f0f(N)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setMnemonic('N');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the atomic-identifier item, the only one in this class with a two-modifier
     * accelerator, shift control A.
     */
    private JMenuItem buildItem7262(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u30a2\u30c8\u30df\u30c3\u30af\u5909\u6570(A) ");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setMnemonic('A');
					moItem.setAccelerator( KeyStroke.getKeyStroke("shift control A") );
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Fills the autoexecute submenu with mark, unmark and unmark-all in registration order,
     * without separators. It uses mnemonic A.
     */
    private void buildMenu816(javax.swing.JMenu parent) {
		JMenuItem moItem = null;
		parent.setText("\u81ea\u52d5\u5b9f\u884c(A)");
		parent.setMnemonic('A');
		moItem = buildItem7263(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7264(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
		moItem = buildItem7265(parent);
		if (moItem != null) {
			parent.add( moItem );
		}
	}
    /**
     * Builds the mark item with mnemonic S; its tooltip repeats Format.Autoexecute.Mark's second
     * resource entry.
     */
    private JMenuItem buildItem7263(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u8a2d\u5b9a(S)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u9078\u629e\u90e8\u5206\u3092\u81ea\u52d5\u5b9f\u884c\u306b\u8a2d\u5b9a");
					moItem.setMnemonic('S');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the unmark item with mnemonic C and its tooltip.
     */
    private JMenuItem buildItem7264(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u30af\u30ea\u30a2(C)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u81ea\u52d5\u5b9f\u884c\u306e\u30ea\u30b9\u30c8\u304b\u3089\u9078\u629e\u90e8\u5206\u3092\u30af\u30ea\u30a2");
					moItem.setMnemonic('C');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    /**
     * Builds the unmark-all item with mnemonic A, the last item created by this class.
     */
    private JMenuItem buildItem7265(JMenu parent) {
		WmiCommand moCommand = null;
		JMenuItem moItem = null;
			moCommand = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
			if (moCommand != null) {
				moItem = moCommand.createMenuItem("\u3059\u3079\u3066\u30af\u30ea\u30a2(A)");
				if (moItem != null) {
					moItem.addActionListener(moCommand );
					moItem.setToolTipText("\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u304b\u3089\u81ea\u52d5\u5b9f\u884c\u3092\u30af\u30ea\u30a2");
					moItem.setMnemonic('A');
					moCommand.addMenuListeners(parent, moItem);
				}
			}
		return moItem;

	}
    
    
}
