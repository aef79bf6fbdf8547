/*
 * Registers the format, plot and table commands behind a Russian-labelled Format menu, then builds
 * that menu as a tree of Swing menus. loadCommands creates WmiCommandProxy objects, gives each a
 * 13-entry string array through setResources and registers it. A second pass rewrites the arrays
 * of further format and plot ids, found by id. buildMenu then walks a fixed tree of private
 * buildMenu and buildItem helpers; each item helper fetches a proxy by id and turns it into a
 * JMenuItem. The class has no fields, so the two halves meet only through WmiCommand's static
 * registry: an id must resolve through getCommandProxy when buildMenu runs, or its item is left
 * out.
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

public class FormatMenuMac_ru implements WmiMenuBuilder {
	/**
	 * No branch returns early, so every call that finishes returns true. If one of the WmiCommand
	 * calls throws, the exception ends the method before the auto-register flag is set back.
	 */
	@Override
	public boolean loadCommands() {
		// Sends a fixed message naming this class to WmiWorksheet.progress before any command is
		// created or registered.
		WmiWorksheet.progress("loadCommands in FormatMenuMac_ru.java");
		
		// One variable is reused for every proxy in turn. Each value reaches registerCommand, or
		// is dropped after setResources, before the next assignment overwrites it, so this method
		// keeps no handle on earlier commands.
		WmiCommand command = null;
		// The update pass below tries this map first for each id. HashMap.get returns null for an
		// absent key, which sends that block to WmiCommand.getCommandProxy instead.
		HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();
			// Clears the static auto-register flag for the whole body; it is set back to true only
			// just before the return. Every proxy created in between is followed by its own
			// registerCommand call, and any new command added here should be too.
			WmiCommand.setAutoRegister(false);
			// The constructor takes the implementing class as a fully qualified name string, then
			// the command id, the group "Worksheet", an int, two false flags, a second int, 0, the
			// resource bundle base name, null and true. Across the Format commands only the class,
			// the id and the two ints vary, so copy a sibling that has the same ints when adding
			// one.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// Every array in this file has 13 entries. Index 0 is a label with a tilde letter, which
		// the builders drop from their own labels. Index 1, when set, is the tooltip the matching
		// builder sets, and index 3 is the keystroke string its builder parses. Index 7 is WRITE,
		// READ, NONE or null, and index 9 is always "default". Keep the length and the positions
		// when editing.
		command.setResources(new String[] {
												"Закладки… (~K)", 
												null, 
												null, 
												null, 
												null, 
												"Закладки", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		// Registers explicitly because auto-registration is off. buildItem12351 later looks this
		// proxy up as Format.Bookmarks.
		WmiCommand.registerCommand(command);
			// Its index 0 label matches Paragraph.Attributes at 294; the two arrays differ only at
			// index 5. The builders tell them apart by id alone: buildItem12339 and
			// buildItem12343.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes", "Format.Character.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Атрибуты… (~A)", 
												null, 
												null, 
												null, 
												null, 
												"Атрибуты символа", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Passes 1 as the first int where the dialog commands above pass 0. The same 1 appears
			// on italic, underline, the script commands, the alignments and the label views, so
			// keep that pattern when adding a similar command.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", "Format.Character.Bold", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// Index 3 holds "meta B", the same string buildItem12332 hands to KeyStroke.getKeyStroke,
		// so a changed shortcut must be edited in both places. Index 1 is also the tooltip set
		// there.
		command.setResources(new String[] {
												"Жирный (~B)", 
												"Переключить жирный стиль выбранного", 
												"bold", 
												"meta B", 
												null, 
												"Жирный", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Index 1 equals the tooltip buildItem12337 sets for Format.Character.Color. Index 3
			// is null and that builder sets no accelerator, so the two stay consistent.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor", "Format.Character.Color", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Цвет… (~C)", 
												"Установить цвет шрифта для выбранного набора символов", 
												"fontC", 
												null, 
												null, 
												"Цвет", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Same layout as the color command above. Its tooltip text is repeated in
			// buildItem12338, so a wording change needs both edits.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor", "Format.Character.HighlightColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Цвет выделения… (~H)", 
												"Установить цвет выделения для выбранного набора символов", 
												"highlight", 
												null, 
												null, 
												"Подсветка", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Index 3 "meta I" is repeated in buildItem12333's setAccelerator call, so a shortcut
			// change has to touch both.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic", "Format.Character.Italic", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Курсив (~I)", 
												"Переключить стиль курсив для выбранного", 
												"ital", 
												"meta I", 
												null, 
												"Курсив", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Indexes 1 and 3 stay null here, and buildItem12336 sets neither a tooltip nor an
			// accelerator for Format.Character.Subscript, so the two are aligned.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript", "Format.Character.Subscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Нижний индекс (~S)", 
												null, 
												null, 
												null, 
												null, 
												"Нижний индекс", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Same shape as the subscript command. buildItem12335 places it before the subscript
			// entry in the character submenu, so menu order is not the order of registration.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript", "Format.Character.Superscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Верхний индекс (~P)", 
												null, 
												null, 
												null, 
												null, 
												"Верхний индекс", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Index 3 "meta U" matches the accelerator in buildItem12334. Index 1 is the tooltip
			// that builder sets.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline", "Format.Character.Underline", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Подчеркивание(~U)", 
												"Переключить подчеркивание для выбранного", 
												"ul", 
												"meta U", 
												null, 
												"Подчеркивание", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// First of the ConvertTo commands. All of them carry "Конвертировать в" at index 5,
			// the same text, with a trailing space, that buildMenu1708 uses as their submenu
			// title.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink", "Format.ConvertTo.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Гиперссылка (~H)", 
												null, 
												null, 
												null, 
												null, 
												"Конвертировать в", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// buildItem12547 looks this proxy up as Format.ConvertTo.MapleInput and puts it third
			// in the conversion submenu.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput", "Format.ConvertTo.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"1-D математический ввод (~I)", 
												null, 
												null, 
												null, 
												null, 
												"Конвертировать в", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// buildItem12549 fetches this by id. It sits in the middle group of buildMenu1708,
			// after the first separator.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText", "Format.ConvertTo.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Простой текст (~P)", 
												null, 
												null, 
												null, 
												null, 
												"Конвертировать в", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// buildItem12545 fetches it by id and puts it first in buildMenu1708, ahead of the
			// input conversion at 230.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath", "Format.ConvertTo.StandardMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"2-D математика (~2)", 
												null, 
												null, 
												null, 
												null, 
												"Конвертировать в", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// buildItem12546 fetches this id and places it second in the conversion submenu.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput", "Format.ConvertTo.StandardMathInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"2-D математический ввод (~M)", 
												null, 
												null, 
												null, 
												null, 
												"Конвертировать в", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Id Format.ConvertTo.Label; buildItem12550 ends the middle group of the conversion
			// submenu with it.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel", "Format.ConvertTo.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Ссылка на метку (~L)", 
												null, 
												null, 
												null, 
												null, 
												"Конвертировать в", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// The update pass at 881 writes the same 13 values onto this id again, so a label
			// change has to be made in both arrays to stay consistent.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert", "Format.ConvertTo.Inert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Инертная форма (~N)", 
												null, 
												null, 
												null, 
												null, 
												"Конвертировать в", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// The class is WmiWorksheetFormatMakeAtomicCommand, but the id is
			// Format.ConvertTo.AtomicIdentifier, and the builders look it up only by that id. It
			// is the only conversion command whose first int is 1.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", "Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// "shift meta A" at index 3 is repeated at 913 and in buildItem12552's setAccelerator, so
		// three places must change together.
		command.setResources(new String[] {
												"Атомарная переменная (~A)", 
												null, 
												null, 
												"shift meta A", 
												null, 
												"Конвертировать в", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// buildItem12343 puts this last in the paragraph submenu, after its separator.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes", "Format.Paragraph.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Атрибуты… (~A)", 
												null, 
												null, 
												null, 
												null, 
												"Атрибуты параграфа", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Index 2 carries "justc"; the left and right alignment arrays use "justl" and "justr"
			// in the same slot.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter", "Format.Paragraph.Center", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Центр (~C)", 
												"Центрировать параграф", 
												"justc", 
												null, 
												null, 
												"Центр", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Registered with first int 1 like the other alignments. buildMenu1675 places only
			// left, centre, right and attributes, so this id has no item in this menu.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify", "Format.Paragraph.Justify", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"По ширине (~J)", 
												"Выровнять параграф по ширине", 
												null, 
												null, 
												null, 
												"По ширине", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Fetched by buildItem12340, whose tooltip repeats index 1 here.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign", "Format.Paragraph.LeftAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Выровнять по левому краю (~L)", 
												"Выровнять параграф по левому краю", 
												"justl", 
												null, 
												null, 
												"Выровнять по левому краю", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Fetched by buildItem12342. Its label and index 5 are the same text, while index 0
			// adds the tilde letter.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign", "Format.Paragraph.RightAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Выровнять по правому краю (~R)", 
												"Выровнять параграф по правому краю", 
												"justr", 
												null, 
												null, 
												"Выровнять по правому краю", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Index 5 is null, unlike most Format commands here. The update at 831 writes this
			// same array again.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption", "Format.Caption", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Подписи (~I)", 
												"Формат подписей для таблиц, графиков и др.", 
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
												null});
		WmiCommand.registerCommand(command);
			// The three label view commands and ReferenceView use first int 1, while Label.Display
			// at 454 uses 0. buildMenu1677 shows them between its two separators.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution", "Format.Label.Execution", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Выполняемая группа (~E)", 
												null, 
												null, 
												null, 
												null, 
												"Переключить метку", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Shares index 5 with the other label view ids. buildItem12355 fetches it by
			// Format.Label.Selection.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection", "Format.Label.Selection", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Выбранное (~S)", 
												null, 
												null, 
												null, 
												null, 
												"Переключить метку", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Index 0 mixes an English word with the tilde letter. buildItem12356 builds the same
			// word with a trailing space.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet", "Format.Label.Worksheet", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Worksheet (~W)", 
												null, 
												null, 
												null, 
												null, 
												"Переключить метку", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Id Format.Label.ReferenceView; buildItem12357 places it alone after the second
			// separator of the label submenu.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView", "Format.Label.ReferenceView", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Ссылка на метку (~R)", 
												null, 
												null, 
												null, 
												null, 
												"Изменить вид метки", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Index 5 is null here. buildItem12353 puts this id first in buildMenu1677 and repeats
			// index 1 as its tooltip.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay", "Format.Label.Display", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Отображение меток (~L)", 
												"Изменить схему нумерации для отображаемых меток", 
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
												null});
		WmiCommand.registerCommand(command);
			// Styles and StyleSet are the only commands here with a value at index 6, and both use
			// the same text there.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", "Format.Styles", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Стили… (~S)", 
												"Изменить стиль параграфа", 
												null, 
												null, 
												null, 
												"Стили", 
												"Обновление стилей…", 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Index 0 starts with the tilde instead of ending with a bracketed tilde letter.
			// buildItem12347 passes the label without the tilde.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet", "Format.StyleSet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"~Управлять набором стилей", 
												"Управлять набором стилей", 
												null, 
												null, 
												null, 
												"Изменения набора стилей", 
												"Обновление стилей…", 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// FontSize, FontFamily and CurrentStyle pass 2 as the first int and have a null label
			// at index 0. No builder in this class looks up these three ids, so they are
			// registered without an item in this menu.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize", "Format.FontSize", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												null, 
												"Выбрать размер шрифта", 
												null, 
												null, 
												null, 
												"Изменение размера шрифта", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily", "Format.FontFamily", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												null, 
												"Выбрать семейство шрифтов", 
												null, 
												null, 
												null, 
												"Изменить шрифт", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", "Format.CurrentStyle", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												null, 
												"Выбрать стиль параграфа", 
												null, 
												null, 
												null, 
												"Изменить стиль", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// The only Format command here with 0 as the third int and "NONE" at index 7.
			// buildItem12554 places it last in the top-level menu.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation", "Format.TabNavigation", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Навигация между вкладками (~B)", 
												"Переключить символ ввода вкладки клавишей Таб", 
												null, 
												null, 
												null, 
												null, 
												null, 
												"NONE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Format.Bulleted and Format.Numbered are registered with icon names at index 2, but
			// no builder in this class looks them up.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", "Format.Bulleted", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Список маркеров", 
												"Установить параграф элементом списка маркеров", 
												"bulletList", 
												null, 
												null, 
												"Список маркеров", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", "Format.Numbered", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Нумерованный список", 
												"Установить параграф элементом нумерованного списка", 
												"numberList", 
												null, 
												null, 
												"Нумерованный список", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// buildItem12544 fetches this id and puts it after the separator in the task-authoring
			// submenu.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription", "Format.TaskAuthoring.Description", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Описание… (~D)", 
												"Обновить описание задания", 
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
												null});
		WmiCommand.registerCommand(command);
			// buildItem12542 fetches this and repeats index 1 as its tooltip.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert", "Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Пометить как не для ввода (~N)", 
												"Пометить выбранный текст, так что он не будет вставляться при размещении задания в Worksheet", 
												null, 
												null, 
												null, 
												"Пометить как не для ввода", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// buildItem12541 fetches this id. Index 1 is the tooltip that builder sets.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional", "Format.TaskAuthoring.MarkAsOptional", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Пометить как необязательный (~O)", 
												"Пометить выбранный текст для необязательного ввода когда задание вставляется в Worksheet", 
												null, 
												null, 
												null, 
												"Пометить как не для ввода", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Placed first in buildMenu1707 by buildItem12540, even though it is registered after
			// the other marks.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder", "Format.TaskAuthoring.MarkAsPlaceholder", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Пометить как место для заполнения (~P)", 
												"Пометить выбранный текст как место для заполнения задания", 
												null, 
												null, 
												null, 
												"Пометить как место для заполнения", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// The update at 856 writes the same array again. buildItem12543 repeats index 1 as its
			// tooltip.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove", "Format.TaskAuthoring.RemoveMark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Удалить пометки (~V)", 
												"Удалить все пометки с разработанного задания", 
												null, 
												null, 
												null, 
												"Удалить пометкы с разработанного задания", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// The update pass at 806 sets this array again. buildItem12344 builds the item with
			// the label minus the tilde letter.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", "Format.Numeric", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Числовое форматирование...(~U)", 
												"Формат числового вывода", 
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
												null});
		WmiCommand.registerCommand(command);
			// Fetched by buildItem12345, which puts it after the numeric item in the top-level
			// menu.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", "Format.Units", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Конвертировать единицы измерения результата…(~O)", 
												"Конвертировать единицы измерения результата", 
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
												null});
		WmiCommand.registerCommand(command);
			// Only indexes 5, 7 and 9 are set, so there is no label. No builder here looks up
			// Format.Annotations.CreateAnnotation.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation", "Format.Annotations.CreateAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												null, 
												null, 
												null, 
												null, 
												null, 
												"Аннотирование выбранного", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// The only annotation command with 1 as the third int and null at index 7;
			// Table.Select.* below uses the same combination.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatEditAnnotation", "Format.Annotations.EditAnnotation", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Редактировать аннотацию (~O)", 
												null, 
												null, 
												null, 
												null, 
												"Редактировать аннотацию", 
												null, 
												null, 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// The update at 931 writes this array again. buildItem12349 places the item second in
			// the annotation submenu.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatDeleteAnnotation", "Format.Annotations.DeleteAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Удалить аннотации (~I)", 
												null, 
												null, 
												null, 
												null, 
												"Удалить аннотации", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// The class is WmiWorksheetFormatAddAnnotation, but the id is
			// Format.Annotations.Annotate. Index 5 equals CreateAnnotation's index 5, so only id
			// and class separate them.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation", "Format.Annotations.Annotate", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Аннотирование выбранного (~A)", 
												null, 
												null, 
												null, 
												null, 
												"Аннотирование выбранного", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// buildItem12358 places this id first in buildMenu1678, ahead of its separator.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatHyperlinkEditor", "Format.Hyperlink.Editor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Редактор гиперссылок… (~E)", 
												null, 
												null, 
												null, 
												null, 
												"Редактировать гиперссылку", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Index 1 is the tooltip buildItem12359 sets; index 5 repeats the same text.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatHyperlinkProperties", "Format.Hyperlink.Properties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		command.setResources(new String[] {
												"Свойства гиперссылки… (~P)", 
												"Редактировать свойства гиперссылки", 
												null, 
												null, 
												null, 
												"Редактировать свойства гиперссылки", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
// Each update block tries commandMap first. A command from the map gets its array and is then
// registered; one found through WmiCommand.getCommandProxy is already in the registry, so register
// is set false and only the array is replaced. If neither source knows the id, the null check
// skips the block. For example, if the map has no Format.Numeric entry, the proxy registered at
// 693 comes back and receives the same 13 values.
command = commandMap.get("Format.Numeric"); 
// Declared once and reset to true at the start of every block, so a previous block's fallback
// never carries over.
boolean register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Format.Numeric"); 
	// A proxy obtained from the registry is not registered a second time.
	register = false; 
} 
// Skips the whole block when neither the map nor the registry has the id, leaving that id
// untouched.
if (command != null){ 
command.setResources(new String[] {
												"Числовое форматирование...(~U)", 
												"Формат числового вывода", 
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
												null});
// Only a command taken from commandMap reaches registerCommand.
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Same pattern for Format.Caption; its array matches the one set at 375.
command = commandMap.get("Format.Caption"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Format.Caption"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Подписи (~I)", 
												"Формат подписей для таблиц, графиков и др.", 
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
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Reapplies the array from 663 to Format.TaskAuthoring.RemoveMark through the same
// map-then-registry lookup.
command = commandMap.get("Format.TaskAuthoring.RemoveMark"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Удалить пометки (~V)", 
												"Удалить все пометки с разработанного задания", 
												null, 
												null, 
												null, 
												"Удалить пометкы с разработанного задания", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Reapplies the array from 263; the conversion label and index 5 are unchanged.
command = commandMap.get("Format.ConvertTo.Inert"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Инертная форма (~N)", 
												null, 
												null, 
												null, 
												null, 
												"Конвертировать в", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Keeps "shift meta A" at index 3, as at 279 and in buildItem12552.
command = commandMap.get("Format.ConvertTo.AtomicIdentifier"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Атомарная переменная (~A)", 
												null, 
												null, 
												"shift meta A", 
												null, 
												"Конвертировать в", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Same as the array at 743; an id missing from both sources is skipped.
command = commandMap.get("Format.Annotations.DeleteAnnotation"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Format.Annotations.DeleteAnnotation"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Удалить аннотации (~I)", 
												null, 
												null, 
												null, 
												null, 
												"Удалить аннотации", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
			// The only proxy here outside the Worksheet group: an empty id, the group "default", 1
			// as the third int and the Plot resource bundle.
			command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
		// Every slot is null except index 9, the same shape used for the axes mode, legend
		// position, view and zero rotation ids below.
		command.setResources(new String[] {
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												"default", 
												null, 
												null,
												null});
		// Registered explicitly like the others, since auto-registration is still off.
		WmiCommand.registerCommand(command);
// None of the Plot.* ids from here to 3019 is created in this method. These blocks only relabel
// proxies that other code has registered, and skip any id that does not resolve.
command = commandMap.get("Plot.Axes.NORMAL"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Стандартный (~N)", 
												"Стандартный стиль осей", 
												"p2axnorm", 
												null, 
												null, 
												"Стандартный стиль осей", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// The label text matches Plot.Axes.BOX3D and Plot.Symbol.BOX, but the icon names differ: p2axbox
// here, p3axbox for BOX3D.
command = commandMap.get("Plot.Axes.BOX"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.BOX"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Ящик (~B)", 
												"Стиль осей - Ящик", 
												"p2axbox", 
												null, 
												null, 
												"Стиль осей - Ящик", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// 2D ids use icon names starting with p2 and the 3D ids at 1097 on use p3; keep that pairing when
// adding an axis style.
command = commandMap.get("Plot.Axes.FRAME"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.FRAME"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Рамка (~F)", 
												"Стиль осей - Рамка", 
												"p2axfrme", 
												null, 
												null, 
												"Стиль осей - Рамка", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// If Plot.Axes.NONE resolves nowhere, the null check skips it; the builders only use the 3D
// variant, NONE3D.
command = commandMap.get("Plot.Axes.NONE"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.NONE"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Пусто (~O)", 
												"Нет стиля осей", 
												"p2axnone", 
												null, 
												null, 
												"Нет стиля осей", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// buildItem12442 fetches this 3D id and repeats index 1 as its tooltip.
command = commandMap.get("Plot.Axes.BOX3D"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Ящик (~B)", 
												"Стиль осей - Ящик", 
												"p3axbox", 
												null, 
												null, 
												"Стиль осей - Ящик", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12443 for the plot axes submenu.
command = commandMap.get("Plot.Axes.FRAME3D"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Рамка (~F)", 
												"Стиль осей - Рамка", 
												"p3axfrme", 
												null, 
												null, 
												"Стиль осей - Рамка", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// buildItem12444 fetches this id; index 2 is p3axnone.
command = commandMap.get("Plot.Axes.NONE3D"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Пусто (~O)", 
												"Нет стиля осей", 
												"p3axnone", 
												null, 
												null, 
												"Нет стиля осей", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// buildItem12441 puts this first in buildMenu1689 and repeats index 1 as its tooltip.
command = commandMap.get("Plot.Axes.NORMAL3D"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Стандартный (~N)", 
												"Стандартный стиль осей", 
												"p3axnorm", 
												null, 
												null, 
												"Стандартный стиль осей", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// All slots are null except index 9, so this only fixes the shape of the array for Plot.Axes.MODE.
command = commandMap.get("Plot.Axes.MODE"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.MODE"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// buildItem12360 puts Plot.Style.PATCH first in the style submenu; index 5 is the tooltip set
// there.
command = commandMap.get("Plot.Style.PATCH"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Style.PATCH"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Полигон с контуром (~Y)", 
												"Стиль - полигон с контуром", 
												"p2patch", 
												null, 
												null, 
												"Стиль - полигон с контуром", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12361 with the same tooltip text.
command = commandMap.get("Plot.Style.PATCHNOGRID"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Полигон (~G)", 
												"Стиль - полигон", 
												"p2ptchng", 
												null, 
												null, 
												"Стиль - полигон", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// The surface styles use icon names starting with p3, the polygon styles p2.
command = commandMap.get("Plot.Style.SURFACE"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Style.SURFACE"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Поверхность с каркасом (~W)", 
												"Стиль - поверхность с каркасом", 
												"p3patch", 
												null, 
												null, 
												"Стиль - поверхность с каркасом", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12366 in the style submenu.
command = commandMap.get("Plot.Style.SURFACENOGRID"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Поверхность (~S)", 
												"Стиль - поверхность", 
												"p3ptchng", 
												null, 
												null, 
												"Стиль - поверхность", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12367, which sets index 5's text as tooltip.
command = commandMap.get("Plot.Style.SURFACECONTOUR"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Контур поверхности (~U)", 
												"Стиль - контур поверхности", 
												"p3ptcont", 
												null, 
												null, 
												"Стиль - контур поверхности", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// buildItem12362 places the line style third.
command = commandMap.get("Plot.Style.LINE"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Style.LINE"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Линия (~L)", 
												"Стиль - линия", 
												"p2line", 
												null, 
												null, 
												"Стиль - линия", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Plot.Style._POINTLINE, CONTOUR and HIDDEN have builders but no update block here, so their
// proxies keep whatever arrays they were given elsewhere.
command = commandMap.get("Plot.Style.POINT"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Style.POINT"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Точки (~O)", 
												"Стиль - точки", 
												"p2point", 
												null, 
												null, 
												"Стиль - точки", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Only label and index 5 are set for the grid styles. buildMenu1683 places both of them.
command = commandMap.get("Plot.Gridstyle.RECTANGULAR"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Прямоугольная (~R)", 
												null, 
												null, 
												null, 
												null, 
												"Стиль сетки - прямоугольная", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Second and last grid style; buildItem12392 fetches it by id.
command = commandMap.get("Plot.Gridstyle.TRIANGULAR"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Треугольная (~T)", 
												null, 
												null, 
												null, 
												null, 
												"Стиль сетки - треугольная", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// The line styles carry no icon name at index 2. buildItem12382 puts SOLID first.
command = commandMap.get("Plot.Linestyle.SOLID"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Сплошной (~S)", 
												null, 
												null, 
												null, 
												null, 
												"Стиль линии - сплошной", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// buildItem12384 places DASH after DOT, so the submenu order differs from the order here.
command = commandMap.get("Plot.Linestyle.DASH"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Штриховой (~A)", 
												null, 
												null, 
												null, 
												null, 
												"Стиль линии - штриховой", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12383, second in the line style submenu.
command = commandMap.get("Plot.Linestyle.DOT"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Точечный (~O)", 
												null, 
												null, 
												null, 
												null, 
												"Стиль линии - точечный", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12385.
command = commandMap.get("Plot.Linestyle.DASHDOT"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Штрих-пунктирный (~H)", 
												null, 
												null, 
												null, 
												null, 
												"Стиль линии - штрих-пунктирный", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// buildItem12389 places DEFAULT alone between the two separators of the line style submenu.
command = commandMap.get("Plot.Linestyle.DEFAULT"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"По умолчанию (~D)", 
												null, 
												null, 
												null, 
												null, 
												"Стиль линии - по умолчанию", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// The symbol ids updated here are BOX, CIRCLE, CROSS, DIAMOND, POINT and DEFAULT. The
// underscore-prefixed symbols the builders also use have no update block.
command = commandMap.get("Plot.Symbol.BOX"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Symbol.BOX"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Ящик (~B)", 
												null, 
												null, 
												null, 
												null, 
												"Символ - ящик", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12374.
command = commandMap.get("Plot.Symbol.CIRCLE"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Окружность (~C)", 
												null, 
												null, 
												null, 
												null, 
												"Символ - окружность", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12376.
command = commandMap.get("Plot.Symbol.CROSS"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Крест (~R)", 
												null, 
												null, 
												null, 
												null, 
												"Символ - крест", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12377.
command = commandMap.get("Plot.Symbol.DIAMOND"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Ромб (~M)", 
												null, 
												null, 
												null, 
												null, 
												"Символ - ромб", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12379, last before the first separator of the symbol submenu.
command = commandMap.get("Plot.Symbol.POINT"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Symbol.POINT"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Точка (~P)", 
												null, 
												null, 
												null, 
												null, 
												"Символ - точка", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// buildItem12380 places this between the symbol submenu's two separators.
command = commandMap.get("Plot.Symbol.DEFAULT"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"По умолчанию (~F)", 
												null, 
												null, 
												null, 
												null, 
												"Символ - по умолчанию", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// The two scaling ids have null at index 7, unlike most plot ids, and no builder in this class
// looks up either one.
command = commandMap.get("Plot.Scaling.CONSTRAINED"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Ограничить (~C)", 
												null, 
												null, 
												null, 
												null, 
												"Масштабирование ограничено", 
												null, 
												null, 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Same shape as the constrained entry above.
command = commandMap.get("Plot.Scaling.UNCONSTRAINED"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Разрешить (~U)", 
												null, 
												null, 
												null, 
												null, 
												"Масштабирование разрешено", 
												null, 
												null, 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// The animation frame commands are the only ones here with "READ" at index 7. Index 5 is null for
// them.
command = commandMap.get("Plot.Animation.FIRSTFRAME"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Первый кадр", 
												"Первый кадр", 
												"animforw", 
												null, 
												null, 
												null, 
												null, 
												"READ", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Index 2 carries animback; the first-frame entry uses animforw.
command = commandMap.get("Plot.Animation.LASTFRAME"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Последний кадр", 
												"Последний кадр", 
												"animback", 
												null, 
												null, 
												null, 
												null, 
												"READ", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// buildItem12492 fetches NEXTFRAME and places it alone between two separators in the animation
// submenu.
command = commandMap.get("Plot.Animation.NEXTFRAME"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Следующий кадр", 
												"Следующий кадр", 
												"animnext", 
												null, 
												null, 
												null, 
												null, 
												"READ", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// No builder here looks up PREVFRAME; the array is still applied if the id resolves.
command = commandMap.get("Plot.Animation.PREVFRAME"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Предыдущий кадр", 
												"Предыдущий кадр", 
												"animprev", 
												null, 
												null, 
												null, 
												null, 
												"READ", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Unlike the frame commands, the frame rate entry carries "WRITE" at index 7.
command = commandMap.get("Plot.Animation.FRAMERATE"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Имзенить скорость FPS (~F)", 
												"Задать скорость анимации", 
												"animrate", 
												null, 
												null, 
												null, 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// buildItem12473 fetches this id and repeats index 1 as its tooltip.
command = commandMap.get("Plot.Title.ADDTITLE"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Добавить заголовок", 
												"Добавить заголовок", 
												null, 
												null, 
												null, 
												"Добавить заголовок", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12474.
command = commandMap.get("Plot.Title.EDITTITLE"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Редактировать заголовок", 
												"Редактировать заголовок", 
												null, 
												null, 
												null, 
												"Редактировать заголовок", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12475, last before the separator in the title submenu.
command = commandMap.get("Plot.Title.REMOVETITLE"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Удалить заголовок", 
												"Удалить заголовок", 
												null, 
												null, 
												null, 
												"Удалить заголовок", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// buildItem12476 starts the caption group after the separator.
command = commandMap.get("Plot.Title.ADDCAPTION"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Добавить подпись", 
												"Добавить подпись", 
												null, 
												null, 
												null, 
												"Добавить подпись", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12477.
command = commandMap.get("Plot.Title.EDITCAPTION"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Редактировать подпись", 
												"Редактировать подпись", 
												null, 
												null, 
												null, 
												"Редактировать подпись", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12478.
command = commandMap.get("Plot.Title.REMOVECAPTION"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Удалить подпись", 
												"Удалить подпись", 
												null, 
												null, 
												null, 
												"Удалить подпись", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// The four legend position ids get only index 9.
command = commandMap.get("Plot.LegendPosition._TOP"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
command = commandMap.get("Plot.LegendPosition._BOTTOM"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
command = commandMap.get("Plot.LegendPosition._LEFT"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
command = commandMap.get("Plot.LegendPosition._RIGHT"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// The two view ids and the second-axis ids below also get only index 9.
command = commandMap.get("Plot.View.VIEW0"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.View.VIEW0"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
command = commandMap.get("Plot.View.VIEW1"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.View.VIEW1"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
command = commandMap.get("Plot.View.REMOVE_SECOND_AXIS"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
command = commandMap.get("Plot.View.CREATE_SECOND_AXIS"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// buildItem12435 fetches Plot.Light.NONE first in the lighting submenu.
command = commandMap.get("Plot.Light.NONE"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Light.NONE"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Нет", 
												null, 
												null, 
												null, 
												null, 
												"Выключить освещение", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// The numbered light sources repeat their label at index 5.
command = commandMap.get("Plot.Light.LIGHT_1"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Источник 1", 
												null, 
												null, 
												null, 
												null, 
												"Источник 1", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
command = commandMap.get("Plot.Light.LIGHT_2"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Источник 2", 
												null, 
												null, 
												null, 
												null, 
												"Источник 2", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
command = commandMap.get("Plot.Light.LIGHT_3"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Источник 3", 
												null, 
												null, 
												null, 
												null, 
												"Источник 3", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
command = commandMap.get("Plot.Light.LIGHT_4"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Источник 4", 
												null, 
												null, 
												null, 
												null, 
												"Источник 4", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// The only light entry with "NONE" at index 7 and null at index 5.
command = commandMap.get("Plot.Light.USER"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Light.USER"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Пользовательский", 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												"NONE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// buildItem12427 puts this first in the orientation submenu.
command = commandMap.get("Plot.Orient.DEFAULT_SETTINGS"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"По умолчанию", 
												null, 
												null, 
												null, 
												null, 
												"Ориентация по умолчанию", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12428.
command = commandMap.get("Plot.Orient.DEFAULT_ROTATION"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Поворот по умолчанию", 
												null, 
												null, 
												null, 
												null, 
												"Поворот по умолчанию", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12429.
command = commandMap.get("Plot.Orient.DEFAULT_TRANSLATION"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Перенос по умолчанию", 
												null, 
												null, 
												null, 
												null, 
												"Перенос по умолчанию", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12430.
command = commandMap.get("Plot.Orient.DEFAULT_SCALE"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Размер по умолчанию", 
												null, 
												null, 
												null, 
												null, 
												"Размер по умолчанию", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Only index 9 is set; no builder looks up ZERO_ROTATION.
command = commandMap.get("Plot.Orient.ZERO_ROTATION"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// The axis label entries share index 5 per action (add, edit or remove), whichever axis they name.
// buildMenu1690 fetches them in the order X, Y, Z, then the second axis.
command = commandMap.get("Plot.Axes.Labels.ADD0X"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Добавить X", 
												"Добавить обозначение оси X", 
												null, 
												null, 
												null, 
												"Добавить обозначение оси", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12452.
command = commandMap.get("Plot.Axes.Labels.EDIT0X"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Править X", 
												"Править обозначение оси X", 
												null, 
												null, 
												null, 
												"Править обозначение оси", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12453.
command = commandMap.get("Plot.Axes.Labels.REMOVE0X"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Удалить X", 
												"Удалить обозначение оси X", 
												null, 
												null, 
												null, 
												"Удалить обозначение оси", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12454.
command = commandMap.get("Plot.Axes.Labels.ADD0Y"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Добавить Y", 
												"Добавить обозначение оси Y", 
												null, 
												null, 
												null, 
												"Добавить обозначение оси", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12455.
command = commandMap.get("Plot.Axes.Labels.EDIT0Y"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Править Y", 
												"Править обозначение оси Y", 
												null, 
												null, 
												null, 
												"Править обозначение оси", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12456.
command = commandMap.get("Plot.Axes.Labels.REMOVE0Y"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Удалить Y", 
												"Удалить обозначение оси Y", 
												null, 
												null, 
												null, 
												"Удалить обозначение оси", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// The second-axis label entries name no axis letter in index 0.
command = commandMap.get("Plot.Axes.Labels.ADD1Y"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Добавить второе", 
												"Добавить обозначение второй оси", 
												null, 
												null, 
												null, 
												"Добавить обозначение оси", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12461.
command = commandMap.get("Plot.Axes.Labels.EDIT1Y"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Править второе", 
												"Править обозначение второй оси", 
												null, 
												null, 
												null, 
												"Править обозначение оси", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12462.
command = commandMap.get("Plot.Axes.Labels.REMOVE1Y"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Удалить второе", 
												"Удалить обозначение второй оси", 
												null, 
												null, 
												null, 
												"Удалить обозначение оси", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// The transform modes set index 2 but leave index 5 null.
command = commandMap.get("Plot.Transform.MODE_PPROBE"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Замер точки (~P)", 
												"Измерение точки", 
												"pprobe", 
												null, 
												null, 
												null, 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12481.
command = commandMap.get("Plot.Transform.MODE_ROTATE"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Поворот (~R)", 
												"Повернуть график", 
												"rotate", 
												null, 
												null, 
												null, 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12482.
command = commandMap.get("Plot.Transform.MODE_TRANSLATE"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Сдвиг (~A)", 
												"Сдвиг", 
												"translate", 
												null, 
												null, 
												null, 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// MODE_SCALE and MODE_SCALE_ZOOM_IN share "scale_plus" at index 2. No builder here fetches
// MODE_SCALE itself.
command = commandMap.get("Plot.Transform.MODE_SCALE"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Масштаб (~S)", 
												"Масштабировать график", 
												"scale_plus", 
												null, 
												null, 
												null, 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12483.
command = commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Приблизить", 
												"Приблизить", 
												"scale_plus", 
												null, 
												null, 
												null, 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Zoom out uses scale_minus at index 2.
command = commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Отдалить", 
												"Отдалить", 
												"scale_minus", 
												null, 
												null, 
												null, 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Index 2 is clickonplot_mac; buildItem12485 places the item last in the manipulator submenu.
command = commandMap.get("Plot.Transform.MODE_CLICK_AND_DRAG"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Нажать и переместить (~C)", 
												"Выполнить код перетаскивания", 
												"clickonplot_mac", 
												null, 
												null, 
												null, 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// The probe entries leave index 5 null and carry cursor names at index 2.
command = commandMap.get("Plot.Probe.PROBE_NONE"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Нет", 
												"Инструмент выбора", 
												"FreeCursor", 
												null, 
												null, 
												null, 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12487.
command = commandMap.get("Plot.Probe.PROBE_CURSOR"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Положение курсора", 
												"Положение курсора на графике", 
												"ExtendedFreeCursor", 
												null, 
												null, 
												null, 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// buildItem12489 places NEARDATUM after NEARLINE, the reverse of the order here.
command = commandMap.get("Plot.Probe.PROBE_NEARDATUM"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Ближайшая точка", 
												"Ближайшая точка на графике", 
												"ExtendedSnapDataCursor", 
												null, 
												null, 
												null, 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Fetched by buildItem12488.
command = commandMap.get("Plot.Probe.PROBE_NEARLINE"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Ближайшая точка на линии", 
												"Ближайшая точка на линии", 
												"ExtendedSnapCursor", 
												null, 
												null, 
												null, 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// buildItem12445 places this between two separators in the axes submenu.
command = commandMap.get("Plot.Axes.SET_DEFAULT_VIEW"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW"); 
	register = false; 
} 
if (command != null){ 
command.setResources(new String[] {
												"Вид по умолчанию", 
												"Вид по умолчанию", 
												"defaxes", 
												null, 
												null, 
												"Вид по умолчанию", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
			// The table commands switch the bundle to the Table resources. They are created and
			// registered here, so buildMenu1698 can find them by id.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties", "Table.Properties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Свойства... (~P)", 
												null, 
												null, 
												null, 
												null, 
												"Редактировать свойства таблицы", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// The four row and column insert commands pair up by index 5: two insert a column, two
			// insert a row.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft", "Table.Insert.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Столбец слева (~L)", 
												null, 
												null, 
												null, 
												null, 
												"Вставить столбец", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Fetched by buildItem12524.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight", "Table.Insert.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Столбец справа (~R)", 
												null, 
												null, 
												null, 
												null, 
												"Вставить столбец", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Fetched by buildItem12525.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove", "Table.Insert.Above", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Строка сверху (~A)", 
												null, 
												null, 
												null, 
												null, 
												"Вставить строку", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Fetched by buildItem12526.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow", "Table.Insert.Below", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Строка снизу (~B)", 
												null, 
												null, 
												null, 
												null, 
												"Вставить строку", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// The paragraph inserts share index 5; buildItem12527 and buildItem12528 place them
			// after the second separator of the insert submenu.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove", "Table.Insert.ParagraphAbove", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Параграф перед таблицей (~E)", 
												null, 
												null, 
												null, 
												null, 
												"Вставить параграф", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Fetched by buildItem12528.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow", "Table.Insert.ParagraphBelow", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Параграф после таблицы (~F)", 
												null, 
												null, 
												null, 
												null, 
												"Вставить параграф", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// buildMenu1704 places the column delete before the row delete.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn", "Table.Delete.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Столбцы (~C)", 
												null, 
												null, 
												null, 
												null, 
												"Удалить столбцы", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Fetched by buildItem12530.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow", "Table.Delete.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Строки (~R)", 
												null, 
												null, 
												null, 
												null, 
												"Удалить строки", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// The four select commands use 1 as the third int, leave index 7 null and have no
			// index 5, like Format.Annotations.EditAnnotation.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn", "Table.Select.Columns", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Столбцы (~C)", 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Fetched by buildItem12533.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow", "Table.Select.Rows", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Строки (~R)", 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Fetched by buildItem12534, last in the select submenu.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable", "Table.Select.Table", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Таблица (~T)", 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// buildItem12531 puts Cell first in the select submenu, though it is registered last.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell", "Table.Select.Cell", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Ячейка (~L)", 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Fetched by buildItem12535.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns", "Table.Group.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Столбцы (~C)", 
												null, 
												null, 
												null, 
												null, 
												"Группа столбцов", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Fetched by buildItem12536.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows", "Table.Group.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Строки (~R)", 
												null, 
												null, 
												null, 
												null, 
												"Группа строк", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// buildItem12537 places the merge item directly in the table submenu, not inside a
			// nested one.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells", "Table.Merge", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Объединить ячейки (~M)", 
												null, 
												null, 
												null, 
												null, 
												"Объединить ячейки", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// The column, row and whole-table alignments each go to their own nested submenu under
			// buildMenu1699.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft", "Table.Alignment.Columns.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Слева (~L)", 
												null, 
												null, 
												null, 
												null, 
												"Выравнивание по левому краю", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// buildItem12515 places the right alignment last, after centre, though it is
			// registered before centre.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight", "Table.Alignment.Columns.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Справа (~R)", 
												null, 
												null, 
												null, 
												null, 
												"Выравнивание по правому краю", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Fetched by buildItem12514.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter", "Table.Alignment.Columns.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Центр (~C)", 
												null, 
												null, 
												null, 
												null, 
												"Выравнивание по центру", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// The row alignments have four members, including Baseline at 3374.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop", "Table.Alignment.Rows.Top", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Сверху (~T)", 
												null, 
												null, 
												null, 
												null, 
												"Выравнивание по верхнему краю", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Fetched by buildItem12517.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter", "Table.Alignment.Rows.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Центр (~C)", 
												null, 
												null, 
												null, 
												null, 
												"Выравнивание по середине", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Fetched by buildItem12518.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom", "Table.Alignment.Rows.Bottom", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Снизу (~B)", 
												null, 
												null, 
												null, 
												null, 
												"Выравнивание по нижнему краю", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Fetched by buildItem12519.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline", "Table.Alignment.Rows.Baseline", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Базовая линия (~L)", 
												null, 
												null, 
												null, 
												null, 
												"Выравнивание по базовой линии", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// The whole-table alignment ids start with Table.Alignment.Table.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft", "Table.Alignment.Table.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Слева (~L)", 
												null, 
												null, 
												null, 
												null, 
												"Выравнивание по левому краю", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Fetched by buildItem12521.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter", "Table.Alignment.Table.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Центр (~C)", 
												null, 
												null, 
												null, 
												null, 
												"Выравнивание по центру", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Fetched by buildItem12522.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight", "Table.Alignment.Table.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Справа (~R)", 
												null, 
												null, 
												null, 
												null, 
												"Выравнивание по правому краю", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// buildItem12539 places this last in the table submenu and repeats index 1 as its
			// tooltip.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor", "Table.CellColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Цвет ячейки... (~C)", 
												"Задать цвет активной ячейки или выбранной группы ячеек", 
												null, 
												null, 
												null, 
												"Изменить цвет ячейки", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
			// Registered with the same tooltip as CellColor, but no builder in this class looks up
			// Table.CellColorPopup.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColorPopup", "Table.CellColorPopup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
												"Цвет ячейки (~C)", 
												"Задать цвет активной ячейки или выбранной группы ячеек", 
												null, 
												null, 
												null, 
												"Изменить цвет ячейки", 
												null, 
												"WRITE", 
												null, 
												"default", 
												null, 
												null,
												null});
		WmiCommand.registerCommand(command);
		// Restores the auto-register flag cleared at the top, so registrations by code outside
		// this method behave as before.
		WmiCommand.setAutoRegister(true);
		// Nothing before this returns, so a completed call always reports true.
		return true;
	}


    /**
     * Builds the Format menu.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        // The top-level menu is built entirely by buildMenu1673; the numbered helpers form a fixed
        // tree, and their call order is the order shown on screen.
        buildMenu1673(menu);
    }
    

    /**
     * Builds the Format menu.
     *
     * @param menu a JMenu object to be used as the root node for 
     *             constructing the Format menu's menu hierarchy
     */
    private void buildMenu1673(JMenu menu)
    {
        menu.setText("Формат ");

        // Reused for each item slot; the null check after every build decides whether the slot
        // appears.
        JMenuItem childItem = null;
        // Reused for each submenu; a fresh JMenu is created every time before it is filled.
        JMenu childMenu = null;

        // Format.Character
        childMenu = new JMenu();
        // The submenu is filled before it is attached and is added even if every item inside came
        // back null, leaving an empty entry.
        buildMenu1674(childMenu);
        menu.add(childMenu);

        // Format.Paragraph
        childMenu = new JMenu();
        // The paragraph submenu is built the same way; buildMenu1675 sets its own title.
        buildMenu1675(childMenu);
        menu.add(childMenu);

        // Format.Numeric ...
        childItem = buildItem12344(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Units ...
        childItem = buildItem12345(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Styles ...
        childItem = buildItem12346(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.StyleSet ...
        childItem = buildItem12347(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Separators are added unconditionally, so if all the items on one side come back null two
        // separators can end up next to each other.
        menu.addSeparator();

        // Format.Annotations
        childMenu = new JMenu();
        // buildMenu1676 fills the annotation submenu with annotate, delete and edit, in that
        // order.
        buildMenu1676(childMenu);
        menu.add(childMenu);

        // Format.Bookmarks ...
        childItem = buildItem12351(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Caption ...
        childItem = buildItem12352(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Equation Label
        childMenu = new JMenu();
        // buildMenu1677 builds the label submenu from five Format.Label ids.
        buildMenu1677(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        // buildMenu1678 holds the two Format.Hyperlink items.
        buildMenu1678(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        // buildMenu1679 builds the plot submenu, the deepest branch of this tree.
        buildMenu1679(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        // buildMenu1698 builds the table submenu from the Table.* ids registered at the end of
        // loadCommands.
        buildMenu1698(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        // buildMenu1707 holds the five Format.TaskAuthoring items.
        buildMenu1707(childMenu);
        menu.add(childMenu);

        menu.addSeparator();

        childMenu = new JMenu();
        // buildMenu1708 holds the eight Format.ConvertTo items.
        buildMenu1708(childMenu);
        menu.add(childMenu);

        // Format.Autoexecute is not registered in loadCommands, so this item appears only if the
        // id resolves through other code.
        childItem = buildItem12553(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.TabNavigation ends the menu; it is the one Format command registered with "NONE"
        // at index 7.
        childItem = buildItem12554(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    /**
     * Builds the Character submenu of the Format menu.
     *
     * @param menu a JMenu object to be used as the root node for 
     *             constructing the Character submenu's menu hierarchy
     */
    private void buildMenu1674(JMenu menu)
    {
        // Three groups separated by separators: style, script, then color, and attributes last.
        menu.setText("Символ ");

        JMenuItem childItem = null;

        // Format.Character.Bold
        childItem = buildItem12332(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Character.Italic
        childItem = buildItem12333(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Character.Underline
        childItem = buildItem12334(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Separates the style group from the superscript and subscript pair.
        menu.addSeparator();

        // Format.Character.Superscript
        childItem = buildItem12335(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Character.Subscript
        childItem = buildItem12336(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Separates the script pair from the two color items.
        menu.addSeparator();

        // Format.Character.Color ...
        childItem = buildItem12337(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Character.HighlightColor ...
        childItem = buildItem12338(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Leaves Attributes alone in the last group.
        menu.addSeparator();

        // Format.Character.Attributes ...
        childItem = buildItem12339(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    /**
     * Builds the Bold item of the Character menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12332(JMenu menu)
    {
        // The returned item stays null unless both the proxy lookup and createMenuItem succeed.
        JMenuItem item = null;
        // Every lookup in this class passes true as the second argument. A null result makes the
        // method return null, and the caller skips the slot.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Bold", true);

        if (command != null) {
            // The label drops the tilde letter that index 0 of the resource array carries.
            item = command.createMenuItem("Жирный ");
            if (item != null) {
                // The command itself is the ActionListener, so choosing the item goes straight to
                // the proxy.
                item.addActionListener(command);
                item.setToolTipText("Переключить жирный стиль выбранного");
                // KeyStroke.getKeyStroke(String) parses "meta B" into the B key with the meta
                // modifier. A string it cannot parse gives null, and setAccelerator(null) leaves
                // the item without a shortcut.
                item.setAccelerator(KeyStroke.getKeyStroke("meta B"));
                // Called last, after label, tooltip and accelerator are set, with both the parent
                // menu and the new item.
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Italic item of the Character menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12333(JMenu menu)
    {
        JMenuItem item = null;
        // Same steps as the bold item. The "meta I" accelerator at 3696 must match index 3 of the
        // italic resource array.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Italic", true);

        if (command != null) {
            item = command.createMenuItem("Курсив ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить стиль курсив для выбранного");
                item.setAccelerator(KeyStroke.getKeyStroke("meta I"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Underline item of the Character menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12334(JMenu menu)
    {
        JMenuItem item = null;
        // The underline label has no trailing space, unlike most labels passed to createMenuItem
        // here.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Underline", true);

        if (command != null) {
            item = command.createMenuItem("Подчеркивание");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить подчеркивание для выбранного");
                // Parses "meta U"; keep it in step with index 3 at 151.
                item.setAccelerator(KeyStroke.getKeyStroke("meta U"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Superscript item of the Character menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12335(JMenu menu)
    {
        JMenuItem item = null;
        // No tooltip or accelerator is set, matching the null indexes 1 and 3 of the superscript
        // array.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Superscript", true);

        if (command != null) {
            item = command.createMenuItem("Верхний индекс ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Subscript item of the Character menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12336(JMenu menu)
    {
        JMenuItem item = null;
        // Same minimal shape as the superscript item: listener, then menu listeners.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Subscript", true);

        if (command != null) {
            item = command.createMenuItem("Нижний индекс ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Color item of the Character menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12337(JMenu menu)
    {
        JMenuItem item = null;
        // Sets the tooltip from index 1 of the color array but no accelerator, since index 3 there
        // is null.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Color", true);

        if (command != null) {
            item = command.createMenuItem("Цвет… ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Установить цвет шрифта для выбранного набора символов");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Highlight Color item of the Character menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12338(JMenu menu)
    {
        JMenuItem item = null;
        // Same shape as the color item with its own tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);

        if (command != null) {
            item = command.createMenuItem("Цвет выделения… ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Установить цвет выделения для выбранного набора символов");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Attributes item of the Character menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12339(JMenu menu)
    {
        JMenuItem item = null;
        // Character attributes get neither tooltip nor accelerator.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Attributes", true);

        if (command != null) {
            item = command.createMenuItem("Атрибуты… ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Paragraph submenu of the Format menu.
     *
     * @param menu a JMenu object to be used as the root node for 
     *             constructing the Paragraph submenu's menu hierarchy
     */
    private void buildMenu1675(JMenu menu)
    {
        // Four slots: three alignments, a separator, then attributes. Justify is not among them.
        menu.setText("Параграф ");

        JMenuItem childItem = null;

        // Format.Paragraph.LeftAlign
        childItem = buildItem12340(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Paragraph.Center
        childItem = buildItem12341(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Paragraph.RightAlign
        childItem = buildItem12342(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Separates the three alignments from the attributes item.
        menu.addSeparator();

        // Format.Paragraph.Attributes ...
        childItem = buildItem12343(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    /**
     * Builds the Left Align item of the Paragraph menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12340(JMenu menu)
    {
        JMenuItem item = null;
        // The tooltip at 3894 repeats index 1 of the left alignment array.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);

        if (command != null) {
            item = command.createMenuItem("Выровнять по левому краю ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Выровнять параграф по левому краю");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Center item of the Paragraph menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12341(JMenu menu)
    {
        JMenuItem item = null;
        // Fetched by id Format.Paragraph.Center, so buildMenu1675 places it between left and
        // right.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);

        if (command != null) {
            item = command.createMenuItem("Центр ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Центрировать параграф");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Right Align item of the Paragraph menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12342(JMenu menu)
    {
        JMenuItem item = null;
        // Tooltip at 3940 matches index 1 registered at 359.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);

        if (command != null) {
            item = command.createMenuItem("Выровнять по правому краю ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Выровнять параграф по правому краю");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Attributes item of the Paragraph menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12343(JMenu menu)
    {
        JMenuItem item = null;
        // Fetched by the paragraph attributes id, not the character one, although the two labels
        // are the same text.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);

        if (command != null) {
            item = command.createMenuItem("Атрибуты… ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Numeric item of the Format menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12344(JMenu menu)
    {
        JMenuItem item = null;
        // The numeric format proxy gets its array twice in loadCommands; this lookup sees whatever
        // was applied last.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Numeric", true);

        if (command != null) {
            item = command.createMenuItem("Числовое форматирование...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Формат числового вывода");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Units item of the Format menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12345(JMenu menu)
    {
        JMenuItem item = null;
        // Label and tooltip differ only by the ellipsis character.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Units", true);

        if (command != null) {
            item = command.createMenuItem("Конвертировать единицы измерения результата…");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Конвертировать единицы измерения результата");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Styles item of the Format menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12346(JMenu menu)
    {
        JMenuItem item = null;
        // Tooltip repeats index 1 of the styles array.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Styles", true);

        if (command != null) {
            item = command.createMenuItem("Стили… ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Изменить стиль параграфа");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the StyleSet item of the Format menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12347(JMenu menu)
    {
        JMenuItem item = null;
        // The label passed here has no tilde, unlike index 0 of the style set array.
        WmiCommand command = WmiCommand.getCommandProxy("Format.StyleSet", true);

        if (command != null) {
            item = command.createMenuItem("Управлять набором стилей");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Управлять набором стилей");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Annotations submenu of the Format menu.
     *
     * @param menu a JMenu object to be used as the root node for 
     *             constructing the Annotations submenu's menu hierarchy
     */
    private void buildMenu1676(JMenu menu)
    {
        // Edit comes last here, after delete, although it is registered between them.
        menu.setText("Аннотации ");

        JMenuItem childItem = null;

        // Format.Annotations.Annotate
        childItem = buildItem12348(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Annotations.DeleteAnnotation
        childItem = buildItem12349(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Format.Annotations.EditAnnotation
        childItem = buildItem12350(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

    }

    /**
     * Builds the Annotate item of the Annotations menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12348(JMenu menu)
    {
        JMenuItem item = null;
        // Fetched by Format.Annotations.Annotate, not by the CreateAnnotation id that shares its
        // index 5.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Annotations.Annotate", true);

        if (command != null) {
            item = command.createMenuItem("Аннотирование выбранного ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the DeleteAnnotation item of the Annotations menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12349(JMenu menu)
    {
        JMenuItem item = null;
        // Array reapplied at 938 before this lookup runs, provided loadCommands ran first.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Annotations.DeleteAnnotation", true);

        if (command != null) {
            item = command.createMenuItem("Удалить аннотации ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the EditAnnotation item of the Annotations menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12350(JMenu menu)
    {
        JMenuItem item = null;
        // The edit annotation proxy was registered with a null index 7, but this builder treats it
        // like the others.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Annotations.EditAnnotation", true);

        if (command != null) {
            item = command.createMenuItem("Редактировать аннотацию ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Bookmarks item of the Format menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12351(JMenu menu)
    {
        JMenuItem item = null;
        // No tooltip: index 1 of the bookmarks array is null.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Bookmarks", true);

        if (command != null) {
            item = command.createMenuItem("Закладки… ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Caption item of the Format menu.
     *
     * @param menu a JMenu object that the new menu item will be added to 
     *             
     */
    private JMenuItem buildItem12352(JMenu menu)
    {
        JMenuItem item = null;
        // Tooltip matches index 1 of the caption array at 375 and 838.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Caption", true);

        if (command != null) {
            item = command.createMenuItem("Подписи ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Формат подписей для таблиц, графиков и др.");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Equation Label submenu of the Format menu.
     *
     * @param menu a JMenu object to be used as the root node for 
     *             constructing the Equation Label submenu's menu hierarchy
     */
    private void buildMenu1677(JMenu menu)
    {
        // Display first, then a separator, the three view entries, another separator, and
        // ReferenceView.
        menu.setText("Метки уравнений ");

        JMenuItem childItem = null;

        childItem = buildItem12353(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // If the display item is missing, the menu starts with this separator.
        menu.addSeparator();

        childItem = buildItem12354(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem12355(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem12356(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Leaves ReferenceView in a group of its own.
        menu.addSeparator();

        childItem = buildItem12357(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }


    /**
     * Returns null when Format.Label.Display does not resolve; the label and tooltip use escaped
     * strings.
     */
    private JMenuItem buildItem12353(JMenu menu)
    {
        JMenuItem item = null;
        // A non-null proxy here comes from the registration at 454 or another registration of the
        // same id.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Display", true);
        if (command != null) {
            item = command.createMenuItem("\u041E\u0442\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u0435 \u043C\u0435\u0442\u043E\u043A ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0418\u0437\u043C\u0435\u043D\u0438\u0442\u044C \u0441\u0445\u0435\u043C\u0443 \u043D\u0443\u043C\u0435\u0440\u0430\u0446\u0438\u0438 \u0434\u043B\u044F \u043E\u0442\u043E\u0431\u0440\u0430\u0436\u0430\u0435\u043C\u044B\u0445 \u043C\u0435\u0442\u043E\u043A");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the first of the three view entries from Format.Label.Execution, with no tooltip.
     */
    private JMenuItem buildItem12354(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Execution", true);
        if (command != null) {
            item = command.createMenuItem("\u0412\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u0430\u044F \u0433\u0440\u0443\u043F\u043F\u0430 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same shape for Format.Label.Selection.
     */
    private JMenuItem buildItem12355(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Selection", true);
        if (command != null) {
            item = command.createMenuItem("\u0412\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u0435 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same shape for Format.Label.Worksheet; the label here is a plain literal, not escaped.
     */
    private JMenuItem buildItem12356(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
        if (command != null) {
            item = command.createMenuItem("Worksheet ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the ReferenceView item that follows the second separator.
     */
    private JMenuItem buildItem12357(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
        if (command != null) {
            item = command.createMenuItem("\u0421\u0441\u044B\u043B\u043A\u0430 \u043D\u0430 \u043C\u0435\u0442\u043A\u0443 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Editor item, separator, then the properties item.
     */
    private void buildMenu1678(JMenu menu)
    {
        menu.setText("\u0413\u0438\u043F\u0435\u0440\u0441\u0441\u044B\u043A\u0438 ");

        JMenuItem childItem = null;

        childItem = buildItem12358(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Placed between the editor and properties items even if one of them is missing.
        menu.addSeparator();


        childItem = buildItem12359(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

    }

    /**
     * Builds Format.Hyperlink.Editor without a tooltip.
     */
    private JMenuItem buildItem12358(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Hyperlink.Editor", true);
        if (command != null) {
            item = command.createMenuItem("\u0420\u0435\u0434\u0430\u043A\u0442\u043E\u0440 \u0433\u0438\u043F\u0435\u0440\u0441\u0441\u044B\u043B\u043E\u043A\u2026 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Format.Hyperlink.Properties; the only hyperlink item with a tooltip.
     */
    private JMenuItem buildItem12359(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Hyperlink.Properties", true);
        if (command != null) {
            item = command.createMenuItem("\u0421\u0432\u043E\u0439\u0441\u0442\u0432\u0430 \u0433\u0438\u043F\u0435\u0440\u0441\u0441\u044B\u043B\u043A\u0438\u2026 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0441\u0432\u043E\u0439\u0441\u0442\u0432\u0430 \u0433\u0438\u043F\u0435\u0440\u0441\u0441\u044B\u043B\u043A\u0438");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Nine appearance submenus, a separator, axes, legend, title and the scaling item, a
     * separator, manipulator and probe, a separator, then animation and export.
     */
    private void buildMenu1679(JMenu menu)
    {
        menu.setText("\u0413\u0440\u0430\u0444\u0438\u043A ");

        JMenuItem childItem = null;
        JMenu childMenu = null;

        // Each plot submenu gets a fresh JMenu, filled before it is added.
        childMenu = new JMenu();
        buildMenu1680(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1681(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1682(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1683(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1684(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1685(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1686(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1687(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1688(childMenu);
        menu.add(childMenu);

        // Ends the appearance submenus; the axes group follows.
        menu.addSeparator();


        childMenu = new JMenu();
        buildMenu1689(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1691(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1693(childMenu);
        menu.add(childMenu);

        // The only direct item among the plot submenus. It looks up Plot.SCALING.
        childItem = buildItem12479(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Separates the axes, legend and title group from the interaction submenus.
        menu.addSeparator();


        childMenu = new JMenu();
        buildMenu1694(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1695(childMenu);
        menu.add(childMenu);

        // Separates the interaction submenus from animation and export.
        menu.addSeparator();


        childMenu = new JMenu();
        buildMenu1696(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMenu1697(childMenu);
        menu.add(childMenu);

    }

    /**
     * Ten style items with no separators; each one is left out if its id does not resolve.
     */
    private void buildMenu1680(JMenu menu)
    {
        menu.setText("\u0421\u0442\u0438\u043B\u044C ");

        JMenuItem childItem = null;

        childItem = buildItem12360(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12361(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12362(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12363(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12364(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12365(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12366(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12367(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12368(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12369(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

    }

    /**
     * The tooltip text matches index 5 of the Plot.Style.PATCH array from the update pass.
     */
    private JMenuItem buildItem12360(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            item = command.createMenuItem("\u041F\u043E\u043B\u0438\u0433\u043E\u043D \u0441 \u043A\u043E\u043D\u0442\u0443\u0440\u043E\u043C ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u043F\u043E\u043B\u0438\u0433\u043E\u043D \u0441 \u043A\u043E\u043D\u0442\u0443\u0440\u043E\u043C");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fetched by Plot.Style.PATCHNOGRID.
     */
    private JMenuItem buildItem12361(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            item = command.createMenuItem("\u041F\u043E\u043B\u0438\u0433\u043E\u043D ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u043F\u043E\u043B\u0438\u0433\u043E\u043D");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fetched by Plot.Style.LINE.
     */
    private JMenuItem buildItem12362(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            item = command.createMenuItem("\u041B\u0438\u043D\u0438\u044F ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u043B\u0438\u043D\u0438\u044F");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fetched by Plot.Style.POINT.
     */
    private JMenuItem buildItem12363(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            item = command.createMenuItem("\u0422\u043E\u0447\u043A\u0438 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u0442\u043E\u0447\u043A\u0438");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Style._POINTLINE has no update block in loadCommands, so its proxy keeps an array set
     * elsewhere.
     */
    private JMenuItem buildItem12364(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            item = command.createMenuItem("\u0422\u043E\u0447\u0435\u0447\u043D\u0430\u044F \u043B\u0438\u043D\u0438\u044F ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u0442\u043E\u0447\u0435\u0447\u043D\u0430\u044F \u043B\u0438\u043D\u0438\u044F");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fetched by Plot.Style.SURFACE.
     */
    private JMenuItem buildItem12365(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            item = command.createMenuItem("\u041F\u043E\u0432\u0435\u0440\u0445\u043D\u043E\u0441\u0442\u044C \u0441 \u043A\u0430\u0440\u043A\u0430\u0441\u043E\u043C ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u043F\u043E\u0432\u0435\u0440\u0445\u043D\u043E\u0441\u0442\u044C \u0441 \u043A\u0430\u0440\u043A\u0430\u0441\u043E\u043C");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fetched by Plot.Style.SURFACENOGRID.
     */
    private JMenuItem buildItem12366(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            item = command.createMenuItem("\u041F\u043E\u0432\u0435\u0440\u0445\u043D\u043E\u0441\u0442\u044C ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u043F\u043E\u0432\u0435\u0440\u0445\u043D\u043E\u0441\u0442\u044C");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fetched by Plot.Style.SURFACECONTOUR.
     */
    private JMenuItem buildItem12367(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            item = command.createMenuItem("\u041A\u043E\u043D\u0442\u0443\u0440 \u043F\u043E\u0432\u0435\u0440\u0445\u043D\u043E\u0441\u0442\u0438 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u043A\u043E\u043D\u0442\u0443\u0440 \u043F\u043E\u0432\u0435\u0440\u0445\u043D\u043E\u0441\u0442\u0438");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Style.CONTOUR has no update block in this class.
     */
    private JMenuItem buildItem12368(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            item = command.createMenuItem("\u041A\u043E\u043D\u0442\u0443\u0440 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u043A\u043E\u043D\u0442\u0443\u0440");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot.Style.HIDDEN has no update block in this class; its label has no trailing space.
     */
    private JMenuItem buildItem12369(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            item = command.createMenuItem("\u041D\u0435\u043F\u0440\u043E\u0437\u0440\u0430\u0447\u043D\u044B\u0439 \u043A\u0430\u0440\u043A\u0430\u0441");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u0442\u0438\u043B\u044C - \u043D\u0435\u043F\u0440\u043E\u0437\u0440\u0430\u0447\u043D\u044B\u0439 \u043A\u0430\u0440\u043A\u0430\u0441");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Ten symbol items, a separator, the default symbol, a separator, then symbol size.
     */
    private void buildMenu1681(JMenu menu)
    {
        menu.setText("\u0421\u0438\u043C\u0432\u043E\u043B ");

        JMenuItem childItem = null;

        childItem = buildItem12370(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12371(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12372(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12373(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12374(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12375(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12376(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12377(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12378(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        childItem = buildItem12379(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        // Separates the ten symbol items from the default symbol.
        menu.addSeparator();


        childItem = buildItem12380(menu);
        if (childItem != null) {
            menu.add(childItem);
        }


        // Separates the default symbol from the size item.
        menu.addSeparator();


        childItem = buildItem12381(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

    }

    /**
     * Looks up the underscore-prefixed Plot.Symbol._ASTERISK, which has no update block here.
     */
    private JMenuItem buildItem12370(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            item = command.createMenuItem("\u0410\u0441\u0442\u0435\u0440\u0438\u0441\u043A ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Looks up Plot.Symbol._DIAGONALCROSS.
     */
    private JMenuItem buildItem12371(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            item = command.createMenuItem("\u0414\u0438\u0430\u0433\u043E\u043D\u0430\u043B\u044C\u043D\u044B\u0439 \u043A\u0440\u0435\u0441\u0442 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Looks up Plot.Symbol.BOX, which the update pass relabels.
     */
    private JMenuItem buildItem12372(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            item = command.createMenuItem("\u042F\u0449\u0438\u043A ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Looks up the underscore-prefixed filled box, placed right after the plain box.
     */
    private JMenuItem buildItem12373(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            item = command.createMenuItem("\u042F\u0449\u0438\u043A (\u0437\u0430\u043B\u0438\u0432\u043A\u0430) ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Looks up Plot.Symbol.CIRCLE.
     */
    private JMenuItem buildItem12374(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("\u041E\u043A\u0440\u0443\u0436\u043D\u043E\u0441\u0442\u044C ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Looks up the filled circle variant.
     */
    private JMenuItem buildItem12375(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("\u041E\u043A\u0440\u0443\u0436\u043D\u043E\u0441\u0442\u044C (\u0437\u0430\u043B\u0438\u0432\u043A\u0430) ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Looks up Plot.Symbol.CROSS.
     */
    private JMenuItem buildItem12376(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            item = command.createMenuItem("\u041A\u0440\u0435\u0441\u0442 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Looks up Plot.Symbol.DIAMOND.
     */
    private JMenuItem buildItem12377(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            item = command.createMenuItem("\u0420\u043E\u043C\u0431 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Looks up the filled diamond; its escapes use lower-case hex digits, which Java reads the
     * same way.
     */
    private JMenuItem buildItem12378(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            item = command.createMenuItem("\u0420\u043e\u043c\u0431 (\u0437\u0430\u043b\u0438\u0432\u043a\u0430) ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Looks up Plot.Symbol.POINT, the last symbol before the separator.
     */
    private JMenuItem buildItem12379(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            item = command.createMenuItem("\u0422\u043E\u0447\u043A\u0430 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Construct JMenuItem for the "Default Symbol" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12380(JMenu parentMenu) {
        JMenuItem retval = null;
        // Plot.Symbol.DEFAULT gets its array in the update pass; this builder sets no tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            retval = command.createMenuItem("По умолчанию ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Symbol Size" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12381(JMenu parentMenu) {
        JMenuItem retval = null;
        // Plot.Symbol.SYMBOLSIZE has no update block here.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            retval = command.createMenuItem("Размер символа... ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct the contents of the "Line Style" menu
     *
     * @param  parentMenu
     *         The menu to fill with the line style items.
     */
    private void buildMenu1682(JMenu parentMenu) {
        // Seven line styles, a separator, the default style, a separator, then line thickness.
        parentMenu.setText("Линия ");
        JMenuItem childMenuItem = null;

        // Insert Solid menu item
        childMenuItem = buildItem12382(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Dot menu item
        childMenuItem = buildItem12383(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Dash menu item
        childMenuItem = buildItem12384(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert DashDot menu item
        childMenuItem = buildItem12385(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Long Dash menu item
        childMenuItem = buildItem12386(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Spaced Dash menu item
        childMenuItem = buildItem12387(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Spaced Dot menu item
        childMenuItem = buildItem12388(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert a separator
        parentMenu.addSeparator();

        // Insert Default menu item
        childMenuItem = buildItem12389(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert a separator
        parentMenu.addSeparator();

        // Insert Line Thickness menu item
        childMenuItem = buildItem12390(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }
    }

    /**
     * Construct JMenuItem for the "Solid" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12382(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Linestyle.SOLID.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            retval = command.createMenuItem("Сплошной ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Dot" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12383(JMenu parentMenu) {
        JMenuItem retval = null;
        // DOT is placed second, ahead of DASH.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            retval = command.createMenuItem("Точечный ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Dash" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12384(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Linestyle.DASH.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            retval = command.createMenuItem("Штриховой ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "DashDot" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12385(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Linestyle.DASHDOT.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            retval = command.createMenuItem("Штрих-пунктирный ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Long Dash" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12386(JMenu parentMenu) {
        JMenuItem retval = null;
        // The underscore-prefixed line styles have no update block here.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            retval = command.createMenuItem("Длинный штрих ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Spaced Dash" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12387(JMenu parentMenu) {
        JMenuItem retval = null;
        // Looks up Plot.Linestyle._SPACEDASH.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            retval = command.createMenuItem("Широкий штриховой ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Spaced Dot" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12388(JMenu parentMenu) {
        JMenuItem retval = null;
        // Looks up Plot.Linestyle._SPACEDOT.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            retval = command.createMenuItem("Широкий точечный ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Default" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12389(JMenu parentMenu) {
        JMenuItem retval = null;
        // Looks up Plot.Linestyle.DEFAULT, which the update pass relabels.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            retval = command.createMenuItem("По умолчанию ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Line Thickness" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12390(JMenu parentMenu) {
        JMenuItem retval = null;
        // Plot.Linestyle.THICKNESS has no update block here.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            retval = command.createMenuItem("Толщина линии... ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct the contents of the "Grid Style" menu
     *
     * @param  parentMenu
     *         The menu to fill with the grid style items.
     */
    private void buildMenu1683(JMenu parentMenu) {
        // Two grid style items, with no separator.
        parentMenu.setText("Стиль решетки ");
        JMenuItem childMenuItem = null;

        // Insert Rectangular menu item
        childMenuItem = buildItem12391(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Triangular menu item
        childMenuItem = buildItem12392(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }
    }

    /**
     * Construct JMenuItem for the "Rectangular" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12391(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Gridstyle.RECTANGULAR.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            retval = command.createMenuItem("Прямоугольная ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Triangular" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12392(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Gridstyle.TRIANGULAR.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            retval = command.createMenuItem("Треугольная ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct the contents of the "Color" menu
     *
     * @param  parentMenu
     *         The menu to fill with the color items.
     */
    private void buildMenu1684(JMenu parentMenu) {
        // Seven shading and default entries, a separator, then fifteen named colors, all from
        // Plot.Color ids.
        parentMenu.setText("Цвет ");
        JMenuItem childMenuItem = null;

        // Insert XYShading menu item
        childMenuItem = buildItem12393(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert XYZShading menu item
        childMenuItem = buildItem12394(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert ZShading menu item
        childMenuItem = buildItem12395(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert ZHue menu item
        childMenuItem = buildItem12396(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert ZGreyscale menu item
        childMenuItem = buildItem12397(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Default menu item
        childMenuItem = buildItem12398(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert None menu item
        childMenuItem = buildItem12399(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert a separator
        parentMenu.addSeparator();

        // Insert Blue menu item
        childMenuItem = buildItem12400(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Black menu item
        childMenuItem = buildItem12401(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Cyan menu item
        childMenuItem = buildItem12402(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Gold menu item
        childMenuItem = buildItem12403(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Gray menu item
        childMenuItem = buildItem12404(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Green menu item
        childMenuItem = buildItem12405(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Orange menu item
        childMenuItem = buildItem12406(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Red menu item
        childMenuItem = buildItem12407(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Yellow menu item
        childMenuItem = buildItem12408(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Niagara Azure menu item
        childMenuItem = buildItem12409(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Niagara BlueGreen menu item
        childMenuItem = buildItem12410(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Niagara Burgundy menu item
        childMenuItem = buildItem12411(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Niagara LeafGreen menu item
        childMenuItem = buildItem12412(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Niagara Navy menu item
        childMenuItem = buildItem12413(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Insert Niagara Purple menu item
        childMenuItem = buildItem12414(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }
    }

    /**
     * Construct JMenuItem for the "XYShading" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12393(JMenu parentMenu) {
        JMenuItem retval = null;
        // No Plot.Color id gets an update block in loadCommands, so these items rely entirely on
        // registration elsewhere.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            retval = command.createMenuItem("XY");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "XYZShading" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12394(JMenu parentMenu) {
        JMenuItem retval = null;
        // Same shape for Plot.Color.XYZSHADING.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            retval = command.createMenuItem("XYZ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "ZShading" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12395(JMenu parentMenu) {
        JMenuItem retval = null;
        // Same shape for Plot.Color.ZSHADING.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            retval = command.createMenuItem("Z");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "ZHue" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12396(JMenu parentMenu) {
        JMenuItem retval = null;
        // Same shape for Plot.Color.ZHUE.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            retval = command.createMenuItem("Z (Hue)");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "ZGreyscale" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12397(JMenu parentMenu) {
        JMenuItem retval = null;
        // Same shape for Plot.Color.ZGREYSCALE.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            retval = command.createMenuItem("Z (оттенки серого)");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Default" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12398(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Color.DEFAULT.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            retval = command.createMenuItem("По умолчанию ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "None" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12399(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Color.NONE, the last item before the separator.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            retval = command.createMenuItem("Без цвета ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Blue" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12400(JMenu parentMenu) {
        JMenuItem retval = null;
        // The first named color after the separator.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            retval = command.createMenuItem("Синий ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Black" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12401(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Color.BLACK.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            retval = command.createMenuItem("Черный ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Cyan" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12402(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Color.CYAN.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            retval = command.createMenuItem("Голубой ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Gold" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12403(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Color.GOLD.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            retval = command.createMenuItem("Золотой ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Gray" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12404(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Color.GRAY.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            retval = command.createMenuItem("Серый ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Green" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12405(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Color.GREEN.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            retval = command.createMenuItem("Зеленый ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Orange" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12406(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Color.ORANGE.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            retval = command.createMenuItem("Оранжевый ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Red" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12407(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Color.RED.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            retval = command.createMenuItem("Красный ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Yellow" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12408(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Color.YELLOW.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            retval = command.createMenuItem("Желтый ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Niagara Azure" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12409(JMenu parentMenu) {
        JMenuItem retval = null;
        // The NIAGARA_ ids follow the plain colors.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            retval = command.createMenuItem("Ниагара голубой ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Niagara BlueGreen" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12410(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Color.NIAGARA_BLUEGREEN.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            retval = command.createMenuItem("Ниагара сине-зеленый ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Niagara Burgundy" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12411(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Color.NIAGARA_BURGUNDY.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            retval = command.createMenuItem("Ниагара бордовый ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Niagara LeafGreen" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12412(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Color.NIAGARA_LEAFGREEN.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            retval = command.createMenuItem("Ниагара зеленая листва ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Niagara Navy" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12413(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Color.NIAGARA_NAVY.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            retval = command.createMenuItem("Ниагара темно-синий ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    /**
     * Construct JMenuItem for the "Niagara Purple" menu item.
     *
     * @param  parentMenu
     *         The parent menu that will contain the created menu item.
     *
     * @return the JMenuItem.
     */
    private JMenuItem buildItem12414(JMenu parentMenu) {
        JMenuItem retval = null;
        // Last color item; nothing follows it in this submenu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            retval = command.createMenuItem("Ниагара фиолетовый ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    // The transparency, glossiness, orientation, lighting and axes submenus of the plot menu,
    // with the same entries as in the Windows and Unix Russian menus.
    private void buildMenu1685(JMenu parentMenu) {
        // Five fixed transparency values, a separator, then the entry for any other value.
        parentMenu.setText("Прозрачность ");
        JMenuItem childMenuItem = null;

        childMenuItem = buildItem12415(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12416(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12417(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12418(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12419(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        // Separates the fixed values from the entry that asks for a value.
        parentMenu.addSeparator();

        childMenuItem = buildItem12420(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }
    }

    private void buildMenu1686(JMenu parentMenu) {
        // Same five-plus-one layout as transparency, using the Plot.Glossiness ids.
        parentMenu.setText("Блеск ");
        JMenuItem childMenuItem = null;

        childMenuItem = buildItem12421(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12422(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12423(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12424(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12425(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        parentMenu.addSeparator();

        childMenuItem = buildItem12426(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }
    }

    private void buildMenu1687(JMenu parentMenu) {
        // Four default entries, three axis entries, a separator, then projection.
        parentMenu.setText("Ориентация ");
        JMenuItem childMenuItem = null;

        childMenuItem = buildItem12427(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12428(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12429(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12430(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12431(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12432(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12433(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        parentMenu.addSeparator();

        childMenuItem = buildItem12434(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }
    }

    private void buildMenu1688(JMenu parentMenu) {
        // Six lighting items with no separator.
        parentMenu.setText("Освещение ");
        JMenuItem childMenuItem = null;

        childMenuItem = buildItem12435(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12436(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12437(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12438(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12439(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12440(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }
    }

    private void buildMenu1689(JMenu parentMenu) {
        // Axis styles, default view, properties, second-axis actions, the label submenu from
        // buildMenu1690, then gridlines.
        parentMenu.setText("Оси ");
        JMenuItem childMenuItem = null;
        JMenu childMenu = null;

        // The first four slots are the 3D axis styles; the 2D ids relabelled in loadCommands are
        // not placed here.
        childMenuItem = buildItem12441(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12442(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12443(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12444(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        parentMenu.addSeparator();

        childMenuItem = buildItem12445(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        parentMenu.addSeparator();

        childMenuItem = buildItem12446(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        parentMenu.addSeparator();

        childMenuItem = buildItem12447(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12448(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12449(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12450(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        parentMenu.addSeparator();

        // The only nested submenu in the axes submenu, placed between two separators.
        childMenu = new JMenu();
        buildMenu1690(childMenu);
        parentMenu.add(childMenu);

        parentMenu.addSeparator();

        childMenuItem = buildItem12463(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }

        childMenuItem = buildItem12464(parentMenu);
        if (childMenuItem != null) {
            parentMenu.add(childMenuItem);
        }
    }

    private JMenuItem buildItem12415(JMenu parentMenu) {
        JMenuItem retval = null;
        // Each id suffix pairs with its label: 00 for 0.0, 25 for 0.25, 50 for 0.5, 75 for 0.75,
        // 100 for 1.0.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            retval = command.createMenuItem("0.0");
            if (retval != null) {
                retval.addActionListener(command);
                retval.setToolTipText("Задать прозрачность=0.0");
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12416(JMenu parentMenu) {
        JMenuItem retval = null;
        // TRANSPARENCY25 pairs with label 0.25; the tooltip carries the same number.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            retval = command.createMenuItem("0.25");
            if (retval != null) {
                retval.addActionListener(command);
                retval.setToolTipText("Задать прозрачность=0.25");
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12417(JMenu parentMenu) {
        JMenuItem retval = null;
        // TRANSPARENCY50 pairs with label 0.5.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            retval = command.createMenuItem("0.5");
            if (retval != null) {
                retval.addActionListener(command);
                retval.setToolTipText("Задать прозрачность=0.5");
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12418(JMenu parentMenu) {
        JMenuItem retval = null;
        // TRANSPARENCY75 pairs with label 0.75.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            retval = command.createMenuItem("0.75");
            if (retval != null) {
                retval.addActionListener(command);
                retval.setToolTipText("Задать прозрачность=0.75");
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12419(JMenu parentMenu) {
        JMenuItem retval = null;
        // TRANSPARENCY100 pairs with label 1.0, the largest fixed value.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            retval = command.createMenuItem("1.0");
            if (retval != null) {
                retval.addActionListener(command);
                retval.setToolTipText("Задать прозрачность=1.0");
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12420(JMenu parentMenu) {
        JMenuItem retval = null;
        // The id without a numeric suffix backs the entry for setting any other value.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            retval = command.createMenuItem("Задать...");
            if (retval != null) {
                retval.addActionListener(command);
                retval.setToolTipText("Задать прозрачность");
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12421(JMenu parentMenu) {
        JMenuItem retval = null;
        // Same id-to-label pairing as transparency: GLOSSINESS00 for 0.0.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            retval = command.createMenuItem("0.0");
            if (retval != null) {
                retval.addActionListener(command);
                retval.setToolTipText("Задать блеск=0.0");
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12422(JMenu parentMenu) {
        JMenuItem retval = null;
        // GLOSSINESS25 pairs with 0.25.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            retval = command.createMenuItem("0.25");
            if (retval != null) {
                retval.addActionListener(command);
                retval.setToolTipText("Задать блеск=0.25");
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12423(JMenu parentMenu) {
        JMenuItem retval = null;
        // GLOSSINESS50 pairs with 0.5.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            retval = command.createMenuItem("0.5");
            if (retval != null) {
                retval.addActionListener(command);
                retval.setToolTipText("Задать блеск=0.5");
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12424(JMenu parentMenu) {
        JMenuItem retval = null;
        // GLOSSINESS75 pairs with 0.75.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            retval = command.createMenuItem("0.75");
            if (retval != null) {
                retval.addActionListener(command);
                retval.setToolTipText("Задать блеск=0.75");
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12425(JMenu parentMenu) {
        JMenuItem retval = null;
        // GLOSSINESS100 pairs with 1.0.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            retval = command.createMenuItem("1.0");
            if (retval != null) {
                retval.addActionListener(command);
                retval.setToolTipText("Задать блеск=1.0");
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12426(JMenu parentMenu) {
        JMenuItem retval = null;
        // The glossiness id without a suffix backs the free-value entry.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            retval = command.createMenuItem("Задать...");
            if (retval != null) {
                retval.addActionListener(command);
                retval.setToolTipText("Задать блеск");
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12427(JMenu parentMenu) {
        JMenuItem retval = null;
        // Gets its array from the update pass for Plot.Orient.DEFAULT_SETTINGS; no tooltip is set.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            retval = command.createMenuItem("По умолчанию");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12428(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Orient.DEFAULT_ROTATION.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            retval = command.createMenuItem("Поворот по умолчанию");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12429(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Orient.DEFAULT_TRANSLATION.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            retval = command.createMenuItem("Перенос по умолчанию");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12430(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Orient.DEFAULT_SCALE.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            retval = command.createMenuItem("Размер по умолчанию");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12431(JMenu parentMenu) {
        JMenuItem retval = null;
        // The X, Y and Z axis orientation ids have no update block here.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            retval = command.createMenuItem("Ось X ");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12432(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Orient.Y_AXIS.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            retval = command.createMenuItem("Ось Y");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12433(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Orient.Z_AXIS, last before the separator.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            retval = command.createMenuItem("Ось Z");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12434(JMenu parentMenu) {
        JMenuItem retval = null;
        // Plot.Orient.PROJECTION sits alone after the separator.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            retval = command.createMenuItem("Проекция");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12435(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Light.NONE, relabelled in the update pass.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            retval = command.createMenuItem("Нет");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12436(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Light.LIGHT_1.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            retval = command.createMenuItem("Источник 1");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12437(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Light.LIGHT_2.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            retval = command.createMenuItem("Источник 2");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12438(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Light.LIGHT_3.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            retval = command.createMenuItem("Источник 3");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12439(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Light.LIGHT_4.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            retval = command.createMenuItem("Источник 4");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12440(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Light.USER, the entry with "NONE" at index 7.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            retval = command.createMenuItem("Пользовательский");
            if (retval != null) {
                retval.addActionListener(command);
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12441(JMenu parentMenu) {
        JMenuItem retval = null;
        // NORMAL3D's tooltip repeats index 1 of its array.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            retval = command.createMenuItem("Стандартный ");
            if (retval != null) {
                retval.addActionListener(command);
                retval.setToolTipText("Стандартный стиль осей");
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12442(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Axes.BOX3D.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            retval = command.createMenuItem("Ящик ");
            if (retval != null) {
                retval.addActionListener(command);
                retval.setToolTipText("Стиль осей - Ящик");
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }

    private JMenuItem buildItem12443(JMenu parentMenu) {
        JMenuItem retval = null;
        // Fetched by Plot.Axes.FRAME3D.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            retval = command.createMenuItem("Рамка ");
            if (retval != null) {
                retval.addActionListener(command);
                retval.setToolTipText("Стиль осей - Рамка");
                command.addMenuListeners(parentMenu, retval);
            }
        }
        return retval;
    }


	/**
	 * Looks up Plot.Axes.NONE3D and sets an escaped label and tooltip.
	 */
	private JMenuItem buildItem12444(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.NONE3D", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u041f\u0443\u0441\u0442\u043e ");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u041d\u0435\u0442 \u0441\u0442\u0438\u043b\u044f \u043e\u0441\u0435\u0439");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the default view item from Plot.Axes.SET_DEFAULT_VIEW.
	 */
	private JMenuItem buildItem12445(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.SET_DEFAULT_VIEW", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0412\u0438\u0434 \u043f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0412\u0438\u0434 \u043f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the properties item from Plot.Axes.PROPERTIES, which has no update block here.
	 */
	private JMenuItem buildItem12446(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.PROPERTIES", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0421\u0432\u043e\u0439\u0441\u0442\u0432\u0430... ");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u0441\u0432\u043e\u0439\u0441\u0442\u0432\u0430 \u043e\u0441\u0435\u0439");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the create second axis item; Plot.Axes.CREATE_SECOND_AXIS is looked up here.
	 */
	private JMenuItem buildItem12447(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.CREATE_SECOND_AXIS", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u0432\u0442\u043e\u0440\u0443\u044e \u043e\u0441\u044c");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u0432\u0442\u043e\u0440\u0443\u044e \u043e\u0441\u044c");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the remove second axis item from Plot.Axes.REMOVE_SECOND_AXIS.
	 */
	private JMenuItem buildItem12448(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.REMOVE_SECOND_AXIS", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0432\u0442\u043e\u0440\u0443\u044e \u043e\u0441\u044c");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0432\u0442\u043e\u0440\u0443\u044e \u043e\u0441\u044c");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Looks up Plot.Axes.VIEW0; only the Plot.View ids get arrays in the update pass.
	 */
	private JMenuItem buildItem12449(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.VIEW0", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u041f\u0435\u0440\u0435\u043c\u0435\u0441\u0442\u0438\u0442\u044c \u043d\u0430 \u043f\u0435\u0440\u0432\u0443\u044e \u043e\u0441\u044c");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u041f\u0435\u0440\u0435\u043c\u0435\u0441\u0442\u0438\u0442\u044c \u043d\u0430 \u043f\u0435\u0440\u0432\u0443\u044e \u043e\u0441\u044c");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Looks up Plot.Axes.VIEW1.
	 */
	private JMenuItem buildItem12450(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.VIEW1", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u041f\u0435\u0440\u0435\u043c\u0435\u0441\u0442\u0438\u0442\u044c \u043d\u0430 \u0432\u0442\u043e\u0440\u0443\u044e \u043e\u0441\u044c");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u041f\u0435\u0440\u0435\u043c\u0435\u0441\u0442\u0438\u0442\u044c \u043d\u0430 \u0432\u0442\u043e\u0440\u0443\u044e \u043e\u0441\u044c");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Four groups of three (X, Y, Z, then the second axis), each add, edit, remove, separated by
	 * separators.
	 */
	private void buildMenu1690(JMenu menu) {
		menu.setText("\u041e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f");
		JMenuItem childItem = null;

		// build all the items in this menu
		childItem = buildItem12451 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12452 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12453 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		menu.addSeparator();
		childItem = buildItem12454 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12455 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12456 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		menu.addSeparator();
		childItem = buildItem12457 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12458 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12459 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		menu.addSeparator();
		childItem = buildItem12460 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12461 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12462 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
	}

	/**
	 * Fetched by Plot.Axes.Labels.ADD0X.
	 */
	private JMenuItem buildItem12451(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.ADD0X", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c X");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0438 X");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fetched by Plot.Axes.Labels.EDIT0X.
	 */
	private JMenuItem buildItem12452(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.EDIT0X", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u041f\u0440\u0430\u0432\u0438\u0442\u044c X");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u041f\u0440\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0438 X ");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fetched by Plot.Axes.Labels.REMOVE0X.
	 */
	private JMenuItem buildItem12453(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.REMOVE0X", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0423\u0434\u0430\u043b\u0438\u0442\u044c X");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0438 X");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fetched by Plot.Axes.Labels.ADD0Y.
	 */
	private JMenuItem buildItem12454(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.ADD0Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c Y");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0438 Y");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fetched by Plot.Axes.Labels.EDIT0Y.
	 */
	private JMenuItem buildItem12455(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.EDIT0Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u041f\u0440\u0430\u0432\u0438\u0442\u044c Y");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u041f\u0440\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0438 Y ");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fetched by Plot.Axes.Labels.REMOVE0Y.
	 */
	private JMenuItem buildItem12456(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.REMOVE0Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u0423\u0434\u0430\u043b\u0438\u0442\u044c Y");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0438 Y ");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The Z label ids have no update block here.
	 */
	private JMenuItem buildItem12457(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.ADD0Z", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c Z");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0438 Z");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fetched by Plot.Axes.Labels.EDIT0Z.
	 */
	private JMenuItem buildItem12458(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.EDIT0Z", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u041f\u0440\u0430\u0432\u0438\u0442\u044c Z");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u041f\u0440\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0438 Z ");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fetched by Plot.Axes.Labels.REMOVE0Z.
	 */
	private JMenuItem buildItem12459(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.REMOVE0Z", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0423\u0434\u0430\u043b\u0438\u0442\u044c Z");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0438 Z ");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fetched by Plot.Axes.Labels.ADD1Y.
	 */
	private JMenuItem buildItem12460(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.ADD1Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0432\u0442\u043e\u0440\u043e\u0435");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u0432\u0442\u043e\u0440\u043e\u0439 \u043e\u0441\u0438");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fetched by Plot.Axes.Labels.EDIT1Y.
	 */
	private JMenuItem buildItem12461(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.EDIT1Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u041f\u0440\u0430\u0432\u0438\u0442\u044c \u0432\u0442\u043e\u0440\u043e\u0435");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u041f\u0440\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u0432\u0442\u043e\u0440\u043e\u0439 \u043e\u0441\u0438");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fetched by Plot.Axes.Labels.REMOVE1Y.
	 */
	private JMenuItem buildItem12462(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.Labels.REMOVE1Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0432\u0442\u043e\u0440\u043e\u0435");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u0432\u0442\u043e\u0440\u043e\u0439 \u043e\u0441\u0438");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Looks up Plot.Axes.DEFAULT_GRIDLINES.
	 */
	private JMenuItem buildItem12463(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.DEFAULT_GRIDLINES", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0441\u0435\u0442\u043a\u0443 ");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0441\u0435\u0442\u043a\u0443");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Looks up Plot.Axes.GRIDLINE_PROPERTIES, the last axes item.
	 */
	private JMenuItem buildItem12464(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Axes.GRIDLINE_PROPERTIES", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0421\u0432\u043e\u0439\u0441\u0442\u0432\u0430 \u0441\u0435\u0442\u043a\u0438... ");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u0441\u0432\u043e\u0439\u0441\u0442\u0432\u0430 \u0441\u0435\u0442\u043a\u0438");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Four legend items followed by the position submenu from buildMenu1692.
	 */
	private void buildMenu1691(JMenu menu) {
		menu.setText("\u041b\u0435\u0433\u0435\u043d\u0434\u044b ");
		JMenuItem childItem = null;
		JMenu childMenu = null;

		// build all the items in this menu
		childItem = buildItem12465 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12466 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12467 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12468 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		childMenu = new JMenu();
		buildMenu1692(childMenu);
		menu.add (childMenu);
	}

	/**
	 * The legend items set no tooltip.
	 */
	private JMenuItem buildItem12465(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Legend.SHOW", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u043b\u0435\u0433\u0435\u043d\u0434\u0443 ");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fetched by Plot.Legend.EDIT.
	 */
	private JMenuItem buildItem12466(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Legend.EDIT", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u041f\u0440\u0430\u0432\u0438\u0442\u044c \u043b\u0435\u0433\u0435\u043d\u0434\u0443... ");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fetched by Plot.Legend.ADD.
	 */
	private JMenuItem buildItem12467(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Legend.ADD", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043b\u0435\u0433\u0435\u043d\u0434\u0443");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fetched by Plot.Legend.REMOVE.
	 */
	private JMenuItem buildItem12468(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Legend.REMOVE", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043b\u0435\u0433\u0435\u043d\u0434\u0443");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Four position items: top, bottom, left, right.
	 */
	private void buildMenu1692(JMenu menu) {
		menu.setText( "\u041f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 ");
		JMenuItem childItem = null;

		// build all the items in this menu
		childItem = buildItem12469 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12470 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12471 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		childItem = buildItem12472 (menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
	}

	/**
	 * Looks up Plot.Legend.LegendPosition._TOP.
	 */
	private JMenuItem buildItem12469(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd    = WmiCommand.getCommandProxy(
				"Plot.Legend.LegendPosition._TOP", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem( "\u0421\u0432\u0435\u0440\u0445\u0443 ");
			if (menuItem != null) {
				menuItem.addActionListener (cmd);
				menuItem.setToolTipText("\u0421\u0432\u0435\u0440\u0445\u0443");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


    /**
     * Looks up Plot.Legend.LegendPosition._BOTTOM; label and tooltip differ only by a trailing
     * space.
     */
    private JMenuItem buildItem12470(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            item = command.createMenuItem("Снизу ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Снизу");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Looks up Plot.Legend.LegendPosition._LEFT.
     */
    private JMenuItem buildItem12471(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            item = command.createMenuItem("Слева ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Слева");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Looks up Plot.Legend.LegendPosition._RIGHT.
     */
    private JMenuItem buildItem12472(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            item = command.createMenuItem("Справа ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Справа");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    // Menu 1693: Заголовок 
    private void buildMenu1693(JMenu parent) {
        // Three title actions, a separator, then three caption actions.
        parent.setText("Заголовок ");
        JMenuItem emptyItem = null;
    
        emptyItem = buildItem12473(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12474(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12475(parent);
        if (emptyItem != null) parent.add(emptyItem);
        parent.addSeparator();
        emptyItem = buildItem12476(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12477(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12478(parent);
        if (emptyItem != null) parent.add(emptyItem);
    }
    
    /**
     * Label and tooltip come from the same text as index 0 of the ADDTITLE array.
     */
    private JMenuItem buildItem12473(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            item = command.createMenuItem("Добавить заголовок");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Добавить заголовок");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Fetched by Plot.Title.EDITTITLE.
     */
    private JMenuItem buildItem12474(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            item = command.createMenuItem("Редактировать заголовок");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Редактировать заголовок");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Fetched by Plot.Title.REMOVETITLE.
     */
    private JMenuItem buildItem12475(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            item = command.createMenuItem("Удалить заголовок");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить заголовок");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Fetched by Plot.Title.ADDCAPTION.
     */
    private JMenuItem buildItem12476(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Добавить подпись");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Добавить подпись");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Fetched by Plot.Title.EDITCAPTION.
     */
    private JMenuItem buildItem12477(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Редактировать подпись");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Редактировать подпись");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Fetched by Plot.Title.REMOVECAPTION.
     */
    private JMenuItem buildItem12478(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Удалить подпись");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить подпись");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Looks up Plot.SCALING; the two Plot.Scaling ids relabelled in loadCommands are separate ids.
     */
    private JMenuItem buildItem12479(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            item = command.createMenuItem("Ограничить масштабирование ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить ограничение масштабирования");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    // Menu 1694: Манипулятор 
    private void buildMenu1694(JMenu parent) {
        // Six transform items with no separator.
        parent.setText("Манипулятор ");
        JMenuItem emptyItem = null;
    
        emptyItem = buildItem12480(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12481(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12482(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12483(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12484(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12485(parent);
        if (emptyItem != null) parent.add(emptyItem);
    }
    
    /**
     * Fetched by Plot.Transform.MODE_PPROBE.
     */
    private JMenuItem buildItem12480(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            item = command.createMenuItem("Замер точки ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Измерение точки");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Fetched by Plot.Transform.MODE_ROTATE.
     */
    private JMenuItem buildItem12481(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            item = command.createMenuItem("Поворот ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Повернуть график");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Fetched by Plot.Transform.MODE_TRANSLATE.
     */
    private JMenuItem buildItem12482(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            item = command.createMenuItem("Сдвиг ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Сдвиг");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Uses the zoom-in mode, not MODE_SCALE, though the two share an icon name in the update pass.
     */
    private JMenuItem buildItem12483(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            item = command.createMenuItem("Приблизить");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Приблизить");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Fetched by Plot.Transform.MODE_SCALE_ZOOM_OUT.
     */
    private JMenuItem buildItem12484(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            item = command.createMenuItem("Отдалить");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Отдалить");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Fetched by Plot.Transform.MODE_CLICK_AND_DRAG.
     */
    private JMenuItem buildItem12485(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            item = command.createMenuItem("Нажать и переместить ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Выполнить код перетаскивания");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    // Menu 1695: Информация о замере 
    private void buildMenu1695(JMenu parent) {
        // Four probe items: none, cursor, nearest on line, nearest datum.
        parent.setText("Информация о замере ");
        JMenuItem emptyItem = null;
    
        emptyItem = buildItem12486(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12487(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12488(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12489(parent);
        if (emptyItem != null) parent.add(emptyItem);
    }
    
    /**
     * Fetched by Plot.Probe.PROBE_NONE.
     */
    private JMenuItem buildItem12486(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            item = command.createMenuItem("Нет");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Инструмент выбора");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Fetched by Plot.Probe.PROBE_CURSOR.
     */
    private JMenuItem buildItem12487(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            item = command.createMenuItem("Положение курсора");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Положение курсора на графике");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Fetched by Plot.Probe.PROBE_NEARLINE.
     */
    private JMenuItem buildItem12488(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            item = command.createMenuItem("Ближайшая точка на линии");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ближайшая точка на линии");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Fetched by Plot.Probe.PROBE_NEARDATUM.
     */
    private JMenuItem buildItem12489(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            item = command.createMenuItem("Ближайшая точка");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ближайшая точка на графике");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    // Menu 1696: Анимация
    private void buildMenu1696(JMenu parent) {
        // Play and stop, next frame, three direction modes, two repeat modes, then faster and
        // slower, in five separated groups.
        parent.setText("Анимация");
        JMenuItem emptyItem = null;
    
        emptyItem = buildItem12490(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12491(parent);
        if (emptyItem != null) parent.add(emptyItem);
        parent.addSeparator();
        emptyItem = buildItem12492(parent);
        if (emptyItem != null) parent.add(emptyItem);
        parent.addSeparator();
        emptyItem = buildItem12493(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12494(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12495(parent);
        if (emptyItem != null) parent.add(emptyItem);
        parent.addSeparator();
        emptyItem = buildItem12496(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12497(parent);
        if (emptyItem != null) parent.add(emptyItem);
        parent.addSeparator();
        emptyItem = buildItem12498(parent);
        if (emptyItem != null) parent.add(emptyItem);
        emptyItem = buildItem12499(parent);
        if (emptyItem != null) parent.add(emptyItem);
    }
    
    /**
     * Looks up Plot.Animation.PLAY, which has no update block here.
     */
    private JMenuItem buildItem12490(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            item = command.createMenuItem("Проиграть ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Начать/возобновить анимацию");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Looks up Plot.Animation.STOP.
     */
    private JMenuItem buildItem12491(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            item = command.createMenuItem("Остановить ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Остановить/пауза анимации");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Looks up NEXTFRAME, the only frame command placed in this submenu.
     */
    private JMenuItem buildItem12492(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            item = command.createMenuItem("Следующий кадр");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Следующий кадр");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Looks up Plot.Animation.FORWARD.
     */
    private JMenuItem buildItem12493(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            item = command.createMenuItem("Вперед ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Проиграть анимацию вперед");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Looks up Plot.Animation.BACKWARD.
     */
    private JMenuItem buildItem12494(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            item = command.createMenuItem("Назад ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Проиграть анимацию назад");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }


  /**
   * Looks up Plot.Animation.OSCILLATE, the third direction mode.
   */
  private JMenuItem buildItem12495(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot.Animation.OSCILLATE", true);
        if (command != null) {
         retval = command.createMenuItem("Цикл ");
         if (retval != null) {
          retval.addActionListener(command);
          retval.setToolTipText("Проиграть анимацию в обе стороны");
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }

  /**
   * Looks up Plot.Animation.SINGLE; its label ends with two spaces.
   */
  private JMenuItem buildItem12496(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot.Animation.SINGLE", true);
        if (command != null) {
         retval = command.createMenuItem("Единожды  ");
         if (retval != null) {
          retval.addActionListener(command);
          retval.setToolTipText("Проиграть один раз");
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }

  /**
   * Looks up Plot.Animation.CONTINUOUS.
   */
  private JMenuItem buildItem12497(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot.Animation.CONTINUOUS", true);
        if (command != null) {
         retval = command.createMenuItem("Непрерывно ");
         if (retval != null) {
          retval.addActionListener(command);
          retval.setToolTipText("Проигрывать непрерывно");
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }

  /**
   * Looks up Plot.Animation.FASTER.
   */
  private JMenuItem buildItem12498(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot.Animation.FASTER", true);
        if (command != null) {
         retval = command.createMenuItem("Увеличить скорость FPS ");
         if (retval != null) {
          retval.addActionListener(command);
          retval.setToolTipText("Увеличить скорость анимации");
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }

  /**
   * Looks up Plot.Animation.SLOWER, the last animation item.
   */
  private JMenuItem buildItem12499(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot.Animation.SLOWER", true);
        if (command != null) {
         retval = command.createMenuItem("Уменьшить скорость FPS ");
         if (retval != null) {
          retval.addActionListener(command);
          retval.setToolTipText("Уменьшить скорость анимации");
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }

  /**
   * Seven Plot2D export formats followed by five Plot3D formats, with no separator between them.
   */
  private void buildMenu1697(JMenu menu)
  {
        menu.setText("Экспорт ");
        JMenuItem item = null;
        item = this.buildItem12500(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12501(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12502(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12503(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12504(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12505(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12506(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12507(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12508(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12509(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12510(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12511(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12512(menu);
        if (null != item) {
            menu.add(item);
        }
    }

  /**
   * The label is the format name alone; no tooltip is set.
   */
  private JMenuItem buildItem12500(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot2D.Export.SVG", true);
        if (command != null) {
         retval = command.createMenuItem("SVG");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Plot2D.Export.BMP.
   */
  private JMenuItem buildItem12501(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot2D.Export.BMP", true);
        if (command != null) {
         retval = command.createMenuItem("BMP");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Plot2D.Export.PNG.
   */
  private JMenuItem buildItem12502(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot2D.Export.PNG", true);
        if (command != null) {
         retval = command.createMenuItem("PNG");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Plot2D.Export.GIF.
   */
  private JMenuItem buildItem12503(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot2D.Export.GIF", true);
        if (command != null) {
         retval = command.createMenuItem("GIF");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Plot2D.Export.JPEG.
   */
  private JMenuItem buildItem12504(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot2D.Export.JPEG", true);
        if (command != null) {
         retval = command.createMenuItem("JPEG");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Plot2D.Export.EPS.
   */
  private JMenuItem buildItem12505(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot2D.Export.EPS", true);
        if (command != null) {
         retval = command.createMenuItem("EPS");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Plot2D.Export.PDF.
   */
  private JMenuItem buildItem12506(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot2D.Export.PDF", true);
        if (command != null) {
         retval = command.createMenuItem("PDF");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Plot2D.Export.WMF, the last 2D format.
   */
  private JMenuItem buildItem12507(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot2D.Export.WMF", true);
        if (command != null) {
         retval = command.createMenuItem("WMF");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * The first Plot3D export item.
   */
  private JMenuItem buildItem12508(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot3D.Export.X3D", true);
        if (command != null) {
         retval = command.createMenuItem("X3D");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Plot3D.Export.X3DG.
   */
  private JMenuItem buildItem12509(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot3D.Export.X3DG", true);
        if (command != null) {
         retval = command.createMenuItem("X3DG");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Plot3D.Export.COLLADA.
   */
  private JMenuItem buildItem12510(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot3D.Export.COLLADA", true);
        if (command != null) {
         retval = command.createMenuItem("COLLADA");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Plot3D.Export.POV.
   */
  private JMenuItem buildItem12511(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot3D.Export.POV", true);
        if (command != null) {
         retval = command.createMenuItem("POV");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Plot3D.Export.DXF, the last export item.
   */
  private JMenuItem buildItem12512(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Plot3D.Export.DXF", true);
        if (command != null) {
         retval = command.createMenuItem("DXF");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }

  /**
   * Alignment submenu, separator, insert and delete submenus, separator, select and group submenus
   * and merge, separator, properties and cell color.
   */
  private void buildMenu1698(JMenu menu)
  {
        menu.setText("Таблица ");
        JMenuItem item = null;
        JMenu subMenu = null;
        subMenu = new JMenu();
        this.buildMenu1699(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        subMenu = new JMenu();
        this.buildMenu1703(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        this.buildMenu1704(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        subMenu = new JMenu();
        this.buildMenu1705(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        this.buildMenu1706(subMenu);
        menu.add(subMenu);
        item = this.buildItem12537(menu);
        if (null != item) {
            menu.add(item);
        }
        menu.addSeparator();
        item = this.buildItem12538(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12539(menu);
        if (null != item) {
            menu.add(item);
        }
    }

  /**
   * Three nested alignment submenus: columns, rows, whole table.
   */
  private void buildMenu1699(JMenu menu)
  {
        menu.setText("Выравнивание ");
        JMenu subMenu = null;
        subMenu = new JMenu();
        this.buildMenu1700(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        this.buildMenu1701(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        this.buildMenu1702(subMenu);
        menu.add(subMenu);
    }

  /**
   * Left, centre, right, in that order.
   */
  private void buildMenu1700(JMenu menu)
  {
        menu.setText("Столбцы ");
        JMenuItem item = null;
        item = this.buildItem12513(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12514(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12515(menu);
        if (null != item) {
            menu.add(item);
        }
    }

  /**
   * Fetched by Table.Alignment.Columns.Left.
   */
  private JMenuItem buildItem12513(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Columns.Left", true);
        if (command != null) {
         retval = command.createMenuItem("Слева ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Table.Alignment.Columns.Center.
   */
  private JMenuItem buildItem12514(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Columns.Center", true);
        if (command != null) {
         retval = command.createMenuItem("Центр ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Table.Alignment.Columns.Right.
   */
  private JMenuItem buildItem12515(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Columns.Right", true);
        if (command != null) {
         retval = command.createMenuItem("Справа ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }

  /**
   * Top, centre, bottom, baseline.
   */
  private void buildMenu1701(JMenu menu)
  {
        menu.setText("Строки ");
        JMenuItem item = null;
        item = this.buildItem12516(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12517(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12518(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12519(menu);
        if (null != item) {
            menu.add(item);
        }
    }

  /**
   * Fetched by Table.Alignment.Rows.Top.
   */
  private JMenuItem buildItem12516(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Rows.Top", true);
        if (command != null) {
         retval = command.createMenuItem("Сверху ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Table.Alignment.Rows.Center.
   */
  private JMenuItem buildItem12517(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Rows.Center", true);
        if (command != null) {
         retval = command.createMenuItem("Центр ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Table.Alignment.Rows.Bottom.
   */
  private JMenuItem buildItem12518(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Rows.Bottom", true);
        if (command != null) {
         retval = command.createMenuItem("Снизу ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Table.Alignment.Rows.Baseline.
   */
  private JMenuItem buildItem12519(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Rows.Baseline", true);
        if (command != null) {
         retval = command.createMenuItem("Базовая линия ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }

  /**
   * Same title text as buildMenu1698, but it holds the whole-table alignments.
   */
  private void buildMenu1702(JMenu menu)
  {
        menu.setText("Таблица ");
        JMenuItem item = null;
        item = this.buildItem12520(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12521(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12522(menu);
        if (null != item) {
            menu.add(item);
        }
    }

  /**
   * Fetched by Table.Alignment.Table.Left.
   */
  private JMenuItem buildItem12520(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Table.Left", true);
        if (command != null) {
         retval = command.createMenuItem("Слева ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Table.Alignment.Table.Center.
   */
  private JMenuItem buildItem12521(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Table.Center", true);
        if (command != null) {
         retval = command.createMenuItem("Центр ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Table.Alignment.Table.Right.
   */
  private JMenuItem buildItem12522(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Alignment.Table.Right", true);
        if (command != null) {
         retval = command.createMenuItem("Справа ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }

  /**
   * Column inserts, separator, row inserts, separator, paragraph inserts.
   */
  private void buildMenu1703(JMenu menu)
  {
        menu.setText("Вставить ");
        JMenuItem item = null;
        item = this.buildItem12523(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12524(menu);
        if (null != item) {
            menu.add(item);
        }
        menu.addSeparator();
        item = this.buildItem12525(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12526(menu);
        if (null != item) {
            menu.add(item);
        }
        menu.addSeparator();
        item = this.buildItem12527(menu);
        if (null != item) {
            menu.add(item);
        }
        item = this.buildItem12528(menu);
        if (null != item) {
            menu.add(item);
        }
    }

  /**
   * Fetched by Table.Insert.Left.
   */
  private JMenuItem buildItem12523(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Insert.Left", true);
        if (command != null) {
         retval = command.createMenuItem("Столбец слева ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Table.Insert.Right.
   */
  private JMenuItem buildItem12524(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Insert.Right", true);
        if (command != null) {
         retval = command.createMenuItem("Столбец справа ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Table.Insert.Above.
   */
  private JMenuItem buildItem12525(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Insert.Above", true);
        if (command != null) {
         retval = command.createMenuItem("Строка сверху ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Table.Insert.Below.
   */
  private JMenuItem buildItem12526(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Insert.Below", true);
        if (command != null) {
         retval = command.createMenuItem("Строка снизу ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }
  /**
   * Fetched by Table.Insert.ParagraphAbove.
   */
  private JMenuItem buildItem12527(JMenu menu)
  {
        JMenuItem retval = null;
        WmiCommand command = WmiCommand.getCommandProxy(
        "Table.Insert.ParagraphAbove", true);
        if (command != null) {
         retval = command.createMenuItem("Параграф перед таблицей ");
         if (retval != null) {
          retval.addActionListener(command);;
          command.addMenuListeners(menu, retval);
         }
        }
        return retval;
  }


    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12528(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Fetched by Table.Insert.ParagraphBelow, the last insert item.
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Параграф после таблицы ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu.
     */
    private void buildMenu1704(JMenu menu) {
        // Two delete items with no separator.
        menu.setText("Удалить ");
        JMenuItem menuItem = null;

        menuItem = buildItem12529(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12530(menu);
        if (menuItem != null) menu.add(menuItem);
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12529(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Fetched by Table.Delete.Columns.
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Столбцы ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12530(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Fetched by Table.Delete.Rows.
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Строки ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu.
     */
    private void buildMenu1705(JMenu menu) {
        // Cell, columns, rows, table, in that order.
        menu.setText("Выбрать ");
        JMenuItem menuItem = null;

        menuItem = buildItem12531(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12532(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12533(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12534(menu);
        if (menuItem != null) menu.add(menuItem);
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12531(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Fetched by Table.Select.Cell.
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Cell", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Ячейка ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12532(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Fetched by Table.Select.Columns.
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Columns", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Столбцы ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12533(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Fetched by Table.Select.Rows.
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Rows", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Строки ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12534(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Fetched by Table.Select.Table.
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Table", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Таблица ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu.
     */
    private void buildMenu1706(JMenu menu) {
        // Column grouping, then row grouping.
        menu.setText("Группа ");
        JMenuItem menuItem = null;

        menuItem = buildItem12535(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12536(menu);
        if (menuItem != null) menu.add(menuItem);
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12535(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Fetched by Table.Group.Columns.
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Group.Columns", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Столбцы ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12536(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Fetched by Table.Group.Rows.
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Group.Rows", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Строки ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12537(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Fetched by Table.Merge, the direct item after the group submenu.
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Merge", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Объединить ячейки ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12538(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Fetched by Table.Properties after the last table separator.
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Properties", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Свойства... ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12539(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Fetched by Table.CellColor; the tooltip repeats index 1 of its array.
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.CellColor", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Цвет ячейки... ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Задать цвет активной ячейки или выбранной группы ячеек");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu.
     */
    private void buildMenu1707(JMenu menu) {
        // Four mark commands, a separator, then the description.
        menu.setText("Разработка заданий ");
        JMenuItem menuItem = null;

        menuItem = buildItem12540(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12541(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12542(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12543(menu);
        if (menuItem != null) menu.add(menuItem);
        menu.addSeparator();
        menuItem = buildItem12544(menu);
        if (menuItem != null) menu.add(menuItem);
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12540(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Placeholder comes first; the tooltip repeats index 1 of its array.
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Пометить как место для заполнения ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Пометить выбранный текст как место для заполнения задания");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12541(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // The optional mark is second.
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Пометить как необязательный ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Пометить выбранный текст для необязательного ввода когда задание вставляется в Worksheet");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12542(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // The non-insert mark is third.
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Пометить как не для ввода ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Пометить выбранный текст, так что он не будет вставляться при размещении задания в Worksheet");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12543(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // RemoveMark ends the first group; its array is set twice in loadCommands.
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Удалить пометки ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Удалить все пометки с разработанного задания");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12544(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // The description entry sits after the separator.
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Описание… ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Обновить описание задания");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu.
     */
    private void buildMenu1708(JMenu menu) {
        // Three conversions, a separator, three more, a separator, then inert and atomic.
        menu.setText("Конвертировать в ");
        JMenuItem menuItem = null;

        menuItem = buildItem12545(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12546(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12547(menu);
        if (menuItem != null) menu.add(menuItem);
        menu.addSeparator();
        menuItem = buildItem12548(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12549(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12550(menu);
        if (menuItem != null) menu.add(menuItem);
        menu.addSeparator();
        menuItem = buildItem12551(menu);
        if (menuItem != null) menu.add(menuItem);
        menuItem = buildItem12552(menu);
        if (menuItem != null) menu.add(menuItem);
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12545(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Fetched by Format.ConvertTo.StandardMath.
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("2-D математика ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12546(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Fetched by Format.ConvertTo.StandardMathInput.
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("2-D математический ввод ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12547(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Fetched by Format.ConvertTo.MapleInput, which ends the first group.
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("1-D математический ввод ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12548(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Fetched by Format.ConvertTo.Hyperlink.
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Гиперссылка ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12549(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Fetched by Format.ConvertTo.PlainText.
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Простой текст ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12550(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Fetched by Format.ConvertTo.Label.
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Ссылка на метку ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12551(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // Fetched by Format.ConvertTo.Inert.
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Инертная форма ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12552(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // The only conversion item with an accelerator.
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Атомарная переменная ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                // Parses "shift meta A" into A with shift and meta; keep it matched to index 3 at
                // 279 and 913.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta A"));
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12553(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // The label is a plain literal, and no resource array in this class covers this id.
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.Autoexecute", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Autoexecute");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the specified menu item.
     */
    private JMenuItem buildItem12554(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // The tooltip repeats index 1 of the tab navigation array from 551.
        WmiCommand cmd = WmiCommand.getCommandProxy("Format.TabNavigation", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Навигация между вкладками ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Переключить символ ввода вкладки клавишей Таб");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }
}
