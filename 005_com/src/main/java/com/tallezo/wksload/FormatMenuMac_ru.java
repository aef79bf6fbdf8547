package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Menu builder holding only command text and flags. All behaviour sits in the classes named by
 * string in each proxy.
 */
public class FormatMenuMac_ru implements WmiMenuBuilder {
	/**
	 * Registers the Format and Table command proxies with their Russian text, then rewrites the
	 * text of Format and Plot commands looked up by name. Runs straight through, with no loops or
	 * early exits.
	 */
	@Override
	public boolean loadCommands() {
		// The progress text names this file by hand, so renaming the class will not update it.
		WmiWorksheet.progress("loadCommands in FormatMenuMac_ru.java");
		
		// One variable is reused for every entry in the method. Each block assigns it before
		// calling setResources, so a new block must start with its own assignment. Otherwise
		// setResources would rewrite whatever command the previous block left here, or fail on the
		// null a skipped lookup leaves behind.
		WmiCommand command = null;
		// Nothing is put into this map anywhere in the method. Every commandMap.get below
		// therefore returns null, and each lookup falls through to WmiCommand.getCommandProxy. As
		// a result, register is set back to false in every lookup block. The registerCommand call
		// inside those blocks runs only for a command that was found in this map.
		HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();
			// Auto-registration stays off until it is switched back on at the end of the method.
			// Every proxy built in between is handed to registerCommand explicitly, always after
			// its setResources call, so each command is registered with its text already in place.
			WmiCommand.setAutoRegister(false);
			// The target class is given as a string, so the compiler does not check it. Renaming
			// or moving the class will not break the build here.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// setResources takes a positional array of exactly 13 strings. In every call in this file,
		// each slot holds the same kind of entry:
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
		// In every construction here, registration comes after setResources, never before.
		WmiCommand.registerCommand(command);
			// Shares its menu text, Атрибуты… (~A), with Format.Paragraph.Attributes. Only the
			// sixth slot (Атрибуты символа versus Атрибуты параграфа) and the command name tell
			// them apart.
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
			// The fourth argument is 1 here and for Italic, Subscript, Superscript, Underline, the
			// paragraph alignments, the label views, tab navigation, the list styles and the
			// atomic-identifier conversion. It is 2 only for the font size, font family and
			// current style selectors, and 0 elsewhere.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", "Format.Character.Bold", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
		// This is the first entry filling the four leading kinds of text. The key-strokes in this
		// file all use the meta modifier, and the four used (meta B, meta I, meta U and shift meta
		// A) are all different.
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
			// Color and highlight color carry a name in the third slot but no key-stroke.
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
			// ~H is also the marker of Format.ConvertTo.Hyperlink, which sits under a different
			// command-name prefix.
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
			// Subscript and Superscript use 1 in the fourth argument like Bold. Yet they carry no
			// description, name or key-stroke, only the first and sixth slots.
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
			// Every Format.ConvertTo entry uses the same sixth-slot text, Конвертировать в. Within
			// that group, only the menu text and command name differ.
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
			// The marker here is the digit 2 rather than a letter, the only digit marker in the
			// file.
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
			// The menu text Ссылка на метку is also used by Format.Label.ReferenceView, with ~L
			// here and ~R there.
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
			// Format.ConvertTo.Inert gets this same array again in the lookup pass below. A change
			// to its text has to be made in both arrays, since the later call runs last.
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
			// This command is built from WmiWorksheetFormatMakeAtomicCommand but named
			// Format.ConvertTo.AtomicIdentifier, so a search by either name finds only one side.
			// It is the only ConvertTo entry with 1 in the fourth argument and a key-stroke, shift
			// meta A. Like Inert, it is written again in the lookup pass.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", "Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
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
			// Center, left and right alignment carry the names justc, justl and justr in the third
			// slot.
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
			// Built from WmiWorksheetFormatParagraphFullJustify but named
			// Format.Paragraph.Justify. Unlike the other three alignments, it has no name in the
			// third slot.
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
			// Caption leaves the sixth slot null, as do Label.Display, TaskAuthoring.Description,
			// Numeric and Units. Its array is written again in the lookup pass.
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
			// The execution, selection and worksheet label entries share the sixth-slot text
			// Переключить метку. ReferenceView also uses 1 in the fourth argument but has its own
			// sixth-slot text.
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
			// Styles and StyleSet are the only entries with a seventh slot, both holding
			// Обновление стилей…, alongside the sixth.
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
			// Here ~ stands before the first letter of the text instead of before a Latin letter
			// in parentheses. This is the only entry written that way.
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
			// FontSize, FontFamily and CurrentStyle leave the menu-text slot null. They carry only
			// a description and sixth-slot text.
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
			// TabNavigation is the only Format entry with 0 in the seventh argument and NONE in
			// the eighth slot. It also has no sixth-slot text.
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
			// Bulleted and Numbered have bulletList and numberList in the third slot, and the same
			// text in the first and sixth slots.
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
			// Description and the four marking entries after it use 0 in the fourth argument.
			// Description alone leaves the sixth slot null.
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
			// RemoveMark is written again in the lookup pass with an identical array. Keep both
			// copies in step.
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
			// Format.Numeric is also written again in the lookup pass with the same array.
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
			// CreateAnnotation has no menu text, but shares its sixth-slot text, Аннотирование
			// выбранного, with Format.Annotations.Annotate, which carries the visible menu entry.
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
			// EditAnnotation is the only Format entry with 1 in the seventh argument. Like the
			// table selection entries, it leaves the eighth slot null.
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
			// DeleteAnnotation is written again in the lookup pass as well.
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
// From here on, the blocks stop building proxies. Each one looks a command up by name and only
// rewrites its resources. The name is tried in commandMap first and then through
// WmiCommand.getCommandProxy. If both return null, the whole block is skipped with no error and no
// proxy is created. So text in these blocks reaches only commands that already exist under that
// exact name when this builder runs.
command = commandMap.get("Format.Numeric"); 
// register starts true so that a command taken from commandMap would be registered after its text
// is set. The getCommandProxy branch clears it, because a proxy obtained from WmiCommand is not
// passed to registerCommand again here.
boolean register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Format.Numeric"); 
	register = false; 
} 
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
if (register){ 
WmiCommand.registerCommand(command); 
} 
} 
// Format.Caption was built and registered above, so getCommandProxy finds it and this block writes
// the same array over it without registering it again.
command = commandMap.get("Format.Caption"); 
// register has to be reset at the start of every lookup block. The previous block may have left it
// false, and a stale false would stop a command found in commandMap from being registered.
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
// This block finds the RemoveMark proxy registered above and writes its text a second time.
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
// The same second write applies to the Inert conversion built above.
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
// The atomic-identifier proxy is found by its command name here, not by its class name. Its
// key-stroke is set again along with the text.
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
// DeleteAnnotation is the last of the six Format commands that get a second write.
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
			// This is the one proxy here built from the mathdoc plot package. It has an empty
			// command name, the default category and the Plot resources bundle. Every text slot is
			// null except the tenth, and the seventh argument is 1 with a null eighth slot. It is
			// registered before any Plot lookup below runs.
			command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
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
		WmiCommand.registerCommand(command);
