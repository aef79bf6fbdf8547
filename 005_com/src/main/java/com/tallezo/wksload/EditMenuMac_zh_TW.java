/*
 * Registers the Edit commands with the WmiCommand registry, then builds a Swing Edit menu from
 * them. loadCommands must run before buildMenu. In a first pass it creates one WmiCommandProxy per
 * key, gives it a 13-slot String descriptor through setResources and passes it to registerCommand.
 * A second pass looks up seven keys again and replaces their descriptors when a command is found.
 * buildMenu later fetches each command by the same string key, creates a menu item from it, makes
 * the command the item's action listener, and sets tooltip and accelerator strings that match that
 * command's descriptor. The string keys are the only link between the two halves, so a renamed key
 * must change in both.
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

// 建立並註冊 Mac 平台用繁體中文 Maple 編輯功能表命令。
public class EditMenuMac_zh_TW implements WmiMenuBuilder {

    /**
     * The builder has no fields, so construction does nothing and all state lives in the
     * WmiCommand registry filled by loadCommands.
     */
    public EditMenuMac_zh_TW(){}
    
    /**
     * Builds and registers 61 commands, then refreshes the descriptors of up to seven keys. The
     * result is the constant true whenever the method finishes, so callers cannot read success or
     * failure from it.
     */
    @Override
    public boolean loadCommands(){
        // The progress message names this class, which marks in the progress output where
        // Edit-command loading began.
        WmiWorksheet.progress("loadCommands in EditMenuMac_zh_TW.java");
        // One variable is reused for every command below. Each block must call setResources and
        // registerCommand on it before the next block assigns a new proxy; reordering those lines
        // would attach a descriptor to the wrong command.
        WmiCommand cmd = null;
        // Each second-pass block near the end of the method checks this map first. A command found
        // here is passed to registerCommand again after its resources change; one that comes from
        // WmiCommand.getCommandProxy only receives the new resources.
        HashMap oldCommandCache = new HashMap();
        
        // Auto registration stays off for the whole method and is switched back on just before the
        // return. Meanwhile every command built here is handed to registerCommand explicitly.
        WmiCommand.setAutoRegister(false);

        // WmiCommand for "Edit.Undo"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo",
                                  "Edit.Undo", "Worksheet",
                                  0,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Every descriptor array in this file has length 13, so indices run from 0 to 12. Slot 0 holds the
// label with a '(~U)' suffix. Slot 1 holds the text that buildUndoItem sets as its tooltip. Slot 3
// holds 'meta Z', the same string buildUndoItem passes to KeyStroke.getKeyStroke.
String descriptor[] = new String[13];
descriptor[0] = "\u5fa9\u539f (~U)";
descriptor[1] = "\u56de\u5fa9\u4e0a\u4e00\u500b\u6b65\u9a5f";
descriptor[2] = "undo";
descriptor[3] = "meta Z";
descriptor[4] = null;
descriptor[5] = null;
descriptor[6] = null;
// Slot 7 is READ, WRITE, NONE or null. In every first-pass block where it is set, READ goes with 1
// as the seventh constructor argument, WRITE with 2 and NONE with 0. Undo shows the pattern: WRITE
// here and 2 above. Keep the two in step when adding a command.
descriptor[7] = "WRITE";
descriptor[8] = null;
// Slot 9 is 'default' in every descriptor in this file, including the ones where every other slot
// is null.
descriptor[9] = "default";
descriptor[10] = null;
descriptor[11] = null;
descriptor[12] = null;
        // Resources are attached before registration. Every block in this method keeps that order.
        cmd.setResources(descriptor);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.Redo"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo",
                                  "Edit.Redo", "Worksheet",
                                  0,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Redo uses exactly the same constructor arguments as Undo. Only the class, key and slots 0 to 3
// differ, and slot 3 'meta Y' is the accelerator buildRedoItem installs.
String descriptor1[] = new String[13];
descriptor1[0] = "\u91cd\u8986 (~R)";
descriptor1[1] = "\u91cd\u8986\u4e0a\u4e00\u500b\u5fa9\u539f\u7684\u52d5\u4f5c";
descriptor1[2] = "redo";
descriptor1[3] = "meta Y";
descriptor1[4] = null;
descriptor1[5] = null;
descriptor1[6] = null;
descriptor1[7] = "WRITE";
descriptor1[8] = null;
descriptor1[9] = "default";
descriptor1[10] = null;
descriptor1[11] = null;
descriptor1[12] = null;
        cmd.setResources(descriptor1);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "MathDoc.Edit.Cut"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut",
                                  "MathDoc.Edit.Cut", "Worksheet",
                                  0,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
// Cut is built with the mathdoc resource bundle rather than the worksheet one, and every slot
// except 9 starts null. The second pass near the end of this method gives it a label, tooltip,
// 'meta X' and WRITE if a command is found under this key.
String descriptor2[] = new String[13];
descriptor2[0] = null;
descriptor2[1] = null;
descriptor2[2] = null;
descriptor2[3] = null;
descriptor2[4] = null;
descriptor2[5] = null;
descriptor2[6] = null;
descriptor2[7] = null;
descriptor2[8] = null;
descriptor2[9] = "default";
descriptor2[10] = null;
descriptor2[11] = null;
descriptor2[12] = null;
        cmd.setResources(descriptor2);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "MathDoc.Edit.Copy"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy",
                                  "MathDoc.Edit.Copy", "default",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
// Copy is the only command here constructed with 'default' rather than 'Worksheet' as the third
// argument. Like Cut, it uses the mathdoc bundle, and apart from slot 9 its descriptor stays empty
// until the second pass supplies 'meta C' and READ. READ matches the 1 passed here as the seventh
// argument.
String descriptor3[] = new String[13];
descriptor3[0] = null;
descriptor3[1] = null;
descriptor3[2] = null;
descriptor3[3] = null;
descriptor3[4] = null;
descriptor3[5] = null;
descriptor3[6] = null;
descriptor3[7] = null;
descriptor3[8] = null;
descriptor3[9] = "default";
descriptor3[10] = null;
descriptor3[11] = null;
descriptor3[12] = null;
        cmd.setResources(descriptor3);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.DeleteElement"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement",
                                  "Edit.DeleteElement", "Worksheet",
                                  0,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Slot 5 carries a second text in addition to the '(~D)' label. buildDeleteElementItem installs
// 'meta BACK_SPACE' and, matching the null slot 1, sets no tooltip.
String descriptor4[] = new String[13];
descriptor4[0] = "\u522a\u9664\u5143\u4ef6 (~D)";
descriptor4[1] = null;
descriptor4[2] = null;
descriptor4[3] = "meta BACK_SPACE";
descriptor4[4] = null;
descriptor4[5] = "\u522a\u9664\u5143\u4ef6";
descriptor4[6] = null;
descriptor4[7] = "WRITE";
descriptor4[8] = null;
descriptor4[9] = "default";
descriptor4[10] = null;
descriptor4[11] = null;
descriptor4[12] = null;
        cmd.setResources(descriptor4);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.SelectSection"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection",
                                  "Edit.SelectSection", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// This label has no '(~letter)' suffix, unlike most of its neighbours. READ pairs with 1.
// buildSelectSectionItem uses the three-modifier string 'meta alt shift S' unchanged.
String descriptor5[] = new String[13];
descriptor5[0] = "\u9078\u64c7\u7ae0\u7bc0";
descriptor5[1] = null;
descriptor5[2] = null;
descriptor5[3] = "meta alt shift S";
descriptor5[4] = null;
descriptor5[5] = null;
descriptor5[6] = null;
descriptor5[7] = "READ";
descriptor5[8] = null;
descriptor5[9] = "default";
descriptor5[10] = null;
descriptor5[11] = null;
descriptor5[12] = null;
        cmd.setResources(descriptor5);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.SelectAll"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll",
                                  "Edit.SelectAll", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// READ with 1 again. buildSelectAllItem passes the slot 0 text without '(~A)' to createMenuItem
// and uses 'meta A' as the accelerator.
String descriptor6[] = new String[13];
descriptor6[0] = "\u9078\u64c7\u5168\u90e8 (~A)";
descriptor6[1] = null;
descriptor6[2] = null;
descriptor6[3] = "meta A";
descriptor6[4] = null;
descriptor6[5] = null;
descriptor6[6] = null;
descriptor6[7] = "READ";
descriptor6[8] = null;
descriptor6[9] = "default";
descriptor6[10] = null;
descriptor6[11] = null;
descriptor6[12] = null;
        cmd.setResources(descriptor6);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.FindText"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText",
                                  "Edit.FindText", "Worksheet",
                                  0,
                                  false, false, 0,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// The class name here does not follow the WmiWorksheetEdit prefix used by most keys, so a search
// by that prefix will miss it. NONE pairs with 0 as the seventh argument, and 'meta F' is reused
// unchanged by buildFindTextItem.
String descriptor7[] = new String[13];
descriptor7[0] = "\u641c\u5c0b/\u53d6\u4ee3... (~F)";
descriptor7[1] = null;
descriptor7[2] = null;
descriptor7[3] = "meta F";
descriptor7[4] = null;
descriptor7[5] = null;
descriptor7[6] = null;
descriptor7[7] = "NONE";
descriptor7[8] = null;
descriptor7[9] = "default";
descriptor7[10] = null;
descriptor7[11] = null;
descriptor7[12] = null;
        cmd.setResources(descriptor7);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.Hyperlinks"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks",
                                  "Edit.Hyperlinks", "Worksheet",
                                  0,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Slot 3 is null, and buildHyperlinksItem sets no accelerator to match. Slot 5 holds a second
// text, and WRITE pairs with 2.
String descriptor8[] = new String[13];
descriptor8[0] = "\u8d85\u9023\u7d50... (~H)";
descriptor8[1] = null;
descriptor8[2] = null;
descriptor8[3] = null;
descriptor8[4] = null;
descriptor8[5] = "\u7de8\u8f2f\u8d85\u9023\u7d50";
descriptor8[6] = null;
descriptor8[7] = "WRITE";
descriptor8[8] = null;
descriptor8[9] = "default";
descriptor8[10] = null;
descriptor8[11] = null;
descriptor8[12] = null;
        cmd.setResources(descriptor8);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.EntryMode"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode",
                                  "Edit.EntryMode", "Worksheet",
                                  3,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// EntryMode is one of two commands built with 3 as the fourth argument; StartupCodeRegion is the
// other. Slot 3 is the bare function key 'F5'. buildEntryModeItem uses the two-label form of
// createMenuItem: first the slot 0 text without '(~M)', then a second label that appears in no
// descriptor here.
String descriptor9[] = new String[13];
descriptor9[0] = "\u5207\u63db\u81f3\u6587\u5b57\u6a21\u5f0f (~M)";
descriptor9[1] = "\u8b8a\u66f4\u6a21\u5f0f\u4ee5\u8f38\u5165\u6578\u5b78\u5f0f";
descriptor9[2] = "editmode";
descriptor9[3] = "F5";
descriptor9[4] = null;
descriptor9[5] = "\u8b8a\u66f4\u8f38\u5165\u6a21\u5f0f";
descriptor9[6] = null;
descriptor9[7] = "WRITE";
descriptor9[8] = null;
descriptor9[9] = "default";
descriptor9[10] = null;
descriptor9[11] = null;
descriptor9[12] = null;
        cmd.setResources(descriptor9);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.EntryMode.Math"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode",
                                  "Edit.EntryMode.Math", "Worksheet",
                                  1,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// The Math and Text entry commands use 1 as the fourth argument and set only slot 4, besides slots
// 7 and 9. No menu item in this file is built for either key.
String descriptor10[] = new String[13];
descriptor10[0] = null;
descriptor10[1] = null;
descriptor10[2] = null;
descriptor10[3] = null;
descriptor10[4] = "\u6578\u5b78";
descriptor10[5] = null;
descriptor10[6] = null;
descriptor10[7] = "WRITE";
descriptor10[8] = null;
descriptor10[9] = "default";
descriptor10[10] = null;
descriptor10[11] = null;
descriptor10[12] = null;
        cmd.setResources(descriptor10);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.EntryMode.Text"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode",
                                  "Edit.EntryMode.Text", "Worksheet",
                                  1,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// This block has the same shape as the Math entry above. Only the class, the key and the slot 4
// text differ.
String descriptor11[] = new String[13];
descriptor11[0] = null;
descriptor11[1] = null;
descriptor11[2] = null;
descriptor11[3] = null;
descriptor11[4] = "\u6587\u5b57";
descriptor11[5] = null;
descriptor11[6] = null;
descriptor11[7] = "WRITE";
descriptor11[8] = null;
descriptor11[9] = "default";
descriptor11[10] = null;
descriptor11[11] = null;
descriptor11[12] = null;
        cmd.setResources(descriptor11);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.Toggle.Executable.Math"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath",
                                  "Edit.Toggle.Executable.Math", "Worksheet",
                                  1,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Slot 1 starts with the literal 'Shift+F5', matching the 'shift F5' stroke in slot 3. Slot 5 here
// is plain ASCII text. buildToggleExecutableMathItem sets slot 1's text plus one trailing space as
// the tooltip.
String descriptor12[] = new String[13];
descriptor12[0] = "\u53ef\u57f7\u884c\u6578\u5b78";
descriptor12[1] = "Shift+F5 \u5207\u63db\u6210\u53ef\u57f7\u884c\u6578\u5b78\u8f38\u5165\u6a21\u5f0f";
descriptor12[2] = null;
descriptor12[3] = "shift F5";
descriptor12[4] = null;
descriptor12[5] = "toggle executability";
descriptor12[6] = null;
descriptor12[7] = "WRITE";
descriptor12[8] = null;
descriptor12[9] = "default";
descriptor12[10] = null;
descriptor12[11] = null;
descriptor12[12] = null;
        cmd.setResources(descriptor12);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.GoToBookmark"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark",
                                  "Edit.GoToBookmark", "Worksheet",
                                  0,
                                  false, false, 0,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// NONE with 0. Slot 0 is the only text, so buildGoToBookmarkItem sets just the label and the
// listeners, with no tooltip or accelerator.
String descriptor13[] = new String[13];
descriptor13[0] = "\u524d\u5f80\u66f8\u7c64... (~K)";
descriptor13[1] = null;
descriptor13[2] = null;
descriptor13[3] = null;
descriptor13[4] = null;
descriptor13[5] = null;
descriptor13[6] = null;
descriptor13[7] = "NONE";
descriptor13[8] = null;
descriptor13[9] = "default";
descriptor13[10] = null;
descriptor13[11] = null;
descriptor13[12] = null;
        cmd.setResources(descriptor13);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.SplitJoin.SplitExGroup"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup",
                                  "Edit.SplitJoin.SplitExGroup", "Worksheet",
                                  0,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Slot 3 lists two strokes separated by a comma. KeyStroke.getKeyStroke parses a single stroke, so
// buildSplitExGroupItem hands it only the first one, 'F3'. The second, 'meta alt K', is not
// installed anywhere in this file.
String descriptor14[] = new String[13];
descriptor14[0] = "\u5206\u958b\u57f7\u884c\u7fa4\u7d44 (~S)";
descriptor14[1] = null;
descriptor14[2] = null;
descriptor14[3] = "F3, meta alt K";
descriptor14[4] = null;
descriptor14[5] = "\u5206\u958b\u57f7\u884c\u7fa4\u7d44";
descriptor14[6] = null;
descriptor14[7] = "WRITE";
descriptor14[8] = null;
descriptor14[9] = "default";
descriptor14[10] = null;
descriptor14[11] = null;
descriptor14[12] = null;
        cmd.setResources(descriptor14);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.SplitJoin.JoinExGroups"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups",
                                  "Edit.SplitJoin.JoinExGroups", "Worksheet",
                                  0,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// This block has the same layout as the split entry: 'F4' becomes the menu accelerator, while
// 'meta alt J' stays only in this descriptor.
String descriptor15[] = new String[13];
descriptor15[0] = "\u7d50\u5408\u57f7\u884c\u7fa4\u7d44 (~J)";
descriptor15[1] = null;
descriptor15[2] = null;
descriptor15[3] = "F4, meta alt J";
descriptor15[4] = null;
descriptor15[5] = "\u7d50\u5408\u57f7\u884c\u7fa4\u7d44";
descriptor15[6] = null;
descriptor15[7] = "WRITE";
descriptor15[8] = null;
descriptor15[9] = "default";
descriptor15[10] = null;
descriptor15[11] = null;
descriptor15[12] = null;
        cmd.setResources(descriptor15);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.SplitJoin.SplitSection"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection",
                                  "Edit.SplitJoin.SplitSection", "Worksheet",
                                  0,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// The section variants add shift to both forms. buildSplitSectionItem installs 'shift F3'.
String descriptor16[] = new String[13];
descriptor16[0] = "\u5206\u958b\u7ae0\u7bc0 (~P)";
descriptor16[1] = null;
descriptor16[2] = null;
descriptor16[3] = "shift F3, meta alt shift K";
descriptor16[4] = null;
descriptor16[5] = "\u5206\u958b\u7ae0\u7bc0";
descriptor16[6] = null;
descriptor16[7] = "WRITE";
descriptor16[8] = null;
descriptor16[9] = "default";
descriptor16[10] = null;
descriptor16[11] = null;
descriptor16[12] = null;
        cmd.setResources(descriptor16);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.SplitJoin.JoinSections"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections",
                                  "Edit.SplitJoin.JoinSections", "Worksheet",
                                  0,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// 'shift F4' is the stroke buildJoinSectionsItem installs, and 'meta alt shift J' appears only in
// this descriptor.
String descriptor17[] = new String[13];
descriptor17[0] = "\u7d50\u5408\u7ae0\u7bc0 (~O)";
descriptor17[1] = null;
descriptor17[2] = null;
descriptor17[3] = "shift F4, meta alt shift J";
descriptor17[4] = null;
descriptor17[5] = "\u7d50\u5408\u7ae0\u7bc0";
descriptor17[6] = null;
descriptor17[7] = "WRITE";
descriptor17[8] = null;
descriptor17[9] = "default";
descriptor17[10] = null;
descriptor17[11] = null;
descriptor17[12] = null;
        cmd.setResources(descriptor17);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.BlockManagement.CreateDocBlock"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock",
                                  "Edit.BlockManagement.CreateDocBlock", "Worksheet",
                                  0,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// The key ends in DocBlock while the class ends in PresentationBlock. buildCreateDocBlockItem
// looks the command up by the key, so the class name can change without touching the menu code.
// Slots 1, 2 and 5 are set, and only slot 1's text reappears in the menu, as the tooltip.
String descriptor18[] = new String[13];
descriptor18[0] = "\u5efa\u7acb\u6587\u4ef6\u5340\u584a (~\uff25)";
descriptor18[1] = "\u5efa\u7acb\u4e00\u500b\u65b0\u6587\u4ef6\u5340\u584a\u6216\u5c07\u76ee\u524d\u7684\u9078\u9805\u5c01\u5165\u4e00\u500b\u6587\u4ef6\u5340\u584a";
descriptor18[2] = "insdblock";
descriptor18[3] = null;
descriptor18[4] = null;
descriptor18[5] = "\u5efa\u7acb\u6587\u4ef6\u5340\u584a";
descriptor18[6] = null;
descriptor18[7] = "WRITE";
descriptor18[8] = null;
descriptor18[9] = "default";
descriptor18[10] = null;
descriptor18[11] = null;
descriptor18[12] = null;
        cmd.setResources(descriptor18);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.BlockManagement.RemoveDocBlock"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock",
                                  "Edit.BlockManagement.RemoveDocBlock", "Worksheet",
                                  0,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Redo also uses the '(~R)' suffix, but the two items sit in different menus: Redo at the top
// level and this one in the submenu built by buildDocBlockMenu.
String descriptor19[] = new String[13];
descriptor19[0] = "\u79fb\u9664\u6587\u4ef6\u5340\u584a (~R)";
descriptor19[1] = null;
descriptor19[2] = null;
descriptor19[3] = null;
descriptor19[4] = null;
descriptor19[5] = "\u79fb\u9664\u6587\u4ef6\u5340\u584a";
descriptor19[6] = null;
descriptor19[7] = "WRITE";
descriptor19[8] = null;
descriptor19[9] = "default";
descriptor19[10] = null;
descriptor19[11] = null;
descriptor19[12] = null;
        cmd.setResources(descriptor19);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.BlockManagement.SelectExecutionGroup"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup",
                                  "Edit.BlockManagement.SelectExecutionGroup", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// READ with 1. 'meta alt shift E' differs from StartupCodeRegion's 'meta shift E' only by alt, so
// both can be installed without using the same stroke.
String descriptor20[] = new String[13];
descriptor20[0] = "\u9078\u64c7\u57f7\u884c\u7fa4\u7d44 (~G)";
descriptor20[1] = null;
descriptor20[2] = null;
descriptor20[3] = "meta alt shift E";
descriptor20[4] = null;
descriptor20[5] = null;
descriptor20[6] = null;
descriptor20[7] = "READ";
descriptor20[8] = null;
descriptor20[9] = "default";
descriptor20[10] = null;
descriptor20[11] = null;
descriptor20[12] = null;
        cmd.setResources(descriptor20);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.BlockManagement.SelectDocBlock"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock",
                                  "Edit.BlockManagement.SelectDocBlock", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// 'meta alt shift D' is the accelerator buildSelectDocBlockItem installs. The key and the class
// show the same DocBlock versus PresentationBlock split as the create and remove entries.
String descriptor21[] = new String[13];
descriptor21[0] = "\u9078\u64c7\u6587\u4ef6\u65b9\u584a (~B)";
descriptor21[1] = null;
descriptor21[2] = null;
descriptor21[3] = "meta alt shift D";
descriptor21[4] = null;
descriptor21[5] = null;
descriptor21[6] = null;
descriptor21[7] = "READ";
descriptor21[8] = null;
descriptor21[9] = "default";
descriptor21[10] = null;
descriptor21[11] = null;
descriptor21[12] = null;
        cmd.setResources(descriptor21);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.BlockManagement.ExpandCollapseGroup"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup",
                                  "Edit.BlockManagement.ExpandCollapseGroup", "Worksheet",
                                  1,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// The four entries from here through PresentationDisplay all use 1 as the fourth argument and
// WRITE with 2. Each has slot 5 equal to its slot 0 label without the suffix.
String descriptor22[] = new String[13];
descriptor22[0] = "\u986f\u793a\u57f7\u884c\u7fa4\u7d44 (~S)";
descriptor22[1] = null;
descriptor22[2] = null;
descriptor22[3] = null;
descriptor22[4] = null;
descriptor22[5] = "\u986f\u793a\u57f7\u884c\u7fa4\u7d44";
descriptor22[6] = null;
descriptor22[7] = "WRITE";
descriptor22[8] = null;
descriptor22[9] = "default";
descriptor22[10] = null;
descriptor22[11] = null;
descriptor22[12] = null;
        cmd.setResources(descriptor22);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.BlockManagement.ExpandCollapseBlock"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock",
                                  "Edit.BlockManagement.ExpandCollapseBlock", "Worksheet",
                                  1,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// The class ends in PresentationCodeBlock while the key ends in ExpandCollapseBlock. No stroke is
// given, so the menu item gets no accelerator.
String descriptor23[] = new String[13];
descriptor23[0] = "\u986f\u793a\u6307\u4ee4 (~C)";
descriptor23[1] = null;
descriptor23[2] = null;
descriptor23[3] = null;
descriptor23[4] = null;
descriptor23[5] = "\u986f\u793a\u6307\u4ee4";
descriptor23[6] = null;
descriptor23[7] = "WRITE";
descriptor23[8] = null;
descriptor23[9] = "default";
descriptor23[10] = null;
descriptor23[11] = null;
descriptor23[12] = null;
        cmd.setResources(descriptor23);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.BlockManagement.InlineOutput"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput",
                                  "Edit.BlockManagement.InlineOutput", "Worksheet",
                                  1,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Only the label and the listeners reach the menu item; this descriptor has no tooltip or
// keystroke text.
String descriptor24[] = new String[13];
descriptor24[0] = "\u5728\u540c\u4e00\u884c\u986f\u793a\u57f7\u884c\u7d50\u679c (~I)";
descriptor24[1] = null;
descriptor24[2] = null;
descriptor24[3] = null;
descriptor24[4] = null;
descriptor24[5] = "\u5728\u540c\u4e00\u884c\u986f\u793a\u57f7\u884c\u7d50\u679c";
descriptor24[6] = null;
descriptor24[7] = "WRITE";
descriptor24[8] = null;
descriptor24[9] = "default";
descriptor24[10] = null;
descriptor24[11] = null;
descriptor24[12] = null;
        cmd.setResources(descriptor24);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.BlockManagement.PresentationDisplay"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay",
                                  "Edit.BlockManagement.PresentationDisplay", "Worksheet",
                                  1,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// This block follows the same pattern as the three entries before it: label and slot 5 only, WRITE
// with 2, fourth argument 1.
String descriptor25[] = new String[13];
descriptor25[0] = "\u5207\u63db\u8f38\u5165/\u8f38\u51fa\u986f\u793a (~O)";
descriptor25[1] = null;
descriptor25[2] = null;
descriptor25[3] = null;
descriptor25[4] = null;
descriptor25[5] = "\u5207\u63db\u8f38\u5165/\u8f38\u51fa\u986f\u793a";
descriptor25[6] = null;
descriptor25[7] = "WRITE";
descriptor25[8] = null;
descriptor25[9] = "default";
descriptor25[10] = null;
descriptor25[11] = null;
descriptor25[12] = null;
        cmd.setResources(descriptor25);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.Execute.ExecuteSelection"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection",
                                  "Edit.Execute.ExecuteSelection", "Worksheet",
                                  0,
                                  false, false, 0,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Slot 3 lists 'meta typed =' and 'alt ENTER', and buildExecuteSelectionItem installs the first.
// The 'typed' form of KeyStroke.getKeyStroke describes a KEY_TYPED stroke for one character, here
// '='. NONE pairs with 0.
String descriptor26[] = new String[13];
descriptor26[0] = "\u9078\u53d6\u5167\u5bb9 (~S)";
descriptor26[1] = "\u57f7\u884c\u6240\u6709\u9078\u53d6\u7684\u7fa4\u7d44";
descriptor26[2] = "execute";
descriptor26[3] = "meta typed =, alt ENTER";
descriptor26[4] = null;
descriptor26[5] = "\u57f7\u884c\u9078\u53d6\u5167\u5bb9";
descriptor26[6] = null;
descriptor26[7] = "NONE";
descriptor26[8] = null;
descriptor26[9] = "default";
descriptor26[10] = null;
descriptor26[11] = null;
descriptor26[12] = null;
        cmd.setResources(descriptor26);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.Execute.ExecuteWorksheet"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet",
                                  "Edit.Execute.ExecuteWorksheet", "Worksheet",
                                  0,
                                  false, false, 0,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// 'meta shift ENTER' is a pressed-key stroke, unlike the typed form above. Slots 1 and 5 hold
// different texts, and only slot 1 becomes the menu tooltip.
String descriptor27[] = new String[13];
descriptor27[0] = "\u5de5\u4f5c\u9801 (~W)";
descriptor27[1] = "\u57f7\u884c\u6574\u4efd\u5de5\u4f5c\u9801";
descriptor27[2] = "execute_worksheet";
descriptor27[3] = "meta shift ENTER";
descriptor27[4] = null;
descriptor27[5] = "\u57f7\u884c\u5de5\u4f5c\u9801";
descriptor27[6] = null;
descriptor27[7] = "NONE";
descriptor27[8] = null;
descriptor27[9] = "default";
descriptor27[10] = null;
descriptor27[11] = null;
descriptor27[12] = null;
        cmd.setResources(descriptor27);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.RemoveOutput.Selection"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection",
                                  "Edit.RemoveOutput.Selection", "Worksheet",
                                  0,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// In the first pass, three descriptors set slot 12 to 'FALSE': this one, InterruptKernel and
// DebugKernel. Slot 5 has the same text here as in the worksheet variant below.
String descriptor28[] = new String[13];
descriptor28[0] = "\u81ea\u9078\u53d6\u5167\u5bb9 (~S)";
descriptor28[1] = null;
descriptor28[2] = null;
descriptor28[3] = null;
descriptor28[4] = null;
descriptor28[5] = "\u79fb\u9664\u8f38\u51fa";
descriptor28[6] = null;
descriptor28[7] = "WRITE";
descriptor28[8] = null;
descriptor28[9] = "default";
descriptor28[10] = null;
descriptor28[11] = null;
descriptor28[12] = "FALSE";
        cmd.setResources(descriptor28);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.RemoveOutput.Worksheet"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet",
                                  "Edit.RemoveOutput.Worksheet", "Worksheet",
                                  0,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Slot 12 is null here, unlike the selection variant. Slot 1 is the tooltip that
// buildRemoveOutputWorksheetItem sets.
String descriptor29[] = new String[13];
descriptor29[0] = "\u81ea\u5de5\u4f5c\u9801 (~W)";
descriptor29[1] = "\u79fb\u9664\u5de5\u4f5c\u9801\u4e2d\u7684\u6240\u6709\u8f38\u51fa";
descriptor29[2] = null;
descriptor29[3] = null;
descriptor29[4] = null;
descriptor29[5] = "\u79fb\u9664\u8f38\u51fa";
descriptor29[6] = null;
descriptor29[7] = "WRITE";
descriptor29[8] = null;
descriptor29[9] = "default";
descriptor29[10] = null;
descriptor29[11] = null;
descriptor29[12] = null;
        cmd.setResources(descriptor29);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.StartupCodeRegion"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion",
                                  "Edit.StartupCodeRegion", "Worksheet",
                                  3,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// The fourth argument is 3, as for EntryMode. Slot 4 holds the lowercase word 'startupcode' and
// slot 2 is null, the reverse of Undo and Redo, where slot 2 holds the lowercase word. Its 'meta
// shift E' differs from ExecuteCode's 'meta E' only by shift.
String descriptor30[] = new String[13];
descriptor30[0] = "\u8d77\u59cb\u7a0b\u5f0f\u78bc (~S)";
descriptor30[1] = "\u7de8\u8f2f\u8d77\u59cb\u7a0b\u5f0f\u78bc";
descriptor30[2] = null;
descriptor30[3] = "meta shift E";
descriptor30[4] = "startupcode";
descriptor30[5] = null;
descriptor30[6] = null;
descriptor30[7] = "WRITE";
descriptor30[8] = null;
descriptor30[9] = "default";
descriptor30[10] = null;
descriptor30[11] = null;
descriptor30[12] = null;
        cmd.setResources(descriptor30);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.UserProfile"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile",
                                  "Edit.UserProfile", "Worksheet",
                                  0,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// WRITE with 2 and the stroke 'meta shift I'. The label has no suffix, so buildUserProfileItem
// passes slot 0's text unchanged.
String descriptor31[] = new String[13];
descriptor31[0] = "\u4f7f\u7528\u8005\u8cc7\u8a0a";
descriptor31[1] = null;
descriptor31[2] = null;
descriptor31[3] = "meta shift I";
descriptor31[4] = null;
descriptor31[5] = null;
descriptor31[6] = null;
descriptor31[7] = "WRITE";
descriptor31[8] = null;
descriptor31[9] = "default";
descriptor31[10] = null;
descriptor31[11] = null;
descriptor31[12] = null;
        cmd.setResources(descriptor31);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.Login"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin",
                                  "Edit.Login", "Worksheet",
                                  0,
                                  false, false, 0,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// NONE with 0. Slots 0 and 1 become the label and the tooltip of buildLoginItem, and both embed
// the ASCII word workbook.
String descriptor32[] = new String[13];
descriptor32[0] = "\u63d0\u4f9b Workbook \u5bc6\u78bc";
descriptor32[1] = "\u63d0\u4f9b\u5bc6\u78bc\u6253\u958b workbook \u4e2d\u88ab\u9396\u7684\u5167\u5bb9";
descriptor32[2] = null;
descriptor32[3] = null;
descriptor32[4] = null;
descriptor32[5] = null;
descriptor32[6] = null;
descriptor32[7] = "NONE";
descriptor32[8] = null;
descriptor32[9] = "default";
descriptor32[10] = null;
descriptor32[11] = null;
descriptor32[12] = null;
        cmd.setResources(descriptor32);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.ResetPassword"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword",
                                  "Edit.ResetPassword", "Worksheet",
                                  0,
                                  false, false, 0,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// This block has the same shape as Login: label and tooltip only, NONE with 0, and no keystroke.
String descriptor33[] = new String[13];
descriptor33[0] = "\u8a2d\u7f6e/\u91cd\u7f6e Workbook \u5bc6\u78bc";
descriptor33[1] = "\u8a2d\u7f6e\u6216\u91cd\u7f6e\u5bc6\u78bc\uff0c\u4ee5\u4fbf\u5c07 workbook \u4e2d\u7684\u5167\u5bb9\u52a0\u5bc6";
descriptor33[2] = null;
descriptor33[3] = null;
descriptor33[4] = null;
descriptor33[5] = null;
descriptor33[6] = null;
descriptor33[7] = "NONE";
descriptor33[8] = null;
descriptor33[9] = "default";
descriptor33[10] = null;
descriptor33[11] = null;
descriptor33[12] = null;
        cmd.setResources(descriptor33);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.InterruptKernel"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel",
                                  "Edit.InterruptKernel", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Slot 0 is null, and nothing in this file builds a menu item for this key. Slot 11 is set only in
// the three kernel entries, and slot 6 only in those and in the Paste update. Slot 3 lists 'F6'
// and 'meta PERIOD'. Slot 7 is null while the seventh argument is 1.
String descriptor34[] = new String[13];
descriptor34[0] = null;
descriptor34[1] = "\u4e2d\u65b7\u76ee\u524d\u7684\u52d5\u4f5c";
descriptor34[2] = "stop";
descriptor34[3] = "F6, meta PERIOD";
descriptor34[4] = null;
descriptor34[5] = null;
descriptor34[6] = "\u4e2d\u65b7\u6838\u5fc3...";
descriptor34[7] = null;
descriptor34[8] = null;
descriptor34[9] = "default";
descriptor34[10] = null;
descriptor34[11] = "\u4e2d\u65b7";
descriptor34[12] = "FALSE";
        cmd.setResources(descriptor34);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.DebugKernel"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel",
                                  "Edit.DebugKernel", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// This block has the same layout as the interrupt entry: strokes 'F8' and 'meta G', slots 6 and 11
// set, and 'FALSE' in slot 12.
String descriptor35[] = new String[13];
descriptor35[0] = null;
descriptor35[1] = "\u5c0d\u76ee\u524d\u52d5\u4f5c\u9032\u884c\u9664\u932f";
descriptor35[2] = "debug";
descriptor35[3] = "F8, meta G";
descriptor35[4] = null;
descriptor35[5] = null;
descriptor35[6] = "\u4e2d\u65b7\u6838\u5fc3\u4ee5\u9032\u884c\u9664\u932f...";
descriptor35[7] = null;
descriptor35[8] = null;
descriptor35[9] = "default";
descriptor35[10] = null;
descriptor35[11] = "\u9664\u932f";
descriptor35[12] = "FALSE";
        cmd.setResources(descriptor35);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.RestartKernel"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel",
                                  "Edit.RestartKernel", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Slots 3 and 12 are both null, which sets this entry apart from the two kernel entries above;
// slots 1, 2, 6 and 11 follow their pattern.
String descriptor36[] = new String[13];
descriptor36[0] = null;
descriptor36[1] = "\u91cd\u65b0\u555f\u52d5 Maple \u4f3a\u670d\u5668";
descriptor36[2] = "restart";
descriptor36[3] = null;
descriptor36[4] = null;
descriptor36[5] = null;
descriptor36[6] = "\u6b63\u5728\u91cd\u65b0\u555f\u52d5 Maple \u4f3a\u670d\u5668...";
descriptor36[7] = null;
descriptor36[8] = null;
descriptor36[9] = "default";
descriptor36[10] = null;
descriptor36[11] = "\u91cd\u65b0\u555f\u52d5\u6838\u5fc3";
descriptor36[12] = null;
        cmd.setResources(descriptor36);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.Execute.RepeatAutoexecute"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute",
                                  "Edit.Execute.RepeatAutoexecute", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// READ with 1. Slot 1 is the tooltip buildRepeatAutoexecuteItem sets, and slot 3 is null, so that
// item gets no accelerator.
String descriptor37[] = new String[13];
descriptor37[0] = "\u91cd\u8986\u81ea\u52d5\u57f7\u884c (~T)";
descriptor37[1] = "\u91cd\u8986\u81ea\u52d5\u57f7\u884c\u6a19\u8a18\u7684\u7fa4\u7d44";
descriptor37[2] = null;
descriptor37[3] = null;
descriptor37[4] = null;
descriptor37[5] = null;
descriptor37[6] = null;
descriptor37[7] = "READ";
descriptor37[8] = null;
descriptor37[9] = "default";
descriptor37[10] = null;
descriptor37[11] = null;
descriptor37[12] = null;
        cmd.setResources(descriptor37);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.HyperlinkProperties"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties",
                                  "Edit.HyperlinkProperties", "Worksheet",
                                  0,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Slot 1 and slot 5 hold identical text. The command is registered, but no builder in this file
// looks up this key.
String descriptor38[] = new String[13];
descriptor38[0] = "\u8d85\u9023\u7d50\u5c6c\u6027...";
descriptor38[1] = "\u7de8\u8f2f\u8d85\u9023\u7d50\u5c6c\u6027";
descriptor38[2] = null;
descriptor38[3] = null;
descriptor38[4] = null;
descriptor38[5] = "\u7de8\u8f2f\u8d85\u9023\u7d50\u5c6c\u6027";
descriptor38[6] = null;
descriptor38[7] = "WRITE";
descriptor38[8] = null;
descriptor38[9] = "default";
descriptor38[10] = null;
descriptor38[11] = null;
descriptor38[12] = null;
        cmd.setResources(descriptor38);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.ImageProperties"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties",
                                  "Edit.ImageProperties", "Worksheet",
                                  0,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// This block follows the HyperlinkProperties pattern: slot 1 equals slot 5, and no menu item is
// built for the key here.
String descriptor39[] = new String[13];
descriptor39[0] = "\u5716\u7247\u5c6c\u6027";
descriptor39[1] = "\u7de8\u8f2f\u5716\u7247\u5c6c\u6027";
descriptor39[2] = null;
descriptor39[3] = null;
descriptor39[4] = null;
descriptor39[5] = "\u7de8\u8f2f\u5716\u7247\u5c6c\u6027";
descriptor39[6] = null;
descriptor39[7] = "WRITE";
descriptor39[8] = null;
descriptor39[9] = "default";
descriptor39[10] = null;
descriptor39[11] = null;
descriptor39[12] = null;
        cmd.setResources(descriptor39);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.Evaluate"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression",
                                  "Edit.Evaluate", "Worksheet",
                                  0,
                                  true, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
// This is one of two commands built with true as the fifth argument and one of three built with
// false as the last. Slot 8 is 'TRUE' only here and in EvaluateAndAnswer. Slot 3 lists three
// strokes, and buildEvaluateItem installs only the first, 'typed ENTER'.
String descriptor40[] = new String[13];
descriptor40[0] = "\u8a08\u7b97 (~l)";
descriptor40[1] = null;
descriptor40[2] = null;
descriptor40[3] = "typed ENTER, meta typed =, alt ENTER";
descriptor40[4] = null;
descriptor40[5] = "\u8f38\u51fa";
descriptor40[6] = null;
descriptor40[7] = "WRITE";
descriptor40[8] = "TRUE";
descriptor40[9] = "default";
descriptor40[10] = null;
descriptor40[11] = null;
descriptor40[12] = null;
        cmd.setResources(descriptor40);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.EvaluateAndAnswer"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer",
                                  "Edit.EvaluateAndAnswer", "Worksheet",
                                  0,
                                  true, false, 2,
                                  64, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
// This is the only command with 64 as the eighth argument; its other constructor arguments match
// Evaluate's. Slot 3 has no 'typed ENTER', so 'meta typed =' comes first and is the stroke
// buildEvaluateAndAnswerItem installs.
String descriptor41[] = new String[13];
descriptor41[0] = "\u8a08\u7b97\u4e26\u986f\u793a\u7d50\u679c\u65bc\u540c\u4e00\u884c (~Y)";
descriptor41[1] = null;
descriptor41[2] = null;
descriptor41[3] = "meta typed =, alt ENTER";
descriptor41[4] = null;
descriptor41[5] = "\u8f38\u51fa";
descriptor41[6] = null;
descriptor41[7] = "WRITE";
descriptor41[8] = "TRUE";
descriptor41[9] = "default";
descriptor41[10] = null;
descriptor41[11] = null;
descriptor41[12] = null;
        cmd.setResources(descriptor41);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.Explore"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore",
                                  "Edit.Explore", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Slot 1 equals slot 0 without '(~X)'. The second pass sets an identical descriptor again for this
// same key.
String descriptor42[] = new String[13];
descriptor42[0] = "\u63a2\u7d22 (~X)";
descriptor42[1] = "\u63a2\u7d22";
descriptor42[2] = null;
descriptor42[3] = null;
descriptor42[4] = null;
descriptor42[5] = null;
descriptor42[6] = null;
descriptor42[7] = "READ";
descriptor42[8] = null;
descriptor42[9] = "default";
descriptor42[10] = null;
descriptor42[11] = null;
descriptor42[12] = null;
        cmd.setResources(descriptor42);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.ComponentProperties"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties",
                                  "Edit.ComponentProperties", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// READ with 1. Slot 5 is set, but buildComponentPropertiesItem sets neither a tooltip nor an
// accelerator.
String descriptor43[] = new String[13];
descriptor43[0] = "\u5143\u4ef6\u5c6c\u6027... (~N)";
descriptor43[1] = null;
descriptor43[2] = null;
descriptor43[3] = null;
descriptor43[4] = null;
descriptor43[5] = "\u7de8\u8f2f\u5143\u4ef6\u5c6c\u6027";
descriptor43[6] = null;
descriptor43[7] = "READ";
descriptor43[8] = null;
descriptor43[9] = "default";
descriptor43[10] = null;
descriptor43[11] = null;
descriptor43[12] = null;
        cmd.setResources(descriptor43);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.ExecuteCode"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode",
                                  "Edit.ExecuteCode", "Worksheet",
                                  0,
                                  false, false, 0,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
// ExecuteCode is the third command with false as the last argument. buildExecuteCodeItem installs
// the first stroke, 'meta E'. The later strokes, 'meta typed =' and 'alt ENTER', also appear in
// ExecuteSelection's descriptor. The second pass sets an identical descriptor for this key.
String descriptor44[] = new String[13];
descriptor44[0] = "\u57f7\u884c\u7a0b\u5f0f\u78bc";
descriptor44[1] = null;
descriptor44[2] = null;
descriptor44[3] = "meta E, meta typed =, alt ENTER";
descriptor44[4] = null;
descriptor44[5] = null;
descriptor44[6] = null;
descriptor44[7] = "NONE";
descriptor44[8] = null;
descriptor44[9] = "default";
descriptor44[10] = null;
descriptor44[11] = null;
descriptor44[12] = null;
        cmd.setResources(descriptor44);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.ComponentCode.Click"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick",
                                  "Edit.ComponentCode.Click", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// The ten ComponentCode entries from here to Position share one shape: fourth argument 0, seventh
// argument 1, a label with no suffix, READ in slot 7 and nothing else besides slot 9. They are
// registered in the order Click, Hover, OnStart, OnStop, OnData, Dragged, DragEnd, Select,
// Content, Position. buildComponentCodeMenu shows Position first.
String descriptor45[] = new String[13];
descriptor45[0] = "\u7de8\u8f2f\u9ede\u64ca\u52d5\u4f5c";
descriptor45[1] = null;
descriptor45[2] = null;
descriptor45[3] = null;
descriptor45[4] = null;
descriptor45[5] = null;
descriptor45[6] = null;
descriptor45[7] = "READ";
descriptor45[8] = null;
descriptor45[9] = "default";
descriptor45[10] = null;
descriptor45[11] = null;
descriptor45[12] = null;
        cmd.setResources(descriptor45);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.ComponentCode.Hover"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover",
                                  "Edit.ComponentCode.Hover", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Hover is registered second in this group but placed eighth in the submenu, after DragEnd and
// before Select.
String descriptor46[] = new String[13];
descriptor46[0] = "\u7de8\u8f2f\u5f98\u5f8a\u52d5\u4f5c";
descriptor46[1] = null;
descriptor46[2] = null;
descriptor46[3] = null;
descriptor46[4] = null;
descriptor46[5] = null;
descriptor46[6] = null;
descriptor46[7] = "READ";
descriptor46[8] = null;
descriptor46[9] = "default";
descriptor46[10] = null;
descriptor46[11] = null;
descriptor46[12] = null;
        cmd.setResources(descriptor46);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.ComponentCode.OnStart"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart",
                                  "Edit.ComponentCode.OnStart", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// OnStart is third both in registration order and in the submenu; the slot 0 text is exactly what
// its builder passes to createMenuItem.
String descriptor47[] = new String[13];
descriptor47[0] = "\u7de8\u8f2f\u9304\u88fd\u958b\u59cb\u52d5\u4f5c";
descriptor47[1] = null;
descriptor47[2] = null;
descriptor47[3] = null;
descriptor47[4] = null;
descriptor47[5] = null;
descriptor47[6] = null;
descriptor47[7] = "READ";
descriptor47[8] = null;
descriptor47[9] = "default";
descriptor47[10] = null;
descriptor47[11] = null;
descriptor47[12] = null;
        cmd.setResources(descriptor47);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.ComponentCode.OnStop"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop",
                                  "Edit.ComponentCode.OnStop", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// OnStop keeps fourth place in both orders, because Position moves to the front of the submenu and
// Hover moves back.
String descriptor48[] = new String[13];
descriptor48[0] = "\u7de8\u8f2f\u9304\u88fd\u7d50\u675f\u52d5\u4f5c";
descriptor48[1] = null;
descriptor48[2] = null;
descriptor48[3] = null;
descriptor48[4] = null;
descriptor48[5] = null;
descriptor48[6] = null;
descriptor48[7] = "READ";
descriptor48[8] = null;
descriptor48[9] = "default";
descriptor48[10] = null;
descriptor48[11] = null;
descriptor48[12] = null;
        cmd.setResources(descriptor48);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.ComponentCode.OnData"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData",
                                  "Edit.ComponentCode.OnData", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// OnData is fifth in both orders. Like every ComponentCode entry, it has no tooltip or keystroke
// text.
String descriptor49[] = new String[13];
descriptor49[0] = "\u7de8\u8f2f\u5408\u9069\u7684\u6578\u64da\u52d5\u4f5c";
descriptor49[1] = null;
descriptor49[2] = null;
descriptor49[3] = null;
descriptor49[4] = null;
descriptor49[5] = null;
descriptor49[6] = null;
descriptor49[7] = "READ";
descriptor49[8] = null;
descriptor49[9] = "default";
descriptor49[10] = null;
descriptor49[11] = null;
descriptor49[12] = null;
        cmd.setResources(descriptor49);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.ComponentCode.Dragged"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged",
                                  "Edit.ComponentCode.Dragged", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Dragged is sixth in both orders, and its label is passed to createMenuItem unchanged.
String descriptor50[] = new String[13];
descriptor50[0] = "\u7de8\u8f2f\u62d6\u66f3\u52d5\u4f5c";
descriptor50[1] = null;
descriptor50[2] = null;
descriptor50[3] = null;
descriptor50[4] = null;
descriptor50[5] = null;
descriptor50[6] = null;
descriptor50[7] = "READ";
descriptor50[8] = null;
descriptor50[9] = "default";
descriptor50[10] = null;
descriptor50[11] = null;
descriptor50[12] = null;
        cmd.setResources(descriptor50);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.ComponentCode.DragEnd"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd",
                                  "Edit.ComponentCode.DragEnd", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// DragEnd is seventh in both orders and directly precedes Hover in the submenu.
String descriptor51[] = new String[13];
descriptor51[0] = "\u7de8\u8f2f\u62d6\u66f3\u7d42\u9ede\u52d5\u4f5c";
descriptor51[1] = null;
descriptor51[2] = null;
descriptor51[3] = null;
descriptor51[4] = null;
descriptor51[5] = null;
descriptor51[6] = null;
descriptor51[7] = "READ";
descriptor51[8] = null;
descriptor51[9] = "default";
descriptor51[10] = null;
descriptor51[11] = null;
descriptor51[12] = null;
        cmd.setResources(descriptor51);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.ComponentCode.Select"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect",
                                  "Edit.ComponentCode.Select", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Select is registered eighth and shown ninth, because Hover is moved in front of it in the
// submenu.
String descriptor52[] = new String[13];
descriptor52[0] = "\u7de8\u8f2f\u9078\u64c7\u52d5\u4f5c";
descriptor52[1] = null;
descriptor52[2] = null;
descriptor52[3] = null;
descriptor52[4] = null;
descriptor52[5] = null;
descriptor52[6] = null;
descriptor52[7] = "READ";
descriptor52[8] = null;
descriptor52[9] = "default";
descriptor52[10] = null;
descriptor52[11] = null;
descriptor52[12] = null;
        cmd.setResources(descriptor52);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.ComponentCode.Content"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent",
                                  "Edit.ComponentCode.Content", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Content is registered ninth and is the last item of the submenu.
String descriptor53[] = new String[13];
descriptor53[0] = "\u7de8\u8f2f\u5167\u5bb9\u8b8a\u66f4\u52d5\u4f5c";
descriptor53[1] = null;
descriptor53[2] = null;
descriptor53[3] = null;
descriptor53[4] = null;
descriptor53[5] = null;
descriptor53[6] = null;
descriptor53[7] = "READ";
descriptor53[8] = null;
descriptor53[9] = "default";
descriptor53[10] = null;
descriptor53[11] = null;
descriptor53[12] = null;
        cmd.setResources(descriptor53);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.ComponentCode.Position"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition",
                                  "Edit.ComponentCode.Position", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Position is registered last of the ComponentCode group, yet buildComponentCodeMenu places it
// first.
String descriptor54[] = new String[13];
descriptor54[0] = "\u7de8\u8f2f\u6578\u503c\u8b8a\u66f4\u52d5\u4f5c";
descriptor54[1] = null;
descriptor54[2] = null;
descriptor54[3] = null;
descriptor54[4] = null;
descriptor54[5] = null;
descriptor54[6] = null;
descriptor54[7] = "READ";
descriptor54[8] = null;
descriptor54[9] = "default";
descriptor54[10] = null;
descriptor54[11] = null;
descriptor54[12] = null;
        cmd.setResources(descriptor54);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.Annotation"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation",
                                  "Edit.Annotation", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Slot 7 is null while the seventh argument is 1, the same combination as the kernel and video
// entries. buildAnnotationItem drops the '(~O)' suffix from the label.
String descriptor55[] = new String[13];
descriptor55[0] = "\u7de8\u8f2f\u8a3b\u89e3 (~O)";
descriptor55[1] = null;
descriptor55[2] = null;
descriptor55[3] = null;
descriptor55[4] = null;
descriptor55[5] = "\u7de8\u8f2f\u8a3b\u89e3";
descriptor55[6] = null;
descriptor55[7] = null;
descriptor55[8] = null;
descriptor55[9] = "default";
descriptor55[10] = null;
descriptor55[11] = null;
descriptor55[12] = null;
        cmd.setResources(descriptor55);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.DeleteAnnotation"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation",
                                  "Edit.DeleteAnnotation", "Worksheet",
                                  0,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// WRITE with 2. Slot 5 holds the label text without '(~I)'.
String descriptor56[] = new String[13];
descriptor56[0] = "\u522a\u9664\u8a3b\u89e3 (~I)";
descriptor56[1] = null;
descriptor56[2] = null;
descriptor56[3] = null;
descriptor56[4] = null;
descriptor56[5] = "\u522a\u9664\u8a3b\u89e3";
descriptor56[6] = null;
descriptor56[7] = "WRITE";
descriptor56[8] = null;
descriptor56[9] = "default";
descriptor56[10] = null;
descriptor56[11] = null;
descriptor56[12] = null;
        cmd.setResources(descriptor56);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.Subexpression"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate",
                                  "Edit.Subexpression", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Only slots 7 and 9 are set, and no menu item in this file uses this key, so the command is
// registered with no label or tooltip text.
String descriptor57[] = new String[13];
descriptor57[0] = null;
descriptor57[1] = null;
descriptor57[2] = null;
descriptor57[3] = null;
descriptor57[4] = null;
descriptor57[5] = null;
descriptor57[6] = null;
descriptor57[7] = "READ";
descriptor57[8] = null;
descriptor57[9] = "default";
descriptor57[10] = null;
descriptor57[11] = null;
descriptor57[12] = null;
        cmd.setResources(descriptor57);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.CreateTask"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask",
                                  "Edit.CreateTask", "Worksheet",
                                  0,
                                  false, false, 2,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// Slot 5 repeats slot 0 exactly, since this label has no suffix. Its menu item is the last one in
// the Edit menu, after the final separator.
String descriptor58[] = new String[13];
descriptor58[0] = "\u5efa\u7acb\u4f5c\u696d\u6a23\u677f";
descriptor58[1] = null;
descriptor58[2] = null;
descriptor58[3] = null;
descriptor58[4] = null;
descriptor58[5] = "\u5efa\u7acb\u4f5c\u696d\u6a23\u677f";
descriptor58[6] = null;
descriptor58[7] = "WRITE";
descriptor58[8] = null;
descriptor58[9] = "default";
descriptor58[10] = null;
descriptor58[11] = null;
descriptor58[12] = null;
        cmd.setResources(descriptor58);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.VideoPlayer.Action"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction",
                                  "Edit.VideoPlayer.Action", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// This is a label-only descriptor with slot 7 null and 1 as the seventh argument; no builder in
// this file looks up this key.
String descriptor59[] = new String[13];
descriptor59[0] = "\u7de8\u8f2f\u52d5\u4f5c";
descriptor59[1] = null;
descriptor59[2] = null;
descriptor59[3] = null;
descriptor59[4] = null;
descriptor59[5] = null;
descriptor59[6] = null;
descriptor59[7] = null;
descriptor59[8] = null;
descriptor59[9] = "default";
descriptor59[10] = null;
descriptor59[11] = null;
descriptor59[12] = null;
        cmd.setResources(descriptor59);
        WmiCommand.registerCommand(cmd);
        
        // WmiCommand for "Edit.Delete.VideoPlayer.Action"
cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction",
                                  "Edit.Delete.VideoPlayer.Action", "Worksheet",
                                  0,
                                  false, false, 1,
                                  0, 
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
// The key places Delete before VideoPlayer, so lookups must use 'Edit.Delete.VideoPlayer.Action'
// exactly rather than adding Delete to the end of the previous key.
String descriptor60[] = new String[13];
descriptor60[0] = "\u522a\u9664\u52d5\u4f5c";
descriptor60[1] = null;
descriptor60[2] = null;
descriptor60[3] = null;
descriptor60[4] = null;
descriptor60[5] = null;
descriptor60[6] = null;
descriptor60[7] = null;
descriptor60[8] = null;
descriptor60[9] = "default";
descriptor60[10] = null;
descriptor60[11] = null;
descriptor60[12] = null;
        cmd.setResources(descriptor60);
        WmiCommand.registerCommand(cmd);
        
        
        // Update the resources of commands that are already known
        
        // WmiCommand for "MathDoc.Edit.Cut"
        cmd = (WmiCommand)oldCommandCache.get("MathDoc.Edit.Cut");
        // Each second-pass block starts with the flag set, as if the command came from
        // oldCommandCache. The flag is cleared only when the lookup falls back to
        // WmiCommand.getCommandProxy.
        boolean bkwd_compatibility = true;
        // A null from the cache switches to the registry lookup. If that also returns null, the
        // block below is skipped and this method leaves the key alone.
        if(cmd == null){ 
            cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
            bkwd_compatibility = false;
        }
        if(cmd != null) {
// This replaces the first-pass Cut descriptor, whose only set slot was 9. The new one has the
// '(~T)' label, the tooltip, 'cut', 'meta X' and WRITE, and buildCutItem installs the same tooltip
// and accelerator. Slot 5 here is the literal 'undo'.
String descriptor61[] = new String[13];
descriptor61[0] = "\u526a\u4e0b (~T)";
descriptor61[1] = "\u5c07\u9078\u53d6\u5167\u5bb9\u526a\u4e0b\u81f3\u526a\u8cbc\u7c3f";
descriptor61[2] = "cut";
descriptor61[3] = "meta X";
descriptor61[4] = null;
descriptor61[5] = "undo";
descriptor61[6] = null;
descriptor61[7] = "WRITE";
descriptor61[8] = null;
descriptor61[9] = "default";
descriptor61[10] = null;
descriptor61[11] = null;
descriptor61[12] = null;
            cmd.setResources(descriptor61);
            // Only a command taken from oldCommandCache is registered again. A proxy returned by
            // getCommandProxy just receives the new resources.
            if(bkwd_compatibility){
               WmiCommand.registerCommand(cmd);
            }
        }
        
        // WmiCommand for "MathDoc.Edit.Copy"
        cmd = (WmiCommand)oldCommandCache.get("MathDoc.Edit.Copy");
        // The flag is reset for each block, so the previous block's outcome cannot carry over into
        // this one.
        bkwd_compatibility = true;
        if(cmd == null){ 
            cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
            bkwd_compatibility = false;
        }
        if(cmd != null) {
// READ here matches the 1 given as Copy's seventh constructor argument in the first pass. 'meta C'
// and the tooltip match buildCopyItem. The label has no suffix, so buildCopyItem passes it
// unchanged.
String descriptor62[] = new String[13];
descriptor62[0] = "\u8907\u88fd";
descriptor62[1] = "\u5c07\u9078\u64c7\u4e4b\u6587\u5b57\u8907\u88fd\u81f3\u526a\u8cbc\u7c3f";
descriptor62[2] = "copy";
descriptor62[3] = "meta C";
descriptor62[4] = null;
descriptor62[5] = null;
descriptor62[6] = null;
descriptor62[7] = "READ";
descriptor62[8] = null;
descriptor62[9] = "default";
descriptor62[10] = null;
descriptor62[11] = null;
descriptor62[12] = null;
            cmd.setResources(descriptor62);
            if(bkwd_compatibility){
               WmiCommand.registerCommand(cmd);
            }
        }
        
        // WmiCommand for "MathDoc.Edit.CopyAsMathML"
        cmd = (WmiCommand)oldCommandCache.get("MathDoc.Edit.CopyAsMathML");
        bkwd_compatibility = true;
        // CopyAsMathML is not constructed anywhere in this method, so this block changes something
        // only if a lookup finds a command under this key; otherwise it does nothing.
        if(cmd == null){ 
            cmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
            bkwd_compatibility = false;
        }
        if(cmd != null) {
// The stroke is 'meta shift M' with READ. The tooltip embeds the ASCII word MathML and is the same
// text buildCopyAsMathMLItem sets.
String descriptor63[] = new String[13];
descriptor63[0] = "\u8907\u88fd\u6210 MathML \u683c\u5f0f";
descriptor63[1] = "\u5c07\u8868\u793a\u5f0f\u8907\u88fd\u70baMathML\u4e26\u7f6e\u65bc\u526a\u8cbc\u7c3f";
descriptor63[2] = null;
descriptor63[3] = "meta shift M";
descriptor63[4] = null;
descriptor63[5] = null;
descriptor63[6] = null;
descriptor63[7] = "READ";
descriptor63[8] = null;
descriptor63[9] = "default";
descriptor63[10] = null;
descriptor63[11] = null;
descriptor63[12] = null;
            cmd.setResources(descriptor63);
            if(bkwd_compatibility){
               WmiCommand.registerCommand(cmd);
            }
        }
        
        // WmiCommand for "MathDoc.Edit.Paste"
        cmd = (WmiCommand)oldCommandCache.get("MathDoc.Edit.Paste");
        bkwd_compatibility = true;
        // Paste is also never constructed in this method, so its descriptor is set only when one
        // of the two lookups returns a command.
        if(cmd == null){ 
            cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
            bkwd_compatibility = false;
        }
        if(cmd != null) {
// This is the only descriptor in this file with slots 5 and 6 both set and 'FALSE' in slot 8. Slot
// 1 and 'meta V' match buildPasteItem's tooltip and accelerator.
String descriptor64[] = new String[13];
descriptor64[0] = "\u8cbc\u4e0a (~P)";
descriptor64[1] = "\u5c07\u526a\u8cbc\u7c3f\u4e2d\u7684\u5167\u5bb9\u8cbc\u81f3\u5de5\u4f5c\u9801\u4e2d";
descriptor64[2] = "paste";
descriptor64[3] = "meta V";
descriptor64[4] = null;
descriptor64[5] = "\u8cbc\u4e0a";
descriptor64[6] = "\u8cbc\u4e0a\u526a\u8cbc\u7c3f\u4e2d\u7684\u5167\u5bb9";
descriptor64[7] = "WRITE";
descriptor64[8] = "FALSE";
descriptor64[9] = "default";
descriptor64[10] = null;
descriptor64[11] = null;
descriptor64[12] = null;
            cmd.setResources(descriptor64);
            if(bkwd_compatibility){
               WmiCommand.registerCommand(cmd);
            }
        }
        
        // WmiCommand for "Edit.ExecuteCode"
        cmd = (WmiCommand)oldCommandCache.get("Edit.ExecuteCode");
        bkwd_compatibility = true;
        // The key is the same ExecuteCode registered in the first pass, so a command found here
        // gets its descriptor set a second time.
        if(cmd == null){ 
            cmd = WmiCommand.getCommandProxy("Edit.ExecuteCode");
            bkwd_compatibility = false;
        }
        if(cmd != null) {
// Every slot equals descriptor44 from the first pass, including the three-stroke list in slot 3.
String descriptor65[] = new String[13];
descriptor65[0] = "\u57f7\u884c\u7a0b\u5f0f\u78bc";
descriptor65[1] = null;
descriptor65[2] = null;
descriptor65[3] = "meta E, meta typed =, alt ENTER";
descriptor65[4] = null;
descriptor65[5] = null;
descriptor65[6] = null;
descriptor65[7] = "NONE";
descriptor65[8] = null;
descriptor65[9] = "default";
descriptor65[10] = null;
descriptor65[11] = null;
descriptor65[12] = null;
            cmd.setResources(descriptor65);
            if(bkwd_compatibility){
               WmiCommand.registerCommand(cmd);
            }
        }
        
        // WmiCommand for "Edit.Explore"
        cmd = (WmiCommand)oldCommandCache.get("Edit.Explore");
        bkwd_compatibility = true;
        // The key matches the Explore command registered in the first pass.
        if(cmd == null){ 
            cmd = WmiCommand.getCommandProxy("Edit.Explore");
            bkwd_compatibility = false;
        }
        if(cmd != null) {
// Every slot equals descriptor42 from the first pass.
String descriptor66[] = new String[13];
descriptor66[0] = "\u63a2\u7d22 (~X)";
descriptor66[1] = "\u63a2\u7d22";
descriptor66[2] = null;
descriptor66[3] = null;
descriptor66[4] = null;
descriptor66[5] = null;
descriptor66[6] = null;
descriptor66[7] = "READ";
descriptor66[8] = null;
descriptor66[9] = "default";
descriptor66[10] = null;
descriptor66[11] = null;
descriptor66[12] = null;
            cmd.setResources(descriptor66);
            if(bkwd_compatibility){
               WmiCommand.registerCommand(cmd);
            }
        }
        
        // WmiCommand for "Edit.DeleteAnnotation\t\t\tEdit.Subexpression"
        cmd = (WmiCommand)oldCommandCache.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        bkwd_compatibility = true;
        if(cmd == null){ 
            cmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
            bkwd_compatibility = false;
        }
        // When a command is found for this key, its new descriptor has only slot 9 set.
        if(cmd != null) {
String descriptor67[] = new String[13];
descriptor67[0] = null;
descriptor67[1] = null;
descriptor67[2] = null;
descriptor67[3] = null;
descriptor67[4] = null;
descriptor67[5] = null;
descriptor67[6] = null;
descriptor67[7] = null;
descriptor67[8] = null;
descriptor67[9] = "default";
descriptor67[10] = null;
descriptor67[11] = null;
descriptor67[12] = null;
            cmd.setResources(descriptor67);
            if(bkwd_compatibility){
               WmiCommand.registerCommand(cmd);
            }
        }
            
        // Auto registration is re-enabled only after both passes, matching the call that disabled
        // it at the start of the method.
        WmiCommand.setAutoRegister(true);
        // Every path that reaches the end of the method returns true.
        return true;
    }

    
    /**
     *  Method buildMenu
     *      Populates the given menu with the Edit menu items and submenus.
     */
    @Override
    public void buildMenu(JMenu editMenu){
        // Delegates directly. editMenu is filled in place, and its text is replaced, so any
        // earlier title on the menu passed in is overwritten.
        buildEditMenu(editMenu);
    }
    
    /**
     * Every entry depends on a command that loadCommands, or other code, made available under its
     * string key. An item whose command or created menu item is null is skipped, so missing
     * commands shorten the menu instead of failing.
     */
    private void buildEditMenu(JMenu editMenu){         
// The menu title ends with a space, as do many of the item labels passed to createMenuItem below.
editMenu.setText("\u7de8\u8f2f ");
// item holds each builder's result in turn, and menu holds a freshly created submenu each time one
// is needed.
JMenuItem item = null;
JMenu menu = null;
            item = buildUndoItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            item = buildRedoItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            // Separators are added whether or not the items around them were built. If every item
            // between two separators is skipped, two separators appear in a row.
            editMenu.addSeparator();
            // Cut, Copy, CopyAsMathML, Paste and DeleteElement form the second group. CopyAsMathML
            // and Paste are not constructed by loadCommands, so their items appear only when
            // getCommandProxy finds commands under those keys.
            item = buildCutItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            item = buildCopyItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            item = buildCopyAsMathMLItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            item = buildPasteItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            item = buildDeleteElementItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            editMenu.addSeparator();
            // SelectSection and SelectAll form a group of their own. Both are READ commands.
            item = buildSelectSectionItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            item = buildSelectAllItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            editMenu.addSeparator();
            // This group mixes single items with the component-code submenu added after
            // ComponentProperties.
            item = buildFindTextItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            item = buildGoToBookmarkItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            item = buildHyperlinksItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            item = buildComponentPropertiesItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            // The submenu is a new JMenu filled by its helper and then added even if the helper
            // added nothing, so an empty submenu can still appear.
            menu = new JMenu();
            buildComponentCodeMenu(menu);
            editMenu.add(menu);
            editMenu.addSeparator();
            // EntryMode and Toggle.Executable.Math sit together here; their accelerators are 'F5'
            // and 'shift F5'.
            item = buildEntryModeItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            item = buildToggleExecutableMathItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            editMenu.addSeparator();
            // The split/join and document-block submenus follow each other with no separator
            // between them.
            menu = new JMenu();
            buildSplitJoinMenu(menu);
            editMenu.add(menu);
            menu = new JMenu();
            buildDocBlockMenu(menu);
            editMenu.add(menu);
            editMenu.addSeparator();
            // Evaluate and EvaluateAndAnswer are the two commands built with true as the fifth
            // constructor argument.
            item = buildEvaluateItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            item = buildEvaluateAndAnswerItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            item = buildExploreItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            // The execute submenu holds three items, and ExecuteCode follows it as a top-level
            // item rather than inside it.
            menu = new JMenu();
            buildExecuteMenu(menu);
            editMenu.add(menu);
            item = buildExecuteCodeItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            // The remove-output submenu is followed without a separator by UserProfile,
            // StartupCodeRegion, Login and ResetPassword.
            menu = new JMenu();
            buildRemoveOutputMenu(menu);
            editMenu.add(menu);
            item = buildUserProfileItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            item = buildStartupCodeRegionItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            item = buildLoginItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            item = buildResetPasswordItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            editMenu.addSeparator();
            // Annotation and DeleteAnnotation form the second-to-last group.
            item = buildAnnotationItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            item = buildDeleteAnnotationItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            editMenu.addSeparator();
            // CreateTask is added last, alone after the final separator.
            item = buildCreateTaskItem(editMenu);
            if(item != null){
                editMenu.add(item);
            }
            
    
    }
    
        /**
         * All build...Item methods follow this pattern. Each looks the command up by key with true
         * as the second argument, creates the item, adds the command as the item's ActionListener
         * so activating the item reaches the command, sets any tooltip and accelerator, and
         * finally calls addMenuListeners with the parent menu. If either lookup or creation
         * returns null, null is returned, and the caller skips it.
         */
        private JMenuItem buildUndoItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.Undo", true);
        	if( command != null ) {
// The label is slot 0 of the Undo descriptor without its '(~U)' suffix, followed by a trailing
// space.
item = command.createMenuItem("\u5fa9\u539f " );
        		if( item != null ) {
        			item.addActionListener( command);
item.setToolTipText("\u56de\u5fa9\u4e0a\u4e00\u500b\u6b65\u9a5f");
// KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, and
// setAccelerator(null) leaves the item without an accelerator, so a mistyped stroke fails
// silently.
item.setAccelerator(KeyStroke.getKeyStroke("meta Z"));
        			// Called last, after the label, tooltip and accelerator are set, with the menu
        			// that will receive the item.
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Same flow as buildUndoItem. The tooltip matches slot 1 of the Redo descriptor, and the
         * accelerator is 'meta Y'.
         */
        private JMenuItem buildRedoItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.Redo", true);
        	if( command != null ) {
item = command.createMenuItem("\u91cd\u8986 " );
        		if( item != null ) {
        			item.addActionListener( command);
item.setToolTipText("\u91cd\u8986\u4e0a\u4e00\u500b\u5fa9\u539f\u7684\u52d5\u4f5c");
item.setAccelerator(KeyStroke.getKeyStroke("meta Y"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * The Cut command was registered with an empty descriptor. The texts set here match those
         * given to it in the second pass, not the first.
         */
        private JMenuItem buildCutItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "MathDoc.Edit.Cut", true);
        	if( command != null ) {
item = command.createMenuItem("\u526a\u4e0b " );
        		if( item != null ) {
        			item.addActionListener( command);
item.setToolTipText("\u5c07\u9078\u53d6\u5167\u5bb9\u526a\u4e0b\u81f3\u526a\u8cbc\u7c3f");
item.setAccelerator(KeyStroke.getKeyStroke("meta X"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Unlike most labels, the one passed to createMenuItem here has no trailing space,
         * matching the suffix-free slot 0 of the second-pass Copy descriptor.
         */
        private JMenuItem buildCopyItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "MathDoc.Edit.Copy", true);
        	if( command != null ) {
item = command.createMenuItem("\u8907\u88fd");
        		if( item != null ) {
        			item.addActionListener( command);
item.setToolTipText("\u5c07\u9078\u64c7\u4e4b\u6587\u5b57\u8907\u88fd\u81f3\u526a\u8cbc\u7c3f");
item.setAccelerator(KeyStroke.getKeyStroke("meta C"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * 'meta shift M' is the stroke installed here. Copy's 'meta C' and this item use different
         * keys, so the two accelerators do not clash.
         */
        private JMenuItem buildCopyAsMathMLItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "MathDoc.Edit.CopyAsMathML", true);
        	if( command != null ) {
item = command.createMenuItem("\u8907\u88fd\u6210 MathML \u683c\u5f0f");
        		if( item != null ) {
        			item.addActionListener( command);
item.setToolTipText("\u5c07\u8868\u793a\u5f0f\u8907\u88fd\u70baMathML\u4e26\u7f6e\u65bc\u526a\u8cbc\u7c3f");
item.setAccelerator(KeyStroke.getKeyStroke("meta shift M"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * This item gets the tooltip and 'meta V' from the same strings as the second-pass Paste
         * descriptor; the item is built only if a command exists under the key.
         */
        private JMenuItem buildPasteItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "MathDoc.Edit.Paste", true);
        	if( command != null ) {
item = command.createMenuItem("\u8cbc\u4e0a " );
        		if( item != null ) {
        			item.addActionListener( command);
item.setToolTipText("\u5c07\u526a\u8cbc\u7c3f\u4e2d\u7684\u5167\u5bb9\u8cbc\u81f3\u5de5\u4f5c\u9801\u4e2d");
item.setAccelerator(KeyStroke.getKeyStroke("meta V"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * No tooltip is set, matching the null slot 1 of this command's descriptor. 'meta
         * BACK_SPACE' is the accelerator.
         */
        private JMenuItem buildDeleteElementItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.DeleteElement", true);
        	if( command != null ) {
item = command.createMenuItem("\u522a\u9664\u5143\u4ef6 " );
        		if( item != null ) {
        			item.addActionListener( command);
item.setAccelerator(KeyStroke.getKeyStroke("meta BACK_SPACE"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * The label has no trailing space, just like slot 0 of the SelectSection descriptor, which
         * has no suffix to strip.
         */
        private JMenuItem buildSelectSectionItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.SelectSection", true);
        	if( command != null ) {
item = command.createMenuItem("\u9078\u64c7\u7ae0\u7bc0");
        		if( item != null ) {
        			item.addActionListener( command);
item.setAccelerator(KeyStroke.getKeyStroke("meta alt shift S"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * The accelerator 'meta A' is set, and no tooltip, matching a descriptor whose slot 1 is
         * null.
         */
        private JMenuItem buildSelectAllItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.SelectAll", true);
        	if( command != null ) {
item = command.createMenuItem("\u9078\u64c7\u5168\u90e8 " );
        		if( item != null ) {
        			item.addActionListener( command);
item.setAccelerator(KeyStroke.getKeyStroke("meta A"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * The label keeps the literal '...' from slot 0 and drops only the '(~F)' suffix.
         */
        private JMenuItem buildFindTextItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.FindText", true);
        	if( command != null ) {
item = command.createMenuItem("\u641c\u5c0b/\u53d6\u4ee3... " );
        		if( item != null ) {
        			item.addActionListener( command);
item.setAccelerator(KeyStroke.getKeyStroke("meta F"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Only the label and the listeners are set, since the GoToBookmark descriptor has no
         * tooltip or keystroke text.
         */
        private JMenuItem buildGoToBookmarkItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.GoToBookmark", true);
        	if( command != null ) {
item = command.createMenuItem("\u524d\u5f80\u66f8\u7c64... " );
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Neither a tooltip nor an accelerator is set here, although the descriptor carries a slot
         * 5 text.
         */
        private JMenuItem buildHyperlinksItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.Hyperlinks", true);
        	if( command != null ) {
item = command.createMenuItem("\u8d85\u9023\u7d50... " );
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Neither a tooltip nor an accelerator is set; the label keeps the '...' and drops '(~N)'.
         */
        private JMenuItem buildComponentPropertiesItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentProperties", true);
        	if( command != null ) {
item = command.createMenuItem("\u5143\u4ef6\u5c6c\u6027... " );
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

    /**
     * Sets the submenu title, then adds up to ten component-code items in a fixed order starting
     * with Position. Each item whose command or menu item is missing is skipped, so the submenu
     * only shrinks and never holds null entries.
     */
    private void buildComponentCodeMenu(JMenu editMenu) {
// This title text appears in no descriptor in this file; it is set directly on the submenu.
editMenu.setText("\u5143\u4ef6\u7a0b\u5f0f\u78bc");
    	JMenuItem item = null;
        item = buildComponentCodePositionItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildComponentCodeClickItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildComponentCodeOnStartItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildComponentCodeOnStopItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildComponentCodeOnDataItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildComponentCodeDraggedItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildComponentCodeDragEndItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildComponentCodeHoverItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildComponentCodeSelectItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildComponentCodeContentItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
    }

        /**
         * Position is registered last in loadCommands but built first here. The item gets only its
         * label and listeners.
         */
        private JMenuItem buildComponentCodePositionItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.Position", true);
        	if( command != null ) {
item = command.createMenuItem("\u7de8\u8f2f\u6578\u503c\u8b8a\u66f4\u52d5\u4f5c");
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Click is the second submenu item. Its label equals slot 0 of its descriptor, with no
         * suffix to strip.
         */
        private JMenuItem buildComponentCodeClickItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.Click", true);
        	if( command != null ) {
item = command.createMenuItem("\u7de8\u8f2f\u9ede\u64ca\u52d5\u4f5c");
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * OnStart gets only its label and listeners, because ComponentCode descriptors carry no
         * tooltip or keystroke text.
         */
        private JMenuItem buildComponentCodeOnStartItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.OnStart", true);
        	if( command != null ) {
item = command.createMenuItem("\u7de8\u8f2f\u9304\u88fd\u958b\u59cb\u52d5\u4f5c");
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * OnStop is built fourth, which matches its registration position.
         */
        private JMenuItem buildComponentCodeOnStopItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.OnStop", true);
        	if( command != null ) {
item = command.createMenuItem("\u7de8\u8f2f\u9304\u88fd\u7d50\u675f\u52d5\u4f5c");
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * OnData is built fifth and, like the other ComponentCode items, has no accelerator.
         */
        private JMenuItem buildComponentCodeOnDataItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.OnData", true);
        	if( command != null ) {
item = command.createMenuItem("\u7de8\u8f2f\u5408\u9069\u7684\u6578\u64da\u52d5\u4f5c");
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Dragged is built sixth. The label is passed unchanged from its descriptor's slot 0 text.
         */
        private JMenuItem buildComponentCodeDraggedItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.Dragged", true);
        	if( command != null ) {
item = command.createMenuItem("\u7de8\u8f2f\u62d6\u66f3\u52d5\u4f5c");
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * DragEnd is built seventh, directly before Hover, which was registered much earlier.
         */
        private JMenuItem buildComponentCodeDragEndItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.DragEnd", true);
        	if( command != null ) {
item = command.createMenuItem("\u7de8\u8f2f\u62d6\u66f3\u7d42\u9ede\u52d5\u4f5c");
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Hover is placed eighth here although it was the second ComponentCode command registered.
         */
        private JMenuItem buildComponentCodeHoverItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.Hover", true);
        	if( command != null ) {
item = command.createMenuItem("\u7de8\u8f2f\u5f98\u5f8a\u52d5\u4f5c");
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Select is the ninth submenu item and gets only its label and listeners.
         */
        private JMenuItem buildComponentCodeSelectItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.Select", true);
        	if( command != null ) {
item = command.createMenuItem("\u7de8\u8f2f\u9078\u64c7\u52d5\u4f5c");
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Content closes the submenu and, like the others, has no tooltip or accelerator.
         */
        private JMenuItem buildComponentCodeContentItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.Content", true);
        	if( command != null ) {
item = command.createMenuItem("\u7de8\u8f2f\u5167\u5bb9\u8b8a\u66f4\u52d5\u4f5c");
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * This is one of three builders that use the two-argument createMenuItem.
         */
        private JMenuItem buildEntryModeItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.EntryMode", true);
        	if( command != null ) {
// The first label is slot 0 without '(~M)'. The second label appears in no descriptor, so editing
// the descriptor alone will not change it.
item = command.createMenuItem("\u5207\u63db\u81f3\u6587\u5b57\u6a21\u5f0f ", "\u5207\u63db\u81f3\u6578\u5b78\u6a21\u5f0f");
        		if( item != null ) {
        			item.addActionListener( command);
item.setToolTipText("\u8b8a\u66f4\u6a21\u5f0f\u4ee5\u8f38\u5165\u6578\u5b78\u5f0f");
// 'F5' is a bare function key with no modifier, taken unchanged from slot 3.
item.setAccelerator(KeyStroke.getKeyStroke("F5"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * The label has no suffix and is passed unchanged.
         */
        private JMenuItem buildToggleExecutableMathItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.Toggle.Executable.Math", true);
        	if( command != null ) {
item = command.createMenuItem("\u53ef\u57f7\u884c\u6578\u5b78");
        		if( item != null ) {
        			item.addActionListener( command);
// This tooltip is slot 1 of the Toggle descriptor plus one trailing space, so the two strings are
// not exactly equal.
item.setToolTipText("Shift+F5 \u5207\u63db\u6210\u53ef\u57f7\u884c\u6578\u5b78\u8f38\u5165\u6a21\u5f0f ");
item.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

    /**
     * Sets the title and adds up to four items: two for execution groups, then two for sections.
     */
    private void buildSplitJoinMenu(JMenu editMenu) {
editMenu.setText("\u5206\u958b\u6216\u7d50\u5408 ");
    	JMenuItem item = null;
        item = buildSplitExGroupItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildJoinExGroupsItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildSplitSectionItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildJoinSectionsItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
    }

        /**
         * Slot 3 lists 'F3, meta alt K', and only 'F3' is set here, because KeyStroke.getKeyStroke
         * takes one stroke.
         */
        private JMenuItem buildSplitExGroupItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.SplitJoin.SplitExGroup", true);
        	if( command != null ) {
item = command.createMenuItem("\u5206\u958b\u57f7\u884c\u7fa4\u7d44 ");
        		if( item != null ) {
        			item.addActionListener( command);
item.setAccelerator(KeyStroke.getKeyStroke("F3"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Only 'F4' from slot 3's two strokes is installed; 'meta alt J' is not used in this file.
         */
        private JMenuItem buildJoinExGroupsItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.SplitJoin.JoinExGroups", true);
        	if( command != null ) {
item = command.createMenuItem("\u7d50\u5408\u57f7\u884c\u7fa4\u7d44 ");
        		if( item != null ) {
        			item.addActionListener( command);
item.setAccelerator(KeyStroke.getKeyStroke("F4"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Only 'shift F3' is installed; the 'meta alt shift K' form stays in the descriptor.
         */
        private JMenuItem buildSplitSectionItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.SplitJoin.SplitSection", true);
        	if( command != null ) {
item = command.createMenuItem("\u5206\u958b\u7ae0\u7bc0 ");
        		if( item != null ) {
        			item.addActionListener( command);
item.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * 'shift F4' is installed; 'meta alt shift J' remains only in the descriptor.
         */
        private JMenuItem buildJoinSectionsItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.SplitJoin.JoinSections", true);
        	if( command != null ) {
item = command.createMenuItem("\u7d50\u5408\u7ae0\u7bc0 ");
        		if( item != null ) {
        			item.addActionListener( command);
item.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

    /**
     * Sets the title and adds up to eight items: create, remove, two select commands, then four
     * WRITE commands that use 1 as the fourth argument.
     */
    private void buildDocBlockMenu(JMenu editMenu) {
editMenu.setText("\u6587\u4ef6\u5340\u584a ");
    	JMenuItem item = null;
        item = buildCreateDocBlockItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildRemoveDocBlockItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildSelectExecutionGroupItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildSelectDocBlockItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildExpandCollapseGroupItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildExpandCollapseBlockItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildInlineOutputItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildPresentationDisplayItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
    }

        /**
         * The tooltip here matches slot 1 of the CreateDocBlock descriptor. No accelerator is set,
         * since that descriptor's slot 3 is null.
         */
        private JMenuItem buildCreateDocBlockItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.BlockManagement.CreateDocBlock", true);
        	if( command != null ) {
item = command.createMenuItem("\u5efa\u7acb\u6587\u4ef6\u5340\u584a ");
        		if( item != null ) {
        			item.addActionListener( command);
item.setToolTipText("\u5efa\u7acb\u4e00\u500b\u65b0\u6587\u4ef6\u5340\u584a\u6216\u5c07\u76ee\u524d\u7684\u9078\u9805\u5c01\u5165\u4e00\u500b\u6587\u4ef6\u5340\u584a");
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Only the label and the listeners are set. The label comes from slot 0 without '(~R)'.
         */
        private JMenuItem buildRemoveDocBlockItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.BlockManagement.RemoveDocBlock", true);
        	if( command != null ) {
item = command.createMenuItem("\u79fb\u9664\u6587\u4ef6\u5340\u584a ");
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * 'meta alt shift E' matches slot 3 of the SelectExecutionGroup descriptor.
         */
        private JMenuItem buildSelectExecutionGroupItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.BlockManagement.SelectExecutionGroup", true);
        	if( command != null ) {
item = command.createMenuItem("\u9078\u64c7\u57f7\u884c\u7fa4\u7d44 ");
        		if( item != null ) {
        			item.addActionListener( command);
item.setAccelerator(KeyStroke.getKeyStroke("meta alt shift E"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * 'meta alt shift D' matches slot 3 of the SelectDocBlock descriptor.
         */
        private JMenuItem buildSelectDocBlockItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.BlockManagement.SelectDocBlock", true);
        	if( command != null ) {
item = command.createMenuItem("\u9078\u64c7\u6587\u4ef6\u65b9\u584a ");
        		if( item != null ) {
        			item.addActionListener( command);
item.setAccelerator(KeyStroke.getKeyStroke("meta alt shift D"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Only the label is set, matching a descriptor with no tooltip or keystroke text.
         */
        private JMenuItem buildExpandCollapseGroupItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.BlockManagement.ExpandCollapseGroup", true);
        	if( command != null ) {
item = command.createMenuItem("\u986f\u793a\u57f7\u884c\u7fa4\u7d44 ");
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Only the label is set; the class behind this key ends in PresentationCodeBlock.
         */
        private JMenuItem buildExpandCollapseBlockItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.BlockManagement.ExpandCollapseBlock", true);
        	if( command != null ) {
item = command.createMenuItem("\u986f\u793a\u6307\u4ee4 ");
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Only the label is set. The label drops '(~I)' and keeps a trailing space.
         */
        private JMenuItem buildInlineOutputItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.BlockManagement.InlineOutput", true);
        	if( command != null ) {
item = command.createMenuItem("\u5728\u540c\u4e00\u884c\u986f\u793a\u57f7\u884c\u7d50\u679c ");
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Only the label is set. It keeps the '/' and the trailing space and drops '(~O)'.
         */
        private JMenuItem buildPresentationDisplayItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.BlockManagement.PresentationDisplay", true);
        	if( command != null ) {
item = command.createMenuItem("\u5207\u63db\u8f38\u5165/\u8f38\u51fa\u986f\u793a ");
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * The accelerator is the first of the three strokes listed in slot 3 of the Evaluate
         * descriptor.
         */
        private JMenuItem buildEvaluateItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.Evaluate", true);
        	if( command != null ) {
item = command.createMenuItem("\u8a08\u7b97 ");
        		if( item != null ) {
        			item.addActionListener( command);
// A 'typed' stroke string is parsed by KeyStroke.getKeyStroke as a KEY_TYPED event, unlike the
// pressed-key strings used elsewhere.
item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * The command behind this item is the only one built with 64 as the eighth argument.
         */
        private JMenuItem buildEvaluateAndAnswerItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.EvaluateAndAnswer", true);
        	if( command != null ) {
item = command.createMenuItem("\u8a08\u7b97\u4e26\u986f\u793a\u7d50\u679c\u65bc\u540c\u4e00\u884c ");
        		if( item != null ) {
        			item.addActionListener( command);
// 'meta typed =' is also the accelerator buildExecuteSelectionItem installs, so both items carry
// the same stroke.
item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * This is the second builder using the two-label createMenuItem. The second label and the
         * tooltip are both the suffix-free slot 0 text.
         */
        private JMenuItem buildExploreItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.Explore", true);
        	if( command != null ) {
item = command.createMenuItem("\u63a2\u7d22 ", "\u63a2\u7d22");
        		if( item != null ) {
        			item.addActionListener( command);
item.setToolTipText("\u63a2\u7d22");
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

    /**
     * Sets the title and adds up to three items; ExecuteCode is added separately at the top level
     * by buildEditMenu.
     */
    private void buildExecuteMenu(JMenu editMenu) {
editMenu.setText("\u57f7\u884c ");
    	JMenuItem item = null;
        item = buildExecuteSelectionItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildExecuteWorksheetItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildRepeatAutoexecuteItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
    }

        /**
         * The tooltip matches slot 1, and the accelerator is the first of slot 3's two strokes.
         */
        private JMenuItem buildExecuteSelectionItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.Execute.ExecuteSelection", true);
        	if( command != null ) {
item = command.createMenuItem("\u9078\u53d6\u5167\u5bb9 ");
        		if( item != null ) {
        			item.addActionListener( command);
item.setToolTipText("\u57f7\u884c\u6240\u6709\u9078\u53d6\u7684\u7fa4\u7d44");
item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * The tooltip matches slot 1, and 'meta shift ENTER' is the only stroke in this command's
         * slot 3.
         */
        private JMenuItem buildExecuteWorksheetItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.Execute.ExecuteWorksheet", true);
        	if( command != null ) {
item = command.createMenuItem("\u5de5\u4f5c\u9801 ");
        		if( item != null ) {
        			item.addActionListener( command);
item.setToolTipText("\u57f7\u884c\u6574\u4efd\u5de5\u4f5c\u9801");
item.setAccelerator(KeyStroke.getKeyStroke("meta shift ENTER"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * The tooltip matches slot 1, and no accelerator is set, since that descriptor's slot 3 is
         * null.
         */
        private JMenuItem buildRepeatAutoexecuteItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.Execute.RepeatAutoexecute", true);
        	if( command != null ) {
item = command.createMenuItem("\u91cd\u8986\u81ea\u52d5\u57f7\u884c ");
        		if( item != null ) {
        			item.addActionListener( command);
item.setToolTipText("\u91cd\u8986\u81ea\u52d5\u57f7\u884c\u6a19\u8a18\u7684\u7fa4\u7d44");
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Only 'meta E' is installed, the first of the three strokes in the ExecuteCode
         * descriptor's slot 3.
         */
        private JMenuItem buildExecuteCodeItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.ExecuteCode", true);
        	if( command != null ) {
item = command.createMenuItem("\u57f7\u884c\u7a0b\u5f0f\u78bc");
        		if( item != null ) {
        			item.addActionListener( command);
item.setAccelerator(KeyStroke.getKeyStroke("meta E"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

    /**
     * Sets the title and adds up to two items, one acting on the selection and one on the whole
     * worksheet.
     */
    private void buildRemoveOutputMenu(JMenu editMenu) {
editMenu.setText("\u79fb\u9664\u8f38\u51fa ");
    	JMenuItem item = null;
        item = buildRemoveOutputSelectionItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
        item = buildRemoveOutputWorksheetItem( editMenu);
        if( item != null) {
        	editMenu.add( item);
        }
    }

        /**
         * Only the label is set, since this descriptor's slot 1 is null.
         */
        private JMenuItem buildRemoveOutputSelectionItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.RemoveOutput.Selection", true);
        	if( command != null ) {
item = command.createMenuItem("\u81ea\u9078\u53d6\u5167\u5bb9 ");
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * The tooltip matches slot 1 of the worksheet variant, which is the only remove-output
         * descriptor with slot 1 set.
         */
        private JMenuItem buildRemoveOutputWorksheetItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.RemoveOutput.Worksheet", true);
        	if( command != null ) {
item = command.createMenuItem("\u81ea\u5de5\u4f5c\u9801 ");
        		if( item != null ) {
        			item.addActionListener( command);
item.setToolTipText("\u79fb\u9664\u5de5\u4f5c\u9801\u4e2d\u7684\u6240\u6709\u8f38\u51fa");
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * 'meta shift I' matches slot 3. No tooltip is set, because none is given in this
         * command's descriptor.
         */
        private JMenuItem buildUserProfileItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.UserProfile", true);
        	if( command != null ) {
item = command.createMenuItem("\u4f7f\u7528\u8005\u8cc7\u8a0a");
        		if( item != null ) {
        			item.addActionListener( command);
item.setAccelerator(KeyStroke.getKeyStroke("meta shift I"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * This is the third builder using the two-label createMenuItem. The second label is the
         * suffix-free slot 0 text without a trailing space.
         */
        private JMenuItem buildStartupCodeRegionItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.StartupCodeRegion", true);
        	if( command != null ) {
item = command.createMenuItem("\u8d77\u59cb\u7a0b\u5f0f\u78bc ", "\u8d77\u59cb\u7a0b\u5f0f\u78bc");
        		if( item != null ) {
        			item.addActionListener( command);
item.setToolTipText("\u7de8\u8f2f\u8d77\u59cb\u7a0b\u5f0f\u78bc");
// 'meta shift E' is distinct from ExecuteCode's 'meta E' and from SelectExecutionGroup's 'meta alt
// shift E'.
item.setAccelerator(KeyStroke.getKeyStroke("meta shift E"));
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * The label and tooltip match slots 0 and 1 of the Login descriptor. No accelerator is
         * set.
         */
        private JMenuItem buildLoginItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.Login", true);
        	if( command != null ) {
item = command.createMenuItem("\u63d0\u4f9b Workbook \u5bc6\u78bc");
        		if( item != null ) {
        			item.addActionListener( command);
item.setToolTipText("\u63d0\u4f9b\u5bc6\u78bc\u6253\u958b workbook \u4e2d\u88ab\u9396\u7684\u5167\u5bb9");
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * The label and tooltip match slots 0 and 1 of the ResetPassword descriptor. No
         * accelerator is set.
         */
        private JMenuItem buildResetPasswordItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.ResetPassword", true);
        	if( command != null ) {
item = command.createMenuItem("\u8a2d\u7f6e/\u91cd\u7f6e Workbook \u5bc6\u78bc");
        		if( item != null ) {
        			item.addActionListener( command);
item.setToolTipText("\u8a2d\u7f6e\u6216\u91cd\u7f6e\u5bc6\u78bc\uff0c\u4ee5\u4fbf\u5c07 workbook \u4e2d\u7684\u5167\u5bb9\u52a0\u5bc6");
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Only the label is set, with '(~O)' dropped from slot 0.
         */
        private JMenuItem buildAnnotationItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.Annotation", true);
        	if( command != null ) {
item = command.createMenuItem("\u7de8\u8f2f\u8a3b\u89e3 ");
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * Only the label is set, with '(~I)' dropped from slot 0.
         */
        private JMenuItem buildDeleteAnnotationItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.DeleteAnnotation", true);
        	if( command != null ) {
item = command.createMenuItem("\u522a\u9664\u8a3b\u89e3 ");
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	return item;
        }

        /**
         * The label is slot 0 unchanged, because CreateTask's label has no suffix.
         */
        private JMenuItem buildCreateTaskItem(JMenu parent) {
        	JMenuItem item = null;
        	WmiCommand command = WmiCommand.getCommandProxy( "Edit.CreateTask", true);
        	if( command != null ) {
item = command.createMenuItem("\u5efa\u7acb\u4f5c\u696d\u6a23\u677f");
        		if( item != null ) {
        			item.addActionListener( command);
        			command.addMenuListeners( parent, item);
        		}
        	}
        	// Null here means either no command was found under the key or createMenuItem returned
        	// null; buildEditMenu skips the item in both cases.
        	return item;
        }

    
}
