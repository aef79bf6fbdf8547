/*
 * Registers the Edit-menu command proxies with the global WmiCommand registry and then assembles a
 * Swing Edit menu from those registered proxies. loadCommands runs in two phases: it first builds
 * and registers one WmiCommandProxy per command name with its resource strings, then looks up a
 * few names again and overwrites their resources. buildMenu depends on that registry state,
 * because every item builder fetches its proxy by command name and drops the item when no proxy
 * comes back. Labels, mnemonics, tooltips and accelerators appear twice, once in the resource
 * arrays and again hard-coded in the builders, so the two copies must be edited together.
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
 * Implements WmiMenuBuilder through two entry points: loadCommands fills the shared command
 * registry, and buildMenu reads that registry back to produce menu items. The class has no fields,
 * so all state it depends on lives in the static WmiCommand registry and its auto-register flag.
 */
public class EditMenuUnix_en implements WmiMenuBuilder
{
    /**
     * Creates, configures and registers every Edit command, then applies a second round of
     * resource arrays to names fetched from a local map or the registry. It returns true on the
     * normal path. Call it before buildMenu, since each item builder resolves its command by the
     * same name strings used here.
     */
    public boolean loadCommands()
    {
        // Reports a progress message naming this loader before any registry change takes place.
        WmiWorksheet.progress("loadCommands in EditMenuUnix_en.java");


        // Reused for every command below: each block overwrites it with a new proxy, sets
        // resources on that proxy and registers it before the next block starts.
        WmiCommand proxy = null;
        // Raw map keyed by command name and read in the second phase; values are cast to
        // WmiCommand on lookup, so anything stored here must be a WmiCommand or the cast throws
        // ClassCastException.
        HashMap locMap = new HashMap();
        // Auto-registration stays off for the whole method and is turned back on just before the
        // return, so each proxy enters the registry only through the explicit registerCommand
        // calls. Any early return added between these two points must also restore the flag.
        WmiCommand.setAutoRegister(false);

            // Constructor arguments are the implementing class name, the command name that
            // builders look up, a group string, several flags and numbers, and the resource bundle
            // path. In every entry here whose eighth resource string is WRITE, READ or NONE, the
            // seventh argument is 2, 1 or 0 respectively; Undo pairs 2 with WRITE.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            // Each resource array has thirteen slots. Slot 0 is the menu label, with "~" before
            // the mnemonic letter; slot 1 matches the builder tooltip; slot 3 is a comma-separated
            // keystroke list whose first entry the builder uses as accelerator; slot 7 is WRITE,
            // READ, NONE or null. Here "~Undo" matches mnemonic 'U', and "ctrl Z" is taken from
            // "ctrl Z, alt BACK_SPACE".
            proxy.setResources(new String[]{"~Undo", "Undo the last operation", "undo", "ctrl Z, alt BACK_SPACE", null, null, null, "WRITE", null, "default", null, null, null});
            // The proxy is registered only after setResources, so the registry entry already
            // carries its label and keystrokes when registration happens.
            WmiCommand.registerCommand(proxy);

            // Follows the same pattern as Undo: "~Redo" yields mnemonic 'R', and "ctrl Y" is the
            // only keystroke listed, which buildRedoItem uses as its accelerator.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"~Redo", "Redo the last undone operation", "redo", "ctrl Y", null, null, null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // Cut is registered with every slot null except slot 9. Its label, tooltip, "ctrl X"
            // keystroke and WRITE mode come only from the second phase, which fetches this proxy
            // back by name and overwrites its resources.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // Copy is the one entry with group "default" in place of "Worksheet", and its bundle
            // path is the mathdoc one shared with Cut. Like Cut it starts with empty resources
            // that the second phase fills in, setting slot 7 to READ, which is consistent with the
            // 1 passed here.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // "~Delete Element" matches mnemonic 'D' in buildDeleteElementItem, and "ctrl DELETE"
            // is the accelerator. Slot 5 repeats the label text, as it does for most WRITE
            // commands that perform one named edit.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", "Edit.DeleteElement", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"~Delete Element", null, null, "ctrl DELETE", null, "Delete Element", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // "Se~lect Section" puts the mnemonic on 'l'. The three-modifier keystroke "ctrl alt
            // shift S" parses with KeyStroke.getKeyStroke into a pressed S with ctrl, alt and
            // shift modifiers.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", "Edit.SelectSection", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Se~lect Section", null, null, "ctrl alt shift S", null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", "Edit.SelectAll", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Select ~All", null, null, "ctrl A", null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // Find/Replace is NONE with a seventh argument of 0, the same pairing used by the
            // other commands here that do not edit the worksheet content directly, such as Go To
            // Bookmark, the execute commands and the password commands.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"~Find/Replace...", null, null, "ctrl F", null, null, null, "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", "Edit.Hyperlinks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"~Hyperlinks...", null, null, null, null, "Edit Hyperlink", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // Entry Mode passes 3 as the fourth constructor argument, as Startup Code does; the
            // other entries pass 0 or 1. Its label "Switch to Text ~Mode" is the first of the two
            // strings that buildEntryModeItem passes to createMenuItem.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", "Edit.EntryMode", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Switch to Text ~Mode", "Change the mode for entering expressions", "editmode", "F5", null, "Change Entry Mode", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // The Math and Text entry-mode commands have no label, tooltip or keystroke. They fill
            // slot 4 instead ("Math" or "Text"), and no builder in this class looks either name
            // up.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode", "Edit.EntryMode.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{null, null, null, null, "Math", null, null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", "Edit.EntryMode.Text", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{null, null, null, null, "Text", null, null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // The tooltip text in slot 1 spells out the keystroke, and slot 3 holds "shift F5",
            // which buildExecutableMathItem uses as its accelerator. The label has no "~", so that
            // builder sets no mnemonic.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", "Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Executable Math", "Shift+F5 Toggle Executable Math", null, "shift F5", null, "toggle executability", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // Go To Bookmark lists no keystroke, so buildGoToBookmarkItem sets only mnemonic 'k'
            // from "Boo~kmark".
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", "Edit.GoToBookmark", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Go To Boo~kmark...", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // Each split/join command lists two keystrokes. The builders install only the first
            // one ("F3", "F4", "shift F3", "shift F4"), so a second keystroke such as "ctrl alt K"
            // never reaches the menu item.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", "Edit.SplitJoin.SplitExGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"~Split Execution Group", null, null, "F3, ctrl alt K", null, "Split Execution Group", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", "Edit.SplitJoin.JoinExGroups", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"~Join Execution Groups", null, null, "F4, ctrl alt J", null, "Join Execution Groups", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // "S~plit Section" and "J~oin Sections" yield lowercase mnemonics 'p' and 'o'.
            // AbstractButton.setMnemonic(char) maps a through z to their upper-case key codes, so
            // lowercase and uppercase letters behave the same.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", "Edit.SplitJoin.SplitSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"S~plit Section", null, null, "shift F3, ctrl alt shift K", null, "Split Section", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", "Edit.SplitJoin.JoinSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"J~oin Sections", null, null, "shift F4, ctrl alt shift J", null, "Join Sections", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // This is the only block-management entry with a tooltip and slot 2 filled.
            // buildCreateDocumentBlockItem copies the tooltip text verbatim and uses 'e' from
            // "Cr~eate".
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", "Edit.BlockManagement.CreateDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Cr~eate Document Block", "Create a new Document Block or enclose the current selection in one", "insdblock", null, null, "Create Document Block", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", "Edit.BlockManagement.RemoveDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"~Remove Document Block", null, null, null, null, "Remove Document Block", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // The two select-block commands are READ, with 1 as the seventh argument, while
            // create, remove, show and toggle are WRITE with 2.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", "Edit.BlockManagement.SelectExecutionGroup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Select Execution ~Group", null, null, "ctrl alt shift E", null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", "Edit.BlockManagement.SelectDocBlock", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Select Document ~Block", null, null, "ctrl alt shift D", null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // The show, inline and toggle block commands pass 1 as the fourth constructor
            // argument, the same value as the Math and Text entry modes, while create, remove and
            // select pass 0.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", "Edit.BlockManagement.ExpandCollapseGroup", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"~Show Execution Group", null, null, null, null, "Show Execution Group", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", "Edit.BlockManagement.ExpandCollapseBlock", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Show ~Command", null, null, null, null, "Show command", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", "Edit.BlockManagement.InlineOutput", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"~Inline Document Output", null, null, null, null, "Inline Document Output", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", "Edit.BlockManagement.PresentationDisplay", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Toggle Input/~Output Display", null, null, null, null, "Toggle Input/Output Display", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // The keystroke list "ctrl typed =, alt ENTER" also appears, in whole or in part, in
            // Evaluate, Evaluate and Display Inline and Execute Code. buildExecuteSelectionItem
            // and buildEvaluateInlineItem both install "ctrl typed =" as accelerator.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", "Edit.Execute.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"~Selection", "Execute all selected groups", "execute", "ctrl typed =, alt ENTER", null, "Execute Selection", null, "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // "ctrl shift ENTER" is a single entry and becomes the Worksheet item's accelerator
            // unchanged; "~Worksheet" supplies mnemonic 'W'.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", "Edit.Execute.ExecuteWorksheet", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"~Worksheet", "Execute the entire worksheet", "execute_worksheet", "ctrl shift ENTER", null, "Execute Worksheet", null, "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // Remove Output from Selection is one of the entries whose final slot is "FALSE"; the
            // two kernel commands below also set it, and every other array leaves it null.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", "Edit.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"From ~Selection", null, null, null, null, "Remove Output", null, "WRITE", null, "default", null, null, "FALSE"});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet", "Edit.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"From ~Worksheet", "Remove all output from the worksheet.", null, null, null, "Remove Output", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // Startup Code is the only entry that fills both slot 3 ("ctrl shift E") and slot 4
            // ("startupcode"). buildStartupCodeItem passes "Startup Code" twice to the two-string
            // createMenuItem.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", "Edit.StartupCodeRegion", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"~Startup Code", "Edit startup code", null, "ctrl shift E", "startupcode", null, null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // User Profile has neither "~" nor tooltip, so buildUserProfileItem sets only the
            // "ctrl shift I" accelerator.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", "Edit.UserProfile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"User Profile", null, null, "ctrl shift I", null, null, null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // Both password commands are NONE with a seventh argument of 0. Each has a tooltip but
            // no keystroke or mnemonic, which matches their builders exactly.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", "Edit.Login", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Provide Workbook Password", "Provide the password to open locked content in the workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", "Edit.ResetPassword", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Set/Reset Workbook Password", "Set or Reset the password to lock content in the workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // Interrupt, Debug and Restart leave slot 0 and slot 7 null and fill slots 6 and 11
            // instead. No builder below looks any of these three names up, so they are registered
            // but are not placed in the Edit menu by this class.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", "Edit.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{null, "Interrupt the current operation", "stop", "F6", null, null, "Interrupting kernel...", null, null, "default", null, "Interrupt", "FALSE"});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", "Edit.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{null, "Debug the current operation", "debug", "F8", null, null, "Interrupting kernel for debug...", null, null, "default", null, "Debug", "FALSE"});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", "Edit.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{null, "Restart Maple server", "restart", null, null, null, "Restarting Maple server...", null, null, "default", null, "Restart", null});
            WmiCommand.registerCommand(proxy);

            // Repeat Autoexecute is READ with 1, and "Repea~t" yields mnemonic 't', which
            // buildRepeatAutoexecuteItem sets on the Execute submenu item.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", "Edit.Execute.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Repea~t Autoexecute", "Repeat autoexecution of marked groups", null, null, null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // Neither Hyperlink Properties nor Image Properties is looked up by any builder in
            // this class, so they are registered without a matching Edit menu item here.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", "Edit.HyperlinkProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Hyperlink Properties...", "Edit Hyperlink Properties", null, null, null, "Edit Hyperlink Properties", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", "Edit.ImageProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Image Properties...", "Edit Image Properties", null, null, null, "Edit Image Properties", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // Evaluate and Evaluate and Display Inline are the only entries that pass true as the
            // fifth argument and "TRUE" in slot 8. Together with Execute Code they are the only
            // ones passing false as the last argument. Evaluate's accelerator comes from the first
            // keystroke, "typed ENTER".
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", "Edit.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
            proxy.setResources(new String[]{"Eva~luate", null, null, "typed ENTER, ctrl typed =, alt ENTER", null, "Output", null, "WRITE", "TRUE", "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // This entry differs from Evaluate in its command class, its label and its eighth
            // constructor argument, 64, where every other entry passes 0. Its keystroke list drops
            // the leading "typed ENTER", so its first keystroke is "ctrl typed =".
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", "Edit.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
            proxy.setResources(new String[]{"Evaluate and Displa~y Inline", null, null, "ctrl typed =, alt ENTER", null, "Output", null, "WRITE", "TRUE", "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // The Explore resource array is applied again, unchanged, in the second phase.
            // buildExploreItem passes "Explore" twice to createMenuItem and sets 'x' from
            // "E~xplore".
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", "Edit.Explore", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"E~xplore", "Explore", null, null, null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", "Edit.ComponentProperties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Compo~nent Properties...", null, null, null, null, "Edit Component Properties", null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // Execute Code is registered here and then receives an identical resource array in the
            // second phase. Its builder sets only the accelerator "ctrl E", the first of three
            // listed keystrokes.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", "Edit.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
            proxy.setResources(new String[]{"Execute Code", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // The ten component-code commands share one shape: READ with 1, a label ending in
            // "..." and no "~", tooltip or keystroke. Their builders therefore set neither
            // mnemonic nor accelerator.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", "Edit.ComponentCode.Click", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Edit Click Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", "Edit.ComponentCode.Hover", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Edit Hover Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", "Edit.ComponentCode.OnStart", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Edit Recording Start Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", "Edit.ComponentCode.OnStop", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Edit Recording End Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", "Edit.ComponentCode.OnData", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Edit Data Available Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", "Edit.ComponentCode.Dragged", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Edit Dragged Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", "Edit.ComponentCode.DragEnd", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Edit Drag End Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", "Edit.ComponentCode.Select", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Edit Select Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", "Edit.ComponentCode.Content", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Edit Content Changed Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // The name ends in "Position" but the label is "Edit Value Changed Action...".
            // buildEditValueChangedActionItem looks up this exact name, and buildComponentCodeMenu
            // places it first in the submenu.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", "Edit.ComponentCode.Position", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Edit Value Changed Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // Edit Annotation leaves slot 7 null yet passes 1 as the seventh argument. Delete
            // Annotations, just below, is WRITE with 2. Their builders use 'o' from "Ann~otation"
            // and 'i' from "Annotat~ions".
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", "Edit.Annotation", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Edit Ann~otation", null, null, null, null, "Edit Annotation", null, null, null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", "Edit.DeleteAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Delete Annotat~ions", null, null, null, null, "Delete Annotations", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // Subexpression has only READ and slot 9 set and no builder here refers to it; its
            // name also appears in the second phase only as part of a longer key string.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", "Edit.Subexpression", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{null, null, null, null, null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // Create Task has a label without "~" and no keystroke, so buildCreateTaskItem adds
            // only the action and menu listeners.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", "Edit.CreateTask", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Create Task", null, null, null, null, "Create Task", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            // The two video-player actions carry just a label and slot 9, and neither is looked up
            // by a builder in this class.
            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", "Edit.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Edit Action", null, null, null, null, null, null, null, null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);

            proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", "Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
            proxy.setResources(new String[]{"Delete Action", null, null, null, null, null, null, null, null, "default", null, null, null});
            WmiCommand.registerCommand(proxy);


        // Apply localized resources to commands that are already known, either
        // in the local map or in the global command registry.
        boolean autodelete = true;
        // Each second-phase block first tries locMap. When the key is found there, autodelete
        // stays true and the updated proxy is registered. Otherwise the proxy comes from the
        // registry and autodelete becomes false, so resources are changed in place with no second
        // registration.
        proxy = (WmiCommand) locMap.get("MathDoc.Edit.Cut");
        if (proxy == null) {
            // For Cut this returns the proxy registered in the first phase, assuming the registry
            // resolves the name. That is how its empty placeholder resources get replaced.
            proxy = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
            autodelete = false;
        }
        // When neither locMap nor the registry has the name, the block does nothing, and
        // buildCutItem later finds no proxy and leaves Cut out of the menu.
        if (proxy != null) {
            // Cut becomes WRITE with "ctrl X", and "Cu~t" gives the 't' mnemonic that buildCutItem
            // hard-codes.
            proxy.setResources(new String[]{"Cu~t", "Cut the selection to the clipboard", "cut", "ctrl X", null, "undo", null, "WRITE", null, "default", null, null, null});
            if (autodelete) {
                WmiCommand.registerCommand(proxy);
            }
        }

        autodelete = true;
        // Copy's placeholder from the first phase is filled the same way: "~Copy", tooltip and
        // "ctrl C", with READ in slot 7.
        proxy = (WmiCommand) locMap.get("MathDoc.Edit.Copy");
        if (proxy == null) {
            proxy = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
            autodelete = false;
        }
        if (proxy != null) {
            proxy.setResources(new String[]{"~Copy", "Copy the selection to the clipboard", "copy", "ctrl C", null, null, null, "READ", null, "default", null, null, null});
            if (autodelete) {
                WmiCommand.registerCommand(proxy);
            }
        }

        autodelete = true;
        // No proxy named CopyAsMathML is constructed in this method, so its resources are set only
        // if the lookup returns one. Without it, buildCopyAsMathMLItem adds no item.
        proxy = (WmiCommand) locMap.get("MathDoc.Edit.CopyAsMathML");
        if (proxy == null) {
            proxy = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
            autodelete = false;
        }
        if (proxy != null) {
            // The label has no "~", so buildCopyAsMathMLItem sets no mnemonic; "ctrl shift M" is
            // its only keystroke.
            proxy.setResources(new String[]{"Copy as MathML", "Copy the expression to the clipboard in Presentation MathML format", null, "ctrl shift M", null, null, null, "READ", null, "default", null, null, null});
            if (autodelete) {
                WmiCommand.registerCommand(proxy);
            }
        }

        autodelete = true;
        // Paste, like CopyAsMathML, is not constructed in this method and depends on the lookup.
        // Its array is the only one here that fills slot 6 with a message and slot 8 with "FALSE"
        // together with a WRITE mode.
        proxy = (WmiCommand) locMap.get("MathDoc.Edit.Paste");
        if (proxy == null) {
            proxy = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
            autodelete = false;
        }
        if (proxy != null) {
            proxy.setResources(new String[]{"~Paste", "Paste the clipboard contents to the worksheet", "paste", "ctrl V", null, "Paste", "Pasting clipboard contents", "WRITE", "FALSE", "default", null, null, null});
            if (autodelete) {
                WmiCommand.registerCommand(proxy);
            }
        }

        autodelete = true;
        // Applies the same array that Execute Code received when it was constructed above, so its
        // resources stay unchanged whichever branch supplies the proxy.
        proxy = (WmiCommand) locMap.get("Edit.ExecuteCode");
        if (proxy == null) {
            proxy = WmiCommand.getCommandProxy("Edit.ExecuteCode");
            autodelete = false;
        }
        if (proxy != null) {
            proxy.setResources(new String[]{"Execute Code", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null});
            if (autodelete) {
                WmiCommand.registerCommand(proxy);
            }
        }

        autodelete = true;
        // Explore likewise receives the resource array it was given when constructed in the first
        // phase.
        proxy = (WmiCommand) locMap.get("Edit.Explore");
        if (proxy == null) {
            proxy = WmiCommand.getCommandProxy("Edit.Explore");
            autodelete = false;
        }
        if (proxy != null) {
            proxy.setResources(new String[]{"E~xplore", "Explore", null, null, null, null, null, "READ", null, "default", null, null, null});
            if (autodelete) {
                WmiCommand.registerCommand(proxy);
            }
        }

        autodelete = true;
        proxy = (WmiCommand) locMap.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        if (proxy == null) {
            proxy = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
            autodelete = false;
        }
        if (proxy != null) {
            proxy.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (autodelete) {
                WmiCommand.registerCommand(proxy);
            }
        }

        // Restores auto-registration, turned off at the start, so commands created after this
        // method returns are registered as they are constructed.
        WmiCommand.setAutoRegister(true);
        // The result does not depend on any lookup above; a command missing from the registry
        // shows up only as an absent menu item later.
        return true;
    }
    /**
     * Delegates directly to buildEditMenu. The caller supplies the menu, and this builder fills it
     * in place and returns nothing.
     */
    public void buildMenu(JMenu menu)
    {
        buildEditMenu(menu);
    }

    /**
     * Sets the Edit menu text and mnemonic, then appends items, submenus and separators in display
     * order. Each build*Item result is added only when it is non-null. Separators are added
     * unconditionally, so if every item between two separators is null, two separators end up next
     * to each other.
     */
    private void buildEditMenu(JMenu menu)
    {
        // Holds each builder's result just long enough for the null check and menu.add, and is
        // reused for every item.
        JMenuItem item = null;
        
        menu.setText("Edit");

        menu.setMnemonic('E');

        // Each builder receives this menu so the proxy can attach menu listeners to it, even
        // though the menu.add call is made here in the caller.
        item = buildUndoItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildRedoItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildCutItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildCopyItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildCopyAsMathMLItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildPasteItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildDeleteElementItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildSelectSectionItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildSelectAllItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildFindItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildGoToBookmarkItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildHyperlinksItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildComponentPropertiesItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // Submenus are created empty, filled by their own builder and added without any check. If
        // none of the component-code commands resolve, an empty Component Code submenu still
        // appears.
        JMenu subMenu0 = new JMenu();
        buildComponentCodeMenu(subMenu0);
        menu.add(subMenu0);

        menu.addSeparator();

        item = buildEntryModeItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildExecutableMathItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        // Split or Join and Document Blocks are consecutive submenus with no separator between
        // them; each sets its own text and mnemonic inside its builder.
        JMenu subMenu1 = new JMenu();
        buildSplitOrJoinMenu(subMenu1);
        menu.add(subMenu1);
        JMenu subMenu2 = new JMenu();
        buildDocumentBlocksMenu(subMenu2);
        menu.add(subMenu2);

        menu.addSeparator();

        item = buildEvaluateItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildEvaluateInlineItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildExploreItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // The Execute submenu sits directly between Explore and the standalone Execute Code item,
        // so Execute Code appears outside that submenu.
        JMenu subMenu3 = new JMenu();
        buildExecuteMenu(subMenu3);
        menu.add(subMenu3);
        item = buildExecuteCodeItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // Remove Output is followed, without a separator, by the user profile, startup code and
        // two password items.
        JMenu subMenu4 = new JMenu();
        buildRemoveOutputMenu(subMenu4);
        menu.add(subMenu4);
        item = buildUserProfileItem(menu);
        if (item != null)
        {
           menu.add(item); 
        }
        item = buildStartupCodeItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildProvideWorkbookPasswordItem(menu);
        if (item != null)
        {
            menu.add(item);
        }        
        item = buildResetPasswordItem(menu);
        if (item != null)
        {
            menu.add(item);
        }        
        // Closes the group ending with the password items; the annotation items and Create Task
        // each follow their own separator.
        menu.addSeparator();

        item = buildAnnotationItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildDeleteAnnotationsItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildCreateTaskItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

    }

    /**
     * Every item builder follows the same sequence: resolve the proxy by command name, let it
     * create the item, then wire that item to the proxy. The builder returns null when either the
     * proxy or the item is missing, and buildEditMenu skips null results.
     */
    private JMenuItem buildUndoItem(JMenu menu)
    {
        JMenuItem item = null;
        // The name must match the one registered in loadCommands exactly; a mismatch returns no
        // proxy and the Undo item is quietly left out.
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.Undo", true);
        if (proxy != null)
        {
            // The label passed here, "Undo", is the resource label "~Undo" without the tilde; the
            // mnemonic is set separately below.
            item = proxy.createMenuItem("Undo");
            if(item != null)
            {
                // Registers the proxy itself as the item's ActionListener, so selecting the item
                // dispatches straight to the registered command.
                item.addActionListener(proxy);
                item.setToolTipText("Undo the last operation");
                item.setMnemonic('U');
                // KeyStroke.getKeyStroke("ctrl Z") parses to Z pressed with the control modifier.
                // A string the parser rejects yields null, and setAccelerator(null) leaves the
                // item without an accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
                // Called after the listener and accelerator are set, and only for a non-null item,
                // so the proxy receives a fully configured item together with its parent menu.
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildRedoItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.Redo", true);
        if (proxy != null)
        {
            // Same wiring as Undo, using "ctrl Y", the single keystroke in Redo's resource list.
            item = proxy.createMenuItem("Redo");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setToolTipText("Redo the last undone operation");
                item.setMnemonic('R');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildCutItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
        if (proxy != null)
        {
            // The builder uses "Cut" and "ctrl X" directly, so these values do not depend on
            // whether the second phase found the Cut proxy and updated its resources.
            item = proxy.createMenuItem("Cut");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setToolTipText("Cut the selection to the clipboard");
                item.setMnemonic('t');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildCopyItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
        if (proxy != null)
        {
            // The tooltip, 'C' and "ctrl C" repeat the values the second phase writes into Copy's
            // resources.
            item = proxy.createMenuItem("Copy");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setToolTipText("Copy the selection to the clipboard");
                item.setMnemonic('C');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildCopyAsMathMLItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
        if (proxy != null)
        {
            // The only first-group item without a mnemonic, matching the missing "~" in its
            // resource label.
            item = proxy.createMenuItem("Copy as MathML");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setToolTipText("Copy the expression to the clipboard in Presentation MathML format");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildPasteItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
        if (proxy != null)
        {
            // The item is built only when a Paste proxy exists in the registry, because
            // loadCommands does not construct one itself.
            item = proxy.createMenuItem("Paste");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setToolTipText("Paste the clipboard contents to the worksheet");
                item.setMnemonic('P');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildDeleteElementItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
        if (proxy != null)
        {
            // No tooltip is set, matching the null slot 1 in Delete Element's resources.
            item = proxy.createMenuItem("Delete Element");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('D');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildSelectSectionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.SelectSection", true);
        if (proxy != null)
        {
            // The mnemonic 'l' comes from "Se~lect"; the three-modifier accelerator follows the
            // resource keystroke exactly.
            item = proxy.createMenuItem("Select Section");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('l');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildSelectAllItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.SelectAll", true);
        if (proxy != null)
        {
            // 'A' and "ctrl A" come from "Select ~All" and its single keystroke.
            item = proxy.createMenuItem("Select All");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildFindItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.FindText", true);
        if (proxy != null)
        {
            // The label keeps its "..." suffix, and the "ctrl F" accelerator matches the single
            // keystroke in resources.
            item = proxy.createMenuItem("Find/Replace...");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('F');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildGoToBookmarkItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
        if (proxy != null)
        {
            // Only a mnemonic is set, because Go To Bookmark lists no keystroke and no tooltip.
            item = proxy.createMenuItem("Go To Bookmark...");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('k');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildHyperlinksItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
        if (proxy != null)
        {
            // Hyperlinks gets mnemonic 'H' only; its resources list no keystroke.
            item = proxy.createMenuItem("Hyperlinks...");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('H');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildComponentPropertiesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
        if (proxy != null)
        {
            // 'n' comes from "Compo~nent"; the command is READ, so the item can open properties
            // without counting as an edit.
            item = proxy.createMenuItem("Component Properties...");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('n');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the Component Code submenu in an order that differs from registration order, beginning
     * with the Position command labelled Value Changed. No mnemonic is set on this submenu, unlike
     * the other submenus in this class.
     */
    private void buildComponentCodeMenu(JMenu menu)
    {
        JMenuItem item = null;
        
        menu.setText("Component Code");

        item = buildEditValueChangedActionItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildEditClickActionItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildEditRecordingStartActionItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildEditRecordingEndActionItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildEditDataAvailableActionItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildEditDraggedActionItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildEditDragEndActionItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildEditHoverActionItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildEditSelectActionItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildEditContentChangedActionItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

    }

    private JMenuItem buildEditValueChangedActionItem(JMenu menu)
    {
        JMenuItem item = null;
        // The lookup name is "Edit.ComponentCode.Position", which pairs the "Value Changed" label
        // with the Position command class registered in loadCommands.
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
        if (proxy != null)
        {
            // Component-code builders set no tooltip, mnemonic or accelerator; they only create
            // the item and wire both listeners.
            item = proxy.createMenuItem("Edit Value Changed Action...");
            if(item != null)
            {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildEditClickActionItem(JMenu menu)
    {
        JMenuItem item = null;
        // Same minimal wiring as the Value Changed item, resolving the Click command.
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Edit Click Action...");
            if(item != null)
            {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildEditRecordingStartActionItem(JMenu menu)
    {
        JMenuItem item = null;
        // The OnStart and OnStop commands are labelled as recording start and end actions; the
        // labels here must match slot 0 of their resource arrays.
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Edit Recording Start Action...");
            if(item != null)
            {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildEditRecordingEndActionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Edit Recording End Action...");
            if(item != null)
            {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildEditDataAvailableActionItem(JMenu menu)
    {
        JMenuItem item = null;
        // Resolves the OnData command, labelled Data Available.
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Edit Data Available Action...");
            if(item != null)
            {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildEditDraggedActionItem(JMenu menu)
    {
        JMenuItem item = null;
        // Dragged and DragEnd are separate commands with separate labels, and each builder
        // resolves its own name.
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Edit Dragged Action...");
            if(item != null)
            {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildEditDragEndActionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Edit Drag End Action...");
            if(item != null)
            {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildEditHoverActionItem(JMenu menu)
    {
        JMenuItem item = null;
        // Hover sits near the end of the submenu even though it was registered second among the
        // component-code commands.
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Edit Hover Action...");
            if(item != null)
            {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildEditSelectActionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Edit Select Action...");
            if(item != null)
            {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildEditContentChangedActionItem(JMenu menu)
    {
        JMenuItem item = null;
        // The last component-code item, for the Content command.
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Edit Content Changed Action...");
            if(item != null)
            {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Uses the two-string createMenuItem overload, passing "Switch to Text Mode" first and "Switch
     * to Math Mode" second. The first string matches the resource label; 'M' and "F5" apply to the
     * item whichever text it shows.
     */
    private JMenuItem buildEntryModeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.EntryMode", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Switch to Text Mode", "Switch to Math Mode");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setToolTipText("Change the mode for entering expressions");
                item.setMnemonic('M');
                item.setAccelerator(KeyStroke.getKeyStroke("F5"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * The tooltip here ends with a space that the resource tooltip lacks; no mnemonic is set,
     * since the label has no "~".
     */
    private JMenuItem buildExecutableMathItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Executable Math");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setToolTipText("Shift+F5 Toggle Executable Math ");
                item.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Split or Join submenu with mnemonic 'J' and four items in split/join,
     * group/section order. Join Execution Groups inside it also uses 'J', which belongs to this
     * submenu's own scope rather than the Edit menu's.
     */
    private void buildSplitOrJoinMenu(JMenu menu)
    {
        JMenuItem item = null;
        
        menu.setText("Split or Join");

        menu.setMnemonic('J');

        item = buildSplitExecutionGroupItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildJoinExecutionGroupsItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildSplitSectionItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildJoinSectionsItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

    }

    private JMenuItem buildSplitExecutionGroupItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Split Execution Group");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('S');
                // Only "F3" is installed, although resources also list "ctrl alt K" for this
                // command.
                item.setAccelerator(KeyStroke.getKeyStroke("F3"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildJoinExecutionGroupsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Join Execution Groups");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('J');
                // Only "F4" is installed, from "F4, ctrl alt J".
                item.setAccelerator(KeyStroke.getKeyStroke("F4"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildSplitSectionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Split Section");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('p');
                // Only "shift F3" is installed; the second listed keystroke, "ctrl alt shift K",
                // is not used.
                item.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildJoinSectionsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Join Sections");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('o');
                // Only "shift F4" is installed, from "shift F4, ctrl alt shift J".
                item.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Document Blocks submenu with mnemonic 'B' and eight items. Select Document Block
     * inside it also uses 'B' within this submenu.
     */
    private void buildDocumentBlocksMenu(JMenu menu)
    {
        JMenuItem item = null;
        
        menu.setText("Document Blocks");

        menu.setMnemonic('B');

        item = buildCreateDocumentBlockItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildRemoveDocumentBlockItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildSelectExecutionGroupItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildSelectDocumentBlockItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildShowExecutionGroupItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildShowCommandItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildInlineDocumentOutputItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildTogglePresentationDisplayItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

    }

    private JMenuItem buildCreateDocumentBlockItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Create Document Block");
            if(item != null)
            {
                item.addActionListener(proxy);
                // The only block-management item given a tooltip, copied from slot 1 of its
                // resources.
                item.setToolTipText("Create a new Document Block or enclose the current selection in one");
                item.setMnemonic('e');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildRemoveDocumentBlockItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Remove Document Block");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('R');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildSelectExecutionGroupItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Select Execution Group");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('G');
                // "ctrl alt shift E" belongs to Select Execution Group; Startup Code uses the
                // different keystroke "ctrl shift E".
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildSelectDocumentBlockItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Select Document Block");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildShowExecutionGroupItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
        if (proxy != null)
        {
            // The label "Show Execution Group" is fixed here, and this builder does not change it
            // later.
            item = proxy.createMenuItem("Show Execution Group");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('S');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildShowCommandItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
        if (proxy != null)
        {
            // Resolves ExpandCollapseBlock, labelled Show Command, with mnemonic 'C' from "Show
            // ~Command".
            item = proxy.createMenuItem("Show Command");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('C');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildInlineDocumentOutputItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Inline Document Output");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('I');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildTogglePresentationDisplayItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
        if (proxy != null)
        {
            // 'O' comes from "Input/~Output"; this is the last item in the Document Blocks
            // submenu.
            item = proxy.createMenuItem("Toggle Input/Output Display");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('O');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildEvaluateItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.Evaluate", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Evaluate");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('l');
                // Installs "typed ENTER", the first entry in Evaluate's keystroke list, following
                // the same first-keystroke rule as the other builders.
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildEvaluateInlineItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Evaluate and Display Inline");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('y');
                // Installs "ctrl typed =", a typed '=' with control held.
                // buildExecuteSelectionItem installs the same keystroke on its own item.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildExploreItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.Explore", true);
        if (proxy != null)
        {
            // Passes "Explore" as both createMenuItem strings, as buildStartupCodeItem does with
            // "Startup Code".
            item = proxy.createMenuItem("Explore", "Explore");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setToolTipText("Explore");
                item.setMnemonic('x');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Execute submenu with mnemonic 'E'. It holds Selection, Worksheet and Repeat
     * Autoexecute, each with a mnemonic taken from its "~" label.
     */
    private void buildExecuteMenu(JMenu menu)
    {
        JMenuItem item = null;
        
        menu.setText("Execute");

        menu.setMnemonic('E');

        item = buildExecuteSelectionItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildExecuteWorksheetItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildRepeatAutoexecuteItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

    }

    private JMenuItem buildExecuteSelectionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Selection");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setToolTipText("Execute all selected groups");
                item.setMnemonic('S');
                // Shares "ctrl typed =" with the Evaluate and Display Inline item built earlier in
                // the Edit menu.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildExecuteWorksheetItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Worksheet");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setToolTipText("Execute the entire worksheet");
                item.setMnemonic('W');
                // "ctrl shift ENTER" is the only keystroke listed for Execute Worksheet.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Repeat Autoexecute");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setToolTipText("Repeat autoexecution of marked groups");
                // 't' comes from "Repea~t"; the item has a tooltip but no accelerator.
                item.setMnemonic('t');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildExecuteCodeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Execute Code");
            if(item != null)
            {
                item.addActionListener(proxy);
                // Installs "ctrl E", the first of the three keystrokes listed for Execute Code;
                // the label has no "~", so no mnemonic is set.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Remove Output submenu with mnemonic 'v' and the From Selection and From Worksheet
     * items.
     */
    private void buildRemoveOutputMenu(JMenu menu)
    {
        JMenuItem item = null;
        
        menu.setText("Remove Output");

        menu.setMnemonic('v');

        item = buildFromSelectionItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildFromWorksheetItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

    }

    private JMenuItem buildFromSelectionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("From Selection");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('S');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildFromWorksheetItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("From Worksheet");
            if(item != null)
            {
                item.addActionListener(proxy);
                // Only From Worksheet has a tooltip, matching slot 1, which is non-null only in
                // its resource array.
                item.setToolTipText("Remove all output from the worksheet.");
                item.setMnemonic('W');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildUserProfileItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.UserProfile", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("User Profile");
            if(item != null)
            {
                item.addActionListener(proxy);
                // User Profile is wired with an accelerator alone; the label has no "~" and
                // resources give no tooltip.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildStartupCodeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Startup Code", "Startup Code");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setToolTipText("Edit startup code");
                item.setMnemonic('S');
                // "ctrl shift E" comes from slot 3 of Startup Code's resources, and 'S' from
                // "~Startup Code".
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildProvideWorkbookPasswordItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.Login", true);
        if (proxy != null)
        {
            // Resolves the Login command under the label "Provide Workbook Password"; the label
            // text and the command name differ, so lookups must use "Edit.Login".
            item = proxy.createMenuItem("Provide Workbook Password");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setToolTipText("Provide the password to open locked content in the workbook");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildResetPasswordItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
        if (proxy != null)
        {
            // Resolves ResetPassword; like Login, it gets a tooltip and no keystroke or mnemonic.
            item = proxy.createMenuItem("Set/Reset Workbook Password");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setToolTipText("Set or Reset the password to lock content in the workbook");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildAnnotationItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.Annotation", true);
        if (proxy != null)
        {
            // Edit Annotation resolves a proxy whose slot 7 is null, but the builder wires it
            // exactly like the other items.
            item = proxy.createMenuItem("Edit Annotation");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('o');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildDeleteAnnotationsItem(JMenu menu)
    {
        JMenuItem item = null;
        // Looks up "Edit.DeleteAnnotation" on its own, the name registered in the first phase with
        // WRITE and label "Delete Annotat~ions".
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Delete Annotations");
            if(item != null)
            {
                item.addActionListener(proxy);
                item.setMnemonic('i');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The last item in the Edit menu, placed after its own separator, with no mnemonic, tooltip or
     * accelerator.
     */
    private JMenuItem buildCreateTaskItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Edit.CreateTask", true);
        if (proxy != null)
        {
            item = proxy.createMenuItem("Create Task");
            if(item != null)
            {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }


}
