/*
 * Registers the Format menu's commands with the shared WmiCommand registry, then builds the Swing
 * Format menu from those registered commands. loadCommands must run first. It turns
 * auto-registration off and builds one WmiCommandProxy per command from its implementing class
 * name, command name, group and resource bundle. It attaches a thirteen-slot string array to each
 * proxy, registers it, re-applies resources to six commands, and then turns auto-registration back
 * on. buildMenu then looks up each command by the same name string and turns it into a JMenuItem,
 * so a name that differs between the two halves silently drops that item. Labels, tooltips and
 * accelerators are written twice, once in the resource arrays and once in the item builders, and
 * both copies must be kept in step.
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
 * FormatMenuMac_sv -- menu builder for the Format menu.
 *	This class satisfies the tasks assigned to this group of commands:
 *      -- (if this is a top-level menu builder) build the menu
 *      -- load all command objects associated with this menu
 */
public class FormatMenuMac_sv implements WmiMenuBuilder {

	/**
	 * Fills the registry with every Format command, including several that buildMenu never places,
	 * such as FontSize, FontFamily, CurrentStyle, TabNavigation, Bulleted, Numbered and
	 * CreateAnnotation. The method has no early exit and returns true unconditionally.
	 */
	@Override
	public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in FormatMenuMac_sv.java");
		// Used only by the second pass near the end, which re-applies resources to six commands
		// after all proxies are registered.
		WmiCommand command = null;

		HashMap commands = new HashMap();

