/*
 * Registers the worksheet insert commands with Japanese labels and builds the Insert menu from
 * them. loadCommands creates one WmiCommandProxy per command name and gives it a 13-slot string
 * array of labels, keystroke text and flags. Each proxy it creates is registered explicitly while
 * automatic registration is switched off. buildMenu then looks each command up again by the same
 * name, asks it for a JMenuItem, sets the mnemonic, accelerator and tooltip, and adds the item to
 * the top menu or to one of four submenus. The command registry is the only state the two methods
 * share, so a name must match exactly in both places for its item to appear.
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
 * Has no fields. Each call builds its resource arrays and menu items from scratch, so nothing is
 * kept between loadCommands and buildMenu except what the command registry holds.
 */
public class InsertMenuWin_ja implements WmiMenuBuilder {


    /**
     * Creates and registers 29 command proxies in a fixed order, refreshes the resources of
     * Insert.CodeEditor, and returns true on reaching the end. Every proxy gets the owner string
     * "Worksheet" and the same resource base name. All but Insert.Attachment also pass identical
     * numeric and boolean arguments. Only the class name, the command name and the resource array
     * change from block to block. To add a command, copy one block and change those three parts,
     * keeping the setResources-then-registerCommand order.
     */
    @Override
    public boolean loadCommands() {
        // One variable is reused for every block. Each new assignment replaces the previous proxy
        // only after that proxy has been handed to registerCommand.
        WmiCommand cmd;
        // Reports a progress message naming this loader before any command is created.
        WmiWorksheet.progress("loadCommands in InsertMenuWin_ja.java");
        cmd = null;
        // A fresh 13-element array is assigned for each command instead of clearing the old one,
        // so the array already given to one proxy is never overwritten by the next block.
        String resources[];
        HashMap old_commands = new HashMap();
        // Auto-registration stays off for the whole load. Each proxy here enters the registry
        // through the explicit registerCommand call that closes its block, after its resources are
        // set. It is switched back on only after the last block.
        WmiCommand.setAutoRegister(false);
        // Insert.Component leaves slot 0 empty, so it has no label with a ~ marker. buildMenu
        // never looks this name up, so it has no item on this menu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", "Insert.Component", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot layout seen in every block: slot 0 is a label with ~ before its mnemonic letter.
        // Slot 1 is the text buildMenu sets as the item's tooltip, when there is one. Slot 3 is
        // the same keystroke text buildMenu passes to KeyStroke.getKeyStroke. Slots 7, 8 and 9
        // hold "WRITE", "FALSE" and "default" everywhere except Insert.Attachment.
        resources = new String[13];
        resources[0] = null;
        resources[1] = null;
        resources[2] = null;
        resources[3] = null;
        resources[4] = null;
        resources[5] = "コンポーネントを挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        // Resources are attached before the proxy is registered, so anything that finds the proxy
        // through the registry already sees its labels and keystroke text.
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Of the execution-group commands, only this one fills slot 2 and slot 11. Its slot 3
        // "ctrl J" is the accelerator that buildMenu later sets on the カーソルの後(A) item of the
        // execution group submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "カーソルの後(~A)";
        resources[1] = "現在の実行グループの後に Maple プロンプトを挿入";
        resources[2] = "insertxg";
        resources[3] = "ctrl J";
        resources[4] = null;
        resources[5] = "グループを挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = "実行グループ";
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Uses the same slot 0 label as Insert.Paragraph.BeforeCursor. The two never clash because
        // buildMenu puts them in different submenus, and within each submenu the mnemonic B is
        // used only once.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "カーソルの前(~B)";
        resources[1] = "現在の実行グループの前に Maple プロンプトを挿入";
        resources[2] = null;
        resources[3] = "ctrl K";
        resources[4] = null;
        resources[5] = "グループを挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The table-relative execution group commands leave slot 3 empty, and buildMenu sets no
        // accelerator on their items either. They are reached only through the mnemonics F and E.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", "Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "表の後(~F)";
        resources[1] = "現在の表の後に Maple プロンプトを挿入";
        resources[2] = null;
        resources[3] = null;
        resources[4] = null;
        resources[5] = "グループを挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Slot 0 here is 表の前(~E), and its matching menu item uses mnemonic E. The paragraph
        // submenu reuses the same letter for its own before-table item without conflict, because
        // the two sit in separate submenus.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "表の前(~E)";
        resources[1] = "現在の表の前に Maple プロンプトを挿入";
        resources[2] = null;
        resources[3] = null;
        resources[4] = null;
        resources[5] = "グループを挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", "Insert.Image.FromFile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "ファイルから(~I)";
        resources[1] = null;
        resources[2] = null;
        resources[3] = null;
        resources[4] = null;
        resources[5] = "画像をファイルから挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Slot 0 has no ~ marker, and item6531 sets no mnemonic, so this entry can be chosen only
        // by pointer or arrow keys.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", "Insert.Image.FromAttachment", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "添付から";
        resources[1] = null;
        resources[2] = null;
        resources[3] = null;
        resources[4] = null;
        resources[5] = "画像を添付から挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The label ends in "..." both here and in item6525. Slot 3 "ctrl L" becomes the item's
        // accelerator.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", "Insert.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "ラベル(~L)...";
        resources[1] = null;
        resources[2] = null;
        resources[3] = "ctrl L";
        resources[4] = null;
        resources[5] = "ラベルを挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Slot 3 "ctrl M" and the mnemonic letter M in slot 0 match the setMnemonic and
        // setAccelerator calls in item6523. Slot 1 is empty, and that item gets no tooltip.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", "Insert.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "Maple Input(~M)";
        resources[1] = null;
        resources[2] = null;
        resources[3] = "ctrl M";
        resources[4] = null;
        resources[5] = "Maple Input を挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Insert.Object has a slot 0 label with mnemonic J, but buildMenu never looks this name
        // up. No item for it is placed on this menu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", "Insert.Object", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "オブジェクト(~J)...";
        resources[1] = null;
        resources[2] = null;
        resources[3] = null;
        resources[4] = null;
        resources[5] = "オブジェクトを挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Slot 3 "ctrl ENTER" names the Enter key rather than a letter. KeyStroke.getKeyStroke
        // accepts it because ENTER is a key-code name after the VK_ prefix.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", "Insert.PageBreak", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "改ページ(~B)";
        resources[1] = null;
        resources[2] = null;
        resources[3] = "ctrl ENTER";
        resources[4] = null;
        resources[5] = "改ページを挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Paragraph insertion uses the execution group shortcuts with shift added. For example,
        // "shift ctrl J" here versus "ctrl J" for Insert.ExecutionGroup.AfterCursor gives two
        // distinct accelerators.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "カーソルの後(~A)";
        resources[1] = "現在の段落の後に新規段落を挿入";
        resources[2] = null;
        resources[3] = "shift ctrl J";
        resources[4] = null;
        resources[5] = "段落の挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Slot 5 differs from the After variant by one character, so these two are not
        // interchangeable strings if anything compares slot 5.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "カーソルの前(~B)";
        resources[1] = "現在の段落の前に新規段落を挿入";
        resources[2] = null;
        resources[3] = "shift ctrl K";
        resources[4] = null;
        resources[5] = "段落を挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Slot 1 is empty here, unlike the BeforeTable variant. Matching that, item6544 sets no
        // tooltip on its item.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "表の後(~F)";
        resources[1] = null;
        resources[2] = null;
        resources[3] = null;
        resources[4] = null;
        resources[5] = "段落の挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Slot 1 is filled. item6543 sets the same text as its tooltip, which keeps the before and
        // after table items of the paragraph submenu asymmetric.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "表の前(~E)";
        resources[1] = "現在の表の前に新規段落を挿入";
        resources[2] = null;
        resources[3] = null;
        resources[4] = null;
        resources[5] = "段落の挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Slots 1 and 5 hold the same text. Slot 3 "ctrl T" is the accelerator item6522 sets.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", "Insert.Text", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "テキスト(~X)";
        resources[1] = "テキストの挿入";
        resources[2] = null;
        resources[3] = "ctrl T";
        resources[4] = null;
        resources[5] = "テキストの挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Slot 0 uses the digit 2 as its mnemonic. item6524 passes '2' to setMnemonic, and '2' has
        // the same value as the key code for the 2 key.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", "Insert.2DMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "2-D Math(~2)";
        resources[1] = "実行可能な 2D Math の挿入";
        resources[2] = null;
        resources[3] = "ctrl R";
        resources[4] = null;
        resources[5] = "2-D Math の挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The two plot commands fill only slots 0 and 5 besides the shared flags. Their items get
        // mnemonics 2 and 3 inside the プロット submenu, so the 2 here does not clash with the
        // top-level 2-D Math item.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", "Insert.Plot.2D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "2 次元プロット(~2)";
        resources[1] = null;
        resources[2] = null;
        resources[3] = null;
        resources[4] = null;
        resources[5] = "プロットを挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Same layout as the 2-D plot block. Only the class name, command name and the digit 3 in
        // the label differ.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", "Insert.Plot.3D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "3 次元プロット(~3)";
        resources[1] = null;
        resources[2] = null;
        resources[3] = null;
        resources[4] = null;
        resources[5] = "プロットを挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Section and subsection carry no keystroke in slot 3. Their items get mnemonics S and U
        // only.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", "Insert.Section", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "セクション(~S)";
        resources[1] = null;
        resources[2] = null;
        resources[3] = null;
        resources[4] = null;
        resources[5] = "セクションを挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Registered after the section command, but buildMenu places its item earlier in the menu,
        // after the first separator. Registration order does not decide menu order.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", "Insert.Canvas", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "描画(~D)";
        resources[1] = null;
        resources[2] = null;
        resources[3] = null;
        resources[4] = null;
        resources[5] = "描画を挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Mnemonic U is shared in slot 0 with Insert.Unit. Only this one is placed on the top
        // menu, so the letter is not duplicated there.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", "Insert.Subsection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "サブセクション(~U)";
        resources[1] = null;
        resources[2] = null;
        resources[3] = null;
        resources[4] = null;
        resources[5] = "サブセクションを挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Mnemonic A matches setMnemonic('A') in item6535. No other top-level item uses A.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", "Insert.Table", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "表(~A)...";
        resources[1] = null;
        resources[2] = null;
        resources[3] = null;
        resources[4] = null;
        resources[5] = "表を挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Slot 2 "cer" is filled, as it is again in the refresh block below. Slot 3 is empty, and
        // item6536 sets no accelerator.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", "Insert.CodeEditor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "コードエディタ(~E)";
        resources[1] = "コードエディタを挿入";
        resources[2] = "cer";
        resources[3] = null;
        resources[4] = null;
        resources[5] = "コードエディタを挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Slots 1 and 3 are empty. item6526 accordingly sets neither a tooltip nor an accelerator.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", "Insert.Reference", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "参照(~R)...";
        resources[1] = null;
        resources[2] = null;
        resources[3] = null;
        resources[4] = null;
        resources[5] = "参照を挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Slot 0 is empty while slots 1, 2 and 11 are filled. buildMenu does not look up
        // Insert.TextExecutionGroup, so this command has no item on this menu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", "Insert.TextExecutionGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = null;
        resources[1] = "現在の実行グループの後にテキストを挿入";
        resources[2] = "input";
        resources[3] = null;
        resources[4] = null;
        resources[5] = "グループを挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = "テキストグループ";
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", "Insert.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "ハイパーリンク(~H)...";
        resources[1] = null;
        resources[2] = null;
        resources[3] = null;
        resources[4] = null;
        resources[5] = "ハイパーリンクを挿入";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Slot 3 writes its modifiers as "ctrl shift U", the reverse of the paragraph entries.
        // buildMenu never looks up Insert.Unit, so no accelerator is set from it here.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", "Insert.Unit", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "単位(~U)";
        resources[1] = null;
        resources[2] = null;
        resources[3] = "ctrl shift U";
        resources[4] = null;
        resources[5] = "単位";
        resources[6] = null;
        resources[7] = "WRITE";
        resources[8] = "FALSE";
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Differs from every other block: the seventh constructor argument is 0 instead of 2, slot
        // 7 is "NONE" and slot 8 is empty. Slots 1 and 5 match the tooltip and label that item6532
        // uses.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", "Insert.Attachment", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        resources = new String[13];
        resources[0] = "ファイルを添付";
        resources[1] = "添付をワークブックに追加";
        resources[2] = null;
        resources[3] = null;
        resources[4] = null;
        resources[5] = "ファイルを添付";
        resources[6] = null;
        resources[7] = "NONE";
        resources[8] = null;
        resources[9] = "default";
        resources[10] = null;
        resources[11] = null;
        resources[12] = null;
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Refresh the code editor command's resources; it is registered again only when taken from the old command map
        cmd = (WmiCommand) old_commands.get("Insert.CodeEditor");
        boolean existing = true;
        // When the map gives nothing, the registry is asked for the proxy by name, and existing is
        // cleared.
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Insert.CodeEditor");
            existing = false;
        }
        // If neither lookup finds a command, the resource refresh is skipped and loading still
        // finishes normally.
        if (cmd != null) {
            resources = new String[13];
            resources[0] = "コードエディタ(~E)";
            resources[1] = "コードエディタを挿入";
            resources[2] = "cer";
            resources[3] = null;
            resources[4] = null;
            resources[5] = "コードエディタを挿入";
            resources[6] = null;
            resources[7] = "WRITE";
            resources[8] = "FALSE";
            resources[9] = "default";
            resources[10] = null;
            resources[11] = null;
            resources[12] = null;
            // The array written here holds the same thirteen values given to Insert.CodeEditor
            // when it was created earlier in this method.
            cmd.setResources(resources);
            if (existing) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Auto-registration is turned back on only here, after every block above has run. The
        // method then returns true; it has no path that returns false.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Fills a JMenu supplied by the caller instead of creating one. menu678 sets the text and
     * appends every entry. Because JMenu.add appends, calling this twice on the same menu would
     * leave two copies of each item and separator.
     */
    @Override
    public void buildMenu(JMenu menu) {
        menu678(menu);
    }

    /**
     * Lays out the top menu in this order: seven items, a separator, the drawing item, the image
     * submenu, the attachment item, the plot submenu, the table and code editor items, a
     * separator, the execution group and paragraph submenus, a separator, then the section and
     * subsection items. Each item helper may return null, and the null checks then skip that
     * entry. Separators and submenus are added without any check, so a submenu whose items are all
     * missing still appears, empty.
     */
    private void menu678(JMenu menu678) {
        menu678.setText("挿入(I)");
        menu678.setMnemonic('I');
        // One variable holds each returned item only long enough to test it for null and add it.
        JMenuItem item = null;
        item = item6522(menu678);
        if (item != null) {
            menu678.add(item);
        }
        item = item6523(menu678);
        if (item != null) {
            menu678.add(item);
        }
        item = item6524(menu678);
        if (item != null) {
            menu678.add(item);
        }
        item = item6525(menu678);
        if (item != null) {
            menu678.add(item);
        }
        item = item6526(menu678);
        if (item != null) {
            menu678.add(item);
        }
        item = item6527(menu678);
        if (item != null) {
            menu678.add(item);
        }
        item = item6528(menu678);
        if (item != null) {
            menu678.add(item);
        }
        menu678.addSeparator();
        item = item6529(menu678);
        if (item != null) {
            menu678.add(item);
        }
        // Each submenu is filled by its own helper before it is attached, so it already holds its
        // items when it joins the parent menu.
        JMenu menu679 = new JMenu();
        menu679(menu679);
        menu678.add(menu679);
        item = item6532(menu678);
        if (item != null) {
            menu678.add(item);
        }
        JMenu menu680 = new JMenu();
        menu680(menu680);
        menu678.add(menu680);
        item = item6535(menu678);
        if (item != null) {
            menu678.add(item);
        }
        item = item6536(menu678);
        if (item != null) {
            menu678.add(item);
        }
        menu678.addSeparator();
        // The execution group and paragraph submenus are added back to back between two
        // separators. Their internal layout is the same: cursor items, a separator, then table
        // items.
        JMenu menu681 = new JMenu();
        menu681(menu681);
        menu678.add(menu681);
        JMenu menu682 = new JMenu();
        menu682(menu682);
        menu678.add(menu682);
        menu678.addSeparator();
        item = item6545(menu678);
        if (item != null) {
            menu678.add(item);
        }
        item = item6546(menu678);
        if (item != null) {
            menu678.add(item);
        }
    }

    /**
     * Looks up Insert.Text with getCommandProxy(name, true) and asks the proxy for an item
     * labelled テキスト(X). The proxy becomes the item's ActionListener, so choosing the item
     * dispatches to the command. The tooltip, mnemonic X and ctrl T accelerator are then set, and
     * addMenuListeners is called last with the parent menu and the finished item. Returns null
     * when either the lookup or createMenuItem gives null, and menu678 then leaves the entry out.
     */
    private JMenuItem item6522(JMenu menu678) {
        WmiCommand cmd;
        JMenuItem Insert_Text = null;
        cmd = WmiCommand.getCommandProxy("Insert.Text", true);
        if (cmd != null) {
            Insert_Text = cmd.createMenuItem("テキスト(X)");
            if (Insert_Text != null) {
                Insert_Text.addActionListener(cmd);
                Insert_Text.setToolTipText("テキストの挿入");
                Insert_Text.setMnemonic('X');
                // KeyStroke.getKeyStroke("ctrl T") reads the modifier word and the key name,
                // giving the T key with the control modifier. A string it cannot parse yields
                // null, and setAccelerator(null) leaves the item with no shortcut.
                Insert_Text.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
                cmd.addMenuListeners(menu678, Insert_Text);
            }
        }
        return Insert_Text;
    }

    /**
     * Follows the item6522 pattern, but sets no tooltip, because slot 1 for this command was left
     * empty. The accelerator is ctrl M.
     */
    private JMenuItem item6523(JMenu menu678) {
        WmiCommand cmd;
        JMenuItem Insert_EqnPrompt = null;
        cmd = WmiCommand.getCommandProxy("Insert.MapleInput", true);
        if (cmd != null) {
            Insert_EqnPrompt = cmd.createMenuItem("Maple Input(M)");
            if (Insert_EqnPrompt != null) {
                Insert_EqnPrompt.addActionListener(cmd);
                Insert_EqnPrompt.setMnemonic('M');
                Insert_EqnPrompt.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
                cmd.addMenuListeners(menu678, Insert_EqnPrompt);
            }
        }
        return Insert_EqnPrompt;
    }

    /**
     * Follows the item6522 pattern. setMnemonic('2') works because the character '2' has the same
     * numeric value as the key code for the 2 key.
     */
    private JMenuItem item6524(JMenu menu678) {
        WmiCommand cmd;
        JMenuItem Insert_Output2DMath = null;
        cmd = WmiCommand.getCommandProxy("Insert.2DMath", true);
        if (cmd != null) {
            Insert_Output2DMath = cmd.createMenuItem("2-D Math(2)");
            if (Insert_Output2DMath != null) {
                Insert_Output2DMath.addActionListener(cmd);
                Insert_Output2DMath.setToolTipText("実行可能な 2D Math の挿入");
                Insert_Output2DMath.setMnemonic('2');
                Insert_Output2DMath.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
                cmd.addMenuListeners(menu678, Insert_Output2DMath);
            }
        }
        return Insert_Output2DMath;
    }

    /**
     * Follows the item6522 pattern without a tooltip. The label keeps its trailing "...", and the
     * accelerator is ctrl L.
     */
    private JMenuItem item6525(JMenu menu678) {
        WmiCommand cmd;
        JMenuItem Insert_Label = null;
        cmd = WmiCommand.getCommandProxy("Insert.Label", true);
        if (cmd != null) {
            Insert_Label = cmd.createMenuItem("ラベル(L)...");
            if (Insert_Label != null) {
                Insert_Label.addActionListener(cmd);
                Insert_Label.setMnemonic('L');
                Insert_Label.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
                cmd.addMenuListeners(menu678, Insert_Label);
            }
        }
        return Insert_Label;
    }

    /**
     * Sets only a mnemonic, R. There is no tooltip and no accelerator, matching the empty slots 1
     * and 3 of its resources.
     */
    private JMenuItem item6526(JMenu menu678) {
        WmiCommand cmd;
        JMenuItem Insert_Reference = null;
        cmd = WmiCommand.getCommandProxy("Insert.Reference", true);
        if (cmd != null) {
            Insert_Reference = cmd.createMenuItem("参照(R)...");
            if (Insert_Reference != null) {
                Insert_Reference.addActionListener(cmd);
                Insert_Reference.setMnemonic('R');
                cmd.addMenuListeners(menu678, Insert_Reference);
            }
        }
        return Insert_Reference;
    }

    /**
     * Sets only a mnemonic, H, before addMenuListeners. Like the reference item, it has no tooltip
     * or keystroke.
     */
    private JMenuItem item6527(JMenu menu678) {
        WmiCommand cmd;
        JMenuItem Insert_Hyperlink = null;
        cmd = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
        if (cmd != null) {
            Insert_Hyperlink = cmd.createMenuItem("ハイパーリンク(H)...");
            if (Insert_Hyperlink != null) {
                Insert_Hyperlink.addActionListener(cmd);
                Insert_Hyperlink.setMnemonic('H');
                cmd.addMenuListeners(menu678, Insert_Hyperlink);
            }
        }
        return Insert_Hyperlink;
    }

    /**
     * Sets mnemonic B and the accelerator "ctrl ENTER". That parses to the Enter key with the
     * control modifier, not to a letter key.
     */
    private JMenuItem item6528(JMenu menu678) {
        WmiCommand cmd;
        JMenuItem Insert_PageBreak = null;
        cmd = WmiCommand.getCommandProxy("Insert.PageBreak", true);
        if (cmd != null) {
            Insert_PageBreak = cmd.createMenuItem("改ページ(B)");
            if (Insert_PageBreak != null) {
                Insert_PageBreak.addActionListener(cmd);
                Insert_PageBreak.setMnemonic('B');
                Insert_PageBreak.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
                cmd.addMenuListeners(menu678, Insert_PageBreak);
            }
        }
        return Insert_PageBreak;
    }

    /**
     * Placed after the first separator. Mnemonic D is its only keyboard access.
     */
    private JMenuItem item6529(JMenu menu678) {
        WmiCommand cmd;
        JMenuItem Insert_Canvas = null;
        cmd = WmiCommand.getCommandProxy("Insert.Canvas", true);
        if (cmd != null) {
            Insert_Canvas = cmd.createMenuItem("描画(D)");
            if (Insert_Canvas != null) {
                Insert_Canvas.addActionListener(cmd);
                Insert_Canvas.setMnemonic('D');
                cmd.addMenuListeners(menu678, Insert_Canvas);
            }
        }
        return Insert_Canvas;
    }

    /**
     * Unlike the other three submenus, the 画像 submenu gets no mnemonic. It holds the two image
     * items in file-then-attachment order.
     */
    private void menu679(JMenu menu679) {
        menu679.setText("画像");
        JMenuItem item = null;
        item = item6530(menu679);
        if (item != null) {
            menu679.add(item);
        }
        item = item6531(menu679);
        if (item != null) {
            menu679.add(item);
        }
    }

    private JMenuItem item6530(JMenu menu679) {
        WmiCommand cmd;
        JMenuItem Insert_Image_FromFile = null;
        cmd = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
        if (cmd != null) {
            Insert_Image_FromFile = cmd.createMenuItem("ファイルから(I)");
            if (Insert_Image_FromFile != null) {
                Insert_Image_FromFile.addActionListener(cmd);
                Insert_Image_FromFile.setMnemonic('I');
                cmd.addMenuListeners(menu679, Insert_Image_FromFile);
            }
        }
        return Insert_Image_FromFile;
    }

    /**
     * Sets neither a mnemonic nor a tooltip. The item is configured only with its action listener
     * and menu listeners.
     */
    private JMenuItem item6531(JMenu menu679) {
        WmiCommand cmd;
        JMenuItem Insert_Image_FromAttachment = null;
        cmd = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
        if (cmd != null) {
            Insert_Image_FromAttachment = cmd.createMenuItem("添付から");
            if (Insert_Image_FromAttachment != null) {
                Insert_Image_FromAttachment.addActionListener(cmd);
                cmd.addMenuListeners(menu679, Insert_Image_FromAttachment);
            }
        }
        return Insert_Image_FromAttachment;
    }

    /**
     * Sets a tooltip but no mnemonic, so within the top menu it is the only direct item without a
     * keyboard letter.
     */
    private JMenuItem item6532(JMenu menu678) {
        WmiCommand cmd;
        JMenuItem Insert_Attachment = null;
        cmd = WmiCommand.getCommandProxy("Insert.Attachment", true);
        if (cmd != null) {
            Insert_Attachment = cmd.createMenuItem("ファイルを添付");
            if (Insert_Attachment != null) {
                Insert_Attachment.addActionListener(cmd);
                Insert_Attachment.setToolTipText("添付をワークブックに追加");
                cmd.addMenuListeners(menu678, Insert_Attachment);
            }
        }
        return Insert_Attachment;
    }

    /**
     * Titles the plot submenu and gives it mnemonic O. Its two items use the digits 2 and 3.
     */
    private void menu680(JMenu menu680) {
        menu680.setText("プロット(O)");
        menu680.setMnemonic('O');
        JMenuItem item = null;
        item = item6533(menu680);
        if (item != null) {
            menu680.add(item);
        }
        item = item6534(menu680);
        if (item != null) {
            menu680.add(item);
        }
    }

    /**
     * Follows the item6522 pattern with mnemonic '2' inside the plot submenu. There it does not
     * compete with the top-level 2-D Math item.
     */
    private JMenuItem item6533(JMenu menu680) {
        WmiCommand cmd;
        JMenuItem Insert_Plot_2D = null;
        cmd = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
        if (cmd != null) {
            Insert_Plot_2D = cmd.createMenuItem("2 次元プロット(2)");
            if (Insert_Plot_2D != null) {
                Insert_Plot_2D.addActionListener(cmd);
                Insert_Plot_2D.setMnemonic('2');
                cmd.addMenuListeners(menu680, Insert_Plot_2D);
            }
        }
        return Insert_Plot_2D;
    }

    /**
     * Same as item6533 apart from the command name, the label and the mnemonic '3'.
     */
    private JMenuItem item6534(JMenu menu680) {
        WmiCommand cmd;
        JMenuItem Insert_Plot_3D = null;
        cmd = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
        if (cmd != null) {
            Insert_Plot_3D = cmd.createMenuItem("3 次元プロット(3)");
            if (Insert_Plot_3D != null) {
                Insert_Plot_3D.addActionListener(cmd);
                Insert_Plot_3D.setMnemonic('3');
                cmd.addMenuListeners(menu680, Insert_Plot_3D);
            }
        }
        return Insert_Plot_3D;
    }

    /**
     * Mnemonic A, with no tooltip or accelerator. The label's "..." matches slot 0 of its
     * resources.
     */
    private JMenuItem item6535(JMenu menu678) {
        WmiCommand cmd;
        JMenuItem Insert_Table = null;
        cmd = WmiCommand.getCommandProxy("Insert.Table", true);
        if (cmd != null) {
            Insert_Table = cmd.createMenuItem("表(A)...");
            if (Insert_Table != null) {
                Insert_Table.addActionListener(cmd);
                Insert_Table.setMnemonic('A');
                cmd.addMenuListeners(menu678, Insert_Table);
            }
        }
        return Insert_Table;
    }

    /**
     * Sets the tooltip and mnemonic E. No accelerator is set, matching the empty slot 3 for
     * Insert.CodeEditor.
     */
    private JMenuItem item6536(JMenu menu678) {
        WmiCommand cmd;
        JMenuItem Insert_CodeEditor = null;
        cmd = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
        if (cmd != null) {
            Insert_CodeEditor = cmd.createMenuItem("コードエディタ(E)");
            if (Insert_CodeEditor != null) {
                Insert_CodeEditor.addActionListener(cmd);
                Insert_CodeEditor.setToolTipText("コードエディタを挿入");
                Insert_CodeEditor.setMnemonic('E');
                cmd.addMenuListeners(menu678, Insert_CodeEditor);
            }
        }
        return Insert_CodeEditor;
    }

    /**
     * Puts the before-cursor item ahead of the after-cursor item, the reverse of their
     * registration order. A separator follows, then the before-table and after-table items.
     * Mnemonics B, A, E and F are unique within the submenu.
     */
    private void menu681(JMenu menu681) {
        menu681.setText("実行グループ(G)");
        menu681.setMnemonic('G');
        JMenuItem item = null;
        item = item6537(menu681);
        if (item != null) {
            menu681.add(item);
        }
        item = item6538(menu681);
        if (item != null) {
            menu681.add(item);
        }
        menu681.addSeparator();
        item = item6539(menu681);
        if (item != null) {
            menu681.add(item);
        }
        item = item6540(menu681);
        if (item != null) {
            menu681.add(item);
        }
    }

    /**
     * Follows the item6522 pattern. The tooltip and the "ctrl K" accelerator match slots 1 and 3
     * of Insert.ExecutionGroup.BeforeCursor.
     */
    private JMenuItem item6537(JMenu menu681) {
        WmiCommand cmd;
        JMenuItem Insert_ExGroupWgtBefore = null;
        cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
        if (cmd != null) {
            Insert_ExGroupWgtBefore = cmd.createMenuItem("カーソルの前(B)");
            if (Insert_ExGroupWgtBefore != null) {
                Insert_ExGroupWgtBefore.addActionListener(cmd);
                Insert_ExGroupWgtBefore.setToolTipText("現在の実行グループの前に Maple プロンプトを挿入");
                Insert_ExGroupWgtBefore.setMnemonic('B');
                Insert_ExGroupWgtBefore.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
                cmd.addMenuListeners(menu681, Insert_ExGroupWgtBefore);
            }
        }
        return Insert_ExGroupWgtBefore;
    }

    /**
     * Uses accelerator "ctrl J" and mnemonic A. The paragraph submenu's after-cursor item differs
     * only by the added shift modifier.
     */
    private JMenuItem item6538(JMenu menu681) {
        WmiCommand cmd;
        JMenuItem Insert_ExGroupWgtAfter = null;
        cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
        if (cmd != null) {
            Insert_ExGroupWgtAfter = cmd.createMenuItem("カーソルの後(A)");
            if (Insert_ExGroupWgtAfter != null) {
                Insert_ExGroupWgtAfter.addActionListener(cmd);
                Insert_ExGroupWgtAfter.setToolTipText("現在の実行グループの後に Maple プロンプトを挿入");
                Insert_ExGroupWgtAfter.setMnemonic('A');
                Insert_ExGroupWgtAfter.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
                cmd.addMenuListeners(menu681, Insert_ExGroupWgtAfter);
            }
        }
        return Insert_ExGroupWgtAfter;
    }

    /**
     * Sets a tooltip and mnemonic E but no accelerator, because the table-relative commands carry
     * no keystroke.
     */
    private JMenuItem item6539(JMenu menu681) {
        WmiCommand cmd;
        JMenuItem Insert_ExGroupWgtBeforeTable = null;
        cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
        if (cmd != null) {
            Insert_ExGroupWgtBeforeTable = cmd.createMenuItem("表の前(E)");
            if (Insert_ExGroupWgtBeforeTable != null) {
                Insert_ExGroupWgtBeforeTable.addActionListener(cmd);
                Insert_ExGroupWgtBeforeTable.setToolTipText("現在の表の前に Maple プロンプトを挿入");
                Insert_ExGroupWgtBeforeTable.setMnemonic('E');
                cmd.addMenuListeners(menu681, Insert_ExGroupWgtBeforeTable);
            }
        }
        return Insert_ExGroupWgtBeforeTable;
    }

    /**
     * Mirrors item6539 with mnemonic F and the after-table command name.
     */
    private JMenuItem item6540(JMenu menu681) {
        WmiCommand cmd;
        JMenuItem Insert_ExGroupWgtAfterTable = null;
        cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
        if (cmd != null) {
            Insert_ExGroupWgtAfterTable = cmd.createMenuItem("表の後(F)");
            if (Insert_ExGroupWgtAfterTable != null) {
                Insert_ExGroupWgtAfterTable.addActionListener(cmd);
                Insert_ExGroupWgtAfterTable.setToolTipText("現在の表の後に Maple プロンプトを挿入");
                Insert_ExGroupWgtAfterTable.setMnemonic('F');
                cmd.addMenuListeners(menu681, Insert_ExGroupWgtAfterTable);
            }
        }
        return Insert_ExGroupWgtAfterTable;
    }

    /**
     * Same layout as menu681, with mnemonic P. Its items call paragraph commands instead of
     * execution group commands.
     */
    private void menu682(JMenu menu682) {
        menu682.setText("段落(P)");
        menu682.setMnemonic('P');
        JMenuItem item = null;
        item = item6541(menu682);
        if (item != null) {
            menu682.add(item);
        }
        item = item6542(menu682);
        if (item != null) {
            menu682.add(item);
        }
        menu682.addSeparator();
        item = item6543(menu682);
        if (item != null) {
            menu682.add(item);
        }
        item = item6544(menu682);
        if (item != null) {
            menu682.add(item);
        }
    }

    /**
     * The accelerator "shift ctrl K" parses to K with both the shift and control modifiers. The
     * order of the modifier words in the string does not affect the result.
     */
    private JMenuItem item6541(JMenu menu682) {
        WmiCommand cmd;
        JMenuItem Insert_ParagraphBeforeCursor = null;
        cmd = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
        if (cmd != null) {
            Insert_ParagraphBeforeCursor = cmd.createMenuItem("カーソルの前(B)");
            if (Insert_ParagraphBeforeCursor != null) {
                Insert_ParagraphBeforeCursor.addActionListener(cmd);
                Insert_ParagraphBeforeCursor.setToolTipText("現在の段落の前に新規段落を挿入");
                Insert_ParagraphBeforeCursor.setMnemonic('B');
                Insert_ParagraphBeforeCursor.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
                cmd.addMenuListeners(menu682, Insert_ParagraphBeforeCursor);
            }
        }
        return Insert_ParagraphBeforeCursor;
    }

    /**
     * Uses "shift ctrl J" and mnemonic A. The tooltip comes from slot 1 of
     * Insert.Paragraph.AfterCursor.
     */
    private JMenuItem item6542(JMenu menu682) {
        WmiCommand cmd;
        JMenuItem Insert_ParagraphAfterCursor = null;
        cmd = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
        if (cmd != null) {
            Insert_ParagraphAfterCursor = cmd.createMenuItem("カーソルの後(A)");
            if (Insert_ParagraphAfterCursor != null) {
                Insert_ParagraphAfterCursor.addActionListener(cmd);
                Insert_ParagraphAfterCursor.setToolTipText("現在の段落の後に新規段落を挿入");
                Insert_ParagraphAfterCursor.setMnemonic('A');
                Insert_ParagraphAfterCursor.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
                cmd.addMenuListeners(menu682, Insert_ParagraphAfterCursor);
            }
        }
        return Insert_ParagraphAfterCursor;
    }

    /**
     * Sets a tooltip and mnemonic E without an accelerator. The tooltip repeats slot 1 of its
     * resources.
     */
    private JMenuItem item6543(JMenu menu682) {
        WmiCommand cmd;
        JMenuItem Insert_ParagraphBeforeTable = null;
        cmd = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
        if (cmd != null) {
            Insert_ParagraphBeforeTable = cmd.createMenuItem("表の前(E)");
            if (Insert_ParagraphBeforeTable != null) {
                Insert_ParagraphBeforeTable.addActionListener(cmd);
                Insert_ParagraphBeforeTable.setToolTipText("現在の表の前に新規段落を挿入");
                Insert_ParagraphBeforeTable.setMnemonic('E');
                cmd.addMenuListeners(menu682, Insert_ParagraphBeforeTable);
            }
        }
        return Insert_ParagraphBeforeTable;
    }

    /**
     * Sets only mnemonic F, with no tooltip, matching the empty slot 1 registered for
     * Insert.Paragraph.AfterTable.
     */
    private JMenuItem item6544(JMenu menu682) {
        WmiCommand cmd;
        JMenuItem Insert_ParagraphAfterTable = null;
        cmd = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
        if (cmd != null) {
            Insert_ParagraphAfterTable = cmd.createMenuItem("表の後(F)");
            if (Insert_ParagraphAfterTable != null) {
                Insert_ParagraphAfterTable.addActionListener(cmd);
                Insert_ParagraphAfterTable.setMnemonic('F');
                cmd.addMenuListeners(menu682, Insert_ParagraphAfterTable);
            }
        }
        return Insert_ParagraphAfterTable;
    }

    /**
     * Added after the last separator. Only mnemonic S is set, and there is no tooltip or
     * accelerator.
     */
    private JMenuItem item6545(JMenu menu678) {
        WmiCommand cmd;
        JMenuItem Insert_Section = null;
        cmd = WmiCommand.getCommandProxy("Insert.Section", true);
        if (cmd != null) {
            Insert_Section = cmd.createMenuItem("セクション(S)");
            if (Insert_Section != null) {
                Insert_Section.addActionListener(cmd);
                Insert_Section.setMnemonic('S');
                cmd.addMenuListeners(menu678, Insert_Section);
            }
        }
        return Insert_Section;
    }

    /**
     * The final top-level entry, with mnemonic U. Like item6545, it returns null and is skipped
     * when the proxy or its item is missing.
     */
    private JMenuItem item6546(JMenu menu678) {
        WmiCommand cmd;
        JMenuItem Insert_Subsection = null;
        cmd = WmiCommand.getCommandProxy("Insert.Subsection", true);
        if (cmd != null) {
            Insert_Subsection = cmd.createMenuItem("サブセクション(U)");
            if (Insert_Subsection != null) {
                Insert_Subsection.addActionListener(cmd);
                Insert_Subsection.setMnemonic('U');
                cmd.addMenuListeners(menu678, Insert_Subsection);
            }
        }
        return Insert_Subsection;
    }

}
