/*
 * Registers the edit commands as WmiCommandProxy objects and then builds a Swing menu that wires
 * each command to one menu item. loadCommands first turns the registry's auto-registration off,
 * constructs each proxy with a handler class name, a command name and a resource bundle name,
 * gives it a 13-slot string array and registers it explicitly. A second phase finds several
 * commands by name and replaces their resource arrays. buildMenu later fetches the proxies by
 * those same names, so loadCommands has to run first. When a lookup yields null, that item is
 * simply left out of the menu. All shared state sits in WmiCommand's static registry and flag;
 * this class keeps no fields of its own.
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
 * Holds no fields, so every call works only through the static WmiCommand registry and the JMenu
 * it is handed.
 */
public class EditMenuMac_ko implements WmiMenuBuilder
{
    /**
     * Builds and registers each command in source order, then updates resources on a few by name,
     * and returns true once it reaches the end; no path here returns false. Each constructor call
     * passes the handler class as a fully qualified string, the command name later used for
     * lookup, a group string (usually "Worksheet"), several numeric and boolean flags, and the
     * bundle base name. The command names must match the strings the buildItem methods below pass
     * to getCommandProxy, or those items will not appear.
     */
    @Override
    public boolean loadCommands()
    {
        // Sends a fixed message naming this builder to the worksheet progress reporter before any
        // command is created.
        WmiWorksheet.progress("loadCommands in EditMenuMac_ko.java");
        // Checked by the name-based updates near the end before they fall back to the registry; a
        // hit there also causes a fresh registerCommand call.
        HashMap cmdMap = new HashMap<>();
        // Switched off for the whole method and back on at the end, so every proxy built in
        // between is put into the registry only through the explicit registerCommand calls that
        // follow each one.
        WmiCommand.setAutoRegister(false);
        // cmd, needRegister and resources are reused from one command to the next, but each
        // command gets its own new array and is registered before the variables are reassigned.
        WmiCommand cmd = null;
        boolean needRegister = false;
        String resources[] = null;
        // Undo: uses the worksheet edit bundle and the group count 2, as most of the editing
        // commands below do; the numbers and booleans are passed unchanged to the proxy.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Every array in this method is 13 long and fresh; slots left unset stay null. As written
        // here, slot 0 holds the label with a tilde marker, slot 1 the tooltip text, slot 2 a
        // short word, slot 3 the keystroke text, slot 7 one of READ, WRITE or NONE, and slot 9
        // "default", which every array in this method sets.
        resources = new String[13];
        resources[0] = "\uc2e4\ud589 \ucde8\uc18c(~U)";
        resources[1] = "\ub9c8\uc9c0\ub9c9 \uc791\uc5c5 \ucde8\uc18c";
        resources[2] = "undo";
        resources[3] = "meta Z";
        resources[7] = "WRITE";
        resources[9] = "default";
        // Resources are attached before registration, so the command already carries them when it
        // is placed in the registry.
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Redo follows the Undo layout exactly; its slot 3 keystroke "meta Y" is the same one the
        // menu item sets.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\ub2e4\uc2dc \uc2e4\ud589(~R)";
        resources[1] = "\ub9c8\uc9c0\ub9c9 \uc2e4\ud589 \ucde8\uc18c \ub2e4\uc2dc \uc2e4\ud589";
        resources[2] = "redo";
        resources[3] = "meta Y";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Cut lives in the MathDoc command namespace and uses the mathdoc edit bundle, but its
        // handler class is in the worksheet package. It is registered first with only slot 9 set;
        // its label, tooltip and keystroke arrive in the update phase further down.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Copy differs from Cut in the group string ("default" instead of "Worksheet") and the
        // group count (1). Like Cut, its full resources are applied in the update phase.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // DeleteElement sets slot 5 but not slot 1, so there is no tooltip text; the matching menu
        // item likewise sets no tooltip. Slot 3 uses the BACK_SPACE key name.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", "Edit.DeleteElement", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\uc5d8\ub808\uba58\ud2b8 \uc0ad\uc81c(~D)";
        resources[3] = "meta BACK_SPACE";
        resources[5] = "\uc5d8\ub808\uba58\ud2b8 \uc0ad\uc81c";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // SelectSection is marked READ and uses group count 1, the pairing that the select and
        // component-code commands share here.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", "Edit.SelectSection", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\uc139\uc158 \uc120\ud0dd(~S)";
        resources[3] = "meta alt shift S";
        resources[7] = "READ";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // SelectAll mirrors SelectSection with a single-key shortcut.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", "Edit.SelectAll", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\ubaa8\ub450 \uc120\ud0dd(~A)";
        resources[3] = "meta A";
        resources[7] = "READ";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // FindText is marked NONE with group count 0, and its handler class name lacks the
        // WorksheetEdit prefix the others carry.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\ucc3e\uae30/\ubc14\uafb8\uae30...(~F)";
        resources[3] = "meta F";
        resources[7] = "NONE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Hyperlinks sets no slot 3, and its menu item sets no accelerator either.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", "Edit.Hyperlinks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\ud558\uc774\ud37c\ub9c1\ud06c...(~H)";
        resources[5] = "\ud558\uc774\ud37c\ub9c1\ud06c \ud3b8\uc9d1";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // EntryMode passes 3 in the fourth position where most commands pass 0. Its menu item is
        // the only one in the main menu built with two label strings.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", "Edit.EntryMode", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\ud14d\uc2a4\ud2b8 \ubaa8\ub4dc\ub85c \ubcc0\uacbd(~M)";
        resources[1] = "\uc218\uc2dd \uc785\ub825 \ubaa8\ub4dc \ubcc0\uacbd";
        resources[2] = "editmode";
        resources[3] = "F5";
        resources[5] = "Entry \ubaa8\ub4dc \ubcc0\uacbd";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The Math entry-mode command sets only slots 4, 7 and 9 and has no label in slot 0;
        // buildMenu makes no item for it.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode", "Edit.EntryMode.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[4] = "Math";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The Text entry-mode twin of the previous command, with an escaped slot 4 value; it also
        // gets no menu item here.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", "Edit.EntryMode.Text", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[4] = "\ud14d\uc2a4\ud2b8";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Uses plain English texts throughout; the keystroke "shift F5" sits next to EntryMode's
        // plain "F5".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", "Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Executable Math";
        resources[1] = "Shift+F5 Toggle Executable Math";
        resources[3] = "shift F5";
        resources[5] = "toggle executability";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // GoToBookmark is marked NONE with group count 0 and has no keystroke; its tilde marker is
        // a lowercase letter.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", "Edit.GoToBookmark", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\ubd81\ub9c8\ud06c\ub85c \uac00\uae30...(~k)";
        resources[7] = "NONE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Slot 3 lists two strokes separated by a comma. The menu item passes only the first,
        // "F3", to KeyStroke.getKeyStroke, because that call parses a single stroke.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", "Edit.SplitJoin.SplitExGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\uc2e4\ud589 \uadf8\ub8f9 \ubd84\ud560(~S)";
        resources[3] = "F3, meta alt K";
        resources[5] = "\uc2e4\ud589 \uadf8\ub8f9 \ubd84\ud560";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Same comma-separated layout as SplitExGroup; the menu item uses "F4".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", "Edit.SplitJoin.JoinExGroups", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\uc2e4\ud589 \uadf8\ub8f9 \uacb0\ud569(~J)";
        resources[3] = "F4, meta alt J";
        resources[5] = "\uc2e4\ud589 \uadf8\ub8f9 \uacb0\ud569";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The shifted variant of SplitExGroup; the menu item takes "shift F3" from the front of
        // the list.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", "Edit.SplitJoin.SplitSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\uc120\ud0dd \ubd84\ud560(~p)";
        resources[3] = "shift F3, meta alt shift K";
        resources[5] = "\uc120\ud0dd \ubd84\ud560";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The shifted variant of JoinExGroups; the menu item takes "shift F4".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", "Edit.SplitJoin.JoinSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\ubd84\ud560 \uacb0\ud569(~o)";
        resources[3] = "shift F4, meta alt shift J";
        resources[5] = "\ubd84\ud560 \uacb0\ud569";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The tilde sits inside the word ("Cr~eate"), and the menu label drops it, giving "Create
        // Document Block". Slot 1 and the item's tooltip hold the same sentence and must be
        // changed together.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", "Edit.BlockManagement.CreateDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Cr~eate Document Block";
        resources[1] = "Create a new Document Block or enclose the current selection in one";
        resources[2] = "insdblock";
        resources[5] = "Create Document Block";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Has no slot 1 or slot 3, so the Remove item gets neither a tooltip nor an accelerator.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", "Edit.BlockManagement.RemoveDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "~Remove Document Block";
        resources[5] = "Remove Document Block";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Its shortcut "meta alt shift E" differs from StartupCodeRegion's "meta shift E" and
        // ExecuteCode's "meta E" only by its modifiers.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", "Edit.BlockManagement.SelectExecutionGroup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Select Execution ~Group";
        resources[3] = "meta alt shift E";
        resources[7] = "READ";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Same layout as SelectExecutionGroup, using D in place of E.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", "Edit.BlockManagement.SelectDocBlock", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Select Document ~Block";
        resources[3] = "meta alt shift D";
        resources[7] = "READ";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // This and the next three block commands pass 1 in the fourth position and set only label,
        // slot 5, WRITE and default.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", "Edit.BlockManagement.ExpandCollapseGroup", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "~Show Execution Group";
        resources[5] = "Show Execution Group";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The label tilde comes before "Command"; the menu text is "Show Command".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", "Edit.BlockManagement.ExpandCollapseBlock", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Show ~Command";
        resources[5] = "Show command";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The same four-slot layout as the other block display commands.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", "Edit.BlockManagement.InlineOutput", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "~Inline Document Output";
        resources[5] = "Inline Document Output";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Slot 0 places the tilde before "Output"; the menu item text omits it.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", "Edit.BlockManagement.PresentationDisplay", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Toggle Input/~Output Display";
        resources[5] = "Toggle Input/Output Display";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // ExecuteSelection is marked NONE with group count 0. Slot 3 lists "meta typed =" and "alt
        // ENTER", and the menu item sets only the first.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", "Edit.Execute.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\uc120\ud0dd(~S)";
        resources[1] = "\uc120\ud0dd\ub41c \ubaa8\ub4e0 \uadf8\ub8f9 \uc218\ud589";
        resources[2] = "execute";
        resources[3] = "meta typed =, alt ENTER";
        resources[5] = "Execute Selection";
        resources[7] = "NONE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // ExecuteWorksheet uses a single-stroke slot 3, the same value its menu item sets.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", "Edit.Execute.ExecuteWorksheet", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\uc6cc\ud06c\uc2dc\ud2b8(~W)";
        resources[1] = "\uc804\uccb4 \uc6cc\ud06c\uc2dc\ud2b8 \uc218\ud589";
        resources[2] = "execute_worksheet";
        resources[3] = "meta shift ENTER";
        resources[5] = "Execute Worksheet";
        resources[7] = "NONE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // One of only three commands here that set slot 12, each to "FALSE".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", "Edit.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\uc120\ud0dd\uc73c\ub85c \ubd80\ud130(~S)";
        resources[5] = "\ucd9c\ub825 \uc0ad\uc81c";
        resources[7] = "WRITE";
        resources[9] = "default";
        resources[12] = "FALSE";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Slot 1 carries the tooltip text, which the menu item repeats; the Selection variant
        // above has no slot 1.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet", "Edit.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\uc6cc\ud06c\uc2dc\ud2b8\ub85c \ubd80\ud130(~W)";
        resources[1] = "\uc6cc\ud06c\uc2dc\ud2b8\ub85c \ubd80\ud130 \ubaa8\ub4e0 \ucd9c\ub825 \uc0ad\uc81c.";
        resources[5] = "\ucd9c\ub825 \uc0ad\uc81c";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Passes 3 in the fourth position like EntryMode, sets slot 4 to "startupcode", and its
        // menu item also uses the two-label form.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", "Edit.StartupCodeRegion", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Startup Code";
        resources[1] = "Edit startup code";
        resources[3] = "meta shift E";
        resources[4] = "startupcode";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Its keystroke "meta shift I" is the one the User Profile menu item sets.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", "Edit.UserProfile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "User Profile";
        resources[3] = "meta shift I";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Marked NONE with group count 0; slot 1 and the menu tooltip share the same sentence.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", "Edit.Login", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Provide Workbook Password";
        resources[1] = "Provide the password to open locked content in the workbook";
        resources[7] = "NONE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Mirrors Login in layout, with its own label and tooltip text.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", "Edit.ResetPassword", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Set/Reset Workbook Password";
        resources[1] = "Set or Reset the password to lock content in the workbook";
        resources[7] = "NONE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // InterruptKernel sets slots 1, 2, 3, 6, 11 and 12 but no slot 0 label and no slot 7;
        // buildMenu makes no item for it, so its resources serve whatever else looks the command
        // up.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", "Edit.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[1] = "\ud604 \uc791\uc5c5 \uc911\ub2e8";
        resources[2] = "stop";
        resources[3] = "F6, meta PERIOD";
        resources[6] = "\ucee4\ub110 \uc911\ub2e8...";
        resources[9] = "default";
        resources[11] = "\uc911\ub2e8";
        resources[12] = "FALSE";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // DebugKernel uses the same slot layout as InterruptKernel.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", "Edit.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[1] = "\ud604 \uc791\uc5c5 \ub514\ubc84\uadf8";
        resources[2] = "debug";
        resources[3] = "F8, meta G";
        resources[6] = "\ub514\ubc84\uadf8\ub97c \uc704\ud574 \ucee4\ub110 \uc911\ub2e8...";
        resources[9] = "default";
        resources[11] = "\ub514\ubc84\uadf8";
        resources[12] = "FALSE";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // RestartKernel has no slot 3 and, unlike the two kernel commands before it, leaves slot
        // 12 null.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", "Edit.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[1] = "Maple \uc11c\ubc84 \ub2e4\uc2dc \uc2dc\uc791";
        resources[2] = "restart";
        resources[6] = "Maple \uc11c\ubc84 \ub2e4\uc2dc \uc2dc\uc791...";
        resources[9] = "default";
        resources[11] = "\ub2e4\uc2dc \uc2dc\uc791";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Marked READ with group count 1 and no keystroke; the Execute submenu item repeats slot 1
        // as its tooltip.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", "Edit.Execute.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\uc790\ub3d9 \uc2e4\ud589 \ubc18\ubcf5(~t)";
        resources[1] = "\ub9c8\ud06c\ub41c \uadf8\ub8f9\uc758 \uc790\ub3d9 \uc2e4\ud589 \ubc18\ubcf5";
        resources[7] = "READ";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // HyperlinkProperties is registered but receives no item in buildMenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", "Edit.HyperlinkProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\ud558\uc774\ud37c\ub9c1\ud06c \uc18d\uc131...";
        resources[1] = "\ud558\uc774\ud37c\ub9c1\ud06c \uc18d\uc131 \ud3b8\uc9d1";
        resources[5] = "\ud558\uc774\ud37c\ub9c1\ud06c \uc18d\uc131 \ud3b8\uc9d1";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // ImageProperties, like HyperlinkProperties, gets no item in buildMenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", "Edit.ImageProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Image Properties...";
        resources[1] = "Edit Image Properties";
        resources[5] = "Edit Image Properties";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Evaluate passes true in the fifth position and false as the last argument, and sets slot
        // 8 to "TRUE". Slot 3 starts with "typed ENTER", the stroke its menu item uses.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", "Edit.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
        resources = new String[13];
        resources[0] = "\uacc4\uc0b0(~l)";
        resources[3] = "typed ENTER, meta typed =, alt ENTER";
        resources[5] = "Output";
        resources[7] = "WRITE";
        resources[8] = "TRUE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Shares Evaluate's flags but passes 64 in the eighth position; its slot 3 matches the
        // tail of Evaluate's keystroke list.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", "Edit.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
        resources = new String[13];
        resources[0] = "\uacc4\uc0b0\uacfc \uc778\ub77c\uc778 \ud45c\uc2dc(~y)";
        resources[3] = "meta typed =, alt ENTER";
        resources[5] = "Output";
        resources[7] = "WRITE";
        resources[8] = "TRUE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Explore is registered here and then gets a new array with identical entries in the
        // update phase below.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", "Edit.Explore", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "E~xplore";
        resources[1] = "Explore";
        resources[7] = "READ";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Marked READ; the menu label is slot 0 with its "(~n)" marker removed.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", "Edit.ComponentProperties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\ucf64\ud3ec\ub10c\ud2b8 \uc18d\uc131...(~n)";
        resources[5] = "\ucf64\ud3ec\ub10c\ud2b8 \uc18d\uc131 \ud3b8\uc9d1";
        resources[7] = "READ";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // One of the three commands here that pass false as the last constructor argument. Slot 3
        // lists three strokes, and the menu item uses "meta E".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", "Edit.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
        resources = new String[13];
        resources[0] = "Execute Code";
        resources[3] = "meta E, meta typed =, alt ENTER";
        resources[7] = "NONE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The ten ComponentCode commands from here on share one layout: group count 1, READ, a
        // label and default. They are registered in a different order from the one the submenu
        // shows, which buildMenu175 fixes.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", "Edit.ComponentCode.Click", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Edit Click Action...";
        resources[7] = "READ";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The Hover action command; in the submenu it comes eighth.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", "Edit.ComponentCode.Hover", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Edit Hover Action...";
        resources[7] = "READ";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The recording-start action, built as the third submenu item.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", "Edit.ComponentCode.OnStart", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Edit Recording Start Action...";
        resources[7] = "READ";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The recording-end action, fourth in the submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", "Edit.ComponentCode.OnStop", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Edit Recording End Action...";
        resources[7] = "READ";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The data-available action, fifth in the submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", "Edit.ComponentCode.OnData", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Edit Data Available Action...";
        resources[7] = "READ";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The dragged action, sixth in the submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", "Edit.ComponentCode.Dragged", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Edit Dragged Action...";
        resources[7] = "READ";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The drag-end action, seventh in the submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", "Edit.ComponentCode.DragEnd", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Edit Drag End Action...";
        resources[7] = "READ";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The select action, ninth in the submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", "Edit.ComponentCode.Select", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Edit Select Action...";
        resources[7] = "READ";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The content-changed action, last in the submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", "Edit.ComponentCode.Content", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Edit Content Changed Action...";
        resources[7] = "READ";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Registered last of the group but built first in the submenu, with the label "Edit Value
        // Changed Action...".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", "Edit.ComponentCode.Position", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Edit Value Changed Action...";
        resources[7] = "READ";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Annotation sets no slot 7, unlike DeleteAnnotation below, which is marked WRITE.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", "Edit.Annotation", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\uc8fc\uc11d \ud3b8\uc9d1(~o)";
        resources[5] = "\uc8fc\uc11d \ud3b8\uc9d1";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Has the same label layout as Annotation, with group count 2 and WRITE.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", "Edit.DeleteAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "\uc8fc\uc11d \uc0ad\uc81c(~i)";
        resources[5] = "\uc8fc\uc11d \uc0ad\uc81c";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Subexpression sets only slots 7 and 9, so it has no label; buildMenu makes no item for
        // it.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", "Edit.Subexpression", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[7] = "READ";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Label and slot 5 hold the same text; the last item in the menu is built from this
        // command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", "Edit.CreateTask", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Create Task";
        resources[5] = "Create Task";
        resources[7] = "WRITE";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The two video-player commands set only a label and default and get no item in buildMenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", "Edit.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Edit Action";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Its name starts with "Edit.Delete" rather than continuing the "Edit.VideoPlayer" prefix
        // of the command above.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", "Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        resources = new String[13];
        resources[0] = "Delete Action";
        resources[9] = "default";
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Update phase: each block looks a command up by name, first in the local map and then in
        // the registry, and replaces its resource array. A map hit is registered again after the
        // change. A registry hit is updated in place with no second registration.
        cmd = (WmiCommand)cmdMap.get("MathDoc.Edit.Cut");
        // True only when the map supplied the command; it decides both the fallback lookup and the
        // re-registration.
        needRegister = cmd != null;
        if (!needRegister) cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
        // A null from both lookups skips the block, so an unknown name leaves the registry
        // unchanged.
        if (cmd != null)
        {
            // This full array replaces the one holding only slot 9 that Cut was registered with;
            // label, tooltip and "meta X" must stay in step with buildItem1655.
            resources = new String[13];
            resources[0] = "\uc798\ub77c\ub0b4\uae30(~t)";
            resources[1] = "\ud074\ub9bd\ubcf4\ub4dc\uc5d0\uc11c \uc120\ud0dd \ubd80\ubd84 \uc798\ub77c\ub0b4\uae30";
            resources[2] = "cut";
            resources[3] = "meta X";
            resources[5] = "undo";
            resources[7] = "WRITE";
            resources[9] = "default";
            cmd.setResources(resources);
            // Runs only on a map hit; in that case the changed command is registered again.
            if (needRegister) WmiCommand.registerCommand(cmd);
        }
        // Same pattern for Copy, giving it READ and "meta C" to match buildItem1656.
        cmd = (WmiCommand)cmdMap.get("MathDoc.Edit.Copy");
        needRegister = cmd != null;
        if (!needRegister) cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
        if (cmd != null)
        {
            resources = new String[13];
            resources[0] = "\ubcf5\uc0ac(~C)";
            resources[1] = "\uc120\ud0dd \ubd80\ubd84\uc744 \ud074\ub9bd\ubcf4\ub4dc\uc5d0 \ubcf5\uc0ac";
            resources[2] = "copy";
            resources[3] = "meta C";
            resources[7] = "READ";
            resources[9] = "default";
            cmd.setResources(resources);
            if (needRegister) WmiCommand.registerCommand(cmd);
        }
        // CopyAsMathML is never constructed in this method, so this block changes something only
        // if the command is already in the registry; otherwise it is skipped.
        cmd = (WmiCommand)cmdMap.get("MathDoc.Edit.CopyAsMathML");
        needRegister = cmd != null;
        if (!needRegister) cmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
        if (cmd != null)
        {
            resources = new String[13];
            resources[0] = "Copy as MathML";
            resources[1] = "Copy the expression to the clipboard in Presentation MathML format";
            resources[3] = "meta shift M";
            resources[7] = "READ";
            resources[9] = "default";
            cmd.setResources(resources);
            if (needRegister) WmiCommand.registerCommand(cmd);
        }
        // Paste, also not constructed here, gets the only arrays in this phase that set slots 6
        // and 8.
        cmd = (WmiCommand)cmdMap.get("MathDoc.Edit.Paste");
        needRegister = cmd != null;
        if (!needRegister) cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
        if (cmd != null)
        {
            resources = new String[13];
            resources[0] = "\ubd99\uc5ec\ub123\uae30(~P)";
            resources[1] = "\ud074\ub9bd\ubcf4\ub4dc \ub0b4\uc6a9\uc744 \uc6cc\ud06c\uc2dc\ud2b8\uc5d0 \ubd99\uc5ec\ub123\uae30";
            resources[2] = "paste";
            resources[3] = "meta V";
            resources[5] = "\ubd99\uc5ec\ub123\uae30";
            resources[6] = "\ud074\ub9bd\ubcf4\ub4dc \ub0b4\uc6a9\uc744 \ubd99\uc5ec\ub123\uae30";
            resources[7] = "WRITE";
            resources[8] = "FALSE";
            resources[9] = "default";
            cmd.setResources(resources);
            if (needRegister) WmiCommand.registerCommand(cmd);
        }
        // ExecuteCode gets a fresh array whose entries equal the ones set when it was constructed
        // above.
        cmd = (WmiCommand)cmdMap.get("Edit.ExecuteCode");
        needRegister = cmd != null;
        if (!needRegister) cmd = WmiCommand.getCommandProxy("Edit.ExecuteCode");
        if (cmd != null)
        {
            resources = new String[13];
            resources[0] = "Execute Code";
            resources[3] = "meta E, meta typed =, alt ENTER";
            resources[7] = "NONE";
            resources[9] = "default";
            cmd.setResources(resources);
            if (needRegister) WmiCommand.registerCommand(cmd);
        }
        // The same for Explore: a new array with the entries it was registered with.
        cmd = (WmiCommand)cmdMap.get("Edit.Explore");
        needRegister = cmd != null;
        if (!needRegister) cmd = WmiCommand.getCommandProxy("Edit.Explore");
        if (cmd != null)
        {
            resources = new String[13];
            resources[0] = "E~xplore";
            resources[1] = "Explore";
            resources[7] = "READ";
            resources[9] = "default";
            cmd.setResources(resources);
            if (needRegister) WmiCommand.registerCommand(cmd);
        }
        cmd = (WmiCommand)cmdMap.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        needRegister = cmd != null;
        if (!needRegister) cmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        if (cmd != null)
        {
            resources = new String[13];
            resources[9] = "default";
            cmd.setResources(resources);
            if (needRegister) WmiCommand.registerCommand(cmd);
        }
        // Restores auto-registration as the last step, so every constructor call above runs while
        // it is off.
        WmiCommand.setAutoRegister(true);
        // The caller always receives true from this method.
        return true;
    }