		// Auto-registration stays off from here to the last statement, so each proxy enters the
		// registry only through the explicit registerCommand call that follows its setResources.
		// The flag is set back to true just before the method returns.
		WmiCommand.setAutoRegister(false);
		// One variable is reused for every proxy. Each proxy is registered before the variable is
		// overwritten, so no proxy is lost between blocks.
		WmiCommand instance = null;
		// Arguments, in order: implementing class name, the command name that the item builders
		// later look up, the group "Worksheet", then 0, false, false, 2, 0, the resource bundle
		// name, null and true. Every proxy in this method follows this pattern. Only the class,
		// the command name, the fourth value (0, 1 or 2) and the seventh value (2, or 0 for
		// TabNavigation) vary.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks",
			"Format.Bookmarks",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		// Thirteen slots. Slot 0 is the label with a tilde before one letter: "Boo~kmarks..."
		// here, while buildBookmarksItem passes "Bookmarks..." to createMenuItem. Slots 1 and 3
		// hold the tooltip and accelerator strings that the item builders repeat. Both are null
		// here, and buildBookmarksItem sets neither.
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Uses the same menu text "Attributes..." as Format.Paragraph.Attributes. Only the command
		// name tells them apart, so buildCharacterAttributesItem and buildParagraphAttributesItem
		// must each ask for their own name.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes",
			"Format.Character.Attributes",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		// Slot 5 reads "Character Attributes" here and "Paragraph Attributes" for the paragraph
		// command, which is the only resource difference between the two apart from the class.
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// The fourth argument is 1 instead of 0. The same value is used for Italic, Underline,
		// Subscript, Superscript, the four paragraph alignments, the four label view commands,
		// AtomicIdentifier, TabNavigation, Bulleted and Numbered.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold",
			"Format.Character.Bold",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		// The slot 1 tooltip and the slot 3 accelerator "meta B" are the same strings that
		// buildBoldItem sets on its menu item, the accelerator via KeyStroke.getKeyStroke. Editing
		// one copy without the other makes the registry and the visible menu disagree.
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Slot 0 "~Color..." appears as "Color..." in buildColorItem. Slot 3 is null, so neither
		// the resources nor the builder give this item an accelerator.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor",
			"Format.Character.Color",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// The tooltip in slot 1 is the exact text buildHighlightColorItem sets. Slot 3 is null, so
		// no keystroke is attached to the menu item.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor",
			"Format.Character.HighlightColor",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// The accelerator "meta I" in slot 3 is repeated in buildItalicItem, and the tooltip in
		// slot 1 is repeated in the same builder.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic",
			"Format.Character.Italic",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Built with the same fourth value of 1 as Bold, but slots 1 to 3 are null.
		// buildSubscriptItem matches this by setting no tooltip and no accelerator.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript",
			"Format.Character.Subscript",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// The tilde sits before the "p" ("Su~perscript"), while Subscript's label marks its "S",
		// so the two neighbouring Character items carry different marked letters.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript",
			"Format.Character.Superscript",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Third of the three toggles with an accelerator. "meta U" in slot 3 and the slot 1
		// tooltip both reappear in buildUnderlineItem.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline",
			"Format.Character.Underline",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// First of eight Convert To commands. Slot 5 reads "Convert To" for each of them,
		// including Format.ConvertTo.AtomicIdentifier, whose implementing class is
		// WmiWorksheetFormatMakeAtomicCommand.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink",
			"Format.ConvertTo.Hyperlink",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// The visible text is "1-D Math ~Input", while the command name ends in MapleInput.
		// buildMapleInputItem looks up Format.ConvertTo.MapleInput and shows "1-D Math Input", so
		// renaming either string needs the other changed too.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput",
			"Format.ConvertTo.MapleInput",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Only slot 0, slot 5 and the fixed slots 7 and 9 are filled. buildPlainTextItem sets no
		// tooltip or accelerator.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText",
			"Format.ConvertTo.PlainText",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// StandardMath and StandardMathInput differ only by the suffix of the command name. The
		// menu shows them as "2-D Math" and "2-D Math Input", in that order, at the top of Convert
		// To.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath",
			"Format.ConvertTo.StandardMath",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Its slot 0 marks the "M" ("2-D ~Math Input"), while StandardMath marks the "2", so the
		// two adjacent items carry different marked characters.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput",
			"Format.ConvertTo.StandardMathInput",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// The label "~Label Reference" matches Format.Label.ReferenceView's "Label ~Reference"
		// once the tildes are dropped. The two commands land in different submenus, Convert To and
		// Labels.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel",
			"Format.ConvertTo.Label",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Registered here with a given array, and the second pass below applies an identical array
		// to it again, so an edit here must be repeated there.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert",
			"Format.ConvertTo.Inert",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// The only Convert To command with an accelerator: "shift meta A" in slot 3, which
		// buildAtomicIdentifierItem also sets. It is one of the six commands whose resources the
		// second pass re-applies.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand",
			"Format.ConvertTo.AtomicIdentifier",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
			"~Atomic Identifier",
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Placed last in the Paragraph submenu, after a separator. Its label text is the same as
		// the Character attributes command, so the menus are told apart only by the command name.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes",
			"Format.Paragraph.Attributes",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// The fourth value is 1, as for the other alignment commands. The tooltip "Center
		// paragraph text" is copied into buildCenterItem.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter",
			"Format.Paragraph.Center",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Registered alongside the alignment commands with a tooltip, but with a null slot 2
		// unlike the others. buildParagraphMenu adds only Align Left, Center, Align Right and
		// Attributes, so Format.Paragraph.Justify gets no item from this class.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify",
			"Format.Paragraph.Justify",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// The label "Align ~Left" appears as "Align Left" in buildAlignLeftItem. Both hold the
		// tooltip "Align paragraph text left".
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign",
			"Format.Paragraph.LeftAlign",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Same shape as LeftAlign. The label becomes "Align Right" and the tooltip is repeated in
		// buildAlignRightItem.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign",
			"Format.Paragraph.RightAlign",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Slot 3 "shift meta PERIOD" uses the KeyStroke string form: modifier words followed by
		// the key name from the KeyEvent VK_ constants. buildIndentItem parses the same string
		// with KeyStroke.getKeyStroke.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent",
			"Format.SectionIndent",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Paired with Indent. "shift meta COMMA" in slot 3 and the tooltip text are both repeated
		// in buildOutdentItem.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent",
			"Format.SectionOutdent",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Slot 5 is null here, unlike most commands. The second pass below applies this same array
		// to Format.Caption again.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption",
			"Format.Caption",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// First of three label view commands whose slot 5 is "Label Toggle". Execution, Selection
		// and Worksheet become the middle group of the Labels submenu.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution",
			"Format.Label.Execution",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Shares slot 5 "Label Toggle" with Execution and Worksheet. Only the command name and
		// slot 0 distinguish it.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection",
			"Format.Label.Selection",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// The label "~Worksheet" becomes the third item of the label view group in
		// buildLabelsMenu.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet",
			"Format.Label.Worksheet",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Slot 5 reads "Change Label View" instead of "Label Toggle". buildLabelsMenu puts this
		// item after a second separator.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView",
			"Format.Label.ReferenceView",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Has a tooltip but a null slot 5. buildLabelDisplayItem repeats the tooltip text and
		// places the item first in the Labels submenu.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay",
			"Format.Label.Display",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// One of only two commands with slot 6 filled. "Updating Style Information..." is shared
		// with Format.StyleSet.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles",
			"Format.Styles",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// The label "~Manage Style Sets..." appears as "Manage Style Sets..." in
		// buildStyleSetItem, with the tooltip "Manage Style Sets".
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet",
			"Format.StyleSet",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// The fourth value is 2, used only here, for FontFamily and for CurrentStyle. All three
		// have a null slot 0 and no builder in this class, so they are registered but not placed
		// in the Format menu.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize",
			"Format.FontSize",
			"Worksheet",
			2,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Same shape as FontSize. Only the tooltip and slot 5 differ.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily",
			"Format.FontFamily",
			"Worksheet",
			2,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// The third command with a fourth value of 2. Its tooltip is "Select paragraph style" and
		// slot 5 is "Style Change".
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle",
			"Format.CurrentStyle",
			"Worksheet",
			2,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// "~Set" becomes the menu text "Set" in buildAutoexecuteMarkItem, the first item of the
		// Autoexecute submenu.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark",
			"Format.Autoexecute.Mark",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// "~Clear" becomes "Clear". The tooltip in slot 1 is repeated in
		// buildAutoexecuteUnmarkItem.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark",
			"Format.Autoexecute.Unmark",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Slot 5 is null here, unlike Mark and Unmark. The label "Clear ~All" is shown as "Clear
		// All".
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll",
			"Format.Autoexecute.UnmarkAll",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Differs from every other proxy. Its seventh argument is 0 instead of 2, slot 7 holds
		// "NONE" instead of "WRITE", slots 4 and 11 hold "Tabs" and "Tab Navigation", and slot 0
		// is null. No item builder in this class looks it up.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation",
			"Format.TabNavigation",
			"Worksheet",
			1,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Slot 0 "Bullet List" has no tilde, unlike most labels. Neither Bulleted nor Numbered has
		// an item builder in this class.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand",
			"Format.Bulleted",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Same shape as Bulleted, with its own tooltip and the slot 5 text "Numbered List".
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand",
			"Format.Numbered",
			"Worksheet",
			1,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Slot 5 is null. buildTaskAuthoringMenu puts this item last in Task Authoring, after a
		// separator.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription",
			"Format.TaskAuthoring.Description",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// The tooltip here is repeated in buildMarkNonInsertItem, and the command sits third in
		// the Task Authoring submenu.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert",
			"Format.TaskAuthoring.MarkAsNonInsert",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// The tooltip text must match the one set in buildMarkOptionalItem, which places this item
		// second in Task Authoring.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional",
			"Format.TaskAuthoring.MarkAsOptional",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// The tooltip text is copied verbatim into buildMarkPlaceholderItem, which places this
		// item first in Task Authoring.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder",
			"Format.TaskAuthoring.MarkAsPlaceholder",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// One of the six commands re-resourced in the second pass below, with an identical array.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove",
			"Format.TaskAuthoring.RemoveMark",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Every slot except 5, 7 and 9 is null, so this command has no label. Its slot 5 "Annotate
		// Selection" equals Format.Annotate's, and buildAnnotateItem looks up Format.Annotate, not
		// this name.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation",
			"Format.CreateAnnotation",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Re-resourced in the second pass with the same array. buildNumericItem places it first
		// among the plain Format items.
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric",
			"Format.Numeric",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// The label "Units Formatting..." has no tilde, and slots 5 and 6 are null. buildUnitsItem
		// repeats the tooltip "Format of units output".
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits",
			"Format.Units",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// The command behind the "Annotate Selection" item. Its label marks the "e" ("Annotate
		// S~election").
		instance = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation",
			"Format.Annotate",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.format.resources.Format",
			null,
			true);
		instance.setResources(new String[] {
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
		//Put command in list
		WmiCommand.registerCommand(instance);


		// Second pass. Six commands registered above (Numeric, Caption, RemoveMark, Inert,
		// AtomicIdentifier and CreateAnnotation) receive their resources again, each by the same
		// steps. The local commands map is checked first. Failing that, the registry proxy is
		// fetched with the one-argument getCommandProxy.
		command = (WmiCommand)commands.get("Format.Numeric");

		// True means the object came from the local map and still has to be registered after its
		// resources are set.
		boolean loadAtEnd = true;

		// If the map has no entry, the already-registered proxy is fetched from the registry
		// instead. It is marked so it is not registered a second time.
		if (command == null) {
			command = WmiCommand.getCommandProxy("Format.Numeric");
			loadAtEnd = false;
		}
		// If both lookups yield null, this command's resources are skipped and the method carries
		// on with the next command.
		if (null != command) {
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
			// registerCommand runs only for an object taken from the local map. A proxy fetched
			// from the registry is updated without re-registering.
			if (loadAtEnd) {
				WmiCommand.registerCommand(command);
			}
		}

		// Same steps for Format.Caption. The array is identical to the one given at registration,
		// so both copies must change together.
		command = (WmiCommand)commands.get("Format.Caption");

		// Must be reset to true for each block, because the previous block leaves it false
		// whenever its lookup went to the registry.
		loadAtEnd = true;

		if (command == null) {
			command = WmiCommand.getCommandProxy("Format.Caption");
			loadAtEnd = false;
		}
		if (null != command) {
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
			if (loadAtEnd) {
				WmiCommand.registerCommand(command);
			}
		}

		// Same steps for Format.TaskAuthoring.RemoveMark, with the flag reset first and an array
		// equal to the registration copy.
		command = (WmiCommand)commands.get("Format.TaskAuthoring.RemoveMark");

		loadAtEnd = true;

		if (command == null) {
			command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
			loadAtEnd = false;
		}
		if (null != command) {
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
			if (loadAtEnd) {
				WmiCommand.registerCommand(command);
			}
		}

		// Same steps for Format.ConvertTo.Inert. Its slots 1 to 4 stay null, as at registration.
		command = (WmiCommand)commands.get("Format.ConvertTo.Inert");

		loadAtEnd = true;

		if (command == null) {
			command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
			loadAtEnd = false;
		}
		if (null != command) {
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
			if (loadAtEnd) {
				WmiCommand.registerCommand(command);
			}
		}

		// Same steps for Format.ConvertTo.AtomicIdentifier. Slot 3 keeps the accelerator "shift
		// meta A" that buildAtomicIdentifierItem also sets.
		command = (WmiCommand)commands.get("Format.ConvertTo.AtomicIdentifier");

		loadAtEnd = true;

		if (command == null) {
			command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
			loadAtEnd = false;
		}
		if (null != command) {
			command.setResources(new String[] {
				"~Atomic Identifier",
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
			if (loadAtEnd) {
				WmiCommand.registerCommand(command);
			}
		}

		// Same steps for Format.CreateAnnotation. Only slots 5, 7 and 9 are non-null, as at
		// registration.
		command = (WmiCommand)commands.get("Format.CreateAnnotation");

		loadAtEnd = true;

		if (command == null) {
			command = WmiCommand.getCommandProxy("Format.CreateAnnotation");
			loadAtEnd = false;
		}
		if (null != command) {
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
			if (loadAtEnd) {
				WmiCommand.registerCommand(command);
			}
		}

		// Turns auto-registration back on after the last explicit registerCommand call. Later
		// WmiCommand creation elsewhere depends on the flag being true again.
		WmiCommand.setAutoRegister(true);
		return true;
	}

	/**
	 * Create the Menu corresponding to this menu builder
	 * @param menu the menu for which to set the items
	 */
	@Override
	public void buildMenu(JMenu menu) {
		// All the work happens in buildFormatMenu. Each command must already be registered under
		// its name, because every item builder skips its item when the lookup yields null.
		buildFormatMenu(menu);
	}

	/**
	 * Build the 'Format' menu
	 * @param menu
	 */
	private void buildFormatMenu(JMenu menu) {
		// Final layout: the Character and Paragraph submenus, then Numeric, Units, Styles and
		// Style Sets, a separator, Indent and Outdent, a separator, then Captions, the Labels and
		// Task Authoring submenus, Bookmarks and Annotate Selection, a separator, and finally the
		// Convert To and Autoexecute submenus.
		menu.setText("Format");

		JMenu subMenu = null;

		// Each submenu is a fresh JMenu that is filled before it is added. It is added even when
		// every item inside it was skipped, which leaves an empty submenu.
		subMenu = new JMenu();
		buildCharacterMenu(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildParagraphMenu(subMenu);
		menu.add(subMenu);

		//Add item to menu.
		JMenuItem menuItem = buildNumericItem(menu);
		// A null item is skipped, not added. Separators are added unconditionally, so skipped
		// items can leave two separators next to each other.
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildUnitsItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildStylesItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildStyleSetItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		// Separates the formatting and style items from the section Indent and Outdent pair.
		menu.addSeparator();

		//Add item to menu.
		menuItem = buildIndentItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildOutdentItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menu.addSeparator();

		//Add item to menu.
		menuItem = buildCaptionItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		// Labels and Task Authoring sit between Captions and Bookmarks. The subMenu variable is
		// reused, and each JMenu is already attached before it is replaced.
		subMenu = new JMenu();
		buildLabelsMenu(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildTaskAuthoringMenu(subMenu);
		menu.add(subMenu);

		//Add item to menu.
		menuItem = buildBookmarksItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildAnnotateItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menu.addSeparator();

		subMenu = new JMenu();
		buildConvertToMenu(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildAutoexecuteMenu(subMenu);
		menu.add(subMenu);
	}

	/**
	 * Build the 'Character' submenu
	 * @param menu
	 */
	private void buildCharacterMenu(JMenu menu) {
		// Layout: Bold, Italic, Underline, separator, Superscript, Subscript, separator, Color,
		// Highlight Color, separator, Attributes. Every item is added only when its builder
		// returns non-null.
		menu.setText("Character");

		//Add item to menu.
		JMenuItem menuItem = buildBoldItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildItalicItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildUnderlineItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menu.addSeparator();

		//Add item to menu.
		menuItem = buildSuperscriptItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildSubscriptItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menu.addSeparator();

		//Add item to menu.
		menuItem = buildColorItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildHighlightColorItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menu.addSeparator();

		//Add item to menu.
		menuItem = buildCharacterAttributesItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

	/**
	 * Build the 'Bold' menu item
	 * @param menu
	 */
	private JMenuItem buildBoldItem(JMenu menu) {
		// Every item builder follows these steps. It looks up the proxy by command name, asks it
		// for a JMenuItem with the visible text, makes the proxy the item's action listener, and
		// sets the tooltip and accelerator copied from the resources. It then passes the menu and
		// the item to addMenuListeners. It returns null if either the proxy or the item is null.
		JMenuItem menuItem = null;
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Character.Bold", true);

		if (null != instance) {
			// The visible text is slot 0 with the tilde removed: "~Bold" becomes "Bold".
			// createMenuItem may give null, which is checked next.
			menuItem = instance.createMenuItem("Bold");

			if (null != menuItem) {
				// Choosing the item dispatches an ActionEvent to the command object itself, so the
				// proxy must also be an ActionListener.
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Toggle the bold style attribute of the selection");
				// KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, and
				// setAccelerator(null) leaves the item with no shortcut. A typo here therefore
				// fails silently instead of throwing.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta B"));

				// Called last, after the listener, tooltip and accelerator are in place, with both
				// the enclosing submenu and the item.
				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Italic' menu item
	 * @param menu
	 */
	private JMenuItem buildItalicItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Same steps as buildBoldItem, with the accelerator "meta I" equal to slot 3 of the Italic
		// resources.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Character.Italic", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Italic");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Toggle the italic style attribute of the selection");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta I"));

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Underline' menu item
	 * @param menu
	 */
	private JMenuItem buildUnderlineItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Same steps. "meta U" and the tooltip match the Underline resources.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Character.Underline", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Underline");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Toggle the underline style attribute of the selection");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta U"));

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Superscript' menu item
	 * @param menu
	 */
	private JMenuItem buildSuperscriptItem(JMenu menu) {
		JMenuItem menuItem = null;
		// No tooltip or accelerator is set, matching the null slots 1 and 3 of the Superscript
		// resources.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Character.Superscript", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Superscript");

			if (null != menuItem) {
				menuItem.addActionListener(instance);

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Subscript' menu item
	 * @param menu
	 */
	private JMenuItem buildSubscriptItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Same as Superscript: only the listener is attached before addMenuListeners.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Character.Subscript", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Subscript");

			if (null != menuItem) {
				menuItem.addActionListener(instance);

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Color...' menu item
	 * @param menu
	 */
	private JMenuItem buildColorItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Sets a tooltip but no accelerator, since slot 3 of the Color resources is null.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Character.Color", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Color...");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Set the font color for the selected range of characters");

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Highlight Color...' menu item
	 * @param menu
	 */
	private JMenuItem buildHighlightColorItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The tooltip is copied from slot 1 of the HighlightColor resources. No accelerator is
		// set.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Highlight Color...");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Set the highlight color for the selected range of characters");

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Attributes...' menu item
	 * @param menu
	 */
	private JMenuItem buildCharacterAttributesItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up Format.Character.Attributes. The shared text "Attributes..." would otherwise
		// make it indistinguishable from the paragraph item.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Character.Attributes", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Attributes...");

			if (null != menuItem) {
				menuItem.addActionListener(instance);

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Paragraph' submenu
	 * @param menu
	 */
	private void buildParagraphMenu(JMenu menu) {
		// Layout: Align Left, Center, Align Right, separator, Attributes. Format.Paragraph.Justify
		// is registered but not placed here.
		menu.setText("Paragraph");

		//Add item to menu.
		JMenuItem menuItem = buildAlignLeftItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildCenterItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildAlignRightItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menu.addSeparator();

		//Add item to menu.
		menuItem = buildParagraphAttributesItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

	/**
	 * Build the 'Align Left' menu item
	 * @param menu
	 */
	private JMenuItem buildAlignLeftItem(JMenu menu) {
		JMenuItem menuItem = null;
		// "Align ~Left" in the resources becomes "Align Left" here, with the same tooltip string.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Align Left");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Align paragraph text left");

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Center' menu item
	 * @param menu
	 */
	private JMenuItem buildCenterItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Center is the middle alignment item. Its tooltip matches slot 1 of the Center resources.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Center");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Center paragraph text");

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Align Right' menu item
	 * @param menu
	 */
	private JMenuItem buildAlignRightItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Same steps. The tooltip repeats slot 1 of Format.Paragraph.RightAlign.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Align Right");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Align paragraph text right");

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Attributes...' menu item
	 * @param menu
	 */
	private JMenuItem buildParagraphAttributesItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Uses the paragraph command name. No tooltip is set, matching the null slot 1.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Attributes...");

			if (null != menuItem) {
				menuItem.addActionListener(instance);

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Numeric Formatting...' menu item
	 * @param menu
	 */
	private JMenuItem buildNumericItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Format.Numeric's resources were applied twice in loadCommands. The tooltip here equals
		// slot 1 of both arrays.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Numeric", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Numeric Formatting...");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Format numerical output for execution groups");

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Units Formatting...' menu item
	 * @param menu
	 */
	private JMenuItem buildUnitsItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The label has no tilde in the resources either. The tooltip "Format of units output" is
		// repeated.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Units", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Units Formatting...");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Format of units output");

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Styles...' menu item
	 * @param menu
	 */
	private JMenuItem buildStylesItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The tooltip "Change paragraph style" matches slot 1 of the Format.Styles resources.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Styles", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Styles...");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Change paragraph style");

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Builds the "Manage Style Sets..." item with the same steps as the other item builders,
	 * returning null when the Format.StyleSet proxy or its item is unavailable.
	 */
	private JMenuItem buildStyleSetItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand instance = WmiCommand.getCommandProxy("Format.StyleSet", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Manage Style Sets...");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Manage Style Sets");

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Indent' menu item
	 * @param menu
	 */
	private JMenuItem buildIndentItem(JMenu menu) {
		JMenuItem menuItem = null;
		// "shift meta PERIOD" must stay identical to slot 3 of the SectionIndent resources. An
		// unparseable string yields no accelerator.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.SectionIndent", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Indent");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Enclose the selection in a subsection");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta PERIOD"));

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Outdent' menu item
	 * @param menu
	 */
	private JMenuItem buildOutdentItem(JMenu menu) {
		JMenuItem menuItem = null;
		// "shift meta COMMA" pairs with Indent's shortcut. Both it and the tooltip copy the
		// SectionOutdent resources.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.SectionOutdent", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Outdent");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Remove any section enclosing the selection");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta COMMA"));

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Captions...' menu item
	 * @param menu
	 */
	private JMenuItem buildCaptionItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The tooltip matches slot 1 of Format.Caption, whose resources the second pass of
		// loadCommands also sets.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Caption", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Captions...");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Format captions for tables, figures etc.");

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Labels' submenu
	 * @param menu
	 */
	private void buildLabelsMenu(JMenu menu) {
		// Layout: Label Display, separator, Execution Group, Selection, Worksheet, separator,
		// Label Reference.
		menu.setText("Labels");

		//Add item to menu.
		JMenuItem menuItem = buildLabelDisplayItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menu.addSeparator();

		//Add item to menu.
		menuItem = buildLabelExecutionItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildLabelSelectionItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildLabelWorksheetItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menu.addSeparator();

		//Add item to menu.
		menuItem = buildLabelReferenceViewItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

	/**
	 * Build the 'Label Display...' menu item
	 * @param menu
	 */
	private JMenuItem buildLabelDisplayItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The only Labels item with a tooltip, copied from slot 1 of Format.Label.Display.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Label.Display", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Label Display...");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Change the Numbering Scheme for visible Labels");

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Execution Group' menu item
	 * @param menu
	 */
	private JMenuItem buildLabelExecutionItem(JMenu menu) {
		JMenuItem menuItem = null;
		// No tooltip, since slot 1 of Format.Label.Execution is null. Only the listener is
		// attached.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Label.Execution", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Execution Group");

			if (null != menuItem) {
				menuItem.addActionListener(instance);

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Selection' menu item
	 * @param menu
	 */
	private JMenuItem buildLabelSelectionItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Same steps as Execution Group, for Format.Label.Selection.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Label.Selection", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Selection");

			if (null != menuItem) {
				menuItem.addActionListener(instance);

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Worksheet' menu item
	 * @param menu
	 */
	private JMenuItem buildLabelWorksheetItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The third label view item. Its text "Worksheet" is also the group string passed to every
		// proxy, but the lookup here uses Format.Label.Worksheet.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Worksheet");

			if (null != menuItem) {
				menuItem.addActionListener(instance);

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Label Reference' menu item
	 * @param menu
	 */
	private JMenuItem buildLabelReferenceViewItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up Format.Label.ReferenceView. The Convert To submenu shows the same text "Label
		// Reference" for Format.ConvertTo.Label.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Label Reference");

			if (null != menuItem) {
				menuItem.addActionListener(instance);

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Task Authoring' submenu
	 * @param menu
	 */
	private void buildTaskAuthoringMenu(JMenu menu) {
		// Layout: Placeholder, Optional, Non-Insert, Remove Marks, separator, Description. This is
		// not the order in which loadCommands registers them.
		menu.setText("Task Authoring");

		//Add item to menu.
		JMenuItem menuItem = buildMarkPlaceholderItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildMarkOptionalItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildMarkNonInsertItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildRemoveMarksItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menu.addSeparator();

		//Add item to menu.
		menuItem = buildDescriptionItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

	/**
	 * Build the 'Mark As Placeholder' menu item
	 * @param menu
	 */
	private JMenuItem buildMarkPlaceholderItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The tooltip string is copied character for character from slot 1 of MarkAsPlaceholder.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Mark As Placeholder");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Mark the selected text as a task task placeholder");

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Mark As Optional' menu item
	 * @param menu
	 */
	private JMenuItem buildMarkOptionalItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The tooltip matches slot 1 of Format.TaskAuthoring.MarkAsOptional.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Mark As Optional");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Mark the selected text for optional insert when task is pasted into worksheet");

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Mark As Non-Insert' menu item
	 * @param menu
	 */
	private JMenuItem buildMarkNonInsertItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The tooltip matches slot 1 of Format.TaskAuthoring.MarkAsNonInsert.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Mark As Non-Insert");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Mark the selected text for non-insert when task is pasted into worksheet");

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Remove Marks' menu item
	 * @param menu
	 */
	private JMenuItem buildRemoveMarksItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The tooltip "Remove all task authoring marks" matches both arrays given to this command
		// in loadCommands.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Remove Marks");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Remove all task authoring marks");

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Description...' menu item
	 * @param menu
	 */
	private JMenuItem buildDescriptionItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The only Task Authoring item below the separator. Its tooltip comes from slot 1 of
		// TaskAuthoring.Description.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Description...");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Update the task description information");

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Bookmarks...' menu item
	 * @param menu
	 */
	private JMenuItem buildBookmarksItem(JMenu menu) {
		JMenuItem menuItem = null;
		// No tooltip or accelerator, matching the null slots 1 and 3 of Format.Bookmarks.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Bookmarks", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Bookmarks...");

			if (null != menuItem) {
				menuItem.addActionListener(instance);

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Annotate Selection' menu item
	 * @param menu
	 */
	private JMenuItem buildAnnotateItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up Format.Annotate. Format.CreateAnnotation has the same slot 5 text but no label
		// and no builder here.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Annotate", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Annotate Selection");

			if (null != menuItem) {
				menuItem.addActionListener(instance);

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Convert To' submenu
	 * @param menu
	 */
	private void buildConvertToMenu(JMenu menu) {
		// Layout: 2-D Math, 2-D Math Input, 1-D Math Input, separator, Hyperlink, Plain Text,
		// Label Reference, separator, Inert Form, Atomic Identifier.
		menu.setText("Convert To");

		//Add item to menu.
		JMenuItem menuItem = buildStandardMathItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildStandardMathInputItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildMapleInputItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menu.addSeparator();

		//Add item to menu.
		menuItem = buildHyperlinkItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildPlainTextItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildConvertLabelItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menu.addSeparator();

		//Add item to menu.
		menuItem = buildInertItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildAtomicIdentifierItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

	/**
	 * Build the '2-D Math' menu item
	 * @param menu
	 */
	private JMenuItem buildStandardMathItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Only the listener is attached, since the StandardMath resources have null tooltip and
		// accelerator slots.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("2-D Math");

			if (null != menuItem) {
				menuItem.addActionListener(instance);

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the '2-D Math Input' menu item
	 * @param menu
	 */
	private JMenuItem buildStandardMathInputItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Same steps for Format.ConvertTo.StandardMathInput, shown as "2-D Math Input".
		WmiCommand instance = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("2-D Math Input");

			if (null != menuItem) {
				menuItem.addActionListener(instance);

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the '1-D Math Input' menu item
	 * @param menu
	 */
	private JMenuItem buildMapleInputItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The command name ends in MapleInput, and the text shown is "1-D Math Input".
		WmiCommand instance = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("1-D Math Input");

			if (null != menuItem) {
				menuItem.addActionListener(instance);

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Hyperlink' menu item
	 * @param menu
	 */
	private JMenuItem buildHyperlinkItem(JMenu menu) {
		JMenuItem menuItem = null;
		// No tooltip or accelerator, in line with the Hyperlink resources.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Hyperlink");

			if (null != menuItem) {
				menuItem.addActionListener(instance);

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Plain Text' menu item
	 * @param menu
	 */
	private JMenuItem buildPlainTextItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Same steps for Format.ConvertTo.PlainText.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Plain Text");

			if (null != menuItem) {
				menuItem.addActionListener(instance);

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Label Reference' menu item
	 * @param menu
	 */
	private JMenuItem buildConvertLabelItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up Format.ConvertTo.Label. It is separate from Format.Label.ReferenceView even
		// though both items read "Label Reference".
		WmiCommand instance = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Label Reference");

			if (null != menuItem) {
				menuItem.addActionListener(instance);

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Inert Form' menu item
	 * @param menu
	 */
	private JMenuItem buildInertItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Format.ConvertTo.Inert has its resources set twice in loadCommands. Neither array has a
		// tooltip or an accelerator.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Inert Form");

			if (null != menuItem) {
				menuItem.addActionListener(instance);

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Atomic Identifier' menu item
	 * @param menu
	 */
	private JMenuItem buildAtomicIdentifierItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The only Convert To item given an accelerator. "shift meta A" must equal slot 3 in both
		// resource arrays for this command.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Atomic Identifier");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta A"));

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Autoexecute' submenu
	 * @param menu
	 */
	private void buildAutoexecuteMenu(JMenu menu) {
		// Layout: Set, Clear, Clear All, with no separators.
		menu.setText("Autoexecute");

		//Add item to menu.
		JMenuItem menuItem = buildAutoexecuteMarkItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildAutoexecuteUnmarkItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		//Add item to menu.
		menuItem = buildAutoexecuteUnmarkAllItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

	/**
	 * Build the 'Set' menu item
	 * @param menu
	 */
	private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The tooltip comes from slot 1 of Format.Autoexecute.Mark. The item text is "Set".
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Set");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Set selection to autoexecute");

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Clear' menu item
	 * @param menu
	 */
	private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The tooltip comes from slot 1 of Format.Autoexecute.Unmark. The item text is "Clear".
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Clear");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Clear selection from autoexecute list");

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Build the 'Clear All' menu item
	 * @param menu
	 */
	private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The last item built. Its tooltip matches slot 1 of Format.Autoexecute.UnmarkAll.
		WmiCommand instance = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);

		if (null != instance) {
			menuItem = instance.createMenuItem("Clear All");

			if (null != menuItem) {
				menuItem.addActionListener(instance);
				menuItem.setToolTipText("Clear autoexecute from worksheet");

				instance.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

}
