/*
 * Registers the worksheet Format commands with Simplified Chinese resource strings, then builds
 * the matching Swing Format menu from them. loadCommands creates one WmiCommandProxy per command
 * id, gives it a thirteen-slot resource array and registers it while auto-registration is switched
 * off. It then runs a second pass over six ids that resets their resources. buildMenu fills a
 * caller-supplied JMenu through a tree of private builders: each submenu builder sets its title
 * and mnemonic, and each item builder fetches a command by the id string loadCommands registered,
 * creates a JMenuItem and wires it to that command. An id that cannot be found yields no item, so
 * ids and label texts must stay in step across both halves.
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
 * Implements WmiMenuBuilder with no fields. Every command is stored and fetched through
 * WmiCommand's static registerCommand and getCommandProxy calls, so the instance carries nothing
 * between loadCommands and buildMenu.
 */
public class FormatMenuUnix_zh_CN implements WmiMenuBuilder
{
	/**
	 * Creates, fills and registers every Format command proxy in a fixed order, then updates six
	 * of them by id in a second pass. It returns true on every path that reaches the end, so the
	 * result never tells a caller whether a given command was registered or found.
	 */
	public boolean loadCommands()
	{
		// One variable is reused for every proxy. It is overwritten after each registerCommand, so
		// this method keeps no reference to earlier commands; anything that needs them must look
		// them up by id.
		WmiCommand command = null;
		// The initial true is never read: each block of the second pass assigns existsInMapping
		// before testing it.
		boolean existsInMapping = true;
		// Raw-typed map that nothing in this method fills. Each get in the second pass therefore
		// returns null, and every command there is reached through getCommandProxy instead.
		HashMap localMap = new HashMap();

		// Reports progress with a message naming this loader before any command is created.
		WmiWorksheet.progress("loadCommands in FormatMenuUnix_zh_CN.java");

		// Auto-registration stays off from here until the setAutoRegister(true) just before the
		// return. Every proxy below is registered explicitly with registerCommand instead. The
		// switch is a static call, so it is not tied to this instance.
		WmiCommand.setAutoRegister(false);
		// Each proxy gets the implementation class name as a string, the command id the menu
		// builders later look up, the group "Worksheet", a set of numeric and boolean flags, and
		// the Format resources base name. The flags differ between some ids, so when copying an
		// entry to add a command, copy them together with the id they belong to rather than
		// assuming defaults.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks",
				"Format.Bookmarks", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		// The array has thirteen slots. Compared with the menu builders, slot 0 is the label with
		// ~ before the mnemonic letter, and slot 1 is the tooltip text the matching buildItem
		// method also sets. Slot 3 is the accelerator string those methods pass to
		// KeyStroke.getKeyStroke. The other slots are passed through unchanged, and the Bookmarks
		// item has neither tooltip nor accelerator here or in buildItem7001.
		command.setResources(new String[] { "书签(~K)...", null, null, null,
				null, "书签", null, "WRITE", null, "default", null, null, null });
		// Resources are always set before registration. Every command in this method follows that
		// order.
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes",
				"Format.Character.Attributes", "Worksheet", 0, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "属性(~A)...", null, null, null,
				null, "字符属性", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold",
				"Format.Character.Bold", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		// Slot 3 holds "control B", the same string buildItem6972 passes to
		// KeyStroke.getKeyStroke. If only one copy changes, the resource and the menu item
		// disagree on the key.
		command.setResources(new String[] { "粗体(~B)", "设置选择部分为粗体格式",
				"bold", "control B", null, "粗体", null, "WRITE", null,
				"default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor",
				"Format.Character.Color", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		// Color has a tooltip and a slot 2 value but no accelerator. The "..." in its label is
		// repeated in the literal label of buildItem6977.
		command.setResources(new String[] { "颜色(~C)...", "设置所选字符的字体颜色",
				"fontC", null, null, "颜色", null, "WRITE", null, "default",
				null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor",
				"Format.Character.HighlightColor", "Worksheet", 0, false,
				false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "高亮显示颜色(~H)...",
				"设置所选字符为高亮显示颜色", "highlight", null, null, "高亮显示",
				null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic",
				"Format.Character.Italic", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "斜体(~I)", "设置选择部分为粗体格式",
				"ital", "control I", null, "斜体", null, "WRITE", null,
				"default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript",
				"Format.Character.Subscript", "Worksheet", 1, false, false, 2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		// Subscript and Superscript leave slots 1 and 3 null, which is why their menu builders set
		// neither a tooltip nor an accelerator.
		command.setResources(new String[] { "下标(~S)", null, null, null, null,
				"下标", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript",
				"Format.Character.Superscript", "Worksheet", 1, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "上标(~P)", null, null, null, null,
				"上标", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline",
				"Format.Character.Underline", "Worksheet", 1, false, false, 2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		// Underline's slot 3 "control U" is repeated in buildItem6974. Bold, Italic and Underline
		// are the three character commands with accelerators.
		command.setResources(new String[] { "下划线(~U)", "设置选择部分为下划线格式",
				"ul", "control U", null, "下划线", null, "WRITE", null, "default",
				null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink",
				"Format.ConvertTo.Hyperlink", "Worksheet", 0, false, false, 2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		// Hyperlink, 1-D input, plain text, 2-D math, 2-D input, label reference and inert form
		// all carry "转换为" in slot 5. The atomic identifier entry below does too, and all eight
		// appear in the submenu built by buildMenu773.
		command.setResources(new String[] { "超链接(~H)", null, null, null, null,
				"转换为", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput",
				"Format.ConvertTo.MapleInput", "Worksheet", 0, false, false, 2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "1-D 数学输入格式(~I)", null, null, null,
				null, "转换为", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText",
				"Format.ConvertTo.PlainText", "Worksheet", 0, false, false, 2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "纯文本(~P)", null, null, null, null,
				"转换为", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath",
				"Format.ConvertTo.StandardMath", "Worksheet", 0, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "2-D 数学(~2)", null, null, null, null,
				"转换为", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput",
				"Format.ConvertTo.StandardMathInput", "Worksheet", 0, false,
				false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "2-D 数学输入格式(~M)", null, null, null,
				null, "转换为", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel",
				"Format.ConvertTo.Label", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "标签引用(~L)", null, null, null, null,
				"转换为", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert",
				"Format.ConvertTo.Inert", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "惰性形式(~N)", null, null, null, null,
				"转换为", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		// The id Format.ConvertTo.AtomicIdentifier is backed by a class string that does not
		// follow the ConvertTo naming of its neighbours. Menu builders find it only by id, so the
		// class string can change without touching buildItem7010, but the id cannot.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand",
				"Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, false,
				false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		// The label uses full-width parentheses around ~A. Slot 3 carries the "shift control A"
		// accelerator that buildItem7010 also installs and that the second pass re-applies.
		command.setResources(new String[] { "原子变量（~A）", null, null,
				"shift control A", null, "转换为", null, "WRITE", null,
				"default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes",
				"Format.Paragraph.Attributes", "Worksheet", 0, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "属性(~A)...", null, null, null, null,
				"段落属性", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter",
				"Format.Paragraph.Center", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "居中(~C)", "段落文本居中", "justc",
				null, null, "居中", null, "WRITE", null, "default", null, null,
				null });
		WmiCommand.registerCommand(command);

		// Format.Paragraph.Justify is registered, but no builder in this class adds a menu item
		// for it; buildMenu770 places only left, center and right alignment plus attributes.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify",
				"Format.Paragraph.Justify", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "调整(~J)", "调整段落位置", null, null,
				null, "调整", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign",
				"Format.Paragraph.LeftAlign", "Worksheet", 1, false, false, 2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "左对齐(~L)", "段落文本左对齐", "justl",
				null, null, "左对齐", null, "WRITE", null, "default", null,
				null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign",
				"Format.Paragraph.RightAlign", "Worksheet", 1, false, false, 2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "右对齐(~R)", "段落文本右对齐", "justr",
				null, null, "右对齐", null, "WRITE", null, "default", null, null,
				null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent",
				"Format.SectionIndent", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		// Indent and outdent carry "control PERIOD" and "control COMMA" in slot 3. These use
		// KeyStroke key names, and buildItem6988 and buildItem6989 pass the same strings.
		command.setResources(new String[] { "置于节内(~D)", "用分段封装选择部分",
				"indent", "control PERIOD", null, "置于节内", null, "WRITE", null,
				"default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent",
				"Format.SectionOutdent", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "置于节外(~O)", "将所选部分移到节外面",
				"outdent", "control COMMA", null, "置于节外", null, "WRITE", null,
				"default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption",
				"Format.Caption", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		// Caption's label and tooltip here must match both buildItem6990 and the second pass,
		// which sets the same array again.
		command.setResources(new String[] { "标题(~I)",
				"定义表格、图形等的说明。", null, null, null, null, null,
				"WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution",
				"Format.Label.Execution", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		// Execution, Selection and Worksheet share the slot 5 text "标签切换". The menu groups them
		// between two separators in buildMenu771.
		command.setResources(new String[] { "执行组(~E)", null, null, null, null,
				"标签切换", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection",
				"Format.Label.Selection", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "选择(~S)", null, null, null, null,
				"标签切换", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet",
				"Format.Label.Worksheet", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "工作表(~W)", null, null, null, null,
				"标签切换", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView",
				"Format.Label.ReferenceView", "Worksheet", 1, false, false, 2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "标签引用(~R)", null, null, null, null,
				"改变标签视图", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay",
				"Format.Label.Display", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		// Label Display's "..." label and tooltip are repeated literally in buildItem6991.
		command.setResources(new String[] { "标签显示(~L)...", "修改可见标签的编号方案", null,
				null, null, null, null, "WRITE", null, "default", null, null,
				null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles",
				"Format.Styles", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		// Styles and StyleSet are the only entries with a non-null slot 6, and both carry the same
		// text there.
		command.setResources(new String[] { "样式(~S)...", "调整段落样式", null, null,
				null, "样式", "更新样式信息...", "WRITE", null, "default", null, null,
				null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet",
				"Format.StyleSet", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "管理样式集(~M)...", "管理样式集", null,
				null, null, "修改样式集", "更新样式信息...", "WRITE", null, "default",
				null, null, null });
		WmiCommand.registerCommand(command);

		// FontSize, FontFamily and CurrentStyle have a null label in slot 0 but a tooltip, and no
		// builder in this class adds them to the menu. They are registered here for lookup by id.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiFormatFontSize",
				"Format.FontSize", "Worksheet", 2, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { null, "选择字体大小", null, null, null,
				"改变字体大小", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiFormatFontFamily",
				"Format.FontFamily", "Worksheet", 2, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { null, "选择字体库", null, null, null,
				"改变字体", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle",
				"Format.CurrentStyle", "Worksheet", 2, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { null, "选择段样式", null, null, null,
				"改变样式", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark",
				"Format.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "设置(~S)", "设置选择部分为自动执行",
				null, null, null, "设置自动执行", null, "WRITE", null, "default",
				null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark",
				"Format.Autoexecute.Unmark", "Worksheet", 0, false, false, 2,
				0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "清除(~C)", "将所选部分从自动执行列表中清除",
				null, null, null, "清除自动执行", null, "WRITE", null, "default",
				null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll",
				"Format.Autoexecute.UnmarkAll", "Worksheet", 0, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "全部清除(~A)", "清除工作表中的自动执行",
				null, null, null, null, null, "WRITE", null, "default", null,
				null, null });
		WmiCommand.registerCommand(command);

		// TabNavigation is the only entry with "NONE" in slot 7 and non-null slots 4 and 11. Its
		// constructor flags also differ from the rest, so copy it as a unit rather than adapting
		// another entry. It gets no menu item here.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation",
				"Format.TabNavigation", "Worksheet", 1, false, false, 0, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { null, "用 tab 键切换 tab 字符项",
				"tabChar", null, "Tabs", null, null, "NONE", null, "default",
				null, "Tab 导航", null });
		WmiCommand.registerCommand(command);

		// Bulleted and Numbered lists get labels, tooltips and slot 2 values, but, like the font
		// and style selectors, they are not placed in the menu built by this class.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand",
				"Format.Bulleted", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "项目符号列表",
				"设置段落为项目符号列表项", "bulletList", null, null, "项目符号列表",
				null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand",
				"Format.Numbered", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "编号列表", "设置段落为编号列表项",
				"numberList", null, null, "编号列表", null, "WRITE", null,
				"default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription",
				"Format.TaskAuthoring.Description", "Worksheet", 0, false,
				false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		// Description is registered before the three marking commands, but buildMenu772 lists it
		// last, after a separator. Menu order comes only from the builders, not from registration
		// order.
		command.setResources(new String[] { "描述(~D)...", "更新该任务的描述信息",
				null, null, null, null, null, "WRITE", null, "default", null,
				null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert",
				"Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, false,
				false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] {
				"标记为非插入内容(~N)",
				"标记选择的文本，当粘贴到工作表时，作为非插入内容",
				null,
				null,
				null,
				"标记为非插入内容",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional",
				"Format.TaskAuthoring.MarkAsOptional", "Worksheet", 0, false,
				false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] {
				"标记为可选内容(~O)",
				"标记选择的文本，当粘贴到工作表时，作为可选插入内容",
				null,
				null,
				null,
				"标记为非插入内容",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder",
				"Format.TaskAuthoring.MarkAsPlaceholder", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "标记为占位符(~P)", "标记所选文本作为一个任务占位符",
				null, null, null, "标记为占位符", null, "WRITE", null, "default",
				null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove",
				"Format.TaskAuthoring.RemoveMark", "Worksheet", 0, false,
				false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "删除标记(~V)", "删除所有任务编辑标记",
				null, null, null, "删除任务编辑标记", null, "WRITE", null,
				"default", null, null, null });
		WmiCommand.registerCommand(command);

		// Format.CreateAnnotation leaves every slot empty except 5 and has no menu item. The
		// visible annotation entry is Format.Annotate below, which shares the same slot 5 text.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation",
				"Format.CreateAnnotation", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { null, null, null, null, null,
				"注释选择", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric",
				"Format.Numeric", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "数字格式(~U)...", "数值输出的格式", null,
				null, null, null, null, "WRITE", null, "default", null, null,
				null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits",
				"Format.Units", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null, true);
		command.setResources(new String[] { "单位格式...", "单位输出的格式", null, null,
				null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		
		// Format.Annotate is the id buildItem7002 looks up. Its label 注释选择(~N) pairs with the
		// mnemonic 'N' set there.
		command = new WmiCommandProxy (
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation",
				"Format.Annotate",
				"Worksheet",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format",
				null,
				true);
		command.setResources(
			new String[] {
				"注释选择(~N)",
				null,				// Tooltip
				null,
				null,				// Key accel
				null,
				"注释选择",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null});
		// This registration closes the first pass; from here on no new proxy is constructed, and
		// only commands already reachable by id are touched.
		WmiCommand.registerCommand(command);

		//
		// Commands already exist, check for new Keys
		//
		command = (WmiCommand) localMap.get("Format.Numeric");
		// Second pass. With localMap empty, get gives null, so existsInMapping becomes false and
		// the command is fetched by id through the one-argument getCommandProxy. Its resources are
		// then replaced with the same array used in the first pass, so the visible strings stay as
		// they were.
		existsInMapping = (command != null);
		if (command == null) {
			command = WmiCommand.getCommandProxy("Format.Numeric");
		}
		// When the id yields no command the block is skipped, so this pass cannot create a
		// command; it only updates ones that can already be looked up.
		if (command != null) {
			command.setResources(new String[] { "数字格式(~U)...", "数值输出的格式", null,
					null, null, null, null, "WRITE", null, "default", null, null,
					null });
			// registerCommand runs again only for a command that came from localMap. A command
			// taken from getCommandProxy just gets new resources, with no further registration
			// call.
			if (existsInMapping) {
				WmiCommand.registerCommand(command);
			}
		}

		// Same lookup-then-update pattern for Format.Caption. Its array equals the first-pass one,
		// including the tooltip shown by buildItem6990.
		command = (WmiCommand) localMap.get("Format.Caption");
		existsInMapping = (command != null);
		if (command == null) {
			command = WmiCommand.getCommandProxy("Format.Caption");
		}
		if (command != null) {
			command.setResources(new String[] { "标题(~I)", "定义表格、图形等的说明。",
					null, null, null, null, null, "WRITE", null, "default", null,
					null, null });
			if (existsInMapping) {
				WmiCommand.registerCommand(command);
			}
		}

		// RemoveMark gets the same strings as in the first pass. Its tooltip and label must stay
		// in step with buildItem6999.
		command = (WmiCommand) localMap.get("Format.TaskAuthoring.RemoveMark");
		existsInMapping = (command != null);
		if (command == null) {
			command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
		}
		if (command != null) {
			command.setResources(new String[] { "删除标记(~V)", "删除所有任务编辑标记",
					null, null, null, "删除任务编辑标记", null, "WRITE", null, "default",
					null, null, null });
			if (existsInMapping) {
				WmiCommand.registerCommand(command);
			}
		}

		// Inert form is refreshed with its first-pass array. Its ~N matches the mnemonic 'N' in
		// buildItem7009.
		command = (WmiCommand) localMap.get("Format.ConvertTo.Inert");
		existsInMapping = (command != null);
		if (command == null) {
			command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
		}
		if (command != null) {
			command.setResources(new String[] { "惰性形式(~N)", null, null, null, null,
					"转换为", null, "WRITE", null, "default", null, null, null });
			if (existsInMapping) {
				WmiCommand.registerCommand(command);
			}
		}

		// AtomicIdentifier is the only id in this pass whose array holds an accelerator. Slot 3
		// must remain equal to the "shift control A" string used in buildItem7010.
		command = (WmiCommand) localMap.get("Format.ConvertTo.AtomicIdentifier");
		existsInMapping = (command != null);
		if (command == null) {
			command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
		}
		if (command != null) {
			command.setResources(new String[] { "原子变量（~A）", null, null,
					"shift control A", null, "转换为", null, "WRITE", null,
					"default", null, null, null });
			if (existsInMapping) {
				WmiCommand.registerCommand(command);
			}
		}

		// CreateAnnotation has no menu item in this class, so this update reaches only code that
		// reads the command by id.
		command = (WmiCommand) localMap.get("Format.CreateAnnotation");
		existsInMapping = (command != null);
		if (command == null) {
			command = WmiCommand.getCommandProxy("Format.CreateAnnotation");
		}
		if (command != null) {
			command.setResources(new String[] { null, null, null, null, null,
					"注释选择", null, "WRITE", null, "default", null, null, null });
			if (existsInMapping) {
				WmiCommand.registerCommand(command);
			}
		}

		// Restores auto-registration for commands created after loading. This call is reached only
		// when every constructor and setResources call above returned normally.
		WmiCommand.setAutoRegister(true);

		return true;
	}

	/**
	 * Public entry point: fills the given JMenu in place and overwrites its text and mnemonic. It
	 * adds items only for commands found by id, so it is meant to run after loadCommands has
	 * registered those ids.
	 */
	public void buildMenu(JMenu tempMenu)
	{
		buildMenu768(tempMenu);
	}

	/**
	 * Builds the top-level menu in a fixed order. The order is Character and Paragraph submenus,
	 * numeric, units, styles and style-set items, then section indent and outdent, Caption, then
	 * the equation-label and task submenus with bookmarks and annotate, and finally the Convert To
	 * and Autoexecute submenus. Separators are added whether or not neighbouring items were built,
	 * so failed lookups can leave two separators side by side. Mnemonics within this menu, and
	 * within each submenu, are all distinct.
	 */
	private void buildMenu768(JMenu tempMenu)
	{
		JMenuItem tempItem;

		// Swing underlines the first occurrence of the mnemonic in the text. In "格式(R)" that is
		// index 3, the R inside the parentheses.
		tempMenu.setText("格式(R)");
		tempMenu.setMnemonic('R');
		// A fresh JMenu is made for each submenu and added without a check. A submenu whose items
		// all fail to build still appears, just empty.
		JMenu tempSubMenu = null;
		tempSubMenu = new JMenu();
		buildMenu769(tempSubMenu);
		tempMenu.add(tempSubMenu);
		tempSubMenu = new JMenu();
		buildMenu770(tempSubMenu);
		tempMenu.add(tempSubMenu);
		// Each buildItem method returns null when its command or item cannot be made, so every add
		// is guarded. The parent menu is passed in so listeners can be attached against it.
		tempItem = buildItem6984(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem6985(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem6986(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem6987(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		// The separator groups the four dialog-style items above apart from the indent and outdent
		// pair below.
		tempMenu.addSeparator();
		tempItem = buildItem6988(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem6989(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempMenu.addSeparator();
		tempItem = buildItem6990(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		// The Equation Labels and Task Authoring submenus sit between the Caption item and the
		// Bookmarks and Annotate items, with no separator before them.
		tempSubMenu = new JMenu();
		buildMenu771(tempSubMenu);
		tempMenu.add(tempSubMenu);
		tempSubMenu = new JMenu();
		buildMenu772(tempSubMenu);
		tempMenu.add(tempSubMenu);
		tempItem = buildItem7001(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem7002(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		// The separator keeps Bookmarks and Annotate apart from the Convert To and Autoexecute
		// submenus that end the menu.
		tempMenu.addSeparator();
		tempSubMenu = new JMenu();
		buildMenu773(tempSubMenu);
		tempMenu.add(tempSubMenu);
		tempSubMenu = new JMenu();
		buildMenu774(tempSubMenu);
		tempMenu.add(tempSubMenu);
	}

	/**
	 * Character submenu with four groups split by separators: bold, italic and underline;
	 * superscript and subscript; color and highlight; attributes.
	 */
	private void buildMenu769(JMenu tempMenu)
	{
		JMenuItem tempItem;

		tempMenu.setText("字符(C)");
		tempMenu.setMnemonic('C');
		tempItem = buildItem6972(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem6973(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem6974(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempMenu.addSeparator();
		tempItem = buildItem6975(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem6976(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempMenu.addSeparator();
		tempItem = buildItem6977(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem6978(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempMenu.addSeparator();
		tempItem = buildItem6979(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
	}

	/**
	 * Item pattern shared by every buildItem method: look the command up by id with
	 * getCommandProxy(id, true), then create the item from a literal label. The command becomes
	 * the item's ActionListener, and tooltip, mnemonic and accelerator are set as the entry needs.
	 * addMenuListeners then receives the parent menu and the item. A null from the lookup or from
	 * createMenuItem makes the method return null.
	 */
	private JMenuItem buildItem6972(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		// The id must match the Format.Character.Bold registration in loadCommands exactly. A
		// mismatch yields null here and the item is left out of the menu.
		tempCommand = WmiCommand.getCommandProxy("Format.Character.Bold",
				true);
		if (tempCommand != null) {
			// The label is a literal, not read from the resource array, so it reads (B) where the
			// resource label reads (~B). A change to one should be mirrored in the other.
			mItem = tempCommand.createMenuItem("粗体(B)");
			if (mItem != null) {
				// The command object itself handles the click, so no separate listener is created
				// per item.
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("设置选择部分为粗体格式");
				mItem.setMnemonic('B');
				// KeyStroke.getKeyStroke returns null for a string it cannot parse, so a misspelt
				// key name leaves the item without an accelerator instead of throwing.
				mItem.setAccelerator(KeyStroke.getKeyStroke("control B"));
				// Runs last, after text, listener, tooltip, mnemonic and accelerator are in place,
				// and receives both the parent submenu and the item.
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6973(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy("Format.Character.Italic",
				true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("斜体(I)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("设置选择部分为粗体格式");
				mItem.setMnemonic('I');
				// The accelerator string "control I" must match slot 3 of the Italic resource
				// array.
				mItem.setAccelerator(KeyStroke.getKeyStroke("control I"));
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6974(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy("Format.Character.Underline",
				true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("下划线(U)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("设置选择部分为下划线格式");
				mItem.setMnemonic('U');
				// "control U" here and in the Underline resource array must stay identical.
				mItem.setAccelerator(KeyStroke.getKeyStroke("control U"));
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6975(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy(
				"Format.Character.Superscript", true);
		if (tempCommand != null) {
			// Superscript sets only a mnemonic. Its resource array has no tooltip or accelerator,
			// so none is set here.
			mItem = tempCommand.createMenuItem("上标(P)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setMnemonic('P');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6976(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy(
				"Format.Character.Subscript", true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("下标(S)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				// Like superscript, subscript has only a mnemonic; 'S' is free in this submenu
				// because Character's own mnemonic belongs to the parent menu.
				mItem.setMnemonic('S');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6977(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy("Format.Character.Color",
				true);
		if (tempCommand != null) {
			// The mnemonic 'C' does not clash with the Character submenu's own 'C', because that
			// one belongs to the parent Format menu.
			mItem = tempCommand.createMenuItem("颜色(C)...");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("设置所选字符的字体颜色");
				mItem.setMnemonic('C');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6978(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy(
				"Format.Character.HighlightColor", true);
		if (tempCommand != null) {
			// The highlight label ends in "..." like color; both open their own input and share a
			// separator-bounded group.
			mItem = tempCommand.createMenuItem("高亮显示颜色(H)...");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("设置所选字符为高亮显示颜色");
				mItem.setMnemonic('H');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6979(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy(
				"Format.Character.Attributes", true);
		if (tempCommand != null) {
			// Character Attributes and Paragraph Attributes share the label 属性(A)... and mnemonic
			// 'A'. They live in different submenus, so the mnemonics do not collide.
			mItem = tempCommand.createMenuItem("属性(A)...");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setMnemonic('A');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	/**
	 * Paragraph submenu: left, center and right alignment, then a separator and attributes. The
	 * registered Justify command is not added.
	 */
	private void buildMenu770(JMenu tempMenu)
	{
		JMenuItem tempItem;

		tempMenu.setText("段落(P)");
		tempMenu.setMnemonic('P');
		tempItem = buildItem6980(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem6981(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem6982(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempMenu.addSeparator();
		tempItem = buildItem6983(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
	}

	private JMenuItem buildItem6980(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy(
				"Format.Paragraph.LeftAlign", true);
		if (tempCommand != null) {
			// Left, center and right alignment each set a tooltip but no accelerator, matching
			// slot 3 being null in their resource arrays.
			mItem = tempCommand.createMenuItem("左对齐(L)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("段落文本左对齐");
				mItem.setMnemonic('L');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6981(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy("Format.Paragraph.Center",
				true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("居中(C)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("段落文本居中");
				mItem.setMnemonic('C');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6982(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy(
				"Format.Paragraph.RightAlign", true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("右对齐(R)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("段落文本右对齐");
				mItem.setMnemonic('R');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6983(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		// Looks up Format.Paragraph.Attributes, not Format.Character.Attributes, despite the
		// identical label used in buildItem6979.
		tempCommand = WmiCommand.getCommandProxy("Format.Paragraph.Attributes",
				true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("属性(A)...");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setMnemonic('A');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6984(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		// Format.Numeric is also refreshed in the second pass of loadCommands. The tooltip here
		// matches the slot 1 text set there.
		tempCommand = WmiCommand.getCommandProxy("Format.Numeric", true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("数字格式(U)...");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("数值输出的格式");
				mItem.setMnemonic('U');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6985(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy("Format.Units", true);
		if (tempCommand != null) {
			// No mnemonic is set for this item, and its label has no (X) marker, matching the
			// resource label 单位格式... with no ~.
			mItem = tempCommand.createMenuItem("单位格式...");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("单位输出的格式");
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6986(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy("Format.Styles", true);
		if (tempCommand != null) {
			// The "..." label and tooltip follow the Styles resource array. Mnemonic 'S' is unique
			// among the top-level items.
			mItem = tempCommand.createMenuItem("样式(S)...");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("调整段落样式");
				mItem.setMnemonic('S');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6987(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		// StyleSet uses 'M'. Its label and tooltip both carry the text 管理样式集, as in its resource
		// slots 0 and 1.
		tempCommand = WmiCommand.getCommandProxy("Format.StyleSet", true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("管理样式集(M)...");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("管理样式集");
				mItem.setMnemonic('M');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6988(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		// Indent and outdent are the only top-level items with accelerators.
		// KeyStroke.getKeyStroke parses "control PERIOD" from the key name PERIOD, which matches
		// slot 3 of the resource array.
		tempCommand = WmiCommand.getCommandProxy("Format.SectionIndent", true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("置于节内(D)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("用分段封装选择部分");
				mItem.setMnemonic('D');
				mItem.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6989(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand
				.getCommandProxy("Format.SectionOutdent", true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("置于节外(O)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("将所选部分移到节外面");
				mItem.setMnemonic('O');
				// "control COMMA" pairs with indent's "control PERIOD"; both strings are repeated
				// in the resource arrays in loadCommands.
				mItem.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6990(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy("Format.Caption", true);
		if (tempCommand != null) {
			// The 'I' here is distinct from every other top-level mnemonic; Italic's 'I' sits in
			// the Character submenu.
			mItem = tempCommand.createMenuItem("标题(I)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("定义表格、图形等的说明。");
				mItem.setMnemonic('I');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	/**
	 * Equation Labels submenu: label display, a separator, the three view toggles, a separator,
	 * then the reference view.
	 */
	private void buildMenu771(JMenu tempMenu)
	{
		JMenuItem tempItem;

		tempMenu.setText("方程标签(L)");
		tempMenu.setMnemonic('L');
		tempItem = buildItem6991(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempMenu.addSeparator();
		tempItem = buildItem6992(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem6993(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem6994(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempMenu.addSeparator();
		tempItem = buildItem6995(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
	}

	private JMenuItem buildItem6991(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy("Format.Label.Display", true);
		if (tempCommand != null) {
			// Mnemonic 'L' matches the submenu's own 'L' in the parent menu without conflict,
			// since they act in different menus.
			mItem = tempCommand.createMenuItem("标签显示(L)...");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("修改可见标签的编号方案");
				mItem.setMnemonic('L');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6992(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		// Execution, Selection and Worksheet form one group between separators, matching their
		// shared slot 5 text in loadCommands.
		tempCommand = WmiCommand.getCommandProxy("Format.Label.Execution",
				true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("执行组(E)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setMnemonic('E');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6993(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy("Format.Label.Selection", true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("选择(S)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setMnemonic('S');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6994(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy("Format.Label.Worksheet",
				true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("工作表(W)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setMnemonic('W');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6995(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy("Format.Label.ReferenceView",
				true);
		if (tempCommand != null) {
			// Same text 标签引用 as the Convert To label-reference item, but a different id,
			// Format.Label.ReferenceView, and mnemonic R instead of L.
			mItem = tempCommand.createMenuItem("标签引用(R)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setMnemonic('R');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	/**
	 * Task Authoring submenu order is placeholder, optional, non-insert, remove mark, then after a
	 * separator the description. This differs from the order in which loadCommands registers them.
	 */
	private void buildMenu772(JMenu tempMenu)
	{
		JMenuItem tempItem;

		tempMenu.setText("任务创建(T)");
		tempMenu.setMnemonic('T');
		tempItem = buildItem6996(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem6997(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem6998(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem6999(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempMenu.addSeparator();
		tempItem = buildItem7000(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
	}

	private JMenuItem buildItem6996(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy(
				"Format.TaskAuthoring.MarkAsPlaceholder", true);
		if (tempCommand != null) {
			// Label and tooltip match slots 0 and 1 of the MarkAsPlaceholder resource array.
			mItem = tempCommand.createMenuItem("标记为占位符(P)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("标记所选文本作为一个任务占位符");
				mItem.setMnemonic('P');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6997(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy(
				"Format.TaskAuthoring.MarkAsOptional", true);
		if (tempCommand != null) {
			// The tooltip here must match slot 1 of the MarkAsOptional resources in loadCommands.
			mItem = tempCommand.createMenuItem("标记为可选内容(O)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("标记选择的文本，当粘贴到工作表时，作为可选插入内容");
				mItem.setMnemonic('O');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6998(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy(
				"Format.TaskAuthoring.MarkAsNonInsert", true);
		if (tempCommand != null) {
			// Non-insert uses 'N'; the top-level Annotate item also uses 'N', but in a different
			// menu.
			mItem = tempCommand.createMenuItem("标记为非插入内容(N)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("标记选择的文本，当粘贴到工作表时，作为非插入内容");
				mItem.setMnemonic('N');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem6999(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy(
				"Format.TaskAuthoring.RemoveMark", true);
		if (tempCommand != null) {
			// The mnemonic V follows the ~V in the resource label; the same strings are re-applied
			// in the second pass of loadCommands.
			mItem = tempCommand.createMenuItem("删除标记(V)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("删除所有任务编辑标记");
				mItem.setMnemonic('V');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem7000(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy(
				"Format.TaskAuthoring.Description", true);
		if (tempCommand != null) {
			// Description is the only "..." entry in this submenu and is separated from the
			// marking commands above.
			mItem = tempCommand.createMenuItem("描述(D)...");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("更新该任务的描述信息");
				mItem.setMnemonic('D');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem7001(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy("Format.Bookmarks", true);
		if (tempCommand != null) {
			// Bookmarks has a mnemonic but no tooltip, as slot 1 of its resources is null.
			mItem = tempCommand.createMenuItem("书签(K)...");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setMnemonic('K');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem7002(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		// Uses Format.Annotate; the Format.CreateAnnotation id registered in loadCommands is not
		// placed in the menu.
		tempCommand = WmiCommand.getCommandProxy("Format.Annotate", true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("注释选择(N)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setMnemonic('N');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	/**
	 * Convert To submenu in three groups: 2-D math, 2-D input and 1-D input; hyperlink, plain text
	 * and label reference; inert form and atomic identifier.
	 */
	private void buildMenu773(JMenu tempMenu)
	{
		JMenuItem tempItem;

		tempMenu.setText("转换为(V)");
		tempMenu.setMnemonic('V');
		tempItem = buildItem7003(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem7004(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem7005(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempMenu.addSeparator();
		tempItem = buildItem7006(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem7007(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem7008(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempMenu.addSeparator();
		tempItem = buildItem7009(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem7010(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
	}

	private JMenuItem buildItem7003(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy(
				"Format.ConvertTo.StandardMath", true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("2-D 数学(2)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				// Swing underlines the first '2' in "2-D 数学(2)", which is index 0 in "2-D", not
				// the one inside the parentheses. Pressing 2 still selects the item.
				mItem.setMnemonic('2');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem7004(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy(
				"Format.ConvertTo.StandardMathInput", true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("2-D 数学输入格式(M)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				// In "2-D 数学输入格式(M)" the only M is inside the parentheses, so that is the one
				// underlined.
				mItem.setMnemonic('M');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem7005(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput",
				true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("1-D 数学输入格式(I)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setMnemonic('I');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem7006(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy(
				"Format.ConvertTo.Hyperlink", true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("超链接(H)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				// Hyperlink's 'H' is unique in this submenu; the highlight item's 'H' is in the
				// Character submenu.
				mItem.setMnemonic('H');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem7007(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy(
				"Format.ConvertTo.PlainText", true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("纯文本(P)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setMnemonic('P');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem7008(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
		if (tempCommand != null) {
			// Uses Format.ConvertTo.Label, separate from the Equation Labels reference view built
			// in buildItem6995.
			mItem = tempCommand.createMenuItem("标签引用(L)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setMnemonic('L');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem7009(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("惰性形式(N)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				// Inert form's 'N' matches the ~N in the resource label that the second pass of
				// loadCommands re-applies.
				mItem.setMnemonic('N');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem7010(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy(
				"Format.ConvertTo.AtomicIdentifier", true);
		if (tempCommand != null) {
			// Full-width parentheses and a trailing space are part of the label. The resource
			// label is 原子变量（~A） without the space.
			mItem = tempCommand.createMenuItem("原子变量（A） ");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				// The first 'A' in "原子变量（A） " is at index 5, inside the full-width parentheses, so
				// that is where Swing draws the underline.
				mItem.setMnemonic('A');
				// "shift control A" must stay equal to slot 3 of the AtomicIdentifier resources,
				// which loadCommands sets in both passes.
				mItem
						.setAccelerator(KeyStroke
								.getKeyStroke("shift control A"));
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	/**
	 * Autoexecute submenu with three items and no separators: set, clear, and clear all.
	 */
	private void buildMenu774(JMenu tempMenu)
	{
		JMenuItem tempItem;

		tempMenu.setText("自动执行(A)");
		tempMenu.setMnemonic('A');
		tempItem = buildItem7011(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem7012(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
		tempItem = buildItem7013(tempMenu);
		if (tempItem != null) {
			tempMenu.add(tempItem);
		}
	}

	private JMenuItem buildItem7011(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy("Format.Autoexecute.Mark",
				true);
		if (tempCommand != null) {
			// Mark, Unmark and UnmarkAll each set a tooltip and mnemonic but no accelerator,
			// matching null slot 3 in their resources.
			mItem = tempCommand.createMenuItem("设置(S)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("设置选择部分为自动执行");
				mItem.setMnemonic('S');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem7012(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark",
				true);
		if (tempCommand != null) {
			// 'C' here and 'S' above follow the ~C and ~S markers in the resource labels.
			mItem = tempCommand.createMenuItem("清除(C)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				mItem.setToolTipText("将所选部分从自动执行列表中清除");
				mItem.setMnemonic('C');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}

	private JMenuItem buildItem7013(JMenu tempMenu)
	{
		JMenuItem mItem = null;
		WmiCommand tempCommand = null;

		tempCommand = WmiCommand.getCommandProxy(
				"Format.Autoexecute.UnmarkAll", true);
		if (tempCommand != null) {
			mItem = tempCommand.createMenuItem("全部清除(A)");
			if (mItem != null) {
				mItem.addActionListener(tempCommand);
				// UnmarkAll's resource slot 5 is null, unlike Mark and Unmark. This does not
				// affect the item built here, which uses only the label, tooltip and mnemonic.
				mItem.setToolTipText("清除工作表中的自动执行");
				mItem.setMnemonic('A');
				tempCommand.addMenuListeners(tempMenu, mItem);
			}
		}
		return (mItem);
	}
}
