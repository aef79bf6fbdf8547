/*
 * Registers Russian-labelled command proxies for worksheet formatting, plot and table actions,
 * then builds a Swing Format menu tree from them. loadCommands creates most proxies from a handler
 * class name, a command key and a resources path, gives each a thirteen-entry resource array and
 * registers it; plot keys are instead looked up and only given new resources. buildMenu passes the
 * caller's menu to buildMenu1277, which fills it through one buildMenuNNNN method per submenu and
 * one buildItemNNNN method per leaf. Each leaf resolves its key with WmiCommand.getCommandProxy
 * and is left out when that yields null. The class has no fields; both halves meet only through
 * WmiCommand's static calls.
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

/*
 * Creates and registers the menu commands for the worksheet format, plot and table menus,
 * and sets their resource strings.
 */
public class FormatMenuWin_ru implements WmiMenuBuilder {
    /**
     * Runs three passes in a fixed order: Format proxies are created and registered, plot proxies
     * are fetched by key and given Russian resources, and Table proxies are created and
     * registered. Every created proxy receives setResources before registerCommand, so its label,
     * tooltip and keystroke text are already set when it is registered. The single return yields
     * true. There is no finally block, so an exception from any call leaves the method before
     * auto-registration is switched back on.
     */
    @Override
    public boolean loadCommands() {
        // Passes a message naming this loader to WmiWorksheet.progress before any command is
        // created, so the message comes out even if a later constructor throws.
        WmiWorksheet.progress("loadCommands in FormatMenuWin_ru.java");
        // One variable is reused for every proxy below; each block overwrites it, so nothing from
        // one block reaches the next except what WmiCommand's static calls keep.
        WmiCommand command = null;
        // Local map that the plot blocks consult by key before they fall back to
        // WmiCommand.getCommandProxy. It is created empty here and goes out of scope when the
        // method returns.
        HashMap<String, WmiCommand> commandMap = new HashMap<>();

        // Auto-registration stays off from here until just before the return, and each new
        // WmiCommandProxy below is passed to registerCommand explicitly, after its resources are
        // set. The flag is set through a static method, so it holds for WmiCommand as a whole
        // while this method runs, not just for the proxies created here.
        WmiCommand.setAutoRegister(false);

        // The arguments are, in order: the handler class name, the command key that buildItem9898
        // later looks up, the string "Worksheet", an integer, two booleans, two more integers, the
        // dotted resources path shared by the Format commands, null, and true. The menu side
        // depends on the key string, not on the class name, so renaming a key means changing its
        // builder too.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks",
                "Format.Bookmarks",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 0 is the menu label, with a tilde in front of the mnemonic letter; buildItem9898
        // passes the same text as "Закладки… (K)" and calls setMnemonic('K') itself, so the two
        // places must be edited together. Slot 5 holds a short action phrase, slot 7 a word such
        // as "WRITE", "READ" or "NONE" (or null), and slot 9 holds "default". The other slots are
        // null for this entry.
        command.setResources(new String[] {"Закладки… (~K)", null, null, null, null,
                "Закладки", null, "WRITE", null, "default", null, null, null});
        // Registration comes last so the proxy already carries its Russian text when it is
        // registered. The same create, setResources, registerCommand order repeats for every
        // Format and Table command that follows, and a new entry should keep that order.
        WmiCommand.registerCommand(command);
        // Its label "Атрибуты… (~A)" is the same as Paragraph.Attributes further down. The two
        // differ only by key and by slot 5 ("Атрибуты символа" against "Атрибуты параграфа"), so
        // the menu side must tell them apart by key, as buildItem9886 and buildItem9890 do.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes",
                "Format.Character.Attributes",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // No tooltip, token or keystroke, so buildItem9886 sets only mnemonic A on the item it
        // creates for the Character submenu.
        command.setResources(new String[] {"Атрибуты… (~A)", null, null, null, null,
                "Атрибуты символа", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Bold passes 1 as the first integer argument, where Bookmarks, Attributes and Color pass
        // 0. The same 1 shows up for Italic, Subscript, Superscript, Underline, the paragraph
        // alignments, the label toggles, the list commands, AtomicIdentifier and TabNavigation, so
        // a similar new entry should follow whichever group it resembles.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold",
                "Format.Character.Bold",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 1 is the tooltip that buildItem9879 also sets, slot 2 is the token "bold", and slot
        // 3 is "control B", the same string buildItem9879 hands to KeyStroke.getKeyStroke to get
        // Ctrl+B. Changing the shortcut means changing both strings.
        command.setResources(new String[] {"Жирный (~B)", "Переключить жирный стиль выбранного", "bold",
                "control B", null, "Жирный", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Tooltip and the token "fontC" are set, but slot 3 is null. buildItem9884 likewise sets
        // the tooltip and mnemonic C with no accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor",
                "Format.Character.Color",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 5 is just "Цвет", shorter than the label, while slot 1 spells out the full tooltip
        // that buildItem9884 repeats word for word.
        command.setResources(new String[] {"Цвет… (~C)", "Установить цвет шрифта для выбранного набора символов",
                "fontC", null, null, "Цвет", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The arguments are wrapped differently from the entries around it, but the values follow
        // the same pattern: 0, two falses, 2 and 0, then the Format resources path.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor",
                "Format.Character.HighlightColor", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The tilde before H in slot 0 matches mnemonic 'H' in buildItem9885. The token
        // "highlight" fills slot 2 and the tooltip fills slot 1, while slot 5 uses the different
        // word "Подсветка".
        command.setResources(new String[] {"Цвет выделения… (~H)",
                "Установить цвет выделения для выбранного набора символов", "highlight", null, null, "Подсветка", null, "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Italic repeats Bold's flag pattern (1, false, false, 2, 0).
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic",
                "Format.Character.Italic",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Курсив (~I)", "Переключить стиль курсив для выбранного", "ital",
                "control I", null, "Курсив", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Subscript carries no tooltip, token or keystroke, and buildItem9883 accordingly sets
        // only mnemonic S. Subscript is registered before Superscript, yet the Character submenu
        // shows Superscript first, because menu order comes only from the call order inside
        // buildMenu1278.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript",
                "Format.Character.Subscript",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Нижний индекс (~S)", null, null, null, null, "Нижний индекс",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Superscript mirrors Subscript with mnemonic P. Its label "Верхний индекс (~P)" matches
        // the "Верхний индекс (P)" used by buildItem9882.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript",
                "Format.Character.Superscript",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Верхний индекс (~P)", null, null, null, null, "Верхний индекс",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Underline completes the group of commands that have keyboard shortcuts here; the others
        // are Bold, Italic and AtomicIdentifier.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline",
                "Format.Character.Underline",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // There is no space before the parenthesis in "Подчеркивание(~U)". buildItem9881 uses the
        // same spacing, so the two labels look alike in either path. Slot 3 "control U" gives
        // Ctrl+U.
        command.setResources(new String[] {"Подчеркивание(~U)", "Переключить подчеркивание для выбранного", "ul",
                "control U", null, "Подчеркивание", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The Format.ConvertTo commands share slot 5 "Конвертировать в", the same words as the
        // Convert To submenu title built in buildMenu1312. Each keeps its own tilde mnemonic; the
        // ~H here becomes mnemonic H in buildItem10095.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink",
                "Format.ConvertTo.Hyperlink",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Гиперссылка (~H)", null, null, null, null, "Конвертировать в",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The 1-D math input conversion. Label "1-D математический ввод (~I)" matches
        // buildItem10094, which sets mnemonic I. The text has no other Latin I, so the underline
        // falls inside the parentheses.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput",
                "Format.ConvertTo.MapleInput",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"1-D математический ввод (~I)", null, null, null, null, "Конвертировать в",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Plain text conversion with mnemonic P, used by buildItem10096 in the middle group of the
        // Convert To submenu.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText",
                "Format.ConvertTo.PlainText",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Простой текст (~P)", null, null, null, null, "Конвертировать в",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Here ~2 marks a digit as the mnemonic. buildItem10092 passes '2', and
        // AbstractButton.setMnemonic(char) raises only a–z to upper case, so '2' (0x32) is used as
        // VK_2 unchanged.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath",
                "Format.ConvertTo.StandardMath",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"2-D математика (~2)", null, null, null, null, "Конвертировать в",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // 2-D math input conversion with mnemonic M. buildItem10093 puts it second in the Convert
        // To submenu, right after the 2-D math entry.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput",
                "Format.ConvertTo.StandardMathInput", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"2-D математический ввод (~M)", null, null, null, null,
                "Конвертировать в", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Its label text "Ссылка на метку" is the same as that of Format.Label.ReferenceView, but
        // the mnemonic is ~L here and ~R there. The two items sit in different submenus (Convert
        // To and Equation Labels), so their mnemonics do not clash.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel",
                "Format.ConvertTo.Label",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Ссылка на метку (~L)", null, null, null, null, "Конвертировать в",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Inert form with mnemonic N. The same resource array is set again in the lookup section
        // below, so a text change here must be repeated there.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert",
                "Format.ConvertTo.Inert",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Инертная форма (~N)", null, null, null, null, "Конвертировать в",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // AtomicIdentifier passes 1 as the first integer, unlike the other ConvertTo entries,
        // which pass 0. It is the only ConvertTo command with a keystroke.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand",
                "Format.ConvertTo.AtomicIdentifier",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 3 "shift control A" matches the accelerator buildItem10099 builds with
        // KeyStroke.getKeyStroke, which gives A with Shift and Ctrl held. This array is also set a
        // second time further down.
        command.setResources(new String[] {"Атомарная переменная (~A)", null, null, "shift control A",
                null, "Конвертировать в", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Paragraph attributes, shown by buildItem9890 after a separator at the end of the
        // Paragraph submenu.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes",
                "Format.Paragraph.Attributes", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 5 "Атрибуты параграфа" is what tells this entry apart from the Character attributes
        // entry in resource text.
        command.setResources(new String[] {"Атрибуты… (~A)", null, null, null, null, "Атрибуты параграфа",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Center carries tooltip "Центрировать параграф" and token "justc". The tooltip is
        // repeated in buildItem9888, whose label "Центр (C)" has no Latin C before the
        // parentheses.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter",
                "Format.Paragraph.Center",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Центр (~C)", "Центрировать параграф", "justc", null, null, "Центр",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Justify uses mnemonic J but leaves slot 2 null, where the left, center and right
        // alignments carry the justl, justc and justr tokens.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify",
                "Format.Paragraph.Justify",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"По ширине (~J)", "Выровнять параграф по ширине", null, null, null,
                "По ширине", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // LeftAlign: slot 5 repeats the label without its mnemonic suffix, and the tooltip is the
        // one buildItem9887 sets.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign",
                "Format.Paragraph.LeftAlign",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Выровнять по левому краю (~L)", "Выровнять параграф по левому краю",
                "justl", null, null, "Выровнять по левому краю", null, "WRITE", null, "default",
                null, null, null});
        WmiCommand.registerCommand(command);
        // RightAlign follows LeftAlign exactly, with ~R and token "justr". buildItem9889 shows it
        // last in the alignment group.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign",
                "Format.Paragraph.RightAlign",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Выровнять по правому краю (~R)", "Выровнять параграф по правому краю",
                "justr", null, null, "Выровнять по правому краю", null, "WRITE", null, "default",
                null, null, null});
        WmiCommand.registerCommand(command);
        // Caption formatting. Slot 1 is its tooltip and slot 5 is null. The same array is applied
        // a second time in the lookup section below.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption",
                "Format.Caption",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Подписи (~I)", "Формат подписей для таблиц, графиков и др.", null,
                null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Label.Execution, Label.Selection and Label.Worksheet share slot 5 "Переключить метку"
        // and pass 1 as the first integer. buildMenu1281 places all three between the two
        // separators of the Equation Labels submenu.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution",
                "Format.Label.Execution",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Выполняемая группа (~E)", null, null, null, null, "Переключить метку",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The tilde before S matches mnemonic 'S' in buildItem9902. There is no tooltip.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection",
                "Format.Label.Selection",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Выбранное (~S)", null, null, null, null, "Переключить метку",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The label "Worksheet (~W)" is Latin text. Swing underlines the first W,
        // case-insensitive, so in buildItem9903 the underline lands on the leading W at index 0,
        // not inside the parentheses.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet",
                "Format.Label.Worksheet",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Worksheet (~W)", null, null, null, null, "Переключить метку",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // ReferenceView has its own slot 5 phrase, "Изменить вид метки", and mnemonic R. It is
        // placed after the second separator of the Equation Labels submenu.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView",
                "Format.Label.ReferenceView",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Ссылка на метку (~R)", null, null, null, null,
                "Изменить вид метки", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Label.Display has a tooltip but a null slot 5, and passes 0 where the label toggles pass
        // 1. buildItem9900 puts it first in its submenu.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay",
                "Format.Label.Display",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Отображение меток (~L)",
                "Изменить схему нумерации для отображаемых меток", null, null, null, null, null,
                "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Slot 6 is filled only for Styles and StyleSet ("Обновление стилей…"). Slot 5 is "Стили",
        // and the tooltip matches buildItem9893.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles",
                "Format.Styles",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Стили… (~S)", "Изменить стиль параграфа", null, null, null,
                "Стили", "Обновление стилей…", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Here the tilde is placed before the first character, a Cyrillic У. buildItem9894 passes
        // 'У' to setMnemonic(char); the method raises only Latin a–z, so the character's own code
        // is used as the key code.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet",
                "Format.StyleSet", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~Управлять набором стилей", "Управлять набором стилей", null, null,
                null, "Изменения набора стилей", "Обновление стилей…", "WRITE", null, "default", null,
                null, null});
        WmiCommand.registerCommand(command);
        // FontSize, FontFamily and CurrentStyle pass 2 as the first integer and leave slot 0 null,
        // so they have no menu label; each carries only a tooltip and a slot 5 phrase.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize",
                "Format.FontSize", "Worksheet", 2,
                false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {null, "Выбрать размер шрифта", null, null, null,
                "Изменение размера шрифта", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Same shape as FontSize: first integer 2, a null label, tooltip "Выбрать семейство
        // шрифтов" and slot 5 "Изменить шрифт".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily",
                "Format.FontFamily",
                "Worksheet", 2, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {null, "Выбрать семейство шрифтов", null, null, null,
                "Изменить шрифт", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Third member of the null-label group, with a tooltip about choosing the paragraph style.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle",
                "Format.CurrentStyle", "Worksheet", 2, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {null, "Выбрать стиль параграфа", null, null, null,
                "Изменить стиль", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // TabNavigation is the one Format entry whose fourth integer is 0 rather than 2, and its
        // slot 7 is "NONE" instead of "WRITE". buildItem10101 repeats its tooltip and mnemonic B.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation",
                "Format.TabNavigation",
                "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Навигация между вкладками (~B)", "Переключить символ ввода вкладки клавишей Таб",
                null, null, null, null, null,
                "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Bulleted and Numbered carry the tokens "bulletList" and "numberList". Their labels have
        // no tilde, so slot 0 marks no mnemonic for them.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand",
                "Format.Bulleted",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Список маркеров", "Установить параграф элементом списка маркеров", "bulletList",
                null, null, "Список маркеров", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Numbered mirrors Bulleted: first integer 1, a tooltip, a token and slot 5 equal to the
        // label.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand",
                "Format.Numbered",
                "Worksheet", 1, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Нумерованный список",
                "Установить параграф элементом нумерованного списка", "numberList", null, null,
                "Нумерованный список", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Task description. The tilde before D matches buildItem10091, which sits after the
        // separator at the bottom of the task authoring submenu.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription",
                "Format.TaskAuthoring.Description",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Описание… (~D)", "Обновить описание задания", null, null, null,
                null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // MarkAsNonInsert. Its long tooltip is repeated verbatim in buildItem10089, so both copies
        // change together.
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
        // MarkAsOptional. The tooltip matches buildItem10088, and the mnemonic is O.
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
        // MarkAsPlaceholder with mnemonic P. buildItem10087 puts it first in the task authoring
        // submenu.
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
        // RemoveMark. Its resources are set again in the lookup section below with the same
        // values.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove",
                "Format.TaskAuthoring.RemoveMark",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Удалить пометки (~V)",
                "Удалить все пометки с разработанного задания", null, null, null,
                "Удалить пометкы с разработанного задания", null, "WRITE", null, "default", null,
                null, null});
        WmiCommand.registerCommand(command);
        // Numeric formatting, with the ASCII "..." before the mnemonic suffix. The identical array
        // is applied once more in the first lookup block below.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric",
                "Format.Numeric",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Числовое форматирование...(~U)",
                "Формат числового вывода", null, null, null, null, null, "WRITE", null, "default",
                null, null, null});
        WmiCommand.registerCommand(command);
        // Units conversion. Mnemonic O matches buildItem9892, which adds the item directly to the
        // top Format menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits",
                "Format.Units",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Конвертировать единицы измерения результата…(~O)",
                "Конвертировать единицы измерения результата", null, null, null, null, null,
                "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // CreateAnnotation has a null label and only slot 5 and slot 7 filled. Its slot 5 is the
        // same phrase Annotate uses further down.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation",
                "Format.Annotations.CreateAnnotation",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {null, null, null, null, null,
                "Аннотирование выбранного", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // EditAnnotation passes 1 as the fourth integer and leaves slot 7 null. The same pairing
        // of 1 with a null slot 7 appears for PlotCommand and for the Table.Select commands; every
        // other entry here uses 2 with "WRITE", or 0 with "NONE".
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiFormatEditAnnotation",
                "Format.Annotations.EditAnnotation",
                "Worksheet", 0, false, false, 1,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Редактировать аннотацию (~O)", null, null, null, null,
                "Редактировать аннотацию", null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // DeleteAnnotation. The same array is set again in the lookup section. buildItem9896 uses
        // mnemonic I.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiFormatDeleteAnnotation",
                "Format.Annotations.DeleteAnnotation",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Удалить аннотации (~I)", null, null, null, null,
                "Удалить аннотации", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Annotate. Its label text "Аннотирование выбранного (~A)" matches buildItem9895, and slot
        // 5 is the phrase CreateAnnotation also carries.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation",
                "Format.Annotations.Annotate",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Аннотирование выбранного (~A)", null, null, null, null,
                "Аннотирование выбранного", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Hyperlink editor. No tooltip; buildItem9905 sets only mnemonic E.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatHyperlinkEditor",
                "Format.Hyperlink.Editor",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Редактор гиперссылок… (~E)", null, null, null, null,
                "Редактировать гиперссылку", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Hyperlink properties. Slots 1 and 5 hold the same phrase, and buildItem9906 sets that
        // tooltip with mnemonic P.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.format.WmiWorksheetFormatHyperlinkProperties",
                "Format.Hyperlink.Properties",
                "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Свойства гиперссылки… (~P)", "Редактировать свойства гиперссылки",
                null, null, null, "Редактировать свойства гиперссылки", null, "WRITE", null, "default",
                null, null, null});
        WmiCommand.registerCommand(command);
        // Commands defined elsewhere: update the resources of their existing proxy
        command = commandMap.get("Format.Numeric");
        // The flag records where the command came from. It starts true for the map, and the
        // fallback below sets it false.
        boolean defined = true;
        if (command == null) {
            // The single-argument getCommandProxy is used here, unlike the two-argument form the
            // menu builders call with true.
            command = WmiCommand.getCommandProxy("Format.Numeric");
            defined = false;
        }
        // When both lookups give null the whole block is a no-op: no resources are set and nothing
        // is registered.
        if (command != null) {
            // This is the same array the creation block above gave Format.Numeric, so the two
            // copies must stay identical.
            command.setResources(new String[] {"Числовое форматирование...(~U)", "Формат числового вывода", null, null,
                    null, null, null, "WRITE", null, "default", null, null, null});
            // Only a command taken from the local map is registered here. A proxy obtained through
            // getCommandProxy receives new resources in place, with no registerCommand call.
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // Same lookup-and-relabel sequence for Format.Caption. Its array equals the one used at
        // creation.
        command = commandMap.get("Format.Caption");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.Caption");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Подписи (~I)", "Формат подписей для таблиц, графиков и др.", null, null,
                    null, null, null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // RemoveMark again. This array also carries the slot 5 spelling used at creation, so both
        // copies must change together.
        command = commandMap.get("Format.TaskAuthoring.RemoveMark");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Удалить пометки (~V)", "Удалить все пометки с разработанного задания",
                    null, null, null, "Удалить пометкы с разработанного задания", null, "WRITE", null, "default",
                    null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // Inert form. The values repeat the creation block, including slot 5 "Конвертировать в".
        command = commandMap.get("Format.ConvertTo.Inert");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Инертная форма (~N)", null, null, null, null, "Конвертировать в",
                    null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // AtomicIdentifier. The second array keeps "shift control A" in slot 3, as the first one
        // does.
        command = commandMap.get("Format.ConvertTo.AtomicIdentifier");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Атомарная переменная (~A)", null, null, "shift control A", null,
                    "Конвертировать в", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // DeleteAnnotation. These are the same values as at creation.
        command = commandMap.get("Format.Annotations.DeleteAnnotation");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.Annotations.DeleteAnnotation");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Удалить аннотации (~I)", null, null, null, null, "Удалить аннотации",
                    null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // Unlike the lookup blocks around it, this creates a proxy: the PlotCommand class, an
        // empty key argument, the string "default" instead of "Worksheet", 1 as the fourth
        // integer, and the Plot resources path. It is registered right after its resources are
        // set.
        command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "",
                "default", 0, false, false, 1,
                0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Every slot except slot 9 is null, so this proxy carries no label, tooltip or keystroke.
        command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        // The 2-D axis-style keys come first, with tokens prefixed p2ax. The 3-D variants further
        // down carry p3ax tokens but the same Russian labels, so both sets read alike.
        command = commandMap.get("Plot.Axes.NORMAL");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Стандартный (~N)", "Стандартный стиль осей", "p2axnorm",
                    null, null, "Стандартный стиль осей", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // 2-D box axes. Mnemonic B, token "p2axbox", and slot 5 equal to the tooltip.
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
        // 2-D frame axes. Mnemonic F, token "p2axfrme".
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
        // 2-D "no axes". Label "Пусто (~O)", token "p2axnone".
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
        // 3-D box axes, shown by buildItem9989 with the same label text and tooltip as the 2-D
        // entry.
        command = commandMap.get("Plot.Axes.BOX3D");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Ящик (~B)", "Стиль осей - Ящик", "p3axbox", null,
                    null, "Стиль осей - Ящик", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // 3-D frame axes, used by buildItem9990 (mnemonic F, tooltip "Стиль осей - Рамка").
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
        // 3-D "no axes", used by buildItem9991 with mnemonic O.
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
        // 3-D standard axes, the first item buildItem9988 places in the Axes submenu.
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
        // Axis mode gets an array that is null apart from slot 9, so any label or tooltip it shows
        // must come from elsewhere.
        command = commandMap.get("Plot.Axes.MODE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // Plot style entries. PATCH has mnemonic Y and token "p2patch", and buildItem9907 repeats
        // its tooltip.
        command = commandMap.get("Plot.Style.PATCH");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Полигон с контуром (~Y)", "Стиль - полигон с контуром", "p2patch",
                    null, null, "Стиль - полигон с контуром", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // PATCHNOGRID. Mnemonic G, token "p2ptchng", and buildItem9908 uses the same text.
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
        // SURFACE uses a p3 token and mnemonic W; buildItem9912 shows it after the 2-D styles.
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
        // SURFACENOGRID. Mnemonic S, token "p3ptchng", and buildItem9913 uses the same tooltip.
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
        // SURFACECONTOUR. Mnemonic U, token "p3ptcont", tooltip "Стиль - контур поверхности".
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
        // LINE. Mnemonic L, token "p2line". buildItem9909 places it third in the Style submenu.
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
        // POINT. Label "Точки (~O)", token "p2point", used by buildItem9910.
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
        // Grid style. The rectangular entry has no tooltip; slot 5 holds the full description.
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
        // Triangular grid. Mnemonic T, shown by buildItem9939 after the rectangular one.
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
        // Line styles carry no tooltips or tokens, only a label and slot 5. SOLID uses mnemonic S.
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
        // DASH uses mnemonic A ("Штриховой (~A)"). buildItem9931 shows it after DOT.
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
        // DOT uses mnemonic O and is second in the Line submenu.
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
        // DASHDOT uses mnemonic H.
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
        // Default line style uses mnemonic D. buildMenu1286 places it after its own separator.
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
        // Symbol entries: label and slot 5 only. BOX uses mnemonic B.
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
        // CIRCLE uses mnemonic C, shown by buildItem9921.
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
        // CROSS uses mnemonic R ("Крест (~R)"), because the first letter is Cyrillic.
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
        // DIAMOND uses mnemonic M.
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
        // POINT symbol uses mnemonic P. Its label "Точка" is singular, unlike the "Точки" of the
        // POINT style.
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
        // Default symbol uses mnemonic F. buildMenu1285 places it between two separators.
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
        // The two scaling entries leave slot 7 null, unlike their "WRITE" neighbours.
        command = commandMap.get("Plot.Scaling.CONSTRAINED");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Ограничить (~C)", null, null, null, null,
                    "Масштабирование ограничено", null, null, null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // UNCONSTRAINED mirrors CONSTRAINED with mnemonic U.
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
        // Frame-stepping animation entries put "READ" in slot 7. The label doubles as the tooltip,
        // and the token is "animforw".
        command = commandMap.get("Plot.Animation.FIRSTFRAME");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Первый кадр", "Первый кадр", "animforw", null,
                    null, null, null, "READ", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // Last frame with token "animback". Slot 7 is again "READ".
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
        // Next frame. buildItem10039 sets the same tooltip and places it between separators in the
        // Animation submenu.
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
        // Previous frame with token "animprev" and slot 7 "READ".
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
        // Frame rate uses "WRITE" in slot 7, unlike the frame-stepping entries, and carries
        // mnemonic F and token "animrate".
        command = commandMap.get("Plot.Animation.FRAMERATE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Имзенить скорость FPS (~F)", "Задать скорость анимации", "animrate", null,
                    null, null, null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // Title and caption entries use identical text for label, tooltip and slot 5.
        // buildItem10020 repeats it.
        command = commandMap.get("Plot.Title.ADDTITLE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Добавить заголовок", "Добавить заголовок", null,
                    null, null, "Добавить заголовок", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // Edit title. Same three-way repetition of "Редактировать заголовок".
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
        // Remove title. buildItem10022 places it last before the separator in the Title submenu.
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
        // Add caption, the first entry after the separator in buildMenu1297.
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
        // Edit caption. The label and tooltip come from one phrase.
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
        // Remove caption, last in the Title submenu.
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
        // Legend position entries get the near-empty array, only slot 9 set.
        command = commandMap.get("Plot.LegendPosition._TOP");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // Bottom position. Same near-empty array as the top entry.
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
        // Left position. Same near-empty array.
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
        // Right position. Same near-empty array.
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
        // View entries also get only slot 9, so they bring no Russian label of their own.
        command = commandMap.get("Plot.View.VIEW0");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // Second view key. Identical handling to the first.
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
        // Second-axis removal key. Near-empty array.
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
        // Second-axis creation key. Near-empty array.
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
        // Lighting: "Нет" as the label, with slot 5 spelling out the meaning, "Выключить
        // освещение".
        command = commandMap.get("Plot.Light.NONE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.NONE");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Нет", null, null, null, null, "Выключить освещение", null, "WRITE",
                    null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // Light sources 1 to 4 use the same text for label and slot 5, matching the labels in
        // buildItem9983 through buildItem9986.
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
        // Second light source. Same pattern as the first.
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
        // Third light source. Same pattern.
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
        // Fourth light source. Same pattern.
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
        // The user light puts "NONE" in slot 7 and leaves slot 5 null, unlike the four numbered
        // sources.
        command = commandMap.get("Plot.Light.USER");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Light.USER");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Пользовательский", null, null, null, null, null, null, "NONE",
                    null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // Orientation defaults. These labels have no tilde, so no mnemonic is marked;
        // buildItem9974 accordingly sets none.
        command = commandMap.get("Plot.Orient.DEFAULT_SETTINGS");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"По умолчанию", null, null, null, null, "Ориентация по умолчанию",
                    null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // Default rotation. Label and slot 5 match.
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
        // Default translation. Label and slot 5 match.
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
        // Default scale. Label and slot 5 match. buildItem9977 is the last of the defaults group.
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
        // Zero rotation gets the near-empty array, only slot 9.
        command = commandMap.get("Plot.Orient.ZERO_ROTATION");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null,
                    null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // Axis-label entries. Slot 1 names the axis, while slot 5 is a generic phrase shared
        // across X, Y and the second axis.
        command = commandMap.get("Plot.Axes.Labels.ADD0X");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Добавить X", "Добавить обозначение оси X", null, null, null,
                    "Добавить обозначение оси", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // Edit X label. The tooltip in buildItem9999 ends with a trailing space that slot 1 does
        // not have.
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
        // Remove X label, last entry of the X group in buildMenu1294.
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
        // Y label group, after the first separator in buildMenu1294.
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
        // Edit Y label. Slot 5 "Править обозначение оси".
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
        // Remove Y label. Slot 5 "Удалить обозначение оси".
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
        // Second-axis labels use the 1Y keys. buildItem10007 to buildItem10009 place them after
        // the last separator.
        command = commandMap.get("Plot.Axes.Labels.ADD1Y");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Добавить второе", "Добавить обозначение второй оси", null, null, null,
                    "Добавить обозначение оси", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // Edit second-axis label. Slot 1 "Править обозначение второй оси".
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
        // Remove second-axis label, last in the Labels submenu.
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
        // Transform modes. Slot 5 is null for all of them, and the tokens are pprobe, rotate,
        // translate, scale_plus, scale_minus and clickonplot.
        command = commandMap.get("Plot.Transform.MODE_PPROBE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Замер точки (~P)", "Измерение точки", "pprobe", null, null,
                    null, null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // Rotate mode. Mnemonic R, and buildItem10028 repeats the tooltip.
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
        // Translate mode. Label "Сдвиг (~A)", and the tooltip is just "Сдвиг".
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
        // MODE_SCALE and MODE_SCALE_ZOOM_IN share the token "scale_plus". Only ZOOM_IN is placed
        // in buildMenu1298.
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
        // Zoom in. The label has no tilde, so it has no mnemonic.
        command = commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Приблизить", "Приблизить", "scale_plus", null, null, null,
                    null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // Zoom out uses token "scale_minus" and, like zoom in, no mnemonic.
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
        // Click-and-drag mode. Mnemonic C, and the tooltip matches buildItem10032.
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
        // Probe entries have no tilde mnemonics. Their tokens are FreeCursor, ExtendedFreeCursor,
        // ExtendedSnapDataCursor and ExtendedSnapCursor.
        command = commandMap.get("Plot.Probe.PROBE_NONE");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Нет", "Инструмент выбора", "FreeCursor", null,
                    null, null, null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // Cursor position probe. buildItem10034 repeats its tooltip.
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
        // Nearest data point probe. buildMenu1299 places it after the nearest-line probe.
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
        // Nearest point on line. Label and tooltip are the same phrase.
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
        // Default view has token "defaxes". buildItem9992 adds it between separators in the Axes
        // submenu.
        command = commandMap.get("Plot.Axes.SET_DEFAULT_VIEW");
        defined = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            defined = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Вид по умолчанию", "Вид по умолчанию", "defaxes", null,
                    null, "Вид по умолчанию", null, "WRITE", null, "default", null, null, null});
            if (defined) {
                WmiCommand.registerCommand(command);
            }
        }
        // The Table section creates proxies again, now with the Table resources path. Each follows
        // the create, setResources, register order of the Format section.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties", "Table.Properties",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Свойства... (~P)", null, null, null, null,
                "Редактировать свойства таблицы", null, "WRITE", null, "default", null, null,
                null});
        WmiCommand.registerCommand(command);
        // Insert column left, mnemonic L. Slot 5 "Вставить столбец" is shared with insert right.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft",
                "Table.Insert.Left",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Столбец слева (~L)", null, null, null, null,
                "Вставить столбец", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Insert column right, mnemonic R.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight",
                "Table.Insert.Right", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Столбец справа (~R)", null, null, null, null,
                "Вставить столбец", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Insert row above. Slot 5 "Вставить строку" is shared with insert below.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove",
                "Table.Insert.Above", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Строка сверху (~A)", null, null, null, null,
                "Вставить строку", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Insert row below, mnemonic B.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow",
                "Table.Insert.Below", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Строка снизу (~B)", null, null, null, null,
                "Вставить строку", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Paragraph above the table. Slot 5 "Вставить параграф" is shared with the below variant.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove",
                "Table.Insert.ParagraphAbove",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Параграф перед таблицей (~E)", null, null, null, null,
                "Вставить параграф", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Paragraph below the table, mnemonic F.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow",
                "Table.Insert.ParagraphBelow",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Параграф после таблицы (~F)", null, null, null, null,
                "Вставить параграф", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Delete columns, mnemonic C.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableDeleteColumn",
                "Table.Delete.Columns", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Столбцы (~C)", null, null, null, null,
                "Удалить столбцы", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Delete rows, mnemonic R.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableDeleteRow",
                "Table.Delete.Rows", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Строки (~R)", null, null, null, null,
                "Удалить строки", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The four Select commands pass 1 as the fourth integer and leave both slot 5 and slot 7
        // null.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableSelectColumn",
                "Table.Select.Columns", "Worksheet", 0, false, false, 1,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Столбцы (~C)", null, null, null, null, null,
                null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Select rows, mnemonic R.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableSelectRow",
                "Table.Select.Rows", "Worksheet", 0, false, false, 1,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Строки (~R)", null, null, null, null, null,
                null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Select whole table, mnemonic T.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableSelectTable",
                "Table.Select.Table", "Worksheet", 0, false, false, 1,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Таблица (~T)", null, null, null, null, null, null, null,
                null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Select cell, mnemonic L.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell",
                "Table.Select.Cell",
                "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Ячейка (~L)", null, null, null, null, null, null, null, null,
                "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Group columns. Slot 5 "Группа столбцов".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns",
                "Table.Group.Columns",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Столбцы (~C)", null, null, null, null, "Группа столбцов", null,
                "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Group rows. Slot 5 "Группа строк".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows",
                "Table.Group.Rows",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Строки (~R)", null, null, null, null, "Группа строк", null,
                "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Merge cells. Mnemonic M, and the label doubles as slot 5.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells",
                "Table.Merge",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Объединить ячейки (~M)", null, null, null, null,
                "Объединить ячейки", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Column alignments share their slot 5 phrases with the table alignments below
        // ("Выравнивание по левому краю" and so on).
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft",
                "Table.Alignment.Columns.Left", "Worksheet", 0, false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Слева (~L)", null, null, null, null,
                "Выравнивание по левому краю", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Right column alignment, mnemonic R.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight",
                "Table.Alignment.Columns.Right", "Worksheet", 0, false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Справа (~R)", null, null, null, null,
                "Выравнивание по правому краю", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Center column alignment, mnemonic C.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter",
                "Table.Alignment.Columns.Center",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Центр (~C)", null, null, null, null, "Выравнивание по центру",
                null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Row alignments: top, center, bottom, baseline. Each has its own slot 5 phrase.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignTop",
                "Table.Alignment.Rows.Top", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Сверху (~T)", null, null, null, null,
                "Выравнивание по верхнему краю", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Center row alignment uses "по середине", where the column and table centers say "по
        // центру".
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter",
                "Table.Alignment.Rows.Center", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Центр (~C)", null, null, null, null,
                "Выравнивание по середине", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Bottom row alignment, mnemonic B.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom",
                "Table.Alignment.Rows.Bottom", "Worksheet", 0, false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Снизу (~B)", null, null, null, null,
                "Выравнивание по нижнему краю", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Baseline alignment, mnemonic L.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline",
                "Table.Alignment.Rows.Baseline",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Базовая линия (~L)", null, null, null, null,
                "Выравнивание по базовой линии", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Whole-table alignment. Label and slot 5 repeat the column variant, but the key is
        // different.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableAlignLeft",
                "Table.Alignment.Table.Left", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Слева (~L)", null, null, null, null,
                "Выравнивание по левому краю", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Table center, mnemonic C.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableAlignCenter",
                "Table.Alignment.Table.Center", "Worksheet", 0, false,
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Центр (~C)", null, null, null, null,
                "Выравнивание по центру", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Table right, mnemonic R.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableAlignRight",
                "Table.Alignment.Table.Right", "Worksheet", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Справа (~R)", null, null, null, null,
                "Выравнивание по правому краю", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // CellColor and CellColorPopup share tooltip and slot 5. Only their labels differ: an
        // ellipsis here, none in the popup label.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor",
                "Table.CellColor",
                "Worksheet", 0, false, false, 2,
                0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Цвет ячейки... (~C)",
                "Задать цвет активной ячейки или выбранной группы ячеек", null,
                null, null, "Изменить цвет ячейки", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The assignment is split over two lines, but the arguments follow the usual Table
        // pattern.
        command =
                new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColorPopup", "Table.CellColorPopup",
                        "Worksheet", 0, false, false, 2,
                        0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[] {"Цвет ячейки (~C)", "Задать цвет активной ячейки или выбранной группы ячеек",
                null, null, null, "Изменить цвет ячейки", null, "WRITE", null, "default", null,
                null, null});
        WmiCommand.registerCommand(command);
        // Restores auto-registration once every explicit registration is done. This must stay the
        // last WmiCommand call before the return.
        WmiCommand.setAutoRegister(true);
        // The only return, so callers always see true when the method completes normally.
        return true;
    }


    /**
     * Fills the Character submenu. Leaves come in four groups split by three separators: bold,
     * italic and underline; superscript and subscript; colour and highlight; attributes.
     * Separators are added whatever the builders return, so a group whose commands all fail still
     * leaves its separator behind.
     */
    private void buildMenu1278(JMenu menu) {
        // "Символ" contains no Latin C, so Swing's case-insensitive search underlines the C inside
        // "(C)".
        menu.setText("Символ (C)");
        menu.setMnemonic('C');

        JMenuItem menuItem = null;

        // Each buildItem method returns null when its command cannot be resolved or created.
        // JMenu.add with a null item would throw NullPointerException, so every add here is
        // guarded.
        menuItem = buildItem9879(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem9880(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9881(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        // Separates the style toggles from the index commands. Order within a group comes only
        // from the order of these calls.
        menu.addSeparator();
        menuItem = buildItem9882(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9883(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menu.addSeparator();
        menuItem = buildItem9884(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9885(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menu.addSeparator();
        menuItem = buildItem9886(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

    }

    /**
     * Pattern shared by every buildItem method: resolve the command with getCommandProxy(key,
     * true), create the item through the command, make the command its ActionListener, set
     * tooltip, mnemonic and accelerator where given, then call addMenuListeners with the parent
     * menu. A null at either lookup step passes straight back to the caller.
     */
    private JMenuItem buildItem9879(JMenu menu)
    {
        JMenuItem menuItem = null;
        // The key must match the one registered in loadCommands ("Format.Character.Bold"). A
        // mismatch makes this return null and the item disappears without an error.
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Bold", true);
        if(command != null)
        {
            // The label drops the tilde used in the resource string, so the mnemonic is applied
            // separately below.
            menuItem = command.createMenuItem("Жирный (B)");
            if(menuItem != null)
            {
                // addActionListener takes the WmiCommand directly, so WmiCommand is an
                // ActionListener, and choosing the item dispatches straight to the command.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить жирный стиль выбранного");
                menuItem.setMnemonic('B');
                // KeyStroke.getKeyStroke("control B") gives B with the Ctrl modifier. On a
                // malformed string it returns null, and setAccelerator(null) leaves the item with
                // no shortcut.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control B"));
                // Gets the submenu that will hold the item, not the top Format menu.
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem9880(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Italic", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Курсив (I)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить стиль курсив для выбранного");
                menuItem.setMnemonic('I');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control I"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Underline item. Mnemonic U, Ctrl+U, and the unspaced label form copied from loadCommands.
     */
    private JMenuItem buildItem9881(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Underline", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Подчеркивание(U)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить подчеркивание для выбранного");
                menuItem.setMnemonic('U');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control U"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Superscript item. No tooltip or shortcut, only mnemonic P.
     */
    private JMenuItem buildItem9882(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Верхний индекс (P)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Subscript item. Mnemonic S, shown right after superscript.
     */
    private JMenuItem buildItem9883(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Нижний индекс (S)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Font colour item. Tooltip and mnemonic C, but no accelerator.
     */
    private JMenuItem buildItem9884(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Color", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Цвет… (C)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Установить цвет шрифта для выбранного набора символов");
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Highlight colour item. Mnemonic H, and the tooltip matches slot 1 of its resources.
     */
    private JMenuItem buildItem9885(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Цвет выделения… (H)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Установить цвет выделения для выбранного набора символов");
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Character attributes item, alone after the last separator of the Character submenu.
     */
    private JMenuItem buildItem9886(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Атрибуты… (A)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Paragraph submenu: the three alignments, a separator, then the attributes item. Justify is
     * not among the calls, so its command has no entry here.
     */
    private void buildMenu1279(JMenu menu)
    {
        // As with "Символ", the Latin G appears only in "(G)", so the underline falls there.
        menu.setText("Параграф (G)");
        menu.setMnemonic('G');

        JMenuItem menuItem = null;

        menuItem = buildItem9887(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem9888(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9889(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menu.addSeparator();
        menuItem = buildItem9890(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Left-align item with tooltip and mnemonic L.
     */
    private JMenuItem buildItem9887(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Выровнять по левому краю (L)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Выровнять параграф по левому краю");
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Center item. Mnemonic C, tooltip "Центрировать параграф".
     */
    private JMenuItem buildItem9888(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Центр (C)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Центрировать параграф");
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Right-align item with mnemonic R.
     */
    private JMenuItem buildItem9889(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Выровнять по правому краю (R)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Выровнять параграф по правому краю");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Paragraph attributes item, mnemonic A. Its label is the same text as the Character
     * attributes item, but it resolves a different key.
     */
    private JMenuItem buildItem9890(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Атрибуты… (A)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Numeric formatting item, added directly to the top Format menu by buildMenu1277, which also
     * passes that menu in as the parent.
     */
    private JMenuItem buildItem9891(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Numeric", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Числовое форматирование...(U)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Формат числового вывода");
                menuItem.setMnemonic('U');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Unit conversion item, the second leaf placed straight into the Format menu.
     */
    private JMenuItem buildItem9892(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Units", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Конвертировать единицы измерения результата…(O)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Конвертировать единицы измерения результата");
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Styles dialog item with mnemonic S.
     */
    private JMenuItem buildItem9893(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Styles", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Стили… (S)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Изменить стиль параграфа");
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Style set item, with no parenthesised letter in its label.
     */
    private JMenuItem buildItem9894(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.StyleSet", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Управлять набором стилей");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Управлять набором стилей");
                // A Cyrillic character passes through setMnemonic(char) unchanged, since that
                // method only raises Latin a–z to upper case. Underlining then looks for 'У' in
                // the label, which starts with it.
                menuItem.setMnemonic('У');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Annotations submenu: annotate, delete, edit, in that order, with no separators.
     * CreateAnnotation is not placed here.
     */
    private void buildMenu1280(JMenu menu)
    {
        menu.setText("Аннотации (N)");
        menu.setMnemonic('N');

        JMenuItem menuItem = null;

        menuItem = buildItem9895(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem9896(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9897(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Annotate-selection item, mnemonic A.
     */
    private JMenuItem buildItem9895(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Annotations.Annotate", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Аннотирование выбранного (A)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Delete annotations item, mnemonic I.
     */
    private JMenuItem buildItem9896(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Annotations.DeleteAnnotation", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Удалить аннотации (I)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Edit annotation item, mnemonic O. It is built last even though Edit was registered before
     * Delete.
     */
    private JMenuItem buildItem9897(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Annotations.EditAnnotation", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Редактировать аннотацию (O)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Bookmarks item, placed directly in the Format menu after the Annotations submenu.
     */
    private JMenuItem buildItem9898(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Bookmarks", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Закладки… (K)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('K');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Caption formatting item with tooltip and mnemonic I.
     */
    private JMenuItem buildItem9899(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Caption", true);
        if(command != null)
        {
            menuItem = command.createMenuItem("Подписи (I)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Формат подписей для таблиц, графиков и др.");
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Equation Labels submenu: the display item, a separator, the three label toggles, another
     * separator, then the reference-view item.
     */
    private void buildMenu1281(JMenu menu)
    {
        menu.setText("Метки уравнений (L)");
        menu.setMnemonic('L');

        JMenuItem menuItem = null;

        menuItem = buildItem9900(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();
        menuItem = buildItem9901(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9902(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9903(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menu.addSeparator();
        menuItem = buildItem9904(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Entry point required by WmiMenuBuilder. It fills the menu object the caller passes in and
     * returns nothing; all the work is delegated to buildMenu1277.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        buildMenu1277(menu);
    }

    /**
     * Builds the Format menu top to bottom: the Character and Paragraph submenus, four direct
     * items, a separator, the Annotations submenu, Bookmarks and Caption, the Labels, Hyperlinks,
     * Plot, Table and task authoring submenus, a separator, the Convert To submenu, then two more
     * direct items. The method numbers do not follow this order.
     */
    private void buildMenu1277(JMenu menu)
    {
        // The Latin R appears only in "(R)"; the Cyrillic "р" in "Формат" is a different
        // character, so the underline goes to the parenthesised letter.
        menu.setText("Формат (R)");
        menu.setMnemonic('R');

        JMenuItem menuItem = null;
        JMenu menu2;

        // A fresh JMenu is created for each submenu, and its builder sets its text and mnemonic.
        // The submenu is added without any null check, so it appears even if all its leaves are
        // missing.
        menu2 = new JMenu();
        buildMenu1278(menu2);
        menu.add(menu2);

        menu2 = new JMenu();
        buildMenu1279(menu2);
        menu.add(menu2);

        // Direct leaves receive the top Format menu as their parent for addMenuListeners, while
        // submenu leaves receive their own submenu.
        menuItem = buildItem9891(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9892(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9893(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9894(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        // Separates the text-formatting entries above from the document-structure submenus below.
        menu.addSeparator();
        menu2 = new JMenu();
        buildMenu1280(menu2);
        menu.add(menu2);

        menuItem = buildItem9898(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem9899(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menu2 = new JMenu();
        buildMenu1281(menu2);
        menu.add(menu2);

        // Hyperlinks submenu. Plot, Table and task authoring follow in this exact call order.
        menu2 = new JMenu();
        buildMenu1282(menu2);
        menu.add(menu2);

        menu2 = new JMenu();
        buildMenu1283(menu2);
        menu.add(menu2);

        menu2 = new JMenu();
        buildMenu1302(menu2);
        menu.add(menu2);

        menu2 = new JMenu();
        buildMenu1311(menu2);
        menu.add(menu2);

        // Separates the task authoring submenu from the Convert To submenu and the trailing direct
        // items.
        menu.addSeparator();
        menu2 = new JMenu();
        buildMenu1312(menu2);
        menu.add(menu2);

        // The Autoexecute and TabNavigation items come last in the Format menu.
        menuItem = buildItem10100(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem10101(menu);
        if(menuItem != null)
        {
            menu.add(menuItem);
        }
    }


    /**
     * Label display item. Mnemonic L, and its tooltip is the one from the Label.Display resources.
     */
    private JMenuItem buildItem9900(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Display", true);
        if (command != null) {
            result = command.createMenuItem("Отображение меток (L)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Изменить схему нумерации для отображаемых меток");
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Execution-group label toggle with mnemonic E, the first item after the separator.
     */
    private JMenuItem buildItem9901(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Execution", true);
        if (command != null) {
            result = command.createMenuItem("Выполняемая группа (E)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('E');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Selection label toggle with mnemonic S.
     */
    private JMenuItem buildItem9902(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Selection", true);
        if (command != null) {
            result = command.createMenuItem("Выбранное (S)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('S');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Worksheet label toggle. Its label is Latin text.
     */
    private JMenuItem buildItem9903(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
        if (command != null) {
            // Mnemonic W matches the first character, so the underline lands on the leading W at
            // index 0, not inside "(W)".
            result = command.createMenuItem("Worksheet (W)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('W');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Label reference view item, alone after the last separator.
     */
    private JMenuItem buildItem9904(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
        if (command != null) {
            result = command.createMenuItem("Ссылка на метку (R)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('R');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Hyperlinks submenu: editor, a separator, then properties.
     */
    private void buildMenu1282(JMenu menu) {

        menu.setText("Гиперссыки (H)");
        menu.setMnemonic('H');

        JMenuItem menuItem = null;

        menuItem = buildItem9905(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildItem9906(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Hyperlink editor item with mnemonic E.
     */
    private JMenuItem buildItem9905(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Format.Hyperlink.Editor", true);
        if (command != null) {
            result = command.createMenuItem("Редактор гиперссылок… (E)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('E');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Hyperlink properties item, with tooltip and mnemonic P.
     */
    private JMenuItem buildItem9906(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Format.Hyperlink.Properties", true);
        if (command != null) {
            result = command.createMenuItem("Свойства гиперссылки… (P)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Редактировать свойства гиперссылки");
                result.setMnemonic('P');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Plot submenu: nine appearance submenus, a separator, the Axes, Legends and Title submenus
     * plus the scaling toggle, a separator, the Manipulator and Probe submenus, a separator, and
     * the Animation and Export submenus. Submenus are always added; only the scaling leaf has a
     * null check.
     */
    private void buildMenu1283(JMenu menu) {

        menu.setText("График (P)");
        menu.setMnemonic('P');

        JMenuItem menuItem = null;
        JMenu subMenu = null;

        subMenu = new JMenu();
        buildMenu1284(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1285(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1286(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1287(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1288(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1289(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1290(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1291(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1292(subMenu);
        menu.add(subMenu);
        // Ends the appearance group (style to lighting) and starts the annotation-like group.
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu1293(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1295(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1297(subMenu);
        menu.add(subMenu);
        // The scaling toggle is a direct leaf of the Plot submenu, among submenus.
        menuItem = buildItem10026(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu1298(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1299(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu1300(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1301(subMenu);
        menu.add(subMenu);
    }

    /**
     * Plot Style submenu: ten leaves, no separators. The order mixes 2-D and 3-D styles: patch,
     * patch without grid, line, point, point line, surface, surface without grid, surface contour,
     * contour, hidden.
     */
    private void buildMenu1284(JMenu menu) {

        menu.setText("Стиль (S)");
        menu.setMnemonic('S');

        JMenuItem menuItem = null;

        menuItem = buildItem9907(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9908(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9909(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9910(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9911(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9912(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9913(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9914(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9915(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9916(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Patch style item with tooltip and mnemonic Y. The text is the same as in the PATCH
     * resources.
     */
    private JMenuItem buildItem9907(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            result = command.createMenuItem("Полигон с контуром (Y)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - полигон с контуром");
                result.setMnemonic('Y');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Patch-without-grid item, mnemonic G.
     */
    private JMenuItem buildItem9908(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            result = command.createMenuItem("Полигон (G)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - полигон");
                result.setMnemonic('G');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Line style item, mnemonic L, tooltip "Стиль - линия".
     */
    private JMenuItem buildItem9909(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            result = command.createMenuItem("Линия (L)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - линия");
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Point style item. Label "Точки (O)", mnemonic O.
     */
    private JMenuItem buildItem9910(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            result = command.createMenuItem("Точки (O)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - точки");
                result.setMnemonic('O');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Point-line style item with mnemonic P. Its key starts with an underscore after the dot,
     * unlike its neighbours.
     */
    private JMenuItem buildItem9911(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            result = command.createMenuItem("Точечная линия (P)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - точечная линия");
                result.setMnemonic('P');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Surface style item, mnemonic W.
     */
    private JMenuItem buildItem9912(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            result = command.createMenuItem("Поверхность с каркасом (W)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - поверхность с каркасом");
                result.setMnemonic('W');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Surface-without-grid item, mnemonic S.
     */
    private JMenuItem buildItem9913(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            result = command.createMenuItem("Поверхность (S)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - поверхность");
                result.setMnemonic('S');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Surface contour item, mnemonic U.
     */
    private JMenuItem buildItem9914(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            result = command.createMenuItem("Контур поверхности (U)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - контур поверхности");
                result.setMnemonic('U');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Contour style item, mnemonic C.
     */
    private JMenuItem buildItem9915(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            result = command.createMenuItem("Контур (C)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - контур");
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Hidden-line style item. Its label has no parenthesised letter and no mnemonic is set.
     */
    private JMenuItem buildItem9916(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            result = command.createMenuItem("Непрозрачный каркас");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Стиль - непрозрачный каркас");
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Plot Symbol submenu: ten symbol shapes, a separator, the default symbol, another separator,
     * then the symbol size item.
     */
    private void buildMenu1285(JMenu menu) {

        // "Символ" appears both here, with Y, and in the Character submenu, with C. They live in
        // different parent menus, so their mnemonics do not meet.
        menu.setText("Символ (Y)");
        menu.setMnemonic('Y');

        JMenuItem menuItem = null;

        menuItem = buildItem9917(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9918(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9919(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9920(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9921(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9922(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9923(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9924(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9925(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem9926(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildItem9927(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildItem9928(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Asterisk symbol item, mnemonic A.
     */
    private JMenuItem buildItem9917(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            result = command.createMenuItem("Астериск (A)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('A');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Diagonal cross item, mnemonic D.
     */
    private JMenuItem buildItem9918(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            result = command.createMenuItem("Диагональный крест (D)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('D');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Box symbol item, mnemonic B.
     */
    private JMenuItem buildItem9919(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            result = command.createMenuItem("Ящик (B)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('B');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Solid box item. "Ящик (заливка) (O)" carries the mnemonic letter in the last parentheses.
     */
    private JMenuItem buildItem9920(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            result = command.createMenuItem("Ящик (заливка) (O)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('O');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Circle symbol item, mnemonic C.
     */
    private JMenuItem buildItem9921(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            result = command.createMenuItem("Окружность (C)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Solid circle item, mnemonic I.
     */
    private JMenuItem buildItem9922(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            result = command.createMenuItem("Окружность (заливка) (I)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('I');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Cross symbol item, mnemonic R.
     */
    private JMenuItem buildItem9923(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            result = command.createMenuItem("Крест (R)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('R');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Diamond item, mnemonic M.
     */
    private JMenuItem buildItem9924(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            result = command.createMenuItem("Ромб (M)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('M');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Solid diamond item, mnemonic L.
     */
    private JMenuItem buildItem9925(JMenu menu) {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            result = command.createMenuItem("Ромб (заливка) (L)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }


    /**
     * Point symbol item, the last shape before the separator.
     */
    private JMenuItem buildItem9926(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            item = command.createMenuItem("Точка (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Default symbol item, mnemonic F, between separators.
     */
    private JMenuItem buildItem9927(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("По умолчанию (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Symbol size item. The ellipsis indicates a follow-up step, and the mnemonic is S.
     */
    private JMenuItem buildItem9928(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            item = command.createMenuItem("Размер символа... (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot Line submenu: seven dash patterns, a separator, the default style, another separator,
     * and the thickness item.
     */
    private void buildMenu1286(JMenu menu) {
        menu.setText("Линия (L)");
        menu.setMnemonic('L');

        JMenuItem childItem = null;

        childItem = buildItem9929(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9930(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9931(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9932(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9933(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9934(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9935(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        childItem = buildItem9936(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        childItem = buildItem9937(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    /**
     * Solid line item, mnemonic S.
     */
    private JMenuItem buildItem9929(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            item = command.createMenuItem("Сплошной (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Dotted line item, mnemonic O. It comes before DASH even though DASH was relabelled first in
     * loadCommands.
     */
    private JMenuItem buildItem9930(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            item = command.createMenuItem("Точечный (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Dashed line item, mnemonic A.
     */
    private JMenuItem buildItem9931(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            item = command.createMenuItem("Штриховой (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Dash-dot item, mnemonic H.
     */
    private JMenuItem buildItem9932(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            item = command.createMenuItem("Штрих-пунктирный (H)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Long dash item, mnemonic L.
     */
    private JMenuItem buildItem9933(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            item = command.createMenuItem("Длинный штрих (L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Spaced dash item, mnemonic C.
     */
    private JMenuItem buildItem9934(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            item = command.createMenuItem("Широкий штриховой (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Spaced dot item, mnemonic T.
     */
    private JMenuItem buildItem9935(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            item = command.createMenuItem("Широкий точечный (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Default line style item, mnemonic D.
     */
    private JMenuItem buildItem9936(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("По умолчанию (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Line thickness item, mnemonic W.
     */
    private JMenuItem buildItem9937(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            item = command.createMenuItem("Толщина линии... (W)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('W');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Grid style submenu with two leaves and no separators.
     */
    private void buildMenu1287(JMenu menu) {
        menu.setText("Стиль решетки (G)");
        menu.setMnemonic('G');

        JMenuItem childItem = null;

        childItem = buildItem9938(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9939(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    /**
     * Rectangular grid item, mnemonic R.
     */
    private JMenuItem buildItem9938(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            item = command.createMenuItem("Прямоугольная (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Triangular grid item, mnemonic T.
     */
    private JMenuItem buildItem9939(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            item = command.createMenuItem("Треугольная (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot Colour submenu: seven shading choices with no separator between them, one separator,
     * then fifteen fixed colours. Only some shading entries set mnemonics.
     */
    private void buildMenu1288(JMenu menu) {
        menu.setText("Цвет (C)");
        menu.setMnemonic('C');

        JMenuItem childItem = null;

        childItem = buildItem9940(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9941(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9942(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9943(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9944(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9945(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9946(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        childItem = buildItem9947(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9948(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9949(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9950(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9951(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9952(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9953(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9954(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9955(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9956(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9957(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9958(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9959(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9960(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildItem9961(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    /**
     * XY shading item. The label is Latin "XY".
     */
    private JMenuItem buildItem9940(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            item = command.createMenuItem("XY");
            if (item != null) {
                item.addActionListener(command);
                // The first X in "XY" is at index 0, so that is where the mnemonic underline
                // appears.
                item.setMnemonic('X');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * XYZ shading item, built without a mnemonic, so it is reachable only by arrow keys.
     */
    private JMenuItem buildItem9941(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            item = command.createMenuItem("XYZ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Z shading item, also without a mnemonic.
     */
    private JMenuItem buildItem9942(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            item = command.createMenuItem("Z");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Z hue item. It has no mnemonic even though the label holds Latin letters.
     */
    private JMenuItem buildItem9943(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            item = command.createMenuItem("Z (Hue)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Z greyscale item, without a mnemonic.
     */
    private JMenuItem buildItem9944(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            item = command.createMenuItem("Z (оттенки серого)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Default colour item, mnemonic D.
     */
    private JMenuItem buildItem9945(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("По умолчанию (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * No-colour item, mnemonic N, the last before the separator.
     */
    private JMenuItem buildItem9946(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            item = command.createMenuItem("Без цвета (N)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fixed colour items start here. Blue uses mnemonic B.
     */
    private JMenuItem buildItem9947(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            item = command.createMenuItem("Синий (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Black uses mnemonic L.
     */
    private JMenuItem buildItem9948(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            item = command.createMenuItem("Черный (L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Cyan uses mnemonic C.
     */
    private JMenuItem buildItem9949(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            item = command.createMenuItem("Голубой (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Gold uses mnemonic D.
     */
    private JMenuItem buildItem9950(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            item = command.createMenuItem("Золотой (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Gray uses mnemonic A.
     */
    private JMenuItem buildItem9951(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            item = command.createMenuItem("Серый (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Green uses mnemonic G.
     */
    private JMenuItem buildItem9952(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            item = command.createMenuItem("Зеленый (G)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Orange uses mnemonic O.
     */
    private JMenuItem buildItem9953(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            item = command.createMenuItem("Оранжевый (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Red uses mnemonic R.
     */
    private JMenuItem buildItem9954(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            item = command.createMenuItem("Красный (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Yellow uses mnemonic Y.
     */
    private JMenuItem buildItem9955(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            item = command.createMenuItem("Желтый (Y)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Y');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * First of a named colour series. Its mnemonic Z stays clear of the letters already used
     * above.
     */
    private JMenuItem buildItem9956(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            item = command.createMenuItem("Ниагара голубой (Z)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Z');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Blue-green series colour, mnemonic E.
     */
    private JMenuItem buildItem9957(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            item = command.createMenuItem("Ниагара сине-зеленый (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Burgundy series colour, mnemonic U.
     */
    private JMenuItem buildItem9958(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            item = command.createMenuItem("Ниагара бордовый (U)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('U');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Leaf-green series colour, mnemonic F.
     */
    private JMenuItem buildItem9959(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            item = command.createMenuItem("Ниагара зеленая листва (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Navy series colour, mnemonic V.
     */
    private JMenuItem buildItem9960(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            item = command.createMenuItem("Ниагара темно-синий (V)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('V');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Build the "Ниагара фиолетовый" menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9961(JMenu parentMenu) {
        // Purple series colour with mnemonic P, the last leaf of the Colour submenu.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            item = command.createMenuItem("Ниагара фиолетовый (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Прозрачность (R)" submenu and populate it with its children.
     *
     * @param menu the menu to populate
     */
    private void buildMenu1289(JMenu menu) {
        // Five fixed transparency levels are followed by a separator and a free-entry item.
        menu.setText("Прозрачность (R)");
        menu.setMnemonic('R');
        JMenuItem item = null;

        item = buildItem9962(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9963(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9964(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9965(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9966(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem9967(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Build the "0.0" transparency menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9962(JMenu parentMenu) {
        // Fixed level 0.0. The label carries no parenthesised letter, and only a tooltip is set.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать прозрачность=0.0");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "0.25" transparency menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9963(JMenu parentMenu) {
        // Level 0.25, with a matching tooltip.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать прозрачность=0.25");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "0.5" transparency menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9964(JMenu parentMenu) {
        // Level 0.5. The key suffix is 50 and the label is 0.5.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать прозрачность=0.5");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "0.75" transparency menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9965(JMenu parentMenu) {
        // Level 0.75, key suffix 75.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать прозрачность=0.75");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "1.0" transparency menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9966(JMenu parentMenu) {
        // Level 1.0, key suffix 100.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать прозрачность=1.0");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Задать..." transparency menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9967(JMenu parentMenu) {
        // Free-entry transparency item. The key has no numeric suffix, unlike the fixed levels.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            item = command.createMenuItem("Задать...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать прозрачность");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Блеск (I)" submenu and populate it with its children.
     *
     * @param menu the menu to populate
     */
    private void buildMenu1290(JMenu menu) {
        // Glossiness submenu, built the same way as transparency: five levels, a separator, then
        // free entry.
        menu.setText("Блеск (I)");
        menu.setMnemonic('I');
        JMenuItem item = null;

        item = buildItem9968(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9969(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9970(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9971(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9972(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem9973(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Build the "0.0" glossiness menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9968(JMenu parentMenu) {
        // Glossiness 0.0, key suffix 00.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать блеск=0.0");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "0.25" glossiness menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9969(JMenu parentMenu) {
        // Glossiness 0.25, key suffix 25.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать блеск=0.25");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "0.5" glossiness menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9970(JMenu parentMenu) {
        // Glossiness 0.5, key suffix 50.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать блеск=0.5");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "0.75" glossiness menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9971(JMenu parentMenu) {
        // Glossiness 0.75, key suffix 75.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать блеск=0.75");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "1.0" glossiness menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9972(JMenu parentMenu) {
        // Glossiness 1.0, key suffix 100.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать блеск=1.0");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Задать..." glossiness menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9973(JMenu parentMenu) {
        // Free-entry glossiness item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            item = command.createMenuItem("Задать...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать блеск");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Ориентация (O)" submenu and populate it with its children.
     *
     * @param menu the menu to populate
     */
    private void buildMenu1291(JMenu menu) {
        // Orientation submenu: four default-reset items, three axis views, a separator, and the
        // projection item. None of its leaves set a mnemonic.
        menu.setText("Ориентация (O)");
        menu.setMnemonic('O');
        JMenuItem item = null;

        item = buildItem9974(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9975(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9976(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9977(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9978(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9979(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9980(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem9981(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Build the "По умолчанию" orientation menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9974(JMenu parentMenu) {
        // Default settings item, using the Orient.DEFAULT_SETTINGS proxy that was relabelled in
        // loadCommands.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            item = command.createMenuItem("По умолчанию");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Поворот по умолчанию" orientation menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9975(JMenu parentMenu) {
        // Default rotation item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            item = command.createMenuItem("Поворот по умолчанию");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Перенос по умолчанию" orientation menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9976(JMenu parentMenu) {
        // Default translation item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            item = command.createMenuItem("Перенос по умолчанию");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Размер по умолчанию" orientation menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9977(JMenu parentMenu) {
        // Default scale item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            item = command.createMenuItem("Размер по умолчанию");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Ось X" orientation menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9978(JMenu parentMenu) {
        // X-axis view item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Ось X ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Ось Y" orientation menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9979(JMenu parentMenu) {
        // Y-axis view item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Ось Y");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Ось Z" orientation menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9980(JMenu parentMenu) {
        // Z-axis view item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Ось Z");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Проекция" orientation menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9981(JMenu parentMenu) {
        // Projection item, alone after the separator.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            item = command.createMenuItem("Проекция");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Освещение (H)" submenu and populate it with its children.
     *
     * @param menu the menu to populate
     */
    private void buildMenu1292(JMenu menu) {
        // Lighting submenu: none, four numbered sources and the user setting, with no separators
        // or mnemonics.
        menu.setText("Освещение (H)");
        menu.setMnemonic('H');
        JMenuItem item = null;

        item = buildItem9982(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9983(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9984(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9985(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9986(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9987(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Build the "Нет" lighting menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9982(JMenu parentMenu) {
        // "No lighting" item. Its label matches slot 0 of the Light.NONE resources.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            item = command.createMenuItem("Нет");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Источник 1" lighting menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9983(JMenu parentMenu) {
        // Light source 1.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            item = command.createMenuItem("Источник 1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Источник 2" lighting menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9984(JMenu parentMenu) {
        // Light source 2.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            item = command.createMenuItem("Источник 2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Источник 3" lighting menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9985(JMenu parentMenu) {
        // Light source 3.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            item = command.createMenuItem("Источник 3");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Источник 4" lighting menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9986(JMenu parentMenu) {
        // Light source 4.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            item = command.createMenuItem("Источник 4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Пользовательский" lighting menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9987(JMenu parentMenu) {
        // User lighting, the proxy whose resources put "NONE" in slot 7.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            item = command.createMenuItem("Пользовательский");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Оси (A)" submenu and populate it with its children.
     *
     * @param menu the menu to populate
     */
    private void buildMenu1293(JMenu menu) {
        // Axes submenu: four 3-D axis styles, the default view, the properties item, two
        // second-axis items and two view moves, the Labels submenu, then two gridline items. Each
        // of those groups is split off by a separator.
        menu.setText("Оси (A)");
        menu.setMnemonic('A');
        JMenuItem item = null;
        // Holds the one nested submenu, Labels, built further down.
        JMenu subMenu = null;

        item = buildItem9988(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9989(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9990(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9991(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem9992(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem9993(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem9994(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9995(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9996(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem9997(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        subMenu = new JMenu();
        buildMenu1294(subMenu);
        menu.add(subMenu);

        menu.addSeparator();

        item = buildItem10010(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem10011(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Build the "Стандартный (N)" axes menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9988(JMenu parentMenu) {
        // Standard 3-D axes item. Tooltip and mnemonic N come from the NORMAL3D resources.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            item = command.createMenuItem("Стандартный (N)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Стандартный стиль осей");
                item.setMnemonic('N');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Ящик (B)" axes menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9989(JMenu parentMenu) {
        // Box axes item, mnemonic B.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            item = command.createMenuItem("Ящик (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Стиль осей - Ящик");
                item.setMnemonic('B');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Build the "Рамка (F)" axes menu item and attach its command.
     *
     * @param parentMenu the parent menu to listen through
     * @return the newly created menu item, or null if the command is unavailable
     */
    private JMenuItem buildItem9990(JMenu parentMenu) {
        // Frame axes item, mnemonic F.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            item = command.createMenuItem("Рамка (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Стиль осей - Рамка");
                item.setMnemonic('F');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * "No axes" item, the last of the style group.
     */
    private JMenuItem buildItem9991(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);

        if (command != null) {
            item = command.createMenuItem("Пусто (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Нет стиля осей");
                item.setMnemonic('O');
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem9991()

    private JMenuItem buildItem9992(JMenu parent) {
        // Default view item. It has a tooltip but no mnemonic.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);

        if (command != null) {
            item = command.createMenuItem("Вид по умолчанию");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Вид по умолчанию");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem9992()

    private JMenuItem buildItem9993(JMenu parent) {
        // Axes properties item, mnemonic P.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);

        if (command != null) {
            item = command.createMenuItem("Свойства... (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Изменить свойства осей");
                item.setMnemonic('P');
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem9993()

    private JMenuItem buildItem9994(JMenu parent) {
        // Create second axis item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);

        if (command != null) {
            item = command.createMenuItem("Создать вторую ось");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Создать вторую ось");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem9994()

    private JMenuItem buildItem9995(JMenu parent) {
        // Remove second axis item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);

        if (command != null) {
            item = command.createMenuItem("Удалить вторую ось");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить вторую ось");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem9995()

    private JMenuItem buildItem9996(JMenu parent) {
        // Move to the first axis.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);

        if (command != null) {
            item = command.createMenuItem("Переместить на первую ось");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переместить на первую ось");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem9996()

    private JMenuItem buildItem9997(JMenu parent) {
        // Move to the second axis.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);

        if (command != null) {
            item = command.createMenuItem("Переместить на вторую ось");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переместить на вторую ось");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem9997()

    private void buildMenu1294(JMenu parent) {
        // The Labels submenu has a title but no mnemonic. Its leaves come in four groups of add,
        // edit and remove: X, Y, Z and the second axis.
        parent.setText("Обозначения");

        JMenuItem item = null;

        // Each group of three is separated by addSeparator, which runs whatever the item builders
        // return.
        item = buildItem9998(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem9999(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10000(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        parent.addSeparator();
        item = buildItem10001(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10002(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10003(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        parent.addSeparator();
        item = buildItem10004(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10005(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10006(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        parent.addSeparator();
        item = buildItem10007(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10008(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10009(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
    }
    // end method buildMenu1294()

    private JMenuItem buildItem9998(JMenu parent) {
        // Add X label item, tooltip only.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);

        if (command != null) {
            item = command.createMenuItem("Добавить X");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Добавить обозначение оси X");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem9998()

    private JMenuItem buildItem9999(JMenu parent) {
        // Edit X label item. Its tooltip text ends with a space.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);

        if (command != null) {
            item = command.createMenuItem("Править X");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Править обозначение оси X ");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem9999()

    private JMenuItem buildItem10000(JMenu parent) {
        // Remove X label item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);

        if (command != null) {
            item = command.createMenuItem("Удалить X");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить обозначение оси X");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10000()

    private JMenuItem buildItem10001(JMenu parent) {
        // Add Y label item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);

        if (command != null) {
            item = command.createMenuItem("Добавить Y");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Добавить обозначение оси Y");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10001()

    private JMenuItem buildItem10002(JMenu parent) {
        // Edit Y label item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);

        if (command != null) {
            item = command.createMenuItem("Править Y");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Править обозначение оси Y ");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10002()

    private JMenuItem buildItem10003(JMenu parent) {
        // Remove Y label item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);

        if (command != null) {
            item = command.createMenuItem("Удалить Y");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить обозначение оси Y ");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10003()

    private JMenuItem buildItem10004(JMenu parent) {
        // Add Z label item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);

        if (command != null) {
            item = command.createMenuItem("Добавить Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Добавить обозначение оси Z");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10004()

    private JMenuItem buildItem10005(JMenu parent) {
        // Edit Z label item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);

        if (command != null) {
            item = command.createMenuItem("Править Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Править обозначение оси Z ");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10005()

    private JMenuItem buildItem10006(JMenu parent) {
        // Remove Z label item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);

        if (command != null) {
            item = command.createMenuItem("Удалить Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить обозначение оси Z ");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10006()

    private JMenuItem buildItem10007(JMenu parent) {
        // Add second-axis label item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);

        if (command != null) {
            item = command.createMenuItem("Добавить второе");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Добавить обозначение второй оси");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10007()

    private JMenuItem buildItem10008(JMenu parent) {
        // Edit second-axis label item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);

        if (command != null) {
            item = command.createMenuItem("Править второе");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Править обозначение второй оси");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10008()

    private JMenuItem buildItem10009(JMenu parent) {
        // Remove second-axis label item, last in the Labels submenu.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);

        if (command != null) {
            item = command.createMenuItem("Удалить второе");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить обозначение второй оси");
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10009()

    private JMenuItem buildItem10010(JMenu parent) {
        // Gridline toggle item with mnemonic G.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);

        if (command != null) {
            item = command.createMenuItem("Переключить сетку (G)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить сетку");
                item.setMnemonic('G');
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10010()

    private JMenuItem buildItem10011(JMenu parent) {
        // Gridline properties item, also given mnemonic G.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);

        if (command != null) {
            item = command.createMenuItem("Свойства сетки... (G)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Изменить свойства сетки");
                item.setMnemonic('G');
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10011()

    private void buildMenu1295(JMenu parent) {
        // Legends submenu: show, edit, add and remove leaves, followed by the Position submenu.
        parent.setText("Легенды (D)");
        parent.setMnemonic('D');

        JMenuItem item = null;
        JMenu subMenu= null;

        item = buildItem10012(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10013(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10014(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10015(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        subMenu = new JMenu();
        buildMenu1296(subMenu);
        parent.add(subMenu);
    }
    // end method buildMenu1295()

    private JMenuItem buildItem10012(JMenu parent) {
        // Show legend item, mnemonic S.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);

        if (command != null) {
            item = command.createMenuItem("Показать легенду (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10012()

    private JMenuItem buildItem10013(JMenu parent) {
        // Edit legend item, mnemonic E.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);

        if (command != null) {
            item = command.createMenuItem("Править легенду... (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10013()

    private JMenuItem buildItem10014(JMenu parent) {
        // Add legend item, without a mnemonic.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);

        if (command != null) {
            item = command.createMenuItem("Добавить легенду");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10014()

    private JMenuItem buildItem10015(JMenu parent) {
        // Remove legend item, without a mnemonic.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);

        if (command != null) {
            item = command.createMenuItem("Удалить легенду");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10015()

    private void buildMenu1296(JMenu parent) {
        // Legend Position submenu with four sides and no separators.
        parent.setText("Положение (P)");
        parent.setMnemonic('P');

        JMenuItem item = null;

        item = buildItem10016(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10017(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10018(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
        item = buildItem10019(parent);
        if (item != null) {
            parent.add(item);
        }
        // end if()
    }
    // end method buildMenu1296()

    private JMenuItem buildItem10016(JMenu parent) {
        // Top position item. Mnemonic T, and the tooltip is "Сверху".
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);

        if (command != null) {
            item = command.createMenuItem("Сверху (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Сверху");
                item.setMnemonic('T');
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10016()

    private JMenuItem buildItem10017(JMenu parent) {
        // Bottom position item, mnemonic B.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);

        if (command != null) {
            item = command.createMenuItem("Снизу (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Снизу");
                item.setMnemonic('B');
                command.addMenuListeners(parent, item);
            }
            // end if item != null
        }
        // end if()

        return (item);
    }
    // end method buildItem10017()


    // Item builder methods:

    private JMenuItem buildItem10018(JMenu overflow) {
        // Left position item. The mnemonic is F, because L is not used for it.
        JMenuItem item18 = null;
        // Item: Слева
        WmiCommand command18 = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command18 != null) {
            item18 = command18.createMenuItem("Слева (F)");
            if (item18 != null) {
                item18.addActionListener(command18);
                item18.setToolTipText("Слева");
                item18.setMnemonic('F');
                command18.addMenuListeners(overflow, item18);
            }
        }
        return item18;
    }

    private JMenuItem buildItem10019(JMenu overflow) {
        // Right position item, mnemonic R.
        JMenuItem item19 = null;
        // Item: Справа
        WmiCommand command19 = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command19 != null) {
            item19 = command19.createMenuItem("Справа (R)");
            if (item19 != null) {
                item19.addActionListener(command19);
                item19.setToolTipText("Справа");
                item19.setMnemonic('R');
                command19.addMenuListeners(overflow, item19);
            }
        }
        return item19;
    }

    /**
     * Title submenu: three title actions, a separator, then three caption actions.
     */
    private void buildMenu1297(JMenu menu1297) {
        menu1297.setText("Заголовок (T)");
        menu1297.setMnemonic('T');
        JMenuItem menuItem;

        menuItem = buildItem10020(menu1297);
        if (menuItem != null) {
            menu1297.add(menuItem);
        }
        menuItem = buildItem10021(menu1297);
        if (menuItem != null) {
            menu1297.add(menuItem);
        }
        menuItem = buildItem10022(menu1297);
        if (menuItem != null) {
            menu1297.add(menuItem);
        }

        menu1297.addSeparator();
        menuItem = buildItem10023(menu1297);
        if (menuItem != null) {
            menu1297.add(menuItem);
        }
        menuItem = buildItem10024(menu1297);
        if (menuItem != null) {
            menu1297.add(menuItem);
        }
        menuItem = buildItem10025(menu1297);
        if (menuItem != null) {
            menu1297.add(menuItem);
        }

    }

    private JMenuItem buildItem10020(JMenu overflow) {
        // Add title item. The tooltip repeats the label.
        JMenuItem item20 = null;
        // Item: Добавить заголовок
        WmiCommand command20 = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command20 != null) {
            item20 = command20.createMenuItem("Добавить заголовок");
            if (item20 != null) {
                item20.addActionListener(command20);
                item20.setToolTipText("Добавить заголовок");
                command20.addMenuListeners(overflow, item20);
            }
        }
        return item20;
    }

    private JMenuItem buildItem10021(JMenu overflow) {
        // Edit title item.
        JMenuItem item21 = null;
        // Item: Редактировать заголовок
        WmiCommand command21 = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command21 != null) {
            item21 = command21.createMenuItem("Редактировать заголовок");
            if (item21 != null) {
                item21.addActionListener(command21);
                item21.setToolTipText("Редактировать заголовок");
                command21.addMenuListeners(overflow, item21);
            }
        }
        return item21;
    }

    private JMenuItem buildItem10022(JMenu overflow) {
        // Remove title item.
        JMenuItem item22 = null;
        // Item: Удалить заголовок
        WmiCommand command22 = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command22 != null) {
            item22 = command22.createMenuItem("Удалить заголовок");
            if (item22 != null) {
                item22.addActionListener(command22);
                item22.setToolTipText("Удалить заголовок");
                command22.addMenuListeners(overflow, item22);
            }
        }
        return item22;
    }

    private JMenuItem buildItem10023(JMenu overflow) {
        // Add caption item, first after the separator.
        JMenuItem item23 = null;
        // Item: Добавить подпись
        WmiCommand command23 = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command23 != null) {
            item23 = command23.createMenuItem("Добавить подпись");
            if (item23 != null) {
                item23.addActionListener(command23);
                item23.setToolTipText("Добавить подпись");
                command23.addMenuListeners(overflow, item23);
            }
        }
        return item23;
    }

    private JMenuItem buildItem10024(JMenu overflow) {
        // Edit caption item.
        JMenuItem item24 = null;
        // Item: Редактировать подпись
        WmiCommand command24 = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command24 != null) {
            item24 = command24.createMenuItem("Редактировать подпись");
            if (item24 != null) {
                item24.addActionListener(command24);
                item24.setToolTipText("Редактировать подпись");
                command24.addMenuListeners(overflow, item24);
            }
        }
        return item24;
    }

    private JMenuItem buildItem10025(JMenu overflow) {
        // Remove caption item.
        JMenuItem item25 = null;
        // Item: Удалить подпись
        WmiCommand command25 = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command25 != null) {
            item25 = command25.createMenuItem("Удалить подпись");
            if (item25 != null) {
                item25.addActionListener(command25);
                item25.setToolTipText("Удалить подпись");
                command25.addMenuListeners(overflow, item25);
            }
        }
        return item25;
    }

    private JMenuItem buildItem10026(JMenu overflow) {
        // Scaling toggle, a direct leaf of the Plot submenu with mnemonic N.
        JMenuItem item26 = null;
        // Item: Ограничить масштабирование
        WmiCommand command26 = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command26 != null) {
            item26 = command26.createMenuItem("Ограничить масштабирование (N)");
            if (item26 != null) {
                item26.addActionListener(command26);
                item26.setToolTipText("Переключить ограничение масштабирования");
                item26.setMnemonic('N');
                command26.addMenuListeners(overflow, item26);
            }
        }
        return item26;
    }

    /**
     * Manipulator submenu with six tool modes and no separators.
     */
    private void buildMenu1298(JMenu menu1298) {
        menu1298.setText("Манипулятор (M)");
        menu1298.setMnemonic('M');
        JMenuItem menuItem;

        menuItem = buildItem10027(menu1298);
        if (menuItem != null) {
            menu1298.add(menuItem);
        }
        menuItem = buildItem10028(menu1298);
        if (menuItem != null) {
            menu1298.add(menuItem);
        }
        menuItem = buildItem10029(menu1298);
        if (menuItem != null) {
            menu1298.add(menuItem);
        }
        menuItem = buildItem10030(menu1298);
        if (menuItem != null) {
            menu1298.add(menuItem);
        }
        menuItem = buildItem10031(menu1298);
        if (menuItem != null) {
            menu1298.add(menuItem);
        }
        menuItem = buildItem10032(menu1298);
        if (menuItem != null) {
            menu1298.add(menuItem);
        }

    }

    private JMenuItem buildItem10027(JMenu overflow) {
        // Point probe mode, mnemonic P.
        JMenuItem item27 = null;
        // Item: Замер точки
        WmiCommand command27 = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command27 != null) {
            item27 = command27.createMenuItem("Замер точки (P)");
            if (item27 != null) {
                item27.addActionListener(command27);
                item27.setToolTipText("Измерение точки");
                item27.setMnemonic('P');
                command27.addMenuListeners(overflow, item27);
            }
        }
        return item27;
    }

    private JMenuItem buildItem10028(JMenu overflow) {
        // Rotate mode, mnemonic R.
        JMenuItem item28 = null;
        // Item: Поворот
        WmiCommand command28 = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command28 != null) {
            item28 = command28.createMenuItem("Поворот (R)");
            if (item28 != null) {
                item28.addActionListener(command28);
                item28.setToolTipText("Повернуть график");
                item28.setMnemonic('R');
                command28.addMenuListeners(overflow, item28);
            }
        }
        return item28;
    }

    private JMenuItem buildItem10029(JMenu overflow) {
        // Translate mode, mnemonic A.
        JMenuItem item29 = null;
        // Item: Сдвиг
        WmiCommand command29 = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command29 != null) {
            item29 = command29.createMenuItem("Сдвиг (A)");
            if (item29 != null) {
                item29.addActionListener(command29);
                item29.setToolTipText("Сдвиг");
                item29.setMnemonic('A');
                command29.addMenuListeners(overflow, item29);
            }
        }
        return item29;
    }

    private JMenuItem buildItem10030(JMenu overflow) {
        // Zoom-in mode, without a mnemonic.
        JMenuItem item30 = null;
        // Item: Приблизить
        WmiCommand command30 = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command30 != null) {
            item30 = command30.createMenuItem("Приблизить");
            if (item30 != null) {
                item30.addActionListener(command30);
                item30.setToolTipText("Приблизить");
                command30.addMenuListeners(overflow, item30);
            }
        }
        return item30;
    }

    private JMenuItem buildItem10031(JMenu overflow) {
        JMenuItem item31 = null;
        // Item: Отдалить
        WmiCommand command31 = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command31 != null) {
            item31 = command31.createMenuItem("Отдалить");
            if (item31 != null) {
                item31.addActionListener(command31);
                item31.setToolTipText("Отдалить");
                command31.addMenuListeners(overflow, item31);
            }
        }
        return item31;
    }

    private JMenuItem buildItem10032(JMenu overflow) {
        // Click-and-drag mode, mnemonic C.
        JMenuItem item32 = null;
        // Item: Нажать и переместить
        WmiCommand command32 = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command32 != null) {
            item32 = command32.createMenuItem("Нажать и переместить (C)");
            if (item32 != null) {
                item32.addActionListener(command32);
                item32.setToolTipText("Выполнить код перетаскивания");
                item32.setMnemonic('C');
                command32.addMenuListeners(overflow, item32);
            }
        }
        return item32;
    }

    /**
     * Probe information submenu with four probe modes.
     */
    private void buildMenu1299(JMenu menu1299) {
        menu1299.setText("Информация о замере (P)");
        menu1299.setMnemonic('P');
        JMenuItem menuItem;

        menuItem = buildItem10033(menu1299);
        if (menuItem != null) {
            menu1299.add(menuItem);
        }
        menuItem = buildItem10034(menu1299);
        if (menuItem != null) {
            menu1299.add(menuItem);
        }
        menuItem = buildItem10035(menu1299);
        if (menuItem != null) {
            menu1299.add(menuItem);
        }
        menuItem = buildItem10036(menu1299);
        if (menuItem != null) {
            menu1299.add(menuItem);
        }

    }

    private JMenuItem buildItem10033(JMenu overflow) {
        // No-probe item, tooltip "Инструмент выбора".
        JMenuItem item33 = null;
        // Item: Нет
        WmiCommand command33 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command33 != null) {
            item33 = command33.createMenuItem("Нет");
            if (item33 != null) {
                item33.addActionListener(command33);
                item33.setToolTipText("Инструмент выбора");
                command33.addMenuListeners(overflow, item33);
            }
        }
        return item33;
    }

    private JMenuItem buildItem10034(JMenu overflow) {
        // Cursor position probe item.
        JMenuItem item34 = null;
        // Item: Положение курсора
        WmiCommand command34 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command34 != null) {
            item34 = command34.createMenuItem("Положение курсора");
            if (item34 != null) {
                item34.addActionListener(command34);
                item34.setToolTipText("Положение курсора на графике");
                command34.addMenuListeners(overflow, item34);
            }
        }
        return item34;
    }

    private JMenuItem buildItem10035(JMenu overflow) {
        // Nearest point on line, placed before the nearest data point.
        JMenuItem item35 = null;
        // Item: Ближайшая точка на линии
        WmiCommand command35 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command35 != null) {
            item35 = command35.createMenuItem("Ближайшая точка на линии");
            if (item35 != null) {
                item35.addActionListener(command35);
                item35.setToolTipText("Ближайшая точка на линии");
                command35.addMenuListeners(overflow, item35);
            }
        }
        return item35;
    }

    private JMenuItem buildItem10036(JMenu overflow) {
        // Nearest data point item, last in the submenu.
        JMenuItem item36 = null;
        // Item: Ближайшая точка
        WmiCommand command36 = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command36 != null) {
            item36 = command36.createMenuItem("Ближайшая точка");
            if (item36 != null) {
                item36.addActionListener(command36);
                item36.setToolTipText("Ближайшая точка на графике");
                command36.addMenuListeners(overflow, item36);
            }
        }
        return item36;
    }

    /**
     * Animation submenu: play and stop, the next-frame step, direction modes, repeat modes, and
     * speed controls, each group split by a separator. The submenu has no mnemonic.
     */
    private void buildMenu1300(JMenu menu1300) {
        menu1300.setText("Анимация");
        JMenuItem menuItem;

        menuItem = buildItem10037(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }
        menuItem = buildItem10038(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }

        menu1300.addSeparator();
        menuItem = buildItem10039(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }

        menu1300.addSeparator();
        menuItem = buildItem10040(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }
        menuItem = buildItem10041(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }
        menuItem = buildItem10042(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }

        menu1300.addSeparator();
        menuItem = buildItem10043(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }
        menuItem = buildItem10044(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }

        menu1300.addSeparator();
        menuItem = buildItem10045(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }
        menuItem = buildItem10046(menu1300);
        if (menuItem != null) {
            menu1300.add(menuItem);
        }

    }

    private JMenuItem buildItem10037(JMenu overflow) {
        // Play item, mnemonic L.
        JMenuItem item37 = null;
        // Item: Проиграть
        WmiCommand command37 = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command37 != null) {
            item37 = command37.createMenuItem("Проиграть (L)");
            if (item37 != null) {
                item37.addActionListener(command37);
                item37.setToolTipText("Начать/возобновить анимацию");
                item37.setMnemonic('L');
                command37.addMenuListeners(overflow, item37);
            }
        }
        return item37;
    }

    private JMenuItem buildItem10038(JMenu overflow) {
        // Stop item, mnemonic T.
        JMenuItem item38 = null;
        // Item: Остановить
        WmiCommand command38 = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command38 != null) {
            item38 = command38.createMenuItem("Остановить (T)");
            if (item38 != null) {
                item38.addActionListener(command38);
                item38.setToolTipText("Остановить/пауза анимации");
                item38.setMnemonic('T');
                command38.addMenuListeners(overflow, item38);
            }
        }
        return item38;
    }

    private JMenuItem buildItem10039(JMenu overflow) {
        // Next frame item, alone between separators.
        JMenuItem item39 = null;
        // Item: Следующий кадр
        WmiCommand command39 = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command39 != null) {
            item39 = command39.createMenuItem("Следующий кадр");
            if (item39 != null) {
                item39.addActionListener(command39);
                item39.setToolTipText("Следующий кадр");
                command39.addMenuListeners(overflow, item39);
            }
        }
        return item39;
    }

    private JMenuItem buildItem10040(JMenu overflow) {
        // Forward direction, mnemonic F.
        JMenuItem item40 = null;
        // Item: Вперед
        WmiCommand command40 = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command40 != null) {
            item40 = command40.createMenuItem("Вперед (F)");
            if (item40 != null) {
                item40.addActionListener(command40);
                item40.setToolTipText("Проиграть анимацию вперед");
                item40.setMnemonic('F');
                command40.addMenuListeners(overflow, item40);
            }
        }
        return item40;
    }

    private JMenuItem buildItem10041(JMenu overflow) {
        // Backward direction, mnemonic B.
        JMenuItem item41 = null;
        // Item: Назад
        WmiCommand command41 = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command41 != null) {
            item41 = command41.createMenuItem("Назад (B)");
            if (item41 != null) {
                item41.addActionListener(command41);
                item41.setToolTipText("Проиграть анимацию назад");
                item41.setMnemonic('B');
                command41.addMenuListeners(overflow, item41);
            }
        }
        return item41;
    }

    private JMenuItem buildItem10042(JMenu overflow) {
        // Oscillate mode, mnemonic O.
        JMenuItem item42 = null;
        // Item: Цикл
        WmiCommand command42 = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command42 != null) {
            item42 = command42.createMenuItem("Цикл (O)");
            if (item42 != null) {
                item42.addActionListener(command42);
                item42.setToolTipText("Проиграть анимацию в обе стороны");
                item42.setMnemonic('O');
                command42.addMenuListeners(overflow, item42);
            }
        }
        return item42;
    }


    /**
     * Create the menu item 'Plot.Animation.SINGLE'
     */
    private JMenuItem buildItem10043(JMenu menu)
    {
        // Play-once item with mnemonic S.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
            result = command.createMenuItem("Единожды (S) (S)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Проиграть один раз");
                result.setMnemonic('S');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot.Animation.CONTINUOUS'
     */
    private JMenuItem buildItem10044(JMenu menu)
    {
        // Continuous play item, mnemonic C.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            result = command.createMenuItem("Непрерывно (C)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Проигрывать непрерывно");
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot.Animation.FASTER'
     */
    private JMenuItem buildItem10045(JMenu menu)
    {
        // Faster item, mnemonic I.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
            result = command.createMenuItem("Увеличить скорость FPS (I)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Увеличить скорость анимации");
                result.setMnemonic('I');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot.Animation.SLOWER'
     */
    private JMenuItem buildItem10046(JMenu menu)
    {
        // Slower item, mnemonic D.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
            result = command.createMenuItem("Уменьшить скорость FPS (D)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Уменьшить скорость анимации");
                result.setMnemonic('D');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the child menu items for the FormatMenuWin.Export menu
     */
    private void buildMenu1301(JMenu menu)
    {
        // Export submenu: seven 2-D keys followed directly by five 3-D keys, all in one list with
        // no separator between them.
        menu.setText("Экспорт (E)");
        menu.setMnemonic('E');

        JMenuItem result = null;
        
        result = buildItem10047(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10048(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10049(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10050(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10051(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10052(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10053(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10054(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10055(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10056(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10057(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10058(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10059(menu);
        if (result != null) {
            menu.add(result);
        }

    }

    /**
     * Create the menu item 'Plot2D.Export.SVG' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10047(JMenu menu)
    {
        // SVG export, label only, without a tooltip or mnemonic.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.SVG", true);
        if (command != null) {
            result = command.createMenuItem("SVG");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot2D.Export.BMP' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10048(JMenu menu)
    {
        // BMP export.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
            result = command.createMenuItem("BMP");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot2D.Export.PNG' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10049(JMenu menu)
    {
        // PNG export.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
            result = command.createMenuItem("PNG");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot2D.Export.GIF' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10050(JMenu menu)
    {
        // GIF export.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
            result = command.createMenuItem("GIF");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot2D.Export.JPEG' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10051(JMenu menu)
    {
        // JPEG export.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
            result = command.createMenuItem("JPEG");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot2D.Export.EPS' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10052(JMenu menu)
    {
        // EPS export.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
            result = command.createMenuItem("EPS");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot2D.Export.PDF' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10053(JMenu menu)
    {
        // PDF export.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
            result = command.createMenuItem("PDF");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot2D.Export.WMF' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10054(JMenu menu)
    {
        // WMF export, the last 2-D key.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
            result = command.createMenuItem("WMF");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot3D.Export.X3D' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10055(JMenu menu)
    {
        // X3D export, the first 3-D key.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
            result = command.createMenuItem("X3D");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot3D.Export.X3DG' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10056(JMenu menu)
    {
        // X3DG export.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
            result = command.createMenuItem("X3DG");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot3D.Export.COLLADA' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10057(JMenu menu)
    {
        // COLLADA export.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
            result = command.createMenuItem("COLLADA");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot3D.Export.POV' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10058(JMenu menu)
    {
        // The export key ending in POV.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
            result = command.createMenuItem("POV");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Plot3D.Export.DXF' for the FormatMenuWin.Export menu
     */
    private JMenuItem buildItem10059(JMenu menu)
    {
        // DXF export, the last Export leaf.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
            result = command.createMenuItem("DXF");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the child menu items for the FormatMenuWin.Table menu
     */
    private void buildMenu1302(JMenu menu)
    {
        // Table submenu: the Alignment submenu, a separator, the Insert and Delete submenus, a
        // separator, the Select and Group submenus, the merge leaf, a separator, then properties
        // and cell colour.
        menu.setText("Таблица (A)");
        menu.setMnemonic('A');

        JMenuItem result = null;
        JMenu subMenu = null;
        subMenu = new JMenu();
        buildMenu1303(subMenu);
        menu.add(subMenu);
        menu.addSeparator();

        subMenu = new JMenu();
        buildMenu1307(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1308(subMenu);
        menu.add(subMenu);
        menu.addSeparator();

        subMenu = new JMenu();
        buildMenu1309(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1310(subMenu);
        menu.add(subMenu);

        result = buildItem10084(menu);
        if (result != null) {
            menu.add(result);
        }

        menu.addSeparator();
        
        result = buildItem10085(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10086(menu);
        if (result != null) {
            menu.add(result);
        }

    }

    /**
     * Create the child menu items for the FormatMenuWin.Table.Alignment menu
     */
    private void buildMenu1303(JMenu menu)
    {
        // The Alignment submenu holds only three nested submenus: columns, rows and table.
        menu.setText("Выравнивание (A)");
        menu.setMnemonic('A');

        JMenu subMenu = null;
        subMenu = new JMenu();
        buildMenu1304(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1305(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1306(subMenu);
        menu.add(subMenu);

    }

    /**
     * Create the child menu items for the FormatMenuWin.Table.Alignment.Columns menu
     */
    private void buildMenu1304(JMenu menu)
    {
        // Column alignment: left, center, right.
        menu.setText("Столбцы (C)");
        menu.setMnemonic('C');

        JMenuItem result = null;
        result = buildItem10060(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10061(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10062(menu);
        if (result != null) {
            menu.add(result);
        }

    }

    /**
     * Create the menu item 'Table.Alignment.Columns.Left' for the FormatMenuWin.Table.Alignment.Columns
     * menu
     */
    private JMenuItem buildItem10060(JMenu menu)
    {
        // Column left, mnemonic L.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
        if (command != null) {
            result = command.createMenuItem("Слева (L)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Alignment.Columns.Center' for the FormatMenuWin.Table.Alignment.Columns
     * menu
     */
    private JMenuItem buildItem10061(JMenu menu)
    {
        // Column center, mnemonic C.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
        if (command != null) {
            result = command.createMenuItem("Центр (C)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Alignment.Columns.Right' for the FormatMenuWin.Table.Alignment.Columns
     * menu
     */
    private JMenuItem buildItem10062(JMenu menu)
    {
        // Column right, mnemonic R.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
        if (command != null) {
            result = command.createMenuItem("Справа (R)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('R');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the child menu items for the FormatMenuWin.Table.Alignment.Rows menu
     */
    private void buildMenu1305(JMenu menu)
    {
        // Row alignment: top, center, bottom, baseline.
        menu.setText("Строки (R)");
        menu.setMnemonic('R');

        JMenuItem result = null;
        result = buildItem10063(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10064(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10065(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10066(menu);
        if (result != null) {
            menu.add(result);
        }

    }

    /**
     * Create the menu item 'Table.Alignment.Rows.Top' for the FormatMenuWin.Table.Alignment.Rows menu
     */
    private JMenuItem buildItem10063(JMenu menu)
    {
        // Row top, mnemonic T.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
        if (command != null) {
            result = command.createMenuItem("Сверху (T)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('T');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Alignment.Rows.Center' for the FormatMenuWin.Table.Alignment.Rows
     * menu
     */
    private JMenuItem buildItem10064(JMenu menu)
    {
        // Row center, mnemonic C.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
        if (command != null) {
            result = command.createMenuItem("Центр (C)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Alignment.Rows.Bottom' for the FormatMenuWin.Table.Alignment.Rows
     * menu
     */
    private JMenuItem buildItem10065(JMenu menu)
    {
        // Row bottom, mnemonic B.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
        if (command != null) {
            result = command.createMenuItem("Снизу (B)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('B');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Alignment.Rows.Baseline' for the FormatMenuWin.Table.Alignment.Rows
     * menu
     */
    private JMenuItem buildItem10066(JMenu menu)
    {
        // Row baseline, mnemonic L.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
        if (command != null) {
            result = command.createMenuItem("Базовая линия (L)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the child menu items for the FormatMenuWin.Table.Alignment.Table menu
     */
    private void buildMenu1306(JMenu menu)
    {
        // Whole-table alignment: left, center, right.
        menu.setText("Таблица (T)");
        menu.setMnemonic('T');

        JMenuItem result = null;
        result = buildItem10067(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10068(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10069(menu);
        if (result != null) {
            menu.add(result);
        }

    }

    /**
     * Create the menu item 'Table.Alignment.Table.Left' for the FormatMenuWin.Table.Alignment.Table
     * menu
     */
    private JMenuItem buildItem10067(JMenu menu)
    {
        // Table left, mnemonic L.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
        if (command != null) {
            result = command.createMenuItem("Слева (L)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Alignment.Table.Center' for the FormatMenuWin.Table.Alignment.Table
     * menu
     */
    private JMenuItem buildItem10068(JMenu menu)
    {
        // Table center, mnemonic C.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
        if (command != null) {
            result = command.createMenuItem("Центр (C)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Alignment.Table.Right' for the FormatMenuWin.Table.Alignment.Table
     * menu
     */
    private JMenuItem buildItem10069(JMenu menu)
    {
        // Table right, mnemonic R.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
        if (command != null) {
            result = command.createMenuItem("Справа (R)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('R');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the child menu items for the FormatMenuWin.Table.Insert menu
     */
    private void buildMenu1307(JMenu menu)
    {
        // Insert submenu: columns, rows and paragraphs in pairs split by separators.
        menu.setText("Вставить (I)");
        menu.setMnemonic('I');

        JMenuItem result = null;
        result = buildItem10070(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10071(menu);
        if (result != null) {
            menu.add(result);
        }

        menu.addSeparator();
        result = buildItem10072(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10073(menu);
        if (result != null) {
            menu.add(result);
        }

        menu.addSeparator();
        result = buildItem10074(menu);
        if (result != null) {
            menu.add(result);
        }

        result = buildItem10075(menu);
        if (result != null) {
            menu.add(result);
        }

    }

    /**
     * Create the menu item 'Table.Insert.Left' for the FormatMenuWin.Table.Insert menu
     */
    private JMenuItem buildItem10070(JMenu menu)
    {
        // Column left insert, mnemonic L.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Left", true);
        if (command != null) {
            result = command.createMenuItem("Столбец слева (L)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Insert.Right' for the FormatMenuWin.Table.Insert menu
     */
    private JMenuItem buildItem10071(JMenu menu)
    {
        // Column right insert, mnemonic R.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Right", true);
        if (command != null) {
            result = command.createMenuItem("Столбец справа (R)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('R');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Insert.Above' for the FormatMenuWin.Table.Insert menu
     */
    private JMenuItem buildItem10072(JMenu menu)
    {
        // Row above insert, mnemonic A.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Above", true);
        if (command != null) {
            result = command.createMenuItem("Строка сверху (A)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('A');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Insert.Below' for the FormatMenuWin.Table.Insert menu
     */
    private JMenuItem buildItem10073(JMenu menu)
    {
        // Row below insert, mnemonic B.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Below", true);
        if (command != null) {
            result = command.createMenuItem("Строка снизу (B)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('B');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Create the menu item 'Table.Insert.ParagraphAbove' for the FormatMenuWin.Table.Insert menu
     */
    private JMenuItem buildItem10074(JMenu menu)
    {
        // Paragraph before the table, mnemonic E.
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
        if (command != null) {
            result = command.createMenuItem("Параграф перед таблицей (E)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('E');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }


    // "Paragraph after table" menu item.
    private JMenuItem buildItem10075(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
    	if (command != null) {
            // The label is written with Java Unicode escapes, which the compiler turns into
            // ordinary characters before parsing, so createMenuItem receives plain text. The Latin
            // "(F)" suffix is where mnemonic F is underlined.
            item = command.createMenuItem("\u041f\u0430\u0440\u0430\u0433\u0440\u0430\u0444 \u043f\u043e\u0441\u043b\u0435 \u0442\u0430\u0431\u043b\u0438\u0446\u044b (F)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Delete submenu under Table menu.
    private void buildMenu1308(JMenu menu) {
        // Another escaped title. The D in "(D)" is plain ASCII, so the underline lands there.
        menu.setText("\u0423\u0434\u0430\u043b\u0438\u0442\u044c (D)");
        menu.setMnemonic('D');
        JMenuItem item = null;

        // Add delete sub-menu items
        item = buildItem10076(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10077(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    // Delete columns menu item.
    private JMenuItem buildItem10076(JMenu menu) {
    	// Delete columns, mnemonic C.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
    	if (command != null) {
            item = command.createMenuItem("Столбцы (C)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Delete rows menu item.
    private JMenuItem buildItem10077(JMenu menu) {
    	// Delete rows, mnemonic R.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
    	if (command != null) {
            item = command.createMenuItem("Строки (R)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Select submenu under Table menu.
    private void buildMenu1309(JMenu menu) {
        // Escaped title with a plain "(S)" suffix for the mnemonic.
        menu.setText("\u0412\u044b\u0431\u0440\u0430\u0442\u044c (S)");
        menu.setMnemonic('S');
        JMenuItem item = null;

        // Add select sub-menu items
        item = buildItem10078(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10079(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10080(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10081(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    // Select cell menu item.
    private JMenuItem buildItem10078(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Cell", true);
    	if (command != null) {
            // The escaped label ends in "(L)", matching mnemonic L set below.
            item = command.createMenuItem("\u042f\u0447\u0435\u0439\u043a\u0430 (L)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Select columns menu item.
    private JMenuItem buildItem10079(JMenu menu) {
    	// Select columns, mnemonic C.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Columns", true);
    	if (command != null) {
            item = command.createMenuItem("Столбцы (C)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Select rows menu item.
    private JMenuItem buildItem10080(JMenu menu) {
    	// Select rows, mnemonic R.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Rows", true);
    	if (command != null) {
            item = command.createMenuItem("Строки (R)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Select table menu item.
    private JMenuItem buildItem10081(JMenu menu) {
    	// Select table, mnemonic T.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Table", true);
    	if (command != null) {
            item = command.createMenuItem("Таблица (T)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Group submenu under Table menu.
    private void buildMenu1310(JMenu menu) {
        // Escaped title with the suffix "(G)", matching mnemonic G.
        menu.setText("\u0413\u0440\u0443\u043f\u043f\u0430 (G)");
        menu.setMnemonic('G');
        JMenuItem item = null;

        // Add group sub-menu items
        item = buildItem10082(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10083(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    // Group columns menu item.
    private JMenuItem buildItem10082(JMenu menu) {
    	// Group columns, mnemonic C.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Columns", true);
    	if (command != null) {
            item = command.createMenuItem("Столбцы (C)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Group rows menu item.
    private JMenuItem buildItem10083(JMenu menu) {
    	// Group rows, mnemonic R.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Rows", true);
    	if (command != null) {
            item = command.createMenuItem("Строки (R)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Merge cells menu item.
    private JMenuItem buildItem10084(JMenu menu) {
    	// Merge cells, a direct leaf of the Table submenu, mnemonic M.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Merge", true);
    	if (command != null) {
            item = command.createMenuItem("Объединить ячейки (M)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Properties menu item.
    private JMenuItem buildItem10085(JMenu menu) {
    	// Table properties, mnemonic P.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Properties", true);
    	if (command != null) {
            item = command.createMenuItem("Свойства... (P)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Cell color menu item.
    private JMenuItem buildItem10086(JMenu menu) {
    	// Cell colour item with tooltip and mnemonic C. CellColorPopup is not used here.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.CellColor", true);
    	if (command != null) {
            item = command.createMenuItem("Цвет ячейки... (C)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setToolTipText("Задать цвет активной ячейки или выбранной группы ячеек");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Task Authoring submenu under Format menu.
    private void buildMenu1311(JMenu menu) {
        // Task authoring submenu: placeholder, optional, non-insert and remove marks, a separator,
        // then description.
        menu.setText("Разработка заданий (T)");
        menu.setMnemonic('T');
        JMenuItem item = null;

        // Add task authoring sub-menu items
        item = buildItem10087(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10088(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10089(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10090(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();

        item = buildItem10091(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    // Mark selection as placeholder menu item.
    private JMenuItem buildItem10087(JMenu menu) {
    	// Placeholder marking item, mnemonic P.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
    	if (command != null) {
            item = command.createMenuItem("Пометить как место для заполнения (P)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setToolTipText("Пометить выбранный текст как место для заполнения задания");
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Mark selection as optional menu item.
    private JMenuItem buildItem10088(JMenu menu) {
    	// Optional marking item, mnemonic O.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
    	if (command != null) {
            item = command.createMenuItem("Пометить как необязательный (O)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setToolTipText("Пометить выбранный текст для необязательного ввода когда задание вставляется в Worksheet");
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Mark selection as non-insert menu item.
    private JMenuItem buildItem10089(JMenu menu) {
    	// Non-insert marking item, mnemonic N.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
    	if (command != null) {
            item = command.createMenuItem("Пометить как не для ввода (N)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setToolTipText("Пометить выбранный текст, так что он не будет вставляться при размещении задания в Worksheet");
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Remove marks menu item.
    private JMenuItem buildItem10090(JMenu menu) {
    	// Remove marks item, mnemonic V.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
    	if (command != null) {
            item = command.createMenuItem("Удалить пометки (V)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setToolTipText("Удалить все пометки с разработанного задания");
                item.setMnemonic('V');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Description menu item.
    private JMenuItem buildItem10091(JMenu menu) {
    	// Description item, mnemonic D.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
    	if (command != null) {
            item = command.createMenuItem("Описание… (D)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setToolTipText("Обновить описание задания");
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Convert To submenu under Format menu.
    private void buildMenu1312(JMenu menu) {
        // Convert To submenu: three math conversions, a separator, hyperlink, plain text and label
        // reference, a separator, then inert form and atomic variable.
        menu.setText("Конвертировать в (V)");
        menu.setMnemonic('V');
        JMenuItem item = null;

        // Add convert to sub-menu items
        item = buildItem10092(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10093(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10094(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();

        item = buildItem10095(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10096(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10097(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();

        item = buildItem10098(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem10099(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    // 2-D Math menu item.
    private JMenuItem buildItem10092(JMenu menu) {
    	// 2-D math conversion, the first item in this submenu.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
    	if (command != null) {
            item = command.createMenuItem("2-D математика (2)");
    		if (item != null) {	
    	        item.addActionListener(command);
                // The first '2' in "2-D математика (2)" is at index 0, so that leading character
                // is underlined rather than the one in parentheses.
                item.setMnemonic('2');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // 2-D Math Input menu item.
    private JMenuItem buildItem10093(JMenu menu) {
    	// 2-D math input conversion, mnemonic M.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
    	if (command != null) {
            item = command.createMenuItem("2-D математический ввод (M)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // 1-D Math Input menu item.
    private JMenuItem buildItem10094(JMenu menu) {
    	// 1-D input conversion, mnemonic I.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
    	if (command != null) {
            item = command.createMenuItem("1-D математический ввод (I)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Hyperlink menu item.
    private JMenuItem buildItem10095(JMenu menu) {
    	// Hyperlink conversion, mnemonic H.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
    	if (command != null) {
            item = command.createMenuItem("Гиперссылка (H)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Plain Text menu item.
    private JMenuItem buildItem10096(JMenu menu) {
    	// Plain text conversion, mnemonic P.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
    	if (command != null) {
            item = command.createMenuItem("Простой текст (P)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Label Reference menu item.
    private JMenuItem buildItem10097(JMenu menu) {
    	// Label reference conversion, mnemonic L.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
    	if (command != null) {
            item = command.createMenuItem("Ссылка на метку (L)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Inert form menu item.
    private JMenuItem buildItem10098(JMenu menu) {
    	// Inert form conversion, mnemonic N.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
    	if (command != null) {
            item = command.createMenuItem("Инертная форма (N)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Atomic variable menu item.
    private JMenuItem buildItem10099(JMenu menu) {
    	// Atomic variable conversion, the only item in this submenu with an accelerator.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
    	if (command != null) {
            item = command.createMenuItem("Атомарная переменная (A)");
    		if (item != null) {	
    	        item.addActionListener(command);
                item.setMnemonic('A');
                // "shift control A" gives A with Shift and Ctrl held, the same string as slot 3 of
                // the AtomicIdentifier resources.
                item.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Autoexecute menu item.
    private JMenuItem buildItem10100(JMenu menu) {
    	// Autoexecute item. Its label is Latin text, and it has no mnemonic or tooltip.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute", true);
    	if (command != null) {
            item = command.createMenuItem("Autoexecute");
    		if (item != null) {	
    	        item.addActionListener(command);
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }

    // Tab navigation menu item.
    private JMenuItem buildItem10101(JMenu menu) {
    	// Tab navigation item, the last leaf of the Format menu.
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Format.TabNavigation", true);
    	if (command != null) {
            item = command.createMenuItem("Навигация между вкладками (B)");
    		if (item != null) {	
    	        item.addActionListener(command);
                // This tooltip repeats slot 1 of the TabNavigation resources.
                item.setToolTipText("Переключить символ ввода вкладки клавишей Таб");
    	        item.setMnemonic('B');
                command.addMenuListeners(menu, item);
    		}
        }
    	return item;
    }
}