// None of the Plot blocks construct anything. Each name must already have a proxy reachable
// through getCommandProxy, or its block does nothing. A misspelt name fails silently in the same
// way.
command = commandMap.get("Plot.Axes.NORMAL"); 
register = true; 
if (command == null){ 
		command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL"); 
	register = false; 
} 
if (command != null){ 
// Each 2-D and 3-D axis pair, such as NORMAL and NORMAL3D, shares every text slot. The pair
// differs only in the third-slot name: a p2 prefix for the 2-D entry and p3 for the 3-D one.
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
// Plot.Axes.MODE gets an array with every slot null except the tenth. The call still runs and
// writes that array.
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
// The style entries pair the 2-D names p2patch, p2ptchng, p2line and p2point with the 3-D names
// p3patch, p3ptchng and p3ptcont. Their markers Y, G, W, S, U, L and O do not repeat within the
// group.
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
// The line-style markers S, A, O, H and D do not repeat within the group.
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
// The symbol markers B, C, R, M, P and F do not repeat. DEFAULT uses F here, while the line-style
// DEFAULT uses D.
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
// Apart from the all-null entries, the two scaling entries are the only Plot entries with a null
// eighth slot.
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
// The four frame-stepping entries are the only ones in the file with READ in the eighth slot. They
// repeat one text in the first two slots and leave the sixth null.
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
// FRAMERATE uses WRITE, unlike the four frame-stepping entries before it, and carries a ~F marker
// where they carry none.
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
// Each title and caption entry repeats one text in the first, second and sixth slots.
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
// The legend positions, the view entries and ZERO_ROTATION all get the same all-null array as
// Plot.Axes.MODE.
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
// The lighting entries NONE through LIGHT_4 use WRITE and fill the sixth slot.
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
// USER is the only lighting entry with NONE in the eighth slot and a null sixth slot.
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
// ADD0X, ADD0Y and ADD1Y share one sixth-slot text, as do the EDIT and REMOVE triples. Only the
// first two slots name the axis, and for 1Y the text refers to the second axis.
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
// The transform modes and probe entries fill the first three slots but leave the sixth null.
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
// ZOOM_IN reuses scale_plus, the same third-slot name as MODE_SCALE. ZOOM_OUT has scale_minus.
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
// The third-slot name here carries a _mac suffix, the only one in the file.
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
// SET_DEFAULT_VIEW fills the sixth slot, unlike the transform and probe entries before it.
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
			// The table commands go back to building and registering proxies directly. They use
			// the table resources bundle in place of the Format one, and keep the Worksheet
			// category.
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
			// The left and right column inserts share the sixth slot Вставить столбец, as the row
			// inserts share Вставить строку.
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
			// The menu texts Столбцы (~C) and Строки (~R) are reused by the delete, select and
			// group entries. The command name and sixth slot separate them.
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
			// The selection entries use 1 in the seventh argument with a null eighth slot and no
			// sixth-slot text, matching EditAnnotation.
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
			// Column alignment and whole-table alignment share both menu text and sixth-slot text
			// for left, center and right. Only the command name prefix, Table.Alignment.Columns
			// versus Table.Alignment.Table, tells them apart.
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
			// Row alignment adds Baseline. Its marker L is also used by both left-alignment
			// entries for columns and table.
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
			// CellColor and CellColorPopup share their description and sixth-slot text. Only the
			// trailing dots in the menu text and the target class differ.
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
		// Auto-registration comes back on only after the last explicit registration. Any new
		// construction added to this method belongs above this call, so it keeps the same order:
		// setResources first, then registerCommand.
		WmiCommand.setAutoRegister(true);
		// No path in this method returns false. A lookup that finds no command is skipped rather
		// than reported.
		return true;
	}
}
