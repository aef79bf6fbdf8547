/*
 * Registers the worksheet's Edit commands in the shared WmiCommand registry, then builds the Swing
 * Edit menu from those registrations. loadCommands creates one WmiCommandProxy per command, gives
 * it a 13-entry resource array and registers it, then refreshes the resources of a few commands
 * looked up by name. buildMenu hands the menu to buildEditMenu, which calls one private builder
 * per item or submenu in display order. Each builder looks its command up by the same name string
 * used at registration, so loadCommands has to run first; a builder whose command is not found
 * returns null and that item is left out. Apart from the registry, which both phases use, the
 * class keeps no state.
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
 * Implements WmiMenuBuilder in two phases with no shared fields: registration in loadCommands and
 * menu assembly in buildMenu. The only link between them is the command name string, such as
 * "Edit.Undo", which must be spelled the same in both places or the menu item silently disappears.
 */
public class EditMenuWin_sv implements WmiMenuBuilder {

    /**
     * Nothing is prepared here; all work happens in loadCommands and buildMenu, so one instance
     * can be used for both phases.
     */
    public EditMenuWin_sv() {
    }


    /**
     * Registers every Edit command and returns true on every path that reaches the end; nothing in
     * the body reports failure, so an exception from a constructor or registerCommand propagates
     * to the caller.
     */
    @Override
    public boolean loadCommands() {
        // Reports progress through WmiWorksheet with this class's file name, before any command is
        // created.
        WmiWorksheet.progress("loadCommands in EditMenuWin_sv.java");
        // saveThese starts empty and nothing in this method adds to it. Each saveThese.get in the
        // refresh block below therefore returns null, and that block takes its getCommandProxy
        // branch.
        HashMap saveThese = new HashMap();

        // Auto-registration stays off while the proxies are built; each one is handed to
        // registerCommand explicitly right after its resources are set. The switch is turned back
        // on just before the return.
        WmiCommand.setAutoRegister(false);

        // One variable is reused for every command. Each one is constructed, given resources and
        // registered before the next assignment, so no reference is kept once the next command is
        // created.
        WmiCommand command;

        // The first argument names the implementing class as a string and the second is the
        // registry name that buildUndoItem later looks up. Because the class is given as text,
        // nothing at compile time ties it to a real class, so renaming a command class means
        // editing this string too.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo",
                                      "Edit.Undo",
                                      "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        // The resource array has 13 slots. Comparing with buildUndoItem: slot 0 "~Undo" is the
        // label, with the tilde before the mnemonic letter U; slot 1 is the tooltip text; slot 3
        // "ctrl Z" is the accelerator in KeyStroke syntax. Slot 7 holds one of WRITE, READ, NONE
        // or null, and slot 9 is "default" in every array in this file.
        command.setResources(new String[] {"~Undo", "Undo the last operation", "undo", "ctrl Z", null, null, null, "WRITE", null, "default", null, null, null});
        // The resources must be set before registration, because the builders below fetch this
        // same object by name and use it as the item's action listener.
        WmiCommand.registerCommand(command);

        // Same pattern as Undo. The name "Edit.Redo" is what buildRedoItem looks up, and the
        // resource bundle string matches the one used for Undo.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo",
                                      "Edit.Redo",
                                      "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        // Slot 3 "ctrl Y" matches the accelerator buildRedoItem sets, and the label's tilde marks
        // R, the mnemonic set there.
        command.setResources(new String[] {"~Redo", "Redo the last undone operation", "redo", "ctrl Y", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Cut is registered under the "MathDoc.Edit" prefix with the mathdoc resource bundle
        // rather than the worksheet one. Its label, tooltip and accelerator are filled in later by
        // the refresh block, not here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut",
                                      "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.mathdoc.controller.edit.resources.Edit",
                                      null, true);
        // Every slot except slot 9 is null at this point; the full array for MathDoc.Edit.Cut is
        // applied after all registrations, in the first refresh step.
        command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Copy differs from Cut in two constructor arguments: the third string is "default"
        // instead of "Worksheet", and the seventh value is 1 instead of 2. Its visible resources
        // are also supplied later by the refresh block.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy",
                                      "default",
                                      0, false, false, 1, 0,
                                      "com.tallezo.mathdoc.controller.edit.resources.Edit",
                                      null, true);
        // Placeholder array like Cut's; the refresh block replaces it with the label "~Copy", a
        // tooltip and "ctrl C".
        command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Registered as "Edit.DeleteElement", which buildDeleteElementItem looks up. Its menu item
        // gets a mnemonic and an accelerator but no tooltip, matching the null in slot 1 here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement",
                                      "Edit.DeleteElement",
                                      "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        // Slot 5 repeats the label text without the tilde ("Delete Element"). Other write commands
        // such as Split Execution Group and Create Task fill the same slot the same way.
        command.setResources(new String[] {"~Delete Element", null, null, "ctrl DELETE", null, "Delete Element", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Selection commands such as this one carry READ in slot 7 and the integer 1 in the
        // seventh constructor argument, where editing commands carry WRITE and 2.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection",
                                      "Edit.SelectSection",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        // The accelerator "ctrl alt shift S" uses three modifiers, the same form as the Select
        // Execution Group and Select Document Block keystrokes further down.
        command.setResources(new String[] {"Select ~Section", null, null, "ctrl alt shift S", null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Registered under "Edit.SelectAll"; buildSelectAllItem uses the same name and the same
        // "ctrl A" accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll",
                                      "Edit.SelectAll",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Select ~All", null, null, "ctrl A", null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The implementing class is WmiFindReplaceText, but the registry name is "Edit.FindText";
        // buildFindReplaceItem looks up the latter, so the two names are independent.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText",
                                      "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        // Slot 7 is NONE here, and the seventh constructor argument is 0; the execute and password
        // commands pair the same two values.
        command.setResources(new String[] {"~Find/Replace...", null, null, "ctrl F", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // No accelerator in slot 3, so buildHyperlinksItem sets only a mnemonic.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", "Edit.Hyperlinks",
                                      "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"~Hyperlinks...", null, null, null, null, "Edit Hyperlink", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The fourth constructor argument is 3 here, where most commands pass 0; Startup Code is
        // the only other command in this file that passes 3.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode",
                                      "Edit.EntryMode",
                                      "Worksheet", 3, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        // The label "Switch to Text ~Mode" marks M, which buildEntryModeItem sets as the mnemonic;
        // F5 in slot 3 matches its accelerator.
        command.setResources(new String[] {"Switch to Text ~Mode", "Change the mode for entering expressions", "editmode", "F5", null, "Change Entry Mode", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Registered with Math in slot 4, but no builder in this class creates a menu item for
        // "Edit.EntryMode.Math" or its Text twin below.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode",
                                      "Edit.EntryMode.Math",
                                      "Worksheet", 1, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {null, null, null, null, "Math", null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Text twin of the Math entry above; the two differ only in class name, registry name and
        // the word in slot 4.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode",
                                      "Edit.EntryMode.Text",
                                      "Worksheet", 1, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {null, null, null, null, "Text", null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The name contains three dots ("Edit.Toggle.Executable.Math"); it is a single registry
        // key, and buildExecutableMathItem repeats it exactly.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath",
                                      "Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        // Slot 3 "shift F5" is the accelerator buildExecutableMathItem sets; the tooltip in slot 1
        // spells out that shortcut.
        command.setResources(new String[] {"Executable Math", "Shift+F5 Toggle Executable Math", null, "shift F5", null, "toggle executability", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // No accelerator is defined, and buildGoToBookmarkItem sets only the mnemonic k, marked
        // here by the tilde in "Boo~kmark".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark",
                                      "Edit.GoToBookmark",
                                      "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Go To Boo~kmark...", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 3 lists two keystrokes separated by a comma, "F3, ctrl alt K".
        // buildSplitExGroupItem passes only "F3" to KeyStroke.getKeyStroke, which parses a single
        // keystroke per string.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", "Edit.SplitJoin.SplitExGroup",
                                      "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        // Slot 5 repeats the label text, as in the other split and join entries.
        command.setResources(new String[] {"~Split Execution Group", null, null, "F3, ctrl alt K", null, "Split Execution Group", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Same form as Split Execution Group; the menu item uses only the first keystroke, F4.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", "Edit.SplitJoin.JoinExGroups",
                                      "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"~Join Execution Groups", null, null, "F4, ctrl alt J", null, "Join Execution Groups", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // "shift F3, ctrl alt shift K" adds shift to both keystrokes of the execution-group split;
        // buildSplitSectionItem uses "shift F3".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", "Edit.SplitJoin.SplitSection",
                                      "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"S~plit Section", null, null, "shift F3, ctrl alt shift K", null, "Split Section", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Join Sections pairs with Split Section the same way Join Execution Groups pairs with
        // Split Execution Group, and its menu item uses "shift F4".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", "Edit.SplitJoin.JoinSections",
                                      "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"J~oin Sections", null, null, "shift F4, ctrl alt shift J", null, "Join Sections", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The registry name uses "CreateDocBlock" while the class name says PresentationBlock;
        // buildCreateDocBlockItem looks up the registry name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", "Edit.BlockManagement.CreateDocBlock",
                                      "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Cr~eate Document Block", "Create a new Document Block or enclose the current selection in one", "insdblock", null, null, "Create Document Block", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // No tooltip or accelerator, so the menu item for this command gets only the mnemonic R.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", "Edit.BlockManagement.RemoveDocBlock",
                                      "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"~Remove Document Block", null, null, null, null, "Remove Document Block", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // A READ command with the accelerator "ctrl alt shift E", which
        // buildSelectExecutionGroupItem applies unchanged.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", "Edit.BlockManagement.SelectExecutionGroup",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Select Execution ~Group", null, null, "ctrl alt shift E", null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The registry name ends in "SelectDocBlock"; the class name ends in
        // "SelectPresentationBlock".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", "Edit.BlockManagement.SelectDocBlock",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Select Document ~Block", null, null, "ctrl alt shift D", null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Registered under "ExpandCollapseGroup", but the label reads "Show Execution Group". The
        // fourth constructor argument is 1, as for the other three block display entries that
        // follow.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", "Edit.BlockManagement.ExpandCollapseGroup",
                                      "Worksheet", 1, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"~Show Execution Group", null, null, null, null, "Show Execution Group", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Label "Show ~Command" marks C, the mnemonic buildShowCommandItem sets.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", "Edit.BlockManagement.ExpandCollapseBlock",
                                      "Worksheet", 1, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Show ~Command", null, null, null, null, "Show command", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Label and slot 5 both read "Inline Document Output"; there is no accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", "Edit.BlockManagement.InlineOutput",
                                      "Worksheet", 1, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"~Inline Document Output", null, null, null, null, "Inline Document Output", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The tilde in the label sits before the O of Output, and buildPresentationDisplayItem
        // sets 'O' as the mnemonic.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", "Edit.BlockManagement.PresentationDisplay",
                                      "Worksheet", 1, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Toggle Input/~Output Display", null, null, null, null, "Toggle Input/Output Display", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 3 lists two keystrokes; buildExecuteSelectionItem installs only "ctrl typed =", a
        // typed-key stroke for the = character with ctrl.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", "Edit.Execute.ExecuteSelection",
                                      "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"~Selection", "Execute all selected groups", "execute", "ctrl typed =, alt ENTER", null, "Execute Selection", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // A NONE command whose accelerator "ctrl shift ENTER" is also set by
        // buildExecuteWorksheetItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", "Edit.Execute.ExecuteWorksheet",
                                      "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"~Worksheet", "Execute the entire worksheet", "execute_worksheet", "ctrl shift ENTER", null, "Execute Worksheet", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 12 is "FALSE" here but null for the worksheet variant below; the two entries
        // otherwise differ in label, tooltip and class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", "Edit.RemoveOutput.Selection",
                                      "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"From ~Selection", null, null, null, null, "Remove Output", null, "WRITE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);

        // Both Remove Output entries share "Remove Output" in slot 5.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet", "Edit.RemoveOutput.Worksheet",
                                      "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"From ~Worksheet", "Remove all output from the worksheet.", null, null, null, "Remove Output", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 3 "ctrl shift E" is the accelerator buildStartupCodeItem sets, and slot 4 holds
        // "startupcode".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", "Edit.StartupCodeRegion",
                                      "Worksheet", 3, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Startup Code", "Edit startup code", null, "ctrl shift E", "startupcode", null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 3 "ctrl shift I" is the only shortcut that buildUserProfileItem applies; no
        // mnemonic is marked in the label.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", "Edit.UserProfile",
                                      "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"User Profile", null, null, "ctrl shift I", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The label has no tilde, and buildLoginItem sets no mnemonic; slot 7 is NONE.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin",
                                      "Edit.Login",
                                      "Worksheet",
                                      0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Provide Workbook Password", "Provide the password to open locked content in the workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Paired with the Login entry above; both have labels and tooltips but no accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword",
                                      "Edit.ResetPassword",
                                      "Worksheet",
                                      0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Set/Reset Workbook Password", "Set or Reset the password to lock content in the workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 0 is null, so there is no label, and no builder in this class adds a menu item for
        // it. The array still sets F6 in slot 3, text in slot 6, "Interrupt" in slot 11 and
        // "FALSE" in slot 12.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", "Edit.InterruptKernel",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {null, "Interrupt the current operation", "stop", "F6", null, null, "Interrupting kernel...", null, null, "default", null, "Interrupt", "FALSE"});
        WmiCommand.registerCommand(command);

        // Same shape as the interrupt entry, with F8, its own slot 6 text, "Debug" in slot 11 and
        // "FALSE" in slot 12.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", "Edit.DebugKernel",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {null, "Debug the current operation", "debug", "F8", null, null, "Interrupting kernel for debug...", null, null, "default", null, "Debug", "FALSE"});
        WmiCommand.registerCommand(command);

        // Also without a label or builder here; unlike the two entries above, slot 12 is null.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", "Edit.RestartKernel",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {null, "Restart Maple server", "restart", null, null, null, "Restarting Maple server...", null, null, "default", null, "Restart", null});
        WmiCommand.registerCommand(command);

        // Registered as "Edit.Execute.RepeatAutoexecute"; buildRepeatAutoexecuteItem uses that
        // name and sets the mnemonic t marked by "Repea~t".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", "Edit.Execute.RepeatAutoexecute",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Repea~t Autoexecute", "Repeat autoexecution of marked groups", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Registered with a full label, but no builder in this class places it in the Edit menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", "Edit.HyperlinkProperties",
                                      "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Hyperlink Properties...", "Edit Hyperlink Properties", null, null, null, "Edit Hyperlink Properties", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Same as Hyperlink Properties: registered with resources but not placed in this menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", "Edit.ImageProperties",
                                      "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Image Properties...", "Edit Image Properties", null, null, null, "Edit Image Properties", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Unlike most entries, the fifth constructor argument is true and the last is false, and
        // slot 8 is "TRUE". Slot 3 lists three keystrokes; buildEvaluateItem passes only "typed
        // ENTER".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", "Edit.Evaluate",
                                      "Worksheet",
                                      0, true, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, false);
        // Slot 5 is "Output" both here and for Evaluate and Display Inline.
        command.setResources(new String[] {"Eva~luate", null, null, "typed ENTER, ctrl typed =, alt ENTER", null, "Output", null, "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The eighth constructor argument is 64; every other command registered in this method
        // passes 0 there.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", "Edit.EvaluateAndAnswer",
                                      "Worksheet", 0, true, false, 2, 64,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, false);
        command.setResources(new String[] {"Evaluate and Displa~y Inline", null, null, "ctrl typed =, alt ENTER", null, "Output", null, "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Registered here and again updated in the refresh block with the same array, so its
        // resources end up unchanged.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", "Edit.Explore",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"E~xplore", "Explore", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // A READ command whose label marks n ("Compo~nent"), the mnemonic
        // buildComponentPropertiesItem sets.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", "Edit.ComponentProperties",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Compo~nent Properties...", null, null, null, null, "Edit Component Properties", null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The last constructor argument is false, as for the two Evaluate entries. The same
        // resource array is applied again in the refresh block.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode",
                                      "Edit.ExecuteCode",
                                      "Worksheet",
                                      0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, false);
        command.setResources(new String[] {"Execute Code", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The component-code entries that follow all share this shape: READ, seventh constructor
        // argument 1, a label and nothing else. Each is looked up in buildComponentCodeMenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", "Edit.ComponentCode.Click",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Edit Click Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Hover action; its menu item comes eighth in the Component Code submenu, not second as in
        // this registration order.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", "Edit.ComponentCode.Hover",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Edit Hover Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The registry name says OnStart while the label reads "Edit Recording Start Action...".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", "Edit.ComponentCode.OnStart",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Edit Recording Start Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // OnStop pairs with OnStart; the label reads "Edit Recording End Action...".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", "Edit.ComponentCode.OnStop",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Edit Recording End Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // OnData; the label reads "Edit Data Available Action...".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", "Edit.ComponentCode.OnData",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Edit Data Available Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Dragged; the label reads "Edit Dragged Action...".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", "Edit.ComponentCode.Dragged",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Edit Dragged Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // DragEnd; the label reads "Edit Drag End Action...".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", "Edit.ComponentCode.DragEnd",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Edit Drag End Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Select; the label reads "Edit Select Action...".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", "Edit.ComponentCode.Select",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Edit Select Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Content; the label reads "Edit Content Changed Action...".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", "Edit.ComponentCode.Content",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Edit Content Changed Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The registry name says Position while the label reads "Edit Value Changed Action...";
        // this item is built first in the submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", "Edit.ComponentCode.Position",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Edit Value Changed Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 7 is null here, while the Delete Annotations entry below uses WRITE.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", "Edit.Annotation",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Edit Ann~otation", null, null, null, null, "Edit Annotation", null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Label "Delete Annotat~ions" marks i, the mnemonic buildDeleteAnnotationItem sets.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", "Edit.DeleteAnnotation",
                                      "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Delete Annotat~ions", null, null, null, null, "Delete Annotations", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Only slot 7 (READ) and slot 9 are set; no builder here uses "Edit.Subexpression".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", "Edit.Subexpression",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {null, null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 5 repeats the label; buildCreateTaskItem sets neither a mnemonic nor an
        // accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", "Edit.CreateTask",
                                      "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Create Task", null, null, null, null, "Create Task", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 7 is null; there is no video player builder in this class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", "Edit.VideoPlayer.Action",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Edit Action", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Its registry name inserts "Delete" after "Edit" instead of before "VideoPlayer", so it
        // is a separate key from the entry above.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", "Edit.Delete.VideoPlayer.Action",
                                      "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit",
                                      null, true);
        command.setResources(new String[] {"Delete Action", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Update the resources of already known commands; only commands taken from the saved map are registered again
        command = (WmiCommand) saveThese.get("MathDoc.Edit.Cut");
        // A null result, which is every case here because saveThese is empty, falls back to the
        // command already in the registry.
        if (command == null)
        {
            // Uses the one-argument getCommandProxy, while the menu builders pass true as a second
            // argument.
            command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
            // If no command is registered under the name, nothing is updated, and later
            // buildCutItem will also get null and omit the item.
            if (command != null)
                command.setResources(new String[] {"Cu~t", "Cut the selection to the clipboard", "cut", "ctrl X", null, "undo", null, "WRITE", null, "default", null, null, null});
        }
        else
        {
            // Reached only for a command taken from saveThese; that object is given the array and
            // then registered.
            command.setResources(new String[] {"Cu~t", "Cut the selection to the clipboard", "cut", "ctrl X", null, "undo", null, "WRITE", null, "default", null, null, null});
            // Registration happens only in this branch; a registry hit above has its resources
            // replaced in place.
            WmiCommand.registerCommand(command);
        }

        // Copy gets its full resources here: label "~Copy", a tooltip, "ctrl C", and READ in slot
        // 7, while Cut's array carries WRITE.
        command = (WmiCommand) saveThese.get("MathDoc.Edit.Copy");
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
            if (command != null)
                command.setResources(new String[] {"~Copy", "Copy the selection to the clipboard", "copy", "ctrl C", null, null, null, "READ", null, "default", null, null, null});
        }
        else
        {
            command.setResources(new String[] {"~Copy", "Copy the selection to the clipboard", "copy", "ctrl C", null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
        }

        // No proxy for this name is created in this method, so these resources apply only if the
        // registry already holds "MathDoc.Edit.CopyAsMathML".
        command = (WmiCommand) saveThese.get("MathDoc.Edit.CopyAsMathML");
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
            // The label has no tilde, and buildCopyAsMathMLItem sets no mnemonic, only "ctrl shift
            // M".
            if (command != null)
                command.setResources(new String[] {"Copy as MathML", "Copy the expression to the clipboard in Presentation MathML format", null, "ctrl shift M", null, null, null, "READ", null, "default", null, null, null});
        }
        else
        {
            command.setResources(new String[] {"Copy as MathML", "Copy the expression to the clipboard in Presentation MathML format", null, "ctrl shift M", null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
        }

        // Like Copy as MathML, Paste is not created here; the update applies only to a command
        // found in the registry.
        command = (WmiCommand) saveThese.get("MathDoc.Edit.Paste");
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
            // Slot 6 "Pasting clipboard contents" and slot 8 "FALSE" are filled only for Paste
            // among the refreshed commands.
            if (command != null)
                command.setResources(new String[] {"~Paste", "Paste the clipboard contents to the worksheet", "paste", "ctrl V", null, "Paste", "Pasting clipboard contents", "WRITE", "FALSE", "default", null, null, null});
        }
        else
        {
            command.setResources(new String[] {"~Paste", "Paste the clipboard contents to the worksheet", "paste", "ctrl V", null, "Paste", "Pasting clipboard contents", "WRITE", "FALSE", "default", null, null, null});
            WmiCommand.registerCommand(command);
        }

        // The array matches the one set at registration, so this step leaves ExecuteCode's
        // resources as they were.
        command = (WmiCommand) saveThese.get("Edit.ExecuteCode");
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Edit.ExecuteCode");
            if (command != null)
                command.setResources(new String[] {"Execute Code",null, null, "ctrl E, ctrl typed =, alt ENTER", null,   null, null, "NONE", null, "default", null, null, null});
        }
        else
        {
            command.setResources(new String[] {"Execute Code",null, null, "ctrl E, ctrl typed =, alt ENTER", null,   null, null, "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
        }

        // Also identical to the registration array for Edit.Explore.
        command = (WmiCommand) saveThese.get("Edit.Explore");
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Edit.Explore");
            if (command != null)
                command.setResources(new String[] {"E~xplore","Explore", null, null, null, null, null, "READ", null, "default", null, null, null});
        }
        else
        {
            command.setResources(new String[] {"E~xplore","Explore", null, null, null, null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(command);
        }

        // The key contains tab characters between the two names and is matched as one whole
        // string; it is not the key of either Edit.DeleteAnnotation or Edit.Subexpression
        // registered above.
        command = (WmiCommand) saveThese.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
            if (command != null)
                command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        }
        else
        {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            WmiCommand.registerCommand(command);
        }

        // Restores auto-registration; this runs only when every step above has returned normally.
        WmiCommand.setAutoRegister(true);
        // The return value does not depend on how many lookups in the refresh block succeeded.
        return true;
    }

    /**
     * The interface entry point; it passes the menu through unchanged, so the caller owns the
     * JMenu and what it already contains.
     */
    @Override
    public void buildMenu(JMenu editMenu) {
        buildEditMenu(editMenu);
    }

    /**
     * Fills editMenu in fixed display order. Each top-level item is added only when its builder
     * returns non-null, while separators and the four submenus are added unconditionally. If a
     * whole group is missing, two separators can therefore end up adjacent.
     */
    private void buildEditMenu(JMenu editMenu) {
        // The text is set directly here, not taken from a command's resources.
        editMenu.setText("Edit");
        editMenu.setMnemonic('E');

        JMenuItem menuItem;
        JMenu subMenu;

        // Edit Menu Group 0 (Undo/Redo)
        menuItem = buildUndoItem(editMenu); 
        // A builder returns null when the command is not registered or createMenuItem yields
        // nothing; skipping it keeps JMenu.add from receiving null.
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        menuItem = buildRedoItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        // Ends the undo group; it is added even if both Undo and Redo were skipped.
        editMenu.addSeparator();

        // Edit Menu Group 1 (Copy/Paste)
        menuItem = buildCutItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        menuItem = buildCopyItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }
        
        // Copy as MathML sits between Copy and Paste. It depends on the registry, since
        // loadCommands creates no proxy for it.
        menuItem = buildCopyAsMathMLItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        menuItem = buildPasteItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        // Delete Element closes the clipboard group before the separator.
        menuItem = buildDeleteElementItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        // Separates the clipboard group from the selection commands.
        editMenu.addSeparator();

        // Edit Menu Group 2 (SelectAll/Find/GoTo)
        menuItem = buildSelectSectionItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        // Select Section comes before Select All, the reverse of the order in which loadCommands
        // registers them.
        menuItem = buildSelectAllItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        // A separator inside group 2 splits the two selection items from the find and navigation
        // items.
        editMenu.addSeparator();

        // Find/Replace uses the registry name "Edit.FindText", not a name derived from the label.
        menuItem = buildFindReplaceItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        // Go To Bookmark has no accelerator; it has only the mnemonic k.
        menuItem = buildGoToBookmarkItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        menuItem = buildHyperlinksItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        // Component Properties is followed directly by the Component Code submenu.
        menuItem = buildComponentPropertiesItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        // A new JMenu is created before buildComponentCodeMenu sets its text, so the submenu
        // carries no label until that call returns.
        subMenu = new JMenu();
        buildComponentCodeMenu(subMenu);
        // Added even when none of its ten items was built, so the submenu can appear empty.
        editMenu.add(subMenu);

        editMenu.addSeparator();

        // Edit Menu Group 3 (Entry Mode/Executable)
        menuItem = buildEntryModeItem(editMenu);
        // The entry mode item is created with two labels; see buildEntryModeItem.
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        menuItem = buildExecutableMathItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        // Ends the entry mode group.
        editMenu.addSeparator();

        // Edit Menu Group 4 (Split/Join & Document Blocks)

        subMenu = new JMenu();
        // buildSplitJoinMenu sets the submenu's text and mnemonic J before its items are added.
        buildSplitJoinMenu(subMenu);
        editMenu.add(subMenu);

        subMenu = new JMenu();
        // Same pattern for Document Blocks, with mnemonic B.
        buildDocumentBlocksMenu(subMenu);
        editMenu.add(subMenu);

        // Ends the block group before the evaluation commands.
        editMenu.addSeparator();

        // Edit Menu Group 5 (Evaluate/Explore/Execute/Remove Output)
        menuItem = buildEvaluateItem(editMenu);
        // Evaluate and Evaluate and Display Inline are top-level items here, while the execute
        // commands live in the submenu below.
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        menuItem = buildEvaluateAndAnswerItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        // Explore follows the two evaluate items directly.
        menuItem = buildExploreItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        // The Execute submenu gets the mnemonic E, the same letter as the Edit menu itself, at a
        // different menu level.
        subMenu = new JMenu();
        buildExecuteMenu(subMenu);
        editMenu.add(subMenu);



        // Execute Code sits at top level between the Execute and Remove Output submenus, not
        // inside the Execute submenu.
        menuItem = buildExecuteCodeItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }


        // The Remove Output submenu holds the selection and worksheet variants.
        subMenu = new JMenu();
        buildRemoveOutputMenu(subMenu);
        editMenu.add(subMenu);

        // User Profile, Startup Code and the two password items share group 5 with no separator
        // between them.
        menuItem = buildUserProfileItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        menuItem = buildStartupCodeItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        // Login and Reset Password carry tooltips but no mnemonics.
        menuItem = buildLoginItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        menuItem = buildResetPasswordItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        // Starts the annotation group.
        editMenu.addSeparator();

        // Edit Menu Group 6 (Annotations Including Create Task)
        menuItem = buildAnnotationItem(editMenu);
        // Edit Annotation takes mnemonic o.
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        menuItem = buildDeleteAnnotationItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }

        // A separator between Delete Annotations and Create Task.
        editMenu.addSeparator();

        // Create Task is the last item, with no trailing separator.
        menuItem = buildCreateTaskItem(editMenu);
        if (menuItem != null) {
            editMenu.add(menuItem);
        }
    }

    /**
     * Helper method to build the Undo menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Undo JMenuItem
     */
    private JMenuItem buildUndoItem(JMenu parentMenu) {
        // Starts null so that a missing command or a failed createMenuItem both return null, which
        // buildEditMenu checks before adding.
        JMenuItem undoItem = null;

        // Looks up the proxy registered as "Edit.Undo" in loadCommands; the true argument is
        // passed the same way by every builder in this class.
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Undo", true);
        if (command != null) {
            // The command creates the item itself; the label passed here carries no tilde, and the
            // mnemonic is set separately below.
            undoItem = command.createMenuItem("Undo");
            if (undoItem != null) {
                // The command is the item's ActionListener, so selecting the item goes straight to
                // the WmiCommand object from the registry.
                undoItem.addActionListener(command);
                undoItem.setToolTipText("Undo the last operation");
                // AbstractButton.setMnemonic(char) turns lowercase letters into their uppercase
                // key codes, so 'U' and 'u' would give the same key.
                undoItem.setMnemonic('U');
                // KeyStroke.getKeyStroke parses one keystroke in the form modifiers then key name,
                // the same text stored in slot 3 of the resource array.
                undoItem.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
                // Runs last, after label, listener, tooltip, mnemonic and accelerator are in
                // place, and is given the parent menu the item will be added to.
                command.addMenuListeners(parentMenu, undoItem);
            }
        }

        // Null when the command is missing; buildEditMenu then skips the item and adds the
        // separator anyway.
        return undoItem;
    }

    /**
     * Helper method to build the Redo menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Redo menu item
     */
    private JMenuItem buildRedoItem(JMenu parentMenu) {
        // Same sequence as buildUndoItem; only the command name, label, tooltip, mnemonic R and
        // "ctrl Y" differ.
        JMenuItem redoItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Redo", true);
        if (command != null) {
            redoItem = command.createMenuItem("Redo");
            if (redoItem != null) {
                redoItem.addActionListener(command);
                redoItem.setToolTipText("Redo the last undone operation");
                redoItem.setMnemonic('R');
                redoItem.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
                command.addMenuListeners(parentMenu, redoItem);
            }
        }

        return redoItem;
    }

    /**
     * Helper method to build the Cut menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Cut menu item
     */
    private JMenuItem buildCutItem(JMenu parentMenu) {
        // Looks up "MathDoc.Edit.Cut", the name registered with placeholder resources and then
        // refreshed in loadCommands.
        JMenuItem cutItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
        if (command != null) {
            cutItem = command.createMenuItem("Cut");
            if (cutItem != null) {
                cutItem.addActionListener(command);
                cutItem.setToolTipText("Cut the selection to the clipboard");
                // Swing underlines the first t, case-insensitive, in "Cut", which is index 2,
                // matching the tilde in "Cu~t".
                cutItem.setMnemonic('t');
                cutItem.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
                command.addMenuListeners(parentMenu, cutItem);
            }
        }

        return cutItem;
    }

    /**
     * Helper method to build the Copy menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Copy menu item
     */
    private JMenuItem buildCopyItem(JMenu parentMenu) {
        // Looks up "MathDoc.Edit.Copy"; the mnemonic C sits at index 0 of "Copy".
        JMenuItem copyItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
        if (command != null) {
            copyItem = command.createMenuItem("Copy");
            if (copyItem != null) {
                copyItem.addActionListener(command);
                copyItem.setToolTipText("Copy the selection to the clipboard");
                copyItem.setMnemonic('C');
                copyItem.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
                command.addMenuListeners(parentMenu, copyItem);
            }
        }

        return copyItem;
    }

    /**
     * Helper method to build the Copy as MathML menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Copy as MathML menu item
     */
    private JMenuItem buildCopyAsMathMLItem(JMenu parentMenu) {
        // Found only if the registry already holds "MathDoc.Edit.CopyAsMathML", since loadCommands
        // does not create it.
        JMenuItem copyAsMathMLItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
        if (command != null) {
            copyAsMathMLItem = command.createMenuItem("Copy as MathML");
            if (copyAsMathMLItem != null) {
                copyAsMathMLItem.addActionListener(command);
                copyAsMathMLItem.setToolTipText("Copy the expression to the clipboard in Presentation MathML format");
                // No mnemonic is set, only the accelerator, which has two modifiers.
                copyAsMathMLItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));
                command.addMenuListeners(parentMenu, copyAsMathMLItem);
            }
        }

        return copyAsMathMLItem;
    }

    /**
     * Helper method to build the Paste menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Paste menu item
     */
    private JMenuItem buildPasteItem(JMenu parentMenu) {
        // Paste likewise depends on a command already present under "MathDoc.Edit.Paste".
        JMenuItem pasteItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
        if (command != null) {
            pasteItem = command.createMenuItem("Paste");
            if (pasteItem != null) {
                pasteItem.addActionListener(command);
                pasteItem.setToolTipText("Paste the clipboard contents to the worksheet");
                pasteItem.setMnemonic('P');
                pasteItem.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
                command.addMenuListeners(parentMenu, pasteItem);
            }
        }

        return pasteItem;
    }

    /**
     * Helper method to build the Delete Element menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Delete Element menu item
     */
    private JMenuItem buildDeleteElementItem(JMenu parentMenu) {
        // Unlike Undo or Cut, this item gets no tooltip, even though the action sets a mnemonic
        // and an accelerator.
        JMenuItem deleteElementItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
        if (command != null) {
            deleteElementItem = command.createMenuItem("Delete Element");
            if (deleteElementItem != null) {
                deleteElementItem.addActionListener(command);
                deleteElementItem.setMnemonic('D');
                deleteElementItem.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
                command.addMenuListeners(parentMenu, deleteElementItem);
            }
        }

        return deleteElementItem;
    }

    /**
     * Helper method to build the Select Section menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Select Section menu item
     */
    private JMenuItem buildSelectSectionItem(JMenu parentMenu) {
        // Mnemonic S matches the S at index 0 of "Select Section".
        JMenuItem selectSectionItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectSection", true);
        if (command != null) {
            selectSectionItem = command.createMenuItem("Select Section");
            if (selectSectionItem != null) {
                selectSectionItem.addActionListener(command);
                // Swing underlines the first matching letter, so 'S' shows at index 0.
                selectSectionItem.setMnemonic('S');
                selectSectionItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
                command.addMenuListeners(parentMenu, selectSectionItem);
            }
        }

        return selectSectionItem;
    }

    /**
     * Helper method to build the Select All menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Select All menu item
     */
    private JMenuItem buildSelectAllItem(JMenu parentMenu) {
        // The mnemonic A resolves to index 7 of "Select All", the first a or A in the text.
        JMenuItem selectAllItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectAll", true);
        if (command != null) {
            selectAllItem = command.createMenuItem("Select All");
            if (selectAllItem != null) {
                selectAllItem.addActionListener(command);
                selectAllItem.setMnemonic('A');
                selectAllItem.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
                command.addMenuListeners(parentMenu, selectAllItem);
            }
        }

        return selectAllItem;
    }

    /**
     * Helper method to build the Find Replace menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the FindReplace menu item
     */
    private JMenuItem buildFindReplaceItem(JMenu parentMenu) {
        // The lookup name "Edit.FindText" differs from the label "Find/Replace...".
        JMenuItem findReplaceItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.FindText", true);
        if (command != null) {
            findReplaceItem = command.createMenuItem("Find/Replace...");
            if (findReplaceItem != null) {
                findReplaceItem.addActionListener(command);
                findReplaceItem.setMnemonic('F');
                findReplaceItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
                command.addMenuListeners(parentMenu, findReplaceItem);
            }
        }

        return findReplaceItem;
    }

    /**
     * Helper method to build the Go To Bookmark menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Go To Bookmark menu item
     */
    private JMenuItem buildGoToBookmarkItem(JMenu parentMenu) {
        // Mnemonic k lands at index 9 of "Go To Bookmark...", the first k in the label.
        JMenuItem goToBookmarkItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
        if (command != null) {
            goToBookmarkItem = command.createMenuItem("Go To Bookmark...");
            if (goToBookmarkItem != null) {
                goToBookmarkItem.addActionListener(command);
                // No accelerator follows; the blank line after it holds none.
                goToBookmarkItem.setMnemonic('k');

                command.addMenuListeners(parentMenu, goToBookmarkItem);
            }
        }

        return goToBookmarkItem;
    }

    /**
     * Helper method to build the Hyperlinks menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Hyperlinks menu item
     */
    private JMenuItem buildHyperlinksItem(JMenu parentMenu) {
        // Sets only a mnemonic, H at index 0, and no tooltip.
        JMenuItem hyperlinksItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
        if (command != null) {
            hyperlinksItem = command.createMenuItem("Hyperlinks...");
            if (hyperlinksItem != null) {
                hyperlinksItem.addActionListener(command);
                hyperlinksItem.setMnemonic('H');
                command.addMenuListeners(parentMenu, hyperlinksItem);
            }
        }

        return hyperlinksItem;
    }
    
    

	/**
	 * Same construction as the other top-level builders; the mnemonic n sits at index 5 of
	 * "Component Properties...".
	 */
	private JMenuItem buildComponentPropertiesItem(JMenu parentMenu) {
		JMenuItem componentPropertiesItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
        if (command != null) {
            componentPropertiesItem = command.createMenuItem("Component Properties...");
            if (componentPropertiesItem != null) {
                componentPropertiesItem.addActionListener(command);
                // Lowercase 'n' maps to the N key code through setMnemonic(char).
                componentPropertiesItem.setMnemonic('n');
                command.addMenuListeners(parentMenu, componentPropertiesItem);
            }
        }

        return componentPropertiesItem;
	}

	/**
	 * Fills the Component Code submenu in an order different from registration: Position first,
	 * then Click, the recording and drag actions, Hover, Select and Content. Unlike the other
	 * submenus, it sets no mnemonic.
	 */
	private void buildComponentCodeMenu(JMenu parentMenu) {
	    // The text is set here because buildEditMenu creates the JMenu without one.
	    parentMenu.setText("Component Code");

	    JMenuItem menuItem = null;

	    // Edit Sub-Menu Group 0 (Component Code)
	    menuItem = buildComponentCodePositionItem(parentMenu);
	    // Each item is added only if its builder returned non-null; the submenu itself is already
	    // added by the caller regardless.
	    if (menuItem != null) {
	        parentMenu.add(menuItem);
	    }
	    
	    menuItem = buildComponentCodeClickItem(parentMenu);
	    if (menuItem != null) {
	        parentMenu.add(menuItem);
	    }
	    
	    menuItem = buildOnStartItem(parentMenu);
	    if (menuItem != null) {
	        parentMenu.add(menuItem);
	    }

	    menuItem = buildOnStopItem(parentMenu);
	    if (menuItem != null) {
	        parentMenu.add(menuItem);
	    }

	    menuItem = buildOnDataItem(parentMenu);
	    if (menuItem != null) {
	        parentMenu.add(menuItem);
	    }

	    menuItem = buildDraggedItem(parentMenu);
	    if (menuItem != null) {
	        parentMenu.add(menuItem);
	    }

	    menuItem = buildDragEndItem(parentMenu);
	    if (menuItem != null) {
	        parentMenu.add(menuItem);
	    }
	    
	    menuItem = buildHoverItem(parentMenu);
	    if (menuItem != null) {
	        parentMenu.add(menuItem);
	    }
	    
	    menuItem = buildSelectItem(parentMenu);
	    if (menuItem != null) {
	        parentMenu.add(menuItem);
	    }
	    
	    menuItem = buildContentItem(parentMenu);
	    if (menuItem != null) {
	        parentMenu.add(menuItem);
	    }
	}

	/**
	 * The component-code builders in this group set no tooltip, mnemonic or accelerator, only the
	 * listener and the menu listeners.
	 */
	private JMenuItem buildComponentCodePositionItem(JMenu parentMenu) {
		JMenuItem componentCodePositionItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
        if (command != null) {
            // The label says "Value Changed" although the lookup key is
            // "Edit.ComponentCode.Position".
            componentCodePositionItem = command.createMenuItem("Edit Value Changed Action...");
            if (componentCodePositionItem != null) {
                componentCodePositionItem.addActionListener(command);
                command.addMenuListeners(parentMenu, componentCodePositionItem);
            }
        }

        return componentCodePositionItem;
	}

	/**
	 * Looks up "Edit.ComponentCode.Click"; it is built second in the submenu.
	 */
	private JMenuItem buildComponentCodeClickItem(JMenu parentMenu) {
		JMenuItem componentCodeClickItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
        if (command != null) {
        	componentCodeClickItem = command.createMenuItem("Edit Click Action...");
            if (componentCodeClickItem != null) {
            	componentCodeClickItem.addActionListener(command);
                command.addMenuListeners(parentMenu, componentCodeClickItem);
            }
        }

        return componentCodeClickItem;
	}

	/**
	 * "OnStart" is the key for the recording start action.
	 */
	private JMenuItem buildOnStartItem(JMenu parentMenu) {
		JMenuItem onStartItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
        if (command != null) {
        	onStartItem = command.createMenuItem("Edit Recording Start Action...");
            if (onStartItem != null) {
            	onStartItem.addActionListener(command);
                command.addMenuListeners(parentMenu, onStartItem);
            }
        }

        return onStartItem;
	}

	/**
	 * "OnStop" is the key for the recording end action.
	 */
	private JMenuItem buildOnStopItem(JMenu parentMenu) {
		JMenuItem onStopItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
        if (command != null) {
        	onStopItem = command.createMenuItem("Edit Recording End Action...");
            if (onStopItem != null) {
            	onStopItem.addActionListener(command);
                command.addMenuListeners(parentMenu, onStopItem);
            }
        }

        return onStopItem;
	}

	/**
	 * "OnData" is the key for the data available action.
	 */
	private JMenuItem buildOnDataItem(JMenu parentMenu) {
		JMenuItem onDataItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
        if (command != null) {
        	onDataItem = command.createMenuItem("Edit Data Available Action...");
            if (onDataItem != null) {
            	onDataItem.addActionListener(command);
                command.addMenuListeners(parentMenu, onDataItem);
            }
        }

        return onDataItem;
	}

	/**
	 * "Dragged" is looked up, and the item follows On Data in the submenu.
	 */
	private JMenuItem buildDraggedItem(JMenu parentMenu) {
		JMenuItem draggedItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
        if (command != null) {
        	draggedItem = command.createMenuItem("Edit Dragged Action...");
            if (draggedItem != null) {
            	draggedItem.addActionListener(command);
                command.addMenuListeners(parentMenu, draggedItem);
            }
        }

        return draggedItem;
	}

	/**
	 * "DragEnd" follows Dragged.
	 */
	private JMenuItem buildDragEndItem(JMenu parentMenu) {
		JMenuItem dragEndItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
        if (command != null) {
        	dragEndItem = command.createMenuItem("Edit Drag End Action...");
            if (dragEndItem != null) {
            	dragEndItem.addActionListener(command);
                command.addMenuListeners(parentMenu, dragEndItem);
            }
        }

        return dragEndItem;
	}

	/**
	 * Hover comes late in the submenu order even though it is registered second.
	 */
	private JMenuItem buildHoverItem(JMenu parentMenu) {
		JMenuItem hoverItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
        if (command != null) {
        	hoverItem = command.createMenuItem("Edit Hover Action...");
            if (hoverItem != null) {
            	hoverItem.addActionListener(command);
                command.addMenuListeners(parentMenu, hoverItem);
            }
        }

        return hoverItem;
	}

	/**
	 * "Edit.ComponentCode.Select" is not the same key as the selection commands in the main menu.
	 */
	private JMenuItem buildSelectItem(JMenu parentMenu) {
		JMenuItem selectItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
        if (command != null) {
        	selectItem = command.createMenuItem("Edit Select Action...");
            if (selectItem != null) {
            	selectItem.addActionListener(command);
                command.addMenuListeners(parentMenu, selectItem);
            }
        }

        return selectItem;
	}

	/**
	 * The last component-code builder; "Content" is labelled "Edit Content Changed Action...".
	 */
	private JMenuItem buildContentItem(JMenu parentMenu) {
		JMenuItem contentItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
        if (command != null) {
        	contentItem = command.createMenuItem("Edit Content Changed Action...");
            if (contentItem != null) {
            	contentItem.addActionListener(command);
                command.addMenuListeners(parentMenu, contentItem);
            }
        }

        return contentItem;
	}




	/**
     * Helper method to build the Entry Mode menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Entry Mode menu item
     */
    private JMenuItem buildEntryModeItem(JMenu parentMenu) {
        // The only top-level builder here that passes two labels to createMenuItem; "Switch to
        // Text Mode" matches slot 0 of its resources.
        JMenuItem entryModeItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.EntryMode", true);
        if (command != null) {
            // The second label, "Switch to Math Mode", is handed to the command along with the
            // first; this class does not switch between them itself.
            entryModeItem = command.createMenuItem("Switch to Text Mode", "Switch to Math Mode");
            if (entryModeItem != null) {
                entryModeItem.addActionListener(command);
                entryModeItem.setToolTipText("Change the mode for entering expressions");
                // M falls at index 15 of "Switch to Text Mode", the first m or M in the text.
                entryModeItem.setMnemonic('M');
                entryModeItem.setAccelerator(KeyStroke.getKeyStroke("F5"));
                command.addMenuListeners(parentMenu, entryModeItem);
            }
        }

        return entryModeItem;
    }

    /**
     * Helper method to build the Executable Math menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Executable Math menu item
     */
    private JMenuItem buildExecutableMathItem(JMenu parentMenu) {
        // No mnemonic is set; the accelerator "shift F5" is shift plus the F5 key used by Entry
        // Mode.
        JMenuItem executableMathItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
        if (command != null) {
            executableMathItem = command.createMenuItem("Executable Math");
            if (executableMathItem != null) {
                executableMathItem.addActionListener(command);
                executableMathItem.setToolTipText("Shift+F5 Toggle Executable Math ");
                // Shift plus F5 is a separate keystroke from plain F5, so both items keep their
                // own shortcuts.
                executableMathItem.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
                command.addMenuListeners(parentMenu, executableMathItem);
            }
        }

        return executableMathItem;
    }

    /**
     * Helper method to build the Split/Join menu.
     *
     * @param parentMenu the menu to which which the sub-menu is being added
     */
    private void buildSplitJoinMenu(JMenu parentMenu) {
        // The submenu label "Split or Join" is set here, and J falls at index 9.
        parentMenu.setText("Split or Join");
        // The parent Edit menu handles this mnemonic; items inside the submenu have their own
        // letters, including a second J.
        parentMenu.setMnemonic('J');

        JMenuItem menuItem = null;

        // Edit Sub-Menu Group 0 (Split/Join)
        menuItem = buildSplitExGroupItem(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildJoinExGroupsItem(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildSplitSectionItem(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildJoinSectionsItem(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }
    }

    /**
     * Helper method to build the Split Execution Group menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Split Execution Group menu item
     */
    private JMenuItem buildSplitExGroupItem(JMenu parentMenu) {
        // The four split and join builders each use only the first keystroke listed in their
        // resource slot 3.
        JMenuItem splitExGroupItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
        if (command != null) {
            splitExGroupItem = command.createMenuItem("Split Execution Group");
            if (splitExGroupItem != null) {
                splitExGroupItem.addActionListener(command);
                splitExGroupItem.setMnemonic('S');
                // "F3" alone, from the resource value "F3, ctrl alt K".
                splitExGroupItem.setAccelerator(KeyStroke.getKeyStroke("F3"));
                command.addMenuListeners(parentMenu, splitExGroupItem);
            }
        }

        return splitExGroupItem;
    }

    /**
     * Helper method to build the Join Execution Groups menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Join Execution Groups menu item
     */
    private JMenuItem buildJoinExGroupsItem(JMenu parentMenu) {
        // J at index 0 of "Join Execution Groups", and accelerator F4.
        JMenuItem joinExGroupsItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
        if (command != null) {
            joinExGroupsItem = command.createMenuItem("Join Execution Groups");
            if (joinExGroupsItem != null) {
                joinExGroupsItem.addActionListener(command);
                joinExGroupsItem.setMnemonic('J');
                joinExGroupsItem.setAccelerator(KeyStroke.getKeyStroke("F4"));
                command.addMenuListeners(parentMenu, joinExGroupsItem);
            }
        }

        return joinExGroupsItem;
    }

    /**
     * Helper method to build the Split Section menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Split Section menu item
     */
    private JMenuItem buildSplitSectionItem(JMenu parentMenu) {
        // Split Section uses mnemonic p and "shift F3".
        JMenuItem splitSectionItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
        if (command != null) {
            splitSectionItem = command.createMenuItem("Split Section");
            if (splitSectionItem != null) {
                splitSectionItem.addActionListener(command);
                // p is index 1 of "Split Section", matching "S~plit".
                splitSectionItem.setMnemonic('p');
                splitSectionItem.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
                command.addMenuListeners(parentMenu, splitSectionItem);
            }
        }

        return splitSectionItem;
    }

    /**
     * Helper method to build the Join Sections menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Join Sections menu item
     */
    private JMenuItem buildJoinSectionsItem(JMenu parentMenu) {
        // Join Sections uses o and "shift F4".
        JMenuItem joinSectionsItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
        if (command != null) {
            joinSectionsItem = command.createMenuItem("Join Sections");
            if (joinSectionsItem != null) {
                joinSectionsItem.addActionListener(command);
                // o is index 1 of "Join Sections", matching "J~oin".
                joinSectionsItem.setMnemonic('o');
                joinSectionsItem.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
                command.addMenuListeners(parentMenu, joinSectionsItem);
            }
        }

        return joinSectionsItem;
    }

    /**
     * Builds the Document Blocks submenu with eight items in a fixed order; each is added only if
     * its command is found.
     */
    private void buildDocumentBlocksMenu(JMenu parentMenu) {
        parentMenu.setText("Document Blocks");
        // B falls at index 9 of "Document Blocks"; the Select Document Block item inside reuses B
        // at its own level.
        parentMenu.setMnemonic('B');

        JMenuItem menuItem = null;

        // Edit Sub-Menu Group 0 (Document Blocks)
        menuItem = buildCreateDocBlockItem(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildRemoveDocBlockItem(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildSelectExecutionGroupItem(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildSelectDocBlockItem(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildShowExecutionGroupItem(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildShowCommandItem(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildInlineOutputItem(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildPresentationDisplayItem(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }
    }

    /**
     * Helper method to build the Create Document Block menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Create Document Block menu item
     */
    private JMenuItem buildCreateDocBlockItem(JMenu parentMenu) {
        // The lookup key is "Edit.BlockManagement.CreateDocBlock" with the label "Create Document
        // Block".
        JMenuItem createDocBlockItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
        if (command != null) {
            createDocBlockItem = command.createMenuItem("Create Document Block");
            if (createDocBlockItem != null) {
                createDocBlockItem.addActionListener(command);
                createDocBlockItem.setToolTipText("Create a new Document Block or enclose the current selection in one");
                // e resolves to index 2 of "Create Document Block", the first e in the text.
                createDocBlockItem.setMnemonic('e');
                command.addMenuListeners(parentMenu, createDocBlockItem);
            }
        }

        return createDocBlockItem;
    }

    /**
     * Helper method to build the Remove Document Block menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Remove Document Block menu item
     */
    private JMenuItem buildRemoveDocBlockItem(JMenu parentMenu) {
        // R at index 0 of "Remove Document Block"; no tooltip.
        JMenuItem removeDocBlockItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
        if (command != null) {
            removeDocBlockItem = command.createMenuItem("Remove Document Block");
            if (removeDocBlockItem != null) {
                removeDocBlockItem.addActionListener(command);
                removeDocBlockItem.setMnemonic('R');
                command.addMenuListeners(parentMenu, removeDocBlockItem);
            }
        }

        return removeDocBlockItem;
    }

    /**
     * Helper method to build the Select Execution Group menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Select Execution Group menu item
     */
    private JMenuItem buildSelectExecutionGroupItem(JMenu parentMenu) {
        // Looks up the READ command "Edit.BlockManagement.SelectExecutionGroup".
        JMenuItem selectExecutionGroupItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
        if (command != null) {
            selectExecutionGroupItem = command.createMenuItem("Select Execution Group");
            if (selectExecutionGroupItem != null) {
                selectExecutionGroupItem.addActionListener(command);
                // G falls at index 17 of "Select Execution Group"; no earlier letter matches g.
                selectExecutionGroupItem.setMnemonic('G');
                selectExecutionGroupItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
                command.addMenuListeners(parentMenu, selectExecutionGroupItem);
            }
        }

        return selectExecutionGroupItem;
    }

    /**
     * Helper method to build the Select Document Block menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Select Document Block menu item
     */
    private JMenuItem buildSelectDocBlockItem(JMenu parentMenu) {
        // The variable is named for presentation blocks, but the label and lookup use "Document
        // Block" and "SelectDocBlock".
        JMenuItem selectPresentationBlockItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
        if (command != null) {
            selectPresentationBlockItem = command.createMenuItem("Select Document Block");
            if (selectPresentationBlockItem != null) {
                selectPresentationBlockItem.addActionListener(command);
                // B falls at index 16 of "Select Document Block".
                selectPresentationBlockItem.setMnemonic('B');
                selectPresentationBlockItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
                command.addMenuListeners(parentMenu, selectPresentationBlockItem);
            }
        }

        return selectPresentationBlockItem;
    }

    /**
     * Helper method to build the Show Execution Group menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Show Execution Group menu item
     */
    private JMenuItem buildShowExecutionGroupItem(JMenu parentMenu) {
        // The lookup key "ExpandCollapseGroup" differs from the label "Show Execution Group".
        JMenuItem showExecutionGroupItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
        if (command != null) {
            showExecutionGroupItem = command.createMenuItem("Show Execution Group");
            if (showExecutionGroupItem != null) {
                showExecutionGroupItem.addActionListener(command);
                showExecutionGroupItem.setMnemonic('S');
                command.addMenuListeners(parentMenu, showExecutionGroupItem);
            }
        }

        return showExecutionGroupItem;
    }

    /**
     * Helper method to build the Show Command menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Show Command menu item
     */
    private JMenuItem buildShowCommandItem(JMenu parentMenu) {
        // Looks up "Edit.BlockManagement.ExpandCollapseBlock" with the label "Show Command".
        JMenuItem showCommandItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
        if (command != null) {
            showCommandItem = command.createMenuItem("Show Command");
            if (showCommandItem != null) {
                showCommandItem.addActionListener(command);
                // C falls at index 5 of "Show Command".
                showCommandItem.setMnemonic('C');
                command.addMenuListeners(parentMenu, showCommandItem);
            }
        }

        return showCommandItem;
    }

    /**
     * Helper method to build the Inline Output menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Inline Output menu item
     */
    private JMenuItem buildInlineOutputItem(JMenu parentMenu) {
        JMenuItem inlineOutputItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
        if (command != null) {
            inlineOutputItem = command.createMenuItem("Inline Document Output");
            if (inlineOutputItem != null) {
                inlineOutputItem.addActionListener(command);
                inlineOutputItem.setMnemonic('I');
                command.addMenuListeners(parentMenu, inlineOutputItem);
            }
        }

        return inlineOutputItem;
    }

    /**
     * Helper method to build the Presentation Display menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Presentation Display menu item
     */
    private JMenuItem buildPresentationDisplayItem(JMenu parentMenu) {
        // Looks up "Edit.BlockManagement.PresentationDisplay"; the mnemonic O is set below.
        JMenuItem presentationDisplayItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
        if (command != null) {
            presentationDisplayItem = command.createMenuItem("Toggle Input/Output Display");
            if (presentationDisplayItem != null) {
                presentationDisplayItem.addActionListener(command);
                presentationDisplayItem.setMnemonic('O');
                command.addMenuListeners(parentMenu, presentationDisplayItem);
            }
        }

        return presentationDisplayItem;
    }

    /**
     * Helper method to build the Evaluate menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Evaluate menu item
     */
    private JMenuItem buildEvaluateItem(JMenu parentMenu) {
        // Looks up "Edit.Evaluate", registered with a true fifth argument and a false last
        // argument.
        JMenuItem evaluateItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Evaluate", true);
        if (command != null) {
            evaluateItem = command.createMenuItem("Evaluate");
            if (evaluateItem != null) {
                evaluateItem.addActionListener(command);
                // l resolves to index 3 of "Evaluate", matching "Eva~luate".
                evaluateItem.setMnemonic('l');
                // "typed ENTER" is passed to KeyStroke.getKeyStroke as the accelerator; the other
                // two strokes from resource slot 3 are not used here.
                evaluateItem.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                command.addMenuListeners(parentMenu, evaluateItem);
            }
        }

        return evaluateItem;
    }

    /**
     * Helper method to build the Evaluate And Answer menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Evaluate And Answer menu item
     */
    private JMenuItem buildEvaluateAndAnswerItem(JMenu parentMenu) {
        // Looks up "Edit.EvaluateAndAnswer", the command registered with 64 as its eighth
        // constructor argument.
        JMenuItem evaluateAndAnswerItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
        if (command != null) {
            evaluateAndAnswerItem = command.createMenuItem("Evaluate and Display Inline");
            if (evaluateAndAnswerItem != null) {
                evaluateAndAnswerItem.addActionListener(command);
                // y resolves to index 19 of "Evaluate and Display Inline", matching "Displa~y".
                evaluateAndAnswerItem.setMnemonic('y');
                // The same "ctrl typed =" string is installed on the Execute Selection item in the
                // Execute submenu.
                evaluateAndAnswerItem.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(parentMenu, evaluateAndAnswerItem);
            }
        }

        return evaluateAndAnswerItem;
    }

    /**
     * Helper method to build the Explore menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Explore menu item
     */
    private JMenuItem buildExploreItem(JMenu parentMenu) {
        // Passes "Explore" twice to createMenuItem and again as the tooltip.
        JMenuItem exploreItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Explore", true);
        if (command != null) {
            // The two-label form matches the one used for Entry Mode and Startup Code.
            exploreItem = command.createMenuItem("Explore", "Explore");
            if (exploreItem != null) {
                exploreItem.addActionListener(command);
                exploreItem.setToolTipText("Explore");
                exploreItem.setMnemonic('x');

                command.addMenuListeners(parentMenu, exploreItem);
            }
        }

        return exploreItem;
    }

    /**
     * Builds the Execute submenu with Selection, Worksheet and Repeat Autoexecute, in that order.
     */
    private void buildExecuteMenu(JMenu parentMenu) {
        parentMenu.setText("Execute");
        // E is at index 0 of "Execute".
        parentMenu.setMnemonic('E');

        JMenuItem menuItem = null;

        // Edit Sub-Menu Group 0 (Execute)
        menuItem = buildExecuteSelectionItem(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildExecuteWorksheetItem(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildRepeatAutoexecuteItem(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }
    }

    /**
     * Helper method to build the Execute Selection menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Execute Selection menu item
     */
    private JMenuItem buildExecuteSelectionItem(JMenu parentMenu) {
        // The label "Selection" is short because the submenu title supplies "Execute".
        JMenuItem executeSelectionItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
        if (command != null) {
            executeSelectionItem = command.createMenuItem("Selection");
            if (executeSelectionItem != null) {
                executeSelectionItem.addActionListener(command);
                executeSelectionItem.setToolTipText("Execute all selected groups");
                executeSelectionItem.setMnemonic('S');
                // Installs the typed-= stroke with ctrl, the first entry of resource slot 3.
                executeSelectionItem.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(parentMenu, executeSelectionItem);
            }
        }

        return executeSelectionItem;
    }

    /**
     * Helper method to build the Execute Worksheet menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Execute Worksheet menu item
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu parentMenu) {
        // The label "Worksheet" is paired with "ctrl shift ENTER", the full accelerator from its
        // resources.
        JMenuItem executeWorksheetItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
        if (command != null) {
            executeWorksheetItem = command.createMenuItem("Worksheet");
            if (executeWorksheetItem != null) {
                executeWorksheetItem.addActionListener(command);
                executeWorksheetItem.setToolTipText("Execute the entire worksheet");
                executeWorksheetItem.setMnemonic('W');
                executeWorksheetItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
                command.addMenuListeners(parentMenu, executeWorksheetItem);
            }
        }

        return executeWorksheetItem;
    }

    /**
     * Helper method to associate the Repeat Autoexecution command with a menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Repeat Autoexecution menu item
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu parentMenu) {
        // The variable reuses the name from buildExecuteWorksheetItem but holds the Repeat
        // Autoexecute item.
        JMenuItem executeWorksheetItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
        if (command != null) {
            executeWorksheetItem = command.createMenuItem("Repeat Autoexecute");
            if (executeWorksheetItem != null) {
                executeWorksheetItem.addActionListener(command);
                executeWorksheetItem.setToolTipText("Repeat autoexecution of marked groups");
                // t falls at index 5 of "Repeat Autoexecute", matching "Repea~t".
                executeWorksheetItem.setMnemonic('t');
                command.addMenuListeners(parentMenu, executeWorksheetItem);
            }
        }

        return executeWorksheetItem;
    }
    /**
     * Builds the top-level Execute Code item; its command was registered in loadCommands and
     * refreshed with the same array.
     */
    private JMenuItem buildExecuteCodeItem(JMenu parentMenu) {
        JMenuItem commandlineItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
        if (command != null) {
            commandlineItem = command.createMenuItem("Execute Code");
            if (commandlineItem != null) {
                commandlineItem.addActionListener(command);
                // Only "ctrl E" is installed, the first of the three keystrokes in the resource
                // slot.
                commandlineItem.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
                command.addMenuListeners(parentMenu, commandlineItem);
            }
        }

        return commandlineItem;
    }

    /**
     * Builds the Remove Output submenu with the selection variant first.
     */
    private void buildRemoveOutputMenu(JMenu parentMenu) {
        parentMenu.setText("Remove Output");
        // v falls at index 4 of "Remove Output".
        parentMenu.setMnemonic('v');

        JMenuItem menuItem = null;

        menuItem = buildRemoveOutputSelectionItem(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }

        menuItem = buildRemoveOutputWorksheetItem(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }
    }

    /**
     * Helper method to build the Remove Output from Selection menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Remove Output from Selection menu item
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu parentMenu) {
        // S at index 0 of "From Selection"; no tooltip, matching its null slot 1.
        JMenuItem removeOutputSelectionItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
        if (command != null) {
            removeOutputSelectionItem = command.createMenuItem("From Selection");
            if (removeOutputSelectionItem != null) {
                removeOutputSelectionItem.addActionListener(command);
                removeOutputSelectionItem.setMnemonic('S');
                command.addMenuListeners(parentMenu, removeOutputSelectionItem);
            }
        }

        return removeOutputSelectionItem;
    }

    /**
     * Helper method to build the Remove Output from Worksheet menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Remove Output from Worksheet menu item
     */
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu parentMenu) {
        // The worksheet variant adds the tooltip from its resources and mnemonic W.
        JMenuItem removeOutputWorksheetItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
        if (command != null) {
            removeOutputWorksheetItem = command.createMenuItem("From Worksheet");
            if (removeOutputWorksheetItem != null) {
                removeOutputWorksheetItem.addActionListener(command);
                removeOutputWorksheetItem.setToolTipText("Remove all output from the worksheet.");
                removeOutputWorksheetItem.setMnemonic('W');
                command.addMenuListeners(parentMenu, removeOutputWorksheetItem);
            }
        }

        return removeOutputWorksheetItem;
    }

    /**
     * Helper method to build the User Profile menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the User Profile menu item
     */
    private JMenuItem buildUserProfileItem(JMenu parentMenu) {
        // Sets only the accelerator "ctrl shift I", with no mnemonic or tooltip.
        JMenuItem userProfileItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.UserProfile", true);
        if (command != null) {
            userProfileItem = command.createMenuItem("User Profile");
            if (userProfileItem != null) {
                userProfileItem.addActionListener(command);

                // The blank lines around this call hold no other settings.
                userProfileItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));

                command.addMenuListeners(parentMenu, userProfileItem);
            }
        }

        return userProfileItem;
    }

    /**
     * Helper method to build the Startup Code menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Startup Code menu item
     */
    private JMenuItem buildStartupCodeItem(JMenu parentMenu) {
        // Looks up "Edit.StartupCodeRegion" and passes "Startup Code" as both labels.
        JMenuItem startupCodeItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
        if (command != null) {
            // Same two-label call as Explore; this class does not choose between the labels.
            startupCodeItem = command.createMenuItem("Startup Code", "Startup Code");
            if (startupCodeItem != null) {
                startupCodeItem.addActionListener(command);
                startupCodeItem.setToolTipText("Edit startup code");
                startupCodeItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
                command.addMenuListeners(parentMenu, startupCodeItem);
            }
        }

        return startupCodeItem;
    }

    /**
     * Helper method to build the Login menu item.
     *
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Login menu item
     */
    private JMenuItem buildLoginItem(JMenu parentMenu) {
        // Sets a tooltip but no mnemonic or accelerator.
        JMenuItem loginItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Login", true);
        if (command != null) {
            loginItem = command.createMenuItem("Provide Workbook Password");
            if (loginItem != null) {
                loginItem.addActionListener(command);
                loginItem.setToolTipText("Provide the password to open locked content in the workbook");
                command.addMenuListeners(parentMenu, loginItem);
            }
        }

        return loginItem;
    }

    /**
     * Looks up "Edit.ResetPassword"; the item follows Login directly in the menu.
     */
    private JMenuItem buildResetPasswordItem(JMenu parentMenu) {
        JMenuItem setLoginItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
        if (command != null) {
            setLoginItem = command.createMenuItem("Set/Reset Workbook Password");
            if (setLoginItem != null) {
                setLoginItem.addActionListener(command);
                setLoginItem.setToolTipText("Set or Reset the password to lock content in the workbook");
                command.addMenuListeners(parentMenu, setLoginItem);
            }
        }

        return setLoginItem;
    }

    /**
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Annotation menu item
     */
    private JMenuItem buildAnnotationItem(JMenu parentMenu) {
        // Looks up "Edit.Annotation", whose resources leave slot 7 null.
        JMenuItem annotationItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Annotation", true);
        if (command != null) {
            annotationItem = command.createMenuItem("Edit Annotation");
            if (annotationItem != null) {
                annotationItem.addActionListener(command);
                // o falls at index 8 of "Edit Annotation", matching "Ann~otation".
                annotationItem.setMnemonic('o');
                command.addMenuListeners(parentMenu, annotationItem);
            }
        }

        return annotationItem;
    }

    /**
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Delete Annotation menu item
     */
    private JMenuItem buildDeleteAnnotationItem(JMenu parentMenu) {
        // Looks up "Edit.DeleteAnnotation", not the tab-joined key used in the refresh block of
        // loadCommands.
        JMenuItem deleteAnnotationItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
        if (command != null) {
            deleteAnnotationItem = command.createMenuItem("Delete Annotations");
            if (deleteAnnotationItem != null) {
                deleteAnnotationItem.addActionListener(command);
                // i falls at index 14 of "Delete Annotations", matching "Annotat~ions".
                deleteAnnotationItem.setMnemonic('i');
                command.addMenuListeners(parentMenu, deleteAnnotationItem);
            }
        }

        return deleteAnnotationItem;
    }

    /**
     * @param parentMenu the menu to which which the menu item is being added
     * @return the Create Task menu item
     */
    private JMenuItem buildCreateTaskItem(JMenu parentMenu) {
        // The last builder; it sets only the listener and the menu listeners, with no mnemonic,
        // tooltip or accelerator.
        JMenuItem createTaskItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.CreateTask", true);
        if (command != null) {
            createTaskItem = command.createMenuItem("Create Task");
            if (createTaskItem != null) {
                createTaskItem.addActionListener(command);
                command.addMenuListeners(parentMenu, createTaskItem);
            }
        }

        return createTaskItem;
    }
}
