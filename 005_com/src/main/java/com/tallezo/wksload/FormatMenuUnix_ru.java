/*
 * Registers the Russian-labelled worksheet Format, plot and table commands with WmiCommand, and
 * builds the Russian Format menu tree from those commands. loadCommands works in stages. It builds
 * and explicitly registers Format proxies. It then re-applies resource arrays to some of them by
 * name, registers a plot proxy and re-labels plot proxies found by name. Last, it builds the table
 * proxies and switches automatic registration back on. buildMenu fills a caller-supplied JMenu
 * through nested buildMenuNNN methods for submenus and buildItemNNN methods for leaf items. Each
 * leaf looks up its proxy by command name and yields null when nothing usable comes back. Command
 * name strings are the only link between the two halves, so a registration and the item that shows
 * it must spell the name identically.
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
 * Keeps no fields; every piece of state it touches lives behind static WmiCommand calls. Any
 * number of instances therefore behave the same, and the menu built by one instance depends only
 * on what has been registered by the time buildMenu runs.
 */
public class FormatMenuUnix_ru implements WmiMenuBuilder {

	/**
	 * Fills the command registry in one long straight-line pass. Its last steps restore
	 * auto-registration and return true, so every call that completes reports success. A null
	 * proxy during the re-label stages is simply skipped rather than reported, and an exception
	 * from any construction or registration propagates before auto-registration is switched back
	 * on.
	 */
	@Override
	public boolean loadCommands()
	{
		// Emits a fixed progress message before any command is touched, so a log shows this loader
		// starting even if a later construction throws.
		WmiWorksheet.progress("loadCommands in FormatMenuUnix_ru.java");
		
		// One reference is reused for every block. Each block assigns a new proxy, configures it
		// and registers it before the next assignment, so the order of those three calls inside a
		// block matters and nothing refers back to an earlier proxy through this variable.
		WmiCommand command = null;
		// Created empty, and in this method it is only read through get. Every lookup in the
		// re-label stages therefore returns null, which sends each of them to
		// WmiCommand.getCommandProxy with overloaded set to false.
		HashMap<String, WmiCommand> commandMap = new HashMap<>();

		// Commands below are registered explicitly
		WmiCommand.setAutoRegister(false);

		// Shows the constructor layout every proxy here follows. The arguments are: the
		// implementation class name as a string, so nothing here depends on that class at compile
		// time; the command name that the menu builders later pass to getCommandProxy; a group
		// string; four numeric and boolean settings; the resource bundle base name; null; and
		// true. The numbers vary between entries without explanation here, so copy them exactly
		// when adding a similar command.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks"
		        ,"Format.Bookmarks"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		// Every resource array here has 13 slots. Slot 0 is the label, where "~" precedes the
		// letter that the matching menu item uses as its mnemonic. Slot 1 holds the text the menu
		// builders use as a tooltip. Slot 2 is a short key and slot 3 a keystroke string. Slot 7
		// is WRITE, READ, NONE or null, and slot 9 is "default". Slots 4, 8, 10, 11 and 12 are
		// null in every array in this file.
		command.setResources(new String[]{
							"Закладки… (~K)", null, null, null, null,
							"Закладки", null, "WRITE", null, "default", null, null, null
                		});
		// Auto-registration was switched off before this first construction, so this explicit call
		// is what puts the proxy under the name "Format.Bookmarks". buildItem7445 finds it later
		// by that name.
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
		command.setResources(new String[]{
							"Атрибуты… (~A)", null, null, null, null,
							"Атрибуты символа", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);

		// Passes 1 as its fourth argument, like the other character and paragraph toggles below,
		// where most Format dialogs pass 0. Keep that value when editing.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold"
		        ,"Format.Character.Bold"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
    	// Slot 3 "control B" is the same string buildItem7426 gives to KeyStroke.getKeyStroke for
    	// the item's accelerator. If the shortcut changes, change both strings. Slot 2 "bold" is
    	// passed through unread here.
    	command.setResources(new String[]{
    						"Жирный (~B)", "Переключить жирный стиль выбранного", "bold", "control B", null,
    						"Жирный", null, "WRITE", null, "default", null, null, null
                    		});
		WmiCommand.registerCommand(command);
		
		// Opens a dialog-style entry: fourth argument 0, a label ending in "…", and a tooltip in
		// slot 1 that buildItem7431 repeats word for word.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor"
		        ,"Format.Character.Color"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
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
		
		// Mirrors the bold entry. The label letter I, the slot 3 string "control I" and the
		// accelerator built in buildItem7427 all have to agree.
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
		
		// Subscript and superscript set neither a tooltip nor a keystroke, and their builders
		// likewise call neither setToolTipText nor setAccelerator.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript"
		        ,"Format.Character.Subscript"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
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
	
		// The label has no space before "(~U)". The menu builder copies the same text, so the item
		// shows it the same way.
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

		// Every ConvertTo entry shares the slot 5 text "Конвертировать в" and is distinguished
		// only by its name, its class and its slot 0 label. buildMenu916 lists them under one
		// submenu.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink"
		        ,"Format.ConvertTo.Hyperlink"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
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

		// The class name does not follow the ConvertTo naming of its neighbours. Only the second
		// argument, "Format.ConvertTo.AtomicIdentifier", is used for lookups, and buildItem7646
		// asks for exactly that name.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand"
		        ,"Format.ConvertTo.AtomicIdentifier"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		// The slot 3 string "shift control A" matches the accelerator set in buildItem7646. It is
		// the only ConvertTo entry with a keystroke, and the only one whose fourth argument is 1.
		command.setResources(new String[]{
							"Атомарная переменная (~A)", null, null, "shift control A", null,
							"Конвертировать в", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes"
		        ,"Format.Paragraph.Attributes"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		// Uses the same slot 0 label as the character attributes entry. The two are told apart by
		// their command names and their slot 5 text, and they appear in different submenus:
		// Paragraph and Character.
		command.setResources(new String[]{
							"Атрибуты… (~A)", null, null, null, null,
							"Атрибуты параграфа", null, "WRITE", null, "default", null, null, null
                		});
		WmiCommand.registerCommand(command);
		
		// The paragraph alignment entries pass 1 as their fourth argument, like the character
		// toggles. Center, left and right carry short slot 2 keys, and justify has none.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter"
		        ,"Format.Paragraph.Center"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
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

		// Caption leaves slot 5 null while giving a slot 1 tooltip, which buildItem7446 repeats.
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
				
		// Execution, Selection and Worksheet share the slot 5 text "Переключить метку" and the
		// fourth argument 1. ReferenceView follows with its own slot 5 text.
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
		// Leaves slot 5 null. Its slot 1 tooltip is the one buildItem7447 sets.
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
		// Styles and StyleSet are the only Format entries that fill slot 6, both with the same
		// text.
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
		// The "~" precedes a Cyrillic letter rather than a Latin one. buildItem7441 matches it
		// with a Unicode-escaped mnemonic character, and its own label carries no bracketed
		// letter.
		command.setResources(new String[]{
							"~Управлять набором стилей", "Управлять набором стилей", null, null, null,
							"Изменения набора стилей", "Обновление стилей…", "WRITE", null, "default", null, null, null
            				});
		WmiCommand.registerCommand(command);

		// FontSize, FontFamily and CurrentStyle pass 2 as their fourth argument and leave the slot
		// 0 label null. They carry only a tooltip and slot 5 text, and buildMenu adds no menu item
		// for these three names.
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
		
		// The only Format entry whose seventh constructor argument is 0 rather than 2. Its array
		// below also uses "NONE" in slot 7, where the other Format entries use WRITE.
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation"
		        ,"Format.TabNavigation"
		        ,"Worksheet"
		        ,1, false, false, 0, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
        // Slot 5 is null and slot 7 is "NONE". buildItem7648 repeats this tooltip.
        command.setResources(new String[]{
				"Навигация между вкладками (~B)", "Переключить символ ввода вкладки клавишей Таб", null, null, null,
				null, null, "NONE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(command);
		
		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand"
		        ,"Format.Bulleted"
		        ,"Worksheet"
		        ,1, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		// Bulleted and Numbered lists pass 1 as the fourth argument and carry slot 2 keys. No menu
		// item in this file is built for either name.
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
		
		// The task-authoring entries use the fourth argument 0. Description leaves slot 5 null,
		// and the four mark or remove entries fill it.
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
		command.setResources(new String[]{
				"Удалить пометки (~V)", "Удалить все пометки с разработанного задания", null, null, null,
				"Удалить пометкы с разработанного задания", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric"
				,"Format.Numeric"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.format.resources.Format"
				,null
				,true
		);
		// Later re-applied by name in the re-label stage with an identical array.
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
		// The label and slot 1 differ only by the trailing "…(~O)". buildItem7439 uses the slot 1
		// text as its tooltip.
		command.setResources(new String[]{
				"Конвертировать единицы измерения результата…(~O)",
				"Конвертировать единицы измерения результата", null, null, null,
				null, null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
		        "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation"
		        ,"Format.Annotations.CreateAnnotation"
		        ,"Worksheet"
		        ,0, false, false, 2, 0
		        ,"com.tallezo.worksheet.controller.format.resources.Format"
		        ,null
		        ,true
		);
		// Leaves the slot 0 label null and shares its slot 5 text with the Annotate entry below.
		// The Annotations submenu builds its first item from "Format.Annotations.Annotate", not
		// from this name.
		command.setResources(new String[]{
								null, null, null, null, null,
								"Аннотирование выбранного", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		
		// Passes 1 as its seventh argument and leaves slot 7 null, unlike the other annotation
		// entries.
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
		
		// Of the two entries whose slot 5 reads "Аннотирование выбранного", this is the one with a
		// label. buildItem7442 looks it up.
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
		
		// Editor and Properties form the Hyperlinks submenu. Only Properties carries a slot 1
		// tooltip, and buildItem7453 repeats it.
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
		
		// Slots 1 and 5 share the same text here, and buildItem7453 uses it as the tooltip.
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
		// Worked case: the lookup on the empty map gives null, so overloaded becomes false and
		// getCommandProxy returns the "Format.Numeric" proxy registered earlier in this method.
		// That proxy then receives the array below, and registerCommand is skipped.
		command = commandMap.get(commandName);
		boolean overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		// When neither the map nor getCommandProxy yields a proxy, the whole block is skipped
		// without any report, and processing moves on to the next name.
		if(command != null)
		{
			// This call runs after the one made at construction on the same proxy. A change made
			// only to the earlier array can therefore be overridden here, so keep the two arrays
			// in step.
			command.setResources(new String[]{
					"Числовое форматирование...(~U)", "Формат числового вывода", null, null, null,
					null, null, "WRITE", null, "default", null, null, null
			});
			// Registration happens only for a proxy taken from the map. A proxy returned by
			// getCommandProxy is one WmiCommand already holds, so registering it again is avoided.
			if(overloaded)
				WmiCommand.registerCommand(command);
		}

		commandName = "Format.Caption";
		// Same lookup, then setResources, then conditional registration, this time for Caption.
		// The array repeats the construction-time one exactly.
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

		commandName = "Format.TaskAuthoring.RemoveMark";
		// Re-applies the RemoveMark array. The same spelling of its slot 5 text appears in both
		// places, so editing one copy without the other makes them differ.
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

		commandName = "Format.ConvertTo.Inert";
		// Re-applies the Inert label and the shared "Конвертировать в" slot 5 text.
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

		commandName = "Format.ConvertTo.AtomicIdentifier";
		// Re-applies the AtomicIdentifier array, including the "shift control A" keystroke string
		// that buildItem7646 also hard-codes.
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

		commandName = "Format.Annotations.DeleteAnnotation";
		// Re-applies the DeleteAnnotation array. buildItem7443 finds this proxy by the same name.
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

		// The name is the empty string and the group is "default", unlike the Worksheet group used
		// above. The resource bundle switches to the plot package and the seventh argument is 1.
		command = new WmiCommandProxy(
				   "com.tallezo.mathdoc.controller.plot.PlotCommand"
				  ,""
				  ,"default"
				  ,0, false, false, 1, 0
				  ,"com.tallezo.mathdoc.controller.plot.resources.Plot"
				  ,null
				  ,true
				  );
		// Only slot 9 is set, so this registration carries no label, tooltip or keystroke from
		// here.
		command.setResources(new String[]{
							null, null, null, null, null,
							null, null, null, null, "default", null, null, null
                  });
		WmiCommand.registerCommand(command);
		
		// Plot commands
		commandName = "Plot.Axes.NORMAL";
		// From here on, none of the names are constructed in this method. Each block only
		// re-labels a proxy getCommandProxy already knows, and a name it does not know is skipped
		// without notice.
		command = commandMap.get(commandName);
		overloaded = true;
		if(command == null)
		{
			overloaded = false;
			command = WmiCommand.getCommandProxy(commandName);
		}
		if(command != null)
		{
			// The 2-D axis styles use slot 2 keys starting "p2ax", and their 3-D counterparts
			// further down use "p3ax" while sharing the same labels. Only the command name
			// distinguishes them in the menus.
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
			// BOX and BOX3D share the label "Ящик (~B)". buildMenu897 shows only the 3-D one,
			// through buildItem7536.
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
			// Applies an array with only slot 9 set. Whatever the proxy held before is replaced by
			// nulls, as far as setResources replaces.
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
			// PATCH and PATCHNOGRID carry "p2" keys, and the surface entries that follow carry
			// "p3" keys. The menu builders show all of them in one Style submenu.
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
			// The line style, point style, grid style and symbol blocks below use the same
			// three-step pattern, and most leave slots 1 and 2 null.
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
			// The label and the slot 5 text repeat the same spelling that buildItem7485 uses. Keep
			// them in step when editing.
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
			// The slot 0 letter D matches the mnemonic buildItem7483 sets.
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
			// The slot 0 letter F matches buildItem7474's mnemonic. Slot 0 of the other symbol
			// entries matches their builders in the same way.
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
			// The two scaling entries leave slot 7 null, where the neighbouring plot entries use
			// WRITE.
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
			// The frame-stepping entries use "READ" in slot 7 and leave slot 5 null, unlike the
			// editing entries around them.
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
			// FRAMERATE leaves slot 5 null but uses WRITE in slot 7, in contrast to the READ frame
			// steps before it.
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
			// The title and caption entries fill slots 0, 1 and 5 with one identical text. The
			// Title submenu builders repeat that text as their label and tooltip.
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
			// The four LegendPosition entries, View, second-axis and ZERO_ROTATION entries apply
			// arrays with only slot 9 set.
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
			// Light sources NONE through LIGHT_4 use WRITE. USER below uses "NONE" in slot 7 and
			// leaves slot 5 null.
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
			// The four orientation defaults repeat their labels in slot 5. Their builders in
			// buildMenu895 set no tooltip or mnemonic.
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
			// The axis label entries pair X and Y, plus the second axis. Each shares one slot 5
			// text per action, such as add, edit or remove, across axes.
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
			// The manipulator modes leave slot 5 null and give slot 2 keys. MODE_SCALE and
			// MODE_SCALE_ZOOM_IN share "scale_plus".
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
			// The probe entries give slot 2 keys and a slot 1 tooltip that the buildMenu903 items
			// repeat.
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
			// The last plot re-label. The table constructions that follow go back to the explicit
			// construct-and-register pattern.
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
		// The table proxies use the table resources bundle instead of the format one. Otherwise
		// their constructor arguments mirror the Format entries.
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
		// The column and row insert entries share slot 5 text in pairs, and the paragraph insert
		// entries share theirs.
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
		// The delete entries register under the plural names "Table.Delete.Columns" and
		// "Table.Delete.Rows", which is what buildItem7623 and buildItem7624 look up.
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
		
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableSelectColumn"
				,"Table.Select.Columns"
				,"Worksheet"
				,0, false, false, 1, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		// The four Select entries pass 1 as the seventh argument and leave slots 5 and 7 null,
		// unlike the editing table commands.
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
		
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft"
				,"Table.Alignment.Columns.Left"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		// Column, row and whole-table alignment entries reuse labels such as "Центр (~C)". Only
		// their dotted names separate them in the three alignment submenus.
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
		
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableCellColor"
				,"Table.CellColor"
				,"Worksheet"
				,0, false, false, 2, 0
				,"com.tallezo.worksheet.controller.table.resources.Table"
				,null
				,true
		);
		// CellColor and CellColorPopup get identical arrays under different names. buildItem7633
		// looks up only "Table.CellColor".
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
		
		// Restores auto-registration, which was switched off before the first construction. It has
		// to stay the last registry call here, or later constructions would run with the wrong
		// mode.
		WmiCommand.setAutoRegister(true);
		// Returns true however many re-label blocks found no proxy, so callers cannot tell from
		// the result whether any lookup failed.
		return true;
	}


	/**
	 * Build the menus
	 *
	 */
	public void buildMenu(JMenu menu) {
		// Fills the given menu in place and adds to whatever it already holds. Calling this twice
		// on one JMenu therefore appends a second copy of every child.
		buildMenu881(menu);
	}

	/**
	 * Build Format menu
	 *
	 */
	private void buildMenu881(JMenu menu) {
		// Overwrites the caller's text and mnemonic. The letter R in "(R)" is the mnemonic, and
		// the Cyrillic word before it has no Latin R to take the underline.
		menu.setText("Формат (R)");
		menu.setMnemonic('R');

		// These two locals are reused for every child: a fresh JMenu for each submenu, and the
		// returned item for each leaf.
		JMenuItem childItem = null;
		JMenu childMenu = null;

		// Each submenu is created empty here and filled by its own builder before being added, so
		// it reaches the parent complete.
		childMenu = new JMenu();
		buildMenu882(childMenu);
		menu.add(childMenu);

		childMenu = new JMenu();
		buildMenu883(childMenu);
		menu.add(childMenu);

		// A leaf builder returns null when its proxy lookup or createMenuItem gives nothing. The
		// null check then leaves the item out instead of adding a blank entry.
		childItem = buildItem7438(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7439(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7440(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7441(menu);
		if (childItem != null) {
			menu.add(childItem);
		}	

		// Separators are added whether or not the items around them were built, so leaves dropped
		// as null can leave a separator at an edge.
		menu.addSeparator();
		
		// The Annotations submenu goes right after the separator, ahead of the Bookmarks and
		// Caption leaves.
		childMenu = new JMenu();
		buildMenu884(childMenu);
		menu.add(childMenu);

		// Bookmarks and Caption are leaves in the top level, placed between the Annotations
		// submenu and the Equation Labels submenu.
		childItem = buildItem7445(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7446(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		// Equation Labels, Hyperlinks, Plot, Table and Task Authoring follow in this fixed order.
		// The method numbers do not reflect display order.
		childMenu = new JMenu();
		buildMenu885(childMenu);
		menu.add(childMenu);

		childMenu = new JMenu();
		buildMenu886(childMenu);
		menu.add(childMenu);

		// The Plot submenu is built eagerly with all its nested submenus, so every plot command is
		// looked up at menu build time.
		childMenu = new JMenu();
		buildMenu887(childMenu);
		menu.add(childMenu);

		childMenu = new JMenu();
		buildMenu906(childMenu);
		menu.add(childMenu);

		childMenu = new JMenu();
		buildMenu915(childMenu);
		menu.add(childMenu);
		
		// The second separator closes the feature submenus. After it come the ConvertTo submenu
		// and two plain leaves.
		menu.addSeparator();
		
		childMenu = new JMenu();
		buildMenu916(childMenu);
		menu.add(childMenu);

		// "Format.Autoexecute" receives no resource array in loadCommands. Its item shows only if
		// getCommandProxy returns a proxy for it from elsewhere.
		childItem = buildItem7647(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		// Tab navigation is the last entry of the Format menu.
		childItem = buildItem7648(menu);
		if (childItem != null) {
			menu.add(childItem);
		}				
	}

	/**
	 * Build Character menu
	 *
	 */
	private void buildMenu882(JMenu menu) {
		// Groups the character commands as bold, italic, underline, then superscript and
		// subscript, then the two colors, then attributes. Three separators divide the groups.
		menu.setText("Символ (C)");
		menu.setMnemonic('C');

		JMenuItem childItem = null;

		childItem = buildItem7426(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7427(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7428(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		// Separators here are unconditional, so each group boundary appears even if all items of a
		// group were dropped.
		menu.addSeparator();

		childItem = buildItem7429(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7430(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		menu.addSeparator();

		childItem = buildItem7431(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7432(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		menu.addSeparator();

		childItem = buildItem7433(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
	}

	/**
	 * Build Bold menu item
	 *
	 */
	private JMenuItem buildItem7426(JMenu menu) {
		JMenuItem item = null;
		// Looks up the bold proxy registered by loadCommands under the same name. If none comes
		// back, the method returns null and the Character submenu omits bold.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Bold", true);
		if (command != null) {
			// The label is passed without the "~" used in the resource array. The bracketed letter
			// is plain text, and the mnemonic is set separately below.
			item = command.createMenuItem("Жирный (B)");
			if (item != null) {
				// The proxy itself is the action listener, so choosing the item dispatches
				// straight to the command.
				item.addActionListener(command);
				item.setToolTipText("Переключить жирный стиль выбранного");
				// AbstractButton underlines the first case-insensitive match of the mnemonic in
				// the label. "Жирный" has no Latin B, so the underline falls on the B inside
				// "(B)".
				item.setMnemonic('B');
				// "control B" matches slot 3 of the bold resource array. KeyStroke.getKeyStroke
				// returns null for text it cannot parse, and setAccelerator(null) leaves the item
				// without a shortcut.
				item.setAccelerator(KeyStroke.getKeyStroke("control B"));
				// Called last, once the item is fully configured, with both the parent menu and
				// the item.
				command.addMenuListeners(menu, item);
			}
		}
		// Null when the proxy was not found or createMenuItem declined. Otherwise the configured
		// item, which the caller adds to the Character submenu.
		return item;
	}

	/**
	 * Build Italic menu item
	 *
	 */
	private JMenuItem buildItem7427(JMenu menu) {
		JMenuItem item = null;
		// Same steps as bold for italic. The accelerator string must stay equal to slot 3 of the
		// italic array.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Italic", true);
		if (command != null) {
			item = command.createMenuItem("Курсив (I)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Переключить стиль курсив для выбранного");
				item.setMnemonic('I');
				item.setAccelerator(KeyStroke.getKeyStroke("control I"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build Underline menu item
	 *
	 */
	private JMenuItem buildItem7428(JMenu menu) {
		JMenuItem item = null;
		// Underline follows the bold pattern. Its label keeps the missing space before "(U)" from
		// its resource array.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Underline", true);
		if (command != null) {
			item = command.createMenuItem("Подчеркивание(U)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Переключить подчеркивание для выбранного");
				item.setMnemonic('U');
				item.setAccelerator(KeyStroke.getKeyStroke("control U"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build Superscript menu item
	 *
	 */
	private JMenuItem buildItem7429(JMenu menu) {
		JMenuItem item = null;
		// Superscript sets a mnemonic but no tooltip or accelerator, matching its resource array,
		// where slots 1 and 3 are null.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
		if (command != null) {
			// "Верхний" has no Latin P; the Cyrillic letter that looks like one is a different
			// character. So the mnemonic underline lands inside "(P)".
			item = command.createMenuItem("Верхний индекс (P)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('P');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build Subscript menu item
	 *
	 */
	private JMenuItem buildItem7430(JMenu menu) {
		JMenuItem item = null;
		// Subscript comes after superscript in the menu, though it was registered first in
		// loadCommands.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
		if (command != null) {
			item = command.createMenuItem("Нижний индекс (S)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build CharacterColor menu item
	 *
	 */
	private JMenuItem buildItem7431(JMenu menu) {
		JMenuItem item = null;
		// The tooltip here duplicates slot 1 of the color resource array. Changing only one copy
		// makes the registry and the menu item differ.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Color", true);
		if (command != null) {
			item = command.createMenuItem("Цвет… (C)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Установить цвет шрифта для выбранного набора символов");
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build HighlightColor menu item
	 *
	 */
	private JMenuItem buildItem7432(JMenu menu) {
		JMenuItem item = null;
		// The highlight-color item, paired with the font color above it between two separators.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
		if (command != null) {
			item = command.createMenuItem("Цвет выделения… (H)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Установить цвет выделения для выбранного набора символов");
				item.setMnemonic('H');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build Attributes menu item
	 *
	 */
	private JMenuItem buildItem7433(JMenu menu) {
		JMenuItem item = null;
		// The Character attributes item sits alone after the last separator and has no tooltip.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
		if (command != null) {
			item = command.createMenuItem("Атрибуты… (A)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('A');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build Paragraph menu
	 *
	 */
	private void buildMenu883(JMenu menu) {
		// Paragraph holds left, center and right alignment, then a separator and attributes. The
		// justify and list commands registered in loadCommands get no item here.
		menu.setText("Параграф (G)");
		menu.setMnemonic('G');

		JMenuItem childItem = null;

		// Left align comes first even though center was registered before it. Order comes only
		// from these calls.
		childItem = buildItem7434(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7435(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7436(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		// Unconditional separator before the attributes entry.
		menu.addSeparator();

		childItem = buildItem7437(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
	}

	/**
	 * Build ParagraphLeftAlign menu item
	 *
	 */
	private JMenuItem buildItem7434(JMenu menu) {
		JMenuItem item = null;
		// Left align with tooltip and mnemonic but no accelerator, since its resource slot 3 is
		// null.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
		if (command != null) {
			item = command.createMenuItem("Выровнять по левому краю (L)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Выровнять параграф по левому краю");
				item.setMnemonic('L');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build ParagraphCenterAlign menu item
	 *
	 */
	private JMenuItem buildItem7435(JMenu menu) {
		JMenuItem item = null;
		// The label "Центр (C)" uses C as its mnemonic. The Cyrillic word has no Latin C, so the
		// underline lands in the bracket.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
		if (command != null) {
			item = command.createMenuItem("Центр (C)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Центрировать параграф");
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build ParagraphRightAlign menu item
	 *
	 */
	private JMenuItem buildItem7436(JMenu menu) {
		JMenuItem item = null;
		// Right align, the last alignment entry before the separator.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
		if (command != null) {
			item = command.createMenuItem("Выровнять по правому краю (R)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Выровнять параграф по правому краю");
				item.setMnemonic('R');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build ParagraphAttributes menu item
	 *
	 */
	private JMenuItem buildItem7437(JMenu menu) {
		JMenuItem item = null;
		// Same label text as the Character attributes item. The two differ only by command name
		// and parent submenu.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
		if (command != null) {
			item = command.createMenuItem("Атрибуты… (A)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('A');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build FormatNumeric menu item
	 *
	 */
	private JMenuItem buildItem7438(JMenu menu) {
		JMenuItem item = null;
		// Numeric formatting is the first leaf of the top-level Format menu, after the Character
		// and Paragraph submenus.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Numeric", true);
		if (command != null) {
			item = command.createMenuItem("Числовое форматирование...(U)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Формат числового вывода");
				item.setMnemonic('U');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build FormatUnits menu item
	 *
	 */
	private JMenuItem buildItem7439(JMenu menu) {
		JMenuItem item = null;
		// The tooltip is the label without its "…(O)" suffix, as in slot 1 of the units resource
		// array.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Units", true);
		if (command != null) {
			item = command.createMenuItem("Конвертировать единицы измерения результата…(O)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Конвертировать единицы измерения результата");
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build FormatStyles menu item
	 *
	 */
	private JMenuItem buildItem7440(JMenu menu) {
		JMenuItem item = null;
		// The Styles item. Its tooltip matches slot 1 of the Styles resource array.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Styles", true);
		if (command != null) {
			item = command.createMenuItem("Стили… (S)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Изменить стиль параграфа");
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build StyleSet menu item
	 *
	 */
	private JMenuItem buildItem7441(JMenu menu) {
		JMenuItem item = null;
		// Unlike its neighbours, the label has no bracketed letter, so the mnemonic set below has
		// to be found in the Cyrillic text itself.
		WmiCommand command = WmiCommand.getCommandProxy("Format.StyleSet", true);
		if (command != null) {
			// Uses the slot 0 text without the leading "~".
			item = command.createMenuItem("Управлять набором стилей");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Управлять набором стилей");
				// Given as a Unicode escape rather than a Latin letter. Swing underlines its first
				// case-insensitive match in the label text, and there is no bracketed fallback.
				item.setMnemonic('\u0423');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build Annotations menu
	 *
	 */
	private void buildMenu884(JMenu menu) {
		// The Annotations submenu holds annotate, delete, then edit, with no separators between
		// them.
		menu.setText("Аннотации (N)");
		menu.setMnemonic('N');

		JMenuItem childItem = null;

		childItem = buildItem7442(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7443(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7444(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

	}

	/**
	 * Build Annotate menu item
	 *
	 */
	private JMenuItem buildItem7442(JMenu menu) {
		JMenuItem item = null;
		// Uses "Format.Annotations.Annotate", the entry with a label in loadCommands, not the
		// label-less CreateAnnotation one.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Annotations.Annotate", true);
		if (command != null) {
			item = command.createMenuItem("Аннотирование выбранного (A)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('A');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build DeleteAnnotation menu item
	 *
	 */
	private JMenuItem buildItem7443(JMenu menu) {
		JMenuItem item = null;
		// Delete comes before edit here, the reverse of the registration order.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Annotations.DeleteAnnotation", true);
		if (command != null) {
			item = command.createMenuItem("Удалить аннотации (I)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('I');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build EditAnnotation menu item
	 *
	 */
	private JMenuItem buildItem7444(JMenu menu) {
		JMenuItem item = null;
		// Edit annotation, the proxy registered with slot 7 left null.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Annotations.EditAnnotation", true);
		if (command != null) {
			item = command.createMenuItem("Редактировать аннотацию (O)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build Bookmarks menu item
	 *
	 */
	private JMenuItem buildItem7445(JMenu menu) {
		JMenuItem item = null;
		// Bookmarks, a leaf of the top-level menu with mnemonic K and no tooltip.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Bookmarks", true);
		if (command != null) {
			item = command.createMenuItem("Закладки… (K)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('K');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build Caption menu item
	 *
	 */
	private JMenuItem buildItem7446(JMenu menu) {
		JMenuItem item = null;
		// Caption, with the tooltip from slot 1 of its resource array.
		WmiCommand command = WmiCommand.getCommandProxy("Format.Caption", true);
		if (command != null) {
			item = command.createMenuItem("Подписи (I)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Формат подписей для таблиц, графиков и др.");
				item.setMnemonic('I');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Build EquationLabels menu
	 *
	 */
	private void buildMenu885(JMenu menu) {
		// Equation Labels holds the display item, a separator, the three label-view toggles,
		// another separator, and the reference-view item.
		menu.setText("Метки уравнений (L)");
		menu.setMnemonic('L');

		JMenuItem childItem = null;

		childItem = buildItem7447(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		menu.addSeparator();

		childItem = buildItem7448(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7449(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildItem7450(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		menu.addSeparator();

		childItem = buildItem7451(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

	}


	/**
	 * Builds the label display item. A null proxy or item makes it return null, and the submenu
	 * then starts with a separator.
	 */
	private JMenuItem buildItem7447(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Отображение меток (L)
		cmd = WmiCommand.getCommandProxy("Format.Label.Display", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Отображение меток (L)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Изменить схему нумерации для отображаемых меток");
				// hotkeys
				ret.setMnemonic('L');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * Execution group view toggle, the first of three label-view items between the separators.
	 */
	private JMenuItem buildItem7448(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Выполняемая группа (E)
		cmd = WmiCommand.getCommandProxy("Format.Label.Execution", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Выполняемая группа (E)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('E');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * Selection view toggle. Its mnemonic S is matched only inside "(S)".
	 */
	private JMenuItem buildItem7449(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Выбранное (S)
		cmd = WmiCommand.getCommandProxy("Format.Label.Selection", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Выбранное (S)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('S');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * The label starts with a Latin W, so AbstractButton underlines index 0 of "Worksheet" rather
	 * than the W in "(W)".
	 */
	private JMenuItem buildItem7450(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Worksheet (W)
		cmd = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Worksheet (W)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('W');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * The reference view item. It is the only one after the second separator.
	 */
	private JMenuItem buildItem7451(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Ссылка на метку (R)
		cmd = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Ссылка на метку (R)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('R');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * Hyperlinks holds the editor item, a separator, and the properties item.
	 */
	private void buildMenu886(JMenu parentMenu)
	{
		// human label : Гиперссыки (H)
		parentMenu.setText("Гиперссыки (H)");
		// menu info
		parentMenu.setMnemonic('H');
		// One local serves both leaves. Each is added only when non-null.
		JMenuItem fmi = null;
		fmi = buildItem7452(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		// Unconditional, so with the editor item dropped the submenu would begin with this
		// separator.
		parentMenu.addSeparator();
		fmi = buildItem7453(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
	}
	/**
	 * The hyperlink editor item. No tooltip, matching its resource array.
	 */
	private JMenuItem buildItem7452(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Редактор гиперссылок… (E)
		cmd = WmiCommand.getCommandProxy("Format.Hyperlink.Editor", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Редактор гиперссылок… (E)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('E');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * The properties item. Its tooltip matches slot 1 of the Hyperlink.Properties resource array.
	 */
	private JMenuItem buildItem7453(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Свойства гиперссылки… (P)
		cmd = WmiCommand.getCommandProxy("Format.Hyperlink.Properties", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Свойства гиперссылки… (P)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Редактировать свойства гиперссылки");
				// hotkeys
				ret.setMnemonic('P');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * The Plot submenu holds nine appearance submenus, a separator, axes, legend, title and a
	 * scaling leaf, a separator, manipulator and probe, a separator, then animation and export.
	 */
	private void buildMenu887(JMenu parentMenu)
	{
		// human label : График (P)
		parentMenu.setText("График (P)");
		// menu info
		parentMenu.setMnemonic('P');
		// The first three submenus carry inline comments naming them, and the rest rely on each
		// builder setting its own text.
		JMenuItem fmi = null;
		JMenu subMenu = null;
		// Style
		subMenu = new JMenu();
		// Each nested builder sets the text and mnemonic of the fresh JMenu it receives, so the
		// caller passes an untitled menu.
		buildMenu888(subMenu);
		parentMenu.add(subMenu);
		// Symbol
		subMenu = new JMenu();
		buildMenu889(subMenu);
		parentMenu.add(subMenu);
		// The line-style submenu. buildMenu890 sets its Unicode-escaped title and mnemonic L.
		subMenu = new JMenu();
		buildMenu890(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu891(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu892(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu893(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu894(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu895(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu896(subMenu);
		parentMenu.add(subMenu);
		// Separates the appearance submenus from axes, legends and titles.
		parentMenu.addSeparator();
		subMenu = new JMenu();
		buildMenu897(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu899(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu901(subMenu);
		parentMenu.add(subMenu);
		// The scaling toggle is a leaf among submenus, between the title submenu and the next
		// separator.
		fmi = buildItem7573(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		// Separates scaling from the manipulator and probe submenus.
		parentMenu.addSeparator();
		subMenu = new JMenu();
		buildMenu902(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu903(subMenu);
		parentMenu.add(subMenu);
		// Separates the tools from the animation and export submenus.
		parentMenu.addSeparator();
		subMenu = new JMenu();
		buildMenu904(subMenu);
		parentMenu.add(subMenu);
		subMenu = new JMenu();
		buildMenu905(subMenu);
		parentMenu.add(subMenu);
	}
	/**
	 * The Style submenu lists ten plot styles with no separators, each built by its own method in
	 * the order called here.
	 */
	private void buildMenu888(JMenu parentMenu)
	{
		// human label : Стиль (S)
		parentMenu.setText("Стиль (S)");
		// menu info
		parentMenu.setMnemonic('S');
		JMenuItem fmi = null;
		fmi = buildItem7454(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7455(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7456(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7457(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7458(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7459(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7460(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7461(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7462(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7463(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
	}
	/**
	 * The outlined patch style. Its tooltip matches slot 1 of the PATCH resource array.
	 */
	private JMenuItem buildItem7454(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Полигон с контуром (Y)
		cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Полигон с контуром (Y)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - полигон с контуром");
				// hotkeys
				ret.setMnemonic('Y');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * The patch style without grid, mnemonic G.
	 */
	private JMenuItem buildItem7455(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Полигон (G)
		cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Полигон (G)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - полигон");
				// hotkeys
				ret.setMnemonic('G');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * The line style. The label, tooltip and mnemonic agree with the LINE resource array.
	 */
	private JMenuItem buildItem7456(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Линия (L)
		cmd = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Линия (L)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - линия");
				// hotkeys
				ret.setMnemonic('L');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * The point style. Mnemonic O, matched only in "(O)".
	 */
	private JMenuItem buildItem7457(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Точки (O)
		cmd = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Точки (O)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - точки");
				// hotkeys
				ret.setMnemonic('O');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * "Plot.Style._POINTLINE" gets no resource array in loadCommands. The item appears only if
	 * getCommandProxy returns a proxy for it.
	 */
	private JMenuItem buildItem7458(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Точечная линия (P)
		cmd = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Точечная линия (P)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - точечная линия");
				// hotkeys
				ret.setMnemonic('P');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * The surface-with-wireframe style, mnemonic W.
	 */
	private JMenuItem buildItem7459(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Поверхность с каркасом (W)
		cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Поверхность с каркасом (W)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - поверхность с каркасом");
				// hotkeys
				ret.setMnemonic('W');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * The surface without grid, mnemonic S.
	 */
	private JMenuItem buildItem7460(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Поверхность (S)
		cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Поверхность (S)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - поверхность");
				// hotkeys
				ret.setMnemonic('S');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * The surface contour style, mnemonic U.
	 */
	private JMenuItem buildItem7461(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Контур поверхности (U)
		cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Контур поверхности (U)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - контур поверхности");
				// hotkeys
				ret.setMnemonic('U');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * "Plot.Style.CONTOUR" is another name not re-labelled in loadCommands. It is shown only when
	 * its lookup succeeds.
	 */
	private JMenuItem buildItem7462(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Контур (C)
		cmd = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Контур (C)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - контур");
				// hotkeys
				ret.setMnemonic('C');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * The hidden style sets a tooltip but no mnemonic. Its label carries no bracketed letter.
	 */
	private JMenuItem buildItem7463(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Непрозрачный каркас
		cmd = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Непрозрачный каркас");
			if (ret != null) {
				ret.addActionListener(cmd);
				// command info
				ret.setToolTipText("Стиль - непрозрачный каркас");
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * The Symbol submenu lists ten symbols, then a separator, the default symbol, another
	 * separator, and symbol size.
	 */
	private void buildMenu889(JMenu parentMenu)
	{
		// human label : Символ (Y)
		parentMenu.setText("Символ (Y)");
		// menu info
		parentMenu.setMnemonic('Y');
		JMenuItem fmi = null;
		fmi = buildItem7464(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7465(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7466(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7467(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7468(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7469(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7470(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7471(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7472(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		fmi = buildItem7473(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		// Two separators isolate the default symbol between the list of shapes and the size
		// dialog.
		parentMenu.addSeparator();
		fmi = buildItem7474(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
		parentMenu.addSeparator();
		fmi = buildItem7475(parentMenu);
		if (fmi != null) parentMenu.add(fmi);
	}
	/**
	 * The asterisk symbol, whose name has a leading underscore. No resource array is applied to it
	 * in loadCommands.
	 */
	private JMenuItem buildItem7464(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Астериск (A)
		cmd = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Астериск (A)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('A');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7465(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Диагональный крест (D)
		cmd = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Диагональный крест (D)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('D');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	private JMenuItem buildItem7466(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Ящик (B)
		cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Ящик (B)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('B');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * Filled variants such as "_SOLIDBOX" sit right after their outline shape. In "Ящик (заливка)
	 * (O)" only the bracketed O can take the mnemonic underline.
	 */
	private JMenuItem buildItem7467(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Ящик (заливка) (O)
		cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Ящик (заливка) (O)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('O');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * The circle symbol, re-labelled in loadCommands under "Plot.Symbol.CIRCLE".
	 */
	private JMenuItem buildItem7468(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Окружность (C)
		cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Окружность (C)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('C');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * The filled circle, mnemonic I.
	 */
	private JMenuItem buildItem7469(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Окружность (заливка) (I)
		cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Окружность (заливка) (I)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('I');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * The cross symbol, mnemonic R.
	 */
	private JMenuItem buildItem7470(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Крест (R)
		cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Крест (R)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('R');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * The diamond symbol, mnemonic M.
	 */
	private JMenuItem buildItem7471(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Ромб (M)
		cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Ромб (M)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('M');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}
	/**
	 * The filled diamond, mnemonic L. It is the last shape before the point symbol.
	 */
	private JMenuItem buildItem7472(JMenu parentMenu)
	{
		JMenuItem ret = null;
		WmiCommand cmd = null;
		// human label : Ромб (заливка) (L)
		cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (cmd != null) {
			ret = cmd.createMenuItem("Ромб (заливка) (L)");
			if (ret != null) {
				ret.addActionListener(cmd);
				// hotkeys
				ret.setMnemonic('L');
				// menu listeners
				cmd.addMenuListeners(parentMenu, ret);
			}
		}
		return ret;
	}


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Symbol Menu
    ///////////////////////////////////////////////////////////////////////////////////////////////////

    private JMenuItem buildItem7473(JMenu parentMenu)
    {
        /* Command text: Plot.Symbol.POINT */
        JMenuItem retVal = null;
        // The same lookup, create, listen and register sequence as the other builders, here for
        // the point symbol. It ends the shape list before the separator.
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if(command != null)
        {
            // The label is written with Unicode escapes. Its bracketed P is plain ASCII and is
            // where the mnemonic set below can be underlined.
            retVal = command.createMenuItem("\u0422\u043e\u0447\u043a\u0430 (P)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('P');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Builds the default-symbol item placed alone between the two separators of the Symbol
     * submenu.
     */
    private JMenuItem buildItem7474(JMenu parentMenu)
    {
        /* Command text: Plot.Symbol.DEFAULT */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if(command != null)
        {
            // An escaped label ending in "(F)". The mnemonic F agrees with slot 0 of the DEFAULT
            // resource array.
            retVal = command.createMenuItem("\u041f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e (F)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('F');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Builds the symbol size item, which follows the last separator. "Plot.Symbol.SYMBOLSIZE"
     * receives no resource array in loadCommands.
     */
    private JMenuItem buildItem7475(JMenu parentMenu)
    {
        /* Command text: Plot.Symbol.SYMBOLSIZE */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if(command != null)
        {
            // The escaped label ends with "... (S)", and S is set as the mnemonic.
            retVal = command.createMenuItem("\u0420\u0430\u0437\u043c\u0435\u0440 \u0441\u0438\u043c\u0432\u043e\u043b\u0430... (S)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('S');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * The Line submenu lists seven line styles, a separator, the default style, a separator, and
     * the thickness dialog.
     */
    private void buildMenu890(JMenu parentMenu)
    {
        // The title is written with Unicode escapes and ends in "(L)", matching the mnemonic set
        // next.
        parentMenu.setText("\u041b\u0438\u043d\u0438\u044f (L)");
        parentMenu.setMnemonic('L');

        JMenuItem item = null;

        // item: Plot.Linestyle.SOLID
        item = buildItem7476(parentMenu);
        // Each line-style leaf is added only when its builder returns non-null. The inline
        // comments name the command behind each builder.
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Linestyle.DOT
        item = buildItem7477(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Linestyle.DASH
        item = buildItem7478(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Linestyle.DASHDOT
        item = buildItem7479(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Linestyle._LONGDASH
        item = buildItem7480(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Linestyle._SPACEDASH
        item = buildItem7481(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Linestyle._SPACEDOT
        item = buildItem7482(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // Separates the seven concrete dash styles from the default style.
        parentMenu.addSeparator();

        // item: Plot.Linestyle.DEFAULT
        item = buildItem7483(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // Separates the default style from the thickness dialog.
        parentMenu.addSeparator();

        // item: Plot.Linestyle.THICKNESS
        item = buildItem7484(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

    }

    /**
     * Solid style, the first entry. Its lookup name matches the SOLID re-label in loadCommands.
     */
    private JMenuItem buildItem7476(JMenu parentMenu)
    {
        /* Command text: Plot.Linestyle.SOLID */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0421\u043f\u043b\u043e\u0448\u043d\u043e\u0439 (S)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('S');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Dotted style. It comes second in the menu, though DASH was re-labelled before it.
     */
    private JMenuItem buildItem7477(JMenu parentMenu)
    {
        /* Command text: Plot.Linestyle.DOT */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0422\u043e\u0447\u0435\u0447\u043d\u044b\u0439 (O)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('O');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Dashed style, mnemonic A.
     */
    private JMenuItem buildItem7478(JMenu parentMenu)
    {
        /* Command text: Plot.Linestyle.DASH */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0428\u0442\u0440\u0438\u0445\u043e\u0432\u043e\u0439 (A)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('A');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Dash-dot style, mnemonic H.
     */
    private JMenuItem buildItem7479(JMenu parentMenu)
    {
        /* Command text: Plot.Linestyle.DASHDOT */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0428\u0442\u0440\u0438\u0445-\u043f\u0443\u043d\u043a\u0442\u0438\u0440\u043d\u044b\u0439 (H)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('H');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Long-dash style, with a leading underscore in its name. No resource array is applied to it
     * in loadCommands.
     */
    private JMenuItem buildItem7480(JMenu parentMenu)
    {
        /* Command text: Plot.Linestyle._LONGDASH */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0414\u043b\u0438\u043d\u043d\u044b\u0439 \u0448\u0442\u0440\u0438\u0445 (L)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('L');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Spaced-dash style, mnemonic C.
     */
    private JMenuItem buildItem7481(JMenu parentMenu)
    {
        /* Command text: Plot.Linestyle._SPACEDASH */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0428\u0438\u0440\u043e\u043a\u0438\u0439 \u0448\u0442\u0440\u0438\u0445\u043e\u0432\u043e\u0439 (C)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('C');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Spaced-dot style, mnemonic T.
     */
    private JMenuItem buildItem7482(JMenu parentMenu)
    {
        /* Command text: Plot.Linestyle._SPACEDOT */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0428\u0438\u0440\u043e\u043a\u0438\u0439 \u0442\u043e\u0447\u0435\u0447\u043d\u044b\u0439 (T)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('T');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Default line style. Its escaped label ends in "(D)", matching the re-labelled slot 0.
     */
    private JMenuItem buildItem7483(JMenu parentMenu)
    {
        /* Command text: Plot.Linestyle.DEFAULT */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u041f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e (D)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('D');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Line thickness dialog. "Plot.Linestyle.THICKNESS" is not re-labelled in loadCommands.
     */
    private JMenuItem buildItem7484(JMenu parentMenu)
    {
        /* Command text: Plot.Linestyle.THICKNESS */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0422\u043e\u043b\u0449\u0438\u043d\u0430 \u043b\u0438\u043d\u0438\u0438... (W)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('W');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * The grid style submenu holds two entries and has no separators.
     */
    private void buildMenu891(JMenu parentMenu)
    {
        // The title is an escaped literal ending in "(G)", matching the mnemonic G.
        parentMenu.setText("\u0421\u0442\u0438\u043b\u044c \u0440\u0435\u0448\u0435\u0442\u043a\u0438 (G)");
        parentMenu.setMnemonic('G');

        JMenuItem item = null;

        // item: Plot.Gridstyle.RECTANGULAR
        item = buildItem7485(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Gridstyle.TRIANGULAR
        item = buildItem7486(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

    }

    /**
     * Rectangular grid, mnemonic R. Its name matches the RECTANGULAR re-label.
     */
    private JMenuItem buildItem7485(JMenu parentMenu)
    {
        /* Command text: Plot.Gridstyle.RECTANGULAR */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u041f\u0440\u044f\u043c\u043e\u0443\u0433\u043e\u043b\u043d\u0430\u044f (R)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('R');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Triangular grid, mnemonic T.
     */
    private JMenuItem buildItem7486(JMenu parentMenu)
    {
        /* Command text: Plot.Gridstyle.TRIANGULAR */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0422\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0430\u044f (T)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('T');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * The Color submenu holds seven shading or special entries, a separator, then fifteen named
     * colors.
     */
    private void buildMenu892(JMenu parentMenu)
    {
        parentMenu.setText("\u0426\u0432\u0435\u0442 (C)");
        parentMenu.setMnemonic('C');

        JMenuItem item = null;

        // item: Plot.Color.XYSHADING
        item = buildItem7487(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.XYZSHADING
        item = buildItem7488(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.ZSHADING
        item = buildItem7489(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.ZHUE
        item = buildItem7490(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.ZGREYSCALE
        item = buildItem7491(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.DEFAULT
        item = buildItem7492(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.NONE
        item = buildItem7493(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // The separator between the shading schemes and the fixed colors is unconditional.
        parentMenu.addSeparator();

        // item: Plot.Color.BLUE
        item = buildItem7494(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.BLACK
        item = buildItem7495(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.CYAN
        item = buildItem7496(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.GOLD
        item = buildItem7497(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.GRAY
        item = buildItem7498(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.GREEN
        item = buildItem7499(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.ORANGE
        item = buildItem7500(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.RED
        item = buildItem7501(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.YELLOW
        item = buildItem7502(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.NIAGARA_AZURE
        item = buildItem7503(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.NIAGARA_BLUEGREEN
        item = buildItem7504(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.NIAGARA_BURGUNDY
        item = buildItem7505(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.NIAGARA_LEAFGREEN
        item = buildItem7506(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // item: Plot.Color.NIAGARA_NAVY
        item = buildItem7507(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

        // Has no inline comment, unlike its neighbours. It builds the Niagara purple entry, whose
        // builder is defined further down.
        item = buildItem7508(parentMenu);
        if( item != null )
        {
            parentMenu.add(item);
        }

    }

    /**
     * XY shading. Its label has no bracketed letter.
     */
    private JMenuItem buildItem7487(JMenu parentMenu)
    {
        /* Command text: Plot.Color.XYSHADING */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if(command != null)
        {
            retVal = command.createMenuItem("XY");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                // "XY" starts with X, so the mnemonic underline falls on index 0 of the label.
                retVal.setMnemonic('X');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * XYZ shading sets no mnemonic. The blank line marks where one would go.
     */
    private JMenuItem buildItem7488(JMenu parentMenu)
    {
        /* Command text: Plot.Color.XYZSHADING */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if(command != null)
        {
            retVal = command.createMenuItem("XYZ");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Z shading. Single-letter label and no mnemonic.
     */
    private JMenuItem buildItem7489(JMenu parentMenu)
    {
        /* Command text: Plot.Color.ZSHADING */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if(command != null)
        {
            retVal = command.createMenuItem("Z");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * The hue variant of Z shading, also without a mnemonic.
     */
    private JMenuItem buildItem7490(JMenu parentMenu)
    {
        /* Command text: Plot.Color.ZHUE */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if(command != null)
        {
            retVal = command.createMenuItem("Z (Hue)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * The grey-scale Z entry. Its label mixes a plain "Z" with escaped text and sets no mnemonic.
     */
    private JMenuItem buildItem7491(JMenu parentMenu)
    {
        /* Command text: Plot.Color.ZGREYSCALE */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if(command != null)
        {
            retVal = command.createMenuItem("Z (\u043e\u0442\u0442\u0435\u043d\u043a\u0438 \u0441\u0435\u0440\u043e\u0433\u043e)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Default color, mnemonic D. It shares that mnemonic with the gold entry after the separator.
     */
    private JMenuItem buildItem7492(JMenu parentMenu)
    {
        /* Command text: Plot.Color.DEFAULT */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u041f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e (D)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('D');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * No color, mnemonic N, the last entry before the separator.
     */
    private JMenuItem buildItem7493(JMenu parentMenu)
    {
        /* Command text: Plot.Color.NONE */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0411\u0435\u0437 \u0446\u0432\u0435\u0442\u0430 (N)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('N');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Blue, mnemonic B. It is the first fixed color.
     */
    private JMenuItem buildItem7494(JMenu parentMenu)
    {
        /* Command text: Plot.Color.BLUE */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0421\u0438\u043d\u0438\u0439 (B)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('B');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Black, mnemonic L.
     */
    private JMenuItem buildItem7495(JMenu parentMenu)
    {
        /* Command text: Plot.Color.BLACK */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0427\u0435\u0440\u043d\u044b\u0439 (L)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('L');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Cyan, mnemonic C.
     */
    private JMenuItem buildItem7496(JMenu parentMenu)
    {
        /* Command text: Plot.Color.CYAN */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0413\u043e\u043b\u0443\u0431\u043e\u0439 (C)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('C');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Gold, mnemonic D.
     */
    private JMenuItem buildItem7497(JMenu parentMenu)
    {
        /* Command text: Plot.Color.GOLD */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0417\u043e\u043b\u043e\u0442\u043e\u0439 (D)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('D');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Gray, mnemonic A.
     */
    private JMenuItem buildItem7498(JMenu parentMenu)
    {
        /* Command text: Plot.Color.GRAY */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0421\u0435\u0440\u044b\u0439 (A)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('A');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Green, mnemonic G.
     */
    private JMenuItem buildItem7499(JMenu parentMenu)
    {
        /* Command text: Plot.Color.GREEN */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0417\u0435\u043b\u0435\u043d\u044b\u0439 (G)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('G');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Orange, mnemonic O.
     */
    private JMenuItem buildItem7500(JMenu parentMenu)
    {
        /* Command text: Plot.Color.ORANGE */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u041e\u0440\u0430\u043d\u0436\u0435\u0432\u044b\u0439 (O)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('O');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Red, mnemonic R.
     */
    private JMenuItem buildItem7501(JMenu parentMenu)
    {
        /* Command text: Plot.Color.RED */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u041a\u0440\u0430\u0441\u043d\u044b\u0439 (R)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('R');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Yellow, mnemonic Y.
     */
    private JMenuItem buildItem7502(JMenu parentMenu)
    {
        /* Command text: Plot.Color.YELLOW */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u0416\u0435\u043b\u0442\u044b\u0439 (Y)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('Y');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * The first Niagara palette color, mnemonic Z.
     */
    private JMenuItem buildItem7503(JMenu parentMenu)
    {
        /* Command text: Plot.Color.NIAGARA_AZURE */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u041d\u0438\u0430\u0433\u0430\u0440\u0430 \u0433\u043e\u043b\u0443\u0431\u043e\u0439 (Z)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('Z');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Niagara blue-green, mnemonic E.
     */
    private JMenuItem buildItem7504(JMenu parentMenu)
    {
        /* Command text: Plot.Color.NIAGARA_BLUEGREEN */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u041d\u0438\u0430\u0433\u0430\u0440\u0430 \u0441\u0438\u043d\u0435-\u0437\u0435\u043b\u0435\u043d\u044b\u0439 (E)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('E');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Niagara burgundy, mnemonic U.
     */
    private JMenuItem buildItem7505(JMenu parentMenu)
    {
        /* Command text: Plot.Color.NIAGARA_BURGUNDY */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u041d\u0438\u0430\u0433\u0430\u0440\u0430 \u0431\u043e\u0440\u0434\u043e\u0432\u044b\u0439 (U)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('U');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Niagara leaf green, mnemonic F.
     */
    private JMenuItem buildItem7506(JMenu parentMenu)
    {
        /* Command text: Plot.Color.NIAGARA_LEAFGREEN */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u041d\u0438\u0430\u0433\u0430\u0440\u0430 \u0437\u0435\u043b\u0435\u043d\u0430\u044f \u043b\u0438\u0441\u0442\u0432\u0430 (F)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('F');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }

    /**
     * Niagara navy, mnemonic V. Niagara purple is added after it by a builder defined later in the
     * class.
     */
    private JMenuItem buildItem7507(JMenu parentMenu)
    {
        /* Command text: Plot.Color.NIAGARA_NAVY */
        JMenuItem retVal = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if(command != null)
        {
            retVal = command.createMenuItem("\u041d\u0438\u0430\u0433\u0430\u0440\u0430 \u0442\u0435\u043c\u043d\u043e-\u0441\u0438\u043d\u0438\u0439 (V)");
            if(retVal != null )
            {
                retVal.addActionListener(command);
                retVal.setMnemonic('V');
                command.addMenuListeners(parentMenu, retVal);
                
            }
        }

        return retVal;
    }


    /**
     * The Axes submenu holds four 3-D axis styles, then the default view, properties, the
     * second-axis and view entries, a labels submenu, and two gridline items.
     */
    private void buildMenu897(JMenu menu) {
        // The escaped title ends in "(A)", and A is set as the mnemonic.
        menu.setText("\u041e\u0441\u0438 (A)");
        menu.setMnemonic('A');
        // Item Members
        JMenuItem menuItem = null;
        // Used only for the nested labels submenu built near the end.
        JMenu subMenu = null;
        menuItem = this.buildItem7535(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7536(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7537(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7538(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // The default view sits alone between two separators.
        menu.addSeparator();
        menuItem = this.buildItem7539(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem7540(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem7541(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7542(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7543(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7544(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // The labels submenu is placed between separators, after the second-axis entries.
        menu.addSeparator();
        // Filled by buildMenu898, which sets the title but no mnemonic.
        subMenu = new JMenu();
        this.buildMenu898(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        menuItem = this.buildItem7557(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7558(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * The 0.25 transparency entry. It uses the numeric label text as the item label and sets no
     * mnemonic.
     */
    private JMenuItem buildItem7510(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("0.25");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u043f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e\u0441\u0442\u044c=0.25");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * The 0.5 transparency entry. Its tooltip embeds the same value as its label.
     */
    private JMenuItem buildItem7511(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("0.5");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u043f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e\u0441\u0442\u044c=0.5");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * The 0.75 transparency entry.
     */
    private JMenuItem buildItem7512(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("0.75");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u043f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e\u0441\u0442\u044c=0.75");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Full transparency, 1.0, the last fixed value before the custom entry.
     */
    private JMenuItem buildItem7513(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("1.0");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u043f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e\u0441\u0442\u044c=1.0");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * The custom transparency entry. It follows the separator and opens whatever
     * "Plot.Transparency.TRANSPARENCY" does.
     */
    private JMenuItem buildItem7514(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u0417\u0430\u0434\u0430\u0442\u044c...");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u043f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e\u0441\u0442\u044c");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * The Transparency submenu lists fixed values 0.0, 0.25, 0.5, 0.75 and 1.0, a separator, then
     * the custom entry.
     */
    private void buildMenu893(JMenu menu) {
        menu.setText("\u041f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e\u0441\u0442\u044c (R)");
        menu.setMnemonic('R');
        // Item Members
        JMenuItem menuItem = null;
        // 0.0 comes first, though its builder is defined later in the class than the other values.
        menuItem = this.buildItem7509(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7510(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7511(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7512(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7513(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem7514(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * The Glossiness submenu lists the same five fixed values, a separator and a custom entry,
     * built the same way as Transparency.
     */
    private void buildMenu894(JMenu menu) {
        menu.setText("\u0411\u043b\u0435\u0441\u043a (I)");
        menu.setMnemonic('I');
        // Item Members
        JMenuItem menuItem = null;
        menuItem = this.buildItem7515(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7516(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7517(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7518(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7519(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem7520(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * The Orientation submenu lists the default settings, rotation, translation and scale, the
     * three axis views, a separator, and projection.
     */
    private void buildMenu895(JMenu menu) {
        menu.setText("\u041e\u0440\u0438\u0435\u043d\u0442\u0430\u0446\u0438\u044f (O)");
        menu.setMnemonic('O');
        // Item Members
        JMenuItem menuItem = null;
        menuItem = this.buildItem7521(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7522(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7523(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7524(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7525(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7526(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7527(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem7528(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * The Lighting submenu lists none, four numbered sources and user-defined, without separators.
     */
    private void buildMenu896(JMenu menu) {
        menu.setText("\u041e\u0441\u0432\u0435\u0449\u0435\u043d\u0438\u0435 (H)");
        menu.setMnemonic('H');
        // Item Members
        JMenuItem menuItem = null;
        menuItem = this.buildItem7529(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7530(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7531(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7532(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7533(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem7534(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * The default translation entry. It uses a plain label, with no tooltip or mnemonic.
     */
    private JMenuItem buildItem7523(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041f\u0435\u0440\u0435\u043d\u043e\u0441 \u043f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Default orientation settings, the first Orientation entry.
     */
    private JMenuItem buildItem7521(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Default rotation.
     */
    private JMenuItem buildItem7522(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041f\u043e\u0432\u043e\u0440\u043e\u0442 \u043f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Default scale, the last default before the axis views.
     */
    private JMenuItem buildItem7524(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u0420\u0430\u0437\u043c\u0435\u0440 \u043f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * The X-axis view. "Plot.Orient.X_AXIS" is not re-labelled in loadCommands.
     */
    private JMenuItem buildItem7525(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041e\u0441\u044c X ");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * The Y-axis view.
     */
    private JMenuItem buildItem7526(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041e\u0441\u044c Y");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * The Z-axis view, the last entry before the separator.
     */
    private JMenuItem buildItem7527(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041e\u0441\u044c Z");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Projection, alone after the separator.
     */
    private JMenuItem buildItem7528(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041f\u0440\u043e\u0435\u043a\u0446\u0438\u044f");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * The 0.0 transparency entry, first in its submenu.
     */
    private JMenuItem buildItem7509(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("0.0");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u043f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e\u0441\u0442\u044c=0.0");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * The 3-D box axis style, mnemonic B. The tooltip and label match the BOX3D re-label.
     */
    private JMenuItem buildItem7536(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u042f\u0449\u0438\u043a (B)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0421\u0442\u0438\u043b\u044c \u043e\u0441\u0435\u0439 - \u042f\u0449\u0438\u043a");
                newMenuItem.setMnemonic('B');
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * The 3-D frame axis style, mnemonic F.
     */
    private JMenuItem buildItem7537(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u0420\u0430\u043c\u043a\u0430 (F)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0421\u0442\u0438\u043b\u044c \u043e\u0441\u0435\u0439 - \u0420\u0430\u043c\u043a\u0430");
                newMenuItem.setMnemonic('F');
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * The custom glossiness entry, after the separator.
     */
    private JMenuItem buildItem7520(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u0417\u0430\u0434\u0430\u0442\u044c...");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u0431\u043b\u0435\u0441\u043a");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Glossiness 1.0, the last fixed value.
     */
    private JMenuItem buildItem7519(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("1.0");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u0431\u043b\u0435\u0441\u043a=1.0");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Glossiness 0.25.
     */
    private JMenuItem buildItem7516(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("0.25");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u0431\u043b\u0435\u0441\u043a=0.25");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Glossiness 0.5.
     */
    private JMenuItem buildItem7517(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("0.5");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u0431\u043b\u0435\u0441\u043a=0.5");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Glossiness 0.0, first in its submenu.
     */
    private JMenuItem buildItem7515(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("0.0");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u0431\u043b\u0435\u0441\u043a=0.0");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Light source 2. Its label repeats the LIGHT_2 re-label text.
     */
    private JMenuItem buildItem7531(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a 2");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Light source 1.
     */
    private JMenuItem buildItem7530(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a 1");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * The "no lighting" entry, first in the Lighting submenu.
     */
    private JMenuItem buildItem7529(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041d\u0435\u0442");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * User-defined lighting, last in the submenu. It is re-labelled in loadCommands with "NONE" in
     * slot 7.
     */
    private JMenuItem buildItem7534(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044c\u0441\u043a\u0438\u0439");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Light source 4.
     */
    private JMenuItem buildItem7533(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a 4");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Light source 3.
     */
    private JMenuItem buildItem7532(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a 3");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Glossiness 0.75.
     */
    private JMenuItem buildItem7518(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("0.75");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0417\u0430\u0434\u0430\u0442\u044c \u0431\u043b\u0435\u0441\u043a=0.75");
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * Niagara purple, mnemonic P. It is the last Color entry and is not re-labelled in
     * loadCommands.
     */
    private JMenuItem buildItem7508(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u041d\u0438\u0430\u0433\u0430\u0440\u0430 \u0444\u0438\u043e\u043b\u0435\u0442\u043e\u0432\u044b\u0439 (P)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setMnemonic('P');
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }

    /**
     * The 3-D normal axis style, first in Axes. The tooltip matches the NORMAL3D re-label.
     */
    private JMenuItem buildItem7535(JMenu menu) {
        JMenuItem newMenuItem = null;
        // Command Members
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            newMenuItem = command.createMenuItem("\u0421\u0442\u0430\u043d\u0434\u0430\u0440\u0442\u043d\u044b\u0439 (N)");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("\u0421\u0442\u0430\u043d\u0434\u0430\u0440\u0442\u043d\u044b\u0439 \u0441\u0442\u0438\u043b\u044c \u043e\u0441\u0435\u0439");
                newMenuItem.setMnemonic('N');
                command.addMenuListeners(menu, newMenuItem);
            }
        }
        return newMenuItem;
    }


    /**
     * The 3-D "none" axis style, the last of the four styles before the separator.
     */
    private JMenuItem buildItem7538(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);

        if (command != null) {
            menuItem = command.createMenuItem("Пусто (O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Нет стиля осей");
                menuItem.setMnemonic('O');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The default view. Its label and tooltip repeat the SET_DEFAULT_VIEW re-label text.
     */
    private JMenuItem buildItem7539(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);

        if (command != null) {
            menuItem = command.createMenuItem("Вид по умолчанию");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Вид по умолчанию");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Axis properties, mnemonic P, between separators.
     */
    private JMenuItem buildItem7540(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);

        if (command != null) {
            menuItem = command.createMenuItem("Свойства... (P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Изменить свойства осей");
                menuItem.setMnemonic('P');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Create second axis, looked up under "Plot.Axes.CREATE_SECOND_AXIS". loadCommands re-labels a
     * "Plot.View" name instead.
     */
    private JMenuItem buildItem7541(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);

        if (command != null) {
            menuItem = command.createMenuItem("Создать вторую ось");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Создать вторую ось");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Remove second axis. It sets no mnemonic, like its three neighbours.
     */
    private JMenuItem buildItem7542(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);

        if (command != null) {
            menuItem = command.createMenuItem("Удалить вторую ось");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Удалить вторую ось");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Move to the first axis, looked up as "Plot.Axes.VIEW0".
     */
    private JMenuItem buildItem7543(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);

        if (command != null) {
            menuItem = command.createMenuItem("Переместить на первую ось");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переместить на первую ось");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Move to the second axis, the last entry before the labels submenu.
     */
    private JMenuItem buildItem7544(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);

        if (command != null) {
            menuItem = command.createMenuItem("Переместить на вторую ось");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переместить на вторую ось");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The labels submenu holds X, Y, Z and second-axis groups, three entries each (add, edit,
     * remove), with separators between the groups.
     */
    private void buildMenu898(JMenu menu) {
        // Sets no mnemonic, so this submenu has no keyboard letter.
        menu.setText("Обозначения");
        JMenuItem menuItem = null;

        menuItem = buildItem7545(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7546(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7547(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();
        menuItem = buildItem7548(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7549(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7550(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();
        menuItem = buildItem7551(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7552(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7553(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();
        menuItem = buildItem7554(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7555(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7556(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Add X label. Its label and tooltip match the ADD0X re-label.
     */
    private JMenuItem buildItem7545(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);

        if (command != null) {
            menuItem = command.createMenuItem("Добавить X");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Добавить обозначение оси X");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Edit X label. The tooltip text ends with a space.
     */
    private JMenuItem buildItem7546(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);

        if (command != null) {
            menuItem = command.createMenuItem("Править X");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Править обозначение оси X ");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Remove X label.
     */
    private JMenuItem buildItem7547(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);

        if (command != null) {
            menuItem = command.createMenuItem("Удалить X");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Удалить обозначение оси X");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Add Y label, the first of the Y group.
     */
    private JMenuItem buildItem7548(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);

        if (command != null) {
            menuItem = command.createMenuItem("Добавить Y");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Добавить обозначение оси Y");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Edit Y label.
     */
    private JMenuItem buildItem7549(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);

        if (command != null) {
            menuItem = command.createMenuItem("Править Y");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Править обозначение оси Y ");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Remove Y label.
     */
    private JMenuItem buildItem7550(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);

        if (command != null) {
            menuItem = command.createMenuItem("Удалить Y");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Удалить обозначение оси Y ");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Add Z label. "Plot.Axes.Labels.ADD0Z" and its two siblings are not re-labelled in
     * loadCommands.
     */
    private JMenuItem buildItem7551(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);

        if (command != null) {
            menuItem = command.createMenuItem("Добавить Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Добавить обозначение оси Z");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Edit Z label.
     */
    private JMenuItem buildItem7552(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);

        if (command != null) {
            menuItem = command.createMenuItem("Править Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Править обозначение оси Z ");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Remove Z label.
     */
    private JMenuItem buildItem7553(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);

        if (command != null) {
            menuItem = command.createMenuItem("Удалить Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Удалить обозначение оси Z ");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Add the second-axis label, first of the last group.
     */
    private JMenuItem buildItem7554(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);

        if (command != null) {
            menuItem = command.createMenuItem("Добавить второе");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Добавить обозначение второй оси");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Edit the second-axis label.
     */
    private JMenuItem buildItem7555(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);

        if (command != null) {
            menuItem = command.createMenuItem("Править второе");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Править обозначение второй оси");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Remove the second-axis label, the last labels entry.
     */
    private JMenuItem buildItem7556(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);

        if (command != null) {
            menuItem = command.createMenuItem("Удалить второе");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Удалить обозначение второй оси");
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The gridline toggle after the labels submenu, mnemonic G.
     */
    private JMenuItem buildItem7557(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);

        if (command != null) {
            menuItem = command.createMenuItem("Переключить сетку (G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить сетку");
                menuItem.setMnemonic('G');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Gridline properties. It also uses G as its mnemonic.
     */
    private JMenuItem buildItem7558(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);

        if (command != null) {
            menuItem = command.createMenuItem("Свойства сетки... (G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Изменить свойства сетки");
                menuItem.setMnemonic('G');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The Legend submenu lists show, edit, add, remove, and then a position submenu, without
     * separators.
     */
    private void buildMenu899(JMenu menu) {
        menu.setText("Легенды (D)");
        menu.setMnemonic('D');
        JMenuItem menuItem = null;
        JMenu subMenu = null;

        menuItem = buildItem7559(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7560(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7561(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7562(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // The position submenu is always added, even when all four of its items are dropped.
        subMenu = new JMenu();
        buildMenu900(subMenu);
        menu.add(subMenu);
    }

    /**
     * Show legend, mnemonic S, no tooltip.
     */
    private JMenuItem buildItem7559(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);

        if (command != null) {
            menuItem = command.createMenuItem("Показать легенду (S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Edit legend, mnemonic E.
     */
    private JMenuItem buildItem7560(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);

        if (command != null) {
            menuItem = command.createMenuItem("Править легенду... (E)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Add legend. It sets no mnemonic or tooltip.
     */
    private JMenuItem buildItem7561(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);

        if (command != null) {
            menuItem = command.createMenuItem("Добавить легенду");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Remove legend.
     */
    private JMenuItem buildItem7562(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);

        if (command != null) {
            menuItem = command.createMenuItem("Удалить легенду");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The Position submenu holds top, bottom, left and right.
     */
    private void buildMenu900(JMenu menu) {
        menu.setText("Положение (P)");
        menu.setMnemonic('P');
        JMenuItem menuItem = null;

        menuItem = buildItem7563(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7564(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7565(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem7566(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Top position, looked up as "Plot.Legend.LegendPosition._TOP". loadCommands re-labels a name
     * without the "Legend." segment.
     */
    private JMenuItem buildItem7563(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);

        if (command != null) {
            menuItem = command.createMenuItem("Сверху (T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Сверху");
                menuItem.setMnemonic('T');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Bottom position, mnemonic B.
     */
    private JMenuItem buildItem7564(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);

        if (command != null) {
            menuItem = command.createMenuItem("Снизу (B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Снизу");
                menuItem.setMnemonic('B');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Left position, mnemonic F. The label has no F outside its bracket.
     */
    private JMenuItem buildItem7565(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            item = command.createMenuItem("Слева (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Слева");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Right position, mnemonic R.
     */
    private JMenuItem buildItem7566(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            item = command.createMenuItem("Справа (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Справа");
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The Title submenu holds add, edit and remove for the title, a separator, then the same three
     * for the caption.
     */
    private void buildMenu901(JMenu menu) {
        menu.setText("Заголовок (T)");
        menu.setMnemonic('T');

        JMenuItem childItem = null;

        childItem = buildItem7567(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7568(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7569(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        childItem = buildItem7570(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7571(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7572(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    /**
     * Add title. Label and tooltip both repeat slot 0 of the ADDTITLE resource array. No mnemonic.
     */
    private JMenuItem buildItem7567(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            item = command.createMenuItem("Добавить заголовок");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Добавить заголовок");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Edit title.
     */
    private JMenuItem buildItem7568(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            item = command.createMenuItem("Редактировать заголовок");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Редактировать заголовок");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Remove title, the last entry before the separator.
     */
    private JMenuItem buildItem7569(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            item = command.createMenuItem("Удалить заголовок");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить заголовок");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Add caption.
     */
    private JMenuItem buildItem7570(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Добавить подпись");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Добавить подпись");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Edit caption.
     */
    private JMenuItem buildItem7571(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Редактировать подпись");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Редактировать подпись");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Remove caption, the last Title entry.
     */
    private JMenuItem buildItem7572(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            item = command.createMenuItem("Удалить подпись");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить подпись");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The scaling toggle leaf of the Plot submenu. It is looked up as "Plot.SCALING", not as
     * either Plot.Scaling re-label.
     */
    private JMenuItem buildItem7573(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            item = command.createMenuItem("Ограничить масштабирование (N)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить ограничение масштабирования");
                item.setMnemonic('N');

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The Manipulator submenu lists probe, rotate, translate, zoom in, zoom out, and
     * click-and-drag.
     */
    private void buildMenu902(JMenu menu) {
        menu.setText("Манипулятор (M)");
        menu.setMnemonic('M');

        JMenuItem childItem = null;

        childItem = buildItem7574(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7575(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7576(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7577(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7578(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7579(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    /**
     * Point probe mode, mnemonic P.
     */
    private JMenuItem buildItem7574(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            item = command.createMenuItem("Замер точки (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Измерение точки");
                item.setMnemonic('P');

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Rotate mode, mnemonic R.
     */
    private JMenuItem buildItem7575(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            item = command.createMenuItem("Поворот (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Повернуть график");
                item.setMnemonic('R');

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Translate mode, mnemonic A.
     */
    private JMenuItem buildItem7576(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            item = command.createMenuItem("Сдвиг (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Сдвиг");
                item.setMnemonic('A');

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Zoom in. No mnemonic, and label and tooltip are equal.
     */
    private JMenuItem buildItem7577(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            item = command.createMenuItem("Приблизить");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Приблизить");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Zoom out.
     */
    private JMenuItem buildItem7578(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            item = command.createMenuItem("Отдалить");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Отдалить");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Click-and-drag mode, mnemonic C, the last manipulator entry.
     */
    private JMenuItem buildItem7579(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            item = command.createMenuItem("Нажать и переместить (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Выполнить код перетаскивания");
                item.setMnemonic('C');

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The Probe Info submenu lists none, cursor, nearest-on-line and nearest-point, in an order
     * different from their re-labelling.
     */
    private void buildMenu903(JMenu menu) {
        menu.setText("Информация о замере (P)");
        menu.setMnemonic('P');

        JMenuItem childItem = null;

        childItem = buildItem7580(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7581(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7582(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7583(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    /**
     * No probe. Its tooltip comes from slot 1 of the PROBE_NONE re-label.
     */
    private JMenuItem buildItem7580(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            item = command.createMenuItem("Нет");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Инструмент выбора");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Cursor position probe.
     */
    private JMenuItem buildItem7581(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            item = command.createMenuItem("Положение курсора");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Положение курсора на графике");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Nearest point on a line.
     */
    private JMenuItem buildItem7582(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            item = command.createMenuItem("Ближайшая точка на линии");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ближайшая точка на линии");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Nearest data point, the last probe entry.
     */
    private JMenuItem buildItem7583(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            item = command.createMenuItem("Ближайшая точка");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ближайшая точка на графике");

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The Animation submenu holds play and stop, a separator, next frame, a separator, three
     * direction modes, a separator, two repeat modes, a separator, and two speed entries.
     */
    private void buildMenu904(JMenu menu) {
        // Sets text only, so this submenu has no mnemonic.
        menu.setText("Анимация");

        JMenuItem childItem = null;

        childItem = buildItem7584(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7585(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        childItem = buildItem7586(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        childItem = buildItem7587(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7588(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem7589(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        childItem = buildItem7590(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem7591(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        childItem = buildItem7592(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem7593(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

    }

    /**
     * Play or resume, mnemonic L.
     */
    private JMenuItem buildItem7584(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            item = command.createMenuItem("Проиграть (L)");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Начать/возобновить анимацию");
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Stop or pause, mnemonic T.
     */
    private JMenuItem buildItem7585(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            item = command.createMenuItem("Остановить (T)");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Остановить/пауза анимации");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Next frame, alone between separators. The previous, first and last frame commands
     * re-labelled in loadCommands get no item here.
     */
    private JMenuItem buildItem7586(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            item = command.createMenuItem("Следующий кадр");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Следующий кадр");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Play forward, the first direction mode.
     */
    private JMenuItem buildItem7587(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            item = command.createMenuItem("Вперед (F)");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Проиграть анимацию вперед");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Play backward, mnemonic B.
     */
    private JMenuItem buildItem7588(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            item = command.createMenuItem("Назад (B)");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Проиграть анимацию назад");
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Oscillate, mnemonic O, the last direction mode.
     */
    private JMenuItem buildItem7589(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
            item = command.createMenuItem("Цикл (O)");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Проиграть анимацию в обе стороны");
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Play once. The label repeats "(S)", and S is set as the mnemonic.
     */
    private JMenuItem buildItem7590(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Единожды (S) (S)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setToolTipText("Проиграть один раз");
				 out.setMnemonic('S');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Play continuously, mnemonic C.
     */
    private JMenuItem buildItem7591(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Непрерывно (C)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setToolTipText("Проигрывать непрерывно");
				 out.setMnemonic('C');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Faster, mnemonic I.
     */
    private JMenuItem buildItem7592(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Увеличить скорость FPS (I)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setToolTipText("Увеличить скорость анимации");
				 out.setMnemonic('I');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Slower, mnemonic D, the last animation entry.
     */
    private JMenuItem buildItem7593(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Уменьшить скорость FPS (D)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setToolTipText("Уменьшить скорость анимации");
				 out.setMnemonic('D');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * The Export submenu lists seven "Plot2D.Export" formats then five "Plot3D.Export" formats,
     * without separators.
     */
    private void buildMenu905(JMenu menu) {
		menu.setText("Экспорт (E)");
		menu.setMnemonic('E');
		JMenuItem item = null;
		item = buildItem7594(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7595(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7596(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7597(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7598(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7599(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7600(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7601(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7602(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7603(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7604(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7605(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7606(menu);
		if (item != null)
			menu.add(item);

	}

    /**
     * SVG export. Like every export item it sets no tooltip or mnemonic, and uses the format name
     * as its label.
     */
    private JMenuItem buildItem7594(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.SVG", true);
		if (cmd != null) {
			out = cmd.createMenuItem("SVG");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * BMP export.
     */
    private JMenuItem buildItem7595(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
		if (cmd != null) {
			out = cmd.createMenuItem("BMP");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * PNG export.
     */
    private JMenuItem buildItem7596(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
		if (cmd != null) {
			out = cmd.createMenuItem("PNG");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * GIF export.
     */
    private JMenuItem buildItem7597(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
		if (cmd != null) {
			out = cmd.createMenuItem("GIF");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * JPEG export.
     */
    private JMenuItem buildItem7598(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
		if (cmd != null) {
			out = cmd.createMenuItem("JPEG");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * EPS export.
     */
    private JMenuItem buildItem7599(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
		if (cmd != null) {
			out = cmd.createMenuItem("EPS");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * PDF export.
     */
    private JMenuItem buildItem7600(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
		if (cmd != null) {
			out = cmd.createMenuItem("PDF");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * WMF export, the last 2-D format.
     */
    private JMenuItem buildItem7601(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
		if (cmd != null) {
			out = cmd.createMenuItem("WMF");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * X3D export, the first 3-D format.
     */
    private JMenuItem buildItem7602(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
		if (cmd != null) {
			out = cmd.createMenuItem("X3D");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * X3DG export.
     */
    private JMenuItem buildItem7603(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
		if (cmd != null) {
			out = cmd.createMenuItem("X3DG");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * COLLADA export.
     */
    private JMenuItem buildItem7604(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
		if (cmd != null) {
			out = cmd.createMenuItem("COLLADA");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * POV export.
     */
    private JMenuItem buildItem7605(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
		if (cmd != null) {
			out = cmd.createMenuItem("POV");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * DXF export, the last export entry.
     */
    private JMenuItem buildItem7606(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
		if (cmd != null) {
			out = cmd.createMenuItem("DXF");
			if (out != null) {
				 out.addActionListener(cmd);
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * The Table submenu holds the alignment submenu, a separator, the insert and delete submenus,
     * a separator, the select and group submenus, merge, a separator, properties and cell color.
     */
    private void buildMenu906(JMenu menu) {
		menu.setText("Таблица (A)");
		menu.setMnemonic('A');
		JMenuItem item = null;
		JMenu subMenu = null;
		subMenu = new JMenu();
		buildMenu907(subMenu);
		menu.add(subMenu);
		menu.addSeparator();

		subMenu = new JMenu();
		buildMenu911(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildMenu912(subMenu);
		menu.add(subMenu);

		menu.addSeparator();

		subMenu = new JMenu();
		buildMenu913(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildMenu914(subMenu);
		menu.add(subMenu);

		// Merge cells is the only leaf among the table submenus before the last separator.
		item = buildItem7631(menu);
		if (item != null)
			menu.add(item);

		menu.addSeparator();

		item = buildItem7632(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7633(menu);
		if (item != null)
			menu.add(item);

	}

    /**
     * The Alignment submenu nests three submenus, for columns, rows and the whole table, with no
     * leaves of its own.
     */
    private void buildMenu907(JMenu menu) {
		menu.setText("Выравнивание (A)");
		menu.setMnemonic('A');
		JMenu subMenu = null;
		subMenu = new JMenu();
		buildMenu908(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildMenu909(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildMenu910(subMenu);
		menu.add(subMenu);

	}

    /**
     * Column alignment lists left, center and right.
     */
    private void buildMenu908(JMenu menu) {
		menu.setText("Столбцы (C)");
		menu.setMnemonic('C');
		JMenuItem item = null;
		item = buildItem7607(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7608(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7609(menu);
		if (item != null)
			menu.add(item);

	}

    /**
     * Left column alignment. The "Table.Alignment.Columns.Left" lookup matches the construction in
     * loadCommands.
     */
    private JMenuItem buildItem7607(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Слева (L)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('L');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Center column alignment.
     */
    private JMenuItem buildItem7608(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Центр (C)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('C');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Right column alignment.
     */
    private JMenuItem buildItem7609(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Справа (R)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('R');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Row alignment lists top, center, bottom and baseline.
     */
    private void buildMenu909(JMenu menu) {
		menu.setText("Строки (R)");
		menu.setMnemonic('R');
		JMenuItem item = null;
		item = buildItem7610(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7611(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7612(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7613(menu);
		if (item != null)
			menu.add(item);

	}

    /**
     * Top row alignment.
     */
    private JMenuItem buildItem7610(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Сверху (T)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('T');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Center row alignment.
     */
    private JMenuItem buildItem7611(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Центр (C)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('C');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Bottom row alignment.
     */
    private JMenuItem buildItem7612(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Снизу (B)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('B');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Baseline row alignment, mnemonic L.
     */
    private JMenuItem buildItem7613(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Базовая линия (L)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('L');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Whole-table alignment lists left, center and right.
     */
    private void buildMenu910(JMenu menu) {
		menu.setText("Таблица (T)");
		menu.setMnemonic('T');
		JMenuItem item = null;
		item = buildItem7614(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7615(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7616(menu);
		if (item != null)
			menu.add(item);

	}

    /**
     * Table left alignment. Its label equals the column one, and only the command name differs.
     */
    private JMenuItem buildItem7614(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Слева (L)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('L');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Table center alignment.
     */
    private JMenuItem buildItem7615(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Центр (C)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('C');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Table right alignment.
     */
    private JMenuItem buildItem7616(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Справа (R)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('R');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * The Insert submenu lists columns left and right, a separator, rows above and below, a
     * separator, and paragraphs before and after the table.
     */
    private void buildMenu911(JMenu menu) {
		menu.setText("Вставить (I)");
		menu.setMnemonic('I');
		JMenuItem item = null;
		item = buildItem7617(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7618(menu);
		if (item != null)
			menu.add(item);

		menu.addSeparator();

		item = buildItem7619(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7620(menu);
		if (item != null)
			menu.add(item);

		menu.addSeparator();

		item = buildItem7621(menu);
		if (item != null)
			menu.add(item);

		item = buildItem7622(menu);
		if (item != null)
			menu.add(item);

	}

    /**
     * Insert a column to the left.
     */
    private JMenuItem buildItem7617(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Left", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Столбец слева (L)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('L');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Insert a column to the right.
     */
    private JMenuItem buildItem7618(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Right", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Столбец справа (R)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('R');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Insert a row above.
     */
    private JMenuItem buildItem7619(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Above", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Строка сверху (A)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('A');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Insert a row below.
     */
    private JMenuItem buildItem7620(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Below", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Строка снизу (B)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('B');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}

    /**
     * Insert a paragraph before the table, mnemonic E.
     */
    private JMenuItem buildItem7621(JMenu menu) {
		JMenuItem out = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
		if (cmd != null) {
			out = cmd.createMenuItem("Параграф перед таблицей (E)");
			if (out != null) {
				 out.addActionListener(cmd);
				 out.setMnemonic('E');
				 cmd.addMenuListeners(menu, out);
			}
		}
		return out;
	}


    /**
     * Insert a paragraph after the table, mnemonic F, the last Insert entry.
     */
    private JMenuItem buildItem7622(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Параграф после таблицы (F)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('F');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The Delete submenu lists columns and rows.
     */
    private void buildMenu912(JMenu parent)
    {
        parent.setText("Удалить (D)");
        parent.setMnemonic('D');

        JMenuItem menuItem = null;

        menuItem = buildItem7623(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7624(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
    }

    /**
     * Delete columns, looked up under the plural name used in loadCommands.
     */
    private JMenuItem buildItem7623(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Столбцы (C)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Delete rows.
     */
    private JMenuItem buildItem7624(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Строки (R)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The Select submenu lists cell, columns, rows and table. Cell comes first, though it was
     * registered last.
     */
    private void buildMenu913(JMenu parent)
    {
        parent.setText("Выбрать (S)");
        parent.setMnemonic('S');

        JMenuItem menuItem = null;
        menuItem = buildItem7625(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7626(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7627(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7628(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
    }

    /**
     * Select the cell, mnemonic L.
     */
    private JMenuItem buildItem7625(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Cell", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Ячейка (L)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Select columns.
     */
    private JMenuItem buildItem7626(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Columns", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Столбцы (C)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Select rows.
     */
    private JMenuItem buildItem7627(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Rows", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Строки (R)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Select the whole table.
     */
    private JMenuItem buildItem7628(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Table", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Таблица (T)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The Group submenu lists columns and rows.
     */
    private void buildMenu914(JMenu parent)
    {
        parent.setText("Группа (G)");
        parent.setMnemonic('G');

        JMenuItem menuItem = null;
        menuItem = buildItem7629(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7630(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
    }

    /**
     * Group columns.
     */
    private JMenuItem buildItem7629(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Columns", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Столбцы (C)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Group rows.
     */
    private JMenuItem buildItem7630(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Rows", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Строки (R)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Merge cells, mnemonic M.
     */
    private JMenuItem buildItem7631(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Merge", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Объединить ячейки (M)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Table properties, mnemonic P, after the last separator.
     */
    private JMenuItem buildItem7632(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Properties", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Свойства... (P)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Cell color. It uses "Table.CellColor", and the tooltip matches that entry's slot 1.
     */
    private JMenuItem buildItem7633(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.CellColor", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Цвет ячейки... (C)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Задать цвет активной ячейки или выбранной группы ячеек");
                menuItem.setMnemonic('C');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Task Authoring lists placeholder, optional, non-insert and remove-marks, a separator, and
     * description.
     */
    private void buildMenu915(JMenu parent)
    {
        parent.setText("Разработка заданий (T)");
        parent.setMnemonic('T');

        JMenuItem menuItem = null;
        menuItem = buildItem7634(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7635(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7636(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7637(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        parent.addSeparator();
        menuItem = buildItem7638(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
    }

    /**
     * Mark as placeholder, the first entry, though it was registered after the other two marks.
     */
    private JMenuItem buildItem7634(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Пометить как место для заполнения (P)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Пометить выбранный текст как место для заполнения задания");
                menuItem.setMnemonic('P');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Mark as optional, mnemonic O.
     */
    private JMenuItem buildItem7635(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Пометить как необязательный (O)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Пометить выбранный текст для необязательного ввода когда задание вставляется в Worksheet");
                menuItem.setMnemonic('O');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Mark as non-insert, mnemonic N.
     */
    private JMenuItem buildItem7636(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Пометить как не для ввода (N)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Пометить выбранный текст, так что он не будет вставляться при размещении задания в Worksheet");
                menuItem.setMnemonic('N');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Remove marks, mnemonic V. The tooltip matches the re-labelled slot 1.
     */
    private JMenuItem buildItem7637(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Удалить пометки (V)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Удалить все пометки с разработанного задания");
                menuItem.setMnemonic('V');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Task description, alone after the separator.
     */
    private JMenuItem buildItem7638(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Описание… (D)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Обновить описание задания");
                menuItem.setMnemonic('D');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * ConvertTo lists the three math forms, a separator, hyperlink, plain text and label
     * reference, a separator, then inert form and atomic variable.
     */
    private void buildMenu916(JMenu parent)
    {
        parent.setText("Конвертировать в (V)");
        parent.setMnemonic('V');

        JMenuItem menuItem = null;

        menuItem = buildItem7639(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7640(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7641(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        parent.addSeparator();
        menuItem = buildItem7642(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7643(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7644(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        parent.addSeparator();
        menuItem = buildItem7645(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        menuItem = buildItem7646(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
    }

    /**
     * 2-D math. The mnemonic is the digit 2, which Swing maps to the 2 key.
     */
    private JMenuItem buildItem7639(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("2-D математика (2)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('2');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * 2-D math input, mnemonic M.
     */
    private JMenuItem buildItem7640(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("2-D математический ввод (M)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * 1-D math input, looked up as "Format.ConvertTo.MapleInput".
     */
    private JMenuItem buildItem7641(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("1-D математический ввод (I)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Convert to hyperlink, the first entry after the separator.
     */
    private JMenuItem buildItem7642(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Гиперссылка (H)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Convert to plain text.
     */
    private JMenuItem buildItem7643(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Простой текст (P)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Convert to a label reference.
     */
    private JMenuItem buildItem7644(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Ссылка на метку (L)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Convert to inert form, after the last separator.
     */
    private JMenuItem buildItem7645(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Инертная форма (N)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Atomic variable, the only ConvertTo item with an accelerator.
     */
    private JMenuItem buildItem7646(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Атомарная переменная (A)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                // The same "shift control A" string as slot 3 of the AtomicIdentifier array. Both
                // copies must change together.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The Autoexecute leaf uses an English label and sets no tooltip or mnemonic.
     */
    private JMenuItem buildItem7647(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Autoexecute");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Tab navigation, the last Format entry. Its tooltip matches slot 1 of the TabNavigation
     * array.
     */
    private JMenuItem buildItem7648(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TabNavigation", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Навигация между вкладками (B)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить символ ввода вкладки клавишей Таб");
                menuItem.setMnemonic('B');
                command.addMenuListeners(parent, menuItem);
            }
        }

        return menuItem;
    }
}
