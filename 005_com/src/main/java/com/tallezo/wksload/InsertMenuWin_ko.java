/*
 * Registers the proxies behind the worksheet's Insert menu, then builds that menu in Swing.
 * loadCommands switches automatic registration off and creates one WmiCommandProxy per insert
 * action. Each proxy gets a thirteen-slot resource array of labels and flags and is registered by
 * hand; the code edit region proxy is then revisited, and automatic registration is switched back
 * on. buildMenu later fills the JMenu it is given by looking each proxy up again by its dotted
 * command name, so an item appears only for names the registry can resolve. The two halves share
 * only the static command registry in WmiCommand; this class keeps no fields.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * This class is for loading the 'Insert' menu
 */
public class InsertMenuWin_ko implements WmiMenuBuilder {

    /**
     * Load all Insert commands here.
     */
    @Override
    public boolean loadCommands() {
        // Reused for every proxy below. Each block builds, configures and registers one proxy
        // before the next assignment overwrites the variable. The registerCommand call must
        // therefore stay inside its own block; moving it further down would register only
        // whichever proxy the variable holds at that point.
        WmiCommandProxy wksCmd;
        // Holds the code edit region command for the second pass near the end of loadCommands. It
        // is typed as the base WmiCommand because it is filled either from the map or from the
        // registry lookup, and both paths hand back that type.
        WmiCommand codeEditCmd;
        // Reports a progress message naming this method and file to the worksheet application
        // before any command is created or registered.
        WmiWorksheet.progress( "loadCommands in InsertMenuWin_ko.java");
        // Raw-typed map read once below under the key Insert.CodeEditor. Values are cast to
        // WmiCommand on the way out, so anything stored here must be a WmiCommand or that cast
        // throws ClassCastException. A missing key yields null, which sends the code edit region
        // step to the registry lookup instead.
        final HashMap regularCommands = new HashMap();
        // Turns automatic registration off for the whole load, so every proxy enters the registry
        // only through the explicit registerCommand calls. The matching setAutoRegister(true) is
        // the last statement before the return and is not in a finally block. Any new early
        // return, or any exception thrown between here and there, leaves the flag off for
        // everything that runs afterwards.
        WmiCommand.setAutoRegister(false);

        // Insert Component command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent",
                                     "Insert.Component",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // Every resource array in this method has thirteen positional slots, and their meaning is
        // fixed by position, so a new entry must keep the same length and order. Here the first
        // slot is null, where other commands put a label such as 커서 이후(~A), and only the sixth
        // slot carries text. No builder method in this class looks up Insert.Component, so this
        // registration adds nothing to the menu built below.
        wksCmd.setResources( new String[] { null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            "콤포넌트 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Hands the Component proxy to the registry. The variable is overwritten in the next
        // block, so this call is the only place this proxy is recorded.
        WmiCommand.registerCommand(wksCmd);

        // Insert Execution Group After Cursor Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter",
                                     "Insert.ExecutionGroup.AfterCursor",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // Slot one is the label, with a tilde before the mnemonic letter: ~A here matches VK_A in
        // buildAfterCursorGroupItem. Slot four, ctrl J, is the same string that method passes to
        // KeyStroke.getKeyStroke. This is one of only three arrays with a third slot (insertxg;
        // the others are cer and input). It is also one of two with a twelfth slot, the other
        // being the text execution group.
        wksCmd.setResources( new String[] { "커서 이후(~A)",
                                            "현 실행 그룹 뒤에 Maple 입력 삽입",
                                            "insertxg",
                                            "ctrl J",
                                            null,
                                            "그룹 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            "실행 그룹",
                                            null });
        // Registered before the Before Cursor proxy even though the submenu lists Before Cursor
        // first. Menu order comes only from buildExecutionGroupMenu, never from registration
        // order.
        WmiCommand.registerCommand(wksCmd);

        // Insert Execution Group Before Cursor Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore",
                                     "Insert.ExecutionGroup.BeforeCursor",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // Same layout as the After Cursor entry, but with ~B and ctrl K, which match VK_B and the
        // accelerator set in buildBeforeCursorGroupItem. The third and twelfth slots stay null
        // here.
        wksCmd.setResources( new String[] { "커서 이전(~B)",
                                            "현 실행 그룹 앞에 Maple 입력 삽입",
                                            null,
                                            "ctrl K",
                                            null,
                                            "그룹 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the Before Cursor proxy under the name buildBeforeCursorGroupItem looks up.
        WmiCommand.registerCommand(wksCmd);

        // Insert Execution Group After Table Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable",
                                     "Insert.ExecutionGroup.AfterTable",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // Table variant with no fourth-slot key string. buildAfterTableGroupItem likewise sets no
        // accelerator, only the mnemonic F that ~f marks here.
        wksCmd.setResources( new String[] { "테이블 이후(~f)",
                                            "현 테이블 뒤에 Maple 입력 삽입",
                                            null,
                                            null,
                                            null,
                                            "그룹 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the After Table execution group proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Execution Group Before Table Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable",
                                     "Insert.ExecutionGroup.BeforeTable",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // ~e marks E, which buildBeforeTableGroupItem uses as its mnemonic. The fifth, seventh,
        // eleventh and thirteenth slots are null in this array and in every other array in the
        // method.
        wksCmd.setResources( new String[] { "테이블 이전(~e)",
                                            "현 테이블 앞에 Maple 입력 삽입",
                                            null,
                                            null,
                                            null,
                                            "그룹 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the Before Table execution group proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Image From File Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage",
                                     "Insert.Image.FromFile",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // English label From F~ile puts the tilde before i, and buildImageFromFileItem sets VK_I.
        // Swing searches the item text From File case-insensitively, so the underline lands on the
        // i at index 6, the same letter.
        wksCmd.setResources( new String[] { "From F~ile",
                                            null,
                                            null,
                                            null,
                                            null,
                                            "Insert Image From File",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the image-from-file proxy that buildImageFromFileItem looks up.
        WmiCommand.registerCommand(wksCmd);

        // Insert Image From Attachment Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment",
                                     "Insert.Image.FromAttachment",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // The only image entry whose label has no tilde, and buildImageFromAttachmentItem
        // correspondingly sets no mnemonic.
        wksCmd.setResources( new String[] { "From Attachment",
                                            null,
                                            null,
                                            null,
                                            null,
                                            "Insert Image From Attachment",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the image-from-attachment proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Label Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel",
                                     "Insert.Label",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // 라벨(~L) marks L and slot four holds ctrl L. These are the same values buildLabelItem
        // applies with VK_L and KeyStroke.getKeyStroke("ctrl L").
        wksCmd.setResources( new String[] { "라벨(~L)...",
                                            null,
                                            null,
                                            "ctrl L",
                                            null,
                                            "라벨 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the label proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Maple Input Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput",
                                     "Insert.MapleInput",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // Here the tilde sits inside the word: Map~le marks l. buildMapleInputItem sets VK_L on
        // the text Maple 입력, and Swing underlines the first case-insensitive match, which is the l
        // at index 3. The resource label and the built item therefore point at the same letter.
        wksCmd.setResources( new String[] { "Map~le 입력",
                                            null,
                                            null,
                                            "ctrl M",
                                            null,
                                            "Maple 입력 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the Maple input proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Object Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject",
                                     "Insert.Object",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // No builder method in this class looks up Insert.Object, so this proxy is registered but
        // does not appear in the menu assembled below.
        wksCmd.setResources( new String[] { "개체(~j)...",
                                            null,
                                            null,
                                            null,
                                            null,
                                            "개체 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the object proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Page Break Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak",
                                     "Insert.PageBreak",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // Slot four is ctrl ENTER, which buildPageBreakItem passes to KeyStroke.getKeyStroke; that
        // parses it as the Enter key with the control modifier. The ~B mnemonic repeats a letter
        // used inside the execution group and paragraph submenus, but those live in separate
        // submenus.
        wksCmd.setResources( new String[] { "페이지 나누기(~B)",
                                            null,
                                            null,
                                            "ctrl ENTER",
                                            null,
                                            "페이지 나누기 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the page break proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Paragraph After Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter",
                                     "Insert.Paragraph.AfterCursor",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // Uses the execution group letters with shift added: shift ctrl J here, against plain ctrl
        // J for the After Cursor execution group. buildParagraphAfterCursorItem parses the same
        // string, and getKeyStroke accepts the modifiers in either order.
        wksCmd.setResources( new String[] { "커서 이후(~A)",
                                            "현재 단락 뒤에 새 단락 삽입",
                                            null,
                                            "shift ctrl J",
                                            null,
                                            "단락 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the paragraph-after-cursor proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Paragraph Before Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore",
                                     "Insert.Paragraph.BeforeCursor",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // shift ctrl K, paired with the plain ctrl K of the Before Cursor execution group; the
        // second slot text reappears as the tooltip in buildParagraphBeforeCursorItem.
        wksCmd.setResources( new String[] { "커서 이전(~B)",
                                            "현재 단락 앞에 새 단락 삽입",
                                            null,
                                            "shift ctrl K",
                                            null,
                                            "단락 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the paragraph-before-cursor proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Paragraph After Table Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable",
                                     "Insert.Paragraph.AfterTable",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // Unlike Before Table, the second slot is null here, and buildParagraphAfterTableItem also
        // sets no tooltip, so both places agree.
        wksCmd.setResources( new String[] { "테이블 이후(~f)",
                                            null,
                                            null,
                                            null,
                                            null,
                                            "단락 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the paragraph-after-table proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Paragraph Before Table Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable",
                                     "Insert.Paragraph.BeforeTable",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // The second slot text is the same string buildParagraphBeforeTableItem sets as its
        // tooltip.
        wksCmd.setResources( new String[] { "테이블 이전(~e)",
                                            "현재 테이블 앞에 새 단락 삽입",
                                            null,
                                            null,
                                            null,
                                            "단락 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the paragraph-before-table proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Plain Text Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText",
                                     "Insert.Text",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // Slots two and six carry the same text. ~x and ctrl T match VK_X and the accelerator in
        // buildTextItem.
        wksCmd.setResources( new String[] { "텍스트(~x)",
                                            "텍스트 삽입",
                                            null,
                                            "ctrl T",
                                            null,
                                            "텍스트 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the text proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert 2DMath Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand",
                                     "Insert.2DMath",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // 2-~D Math marks the D at index 2. buildMath2DItem sets VK_D on 2-D Math, whose first
        // case-insensitive d is at that same index, and slot four's ctrl R matches its
        // accelerator.
        wksCmd.setResources( new String[] { "2-~D Math",
                                            "1D/2D Math 토글",
                                            null,
                                            "ctrl R",
                                            null,
                                            "2-D Math 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the 2-D math proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Plot 2D Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D",
                                     "Insert.Plot.2D",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // ~2 marks a digit, and buildPlot2DItem uses VK_2, whose key code is the character '2', so
        // the label 2D gets its first character underlined.
        wksCmd.setResources( new String[] { "~2D",
                                            null,
                                            null,
                                            null,
                                            null,
                                            "플롯 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the 2-D plot proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Plot 3D Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D",
                                     "Insert.Plot.3D",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // Same pattern with ~3 and VK_3 for the 3D item.
        wksCmd.setResources( new String[] { "~3D",
                                            null,
                                            null,
                                            null,
                                            null,
                                            "플롯 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the 3-D plot proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Section Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection",
                                     "Insert.Section",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // ~S matches VK_S in buildSectionItem; there is no key string in slot four, and that
        // method sets no accelerator.
        wksCmd.setResources( new String[] { "섹션(~S)",
                                            null,
                                            null,
                                            null,
                                            null,
                                            "섹션 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the section proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Canvas Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas",
                                     "Insert.Canvas",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // ~C matches VK_C in buildCanvasItem, again with no accelerator on either side.
        wksCmd.setResources( new String[] { "캔버스(~C)",
                                            null,
                                            null,
                                            null,
                                            null,
                                            "캔버스 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the canvas proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Subsection Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection",
                                     "Insert.Subsection",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // ~u matches VK_U in buildSubsectionItem.
        wksCmd.setResources( new String[] { "서브섹션(~u)",
                                            null,
                                            null,
                                            null,
                                            null,
                                            "서브섹션 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the subsection proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Table Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable",
                                     "Insert.Table",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // ~a matches VK_A in buildTableItem; the trailing ... in the label is copied into the
        // built item text as well.
        wksCmd.setResources( new String[] { "테이블(~a)...",
                                            null,
                                            null,
                                            null,
                                            null,
                                            "테이블 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the table proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Code Edit Region Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor",
                                     "Insert.CodeEditor",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // Cod~e marks the e at index 3, matching VK_E in buildCodeEditorItem. The special step
        // near the end of this method sets these exact thirteen values again on the proxy it finds
        // for Insert.CodeEditor.
        wksCmd.setResources( new String[] { "Cod~e Edit Region",
                                            "Insert Code Edit Region",
                                            "cer",
                                            null,
                                            null,
                                            "Insert Code Edit Region",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the code edit region proxy; the special step below may fetch this same object
        // back from the registry.
        WmiCommand.registerCommand(wksCmd);

        // Insert Reference Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference",
                                     "Insert.Reference",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // ~R matches VK_R in buildReferenceItem; neither side defines an accelerator.
        wksCmd.setResources( new String[] { "참조(~R)...",
                                            null,
                                            null,
                                            null,
                                            null,
                                            "참조 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the reference proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Text Execution Group Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter",
                                     "Insert.TextExecutionGroup",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // The first slot is null, as for Component, while slots two, three and twelve are filled.
        // No builder method in this class looks up Insert.TextExecutionGroup, so it does not
        // appear in the menu built here.
        wksCmd.setResources( new String[] { null,
                                            "현 실행 그룹 뒤에 텍스트 삽입",
                                            "input",
                                            null,
                                            null,
                                            "그룹 삽입",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            "텍스트 그룹",
                                            null });
        // Registers the text execution group proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Hyperlink Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink",
                                     "Insert.Hyperlink",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // English label ~Hyperlink... marks H, which buildHyperlinkItem sets as VK_H; Swing
        // underlines the H at index 0.
        wksCmd.setResources( new String[] { "~Hyperlink...",
                                            null,
                                            null,
                                            null,
                                            null,
                                            "Insert Hyperlink",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the hyperlink proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Unit Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit",
                                     "Insert.Unit",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     2,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // Slot four holds ctrl shift U, but no builder method in this class looks up Insert.Unit,
        // so nothing here turns that string into a menu accelerator.
        wksCmd.setResources( new String[] { "~Unit",
                                            null,
                                            null,
                                            "ctrl shift U",
                                            null,
                                            "Unit",
                                            null,
                                            "WRITE",
                                            "FALSE",
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the unit proxy.
        WmiCommand.registerCommand(wksCmd);

        // Insert Attachment Command
        wksCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment",
                                     "Insert.Attachment",
                                     "Worksheet",
                                     0x0,
                                     false,
                                     false,
                                     0,
                                     0x0,
                                     "com.tallezo.worksheet.controller.insert.resources.Insert",
                                     null,
                                     true);
        // The only command whose seventh constructor argument is 0 instead of 2. Its eighth and
        // ninth slots are also the only ones that are not WRITE and FALSE; they hold NONE and
        // null. The second slot text is the same string buildAttachmentItem sets as its tooltip.
        wksCmd.setResources( new String[] { "Attach a File",
                                            "Add an attachment to the workbook",
                                            null,
                                            null,
                                            null,
                                            "Attach a File",
                                            null,
                                            "NONE",
                                            null,
                                            "default",
                                            null,
                                            null,
                                            null });
        // Registers the attachment proxy; this is the last registerCommand call before the code
        // edit region step.
        WmiCommand.registerCommand(wksCmd);

        // -----------------------------------------------------------------------------------------
        // Special Code Edit Region Case
        // -----------------------------------------------------------------------------------------

        // A command taken from the map is registered after its resources are set; otherwise the
        // already registered proxy is updated in place.
        codeEditCmd = (WmiCommand) regularCommands.get("Insert.CodeEditor");

        // Starts by assuming the command came from the map and so still needs registering; the
        // branch below clears this when it falls back to the registry.
        boolean needsRegister = true;

        // Null here means the map had no entry under Insert.CodeEditor.
        if( codeEditCmd == null )
        {
            // Falls back to whatever the registry holds under Insert.CodeEditor, which is normally
            // the proxy registered earlier in this method. This call uses the one-argument
            // getCommandProxy, whereas every builder method passes true as a second argument.
            codeEditCmd = WmiCommand.getCommandProxy("Insert.CodeEditor");
            // A proxy obtained from the registry is already registered, so it is only updated in
            // place; registering it again is skipped.
            needsRegister = false;
        }

        // Guards against both lookups yielding null. In that case no resources are set and nothing
        // is registered, and loadCommands still returns true.
        if( codeEditCmd != null )
        {
            // Writes the same thirteen values the earlier Insert.CodeEditor block set. Any change
            // to the code edit region resources must be made in both arrays. Otherwise this later
            // call overwrites the earlier values on the proxy it reaches.
            codeEditCmd.setResources( new String[] { "Cod~e Edit Region",
                                                     "Insert Code Edit Region",
                                                     "cer",
                                                     null,
                                                     null,
                                                     "Insert Code Edit Region",
                                                     null,
                                                     "WRITE",
                                                     "FALSE",
                                                     "default",
                                                     null,
                                                     null,
                                                     null });

            // Registers only a command taken from the map; a proxy obtained from the registry
            // skips this.
            if( needsRegister )
                WmiCommand.registerCommand(codeEditCmd);
        }

        // Re-enable auto-registering of commands.
        WmiCommand.setAutoRegister(true);

        // Always returns true; none of the steps above can change the result, so callers cannot
        // learn from it whether a given command was registered.
        return true;
    }

    /**
	 * Demand the menu be built, we are given an empty menu to add the menu items to
	 * 
	 * @param menu
	 *            the menu which we need to build
	 */
    @Override
    public void buildMenu(JMenu menu) {
        // Delegates directly; the given menu is filled in place and nothing is returned, so the
        // caller keeps ownership of the JMenu.
        buildInsertMenu(menu);
    }

	/**
	 * This method creates the top level menu for the Insert and calls the individual methods
	 * to generate each sub menu.
	 * 
	 * @param insertMenu
	 *            the Insert menu to fill in.
	 * 
	 */
    private void buildInsertMenu(JMenu insertMenu) {
        // The title is a literal here, not read from any command resource.
        insertMenu.setText("삽입(I)");
        insertMenu.setMnemonic(KeyEvent.VK_I);

        // menu and item are reused for every submenu and leaf item below. Each section assigns a
        // fresh value before adding it, and that is what stops one section's object from being
        // added twice.
        JMenu menu = null;
        // Each leaf builder returns this type; null is a normal result and means the entry is left
        // out.
        JMenuItem item = null;

        /**
		 * TEXT ITEM
		 * This section creates the Text command item, and adds
		 * the command to the Insert menu.
		 */
        item = buildTextItem(insertMenu);
        // Each builder returns null when the registry gives no proxy for its name or
        // createMenuItem yields nothing. The check leaves that entry out, so a missing command
        // only shrinks the menu; the build does not fail.
        if (item != null) {
            insertMenu.add(item);
        }

        /**
		 * MAPLE INPUT ITEM
		 * This section creates the Insert Maple Input command item, and adds
		 * the command to the Insert menu.
		 */
        item = buildMapleInputItem(insertMenu);
        // Same null check for the Maple input item; the pattern repeats for every leaf item below.
        if (item != null) {
            insertMenu.add(item);
        }

        /**
		 * MATH 2D ITEM
		 * This section creates the Insert Math 2D command item, and adds
		 * the command to the Insert menu.
		 */
        item = buildMath2DItem(insertMenu);
        // Adds the 2-D math item only if its builder returned one.
        if (item != null) {
            insertMenu.add(item);
        }

        /**
		 * LABEL ITEM
		 * This section creates the Insert Label command item, and adds
		 * the command to the Insert menu.
		 */
        item = buildLabelItem(insertMenu);
        // Adds the label item only if its builder returned one.
        if (item != null) {
            insertMenu.add(item);
        }

        /**
		 * REFERENCE ITEM
		 * This section creates the Insert Reference command item, and adds
		 * the command to the Insert menu.
		 */
        item = buildReferenceItem(insertMenu);
        // Adds the reference item only if its builder returned one.
        if (item != null) {
            insertMenu.add(item);
        }

        /**
		 * HYPERLINK ITEM
		 * This section creates the Insert Hyperlink command item, and adds
		 * the command to the Insert menu.
		 */
        item = buildHyperlinkItem(insertMenu);
        // Adds the hyperlink item only if its builder returned one.
        if (item != null) {
            insertMenu.add(item);
        }

        /**
		 * PAGE BREAK ITEM
		 * This section creates the PAGE BREAK command item, and adds
		 * the command to the Insert menu.
		 */
        item = buildPageBreakItem(insertMenu);
        // Adds the page break item only if its builder returned one.
        if (item != null) {
            insertMenu.add(item);
        }

        // Separators are added unconditionally. If every item on one side of a separator is
        // missing, the separator still appears, possibly next to another one.
        insertMenu.addSeparator();

        /**
		 * CANVAS ITEM
		 * This section creates the Insert Canvas command item, and adds
		 * the command to the Insert menu.
		 */
        item = buildCanvasItem(insertMenu);
        // Adds the canvas item only if its builder returned one.
        if (item != null) {
            insertMenu.add(item);
        }

        /**
		 * IMAGE MENU
		 * This section creates the Insert Image menu, and adds
		 * it to the current menu. It also fills in the sub-menu items.
		 */
        menu = new JMenu();
        // Submenus are created fresh and added whether or not their builders produced children. If
        // neither image builder returns an item, an empty image submenu still appears.
        buildImageMenu(menu);
        // Added after it has been filled, so the submenu is complete by the time it joins the
        // Insert menu.
        insertMenu.add(menu);

        /**
		 * ATTACHMENT ITEM
		 * This section creates the Insert Attachment command item, and adds
		 * the command to the Insert menu.
		 */
        item = buildAttachmentItem(insertMenu);
        // Adds the attachment item only if its builder returned one.
        if (item != null) {
            insertMenu.add(item);
        }

        /**
		 * PLOT MENU
		 * This section creates the Insert Plot menu, and adds
		 * it to the current menu. It also fills in the sub-menu items.
		 */
        menu = new JMenu();
        // A new JMenu is assigned first, so this replaces the image submenu reference instead of
        // adding plot items to it.
        buildPlotMenu(menu);
        // Adds the plot submenu unconditionally, like the other submenus.
        insertMenu.add(menu);

        /**
		 * TABLE ITEM
		 * This section creates the Insert Table command item, and adds
		 * the command to the Insert menu.
		 */
        item = buildTableItem(insertMenu);
        // Adds the table item only if its builder returned one.
        if (item != null) {
            insertMenu.add(item);
        }

        /**
		 * CODE EDITOR ITEM
		 * This section creates the Insert Code Edit Region command item, and adds
		 * the command to the Insert menu.
		 */
        item = buildCodeEditorItem(insertMenu);
        // Adds the code edit region item only if its builder returned one.
        if (item != null) {
            insertMenu.add(item);
        }

        // Separates the content items above from the execution group and paragraph submenus.
        insertMenu.addSeparator();

        /**
		 * EXECUTION GROUP MENU
		 * This section creates the Insert Execution Group menu, and adds
		 * it to the current menu. It also fills in the sub-menu items.
		 */
        menu = new JMenu();
        // Fills a fresh submenu with the four execution group items, split into cursor and table
        // pairs.
        buildExecutionGroupMenu(menu);
        // Adds the execution group submenu unconditionally.
        insertMenu.add(menu);

        /**
		 * PARAGRAPH MENU
		 * This section creates the Insert Paragraph menu, and adds
		 * it to the current menu. It also fills in the sub-menu items.
		 */
        menu = new JMenu();
        // Fills a fresh submenu with the four paragraph items in the same cursor-then-table
        // layout.
        buildParagraphMenu(menu);
        // Adds the paragraph submenu unconditionally.
        insertMenu.add(menu);

        // Final separator before the section and subsection items, which close the menu.
        insertMenu.addSeparator();

        /**
		 * SECTION ITEM
		 * This section creates the Insert Section command item, and adds
		 * the command to the Insert menu.
		 */
        item = buildSectionItem(insertMenu);
        // Adds the section item only if its builder returned one.
        if (item != null) {
            insertMenu.add(item);
        }

        /**
		 * SUBSECTION ITEM
		 * This section creates the Insert Subsection command item, and adds
		 * the command to the Insert menu.
		 */
        item = buildSubsectionItem(insertMenu);
        // Adds the subsection item, the last entry; the method returns with the Insert menu fully
        // populated.
        if (item != null) {
            insertMenu.add(item);
        }
    }

    /**
	 * This method creates the menu item for the Text command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildTextItem(JMenu menu) {
        WmiCommand command;
        // Starts as null, so this null is returned unchanged when the lookup or createMenuItem
        // fails.
        JMenuItem item = null;

        // Looks the proxy up by the same dotted name loadCommands registered it under. If the name
        // changes in only one of the two places, this returns null and the item disappears from
        // the menu.
        command = WmiCommand.getCommandProxy("Insert.Text", true);
        if (command != null) {
            // The label is a literal without the tilde used in the resource array. The mnemonic
            // set below decides which letter is underlined, here the x in parentheses.
            item = command.createMenuItem("텍스트(x)");
            if (item != null) {
                // The command itself is the action listener, so activating the item runs the
                // command directly.
                item.addActionListener(command);
                item.setToolTipText("텍스트 삽입");
                item.setMnemonic(KeyEvent.VK_X);
                // KeyStroke.getKeyStroke parses the string into a key and modifiers. An unparsable
                // string yields null, and passing null to setAccelerator leaves the item with no
                // shortcut and raises no error.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
                // Called last, after the item is fully configured, with both the parent menu and
                // the item. In submenu builders the menu passed here is the submenu, not the
                // top-level Insert menu.
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for the Maple Input command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildMapleInputItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Same lookup pattern as buildTextItem, for the Maple input command.
        command = WmiCommand.getCommandProxy("Insert.MapleInput", true);
        if (command != null) {
            item = command.createMenuItem("Maple 입력");
            if (item != null) {
                item.addActionListener(command);
                // VK_L on Maple 입력 underlines the l at index 3, the first case-insensitive match,
                // which is the letter Map~le marks in the resources.
                item.setMnemonic(KeyEvent.VK_L);
                // ctrl M, the same string slot four of the Maple input resources holds.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for the 2D Math command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildMath2DItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the 2-D math proxy registered with the label 2-~D Math.
        command = WmiCommand.getCommandProxy("Insert.2DMath", true);
        if (command != null) {
            item = command.createMenuItem("2-D Math");
            if (item != null) {
                item.addActionListener(command);
                // Same text as the second slot of the 2-D math resources.
                item.setToolTipText("1D/2D Math 토글");
                // VK_D on 2-D Math: the first d, ignoring case, is the D at index 2.
                item.setMnemonic(KeyEvent.VK_D);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for the Label command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildLabelItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the label proxy.
        command = WmiCommand.getCommandProxy("Insert.Label", true);
        if (command != null) {
            item = command.createMenuItem("라벨(L)...");
            if (item != null) {
                item.addActionListener(command);
                // VK_L on 라벨(L)... underlines the L inside the parentheses, the only Latin letter
                // in the text.
                item.setMnemonic(KeyEvent.VK_L);
                // ctrl L, as in slot four of the label resources.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for the Reference command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildReferenceItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the reference proxy.
        command = WmiCommand.getCommandProxy("Insert.Reference", true);
        if (command != null) {
            item = command.createMenuItem("참조(R)...");
            if (item != null) {
                item.addActionListener(command);
                // Mnemonic only. This item has no tooltip or accelerator, matching the null second
                // and fourth slots of its resource array.
                item.setMnemonic(KeyEvent.VK_R);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for the Hyperlink command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildHyperlinkItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the hyperlink proxy, whose resources are in English.
        command = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
        if (command != null) {
            item = command.createMenuItem("Hyperlink...");
            if (item != null) {
                item.addActionListener(command);
                // VK_H underlines the H at index 0 of Hyperlink....
                item.setMnemonic(KeyEvent.VK_H);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for the Page Break command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildPageBreakItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the page break proxy.
        command = WmiCommand.getCommandProxy("Insert.PageBreak", true);
        if (command != null) {
            item = command.createMenuItem("페이지 나누기(B)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic(KeyEvent.VK_B);
                // Parsed as the Enter key with the control modifier; plain Enter is not bound by
                // this item.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for the Canvas command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildCanvasItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the canvas proxy.
        command = WmiCommand.getCommandProxy("Insert.Canvas", true);
        if (command != null) {
            item = command.createMenuItem("캔버스(C)");
            if (item != null) {
                item.addActionListener(command);
                // VK_C underlines the C in 캔버스(C); no accelerator is set.
                item.setMnemonic(KeyEvent.VK_C);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the parent menu item for the image commands.
	 * 
	 * @param menu
	 *            current menu
	 */
    private void buildImageMenu(JMenu menu) {
        JMenuItem item = null;

        // The submenu title is a literal; there is no command proxy for the submenu itself, only
        // for its two children.
        menu.setText("이미지(I)...");
        menu.setMnemonic(KeyEvent.VK_I);

        /**
		 * IMAGE FROM FILE
		 * This section creates the Image From File item.
		 */
        item = buildImageFromFileItem(menu);
        // A null from the file builder leaves the submenu without that entry; the attachment entry
        // is still tried.
        if (item != null) {
            menu.add(item);
        }

        /**
		 * IMAGE FROM ATTACHMENT
		 * This section creates the Image From Attachment item.
		 */
        item = buildImageFromAttachmentItem(menu);
        // Adds the attachment-image entry only if its builder returned one; the submenu stays in
        // place even when it ends up empty.
        if (item != null) {
            menu.add(item);
        }
    }

    /**
	 * This method creates the menu item for inserting an image from a file.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildImageFromFileItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the image-from-file proxy.
        command = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
        if (command != null) {
            item = command.createMenuItem("From File");
            if (item != null) {
                item.addActionListener(command);
                // VK_I on From File underlines the i at index 6, the same letter the resource
                // label From F~ile marks.
                item.setMnemonic(KeyEvent.VK_I);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for inserting an image from an attachment.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildImageFromAttachmentItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the image-from-attachment proxy.
        command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
        if (command != null) {
            item = command.createMenuItem("From Attachment");
            if (item != null) {
                // No mnemonic or tooltip is set for this item; only the listener and the menu
                // listeners are attached.
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for the Attachment command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildAttachmentItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the attachment proxy, the one registered with different flags from the others.
        command = WmiCommand.getCommandProxy("Insert.Attachment", true);
        if (command != null) {
            item = command.createMenuItem("Attach a File");
            if (item != null) {
                item.addActionListener(command);
                // Same text as the second slot of the attachment resources.
                item.setToolTipText("Add an attachment to the workbook");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the parent menu item for the plot commands.
	 * 
	 * @param menu
	 *            current menu
	 */
    private void buildPlotMenu(JMenu menu) {
        JMenuItem item = null;

        // The plot submenu title is a literal.
        menu.setText("플롯(o)");
        // VK_O on 플롯(o) underlines the lower-case o, since Swing matches the mnemonic without
        // regard to case.
        menu.setMnemonic(KeyEvent.VK_O);

        /**
		 * PLOT 2D
		 * This section creates the Plot 2D item.
		 */
        item = buildPlot2DItem(menu);
        // Adds the 2D plot entry only if its builder returned one.
        if (item != null) {
            menu.add(item);
        }

        /**
		 * PLOT 3D
		 * This section creates the Plot 3D item.
		 */
        item = buildPlot3DItem(menu);
        // Adds the 3D plot entry only if its builder returned one.
        if (item != null) {
            menu.add(item);
        }
    }

    /**
	 * This method creates the menu item for the Plot 2D command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildPlot2DItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the 2-D plot proxy.
        command = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
        if (command != null) {
            item = command.createMenuItem("2D");
            if (item != null) {
                item.addActionListener(command);
                // VK_2's key code equals the character '2', so the first character of 2D is
                // underlined.
                item.setMnemonic(KeyEvent.VK_2);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for the Plot 3D command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildPlot3DItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the 3-D plot proxy.
        command = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
        if (command != null) {
            item = command.createMenuItem("3D");
            if (item != null) {
                item.addActionListener(command);
                // VK_3 underlines the 3 at index 0 of 3D.
                item.setMnemonic(KeyEvent.VK_3);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for the Table command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildTableItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the table proxy.
        command = WmiCommand.getCommandProxy("Insert.Table", true);
        if (command != null) {
            item = command.createMenuItem("테이블(a)...");
            if (item != null) {
                item.addActionListener(command);
                // VK_A underlines the lower-case a in 테이블(a)... because the match ignores case.
                item.setMnemonic(KeyEvent.VK_A);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for the Code Editor command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildCodeEditorItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the code edit region proxy, which loadCommands configures twice.
        command = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
        if (command != null) {
            item = command.createMenuItem("Code Edit Region");
            if (item != null) {
                item.addActionListener(command);
                // Same text as the second slot of the code edit region resources.
                item.setToolTipText("Insert Code Edit Region");
                // VK_E on Code Edit Region: the first case-insensitive e is at index 3 in Code,
                // the letter Cod~e marks.
                item.setMnemonic(KeyEvent.VK_E);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the parent menu item for the execution group commands.
	 * 
	 * @param menu
	 *            current menu
	 */
    private void buildExecutionGroupMenu(JMenu menu) {
        JMenuItem item = null;

        // The execution group submenu title is a literal.
        menu.setText("실행 그룹(G)");
        // VK_G underlines the G in 실행 그룹(G).
        menu.setMnemonic(KeyEvent.VK_G);

        /**
		 * EXECUTION GROUP BEFORE CURSOR
		 * This section creates the Before Cursor Group item.
		 */
        item = buildBeforeCursorGroupItem(menu);
        // Before Cursor is added first even though loadCommands registered After Cursor first.
        if (item != null) {
            menu.add(item);
        }

        /**
		 * EXECUTION GROUP AFTER CURSOR
		 * This section creates the After Cursor Group item.
		 */
        item = buildAfterCursorGroupItem(menu);
        // Adds the After Cursor entry only if its builder returned one.
        if (item != null) {
            menu.add(item);
        }

        // Splits the cursor-relative pair from the table-relative pair; it is added even if either
        // pair is empty.
        menu.addSeparator();

        /**
		 * EXECUTION GROUP BEFORE TABLE
		 * This section creates the Before Table Group item.
		 */
        item = buildBeforeTableGroupItem(menu);
        // Adds the Before Table entry only if its builder returned one.
        if (item != null) {
            menu.add(item);
        }

        /**
		 * EXECUTION GROUP AFTER TABLE
		 * This section creates the After Table Group item.
		 */
        item = buildAfterTableGroupItem(menu);
        // Adds the After Table entry only if its builder returned one.
        if (item != null) {
            menu.add(item);
        }
    }

    /**
	 * This method creates the menu item for the Before Cursor Group command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildBeforeCursorGroupItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the Before Cursor execution group proxy.
        command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
        if (command != null) {
            item = command.createMenuItem("커서 이전(B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("현 실행 그룹 앞에 Maple 입력 삽입");
                item.setMnemonic(KeyEvent.VK_B);
                // ctrl K; the paragraph variant of this action uses shift ctrl K, so both
                // shortcuts can be defined side by side.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for the After Cursor Group command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildAfterCursorGroupItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the After Cursor execution group proxy.
        command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
        if (command != null) {
            item = command.createMenuItem("커서 이후(A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("현 실행 그룹 뒤에 Maple 입력 삽입");
                item.setMnemonic(KeyEvent.VK_A);
                // ctrl J, paired with shift ctrl J on the paragraph After Cursor item.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for the Before Table Group command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildBeforeTableGroupItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the Before Table execution group proxy.
        command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
        if (command != null) {
            item = command.createMenuItem("테이블 이전(e)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("현 테이블 앞에 Maple 입력 삽입");
                // VK_E underlines the e in 테이블 이전(e); no accelerator, matching the null fourth
                // slot.
                item.setMnemonic(KeyEvent.VK_E);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for the After Table Group command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildAfterTableGroupItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the After Table execution group proxy.
        command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
        if (command != null) {
            item = command.createMenuItem("테이블 이후(f)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("현 테이블 뒤에 Maple 입력 삽입");
                // VK_F underlines the f in 테이블 이후(f); again no accelerator.
                item.setMnemonic(KeyEvent.VK_F);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the parent menu item for the paragraph commands.
	 * 
	 * @param menu
	 *            current menu
	 */
    private void buildParagraphMenu(JMenu menu) {
        JMenuItem item = null;

        // The paragraph submenu title is a literal.
        menu.setText("단락(P)");
        // VK_P underlines the P in 단락(P).
        menu.setMnemonic(KeyEvent.VK_P);

        /**
		 * PARAGRAPH BEFORE CURSOR
		 * This section creates the Before Cursor Paragraph item.
		 */
        item = buildParagraphBeforeCursorItem(menu);
        // Adds the Before Cursor paragraph entry only if its builder returned one.
        if (item != null) {
            menu.add(item);
        }

        /**
		 * PARAGRAPH AFTER CURSOR
		 * This section creates the After Cursor Paragraph item.
		 */
        item = buildParagraphAfterCursorItem(menu);
        // Adds the After Cursor paragraph entry only if its builder returned one.
        if (item != null) {
            menu.add(item);
        }

        // Separates cursor-relative from table-relative paragraph items, as in the execution group
        // submenu.
        menu.addSeparator();

        /**
		 * PARAGRAPH BEFORE TABLE
		 * This section creates the Before Table Paragraph item.
		 */
        item = buildParagraphBeforeTableItem(menu);
        // Adds the Before Table paragraph entry only if its builder returned one.
        if (item != null) {
            menu.add(item);
        }

        /**
		 * PARAGRAPH AFTER TABLE
		 * This section creates the After Table Paragraph item.
		 */
        item = buildParagraphAfterTableItem(menu);
        // Adds the After Table paragraph entry only if its builder returned one.
        if (item != null) {
            menu.add(item);
        }
    }

    /**
	 * This method creates the menu item for the Before Cursor Paragraph command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildParagraphBeforeCursorItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the Before Cursor paragraph proxy.
        command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
        if (command != null) {
            item = command.createMenuItem("커서 이전(B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("현재 단락 앞에 새 단락 삽입");
                item.setMnemonic(KeyEvent.VK_B);
                // getKeyStroke reads shift and ctrl as modifiers in any order, so this equals the
                // resource string shift ctrl K.
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for the After Cursor Paragraph command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildParagraphAfterCursorItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the After Cursor paragraph proxy.
        command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
        if (command != null) {
            item = command.createMenuItem("커서 이후(A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("현재 단락 뒤에 새 단락 삽입");
                item.setMnemonic(KeyEvent.VK_A);
                // shift ctrl J, matching the fourth slot of this command's resources.
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for the Before Table Paragraph command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildParagraphBeforeTableItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the Before Table paragraph proxy.
        command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
        if (command != null) {
            item = command.createMenuItem("테이블 이전(e)");
            if (item != null) {
                item.addActionListener(command);
                // Same text as the second slot of this command's resources.
                item.setToolTipText("현재 테이블 앞에 새 단락 삽입");
                item.setMnemonic(KeyEvent.VK_E);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for the After Table Paragraph command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildParagraphAfterTableItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the After Table paragraph proxy.
        command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
        if (command != null) {
            item = command.createMenuItem("테이블 이후(f)");
            if (item != null) {
                item.addActionListener(command);
                // Only a mnemonic is set. This is the one table-relative item without a tooltip,
                // in step with its null second resource slot.
                item.setMnemonic(KeyEvent.VK_F);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for the Section command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildSectionItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the section proxy.
        command = WmiCommand.getCommandProxy("Insert.Section", true);
        if (command != null) {
            item = command.createMenuItem("섹션(S)");
            if (item != null) {
                item.addActionListener(command);
                // VK_S underlines the S in 섹션(S).
                item.setMnemonic(KeyEvent.VK_S);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
	 * This method creates the menu item for the Subsection command.
	 * 
	 * @param menu
	 *            current menu
	 * @return the built menu item
	 */
    private JMenuItem buildSubsectionItem(JMenu menu) {
        WmiCommand command;
        JMenuItem item = null;

        // Looks up the subsection proxy.
        command = WmiCommand.getCommandProxy("Insert.Subsection", true);
        if (command != null) {
            item = command.createMenuItem("서브섹션(u)");
            if (item != null) {
                item.addActionListener(command);
                // VK_U underlines the lower-case u in 서브섹션(u), since the match ignores case.
                item.setMnemonic(KeyEvent.VK_U);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
}