    /**
     * Passes the given menu straight to buildMenu174, which fills it in place and returns nothing.
     */
    @Override
    public void buildMenu(JMenu parentMenu)
    {
        buildMenu174(parentMenu);
    }

    /**
     * Sets the top menu's title, then appends items, five submenus and eight separators in fixed
     * order. Each buildItem call may return null, and only non-null items are added. Separators
     * are added unconditionally, so if every item of a group returns null, two separators end up
     * next to each other.
     */
    private void buildMenu174(JMenu parentMenu)
    {
        JMenuItem item = null;
        JMenu menu = null;
        // The escaped title string replaces any text the menu had before.
        parentMenu.setText("\ud3b8\uc9d1");
        // Each item is built against the menu it will sit in, because buildItem hands that menu to
        // addMenuListeners.
        item = buildItem1653(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1654(parentMenu);
        if (item != null) parentMenu.add(item);
        // The first separator closes the Undo/Redo group.
        parentMenu.addSeparator();
        // Cut, Copy, Copy as MathML, Paste and Delete Element form the clipboard group.
        item = buildItem1655(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1656(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1657(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1658(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1659(parentMenu);
        if (item != null) parentMenu.add(item);
        // Separates the clipboard group from the two select commands.
        parentMenu.addSeparator();
        item = buildItem1660(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1661(parentMenu);
        if (item != null) parentMenu.add(item);
        parentMenu.addSeparator();
        // The find, bookmark, hyperlink and component-properties items come next, followed by the
        // Component Code submenu.
        item = buildItem1662(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1663(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1664(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1665(parentMenu);
        if (item != null) parentMenu.add(item);
        // Each submenu is a new JMenu that its builder titles and fills; it is added even if none
        // of its items was created.
        menu = new JMenu();
        buildMenu175(menu);
        parentMenu.add(menu);
        parentMenu.addSeparator();
        // The two entry-mode items, EntryMode and Executable Math, sit between separators.
        item = buildItem1676(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1677(parentMenu);
        if (item != null) parentMenu.add(item);
        parentMenu.addSeparator();
        // The Split/Join submenu and the Document Blocks submenu share one group.
        menu = new JMenu();
        buildMenu176(menu);
        parentMenu.add(menu);
        menu = new JMenu();
        buildMenu177(menu);
        parentMenu.add(menu);
        parentMenu.addSeparator();
        // Evaluate, Evaluate-and-answer and Explore come before the Execute submenu.
        item = buildItem1690(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1691(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1692(parentMenu);
        if (item != null) parentMenu.add(item);
        menu = new JMenu();
        buildMenu178(menu);
        parentMenu.add(menu);
        item = buildItem1696(parentMenu);
        if (item != null) parentMenu.add(item);
        // The Remove Output submenu sits between Execute Code and the profile, startup code and
        // password items.
        menu = new JMenu();
        buildMenu179(menu);
        parentMenu.add(menu);
        item = buildItem1699(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1700(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1701(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1702(parentMenu);
        if (item != null) parentMenu.add(item);
        parentMenu.addSeparator();
        // Annotation and Delete Annotation make up the second-to-last group, and Create Task
        // stands alone after the last separator.
        item = buildItem1703(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1704(parentMenu);
        if (item != null) parentMenu.add(item);
        parentMenu.addSeparator();
        item = buildItem1705(parentMenu);
        if (item != null) parentMenu.add(item);
    }

    /**
     * Looks up Undo with the extra true argument, builds the item from the escaped label without
     * its "(~U)" marker, and makes the command its action listener. The tooltip and "meta Z"
     * repeat slots 1 and 3 of the Undo resources and have to be edited with them. A null command
     * or a null item returns null, and the caller skips it.
     */
    private JMenuItem buildItem1653(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Undo",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\uc2e4\ud589 \ucde8\uc18c");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\ub9c8\uc9c0\ub9c9 \uc791\uc5c5 \ucde8\uc18c");
                item.setAccelerator(KeyStroke.getKeyStroke("meta Z"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Builds the Redo item the same way as Undo. Its tooltip and "meta Y" accelerator repeat slots
     * 1 and 3 registered for Edit.Redo.
     */
    private JMenuItem buildItem1654(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Redo",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\ub2e4\uc2dc \uc2e4\ud589");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\ub9c8\uc9c0\ub9c9 \uc2e4\ud589 \ucde8\uc18c \ub2e4\uc2dc \uc2e4\ud589");
                item.setAccelerator(KeyStroke.getKeyStroke("meta Y"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Builds Cut from the MathDoc command name; the label, tooltip and "meta X" match the array
     * set in loadCommands' update phase, not the one Cut was first registered with.
     */
    private JMenuItem buildItem1655(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\uc798\ub77c\ub0b4\uae30");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\ud074\ub9bd\ubcf4\ub4dc\uc5d0\uc11c \uc120\ud0dd \ubd80\ubd84 \uc798\ub77c\ub0b4\uae30");
                item.setAccelerator(KeyStroke.getKeyStroke("meta X"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Builds Copy with "meta C"; the label and tooltip match the update-phase array for
     * MathDoc.Edit.Copy.
     */
    private JMenuItem buildItem1656(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\ubcf5\uc0ac");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\uc120\ud0dd \ubd80\ubd84\uc744 \ud074\ub9bd\ubcf4\ub4dc\uc5d0 \ubcf5\uc0ac");
                item.setAccelerator(KeyStroke.getKeyStroke("meta C"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Copy as MathML is not constructed in loadCommands, so this item appears only if the lookup
     * finds the command already registered. Otherwise it returns null and the caller skips it.
     */
    private JMenuItem buildItem1657(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Copy as MathML");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Copy the expression to the clipboard in Presentation MathML format");
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift M"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Builds Paste with "meta V". Like Copy as MathML, it depends on a registry entry this file
     * does not create.
     */
    private JMenuItem buildItem1658(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\ubd99\uc5ec\ub123\uae30");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\ud074\ub9bd\ubcf4\ub4dc \ub0b4\uc6a9\uc744 \uc6cc\ud06c\uc2dc\ud2b8\uc5d0 \ubd99\uc5ec\ub123\uae30");
                item.setAccelerator(KeyStroke.getKeyStroke("meta V"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Delete Element sets an accelerator with the BACK_SPACE key name but no tooltip, matching the
     * empty slot 1 in its resources.
     */
    private JMenuItem buildItem1659(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.DeleteElement",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\uc5d8\ub808\uba58\ud2b8 \uc0ad\uc81c");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("meta BACK_SPACE"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Select Section uses the three-modifier stroke "meta alt shift S" from slot 3.
     */
    private JMenuItem buildItem1660(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SelectSection",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\uc139\uc158 \uc120\ud0dd");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt shift S"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Select All uses "meta A"; its label is slot 0 without the "(~A)" marker.
     */
    private JMenuItem buildItem1661(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SelectAll",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\ubaa8\ub450 \uc120\ud0dd");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("meta A"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Find/Replace uses "meta F"; the trailing ellipsis in the label is kept from slot 0.
     */
    private JMenuItem buildItem1662(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.FindText",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\ucc3e\uae30/\ubc14\uafb8\uae30...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("meta F"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Go To Bookmark sets no tooltip or accelerator; the command is only wired as listener and
     * given the menu listeners.
     */
    private JMenuItem buildItem1663(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.GoToBookmark",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\ubd81\ub9c8\ud06c\ub85c \uac00\uae30...");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * The Hyperlinks item is built the same bare way as Go To Bookmark.
     */
    private JMenuItem buildItem1664(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Hyperlinks",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\ud558\uc774\ud37c\ub9c1\ud06c...");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * The Component Properties item is the last plain item before the Component Code submenu is
     * attached.
     */
    private JMenuItem buildItem1665(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentProperties",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\ucf64\ud3ec\ub10c\ud2b8 \uc18d\uc131...");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Titles the submenu and adds ten items in an order that differs from registration, starting
     * with the value-changed action. Its items receive this submenu, not the top menu, as the
     * parent passed to addMenuListeners.
     */
    private void buildMenu175(JMenu parentMenu)
    {
        JMenuItem item = null;
        parentMenu.setText("Component Code");
        item = buildItem1666(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1667(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1668(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1669(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1670(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1671(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1672(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1673(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1674(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1675(parentMenu);
        if (item != null) parentMenu.add(item);
    }

    /**
     * First entry of the Component Code submenu; the label matches slot 0 of
     * Edit.ComponentCode.Position.
     */
    private JMenuItem buildItem1666(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Position",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Edit Value Changed Action...");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * The click action, second in the submenu.
     */
    private JMenuItem buildItem1667(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Click",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Edit Click Action...");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * The recording-start action, third in the submenu.
     */
    private JMenuItem buildItem1668(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Edit Recording Start Action...");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * The recording-end action, fourth in the submenu.
     */
    private JMenuItem buildItem1669(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Edit Recording End Action...");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * The data-available action, fifth in the submenu.
     */
    private JMenuItem buildItem1670(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Edit Data Available Action...");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * The dragged action, sixth in the submenu.
     */
    private JMenuItem buildItem1671(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Edit Dragged Action...");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * The drag-end action, seventh in the submenu.
     */
    private JMenuItem buildItem1672(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Edit Drag End Action...");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * The hover action, placed after the drag items, though Hover was registered second in its
     * group.
     */
    private JMenuItem buildItem1673(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Edit Hover Action...");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * The select action, ninth in the submenu.
     */
    private JMenuItem buildItem1674(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Select",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Edit Select Action...");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * The content-changed action closes the Component Code submenu.
     */
    private JMenuItem buildItem1675(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Content",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Edit Content Changed Action...");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * The only top-level item built with two label strings that differ. The first matches slot 0
     * without its marker; the second is a separate escaped text. The tooltip and "F5" repeat slots
     * 1 and 3.
     */
    private JMenuItem buildItem1676(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.EntryMode",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\ud14d\uc2a4\ud2b8 \ubaa8\ub4dc\ub85c \ubcc0\uacbd", "Math \ubaa8\ub4dc\ub85c \ubcc0\uacbd");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\uc218\uc2dd \uc785\ub825 \ubaa8\ub4dc \ubcc0\uacbd");
                item.setAccelerator(KeyStroke.getKeyStroke("F5"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Sets the tooltip with a trailing space that slot 1 of the resources lacks, and the
     * accelerator "shift F5".
     */
    private JMenuItem buildItem1677(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Executable Math");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Shift+F5 Toggle Executable Math ");
                item.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Titles the Split/Join submenu and adds its four items in the order they were registered.
     */
    private void buildMenu176(JMenu parentMenu)
    {
        JMenuItem item = null;
        parentMenu.setText("\ubd84\ud560 \ub610\ub294 \uacb0\ud569");
        item = buildItem1678(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1679(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1680(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1681(parentMenu);
        if (item != null) parentMenu.add(item);
    }

    /**
     * Sets only "F3", the first of the two strokes in the command's slot 3 list.
     */
    private JMenuItem buildItem1678(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\uc2e4\ud589 \uadf8\ub8f9 \ubd84\ud560");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("F3"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Takes "F4" from the front of the JoinExGroups keystroke list.
     */
    private JMenuItem buildItem1679(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\uc2e4\ud589 \uadf8\ub8f9 \uacb0\ud569");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("F4"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Takes "shift F3", the first stroke listed for SplitSection.
     */
    private JMenuItem buildItem1680(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\uc120\ud0dd \ubd84\ud560");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Takes "shift F4", the first stroke listed for JoinSections.
     */
    private JMenuItem buildItem1681(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\ubd84\ud560 \uacb0\ud569");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Titles the Document Blocks submenu and adds eight items in the order their commands were
     * registered.
     */
    private void buildMenu177(JMenu parentMenu)
    {
        JMenuItem item = null;
        parentMenu.setText("Document Blocks");
        item = buildItem1682(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1683(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1684(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1685(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1686(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1687(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1688(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1689(parentMenu);
        if (item != null) parentMenu.add(item);
    }

    /**
     * The label is slot 0 without the tilde inside "Cr~eate"; the tooltip repeats slot 1.
     */
    private JMenuItem buildItem1682(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Create Document Block");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Create a new Document Block or enclose the current selection in one");
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Remove Document Block gets no tooltip or accelerator, matching its resources.
     */
    private JMenuItem buildItem1683(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Remove Document Block");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Sets "meta alt shift E", which differs from Startup Code's "meta shift E" only by the alt
     * modifier.
     */
    private JMenuItem buildItem1684(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Select Execution Group");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt shift E"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Sets "meta alt shift D" from slot 3 of SelectDocBlock.
     */
    private JMenuItem buildItem1685(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Select Document Block");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt shift D"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * A bare item; its command was constructed with 1 in the fourth position, like the three
     * display items after it.
     */
    private JMenuItem buildItem1686(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Show Execution Group");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Label "Show Command" drops the tilde that precedes "Command" in slot 0.
     */
    private JMenuItem buildItem1687(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Show Command");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * A bare item whose label matches slot 0 without its tilde.
     */
    private JMenuItem buildItem1688(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Inline Document Output");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Last item of the Document Blocks submenu; its label drops the tilde before "Output".
     */
    private JMenuItem buildItem1689(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Toggle Input/Output Display");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Uses "typed ENTER", the first entry of Evaluate's keystroke list; the other two strokes in
     * that list are not set on the item.
     */
    private JMenuItem buildItem1690(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Evaluate",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\uacc4\uc0b0");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Uses "meta typed =", the first stroke listed for EvaluateAndAnswer; the Execute Selection
     * item sets the same stroke.
     */
    private JMenuItem buildItem1691(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\uacc4\uc0b0\uacfc \uc778\ub77c\uc778 \ud45c\uc2dc");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Passes "Explore" as both labels and sets the same word as the tooltip, matching slots 0 and
     * 1 once the tilde is removed.
     */
    private JMenuItem buildItem1692(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Explore",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Explore", "Explore");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Explore");
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Titles the Execute submenu and adds the selection, worksheet and repeat-autoexecute items in
     * that order.
     */
    private void buildMenu178(JMenu parentMenu)
    {
        JMenuItem item = null;
        parentMenu.setText("\uc2e4\ud589");
        item = buildItem1693(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1694(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1695(parentMenu);
        if (item != null) parentMenu.add(item);
    }

    /**
     * Uses "meta typed =", the first of ExecuteSelection's two strokes, and repeats slot 1 as the
     * tooltip.
     */
    private JMenuItem buildItem1693(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\uc120\ud0dd");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\uc120\ud0dd\ub41c \ubaa8\ub4e0 \uadf8\ub8f9 \uc218\ud589");
                item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Uses the single stroke "meta shift ENTER" and repeats slot 1 as the tooltip.
     */
    private JMenuItem buildItem1694(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\uc6cc\ud06c\uc2dc\ud2b8");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\uc804\uccb4 \uc6cc\ud06c\uc2dc\ud2b8 \uc218\ud589");
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift ENTER"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Sets a tooltip but no accelerator, since the command's resources have no slot 3.
     */
    private JMenuItem buildItem1695(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\uc790\ub3d9 \uc2e4\ud589 \ubc18\ubcf5");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\ub9c8\ud06c\ub41c \uadf8\ub8f9\uc758 \uc790\ub3d9 \uc2e4\ud589 \ubc18\ubcf5");
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Uses "meta E", the first of the three strokes stored for ExecuteCode.
     */
    private JMenuItem buildItem1696(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ExecuteCode",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Execute Code");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("meta E"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Titles the Remove Output submenu and adds the selection and worksheet items.
     */
    private void buildMenu179(JMenu parentMenu)
    {
        JMenuItem item = null;
        parentMenu.setText("\ucd9c\ub825 \uc0ad\uc81c");
        item = buildItem1697(parentMenu);
        if (item != null) parentMenu.add(item);
        item = buildItem1698(parentMenu);
        if (item != null) parentMenu.add(item);
    }

    /**
     * A bare item; the command's slot 1 is empty, so no tooltip is set.
     */
    private JMenuItem buildItem1697(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\uc120\ud0dd\uc73c\ub85c \ubd80\ud130");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Repeats slot 1 of RemoveOutput.Worksheet as the tooltip, including its trailing period.
     */
    private JMenuItem buildItem1698(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\uc6cc\ud06c\uc2dc\ud2b8\ub85c \ubd80\ud130");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\uc6cc\ud06c\uc2dc\ud2b8\ub85c \ubd80\ud130 \ubaa8\ub4e0 \ucd9c\ub825 \uc0ad\uc81c.");
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Sets "meta shift I" from slot 3 and no tooltip.
     */
    private JMenuItem buildItem1699(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.UserProfile",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("User Profile");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift I"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Passes "Startup Code" as both labels, repeats slot 1 as the tooltip, and sets "meta shift
     * E".
     */
    private JMenuItem buildItem1700(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.StartupCodeRegion",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Startup Code", "Startup Code");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Edit startup code");
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift E"));
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Sets the tooltip from the command's slot 1 text and no accelerator.
     */
    private JMenuItem buildItem1701(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Login",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Provide Workbook Password");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Provide the password to open locked content in the workbook");
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Set/Reset password item; the tooltip mirrors slot 1 and there is no accelerator.
     */
    private JMenuItem buildItem1702(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ResetPassword",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Set/Reset Workbook Password");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Set or Reset the password to lock content in the workbook");
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * A bare item whose label is slot 0 of Edit.Annotation without the "(~o)" marker.
     */
    private JMenuItem buildItem1703(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Annotation",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\uc8fc\uc11d \ud3b8\uc9d1");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * A bare item whose label is slot 0 of Edit.DeleteAnnotation without the "(~i)" marker.
     */
    private JMenuItem buildItem1704(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("\uc8fc\uc11d \uc0ad\uc81c");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

    /**
     * Builds the last item of the menu from Edit.CreateTask, with no tooltip or accelerator.
     */
    private JMenuItem buildItem1705(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.CreateTask",true);
        if (cmd != null) 
        {
            item = cmd.createMenuItem("Create Task");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu,item);
            }
        }
        return item;
    }

}
