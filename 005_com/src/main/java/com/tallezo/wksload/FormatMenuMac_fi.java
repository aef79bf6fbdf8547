/*
 * Registers the worksheet's formatting commands as WmiCommandProxy objects and then builds a Swing
 * "Format" menu from them. loadCommands creates one proxy per command key, naming a controller
 * class for it, attaches a thirteen-string resource array, and registers it. It then re-applies
 * resources to six keys that it fetches back by key, and finally turns automatic registration back
 * on. buildMenu works from the same key strings. Each item builder fetches the proxy with
 * getCommandProxy, asks it for a menu item, wires the proxy as the item's action listener, and
 * adds the result to a submenu in a fixed order. The only shared state is the WmiCommand registry
 * these keys live in, so a key renamed on one side must be renamed on the other.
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
 * Holds no fields, so every call depends only on its arguments and on the static WmiCommand
 * registry. The two interface methods split the work: loadCommands fills the registry, and
 * buildMenu reads it back to make menu items.
 */
public class FormatMenuMac_fi implements WmiMenuBuilder {

	/**
	 * Builds and registers every Format proxy in one straight run, then makes a second pass over
	 * six keys, and returns true on every path that reaches the end. Automatic registration stays
	 * off from the first statement to the last. If anything throws in between, it is left off,
	 * because it is only restored by the last statement before the return.
	 */
	@Override
	public boolean loadCommands() {
		// Reports entry to this loader through the worksheet progress hook before any command is
		// created.
		WmiWorksheet.progress("loadCommands in FormatMenuMac_fi.java");
		// Reused for every proxy in turn. Each assignment replaces the previous proxy, which is
		// only kept alive by the registry after its registerCommand call.
		WmiCommand command = null;
		// Only set during the second pass, where it aliases the command whose resources are being
		// re-applied.
		WmiCommand resourceCommand = null;
		// Keyed by command name and consulted by the second pass before it falls back to the
		// registry; a value found here must be castable to WmiCommand.
		HashMap resources = new HashMap();
		// Switched off so that the proxies are placed in the registry only by the explicit
		// registerCommand calls, each made after the proxy's resources are attached. It is
		// switched back on just before the method returns.
		WmiCommand.setAutoRegister(false);
		// Constructor shape used for every entry below: fully qualified controller class name, the
		// command key the menu builders look up, the string "Worksheet", an int that is 0, 1 or 2
		// in this file, two false flags, an int that is 2 for all but one entry, 0, the shared
		// resource bundle name, null and true.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks",
				"Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,
				true);
		// Thirteen positional strings. In this file the first entry is the label written with a
		// tilde, the second matches the tooltip the menu builder sets, the fourth matches its
		// accelerator string, the eighth is "WRITE" for every entry but TabNavigation, and the
		// tenth is always "default".
		command.setResources(new String[] { "Boo~kmarks...", null, null, null, null, "Bookmarks", null, "WRITE", null,
				"default", null, null, null });
		// Registration follows setResources, the same order used for every command in this method.
		WmiCommand.registerCommand(command);
		// Character attributes use the plain form: label and sixth entry only, with no tooltip or
		// keystroke, matching buildAttributesItem, which sets neither.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes",
				"Format.Character.Attributes", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "~Attributes...", null, null, null, null, "Character Attributes", null,
				"WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Bold is one of the entries that pass 1 as the fourth constructor argument. The others
		// are Italic, Underline, Subscript, Superscript, AtomicIdentifier, the four alignment
		// keys, the four label-view keys, TabNavigation, Bulleted and Numbered.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold",
				"Format.Character.Bold", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// Tooltip and "meta B" are repeated literally in buildBoldItem, so a change to either has
		// to be made in both places.
		command.setResources(new String[] { "~Bold", "Toggle the bold style attribute of the selection", "bold",
				"meta B", null, "Bold", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Color is an ordinary 0-type entry; its tooltip is the only string buildColorItem repeats
		// besides the label.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor",
				"Format.Character.Color", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// Has no keystroke entry, so buildColorItem sets no accelerator.
		command.setResources(new String[] { "~Color...", "Set the font color for the selected range of characters",
				"fontC", null, null, "Color", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Highlight color mirrors the color entry: same constructor values, and a tooltip that
		// reappears in buildHighlightColorItem.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor",
				"Format.Character.HighlightColor", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// The label here is "~Highlight Color..." while the builder passes "Highlight Color..."
		// without the tilde; the same split holds for every label in this file.
		command.setResources(new String[] { "~Highlight Color...",
				"Set the highlight color for the selected range of characters", "highlight", null, null, "Highlight",
				null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Italic uses the toggle-type 1 like Bold.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic",
				"Format.Character.Italic", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// "meta I" reappears as the accelerator in buildItalicItem, just as "meta B" does for
		// bold.
		command.setResources(new String[] { "~Italic", "Toggle the italic style attribute of the selection", "ital",
				"meta I", null, "Italic", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Subscript and Superscript carry only a label and a sixth entry, matching builders that
		// set no tooltip or accelerator.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript",
				"Format.Character.Subscript", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "~Subscript", null, null, null, null, "Subscript", null, "WRITE", null,
				"default", null, null, null });
		WmiCommand.registerCommand(command);
		// The tilde in "Su~perscript" sits on the second letter, unlike most labels here.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript",
				"Format.Character.Superscript", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "Su~perscript", null, null, null, null, "Superscript", null, "WRITE", null,
				"default", null, null, null });
		WmiCommand.registerCommand(command);
		// Underline completes the three toggles that have both a tooltip and a keystroke.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline",
				"Format.Character.Underline", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// "meta U" must stay in step with buildUnderlineItem's accelerator.
		command.setResources(new String[] { "~Underline", "Toggle the underline style attribute of the selection", "ul",
				"meta U", null, "Underline", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// First of the eight ConvertTo keys. All eight share "Convert To" as their sixth resource
		// entry and the same constructor values, except AtomicIdentifier, which passes 1.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink",
				"Format.ConvertTo.Hyperlink", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "~Hyperlink", null, null, null, null, "Convert To", null, "WRITE", null,
				"default", null, null, null });
		WmiCommand.registerCommand(command);
		// The key says MapleInput, while the label and the menu builder call it "1-D Math Input";
		// the builder finds it by key, not by label.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput",
				"Format.ConvertTo.MapleInput", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "1-D Math ~Input", null, null, null, null, "Convert To", null, "WRITE",
				null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// The plain-text conversion has no tooltip or keystroke entries.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText",
				"Format.ConvertTo.PlainText", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "~Plain Text", null, null, null, null, "Convert To", null, "WRITE", null,
				"default", null, null, null });
		WmiCommand.registerCommand(command);
		// StandardMath is the key for the "2-D Math" item, the first one placed in the Convert To
		// submenu.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath",
				"Format.ConvertTo.StandardMath", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "~2-D Math", null, null, null, null, "Convert To", null, "WRITE", null,
				"default", null, null, null });
		WmiCommand.registerCommand(command);
		// StandardMathInput pairs with the "2-D Math Input" item, which buildConvertToMenu places
		// second.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput",
				"Format.ConvertTo.StandardMathInput", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "2-D ~Math Input", null, null, null, null, "Convert To", null, "WRITE",
				null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Label conversion shares the "Label Reference" menu text with Format.Label.ReferenceView.
		// The two are told apart only by key, and they sit in different submenus.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel",
				"Format.ConvertTo.Label", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "~Label Reference", null, null, null, null, "Convert To", null, "WRITE",
				null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Inert is one of the six keys whose resources the second pass sets again.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert",
				"Format.ConvertTo.Inert", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "I~nert Form", null, null, null, null, "Convert To", null, "WRITE", null,
				"default", null, null, null });
		WmiCommand.registerCommand(command);
		// The controller class name does not follow the key's naming. Only the key,
		// "Format.ConvertTo.AtomicIdentifier", is used by buildAtomicIdentifierItem and by the
		// second pass.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand",
				"Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// "shift meta A" is repeated in the second pass and in buildAtomicIdentifierItem, three
		// places in all.
		command.setResources(new String[] { "~Atomic Identifier", null, null, "shift meta A", null, "Convert To", null,
				"WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Paragraph attributes share the "~Attributes..." label with character attributes. The
		// keys keep them apart, and the items land in different submenus.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes",
				"Format.Paragraph.Attributes", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "~Attributes...", null, null, null, null, "Paragraph Attributes", null,
				"WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Center, Justify, LeftAlign and RightAlign all pass 1 and carry a tooltip; their third
		// entries differ from one another.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter",
				"Format.Paragraph.Center", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "~Center", "Center paragraph text", "justc", null, null, "Center", null,
				"WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Registered with a tooltip but no keystroke, like the other alignment entries.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify",
				"Format.Paragraph.Justify", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "~Justify", "Justify the paragraph", null, null, null, "Justify", null,
				"WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// The "Align Left" tooltip string reappears in buildLeftAlignItem.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign",
				"Format.Paragraph.LeftAlign", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "Align ~Left", "Align paragraph text left", "justl", null, null,
				"Align Left", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// The "Align Right" tooltip string reappears in buildRightAlignItem.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign",
				"Format.Paragraph.RightAlign", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "Align ~Right", "Align paragraph text right", "justr", null, null,
				"Align Right", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Indent and Outdent are the only section commands here, and each carries a shifted meta
		// keystroke.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent",
				"Format.SectionIndent", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// "shift meta PERIOD" is parsed again by KeyStroke.getKeyStroke in buildIndentItem, so
		// both strings must name the same key.
		command.setResources(new String[] { "In~dent", "Enclose the selection in a subsection", "indent",
				"shift meta PERIOD", null, "Indent", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent",
				"Format.SectionOutdent", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// "shift meta COMMA" likewise pairs with buildOutdentItem.
		command.setResources(new String[] { "~Outdent", "Remove any section enclosing the selection", "outdent",
				"shift meta COMMA", null, "Outdent", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Caption is one of the six keys the second pass revisits.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption",
				"Format.Caption", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// Unlike most entries, the sixth slot is null here, as it is for Label.Display, the
		// autoexecute clear-all entry and the task-description entry.
		command.setResources(new String[] { "~Captions...", "Format captions for tables, figures etc.", null, null,
				null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// The three label-view toggles (Execution, Selection, Worksheet) share "Label Toggle" as
		// their sixth entry and pass 1.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution",
				"Format.Label.Execution", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "~Execution Group", null, null, null, null, "Label Toggle", null, "WRITE",
				null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Selection label toggle, second of the three.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection",
				"Format.Label.Selection", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "~Selection", null, null, null, null, "Label Toggle", null, "WRITE", null,
				"default", null, null, null });
		WmiCommand.registerCommand(command);
		// Worksheet label toggle, third of the three.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet",
				"Format.Label.Worksheet", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "~Worksheet", null, null, null, null, "Label Toggle", null, "WRITE", null,
				"default", null, null, null });
		WmiCommand.registerCommand(command);
		// ReferenceView passes 1 too, but its sixth entry is "Change Label View" rather than
		// "Label Toggle".
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView",
				"Format.Label.ReferenceView", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "Label ~Reference", null, null, null, null, "Change Label View", null,
				"WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Label display carries a tooltip but no sixth entry.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay",
				"Format.Label.Display", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "~Label Display...", "Change the Numbering Scheme for visible Labels", null,
				null, null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Styles and StyleSet are the only entries with a seventh string, both "Updating Style
		// Information...".
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles",
				"Format.Styles", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "~Styles...", "Change paragraph style", null, null, null, "Styles",
				"Updating Style Information...", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// StyleSet's tooltip equals its label without the tilde and ellipsis.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet",
				"Format.StyleSet", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "~Manage Style Sets...", "Manage Style Sets", null, null, null,
				"Style Set Changes", "Updating Style Information...", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// FontSize, FontFamily and CurrentStyle are the only entries passing 2 as the fourth
		// argument, and the only ones with a null first resource next to a non-null tooltip.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiFormatFontSize",
				"Format.FontSize", "Worksheet", 2, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { null, "Select Font Size", null, null, null, "Font Size Change", null,
				"WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Same shape as FontSize, differing in controller, key, tooltip and sixth entry.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiFormatFontFamily",
				"Format.FontFamily", "Worksheet", 2, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { null, "Select Font Family", null, null, null, "Font Change", null, "WRITE",
				null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Last of the three 2-type entries; its tooltip is "Select paragraph style".
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle",
				"Format.CurrentStyle", "Worksheet", 2, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { null, "Select paragraph style", null, null, null, "Style Change", null,
				"WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Set, Clear and Clear All form the Autoexecute group, and each has a tooltip repeated in
		// its builder.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark",
				"Format.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "~Set", "Set selection to autoexecute", null, null, null,
				"Set Autoexecute", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// The unmark entry pairs with the "Clear" item.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark",
				"Format.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "~Clear", "Clear selection from autoexecute list", null, null, null,
				"Clear Autoexecute", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// The unmark-all entry has a null sixth slot, unlike its two siblings.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll",
				"Format.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "Clear ~All", "Clear autoexecute from worksheet", null, null, null, null,
				null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// TabNavigation differs from every other entry. It passes 0 instead of 2 in the seventh
		// argument, and its array puts "Tabs" in the fifth slot, "NONE" in the eighth and "Tab
		// Navigation" in the twelfth.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation",
				"Format.TabNavigation", "Worksheet", 1, false, false, 0, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { null, "Toggle entry of tab characters with tab key", "tabChar", null,
				"Tabs", null, null, "NONE", null, "default", null, "Tab Navigation", null });
		WmiCommand.registerCommand(command);
		// Bulleted and Numbered lists pass 1 and carry tooltips; their labels have no tilde.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand",
				"Format.Bulleted", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "Bullet List", "Set the paragraph to be a bullet list item", "bulletList",
				null, null, "Bullet List", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// The numbered-list entry mirrors the bulleted one with its own third and sixth strings.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand",
				"Format.Numbered", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "Numbered List", "Set the paragraph to be a numbered list item",
				"numberList", null, null, "Numbered List", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Start of the four task-authoring commands plus the description entry, all 0-type.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription",
				"Format.TaskAuthoring.Description", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "~Description...", "Update the task description information", null, null,
				null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Non-insert marking; the tooltip reappears in buildMarkNonInsertItem.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert",
				"Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "Mark As ~Non-Insert",
				"Mark the selected text for non-insert when task is pasted into worksheet", null, null, null,
				"Mark As Non-Insert", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Optional marking; its sixth entry is the same string as the non-insert entry's.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional",
				"Format.TaskAuthoring.MarkAsOptional", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "Mark As ~Optional",
				"Mark the selected text for optional insert when task is pasted into worksheet", null, null, null,
				"Mark As Non-Insert", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Placeholder marking; tooltip text reappears verbatim in buildMarkPlaceholderItem.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder",
				"Format.TaskAuthoring.MarkAsPlaceholder", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "Mark As ~Placeholder", "Mark the selected text as a task task placeholder",
				null, null, null, "Mark As Placeholder", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// RemoveMark is revisited in the second pass with an identical array.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove",
				"Format.TaskAuthoring.RemoveMark", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "Remo~ve Marks", "Remove all task authoring marks", null, null, null,
				"Remove task authoring marks", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// CreateAnnotation has only its sixth entry set, "Annotate Selection". Format.Annotate
		// below uses the same sixth entry but adds a label.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation",
				"Format.CreateAnnotation", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { null, null, null, null, null, "Annotate Selection", null, "WRITE", null,
				"default", null, null, null });
		WmiCommand.registerCommand(command);
		// Numeric is the first key the second pass re-applies resources to.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric",
				"Format.Numeric", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "N~umeric Formatting...", "Format numerical output for execution groups",
				null, null, null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Units carries a label and tooltip, with a null sixth entry.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits",
				"Format.Units", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "Units Formatting...", "Format of units output", null, null, null, null,
				null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Format.Annotate is the key the menu's "Annotate Selection" item is built from;
		// CreateAnnotation above is a separate key.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation",
				"Format.Annotate", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] { "Annotate S~election", null, null, null, null, "Annotate Selection", null,
				"WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// Second pass over six keys: Numeric, Caption, RemoveMark, Inert, AtomicIdentifier and
		// CreateAnnotation. Each one is looked up in the local map first; if it is absent there,
		// the registered proxy is fetched by key instead.
		command = (WmiCommand) resources.get("Format.Numeric");
		// True means the command came from the local map and is not yet registered. The fallback
		// clears it because a proxy fetched from the registry is already there.
		boolean needsCommandRegistry = true;
		if (command == null) {
			// Uses the one-argument lookup, whereas the menu builders use the two-argument form
			// with true.
			command = WmiCommand.getCommandProxy("Format.Numeric");
			needsCommandRegistry = false;
		}
		// A null result from both sources skips this key silently, and the method carries on with
		// the next one.
		if (command != null) {
			resourceCommand = command;
			// The arrays in this pass repeat the ones given at registration, so an edit to one of
			// these six commands' strings has to be made in both places.
			resourceCommand.setResources(new String[] { "N~umeric Formatting...", "Format numerical output for execution groups",
					null, null, null, null, null, "WRITE", null, "default", null, null, null });
			// Registers only a command taken from the local map, so a proxy already in the
			// registry is not registered a second time.
			if (needsCommandRegistry)
				WmiCommand.registerCommand(command);
		}
		// Same lookup-then-fallback sequence, for the caption key.
		command = (WmiCommand) resources.get("Format.Caption");
		needsCommandRegistry = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Format.Caption");
			needsCommandRegistry = false;
		}
		if (command != null) {
			resourceCommand = command;
			resourceCommand.setResources(new String[] { "~Captions...", "Format captions for tables, figures etc.", null, null,
					null, null, null, "WRITE", null, "default", null, null, null });
			if (needsCommandRegistry)
				WmiCommand.registerCommand(command);
		}
		// Same sequence for task-authoring RemoveMark.
		command = (WmiCommand) resources.get("Format.TaskAuthoring.RemoveMark");
		needsCommandRegistry = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
			needsCommandRegistry = false;
		}
		if (command != null) {
			resourceCommand = command;
			resourceCommand.setResources(new String[] { "Remo~ve Marks", "Remove all task authoring marks", null, null, null,
					"Remove task authoring marks", null, "WRITE", null, "default", null, null, null });
			if (needsCommandRegistry)
				WmiCommand.registerCommand(command);
		}
		// Same sequence for the Inert conversion.
		command = (WmiCommand) resources.get("Format.ConvertTo.Inert");
		needsCommandRegistry = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
			needsCommandRegistry = false;
		}
		if (command != null) {
			resourceCommand = command;
			resourceCommand.setResources(new String[] { "I~nert Form", null, null, null, null, "Convert To", null, "WRITE",
					null, "default", null, null, null });
			if (needsCommandRegistry)
				WmiCommand.registerCommand(command);
		}
		// Same sequence for AtomicIdentifier, carrying its "shift meta A" keystroke once more.
		command = (WmiCommand) resources.get("Format.ConvertTo.AtomicIdentifier");
		needsCommandRegistry = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
			needsCommandRegistry = false;
		}
		if (command != null) {
			resourceCommand = command;
			resourceCommand.setResources(new String[] { "~Atomic Identifier", null, null, "shift meta A", null, "Convert To",
					null, "WRITE", null, "default", null, null, null });
			if (needsCommandRegistry)
				WmiCommand.registerCommand(command);
		}
		// Same sequence for CreateAnnotation, whose array has only the sixth entry set.
		command = (WmiCommand) resources.get("Format.CreateAnnotation");
		needsCommandRegistry = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Format.CreateAnnotation");
			needsCommandRegistry = false;
		}
		if (command != null) {
			resourceCommand = command;
			resourceCommand.setResources(new String[] { null, null, null, null, null, "Annotate Selection", null, "WRITE", null,
					"default", null, null, null });
			if (needsCommandRegistry)
				WmiCommand.registerCommand(command);
		}
		// Restores automatic registration for any commands created after this loader finishes.
		WmiCommand.setAutoRegister(true);
		return true;
	}

	/**
	 * Fills the caller's menu in place; the menu's contents depend on which keys the registry can
	 * resolve when this runs.
	 */
	@Override
	public void buildMenu(JMenu menu) {
		buildFormatMenu(menu);
	}

	/**
	 * Lays out the top level: Character and Paragraph submenus, then Numeric, Units, Styles and
	 * Style Sets items; a separator; Indent and Outdent; a separator; Captions, the Labels and
	 * Task Authoring submenus, Bookmarks and Annotate; a separator; and the Convert To and
	 * Autoexecute submenus.
	 */
	private void buildFormatMenu(JMenu formatMenu) {
		// Overwrites whatever text the passed menu had.
		formatMenu.setText("Format");
		JMenu submenu = null;
		JMenuItem item = null;
		// Each submenu is a fresh JMenu filled by its builder and then added unconditionally, so a
		// submenu whose items were all skipped is still added, empty.
		submenu = new JMenu();
		buildCharacterMenu(submenu);
		formatMenu.add(submenu);
		submenu = new JMenu();
		buildParagraphMenu(submenu);
		formatMenu.add(submenu);
		// An item builder returns null when the proxy lookup or createMenuItem yields nothing, and
		// such an item is left out rather than added as a blank.
		item = buildNumericItem(formatMenu);
		if (item != null)
			formatMenu.add(item);
		item = buildUnitsItem(formatMenu);
		if (item != null)
			formatMenu.add(item);
		item = buildStylesItem(formatMenu);
		if (item != null)
			formatMenu.add(item);
		item = buildStyleSetItem(formatMenu);
		if (item != null)
			formatMenu.add(item);
		// Separators are added unconditionally, so if both Indent and Outdent are skipped, two
		// separators end up adjacent.
		formatMenu.addSeparator();
		item = buildIndentItem(formatMenu);
		if (item != null)
			formatMenu.add(item);
		item = buildOutdentItem(formatMenu);
		if (item != null)
			formatMenu.add(item);
		formatMenu.addSeparator();
		item = buildCaptionItem(formatMenu);
		if (item != null)
			formatMenu.add(item);
		submenu = new JMenu();
		buildLabelsMenu(submenu);
		formatMenu.add(submenu);
		submenu = new JMenu();
		buildTaskAuthoringMenu(submenu);
		formatMenu.add(submenu);
		item = buildBookmarksItem(formatMenu);
		if (item != null)
			formatMenu.add(item);
		item = buildAnnotateItem(formatMenu);
		if (item != null)
			formatMenu.add(item);
		formatMenu.addSeparator();
		submenu = new JMenu();
		buildConvertToMenu(submenu);
		formatMenu.add(submenu);
		submenu = new JMenu();
		buildAutoexecuteMenu(submenu);
		formatMenu.add(submenu);
	}

	/**
	 * Three groups split by separators: bold, italic and underline; superscript then subscript;
	 * color and highlight; and attributes on its own.
	 */
	private void buildCharacterMenu(JMenu charMenu) {
		charMenu.setText("Character");
		JMenuItem item = null;
		item = buildBoldItem(charMenu);
		if (item != null)
			charMenu.add(item);
		item = buildItalicItem(charMenu);
		if (item != null)
			charMenu.add(item);
		item = buildUnderlineItem(charMenu);
		if (item != null)
			charMenu.add(item);
		charMenu.addSeparator();
		item = buildSuperscriptItem(charMenu);
		if (item != null)
			charMenu.add(item);
		item = buildSubscriptItem(charMenu);
		if (item != null)
			charMenu.add(item);
		charMenu.addSeparator();
		item = buildColorItem(charMenu);
		if (item != null)
			charMenu.add(item);
		item = buildHighlightColorItem(charMenu);
		if (item != null)
			charMenu.add(item);
		charMenu.addSeparator();
		item = buildAttributesItem(charMenu);
		if (item != null)
			charMenu.add(item);
	}

	/**
	 * Same sequence as every item builder below: look up the proxy by key, create an item with the
	 * plain label, make the proxy its action listener, add the tooltip and accelerator where the
	 * command has them, then call addMenuListeners with the enclosing menu.
	 */
	private JMenuItem buildBoldItem(JMenu charMenu) {
		JMenuItem item = null;
		// The key must match the one registered in loadCommands; a mismatch makes this return null
		// and the item disappears from the menu.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Bold", true);
		if (command != null) {
			item = command.createMenuItem("Bold");
			if (item != null) {
				// addActionListener only accepts an ActionListener, so selecting the item calls
				// the proxy's actionPerformed.
				item.addActionListener(command);
				item.setToolTipText("Toggle the bold style attribute of the selection");
				// KeyStroke.getKeyStroke parses "meta B" as the B key with the meta modifier; it
				// returns null for an unparsable string, and a null accelerator sets none.
				item.setAccelerator(KeyStroke.getKeyStroke("meta B"));
				command.addMenuListeners(charMenu, item);
			}
		}
		return item;
	}

	/**
	 * Italic builder; accelerator "meta I" mirrors the registered resource.
	 */
	private JMenuItem buildItalicItem(JMenu charMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Italic", true);
		if (command != null) {
			item = command.createMenuItem("Italic");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Toggle the italic style attribute of the selection");
				item.setAccelerator(KeyStroke.getKeyStroke("meta I"));
				command.addMenuListeners(charMenu, item);
			}
		}
		return item;
	}

	/**
	 * Underline builder; accelerator "meta U" mirrors the registered resource.
	 */
	private JMenuItem buildUnderlineItem(JMenu charMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Underline", true);
		if (command != null) {
			item = command.createMenuItem("Underline");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Toggle the underline style attribute of the selection");
				item.setAccelerator(KeyStroke.getKeyStroke("meta U"));
				command.addMenuListeners(charMenu, item);
			}
		}
		return item;
	}

	/**
	 * Superscript gets no tooltip or accelerator, in line with its resource array.
	 */
	private JMenuItem buildSuperscriptItem(JMenu charMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
		if (command != null) {
			item = command.createMenuItem("Superscript");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(charMenu, item);
			}
		}
		return item;
	}

	/**
	 * Subscript is built after superscript, although the Character submenu adds them in the
	 * reverse order of the registration.
	 */
	private JMenuItem buildSubscriptItem(JMenu charMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
		if (command != null) {
			item = command.createMenuItem("Subscript");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(charMenu, item);
			}
		}
		return item;
	}

	/**
	 * Color item gets a tooltip but no accelerator.
	 */
	private JMenuItem buildColorItem(JMenu charMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Color", true);
		if (command != null) {
			item = command.createMenuItem("Color...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Set the font color for the selected range of characters");
				command.addMenuListeners(charMenu, item);
			}
		}
		return item;
	}

	/**
	 * Highlight color item; tooltip text matches the registered second entry.
	 */
	private JMenuItem buildHighlightColorItem(JMenu charMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
		if (command != null) {
			item = command.createMenuItem("Highlight Color...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Set the highlight color for the selected range of characters");
				command.addMenuListeners(charMenu, item);
			}
		}
		return item;
	}

	/**
	 * Character attributes item; the enclosing menu passed to addMenuListeners is the Character
	 * submenu.
	 */
	private JMenuItem buildAttributesItem(JMenu charMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
		if (command != null) {
			item = command.createMenuItem("Attributes...");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(charMenu, item);
			}
		}
		return item;
	}

	/**
	 * Places left, center and right alignment, then a separator and the paragraph attributes item.
	 * The Justify key registered in loadCommands is not placed here.
	 */
	private void buildParagraphMenu(JMenu paragraphMenu) {
		paragraphMenu.setText("Paragraph");
		JMenuItem item = null;
		item = buildLeftAlignItem(paragraphMenu);
		if (item != null)
			paragraphMenu.add(item);
		item = buildCenterItem(paragraphMenu);
		if (item != null)
			paragraphMenu.add(item);
		item = buildRightAlignItem(paragraphMenu);
		if (item != null)
			paragraphMenu.add(item);
		paragraphMenu.addSeparator();
		item = buildParagraphAttributesItem(paragraphMenu);
		if (item != null)
			paragraphMenu.add(item);
	}

	/**
	 * Left alignment; the tooltip repeats the registered string.
	 */
	private JMenuItem buildLeftAlignItem(JMenu paragraphMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
		if (command != null) {
			item = command.createMenuItem("Align Left");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Align paragraph text left");
				command.addMenuListeners(paragraphMenu, item);
			}
		}
		return item;
	}

	/**
	 * Center alignment; built second so it sits between left and right.
	 */
	private JMenuItem buildCenterItem(JMenu paragraphMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
		if (command != null) {
			item = command.createMenuItem("Center");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Center paragraph text");
				command.addMenuListeners(paragraphMenu, item);
			}
		}
		return item;
	}

	/**
	 * Right alignment; last of the alignment group.
	 */
	private JMenuItem buildRightAlignItem(JMenu paragraphMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
		if (command != null) {
			item = command.createMenuItem("Align Right");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Align paragraph text right");
				command.addMenuListeners(paragraphMenu, item);
			}
		}
		return item;
	}

	/**
	 * Uses the Paragraph.Attributes key, so it is independent of the character attributes item
	 * despite the identical label.
	 */
	private JMenuItem buildParagraphAttributesItem(JMenu paragraphMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
		if (command != null) {
			item = command.createMenuItem("Attributes...");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(paragraphMenu, item);
			}
		}
		return item;
	}

	/**
	 * Numeric formatting item on the top-level menu; its proxy is one that the second pass in
	 * loadCommands re-touches.
	 */
	private JMenuItem buildNumericItem(JMenu formatMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Numeric", true);
		if (command != null) {
			item = command.createMenuItem("Numeric Formatting...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Format numerical output for execution groups");
				command.addMenuListeners(formatMenu, item);
			}
		}
		return item;
	}

	/**
	 * Units formatting item, added directly after Numeric.
	 */
	private JMenuItem buildUnitsItem(JMenu formatMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Units", true);
		if (command != null) {
			item = command.createMenuItem("Units Formatting...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Format of units output");
				command.addMenuListeners(formatMenu, item);
			}
		}
		return item;
	}

	/**
	 * Styles item; the tooltip reads "Change paragraph style".
	 */
	private JMenuItem buildStylesItem(JMenu formatMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Styles", true);
		if (command != null) {
			item = command.createMenuItem("Styles...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Change paragraph style");
				command.addMenuListeners(formatMenu, item);
			}
		}
		return item;
	}

	/**
	 * Style sets item; its tooltip equals the label without the ellipsis.
	 */
	private JMenuItem buildStyleSetItem(JMenu formatMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.StyleSet", true);
		if (command != null) {
			item = command.createMenuItem("Manage Style Sets...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Manage Style Sets");
				command.addMenuListeners(formatMenu, item);
			}
		}
		return item;
	}

	/**
	 * Indent item; the "shift meta PERIOD" accelerator is the same string registered with the
	 * command.
	 */
	private JMenuItem buildIndentItem(JMenu formatMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.SectionIndent", true);
		if (command != null) {
			item = command.createMenuItem("Indent");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Enclose the selection in a subsection");
				item.setAccelerator(KeyStroke.getKeyStroke("shift meta PERIOD"));
				command.addMenuListeners(formatMenu, item);
			}
		}
		return item;
	}

	/**
	 * Outdent item; the "shift meta COMMA" accelerator is the same string registered with the
	 * command.
	 */
	private JMenuItem buildOutdentItem(JMenu formatMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
		if (command != null) {
			item = command.createMenuItem("Outdent");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Remove any section enclosing the selection");
				item.setAccelerator(KeyStroke.getKeyStroke("shift meta COMMA"));
				command.addMenuListeners(formatMenu, item);
			}
		}
		return item;
	}

	/**
	 * Captions item, the first entry after the second separator on the top-level menu.
	 */
	private JMenuItem buildCaptionItem(JMenu formatMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Caption", true);
		if (command != null) {
			item = command.createMenuItem("Captions...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Format captions for tables, figures etc.");
				command.addMenuListeners(formatMenu, item);
			}
		}
		return item;
	}

	/**
	 * Label display first, then a separator, the three label-view toggles, another separator, and
	 * the reference-view item.
	 */
	private void buildLabelsMenu(JMenu labelsMenu) {
		labelsMenu.setText("Labels");
		JMenuItem item = null;
		item = buildLabelDisplayItem(labelsMenu);
		if (item != null)
			labelsMenu.add(item);
		labelsMenu.addSeparator();
		item = buildLabelExecutionItem(labelsMenu);
		if (item != null)
			labelsMenu.add(item);
		item = buildLabelSelectionItem(labelsMenu);
		if (item != null)
			labelsMenu.add(item);
		item = buildLabelWorksheetItem(labelsMenu);
		if (item != null)
			labelsMenu.add(item);
		labelsMenu.addSeparator();
		item = buildLabelReferenceItem(labelsMenu);
		if (item != null)
			labelsMenu.add(item);
	}

	/**
	 * Label display item with its numbering-scheme tooltip.
	 */
	private JMenuItem buildLabelDisplayItem(JMenu labelsMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Display", true);
		if (command != null) {
			item = command.createMenuItem("Label Display...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Change the Numbering Scheme for visible Labels");
				command.addMenuListeners(labelsMenu, item);
			}
		}
		return item;
	}

	/**
	 * Execution-group label toggle; no tooltip.
	 */
	private JMenuItem buildLabelExecutionItem(JMenu labelsMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Execution", true);
		if (command != null) {
			item = command.createMenuItem("Execution Group");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(labelsMenu, item);
			}
		}
		return item;
	}

	/**
	 * Selection label toggle; no tooltip.
	 */
	private JMenuItem buildLabelSelectionItem(JMenu labelsMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Selection", true);
		if (command != null) {
			item = command.createMenuItem("Selection");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(labelsMenu, item);
			}
		}
		return item;
	}

	/**
	 * Worksheet label toggle; no tooltip.
	 */
	private JMenuItem buildLabelWorksheetItem(JMenu labelsMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
		if (command != null) {
			item = command.createMenuItem("Worksheet");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(labelsMenu, item);
			}
		}
		return item;
	}

	/**
	 * Uses the Label.ReferenceView key, not ConvertTo.Label, although both show "Label Reference".
	 */
	private JMenuItem buildLabelReferenceItem(JMenu labelsMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
		if (command != null) {
			item = command.createMenuItem("Label Reference");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(labelsMenu, item);
			}
		}
		return item;
	}

	/**
	 * Placeholder, Optional, Non-Insert and Remove Marks, then a separator and the description
	 * item. The placement order here differs from the registration order in loadCommands.
	 */
	private void buildTaskAuthoringMenu(JMenu authoringMenu) {
		authoringMenu.setText("Task Authoring");
		JMenuItem item = null;
		item = buildMarkPlaceholderItem(authoringMenu);
		if (item != null)
			authoringMenu.add(item);
		item = buildMarkOptionalItem(authoringMenu);
		if (item != null)
			authoringMenu.add(item);
		item = buildMarkNonInsertItem(authoringMenu);
		if (item != null)
			authoringMenu.add(item);
		item = buildRemoveMarkItem(authoringMenu);
		if (item != null)
			authoringMenu.add(item);
		authoringMenu.addSeparator();
		item = buildDescriptionItem(authoringMenu);
		if (item != null)
			authoringMenu.add(item);
	}

	/**
	 * Placeholder marking item; its tooltip is the registered string verbatim.
	 */
	private JMenuItem buildMarkPlaceholderItem(JMenu authoringMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
		if (command != null) {
			item = command.createMenuItem("Mark As Placeholder");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Mark the selected text as a task task placeholder");
				command.addMenuListeners(authoringMenu, item);
			}
		}
		return item;
	}

	/**
	 * Optional marking item; its tooltip is the registered string verbatim.
	 */
	private JMenuItem buildMarkOptionalItem(JMenu authoringMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
		if (command != null) {
			item = command.createMenuItem("Mark As Optional");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Mark the selected text for optional insert when task is pasted into worksheet");
				command.addMenuListeners(authoringMenu, item);
			}
		}
		return item;
	}

	/**
	 * Non-insert marking item; its tooltip is the registered string verbatim.
	 */
	private JMenuItem buildMarkNonInsertItem(JMenu authoringMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
		if (command != null) {
			item = command.createMenuItem("Mark As Non-Insert");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Mark the selected text for non-insert when task is pasted into worksheet");
				command.addMenuListeners(authoringMenu, item);
			}
		}
		return item;
	}

	/**
	 * Remove-marks item; its proxy is one the second pass re-touches.
	 */
	private JMenuItem buildRemoveMarkItem(JMenu authoringMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
		if (command != null) {
			item = command.createMenuItem("Remove Marks");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Remove all task authoring marks");
				command.addMenuListeners(authoringMenu, item);
			}
		}
		return item;
	}

	/**
	 * Task description item, separated from the marking commands.
	 */
	private JMenuItem buildDescriptionItem(JMenu authoringMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
		if (command != null) {
			item = command.createMenuItem("Description...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Update the task description information");
				command.addMenuListeners(authoringMenu, item);
			}
		}
		return item;
	}

	/**
	 * Bookmarks item; no tooltip.
	 */
	private JMenuItem buildBookmarksItem(JMenu formatMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Bookmarks", true);
		if (command != null) {
			item = command.createMenuItem("Bookmarks...");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(formatMenu, item);
			}
		}
		return item;
	}

	/**
	 * Built from Format.Annotate; the CreateAnnotation key registered alongside it is not looked
	 * up by this menu.
	 */
	private JMenuItem buildAnnotateItem(JMenu formatMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Annotate", true);
		if (command != null) {
			item = command.createMenuItem("Annotate Selection");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(formatMenu, item);
			}
		}
		return item;
	}

	/**
	 * 2-D Math, 2-D Math Input and 1-D Math Input; a separator; Hyperlink, Plain Text and Label
	 * Reference; another separator; Inert Form and Atomic Identifier.
	 */
	private void buildConvertToMenu(JMenu convertToMenu) {
		convertToMenu.setText("Convert To");
		JMenuItem item = null;
		item = buildStandardMathItem(convertToMenu);
		if (item != null)
			convertToMenu.add(item);
		item = buildStandardMathInputItem(convertToMenu);
		if (item != null)
			convertToMenu.add(item);
		item = buildMapleInputItem(convertToMenu);
		if (item != null)
			convertToMenu.add(item);
		convertToMenu.addSeparator();
		item = buildHyperlinkItem(convertToMenu);
		if (item != null)
			convertToMenu.add(item);
		item = buildPlainTextItem(convertToMenu);
		if (item != null)
			convertToMenu.add(item);
		item = buildConvertLabelItem(convertToMenu);
		if (item != null)
			convertToMenu.add(item);
		convertToMenu.addSeparator();
		item = buildInertItem(convertToMenu);
		if (item != null)
			convertToMenu.add(item);
		item = buildAtomicIdentifierItem(convertToMenu);
		if (item != null)
			convertToMenu.add(item);
	}

	/**
	 * Uses the StandardMath key for the "2-D Math" label.
	 */
	private JMenuItem buildStandardMathItem(JMenu convertToMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
		if (command != null) {
			item = command.createMenuItem("2-D Math");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(convertToMenu, item);
			}
		}
		return item;
	}

	/**
	 * Uses the StandardMathInput key for the "2-D Math Input" label.
	 */
	private JMenuItem buildStandardMathInputItem(JMenu convertToMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
		if (command != null) {
			item = command.createMenuItem("2-D Math Input");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(convertToMenu, item);
			}
		}
		return item;
	}

	/**
	 * Uses the MapleInput key for the "1-D Math Input" label.
	 */
	private JMenuItem buildMapleInputItem(JMenu convertToMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
		if (command != null) {
			item = command.createMenuItem("1-D Math Input");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(convertToMenu, item);
			}
		}
		return item;
	}

	/**
	 * Hyperlink conversion item; no tooltip.
	 */
	private JMenuItem buildHyperlinkItem(JMenu convertToMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
		if (command != null) {
			item = command.createMenuItem("Hyperlink");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(convertToMenu, item);
			}
		}
		return item;
	}

	/**
	 * Plain-text conversion item; no tooltip.
	 */
	private JMenuItem buildPlainTextItem(JMenu convertToMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
		if (command != null) {
			item = command.createMenuItem("Plain Text");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(convertToMenu, item);
			}
		}
		return item;
	}

	/**
	 * Uses ConvertTo.Label, the conversion counterpart of the label reference-view item.
	 */
	private JMenuItem buildConvertLabelItem(JMenu convertToMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
		if (command != null) {
			item = command.createMenuItem("Label Reference");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(convertToMenu, item);
			}
		}
		return item;
	}

	/**
	 * Inert-form conversion item; its proxy's resources were set twice in loadCommands.
	 */
	private JMenuItem buildInertItem(JMenu convertToMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
		if (command != null) {
			item = command.createMenuItem("Inert Form");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(convertToMenu, item);
			}
		}
		return item;
	}

	/**
	 * The only Convert To item with an accelerator; "shift meta A" matches both resource arrays
	 * given for this key.
	 */
	private JMenuItem buildAtomicIdentifierItem(JMenu convertToMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
		if (command != null) {
			item = command.createMenuItem("Atomic Identifier");
			if (item != null) {
				item.addActionListener(command);
				item.setAccelerator(KeyStroke.getKeyStroke("shift meta A"));
				command.addMenuListeners(convertToMenu, item);
			}
		}
		return item;
	}

	/**
	 * Set, Clear and Clear All, with no separators.
	 */
	private void buildAutoexecuteMenu(JMenu autoMenu) {
		autoMenu.setText("Autoexecute");
		JMenuItem item = null;
		item = buildAutoexecuteMarkItem(autoMenu);
		if (item != null)
			autoMenu.add(item);
		item = buildAutoexecuteUnmarkItem(autoMenu);
		if (item != null)
			autoMenu.add(item);
		item = buildAutoexecuteUnmarkAllItem(autoMenu);
		if (item != null)
			autoMenu.add(item);
	}

	/**
	 * The item that sets autoexecute; its tooltip repeats the registered string.
	 */
	private JMenuItem buildAutoexecuteMarkItem(JMenu autoMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
		if (command != null) {
			item = command.createMenuItem("Set");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Set selection to autoexecute");
				command.addMenuListeners(autoMenu, item);
			}
		}
		return item;
	}

	/**
	 * The item that clears autoexecute from the selection.
	 */
	private JMenuItem buildAutoexecuteUnmarkItem(JMenu autoMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
		if (command != null) {
			item = command.createMenuItem("Clear");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Clear selection from autoexecute list");
				command.addMenuListeners(autoMenu, item);
			}
		}
		return item;
	}

	/**
	 * The item that clears autoexecute from the whole worksheet, last in both its submenu and the
	 * file.
	 */
	private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu autoMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
		if (command != null) {
			item = command.createMenuItem("Clear All");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Clear autoexecute from worksheet");
				command.addMenuListeners(autoMenu, item);
			}
		}
		return item;
	}
}
