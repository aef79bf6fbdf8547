package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Registers the Format and Table command proxies with Russian menu text, then relabels Plot
 * proxies and some Format proxies by looking them up by command name. Every array passed to
 * setResources in this class has 13 slots and is read by position.
 */
public class FormatMenuUnix_ru implements WmiMenuBuilder {

	/**
	 * Always returns true; no path returns false. Registration runs in a fixed order: the Format
	 * proxies are created and registered first, the lookup blocks after them rely on finding those
	 * proxies, and auto-registration is switched back on only at the very end.
	 */
	@Override
	public boolean loadCommands()
	{
		// The message names this class by its file name, so keep it in step if the class is
		// renamed.
		WmiWorksheet.progress("loadCommands in FormatMenuUnix_ru.java");
		
		// One variable is reused for every block. Each block must call registerCommand before the
		// next assignment, because the next assignment drops the reference and nothing else holds
		// the unregistered proxy.
		WmiCommand command = null;
		// Keyed by command name. When a name is found here, the proxy is registered again after
		// its text is set. When it is not, the lookup blocks fall back to the registry.
		HashMap<String, WmiCommand> commandMap = new HashMap<>();

		// Commands below are registered explicitly
		WmiCommand.setAutoRegister(false);

		// The controller class is given as a string. A renamed or moved class is not caught at
		// compile time, so check the string together with the class. The second argument is the
		// command name the lookup blocks below search for.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks"
		        ,"Format.Bookmarks"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		// Slot 0 holds the menu text, with "~" before a letter. Slots 1 to 4 stay null here. Slot
		// 5 holds a second text, slot 7 holds "WRITE" and slot 9 holds "default". Adding or
		// dropping a null shifts every later value into the wrong slot.
		command.setResources(new String[]{
							"Закладки… (~K)", null, null, null, null,
							"Закладки", null, "WRITE", null, "default", null, null, null
                		});
		// Auto-registration is off at this point, so this explicit call is the only way the proxy
		// gets registered.
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes"
		        ,"Format.Character.Attributes"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		// Both this entry and Format.Paragraph.Attributes use "Атрибуты… (~A)" as slot 0. Only
		// slot 5 and the command name tell them apart.
		command.setResources(new String[]{
							"Атрибуты… (~A)", null, null, null, null,
							"Атрибуты символа", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);

		// The fourth constructor argument is 1 for this entry. The same value is used by the other
		// toggling Format entries: Italic, Subscript, Superscript, Underline, the paragraph
		// alignments, the label views, the lists and AtomicIdentifier. Copy it from a matching
		// neighbour rather than from a dialog entry, which uses 0.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold"
		        ,"Format.Character.Bold"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
    	// Slot 1 holds a tooltip text and slot 2 an icon name. Slot 3 holds a key stroke string.
    	// "control B", "control I", "control U" and "shift control A" are the only key strokes set
    	// in this class, so check a new one against these four.
    	command.setResources(new String[]{
    						"Жирный (~B)", "Переключить жирный стиль выбранного", "bold", "control B", null,
    						"Жирный", null, "WRITE", null, "default", null, null, null
                    		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor"
		        ,"Format.Character.Color"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		// Color and HighlightColor keep a tooltip and an icon in slots 1 and 2 but no key stroke.
		command.setResources(new String[]{
							"Цвет… (~C)", "Установить цвет шрифта для выбранного набора символов", "fontC", null, null,
							"Цвет", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor"
		        ,"Format.Character.HighlightColor"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"Цвет выделения… (~H)", "Установить цвет выделения для выбранного набора символов", "highlight", null, null,
							"Подсветка", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic"
		        ,"Format.Character.Italic"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"Курсив (~I)", "Переключить стиль курсив для выбранного", "ital", "control I", null,
							"Курсив", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript"
		        ,"Format.Character.Subscript"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		// Subscript and Superscript toggle like Bold (fourth argument 1) but leave slots 1 to 4
		// null.
		command.setResources(new String[]{
							"Нижний индекс (~S)", null, null, null, null,
							"Нижний индекс", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript"
		        ,"Format.Character.Superscript"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"Верхний индекс (~P)", null, null, null, null,
							"Верхний индекс", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline"
		        ,"Format.Character.Underline"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"Подчеркивание(~U)", "Переключить подчеркивание для выбранного", "ul", "control U", null,
							"Подчеркивание", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);

		// Every Format.ConvertTo entry shares the slot 5 text "Конвертировать в" and differs only
		// in slot 0 and the command name.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink"
		        ,"Format.ConvertTo.Hyperlink"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		// The mnemonic letter H here is also used by HighlightColor; the two sit under different
		// command names.
		command.setResources(new String[]{
							"Гиперссылка (~H)", null, null, null, null,
							"Конвертировать в", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput"
		        ,"Format.ConvertTo.MapleInput"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"1-D математический ввод (~I)", null, null, null, null,
							"Конвертировать в", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);
		 
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText"
		        ,"Format.ConvertTo.PlainText"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"Простой текст (~P)", null, null, null, null,
							"Конвертировать в", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);
		
		// This command name is distinct from Format.ConvertTo.StandardMathInput, which follows;
		// the two differ only by the "Input" suffix, so a lookup must use the exact string.
		command = new WmiCommandProxy( 
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath"
		        ,"Format.ConvertTo.StandardMath"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"2-D математика (~2)", null, null, null, null,
							"Конвертировать в", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput"
		        ,"Format.ConvertTo.StandardMathInput"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"2-D математический ввод (~M)", null, null, null, null,
							"Конвертировать в", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel"
		        ,"Format.ConvertTo.Label"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"Ссылка на метку (~L)", null, null, null, null,
							"Конвертировать в", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);

		// The slot values set here are set again for the same command name in a later lookup
		// block. The later call runs after this one, so keep both arrays identical when editing.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert"
		        ,"Format.ConvertTo.Inert"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"Инертная форма (~N)", null, null, null, null,
							"Конвертировать в", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);

		// The class is WmiWorksheetFormatMakeAtomicCommand, but the command is registered and
		// looked up as Format.ConvertTo.AtomicIdentifier. Lookups use the second argument, not the
		// class name.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand"
		        ,"Format.ConvertTo.AtomicIdentifier"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		// This is the only ConvertTo entry with a key stroke, "shift control A", and with 1 as the
		// fourth argument. The same array is set again in a later lookup block, so edit both
		// copies together.
		command.setResources(new String[]{
							"Атомарная переменная (~A)", null, null, "shift control A", null,
							"Конвертировать в", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);

		// A dialog entry like Character.Attributes, so the fourth argument is 0 rather than the 1
		// used by the paragraph alignment entries after it.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes"
		        ,"Format.Paragraph.Attributes"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"Атрибуты… (~A)", null, null, null, null,
							"Атрибуты параграфа", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter"
		        ,"Format.Paragraph.Center"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		// The alignment entries carry icon names in slot 2, except Justify, which leaves slot 2
		// null.
		command.setResources(new String[]{
							"Центр (~C)", "Центрировать параграф", "justc", null, null,
							"Центр", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify"
		        ,"Format.Paragraph.Justify"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"По ширине (~J)", "Выровнять параграф по ширине", null, null, null,
							"По ширине", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign"
		        ,"Format.Paragraph.LeftAlign"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"Выровнять по левому краю (~L)", "Выровнять параграф по левому краю", "justl", null, null,
							"Выровнять по левому краю", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign"
		        ,"Format.Paragraph.RightAlign"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"Выровнять по правому краю (~R)", "Выровнять параграф по правому краю", "justr", null, null,
							"Выровнять по правому краю", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);

		// Caption leaves slot 5 null, unlike most Format entries. The same array is set again in a
		// later lookup block, so edit both copies together.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption"
		        ,"Format.Caption"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"Подписи (~I)", "Формат подписей для таблиц, графиков и др.", null, null, null,
							null, null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);
				
		// The three label view toggles share the slot 5 text "Переключить метку". ReferenceView
		// below uses a different slot 5 text.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution"
		        ,"Format.Label.Execution"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"Выполняемая группа (~E)", null, null, null, null,
							"Переключить метку", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection"
		        ,"Format.Label.Selection"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"Выбранное (~S)", null, null, null, null,
							"Переключить метку", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet"
		        ,"Format.Label.Worksheet"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		// Slot 0 here is "Worksheet (~W)", not a translated word. Leave it as it is unless the
		// other label entries change too.
		command.setResources(new String[]{
							"Worksheet (~W)", null, null, null, null,
							"Переключить метку", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView"
		        ,"Format.Label.ReferenceView"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"Ссылка на метку (~R)", null, null, null, null,
							"Изменить вид метки", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);
				
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay"
		        ,"Format.Label.Display"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		// Like Caption, this dialog entry has a tooltip but null in slot 5.
		command.setResources(new String[]{
							"Отображение меток (~L)", "Изменить схему нумерации для отображаемых меток", null, null, null,
							null, null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles"
		        ,"Format.Styles"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		// Styles and StyleSet are the only Format entries with text in slot 6; both hold
		// "Обновление стилей…".
		command.setResources(new String[]{
							"Стили… (~S)", "Изменить стиль параграфа", null, null, null,
							"Стили", "Обновление стилей…", "WRITE", null, "default", null, null, null
				});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet"
		        ,"Format.StyleSet"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		// Here "~" stands at the start of the slot 0 text, not before a letter in parentheses as
		// in the other entries.
		command.setResources(new String[]{
							"~Управлять набором стилей", "Управлять набором стилей", null, null, null,
							"Изменения набора стилей", "Обновление стилей…", "WRITE", null, "default", null, null, null
            				});
		WmiCommand.registerCommand(command);

		// FontSize, FontFamily and CurrentStyle are the only entries with 2 as the fourth
		// argument. They are also the only ones with a tooltip in slot 1 but no menu text in slot
		// 0.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiFormatFontSize"
		        ,"Format.FontSize"
		        ,"Worksheet"
		        ,2, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							null, "Выбрать размер шрифта", null, null, null,
							"Изменение размера шрифта", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiFormatFontFamily"
		        ,"Format.FontFamily"
		        ,"Worksheet"
		        ,2, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							null, "Выбрать семейство шрифтов", null, null, null,
							"Изменить шрифт", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle"
		        ,"Format.CurrentStyle"
		        ,"Worksheet"
		        ,2, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							null, "Выбрать стиль параграфа", null, null, null,
							"Изменить стиль", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		// The only block whose eighth constructor argument is 0. It is also the only one with
		// "NONE" in slot 7 among the proxies created here. Elsewhere in this class, 2 in that
		// position goes with "WRITE" and 1 goes with a null slot 7.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation"
		        ,"Format.TabNavigation"
		        ,"Worksheet"
		        ,1, false, false, 0, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
        command.setResources(new String[]{
				"Навигация между вкладками (~B)", "Переключить символ ввода вкладки клавишей Таб", null, null, null,
				null, null, "NONE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(command);
		
		// Bulleted and Numbered toggle (fourth argument 1) and carry icon names in slot 2, like
		// the alignment entries.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand"
		        ,"Format.Bulleted"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
				"Список маркеров", "Установить параграф элементом списка маркеров", "bulletList", null, null,
				"Список маркеров", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand"
		        ,"Format.Numbered"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
				"Нумерованный список", "Установить параграф элементом нумерованного списка", "numberList", null, null,
				"Нумерованный список", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(command);
		
		// The TaskAuthoring entries use 0 as the fourth argument. Description leaves slot 5 null,
		// while the mark entries after it set slot 5.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription"
		        ,"Format.TaskAuthoring.Description"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
				"Описание… (~D)", "Обновить описание задания", null, null, null,
				null, null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert"
		        ,"Format.TaskAuthoring.MarkAsNonInsert"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		// Slot 1 is split over its own line; the array still has 13 values.
		command.setResources(new String[]{
				"Пометить как не для ввода (~N)",
				"Пометить выбранный текст, так что он не будет вставляться при размещении задания в Worksheet",
				null, null, null,
				"Пометить как не для ввода", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional"
				,"Format.TaskAuthoring.MarkAsOptional"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.format.resources.Format"
				,null
				,true
		);
		// Slot 1 is on its own line, as in the entry above; count the values when editing so slot
		// 7 stays "WRITE".
		command.setResources(new String[]{
				"Пометить как необязательный (~O)",
				"Пометить выбранный текст для необязательного ввода когда задание вставляется в Worksheet",
				null, null, null,
				"Пометить как не для ввода", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(command);
		 
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder"
				,"Format.TaskAuthoring.MarkAsPlaceholder"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.format.resources.Format"
				,null
				,true
		);
		command.setResources(new String[]{
				"Пометить как место для заполнения (~P)",
				"Пометить выбранный текст как место для заполнения задания",
				null, null, null,
				"Пометить как место для заполнения", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(command);
		 
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove"
				,"Format.TaskAuthoring.RemoveMark"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.format.resources.Format"
				,null
				,true
		);
		// The same array is set again for Format.TaskAuthoring.RemoveMark in a later lookup block,
		// so edit both copies together.
		command.setResources(new String[]{
				"Удалить пометки (~V)", "Удалить все пометки с разработанного задания", null, null, null,
				"Удалить пометкы с разработанного задания", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(command);

		// The same array is set again for Format.Numeric in the first lookup block below, so keep
		// both copies identical.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric"
				,"Format.Numeric"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.format.resources.Format"
				,null
				,true
		);
		command.setResources(new String[]{
				"Числовое форматирование...(~U)", "Формат числового вывода", null, null, null,
				null, null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits"
				,"Format.Units"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.format.resources.Format"
				,null
				,true
		);
		// Slot 0 and slot 1 differ only by the trailing "…(~O)"; slot 5 stays null.
		command.setResources(new String[]{
				"Конвертировать единицы измерения результата…(~O)",
				"Конвертировать единицы измерения результата", null, null, null,
				null, null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(command);

		// This entry sets no menu text at all. Only slot 5 is filled, and it shares that text with
		// Format.Annotations.Annotate.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation"
		        ,"Format.Annotations.CreateAnnotation"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
								null, null, null, null, null,
								"Аннотирование выбранного", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		// The eighth constructor argument is 1 here, and slot 7 is null to match. This differs
		// from the other annotation entries, which use 2 with "WRITE".
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiFormatEditAnnotation"
		        ,"Format.Annotations.EditAnnotation"
		        ,"Worksheet"
		        ,0, false, false, 1, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
						"Редактировать аннотацию (~O)", null, null, null, null,
						"Редактировать аннотацию", null, null, null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);

		// The same array is set again for Format.Annotations.DeleteAnnotation in a later lookup
		// block, so edit both copies together.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiFormatDeleteAnnotation"
		        ,"Format.Annotations.DeleteAnnotation"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
				"Удалить аннотации (~I)", null, null, null, null,
				"Удалить аннотации", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		// Annotate and CreateAnnotation share the slot 5 text; only Annotate has menu text.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation"
		        ,"Format.Annotations.Annotate"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
				"Аннотирование выбранного (~A)", null, null, null, null,
				"Аннотирование выбранного", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatHyperlinkEditor"
		        ,"Format.Hyperlink.Editor"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"Редактор гиперссылок… (~E)", null, null, null, null,
							"Редактировать гиперссылку", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		// Slot 1 and slot 5 hold the same text for this entry.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatHyperlinkProperties"
		        ,"Format.Hyperlink.Properties"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		command.setResources(new String[]{
							"Свойства гиперссылки… (~P)", "Редактировать свойства гиперссылки", null, null, null,
							"Редактировать свойства гиперссылки", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);

		// Commands missing from the local map are taken from the already registered proxies;
		// only commands found in the map are registered again
		String commandName = "Format.Numeric";
		command = commandMap.get(commandName);
		// Reset for every name. Leaving the reset out would carry the previous name's outcome into
		// this block.
		boolean overloaded = true;
		if(command == null)
		{
			overloaded = false;
			// A null from the registry skips the whole block silently: no text is set and nothing
			// is registered.
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// This array duplicates the one set when Format.Numeric was created above. The later
			// call runs last, so a change made only to the earlier copy would not show.
			command.setResources(new String[]{
					"Числовое форматирование...(~U)", "Формат числового вывода", null, null, null,
					null, null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		// Duplicates the Caption array set at creation above; keep the two identical.
		commandName = "Format.Caption";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Подписи (~I)", "Формат подписей для таблиц, графиков и др.", null, null, null,
					null, null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		// Duplicates the RemoveMark array set at creation above, including its slot 5 text; keep
		// the two identical.
		commandName = "Format.TaskAuthoring.RemoveMark";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Удалить пометки (~V)", "Удалить все пометки с разработанного задания", null, null, null,
					"Удалить пометкы с разработанного задания", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		// Duplicates the Inert array set at creation above; keep the two identical.
		commandName = "Format.ConvertTo.Inert";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Инертная форма (~N)", null, null, null, null,
					"Конвертировать в", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		// Duplicates the AtomicIdentifier array set at creation above, including the "shift
		// control A" key stroke in slot 3; keep the two identical.
		commandName = "Format.ConvertTo.AtomicIdentifier";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Атомарная переменная (~A)", null, null, "shift control A", null,
					"Конвертировать в", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		// Duplicates the DeleteAnnotation array set at creation above; keep the two identical.
		commandName = "Format.Annotations.DeleteAnnotation";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Удалить аннотации (~I)", null, null, null, null,
					"Удалить аннотации", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		// Registered under an empty command name, with the group "default" rather than "Worksheet"
		// and the Plot resource bundle instead of the Format one. It is registered before any Plot
		// lookup runs.
		command = new WmiCommandProxy(
				   "com.tallezo.mathdoc.controller.plot.PlotCommand"
				  ,""
				  ,"default"
				  ,0, false, false, 1, 0
				  ,"com.tallezo.mathdoc.controller.plot.resources.Plot"
				  ,null
				  ,true
				  );
		// Every slot except slot 9 is null, so this proxy gets no visible text from this class.
		command.setResources(new String[]{
							null, null, null, null, null,
							null, null, null, null, "default", null, null, null
                  });
		WmiCommand.registerCommand(command);
		
		// Plot commands
		commandName = "Plot.Axes.NORMAL";
		// None of the Plot names is created in this method. Each block therefore sets text only
		// when the registry already holds a proxy under that exact name; otherwise the block is
		// skipped without notice.
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// The 2D axis entries use icon names starting "p2" in slot 2, and the 3D entries
			// ending in "3D" use "p3". The 2D and 3D entries otherwise carry the same visible
			// text.
			command.setResources(new String[]{
					"Стандартный (~N)", "Стандартный стиль осей", "p2axnorm", null, null,
					"Стандартный стиль осей", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Axes.BOX";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Ящик (~B)", "Стиль осей - Ящик", "p2axbox", null, null,
					"Стиль осей - Ящик", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Axes.FRAME";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Рамка (~F)", "Стиль осей - Рамка", "p2axfrme", null, null,
					"Стиль осей - Рамка", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Axes.NONE";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Пусто (~O)", "Нет стиля осей", "p2axnone", null, null,
					"Нет стиля осей", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Axes.BOX3D";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// Same text as Plot.Axes.BOX; only the command name and the "p3" icon in slot 2 tell
			// them apart.
			command.setResources(new String[]{
					"Ящик (~B)", "Стиль осей - Ящик", "p3axbox", null, null,
					"Стиль осей - Ящик", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Axes.FRAME3D";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Рамка (~F)", "Стиль осей - Рамка", "p3axfrme", null, null,
					"Стиль осей - Рамка", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Axes.NONE3D";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Пусто (~O)", "Нет стиля осей", "p3axnone", null, null,
					"Нет стиля осей", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Axes.NORMAL3D";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Стандартный (~N)", "Стандартный стиль осей", "p3axnorm", null, null,
					"Стандартный стиль осей", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Axes.MODE";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// Only slot 9 is set. No menu text or slot 7 value is given for this name.
			command.setResources(new String[]{
					null, null, null, null, null,
					null, null, null, null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Style.PATCH";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// The style entries follow the same icon prefix rule: "p2" for the polygon and
			// line/point styles, "p3" for the surface styles.
			command.setResources(new String[]{
					"Полигон с контуром (~Y)", "Стиль - полигон с контуром", "p2patch", null, null,
					"Стиль - полигон с контуром", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Style.PATCHNOGRID";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Полигон (~G)", "Стиль - полигон", "p2ptchng", null, null,
					"Стиль - полигон", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Style.SURFACE";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Поверхность с каркасом (~W)", "Стиль - поверхность с каркасом", "p3patch", null, null,
					"Стиль - поверхность с каркасом", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Style.SURFACENOGRID";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Поверхность (~S)", "Стиль - поверхность", "p3ptchng", null, null,
					"Стиль - поверхность", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Style.SURFACECONTOUR";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Контур поверхности (~U)", "Стиль - контур поверхности", "p3ptcont", null, null,
					"Стиль - контур поверхности", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Style.LINE";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Линия (~L)", "Стиль - линия", "p2line", null, null,
					"Стиль - линия", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Style.POINT";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Точки (~O)", "Стиль - точки", "p2point", null, null,
					"Стиль - точки", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Gridstyle.RECTANGULAR";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// The grid style entries have menu text and slot 5 text but no tooltip or icon.
			command.setResources(new String[]{
					"Прямоуголная (~R)", null, null, null, null,
					"Стиль сетки - прямоуголная", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Gridstyle.TRIANGULAR";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Треугольная (~T)", null, null, null, null,
					"Стиль сетки - треугольная", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Linestyle.SOLID";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// The line style entries share the slot 5 prefix "Стиль линии - ". DEFAULT is one of
			// the options set here, alongside the four named styles.
			command.setResources(new String[]{
					"Сплошной (~S)", null, null, null, null,
					"Стиль линии - сплошной", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Linestyle.DASH";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Штриховой (~A)", null, null, null, null,
					"Стиль линии - штриховой", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Linestyle.DOT";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Точечный (~O)", null, null, null, null,
					"Стиль линии - точечный", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Linestyle.DASHDOT";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Штрих-пунктирный (~H)", null, null, null, null,
					"Стиль линии - штрих-пунктирный", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Linestyle.DEFAULT";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"По умолчанию (~D)", null, null, null, null,
					"Стиль линии - по умолчанию", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Symbol.BOX";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// "Ящик (~B)" is also used by the Plot.Axes.BOX entries. The command name keeps them
			// apart; the menu text alone does not.
			command.setResources(new String[]{
					"Ящик (~B)", null, null, null, null,
					"Символ - ящик", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Symbol.CIRCLE";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Окружность (~C)", null, null, null, null,
					"Символ - окружность", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Symbol.CROSS";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Крест (~R)", null, null, null, null,
					"Символ - крест", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Symbol.DIAMOND";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Ромб (~M)", null, null, null, null,
					"Символ - ромб", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Symbol.POINT";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Точка (~P)", null, null, null, null,
					"Символ - точка", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Symbol.DEFAULT";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"По умолчанию (~F)", null, null, null, null,
					"Символ - по умолчанию", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Scaling.CONSTRAINED";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// Unlike the other labelled Plot entries, the two Scaling entries leave slot 7 null
			// instead of "WRITE".
			command.setResources(new String[]{
					"Ограничить (~C)", null, null, null, null,
					"Масштабирование ограничено", null, null, null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Scaling.UNCONSTRAINED";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Разрешить (~U)", null, null, null, null,
					"Масштабирование разрешено", null, null, null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Animation.FIRSTFRAME";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// The four frame-stepping entries are the only ones in this class with "READ" in slot
			// 7. FRAMERATE, next to them, uses "WRITE". Slot 5 is null for all five.
			command.setResources(new String[]{
					"Первый кадр", "Первый кадр", "animforw", null, null,
					null, null, "READ", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Animation.LASTFRAME";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Последний кадр", "Последний кадр", "animback", null, null,
					null, null, "READ", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Animation.NEXTFRAME";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Следующий кадр", "Следующий кадр", "animnext", null, null,
					null, null, "READ", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Animation.PREVFRAME";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Предыдущий кадр", "Предыдущий кадр", "animprev", null, null,
					null, null, "READ", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Animation.FRAMERATE";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// Slot 0 mentions FPS and carries the mnemonic F; slot 1 holds a separate tooltip.
			command.setResources(new String[]{
					"Имзенить скорость FPS (~F)", "Задать скорость анимации", "animrate", null, null,
					null, null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Title.ADDTITLE";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// The title and caption entries repeat the same text in slots 0, 1 and 5, and set no
			// icon.
			command.setResources(new String[]{
					"Добавить заголовок", "Добавить заголовок", null, null, null,
					"Добавить заголовок", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Title.EDITTITLE";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Редактировать заголовок", "Редактировать заголовок", null, null, null,
					"Редактировать заголовок", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Title.REMOVETITLE";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Удалить заголовок", "Удалить заголовок", null, null, null,
					"Удалить заголовок", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Title.ADDCAPTION";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Добавить подпись", "Добавить подпись", null, null, null,
					"Добавить подпись", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Title.EDITCAPTION";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Редактировать подпись", "Редактировать подпись", null, null, null,
					"Редактировать подпись", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Title.REMOVECAPTION";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Удалить подпись", "Удалить подпись", null, null, null,
					"Удалить подпись", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.LegendPosition._TOP";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// The four legend positions set only slot 9; no text for them comes from this class.
			command.setResources(new String[]{
					null, null, null, null, null,
					null, null, null, null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.LegendPosition._BOTTOM";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					null, null, null, null, null,
					null, null, null, null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.LegendPosition._LEFT";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					null, null, null, null, null,
					null, null, null, null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.LegendPosition._RIGHT";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					null, null, null, null, null,
					null, null, null, null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.View.VIEW0";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// VIEW0, VIEW1 and the second-axis entries set only slot 9, like the legend positions.
			command.setResources(new String[]{
					null, null, null, null, null,
					null, null, null, null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.View.VIEW1";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					null, null, null, null, null,
					null, null, null, null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.View.REMOVE_SECOND_AXIS";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					null, null, null, null, null,
					null, null, null, null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.View.CREATE_SECOND_AXIS";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					null, null, null, null, null,
					null, null, null, null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Light.NONE";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// NONE and the numbered light entries set slot 7 to "WRITE". USER below uses "NONE"
			// and leaves slot 5 null.
			command.setResources(new String[]{
					"Нет", null, null, null, null,
					"Выключить освещение", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Light.LIGHT_1";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Источник 1", null, null, null, null,
					"Источник 1", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Light.LIGHT_2";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Источник 2", null, null, null, null,
					"Источник 2", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Light.LIGHT_3";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Источник 3", null, null, null, null,
					"Источник 3", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Light.LIGHT_4";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Источник 4", null, null, null, null,
					"Источник 4", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Light.USER";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// The only Plot entry here with "NONE" in slot 7.
			command.setResources(new String[]{
					"Пользовательский", null, null, null, null,
					null, null, "NONE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Orient.DEFAULT_SETTINGS";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// The four DEFAULT_ orientation entries have menu and slot 5 text. ZERO_ROTATION,
			// after them, sets only slot 9.
			command.setResources(new String[]{
					"По умолчанию", null, null, null, null,
					"Ориентация по умолчанию", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Orient.DEFAULT_ROTATION";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Поворот по умолчанию", null, null, null, null,
					"Поворот по умолчанию", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Orient.DEFAULT_TRANSLATION";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Перенос по умолчанию", null, null, null, null,
					"Перенос по умолчанию", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Orient.DEFAULT_SCALE";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Размер по умолчанию", null, null, null, null,
					"Размер по умолчанию", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Orient.ZERO_ROTATION";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					null, null, null, null, null,
					null, null, null, null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Axes.Labels.ADD0X";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// Axis label names use 0X and 0Y for the first axes and 1Y for the second vertical
			// axis. The axis is named only in slots 0 and 1; slot 5 is shared by all the add, edit
			// and remove entries respectively.
			command.setResources(new String[]{
					"Добавить X", "Добавить обозначение оси X", null, null, null,
					"Добавить обозначение оси", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Axes.Labels.EDIT0X";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Править X", "Править обозначение оси X", null, null, null,
					"Править обозначение оси", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Axes.Labels.REMOVE0X";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Удалить X", "Удалить обозначение оси X", null, null, null,
					"Удалить обозначение оси", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Axes.Labels.ADD0Y";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Добавить Y", "Добавить обозначение оси Y", null, null, null,
					"Добавить обозначение оси", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Axes.Labels.EDIT0Y";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Править Y", "Править обозначение оси Y", null, null, null,
					"Править обозначение оси", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Axes.Labels.REMOVE0Y";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Удалить Y", "Удалить обозначение оси Y", null, null, null,
					"Удалить обозначение оси", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Axes.Labels.ADD1Y";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// For the 1Y entries, slots 0 and 1 say "второе"/"второй" instead of naming an axis
			// letter.
			command.setResources(new String[]{
					"Добавить второе", "Добавить обозначение второй оси", null, null, null,
					"Добавить обозначение оси", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Axes.Labels.EDIT1Y";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Править второе", "Править обозначение второй оси", null, null, null,
					"Править обозначение оси", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Axes.Labels.REMOVE1Y";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Удалить второе", "Удалить обозначение второй оси", null, null, null,
					"Удалить обозначение оси", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Transform.MODE_PPROBE";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// The transform modes set an icon and a tooltip but leave slot 5 null.
			command.setResources(new String[]{
					"Замер точки (~P)", "Измерение точки", "pprobe", null, null,
					null, null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Transform.MODE_ROTATE";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Поворот (~R)", "Повернуть график", "rotate", null, null,
					null, null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Transform.MODE_TRANSLATE";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Сдвиг (~A)", "Сдвиг", "translate", null, null,
					null, null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Transform.MODE_SCALE";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// MODE_SCALE and MODE_SCALE_ZOOM_IN use the same icon name, "scale_plus", in slot 2.
			command.setResources(new String[]{
					"Масштаб (~S)", "Масштабировать график", "scale_plus", null, null,
					null, null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Transform.MODE_SCALE_ZOOM_IN";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Приблизить", "Приблизить", "scale_plus", null, null,
					null, null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Transform.MODE_SCALE_ZOOM_OUT";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Отдалить", "Отдалить", "scale_minus", null, null,
					null, null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Transform.MODE_CLICK_AND_DRAG";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// The click-and-drag entry keeps the mnemonic C in slot 0, like the other transform
			// modes.
			command.setResources(new String[]{
					"Нажать и переместить (~C)", "Выполнить код перетаскивания", "clickonplot", null, null,
					null, null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Probe.PROBE_NONE";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// The probe entries have no mnemonic in slot 0, and each names its own cursor icon in
			// slot 2.
			command.setResources(new String[]{
					"Нет", "Инструмент выбора", "FreeCursor", null, null,
					null, null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Probe.PROBE_CURSOR";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Положение курсора", "Положение курсора на графике", "ExtendedFreeCursor", null, null,
					null, null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Probe.PROBE_NEARDATUM";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Ближайшая точка", "Ближайшая точка на графике", "ExtendedSnapDataCursor", null, null,
					null, null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Probe.PROBE_NEARLINE";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			command.setResources(new String[]{
					"Ближайшая точка на линии", "Ближайшая точка на линии", "ExtendedSnapCursor", null, null,
					null, null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Plot.Axes.SET_DEFAULT_VIEW";
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// One of the few Plot entries that fills slots 0, 1, 2 and 5 together.
			command.setResources(new String[]{
					"Вид по умолчанию", "Вид по умолчанию", "defaxes", null, null,
					"Вид по умолчанию", null, "WRITE", null, "default", null, null, null
			});
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		// Tables
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties"
		        ,"Table.Properties"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.table.resources.Table"
		        ,null
		        ,true
		);
		// The Table entries name the Table resource bundle instead of the Format one, but keep the
		// "Worksheet" group.
		command.setResources(new String[]{
							"Свойства... (~P)", null, null, null, null,
							"Редактировать свойства таблицы", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft"
		        ,"Table.Insert.Left"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.table.resources.Table"
		        ,null
		        ,true
		);
		command.setResources(
    		new String[]{
    				"Столбец слева (~L)", null, null, null, null,
    				"Вставить столбец", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight"
		        ,"Table.Insert.Right"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.table.resources.Table"
		        ,null
		        ,true
		); 
		command.setResources(
        		new String[]{
        				"Столбец справа (~R)", null, null, null, null,
        				"Вставить столбец", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove"
		        ,"Table.Insert.Above"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.table.resources.Table"
		        ,null
		        ,true
		);
		command.setResources(
    			new String[]{
    					"Строка сверху (~A)", null, null, null, null,
    					"Вставить строку", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow"
		        ,"Table.Insert.Below"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.table.resources.Table"
		        ,null
		        ,true
		);
		command.setResources(
				new String[]{
    					"Строка снизу (~B)", null, null, null, null,
    					"Вставить строку", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove"
				,"Table.Insert.ParagraphAbove"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
				new String[]{
    					"Параграф перед таблицей (~E)", null, null, null, null,
    					"Вставить параграф", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow"
				,"Table.Insert.ParagraphBelow"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
					new String[]{
	    					"Параграф после таблицы (~F)", null, null, null, null,
	    					"Вставить параграф", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableDeleteColumn"
				,"Table.Delete.Columns"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		// "Столбцы (~C)" and "Строки (~R)" are reused by the delete, select and group entries. The
		// command name and slot 5 are what tell them apart.
		command.setResources(
    			new String[]{
    						"Столбцы (~C)", null, null, null, null,
    						"Удалить столбцы", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableDeleteRow"
				,"Table.Delete.Rows"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
    			new String[]{
    						"Строки (~R)", null, null, null, null,
    						"Удалить строки", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		// The four select entries use 1 as the eighth constructor argument with null in slots 5
		// and 7. Every other Table entry uses 2 with "WRITE".
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableSelectColumn"
				,"Table.Select.Columns"
				,"Worksheet"
				,0, false, false, 1, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
				new String[]{
    						"Столбцы (~C)", null, null, null, null,
    						null, null, null, null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableSelectRow"
				,"Table.Select.Rows"
				,"Worksheet"
				,0, false, false, 1, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
				new String[]{
    						"Строки (~R)", null, null, null, null,
    						null, null, null, null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableSelectTable"
				,"Table.Select.Table"
				,"Worksheet"
				,0, false, false, 1, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
				new String[]{
    						"Таблица (~T)", null, null, null, null,
    						null, null, null, null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableSelectCell"
				,"Table.Select.Cell"
				,"Worksheet"
				,0, false, false, 1, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
				new String[]{
    						"Ячейка (~L)", null, null, null, null,
    						null, null, null, null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableGroupColumns"
				,"Table.Group.Columns"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
				new String[]{
    						"Столбцы (~C)", null, null, null, null,
    						"Группа столбцов", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableGroupRows"
				,"Table.Group.Rows"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
				new String[]{
    						"Строки (~R)", null, null, null, null,
    						"Группа строк", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		// Merge repeats its menu text in slot 5 without the mnemonic.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableMergeCells"
				,"Table.Merge"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
				new String[]{
    						"Объединить ячейки (~M)", null, null, null, null,
    						"Объединить ячейки", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		// Column, row and whole-table alignment entries reuse the same slot 0 texts. Columns.Left
		// and Table.Left even share slot 5, so only the command name distinguishes them.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft"
				,"Table.Alignment.Columns.Left"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
				new String[]{
    						"Слева (~L)", null, null, null, null,
    						"Выравнивание по левому краю", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight"
				,"Table.Alignment.Columns.Right"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
				new String[]{
    						"Справа (~R)", null, null, null, null,
    						"Выравнивание по правому краю", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter"
				,"Table.Alignment.Columns.Center"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
				new String[]{
    						"Центр (~C)", null, null, null, null,
    						"Выравнивание по центру", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableRowAlignTop"
				,"Table.Alignment.Rows.Top"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
				new String[]{
    						"Сверху (~T)", null, null, null, null,
    						"Выравнивание по верхнему краю", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter"
				,"Table.Alignment.Rows.Center"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
				new String[]{
    						"Центр (~C)", null, null, null, null,
    						"Выравнивание по середине", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom"
				,"Table.Alignment.Rows.Bottom"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
				new String[]{
    						"Снизу (~B)", null, null, null, null,
    						"Выравнивание по нижнему краю", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline"
				,"Table.Alignment.Rows.Baseline"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
				new String[]{
    						"Базовая линия (~L)", null, null, null, null,
    						"Выравнивание по базовой линии", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableAlignLeft"
				,"Table.Alignment.Table.Left"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
				new String[]{
    						"Слева (~L)", null, null, null, null,
    						"Выравнивание по левому краю", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableAlignCenter"
				,"Table.Alignment.Table.Center"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
				new String[]{
    						"Центр (~C)", null, null, null, null,
    						"Выравнивание по центру", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableAlignRight"
				,"Table.Alignment.Table.Right"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(
				new String[]{
    						"Справа (~R)", null, null, null, null,
    						"Выравнивание по правому краю", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		// CellColor and CellColorPopup differ only in the command name, the class and the "..." in
		// slot 0; slots 1 and 5 are identical.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableCellColor"
				,"Table.CellColor"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(new String[]{
							"Цвет ячейки... (~C)", "Задать цвет активной ячейки или выбранной группы ячеек", null, null, null,
							"Изменить цвет ячейки", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableCellColorPopup"
				,"Table.CellColorPopup"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		command.setResources(new String[]{
							"Цвет ячейки (~C)", "Задать цвет активной ячейки или выбранной группы ячеек", null, null, null,
							"Изменить цвет ячейки", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		// This is the only place that turns auto-registration back on, so it must stay the last
		// step before the return. A new early return, or an exception thrown above, would leave
		// auto-registration off.
		WmiCommand.setAutoRegister(true);
		// Returned unconditionally, even when lookup blocks were skipped because the registry had
		// no proxy for a name.
		return true;
	}
}
