/*
 * Registers the Edit commands with Chinese resource strings and builds the Chinese-labelled Edit
 * menu from them. loadCommands turns off the static auto-register switch and creates a
 * WmiCommandProxy for each command from a class name and a command id. It attaches a thirteen-slot
 * string array to each proxy with setResources and registers it. It then fetches a handful of ids
 * back with getCommandProxy and replaces their arrays before switching auto-register back on.
 * buildMenu fills a JMenu through private builders that fetch proxies by the same ids, so
 * loadCommands has to run first or those items are left out.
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
 * Declares no fields. The only state it depends on is the static WmiCommand registry and the
 * static auto-register switch, so any instance builds the same menu once loadCommands has filled
 * the registry.
 */
public class EditMenuWin_zh_CN implements WmiMenuBuilder
{
    /**
     * Runs straight through three phases: proxy creation with registration, resource replacement
     * by id lookup, and restoring the auto-register switch. It returns true unconditionally, so
     * the result does not reflect whether any of the later lookups found its command.
     */
    public boolean loadCommands()
    {
        // Reports a progress message naming this method and class through WmiWorksheet before any
        // command is created.
        WmiWorksheet.progress("loadCommands in EditMenuWin_zh_CN.java");
        String[] res;
        WmiCommand command;
        
        // lookup table for overridden commands; nothing is added to it here
        HashMap defaultMap = null;
        // useDefaults is a constant true, so the branch below always runs and defaultMap is never
        // left null. The lookup blocks near the end dereference defaultMap without a null check,
        // so setting this flag to false would make them throw NullPointerException.
        boolean useDefaults = true;
        if (useDefaults)
        {
            // The map is created empty and nothing in this method puts into it. Every
            // defaultMap.get in the lookup blocks therefore returns null and falls through to
            // WmiCommand.getCommandProxy.
            defaultMap = new HashMap();
        }
        
        // override or add commands specific to this locale
        WmiCommand.setAutoRegister(false);
        
        // Auto-registration was switched off just above and stays off until the end of the method,
        // so this proxy reaches the registry only through the explicit registerCommand call that
        // follows. The arguments keep one order throughout: implementing class name, command id, a
        // context string, numeric and boolean settings, the resource bundle name, null, and a
        // final flag.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", 
            "Edit.Undo", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // Slots 0, 1 and 3 carry the same label, tooltip and accelerator text that buildUndoItem
        // applies directly to its menu item. Slot 0 writes the mnemonic as "(~U)" where the
        // builder writes "(U)". Slot 7 is "WRITE" and slot 9 is "default", as in the other arrays
        // here; the arrays vary mainly in which of the other slots are filled.
        res = new String[] { "撤消(~U)", "撤销上一次操作", "undo", "ctrl Z", null, null, null, "WRITE", null, "default", null, null, null };
        // Resources are attached before registration so the command enters the registry already
        // carrying its Chinese strings. The lookup blocks at the end later replace some of these
        // arrays in place on already registered proxies.
        command.setResources(res);
        // buildUndoItem later retrieves this proxy with getCommandProxy("Edit.Undo", true). If
        // this registration were removed, that lookup would have nothing to find and the undo item
        // would be left out of the menu.
        WmiCommand.registerCommand(command);
        
        // Matches Edit.Undo in every constructor argument except the implementing class and the
        // id. Edit.Redo is the exact string buildRedoItem looks up, so the two must stay
        // identical.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", 
            "Edit.Redo", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // As with undo, slot 0 "恢复(~R)" places ~ before the letter that buildRedoItem writes as
        // "(R)" and passes to setMnemonic. Slot 3 "ctrl Y" is the accelerator string that builder
        // parses with KeyStroke.getKeyStroke.
        res = new String[] { "恢复(~R)", "恢复上一次操作", "redo", "ctrl Y", null, null, null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);

        // Cut is registered under a MathDoc.Edit id and with the mathdoc edit resource bundle, not
        // the worksheet one. The cut lookup block after the command list finds it again by this
        // exact id, so both strings must match.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", 
            "MathDoc.Edit.Cut", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.mathdoc.controller.edit.resources.Edit", 
            null, 
            true);
        // Only slot 9 is filled here. Label, tooltip, accelerator and slot 7 stay null until the
        // MathDoc.Edit.Cut lookup block replaces this array with a full one. That replacement
        // works only because this registration happens earlier in the same method.
        res = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);

        // Copy differs from cut in its context string "default" and in passing 1 rather than 2 as
        // the seventh argument; both values are passed through unchanged. The id MathDoc.Edit.Copy
        // is reused verbatim by the copy lookup block and by buildCopyItem.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy",
            "MathDoc.Edit.Copy", 
            "default", 
            0,
            false, 
            false, 
            1, 
            0, 
            "com.tallezo.mathdoc.controller.edit.resources.Edit", 
            null, 
            true);
        // Like cut, copy starts with a placeholder array whose only non-null entry is "default".
        // The copy lookup block later swaps in the labelled version, which has "READ" in slot 7.
        res = new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", 
            "Edit.DeleteElement", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // Slot 1, which holds the tooltip in the undo array, is null here, matching
        // buildDeleteElementItem, which sets no tooltip. Slot 5 repeats the bare label text. Slot
        // 3 "ctrl DELETE" is the same accelerator string the builder parses.
        res = new String[] { "删除元素(~D)", null, null, "ctrl DELETE", null, "删除元素", null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);

        // The seventh argument and slot 7 move together throughout this file. Commands marked
        // "WRITE" pass 2, commands marked "READ" pass 1 and commands marked "NONE" pass 0. A new
        // command should keep that pairing consistent with the existing ones.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", 
            "Edit.SelectSection", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // "ctrl alt shift S" uses the same space-separated modifier syntax that
        // KeyStroke.getKeyStroke parses in buildSelectSectionItem. Slot 7 is "READ", paired with
        // the 1 passed as the seventh constructor argument above.
        res = new String[] { "选择分区(~L)", null, null, "ctrl alt shift S", null, null, null, "READ", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", 
            "Edit.SelectAll", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // Slot 0 "全选(~A)" corresponds to the label "全选(A)" and mnemonic 'A' used by
        // buildSelectAllItem. "ctrl A" is repeated there as the accelerator.
        res = new String[] { "全选(~A)", null, null, "ctrl A", null, null, null, "READ", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        // Find/replace passes 0 as the seventh argument and gets "NONE" in slot 7. GoToBookmark,
        // the execute commands, login, password reset and ExecuteCode share that pairing.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiFindReplaceText", 
            "Edit.FindText", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // The label ends in "..." both here and in buildFindTextItem. Only slot 0 keeps the ~
        // marker before F.
        res = new String[] { "查找/替换(~F)...", null, null, "ctrl F", null, null, null, "NONE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", 
            "Edit.Hyperlinks", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // No accelerator slot is filled, and buildHyperlinksItem likewise sets only a mnemonic.
        // Slot 5 holds "编辑超链接", which the menu builder below does not use.
        res = new String[] { "超链接(~H)...", null, null, null, null, "编辑超链接", null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        // EntryMode and StartupCodeRegion are the only two commands here that pass 3 as the fourth
        // constructor argument. The sub-commands Edit.EntryMode.Math and Edit.EntryMode.Text,
        // registered next, pass 1.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", 
            "Edit.EntryMode", 
            "Worksheet", 
            3, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // Slot 0 names only one mode, while buildEntryModeItem passes two labels to
        // createMenuItem; the second label, "切换到数学模式", appears in no resource slot. Slot 3 "F5" is
        // also the builder's accelerator.
        res = new String[] { "切换到文字模式(~M)", "改变输入表达式的模式", "editmode", "F5", null, "改变输入模式", null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiEditMathMode", 
            "Edit.EntryMode.Math", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // Slot 0 is empty and the mode name "数学" sits in slot 4. No builder in this class looks up
        // Edit.EntryMode.Math, so it is registered only for lookups made elsewhere.
        res = new String[] { null, null, null, null, "数学", null, null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiEditTextMode", 
            "Edit.EntryMode.Text", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // Mirrors the math mode entry with "文本" in slot 4. Like the math entry, it has no menu
        // item of its own in this class.
        res = new String[] { null, null, null, null, "文本", null, null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", 
            "Edit.Toggle.Executable.Math", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // Slot 3 "shift F5" differs from EntryMode's "F5" only by the shift modifier, so the two
        // commands are told apart by that key alone. buildToggleExecutableMathItem installs the
        // same stroke.
        res = new String[] { "可执行数学", "Shift+F5 切换为可执行数学", null, "shift F5", null, "toggle executability", null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", 
            "Edit.GoToBookmark", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // No accelerator and a "NONE" access slot. buildGoToBookmarkItem sets only the mnemonic K,
        // taken from the "(~K)" in slot 0.
        res = new String[] { "转到书签(~K)...", null, null, null, null, null, null, "NONE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", 
            "Edit.SplitJoin.SplitExGroup", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // Slot 3 lists two strokes separated by a comma. KeyStroke.getKeyStroke parses a single
        // stroke description, so buildSplitExGroupItem installs only "F3" as the menu accelerator.
        // The second stroke is present only in this array.
        res = new String[] { "拆分执行组(~S)", null, null, "F3, ctrl alt K", null, "拆分执行组", null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", 
            "Edit.SplitJoin.JoinExGroups", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // Same two-stroke form as the split entry: "F4" is the stroke buildJoinExGroupsItem
        // installs, and "ctrl alt J" appears only here.
        res = new String[] { "合并执行组(~J)", null, null, "F4, ctrl alt J", null, "合并执行组", null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", 
            "Edit.SplitJoin.SplitSection", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // Adding shift to the split execution-group strokes gives the section variants.
        // buildSplitSectionItem installs just "shift F3".
        res = new String[] { "拆分节(~P)", null, null, "shift F3, ctrl alt shift K", null, "拆分节", null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", 
            "Edit.SplitJoin.JoinSections", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // buildJoinSectionsItem installs "shift F4" from this list. Slot 0's "(~O)" matches its
        // mnemonic 'O'.
        res = new String[] { "合并节(~O)", null, null, "shift F4, ctrl alt shift J", null, "合并节", null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", 
            "Edit.BlockManagement.CreateDocBlock", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // Slot 2 holds "insdblock", a short token like "undo" or "redo" in other arrays, and slot
        // 1 holds the tooltip that buildCreateDocBlockItem also sets directly.
        res = new String[] { "创建文档块(~E)", "创建新的文档块，或封装当前所选内容", "insdblock", null, null, "创建文档块", null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", 
            "Edit.BlockManagement.RemoveDocBlock", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // Slot 0 reuses the mnemonic R, which Redo also uses. The two items live in different
        // menus: this one sits in the document block submenu, Redo in the top Edit menu.
        res = new String[] { "删除文档块(~R)", null, null, null, null, "删除文档块", null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", 
            "Edit.BlockManagement.SelectExecutionGroup", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // "ctrl alt shift E" must stay distinct from StartupCodeRegion's "ctrl shift E"; the two
        // differ only by alt.
        res = new String[] { "选择执行组(~G)", null, null, "ctrl alt shift E", null, null, null, "READ", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", 
            "Edit.BlockManagement.SelectDocBlock", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        res = new String[] { "选择文档块(~B)", null, null, "ctrl alt shift D", null, null, null, "READ", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        // ExpandCollapseGroup, ExpandCollapseBlock, InlineOutput and PresentationDisplay pass 1 as
        // the fourth argument, like the entry mode sub-commands and the executable-math toggle.
        // The fourth argument is 0 for most other commands here and 3 for the two already noted.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", 
            "Edit.BlockManagement.ExpandCollapseGroup", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        res = new String[] { "显示执行组(~S)", null, null, null, null, "显示执行组", null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", 
            "Edit.BlockManagement.ExpandCollapseBlock", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        res = new String[] { "显示命令(~C)", null, null, null, null, "显示命令", null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", 
            "Edit.BlockManagement.InlineOutput", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        res = new String[] { "在同一行显示输出(~I)", null, null, null, null, "在同一行显示输出", null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", 
            "Edit.BlockManagement.PresentationDisplay", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // Slot 0 "(~O)" matches buildPresentationDisplayItem's mnemonic. Slot 5 repeats the label
        // text without the toggle wording.
        res = new String[] { "切换显示输入/输出(~O)", null, null, null, null, "显示输入/输出", null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", 
            "Edit.Execute.ExecuteSelection", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // Three strokes are listed. buildExecuteSelectionItem installs only "ctrl typed =", which
        // KeyStroke.getKeyStroke reads as a key-typed '=' with the control modifier.
        res = new String[] { "选择(~S)", "执行所有选择的组", "execute", "ctrl typed =, alt ENTER", null, "执行所选部分", null, "NONE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", 
            "Edit.Execute.ExecuteWorksheet", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // "ctrl shift ENTER" is a single stroke, so the string in slot 3 and the one parsed by
        // buildExecuteWorksheetItem are identical.
        res = new String[] { "工作表(~W)", "执行整个工作表", "execute_worksheet", "ctrl shift ENTER", null, "执行工作表", null, "NONE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", 
             "Edit.RemoveOutput.Selection", 
             "Worksheet", 
             0, 
             false, 
             false, 
             2, 
             0, 
             "com.tallezo.worksheet.controller.edit.resources.Edit", 
             null, 
             true);
         // Slot 12 carries "FALSE". Only this command and the kernel interrupt and debug commands
         // fill that last slot.
         res = new String[] { "从选择中(~S)", null, null, null, null, "删除输出", null, "WRITE", null, "default", null, null, "FALSE" };
         command.setResources(res);
         WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet", 
            "Edit.RemoveOutput.Worksheet", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // Slot 1 holds the tooltip sentence that buildRemoveOutputWorksheetItem sets directly. The
        // selection variant above has no tooltip and its builder sets none.
        res = new String[] { "从工作表中(~W)", "删除工作表中的所有输出。", null, null, null, "删除输出", null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", 
            "Edit.StartupCodeRegion", 
            "Worksheet", 
            3, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // The short token "startupcode" sits in slot 4, not slot 2 where undo, redo and others
        // keep theirs. Slot 3 "ctrl shift E" is the builder's accelerator.
        res = new String[] { "启动代码(~S)", "编辑启动代码", null, "ctrl shift E", "startupcode", null, null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", 
             "Edit.UserProfile", 
             "Worksheet", 
             0, 
             false, 
             false, 
             2, 
             0, 
             "com.tallezo.worksheet.controller.edit.resources.Edit", 
             null, 
             true);
         // Slot 0 has no ~ marker, and buildUserProfileItem correspondingly sets no mnemonic, only
         // the "ctrl shift I" accelerator.
         res = new String[] { "用户配置", null, null, "ctrl shift I", null, null, null, "WRITE", null, "default", null, null, null };
         command.setResources(res);
         WmiCommand.registerCommand(command);        

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", 
            "Edit.Login", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // Login and ResetPassword have labels without a mnemonic marker and no accelerator. Their
        // builders set only the tooltip taken from slot 1.
        res = new String[] { "提供 Workbook 密码", "提供密码以打开 workbook 中加密的内容", null, null, null, null, null, "NONE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", 
            "Edit.ResetPassword", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        res = new String[] { "设置/重设 Workbook 密码", "设置或重置密码将 workbook 中的内容加密", null, null, null, null, null, "NONE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        // None of the builders in this class looks up Edit.InterruptKernel, Edit.DebugKernel or
        // Edit.RestartKernel. They are registered here so that lookups elsewhere find them with
        // these resources.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", 
            "Edit.InterruptKernel", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // Unlike menu commands, slot 0 is null and slot 7 is null, while slots 6 and 11 are filled
        // with a status-style message and a short name. Slot 12 is "FALSE", as in the debug entry.
        res = new String[] { null, "中断当前计算", "stop", "F6", null, null, "中断内核...", null, null, "default", null, "中断", "FALSE" };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", 
            "Edit.DebugKernel", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // Follows the interrupt layout: "F8" in slot 3, status text in slot 6, a short name in
        // slot 11 and "FALSE" in slot 12.
        res = new String[] { null, "调试当前的计算", "debug", "F8", null, null, "中断内核，调试程序...", null, null, "default", null, "调试", "FALSE" };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", 
            "Edit.RestartKernel", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // Same layout as interrupt and debug, but with no accelerator and a null slot 12.
        res = new String[] { null, "重启 Maple 内核", "restart", null, null, null, "重启 Maple 内核中...", null, null, "default", null, "重启", null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", 
            "Edit.Execute.RepeatAutoexecute", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        // buildRepeatAutoexecuteItem places this command in the execute submenu with mnemonic T
        // and the tooltip from slot 1.
        res = new String[] { "重复自动执行(~T)", "重复有自动执行标记的组", null, null, null, null, null, "READ", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        // Hyperlink and image properties are registered with full labels but have no builder in
        // this class, so they appear only where other code looks them up.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", 
            "Edit.HyperlinkProperties", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        res = new String[] { "超链接属性...", "编辑超链接属性", null, null, null, "编辑超链接属性", null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", 
            "Edit.ImageProperties", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, 
            true);
        res = new String[] { "图像属性...", "编辑图像属性", null, null, null, "编辑图像属性", null, "WRITE", null, "default", null, null, null };
        command.setResources(res);
        WmiCommand.registerCommand(command);
        
        // Edit.Evaluate and Edit.EvaluateAndAnswer are the only commands here that pass true as
        // the fifth argument. Together with ExecuteCode, they are also the only ones that pass
        // false as the last argument.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", 
             "Edit.Evaluate", 
             "Worksheet", 
             0, 
             true, 
             false, 
             2, 
             0, 
             "com.tallezo.worksheet.controller.edit.resources.Edit", 
             null, 
             false);
         // Slot 8 holds "TRUE"; only the two evaluate commands set it. Paste's replacement array
         // sets it to "FALSE". buildEvaluateItem installs only the first of the three listed
         // strokes, "typed ENTER".
         res = new String[] { "求值(~L)", null, null, "typed ENTER, ctrl typed =, alt ENTER", null, "输出", null, "WRITE", "TRUE", "default", null, null, null };
         command.setResources(res);
         WmiCommand.registerCommand(command);
         
         // Matches Edit.Evaluate in every argument except the class, the id and the eighth
         // argument, which is 64 here and 0 there.
         command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", 
             "Edit.EvaluateAndAnswer", 
             "Worksheet", 
             0, 
             true, 
             false, 
             2, 
             64, 
             "com.tallezo.worksheet.controller.edit.resources.Edit", 
             null, 
             false);
         // Shares "ctrl typed =, alt ENTER" with ExecuteSelection and ExecuteCode.
         // buildEvaluateAndAnswerItem installs "ctrl typed =" as its menu accelerator.
         res = new String[] { "求值并在同一行显示(~Y)", null, null, "ctrl typed =, alt ENTER", null, "输出", null, "WRITE", "TRUE", "default", null, null, null };
         command.setResources(res);
         WmiCommand.registerCommand(command);
         
         command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", 
             "Edit.Explore", 
             "Worksheet", 
             0, 
             false, 
             false, 
             1, 
             0, 
             "com.tallezo.worksheet.controller.edit.resources.Edit", 
             null, 
             true);
         // This array is applied again, unchanged, by the Edit.Explore lookup block at the end, so
         // the two copies must be edited together to stay consistent.
         res = new String[] { "探索器(~X)", "探索器", null, null, null, null, null, "READ", null, "default", null, null, null };
         command.setResources(res);
         WmiCommand.registerCommand(command);
         
         command = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", 
             "Edit.ComponentProperties", 
             "Worksheet", 
             0, 
             false, 
             false, 
             1, 
             0, 
             "com.tallezo.worksheet.controller.edit.resources.Edit", 
             null, 
             true);
         // The label carries mnemonic marker N and an ellipsis. Slot 5 holds a longer description
         // that buildComponentPropertiesItem does not use.
         res = new String[] {  "GUI 组件属性(~N)...", null, null, null, null, "编辑 GUI 组件的属性", null, "READ", null, "default", null, null, null };
         command.setResources(res);
         WmiCommand.registerCommand(command);
             
         // Like the evaluate commands, ExecuteCode passes false as its last argument. Its array is
         // reapplied unchanged by the Edit.ExecuteCode lookup block.
         command = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", 
             "Edit.ExecuteCode", 
             "Worksheet", 
             0, 
             false, 
             false, 
             0, 
             0, 
             "com.tallezo.worksheet.controller.edit.resources.Edit", 
             null, 
             false);
         res = new String[] { "执行代码", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null };
         command.setResources(res);
         WmiCommand.registerCommand(command);
         
         command = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", 
              "Edit.ComponentCode.Click", 
              "Worksheet", 
              0, 
              false, 
              false, 
              1, 
              0, 
              "com.tallezo.worksheet.controller.edit.resources.Edit", 
              null, 
              true);
         // The component code commands are registered in one order, but buildComponentCodeMenu
         // adds them in its own order, starting with Position. Menu order therefore depends only
         // on the builder.
         res = new String[] { "编辑 点击时 的动作...", null, null, null, null, null, null, "READ", null, "default", null, null, null };
         command.setResources(res);
         WmiCommand.registerCommand(command);
         
         command = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", 
              "Edit.ComponentCode.Hover", 
              "Worksheet", 
              0, 
              false, 
              false, 
              1, 
              0, 
              "com.tallezo.worksheet.controller.edit.resources.Edit", 
              null, 
              true);
         res = new String[] {  "编辑 悬停时 的动作...", null, null, null, null, null, null, "READ", null, "default", null, null, null };
         command.setResources(res);
         WmiCommand.registerCommand(command);

         command = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", 
              "Edit.ComponentCode.OnStart", 
              "Worksheet", 
              0, 
              false, 
              false, 
              1, 
              0, 
              "com.tallezo.worksheet.controller.edit.resources.Edit", 
              null, 
              true);
         res = new String[] { "编辑 录音开始时 的动作...", null, null, null, null, null, null, "READ", null, "default", null, null, null };
         command.setResources(res);
         WmiCommand.registerCommand(command);

         command = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", 
              "Edit.ComponentCode.OnStop", 
              "Worksheet", 
              0, 
              false, 
              false, 
              1, 
              0, 
              "com.tallezo.worksheet.controller.edit.resources.Edit", 
              null, 
              true);
         res = new String[] { "编辑 录音结束时 的动作...", null, null, null, null, null, null, "READ", null, "default", null, null, null };
         command.setResources(res);
         WmiCommand.registerCommand(command);
         
         command = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", 
              "Edit.ComponentCode.OnData", 
              "Worksheet", 
              0, 
              false, 
              false, 
              1, 
              0, 
              "com.tallezo.worksheet.controller.edit.resources.Edit", 
              null, 
              true);
         res = new String[] { "编辑 数据可用时 的动作...", null, null, null, null, null, null, "READ", null, "default", null, null, null };
         command.setResources(res);
         WmiCommand.registerCommand(command);
         
         command = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", 
              "Edit.ComponentCode.Dragged", 
              "Worksheet", 
              0, 
              false, 
              false, 
              1, 
              0, 
              "com.tallezo.worksheet.controller.edit.resources.Edit", 
              null, 
              true);
         res = new String[] { "编辑 拖动时 的动作...", null, null, null, null, null, null, "READ", null, "default", null, null, null };
         command.setResources(res);
         WmiCommand.registerCommand(command);
         
         command = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", 
              "Edit.ComponentCode.DragEnd", 
              "Worksheet", 
              0, 
              false, 
              false, 
              1, 
              0, 
              "com.tallezo.worksheet.controller.edit.resources.Edit", 
              null, 
              true);
         res = new String[] { "编辑 拖动结束时 的动作...", null, null, null, null, null, null, "READ", null, "default", null, null, null };
         command.setResources(res);
         WmiCommand.registerCommand(command);         
         
         command = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", 
              "Edit.ComponentCode.Select", 
              "Worksheet", 
              0, 
              false, 
              false, 
              1, 
              0, 
              "com.tallezo.worksheet.controller.edit.resources.Edit", 
              null, 
              true);
         res = new String[] { "编辑 选择时 的动作...", null, null, null, null, null, null, "READ", null, "default", null, null, null };
         command.setResources(res);
         WmiCommand.registerCommand(command);
         
         command = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", 
              "Edit.ComponentCode.Content", 
              "Worksheet", 
              0, 
              false, 
              false, 
              1, 
              0, 
              "com.tallezo.worksheet.controller.edit.resources.Edit", 
              null, 
              true);
         res = new String[] { "编辑 内容改变时 的动作...", null, null, null, null, null, null, "READ", null, "default", null, null, null  };
         command.setResources(res);
         WmiCommand.registerCommand(command);

         command = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", 
              "Edit.ComponentCode.Position", 
              "Worksheet", 
              0, 
              false, 
              false, 
              1, 
              0, 
              "com.tallezo.worksheet.controller.edit.resources.Edit", 
              null, 
              true);
         res = new String[] { "编辑 值改变时 的动作...", null, null, null, null, null, null, "READ", null, "default", null, null, null  };
         command.setResources(res);
         WmiCommand.registerCommand(command);              
         
         // Slot 7 is null here while Edit.DeleteAnnotation below uses "WRITE". The seventh
         // argument is likewise 1 here and 2 there.
         command = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.edit.WmiEditAnnotation", 
             "Edit.Annotation", 
             "Worksheet", 
             0, 
             false, 
             false, 
             1, 
             0, 
             "com.tallezo.worksheet.controller.edit.resources.Edit", 
             null, 
             true);
         res = new String[] { "编辑注释(~O)", null, null, null, null, "编辑注释", null, null, null, "default", null, null, null  };
         command.setResources(res);
         WmiCommand.registerCommand(command);
         
         command = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", 
             "Edit.DeleteAnnotation", 
             "Worksheet", 
             0, 
             false, 
             false, 
             2, 
             0, 
             "com.tallezo.worksheet.controller.edit.resources.Edit", 
             null, 
             true);
         res = new String[] { "删除注释(~I)", null, null, null, null, "删除注释", null, "WRITE", null, "default", null, null, null  };
         command.setResources(res);
         WmiCommand.registerCommand(command);
         
         // Only slot 9 is filled and no builder in this class looks up Edit.Subexpression. The
         // command is registered without any label text.
         command = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", 
             "Edit.Subexpression", 
             "Worksheet", 
             0, 
             false, 
             false, 
             1, 
             0, 
             "com.tallezo.worksheet.controller.edit.resources.Edit", 
             null, 
             true);
         res = new String[] {  null, null, null, null, null, null, null, "READ", null, "default", null, null, null  };
         command.setResources(res);
         WmiCommand.registerCommand(command);
         
         // Slot 0 and slot 5 both hold "创建任务". buildCreateTaskItem uses the same text and sets no
         // mnemonic, tooltip or accelerator.
         command = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", 
              "Edit.CreateTask", 
              "Worksheet", 
              0, 
              false, 
              false, 
              2, 
              0, 
              "com.tallezo.worksheet.controller.edit.resources.Edit", 
              null, 
              true);
          res = new String[] { "创建任务", null, null, null, null, "创建任务", null, "WRITE", null, "default", null, null, null  };
          command.setResources(res);
          WmiCommand.registerCommand(command); 
          
          command = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", 
               "Edit.VideoPlayer.Action", 
               "Worksheet", 
               0, 
               false, 
               false, 
               1, 
               0, 
               "com.tallezo.worksheet.controller.edit.resources.Edit", 
               null, 
               true);
           // The two video-player action commands are registered with labels but have no builder
           // here. Slot 7 is left null for both.
           res = new String[] { "编辑动作", null, null, null, null, null, null, null, null, "default", null, null, null  };
           command.setResources(res);
           WmiCommand.registerCommand(command);
           
           command = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", 
               "Edit.Delete.VideoPlayer.Action", 
               "Worksheet", 
               0, 
               false, 
               false, 
               1, 
               0, 
               "com.tallezo.worksheet.controller.edit.resources.Edit", 
               null, 
               true);
           res = new String[] { "删除动作", null, null, null, null, null, null, null, null, "default", null, null, null  };
           command.setResources(res);
           WmiCommand.registerCommand(command);
                      
        // update the resources of commands that are looked up by name;
        // only entries taken from the table above are registered again
        boolean overrideSpecial = true;
        // overrideSpecial is a constant true, so each block runs. A block fetches a command by id
        // and replaces its resource array, and re-registers it only if the command came from
        // defaultMap.
        if (overrideSpecial)
        {
            String commandName = "MathDoc.Edit.Cut";
            boolean autoRegister = true;
            // defaultMap is empty, so this returns null. Trace for MathDoc.Edit.Cut: get returns
            // null, autoRegister becomes false, and getCommandProxy returns the proxy registered
            // earlier. That proxy receives the full array below and is not registered a second
            // time.
            WmiCommand specialCommand = (WmiCommand)defaultMap.get(commandName);
            if (specialCommand == null)
            {
                autoRegister = false;
                specialCommand = WmiCommand.getCommandProxy(commandName);
            }
            // If no command is registered under the id, the block does nothing; no error is raised
            // and the placeholder resources, if any, stay in place.
            if (specialCommand != null)
            {
                // Replaces the placeholder array set at construction with the full cut label,
                // tooltip, token, "ctrl X" accelerator and "WRITE" in slot 7. The label and
                // accelerator match buildCutItem.
                res = new String[] { "剪切(~T)", "剪切所选内容到剪贴板", "cut", "ctrl X", null, "undo", null, "WRITE", null, "default", null, null, null };
                specialCommand.setResources(res);
                if (autoRegister)
                {
                    WmiCommand.registerCommand(specialCommand);
                }
            }
        }
        // do the same for copy
        //
        if (overrideSpecial)
        {
            String commandName = "MathDoc.Edit.Copy";
            boolean autoRegister = true;
            WmiCommand specialCommand = (WmiCommand)defaultMap.get(commandName);
            if (specialCommand == null)
            {
                autoRegister = false;
                specialCommand = WmiCommand.getCommandProxy(commandName);
            }
            if (specialCommand != null)
            {
                // Gives copy its label, tooltip, "copy" token, "ctrl C" accelerator and "READ"
                // access value, matching what buildCopyItem sets on the menu item.
                res = new String[] { "复制(~C)", "复制所选内容到剪贴板", "copy", "ctrl C", null, null, null, "READ", null, "default", null, null, null };
                specialCommand.setResources(res);
                if (autoRegister)
                {
                    WmiCommand.registerCommand(specialCommand);
                }
            }
        }
        // do the same for "copy as MathML"
        //
        if (overrideSpecial)
        {
            // MathDoc.Edit.CopyAsMathML is not created in this method, so this block changes
            // something only if the command was registered beforehand by other code; otherwise
            // getCommandProxy yields nothing and it is skipped.
            String commandName = "MathDoc.Edit.CopyAsMathML";
            boolean autoRegister = true;
            WmiCommand specialCommand = (WmiCommand)defaultMap.get(commandName);
            if (specialCommand == null)
            {
                autoRegister = false;
                specialCommand = WmiCommand.getCommandProxy(commandName);
            }
            if (specialCommand != null)
            {
                // The label has no mnemonic marker, and buildCopyMathMLItem correspondingly sets a
                // tooltip and "ctrl shift M" but no mnemonic.
                res = new String[] { "复制为 MathML", "以 MathML 格式复制表达式到剪贴板", null, "ctrl shift M", null, null, null, "READ", null, "default", null, null, null };
                specialCommand.setResources(res);
                if (autoRegister)
                {
                    WmiCommand.registerCommand(specialCommand);
                }
            }
        }
        // do the same for paste
        //
        if (overrideSpecial)
        {
            // Paste is likewise not created here. Its Chinese resources apply only if other code
            // registered MathDoc.Edit.Paste before this runs.
            String commandName = "MathDoc.Edit.Paste";
            boolean autoRegister = true;
            WmiCommand specialCommand = (WmiCommand)defaultMap.get(commandName);
            if (specialCommand == null)
            {
                autoRegister = false;
                specialCommand = WmiCommand.getCommandProxy(commandName);
            }
            if (specialCommand != null)
            {
                // Paste fills more slots than cut or copy, including a progress-style message in
                // slot 6 and "FALSE" in slot 8. Slots 0, 1 and 3 match buildPasteItem.
                res = new String[] { "粘贴(~P)", "粘贴剪贴板上的内容", "paste", "ctrl V", null, "粘贴", "正在粘贴剪贴板上的内容", "WRITE", "FALSE", "default", null, null, null };
                specialCommand.setResources(res);
                if (autoRegister)
                {
                    WmiCommand.registerCommand(specialCommand);
                }
            }
        }
        // do the same for execute code
        //
        if (overrideSpecial)
        {
            String commandName = "Edit.ExecuteCode";
            boolean autoRegister = true;
            WmiCommand specialCommand = (WmiCommand)defaultMap.get(commandName);
            if (specialCommand == null)
            {
                autoRegister = false;
                specialCommand = WmiCommand.getCommandProxy(commandName);
            }
            if (specialCommand != null)
            {
                // The array is identical to the one ExecuteCode received at construction, so on
                // this path the lookup leaves its resources unchanged.
                res = new String[] { "执行代码", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null };
                specialCommand.setResources(res);
                if (autoRegister)
                {
                    WmiCommand.registerCommand(specialCommand);
                }
            }
        }
        // do the same for explore
        //
        if (overrideSpecial)
        {
            String commandName = "Edit.Explore";
            boolean autoRegister = true;
            WmiCommand specialCommand = (WmiCommand)defaultMap.get(commandName);
            if (specialCommand == null)
            {
                autoRegister = false;
                specialCommand = WmiCommand.getCommandProxy(commandName);
            }
            if (specialCommand != null)
            {
                // Reapplies the same array Edit.Explore was constructed with, so this block has no
                // visible effect when the earlier registration succeeded.
                res = new String[] { "探索器(~X)", "探索器", null, null, null, null, null, "READ", null, "default", null, null, null };
                specialCommand.setResources(res);
                if (autoRegister)
                {
                    WmiCommand.registerCommand(specialCommand);
                }
            }
        }
        if (overrideSpecial)
        {
            String commandName = "Edit.DeleteAnnotation\t\t\tEdit.Subexpression";
            boolean autoRegister = true;
            WmiCommand specialCommand = (WmiCommand)defaultMap.get(commandName);
            if (specialCommand == null)
            {
                autoRegister = false;
                specialCommand = WmiCommand.getCommandProxy(commandName);
            }
            if (specialCommand != null)
            {
                // The replacement array has "default" in slot 9 and null in every other slot, so
                // any command it reaches ends up with no label or accelerator resources.
                res = new String[] { null,null,null,null,null, null, null, null, null, "default", null, null, null  };
                specialCommand.setResources(res);
                if (autoRegister)
                {
                    WmiCommand.registerCommand(specialCommand);
                }
            }
        }
        
        // Restores automatic registration for code that creates commands after this method. It
        // runs only if nothing above throws, because there is no finally block around the
        // registrations.
        WmiCommand.setAutoRegister(true);
        
        // Reached after all the lookup blocks whatever they found, which is why the result carries
        // no per-command status.
        return true;
    }
    
    /**
     * The WmiMenuBuilder entry point for the menu; it delegates the whole job to buildEditMenu.
     * The commands must already be registered by loadCommands for the items to appear.
     */
    public void buildMenu(JMenu menu)
    {
        // Edit menu
        //
        buildEditMenu(menu);
    }
    
    /**
     * Adds items, separators and submenus to the given menu in fixed order. An item is added only
     * when its builder returns non-null, while separators and submenus are added unconditionally,
     * so a missing command removes just its own line.
     */
    private void buildEditMenu(JMenu theMenu)
    {
        JMenuItem theItem = null;
        
        // The top-level text uses the same "(E)" convention as the items. setMnemonic underlines
        // the first matching character, which here is the only Latin E in the text.
        theMenu.setText("编辑(E)");
        theMenu.setMnemonic('E');
        
        theItem = null;
        
        // undo
        //
        theItem = buildUndoItem(theMenu);
        // A null means either that getCommandProxy found no command for Edit.Undo or that
        // createMenuItem produced no item. In both cases the menu simply has no undo entry.
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // redo
        //
        theItem = buildRedoItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // separator
        //
        theMenu.addSeparator();
        
        // cut
        //
        theItem = buildCutItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // copy
        //
        theItem = buildCopyItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // copy as MathML
        //
        theItem = buildCopyMathMLItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // paste
        //
        theItem = buildPasteItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // delete element
        //
        theItem = buildDeleteElementItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // separator
        //
        theMenu.addSeparator();
        
        // select section
        //
        theItem = buildSelectSectionItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // select all
        //
        theItem = buildSelectAllItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // separator
        //
        theMenu.addSeparator();
        
        // find text
        //
        theItem = buildFindTextItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // go to bookmark
        //
        theItem = buildGoToBookmarkItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // hyperlinks
        //
        theItem = buildHyperlinksItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // component properties
        //
        theItem = buildComponentPropertiesItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // The component code submenu is attached even if all of its builders return null, in which
        // case it appears empty.
        JMenu componentCodeMenu = new JMenu();
        buildComponentCodeMenu(componentCodeMenu);
        theMenu.add(componentCodeMenu);
                
        theMenu.addSeparator();
        
        // entry mode (text vs. math)
        //
        theItem = buildEntryModeItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        theItem = buildToggleExecutableMathItem(theMenu);
        if(theItem != null) 
        {
            theMenu.add(theItem);
        }
        
        theMenu.addSeparator();
        
        // split/join menu
        //
        JMenu splitJoinMenu = new JMenu();
        // The split/join submenu receives its own text and mnemonic J inside buildSplitJoinMenu,
        // and is added after the separator that follows the entry mode items.
        buildSplitJoinMenu(splitJoinMenu);
        theMenu.add(splitJoinMenu);
        
        // document block menu
        //
        JMenu blockMenu = new JMenu();
        // The document block submenu is built completely before being attached. Its mnemonic B is
        // set inside buildBlockMenu.
        buildBlockMenu(blockMenu);
        theMenu.add(blockMenu);
        
        theMenu.addSeparator();
        
        // evaluate
        //
        theItem = buildEvaluateItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // evaluate and answer
        //
        theItem = buildEvaluateAndAnswerItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // explore
        //
        theItem = buildExploreItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // execute menu
        //
        JMenu executeMenu = new JMenu();
        // The execute submenu uses mnemonic E, the same letter as the top-level Edit menu. They
        // are at different menu levels, so Swing resolves them separately.
        buildExecuteMenu(executeMenu);
        theMenu.add(executeMenu);
        
        // ExecuteCode sits directly in the Edit menu after the execute submenu, not inside it.
        theItem = buildExecuteCodeItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // remove output menu
        //
        JMenu removeOutputMenu = new JMenu();
        // The remove-output submenu groups the selection and worksheet variants under mnemonic V.
        buildRemoveOutputMenu(removeOutputMenu);
        theMenu.add(removeOutputMenu);
        
        // user profile
        //
        theItem = buildUserProfileItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // startup code region
        //
        theItem = buildStartupCodeRegionItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // supply password
        //
        theItem = buildLoginItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // reset password
        //
        theItem = buildResetPasswordItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // separator
        //
        theMenu.addSeparator();
        
        theItem = buildAnnotationItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        theItem = buildDeleteAnnotationItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // create task
        //
        theMenu.addSeparator();
        
        // Create task is the last entry and is preceded by its own separator.
        theItem = buildCreateTaskItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
    }
    
    /**
     * Fetches the proxy registered as Edit.Undo and wraps it in a menu item. The label, tooltip
     * and "ctrl Z" here repeat slots 0, 1 and 3 of its resource array, so a change to one should
     * be mirrored in the other.
     */
    private JMenuItem buildUndoItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Undo
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.Undo",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("撤消(U)");
            // Because the command itself is passed to addActionListener, choosing the item calls
            // the command's actionPerformed directly; the menu item holds no other handler.
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // set up the tooltip
                ret.setToolTipText("撤销上一次操作");
                
                // shortcut key
                ret.setMnemonic('U');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Same construction as buildUndoItem for Edit.Redo. setMnemonic('R') underlines the R inside
     * "(R)", since it is the only Latin R in the label.
     */
    private JMenuItem buildRedoItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Redo
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.Redo",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("恢复(R)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // set up the tooltip
                ret.setToolTipText("恢复上一次操作");
                
                // shortcut key
                ret.setMnemonic('R');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        // Returns null when the command or its item is missing, which buildEditMenu treats as
        // "leave this entry out".
        return ret;
    }
    
    /**
     * Looks up MathDoc.Edit.Cut, whose full resources were applied by the cut lookup block. The
     * accelerator "ctrl X" and mnemonic 'T' repeat that array.
     */
    private JMenuItem buildCutItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Cut
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Cut",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("剪切(T)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // set up the tooltip
                ret.setToolTipText("剪切所选内容到剪贴板");
                
                // shortcut key
                ret.setMnemonic('T');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Looks up MathDoc.Edit.Copy. The tooltip string here and slot 1 of the copy array set in
     * loadCommands are identical.
     */
    private JMenuItem buildCopyItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Copy
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Copy",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("复制(C)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // set up the tooltip
                ret.setToolTipText("复制所选内容到剪贴板");
                
                // shortcut key
                ret.setMnemonic('C');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Depends on MathDoc.Edit.CopyAsMathML having been registered outside this class; if it was
     * not, the lookup yields null and no item is added. No mnemonic is set because the label has
     * no parenthesized letter.
     */
    private JMenuItem buildCopyMathMLItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Copy as MathML
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("复制为 MathML");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // set up the tooltip
                ret.setToolTipText("以 MathML 格式复制表达式到剪贴板");
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Like copy as MathML, paste relies on a command registered elsewhere. When present, it gets
     * the "ctrl V" accelerator and mnemonic 'P'.
     */
    private JMenuItem buildPasteItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Paste
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Paste",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("粘贴(P)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // set up the tooltip
                ret.setToolTipText("粘贴剪贴板上的内容");
                
                // shortcut key
                ret.setMnemonic('P');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Sets no tooltip, in line with slot 1 of the Edit.DeleteElement resource array being null.
     * "ctrl DELETE" is parsed by KeyStroke.getKeyStroke into the delete key with the control
     * modifier.
     */
    private JMenuItem buildDeleteElementItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Delete Element
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.DeleteElement",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("删除元素(D)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('D');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Uses mnemonic 'L', which matches the "(L)" in the label, and the three-modifier stroke "ctrl
     * alt shift S".
     */
    private JMenuItem buildSelectSectionItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Select Section
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.SelectSection",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("选择分区(L)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('L');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Edit.SelectAll receives the "ctrl A" accelerator and mnemonic 'A' from this method directly,
     * not from the resource array.
     */
    private JMenuItem buildSelectAllItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Select All
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.SelectAll",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("全选(A)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('A');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * The ellipsis in the label is kept from the resource array. "ctrl F" is the accelerator.
     */
    private JMenuItem buildFindTextItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Find Text
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.FindText",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("查找/替换(F)...");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('F');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Sets a mnemonic but no accelerator, since the Edit.GoToBookmark resource array has no stroke
     * in slot 3.
     */
    private JMenuItem buildGoToBookmarkItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Go To Bookmark
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.GoToBookmark",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("转到书签(K)...");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('K');
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }

    /**
     * Edit.Hyperlinks gets only mnemonic 'H'. Edit.HyperlinkProperties, also registered in
     * loadCommands, has no item in this menu.
     */
    private JMenuItem buildHyperlinksItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Hyperlinks
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.Hyperlinks",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("超链接(H)...");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('H');
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Uses the Edit.ComponentProperties proxy. The label's "(N)" gives mnemonic 'N'.
     */
    private JMenuItem buildComponentPropertiesItem(JMenu menu)
    {
        JMenuItem ret = null;
        //
        // Component Properties
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.ComponentProperties",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("GUI 组件属性(N)...");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('N');
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Builds the component code submenu with a fixed order that begins with Position and ends with
     * Content. No mnemonic is set on the submenu itself, and none of its items gets one.
     */
    private void buildComponentCodeMenu(JMenu theMenu)
    {
        JMenuItem theItem = null;
        
        theMenu.setText("GUI 组件代码");
        
        theItem = null;
        
        theItem = buildComponentCodePositionItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        theItem = buildComponentCodeClickItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        theItem = buildComponentCodeOnStartItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        theItem = buildComponentCodeOnStopItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        theItem = buildComponentCodeOnDataItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        theItem = buildComponentCodeDraggedItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        theItem = buildComponentCodeDragEndItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        theItem = buildComponentCodeHoverItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        theItem = buildComponentCodeSelectItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        theItem = buildComponentCodeContentItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
    }
       
    /**
     * Looks up Edit.ComponentCode.Position, the first entry in the submenu. It sets only the
     * action listener and menu listeners, with no tooltip, mnemonic or accelerator.
     */
    private JMenuItem buildComponentCodePositionItem(JMenu menu)
    {
        JMenuItem ret = null;
        //
        // Component Code Position
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.Position",
                                                           true);
            
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("编辑 值改变时 的动作...");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                    
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
            
        }
            
        return ret;
    }
    
    /**
     * Same minimal wiring as the Position item, for Edit.ComponentCode.Click.
     */
    private JMenuItem buildComponentCodeClickItem(JMenu menu)
    {
        JMenuItem ret = null;
        //
        // Component Code Click
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.Click",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("编辑 点击时 的动作...");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                    
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
            
        }
        
        return ret;
    }
    
    /**
     * Wires Edit.ComponentCode.OnStart with only its label, action listener and menu listeners.
     */
    private JMenuItem buildComponentCodeOnStartItem(JMenu menu)
    {
        JMenuItem ret = null;
        //
        // Component Code OnStart
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("编辑 录音开始时 的动作...");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                    
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
            
        }
        
        return ret;
    }
    
    /**
     * Wires Edit.ComponentCode.OnStop in the same minimal way, placed right after OnStart in the
     * submenu.
     */
    private JMenuItem buildComponentCodeOnStopItem(JMenu menu)
    {
        JMenuItem ret = null;
        //
        // Component Code OnStop
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("编辑 录音结束时 的动作...");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                    
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
            
        }
        
        return ret;
    }
    
    /**
     * Wires Edit.ComponentCode.OnData. If the id is missing, the submenu simply loses this line.
     */
    private JMenuItem buildComponentCodeOnDataItem(JMenu menu)
    {
        JMenuItem ret = null;
        //
        // Component Code OnData
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("编辑 数据可用时 的动作...");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                    
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
            
        }
        
        return ret;
    }
    
    /**
     * Wires Edit.ComponentCode.Dragged, followed in the submenu by the DragEnd item.
     */
    private JMenuItem buildComponentCodeDraggedItem(JMenu menu)
    {
        JMenuItem ret = null;
        //
        // Component Code Dragged
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("编辑 拖动时 的动作...");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                    
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
            
        }
        
        return ret;
    }

    /**
     * Wires Edit.ComponentCode.DragEnd with the label from its resource array.
     */
    private JMenuItem buildComponentCodeDragEndItem(JMenu menu)
    {
        JMenuItem ret = null;
        //
        // Component Code DragEnd
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("编辑 拖动结束时 的动作...");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                    
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
            
        }
        
        return ret;
    }

    /**
     * Edit.ComponentCode.Hover is registered second in loadCommands but added eighth in the
     * submenu, after DragEnd.
     */
    private JMenuItem buildComponentCodeHoverItem(JMenu menu)
    {
        JMenuItem ret = null;
        //
        // Component Code Hover
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("编辑 悬停时 的动作...");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                    
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
            
        }
        
        return ret;
    }

    /**
     * Wires Edit.ComponentCode.Select with the same minimal setup as its neighbours.
     */
    private JMenuItem buildComponentCodeSelectItem(JMenu menu)
    {
        JMenuItem ret = null;
        //
        // Component Code Select
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.Select",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("编辑 选择时 的动作...");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                    
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
            
        }
        
        return ret;
    }
    
    /**
     * Edit.ComponentCode.Content is the last item of the component code submenu.
     */
    private JMenuItem buildComponentCodeContentItem(JMenu menu)
    {
        JMenuItem ret = null;
        //
        // Component Code Content
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.Content",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("编辑 内容改变时 的动作...");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                    
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
            
        }
        
        return ret;
    }
   
    /**
     * Passes two labels to createMenuItem, one per input mode; which one is displayed is decided
     * inside createMenuItem, not here. "F5" is the accelerator shared with slot 3 of the resource
     * array.
     */
    private JMenuItem buildEntryModeItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Entry Mode
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.EntryMode",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("切换到文字模式(M)",
                                            "切换到数学模式");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // set up the tooltip
                ret.setToolTipText("改变输入表达式的模式");
                
                // shortcut key
                ret.setMnemonic('M');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("F5"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Installs "shift F5" and no mnemonic, since the label has no parenthesized letter.
     */
    private JMenuItem buildToggleExecutableMathItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Toggle Executable Math
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("可执行数学");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // set up the tooltip
                ret.setToolTipText("Shift+F5 切换为可执行数学 ");
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * The split/join submenu is titled "(J)" with mnemonic 'J', which also appears as the mnemonic
     * of the join execution groups item inside it.
     */
    private void buildSplitJoinMenu(JMenu theMenu)
    {
        JMenuItem theItem = null;
        
        theMenu.setText("拆分或合并(J)");
        theMenu.setMnemonic('J');
        
        theItem = null;
        
        // split exgroup
        theItem = buildSplitExGroupItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // join exgroups
        theItem = buildJoinExGroupsItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // split section
        theItem = buildSplitSectionItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // join section
        theItem = buildJoinSectionsItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
    }
    
    /**
     * Installs only "F3"; the "ctrl alt K" stroke listed in the resource array is not given to the
     * menu item.
     */
    private JMenuItem buildSplitExGroupItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Split Exgroup
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("拆分执行组(S)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('S');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("F3"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Installs only "F4" of the two strokes listed for Edit.SplitJoin.JoinExGroups.
     */
    private JMenuItem buildJoinExGroupsItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Join Exgroups
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("合并执行组(J)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('J');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("F4"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Installs "shift F3", the first of the two strokes listed for Edit.SplitJoin.SplitSection.
     */
    private JMenuItem buildSplitSectionItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Split Section
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("拆分节(P)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('P');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Installs "shift F4", the first of the two strokes listed for Edit.SplitJoin.JoinSections.
     */
    private JMenuItem buildJoinSectionsItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Join Sections
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("合并节(O)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('O');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    private void buildBlockMenu(JMenu theMenu)
    {
        JMenuItem theItem = null;
        
        theMenu.setText("文档块(B)");
        theMenu.setMnemonic('B');
        
        theItem = null;
        
        // create document block
        theItem = buildCreateDocBlockItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // remove document block
        theItem = buildRemoveDocBlockItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // select execution group
        theItem = buildSelectExecutionGroupItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // select document block
        theItem = buildSelectDocBlockItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // expand/collapse execution group
        theItem = buildExpandCollapseGroupItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // expand/collapse document block
        theItem = buildExpandCollapseBlockItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // inline document block output
        theItem = buildInlineOutputItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // toggle input/output display
        theItem = buildPresentationDisplayItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
    }
    
    /**
     * Sets the same tooltip as slot 1 of the Edit.BlockManagement.CreateDocBlock array, plus
     * mnemonic 'E'.
     */
    private JMenuItem buildCreateDocBlockItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Create Doc Block
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("创建文档块(E)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // set up the tooltip
                ret.setToolTipText("创建新的文档块，或封装当前所选内容");
                
                // shortcut key
                ret.setMnemonic('E');
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Sets only mnemonic 'R' for Edit.BlockManagement.RemoveDocBlock; there is no tooltip or
     * accelerator.
     */
    private JMenuItem buildRemoveDocBlockItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Remove Doc Block
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("删除文档块(R)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('R');
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Installs "ctrl alt shift E", which differs from the startup code item's "ctrl shift E" only
     * by alt.
     */
    private JMenuItem buildSelectExecutionGroupItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Select Execution Group
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("选择执行组(G)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('G');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Installs "ctrl alt shift D" and mnemonic 'B' for Edit.BlockManagement.SelectDocBlock.
     */
    private JMenuItem buildSelectDocBlockItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Select Doc Block
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("选择文档块(B)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('B');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Edit.BlockManagement.ExpandCollapseGroup is shown under a fixed label; any change of text
     * between states would have to come from the command, not from this method.
     */
    private JMenuItem buildExpandCollapseGroupItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Expand/Collapse Group
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("显示执行组(S)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('S');
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Mnemonic 'C' comes from the "(C)" in the label of Edit.BlockManagement.ExpandCollapseBlock.
     */
    private JMenuItem buildExpandCollapseBlockItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Expand/Collapse Document Block
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("显示命令(C)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('C');
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Edit.BlockManagement.InlineOutput gets mnemonic 'I' and no accelerator.
     */
    private JMenuItem buildInlineOutputItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Inline document block output
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("在同一行显示输出(I)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('I');
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Mnemonic 'O' matches the "(~O)" in slot 0 of the Edit.BlockManagement.PresentationDisplay
     * array.
     */
    private JMenuItem buildPresentationDisplayItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Toggle input/output display
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("切换显示输入/输出(O)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('O');
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Installs the first stroke listed for Edit.Evaluate, "typed ENTER", as the menu accelerator;
     * the other two strokes in its resource array are not used here.
     */
    private JMenuItem buildEvaluateItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Evaluate Expression
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.Evaluate",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("求值(L)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('L');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Installs "ctrl typed =" for Edit.EvaluateAndAnswer, the same stroke that
     * buildExecuteSelectionItem installs.
     */
    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Evaluate and Answer
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("求值并在同一行显示(Y)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('Y');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Like the entry mode item, passes a second label to createMenuItem, here the bare "探索器". The
     * tooltip repeats the same word.
     */
    private JMenuItem buildExploreItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Explore
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.Explore",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("探索器(X)",
                                            "探索器");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // set up the tooltip
                ret.setToolTipText("探索器");
                
                // shortcut key
                ret.setMnemonic('X');
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * The execute submenu holds selection, worksheet and repeat autoexecute in that order.
     * ExecuteCode is added separately to the parent menu.
     */
    private void buildExecuteMenu(JMenu theMenu)
    {
        JMenuItem theItem = null;
        
        theMenu.setText("执行(E)");
        theMenu.setMnemonic('E');
        
        theItem = null;
        
        theItem = buildExecuteSelectionItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        theItem = buildExecuteWorksheetItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        theItem = buildRepeatAutoexecuteItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
    }
    
    /**
     * Installs "ctrl typed =", a key-typed '=' with the control modifier, as the accelerator for
     * Edit.Execute.ExecuteSelection.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Execute Selection
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("选择(S)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // set up the tooltip
                ret.setToolTipText("执行所有选择的组");
                
                // shortcut key
                ret.setMnemonic('S');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * "ctrl shift ENTER" is parsed as a single keystroke, so the menu accelerator matches the
     * resource array exactly.
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Execute Worksheet
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("工作表(W)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // set up the tooltip
                ret.setToolTipText("执行整个工作表");
                
                // shortcut key
                ret.setMnemonic('W');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Sets a tooltip and mnemonic 'T' but no accelerator, since slot 3 of the
     * Edit.Execute.RepeatAutoexecute array is null.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Repeat Autoexecute
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("重复自动执行(T)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // set up the tooltip
                ret.setToolTipText("重复有自动执行标记的组");
                
                // shortcut key
                ret.setMnemonic('T');
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Installs only "ctrl E" of the three strokes listed in the Edit.ExecuteCode resource array.
     * No mnemonic is set because the label has no parenthesized letter.
     */
    private JMenuItem buildExecuteCodeItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Execute Code
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.ExecuteCode",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("执行代码");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * The remove-output submenu gets mnemonic 'V'. Its two items use S and W.
     */
    private void buildRemoveOutputMenu(JMenu theMenu)
    {
        JMenuItem theItem = null;
        
        theMenu.setText("删除输出(V)");
        theMenu.setMnemonic('V');
        
        theItem = null;
        
        // remove output from selection
        theItem = buildRemoveOutputSelectionItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
        
        // remove output from worksheet
        theItem = buildRemoveOutputWorksheetItem(theMenu);
        if( theItem != null )
        {
            theMenu.add(theItem);
        }
    }
    
    /**
     * Sets no tooltip, consistent with slot 1 being null in the Edit.RemoveOutput.Selection
     * resource array.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Remove Output From Selection
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("从选择中(S)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // shortcut key
                ret.setMnemonic('S');
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Sets the tooltip that also fills slot 1 of the Edit.RemoveOutput.Worksheet array, plus
     * mnemonic 'W'.
     */
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Remove Output From Worksheet
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("从工作表中(W)");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // set up the tooltip
                ret.setToolTipText("删除工作表中的所有输出。");
                
                // shortcut key
                ret.setMnemonic('W');
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Installs "ctrl shift I" as the only keyboard access for Edit.UserProfile, since no mnemonic
     * is set.
     */
    private JMenuItem buildUserProfileItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // User Profile
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.UserProfile",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("用户配置");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Passes two labels to createMenuItem, one with the mnemonic and one bare. The tooltip and
     * "ctrl shift E" accelerator match the Edit.StartupCodeRegion resource array.
     */
    private JMenuItem buildStartupCodeRegionItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Startup Code Region
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.StartupCodeRegion",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("启动代码(S)",
                                            "启动代码");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // set up the tooltip
                ret.setToolTipText("编辑启动代码");
                
                // shortcut key
                ret.setMnemonic('S');
                
                // keyboard accelerator
                ret.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Edit.Login has no mnemonic or accelerator, so the item can be reached only through the menu
     * or the command's other bindings.
     */
    private JMenuItem buildLoginItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Login (i.e. supply password)
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.Login",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("提供 Workbook 密码");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // set up the tooltip
                ret.setToolTipText("提供密码以打开 workbook 中加密的内容");
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Mirrors buildLoginItem for Edit.ResetPassword, setting only the tooltip.
     */
    private JMenuItem buildResetPasswordItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        //
        // Reset Password
        //
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.ResetPassword",
                                                           true);
        
        // go no further if the command could not be retrieved
        if( theCommand != null )
        {
            // create menu item
            ret = theCommand.createMenuItem("设置/重设 Workbook 密码");
            if( ret != null )
            {
                // set menu item's command
                ret.addActionListener(theCommand);
                
                // set up the tooltip
                ret.setToolTipText("设置或重置密码将 workbook 中的内容加密 ");
                
                // listen for enable/disable state changes
                theCommand.addMenuListeners(menu,
                                            ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Edit.Annotation gets mnemonic 'O'. In the top-level menu, the execute submenu uses E and the
     * remove-output submenu uses V.
     */
    private JMenuItem buildAnnotationItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.Annotation", true);
        
        if( theCommand != null )
        {
            ret = theCommand.createMenuItem("编辑注释(O)");
            if( ret != null )
            {
                ret.addActionListener(theCommand);
                
                ret.setMnemonic('O');
                
                theCommand.addMenuListeners(menu, ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Edit.DeleteAnnotation gets mnemonic 'I', taken from the "(I)" in its label.
     */
    private JMenuItem buildDeleteAnnotationItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
        
        if( theCommand != null )
        {
            ret = theCommand.createMenuItem("删除注释(I)");
            if( ret != null )
            {
                ret.addActionListener(theCommand);
                
                ret.setMnemonic('I');
                
                theCommand.addMenuListeners(menu, ret);
            }
        }
        
        return ret;
    }
    
    /**
     * Edit.CreateTask gets only its action and menu listeners. A null result removes the item, but
     * the separator before it is still added by buildEditMenu.
     */
    private JMenuItem buildCreateTaskItem(JMenu menu)
    {
        JMenuItem ret = null;
        
        WmiCommand theCommand = WmiCommand.getCommandProxy("Edit.CreateTask", true);
        
        if( theCommand != null )
        {
            ret = theCommand.createMenuItem("创建任务");
            if( ret != null )
            {
                ret.addActionListener(theCommand);
                
                theCommand.addMenuListeners(menu, ret);
            }
        }
        
        return ret;
    }
}
