/*
 * Registers the worksheet Format commands as command proxies and then builds the Swing Format
 * menu, with its submenus, from those proxies. loadCommands creates one WmiCommandProxy per
 * command key. Each proxy gets the class that implements it, the "Worksheet" group, the Format
 * resource bundle name and a thirteen-slot resource array, and is registered while automatic
 * registration is switched off. A second pass then applies resources again to six of those keys.
 * buildMenu relies on what loadCommands registered: every entry is produced by looking the proxy
 * up again with the same key string, and an entry is left out whenever that lookup or item
 * creation yields null.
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
 * Registers the Format commands and builds the Format menu.
 */
public class FormatMenuUnix_sv implements WmiMenuBuilder {
	/**
	 * Load the commands.
	 * 
	 * @return always true
	 */
	@Override
	public boolean loadCommands() {
		// Reports progress under the name of this method before any command is created.
		WmiWorksheet.progress("loadCommands in FormatMenuUnix_sv.java");
		// One variable is reused for every command. Each proxy must be given its resources and
		// registered before the next constructor call replaces it; moving a setResources call
		// below the next constructor would attach those resources to the wrong command.
		WmiCommand proxy = null;
		// commands looked up here are re-registered after their resources are reset
		HashMap oldCommands = new HashMap();
		// Automatic registration stays off for the whole load, so every proxy below is registered
		// only through its explicit registerCommand call. It is switched back on only at the very
		// end of this method, with no finally block, so an exception thrown before that point
		// leaves it off.
		WmiCommand.setAutoRegister(false);

		// The arguments are the implementing class name, the command key that every later lookup
		// uses, and the "Worksheet" group. The fourth argument is 1 for the toggle-style commands
		// (character styles, alignment, label views, atomic identifier, lists, tab navigation), 2
		// for font size, font family and current style, and 0 for the rest. The remaining
		// arguments are the same for every command except tab navigation, whose seventh argument
		// is 0 instead of 2.
		proxy = new WmiCommandProxy(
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
		// Slot 0 is the menu label, with a tilde before the mnemonic letter: "Boo~kmarks..." pairs
		// with the 'k' mnemonic set in buildBookmarksItem. Slot 1 holds the tooltip, slot 3 a
		// keystroke string, slot 5 a short title, and slots 7 and 9 hold "WRITE" and "default" for
		// almost every command.
		proxy.setResources(
				new String[] {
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
		// Adds the proxy to the WmiCommand registry under its key, so that getCommandProxy can
		// find it when the menu is built.
		WmiCommand.registerCommand(proxy);

		// Shares the label "~Attributes..." with the paragraph attributes command; the two are
		// told apart only by their keys and their slot-5 titles.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		// Bold is the first command here whose fourth constructor argument is 1. Italic,
		// underline, subscript and superscript use the same value.
		proxy = new WmiCommandProxy(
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
		// Slot 3 holds "control B", the same string that buildBoldItem passes to
		// KeyStroke.getKeyStroke. Both copies must change together, or the registered resource and
		// the real accelerator will differ. Slot 2 holds a short token ("bold") that only some
		// commands set.
		proxy.setResources(
				new String[] {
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
		});
		WmiCommand.registerCommand(proxy);

		// Character color opens a dialog, which its trailing "..." label shows. It has no
		// keystroke in slot 3 and no accelerator in buildColorItem.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		});
		WmiCommand.registerCommand(proxy);

		// Subscript and superscript leave the tooltip slot null, and their build methods set no
		// tooltip either.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		proxy = new WmiCommandProxy(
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
		// The tilde before "p" in "Su~perscript" matches the 'p' mnemonic in buildSuperscriptItem,
		// which keeps it apart from Subscript's 'S' in the same submenu.
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		proxy = new WmiCommandProxy(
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
		// Underline has the third Ctrl shortcut of the character group, "control U", and
		// buildUnderlineItem sets the same accelerator.
		proxy.setResources(
				new String[] {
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
		});
		WmiCommand.registerCommand(proxy);

		// Every Convert To command, from here through the atomic identifier, uses the same slot-5
		// title "Convert To".
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
						null ,
						null
		});
		WmiCommand.registerCommand(proxy);

		// The key says MapleInput while the label reads "1-D Math ~Input". Lookups match on the
		// key, so the label can change freely but the key cannot.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		// StandardMath carries the label "~2-D Math", so its mnemonic is the digit '2', which
		// buildStandardMathItem sets.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		// The label "~Label Reference" also appears on Format.Label.ReferenceView, which has no
		// tilde in its slot-0 label "Label ~Reference". The two live in different submenus.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		// Inert is one of the six keys whose resources are applied again in the loop at the end of
		// this method. Its array here must match the one given there.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		// The implementing class name does not follow the key's pattern. The key, not the class
		// name, is what buildAtomicIdentifierItem and the reset loop look up.
		proxy = new WmiCommandProxy(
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
		// "shift control A" gives Ctrl+Shift+A when parsed by KeyStroke.getKeyStroke. The same
		// string appears again in the reset loop and in buildAtomicIdentifierItem.
		proxy.setResources(
				new String[] {
						"~Atomic Identifier", 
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
		});
		WmiCommand.registerCommand(proxy);

		// Paragraph attributes sits in the Paragraph submenu, below the alignment items and a
		// separator.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		// Center and the other alignment commands use 1 as the fourth argument, like the character
		// styles.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		// Justify is registered with a tooltip, but buildParagraphMenu does not place it, so it
		// has no entry in this menu.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		// The slot-2 token "justl" lines up with "justc" and "justr" on the center and right
		// alignment commands.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		// Indent is bound to "control PERIOD" and outdent to "control COMMA", the shortcuts their
		// build methods install as accelerators.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		});
		WmiCommand.registerCommand(proxy);

		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		});
		WmiCommand.registerCommand(proxy);

		// Captions leaves the slot-5 title null. It is also among the six keys whose resources are
		// applied again at the end of this method.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
						"~Captions...", 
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
		WmiCommand.registerCommand(proxy);

		// The three label view commands (execution group, selection, worksheet) share the slot-5
		// title "Label Toggle" and use 1 as the fourth argument.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		// The reference view command uses a different slot-5 title, "Change Label View", and its
		// menu entry sits below a separator of its own.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		// Label display leaves slot 5 null and uses 0 as the fourth argument, unlike the label
		// view commands around it.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		proxy = new WmiCommandProxy(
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
		// Styles and style sets are the only commands that fill slot 6, both with the same
		// "Updating Style Information..." text.
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);


		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);


		// Font size, font family and current style are the only commands with 2 as the fourth
		// argument. Their slot-0 label is null, and none of them is placed in the menu built here.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
						null, 
						"Select Font Size",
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
		WmiCommand.registerCommand(proxy);


		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
						null, 
						"Select Font Family", 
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
		WmiCommand.registerCommand(proxy);


		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		// Tab navigation differs from every other proxy here: the seventh argument is 0, slot 4
		// holds "Tabs", slot 7 holds "NONE" instead of "WRITE", and slot 11 holds "Tab
		// Navigation". It has no label and no place in this menu.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		// The bulleted and numbered list commands have labels without a tilde and are not added to
		// any menu built in this class.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);


		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		// The task authoring commands, from here through RemoveMark, appear in the Task Authoring
		// submenu in an order set by buildTaskAuthoringMenu, not in the order they are registered
		// here.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
						"Mark As ~Placeholder", 
						"Mark the selected text as a task task placeholder",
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
		WmiCommand.registerCommand(proxy);

		// RemoveMark is the third key handled by the reset loop, and that loop gives it the same
		// array as the one set here.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		// Format.CreateAnnotation has no label, tooltip or keystroke, only the slot-5 title. The
		// menu entry instead uses the separate key Format.Annotate, which has the same title.
		// CreateAnnotation is the last key in the reset loop.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		// Numeric formatting is the first key in the reset loop. Its tilde before "u" matches the
		// 'u' mnemonic in buildNumericItem.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
						"N~umeric Formatting...", 
						"Format numerical output for execution groups", 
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
		WmiCommand.registerCommand(proxy);

		// The units label has no tilde, and buildUnitsItem sets no mnemonic, so this entry can
		// only be chosen with the pointer or the arrow keys.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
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
		WmiCommand.registerCommand(proxy);

		// This is the command the Format menu shows as "Annotate Selection". Its tilde before "e"
		// pairs with the 'e' mnemonic in buildAnnotateItem.
		proxy = new WmiCommandProxy(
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
		proxy.setResources(
				new String[] {
						"Annotate S~election", 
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
		WmiCommand.registerCommand(proxy);

		// Reset the resources of these commands; only those taken from
		// oldCommands are registered again.

		String[] sectionNames = { 
				"Format.Numeric", 
				"Format.Caption",
				"Format.TaskAuthoring.RemoveMark",
				"Format.ConvertTo.Inert",
				"Format.ConvertTo.AtomicIdentifier",
				"Format.CreateAnnotation"
		};

		// Starts true for each key and becomes false only when the command is found by the
		// registry lookup instead of being taken from oldCommands.
		boolean shouldRegister;
		// The loop index selects both the key and the switch case, so the order of sectionNames
		// must match the case numbers. For example, i = 4 reads
		// "Format.ConvertTo.AtomicIdentifier" and runs case 4, which applies the "shift control A"
		// resources. Reordering the names without reordering the cases would give a command
		// another command's label.
		for(int i = 0; i < sectionNames.length; i++) {
			shouldRegister = true;
			// The map is a raw HashMap, so the value comes back as Object and must be cast to
			// WmiCommand.
			WmiCommand command = (WmiCommand) oldCommands.get(sectionNames[i]); 
			if(command == null) {
				// This uses the one-argument getCommandProxy lookup, while every menu builder
				// below passes a second true argument.
				command = WmiCommand.getCommandProxy(sectionNames[i]);
				shouldRegister = false;
			}

			// Each case checks for null before calling setResources, so a key that neither source
			// can supply is skipped without an exception.
			switch(i) {
			case 0: // Format.Numeric
				if(command != null) {
					// This array must stay identical to the one given to Format.Numeric at
					// registration. Otherwise this second call, not the first, decides the
					// command's resources.
					command.setResources(new String[] {
							"N~umeric Formatting...", 
							"Format numerical output for execution groups", 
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
				}
				break;
			case 1: // Format.Caption
				if(command != null) {
					// This must match the Captions array given at registration, including the null
					// slot-5 title.
					command.setResources(new String[] {
							"~Captions...", 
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
				}
				break;
			case 2: // Format.TaskAuthoring.RemoveMark
				if(command != null) {
					// This must match the RemoveMark array given at registration, including its
					// slot-5 title.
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
					break;
				}
			case 3: // Format.ConvertTo.Inert
				if(command != null) {
					// This must match the Inert array given at registration, with the shared
					// "Convert To" title.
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
				}
				break;
			case 4: // Format.ConvertTo.AtomicIdentifier
				if(command != null) {
					// This must match the atomic identifier array given at registration. Slot 3
					// keeps the "shift control A" string that buildAtomicIdentifierItem also uses.
					command.setResources(new String[] {
							"~Atomic Identifier", 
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
					});
				}                
				break;
			case 5: // Format.CreateAnnotation
				if(command != null) {
					// This must match the CreateAnnotation array given at registration, where only
					// slot 5 and the fixed slots 7 and 9 are set.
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
				}
				break;
			default:
				break;
			}  

			// A command is registered again only when shouldRegister is still true. A proxy found
			// by the registry lookup is already registered and only has its resources replaced.
			if (shouldRegister) {
				WmiCommand.registerCommand(command); 
			}
		}

		// Automatic registration is restored before returning. The method returns true whether or
		// not any lookup in the loop succeeded.
		WmiCommand.setAutoRegister(true);
		return true;
	}


	/**
	 * Build the Format menu.
	 */
	@Override
	public void buildMenu(JMenu menu) {

		// All of the menu construction happens in buildFormatMenu. The menu passed in is filled in
		// place, and nothing is returned.
		buildFormatMenu(menu);

	}

	private void buildFormatMenu (JMenu menu) {

		// Sets the top-level title and its mnemonic, the letter 'r' from "Format".
		menu.setText("Format");
		menu.setMnemonic('r');
		JMenuItem item = null;
		JMenu subMenu = null;

		// Each submenu gets a new JMenu that its builder fills before it is added. The subMenu
		// variable is then reused for the next submenu.
		subMenu = new JMenu();
		buildCharacterMenu(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildParagraphMenu(subMenu);
		menu.add(subMenu);

		// Each item builder receives the parent menu so that the command can attach menu
		// listeners. A null result means the key was not found or no item was created, and that
		// entry is then left out.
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

		// Separators are added whatever happens to the items around them. If the items on one side
		// all come back null, two separators can end up next to each other.
		menu.addSeparator();

		item = buildIndentItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildOutdentItem(menu);
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();

		// The Captions item opens the third group, followed by the Labels and Task Authoring
		// submenus and then the bookmarks and annotate items.
		item = buildCaptionItem(menu);
		if (item != null) {
			menu.add(item);
		}

		subMenu = new JMenu();
		buildLabelsMenu(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildTaskAuthoringMenu(subMenu);
		menu.add(subMenu);

		item = buildBookmarksItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildAnnotateItem(menu);
		if (item != null) {
			menu.add(item);
		}

		// Convert To and Autoexecute come last, after the final separator, and both are always
		// added even if every item inside them is missing.
		menu.addSeparator();

		subMenu = new JMenu();
		buildConvertToMenu(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildAutoexecuteMenu(subMenu);
		menu.add(subMenu);
	}

	/**
	 * Fills the Character submenu in three separated groups (styles, script position, colors)
	 * followed by attributes. Its mnemonic 'C' applies within the Format menu.
	 */
	private void buildCharacterMenu (JMenu menu) {

		menu.setText("Character");
		menu.setMnemonic('C');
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
	 * Each item builder follows the same pattern: look the proxy up by the key registered in
	 * loadCommands, create the item from the plain label, make the command its action listener,
	 * add the tooltip, mnemonic and accelerator, and hand the menu and item to the command. It
	 * returns null when the lookup or creation fails.
	 */
	private JMenuItem buildBoldItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Character.Bold";

		// The key string must match the one given to the WmiCommandProxy constructor exactly. A
		// typo here means a null lookup, and the bold entry quietly disappears.
		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			// The label is passed without the tilde used in the registered resources, so the
			// mnemonic letter is set separately below.
			item = commandObj.createMenuItem("Bold");
			if (item != null) {
				// The command object itself handles the item's action events, so choosing the item
				// runs the command directly.
				item.addActionListener(commandObj);
				item.setToolTipText("Toggle the bold style attribute of the selection");
				item.setMnemonic('B');
				// KeyStroke.getKeyStroke parses "control B" into Ctrl+B. A badly formatted string
				// makes it return null, which leaves the item with no accelerator.
				item.setAccelerator(KeyStroke.getKeyStroke("control B"));
				// Gives the command both the parent menu and the new item, after the listener,
				// tooltip, mnemonic and accelerator have been set.
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	private JMenuItem buildItalicItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Character.Italic";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Italic");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Toggle the italic style attribute of the selection");
				item.setMnemonic('I');
				item.setAccelerator(KeyStroke.getKeyStroke("control I"));
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Same pattern for underline, with mnemonic 'U' and Ctrl+U, which completes the three
	 * shortcut-bearing style toggles.
	 */
	private JMenuItem buildUnderlineItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Character.Underline";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Underline");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Toggle the underline style attribute of the selection");
				item.setMnemonic('U');
				item.setAccelerator(KeyStroke.getKeyStroke("control U"));
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * No tooltip and no accelerator; the lowercase 'p' mnemonic keeps it apart from Subscript's
	 * 'S' in the same submenu.
	 */
	private JMenuItem buildSuperscriptItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Character.Superscript";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Superscript");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setMnemonic('p');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Subscript sets only a mnemonic, 'S', beside the listener hookup.
	 */
	private JMenuItem buildSubscriptItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Character.Subscript";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Subscript");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setMnemonic('S');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Uses key Format.Character.Color with label "Color...". The 'C' mnemonic applies only inside
	 * the Character submenu.
	 */
	private JMenuItem buildColorItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Character.Color";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Color...");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Set the font color for the selected range of characters");
				item.setMnemonic('C');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Uses key Format.Character.HighlightColor with mnemonic 'H'. The tooltip repeats slot 1 of
	 * the registered resources.
	 */
	private JMenuItem buildHighlightColorItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Character.HighlightColor";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Highlight Color...");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Set the highlight color for the selected range of characters");
				item.setMnemonic('H');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Attributes uses mnemonic 'A' and is the only item after the last separator in the Character
	 * submenu.
	 */
	private JMenuItem buildCharacterAttributesItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Character.Attributes";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Attributes...");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setMnemonic('A');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Fills the Paragraph submenu with left, center and right alignment, then a separator and
	 * attributes. The justify command is not included.
	 */
	private void buildParagraphMenu (JMenu menu) {

		menu.setText("Paragraph");
		menu.setMnemonic('P');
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

	/**
	 * Key Format.Paragraph.LeftAlign, mnemonic 'L'. The tooltip text matches slot 1 of the
	 * registered resources.
	 */
	private JMenuItem buildLeftAlignItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Paragraph.LeftAlign";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Align Left");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Align paragraph text left");
				item.setMnemonic('L');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.Paragraph.Center, mnemonic 'C'. The order of calls in buildParagraphMenu puts it
	 * between the left and right alignment items.
	 */
	private JMenuItem buildCenterItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Paragraph.Center";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Center");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Center paragraph text");
				item.setMnemonic('C');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.Paragraph.RightAlign, mnemonic 'R'.
	 */
	private JMenuItem buildRightAlignItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Paragraph.RightAlign";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Align Right");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Align paragraph text right");
				item.setMnemonic('R');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Uses the same "Attributes..." label and 'A' mnemonic as the character attributes item, but
	 * looks up the paragraph key.
	 */
	private JMenuItem buildParagraphAttributesItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Paragraph.Attributes";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Attributes...");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setMnemonic('A');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.Numeric, one of the six keys whose resources the reset loop applied again before
	 * this lookup runs.
	 */
	private JMenuItem buildNumericItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Numeric";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Numeric Formatting...");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Format numerical output for execution groups");
				item.setMnemonic('u');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Sets a tooltip but no mnemonic, in line with the tilde-free label registered for
	 * Format.Units.
	 */
	private JMenuItem buildUnitsItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Units";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Units Formatting...");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Format of units output");
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.Styles, mnemonic 'S'. Its tooltip describes a paragraph style change.
	 */
	private JMenuItem buildStylesItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Styles";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Styles...");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Change paragraph style");
				item.setMnemonic('S');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.StyleSet, mnemonic 'M', placed directly after the Styles item.
	 */
	private JMenuItem buildStyleSetItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.StyleSet";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Manage Style Sets...");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Manage Style Sets");
				item.setMnemonic('M');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}


	/**
	 * Installs Ctrl+period ("control PERIOD") as the accelerator, the keystroke string also stored
	 * in slot 3 at registration.
	 */
	private JMenuItem buildIndentItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.SectionIndent";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Indent");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Enclose the selection in a subsection");
				item.setMnemonic('d');
				item.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Installs Ctrl+comma ("control COMMA"), paired with the indent shortcut.
	 */
	private JMenuItem buildOutdentItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.SectionOutdent";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Outdent");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Remove any section enclosing the selection");
				item.setMnemonic('O');
				item.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.Caption, mnemonic 'C', which the Character submenu also uses at the same level of
	 * the Format menu.
	 */
	private JMenuItem buildCaptionItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Caption";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Captions...");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Format captions for tables, figures etc.");
				item.setMnemonic('C');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Fills the Labels submenu: display settings, a separator, the three label view toggles,
	 * another separator, then the reference view.
	 */
	private void buildLabelsMenu (JMenu menu) {

		menu.setText("Labels");
		menu.setMnemonic('L');
		JMenuItem item = null;

		item = buildLabelDisplayItem(menu);
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();

		item = buildExecutionItem(menu);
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

	/**
	 * Key Format.Label.Display, mnemonic 'L'. It is the only item in this submenu with a tooltip.
	 */
	private JMenuItem buildLabelDisplayItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Label.Display";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Label Display...");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Change the Numbering Scheme for visible Labels");
				item.setMnemonic('L');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.Label.Execution, mnemonic 'E'. It is the first of the three entries registered
	 * with the "Label Toggle" title.
	 */
	private JMenuItem buildExecutionItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Label.Execution";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Execution Group");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setMnemonic('E');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.Label.Selection, mnemonic 'S'.
	 */
	private JMenuItem buildLabelSelectionItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Label.Selection";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Selection");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setMnemonic('S');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.Label.Worksheet, mnemonic 'W'.
	 */
	private JMenuItem buildLabelWorksheetItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Label.Worksheet";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Worksheet");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setMnemonic('W');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.Label.ReferenceView, mnemonic 'R', alone after the second separator.
	 */
	private JMenuItem buildLabelReferenceViewItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Label.ReferenceView";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Label Reference");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setMnemonic('R');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Sets the menu order for task authoring: placeholder, optional, non-insert, remove marks, a
	 * separator, then description. This order differs from the order of registration.
	 */
	private void buildTaskAuthoringMenu (JMenu menu) {

		menu.setText("Task Authoring");
		menu.setMnemonic('T');
		JMenuItem item = null;

		item = buildPlaceholderItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildOptionalItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildNonInsertItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildRemoveMarksItem(menu);
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();

		item = buildDescriptionItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Key Format.TaskAuthoring.MarkAsPlaceholder, mnemonic 'P'. The tooltip string is copied from
	 * slot 1 of the registered resources.
	 */
	private JMenuItem buildPlaceholderItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.TaskAuthoring.MarkAsPlaceholder";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Mark As Placeholder");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Mark the selected text as a task task placeholder");
				item.setMnemonic('P');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.TaskAuthoring.MarkAsOptional, mnemonic 'O'.
	 */
	private JMenuItem buildOptionalItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.TaskAuthoring.MarkAsOptional";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Mark As Optional");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Mark the selected text for optional insert when task is pasted into worksheet");
				item.setMnemonic('O');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.TaskAuthoring.MarkAsNonInsert, mnemonic 'N'.
	 */
	private JMenuItem buildNonInsertItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.TaskAuthoring.MarkAsNonInsert";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Mark As Non-Insert");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Mark the selected text for non-insert when task is pasted into worksheet");
				item.setMnemonic('N');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Lowercase 'v' matches the tilde in "Remo~ve Marks" on the registered label.
	 */
	private JMenuItem buildRemoveMarksItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.TaskAuthoring.RemoveMark";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Remove Marks");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Remove all task authoring marks");
				item.setMnemonic('v');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.TaskAuthoring.Description, mnemonic 'D', placed after the separator.
	 */
	private JMenuItem buildDescriptionItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.TaskAuthoring.Description";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Description...");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Update the task description information");
				item.setMnemonic('D');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.Bookmarks with no tooltip. The 'k' mnemonic follows the tilde in "Boo~kmarks...".
	 */
	private JMenuItem buildBookmarksItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Bookmarks";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Bookmarks...");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setMnemonic('k');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Looks up Format.Annotate, not Format.CreateAnnotation. The 'e' mnemonic follows the tilde in
	 * "Annotate S~election".
	 */
	private JMenuItem buildAnnotateItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Annotate";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Annotate Selection");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setMnemonic('e');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Fills the Convert To submenu in three groups: the math forms, then hyperlink, plain text and
	 * label reference, then inert form and atomic identifier.
	 */
	private void buildConvertToMenu (JMenu menu) {

		menu.setText("Convert To");
		menu.setMnemonic('v');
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

		item = buildLabelItem(menu);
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

	/**
	 * Key Format.ConvertTo.StandardMath, shown as "2-D Math", with the digit mnemonic '2'.
	 */
	private JMenuItem buildStandardMathItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.ConvertTo.StandardMath";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("2-D Math");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setMnemonic('2');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.ConvertTo.StandardMathInput, mnemonic 'M'.
	 */
	private JMenuItem buildStandardMathInputItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.ConvertTo.StandardMathInput";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("2-D Math Input");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setMnemonic('M');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.ConvertTo.MapleInput, shown as "1-D Math Input", with mnemonic 'I'.
	 */
	private JMenuItem buildMapleInputItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.ConvertTo.MapleInput";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("1-D Math Input");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setMnemonic('I');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.ConvertTo.Hyperlink, mnemonic 'H'.
	 */
	private JMenuItem buildHyperlinkItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.ConvertTo.Hyperlink";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Hyperlink");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setMnemonic('H');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.ConvertTo.PlainText, mnemonic 'P'.
	 */
	private JMenuItem buildPlainTextItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.ConvertTo.PlainText";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Plain Text");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setMnemonic('P');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.ConvertTo.Label, shown as "Label Reference", with mnemonic 'L'.
	 */
	private JMenuItem buildLabelItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.ConvertTo.Label";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Label Reference");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setMnemonic('L');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Lowercase 'n' follows the tilde in "I~nert Form" on the registered label.
	 */
	private JMenuItem buildInertItem(JMenu menu) {

		JMenuItem item = null;
		String command = "Format.ConvertTo.Inert";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Inert Form");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setMnemonic('n');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * The only Convert To item with an accelerator: Ctrl+Shift+A, parsed from "shift control A".
	 */
	private JMenuItem buildAtomicIdentifierItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.ConvertTo.AtomicIdentifier";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Atomic Identifier");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setMnemonic('A');
				item.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Fills the Autoexecute submenu with set, clear and clear all, with no separators.
	 */
	private void buildAutoexecuteMenu (JMenu menu) {

		menu.setText("Autoexecute");
		menu.setMnemonic('A');
		JMenuItem item = null;

		item = buildSetItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildClearItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildClearAllItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Key Format.Autoexecute.Mark, shown as "Set", with mnemonic 'S'.
	 */
	private JMenuItem buildSetItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Autoexecute.Mark";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Set");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Set selection to autoexecute");
				item.setMnemonic('S');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.Autoexecute.Unmark, shown as "Clear", with mnemonic 'C'.
	 */
	private JMenuItem buildClearItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Autoexecute.Unmark";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Clear");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Clear selection from autoexecute list");
				item.setMnemonic('C');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Key Format.Autoexecute.UnmarkAll, shown as "Clear All". Its mnemonic 'A' follows the tilde
	 * in "Clear ~All".
	 */
	private JMenuItem buildClearAllItem (JMenu menu) {

		JMenuItem item = null;
		String command = "Format.Autoexecute.UnmarkAll";

		WmiCommand commandObj = WmiCommand.getCommandProxy(command, true);
		if (commandObj != null) {
			item = commandObj.createMenuItem("Clear All");
			if (item != null) {
				item.addActionListener(commandObj);
				item.setToolTipText("Clear autoexecute from worksheet");
				item.setMnemonic('A');
				commandObj.addMenuListeners(menu, item);
			}
		}

		return item;
	}
}
