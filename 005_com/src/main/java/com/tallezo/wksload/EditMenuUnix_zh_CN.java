package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the localized Edit menu for this locale. loadCommands registers the edit commands with
 * their resources. buildMenu then creates menu items by looking those commands up by name. The
 * builder methods pass labels, tooltips, mnemonics and accelerators literally, repeating values
 * already given in loadCommands, so a change on one side must be made on the other too.
 */
public class EditMenuUnix_zh_CN implements WmiMenuBuilder {
    /**
     * Registers every edit command for this locale, updates a few commands by name, and always
     * returns true. Resource arrays are positional, and each command is registered right after its
     * resources are set.
     */
    public boolean loadCommands() {

        WmiWorksheet.progress("loadCommands in EditMenuUnix_zh_CN.java");

        // command name for key, command for value
        Map existingCommands = null;

        // The map is created empty and nothing in this method adds to it. Every lookup in the
        // update section at the end therefore misses and falls back to WmiCommand.getCommandProxy.
        existingCommands = new HashMap();

        WmiCommand cmd = null;
        // Auto-registration is switched off before the first proxy is built and switched back on
        // just before returning. In between, commands are added only through the explicit
        // registerCommand calls. This call must precede the first WmiCommandProxy construction.
        WmiCommand.setAutoRegister(false);

       
        // Undo command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Resources are positional. The array always holds 13 entries in the order the inline
        // labels give, TEXT through SYSNAME. Adding, dropping or reordering one entry moves every
        // later value into the wrong field. KEYBIND may hold several keystrokes separated by
        // commas, here ctrl Z and alt BACK_SPACE. TEXT writes a '~' before the letter in
        // parentheses, while the label in buildUndoItem has the same letter without it.
        cmd.setResources(new String[]{
                /* TEXT     */ "\u64A4\u6D88(~U)",
                /* TIPTEXT  */ "\u64A4\u9500\u4E0A\u4E00\u6B21\u64CD\u4F5C",
                /* ICONNAME */ "undo",
                /* KEYBIND  */ "ctrl Z, alt BACK_SPACE",
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        // In every block of this method the proxy is registered only after setResources has filled
        // it. Keep that order when adding a command.
        WmiCommand.registerCommand(cmd);
        // Redo command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources( new String[] {
                /* TEXT     */ "\u6062\u590D(~R)",
                /* TIPTEXT  */ "\u6062\u590D\u4E0A\u4E00\u6B21\u64CD\u4F5C",
                /* ICONNAME */ "redo",
                /* KEYBIND  */ "ctrl Y",
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Cut command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
        // Cut is registered with every field null except KIOSKPRE. Its localized text, tooltip,
        // icon and ctrl X binding arrive only from the update section near the end of this method.
        // That update looks the command up by the name "MathDoc.Edit.Cut", so this registration
        // must stay ahead of it.
        cmd.setResources(new String[]{
                /* TEXT     */ null,
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ null,
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Copy command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true); 
        // Copy passes "default" where the other commands pass "Worksheet", and 1 where Cut passes
        // 2. Like Cut, it registers with null text fields that are filled in by the update section
        // below.
        cmd.setResources(new String[]{
                /* TEXT     */ null,
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ null,
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Delete command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", "Edit.DeleteElement", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // GROUP is set alongside TEXT. The ctrl DELETE binding is repeated as the accelerator in
        // buildDeleteElementItem.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u5220\u9664\u5143\u7D20(~D)",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ "ctrl DELETE",
                /* DISPNAME */ null,
                /* GROUP    */ "\u5220\u9664\u5143\u7D20",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Select Section command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", "Edit.SelectSection", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // buildSelectSectionItem repeats the three-modifier binding ctrl alt shift S as its
        // accelerator.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u9009\u62E9\u5206\u533A(~L)",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ "ctrl alt shift S",
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "READ",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Select All command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", "Edit.SelectAll", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // buildSelectAllItem repeats ctrl A.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u5168\u9009(~A)",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ "ctrl A",
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "READ",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Find Text command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The label ends with an ellipsis. buildFindTextItem repeats it without the '~' and binds
        // ctrl F.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u67E5\u627E/\u66FF\u6362(~F)...",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ "ctrl F",
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "NONE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Hyperlink Edit command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", "Edit.Hyperlinks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // There is no KEYBIND, so buildHyperlinksItem installs no accelerator.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u8D85\u94FE\u63A5(~H)...",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ "\u7F16\u8F91\u8D85\u94FE\u63A5",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Entry Mode command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", "Edit.EntryMode", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Entry Mode passes 3 as the fourth constructor argument, as Startup Code does.
        // buildEntryModeItem uses the two-label form of createMenuItem and binds F5, the KEYBIND
        // given here.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u5207\u6362\u5230\u6587\u5b57\u6A21\u5F0F(~M)",
                /* TIPTEXT  */ "\u6539\u53D8\u8F93\u5165\u8868\u8FBE\u5F0F\u7684\u6A21\u5F0F",
                /* ICONNAME */ "editmode",
                /* KEYBIND  */ "F5",
                /* DISPNAME */ null,
                /* GROUP    */ "\u6539\u53D8\u8F93\u5165\u6A21\u5F0F",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Edit Mode Math command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode", "Edit.EntryMode.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Only DISPNAME is set, with no TEXT. No builder method in this class creates a menu item
        // for Edit.EntryMode.Math.
        cmd.setResources(
                new String[] {
                /* TEXT     */ null,
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ "\u6570\u5B66",
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Edit Mode Text command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", "Edit.EntryMode.Text", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // As with the Math entry, only DISPNAME is set, and no item in this class is built for
        // Edit.EntryMode.Text.
        cmd.setResources(
                new String[] {
                /* TEXT     */ null,
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ "\u6587\u672C",
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        //Toggle Executable Math command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", "Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The tooltip text spells out Shift+F5 literally. Changing KEYBIND here, or the
        // accelerator in buildToggleExecutableMathItem, also means editing this tooltip and the
        // one set there.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u53EF\u6267\u884C\u6570\u5B66",
                /* TIPTEXT  */ "Shift+F5 \u5207\u6362\u4E3A\u53EF\u6267\u884C\u6570\u5B66",
                /* ICONNAME */ null,
                /* KEYBIND  */ "shift F5",
                /* DISPNAME */ null,
                /* GROUP    */ "toggle executability",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Goto Bookmark command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark","Edit.GoToBookmark", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // No KEYBIND, so the Go To Bookmark item gets a mnemonic but no accelerator.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u8F6C\u5230\u4E66\u7B7E(~K)...",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "NONE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Split Group
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", "Edit.SplitJoin.SplitExGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // KEYBIND lists F3 and ctrl alt K. buildSplitExGroupItem installs only F3, because a menu
        // item carries a single accelerator.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u62C6\u5206\u6267\u884C\u7EC4(~S)",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ "F3, ctrl alt K",
                /* DISPNAME */ null,
                /* GROUP    */ "\u62C6\u5206\u6267\u884C\u7EC4",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Join Group
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", "Edit.SplitJoin.JoinExGroups", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // KEYBIND lists F4 and ctrl alt J. The menu item installs only F4.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u5408\u5E76\u6267\u884C\u7EC4(~J)",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ "F4, ctrl alt J",
                /* DISPNAME */ null,
                /* GROUP    */ "\u5408\u5E76\u6267\u884C\u7EC4",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Split Section
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", "Edit.SplitJoin.SplitSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // KEYBIND lists shift F3 and ctrl alt shift K. The menu item installs only shift F3.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u62C6\u5206\u8282(~P)",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ "shift F3, ctrl alt shift K",
                /* DISPNAME */ null,
                /* GROUP    */ "\u62C6\u5206\u8282",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Join Section
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", "Edit.SplitJoin.JoinSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // KEYBIND lists shift F4 and ctrl alt shift J. The menu item installs only shift F4.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u5408\u5E76\u8282(~O)",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ "shift F4, ctrl alt shift J",
                /* DISPNAME */ null,
                /* GROUP    */ "\u5408\u5E76\u8282",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Create Doc Block command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock","Edit.BlockManagement.CreateDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // This is one of the few entries with both an icon and a tooltip. buildCreateDocBlockItem
        // repeats the tooltip literally.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u521B\u5EFA\u6587\u6863\u5757(~E)",
                /* TIPTEXT  */ "\u521B\u5EFA\u65B0\u7684\u6587\u6863\u5757\uFF0C\u6216\u5C01\u88C5\u5F53\u524D\u6240\u9009\u5185\u5BB9",
                /* ICONNAME */ "insdblock",
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ "\u521B\u5EFA\u6587\u6863\u5757",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Remove Doc Block command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock","Edit.BlockManagement.RemoveDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u5220\u9664\u6587\u6863\u5757(~R)",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ "\u5220\u9664\u6587\u6863\u5757",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Select Execution Group command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup","Edit.BlockManagement.SelectExecutionGroup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // buildSelectExecutionGroupItem repeats ctrl alt shift E.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u9009\u62E9\u6267\u884C\u7EC4(~G)",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ "ctrl alt shift E",
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "READ",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Select Doc Block command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock","Edit.BlockManagement.SelectDocBlock", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // buildSelectDocBlockItem repeats ctrl alt shift D.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u9009\u62E9\u6587\u6863\u5757(~B)",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ "ctrl alt shift D",
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "READ",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Expand Collapse Group command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup","Edit.BlockManagement.ExpandCollapseGroup", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u663E\u793A\u6267\u884C\u7EC4(~S)",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ "\u663E\u793A\u6267\u884C\u7EC4",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Expand Collapse Block command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock","Edit.BlockManagement.ExpandCollapseBlock", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u663E\u793A\u547D\u4EE4(~C)",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ "\u663E\u793A\u547D\u4EE4",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Inline Output command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput","Edit.BlockManagement.InlineOutput", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u5728\u540C\u4E00\u884C\u663E\u793A\u8F93\u51FA(~I)",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ "\u5728\u540C\u4E00\u884C\u663E\u793A\u8F93\u51FA",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Presentation Display command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay","Edit.BlockManagement.PresentationDisplay", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u5207\u6362\u663E\u793A\u8F93\u5165/\u8F93\u51FA(~O)",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ "\u663E\u793A\u8F93\u5165/\u8F93\u51FA",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);        
        // Execute Selection command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection","Edit.Execute.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The KEYBIND pair "ctrl typed =, alt ENTER" also appears on Edit.Evaluate,
        // Edit.EvaluateAndAnswer and Edit.ExecuteCode. Changing it here means checking those
        // entries and their menu accelerators as well.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u9009\u62E9(~S)",
                /* TIPTEXT  */ "\u6267\u884C\u6240\u6709\u9009\u62E9\u7684\u7EC4",
                /* ICONNAME */ "execute",
                /* KEYBIND  */ "ctrl typed =, alt ENTER",
                /* DISPNAME */ null,
                /* GROUP    */ "\u6267\u884C\u6240\u9009\u90E8\u5206",
                /* ROLLOVER */ null,
                /* HELPID   */ "NONE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Execute Worksheet command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet","Edit.Execute.ExecuteWorksheet", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // buildExecuteWorksheetItem repeats the single binding ctrl shift ENTER.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u5DE5\u4F5C\u8868(~W)",
                /* TIPTEXT  */ "\u6267\u884C\u6574\u4E2A\u5DE5\u4F5C\u8868",
                /* ICONNAME */ "execute_worksheet",
                /* KEYBIND  */ "ctrl shift ENTER",
                /* DISPNAME */ null,
                /* GROUP    */ "\u6267\u884C\u5DE5\u4F5C\u8868",
                /* ROLLOVER */ null,
                /* HELPID   */ "NONE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Remove Output Selection command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection","Edit.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // SYSNAME is "FALSE" here, as for Interrupt and Debug, while the Worksheet variant that
        // follows leaves it null. Keep the value as it stands when editing.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u4ECE\u9009\u62E9\u4E2D(~S)",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ "\u5220\u9664\u8F93\u51FA",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ "FALSE" });
        WmiCommand.registerCommand(cmd);
        // Remove Output Worksheet command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet","Edit.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u4ECE\u5DE5\u4F5C\u8868\u4E2D(~W)",
                /* TIPTEXT  */ "\u5220\u9664\u5DE5\u4F5C\u8868\u4E2D\u7684\u6240\u6709\u8F93\u51FA\u3002",
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ "\u5220\u9664\u8F93\u51FA",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Edit Startup Code command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion","Edit.StartupCodeRegion", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // DISPNAME is a plain ASCII name rather than localized text. buildStartupCodeRegionItem
        // binds the same ctrl shift E.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u542F\u52A8\u4EE3\u7801(~S)",
                /* TIPTEXT  */ "\u7F16\u8F91\u542F\u52A8\u4EE3\u7801",
                /* ICONNAME */ null,
                /* KEYBIND  */ "ctrl shift E",
                /* DISPNAME */ "startupcode",
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // User Profile command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", "Edit.UserProfile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u7528\u6237\u914D\u7F6E",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ "ctrl shift I",
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Login command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", "Edit.Login", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // No KEYBIND. buildLoginItem repeats only the label and tooltip.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u63D0\u4F9B Workbook \u5BC6\u7801",
                /* TIPTEXT  */ "\u63D0\u4F9B\u5BC6\u7801\u4EE5\u6253\u5F00 workbook \u4E2D\u52A0\u5BC6\u7684\u5185\u5BB9",
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "NONE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Reset Password command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", "Edit.ResetPassword", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u8BBE\u7F6E/\u91CD\u8BBE Workbook \u5BC6\u7801",
                /* TIPTEXT  */ "\u8BBE\u7F6E\u6216\u91CD\u7F6E\u5BC6\u7801\u5C06 workbook \u4E2D\u7684\u5185\u5BB9\u52A0\u5BC6",
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "NONE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Interrupt Kernel command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", "Edit.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // There is no TEXT. Tooltip, icon, ROLLOVER and DESC are set instead, and SYSNAME is
        // "FALSE". No builder method in this class creates a menu item for Edit.InterruptKernel.
        cmd.setResources(
                new String[] {
                /* TEXT     */ null,
                /* TIPTEXT  */ "\u4E2D\u65AD\u5F53\u524D\u8BA1\u7B97",
                /* ICONNAME */ "stop",
                /* KEYBIND  */ "F6",
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ "\u4E2D\u65AD\u5185\u6838...",
                /* HELPID   */ null,
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ "\u4E2D\u65AD",
                /* SYSNAME  */ "FALSE" });
        WmiCommand.registerCommand(cmd);
        // Debug Kernel command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", "Edit.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Same shape as Interrupt, with F8 as KEYBIND. No menu item in this class is built for it.
        cmd.setResources(
                new String[] {
                /* TEXT     */ null,
                /* TIPTEXT  */ "\u8C03\u8BD5\u5F53\u524D\u7684\u8BA1\u7B97",
                /* ICONNAME */ "debug",
                /* KEYBIND  */ "F8",
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ "\u4E2D\u65AD\u5185\u6838\uFF0C\u8C03\u8BD5\u7A0B\u5E8F...",
                /* HELPID   */ null,
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ "\u8C03\u8BD5",
                /* SYSNAME  */ "FALSE"});
        WmiCommand.registerCommand(cmd);
        // Restart Kernel command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", "Edit.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Like Interrupt and Debug it has no TEXT and no item built in this class, but SYSNAME is
        // null here.
        cmd.setResources(
                new String[] {
                /* TEXT     */ null,
                /* TIPTEXT  */ "\u91CD\u542F Maple \u5185\u6838",
                /* ICONNAME */ "restart",
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ "\u91CD\u542F Maple \u5185\u6838\u4E2D...",
                /* HELPID   */ null,
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ "\u91CD\u542F",
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Repeat Autoexecute
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", "Edit.Execute.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // No KEYBIND, so buildRepeatAutoexecuteItem sets a mnemonic and tooltip but no
        // accelerator.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u91CD\u590D\u81EA\u52A8\u6267\u884C(~T)",
                /* TIPTEXT  */ "\u91CD\u590D\u6709\u81EA\u52A8\u6267\u884C\u6807\u8BB0\u7684\u7EC4",
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "READ",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, // command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Hyperlink Properties
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", "Edit.HyperlinkProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u8D85\u94FE\u63A5\u5C5E\u6027...",
                /* TIPTEXT  */ "\u7F16\u8F91\u8D85\u94FE\u63A5\u5C5E\u6027",
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ "\u7F16\u8F91\u8D85\u94FE\u63A5\u5C5E\u6027",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Image Properties
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", "Edit.ImageProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u56FE\u50CF\u5C5E\u6027...",
                /* TIPTEXT  */ "\u7F16\u8F91\u56FE\u50CF\u5C5E\u6027",
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ "\u7F16\u8F91\u56FE\u50CF\u5C5E\u6027",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Evaluate Expression 
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression","Edit.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
        // Evaluate passes true for the first boolean and false for the last argument, where most
        // entries here pass false and true. KIOSKHLP is "TRUE". KEYBIND starts with "typed ENTER",
        // the only keystroke buildEvaluateItem installs.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u6C42\u503C(~L)",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ "typed ENTER, ctrl typed =, alt ENTER",
                /* DISPNAME */ null,
                /* GROUP    */ "\u8F93\u51FA",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ "TRUE",
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null });
        WmiCommand.registerCommand(cmd);
        // Evaluate Expression And Answer
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer","Edit.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
        // This is the only entry in the method with a nonzero value (64) in the eighth constructor
        // argument. Copy the arguments as they stand when cloning it. buildEvaluateAndAnswerItem
        // installs only "ctrl typed =" of the two bindings.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u6C42\u503C\u5E76\u5728\u540C\u4E00\u884C\u663E\u793A(~Y)",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ "ctrl typed =, alt ENTER",
                /* DISPNAME */ null,
                /* GROUP    */ "\u8F93\u51FA",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ "TRUE",
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null });
        WmiCommand.registerCommand(cmd);
        // Explore Expression 
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore","Edit.Explore", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // These resources are applied again, unchanged, in the update section at the end of the
        // method.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u63A2\u7D22\u5668(~X)",
                /* TIPTEXT  */ "\u63A2\u7D22\u5668",
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "READ",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Edit the properties of a GUI component.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", "Edit.ComponentProperties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "GUI \u7EC4\u4EF6\u5C5E\u6027(~N)...",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ "\u7F16\u8F91 GUI \u7EC4\u4EF6\u7684\u5C5E\u6027",
                /* ROLLOVER */ null,
                /* HELPID   */ "READ",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Execute Code command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", "Edit.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
        // The last constructor argument is false here, unlike the component-code entries that
        // follow. Of the three bindings, buildExecuteCodeItem installs only ctrl E. The same
        // resources are applied again in the update section.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u6267\u884C\u4EE3\u7801",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ "ctrl E, ctrl typed =, alt ENTER",
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "NONE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Commands for editing the code of GUI component actions
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", "Edit.ComponentCode.Click", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // One command per component event follows. The registration order here is not the menu
        // order; buildComponentCodeMenu lists Position first.
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u7F16\u8F91 \u70B9\u51FB\u65F6 \u7684\u52A8\u4F5C...",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "READ",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", "Edit.ComponentCode.Hover", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u7F16\u8F91 \u60AC\u505C\u65F6 \u7684\u52A8\u4F5C...",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "READ",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", "Edit.ComponentCode.OnStart", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u7F16\u8F91 \u5F55\u97F3\u5F00\u59CB\u65F6 \u7684\u52A8\u4F5C...",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "READ",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", "Edit.ComponentCode.OnStop", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u7F16\u8F91 \u5F55\u97F3\u7ED3\u675F\u65F6 \u7684\u52A8\u4F5C...",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "READ",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", "Edit.ComponentCode.OnData", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u7F16\u8F91 \u6570\u636E\u53EF\u7528\u65F6 \u7684\u52A8\u4F5C...",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "READ",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", "Edit.ComponentCode.Dragged", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u7F16\u8F91 \u62D6\u52A8\u65F6 \u7684\u52A8\u4F5C...",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "READ",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", "Edit.ComponentCode.DragEnd", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u7F16\u8F91 \u62D6\u52A8\u7ED3\u675F\u65F6 \u7684\u52A8\u4F5C...",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "READ",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", "Edit.ComponentCode.Select", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u7F16\u8F91 \u9009\u62E9\u65F6 \u7684\u52A8\u4F5C...",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "READ",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", "Edit.ComponentCode.Content", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u7F16\u8F91 \u5185\u5BB9\u6539\u53D8\u65F6 \u7684\u52A8\u4F5C...",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "READ",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Registered last of the component-code commands, but placed first in the submenu by
        // buildComponentCodeMenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", "Edit.ComponentCode.Position", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u7F16\u8F91 \u503C\u6539\u53D8\u65F6 \u7684\u52A8\u4F5C...",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "READ",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Annotations
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", "Edit.Annotation", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // HELPID is null here, while Edit.DeleteAnnotation below uses "WRITE".
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u7F16\u8F91\u6CE8\u91CA(~O)",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ "\u7F16\u8F91\u6CE8\u91CA",
                /* ROLLOVER */ null,
                /* HELPID   */ null,
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", "Edit.DeleteAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u5220\u9664\u6CE8\u91CA(~I)",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ "\u5220\u9664\u6CE8\u91CA",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Subexpressions
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", "Edit.Subexpression", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // There is no TEXT, and no builder method in this class creates an item for
        // Edit.Subexpression.
        cmd.setResources(
                new String[] {
                /* TEXT     */ null,
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ "READ",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        // Tasks
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", "Edit.CreateTask", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
                new String[] {
                /* TEXT     */ "\u521B\u5EFA\u4EFB\u52A1",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ "\u521B\u5EFA\u4EFB\u52A1",
                /* ROLLOVER */ null,
                /* HELPID   */ "WRITE",
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        //Video
        //Video Player - Edit Video Action/Event
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", "Edit.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // No builder method in this class creates menu items for the two video action commands.
        cmd.setResources(
            new String[] {
                /* TEXT     */ "\u7F16\u8F91\u52A8\u4F5C",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ null,
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        //Video Player - Delete Video Action/Event
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", "Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(
            new String[] {
                /* TEXT     */ "\u5220\u9664\u52A8\u4F5C",
                /* TIPTEXT  */ null,
                /* ICONNAME */ null,
                /* KEYBIND  */ null,
                /* DISPNAME */ null,
                /* GROUP    */ null,
                /* ROLLOVER */ null,
                /* HELPID   */ null,
                /* KIOSKHLP */ null,
                /* KIOSKPRE */ "default",
                /* PROPERTY */ null, //command properties
                /* DESC     */ null,
                /* SYSNAME  */ null});
        WmiCommand.registerCommand(cmd);
        //end of Video
        // Update the resources of already known commands; only commands
        // taken from the map are registered again
         cmd = (WmiCommand)existingCommands.get("MathDoc.Edit.Cut");
        // reg records where cmd came from. It is true for a command taken from the map and false
        // for one found through getCommandProxy. Because the map is empty here, reg always ends up
        // false, so the Cut proxy registered earlier in this method has its resources replaced in
        // place and is not registered a second time.
        boolean reg = true;
        if (cmd == null) {
            // A null result here means Cut keeps its all-null resources, and the whole update
            // block below is skipped.
            cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
            reg = false;
        }
        if (cmd != null) {
            // This replaces the all-null resources Cut was registered with. The text, tooltip and
            // ctrl X given here are the ones buildCutItem repeats literally, so keep the two in
            // step.
            cmd.setResources(new String[]{
                        /* TEXT     */ "\u526A\u5207(~T)",
                        /* TIPTEXT  */ "\u526A\u5207\u6240\u9009\u5185\u5BB9\u5230\u526A\u8D34\u677F",
                        /* ICONNAME */ "cut",
                        /* KEYBIND  */ "ctrl X",
                        /* DISPNAME */ null,
                        /* GROUP    */ "undo",
                        /* ROLLOVER */ null,
                        /* HELPID   */ "WRITE",
                        /* KIOSKHLP */ null,
                        /* KIOSKPRE */ "default",
                        /* PROPERTY */ null, //command properties
                        /* DESC     */ null,
                        /* SYSNAME  */ null});
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Copy follows the Cut pattern. It fills in the text, tooltip, icon and ctrl C that were
        // left null at registration, and these match buildCopyItem.
        cmd = (WmiCommand)existingCommands.get("MathDoc.Edit.Copy");
        reg = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
            reg = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{
                        /* TEXT     */ "\u590D\u5236(~C)",
                        /* TIPTEXT  */ "\u590D\u5236\u6240\u9009\u5185\u5BB9\u5230\u526A\u8D34\u677F",
                        /* ICONNAME */ "copy",
                        /* KEYBIND  */ "ctrl C",
                        /* DISPNAME */ null,
                        /* GROUP    */ null,
                        /* ROLLOVER */ null,
                        /* HELPID   */ "READ",
                        /* KIOSKHLP */ null,
                        /* KIOSKPRE */ "default",
                        /* PROPERTY */ null, //command properties
                        /* DESC     */ null,
                        /* SYSNAME  */ null});
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // CopyAsMathML is not registered anywhere in this method. Its resources change only if
        // getCommandProxy already knows a command under this name; otherwise cmd stays null and
        // nothing happens.
        cmd = (WmiCommand)existingCommands.get("MathDoc.Edit.CopyAsMathML");
        reg = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
            reg = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{
                        /* TEXT     */ "\u590D\u5236\u4E3A MathML",
                        /* TIPTEXT  */ "\u4EE5 MathML \u683C\u5F0F\u590D\u5236\u8868\u8FBE\u5F0F\u5230\u526A\u8D34\u677F",
                        /* ICONNAME */ null,
                        /* KEYBIND  */ "ctrl shift M",
                        /* DISPNAME */ null,
                        /* GROUP    */ null,
                        /* ROLLOVER */ null,
                        /* HELPID   */ "READ",
                        /* KIOSKHLP */ null,
                        /* KIOSKPRE */ "default",
                        /* PROPERTY */ null, //command properties
                        /* DESC     */ null,
                        /* SYSNAME  */ null});
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Same pattern for Paste, which is also not registered in this method. Unlike Cut and Copy
        // it sets ROLLOVER and KIOSKHLP "FALSE". The text, tooltip and ctrl V match
        // buildPasteItem.
        cmd = (WmiCommand)existingCommands.get("MathDoc.Edit.Paste");
        reg = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
            reg = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{
                        /* TEXT     */ "\u7C98\u8D34(~P)",
                        /* TIPTEXT  */ "\u7C98\u8D34\u526A\u8D34\u677F\u4E0A\u7684\u5185\u5BB9",
                        /* ICONNAME */ "paste",
                        /* KEYBIND  */ "ctrl V",
                        /* DISPNAME */ null,
                        /* GROUP    */ "\u7C98\u8D34",
                        /* ROLLOVER */ "\u6B63\u5728\u7C98\u8D34\u526A\u8D34\u677F\u4E0A\u7684\u5185\u5BB9",
                        /* HELPID   */ "WRITE",
                        /* KIOSKHLP */ "FALSE",
                        /* KIOSKPRE */ "default",
                        /* PROPERTY */ null, //command properties
                        /* DESC     */ null,
                        /* SYSNAME  */ null});
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // These values are the same as those set when Edit.ExecuteCode was registered above. Since
        // the lookup finds that proxy, this step writes them again unchanged.
        cmd = (WmiCommand)existingCommands.get("Edit.ExecuteCode");
        reg = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Edit.ExecuteCode");
            reg = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{
                        /* TEXT     */ "\u6267\u884C\u4EE3\u7801",
                        /* TIPTEXT  */ null,
                        /* ICONNAME */ null,
                        /* KEYBIND  */ "ctrl E, ctrl typed =, alt ENTER",
                        /* DISPNAME */ null,
                        /* GROUP    */ null,
                        /* ROLLOVER */ null,
                        /* HELPID   */ "NONE",
                        /* KIOSKHLP */ null,
                        /* KIOSKPRE */ "default",
                        /* PROPERTY */ null, //command properties
                        /* DESC     */ null,
                        /* SYSNAME  */ null});
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Same as the ExecuteCode block: the resources equal those given to Edit.Explore at
        // registration, so the command ends up unchanged.
        cmd = (WmiCommand)existingCommands.get("Edit.Explore");
        reg = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Edit.Explore");
            reg = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{
                        /* TEXT     */ "\u63A2\u7D22\u5668(~X)",
                        /* TIPTEXT  */ "\u63A2\u7D22\u5668",
                        /* ICONNAME */ null,
                        /* KEYBIND  */ null,
                        /* DISPNAME */ null,
                        /* GROUP    */ null,
                        /* ROLLOVER */ null,
                        /* HELPID   */ "READ",
                        /* KIOSKHLP */ null,
                        /* KIOSKPRE */ "default",
                        /* PROPERTY */ null, //command properties
                        /* DESC     */ null,
                        /* SYSNAME  */ null});
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Same lookup-and-update pattern for the name given here. If neither the map nor
        // getCommandProxy returns a command, no resources are changed and nothing is registered.
        // The array sets only KIOSKPRE.
        cmd = (WmiCommand)existingCommands.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        reg = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
            reg = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[]{
                        /* TEXT     */ null,
                        /* TIPTEXT  */ null,
                        /* ICONNAME */ null,
                        /* KEYBIND  */ null,
                        /* DISPNAME */ null,
                        /* GROUP    */ null,
                        /* ROLLOVER */ null,
                        /* HELPID   */ null,
                        /* KIOSKHLP */ null,
                        /* KIOSKPRE */ "default",
                        /* PROPERTY */ null, //command properties
                        /* DESC     */ null,
                        /* SYSNAME  */ null});
            if (reg) {
                WmiCommand.registerCommand(cmd);
            }
        }
       // Restores auto-registration for whatever runs after this method. It must stay the last
       // step before the return, after every registerCommand call and resource update above.
       WmiCommand.setAutoRegister(true);
       return true;


    }


    /**
     * Fills the JMenu supplied by the caller, replacing its text and mnemonic.
     */
    public void buildMenu(JMenu parent) {
        buildEditMenu(parent);
    }

    private void buildEditMenu(JMenu parent) {

        // The letter in the label's parentheses matches the mnemonic set on the next line. The
        // Execute submenu also uses 'E'.
        parent.setText("\u7F16\u8F91(E)");
        parent.setMnemonic('E');

        // first menu item to be added
        JMenuItem firstMenuItem = null;
        // our last menu item to be added
        JMenuItem lastMenuItem = null;

        // Reused for every item. A builder returns null when its command is not found or
        // createMenuItem gives no item, and such items are simply left out of the menu.
        JMenuItem currentMenuItem = null;

        currentMenuItem = buildUndoItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }

        currentMenuItem = buildRedoItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }

        // Separators are added unconditionally, whether or not the items on either side were
        // built.
        parent.addSeparator();

        currentMenuItem = buildCutItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }

        currentMenuItem = buildCopyItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }

        currentMenuItem = buildCopyMathMLItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }

        currentMenuItem = buildPasteItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }

