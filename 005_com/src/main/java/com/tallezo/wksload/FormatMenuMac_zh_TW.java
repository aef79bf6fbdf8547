/*
 * Registers fifty worksheet formatting commands, labelled in Chinese, with a shared command
 * registry, then builds a Swing Format menu tree whose items are bound to those commands.
 * loadCommands turns auto-registration off, and for each command it creates a WmiCommandProxy,
 * fills a thirteen-slot resource array and registers it under a dotted name such as
 * "Format.Character.Bold". It then re-applies resources to six of the commands and turns
 * auto-registration back on. buildMenu walks a fixed tree of private builders: each submenu
 * builder sets its title and appends items, and each item builder looks its command up by the same
 * dotted name that loadCommands registered. A lookup that finds nothing yields no item, and the
 * menu is built without that entry.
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
 * Implements WmiMenuBuilder through its two entry points, one that fills the command registry and
 * one that fills a Swing menu. The class declares no fields, so each buildMenu call creates new
 * submenus and items, and all state lives in the static WmiCommand registry.
 */
public class FormatMenuMac_zh_TW implements WmiMenuBuilder{

	/**
	 * Always returns true, because the method has no other return. Construction, resource setup
	 * and registration run in strict sequence for each command, and the whole sequence is
	 * bracketed by the two setAutoRegister calls.
	 */
	@Override
	public boolean loadCommands() {
		// Sends a fixed message naming this loader to WmiWorksheet.progress before any command
		// object is created.
		WmiWorksheet.progress("loadCommands in FormatMenuMac_zh_TW.java");
		// Each of these fifty locals is declared null here and assigned exactly once in the
		// registration sequence below. Six of them are assigned again in the re-apply pass near
		// the end of the method.
		WmiCommand wmicmd_Format_Bookmarks = null;

		WmiCommand wmicmd_Format_Character_Attributes = null;

		WmiCommand wmicmd_Format_Character_Bold = null;

		WmiCommand wmicmd_Format_Character_Color = null;

		WmiCommand wmicmd_Format_Character_HighlightColor = null;

		WmiCommand wmicmd_Format_Character_Italic = null;

		WmiCommand wmicmd_Format_Character_Subscript = null;

		WmiCommand wmicmd_Format_Character_Superscript = null;

		WmiCommand wmicmd_Format_Character_Underline = null;

		WmiCommand wmicmd_Format_ConvertTo_Hyperlink = null;

		WmiCommand wmicmd_Format_ConvertTo_MapleInput = null;

		WmiCommand wmicmd_Format_ConvertTo_PlainText = null;

		WmiCommand wmicmd_Format_ConvertTo_StandardMath = null;

		WmiCommand wmicmd_Format_ConvertTo_StandardMathInput = null;

		WmiCommand wmicmd_Format_ConvertTo_Label = null;

		WmiCommand wmicmd_Format_ConvertTo_Inert = null;

		WmiCommand wmicmd_Format_ConvertTo_AtomicIdentifier = null;

		WmiCommand wmicmd_Format_Paragraph_Attributes = null;

		WmiCommand wmicmd_Format_Paragraph_Center = null;

		WmiCommand wmicmd_Format_Paragraph_Justify = null;

		WmiCommand wmicmd_Format_Paragraph_LeftAlign = null;

		WmiCommand wmicmd_Format_Paragraph_RightAlign = null;

		WmiCommand wmicmd_Format_SectionIndent = null;

		WmiCommand wmicmd_Format_SectionOutdent = null;

		WmiCommand wmicmd_Format_Caption = null;

		WmiCommand wmicmd_Format_Label_Execution = null;

		WmiCommand wmicmd_Format_Label_Selection = null;

		WmiCommand wmicmd_Format_Label_Worksheet = null;

		WmiCommand wmicmd_Format_Label_ReferenceView = null;

		WmiCommand wmicmd_Format_Label_Display = null;

		WmiCommand wmicmd_Format_Styles = null;

		WmiCommand wmicmd_Format_StyleSet = null;

		WmiCommand wmicmd_FormatFontSize = null;

		WmiCommand wmicmd_FormatFontFamily = null;

		WmiCommand wmicmd_FormatCurrentStyle = null;

		WmiCommand wmicmd_Format_Autoexecute_Mark = null;

		WmiCommand wmicmd_Format_Autoexecute_Unmark = null;

		WmiCommand wmicmd_Format_Autoexecute_UnmarkAll = null;

		WmiCommand wmicmd_Format_TabNavigation = null;

		WmiCommand wmicmd_FormatBulletedCommand = null;

		WmiCommand wmicmd_FormatNumberedCommand = null;

		WmiCommand wmicmd_Format_TaskAuthoring_Description = null;

		WmiCommand wmicmd_Format_TaskAuthoring_MarkAsNonInsert = null;

		WmiCommand wmicmd_Format_TaskAuthoring_MarkAsOptional = null;

		WmiCommand wmicmd_Format_TaskAuthoring_MarkAsPlaceholder = null;

		WmiCommand wmicmd_Format_TaskAuthoring_RemoveMark = null;

		WmiCommand wmicmd_Format_CreateAnnotation = null;

		WmiCommand wmicmd_Format_Numeric = null;

		WmiCommand wmicmd_Format_Units = null;

		WmiCommand wmicmd_Format_AddAnnotation = null;

		
		HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();
		
		// Every proxy constructed below is created while this flag is false, and each one is then
		// handed to registerCommand explicitly. The flag is restored only after the last resource
		// update.
		WmiCommand.setAutoRegister(false);

		// The constructor arguments follow one pattern for all fifty commands: the implementing
		// class name, the dotted command name used for every later lookup, "Worksheet", an int,
		// two false flags, two ints, the shared resource bundle name, null and true. The first int
		// is 1 for the bold, italic, underline, sub/superscript, alignment, label-view,
		// atomic-identifier, tab-navigation and list commands, 2 for font size, font family and
		// current style, and 0 for the rest. The second-to-last int before the bundle name is 2
		// everywhere except for TabNavigation.
		wmicmd_Format_Bookmarks = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks", "Worksheet",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// Every resource array has thirteen slots. Slot 0 is a label with a tilde before one
		// character, slot 1 is the tooltip text that the item builders repeat, slot 3 is a
		// keystroke string in KeyStroke syntax, slot 5 is a short name, slot 7 is "WRITE" and slot
		// 9 is "default". A null slot means no value of that kind for this command.
		wmicmd_Format_Bookmarks.setResources(new String[] { "書簽... (~Ｋ)", null, null, null, null, "書簽", null,
				"WRITE", null, "default", null, null, null, });
		// Resources are set before registration, so the registry receives the proxy with its
		// labels already filled in. The registry then holds the same object that this local refers
		// to.
		WmiCommand.registerCommand(wmicmd_Format_Bookmarks);

		// Slot 0 here has the same text as the paragraph Attributes command. The two are told
		// apart only by their dotted names and their slot-5 short names.
		wmicmd_Format_Character_Attributes = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes",
				"Format.Character.Attributes", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Character_Attributes.setResources(new String[] { "屬性... (~A)", null, null, null, null, "字元屬性",
				null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Character_Attributes);

		// The "meta B" string in slot 3 is repeated literally as the accelerator in the bold item
		// builder. Changing the shortcut therefore means editing both places.
		wmicmd_Format_Character_Bold = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold",
				"Format.Character.Bold", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Character_Bold.setResources(new String[] { "粗體 (~B)", "將選取的內容改為粗體", "bold",
				"meta B", null, "粗體", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Character_Bold);

		// Color and highlight color fill slots 1 and 2 but leave slot 3 null, so neither has a
		// keystroke, and their item builders set no accelerator.
		wmicmd_Format_Character_Color = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor",
				"Format.Character.Color", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Character_Color.setResources(new String[] { "顏色... (~C)", "更改選取字元的字體顏色",
				"fontC", null, null, "顏色", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Character_Color);

		wmicmd_Format_Character_HighlightColor = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor",
				"Format.Character.HighlightColor", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Character_HighlightColor
				.setResources(new String[] { "螢光筆色彩... (~H)", "設定使文字更醒目的螢光筆色彩", "highlight",
						null, null, "螢光筆色彩", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Character_HighlightColor);

		// Italic follows bold exactly, including a "meta I" keystroke that its item builder
		// repeats.
		wmicmd_Format_Character_Italic = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic",
				"Format.Character.Italic", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Character_Italic.setResources(new String[] { "斜體 (~I)", "將選取的內容改為斜體", "ital",
				"meta I", null, "斜體", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Character_Italic);

		// Subscript is registered before superscript, but the character submenu lists superscript
		// first. Menu order comes only from the builder calls, not from registration order.
		wmicmd_Format_Character_Subscript = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript",
				"Format.Character.Subscript", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Character_Subscript.setResources(new String[] { "下標 (~S)", null, null, null,
				null, "下標", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Character_Subscript);

		wmicmd_Format_Character_Superscript = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript",
				"Format.Character.Superscript", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Character_Superscript.setResources(new String[] { "上標 (~Ｐ)", null, null, null, null,
				"上標", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Character_Superscript);

		// Underline is the third character command with a keystroke, "meta U". After this command,
		// only section indent, section outdent and the atomic identifier carry keystrokes.
		wmicmd_Format_Character_Underline = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline",
				"Format.Character.Underline", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Character_Underline.setResources(new String[] { "底線 (~U)", "將選取的內容加上底線",
				"ul", "meta U", null, "底線", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Character_Underline);

		// Every ConvertTo command shares the slot-5 short name "轉換成" and uses first int 0, except
		// AtomicIdentifier, which uses 1.
		wmicmd_Format_ConvertTo_Hyperlink = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink",
				"Format.ConvertTo.Hyperlink", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_ConvertTo_Hyperlink.setResources(new String[] { "超連結 (~H)", null, null, null, null, "轉換成", null,
				"WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_ConvertTo_Hyperlink);

		wmicmd_Format_ConvertTo_MapleInput = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput",
				"Format.ConvertTo.MapleInput", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_ConvertTo_MapleInput.setResources(new String[] { "1D數學輸入 (~1)", null, null, null,
				null, "轉換成", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_ConvertTo_MapleInput);

		wmicmd_Format_ConvertTo_PlainText = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText",
				"Format.ConvertTo.PlainText", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_ConvertTo_PlainText.setResources(new String[] { "純文字 (~P)", null, null, null, null,
				"轉換成", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_ConvertTo_PlainText);

		wmicmd_Format_ConvertTo_StandardMath = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath",
				"Format.ConvertTo.StandardMath", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_ConvertTo_StandardMath.setResources(new String[] { "2D數學模式 (~2)", null, null, null,
				null, "轉換成", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_ConvertTo_StandardMath);

		wmicmd_Format_ConvertTo_StandardMathInput = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput",
				"Format.ConvertTo.StandardMathInput", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_ConvertTo_StandardMathInput.setResources(new String[] { "2D數學輸入 (~M)", null, null, null,
				null, "轉換成", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_ConvertTo_StandardMathInput);

		// This label text is identical to the one for Format.Label.ReferenceView. The two menu
		// entries sit in different submenus, and their dotted names keep them apart.
		wmicmd_Format_ConvertTo_Label = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel",
				"Format.ConvertTo.Label", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_ConvertTo_Label.setResources(new String[] { "參考標籤 (~L)", null, null, null, null,
				"轉換成", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_ConvertTo_Label);

		wmicmd_Format_ConvertTo_Inert = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert",
				"Format.ConvertTo.Inert", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_ConvertTo_Inert.setResources(new String[] { "惰性形式 (~Ｎ)", null, null, null, null,
				"轉換成", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_ConvertTo_Inert);

		// The implementing class name here does not follow the command name. Every lookup uses the
		// second argument, "Format.ConvertTo.AtomicIdentifier", so the class name can change
		// without touching the builders.
		wmicmd_Format_ConvertTo_AtomicIdentifier = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand",
				"Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// Unlike the other labels, this one puts the tilde before the first character and has no
		// parenthesised letter. Its "shift meta A" keystroke is repeated in the atomic identifier
		// item builder.
		wmicmd_Format_ConvertTo_AtomicIdentifier
				.setResources(new String[] { "~原子變量", null, null, "shift meta A", null, "轉換成", null,
						"WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_ConvertTo_AtomicIdentifier);

		// Paragraph attributes mirrors the character attributes command: it has no tooltip, no
		// keystroke and first int 0.
		wmicmd_Format_Paragraph_Attributes = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes",
				"Format.Paragraph.Attributes", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Paragraph_Attributes.setResources(new String[] { "屬性... (~A)", null, null, null, null, "段落屬性",
				null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Paragraph_Attributes);

		// The three alignment commands and Justify all use first int 1, and each fills slot 1 with
		// a tooltip. Only left, center and right alignment get items in the paragraph submenu.
		wmicmd_Format_Paragraph_Center = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter",
				"Format.Paragraph.Center", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Paragraph_Center.setResources(new String[] { "置中 (~C)", "將段落文字置中", "justc", null,
				null, "置中", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Paragraph_Center);

		// Justify is registered with a tooltip and a short name, but no builder in this class
		// creates a menu item for it.
		wmicmd_Format_Paragraph_Justify = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify",
				"Format.Paragraph.Justify", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Paragraph_Justify
				.setResources(new String[] { "自動調整 (~J)", "自動調整段落", null, null, null, "自動調整", null,
						"WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Paragraph_Justify);

		wmicmd_Format_Paragraph_LeftAlign = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign",
				"Format.Paragraph.LeftAlign", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Paragraph_LeftAlign.setResources(new String[] { "靠左對齊 (~L)", "將段落文字靠左對齊",
				"justl", null, null, "靠左對齊", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Paragraph_LeftAlign);

		wmicmd_Format_Paragraph_RightAlign = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign",
				"Format.Paragraph.RightAlign", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Paragraph_RightAlign.setResources(new String[] { "靠右對齊 (~R)", "將段落文字靠右對齊",
				"justr", null, null, "靠右對齊", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Paragraph_RightAlign);

		// Indent and outdent form a pair on "shift meta PERIOD" and "shift meta COMMA". Both
		// strings reappear as accelerators in their item builders and must stay in step with them.
		wmicmd_Format_SectionIndent = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent",
				"Format.SectionIndent", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_SectionIndent.setResources(new String[] { "增加縮排 (~Ｄ)", "將選取部分加入子章節", "indent",
				"shift meta PERIOD", null, "縮排", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_SectionIndent);

		wmicmd_Format_SectionOutdent = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent",
				"Format.SectionOutdent", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_SectionOutdent.setResources(new String[] { "減少縮排 (~O)", "移除縮排及裡面的內容",
				"outdent", "shift meta COMMA", null, "減少縮排", null, "WRITE", null, "default", null, null,
				null, });
		WmiCommand.registerCommand(wmicmd_Format_SectionOutdent);

		// Caption leaves slot 5 null, unlike most commands. It is one of the six commands whose
		// resources are set again in the re-apply pass below, with identical values.
		wmicmd_Format_Caption = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption",
				"Format.Caption", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Caption.setResources(new String[] { "說明文字 (~I)", "格式化表格、圖片等註解", null, null,
				null, null, null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Caption);

		// The execution, selection and worksheet label views share the slot-5 short name "標籤切換"
		// and use first int 1. ReferenceView uses the same int but a different short name.
		wmicmd_Format_Label_Execution = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution",
				"Format.Label.Execution", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Label_Execution.setResources(new String[] { "執行群組 (~E)", null, null, null, null,
				"標籤切換", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Label_Execution);

		wmicmd_Format_Label_Selection = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection",
				"Format.Label.Selection", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Label_Selection.setResources(new String[] { "選取內容 (~S)", null, null, null, null,
				"標籤切換", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Label_Selection);

		wmicmd_Format_Label_Worksheet = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet",
				"Format.Label.Worksheet", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Label_Worksheet.setResources(new String[] { "工作頁 (~W)", null, null, null, null,
				"標籤切換", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Label_Worksheet);

		wmicmd_Format_Label_ReferenceView = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView",
				"Format.Label.ReferenceView", "Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Label_ReferenceView.setResources(new String[] { "參考標籤 (~R)", null, null, null, null,
				"變更標籤外觀", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Label_ReferenceView);

		// Label display uses first int 0, leaves slot 5 null and fills slot 1, so its item builder
		// is the only label-submenu builder that sets a tooltip.
		wmicmd_Format_Label_Display = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay",
				"Format.Label.Display", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Label_Display.setResources(new String[] { "標籤顯示... (~L)", "變更可見標籤的編碼方式", null,
				null, null, null, null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Label_Display);

		// Styles and StyleSet are the only two commands that fill slot 6, and both use the same
		// text there.
		wmicmd_Format_Styles = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", "Format.Styles",
				"Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Styles.setResources(new String[] { "樣式... (~S)", "變更段落樣式", null, null, null,
				"樣式", "正在更新樣式訊息...", "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Styles);

		wmicmd_Format_StyleSet = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet",
				"Format.StyleSet", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_StyleSet
				.setResources(new String[] { "管理樣式組合... (~M)", "管理樣式組合", null, null, null,
						"樣式組合變更", "正在更新樣式訊息...", "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_StyleSet);

		// Font size, font family and current style use first int 2 and leave slot 0 null. No
		// builder in this class makes a menu item for any of the three.
		wmicmd_FormatFontSize = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiFormatFontSize", "Format.FontSize",
				"Worksheet", 2, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_FormatFontSize.setResources(new String[] { null, "選擇字型大小", null, null, null, "變更字型大小",
				null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_FormatFontSize);

		wmicmd_FormatFontFamily = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiFormatFontFamily", "Format.FontFamily",
				"Worksheet", 2, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_FormatFontFamily.setResources(new String[] { null, "選擇字型類別", null, null, null, "變更字型",
				null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_FormatFontFamily);

		wmicmd_FormatCurrentStyle = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", "Format.CurrentStyle",
				"Worksheet", 2, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_FormatCurrentStyle.setResources(new String[] { null, "選擇段落樣式", null, null, null, "變更樣式",
				null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_FormatCurrentStyle);

		// The three autoexecute commands fill slot 1 with tooltips that their item builders
		// repeat. UnmarkAll is the only one of the three with a null slot 5.
		wmicmd_Format_Autoexecute_Mark = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark",
				"Format.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Autoexecute_Mark.setResources(new String[] { "設定 (~S)", "將選取內容設成自動執行",
				null, null, null, "設定自動執行", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Autoexecute_Mark);

		wmicmd_Format_Autoexecute_Unmark = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark",
				"Format.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Autoexecute_Unmark.setResources(new String[] { "清除 (~C)", "將選取部分從自動執行清單中清除",
				null, null, null, "清除自動執行", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Autoexecute_Unmark);

		wmicmd_Format_Autoexecute_UnmarkAll = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll",
				"Format.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Autoexecute_UnmarkAll.setResources(new String[] { "清除全部 (~A)", "清除工作頁中所有自動執行項目",
				null, null, null, null, null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Autoexecute_UnmarkAll);

		// TabNavigation differs from every other command: it passes 0 where the others pass 2,
		// fills slot 4 with "Tabs", uses "NONE" instead of "WRITE" in slot 7 and sets slot 11. It
		// has no slot-0 label and no menu item in this class.
		wmicmd_Format_TabNavigation = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation",
				"Format.TabNavigation", "Worksheet", 1, false, false, 0, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_TabNavigation.setResources(new String[] { null, "利用Tab鍵移至下個輸入欄位", "tabChar",
				null, "Tabs", null, null, "NONE", null, "default", null, "以Tab鍵操作", null, });
		WmiCommand.registerCommand(wmicmd_Format_TabNavigation);

		// The bulleted and numbered list commands carry labels without a tilde marker and use
		// first int 1. Neither appears in the menus built here.
		wmicmd_FormatBulletedCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", "Format.Bulleted",
				"Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_FormatBulletedCommand
				.setResources(new String[] { "項目列表", "將段落設為項目列表中的項目", "bulletList", null,
						null, "項目列表", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_FormatBulletedCommand);

		wmicmd_FormatNumberedCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", "Format.Numbered",
				"Worksheet", 1, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_FormatNumberedCommand
				.setResources(new String[] { "編號列表", "將段落設為編號列表中的項目", "numberList", null,
						null, "編號列表", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_FormatNumberedCommand);

		// The five task-authoring commands are built in this order, but the task-authoring submenu
		// shows placeholder, optional, non-insert and remove first, then description after a
		// separator.
		wmicmd_Format_TaskAuthoring_Description = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription",
				"Format.TaskAuthoring.Description", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_TaskAuthoring_Description.setResources(new String[] { "描述... (~D)", "更新作業說明資訊",
				null, null, null, null, null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_TaskAuthoring_Description);

		wmicmd_Format_TaskAuthoring_MarkAsNonInsert = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert",
				"Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_TaskAuthoring_MarkAsNonInsert.setResources(new String[] { "標記為非插入 (~N)",
				"當在工作頁中貼上作業時標記選擇的內容為非插入", null, null, null, "標記為非插入", null, "WRITE", null,
				"default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_TaskAuthoring_MarkAsNonInsert);

		wmicmd_Format_TaskAuthoring_MarkAsOptional = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional",
				"Format.TaskAuthoring.MarkAsOptional", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_TaskAuthoring_MarkAsOptional.setResources(new String[] { "標記為選擇性插入 (~O)",
				"當在工作頁中貼上作業時標記選擇的內容供選擇性插入", null, null, null, "標記為非插入", null, "WRITE",
				null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_TaskAuthoring_MarkAsOptional);

		wmicmd_Format_TaskAuthoring_MarkAsPlaceholder = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder",
				"Format.TaskAuthoring.MarkAsPlaceholder", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_TaskAuthoring_MarkAsPlaceholder.setResources(new String[] { "標記為預留位置 (~P)",
				"標記選擇的內容為作業預留位置", null, null, null, "標記為預留位置", null, "WRITE", null, "default",
				null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_TaskAuthoring_MarkAsPlaceholder);

		wmicmd_Format_TaskAuthoring_RemoveMark = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove",
				"Format.TaskAuthoring.RemoveMark", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_TaskAuthoring_RemoveMark
				.setResources(new String[] { "移除標記 (~V)", "移除所有作業樣板製作標記", null, null,
						null, "移除作業樣板製作標記", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_TaskAuthoring_RemoveMark);

		// CreateAnnotation fills only slot 5 among the first five slots, so it has no label or
		// tooltip. It is not the command behind the annotate menu item, which uses
		// "Format.Annotate".
		wmicmd_Format_CreateAnnotation = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation",
				"Format.CreateAnnotation", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_CreateAnnotation.setResources(new String[] { null, null, null, null, null,
				"註解選擇", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_CreateAnnotation);

		// Numeric and Units appear directly in the top-level Format menu rather than in a submenu,
		// as the first two items after the paragraph submenu.
		wmicmd_Format_Numeric = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", "Format.Numeric",
				"Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Numeric
				.setResources(new String[] { "數值格式... (~Ｕ)", "數字輸出格式。", null, null, null, null,
						null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Numeric);

		// This label has no tilde marker or parenthesised letter, unlike most labels with text.
		wmicmd_Format_Units = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", "Format.Units",
				"Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_Units.setResources(new String[] { "單元格式化...", "單元輸出格式。", null, null, null, null,
				null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_Units);

		// The registered name is "Format.Annotate", not a name derived from this variable. The
		// annotate item builder looks up exactly that string, so the two must match.
		wmicmd_Format_AddAnnotation = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation",
				"Format.Annotate", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.format.resources.Format", null, true);
		wmicmd_Format_AddAnnotation.setResources(new String[] { "註解選擇 (~N)", null, null, null, null,
						"註解選擇", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(wmicmd_Format_AddAnnotation);



		// Re-apply resources; only commands taken from the map are registered again
		wmicmd_Format_Numeric = commandMap.get("Format.Numeric");
		// The flag starts true and becomes false only when the map lookup misses. It therefore
		// records which of the two sources supplied the command for this block.
		boolean cmdFromMap = true;
		// On a map miss, the command is fetched from the registry by the same dotted name used
		// when it was registered above.
		if (wmicmd_Format_Numeric == null) {
			cmdFromMap = false;
			wmicmd_Format_Numeric = WmiCommand.getCommandProxy("Format.Numeric");
		}
		// If neither the map nor the registry yields a command, the whole block is skipped, and
		// nothing is set or registered for this name.
		if (wmicmd_Format_Numeric != null) {
			// These values match the ones set during initial registration slot for slot, so after
			// this pass the command ends with the same thirteen resources.
			wmicmd_Format_Numeric
					.setResources(new String[] { "數值格式... (~Ｕ)", "數字輸出格式。", null, null, null, null,
							null, "WRITE", null, "default", null, null, null, });
			// registerCommand runs only for a command taken from the map. A command fetched from
			// the registry already came from there, so it is not passed in again.
			if (cmdFromMap)
				WmiCommand.registerCommand(wmicmd_Format_Numeric);
		}
		// This block follows the same map-then-registry pattern for Caption.
		wmicmd_Format_Caption = commandMap.get("Format.Caption");
		// The flag must be reset here, because the previous block may have left it false. Without
		// the reset, a map hit in this block would skip registration.
		cmdFromMap = true;
		if (wmicmd_Format_Caption == null) {
			cmdFromMap = false;
			wmicmd_Format_Caption = WmiCommand.getCommandProxy("Format.Caption");
		}
		if (wmicmd_Format_Caption != null) {
			wmicmd_Format_Caption.setResources(new String[] { "說明文字 (~I)", "格式化表格、圖片等註解", null, null,
					null, null, null, "WRITE", null, "default", null, null, null, });
			if (cmdFromMap)
				WmiCommand.registerCommand(wmicmd_Format_Caption);
		}
		// This block follows the same pattern for the remove-mark task-authoring command.
		wmicmd_Format_TaskAuthoring_RemoveMark = commandMap
				.get("Format.TaskAuthoring.RemoveMark");
		cmdFromMap = true;
		if (wmicmd_Format_TaskAuthoring_RemoveMark == null) {
			cmdFromMap = false;
			wmicmd_Format_TaskAuthoring_RemoveMark = WmiCommand
					.getCommandProxy("Format.TaskAuthoring.RemoveMark");
		}
		if (wmicmd_Format_TaskAuthoring_RemoveMark != null) {
			wmicmd_Format_TaskAuthoring_RemoveMark
					.setResources(new String[] { "移除標記 (~V)", "移除所有作業樣板製作標記", null, null,
							null, "移除作業樣板製作標記", null, "WRITE", null, "default", null, null, null, });
			if (cmdFromMap)
				WmiCommand.registerCommand(wmicmd_Format_TaskAuthoring_RemoveMark);
		}
		// This block follows the same pattern for the inert conversion command.
		wmicmd_Format_ConvertTo_Inert = commandMap.get("Format.ConvertTo.Inert");
		cmdFromMap = true;
		if (wmicmd_Format_ConvertTo_Inert == null) {
			cmdFromMap = false;
			wmicmd_Format_ConvertTo_Inert = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
		}
		if (wmicmd_Format_ConvertTo_Inert != null) {
			wmicmd_Format_ConvertTo_Inert.setResources(new String[] { "惰性形式 (~Ｎ)", null, null, null, null,
					"轉換成", null, "WRITE", null, "default", null, null, null, });
			if (cmdFromMap)
				WmiCommand.registerCommand(wmicmd_Format_ConvertTo_Inert);
		}
		// This block follows the same pattern for the atomic identifier, including its "shift meta
		// A" keystroke in slot 3.
		wmicmd_Format_ConvertTo_AtomicIdentifier = commandMap
				.get("Format.ConvertTo.AtomicIdentifier");
		cmdFromMap = true;
		if (wmicmd_Format_ConvertTo_AtomicIdentifier == null) {
			cmdFromMap = false;
			wmicmd_Format_ConvertTo_AtomicIdentifier = WmiCommand
					.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
		}
		if (wmicmd_Format_ConvertTo_AtomicIdentifier != null) {
			wmicmd_Format_ConvertTo_AtomicIdentifier
					.setResources(new String[] { "~原子變量", null, null, "shift meta A", null,
							"轉換成", null, "WRITE", null, "default", null, null, null, });
			if (cmdFromMap)
				WmiCommand.registerCommand(wmicmd_Format_ConvertTo_AtomicIdentifier);
		}
		// This is the last of the six re-apply blocks. After it, control goes straight to
		// restoring auto-registration.
		wmicmd_Format_CreateAnnotation = commandMap.get("Format.CreateAnnotation");
		cmdFromMap = true;
		if (wmicmd_Format_CreateAnnotation == null) {
			cmdFromMap = false;
			wmicmd_Format_CreateAnnotation = WmiCommand.getCommandProxy("Format.CreateAnnotation");
		}
		if (wmicmd_Format_CreateAnnotation != null) {
			wmicmd_Format_CreateAnnotation.setResources(new String[] { null, null, null, null, null,
					"註解選擇", null, "WRITE", null, "default", null, null, null, });
			if (cmdFromMap)
				WmiCommand.registerCommand(wmicmd_Format_CreateAnnotation);
		}

		// Turns automatic registration back on, restoring the setting changed at the start of the
		// method. This line runs only if every step above completed without throwing.
		WmiCommand.setAutoRegister(true);

		// The result is constant, so callers cannot use it to tell whether any particular command
		// was found or registered.
		return true;
	}

	/**
	 * The caller supplies the top-level menu. Its text is overwritten, and this call only appends
	 * children to it, so calling twice on the same menu duplicates every entry.
	 */
	@Override
	public void buildMenu(JMenu menu) {
		buildMenu985(menu);

	}
	/**
	 * Fills the top-level menu in a fixed order: character and paragraph submenus, the numeric,
	 * units and style items, indent and outdent, caption, the label and task-authoring submenus,
	 * bookmarks and annotate, then the convert and autoexecute submenus.
	 */
	private void buildMenu985(JMenu menu){
		{
			
			// Sets the top-level title from an escaped literal, replacing whatever text the caller
			// gave the menu.
			menu.setText("\u683c\u5f0f ");
			// A submenu is created and added whether or not its builder adds any items, so a
			// submenu can appear empty when none of its commands is found.
			JMenu grp10 = new JMenu();
			buildMenu986(grp10) ; menu.add(grp10) ;
			JMenu grp17 = new JMenu();
			buildMenu987(grp17) ; menu.add(grp17) ;
			// Top-level items receive the top-level menu as windowMenu. Items inside submenus
			// receive their submenu instead.
			JMenuItem grp26 = buildItem8286(menu);
			if (grp26 != null) { menu.add(grp26) ;}
			JMenuItem grp29 = buildItem8287(menu);
			if (grp29 != null) { menu.add(grp29) ;}
			JMenuItem grp32 = buildItem8288(menu);
			if (grp32 != null) { menu.add(grp32) ;}
			JMenuItem grp35 = buildItem8289(menu);
			if (grp35 != null) { menu.add(grp35) ;}
				// Separators are added unconditionally. If both neighbouring items come back null,
				// separators can end up adjacent or at an edge of the menu.
				menu.addSeparator();
			JMenuItem grp38 = buildItem8290(menu);
			if (grp38 != null) { menu.add(grp38) ;}
			JMenuItem grp41 = buildItem8291(menu);
			if (grp41 != null) { menu.add(grp41) ;}
				menu.addSeparator();
			JMenuItem grp44 = buildItem8292(menu);
			if (grp44 != null) { menu.add(grp44) ;}
			// The label submenu follows caption, and the task-authoring submenu follows it, before
			// the bookmarks and annotate items.
			JMenu grp50 = new JMenu();
			buildMenu988(grp50) ; menu.add(grp50) ;
			JMenu grp63 = new JMenu();
			buildMenu989(grp63) ; menu.add(grp63) ;
			JMenuItem grp76 = buildItem8303(menu);
			if (grp76 != null) { menu.add(grp76) ;}
			JMenuItem grp79 = buildItem8304(menu);
			if (grp79 != null) { menu.add(grp79) ;}
				menu.addSeparator();
			// The last separator divides the plain items above from the two trailing submenus for
			// conversion and autoexecute.
			JMenu grp82 = new JMenu();
			buildMenu990(grp82) ; menu.add(grp82) ;
			JMenu grp95 = new JMenu();
			buildMenu991(grp95) ; menu.add(grp95) ;
			}
	}

	/**
	 * Builds the character submenu: bold, italic and underline, then superscript and subscript,
	 * then color and highlight color, then attributes, with a separator between each group.
	 */
	private void buildMenu986(JMenu menu) {
		{			
			menu.setText("\u5b57\u5143 ");
			JMenuItem grp1 = buildItem8274(menu);
			if (grp1 != null) { menu.add(grp1) ;}
			JMenuItem grp2 = buildItem8275(menu);
			if (grp2 != null) { menu.add(grp2) ;}
			JMenuItem grp3 = buildItem8276(menu);
			if (grp3 != null) { menu.add(grp3) ;}
				menu.addSeparator();
			JMenuItem grp4 = buildItem8277(menu);
			if (grp4 != null) { menu.add(grp4) ;}
			JMenuItem grp5 = buildItem8278(menu);
			if (grp5 != null) { menu.add(grp5) ;}
				menu.addSeparator();
			JMenuItem grp6 = buildItem8279(menu);
			if (grp6 != null) { menu.add(grp6) ;}
			JMenuItem grp7 = buildItem8280(menu);
			if (grp7 != null) { menu.add(grp7) ;}
				menu.addSeparator();
			JMenuItem grp8 = buildItem8281(menu);
			if (grp8 != null) { menu.add(grp8) ;}
			}		
	}
	/**
	 * Shows the pattern every item builder follows: look up the command by name, ask it for a menu
	 * item, wire the item to the command and return it. The result is null when either the lookup
	 * or createMenuItem yields nothing.
	 */
	private JMenuItem buildItem8274 (JMenu windowMenu) {
		String l = "\u7C97\u9AD4 ";
			JMenuItem menuItem = null;
			// The name must match the second constructor argument used in loadCommands exactly. A
			// mismatch makes the lookup miss, and the item is silently left out.
			WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Bold", true);
			if (command != null) {
				// The label given here is the escaped literal, not slot 0 from the resources set
				// in loadCommands. Changing one does not change the other.
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					// The command itself is the ActionListener, so choosing the item calls
					// straight into the command object.
					menuItem.addActionListener(command);
					// This tooltip repeats the slot-1 text of the Bold resources word for word.
					menuItem.setToolTipText("將選取的內容改為粗體");
					// Swing parses "meta B" into a KeyStroke using the Meta modifier, which is the
					// Command key on macOS. An unparsable string gives null, and passing null to
					// setAccelerator leaves the item without a shortcut.
					javax.swing.KeyStroke accl=KeyStroke.getKeyStroke("meta B");
					menuItem.setAccelerator(accl);
					// Receives the submenu this item is about to join, since the caller passes its
					// own menu as windowMenu.
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		// A null return here tells the caller to skip the add.
		return menuItem;
	}
	/**
	 * Matches the bold builder, with italic's tooltip and a "meta I" accelerator.
	 */
	private JMenuItem buildItem8275 (JMenu windowMenu) {
		String l = "\u659C\u9AD4 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Italic", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("將選取的內容改為斜體");
					javax.swing.KeyStroke accl=KeyStroke.getKeyStroke("meta I");
					menuItem.setAccelerator(accl);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Underline is the third and last character item with an accelerator, on "meta U".
	 */
	private JMenuItem buildItem8276 (JMenu windowMenu) {
		String l = "\u5E95\u7DDA ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Underline", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("將選取的內容加上底線");
					javax.swing.KeyStroke accl=KeyStroke.getKeyStroke("meta U");
					menuItem.setAccelerator(accl);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Superscript and subscript set no tooltip or accelerator, matching the null slots 1 and 3 in
	 * their resources.
	 */
	private JMenuItem buildItem8277 (JMenu windowMenu) {
		String l = "\u4E0A\u6A19 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildItem8278 (JMenu windowMenu) {
		String l = "\u4E0B\u6A19 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Color sets a tooltip but no accelerator, because its resources have a tooltip but no
	 * keystroke.
	 */
	private JMenuItem buildItem8279 (JMenu windowMenu) {
		String l = "\u984F\u8272... ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Color", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("更改選取字元的字體顏色");
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Highlight color ends the color group. The separator that follows comes from the submenu
	 * builder, not from this method.
	 */
	private JMenuItem buildItem8280 (JMenu windowMenu) {
		String l = "\u87A2\u5149\u7B46\u8272\u5F69... ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("設定使文字更醒目的螢光筆色彩");
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Builds the character attributes item, which has neither a tooltip nor an accelerator.
	 */
	private JMenuItem buildItem8281 (JMenu windowMenu) {
		String l = "\u5C6C\u6027... ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Builds the paragraph submenu: left, center and right alignment, then a separator and
	 * attributes. The registered Justify command gets no item here.
	 */
	private void buildMenu987(JMenu menu) {
		{			
			menu.setText("\u6BB5\u843D ");
			JMenuItem grp9 = buildItem8282(menu);
			if (grp9 != null) { menu.add(grp9) ;}
			JMenuItem grp12 = buildItem8283(menu);
			if (grp12 != null) { menu.add(grp12) ;}
			JMenuItem grp15 = buildItem8284(menu);
			if (grp15 != null) { menu.add(grp15) ;}
				menu.addSeparator();
			JMenuItem grp16 = buildItem8285(menu);
			if (grp16 != null) { menu.add(grp16) ;}
			}		
	}
	/**
	 * Left alignment sets the same tooltip text as its slot-1 resource.
	 */
	private JMenuItem buildItem8282 (JMenu windowMenu) {
		String l = "\u9760\u5DE6\u5C0D\u9F4A ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("將段落文字靠左對齊");
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildItem8283 (JMenu windowMenu) {
		String l = "\u7F6E\u4E2D ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("將段落文字置中");
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Right alignment completes the three-item alignment group, each item with a tooltip and none
	 * with an accelerator.
	 */
	private JMenuItem buildItem8284 (JMenu windowMenu) {
		String l = "\u9760\u53F3\u5C0D\u9F4A ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("將段落文字靠右對齊");
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Uses "Format.Paragraph.Attributes". The character submenu's attributes builder uses a
	 * different name, so the two identical labels call different commands.
	 */
	private JMenuItem buildItem8285 (JMenu windowMenu) {
		String l = "\u5C6C\u6027... ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * This is the first direct item of the top-level menu. Its windowMenu is the top-level menu.
	 */
	private JMenuItem buildItem8286 (JMenu windowMenu) {
		String l = "\u6578\u503C\u683C\u5F0F... ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Numeric", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("數字輸出格式。");
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * The units item uses a label literal without a trailing space, unlike the others.
	 */
	private JMenuItem buildItem8287 (JMenu windowMenu) {
		String l = "\u55AE\u5143\u683C\u5F0F\u5316...";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Units", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("單元輸出格式。");
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Styles and StyleSet are placed next to each other, followed by a separator.
	 */
	private JMenuItem buildItem8288 (JMenu windowMenu) {
		String l = "\u6A23\u5F0F... ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Styles", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("變更段落樣式");
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildItem8289 (JMenu windowMenu) {
		String l = "\u7BA1\u7406\u6A23\u5F0F\u7D44\u5408... ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.StyleSet", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("管理樣式組合");
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Indent is bound to "shift meta PERIOD", which Swing parses as the period key with Shift and
	 * Meta held.
	 */
	private JMenuItem buildItem8290 (JMenu windowMenu) {
		String l = "\u589E\u52A0\u7E2E\u6392 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.SectionIndent", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("將選取部分加入子章節");
					javax.swing.KeyStroke accl=KeyStroke.getKeyStroke("shift meta PERIOD");
					menuItem.setAccelerator(accl);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Outdent is bound to "shift meta COMMA", mirroring indent on the neighbouring key.
	 */
	private JMenuItem buildItem8291 (JMenu windowMenu) {
		String l = "\u6E1B\u5C11\u7E2E\u6392 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("移除縮排及裡面的內容");
					javax.swing.KeyStroke accl=KeyStroke.getKeyStroke("shift meta COMMA");
					menuItem.setAccelerator(accl);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Caption sits alone between the indent group's separator and the label submenu.
	 */
	private JMenuItem buildItem8292 (JMenu windowMenu) {
		String l = "\u8AAA\u660E\u6587\u5B57 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Caption", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("格式化表格、圖片等註解");
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Builds the label submenu: display, then the execution, selection and worksheet views, then
	 * reference view, with separators between the groups.
	 */
	private void buildMenu988(JMenu menu) {
		{			
			menu.setText("\u65B9\u7A0B\u5F0F\u6A19\u7C64 ");
			JMenuItem grp18 = buildItem8293(menu);
			if (grp18 != null) { menu.add(grp18) ;}
				menu.addSeparator();
			JMenuItem grp19 = buildItem8294(menu);
			if (grp19 != null) { menu.add(grp19) ;}
			JMenuItem grp20 = buildItem8295(menu);
			if (grp20 != null) { menu.add(grp20) ;}
			JMenuItem grp21 = buildItem8296(menu);
			if (grp21 != null) { menu.add(grp21) ;}
				menu.addSeparator();
			JMenuItem grp22 = buildItem8297(menu);
			if (grp22 != null) { menu.add(grp22) ;}
			}		
	}
	/**
	 * Label display is the only item in this submenu with a tooltip.
	 */
	private JMenuItem buildItem8293 (JMenu windowMenu) {
		String l = "\u6A19\u7C64\u986F\u793A... ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Display", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("變更可見標籤的編碼方式");
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * The three view items share one group and set neither a tooltip nor an accelerator.
	 */
	private JMenuItem buildItem8294 (JMenu windowMenu) {
		String l = "\u57F7\u884C\u7FA4\u7D44 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Execution", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildItem8295 (JMenu windowMenu) {
		String l = "\u9078\u53D6\u5167\u5BB9 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Selection", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildItem8296 (JMenu windowMenu) {
		String l = "\u5DE5\u4F5C\u9801 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Uses "Format.Label.ReferenceView". The conversion submenu has an item with the same label
	 * text bound to "Format.ConvertTo.Label".
	 */
	private JMenuItem buildItem8297 (JMenu windowMenu) {
		String l = "\u53C3\u8003\u6A19\u7C64 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Builds the task-authoring submenu in a different order from registration, with description
	 * placed last after a separator.
	 */
	private void buildMenu989(JMenu menu) {
		{			
			menu.setText("\u88FD\u4F5C\u4F5C\u696D\u6A23\u7248 ");
			JMenuItem grp64 = buildItem8298(menu);
			if (grp64 != null) { menu.add(grp64) ;}
			JMenuItem grp67 = buildItem8299(menu);
			if (grp67 != null) { menu.add(grp67) ;}
			JMenuItem grp70 = buildItem8300(menu);
			if (grp70 != null) { menu.add(grp70) ;}
			JMenuItem grp73 = buildItem8301(menu);
			if (grp73 != null) { menu.add(grp73) ;}
				menu.addSeparator();
			JMenuItem grp75 = buildItem8302(menu);
			if (grp75 != null) { menu.add(grp75) ;}
			}		
	}
	/**
	 * Placeholder is listed first, although it was registered after the optional and non-insert
	 * commands.
	 */
	private JMenuItem buildItem8298 (JMenu windowMenu) {
		String l = "\u6A19\u8A18\u70BA\u9810\u7559\u4F4D\u7F6E ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("標記選擇的內容為作業預留位置");
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * The optional and non-insert tooltips both refer to pasting a task into a worksheet.
	 */
	private JMenuItem buildItem8299 (JMenu windowMenu) {
		String l = "\u6A19\u8A18\u70BA\u9078\u64C7\u6027\u63D2\u5165 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("當在工作頁中貼上作業時標記選擇的內容供選擇性插入");
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildItem8300 (JMenu windowMenu) {
		String l = "\u6A19\u8A18\u70BA\u975E\u63D2\u5165 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("當在工作頁中貼上作業時標記選擇的內容為非插入");
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Remove mark ends the four-item marking group. Its resources are set again in the re-apply
	 * pass.
	 */
	private JMenuItem buildItem8301 (JMenu windowMenu) {
		String l = "\u79FB\u9664\u6A19\u8A18 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("移除所有作業樣板製作標記");
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Description sits below a separator, as the only item in its group.
	 */
	private JMenuItem buildItem8302 (JMenu windowMenu) {
		String l = "\u63CF\u8FF0... ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("更新作業說明資訊");
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Bookmarks is a direct top-level item with no tooltip or accelerator.
	 */
	private JMenuItem buildItem8303 (JMenu windowMenu) {
		String l = "\u66F8\u7C64... ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Bookmarks", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Looks up "Format.Annotate", the name given to the proxy stored in
	 * wmicmd_Format_AddAnnotation, and not "Format.CreateAnnotation".
	 */
	private JMenuItem buildItem8304 (JMenu windowMenu) {
		String l = "\u8A3B\u89E3\u9078\u64C7 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Annotate", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Builds the conversion submenu in three groups: the three math conversions, then hyperlink,
	 * plain text and label, then inert and atomic identifier.
	 */
	private void buildMenu990(JMenu menu) {
		{			
			menu.setText("\u8F49\u63DB\u6210 ");
			JMenuItem grp83 = buildItem8305(menu);
			if (grp83 != null) { menu.add(grp83) ;}
			JMenuItem grp86 = buildItem8306(menu);
			if (grp86 != null) { menu.add(grp86) ;}
			JMenuItem grp89 = buildItem8307(menu);
			if (grp89 != null) { menu.add(grp89) ;}
				menu.addSeparator();
			JMenuItem grp90 = buildItem8308(menu);
			if (grp90 != null) { menu.add(grp90) ;}
			JMenuItem grp91 = buildItem8309(menu);
			if (grp91 != null) { menu.add(grp91) ;}
			JMenuItem grp92 = buildItem8310(menu);
			if (grp92 != null) { menu.add(grp92) ;}
				menu.addSeparator();
			JMenuItem grp93 = buildItem8311(menu);
			if (grp93 != null) { menu.add(grp93) ;}
			JMenuItem grp94 = buildItem8312(menu);
			if (grp94 != null) { menu.add(grp94) ;}
			}		
	}
	/**
	 * The three math conversion items run standard math, standard math input and then the
	 * one-dimensional input command.
	 */
	private JMenuItem buildItem8305 (JMenu windowMenu) {
		String l = "2D\u6578\u5B78\u6A21\u5F0F ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildItem8306 (JMenu windowMenu) {
		String l = "2D\u6578\u5B78\u8F38\u5165 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildItem8307 (JMenu windowMenu) {
		String l = "1D\u6578\u5B78\u8F38\u5165 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Hyperlink opens the second group, after the first separator.
	 */
	private JMenuItem buildItem8308 (JMenu windowMenu) {
		String l = "\u8D85\u9023\u7D50 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildItem8309 (JMenu windowMenu) {
		String l = "\u7D14\u6587\u5B57 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Uses "Format.ConvertTo.Label". It shares its label text with the reference view item in the
	 * label submenu.
	 */
	private JMenuItem buildItem8310 (JMenu windowMenu) {
		String l = "\u53C3\u8003\u6A19\u7C64 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Inert opens the last group. Its resources are among the six set again in the re-apply pass.
	 */
	private JMenuItem buildItem8311 (JMenu windowMenu) {
		String l = "\u60F0\u6027\u5F62\u5F0F ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * This is the only conversion item with an accelerator, "shift meta A", which matches slot 3
	 * of its resources.
	 */
	private JMenuItem buildItem8312 (JMenu windowMenu) {
		String l = "\u539F\u5B50\u8B8A\u91CF ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					javax.swing.KeyStroke accl=KeyStroke.getKeyStroke("shift meta A");
					menuItem.setAccelerator(accl);
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Builds the autoexecute submenu: mark, unmark and unmark-all, with no separators.
	 */
	private void buildMenu991(JMenu menu) {
		{			
			menu.setText("\u81EA\u52D5\u57F7\u884C ");
			JMenuItem grp96 = buildItem8313(menu);
			if (grp96 != null) { menu.add(grp96) ;}
			JMenuItem grp99 = buildItem8314(menu);
			if (grp99 != null) { menu.add(grp99) ;}
			JMenuItem grp102 = buildItem8315(menu);
			if (grp102 != null) { menu.add(grp102) ;}
			}		
	}
	/**
	 * Mark sets its tooltip from the same text as its slot-1 resource.
	 */
	private JMenuItem buildItem8313 (JMenu windowMenu) {
		String l = "\u8A2D\u5B9A ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("將選取內容設成自動執行");
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	private JMenuItem buildItem8314 (JMenu windowMenu) {
		String l = "\u6E05\u9664 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("將選取部分從自動執行清單中清除");
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}
	/**
	 * Unmark-all is the final item in the whole menu tree. Its tooltip repeats its slot-1
	 * resource.
	 */
	private JMenuItem buildItem8315 (JMenu windowMenu) {
		String l = "\u6E05\u9664\u5168\u90E8 ";
			JMenuItem menuItem = null;
			WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
			if (command != null) {
				menuItem = command.createMenuItem(l);
				if (menuItem != null) {
					menuItem.addActionListener(command);
					menuItem.setToolTipText("清除工作頁中所有自動執行項目");
					command.addMenuListeners(windowMenu, menuItem);
				}
			}
		return menuItem;
	}

}
