/*
 * Registers the Format menu's commands in the registry that WmiCommand's static methods reach,
 * then builds a Swing Format menu from them. loadCommands runs first. It creates one
 * WmiCommandProxy per command, naming the handler class by a string and the command by a dotted
 * key. It attaches a resource string array to each proxy and registers it, then fetches a few
 * commands again by key and reapplies their resources. buildMenu runs later. Each item builder
 * looks a proxy up by the same key and adds an item only when both the lookup and createMenuItem
 * return non-null. So an item appears only for a command that resolves under the exact key used in
 * loadCommands.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builder for the Format menu: loadCommands fills the command registry, and buildMenu turns
 * registered commands into menu items.
 */
public class FormatMenuWin_sv implements WmiMenuBuilder {

	/**
	 * Registers each Format command and then reapplies resource arrays to six of them found again
	 * by key. Registration goes through static WmiCommand calls, so every caller shares its
	 * effect. The method has no failure return: it ends in the single return true.
	 */
	public boolean loadCommands() {
		// Passes a fixed message naming this file to WmiWorksheet.progress before any command is
		// created.
		WmiWorksheet.progress("loadCommands in FormatMenuWin_sv.java");
		WmiCommand command = null;
		WmiCommand existingCommand = null;
		// Read by the reapply steps near the end, which fall back to WmiCommand.getCommandProxy
		// when a key is not found here.
		Map commands = new HashMap();
		
		// Auto-registration is switched off for the whole batch, and each proxy is registered by
		// the explicit registerCommand call after it. It is switched back on just before the
		// return. Any early return added between the two calls must switch it back on first.
		WmiCommand.setAutoRegister(false);
		// Arguments, in order: the handler class named as a string, so a misspelling is not caught
		// when this file compiles; the command key that builders later pass to getCommandProxy;
		// the group "Worksheet"; numeric and boolean options read by WmiCommandProxy; the resource
		// bundle base name; null; and true. Copy the options from a neighbour of the same kind
		// when adding a command.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// The array has 13 slots, set by position. Slot 0 is the label, with '~' before the
		// character that the matching builder passes to setMnemonic: "Boo~kmarks" pairs with 'k'
		// in buildBookmarksItem. Slot 1 matches the tooltip and slot 3 matches the KeyStroke text
		// that the builders set. A null slot is left empty. Only Styles and StyleSet fill slot 6,
		// and TabNavigation alone fills slots 4 and 11.
		command.setResources(new String[] { "Boo~kmarks...", null, null, null, null, "Bookmarks", null, "WRITE", null, "default", null, null, null});
		// With auto-registration off, this call is what places the proxy in the registry under
		// "Format.Bookmarks". It must follow setResources so that the proxy is registered with its
		// strings already attached.
		WmiCommand.registerCommand(command);
		// Its key "Format.Character.Attributes" is a different key from
		// "Format.Paragraph.Attributes", although both labels read "~Attributes...". The builders
		// tell the two apart only by key.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes", "Format.Character.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { "~Attributes...", null, null, null, null, "Character Attributes", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		// The character-style toggles (bold, italic, subscript, superscript, underline) pass 1 as
		// the fourth constructor argument, where dialog-style entries such as Bookmarks and Color
		// pass 0. The value is interpreted inside WmiCommandProxy.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", "Format.Character.Bold", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// Slot 3, "control B", is the same text that buildBoldItem passes to
		// KeyStroke.getKeyStroke. Slot 1 repeats its tooltip word for word. Editing one place
		// without the other makes the registered resources and the built menu item disagree.
		command.setResources(new String[] { "~Bold", "Toggle the bold style attribute of the selection", "bold", "control B", null, "Bold", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor", "Format.Character.Color", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// Slot 2 holds a short token, "fontC" here, that only toolbar-style commands fill. It is
		// not read by any builder in this file.
		command.setResources(new String[] { "~Color...", "Set the font color for the selected range of characters", "fontC", null, null, "Color", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor", "Format.Character.HighlightColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { "~Highlight Color...", "Set the highlight color for the selected range of characters", "highlight", null, null, "Highlight", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic", "Format.Character.Italic", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// Italic follows the Bold pattern: label "~Italic" pairs with mnemonic 'I', and "control
		// I" pairs with the accelerator set in buildItalicItem.
		command.setResources(new String[] { "~Italic", "Toggle the italic style attribute of the selection", "ital", "control I", null, "Italic", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript", "Format.Character.Subscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// Subscript and Superscript carry no tooltip or accelerator, which matches their builders:
		// they set only a mnemonic.
		command.setResources(new String[] { "~Subscript", null, null, null, null, "Subscript", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript", "Format.Character.Superscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// The '~' sits before the second character of the word: "Su~perscript" pairs with 'p'.
		// Swing underlines the first 'p' in "Superscript", at index 2, which is the same position.
		command.setResources(new String[] { "Su~perscript", null, null, null, null, "Superscript", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline", "Format.Character.Underline", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// "control U" must stay distinct from the other accelerators registered here (control B,
		// I, PERIOD, COMMA and shift control A), or two items would claim the same keystroke.
		command.setResources(new String[] { "~Underline", "Toggle the underline style attribute of the selection", "ul", "control U", null, "Underline", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink", "Format.ConvertTo.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// Every Convert To entry shares slot 5 "Convert To", so that value alone does not tell
		// them apart; the key does.
		command.setResources(new String[] { "~Hyperlink", null, null, null, null, "Convert To", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput", "Format.ConvertTo.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// Registered here as "Format.ConvertTo.MapleInput". buildConvertToMapleInputItem looks it
		// up under this exact key and shows it third in the Convert To submenu.
		command.setResources(new String[] { "1-D Math ~Input", null, null, null, null, "Convert To", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText", "Format.ConvertTo.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { "~Plain Text", null, null, null, null, "Convert To", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath", "Format.ConvertTo.StandardMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// "~2-D Math" puts the mnemonic on the digit. buildConvertToStandardMathItem passes '2',
		// which is a valid mnemonic because setMnemonic maps digits to their key codes.
		command.setResources(new String[] { "~2-D Math", null, null, null, null, "Convert To", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput", "Format.ConvertTo.StandardMathInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { "2-D ~Math Input", null, null, null, null, "Convert To", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel", "Format.ConvertTo.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// Its label "~Label Reference" is the same text as the Format.Label.ReferenceView label.
		// The two still sit in different submenus, Convert To and Labels, and are told apart by
		// key.
		command.setResources(new String[] { "~Label Reference", null, null, null, null, "Convert To", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert", "Format.ConvertTo.Inert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// This array is applied again, unchanged, by the reapply step for "Format.ConvertTo.Inert"
		// near the end of this method.
		command.setResources(new String[] { "I~nert Form", null, null, null, null, "Convert To", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		// The handler class name does not follow the key's pattern. Builders use only the key
		// "Format.ConvertTo.AtomicIdentifier", so renaming the class means editing just this
		// string.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", "Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// Only this Convert To entry has an accelerator, "shift control A", repeated in
		// buildConvertToAtomicIdentifierItem and in the reapply step for this key.
		command.setResources(new String[] { "~Atomic Identifier", null, null, "shift control A", null, "Convert To", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes", "Format.Paragraph.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// Second "~Attributes..." entry; slot 5 "Paragraph Attributes" differs from the character
		// version's "Character Attributes".
		command.setResources(new String[] { "~Attributes...", null, null, null, null, "Paragraph Attributes", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter", "Format.Paragraph.Center", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { "~Center", "Center paragraph text", "justc", null, null, "Center", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		// The key is "Format.Paragraph.Justify" while the handler class says FullJustify.
		// buildParagraphMenu adds no item for this key, so it is registered without a Format menu
		// entry here.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify", "Format.Paragraph.Justify", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// Slot 2 is null here, unlike the other three alignment entries, which carry "justc",
		// "justl" and "justr".
		command.setResources(new String[] { "~Justify", "Justify the paragraph", null, null, null, "Justify", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign", "Format.Paragraph.LeftAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { "Align ~Left", "Align paragraph text left", "justl", null, null, "Align Left", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign", "Format.Paragraph.RightAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { "Align ~Right", "Align paragraph text right", "justr", null, null, "Align Right", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent", "Format.SectionIndent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// "control PERIOD" and "control COMMA" below use KeyStroke key-name text. The builders
		// parse the same strings, and a misspelled name there yields a null KeyStroke.
		command.setResources(new String[] { "In~dent", "Enclose the selection in a subsection", "indent", "control PERIOD", null, "Indent", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent", "Format.SectionOutdent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { "~Outdent", "Remove any section enclosing the selection", "outdent", "control COMMA", null, "Outdent", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption", "Format.Caption", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// Slots 5 and 6 are both null. The same array is reapplied by the "Format.Caption" step
		// near the end.
		command.setResources(new String[] { "~Captions...", "Format captions for tables, figures etc.", null, null, null, null, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution", "Format.Label.Execution", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// The three Label Toggle entries pass 1 as the fourth argument, like the character
		// toggles, and share slot 5 "Label Toggle".
		command.setResources(new String[] { "~Execution Group", null, null, null, null, "Label Toggle", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection", "Format.Label.Selection", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { "~Selection", null, null, null, null, "Label Toggle", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet", "Format.Label.Worksheet", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { "~Worksheet", null, null, null, null, "Label Toggle", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView", "Format.Label.ReferenceView", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { "Label ~Reference", null, null, null, null, "Change Label View", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay", "Format.Label.Display", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// Slot 5 is null, unlike the toggle entries above, which fill it.
		command.setResources(new String[] { "~Label Display...", "Change the Numbering Scheme for visible Labels", null, null, null, null, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", "Format.Styles", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// One of only two entries that fill slot 6, here with "Updating Style Information...".
		// StyleSet next carries the same text.
		command.setResources(new String[] { "~Styles...", "Change paragraph style", null, null, null, "Styles", "Updating Style Information...", "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet", "Format.StyleSet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { "~Manage Style Sets...", "Manage Style Sets", null, null, null, "Style Set Changes", "Updating Style Information...", "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		// The font size, font family and current style entries pass 2 as the fourth argument, have
		// a null label, and fill only slots 1, 5, 7 and 9. No builder in this file looks them up,
		// so they get no Format menu item.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize", "Format.FontSize", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { null, "Select Font Size", null, null, null, "Font Size Change", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily", "Format.FontFamily", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { null, "Select Font Family", null, null, null, "Font Change", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", "Format.CurrentStyle", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { null, "Select paragraph style", null, null, null, "Style Change", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark", "Format.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { "~Set", "Set selection to autoexecute", null, null, null, "Set Autoexecute", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark", "Format.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { "~Clear", "Clear selection from autoexecute list", null, null, null, "Clear Autoexecute", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll", "Format.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { "Clear ~All", "Clear autoexecute from worksheet", null, null, null, null, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		// Differs from every other entry in two ways. The seventh constructor argument is 0
		// instead of 2, and the array sets slot 4 to "Tabs", slot 7 to "NONE" rather than "WRITE",
		// and slot 11 to "Tab Navigation".
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation", "Format.TabNavigation", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { null, "Toggle entry of tab characters with tab key", "tabChar", null, "Tabs", null, null, "NONE", null, "default", null, "Tab Navigation", null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", "Format.Bulleted", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// Bulleted and Numbered labels carry no '~', and no builder here looks up their keys, so
		// they are registered without a Format menu item.
		command.setResources(new String[] { "Bullet List", "Set the paragraph to be a bullet list item", "bulletList", null, null, "Bullet List", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", "Format.Numbered", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { "Numbered List", "Set the paragraph to be a numbered list item", "numberList", null, null, "Numbered List", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription", "Format.TaskAuthoring.Description", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// Task authoring entries follow. The builders list them in a different order: Placeholder,
		// Optional, Non-Insert, Remove, then Description below a separator.
		command.setResources(new String[] { "~Description...", "Update the task description information", null, null, null, null, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert", "Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { "Mark As ~Non-Insert", "Mark the selected text for non-insert when task is pasted into worksheet", null, null, null, "Mark As Non-Insert", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional", "Format.TaskAuthoring.MarkAsOptional", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { "Mark As ~Optional", "Mark the selected text for optional insert when task is pasted into worksheet", null, null, null, "Mark As Non-Insert", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder", "Format.TaskAuthoring.MarkAsPlaceholder", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		command.setResources(new String[] { "Mark As ~Placeholder", "Mark the selected text as a task task placeholder", null, null, null, "Mark As Placeholder", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove", "Format.TaskAuthoring.RemoveMark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// The same array is reapplied by the "Format.TaskAuthoring.RemoveMark" step below.
		command.setResources(new String[] { "Remo~ve Marks", "Remove all task authoring marks", null, null, null, "Remove task authoring marks", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation", "Format.CreateAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// Every slot before 5 is null, so this entry has no label. No builder looks up
		// "Format.CreateAnnotation"; the Format menu shows "Format.Annotate" instead, which shares
		// slot 5 "Annotate Selection".
		command.setResources(new String[] { null, null, null, null, null, "Annotate Selection", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", "Format.Numeric", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// Reapplied unchanged by the first step of the block below.
		command.setResources(new String[] { "N~umeric Formatting...", "Format numerical output for execution groups", null, null, null, null, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", "Format.Units", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// The label has no '~', and buildUnitsItem likewise sets no mnemonic.
		command.setResources(new String[] { "Units Formatting...", "Format of units output", null, null, null, null, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation", "Format.Annotate", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null,  true);
		// "Annotate S~election" pairs with the 'e' passed in buildAnnotateItem.
		command.setResources(new String[] { "Annotate S~election", null, null, null, null, "Annotate Selection", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		// Each step below reapplies a resource array to one command. If the key is in the local
		// map, the command gets the array and is registered again. Otherwise the proxy that
		// getCommandProxy returns for the key, if any, gets the array in place and is not
		// registered again. These arrays repeat the ones given at first registration. Because
		// these calls run later, an edit made only to the earlier array can be overwritten here.
		existingCommand = (WmiCommand)commands.get("Format.Numeric");
		if (existingCommand == null) {
			// The one-argument getCommandProxy is used here, while the builders pass a second
			// argument of true.
			existingCommand = WmiCommand.getCommandProxy("Format.Numeric");
			// A null result means no proxy is known under the key, and the step does nothing.
			if (existingCommand != null) {
				existingCommand.setResources(new String[] { "N~umeric Formatting...", "Format numerical output for execution groups", null, null, null, null, null, "WRITE", null, "default", null, null, null});
			}
		}
		else {
			existingCommand.setResources(new String[] { "N~umeric Formatting...", "Format numerical output for execution groups", null, null, null, null, null, "WRITE", null, "default", null, null, null});
			// Needed on this branch because auto-registration is still off. Without it the map's
			// copy would not be placed in the registry.
			WmiCommand.registerCommand(existingCommand);
		}
		// Same pattern for "Format.Caption", with the array from its first registration.
		existingCommand = (WmiCommand)commands.get("Format.Caption");
		if (existingCommand == null) {
			existingCommand = WmiCommand.getCommandProxy("Format.Caption");
			if (existingCommand != null) {
				existingCommand.setResources(new String[] { "~Captions...", "Format captions for tables, figures etc.", null, null, null, null, null, "WRITE", null, "default", null, null, null});
			}
		}
		else {
			existingCommand.setResources(new String[] { "~Captions...", "Format captions for tables, figures etc.", null, null, null, null, null, "WRITE", null, "default", null, null, null});
			WmiCommand.registerCommand(existingCommand);
		}
		// Same pattern for "Format.TaskAuthoring.RemoveMark"; slot 5 here reads "Remove task
		// authoring marks".
		existingCommand = (WmiCommand)commands.get("Format.TaskAuthoring.RemoveMark");
		if (existingCommand == null) {
			existingCommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
			if (existingCommand != null) {
				existingCommand.setResources(new String[] { "Remo~ve Marks", "Remove all task authoring marks", null, null, null, "Remove task authoring marks", null, "WRITE", null, "default", null, null, null});
			}
		}
		else {
			existingCommand.setResources(new String[] { "Remo~ve Marks", "Remove all task authoring marks", null, null, null, "Remove task authoring marks", null, "WRITE", null, "default", null, null, null});
			WmiCommand.registerCommand(existingCommand);
		}
		// Same pattern for "Format.ConvertTo.Inert".
		existingCommand = (WmiCommand)commands.get("Format.ConvertTo.Inert");
		if (existingCommand == null) {
			existingCommand = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
			if (existingCommand != null) {
				existingCommand.setResources(new String[] { "I~nert Form", null, null, null, null, "Convert To", null, "WRITE", null, "default", null, null, null});
			}
		}
		else {
			existingCommand.setResources(new String[] { "I~nert Form", null, null, null, null, "Convert To", null, "WRITE", null, "default", null, null, null});
			WmiCommand.registerCommand(existingCommand);
		}
		// Same pattern for "Format.ConvertTo.AtomicIdentifier"; the accelerator text "shift
		// control A" must match the one in its builder.
		existingCommand = (WmiCommand)commands.get("Format.ConvertTo.AtomicIdentifier");
		if (existingCommand == null) {
			existingCommand = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
			if (existingCommand != null) {
				existingCommand.setResources(new String[] { "~Atomic Identifier", null, null, "shift control A", null, "Convert To", null, "WRITE", null, "default", null, null, null});
			}
		}
		else {
			existingCommand.setResources(new String[] { "~Atomic Identifier", null, null, "shift control A", null, "Convert To", null, "WRITE", null, "default", null, null, null});
			WmiCommand.registerCommand(existingCommand);
		}
		// Same pattern for "Format.CreateAnnotation", whose label slots stay null.
		existingCommand = (WmiCommand)commands.get("Format.CreateAnnotation");
		if (existingCommand == null) {
			existingCommand = WmiCommand.getCommandProxy("Format.CreateAnnotation");
			if (existingCommand != null) {
				existingCommand.setResources(new String[] { null, null, null, null, null, "Annotate Selection", null, "WRITE", null, "default", null, null, null});
			}
		}
		else {
			existingCommand.setResources(new String[] { null, null, null, null, null, "Annotate Selection", null, "WRITE", null, "default", null, null, null});
			WmiCommand.registerCommand(existingCommand);
		}
		// Restores auto-registration only after every explicit registration and reapply step has
		// run.
		WmiCommand.setAutoRegister(true);
		// Returns true on every path that reaches the end.
		return true;
	}

	/**
	 * Entry point through WmiMenuBuilder. It fills the given menu in place and expects
	 * loadCommands to have run, because every item is looked up in the registry that loadCommands
	 * fills.
	 */
	public void buildMenu(JMenu menu) {
		buildFormatMenu(menu);
	}

	/**
	 * Fills the top-level menu in a fixed order. Character and Paragraph submenus come first, then
	 * four formatting items, the indent pair, captions, the Labels and Task Authoring submenus
	 * with bookmarks and annotate, and last Convert To and Autoexecute. Separators split the menu
	 * into four groups.
	 */
	private void buildFormatMenu(JMenu menu) {
		JMenuItem formatMenuItem = null;
		menu.setText("Format");
		// 'r' picks the second letter of "Format". Swing underlines the first 'r' in the text,
		// which is that one.
		menu.setMnemonic('r');
		// Each submenu is filled before it is added, and it is added even if none of its items
		// resolved, so an empty submenu can appear.
		JMenu characterMenu = new JMenu();
		buildCharacterMenu(characterMenu);
		menu.add(characterMenu);
		JMenu paragraphMenu = new JMenu();
		buildParagraphMenu(paragraphMenu);
		menu.add(paragraphMenu);
		// The parent menu is passed so the builder can hand it to addMenuListeners. The item is
		// added here only when the builder returned one.
		formatMenuItem = buildNumericItem(menu);
		if (formatMenuItem != null) {
			menu.add(formatMenuItem);
		}
		formatMenuItem = buildUnitsItem(menu);
		if (formatMenuItem != null) {
			menu.add(formatMenuItem);
		}
		formatMenuItem = buildStylesItem(menu);
		if (formatMenuItem != null) {
			menu.add(formatMenuItem);
		}
		formatMenuItem = buildStyleSetItem(menu);
		if (formatMenuItem != null) {
			menu.add(formatMenuItem);
		}
		// Separators are added whether or not the items around them were built. If both indent
		// items are missing, two separators end up next to each other.
		menu.addSeparator();
		formatMenuItem = buildSectionIndentItem(menu);
		if (formatMenuItem != null) {
			menu.add(formatMenuItem);
		}
		formatMenuItem = buildSectionOutdentItem(menu);
		if (formatMenuItem != null) {
			menu.add(formatMenuItem);
		}
		menu.addSeparator();
		formatMenuItem = buildCaptionItem(menu);
		if (formatMenuItem != null) {
			menu.add(formatMenuItem);
		}
		// The Labels submenu comes after Captions and before Task Authoring, within the same
		// separator group.
		JMenu labelsMenu = new JMenu();
		buildLabelsMenu(labelsMenu);
		menu.add(labelsMenu);
		JMenu taskAuthoringMenu = new JMenu();
		buildTaskAuthoringMenu(taskAuthoringMenu);
		menu.add(taskAuthoringMenu);
		formatMenuItem = buildBookmarksItem(menu);
		if (formatMenuItem != null) {
			menu.add(formatMenuItem);
		}
		formatMenuItem = buildAnnotateItem(menu);
		if (formatMenuItem != null) {
			menu.add(formatMenuItem);
		}
		// Last group: the Convert To and Autoexecute submenus, each built and added the same way
		// as Character and Paragraph.
		menu.addSeparator();
		JMenu convertToMenu = new JMenu();
		buildConvertToMenu(convertToMenu);
		menu.add(convertToMenu);
		JMenu autoexecuteMenu = new JMenu();
		buildAutoexecuteMenu(autoexecuteMenu);
		menu.add(autoexecuteMenu);
	}

	/**
	 * Builds the Character submenu in three groups split by separators: bold/italic/underline,
	 * superscript/subscript and the two colour dialogs, then Attributes. A null from any item
	 * builder only leaves that item out.
	 */
	private void buildCharacterMenu(JMenu menu) {
		JMenuItem characterMenuItem = null;
		menu.setText("Character");
		// 'C' here is scoped to the Format menu, so it does not clash with the 'C' that
		// buildColorItem sets inside this submenu.
		menu.setMnemonic('C');
		characterMenuItem = buildBoldItem(menu);
		if (characterMenuItem != null) {
			menu.add(characterMenuItem);
		}
		characterMenuItem = buildItalicItem(menu);
		if (characterMenuItem != null) {
			menu.add(characterMenuItem);
		}
		characterMenuItem = buildUnderlineItem(menu);
		if (characterMenuItem != null) {
			menu.add(characterMenuItem);
		}
		menu.addSeparator();
		characterMenuItem = buildSuperscriptItem(menu);
		if (characterMenuItem != null) {
			menu.add(characterMenuItem);
		}
		characterMenuItem = buildSubscriptItem(menu);
		if (characterMenuItem != null) {
			menu.add(characterMenuItem);
		}
		menu.addSeparator();
		characterMenuItem = buildColorItem(menu);
		if (characterMenuItem != null) {
			menu.add(characterMenuItem);
		}
		characterMenuItem = buildHighlightColorItem(menu);
		if (characterMenuItem != null) {
			menu.add(characterMenuItem);
		}
		menu.addSeparator();
		characterMenuItem = buildCharacterAttributesItem(menu);
		if (characterMenuItem != null) {
			menu.add(characterMenuItem);
		}
	}
	/**
	 * Each item builder follows this pattern. It fetches the proxy registered under one key, asks
	 * it for a menu item with plain text, wires the proxy as the item's action listener, sets
	 * tooltip, mnemonic and accelerator from literals that repeat the key's resource array, and
	 * lets the proxy attach listeners to the parent menu and the item.
	 */
	private JMenuItem buildBoldItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// The key must match the one registered in loadCommands character for character. Any
		// mismatch returns null here and the item is dropped silently.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Bold", true);
		if (command != null) {
			// Plain text without '~'. The mnemonic is set separately below and must point at the
			// character that follows '~' in the resource label.
			menuItem = command.createMenuItem("Bold");
			if (menuItem != null) {
				// addActionListener takes the proxy itself, so choosing the item calls the proxy's
				// actionPerformed.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Toggle the bold style attribute of the selection");
				menuItem.setMnemonic('B');
				// KeyStroke.getKeyStroke(String) returns null for text it cannot parse, and
				// setAccelerator(null) leaves the item without a shortcut rather than failing.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("control B"));
				// Runs last, after the item is fully configured, and gets both the parent menu and
				// the item.
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		// Null when the proxy lookup or createMenuItem returned null. The caller then skips the
		// item.
		return menuItem;
	}
	private JMenuItem buildItalicItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// Same pattern as bold with key "Format.Character.Italic"; the accelerator "control I"
		// repeats resource slot 3.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Italic", true);
		if (command != null) {
			menuItem = command.createMenuItem("Italic");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Toggle the italic style attribute of the selection");
				menuItem.setMnemonic('I');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("control I"));
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildUnderlineItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// Same pattern with key "Format.Character.Underline" and accelerator "control U".
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Underline", true);
		if (command != null) {
			menuItem = command.createMenuItem("Underline");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Toggle the underline style attribute of the selection");
				menuItem.setMnemonic('U');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("control U"));
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildSuperscriptItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// No tooltip or accelerator is set, matching the null slots 1 and 3 in this key's resource
		// array.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
		if (command != null) {
			menuItem = command.createMenuItem("Superscript");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Lowercase 'p': setMnemonic maps it to the P key, and Swing underlines the first
				// 'p' in "Superscript", at index 2.
				menuItem.setMnemonic('p');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildSubscriptItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// Like superscript: mnemonic only. 'S' underlines the first letter of "Subscript".
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
		if (command != null) {
			menuItem = command.createMenuItem("Subscript");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('S');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildColorItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// The text "Color..." matches the resource label minus its '~'; the tooltip repeats
		// resource slot 1.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Color", true);
		if (command != null) {
			menuItem = command.createMenuItem("Color...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set the font color for the selected range of characters");
				menuItem.setMnemonic('C');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildHighlightColorItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// 'H' underlines the first letter of "Highlight Color...", matching "~Highlight Color...".
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
		if (command != null) {
			menuItem = command.createMenuItem("Highlight Color...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set the highlight color for the selected range of characters");
				menuItem.setMnemonic('H');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildCharacterAttributesItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// Uses key "Format.Character.Attributes". buildParagraphAttributesItem builds an item with
		// the same text and mnemonic from "Format.Paragraph.Attributes".
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
		if (command != null) {
			menuItem = command.createMenuItem("Attributes...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('A');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}

	/**
	 * Builds the Paragraph submenu: three alignment items, a separator, then Attributes. No item
	 * is built for "Format.Paragraph.Justify".
	 */
	private void buildParagraphMenu(JMenu menu) {
		JMenuItem paragraphMenuItem = null;
		menu.setText("Paragraph");
		menu.setMnemonic('P');
		paragraphMenuItem = buildParagraphLeftAlignItem(menu);
		if (paragraphMenuItem != null) {
			menu.add(paragraphMenuItem);
		}
		paragraphMenuItem = buildParagraphCenterItem(menu);
		if (paragraphMenuItem != null) {
			menu.add(paragraphMenuItem);
		}
		paragraphMenuItem = buildParagraphRightAlignItem(menu);
		if (paragraphMenuItem != null) {
			menu.add(paragraphMenuItem);
		}
		menu.addSeparator();
		paragraphMenuItem = buildParagraphAttributesItem(menu);
		if (paragraphMenuItem != null) {
			menu.add(paragraphMenuItem);
		}
	}
	private JMenuItem buildParagraphLeftAlignItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// Left align comes first, although its command was registered after Center and Justify;
		// menu order is set here, not by registration order.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
		if (command != null) {
			menuItem = command.createMenuItem("Align Left");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Align paragraph text left");
				menuItem.setMnemonic('L');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildParagraphCenterItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// 'C' here is scoped to this submenu; the Character submenu's own 'C' lives in the Format
		// menu, one level up.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
		if (command != null) {
			menuItem = command.createMenuItem("Center");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Center paragraph text");
				menuItem.setMnemonic('C');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildParagraphRightAlignItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// 'R' is the first 'R' in "Align Right", which is where "Align ~Right" puts the marker.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
		if (command != null) {
			menuItem = command.createMenuItem("Align Right");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Align paragraph text right");
				menuItem.setMnemonic('R');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildParagraphAttributesItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// Same text and mnemonic as the Character version, but a different key, so the two items
		// run different handler classes.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
		if (command != null) {
			menuItem = command.createMenuItem("Attributes...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('A');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildNumericItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// First item added directly to the Format menu after the two submenus.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Numeric", true);
		if (command != null) {
			menuItem = command.createMenuItem("Numeric Formatting...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Format numerical output for execution groups");
				// 'u' underlines the 'u' in "Numeric", matching "N~umeric Formatting...".
				menuItem.setMnemonic('u');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildUnitsItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// The only top-level Format item without a mnemonic, in line with its resource label
		// having no '~'.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Units", true);
		if (command != null) {
			menuItem = command.createMenuItem("Units Formatting...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Format of units output");
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildStylesItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// 'S' is unique among the Format menu's direct mnemonics, so it selects the item directly.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Styles", true);
		if (command != null) {
			menuItem = command.createMenuItem("Styles...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Change paragraph style");
				menuItem.setMnemonic('S');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildStyleSetItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// The tooltip repeats "Manage Style Sets", slot 1 of this key's resources.
		WmiCommand command = WmiCommand.getCommandProxy("Format.StyleSet", true);
		if (command != null) {
			menuItem = command.createMenuItem("Manage Style Sets...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Manage Style Sets");
				menuItem.setMnemonic('M');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildSectionIndentItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// Indent and outdent are the only top-level Format items with accelerators.
		WmiCommand command = WmiCommand.getCommandProxy("Format.SectionIndent", true);
		if (command != null) {
			menuItem = command.createMenuItem("Indent");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Enclose the selection in a subsection");
				menuItem.setMnemonic('d');
				// "control PERIOD" must match resource slot 3 for "Format.SectionIndent"; a
				// misspelled key name gives a null KeyStroke and no shortcut.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildSectionOutdentItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// Paired with indent; "control COMMA" is its accelerator and 'O' its mnemonic.
		WmiCommand command = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
		if (command != null) {
			menuItem = command.createMenuItem("Outdent");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove any section enclosing the selection");
				menuItem.setMnemonic('O');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildCaptionItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// Looks up the key that loadCommands also reapplies at its end, so its final resources
		// come from whichever call ran last.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Caption", true);
		if (command != null) {
			menuItem = command.createMenuItem("Captions...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Format captions for tables, figures etc.");
				// Set to 'C', the same mnemonic the Format menu gives the Character submenu.
				menuItem.setMnemonic('C');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}


	/**
	 * Builds the Labels submenu: Label Display, a separator, three view toggles, another
	 * separator, then Label Reference view.
	 */
	private void buildLabelsMenu(JMenu menu) {
		JMenuItem labelsMenuItem = null;
		menu.setText("Labels");
		// 'L' here is the submenu's mnemonic in the Format menu; inside the submenu, Label Display
		// also uses 'L'.
		menu.setMnemonic('L');
		labelsMenuItem = buildLabelDisplayItem(menu);
		if (labelsMenuItem != null) {
			menu.add(labelsMenuItem);
		}
		menu.addSeparator();
		labelsMenuItem = buildLabelExecutionItem(menu);
		if (labelsMenuItem != null) {
			menu.add(labelsMenuItem);
		}
		labelsMenuItem = buildLabelSelectionItem(menu);
		if (labelsMenuItem != null) {
			menu.add(labelsMenuItem);
		}
		labelsMenuItem = buildLabelWorksheetItem(menu);
		if (labelsMenuItem != null) {
			menu.add(labelsMenuItem);
		}
		menu.addSeparator();
		labelsMenuItem = buildLabelReferenceViewItem(menu);
		if (labelsMenuItem != null) {
			menu.add(labelsMenuItem);
		}
	}
	private JMenuItem buildLabelDisplayItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// The dialog item comes first and is set apart by a separator from the toggles below.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Display", true);
		if (command != null) {
			menuItem = command.createMenuItem("Label Display...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Change the Numbering Scheme for visible Labels");
				menuItem.setMnemonic('L');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildLabelExecutionItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// The toggles carry neither tooltip nor accelerator, matching their null resource slots 1
		// and 3.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Execution", true);
		if (command != null) {
			menuItem = command.createMenuItem("Execution Group");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('E');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildLabelSelectionItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// 'S' underlines the first letter of "Selection".
		WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Selection", true);
		if (command != null) {
			menuItem = command.createMenuItem("Selection");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('S');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildLabelWorksheetItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// 'W' underlines the first letter of "Worksheet".
		WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
		if (command != null) {
			menuItem = command.createMenuItem("Worksheet");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('W');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildLabelReferenceViewItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// Its text is the same as the Convert To submenu's "Label Reference" item, but it is built
		// from key "Format.Label.ReferenceView", not "Format.ConvertTo.Label".
		WmiCommand command = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
		if (command != null) {
			menuItem = command.createMenuItem("Label Reference");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('R');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}

	/**
	 * Builds the Task Authoring submenu: four marking items, a separator, then Description.
	 */
	private void buildTaskAuthoringMenu(JMenu menu) {
		JMenuItem taskAuthoringMenuItem = null;
		menu.setText("Task Authoring");
		menu.setMnemonic('T');
		taskAuthoringMenuItem = buildTaskPlaceholderItem(menu);
		if (taskAuthoringMenuItem != null) {
			menu.add(taskAuthoringMenuItem);
		}
		taskAuthoringMenuItem = buildTaskOptionalItem(menu);
		if (taskAuthoringMenuItem != null) {
			menu.add(taskAuthoringMenuItem);
		}
		taskAuthoringMenuItem = buildTaskNonInsertItem(menu);
		if (taskAuthoringMenuItem != null) {
			menu.add(taskAuthoringMenuItem);
		}
		taskAuthoringMenuItem = buildTaskRemoveItem(menu);
		if (taskAuthoringMenuItem != null) {
			menu.add(taskAuthoringMenuItem);
		}
		menu.addSeparator();
		taskAuthoringMenuItem = buildTaskDescriptionItem(menu);
		if (taskAuthoringMenuItem != null) {
			menu.add(taskAuthoringMenuItem);
		}
	}
	private JMenuItem buildTaskPlaceholderItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// The tooltip text repeats resource slot 1 for this key word for word, so change both
		// together.
		WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
		if (command != null) {
			menuItem = command.createMenuItem("Mark As Placeholder");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Mark the selected text as a task task placeholder");
				menuItem.setMnemonic('P');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildTaskOptionalItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// 'O' underlines the first letter of "Mark As Optional".
		WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
		if (command != null) {
			menuItem = command.createMenuItem("Mark As Optional");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Mark the selected text for optional insert when task is pasted into worksheet");
				menuItem.setMnemonic('O');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildTaskNonInsertItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// 'N' underlines the 'N' of "Non-Insert", matching "Mark As ~Non-Insert".
		WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
		if (command != null) {
			menuItem = command.createMenuItem("Mark As Non-Insert");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Mark the selected text for non-insert when task is pasted into worksheet");
				menuItem.setMnemonic('N');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildTaskRemoveItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// Its key is also reapplied at the end of loadCommands.
		WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
		if (command != null) {
			menuItem = command.createMenuItem("Remove Marks");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remove all task authoring marks");
				// 'v' underlines the 'v' in "Remove", matching "Remo~ve Marks"; the Convert To
				// submenu also uses 'v', but in the Format menu.
				menuItem.setMnemonic('v');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildTaskDescriptionItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// Placed after the separator and built last in this submenu.
		WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
		if (command != null) {
			menuItem = command.createMenuItem("Description...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Update the task description information");
				menuItem.setMnemonic('D');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}

	private JMenuItem buildBookmarksItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// Added to the Format menu directly, after the Task Authoring submenu.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Bookmarks", true);
		if (command != null) {
			menuItem = command.createMenuItem("Bookmarks...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// 'k' underlines the first 'k' in "Bookmarks", matching "Boo~kmarks...".
				menuItem.setMnemonic('k');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	
	private JMenuItem buildAnnotateItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// Uses key "Format.Annotate", not "Format.CreateAnnotation", although both are registered
		// with slot 5 "Annotate Selection".
		WmiCommand command = WmiCommand.getCommandProxy("Format.Annotate", true);
		if (command != null) {
			menuItem = command.createMenuItem("Annotate Selection");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('e');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}

	/**
	 * Builds the Convert To submenu in three groups: the math forms, then hyperlink, plain text
	 * and label, then inert form and atomic identifier.
	 */
	private void buildConvertToMenu(JMenu menu) {
		JMenuItem convertToMenuItem = null;
		menu.setText("Convert To");
		// 'v' underlines the 'v' in "Convert", matching the submenu's place in the Format menu.
		menu.setMnemonic('v');
		convertToMenuItem = buildConvertToStandardMathItem(menu);
		if (convertToMenuItem != null) {
			menu.add(convertToMenuItem);
		}
		convertToMenuItem = buildConvertToStandardMathInputItem(menu);
		if (convertToMenuItem != null) {
			menu.add(convertToMenuItem);
		}
		convertToMenuItem = buildConvertToMapleInputItem(menu);
		if (convertToMenuItem != null) {
			menu.add(convertToMenuItem);
		}
		menu.addSeparator();
		convertToMenuItem = buildConvertToHyperlinkItem(menu);
		if (convertToMenuItem != null) {
			menu.add(convertToMenuItem);
		}
		convertToMenuItem = buildConvertToPlainTextItem(menu);
		if (convertToMenuItem != null) {
			menu.add(convertToMenuItem);
		}
		convertToMenuItem = buildConvertToLabelItem(menu);
		if (convertToMenuItem != null) {
			menu.add(convertToMenuItem);
		}
		menu.addSeparator();
		convertToMenuItem = buildConvertToInertItem(menu);
		if (convertToMenuItem != null) {
			menu.add(convertToMenuItem);
		}
		convertToMenuItem = buildConvertToAtomicIdentifierItem(menu);
		if (convertToMenuItem != null) {
			menu.add(convertToMenuItem);
		}
	}
	private JMenuItem buildConvertToStandardMathItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// Key "Format.ConvertTo.StandardMath"; the item text "2-D Math" is the resource label
		// minus '~'.
		WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
		if (command != null) {
			menuItem = command.createMenuItem("2-D Math");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('2');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildConvertToStandardMathInputItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// 'M' underlines the 'M' of "Math", matching "2-D ~Math Input".
		WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
		if (command != null) {
			menuItem = command.createMenuItem("2-D Math Input");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('M');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildConvertToMapleInputItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// 'I' underlines the 'I' of "Input", matching "1-D Math ~Input".
		WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
		if (command != null) {
			menuItem = command.createMenuItem("1-D Math Input");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('I');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildConvertToHyperlinkItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// 'H' underlines the first letter of "Hyperlink".
		WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
		if (command != null) {
			menuItem = command.createMenuItem("Hyperlink");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('H');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildConvertToPlainTextItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// 'P' underlines the first letter of "Plain Text".
		WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
		if (command != null) {
			menuItem = command.createMenuItem("Plain Text");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('P');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildConvertToLabelItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// 'L' underlines the first letter of "Label Reference".
		WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
		if (command != null) {
			menuItem = command.createMenuItem("Label Reference");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('L');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildConvertToInertItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// Lowercase 'n' underlines the first 'n' in "Inert Form", at index 1, matching "I~nert
		// Form".
		WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
		if (command != null) {
			menuItem = command.createMenuItem("Inert Form");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('n');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildConvertToAtomicIdentifierItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// Its resources are reapplied at the end of loadCommands, so keep the accelerator text
		// there in step with the one here.
		WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
		if (command != null) {
			menuItem = command.createMenuItem("Atomic Identifier");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('A');
				// Only item in this submenu with an accelerator; "shift control A" must stay
				// distinct from the other accelerators registered.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	
	/**
	 * Builds the Autoexecute submenu with Set, Clear and Clear All, with no separators.
	 */
	private void buildAutoexecuteMenu(JMenu menu) {
		JMenuItem autoexecuteMenuItem = null;
		menu.setText("Autoexecute");
		// 'A' is this submenu's mnemonic in the Format menu; Clear All uses 'A' again inside the
		// submenu.
		menu.setMnemonic('A');
		autoexecuteMenuItem = buildAutoexecuteMarkItem(menu);
		if (autoexecuteMenuItem != null) {
			menu.add(autoexecuteMenuItem);
		}
		autoexecuteMenuItem = buildAutoexecuteUnmarkItem(menu);
		if (autoexecuteMenuItem != null) {
			menu.add(autoexecuteMenuItem);
		}
		autoexecuteMenuItem = buildAutoexecuteUnmarkAllItem(menu);
		if (autoexecuteMenuItem != null) {
			menu.add(autoexecuteMenuItem);
		}
	}
	private JMenuItem buildAutoexecuteMarkItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// Key "Format.Autoexecute.Mark"; the text "Set" is the resource label "~Set" without '~'.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
		if (command != null) {
			menuItem = command.createMenuItem("Set");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Set selection to autoexecute");
				menuItem.setMnemonic('S');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildAutoexecuteUnmarkItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// 'C' underlines the first letter of "Clear".
		WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
		if (command != null) {
			menuItem = command.createMenuItem("Clear");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Clear selection from autoexecute list");
				menuItem.setMnemonic('C');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu parentMenu) {
		JMenuItem menuItem = null;
		// 'A' underlines the 'A' of "All", matching "Clear ~All"; Swing finds it because "Clear "
		// contains no 'a'.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
		if (command != null) {
			menuItem = command.createMenuItem("Clear All");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Clear autoexecute from worksheet");
				menuItem.setMnemonic('A');
				command.addMenuListeners(parentMenu, menuItem);
				}
			}
		return menuItem;
	}
}
