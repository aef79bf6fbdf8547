/*
 * Builds the Korean Format menu of the worksheet application in two phases. loadCommands creates a
 * WmiCommandProxy for each Format command and gives it a thirteen-slot string array of texts. It
 * registers each proxy by its dotted name in WmiCommand's static registry while auto-registration
 * is off, then reapplies the same texts to six of those names. buildMenu looks each command up
 * again through WmiCommand.getCommandProxy by those same names and turns it into a Swing menu
 * item, grouping the items into the top-level menu and six submenus. The registry is the only
 * state the two phases share, because the class has no fields.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

/**
 * Has no instance fields, so every call works only on the JMenu it is given and on the static
 * command registry. buildMenu appends to whatever menu it receives, so passing the same JMenu
 * twice would add a second copy of every entry and submenu.
 */
public class FormatMenuWin_ko implements WmiMenuBuilder {
    @Override
    public boolean loadCommands() {
        // Sends a progress message through WmiWorksheet's static progress hook before any command
        // is created or registered.
        com.tallezo.worksheet.application.WmiWorksheet.progress("loadCommands in FormatMenuWin_ko.java");
        // One variable is reused for every proxy, so each registerCommand call has to run before
        // the variable is reassigned to the next proxy.
        WmiCommand command = null;
        // Starts empty, and nothing in this method ever puts into it. Every existingCommands.get
        // in the second phase below therefore returns null and falls back to getCommandProxy,
        // which leaves foundInWindow false.
        HashMap existingCommands = new HashMap();
        // Auto-registration stays off until setAutoRegister(true) just before the return. In
        // between, each proxy enters the registry only through its own registerCommand call, made
        // after setResources, so the stored command already carries its texts.
        com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(false);
        // Every proxy below takes the same argument pattern: an implementation class name, a
        // dotted command name that serves as the registry key, the "Worksheet" group, an int (0, 1
        // or 2), two false flags, two more ints (2 and 0 everywhere except tab navigation), the
        // shared Format resource bundle name, null and true. buildItem7883 looks this one up for
        // the Bookmarks entry.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks",
            "Format.Bookmarks",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // In these arrays slot 0 is the menu label with a tilde before the mnemonic letter, slot 1
        // is the tooltip and slot 3 is the accelerator string; each buildItem method repeats them
        // by hand. Here "북마크(~k)..." becomes the label "북마크(k)..." with mnemonic 'k'. Slots 1 and
        // 3 are null, so the item gets neither a tooltip nor an accelerator.
        command.setResources(
            new String[] {
                "북마크(~k)...",
                null,
                null,
                null,
                null,
                "북마크",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        // Registers the proxy under "Format.Bookmarks", the exact string that buildItem7883 later
        // passes to getCommandProxy.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // The character attributes dialog command; buildItem7861 shows it as the last entry of the
        // Character submenu, after that submenu's third separator.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes",
            "Format.Character.Attributes",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Has the same slot-0 label "속성(~A)..." as Format.Paragraph.Attributes further down. Only
        // slot 5, "글자 속성" here, tells the two apart, and the registry keys keep them separate.
        command.setResources(
            new String[] {
                "속성(~A)...",
                null,
                null,
                null,
                null,
                "글자 속성",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // The fourth constructor argument is 1 here, not 0. The same 1 is used by italic,
        // underline, subscript, superscript, the three alignments, justify, the three label-view
        // commands, reference view, bulleted, numbered, atomic identifier and tab navigation.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold",
            "Format.Character.Bold",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // All four leading slots are filled. "control B" in slot 3 is the same string that
        // buildItem7854 passes to KeyStroke.getKeyStroke, which yields Ctrl+B as the accelerator.
        // Slot 2 holds "bold".
        command.setResources(
            new String[] {
                "굵게(~B)",
                "선택의 굵기 스타일 속성 토글",
                "bold",
                "control B",
                null,
                "굵게",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // The colour command keeps the fourth argument at 0, unlike bold and italic around it.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor",
            "Format.Character.Color",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The label "색상(~C)..." becomes "색상(C)..." with mnemonic 'C' in buildItem7859, and its
        // tooltip is copied there verbatim. Slot 3 is null, so there is no accelerator.
        command.setResources(
            new String[] {
                "색상(~C)...",
                "글자의 선택된 영역에 폰트 색 설정",
                "fontC",
                null,
                null,
                "색상",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // The highlight colour command; it sits next to the font colour entry, between the second
        // and third separators of the Character submenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor",
            "Format.Character.HighlightColor",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The tooltip in slot 1 matches what buildItem7860 sets, and slot 2 holds "highlight". The
        // tilde before H gives mnemonic 'H'.
        command.setResources(
            new String[] {
                "하이라이트 색상(~H)...",
                "글자의 선택된 영역에 하이라이트 색 설정",
                "highlight",
                null,
                null,
                "하이라이트",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Italic uses the same argument pattern as bold, including the fourth argument of 1.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic",
            "Format.Character.Italic",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        command.setResources(
            new String[] {
                "기울임꼴(~I)",
                "선택의 기울임꼴 스타일 속성 토글",
                "ital",
                "control I",
                null,
                "기울임꼴",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Subscript follows superscript in the Character submenu even though it is registered
        // first. Menu order comes only from the buildMenu methods, never from registration order.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript",
            "Format.Character.Subscript",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Only the label and slot 5 are set, so buildItem7858 attaches no tooltip and no
        // accelerator. The mnemonic is 'S'.
        command.setResources(
            new String[] {
                "첨자(~S)",
                null,
                null,
                null,
                null,
                "첨자",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Superscript is shown by buildItem7857, right after the first separator of the Character
        // submenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript",
            "Format.Character.Superscript",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The tilde sits before a lowercase 'p'. AbstractButton.setMnemonic(char) upper-cases
        // letters a to z, so the key that fires the item is P.
        command.setResources(
            new String[] {
                "수퍼스크립트(~p)",
                null,
                null,
                null,
                null,
                "수퍼스크립트",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Underline is the third of the three Ctrl-key style toggles, after bold and italic.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline",
            "Format.Character.Underline",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // "control U" in slot 3 becomes the Ctrl+U accelerator, and "ul" fills slot 2.
        command.setResources(
            new String[] {
                "밑줄(~U)",
                "선택의 밑줄 스타일 속성 토글",
                "ul",
                "control U",
                null,
                "밑줄",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // The first of eight conversion commands. buildItem7888 places this hyperlink entry right
        // after the first separator of the Convert submenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink",
            "Format.ConvertTo.Hyperlink",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 5 holds "변환". All the conversion commands except atomic identifier have text in
        // this slot, and atomic identifier carries the English "Convert To" instead.
        command.setResources(
            new String[] {
                "하이퍼링크(~H)...",
                null,
                null,
                null,
                null,
                "변환",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Registered as "Format.ConvertTo.MapleInput"; buildItem7887 shows it as the third item of
        // the Convert submenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput",
            "Format.ConvertTo.MapleInput",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // "1-D Math 입력(~I)" becomes the label "1-D Math 입력(I)" with mnemonic 'I'.
        command.setResources(
            new String[] {
                "1-D Math 입력(~I)",
                null,
                null,
                null,
                null,
                "변환",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Plain text conversion; buildItem7889 lists it between hyperlink and label reference.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText",
            "Format.ConvertTo.PlainText",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The tilde before P gives mnemonic 'P', and there is no tooltip.
        command.setResources(
            new String[] {
                "플레인 텍스트(~P)",
                null,
                null,
                null,
                null,
                "변환",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Standard math conversion; buildItem7885 makes it the first item of the Convert submenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath",
            "Format.ConvertTo.StandardMath",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The tilde comes before the digit '2', so the mnemonic is the character '2', and
        // buildItem7885 drops the tilde to show "2-D Math".
        command.setResources(
            new String[] {
                "~2-D Math",
                null,
                null,
                null,
                null,
                "변한",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Registered separately from the standard math command above; only the name suffix "Input"
        // tells the two keys apart.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput",
            "Format.ConvertTo.StandardMathInput",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The tilde sits mid-string, before "Math", so the mnemonic is 'M'. The label "2-D Math
        // 입력" has no parenthesised letter, and Swing underlines the first M in the text.
        command.setResources(
            new String[] {
                "2-D ~Math 입력",
                null,
                null,
                null,
                null,
                "변환",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Label conversion; buildItem7890 ends the middle group of the Convert submenu with it.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel",
            "Format.ConvertTo.Label",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Uses the same visible text "라벨 참조" as Format.Label.ReferenceView, but with mnemonic L
        // instead of R. The two live in different submenus.
        command.setResources(
            new String[] {
                "라벨 참조(~L)",
                null,
                null,
                null,
                null,
                "변환",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Inert conversion; buildItem7891 places it after the second separator of the Convert
        // submenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert",
            "Format.ConvertTo.Inert",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The second phase further down applies this same array again.
        command.setResources(
            new String[] {
                "비활성으로 만들기(~n)",
                null,
                null,
                null,
                null,
                "변환",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // The implementation class name differs in pattern from the registry key
        // "Format.ConvertTo.AtomicIdentifier". buildItem7892 looks up only the key.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand",
            "Format.ConvertTo.AtomicIdentifier",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The texts are English, and "shift control A" becomes the Shift+Ctrl+A accelerator in
        // buildItem7892. Slot 0 "~Atomic Identifier" gives mnemonic 'A'.
        command.setResources(
            new String[] {
                "~Atomic Identifier",
                null,
                null,
                "shift control A",
                null,
                "Convert To",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // The paragraph attributes dialog, shown last in the Paragraph submenu after its
        // separator.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes",
            "Format.Paragraph.Attributes",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 5 "단락 속성" distinguishes it from the character attributes command, which has an
        // identical label.
        command.setResources(
            new String[] {
                "속성(~A)...",
                null,
                null,
                null,
                null,
                "단락 속성",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Centre alignment; buildItem7863 puts it between left and right alignment in the
        // Paragraph submenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter",
            "Format.Paragraph.Center",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 2 holds "justc", and the tooltip matches buildItem7863. There is no accelerator.
        command.setResources(
            new String[] {
                "중앙으로 정렬(~C)",
                "단락 텍스트 중앙으로 정렬",
                "justc",
                null,
                null,
                "중앙",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Registered, but no buildItem method looks up "Format.Paragraph.Justify", so buildMenu
        // never shows it.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify",
            "Format.Paragraph.Justify",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The label "정돈(~J)" would give mnemonic J, but no menu item is built from it here.
        command.setResources(
            new String[] {
                "정돈(~J)",
                "단락 정돈",
                null,
                null,
                null,
                "정돈",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Left alignment; buildItem7862 makes it the first item of the Paragraph submenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign",
            "Format.Paragraph.LeftAlign",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 2 holds "justl", and the tooltip is repeated verbatim in buildItem7862.
        command.setResources(
            new String[] {
                "왼쪽으로 정렬(~L)",
                "단락 텍스트 왼쪽으로 정렬",
                "justl",
                null,
                null,
                "왼쪽으로 정렬",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Right alignment; buildItem7864 puts it third in the Paragraph submenu, just before the
        // separator.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign",
            "Format.Paragraph.RightAlign",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 2 holds "justr", and the mnemonic is 'R'.
        command.setResources(
            new String[] {
                "오른쪽으로 정렬(~R)",
                "단락 텍스트 오른쪽으로 정렬",
                "justr",
                null,
                null,
                "오른쪽으로 정렬",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Section indent; buildItem7870 places it directly in the top-level menu after the first
        // top-level separator.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent",
            "Format.SectionIndent",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // KeyStroke.getKeyStroke("control PERIOD") resolves PERIOD to the period key, so the
        // accelerator is Ctrl+'.'. The lowercase 'd' mnemonic matches the key D.
        command.setResources(
            new String[] {
                "들여쓰기(~d)",
                "선택을 접어넣기",
                "indent",
                "control PERIOD",
                null,
                "들여쓰기",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Section outdent, placed directly after indent in the top-level menu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent",
            "Format.SectionOutdent",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // "control COMMA" becomes Ctrl+',' in buildItem7871, pairing with indent's Ctrl+'.'.
        command.setResources(
            new String[] {
                "내어쓰기(~O)",
                "접힌 부분 풀어놓기",
                "outdent",
                "control COMMA",
                null,
                "내어쓰기",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // The caption command, with English texts inside the otherwise Korean menu. buildItem7872
        // places it alone between the second and third top-level separators.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption",
            "Format.Caption",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 5 is null here, unlike most commands. The second phase reapplies this array
        // unchanged.
        command.setResources(
            new String[] {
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
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Execution-group label view, the first of three label-view commands sharing fourth
        // argument 1. buildItem7874 lists it after the Labels submenu's first separator.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution",
            "Format.Label.Execution",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 5 "라벨 반전" is shared by the three label-view commands.
        command.setResources(
            new String[] {
                "수행 그룹(~E)",
                null,
                null,
                null,
                null,
                "라벨 반전",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Selection label view, the middle of the three in the Labels submenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection",
            "Format.Label.Selection",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // "선택(~S)" gives mnemonic 'S', and no tooltip is set.
        command.setResources(
            new String[] {
                "선택(~S)",
                null,
                null,
                null,
                null,
                "라벨 반전",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Worksheet label view, last of the three before the Labels submenu's second separator.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet",
            "Format.Label.Worksheet",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The mnemonic is 'W', and slots 1 to 4 are null.
        command.setResources(
            new String[] {
                "워크시트(~W)",
                null,
                null,
                null,
                null,
                "라벨 반전",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Label reference view; buildItem7877 places it alone after the Labels submenu's second
        // separator.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView",
            "Format.Label.ReferenceView",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Mnemonic 'R' keeps this entry apart from the Labels submenu's display item, which uses
        // 'L'.
        command.setResources(
            new String[] {
                "라벨 참조(~R)",
                null,
                null,
                null,
                null,
                "라벨 보기 변경",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Label display keeps the fourth argument at 0, unlike the label-view commands.
        // buildItem7873 makes it the first item of the Labels submenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay",
            "Format.Label.Display",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 5 is null, and the tooltip explains the numbering change. The mnemonic is 'L'.
        command.setResources(
            new String[] {
                "라벨 표시(~L)...",
                "보이는 라벨의 번호 매기는 법 변경",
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
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Styles dialog; buildItem7868 places it in the top-level menu ahead of the first
        // top-level separator.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles",
            "Format.Styles",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 6 is non-null here, "스타일 정보 갱신...", which only this command and the style set
        // command below fill in.
        command.setResources(
            new String[] {
                "스타일(~S)...",
                "단락 스타일 변경",
                null,
                null,
                null,
                "스타일",
                "스타일 정보 갱신...",
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Style-set management, the item directly after Styles at the top level.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet",
            "Format.StyleSet",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The tooltip "스타일 설정 관리" is the label without the mnemonic. The mnemonic is 'M'.
        command.setResources(
            new String[] {
                "스타일 설정 관리(~M)...",
                "스타일 설정 관리",
                null,
                null,
                null,
                "스타일 설정 변경",
                "스타일 정보 갱신...",
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // The fourth argument is 2, shared only with font family and current style. None of the
        // three is looked up by any buildItem method, so none appears in this menu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiFormatFontSize",
            "Format.FontSize",
            "Worksheet",
            2,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 0 is null, so there is no menu label at all. Only the tooltip and slot 5 carry
        // text.
        command.setResources(
            new String[] {
                null,
                "폰트 크기 선택",
                null,
                null,
                null,
                "폰트 크기 변경",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // The font family selector, registered like font size and likewise absent from buildMenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiFormatFontFamily",
            "Format.FontFamily",
            "Worksheet",
            2,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 0 is again null, and slot 1 holds the tooltip.
        command.setResources(
            new String[] {
                null,
                "폰트 가족 선택",
                null,
                null,
                null,
                "폰트 변경",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // The current paragraph style selector, the third command with fourth argument 2.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle",
            "Format.CurrentStyle",
            "Worksheet",
            2,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // There is no label. Slot 5 is "스타일 변경".
        command.setResources(
            new String[] {
                null,
                "단락 스타일 선택",
                null,
                null,
                null,
                "스타일 변경",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Autoexecute mark; buildItem7893 makes it the first item of the Autoexecute submenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark",
            "Format.Autoexecute.Mark",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // "설정(~S)" gives mnemonic 'S', and the tooltip is copied into buildItem7893.
        command.setResources(
            new String[] {
                "설정(~S)",
                "선택에 자동 실행 설정",
                null,
                null,
                null,
                "자동 실행 설정",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Autoexecute unmark, the second item of that submenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark",
            "Format.Autoexecute.Unmark",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The mnemonic is 'C', from "해제(~C)".
        command.setResources(
            new String[] {
                "해제(~C)",
                "자동 실행 목록에서 선택 해제",
                null,
                null,
                null,
                "자동 실행 해제",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Autoexecute unmark-all, the last item of the Autoexecute submenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll",
            "Format.Autoexecute.UnmarkAll",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 5 is null. The mnemonic 'A' duplicates the Autoexecute submenu's own mnemonic, but
        // at a different menu level.
        command.setResources(
            new String[] {
                "모두 해제(~A)",
                "워크시트에서 자동 실행 해제",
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
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // The only proxy whose seventh argument is 0 instead of 2. It is not placed in this menu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation",
            "Format.TabNavigation",
            "Worksheet",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Unlike every other array here, slot 0 is null and slot 4 ("Tabs") and slot 11 ("탭
        // 네비게이션") are filled. Slot 7 is "NONE" where all the others hold "WRITE".
        command.setResources(
            new String[] {
                null,
                "탭 키로 탭 글자 입력 토글",
                "tabChar",
                null,
                "Tabs",
                null,
                null,
                "NONE",
                null,
                "default",
                null,
                "탭 네비게이션",
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Bulleted list command, registered with fourth argument 1 but not looked up by buildMenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand",
            "Format.Bulleted",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 0 has no tilde, so no mnemonic could be derived from this label. Slot 2 is
        // "bulletList".
        command.setResources(
            new String[] {
                "글머리 기호 목록",
                "단락을 글머리 기호 목록으로 설정",
                "bulletList",
                null,
                null,
                "글머리 기호 목록",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Numbered list command; like bulleted, it is absent from buildMenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand",
            "Format.Numbered",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Slot 2 holds "numberList", and there is no mnemonic marker in slot 0.
        command.setResources(
            new String[] {
                "번호 매기기 목록",
                "단락을 번호 매기기 목록으로 설정",
                "numberList",
                null,
                null,
                "번호 매기기 목록",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Task description; buildItem7882 makes it the last item of the task-authoring submenu,
        // after its separator.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription",
            "Format.TaskAuthoring.Description",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // "설명(~D)..." gives mnemonic 'D', and the tooltip is copied verbatim.
        command.setResources(
            new String[] {
                "설명(~D)...",
                "작업 설명 정보 갱신.",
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
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Marks the selection as non-insertable; buildItem7880 places it third in the
        // task-authoring submenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert",
            "Format.TaskAuthoring.MarkAsNonInsert",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The mnemonic is 'N', and the long tooltip is repeated in buildItem7880.
        command.setResources(
            new String[] {
                "삽입할 수 없는 것으로 마크(~N)",
                "워크시트에 작업이 붙여질 때 선택된 텍스트에 삽입할 수 없는 것으로 마크.",
                null,
                null,
                null,
                "삽입할 수 없는 것으로 마크",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Marks the selection as optional; buildItem7879 places it second in the task-authoring
        // submenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional",
            "Format.TaskAuthoring.MarkAsOptional",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The mnemonic is 'O'. Slot 5 carries the same text as the non-insert command's slot 5.
        command.setResources(
            new String[] {
                "옵션으로 마크(~O)",
                "워크시트에 작업이 붙여질 때 선택된 텍스트에 옵션 삽입 마크.",
                null,
                null,
                null,
                "삽입할 수 없는 것으로 마크",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Placeholder mark, the first item of the task-authoring submenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder",
            "Format.TaskAuthoring.MarkAsPlaceholder",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // "플레이스홀더로 마크(~P)" gives mnemonic 'P'.
        command.setResources(
            new String[] {
                "플레이스홀더로 마크(~P)",
                "선택된 텍스트를 작업 플레이스홀더로 마크.",
                null,
                null,
                null,
                "플레이스홀더로 마크",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Removes task-authoring marks, the last item before the task-authoring submenu's
        // separator.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove",
            "Format.TaskAuthoring.RemoveMark",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Lowercase 'v' is the mnemonic. Swing upper-cases it to V, which the Convert submenu also
        // uses at the top level.
        command.setResources(
            new String[] {
                "마크 삭제(~v)",
                "모든 작업 작성자 마크 삭제",
                null,
                null,
                null,
                "작업 작성자 마크 삭제",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // A separate key from "Format.Annotate" below. This one is not looked up by buildMenu, and
        // its array has no label.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation",
            "Format.CreateAnnotation",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Only slot 5 and the fixed trailing slots are set. The second phase reapplies exactly
        // this array.
        command.setResources(
            new String[] {
                null,
                null,
                null,
                null,
                null,
                "주석 선택",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Numeric formatting; buildItem7866 makes it the first plain item in the top-level menu,
        // after the Character and Paragraph submenus.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric",
            "Format.Numeric",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // Lowercase 'u' is the mnemonic, taken from "(~u)".
        command.setResources(
            new String[] {
                "수치 포멧팅(~u)...",
                "실행 그룹에 대한 수치 출력 포멧",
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
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Units formatting, with English texts, placed right after numeric formatting.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits",
            "Format.Units",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // The label has no tilde, so buildItem7867 sets no mnemonic, only the tooltip.
        command.setResources(
            new String[] {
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
            }
        );
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Annotation of the selection; buildItem7884 puts it after Bookmarks, just before the last
        // top-level separator.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation",
            "Format.Annotate",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.format.resources.Format",
            null,
            true
        );
        // "주석 선택(~e)" gives mnemonic 'e'. Slot 5 is the same text as the CreateAnnotation
        // command's.
        command.setResources(
            new String[] {
                "주석 선택(~e)",
                null,
                null,
                null,
                null,
                "주석 선택",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        // The last registration. After this the method only reapplies resources to names that are
        // already registered.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        // Second phase: for six names, fetch a command and set its resources again. Because
        // existingCommands is empty, this cast always receives null.
        command = (WmiCommand)existingCommands.get("Format.Numeric");
        // Defaults to true and is cleared only when the local map has no entry, which controls
        // whether the command is registered a second time.
        boolean foundInWindow = true;
        if (command == null) {
            // Uses the one-argument getCommandProxy, unlike buildMenu's two-argument form, to
            // fetch the proxy registered earlier in this method.
            command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Numeric");
            foundInWindow = false;
        }
        // If no proxy exists under this name, the step is skipped without error and the method
        // carries on with the next name.
        if (command != null) {
            // The array is identical to the one given to Format.Numeric when it was registered
            // above.
            command.setResources(
                new String[] {
                    "수치 포멧팅(~u)...",
                    "실행 그룹에 대한 수치 출력 포멧",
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
                }
            );
            // Only a command taken from the local map is registered again. A proxy fetched from
            // the registry is already there, so it only has its resources replaced.
            if (foundInWindow) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
            }
        }
        // The same lookup, fallback and reapply steps, now for the caption command.
        command = (WmiCommand)existingCommands.get("Format.Caption");
        foundInWindow = true;
        if (command == null) {
            command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.Caption");
            foundInWindow = false;
        }
        if (command != null) {
            // Repeats the English caption texts, with slot 5 left null.
            command.setResources(
                new String[] {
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
                }
            );
            if (foundInWindow) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
            }
        }
        // Repeats the lookup for the remove-mark command, keyed by its full dotted name.
        command = (WmiCommand)existingCommands.get("Format.TaskAuthoring.RemoveMark");
        foundInWindow = true;
        if (command == null) {
            command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
            foundInWindow = false;
        }
        if (command != null) {
            // Identical to the array given to RemoveMark when it was registered.
            command.setResources(
                new String[] {
                    "마크 삭제(~v)",
                    "모든 작업 작성자 마크 삭제",
                    null,
                    null,
                    null,
                    "작업 작성자 마크 삭제",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (foundInWindow) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
            }
        }
        // Repeats the steps for the inert conversion command.
        command = (WmiCommand)existingCommands.get("Format.ConvertTo.Inert");
        foundInWindow = true;
        if (command == null) {
            command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
            foundInWindow = false;
        }
        if (command != null) {
            // Label "비활성으로 만들기(~n)" and slot 5 "변환", as originally set.
            command.setResources(
                new String[] {
                    "비활성으로 만들기(~n)",
                    null,
                    null,
                    null,
                    null,
                    "변환",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (foundInWindow) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
            }
        }
        // Repeats the steps for the atomic identifier command.
        command = (WmiCommand)existingCommands.get("Format.ConvertTo.AtomicIdentifier");
        foundInWindow = true;
        if (command == null) {
            command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
            foundInWindow = false;
        }
        if (command != null) {
            // Keeps the "shift control A" accelerator in slot 3, matching buildItem7892.
            command.setResources(
                new String[] {
                    "~Atomic Identifier",
                    null,
                    null,
                    "shift control A",
                    null,
                    "Convert To",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (foundInWindow) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
            }
        }
        // Repeats the steps for the CreateAnnotation command, which has no menu item.
        command = (WmiCommand)existingCommands.get("Format.CreateAnnotation");
        foundInWindow = true;
        if (command == null) {
            command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Format.CreateAnnotation");
            foundInWindow = false;
        }
        if (command != null) {
            // The same label-less array as at registration.
            command.setResources(
                new String[] {
                    null,
                    null,
                    null,
                    null,
                    null,
                    "주석 선택",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (foundInWindow) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
            }
        }
        // Restores auto-registration, so proxies created elsewhere after this call are no longer
        // left to explicit registerCommand calls.
        com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);
        // Always reports success. Nothing in the method checks the outcome of any registration.
        return true;
    }
    
    /**
     * The WmiMenuBuilder entry point; it passes the caller's menu straight to buildMenu915, which
     * sets its title and fills it.
     */
    @Override
    public void buildMenu(JMenu fmt) {
        buildMenu915(fmt);
    }
    
    /**
     * Fills the top level in fixed order: the Character and Paragraph submenus; numeric, units,
     * styles and style-set items; a separator; indent and outdent; a separator; caption, the
     * Labels and Task authoring submenus, bookmarks and annotate; a separator; then the Convert
     * and Autoexecute submenus.
     */
    private void buildMenu915(JMenu fmt) {
        // Overwrites whatever text the caller's menu had. setMnemonic('r') is upper-cased to the R
        // key, and Swing underlines the first 'r' it finds in the text.
        fmt.setText("포멧(r)");
        fmt.setMnemonic('r');
        JMenuItem item = null;
        JMenu submenu = null;
        // A new JMenu is created for every submenu, and each is added even if none of its items
        // could be built, which leaves an empty submenu.
        submenu = new JMenu();
        buildMenu916(submenu);
        fmt.add(submenu);
        submenu = new JMenu();
        buildMenu917(submenu);
        fmt.add(submenu);
        // Top-level items receive fmt itself as their parent, which is the menu later handed to
        // cmd.addMenuListeners.
        item = buildItem7866(fmt);
        // buildItem returns null when the command or its menu item is missing. Skipping the add
        // then shifts the later items up.
        if (item != null) {
            fmt.add(item);
        }
        item = buildItem7867(fmt);
        if (item != null) {
            fmt.add(item);
        }
        item = buildItem7868(fmt);
        if (item != null) {
            fmt.add(item);
        }
        item = buildItem7869(fmt);
        if (item != null) {
            fmt.add(item);
        }
        // Separators are added regardless of whether the surrounding items were created.
        fmt.addSeparator();
        item = buildItem7870(fmt);
        if (item != null) {
            fmt.add(item);
        }
        item = buildItem7871(fmt);
        if (item != null) {
            fmt.add(item);
        }
        fmt.addSeparator();
        item = buildItem7872(fmt);
        if (item != null) {
            fmt.add(item);
        }
        // The Labels submenu follows the caption item, inside the third separator group.
        submenu = new JMenu();
        buildMenu918(submenu);
        fmt.add(submenu);
        submenu = new JMenu();
        buildMenu919(submenu);
        fmt.add(submenu);
        // Bookmarks comes after the Task authoring submenu, so it is added once that submenu is
        // already in place.
        item = buildItem7883(fmt);
        if (item != null) {
            fmt.add(item);
        }
        item = buildItem7884(fmt);
        if (item != null) {
            fmt.add(item);
        }
        // The last separator divides the plain items from the Convert and Autoexecute submenus.
        fmt.addSeparator();
        submenu = new JMenu();
        buildMenu920(submenu);
        fmt.add(submenu);
        submenu = new JMenu();
        buildMenu921(submenu);
        fmt.add(submenu);
    }
    
    /**
     * Character submenu: bold, italic, underline; a separator; superscript, subscript; a
     * separator; colour, highlight; a separator; attributes. The title is "글자(C)" with mnemonic C.
     */
    private void buildMenu916(JMenu menu) {
        menu.setText("글자(C)");
        menu.setMnemonic('C');
        JMenuItem item = null;
        item = buildItem7854(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem7855(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem7856(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem7857(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem7858(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem7859(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem7860(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem7861(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * The template for every buildItem method. It fetches the proxy by name, lets it create the
     * item with the given label, wires the proxy as the action listener, then adds tooltip,
     * mnemonic and accelerator and hooks the proxy's menu listeners. It returns null if either the
     * proxy or the item is missing.
     */
    private JMenuItem buildItem7854(JMenu menu) {
        JMenuItem result = null;
        // The second argument is true in every buildItem lookup. The name must match a key
        // registered in loadCommands character for character.
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Character.Bold", true);
        if (cmd != null) {
            // The label is the registry's slot 0 with the tilde removed, so "굵게(~B)" becomes
            // "굵게(B)".
            result = cmd.createMenuItem("굵게(B)");
            if (result != null) {
                // Passing cmd to addActionListener means the proxy is itself an ActionListener, so
                // choosing the item runs that proxy.
                result.addActionListener(cmd);
                result.setToolTipText("선택의 굵기 스타일 속성 토글");
                result.setMnemonic('B');
                // If the string could not be parsed, KeyStroke.getKeyStroke(String) would return
                // null, leaving the item with no accelerator.
                result.setAccelerator(KeyStroke.getKeyStroke("control B"));
                // Runs last, so the listeners see an item that already has its label, listener,
                // tooltip, mnemonic and accelerator.
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem7855(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Character.Italic", true);
        if (cmd != null) {
            result = cmd.createMenuItem("기울임꼴(I)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("선택의 기울임꼴 스타일 속성 토글");
                result.setMnemonic('I');
                result.setAccelerator(KeyStroke.getKeyStroke("control I"));
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Underline entry, the third of the Ctrl-key toggles, with accelerator Ctrl+U.
     */
    private JMenuItem buildItem7856(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Character.Underline", true);
        if (cmd != null) {
            result = cmd.createMenuItem("밑줄(U)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("선택의 밑줄 스타일 속성 토글");
                result.setMnemonic('U');
                result.setAccelerator(KeyStroke.getKeyStroke("control U"));
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Superscript entry, with no tooltip or accelerator because its registered slots 1 and 3 are
     * null.
     */
    private JMenuItem buildItem7857(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Character.Superscript", true);
        if (cmd != null) {
            result = cmd.createMenuItem("수퍼스크립트(p)");
            if (result != null) {
                result.addActionListener(cmd);
                // 'p' becomes the P key. The visible underline falls on the 'p' inside the
                // parentheses, since that is the text's only p.
                result.setMnemonic('p');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Subscript entry, placed after superscript. Its mnemonic is S.
     */
    private JMenuItem buildItem7858(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Character.Subscript", true);
        if (cmd != null) {
            result = cmd.createMenuItem("첨자(S)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic('S');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Font colour entry. Its label ends in an ellipsis, matching the registered "색상(~C)...".
     */
    private JMenuItem buildItem7859(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Character.Color", true);
        if (cmd != null) {
            result = cmd.createMenuItem("색상(C)...");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("글자의 선택된 영역에 폰트 색 설정");
                result.setMnemonic('C');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Highlight colour entry, with mnemonic H and the tooltip copied from the registered slot 1.
     */
    private JMenuItem buildItem7860(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Character.HighlightColor", true);
        if (cmd != null) {
            result = cmd.createMenuItem("하이라이트 색상(H)...");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("글자의 선택된 영역에 하이라이트 색 설정");
                result.setMnemonic('H');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Character attributes entry, which ends the Character submenu after its third separator.
     */
    private JMenuItem buildItem7861(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Character.Attributes", true);
        if (cmd != null) {
            result = cmd.createMenuItem("속성(A)...");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic('A');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Paragraph submenu: left, centre and right alignment, a separator, then attributes. Justify
     * is registered but left out.
     */
    private void buildMenu917(JMenu menu) {
        menu.setText("단락(P)");
        menu.setMnemonic('P');
        JMenuItem item = null;
        item = buildItem7862(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem7863(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem7864(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem7865(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * Left alignment entry, with mnemonic L and no accelerator.
     */
    private JMenuItem buildItem7862(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Paragraph.LeftAlign", true);
        if (cmd != null) {
            result = cmd.createMenuItem("왼쪽으로 정렬(L)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("단락 텍스트 왼쪽으로 정렬");
                result.setMnemonic('L');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Centre alignment entry. Its mnemonic C is unique within the Paragraph submenu.
     */
    private JMenuItem buildItem7863(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Paragraph.Center", true);
        if (cmd != null) {
            result = cmd.createMenuItem("중앙으로 정렬(C)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("단락 텍스트 중앙으로 정렬");
                result.setMnemonic('C');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Right alignment entry, with mnemonic R.
     */
    private JMenuItem buildItem7864(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Paragraph.RightAlign", true);
        if (cmd != null) {
            result = cmd.createMenuItem("오른쪽으로 정렬(R)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("단락 텍스트 오른쪽으로 정렬");
                result.setMnemonic('R');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Paragraph attributes entry. Its label "속성(A)..." is identical to the Character submenu's
     * attributes entry, but a different command is behind it.
     */
    private JMenuItem buildItem7865(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Paragraph.Attributes", true);
        if (cmd != null) {
            result = cmd.createMenuItem("속성(A)...");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic('A');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Numeric formatting entry at the top level; lowercase 'u' becomes the U key.
     */
    private JMenuItem buildItem7866(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Numeric", true);
        if (cmd != null) {
            result = cmd.createMenuItem("수치 포멧팅(u)...");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("실행 그룹에 대한 수치 출력 포멧");
                result.setMnemonic('u');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Units entry. It has no setMnemonic call because the registered label has no tilde.
     */
    private JMenuItem buildItem7867(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Units", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Units Formatting...");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Format of units output");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Styles dialog entry at the top level, with mnemonic S.
     */
    private JMenuItem buildItem7868(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Styles", true);
        if (cmd != null) {
            result = cmd.createMenuItem("스타일(S)...");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("단락 스타일 변경");
                result.setMnemonic('S');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Style-set management entry, with mnemonic M.
     */
    private JMenuItem buildItem7869(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.StyleSet", true);
        if (cmd != null) {
            result = cmd.createMenuItem("스타일 설정 관리(M)...");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("스타일 설정 관리");
                result.setMnemonic('M');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Indent entry with the Ctrl+'.' accelerator taken from the registered "control PERIOD".
     */
    private JMenuItem buildItem7870(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.SectionIndent", true);
        if (cmd != null) {
            result = cmd.createMenuItem("들여쓰기(d)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("선택을 접어넣기");
                result.setMnemonic('d');
                result.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Outdent entry with the Ctrl+',' accelerator, mirroring indent.
     */
    private JMenuItem buildItem7871(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.SectionOutdent", true);
        if (cmd != null) {
            result = cmd.createMenuItem("내어쓰기(O)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("접힌 부분 풀어놓기");
                result.setMnemonic('O');
                result.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Caption entry. "Captions..." takes mnemonic 'C' from the tilde in "~Captions...".
     */
    private JMenuItem buildItem7872(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Caption", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Captions...");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Format captions for tables, figures etc.");
                result.setMnemonic('C');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Labels submenu: display, a separator, the three label-view toggles, a separator, then
     * reference view.
     */
    private void buildMenu918(JMenu menu) {
        menu.setText("라벨(L)");
        menu.setMnemonic('L');
        JMenuItem item = null;
        item = buildItem7873(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem7874(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem7875(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem7876(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem7877(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * Label display entry, the first in the Labels submenu.
     */
    private JMenuItem buildItem7873(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Label.Display", true);
        if (cmd != null) {
            result = cmd.createMenuItem("라벨 표시(L)...");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("보이는 라벨의 번호 매기는 법 변경");
                result.setMnemonic('L');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Execution-group view entry, with mnemonic E.
     */
    private JMenuItem buildItem7874(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Label.Execution", true);
        if (cmd != null) {
            result = cmd.createMenuItem("수행 그룹(E)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic('E');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Selection view entry, with mnemonic S.
     */
    private JMenuItem buildItem7875(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Label.Selection", true);
        if (cmd != null) {
            result = cmd.createMenuItem("선택(S)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic('S');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Worksheet view entry, with mnemonic W.
     */
    private JMenuItem buildItem7876(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Label.Worksheet", true);
        if (cmd != null) {
            result = cmd.createMenuItem("워크시트(W)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic('W');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Reference view entry, alone after the submenu's second separator.
     */
    private JMenuItem buildItem7877(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Label.ReferenceView", true);
        if (cmd != null) {
            result = cmd.createMenuItem("라벨 참조(R)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic('R');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Task authoring submenu: placeholder, optional, non-insert and remove-mark, then description
     * after a separator. This differs from the registration order, which puts description first.
     */
    private void buildMenu919(JMenu menu) {
        menu.setText("문서 작성(T)");
        menu.setMnemonic('T');
        JMenuItem item = null;
        item = buildItem7878(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem7879(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem7880(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem7881(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem7882(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * Placeholder mark entry, with mnemonic P.
     */
    private JMenuItem buildItem7878(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
        if (cmd != null) {
            result = cmd.createMenuItem("플레이스홀더로 마크(P)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("선택된 텍스트를 작업 플레이스홀더로 마크.");
                result.setMnemonic('P');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Optional mark entry, with mnemonic O.
     */
    private JMenuItem buildItem7879(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
        if (cmd != null) {
            result = cmd.createMenuItem("옵션으로 마크(O)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("워크시트에 작업이 붙여질 때 선택된 텍스트에 옵션 삽입 마크.");
                result.setMnemonic('O');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Non-insert mark entry, with mnemonic N and the long tooltip.
     */
    private JMenuItem buildItem7880(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
        if (cmd != null) {
            result = cmd.createMenuItem("삽입할 수 없는 것으로 마크(N)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("워크시트에 작업이 붙여질 때 선택된 텍스트에 삽입할 수 없는 것으로 마크.");
                result.setMnemonic('N');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Remove-mark entry; 'v' is upper-cased to the V key.
     */
    private JMenuItem buildItem7881(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
        if (cmd != null) {
            result = cmd.createMenuItem("마크 삭제(v)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("모든 작업 작성자 마크 삭제");
                result.setMnemonic('v');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Task description entry, with mnemonic D. It ends the submenu.
     */
    private JMenuItem buildItem7882(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.TaskAuthoring.Description", true);
        if (cmd != null) {
            result = cmd.createMenuItem("설명(D)...");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("작업 설명 정보 갱신.");
                result.setMnemonic('D');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Bookmarks entry at the top level; 'k' becomes the K key.
     */
    private JMenuItem buildItem7883(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Bookmarks", true);
        if (cmd != null) {
            result = cmd.createMenuItem("북마크(k)...");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic('k');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Annotate entry using "Format.Annotate", not "Format.CreateAnnotation".
     */
    private JMenuItem buildItem7884(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Annotate", true);
        if (cmd != null) {
            result = cmd.createMenuItem("주석 선택(e)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic('e');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Convert submenu: three math forms, a separator, hyperlink, plain text and label, a
     * separator, then inert and atomic identifier.
     */
    private void buildMenu920(JMenu menu) {
        menu.setText("변한(v)");
        menu.setMnemonic('v');
        JMenuItem item = null;
        item = buildItem7885(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem7886(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem7887(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem7888(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem7889(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem7890(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem7891(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem7892(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * 2-D math entry. Its mnemonic is the digit '2', from "~2-D Math".
     */
    private JMenuItem buildItem7885(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.ConvertTo.StandardMath", true);
        if (cmd != null) {
            result = cmd.createMenuItem("2-D Math");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic('2');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * 2-D math input entry. Its mnemonic M comes from the tilde before "Math" in the registered
     * label.
     */
    private JMenuItem buildItem7886(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.ConvertTo.StandardMathInput", true);
        if (cmd != null) {
            result = cmd.createMenuItem("2-D Math 입력");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic('M');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * 1-D math input entry, with mnemonic I.
     */
    private JMenuItem buildItem7887(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.ConvertTo.MapleInput", true);
        if (cmd != null) {
            result = cmd.createMenuItem("1-D Math 입력(I)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic('I');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Hyperlink entry, with mnemonic H. It opens the second group of the Convert submenu.
     */
    private JMenuItem buildItem7888(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.ConvertTo.Hyperlink", true);
        if (cmd != null) {
            result = cmd.createMenuItem("하이퍼링크(H)...");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic('H');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Plain text entry, with mnemonic P.
     */
    private JMenuItem buildItem7889(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.ConvertTo.PlainText", true);
        if (cmd != null) {
            result = cmd.createMenuItem("플레인 텍스트(P)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic('P');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Label conversion entry, with mnemonic L.
     */
    private JMenuItem buildItem7890(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.ConvertTo.Label", true);
        if (cmd != null) {
            result = cmd.createMenuItem("라벨 참조(L)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic('L');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Inert entry; lowercase 'n' becomes the N key.
     */
    private JMenuItem buildItem7891(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.ConvertTo.Inert", true);
        if (cmd != null) {
            result = cmd.createMenuItem("비활성으로 만들기(n)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic('n');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Atomic identifier entry, the only Convert submenu item with an accelerator.
     */
    private JMenuItem buildItem7892(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Atomic Identifier");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic('A');
                // "shift control A" parses to Shift+Ctrl+A.
                result.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Autoexecute submenu: mark, unmark and unmark-all, with no separators.
     */
    private void buildMenu921(JMenu menu) {
        menu.setText("자동 실행(A)");
        menu.setMnemonic('A');
        JMenuItem item = null;
        item = buildItem7893(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem7894(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem7895(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * Autoexecute mark entry, with mnemonic S.
     */
    private JMenuItem buildItem7893(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Autoexecute.Mark", true);
        if (cmd != null) {
            result = cmd.createMenuItem("설정(S)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("선택에 자동 실행 설정");
                result.setMnemonic('S');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Autoexecute unmark entry, with mnemonic C.
     */
    private JMenuItem buildItem7894(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Autoexecute.Unmark", true);
        if (cmd != null) {
            result = cmd.createMenuItem("해제(C)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("자동 실행 목록에서 선택 해제");
                result.setMnemonic('C');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Autoexecute unmark-all entry, with mnemonic A; the same letter is the enclosing submenu's
     * mnemonic one level up.
     */
    private JMenuItem buildItem7895(JMenu menu) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand
        .getCommandProxy("Format.Autoexecute.UnmarkAll", true);
        if (cmd != null) {
            result = cmd.createMenuItem("모두 해제(A)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("워크시트에서 자동 실행 해제");
                result.setMnemonic('A');
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
}
