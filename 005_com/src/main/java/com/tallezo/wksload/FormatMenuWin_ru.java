package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/*
 * Creates and registers the menu commands for the worksheet format, plot and table menus,
 * and sets their resource strings.
 */
public class FormatMenuWin_ru implements WmiMenuBuilder {
    /**
     * Builds the Russian-language proxies for the Format, Plot and Table commands and sets the
     * texts of each through a 13-slot resource array. New Format and Table proxies are created,
     * given their texts and registered one at a time. Plot commands and a second pass over some
     * Format commands only have their texts replaced, and only when a proxy of that name can be
     * found. The method has no failing path: a command that cannot be found is skipped and the
     * result is still true.
     */
    @Override
    public boolean loadCommands() {
        // The text passed here names this file, so it has to be edited by hand if the class is
        // renamed or copied for another locale.
        WmiWorksheet.progress("loadCommands in FormatMenuWin_ru.java");
        WmiCommand command = null;
        // This map is checked before the global registry in every update block below, and a
        // command taken from it is the only kind that gets registered a second time.
        HashMap<String, WmiCommand> commandMap = new HashMap<>();

        // Automatic registration stays off from here until the line just before the return. In
        // between, a proxy created below is registered only by the explicit registerCommand call
        // that follows its setResources call.
        WmiCommand.setAutoRegister(false);

        // The command class is passed as a string, so the compiler does not check it against the
        // real class. The same holds for the dotted command name and the resource bundle path,
        // which must match the names used wherever the command is looked up.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks",
                "Format.Bookmarks",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The resource array is positional and always has 13 slots. Across this file, slot 0 holds
        // the menu label with '~' before one letter, slot 1 a longer sentence, slot 2 a short
        // image name such as "bold" or "p2axnorm", and slot 3 keystroke text such as "control B".
        // Slot 5 holds a short action phrase, slot 6 is used only by the two style commands, slot
        // 7 is "WRITE", "READ", "NONE" or null, and slot 9 is "default" in every array. Slots 4,
        // 8, 10, 11 and 12 are null in every array here. Moving a value by one slot shifts it to a
        // different role without any error.
        command.setResources(new String[] {"Закладки… (~K)", null, null, null, null,
                "Закладки", null, "WRITE", null, "default", null, null, null});
        // Registration comes after setResources, so the proxy already carries its texts when it is
        // registered.
        WmiCommand.registerCommand(command);
        // The '~' letters of the Format.Character labels are A, B, C, H, I, S, P and U, all
        // different. A new entry in this group needs a letter that is not yet taken.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes",
                "Format.Character.Attributes",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Атрибуты… (~A)", null, null, null, null,
                "Атрибуты символа", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold",
                "Format.Character.Bold",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Bold, Italic and Underline carry the keystrokes "control B", "control I" and "control
        // U". The only other keystroke in this file is "shift control A" on AtomicIdentifier, and
        // a new keystroke must not repeat any of them.
        command.setResources(new String[] {"Жирный (~B)", "Переключить жирный стиль выбранного", "bold",
                "control B", null, "Жирный", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor",
                "Format.Character.Color",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Color and HighlightColor give their image name in slot 2 but no keystroke in slot 3.
        command.setResources(new String[] {"Цвет… (~C)", "Установить цвет шрифта для выбранного набора символов",
                "fontC", null, null, "Цвет", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor",
                "Format.Character.HighlightColor", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Цвет выделения… (~H)",
                "Установить цвет выделения для выбранного набора символов", "highlight", null, null, "Подсветка", null, "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic",
                "Format.Character.Italic",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Курсив (~I)", "Переключить стиль курсив для выбранного", "ital",
                "control I", null, "Курсив", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript",
                "Format.Character.Subscript",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Subscript and Superscript pass 1 as the fourth constructor argument like Bold and
        // Italic, but they leave slots 1 to 3 null, so they get no sentence, image or keystroke.
        command.setResources(new String[] {"Нижний индекс (~S)", null, null, null, null, "Нижний индекс",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript",
                "Format.Character.Superscript",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Верхний индекс (~P)", null, null, null, null, "Верхний индекс",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline",
                "Format.Character.Underline",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Подчеркивание(~U)", "Переключить подчеркивание для выбранного", "ul",
                "control U", null, "Подчеркивание", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // In the Format.ConvertTo labels the '~' letters are H, I, P, 2, M, L, N and A, all
        // different. StandardMath uses the digit 2 rather than a letter. Every entry in this group
        // shares the slot 5 phrase "Конвертировать в".
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink",
                "Format.ConvertTo.Hyperlink",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Гиперссылка (~H)", null, null, null, null, "Конвертировать в",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput",
                "Format.ConvertTo.MapleInput",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"1-D математический ввод (~I)", null, null, null, null, "Конвертировать в",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText",
                "Format.ConvertTo.PlainText",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Простой текст (~P)", null, null, null, null, "Конвертировать в",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath",
                "Format.ConvertTo.StandardMath",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"2-D математика (~2)", null, null, null, null, "Конвертировать в",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput",
                "Format.ConvertTo.StandardMathInput", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"2-D математический ввод (~M)", null, null, null, null,
                "Конвертировать в", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel",
                "Format.ConvertTo.Label",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Ссылка на метку (~L)", null, null, null, null, "Конвертировать в",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert",
                "Format.ConvertTo.Inert",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // This array is set again word for word further down, on the same command name. The two
        // copies have to be kept identical, because the later call runs after this one.
        command.setResources(new String[] {"Инертная форма (~N)", null, null, null, null, "Конвертировать в",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand",
                "Format.ConvertTo.AtomicIdentifier",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The keystroke "shift control A" in slot 3 appears again in the later update of
        // Format.ConvertTo.AtomicIdentifier. Changing it here alone leaves the two calls giving
        // different keystrokes.
        command.setResources(new String[] {"Атомарная переменная (~A)", null, null, "shift control A",
                null, "Конвертировать в", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The Format.Paragraph labels use the letters A, C, J, L and R. Attributes uses ~A, the
        // same letter as Format.Character.Attributes, but each of the two commands sits in its own
        // group.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes",
                "Format.Paragraph.Attributes", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Атрибуты… (~A)", null, null, null, null, "Атрибуты параграфа",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter",
                "Format.Paragraph.Center",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Center and the left and right alignments give image names in slot 2. Justify leaves slot
        // 2 null while still giving a sentence in slot 1.
        command.setResources(new String[] {"Центр (~C)", "Центрировать параграф", "justc", null, null, "Центр",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify",
                "Format.Paragraph.Justify",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"По ширине (~J)", "Выровнять параграф по ширине", null, null, null,
                "По ширине", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign",
                "Format.Paragraph.LeftAlign",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Выровнять по левому краю (~L)", "Выровнять параграф по левому краю",
                "justl", null, null, "Выровнять по левому краю", null, "WRITE", null, "default",
                null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign",
                "Format.Paragraph.RightAlign",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Выровнять по правому краю (~R)", "Выровнять параграф по правому краю",
                "justr", null, null, "Выровнять по правому краю", null, "WRITE", null, "default",
                null, null, null});
        WmiCommand.registerCommand(command);
        // Caption leaves slot 5 null and gives only a label and a sentence. The same array is
        // applied to Format.Caption a second time in the update section.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption",
                "Format.Caption",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Подписи (~I)", "Формат подписей для таблиц, графиков и др.", null,
                null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The Format.Label labels use E, S, W, R and L. Execution, Selection and Worksheet share
        // the slot 5 phrase "Переключить метку".
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution",
                "Format.Label.Execution",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Выполняемая группа (~E)", null, null, null, null, "Переключить метку",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection",
                "Format.Label.Selection",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Выбранное (~S)", null, null, null, null, "Переключить метку",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet",
                "Format.Label.Worksheet",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Worksheet (~W)", null, null, null, null, "Переключить метку",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView",
                "Format.Label.ReferenceView",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Ссылка на метку (~R)", null, null, null, null,
                "Изменить вид метки", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay",
                "Format.Label.Display",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Отображение меток (~L)",
                "Изменить схему нумерации для отображаемых меток", null, null, null, null, null,
                "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Styles and StyleSet are the only commands here that fill slot 6, both with the same
        // text. Every other array leaves slot 6 null.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles",
                "Format.Styles",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Стили… (~S)", "Изменить стиль параграфа", null, null, null,
                "Стили", "Обновление стилей…", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet",
                "Format.StyleSet", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // This label puts '~' at the very start, before a Cyrillic letter. Every other label in
        // this file puts a Latin letter or digit in parentheses after the text.
        command.setResources(new String[] {"~Управлять набором стилей", "Управлять набором стилей", null, null,
                null, "Изменения набора стилей", "Обновление стилей…", "WRITE", null, "default", null,
                null, null});
        WmiCommand.registerCommand(command);
        // FontSize, FontFamily and CurrentStyle are the only proxies that pass 2 as the fourth
        // constructor argument. They are also the only ones with a null label in slot 0 that still
        // give a sentence in slot 1.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize",
                "Format.FontSize", "Worksheet", 2,
                false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {null, "Выбрать размер шрифта", null, null, null,
                "Изменение размера шрифта", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily",
                "Format.FontFamily",
                "Worksheet", 2, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {null, "Выбрать семейство шрифтов", null, null, null,
                "Изменить шрифт", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle",
                "Format.CurrentStyle", "Worksheet", 2, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {null, "Выбрать стиль параграфа", null, null, null,
                "Изменить стиль", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // This is the only proxy that passes 0 as the seventh constructor argument, and it is the
        // only new proxy whose slot 7 is "NONE". Across every proxy created in this file, 2 in
        // that argument goes with "WRITE" in slot 7, 1 goes with null, and 0 goes with "NONE".
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation",
                "Format.TabNavigation",
                "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Навигация между вкладками (~B)", "Переключить символ ввода вкладки клавишей Таб",
                null, null, null, null, null,
                "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Bulleted and Numbered give a label with no '~' letter. Their image names are
        // "bulletList" and "numberList".
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand",
                "Format.Bulleted",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Список маркеров", "Установить параграф элементом списка маркеров", "bulletList",
                null, null, "Список маркеров", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand",
                "Format.Numbered",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Нумерованный список",
                "Установить параграф элементом нумерованного списка", "numberList", null, null,
                "Нумерованный список", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The Format.TaskAuthoring labels use D, N, O, P and V, all different. Description leaves
        // slot 5 null while the others fill it.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription",
                "Format.TaskAuthoring.Description",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Описание… (~D)", "Обновить описание задания", null, null, null,
                null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert",
                "Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Пометить как не для ввода (~N)",
                "Пометить выбранный текст, так что он не будет вставляться при размещении задания в Worksheet", null,
                null, null, "Пометить как не для ввода", null, "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional",
                "Format.TaskAuthoring.MarkAsOptional",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Пометить как необязательный (~O)",
                "Пометить выбранный текст для необязательного ввода когда задание вставляется в Worksheet", null,
                null, null, "Пометить как не для ввода", null, "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder",
                "Format.TaskAuthoring.MarkAsPlaceholder",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Пометить как место для заполнения (~P)",
                "Пометить выбранный текст как место для заполнения задания", null, null, null,
                "Пометить как место для заполнения", null, "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove",
                "Format.TaskAuthoring.RemoveMark",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // This array is set again word for word on Format.TaskAuthoring.RemoveMark in the update
        // section, and both copies must stay the same.
        command.setResources(new String[] {"Удалить пометки (~V)",
                "Удалить все пометки с разработанного задания", null, null, null,
                "Удалить пометкы с разработанного задания", null, "WRITE", null, "default", null,
                null, null});
        WmiCommand.registerCommand(command);
        // The Numeric array is repeated in the update section as the first entry there. Numeric
        // uses ~U and Units uses ~O.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric",
                "Format.Numeric",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Числовое форматирование...(~U)",
                "Формат числового вывода", null, null, null, null, null, "WRITE", null, "default",
                null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits",
                "Format.Units",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Конвертировать единицы измерения результата…(~O)",
                "Конвертировать единицы измерения результата", null, null, null, null, null,
                "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // CreateAnnotation has no label, sentence, image or keystroke. Of slots 0 to 6 it gives
        // only the slot 5 phrase, which it shares with Annotate below.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation",
                "Format.Annotations.CreateAnnotation",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {null, null, null, null, null,
                "Аннотирование выбранного", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiFormatEditAnnotation",
                "Format.Annotations.EditAnnotation",
                "Worksheet", 0, false, false, 1,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Редактировать аннотацию (~O)", null, null, null, null,
                "Редактировать аннотацию", null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiFormatDeleteAnnotation",
                "Format.Annotations.DeleteAnnotation",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // This array is repeated word for word on Format.Annotations.DeleteAnnotation in the
        // update section.
        command.setResources(new String[] {"Удалить аннотации (~I)", null, null, null, null,
                "Удалить аннотации", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation",
                "Format.Annotations.Annotate",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Аннотирование выбранного (~A)", null, null, null, null,
                "Аннотирование выбранного", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The Format.Hyperlink labels use E and P. Format.ConvertTo.Hyperlink is a separate
        // command that uses ~H.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatHyperlinkEditor",
                "Format.Hyperlink.Editor",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Редактор гиперссылок… (~E)", null, null, null, null,
                "Редактировать гиперссылку", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatHyperlinkProperties",
                "Format.Hyperlink.Properties",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Свойства гиперссылки… (~P)", "Редактировать свойства гиперссылки",
                null, null, null, "Редактировать свойства гиперссылки", null, "WRITE", null, "default",
                null, null, null});
        // From here on, each block reads a command by name instead of creating one. The Format
        // names below were created earlier in this method, and the Plot names are not created
        // anywhere in it.
        WmiCommand.registerCommand(command);
        // Commands defined elsewhere: update the resources of their existing proxy
        command = commandMap.get("Format.Numeric");
        // The flag is true when the command came from the local map and false when it came from
        // the global registry. It decides whether the command is registered again after its texts
        // change.
        boolean defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.Numeric");
            defined = false;
        }
        // A name that neither the map nor the registry knows is passed over with no message, and
        // the method goes on to the next name.
        if (command != null) {
            // These texts equal the ones given at creation above. They must be kept in step with
            // that array.
            command.setResources(new String[] {"Числовое форматирование...(~U)", "Формат числового вывода", null, null,
                    null, null, null, "WRITE", null, "default", null, null, null});
            if (defined) {
                // A proxy obtained from getCommandProxy only gets setResources here and is never
                // passed to registerCommand.
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Format.Caption");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.Caption");
            defined = false;
        }
        if (command != null) {
            // These texts equal the Format.Caption array given at creation.
            command.setResources(new String[] {"Подписи (~I)", "Формат подписей для таблиц, графиков и др.", null, null,
                    null, null, null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Format.TaskAuthoring.RemoveMark");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
            defined = false;
        }
        if (command != null) {
            // These texts equal the Format.TaskAuthoring.RemoveMark array given at creation,
            // including slot 5.
            command.setResources(new String[] {"Удалить пометки (~V)", "Удалить все пометки с разработанного задания",
                    null, null, null, "Удалить пометкы с разработанного задания", null, "WRITE", null, "default",
                    null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Format.ConvertTo.Inert");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
            defined = false;
        }
        if (command != null) {
            // These texts equal the Format.ConvertTo.Inert array given at creation.
            command.setResources(new String[] {"Инертная форма (~N)", null, null, null, null, "Конвертировать в",
                    null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Format.ConvertTo.AtomicIdentifier");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
            defined = false;
        }
        if (command != null) {
            // These texts equal the AtomicIdentifier array given at creation, keystroke included.
            command.setResources(new String[] {"Атомарная переменная (~A)", null, null, "shift control A", null,
                    "Конвертировать в", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Format.Annotations.DeleteAnnotation");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.Annotations.DeleteAnnotation");
            defined = false;
        }
        if (command != null) {
            // These texts equal the DeleteAnnotation array given at creation.
            command.setResources(new String[] {"Удалить аннотации (~I)", null, null, null, null, "Удалить аннотации",
                    null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // This proxy has an empty command name, the category "default" and the Plot resource
        // bundle rather than the Format one. It passes 1 as the seventh argument, matching the
        // null in slot 7 of its array.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "",
                "default", 0, false, false, 1,
                0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Slot 9 is the only slot given, so this proxy carries no label or other text.
        command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        // None of the Plot.* names in the blocks that follow is created in this method. Their
        // texts change only when a proxy of that name can already be found, and otherwise the
        // block does nothing.
        command = commandMap.get("Plot.Axes.NORMAL");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            defined = false;
        }
        if (command != null) {
            // The 2D axes entries use image names that start with "p2", while the 3D entries
            // further down use "p3". In both sets the letters are N, B, F and O.
            command.setResources(new String[] {"Стандартный (~N)", "Стандартный стиль осей", "p2axnorm",
                    null, null, "Стандартный стиль осей", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Axes.BOX");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Ящик (~B)", "Стиль осей - Ящик", "p2axbox",
                    null, null, "Стиль осей - Ящик", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Axes.FRAME");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Рамка (~F)", "Стиль осей - Рамка", "p2axfrme",
                    null, null, "Стиль осей - Рамка", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Axes.NONE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Пусто (~O)", "Нет стиля осей", "p2axnone",
                    null, null, "Нет стиля осей", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Axes.BOX3D");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            defined = false;
        }
        if (command != null) {
            // The 3D axis variants repeat the labels, sentences and letters of their 2D
            // counterparts, and only the image name differs.
            command.setResources(new String[] {"Ящик (~B)", "Стиль осей - Ящик", "p3axbox", null,
                    null, "Стиль осей - Ящик", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Axes.FRAME3D");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Рамка (~F)", "Стиль осей - Рамка", "p3axfrme", null,
                    null, "Стиль осей - Рамка", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Axes.NONE3D");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Пусто (~O)", "Нет стиля осей", "p3axnone", null,
                    null, "Нет стиля осей", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Axes.NORMAL3D");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Стандартный (~N)", "Стандартный стиль осей", "p3axnorm", null,
                    null, "Стандартный стиль осей", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Axes.MODE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            defined = false;
        }
        if (command != null) {
            // Plot.Axes.MODE gives only slot 9 and so gets no visible text.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Style.PATCH");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            defined = false;
        }
        if (command != null) {
            // The Plot.Style labels use Y, G, W, S, U, L and O. The surface styles use image names
            // starting with "p3" and the rest use "p2".
            command.setResources(new String[] {"Полигон с контуром (~Y)", "Стиль - полигон с контуром", "p2patch",
                    null, null, "Стиль - полигон с контуром", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Style.PATCHNOGRID");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Полигон (~G)", "Стиль - полигон", "p2ptchng",
                    null, null, "Стиль - полигон", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Style.SURFACE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Поверхность с каркасом (~W)", "Стиль - поверхность с каркасом", "p3patch",
                    null, null, "Стиль - поверхность с каркасом", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Style.SURFACENOGRID");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Поверхность (~S)", "Стиль - поверхность", "p3ptchng",
                    null, null, "Стиль - поверхность", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Style.SURFACECONTOUR");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Контур поверхности (~U)", "Стиль - контур поверхности", "p3ptcont",
                    null, null, "Стиль - контур поверхности", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Style.LINE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.LINE");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Линия (~L)", "Стиль - линия", "p2line", null,
                    null, "Стиль - линия", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Style.POINT");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.POINT");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Точки (~O)", "Стиль - точки", "p2point", null,
                    null, "Стиль - точки", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // The Plot.Gridstyle entries give a label and a slot 5 phrase but no sentence or image.
        command = commandMap.get("Plot.Gridstyle.RECTANGULAR");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Прямоугольная (~R)", null, null, null, null,
                    "Стиль сетки - прямоугольная", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Gridstyle.TRIANGULAR");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Треугольная (~T)", null, null, null, null,
                    "Стиль сетки - треугольная", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // The Plot.Linestyle labels use S, A, O, H and D, all different.
        command = commandMap.get("Plot.Linestyle.SOLID");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Сплошной (~S)", null, null, null, null,
                    "Стиль линии - сплошной", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Linestyle.DASH");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Штриховой (~A)", null, null, null, null,
                    "Стиль линии - штриховой", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Linestyle.DOT");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Точечный (~O)", null, null, null, null,
                    "Стиль линии - точечный", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Linestyle.DASHDOT");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Штрих-пунктирный (~H)", null, null, null, null,
                    "Стиль линии - штрих-пунктирный", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Linestyle.DEFAULT");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"По умолчанию (~D)", null, null, null, null,
                    "Стиль линии - по умолчанию", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // The Plot.Symbol labels use B, C, R, M, P and F. DEFAULT uses ~F because ~D is not used
        // in this group.
        command = commandMap.get("Plot.Symbol.BOX");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Ящик (~B)", null, null, null, null,
                    "Символ - ящик", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Symbol.CIRCLE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Окружность (~C)", null, null, null, null,
                    "Символ - окружность", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Symbol.CROSS");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Крест (~R)", null, null, null, null,
                    "Символ - крест", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Symbol.DIAMOND");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Ромб (~M)", null, null, null, null,
                    "Символ - ромб", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Symbol.POINT");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Точка (~P)", null, null, null, null,
                    "Символ - точка", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Symbol.DEFAULT");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"По умолчанию (~F)", null, null, null, null,
                    "Символ - по умолчанию", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Scaling.CONSTRAINED");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            defined = false;
        }
        if (command != null) {
            // Both Plot.Scaling entries leave slot 7 null, while the other Plot entries here use
            // "WRITE", "READ" or "NONE". They use the letters C and U.
            command.setResources(new String[] {"Ограничить (~C)", null, null, null, null,
                    "Масштабирование ограничено", null, null, null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Scaling.UNCONSTRAINED");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Разрешить (~U)", null, null, null, null,
                    "Масштабирование разрешено", null, null, null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Animation.FIRSTFRAME");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            defined = false;
        }
        if (command != null) {
            // The four frame-stepping Animation entries put "READ" in slot 7, and they are the
            // only ones in this file that do. FRAMERATE below uses "WRITE".
            command.setResources(new String[] {"Первый кадр", "Первый кадр", "animforw", null,
                    null, null, null, "READ", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Animation.LASTFRAME");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Последний кадр", "Последний кадр", "animback", null,
                    null, null, null, "READ", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Animation.NEXTFRAME");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Следующий кадр", "Следующий кадр", "animnext", null,
                    null, null, null, "READ", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Animation.PREVFRAME");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Предыдущий кадр", "Предыдущий кадр", "animprev", null,
                    null, null, null, "READ", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Animation.FRAMERATE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            defined = false;
        }
        if (command != null) {
            // FRAMERATE is the only Animation entry with a '~' letter.
            command.setResources(new String[] {"Имзенить скорость FPS (~F)", "Задать скорость анимации", "animrate", null,
                    null, null, null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Title.ADDTITLE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            defined = false;
        }
        if (command != null) {
            // Each Plot.Title entry repeats the same phrase in slots 0, 1 and 5 and has no '~'
            // letter.
            command.setResources(new String[] {"Добавить заголовок", "Добавить заголовок", null,
                    null, null, "Добавить заголовок", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Title.EDITTITLE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Редактировать заголовок", "Редактировать заголовок", null,
                    null, null, "Редактировать заголовок", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Title.REMOVETITLE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Удалить заголовок", "Удалить заголовок", null,
                    null, null, "Удалить заголовок", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Title.ADDCAPTION");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Добавить подпись", "Добавить подпись", null,
                    null, null, "Добавить подпись", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Title.EDITCAPTION");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Редактировать подпись", "Редактировать подпись", null,
                    null, null, "Редактировать подпись", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Title.REMOVECAPTION");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Удалить подпись", "Удалить подпись", null,
                    null, null, "Удалить подпись", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.LegendPosition._TOP");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            defined = false;
        }
        if (command != null) {
            // The four LegendPosition entries give only slot 9 and get no text from this file.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.LegendPosition._BOTTOM");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.LegendPosition._LEFT");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.LegendPosition._RIGHT");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.View.VIEW0");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            defined = false;
        }
        if (command != null) {
            // The View entries give only slot 9, like LegendPosition.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.View.VIEW1");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.View.REMOVE_SECOND_AXIS");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.View.CREATE_SECOND_AXIS");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Light.NONE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
            defined = false;
        }
        if (command != null) {
            // The Light entries have no '~' letter. NONE gets its own slot 5 phrase, while LIGHT_1
            // to LIGHT_4 repeat their label in slot 5.
            command.setResources(new String[] {"Нет", null, null, null, null, "Выключить освещение", null, "WRITE",
                    null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Light.LIGHT_1");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Источник 1", null, null, null, null, "Источник 1", null, "WRITE",
                    null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Light.LIGHT_2");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Источник 2", null, null, null, null, "Источник 2", null, "WRITE",
                    null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Light.LIGHT_3");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Источник 3", null, null, null, null, "Источник 3", null, "WRITE",
                    null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Light.LIGHT_4");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Источник 4", null, null, null, null, "Источник 4", null, "WRITE",
                    null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Light.USER");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
            defined = false;
        }
        if (command != null) {
            // USER is the only Light entry with "NONE" in slot 7 and no slot 5 phrase.
            command.setResources(new String[] {"Пользовательский", null, null, null, null, null, null, "NONE",
                    null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Orient.DEFAULT_SETTINGS");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            defined = false;
        }
        if (command != null) {
            // The Orient entries have no '~' letter. DEFAULT_SETTINGS is the only one whose slot 5
            // phrase differs from its label.
            command.setResources(new String[] {"По умолчанию", null, null, null, null, "Ориентация по умолчанию",
                    null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Orient.DEFAULT_ROTATION");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Поворот по умолчанию", null, null, null, null,
                    "Поворот по умолчанию", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Orient.DEFAULT_TRANSLATION");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Перенос по умолчанию", null, null, null, null,
                    "Перенос по умолчанию", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Orient.DEFAULT_SCALE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Размер по умолчанию", null, null, null, null,
                    "Размер по умолчанию", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Orient.ZERO_ROTATION");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            defined = false;
        }
        if (command != null) {
            // ZERO_ROTATION gives only slot 9, unlike the other Orient entries.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Axes.Labels.ADD0X");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            defined = false;
        }
        if (command != null) {
            // All the add entries for the axis labels share one slot 5 phrase, and so do all the
            // edit entries and all the remove entries. Only the label and the sentence name the
            // axis.
            command.setResources(new String[] {"Добавить X", "Добавить обозначение оси X", null, null, null,
                    "Добавить обозначение оси", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Axes.Labels.EDIT0X");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Править X", "Править обозначение оси X", null, null, null,
                    "Править обозначение оси", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Axes.Labels.REMOVE0X");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Удалить X", "Удалить обозначение оси X", null, null, null,
                    "Удалить обозначение оси", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Axes.Labels.ADD0Y");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Добавить Y", "Добавить обозначение оси Y", null, null, null,
                    "Добавить обозначение оси", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Axes.Labels.EDIT0Y");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Править Y", "Править обозначение оси Y", null, null, null,
                    "Править обозначение оси", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Axes.Labels.REMOVE0Y");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Удалить Y", "Удалить обозначение оси Y", null, null, null,
                    "Удалить обозначение оси", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Axes.Labels.ADD1Y");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            defined = false;
        }
        if (command != null) {
            // The 1Y names take the labels and sentences for the second axis, while 0X and 0Y name
            // X and Y.
            command.setResources(new String[] {"Добавить второе", "Добавить обозначение второй оси", null, null, null,
                    "Добавить обозначение оси", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Axes.Labels.EDIT1Y");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Править второе", "Править обозначение второй оси", null, null, null,
                    "Править обозначение оси", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Axes.Labels.REMOVE1Y");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Удалить второе", "Удалить обозначение второй оси", null, null, null,
                    "Удалить обозначение оси", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Transform.MODE_PPROBE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            defined = false;
        }
        if (command != null) {
            // The Plot.Transform labels use P, R, A, S and C. MODE_SCALE and MODE_SCALE_ZOOM_IN
            // share the image name "scale_plus".
            command.setResources(new String[] {"Замер точки (~P)", "Измерение точки", "pprobe", null, null,
                    null, null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Transform.MODE_ROTATE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Поворот (~R)", "Повернуть график", "rotate", null, null,
                    null, null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Transform.MODE_TRANSLATE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Сдвиг (~A)", "Сдвиг", "translate", null, null,
                    null, null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Transform.MODE_SCALE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Масштаб (~S)", "Масштабировать график", "scale_plus", null, null,
                    null, null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            defined = false;
        }
        if (command != null) {
            // Zoom in and zoom out have no '~' letter and repeat their label as the sentence.
            command.setResources(new String[] {"Приблизить", "Приблизить", "scale_plus", null, null, null,
                    null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Отдалить", "Отдалить", "scale_minus", null, null, null, null, "WRITE",
                    null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Нажать и переместить (~C)", "Выполнить код перетаскивания", "clickonplot",
                    null, null, null, null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Probe.PROBE_NONE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            defined = false;
        }
        if (command != null) {
            // The Probe entries have no '~' letter and no slot 5 phrase. Their images are
            // "FreeCursor", "ExtendedFreeCursor", "ExtendedSnapDataCursor" and
            // "ExtendedSnapCursor".
            command.setResources(new String[] {"Нет", "Инструмент выбора", "FreeCursor", null,
                    null, null, null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Probe.PROBE_CURSOR");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Положение курсора", "Положение курсора на графике", "ExtendedFreeCursor",
                    null, null, null, null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Probe.PROBE_NEARDATUM");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Ближайшая точка", "Ближайшая точка на графике",
                    "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default",
                    null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Probe.PROBE_NEARLINE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Ближайшая точка на линии", "Ближайшая точка на линии",
                    "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default",
                    null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Plot.Axes.SET_DEFAULT_VIEW");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            defined = false;
        }
        if (command != null) {
            // SET_DEFAULT_VIEW uses the image "defaxes" and repeats its label in slots 1 and 5.
            command.setResources(new String[] {"Вид по умолчанию", "Вид по умолчанию", "defaxes", null,
                    null, "Вид по умолчанию", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // From here on, new proxies are created again, now with the Table resource bundle path
        // instead of the Format one.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties", "Table.Properties",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Свойства... (~P)", null, null, null, null,
                "Редактировать свойства таблицы", null, "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        // The Table.Insert labels use L, R, A, B, E and F, all different. Left and Right share one
        // slot 5 phrase, and so do Above and Below and the two paragraph entries.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft",
                "Table.Insert.Left",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Столбец слева (~L)", null, null, null, null,
                "Вставить столбец", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight",
                "Table.Insert.Right", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Столбец справа (~R)", null, null, null, null,
                "Вставить столбец", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove",
                "Table.Insert.Above", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Строка сверху (~A)", null, null, null, null,
                "Вставить строку", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow",
                "Table.Insert.Below", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Строка снизу (~B)", null, null, null, null,
                "Вставить строку", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove",
                "Table.Insert.ParagraphAbove",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Параграф перед таблицей (~E)", null, null, null, null,
                "Вставить параграф", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow",
                "Table.Insert.ParagraphBelow",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Параграф после таблицы (~F)", null, null, null, null,
                "Вставить параграф", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The Table.Delete labels use C and R.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableDeleteColumn",
                "Table.Delete.Columns", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Столбцы (~C)", null, null, null, null,
                "Удалить столбцы", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableDeleteRow",
                "Table.Delete.Rows", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Строки (~R)", null, null, null, null,
                "Удалить строки", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The Table.Select entries pass 1 as the seventh constructor argument and leave slot 7
        // null, in line with the pairing noted at TabNavigation. They also leave slot 5 null.
        // Their letters are C, R, T and L.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableSelectColumn",
                "Table.Select.Columns", "Worksheet", 0, false, false, 1,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Столбцы (~C)", null, null, null, null, null,
                null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableSelectRow",
                "Table.Select.Rows", "Worksheet", 0, false, false, 1,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Строки (~R)", null, null, null, null, null,
                null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableSelectTable",
                "Table.Select.Table", "Worksheet", 0, false, false, 1,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Таблица (~T)", null, null, null, null, null, null, null,
                null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell",
                "Table.Select.Cell",
                "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Ячейка (~L)", null, null, null, null, null, null, null, null,
                "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The Table.Group labels use C and R, the same letters as Delete and Select but in a
        // different group.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns",
                "Table.Group.Columns",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Столбцы (~C)", null, null, null, null, "Группа столбцов", null,
                "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows",
                "Table.Group.Rows",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Строки (~R)", null, null, null, null, "Группа строк", null,
                "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells",
                "Table.Merge",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Объединить ячейки (~M)", null, null, null, null,
                "Объединить ячейки", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The column alignment labels use L, R and C. Left and Right share their slot 5 phrases
        // with the whole-table alignment entries further down.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft",
                "Table.Alignment.Columns.Left", "Worksheet", 0, false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Слева (~L)", null, null, null, null,
                "Выравнивание по левому краю", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight",
                "Table.Alignment.Columns.Right", "Worksheet", 0, false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Справа (~R)", null, null, null, null,
                "Выравнивание по правому краю", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter",
                "Table.Alignment.Columns.Center",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Центр (~C)", null, null, null, null, "Выравнивание по центру",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The row alignment labels use T, C, B and L. Center has its own slot 5 phrase, which
        // differs from the one used by the column and table Center entries.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignTop",
                "Table.Alignment.Rows.Top", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Сверху (~T)", null, null, null, null,
                "Выравнивание по верхнему краю", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter",
                "Table.Alignment.Rows.Center", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Центр (~C)", null, null, null, null,
                "Выравнивание по середине", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom",
                "Table.Alignment.Rows.Bottom", "Worksheet", 0, false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Снизу (~B)", null, null, null, null,
                "Выравнивание по нижнему краю", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline",
                "Table.Alignment.Rows.Baseline",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Базовая линия (~L)", null, null, null, null,
                "Выравнивание по базовой линии", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The whole-table alignment labels use L, C and R.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableAlignLeft",
                "Table.Alignment.Table.Left", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Слева (~L)", null, null, null, null,
                "Выравнивание по левому краю", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableAlignCenter",
                "Table.Alignment.Table.Center", "Worksheet", 0, false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Центр (~C)", null, null, null, null,
                "Выравнивание по центру", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableAlignRight",
                "Table.Alignment.Table.Right", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Справа (~R)", null, null, null, null,
                "Выравнивание по правому краю", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // CellColor and CellColorPopup are separate classes and command names. Their texts match
        // except for the "..." in this label.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor",
                "Table.CellColor",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Цвет ячейки... (~C)",
                "Задать цвет активной ячейки или выбранной группы ячеек", null,
                null, null, "Изменить цвет ячейки", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command =
                new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColorPopup", "Table.CellColorPopup",
                        "Worksheet", 0, false, false, 2,
                        0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Цвет ячейки (~C)", "Задать цвет активной ячейки или выбранной группы ячеек",
                null, null, null, "Изменить цвет ячейки", null, "WRITE", null, "default", null,
                null, null});
        WmiCommand.registerCommand(command);
        // Automatic registration is switched back on only here, just before the return. A command
        // created after this line would run with it on.
        WmiCommand.setAutoRegister(true);
        // The result is true even when lookups in the update section found nothing.
        return true;
    }

}