        currentMenuItem = buildDeleteElementItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }

        parent.addSeparator();

        currentMenuItem = buildSelectSectionItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }

        currentMenuItem = buildSelectAllItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }

        parent.addSeparator();

        currentMenuItem = buildFindTextItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }

        currentMenuItem = buildGoToBookmarkItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }

        currentMenuItem = buildHyperlinksItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }

        // GUI component properties item
        currentMenuItem = buildComponentPropertiesItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }
        // create custom menu, and add it
        JMenu myMenu = new JMenu();
        // Sets the submenu's own text. The submenu is added to the parent even if none of its
        // items were built.
        buildComponentCodeMenu(myMenu);
        parent.add(myMenu);

        parent.addSeparator();

        currentMenuItem = buildEntryModeItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }

        currentMenuItem = buildToggleExecutableMathItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }

        parent.addSeparator();

        // A fresh JMenu each time, so the submenu added earlier is not touched.
        myMenu = new JMenu();
        buildSplitJoinMenu(myMenu);
        parent.add(myMenu);

        myMenu = new JMenu();
        buildBlockMenu(myMenu);
        parent.add(myMenu);

        parent.addSeparator();
        
        // evaluate commands
        currentMenuItem = buildEvaluateItem(parent);
        // Evaluate and EvaluateAndAnswer sit directly in the Edit menu, not in the Execute
        // submenu.
        if (currentMenuItem != null) {
        	parent.add(currentMenuItem);
        }
        currentMenuItem = buildEvaluateAndAnswerItem(parent);
        if (currentMenuItem != null) {
        	parent.add(currentMenuItem);
        }

        // Add the explorer option
        currentMenuItem = buildExploreItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }

        // The Execute submenu comes between Explore and the Execute Code item.
        myMenu = new JMenu(); 
        buildExecuteMenu(myMenu);
        parent.add(myMenu);
        
        // Execute Code is added directly to the Edit menu, outside the Execute submenu.
        currentMenuItem = buildExecuteCodeItem(parent);
        if (currentMenuItem != null) {
        	parent.add(currentMenuItem);
        }
        
        // The Remove Output submenu always holds the Selection item before the Worksheet item.
        myMenu = new JMenu(); 
        buildRemoveOutputMenu(myMenu);
        parent.add(myMenu);
        
        currentMenuItem = buildUserProfileItem(parent);
        if (currentMenuItem != null) {
        	parent.add(currentMenuItem);
        }
        
        currentMenuItem = buildStartupCodeRegionItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }
        
        currentMenuItem = buildLoginItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }
        
        currentMenuItem = buildResetPasswordItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }
        
        parent.addSeparator();
        
        currentMenuItem = buildAnnotationItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }
        
        currentMenuItem = buildDeleteAnnotationItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }
        
        parent.addSeparator();

        // Create Task is the last entry, after a separator that is added whether or not the
        // annotation items exist.
        currentMenuItem = buildCreateTaskItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }
        
        
    }

    /* ******************************************************************
     * Individual menu item creation methods
     */

    private JMenuItem buildUndoItem(JMenu parent) {

        // Shared pattern of the item builders below. Look up the command by the name registered in
        // loadCommands and create the item. Add the command as its action listener, then set
        // tooltip, mnemonic and accelerator. addMenuListeners is always the last step, after the
        // item is configured. A null command or null item returns null. Only ctrl Z is installed;
        // the alt BACK_SPACE binding listed in the resources is not set on the item.
        // KeyStroke.getKeyStroke returns null for a string it cannot parse.
        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Undo", true);
        if (command != null) {
            // The letter in parentheses matches the mnemonic set below. Keep both in step with
            // TEXT for Edit.Undo in loadCommands.
            item = command.createMenuItem("\u64A4\u6D88(U)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // Repeats the TIPTEXT registered for Edit.Undo.
                item.setToolTipText("\u64A4\u9500\u4E0A\u4E00\u6B21\u64CD\u4F5C");

                // add mnemonic
                item.setMnemonic('U');

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * Same steps as buildUndoItem for Edit.Redo, with mnemonic R and ctrl Y.
     */
    private JMenuItem buildRedoItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Redo", true);
        if (command != null) {

            item = command.createMenuItem("\u6062\u590D(R)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                item.setToolTipText("\u6062\u590D\u4E0A\u4E00\u6B21\u64CD\u4F5C");

                // add mnemonic
                item.setMnemonic('R');

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * Label, tooltip and ctrl X repeat the resources applied to Cut in the update section, not
     * those of its first registration, which are null.
     */
    private JMenuItem buildCutItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
        if (command != null) {

            item = command.createMenuItem("\u526A\u5207(T)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                item.setToolTipText("\u526A\u5207\u6240\u9009\u5185\u5BB9\u5230\u526A\u8D34\u677F");
                // add mnemonic
                item.setMnemonic('T');

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * Matches the resources applied to Copy in the update section: mnemonic C and ctrl C.
     */
    private JMenuItem buildCopyItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
        if (command != null) {

            item = command.createMenuItem("\u590D\u5236(C)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                item.setToolTipText("\u590D\u5236\u6240\u9009\u5185\u5BB9\u5230\u526A\u8D34\u677F");
                // add mnemonic
                item.setMnemonic('C');

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * No mnemonic is set, and the label has no parenthesised letter. The accelerator ctrl shift M
     * matches the resources applied in the update section.
     */
    private JMenuItem buildCopyMathMLItem(JMenu parent) {

        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
        if (command != null) {

            item = command.createMenuItem("\u590D\u5236\u4E3A MathML");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);

                item.setToolTipText("\u4EE5 MathML \u683C\u5F0F\u590D\u5236\u8868\u8FBE\u5F0F\u5230\u526A\u8D34\u677F");
                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));

                // add the menu listeners
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic P and ctrl V match the Paste resources applied in the update section.
     */
    private JMenuItem buildPasteItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
        if (command != null) {

            item = command.createMenuItem("\u7C98\u8D34(P)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                item.setToolTipText("\u7C98\u8D34\u526A\u8D34\u677F\u4E0A\u7684\u5185\u5BB9");
                // add mnemonic
                item.setMnemonic('P');

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * No tooltip is set, in line with the null TIPTEXT registered for Edit.DeleteElement.
     */
    private JMenuItem buildDeleteElementItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
        if (command != null) {

            item = command.createMenuItem("\u5220\u9664\u5143\u7D20(D)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('D');

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * The accelerator uses three modifiers, as registered.
     */
    private JMenuItem buildSelectSectionItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectSection", true);
        if (command != null) {

            item = command.createMenuItem("\u9009\u62E9\u5206\u533A(L)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('L');

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * Mnemonic A and ctrl A, as registered for Edit.SelectAll.
     */
    private JMenuItem buildSelectAllItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectAll", true);
        if (command != null) {

            item = command.createMenuItem("\u5168\u9009(A)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('A');

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * The label keeps the ellipsis of TEXT without the '~'.
     */
    private JMenuItem buildFindTextItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.FindText", true);
        if (command != null) {

            item = command.createMenuItem("\u67E5\u627E/\u66FF\u6362(F)...");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('F');

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * There is no accelerator, because Edit.GoToBookmark has no KEYBIND.
     */
    private JMenuItem buildGoToBookmarkItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
        if (command != null) {

            item = command.createMenuItem("\u8F6C\u5230\u4E66\u7B7E(K)...");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('K');
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * Mnemonic only; Edit.Hyperlinks has no KEYBIND.
     */
    private JMenuItem buildHyperlinksItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
        if (command != null) {

            item = command.createMenuItem("\u8D85\u94FE\u63A5(H)...");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('H');
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * Mnemonic N only; the registered resources have no KEYBIND or tooltip.
     */
    private JMenuItem buildComponentPropertiesItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
        if (command != null) {

            item = command.createMenuItem("GUI \u7EC4\u4EF6\u5C5E\u6027(N)...");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('N');
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * Fills the component-code submenu. Unlike the other submenus it sets no mnemonic. Item order
     * is Position, Click, OnStart, OnStop, OnData, Dragged, DragEnd, Hover, Select, Content, which
     * differs from the registration order.
     */
    private void buildComponentCodeMenu(JMenu parent) {

        parent.setText("GUI \u7EC4\u4EF6\u4EE3\u7801");

        // first menu item to be added
        JMenuItem firstMenuItem = null;
        // our last menu item to be added
        JMenuItem lastMenuItem = null;

        JMenuItem currentMenuItem = null;

        currentMenuItem = buildComponentCodePositionItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildComponentCodeClickItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildComponentCodeOnStartItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildComponentCodeOnStopItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildComponentCodeOnDataItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildComponentCodeDraggedItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildComponentCodeDragEndItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildComponentCodeHoverItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildComponentCodeSelectItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildComponentCodeContentItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }
    }

    /**
     * The component-code builders set only label, listener and menu listeners, with no tooltip,
     * mnemonic or accelerator, matching their resources.
     */
    private JMenuItem buildComponentCodePositionItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
        if (command != null) {

            item = command.createMenuItem("\u7F16\u8F91 \u503C\u6539\u53D8\u65F6 \u7684\u52A8\u4F5C...");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    private JMenuItem buildComponentCodeClickItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
        if (command != null) {

            item = command.createMenuItem("\u7F16\u8F91 \u70B9\u51FB\u65F6 \u7684\u52A8\u4F5C...");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    private JMenuItem buildComponentCodeOnStartItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
        if (command != null) {

            item = command.createMenuItem("\u7F16\u8F91 \u5F55\u97F3\u5F00\u59CB\u65F6 \u7684\u52A8\u4F5C...");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    private JMenuItem buildComponentCodeOnStopItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
        if (command != null) {

            item = command.createMenuItem("\u7F16\u8F91 \u5F55\u97F3\u7ED3\u675F\u65F6 \u7684\u52A8\u4F5C...");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    private JMenuItem buildComponentCodeOnDataItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
        if (command != null) {

            item = command.createMenuItem("\u7F16\u8F91 \u6570\u636E\u53EF\u7528\u65F6 \u7684\u52A8\u4F5C...");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    private JMenuItem buildComponentCodeDraggedItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
        if (command != null) {

            item = command.createMenuItem("\u7F16\u8F91 \u62D6\u52A8\u65F6 \u7684\u52A8\u4F5C...");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    private JMenuItem buildComponentCodeDragEndItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
        if (command != null) {

            item = command.createMenuItem("\u7F16\u8F91 \u62D6\u52A8\u7ED3\u675F\u65F6 \u7684\u52A8\u4F5C...");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    private JMenuItem buildComponentCodeHoverItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
        if (command != null) {

            item = command.createMenuItem("\u7F16\u8F91 \u60AC\u505C\u65F6 \u7684\u52A8\u4F5C...");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    private JMenuItem buildComponentCodeSelectItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
        if (command != null) {

            item = command.createMenuItem("\u7F16\u8F91 \u9009\u62E9\u65F6 \u7684\u52A8\u4F5C...");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    private JMenuItem buildComponentCodeContentItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
        if (command != null) {

            item = command.createMenuItem("\u7F16\u8F91 \u5185\u5BB9\u6539\u53D8\u65F6 \u7684\u52A8\u4F5C...");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * One of three builders passing a second label to createMenuItem, the others being Explore and
     * Startup Code. Here the second string differs from the first.
     */
    private JMenuItem buildEntryModeItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.EntryMode", true);
        if (command != null) {

            item = command.createMenuItem("\u5207\u6362\u5230\u6587\u5b57\u6a21\u5f0f(M)",
                                          "\u5207\u6362\u5230\u6570\u5B66\u6A21\u5F0F");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);

                // Repeats the TIPTEXT registered for Edit.EntryMode.
                item.setToolTipText("\u6539\u53D8\u8F93\u5165\u8868\u8FBE\u5F0F\u7684\u6A21\u5F0F");

                // add mnemonic
                item.setMnemonic('M');

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("F5"));
                // add the menu listeners
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * No mnemonic, since the label has no parenthesised letter. The shift F5 accelerator must stay
     * in step with the keystroke named in the tooltip.
     */
    private JMenuItem buildToggleExecutableMathItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
        if (command != null) {

            item = command.createMenuItem("\u53EF\u6267\u884C\u6570\u5B66");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);

                item.setToolTipText("Shift+F5 \u5207\u6362\u4E3A\u53EF\u6267\u884C\u6570\u5B66 ");

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("shift F5"));

                // add the menu listeners
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    // now subMenu stuff

    private void buildSplitJoinMenu(JMenu parent) {

        // The submenu label carries J in parentheses to match its mnemonic.
        parent.setText("\u62C6\u5206\u6216\u5408\u5E76(J)");
        parent.setMnemonic('J');

        // first menu item to be added
        JMenuItem firstMenuItem = null;
        // our last menu item to be added
        JMenuItem lastMenuItem = null;

        JMenuItem currentMenuItem = null;

        currentMenuItem = buildSplitExGroupItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildJoinExGroupsItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildSplitSectionItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildJoinSectionsItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }
    }

    /**
     * Installs only F3 of the two registered bindings.
     */
    private JMenuItem buildSplitExGroupItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
        if (command != null) {

            item = command.createMenuItem("\u62C6\u5206\u6267\u884C\u7EC4(S)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('S');

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("F3"));
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * Installs only F4 of the two registered bindings.
     */
    private JMenuItem buildJoinExGroupsItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
        if (command != null) {

            item = command.createMenuItem("\u5408\u5E76\u6267\u884C\u7EC4(J)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('J');

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("F4"));
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * Installs only shift F3 of the two registered bindings.
     */
    private JMenuItem buildSplitSectionItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
        if (command != null) {

            item = command.createMenuItem("\u62C6\u5206\u8282(P)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('P');

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * Installs only shift F4 of the two registered bindings.
     */
    private JMenuItem buildJoinSectionsItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
        if (command != null) {

            item = command.createMenuItem("\u5408\u5E76\u8282(O)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('O');

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    private void buildBlockMenu(JMenu parent) {

        // The submenu label carries B in parentheses to match its mnemonic.
        parent.setText("\u6587\u6863\u5757(B)");
        parent.setMnemonic('B');

        // first menu item to be added
        JMenuItem firstMenuItem = null;
        // our last menu item to be added
        JMenuItem lastMenuItem = null;

        JMenuItem currentMenuItem = null;

        currentMenuItem = buildCreateDocBlockItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildRemoveDocBlockItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildSelectExecutionGroupItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildSelectDocBlockItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildExpandCollapseGroupItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildExpandCollapseBlockItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildInlineOutputItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildPresentationDisplayItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }
    }

    /**
     * Tooltip and mnemonic only; Edit.BlockManagement.CreateDocBlock has no KEYBIND.
     */
    private JMenuItem buildCreateDocBlockItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
        if (command != null) {

            item = command.createMenuItem("\u521B\u5EFA\u6587\u6863\u5757(E)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                item.setToolTipText("\u521B\u5EFA\u65B0\u7684\u6587\u6863\u5757\uFF0C\u6216\u5C01\u88C5\u5F53\u524D\u6240\u9009\u5185\u5BB9");
                // add mnemonic
                item.setMnemonic('E');

                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    private JMenuItem buildRemoveDocBlockItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
        if (command != null) {

            item = command.createMenuItem("\u5220\u9664\u6587\u6863\u5757(R)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('R');
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * The accelerator repeats the single registered binding.
     */
    private JMenuItem buildSelectExecutionGroupItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
        if (command != null) {

            item = command.createMenuItem("\u9009\u62E9\u6267\u884C\u7EC4(G)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('G');

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * The accelerator repeats the single registered binding.
     */
    private JMenuItem buildSelectDocBlockItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
        if (command != null) {

            item = command.createMenuItem("\u9009\u62E9\u6587\u6863\u5757(B)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('B');

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * Mnemonic only; no KEYBIND is registered.
     */
    private JMenuItem buildExpandCollapseGroupItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
        if (command != null) {

            item = command.createMenuItem("\u663E\u793A\u6267\u884C\u7EC4(S)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('S');
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    private JMenuItem buildExpandCollapseBlockItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
        if (command != null) {

            item = command.createMenuItem("\u663E\u793A\u547D\u4EE4(C)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('C');
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    private JMenuItem buildInlineOutputItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
        if (command != null) {

            item = command.createMenuItem("\u5728\u540C\u4E00\u884C\u663E\u793A\u8F93\u51FA(I)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('I');
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    private JMenuItem buildPresentationDisplayItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
        if (command != null) {

            item = command.createMenuItem("\u5207\u6362\u663E\u793A\u8F93\u5165/\u8F93\u51FA(O)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('O');
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }
    
    /**
     * Installs the first KEYBIND entry, "typed ENTER", as the accelerator; the other two bindings
     * are not set on the item.
     */
    private JMenuItem buildEvaluateItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Evaluate", true);
        if (command != null) {

            item = command.createMenuItem("\u6C42\u503C(L)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('L');
                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                
                // add the menu listeners
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }
    
    /**
     * Installs only "ctrl typed =", the first of the two registered bindings. The same keystroke
     * is the accelerator of the Execute Selection item.
     */
    private JMenuItem buildEvaluateAndAnswerItem(JMenu parent) {
        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
        if (command != null) {

            item = command.createMenuItem("\u6C42\u503C\u5E76\u5728\u540C\u4E00\u884C\u663E\u793A(Y)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('Y');
                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));

                // add the menu listeners
                command.addMenuListeners(parent, item);
            }
        }

        return item;    	
    }
    
    /**
     * The tooltip is set explicitly even though a second label is also passed to createMenuItem.
     */
    private JMenuItem buildExploreItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Explore", true);
        if (command != null) {

            item = command.createMenuItem("\u63A2\u7D22\u5668(X)", "\u63A2\u7D22\u5668");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);

                // add the tool tip
                item.setToolTipText("\u63A2\u7D22\u5668");
                
                // add mnemonic
                item.setMnemonic('X');

                // add the menu listeners
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }
    
    private void buildExecuteMenu(JMenu parent) {

        // The submenu label carries E in parentheses to match its mnemonic.
        parent.setText("\u6267\u884C(E)");
        parent.setMnemonic('E');

        // first menu item to be added
        JMenuItem firstMenuItem = null;
        // our last menu item to be added
        JMenuItem lastMenuItem = null;

        JMenuItem currentMenuItem = null;

        currentMenuItem = buildExecuteSelectionItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }

        currentMenuItem = buildExecuteWorksheetItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }

        currentMenuItem = buildRepeatAutoexecuteItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);
        }
    }
    
    /**
     * "ctrl typed =" is parsed as a key-typed stroke for the '=' character with ctrl held. alt
     * ENTER from the resources is not installed.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
        if (command != null) {

            item = command.createMenuItem("\u9009\u62E9(S)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add the tool tip
                item.setToolTipText("\u6267\u884C\u6240\u6709\u9009\u62E9\u7684\u7EC4");
                
                // add mnemonic
                item.setMnemonic('S');

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));

                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * The accelerator repeats the single registered binding.
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
        if (command != null) {

            item = command.createMenuItem("\u5DE5\u4F5C\u8868(W)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add the tool tip
                item.setToolTipText("\u6267\u884C\u6574\u4E2A\u5DE5\u4F5C\u8868");
                
                // add mnemonic
                item.setMnemonic('W');

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));

                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }
       
    /**
     * Tooltip and mnemonic only; no KEYBIND is registered.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
        if (command != null) {

            item = command.createMenuItem("\u91CD\u590D\u81EA\u52A8\u6267\u884C(T)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add the tool tip
                item.setToolTipText("\u91CD\u590D\u6709\u81EA\u52A8\u6267\u884C\u6807\u8BB0\u7684\u7EC4");
                
                // add mnemonic
                item.setMnemonic('T');

                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }
    
    /**
     * Installs only ctrl E, the first of the three registered bindings. This item has no mnemonic.
     */
    private JMenuItem buildExecuteCodeItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
        if (command != null) {

            item = command.createMenuItem("\u6267\u884C\u4EE3\u7801");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
                
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }
    
    
    private void buildRemoveOutputMenu(JMenu parent) {

        // The submenu label carries V in parentheses to match its mnemonic.
        parent.setText("\u5220\u9664\u8F93\u51FA(V)");
        parent.setMnemonic('V');

        // first menu item to be added
        JMenuItem firstMenuItem = null;
        // our last menu item to be added
        JMenuItem lastMenuItem = null;

        JMenuItem currentMenuItem = null;

        currentMenuItem = buildRemoveOutputSelectionItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }

        currentMenuItem = buildRemoveOutputWorksheetItem(parent);
        if (currentMenuItem != null) {
            parent.add(currentMenuItem);

        }
    }
    
    /**
     * Mnemonic only; the registered TIPTEXT is null.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
        if (command != null) {

            item = command.createMenuItem("\u4ECE\u9009\u62E9\u4E2D(S)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                
                // add mnemonic
                item.setMnemonic('S');

                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * The tooltip repeats the TIPTEXT registered for Edit.RemoveOutput.Worksheet.
     */
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
        if (command != null) {

            item = command.createMenuItem("\u4ECE\u5DE5\u4F5C\u8868\u4E2D(W)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add the tool tip
                item.setToolTipText("\u5220\u9664\u5DE5\u4F5C\u8868\u4E2D\u7684\u6240\u6709\u8F93\u51FA\u3002");
                
                // add mnemonic
                item.setMnemonic('W');

                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }
    
    /**
     * The accelerator only; the label has no parenthesised letter for a mnemonic.
     */
    private JMenuItem buildUserProfileItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.UserProfile", true);
        if (command != null) {

            item = command.createMenuItem("\u7528\u6237\u914D\u7F6E");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);

                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));

                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * Sets mnemonic, tooltip and the ctrl shift E accelerator, and passes a second label to
     * createMenuItem.
     */
    private JMenuItem buildStartupCodeRegionItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
        if (command != null) {

            item = command.createMenuItem("\u542F\u52A8\u4EE3\u7801(S)", "\u542F\u52A8\u4EE3\u7801");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);

            	// add mnemonic
                item.setMnemonic('S');

            	// add the tool tip
                item.setToolTipText("\u7F16\u8F91\u542F\u52A8\u4EE3\u7801");
                
                // add accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
                
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }
    
    /**
     * Tooltip only; no mnemonic or accelerator, matching the resources for Edit.Login.
     */
    private JMenuItem buildLoginItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Login", true);
        if (command != null) {

            item = command.createMenuItem("\u63D0\u4F9B Workbook \u5BC6\u7801");

            if (item != null) {

                // add the action listener
                item.addActionListener(command);
                
                // add the tool tip
                item.setToolTipText("\u63D0\u4F9B\u5BC6\u7801\u4EE5\u6253\u5F00 workbook \u4E2D\u52A0\u5BC6\u7684\u5185\u5BB9");

                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * Tooltip only, as for Login.
     */
    private JMenuItem buildResetPasswordItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
        if (command != null) {

            item = command.createMenuItem("\u8BBE\u7F6E/\u91CD\u8BBE Workbook \u5BC6\u7801");

            if (item != null) {

                // add the action listener
                item.addActionListener(command);
                
                // add the tool tip
                item.setToolTipText("\u8BBE\u7F6E\u6216\u91CD\u7F6E\u5BC6\u7801\u5C06 workbook \u4E2D\u7684\u5185\u5BB9\u52A0\u5BC6 ");

                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }
    

    /**
     * Mnemonic O only; Edit.Annotation has no KEYBIND or tooltip.
     */
    private JMenuItem buildAnnotationItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Annotation", true);
        if (command != null) {

            item = command.createMenuItem("\u7F16\u8F91\u6CE8\u91CA(O)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                // add mnemonic
                item.setMnemonic('O');
                
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }
    private JMenuItem buildDeleteAnnotationItem(JMenu parent) {

        JMenuItem item = null;

        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
        if (command != null) {

            item = command.createMenuItem("\u5220\u9664\u6CE8\u91CA(I)");

            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                
                // add mnemonic
                item.setMnemonic('I');

                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }

        return item;
    }

    /**
     * Sets only the label, listener and menu listeners, with no tooltip, mnemonic or accelerator.
     */
    private JMenuItem buildCreateTaskItem(JMenu parent) {
        
        JMenuItem item = null;
        
        // retrieve the command and create the item if it is found
        WmiCommand command = WmiCommand.getCommandProxy("Edit.CreateTask", true);
        if (command != null) {
            
            item = command.createMenuItem("\u521B\u5EFA\u4EFB\u52A1");
            
            if (item != null) {
                // add the action listener
                item.addActionListener(command);
                
                
                // add the menu listeners
                command.addMenuListeners(parent    , item);
            }
        }
        
        return item;
    }
    
}
